/*
 * Forwards user-management utility calls to a remote service named by serviceName. Each public
 * method copies its arguments into a HashMap under fixed parameter names and asks the stored
 * ServiceClientFactory for an InvocationRequest naming a service operation. It then sends that
 * request through the factory's service client and, where a value is expected, casts the "result"
 * output parameter to the declared return type. The only shared state is the factory passed to the
 * constructor. Every exception from building, invoking or casting goes to the inherited
 * handleException, and if that returns normally the method returns its initial default.
 */
package com.adobe.idp.um.dsc.util.client;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.livecycle.usermanager.client.ManagerServiceClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;

/**
 * <b>Service client for:</b>UserManagerUtilService<br>
 * <b>Constructor([com.adobe.idp.dsc.clientsdk.ServiceClientFactory])</b><br>
 * <b>Methods provided by this client:</b><br>
 * <b>public[java.util.List] findDomains([java.util.Set])throws[com.adobe.idp.um.api.UMException]</b><br>
 * <b>public[void] setAPSAuditServiceState([boolean])throws[com.adobe.idp.um.api.UMException]</b><br>
 * <b>public[void] scheduleSynchronization() throws[com.adobe.idp.um.api.UMException]</b><br>
 * <b>public[java.util.Map] getDirectorySyncStatus([java.util.Set])throws[com.adobe.idp.um.api.UMException]</b><br>
 * <b>public[boolean] isAPSAuditServiceEnabled() throws[com.adobe.idp.um.api.UMException]</b><br>
 * 
 */

public class UserManagerUtilServiceClient extends ManagerServiceClient
{

    /**
     * Set once by the constructor and used by every call, both to build requests and to obtain the
     * client that sends them; a null factory makes each call fail inside its try block and reach
     * handleException.
     */
    private ServiceClientFactory serviceFactory = null;
 
    /**
     * Target service for every request, so each method supplies only an operation name and its
     * inputs.
     */
    private static final String serviceName = "UserManagerUtilService";

    public UserManagerUtilServiceClient(ServiceClientFactory serviceClientFactory)
    {
        super();
        this.serviceFactory = serviceClientFactory;
    }

    public Map getDirectorySyncStatus(Set domainNames)
    throws UMException {
       // Stays null when the call fails and handleException returns without throwing, so callers
       // can receive null.
       Map returnValue = null;
       try {      
          HashMap input = new HashMap();
          
          // The key must match the operation's parameter name exactly, since the service reads
          // inputs by name rather than by position.
          input.put("domainNames", domainNames);
                 
          InvocationRequest request = this.serviceFactory.createInvocationRequest(serviceName, "getDirectorySyncStatus", input, true);
          InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
             
          // Cast without checking; a result of another type raises ClassCastException, which the
          // catch below routes to handleException like any invocation failure.
          returnValue = (Map)response.getOutputParameter("result");

            }
                catch(Exception ex)
        {
                handleException(ex);
        }     

       return returnValue;
    }

    public void scheduleSynchronization()
    throws UMException {      
       try {      
          HashMap input = new HashMap();
            
          // Sends an empty input map to the all-domains operation, which is a different operation
          // from the one the overload taking domain names calls.
          InvocationRequest request = this.serviceFactory.createInvocationRequest(serviceName, "scheduleSynchronizationForAllDomains", 
                  input, true);
          // The response is discarded; only a thrown exception signals failure.
          this.serviceFactory.getServiceClient().invoke(request);
             
                    }
            catch(Exception ex)
            {
                handleException(ex);
            }     


    }

    public void scheduleSynchronization(Set domainNames)
    throws UMException {      
       try {      
          HashMap input = new HashMap();
          
          input.put("domainNames", domainNames);
                 
          // Same Java name as the no-argument form but a different service operation, restricted
          // to the given domain names.
          InvocationRequest request = this.serviceFactory.createInvocationRequest(serviceName, "scheduleSynchronization", input, true);
          this.serviceFactory.getServiceClient().invoke(request);
             
                    }
            catch(Exception ex)
            {
                handleException(ex);
            }     


    }

    public boolean isAPSAuditServiceEnabled()
    throws UMException {
       // Returned as false if the call fails and handleException returns normally.
       boolean returnValue = false;
       try {      
          HashMap input = new HashMap();
            
          InvocationRequest request = this.serviceFactory.createInvocationRequest(serviceName, "isAPSAuditServiceEnabled", input, true);
          InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
             
          // Unboxes the Boolean result; if the service gives no "result", unboxing null throws
          // NullPointerException, which is caught and routed to handleException, leaving false
          // when that returns.
          returnValue = ((Boolean)response.getOutputParameter("result")).booleanValue();

            }
                catch(Exception ex)
        {
                handleException(ex);
        }     

       return returnValue;
    }

    public void setAPSAuditServiceState(boolean enabled)
    throws UMException {      
       try {      
          HashMap input = new HashMap();
          
          // Wrapped in a Boolean because the input map holds objects, not primitives.
          input.put("enabled", new Boolean(enabled));
                 
          InvocationRequest request = this.serviceFactory.createInvocationRequest(serviceName, "setAPSAuditServiceState", input, true);
          this.serviceFactory.getServiceClient().invoke(request);
             
                    }
            catch(Exception ex)
            {
                handleException(ex);
            }     


    }

    public void importPolicyServer7DomainConfig(String confingXML, Map data)
    throws UMException {      
       try {      
          HashMap input = new HashMap();
          
          // The key is used exactly as written here; changing it on this side alone would leave
          // the service without its expected input.
          input.put("confingXML", confingXML);
          
          input.put("data", data);
                 
          InvocationRequest request = this.serviceFactory.createInvocationRequest(serviceName, "importPolicyServer7DomainConfig", input, true);
          this.serviceFactory.getServiceClient().invoke(request);
             
                    }
            catch(Exception ex)
            {
                handleException(ex);
            }     


    }

    /**
     * The five authenticate overloads differ only in credential form, and each maps to its own
     * service operation. This one sends the username and raw password bytes to the operation named
     * authenticate.
     */
    public AuthResult authenticate(String username, byte[] password, Map authenticationOptions)
    throws UMException {
       AuthResult returnValue = null;
       try {      
          HashMap input = new HashMap();
          
          input.put("username", username);
          
          input.put("password", password);
          
          input.put("authenticationOptions", authenticationOptions);
                 
          InvocationRequest request = this.serviceFactory.createInvocationRequest(serviceName, "authenticate", input, true);
          InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
             
          // The AuthResult is cast from whatever the service returned, so a mismatched type
          // reaches handleException and leaves null.
          returnValue = (AuthResult)response.getOutputParameter("result");

            }
                catch(Exception ex)
        {
                handleException(ex);
        }     

       return returnValue;
    }

    public AuthResult authenticate(byte[] ssoToken, boolean createAssertion, Map authenticationOptions)
    throws UMException {
       AuthResult returnValue = null;
       try {      
          HashMap input = new HashMap();
          
          input.put("ssoToken", ssoToken);
          
          // Boxed so the flag can travel in the object-valued input map.
          input.put("createAssertion", new Boolean(createAssertion));
          
          input.put("authenticationOptions", authenticationOptions);
                 
          // The overload is chosen by argument types in Java, but the service sees only this
          // operation name, so it must stay distinct from the other authenticate operations.
          InvocationRequest request = this.serviceFactory.createInvocationRequest(serviceName, "authenticateWithSSOToken", input, true);
          InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
             
          returnValue = (AuthResult)response.getOutputParameter("result");

            }
                catch(Exception ex)
        {
                handleException(ex);
        }     

       return returnValue;
    }

    public AuthResult authenticate(String wssecHeader, Map authenticationOptions)
    throws UMException {
       AuthResult returnValue = null;
       try {      
          HashMap input = new HashMap();
          
          // The header is sent as a string; the Element overload below sends the parsed form to a
          // separate operation.
          input.put("wssecHeader", wssecHeader);
          
          input.put("authenticationOptions", authenticationOptions);
                 
          // Operation for a string header; pairing it with the wrong input key would leave the
          // service without its credential.
          InvocationRequest request = this.serviceFactory.createInvocationRequest(serviceName, "authenticateWithWSHeader", input, true);
          InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
             
          returnValue = (AuthResult)response.getOutputParameter("result");

            }
                catch(Exception ex)
        {
                handleException(ex);
        }     

       return returnValue;
    }

    public AuthResult authenticate(Element wssecHeaderElement, Map authenticationOptions)
    throws UMException {
       AuthResult returnValue = null;
       try {      
          HashMap input = new HashMap();
          
          input.put("wssecHeaderElement", wssecHeaderElement);
          
          input.put("authenticationOptions", authenticationOptions);
                 
          // Operation for a DOM Element header, kept apart from the string form so the service
          // receives the type it expects.
          InvocationRequest request = this.serviceFactory.createInvocationRequest(serviceName, "authenticateWithWSHeaderElement", input, true);
          InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
             
          returnValue = (AuthResult)response.getOutputParameter("result");

            }
                catch(Exception ex)
        {
                handleException(ex);
        }     

       return returnValue;
    }

    public AuthResult authenticate(String unsignedData, String signatureValue, Map authenticationOptions)
    throws UMException {
       AuthResult returnValue = null;
       try {      
          HashMap input = new HashMap();
          
          // The unsigned data and signature travel as two separate strings; the service is given
          // both and no check happens on this side.
          input.put("unsignedData", unsignedData);
          
          input.put("signatureValue", signatureValue);
          
          input.put("authenticationOptions", authenticationOptions);
                 
          // Certificate authentication uses its own operation name, not a variant of authenticate.
          InvocationRequest request = this.serviceFactory.createInvocationRequest(serviceName, "authenticateCert", input, true);
          InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
             
          returnValue = (AuthResult)response.getOutputParameter("result");

            }
                catch(Exception ex)
        {
                handleException(ex);
        }     

       return returnValue;
    }

    public List findDomains(Set domainOids)
    throws UMException {
       List returnValue = null;
       try {      
          HashMap input = new HashMap();
          
          // The set of domain identifiers is passed unchanged; this client does nothing special
          // for an empty or null set.
          input.put("domainOids", domainOids);
                 
          InvocationRequest request = this.serviceFactory.createInvocationRequest(serviceName, "findDomains", input, true);
          InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
             
          // Cast to List without inspecting elements; on a handled failure returnValue remains
          // null.
          returnValue = (List)response.getOutputParameter("result");

            }
                catch(Exception ex)
        {
                handleException(ex);
        }     

       return returnValue;
    }
}
