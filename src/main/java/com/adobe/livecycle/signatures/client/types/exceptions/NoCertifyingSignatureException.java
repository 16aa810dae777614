/*
 * Signals that a document has no certifying signature. Each constructor forwards its arguments
 * unchanged to the SignaturesBaseException constructor with the same parameter list.
 */
package com.adobe.livecycle.signatures.client.types.exceptions;

/**
 * 
 * An exception type for representing error scenarios where there is no certifying signature.
 */
public class NoCertifyingSignatureException extends SignaturesBaseException
{

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -3920827908241085518L;

    /**
     * Relies on the superclass no-argument constructor, so nothing is set here.
     */
    public NoCertifyingSignatureException()
    {
    }

    /**
     * The full form, listed first here. Each overload calls the superclass directly rather than
     * chaining through this().
     */
    public NoCertifyingSignatureException(String errorMsg, Object[] params, Throwable chainedException)
    {
        super(errorMsg, params, chainedException);
    }

    public NoCertifyingSignatureException(String errorMsg, Object[] params)
    {
        super(errorMsg, params);
    }

    public NoCertifyingSignatureException(String errorMsg, Throwable chainedException)
    {
        super(errorMsg, chainedException);
    }

    public NoCertifyingSignatureException(String errorMsg)
    {
        super(errorMsg);
    }

    public NoCertifyingSignatureException(Throwable chainedException)
    {
        super(chainedException);
    }

}
