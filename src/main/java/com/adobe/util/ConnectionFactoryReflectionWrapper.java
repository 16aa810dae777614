package com.adobe.util;

import com.adobe.service.ConnectionFactory;

/**
 * A ConnectionFactory over a connection factory of another class loader, whose class cannot be
 * cast to this one's.
 */
public class ConnectionFactoryReflectionWrapper implements ConnectionFactory {
    private final Object target;

    public ConnectionFactoryReflectionWrapper(Object target) {
        this.target = target;
    }
}
