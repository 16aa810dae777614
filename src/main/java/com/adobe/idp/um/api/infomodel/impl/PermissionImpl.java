/*
 * Represents one permission by name, resource type id, description and a default flag, with a
 * create factory that sets only the name. equals and hashCode let instances be matched in
 * hash-based collections by those values.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.Permission;

import java.io.Serializable;

public class PermissionImpl
	implements Permission, Serializable
{

	private static final long	serialVersionUID	= -3128564244315958398L;
	private String				name;
	private String				oid;
	private String				resTypeId;
	private String				desc;
	private boolean				isDefault			= false;

	public String getName()
	{
		return name;
	}

	public String getOid()
	{
		return oid;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setOid(String oid)
	{
		this.oid = oid;
	}

	public void setResourceTypeId(String resTypeId)
	{
		this.resTypeId = resTypeId;
	}

	public String getResourceTypeId()
	{
		return this.resTypeId;
	}

	public String getDesc()
	{
		return desc;
	}

	public void setDesc(String desc)
	{
		this.desc = desc;
	}

	public boolean isDefault()
	{
		return isDefault;
	}

	public void setDefaultStatus(boolean isDefault)
	{
		this.isDefault = isDefault;
	}

	/**
	 * Returns a permission with only the name set; oid, resource type and description stay null
	 * and the default flag is false.
	 */
	public static PermissionImpl create(String name)
	{
		PermissionImpl r = new PermissionImpl();
		r.setName(name);
		return r;
	}

	public boolean equals(Object other)
	{
		if(other==null)
			return false;

		if(! (other instanceof PermissionImpl) )
			return false;

		PermissionImpl otherPermImpl=(PermissionImpl) other;
		// Two permissions are equal when name, resource type id and default flag all match; oid
		// and description are ignored, so copies with different oids compare equal.
		return (name.equals(otherPermImpl.name) && java.util.Objects.equals(resTypeId, otherPermImpl.resTypeId) && isDefault()==otherPermImpl.isDefault());
	}

	public int hashCode()
	{
		// Uses only the name, which equals always compares, so equal permissions always share a
		// hash code; permissions differing only in resource type collide.
		return name.hashCode();
	}
}
