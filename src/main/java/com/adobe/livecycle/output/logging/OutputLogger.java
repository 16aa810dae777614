package com.adobe.livecycle.output.logging;

import com.adobe.logging.AdobeLogger;
import com.adobe.logging.Msg0;
import com.adobe.logging.Msg1;
import com.adobe.logging.Msg2;
import com.adobe.logging.Msg3;

import java.util.ArrayList;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

public class OutputLogger {

    public static final int LOG_INFO = 6;
    public static final int LOG_DEBUG = 7;

    public static final String FRM_PERF_KW = "ALC-FRM-PRF:";
    public static final String OUT_PERF_KW = "ALC-OUT-PRF:";
    public static final String PERF_KW = " !PERFORMANCE! ";
    public static String OUTPUT_LOGGING_BUNDLE = "com.adobe.livecycle.output.logging.OUT";
    
    private static ThreadLocal<Boolean> bPerfLoggingEnabled = new ThreadLocal<Boolean>();
    
    private static ThreadLocal<ArrayList<String>> oTLOutputBuffer = new ThreadLocal<ArrayList<String>>();
    
    public static String getResourceString(ResourceBundle bundle, String resourceID) {
        // Load resource if necessary.
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(OUTPUT_LOGGING_BUNDLE);
        } 
        return (String)bundle.getObject(resourceID);
    }
    
    public static String getResourceString(String resourceID) {
        return getResourceString(null, resourceID);
    }

    public static String getResourceString(ResourceBundle bundle, String resourceID, String[] args) {
        // Load resource if necessary.
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(OUTPUT_LOGGING_BUNDLE);
        }
        String res = (String) bundle.getObject(resourceID);
        // Replace argument place-holders (i.e. "{0}") with the elements
        // in the args array.
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                String tok = "{" + i + "}";
                int j = res.indexOf(tok);
                if (j >= 0) {
                    res = res.substring(0, j) + args[i] + res.substring(j + tok.length());
                }
            }
        }
        return res;
    }

    public static String getResourceString(String resourceID, String[] args) {
        return getResourceString(null, resourceID, args);
    }
    
    public static void logMessage(Class oClass, Level level, ResourceBundle bundle, String resourceID) {
        logMessage(oClass, level, bundle, resourceID, null);
    }
    
    public static void logMessage(Class oClass, Level level, String resourceID) {
        logMessage(oClass, level, null, resourceID);
    }
    
    public static void logMessage(Class oClass, Level level, String resourceID, String[] args) {
        logMessage(oClass, level, null, resourceID, args);
    }

    public static void logMessage(Class oClass, Level level, ResourceBundle bundle, String resourceID, String[] args) {
        try {
            String sLogString = null;
            try {
                sLogString = getResourceString(bundle, resourceID);
            } catch (MissingResourceException mre) {
                // logged with the not-found text below
            }

            if (sLogString == null || sLogString.length() == 0) {
                sLogString = "** this msg not found in resources **";
            }

            AdobeLogger logger = AdobeLogger.getAdobeLogger(oClass);
            if (args == null) {
                logger.log(new Msg0(resourceID, level, sLogString));
            } else {
                if (args.length == 1) {
                    logger.log(new Msg1(resourceID, level, sLogString), args[0]);
                } else if (args.length == 2) {
                    logger.log(new Msg2(resourceID, level, sLogString), args[0], args[1]);
                } else if (args.length >= 3) {
                    logger.log(new Msg3(resourceID, level, sLogString), args[0], args[1], args[2]);
                }
            }
        } catch (Exception e) {
            String err = e.getMessage();
            if (err == null) {
                err = e.getClass().getName(); // avoids NPE
            }
            if (args != null) {
                System.out.print("[Print] logMessage error: " + e + " args passed: ");
                for (int i = 0; i < args.length; i++) {
                    System.out.print(args[i]);
                }
                System.out.println("");
            }
        }
    }
    
    public static String dumpLog(Object caller, Exception e, Level level)
    {
        StringBuffer err = new StringBuffer();
        
        if (e.getMessage() != null)
        {
            err.append(e.getMessage());
        }
        else
        {
            err.append(e.getClass().getName());  // avoids NPE
        }
        if (e.getCause() != null)
        {
            err.append(", cause: ");
            String msg = e.getCause().getMessage();
            if (msg == null)
            {
                msg = e.getCause().getClass().getName();  // avoids NPE
            }
            err.append(msg);
        }
		AdobeLogger lgr = AdobeLogger.getAdobeLogger(caller.getClass());
	    lgr.log(level,err.toString());
        return err.toString();
    }

    public static String dumpLog(Object caller, Exception e)
    {
        return dumpLog(caller,e, Level.SEVERE);
    }
    
    public static void dumpLog(Object caller, String msg, Level level)
    {
	    AdobeLogger lgr = AdobeLogger.getAdobeLogger(caller.getClass());
	    lgr.log(level, msg);
	}
    
    /**
     * This method is used to log performance output to the thread local buffer, if performance logging is enabled.
     * @param diff Boolean
     * @param timeStamp Long
     * @param text String
     * @return Long
     */
    public static long logPerformance(boolean diff,long timeStamp, String text)
    {
        if (!getPerformanceLogEnabled())
        {
            return -1;
        }
        
        if (diff == false)
        {
            logPMessage(new String[] {text});
            return System.nanoTime();
        }
        long difference = System.nanoTime() - timeStamp;
        
        logPMessage(new String[] {text,""+difference});
        
        return 0;
        
    }
    
    private static void logPMessage(String[] args)
    {
        ArrayList<String> oThreadLocalBuffer = getBuffer();
        if (oThreadLocalBuffer != null)
        {
            StringBuffer oMsg = new StringBuffer();
            oMsg.append(OUT_PERF_KW);
            oMsg.append(PERF_KW);
            
            if (args.length == 1)
            {
                oMsg.append(args[0]);
            }
            else if (args.length == 2)
            {
                oMsg.append(args[0])
                .append(" :")
                .append(args[1])
                .append("ns");
            }
            oThreadLocalBuffer.add(oMsg.toString());
        }
    }
    
    /**
     * This method is used to get the thread local Buffer.
     * @return ArrayList
     */
    public static ArrayList<String> getBuffer()
    {
        return oTLOutputBuffer.get();
    }

    /**
     * This method is used to set the thread local Buffer. 
     * @param oList
     */
    public static void setBuffer(ArrayList<String> oList)
    {
        oTLOutputBuffer.set(oList);
    }
    
    /**
     * This method is used to return the flag indicating if perforamce is enabled.
     * @return boolean
     */
    public static boolean getPerformanceLogEnabled()
    {
        return ((bPerfLoggingEnabled.get() != null) && bPerfLoggingEnabled.get().booleanValue());
    }

    /**
     * This method is used to set the thread local indicator for perforamce logging. 
     * @param bEnable is ThreadLocalVariable for indicating performance logging is enabled
     */
    public static void setPerformanceLogEnabled(boolean bEnable)
    {
        bPerfLoggingEnabled.set(bEnable);
    }
    
    
    
    /**
     * This method is used to log an info message to info level.
     * @param oClass - An object from the class for which the log message belongs.
     * @param text - The log message to be logged.
     */
    public static void logInfo(Class oClass, String text)
    {
        logMessage(oClass, LOG_INFO, OutputLogMessages.LOG_MESSAGE, new String[] {text});
    }

    /**
     * This method is used to log a message to debug level.
     * @param oClass - An object from the class for which the log message belongs.
     * @param text - The log message to be logged.
     */
    public static void logDebug(Class oClass, String text)
    {
        logMessage(oClass, LOG_DEBUG, OutputLogMessages.LOG_MESSAGE, new String[] {text});
    }

    /**
     * This method is used to log a resource message at a numeric severity.
     * @param oClass - An object from the class for which the log message belongs.
     * @param severity - The numeric severity, mapped to a JDK level.
     * @param resourceID - The Message ID of the text in the resource bundle.
     * @param args - Optional parameters to the message.
     */
    public static void logMessage(Class oClass, int severity, String resourceID, String[] args) {
        logMessage(oClass, com.adobe.service.logging.Level.toLevel(severity).jdkLevel(), null, resourceID, args);
    }

}
