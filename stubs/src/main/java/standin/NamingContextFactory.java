/*
 * Stand-in for the host's naming service: an InitialContextFactory over one in-memory map of
 * names, shared by every context of the JVM. Chosen with the system property
 * java.naming.factory.initial=standin.NamingContextFactory. A context answers lookup, bind,
 * rebind, unbind and close; names are plain strings.
 */
package standin;

import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

public class NamingContextFactory implements InitialContextFactory {

	private static final Map<String, Object> names = new ConcurrentHashMap<>();

	public Context getInitialContext(Hashtable<?, ?> environment) {
		return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class[] { Context.class },
				(proxy, method, args) -> {
					String name = (args == null || args.length == 0) ? null : String.valueOf(args[0]);
					switch (method.getName()) {
					case "lookup":
						Object value = names.get(name);
						if (value == null) {
							throw new NameNotFoundException(name);
						}
						return value;
					case "bind":
						if (names.putIfAbsent(name, args[1]) != null) {
							throw new NameAlreadyBoundException(name);
						}
						return null;
					case "rebind":
						names.put(name, args[1]);
						return null;
					case "unbind":
						names.remove(name);
						return null;
					case "close":
						return null;
					case "toString":
						return "NamingContext" + names.keySet();
					default:
						throw new OperationNotSupportedException(method.getName());
					}
				});
	}
}
