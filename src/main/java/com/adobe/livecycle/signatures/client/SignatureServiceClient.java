package com.adobe.livecycle.signatures.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.signatures.client.types.CRLOptionSpec;
import com.adobe.livecycle.signatures.client.types.Credential;
import com.adobe.livecycle.signatures.client.types.FieldMDPOptionSpec;
import com.adobe.livecycle.signatures.client.types.MDPPermissions;
import com.adobe.livecycle.signatures.client.types.OCSPOptionSpec;
import com.adobe.livecycle.signatures.client.types.PDFLegalWarnings;
import com.adobe.livecycle.signatures.client.types.PDFSeedValueOptionSpec;
import com.adobe.livecycle.signatures.client.types.PDFSignature;
import com.adobe.livecycle.signatures.client.types.PDFSignatureAppearanceOptionSpec;
import com.adobe.livecycle.signatures.client.types.PDFSignatureField;
import com.adobe.livecycle.signatures.client.types.PDFSignatureFieldProperties;
import com.adobe.livecycle.signatures.client.types.PDFSignatureVerificationResult;
import com.adobe.livecycle.signatures.client.types.PathValidationOptionSpec;
import com.adobe.livecycle.signatures.client.types.PositionRectangle;
import com.adobe.livecycle.signatures.client.types.TSPOptionSpec;
import com.adobe.livecycle.signatures.client.types.VerificationTime;
import com.adobe.livecycle.signatures.client.types.XMLSignatureVerificationResult;
import com.adobe.livecycle.signatures.client.types.exceptions.CredentialLoginException;
import com.adobe.livecycle.signatures.client.types.exceptions.DuplicateSignatureFieldException;
import com.adobe.livecycle.signatures.client.types.exceptions.FIPSComplianceException;
import com.adobe.livecycle.signatures.client.types.exceptions.InvalidArgumentException;
import com.adobe.livecycle.signatures.client.types.exceptions.MissingSignatureFieldException;
import com.adobe.livecycle.signatures.client.types.exceptions.NoCertifyingSignatureException;
import com.adobe.livecycle.signatures.client.types.exceptions.PDFOperationException;
import com.adobe.livecycle.signatures.client.types.exceptions.PermissionsException;
import com.adobe.livecycle.signatures.client.types.exceptions.SeedValueValidationException;
import com.adobe.livecycle.signatures.client.types.exceptions.SignatureFieldNotSignedException;
import com.adobe.livecycle.signatures.client.types.exceptions.SignatureFieldSignedException;
import com.adobe.livecycle.signatures.client.types.exceptions.SignatureVerifyException;
import com.adobe.livecycle.signatures.client.types.exceptions.SigningException;
import com.adobe.livecycle.signatures.pki.client.types.common.HashAlgorithm;
import com.adobe.livecycle.signatures.pki.client.types.common.RevocationCheckStyle;

import java.util.HashMap;
import java.util.List;

public class SignatureServiceClient implements SignatureServiceClientInterface {

	private String serviceName = "SignatureService";
    private ServiceClientFactory m_serviceFactory;

	/**
	 * Constructor. 
	 */
	public SignatureServiceClient(ServiceClientFactory serviceFactory) {
		super();
		this.m_serviceFactory = serviceFactory;
	}
	/**
	 * Constructor.
	 * Allows the user to specify serviceName if necessary. 
	 */
	public SignatureServiceClient(ServiceClientFactory serviceFactory, String serviceName) {
		super();
		this.m_serviceFactory = serviceFactory;
		this.serviceName = serviceName;
	}
	/**
	 * Sign the PDF.
	 * 
	 * @param inPDFDoc The PDF document to sign.
	 * @param signatureFieldName The name of the signature field. If a signature field with the given name doesn't exist, an error is returned.
	 * @param credential The credential used for Signing.
	 * @param hashAlgorithm The hash algorithm used in the signature.
	 * @param reason The reason why the PDF is signed.
	 * @param location The location where the PDF is signed.
	 * @param contactInfo The contact info to be entered by the signer.
	 * @param appearanceOptionSpec Structure describing appearance related properties for the signature.
	 * @param embedRevocationInfo Tells whether to embed OCSP or CRL information in the signature.
	 * @param ocspOptionSpec Structure specifying OCSP revocation checking options.
	 * @param crlOptionSpec Structure specifying CRL revocation checking options.
	 * @param tspOptionSpec Structure specifying TSP options.
	 * 
	 * @return inPDFDoc The PDF Document with the appliedSignature .
	 * 
	 * throws PDFOperationException
     *             Thrown if an error occurs during a PDF operation.
	 * throws SigningException
     *             Thrown if an error occurs during signing operation.
	 * throws PermissionsException
     *             Thrown if assembler operation is not permitted on the input PDF.
	 * throws InvalidArgumentException
     *             Thrown if an invalid value for an argument is specified.
	 * throws SeedValueValidationException
     *             Thrown if the seed value information specified in a signature field of the input document does not match the SAAM config or does not match signer details.
	 * throws MissingSignatureFieldException
     *             Thrown if the signature field is not found in the input PDF.
	 * throws SignatureFieldSignedException
     *             Thrown if the signature field specified is already signed.
	 * throws CredentialLoginException
     *             Thrown if operation to login to credential fails.
	 * throws FIPSComplianceException
     *             Thrown if a FIPS compliant operation cannot be performed.     
	 * 
	 */
	public Document sign(Document inPDFDoc, String signatureFieldName, Credential credential,	HashAlgorithm hashAlgorithm,
			String reason, String location, String contactInfo,	PDFSignatureAppearanceOptionSpec appearanceOptionSpec,
			Boolean embedRevocationInfo, OCSPOptionSpec ocspOptionSpec, CRLOptionSpec crlOptionSpec,
			TSPOptionSpec tspOptionSpec) throws PDFOperationException, SigningException, PermissionsException,
			InvalidArgumentException, SeedValueValidationException,
			MissingSignatureFieldException, SignatureFieldSignedException,
			CredentialLoginException, SignaturesOtherException, FIPSComplianceException {
		
		String opern = "sign";				
		HashMap<String, Object> m_inputParams = new HashMap<String, Object>();
		m_inputParams.put(SignParameters.IN_DOC, inPDFDoc);
		m_inputParams.put(SignParameters.SIGNATURE_FIELD_NAME, signatureFieldName);
		m_inputParams.put(SignParameters.CREDENTIAL, credential);
		m_inputParams.put(SignParameters.HASHALGORITHM, hashAlgorithm);
		m_inputParams.put(SignParameters.REASON, reason);
		m_inputParams.put(SignParameters.LOCATION, location);
		m_inputParams.put(SignParameters.CONTACT_INFO, contactInfo);
		m_inputParams.put(SignParameters.APPEARANCEOPTIONSPEC, appearanceOptionSpec);
		m_inputParams.put(SignParameters.EMBEDREVOCATIONINFO, embedRevocationInfo);
		m_inputParams.put(SignParameters.OCSPOPTIONSPEC, ocspOptionSpec);
		m_inputParams.put(SignParameters.CRLOPTIONSPEC, crlOptionSpec);
		m_inputParams.put(SignParameters.TSPOPTIONSPEC, tspOptionSpec);
		
		InvocationRequest m_request = m_serviceFactory.createInvocationRequest(serviceName, opern, m_inputParams, true);
        try {
			InvocationResponse m_response = m_serviceFactory.getServiceClient().invoke(m_request);
			Document outDoc = (Document) m_response.getOutputParameter(SignParameters.OUTPUT_PDF);
			return outDoc;
		} catch (DSCException e) {			
			Throwable cause = e;
			while ((cause = cause.getCause()) != null) {
				System.out.println(cause.getMessage());
				getDSSMissingSignatureFieldException(cause);
				getDSSInvalidArgumentException(cause);
				getDSSCredentialLoginException(cause);
				getDSSPDFOperationException(cause);
				getDSSPermissionsException(cause);
				getDSSSigningException(cause);
				getDSSSeedValueValidationException(cause);
				getDSSSignatureFieldException(cause);
				getDSSFIPSComplianceException(cause);			
			}			
			throw new SignaturesOtherException(e);
		}        
	}
	/**
	 * Certify the PDF.
	 * 
	 * @param inPDFDoc The PDF document to certify.
	 * @param signatureFieldName The name of the signature field. If a certifying signature field with the given name already exists, or if the field has already been signed, or if a signature field with the given name does not exist, an error is returned.
	 * @param credential The credential used for Certifying.
	 * @param hashAlgorithm The hash algorithm used in the signature.
	 * @param reason The reason why the PDF is certified.
	 * @param location The location where the PDF is certified.
	 * @param contactInfo The contact info to be entered by the certifier.
	 * @param mdpPermissions The permissions for the certified PDF.
	 * @param legalAttestation The legal liabilities associated with the  signing.
	 * @param appearanceOptionSpec Structure describing appearance related properties for the signature.
	 * @param embedRevocationInfo Tells whether to embed OCPS or CRL information in the signature.
	 * @param lockCertifyingField If true, lock the certify field when certifying the document.
	 * @param ocspOptionSpec Structure specifying OCSP revocation checking options.
	 * @param crlOptionSpec Structure specifying CRL revocation checking options.
	 * @param tspOptionSpec Structure specifying TSP options.
	 * 
	 * @return inPDFDoc The PDF Document with the applied certification signature .
	 * 
	 * throws PDFOperationException
     *             Thrown if an error occurs during a PDF operation.
	 * throws SigningException
     *             Thrown if an error occurs during signing operation.
	 * throws PermissionsException
     *             Thrown if assembler operation is not permitted on the input PDF.
	 * throws InvalidArgumentException
     *             Thrown if an invalid value for an argument is specified.
	 * throws SeedValueValidationException
     *             Thrown if the seed value information specified in a signature field of the input document does not match the SAAM config or does not match signer details.
	 * throws MissingSignatureFieldException
     *             Thrown if the signature field is not found in the input PDF.
	 * throws SignatureFieldSignedException
     *             Thrown when trying to certify the document with a signature field that is already signed.
	 * throws CredentialLoginException
     *             Thrown if operation to login to credential fails.
	 * throws FIPSComplianceException
     *             Thrown if a FIPS compliant operation cannot be performed.
	 * 
	 */
	public Document certify(Document inPDFDoc, String signatureFieldName, Credential credential,	HashAlgorithm hashAlgorithm,
			String reason, String location, String contactInfo,	MDPPermissions mdpPermissions, String legalAttestation,
			PDFSignatureAppearanceOptionSpec appearanceOptionSpec, Boolean embedRevocationInfo,	Boolean lockCertifyingField,
			OCSPOptionSpec ocspOptionSpec, CRLOptionSpec crlOptionSpec, TSPOptionSpec tspOptionSpec) throws PDFOperationException,
			SigningException, PermissionsException, InvalidArgumentException,
			SeedValueValidationException, MissingSignatureFieldException,
			SignatureFieldSignedException, CredentialLoginException, SignaturesOtherException, FIPSComplianceException {
		
		String opern = "certify";		
		HashMap<String, Object> m_inputParams = new HashMap<String, Object>();
		m_inputParams.put(CertifyParameters.IN_DOC, inPDFDoc);
		m_inputParams.put(CertifyParameters.SIGNATURE_FIELD_NAME, signatureFieldName);
		m_inputParams.put(CertifyParameters.CREDENTIAL, credential);
		m_inputParams.put(CertifyParameters.HASHALGORITHM, hashAlgorithm);
		m_inputParams.put(CertifyParameters.REASON, reason);
		m_inputParams.put(CertifyParameters.LOCATION, location);
		m_inputParams.put(CertifyParameters.CONTACT_INFO, contactInfo);
		m_inputParams.put(CertifyParameters.MDP_PERMISSIONS, mdpPermissions);
		m_inputParams.put(CertifyParameters.LEGAL_ATTESTATION, legalAttestation);
		m_inputParams.put(CertifyParameters.APPEARANCEOPTIONSPEC, appearanceOptionSpec);
		m_inputParams.put(CertifyParameters.EMBEDREVOCATIONINFO, embedRevocationInfo);
		m_inputParams.put(CertifyParameters.LOCKCERTIFYINGFIELD, lockCertifyingField);
		m_inputParams.put(CertifyParameters.OCSPOPTIONSPEC, ocspOptionSpec);
		m_inputParams.put(CertifyParameters.CRLOPTIONSPEC, crlOptionSpec);
		m_inputParams.put(CertifyParameters.TSPOPTIONSPEC, tspOptionSpec);
		
		InvocationRequest m_request = m_serviceFactory.createInvocationRequest(serviceName, opern, m_inputParams, true);
        try {
			InvocationResponse m_response = m_serviceFactory.getServiceClient().invoke(m_request);
			Document outDoc = (Document) m_response.getOutputParameter(CertifyParameters.OUTPUT_PDF);
			return outDoc;
		} catch (DSCException e) {			
			Throwable cause = e;
			while ((cause = cause.getCause()) != null) {
				System.out.println(cause.getMessage());
				getDSSMissingSignatureFieldException(cause);
				getDSSInvalidArgumentException(cause);
				getDSSCredentialLoginException(cause);
				getDSSPDFOperationException(cause);
				getDSSPermissionsException(cause);
				getDSSSigningException(cause);
				getDSSSeedValueValidationException(cause);
				getDSSSignatureFieldException(cause);
				getDSSFIPSComplianceException(cause);						
			}			
			throw new SignaturesOtherException(e);
		}
	}
	/**
	 * Add a signature field.
	 * 
	 * @param inPDFDoc The PDF document for which the signature field is to be added.
	 * @param signatureFieldName The name of the signature field.
	 * @param pageNumber The page number on which to insert the signature field. It is a 1 based number.
	 * @param positionRectangle The rectangle representing the location for the signature field on the specified page.
	 * @param fieldMDPOptionsSpec Describes the MDP (Modification Detection and Prevention) options for the signature field.
	 * @param seedValueOptionsSpec Describes the seed value information for you want to add to the signature field.
	 * 
	 * @return inPDFDoc The PDF Document with an implicit signature field.
	 * 
	 * throws PDFOperationException
     *             Thrown if an error occurs during a PDF operation.
	 * throws PermissionsException
     *             Thrown if assembler operation is not permitted on the input PDF.
	 * throws InvalidArgumentException
     *             Thrown if an invalid value for an argument is specified.
	 * throws DuplicateSignatureFieldException
     *             Thrown if the signature field to be added already exists in the input document.
	 * 
	 */
	public Document addSignatureField(Document inPDFDoc, String signatureFieldName, Integer pageNumber, 
			PositionRectangle positionRectangle, FieldMDPOptionSpec fieldMDPOptionsSpec, PDFSeedValueOptionSpec seedValueOptionsSpec)
			throws PDFOperationException, PermissionsException, InvalidArgumentException, DuplicateSignatureFieldException, SignaturesOtherException {
		
		String opern = "addSignatureField";		
		HashMap<String, Object> m_inputParams = new HashMap<String, Object>();
		m_inputParams.put(AddSignatureFieldParameters.INPUT_PDF, inPDFDoc);
		m_inputParams.put(AddSignatureFieldParameters.SIGNATURE_FIELD_NAME, signatureFieldName);
		m_inputParams.put(AddSignatureFieldParameters.PAGE_NUMBER, pageNumber);
		m_inputParams.put(AddSignatureFieldParameters.POSITION_RECTANGLE, positionRectangle);
		m_inputParams.put(AddSignatureFieldParameters.FIELD_MDP_OPTIONS, fieldMDPOptionsSpec);
		m_inputParams.put(AddSignatureFieldParameters.SEED_VALUE_OPTIONS, seedValueOptionsSpec);
		
		InvocationRequest m_request = m_serviceFactory.createInvocationRequest(serviceName, opern, m_inputParams, true);
        try {
			InvocationResponse m_response = m_serviceFactory.getServiceClient().invoke(m_request);
			Document outDoc = (Document) m_response.getOutputParameter(AddSignatureFieldParameters.OUTPUT_PDF);
			return outDoc;
		} catch (DSCException e) {			
			Throwable cause = e;
			while ((cause = cause.getCause()) != null) {
				System.out.println(cause.getMessage());				
				getDSSPDFOperationException(cause);
				getDSSPermissionsException(cause);
				getDSSInvalidArgumentException(cause);
				getDSSDuplicateSignatureFieldException(cause);
			}			
			throw new SignaturesOtherException(e);
		}
	}

	/**
	 * Modify the signature field properties.  Only the page number, rectangle position, signature field name, 
     * and hidden property can be changed for signed signature field.
	 * 
	 * @param inPDFDoc The PDF document for which the signature field is to be changed.
	 * @param signatureFieldName The default signature field name of the signature field to be modified.
	 * @param pdfSignatureFieldProperties The properties to update with the signature field.
	 * 
	 * @return inPDFDoc The PDF Document with the signature field modified.
	 * 
	 * throws PDFOperationException
     *             Thrown if an error occurs during a PDF operation.
	 * throws PermissionsException
     *             Thrown if assembler operation is not permitted on the input PDF.
	 * throws InvalidArgumentException
     *             Thrown if an invalid value for an argument is specified.
	 * throws MissingSignatureFieldException
     *             Thrown when the signature field is not found.
	 * throws SignatureFieldSignedException
     *             Thrown when trying to modify a signed signature field. 
	 * 
	 */
	public Document modifySignatureField(Document inPDFDoc, String signatureFieldName,
			PDFSignatureFieldProperties pdfSignatureFieldProperties)
			throws InvalidArgumentException, PDFOperationException,
			PermissionsException, MissingSignatureFieldException,
			SignatureFieldSignedException, SignaturesOtherException {
		
		String opern = "modifySignatureField";		
		HashMap<String, Object> m_inputParams = new HashMap<String, Object>();
		m_inputParams.put(ModifySignatureFieldParameters.INPUT_PDF, inPDFDoc);
		m_inputParams.put(ModifySignatureFieldParameters.SIGNATURE_FIELD_NAME, signatureFieldName);
		m_inputParams.put(ModifySignatureFieldParameters.SIGNATURE_FIELD_PROPERTIES, pdfSignatureFieldProperties);
		
		InvocationRequest m_request = m_serviceFactory.createInvocationRequest(serviceName, opern, m_inputParams, true);
        try {
			InvocationResponse m_response = m_serviceFactory.getServiceClient().invoke(m_request);
			Document outDoc = (Document) m_response.getOutputParameter(AddSignatureFieldParameters.OUTPUT_PDF);
			return outDoc;
		} catch (DSCException e) {			
			Throwable cause = e;
			while ((cause = cause.getCause()) != null) {
				System.out.println(cause.getMessage());				
				getDSSPDFOperationException(cause);
				getDSSPermissionsException(cause);
				getDSSInvalidArgumentException(cause);
				getDSSMissingSignatureFieldException(cause);
                getDSSSignatureFieldException(cause);
			}			
			throw new SignaturesOtherException(e);
		}
	}

	/**
	 * Add an invisible signature field.
	 * 
	 * @param inPDFDoc The PDF document for which the signature field is to be added.
	 * @param signatureFieldName The name of the signature field.
	 * @param fieldMDPOptionsSpec Describes the MDP (Modification Detection and Prevention) options for the signature field.
	 * @param seedValueOptionsSpec Describes the seed value information which you want to add to the signature field.
	 * 
	 * @return inPDFDoc The PDF Document with an implicit signature field.
	 * 
	 * throws PDFOperationException
     *             Thrown if an error occurs during a PDF operation.
	 * throws PermissionsException
     *             Thrown if assembler operation is not permitted on the input PDF.
	 * throws InvalidArgumentException
     *             Thrown if an invalid value for an argument is specified.
	 * throws DuplicateSignatureFieldException
     *             Thrown if the signature field to be added already exists in the input document.
	 * 
	 */
	public Document addInvisibleSignatureField(Document inPDFDoc, String signatureFieldName,
			FieldMDPOptionSpec fieldMDPOptionsSpec,	PDFSeedValueOptionSpec seedValueOptionsSpec)
			throws PDFOperationException, PermissionsException, InvalidArgumentException, DuplicateSignatureFieldException, SignaturesOtherException {
		
		String opern = "addInvisibleSignatureField";		
		HashMap<String, Object> m_inputParams = new HashMap<String, Object>();
		m_inputParams.put(AddInvisibleSignatureField.INPUT_PDF, inPDFDoc);
		m_inputParams.put(AddInvisibleSignatureField.SIGNATURE_FIELD_NAME, signatureFieldName);
		m_inputParams.put(AddInvisibleSignatureField.FIELD_MDP_OPTIONS, fieldMDPOptionsSpec);
		m_inputParams.put(AddInvisibleSignatureField.SEED_VALUE_OPTIONS, seedValueOptionsSpec);
		
		InvocationRequest m_request = m_serviceFactory.createInvocationRequest(serviceName, opern, m_inputParams, true);
        try {
			InvocationResponse m_response = m_serviceFactory.getServiceClient().invoke(m_request);
			Document outDoc = (Document) m_response.getOutputParameter(AddInvisibleSignatureField.OUTPUT_PDF);
			return outDoc;
		} catch (DSCException e) {			
			Throwable cause = e;
			while ((cause = cause.getCause()) != null) {
				System.out.println(cause.getMessage());				
				getDSSPDFOperationException(cause);
				getDSSPermissionsException(cause);
				getDSSInvalidArgumentException(cause);
				getDSSDuplicateSignatureFieldException(cause);
			}			
			throw new SignaturesOtherException(e);
		}
	}
	/**
	 * Clear a signature field.
	 * 
	 * @param inPDFDoc The PDF document with the signature field to be cleared.
	 * @param signatureFieldName The name of the signature field to be cleared.
	 * 
	 * @return inPDFDoc The PDF Document with the existing signature field cleared.
	 * 
	 * throws PDFOperationException
     *             Thrown if an error occurs during a PDF operation.
	 * throws PermissionsException
     *             Thrown if assembler operation is not permitted on the input PDF.
	 * throws InvalidArgumentException
     *             Thrown if an invalid value for an argument is specified.
	 * throws MissingSignatureFieldException
     *             Thrown if the signature field is not found in the input PDF.
	 * 
	 */
	public Document clearSignatureField(Document inPDFDoc, String signatureFieldName)
			throws PDFOperationException, PermissionsException, InvalidArgumentException, MissingSignatureFieldException, SignaturesOtherException {
		
		String opern = "clearSignatureField";		
		HashMap<String, Object> m_inputParams = new HashMap<String, Object>();
		m_inputParams.put(ClearSignatureFieldParameters.INPUT_PDF, inPDFDoc);
		m_inputParams.put(ClearSignatureFieldParameters.SIGNATURE_FIELD_NAME, signatureFieldName);
		
		InvocationRequest m_request = m_serviceFactory.createInvocationRequest(serviceName, opern, m_inputParams, true);
        try {
			InvocationResponse m_response = m_serviceFactory.getServiceClient().invoke(m_request);
			Document outDoc = (Document) m_response.getOutputParameter(ClearSignatureFieldParameters.OUTPUT_PDF);
			return outDoc;
		} catch (DSCException e) {			
			Throwable cause = e;
			while ((cause = cause.getCause()) != null) {
				System.out.println(cause.getMessage());				
				getDSSPDFOperationException(cause);
				getDSSPermissionsException(cause);
				getDSSMissingSignatureFieldException(cause);
                getDSSInvalidArgumentException(cause);
			}			
			throw new SignaturesOtherException(e);
		}
	}
	/**
	 * Get the PDF Certifying signature field present in the input PDF.
	 * 
	 * @param inPDFDoc The PDF Document whose certifying signature field info is to be retrieved.
	 * 
	 * @return pdfSigFieldInfo Certifying signature field details if any else null.
	 * 
	 * throws PDFOperationException
     *             Thrown if an error occurs during a PDF operation.
	 * throws PermissionsException
     *             Thrown if assembler operation is not permitted on the input PDF.
	 * throws InvalidArgumentException
     *             Thrown if an invalid value for an argument is specified.
	 * throws NoCertifyingSignatureException
     *             Thrown when the input document does not contain a certifying signature.
	 * 
	 */
	public PDFSignatureField getCertifyingSignatureField(Document inPDFDoc)
			throws PDFOperationException, InvalidArgumentException, NoCertifyingSignatureException, PermissionsException, SignaturesOtherException {
		
		String opern = "getCertifyingSignatureField";		
		HashMap<String, Object> m_inputParams = new HashMap<String, Object>();
		m_inputParams.put(GetCertifyingSignatureFieldParameters.INPUT_PDF, inPDFDoc);
		
		InvocationRequest m_request = m_serviceFactory.createInvocationRequest(serviceName, opern, m_inputParams, true);
        try {
			InvocationResponse m_response = m_serviceFactory.getServiceClient().invoke(m_request);
			PDFSignatureField pdfSigFieldInfo = (PDFSignatureField) m_response.getOutputParameter(GetCertifyingSignatureFieldParameters.PDF_SIGNATURE_FIELD_INFO);
			return pdfSigFieldInfo;
		} catch (DSCException e) {			
			Throwable cause = e;
			while ((cause = cause.getCause()) != null) {
				System.out.println(cause.getMessage());				
				getDSSPDFOperationException(cause);
				getDSSPermissionsException(cause);
				getDSSInvalidArgumentException(cause);
				getDSSNoCertifyingSignatureException(cause);
			}			
			throw new SignaturesOtherException(e);
		}
	}
	/**
	 * Get the signature info present in the signed PDF.
	 * 
	 * @param inPDFDoc The signed PDF Document whose signature info is to be retrieved.
	 * @param signatureFieldName Signature field name (default or modified name) of the signature to retrieve.
	 * 
	 * @return pdfSignature Signature details within the input PDF if one exists, otherwise return null.
	 * 
	 * throws PDFOperationException
     *             Thrown if an error occurs during a PDF operation.
	 * throws PermissionsException
     *             Thrown if assembler operation is not permitted on the input PDF.
	 * throws InvalidArgumentException
     *             Thrown if an invalid value for an argument is specified.
	 * throws MissingSignatureFieldException
     *             Thrown if the signature field is not found in the input PDF.
	 * throws SignatureFieldNotSignedException
     *             Thrown if the signature field specified is not signed.
	 * 
	 */
	public PDFSignature getSignature(Document inPDFDoc, String signatureFieldName)
			throws PDFOperationException, PermissionsException, InvalidArgumentException, MissingSignatureFieldException, SignatureFieldNotSignedException, SignaturesOtherException {
		
		String opern = "getSignature";		
		HashMap<String, Object> m_inputParams = new HashMap<String, Object>();
		m_inputParams.put(GetSignatureParameters.INPUT_PDF, inPDFDoc);
		m_inputParams.put(GetSignatureParameters.SIGNATURE_FIELD_NAME, signatureFieldName);
		
		InvocationRequest m_request = m_serviceFactory.createInvocationRequest(serviceName, opern, m_inputParams, true);
        try {
			InvocationResponse m_response = m_serviceFactory.getServiceClient().invoke(m_request);
			PDFSignature pdfSig = (PDFSignature) m_response.getOutputParameter(GetSignatureParameters.PDF_SIGNATURE);
			return pdfSig;
		} catch (DSCException e) {			
			Throwable cause = e;
			while ((cause = cause.getCause()) != null) {
				System.out.println(cause.getMessage());				
				getDSSPDFOperationException(cause);
				getDSSPermissionsException(cause);
				getDSSInvalidArgumentException(cause);
				getDSSMissingSignatureFieldException(cause);
				getDSSSignatureFieldNotSignedException(cause);
			}			
			throw new SignaturesOtherException(e);
		}
	}
	/**
	 * Get the version of the PDF as it was when a signature field was signed. 
	 * 
	 * @param inPDFDoc The signed PDF Document whose signed version is to be retrieved.
	 * @param signatureFieldName Signature field name (default or modified name) of the signature for which the signed version is to be retrieved.
	 * 
	 * @return outPDFDoc The PDF Document as it was when the specified signature field was signed.
	 * 
	 * throws PDFOperationException
     *             Thrown if an error occurs during a PDF operation.
	 * throws PermissionsException
     *             Thrown if assembler operation is not permitted on the input PDF.
	 * throws MissingSignatureFieldException
     *             Thrown if the signature field is not found in the input PDF.
	 * throws InvalidArgumentException
     *             Thrown if an invalid value for an argument is specified.
	 * throws SignatureFieldNotSignedException
     *             Thrown if the signature field specified is not signed.
	 * 
	 */
	public Document getSignedVersion(Document inPDFDoc, String signatureFieldName) throws PDFOperationException,
			PermissionsException, InvalidArgumentException, MissingSignatureFieldException, SignatureFieldNotSignedException, SignaturesOtherException {
		
		String opern = "getSignedVersion";		
		HashMap<String, Object> m_inputParams = new HashMap<String, Object>();
		m_inputParams.put(GetSignedVersionParameters.INPUT_PDF, inPDFDoc);
		m_inputParams.put(GetSignedVersionParameters.SIGNATURE_FIELD_NAME, signatureFieldName);
		
		InvocationRequest m_request = m_serviceFactory.createInvocationRequest(serviceName, opern, m_inputParams, true);
        try {
			InvocationResponse m_response = m_serviceFactory.getServiceClient().invoke(m_request);
			Document outDoc = (Document) m_response.getOutputParameter(GetSignedVersionParameters.OUTPUT_PDF);
			return outDoc;
		} catch (DSCException e) {			
			Throwable cause = e;
			while ((cause = cause.getCause()) != null) {
				System.out.println(cause.getMessage());				
				getDSSPDFOperationException(cause);
				getDSSPermissionsException(cause);
				getDSSMissingSignatureFieldException(cause);
                getDSSInvalidArgumentException(cause);
				getDSSSignatureFieldNotSignedException(cause);
			}			
			throw new SignaturesOtherException(e);
		}
	}
	/**
	 * Remove a signature field from the PDF document.
	 * 
	 * @param inPDFDoc The PDF document with the signature field to be removed.
	 * @param signatureFieldName The name of the signature field to be removed.
	 * 
	 * @return inPDFDoc PDF Document with the specified signature field removed.
	 * 
	 * throws PDFOperationException
     *             Thrown if an error occurs during a PDF operation.
	 * throws PermissionsException
     *             Thrown if assembler operation is not permitted on the input PDF.
	 * throws MissingSignatureFieldException
     *             Thrown if the signature field is not found in the input PDF.
	 * throws InvalidArgumentException
     *             Thrown if an invalid value for an argument is specified.
	 * throws SignatureFieldSignedException
     *             Thrown if the signature field specified is already signed.
	 * 
	 */
	public Document removeSignatureField(Document inPDFDoc, String signatureFieldName) throws PDFOperationException, PermissionsException,
			InvalidArgumentException, MissingSignatureFieldException, SignatureFieldSignedException, SignaturesOtherException {
		
		String opern = "removeSignatureField";		
		HashMap<String, Object> m_inputParams = new HashMap<String, Object>();
		m_inputParams.put(RemoveSignatureParameters.INPUT_PDF, inPDFDoc);
		m_inputParams.put(RemoveSignatureParameters.SIGNATURE_FIELD_NAME, signatureFieldName);
		
		InvocationRequest m_request = m_serviceFactory.createInvocationRequest(serviceName, opern, m_inputParams, true);
        try {
			InvocationResponse m_response = m_serviceFactory.getServiceClient().invoke(m_request);
			Document outDoc = (Document) m_response.getOutputParameter(RemoveSignatureParameters.OUTPUT_PDF);
			return outDoc;
		} catch (DSCException e) {			
			Throwable cause = e;
			while ((cause = cause.getCause()) != null) {
				System.out.println(cause.getMessage());				
				getDSSPDFOperationException(cause);
				getDSSPermissionsException(cause);
				getDSSMissingSignatureFieldException(cause);
                getDSSInvalidArgumentException(cause);
				getDSSSignatureFieldSignedException(cause);
			}			
			throw new SignaturesOtherException(e);
		}
	}
	/**
	 * Verify the PDF Signature. 
	 * 
	 * @param inPDFDoc The PDF Document whose signature is to be verified.
	 * @param signatureFieldName Signature field name of the signature to verify.
	 * @param revocationCheckStyle Whether to check revocation information when verifying the signature.
	 * @param verificationTime When to perform the signature verification.
	 * @param ocspOptionSpec Structure specifying OCSP revocation checking options.
	 * @param crlOptionSpec Structure specifying CRL revocation checking options.
	 * @param tspOptionSpec Structure specifying TSP options.
	 * @param pathValidationOptionSpec Structure specifying path validation options.
	 * @param spiProperties Specifies any extra properties associated with the SPI if applicable.
	 * 
	 * @return pdfSignatureVerificationResult Detailed verification result with full signature details validation possible.
	 * 
	 * throws PDFOperationException
     *             Thrown if an error occurs during a PDF operation.
	 * throws PermissionsException
     *             Thrown if assembler operation is not permitted on the input PDF.
	 * throws InvalidArgumentException
     *             Thrown if an invalid value for an argument is specified.
	 * throws MissingSignatureFieldException
     *             Thrown if the signature field is not found in the input PDF.
	 * throws SignatureFieldNotSignedException
     *             Thrown if the signature field specified is not signed.
	 * throws SignatureVerifyException
     *             Thrown if one of the signatures is not valid.
	 */
	public PDFSignatureVerificationResult verify(Document inPDFDoc, String signatureFieldName,
			RevocationCheckStyle revocationCheckStyle, VerificationTime verificationTime, 
			OCSPOptionSpec ocspOptionSpec, CRLOptionSpec crlOptionSpec,	TSPOptionSpec tspOptionSpec, 
			PathValidationOptionSpec pathValidationOptionSpec, HashMap spiProperties) throws PDFOperationException, InvalidArgumentException,
			MissingSignatureFieldException, SignatureFieldNotSignedException, SignatureVerifyException, PermissionsException, SignaturesOtherException {
		
		String opern = "verify";		
		HashMap<String, Object> m_inputParams = new HashMap<String, Object>();
		m_inputParams.put(VerifyParameters.IN_DOC, inPDFDoc);
		m_inputParams.put(VerifyParameters.SIGNATURE_FIELD_NAME, signatureFieldName);
		m_inputParams.put(VerifyParameters.REVOCATION_CHECK_STYLE, revocationCheckStyle);
		m_inputParams.put(VerifyParameters.VERIFICATION_TIME, verificationTime);
		m_inputParams.put(VerifyParameters.OCSPOPTIONSPEC, ocspOptionSpec);
		m_inputParams.put(VerifyParameters.CRLOPTIONSPEC, crlOptionSpec);
		m_inputParams.put(VerifyParameters.TSPOPTIONSPEC, tspOptionSpec);
		m_inputParams.put(VerifyParameters.PATHVALIDATIONOPTIONSPEC, pathValidationOptionSpec);
		m_inputParams.put(VerifyParameters.SPIPROPERTIES, spiProperties);
		
		InvocationRequest m_request = m_serviceFactory.createInvocationRequest(serviceName, opern, m_inputParams, true);
        try {
			InvocationResponse m_response = m_serviceFactory.getServiceClient().invoke(m_request);
			PDFSignatureVerificationResult pdfSigInfo = (PDFSignatureVerificationResult) m_response.getOutputParameter(VerifyParameters.PDF_SIGNATURE_INFO);
			return pdfSigInfo;
		} catch (DSCException e) {			
			Throwable cause = e;
			while ((cause = cause.getCause()) != null) {
				System.out.println(cause.getMessage());				
				getDSSMissingSignatureFieldException(cause);
				getDSSInvalidArgumentException(cause);
				getDSSPDFOperationException(cause);
				getDSSPermissionsException(cause);
				getDSSSignatureFieldNotSignedException(cause);
				getDSSSignatureVerifyException(cause);
			}			
			throw new SignaturesOtherException(e);
		}
	}
	/**
	 * Verify the PDF Signature.
	 *
	 * @param inPDFDoc The PDF Document whose signature is to be verified.
	 * @param signatureFieldName Signature field name of the signature to verify.
	 * @param revocationCheckStyle Whether to check revocation information when verifying the signature.
	 * @param verificationTime When to perform the signature verification.
	 * @param ocspOptionSpec Structure specifying OCSP revocation checking options.
	 * @param crlOptionSpec Structure specifying CRL revocation checking options.
	 * @param tspOptionSpec Structure specifying TSP options.
	 * @param pathValidationOptionSpec Structure specifying path validation options.
	 *
	 * @return pdfSignatureVerificationResult Detailed verification result with full signature details validation possible.
	 *
	 * throws PDFOperationException
     *             Thrown if an error occurs during a PDF operation.
	 * throws PermissionsException
     *             Thrown if assembler operation is not permitted on the input PDF.
	 * throws InvalidArgumentException
     *             Thrown if an invalid value for an argument is specified.
	 * throws MissingSignatureFieldException
     *             Thrown if the signature field is not found in the input PDF.
	 * throws SignatureFieldNotSignedException
     *             Thrown if the signature field specified is not signed.
	 * throws SignatureVerifyException
     *             Thrown if one of the signatures is not valid.
	 */
	public PDFSignatureVerificationResult verify(Document inPDFDoc, String signatureFieldName,
			RevocationCheckStyle revocationCheckStyle, VerificationTime verificationTime, 
			OCSPOptionSpec ocspOptionSpec, CRLOptionSpec crlOptionSpec,	TSPOptionSpec tspOptionSpec, 
			PathValidationOptionSpec pathValidationOptionSpec) throws PDFOperationException, InvalidArgumentException,
			MissingSignatureFieldException, SignatureFieldNotSignedException, SignatureVerifyException, PermissionsException, SignaturesOtherException {
		return verify(inPDFDoc, signatureFieldName, revocationCheckStyle, verificationTime, ocspOptionSpec, crlOptionSpec, tspOptionSpec, pathValidationOptionSpec, null);
	}
	/**
	 * Verify an XML Signature.
	 * 
	 * @param inXMLDoc The XML document whose signature is to be verified.
	 * @param signatureFieldName Signature field name of the signature to verify.
	 * @param revocationCheckStyle Whether to check revocation information when verifying the signature.
	 * @param verificationTime When to perform the signature verification.
	 * @param ocspOptionSpec Structure specifying OCSP revocation checking options.
	 * @param crlOptionSpec Structure specifying CRL revocation checking options.
	 * @param pathValidationOptionSpec Structure specifying path validation options.
	 * 
	 * @return xmlSignatureVerificationResult Detailed verification result with full signature details validation possible.
	 * 
	 * throws InvalidArgumentException
     *             Thrown if an invalid value for an argument is specified.
	 * throws MissingSignatureFieldException
     *             Thrown if the signature field is not found in the input document.
	 * throws SignatureVerifyException
     *             Thrown if one of the signatures is not valid.
	 */
	public XMLSignatureVerificationResult verifyXMLSignature(Document inXMLDoc,	String signatureFieldName,
			RevocationCheckStyle revocationCheckStyle, VerificationTime verificationTime,
			OCSPOptionSpec ocspOptionSpec, CRLOptionSpec crlOptionSpec,	PathValidationOptionSpec pathValidationOptionSpec)
			throws SignatureVerifyException, InvalidArgumentException, MissingSignatureFieldException, SignaturesOtherException {
		
		String opern = "verifyXMLSignature";		
		HashMap<String, Object> m_inputParams = new HashMap<String, Object>();
		m_inputParams.put(VerifyXMLParameters.IN_DOC, inXMLDoc);
		m_inputParams.put(VerifyXMLParameters.SIGNATURE_FIELD_NAME, signatureFieldName);
		m_inputParams.put(VerifyXMLParameters.REVOCATION_CHECK_STYLE, revocationCheckStyle);
		m_inputParams.put(VerifyXMLParameters.VERIFICATION_TIME, verificationTime);
		m_inputParams.put(VerifyXMLParameters.OCSPOPTIONSPEC, ocspOptionSpec);
		m_inputParams.put(VerifyXMLParameters.CRLOPTIONSPEC, crlOptionSpec);
		m_inputParams.put(VerifyXMLParameters.PATHVALIDATIONOPTIONSPEC, pathValidationOptionSpec);
		
		InvocationRequest m_request = m_serviceFactory.createInvocationRequest(serviceName, opern, m_inputParams, true);
        try {
			InvocationResponse m_response = m_serviceFactory.getServiceClient().invoke(m_request);
			XMLSignatureVerificationResult pdfSigInfo = (XMLSignatureVerificationResult) m_response.getOutputParameter(VerifyXMLParameters.XML_SIGNATURE_INFO);
			return pdfSigInfo;
		} catch (DSCException e) {			
			Throwable cause = e;
			while ((cause = cause.getCause()) != null) {
				System.out.println(cause.getMessage());				
				getDSSMissingSignatureFieldException(cause);
				getDSSInvalidArgumentException(cause);
                getDSSSignatureVerifyException(cause);
			}			
			throw new SignaturesOtherException(e);
		}
	}
	/**
	 * Get the legal warnings for the various permissions specified for certification of the PDF Document.
	 * 
	 * @param inPDFDoc PDF Document whose legal warnings is to be generated.
	 * @param generateOnTheFly Tells whether to generate and return the legal warnings linked with the certifying signature or to generate new on the fly based on input document permissions.
	 * 
	 * @return legalWarningsResult Legal warnings for various permissions.
	 * 
	 * throws PDFOperationException
     *             Thrown if an error occurs during a PDF operation.
	 * throws PermissionsException
     *             Thrown if assembler operation is not permitted on the input PDF.
	 * throws InvalidArgumentException
     *             Thrown if an invalid value for an argument is specified.
	 * throws NoCertifyingSignatureException
     *             Thrown if there is no certification already applied to the PDF document.
	 * 
	 */
	public PDFLegalWarnings getLegalAttestation(Document inPDFDoc, Boolean generateOnTheFly)
			throws PDFOperationException, InvalidArgumentException,
			NoCertifyingSignatureException, PermissionsException, SignaturesOtherException {
		
		String opern = "getLegalAttestation";		
		HashMap<String, Object> m_inputParams = new HashMap<String, Object>();
		m_inputParams.put(GetLegalAttestationParameters.IN_DOC, inPDFDoc);
		m_inputParams.put(GetLegalAttestationParameters.GENERATE_ON_THE_FLY, generateOnTheFly);
		
		InvocationRequest m_request = m_serviceFactory.createInvocationRequest(serviceName, opern, m_inputParams, true);
        try {
			InvocationResponse m_response = m_serviceFactory.getServiceClient().invoke(m_request);
			PDFLegalWarnings legalWarnings = (PDFLegalWarnings) m_response.getOutputParameter(GetLegalAttestationParameters.LEGAL_ATTESTATION_MAP);
			return legalWarnings;
		} catch (DSCException e) {			
			Throwable cause = e;
			while ((cause = cause.getCause()) != null) {				
				getDSSPDFOperationException(cause);
				getDSSInvalidArgumentException(cause);
				getDSSNoCertifyingSignatureException(cause);
				getDSSPermissionsException(cause);
			}			
			throw new SignaturesOtherException(e);
		}
	}
	/**
	 * Get the list of all signature fields (signed and unsigned) in the input document.
	 * 
	 * @param inPDFDoc PDF Document whose signature field list is to be generated.
	 * @return pdfSignatureFieldList List of signature field that are either signed or unsigned.
	 * 
	 * throws PDFOperationException
     *             Thrown if an error occurs during a PDF operation.
	 * throws PermissionsException
     *             Thrown if assembler operation is not permitted on the input PDF.
	 * throws InvalidArgumentException
     *             Thrown if an invalid value for an argument is specified.
	 * 
	 */
	public List getSignatureFieldList(Document inPDFDoc) throws PDFOperationException, InvalidArgumentException, PermissionsException, SignaturesOtherException {
		
		String opern = "getSignatureFieldList";		
		HashMap<String, Object> m_inputParams = new HashMap<String, Object>();
		m_inputParams.put(GetSignatureFieldListParameters.IN_DOC, inPDFDoc);
		
		InvocationRequest m_request = m_serviceFactory.createInvocationRequest(serviceName, opern, m_inputParams, true);
        try {
			InvocationResponse m_response = m_serviceFactory.getServiceClient().invoke(m_request);
			List signatureFieldList = (List) m_response.getOutputParameter(GetSignatureFieldListParameters.SIGNATURE_FIELD_LIST);
			return signatureFieldList;
		} catch (DSCException e) {			
			Throwable cause = e;
			while ((cause = cause.getCause()) != null) {				
				getDSSPDFOperationException(cause);
				getDSSInvalidArgumentException(cause);
				getDSSPermissionsException(cause);
			}			
			throw new SignaturesOtherException(e);
		}
	}
	
	private void getDSSSignatureFieldException(Throwable cause)
			throws SignatureFieldSignedException {
		if (cause instanceof SignatureFieldSignedException) {
			SignatureFieldSignedException de = (SignatureFieldSignedException) cause;
			throw de;
		}	
	}
	private void getDSSSeedValueValidationException(Throwable cause)
			throws SeedValueValidationException {	
		if (cause instanceof SeedValueValidationException) {
			SeedValueValidationException de = (SeedValueValidationException) cause;
			throw de;
		}
	}
	private void getDSSSigningException(Throwable cause) throws SigningException {
		if (cause instanceof SigningException) {
			SigningException de = (SigningException) cause;
			throw de;
		}
	}
	private void getDSSPermissionsException(Throwable cause) throws PermissionsException {		
		if (cause instanceof PermissionsException) {
			PermissionsException de = (PermissionsException) cause;
			throw de;
		}
	}
	private void getDSSPDFOperationException(Throwable cause) throws PDFOperationException {
		if (cause instanceof PDFOperationException) {
			PDFOperationException de = (PDFOperationException) cause;
			throw de;
		}
	}
	private void getDSSCredentialLoginException(Throwable cause) throws CredentialLoginException {
		if (cause instanceof CredentialLoginException) {
			CredentialLoginException de = (CredentialLoginException) cause;
			throw de;
		}
	}
	private void getDSSInvalidArgumentException(Throwable cause)
			throws InvalidArgumentException {
		if (cause instanceof InvalidArgumentException) {
			InvalidArgumentException de = (InvalidArgumentException) cause;
			throw de;
		}
	}
	private void getDSSMissingSignatureFieldException(Throwable cause)
			throws MissingSignatureFieldException {
		if (cause instanceof MissingSignatureFieldException) {
			MissingSignatureFieldException de = (MissingSignatureFieldException) cause;
			throw de;
		}
	}
	private void getDSSSignatureFieldSignedException(Throwable cause)
	throws SignatureFieldSignedException {
		if (cause instanceof SignatureFieldSignedException) {
			SignatureFieldSignedException de = (SignatureFieldSignedException) cause;
			throw de;
		}
	}
	private void getDSSDuplicateSignatureFieldException(Throwable cause)
	throws DuplicateSignatureFieldException {
		if (cause instanceof DuplicateSignatureFieldException) {
			DuplicateSignatureFieldException de = (DuplicateSignatureFieldException) cause;
			throw de;
		}		
	}
	private void getDSSNoCertifyingSignatureException(Throwable cause)
	throws NoCertifyingSignatureException {
		if (cause instanceof NoCertifyingSignatureException) {
			NoCertifyingSignatureException de = (NoCertifyingSignatureException) cause;
			throw de;
		}
	}
	private void getDSSSignatureFieldNotSignedException(Throwable cause)
	throws SignatureFieldNotSignedException {
		if (cause instanceof SignatureFieldNotSignedException) {
			SignatureFieldNotSignedException de = (SignatureFieldNotSignedException) cause;
			throw de;
		}
	}
	private void getDSSSignatureVerifyException(Throwable cause)
	throws SignatureVerifyException {
		if (cause instanceof SignatureVerifyException) {
			SignatureVerifyException de = (SignatureVerifyException) cause;
			throw de;
		}
	}
	private void getDSSFIPSComplianceException(Throwable cause)
	throws FIPSComplianceException {
		if (cause instanceof FIPSComplianceException) {
			FIPSComplianceException de = (FIPSComplianceException) cause;
			throw de;
		}
	}
	
//	 Parameter Constants
	/**
	 * Sign Parameters
	 */
	private static class SignParameters
	{
		// input arguments
		public static String IN_DOC                    = "inPDFDoc";
		public static String SIGNATURE_FIELD_NAME      = "signatureFieldName";
		public static String CREDENTIAL                = "credential";
		public static String HASHALGORITHM             = "hashAlgorithm";
		public static String REASON                    = "reason";
		public static String LOCATION                  = "location";
		public static String CONTACT_INFO              = "contactInfo";
		public static String APPEARANCEOPTIONSPEC      = "appearanceOptionSpec";
		public static String EMBEDREVOCATIONINFO       = "embedRevocationInfo";
		public static String OCSPOPTIONSPEC            = "ocspOptionSpec";
		public static String CRLOPTIONSPEC             = "crlOptionSpec";
		public static String TSPOPTIONSPEC             = "tspOptionSpec";

		// output arguments
		public static String OUTPUT_PDF             = "outPDFDoc"; 
	}
	/**
	 * Certify Parameters
	 */
	private static class CertifyParameters
	{
		// input arguments
		public static String IN_DOC                    = "inPDFDoc";
		public static String SIGNATURE_FIELD_NAME      = "signatureFieldName";
		public static String CREDENTIAL                = "credential";
		public static String HASHALGORITHM             = "hashAlgorithm";
		public static String REASON                    = "reason";
		public static String LOCATION                  = "location";
		public static String CONTACT_INFO              = "contactInfo";
		public static String MDP_PERMISSIONS           = "mdpPermissions";
		public static String LEGAL_ATTESTATION         = "legalAttestation";
		public static String APPEARANCEOPTIONSPEC      = "appearanceOptionSpec";
		public static String EMBEDREVOCATIONINFO       = "embedRevocationInfo";
		public static String LOCKCERTIFYINGFIELD       = "lockCertifyingField";
		public static String OCSPOPTIONSPEC            = "ocspOptionSpec";
		public static String CRLOPTIONSPEC             = "crlOptionSpec";
		public static String TSPOPTIONSPEC             = "tspOptionSpec";

		// output arguments
		public static String OUTPUT_PDF             = "outPDFDoc"; 
	}
	/**
	 * AddSignatureField Parameters
	 */
	private static class AddSignatureFieldParameters
	{
		// input arguments
		public static String INPUT_PDF                 = "inPDFDoc";
		public static String SIGNATURE_FIELD_NAME      = "signatureFieldName";
		public static String PAGE_NUMBER               = "pageNumber"; 
		public static String POSITION_RECTANGLE        = "positionRectangle";
		public static String FIELD_MDP_OPTIONS         = "fieldMDPOptionsSpec";
		public static String SEED_VALUE_OPTIONS        = "seedValueOptionsSpec";
		
		// output arguments
		public static String OUTPUT_PDF                = "outPDFDoc"; 
	}
	/**
	 * ModifySignatureField Parameters
	 */
	private static class ModifySignatureFieldParameters
	{
		// input arguments
		public static String INPUT_PDF                 = "inPDFDoc";
		public static final String SIGNATURE_FIELD_NAME      = "signatureFieldName";
		public static String SIGNATURE_FIELD_PROPERTIES = "pdfSignatureFieldProperties";
		
		// output arguments
		public static String OUTPUT_PDF                = "outPDFDoc"; 
	}
	/**
	 * AddInvisibleSignatureField Parameters
	 */
	private static class AddInvisibleSignatureField
	{
		// input arguments
		public static String INPUT_PDF                 = "inPDFDoc";
		public static String SIGNATURE_FIELD_NAME      = "signatureFieldName"; 
		public static String FIELD_MDP_OPTIONS         = "fieldMDPOptionsSpec";
		public static String SEED_VALUE_OPTIONS        = "seedValueOptionsSpec";
		
		// output arguments
		public static String OUTPUT_PDF                = "outPDFDoc"; 
	}
	/**
	 * ClearSignatureField Parameters
	 */
	private static class ClearSignatureFieldParameters
	{
		// input arguments
		public static String INPUT_PDF                 = "inPDFDoc";
		public static String SIGNATURE_FIELD_NAME      = "signatureFieldName"; 
		
		// output arguments
		public static String OUTPUT_PDF                = "outPDFDoc"; 
	}
	/**
	 * GetCertifyingSignatureField Parameters
	 */
	private static class GetCertifyingSignatureFieldParameters
	{
		// input arguments
		public static String INPUT_PDF                 = "inPDFDoc"; 
		
		// output arguments
		public static String PDF_SIGNATURE_FIELD_INFO  = "certifyingSignatureFieldResult"; 
	}
	/**
	 * GetSignature Parameters
	 */
	private static class GetSignatureParameters
	{
		// input arguments
		public static String INPUT_PDF                 = "inPDFDoc";
		public static String SIGNATURE_FIELD_NAME      = "signatureFieldName"; 
		
		// output arguments
		public static String PDF_SIGNATURE             = "pdfSignatureResult"; 
	}
	/**
	 * GetSignedVersion Parameters
	 */
	private static class GetSignedVersionParameters
	{
		// input arguments
		public static String INPUT_PDF                 = "inPDFDoc";
		public static String SIGNATURE_FIELD_NAME      = "signatureFieldName"; 
		
		// output arguments
		public static String OUTPUT_PDF                = "outPDFDoc"; 
	}
	/**
	 * RemoveSignature Parameters
	 */
	private static class RemoveSignatureParameters
	{
		// input arguments
		public static String INPUT_PDF                 = "inPDFDoc";
		public static String SIGNATURE_FIELD_NAME      = "signatureFieldName"; 
		
		// output arguments
		public static String OUTPUT_PDF                = "outPDFDoc"; 
	}
	/**
	 * Verify Parameters
	 */
	private static class VerifyParameters
	{
		// input arguments
		public static String IN_DOC                       = "inPDFDoc";
		public static String SIGNATURE_FIELD_NAME         = "signatureFieldName";
		public static String REVOCATION_CHECK_STYLE       = "revocationCheckStyle";
		public static String VERIFICATION_TIME            = "verificationTime";
		public static String OCSPOPTIONSPEC               = "ocspOptionSpec";
		public static String CRLOPTIONSPEC                = "crlOptionSpec";
		public static String TSPOPTIONSPEC                = "tspOptionSpec";
		public static String PATHVALIDATIONOPTIONSPEC     = "pathValidationOptionSpec";
		public static String SPIPROPERTIES				  = "spiProperties";

		// output arguments
		public static String PDF_SIGNATURE_INFO           = "pdfSignatureVerificationResult"; 
	}
	/**
	 * VerifyXMLSignature Parameters
	 */
	private static class VerifyXMLParameters
	{
		//  input arguments
		public static String IN_DOC                       = "inXMLDoc";
		public static String SIGNATURE_FIELD_NAME         = "signatureFieldName";
		public static String REVOCATION_CHECK_STYLE       = "revocationCheckStyle";
		public static String VERIFICATION_TIME            = "verificationTime";
		public static String OCSPOPTIONSPEC               = "ocspOptionSpec";
		public static String CRLOPTIONSPEC                = "crlOptionSpec";
		public static String PATHVALIDATIONOPTIONSPEC     = "pathValidationOptionSpec";

		// output arguments
		public static String XML_SIGNATURE_INFO           = "xmlSignatureVerificationResult"; 
	}
	/**
	 * GetLegalAttestation Parameters
	 */
	private static class GetLegalAttestationParameters
	{
		// input arguments
		public static String IN_DOC                       = "inPDFDoc";
		public static String GENERATE_ON_THE_FLY          = "generateOnTheFly";

		// output arguments
		public static String LEGAL_ATTESTATION_MAP        = "legalWarningsResult"; 
	}
	/**
	 * GetSignatureFieldList Parameters
	 */
	private static class GetSignatureFieldListParameters
	{
		// input arguments
		public static String IN_DOC                       = "inPDFDoc";

		// output arguments
		public static String SIGNATURE_FIELD_LIST         = "pdfSignatureFieldList"; 
	}
}
