/*
 * Reports a failed FIPS compliance check, passing each constructor's arguments straight to the
 * SignaturesBaseException constructor with the same parameters.
 */
package com.adobe.livecycle.signatures.client.types.exceptions;

/**
 * General EXCP type for all fips compliance related cases
 * 
 */
public class FIPSComplianceException extends SignaturesBaseException
{

    /**
     * Differs from the value most sibling exceptions use. Changing it breaks deserialization of
     * instances written before the change.
     */
    private static final long serialVersionUID = -8881981118681745572L;

    /**
     * Uses the superclass no-argument constructor, so no message or cause is set.
     */
    public FIPSComplianceException()
    {
    }

    public FIPSComplianceException(String errorMsg)
    {
        super(errorMsg);
    }

    public FIPSComplianceException(Throwable chainedException)
    {
        super(chainedException);
    }

    public FIPSComplianceException(String errorMsg, Throwable chainedException)
    {
        super(errorMsg, chainedException);
    }

    public FIPSComplianceException(String errorMsg, Object[] params)
    {
        super(errorMsg, params);
    }

    /**
     * The full form. The shorter overloads are subsets of it, and each reaches the superclass
     * directly rather than through this().
     */
    public FIPSComplianceException(String errorMsg, Object[] params, Throwable chainedException)
    {
        super(errorMsg, params, chainedException);
    }

}
