/*
 * Concrete time statistic that also acts as one JMX dynamic attribute. The nested Factory
 * implements TimeStatistic.Factory by constructing this class. The attribute is read-only and
 * reports only the accumulated total time as a Long; count, min, max, mean and duty cycle are not
 * exposed through it.
 */
package com.adobe.jmx.statistics;

import com.adobe.jmx.DynamicImpl;

import javax.management.AttributeNotFoundException;
import javax.management.MBeanAttributeInfo;

/**
 * The TimeStatisticImpl is the JMX dynamic MBean implementation of the TimeStatistic.
 */
class TimeStatisticImpl extends TimeStatistic implements DynamicImpl.Attr,
							 javax.management.j2ee.statistics.TimeStatistic
{
    public TimeStatisticImpl(StatisticsHost host, String name) {
	super(host, name);
    }

    /** the TimeStatistic factory implementation. */
    public static class Factory implements TimeStatistic.Factory {
	/**
	 * Each call builds a new, separate instance, so two calls with the same name do not share
	 * accumulated samples.
	 */
	public TimeStatistic create(StatisticsHost host, String name) {
	    return new TimeStatisticImpl(host, name);
	}
    }
    
    public MBeanAttributeInfo getMBeanAttributeInfo() {
	Class type = java.lang.Long.class;
	// The description is looked up by the statistic's name, so the attribute name and the
	// description key are always the same string.
	String desc = statisticsProvider.getAttributeDescription(name);
	return new MBeanAttributeInfo(name, type.getName(), desc,
				      true, /* readable */
				      false, /* writeable */
				      false /* is */);
    }

    //=========================================================
    // Attr Implementation
    //=========================================================

    public Object getAttrValue() {
	return new Long(getTotalTime());
    }

    public void setAttrValue(Object value) throws AttributeNotFoundException {
	// Every write fails, which matches the writeable=false flag in the attribute info.
	throw new AttributeNotFoundException(); // Read-only
    }
}
