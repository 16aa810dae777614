package com.adobe.livecycle.signatures.client.types.exceptions;

/**
 * Exceptin type representing the situation where permissions are not fulfilled.
 * 
 * 
 */
public class PermissionsException extends SignaturesBaseException
{

    private static final long serialVersionUID = -3920827908241085518L;

    /**
     * main constructor
     */
    public PermissionsException()
    {
        super("");
    }

    /**
     * alternative constructor
     * 
     * @param errorMsg
     */
    public PermissionsException(String errorMsg)
    {
        super(errorMsg);
    }

    /**
     * alternative constructor
     * 
     * @param chainedException
     */
    public PermissionsException(Throwable chainedException)
    {
        super(chainedException);
    }

    /**
     * alternative constructor
     * 
     * @param errorMsg
     * @param chainedException
     */
    public PermissionsException(String errorMsg, Throwable chainedException)
    {
        super(errorMsg, chainedException);
    }

    /**
     * alternative constructor
     * 
     * @param errorMsg
     * @param params
     */
    public PermissionsException(String errorMsg, Object[] params)
    {
        super(errorMsg, params);
    }

    public PermissionsException(String errorMsg, Object[] params, Throwable chainedException)
    {
        super(errorMsg, params, chainedException);
    }

}
