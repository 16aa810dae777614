/*
 * Common attributes of every statistic: unit, start and last sample times, and reset.
 */
package com.adobe.jmx.statistics;

public interface StatisticAttributes {
    String getUnit();

    long getStartTime();

    long getLastSampleTime();

    void reset();
}
