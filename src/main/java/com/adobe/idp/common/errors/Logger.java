package com.adobe.idp.common.errors;

/**
 * Logs the messages of a class through java.util.logging, under the class name.
 */
public class Logger {
    private final java.util.logging.Logger logger;

    private Logger(java.util.logging.Logger logger) {
        this.logger = logger;
    }

    public static Logger getLogger(Class cls) {
        return new Logger(java.util.logging.Logger.getLogger(cls.getName()));
    }

    public void warn(String message) {
        logger.warning(message);
    }

    public void debug(String message) {
        logger.fine(message);
    }
}
