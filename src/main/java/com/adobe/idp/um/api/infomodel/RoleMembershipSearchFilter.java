/*
 * Filters role members. The constructor sorts them by principal common name and always adds
 * criteria requiring current status on both the principal's domain and the principal. The role
 * itself is kept in a separate field rather than among the criteria, so code running the search
 * must read getRoleId.
 */
package com.adobe.idp.um.api.infomodel;

import java.io.Serializable;

public class RoleMembershipSearchFilter extends GenericSearchFilter
	implements Serializable
{
	private static final long serialVersionUID = 6100093192372337420L;
	private String searchRoleOid;
	public static final String DOMAIN_STATUS_FIELD = "PrincipalDomainEntity.fsStatus";
	public static final String DOMAIN_STATUS_CURRENT = "PrincipalDomainEntity.STATUS_CURRENT";
	public static final String PRINCIPAL_STATUS_FIELD = "PrincipalEntity.fsStatus";
	public static final String PRINCIPAL_STATUS_CURRENT = "PrincipalEntity.STATUS_CURRENT";
	public static final String FLD_SPC_PRINCIPAL_COMMON_NAME = "PrincipalEntity.fsCommonName";
    public static final String FLD_SPC_PRINCIPAL_EMAIL = "PrincipalEntity.fsEmail";
    public static final String FLD_SPC_PRINCIPAL_ORG = "PrincipalEntity.fsOrganization";
	public static final Object SORT_CommonName = FLD_SPC_PRINCIPAL_COMMON_NAME;

	public RoleMembershipSearchFilter()
	{
		searchRoleOid = null;
		setSort(SORT_CommonName, true);
		super.addSearch(DOMAIN_STATUS_FIELD, DOMAIN_STATUS_CURRENT, SEARCHTYPE_EQUALS);
		super.addSearch(PRINCIPAL_STATUS_FIELD, PRINCIPAL_STATUS_CURRENT, SEARCHTYPE_EQUALS);
	}

	public void setRoleId(String roleId)
	{
		// getRoleId returns it unchanged and gives null until this is called.
		searchRoleOid = roleId;
	}

	public String getRoleId()
	{
		return searchRoleOid;
	}
}
