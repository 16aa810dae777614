package com.adobe.livecycle.generatepdf.client;

import com.adobe.idp.dsc.DSCError;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.ExceptionStackTrace;

import java.io.Serializable;

public class PDFGBaseException extends DSCException implements Serializable
{
	/**
		 * The serialVersionUID needed for the Serializable interface.
		 */
		private static final long serialVersionUID = 6464316886653262389L;

		/**
	 * Creates a new instance of <code>PDFGBaseException</code> with a specified
	 * <code>DSCError</code> and <code>ExceptionStackTrace</code>.
	 * @param error DSCError for this exception.
	 * @param trace ExceptionStackTrace for this exception.
	 */
	public PDFGBaseException (DSCError error, ExceptionStackTrace trace)
		{
			super(error, trace);
		}

	/**
	 * Creates a new instance of <code>PDFGBaseException</code> with a specified
	 * <code>DSCError</code> and a causing throwable.
	 * @param error DSCError for this exception.
	 * @param cause causing exception.
	 */
	public PDFGBaseException (DSCError error, Throwable cause)
		{
			super(error, cause);
		}
	
	/**
	 * Creates a new instance of <code>PDFGBaseException</code> with the given
	 * <code>DSCError</code> and a <code>null</code> root cause.
	 * @param error DSCError for this exception.
	 */
	public PDFGBaseException (DSCError error)
		{
			super(error);
		}

	/**
	 * @return error code associated with the exception.
	 */
	public int getErrorCode ()
	{
		return -1;
	}
}
