/*
 * Anything that can hand a statistic the provider it should register with.
 */
package com.adobe.jmx.statistics;

public interface StatisticsHost {
    StatisticsProvider getStatisticsProvider();
}
