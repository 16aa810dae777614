package com.adobe.livecycle.output.client;

/**
 * Specifies the conformance of the generated PDF to the PDF/A standard. <code>A</code> stands for Level A compliance and <code>B</code> for Level B compliance.
 */
public enum PDFAConformance
{
	/**
	 * Specifies the Conformance to PDF/A Level A.
	 */
	A,

	/**
	 * Specifies the Conformance PDF/A Level B.
	 */
	B
}
