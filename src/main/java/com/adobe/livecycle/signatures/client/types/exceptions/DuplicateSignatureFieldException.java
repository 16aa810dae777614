/*
 * Signals that duplicate signature fields were found. Each constructor forwards its arguments
 * unchanged to the SignaturesBaseException constructor with the same parameter list, so message,
 * parameters and cause are all handled there.
 */
package com.adobe.livecycle.signatures.client.types.exceptions;

/**
 * An exception type for representing error scenarios where duplicate signature fields are found.
 * 
 */
public class DuplicateSignatureFieldException extends SignaturesBaseException
{

    /**
     * This value is shared with several other exception types in this package. Changing it stops
     * instances serialized before the change from deserializing.
     */
    private static final long serialVersionUID = -3920827908241085518L;

    /**
     * Relies on the superclass no-argument constructor, so no message or cause is set here.
     */
    public DuplicateSignatureFieldException()
    {
    }

    public DuplicateSignatureFieldException(String errorMsg)
    {
        super(errorMsg);
    }

    public DuplicateSignatureFieldException(Throwable chainedException)
    {
        super(chainedException);
    }

    public DuplicateSignatureFieldException(String errorMsg, Throwable chainedException)
    {
        super(errorMsg, chainedException);
    }

    public DuplicateSignatureFieldException(String errorMsg, Object[] params)
    {
        super(errorMsg, params);
    }

    public DuplicateSignatureFieldException(String errorMsg, Object[] params, Throwable chainedException)
    {
        super(errorMsg, params, chainedException);
    }

}
