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
	public static final Object SORT_RoleId = CANNONICAL_NAME;
	public static final Object SORT_RoleName = COMMON_NAME;
	public static final Object SORT_Mutable = MUTABLE;
    private String relAppName;
    private String roleType;

	public RoleSearchFilter()
	{
		setSort(SORT_RoleName, true);
	}

	public void setRoleName(String roleName)
	{
		super.addSearch(COMMON_NAME, getLikeSearchString(roleName), SEARCHTYPE_LIKE);
	}

	public void setSpecificRoleId(String roleId)
	{
		super.addSearch(CANNONICAL_NAME, roleId, SEARCHTYPE_EQUALS);
	}

	public void setRoleId(String roleIdFrag)
	{
		// Shares the canonical-name key with setSpecificRoleId but stores a like-search fragment
		// instead of the exact id.
		super.addSearch(CANNONICAL_NAME, getLikeSearchString(roleIdFrag), SEARCHTYPE_LIKE);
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
		String ret = (String)super.getSearchVal(COMMON_NAME);
		if(ret != null)
			ret = undoLikeSearchString(ret);
		return ret;
	}

	public String getRoleId()
	{
		String ret = (String)super.getSearchVal(CANNONICAL_NAME);
		// Undoes the like-search form of setRoleId; the exact id of setSpecificRoleId comes back
		// as stored.
		if(ret != null && getSearchType(CANNONICAL_NAME) == SEARCHTYPE_LIKE)
			ret = undoLikeSearchString(ret);
		return ret;
	}
}
