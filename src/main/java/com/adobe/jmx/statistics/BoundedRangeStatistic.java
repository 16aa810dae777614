package com.adobe.jmx.statistics;

import com.adobe.util.Peer;

public abstract class BoundedRangeStatistic extends RangeStatisticBase
    implements BoundedRangeStatisticAttributes
{
    BoundedRangeStatistic(StatisticsHost host,
                          String name)
    {
        super(host, name);
        addReflectionTarget(this, BoundedRangeStatisticAttributes.class);
    }

    public static final BoundedRangeStatistic create(
        StatisticsHost host,
        String name)
    {
        return factory.create(host, name);
    }

    interface Factory {
        BoundedRangeStatistic create(StatisticsHost host, String name);
    }

    private static final Factory factory = (Factory) Peer.getFactory(BoundedRangeStatistic.class);

    public synchronized void reset() {
        super.reset();
    }

    public synchronized void setBounds(long lowerBound, long upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public synchronized long getLowerBound() {
        return lowerBound;
    }

    /**
       Sets the new value of lowerBound. This method can be used to
       change the lowerBound of the BoundedRangeStatistic dynamically.
    */
    public synchronized void setLowerBound(long lowerBound) {
        this.lowerBound = lowerBound;
    }

    public synchronized long getUpperBound() {
        return upperBound;
    }

    /**
       Sets the new value of upperBound. This method can be used to
       change the upperBound of the BoundedRangeStatistic dynamically.
    */
    public synchronized void setUpperBound(long upperBound) {
        this.upperBound = upperBound;
    }

    /**
       A human-readable String showing summary information for this
       BoundedRangeStatistic.
    */
    public String toString() {
        StringBuffer buf = new StringBuffer("BoundedRangeStatistic(");
        buf.append(name);
        buf.append(':');
        buf.append(lowerBound);

        buf.append('[');
        buf.append(lowWaterMark);
        buf.append('<');
        buf.append(current);
        buf.append('<');
        buf.append(highWaterMark);
        buf.append(']');

        buf.append(upperBound);

        if (description != null && description.length() != 0) {
            buf.append(", ");
            buf.append(description);
        }
        buf.append(')');
        return buf.toString();
    }

    long upperBound = Long.MAX_VALUE;
    long lowerBound = Long.MIN_VALUE;
}
