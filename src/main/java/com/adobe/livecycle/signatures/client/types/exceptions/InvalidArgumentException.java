package com.adobe.livecycle.signatures.client.types.exceptions;

/**
 * Exception type representing the scenario where an invalid argument is passed in a method. This happens when the
 * argument shouls not be null but it is / it should not have a null attribute but it has.
 * 
 */
public class InvalidArgumentException extends SignaturesBaseException
{

    private static final long serialVersionUID = -3920827908241085518L;

    public InvalidArgumentException()
    {
    }

    /**
     * Constructor
     * 
     * @param errorMsg
     * @param params
     * @param chainedException
     */
    public InvalidArgumentException(String errorMsg, Object[] params, Throwable chainedException)
    {
        super(errorMsg, params, chainedException);
    }

    /**
     * Constructor without the excpetions
     * 
     * @param errorMsg
     * @param params
     */
    public InvalidArgumentException(String errorMsg, Object[] params)
    {
        super(errorMsg, params);
    }

    public InvalidArgumentException(String errorMsg, Throwable chainedException)
    {
        super(errorMsg, chainedException);
    }

    public InvalidArgumentException(String errorMsg)
    {
        super(errorMsg);
    }

    public InvalidArgumentException(Throwable chainedException)
    {
        super(chainedException);
    }

}
