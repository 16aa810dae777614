/*
 * Root of the statistics: each instance records its name, binds to the host's provider and
 * registers itself there. When the instance is also a dynamic attribute, it is added to the
 * provider as one. Subclasses share its start and last-sample timestamps, which come from the
 * system clock in milliseconds.
 */
package com.adobe.jmx.statistics;

import com.adobe.jmx.DynamicImpl;
import com.adobe.jmx.JmxPortability;

import javax.management.ObjectName;

public abstract class Statistic extends DynamicImpl
    implements StatisticAttributes
{
    protected final String name;
    protected final StatisticsProvider statisticsProvider;
    protected final String description;

    protected Statistic(StatisticsHost host, String name) {
        super(null);
        this.name = name;
        this.statisticsProvider = host.getStatisticsProvider();
        addReflectionTarget(this, StatisticAttributes.class);
        // This runs inside the base constructor, so the provider holds the statistic before any
        // subclass constructor body has run.
        statisticsProvider.addStat(this);
        // The description is looked up once and stays fixed for the statistic's lifetime.
        description = statisticsProvider.getAttributeDescription(name);

        if (this instanceof DynamicImpl.Attr) {
            statisticsProvider.addAttr(this.name, (DynamicImpl.Attr) this);
        }
    }

    ObjectName getObjectName() {
        // Nests the statistic's name under the provider's object name, using the statistics type.
        return JmxPortability.makeName(statisticsProvider.getObjectName(),
                                       JmxPortability.ADOBE_STAT_TYPE, name);
    }

    protected static final long currentTime() {
        return System.currentTimeMillis();
    }

    public String getName() {
        return name;
    }

    public synchronized String getUnit() {
        return "ITEM";
    }

    public synchronized String getDescription() {
        return description;
    }

    public synchronized long getStartTime() {
        return startTime;
    }

    public synchronized long getLastSampleTime() {
        return lastSampleTime;
    }

    protected String getMBeanDescription() {
        return description;
    }

    protected long startTime = currentTime();
    /**
     * Zero means no sample has been taken since creation or reset, and subclasses test for that
     * value.
     */
    protected long lastSampleTime = 0L;
}
