/*
 * Builds an exception whose message comes from a subclass-supplied properties table and whose
 * stack text is kept as a flat string. Each constructor resolves the message, records its own
 * frames and then any chained throwable's frames into stackTrace, appends the cause's messages,
 * and finally logs both. The logging step runs last so that it reports the finished message and
 * trace. The subclass hooks choose the message table, the fallback text and the two log levels.
 */
package com.adobe.livecycle.signatures.client.spi.types.exceptions;

import com.adobe.logging.AdobeLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.logging.Level;

public abstract class CommonBaseException extends Exception implements
		Serializable {

	protected static AdobeLogger logger;
	protected String errMsg = "";
	/**
	 * Text of this exception's frames followed by any cause's frames; printStackTrace prints this
	 * instead of the standard trace.
	 */
	protected StringBuffer stackTrace = new StringBuffer("");

	protected abstract Properties getProps();

	protected abstract String getDefaultErrMsg();

	protected abstract Level getMsgLogLevel();

	protected abstract Level getTraceLogLevel();

	public CommonBaseException() {
		super("");
		setErrMsg("", null);
		fillStackTrace(this);
		logException();
	}

	public CommonBaseException(String errorMsg) {
		super("");
		fillStackTrace(this);
		setErrMsg(errorMsg, null);
		logException();
	}

	public CommonBaseException(Throwable chainedException) {
		super("", null);
		fillStackTrace(this);
		fillStackTrace(chainedException);
		setErrMsg("", null);
		appendErrMsg(chainedException);
		logException();
	}

	public CommonBaseException(String errorMsg, Throwable chainedException) {
		super("", null);
		setErrMsg(errorMsg, null);
		fillStackTrace(this);
		fillStackTrace(chainedException);
		appendErrMsg(chainedException);
		logException();
	}

	public CommonBaseException(String errorMsg, Object[] params) {
		super("");
		fillStackTrace(this);
		setErrMsg(errorMsg, params);
		logException();
	}

	public CommonBaseException(String errorMsg, Object[] params,
			Throwable chainedException) {
		super("", null);
		setErrMsg(errorMsg, params);
		fillStackTrace(this);
		fillStackTrace(chainedException);
		appendErrMsg(chainedException);
		logException();
	}

	/**
	 * Returns the composed errMsg, not the empty string passed to super.
	 */
	public String getMessage() {
		return errMsg;
	}

	/**
	 * Prints the message line and then the stored trace text, so the output format differs from
	 * Throwable's default.
	 */
	public void printStackTrace() {
		System.err.print(getMessage() + "\n");
		System.err.print(stackTrace);
	}

	public void printStackTrace(PrintStream s) {
		s.print(getMessage() + "\n");
		s.print(stackTrace);
	}

	public void printStackTrace(PrintWriter w) {
		w.print(getMessage() + "\n");
		w.print(stackTrace);
	}

	/**
	 * Loads message strings from a resource relative to currentClass; a missing file or an
	 * IOException only logs a warning and leaves properties unchanged.
	 */
	protected static void initProps(String fileName, Properties properties,
			Class currentClass) {
		try (InputStream is = currentClass.getResourceAsStream(fileName)) {
			if (is != null) {
				properties.load(is);

			} else {
				logger.log(Level.WARNING,
						"File containing Message Strings not initialised.");
			}
		} catch (IOException e) {
			logger.log(Level.WARNING,
					"File containing Message Strings not initialised.");
		}
	}

	/**
	 * The first call receives this exception, while stackTrace is still empty, and lists its
	 * frames; later calls add a cause under a " Caused By: " header.
	 */
	private void fillStackTrace(Throwable e) {
		if (!"".equals(stackTrace.toString())) {
			if (e instanceof CommonBaseException) {
				String msg = ((CommonBaseException) e).getStringStackTrace();
				// Indents the nested trace by putting a space after every newline.
				msg = msg.replaceAll("\\n", "\\\n ");
				if (!(msg == null || "".equals(msg))) {
					stackTrace.append(" Caused By: " + e.getClass().getName()
							+ " \n");
					stackTrace.append(msg);
				}
			} else {
				if (e != null) {
					StackTraceElement[] st = e.getStackTrace();
					if (st != null) {
						stackTrace.append(" Caused By: "
								+ e.getClass().getName() + " \n");
						for (int i = 0; i < st.length; i++) {
							stackTrace.append(" " + st[i].toString() + "\n");
						}
					}
				}
			}
		} else {
			if (e != null) {
				StackTraceElement[] st = e.getStackTrace();
				if (st != null) {
					for (int i = 0; i < st.length; i++) {
						stackTrace.append(" " + st[i].toString() + "\n");
					}
				}
			}
		}

	}

	/**
	 * With no table, or no entry for errorMsgId, the text is the default message, a space and the
	 * id; e.g. default "Error", id "E1" gives "Error E1".
	 */
	private void setErrMsg(String errorMsgId, Object[] params) {
		Properties currentProps = getProps();
		if (currentProps == null) {
			// use default error message
			errMsg = getDefaultErrMsg() + " ";			
			errMsg = errMsg + errorMsgId;
		} else {
			String rawMsg = currentProps.getProperty(errorMsgId);
			String formatedMsg = "";
			if (rawMsg != null) {
				// E.g. entry "Bad value {0}" with params {"7"} gives "E1 Bad value 7".
				formatedMsg = MessageFormat.format(rawMsg, params);
				errMsg = errorMsgId + " " + formatedMsg;
			} else {
				// use default error message
				errMsg = getDefaultErrMsg() + " ";				
				errMsg = errMsg + errorMsgId;
			}
		}
		// Adds " (in the operation : name)", taken from the first frame of this exception's trace.
		errMsg = errMsg + getCallerInformation();
	}

	private void appendErrMsg(Throwable e) {
		if (e != null) {
			// A cause of this type already carries its own cause chain in its message, so only
			// that message is appended.
			if (e instanceof CommonBaseException) {
				String em = (e).getMessage();
				if (!(em == null || "".equals(em))) {
					em = em.replaceAll("\\n", "\\\n ");
					errMsg = errMsg + "\n Caused By: "+ em;
				}
			} else {
				// Walks the whole cause chain, adding each message and its top frame's file name
				// joined directly to the line number, e.g. "(Foo.java42)".
				Throwable c = e;
				do {
					String em = c.getMessage();
					if (!(em == null || "".equals(em))) {
						em = em.replaceAll("\\n", "\\\n ");						
					}
					errMsg = errMsg + "\n Caused By: "+ em;
					if (c.getStackTrace().length > 0 && null!=c.getStackTrace()[0]){
						errMsg = errMsg + "(" + c.getStackTrace()[0].getFileName() + c.getStackTrace()[0].getLineNumber()+")";
					}
					c = c.getCause();
				} while (c!=null);
			}
		}
	}

	private String getCallerInformation() {
		StringBuffer buffer = new StringBuffer("");
		StackTraceElement[] stack = getStackTrace();
		if(stack.length > 0)
			buffer.append(" (in the operation : ").append(stack[0].getMethodName()).append(")");
		
		return buffer.toString();
	}



	private String getStringStackTrace() {
		return stackTrace.toString();
	}

	/**
	 * A level that is null or OFF turns off that part of the logging; message and trace are logged
	 * separately.
	 */
	private void logException() {
		if (getMsgLogLevel() != null && !Level.OFF.equals(getMsgLogLevel()))
			logger.log(getMsgLogLevel(), getMessage());
		if (getTraceLogLevel() != null && !Level.OFF.equals(getTraceLogLevel()))
			logger.log(getTraceLogLevel(), "\n" + getStringStackTrace());
	}

}
