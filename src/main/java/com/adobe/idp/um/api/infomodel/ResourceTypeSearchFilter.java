/*
 * Filters resource types by name, either as a like-search fragment (code 8) or as an exact value
 * (code 1), both under the same entity field key. The getter converts the stored value back from
 * like-search form.
 */
package com.adobe.idp.um.api.infomodel;

import java.io.Serializable;

public class ResourceTypeSearchFilter extends GenericSearchFilter
	implements Serializable
{
	private static final long serialVersionUID = 7252183723825696L;
	public static final String RES_TYPE_NAME = "ResTypeEntity.fsResTypeName";
	public static final Object SORT_ResourceTypeName;

	public ResourceTypeSearchFilter()
	{
		// Every new filter starts sorted on the resource type name with sort flag true.
		setSort(SORT_ResourceTypeName, true);
	}

	public void setResourceTypeName(String rn)
	{
		super.addSearch("ResTypeEntity.fsResTypeName", getLikeSearchString(rn), 8);
	}

	/**
	 * The parameter is named as an id, but it is stored as an exact match on the type name field.
	 */
	public void setSpecificResourceTypeName(String ResourceTypeId)
	{
		super.addSearch("ResTypeEntity.fsResTypeName", ResourceTypeId, 1);
	}

	public String getResourceTypeName()
	{
		String ret = (String)super.getSearchVal("ResTypeEntity.fsResTypeName");
		if(ret != null && getSearchType("ResTypeEntity.fsResTypeName") == SEARCHTYPE_LIKE)
			ret = undoLikeSearchString(ret);
		return ret;
	}

	static 
	{
		SORT_ResourceTypeName = "ResTypeEntity.fsResTypeName";
	}
}
