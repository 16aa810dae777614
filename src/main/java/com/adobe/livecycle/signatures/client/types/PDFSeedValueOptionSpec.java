/*
 * Carries the seed-value options for a PDF signature as plain properties, most stored exactly as
 * passed in. Two pairs are linked one way only: setFilter also writes filterEx from the enum's
 * toString, and setSubFilter rebuilds subFilterEx from each element's toString, but setFilterEx
 * and setSubFilterEx change only their own strings. Whichever setter runs last decides what the
 * string form holds. Arrays are kept by reference, not copied.
 */
package com.adobe.livecycle.signatures.client.types;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.signatures.pki.client.types.common.HashAlgorithm;

import java.io.Serializable;

public class PDFSeedValueOptionSpec implements Serializable
{
    private static final long serialVersionUID = -3920827908241085518L;
    
    private CertificateSeedValueOptionSpec certificateSeedValue;
    
    private PDFFilterType filter;
    
    /**
     * Defaults to 0 and is stored as given, with no check on which bits are set.
     */
    private int flags = 0;
    
    private String[] legalAttestations;
    
    private MDPPermissions mdpValue;
    
    private String[] reasons;
    
    private PDFSubFilterType[] subFilter;

    private String filterEx;

    private String[] subFilterEx;
    
    private PDFTimeStampSeed timeStampSeed;
    
    /**
     * Boxed, so it stays null until set and an unset version can be told apart from 0.0.
     */
    private Double version;
    
    private HashAlgorithm[] digestMethod;
    
    /**
     * Boxed and null until setAddRevInfo runs. isAddRevInfo returns that null, so unboxing it
     * straight into a boolean throws NullPointerException.
     */
    private Boolean addRevInfo;
    
    
    public CertificateSeedValueOptionSpec getCertificateSeedValueOptions()
    {
		return certificateSeedValue;
	}
	
	public void setCertificateSeedValueOptions(CertificateSeedValueOptionSpec certSeedValue)
	{
		this.certificateSeedValue = certSeedValue;
	}

    public PDFFilterType getFilter()
    {
        return filter;
    }
    
    public void setFilter(PDFFilterType filter)
    {
        this.filter = filter;
        // Calls toString on the argument, so a null filter throws NullPointerException after
        // filter has already been set to null, and filterEx keeps its old value.
        this.filterEx = filter.toString();
    }
    
    public int getFlags()
    {
        return flags;
    }
    
    public void setFlags(int flags)
    {
        this.flags = flags;
    }
    
    public String[] getLegalAttestations()
    {
        return legalAttestations;
    }
    
    public void setLegalAttestations(String[] legalAttestations)
    {
        this.legalAttestations = legalAttestations;
    }

    public MDPPermissions getMdpValue()
    {
        return mdpValue;
    }
    
    public void setMdpValue(MDPPermissions mdpValue)
    {
        this.mdpValue = mdpValue;
    }
    
    public String[] getReasons()
    {
        return reasons;
    }
    
    public void setReasons(String[] reasons)
    {
        this.reasons = reasons;
    }
    
    public PDFSubFilterType[] getSubFilter()
    {
        return subFilter;
    }
    
    public void setSubFilter(PDFSubFilterType[] subfilter)
    {
        this.subFilter = subfilter;
        // A null array leaves subFilterEx as it was, so an earlier string form survives. A
        // non-null array replaces it with a new array of the same length (two enums give two
        // strings), and a null element throws NullPointerException partway through.
        if (this.subFilter != null)
        {
            this.subFilterEx = new String[subfilter.length];
            for (int i=0; i<subfilter.length; i++)
            {
                this.subFilterEx[i] = subfilter[i].toString();
            }
        }
    }
    
    public PDFTimeStampSeed getTimeStampSeed()
    {
        return timeStampSeed;
    }
    
    public void setTimeStampSeed(PDFTimeStampSeed timeStampSeed)
    {
        this.timeStampSeed = timeStampSeed;
    }
    
    public Double getVersion()
    {
        return version;
    }
    
    public void setVersion(Double version)
    {
        this.version = version;
    }
    
    public Boolean isAddRevInfo()
	{
    	return addRevInfo;
	}
    
    public void setAddRevInfo(boolean addRevInfo)
	{
		// Wraps the primitive, so once set through this method the value is no longer null.
		this.addRevInfo = new Boolean(addRevInfo);
	}
    
    public HashAlgorithm[] getDigestMethod()
	{
		return digestMethod;
	}
	
	public void setDigestMethod(HashAlgorithm[] digestMethod)
	{
		this.digestMethod = digestMethod;
	}


    @SinceLC("8.2.1")
    public String getFilterEx()
    {
        return filterEx;
    }

    public void setFilterEx(String filterEx)
    {
        // Replaces only the string form; filter keeps its previous enum value.
        this.filterEx = filterEx;
    }

    @SinceLC("8.2.1")
    public String[] getSubFilterEx()
    {
        return subFilterEx;
    }

    public void setSubFilterEx(String[] subFilterEx)
    {
        this.subFilterEx = subFilterEx;
    }
}
