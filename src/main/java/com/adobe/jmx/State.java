/*
 * Integer codes for lifecycle states, from STARTING (0) through FAILED (4).
 */
package com.adobe.jmx;

public interface State {
    public static final int STARTING = 0;
    public static final int RUNNING = 1;
    public static final int STOPPING = 2;
    public static final int STOPPED = 3;
    public static final int FAILED = 4;
}
