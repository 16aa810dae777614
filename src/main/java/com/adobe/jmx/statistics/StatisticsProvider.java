/*
 * A dynamic MBean that owns a set of named statistics and mirrors their registration on an MBean
 * server. Statistics add themselves as they are built. When the provider is registered,
 * postRegister registers every existing statistic and sets a flag so that later additions register
 * at once. preDeregister clears the flag and unregisters them all, carrying on past failures. The
 * provider also holds the threshold notifiers the statistics create, and a peer added as a further
 * reflection target.
 */
package com.adobe.jmx.statistics;

import com.adobe.jmx.DynamicImpl;
import com.adobe.jmx.JmxPortability;
import com.adobe.jmx.Notifier;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.ObjectName;

public class StatisticsProvider extends DynamicImpl
    implements StatisticsHost, MBeanRegistration, ManagedObjectAttributes
{
    public StatisticsProvider(String name) {
        // Builds the name from the provider type and the given name only.
        this(JmxPortability.makeName(JmxPortability.ADOBE_STATS_PROVIDER_TYPE,
                                     name));
    }

    public StatisticsProvider(ObjectName parent, String type, String name) {
        this(JmxPortability.makeName(parent, type, name));
    }

    public StatisticsProvider(ObjectName objectName) {
        super(null, null);
        this.objectName = objectName;
        addReflectionTarget(this, ManagedObjectAttributes.class);
        // The peer field initializer has already run by this point, so the peer is ready to be
        // added.
        addReflectionTarget(peer);
    }

    public StatisticsProvider getStatisticsProvider() {
        return this;
    }

    private ObjectName objectName;

    public ObjectName getObjectName() {
        return objectName;
    }

    public void initObjectName(ObjectName objectName) {
        // Only a provider built with a null name can be given one later; any other call throws.
        if (this.objectName != null) {
            throw new IllegalStateException("Cannot re-init ObjectName");
        }
        this.objectName = objectName;
    }

    private boolean registerStatMBeans = false;

    public void register() {
        JmxPortability.registerMBeanIfPossible(this, getObjectName());
    }

    public void register(ObjectName objectName) {
        JmxPortability.registerMBeanIfPossible(this, objectName);
    }

    public ObjectName preRegister(MBeanServer server, ObjectName name) {
        // Keeps the constructor's name unless the server supplies one.
        if (name != null) {
            this.objectName = name;
        }
        return this.objectName;
    }

    public synchronized void postRegister(Boolean success) {
        // Holding the lock stops addStat from slipping a statistic in between this loop and
        // setting the flag, so none is missed.
        Iterator iter = statsBeans.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Statistic stat = (Statistic) entry.getValue();
            JmxPortability.registerMBeanIfPossible(stat, stat.getObjectName());
        }
        registerStatMBeans = true;
    }

    public synchronized void preDeregister() throws Exception {
        // Cleared first so that statistics added during or after deregistration are not
        // registered.
        registerStatMBeans = false;
        Exception firstException = null;
        Iterator iter = statsBeans.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Statistic stat = (Statistic) entry.getValue();
            MBeanServer mbeanServer = JmxPortability.mBeanServer;
            try {
                mbeanServer.unregisterMBean(stat.getObjectName());
            }
            catch (Exception e) {
                // keep unregistering the rest; rethrow the first failure afterwards
                if (firstException == null) {
                    firstException = e;
                }
            }
        }
        // Only the first failure is rethrown, after every statistic has been tried.
        if (firstException != null) {
            throw firstException;
        }
    }

    public void postDeregister() {
    }

    synchronized void addStat(Statistic stat) {
        String name = stat.getName();
        // A duplicate name replaces the earlier entry in the map.
        statsBeans.put(name, stat);
        if (registerStatMBeans) {
            JmxPortability.registerMBeanIfPossible(stat, stat.getObjectName());
        }
    }

    public synchronized Statistic findStatistic(String name) {
        return (Statistic) statsBeans.get(name);
    }

    /**
     * Keyed by statistic name and guarded by this provider's lock, which the peer's Stats view
     * also takes.
     */
    final HashMap statsBeans = new HashMap();

    Notifier countThresholdNotifier;
    Notifier rangeThresholdNotifier;

    public boolean isStateManageable() {
        return false;
    }

    public boolean isStatisticsProvider() {
        // True once any statistic has been added.
        return !statsBeans.isEmpty();
    }

    public boolean isEventProvider() {
        return hasNotifiers();
    }

    /**
     * Built during field initialization, before the constructor body adds the peer as a reflection
     * target.
     */
    private final StatisticsProviderPeer peer = StatisticsProviderPeer.factory.create(this);
}
