/*
 * Companion object tied to one provider, with its concrete class supplied through a factory found
 * by Peer.
 */
package com.adobe.jmx.statistics;

import com.adobe.util.Peer;

abstract class StatisticsProviderPeer {
    static final Factory factory = (Factory) Peer.getFactory(StatisticsProviderPeer.class);

    StatisticsProviderPeer(StatisticsProvider provider) {
        this.provider = provider;
    }

    StatisticsProvider provider;

    interface Factory {
        StatisticsProviderPeer create(StatisticsProvider provider);
    }
}
