/*
 * Lightweight reference to a principal, with its identifying and display fields and the same
 * status and principal-type constant values as Principal, but without memberships, email aliases
 * or timestamps.
 */
package com.adobe.idp.um.api.infomodel;

public interface PrincipalReference {

    public final static String STATUS_CURRENT = "CURRENT";
    public final static String STATUS_OBSOLETE = "OBSOLETE";
    
    /**
     * UMBaseLibrary.createPrincipalReference passes the principal type through unchanged, so
     * unlike a user built there, a reference can carry SYSTEM.
     */
    public final static String PRINCIPALTYPE_GROUP = "GROUP";
    public final static String PRINCIPALTYPE_SERVICE = "SERVICE";
    public final static String PRINCIPALTYPE_SPECIAL = "SPECIAL";
    public final static String PRINCIPALTYPE_SYSTEM = "SYSTEM";
    public final static String PRINCIPALTYPE_USER = "USER";

    
    public String getCanonicalName();

    public String getCommonName();

    public String getDomainName();

    public String getDomainCommonName();

    public String getOid();

    public String getPrincipalType();

    public String getStatus();

    public String getEmail();

    public String getOrg();
    
    /**
     * Visibility and the system flag can only be read here; unlike Principal, this interface
     * declares no setter for either.
     */
    public int getVisibility();

    public void setCommonName(String commonName);

    public void setStatus(String status);

    public void setDomainName(String domainName);

    public void setCanonicalName(String canonicalName);

    public void setOid(String oid);

    public void setPrincipalType(String principalType);

    public void setEmail(String email);

    public void setOrg(String org);

    public boolean isSystem();

}
