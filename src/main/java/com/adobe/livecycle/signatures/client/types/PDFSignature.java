package com.adobe.livecycle.signatures.client.types;

import com.adobe.livecycle.signatures.pki.client.types.common.HashAlgorithm;

import java.io.Serializable;
import java.util.Date;

/**
 * A signature of a PDF document, as it was applied to its field.
 */
public class PDFSignature implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String signerName;
	private final String reason;
	private final String location;
	private final String contactInfo;
	private final Date signingDate;
	private final PDFSignatureType signatureType;
	private final HashAlgorithm hashAlgorithm;
	private final MDPPermissions mdpPermissions;
	private final String legalAttestation;

	public PDFSignature(String signerName, String reason, String location, String contactInfo, Date signingDate,
			PDFSignatureType signatureType, HashAlgorithm hashAlgorithm, MDPPermissions mdpPermissions,
			String legalAttestation) {
		this.signerName = signerName;
		this.reason = reason;
		this.location = location;
		this.contactInfo = contactInfo;
		this.signingDate = signingDate;
		this.signatureType = signatureType;
		this.hashAlgorithm = hashAlgorithm;
		this.mdpPermissions = mdpPermissions;
		this.legalAttestation = legalAttestation;
	}

	public String getSignerName() {
		return signerName;
	}

	public String getReason() {
		return reason;
	}

	public String getLocation() {
		return location;
	}

	public String getContactInfo() {
		return contactInfo;
	}

	public Date getSigningDate() {
		return signingDate;
	}

	public PDFSignatureType getSignatureType() {
		return signatureType;
	}

	public HashAlgorithm getHashAlgorithm() {
		return hashAlgorithm;
	}

	/** The changes a certifying signature allows; null for an approval signature. */
	public MDPPermissions getMdpPermissions() {
		return mdpPermissions;
	}

	public String getLegalAttestation() {
		return legalAttestation;
	}
}
