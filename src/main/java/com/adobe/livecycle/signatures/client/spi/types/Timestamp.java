/*
 * Pairs a signature-type URI with the bytes of a time-stamp token, which are held in the
 * RFC3161TimeStampToken field. Both values come from the constructor and can be replaced through
 * setters. Being Serializable lets it travel inside a SignatureObject.
 */
package com.adobe.livecycle.signatures.client.spi.types;

import java.io.Serializable;
import java.net.URI;

public class Timestamp implements Serializable{

	private static final long serialVersionUID = -3920827908241085518L;

	private URI signatureType;
	private byte[] RFC3161TimeStampToken;
	
	public Timestamp(URI signatureType, byte[] timeStampToken){
		this.signatureType = signatureType;
		this.RFC3161TimeStampToken = timeStampToken;
	}
	public byte[] getRFC3161TimeStampToken() {
		return RFC3161TimeStampToken;
	}
	public void setRFC3161TimeStampToken(byte[] timeStampToken) {
		this.RFC3161TimeStampToken = timeStampToken;
	}
	public URI getSignatureType() {
		return signatureType;
	}
	public void setSignatureType(URI signatureType) {
		this.signatureType = signatureType;
	}
}
