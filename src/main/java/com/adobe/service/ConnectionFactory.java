package com.adobe.service;

/**
 * A service's connection factory, as the host binds it in JNDI.
 */
public interface ConnectionFactory {
}
