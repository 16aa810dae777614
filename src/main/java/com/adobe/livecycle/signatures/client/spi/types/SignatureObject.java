/*
 * Carries a signature as three values: a URI, a Timestamp and the signature's raw bytes. The
 * constructor fills all three at once, and each value can be replaced through its setter. Because
 * the class is Serializable, every field type, Timestamp included, must be serializable too.
 */
package com.adobe.livecycle.signatures.client.spi.types;

import java.io.Serializable;
import java.net.URI;

public class SignatureObject implements Serializable {

	private static final long serialVersionUID = -3920827908241085518L;

	private URI signature;
	private Timestamp timestamp;
	private byte[] signatureBytes;
	
	public SignatureObject(URI signature, Timestamp timestamp, byte[] signatureBytes){
		this.signature = signature;
		this.timestamp = timestamp;
		this.signatureBytes = signatureBytes;
	}
	
	public URI getSignature() {
		return signature;
	}
	public void setSignature(URI signature) {
		this.signature = signature;
	}
	public byte[] getSignatureBytes() {
		return signatureBytes;
	}
	public void setSignatureBytes(byte[] signatureBytes) {
		this.signatureBytes = signatureBytes;
	}
	public Timestamp getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(Timestamp timestamp) {
		this.timestamp = timestamp;
	}
	

}
