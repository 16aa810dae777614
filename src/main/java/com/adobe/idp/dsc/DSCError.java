package com.adobe.idp.dsc;

import java.io.Serializable;
import java.text.MessageFormat;

/**
 * Describes an error raised by a service: an error code and the details that go with it.
 */
public class DSCError implements Serializable {
	private static final long serialVersionUID = 1L;

	private final int errorCode;
	private final Object[] args;

	public DSCError(int errorCode) {
		this(errorCode, new Object[0]);
	}

	public DSCError(int errorCode, Object arg) {
		this(errorCode, new Object[] { arg });
	}

	public DSCError(int errorCode, Object arg1, Object arg2) {
		this(errorCode, new Object[] { arg1, arg2 });
	}

	public DSCError(int errorCode, Object[] args) {
		this.errorCode = errorCode;
		this.args = (args != null) ? args : new Object[0];
	}

	public String getComponentUID() {
		return "DSC";
	}

	/**
	 * The first detail, when there is one, is the message pattern for the others.
	 */
	public String getLocalizedMessage() {
		String text = getComponentUID() + "-" + errorCode;
		if (args.length > 0 && args[0] != null) {
			Object[] rest = new Object[args.length - 1];
			System.arraycopy(args, 1, rest, 0, rest.length);
			text += ": " + MessageFormat.format(args[0].toString(), rest);
		}
		return text;
	}

	public String getMessage() {
		return getLocalizedMessage();
	}

	public String toString() {
		return getClass().getName() + ": " + getMessage();
	}
}
