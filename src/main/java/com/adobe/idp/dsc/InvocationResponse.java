package com.adobe.idp.dsc;

import java.io.Serializable;
import java.util.Map;

/**
 * The output parameters of a service operation, by name.
 */
public class InvocationResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	private final Map outputParameters;

	public InvocationResponse(Map outputParameters) {
		this.outputParameters = outputParameters;
	}

	public Object getOutputParameter(String name) {
		return outputParameters.get(name);
	}

	public Map getOutputParameters() {
		return outputParameters;
	}
}
