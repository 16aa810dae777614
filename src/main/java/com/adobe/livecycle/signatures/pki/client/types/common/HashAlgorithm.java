package com.adobe.livecycle.signatures.pki.client.types.common;

public enum HashAlgorithm
{
    SHA1("SHA1"),
    SHA256("SHA256"),
    SHA384("SHA384"),
    SHA512("SHA512");

    private String desc;
    HashAlgorithm(String s)
    {
        desc = s;
    }

    public String toString()
    {
        return desc;
    }

    public static HashAlgorithm getValueFromString(String s)
    {
        for (HashAlgorithm alg : HashAlgorithm.values())
        {
            if (alg.toString().equalsIgnoreCase(s))
            {
                return alg;
            }
        }
        return null;
    }
}
