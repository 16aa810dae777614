/*
 * Supplies the concrete server, domain, recognition rule and service naming used by
 * JmxPortability. It reuses the first MBeanServer found in this JVM, or else the platform server,
 * and uses a fixed domain string. It treats every name in that domain as recognised and gives
 * service-type names a single service key instead of the type/name pair.
 */
package com.adobe.jmx;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class JmxPortabilityImpl extends JmxPortability
{
    public JmxPortabilityImpl()
    {
    }

    MBeanServer initMBeanServer()
    {
        MBeanServer myServer = null;
        // findMBeanServer(null) lists the servers created through MBeanServerFactory, so one of
        // those is preferred over the platform server.
        ArrayList servers = MBeanServerFactory.findMBeanServer(null);
        if(servers.size() > 0)
          myServer = (MBeanServer)servers.get(0);
        else
          myServer = ManagementFactory.getPlatformMBeanServer();
        return myServer;
    }
    
    public static MBeanServer initMBeanServerWithCredentials(String hostname, String portString,
            String username, String password)
    {
        // The connection arguments are ignored and callers get the shared local server.
        return mBeanServer;
    }
    

    String initDomainName(MBeanServer mBeanServer)
    {
        return "adobe.com";
    }

    boolean doIsAdobeObjectName(String domain, Hashtable props)
    {
        return ADOBE_DOMAIN_NAME.equals(domain);
    }

    ObjectName doMakeName(String type, String name)
    {
        if(ADOBE_SERVICE_TYPE.equals(type))
        {
            try
            {
                // The name is concatenated unquoted, so characters such as a comma or equals sign
                // make it malformed, which is reported as IllegalStateException.
                ObjectName objectName = new ObjectName(ADOBE_DOMAIN_NAME+":service="+name);
                return objectName;
            }
            catch(MalformedObjectNameException e)
            {
                RuntimeException r = new IllegalStateException();
                r.initCause(e);
                throw r;
            }
        }else{
            return super.doMakeName(type, name);
        }
    }

}
