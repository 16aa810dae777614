package com.adobe.logging;

import java.util.logging.Level;

/**
 * A log message that takes 3 argument(s).
 */
public class Msg3 extends Msg0 {
	public Msg3(String id, Level level, String text) {
		super(id, level, text);
	}
}
