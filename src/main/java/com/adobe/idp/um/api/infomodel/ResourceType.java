/*
 * Describes a resource type by id, oid, name, description, a flag marking it as a system type, and
 * a reference group id; every property except the id also has a setter.
 */
package com.adobe.idp.um.api.infomodel;

public interface ResourceType
{
	public abstract String getId();

	public abstract String getOid();

	public abstract void setOid(String oid);

	public abstract void setResTypeName(String resTypeName);

	public abstract String getResTypeName();

	public abstract void setIsSystemResourceType(boolean isSystemResourceType);

	public abstract boolean getIsSystemResourceType();

	public abstract String getResdescription();

	public abstract void setResdescription(String resourceDescription);
    
    public abstract void setRefDefGroupId(String groupId);
    
    public abstract String getRefDefGroupId();
}
