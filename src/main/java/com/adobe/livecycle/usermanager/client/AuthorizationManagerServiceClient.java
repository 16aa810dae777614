package com.adobe.livecycle.usermanager.client;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.AuthorizationManager;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.infomodel.Permission;
import com.adobe.idp.um.api.infomodel.PermissionInfo;
import com.adobe.idp.um.api.infomodel.PermissionSearchFilter;
import com.adobe.idp.um.api.infomodel.ReliantApplication;
import com.adobe.idp.um.api.infomodel.ResourceType;
import com.adobe.idp.um.api.infomodel.ResourceTypeACL;
import com.adobe.idp.um.api.infomodel.ResourceTypeSearchFilter;
import com.adobe.idp.um.api.infomodel.Role;
import com.adobe.idp.um.api.infomodel.RoleMembershipSearchFilter;
import com.adobe.idp.um.api.infomodel.RoleSearchFilter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <code>AuthorizationManagerServiceClient</code> provides client interface to
 * access the <code>AuthorizationManagerService</code> Operations.
 */
public class AuthorizationManagerServiceClient extends ManagerServiceClient implements AuthorizationManager
{

	/**
	 * ServiceClientFactory interface reference to the remote service
	 */
	private ServiceClientFactory serviceFactory = null;

	/**
	 * Constructor
	 */
	public AuthorizationManagerServiceClient( ServiceClientFactory serviceClientFactory)
	{
		serviceFactory = serviceClientFactory;
	}

	/**
	 * Checks if the user is assigned to a specific role.
	 *
	 * @param roleId
	 *            the String containing the ID of the role to check for.
	 *
     * @param principalOid
     *            the String containing the oid of the principal to check for.
     *
	 * @return boolean <code>true</code> if the user is assigned the role.
	 *    <code>false</code> if the user is not assigned the role.
	 *
	 *    @throws UMException This exception is thrown when
	 * a failure occurs during a directory operation.
	 */
	public boolean isUserInRole( java.lang.String roleId,
	                             java.lang.String principalOid) throws UMException
	{
    	boolean returnValue = false;
		try
		{
        	HashMap input = new HashMap();
        	input.put("roleId", roleId);
        	input.put("principalOid", principalOid);

        	InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																			  "isUserInRole",
        		 	   															   input,
																			   true);
			InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = ((Boolean)response.getOutputParameter("result")).booleanValue();
		}
		catch (Exception e)
		{
			handleException(e);
		}
		return returnValue;
	}

	/**
	 * Checks if the user is assigned to a specific role.
	 *
	 * @param roleId
	 *            the String containing the ID of the role to check for.
	 *
	 * @return boolean <code>true</code> if the user is assigned the role.
	 *    <code>false</code> if the user is not assigned the role.
	 *
	 *    @throws UMException This exception is thrown when
	 * a failure occurs during a directory operation.
	 */
	public boolean isUserInRole( java.lang.String roleId ) throws UMException
	{
		boolean returnValue = false;
		try
		{
        	HashMap input = new HashMap();
        	input.put("roleId", roleId);

        	InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																			  "isUserInRoleForCurrentUser",
        		 	   															   input,
																			   true);
			InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = ((Boolean)response.getOutputParameter("result")).booleanValue();
		}
		catch (Exception e)
		{
			handleException(e);
		}
		return returnValue;
	}

	/**
	 * Creates a <code>ReliantApplication</code>.
	 *
	 * @param relApp the <code>ReliantApplication</code> to create.
	 *
	 * @return java.lang.String the OID of the <code>ReliantApplication</code>.
	 *
	 * @exception UMException Generic User Manager exception
	 */
	public java.lang.String createReliantApplication( com.adobe.idp.um.api.infomodel.ReliantApplication relApp) throws UMException
	{
		String returnValue = null;
		try
		{
			HashMap input = new HashMap();
        	input.put("relApp", relApp);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "createReliantApplication",
        		 	   															input,
																			    true);
			InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (String)response.getOutputParameter("result");
		}
		catch (Exception e)
		{
       		handleException(e);
		}

		return returnValue;
	}

	/**
	 * Creates <code>Role</code> in the LiveCycle ES repository.
	 *
	 * @param role
	 *            the <code>Role</code> object to create
	 * @throws UMException
	 *             Generic User Manager exception
	 */
	public void createRole( com.adobe.idp.um.api.infomodel.Role role) throws UMException
	{
		try
		{
			HashMap input = new HashMap();
        	input.put("role", role);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "createRole",
        		 	   															input,
																			    true);
			serviceFactory.getServiceClient().invoke(request);
		}
		catch (Exception e)
		{
       		handleException(e);
		}

		return;
	}

	/**
	 * Creates <code>Role</code> in the LiveCycle ES repository.
	 *
	 * @param role the <code>Role</code> to create.
	 *
	 * @param listOfPermissionOids - List of oids of permissions for the role
	 *
	 * @throws UMException Generic User Manager exception
	 */
	public void createRole( com.adobe.idp.um.api.infomodel.Role role,
							java.util.List listOfPermissionOids) throws UMException
	{
		try
		{
			HashMap input = new HashMap();
        	input.put("role", role);
        	input.put("addPermissionOids", listOfPermissionOids);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "createRoleWithPerms",
        		 	   															input,
																			    true);
			serviceFactory.getServiceClient().invoke(request);
		}
		catch (Exception e)
		{
       		handleException(e);
		}

		return;
	}

	/**
	 * Deletes <code>Role</code> from the LiveCycle ES repository
	 *
	 * @param roleId
	 *            <code>String</code> containing the oid of the <code>Role</code>
	 *            to delete
	 * @throws UMException
	 */
	public void deleteRole( java.lang.String roleId) throws UMException
	{
		try
		{
			HashMap input = new HashMap();
        	input.put("roleId", roleId);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "deleteRole",
        		 	   															input,
																			    true);
			serviceFactory.getServiceClient().invoke(request);
		}
		catch (Exception e)
		{
       		handleException(e);
		}

		return ;
	}

	/**
	 * Assigns role to a list of principals.
	 *
	 * @param roleId
	 *            the unique identifier of the Role to be assigned
	 *
	 * @param principalOids
	 *            the list of principalOids to assign the role to.
	 * @throws UMException
	 */
	public void assignRole( java.lang.String roleId, java.lang.String[] principalOids) throws UMException
	{
		try
		{
			HashMap input = new HashMap();
        	input.put("roleId", roleId);
        	input.put("principalOids", principalOids);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "assignRole",
        		 	   															input,
																			    true);
			serviceFactory.getServiceClient().invoke(request);
		}
		catch (Exception e)
		{
			handleException(e);
		}

		return;
	}

	/**
	 * Unassigns role from a list of principals.
	 *
	 * @param roleId
	 *            the unique identifier of the Role to be unassigned
	 *
	 * @param principalOids
	 *            the list of principalOids to unassign the role from.
	 * @throws UMException
	 */
	public void unassignRole( java.lang.String roleId, java.lang.String[] principalOids) throws UMException
	{
		try
		{
			HashMap input = new HashMap();
        	input.put("roleId", roleId);
        	input.put("principalOids", principalOids);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "unassignRoleForPrincipals",
        		 	   															input,
																			    true);
			serviceFactory.getServiceClient().invoke(request);
		}
		catch (Exception e)
		{
			handleException(e);
		}

		return;
	}

	/**
	 * Retrieves <code>Role</code> object from the LiveCycle ES repository
	 * using the provided role oid
	 *
	 * @param roleOid
	 *            the oid of the <code>Role</code> to be retrieved
	 *
	 * @return Role role object from the LiveCycle ES repository.
	 * @throws UMException
	 */
	public com.adobe.idp.um.api.infomodel.Role findRole( java.lang.String roleOid) throws UMException
	{
		Role returnValue = null;

		try
		{
			HashMap input = new HashMap();
        	input.put("roleId", roleOid);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "findRole",
        		 	   															input,
																			    true);
			InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (com.adobe.idp.um.api.infomodel.Role)response.getOutputParameter("result");
		}
		catch (Exception e)
		{
			handleException(e);
		}

		return returnValue;
	}

	/**
	 * Returns a List of <code>Roles</code> which fulfill the provided
	 * criterion
	 *
	 * @param rsf
	 *            the <code>RoleSearchFilter</code> from which to parse the
	 *            search criterion
	 *
	 * @return List of <code>Roles</code> which fulfill the search criterion
	 * @throws UMException
	 */
	public java.util.List findRoles( com.adobe.idp.um.api.infomodel.RoleSearchFilter rsf) throws UMException
	{
		List returnValue = null;

		try
		{
			HashMap input = new HashMap();
        	input.put("rsf", rsf);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "findRoles",
        		 	   															input,
																			    true);
			InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (java.util.List)response.getOutputParameter("result");
		}
		catch (Exception e)
		{
			handleException(e);
		}

		return returnValue;
	}

	/**
	 * Returns all Roles for the provided <code>principalOid</code>
	 *
	 * @param principalOid
	 *            the ID of the principal from which to obtain all assigned
	 *            <code>Roles</code>
	 *
	 * @return All of the <code>Roles</code> for the principal the specified <code>principalOid</code>
	 * @throws UMException
	 */
	public java.util.Set findRolesForPrincipal( java.lang.String principalOid) throws UMException
	{
		Set returnValue = null;

		try
		{
			HashMap input = new HashMap();
        	input.put("principalOid", principalOid);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "findRolesForPrincipal",
        		 	   															input,
																			    true);
			InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (java.util.Set)response.getOutputParameter("result");
		}
		catch (Exception e)
		{
			handleException(e);
		}

		return returnValue;
	}

	/**
	 * @param rmb
	 *            the <code>RoleMembershipSearchFilter</code> from which to
	 *            parse the search criterion
	 * @return a list of <code>PrincipalInfo</code> objects,each of which
	 *         contain detail information of the principal e.g. role name
	 * @throws UMException
	 */
	public java.util.List findRoleMembership( com.adobe.idp.um.api.infomodel.RoleMembershipSearchFilter rmb) throws UMException
	{
		List returnValue = null;

		try
		{
			HashMap input = new HashMap();
        	input.put("rmb", rmb);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "findRoleMembership",
        		 	   															input,
																			    true);
			InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (java.util.List)response.getOutputParameter("result");
		}
		catch (Exception e)
		{
			handleException(e);
		}

		return returnValue;
	}

	/**
	 * Retrieves <code>ReliantApplication</code>
	 *
	 * @param reliantApplicationName the name of the <code>ReliantApplication</code> to obtain.
	 *
	 * @return ReliantApplication the <code>ReliantApplication</code> is described by the passed in
	 *         <code>reliantApplicationName</code>.
	 *
	 * @exception UMException Generic User Manager exception
	 */
	public com.adobe.idp.um.api.infomodel.ReliantApplication getReliantApplication( java.lang.String reliantApplicationName) throws UMException
	{
		ReliantApplication returnValue = null;

		try
		{
			HashMap input = new HashMap();
        	input.put("reliantApplicationName", reliantApplicationName);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "getReliantApplication",
        		 	   															input,
																			    true);
			InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (com.adobe.idp.um.api.infomodel.ReliantApplication)response.getOutputParameter("result");
		}
		catch (Exception e)
		{
			handleException(e);
		}

		return returnValue;
	}

	/**
	 * Retrieves the resource types which fulfill the provided criterion
	 *
	 * @param rtsf a <code>ResourceTypeSearchFilter</code> instance from which
	 *            to parse the search criterion
	 * @return List of the matching resource types
	 * @throws UMException
	 */
	public java.util.List getResourceType( com.adobe.idp.um.api.infomodel.ResourceTypeSearchFilter rtsf) throws UMException
	{
		List returnValue = null;

		try
		{
			HashMap input = new HashMap();
        	input.put("rtsf", rtsf);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "getResourceType",
        		 	   															input,
																			    true);
			InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (java.util.List)response.getOutputParameter("result");
		}
		catch (Exception e)
		{
			handleException(e);
		}

		return returnValue;
	}

	/**
	 * Adds a new resource type and its registered actions.
	 *
	 * @param resType
	 *            A <code>ResourceType</code> describing the
	 *            new resource type to be added
	 * @return a String containing the OID of the newly created ResourceType
	 * @throws UMException
	 */
	public java.lang.String createResourceType( com.adobe.idp.um.api.infomodel.ResourceType resType) throws UMException
	{
		String returnValue = null;

		try
		{
			HashMap input = new HashMap();
        	input.put("resType", resType);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "createResourceType",
        		 	   															input,
																			    true);
			InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (String)response.getOutputParameter("result");
		}
		catch (Exception e)
		{
			handleException(e);
		}

		return returnValue;
	}

	/**
	 * Adds a new permission to the repository and registers the permission in
	 * LiveCycle ES under the specified <code>ResourceType</code>. The
	 * Permission object passed as an argument should reference the
	 * ResourceTypeOid.
	 *
	 * @param perm
	 *            the <code>Permission</code> to add
	 * @return a String containing the OID of the newly created Permission
	 * @throws UMException
	 */
	public java.lang.String createPermission( com.adobe.idp.um.api.infomodel.Permission perm) throws UMException
	{
		String returnValue = null;

		try
		{
			HashMap input = new HashMap();
        	input.put("perm", perm);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "createPermission",
        		 	   															input,
																			    true);
			InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (String)response.getOutputParameter("result");
		}
		catch (Exception e)
		{
			handleException(e);
		}

		return returnValue;
	}

	/**
	 * Returns a list of permissions which apply to the specified ResourceType.
	 *
	 * @param resourceTypeOid
	 *            the String containing the <code>ResourceType</code> oid
	 *
	 * @return A list of {@link com.adobe.idp.um.api.infomodel.PermissionInfo}
	 *         containing the permissions which apply to the specified
	 *         <code>ResourceType</code>
	 * @throws UMException
	 */
	public java.util.List getPermissions( java.lang.String resourceTypeOid) throws UMException
	{
		List returnValue = null;

		try
		{
			HashMap input = new HashMap();
        	input.put("resourceTypeOid", resourceTypeOid);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "getPermissions",
        		 	   															input,
																			    true);
			InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (java.util.List)response.getOutputParameter("result");
		}
		catch (Exception e)
		{
			handleException(e);
		}

		return returnValue;
	}

	/**
	 * Returns a list of permissions which fulfill the supplied filter
	 *
	 * @param psf
	 *            the <code>PermissionSearchFilter</code> from which to parse
	 *            the search criterion
	 * @return A list of {@link com.adobe.idp.um.api.infomodel.PermissionInfo}
	 *         containing the permissions which meet the supplied filter
	 *         requirements
	 * @throws UMException
	 */
	public java.util.List getPermissions( com.adobe.idp.um.api.infomodel.PermissionSearchFilter psf) throws UMException
	{
		List returnValue = null;

		try
		{
			HashMap input = new HashMap();
        	input.put("psf", psf);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "getPermissionsWithFilter",
        		 	   															input,
																			    true);
			InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (java.util.List)response.getOutputParameter("result");
		}
		catch (Exception e)
		{
			handleException(e);
		}

		return returnValue;
	}

	/**
	 * Returns a list of permissions for system resource types which fulfill the
	 * supplied filter
	 *
	 * @param psf
	 *            the <code>PermissionSearchFilter</code> from which to parse
	 *            the search criterion
	 * @return A list of {@link com.adobe.idp.um.api.infomodel.PermissionInfo}
	 *         containing the permissions which meet the supplied filter
	 *         requirements
	 * @throws UMException
	 */
	public java.util.List getSystemPermissions( com.adobe.idp.um.api.infomodel.PermissionSearchFilter psf) throws UMException
	{
		List returnValue = null;

		try
		{
			HashMap input = new HashMap();
        	input.put("psf", psf);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "getSystemPermissions",
        		 	   															input,
																			    true);
			InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (java.util.List)response.getOutputParameter("result");
		}
		catch (Exception e)
		{
			handleException(e);
		}

		return returnValue;
	}

	/**
	 * <p>
	 * Sets the DefaultACL for root level resource types or default actions for
	 * child level resource types.
	 * </p>
	 *
	 * <p>
	 * When new <code>Permission</code>s are created for an existing
	 * <code>ResourceType</code>, setting the <code>ResourceTypeACL</code>
	 * will result in updating the <code>ACL</code>s of all existing resource
	 * instances.
	 * </p>
	 *
	 * @param rtDefACL
	 *            the <code>ResourceTypeACL</code> containing the data which
	 *            will be used instead of the previous DefaultACL
	 * @throws UMException
	 */
	public void setDefaultACL( com.adobe.idp.um.api.infomodel.ResourceTypeACL rtDefACL) throws UMException
	{
		try
		{
			HashMap input = new HashMap();
        	input.put("rtDefACL", rtDefACL);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "setDefaultACL",
        		 	   															input,
																			    true);
			serviceFactory.getServiceClient().invoke(request);

		}
		catch (Exception e)
		{
			handleException(e);
		}

		return;
	}

	/**
	 * <p>
	 * Modifies the current DefaultACL for a particular resource type or adds
	 * new ACE's for acceptable actions for a particular resource type. It is in
	 * no way implied that a delete on a resource type, prohibits this
	 * principal/Action combo from not working but instead should be read as a
	 * need for the principal to always have that action. This is meant to
	 * support the prevention of deleting the administrator privileges for a
	 * resource. A principal can not be denied an action or stopped from removal
	 * via the default ACL, they can only be forced to have it for all resource
	 * types of a given type. A remove action returns the resource to its
	 * previous state with regard to the default ACL for the desired resource.
	 *</p>
	 *
	 * <p>
	 * In other words, to force the Administrator user to always have the
	 * "readFile" action on all "File" resources, the Administrator UID would be
	 * added to the <em>addRtDefACL</em> parameter. To remove that requirement,
	 * the same Administrator UID would be added to the <em>delRtDefACL</em>
	 * parameter. If there is no ACE for the Administrator
	 * UID to "readFile" "File"s, there is no chance that the Administrator
	 * could be denied this permission by the <em>delRtDefACL</em> parameter.
	 * All other UIDs are removed only of found for the particular action or
	 * resource type is present.
	 * </p>
	 *
	 * @param addRtDefACL
	 *   a {@link com.adobe.idp.um.api.infomodel.ResourceTypeACL} impacted by the method
	 * @param delRtDefACL
	 *   a {@link com.adobe.idp.um.api.infomodel.ResourceTypeACL} impacted by the method
	 *
	 * @throws UMException
	 */
	public void modifyDefaultACL( com.adobe.idp.um.api.infomodel.ResourceTypeACL addRtDefACL,
	                                      com.adobe.idp.um.api.infomodel.ResourceTypeACL delRtDefACL) throws UMException
	{
		try
		{
			HashMap input = new HashMap();
        	input.put("addRtDefACL", addRtDefACL);
        	input.put("delRtDefACL", delRtDefACL);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "modifyDefaultACL",
        		 	   															input,
																			    true);
			serviceFactory.getServiceClient().invoke(request);

		}
		catch (Exception e)
		{
			handleException(e);
		}

		return;
	}

	/**
	 * <code>modifyRole</code> Modifies the permissions assigned to a given <code>Role</code>. Permissions
	 * specified in the <code>addPermissionOids</code> will be assigned to the Role, and permissions specified
	 * in <code>removePermissionOids</code> will be removed from the <code>Role</code>.
	 *
	 * @param roleId the identifier of the <code>Role</code> to be modified
	 * @param addPermissionoids the permissions to be assigned to the <code>Role</code>
	 * @param removePermissionOids the permissions to be removed from the <code>Role</code>
	 *
	 * @throws UMException this exception is thrown if a failure occurs during a permissions operation
	 */
	public void modifyRole( java.lang.String roleId,
	                                List addPermissionoids,
	                                List removePermissionOids) throws UMException
	{
		try
		{
			HashMap input = new HashMap();
        	input.put("roleName", roleId);
        	input.put("addPermissionOids", addPermissionoids);
        	input.put("removePermissionOids", removePermissionOids);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "modifyRole",
        		 	   															input,
																			    true);
			serviceFactory.getServiceClient().invoke(request);

		}
		catch (Exception e)
		{
			handleException(e);
		}

		return;
	}

	/**
	 * <code>getAllRolePermissions</code> returns a list of Permissions that the
	 * specified <code>Role</code> contains.
	 *
	 * @param roleId the Oid of the Role to get the Permissions for
	 *
	 * @return A list of <code>PermissionInfo</code> objects
	 *
	 * @throws UMException this exception is thrown if a failure occurs
	 * during a permissions operation
	 */
	public java.util.List getAllRolePermissions( java.lang.String roleId) throws UMException
	{
		List returnValue = null;

		try
		{
			HashMap input = new HashMap();
        	input.put("roleId", roleId);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "getAllRolePermissions",
        		 	   															input,
																			    true);
			InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (java.util.List)response.getOutputParameter("result");
		}
		catch (Exception e)
		{
			handleException(e);
		}

		return returnValue;
	}

	/**
	 * <code>isMutable</code> returns <CODE>true</CODE> if roleId is modifiable
	 * in the repository.
	 *
	 * @param roleId
	 *            the String containing the oid of the <code>Role</code>
	 *
	 * @return boolean <code>true</code> if the <code>Role</code> is mutable
	 *         <code>false</code> if the <code>Role</code> is immutable
	 *
	 * @throws UMException
	 *             this exception is thrown if a failure occurs during a
	 *             permissions operation
	 */
	public boolean isMutable( java.lang.String roleId) throws UMException
	{
		boolean returnValue = false;

		try
		{
			HashMap input = new HashMap();
        	input.put("roleId", roleId);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "isMutable",
        		 	   															input,
																			    true);
			InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = ((Boolean)response.getOutputParameter("result")).booleanValue();
		}
		catch (Exception e)
		{
			handleException(e);
		}

		return returnValue;
	}

	/**
	 * <code>registerResInstance</code> registers new resource on LiveCycle ES
	 * under an existing <code>ResourceType</code> .
	 *
	 * @param resType
	 *            the String containing the name of the <code>ResourceType</code>
	 *
	 * @param resIdList
	 *            the list of new resources to register.
	 *
	 * @throws UMException
	 *             this exception is thrown when the resource type is not found
	 */
	public void registerResInstance( java.lang.String resType, java.util.List resIdList) throws UMException
	{
		try
		{
			HashMap input = new HashMap();
        	input.put("resType", resType);
        	input.put("resIdList", resIdList);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "registerResInstance",
        		 	   															input,
																			    true);
			serviceFactory.getServiceClient().invoke(request);

		}
		catch (Exception e)
		{
			handleException(e);
		}

		return;
	}

	/**
	 * <code>assignPermToPrincipalForRes</code> adds one or more permissions to
	 * a single principal for a single resource.
	 *
	 * @param principalOid
	 *            the principal to grant the <code>permissionOid</code> to
	 *
	 * @param resourceId
	 *            the resource Id with which to associate the
	 *            <code>permissionOid</code>
	 *
	 * @param permissionOid
	 *            the singular permission, or list of permissions, to grant to
	 *            the <code>principalOid</code>
	 *
	 * @throws UMException
	 *             this exception is thrown if <code>resourceId</code> is
	 *             invalid
	 */
	public void assignPermToPrincipalForRes( java.lang.String principalOid,
	                                            java.lang.String resourceId,
	                                            java.util.List permissionOid) throws UMException
	{
		try
		{
			HashMap input = new HashMap();
        	input.put("principalOid", principalOid);
        	input.put("resourceId", resourceId);
        	input.put("permissionOid", permissionOid);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "assignPermToPrincipalForRes",
        		 	   															input,
																			    true);
			serviceFactory.getServiceClient().invoke(request);

		}
		catch (Exception e)
		{
			handleException(e);
		}

		return;
	}

	/**
	 * <code>assignPermToPrincipalsForRes</code> adds one or more permissions to
	 * one or more principals for a single resource.
	 *
	 * @param resourceId
	 *            the resource Id with which to associate the permissions
	 *
	 * @param principalPermissionMap
	 *            map of the principals to the permissions to grant them
	 *
	 * @throws UMException
	 *             this exception is thrown if <code>resourceId</code> is
	 *             invalid
	 */
	public void assignPermToPrincipalsForRes( java.lang.String resourceId, java.util.Map principalPermissionMap) throws UMException
	{
		try
		{
			HashMap input = new HashMap();
        	input.put("resourceId", resourceId);
        	input.put("principalPermissionMap", principalPermissionMap);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "assignPermToPrincipalsForRes",
        		 	   															input,
																			    true);
			serviceFactory.getServiceClient().invoke(request);

		}
		catch (Exception e)
		{
			handleException(e);
		}

		return;
	}

	/**
	 * <code>getPermsForPrincipalOverRes</code> retrieves all permissions
	 * associated with a given resource and a given principal.
	 *
	 * @param principalOid
	 *            the principal to find permissions for
	 *
	 * @param resourceId
	 *            the Oid associated with a given resource to find permissions
	 *            of
	 *
	 * @return a Set of String objects representing the privileges the given
	 *         <code>principalOid</code> has over the resource
	 *         <code>resourceId</code>
	 *
	 * @throws UMException
	 *             this exception is thrown if no matching resource can be found
	 */
	public java.util.Set getPermsForPrincipalOverRes( java.lang.String principalOid, java.lang.String resourceId) throws UMException
	{
		Set returnValue = null;

		try
		{
			HashMap input = new HashMap();
        	input.put("principalOid", principalOid);
        	input.put("resourceId", resourceId);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "getPermsForPrincipalOverRes",
        		 	   															input,
																			    true);
			InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (Set)response.getOutputParameter("result");
		}
		catch (Exception e)
		{
			handleException(e);
		}

		return returnValue;
	}

	/**
	 * <code>getPermsForPrincipalsOverRes</code> retrieves all permissions
	 * associated with a given resource and a list of principals.
	 *
	 * @param principalIds
	 *            a list of the principals to find permissions for
	 *
	 * @param resourceId
	 *            the Oid associated with a given resource to find permissions
	 *            of
	 *
	 * @return a java.util.Map containing an entry for each given
	 *         <code>principalId</code>. The key into the map is the
	 *         principalId and the associated value is a Set of String objects
	 *         representing the privileges this principal has over
	 *         <code>resourceId</code>
	 *
	 * @throws UMException
	 *             this exception is thrown if no matching resource can be found
	 */
	public java.util.Map getPermsForPrincipalsOverRes( java.util.List principalIds, java.lang.String resourceId) throws UMException
	{
		Map returnValue = null;

		try
		{
			HashMap input = new HashMap();
        	input.put("principalOidList", principalIds);
        	input.put("resourceId", resourceId);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "getPermsForPrincipalsOverRes",
        		 	   															input,
																			    true);
			InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (Map)response.getOutputParameter("result");
		}
		catch (Exception e)
		{
			handleException(e);
		}

		return returnValue;
	}

	/**
	 * <code>modifyPermsToPrincipalForRes</code> deletes and assigns permissions
	 * to given user for a given resource.
	 *
	 * @param principalOid
	 *            the principal to modify the <code>GlobalPrivileges</code>
	 *            for.
	 *
	 * @param resourceId
	 *            the resource to associate the <code>GlobalPrivileges</code>
	 *            with for the given <code>principalOid</code>
	 *
	 * @param delPermsOid
	 *            the list of permissions to remove from the
	 *            <code>principalOid</code>
	 *
	 * @param addPermsOid
	 *            the list of permissions to add to the <code>principalOid</code>
	 *
	 * @throws UMException
	 *             this exception is thrown if <code>resourceId</code> is
	 *             invalid
	 */
	public void modifyPermsToPrincipalForRes( java.lang.String principalOid,
	                                            java.lang.String resourceId,
	                                            java.util.List delPermsOid,
	                                            java.util.List addPermsOid) throws UMException
	{
		try
		{
			HashMap input = new HashMap();
        	input.put("principalOid", principalOid);
        	input.put("resourceId", resourceId);
        	input.put("delPerm", delPermsOid);
        	input.put("addPerm", addPermsOid);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "modifyPermsToPrincipalForRes",
        		 	   															input,
																			    true);
			serviceFactory.getServiceClient().invoke(request);
		}
		catch (Exception e)
		{
			handleException(e);
		}

		return;
	}

	/**
	 * <code>modifyPermsToPrincipalsForRes</code> deletes and assigns
	 * permissions to a list of given users for a given resource.
	 *
	 * @param principalOid
	 *            the list of principals to modify permissions for
	 *
	 * @param resourceId
	 *            the resource to associate the <code>GlobalPrivileges</code>
	 *            with for the given principals
	 *
	 * @param delPermsOid
	 *            the list of permissions to remove from the given principals
	 *
	 * @param addPermsOid
	 *            the list of permissions to add to the given principals
	 *
	 * @throws UMException
	 *             this exception is thrown if <code>resourceId</code> is
	 *             invalid
	 */
	public void modifyPermsToPrincipalsForRes( java.util.List principalOid,
			java.lang.String resourceId,
	                                            java.util.List delPermsOid,
	                                            java.util.List addPermsOid) throws UMException
	{
		try
		{
			HashMap input = new HashMap();
        	input.put("principalOid", principalOid);
        	input.put("resourceId", resourceId);
        	input.put("delPerm", delPermsOid);
        	input.put("addPerm", addPermsOid);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "modifyPermsToPrincipalsForRes",
        		 	   															input,
																			    true);
			serviceFactory.getServiceClient().invoke(request);

		}
		catch (Exception e)
		{
			handleException(e);
		}

		return ;
	}

	/**
	 * <code>deletePermsForPrincipalForRes</code> removes permissions from a
	 * given user for a given resource.
	 *
	 * @param principalOid
	 *            the principal to remove the <code>GlobalPrivileges</code>
	 *            from.
	 *
	 * @param resourceId
	 *            the resource to associate the <code>GlobalPrivileges</code>
	 *            association.
	 *
	 * @param permsToDelete
	 *            the list of permissions to remove from <code>principalOid</code>
	 *
	 * @throws UMException
	 *             this exception is thrown if <code>resourceId</code> is
	 *             invalid
	 */
	public void deletePermsForPrincipalForRes( java.lang.String principalOid,
	                                               java.lang.String resourceId,
	                                               java.util.List permsToDelete) throws UMException
	{
		try
		{
			HashMap input = new HashMap();
        	input.put("principalOid", principalOid);
        	input.put("resourceId", resourceId);
        	input.put("permList", permsToDelete);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "deletePermsForPrincipalForRes",
        		 	   															input,
																			    true);
			serviceFactory.getServiceClient().invoke(request);

		}
		catch (Exception e)
		{
			handleException(e);
		}

		return;
	}

	/**
	 * <code>deletePermsForPrincipalsForRes</code> removes permissions from a
	 * list of given users for a given resource.
	 *
	 * @param principalOid
	 *            the list of principals to remove the <code>GlobalPrivileges</code>
	 *            from.
	 *
	 * @param resourceId
	 *            the resource to associate the <code>GlobalPrivileges</code>
	 *            association.
	 *
	 * @param permsToDelete
	 *            the list of permissions to remove from the principals
	 *
	 * @throws UMException
	 *             this exception is thrown if <code>resourceId</code> is
	 *             invalid
	 */
	public void deletePermsForPrincipalsForRes( java.util.List principalOid,
			java.lang.String resourceId, java.util.List permsToDelete)
			throws UMException
	{
    	try
    	{
    		HashMap input = new HashMap();
            input.put("principalOid", principalOid);
            input.put("resourceId", resourceId);
            input.put("permList", permsToDelete);

    		InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
    																   		   "deletePermsForPrincipalsForRes",
            		 	   															input,
    																			    true);
    		serviceFactory.getServiceClient().invoke(request);

    	}
    	catch (Exception e)
    	{
   			handleException(e);
    	}
        return;
	}

	/**
     * <code>findRolesForPrincipals</code> looks up list of Principal's roles.
     *
     * @exception UMException
     *            this exception is thrown if Role data access failed.
     */
    public java.util.Map findRolesForPrincipals(List principalOid) throws UMException
    {
		Map returnValue = null;
        try
        {
    		HashMap input = new HashMap();
            input.put("principalOid", principalOid);

    		InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
    																   		   "findRolesForPrincipals",
            		 	   															input,
    																			    true);
    		InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (Map)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
   			handleException(e);
        }
        return returnValue;
    }

    /**
     * <code>assignRoles</code> assigns Roles identified by roleOids to users identified by principalOids.
     *
     * @param roleOids  the Roles to be assigned to Principal
     * @param principalOids Principals to which Role will be assigned to
     * @exception UMException this exception is thrown if Role assign operation failed.
     */
    public void assignRoles( String [] roleOids,  String [] principalOids) throws UMException
    {
		try
		{
			HashMap input = new HashMap();
        	input.put("roleId", roleOids);
        	input.put("principalOids", principalOids);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "assignRoles",
        		 	   															input,
																			    true);
			serviceFactory.getServiceClient().invoke(request);
		}
		catch (Exception e)
		{
			handleException(e);
		}

		return ;
    }

    /**
     * <code>unassignRoles</code> unassigns Roles identified by roleOids from users identified by principalOids.
     *
     * @param roleOids the Roles to be unassigned
     * @param principalOids Principals from which Roles will be unassigned
     * @exception UMException this exception is thrown if Role unassign operation failed.
     */
    public void unassignRoles( String [] roleOids,  String [] principalOids) throws UMException
    {
		try
		{
			HashMap input = new HashMap();
        	input.put("roleId", roleOids);
        	input.put("principalOids", principalOids);

			InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
																	   		   "unassignRoles",
        		 	   															input,
																			    true);
			serviceFactory.getServiceClient().invoke(request);
		}
		catch (Exception e)
		{
			handleException(e);
		}

		return ;
    }

	/**
     * <code>areUsersInRole</code> verifies that a given list of principals are
     * within a match of the provided role id.
     *
     * @param roleId
     *            The Role to check for, e.g. "Administrator"
     * @param principalOid
     *            The list of principal Oids. E.g. "admin".
     *
     * @return Map A map with the Key as principalOid and Boolean as the result
     *         of the role membership.
     */
    public java.util.Map areUsersInRole(java.lang.String roleId, java.util.List principalOid)
                                                                                      throws UMException
    {
		Map returnValue = null;
        try
        {
    		HashMap input = new HashMap();
            input.put("roleId", roleId);
            input.put("principalOid", principalOid);

    		InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
    																	       "areUsersInRole",
            		 	   															input,
    																			    true);
    		InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (Map)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
   			handleException(e);
        }
        return returnValue;
    }

	/**
	 * <code>hasPermission</code> checks if a given principal has a permission
	 * for a given resource.
	 *
	 * @param principalOid
	 *            the principal to check for permission
	 *
	 * @param resourceId
	 *            the resource to check if the principal has
	 *            permissions on
	 *
	 * @param permission
	 *            the permissionOid to check for
	 *
	 * @return PermissionInfo describing the principal's permission over
	 *         the given resource
	 */
	public com.adobe.idp.um.api.infomodel.PermissionInfo hasPermission(java.lang.String principalOid,
	                                     java.lang.String resourceId, java.lang.String permission) throws UMException
	{
        PermissionInfo returnValue = null;

		try
		{
    		HashMap input = new HashMap();
            input.put("principalOid", principalOid);
            input.put("resourceId", resourceId);
            input.put("permissionOid", permission);

    		InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
    																	       "hasPermission",
            		 	   															input,
    																			    true);
    		InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

    		returnValue = (PermissionInfo)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
   			handleException(e);
        }
        return returnValue;
	}

	/**
	 * <code>hasPermission</code> checks if a given principal has a permission
	 * for a given resource.
	 *
	 * @param principalOid
	 *            the principal to check for permission
	 *
	 * @param resourceId
	 *            the resource to check if the principal has
	 *            permissions on
	 *
	 * @param permission
	 *            the <code>Permission</code> to check for
	 *
	 * @return PermissionInfo describing the principal's permission over
	 *         the given resource
	 */
	public com.adobe.idp.um.api.infomodel.PermissionInfo hasPermission(
	                                                     java.lang.String principalOid,
	                                                     java.lang.String resourceId,
	                                                     com.adobe.idp.um.api.infomodel.Permission permission) throws UMException
	{
        PermissionInfo returnValue = null;

		try
		{
    		HashMap input = new HashMap();
            input.put("principalOid", principalOid);
            input.put("resourceId", resourceId);
            input.put("perm", permission);

    		InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
    																	       "hasPermissionObj",
            		 	   															input,
    																			    true);
    		InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

    	    returnValue = (PermissionInfo)response.getOutputParameter("result");

        }
        catch (Exception e)
        {
   			handleException(e);
        }
        return returnValue;
	}

	/**
	 * <code>hasPermission</code> checks if given principals have a permission
	 * for a given resource.
	 *
	 * @param principalOid
	 *            the list of principals to check for permission
	 *
	 * @param resourceId
	 *            the resource to check if the principals have
	 *            permissions on
	 *
	 * @param permission
	 *            the permissionOid to check for
	 *
	 * @return Map of the result for each corresponding
	 *         principal in the list of principals passed in
	 */
	public java.util.Map hasPermission(
	                                           java.util.List principalOid,
	                                           java.lang.String resourceId,
	                                           java.lang.String permission) throws UMException
	{
        Map returnValue = null;

		try
		{
    		HashMap input = new HashMap();
            input.put("principalOid", principalOid);
            input.put("resourceId", resourceId);
            input.put("permissionOid", permission);

    		InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
    																	       "havePermissions",
            		 	   															input,
    																			    true);
    		InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (Map)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
   			handleException(e);
        }
        return returnValue;
	}

	/**
	 * <code>hasPermission</code> checks if given principals have a permission
	 * for a given resource.
	 *
	 * @param principalOid
	 *            the list of principals to check for permission
	 *
	 * @param resourceId
	 *            the resource to check if the principals have
	 *            permissions on
	 *
	 * @param permission
	 *            the <code>Permission</code> to check for
	 *
	 * @return Map of the result for each corresponding
	 *         principal in the list of principals passed in
	 */
	public java.util.Map hasPermission(
	                                           java.util.List principalOid,
	                                           java.lang.String resourceId,
	                                           com.adobe.idp.um.api.infomodel.Permission permission) throws UMException
	{
        Map returnValue = null;

		try
		{
    		HashMap input = new HashMap();
            input.put("principalOid", principalOid);
            input.put("resourceId", resourceId);
            input.put("perm", permission);

    		InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
    																	       "havePermissionsObj",
            		 	   															input,
    																			    true);
    		InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (Map)response.getOutputParameter("result");

        }
        catch (Exception e)
        {
   			handleException(e);
        }
        return returnValue;
	}

	/**
	 * <code>getResourcesForPrincipal</code> retrieves the specific resources
	 * the principal can access.
	 *
	 * @param principalOid
	 *            the name of the principal to find out for what specific
	 *            resources it has privileges
	 *
	 * @param permission
	 *            the permissionOid to check for
	 *
	 * @return Set all of the distinct resource oids the given
	 *         <code>principalOid</code> has the given <code>permission</code>
	 */
    public java.util.Set getResourcesForPrincipal(
                                                          java.lang.String principalOid,
                                                          String permission) throws UMException
    {
        Set returnValue = null;

		try
		{
    		HashMap input = new HashMap();
            input.put("principalOid", principalOid);
            input.put("permissionOid", permission);

    		InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
    																	       "getResourcesForPrincipal",
            		 	   															input,
    																			    true);
    		InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (Set)response.getOutputParameter("result");

        }
        catch (Exception e)
        {
   			handleException(e);
        }
        return returnValue;
    }

    /**
     * <code>getResourcesForPrincipals</code> retrieves the specific resources
     * each principal can access.
     *
     * @param principalOids
     *            the names of the principals to find out for what specific
     *            resources it has privileges
     *
     * @param permission
     *            the permissionOid to check for
     *
     * @return a Map of Sets all of the distinct resource oids each given
     *         <code>principalOid</code> has the given <code>permission</code>
     */
    public java.util.Map getResourcesForPrincipals(
                                                       java.util.List principalOids,
                                                       String permission) throws UMException
    {
        Map returnValue = null;

		try
		{
    		HashMap input = new HashMap();
            input.put("principalOid", principalOids);
            input.put("permissionOid", permission);

    		InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
    																	       "getResourcesForPrincipals",
            		 	   															input,
    																			    true);
    		InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (Map)response.getOutputParameter("result");

        }
        catch (Exception e)
        {
   			handleException(e);
        }
        return returnValue;
    }

    /**
     * <code>modifyPermsToPrincipalForRes</code> sets the desired permissions
     * of a given user for a given resource.
     *
     * @param principalOid the principal to modify the <code>GlobalPrivileges</code> for
     * @param resourceId the resource to associate the <code>GlobalPrivileges</code> with
     *            for the given <code>principalOid</code>
     * @param perms the list of desired permissions of the <code>principalOid</code>
     * for the resource <code>resourceId</code>
     * @throws UMException this exception is thrown if <code>resourceId</code> is invalid
     */
    public void modifyPermsToPrincipalForRes(String principalOid, String resourceId, List perms)
            throws UMException
    {
		try
		{
    		HashMap input = new HashMap();
            input.put("principalOid", principalOid);
            input.put("resourceId", resourceId);
            input.put("desiredPerms", perms);

    		InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
    																	       "modifyDesiredPermsToPrincipalForRes",
            		 	   															input,
    																			    true);
    		serviceFactory.getServiceClient().invoke(request);
		}
		catch (Exception e)
		{
			handleException(e);
		}

		return;
    }

    /**
     * Given a resource oid, returns the permissions assigned to roles and
     * users for that resource.
     *
     * @param resourceOid
     *            the resource oid for which to compile the privileges.
     *
     * @return a map containing the permissions assigned to principals
     *         for the given resource.
     *
     * @throws UMException
     *             if an error occurred during the retrieval process.
     */
    public java.util.Map findPriPermInfoForRes(
    										   java.lang.String resourceOid) throws UMException
    {
        Map returnValue = null;

		try
		{
    		HashMap input = new HashMap();
            input.put("resourceId", resourceOid);

    		InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
    																	       "findPriPermInfoForRes",
            		 	   															input,
    																			    true);
    		InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (Map)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
   			handleException(e);
        }
        return returnValue;
    }

	/**
	 * Internal test method.
	 * @exclude
	 */
	public Context testContext(Context ctx) throws UMException
	{
        Context returnValue = null;

		try
		{
    		HashMap input = new HashMap();
            input.put("ctx", ctx);

    		InvocationRequest request = serviceFactory.createInvocationRequest("AuthorizationManagerService",
    																	       "testContext",
            		 	   															input,
    																			    true);
    		InvocationResponse response = serviceFactory.getServiceClient().invoke(request);

        	returnValue = (Context)response.getOutputParameter("result");
        }
        catch (Exception e)
        {
   			handleException(e);
        }

		return returnValue;
	}
}
