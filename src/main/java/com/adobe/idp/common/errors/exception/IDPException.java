package com.adobe.idp.common.errors.exception;

import java.io.ObjectStreamException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This is a base class for IDP exceptions.
 */
public class IDPException extends Exception
{
    private static final long serialVersionUID = -4801508085951021412L;

    /**
     * Message.
     */
    protected String message;

    /**
     * An error code for an exception.
     */
    protected int errCode;

    /**
     * List of exceptions that initially caused this exception to be thrown.
     */
    protected List chainedExceptions;

    /**
     * Used to store information on the class that originally created this
     * exception.
     */
    protected String initialClass;

    private String exceptionMessages = null;

    private String getExceptionMessages(List exps)
    {
        if(exps == null) 
        	return "";

        Iterator i = exps.iterator();
        StringBuffer lm = new StringBuffer();
        while (i.hasNext())
        {
        	Exception exp = (Exception)i.next();
        	
        	if( exp == null)
        		continue;
        	
            if (exp instanceof IDPException)
                lm.append(exp.toString());
            else
            {
                lm.append(" chainedException:").append(exp.toString());
                lm.append("chainedExceptionMessage:").append(exp.getMessage());
                StringWriter sw = new StringWriter();
                exp.printStackTrace(new PrintWriter(sw));
                lm.append(" chainedException trace:" + sw.getBuffer().toString());
            }
        }
        return lm.toString();
    }

    public String toString()
    {
        StringBuffer lm = new StringBuffer();
        lm.append("| [").append(this.initialClass).append("]");
        lm.append(" errorCode:").append(this.errCode); //$NON-NLS-1$
        lm.append(" errorCodeHEX:0x").append(Integer.toHexString(this.errCode)); //$NON-NLS-1$
        lm.append(" message:").append(message); //$NON-NLS-1$
        if (chainedExceptions != null)
            lm.append(getExceptionMessages(chainedExceptions));
        else
            if(exceptionMessages != null)
                lm.append(exceptionMessages);
        return lm.toString();
    }
    
    protected IDPException() {}

    /**
     * Detaches all chained exceptions before this exception is serialized;
     * their messages remain available through the text captured at
     * construction.
     * 
     * @return this exception
     * 
     * @throws ObjectStreamException
     * 
     */
    private Object writeReplace() throws ObjectStreamException
    {
        chainedExceptions = null;
        return this;
    }

    public IDPException(String this_classname, int errorCode, String details)
    {
        constructor(this_classname, errorCode, details, null);
    }

    public IDPException(String this_classname, int errorCode, String details, Exception e)
    {
        List exps = new ArrayList();
        exps.add(e);
        constructor(this_classname, errorCode, details, exps);
    }

    public IDPException(String this_classname, int errorCode, String details, List exps)
    {
        constructor(this_classname, errorCode, details, exps);
    }

    protected void constructor(String this_classname, int errorCode, String details, List exps)
    {
        errCode = errorCode;
        message = details;
        chainedExceptions = exps;
        initialClass = this_classname;
        this.exceptionMessages = getExceptionMessages(chainedExceptions);
    }

    public int getErrCode()
    {
        return errCode;
    }

    public String getMessage()
    {
        return message;
    }

}
