/*
 * EJB home interface whose create returns a remote BootstrapperManager reference to callers.
 */
package com.adobe.idp.um.businesslogic.bootstrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;

public interface BootstrapperManagerHome extends EJBHome
{
   public BootstrapperManager create() throws RemoteException, CreateException, EJBException;
}
