/*
 * Peer that exposes a provider's statistics as a standard J2EE Stats object, read live from the
 * provider's map. Each lookup locks the provider, so it sees a consistent map while statistics are
 * being added.
 */
package com.adobe.jmx.statistics;

import javax.management.j2ee.statistics.Stats;

class StatisticsProviderPeerImpl extends StatisticsProviderPeer
    implements StatisticsProviderPeerImplMgmt
{
    public static class Factory implements StatisticsProviderPeer.Factory {
        public StatisticsProviderPeer create(StatisticsProvider provider) {
            return new StatisticsProviderPeerImpl(provider);
        }
    }

    StatisticsProviderPeerImpl(StatisticsProvider provider) {
        super(provider);
    }

    public Stats getStats() {
        return stats;
    }

    /**
     * A single view object serves every call; it copies nothing up front and reads the map each
     * time.
     */
    Stats stats = new Stats() {
            public javax.management.j2ee.statistics.Statistic getStatistic(String name)
            {
                synchronized (provider) {
                    // An unknown name yields null from the map.
                    return (javax.management.j2ee.statistics.Statistic)
                        provider.statsBeans.get(name);
                }
            }

            public String[] getStatisticNames() {
                synchronized (provider) {
                    // Passing an empty array tells toArray the element type, and it allocates a
                    // new array of the right size, in HashMap order.
                    return (String[]) provider.statsBeans.keySet().
                        toArray(emptyStringArray);
                }
            }

            public javax.management.j2ee.statistics.Statistic[] getStatistics() {
                synchronized (provider) {
                    return (javax.management.j2ee.statistics.Statistic[])
                        provider.statsBeans.values().
                        toArray(emptyStatisticArray);
                }
            }

            public String toString() {
                StringBuffer buf = new StringBuffer("Stats{");
                // Takes a snapshot under the lock and formats it outside the lock, so the string
                // reflects one consistent set.
                javax.management.j2ee.statistics.Statistic[] statistics = getStatistics();
                for (int i = 0; i < statistics.length; i++) {
                    if (i != 0)
                        buf.append(", ");
                    buf.append(statistics[i]);
                }
                buf.append('}');
                return buf.toString();
            }

        };

    /**
     * These zero-length arrays only tell toArray the element type and are shared by every
     * instance.
     */
    static String[] emptyStringArray = new String[0];
    static javax.management.j2ee.statistics.Statistic[] emptyStatisticArray =
        new javax.management.j2ee.statistics.Statistic[0];
    static Class[] emptyClassArray = new Class[0];
}
