package com.adobe.jmx.statistics;

import javax.management.j2ee.statistics.Stats;

/**
   The management facade of a StatisticsProvider.
 */
public interface StatisticsProviderPeerImplMgmt {
    Stats getStats();
}
