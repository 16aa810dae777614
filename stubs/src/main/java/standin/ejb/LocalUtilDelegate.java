/*
 * Stand-in for the ORB's javax.rmi.CORBA.Util delegate, for stubs whose beans are in the same
 * JVM: arguments and results are copied by value through Java serialization (strings and remote
 * objects pass as they are), and exceptions are wrapped as RMI-IIOP wraps them. Registered with
 * the system property javax.rmi.CORBA.UtilClass. The remote path is not served.
 */
package standin.ejb;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.UtilDelegate;
import javax.rmi.CORBA.ValueHandler;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class LocalUtilDelegate implements UtilDelegate {

	public boolean isLocal(Stub stub) {
		try {
			return stub._is_local();
		} catch (BAD_OPERATION e) {
			return false;
		}
	}

	public Object copyObject(Object o, ORB orb) throws RemoteException {
		if (o == null || o instanceof String || o instanceof Remote) {
			return o;
		}
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
				out.writeObject(o);
			}
			try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
				return in.readObject();
			}
		} catch (Exception e) {
			throw new RemoteException("Cannot copy " + o.getClass().getName(), e);
		}
	}

	public Object[] copyObjects(Object[] objects, ORB orb) throws RemoteException {
		Object[] copies = new Object[objects.length];
		for (int i = 0; i < objects.length; i++) {
			copies[i] = copyObject(objects[i], orb);
		}
		return copies;
	}

	public RemoteException wrapException(Throwable t) {
		if (t instanceof RuntimeException) {
			throw (RuntimeException) t;
		}
		if (t instanceof Error) {
			return new ServerError("Error in the bean", (Error) t);
		}
		if (t instanceof RemoteException) {
			return new ServerException("RemoteException in the bean", (RemoteException) t);
		}
		return new UnexpectedException(t.toString(), (Exception) t);
	}

	public RemoteException mapSystemException(SystemException e) {
		return new RemoteException(e.toString(), e);
	}

	public void writeAny(OutputStream out, Object o) {
		throw new NO_IMPLEMENT();
	}

	public Object readAny(InputStream in) {
		throw new NO_IMPLEMENT();
	}

	public void writeRemoteObject(OutputStream out, Object o) {
		throw new NO_IMPLEMENT();
	}

	public void writeAbstractObject(OutputStream out, Object o) {
		throw new NO_IMPLEMENT();
	}

	public void registerTarget(Tie tie, Remote target) {
		throw new NO_IMPLEMENT();
	}

	public void unexportObject(Remote target) {
		throw new NO_IMPLEMENT();
	}

	public Tie getTie(Remote target) {
		return null;
	}

	public ValueHandler createValueHandler() {
		throw new NO_IMPLEMENT();
	}

	public String getCodebase(Class c) {
		return null;
	}

	public Class loadClass(String className, String remoteCodebase, ClassLoader loader) throws ClassNotFoundException {
		return Class.forName(className, false, loader != null ? loader : Thread.currentThread().getContextClassLoader());
	}
}
