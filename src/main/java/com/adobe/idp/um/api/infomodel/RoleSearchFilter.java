/*
 * Builds a role search on principal entity fields. Role names match the common name by like-search
 * under code 8, while role ids match the canonical name either exactly (code 1) or by like-search.
 * Results sort on role name with flag true unless setSort is called again. The reliant application
 * name and the role type are held in plain fields outside the search criteria.
 */
package com.adobe.idp.um.api.infomodel;

import java.io.Serializable;

public class RoleSearchFilter extends GenericSearchFilter
	implements Serializable
{
	private static final long serialVersionUID = -2662492625116192059L;
	/**
	 * Values offered for roleType; setRoleType stores any string without checking it against them.
	 */
	public static final String ROLE_TYPE_MUTABLE = "ROLE_TYPE_MUTABLE";
	public static final String ROLE_TYPE_IMMUTABLE = "ROLE_TYPE_IMMUTABLE";
	public static final String ROLE_TYPE_ALL = "ROLE_TYPE_ALL";
	public static final String COMMON_NAME = "PrincipalEntity.fsCommonName";
	public static final String CANNONICAL_NAME = "PrincipalEntity.fsCanonicalName";
	public static final String MUTABLE = "PrincipalGroupEntity.fsIsImmutable";
	public static final Object SORT_RoleId;
	public static final Object SORT_RoleName;
	public static final Object SORT_Mutable;
    private String relAppName;
    private String roleType;

	public RoleSearchFilter()
	{
		setSort(SORT_RoleName, true);
	}

	public void setRoleName(String roleName)
	{
		super.addSearch("PrincipalEntity.fsCommonName", getLikeSearchString(roleName), 8);
	}

	public void setSpecificRoleId(String roleId)
	{
		super.addSearch("PrincipalEntity.fsCanonicalName", roleId, 1);
	}

	public void setRoleId(String roleIdFrag)
	{
		// Shares the canonical-name key with setSpecificRoleId but stores a like-search fragment
		// instead of the exact id.
		super.addSearch("PrincipalEntity.fsCanonicalName", getLikeSearchString(roleIdFrag), 8);
	}

    public void setRelAppName(String relAppName)
	{
		this.relAppName = relAppName;
	}

	public String getRelAppName()
	{
		return relAppName;
	}

	public void setRoleType(String roleType)
	{
		this.roleType = roleType;
	}

	public String getRoleType()
	{
		return roleType;
	}

	public String getRoleName()
	{
		String ret = (String)super.getSearchVal("PrincipalEntity.fsCommonName");
		if(ret != null)
			ret = undoLikeSearchString(ret);
		return ret;
	}

	public String getRoleId()
	{
		String ret = (String)super.getSearchVal("PrincipalEntity.fsCanonicalName");
		// Undoes the like-search form of setRoleId; the exact id of setSpecificRoleId comes back
		// as stored.
		if(ret != null && getSearchType("PrincipalEntity.fsCanonicalName") == SEARCHTYPE_LIKE)
			ret = undoLikeSearchString(ret);
		return ret;
	}

	static 
	{
		SORT_RoleId = "PrincipalEntity.fsCanonicalName";
		SORT_RoleName = "PrincipalEntity.fsCommonName";
		SORT_Mutable = "PrincipalGroupEntity.fsIsImmutable";
	}
}
