/*
 * Represents problems specific to PDF handling. Each constructor passes its arguments unchanged to
 * the SignaturesBaseException constructor with the matching parameters.
 */
package com.adobe.livecycle.signatures.client.types.exceptions;

import java.io.Serializable;

/**
 * EXception type representing the PDF specific problems that might arise.
 * 
 */
public class PDFOperationException extends SignaturesBaseException implements Serializable
{

    /**
     * Changing this value stops instances serialized before the change from deserializing.
     */
    private static final long serialVersionUID = -3920827908241085518L;

    /**
     * Uses the superclass no-argument constructor, so no message or cause is set.
     */
    public PDFOperationException()
    {
    }

    public PDFOperationException(String errorMsg)
    {
        super(errorMsg);
    }

    public PDFOperationException(Throwable chainedException)
    {
        super(chainedException);
    }

    public PDFOperationException(String errorMsg, Throwable chainedException)
    {
        super(errorMsg, chainedException);
    }

    public PDFOperationException(String errorMsg, Object[] params)
    {
        super(errorMsg, params);
    }

    /**
     * The full form. The shorter overloads are subsets of it, each calling the superclass
     * directly.
     */
    public PDFOperationException(String errorMsg, Object[] params, Throwable chainedException)
    {
        super(errorMsg, params, chainedException);
    }

}
