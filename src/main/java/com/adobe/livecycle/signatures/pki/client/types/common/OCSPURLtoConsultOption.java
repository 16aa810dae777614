/*
 * Enumerates where an OCSP responder URL is taken from, and maps a setting string back to a
 * constant by its description, ignoring case.
 */
package com.adobe.livecycle.signatures.pki.client.types.common;

public enum OCSPURLtoConsultOption
{
    UseAIAInCert("UseAIAInCert"),
    LocalURL("LocalURL"),
    UseAIAIfPresentElseLocal("UseAIAIfPresentElseLocal"),
    UseAIAInSignerCert("UseAIAInSignerCert");
    
    private String desc;
    OCSPURLtoConsultOption(String s)
    {
        desc=s;
    }
    
    public String toString()
    {
        return desc;
    }
    
    public static OCSPURLtoConsultOption getValueFromString(String s)
    {
        for (OCSPURLtoConsultOption opt : OCSPURLtoConsultOption.values())
        {
            if (opt.toString().equalsIgnoreCase(s))
            {
                return opt;
            }
        }
        // Any unmatched string, null included, falls back to UseAIAIfPresentElseLocal rather than
        // failing.
        return  UseAIAIfPresentElseLocal;
    }
}
