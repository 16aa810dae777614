package com.adobe.statistics;

/**
 * provides a simple algorithm to derive a mean value for an accumulation of
 * samples, and does the work in a time-based manner.
 */
public class TimeWeigtedLowPassFilter
    extends LowPassFilter
{
    public TimeWeigtedLowPassFilter(double timeConstant, double mean) {
        super(timeConstant);
        accumulate(mean);
    }

    public TimeWeigtedLowPassFilter(double timeConstant) {
        super(timeConstant);
    }

    public void reset() {
        super.reset();
        currentSample = 0.0;
    }

    public void accumulate(double sample) {
        if (initialized) {
            long now = System.currentTimeMillis();
            long time = now - sampleTime;
            accumulate(currentSample, time);
            sampleTime = now;
            currentSample = sample;
        } else {
            // Automatically initialize the filter with the first sample.
            sampleTime = System.currentTimeMillis();
            mean = sample;
            currentSample = sample;
            initialized = true;
        }
    }

    public double getMean() {
        long time = System.currentTimeMillis() - sampleTime;
        return mean + (1 - Math.pow(coefficient,time)) * (currentSample - mean);
    }

    double currentSample = 0.0;
    long sampleTime = 0;
}
