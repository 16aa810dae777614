package com.adobe.idp.um.util;

import com.adobe.idp.um.businesslogic.directoryservices.DirectoryServicesManagerHome;

import javax.ejb.EJBLocalObject;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Looks up the user-management EJBs in the naming service.
 */
public class EJBUtil {
    /** The JNDI name of the directory services' local home. */
    public static final String DIRECTORY_SERVICES_MANAGER = "java:comp/env/ejb/DirectoryServicesManager";

    public static DirectoryServicesManagerHome getDirectoryServicesManagerDefaultHome() throws NamingException {
        return (DirectoryServicesManagerHome) new InitialContext().lookup(DIRECTORY_SERVICES_MANAGER);
    }

    /** Removes the EJB object, if there is one; a failure to remove it is ignored. */
    public static void removeLocalEJBObject(EJBLocalObject object) {
        if (object != null) {
            try {
                object.remove();
            } catch (Exception e) {
                // the object is gone either way
            }
        }
    }
}
