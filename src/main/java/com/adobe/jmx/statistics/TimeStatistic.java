package com.adobe.jmx.statistics;

import com.adobe.util.Peer;

/**
 * The TimeStatistic class is the abstract class for all duration value based statistics
 * (usually used for elapses containing elapses of time).
 */
public abstract class TimeStatistic extends Statistic implements TimeStatisticAttributes {
    /**
     * Constructor, creates a new time statistic with a given name.
     * @param name the name of the time statistic.
     */
    TimeStatistic(StatisticsHost host, String name) {
        super(host, name);
        addReflectionTarget(this, TimeStatisticAttributes.class);
    }

    /**
     * Creates a new TimeStatistic instance.
     * @param name The name of the statistic.
     * @return the new TimeStatistic instance.
     */
    public static final TimeStatistic create(StatisticsHost host, String name) {
	return factory.create(host, name);
    }
    
    /**
     * The implementation factory.
     */
    private static final Factory factory =
	(Factory)Peer.getFactory(TimeStatistic.class);
    
    //===============================================================
    // implementation of Statistic interface.
    //===============================================================
    
     /**
	 * The unit used to measure the statistic value.
	 */
    public synchronized String getUnit() {
        return "MILLISECOND";
    }

    /** The number of times that a measure of time has been added to the statistic. */
    public synchronized long getCount() {
        return count;
    }

    /** returns the largest measure of time added to the <code>TimeStatistic</code>. */
    public synchronized long getMaxTime() {
        return maxTime;
    }

    /** returns the smallest measure of time added to the <code>TimeStatistic</code>. */
    public synchronized long getMinTime() {
        return minTime;
    }

    /** returns the mean time across all samples in the <code>TimeStatistic</code>. */
    public synchronized double getMean() {
        if (count <= 0) {
            return 0.0;
        }
        return ((double)totalTime) / ((double)count);
    }

    /**
     * Returns the ratio of the total sampled time to the total monitored time,
     * given as a double in the range {min 0, max 1}.
     */
    public synchronized double getDutyCycle() {
	long elapse = lastSampleTime - startTime;
        if (elapse <= 0) {
            return 0.0;
        }
        return (((double)totalTime) / ((double) elapse));
    }


    /** Returns the sum of the added measures of time.
        @return the sum of the added measures of time.
    */
    public synchronized long getTotalTime() {
        return totalTime;
    }

    /**
     * Signifies the beginning of a timed sample.
     * Returns the current time in milliseconds.
     */
    public long begin() {
	return currentTime();
    }

    /**
     * Signifies the end of a timed sample, given a value that was obtained
     * from a call to begin().
     * @param beginTime the begin time value obtained from a prior call to begin().
     */
    public void end(long beginTime) {
	long endTime = currentTime();
	long duration = endTime - beginTime;
	accumulate(duration);
    }

    //===============================================================
    // Accumulation methods.
    //===============================================================

    /**
     * Accumulates a measure of time to this TimeStatistic.
     * @param time the sample value to accumulate.
     */
    public synchronized void accumulate(long time) {
	lastSampleTime = currentTime();
        count++;
        totalTime += time;

        if (minTime > time) {
            minTime = time;
        }

        if (maxTime < time) {
            maxTime = time;
        }
    }

    /**
     * Perform a bulk update of the TimeStatistic object.
     */
    public synchronized void bulkUpdate(long samples, long tot, long min, long max) {
	lastSampleTime = currentTime();
	count   += samples;
	totalTime+= tot;
        
        if (minTime > min) {
            minTime = min;
        }
        
        if (maxTime < max) {
            maxTime = max;
        }
    }

    //===============================================================
    // reset.
    //===============================================================

    public synchronized void reset() {
	count = 0;
	lastSampleTime = 0;
	startTime = currentTime();
        maxTime = 0;
        totalTime = 0;
        minTime = Long.MAX_VALUE;
    }

    //===============================================================
    // implementation of java.lang.Object interface.
    //===============================================================
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("TimeStatistic(");
        buf.append(name);
        buf.append(':');
        buf.append(minTime);
        buf.append('<');
        buf.append(maxTime);
        buf.append('=');
        buf.append(totalTime);
        buf.append('#');
        buf.append(count);
        if (description != null && description.length() != 0) {
            buf.append(", ");
            buf.append(description);
        }
        buf.append(')');
        return buf.toString();
    }

    //===============================================================
    // data members.
    //===============================================================

    /** the counter counting the number of sample of time accumulated. */
    long count = 0;

    /** the largest sample of time accumulated. */
    long maxTime = 0;

    /** the smallest sample of time accumulated. */
    long minTime = Long.MAX_VALUE;

    /** the sum of the accumulated samples. */
    long totalTime = 0;

    //===============================================================
    // the framework/implementation factory interface.
    //===============================================================
    interface Factory {
        public TimeStatistic create(StatisticsHost host, String name);
    }
}
