/*
 * Stand-in for the server's authentication package: it makes the project's AuthResultImpl,
 * whose constructor only its own package may call.
 */
package com.adobe.idp.um.businesslogic.authentication;

import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.idp.um.api.infomodel.User;

import java.util.Date;

public final class StandInAuthResults {
	private StandInAuthResults() {
	}

	public static AuthResult create(User user, String assertion, String authType, Date expirationHint) {
		return new AuthResultImpl(user, assertion, authType, expirationHint);
	}
}
