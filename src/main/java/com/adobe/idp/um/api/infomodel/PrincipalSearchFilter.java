/*
 * Builds a principal search as a set of keyed criteria, stored with GenericSearchFilter's
 * addSearch (each paired with an operator code) and read back with getSearchVal. Email, user id
 * and common name go through UMUtil.parseWildCardCharacters and getLikeSearchString and are stored
 * under code 8, and their getters run undoLikeSearchString to give back plain text. Exact fields
 * go in under code 1. The three domain restrictions (name, id, oid set) exclude one another, since
 * setting any of them removes the other two. Two values sit outside the criteria: the
 * obtainCompletePrincipal flag and the domainOids mirror.
 */
package com.adobe.idp.um.api.infomodel;

import com.adobe.idp.um.api.UMUtil;

import java.io.Serializable;
import java.util.Set;

public class PrincipalSearchFilter extends GenericSearchFilter implements Serializable
{
    private static final long serialVersionUID = -9034365341170661126L;
    /**
     * Set to true by the constructor and read only through obtainCompletePrincipal(); it is never
     * added as a search criterion.
     */
    protected boolean obtainCompletePrincipal;
    /**
     * Reference to the set last passed to setDomainOids, kept so getDomainOids can return it;
     * reset to null whenever a domain name or id is chosen instead.
     */
    protected Set domainOids;
    public static final String SEARCH_principalOid = "PRINCIPAL_OID";
    public static final String SEARCH_principalType = "PRINCIPAL_TYPE";
    public static final String SEARCH_email = "EMAIL";
    public static final String SEARCH_userid = "USER_ID";
    public static final String SEARCH_visibility = "VISIBILITY";
    public static final String SEARCH_commonName = "COMMON_NAME";
    public static final String SEARCH_isLocal = "IS_LOCAL";
    public static final String SEARCH_domainName = "DOMAIN_NAME";
    public static final String SEARCH_domainId = "DOMAIN_ID";
    public static final String SEARCH_canonicalName = "CANONICAL_NAME";
    public static final String SEARCH_principal_status = "PRINCIPAL_STATUS";
    public static final String SEARCH_domain_status = "DOMAIN_STATUS";
    public static final String SEARCH_domain_oids = "DOMAIN_OIDS";
    public static final String STATUS_CURRENT = "CURRENT";
    /**
     * Each sort key is a plain string equal to its own field name, typed as Object.
     */
    public static final Object SORT_CommonName = "SORT_CommonName";
    public static final Object SORT_Email = "SORT_Email";
    public static final Object SORT_Organization = "SORT_Organization";

    public PrincipalSearchFilter()
    {
        obtainCompletePrincipal = true;
        domainOids = null;
        // Every new filter starts with a visibility criterion of VISIBILITY_SEARCHES under operator
        // code 6; call setVisibility to set another level.
        setVisibility(Principal.VISIBILITY_SEARCHES);
    }

    public void setEmail(String e)
    {
        // Wildcards are converted first and the result is then wrapped into like-search form,
        // which is why getEmail has to undo that wrapping.
        e = UMUtil.parseWildCardCharacters(e);
        super.addSearch(SEARCH_email, getLikeSearchString(e), SEARCHTYPE_LIKE);
    }

    public void setPrincipalOid(String principalOid)
    {
        super.addSearch(SEARCH_principalOid, principalOid, SEARCHTYPE_EQUALS);
    }

    public String getPrincipalOid()
    {
        return (String)super.getSearchVal(SEARCH_principalOid);
    }

    public String getEmail()
    {
        String ret = (String)super.getSearchVal(SEARCH_email);
        if(ret != null)
            ret = undoLikeSearchString(ret);
        return ret;
    }

    public void setPrincipalType(String principalType)
    {
        super.addSearch(SEARCH_principalType, principalType, SEARCHTYPE_EQUALS);
    }

    public String getPrincipalType()
    {
        return (String)super.getSearchVal(SEARCH_principalType);
    }

    /**
     * Same body as setUserId: the id is lower-cased before wrapping, so the criterion always holds
     * the lower-case form.
     */
    public void setUserid(String userId)
    {
        userId = UMUtil.parseWildCardCharacters(userId);
        super.addSearch(SEARCH_userid, getLikeSearchString(userId.toLowerCase()), SEARCHTYPE_LIKE);
    }

    public void setUserId(String userId)
    {
        userId = UMUtil.parseWildCardCharacters(userId);
        super.addSearch(SEARCH_userid, getLikeSearchString(userId.toLowerCase()), SEARCHTYPE_LIKE);
    }

    /**
     * Stores the lower-cased id unwrapped under code 1, under the same USER_ID key that setUserId
     * uses.
     */
    public void setUserIdAbsolute(String userId)
    {
        userId = UMUtil.parseWildCardCharacters(userId);
        super.addSearch(SEARCH_userid, userId.toLowerCase(), SEARCHTYPE_EQUALS);
    }

    public String getUserId()
    {
        // Undoes the like-search form of setUserId; the plain id of setUserIdAbsolute comes back
        // as stored.
        String userId = (String)super.getSearchVal(SEARCH_userid);
        if(userId != null && getSearchType(SEARCH_userid) == SEARCHTYPE_LIKE)
            userId = undoLikeSearchString(userId);
        return userId;
    }

    public void setCommonName(String cn)
    {
        cn = UMUtil.parseWildCardCharacters(cn);
        super.addSearch(SEARCH_commonName, getLikeSearchString(cn), SEARCHTYPE_LIKE);
    }

    public String getCommonName()
    {
        String ret = (String)super.getSearchVal(SEARCH_commonName);
        if(ret != null)
            ret = undoLikeSearchString(ret);
        return ret;
    }

    public void setIsLocal(boolean restrictIsLocal)
    {
        // Stored as a Boolean so that isLocal() can return null when no locality criterion was
        // set.
        Boolean bl = restrictIsLocal ? Boolean.TRUE : Boolean.FALSE;
        super.addSearch(SEARCH_isLocal, bl, SEARCHTYPE_EQUALS);
    }

    public Boolean isLocal()
    {
        return (Boolean)super.getSearchVal(SEARCH_isLocal);
    }

    public void setSpecificDomainName(String domainName)
    {
        domainName = UMUtil.parseWildCardCharacters(domainName);
        // Dropping the id and oid-set criteria and nulling domainOids first leaves the name as the
        // only one of the three domain criteria.
        removeSearch(SEARCH_domainId);
        removeSearch(SEARCH_domain_oids);
        domainOids = null;
        super.addSearch(SEARCH_domainName, domainName, SEARCHTYPE_EQUALS);
    }

    public void setSpecificDomain(String domainOid)
    {
        // Same exclusion as setSpecificDomainName: name and oid-set criteria go and domainOids is
        // nulled before the id is added.
        removeSearch(SEARCH_domainName);
        removeSearch(SEARCH_domain_oids);
        domainOids = null;
        super.addSearch(SEARCH_domainId, domainOid, SEARCHTYPE_EQUALS);
    }

    public String getSpecificDomain()
    {
        return (String)super.getSearchVal(SEARCH_domainId);
    }

    public void setCanonicalName(String canonicalName)
    {
        canonicalName = UMUtil.parseWildCardCharacters(canonicalName);
        super.addSearch(SEARCH_canonicalName, canonicalName, SEARCHTYPE_EQUALS);
    }

    public String getCanonicalName()
    {
        return (String)super.getSearchVal(SEARCH_canonicalName);
    }

    public void setVisibility(int visibility)
    {
        Integer visibilityLevel = new Integer(visibility);
        // Boxed because criteria values are Objects; unlike the other fields, visibility uses
        // operator code 6.
        super.addSearch(SEARCH_visibility, visibilityLevel, SEARCHTYPE_GREATER_EQUALS);
    }

    public void setRetrieveOnlyActive()
    {
        // Requires the CURRENT status on both the domain and the principal at once.
        super.addSearch(SEARCH_domain_status, STATUS_CURRENT, SEARCHTYPE_EQUALS);
        super.addSearch(SEARCH_principal_status, STATUS_CURRENT, SEARCHTYPE_EQUALS);
    }

    public void setRetrieveOnlyActive(boolean retrieveActive)
    {
        // Passing false does nothing and leaves in place any status criteria added earlier.
        if(retrieveActive)
            setRetrieveOnlyActive();
    }

    public boolean obtainCompletePrincipal()
    {
        return obtainCompletePrincipal;
    }

    public void setObtainCompletePrincipal(boolean obtainCompletePrincipal)
    {
        this.obtainCompletePrincipal = obtainCompletePrincipal;
    }

    public void setDomainOids(Set domainOids)
    {
        // Removes the id and name criteria, stores the set itself as the DOMAIN_OIDS value, and
        // keeps the reference for getDomainOids.
        removeSearch(SEARCH_domainId);
        removeSearch(SEARCH_domainName);
        super.addSearch(SEARCH_domain_oids, domainOids, SEARCHTYPE_EQUALS);
        this.domainOids = domainOids;
    }

    public Set getDomainOids()
    {
        return domainOids;
    }
}
