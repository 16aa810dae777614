/*
 * Describes a role by id, oid, name, description and reliant application name. Mutability is
 * written with setMutableStatus and read with isMutable, while the id and oid have no setters.
 */
package com.adobe.idp.um.api.infomodel;

public interface Role
{

    public abstract String getId();

    public abstract String getName();

    public abstract String getOid();

    public abstract void setName(String s);

    public abstract String getRelAppName();
    
    public abstract void setRelAppName(String s);

    public abstract void setMutableStatus(boolean flag);

    public abstract boolean isMutable();

    public abstract String getDescription();

    public abstract void setDescription(String desc);
}
