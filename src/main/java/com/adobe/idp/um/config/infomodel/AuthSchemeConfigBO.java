/*
 * Holds one authentication scheme's settings as a serializable bean: its name, a Kerberos SPN, an
 * info URL, three custom prompt texts and an integer order. String fields start as empty strings,
 * so getters return "" rather than null until a setter runs. Setters store whatever they are
 * given, including null, with no checks.
 */
package com.adobe.idp.um.config.infomodel;

import java.io.Serializable;

public class AuthSchemeConfigBO implements Serializable
{
	/**
	 * Fixed so that instances serialized earlier still deserialize after recompiling, as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = -5551024009655348483L;
	private String authScheme= "";
	private String kerberosSPN= "";
	private String authInfoUrl= "";
	private String cPrompt= "";
	private String cpUserName= "";
	private String cpPassword= "";
	/**
	 * Defaults to 0 when never set, and nothing here checks its range or its uniqueness across
	 * schemes.
	 */
	private int order;

	public String getAuthSchemeName() {
		return authScheme;
	}
	
	public void setAuthSchemeName(String scheme) {
		authScheme = scheme;
	}
	
	public String getCustomPrompt()
	{
		return cPrompt;
	}
	
	public String getCustomUserNamePrompt()
	{
		return cpUserName;
	}
	
	public String getCustomPasswordPrompt()
	{
		return cpPassword;
	}
	
	public void setKerberosSPN(String krbSpn)
	{
		kerberosSPN = krbSpn;
	}
	
	public String getKerberosSPN()
	{
		return kerberosSPN;
	}

	public String getAuthInfoUrl() {
		return authInfoUrl;
	}

	public void setCustomPrompt(String cp)
	{
		cPrompt = cp;
	}
	
	public void setCustomUserNamePrompt(String cpUser)
	{
		cpUserName = cpUser;
	}
	
	public void setCustomPasswordPrompt(String cpPwd)
	{
		cpPassword = cpPwd;
	}
	
	public void setAuthInfoUrl(String url) {
		authInfoUrl = url;
	}	
	
	/**
	 * Get the order of this authentication scheme.
	 */
	public int getOrder() {
		return order;
	}

	/**
	 * Set the order value for this authentication scheme.
	 */
	public void setOrder(int newOrder) {
		order = newOrder;
	}
	
}
