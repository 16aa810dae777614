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

   private static final String[] _type_ids = new String[]{"RMI:com.adobe.idp.um.UserManager:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
   static Class ejbHomeClass;
   static Class userManagerClass;
   static Class removeExceptionClass;
   static Class stringClass;
   static Class byteArrayClass;
   static Class listClass;
   static Class authResultClass;
   static Class idpExceptionClass;


   public String[] _ids() {
      return _type_ids;
   }

   public AuthResult authenticate(String userId, byte[] credential) throws RemoteException, IDPException {
      try {
         if(!Util.isLocal(this)) {
            try {
               InputStream in = null;

               AuthResult retried;
               try {
                  OutputStream out = (OutputStream)this._request("authenticate__CORBA_WStringValue__org_omg_boxedRMI_seq1_octet", true);
                  out.write_value(userId, stringClass == null?(stringClass = class$("java.lang.String")):stringClass);
                  out.write_value(this.cast_array(credential), byteArrayClass == null?(byteArrayClass = class$("[B")):byteArrayClass);
                  in = (InputStream)this._invoke(out);
                  AuthResult result = (AuthResult)in.read_value(authResultClass == null?(authResultClass = class$("com.adobe.idp.um.api.infomodel.AuthResult")):authResultClass);
                  return result;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  if(id.equals("IDL:com/adobe/idp/common/errors/_exception/IDPEx:1.0")) {
                     throw (IDPException)in.read_value(idpExceptionClass == null?(idpExceptionClass = class$("com.adobe.idp.common.errors.exception.IDPException")):idpExceptionClass);
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  retried = this.authenticate(userId, credential);
                  return retried;
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         } else {
            ServantObject so = this._servant_preinvoke("authenticate__CORBA_WStringValue__org_omg_boxedRMI_seq1_octet", userManagerClass == null?(userManagerClass = class$("com.adobe.idp.um.UserManager")):userManagerClass);
            if(so == null) {
               return this.authenticate(userId, credential);
            } else {
               try {
                  Object[] copies = Util.copyObjects(new Object[]{userId, credential}, this._orb());
                  String userIdCopy = (String)copies[0];
                  byte[] credentialCopy = (byte[])copies[1];
                  AuthResult result = ((UserManager)so.servant).authenticate(userIdCopy, credentialCopy);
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
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public AuthResult authenticate(String userId, byte[] credential, List options) throws RemoteException, IDPException {
      try {
         if(!Util.isLocal(this)) {
            try {
               InputStream in = null;

               AuthResult retried;
               try {
                  OutputStream out = (OutputStream)this._request("authenticate__CORBA_WStringValue__org_omg_boxedRMI_seq1_octet__java_util_List", true);
                  out.write_value(userId, stringClass == null?(stringClass = class$("java.lang.String")):stringClass);
                  out.write_value(this.cast_array(credential), byteArrayClass == null?(byteArrayClass = class$("[B")):byteArrayClass);
                  out.write_value((Serializable)options, listClass == null?(listClass = class$("java.util.List")):listClass);
                  in = (InputStream)this._invoke(out);
                  AuthResult result = (AuthResult)in.read_value(authResultClass == null?(authResultClass = class$("com.adobe.idp.um.api.infomodel.AuthResult")):authResultClass);
                  return result;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  if(id.equals("IDL:com/adobe/idp/common/errors/_exception/IDPEx:1.0")) {
                     throw (IDPException)in.read_value(idpExceptionClass == null?(idpExceptionClass = class$("com.adobe.idp.common.errors.exception.IDPException")):idpExceptionClass);
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  retried = this.authenticate(userId, credential, options);
                  return retried;
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         } else {
            ServantObject so = this._servant_preinvoke("authenticate__CORBA_WStringValue__org_omg_boxedRMI_seq1_octet__java_util_List", userManagerClass == null?(userManagerClass = class$("com.adobe.idp.um.UserManager")):userManagerClass);
            if(so == null) {
               return this.authenticate(userId, credential, options);
            } else {
               try {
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
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private Serializable cast_array(Object array) {
      return (Serializable)array;
   }

   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   public EJBHome getEJBHome() throws RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA.portable.InputStream in = null;

               EJBHome retried;
               try {
                  org.omg.CORBA.portable.OutputStream out = this._request("_get_EJBHome", true);
                  in = this._invoke(out);
                  EJBHome home = (EJBHome)PortableRemoteObject.narrow(in.read_Object(), ejbHomeClass == null?(ejbHomeClass = class$("javax.ejb.EJBHome")):ejbHomeClass);
                  return home;
               } catch (ApplicationException ex) {
                  in = ex.getInputStream();
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  retried = this.getEJBHome();
                  return retried;
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         } else {
            ServantObject so = this._servant_preinvoke("_get_EJBHome", userManagerClass == null?(userManagerClass = class$("com.adobe.idp.um.UserManager")):userManagerClass);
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
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Handle getHandle() throws RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               InputStream in = null;

               Handle retried;
               try {
                  org.omg.CORBA.portable.OutputStream out = this._request("_get_handle", true);
                  in = (InputStream)this._invoke(out);
                  Handle handle = (Handle)in.read_abstract_interface();
                  return handle;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  retried = this.getHandle();
                  return retried;
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         } else {
            ServantObject so = this._servant_preinvoke("_get_handle", userManagerClass == null?(userManagerClass = class$("com.adobe.idp.um.UserManager")):userManagerClass);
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
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Object getPrimaryKey() throws RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA.portable.InputStream in = null;

               Object primaryKey;
               try {
                  org.omg.CORBA.portable.OutputStream out = this._request("_get_primaryKey", true);
                  in = this._invoke(out);
                  primaryKey = Util.readAny(in);
                  return primaryKey;
               } catch (ApplicationException ex) {
                  in = ex.getInputStream();
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  primaryKey = this.getPrimaryKey();
                  return primaryKey;
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         } else {
            ServantObject so = this._servant_preinvoke("_get_primaryKey", userManagerClass == null?(userManagerClass = class$("com.adobe.idp.um.UserManager")):userManagerClass);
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
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public boolean isIdentical(EJBObject other) throws RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA.portable.InputStream in = null;

               boolean retried;
               try {
                  org.omg.CORBA.portable.OutputStream out = this._request("isIdentical", true);
                  Util.writeRemoteObject(out, other);
                  in = this._invoke(out);
                  boolean identical = in.read_boolean();
                  return identical;
               } catch (ApplicationException ex) {
                  in = ex.getInputStream();
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  retried = this.isIdentical(other);
                  return retried;
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         } else {
            ServantObject so = this._servant_preinvoke("isIdentical", userManagerClass == null?(userManagerClass = class$("com.adobe.idp.um.UserManager")):userManagerClass);
            if(so == null) {
               return this.isIdentical(other);
            } else {
               try {
                  EJBObject otherCopy = (EJBObject)Util.copyObject(other, this._orb());
                  boolean identical = ((UserManager)so.servant).isIdentical(otherCopy);
                  return identical;
               } catch (Throwable ex) {
                  Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                  throw Util.wrapException(exCopy);
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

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
               if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  throw (RemoveException)in.read_value(removeExceptionClass == null?(removeExceptionClass = class$("javax.ejb.RemoveException")):removeExceptionClass);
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
         ServantObject so = this._servant_preinvoke("remove", userManagerClass == null?(userManagerClass = class$("com.adobe.idp.um.UserManager")):userManagerClass);
         if(so == null) {
            this.remove();
         } else {
            try {
               ((UserManager)so.servant).remove();
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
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

   // Rethrows any throwable without the compiler requiring it to be declared.
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws  T {
      throw (T) throwable;
   }
}
