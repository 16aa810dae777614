package com.adobe.service;

import java.rmi.Remote;

/**
 * The remote (RMI-IIOP) view of a service's connection factory.
 */
public interface ConnectionFactoryRemote extends ConnectionFactory, Remote {
}
