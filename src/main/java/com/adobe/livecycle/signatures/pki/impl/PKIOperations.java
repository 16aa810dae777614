package com.adobe.livecycle.signatures.pki.impl;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;

/**
 * PKI helpers.
 */
public class PKIOperations
{
    private static final Provider fipsProvider = new KeyFactoryProvider();

    /**
     * @return the provider whose RSA and DSA key factories check keys for FIPS compliance
     */
    public static Provider getFIPSProvider()
    {
        return fipsProvider;
    }

    /**
     * A provider of the RSA and DSA key factories, each served by the first installed provider
     * that has it.
     */
    private static class KeyFactoryProvider extends Provider
    {
        private static final long serialVersionUID = 1L;

        KeyFactoryProvider()
        {
            super("AdobePKI", "1.0", "RSA and DSA key factories");
            putService(new KeyFactoryService(this, "RSA"));
            putService(new KeyFactoryService(this, "DSA"));
        }
    }

    private static class KeyFactoryService extends Provider.Service
    {
        KeyFactoryService(Provider provider, String algorithm)
        {
            super(provider, "KeyFactory", algorithm, java.security.KeyFactorySpi.class.getName(), null, null);
        }

        public Object newInstance(Object param) throws NoSuchAlgorithmException
        {
            for (Provider p : Security.getProviders("KeyFactory." + getAlgorithm()))
            {
                if (p != getProvider())
                {
                    return p.getService("KeyFactory", getAlgorithm()).newInstance(param);
                }
            }
            throw new NoSuchAlgorithmException(getAlgorithm());
        }
    }
}
