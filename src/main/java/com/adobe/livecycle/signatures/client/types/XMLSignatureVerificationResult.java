/*
 * Mutable, serializable record of an XML signature verification: signer name, a pass/fail
 * signature flag, signer identity status, encoded certificates, the signer certificate and the
 * signing date. Setters store values as given and getters return them unchanged. toString builds a
 * multi-line summary from the getters.
 */
package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;
import java.security.cert.X509Certificate;
import java.util.Date;

/**
 * Result of an XML Digital Signature verification.
 */
public class XMLSignatureVerificationResult implements Serializable {

	private static final long serialVersionUID = -3920827908241085518L;

	private String          signerName       = null;
	/**
	 * Plain boolean defaulting to false, so a result that is never filled in reads as a failed
	 * signature.
	 */
	private boolean         signatureStatus  = false;
	private IdentityStatus  signerStatus     = IdentityStatus.UNKNOWN;
	/**
	 * Stored by reference, so later changes to the caller's arrays show through here.
	 */
	private byte[][]        certificateList = null;
	private X509Certificate signerCert = null;
	private Date            dateSigned    = null;

	public byte[][] getCertificateList() {
		return certificateList;
	}
	public void setCertificateList(byte[][] certificateList) {
		this.certificateList = certificateList;
	}
	public Date getDateSigned() {
		return dateSigned;
	}
	public void setDateSigned(Date dateSigned) {
		this.dateSigned = dateSigned;
	}
	public boolean getSignatureStatus() {
		return signatureStatus;
	}
	public void setSignatureStatus(boolean signatureStatus) {
		this.signatureStatus = signatureStatus;
	}
	public String getSignerName() {
		return signerName;
	}
	public void setSignerName(String signerName) {
		this.signerName = signerName;
	}
	public IdentityStatus getSignerStatus() {
		return signerStatus;
	}
	public void setSignerStatus(IdentityStatus signerStatus) {
		this.signerStatus = signerStatus;
	}
	public X509Certificate getSignerCert() {
		return signerCert;
	}
	public void setSignerCert(X509Certificate signerCert) {
		this.signerCert = signerCert;
	}		
	/**
	 * Leaves the certificate list out of the text. The signer certificate is printed through its
	 * own toString, and null fields print as "null" through string concatenation.
	 */
	public String toString(){
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("       XMLSignatureVerificationResult        \n");
		strBuff.append("Signer Name = "+ getSignerName() + "\n");
		strBuff.append("Date signed = "+ getDateSigned() + "\n");
		strBuff.append("SignatureStatus = "+getSignatureStatus() + "\n");
		strBuff.append("Signer Status "+getSignerStatus() + "\n");
		strBuff.append("SignerCert = "+ getSignerCert() + "\n");
		return strBuff.toString();
	}
}
