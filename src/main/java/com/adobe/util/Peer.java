package com.adobe.util;

import java.lang.reflect.Constructor;

/**
 * Finds the implementation of an abstract class of the Peer pattern: for a class X, the singleton
 * is a new instance of XImpl and the factory a new instance of its nested class XImpl.Factory,
 * both loaded by the class loader of X.
 */
public final class Peer {
    private Peer() {
    }

    public static Object getSingleton(Class abstractClass) {
        return newInstance(abstractClass, abstractClass.getName() + "Impl");
    }

    public static Object getFactory(Class abstractClass) {
        return newInstance(abstractClass, abstractClass.getName() + "Impl$Factory");
    }

    private static Object newInstance(Class abstractClass, String implName) {
        try {
            Constructor c = Class.forName(implName, true, abstractClass.getClassLoader()).getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception e) {
            RuntimeException wrapper = new IllegalStateException("No peer " + implName + " for " + abstractClass.getName());
            wrapper.initCause(e);
            throw wrapper;
        }
    }
}
