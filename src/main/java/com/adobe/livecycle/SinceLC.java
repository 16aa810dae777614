package com.adobe.livecycle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks what was added in a given version.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SinceLC {
	String value();
}
