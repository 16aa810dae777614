package com.adobe.livecycle.generatepdf.client;

import com.adobe.idp.dsc.ExceptionStackTrace;

import java.io.Serializable;

/**
 * Throws an exception when the unknown input file extension or the input content
 * type cannot be determined for one of the given file type that is not allowed,
 * given the restrictions specified in the service configuration.
 * 
 */
public class FileFormatNotSupportedException extends PDFGBaseException implements Serializable {
	// static fields	
	/**
	 * the serialVersionUID needed for the Serializable interface.
	 */
	private static final long serialVersionUID = 6464316886773262387L;
	
	// public fields
	/**
	 * error code
	 */
	public final int errorCode;
	
	// constructors
	/**
	 * Constructor whith error code passed, as a formal parameter.
	 * @param errorCode code of error
	 */
	public FileFormatNotSupportedException(int errorCode) {
		super(new PDFGError(errorCode));
		this.errorCode = errorCode;
	}
	
	/**
	 * Constructor whith error code passed, as a formal parameter.
	 * An additional message is appended at the end of the error
	 * base message.
	 * 
	 * @param errorCode code of error
	 * @param additionalInfo String to append to the base error message
	 */
	public FileFormatNotSupportedException(int errorCode, String additionalInfo) {
		super(new PDFGError(errorCode, additionalInfo));
		this.errorCode = errorCode;
	}
	
	/**
	 * Constructor which assigns an error code and a
	 * causing exception to the represented error.
	 * The causing exception's information will be encapsuled in an
	 * ExceptionStackTrace.
	 * 
	 * @param errorCode code of error
	 * @param additionalInfo String to append to the base error message
	 * @param cause causing exception
	 * @see  com.adobe.idp.dsc.ExceptionStackTrace
	 */
	public FileFormatNotSupportedException(int errorCode, String additionalInfo, Throwable cause) {
		super(new PDFGError(errorCode, additionalInfo), new ExceptionStackTrace(cause));
		this.errorCode = errorCode;
	}

	/**
	 * Constructor which assigns an error code and a
	 * causing exception to the represented error.
	 * The causing exception's information will be encapsuled in an
	 * ExceptionStackTrace.
	 * 
	 * @param errorCode code of error
	 * @param cause causing exception.
	 * @see  com.adobe.idp.dsc.ExceptionStackTrace
	 */
	public FileFormatNotSupportedException(int errorCode, Throwable cause) {
		super(new PDFGError(errorCode, cause), new ExceptionStackTrace(cause));
		this.errorCode = errorCode;
	}

	// public methods
	/**
	 * @return error code associated with the exception.
	 */
	@Override
	public int getErrorCode() {
		return errorCode;
	}
	
}
