/*
 * Serializable value object for a role, identified by id for equality and hashing. A new role
 * starts immutable, create builds one with only the id set, and getClone copies every field of
 * another RoleImpl into a new instance.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.Role;

import java.io.Serializable;

public class RoleImpl implements Role, Serializable
{

	private static final long serialVersionUID = -5184031569220945725L;

private String id;

   private String name;

   private String oid;
   
   private String relApp;
   
   private String description;
   
   private boolean isMutable;
   
   public RoleImpl()
   {
	   // Roles stay immutable unless setMutableStatus(true) is called afterwards.
	   isMutable = false;
   }
   
   public String getId()
   {
      return id;
   }

   public String getName()
   {
      return name;
   }

   public String getOid()
   {
      return oid;
   }

   public void setId(String id)
   {
      this.id = id;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public void setOid(String oid)
   {
      this.oid = oid;
   }

   public String getRelAppName()
   {
      return relApp;
   }

   /**
    * The value is stored in relApp, which getRelAppName returns.
    */
   public void setRelAppName(String reliantApp)
   {
      this.relApp = reliantApp;
   }

   public void setMutableStatus(boolean isMutable)
   {
      this.isMutable = isMutable;
   }
  
   public boolean isMutable()
   {
      return isMutable;
   }
   
   public String getDescription()
   {
      return description;
   }
   
   public void setDescription(String desc)
   {
      this.description = desc;
   }
   
   public static RoleImpl create(String id)
   {
      RoleImpl r = new RoleImpl();
      r.setId(id);
      return r;
   }

   public boolean equals(Object other)
   {
      if (other == null)
         {
            return false;
         }

         if (!(other instanceof RoleImpl))
         {
            return false;
         }
         
         RoleImpl otherRoleImpl = (RoleImpl)other;
         
         // Oid, name, description and the other fields take no part, which keeps equals consistent
         // with hashCode.
         return id.equals(otherRoleImpl.id);
   }

   public int hashCode()
   {
      return id.hashCode();
   }

   /**
    * Ignores this instance and copies from originalValue, which must be a RoleImpl or the casts
    * throw ClassCastException. Fields are assigned directly, so the String references are shared
    * with the original.
    */
   public Role getClone(Role originalValue)
   {
      RoleImpl clonedRole = new RoleImpl();
      clonedRole.setId(((RoleImpl)originalValue).id);
      clonedRole.setOid(((RoleImpl)originalValue).oid);
      clonedRole.setDescription(((RoleImpl)originalValue).description);
      clonedRole.setMutableStatus(((RoleImpl)originalValue).isMutable);
      clonedRole.setName(((RoleImpl)originalValue).name);
      clonedRole.setRelAppName(((RoleImpl)originalValue).relApp);
      
      return clonedRole;
   }

}
