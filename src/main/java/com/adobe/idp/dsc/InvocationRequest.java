package com.adobe.idp.dsc;

import com.adobe.idp.Context;

import java.io.Serializable;
import java.util.Map;

/**
 * One call of a service operation with its input parameters, as sent to the server.
 */
public class InvocationRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String serviceName;
	private final String operationName;
	private final Map inputParameters;
	private final boolean synchronous;
	private final Context context;

	public InvocationRequest(String serviceName, String operationName, Map inputParameters, boolean synchronous,
			Context context) {
		this.serviceName = serviceName;
		this.operationName = operationName;
		this.inputParameters = inputParameters;
		this.synchronous = synchronous;
		this.context = context;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getOperationName() {
		return operationName;
	}

	public Map getInputParameters() {
		return inputParameters;
	}

	public boolean isSynchronous() {
		return synchronous;
	}

	/** The caller, or null when the request was made without one. */
	public Context getContext() {
		return context;
	}
}
