/*
 * Static factory methods that build in-memory user-management model objects (principal references,
 * groups, users, domains, roles, resource types, ACLs and permissions) with their defaults filled
 * in, without storing them anywhere. Every group factory goes through createPrincipalGroup, and
 * every user factory goes through createPrincipalUser. The public variants differ only in the
 * flags they pass or set afterwards: whether the principal is local and whether it is marked as
 * system. The remaining factories delegate to each implementation class's own create method, or
 * set one extra field on the result.
 */
package com.adobe.idp.um.api.impl;

import com.adobe.idp.um.api.infomodel.Domain;
import com.adobe.idp.um.api.infomodel.Group;
import com.adobe.idp.um.api.infomodel.Permission;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalReference;
import com.adobe.idp.um.api.infomodel.ReliantApplication;
import com.adobe.idp.um.api.infomodel.ResourceType;
import com.adobe.idp.um.api.infomodel.ResourceTypeACL;
import com.adobe.idp.um.api.infomodel.Role;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.idp.um.api.infomodel.UserInfo;
import com.adobe.idp.um.api.infomodel.impl.DomainImpl;
import com.adobe.idp.um.api.infomodel.impl.GroupImpl;
import com.adobe.idp.um.api.infomodel.impl.PermissionImpl;
import com.adobe.idp.um.api.infomodel.impl.PrincipalReferenceImpl;
import com.adobe.idp.um.api.infomodel.impl.ReliantApplicationImpl;
import com.adobe.idp.um.api.infomodel.impl.ResourceTypeACLImpl;
import com.adobe.idp.um.api.infomodel.impl.ResourceTypeImpl;
import com.adobe.idp.um.api.infomodel.impl.RoleImpl;
import com.adobe.idp.um.api.infomodel.impl.UserImpl;

import java.util.Date;

public class UMBaseLibrary {

	/**
	 * Sets only the canonical name, domain name and principal type; unlike the group and user
	 * factories, it assigns no timestamps or status.
	 */
	public static PrincipalReference createPrincipalReference(String canonicalName, String domainCanonicalName, String principalType) {		
		PrincipalReferenceImpl principalReference = new PrincipalReferenceImpl();
		principalReference.setCanonicalName(canonicalName);
		principalReference.setDomainName(domainCanonicalName);				
		principalReference.setPrincipalType(principalType);
		
		return principalReference;
	}	

	public static Group createGroup(String canonicalName,
			String domainCanonicalName, String groupType) {

		return createPrincipalGroup(canonicalName,
				domainCanonicalName, groupType, true);
	}

	public static Group createSystemGroup(String canonicalName,
			String domainCanonicalName, String groupType) {

		// The cast holds because createPrincipalGroup always returns a GroupImpl; the system flag
		// is then set on top of an ordinary local group.
		GroupImpl ret = (GroupImpl) createPrincipalGroup(canonicalName,
				domainCanonicalName, groupType, true);
		ret.setIsSystem(true);

		return ret;	
	}

	public static Group createDirectoryGroup(String canonicalName,
			String domainCanonicalName) {

		// Directory groups are non-local and always get the plain GROUP type as their group type,
		// since the caller cannot choose one.
		return createPrincipalGroup(canonicalName,
				domainCanonicalName, Group.PRINCIPALTYPE_GROUP, false);
	}

	private static Group createPrincipalGroup(String canonicalName,
			String domainCanonicalName, String groupType, boolean isLocal) {
		GroupImpl ret = new GroupImpl();
		ret.setCanonicalName(canonicalName);
		ret.setDomainName(domainCanonicalName);
		ret.setGroupType(groupType);
		ret.setLocal(isLocal);
		ret.setPrincipalType(Group.PRINCIPALTYPE_GROUP);
		// Created and updated times come from two separate Date instances, so they can differ by a
		// millisecond; status always starts as current.
		ret.setTimestampCreated(new Date());
		ret.setTimestampUpdated(new Date());
		ret.setStatus(Group.STATUS_CURRENT);

		return ret;
	}
	
	private static User createPrincipalUser(String canonicalName,
			String domainCanonicalName, String userId,
			String principalType, boolean isLocal) {
		UserImpl ret = new UserImpl();
		ret.setCanonicalName(canonicalName);
		ret.setDomainName(domainCanonicalName);
		ret.setUserid(userId);
		ret.setLocal(isLocal);
		
		// SYSTEM is never stored as a principal type: it becomes USER with the system flag set, so
		// createSystemPrincipal yields type USER and isSystem true. A null principalType would
		// throw NullPointerException here, since equals is called on it.
		if(principalType.equals(Principal.PRINCIPALTYPE_SYSTEM)){
			ret.setIsSystem(true);
			ret.setPrincipalType(Principal.PRINCIPALTYPE_USER);
		}else
			ret.setPrincipalType(principalType);
		ret.setTimestampCreated(new Date());
		ret.setTimestampUpdated(new Date());
		ret.setStatus(User.STATUS_CURRENT);

		return ret;
	}

	public static User createSystemPrincipal(String canonicalName,
			String domainCanonicalName, String userId)
	{
		return createPrincipalUser(canonicalName,
				domainCanonicalName, userId, Principal.PRINCIPALTYPE_SYSTEM, true);
	}

	public static User createUser(String canonicalName,
			String domainCanonicalName, String userId) {
		return createPrincipalUser(canonicalName
				, domainCanonicalName, userId, Principal.PRINCIPALTYPE_USER, true);
	}
	
	/**
	 * User info is a transfer object to pass in user information and a password
	 * 
	 * @param canonicalName
	 * @param domainName
	 * @param userName
	 * @param pwdHash
	 * @return
	 */
	public static UserInfo createUserInfo(String canonicalName,
			String domainName, String userName, String pwdHash) {
		
		// Builds a local user whose user id is userName, then pairs it with the given hash in a
		// UserInfo.
		User user = createUser(
				canonicalName,
				domainName,
				userName);
		
		
		return new UserInfo(user,pwdHash);
	}


	public static User createSystemUser(String canonicalName,
			String domainCanonicalName, String userId) {
		// Ends in the same state as createSystemPrincipal, a local USER with the system flag, but
		// here the flag is set after construction instead of through the SYSTEM branch.
		UserImpl ret = (UserImpl) createPrincipalUser(canonicalName
				, domainCanonicalName, userId, Principal.PRINCIPALTYPE_USER, true);
		ret.setIsSystem(true);

		return ret;
	}

	public static User createDirectoryUser(String canonicalName,
			String domainCanonicalName, String userId) {
		// Non-local counterpart of createUser; the principal type is USER and the system flag
		// stays unset.
		return createPrincipalUser(canonicalName
				, domainCanonicalName, userId, Principal.PRINCIPALTYPE_USER, false);
	}
	
	public static Domain createDomain(String domainName) {
		DomainImpl ret = new DomainImpl();
		ret.setDomainName(domainName);
		// Domains made here are always flagged local; no status or other field is set.
		ret.setLocal(true);
		
		return ret;
	}

	public static Role createRole(String roleId)
	{
		return RoleImpl.create(roleId);
	}
	
	public static ReliantApplication createReliantApplication(String relAppName)
	{
		return ReliantApplicationImpl.create(relAppName);
	}

	public static ResourceType createResourceType(String resType)
	{
		return ResourceTypeImpl.create(resType);
	}

	public static ResourceTypeACL createResourceTypeACL(String resTypeId)
	{
		// The ACL is created empty, and only the resource type id is attached afterwards.
		ResourceTypeACLImpl ret = ResourceTypeACLImpl.create();
		ret.setResTypeId(resTypeId);
		return ret;
	}
	
	public static Permission createPermission(String perm)
	{
		return PermissionImpl.create(perm);
	}
}
