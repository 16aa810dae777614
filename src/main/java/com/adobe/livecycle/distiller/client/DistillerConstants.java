/*
 * Holds the parameter names, operation names and result key that DistillerServiceClient puts into
 * and reads from Distiller invocation requests, one nested class per operation. The two operations
 * share every key except the second input: CreatePDF sends a file name, CreatePDF2 a file
 * extension.
 */
package com.adobe.livecycle.distiller.client;

/**
 * This class contains the list of input and output parameter names used by
 * different operation of the New Distiller service
 */
public class DistillerConstants
{
    /**
     * Keys for the CreatePDF operation, whose Result output the client reads as a map of
     * documents.
     */
    public static class CreatePDFParameters
    {
        public static final String INPUT_DOCUMENT = "inputDocument";

        public static final String INPUT_FILENAME = "fileName";
		
        public static final String ADOBE_PDF_SETTING = "pdfSettings";

        public static final String SECURITY_SETTING = "securitySettings";

        public static final String SETTINGS_DOCUMENT = "settingsDocument";

        public static final String XMP_DOCUMENT = "xmpDocument";

        public static final String OPERATION_NAME = "CreatePDF";

        public static final String CREATEPDF_RESULT = "Result";
    }

    /**
     * Keys for the CreatePDF2 operation, whose Result output the client casts straight to
     * CreatePDFResult.
     */
    public static class CreatePDF2Parameters
    {
        public static final String INPUT_DOCUMENT = "inputDocument";

        public static final String INPUT_FILE_EXTENSION = "fileExtension";

        public static final String ADOBE_PDF_SETTING = "pdfSettings";

        public static final String SECURITY_SETTING = "securitySettings";

        public static final String SETTINGS_DOCUMENT = "settingsDocument";

        public static final String XMP_DOCUMENT = "xmpDocument";

        public static final String OPERATION_NAME = "CreatePDF2";

        public static final String CREATEPDF_RESULT = "Result";
    }

}
