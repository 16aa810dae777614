/*
 * Holds a caller's choice of which document properties to query, as eleven independent yes/no
 * flags covering PDF documents, PDF packages, forms and XFA content. A caller sets the wanted
 * flags one by one with the setters, or sets all of them at once with requestAll. The getters read
 * the same flags back. The object has no other state, and it is Serializable so that it can be
 * passed whole.
 */
package com.adobe.external.pdfutil.client;

import java.io.Serializable;

/**
 * This class is for holding desired requested properties of PDF Documents, PDF Packages and XFA Documents.
 */
public class PDFPropertiesRequest implements Serializable {
	/**
	 * A fixed serialVersionUID keeps instances readable across builds, as long as the field set
	 * stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every flag starts false, so a new request asks for nothing until the setters or requestAll
	 * turn flags on.
	 */
	private boolean isPDFDocument = false;
	private boolean isPDFPackage = false;
	private boolean queryPDFVersion = false;
	private boolean hasAttachments = false;
	private boolean hasComments = false;
	private boolean queryRequiredAcrobatVersion = false;
	private boolean queryFormType = false;
	private boolean isAcroForm = false;
	private boolean isFillableForm = false;
	private boolean isXFADocument = false;
	private boolean queryXFAVersion = false;

	/**
	 * Returns the String representation for the request.
	 * 
	 * @return String representation of the request.
	 */
	public String toString() {
		// Builds a single-line summary of all eleven flags, in field order inside braces, by
		// calling each getter rather than reading the fields directly.
		return "{ isPDFDocument=" + getIsPDFDocument() + " isPDFPackage=" + getIsPDFPackage() + " isPDFVersion="
				+ getQueryPDFVersion() + " hasAttachments=" + getHasAttachments() + " hasComments=" + getHasComments()
				+ " queryRequiredAcrobatVersion=" + getQueryRequiredAcrobatVersion() + " queryFormType="
				+ getQueryFormType() + " isAcroForm=" + getIsAcroForm() + " isFillableForm=" + getIsFillableForm()
				+ " isXFADocument=" + getIsXFADocument() + " queryXFAVersion=" + getQueryXFAVersion() + "}";
	}

	/**
	 * Set the request for all properties
	 */
	public void requestAll() {
		// Sets all eleven flags to true. It never clears anything, so a caller who wants most but
		// not all properties can call this first and then turn off the unwanted ones with their
		// setters.
		this.setIsAcroForm(true);
		this.setIsFillableForm(true);
		this.setQueryFormType(true);
		this.setHasAttachments(true);
		this.setHasComments(true);
		this.setIsPDFDocument(true);
		this.setIsPDFPackage(true);
		this.setQueryPDFVersion(true);
		this.setQueryRequiredAcrobatVersion(true);
		this.setIsXFADocument(true);
		this.setQueryXFAVersion(true);
	}

	public boolean getIsPDFDocument() {
		return isPDFDocument;
	}

	public void setIsPDFDocument(boolean check) {
		isPDFDocument = check;
	}

	public boolean getIsPDFPackage() {
		return isPDFPackage;
	}

	public void setIsPDFPackage(boolean check) {
		isPDFPackage = check;
	}

	public boolean getQueryPDFVersion() {
		return queryPDFVersion;
	}

	public void setQueryPDFVersion(boolean check) {
		queryPDFVersion = check;
	}

	public boolean getHasAttachments() {
		return hasAttachments;
	}

	public void setHasAttachments(boolean check) {
		hasAttachments = check;
	}

	public boolean getHasComments() {
		return hasComments;
	}

	public void setHasComments(boolean check) {
		hasComments = check;
	}

	public boolean getQueryRequiredAcrobatVersion() {
		return queryRequiredAcrobatVersion;
	}

	public void setQueryRequiredAcrobatVersion(boolean check) {
		queryRequiredAcrobatVersion = check;
	}

	public boolean getQueryFormType() {
		return queryFormType;
	}

	public void setQueryFormType(boolean check) {
		queryFormType = check;
	}

	public boolean getIsAcroForm() {
		return isAcroForm;
	}

	public void setIsAcroForm(boolean check) {
		isAcroForm = check;
	}

	public boolean getIsFillableForm() {
		return isFillableForm;
	}

	public void setIsFillableForm(boolean check) {
		isFillableForm = check;
	}

	public boolean getIsXFADocument() {
		return isXFADocument;
	}

	public void setIsXFADocument(boolean check) {
		isXFADocument = check;
	}

	public boolean getQueryXFAVersion() {
		return queryXFAVersion;
	}

	public void setQueryXFAVersion(boolean check) {
		queryXFAVersion = check;
	}
}
