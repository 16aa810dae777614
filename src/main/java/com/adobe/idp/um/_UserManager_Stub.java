/*
 * Makes calls on a UserManager bean either over IIOP or directly on a servant in the same ORB,
 * choosing per call with Util.isLocal. On the remote path each method names the operation, writes
 * the arguments to a request stream, invokes, then reads the result or a declared exception from
 * the reply. On the local path it borrows the servant with _servant_preinvoke, passes copies of
 * the arguments, copies the result or exception back, and always returns the servant in
 * _servant_postinvoke. The two authenticate overloads carry the bean's own logic, and the rest are
 * the EJBObject operations every remote bean exposes.
 */
package com.adobe.idp.um;

import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.um.api.infomodel.AuthResult;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _UserManager_Stub extends Stub implements UserManager {

   /**
    * Repository ids this stub reports to the ORB, the UserManager interface first and EJBObject
    * second, so a reference can be narrowed to either type; the ids must match what the server
    * side declares or narrowing fails.
    */
   private static final String[] _type_ids = new String[]{"RMI:com.adobe.idp.um.UserManager:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};

   /**
    * The ORB uses this list through the Stub superclass to answer type checks; the shared static
    * array is returned, so callers must not change it.
    */
   public String[] _ids() {
      return _type_ids;
   }

   /**
    * Sends a user id and credential bytes to the bean and returns its AuthResult; IDPException is
    * the only declared exception that comes back typed, and every other failure surfaces as a
    * RemoteException.
    */
   public AuthResult authenticate(String userId, byte[] credential) throws RemoteException, IDPException {
      // isLocal is asked again on every call, so the same stub can switch between the wire and the
      // in-process path during its life.
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               // The operation name encodes the parameter types, which lets the server tell this
               // overload apart from the three-argument one; it must stay exactly as the receiving
               // side expects.
               OutputStream out = (OutputStream)this._request("authenticate__CORBA_WStringValue__org_omg_boxedRMI_seq1_octet", true);
               out.write_value(userId, String.class);
               // cast_array only retypes the array so the Serializable overload of write_value is
               // chosen; a null credential is written as a null value.
               out.write_value(this.cast_array(credential), byte[].class);
               in = (InputStream)this._invoke(out);
               // The reply is read as a value of type AuthResult, so the class must be loadable
               // and serializable on this side.
               return (AuthResult)in.read_value(AuthResult.class);
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               // A user exception reply starts with its repository id string, and the id decides
               // which exception type to read next.
               String id = in.read_string();
               if(id.equals("IDL:com/adobe/idp/common/errors/_exception/IDPEx:1.0")) {
                  throw (IDPException)in.read_value(IDPException.class);
               } else {
                  // Any id other than the IDPException one is not declared by this method, so it
                  // is reported as an UnexpectedException that carries the id.
                  throw new UnexpectedException(id);
               }
            } catch (RemarshalException ex) {
               // A RemarshalException asks for the request to be sent again, so the method calls
               // itself with the same arguments and starts over, including the isLocal check.
               return this.authenticate(userId, credential);
            } finally {
               // The reply stream is released after each attempt, whether it returned, threw, or
               // was retried.
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            // CORBA system errors such as a lost connection are turned into RemoteException
            // subclasses, so callers see only the declared RMI exceptions.
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("authenticate__CORBA_WStringValue__org_omg_boxedRMI_seq1_octet", UserManager.class);
         // With no servant object the local call cannot go ahead, so the method starts again
         // through its own entry point and lets isLocal choose the path anew.
         if(so == null) {
            return this.authenticate(userId, credential);
         } else {
            try {
               // The arguments are copied together in one call, so the servant gets values with
               // RMI by-value meaning even though it is in the same JVM, and a change it makes to
               // the credential array does not reach the caller.
               Object[] copies = Util.copyObjects(new Object[]{userId, credential}, this._orb());
               String userIdCopy = (String)copies[0];
               byte[] credentialCopy = (byte[])copies[1];
               AuthResult result = ((UserManager)so.servant).authenticate(userIdCopy, credentialCopy);
               // The result is copied too, so the caller and the servant never hold the same
               // AuthResult object.
               return (AuthResult)Util.copyObject(result, this._orb());
            } catch (Throwable ex) {
               // The thrown exception is copied before it is checked, so only the copy leaves the
               // stub; an IDPException is rethrown as its own type and anything else is wrapped
               // into a RemoteException.
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               if(exCopy instanceof IDPException) {
                  throw (IDPException)exCopy;
               } else {
                  throw Util.wrapException(exCopy);
               }
            } finally {
               // postinvoke must be paired with every successful preinvoke, which is why it sits
               // in finally.
               this._servant_postinvoke(so);
            }
         }
      }
   }

   /**
    * Same flow as the two-argument authenticate, with an options list sent as a third value under
    * its own operation name.
    */
   public AuthResult authenticate(String userId, byte[] credential, List options) throws RemoteException, IDPException {
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               OutputStream out = (OutputStream)this._request("authenticate__CORBA_WStringValue__org_omg_boxedRMI_seq1_octet__java_util_List", true);
               out.write_value(userId, String.class);
               out.write_value(this.cast_array(credential), byte[].class);
               // The list is cast to Serializable before writing, so a List implementation that is
               // not serializable fails here with a ClassCastException, while a null list passes
               // the cast.
               out.write_value((Serializable)options, List.class);
               in = (InputStream)this._invoke(out);
               return (AuthResult)in.read_value(AuthResult.class);
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               if(id.equals("IDL:com/adobe/idp/common/errors/_exception/IDPEx:1.0")) {
                  throw (IDPException)in.read_value(IDPException.class);
               } else {
                  throw new UnexpectedException(id);
               }
            } catch (RemarshalException ex) {
               return this.authenticate(userId, credential, options);
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("authenticate__CORBA_WStringValue__org_omg_boxedRMI_seq1_octet__java_util_List", UserManager.class);
         if(so == null) {
            return this.authenticate(userId, credential, options);
         } else {
            try {
               // All three arguments are copied in one call, so the servant sees an options list
               // apart from the caller's.
               Object[] copies = Util.copyObjects(new Object[]{userId, credential, options}, this._orb());
               String userIdCopy = (String)copies[0];
               byte[] credentialCopy = (byte[])copies[1];
               List optionsCopy = (List)copies[2];
               AuthResult result = ((UserManager)so.servant).authenticate(userIdCopy, credentialCopy, optionsCopy);
               return (AuthResult)Util.copyObject(result, this._orb());
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               if(exCopy instanceof IDPException) {
                  throw (IDPException)exCopy;
               } else {
                  throw Util.wrapException(exCopy);
               }
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   /**
    * Only retypes the reference for the write_value overload, with no conversion or copy.
    */
   private Serializable cast_array(Object array) {
      return (Serializable)array;
   }

   public EJBHome getEJBHome() throws RemoteException {
      if(!Util.isLocal(this)) {
         try {
            org.omg.CORBA.portable.InputStream in = null;

            try {
               org.omg.CORBA.portable.OutputStream out = this._request("_get_EJBHome", true);
               in = this._invoke(out);
               // The reference read from the reply is narrowed to EJBHome, because a plain CORBA
               // object reference cannot be cast to the Java interface directly.
               return (EJBHome)PortableRemoteObject.narrow(in.read_Object(), EJBHome.class);
            } catch (ApplicationException ex) {
               in = ex.getInputStream();
               String id = in.read_string();
               // These EJBObject operations declare no user exceptions, so any application
               // exception id ends as an UnexpectedException.
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               return this.getEJBHome();
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("_get_EJBHome", UserManager.class);
         if(so == null) {
            return this.getEJBHome();
         } else {
            try {
               EJBHome home = ((UserManager)so.servant).getEJBHome();
               return (EJBHome)Util.copyObject(home, this._orb());
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   public Handle getHandle() throws RemoteException {
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               org.omg.CORBA.portable.OutputStream out = this._request("_get_handle", true);
               in = (InputStream)this._invoke(out);
               // The handle is read as an abstract interface, so it may come back either as a
               // serialized value or as an object reference.
               return (Handle)in.read_abstract_interface();
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               return this.getHandle();
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("_get_handle", UserManager.class);
         if(so == null) {
            return this.getHandle();
         } else {
            try {
               Handle handle = ((UserManager)so.servant).getHandle();
               return (Handle)Util.copyObject(handle, this._orb());
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   public Object getPrimaryKey() throws RemoteException {
      if(!Util.isLocal(this)) {
         try {
            org.omg.CORBA.portable.InputStream in = null;

            try {
               org.omg.CORBA.portable.OutputStream out = this._request("_get_primaryKey", true);
               in = this._invoke(out);
               // The primary key is read as a CORBA any, because its Java type is not fixed by the
               // interface.
               return Util.readAny(in);
            } catch (ApplicationException ex) {
               in = ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               return this.getPrimaryKey();
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("_get_primaryKey", UserManager.class);
         if(so == null) {
            return this.getPrimaryKey();
         } else {
            try {
               Object primaryKey = ((UserManager)so.servant).getPrimaryKey();
               return Util.copyObject(primaryKey, this._orb());
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   public boolean isIdentical(EJBObject other) throws RemoteException {
      if(!Util.isLocal(this)) {
         try {
            org.omg.CORBA.portable.InputStream in = null;

            try {
               org.omg.CORBA.portable.OutputStream out = this._request("isIdentical", true);
               // The other bean is written as a remote object reference, so the server compares
               // identities and not copies.
               Util.writeRemoteObject(out, other);
               in = this._invoke(out);
               return in.read_boolean();
            } catch (ApplicationException ex) {
               in = ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               return this.isIdentical(other);
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("isIdentical", UserManager.class);
         if(so == null) {
            return this.isIdentical(other);
         } else {
            try {
               // Only the argument needs copying on this path, since the boolean result is a
               // primitive.
               EJBObject otherCopy = (EJBObject)Util.copyObject(other, this._orb());
               return ((UserManager)so.servant).isIdentical(otherCopy);
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   /**
    * Removing the bean has no result to read, so the reply from a successful invoke is not used;
    * RemoveException is the only declared failure.
    */
   public void remove() throws RemoteException, RemoveException {
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               org.omg.CORBA.portable.OutputStream out = this._request("remove", true);
               this._invoke(out);
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               // This id selects RemoveException, which is read from the reply and thrown typed;
               // all other ids fall through to the UnexpectedException below.
               if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  throw (RemoveException)in.read_value(RemoveException.class);
               }

               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               this.remove();
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("remove", UserManager.class);
         if(so == null) {
            this.remove();
         } else {
            try {
               ((UserManager)so.servant).remove();
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               // A copied RemoveException keeps its type for the caller, while any other throwable
               // is wrapped into a RemoteException.
               if(exCopy instanceof RemoveException) {
                  throw (RemoveException)exCopy;
               }

               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }

         }
      }
   }
}
