/*
 * Holds the settings for a PDF output job as a serializable bean: server print spec, record name
 * and level, look-ahead, a rules list, XCI, printer, file and LPD locations, printer queue name,
 * metadata options, charset and locale. It does no processing itself. Callers fill it through the
 * all-arguments constructor or the setters and read it back through the matching getters. Each
 * setter replaces its field with no checks, so values come back exactly as given. The two int
 * settings start at -1 until they are set.
 */
package com.adobe.livecycle.output.client;

/**
 * This class defines the output options for generating documents
 * 
 */
public class PDFOutputOptionsSpec implements java.io.Serializable
{
	/**
	 * A fixed serialVersionUID keeps older serialized instances readable while the field layout
	 * stays compatible; changing it makes those streams fail to deserialize.
	 */
	private static final long serialVersionUID = 1233442283238911987L;
	/**
	 * Initial record level for a bean made with the no-argument constructor; the full constructor
	 * always overwrites it with its argument.
	 */
	private static final int DEFAULT_RECORD_LEVEL_WITHOUT_NAME = -1;
	/**
	 * Initial look-ahead, used the same way as the record level default; -1 is only a starting
	 * value and is never tested in this class.
	 */
	private static final int DEFAULT_LOOK_AHEAD = -1;
	private String serverPrintSpec; 
	private String recordName;
	private int recordLevel = DEFAULT_RECORD_LEVEL_WITHOUT_NAME;
	private int lookAhead = DEFAULT_LOOK_AHEAD;
	/**
	 * Raw List with no element type; the bean stores whatever list it is given by reference and
	 * never inspects its contents.
	 */
	private java.util.List rules;
	private String XCIURI;
	private String printerURI;
	private String fileURI;
	/**
	 * Off by default; only the constructor or setGenerateManyFiles turns it on.
	 */
	private boolean generateManyFiles = false;
	private String metaDataSpecFile;
	private boolean recordLevelMetaData = false;
	private String recordIdField;
    private String lpdURI;
    private String printerQueueName;
    /**
     * Protected rather than private, so subclasses and classes in the same package can reach
     * charset and locale directly without the accessors.
     */
    protected String charset = null;
    protected String locale = null;

	/**
	 * Default Constructor
	 */
	public PDFOutputOptionsSpec()
	{
	}

	/**
	 * Constructor with Parameters
	 */
	public PDFOutputOptionsSpec(String serverPrintSpec, String recordName, int recordLevel,
			int lookAhead, java.util.List rules, String XCIURI, String printerURI, String fileURI,
			boolean generateManyFiles, String metaDataSpecFile, boolean recordLevelMetaData,
			String recordIdField, String lpdURI, String printerQueueName,
            String charset, String locale)
	{          
		// Each argument is assigned as given, with no null or range checks, so passing -1 for
		// recordLevel and lookAhead reproduces the no-argument defaults.
		this.serverPrintSpec = serverPrintSpec;
		this.recordName = recordName;
		this.recordLevel = recordLevel;
		this.lookAhead = lookAhead;
		// The caller's list is stored itself, not copied, so later changes the caller makes to it
		// show up through getRules.
		this.rules = rules;
		this.XCIURI = XCIURI;
		this.printerURI = printerURI;
		this.fileURI = fileURI;
		this.generateManyFiles = generateManyFiles;
		this.metaDataSpecFile = metaDataSpecFile;
		this.recordLevelMetaData = recordLevelMetaData;
		this.recordIdField = recordIdField;
        this.lpdURI = lpdURI;
        this.printerQueueName = printerQueueName;
        this.charset = charset;
        this.locale = locale;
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
		// Returns the stored list object, so a caller that changes the returned list changes this
		// bean's rules as well.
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
     * Plain accessor; locale is null unless the constructor or setLocale supplied a value.
     */
    public String getLocale() {
        return locale;
    }

    public void setLocale( String locale ) {
        this.locale = locale;
    }
}
