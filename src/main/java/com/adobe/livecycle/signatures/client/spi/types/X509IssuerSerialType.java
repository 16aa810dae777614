/*
 * Identifies a certificate by its issuer name and serial number. The no-argument constructor
 * leaves both fields null so they can be filled through setters, while the two-argument
 * constructor sets them directly.
 */
package com.adobe.livecycle.signatures.client.spi.types;

import java.io.Serializable;
import java.math.BigInteger;

public class X509IssuerSerialType implements Serializable {
	
	private static final long serialVersionUID = -3920827908241085518L;

	private String x509IssuerName;	
	/**
	 * BigInteger holds serial numbers of any length, including those beyond the range of long.
	 */
	private BigInteger x509SerialNumber;
	
	public X509IssuerSerialType() {
		super();
	}

	public X509IssuerSerialType(String issuerName, BigInteger serialNumber) {
		this.x509IssuerName = issuerName;
		this.x509SerialNumber = serialNumber;
	}
	
     public String getX509IssuerName() {
		return x509IssuerName;
	}

	public void setX509IssuerName(String x509IssuerName) {
		this.x509IssuerName = x509IssuerName;
	}

	public BigInteger getX509SerialNumber() {
		return x509SerialNumber;
	}

	public void setX509SerialNumber(BigInteger x509SerialNumber) {
		this.x509SerialNumber = x509SerialNumber;
	}	
}
