package com.adobe.idp.um.businesslogic.directoryservices;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * The local home of the directory services.
 */
public interface DirectoryServicesManagerHome extends EJBLocalHome {
    DirectoryServicesManager create() throws CreateException;
}
