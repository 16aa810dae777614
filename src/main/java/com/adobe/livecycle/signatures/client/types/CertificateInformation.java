/*
 * Carries one certificate's encoded bytes together with its revocation details and a trust flag,
 * as a serializable result object; each value is set and read on its own, with no checks between
 * them.
 */
package com.adobe.livecycle.signatures.client.types;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * Represents the details regarding the revocation status for an X509 certificate.</br> This class is serializable. </p>
 */
@SinceLC("8.2.1")
public class CertificateInformation implements Serializable
{
    /**
     * Certificate
     */
    private byte[] certificate;

    /**
     * Revocation information
     */
    private RevocationInformation revocationInformation;

    /**
     * Flag indicating whether certificate is trusted or not
     */
    private boolean isTrusted;

    /**
     * Fixed serialization version ID; it must match the value in any byte array being read back.
     */
    private static final long serialVersionUID = 212110180365812051L;

    /**
     * @param certificate the certificate to set
     */
    public void setCertificate(byte[] certificate)
    {
        // Stores the caller's array itself, not a copy, so later changes to that array show
        // through getCertificate.
        this.certificate = certificate;
    }

    /**
     * @return the certificate
     */
    public byte[] getCertificate()
    {
        return certificate;
    }

    /**
     * @return the revocationInformation
     */
    public RevocationInformation getRevocationInformation()
    {
        return revocationInformation;
    }

    /**
     * @param revocationInformation the revocationInformation to set
     */
    public void setRevocationInformation(RevocationInformation revocationInformation)
    {
        this.revocationInformation = revocationInformation;
    }

    /**
     * @return the isTrusted
     */
    public boolean isTrusted()
    {
        // False until setTrusted(true) is called.
        return isTrusted;
    }

    /**
     * @param isTrusted the isTrusted to set
     */
    public void setTrusted(boolean isTrusted)
    {
        this.isTrusted = isTrusted;
    }

}
