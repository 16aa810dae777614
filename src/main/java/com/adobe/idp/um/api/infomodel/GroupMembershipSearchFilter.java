package com.adobe.idp.um.api.infomodel;

import java.io.Serializable;

public class GroupMembershipSearchFilter extends GenericSearchFilter implements Serializable {
	private static final long serialVersionUID = -8772069744441714286L;
	private String searchGroupOid = null;
	private String searchMemberType = null;

	public final static String STATUS_CURRENT = "CURRENT";
	public final static String SEARCH_principal_status = "PRINCIPAL_STATUS";
	public final static String SEARCH_domain_status = "DOMAIN_STATUS";
	public final static String SEARCH_member_type_users_and_groups = "USERS_AND_GROUPS";
	public final static String SEARCH_member_type_users = "USER";
	public final static String SEARCH_member_type_group = "GROUP";
	public final static String SORT_CommonName = "SORT_CommonName";
	public final static String SORT_Email = "SORT_Email";
	public final static String SORT_Organization = "SORT_Organization";    

    public GroupMembershipSearchFilter() {
        this.setSort(SORT_CommonName, true);

        super.addSearch(SEARCH_domain_status, STATUS_CURRENT, SEARCHTYPE_EQUALS);
        super.addSearch(SEARCH_principal_status, STATUS_CURRENT, SEARCHTYPE_EQUALS);
    }

    /**
     * Search by the Group OID (store identifier) of the group
     * 
     * @param groupOid
     */
    public void setGroupOid(String groupOid) {
        this.searchGroupOid = groupOid;
    }

    /**
     * Get the OID (store identifier) for the group
     */
    public String getGroupOid() {
        return this.searchGroupOid;
    }

    /**
     * Get member type
     * 
     * @return
     */
    public String getSearchMemberType() {
        return this.searchMemberType;
    }

    /**
     * Search membership by the specific member type
     * 
     * @param memberType
     *            Should be either 1) SEARCH_member_type_users_and_groups 2)
     *            SEARCH_member_type_users 3) SEARCH_member_type_group
     */
    public void setSearchMemberType(String memberType) {
        this.searchMemberType = memberType;
    }
}
