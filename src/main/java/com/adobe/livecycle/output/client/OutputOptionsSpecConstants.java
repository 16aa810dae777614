package com.adobe.livecycle.output.client;

/**
 * Holds the option keys used by OutputOptionsSpec.
 */
public class OutputOptionsSpecConstants
{
	/** Token to identify requestor. */
	public static final String REQUESTOR = "requestor";

	/** Token to identify server print spec. */
	public static final String SERVER_PRINT_SPEC = "serverprintspec";

	/** Token to identify data file. */
	public static final String DATA_FILE = "datafile";

	/** Token to identify record name. */
	public static final String RECORD_NAME = "recordname";

	/** Token to identify record level. */
	public static final String RECORD_LEVEL = "recordlevel";

	/** Token to identify look ahead. */
	public static final String LOOK_AHEAD = "lookahead";

	/** Token to identify rules. */
	public static final String RULES = "rules";

	/** Token to identify form. */
	public static final String FORM = "form";

	/** Token to identify content root. */
	public static final String CONTENT_ROOT = "contentroot";

	/** Token to identify xci. */
	public static final String XCI = "xci";

	/** Token to identify copies. */
	public static final String COPIES = "copies";

	/** Token to identify print format. */
	public static final String PRINT_FORMAT = "printformat";

	/** Token to identify print URI. */
	public static final String PRINT_URI = "printuri";

	/** Token to identify file URI. */
	public static final String FILE_URI = "fileuri";

	/** Token to identify email recipients. */
	public static final String EMAIL_RECIPIENTS = "emailrecipients";

	/** Token to identify email subject. */
	public static final String EMAIL_SUBJECT = "emailsubject";

	/** Token to identify email server. */
	public static final String EMAIL_SERVER = "emailserver";

	/** Token to identify email body. */
	public static final String EMAIL_BODY = "emailbody";

	/** Token to identify wait for response. */
	public static final String WAIT_FOR_RESPONSE = "waitforresponse";

	/** Token to identify output stream. */
	public static final String OUTPUT_STREAM = "outputstream";

	/** Token to identify pagination. */
	public static final String PAGINATION = "pagination";

	/** Token to identify staple. */
	public static final String STAPLE = "staple";

	/** Token to identify page offset x. */
	public static final String PAGE_OFFSET_X = "pageoffsetx";

	/** Token to identify page offset y. */
	public static final String PAGE_OFFSET_Y = "pageoffsety";

	/** Token to identify output bin. */
	public static final String OUTPUT_BIN = "outputbin";

	/** Token to identify output jog. */
	public static final String OUTPUT_JOB = "outputjog";

	/** Token to identify metadata spec file. */
	public static final String META_DATA_SPEC_FILE = "metadataspecfile";

	/** Token to identify record level metadata. */
	public static final String RECORD_LEVEL_META_DATA = "recordlevelmetadata";

	/** Token to identify record id field. */
	public static final String RECORD_ID_FIELD = "recordidfield";

	/** Token to identify LPD URI. */
	public static final String LPD_URI = "lpduri";

	/** Token to identify the printer queue name */
	public static final String PRINTER_QUEUE_NAME = "printerqueuename";

	public static final String CHARSET = "charset";

	public static final String LOCALE = "locale";

}
