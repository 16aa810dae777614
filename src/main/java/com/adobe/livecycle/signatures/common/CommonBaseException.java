package com.adobe.livecycle.signatures.common;

import com.adobe.logging.AdobeLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.logging.Level;

/**
 * 
 * General base class used to throw Exceptions from the LiveCycle signature services.
 * The subclasses of this class should define the following:
 * 1. The context/scope of the operation ie; Which part of the digital signatures services it affects
 * like signing, signature validation, signature status etc.
 * 2. Type of Exception (security, resource etc)
 * 3. Sequence Number
 * Subclasses supply the Properties holding the message Strings, the default error message and the log levels.
 * Message Strings can be loaded into the Properties using the initProps method.
 * This is all used particularly during building of the Exception stack trace. The stack trace has the following format:
 * <pre> 
 * PREFIX_EXCEPTION_CODE Error Message here. Caused By: (CLASS_NAME) Error Message Chained
 * Exception 1 Stack trace 
 * Exception 2 Stack trace 
 * Exception n Stack trace
 * </pre>
 * 
 */



public abstract class CommonBaseException extends Exception implements Serializable {
    
    /**
	 * A logger
	 */
	protected static AdobeLogger logger ;
    
    /**
	 * The error message is generated using the error message ID which has been passed
	 * to the constructor along with the parameters also passed to the constructor and
	 * taking into account the error message (formatted) of Caused by this Exception.
	 */
	protected String errMsg = "";
	
	/**
	 * The stack trace for this Exception built using the following format:
	 * <pre> 
	 * PREFIX_EXCEPTION_CODE Error Message here. Caused By: (CLASS_NAME) Error Message Chained
	 * Exception 1 Stack trace 
	 * Exception 2 Stack trace 
	 * Exception n Stack trace
	 * </pre>
	 * The Exception will append the stack trace to this String and the Caller will print the stack trace.
	 */
	protected StringBuffer stackTrace = new StringBuffer("");

    /**
     * Method to be implemented by each class. This method returns the properties object from which the
     * messages are to be retreived
     */
    protected abstract Properties getProps();
    
    /**
     * Method to be implemented by each class to return the default error message
     */
    protected abstract String getDefaultErrMsg();
    
    /**
     * Method to be implemented by each class to return the log level for the message logger
     */
    protected abstract Level getMsgLogLevel();
    
    /**
     * Method to be implemented by each class to return the log level for the stack trace logger
     */
    protected abstract Level getTraceLogLevel();
    
	/**
	 * Constructor
	 */
	public CommonBaseException()
	{
		super("");
		setErrMsg("", null);
		fillStackTrace(this);
		logException();
	}
	
	
	/**
	 * Constructor
	 * @param errorMsg: The error message that will be used to build the SignaturesBaseException stack trace.
	 */
	public CommonBaseException(String errorMsg)
	{
		super("");
		fillStackTrace(this);
		setErrMsg(errorMsg, null);
		logException();
	}
	
	
	/**
	 * Constructor
	 * @param chainedException If the parameter is not a CommonBaseException we append the messages of its cause
     * chain to the error message. If the chainedException is in fact an exception of the same type, we append its
     * message. In both cases its stack trace is appended to the stack trace.
	 */
	public CommonBaseException(Throwable chainedException)
	{
		super("", null);
		fillStackTrace(this);
		fillStackTrace(chainedException);
		setErrMsg("", null);
		appendErrMsg(chainedException);
		logException();
	}
	
	/**
	 * Constructor
	 * @param errorMsg The error message that will be used to build the SignaturesBaseException stack trace.
	 * @param chainedException If the parameter is not a CommonBaseException we append the messages of its cause
     * chain to the error message. If the chainedException is in fact an exception of the same type, we append its
     * message. In both cases its stack trace is appended to the stack trace.
	 */
	
	public CommonBaseException(String errorMsg,Throwable chainedException)
	{
		super("", null);
		setErrMsg(errorMsg, null);
		fillStackTrace(this);
		fillStackTrace(chainedException);
		appendErrMsg(chainedException);
		logException();
	}
	
	/**
	 * 
	 * @param errorMsgId The key used to search for the correct error message is the properties resource bundle.
	 * @param params The parameters that will be used to format the actual error message which will be built using
	 * the error message id key.
	 */
	public CommonBaseException(String errorMsgId,Object params[])
	{
		super("");
		fillStackTrace(this);
		setErrMsg(errorMsgId, params);
		logException();
	}	

	/**
	 * 
	 * @param errorMsgId The key used to search for the correct error message is the properties resource bundle.
	 * @param params The parameters that will be used to format the actual error message which will be built using
	 * the error message id key.
	 * @param chainedException An exception to append
	 */
	public CommonBaseException(String errorMsgId,Object params[],Throwable chainedException)
	{
		super("", null);
		setErrMsg(errorMsgId, params);
		fillStackTrace(this);
		fillStackTrace(chainedException);
		appendErrMsg(chainedException);
		logException();
	}	

	public String getMessage() {
		return errMsg;
	}
	
	
	public void printStackTrace(){
		System.err.print(this.getMessage() + "\n");
		System.err.print(this.stackTrace);
	}
	
	
	public void printStackTrace(PrintStream s) {
		s.print(this.getMessage() + "\n");
		s.print(this.stackTrace);
	}
	
	
	public void printStackTrace(PrintWriter w) {
		w.print(this.getMessage() + "\n");
		w.print(this.stackTrace);
	}
	
	
	protected static void initProps(String fileName, Properties properties, Class currentClass){	    	
        try (InputStream is = currentClass.getResourceAsStream(fileName)) {
            if (is != null) {
            	properties.load(is);
            }
            else {
            	logger.log(Level.WARNING , "File containing Message Strings not initialised.");
            }
            
         } catch (IOException e){
        	 logger.log(Level.WARNING , "File containing Message Strings not initialised.");
         }
    }

	/**
	 * If the stack trace is already set and the e is not a DSS exception then we append the stack
	 * trace of e to existent stack trace with a new line.
	 * If the stack trace is already set and the e is a DSS exception then we append the e stack trace
	 * to existent stack trace with a new line.
	 * If the stack trace is still empty, it is started with the stack trace of e.
	 */
	private void fillStackTrace(Throwable e) {
		if(!"".equals(this.stackTrace.toString())){
			if(e instanceof CommonBaseException){
				String msg = ((CommonBaseException) e).getStringStackTrace();
				msg = msg.replaceAll("\\n","\\\n ");
				if(msg != null && !"".equals(msg)){
					this.stackTrace.append(" Caused By: " + e.getClass().getName() + " \n");
					this.stackTrace.append(msg);
				}				
			}
			else{
				if(e != null){
					StackTraceElement st[] = e.getStackTrace();
					if(st != null){
						this.stackTrace.append(" Caused By: " + e.getClass().getName() + " \n");
						for(int i=0; i<st.length; i++){
							this.stackTrace.append(" " + st[i].toString() + "\n");
						}
					}
				}
			}
		}
		else{
			if(e != null){
				StackTraceElement st[] = e.getStackTrace();
				if(st != null){
					for(int i=0; i<st.length; i++){
						this.stackTrace.append(" " + st[i].toString() + "\n");
					}
				}
			}			
		}
	}
	
	/**
     * Sets the error message using the error message id passed along with the parameters (if any)
     * 
     * @param errorMsgId Used to retreive the message String from the properties file
     * @param params The parameters to be formatted in the error message String
     */
    private void setErrMsg(String errorMsgId, Object []params) {
    	Properties currentProps = getProps();
    	if(currentProps == null){
    		errMsg = getDefaultErrMsg() + " ";
    		errMsg += errorMsgId;    		
    	}
    	else{    		
	    	String rawMsg = currentProps.getProperty(errorMsgId);
	    	String formatedMsg = "";
	    	if(rawMsg != null){
	    		formatedMsg = MessageFormat.format(rawMsg, params);
	    		this.errMsg = errorMsgId + " " + formatedMsg;
	    	} else {
	    		errMsg = getDefaultErrMsg() + " ";
	    		errMsg += errorMsgId;
	    	}
    	} 
		this.errMsg += getCallerInformation();
    }
    
    /**
     * Append the error msg of the passed in exception to the current exception
     * 
     * @param e The exception (with a stack trace) with which the current exception is to be appended
     */
    private void appendErrMsg(Throwable e) {
		if(e != null){
			if(e instanceof CommonBaseException){				
				String em = e.getMessage();
				if(em != null && !"".equals(em)){
					em = em.replaceAll("\\n","\\\n ");
					this.errMsg += "\n Caused By: " + em;
				}				
			}
			else{
				Throwable c = e;
				do{
					String em = c.getMessage();
					if(em != null && !"".equals(em)){
						em = em.replaceAll("\\n","\\\n ");
					}
					this.errMsg += "\n Caused By: " + em;
					if(c.getStackTrace().length > 0 && null != c.getStackTrace()[0]){
	
						this.errMsg += "(" + c.getStackTrace()[0].getFileName() +  c.getStackTrace()[0].getLineNumber() + ")";
					}
					c = c.getCause();
				}while(c != null);
			}
		}
	}
    
    /**
	 * Uses the Java call stack information to help to determine which operation the caller was in
	 * <b>when</b> the exception was thrown.
	 *
	 *  @return The caller operation name (ie; the operation that the Caller was in when the Exception was thrown).
	 */
	private String getCallerInformation()
	{
		StringBuffer buffer = new StringBuffer("");
		StackTraceElement stack[] = getStackTrace();
		if(stack.length > 0){
			buffer.append(" (in the operation : ").append(stack[0].getMethodName()).append(")");
		}
		return buffer.toString();
	}
    
    private String getStringStackTrace(){
		return stackTrace.toString();
	}
    
    private void logException() {
    	if(getMsgLogLevel() != null && !Level.OFF.equals(getMsgLogLevel())){
    		logger.log(getMsgLogLevel(), this.getMessage());
    	}
    	if(getTraceLogLevel() != null && !Level.OFF.equals(getTraceLogLevel())){
    		logger.log(getTraceLogLevel(), "\n" + this.getStringStackTrace());
    	}
    }

    
    
}
