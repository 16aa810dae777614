/*
 * Defines the fixed catalogue of error messages for the PDF utility, one public Msg0 constant per
 * failure, each at SEVERE level. Each constant is built once, during class initialization, by
 * newMsg0. That method looks up the message text in a resource bundle named after this class,
 * falls back to the built-in English text when the key is missing, and adds the ALC- prefix to the
 * id. The S02 ids cover opening, type detection, encryption and I/O failures, and the S03 ids
 * cover content problems and failures while querying individual properties.
 */
package com.adobe.external.pdfutil.client;

import com.adobe.logging.AdobeLogger;
import com.adobe.logging.Msg0;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

/**
 * This is the Message Types for PDFUtility.
 */
public final class PDFUMsgSet {
    /**
     * LOGGER and RESOURCES must stay declared above the message constants, because static fields
     * initialize in textual order and newMsg0 reads both. If they were moved below, they would
     * still be null when the constants are built.
     */
    private static final AdobeLogger LOGGER = AdobeLogger.getAdobeLogger(PDFUMsgSet.class);
    /**
     * ResourceBundle.getBundle throws MissingResourceException if no bundle is found under this
     * class's fully qualified name, which would make initialization of this class fail.
     */
    private static final ResourceBundle RESOURCES = ResourceBundle.getBundle(PDFUMsgSet.class.getName());
    /**
     * Added only to the id that is handed to Msg0, not to the key that is looked up in the bundle.
     */
    private static final String PREFIX = "ALC-";
		
		
	
		/**
		 * Private constructor, so the class serves only as a holder of static constants.
		 */
		private PDFUMsgSet() {}
    
    /**
     * Looks up the bare id, e.g. "UTL-S02-001", in the bundle and uses the default text if the key
     * is absent. It then returns a Msg0 whose id is "ALC-UTL-S02-001", at the given level, with
     * the chosen text.
     */
    private static Msg0 newMsg0(final String msgId, final Level level, final String defaultMsg) {
        String msg = defaultMsg;
        try {
            msg = RESOURCES.getString(msgId);
        } catch (final MissingResourceException e) {
            // A missing key is logged at FINER and otherwise ignored, so the message silently
            // keeps its default text.
            LOGGER.finer("MissingResource for " + msgId);
        }
        return new Msg0(PREFIX + msgId, level, msg);
    }
    
	/**
	 * The S02 series, failures in opening, identifying, decrypting or saving a document; ids 009
	 * and 011 are not defined here.
	 */
	public static final Msg0 UTL_S02_001_PASSWORD_ENCRYPTED =
		newMsg0("UTL-S02-001", Level.SEVERE, "The document is Password encrypted.");
	
	public static final Msg0 UTL_S02_002_APS_ENCRYPTED =
		newMsg0("UTL-S02-002", Level.SEVERE, "The document is APS encrypted.");
	
	public static final Msg0 UTL_S02_003_PKI_ENCRYPTED =
			newMsg0("UTL-S02-003", Level.SEVERE, "The document is PKI encrypted.");
	
	public static final Msg0 UTL_S02_004_UNKNOWN_ENCRYPTION =
			newMsg0("UTL-S02-004", Level.SEVERE, "The document is encrypted with an unknown type of encryption.");
	
	public static final Msg0 UTL_S02_005_PDFIO_EXCEPTION =
			newMsg0("UTL-S02-005", Level.SEVERE, "There was a failure during an I/O operation.");
	
	public static final Msg0 UTL_S02_006_INVALIDDOCUMENT_EXCEPTION =
			newMsg0("UTL-S02-006", Level.SEVERE, "The document is invalid.");

    public static final Msg0 UTL_S02_007_UNSUPPORTED_INPUT_FORMAT =
    		newMsg0("UTL-S02-007", Level.SEVERE, "The document provided to PDFUtility is in an unsupported format.");
    
    public static final Msg0 UTL_S02_008_DOCUMENT_FAILED_TO_OPEN =
    		newMsg0("UTL-S02-008", Level.SEVERE, "The document could not be opened.");
		
    public static final Msg0 UTL_S02_010_DOCUMENT_FAILED_TO_CLOSE =
    		newMsg0("UTL-S02-010", Level.SEVERE, "An error ocurred while closing the document.");
		
    public static final Msg0 UTL_S02_012_UNKNOWN_DOCUMENT_TYPE =
    		newMsg0("UTL-S02-012", Level.SEVERE, "The document type could not be determined.");

    public static final Msg0 UTL_S02_013_PDF_DOCUMENT_FAILED_TO_OPEN =
    		newMsg0("UTL-S02-013", Level.SEVERE, "The PDF document could not be opened.");

    public static final Msg0 UTL_S02_014_XDP_DOCUMENT_FAILED_TO_OPEN =
    		newMsg0("UTL-S02-014", Level.SEVERE, "The XDP document could not be opened.");

    public static final Msg0 UTL_S02_015_XDP_SAVE_FAILED =
    		newMsg0("UTL-S02-015", Level.SEVERE, "The XDP document, converted from a PDF document, could not be saved.");

    /**
     * The S03 series, problems in PDF or XFA content and failures while querying a single property
     * such as attachments, comments or form type.
     */
    public static final Msg0 UTL_S03_001_PDFPARSE_EXCEPTION =
			newMsg0("UTL-S03-001", Level.SEVERE, "There is a problem with the PDF content.");
	
	public static final Msg0 UTL_S03_002_PDFSECURITY_EXCEPTION =
			newMsg0("UTL-S03-002", Level.SEVERE, "The document is encrypted.");
	
	public static final Msg0 UTL_S03_003_XFA_EXCEPTION =
			newMsg0("UTL-S03-003", Level.SEVERE, "There is a problem with the XFA content.");
	
	public static final Msg0 UTL_S03_004_XFACONFIG_EXCEPTION =
			newMsg0("UTL-S03-004", Level.SEVERE, "There is a problem with the XFA configuration.");
	
	public static final Msg0 UTL_S03_005_ATTACHMENTS_EXCEPTION =
    		newMsg0("UTL-S03-005", Level.SEVERE, "There was a problem when querying the PDF document for hasAttachments property.");
    
    public static final Msg0 UTL_S03_006_COMMENTS_EXCEPTION =
    		newMsg0("UTL-S03-006", Level.SEVERE, "There was a problem when querying the PDF document for hasComments property.");

    public static final Msg0 UTL_S03_007_ISACROFORM_EXCEPTION =
    		newMsg0("UTL-S03-007", Level.SEVERE, "There was a problem when querying the PDF document for isAcroForm property.");

    public static final Msg0 UTL_S03_008_XFAVERSION_EXCEPTION =
    		newMsg0("UTL-S03-008", Level.SEVERE, "There was a problem when querying the PDF document for XFAVersion property.");

    public static final Msg0 UTL_S03_009_ISXFAFOREGROUND_EXCEPTION =
    		newMsg0("UTL-S03-009", Level.SEVERE, "There was a problem when querying the PDF document for isXFAForeground property.");
    
    public static final Msg0 UTL_S03_010_ISFILLABLEFORM_EXCEPTION =
    		newMsg0("UTL-S03-010", Level.SEVERE, "There was a problem when querying the PDF document for isFillableForm property.");
    
    public static final Msg0 UTL_S03_011_QUERY_FORMTYPE_EXCEPTION =
    		newMsg0("UTL-S03-011", Level.SEVERE, "There was a problem when querying the PDF document for its form type.");
    
    /**
     * Like every other constant in this class, this message is fixed at SEVERE, whatever its
     * wording.
     */
    public static final Msg0 UTL_S03_012_REQUIRED_ACROBAT_VERSION_EXCEPTION =
    		newMsg0("UTL-S03-012", Level.SEVERE, "There was a problem while attempting to determine the required Acrobat version.");
}
