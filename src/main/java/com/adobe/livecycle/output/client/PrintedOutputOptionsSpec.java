/*
 * Holds the settings for a printed output job as a serializable bean. It covers everything the PDF
 * options bean covers and adds print-only settings: copies, page sides, stapling, page offsets,
 * output bin, jogging and a debug level. Callers fill it through the all-arguments constructor or
 * the setters, and a later stage reads it back through the getters. No setter validates or
 * converts its input. The ints copies, recordLevel and lookAhead start at -1, and debug starts at
 * DEBUG_OFF.
 */
package com.adobe.livecycle.output.client;

import com.adobe.livecycle.SinceLC;

/**
 * This class defines the output options for generating printed output
 * 
 */
public class PrintedOutputOptionsSpec implements java.io.Serializable
{
	/**
	 * Uses its own fixed serialVersionUID, separate from the PDF options bean, so each class's
	 * serialized form stays compatible on its own terms.
	 */
	private static final long serialVersionUID = 3232142299233607982L;
	private static final int DEFAULT_RECORD_LEVEL_WITHOUT_NAME = -1;
	private static final int DEFAULT_LOOK_AHEAD = -1;
	private String serverPrintSpec; 
	private String recordName;
	private int recordLevel = DEFAULT_RECORD_LEVEL_WITHOUT_NAME;
	private int lookAhead = DEFAULT_LOOK_AHEAD;
	private java.util.List rules;
	private String XCIURI;
	/**
	 * -1 is the starting copy count; neither the field nor setCopies limits it, so zero or
	 * negative counts are stored unchanged.
	 */
	private int copies = -1;
	private String printerURI;
	private String fileURI;
	private boolean generateManyFiles = false;
	/**
	 * Pagination, staple and outputJog stay null until set, because these enum-typed fields have
	 * no initializer.
	 */
	private Pagination pagination;
	private Staple staple;
	/**
	 * Page offsets are kept as strings and are never parsed or checked here; any units or number
	 * format are left to whatever reads them.
	 */
	private String pageOffsetX;
	private String pageOffsetY;
	private String outputBin;
	private OutputJog outputJog;
	private String metaDataSpecFile;
	private boolean recordLevelMetaData = false;
	private String recordIdField;
    private String lpdURI;
    private String printerQueueName;
    /**
     * Starts at DEBUG_OFF (0) from the constants class. The long constructor takes no debug
     * argument, so only setDebug can change it.
     */
    private int debug = PrintedOutputOptionsSpecConstants.DEBUG_OFF;
    protected String charset = null;
    protected String locale = null;
	/**
	 * Constructor
	 * Default Constructor
	 */
	public PrintedOutputOptionsSpec()
	{
	}

	/**
	 * Constructor
	 * 
	 */
	public PrintedOutputOptionsSpec(String serverPrintSpec, String recordName, int recordLevel,
			int lookAhead, java.util.List rules, String XCIURI, int copies, String printerURI, String fileURI,
			boolean generateManyFiles, Pagination pagination, Staple staple, String pageOffsetX, String pageOffsetY, String outputBin,
			OutputJog outputJog, String metaDataSpecFile, boolean recordLevelMetaData, String recordIdField,
            String lpdURI, String printerQueueName, String charset, String locale )
	{            
		// Copies each of the 23 arguments straight into its field with no validation; debug keeps
		// its DEBUG_OFF default because it is not a parameter.
		this.serverPrintSpec = serverPrintSpec;
		this.recordName = recordName;
		this.recordLevel = recordLevel;
		this.lookAhead = lookAhead;
		// The rules list is kept by reference, so the caller and this bean share one list object.
		this.rules = rules;
		this.XCIURI = XCIURI;
		this.copies = copies;
		this.printerURI = printerURI;
		this.fileURI = fileURI;
		this.generateManyFiles = generateManyFiles;
		this.pagination = pagination;
		this.staple = staple;
		this.pageOffsetX = pageOffsetX;
		this.pageOffsetY = pageOffsetY;
		this.outputBin = outputBin;
		this.outputJog = outputJog;
		this.metaDataSpecFile = metaDataSpecFile;
		this.recordLevelMetaData = recordLevelMetaData;
		this.recordIdField = recordIdField;
        this.lpdURI = lpdURI;
        this.printerQueueName = printerQueueName;
        this.charset = charset;
        this.locale = locale;
	}

	/**
	 * Get Copies
	 */
	public int getCopies()
	{
		return copies;
	}

	/**
	 * Set Copies
	 */
	public void setCopies(int copies)
	{
		// Stores the count as given; there is no lower bound here.
		this.copies = copies;
	}

	/**
	 * Get Printer URI
	 */
	public String getPrinterURI()
	{
		return printerURI;
	}

	/**
	 * Set Printer URI
	 */
	public void setPrinterURI(String printerURI)
	{
		this.printerURI = printerURI;
	}

	/**
	 * Get File URI
	 */
	public String getFileURI()
	{
		return fileURI;
	}

	/**
	 * Set File URI
	 */
	public void setFileURI(String fileURI)
	{
		this.fileURI = fileURI;
	}

	/**
	 * Is Generate Many Files
	 */
	public boolean isGenerateManyFiles()
	{
		return generateManyFiles;
	}

	/**
	 * Set Generate Many Files
	 */
	public void setGenerateManyFiles(boolean generateManyFiles)
	{
		this.generateManyFiles = generateManyFiles;
	}

	/**
	 * Get Server Print Specification
	 */
	public String getServerPrintSpec()
	{
		return serverPrintSpec;
	}

	/**
	 * Set Server Print Specification
	 */
	public void setServerPrintSpec(String serverPrintSpec)
	{
		this.serverPrintSpec = serverPrintSpec;
	}

	/**
	 * Get Record Name
	 */
	public String getRecordName()
	{
		return recordName;
	}

	/**
	 * Set Record Name
	 */
	public void setRecordName(String recordName)
	{
		this.recordName = recordName;
	}

	/**
	 * Get Record Level
	 */
	public int getRecordLevel()
	{
		return recordLevel;
	}

	/**
	 * Set Record Level
	 */
	public void setRecordLevel(int recordLevel)
	{
		this.recordLevel = recordLevel;
	}

	/**
	 * Get XCI URI
	 */
	public String getXCIURI()
	{
		return XCIURI;
	}

	/**
	 * Set XCI URI
	 */
	public void setXCIURI(String XCIURI)
	{
		this.XCIURI = XCIURI;
	}

	/**
	 * Get Pagination
	 */
	public Pagination getPagination()
	{
		return pagination;
	}

	/**
	 * Set Pagination
	 */
	public void setPagination(Pagination pagination)
	{
		this.pagination = pagination;
	}

	/**
	 * Get Staple
	 */
	public Staple getStaple()
	{
		return staple;
	}

	/**
	 * Set Staple
	 */
	public void setStaple(Staple staple)
	{
		this.staple = staple;
	}

	/**
	 * Get Output Jogging
	 */
	public OutputJog getOutputJog()
	{
		return outputJog;
	}

	/**
	 * Set Output Jogging
	 */
	public void setOutputJog(OutputJog outputJog)
	{
		this.outputJog = outputJog;
	}

	/**
	 * Get the Out Bin
	 */
	public String getOutputBin()
	{
		return outputBin;
	}

	/**
	 * Set the Out Bin
	 */
	public void setOutputBin(String outputBin)
	{
		this.outputBin = outputBin;
	}

	/**
	 * Get Page Offset X
	 */
	public String getPageOffsetX()
	{
		return pageOffsetX;
	}

	/**
	 * Set Page Offset X
	 */
	public void setPageOffsetX(String pageOffsetX)
	{
		this.pageOffsetX = pageOffsetX;
	}

	/**
	 * Get Page Offset Y
	 */
	public String getPageOffsetY()
	{
		return pageOffsetY;
	}

	/**
	 * Set Page Offset Y
	 */
	public void setPageOffsetY(String pageOffsetY)
	{
		this.pageOffsetY = pageOffsetY;
	}

	/**
	 * Get Look Ahead
	 */
	public int getLookAhead()
	{
		return lookAhead;
	}

	/**
	 * Set Look Ahead
	 */
	public void setLookAhead(int lookAhead)
	{
		this.lookAhead = lookAhead;
	}

	/**
	 * Get Rules
	 */
	public java.util.List getRules()
	{
		return rules;
	}

	/**
	 * Set Rules
	 */
	public void setRules(java.util.List rules)
	{
		this.rules = rules;
	}

	/**
	 * Get Metadata Specification File
	 */
	public String getMetaDataSpecFile()
	{
		return metaDataSpecFile;
	}

	/**
	 * Set Metadata Specification File
	 */
	public void setMetaDataSpecFile(String metaDataSpecFile)
	{
		this.metaDataSpecFile = metaDataSpecFile;
	}

	/**
	 * Is Generate record level Pdfs
	 */
	public boolean isRecordLevelMetaData()
	{
		return recordLevelMetaData;
	}

	/**
	 * Set generate record level Pdfs
	 */
	public void setRecordLevelMetaData(boolean recordLevelMetaData)
	{
		this.recordLevelMetaData = recordLevelMetaData;
	}

	/**
	 * Get the record id to generate unique file names.
	 */
	public String getRecordIdField()
	{
		return recordIdField;
	}

	/**
	 * Set the record id to generate unique file names.
	 */
	public void setRecordIdField(String recordIdField)
	{
		this.recordIdField = recordIdField;
	}

	/**
	 * Get the lpd uri.
	 */
	public String getLpdURI()
	{
		return lpdURI;
	}

	/**
	 * Set the lpd uri.
	 */
	public void setLpdURI(String lpdURI)
	{
		this.lpdURI = lpdURI;
	}

	/**
	 * Get the printer queue name.
	 */
	public String getPrinterQueueName()
	{
		return printerQueueName;
	}

	/**
	 * Set the printer queue name.
	 */
	public void setPrinterQueueName(String printerQueueName)
	{
		this.printerQueueName = printerQueueName;
	}

    /**
     * Get the character set.
     */
    public String getCharset() {
        return charset;
    }

    /**
     * Set the character set.
     */
    public void setCharset( String charset ) {
        this.charset = charset;
    }
    
    /**
     * Get the job debug option.
     * <p>
     * Default is 0 (without debug)
     * 
	 * @see PrintedOutputOptionsSpecConstants#DEBUG_OFF
	 * @see PrintedOutputOptionsSpecConstants#DEBUG_PERF
	 * @see PrintedOutputOptionsSpecConstants#DEBUG_ON
     * 
     * @since LiveCycle 8.2.1 
     */
    @SinceLC(value="8.2.1")
    public int getDebug() {
        // Returns the stored level, which is DEBUG_OFF unless setDebug was called.
        return debug;
    }

    /**
     * Set the job debug option.
     * <p>
     * Default is 0 (without debug)
     * 
	 * @see PrintedOutputOptionsSpecConstants#DEBUG_OFF
	 * @see PrintedOutputOptionsSpecConstants#DEBUG_PERF
	 * @see PrintedOutputOptionsSpecConstants#DEBUG_ON
     */
    public void setDebug(int debugval) 
    {
        // Accepts any int; nothing here limits it to DEBUG_OFF, DEBUG_PERF or DEBUG_ON.
        this.debug = debugval;
    }
    
    public String getLocale() {
        return locale;
    }

    /**
     * Plain setter; null is allowed and is also the default.
     */
    public void setLocale( String locale ) {
        this.locale = locale;
    }
}
