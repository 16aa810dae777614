package com.adobe.idp.um.businesslogic.directoryservices;

import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.um.api.infomodel.User;

import javax.ejb.EJBLocalObject;

/**
 * The directory services of the server (local EJB).
 */
public interface DirectoryServicesManager extends EJBLocalObject {
    /**
     * @return the user with its groups, expanded to the given depth, and its roles
     */
    User getExpandedAuthenticatedUser(String domainName, String userId, int depth) throws IDPException;
}
