package com.adobe.statistics;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StatisticsTest {

    @Test
    void runningMeanAndVariance() {
        MeanAndVariance weighted = new MeanAndVariance();
        weighted.accumulate(1, 3);
        weighted.accumulate(5, 1);
        assertEquals(2.0, weighted.getMean(), 1e-9);
        assertEquals(3.0, weighted.getVariance(), 1e-9);

        DiscreteMeanAndVariance discrete = new DiscreteMeanAndVariance();
        for (double x : new double[] {2, 4, 4, 4, 5, 5, 7, 9}) {
            discrete.accumulate(x);
        }
        assertEquals(8, discrete.getSampleCount());
        assertEquals(5.0, discrete.getMean(), 1e-9);
        assertEquals(32.0 / 7, discrete.getVariance(), 1e-9);
    }

    @Test
    void timeWeightedMeanCountsHowLongEachValueWasHeld() throws Exception {
        TimeWeightedMeanAndVariance level = new TimeWeightedMeanAndVariance();
        level.accumulate(10);
        Thread.sleep(50);
        level.accumulate(20);
        Thread.sleep(50);
        double mean = level.getMean();
        assertTrue(mean > 10 && mean < 20, "mean " + mean);
    }

    @Test
    void lowPassFiltersSmoothAndResetCleanly() throws Exception {
        LowPassFilter filter = new LowPassFilter(1 / Math.log(2), 0);
        filter.accumulate(8);
        assertEquals(4.0, filter.getMean(), 1e-9);
        assertEquals(1.0, LowPassFilter.halfLifeToTimeConstant(Math.log(2)), 1e-9);

        TimeWeigtedLowPassFilter timed = new TimeWeigtedLowPassFilter(10, 0);
        timed.accumulate(100);
        Thread.sleep(30);
        assertTrue(timed.getMean() > 50);
        timed.reset();
        assertEquals(0.0, timed.getMean(), 1e-9);
    }
}
