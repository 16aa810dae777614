/*
 * Serializable bundle of settings for requesting a timestamp from a timestamp authority. It holds
 * the server URL and credentials, whether to send a nonce, the hash algorithm, the revocation
 * check style and the size of the timestamp block reserved in the PDF. The full constructor
 * replaces an out-of-range block size with the default. The no-argument constructor supplies
 * defaults for every setting, and the setters later assign values directly without any range
 * check.
 */
package com.adobe.livecycle.signatures.client.types;

import com.adobe.livecycle.signatures.pki.client.types.common.HashAlgorithm;
import com.adobe.livecycle.signatures.pki.client.types.common.RevocationCheckStyle;

import java.io.Serializable;

public class TSPOptionSpec implements Serializable {

	private static final long serialVersionUID = -3920827908241085518L;

	private String  tspServerURL = null;
	//whether a nonce is sent with the timestamp query
	private boolean tspSendNonce; 
	private HashAlgorithm   tspHashAlgorithm;
	//Holds tsp block size allocated in the PDF 
	private Integer tspSize; 
	//credentials for time stamp authorities that require authentication
	private String tspServerUsername;
	private String tspServerPassword;
	//revocation checking style used for the time stamp
	private RevocationCheckStyle tspRevocationCheckStyle;
	
	public final static Integer MIN_TSP_SIZE = new Integer(64); //minimum tspSize in bytes
	public final static Integer MAX_TSP_SIZE = new Integer (10*1024); //maximum tspSize in bytes
	/**
	 * 4096 bytes; used both as the no-argument default and as the fallback for an out-of-range
	 * size.
	 */
	public final static Integer DEFAULT_TSP_SIZE = new Integer(4*1024); //default value of tspSize;
	
	public TSPOptionSpec(RevocationCheckStyle revCheckStyle, HashAlgorithm hashAlgo, Integer tspSize, boolean sendNonce, String serverURL, String username, String password){
		this.tspRevocationCheckStyle = revCheckStyle;
		this.tspHashAlgorithm = hashAlgo;
		this.tspSendNonce = sendNonce;
		this.tspServerURL  = serverURL;
		this.tspServerPassword = password;
		this.tspServerUsername = username;
		// A positive compareTo result on MIN means the size is below 64, and a negative result on
		// MAX means it is above 10240. For example, 32 or 20000 become 4096, while 64 and 10240
		// are kept because both bounds are inclusive. A null tspSize throws NullPointerException
		// from compareTo.
		if(MIN_TSP_SIZE.compareTo(tspSize) > 0 || MAX_TSP_SIZE.compareTo(tspSize) < 0){
			//setting tspSize to DEFAULT_TSP_SIZE
			this.tspSize = DEFAULT_TSP_SIZE;
		}
		else{
			this.tspSize = tspSize;
		}
	}
	
	/**
	 * Defaults are best-effort revocation checking, SHA1, a 4096-byte block and a nonce, with no
	 * server URL or credentials.
	 */
	public TSPOptionSpec(){
		this(RevocationCheckStyle.BestEffort, HashAlgorithm.SHA1, DEFAULT_TSP_SIZE, true, null, null, null);
	}
	
	public boolean isTspSendNonce() {
		return tspSendNonce;
	}

	public void setTspSendNonce(boolean sendNonce) {
		this.tspSendNonce = sendNonce;
	}


	public HashAlgorithm getTspHashAlgorithm() {
		return tspHashAlgorithm;
	}

	public void setTspHashAlgorithm(HashAlgorithm tspHashAlgorithm) {
		this.tspHashAlgorithm = tspHashAlgorithm;
	}

	public String getTspServerPassword() {
		return tspServerPassword;
	}

	public void setTspServerPassword(String tspServerPassword) {
		this.tspServerPassword = tspServerPassword;
	}

	public String getTspServerURL() {
		return tspServerURL;
	}

	public void setTspServerURL(String tspServerURL) {
		this.tspServerURL = tspServerURL;
	}

	public String getTspServerUsername() {
		return tspServerUsername;
	}

	public void setTspServerUsername(String tspServerUsername) {
		this.tspServerUsername = tspServerUsername;
	}

	public Integer getTspSize() {
		return tspSize;
	}

	/**
	 * Unlike the constructor, this accepts any value, including null or sizes outside 64 to 10240.
	 */
	public void setTspSize(Integer tspSize) {
		this.tspSize = tspSize;
	}

	public RevocationCheckStyle getTspRevocationCheckStyle() {
		return tspRevocationCheckStyle;
	}

	public void setTspRevocationCheckStyle(RevocationCheckStyle revocationCheckStyle) {
		this.tspRevocationCheckStyle = revocationCheckStyle;
	}
	
}
