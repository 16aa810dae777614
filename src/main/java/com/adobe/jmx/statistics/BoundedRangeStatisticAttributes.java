/*
 * Exposes a bounded range statistic's lower and upper bounds as read-only attributes.
 */
package com.adobe.jmx.statistics;

public interface BoundedRangeStatisticAttributes extends RangeStatisticAttributes {
    long getUpperBound();
    long getLowerBound();
}
