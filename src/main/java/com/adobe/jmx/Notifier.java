/*
 * Sends plain JMX notifications of one fixed type from a DynamicImpl source. Each notification is
 * stamped with the source's next sequence number and the current time.
 */
package com.adobe.jmx;

import javax.management.Notification;

public class Notifier extends NotifierType {


    public Notifier(DynamicImpl source,
                    String type) {

        super(source, type);
    }

    Class getNotificationClass() {

        return Notification.class;
    }

    public void fire(String message, Object userData) {

        Notification n = new Notification(type, source,
                                          source.getNextEventSeqNumber(),
                                          currentTime(),
                                          message);
        // User data is attached only when one is supplied; the message itself may be null, as with
        // fire().
        if (userData != null) {
            n.setUserData(userData);
        }
        source.sendNotification(n);
    }

    public void fire(String message) {

        fire(message, null);
    }

    public void fire() {

        fire(null, null);
    }

}
