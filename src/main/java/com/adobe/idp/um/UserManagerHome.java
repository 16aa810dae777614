package com.adobe.idp.um;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home of the user manager EJB.
 */
public interface UserManagerHome extends EJBHome {
    UserManager create() throws RemoteException, CreateException;
}
