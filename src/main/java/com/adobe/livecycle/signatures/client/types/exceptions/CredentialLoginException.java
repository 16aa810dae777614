package com.adobe.livecycle.signatures.client.types.exceptions;

/**
 * Exception type for cases where the credentials cannot be accessed due to various reasons like wrong password etc.
 * 
 */
public class CredentialLoginException extends SignaturesBaseException
{

    private static final long serialVersionUID = -3920827908241085518L;

    /**
     * Constructor
     * 
     * @param errorMsg an error message id
     * @param params the message parameters
     * @param chainedException the exception being wrapped by this exception
     */
    public CredentialLoginException(String errorMsg, Object[] params, Throwable chainedException)
    {
        super(errorMsg, params, chainedException);

    }

    /**
     * Constructor without the chained exception
     * 
     * @param errorMsg an error message id
     * @param params the message parameters
     */
    public CredentialLoginException(String errorMsg, Object[] params)
    {
        super(errorMsg, params);

    }

    public CredentialLoginException(String errorMsg, Throwable chainedException)
    {
        super(errorMsg, chainedException);
    }

    public CredentialLoginException(String errorMsg)
    {
        super(errorMsg);
    }

    public CredentialLoginException(Throwable chainedException)
    {
        super(chainedException);
    }

    public CredentialLoginException()
    {
    }

}
