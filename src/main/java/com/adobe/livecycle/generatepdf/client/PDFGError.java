package com.adobe.livecycle.generatepdf.client;

import com.adobe.idp.dsc.DSCError;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Properties;

/*
 * PDFGError class encapsulates the error code and some details
 * related to a particular error. Client application can extract the error code and 
 * details related to the error.
 */
public class PDFGError extends DSCError {
	/**
	 * the serialVersionUID needed for the Serializable interface.
	 */
	private static final long serialVersionUID = 98763679809891L;

	private static final String GenericExceptionMessage = "An Exception Occured";

	/**
	 * PDG component ID
	 */
	protected static String m_componentUID = "PDG";

	/**
	 * The error code of this error.
	 */
	private int errorCode;
	
	/**
	 * If the thrown grave error is the encapsulation of other throwable 
	 * object, this string a textual representation of that thrown object
	 * (that one is usually called causing throwable).
	 */
	private String causingExceptionMessage = null;
	
	/**
	 * The language dependable error message. May be <code>null</code> if 
	 * this object's <code>getLocalizedMessage(Locale)</code> was not invoked.
	 */ 
	private String errorMessage = null;

	private Object[] params = null;

	private static Properties errorMsgs = new Properties();

	static {
		try {
			InputStream is = PDFGError.class.getResourceAsStream("PDGErrorMsgs.properties");
			errorMsgs.load(is);
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//Constructors
	
	/**
	 * Initialize an Grave with a error code first and then a Throwable which 
	 * caused this error.
	 * 
	 * @param errorCode Code of the error
	 * @param cause Throwable that caused this error
	 */
	public PDFGError(int errorCode, Throwable cause) {		
		super(errorCode);

		this.errorCode = errorCode;		

		if (cause != null) {
			
			// Gets textual representation from causing throwable		
			String causingExceptionLocalizedMsg = cause.getLocalizedMessage();			
			
			if (causingExceptionLocalizedMsg != null) {
				this.causingExceptionMessage = cause.getLocalizedMessage();				
			}
			else {
				this.causingExceptionMessage = "";			
			}
		}
		else {
			this.causingExceptionMessage = "";			
		}
	}

	/** 
	 * Init an Grave with a error code, the it will
	 * base <code>Grave</code> without details	
	 * @param errorCode Code of the error
	 */		
	public PDFGError(int errorCode) {
		super(errorCode);
		this.errorCode = errorCode;
	}

	/**
	 * Initialize an Grave with a error code and a Object
	 * @param errorCode Code of the error
	 * @param message details related to the error.
	 */ 
	public PDFGError(int errorCode, Object message) {
		super(errorCode, message);
		this.errorCode = errorCode;
		params = new Object[]{message};
	}

	/**
	 * Initialize an Grave with a error code and a Object, that is a two field
	 * @param errorCode Code of the error
	 * @param arg1 details related to the error.
	 * @param arg2 details related to the error. 
	 */
	public PDFGError(int errorCode, Object arg1, Object arg2) {
		super(errorCode, arg1, arg2);
		this.errorCode = errorCode;
		params = new Object[]{arg1,arg2};
	}

	/**
	 * Initialize an Grave with a error code and Object array
	 * @param errorCode Code of the error
	 * @param params details related to the error.
	 */   
	public PDFGError(int errorCode, Object[] params) {
		super(errorCode, params);
		this.params = params;
		this.errorCode = errorCode;
	}

	/**
	 * Returns the PDFG componentUID. This methods is needed because this class
	 * extends com.adobe.idp.dsc.DSCError. 
	 * @see com.adobe.idp.dsc.DSCError#getComponentUID()
	 */
	public String getComponentUID() {
		return m_componentUID;
	}
	
	//Methods
	
	/**
	 * Generate the localized message according to the default JVM locale.
	 * The error message is generated according to several factors. The first 
	 * one is the errorCode of this <code>PDFGError</code>: it will determine 
	 * the language independent part of the error message. The second is given 
	 * by the params assigned on construct-time (if any). If this error was 
	 * generated because of other exception, the causing <code>Throwable</code>
	 * <code>getLocalizedMessage()</code> method is appended to the the error
	 * message.
	 * 
	 * Finally the complete error message is prepended with the component UID and
	 * the module and error codes, taken from the last six digits of the error code. 
	 * 
	 *  @return the resultant error message, which is an internal API, USM's or 
	 *  causing <code>Throwable</code> error errorMessage. 
	 */
	public String getLocalizedMessage() {
		Locale locale = Locale.getDefault();
		return getLocalizedMessage(locale);
	}

	/**
	 * Generate the localized message according to the specified locale given.
	 * The error message is generated according to several factors. The first 
	 * one is the errorCode of this <code>PDFGError</code>: it will determine 
	 * the language independent part of the error message. The second is given 
	 * by the params assigned on construct-time (if any). If this error was 
	 * generated because of other exception, the causing <code>Throwable</code>
	 * <code>getLocalizedMessage()</code> method is appended to the error
	 * message.
	 * 
	 * Finally the complete error message is prepended with the component UID and
	 * the module and error codes, taken from the last six digits of the error code. 
	 * 
	 *  @param locale the locale to load details from, as much as possible.
	 *  @return the resultant error message, which is an internal API, USM's or 
	 *  causing <code>Throwable</code> error errorMessage. 
	 */
	public String getLocalizedMessage(Locale locale) {
		return getLocalizedMessage(locale.toString());
	} 
	
	public String getLocalizedMessage(String locale) {
		String errorMsg = ErrorCodeConversion.getErrorString(errorCode, locale);
		if (this.params != null && this.params.length > 0) {
			if (errorMsg == null && this.params[0] != null) {
				// errorCode not found in the error messages
			    errorMsg = this.params[0].toString();
			}
			try {
				errorMsg = MessageFormat.format(errorMsg, this.params);
			} catch (Exception e) {
			}
		}
		
		if (errorMsg == null) {
			errorMsg = ErrorCodeConversion.getErrorString(1000, locale);
		}		
		
		// Append causing exception details		
		if (this.causingExceptionMessage != null) {
			errorMsg = errorMsg + "\n" + this.causingExceptionMessage;
		}
		
		// Composing the final error message
		String errorCodeStr = "000" + this.errorCode + "";		
		String moduleCodeStr = "0000" + this.errorCode + "";		
		errorCodeStr = errorCodeStr.substring(errorCodeStr.length() - 3);
		int moduleCodeStrLen = moduleCodeStr.length();
		if (moduleCodeStrLen >= 6) {
			// Extraxt 4th digit to 6th digit
			moduleCodeStr = moduleCodeStr.substring(moduleCodeStrLen - 6, moduleCodeStrLen - 3);
		}
		
		//ALC-PDG-<modulecode>-<errorcode>-<message>. modulecode is usually 3 digits.
		return "ALC-PDG" + "-" + moduleCodeStr + "-" + 
			errorCodeStr + "-" + errorMsg;	
	}
	
	/**
	 * returns the error message by default using the defaultLocale
	 * @return the error message localized to the defaultLocale
	 */
	public String getMessage(){
		return getLocalizedMessage();
	}	

	@Override
	public String toString() {
		return super.toString();	
	}
}
