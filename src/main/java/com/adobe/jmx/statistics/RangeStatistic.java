/*
 * Unbounded range statistic that exposes the range tracking of its base through the range
 * attribute interface. Instances are built by a factory found through Peer.
 */
package com.adobe.jmx.statistics;

import com.adobe.util.Peer;

public abstract class RangeStatistic extends RangeStatisticBase
    implements RangeStatisticAttributes
{
    RangeStatistic(StatisticsHost host,
                   String name)
    {
        super(host, name);
        // Adds RangeStatisticAttributes as a reflection target, on top of the targets the
        // superclasses add.
        addReflectionTarget(this, RangeStatisticAttributes.class);
    }

    public static final RangeStatistic create(
        StatisticsHost host,
        String name)
    {
        return factory.create(host, name);
    }

    interface Factory {
        RangeStatistic create(StatisticsHost host, String name);
    }

    private static final Factory factory = (Factory) Peer.getFactory(RangeStatistic.class);
    /**
       A human-readable String showing summary information for this
       RangeStatistic.
    */
    public String toString() {
        // Prints the name, then low<current<high, for example RangeStatistic(q:2<5<9). Before any
        // sample, the marks print as Long.MAX_VALUE and Long.MIN_VALUE around 0.
        StringBuffer buf = new StringBuffer("RangeStatistic(");
        buf.append(name);
        buf.append(':');

        buf.append(lowWaterMark);
        buf.append('<');
        buf.append(current);
        buf.append('<');
        buf.append(highWaterMark);

        if (description != null && description.length() != 0) {
            buf.append(", ");
            buf.append(description);
        }
        buf.append(')');
        return buf.toString();
    }
}
