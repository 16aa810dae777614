package com.adobe.livecycle.signatures.client.types.exceptions;

import com.adobe.livecycle.signatures.common.CommonBaseException;
import com.adobe.logging.AdobeLogger;

import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;

/**
 * @class SignaturesBaseException
 * 
 * General base class used to throw Exceptions from the LiveCycle signature services.
 */
public class SignaturesBaseException extends CommonBaseException implements ExceptionMsgIds
{

	//Default error message in case it's not found in the properties resource bundle
	protected static String defaultErrMsg = "ALC-DSS-300-000 Generic SignaturesBaseException ";
	
	/**
	 * 
	 * Needed in order to implement the java.io.Serializable interface.
	 * This field is the UID used to identify the serialized version
	 * of this object.
	 * 
	 */
	private static final long serialVersionUID = -3920827908241085518L;
	
	private static Properties props = new Properties();
	static {
		logger = AdobeLogger.getAdobeLogger("com.adobe.livecycle.signatures.client.types.exceptions.SignaturesBaseException","com.adobe.livecycle.signatures.client.types.exceptions.DSSExceptionMsgs");
		ResourceBundle rb = logger.getResourceBundle();
		for (Enumeration en = rb.getKeys(); en.hasMoreElements();) {
			String k = (String) en.nextElement();
			props.put(k,rb.getString(k));
		}
	}
	
	/**
	 * Constructor
	 */
	public SignaturesBaseException()
	{
		super();
	
	}
	
	
	/**
	 * Constructor
	 * @param errorMsg: The error message that will be used to build the SignaturesBaseException stack trace.
	 */
	public SignaturesBaseException(String errorMsg)
	{
		super(errorMsg);
	}
	
	
	/**
	 * Constructor
	 * @param chainedException Two cases: Either the input argument is a SignaturesBaseException instance or it's not.
	 * In the first case we only append this Exception stack trace to the current object stack trace as this Exception
	 * will have a user friendly message.
	 * If the input argument is not a SignaturesBaseException instance then we might have something like a 
	 * NullPointerException with a  default error message like "null pointer exception" which is not very useful
	 * to the DSS Client. If that's the case then we super this Exception with a generic error message (e.g. 
	 * ALC-XXX-100-000 generic DSS Exception ) and we append the chained exception stack trace.
	 */
	public SignaturesBaseException(Throwable chainedException)
	{
		super(chainedException);
	}
	
	/**
	 * Constructor
	 * @param errorMsg The error message that will be used to build the SignaturesBaseException stack trace.
	 * @param chainedException Two cases: Either the input argument is a SignaturesBaseException instance or it's not.
	 * In the first case we only append this Exception stack trace to the current object stack trace as this Exception
	 * will have a user friendly message.
	 * If the input argument is not a SignaturesBaseException instance then we might have something like a 
	 * NullPointerException with a  default error message like "null pointer exception" which is not very useful
	 * to the DSS Client. If that's the case then we super this Exception with a generic error message (e.g. 
	 * ALC-XXX-100-000 generic DSS Exception ) and we append the chained exception stack trace.
	 */
	
	public SignaturesBaseException(String errorMsg,Throwable chainedException)
	{
		super(errorMsg,chainedException);
	}
	
	/**
	 * 
	 * @param errorMsgId The key used to search for the correct error message is the properties resource bundle.
	 * @param params The parameters that will be used to format the actual error message which will be built using
	 * the error message id key.
	 * @param chainedException Two cases: Either the input argument is a SignaturesBaseException instance or it's not.
	 * In the first case we only append this Exception stack trace to the current object stack trace as this Exception
	 * will have a user friendly message.
	 * If the input argument is not a SignaturesBaseException instance then we might have something like a 
	 * NullPointerException with a  default error message like "null pointer exception" which is not very useful
	 * to the DSS Client. If that's the case then we super this Exception with a generic error message (e.g. 
	 * ALC-XXX-100-000 generic DSS Exception ) and we append the chained exception stack trace.
	 */
	public SignaturesBaseException(String errorMsgId,Object params[],Throwable chainedException)
	{
		super(errorMsgId,params,chainedException);
	}
	
	/**
	 * 
	 * @param errorMsgId The key used to search for the correct error message is the properties resource bundle.
	 * @param params The parameters that will be used to format the actual error message which will be built using
	 * the error message id key.
	 */
	public SignaturesBaseException(String errorMsgId,Object params[])
	{
		super(errorMsgId,params);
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
