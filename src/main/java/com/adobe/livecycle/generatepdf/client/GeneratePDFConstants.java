/*
 * Supplies the string keys that GeneratePdfServiceClient uses to fill each operation's request
 * map, the operation name it passes to createInvocationRequest, and the name of the output
 * parameter it reads back, with one nested class per operation. The client does not check these
 * strings, so each value must equal the parameter name the service operation uses; changing a
 * value sends that input under a different key. Every operation reads its output from "Result".
 */
package com.adobe.livecycle.generatepdf.client;

/**
 * Common class for all GeneratePDFService Operation parameter names.
 */
public class GeneratePDFConstants {

    /**
     * Input and Output Parameter Names for createPdf
     */
    public static class CreatePDFParameters {

        /**
         * Key for the source Document; htmlFileToPDF and both export operations use the same
         * "inputDocument" string.
         */
        public static final String INPUT_DOCUMENT       = "inputDocument";

        /**
         * The file name travels under "fileName"; CreatePDF2Parameters sends an extension under
         * "fileExtension" at this place instead.
         */
        public static final String INPUT_FILENAME       = "fileName";

        public static final String FILETYPE_SETTING     = "fileTypeSettings";

        public static final String ADOBE_PDF_SETTING    = "pdfSettings";

        public static final String SECURITY_SETTING     = "securitySettings";

        public static final String SETTINGS_DOCUMENT    = "settingsDocument";

        public static final String XMP_DOCUMENT         = "xmpDocument";

        /**
         * Passed to createInvocationRequest together with the service name to select the
         * operation.
         */
        public static final String OPERATION_NAME       = "CreatePDF";

        /**
         * createPDF expects a Map under this name and reads its "ConvertedDoc" and "LogDoc"
         * entries.
         */
        public static final String CREATEPDF_RESULT     = "Result";

    }

    /**
     * Input and Output Parameter Names for createPdf2
     */
    public static class CreatePDF2Parameters {
        public static final String INPUT_DOCUMENT       = "inputDocument";
        
        /**
         * Takes the place of the file-name key of CreatePDFParameters; every other input key has
         * the same string as in that class.
         */
        public static final String INPUT_FILE_EXTENSION = "fileExtension";
        
        public static final String FILETYPE_SETTING     = "fileTypeSettings";
        
        public static final String ADOBE_PDF_SETTING    = "pdfSettings";
        
        public static final String SECURITY_SETTING     = "securitySettings";
        
        public static final String SETTINGS_DOCUMENT    = "settingsDocument";
        
        public static final String XMP_DOCUMENT         = "xmpDocument";
        
        public static final String OPERATION_NAME       = "CreatePDF2";
        
        /**
         * createPDF2 casts the value under this name straight to CreatePDFResult instead of
         * unpacking a Map.
         */
        public static final String CREATEPDF_RESULT     = "Result";
        
    }

    /**
     * Input and Output Parameter Names for exportPdf
     */
    public static class ExportPDFParameters {

        public static final String INPUT_DOCUMENT    = "inputDocument";
        
        public static final String INPUT_FILENAME    = "fileName";
        
        /**
         * The value sent is the string from the client's format table, not the enum; for example
         * PlainText is sent as "Plain-Text".
         */
        public static final String FORMAT_TYPE       = "formatType";
        
        public static final String SETTINGS_DOCUMENT = "settingsDocument";
        
        public static final String OPERATION_NAME    = "ExportPDF";
        
        /**
         * exportPDF reads a Map here and takes its "ConvertedDoc" entry.
         */
        public static final String EXPORTPDF_RESULT  = "Result";
        
    }

    /**
     * Input and Output Parameter Names for exportPdf2
     */
    public static class ExportPDF2Parameters {
        public static final String INPUT_DOCUMENT    = "inputDocument";

        /**
         * The only input key that differs from ExportPDFParameters, which uses "fileName" here.
         */
        public static final String INPUT_FILE_EXTENSION    = "fileExtension";

        public static final String FORMAT_TYPE       = "formatType";

        public static final String SETTINGS_DOCUMENT = "settingsDocument";

        public static final String OPERATION_NAME     = "ExportPDF2";

        /**
         * exportPDF2 casts this output directly to ExportPDFResult.
         */
        public static final String EXPORTPDF_RESULT   = "Result";

    }

    /**
     * Input and Output Parameter Names for htmlTopdf
     */
    public static class HtmlToPDFParameters {

        /**
         * Takes a URL string rather than a Document; HtmlFileToPDFParameters uses "inputDocument"
         * at this place.
         */
        public static final String INPUT_URL         = "inputURL";
        
        public static final String FILETYPE_SETTING  = "fileTypeSettings";
        
        public static final String SECURITY_SETTING  = "securitySettings";
        
        public static final String SETTINGS_DOCUMENT = "settingsDocument";
        
        public static final String XMP_DOCUMENT      = "xmpDocument";
        
        public static final String OPERATION_NAME    = "HtmlToPDF";
        
        public static final String OPERATION_NAME2    = "HtmlToPDF2";
        
        /**
         * htmlToPDF reads a Map here and takes only its "ConvertedDoc" entry.
         */
        public static final String HTMLTOPDF_RESULT  = "Result";
        
    }

    /**
     * Input and Output Parameter Names for htmlFileTopdf
     */
    public static class HtmlFileToPDFParameters {

        /**
         * The HTML arrives as a Document here instead of the "inputURL" string of the URL-based
         * operations.
         */
        public static final String INPUT_DOCUMENT    = "inputDocument";
        
        public static final String FILETYPE_SETTING  = "fileTypeSettings";
        
        public static final String SECURITY_SETTING  = "securitySettings";
        
        public static final String SETTINGS_DOCUMENT = "settingsDocument";
        
        public static final String XMP_DOCUMENT      = "xmpDocument";
        
        public static final String OPERATION_NAME    = "HtmlFileToPDF";
        
        /**
         * htmlFileToPDF casts this output directly to HtmlToPdfResult.
         */
        public static final String HTMLTOPDF_RESULT  = "Result";
        
    }

    /**
     * Input and Output Parameter Names for htmlTopdf2
     */
    public static class HtmlToPDF2Parameters {

        /**
         * Input keys equal those of HtmlToPDFParameters; only the operation name and the handling
         * of the result differ.
         */
        public static final String INPUT_URL         = "inputURL";
        
        public static final String FILETYPE_SETTING  = "fileTypeSettings";
        
        public static final String SECURITY_SETTING  = "securitySettings";
        
        public static final String SETTINGS_DOCUMENT = "settingsDocument";
        
        public static final String XMP_DOCUMENT      = "xmpDocument";
        
        public static final String OPERATION_NAME    = "HtmlToPDF2";
        
        /**
         * htmlToPDF2 casts this output directly to HtmlToPdfResult, unlike htmlToPDF.
         */
        public static final String HTMLTOPDF_RESULT  = "Result";
        
    }
    
}
