/*
 * Serves as the base for the external PKI exceptions by loading a message table once per class
 * load. It hands that table, a default message and two log levels to CommonBaseException through
 * overridden hooks. Every constructor only forwards to the matching superclass constructor, and
 * implementing ExceptionMsgIds brings the id constants into scope for subclasses.
 */
package com.adobe.livecycle.signatures.client.spi.types.exceptions;

import com.adobe.logging.AdobeLogger;

import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;

public class ExternalPKIBaseException

extends CommonBaseException implements ExceptionMsgIds {
	
	
	protected static String defaultErrMsg = "ALC-EPKI-300-000 Generic SignaturesBaseException ";
	private static final long serialVersionUID = -3920827908241085518L;

	/**
	 * Shared by every instance and subclass; only the static block below assigns it.
	 */
	private static Properties props;

	static {
		logger = AdobeLogger
				.getAdobeLogger(
						"com.adobe.livecycle.signatures.client.types.exceptions.SignaturesBaseException",
						"com.adobe.livecycle.signatures.client.types.exceptions.DSSExceptionMsgs");
		props = new Properties();
		// Copies each key and its string from the logger's resource bundle into props;
		// ResourceBundle keys are strings, so the cast holds.
		ResourceBundle rb = logger.getResourceBundle();
		Enumeration en = rb.getKeys();
		while (en.hasMoreElements()) {
			String k = (String) en.nextElement();
			props.put(k, rb.getString(k));
		}
	}

	public ExternalPKIBaseException() {
		super();		
	}

	public ExternalPKIBaseException(String arg0) {
		super(arg0);		
	}

	public ExternalPKIBaseException(Throwable arg0) {
		super(arg0);		
	}

	public ExternalPKIBaseException(String arg0, Throwable arg1) {
		super(arg0, arg1);		
	}

	public ExternalPKIBaseException(String errorMsg, Object[] params) {
		super(errorMsg, params);		
	}

	public ExternalPKIBaseException(String errorMsg, Object[] params,
			Throwable chainedException) {
		super(errorMsg, params, chainedException);		
	}

	protected String getDefaultErrMsg() {
		return defaultErrMsg;
	}

	protected Properties getProps() {
		return props;
	}

	protected Level getMsgLogLevel() {
		return Level.SEVERE;
	}

	protected Level getTraceLogLevel() {
		return Level.FINEST;
	}

}
