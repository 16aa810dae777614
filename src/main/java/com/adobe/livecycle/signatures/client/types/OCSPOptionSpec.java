/*
 * Holds the settings for certificate revocation checking through OCSP: which responder URL to ask
 * and in what order, whether to sign the request and with which credential alias, nonce use, time
 * tolerances in minutes, how strict the check is, and which responder properties to require. Most
 * defaults are set in the no-argument constructor rather than in field initializers;
 * revocationCheckStyle uses an initializer, and ocspServerURL and requestSignerCredentialAlias
 * start null. Every option has its own getter and setter with no range or cross-field checks, so
 * callers can set them in any order. The two Boolean-typed flags are read through getters that
 * replace null with true.
 */
package com.adobe.livecycle.signatures.client.types;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.signatures.pki.client.types.common.OCSPURLtoConsultOption;
import com.adobe.livecycle.signatures.pki.client.types.common.RevocationCheckStyle;

import java.io.Serializable;

/**
 * Represents the options for OCSP configuration.</br> </br> This class is serializable. Serialize the object to a byte
 * array and pass it as an SOAP attachment.</br> </p>
 */
public class OCSPOptionSpec implements Serializable {

    /**
     * Fixed serialization version ID, checked against serialized bytes on reading; changing it
     * makes earlier byte arrays unreadable.
     */
    private static final long serialVersionUID = -3920827908241085518L;

    /**
     * URL for overriding the OCSP server URL
     */
    private String ocspServerURL;

    /**
     * This flag specifies whether or not to include nonce in the OCSP request. Default is true.
     */
    private boolean sendNonce;

    /**
     * This specifies number of minutes from the nonce creation time which this OCSP service will use while verifying the
     * response. Default is five.
     */
    private long maxClockSkew;

    /**
     * This flag specifies the maximum age that an OCSP response may be used during signing or validation operation.
     * Default is one year. If the response is older than this valued without any next update info, then we will assume
     * that it is stale response and ignore it.
     */
    private long responseFreshness;

    /**
     * This option specifies which URL should be consulted first when checking OCSP revocation status. Default is "Use
     * AIA in Certificate" which means the OCSP URL embedded in the certificate's AIA extension will be consulted first.
     */
    private OCSPURLtoConsultOption URLtoConsultOption;

    /**
     * Flag to denote whether OCSP Request has to be sign
     */
    private boolean doSignRequest;

    /**
     * Credential alias to get the credential for signing the OCSP request
     */
    private String requestSignerCredentialAlias;

    /**
     * Revocation check style used by OCSP service. Default is {@link RevocationCheckStyle#CheckIfAvailable}.
     */
    private RevocationCheckStyle revocationCheckStyle = RevocationCheckStyle.CheckIfAvailable;

    /**
     * No initializer; the constructor sets it to false.
     */
    private boolean ignoreValidityDates;

    /**
     * Flag that indicates whether we should check the revocation online if the revocation check style is REQUIRED. This
     * flag has no effect if revocationCheckStyle is set to BestEffort.
     */
    private Boolean goOnline;

    /**
     * This options specifies whether we should disallow the <code>ocsp-nocheck</code> extension from being present in
     * the OCSP responder.
     */
    private Boolean allowOCSPNoCheck;

    /**
     * Indicates whether OCSP Cert Hash (oid: 1.3.6.1.5.5.7.48.1.2) extension should be required in the OCSP Responder
     * validation process or not.
     */
    private boolean requireOCSPCertHash;

    /**
     * Default constructor that sets ocsp server url to null, doSignRequest to false,
     * revocationcheckstyle to CheckIfAvailable, ignoreVlaidityDates to false.
     * sendNonce value is true, maxClockSkew value is 5 minutes, responseFreshness value is 525600 minutes.
     */
    public OCSPOptionSpec() {
        // Defaults are applied here, not in field initializers: consult the certificate's AIA URL
        // first, send a nonce, and leave the request unsigned.
        URLtoConsultOption = OCSPURLtoConsultOption.UseAIAInCert;
        sendNonce = true;
        maxClockSkew = 5;
        // Both time values are in minutes; 525600 is 365 × 24 × 60, one year, matching the
        // freshness field's doc.
        responseFreshness = 525600;
        doSignRequest = false;
        ignoreValidityDates = false;
        // The two Boolean flags start true here, and their getters also turn a later null into
        // true, so the defaults hold either way.
        goOnline = true;
        allowOCSPNoCheck = true;
        requireOCSPCertHash = false;
    }

    /**
     * @return true if signing request option selected false otherwise
     */
    public boolean isDoSignRequest() {
        // Set this together with requestSignerCredentialAlias: the flag defaults to false and the
        // alias to null, and neither setter checks the other.
        return doSignRequest;
    }

    /**
     * @param value a boolean which if true implies that doSignRequest is True
     */
    public void setDoSignRequest(boolean value) {
        doSignRequest = value;
    }

    /**
     * Returns the maximum clock skew allowed during OCSP operation. This value is in minutes.
     *
     * @return the maxClockSkew
     */
    public long getMaxClockSkew() {
        // No bound is enforced; setMaxClockSkew stores zero or negative minutes as given.
        return maxClockSkew;
    }

    /**
     * Sets the maximum clock skew allowed during OCSP operation. This is in minutes.
     *
     * @param maxClockSkew the maxClockSkew to set
     */
    public void setMaxClockSkew(long maxClockSkew) {
        this.maxClockSkew = maxClockSkew;
    }

    /**
     * Returns a URL for overriding the OCSP server URL, i.e., where the document author has instructed a particular
     * validator to check for revocation or the document has been the subject of any prior signatures should run-time
     * determination be made, it will is preferred to construct this URL from the Authority Information Access (AIA)
     * extension in the certificate, where the revocation status of a signer's certificate is checked
     *
     * @return the ocspServerURL
     */
    public String getOcspServerURL() {
        // Null unless setOcspServerURL was called; URLtoConsultOption decides whether it or the
        // AIA URL is consulted first.
        return ocspServerURL;
    }

    /**
     * @param value a URL for overriding the OCSP server URL
     */
    public void setOcspServerURL(String value) {
        ocspServerURL = value;
    }

    /**
     * Gets credential alias to get the credential for signing the OCSP request
     *
     * @return credential alias
     */
    public String getRequestSignerCredentialAlias() {
        // Null by default; no lookup or existence check of the alias happens here.
        return requestSignerCredentialAlias;
    }

    /**
     * Sets credential alias to get the credential for signing the OCSP request
     *
     * @param credentialAlias alias to get the credential for signing OCSP request
     */
    public void setRequestSignerCredentialAlias(String credentialAlias) {
        requestSignerCredentialAlias = credentialAlias;
    }

    /**
     * Gets the responseFreshness value used by OCSP Service
     *
     * @return the responseFreshness
     */
    public long getResponseFreshness() {
        // Minutes; defaults to 525600, one year, and the setter takes any long.
        return responseFreshness;
    }

    /**
     * Sets the responseFreshness value used by OCSP Service. This value is in minutes.
     *
     * @param responseFreshness the responseFreshness to set
     */
    public void setResponseFreshness(long responseFreshness) {
        this.responseFreshness = responseFreshness;
    }

    /**
     * Returns the revocation check style used by OCSP service
     *
     * @return the revocationCheckStyle
     * @see RevocationCheckStyle
     */
    public RevocationCheckStyle getRevocationCheckStyle() {
        // Defaults to CheckIfAvailable through the field initializer; the setter accepts null.
        return revocationCheckStyle;
    }

    /**
     * Sets the revocation check style used by OCSP service
     *
     * @param revocationCheckStyle the revocationCheckStyle to set
     * @see RevocationCheckStyle
     */
    public void setRevocationCheckStyle(RevocationCheckStyle revocationCheckStyle) {
        this.revocationCheckStyle = revocationCheckStyle;
    }

    /**
     * Gets the sendNonce option as set
     *
     * @return the sendNonce
     */
    public boolean isSendNonce() {
        // True by default, from the constructor rather than the field.
        return sendNonce;
    }

    /**
     * Sets whether or not to include nonce in the OCSP request. Default is true.
     *
     * @param sendNonce the sendNonce to set
     */
    public void setSendNonce(boolean sendNonce) {
        this.sendNonce = sendNonce;
    }

    /**
     * This option specifies which URL should be consulted first when checking OCSP revocation status. Default is "Use
     * AIA in Certificate" which means the OCSP URL embedded in the certificate's AIA extension will be consulted first
     *
     * @return an enum from OCSPURLtoConsultOption class
     * @see OCSPURLtoConsultOption
     */
    public OCSPURLtoConsultOption getURLtoConsultOption() {
        // UseAIAInCert by default; the setter accepts null.
        return URLtoConsultOption;
    }

    /**
     * This option specifies which URL should be consulted first when checking OCSP revocation status.
     *
     * @param ltoConsultOption the URLtoConsultOption to set
     */
    public void setURLtoConsultOption(OCSPURLtoConsultOption ltoConsultOption) {
        URLtoConsultOption = ltoConsultOption;
    }

    /**
     * Flag indiciating whether to ignore the clock skezw allownace for checking validity dates on OCSPs
     *
     * @return a boolean value
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public boolean isIgnoreValidityDates() {
        // False by default, from the constructor.
        return ignoreValidityDates;
    }

    /**
     * Flag indiciating whether to ignore the clock skezw allownace for checking validity dates on OCSPs
     *
     * @param ignoreValidityDates the ignoreValidityDates to set
     */
    public void setIgnoreValidityDates(boolean ignoreValidityDates) {
        this.ignoreValidityDates = ignoreValidityDates;
    }

    /**
     * Flag that indicates whether we should check the revocation online if the revocation check style is REQUIRED. This
     * flag has no effect if revocationCheckStyle is set to BestEffort.
     *
     * @return the online checking flag.
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public boolean isGoOnline() {
        // Bytes deserialized without a goOnline value leave this Boolean null, because neither the
        // constructor nor field initializers run for this class then; the getter stores and
        // returns true in that case.
        if (goOnline == null) {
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
    public void setGoOnline(boolean goOnline) {
        // The primitive parameter is boxed, so this setter never stores null; null comes only from
        // deserialization and is handled by isGoOnline.
        this.goOnline = goOnline;
    }

    /**
     * This options specifies whether we should disallow the <code>ocsp-nocheck</code> extension from being present in
     * the OCSP responder.
     *
     * @return the allowOCSPNoCheck a boolean, true or false depending on the option set
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public boolean isAllowOCSPNoCheck() {
        // Same null-to-true rule as isGoOnline: a missing value reads as allowing the ocsp-nocheck
        // extension, and the getter writes true back into the field.
        if (allowOCSPNoCheck == null) {
            allowOCSPNoCheck = true;
        }
        return allowOCSPNoCheck;
    }

    /**
     * This options specifies whether we should disallow the <code>ocsp-nocheck</code> extension from being present in
     * the OCSP responder.
     *
     * @param allowOCSPNoCheck the allowOCSPNoCheck to set
     */
    public void setAllowOCSPNoCheck(boolean allowOCSPNoCheck) {
        // Boxed from a primitive, so null can't be stored here.
        this.allowOCSPNoCheck = allowOCSPNoCheck;
    }

    /**
     * Indicates whether OCSP Cert Hash (oid: 1.3.6.1.5.5.7.48.1.2) extension should be required in the OCSP Responder
     * validation process or not.
     *
     * @return the requireOCSPCertHash
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public boolean isRequireOCSPCertHash() {
        // False by default, from the constructor; being a primitive, it needs no null handling.
        return requireOCSPCertHash;
    }

    /**
     * Indicates whether OCSP Cert Hash (oid: 1.3.6.1.5.5.7.48.1.2) extension should be required in the OCSP Responder
     * validation process or not.
     *
     * @param requireOCSPCertHash the requireOCSPCertHash to set
     */
    public void setRequireOCSPCertHash(boolean requireOCSPCertHash) {
        this.requireOCSPCertHash = requireOCSPCertHash;
    }
}
