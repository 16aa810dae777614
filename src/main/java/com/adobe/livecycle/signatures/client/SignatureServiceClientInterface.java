/*
 * Declares the client contract for signature work on documents: adding, changing, clearing and
 * removing signature fields, signing and certifying them, reading signatures and field lists back,
 * and verifying PDF and XML signatures. Each operation that changes a document takes a Document
 * and returns a Document, so a multi-step job passes each result into the next call, for example
 * addSignatureField and then sign on the returned document. sign declares
 * MissingSignatureFieldException, so the named field is expected to exist before signing. Every
 * method declares SignaturesOtherException next to its specific exceptions, so catching it covers
 * failures outside the named cases.
 */
package com.adobe.livecycle.signatures.client;

import com.adobe.idp.Document;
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

public abstract interface SignatureServiceClientInterface
{
  /**
   * Declares MissingSignatureFieldException and SignatureFieldSignedException, so the named field
   * is expected to exist and be unsigned. embedRevocationInfo is a boxed Boolean, so null is a
   * legal argument whose handling is left to the implementation.
   */
  public abstract Document sign(Document document, String fieldName, Credential credential, HashAlgorithm hashAlgorithm, String reason, String location, String contactInfo, PDFSignatureAppearanceOptionSpec appearanceOptions, Boolean embedRevocationInfo, OCSPOptionSpec ocspOptions, CRLOptionSpec crlOptions, TSPOptionSpec tspOptions)
    throws PDFOperationException, SigningException, PermissionsException, InvalidArgumentException, SeedValueValidationException, MissingSignatureFieldException, SignatureFieldSignedException, CredentialLoginException, SignaturesOtherException, FIPSComplianceException;
  
  /**
   * Takes the same arguments as sign plus mdpPermissions, legalAttestation and
   * lockCertifyingField, and declares the identical exception list, so handling written for sign
   * failures carries over here.
   */
  public abstract Document certify(Document document, String fieldName, Credential credential, HashAlgorithm hashAlgorithm, String reason, String location, String contactInfo, MDPPermissions mdpPermissions, String legalAttestation, PDFSignatureAppearanceOptionSpec appearanceOptions, Boolean embedRevocationInfo, Boolean lockCertifyingField, OCSPOptionSpec ocspOptions, CRLOptionSpec crlOptions, TSPOptionSpec tspOptions)
    throws PDFOperationException, SigningException, PermissionsException, InvalidArgumentException, SeedValueValidationException, MissingSignatureFieldException, SignatureFieldSignedException, CredentialLoginException, SignaturesOtherException, FIPSComplianceException;
  
  /**
   * pageNumber is a boxed Integer, so null is a possible argument value.
   * DuplicateSignatureFieldException is declared here and in addInvisibleSignatureField, the two
   * calls that create a field.
   */
  public abstract Document addSignatureField(Document document, String fieldName, Integer pageNumber, PositionRectangle rectangle, FieldMDPOptionSpec fieldMDPOptions, PDFSeedValueOptionSpec seedValueOptions)
    throws PDFOperationException, PermissionsException, InvalidArgumentException, DuplicateSignatureFieldException, SignaturesOtherException;
  
  /**
   * Same as addSignatureField without pageNumber and rectangle, and with the same exception list.
   */
  public abstract Document addInvisibleSignatureField(Document document, String fieldName, FieldMDPOptionSpec fieldMDPOptions, PDFSeedValueOptionSpec seedValueOptions)
    throws PDFOperationException, PermissionsException, InvalidArgumentException, DuplicateSignatureFieldException, SignaturesOtherException;
  
  /**
   * Unlike removeSignatureField, this does not declare SignatureFieldSignedException, so a signed
   * field is not among its declared failures.
   */
  public abstract Document clearSignatureField(Document document, String fieldName)
    throws PDFOperationException, PermissionsException, InvalidArgumentException, MissingSignatureFieldException, SignaturesOtherException;
  
  /**
   * Takes no field name and locates the field itself; NoCertifyingSignatureException is the
   * declared outcome when the document has none.
   */
  public abstract PDFSignatureField getCertifyingSignatureField(Document document)
    throws PDFOperationException, InvalidArgumentException, NoCertifyingSignatureException, PermissionsException, SignaturesOtherException;
  
  /**
   * SignatureFieldNotSignedException and MissingSignatureFieldException are both declared, so an
   * unsigned field and an absent field are reported as different failures.
   */
  public abstract PDFSignature getSignature(Document document, String fieldName)
    throws PDFOperationException, PermissionsException, InvalidArgumentException, MissingSignatureFieldException, SignatureFieldNotSignedException, SignaturesOtherException;
  
  /**
   * Returns a Document rather than a PDFSignature, with the same exception list as getSignature.
   */
  public abstract Document getSignedVersion(Document document, String fieldName)
    throws PDFOperationException, PermissionsException, InvalidArgumentException, MissingSignatureFieldException, SignatureFieldNotSignedException, SignaturesOtherException;
  
  /**
   * Returns the changed document and declares SignatureFieldSignedException, which
   * clearSignatureField does not.
   */
  public abstract Document removeSignatureField(Document document, String fieldName)
    throws PDFOperationException, PermissionsException, InvalidArgumentException, MissingSignatureFieldException, SignaturesOtherException, SignatureFieldSignedException;
  
  /**
   * Verification settings arrive as separate spec objects for OCSP, CRL, timestamps and path
   * validation, along with revocationCheckStyle and verificationTime.
   */
  public abstract PDFSignatureVerificationResult verify(Document document, String fieldName, RevocationCheckStyle revocationCheckStyle, VerificationTime verificationTime, OCSPOptionSpec ocspOptions, CRLOptionSpec crlOptions, TSPOptionSpec tspOptions, PathValidationOptionSpec pathValidationOptions)
    throws PDFOperationException, InvalidArgumentException, MissingSignatureFieldException, SignatureFieldNotSignedException, SignatureVerifyException, PermissionsException, SignaturesOtherException;
  
  /**
   * Same parameters and exceptions as the other verify overload plus a raw HashMap of properties,
   * whose key and value types the signature leaves unchecked.
   */
  public abstract PDFSignatureVerificationResult verify(Document document, String fieldName, RevocationCheckStyle revocationCheckStyle, VerificationTime verificationTime, OCSPOptionSpec ocspOptions, CRLOptionSpec crlOptions, TSPOptionSpec tspOptions, PathValidationOptionSpec pathValidationOptions, HashMap properties)
    throws PDFOperationException, InvalidArgumentException, MissingSignatureFieldException, SignatureFieldNotSignedException, SignatureVerifyException, PermissionsException, SignaturesOtherException;
  
  /**
   * Compared with the PDF verify, it takes no TSPOptionSpec and declares neither
   * PDFOperationException nor PermissionsException; the signature is chosen by signatureName
   * rather than fieldName.
   */
  public abstract XMLSignatureVerificationResult verifyXMLSignature(Document document, String signatureName, RevocationCheckStyle revocationCheckStyle, VerificationTime verificationTime, OCSPOptionSpec ocspOptions, CRLOptionSpec crlOptions, PathValidationOptionSpec pathValidationOptions)
    throws SignatureVerifyException, InvalidArgumentException, MissingSignatureFieldException, SignaturesOtherException;
  
  /**
   * certifyingOnly is a boxed Boolean; NoCertifyingSignatureException is declared here as it is
   * for getCertifyingSignatureField.
   */
  public abstract PDFLegalWarnings getLegalAttestation(Document document, Boolean certifyingOnly)
    throws PDFOperationException, InvalidArgumentException, NoCertifyingSignatureException, SignaturesOtherException, PermissionsException;
  
  /**
   * Returns a raw List, so the element type is not fixed by the signature and callers must cast
   * each entry.
   */
  public abstract List getSignatureFieldList(Document document)
    throws PDFOperationException, InvalidArgumentException, PermissionsException, SignaturesOtherException;
  
  /**
   * Declares SignatureFieldSignedException, as removeSignatureField does, and returns the changed
   * document.
   */
  public abstract Document modifySignatureField(Document document, String fieldName, PDFSignatureFieldProperties fieldProperties)
    throws InvalidArgumentException, PDFOperationException, PermissionsException, MissingSignatureFieldException, SignatureFieldSignedException, SignaturesOtherException;
}
