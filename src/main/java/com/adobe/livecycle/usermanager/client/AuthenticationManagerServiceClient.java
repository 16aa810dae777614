/*
 * Implements AuthenticationManager by forwarding each call to an operation of the remote
 * AuthenticationManagerService through the injected ServiceClientFactory. Every method follows one
 * pattern: it puts its arguments into a HashMap under fixed key names, builds an InvocationRequest
 * that names the service and an operation, invokes it on the factory's service client, and casts
 * the output parameter "result" to the return type. Any exception on that path, including a failed
 * cast or a null factory, goes to the inherited handleException, and if that returns without
 * throwing, the method returns null. The only state is the factory, so calls need no particular
 * order.
 */
package com.adobe.livecycle.usermanager.client;

import com.adobe.idp.Context;
import com.adobe.idp.um.api.AuthenticationManager;

import org.w3c.dom.Element;

public class AuthenticationManagerServiceClient extends com.adobe.livecycle.usermanager.client.ManagerServiceClient
	implements AuthenticationManager 
{
	
	/**
	 * Set only by the constructor and used by every method both to build requests and to get the
	 * client that runs them.
	 */
	private com.adobe.idp.dsc.clientsdk.ServiceClientFactory serviceFactory = null;

	/**
	 * Constructor for AuthenticationManagerServiceClient.
	 * @param c ServiceClientFactory
	 */
	public AuthenticationManagerServiceClient(
		com.adobe.idp.dsc.clientsdk.ServiceClientFactory c) {
		super();
		// Stored without a null check, so a null factory does not fail here but shows up on the
		// first call as a NullPointerException, which handleException receives.
		this.serviceFactory = c;
	}

	/**
	 * Method authenticate.
	 * @param username String
	 * @param password byte[]
	 * @param domainList List
	 * @return AuthResult
	 */
	public com.adobe.idp.um.api.infomodel.AuthResult authenticate(
		String username,
		byte[] password,
		java.util.List domainList)
		throws com.adobe.idp.um.api.UMException {

		// Stays null unless the invocation completes and the cast succeeds, and it is what the
		// caller gets when handleException returns normally.
		com.adobe.idp.um.api.infomodel.AuthResult returnValue = null;

		try {
			// The keys are the parameter names handed to the remote operation, so renaming a key
			// changes the name under which the operation receives that value.
			java.util.HashMap input = new java.util.HashMap();
			input.put("username", username);
			input.put("password", password);
			input.put("domainList", domainList);
			// Selects authenticateWithDomain, while the overload without a domain list selects
			// authenticate and leaves out the domainList key.
			com.adobe.idp.dsc.InvocationRequest req =
				serviceFactory.createInvocationRequest(
					"AuthenticationManagerService",
					"authenticateWithDomain",
					input,
					true);

			// getServiceClient is called afresh on every invocation instead of being kept in a
			// field.
			com.adobe.idp.dsc.InvocationResponse res = serviceFactory.getServiceClient().invoke(req);
			// The cast is inside the try, so an output of another type raises a ClassCastException
			// that goes to handleException instead of reaching the caller directly.
			returnValue = (com.adobe.idp.um.api.infomodel.AuthResult) res.getOutputParameter("result");
		}
		catch (Exception e) {
			// Catches every Exception, checked or runtime, so none leaves this method except by
			// way of handleException; an Error is not caught.
			handleException(e);
		}

		return returnValue;

	}

	/**
	 * Method authenticate.
	 * @param username String
	 * @param password byte[]
	 * @return AuthResult
	 */
	public com.adobe.idp.um.api.infomodel.AuthResult authenticate(
		String username,
		byte[] password)
		throws com.adobe.idp.um.api.UMException {

		// Java picks this overload for a (String, byte[]) call, and a call with a literal null as
		// the second argument is ambiguous against the (String, String) and (String, List)
		// overloads, so it won't compile without a cast.
		com.adobe.idp.um.api.infomodel.AuthResult returnValue = null;

		try {
			java.util.HashMap input = new java.util.HashMap();
			input.put("username", username);
			input.put("password", password);
			com.adobe.idp.dsc.InvocationRequest req =
				serviceFactory.createInvocationRequest(
					"AuthenticationManagerService",
					"authenticate",
					input,
					true);

			com.adobe.idp.dsc.InvocationResponse res = serviceFactory.getServiceClient().invoke(req);
			returnValue = (com.adobe.idp.um.api.infomodel.AuthResult) res.getOutputParameter("result");
		}
		catch (Exception e) {
			handleException(e);
		}

		return returnValue;

	}

	/**
	 * Method authenticate.
	 * @param ssoToken byte[]
	 * @param createAssertion boolean
	 * @return AuthResult
	 */
	public com.adobe.idp.um.api.infomodel.AuthResult authenticate(
		byte[] ssoToken,
		boolean createAssertion)
		throws com.adobe.idp.um.api.UMException {

		com.adobe.idp.um.api.infomodel.AuthResult returnValue = null;

		try {
			java.util.HashMap input = new java.util.HashMap();
			input.put("ssoToken", ssoToken);
			// createAssertion is boxed to Boolean because the map holds objects, and the ssoToken
			// array goes in with no length or null check.
			input.put("createAssertion", new Boolean(createAssertion));
			com.adobe.idp.dsc.InvocationRequest req =
				serviceFactory.createInvocationRequest(
					"AuthenticationManagerService",
					"authenticateWithSSOToken",
					input,
					true);

			com.adobe.idp.dsc.InvocationResponse res = serviceFactory.getServiceClient().invoke(req);
			returnValue = (com.adobe.idp.um.api.infomodel.AuthResult) res.getOutputParameter("result");
		}
		catch (Exception e) {
			handleException(e);
		}

		return returnValue;

	}

	/**
	 * Method authenticate.
	 * @param wssecHeader String
	 * @param domainList List
	 * @return AuthResult
	 */
	public com.adobe.idp.um.api.infomodel.AuthResult authenticate(
		String wssecHeader,
		java.util.List domainList)
		throws com.adobe.idp.um.api.UMException {

		// Takes the header as a String, whereas the Element overloads below use a different key
		// and different operations.
		com.adobe.idp.um.api.infomodel.AuthResult returnValue = null;

		try {
			java.util.HashMap input = new java.util.HashMap();
			input.put("wssecHeader", wssecHeader);
			input.put("domainList", domainList);
			// Selects authenticateWithWSHeaderAndDomain, while the one-argument overload sends
			// only wssecHeader to authenticateWithWSHeader.
			com.adobe.idp.dsc.InvocationRequest req =
				serviceFactory.createInvocationRequest(
					"AuthenticationManagerService",
					"authenticateWithWSHeaderAndDomain",
					input,
					true);

			com.adobe.idp.dsc.InvocationResponse res = serviceFactory.getServiceClient().invoke(req);
			returnValue = (com.adobe.idp.um.api.infomodel.AuthResult) res.getOutputParameter("result");
		}
		catch (Exception e) {
			handleException(e);
		}

		return returnValue;

	}

	/**
	 * Method authenticate.
	 * @param wssecHeader String
	 * @return AuthResult
	 */
	public com.adobe.idp.um.api.infomodel.AuthResult authenticate(String wssecHeader)
		throws com.adobe.idp.um.api.UMException {

		com.adobe.idp.um.api.infomodel.AuthResult returnValue = null;

		try {
			java.util.HashMap input = new java.util.HashMap();
			// With no domain list the map has a single entry, so the operation receives no
			// domainList key at all rather than an empty list.
			input.put("wssecHeader", wssecHeader);
			com.adobe.idp.dsc.InvocationRequest req =
				serviceFactory.createInvocationRequest(
					"AuthenticationManagerService",
					"authenticateWithWSHeader",
					input,
					true);

			com.adobe.idp.dsc.InvocationResponse res = serviceFactory.getServiceClient().invoke(req);
			returnValue = (com.adobe.idp.um.api.infomodel.AuthResult) res.getOutputParameter("result");
		}
		catch (Exception e) {
			handleException(e);
		}

		return returnValue;

	}

	/**
	 * Method getAuthResultOnBehalfOfUser.
	 * @param canonicalName String
	 * @param domainName String
	 * @param caller Context
	 * @return AuthResult
	 */
	public com.adobe.idp.um.api.infomodel.AuthResult getAuthResultOnBehalfOfUser(
		String canonicalName,
		String domainName,
		Context caller)
		throws com.adobe.idp.um.api.UMException {

		com.adobe.idp.um.api.infomodel.AuthResult returnValue = null;

		try {
			// The caller Context travels as an ordinary parameter next to the target user's
			// canonical name and domain name.
			java.util.HashMap input = new java.util.HashMap();
			input.put("canonicalName", canonicalName);
			input.put("domainName", domainName);
			input.put("caller", caller);
			com.adobe.idp.dsc.InvocationRequest req =
				serviceFactory.createInvocationRequest(
					"AuthenticationManagerService",
					"getAuthResultOnBehalfOfUser",
					input,
					true);

			com.adobe.idp.dsc.InvocationResponse res = serviceFactory.getServiceClient().invoke(req);
			returnValue = (com.adobe.idp.um.api.infomodel.AuthResult) res.getOutputParameter("result");
		}
		catch (Exception e) {
			handleException(e);
		}

		return returnValue;

	}

	/**
	 * Method getSSOToken.
	 * @param context Context
	 * @return SSOToken
	 */
	public com.adobe.idp.um.api.infomodel.SSOToken getSSOToken(Context context)
		throws com.adobe.idp.um.api.UMException {

		// getSSOToken and getSSOTokenBytes send the same context key to operations of matching
		// names and differ only in how the result is cast.
		com.adobe.idp.um.api.infomodel.SSOToken returnValue = null;

		try {
			java.util.HashMap input = new java.util.HashMap();
			input.put("context", context);
			com.adobe.idp.dsc.InvocationRequest req =
				serviceFactory.createInvocationRequest(
					"AuthenticationManagerService",
					"getSSOToken",
					input,
					true);

			com.adobe.idp.dsc.InvocationResponse res = serviceFactory.getServiceClient().invoke(req);
			returnValue = (com.adobe.idp.um.api.infomodel.SSOToken) res.getOutputParameter("result");
		}
		catch (Exception e) {
			handleException(e);
		}

		return returnValue;

	}

	/**
	 * Method getSSOTokenBytes.
	 * @param context Context
	 * @return byte[]
	 */
	public byte[] getSSOTokenBytes(Context context)
		throws com.adobe.idp.um.api.UMException {

		byte[] returnValue = null;

		try {
			java.util.HashMap input = new java.util.HashMap();
			input.put("context", context);
			com.adobe.idp.dsc.InvocationRequest req =
				serviceFactory.createInvocationRequest(
					"AuthenticationManagerService",
					"getSSOTokenBytes",
					input,
					true);

			com.adobe.idp.dsc.InvocationResponse res = serviceFactory.getServiceClient().invoke(req);
			// A result that is not a byte array, such as an SSOToken object, fails this cast and
			// goes to handleException.
			returnValue = (byte[]) res.getOutputParameter("result");
		}
		catch (Exception e) {
			handleException(e);
		}

		return returnValue;

	}

	/**
	 * Method authenticate.
	 * @param wssecHeaderElement Element
	 * @param domainList List
	 * @return AuthResult
	 */
	public com.adobe.idp.um.api.infomodel.AuthResult authenticate(
		Element wssecHeaderElement, java.util.List domainList)
		throws com.adobe.idp.um.api.UMException {

		com.adobe.idp.um.api.infomodel.AuthResult returnValue = null;

		try {
			java.util.HashMap input = new java.util.HashMap();
			// The DOM Element goes in under wssecHeaderElement, apart from the wssecHeader key
			// that the String overloads use, and the operation name adds Element in the same way.
			input.put("wssecHeaderElement", wssecHeaderElement);
			input.put("domainList", domainList);
			
			com.adobe.idp.dsc.InvocationRequest req =
				serviceFactory.createInvocationRequest(
					"AuthenticationManagerService",
					"authenticateWithWSHeaderElementAndDomain",
					input,
					true);

			com.adobe.idp.dsc.InvocationResponse res = serviceFactory.getServiceClient().invoke(req);
			returnValue = (com.adobe.idp.um.api.infomodel.AuthResult) res.getOutputParameter("result");
		}
		catch (Exception e) {
			handleException(e);
		}

		return returnValue;

	}

	/**
	 * Method authenticate.
	 * @param wssecHeaderElement Element
	 * @return AuthResult
	 */
	public com.adobe.idp.um.api.infomodel.AuthResult authenticate(Element wssecHeaderElement)
		throws com.adobe.idp.um.api.UMException {

		com.adobe.idp.um.api.infomodel.AuthResult returnValue = null;

		try {
			java.util.HashMap input = new java.util.HashMap();
			input.put("wssecHeaderElement", wssecHeaderElement);
			com.adobe.idp.dsc.InvocationRequest req =
				serviceFactory.createInvocationRequest(
					"AuthenticationManagerService",
					"authenticateWithWSHeaderElement",
					input,
					true);

			com.adobe.idp.dsc.InvocationResponse res = serviceFactory.getServiceClient().invoke(req);
			returnValue = (com.adobe.idp.um.api.infomodel.AuthResult) res.getOutputParameter("result");
		}
		catch (Exception e) {
			handleException(e);
		}

		return returnValue;

	}

	/**
	 * Method authenticate.
	 * @param unsignedData String
	 * @param signatureValue String
	 * @param domainList List
	 * @return AuthResult
	 */
	public com.adobe.idp.um.api.infomodel.AuthResult authenticate(
		String unsignedData,
		String signatureValue,
		java.util.List domainList)
		throws com.adobe.idp.um.api.UMException {

		// Argument types alone choose the operation: two Strings plus a List reach this
		// certificate path, while one String plus a List reaches the WS-Security header path
		// above.
		com.adobe.idp.um.api.infomodel.AuthResult returnValue = null;

		try {
			java.util.HashMap input = new java.util.HashMap();
			input.put("unsignedData", unsignedData);
			input.put("signatureValue", signatureValue);
			input.put("domainList", domainList);
			// Selects authenticateCertWithDomain, and the data and its signature are sent as two
			// separate strings with no checking or encoding here.
			com.adobe.idp.dsc.InvocationRequest req =
				serviceFactory.createInvocationRequest(
					"AuthenticationManagerService",
					"authenticateCertWithDomain",
					input,
					true);

			com.adobe.idp.dsc.InvocationResponse res = serviceFactory.getServiceClient().invoke(req);
			returnValue = (com.adobe.idp.um.api.infomodel.AuthResult) res.getOutputParameter("result");
		}
		catch (Exception e) {
			handleException(e);
		}

		return returnValue;

	}

	/**
	 * Method authenticate.
	 * @param unsignedData String
	 * @param signatureValue String
	 * @return AuthResult
	 */
	public com.adobe.idp.um.api.infomodel.AuthResult authenticate(
			String unsignedData,
			String signatureValue)
	throws com.adobe.idp.um.api.UMException {

		// Any call with exactly two String arguments lands here, so a header string paired with a
		// domain must be passed as a List to reach the header operation.
		com.adobe.idp.um.api.infomodel.AuthResult returnValue = null;

		try {
			java.util.HashMap input = new java.util.HashMap();
			input.put("unsignedData", unsignedData);
			input.put("signatureValue", signatureValue);
			com.adobe.idp.dsc.InvocationRequest req =
				serviceFactory.createInvocationRequest(
					"AuthenticationManagerService",
					"authenticateCert",
					input,
					true);

			com.adobe.idp.dsc.InvocationResponse res = serviceFactory.getServiceClient().invoke(req);
			returnValue = (com.adobe.idp.um.api.infomodel.AuthResult) res.getOutputParameter("result");
		}
		catch (Exception e) {
			handleException(e);
		}

		return returnValue;

	}


	/**
	 * Method getAuthSchemes.
	 * @return List
	 *
	 * @see com.adobe.idp.um.api.AuthenticationManager#getAuthSchemes()
	 */
	public java.util.List getAuthSchemes() throws com.adobe.idp.um.api.UMException
	{
		java.util.List returnValue = null;

		try
		{
			// Left empty because getAuthSchemes takes no arguments, but an empty map is still
			// passed to createInvocationRequest.
			java.util.HashMap input = new java.util.HashMap();
			com.adobe.idp.dsc.InvocationRequest req =
				serviceFactory.createInvocationRequest("AuthenticationManagerService", "getAuthSchemes", input, true);

			com.adobe.idp.dsc.InvocationResponse res = serviceFactory.getServiceClient().invoke(req);
			// A raw List cast checks only the outer type, so an element of an unexpected type
			// fails later when the caller reads it, not here.
			returnValue = (java.util.List) res.getOutputParameter("result");
		}
		catch (java.lang.Exception e)
		{
			handleException(e);
		}

		return returnValue;
	}	

	
	/**
	 * Method validateAssertion.
	 * @param assertion String
	 * @return AuthResult
	 */
	public com.adobe.idp.um.api.infomodel.AuthResult validateAssertion(
		String assertion)
		throws com.adobe.idp.um.api.UMException {

		com.adobe.idp.um.api.infomodel.AuthResult returnValue = null;

		try {
			java.util.HashMap input = new java.util.HashMap();
			// Sent under the key assertion, whereas renewAssertion below puts its assertion string
			// under assertionId.
			input.put("assertion", assertion);

			com.adobe.idp.dsc.InvocationRequest req =
				serviceFactory.createInvocationRequest(
					"AuthenticationManagerService",
					"validateAssertion",
					input,
					true);

			com.adobe.idp.dsc.InvocationResponse res = serviceFactory.getServiceClient().invoke(req);
			returnValue =
				(com.adobe.idp.um.api.infomodel.AuthResult) res
					.getOutputParameter("result");
		}
		catch (Exception e) {
			handleException(e);
		}

		return returnValue;

	}

	/**
	 * Method validateAssertion.
	 * @param ctx Context
	 * @return Context
	 */
	public Context validateAssertion(
		Context ctx)
		throws com.adobe.idp.um.api.UMException {

		// Returns a Context rather than an AuthResult, read from the same "result" output.
		Context returnValue = null;

		try {
			java.util.HashMap input = new java.util.HashMap();
			input.put("ctx", ctx);

			// The operation name validateAssertionVariant keeps this overload apart from the
			// String overload's validateAssertion operation.
			com.adobe.idp.dsc.InvocationRequest req =
				serviceFactory.createInvocationRequest(
					"AuthenticationManagerService",
					"validateAssertionVariant",
					input,
					true);

			com.adobe.idp.dsc.InvocationResponse res = serviceFactory.getServiceClient().invoke(req);
			returnValue =
				(Context) res.getOutputParameter("result");
		}
		catch (Exception e) {
			handleException(e);
		}

		return returnValue;
	}
	
	/**
	 * Method authenticate.
	 * @param requestToken HttpRequestToken
	 * @return AuthResult
	 * @see com.adobe.idp.um.api.AuthenticationManager#authenticate(com.adobe.idp.um.api.infomodel.HttpRequestToken)
	 */
	public com.adobe.idp.um.api.infomodel.AuthResult authenticate(
			com.adobe.idp.um.api.infomodel.HttpRequestToken requestToken)
			 throws com.adobe.idp.um.api.UMException
	{
		com.adobe.idp.um.api.infomodel.AuthResult returnValue = null;
		
		try {
            java.util.HashMap input = new java.util.HashMap();
            // The whole HttpRequestToken is sent as the single parameter requestToken, and nothing
            // is read from it here.
            input.put("requestToken", requestToken);
            com.adobe.idp.dsc.InvocationRequest req = 
            	serviceFactory.createInvocationRequest(
            			"AuthenticationManagerService", "authenticateWithHttpToken", input, true);

            com.adobe.idp.dsc.InvocationResponse res = 
            	serviceFactory.getServiceClient().invoke(req);
            returnValue = (com.adobe.idp.um.api.infomodel.AuthResult)res.getOutputParameter("result");    
        }
        catch (Exception e) {
            handleException(e);
        }  
        return returnValue;
	}	
	
	/**
	 * Method renewAssertion.
	 * @param assertion String
	 * @param context Context
	 * @return AuthResult
	 */
	public com.adobe.idp.um.api.infomodel.AuthResult renewAssertion(
			java.lang.String assertion,
			Context context)
			throws com.adobe.idp.um.api.UMException {

			com.adobe.idp.um.api.infomodel.AuthResult returnValue = null;

			try {
				java.util.HashMap input = new java.util.HashMap();
				// The argument named assertion is put under the key assertionId, not under
				// assertion as in validateAssertion, so the two operations receive it under
				// different names.
				input.put("assertionId", assertion);
				input.put("context", context);

				com.adobe.idp.dsc.InvocationRequest req =
					serviceFactory.createInvocationRequest(
						"AuthenticationManagerService",
						"renewAssertion",
						input,
						true);

				com.adobe.idp.dsc.InvocationResponse res = serviceFactory.getServiceClient().invoke(req);
				// If getOutputParameter yields null, the cast still succeeds and null is returned
				// without handleException being called.
				returnValue =
					(com.adobe.idp.um.api.infomodel.AuthResult) res
						.getOutputParameter("result");
			}
			catch (Exception e) {
				handleException(e);
			}

			return returnValue;

		}

}
