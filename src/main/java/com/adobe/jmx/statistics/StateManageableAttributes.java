/*
 * Attributes and operations to query, start and stop a manageable object.
 */
package com.adobe.jmx.statistics;

public interface StateManageableAttributes {

    boolean isStateManageable();

    int getState();

    long getStartTime();

    void start();

    void startRecursive();

    void stop();
}
