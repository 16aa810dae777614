package com.adobe.idp.um;

import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.um.api.infomodel.AuthResult;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * The user manager EJB: signs a user in.
 */
public interface UserManager extends EJBObject {
    AuthResult authenticate(String userId, byte[] credential) throws RemoteException, IDPException;

    AuthResult authenticate(String userId, byte[] credential, List options) throws RemoteException, IDPException;
}
