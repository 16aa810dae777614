package com.adobe.logging;

import java.util.logging.Level;

/**
 * A log message that takes 2 argument(s).
 */
public class Msg2 extends Msg0 {
	public Msg2(String id, Level level, String text) {
		super(id, level, text);
	}
}
