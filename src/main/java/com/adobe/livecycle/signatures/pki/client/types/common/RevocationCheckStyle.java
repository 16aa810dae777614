/*
 * Enumerates the revocation checking styles as named settings, and parses a setting string into a
 * constant by its description, ignoring case.
 */
package com.adobe.livecycle.signatures.pki.client.types.common;

public enum RevocationCheckStyle 
{
    
    NoCheck("NoCheck"),
    BestEffort("BestEffort"),
    CheckIfAvailable("CheckIfAvailable"),
    AlwaysCheck("AlwaysCheck");

    private String desc;

    RevocationCheckStyle(String s)
    {
        desc=s;
    }
    
    public String toString()
    {
        return desc;
    }
    
    public static RevocationCheckStyle getValueFromString(String s)
    {
        for (RevocationCheckStyle sty : RevocationCheckStyle.values())
        {
            if (sty.toString().equalsIgnoreCase( s ))
            {
                return sty;
            }
        }
        // Unrecognised or null input falls back to CheckIfAvailable, so a mistyped setting never
        // raises an error here.
        return CheckIfAvailable;
    }
}
