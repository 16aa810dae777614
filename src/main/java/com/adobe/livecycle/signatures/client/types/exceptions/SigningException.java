package com.adobe.livecycle.signatures.client.types.exceptions;

import java.io.Serializable;

/**
 * @class SigningException
 * 
 * <p>
 * Exception thrown by the signature services when signing fails.
 * </p>
 */
public class SigningException extends SignaturesBaseException implements Serializable 
{
	/**
	 * @field serialVersionUID
	 * 
	 * <p>
	 * Needed in order to implement the java.io.Serializable interface.
	 * </p>
	 */
	private static final long serialVersionUID = -3920827908241085518L;
	

	/**
	 * @constructor SigningException
	 */
	public SigningException()
	{
		super("");
	}
	
	
	/**
	 * @constructor SigningException
	 * @param errorMsg The error message that will be used to build 
	 * the SignaturesBaseException stack trace.
	 */
	public SigningException(String errorMsg)
	{
		super(errorMsg);
	}
	
	
	/**
	 * @constructor SigningException
	 * @param chainedException Two cases: Either the input argument is 
	 * a SignaturesBaseException instance or it's not. In the first case 
	 * we only append this Exception stack trace to the current object 
	 * stack trace as this Exception will have a user friendly message. 
	 * If the input argument is not a SignaturesBaseException instance 
	 * then we might have something like a NullPointerException with a  
	 * default error message like "null pointer exception" which is not 
	 * very useful to the DSS Client. If that's the case then we super 
	 * this Exception with a generic error message (e.g. ALC-XXX-100-000 
	 * generic DSS Exception ) and we append the chained exception stack 
	 * trace.
	 */
	public SigningException(Throwable chainedException)
	{
		super(chainedException);
	}
	
	
	/**
	 * @constructor SigningException
	 * @param errorMsg The error message that will be used to build 
	 * the SignaturesBaseException stack trace.
	 * @param chainedException Two cases: Either the input argument is 
	 * a SignaturesBaseException instance or it's not. In the first case 
	 * we only append this Exception stack trace to the current object 
	 * stack trace as this Exception will have a user friendly message. 
	 * If the input argument is not a SignaturesBaseException instance 
	 * then we might have something like a NullPointerException with a  
	 * default error message like "null pointer exception" which is not 
	 * very useful to the DSS Client. If that's the case then we super 
	 * this Exception with a generic error message (e.g. ALC-XXX-100-000 
	 * generic DSS Exception ) and we append the chained exception stack 
	 * trace.
	 */
	public SigningException(String errorMsg,Throwable chainedException)
	{
		super(errorMsg,chainedException);
	}
	
	
	/**
	 * @constructor SigningException
	 * @param errorMsgId The key used to search for the correct error
	 * message is the properties resource bundle.
	 * @param params The parameters that will be used to format the 
	 * actual error message which will be built using the error message id key.
	 * @param chainedException Two cases: Either the input argument is 
	 * a SignaturesBaseException instance or it's not. In the first case 
	 * we only append this Exception stack trace to the current object 
	 * stack trace as this Exception will have a user friendly message. 
	 * If the input argument is not a SignaturesBaseException instance 
	 * then we might have something like a NullPointerException with a  
	 * default error message like "null pointer exception" which is not 
	 * very useful to the DSS Client. If that's the case then we super 
	 * this Exception with a generic error message (e.g. ALC-XXX-100-000 
	 * generic DSS Exception ) and we append the chained exception stack 
	 * trace.
	 */
	public SigningException(String errorMsgId,Object params[],Throwable chainedException) {
		super(errorMsgId,params,chainedException);
	}
	
	
	/**
	 * @constructor SigningException
	 * @param errorMsgId The key used to search for the correct error
	 * message is the properties resource bundle.
	 * @param params The parameters that will be used to format the 
	 * actual error message which will be built using the error message id key.
	 */
	public SigningException(String errorMsgId,Object params[])
	{
		super(errorMsgId,params);
	}
	

	
}
