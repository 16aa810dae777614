/*
 * Tracks a gauge-like value, its lowest and highest values since reset, and a mean and variance
 * accumulator that is fed on every change. Every change goes through setCurrent, which stamps the
 * sample time, updates the marks and accumulator, then checks the high threshold. A positive
 * threshold fires the provider's shared range notifier once per upward crossing. Each mutator and
 * reader synchronizes on the instance.
 */
package com.adobe.jmx.statistics;

import com.adobe.jmx.Notifier;
import com.adobe.statistics.TimeWeightedMeanAndVariance;

public abstract class RangeStatisticBase extends Statistic
{
    RangeStatisticBase(StatisticsHost host,
                   String name)
    {
        super(host, name);
        // One range notifier is shared by every range statistic on the provider, and the first one
        // built creates it.
        if (statisticsProvider.rangeThresholdNotifier == null) {
            statisticsProvider.rangeThresholdNotifier = new Notifier(statisticsProvider,
                                                                    "adobe.threshold.Range");
        }
    }

    public synchronized long getCurrent() {
        return current;
    }

    public synchronized long getHighWaterMark() {
        return highWaterMark;
    }

    public synchronized long getLowWaterMark() {
        return lowWaterMark;
    }

    public synchronized double getMean() {
        return meanAndVariance.getMean();
    }

    public synchronized double getVariance() {
        return meanAndVariance.getVariance();
    }

    public synchronized void setCurrent(long value) {
        lastSampleTime = currentTime();
        current = value;
        // The marks start at opposite extremes, so the first sample after a reset sets both; for
        // example 7 makes low and high both 7.
        if (lowWaterMark > value) {
            lowWaterMark = value;
        }
        if (highWaterMark < value) {
            highWaterMark = value;
        }
        meanAndVariance.accumulate(value);
        checkThresholds();
    }

    public synchronized void increment(long incr) {
        // Each step is recorded as a full sample, updating the marks, the accumulator and the
        // threshold state.
        setCurrent(current + incr);
    }

    public synchronized void increment() {
        setCurrent(current + 1L);
    }

    public synchronized void decrement() {
        setCurrent(current - 1L);
    }

    public synchronized void reset(long value) {
        // Resetting first makes the new value the only sample, so it sets both water marks.
        reset();
        setCurrent(value);
    }

    public synchronized void reset() {
        // Leaves current at 0 and the marks at their sentinels until the next sample arrives.
        lastSampleTime = 0L;
        startTime = currentTime();
        highWaterMark = Long.MIN_VALUE;
        current = 0L;
        lowWaterMark = Long.MAX_VALUE;
        meanAndVariance.reset();
        rangeHiThresholdExceeded = false;
    }

    public synchronized void setHighThreshold(long countThreshold) {
        this.rangeHighThreshold = countThreshold;
        // Clearing the latch lets a current value that is already above the new threshold notify
        // at once.
        rangeHiThresholdExceeded = false;
        checkThresholds();
    }

    public synchronized long getHighThreshold() {
        return rangeHighThreshold;
    }

    private void checkThresholds() {
        // Zero or below disables the check. The latch re-arms once current falls to the threshold
        // or below.
        if (rangeHighThreshold > 0 && current > rangeHighThreshold) {
            if (!rangeHiThresholdExceeded) {
                rangeHiThresholdExceeded = true;
                statisticsProvider.rangeThresholdNotifier.fire(name, this);
            }
        }
        else {
            rangeHiThresholdExceeded = false;
        }
    }

    private long rangeHighThreshold = 0L;
    private boolean rangeHiThresholdExceeded = false;
    long current = 0L;
    long highWaterMark = Long.MIN_VALUE;
    long lowWaterMark = Long.MAX_VALUE;
    TimeWeightedMeanAndVariance meanAndVariance = new TimeWeightedMeanAndVariance();
}
