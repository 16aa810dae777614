/*
 * Remote EJB component interface for bootstrap operations: creating the database, seeding
 * principals and remote credentials, loading configuration, syncing bootstrap data, generating a
 * signing key and creating or updating jobs. Every method declares RemoteException as EJB remote
 * calls require, and most also declare IDPException and IDPSystemException.
 */
package com.adobe.idp.um.businesslogic.bootstrapper;

import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.common.errors.exception.IDPSystemException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface BootstrapperManager extends EJBObject
{
   public boolean createDatabase(String externalPrincipals) throws RemoteException, IDPException,
         IDPSystemException;

   public void bootstrapPrincipals() throws RemoteException, IDPException, IDPSystemException;

   public void bootstrapRemoteCredentials() throws RemoteException, IDPException, IDPSystemException;

   public void loadDefaultConfiguration() throws RemoteException, IDPException, IDPSystemException;

   public void loadConfiguration(String path) throws RemoteException, IDPException, IDPSystemException;

   /**
    * Overload of the path variant that takes the configuration content as bytes.
    */
   public void loadConfiguration(byte[] config) throws RemoteException, IDPException, IDPSystemException;

   public void syncBootstrapData() throws RemoteException, IDPException, IDPSystemException;

   public void generateSigningKey() throws RemoteException, IDPException, IDPSystemException;

   public void createJobs() throws RemoteException;

   public void updateJob(int jobType, int jbSelState) throws RemoteException;
}
