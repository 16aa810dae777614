/*
 * Implements the directory manager interface as a remote client. Each method puts its arguments
 * into a HashMap keyed by parameter name and builds an invocation request for one operation of
 * DirectoryManagerService through the factory. It then invokes that request and, if the method
 * returns a value, casts the response's output parameter named "result". The only state is the
 * factory passed to the constructor. Any exception raised in a try block, including a failed cast,
 * goes to the inherited handleException, which rethrows or wraps it as a UMException; if that
 * returns instead, a value-returning method gives null.
 */
package com.adobe.livecycle.usermanager.client;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.DirectoryManager;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.infomodel.Domain;
import com.adobe.idp.um.api.infomodel.Group;
import com.adobe.idp.um.api.infomodel.GroupMembershipSearchFilter;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalReference;
import com.adobe.idp.um.api.infomodel.PrincipalSearchFilter;
import com.adobe.idp.um.api.infomodel.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Overloaded methods below send distinct operation names, for example findPrincipalWithOid versus
 * findPrincipal, or updateLocalUserChgPwd versus updateLocalUser. The request carries only an
 * operation name and a map of named arguments, so a Java overload keeps its own remote operation
 * only through that name.
 */
public class DirectoryManagerServiceClient extends ManagerServiceClient
        implements DirectoryManager
{
    /**
     * Source of both the invocation requests and the service client that runs them. It is set once
     * in the constructor and read by every method in this class.
     */
    private ServiceClientFactory serviceFactory;

    /**
     * No null check is made. With a null factory, each call's NullPointerException lands in its
     * catch block, and handleException wraps it as a UMException because it is not a DSCException.
     */
    public DirectoryManagerServiceClient(ServiceClientFactory serviceFactory)
    {
        this.serviceFactory = null;
        this.serviceFactory = serviceFactory;
    }

    public void createDomain(Domain d)
            throws UMException
    {
        try
        {
            // A fresh map is built on every call, so concurrent calls share no argument state.
            HashMap inputParams = new HashMap();
            inputParams.put("d", d);
            // The key "d" is the name this argument is sent under; changing the string changes
            // what the createDomain operation receives. Every request in this class passes true as
            // the last argument.
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "createDomain", inputParams, true);

            // The response is ignored. Success is signalled only by invoke returning without an
            // exception.
            this.serviceFactory.getServiceClient().invoke(invReq);
        }
        catch (Exception e)
        {
            // If a UMException sits anywhere in a DSCException's cause chain, handleException
            // rethrows that same UMException, so its code and message reach the caller unchanged.
            handleException(e);
        }
    }

    /**
     * Identifies the domain only by its name string, sent under "domainName", the same key
     * findDomain and getDomainAsGroup use.
     */
    public void deleteDomain(String domainName) throws UMException
    {
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("domainName", domainName);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "deleteDomain", inputParams, true);

            this.serviceFactory.getServiceClient().invoke(invReq);
        }
        catch (Exception e)
        {
            handleException(e);
        }
    }

    public void updateDomain(Domain updatedDom) throws UMException
    {
        try
        {
            // The whole Domain object is sent as "updatedDom"; nothing is merged, compared or
            // checked on this side before the call.
            HashMap inputParams = new HashMap();
            inputParams.put("updatedDom", updatedDom);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "updateDomain", inputParams, true);

            this.serviceFactory.getServiceClient().invoke(invReq);
        }
        catch (Exception e)
        {
            handleException(e);
        }
    }

    public Domain findDomain(String domainName) throws UMException
    {
        // Stays null unless the cast at the end of the try succeeds. A null return therefore means
        // either a null "result" or a failure that handleException did not turn into a throw.
        Domain returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("domainName", domainName);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findDomain", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            // A null output casts to null without error. A value of another type raises
            // ClassCastException inside the try, which handleException then wraps, since it is not
            // a DSCException.
            returnValue = (Domain)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * The whole set of domain names goes out as one argument in a single remote call.
     */
    public Map getDirectorySyncStatus(Set domainNames) throws UMException
    {
        Map returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("domainNames", domainNames);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "getDirectorySyncStatus", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            // The raw Map is returned without checking its keys or values, so their types depend
            // only on what the service puts under "result".
            returnValue = (Map)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Uses the same "domainName" key as findDomain, but the output is cast to Group instead of
     * Domain. A Domain result here would fail the cast and come back wrapped as a UMException.
     */
    public Group getDomainAsGroup(String domainName) throws UMException
    {
        Group returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("domainName", domainName);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "getDomainAsGroup", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (Group)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Accepts any Principal, whatever its subtype, and returns the String found under "result".
     */
    public String createDirectoryPrincipal(Principal principal) throws UMException
    {
        String returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("principal", principal);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "createDirectoryPrincipal", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (String)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Same shape as createDirectoryPrincipal: the Group goes out as "localGroup" and a String
     * comes back under "result".
     */
    public String createLocalGroup(Group localGroup) throws UMException
    {
        String returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("localGroup", localGroup);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "createLocalGroup", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (String)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Takes the group's oid string, not a Group object, unlike updateLocalGroup, which sends the
     * whole Group as "updatedGroup".
     */
    public void deleteLocalGroup(String groupOid) throws UMException
    {
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("groupOid", groupOid);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "deleteLocalGroup", inputParams, true);

            this.serviceFactory.getServiceClient().invoke(invReq);
        }
        catch (Exception e)
        {
            handleException(e);
        }
    }

    public void updateLocalGroup(Group updatedGroup) throws UMException
    {
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("updatedGroup", updatedGroup);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "updateLocalGroup", inputParams, true);

            this.serviceFactory.getServiceClient().invoke(invReq);
        }
        catch (Exception e)
        {
            handleException(e);
        }
    }

    /**
     * The password is sent in the same parameter map as the user object, under "password"; nothing
     * here hashes, trims or checks it before the call.
     */
    public String createLocalUser(User localUser, String password) throws UMException
    {
        String returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("localUser", localUser);
            inputParams.put("password", password);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "createLocalUser", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (String)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Overload for an already hashed password and its salt. It sends the operation name
     * createLocalUserWithHashPwd, so it does not reach the same operation as the two-argument
     * form, and both strings are passed through unchanged.
     */
    public String createLocalUser(User localUser, String hashedPassword, String salt) throws UMException
    {
        String returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("localUser", localUser);
            inputParams.put("hashedPassword", hashedPassword);
            inputParams.put("salt", salt);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "createLocalUserWithHashPwd", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (String)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Batch form: the whole set goes out in one remote call and a Map comes back. If the call
     * fails, the exception replaces the result, so no per-entry outcome is returned from this
     * method.
     */
    public Map createLocalUsers(Set userInfo) throws UMException
    {
        Map returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("userInfo", userInfo);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "createLocalUsers", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (Map)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Unlike its neighbours, this method returns from inside the try.
     */
    public String createLocalSystemUser(User p) throws UMException
    {
        String returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("p", p);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "createLocalSystemUser", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (String)response.getOutputParameter("result");

            // Because of this return, the return after the catch block is reached only when
            // handleException returns without throwing. In that case the exception came before
            // this line, so returnValue is still null.
            return returnValue;
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Oid-based like deleteLocalGroup; the oid is sent under "userOid".
     */
    public void deleteLocalUser(String userOid) throws UMException
    {
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("userOid", userOid);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "deleteLocalUser", inputParams, true);

            this.serviceFactory.getServiceClient().invoke(invReq);
        }
        catch (Exception e)
        {
            handleException(e);
        }
    }

    /**
     * The password travels next to the user under "password". The three-argument overload further
     * down sends old and new passwords to updateLocalUserChgPwd instead.
     */
    public void updateLocalUser(User updatedUser, String password) throws UMException
    {
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("updatedUser", updatedUser);
            inputParams.put("password", password);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "updateLocalUser", inputParams, true);

            this.serviceFactory.getServiceClient().invoke(invReq);
        }
        catch (Exception e)
        {
            handleException(e);
        }
    }

    /**
     * Both arguments are plain oid strings in a map, which has no order. Only the keys
     * "principalOid" and "localGroupOid" tell them apart, so swapping the call arguments would
     * swap the roles without any error here.
     */
    public void addPrincipalToLocalGroup(String principalOid, String localGroupOid) throws UMException
    {
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("principalOid", principalOid);
            inputParams.put("localGroupOid", localGroupOid);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "addPrincipalToLocalGroup", inputParams, true);

            this.serviceFactory.getServiceClient().invoke(invReq);
        }
        catch (Exception e)
        {
            handleException(e);
        }
    }

    /**
     * Mirror of addPrincipalToLocalGroup, with the same two keys and the operation name
     * removePrincipalFromLocalGroup.
     */
    public void removePrincipalFromLocalGroup(String principalOid, String localGroupOid) throws UMException
    {
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("principalOid", principalOid);
            inputParams.put("localGroupOid", localGroupOid);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "removePrincipalFromLocalGroup", inputParams, true);

            this.serviceFactory.getServiceClient().invoke(invReq);
        }
        catch (Exception e)
        {
            handleException(e);
        }
    }

    public List findDomains() throws UMException
    {
        List returnValue = null;
        try
        {
            // The operation takes no arguments, so the map stays empty but is still passed to
            // createInvocationRequest, as in every other method.
            HashMap inputParams = new HashMap();
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findDomains", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);

            // The list is returned as the raw List found under "result", with no element type
            // check.
            returnValue = (List)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Sends the filter under "searchFilter", the same key as findUsers; only the operation name
     * findGroups differs between the two.
     */
    public List findGroups(PrincipalSearchFilter searchFilter) throws UMException
    {
        List returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("searchFilter", searchFilter);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findGroups", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (List)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Differs from findGroups only in the operation name findUsers. The returned list is not
     * checked to hold User objects.
     */
    public List findUsers(PrincipalSearchFilter searchFilter) throws UMException
    {
        List returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("searchFilter", searchFilter);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findUsers", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (List)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Maps to the operation findPrincipalWithOid, not findPrincipal; findPrincipal is the lookup
     * by domain and canonical name further down.
     */
    public Principal findPrincipal(String oid) throws UMException
    {
        Principal returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("oid", oid);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalWithOid", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (Principal)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Reference counterpart of findPrincipal(String): it sends the same "oid" key to
     * findPrincipalReferenceWithOid and casts the result to PrincipalReference.
     */
    public PrincipalReference findPrincipalReference(String oid) throws UMException
    {
        PrincipalReference returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("oid", oid);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalReferenceWithOid", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (PrincipalReference)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Shares the Java name with the single-oid lookup, but takes a List of oids, returns a Map and
     * calls findPrincipalReferencesWithOids.
     */
    public Map findPrincipalReference(List principalOids) throws UMException
    {
        Map returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("principalOids", principalOids);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalReferencesWithOids", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (Map)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Two-part key: the principal is named by its domain and canonical name together, each sent as
     * its own map entry.
     */
    public Principal findPrincipal(String domainName, String canonicalName) throws UMException
    {
        Principal returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("domainName", domainName);
            inputParams.put("canonicalName", canonicalName);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipal", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (Principal)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Same two keys as findPrincipal(String, String), but it calls findPrincipalReference and
     * casts to PrincipalReference.
     */
    public PrincipalReference findPrincipalReference(String domainName, String canonicalName) throws UMException
    {
        PrincipalReference returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("domainName", domainName);
            inputParams.put("canonicalName", canonicalName);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalReference", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (PrincipalReference)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * The oid-list form of findPrincipals: it calls findPrincipalsWithOids and returns a Map
     * rather than the List the filter forms return.
     */
    public Map findPrincipals(List principalOids) throws UMException
    {
        Map returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("principalOids", principalOids);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalsWithOids", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (Map)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Like createDomain's "d", the key here is the short parameter name "gsf".
     */
    public List findGroupMembers(GroupMembershipSearchFilter gsf) throws UMException
    {
        List returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("gsf", gsf);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findGroupMembers", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (List)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Sends a filter and an oid list together in one request to
     * findPrincipalsWithFilterWithinList.
     */
    public List findPrincipals(PrincipalSearchFilter searchFilter, List principalOids) throws UMException
    {
        List returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("searchFilter", searchFilter);
            inputParams.put("principalOids", principalOids);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalsWithFilterWithinList", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (List)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Takes a Set of references and returns the raw Map under "result"; neither side's types are
     * checked here.
     */
    public Map findPrincipalStatus(Set principalReferences) throws UMException
    {
        Map returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("principalReferences", principalReferences);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalStatus", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (Map)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * All the email ids go out in one call, and the answer comes back as a single Map.
     */
    public Map findPrincipalsByEmailId(Set emailIds) throws UMException
    {
        Map returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("emailIds", emailIds);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalsByEmailId", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (Map)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * With a type string the operation is findPrincipalReferencesWithType; the filter-only
     * overload below calls findPrincipalReferencesWithFilter. Adding the type therefore changes
     * the remote operation, not just the map.
     */
    public List findPrincipalReferences(PrincipalSearchFilter searchFilter, String principalType) throws UMException
    {
        List returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("searchFilter", searchFilter);
            inputParams.put("principalType", principalType);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalReferencesWithType", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (List)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Filter-only counterpart of the method above; no "principalType" entry is sent.
     */
    public List findPrincipalReferences(PrincipalSearchFilter searchFilter) throws UMException
    {
        List returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("searchFilter", searchFilter);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalReferencesWithFilter", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (List)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Same pairing as for references: with a type the operation is findPrincipalsWithType, and
     * without one the next method calls findPrincipalsWithFilter.
     */
    public List findPrincipals(PrincipalSearchFilter searchFilter, String principalType) throws UMException
    {
        List returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("searchFilter", searchFilter);
            inputParams.put("principalType", principalType);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalsWithType", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (List)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Sends only "searchFilter" to findPrincipalsWithFilter and returns the List under "result".
     */
    public List findPrincipals(PrincipalSearchFilter searchFilter) throws UMException
    {
        List returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("searchFilter", searchFilter);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalsWithFilter", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (List)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * This Set overload is the one findPrincipals variant sent under the plain operation name
     * findPrincipals, and it returns a Map rather than a List.
     */
    public Map findPrincipals(Set principalReferences) throws UMException
    {
        Map returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("principalReferences", principalReferences);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipals", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (Map)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    /**
     * Password-change form: the user, old password and new password go together to
     * updateLocalUserChgPwd, a different operation from the two-argument updateLocalUser.
     */
    public void updateLocalUser(User updatedUser, String oldPassword, String newPassword) throws UMException
    {
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("updatedUser", updatedUser);
            inputParams.put("oldPassword", oldPassword);
            inputParams.put("newPassword", newPassword);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "updateLocalUserChgPwd", inputParams, true);

            this.serviceFactory.getServiceClient().invoke(invReq);
        }
        catch (Exception e)
        {
            handleException(e);
        }
    }

    /**
     * Sends the user's oid under "oid", the same key findPrincipal(String) uses, and returns the
     * String under "result".
     */
    public String getBusinessCalendarKeyforUser(String oid) throws UMException
    {
        String returnValue = null;
        try
        {
            HashMap inputParams = new HashMap();
            inputParams.put("oid", oid);
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "getBusinessCalendarKeyforUser", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (String)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }

    public List getAllBusinessCalendarKeys() throws UMException
    {
        List returnValue = null;
        try
        {
            // Like findDomains, the operation takes no arguments, so an empty map is sent and the
            // List comes back raw.
            HashMap inputParams = new HashMap();
            InvocationRequest invReq = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "getAllBusinessCalendarKeys", inputParams, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(invReq);
            returnValue = (List)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
            handleException(e);
        }

        return returnValue;
    }
}
