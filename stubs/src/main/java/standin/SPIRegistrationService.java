/*
 * Stand-in for the server's SPIRegistrationService: a registry of service providers by name and
 * type, each registered and then started or stopped; a step out of order is refused.
 */
package standin;

import com.adobe.idp.dsc.InvocationRequest;

import java.util.HashMap;
import java.util.Map;

class SPIRegistrationService implements StandInServer.Service {

	/** name|type → started */
	private final Map<String, Boolean> providers = new HashMap<>();

	public synchronized Map<String, Object> invoke(String op, Map<String, Object> in, InvocationRequest request)
			throws Exception {
		String key = in.get("serviceName") + "|" + in.get("serviceProviderType");
		Boolean started = providers.get(key);
		if (op.equals("registerServiceProvider") ? started != null : started == null) {
			throw Directory.error(op.equals("registerServiceProvider") ? Directory.ALREADY_EXISTS : Directory.NOT_FOUND,
					"Service provider " + key + (started == null ? " is not registered" : " is already registered"));
		}
		switch (op) {
		case "registerServiceProvider":
		case "stopServiceProvider":
			providers.put(key, false);
			break;
		case "unregisterServiceProvider":
			providers.remove(key);
			break;
		case "startServiceProvider":
			providers.put(key, true);
			break;
		default:
			throw new UnsupportedOperationException(op);
		}
		return new HashMap<>();
	}
}
