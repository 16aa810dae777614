/*
 * Holds the settings a caller passes to control certificate revocation checking against CRLs:
 * where to fetch them (a local URI or an LDAP server), how strict the check is, and which CRL
 * properties to insist on. Each option is a private field with its own getter and setter, and
 * nothing checks one option against another, so callers may set them in any order. Defaults come
 * from field initializers: best-effort checking, no forced local fetch, online checking on, and
 * the two boolean checks off. The object is Serializable, so field changes must stay compatible
 * with byte arrays already written.
 */
package com.adobe.livecycle.signatures.client.types;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.signatures.pki.client.types.common.RevocationCheckStyle;

import java.io.Serializable;

/**
 * Represents the options for CRL configuration.</br> </br> This class is serializable. Serialize the object to a byte
 * array and pass it as an SOAP attachment.</br> </p>
 */
public class CRLOptionSpec implements Serializable
{
    /**
     * Fixed stream version ID, compared with the one stored in a serialized byte array on reading;
     * a mismatch throws InvalidClassException, so it must stay unchanged.
     */
    private static final long serialVersionUID = -3920827908241085518L;

    /**
     * Flag that indicates whether (true) the CRL fetch from HTTP(S) is always local or not. This does not apply if
     * there does not exist a CRL URL in a certificate, or the embedded http/ldap client fails to fetch the CRL from
     * http/ldap server. Default is false.
     */
    private boolean alwaysConsultLocalURL = false;

    /**
     * CRL http(s) url
     */
    private String localURI;

    /**
     * This specifies whether only best effort should be made in checking the certificate status with CRL or if the CRL
     * check should be used and be mandatory. In the latter case, if certificate status cannot be determined then it is
     * considered revoked and the signature signing/verification fails
     */
    private RevocationCheckStyle revocationCheckStyle = RevocationCheckStyle.BestEffort;

    private String ldapServer;

    /**
     * Flag that indicates whether we should check the revocation online if the revocation check style is REQUIRED. This
     * flag has no effect if revocationCheckStyle is set to BestEffort.
     */
    private Boolean goOnline = true;

    /**
     * Flag that indicates whether we should ignore the CRLClock clock skew allowance.
     */
    private boolean ignoreValidityDates;

    /**
     * This options indicates whether we should require an <code>AKI</code> (Authority Key Identifier) extension to be
     * present in the CRL
     */
    private boolean requireAKI;

    /**
     * Checks if CRL always consult local URI
     * 
     * @return true if CRL fetch is always from local URI or else false
     */
    public boolean isAlwaysConsultLocalURL()
    {
        // False unless setAlwaysConsultLocalURL(true) was called, per the field initializer.
        return alwaysConsultLocalURL;
    }

    /**
     * Sets CRL always consult local URI
     * 
     * @param alwaysConsultLocalURL true if CRL fetch is always to be from local URI or else false
     */
    public void setAlwaysConsultLocalURL(boolean alwaysConsultLocalURL)
    {
        this.alwaysConsultLocalURL = alwaysConsultLocalURL;
    }

    /**
     * Returns CRL local URI
     * 
     * @return the CRL local URI
     */
    public String getLocalURI()
    {
        // Null until setLocalURI is called; no URI syntax check happens here.
        return localURI;
    }

    /**
     * Sets CRL local URI
     * 
     * @param localURI the CRL local URI
     */
    public void setLocalURI(String localURI)
    {
        this.localURI = localURI;
    }

    /**
     * Returns revocation check style
     * 
     * @return the revocation check style
     */
    public RevocationCheckStyle getRevocationCheckStyle()
    {
        // Starts as BestEffort, but the setter accepts null, so readers of this value should allow
        // for null.
        return revocationCheckStyle;
    }

    /**
     * Sets revocation check style
     * 
     * @param revocationCheckStyle the revocation check style
     */
    public void setRevocationCheckStyle(RevocationCheckStyle revocationCheckStyle)
    {
        this.revocationCheckStyle = revocationCheckStyle;
    }

    /**
     * The LDAP Server URI used to fetch the CRL from. Expected format ldaps://host:port | ldap://host:port
     * 
     * @since 8.2.1
     * @return the ldap server name.
     */
    @SinceLC("8.2.1")
    public String getLDAPServer()
    {
        return ldapServer;
    }

    /**
     * The LDAP Server URI used to fetch the CRL from. Expected format ldaps://host:port | ldap://host:port
     * 
     * @param ldapServer the LDAP Server URI.
     */
    public void setLDAPServer(String ldapServer)
    {
        this.ldapServer = ldapServer;
    }

    /**
     * Flag that indicates whether we should check the revocation online if the revocation check style is REQUIRED. This
     * flag has no effect if revocationCheckStyle is set to BestEffort.
     * 
     * @return the online checking flag.
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public boolean isGoOnline()
    {
        // goOnline is a Boolean and can be null, either from setGoOnline(null) or from
        // deserializing bytes with no goOnline value, since deserialization skips field
        // initializers; the getter then stores and returns true, so a read can write to the
        // object.
        if (goOnline == null)
        {
            goOnline = true;
        }
        return goOnline;
    }

    /**
     * Flag that indicates whether we should check the revocation online if the revocation check style is REQUIRED. This
     * flag has no effect if revocationCheckStyle is set to BestEffort.
     * 
     * @param goOnline set the flag to go online.
     */
    public void setGoOnline(Boolean goOnline)
    {
        // Null is accepted here and later read back as true by isGoOnline.
        this.goOnline = goOnline;
    }

    /**
     * Flag indiciating whether to ignore the clock skezw allownace for checking validity dates on CRLs
     * 
     * @return the ignoreValidityDates
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public boolean isIgnoreValidityDates()
    {
        // False by default, as the field has no initializer.
        return ignoreValidityDates;
    }

    /**
     * Flag indiciating whether to ignore the clock skezw allownace for checking validity dates on CRLs
     * 
     * @param ignoreValidityDates the ignoreValidityDates to set
     */
    public void setIgnoreValidityDates(boolean ignoreValidityDates)
    {
        this.ignoreValidityDates = ignoreValidityDates;
    }

    /**
     * Specifies whether we should regard the absence of the AKI (Authority Key Identifier) as a violation.
     * 
     * @return the requireAKI
     */
    @SinceLC("8.2.1")
    public boolean isRequireAKI()
    {
        // False by default, as the field has no initializer.
        return requireAKI;
    }

    /**
     * Specifies whether we should regard the absence of the AKI (Authority Key Identifier) as a violation.
     * 
     * @param requireAKI the requireAKI to set
     */
    public void setRequireAKI(boolean requireAKI)
    {
        this.requireAKI = requireAKI;
    }

}
