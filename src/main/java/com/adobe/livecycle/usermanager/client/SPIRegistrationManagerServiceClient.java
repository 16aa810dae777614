/*
 * Forwards service-provider registration, unregistration, start and stop requests to a remote
 * service named by SPI_REGISTRATION_SERVICE. Each method puts the service name and the boxed
 * provider type into a map, has the injected factory build an invocation request for the named
 * operation, and invokes it, ignoring any result. Any exception thrown along the way is passed to
 * the inherited handleException.
 */
package com.adobe.livecycle.usermanager.client;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.SPIRegistrationManager;
import com.adobe.idp.um.api.UMException;

import java.util.HashMap;

public class SPIRegistrationManagerServiceClient extends ManagerServiceClient implements SPIRegistrationManager
{
    /**
     * Set only by the constructor; if it is null, each call throws a NullPointerException that the
     * catch block hands to handleException.
     */
    private ServiceClientFactory serviceFactory = null;
    /**
     * Not final and static, so reassigning it would redirect requests from every instance.
     */
    private static String SPI_REGISTRATION_SERVICE = "SPIRegistrationService";

    public SPIRegistrationManagerServiceClient(ServiceClientFactory serviceClientFactory)
    {
        serviceFactory = serviceClientFactory;
    }
    
    public void registerServiceProvider(String serviceName, int serviceProviderType) throws UMException
    {
        try
        {
            // The map keys are the parameter names sent with the request, so they must stay
            // identical across all four methods.
            HashMap input = new HashMap();
            input.put("serviceName", serviceName);
            // The int is boxed because the map holds only objects.
            input.put("serviceProviderType", new Integer(serviceProviderType));
        
            InvocationRequest request = serviceFactory.createInvocationRequest(SPI_REGISTRATION_SERVICE, "registerServiceProvider", input, true);
            serviceFactory.getServiceClient().invoke(request);
        }
        catch(Exception e){
            // This catches runtime exceptions too, so every failure goes through handleException.
            handleException(e);
        }
    }
    
    public void unregisterServiceProvider(String serviceName, int serviceProviderType) throws UMException
    {
        try
        {
            HashMap input = new HashMap();
            input.put("serviceName", serviceName);
            input.put("serviceProviderType", new Integer(serviceProviderType));
        
            InvocationRequest request = serviceFactory.createInvocationRequest(SPI_REGISTRATION_SERVICE, "unregisterServiceProvider", input, true);
            serviceFactory.getServiceClient().invoke(request);
        }
        catch(Exception e){
            handleException(e);
        }
    }
    
    public void enableServiceProvider(String serviceName, int serviceProviderType) throws UMException
    {
        try
        {
            HashMap input = new HashMap();
            input.put("serviceName", serviceName);
            input.put("serviceProviderType", new Integer(serviceProviderType));
        
            // The enable call maps to the remote operation "startServiceProvider", so its name
            // differs from this method's.
            InvocationRequest request = serviceFactory.createInvocationRequest(SPI_REGISTRATION_SERVICE, "startServiceProvider", input, true);
            serviceFactory.getServiceClient().invoke(request);
        }
        catch(Exception e){
            handleException(e);
        }
    }
    
    public void disableServiceProvider(String serviceName, int serviceProviderType) throws UMException
    {
        try
        {
            HashMap input = new HashMap();
            input.put("serviceName", serviceName);
            input.put("serviceProviderType", new Integer(serviceProviderType));
        
            // Likewise, disable maps to the remote operation "stopServiceProvider".
            InvocationRequest request = serviceFactory.createInvocationRequest(SPI_REGISTRATION_SERVICE, "stopServiceProvider", input, true);
            serviceFactory.getServiceClient().invoke(request);
        }
        catch(Exception e){
            handleException(e);
        }
    }
}
