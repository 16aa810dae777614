/*
 * Reports seed value validation errors in a PDF file. The class is final, so it cannot be
 * subclassed. Its constructors pass their arguments unchanged to the SignaturesBaseException
 * constructor with the same parameters.
 */
package com.adobe.livecycle.signatures.client.types.exceptions;

import java.io.Serializable;

/**
 *Exception type specifically for seed value related errors in a PDF file.
 * 
 */
public final class SeedValueValidationException extends SignaturesBaseException implements Serializable
{

    /**
     * Changing this value breaks deserialization of instances written before the change.
     */
    private static final long serialVersionUID = -3920827908241085518L;

    /**
     * Passes an empty message to the String constructor instead of using the superclass
     * no-argument constructor. As a result, the message is never null when this constructor is
     * used.
     */
    public SeedValueValidationException()
    {
        super("");
    }

    public SeedValueValidationException(String errorMsg)
    {
        super(errorMsg);
    }

    public SeedValueValidationException(Throwable chainedException)
    {
        super(chainedException);
    }

    public SeedValueValidationException(String errorMsg, Throwable chainedException)
    {
        super(errorMsg, chainedException);
    }

    public SeedValueValidationException(String errorMsg, Object[] params)
    {
        super(errorMsg, params);
    }

    /**
     * The full form. Each shorter overload calls the superclass directly rather than delegating
     * through this().
     */
    public SeedValueValidationException(String errorMsg, Object[] params, Throwable chainedException)
    {
        super(errorMsg, params, chainedException);
    }

}
