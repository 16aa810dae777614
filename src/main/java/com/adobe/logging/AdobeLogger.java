package com.adobe.logging;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes messages to the java.util.logging logger of a class or name.
 */
public class AdobeLogger {
	private final Logger logger;
	private final ResourceBundle bundle;

	private AdobeLogger(String name, ResourceBundle bundle) {
		this.logger = Logger.getLogger(name);
		this.bundle = bundle;
	}

	public static AdobeLogger getAdobeLogger(Class c) {
		return getAdobeLogger(c.getName(), null);
	}

	/**
	 * @param bundleName the messages that go with this logger; an empty bundle when it cannot be found
	 */
	public static AdobeLogger getAdobeLogger(String name, String bundleName) {
		ResourceBundle bundle;
		try {
			bundle = ResourceBundle.getBundle(bundleName);
		} catch (MissingResourceException | NullPointerException e) {
			bundle = new ListResourceBundle() {
				protected Object[][] getContents() {
					return new Object[0][];
				}
			};
		}
		return new AdobeLogger(name, bundle);
	}

	public ResourceBundle getResourceBundle() {
		return bundle;
	}

	public void log(Msg0 msg) {
		write(null, msg);
	}

	public void log(Msg1 msg, Object arg0) {
		write(null, msg, arg0);
	}

	public void log(Throwable t, Msg1 msg, Object arg0) {
		write(t, msg, arg0);
	}

	public void log(Msg2 msg, Object arg0, Object arg1) {
		write(null, msg, arg0, arg1);
	}

	public void log(Msg3 msg, Object arg0, Object arg1, Object arg2) {
		write(null, msg, arg0, arg1, arg2);
	}

	public void log(Msg4 msg, Object arg0, Object arg1, Object arg2, Object arg3) {
		write(null, msg, arg0, arg1, arg2, arg3);
	}

	public void log(Level level, String text) {
		logger.log(level, text);
	}

	public void warning(String text) {
		logger.warning(text);
	}

	public void debug(String text) {
		logger.fine(text);
	}

	public void finer(String text) {
		logger.finer(text);
	}

	public void trace(String text) {
		logger.finest(text);
	}

	private void write(Throwable t, Msg0 msg, Object... args) {
		if (logger.isLoggable(msg.getLevel())) {
			logger.log(msg.getLevel(), msg.format(args), t);
		}
	}
}
