package com.adobe.idp.um.api;

import com.adobe.idp.um.api.infomodel.Domain;
import com.adobe.idp.um.api.infomodel.Group;
import com.adobe.idp.um.api.infomodel.GroupMembershipSearchFilter;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalReference;
import com.adobe.idp.um.api.infomodel.PrincipalSearchFilter;
import com.adobe.idp.um.api.infomodel.User;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Directory Manager Interface. Used for access to directory information.
 * 
 */
public interface DirectoryManager {

	/**
	 * Creates a domain
	 * 
	 * @param domain
	 *            Domain to be added
	 * @throws UMException
	 *             exception thrown in case of error.
	 */
	public void createDomain(Domain domain) throws UMException;

	/**
	 * Removes the domain.
	 * 
	 * @param domainName
	 *            Name of the domain to be removed.
	 * @exception UMException
	 *                exception thrown in case of error.
	 */
	public void deleteDomain(String domainName) throws UMException;

	/**
	 * Modifies the domain.
	 * 
	 * @param domain
	 *            Domain to be modifed.
	 * @exception UMException
	 *                exception thrown in case of error.
	 */
	public void updateDomain(Domain domain) throws UMException;

	/**
	 * Find the domain with a given domain name.
	 * 
	 * @param domainName
	 *            Name of the domain to be found
	 * @exception UMException
	 *                exception thrown in case of error.
	 * @return Domain Domain with the specified name
	 */
	public Domain findDomain(String domainName) throws UMException;

	/**
	 * Find the domain with a given domain name and return it as a group
	 * 
	 * @param domainName
	 *            Name of the domain to be found
	 * @exception UMException
	 *                exception thrown in case of error.
	 * @return Corresponding Group to the Domain with the specified name
	 */
	public Group getDomainAsGroup(String domainName) throws UMException;

	/**
	 * Get the sync status of principal
	 * 
	 * @param principalIds -
	 *            a set of principal ids
	 * @return Map with principal oid to principal status (either the sync
	 *         status as per @see com.adobe.idp.um.api.UMConstants or null, if
	 *         the attribute wasn't configured to be a syncAttribute for that
	 *         principal)
	 */
	public Map getDirectorySyncStatus(Set principalIds)
			throws UMException;

	
	/**
	 * Creates a new principal in the directory.
	 * 
	 * @param principal
	 *            the new principal. should be a filled infomodel Note: This
	 *            method should never be called with type of principal either
	 *            UMConstants.PRINCIPAL_GROUP_LOCAL and
	 *            UMConstants.PRINCIPAL_USER_LOCAL
	 * @exception UMException
	 *                exception thrown in case of error.
	 * @return String returns OID of the new principal.
	 */
	public String createDirectoryPrincipal(Principal principal)
			throws UMException;

	/**
	 * Creates a new local group in the directory. Note: This method should
	 * never be called with type of group other than
	 * UMConstants.PRINCIPAL_GROUP_LOCAL
	 * 
	 * @param group
	 *            the new local group
	 * @return String returns OID of the new local group
	 * @exception UMException
	 *                exception thrown in case of error.
	 */
	public String createLocalGroup(Group group) throws UMException;

	/**
	 * Removes a local group from the directory
	 * 
	 * @param groupOid
	 *            OID of group which should be removed.
	 * @exception UMException
	 *                exception thrown in case of error.
	 */
	public void deleteLocalGroup(String groupOid) throws UMException;

	/**
	 * Modifies the local group in the directory Note: This method should never
	 * be called with type of group other than
	 * UMConstants.PRINCIPAL_GROUP_LOCAL
	 * 
	 * @param newGroup
	 *            this group should provide the new data
	 * @exception UMException
	 *                exception thrown in case of error.
	 */
	public void updateLocalGroup(Group newGroup) throws UMException;

	/**
	 * Creates a new local user in the directory. Note: This method should never
	 * be called with type of user other than
	 * UMConstants.PRINCIPAL_USER_DIRECTORY and
	 * UMConstants.PRINCIPAL_USER_SYSTEM
	 * 
	 * @param user
	 *            the user to be created
	 * @param password
	 *            password of the user
	 * @exception UMException
	 *                exception thrown in case of error.
	 * @return String returns OID of the new local user.
	 */
	public String createLocalUser(User user, String password)
			throws UMException;

	/**
	 * Creates a new local user in the directory. Note: This method should never
	 * be called with type of user other than
	 * UMConstants.PRINCIPAL_USER_DIRECTORY and
	 * UMConstants.PRINCIPAL_USER_SYSTEM
	 * 
	 * @param user
	 *            the user to be created
	 * @param password
	 *            password of the user
	 * @param context
	 *            - Context Id
	 * @exception UMException
	 *                exception thrown in case of error.
	 * @return String - returns OID of the new local user.
	 */
	public String createLocalUser(User user, String password, String context)
			throws UMException;

	/**
	 * Creates new local users in the directory. Note: This method should never
	 * be called with type of user other than
	 * UMConstants.PRINCIPAL_USER_DIRECYORY
	 * 
	 * @param userSet
	 *            the set of user to be created
	 * @exception UMException
	 *                exception thrown in case of error.
	 * @return Map returns a Map of Userid to UserOIDs
	 */
	public Map createLocalUsers(Set userSet) throws UMException;

	/**
	 * Creates a new system user in the directory. Note: This method should
	 * never be called with type of user other than
	 * UMConstants.PRINCIPAL_USER_SYSTEM
	 * 
	 * @param user
	 *            the user to be created
	 * @exception UMException
	 *                exception thrown in case of error.
	 * @return String returns OID of the new local system user.
	 */
	public String createLocalSystemUser(User user) throws UMException;

	/**
	 * Removes a local user from the directory.
	 * 
	 * @param userOid
	 *            OID of the user to be deleted
	 * @exception UMException
	 *                exception thrown in case of error.
	 */
	public void deleteLocalUser(String userOid) throws UMException;

	/**
	 * Modifies the local user in the directory. Note: This method should never
	 * be called with type of user other than
	 * UMConstants.PRINCIPAL_USER_DIRECYORY and
	 * UMConstants.PRINCIPAL_USER_SYSTEM
	 * 
	 * @param newUser
	 *            user with New data
	 * @param password
	 *            - password of the user
	 * @exception UMException
	 *                exception thrown in case of error.
	 */
	public void updateLocalUser(User newUser, String password)
			throws UMException;
	
	/**
	 * Modifies the local user in the directory. Note: This method should never
	 * be called with type of user other than
	 * UMConstants.PRINCIPAL_USER_DIRECYORY and
	 * UMConstants.PRINCIPAL_USER_SYSTEM
	 * 
	 * @param newUser
	 *            user with New data
	 * @param password
	 *            - password of the user
	 * @param context
	 *            - Context Id
	 * @exception UMException
	 *                exception thrown in case of error.
	 */
	public void updateLocalUser(User newUser, String password, String context)
			throws UMException;

	/**
	 * Adds the principal to the local group.
	 * 
	 * @param principalId
	 *            OID of the principal to be added.
	 * @param groupId
	 *            OID of the group.
	 * @exception UMException
	 *                exception thrown in case of error.
	 */
	public void addPrincipalToLocalGroup(String principalId, String groupId)
			throws UMException;

	/**
	 * Removes the principal from the local group.
	 * 
	 * @param principalId
	 *            OID of the principal to be removed.
	 * @param groupId
	 *            OID of the group.
	 * @exception UMException
	 *                exception thrown in case of error.
	 */
	public void removePrincipalFromLocalGroup(String principalId, String groupId)
			throws UMException;

	/**
	 * Lists all the domains in the directory.
	 * 
	 * @return List domains list of domains
	 * @exception UMException
	 *                exception thrown in case of error.
	 */
	public List findDomains() throws UMException;

	/**
	 * Search for groups matching search filter.
	 * 
	 * @param filter
	 *            search filter @see PrincipalSearchFilter
	 * @return List list of groups matching the search criteria.
	 * @exception UMException
	 *                exception thrown in case of error.
	 */
	public List findGroups(PrincipalSearchFilter filter) throws UMException;

	/**
	 * Search for users matching search filter.
	 * 
	 * @param filter
	 *            search filter @see PrincipalSearchFilter
	 * @return List list of users matching the search criteria.
	 * @exception UMException
	 *                exception thrown in case of error.
	 */
	public List findUsers(PrincipalSearchFilter filter) throws UMException;

	/**
	 * Method to find out the principal records (users and groups) from the
	 * directory store based on the search filter criteria.
	 * 
	 * @param principalSearchFilter
	 *            is an instance of PrincipalSearchFilter.
	 * @param domainName
	 *            corresponds to the domain name of the principal. If domainName
	 *            = null, the directory store is queried for that search filter.
	 * @return List is a list of principals matching the search criteria.
	 * @exception UMException
	 *                exception thrown in case of error.
	 */
	public List findPrincipals(PrincipalSearchFilter principalSearchFilter,
			String domainName) throws UMException;

	/**
	 * Method to find out the principal records (users and groups) from the
	 * directory store based on the search filter criteria.
	 * 
	 * @param principalSearchFilter
	 *            is an instance of PrincipalSearchFilter.
	 * @return List is a list of Principal objects matching the search
	 *         criteria.
	 * @exception UMException
	 *                exception thrown in case of error.
	 */
	public List findPrincipals(PrincipalSearchFilter principalSearchFilter)
			throws UMException;

	/**
	 * Method to find out the principal records (users and groups) from the
	 * directory store based on the search filter criteria.
	 * 
	 * @param principalSearchFilter
	 *            is an instance of PrincipalSearchFilter.
	 * @param domainName
	 *            corresponds to the domain name of the principal. If domainName
	 *            = null, the directory store is queried for that search filter.
	 * @return List is an list of PrincipalReference objects matching the
	 *         search criteria.
	 * @exception UMException
	 *                exception thrown in case of error.
	 */
	public List findPrincipalReferences(
			PrincipalSearchFilter principalSearchFilter, String domainName)
			throws UMException;

	/**
	 * Method to find out the principal records (users and groups) from the
	 * directory store based on the search filter criteria.
	 * 
	 * @param principalSearchFilter
	 *            is an instance of PrincipalSearchFilter.
	 * @return List is an list of PrincipalReference objects matching the
	 *         search criteria.
	 * @exception UMException
	 *                exception thrown in case of error.
	 */
	public List findPrincipalReferences(
			PrincipalSearchFilter principalSearchFilter) throws UMException;

	/**
	 * Find a principal with the principal id (principal name/User id as in
	 * login).
	 * 
	 * @param userId -
	 *            User id as in login (nonnull)
	 * 
	 * @exception UMException
	 *                exception thrown if not found
	 * @return Principal matching the userId string
	 */
	public Principal findPrincipal(String userId) throws UMException;

	/**
	 * Find a principal with the Principal id (principal name/userid as in
	 * login).
	 * 
	 * @param userId -
	 *            PrincipalId (nonnull)
	 * @exception UMException
	 *                exception thrown in case of error.
	 * @return PrincipalReference matching the PrincipalId string
	 */
	public PrincipalReference findPrincipalReference(String userId)
			throws UMException;

	/**
	 * Find a set of principals with the Principal ids (principal name/userid as in
	 * login).
	 * 
	 * @param principalSet List of PrincipalId (nonnull)
	 * @exception UMException
	 *                exception thrown in case of error.
	 * @return MAP of PrincipalReference matching the PrincipalId string
	 */
	public Map findPrincipalReference(List principalSet)
			throws UMException;

	
 	/**
	 * Find a principal with the principalID (principal name/userid as in
	 * login).
	 * 
	 * @param principalId -  PrincipalId (nonnull)
	 * @param domainName - Domain name
	 * @exception UMException
	 * 					exception thrown if not found				
	 * @return Principal having PrincipalID specified as input
	 */
	public Principal findPrincipal(String principalId, String domainName)
			throws UMException;

	/**
	 * Find a principal with the PrincipalID (principal name/userid as in
	 * login). 
	 * 
	 * @param principalId -  PrincipalId (nonnull)
	 * @param domainName - Domain name to restrict the search
	 * @exception UMException
	 * 					exception thrown if not found				
	 * @return PrincipalReference having PrincipalID specified  as input
	 */
	public PrincipalReference findPrincipalReference(String principalId,
			String domainName) throws UMException;

	/**
	 * Find a set of principals with PrincipalIDs (principal name/userid as in
	 * login).
	 * 
	 * @param principalIds - List of PrincipalId (nonnull)
	 * @exception UMException
	 * 					exception thrown if not found				
	 * @return Map of PrincipalIDs as KEY and Principals
	 */
	public Map findPrincipals(List principalIds)
			throws UMException;

	/**
	 * Find principals matching the search filter.
	 * Principal search is restricted to the given domains.
	 * @param principalSearchFilter
	 * @param domainNames
	 * @return list of principals
	 * @throws UMException
	 */
	public List findPrincipals(PrincipalSearchFilter principalSearchFilter, List domainNames)
			throws UMException;
	

	/**
	 * Finds the sync status of the given OIDs.
	 * 
	 * @param principalIds
	 * @return map of oid to status.
	 * @throws UMException
	 */
	public Map findPrincipalStatus(Set principalIds) throws UMException;

	/**
	 * Search for users matching email id.
	 * 
	 * @param emailIdSet -
	 *            Set of emailIds
	 * 
	 * @return Map For each key (email id) the value is List of Principals
	 *         matching the email id given.
	 * @exception UMException
	 *                exception thrown in case of error.
	 */
	public Map findPrincipalsByEmailId(Set emailIdSet)
			throws UMException;

	
	
	/**
	 * Method to find out the group members based on the search filter
	 * criteria.
	 * 
	 * @param principalSearchFilter
	 *            is an instance of GroupMembershipSearchFilter.
	 * @return List is an list of GroupMember objects.
	 * @exception UMException
	 *                exception thrown in case of error.
	 */
	public List findGroupMembers(
			GroupMembershipSearchFilter principalSearchFilter)
			throws UMException;
	
	/***
	 * Finds the principals based on the set of oids
	 * 
	 * @param principalIds
	 *            set of oids (Strings)
	 * @return Map with oid (String) as the key, principal as the value (could
	 *         be null)
	 */
	public Map findPrincipals(Set principalIds) throws UMException;
	
	/**
	 * Get the calendar key for a userId.
	 * 
	 * @param userId - userId for which calendar key needs to be obtained. 
	 * 
	 * @return calendar key of the user
	 * 
	 * @throws UMException
	 */
	public String getBusinessCalendarKeyforUser(String userId) throws UMException;
	
	/**
	 * Return all calendar keys available in the system
	 * @return List of business calendar keys available in the system
	 * @throws UMException
	 */
	public List getAllBusinessCalendarKeys() throws UMException;
	
	
	
}
