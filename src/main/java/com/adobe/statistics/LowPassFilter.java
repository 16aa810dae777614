package com.adobe.statistics;

/**
 * provides a simple algorithm to derive a mean value for an accumulation of
 * samples.
 */
public class LowPassFilter
    implements Accumulator, Cloneable
{
    private static final double
    minusOneOverLogHalf = -1 / Math.log(0.5);


    public LowPassFilter(double timeConstant, double mean) {
        setTimeConstant(timeConstant);
        accumulate(mean);
    }

    public LowPassFilter(double timeConstant) {
        setTimeConstant(timeConstant);
    }

    public void reset() {
        mean = 0;
        initialized = false;
    }

    public void accumulate(double sample) {
        if (initialized)
        {
            mean += (1-coefficient) * (sample - mean);
        }
        else
        {
            // Automatically initialize the filter with the first sample.
            mean = sample;
            initialized = true;
        }
    }

    public void accumulate(double sample, double weight) {
        if (initialized) {
            mean += (1 - Math.pow(coefficient, weight)) * (sample - mean);
        } else {
            // Automatically initialize the filter with the first sample.
            mean = sample;
            initialized = true;
        }
    }

    /**
     * used to adjust the mean by an increment to the value of the last
     * sample, filtered with the given weight.
     */
    public void fixupLastSample(double sampleIncrement, double weight) {
        mean += (1 - Math.pow(coefficient, weight)) * sampleIncrement;
    }


    public double getMean() { return mean; }

    public void setTimeConstant(double timeConstant) {
        this.timeConstant = timeConstant;
        coefficient = timeConstantToCoefficient(timeConstant);
    }

    public double getTimeConstant() { return timeConstant; }

    public static double timeConstantToCoefficient(double timeConstant) {
        return Math.exp(-1/timeConstant);
    }

    public static double coefficientToTimeConstant(double coefficient) {
        return -1/Math.log(coefficient);
    }

    public static double halfLifeToTimeConstant(double halflife) {
        return halflife * minusOneOverLogHalf;
    }

    double timeConstant, coefficient;
    double mean = 0;
    boolean initialized = false;
}
