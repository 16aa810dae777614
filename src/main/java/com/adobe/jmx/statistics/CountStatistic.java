/*
 * Counts events and tracks how fast they arrive, keeping a lifetime rate since the last reset and
 * a smoothed recent rate from a low-pass filter. Each increment adds to the count, checks the
 * threshold, then feeds the filter with the amount divided by the time since the previous
 * increment. Crossing a positive threshold fires the provider's shared count notifier once, and it
 * fires again only after the count drops back or the threshold is set again. Concrete instances
 * come from a factory looked up through Peer.
 */
package com.adobe.jmx.statistics;

import com.adobe.jmx.Notifier;
import com.adobe.statistics.LowPassFilter;
import com.adobe.util.Peer;

public abstract class CountStatistic extends Statistic
    implements CountStatisticAttributes
{
    CountStatistic(StatisticsHost host, String name) {
        super(host, name);
        addReflectionTarget(this, CountStatisticAttributes.class);
        // One notifier is shared by all count statistics of a provider, and the first one built
        // creates it.
        if (statisticsProvider.countThresholdNotifier == null) {
            statisticsProvider.countThresholdNotifier = new Notifier(statisticsProvider,
                                                                    "adobe.threshold.Count");
        }
    }

    public static CountStatistic create(StatisticsHost host, String name) {
        return factory.create(host, name);
    }

    interface Factory {
        CountStatistic create(StatisticsHost host, String name);
    }

    private static final Factory factory = (Factory) Peer.getFactory(CountStatistic.class);

    public synchronized long getCount() {
        return count;
    }

    public void increment() {
        increment(1L);
    }

    public synchronized void increment(long amount) {
        count += amount;
        long eventTime = currentTime();

        checkThresholds();

        // The first increment after creation or reset only records its time, because a rate sample
        // needs a previous timestamp.
        if (lastSampleTime != 0L) {
            long deltaT = eventTime - lastSampleTime;
            if (deltaT > 0L) {
                double dt = (double) deltaT;
                // Samples are events per millisecond, weighted by the interval; for example 5
                // events 250 ms after the previous increment feed 0.02 with weight 250.
                rate.accumulate(amount / dt, dt);
                lastNonZeroDeltaTime = lastSampleTime;
            }
            else if (lastNonZeroDeltaTime != 0L) {
                // A second increment in the same millisecond spreads its amount over the span back
                // to the earlier timestamp and corrects the filter's last sample instead of adding
                // one. For example, with increments at 1000 and 1010, a further 2 at 1010 passes
                // 2/10 with weight 10.
                deltaT = eventTime - lastNonZeroDeltaTime;
                if (deltaT != 0L) {
                    double dt = (double) deltaT;
                    rate.fixupLastSample(amount / dt, dt);
                }
            }
        }
        lastSampleTime = eventTime;
    }

    public void reset() {
        reset(0L);
    }

    /**
     * Resetting the latch, filter and window, then setting lastSampleTime to 0, makes the next
     * increment behave like the first.
     */
    public synchronized void reset(long value) {
        count = value;
        rate.reset();
        countThresholdExceeded = false;
        startTime = currentTime();
        lastSampleTime = 0;
        lastNonZeroDeltaTime = 0L;
    }

    public synchronized double getRate() {
        // Lifetime rate per second is the count over the milliseconds from reset to the last
        // increment, times 1000; for example 50 over 10000 ms gives 5.0. It is 0.0 before any
        // increment after a reset.
        long elapse = lastSampleTime - startTime;
        if (elapse <= 0L) return 0.0;
        return (double) count  /  (double) elapse  *  1000.0;
    }

    public synchronized double getCurrentRate() {
        // The filter mean is per millisecond, so it is scaled to per second.
        return rate.getMean() * 1000.0;
    }

    public synchronized double getCurrentRateSmoothing() {
        // The filter's time constant is in milliseconds and is shown and set in seconds, so the
        // default 60000 ms reads as 60.0.
        return rate.getTimeConstant() / 1000.0;
    }

    public synchronized void setCurrentRateSmoothing(double timeConstant) {
        rate.setTimeConstant(timeConstant * 1000.0);
    }

    public String toString() {
        StringBuffer buf = new StringBuffer("CountStatistic(");
        buf.append(name);
        buf.append(':');
        buf.append(count);

        if (description != null && description.length() != 0) {
            buf.append(", ");
            buf.append(description);
        }
        buf.append(')');
        return buf.toString();
    }

    public synchronized void setThreshold(long countThreshold) {
        this.countThreshold = countThreshold;
        // Clearing the latch lets a count that is already above the new threshold notify at once.
        countThresholdExceeded = false;
        checkThresholds();
    }

    public synchronized long getThreshold() {
        return countThreshold;
    }

    private void checkThresholds() {
        // A threshold of zero or below disables the check. The latch allows one notification per
        // crossing and re-arms once the count is at or below the threshold.
        if (countThreshold > 0 && count > countThreshold) {
            if (!countThresholdExceeded) {
                countThresholdExceeded = true;
                statisticsProvider.countThresholdNotifier.fire(name, this);
            }
        }
        else {
            countThresholdExceeded = false;
        }
    }

    private long countThreshold = 0;
    private boolean countThresholdExceeded = false;
    long count = 0L;
    long lastNonZeroDeltaTime = 0L;
    /**
     * Smooths the per-millisecond rate with a 60000 ms time constant.
     */
    private final LowPassFilter rate = new LowPassFilter(60.0 * 1000.0);
}
