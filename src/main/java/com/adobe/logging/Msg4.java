package com.adobe.logging;

import java.util.logging.Level;

/**
 * A log message that takes 4 argument(s).
 */
public class Msg4 extends Msg0 {
	public Msg4(String id, Level level, String text) {
		super(id, level, text);
	}
}
