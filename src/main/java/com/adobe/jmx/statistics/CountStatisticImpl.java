/*
 * Concrete count statistic, made by its nested factory, that publishes the raw count to JMX as one
 * read-only Long attribute.
 */
package com.adobe.jmx.statistics;

import com.adobe.jmx.DynamicImpl;

import javax.management.AttributeNotFoundException;
import javax.management.MBeanAttributeInfo;

class CountStatisticImpl extends CountStatistic
    implements DynamicImpl.Attr, javax.management.j2ee.statistics.CountStatistic
{
    public CountStatisticImpl(StatisticsHost host, String name) {
        super(host, name);
    }

    public static class Factory implements CountStatistic.Factory {
        public CountStatistic create(StatisticsHost host, String name) {
            return new CountStatisticImpl(host, name);
        }
    }

    public MBeanAttributeInfo getMBeanAttributeInfo() {
        Class type = Long.class;
        String desc = statisticsProvider.getAttributeDescription(name);
        // The description comes from the provider, looked up by this statistic's name.
        return new MBeanAttributeInfo(
            name,
            type.getName(),
            desc,
            true,
            false,
            false
        );
    }

    /**
     * Reads count directly, without the lock that getCount takes.
     */
    public Object getAttrValue() {
        return new Long(count);
    }

    /**
     * Writes are refused because the attribute is declared read-only.
     */
    public void setAttrValue(Object value) throws AttributeNotFoundException {
        throw new AttributeNotFoundException();
    }
}
