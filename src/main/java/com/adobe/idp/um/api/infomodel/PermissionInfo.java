/*
 * Serializable result pairing a permission with two flags: whether the subject holds it, and
 * whether that comes by inheritance. Both flags start false and the permission starts null until
 * set.
 */
package com.adobe.idp.um.api.infomodel;

import java.io.Serializable;

public class PermissionInfo implements Serializable 
{
    private static final long serialVersionUID = 3943622208120398770L;

    private Permission permission = null;

    private boolean isInherited = false;

    private boolean hasPermission = false;

    public PermissionInfo()
    {

    }
    
    public void setPermission(Permission permission)
    {
        this.permission = permission;
    }


    public void setIsInherited(boolean isInherited)
    {
        this.isInherited = isInherited;
    }

    public void setHasPermission(boolean hasPermission)
    {
        this.hasPermission = hasPermission;
    }

    public Permission getPermission()
    {
        return this.permission;
    }

    public boolean isInherited()
    {
        return this.isInherited;
    }

    /**
     * Returns the same field as hasPermission, in the getter form that bean naming gives a
     * property named hasPermission.
     */
    public boolean isHasPermission()
    {
        return hasPermission;
    }
    
    public boolean hasPermission() {
            return this.hasPermission;
    }
}
