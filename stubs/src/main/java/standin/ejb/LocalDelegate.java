/*
 * Stand-in for the ORB's object delegate of an EJB stub, for a bean in the same JVM: the stub is
 * local, and every call is handed to the servant (never null, or the stubs would call themselves
 * without end). The remote path of the stubs is not served.
 */
package standin.ejb;

import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ServantObject;

public class LocalDelegate extends Delegate {
	private final Object servant;

	public LocalDelegate(Object servant) {
		this.servant = servant;
	}

	public boolean is_local(org.omg.CORBA.Object self) {
		return true;
	}

	public ServantObject servant_preinvoke(org.omg.CORBA.Object self, String operation, Class expectedType) {
		ServantObject so = new ServantObject();
		so.servant = servant;
		return so;
	}

	public void servant_postinvoke(org.omg.CORBA.Object self, ServantObject servant) {
	}

	public ORB orb(org.omg.CORBA.Object self) {
		return null;
	}

	public org.omg.CORBA.Object get_interface_def(org.omg.CORBA.Object self) {
		throw new NO_IMPLEMENT();
	}

	public org.omg.CORBA.Object duplicate(org.omg.CORBA.Object self) {
		return self;
	}

	public void release(org.omg.CORBA.Object self) {
	}

	public boolean is_a(org.omg.CORBA.Object self, String repositoryId) {
		throw new NO_IMPLEMENT();
	}

	public boolean non_existent(org.omg.CORBA.Object self) {
		return false;
	}

	public boolean is_equivalent(org.omg.CORBA.Object self, org.omg.CORBA.Object other) {
		return self == other;
	}

	public int hash(org.omg.CORBA.Object self, int max) {
		return System.identityHashCode(self) % (max + 1);
	}

	public Request request(org.omg.CORBA.Object self, String operation) {
		throw new NO_IMPLEMENT();
	}

	public Request create_request(org.omg.CORBA.Object self, Context ctx, String operation, NVList args,
			NamedValue result) {
		throw new NO_IMPLEMENT();
	}

	public Request create_request(org.omg.CORBA.Object self, Context ctx, String operation, NVList args,
			NamedValue result, ExceptionList exceptions, ContextList contexts) {
		throw new NO_IMPLEMENT();
	}
}
