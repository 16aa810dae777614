package com.adobe.idp.common.errors.exception;

import com.adobe.idp.common.errors.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * An IDP exception that logs itself when it is created.
 */
public class IDPLoggedException extends IDPException
{
    private static final long serialVersionUID = 4229456958498884818L;

    private static final String loggerCategory;
    private static final Logger logger;
    static Class loggedExceptionClass;
    
    static
    {
    	Class cls=loggedExceptionClass;
		if(cls==null) {
    		cls = new IDPLoggedException[0].getClass().getComponentType();
    		loggedExceptionClass = cls;
    	}
    	loggerCategory = cls.getName();
		
		Class loggerCls=loggedExceptionClass;
		if(loggerCls==null) {
    		loggerCls = new IDPLoggedException[0].getClass().getComponentType();
    		loggedExceptionClass = loggerCls;
    	}
    	logger = Logger.getLogger(loggerCls);
    }


    public IDPLoggedException(String this_classname, int errorCode, String details)
    {
        constructor(this_classname, errorCode, details, null, true);
    }

    public IDPLoggedException(String this_classname, int errorCode, String details, Exception e)
    {
        List exprs = new ArrayList();
        exprs.add(e);
        constructor(this_classname, errorCode, details, exprs, true);
    }

    public IDPException constructIDPException()
    {
        IDPException ret = new IDPException( "IDPLoggedException", errCode, message, chainedExceptions);
        return ret;
    }

    private void constructor(String this_classname, int errorCode, String details, List exps, boolean logCreation)
    {
        super.constructor(this_classname, errorCode, details, exps);
        logCreation(logCreation);
    }

    public IDPLoggedException(String this_classname, int errorCode, String details, boolean logException)
    {
        constructor(this_classname, errorCode, details, null, logException);
    }

    public IDPLoggedException(String this_classname, int errorCode, String details, Exception e, boolean logException)
    {
        List exprs = new ArrayList();
        exprs.add(e);
        constructor(this_classname, errorCode, details, exprs, logException);
    }

    public IDPLoggedException(String this_classname, int errorCode, String details, List exps, boolean logException)
    {
        constructor(this_classname, errorCode, details, exps, logException);
    }

    private void logCreation(boolean shouldLog)
    {
        String lm = this.toString();
        if (shouldLog)
            logger.warn(lm);
        else
            logger.debug(lm);
    }
}
