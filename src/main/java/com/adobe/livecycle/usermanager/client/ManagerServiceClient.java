/*
 * Converts an exception from a service call into a UMException for subclasses to throw. A
 * UMException in a DSCException's cause chain is rethrown as is. Other exceptions are wrapped with
 * this object's class name and code 16385.
 */
package com.adobe.livecycle.usermanager.client;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.um.api.UMException;

public abstract class ManagerServiceClient
{
    private void throwNonUMExceptionAsUMException(Throwable e, String msg)
        throws UMException
    {
        throw new UMException(getClass().getName(), 16385, msg, (Exception)e);
    }

    /**
     * Unlike the method above, it does not attach the Error as the cause; only the message
     * describes it.
     */
    private void throwErrorAsUMException(Throwable e, String msg) throws UMException
    {
        throw new UMException(getClass().getName(), 16385, msg);
    }

    public void handleException(Exception exception)
        throws UMException
    {
        Throwable innermost = exception;
        Throwable cause = exception.getCause();

        boolean found = false;
        if ((exception instanceof DSCException))
        {
            // Walk the cause chain looking for a wrapped UMException; otherwise remember the innermost cause
            while (cause != null)
            {
                if ((cause instanceof UMException))
                {
                    found = true;
                    break;
                }
                innermost = cause;
                cause = cause.getCause();
            }

            if (found) {
                // For example, DSCException → RuntimeException → UMException rethrows that
                // UMException. DSCException → IOException leaves the IOException as innermost, and
                // it is wrapped below.
                throw ((UMException)cause);
            }

            if ((innermost instanceof Exception))
                throwNonUMExceptionAsUMException(innermost, "Exception wrapped in DSCException is Null or NOT An Instance of UMException");
            else if ((innermost instanceof Error))
                throwErrorAsUMException(innermost, "Error wrapped in DSCException : " + exception.getMessage());
        }
        else
        {
            if ((exception instanceof Exception))
                throwNonUMExceptionAsUMException(exception, "Exception thrown is NOT a DSCException : UnExpected From DSC");
            else if ((innermost instanceof Error)) {
                throwErrorAsUMException(exception, "Error Thrown : " + cause.getMessage());
            }
        }
    }
}
