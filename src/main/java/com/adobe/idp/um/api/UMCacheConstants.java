package com.adobe.idp.um.api;

/**
 * 
 * Names of the User Manager cache namespaces.
 *
 */
public class UMCacheConstants {
	
	public static final String entityCache = "EntityCache";
	
	// Cache containing entities of directly fetched principal (not InnerPrincipals)
	public static final String principalEntityCache = "PrincipalEntityCache";
	
	//Cache containing local accounts of principal	
	public static final String localAccountEntityCache = "LocalEntityCache";
	
	// Cache of direct parent groups.
	public static final String immediateParentGroupsCache = "IMMEDIATE_PARENT_GROUPS_CACHE";
	
	
	//Principal Cache, holding Principal, PrincipalReference or User values
	public static final String principalCache = "PRINCIPAL_CACHE";
	
	//Resource roles
	public static final String rolePermissionCache = "ROLE_PERMISSION_CACHE";
	
	public static final String permissionCache = "PERMISSION_CACHE" ;
	
	public static final String roleCache = "ROLE_CACHE";
	
	public static final String resTypeCache = "RES_TYPE_CACHE";
	
	public static final String domainGroupCache = "DOMAIN_GROUP_CACHE";
	
	/*cache for DirectSystemPermissionBag*/
	public static final String directSystemPermissionCache = "DIRECT_SYSTEM_PERMISSION_ CACHE";
	
	public static final String principalResourcePermissionCache = "PRINCIPAL_RESOURCE_PERMISSION_CACHE";
	
	public static final String directSystemPermissionPrincipalCache = "DIRECT_PERMISSION_PRINCIPAL_CACHE" ;
	
	public static final String preferencesCache = "PREFERENCES_CACHE";
	
	public static final String miscellaneuousCache = "MISCELLANEOUS";
	
    public static final String clusterInvalidationCache = "CLUSTER_INVALIDATION_CACHE";
    
    public static final String cookieSessionCache = "COOKIE_SESSION_CACHE";
	
	// The caches to be invalidated during sync.
	public static final String[] CacheNamespacesToBeInvalidatedDuringSync = 
															{
															 entityCache,
															 immediateParentGroupsCache,
															 principalCache,
															 rolePermissionCache,
															 permissionCache,
															 roleCache,
															 resTypeCache,
															 domainGroupCache,
															 directSystemPermissionCache,
															 principalResourcePermissionCache,
															 directSystemPermissionPrincipalCache,
															 miscellaneuousCache,
															 cookieSessionCache
                                                            /*The cluster invalidation cache and the preferences cache are not invalidated during sync.
                                                             */																																		    
															 };
}
