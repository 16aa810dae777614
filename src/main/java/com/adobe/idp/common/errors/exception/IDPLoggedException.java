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

    private static final String loggerCategory = IDPLoggedException.class.getName();
    private static final Logger logger = Logger.getLogger(IDPLoggedException.class);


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
        return new IDPException( "IDPLoggedException", errCode, message, chainedExceptions);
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
