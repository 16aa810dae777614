/*
 * Builds and sends JMX attribute change notifications on behalf of a DynamicImpl source. The typed
 * fire overloads box primitive values and choose an attribute type name, then all delegate to the
 * five-argument fire. That method stamps each notification with the source's next sequence number
 * and the current time, then hands it to the source to send.
 */
package com.adobe.jmx;

import javax.management.AttributeChangeNotification;
import javax.management.Notification;

public class AttributeChangeNotifier extends NotifierType
{
    public AttributeChangeNotifier(DynamicImpl source)
    {
        // The type string matches the standard AttributeChangeNotification.ATTRIBUTE_CHANGE
        // constant.
        super(source, "jmx.attribute.change");
    }


    //--------------------------------------------------------------------------
    // Package-visible methods.

    
    Class getNotificationClass()
    {
        return AttributeChangeNotification.class;
    }


    public void fire(String attributeName, String oldValue, String newValue)
    {
        fire(attributeName, "String", oldValue, newValue, null);
    }


    public void fire(String attributeName, int oldValue, int newValue)
    {
        fire(attributeName, "Integer",
             new Integer(oldValue), new Integer(newValue), null);
    }


    public void fire(String attributeName, long oldValue, long newValue)
    {
        fire(attributeName, "Long",
             new Long(oldValue), new Long(newValue), null);
    }


    public void fire(String attributeName, boolean oldValue, boolean newValue)
    {
        fire(attributeName, "Boolean",
             new Boolean(oldValue), new Boolean(newValue), null);
    }


    public void fire(String attributeName, Object oldValue, Object newValue)
    {
        // The attribute type is the old value's simple class name, or the new value's when
        // there was no old value.
        Object typed = (oldValue != null) ? oldValue : newValue;
        // When both values are null, the type falls back to "Object".
        String type = (typed != null) ? typed.getClass().getName() : "Object";
        // Strips the package prefix, so "java.lang.Double" becomes "Double". A name with no dot
        // keeps its full form, because lastIndexOf returns -1 and the substring then starts at 0.
        type = type.substring(type.lastIndexOf('.') + 1);
        
        fire(attributeName, type, oldValue, newValue, null);
    }


    public void fire(String attributeName,
                     String attributeType,
                     Object oldValue,
                     Object newValue,
                     String message)
    {
        // Each call takes a fresh sequence number from the source, so every fired change gets its
        // own number. The message is null for all the overloads.
        Notification n = new AttributeChangeNotification
                (
                    source,
                    source.getNextEventSeqNumber(),
                    currentTime(),
                    message,
                    attributeName,
                    attributeType,
                    oldValue,
                    newValue
                );
        
        source.sendNotification(n);
    }
}
