package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * This asset represents a Timestamp Seed for a PDF signature field.
 *
 */
public class PDFTimeStampSeed implements Serializable {

	private static final long serialVersionUID = -3920827908241085518L;

	/**
	 * Whether or not a timestamp is required in the PDFSignature.
	 */
	private boolean requiresTimeStamp = false;

	/**
	 * The URL of the Timestamp server.
	 */
	private String url ;

	public boolean isRequiresTimeStamp() {
		return requiresTimeStamp;
	}
	public void setRequiresTimeStamp(boolean requiresTimeStamp) {
		this.requiresTimeStamp = requiresTimeStamp;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
