/*
 * Lists the reasons a certificate path validation can fail, each paired with a readable
 * description that toString returns. NO_FAILURE sits in the same set as the value for success.
 * isReasonRecoverable sorts reasons into recoverable and not. getValueFromString turns a
 * description string back into its constant, so the description text doubles as the stored form.
 */
package com.adobe.livecycle.signatures.pki.client.types.common;

public enum PathValidationFailureReason 
{
	INVALID_NAME_CONSTRAINTS ("Invalid Name Constraints"),
	INVALID_BASIC_CONSTRAINTS ("Invalid Basic Constraints"),
	MISSING_BASIC_CONSTRAINTS ("Missing Basic Constraints"),
    INVALID_POLICY_CONSTRAINTS ("Invalid Policy Constraints"),
    INVALID_POLICY_MAPPINGS ("Invalid Policy Mappings"),
    /**
     * getValueFromString matches this description text exactly, so changing its spelling changes
     * which strings parse to this constant.
     */
    UNSUPPORTED_CRITICAL_EXTENSION ("Unsopported Critical Extension"),
    INVALID_KEY_USAGE ("Invalid Key Usage"),
    PATH_LEN_CONSTRAINT_NOT_SATISFIED ("Path length constraint not satisfied"),
    INCORRECT_SIGNATURE ("Certificate signature does not match"),
    CERTIFICATE_EXPIRED ("Certificate has expired"),
    UNKNOWN_REASON ("Unknown Reason"),
    PATH_NOT_TRUSTED ("Path not trusted"),
    NO_FAILURE ("No Failure"),
    IDENTRUS_SIGNING_COMPLIANCE_FAILED ("Identrust Compliance failed for Signing Certificate"),
    /**
     * This description is a full sentence, and it is compared whole and case-sensitively when
     * parsed.
     */
    IDENTRUS_OCSP_COMPLIANCE_FAILED("Revocation Checking of Identrust Certificates requires OCSP Request Signing using an Identrus Credential.");
    
    private String desc;
    PathValidationFailureReason(String s)
    {
        desc = s;    
    }
    public String toString()
    {
        return desc;    
    }
    
    /**
     * Returns true for exactly three reasons: CERTIFICATE_EXPIRED, UNSUPPORTED_CRITICAL_EXTENSION
     * and UNKNOWN_REASON. Every other constant, NO_FAILURE included, and a null argument give
     * false. Comparing by identity is sound for enum constants.
     */
    public static boolean isReasonRecoverable(PathValidationFailureReason reason)
    {
        if (reason == PathValidationFailureReason.CERTIFICATE_EXPIRED ||
            reason == PathValidationFailureReason.UNSUPPORTED_CRITICAL_EXTENSION ||
            reason == PathValidationFailureReason.UNKNOWN_REASON)
        {
            return true;    
        }
        return false;
    }
    
    /**
     * Compares s with each constant's description using case-sensitive equals. For example,
     * "Certificate has expired" yields CERTIFICATE_EXPIRED, but neither "certificate has expired"
     * nor the constant name "CERTIFICATE_EXPIRED" matches. Unlike the other enums here, it
     * supplies no default.
     */
    public static PathValidationFailureReason getValueFromString(String s)
    {
        // Stays null when nothing matches, including for a null s, so callers must handle a null
        // return.
        PathValidationFailureReason pvfr = null;
        // The branches test each constant once, and since all descriptions differ, their order
        // does not change the result.
        if ( PathValidationFailureReason.CERTIFICATE_EXPIRED.toString().equals(s))
        {
            pvfr = PathValidationFailureReason.CERTIFICATE_EXPIRED;    
        }
        else if (PathValidationFailureReason.INVALID_NAME_CONSTRAINTS.toString().equals(s))
        {
            pvfr = PathValidationFailureReason.INVALID_NAME_CONSTRAINTS;    
        }
        else if (PathValidationFailureReason.INVALID_BASIC_CONSTRAINTS.toString().equals(s))
        {
            pvfr = PathValidationFailureReason.INVALID_BASIC_CONSTRAINTS;    
        }
        else if (PathValidationFailureReason.MISSING_BASIC_CONSTRAINTS.toString().equals(s))
        {
            pvfr = PathValidationFailureReason.MISSING_BASIC_CONSTRAINTS;
        }
        else if (PathValidationFailureReason.INVALID_POLICY_CONSTRAINTS.toString().equals(s))
        {
            pvfr = PathValidationFailureReason.INVALID_POLICY_CONSTRAINTS; 
        }
        else if (PathValidationFailureReason.INVALID_POLICY_MAPPINGS.toString().equals(s))
        {
            pvfr = PathValidationFailureReason.INVALID_POLICY_MAPPINGS;    
        }
        else if (PathValidationFailureReason.UNSUPPORTED_CRITICAL_EXTENSION.toString().equals(s))
        {
            pvfr =  PathValidationFailureReason.UNSUPPORTED_CRITICAL_EXTENSION;    
        }
        else if (PathValidationFailureReason.INVALID_KEY_USAGE.toString().equals(s))
        {
            pvfr = PathValidationFailureReason.INVALID_KEY_USAGE;    
        }
        else if ( PathValidationFailureReason.PATH_LEN_CONSTRAINT_NOT_SATISFIED.toString().equals( s ))
        {
            pvfr = PathValidationFailureReason.PATH_LEN_CONSTRAINT_NOT_SATISFIED;    
        }
        else if ( PathValidationFailureReason.INCORRECT_SIGNATURE.toString().equals(s) )
        {
            pvfr = PathValidationFailureReason.INCORRECT_SIGNATURE;    
        }
        else if ( PathValidationFailureReason.UNKNOWN_REASON.toString().equals(s) )
        {
            pvfr = PathValidationFailureReason.UNKNOWN_REASON;    
        }
        else if ( PathValidationFailureReason.PATH_NOT_TRUSTED.toString().equals(s))
        {
            pvfr = PathValidationFailureReason.PATH_NOT_TRUSTED;   
        }
        else if ( PathValidationFailureReason.NO_FAILURE.toString().equals(s))
        {
            pvfr = PathValidationFailureReason.NO_FAILURE;
        }
        else if ( PathValidationFailureReason.IDENTRUS_SIGNING_COMPLIANCE_FAILED.toString().equals(s))
        {
            pvfr = PathValidationFailureReason.IDENTRUS_SIGNING_COMPLIANCE_FAILED;
        }
        else if ( PathValidationFailureReason.IDENTRUS_OCSP_COMPLIANCE_FAILED.toString().equals(s))
        {
            pvfr = PathValidationFailureReason.IDENTRUS_OCSP_COMPLIANCE_FAILED;
        }
        return pvfr;
    }
}
