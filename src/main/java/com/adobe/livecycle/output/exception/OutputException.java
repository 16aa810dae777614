package com.adobe.livecycle.output.exception;

import com.adobe.livecycle.output.logging.OutputLogger;

import java.util.logging.Level;

public class OutputException extends Exception
{
	private String result = null;
    
    // Getter/setter for the result attribute
    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    
	/**
	 * The default constructor
	 */
	public OutputException()
	{
	}
	
	/**
	 * This construction takes a exception message
	 * @param text
	 */
	public OutputException(String text)
	{
		super(text);
	}
	
	/**
	 * This construction takes a exception
	 * @param ex
	 */
	public OutputException(Exception ex)
	{
		super(ex);
	}
	
	/**
	 * This construction takes a exception and a message
	 * @param text
	 * @param ex
	 */
	public OutputException(String text, Throwable ex)
	{
		super(text, ex);
	}
	
	/**
	 * This construction takes a string result, an exception message, and the throwable object
	 * @param result
	 * @param text
	 * @param ex
	 */
	public OutputException(String result, String text, Throwable ex)
	{
		super(text, ex);
		this.result = result;
	}
	
    /**
     * This constructor takes a resource id, a level (info, fine, etc), and a flag 
     * as to whether or not to log the text.
     * @param resource_id The Message ID of the text in the output logging resource bundle. 
     * @param level The Level
     * @param log True or False as to whether to log the text.
     */
    public OutputException(String resource_id,Level level,boolean log)
    {
        this(OutputLogger.getResourceString(resource_id));
        if (log == true)
        {  
            OutputLogger.logMessage(this.getClass(),level,resource_id);
        }
    }

    /**
     * This constructor takes a resource id, and an array of message parameters.
     * @param resource_id The Message ID of the text in the output logging resource bundle
     * @param params Optional parameters to resource ID message.
     * @param level The Level
     * @param log True or False as to whether to log the text.
     */
     public OutputException(String resource_id,String[] params, Level level, boolean log)
     {
         this(OutputLogger.getResourceString(resource_id,params));
         if (log == true)
         {  
             OutputLogger.logMessage(this.getClass(),level, resource_id, params);
         }
     }
     
     /**
     * This constructor takes a resource id, and an array of message parameters.
     * @param resource_id The Message ID of the text in the output logging resource bundle
     * @param params Optional parameters to resource ID message.
     * @param level The Level
     * @param log True or False as to whether to log the text.
     * @param e Throwable
     */
     public OutputException(String resource_id,String[] params, Level level, boolean log, Throwable e)
     {
         this(OutputLogger.getResourceString(resource_id,params),e);
         if (log == true)
         {  
             OutputLogger.logMessage(this.getClass(),level, resource_id, params);
         }
     }
     
}
