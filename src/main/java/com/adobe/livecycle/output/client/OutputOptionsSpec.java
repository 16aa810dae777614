package com.adobe.livecycle.output.client;

import com.adobe.livecycle.output.exception.OutputException;
import com.adobe.livecycle.output.logging.OutputLogMessages;
import com.adobe.livecycle.output.utils.OutputServiceClientUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;

/**
 * The Output bean includes all properties that can be applied to document-related operations. 
 * This class is a java bean holding all produce output options.
 */
public class OutputOptionsSpec implements Serializable
{

	private static final long serialVersionUID = 1133442286738900701L;

	/** Output stream for single output */
	public static final String SINGLE_OUTPUT = "single";

	/** Output stream for single output return the print data in addition to the output document */
	public static final String SINGLE_OUTPUT_WITH_RETURN_DATA = "single_with_return_data";

	/** Output stream for multiple output */
	public static final String MULTIPLE_OUTPUT = "multiple";

	/** The constant for Postscript output format */
	public static final String POSTSCRIPT_FORMAT = "PostScript";
	/** The constant for PCL output format */
	public static final String PCL_FORMAT = "PCL";
	/** The constant for ZPL output format */
	public static final String ZPL_FORMAT = "ZPL";

	/** The default value for the recordLevel option. */
	private static final int DEFAULT_RECORD_LEVEL = -1;
	/** The default value for the recordLevel option without a record name. */
	private static final int DEFAULT_RECORD_LEVEL_WITHOUT_NAME = -1;
	/** The default value for the lookAhead option. */
	private static final int DEFAULT_LOOK_AHEAD = -1;

	/** Holds value of property requestor. */
	private String requestor;

	/** Holds value of property ServerPrintSpec. */
	private String serverPrintSpec;

	/** Holds value of property dataFile. */
	private String dataFile;

	/** Holds value of property recordName. */
	private String recordName;

	/** Holds value of property recordLevel. */
	private int recordLevel = DEFAULT_RECORD_LEVEL;

	/** Holds value of property lookAhead. */
	private int lookAhead = DEFAULT_LOOK_AHEAD;

	/** Holds value of property rules. */
	private List rules;

	/** Holds value of property form. */
	private String form;

	/** Holds value of property contentRoot. */
	private String contentRoot;

	/** Holds value of property XCI. */
	private String xci;

	/** Holds value of property copies. */
	private int copies = -1;

	/** Holds value of property printFormat. */
	private String printFormat;

	/** Holds value of property printURI. */
	private String printUri;

	/** Holds value of property fileURI. */
	private String fileUri;

	/** Holds value of property emailRecipients. */
	private String emailRecipients;

	/** Holds value of property emailSubject. */
	private String emailSubject;

	/** Holds value of property emailServer. */
	private String emailServer;

	/** Holds value of property emailBody. */
	private String emailBody;

	/** Holds value of property optionString. */
	private String optionString;

	/** Holds value of property waitForResponse. */
	private boolean waitForResponse = true;

	/** Holds value of property outputStream. */
	private String outputStream = SINGLE_OUTPUT;

	/** Holds value of property pagination. */
	private String pagination;

	/** Holds value of property staple. */
	private String staple;

	/** Holds value of property pageOffsetX. */
	private String pageOffsetX;

	/** Holds value of property pageOffsetY. */
	private String pageOffsetY;

	/** Holds value of property outputBin. */
	private String outputBin;

	/** Holds value of property outputJog. */
	private String outputJog;

	/** Holds value of property metaDataSpecFile. */
	private String metaDataSpecFile;

	/** Holds value of property recordLevelMetaData. */
	private boolean recordLevelMetaData = false;

	/** Holds value of property recordIdField. */
	private String recordIdField;

	/** Holds value of property lpdURI. */
	private String lpdURI;

	/** Holds value of property printerQueueName. */
	private String printerQueueName;

	protected String charset = null;

	protected String locale = null;

	/** Holds the enum values for input options in bean */
	protected static HashMap propertyMap = new HashMap(36);
	static
	{
		propertyMap.put(OutputOptionsSpecConstants.REQUESTOR.toLowerCase(), new Integer(1));
		propertyMap.put(OutputOptionsSpecConstants.SERVER_PRINT_SPEC.toLowerCase(), new Integer(2));
		propertyMap.put(OutputOptionsSpecConstants.DATA_FILE.toLowerCase(), new Integer(3));
		propertyMap.put(OutputOptionsSpecConstants.RECORD_NAME.toLowerCase(), new Integer(4));
		propertyMap.put(OutputOptionsSpecConstants.RECORD_LEVEL.toLowerCase(), new Integer(5));
		propertyMap.put(OutputOptionsSpecConstants.LOOK_AHEAD.toLowerCase(), new Integer(6));
		propertyMap.put(OutputOptionsSpecConstants.RULES.toLowerCase(), new Integer(7));
		propertyMap.put(OutputOptionsSpecConstants.FORM.toLowerCase(), new Integer(8));
		propertyMap.put(OutputOptionsSpecConstants.CONTENT_ROOT.toLowerCase(), new Integer(9));
		propertyMap.put(OutputOptionsSpecConstants.XCI.toLowerCase(), new Integer(10));
		propertyMap.put(OutputOptionsSpecConstants.PRINTER_QUEUE_NAME.toLowerCase(), new Integer(11));
		propertyMap.put(OutputOptionsSpecConstants.COPIES.toLowerCase(), new Integer(12));
		propertyMap.put(OutputOptionsSpecConstants.PRINT_FORMAT.toLowerCase(), new Integer(13));
		propertyMap.put(OutputOptionsSpecConstants.PRINT_URI.toLowerCase(), new Integer(14));
		propertyMap.put(OutputOptionsSpecConstants.FILE_URI.toLowerCase(), new Integer(15));
		propertyMap.put(OutputOptionsSpecConstants.EMAIL_RECIPIENTS.toLowerCase(), new Integer(16));
		propertyMap.put(OutputOptionsSpecConstants.EMAIL_SUBJECT.toLowerCase(), new Integer(17));
		propertyMap.put(OutputOptionsSpecConstants.EMAIL_SERVER.toLowerCase(), new Integer(18));
		propertyMap.put(OutputOptionsSpecConstants.EMAIL_BODY.toLowerCase(), new Integer(19));
		propertyMap.put(OutputOptionsSpecConstants.WAIT_FOR_RESPONSE.toLowerCase(), new Integer(20));
		propertyMap.put(OutputOptionsSpecConstants.OUTPUT_STREAM.toLowerCase(), new Integer(21));
		propertyMap.put(OutputOptionsSpecConstants.PAGINATION.toLowerCase(), new Integer(22));
		propertyMap.put(OutputOptionsSpecConstants.STAPLE.toLowerCase(), new Integer(23));
		propertyMap.put(OutputOptionsSpecConstants.PAGE_OFFSET_X.toLowerCase(), new Integer(24));
		propertyMap.put(OutputOptionsSpecConstants.PAGE_OFFSET_Y.toLowerCase(), new Integer(25));
		propertyMap.put(OutputOptionsSpecConstants.OUTPUT_BIN.toLowerCase(), new Integer(26));
		propertyMap.put(OutputOptionsSpecConstants.OUTPUT_JOB.toLowerCase(), new Integer(27));
		propertyMap.put(OutputOptionsSpecConstants.META_DATA_SPEC_FILE.toLowerCase(), new Integer(28));
		propertyMap.put(OutputOptionsSpecConstants.RECORD_LEVEL_META_DATA.toLowerCase(), new Integer(29));
		propertyMap.put(OutputOptionsSpecConstants.RECORD_ID_FIELD.toLowerCase(), new Integer(30));
		propertyMap.put(OutputOptionsSpecConstants.LPD_URI.toLowerCase(), new Integer(31));
		propertyMap.put(OutputOptionsSpecConstants.CHARSET.toLowerCase(), new Integer(33));
		propertyMap.put(OutputOptionsSpecConstants.LOCALE.toLowerCase(), new Integer(34));
	}

	/**
	 * Default constructor
	 */
	public OutputOptionsSpec()
	{
	}

	/**
	 * Constructor
	 * 
	 * @param sOptions The string formatted in URL format containing options to initialize class
	 */
	public OutputOptionsSpec(String sOptions)
	{
		updateOptionsBean(sOptions);
	}

	/**
	 * Constructor that creates an OutputOptionsSpec object from the supplied property values.
	 * 
	 * @param requestor The requestor
	 * @param serverPrintSpec For a PDF Document Task, this parameter is the name of the PDF Document Task parameter that will be printed.
	 * @param dataFile The name of the file containing the data
	 * @param recordName The appropriate record name as defined in the XCI
	 * @param recordLevel The appropriate record level as defined in the XCI
	 * @param lookAhead Used in batch mode to specify whether lookahead is needed, and if needed number of records
	 * @param rules The appropriate rules to be passed to the formatter
	 * @param form The name of a form listed in the XCI that is used to render the content received
	 * @param contentRoot The name of the object to use as the content root from the XCI
	 * @param xci The name of the XCI resource
	 * @param copies The number of copies that will be printed.
	 * @param printFormat The format that should be used when generating the document being sent to the printer. Valid values are PostScript, PCL and ZPL.
	 * @param printUri The URI to the printer to print to.
	 * @param fileUri The URI under which the output document should be also stored on the server.
	 * @param emailRecipients semi-colon separated list of recipients of the generated document
	 * @param emailSubject the subject of the email message
	 * @param emailServer The name of the mail server to send the email through
	 * @param emailBody The text of the mail message sent by the transport
	 * @param waitForResponse Specifies whether the service invocation should return immediately or wait for the completion of the actual transfer of the document to the printer. This parameter
	 *            will default to true which means the service invocation will wait for the completion before returning.
	 * @param outputStream Output stream mode
	 * @param pagination Pagination option
	 * @param staple Staple option
	 * @param pageOffsetX PageOffsetX option
	 * @param pageOffsetY PageOffsetY option
	 * @param outputBin OutputBin option
	 * @param outputJog OutputJog option
	 * @param metaDataSpecFile The name of the metaDataSpec file that will be used to extract metaData from the rendered fragment.
	 * @param recordLevelMetaData RecordLevelMetaData option indicates whether metaData is to be gathered at record level or batch level. Valid only in batch mode.
	 * @param recordIdField Record id field
	 * @param lpdURI LPD URI
	 * @param printerQueueName Printer queue name
	 * @param locale Locale
	 * @param charset Charset
	 */
	public OutputOptionsSpec(String requestor, String serverPrintSpec, String dataFile, String recordName, int recordLevel, int lookAhead, List rules, String form, String contentRoot,
			String xci, int copies, String printFormat, String printUri, String fileUri, String emailRecipients, String emailSubject, String emailServer, String emailBody, boolean waitForResponse,
			String outputStream, String pagination, String staple, String pageOffsetX, String pageOffsetY, String outputBin, String outputJog, String metaDataSpecFile,
			boolean recordLevelMetaData, String recordIdField, String lpdURI, String printerQueueName, String locale, String charset)
	{
		this.requestor = requestor;
		this.serverPrintSpec = serverPrintSpec;
		this.dataFile = dataFile;
		this.recordName = recordName;
		this.recordLevel = recordLevel;
		this.lookAhead = lookAhead;
		this.rules = rules;
		this.form = form;
		this.contentRoot = contentRoot;
		this.xci = xci;
		this.copies = copies;
		this.printFormat = printFormat;
		this.printUri = printUri;
		this.fileUri = fileUri;
		this.emailRecipients = emailRecipients;
		this.emailSubject = emailSubject;
		this.emailServer = emailServer;
		this.emailBody = emailBody;
		this.waitForResponse = waitForResponse;
		this.outputStream = outputStream;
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

	/** Getter for property emailRecipients. */
	public String getEmailRecipients()
	{
		return emailRecipients;
	}

	/** Setter for property emailRecipients. */
	public void setEmailRecipients(String emailRecipients)
	{
		this.emailRecipients = emailRecipients;
	}

	/** Getter for property emailSubject. */
	public String getEmailSubject()
	{
		return emailSubject;
	}

	/** Setter for property emailSubject. */
	public void setEmailSubject(String emailSubject)
	{
		this.emailSubject = emailSubject;
	}

	/** Getter for property emailServer. */
	public String getEmailServer()
	{
		return emailServer;
	}

	/** Setter for property emailServer. */
	public void setEmailServer(String emailServer)
	{
		this.emailServer = emailServer;
	}

	/** Getter for property emailBody. */
	public String getEmailBody()
	{
		return emailBody;
	}

	/** Setter for property emailBody. */
	public void setEmailBody(String emailBody)
	{
		this.emailBody = emailBody;
	}

	/** Getter for property copies. */
	public int getCopies()
	{
		return copies;
	}

	/** Setter for property copies. */
	public void setCopies(int copies)
	{
		this.copies = copies;
	}

	/** Getter for property printFormat. */
	public String getPrintFormat()
	{
		return printFormat;
	}

	/** Setter for property printFormat. */
	public void setPrintFormat(String printFormat)
	{
		this.printFormat = printFormat;
	}

	/**
	 * Determines whether the PrintFormat was set to PostScript. The format string must match exactly.
	 */
	public boolean isPostScriptFormat()
	{
		return POSTSCRIPT_FORMAT.equals(getPrintFormat());
	}

	/**
	 * Determines whether the PrintFormat was set to PCL. The format string must match exactly.
	 */
	public boolean isPCLFormat()
	{
		return PCL_FORMAT.equals(getPrintFormat());
	}

	/**
	 * Determines whether the PrintFormat was set to ZPL. The format string must match exactly.
	 */
	public boolean isZPLFormat()
	{
		return ZPL_FORMAT.equals(getPrintFormat());
	}

	/** Getter for property printURI. */
	public String getPrintUri()
	{
		return printUri;
	}

	/** Setter for property printURI. */
	public void setPrintUri(String printUri)
	{
		this.printUri = printUri;
	}

	/** Getter for property fileURI. */
	public String getFileUri()
	{
		return fileUri;
	}

	/** Setter for property fileURI. */
	public void setFileUri(String fileUri)
	{
		this.fileUri = fileUri;
	}

	/** Getter for property optionString. */
	public String getOptionString()
	{
		return optionString;
	}

	/** Setter for property optionString. */
	public void setOptionString(String optionString)
	{
		this.optionString = optionString;
	}

	/** Getter for property waitForResponse. */
	public boolean isWaitForResponse()
	{
		return waitForResponse;
	}

	/** Setter for property waitForResponse. */
	public void setWaitForResponse(boolean waitForResponse)
	{
		this.waitForResponse = waitForResponse;
	}

	/** Getter for property outputStream. */
	public String getOutputStream()
	{
		return outputStream;
	}

	/** Setter for property outputStream. */
	public void setOutputStream(String outputStream)
	{
		this.outputStream = outputStream;
	}

	/**
	 * Returns whether single output mode is selected. In this mode only one document is generated. This document can either be the output document which is the default mode or the print stream to
	 * allow the caller to process this data
	 */
	public boolean isSingleOutput()
	{
		String outputStream = this.getOutputStream();
		if (outputStream == null)
		{
			return true;
		}
		else
		{
			return (outputStream.equals(SINGLE_OUTPUT) || outputStream.equals(SINGLE_OUTPUT_WITH_RETURN_DATA));
		}
	}

	/** Returns whether multiple output mode is selected. In this mode one document is generated for every record on the dataFile. */
	public boolean isMultipleOutput()
	{
		String outputStream = this.getOutputStream();
		if (outputStream == null)
		{
			return false;
		}
		else
		{
			return (outputStream.equals(MULTIPLE_OUTPUT));
		}
	}

	/** Getter for property requestor. */
	public String getRequestor()
	{
		return requestor;
	}

	/** Setter for property requestor. */
	public void setRequestor(String requestor)
	{
		this.requestor = requestor;
	}

	/** Getter for property serverPrintSpec. */
	public String getServerPrintSpec()
	{
		return serverPrintSpec;
	}

	/** Setter for property serverPrintSpec. */
	public void setServerPrintSpec(String serverPrintSpec)
	{
		this.serverPrintSpec = serverPrintSpec;
	}

	/** Getter for property dataFile. */
	public String getDataFile()
	{
		return dataFile;
	}

	/** Setter for property dataFile. */
	public void setDataFile(String dataFile)
	{
		this.dataFile = dataFile;
	}

	/** Getter for property recordName. */
	public String getRecordName()
	{
		return recordName;
	}

	/** Setter for property recordName. */
	public void setRecordName(String recordName)
	{
		this.recordName = recordName;
	}

	/** Getter for property recordLevel. */
	public int getRecordLevel()
	{
		return recordLevel;
	}

	/** Setter for property recordLevel. */
	public void setRecordLevel(int recordLevel)
	{
		this.recordLevel = recordLevel;
	}

	/** Returns whether this is a batch mode run or not. */
	public boolean isBatch()
	{
		return (getRecordLevel() > 1 || getRecordName() != null);
	}

	/** Getter for property form. */
	public String getForm()
	{
		return form;
	}

	/** Setter for property form. */
	public void setForm(String form)
	{
		this.form = form;
	}

	/** Getter for property contentRoot. */
	public String getContentRoot()
	{
		return contentRoot;
	}

	/** Setter for property contentRoot. */
	public void setContentRoot(String contentRoot)
	{
		this.contentRoot = contentRoot;
	}

	/** Getter for property xci. */
	public String getXci()
	{
		return xci;
	}

	/** Setter for property xci. */
	public void setXci(String xci)
	{
		this.xci = xci;
	}

	/** Getter for property pagination. */
	public String getPagination()
	{
		return pagination;
	}

	/** Setter for property pagination. */
	public void setPagination(String pagination)
	{
		this.pagination = pagination;
	}

	/** Getter for property staple. */
	public String getStaple()
	{
		return staple;
	}

	/** Setter for property staple. */
	public void setStaple(String staple)
	{
		this.staple = staple;
	}

	/** Getter for property outputJog. */
	public String getOutputJog()
	{
		return outputJog;
	}

	/** Setter for property outputJog. */
	public void setOutputJog(String outputJog)
	{
		this.outputJog = outputJog;
	}

	/** Getter for property outputBin. */
	public String getOutputBin()
	{
		return outputBin;
	}

	/** Setter for property outputBin. */
	public void setOutputBin(String outputBin)
	{
		this.outputBin = outputBin;
	}

	/** Getter for property pageoffsetx. */
	public String getPageOffsetX()
	{
		return pageOffsetX;
	}

	/** Setter for property pageoffsetx. */
	public void setPageOffsetX(String pageOffsetX)
	{
		this.pageOffsetX = pageOffsetX;
	}

	/** Getter for property pageoffsety. */
	public String getPageOffsetY()
	{
		return pageOffsetY;
	}

	/** Setter for property pageoffsety. */
	public void setPageOffsetY(String pageOffsetY)
	{
		this.pageOffsetY = pageOffsetY;
	}

	/** Getter for property lookAhead. */
	public int getLookAhead()
	{
		return lookAhead;
	}

	/** Setter for property lookAhead. */
	public void setLookAhead(int lookAhead)
	{
		this.lookAhead = lookAhead;
	}

	/** Getter for property rules. */
	public List getRules()
	{
		return rules;
	}

	/** Setter for property rules. */
	public void setRules(List rules)
	{
		this.rules = rules;
	}

	/** Getter for property metaDataSpecFile. */
	public String getMetaDataSpecFile()
	{
		return metaDataSpecFile;
	}

	/** Setter for property metaDataSpecFile. */
	public void setMetaDataSpecFile(String metaDataSpecFile)
	{
		this.metaDataSpecFile = metaDataSpecFile;
	}

	/** Getter for property recordLevelMetaData. */
	public boolean isRecordLevelMetaData()
	{
		return recordLevelMetaData;
	}

	/** Setter for property recordLevelMetaData. */
	public void setRecordLevelMetaData(boolean recordLevelMetaData)
	{
		this.recordLevelMetaData = recordLevelMetaData;
	}

	public String getCharset()
	{
		return charset;
	}

	public void setCharset(String charset)
	{
		this.charset = charset;
	}

	public String getLocale()
	{
		return locale;
	}

	public void setLocale(String locale)
	{
		this.locale = locale;
	}

	/**
	 * Retrieves the value of the specified (key or name) option
	 * 
	 * @return The URL decoded value of the option, null if the option is not set, an empty string for an unknown key
	 */
	public String getOption(String key)
	{
		String paramVal = "";
		int propId = lookupProperty(key);
		switch (propId)
		{
		case 1:
			paramVal = getRequestor();
			break;
		case 2:
			paramVal = this.getServerPrintSpec();
			break;
		case 3:
			paramVal = this.getDataFile();
			break;
		case 4:
			paramVal = this.getRecordName();
			break;
		case 5:
			paramVal = Integer.toString(getRecordLevel());
			break;
		case 6:
			paramVal = Integer.toString(getLookAhead());
			break;
		case 7:
			paramVal = this.rulesToString(this.getRules());
			break;
		case 8:
			paramVal = this.getForm();
			break;
		case 9:
			paramVal = this.getContentRoot();
			break;
		case 10:
			paramVal = this.getXci();
			break;
		case 11:
			paramVal = this.getPrinterQueueName();
			break;
		case 12:
			paramVal = Integer.toString(getCopies());
			break;
		case 13:
			paramVal = this.getPrintFormat();
			break;
		case 14:
			paramVal = this.getPrintUri();
			break;
		case 15:
			paramVal = this.getFileUri();
			break;
		case 16:
			paramVal = this.getEmailRecipients();
			break;
		case 17:
			paramVal = this.getEmailSubject();
			break;
		case 18:
			paramVal = this.getEmailServer();
			break;
		case 19:
			paramVal = this.getEmailBody();
			break;
		case 20:
			paramVal = Boolean.toString(isWaitForResponse());
			break;
		case 21:
			paramVal = this.getOutputStream();
			break;
		case 22:
			paramVal = this.getPagination();
			break;
		case 23:
			paramVal = this.getStaple();
			break;
		case 24:
			paramVal = this.getPageOffsetX();
			break;
		case 25:
			paramVal = this.getPageOffsetY();
			break;
		case 26:
			paramVal = this.getOutputBin();
			break;
		case 27:
			paramVal = this.getOutputJog();
			break;
		case 28:
			paramVal = this.getMetaDataSpecFile();
			break;
		case 29:
			paramVal = Boolean.toString(isRecordLevelMetaData());
			break;
		case 30:
			paramVal = this.getRecordIdField();
			break;
		case 31:
			paramVal = this.getLpdURI();
			break;
		case 33:
			paramVal = this.getCharset();
			break;
		case 34:
			paramVal = this.getLocale();
			break;
		default:
			break;
		}

		return decodeURL(paramVal);
	}

	/**
	 * Returns the rules as a printable String
	 * 
	 * @return A valid formated String
	 */
	public String rulesToString(List rules)
	{
		String value = "";
		Rule rule = null;
		if (rules == null)
		{
			return value;
		}
		Iterator iter = rules.iterator();
		while (iter.hasNext())
		{
			rule = (Rule)iter.next();
			if (rule.getPattern() == null)
				rule.setPattern("");
			if (rule.getForm() == null)
				rule.setForm("");
			value += rule.getPattern() + "=";
			if (rule.getForm() != null)
				value += rule.getForm();
			else
				value += "";
			value += ";";
		}
		return value;
	}

	/**
	 * Returns a list of rules
	 * 
	 * @param rules A string representation of rules
	 * @return A List of the parsed rules, empty when no rules could be parsed
	 */
	public List stringToRules(String rules)
	{
		List rulesList = new ArrayList();

		if (rules == null || rules.equalsIgnoreCase(""))
		{
			return rulesList;
		}

		Rule rule = null;
		String tok;
		int tokEqual;
		StringTokenizer inToks = new StringTokenizer(rules, ";");
		while (inToks.hasMoreTokens())
		{
			tok = (String)inToks.nextToken();
			tokEqual = tok.indexOf("=");
			if (tokEqual >= 0)
			{
				rule = new Rule(tok.substring(0, tokEqual), tok.substring(tokEqual + 1));
				rulesList.add(rule);
			}
		}
		return rulesList;
	}

	/** Returns the integer representation of the given key */
	private int lookupProperty(String key)
	{
		int propId = 0;
		if (!OutputServiceClientUtils.isEmptyOrNull(key))
		{
			key = key.toLowerCase();
			if (propertyMap.containsKey(key))
			{
				propId = ((Integer)propertyMap.get(key)).intValue();
			}
		}
		return propId;
	}

	/**
	 * Decodes a URL encoded string if it contains a '%' character.
	 * 
	 * @param sURLEncoded The string that needs to be decoded.
	 */
	private String decodeURL(String sURLEncoded)
	{
		if (sURLEncoded != null && sURLEncoded.indexOf('%') != -1)
		{
			byte[] cDecoded = OutputServiceClientUtils.URLDecode(sURLEncoded);
			sURLEncoded = new String(cDecoded);
		}
		return sURLEncoded;
	}

	/**
	 * Returns a URL formated string containing the concatenation of the options set in the bean
	 * 
	 * @return A URL formated string.
	 */
	public String getOptions()
	{
		StringBuffer optStr = new StringBuffer();
		String key;
		Iterator iter = propertyMap.keySet().iterator();
		while (iter.hasNext())
		{
			key = (String)iter.next();
			String val = getOption(key);
			if (val != null)
			{
				optStr.append(key).append("=").append(val).append("&");
			}
		}
		// remove the last & if it exists
		int i = optStr.lastIndexOf("&");
		if (i != -1)
		{
			return optStr.substring(0, i);
		}
		return optStr.toString();
	}

	/**
	 * Sets an option with the given value
	 * 
	 * @param key The key of the option
	 * @param value The value of the option.
	 * @exception OutputException Invalid value for the option
	 */
	public void updateOptionsBean(String key, String value) throws OutputException
	{
		int propId = lookupProperty(key);
		if (propId == 5 || propId == 6 || propId == 12)
		{
			try
			{
				Integer.parseInt(value);
			}
			catch (NumberFormatException nfe)
			{
				throw new OutputException(OutputLogMessages.BAD_OPTION_VALUE, new String[] { key, value }, Level.SEVERE, true);
			}
		}
		else if (propId == 20 || propId == 29)
		{
			if (!"true".equalsIgnoreCase(value) && !"false".equalsIgnoreCase(value))
			{
				// 0 and 1 are also accepted as boolean values
				if ("0".equalsIgnoreCase(value) || "1".equalsIgnoreCase(value))
				{
					value = "1".equalsIgnoreCase(value) ? "true" : "false";
				}
				else
				{
					throw new OutputException(OutputLogMessages.BAD_OPTION_VALUE, new String[] { key, value }, Level.SEVERE, true);
				}
			}

		}
		// blank values are treated as null
		if (value != null)
		{
			if (value.trim().length() == 0)
			{
				value = null;
			}
		}

		switch (propId)
		{
		case 1:
			this.setRequestor(value);
			break;
		case 2:
			this.setServerPrintSpec(value);
			break;
		case 3:
			this.setDataFile(value);
			break;
		case 4:
			this.setRecordName(value);
			break;
		case 5:
			int recordLevel = Integer.parseInt(value);
			this.setRecordLevel(recordLevel);
			break;
		case 6:
			int lookAhead = Integer.parseInt(value);
			this.setLookAhead(lookAhead);
			break;
		case 7:
			this.setRules(stringToRules(value));
			break;
		case 8:
			this.setForm(value);
			break;
		case 9:
			this.setContentRoot(value);
			break;
		case 10:
			this.setXci(value);
			break;
		case 11:
			this.setPrinterQueueName(value);
			break;
		case 12:
			int copies = Integer.parseInt(value);
			this.setCopies(copies);
			break;
		case 13:
			this.setPrintFormat(value);
			break;
		case 14:
			this.setPrintUri(value);
			break;
		case 15:
			this.setFileUri(value);
			break;
		case 16:
			this.setEmailRecipients(value);
			break;
		case 17:
			this.setEmailSubject(value);
			break;
		case 18:
			this.setEmailServer(value);
			break;
		case 19:
			this.setEmailBody(value);
			break;
		case 20:
			boolean waitForResponse = Boolean.valueOf(value).booleanValue();
			this.setWaitForResponse(waitForResponse);
			break;
		case 21:
			this.setOutputStream(value);
			break;
		case 22:
			this.setPagination(value);
			break;
		case 23:
			this.setStaple(value);
			break;
		case 24:
			this.setPageOffsetX(value);
			break;
		case 25:
			this.setPageOffsetY(value);
			break;
		case 26:
			this.setOutputBin(value);
			break;
		case 27:
			this.setOutputJog(value);
			break;
		case 28:
			this.setMetaDataSpecFile(value);
			break;
		case 29:
			boolean recordLevelDataFlag = Boolean.valueOf(value).booleanValue();
			this.setRecordLevelMetaData(recordLevelDataFlag);
			break;
		case 30:
			this.setRecordIdField(value);
			break;
		case 31:
			this.setLpdURI(value);
			break;
		case 33:
			this.setCharset(value);
			break;
		case 34:
			this.setLocale(value);
			break;
		default:
			break;
		}
	}

	/** Sets the options of the bean from an options string in URL format. */
	public void updateOptionsBean(String options)
	{
		if (OutputServiceClientUtils.isEmptyOrNull(options) || options.indexOf("=") == -1)
			return;
		else
		{
			String tok;
			int tokEqual;
			StringTokenizer inToks = new StringTokenizer(options, "&");

			while (inToks.hasMoreTokens())
			{
				tok = (String)inToks.nextToken();
				tokEqual = tok.indexOf("=");
				if (tokEqual >= 0)
				{
					try
					{
						updateOptionsBean(tok.substring(0, tokEqual), tok.substring(tokEqual + 1));
					}
					catch (OutputException oe)
					{
						// ignore options with invalid values
					}
				}
			}
		}
	}

	/**
	 * Returns the String representation of this object
	 * 
	 * @return A string formated in the URL format
	 */
	@Override
	public String toString()
	{
		return getOptions();
	}

	/** RecordIdField value getter */
	public String getRecordIdField()
	{
		return this.recordIdField;
	}

	/** RecordIdField value setter */
	public void setRecordIdField(String recordIdField)
	{
		this.recordIdField = recordIdField;
	}

	/** LPD Uri getter. */
	public String getLpdURI()
	{
		return this.lpdURI;
	}

	/** LPD Uri setter. */
	public void setLpdURI(String sLPDURI)
	{
		this.lpdURI = sLPDURI;
	}

	/** Printer Queue Name getter. */
	public String getPrinterQueueName()
	{
		return this.printerQueueName;
	}

	/** Printer Queue Name setter. */
	public void setPrinterQueueName(String printerQueueName)
	{
		this.printerQueueName = printerQueueName;
	}

}
