/*
 * Names the two orders in which the OCSP and CRL revocation sources may be tried, and parses a
 * setting string into one of them, ignoring case.
 */
package com.adobe.livecycle.signatures.pki.client.types.common;

public enum RevocationCheckOrder 
{
    OCSPFirst("OCSPFirst"),
    CRLFirst("CRLFirst");

    private String desc;
    RevocationCheckOrder ( String s )
    {
        desc = s;
    }
    
    public String toString()
    {
        return desc;
    }
    public static RevocationCheckOrder getValueFromString(String s)
    {
        for (RevocationCheckOrder ord : RevocationCheckOrder.values())
        {
            if (ord.toString().equalsIgnoreCase(s))
            {
                return ord;
            }
        }
        // Any unmatched or null string defaults to OCSPFirst.
        return OCSPFirst;
    }
    
}
