/*
 * Search filter for permissions, keyed on permission name and resource type id; the same key
 * strings serve as sort fields, and results sort by resource type id ascending by default. Name
 * search is either a substring match or an exact match on one shared key, so the later setter call
 * replaces the earlier one.
 */
package com.adobe.idp.um.api.infomodel;

import java.io.Serializable;

public class PermissionSearchFilter extends GenericSearchFilter implements Serializable 
{
    private static final long serialVersionUID = -7929531145315782392L;
    
    public final static String SEARCH_PERM_NAME = "PrmEntity.fsPermissionName";
    
    public final static String SEARCH_RES_TYPE_ID = "PrmEntity.fsRefResTypeId";
    
    public final static Object SORT_PermissionName = SEARCH_PERM_NAME;
    
    public final static Object SORT_PermissionOverResType = SEARCH_RES_TYPE_ID;
    
    public PermissionSearchFilter() 
    {
        this.setSort(SORT_PermissionOverResType, true);        
    }

    /**
     * @param permName
     */
    public void setPermissionName(String permName)
    {
        // Wraps the name in % signs for an SQL-style LIKE match, so "read" becomes "%read%"; a
        // null name adds no criterion, because addSearch ignores null values.
        super.addSearch(SEARCH_PERM_NAME, getLikeSearchString(permName), SEARCHTYPE_LIKE);
    }
    

	public void setSpecificPermissionName(String permName)
	{
		super.addSearch(SEARCH_PERM_NAME, permName, SEARCHTYPE_EQUALS);
	}


    public String getPermissionName()
    {
        String ret = (String) super.getSearchVal(SEARCH_PERM_NAME);
        if (ret != null) {
            // Strips one character from each end, so "%read%" gives back "read"; a stored value of
            // two characters or fewer gives null.
            ret = undoLikeSearchString(ret);
        }
        return ret;

    }
    
	public String getSpecificPermissionName()
	{
		// Returns the stored value unchanged, including any % wrapping added by setPermissionName.
		return (String) super.getSearchVal(SEARCH_PERM_NAME);
	}


    
    /**
     * @param resTypeId
     */
    public void setSpecificResTypeId(String resTypeId)
    {
        super.addSearch(SEARCH_RES_TYPE_ID, resTypeId, SEARCHTYPE_EQUALS);
    }

    public String getResTypeID()
    {
        return (String) super.getSearchVal(SEARCH_RES_TYPE_ID);

    }
    
}
