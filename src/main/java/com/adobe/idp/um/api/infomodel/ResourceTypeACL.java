/*
 * For one resource type id, holds the default principals and the default permissions as string
 * arrays, each with a getter and setter.
 */
package com.adobe.idp.um.api.infomodel;

public interface ResourceTypeACL
{
	public abstract String getResTypeId();

	public abstract void setResTypeId(String resTypeId);

	public abstract String[] getDefaultPrincipals();

	public abstract void setDefaultPrincipals(String defaultPrincipals[]);

	public abstract String[] getDefaultPerms();

	public abstract void setDefaultPerms(String defaultPerms[]);
}
