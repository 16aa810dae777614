package com.adobe.logging;

import java.util.logging.Level;

/**
 * A log message that takes 1 argument(s).
 */
public class Msg1 extends Msg0 {
	public Msg1(String id, Level level, String text) {
		super(id, level, text);
	}
}
