package com.adobe.livecycle.output.client;

/**
 * Specifies the revision of the PDF/A standard used in the generated PDF.
 */
public enum PDFARevisionNumber {
	/**
	 * Indicates that PDF/A revision 1 should be generated.
	 */
	Revision_1(1);

	private final int value;

	PDFARevisionNumber(int v) {
		this.value = v;
	}

	public int getValue() {
		return value;
	}
}
