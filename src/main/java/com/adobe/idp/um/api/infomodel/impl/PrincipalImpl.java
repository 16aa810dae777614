/*
 * Holds a user's or group's attributes as a serializable bean, including email aliases, group and
 * role memberships, and timestamps. Identity is the canonical name plus the domain name compared
 * without regard to case. equals accepts both Principal and PrincipalReference objects, so a full
 * principal can be matched against a reference to it. The constructor starts empty alias and
 * group-membership collections. populateFields copies every attribute from one principal to
 * another and serves subclasses that build clones, such as GroupImpl.getClone.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalReference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PrincipalImpl
	implements Principal, Serializable
{

	private static final long	serialVersionUID	= -5064595307012059731L;
	private String				commonName;
	private String				canonicalName;
	private String				domainName;
	private String				domainCommonName;
	private String				oid;
	private String				principalType;
	private String				status;
	private String				org;
	private String				email;
	/**
	 * New objects start with visibility 2; setVisibility replaces it with any int.
	 */
	private int					visibility			= 2;
	private String				description;

	public String toString()
	{
		// Example: canonical name u1 in domain Dom1 of type T prints as
		// canonicalName:u1__domain:Dom1__type:T.
		return "canonicalName:" + canonicalName + "__" + "domain:" + domainName + "__" + "type:" + principalType;
	}

	public boolean equals(Object o)
	{
		// Objects of any other type, and null, are unequal.
		if ((!(o instanceof PrincipalReference)) && (!(o instanceof Principal)))
		{
			return false;
		}

		if (o instanceof Principal)
		{
			// The canonical name must match exactly while the domain name matches regardless of
			// case, so u1 in Dom1 equals u1 in DOM1 but not U1 in Dom1.
			if (canonicalName.equals(((Principal) o).getCanonicalName())
					&& domainName.toLowerCase().equals(((Principal) o).getDomainName().toLowerCase()))
			{
				return true;
			}
		}
		// Reached when the object is a PrincipalReference, or a Principal that did not match; the
		// same rule applies through that interface.
		if (o instanceof PrincipalReference)
		{
			if (canonicalName.equals(((PrincipalReference) o).getCanonicalName())
					&& domainName.toLowerCase().equals(((PrincipalReference) o).getDomainName().toLowerCase()))
			{
				return true;
			}
		}

		return false;
	}

	public int hashCode()
	{
		// Lowercases the domain as equals does, so principals that are equal get the same hash: u1
		// with Dom1 or DOM1 both hash the string u1dom1.
		String concatValue = canonicalName + domainName.toLowerCase();
		return concatValue.hashCode();
	}

	public String getCanonicalName()
	{
		return canonicalName;
	}

	public String getCommonName()
	{
		return commonName;
	}

	public String getDomainName()
	{
		return domainName;
	}

	public String getOid()
	{
		return oid;
	}

	public void setCanonicalName(String canonicalName)
	{
		this.canonicalName = canonicalName;
	}

	public void setCommonName(String commonName)
	{
		this.commonName = commonName;
	}

	public void setDomainName(String domainName)
	{
		this.domainName = domainName;
	}

	public void setOid(String oid)
	{
		this.oid = oid;
	}

	public String getPrincipalType()
	{
		return principalType;
	}

	public void setPrincipalType(String principalType)
	{
		this.principalType = principalType;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public String getOrg()
	{
		return org;
	}

	public void setOrg(String org)
	{
		this.org = org;
	}

	public String getDomainCommonName()
	{
		return this.domainCommonName;
	}

	public void setDomainCommonName(String domainCommonName)
	{
		this.domainCommonName = domainCommonName;
	}

	public int getVisibility()
	{
		return this.visibility;
	}

	public void setVisibility(int visibility)
	{
		this.visibility = visibility;
	}

	public void setEmailAliases(List emailAlias)
	{
		this.emailAlias = emailAlias;
	}

	public void setGroupMemberships(Set groupMemberships)
	{
		this.groupMemberships = groupMemberships;
	}

	public void setDirectGroupMemberships(Set directGroupMemberships)
	{
		this.directGroupMemberships = directGroupMemberships;
	}

	public String getDescription()
	{
		return description;
	}

	public Date getTimestampCreated()
	{
		return this.timestampCreated;
	}

	public Date getTimestampUpdated()
	{
		return this.timestampUpdated;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public void setTimestampCreated(Date timestamp)
	{
		this.timestampCreated = timestamp;
	}

	public void setTimestampUpdated(Date timestamp)
	{
		this.timestampUpdated = timestamp;
	}

	private Date	timestampCreated;
	private Date	timestampUpdated;

	/**
	 * Starts the alias list and group set so that addEmailAlias and callers of getGroupMemberships
	 * find empty collections; direct groups and roles stay null until set.
	 */
	public PrincipalImpl()
	{
		this.clearEmailAlias();
		this.clearGroupMemberships();
	}

	/**
	 * Ordered list that keeps duplicates; setEmailAliases or clearEmailAlias replace it as a
	 * whole.
	 */
	private List		emailAlias;

	private Set			groupMemberships;

	private Set			directGroupMemberships;

	private Set			roleMembership;

	private boolean		isLocal;

	private boolean		isSystem;
	
	private boolean		locked;

	public List getEmailAlias()
	{
		return this.emailAlias;
	}

	public Set getGroupMemberships()
	{
		return this.groupMemberships;
	}

	public boolean isSystem()
	{
		return this.isSystem;
	}

	/**
	 * Replaces the list with a new one rather than emptying it, so a list handed out earlier by
	 * getEmailAlias keeps its contents.
	 */
	public void clearEmailAlias()
	{
		this.emailAlias = new ArrayList();
	}

	public void addEmailAlias(String alias)
	{
		// Null aliases are dropped. The list must be non-null, which the constructor ensures
		// unless setEmailAliases later passed null.
		if (alias != null)
			this.emailAlias.add(alias);
	}

	public void clearGroupMemberships()
	{
		// Replaces the set with a new one, leaving any previously returned set untouched.
		this.groupMemberships = new HashSet();
	}

	public boolean isLocal()
	{
		return this.isLocal;
	}

	public void setLocal(boolean b)
	{
		this.isLocal = b;
	}
	
	public boolean isLocked()
	{
		return this.locked;
	}

	public void setLocked(boolean b)
	{
		this.locked = b;
	}

	public java.util.Set getRoleMembership()
	{
		return this.roleMembership;
	}

	public void setRoleMembership(Set roleMembership)
	{
		this.roleMembership = roleMembership;
	}

	public Set getDirectGroupMemberships()
	{
		return this.directGroupMemberships;
	}

	public void setIsSystem(boolean isSystem)
	{
		this.isSystem = isSystem;
	}

	/**
	 * Copies every attribute from originalPrincipal into clone through setters. clone must be a
	 * PrincipalImpl, because the last seven setters exist only on this class and are reached by a
	 * cast.
	 */
	protected void populateFields(Principal originalPrincipal, Principal clone)
	{
		clone.setCanonicalName(originalPrincipal.getCanonicalName());
		clone.setCommonName(originalPrincipal.getCommonName());
		clone.setDescription(originalPrincipal.getDescription());
		clone.setDomainName(originalPrincipal.getDomainName());
		clone.setEmail(originalPrincipal.getEmail());
		clone.setOid(originalPrincipal.getOid());
		clone.setOrg(originalPrincipal.getOrg());
		clone.setIsSystem(originalPrincipal.isSystem());
		// The alias list, and below it the group, direct group and role sets, are passed on
		// exactly as the original's getters return them. For a PrincipalImpl original those
		// getters return the fields, so clone and original then share the same collections.
		clone.setEmailAliases(originalPrincipal.getEmailAlias());
		clone.setLocked(originalPrincipal.isLocked());
		clone.setStatus(originalPrincipal.getStatus());
		clone.setVisibility(originalPrincipal.getVisibility());
		clone.setPrincipalType(originalPrincipal.getPrincipalType());
		((PrincipalImpl) clone).setTimestampCreated(originalPrincipal.getTimestampCreated());
		((PrincipalImpl) clone).setDomainCommonName(originalPrincipal.getDomainCommonName());
		((PrincipalImpl) clone).setLocal(originalPrincipal.isLocal());
		((PrincipalImpl) clone).setTimestampUpdated(originalPrincipal.getTimestampUpdated());
		((PrincipalImpl) clone).setDirectGroupMemberships(originalPrincipal.getDirectGroupMemberships());
		((PrincipalImpl) clone).setGroupMemberships(originalPrincipal.getGroupMemberships());
		((PrincipalImpl) clone).setRoleMembership(originalPrincipal.getRoleMembership());
	}
}
