package com.adobe.idp.um.api;

import com.adobe.idp.Context;
import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.idp.um.api.infomodel.HttpRequestToken;
import com.adobe.idp.um.api.infomodel.SSOToken;

import java.util.List;

import org.w3c.dom.Element;

/**
 * Authentication Manager Interface. Used for authenticating users and
 * handling their assertions and SSO tokens.
 * 
 */
public interface AuthenticationManager {

    /**
     * 
     * Authenticates the user with the user ID and password.
     * 
     * 
     * @param userId
     *            user Id
     * @param password
     *            user's password
     * @return AuthResult Authentication result structure
     * @exception UMException
     *                exception thrown in case of error.
     */
    public AuthResult authenticate(String userId, byte[] password)
            throws UMException;

    /**
     * 
     * Authenticates the user with the user ID and password.
     * 
     * 
     * @param userId
     *            user Id
     * @param password
     *            user's password
     * @param params
     *            List of AuthenticationParam
     * @return AuthResult Authentication result structure
     * @exception UMException
     *                exception thrown in case of error.
     */
    public AuthResult authenticate(String userId, byte[] password, List params)
            throws UMException;

    /**
     * 
     * Authenticates the user with the user ID and password.
     * 
     * 
     * @param userId
     *            user Id
     * @param password
     *            user's password
     * @return AuthResult Authentication result structure
     * @exception UMException
     *                exception thrown in case of error.
     */
    public AuthResult authenticate(String userId, String password)
            throws UMException;

    /**
     * 
     * Authenticates the user with the user ID and password.
     * 
     * 
     * @param userId
     *            user Id
     * @param password
     *            user's password
     * @param params
     *            List of AuthenticationParam
     * @return AuthResult Authentication result structure
     * @exception UMException
     *                exception thrown in case of error.
     */
    public AuthResult authenticate(String userId, String password, List params)
            throws UMException;

    /**
     * 
     * This method validates the assertion issued for this identity.
     * 
     * @param assertion
     *            user assertion
     * @return AuthResult Authentication result structure
     * @exception UMException
     *                exception thrown in case of error.
     */
    public AuthResult authenticate(String assertion) throws UMException;

    /**
     * 
     * This method validates the assertion issued for this identity.
     * 
     * @param assertion
     *            user assertion
     * @param params
     *            e.g. AuthenticationParam.CACHED_AUTHENTICATION_RESULT
     * @return AuthResult Authentication result structure
     * @exception UMException
     *                exception thrown in case of error.
     */
    public AuthResult authenticate(String assertion, List params)
            throws UMException;

    /**
     * 
     * This method validates the assertion issued for this identity.
     * 
     * @param assertion
     *            user assertion
     * @return AuthResult Authentication result structure
     * @exception UMException
     *                exception thrown in case of error.
     */
    public AuthResult authenticate(Element assertion) throws UMException;

    /**
     * 
     * This method validates the assertion issued for this identity.
     * 
     * @param assertion
     *            user assertion
     * @param params
     *            e.g. AuthenticationParam.CACHED_AUTHENTICATION_RESULT
     * @return AuthResult Authentication result structure
     * @exception UMException
     *                exception thrown in case of error.
     */
    public AuthResult authenticate(Element assertion, List params)
            throws UMException;

    /**
     * 
     * Authenticates with the given credential bytes.
     * 
     * @param credential
     *            credential bytes
     * @param option
     *            authentication option
     * @return AuthResult Authentication result structure
     * @exception UMException
     *                exception thrown in case of error.
     */
    public AuthResult authenticate(byte[] credential, boolean option)
            throws UMException;

    /**
     * Get the SSOToken based on the user's credentials.
     * 
     * @param cxt
     *            A @see com.adobe.idp.Context
     * 
     * @return SSOToken
     * @exception UMException
     *                exception thrown in case of error.
     */
    public SSOToken getSSOToken(Context cxt) throws UMException;

    /**
     * Get the bytes representation of the SSOToken, that can be serialized to a
     * string based on the user's credentials.
     * 
     * @param cxt
     *            A @see com.adobe.idp.Context
     * @return byte [] - the bytes of the SSOToken.
     * @exception UMException
     *                exception thrown in case of error.
     */
    public byte[] getSSOTokenBytes(Context cxt) throws UMException;

    /**
     * 
     * Get the authentication schemes this user supports
     * 
     */
    public List /* String */getAuthSchemes() throws UMException;

    /**
     * 
     * Creates an assertion on behalf of a user
     * 
     * @param requestorId
     *            the id of requestor
     * @param userId
     *            the on behalf of user's id
     * @param cxt
     *            authenticated context of the requestor
     * @return Authentication result of the assertion
     * @exception UMException
     *                exception thrown in case of error.
     */
    public AuthResult getAuthResultOnBehalfOfUser(String requestorId,
            String userId, Context cxt) throws UMException;

    /**
     * 
     * This method validates the assertion issued for this identity.
     * 
     * @param assertion
     *            user assertion
     * @return AuthResult Authentication result structure
     * 
     * @exception UMException
     *                exception thrown in case of error.
     */
    public AuthResult validateAssertion(String assertion) throws UMException;

    /**
     * 
     * This method parses the assertion in cxt and creates the context.
     * 
     * @param cxt
     *            the context created by Auth method
     * 
     * @return Context created by context, using the subject in the assertion
     * 
     * @exception UMException
     *                exception thrown in case of error.
     */
    public Context validateAssertion(Context cxt) throws UMException;

    /**
     * Authenticates the credentials carried by an HTTP request.
     * 
     * @param credentials
     *            token built from the HTTP request
     * @return AuthResult Authentication result structure
     * @throws UMException
     *             exception thrown in case of error.
     */
    public AuthResult authenticate(HttpRequestToken credentials) throws UMException;

    /**
     * 
     * Renew an expired assertion
     * 
     * @param expiredAssertion
     *          An expired assertion string, which is issued by this service
     * @param userContext
     *          User context information
     * @return AuthResult
     *          Authentication result, containing the new issued assertion
     * 
     */
    public AuthResult renewAssertion(String expiredAssertion, Context userContext)
        throws UMException;
    
}
