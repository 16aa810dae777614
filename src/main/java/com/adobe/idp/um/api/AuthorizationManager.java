package com.adobe.idp.um.api;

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

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Authorization Manager Interface. Used for roles, permissions and
 * resource access control.
 */

public interface AuthorizationManager {

    /**
     * @param userName :
     *            check if this user is in a role
     * @param roleName :
     *            given role
     */
    public boolean isUserInRole(String userName, String roleName)
            throws UMException;

    /**
     * @param roleName :
     *            check if the current user is in a given role
     */
    public boolean isUserInRole(String roleName) throws UMException;

    /**
     * Method that creates a new role in the directory.
     * 
     * @param role
     *            the new role
     */
    public void createRole(Role role) throws UMException;

    /**
     * Method that creates a new role in the directory, together with its
     * permissions.
     * 
     * @param role
     *            the new role
     * @param params
     *            additional parameters
     */
    public void createRole(Role role, List params) throws UMException;

    /**
     * Method that deletes a role in the directory.
     */
    public void deleteRole(String oid) throws UMException;

    /**
     * Assign a role to principals.
     * 
     * @param roleId
     *            the id of the role
     * @param rolePrincipals
     *            the principal ids being added to the role.
     */
    public void assignRole(String roleId, String[] rolePrincipals)
            throws UMException;

    /**
     * Unassigns a role from principals
     * 
     * @param roleId
     *            the id of the role
     * @param rolePrincipals
     *            the role is unassigned from these principals
     */
    public void unassignRole(String roleId, String[] rolePrincipals)
            throws UMException;

    /**
     * 
     * @param id
     *            - ID of the role
     * @return the role
     */
    public Role findRole(String id) throws UMException;

    /**
     * 
     * @param roleFilter
     * @return list of roles matching the filter
     */
    public List findRoles(RoleSearchFilter roleFilter) throws UMException;

    /**
     * 
     * @param principalId
     * @return set of roles of the principal
     */
    public Set findRolesForPrincipal(String principalId) throws UMException;

    /**
     * This method will be used to search for the list of roles a role is a
     * member of. (or) the list of roles owned by a role.
     * 
     * @return list of role memberships
     */
    public List findRoleMembership(
            RoleMembershipSearchFilter roleMembershipSearchFilter)
            throws UMException;

    /**
     * Get the reliant application with given component id
     * 
     * @param componentId
     *            - component id
     * @return ReliantApplication
     * @exception UMException
     *                exception thrown if application does not exist
     */
    public ReliantApplication getReliantApplication(String componentId)
            throws UMException;

    /**
     * Creates a new reliant application.
     * 
     * @see com.adobe.idp.um.api.AuthorizationManager#createResourceType(com.adobe.idp.um.api.infomodel.ResourceType)
     * @return id of the new reliant application
     */
    public String createReliantApplication(ReliantApplication reliantApp)
            throws UMException;

    /**
     * Finds the resource types matching the filter.
     * 
     * @see com.adobe.idp.um.api.AuthorizationManager#createResourceType(com.adobe.idp.um.api.infomodel.ResourceType)
     * @return list of resource types
     */
    public List getResourceType(ResourceTypeSearchFilter filter)
            throws UMException;

    public String createResourceType(ResourceType resType) throws UMException;

    /**
     * Creates a permission definition.
     * 
     * @param permission
     * @return permissionId
     * @throws UMException
     */
    public String createPermission(Permission permission) throws UMException;

    /**
     * return all permissions of a resource type.
     * 
     * @param resTypeId
     * @return list of permissions
     * @throws UMException
     */
    public List getPermissions(String resTypeId) throws UMException;

    /**
     * @param filter:
     *            search filter
     * @return list of permissions
     * @throws UMException
     */
    public List getPermissions(PermissionSearchFilter filter)
            throws UMException;

    /******************* BEGIN SYSTEM PERMISSIONS METHODS ******************/
    /**
     * Method to retrieve all the permissions with the given filter for the
     * system resources alone.
     * 
     * @param filter
     * @return list of system permissions
     * @throws UMException
     */
    public List getSystemPermissions(PermissionSearchFilter filter)
            throws UMException;

    /******************* END SYSTEM PERMISSIONS METHODS ********************/

    /**
     * set default acl for resouce type
     * 
     * @see com.adobe.idp.um.api.AuthorizationManager#createResourceType(com.adobe.idp.um.api.infomodel.ResourceType)
     * 
     * @throws UMException
     */
    public void setDefaultACL(ResourceTypeACL acl) throws UMException;

    /**
     * Replaces a default acl of a resource type with another one.
     * 
     * @param oldAcl
     *            the acl to be modified
     * @param newAcl
     *            the acl with the new data
     * @throws UMException
     */
    public void modifyDefaultACL(ResourceTypeACL oldAcl, ResourceTypeACL newAcl)
            throws UMException;

    /**
     * Removes the permissions for the role, then adds the new ones.
     * 
     * @param role
     * @param addPerms
     * @param removePerms
     */
    public void modifyRole(String role, List addPerms, List removePerms)
            throws UMException;

    /**
     * Given a role, this method would return the permissions of the role and
     * all its descendents.
     * 
     * @param role
     * @return list of permissions
     */
    public List getAllRolePermissions(String role) throws UMException;

    /**
     * Checks whether the given role is mutable.
     */
    public boolean isMutable(String roleName) throws UMException;

    /**
     * setup default acl for resource instance, and set the reference as well.
     * 
     * @see com.adobe.idp.um.api.AuthorizationManager#createResourceType(com.adobe.idp.um.api.infomodel.ResourceType)
     * 
     * @throws UMException
     */
    public void registerResInstance(String resInsId, List params)
            throws UMException;

    /**
     * ############################################################### Method to
     * assign and save permissions to a principal for a resource-instance
     * ###############################################################
     * @param resInsId
     * @param principalId
     * @param permIds
     * @throws UMException
     */
    public void assignPermToPrincipalForRes(String resInsId,
            String principalId, List permIds) throws UMException;
    
    /**
     * ############################################################### Method to
     * assign and save permissions to principals for a resource-instance
     * ###############################################################
     * @param resInsId
     * @param principalIdAndPermsList
     * @throws UMException
     */
    public void assignPermToPrincipalsForRes(String resInsId,
            Map principalIdAndPermsList) throws UMException;    

    /**
     * ############################################################### Method to
     * retrieve the list of permissions for a given principal for the given
     * resource instance ###############################################################
     * 
     * @param resInsId
     * @param principalId
     * @throws UMException
     */
    public Set getPermsForPrincipalOverRes(String resInsId, String principalId)
            throws UMException;

    /**
     * @param principalIds
     * @param resInsId
     * @return Map of principal id to its permissions
     * @throws UMException
     */
    public Map getPermsForPrincipalsOverRes(List principalIds,
            String resInsId) throws UMException;
    
    /**
     * ############################################################### Method to
     * add and delete permissions for a given principal for a given resource
     * ###############################################################
     * 
     * @param resInsId
     * @param principalId
     * @param permsToAdd
     * @param permsToDel
     * @throws UMException
     */
    public void modifyPermsToPrincipalForRes(String resInsId,
            String principalId, List permsToAdd, List permsToDel)
            throws UMException;

    /**
     * @param resInsId
     * @param principalId
     * @param permsToAdd
     * @throws UMException
     */
    public void modifyPermsToPrincipalForRes(String resInsId,
            String principalId, List permsToAdd) throws UMException;

    /**
     * @param principalIds
     * @param resInsId
     * @param permsToAdd
     * @param permsToDel
     * @throws UMException
     */
    public void modifyPermsToPrincipalsForRes(List principalIds,
            String resInsId, List permsToAdd, List permsToDel)
            throws UMException;

    /**
     * ############################################################### Method to
     * delete the permission for a given resource => given principal.
     * #############################################################
     * @param resInsId
     * @param principalId
     * @param permIds
     * @throws UMException
     */
    public void deletePermsForPrincipalForRes(String resInsId,
            String principalId, List permIds) throws UMException;

    /**
     * @param principalIds
     * @param resInsId
     * @param permIds
     * @throws UMException
     */
    public void deletePermsForPrincipalsForRes(List principalIds,
            String resInsId, List permIds) throws UMException;

    /**
     * @param userIds
     * @return Map of PrincipalEntityOid - List of Role Oids
     * @throws UMException
     */
    public Map findRolesForPrincipals(List userIds) throws UMException;

    /**
     * @param roleIds
     *            Oids of the roles
     * @param principalIds
     *            Oids of the principals
     * @throws UMException
     */
    public void assignRoles(String[] roleIds, String[] principalIds)
            throws UMException;

    /**
     * @param roleIds
     *            Oids of the roles
     * @param principalIds
     *            Oids of the principals
     * @throws UMException
     */
    public void unassignRoles(String[] roleIds, String[] principalIds)
            throws UMException;

    /**
     *  Checks which of the users belong to a given role. 
     *
     * @param roleId - Oid of the role to be checked for.
     * @param userIds - List of user Oids.
     * @return Map of UserOid and Boolean - 
     *          TRUE if the user belong to the given role 
     *          FALSE otherwise.
     * @throws UMException
     */
    public Map areUsersInRole(String roleId, List userIds) throws UMException;

    /**
     * A wrapper over hasPermissions
     * 
     * @param principalId
     * @param permissionId
     * @param resInsId
     * @return PermissionInfo
     */
    public PermissionInfo hasPermission(String principalId, String resInsId,
            String permissionId) throws UMException;

    /**
     * A wrapper over hasPermissions
     * 
     * @param principalId
     * @param permission
     * @param resInsId
     * @return PermissionInfo
     */
    public PermissionInfo hasPermission(String principalId, String resInsId,
            Permission permission) throws UMException;

    /**
     * It is a wrapper over hasPermission()
     * 
     * @param principalIds
     * @param permissionId
     * @param resInsId
     * @return Map of key "principalOid" and Value "PermissionInfo"
     * @throws UMException
     */
    public Map hasPermission(List principalIds, String resInsId,
            String permissionId) throws UMException;

    /**
     * It is a wrapper over hasPermission()
     * 
     * @param principalIds
     * @param permission
     * @param resInsId
     * @return Map of key "principalOid" and Value "PermissionInfo"
     * @throws UMException
     */
    public Map hasPermission(List principalIds, String resInsId,
            Permission permission) throws UMException;

    /**
	 * Returns the list of all the resources which are associated with the principal 
	 * @param principalId
	 * @param resourceType Universal constant of UMConstants interface
	 * @return set of resource instances
	 * @throws UMException
	 */
	public Set getResourcesForPrincipal(String principalId, String resourceType) throws UMException;
	
		/**
	 * A wrapper over getResourcesForPrincipal
	 * @param principalIds
	 * @param resourceType Universal constant of UMConstants interface
	 * @return Map of key "principalId" and Value as Set of resource instances
	 * @throws UMException
	 */
	public Map getResourcesForPrincipals(List principalIds, String resourceType) throws UMException;
	
	/**
	 * Function to find the permission information for a given resource
	 * @param resourceId - Id for which permissions information is to be found
	 * @return Map of key "principalId" and value objects - List having List of permissions 
	 * 			for a principal(Key) [[list of principals, list of permissions for that principle]] 
	 * @throws UMException
	 */
	public Map findPriPermInfoForRes(String resourceId) throws UMException;

}
