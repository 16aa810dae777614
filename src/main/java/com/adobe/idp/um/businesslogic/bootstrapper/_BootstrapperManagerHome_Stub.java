/*
 * Client stub for the BootstrapperManagerHome EJB home, speaking RMI-IIOP. Each method first asks
 * Util.isLocal whether the target lives in the same ORB. If it does, the method calls the servant
 * directly and copies arguments, results and exceptions through Util.copyObject. If not, it
 * marshals a request by operation name, invokes it and unmarshals the reply. On the remote path,
 * user-exception replies are decoded by repository id into the declared EJB exception or an
 * UnexpectedException, RemarshalException restarts the request, and CORBA system exceptions become
 * RemoteExceptions.
 */
package com.adobe.idp.um.businesslogic.bootstrapper;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _BootstrapperManagerHome_Stub extends Stub implements BootstrapperManagerHome {
  /**
   * Repository ids this stub answers to: the home interface first, then EJBHome, which it extends.
   * _ids hands back this same array rather than a copy, so callers must not modify it.
   */
  private static final String[] typeIds = {
      "RMI:com.adobe.idp.um.businesslogic.bootstrapper.BootstrapperManagerHome:0000000000000000",
      "RMI:javax.ejb.EJBHome:0000000000000000" };

  public String[] _ids() {
    return typeIds;
  }

  public BootstrapperManager create() throws RemoteException, CreateException {
    // True when the object's implementation is served by the same ORB, which allows a direct call
    // without marshalling.
    if (Util.isLocal(this)) {
      ServantObject servantObject = _servant_preinvoke("create",
          com.adobe.idp.um.businesslogic.bootstrapper.BootstrapperManagerHome.class);
      // A null servant means the local call cannot go ahead. Calling create again re-tests
      // isLocal, so the retry may take the remote branch.
      if (servantObject == null) {
        return create();
      }
      try {
        BootstrapperManagerHome servant = (BootstrapperManagerHome) servantObject.servant;
        BootstrapperManager so = servant.create();
        // The result is copied so the caller gets pass-by-value behaviour, just as over the wire,
        // instead of sharing the servant's object.
        return (BootstrapperManager) Util.copyObject(so, _orb());
      } catch (Throwable ex) {
        // The exception is copied for the same reason. CreateException is rethrown as declared,
        // and anything else goes through Util.wrapException to become the exception the client
        // should see.
        Throwable ex1 = (Throwable) Util.copyObject(ex, _orb());
        if (ex1 instanceof CreateException) {
          throw (CreateException) ex1;
        }
        throw Util.wrapException(ex1);
      } finally {
        _servant_postinvoke(servantObject);
      }
    } else {
      try {
        InputStream _in = null;
        // The loop repeats only when a RemarshalException asks for the request to be sent again.
        // Every other outcome returns or throws.
        while (true) {
          try {
            // The second argument true marks the request as expecting a reply.
            OutputStream _os = _request("create", true);
            _in = (InputStream) _invoke(_os);
            // narrow checks the received reference against BootstrapperManager and yields an
            // object of that type.
            BootstrapperManager _result = (BootstrapperManager) PortableRemoteObject.narrow(
                _in.read_Object(),
                BootstrapperManager.class);

            return _result;
          } catch (ApplicationException _ex) {
            _in = (InputStream) _ex.getInputStream();
            // A user-exception reply begins with the exception's repository id, so the id is read
            // before the exception body.
            String _id = _in.read_string();
            if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
              throw (CreateException) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(
                  CreateException.class);
            } else {
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException _rm) {
            // Starts a fresh request from scratch; nothing written for the previous attempt is
            // reused.
            continue;
          } finally {
            // Runs after every attempt, whether it returned, threw or is being retried. _in stays
            // null if _invoke failed before any reply arrived.
            _releaseReply(_in);
          }
        }
      } catch (SystemException ex2) {
        // CORBA system exceptions escape the loop and are mapped to their RemoteException
        // equivalents.
        throw Util.mapSystemException(ex2);
      }
    }
  }

  public EJBMetaData getEJBMetaData() throws RemoteException {
    if (Util.isLocal(this)) {
      // "_get_EJBMetaData" is the wire name of the getter for the EJBMetaData attribute, not a
      // plain method name.
      ServantObject servantObject = _servant_preinvoke("_get_EJBMetaData",
          com.adobe.idp.um.businesslogic.bootstrapper.BootstrapperManagerHome.class);
      if (servantObject == null) {
        return getEJBMetaData();
      }
      try {
        BootstrapperManagerHome servant = (BootstrapperManagerHome) servantObject.servant;
        EJBMetaData so = servant.getEJBMetaData();
        return (EJBMetaData) Util.copyObject(so, _orb());
      } catch (Throwable ex) {
        Throwable ex1 = (Throwable) Util.copyObject(ex, _orb());
        throw Util.wrapException(ex1);
      } finally {
        _servant_postinvoke(servantObject);
      }
    } else {
      try {
        InputStream _in = null;
        while (true) {
          try {
            OutputStream _os = _request("_get_EJBMetaData", true);
            _in = (InputStream) _invoke(_os);
            // The metadata travels as a value type, so it is read by value against the EJBMetaData
            // class.
            return (EJBMetaData) ((org.omg.CORBA_2_3.portable.InputStream) _in)
                .read_value(EJBMetaData.class);
          } catch (ApplicationException _ex) {
            _in = (InputStream) _ex.getInputStream();
            String _id = _in.read_string();
            // This operation declares no user exceptions, so any id found here is reported as an
            // UnexpectedException that carries the id.
            throw new UnexpectedException(_id);
          } catch (RemarshalException _rm) {
            continue;
          } finally {
            _releaseReply(_in);
          }
        }
      } catch (SystemException ex2) {
        throw Util.mapSystemException(ex2);
      }
    }
  }

  public HomeHandle getHomeHandle() throws RemoteException {
    if (Util.isLocal(this)) {
      ServantObject servantObject = _servant_preinvoke("_get_homeHandle",
          com.adobe.idp.um.businesslogic.bootstrapper.BootstrapperManagerHome.class);
      if (servantObject == null) {
        return getHomeHandle();
      }
      try {
        BootstrapperManagerHome servant = (BootstrapperManagerHome) servantObject.servant;
        HomeHandle so = servant.getHomeHandle();
        return (HomeHandle) Util.copyObject(so, _orb());
      } catch (Throwable ex) {
        Throwable ex1 = (Throwable) Util.copyObject(ex, _orb());
        throw Util.wrapException(ex1);
      } finally {
        _servant_postinvoke(servantObject);
      }
    } else {
      try {
        InputStream _in = null;
        while (true) {
          try {
            OutputStream _os = _request("_get_homeHandle", true);
            _in = (InputStream) _invoke(_os);
            // The home handle is read as an abstract interface, because the reply may hold either
            // an object reference or a value.
            return (HomeHandle) ((org.omg.CORBA_2_3.portable.InputStream) _in)
                .read_abstract_interface();
          } catch (ApplicationException _ex) {
            _in = (InputStream) _ex.getInputStream();
            String _id = _in.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException _rm) {
            continue;
          } finally {
            _releaseReply(_in);
          }
        }
      } catch (SystemException ex2) {
        throw Util.mapSystemException(ex2);
      }
    }
  }

  public void remove(Object primaryKey) throws RemoteException, RemoveException {
    if (Util.isLocal(this)) {
      // Overloaded operations get their parameter type appended to the wire name, which keeps the
      // two remove variants apart.
      ServantObject servantObject = _servant_preinvoke("remove__java_lang_Object",
          com.adobe.idp.um.businesslogic.bootstrapper.BootstrapperManagerHome.class);
      if (servantObject == null) {
        remove(primaryKey);
        return;
      }
      try {
        BootstrapperManagerHome servant = (BootstrapperManagerHome) servantObject.servant;
        // The key is copied before it reaches the servant, so the servant cannot change the
        // caller's object.
        Object obj = Util.copyObject(primaryKey, _orb());
        servant.remove(obj);
        return;
      } catch (Throwable ex) {
        Throwable ex1 = (Throwable) Util.copyObject(ex, _orb());
        if (ex1 instanceof RemoveException) {
          throw (RemoveException) ex1;
        }
        throw Util.wrapException(ex1);
      } finally {
        _servant_postinvoke(servantObject);
      }
    } else {
      try {
        InputStream _in = null;
        while (true) {
          try {
            OutputStream _os = _request("remove__java_lang_Object", true);
            // The key is typed Object, so it is written as a CORBA any, which carries its own type
            // description.
            Util.writeAny(_os, primaryKey);
            // The operation returns void, so the reply stream is not read on success.
            _invoke(_os);
            return;
          } catch (ApplicationException _ex) {
            _in = (InputStream) _ex.getInputStream();
            String _id = _in.read_string();
            // Only this id maps to the declared RemoveException; any other user exception becomes
            // an UnexpectedException.
            if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
              throw (RemoveException) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(
                  RemoveException.class);
            } else {
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException _rm) {
            continue;
          } finally {
            _releaseReply(_in);
          }
        }
      } catch (SystemException ex2) {
        throw Util.mapSystemException(ex2);
      }
    }
  }

  public void remove(Handle handle) throws RemoteException, RemoveException {
    if (Util.isLocal(this)) {
      ServantObject servantObject = _servant_preinvoke("remove__javax_ejb_Handle",
          com.adobe.idp.um.businesslogic.bootstrapper.BootstrapperManagerHome.class);
      if (servantObject == null) {
        remove(handle);
        return;
      }
      try {
        BootstrapperManagerHome servant = (BootstrapperManagerHome) servantObject.servant;
        // The handle is copied like the primary key above, keeping pass-by-value behaviour for the
        // local call.
        Handle obj = (Handle) Util.copyObject(handle, _orb());
        servant.remove(obj);
        return;
      } catch (Throwable ex) {
        Throwable ex1 = (Throwable) Util.copyObject(ex, _orb());
        if (ex1 instanceof RemoveException) {
          throw (RemoveException) ex1;
        }
        throw Util.wrapException(ex1);
      } finally {
        _servant_postinvoke(servantObject);
      }
    } else {
      try {
        InputStream _in = null;
        while (true) {
          try {
            OutputStream _os = _request("remove__javax_ejb_Handle", true);
            // Handle is written as an abstract interface, matching how getHomeHandle reads handles
            // back.
            Util.writeAbstractObject(_os, handle);
            _invoke(_os);
            return;
          } catch (ApplicationException _ex) {
            _in = (InputStream) _ex.getInputStream();
            String _id = _in.read_string();
            if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
              throw (RemoveException) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(
                  RemoveException.class);
            } else {
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException _rm) {
            continue;
          } finally {
            _releaseReply(_in);
          }
        }
      } catch (SystemException ex2) {
        throw Util.mapSystemException(ex2);
      }
    }
  }
}
