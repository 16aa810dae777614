/*
 * Contract for a domain: name and common name, store id, status, sync state, visibility, local and
 * account-locking flags, with status constants and a comparator that orders domains by name.
 */
package com.adobe.idp.um.api.infomodel;

import com.adobe.livecycle.SinceLC;

import java.util.Comparator;

public interface Domain 
{
	final static String STATUS_CURRENT = "CURRENT";
	final static String STATUS_PRE_OBSOLETE = "PRE_OBSOLETE";
	final static String STATUS_OBSOLETE = "OBSOLETE";
	
	
	public String getDomainCommonName();	
	public String getDomainName();
	public boolean isLocal();
	public String getOid();
	public boolean isAccountLockingEnabled();

	int getVisibility();

	void setVisibility(int visibility);

	void setAccountLocking(boolean b);
	
	public String getStatus();
	
	public String getSyncState();

	public void setDomainCommonName(String commonName);
	
	@SinceLC("8.2.1")
	public int getDomainSubtype();
	
	/**
	 * Orders domains by getDomainName using String.compareTo, which is case-sensitive; both
	 * arguments are cast to Domain, so any other type throws ClassCastException.
	 */
	class DomainNameComprator implements Comparator
	{

	    public int compare(Object o1, Object o2)
	    {
        	Domain d1 = (Domain) o1;
        	Domain d2 = (Domain) o2;
        	return d1.getDomainName().compareTo(d2.getDomainName());	    
        }
		
	}

}
