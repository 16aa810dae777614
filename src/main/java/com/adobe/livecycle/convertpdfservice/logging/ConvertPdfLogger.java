package com.adobe.livecycle.convertpdfservice.logging;

import com.adobe.logging.AdobeLogger;
import com.adobe.logging.Msg0;
import com.adobe.logging.Msg1;
import com.adobe.logging.Msg2;
import com.adobe.logging.Msg3;

import java.util.ResourceBundle;
import java.util.logging.Level;

/**
 * Logging class for the ConvertPDF Service module.
 * 
 */
public class ConvertPdfLogger
{

    // define bundle name
    // bundle must exist with this name and having
    // property entries msgid=msgstring
    public static String CONVERTPDF_LOGGING_BUNDLE = "com.adobe.livecycle.convertpdfservice.logging.CNP";

    /**
     * Returns the resource string that matches the given ID, in the given ResourceBundle (or the default one if null).
     * 
     * @param bundle Resource bundle where the message is stored
     * @param resourceID ID of the resource/message
     * @return the resource string
     */
    public static String getResourceString(ResourceBundle bundle, String resourceID)
    {
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(CONVERTPDF_LOGGING_BUNDLE);
        }
        return (String) bundle.getObject(resourceID);
    }

    /**
     * Returns the resource string that matches the given ID, in the default ResourceBundle.
     * 
     * @param resourceID ID of the resource/message
     * @return the resource string
     */
    public static String getResourceString(String resourceID)
    {
        return getResourceString(null, resourceID);
    }

    /**
     * Returns the resource string that matches the given ID and arguments, in the given ResourceBundle (or the default
     * one if null).
     * 
     * @param bundle Resource bundle where the message is stored
     * @param resourceID ID of the resource/message
     * @param args Arguments for the resource
     * @return the resource string with the arguments substituted
     */
    public static String getResourceString(ResourceBundle bundle, String resourceID, String[] args)
    {
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(CONVERTPDF_LOGGING_BUNDLE);
        }
        // In the message string there are placemarks which indicate
        // where the args should be placed; the 0 relative array
        // of args gets substituted for the placemarks in the msg template.
        // e.g. args ['x', 'y'] with
        // msgstring = 'one variable is {0} and another is {1}'
        // should give 'one variable is x and another is y'.

        String res = (String) bundle.getObject(resourceID);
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

    /**
     * Returns the resource string that matches the given ID and arguments, in the default ResourceBundle.
     * 
     * @param resourceID ID of the resource/message
     * @param args Arguments for the resource
     * @return the resource string with the arguments substituted
     */
    public static String getResourceString(String resourceID, String[] args)
    {
        return getResourceString(null, resourceID, args);
    }

    /**
     * Format a log message from a resource bundle, along with a resource message ID.
     * 
     * @param oClass What class logs the message
     * @param level Message log level
     * @param bundle Resource bundle where the message is stored
     * @param resourceID ID of the resource/message
     */
    public static void logMessage(Class oClass, Level level, ResourceBundle bundle, String resourceID)
    {
        logMessage(oClass, level, bundle, resourceID, null);
    }

    /**
     * Format a log message from a resource bundle, along with a resource message ID.
     * 
     * @param oClass What class logs the message
     * @param level Message log level
     * @param resourceID ID of the resource/message
     */
    public static void logMessage(Class oClass, Level level, String resourceID)
    {
        logMessage(oClass, level, null, resourceID);
    }

    /**
     * Logs a message, along with it's arguments from the default resource bundle.
     * 
     * @param oClass What class logs the message
     * @param level Message log level
     * @param resourceID ID of the resource/message
     * @param args Arguments of the message
     */
    public static void logMessage(Class oClass, Level level, String resourceID, String[] args)
    {
        logMessage(oClass, level, null, resourceID, args);
    }

    /**
     * Logs a message, along with it's arguments.
     * 
     * @param oClass What class logs the message
     * @param level Message log level
     * @param bundle Resource bundle where the message is stored
     * @param resourceID ID of the resource/message
     * @param args Arguments of the message
     */
    public static void logMessage(Class oClass, Level level, ResourceBundle bundle, String resourceID, String[] args)
    {
        try {
            String sLogString = getResourceString(bundle, resourceID);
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
            if (err == null)
                err = e.getClass().getName();
            System.out.print("[Print] logMessage error: " + e + " args passed: ");
            if (args != null) {
                for (int i = 0; i < args.length; i++) {
                    System.out.print(args[i]);
                }
            }
            System.out.println("");
        }
    }

    /**
     * Actually dumps the given message with an attached exception.
     * 
     * @param caller What calls the dumpLog
     * @param e The given exception
     * @param level The message log level
     * @return Returns the string that was written to the log
     */
    public static String dumpLog(Object caller, Exception e, Level level)
    {
        StringBuffer err = new StringBuffer();
        if (e.getMessage() != null)
            err.append(e.getMessage());
        else
            err.append(e.getClass().getName());
        if (e.getCause() != null) {
            err.append(", cause: ");
            String msg = e.getCause().getMessage();
            if (msg == null)
                msg = e.getCause().getClass().getName();
            err.append(msg);
        }
        AdobeLogger lgr = AdobeLogger.getAdobeLogger(caller.getClass());
        lgr.log(level, err.toString());
        return err.toString();
    }

    /**
     * Actually dumps the given exception using SEVERE log level.
     * 
     * @param caller What calls the dumpLog
     * @param e The given exception
     * @return Returns the string that was written to the log
     */
    public static String dumpLog(Object caller, Exception e)
    {
        return dumpLog(caller, e, Level.SEVERE);
    }

    /**
     * Actually dumps the given message.
     * 
     * @param caller What calls the dumpLog
     * @param msg The given message
     * @param level The message log level
     */
    public static void dumpLog(Object caller, String msg, Level level)
    {
        AdobeLogger lgr = AdobeLogger.getAdobeLogger(caller.getClass());

        lgr.log(level, msg);
    }

}
