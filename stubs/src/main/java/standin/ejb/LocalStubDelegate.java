/*
 * Stand-in for the ORB's javax.rmi.CORBA.Stub delegate: identity equality, hash and text.
 * Registered with the system property javax.rmi.CORBA.StubClass.
 */
package standin.ejb;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.StubDelegate;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORB;

public class LocalStubDelegate implements StubDelegate {
	public int hashCode(Stub self) {
		return System.identityHashCode(self);
	}

	public boolean equals(Stub self, Object other) {
		return self == other;
	}

	public String toString(Stub self) {
		return self.getClass().getName() + "@" + Integer.toHexString(hashCode(self));
	}

	public void connect(Stub self, ORB orb) {
	}

	public void readObject(Stub self, ObjectInputStream in) {
		throw new NO_IMPLEMENT();
	}

	public void writeObject(Stub self, ObjectOutputStream out) {
		throw new NO_IMPLEMENT();
	}
}
