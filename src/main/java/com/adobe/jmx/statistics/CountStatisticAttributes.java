/*
 * Management view of a count statistic: its count, alert threshold, and lifetime and smoothed
 * rates.
 */
package com.adobe.jmx.statistics;

public interface CountStatisticAttributes {
    long getCount();

    long getThreshold();
    void setThreshold(long threshold);
    double getRate();
    double getCurrentRate();
    double getCurrentRateSmoothing();
    void setCurrentRateSmoothing(double timeConstant);
}
