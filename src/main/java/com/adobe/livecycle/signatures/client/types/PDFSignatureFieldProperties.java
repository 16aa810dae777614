/*
 * Serializable holder that pairs a PDFSeedValueOptionSpec with a FieldMDPOptionSpec for one
 * signature field. Either constructor or the setters fill the two fields, and the getters return
 * the same references.
 */
package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

public class PDFSignatureFieldProperties implements Serializable {

	public static final long serialVersionUID = 950623607063101368L;

	private PDFSeedValueOptionSpec seedValue;

	private FieldMDPOptionSpec     fieldMDP;

	/**
	 * Leaves both specs null until the setters are called.
	 */
	public PDFSignatureFieldProperties() {
	}
	
	public PDFSignatureFieldProperties (PDFSeedValueOptionSpec pdfSeedValueOptionSpec,
										FieldMDPOptionSpec fieldMDPOptionsSpec){
		this.seedValue = pdfSeedValueOptionSpec;
		this.fieldMDP  = fieldMDPOptionsSpec;
	}

	public void setSeedValue (PDFSeedValueOptionSpec pdfSeedValueOptionSpec){
		this.seedValue = pdfSeedValueOptionSpec;
	}

	public PDFSeedValueOptionSpec getSeedValue(){
		return this.seedValue;
	}

	public void setFieldMDP (FieldMDPOptionSpec fieldMDPOptionSpec){
		this.fieldMDP = fieldMDPOptionSpec;
	}

	public FieldMDPOptionSpec getFieldMDP() {
		return this.fieldMDP;
	}
}
