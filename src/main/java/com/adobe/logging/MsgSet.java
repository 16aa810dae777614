package com.adobe.logging;

import java.util.logging.Level;

/**
 * Base of the message catalogues, giving them the levels by their short names.
 */
public abstract class MsgSet {
	protected static final Level SEVERE = Level.SEVERE;
	protected static final Level WARNING = Level.WARNING;
	protected static final Level INFO = Level.INFO;
}
