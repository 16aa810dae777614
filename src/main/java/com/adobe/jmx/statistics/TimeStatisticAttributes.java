package com.adobe.jmx.statistics;

/**
 * The elapsed duration statistic interface.
 */
public interface TimeStatisticAttributes {
    /**
     * The total number of times that a sampled duration has been accumulated.
     * This corresponds to a MBean attribute of same name.
     * @return The number of times an elapsed duration is accumulated on this statistic.
     */
    public long getCount();

    /**
     * The largest elapsed duration that has that was ever added to this statistic.
     * This corresponds to a MBean attribute of same name.
     * @return the largest elapsed duration ever added.
     */
    public long getMaxTime();

    /**
     * the smallest elapsed duration that has that was ever added to this statistic.
     * This corresponds to a MBean attribute of same name.
     * @return the smallest elapsed duration ever added.
     */
    public long getMinTime();

    /**
     * The total time (sum of all durations) accumulated on this statistic.
     * This corresponds to a MBean attribute of same name.
     * @return the total time accumulated.
     */
    public long getTotalTime();

    /**
     * the mean time (total time divided by number of samples).
     * This corresponds to a MBean attribute of same name.
     * @return the mean time.
     */
    public double getMean();

    /**
     * the ratio between the total time of samples and the time the statistic was
     * collecting samples for.
     * This corresponds to a MBean attribute of same name.
     * @return the duty cycle, a value between 0 and 1.
     */
    public double getDutyCycle();
}
