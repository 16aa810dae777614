package com.adobe.service.logging;

/**
 * A syslog-style severity, from 0 (emergency) to 7 (debug).
 */
public final class Level {
	private final int severity;

	private Level(int severity) {
		this.severity = severity;
	}

	public static Level toLevel(int severity) {
		return new Level(severity);
	}

	public java.util.logging.Level jdkLevel() {
		if (severity <= 3) {
			return java.util.logging.Level.SEVERE;
		}
		if (severity == 4) {
			return java.util.logging.Level.WARNING;
		}
		if (severity <= 6) {
			return java.util.logging.Level.INFO;
		}
		return java.util.logging.Level.FINE;
	}
}
