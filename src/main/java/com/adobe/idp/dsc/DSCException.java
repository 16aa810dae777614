package com.adobe.idp.dsc;

/**
 * Raised when a service invocation fails; the failure of the service itself, when there is one,
 * is its cause.
 */
public class DSCException extends Exception {
	private static final long serialVersionUID = 1L;

	private final DSCError error;
	private final ExceptionStackTrace stackTrace;

	public DSCException(DSCError error, ExceptionStackTrace trace) {
		this.error = error;
		this.stackTrace = trace;
	}

	public DSCException(DSCError error, Throwable cause) {
		super(cause);
		this.error = error;
		this.stackTrace = null;
	}

	public DSCException(DSCError error) {
		this(error, (ExceptionStackTrace) null);
	}

	public String getMessage() {
		return (error != null) ? error.getMessage() : super.getMessage();
	}
}
