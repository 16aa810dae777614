/*
 * Carries the results of a document-property query, with one nullable field for each property a
 * request can ask for, plus a map of exceptions keyed by string. A null Boolean or String means
 * the value was never set. Any other value is what a setter stored, and setFormType folds its
 * input onto a fixed set of form-type names. A locked flag makes toString print only the lock
 * state. Public string constants give property names and form-type values for callers to share.
 */
package com.adobe.external.pdfutil.client;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * This class holds all the properties of PDF Documents, PDF Packages and XFA Documents.
 *
 */
public class PDFPropertiesResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Names for each queryable property, as string constants for callers to share.
	 */
	public static final String PROPERTYNAME_ISPDFDOCUMENT = "isPDFDocument";
	public static final String PROPERTYNAME_ISPDFPACKAGE = "isPDFPackage";
	public static final String PROPERTYNAME_PDFVERSION = "PDFVersion";
	public static final String PROPERTYNAME_HASATTACHMENTS = "hasAttachments";
	public static final String PROPERTYNAME_HASCOMMENTS = "hasComments";
	public static final String PROPERTYNAME_REQUIREDACROBATVERSION = "requiredAcrobatVersion";
	public static final String PROPERTYNAME_FORMTYPE = "formType";
	public static final String PROPERTYNAME_ISACROFORM = "isAcroForm";
	public static final String PROPERTYNAME_ISFILLABLEFORM = "isFillableForm";
	public static final String PROPERTYNAME_ISXFADOCUMENT = "isXFADocument";
	public static final String PROPERTYNAME_XFAVERSION = "XFAVersion";

	/**
	 * The only values that setFormType keeps; any other input is stored as null.
	 */
	public static final String NOT_A_FORM = "NotAForm";
	public static final String ACROFORM = "Acroform";
	public static final String STATIC_XFA = "Static-XFA";
	public static final String DYNAMIC_XFA = "Dynamic-XFA";
	public static final String XFAFOREGROUND = "XFAForeground";

	/**
	 * Starts as an empty map. getQueryExceptions returns this same map instance, so entries a
	 * caller adds through it land in this response.
	 */
	private Map<String, Throwable> queryExceptions = new HashMap<String, Throwable>();

	/**
	 * Wrapper types are used so that null can mean "not set", which a primitive false could not
	 * express.
	 */
	private Boolean isPDFDocument = null;
	private Boolean isPDFPackage = null;
	private String pdfVersion = null;
	/**
	 * Defaults to false. When it is true, toString reports only the lock state and hides every
	 * other property.
	 */
	private boolean locked = false;
	private Boolean hasAttachments = null;
	private Boolean hasComments = null;
	private String requiredAcrobatVersion = null;
	private String formType = null;
	private Boolean isAcroForm = null;
	private Boolean isFillableForm = null;
	private Boolean isXFADocument = null;
	private String xfaVersion = null;

	/**
	 * Returns the String representation of this class.
	 * 
	 * @return String representation of PDFPropertiesResponse.
	 */
	public String toString() {
		// A locked response prints only {isLocked=true}, even if other fields hold values.
		if (this.isLocked()) {
			return "{isLocked=true}";
		}

		// Calls each getter in turn, so unset properties appear as the text null, e.g.
		// "PDFVersion=null".
		return "{ isPDFDocument=" + getIsPDFDocument() + " isPDFPackage=" + getIsPDFPackage() + " PDFVersion="
				+ getPDFVersion() + " hasAttachments=" + getHasAttachments() + " hasComments=" + getHasComments()
				+ " requiredAcrobatVersion=" + getRequiredAcrobatVersion() + " formType=" + getFormType()
				+ " isAcroForm=" + getIsAcroForm() + " isFillableForm=" + getIsFillableForm() + " isXFADocument="
				+ getIsXFADocument() + " XFAVersion=" + getXFAVersion() + "}";
	}

	public Boolean getIsPDFDocument() {
		return this.isPDFDocument;
	}

	public void setIsPDFDocument(Boolean value) {
		this.isPDFDocument = value;
	}

	public Boolean getIsPDFPackage() {
		return isPDFPackage;
	}

	public void setIsPDFPackage(Boolean value) {
		isPDFPackage = value;
	}

	public String getPDFVersion() {
		return this.pdfVersion;
	}

	public void setPDFVersion(String value) {
		this.pdfVersion = value;
	}

	public Boolean getHasAttachments() {
		return this.hasAttachments;
	}

	public void setHasAttachments(Boolean value) {
		this.hasAttachments = value;
	}

	public Boolean getHasComments() {
		return this.hasComments;
	}

	public void setHasComments(Boolean value) {
		this.hasComments = value;
	}

	public String getRequiredAcrobatVersion() {
		return this.requiredAcrobatVersion;
	}

	public void setRequiredAcrobatVersion(String value) {
		// Null is stored as null; any other value is copied into a new String instance before it
		// is kept.
		if (value == null) {
			this.requiredAcrobatVersion = null;
		} else {
			this.requiredAcrobatVersion = new String(value);
		}

	}

	public String getFormType() {
		return this.formType;
	}

	/**
	 * Matches the input case-insensitively against the five form-type constants and stores the
	 * constant, not the input. For example, "static-xfa" becomes "Static-XFA".
	 */
	public void setFormType(String value) {
		if (value == null) {
			this.formType = null;
		} else if (NOT_A_FORM.equalsIgnoreCase(value)) {
			this.formType = NOT_A_FORM;
		} else if (ACROFORM.equalsIgnoreCase(value)) {
			this.formType = ACROFORM;
		} else if (STATIC_XFA.equalsIgnoreCase(value)) {
			this.formType = STATIC_XFA;
		} else if (DYNAMIC_XFA.equalsIgnoreCase(value)) {
			this.formType = DYNAMIC_XFA;
		} else if (XFAFOREGROUND.equalsIgnoreCase(value)) {
			this.formType = XFAFOREGROUND;
		} else {
			// Unrecognized text such as "XFA" is stored as null, which a reader cannot tell apart
			// from a form type that was never set.
			this.formType = null;
		}
	}

	public Boolean getIsAcroForm() {
		return this.isAcroForm;
	}

	public void setIsAcroForm(Boolean value) {
		this.isAcroForm = value;
	}

	public Boolean getIsFillableForm() {
		return this.isFillableForm;
	}

	public void setIsFillableForm(Boolean value) {
		this.isFillableForm = value;
	}

	public Boolean getIsXFADocument() {
		return this.isXFADocument;
	}

	public void setIsXFADocument(Boolean value) {
		this.isXFADocument = value;
	}

	public String getXFAVersion() {
		return this.xfaVersion;
	}

	public void setXFAVersion(String value) {
		this.xfaVersion = value;
	}

	public Map<String, Throwable> getQueryExceptions() {
		return queryExceptions;
	}

	/**
	 * Replaces the whole map, so any map obtained earlier from getQueryExceptions no longer
	 * belongs to this response.
	 */
	public void setQueryExceptions(Map<String, Throwable> queryExceptions) {
		this.queryExceptions = queryExceptions;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

}
