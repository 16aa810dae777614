/*
 * Provides static helpers that build, recognise, list and register JMX object names, and hands
 * each one to a single implementation instance obtained through Peer.getSingleton. Static fields
 * are set in declaration order: the instance first, then the shared MBeanServer, then the key
 * strings, and last the domain, whose default comes from that server. A name is built from a type
 * key and a name key. A child name keeps its parent's keys and folds the parent's type/name pair
 * into one key, which ObjectNameTreeNode uses to rebuild the hierarchy. Subclasses supply the
 * server and may override any init or do method.
 */
package com.adobe.jmx;

import com.adobe.logging.AdobeLogger;
import com.adobe.util.Peer;
import com.adobe.util.UtilMsg;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectInstance;
import javax.management.ObjectName;

/*
 *
 * This class should be used as part of the Peer pattern.
 * To get a running one, use code like this:
 * static final JmxPortability singleton = (JmxPortability)Peer.getSingleton(JmxPortability.class);
 */


public abstract class JmxPortability
{
    private static final AdobeLogger logger = AdobeLogger.getAdobeLogger(JmxPortability.class);
    /**
     * Must be set before the fields below, because each of them calls an init method on this
     * instance.
     */
    private static final JmxPortability impl = (JmxPortability)Peer.getSingleton(JmxPortability.class);


    public static final MBeanServer mBeanServer = impl.initMBeanServer();


    /*
     * String constants
     */

    public static final String TYPE_STRING = impl.initTypeString();
    public static final String NAME_STRING  =  impl.initNameString();
    public static final String ADOBE_SERVICE_TYPE = impl.initServiceType();
    public static final String ADOBE_STATS_PROVIDER_TYPE = impl.initStatsProviderType();
    public static final String ADOBE_STAT_TYPE = impl.initStatType();
    /**
     * Declared after mBeanServer because the default initDomainName asks that server for its
     * default domain.
     */
    public static final String ADOBE_DOMAIN_NAME = impl.initDomainName(mBeanServer);


    public static ObjectName makeName(String type, String name)
    {
        return impl.doMakeName(type, name);
    }
    public static ObjectName makeName(ObjectName parent, String type, String name)
    {
        return impl.doMakeName(parent, type, name);
    }

    public static boolean isAdobeObjectName(ObjectName name)
    {
        // Splits the name into its domain and key-property table before handing it to the
        // implementation.
        return impl.doIsAdobeObjectName(name.getDomain(),  name.getKeyPropertyList());
    }
    public static Collection getAdobeObjectNames()
    {
        return impl.doGetAdobeObjectNames();
    }


    public static ObjectInstance registerMBeanIfPossible(Object mBeanObject,
                                                         ObjectName objectName)
    {
        return impl.doRegisterMBeanIfPossible(mBeanObject, objectName);
    }


    /*
     * Implementation methods
     */

    ObjectName doMakeName(ObjectName parent, String type, String name)
    {
        Hashtable h = new Hashtable();

        // A null parent produces a top-level name in ADOBE_DOMAIN_NAME instead.
        if (parent == null)
        {
            return doMakeName(type, name);
        }

        String domain = parent.getDomain();
        h.putAll(parent.getKeyPropertyList());
        // Worked example with the default keys: parent d:j2eeType=Server,name=s1 with type Stat
        // and name x gives d:Server=s1,j2eeType=Stat,name=x. The child keeps the parent's domain
        // and any other keys the parent has.
        String typeValue = (String)h.remove(TYPE_STRING);
        String nameValue = (String)h.remove(NAME_STRING);

        // We need to preserve parent's type identification key value.  Thus, we
        // stuff the old into the new using the old type as the key.
        if (typeValue != null && nameValue != null)
        {
            h.put(typeValue, nameValue);
        }

        // Hashtable rejects null values, so a null type or name throws NullPointerException here
        // instead of producing a partial name.
        h.put(TYPE_STRING, type);
        h.put(NAME_STRING, name);

        try
        {
            ObjectName objectName = new ObjectName(domain, h);
            return objectName;
        }
        catch(MalformedObjectNameException e)
        {
            // A malformed result, such as a value containing characters ObjectName does not allow
            // unquoted, is reported as an unchecked IllegalArgumentException that keeps the
            // original cause.
            RuntimeException wrapper = new IllegalArgumentException();
            wrapper.initCause(e);
            throw wrapper;
        }
    }

    ObjectName doMakeName(String type, String name)
    {
        Hashtable h = new Hashtable();
        h.put(TYPE_STRING, type);
        h.put(NAME_STRING, name);

        try
        {
            // Top-level names always use the configured domain, never a parent's domain.
            ObjectName objectName = new ObjectName(ADOBE_DOMAIN_NAME, h);
            return objectName;
        }
        catch(MalformedObjectNameException e)
        {
            RuntimeException wrapper = new IllegalArgumentException();
            wrapper.initCause(e);
            throw wrapper;
        }
    }

    ObjectInstance doRegisterMBeanIfPossible(Object mBeanObject,
                                             ObjectName objectName)
    {
        MBeanServer mbeanServer = mBeanServer;
        try
        {
            try
            {
                return mbeanServer.registerMBean(mBeanObject, objectName);
            }
            catch (InstanceAlreadyExistsException e)
            {
                // An existing registration under the same name is replaced: the old MBean is
                // unregistered and the new object is registered in its place. A null name cannot
                // be unregistered, so the conflict is rethrown and wrapped below.
                if (objectName == null)
                    throw e;
                mbeanServer.unregisterMBean(objectName);
                return mbeanServer.registerMBean(mBeanObject, objectName);
            }
        }
        catch (RuntimeException e) {
            // Runtime failures are logged and rethrown unchanged.
            logger.log(e, UtilMsg.AN_UNEXPECTED_EXCEPTION_WHILE, "registering MBean");
            throw e;
        }
        catch (Exception e) {
            // Checked JMX failures, including a rethrown conflict or a failed unregister, are
            // logged and wrapped in IllegalStateException with the cause kept.
            logger.log(e, UtilMsg.AN_UNEXPECTED_EXCEPTION_WHILE, "registering MBean");
            RuntimeException r = new IllegalStateException();
            r.initCause(e);
            throw r;
        }
    }

    boolean doIsAdobeObjectName(String domain, Hashtable props)
    {
        // Only names in the configured domain can qualify. Inside that domain, a name qualifies
        // when any key passes isAdobeProp or when the type key's value does. For example,
        // d:j2eeType=X,name=y qualifies only if X passes.
        if(!ADOBE_DOMAIN_NAME.equals(domain)) return false;

        Enumeration e = props.keys();
        while(e.hasMoreElements())
            if(isAdobeProp((String)e.nextElement()))
                return true;

        if(props.get(ADOBE_STAT_TYPE) != null)
            return true;
        if(props.get(ADOBE_SERVICE_TYPE) != null)
            return true;

        // Covers names whose keys are all generic but whose type value is one of the recognised
        // types.
        if(isAdobeProp((String)props.get(TYPE_STRING)))
            return true;

        return false;
    }

    boolean isAdobeProp(String name)
    {
        // A key or type value qualifies when it starts with either capitalisation of the fixed
        // prefix or equals one of the three type constants. Null, which comes from a missing type
        // key, never qualifies.
        if(name == null) return false;
        if(name.startsWith("Adobe")) return true;
        if(name.startsWith("adobe")) return true;
        if(ADOBE_STAT_TYPE.equals(name)) return true;
        if(ADOBE_SERVICE_TYPE.equals(name)) return true;
        if(ADOBE_STATS_PROVIDER_TYPE.equals(name)) return true;
        return false;
    }

    Collection doGetAdobeObjectNames()
    {
        // Asks the server for every registered name, removes the ones that do not match in place
        // through the iterator, and returns that same set. The check goes through the static entry
        // point, so a subclass's doIsAdobeObjectName is the one applied.
        Collection names = mBeanServer.queryNames(null, null);
        Iterator iter = names.iterator();
        while(iter.hasNext())
        {
            ObjectName name = (ObjectName)iter.next();
            if(!isAdobeObjectName(name))
                iter.remove();
        }
        return names;
    }

    /**
     * Default key and type strings. Subclasses may override them, but each is read only once,
     * during static initialisation.
     */
    String initTypeString()
    {
        return "j2eeType";
    }
    String initNameString()
    {
        return "name";
    }
    String initServiceType()
    {
        return "AdobeService";
    }
    String initStatType()
    {
        return "AdobeStat";
    }
    String initStatsProviderType()
    {
        return "AdobeStatisticsProvider";
    }
    String initDomainName(MBeanServer mBeanServer)
    {
        return mBeanServer.getDefaultDomain();
    }

    /**
     * The only method a subclass must supply; its result becomes mBeanServer.
     */
    abstract MBeanServer initMBeanServer();

}
