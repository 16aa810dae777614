/*
 * Holds the identifying and display attributes of a user or group, without memberships, timestamps
 * or aliases, as a lighter serializable counterpart of PrincipalImpl. equals and hashCode follow
 * the same rule as PrincipalImpl: exact canonical name plus case-insensitive domain name. A
 * reference and the full principal it names therefore compare equal in either direction and hash
 * alike.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalReference;

import java.io.Serializable;

public class PrincipalReferenceImpl
	implements PrincipalReference, Serializable
{
	private static final long	serialVersionUID	= -5372427100360717752L;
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
	 * Starts at 2, as in PrincipalImpl.
	 */
	private int					visibility			= 2;
	private boolean				isSystem;

	public String toString()
	{
		// Same format as PrincipalImpl.toString, so both types print identically.
		return "canonicalName:" + canonicalName + "__" + "domain:" + domainName + "__" + "type:" + principalType;
	}

	public boolean equals(Object o)
	{
		// Anything that is neither a PrincipalReference nor a Principal, including null, is
		// unequal.
		if ((!(o instanceof PrincipalReference)) && (!(o instanceof Principal)))
		{
			return false;
		}

		if (o instanceof Principal)
		{
			// Example: u1 in Dom1 equals a Principal u1 in dom1, since only the domain names are
			// lowercased before comparing.
			if (canonicalName.equals(((Principal) o).getCanonicalName())
					&& domainName.toLowerCase().equals(((Principal) o).getDomainName().toLowerCase()))
			{
				return true;
			}
		}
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
		// Concatenates the canonical name with the lowercased domain, matching
		// PrincipalImpl.hashCode, so equal objects of the two types land in the same hash bucket.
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

	public boolean isSystem()
	{
		return this.isSystem;
	}
	
	public void setIsSystem(boolean isSystem)
	{
		this.isSystem = isSystem;
	}
}
