package com.adobe.statistics;

/**
 * A class for computing the mean and variance of a collection of samples
 * of time.  In particular, it is designed to hold a number of samples of time
 * and one currently unfinished sample interval that stretches to the point
 * when the statistics are queried.
 */
public class TimeWeightedMeanAndVariance
    extends MeanAndVariance
{
    //===============================================================================
    // Construction
    //===============================================================================

    public TimeWeightedMeanAndVariance() {
        super();
    }

    public TimeWeightedMeanAndVariance(TimeWeightedMeanAndVariance orig) {
        super(orig);
        this.sampleTime = orig.sampleTime;
        this.pendingSample = orig.pendingSample;
    }

    //===============================================================================
    // Implementation of Accumulator interface.
    //===============================================================================
    public void reset() {
        super.reset();
        sampleTime = 0;
        pendingSample = 0;
    }

    public final void accumulate(double newSample) {
        long currTime =  System.currentTimeMillis();
        if (sampleTime != 0) {
            // Accumulate the previous sample weighted by its elapsed time
            accumulate(pendingSample, currTime - sampleTime);
        }
        pendingSample = newSample;
        sampleTime = currTime;
    }

    public double getMean() {
        double weight = (System.currentTimeMillis() - sampleTime);
        if (weight > 0) {
            // Do a temporary accumulate step for this unfinished sample
            double q = pendingSample - mean;
            double tempW = sumWeights + weight;
            double r = q * weight / tempW;
            return mean + r;
        }
        return mean;
    }

    public double getVariance() {
        double weight = (System.currentTimeMillis() - sampleTime);
        if (weight > 0) {
            // Do a temporary accumulate step for this unfinished sample
            double q = pendingSample - mean;
            double tempW = sumWeights + weight;
            double r = q * weight / tempW;
            // Add the unfinished sample's contribution to the weighted
            // sum of squares without storing it
            return (sumWeightedSquares + r * sumWeights * q) / tempW;
        }

        if (sumWeights <= 0)
            return 0;

        return sumWeightedSquares / sumWeights;
    }

    //===============================================================================
    // data members.
    //===============================================================================

    /**
     * The time we started on the pending sample, or 0 if there are no samples
     * currently in process.
     */
    long sampleTime = 0;

    /**
     * The value of the current pending sample we are working on
     */
    double pendingSample = 0;
}
