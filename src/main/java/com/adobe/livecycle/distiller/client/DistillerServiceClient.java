/*
 * Calls the Distiller service's two conversion operations through a ServiceClientFactory and
 * returns the produced documents as a CreatePDFResult. Each method packs its six arguments into a
 * map keyed by the DistillerConstants names, builds an invocation request for DistillerService,
 * invokes it through the factory's service client and reads the Result output parameter. Both
 * methods translate a DSCException the same way, so callers see only the three declared exception
 * types for service failures.
 */
package com.adobe.livecycle.distiller.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.generatepdf.client.ConversionException;
import com.adobe.livecycle.generatepdf.client.CreatePDFResult;
import com.adobe.livecycle.generatepdf.client.FileFormatNotSupportedException;
import com.adobe.livecycle.generatepdf.client.InvalidParameterException;

import java.util.HashMap;
import java.util.Map;

/**
 * Uses the ServiceClientFactory to create the service client and
 * then invoke the operations of the Distiller service
 * 
 */
public class DistillerServiceClient {
	/**
	 * Error code given to every ConversionException this client creates when a DSCException has no
	 * cause or its cause is not one of the declared types.
	 */
	private static final int CONVERSION_FAILURE = 1000;

	/**
	 * Supplies both the request builder and the service client that sends it; set once in the
	 * constructor and not null-checked, so a null factory throws a NullPointerException on the
	 * first call.
	 */
	private ServiceClientFactory m_ClientFactory = null;

	/**
	 * Target service name sent with each request from both methods.
	 */
	private String m_strServiceName = "DistillerService";

	private String m_strVersionNumber = "1.0";

	public DistillerServiceClient(ServiceClientFactory serviceClientFactory) {
		m_ClientFactory = serviceClientFactory;
	}

	/**
	 * Invokes the CreatePDF operation of the Distiller service and wraps
	 * the converted and log documents in a CreatePDFResult.
	 * 
	 */
	public CreatePDFResult createPDF(Document inputDocument,
			String inputFileName, String paramPDFSettings,
			String paramSecuritySettings, Document paramSettingsDocument,
			Document paramXMPDocument) throws InvalidParameterException,
			ConversionException, FileFormatNotSupportedException {
		// Created before the call so the two output documents can be set on it; on a DSCException
		// the method throws instead of returning it.
		CreatePDFResult createPDFResult = new CreatePDFResult();

		Object objInOutParam = null;
		InvocationResponse invocResp = null;

		// Every parameter is put even when null, since HashMap accepts null values, so the request
		// can carry null entries.
		Map mapInputs = new HashMap();
		Map mapOutputs = null;

		mapInputs.put(DistillerConstants.CreatePDFParameters.INPUT_DOCUMENT,
				inputDocument);

		mapInputs.put(DistillerConstants.CreatePDFParameters.INPUT_FILENAME,
				inputFileName);

		mapInputs.put(DistillerConstants.CreatePDFParameters.ADOBE_PDF_SETTING,
				paramPDFSettings);

		mapInputs.put(DistillerConstants.CreatePDFParameters.SECURITY_SETTING,
				paramSecuritySettings);

		mapInputs.put(DistillerConstants.CreatePDFParameters.SETTINGS_DOCUMENT,
				paramSettingsDocument);

		mapInputs.put(DistillerConstants.CreatePDFParameters.XMP_DOCUMENT,
				paramXMPDocument);

		InvocationRequest invokeRequest = m_ClientFactory
				.createInvocationRequest(
						m_strServiceName,
						DistillerConstants.CreatePDFParameters.OPERATION_NAME,
						mapInputs, true);

		try {
			invocResp = m_ClientFactory.getServiceClient().invoke(
					invokeRequest);

			// CreatePDF returns its Result as a map; its ConvertedDoc and LogDoc entries become
			// the created and log documents, and a missing key leaves that document null.
			objInOutParam = invocResp
					.getOutputParameter(DistillerConstants.CreatePDFParameters.CREATEPDF_RESULT);

			mapOutputs = (Map) objInOutParam;

			createPDFResult
					.setCreatedDocument((Document) mapOutputs.get("ConvertedDoc"));
			createPDFResult.setLogDocument((Document) mapOutputs.get("LogDoc"));
		} catch (DSCException e) {
			// A DSCException with no cause becomes a ConversionException with CONVERSION_FAILURE,
			// which the ConversionException catch below then rethrows.
			Throwable cause = e.getCause();
			if (cause == null) {
				cause = new ConversionException(CONVERSION_FAILURE, e);
			}
			// Rethrowing the cause lets the catch clauses sort it by type: the three declared
			// exceptions pass through unchanged, and any other cause is wrapped in a
			// ConversionException so the throws clause holds.
			try {
				throw cause;
			} catch (InvalidParameterException _e) {
				throw _e;
			} catch (FileFormatNotSupportedException _e) {
				throw _e;
			} catch (ConversionException _e) {
				throw _e;
			} catch (Throwable _e) {
				throw new ConversionException(CONVERSION_FAILURE, _e);
			}

		}

		return createPDFResult;
	}

	/**
	 * Same request path as createPDF, but sends a file extension instead of a file name and
	 * expects the service to return a ready CreatePDFResult.
	 */
	public CreatePDFResult createPDF2(Document inputDocument,
			String paramInputFileExtension, String paramPDFSettings,
			String paramSecuritySettings, Document paramSettinsDocument,
			Document paramXMPDocument) throws InvalidParameterException,
			ConversionException, FileFormatNotSupportedException {

		Map mapInputs = new HashMap();

		CreatePDFResult createPDFResult2 = null;

		Object objOutputParam = null;
		InvocationResponse invocResp = null;

		mapInputs.put(DistillerConstants.CreatePDF2Parameters.INPUT_DOCUMENT,
				inputDocument);

		mapInputs.put(
				DistillerConstants.CreatePDF2Parameters.INPUT_FILE_EXTENSION,
				paramInputFileExtension);

		mapInputs.put(DistillerConstants.CreatePDF2Parameters.ADOBE_PDF_SETTING,
				paramPDFSettings);

		mapInputs.put(DistillerConstants.CreatePDF2Parameters.SECURITY_SETTING,
				paramSecuritySettings);

		mapInputs.put(DistillerConstants.CreatePDF2Parameters.SETTINGS_DOCUMENT,
				paramSettinsDocument);

		mapInputs.put(DistillerConstants.CreatePDF2Parameters.XMP_DOCUMENT,
				paramXMPDocument);

		InvocationRequest invokeRequest = m_ClientFactory
				.createInvocationRequest(
						m_strServiceName,
						DistillerConstants.CreatePDF2Parameters.OPERATION_NAME,
						mapInputs, true);

		try {
			invocResp = m_ClientFactory.getServiceClient().invoke(
					invokeRequest);

			objOutputParam = invocResp
					.getOutputParameter(DistillerConstants.CreatePDF2Parameters.CREATEPDF_RESULT);

			// Unlike createPDF, the Result output is cast directly rather than unpacked from a
			// map.
			createPDFResult2 = (CreatePDFResult) objOutputParam;
		} catch (DSCException e) {
			// Same cause unwrapping as createPDF, so both operations surface identical exception
			// types.
			Throwable cause = e.getCause();
			if (cause == null) {
				cause = new ConversionException(CONVERSION_FAILURE, e);
			}
			try {
				throw cause;
			} catch (InvalidParameterException _e) {
				throw _e;
			} catch (FileFormatNotSupportedException _e) {
				throw _e;
			} catch (ConversionException _e) {
				throw _e;
			} catch (Throwable _e) {
				throw new ConversionException(CONVERSION_FAILURE, _e);
			}

		}

		return createPDFResult2;
	}

}
