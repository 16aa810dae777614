/*
 * Flags a provider reports about which management roles it supports.
 */
package com.adobe.jmx.statistics;

public interface ManagedObjectAttributes {
    boolean isStateManageable();
    boolean isStatisticsProvider();
    boolean isEventProvider();
}
