/*
 * Builds a forest of JMX names from a flat collection, linking each child to its parent through
 * the key folding that JmxPortability applies to child names. createNameTree makes three passes
 * over a map keyed by each node's parent-form name: it indexes the nodes, links children to
 * parents, then freezes the child lists into arrays and collects the roots. Child and root order
 * follow HashMap iteration, so they are not defined. The accessors are for use after
 * createNameTree returns.
 */
package com.adobe.jmx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class ObjectNameTreeNode {

    final ObjectName name;
    public static ObjectNameTreeNode[] createNameTree(Collection objectNames) {

        HashMap namesMap = new HashMap();
        Iterator iter = objectNames.iterator();
        while (iter.hasNext()) {
            ObjectNameTreeNode node = new ObjectNameTreeNode((ObjectName)iter.next());
            // Computes the key a child would use to find this node, with the type/name pair folded
            // into one typeValue=nameValue key. With the default keys, d:j2eeType=Server,name=s1
            // is stored under d:Server=s1.
            Hashtable h = new Hashtable();
            h.putAll(node.name.getKeyPropertyList());
            String typeValue = (String)h.remove(JmxPortability.TYPE_STRING);
            String nameValue = (String)h.remove(JmxPortability.NAME_STRING);

            // We need to preserve parent's type identification key value.  Thus, we
            // stuff the old into the new using the old type as the key.
            if (typeValue != null && nameValue != null) {
                h.put(typeValue, nameValue);
            }

            ObjectName lookupName;
            try {
                lookupName = new ObjectName(node.name.getDomain(), h);
            } catch(MalformedObjectNameException e) {
                // Stripping can leave no keys at all, which ObjectName rejects; in that case the
                // node's own name serves as the key.
                lookupName = node.name;
            } 
            // When two nodes produce the same key, only the later one is kept and the earlier one
            // is left out of the tree.
            namesMap.put(lookupName.getCanonicalName(), node);
        }

        Iterator valueIter = namesMap.values().iterator();
        while (valueIter.hasNext()) {
            ObjectNameTreeNode node = (ObjectNameTreeNode)valueIter.next();
            Hashtable h = new Hashtable();
            h.putAll(node.name.getKeyPropertyList());
            String typeValue = (String)h.remove(JmxPortability.TYPE_STRING);
            String nameValue = (String)h.remove(JmxPortability.NAME_STRING);

            ObjectName parentName;
            try {
                // Removing the child's own pair leaves its parent's key:
                // d:Server=s1,j2eeType=Stat,name=x becomes d:Server=s1, which matches the entry
                // stored above.
                if (typeValue != null && nameValue != null) {
                    parentName = new ObjectName(node.name.getDomain(), h);
                } else {
                    // Without both keys, the parent is read from the MBean's Parent attribute. A
                    // missing attribute, or a value that is not an ObjectName, ends up in the
                    // catch.
                    parentName = (ObjectName)JmxPortability.mBeanServer.getAttribute(node.name, "Parent");
                }
            } catch(Exception e) {
                // No resolvable parent: the node stays at the root.
                continue;
            }
            ObjectNameTreeNode parent = (ObjectNameTreeNode)namesMap.get(parentName.getCanonicalName());
            // A parent that is not in the collection leaves the node as a root.
            if (parent != null) {
                if (typeValue != null && nameValue != null) {
                    // Nodes linked by key folding display only their own pair; all other nodes
                    // keep their full canonical name.
                    node.relativeDisplayName = typeValue + '=' + nameValue;
                }
                node.parent = parent;
                parent.childList.add(node);
            }
        }

        Collection res = new ArrayList();
        Iterator nodeIter = namesMap.values().iterator();
        while (nodeIter.hasNext()) {
            ObjectNameTreeNode node = (ObjectNameTreeNode)nodeIter.next();
            node.children = (ObjectNameTreeNode[])node.childList.toArray(emptyObjectNameTreeNode);
            // childList is released here, so no node can gain children once the tree is built.
            node.childList = null;
            if (node.parent == null) {
                res.add(node);
            }
        }

        return (ObjectNameTreeNode[])res.toArray(emptyObjectNameTreeNode);
    }

    ObjectNameTreeNode(ObjectName name) {

        this.name = name;
        this.relativeDisplayName = name.getCanonicalName();
    }

    public ObjectName getObjectName() {

        return name;
    }

    public String getRelativeDisplayName() {

        return relativeDisplayName;
    }

    public ObjectNameTreeNode getParent() {

        return parent;
    }

    public ObjectNameTreeNode[] getChildArray() {

        return children;
    }

    ObjectNameTreeNode parent = null;
    Collection childList = new ArrayList();
    ObjectNameTreeNode[] children;
    String relativeDisplayName;

    /**
     * A shared zero-length array used only to give the toArray results their type.
     */
    private static final ObjectNameTreeNode[] emptyObjectNameTreeNode = new ObjectNameTreeNode[0];

}
