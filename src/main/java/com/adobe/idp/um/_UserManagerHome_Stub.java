/*
 * Client-side CORBA stub for the UserManagerHome EJB home interface over RMI-IIOP. Each method
 * first asks Util.isLocal whether the target lives in the same ORB. If not, it builds a named
 * request with _request, sends it with _invoke, unmarshals the reply and maps application
 * exceptions by their repository id. If so, it fetches the servant with _servant_preinvoke, calls
 * it directly, copies arguments, results and exceptions through Util.copyObject to keep by-value
 * semantics, and pairs each call with _servant_postinvoke. CORBA system exceptions are turned into
 * RemoteException subtypes by Util.mapSystemException.
 */
package com.adobe.idp.um;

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

public class _UserManagerHome_Stub extends Stub implements UserManagerHome {

    /**
     * Returns the shared static array itself rather than a copy, so callers must not modify it.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Obtains a new UserManager remote reference; the reply carries an object reference that
     * PortableRemoteObject.narrow checks and casts to UserManager.
     */
    public UserManager create() throws RemoteException, CreateException {
        if (!Util.isLocal(this)) {
            try {
                // Declared outside the loop so each attempt's finally block can release whatever
                // reply stream that attempt set.
                InputStream istream = null;

                // Assigned only when the loop exits via break, which is the sole path to the
                // decoding block below; every other exit returns, throws or loops again.
                ApplicationException applicationException;

                // Retry the request for as long as the ORB asks for remarshalling
                do
                    {
                        OutputStream ostream = null;

                        try {
                            // The true flag asks for a reply; "create" is the operation name the
                            // server side dispatches on.
                            ostream = _request("create",true);
                            istream = (InputStream) _invoke(ostream);

                            return (UserManager) PortableRemoteObject.narrow(istream.read_Object(),
                                UserManager.class);
                        } catch (ApplicationException ex) {
                            applicationException = ex;
                            // drop through
                            break;
                        } catch (RemarshalException ex) {
                            // A RemarshalException means the ORB wants the same request rebuilt
                            // and sent again, so the loop starts over with a fresh request.
                            continue;
                        } finally {
                            // Runs on every exit, including the return, so the reply buffer goes
                            // back to the ORB after read_Object has consumed it; istream may still
                            // be null if _invoke threw.
                            _releaseReply(istream);
                        }
                    }while(true);

                try {
                    // The application exception's stream begins with the repository id of the
                    // thrown Java exception, followed by its value.
                    istream = (InputStream) applicationException.getInputStream();
                    String exId = istream.read_string();
                    // CreateException is the only checked exception create declares, so only its
                    // id is unmarshalled as a value; any other id becomes an UnexpectedException
                    // carrying the id string.
                    if (exId.equals("IDL:javax/ejb/CreateEx:1.0"))
                    {
                        throw (CreateException) istream.read_value(CreateException.class);
                    }
                    else
                    {
                        throw new UnexpectedException(exId);
                    }
                } finally {
                    _releaseReply(istream);
                }
            } catch (SystemException ex) {
                // Converts CORBA system exceptions into a RemoteException subtype for the caller.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Returns null when the direct local call can't be used for this operation.
            ServantObject so = _servant_preinvoke("create",UserManagerHome.class);
            if (so == null) {
                // Falls back by calling this method again, which re-runs the isLocal test.
                return create();
            }
            try {
                UserManagerHome servant = (UserManagerHome) so.servant;
                UserManager _result = servant.create();
                // Copying the result through the ORB gives the caller its own instance, as a
                // remote call would.
                return (UserManager) Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
                // Exceptions are copied too, so the caller never shares the servant's exception
                // object.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // The declared checked exception is rethrown as-is; everything else goes through
                // Util.wrapException, which turns it into its client-side form.
                if (exCopy instanceof CreateException)
                    throw (CreateException)exCopy;
                
                throw Util.wrapException(exCopy);
            } finally {
                // Must run whenever _servant_preinvoke returned a servant, so the ORB can release
                // what it set up for the call.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sent as the attribute accessor _get_EJBMetaData, with the reply read as a valuetype.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream istream = null;

                ApplicationException applicationException;

                do
                    {
                        OutputStream ostream = null;

                        try {
                            ostream = _request("_get_EJBMetaData",true);
                            istream = (InputStream) _invoke(ostream);
                            return (EJBMetaData) istream.read_value(EJBMetaData.class);
                        } catch (ApplicationException ex) {
                            applicationException = ex;
                            break;
                        } catch (RemarshalException ex) {
                            continue;
                        } finally {
                            _releaseReply(istream);
                        }
                    }
                    while (true);

                // No checked application exceptions are declared here, so any id received is
                // reported as UnexpectedException.
                try {
                    istream = (InputStream) applicationException.getInputStream();
                    String exId = istream.read_string();
                    throw new UnexpectedException(exId);
                } finally {
                    _releaseReply(istream);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so2 = _servant_preinvoke("_get_EJBMetaData",UserManagerHome.class);
            if (so2 == null) {
                return getEJBMetaData();
            }
            try {
                UserManagerHome servant = (UserManagerHome) so2.servant;
                EJBMetaData _result = servant.getEJBMetaData();
                return (EJBMetaData) Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so2);
            }
        }
    }

    /**
     * Sent as the accessor _get_homeHandle; no checked exceptions beyond RemoteException are
     * possible.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream istream = null;

                ApplicationException applicationException;

                do
                    {
                        OutputStream ostream = null;

                        try {
                            ostream = _request("_get_homeHandle",true);
                            istream = (InputStream) _invoke(ostream);
                            // Read as an abstract interface because the reply may hold either an
                            // object reference or a value.
                            return (HomeHandle) istream.read_abstract_interface();
                        } catch (ApplicationException ex) {
                            applicationException = ex;
                            break;
                        } catch (RemarshalException ex) {
                            continue;
                        } finally {
                            _releaseReply(istream);
                        }
                    }while(true);

                try {
                    istream = (InputStream) applicationException.getInputStream();
                    String exId = istream.read_string();
                    throw new UnexpectedException(exId);
                } finally {
                    _releaseReply(istream);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so2 = _servant_preinvoke("_get_homeHandle",UserManagerHome.class);
            if (so2 == null) {
                return getHomeHandle();
            }
            try {
                UserManagerHome servant = (UserManagerHome) so2.servant;
                HomeHandle _result = servant.getHomeHandle();
                return (HomeHandle) Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so2);
            }
        }
    }

    /**
     * The operation name carries the parameter type, remove__java_lang_Object, to tell the two
     * remove overloads apart on the wire.
     */
    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                InputStream istream = null;

                try {
                    OutputStream ostream = _request("remove__java_lang_Object",true);

                    // The key's runtime type is unknown, so it is marshalled as a CORBA any that
                    // carries its own type.
                    Util.writeAny(ostream, primaryKey);
                    _invoke(ostream);
                } catch (ApplicationException ex) {
                    istream = (InputStream) ex.getInputStream();
                    String exId = istream.read_string();
                    if (exId.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    {
                        throw (RemoveException) istream.read_value(RemoveException.class);
                    }
                    else
                    {
                        throw new UnexpectedException(exId);
                    }
                } catch (RemarshalException ex) {
                    // Unlike the loops above, a remarshal request is retried by calling this
                    // method again recursively; each retry builds a new request.
                    remove(primaryKey);
                } finally {
                    _releaseReply(istream);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("remove__java_lang_Object",UserManagerHome.class);
            if (so == null) {
                remove(primaryKey);
                return;
            }
            try {
                // The key is copied before the servant sees it, so the servant cannot alter the
                // caller's object.
                Object primaryKeyCopy = Util.copyObject(primaryKey, _orb());
                UserManagerHome servant = (UserManagerHome) so.servant;
                servant.remove(primaryKeyCopy);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof RemoveException)
                    throw (RemoveException)exCopy;
                
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same flow as the primary-key overload, but the operation name remove__javax_ejb_Handle
     * selects the handle variant.
     */
    public void remove(Handle handle) throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                InputStream istream = null;

                try {
                    OutputStream ostream = _request("remove__javax_ejb_Handle",true);
                    // The handle is written as an abstract interface, so it may travel either as a
                    // reference or as a value.
                    Util.writeAbstractObject(ostream, handle);
                    _invoke(ostream);
                } catch (ApplicationException ex) {
                    istream = (InputStream) ex.getInputStream();
                    String exId = istream.read_string();
                    if (exId.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    {
                        throw (RemoveException) istream.read_value(RemoveException.class);
                    }
                    else
                    {
                        throw new UnexpectedException(exId);
                    }
                } catch (RemarshalException ex) {
                    remove(handle);
                } finally {
                    _releaseReply(istream);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle",UserManagerHome.class);
            if (so == null) {
                remove(handle);
                return;
            }
            try {
                // The handle is copied for the same reason as the key in the other overload.
                Handle handleCopy = (Handle) Util.copyObject(handle, _orb());
                UserManagerHome servant = (UserManagerHome) so.servant;
                servant.remove(handleCopy);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                if (exCopy instanceof RemoveException)
                    throw (RemoveException)exCopy;
                
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Repository ids reported through _ids, the most-derived interface first and then EJBHome.
     */
    private static final String[] _type_ids = {
        "RMI:com.adobe.idp.um.UserManagerHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };
}
