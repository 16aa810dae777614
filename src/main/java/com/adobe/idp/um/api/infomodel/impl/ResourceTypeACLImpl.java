/*
 * Serializable bean that holds a resource type id together with its default permission names and
 * default principal names, kept as string arrays.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.ResourceTypeACL;

import java.io.Serializable;

public class ResourceTypeACLImpl
	implements ResourceTypeACL, Serializable
{

	private static final long	serialVersionUID	= 3573280132215988656L;
	private String				resTypeId;
	private String[]			defPermList;
	private String[]			defPrincipalList;

	public String[] getDefaultPrincipals()
	{
		return defPrincipalList;
	}

	/**
	 * Stores the caller's array itself, and getDefaultPrincipals hands out that same array, so
	 * later changes on either side show through; setDefaultPerms behaves the same way.
	 */
	public void setDefaultPrincipals(String[] plist)
	{
		this.defPrincipalList = plist;
	}

	public String[] getDefaultPerms()
	{
		return defPermList;
	}

	public void setDefaultPerms(String[] plist)
	{
		this.defPermList = plist;
	}

	public String getResTypeId()
	{
		return resTypeId;
	}

	public void setResTypeId(String resTypeID)
	{
		this.resTypeId = resTypeID;
	}

	/**
	 * Returns an instance whose id and both lists are null until the setters run.
	 */
	public static ResourceTypeACLImpl create()
	{
		return new ResourceTypeACLImpl();
	}

}
