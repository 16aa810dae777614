package com.adobe.livecycle.generatepdf.client;

import com.adobe.idp.dsc.ExceptionStackTrace;

import java.io.Serializable;

/**
 * An exception thrown when all other more specific error types don't apply.
 *
 */
public class ConversionException extends PDFGBaseException implements Serializable {
  private static final long serialVersionUID = 6464316886653262387L;
  /**
   * error code
   */
  private final int errorCode;
	
  /**
   * optional conversion log
   */
  private String conversionLog;
	

  /**
   * Constructs a new ConversionException with the specified error code. The message of the
   * exception will be built using the error code as a key, to a message table wich returns the 
   * appropriate error message. 
   * @param errorCode the error code
   */
  public ConversionException(int errorCode) {
    super(new PDFGError(errorCode));
    this.errorCode = errorCode;
  }
	
  /**
   * Constructs a new ConversionException with the specified error code and additional 
   * information message. The message of the exception will be built using the error code 
   * as a key, to a message table which will return the appropriate error message. Then,
   * the additional information will be appended to the resultant message.
   * 
   * @param errorCode the error code
   * @param additionalInfo information that will be appended to the resultant message
   */
  public ConversionException(int errorCode, String additionalInfo) {
    super(new PDFGError(errorCode, additionalInfo));
    this.errorCode = errorCode;
  }
	
  /**
   * Constructs a new ConversionException with the specified error code, additional 
   * information message and causing throwable. The message of the exception will be built
   * using the error code as a key, to a message table which will return the appropriate
   * error message. Then, the additional information will be appended to the resultant message
   * 
   * @param errorCode the error code
   * @param additionalInfo information that will be appended to the resultant message
   * @param cause the throwable that caused the ConversionException
   */
  public ConversionException(int errorCode, String additionalInfo, Throwable cause) {
    super(new PDFGError(errorCode, additionalInfo), new ExceptionStackTrace(cause));
    this.errorCode = errorCode;
  }
	
  /**
   * Constructs a new ConversionException with the specified error code and causing 
   * throwable. The message of the exception will be built using the error code 
   * as a key, to a message table which will return the appropriate error message. 
   * Then, the message for the causing throwable will be appended to the resultant message
   * 
   * @param errorCode the error code
   * @param cause the throwable that caused the ConversionException
   */
  public ConversionException(int errorCode, Throwable cause) {
    super(new PDFGError(errorCode, cause), new ExceptionStackTrace(cause));
    this.errorCode = errorCode;
  }
	
  @Override
  public int getErrorCode() {
    return errorCode;
  }

  /**
   * Returns the eventual log from this ConversionException, or null if 
   * there is no log.
   * 
   * @return the log or null if no log
   */
  public String getConversionLog() {
    return conversionLog;
  }

  /**
   * Sets a conversion log message for this ConversionException
   * 
   * @param conversionLog the conversion log message
   */
  public void setConversionLog(String conversionLog) {
    this.conversionLog = conversionLog;
  }
}
