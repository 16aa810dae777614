/*
 * Holds the type and source shared by notifier kinds, and registers each new notifier with its
 * source when it is constructed.
 */
package com.adobe.jmx;

public abstract class NotifierType {
    protected final String type;
    protected final DynamicImpl source;

    protected NotifierType(DynamicImpl source, String type) {
        this.source = source;
        this.type = type;
        // This runs before subclass constructors finish, so their fields are still unset here.
        source.addNotifier(this);
    }

    protected long currentTime() {
        return System.currentTimeMillis();
    }

    abstract Class getNotificationClass();

    public String getNotificationType() {

        return type;
    }

}
