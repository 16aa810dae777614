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
	public static final Object SORT_ResourceTypeName = RES_TYPE_NAME;

	public ResourceTypeSearchFilter()
	{
		// Every new filter starts sorted on the resource type name with sort flag true.
		setSort(SORT_ResourceTypeName, true);
	}

	public void setResourceTypeName(String rn)
	{
		super.addSearch(RES_TYPE_NAME, getLikeSearchString(rn), SEARCHTYPE_LIKE);
	}

	public void setSpecificResourceTypeName(String resourceTypeName)
	{
		super.addSearch(RES_TYPE_NAME, resourceTypeName, SEARCHTYPE_EQUALS);
	}

	public String getResourceTypeName()
	{
		String ret = (String)super.getSearchVal(RES_TYPE_NAME);
		if(ret != null && getSearchType(RES_TYPE_NAME) == SEARCHTYPE_LIKE)
			ret = undoLikeSearchString(ret);
		return ret;
	}
}
