/*
 * Wraps each GeneratePDFService operation as one Java method: it copies the arguments into a
 * HashMap under the GeneratePDFConstants keys, has the shared ServiceClientFactory build an
 * InvocationRequest for the service and operation name, invokes it and reads the "Result" output.
 * createPDF, htmlToPDF and exportPDF unpack Result as a Map into a new result bean; createPDF2,
 * exportPDF2, htmlFileToPDF and htmlToPDF2 cast it straight to the bean. Every method maps a
 * failed invoke alike: the DSCException's cause is rethrown when it is a declared exception,
 * otherwise wrapped in a ConversionException with code 1000. No method modifies the factory
 * reference or the static format table.
 */
package com.adobe.livecycle.generatepdf.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Client class for the GeneratePDFService
 * 
 * This Client class contains methods for CreatePDF, CreatePDF2, ExportPDF, ExportPDF2,
 * HtmlToPDF, HTMLFileToPDF and HTMLToPDF2 operations.
 */
public class GeneratePdfServiceClient {
    /** Conversion Failure error Code. */
    private static final int CONVERSION_FAILURE = 1000;

    /** A reference to the DSC service client factory. */
    private ServiceClientFactory m_ClientFactory = null;

    /** The service name. */
    private String m_strServiceName = "GeneratePDFService";

    /** The service version number. */
    private String m_strVersionNumber = "1.0";

    /**
     * A mapping between the beans and operation parameters
     * (used by the exportPDF methods)
     */
    private static Map<ConvertPDFFormatType, String> m_FormatTypeMapping 
                                        = new HashMap<ConvertPDFFormatType, String>();

    static {
        // Filled once at class load. Each value is the format string sent under "formatType" and
        // equals the constant's name except for the two text formats below. A constant absent
        // here, or a null formatType, makes get return null, and that null is then put into the
        // request as the format.
        m_FormatTypeMapping.put(ConvertPDFFormatType.EPS, "EPS");
        m_FormatTypeMapping.put(ConvertPDFFormatType.HTML32, "HTML32");
        m_FormatTypeMapping.put(ConvertPDFFormatType.HTML40, "HTML40");
        m_FormatTypeMapping.put(ConvertPDFFormatType.DOC, "DOC");
        m_FormatTypeMapping.put(ConvertPDFFormatType.RTF, "RTF");
        // Hyphenated, unlike the enum name AccessibleText, so name() cannot stand in for this
        // table.
        m_FormatTypeMapping.put(ConvertPDFFormatType.AccessibleText, "Accessible-Text");
        // The same rule applies here: PlainText goes out as "Plain-Text".
        m_FormatTypeMapping.put(ConvertPDFFormatType.PlainText, "Plain-Text");
        m_FormatTypeMapping.put(ConvertPDFFormatType.XML10, "XML10");
    }

    /**
     * Constructor for the GeneratePdfServiceClient
     * 
     * @param factory
     *            the ServiceClientFactory
     */
    public GeneratePdfServiceClient(ServiceClientFactory factory) {
        // Kept for every later call. It is not checked for null, so a null factory first fails
        // with a NullPointerException when an operation method calls createInvocationRequest.
        m_ClientFactory = factory;
    }

    /**
     * Converts the input document to a PDF document.
     * 
     * @param inDoc
     *            - input document to process
     * @param inputFileName
     *            - inputfileName used for mapping the setting parameters to a file type.
     * @param fileTypeSettings
     *            - file type settings to override.
     * @param pdfSettings
     *            - Adobe PDF settings to override.
     * @param securitySettings
     *            - security settings to override.
     * @param inSettingsDoc
     *            - document containing the final settings to use for the created/converted PDF
     *            document.
     * @param inXMPDoc
     *            - xmp document.
     * @return the createPDF response
     * @throws InvalidParameterException
     *             for any invalid parameter
     * @throws ConversionException
     *             for any Conversion failure
     * @throws FileFormatNotSupportedException
     *             if file format is not supported for the given setting file. 
     */
    public CreatePDFResult createPDF(Document inDoc, String inputFileName, String fileTypeSettings,
            String pdfSettings, String securitySettings, Document inSettingsDoc, Document inXMPDoc)
            throws InvalidParameterException, ConversionException, FileFormatNotSupportedException {

        // set up a Map to store the input parameters
        Map requestMap = new HashMap();
        // Created before the call but returned only after a successful invoke, because every
        // failure path below ends in a throw.
        CreatePDFResult result = new CreatePDFResult();
        // HashMap accepts null values, so a null argument still appears in the request as a key
        // mapped to null rather than being left out.
        requestMap.put(GeneratePDFConstants.CreatePDFParameters.INPUT_DOCUMENT, inDoc);
        // A file name, not an extension, goes under "fileName"; createPDF2 is the variant that
        // sends an extension.
        requestMap.put(GeneratePDFConstants.CreatePDFParameters.INPUT_FILENAME, inputFileName);
        requestMap.put(GeneratePDFConstants.CreatePDFParameters.FILETYPE_SETTING,
                fileTypeSettings);
        requestMap.put(GeneratePDFConstants.CreatePDFParameters.ADOBE_PDF_SETTING, pdfSettings);
        requestMap.put(GeneratePDFConstants.CreatePDFParameters.SECURITY_SETTING, securitySettings);
        requestMap.put(GeneratePDFConstants.CreatePDFParameters.SETTINGS_DOCUMENT,
                inSettingsDoc);
        requestMap.put(GeneratePDFConstants.CreatePDFParameters.XMP_DOCUMENT, inXMPDoc);

        // Use the factory to create the InvocationRequest object
        // The operation name is "CreatePDF",
        // as defined in GeneratePDFConstants class.
        InvocationRequest request = m_ClientFactory.createInvocationRequest(
                m_strServiceName,
                GeneratePDFConstants.CreatePDFParameters.OPERATION_NAME, requestMap, true);

        // Only DSCException is caught here. Request creation above sits outside the try, so
        // anything it throws propagates as is, and a ClassCastException or NullPointerException
        // from unpacking the result also reaches the caller unwrapped.
        try {
            // Get the service client instance and invoke the service operation
            InvocationResponse response = m_ClientFactory.getServiceClient().invoke(request);
            // For this operation Result is a Map; if the response has no Result, the get calls
            // below fail with a NullPointerException.
            Map resultObj = (Map) response.getOutputParameter(GeneratePDFConstants.CreatePDFParameters.CREATEPDF_RESULT);
            // A missing "ConvertedDoc" entry leaves the bean's created document null rather than
            // failing.
            result.setCreatedDocument((Document) resultObj.get("ConvertedDoc"));
            // Only createPDF reads "LogDoc"; the other Map-based methods take just "ConvertedDoc".
            result.setLogDocument((Document) resultObj.get("LogDoc"));
        } catch (DSCException ex) {
            // The exception of interest is carried as the cause of the DSCException, so it is
            // unwrapped before matching.
            Throwable cause = ex.getCause();
            if (cause == null) {
                // With no cause, the DSCException itself is wrapped, and the ConversionException
                // branch below then rethrows that wrapper unchanged.
                cause = new ConversionException(CONVERSION_FAILURE, ex);
            }
            try {
                // Throwing the cause and catching it again dispatches on its runtime type, so each
                // declared exception reaches the caller as the same object found in the cause.
                throw cause;
            } catch (InvalidParameterException ex1) {
                throw ex1;
            } catch (FileFormatNotSupportedException ex1) {
                throw ex1;
            } catch (ConversionException ex1) {
                throw ex1;
            } catch (Throwable ex1) {
                // Any other cause, including runtime exceptions and errors, becomes a
                // ConversionException with code 1000; for example a cause of type IOException
                // surfaces as ConversionException(1000, thatIOException).
                throw new ConversionException(CONVERSION_FAILURE, ex1);
            }
        }
        // Reached only after invoke succeeded and the Result Map was unpacked.
        return result;
    }

    /**
     * Allows you to convert a html page to pdf.
     * 
     * @param inputUrl
     *            - input html url to process to create pdf
     * @param fileTypeSettingsName
     *            - file type settings to override.
     * @param securitySettingsName
     *            - security settings to override during conversion.
     * @param inSettingsDoc
     *            - document containing the final settings to use for the created/converted PDF
     *            document.
     * @param inXMPDoc
     *            - xmp document.
     * @return the htmlToPDF response
     * @throws InvalidParameterException
     *             - if any parameter passed is invalid.
     * @throws ConversionException
     *             - if any Conversion failure occurs.
     * @throws FileFormatNotSupportedException
     *             if file format is not supported for the given setting file.
     */
    public HtmlToPdfResult htmlToPDF(String inputUrl, String fileTypeSettingsName,
            String securitySettingsName, Document inSettingsDoc, Document inXMPDoc)
            throws InvalidParameterException, ConversionException, FileFormatNotSupportedException {

        // set up a Map to store the input parameters
        Map requestMap = new HashMap();
        // Filled from the Result Map after invoke, the same way createPDF fills its bean.
        HtmlToPdfResult result = new HtmlToPdfResult();
        // The source is a URL string here, not a Document; htmlFileToPDF is the Document-based
        // counterpart.
        requestMap.put(GeneratePDFConstants.HtmlToPDFParameters.INPUT_URL, inputUrl);
        requestMap.put(GeneratePDFConstants.HtmlToPDFParameters.FILETYPE_SETTING,
                fileTypeSettingsName);
        requestMap.put(GeneratePDFConstants.HtmlToPDFParameters.SECURITY_SETTING,
                securitySettingsName);
        requestMap.put(GeneratePDFConstants.HtmlToPDFParameters.SETTINGS_DOCUMENT, inSettingsDoc);
        requestMap.put(GeneratePDFConstants.HtmlToPDFParameters.XMP_DOCUMENT, inXMPDoc);

        // Use the factory to create the InvocationRequest object
        // The operation name is "HtmlToPDF",
        // as defined in GeneratePDFConstants class.
        InvocationRequest request = m_ClientFactory.createInvocationRequest(
                m_strServiceName,
                GeneratePDFConstants.HtmlToPDFParameters.OPERATION_NAME, requestMap, true);

        // Same catch scope as in createPDF: only DSCException is mapped, and request creation
        // happens before the try.
        try {
            // Get the service client instance and invoke the service operation
            InvocationResponse response = m_ClientFactory.getServiceClient().invoke(request);
            // Result is again a Map, but only its "ConvertedDoc" entry is read; no log entry is
            // taken here.
            Map resultObj = (Map) response.getOutputParameter(GeneratePDFConstants.HtmlToPDFParameters.HTMLTOPDF_RESULT);
            result.setCreatedDocument((Document) resultObj.get("ConvertedDoc"));
        } catch (DSCException ex) {
            // Cause unwrapping and the null-cause fallback follow createPDF exactly.
            Throwable cause = ex.getCause();
            if (cause == null) {
                cause = new ConversionException(CONVERSION_FAILURE, ex);
            }
            try {
                throw cause;
            } catch (InvalidParameterException ex1) {
                throw ex1;
            } catch (FileFormatNotSupportedException ex1) {
                throw ex1;
            } catch (ConversionException ex1) {
                throw ex1;
            } catch (Throwable ex1) {
                // Unrecognized causes become ConversionException with code 1000, as in createPDF.
                throw new ConversionException(CONVERSION_FAILURE, ex1);
            }
        }
        // Reached only when invoke succeeded and the Map was unpacked.
        return result;
    }

    /**
     * Allows you to convert a HTML file to PDF.
     * 
     * @param inputDocument
     *            - input html document to process
     * @param fileTypeSettingsName
     *            - file type settings to override.
     * @param securitySettingsName
     *            - Security settings to override.
     * @param inSettingsDoc
     *            - Document containing the final settings to use for the created/converted PDF
     *            document.
     * @param inXMPDoc
     *            - xmp document.
     * @return the htmlFileToPdf response
     * @throws InvalidParameterException
     *             - if any parameter passed is invalid.
     * @throws ConversionException
     *             - if any create pdf operation failed.
     * @throws FileFormatNotSupportedException
     *             if file format is not supported for the given setting file.
     */
    public HtmlToPdfResult htmlFileToPDF(Document inputDocument, String fileTypeSettingsName,
            String securitySettingsName, Document inSettingsDoc, Document inXMPDoc)
            throws InvalidParameterException, ConversionException, FileFormatNotSupportedException {

        // set up a Map to store the input parameters
        Map<String, Object> requestMap = new HashMap<String, Object>();
        // Starts as null and is replaced by the Result object itself, so the method returns null
        // when the response carries no Result.
        HtmlToPdfResult result = null;
        // Sends the HTML content as a Document under "inputDocument" instead of the "inputURL"
        // string used by htmlToPDF.
        requestMap.put(GeneratePDFConstants.HtmlFileToPDFParameters.INPUT_DOCUMENT, inputDocument);
        requestMap.put(GeneratePDFConstants.HtmlFileToPDFParameters.FILETYPE_SETTING,
                fileTypeSettingsName);
        requestMap.put(GeneratePDFConstants.HtmlFileToPDFParameters.SECURITY_SETTING,
                securitySettingsName);
        requestMap.put(GeneratePDFConstants.HtmlFileToPDFParameters.SETTINGS_DOCUMENT,
                inSettingsDoc);
        requestMap.put(GeneratePDFConstants.HtmlFileToPDFParameters.XMP_DOCUMENT, inXMPDoc);

        // Use the factory to create the InvocationRequest object
        // The operation name is "HtmlFileToPDF",
        // as defined in GeneratePDFConstants class.
        InvocationRequest request = m_ClientFactory.createInvocationRequest(
                m_strServiceName,
                GeneratePDFConstants.HtmlFileToPDFParameters.OPERATION_NAME, requestMap, true);

        try {
            // Get the service client instance and invoke the service operation
            InvocationResponse response = m_ClientFactory.getServiceClient().invoke(request);
            // Result is cast directly to HtmlToPdfResult rather than unpacked from a Map; a Result
            // of any other type raises a ClassCastException, which the DSCException handler below
            // does not catch.
            result = (HtmlToPdfResult) response.getOutputParameter(GeneratePDFConstants.HtmlFileToPDFParameters.HTMLTOPDF_RESULT);
        } catch (DSCException ex) {
            // Failure mapping is the same as in createPDF: declared exceptions pass through, a
            // missing cause wraps the DSCException.
            Throwable cause = ex.getCause();
            if (cause == null) {
                cause = new ConversionException(CONVERSION_FAILURE, ex);
            }
            try {
                throw cause;
            } catch (InvalidParameterException ex1) {
                throw ex1;
            } catch (FileFormatNotSupportedException ex1) {
                throw ex1;
            } catch (ConversionException ex1) {
                throw ex1;
            } catch (Throwable ex1) {
                // Any undeclared cause is reported as ConversionException with code 1000.
                throw new ConversionException(CONVERSION_FAILURE, ex1);
            }
        }
        return result;
    }

    /**
     * Allows you to export PDF files into various formats such as EPS, HTML or Microsoft Word DOC
     * format.
     * 
     * @param inputDocument
     *            - Input PDF file to process
     * @param inputFileName
     *            - inputFileName used to derive setting parameter
     * @param formatType
     *            - the format to which the PDF should be converted
     * @param inSettingsDoc
     *            - document containing the final settings to use for the converted PDF document
     * @return the conversion result
     * @throws InvalidParameterException
     *             - if any parameter passed is invalid.
     * @throws ConversionException
     *             - if any create pdf operation failed.
     * @throws FileFormatNotSupportedException
     *             if file format is not supported for the given setting file.            
     */
    public ExportPDFResult exportPDF(Document inputDocument, String inputFileName,
            ConvertPDFFormatType formatType, Document inSettingsDoc) throws InvalidParameterException, 
                                                                            ConversionException, 
                                                                            FileFormatNotSupportedException {

        // set up a Map to store the input parameters
        Map requestMap = new HashMap();
        // Filled from the Result Map only after a successful invoke.
        ExportPDFResult result = new ExportPDFResult();
        requestMap.put(GeneratePDFConstants.ExportPDFParameters.INPUT_DOCUMENT, inputDocument);
        requestMap.put(GeneratePDFConstants.ExportPDFParameters.INPUT_FILENAME, inputFileName);
        // Sends the service's format string, not the enum; for example
        // ConvertPDFFormatType.AccessibleText is looked up and sent as "Accessible-Text", and
        // HTML40 as "HTML40".
        requestMap.put(GeneratePDFConstants.ExportPDFParameters.FORMAT_TYPE,
                m_FormatTypeMapping.get(formatType));
        requestMap.put(GeneratePDFConstants.ExportPDFParameters.SETTINGS_DOCUMENT, inSettingsDoc);

        // use the factory to create the InvocationRequest object
        // The operation name is "ExportPDF",
        // as defined in GeneratePDFConstants class.
        InvocationRequest request = m_ClientFactory.createInvocationRequest(
                m_strServiceName,
                GeneratePDFConstants.ExportPDFParameters.OPERATION_NAME, requestMap, true);

        try {
            // Get the service client instance and invoke the service operation
            InvocationResponse response = m_ClientFactory.getServiceClient().invoke(request);
            // Result is a Map here, as in createPDF and htmlToPDF.
            Map resultObj = (Map) response.getOutputParameter(GeneratePDFConstants.ExportPDFParameters.EXPORTPDF_RESULT);
            // A missing "ConvertedDoc" entry leaves getConvertedDocument returning null rather
            // than raising an error.
            result.setConvertedDocument((Document) resultObj.get("ConvertedDoc"));
        } catch (DSCException ex) {
            // Same cause unwrapping as createPDF; the three declared exceptions pass through
            // unchanged.
            Throwable cause = ex.getCause();
            if (cause == null) {
                cause = new ConversionException(CONVERSION_FAILURE, ex);
            }
            try {
                throw cause;
            } catch (InvalidParameterException ex1) {
                throw ex1;
            } catch (FileFormatNotSupportedException ex1) {
                throw ex1;
            } catch (ConversionException ex1) {
                throw ex1;
            } catch (Throwable ex1) {
                // Any undeclared cause is reported as ConversionException with code 1000.
                throw new ConversionException(CONVERSION_FAILURE, ex1);
            }
        }
        return result;
    }
    
    /**
     * Converts the input document, identified by its file extension, to a PDF document.
     * 
     * @param inDoc
     *            - input document to process.
     * @param inputFileExtension
     *            - extension of the input document used for mapping the setting parameters to a
     *            file type.
     * @param fileTypeSettings
     *            - file type settings to override.
     * @param pdfSettings
     *            - Adobe PDF settings to override.
     * @param securitySettings
     *            - security settings to override.
     * @param inSettingsDoc
     *            - document containing the final settings to use for the created/converted PDF
     *            document.
     * @param inXMPDoc
     *            - XMP document.
     * @return the createPDF2 response
     * @throws InvalidParameterException
     *             - if any parameter passed is invalid.
     * @throws ConversionException
     *             - if any Conversion failure occurs.
     * @throws FileFormatNotSupportedException
     *             if file format is not supported for the given setting file.
     */
    public CreatePDFResult createPDF2(Document inDoc, String inputFileExtension,
            String fileTypeSettings, String pdfSettings, String securitySettings,
            Document inSettingsDoc, Document inXMPDoc)
            throws InvalidParameterException, ConversionException, FileFormatNotSupportedException {

        // set up a Map to store the input arguments
        Map<String, Object> requestMap = new HashMap<String, Object>();
        // Null until replaced by the Result object, so it is returned as null if the response has
        // no Result.
        CreatePDFResult result = null;
        requestMap.put(GeneratePDFConstants.CreatePDF2Parameters.INPUT_DOCUMENT, inDoc);
        // An extension goes here instead of the file name createPDF sends; the remaining keys have
        // the same strings as in createPDF.
        requestMap.put(GeneratePDFConstants.CreatePDF2Parameters.INPUT_FILE_EXTENSION,
                inputFileExtension);
        requestMap.put(GeneratePDFConstants.CreatePDF2Parameters.FILETYPE_SETTING,
                fileTypeSettings);
        requestMap.put(GeneratePDFConstants.CreatePDF2Parameters.ADOBE_PDF_SETTING, pdfSettings);
        requestMap.put(GeneratePDFConstants.CreatePDF2Parameters.SECURITY_SETTING, securitySettings);
        requestMap.put(GeneratePDFConstants.CreatePDF2Parameters.SETTINGS_DOCUMENT,
                inSettingsDoc);
        requestMap.put(GeneratePDFConstants.CreatePDF2Parameters.XMP_DOCUMENT, inXMPDoc);

        // Use the factory to create the InvocationRequest object
        // The operation name is "CreatePDF2",
        // as defined in GeneratePDFConstants class.
        InvocationRequest request = m_ClientFactory.createInvocationRequest(
                m_strServiceName,
                GeneratePDFConstants.CreatePDF2Parameters.OPERATION_NAME, requestMap, true);

        try {
            // Get the service client instance and invoke the service operation
            InvocationResponse response = m_ClientFactory.getServiceClient().invoke(request);
            // Unlike createPDF, Result is taken as a ready CreatePDFResult, so both documents come
            // from that object instead of from Map entries.
            result = (CreatePDFResult) response
                    .getOutputParameter(GeneratePDFConstants.CreatePDF2Parameters.CREATEPDF_RESULT);
        } catch (DSCException ex) {
            // Failure mapping is the same as in createPDF.
            Throwable cause = ex.getCause();
            if (cause == null) {
                cause = new ConversionException(CONVERSION_FAILURE, ex);
            }
            try {
                throw cause;
            } catch (InvalidParameterException ex1) {
                throw ex1;
            } catch (FileFormatNotSupportedException ex1) {
                throw ex1;
            } catch (ConversionException ex1) {
                throw ex1;
            } catch (Throwable ex1) {
                // Any undeclared cause is reported as ConversionException with code 1000.
                throw new ConversionException(CONVERSION_FAILURE, ex1);
            }
        }
        return result;
    }

    /**
     * Allows you to export PDF files into various formats such as EPS, HTML or Microsoft Word DOC
     * format.
     * 
     * @param inputDocument
     *            - Input PDF file to process
     * @param inputFileExtension
     *            - extension of the input document.
     * @param formatType
     *            - the format to which the PDF to be converted
     * @param inSettingsDoc
     *            - document containing the final settings to use for the converted PDF document
     * @return the conversion result
     * @throws InvalidParameterException
     *             - if any parameter passed is invalid.
     * @throws ConversionException
     *             - if any Conversion failure occurs.
     * @throws FileFormatNotSupportedException
     *             if file format is not supported for the given setting file.
     */
    public ExportPDFResult exportPDF2(Document inputDocument, String inputFileExtension,
            ConvertPDFFormatType formatType, Document inSettingsDoc) throws InvalidParameterException, 
                                                                            ConversionException, 
                                                                            FileFormatNotSupportedException {
        // set up a Map to store the input parameters
        Map requestMap = new HashMap();
        // Null until replaced by the Result object; it stays null when the response carries no
        // Result.
        ExportPDFResult result = null;
        requestMap.put(GeneratePDFConstants.ExportPDF2Parameters.INPUT_DOCUMENT, inputDocument);
        // The extension is sent under "fileExtension", where exportPDF sends a file name under
        // "fileName".
        requestMap.put(GeneratePDFConstants.ExportPDF2Parameters.INPUT_FILE_EXTENSION,
                inputFileExtension);
        // Uses the same format table as exportPDF, so a null formatType or one missing from the
        // table is sent as null.
        requestMap.put(GeneratePDFConstants.ExportPDF2Parameters.FORMAT_TYPE,
                m_FormatTypeMapping.get(formatType));
        requestMap.put(GeneratePDFConstants.ExportPDF2Parameters.SETTINGS_DOCUMENT, inSettingsDoc);
        
        // use the factory to create the InvocationRequest object
        // The operation name is "ExportPDF2",
        // as defined in GeneratePDFConstants class.
        InvocationRequest request = m_ClientFactory.createInvocationRequest(
                m_strServiceName,
                GeneratePDFConstants.ExportPDF2Parameters.OPERATION_NAME, requestMap, true);
        
        try {
            // Get the service client instance and invoke the service operation
            InvocationResponse response = m_ClientFactory.getServiceClient().invoke(request);
            // Cast straight to ExportPDFResult instead of being unpacked from a Map as exportPDF
            // does.
            result = (ExportPDFResult) response
                    .getOutputParameter(GeneratePDFConstants.ExportPDF2Parameters.EXPORTPDF_RESULT);
        } catch (DSCException ex) {
            // Failure mapping is the same as in createPDF.
            Throwable cause = ex.getCause();
            if (cause == null) {
                cause = new ConversionException(CONVERSION_FAILURE, ex);
            }
            try {
                throw cause;
            } catch (InvalidParameterException ex1) {
                throw ex1;
            } catch (FileFormatNotSupportedException ex1) {
                throw ex1;
            } catch (ConversionException ex1) {
                throw ex1;
            } catch (Throwable ex1) {
                // Any undeclared cause is reported as ConversionException with code 1000.
                throw new ConversionException(CONVERSION_FAILURE, ex1);
            }
        }
        return result;
    }

    /**
     * Allows you to convert a html page to pdf.
     * 
     * @param inputUrl
     *            - input html url to process to create pdf
     * @param fileTypeSettingsName
     *            - file type settings to override.
     * @param securitySettingsName
     *            - Security settings to override.
     * @param inSettingsDoc
     *            - document containing the final settings to use for the created/converted PDF
     *            document.
     * @param inXMPDoc
     *            - XMP document.
     * @return the htmlToPDF response
     * @throws InvalidParameterException
     *             - if any parameter passed is invalid.
     * @throws ConversionException
     *             - if any Conversion failure occurs.
     * @throws FileFormatNotSupportedException
     *             if file format is not supported for the given setting file.
     */
    public HtmlToPdfResult htmlToPDF2(String inputUrl, String fileTypeSettingsName,
            String securitySettingsName, Document inSettingsDoc, Document inXMPDoc)
            throws InvalidParameterException, ConversionException, FileFormatNotSupportedException {

        // set up a Map to store the input parameters
        Map requestMap = new HashMap();
        // Null until replaced by the Result object; it stays null when the response carries no
        // Result.
        HtmlToPdfResult result = null;
        // The key strings equal those of htmlToPDF; only the operation name "HtmlToPDF2" and the
        // way Result is read differ.
        requestMap.put(GeneratePDFConstants.HtmlToPDF2Parameters.INPUT_URL, inputUrl);
        requestMap.put(GeneratePDFConstants.HtmlToPDF2Parameters.FILETYPE_SETTING,
                fileTypeSettingsName);
        requestMap.put(GeneratePDFConstants.HtmlToPDF2Parameters.SECURITY_SETTING,
                securitySettingsName);
        requestMap.put(GeneratePDFConstants.HtmlToPDF2Parameters.SETTINGS_DOCUMENT, inSettingsDoc);
        requestMap.put(GeneratePDFConstants.HtmlToPDF2Parameters.XMP_DOCUMENT, inXMPDoc);

        // Use the factory to create the InvocationRequest object
        // The operation name is "HtmlToPDF2",
        // as defined in GeneratePDFConstants class.
        InvocationRequest request = m_ClientFactory.createInvocationRequest(
                m_strServiceName,
                GeneratePDFConstants.HtmlToPDF2Parameters.OPERATION_NAME, requestMap, true);

        try {
            // Get the service client instance and invoke the service operation
            InvocationResponse response = m_ClientFactory.getServiceClient().invoke(request);
            // Cast directly to HtmlToPdfResult, where htmlToPDF builds one from a Map.
            result = (HtmlToPdfResult) response.getOutputParameter(GeneratePDFConstants.HtmlToPDF2Parameters.HTMLTOPDF_RESULT);
        } catch (DSCException ex) {
            // Failure mapping is the same as in createPDF.
            Throwable cause = ex.getCause();
            if (cause == null) {
                cause = new ConversionException(CONVERSION_FAILURE, ex);
            }
            try {
                throw cause;
            } catch (InvalidParameterException ex1) {
                throw ex1;
            } catch (FileFormatNotSupportedException ex1) {
                throw ex1;
            } catch (ConversionException ex1) {
                throw ex1;
            } catch (Throwable ex1) {
                // Any undeclared cause is reported as ConversionException with code 1000.
                throw new ConversionException(CONVERSION_FAILURE, ex1);
            }
        }
        // May be null when the response carries no Result.
        return result;
    }
}
