/*
 * Mutable, serializable record of what a PDF signature verification reported: signer details,
 * signature and signer status, certificate paths, revision counts, granted permissions, signing
 * date and timestamp-authority details. Each private field is read and written through its own
 * getter and setter, with no checks or cross-field rules, so any combination of values can be
 * stored. The status fields start at UNKNOWN and permissions at NONE, so a result that is never
 * filled in reports those values rather than null.
 */
package com.adobe.livecycle.signatures.client.types;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class PDFSignatureVerificationResult implements Serializable {

	private static final long serialVersionUID = -3920827908241085518L;

	private String          signerName    = null;
	private String          location      = null;
	private String          contactInfo   = null;
	private String          reason 		  = null;
	/**
	 * Stays UNKNOWN unless a caller sets a verification outcome.
	 */
	private PDFSignatureStatus signatureStatus = PDFSignatureStatus.UNKNOWN;
	private IdentityStatus  signerStatus     = IdentityStatus.UNKNOWN;
	/**
	 * Null until setCertPaths is called; the array is stored and returned by reference.
	 */
	private SignerCertificatePath[] certPaths;
	/**
	 * Stored independently of numRevisions; nothing here keeps revision within the revision count.
	 */
	private int             revision      = 0;
	private long            numRevisions  = 0;       //Number of revisions of the PDF document
	/**
	 * Defaults to NONE, the most restrictive setting.
	 */
	private PDFSignaturePermissions permissions  = PDFSignaturePermissions.NONE;
	private String          legalAttestations = null ;
	/**
	 * Raw ArrayList, so callers must cast its elements; null until setPolicyQualifierList is
	 * called.
	 */
	private ArrayList       policyQualifierList;
	private Date            dateSigned    = null;
	/**
	 * Independent of dateSigned: setting one leaves the other unchanged.
	 */
	private boolean         isSigningDateTimestamped = false;
	/**
	 * Timestamp-authority status is kept separately from signerStatus and also starts at UNKNOWN.
	 */
	private IdentityStatus  tsaStatus             = IdentityStatus.UNKNOWN;
	/**
	 * Upper-case field name used only by getTSAInfo and setTSAInfo.
	 */
	private String          TSAInfo               = null;
	/**
	 * Raw timestamp bytes. setTimestamp keeps the caller's array and getTimestamp returns it, so
	 * later changes to that array show through.
	 */
	private byte[]			timestamp			  = null;	

	public String getContactInfo() {
		return contactInfo;
	}
	public void setContactInfo(String contact_Info) {
		this.contactInfo = contact_Info;
	}
	public Date getDateSigned() {
		return dateSigned;
	}
	public void setDateSigned(Date dateSigned) {
		this.dateSigned = dateSigned;
	}

	public boolean isSigningDateTimestamped() {
		return isSigningDateTimestamped;
	}

	public void setSigningDateTimestamped(boolean isSigningDateTimestamped) {
		this.isSigningDateTimestamped = isSigningDateTimestamped;
	}	

	public IdentityStatus getTSAStatus() {
		return tsaStatus;
	}
	public void setTSAStatus(IdentityStatus tsaStatus) {
		this.tsaStatus = tsaStatus;
	}
	public String getLegalAttestations() {
		return legalAttestations;
	}
	public void setLegalAttestations(String legalAttestations) {
		this.legalAttestations = legalAttestations;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public long getNumRevisions() {
		return numRevisions;
	}
	public void setNumRevisions(long numRevisions) {
		this.numRevisions = numRevisions;
	}
	public PDFSignaturePermissions getPermissions() {
		return permissions;
	}
	public void setPermissions(PDFSignaturePermissions permissions) {
		this.permissions = permissions;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public int getRevision() {
		return revision;
	}
	public void setRevision(int revision) {
		this.revision = revision;
	}
	public String getSignerName() {
		return signerName;
	}
	public void setSignerName(String signerName) {
		this.signerName = signerName;
	}
	public PDFSignatureStatus getSignatureStatus() {
		return signatureStatus;
	}
	public void setSignatureStatus(PDFSignatureStatus status) {
		this.signatureStatus = status;
	}
	public String getTSAInfo() {
		return TSAInfo;
	}
	public void setTSAInfo(String info) {
		TSAInfo = info;
	}

	public IdentityStatus getSignerStatus() {
		return signerStatus;
	}

	public void setSignerStatus(IdentityStatus signerStatus) {
		this.signerStatus = signerStatus;
	}

	public ArrayList getPolicyQualifierList() {
		return policyQualifierList;
	}

	public void setPolicyQualifierList(ArrayList policyQualifierList) {
		this.policyQualifierList = policyQualifierList;
	}

	public SignerCertificatePath[] getCertPaths() {
		return certPaths;
	}

	/**
	 * Keeps the caller's array itself, so element changes made later by the caller are visible
	 * here.
	 */
	public void setCertPaths(SignerCertificatePath[] certPaths) {
		this.certPaths = certPaths;
	}

	@SinceLC("8.2.1")
	public byte[] getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(byte[] timestamp) {
		this.timestamp = timestamp;
	}
}
