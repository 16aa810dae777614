/*
 * Contract for a permission record: its store id, name, owning resource type id, description and a
 * default flag, set through setDefaultStatus and read through isDefault.
 */
package com.adobe.idp.um.api.infomodel;

public interface Permission    
{
    String getOid();
    
    void setOid(String oid);
    
    String getName();
    
    void setName(String name);
    
    String getResourceTypeId();
    
    void setResourceTypeId(String resourceTypeId);
    
    String getDesc();
    
    void setDesc(String desc);

    boolean isDefault();

    void setDefaultStatus(boolean b);
}
