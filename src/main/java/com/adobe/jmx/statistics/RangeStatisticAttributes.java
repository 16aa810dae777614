/*
 * Management view of a range statistic: current value, water marks, high threshold, mean and
 * variance.
 */
package com.adobe.jmx.statistics;

public interface RangeStatisticAttributes {
    long getCurrent();
    long getHighWaterMark();
    long getLowWaterMark();
    long getHighThreshold();
    void setHighThreshold(long highThreshold);
    double getMean();
    double getVariance();
}
