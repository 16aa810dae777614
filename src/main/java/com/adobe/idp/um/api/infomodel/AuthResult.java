package com.adobe.idp.um.api.infomodel;

import java.util.Date;

public interface AuthResult {

	User getAuthenticatedUser();
	Date getExpirationHint();	
	String getAssertion();	
	String getAuthType();
	
	/**
	 * Is the authentication process complete
	 * if the authentication process is not complete
	 * in the last round, application should continue
	 * on managing and maintaining the same authentication
	 * session. Once the authentication is complete
	 * the information of the authentication context should 
	 * be discarded.
	 * 
	 * An example of authentication that is not complete
	 * is kerberos authentication. by name, kerberos is not 
	 * a deterministic authentication. it requires back and
	 * forth negotiation before authentication is complete.
	 * 
	 * @return
	 */
	boolean isComplete();
}
