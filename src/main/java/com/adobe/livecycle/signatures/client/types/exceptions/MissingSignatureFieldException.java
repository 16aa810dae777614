/*
 * Signals that a requested signature field could not be found. Each constructor hands its
 * arguments unchanged to the SignaturesBaseException constructor with the matching parameter list.
 */
package com.adobe.livecycle.signatures.client.types.exceptions;

/**
 * An exception type for representing error scenarios where the signature field cannot be found.
 * 
 */
public class MissingSignatureFieldException extends SignaturesBaseException
{

    /**
     * Differs by one from the value shared by most sibling exceptions. Changing it stops older
     * serialized instances from deserializing.
     */
    private static final long serialVersionUID = -3920827908241085517L;

    /**
     * Uses the superclass no-argument constructor, leaving message and cause unset here.
     */
    public MissingSignatureFieldException()
    {
    }

    public MissingSignatureFieldException(String errorMsg)
    {
        super(errorMsg);
    }

    public MissingSignatureFieldException(Throwable chainedException)
    {
        super(chainedException);
    }

    public MissingSignatureFieldException(String errorMsg, Throwable chainedException)
    {
        super(errorMsg, chainedException);
    }

    public MissingSignatureFieldException(String errorMsg, Object[] params)
    {
        super(errorMsg, params);
    }

    public MissingSignatureFieldException(String errorMsg, Object[] params, Throwable chainedException)
    {
        super(errorMsg, params, chainedException);
    }

}
