/*
 * Holds PDF rendering options and converts them to and from a single "key=value&key=value" string.
 * Known option names map to small integer ids in a shared static table. The get and update methods
 * switch on those ids to reach the typed fields, and any unknown key goes to an internalOptions
 * string handled by the utility class. The string constructor and updateOptionsBean(String) parse
 * text into the fields. getOptions and toString rebuild the text from every known key plus the
 * internal options. Any new option needs a table entry and a matching case in both switches.
 */
package com.adobe.livecycle.output.client;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.output.exception.OutputException;
import com.adobe.livecycle.output.logging.OutputLogMessages;
import com.adobe.livecycle.output.utils.OutputServiceClientUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.logging.Level;

public class RenderOptionsSpec implements java.io.Serializable
{
	private static final long serialVersionUID = 1122342255038916009L;

    /**
     * A Boolean object, so null can mean unset; getOptionsBean leaves this key out of the output
     * string while it is null.
     */
    protected Boolean cacheEnabled = null;
    protected String pdfVersion = null;
    protected boolean taggedPDF = false;
    protected boolean linearizedPDF = false;            
    protected boolean debugEnabled = false;   
    protected String renderAtClient = null;
	/**
	 * The PDF/A revision, conformance and amendment have non-null defaults (Revision_1, A and ""),
	 * which apply to every constructor before its body runs.
	 */
	protected PDFARevisionNumber pDFARevisionNumber = PDFARevisionNumber.Revision_1;
	protected String pDFAAmendment = "";
	protected PDFAConformance pDFAConformance = PDFAConformance.A;
    // Since LC 8.2.1
    protected AcrobatVersion acrobatVersion = null;
    protected RetainSignatureField retainSignatureField = null;
            
    /**
     * Stores every option whose key is not in propertyMap as text; it starts as "" so getOptions
     * adds nothing until such a key arrives.
     */
    protected String internalOptions = "";

    /**
     * One static map shared by all instances. Keys are lower-case option names and values are the
     * ids that the switch statements in getOptionsBean and updateOptionsBean rely on.
     */
    protected static HashMap propertyMap = new HashMap(14);
    
    static
    {
        // Keys are lower-cased as they are stored, and lookupProperty lower-cases incoming keys
        // the same way, so "TaggedPDF" and "taggedpdf" both resolve to id 3.
        propertyMap.put(RenderOptionsSpecConstants.CACHE_ENABLED.toLowerCase() , new Integer(RenderOptionsSpecConstants.CACHE_ENABLED_ID));
        propertyMap.put(RenderOptionsSpecConstants.PDF_VERSION.toLowerCase() , new Integer(RenderOptionsSpecConstants.PDF_VERSION_ID));
        propertyMap.put(RenderOptionsSpecConstants.TAGGED_PDF.toLowerCase() , new Integer(RenderOptionsSpecConstants.TAGGED_PDF_ID));
        propertyMap.put(RenderOptionsSpecConstants.LINEASRIZED_PDF.toLowerCase() , new Integer(RenderOptionsSpecConstants.LINEARIZED_PDF_ID));
        // Ids are not contiguous (5, 6 and 8 are absent); only the numbers listed here reach a
        // named case, and any other key falls through to the internal options.
        propertyMap.put(RenderOptionsSpecConstants.DEBUG_ENABLED.toLowerCase() , new Integer(RenderOptionsSpecConstants.DEBUG_ENABLED_ID));    
        propertyMap.put(RenderOptionsSpecConstants.PDFA_REVISIONNUMBER.toLowerCase() , new Integer(RenderOptionsSpecConstants.PDFA_REVISIONNUMBER_ID)); 
        propertyMap.put(RenderOptionsSpecConstants.PDFA_AMENDMENT.toLowerCase() , new Integer(RenderOptionsSpecConstants.PDFA_AMENDMENT_ID)); 
        propertyMap.put(RenderOptionsSpecConstants.PDFA_CONFORMANCE.toLowerCase() , new Integer(RenderOptionsSpecConstants.PDFA_CONFORMANCE_ID));  
        propertyMap.put(RenderOptionsSpecConstants.RENDER_AT_CLIENT.toLowerCase() , new Integer(RenderOptionsSpecConstants.RENDER_AT_CLIENT_ID));
        propertyMap.put(RenderOptionsSpecConstants.ACROBAT_VERSION.toLowerCase() , new Integer(RenderOptionsSpecConstants.ACROBAT_VERSION_ID));
        propertyMap.put(RenderOptionsSpecConstants.RETAIN_SIGNATURE_FIELD.toLowerCase() , new Integer(RenderOptionsSpecConstants.RETAIN_SIGNATURE_FIELD_ID));
    }
    
    
	/**
	 * Constructor
	 */
	public RenderOptionsSpec()
	{
	}

	/**
	 * Constructor
	 */	 
	public RenderOptionsSpec( String sOptions ) throws OutputException 
    {
        // Field initializers have already set the defaults, so options not named in sOptions keep
        // them; an invalid boolean or revision value makes this constructor throw OutputException.
        this.updateOptionsBean( sOptions );	
	}

	/**
	 * Constructor
	 */
	public RenderOptionsSpec(Boolean cacheEnabled, String pdfVersion, boolean taggedPDF, boolean linearizedPDF,  
			boolean debugEnabled, String renderAtClient,
			PDFARevisionNumber pDFARevisionNumber, String pDFAAmendment, PDFAConformance pDFAConformance)
	{
		// acrobatVersion and retainSignatureField are not parameters and stay null.
		this.cacheEnabled = cacheEnabled;
		this.pdfVersion = pdfVersion;
		this.taggedPDF = taggedPDF;
		this.linearizedPDF = linearizedPDF;
		this.debugEnabled = debugEnabled;
		this.pDFARevisionNumber = pDFARevisionNumber;
		this.pDFAAmendment = pDFAAmendment;
		this.pDFAConformance = pDFAConformance;
		this.renderAtClient = renderAtClient;
	}

	/**
	 *  Get Render Client
	 *
	 */
	public String getRenderAtClient()
	{
		return this.renderAtClient;
	}
	
	/**
	 *  Set Render Client
	 *
	 */
	public void setRenderAtClient(String renderAtClient)
	{
		this.renderAtClient = renderAtClient;
	}
	
	
	/**
	 *  This attribute defines the pdfa amendment type 
	 *
	 */
	public String getPDFAAmendment()
	{
		return this.pDFAAmendment;
	}

	public void setPDFAAmendment(String pDFAAmendment)
	{
		this.pDFAAmendment = pDFAAmendment;
	}

	/**
	 *  This attribute defines the pdfa conformance type 
	 *
	 */
	public PDFAConformance getPDFAConformance()
	{
		return this.pDFAConformance;
	}

	public void setPDFAConformance(PDFAConformance pDFAConformance)
	{
		this.pDFAConformance = pDFAConformance;
	}

	/**
	 *  This attribute defines the pdfa revision number 
	 *
	 */
	public PDFARevisionNumber getPDFARevisionNumber()
	{
		return this.pDFARevisionNumber;
	}

	public void setPDFARevisionNumber(PDFARevisionNumber pDFARevisionNumber)
	{
		this.pDFARevisionNumber = pDFARevisionNumber;
	}

	
	/**
	 * Retrieves the state of whether caching is enabled or not.
	 * 
	 * @return true if caching is enabled; otherwise false.
	 */
	public Boolean isCacheEnabled()
	{
		// Returns the raw Boolean, which may be null, so callers that unbox it must check for null
		// first.
		return cacheEnabled;
	}

	/**
	 * Retrieves the state of whether caching is enabled or not.
	 * 
	 * @return true if caching is enabled; otherwise false.
	 */
	public Boolean getCacheEnabled()
	{
		return cacheEnabled;
	}

	/**
	 * Sets whether caching is enabled or not.
	 * 
	 * @param cacheEnabled
	 *            If set to true then caching is enabled.
	 */
	public void setCacheEnabled(Boolean cacheEnabled)
	{
		this.cacheEnabled = cacheEnabled;
	}


	/**
	 * Retrieves the state of whether generating debug output is enabled or not.
	 * 
	 * @return true if generating debug output is enabled; otherwise false.
	 */
	public boolean isDebugEnabled()
	{
		return debugEnabled;
	}

	/**
	 * Sets whether generating debug output is enabled or not.
	 * 
	 * @param debugEnabled
	 *            If set to true then generating debug output is enabled.
	 */
	public void setDebugEnabled(boolean debugEnabled)
	{
		this.debugEnabled = debugEnabled;
	}

	/**
	 * Retrieves the state of whether the generated PDF is linearized or not.
	 * Linearized PDF files can be efficiently served to web browsers by allowing the browser to
	 * progressively render the document. This is particularly beneficial to web browsers using
	 * dial-up modems accessing large PDF files.
	 * 
	 * @return true if the generated PDF is linearized; otherwise false.
	 */
	public boolean isLinearizedPDF()
	{
		return linearizedPDF;
	}

	/**
	 * Sets whether the generated PDF is linearized or not. Linearized PDF files can be efficiently
	 * served to web browsers by allowing the browser to progressively render the document. This is
	 * particularly beneficial to web browsers using dial-up modems accessing large PDF files.
	 * 
	 * @param linearizedPDF
	 *            If set to true then the generated PDF will be Linearized.
	 */
	public void setLinearizedPDF(boolean linearizedPDF)
	{
		this.linearizedPDF = linearizedPDF;
	}

	/**
	 * Retrieves the PDF version of the generated PDF document.
	 * 
	 * @return the PDF version of the generated PDF document.
	 */
	public String getPdfVersion()
	{
		return pdfVersion;
	}

	/**
	 * Sets the PDF version to be used to generate the PDF document.
	 * 
	 * @param pdfVersion
	 *            the PDF version of the generated PDF document.
	 */
	public void setPdfVersion(String pdfVersion)
	{
		this.pdfVersion = pdfVersion;
	}

	/**
	 * Retrieves the state of whether tagged PDF generation is enabled or not.
	 * 
	 * @return true if tagged PDF generation is enabled; otherwise false.
	 */
	public boolean isTaggedPDF()
	{
		return taggedPDF;
	}

	/**
	 * Sets whether tagged PDF generation is enabled or not.
	 * 
	 * @param taggedPDF
	 *            If set to true then tagged PDF generation is enabled.
	 */
	public void setTaggedPDF(boolean taggedPDF)
	{
		this.taggedPDF = taggedPDF;
	}

    /**
     * Get all options (property, value) pair as a String
     */
    public String getOptions()
    {
        // The result always contains at least one pair, because the tagged, linear and debug keys
        // always produce "true" or "false". The buffer is therefore never empty when the last
        // character is removed.
        StringBuffer optStr = new StringBuffer();
        // Converter Level Options
        Iterator iter = RenderOptionsSpec.propertyMap.keySet().iterator();
        // propertyMap is a HashMap, so the order of pairs in the result is not fixed and should
        // not be relied on.
        while (iter.hasNext())
        {
            String key = (String)iter.next();
            String val = this.getOptionsBean(key);
            // Skips null and blank values. For example, unset cacheenabled and the default empty
            // pdfaamendment are left out, while taggedpdf=false is always included.
            if ( val != null && val.trim().length() > 0 )
                optStr.append(key).append("=").append(val).append("&");
        }
        // Internal options are appended as one block after the known keys, and never decoded.
        if (this.internalOptions != null && !this.internalOptions.equalsIgnoreCase(""))
            optStr.append(this.internalOptions).append("&");
            
        // Removes the trailing "&" that the last appended pair left behind.
        return optStr.substring(0,optStr.length() - 1);
    }

	/**
	 * Get option value by option name
	 * 
	 * @param key -
	 *            the option name
	 */
	public String getOptionsBean(String key)
	{
        // Starts as "" so that known options with a null typed value return an empty string, which
        // getOptions then skips.
        String paramVal = "";
        boolean isInternal = false;
        // An unknown, null or empty key gives id 0, which reaches the default branch and is
        // treated as an internal option.
        int propId = lookupProperty(key);
        switch (propId)
        {
            case RenderOptionsSpecConstants.CACHE_ENABLED_ID :
                if (this.isCacheEnabled() != null)
                {
                    paramVal = Boolean.toString(this.isCacheEnabled().booleanValue());
                }
                break;
            case RenderOptionsSpecConstants.PDF_VERSION_ID :
                paramVal = this.getPdfVersion();
                break;
            case RenderOptionsSpecConstants.TAGGED_PDF_ID :
                paramVal = Boolean.toString(this.isTaggedPDF());
                break;
            case RenderOptionsSpecConstants.LINEARIZED_PDF_ID :
                paramVal = Boolean.toString(this.isLinearizedPDF());
                break;
            case RenderOptionsSpecConstants.DEBUG_ENABLED_ID :
                paramVal = Boolean.toString(this.isDebugEnabled());
                break;
            case RenderOptionsSpecConstants.PDFA_REVISIONNUMBER_ID :
                if (this.getPDFARevisionNumber() != null)
                {
                    // Returns the revision's numeric value as text, matching the integer form that
                    // updateOptionsBean expects for this key.
                    paramVal = Integer.toString(this.getPDFARevisionNumber().getValue());
                }
                break;
            case RenderOptionsSpecConstants.PDFA_AMENDMENT_ID :
                paramVal = this.getPDFAAmendment();
                break;
            case RenderOptionsSpecConstants.PDFA_CONFORMANCE_ID :
                if (this.getPDFAConformance() != null)
                {
                   // Uses the enum constant name, for example "A" for the default conformance.
                   paramVal = this.getPDFAConformance().name();
                }
                break;
            case RenderOptionsSpecConstants.RENDER_AT_CLIENT_ID :
                paramVal = this.getRenderAtClient();
                break;
            case RenderOptionsSpecConstants.ACROBAT_VERSION_ID :
            	if( this.getAcrobatVersion() != null ) paramVal = this.getAcrobatVersion().getVersion();
				break;
			case RenderOptionsSpecConstants.RETAIN_SIGNATURE_FIELD_ID:
				if( this.getRetainSignatureField() != null ) paramVal = this.getRetainSignatureField().name();
				break;
			default :
                isInternal = true;
        }
        
        // Internal values are returned as stored, while named options go through decodeURL, so
        // only named options have percent-escapes decoded.
        if(isInternal)
        {
            paramVal = this.getInternalOptions(key);
            return paramVal;
        }
        else
            return decodeURL(paramVal); 
	}

	/**
	 * Update the Document level options
	 */
	public void updateOptionsBean(String key, String value) throws OutputException {
        // Blank or whitespace-only values become null, so clearing an option is written as "key="
        // in an option string.
        if (value != null && value.trim().length() == 0)
            value = null;
	    int propId = lookupProperty(key);
	    
        // The revision number is checked with parseInt before any field is changed, so a bad value
        // throws and leaves the bean untouched.
        if (value != null && propId == RenderOptionsSpecConstants.PDFA_REVISIONNUMBER_ID) {
            try {
                Integer.parseInt(value);
            } catch (NumberFormatException nfe) {
                throw new OutputException (OutputLogMessages.BAD_OPTION_VALUE, new String[] {key, value}, Level.SEVERE, true);
            }
        } else if (value != null && (propId == RenderOptionsSpecConstants.CACHE_ENABLED_ID
                || propId == RenderOptionsSpecConstants.TAGGED_PDF_ID
                || propId == RenderOptionsSpecConstants.LINEARIZED_PDF_ID
                || propId == RenderOptionsSpecConstants.DEBUG_ENABLED_ID)) {
            if (! ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)) ) {
                if ("0".equalsIgnoreCase(value) || "1".equalsIgnoreCase(value))
                    value = "1".equalsIgnoreCase(value) ? "true" : "false";
                else
                    throw new OutputException (OutputLogMessages.BAD_OPTION_VALUE, new String[] {key, value}, Level.SEVERE, true);
            }
        }
	    
	    switch (propId)
	    {
	        case RenderOptionsSpecConstants.CACHE_ENABLED_ID :
                // A null value clears caching back to unset; otherwise the already checked "true"
                // or "false" text is converted to a Boolean.
                if (value == null)
                    this.setCacheEnabled(null);
                else
                    this.setCacheEnabled(Boolean.valueOf(value).booleanValue());
                break;
            case RenderOptionsSpecConstants.PDF_VERSION_ID :
                this.setPdfVersion(value);
                break;
            case RenderOptionsSpecConstants.TAGGED_PDF_ID :
                // Boolean.valueOf is safe here because the check above has already limited value
                // to "true" or "false"; a cleared (null) value gives false.
                this.setTaggedPDF(Boolean.valueOf(value));
                break;
            case RenderOptionsSpecConstants.LINEARIZED_PDF_ID :
                this.setLinearizedPDF(Boolean.valueOf(value));
                break;
            case RenderOptionsSpecConstants.DEBUG_ENABLED_ID :
                this.setDebugEnabled(Boolean.valueOf(value));
                break;
            case RenderOptionsSpecConstants.PDFA_REVISIONNUMBER_ID :
                // Blank clears the revision to null; otherwise the number, already shown to parse,
                // is converted to the enum by the utility class.
                if (value == null)
                    this.setPDFARevisionNumber(null);
                else
                    this.setPDFARevisionNumber(OutputServiceClientUtils.convertIntToPDFARevisionNumber(Integer.parseInt(value)));
                break;
            case RenderOptionsSpecConstants.PDFA_AMENDMENT_ID :
                this.setPDFAAmendment(value);
                break;
            case RenderOptionsSpecConstants.PDFA_CONFORMANCE_ID :
                if (value == null)
                    this.setPDFAConformance(null);
                else
                    this.setPDFAConformance(OutputServiceClientUtils.convertStringToPDFAConformance(value));
                break;
            case RenderOptionsSpecConstants.RENDER_AT_CLIENT_ID :
                this.setRenderAtClient(value);
                break;
            case RenderOptionsSpecConstants.ACROBAT_VERSION_ID :
            	// The raw value, possibly null, is handed to the utility converter, and its result
            	// replaces the current setting.
            	this.setAcrobatVersion(OutputServiceClientUtils.convertStringToAcrobatVersion(value));
            	break;
            case RenderOptionsSpecConstants.RETAIN_SIGNATURE_FIELD_ID :
            	this.setRetainSignatureField(OutputServiceClientUtils.convertStringToRetainSignatureField(value));
            	break;
            default :
                // Unknown keys are merged into the internal options string with their original
                // case.
                this.setInternalOptions(key, value);
	    }
	}

	/**
	 * Update the Document level options
	 */
	public void updateOptionsBean(String options) throws OutputException {

        // Returns without changing anything when the string is empty or has no '=' at all.
        if (OutputServiceClientUtils.isEmptyOrNull(options) || options.indexOf("=") == -1)
            return;
        // StringTokenizer drops empty tokens, so "a=1&&b=2" yields two pairs, and a token without
        // '=' is skipped.
        StringTokenizer inToks = new StringTokenizer(options, "&");
        while (inToks.hasMoreTokens()) {
            String tok = inToks.nextToken();
            int tokEqual = tok.indexOf("=");
            if (tokEqual < 0)
                continue;
            // Splits at the first '=' only, so "x=a=b" sets key "x" to "a=b".
            String key = tok.substring(0, tokEqual);
            String value = tok.substring(tokEqual + 1);
            // Tokens are applied in order, so a later duplicate key overwrites an earlier one. A
            // bad token throws partway through, after earlier tokens have already been applied.
            updateOptionsBean(key, value);
        }
            
	}
    
    public String toString()
    {
        return this.getOptions();
    }
    
    private int lookupProperty(String key)
    {
        int propId = 0;
        if (! OutputServiceClientUtils.isEmptyOrNull(key)) {
            // Lower-cases the key so that lookups ignore case, matching the lower-case keys stored
            // in propertyMap.
            key = key.toLowerCase();
            if (propertyMap.containsKey(key)) {
                propId = ((Integer)propertyMap.get(key)).intValue();
            }
        }
        // Returns 0 for null, empty or unknown keys; no real option uses that id.
        return propId;
    }
	
    
    private String decodeURL(String sURLEncoded) 
    {
        // Decodes only when a '%' is present, so plain values and null pass through unchanged.
        if (sURLEncoded != null && sURLEncoded.indexOf('%') != -1) {
            byte[] cDecoded = OutputServiceClientUtils.URLDecode(sURLEncoded);
            // new String(byte[]) uses the platform default charset, so the decoded text depends on
            // the JVM's default encoding.
            sURLEncoded = new String(cDecoded);
        }
        return sURLEncoded;
    }
	
	/**
	 * Get option value for internal (or extended) parameters specified in constructor
	 * 
	 * @param key -
	 *            the option name
	 */
	public String getInternalOptions(String key) 
    {
        // Internal Parameters - From constructor or added by component
        return OutputServiceClientUtils.getParameter(this.internalOptions, key);
    }

	/**
	 * Set option value for internal (or extended) parameters specified in constructor
	 * 
	 * @param key -
	 *            the name of the Option to add/update
	 * @param val -
	 *            the value of the Option to add/update
	 */
	public void setInternalOptions(String key, String val)
	{
		// Builds a "key=val" string and merges it into the accumulated internal options through
		// the utility class.
		this.internalOptions = OutputServiceClientUtils.mergeParameters(this.internalOptions, key
				+ "=" + val);
	}
	
	
	/**
	 * Get Acrobat version
	 * @since LiveCycle 8.2.1 
	 */
	@SinceLC(value="8.2.1")
	public AcrobatVersion getAcrobatVersion()
	{
		return this.acrobatVersion;
	}

	/**
	 * Set Acrobat version
	 */
	public void setAcrobatVersion(AcrobatVersion acrobatVersion)
	{
		this.acrobatVersion = acrobatVersion;
	}
	
	/**
	 * Gets the retain signature field option.
	 * 
	 * @since LiveCycle 8.2.1 
	 */
	@SinceLC(value="8.2.1")
	public RetainSignatureField getRetainSignatureField()
	{
		return this.retainSignatureField;
	}

	/**
	 * Sets the retain signature field option.
	 * 
	 * @param retainSignatureField, the value
	 * @see RetainSignatureField
	 */
	public void setRetainSignatureField(RetainSignatureField retainSignatureField)
	{
		this.retainSignatureField = retainSignatureField;
	}

    
}
