package com.adobe.jmx;

import static org.junit.jupiter.api.Assertions.*;

import com.adobe.jmx.statistics.BoundedRangeStatistic;
import com.adobe.jmx.statistics.CountStatistic;
import com.adobe.jmx.statistics.RangeStatistic;
import com.adobe.jmx.statistics.StatisticsProvider;
import com.adobe.jmx.statistics.TimeStatistic;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListResourceBundle;
import javax.management.Attribute;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.ObjectName;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JmxTest {
    static MBeanServer server;

    @BeforeAll
    static void hostServer() {
        server = JmxPortability.mBeanServer;
    }

    public interface CounterMBean {
        int getValue();
        void setValue(int value);
        int getBroken();
        void add(int amount);
    }

    public static class Counter implements CounterMBean {
        int value;
        public int getValue() { return value; }
        public void setValue(int value) { this.value = value; }
        public int getBroken() { throw new IllegalStateException("broken"); }
        public void add(int amount) { value += amount; }
    }

    public interface ParentMBean {
        ObjectName getParent();
    }

    @Test
    void statisticsProviderPublishesItsStatistics() throws Exception {
        StatisticsProvider provider = new StatisticsProvider("jobs");
        CountStatistic done = CountStatistic.create(provider, "Done");
        RangeStatistic queue = RangeStatistic.create(provider, "Queue");
        provider.register();
        TimeStatistic time = TimeStatistic.create(provider, "Time");
        BoundedRangeStatistic pool = BoundedRangeStatistic.create(provider, "Pool");
        List<Notification> seen = new ArrayList<>();
        ObjectName name = new ObjectName("adobe.com:j2eeType=AdobeStatisticsProvider,name=jobs");
        server.addNotificationListener(name, (n, h) -> seen.add(n), null, null);

        done.setThreshold(2);
        done.increment();
        done.increment(2);
        queue.setCurrent(7);
        time.accumulate(40);
        pool.setBounds(0, 10);
        pool.setCurrent(3);

        assertEquals(3L, server.getAttribute(name, "Done"));
        assertEquals(7L, server.getAttribute(name, "Queue"));
        assertTrue(server.isRegistered(new ObjectName("adobe.com:AdobeStatisticsProvider=jobs,j2eeType=AdobeStat,name=Time")));
        List<String> attributes = new ArrayList<>();
        Arrays.stream(server.getMBeanInfo(name).getAttributes()).forEach(a -> attributes.add(a.getName()));
        assertTrue(attributes.containsAll(List.of("Done", "Queue", "Time", "Pool")), attributes.toString());
        assertEquals(List.of("adobe.threshold.Count"), seen.stream().map(Notification::getType).toList());

        queue.setCurrent(9);
        queue.reset();
        assertEquals(0.0, queue.getMean(), 1e-9);
    }

    @Test
    void dynamicMBeanReflectsAttributesOperationsAndImpact() throws Exception {
        Counter counter = new Counter();
        DynamicImpl bean = new DynamicImpl(counter);
        bean.setLocalizationResources(new ListResourceBundle() {
            protected Object[][] getContents() {
                return new Object[][] {{"JmxTest$CounterMBean.add(...).impact", "action"}};
            }
        });
        ObjectName name = JmxPortability.makeName("Counter", "c1");
        JmxPortability.registerMBeanIfPossible(bean, name);
        server.setAttribute(name, new Attribute("Value", 5));
        server.invoke(name, "add", new Object[] {2}, new String[] {"int"});
        assertEquals(7, server.getAttribute(name, "value"));
        assertThrows(MBeanException.class, () -> server.getAttribute(name, "Broken"));
        assertThrows(InvalidAttributeValueException.class, () -> server.setAttribute(name, new Attribute("Value", "five")));
        MBeanOperationInfo add = server.getMBeanInfo(name).getOperations()[0];
        assertEquals(MBeanOperationInfo.ACTION, add.getImpact());
        bean.addReflectionTarget(new Thread(), Runnable.class);
        assertEquals(2, server.getMBeanInfo(name).getOperations().length);

        List<Notification> seen = new ArrayList<>();
        server.addNotificationListener(name, (n, h) -> seen.add(n), null, null);
        new Notifier(bean, "adobe.test").fire("hello", 1);
        new AttributeChangeNotifier(bean).fire("Value", 5, 7);
        new AttributeChangeNotifier(bean).fire("Value", null, (Object) 7);
        assertEquals(List.of("adobe.test", "jmx.attribute.change", "jmx.attribute.change"), seen.stream().map(Notification::getType).toList());
        List<String> types = new ArrayList<>();
        Arrays.stream(server.getMBeanInfo(name).getNotifications()).forEach(n -> types.addAll(Arrays.asList(n.getNotifTypes())));
        assertTrue(types.containsAll(List.of("adobe.test", "jmx.attribute.change")), types.toString());
    }

    @Test
    void adobeNamesFormATree() throws Exception {
        ObjectName parent = JmxPortability.makeName("AdobeService", "svc");
        ObjectName child = JmxPortability.makeName(parent, "AdobeStat", "s");
        assertEquals("adobe.com:j2eeType=AdobeStat,name=s,service=svc", child.getCanonicalName());
        assertTrue(JmxPortability.isAdobeObjectName(child));
        assertFalse(JmxPortability.isAdobeObjectName(new ObjectName("java.lang:type=Runtime")));
        JmxPortability.registerMBeanIfPossible(new DynamicImpl(new Counter()), parent);
        JmxPortability.registerMBeanIfPossible(new DynamicImpl(new Counter()), child);
        ObjectName part = new ObjectName("adobe.com:service=svc,part=p1");
        JmxPortability.registerMBeanIfPossible(new DynamicImpl((ParentMBean) () -> parent, ParentMBean.class), part);
        ObjectNameTreeNode[] roots = ObjectNameTreeNode.createNameTree(List.of(parent, child, part));
        assertEquals(1, roots.length);
        assertEquals(parent, roots[0].getObjectName());
        List<String> labels = Arrays.stream(roots[0].getChildArray()).map(ObjectNameTreeNode::getRelativeDisplayName).sorted().toList();
        assertEquals(List.of("AdobeStat=s", part.getCanonicalName()), labels);
    }
}
