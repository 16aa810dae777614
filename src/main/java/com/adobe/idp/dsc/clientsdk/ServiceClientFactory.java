package com.adobe.idp.dsc.clientsdk;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.InvocationRequest;

import java.util.Map;

/**
 * Makes the requests for the services of one server, and the client that sends them there.
 */
public class ServiceClientFactory {
	private final String serverUrl;
	private Context context;

	/**
	 * @param serverUrl the URL of the server, such as http://127.0.0.1:8080/
	 */
	public ServiceClientFactory(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	/**
	 * @param context the caller, from sign-in; every request made here carries it
	 */
	public void setContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public InvocationRequest createInvocationRequest(String serviceName, String operationName, Map inputs,
			boolean synchronous) {
		return new InvocationRequest(serviceName, operationName, inputs, synchronous, context);
	}

	public ServiceClient getServiceClient() {
		return new ServiceClient(serverUrl);
	}
}
