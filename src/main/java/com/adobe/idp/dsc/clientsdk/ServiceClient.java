package com.adobe.idp.dsc.clientsdk;

import com.adobe.idp.dsc.DSCError;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends a request to the server over HTTP, as a serialized object, and reads back the response or
 * the exception that the server raised.
 */
public class ServiceClient {
	private final String serverUrl;

	ServiceClient(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	public InvocationResponse invoke(InvocationRequest request) throws DSCException {
		Object reply;
		try {
			HttpURLConnection con = (HttpURLConnection) new URL(serverUrl).openConnection();
			con.setRequestMethod("POST");
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/x-java-serialized-object");
			try (ObjectOutputStream out = new ObjectOutputStream(con.getOutputStream())) {
				out.writeObject(request);
			}
			try (ObjectInputStream in = new ObjectInputStream(con.getInputStream())) {
				reply = in.readObject();
			}
		} catch (Exception e) {
			throw new DSCException(new DSCError(1, "Cannot reach {0}", serverUrl), e);
		}
		if (reply instanceof DSCException) {
			throw (DSCException) reply;
		}
		return (InvocationResponse) reply;
	}
}
