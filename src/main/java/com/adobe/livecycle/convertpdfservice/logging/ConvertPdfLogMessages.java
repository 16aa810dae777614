package com.adobe.livecycle.convertpdfservice.logging;

/**
 * Class that contains message IDs for the ConvertPDF Service's logging system.
 * 
 */
public class ConvertPdfLogMessages
{
    /** Message indicating that the given options string is not correct */
    public static final String BAD_OPTIONS_STRING = "ALC-CNP-001-001";

    /** Message indicating that the given option value is not correct */
    public static final String BAD_OPTION_VALUE = "ALC-CNP-001-002";

    /** Message indicating that there was an exception while trying to throttle */
    public static final String THROTTLE_EXCEPTION = "ALC-CNP-001-003";

    /** Message indicating that there was an exception while trying to acquire a lock */
    public static final String THROTTLE_LOCK_ACQUIRE_FAILURE = "ALC-CNP-001-004";

    /** Message indicating that a lock was acquired */
    public static final String THROTTLE_LOCK_ACQUIRED = "ALC-CNP-001-005";

    /** Message indicating that a lock was released */
    public static final String THROTTLE_LOCK_RELEASED = "ALC-CNP-001-006";

    /** Message indicating that there was a parse exception when loading options */
    public static final String PARSE_EXCEPTION_LOADING_OPTIONS = "ALC-CNP-001-101";

    /** Message indicating that there was an IO exception when loading options */
    public static final String IO_EXCEPTION_LOADING_OPTIONS = "ALC-CNP-001-102";

    /** Message indicating that there was an XML exception when loading options */
    public static final String PARSER_CONFIGURATION_EXCEPTION_LOADING_OPTIONS = "ALC-CNP-001-103";

    /** Message indicating that there was an error when loading options */
    public static final String ERROR_LOADING_OPTIONS = "ALC-CNP-001-104";

    /** Message indicating that this is an invalid zip document */
    public static final String INVALID_ZIP_DOCUMENT = "ALC-CNP-001-201";

    /** Message indicating there was an error creating a directory */
    public static final String ERROR_CREATING_DIRECTORY = "ALC-CNP-001-202";

    /** Message indicating that the given PDF cannot be converted */
    public static final String CANNOT_CONVERT_PDF_TO_PS = "ALC-CNP-001-301";

    /** Message indicating that the given PDF cannot be read */
    public static final String INVALID_PDF_DOCUMENT = "ALC-CNP-001-302";

    /** Message indicating that there is a security problem while processing input PDF file */
    public static final String SECURITY_ISSUE_PROCESSING_PDF_DOC = "ALC-CNP-001-303";

    /** Message indicating that the given PDF cannot be flattened */
    public static final String NON_FLATTEN_PDF_DOCUMENT = "ALC-CNP-001-304";

    /** Message indicating that the portable collection in the document cannot be converted */
    public static final String CONVERTPDF_DOES_NOT_SUPPORT_PORTABLE_COLLECTION = "ALC-CNP-001-305";

    /** Message indicating that there is an IO error */
    public static final String PDF_IO_EXCEPTION = "ALC-CNP-001-306";

    /** Message indicating that there is a PDF error */
    public static final String PDF_EXCEPTION = "ALC-CNP-001-307";

    /** Message indicating that a parameter is null */
    public static final String NULL_INPUT_PARAMETER = "ALC-CNP-001-308";

    /** Message indicating that the given PDF cannot be converted to an image */
    public static final String CANNOT_CONVERT_PDF_TO_IMAGE = "ALC-CNP-001-401";

    /** Message indicating that options cannot be used while converting to an image */
    public static final String CANNOT_USE_OPTIONS_IN_TO_IMAGE = "ALC-CNP-001-402";

}
