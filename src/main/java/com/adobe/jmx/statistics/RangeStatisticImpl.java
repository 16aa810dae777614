/*
 * Concrete range statistic, made by its nested factory, that publishes the current value to JMX as
 * one read-only Long attribute.
 */
package com.adobe.jmx.statistics;

import com.adobe.jmx.DynamicImpl;

import javax.management.AttributeNotFoundException;
import javax.management.MBeanAttributeInfo;

public class RangeStatisticImpl extends RangeStatistic
    implements DynamicImpl.Attr, javax.management.j2ee.statistics.RangeStatistic
{
    public RangeStatisticImpl(StatisticsHost host, String name) {
        super(host, name);
    }

    public static class Factory implements RangeStatistic.Factory {
        public RangeStatistic create(StatisticsHost host, String name) {
            return new RangeStatisticImpl(host, name);
        }
    }

    public MBeanAttributeInfo getMBeanAttributeInfo() {
        Class type = Long.class;
        // The description is looked up from the provider by this statistic's name.
        String desc = statisticsProvider.getAttributeDescription(name);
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
        // Goes through the synchronized getter, so the value is read under the instance lock.
        return new Long(getCurrent());
    }

    /**
     * Writes are refused to match the read-only attribute flags.
     */
    public void setAttrValue(Object value) throws AttributeNotFoundException {
        throw new AttributeNotFoundException();
    }
}
