package com.adobe.idp.um.api;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.usermanager.client.AuthorizationManagerServiceClient;

/**
 * Hands out the user-management managers, as clients of the server that the system property
 * SERVER_URL names.
 */
public class UMFactory {
    /** The system property that holds the server's URL, such as http://127.0.0.1:8080/ */
    public static final String SERVER_URL = "com.adobe.idp.um.serverUrl";

    private static final UMFactory instance = new UMFactory();

    public static UMFactory getInstance() {
        return instance;
    }

    /**
     * @return the authorization manager that acts for the caller of the context
     */
    public AuthorizationManager getAuthorizationManager(Context ctx) throws UMException {
        String url = System.getProperty(SERVER_URL);
        if (url == null) {
            throw new UMException(getClass().getName(), 16385, "No server URL in the setting " + SERVER_URL);
        }
        ServiceClientFactory factory = new ServiceClientFactory(url);
        factory.setContext(ctx);
        return new AuthorizationManagerServiceClient(factory);
    }
}
