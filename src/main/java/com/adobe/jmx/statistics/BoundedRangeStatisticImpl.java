/*
 * Concrete bounded range statistic, made by its nested factory, that publishes its current value
 * to JMX as a single read-only Long attribute.
 */
package com.adobe.jmx.statistics;

import com.adobe.jmx.DynamicImpl;

import javax.management.AttributeNotFoundException;
import javax.management.MBeanAttributeInfo;

public class BoundedRangeStatisticImpl extends BoundedRangeStatistic
    implements DynamicImpl.Attr, javax.management.j2ee.statistics.BoundedRangeStatistic
{
    public BoundedRangeStatisticImpl(StatisticsHost host, String name) {
        super(host, name);
    }

    /**
     * Each create call builds a new instance, and building it registers the statistic with the
     * host's provider through the Statistic constructor.
     */
    public static class Factory implements BoundedRangeStatistic.Factory {
        public BoundedRangeStatistic create(StatisticsHost host, String name) {
            return new BoundedRangeStatisticImpl(host, name);
        }
    }

    public MBeanAttributeInfo getMBeanAttributeInfo() {
        Class type = Long.class;
        String desc = statisticsProvider.getAttributeDescription(name);
        // The flags mark the attribute readable, not writable and not an is-getter, so JMX clients
        // see a read-only Long.
        return new MBeanAttributeInfo(
            name,
            type.getName(),
            desc,
            true,
            false,
            false
        );
    }

    public Object getAttrValue() {
        return new Long(getCurrent());
    }

    /**
     * Every write is refused, which matches the read-only flags in the attribute info.
     */
    public void setAttrValue(Object value) throws AttributeNotFoundException {
        throw new AttributeNotFoundException();
    }
}
