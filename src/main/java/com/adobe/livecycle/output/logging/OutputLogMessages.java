/*
 * Names the message IDs used with the output logging bundle: each constant is a key that
 * OutputLogger.getResourceString looks up in com.adobe.livecycle.output.logging.OUT, and that the
 * resource-id constructors of OutputException and OutputLogger.logMessage pass on with optional
 * String arguments. The last three-digit part groups IDs by area: 0xx general, 1xx option loading,
 * 2xx PDF transformation, 3xx XFA features, 4xx printing, 6xx batch rendering, 7xx cache and
 * throttling, 9xx performance. The values are compile-time constants, so code using them inlines
 * the string.
 */
package com.adobe.livecycle.output.logging;

public class OutputLogMessages {

    /**
     * A key absent from the bundle behaves differently by caller: getResourceString lets
     * ResourceBundle's MissingResourceException escape, so an OutputException built from that key
     * fails in its constructor, while logMessage catches it and logs a fixed not-found text under
     * the same ID.
     */
    public static final String ERROR_LOADING_OPTIONS =  "ALC-OUT-001-103";
    public static final String PARSE_EXCEPTION_LOADING_OPTIONS = "ALC-OUT-001-104";
    public static final String IO_EXCEPTION_LOADING_OPTIONS = "ALC-OUT-001-105";
    public static final String PARSER_CONFIGURATION_EXCEPTION_LOADING_OPTIONS = "ALC-OUT-001-106";

    // Output module error message IDs
    public static final String PARAM_NOT_SPECIFIED_MID          = "ALC-OUT-001-001";
    /**
     * Arguments are filled in by position: getResourceString replaces the first "{0}" with
     * args[0], the first "{1}" with args[1], and so on, so a text "{1} in {0}" with args {"a",
     * "b"} becomes "b in a"; a second "{0}" in the same text is left as is.
     */
    public static final String BAD_TRANSID                      = "ALC-OUT-001-002";
    public static final String BAD_USERAGENT                    = "ALC-OUT-001-003";
    public static final String SERVICE_LOOKUP_ERROR             = "ALC-OUT-001-004";
    public static final String INCOMPATIBLE_OPTION              = "ALC-OUT-001-005";
    public static final String URI_NOT_FOUND                    = "ALC-OUT-001-006";
    public static final String METHOD_NOT_IMPL                  = "ALC-OUT-001-008";
    public static final String INVALID_XML_BYTES                = "ALC-OUT-001-010";
    public static final String BAD_OPTIONS_STRING               = "ALC-OUT-001-011";
    public static final String BAD_OPTION_VALUE                 = "ALC-OUT-001-012";
    public static final String XMLFormFactory_RENDERBATCH_ERROR_MID = "ALC-OUT-001-013";
    public static final String XMLFormFactory_RENDERBATCH_NO_MSGS_AVAILABLE_MID = "ALC-OUT-001-014";
    public static final String UNSUPPORTED_CONTENT_TYPE         = "ALC-OUT-001-015";
    public static final String PARSE_ERROR                      = "ALC-OUT-001-016";
    public static final String XMLFormFactory_RENDERBATCH_ERROR_INFO_MID = "ALC-OUT-001-017";
    public static final String FILE_NOT_FOUND_MID               = "ALC-OUT-001-018";
    public static final String MALFORMED_URL_MID                = "ALC-OUT-001-019";
    public static final String BAD_DATA_ELEMENT                 = "ALC-OUT-001-020";
    public static final String MALFORMED_URI_MID                = "ALC-OUT-001-021";
    public static final String UNEXPECTED_EXCEPTION_ARG         = "ALC-OUT-001-022";
    public static final String UNSUPPORTED_TRANSFORMATION_ID    = "ALC-OUT-001-023";
    public static final String BAD_ENVIRONMENT_BUFFER_MID       = "ALC-OUT-001-024";
    public static final String BAD_REQUEST_BUFFER_MID           = "ALC-OUT-001-025";
    public static final String CACHE_DIR_ERROR                  = "ALC-OUT-001-026";
    public static final String CACHE_ERROR                      = "ALC-OUT-001-028";
    public static final String UNEXPECTED_EXCEPTION             = "ALC-OUT-001-029";
    public static final String UNABLE_TO_LOAD_FONT              = "ALC-OUT-001-030";
    public static final String FONT_MAP_LOADED                  = "ALC-OUT-001-031";
    public static final String UNABLE_TO_LOAD_XCI               = "ALC-OUT-001-032";
    public static final String UNABLE_TO_EXTRACT_XDP_FROM_PDF_PROCEEDING_WITH_PDF_ONLY = "ALC-OUT-001-033";
    public static final String META_DATA_NOT_GENERATED          = "ALC-OUT-001-034";
    public static final String FAILED_TO_LOAD_PDF               = "ALC-OUT-001-035";
    public static final String GENERIC_MESSAGE                  = "ALC-OUT-001-036";
    public static final String UNABLE_TO_PROCESS_THE_REQUEST 	= "ALC-OUT-001-037";
    /**
     * A new ID needs a suffix unused in its area's range and a matching entry in the bundle, or
     * every lookup of it throws.
     */
    public static final String REMOVING_ALL_SIGNED_AND_UNSIGNED_FIELDS = "ALC-OUT-001-038";
	public static final String RETAINING_ONLY_UNSIGNED_SIGNATURE_FIELDS = "ALC-OUT-001-039";
	public static final String SIGNED_SIGNATURE_FIELDS_CANNOT_BE_RETAINED = "ALC-OUT-001-040";
	
	
//  OUTCACHE error message IDs
	public static final String CACHE_ALREADY_INIT_ABORTING_REINIT = "ALC-OUT-001-701";
	/**
	 * Cache messages take 701 to 708 and throttle-lock messages 709 to 712, all within the 7xx
	 * range.
	 */
	public static final String INVALID_MAX_CACHE_DOC_SIZE = "ALC-OUT-001-702";
	public static final String EXCEPTION_IN_CACHE_INIT = "ALC-OUT-001-703";
	public static final String EXCEPTION_IN_CACHE_CLOSE = "ALC-OUT-001-704";
	public static final String EXCEPTION_WHILE_CACHE_INIT_FROM_STREAM = "ALC-OUT-001-705";
	public static final String EXCEPTION_IN_CACHECONFIG = "ALC-OUT-001-706";
	public static final String ON_START = "ALC-OUT-001-707";
	public static final String ON_STOP = "ALC-OUT-001-708";
	
	public static final String THROTTLE_EXCEPTION = "ALC-OUT-001-709";
	public static final String THROTTLE_LOCK_ACQUIRE_FAILURE = "ALC-OUT-001-710";
	public static final String THROTTLE_LOCK_ACQUIRED = "ALC-OUT-001-711";
	public static final String THROTTLE_LOCK_RELEASED = "ALC-OUT-001-712";
    
    // Performance message bundle
    public static final String XMLFormAgentPrintWrapper_EXECUTE_TIME_MID = "ALC-OUT-001-901";
    public static final String Perf_TRANSFORM_TIME_MID          = "ALC-OUT-001-903";
    public static final String XMLFormFactory_RENDERBATCH_TIME_MID = "ALC-OUT-001-904";
    public static final String Template_loadURI_TIME_MID        = "ALC-OUT-001-908";
    public static final String OutputServer_timing_START_MID    = "ALC-OUT-001-912";
    public static final String OutputServer_timing_END_MID      = "ALC-OUT-001-913";
    /**
     * PERFORMANCE_LOG_START and PERFORMANCE_LOG_END hold the same strings as
     * OutputServer_timing_START_MID and OutputServer_timing_END_MID, so both names reach one
     * bundle entry; changing one pair alone splits them.
     */
    public static final String PERFORMANCE_LOG_START            = "ALC-OUT-001-912";
    public static final String PERFORMANCE_LOG_END              = "ALC-OUT-001-913";
    /**
     * logInfo and logDebug pass this key with a one-element args array holding their free text, so
     * logMessage takes its Msg1 branch, at severity 6 or 7 mapped to a JDK level through
     * Level.toLevel.
     */
    public static final String LOG_MESSAGE                      = "ALC-OUT-001-914";
    
    //error messages concerning batch rendering
    public static final String BATCH_DATA_WITHOUT_TEMPLATE      = "ALC-OUT-001-601";
    public static final String BATCH_RESPONSE_WITHOUT_METADATA  = "ALC-OUT-001-602";
    public static final String INVALID_REQUEST_MULTIPLE_STREAM_WITHOUT_SELFCONTAINED = "ALC-OUT-001-603";
    public static final String FAILED_TO_PARSE_DRIVER_METADATA = "ALC-OUT-001-604";
    public static final String FAILED_TOLOAD_META_DATA_SPEC = "ALC-OUT-001-605";
    public static final String NO_USER_META_DATA = "ALC-OUT-001-606";
    public static final String NO_SYS_META_DATA = "ALC-OUT-001-607";
    public static final String DATA_PARSE_ERROR = "ALC-OUT-001-608";
    
    //Trans pdf
    public final static String FLAT_PDF_DOCUMENT = "ALC-OUT-001-201";
    public final static String INVALID_PDF_DOCUMENT = "ALC-OUT-001-202";
    public final static String SECURITY_ISSUE_PROCESSING_PDF_DOC = "ALC-OUT-001-203";
    public final static String EXCEPTION_OCCURED_WHILE_TRANSFORMING_PDF = "ALC-OUT-001-204";
    public final static String NULL_INPUT_PARAMETER = "ALC-OUT-001-205";
    public final static String XFASERVICE_NOT_ABLE_TO_GET_XDP_STREAM_FROM_PDF = "ALC-OUT-001-206";
    public static final String INVALID_VALUE_FOR_INPUT_PARAMETER = "ALC-OUT-001-207";
    public static final String INPUT_PDF_IS_NON_XFA = "ALC-OUT-001-208";
    public static final String INPUT_PDF_IS_NOT_SUPPORTED_FOR_TRANSPDF = "ALC-OUT-001-209";
    public static final String PARAMS_REQ_FOR_PDFA = "ALC-OUT-001-210";
    public static final String INVALID_PDFAREVISIONNUMBER = "ALC-OUT-001-211";
    public static final String INVALID_PDFACONFORMANCE = "ALC-OUT-001-212";
    
    //Transform xfa to features
    public final static String XFAF_NOBATCH_PAGE_SIZE_MISMATCH = "ALC-OUT-001-301";
    /**
     * XFA-to-features messages, 301 to 306; the two page-size keys differ only as batch versus
     * non-batch.
     */
    public final static String XFAF_BATCH_PAGE_SIZE_MISMATCH = "ALC-OUT-001-302";
    public static final String XFAF_NULL_XFA_DOC = "ALC-OUT-001-303";
    public static final String XFAF_NULL_INPUT_DOC = "ALC-OUT-001-304";
    public static final String XFAF_FAILED_CREATE_PMMMAPPING = "ALC-OUT-001-305";
    public static final String XFAF_NULL_OUTPUT_DOC = "ALC-OUT-001-306";

	//Print messages starting from 401 onwards
	public final static String UNKNOWN_ERROR_WHILE_PRINTING = "ALC-OUT-001-401";
	/**
	 * MALFORMED_URI here (405) is a different key from MALFORMED_URI_MID (021) in the general
	 * group, so the two resolve to different bundle texts.
	 */
	public final static String PRINTER_NOT_FOUND = "ALC-OUT-001-402";
	public final static String PRINT_SERVER_NOT_FOUND = "ALC-OUT-001-403";
	public final static String UNKNOWN_ERROR_WHILE_DIRECT_PRINTING = "ALC-OUT-001-404";
	public final static String MALFORMED_URI = "ALC-OUT-001-405";
	public final static String REQUIRED_PARAMETER = "ALC-OUT-001-406";
	public final static String PRINTER_ACCESS_DENIED = "ALC-OUT-001-407";
	public final static String PRINTER_SERVER_TOO_MANY_CONN = "ALC-OUT-001-408";
	public final static String PRINTER_CIFS_NOT_A_PRINTER = "ALC-OUT-001-409";
}
