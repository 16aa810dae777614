package com.adobe.idp.um.api.infomodel;

public interface Group extends Principal
{
	
	
	/**
	 * Groups of type principals serves the purpose of a <code> Virtual Group </code>
	 * such groups allow principals to get group membership. type represents 
	 * the group is non-local. non-local groups cannot be assigned any membership.
	 * 
	 * 
	 */
	public final static String GROUPTYPE_PRINCIPALS = "PRINCIPALS";
	
	
	/**
	 * Groups of type organization represents a role. Such groups can acquire both principals
	 * and other groups as members.
	 *
	 */
	public final static String GROUPTYPE_ORGANIZATION = "ORG";
	
	
	/**
	 * Gets the group type
	 * 
	 * @return
	 */
	public String getGroupType();
}
