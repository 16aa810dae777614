package com.adobe.idp.dsc;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;

/**
 * The stack trace of a throwable, kept as text so that it crosses the wire whatever the throwable.
 */
public class ExceptionStackTrace implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String trace;

	public ExceptionStackTrace(Throwable t) {
		StringWriter out = new StringWriter();
		if (t != null) {
			t.printStackTrace(new PrintWriter(out));
		}
		this.trace = out.toString();
	}

	public String toString() {
		return trace;
	}
}
