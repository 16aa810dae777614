/*
 * Signals a signing failure; it adds no state and takes its message table and log levels from
 * ExternalPKIBaseException.
 */
package com.adobe.livecycle.signatures.client.spi.types.exceptions;

import java.io.Serializable;

public class SigningException extends

ExternalPKIBaseException implements Serializable {

	private static final long serialVersionUID = -3920827908241085518L;

	/**
	 * Passes an empty message instead of calling the no-argument superclass constructor, so even
	 * this form goes through the message-taking path.
	 */
	public SigningException() {
		super("");		
	}

	public SigningException(String errorMsg) {
		super(errorMsg);		
	}

	public SigningException(Throwable chainedException) {
		super(chainedException);		
	}

	public SigningException(String errorMsg, Throwable chainedException) {
		super(errorMsg, chainedException);		
	}

	public SigningException(String errorMsg, Object[] params) {
		super(errorMsg, params);		
	}

	public SigningException(String errorMsg, Object[] params,
			Throwable chainedException) {
		super(errorMsg, params, chainedException);		
	}

}
