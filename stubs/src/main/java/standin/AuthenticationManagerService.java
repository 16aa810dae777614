/*
 * Stand-in for the server's AuthenticationManagerService and the authenticate operations of its
 * UserManagerUtilService: sign-in over the stand-in directory. A password is checked against the
 * stored one; failed attempts are counted on the principal's stored entity and lock it after
 * MAX_FAILURES in a domain with account locking. A signed-in user passes the project's
 * UMAuthenticationUtil.validateAuthenticatedPrincipal. Assertions and SSO tokens (SAML 1.1
 * responses) issued here are kept with their expiry, so they validate and renew here only.
 * Certificate sign-in takes signatureValue = Base64(X.509 DER) "." Base64(SHA256withRSA
 * signature of unsignedData) and maps the certificate's CN to a user id.
 */
package standin;

import com.adobe.idp.Context;
import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.common.infomodel.StoreId;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.um.api.UMAuthenticationUtil;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.idp.um.api.infomodel.HttpRequestToken;
import com.adobe.idp.um.api.infomodel.SSOToken;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.idp.um.businesslogic.authentication.StandInAuthResults;
import com.adobe.idp.um.dpl.DirectoryFactory;
import com.adobe.idp.um.entity.PrincipalEntity;
import com.adobe.idp.um.server.cache.UMCacheManager;
import com.adobe.idp.um.api.UMCacheConstants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.xml.parsers.DocumentBuilderFactory;

import org.opensaml.SAMLAssertion;
import org.opensaml.SAMLAuthenticationStatement;
import org.opensaml.SAMLNameIdentifier;
import org.opensaml.SAMLResponse;
import org.opensaml.SAMLSubject;
import org.opensaml.SAMLSubjectStatement;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

class AuthenticationManagerService implements StandInServer.Service {

	static final int MAX_FAILURES = 3;
	static final long ASSERTION_MILLIS = 2 * 60 * 60 * 1000L;
	static final int REFUSED = 12803;
	static final List<String> SCHEMES = List.of("UsernamePassword", "Assertion", "SSOToken", "WSSecurity",
			"Certificate", "HttpRequestToken");

	private final Directory dir;
	/** issued assertion or SSO token id → [user oid, expiry] */
	private final Map<String, Object[]> issued = new ConcurrentHashMap<>();

	AuthenticationManagerService(Directory dir) {
		this.dir = dir;
	}

	public Map<String, Object> invoke(String op, Map<String, Object> in, InvocationRequest request) throws Exception {
		Object result;
		switch (op) {
		case "authenticate":
		case "authenticateWithDomain":
			result = password((String) in.get("username"), (byte[]) in.get("password"), (List) in.get("domainList"));
			break;
		case "authenticateWithSSOToken":
			result = ssoToken((byte[]) in.get("ssoToken"), Boolean.TRUE.equals(in.get("createAssertion")));
			break;
		case "authenticateWithWSHeader":
		case "authenticateWithWSHeaderAndDomain":
			result = wsHeader(parse((String) in.get("wssecHeader")), (List) in.get("domainList"));
			break;
		case "authenticateWithWSHeaderElement":
		case "authenticateWithWSHeaderElementAndDomain":
			result = wsHeader((Element) in.get("wssecHeaderElement"), (List) in.get("domainList"));
			break;
		case "authenticateCert":
		case "authenticateCertWithDomain":
			result = certificate((String) in.get("unsignedData"), (String) in.get("signatureValue"), (List) in.get("domainList"));
			break;
		case "getAuthResultOnBehalfOfUser": {
			caller((Context) in.get("caller"));
			User user = (User) dir.principal((String) in.get("domainName"), (String) in.get("canonicalName"));
			if (user == null) {
				throw Directory.error(Directory.NOT_FOUND, "No user " + in.get("canonicalName"));
			}
			result = signedIn(user, "OnBehalf");
			break;
		}
		case "getSSOToken":
			result = new SSOToken(samlResponse(caller((Context) in.get("context"))).toDOM());
			break;
		case "getSSOTokenBytes": {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			samlResponse(caller((Context) in.get("context"))).toStream(bytes);
			result = bytes.toByteArray();
			break;
		}
		case "getAuthSchemes":
			result = SCHEMES;
			break;
		case "validateAssertion":
			result = assertion((String) in.get("assertion"));
			break;
		case "validateAssertionVariant": {
			Context validated = new Context();
			validated.initPrincipal(assertion(((Context) in.get("ctx")).getUserAssertion()));
			result = validated;
			break;
		}
		case "authenticateWithHttpToken":
			result = assertion(((HttpRequestToken) in.get("requestToken")).getAssertionId());
			break;
		case "renewAssertion": {
			String old = (String) in.get("assertionId");
			result = signedIn(valid(old), "Assertion");
			issued.remove(old);
			break;
		}
		default:
			throw new UnsupportedOperationException(op);
		}
		return StandInServer.output(result);
	}

	private static UMException refused(String message) {
		return Directory.error(REFUSED, message);
	}

	/** Signs in the user whose password matches; when none does, counts a failure against each. */
	AuthResult password(String userId, byte[] password, List domains) throws Exception {
		List<User> users = find(userId, domains);
		String text = (password == null) ? null : new String(password, StandardCharsets.UTF_8);
		for (User user : users) {
			if (dir.checkPassword(user.getOid(), text)) {
				return signedIn(user, "UsernamePassword");
			}
		}
		for (User user : users) {
			failed(user);
		}
		throw refused("Wrong user name or password");
	}

	/** The users of that login id in every domain, or in the first listed domain that has one. */
	private List<User> find(String userId, List domains) throws UMException {
		List<User> users = List.of();
		if (domains == null || domains.isEmpty()) {
			users = dir.users(null, userId);
		} else {
			for (Iterator i = domains.iterator(); i.hasNext() && users.isEmpty();) {
				users = dir.users((String) i.next(), userId);
			}
		}
		if (users.isEmpty()) {
			throw refused("Wrong user name or password");
		}
		return users;
	}

	/** Counts a failed sign-in on the user's stored entity, and locks it at MAX_FAILURES. */
	private void failed(User user) throws Exception {
		synchronized (dir) {
			PrincipalEntity pe = DirectoryFactory.findPrincipalEntity(dir, new StoreId(user.getOid()));
			pe.setCountAuthFailure(pe.getCountAuthFailure() + 1);
			pe.setTimestampLastAuthFailure(new Date());
			if (pe.getCountAuthFailure() >= MAX_FAILURES && dir.domain(user.getDomainName()).isAccountLockingEnabled()) {
				pe.setLocked(true);
			}
			dir.save(pe);
			UMCacheManager.invalidate(UMCacheConstants.principalEntityCache, user.getOid());
		}
	}

	/** Checks the user's status and lock as the server does, then issues an assertion. */
	private AuthResult signedIn(User user, String authType) throws Exception {
		Map<String, Object> userContext = new HashMap<>();
		userContext.put(UMAuthenticationUtil.storageProviderKey, dir);
		try {
			user = UMAuthenticationUtil.validateAuthenticatedPrincipal(userContext, user.getUserid(), user.getDomainName());
		} catch (UMException e) {
			throw e;
		} catch (IDPException e) {
			throw new UMException(getClass().getName(), e.getErrCode(), e.getMessage(), e);
		}
		String assertion = UUID.randomUUID().toString();
		Date expiry = new Date(System.currentTimeMillis() + ASSERTION_MILLIS);
		issued.put(assertion, new Object[] { user.getOid(), expiry });
		return StandInAuthResults.create(user, assertion, authType, expiry);
	}

	/** The user of an assertion issued here and not expired. */
	private User valid(String assertion) throws UMException {
		Object[] entry = (assertion == null) ? null : issued.get(assertion);
		if (entry == null || ((Date) entry[1]).before(new Date())) {
			throw refused("The assertion is not valid");
		}
		return (User) dir.principal((String) entry[0]);
	}

	private AuthResult assertion(String assertion) throws UMException {
		User user = valid(assertion);
		return StandInAuthResults.create(user, assertion, "Assertion", (Date) issued.get(assertion)[1]);
	}

	private User caller(Context context) throws UMException {
		if (context == null) {
			throw refused("No caller");
		}
		return valid(context.getUserAssertion());
	}

	private SAMLResponse samlResponse(User user) throws Exception {
		Date now = new Date();
		Date expiry = new Date(now.getTime() + ASSERTION_MILLIS);
		SAMLSubject subject = new SAMLSubject(new SAMLNameIdentifier(user.getUserid(), user.getDomainName(), null),
				Collections.singleton(SAMLSubject.CONF_BEARER), null, null);
		SAMLAssertion assertion = new SAMLAssertion("StandInServer", now, expiry, null, null,
				Collections.singleton(new SAMLAuthenticationStatement(subject,
						SAMLAuthenticationStatement.AuthenticationMethod_Password, now, null, null, null)));
		issued.put(assertion.getId(), new Object[] { user.getOid(), expiry });
		return new SAMLResponse(null, null, Collections.singleton(assertion), null);
	}

	private AuthResult ssoToken(byte[] token, boolean createAssertion) throws Exception {
		SAMLAssertion assertion;
		try {
			assertion = (SAMLAssertion) new SAMLResponse(new ByteArrayInputStream(token)).getAssertions().next();
		} catch (Exception e) {
			throw refused("The SSO token is not valid");
		}
		User user = valid(assertion.getId());
		SAMLSubject subject = ((SAMLSubjectStatement) assertion.getStatements().next()).getSubject();
		if (!subject.getNameIdentifier().getName().equalsIgnoreCase(user.getUserid())) {
			throw refused("The SSO token is not valid");
		}
		return createAssertion ? signedIn(user, "SSOToken") : this.assertion(assertion.getId());
	}

	private static Element parse(String xml) throws UMException {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			return dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
		} catch (Exception e) {
			throw refused("The WS-Security header is not XML");
		}
	}

	private static String text(Element header, String localName) {
		NodeList nodes = header.getElementsByTagNameNS("*", localName);
		return (nodes.getLength() == 0) ? null : nodes.item(0).getTextContent().trim();
	}

	/** A UsernameToken signs in as with a password; an embedded assertion is validated. */
	private AuthResult wsHeader(Element header, List domains) throws Exception {
		String userId = text(header, "Username");
		if (userId != null) {
			String password = text(header, "Password");
			return password(userId, password == null ? null : password.getBytes(StandardCharsets.UTF_8), domains);
		}
		NodeList assertions = header.getElementsByTagNameNS("*", "Assertion");
		if (assertions.getLength() > 0) {
			return assertion(((Element) assertions.item(0)).getAttribute("AssertionID"));
		}
		throw refused("The WS-Security header carries no credential");
	}

	private AuthResult certificate(String unsignedData, String signatureValue, List domains) throws Exception {
		X509Certificate cert;
		boolean verified;
		try {
			String[] parts = signatureValue.split("\\.");
			cert = (X509Certificate) CertificateFactory.getInstance("X.509")
					.generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(parts[0])));
			cert.checkValidity();
			Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initVerify(cert);
			signature.update(unsignedData.getBytes(StandardCharsets.UTF_8));
			verified = signature.verify(Base64.getDecoder().decode(parts[1]));
		} catch (Exception e) {
			throw refused("The certificate credential is not valid");
		}
		if (!verified) {
			throw refused("The signature does not match the data");
		}
		String cn = null;
		for (Rdn rdn : new LdapName(cert.getSubjectX500Principal().getName()).getRdns()) {
			if (rdn.getType().equalsIgnoreCase("CN")) {
				cn = rdn.getValue().toString();
			}
		}
		return signedIn(find(cn, domains).get(0), "Certificate");
	}
}
