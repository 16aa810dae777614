/*
 * Client-side RMI-IIOP stub for the BootstrapperManager remote interface, sending each call either
 * straight to a servant in the same ORB or across the wire as a CORBA request. Every method
 * follows one pattern: Util.isLocal picks the path. Locally, _servant_preinvoke fetches the
 * servant, the call runs with arguments, results and exceptions passed through Util.copyObject,
 * and _servant_postinvoke releases it. Remotely, _request opens an output stream, arguments are
 * marshalled, _invoke sends it and the reply is unmarshalled, while declared exceptions are
 * rebuilt from the repository id at the head of an ApplicationException stream. The only field is
 * the type id array returned by _ids.
 */
package com.adobe.idp.um.businesslogic.bootstrapper;

import com.adobe.idp.common.errors.exception.IDPException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extends javax.rmi.CORBA.Stub, whose ORB delegate supplies _request, _invoke, _servant_preinvoke,
 * _servant_postinvoke, _releaseReply and _orb used by every method below.
 */
public class _BootstrapperManager_Stub extends Stub
        implements BootstrapperManager {

    /**
     * Takes no arguments and returns nothing, so the remote path sends an empty request and only
     * has to decode failures.
     */
    public void bootstrapPrincipals()
            throws RemoteException, IDPException {
        // Util.isLocal is true when the target object lives in this ORB, which lets the call skip
        // marshalling entirely.
        if (Util.isLocal(this)) {
            // The operation name must match the one used on the remote path; the expected type
            // lets the ORB return null when it cannot hand over a BootstrapperManager servant.
            ServantObject so = _servant_preinvoke("bootstrapPrincipals", BootstrapperManager.class);
            if (so != null) {
                try {
                    ((BootstrapperManager) so.servant).bootstrapPrincipals();
                } catch (Throwable ex) {
                    // The servant's exception is copied through the ORB so the caller receives a
                    // detached object, as it would from a remote call.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // Only the declared IDPException is rethrown as is; anything else goes through
                    // Util.wrapException, which turns it into the exception a remote client would
                    // see.
                    if (exCopy instanceof IDPException) {
                        throw (IDPException) exCopy;
                    } else {
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    // Sits in finally so the servant obtained by preinvoke is handed back on both
                    // normal return and exception.
                    _servant_postinvoke(so);
                }
            } else {
                // A null servant means the local shortcut is not available for this call, so the
                // method calls itself again and re-checks Util.isLocal, which may then take the
                // remote path.
                this.bootstrapPrincipals();
            }

        } else {
            try {
                InputStream in = null;
                try {
                    // The second argument true asks for a reply, so _invoke waits for the server's
                    // answer.
                    OutputStream out = (OutputStream) this._request("bootstrapPrincipals", true);
                    // Nothing is read from the reply because the operation is void.
                    _invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // A user exception's reply stream begins with its repository id; when it
                    // equals the id compared below, the rest of the same stream is read as an
                    // IDPException value.
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/adobe/idp/common/errors/_exception/IDPEx:1.0")) {
                        throw (IDPException) in.read_value(IDPException.class);
                    } else {
                        // An id the stub does not recognise is reported as UnexpectedException
                        // carrying that id, which is a RemoteException subtype.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException e) {
                    // The ORB signalled that the request must be sent again, so the whole call is
                    // repeated from the top, including the local check.
                    bootstrapPrincipals();
                } finally {
                    // Releases the reply stream whether the call returned or failed; in stays null
                    // on the normal void path.
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                // Transport and ORB failures arrive as CORBA SystemException and are mapped to a
                // RemoteException by Util.mapSystemException.
                throw Util.mapSystemException(ex);
            }
        }

    }

    /**
     * Same local and remote pattern as bootstrapPrincipals: no arguments, no result, and
     * IDPException as the only declared application exception.
     */
    public void bootstrapRemoteCredentials()
            throws RemoteException, IDPException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("bootstrapRemoteCredentials", BootstrapperManager.class);
            if (so != null) {
                try {
                    ((BootstrapperManager) so.servant).bootstrapRemoteCredentials();
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof IDPException) {
                        throw (IDPException) exCopy;
                    } else {
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                // Retries through the public method when no local servant was handed out.
                this.bootstrapRemoteCredentials();
            }

        } else {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("bootstrapRemoteCredentials", true);
                    _invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/adobe/idp/common/errors/_exception/IDPEx:1.0")) {
                        throw (IDPException) in.read_value(IDPException.class);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException e) {
                    // Repeats the call after a remarshal request; the finally below still releases
                    // the stream of this attempt.
                    bootstrapRemoteCredentials();
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

    }

    /**
     * write_value takes a Serializable, so the byte array is cast here before marshalling; any
     * Java array is Serializable, so the cast succeeds for a byte[] or null.
     */
    private Serializable cast_array(Object obj) {
        return (Serializable) obj;
    }

    /**
     * Only business method here with a result; the boolean travels back in the reply body on the
     * remote path and is returned directly on the local one.
     */
    public boolean createDatabase(String checkDbIfExists)
            throws RemoteException, IDPException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("createDatabase", BootstrapperManager.class);
            if (so != null) {
                try {
                    // The servant's boolean is returned as is; a primitive needs no copy.
                    return ((BootstrapperManager) so.servant).createDatabase(checkDbIfExists);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof IDPException) {
                        throw (IDPException) exCopy;
                    } else {
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                // The retried call's result is returned so the caller still gets the boolean.
                return this.createDatabase(checkDbIfExists);
            }

        } else {
            try {
                InputStream in = null;
                try {
                    // The CORBA_2_3 stream type is needed for write_value, which marshals the
                    // String as a value type and so can carry null.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("createDatabase", true);
                    out.write_value(checkDbIfExists, String.class);
                    in = (InputStream) _invoke(out);
                    // The reply body holds just the boolean written by the server.
                    return in.read_boolean();
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/adobe/idp/common/errors/_exception/IDPEx:1.0")) {
                        throw (IDPException) in.read_value(IDPException.class);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException e) {
                    // Repeats the call after a remarshal request and returns the retried result.
                    return createDatabase(checkDbIfExists);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

    }

    /**
     * Declares no application exception, so failures reach the caller as RemoteException or an
     * unchecked error.
     */
    public void createJobs()
            throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("createJobs", BootstrapperManager.class);
            if (so != null) {
                try {
                    ((BootstrapperManager) so.servant).createJobs();
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    // No exception type is tested here because createJobs declares nothing beyond
                    // RemoteException.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                this.createJobs();
            }

        } else {
            try {
                // A plain CORBA input stream suffices because no value types are read back for
                // this operation.
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("createJobs", true);
                    _invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = ex.getInputStream();
                    String _id = in.read_string();

                    // Any user exception id is unexpected for this operation, so it is thrown as
                    // UnexpectedException without reading further.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException e) {
                    createJobs();
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

    }

    /**
     * Same pattern as the other void business methods: no arguments, IDPException passed through,
     * other failures wrapped.
     */
    public void generateSigningKey()
            throws RemoteException, IDPException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("generateSigningKey", BootstrapperManager.class);
            if (so != null) {
                try {
                    ((BootstrapperManager) so.servant).generateSigningKey();
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof IDPException) {
                        throw (IDPException) exCopy;
                    } else {
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                // Retries through the public method when no local servant was handed out.
                this.generateSigningKey();
            }

        } else {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("generateSigningKey", true);
                    _invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/adobe/idp/common/errors/_exception/IDPEx:1.0")) {
                        throw (IDPException) in.read_value(IDPException.class);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException e) {
                    // Repeats the call after a remarshal request.
                    generateSigningKey();
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

    }

    /**
     * Repository ids for this interface and its EJBObject parent, most derived first, advertised
     * through _ids so the ORB knows which remote types the stub stands for.
     */
    private static final String[] _type_ids = {
            "RMI:com.adobe.idp.um.businesslogic.bootstrapper.BootstrapperManager:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"};

    /**
     * Returns the shared static array itself, so callers must not modify it.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * EJBObject accessor; the wire name _get_EJBHome follows the IDL form for a getter.
     */
    public EJBHome getEJBHome()
            throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("_get_EJBHome", BootstrapperManager.class);
            if (so != null) {
                try {
                    // The home reference is copied before return so the local call behaves like a
                    // remote one.
                    return (EJBHome) Util.copyObject(((BootstrapperManager) so.servant).getEJBHome(), _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                return this.getEJBHome();
            }

        } else {
            try {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("_get_EJBHome", true);
                    in = (org.omg.CORBA.portable.InputStream) _invoke(out);
                    // The reply carries an object reference, which PortableRemoteObject.narrow
                    // turns into an EJBHome stub; a plain cast of the raw reference would not
                    // work.
                    return (EJBHome) PortableRemoteObject.narrow(in.read_Object(), EJBHome.class);
                } catch (ApplicationException ex) {
                    in = ex.getInputStream();
                    String _id = in.read_string();

                    // Only system errors are expected here, so any user exception id becomes
                    // UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException e) {
                    return getEJBHome();
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

    }

    /**
     * Handle maps to an abstract interface, so the reply is read with read_abstract_interface,
     * which can yield either a value or an object reference.
     */
    public Handle getHandle()
            throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("_get_handle", BootstrapperManager.class);
            if (so != null) {
                try {
                    return (Handle) Util.copyObject(((BootstrapperManager) so.servant).getHandle(), _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                return this.getHandle();
            }

        } else {
            try {
                // read_abstract_interface exists only on the CORBA_2_3 input stream, hence this
                // stream type.
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("_get_handle", true);
                    in = (InputStream) _invoke(out);
                    return (Handle) in.read_abstract_interface();
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String _id = in.read_string();

                    throw new UnexpectedException(_id);
                } catch (RemarshalException e) {
                    return getHandle();
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

    }

    /**
     * The primary key's type is not fixed, so the remote reply is decoded with Util.readAny, which
     * reads a CORBA any and converts it to a Java object.
     */
    public Object getPrimaryKey()
            throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("_get_primaryKey", BootstrapperManager.class);
            if (so != null) {
                try {
                    return (Object) Util.copyObject(((BootstrapperManager) so.servant).getPrimaryKey(), _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                return this.getPrimaryKey();
            }

        } else {
            try {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("_get_primaryKey", true);
                    in = (org.omg.CORBA.portable.InputStream) _invoke(out);
                    // Util.readAny returns whatever Java object the any holds, so callers must
                    // cast the key to its real type.
                    return Util.readAny(in);
                } catch (ApplicationException ex) {
                    in = ex.getInputStream();
                    String _id = in.read_string();

                    throw new UnexpectedException(_id);
                } catch (RemarshalException e) {
                    return getPrimaryKey();
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

    }

    /**
     * Compares this bean with theObject; locally the argument is copied before reaching the
     * servant, remotely it is sent as an object reference.
     */
    public boolean isIdentical(EJBObject theObject)
            throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("isIdentical", BootstrapperManager.class);
            if (so != null) {
                try {
                    return ((BootstrapperManager) so.servant).isIdentical((EJBObject) Util.copyObject(theObject, _orb()));
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                return this.isIdentical(theObject);
            }

        } else {
            try {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("isIdentical", true);
                    // Writes theObject as an object reference rather than a serialized value.
                    Util.writeRemoteObject(out, theObject);
                    in = (org.omg.CORBA.portable.InputStream) _invoke(out);
                    return in.read_boolean();
                } catch (ApplicationException ex) {
                    in = ex.getInputStream();
                    String _id = in.read_string();

                    throw new UnexpectedException(_id);
                } catch (RemarshalException e) {
                    return isIdentical(theObject);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

    }

    /**
     * The two loadConfiguration overloads use distinct operation names, this one with the
     * CORBA_WStringValue suffix, so the server can tell them apart on the wire.
     */
    public void loadConfiguration(String file)
            throws RemoteException, IDPException {
        if (Util.isLocal(this)) {
            // The local and remote paths must use the same suffixed name for this overload.
            ServantObject so = _servant_preinvoke("loadConfiguration__CORBA_WStringValue", BootstrapperManager.class);
            if (so != null) {
                try {
                    ((BootstrapperManager) so.servant).loadConfiguration(file);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof IDPException) {
                        throw (IDPException) exCopy;
                    } else {
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                this.loadConfiguration(file);
            }

        } else {
            try {
                InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("loadConfiguration__CORBA_WStringValue", true);
                    // The path string goes as a value type, so a null file is transmitted as null
                    // rather than failing.
                    out.write_value(file, String.class);
                    _invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/adobe/idp/common/errors/_exception/IDPEx:1.0")) {
                        throw (IDPException) in.read_value(IDPException.class);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException e) {
                    loadConfiguration(file);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

    }

    /**
     * Byte-array overload; the suffix on its operation name marks a boxed octet sequence so it
     * never collides with the String form.
     */
    public void loadConfiguration(byte[] file)
            throws RemoteException, IDPException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("loadConfiguration__org_omg_boxedRMI_seq1_octet", BootstrapperManager.class);
            if (so != null) {
                try {
                    ((BootstrapperManager) so.servant).loadConfiguration((byte[]) Util.copyObject(file, _orb()));
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof IDPException) {
                        throw (IDPException) exCopy;
                    } else {
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                this.loadConfiguration(file);
            }

        } else {
            try {
                InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("loadConfiguration__org_omg_boxedRMI_seq1_octet", true);
                    // cast_array only supplies the Serializable type write_value expects;
                    // byte[].class tells the stream how to encode the value.
                    out.write_value(cast_array(file), byte[].class);
                    _invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/adobe/idp/common/errors/_exception/IDPEx:1.0")) {
                        throw (IDPException) in.read_value(IDPException.class);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException e) {
                    // Repeats the call after a remarshal request, resending the same array.
                    loadConfiguration(file);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

    }

    /**
     * Argument-free form of configuration loading; its error handling matches the two
     * loadConfiguration overloads.
     */
    public void loadDefaultConfiguration()
            throws RemoteException, IDPException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("loadDefaultConfiguration", BootstrapperManager.class);
            if (so != null) {
                try {
                    ((BootstrapperManager) so.servant).loadDefaultConfiguration();
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof IDPException) {
                        throw (IDPException) exCopy;
                    } else {
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                // Retries through the public method when no local servant was handed out.
                this.loadDefaultConfiguration();
            }

        } else {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("loadDefaultConfiguration", true);
                    _invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/adobe/idp/common/errors/_exception/IDPEx:1.0")) {
                        throw (IDPException) in.read_value(IDPException.class);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException e) {
                    loadDefaultConfiguration();
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

    }

    /**
     * Inherited EJBObject operation; its declared application exception is RemoveException, so it
     * checks a different repository id than the business methods.
     */
    public void remove()
            throws RemoteException, RemoveException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("remove", BootstrapperManager.class);
            if (so != null) {
                try {
                    ((BootstrapperManager) so.servant).remove();
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // RemoveException passes through unwrapped, mirroring the remote path's id
                    // check.
                    if (exCopy instanceof RemoveException) {
                        throw (RemoveException) exCopy;
                    } else {
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                this.remove();
            }

        } else {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("remove", true);
                    _invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // The RemoveException repository id selects which value type is read from the
                    // rest of the reply.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException) in.read_value(RemoveException.class);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException e) {
                    remove();
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

    }

    /**
     * Same pattern as the other void business methods, with IDPException passed through unwrapped.
     */
    public void syncBootstrapData()
            throws RemoteException, IDPException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("syncBootstrapData", BootstrapperManager.class);
            if (so != null) {
                try {
                    ((BootstrapperManager) so.servant).syncBootstrapData();
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof IDPException) {
                        throw (IDPException) exCopy;
                    } else {
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                this.syncBootstrapData();
            }

        } else {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("syncBootstrapData", true);
                    _invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/adobe/idp/common/errors/_exception/IDPEx:1.0")) {
                        throw (IDPException) in.read_value(IDPException.class);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException e) {
                    // Repeats the call after a remarshal request.
                    syncBootstrapData();
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

    }

    /**
     * Both ints are passed by value, so the local path hands them over directly without copying.
     */
    public void updateJob(int id, int status)
            throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("updateJob", BootstrapperManager.class);
            if (so != null) {
                try {
                    ((BootstrapperManager) so.servant).updateJob(id, status);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                this.updateJob(id, status);
            }

        } else {
            try {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("updateJob", true);
                    // IDL long is 32 bits like a Java int, so any int value goes through
                    // unchanged; id is written before status and the server reads them in that
                    // order.
                    out.write_long(id);
                    out.write_long(status);
                    _invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = ex.getInputStream();
                    String _id = in.read_string();

                    // updateJob declares no application exception, so any user exception id is
                    // reported as UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException e) {
                    updateJob(id, status);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

    }
}
