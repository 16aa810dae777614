package com.adobe.livecycle.convertpdfservice.exception;

import com.adobe.livecycle.convertpdfservice.logging.ConvertPdfLogger;

import java.util.logging.Level;

/**
 * Exception class for the ConvertPDF Service.
 * 
 */
public class ConvertPdfException extends Exception {
	public ConvertPdfException() {
		super();
	}

	/**
	 * Create a new exception with the specified exception object.
	 * 
	 * @param e
	 *            Previously thrown exception
	 */
	public ConvertPdfException(Exception e) {
		super(e);
	}

	/**
	 * Create a new exception with the specified reason.
	 * 
	 * @param reason
	 *            reason to be thrown
	 */
	public ConvertPdfException(String reason) {
		super(reason);
	}

	/**
	 * Create a new exception with the specified reason and exception.
	 * 
	 * @param reason
	 *            reason to be thrown
	 * @param e
	 *            Previously thrown exception
	 */
	public ConvertPdfException(String reason, Throwable e) {
		super(reason, e);
	}

	/**
	 * Create a new exception whose message is looked up by resource ID, optionally logging it.
	 */
	public ConvertPdfException(String resourceID, Level level, boolean log) {
		this(ConvertPdfLogger.getResourceString(resourceID));

		if (log) {
			ConvertPdfLogger.logMessage(this.getClass(), level, resourceID);
		}
	}

	/**
	 * Create a new exception whose message is looked up by resource ID and filled with the given arguments,
	 * optionally logging it.
	 */
	public ConvertPdfException(String resourceID, String[] args, Level level,
			boolean log) {
		this(ConvertPdfLogger.getResourceString(resourceID, args));

		if (log) {
			ConvertPdfLogger.logMessage(this.getClass(), level, resourceID,
					args);
		}
	}
}
