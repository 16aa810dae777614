package com.adobe.idp.um.api.infomodel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Generic search filter to be used by all the other search
 * filters. provides basic matching algorithms which makes
 * the code implementing the search filters very text book.
 * 
 * This is a factoring of some of the generic functionalities
 * 
 */
public abstract class GenericSearchFilter implements Serializable {
    private static final long serialVersionUID = -3343835841535867444L;

    private Object sortField;

    private boolean sortAscending;

    private int resultsMax;

    private int resultsOffset;

    /* <Object key, Object value> */
    private Map sPair;

    /* <Object key, Integer value> */
    private Map sType;

    protected static final int SEARCHTYPE_LIKE = 8;

    protected static final int SEARCHTYPE_EQUALS = 1;

    protected static final int SEARCHTYPE_GREATER_EQUALS = 6;

    protected static final int SEARCHTYPE_LESS_EQUALS = 5;

    protected static final int SEARCHTYPE_GREATER = 4;

    protected static final int SEARCHTYPE_LESS = 3;

    public GenericSearchFilter() {
        this.sPair = new HashMap();
        this.sType = new HashMap();

        this.resultsMax = 10;
        this.resultsOffset = 0;
    }

    /**
     * @return Returns the resultsMax.
     */
    public int getResultsMax() {
        return resultsMax;
    }

    /**
     * @return Returns the resultsOffset.
     */
    public int getResultsOffset() {
        return resultsOffset;
    }

    /**
     * @param resultsMax
     *            The resultsMax to set.
     */
    public void setResultsMax(int resultsMax) {
        this.resultsMax = resultsMax;
    }

    /**
     * @param resultsOffset
     *            The resultsOffset to set.
     */
    public void setResultsOffset(int resultsOffset) {
        this.resultsOffset = resultsOffset;
    }

    /**
     * @param sortField
     *            The sortField to set.
     */
    public void setSort(Object sortField, boolean sortAscending) {
        this.sortField = sortField;
        this.sortAscending = sortAscending;
    }

    public boolean isSortAscending() {
        return sortAscending;
    }

    /**
     * @param sortField
     *            The sortField to set.
     */
    public void setSortField(Object sortField) {
        this.sortField = sortField;
    }

    /**
     * @param sortAscending
     *            The sortAscending to set.
     */
    public void setSortAscending(boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    /**
     * @return Returns the sortField.
     */
    public Object getSortField() {
        return sortField;
    }

    /**
     * Helper function to trunkate the begging likes in search string
     * 
     * @param s
     * @return
     */
    protected static String undoLikeSearchString(String s) {
        String ret = null;
        if (s.length() > 2) {
            ret = s.substring(1, s.length() - 1);
        }

        return ret;

    }

    /**
     * Helper function to covert a search string to a SQL like string.
     * 
     * @param s
     * @return
     */
    protected static String getLikeSearchString(String s) {
        return (s != null) ? "%" + s + "%" : s;
    }

    protected void addSearch(Object searchKey, Object searchVal, int searchType) {
        if (searchVal != null) {
            sPair.put(searchKey, searchVal);
            sType.put(searchKey, new Integer(searchType));
        }
    }

    protected void removeSearch(Object searchKey) {
        sPair.remove(searchKey);
        sType.remove(searchKey);
    }	

    /**
     * Determines if a search criterion exists and not null
     * 
     * @param searchKey
     * @return
     */
    public boolean isSearch(Object searchKey) {
        return (sPair.containsKey(searchKey) && sType.containsKey(searchKey));
    }

    /**
     * Returns the search value if one exists for the searchKey
     * 
     * @param searchKey
     * @return
     */
    public Object getSearchVal(Object searchKey) {
        return sPair.get(searchKey);
    }

    /**
     * Information about the type of the search to build the query.
     * 
     * @param searchKey
     * @return
     */
    public int getSearchType(Object searchKey) {

        Integer st = (Integer) sType.get(searchKey);
        return st.intValue();

    }

    /**
     * Iterator over the seatchable keys
     * 
     * @return
     */
    public Iterator getSearches() {
        // get the set's iterator
        return sPair.keySet().iterator();
    }
}
