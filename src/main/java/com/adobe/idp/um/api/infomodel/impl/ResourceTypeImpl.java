/*
 * Holds one resource type as a serializable value object whose identity is its id. The setters for
 * id and resTypeName fill each other in while the other is still null, so whichever is set first
 * seeds both. create sets both to the same value, and equality and hash code use only id.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.ResourceType;

import java.io.Serializable;

public class ResourceTypeImpl implements ResourceType, Serializable
{
	private static final long serialVersionUID = 4911698945185301387L;

private String id;

   private String oid;

   private String resTypeName;

   private boolean isSystemResourceType = false;

   private String resDescription;

   private String refDefGroupId;

   public String getId()
   {
      return id;
   }

   public String getOid()
   {
      return oid;
   }

   public void setId(String id)
   {
      this.id = id;
      // Only seeds the name when none is set yet, so an earlier setResTypeName wins:
      // setResTypeName("A") then setId("B") leaves id B and name A.
      if (resTypeName == null)
      {
         this.resTypeName = id;
      }
   }

   public void setOid(String oid)
   {
      this.oid = oid;
   }

   public void setResTypeName(String resTypeName)
   {
      this.resTypeName = resTypeName;
      // Mirrors setId: setId("X") then setResTypeName("Y") leaves id X and name Y, because id is
      // already non-null.
      if (id == null)
      {
         this.id = resTypeName;
      }
   }

   public String getResTypeName()
   {
      return resTypeName;
   }

   public void setIsSystemResourceType(boolean isSystemResourceType)
   {
      this.isSystemResourceType = isSystemResourceType;
   }

   public boolean getIsSystemResourceType()
   {
      return this.isSystemResourceType;
   }

   public String getResdescription()
   {
      return resDescription;
   }

   public void setResdescription(String resDescription)
   {
      this.resDescription = resDescription;
   }

   public void setRefDefGroupId(String refDefGroupId)
   {
      this.refDefGroupId = refDefGroupId;
   }

   public String getRefDefGroupId()
   {
      return refDefGroupId;
   }

   public static ResourceTypeImpl create(String id)
   {
      ResourceTypeImpl r = new ResourceTypeImpl();
      r.setId(id);
      r.setResTypeName(id);
      return r;
   }

   @Override
   public boolean equals(Object other)
   {
      if (other == null)
      {
         return false;
      }

      if (!(other instanceof ResourceTypeImpl))
      {
         return false;
      }
      
      ResourceTypeImpl otherResourceTypeImpl = (ResourceTypeImpl)other;
      
      // Only id is compared, matching hashCode, so two instances with the same id but different
      // names or oids are equal.
      return id.equals(otherResourceTypeImpl.id);
   }

   @Override
   public int hashCode()
   {
      return id.hashCode();
   }
}
