package com.adobe.logging;

import java.text.MessageFormat;
import java.util.logging.Level;

/**
 * A log message with an id, a level and a text; the text is a MessageFormat pattern, and the
 * subclasses MsgN take N arguments for it.
 */
public class Msg0 {
	private final String id;
	private final Level level;
	private final String text;

	public Msg0(String id, Level level, String text) {
		this.id = id;
		this.level = level;
		this.text = text;
	}

	public String getId() {
		return id;
	}

	public Level getLevel() {
		return level;
	}

	public String format(Object... args) {
		return id + " " + MessageFormat.format(text, args);
	}
}
