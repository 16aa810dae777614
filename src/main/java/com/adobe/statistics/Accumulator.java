package com.adobe.statistics;

/**
 * An object which has the capability to accumulate samples, and be reset.
 *
 */
public interface Accumulator {
    /**
     * Accumulate a sample with a specified weight.
     */
    public void accumulate(double sample, double weight);

    /**
     * Accumulate a sample with a weight of 1.
     * This is equivalent to calling
     * <code>accumulate(sample, 1);</code>
     * @see #accumulate(double,double)
     */
    void accumulate(double sample);

    /**
     * Called to re-initialize the accumulator to its base state.
     */
    public void reset();

    /**
     * Returns the mean value of the accumulator.
     */
    public double getMean();
}
