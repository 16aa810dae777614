/*
 * Contract for a user-management principal such as a user or group. It covers identity fields
 * (canonical name, domain, store id, principal type), contact fields, status and timestamps, and
 * visibility plus the system, local and locked flags. It also gives access to email aliases and to
 * group and role memberships.
 */
package com.adobe.idp.um.api.infomodel;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface Principal 
{
	/**
	 * Numeric visibility levels, 0 to 2, returned by getVisibility and accepted by setVisibility.
	 */
	final static int VISIBLITY_INVISIBLE = 0;
	
	final static int VISIBILITY_SEARCHES = 1;
	
	final static int VISIBLITY_GUI = 2;
	
	public final static String STATUS_CURRENT = "CURRENT";
	public final static String STATUS_OBSOLETE = "OBSOLETE";
	
	/**
	 * Principal type values; UMBaseLibrary stores SYSTEM as USER with the system flag set, so a
	 * user built there never reports SYSTEM from getPrincipalType.
	 */
	public final static String PRINCIPALTYPE_GROUP = "GROUP";
	public final static String PRINCIPALTYPE_SERVICE = "SERVICE";
	public final static String PRINCIPALTYPE_SPECIAL = "SPECIAL";
	public final static String PRINCIPALTYPE_SYSTEM = "SYSTEM";
	public final static String PRINCIPALTYPE_USER = "USER";
	
	public void setEmailAliases(List emailAliases);
	
	public String getDescription();
	
	public Date getTimestampCreated();
	
	public Date getTimestampUpdated();
	
	public void setDescription(String description);
	
	public String getCanonicalName();
		
	public String getCommonName();
	
	public String getDomainName();
	
	public String getDomainCommonName();	
	
	public String getOid();	
	
	public String getStatus();
	
	public String getEmail();
	
	public String getOrg();
	
	public void setCommonName(String commonName);
	
	public void setStatus(String status);
	
	public void setDomainName(String domainName);
	
	public void setCanonicalName(String canonicalName);	
	
	public void setOid(String oid);
	
	public void setPrincipalType(String principalType);
	
	public void setEmail(String email);
	
	public void setOrg(String org);
	
	public List getEmailAlias();
	
	public Set getGroupMemberships();

	public Set getDirectGroupMemberships();

	Set getRoleMembership();
	
	public int getVisibility();
	
	public boolean isSystem();
	
	public void clearEmailAlias();
	
	public void addEmailAlias(String emailAlias);
	
	/**
	 * UMBaseLibrary sets this flag true for the users and groups it builds as local, and false for
	 * directory users and groups.
	 */
	public boolean isLocal();
	
	public String getPrincipalType();

	void setVisibility(int visibility);

	void setIsSystem(boolean b);

	void setLocked(boolean b);

	boolean isLocked();
	
}
