/*
 * Stand-in for the ORB's javax.rmi.PortableRemoteObject delegate, for objects of the same JVM:
 * narrow checks the type. Registered with the system property
 * javax.rmi.CORBA.PortableRemoteObjectClass.
 */
package standin.ejb;

import java.rmi.Remote;

import javax.rmi.CORBA.PortableRemoteObjectDelegate;

import org.omg.CORBA.NO_IMPLEMENT;

public class LocalPortableRemoteObject implements PortableRemoteObjectDelegate {
	public Object narrow(Object narrowFrom, Class narrowTo) {
		if (narrowFrom == null || narrowTo.isInstance(narrowFrom)) {
			return narrowFrom;
		}
		throw new ClassCastException(narrowFrom.getClass().getName() + " is not a " + narrowTo.getName());
	}

	public void exportObject(Remote obj) {
	}

	public Remote toStub(Remote obj) {
		return obj;
	}

	public void unexportObject(Remote obj) {
	}

	public void connect(Remote target, Remote source) {
		throw new NO_IMPLEMENT();
	}
}
