/*
 * Holds one domain's attributes as a plain serializable bean behind the Domain interface. Callers
 * fill it through setters and read it through getters, with no checks between fields.
 * Deserialization goes through readObject, which repairs a subtype the stream left unset.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.Domain;
import com.adobe.livecycle.SinceLC;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class DomainImpl
implements Domain, Serializable
{

	private static final long serialVersionUID = -4294754795925426022L;
	
	
	private boolean isLocal;
	private String	oid;
	private String	domainCommonName;
	private String	domainName;
	private String status;
	private String	syncState;
	/**
	 * New objects start at 2. Field initializers like this one and those below do not run during
	 * deserialization, so a stream without the field leaves it 0 or false.
	 */
	private int visibility = 2;
	private boolean accountLocking = true;
	/**
	 * Starts at 1; readObject restores the same value when the stream leaves it 0.
	 */
	private int domainSubtype = 1;	
	
	
	public String getDomainCommonName()
	{
		return domainCommonName;
	}
	public String getDomainName()
	{
		return domainName;
	}
	
	
	public boolean isLocal()
	{
		return isLocal;
	}
	public String getOid()
	{
		return oid;
	}
		
	public String getStatus()
	{
		return status;
	}
	public String getSyncState()
	{
		return syncState;
	}
	public void setDomainCommonName(String commonName)
	{
		this.domainCommonName = commonName;
	}

	public void setDomainName(String domainName)
	{
		this.domainName = domainName;
	}

	
	public void setLocal(boolean isLocal)
	{
		this.isLocal = isLocal;
	}

	public void setOid(String oid)
	{
		this.oid = oid;
	}

	
	public void setStatus(String status)
	{
		this.status = status;
	}

	public void setSyncState(String syncState)
	{
		this.syncState = syncState;
	}
	public int getVisibility()
	{
		return this.visibility;
	}
	public void setVisibility(int visibility)
	{
		this.visibility = visibility; 
	}
	public boolean isAccountLockingEnabled()
	{
		return this.accountLocking;		
	}
	
	public void setAccountLocking(boolean accountLocking)
	{
		this.accountLocking = accountLocking;
	}
	public @SinceLC("8.2.1")
	int getDomainSubtype()
	{
		return  this.domainSubtype;
	}
	public void setDomainSubtype(int domainSubtype)
	{
		this.domainSubtype = domainSubtype;
	}

	//handle default value for existing domains
	  private void readObject(ObjectInputStream in)
	    throws IOException, ClassNotFoundException
	  {
		  // Fills the fields from the stream first, so the subtype check below sees the stored
		  // value.
		  in.defaultReadObject();
		  // A zero subtype, as left when the stream has no value for it, becomes 1 whether or not
		  // the domain is local; visibility and accountLocking get no such repair.
		  if(this.getDomainSubtype() == 0)
		  {
			  if(this.isLocal)
			  {
				  this.setDomainSubtype(1);
			  }
			  else
			  {
				  this.setDomainSubtype(1);
			  }
		  }

	  }
	
}
