/*
 * Gathers, in one interface, the string ids handed to the signatures exceptions and the prebuilt
 * log message definitions of the service; as interface fields, every constant is implicitly
 * public, static and final. Each id follows ALC-DSS-NNN-MMM. In the constants shown, a leading 3
 * in NNN marks an exception id kept as a plain String. A leading 0, 1 or 2 marks a Msg0, Msg1 or
 * Msg2 log definition at FINEST, at FINE or INFO, or at WARNING level respectively.
 */
package com.adobe.livecycle.signatures.client.types.exceptions;

import com.adobe.logging.Msg0;
import com.adobe.logging.Msg1;
import com.adobe.logging.Msg2;

import java.util.logging.Level;

/**
 * Message ids used by the signatures exceptions, together with the log messages of the signatures service.
 * 
 */
public interface ExceptionMsgIds
{

    /**
     * Judging by the constant names, the last two digits of NNN group the exception ids by area:
     * 00 for PDF and XFA handling, 01 for arguments, 02 for field management, 03 for signing and
     * certifying, 04 for verification, 05 for seed values, 06 for cryptographic operations, 09 for
     * FIPS checks and 11 for slot and PIN access. Every id string here is distinct. A new id
     * should take an unused MMM within its area, since a duplicate would make two conditions
     * indistinguishable by id.
     */
    String GENERAL_EXCEPTION_EXN = "ALC-DSS-300-001";

    String PDF_HANDLING_EXN = "ALC-DSS-300-002";

    String PDF_PERMISSIONS_EXN = "ALC-DSS-300-003";

    String PDF_SECURITY_EXN = "ALC-DSS-300-004";

    String PDF_PAGE_NUMBER_EXN = "ALC-DSS-300-005";

    String PDF_ENCRYPTION_HANDLING_EXN = "ALC-DSS-300-006";

    String XFA_DOC_ADD_SIG_FIELD_EXN = "ALC-DSS-300-007";

    String XFA_SHELL_DOC_HANDLING_EXN = "ALC-DSS-300-008";

    String XFA_DYN_DOC_HANDLING_EXN = "ALC-DSS-300-009";

    /**
     * Constant names mix upper-case and camel-case styles. Callers refer to each by its exact
     * spelling, so renaming one breaks every reference to it at compile time.
     */
    String CanNotArchiveRevInfo = "ALC-DSS-300-010";

    String CAN_NOT_CONVERT_PDFDOCUMENT_TO_DOCUMENT = "ALC-DSS-300-011";

    String CAN_NOT_READ_INPUT_DOCUMENT = "ALC-DSS-300-012";

    String UBPDF_PERMISSIONS_EXN = "ALC-DSS-300-013";

    String XFA_SHELL_DOC_CERTIFY_HANDLING_EXN = "ALC-DSS-300-014";

    String UNRESOLVABLE_SLOTINDEX_EXCP_MESSG = "ALC-DSS-300-015";

    String CONFIG_FILE_CREATION_EXCP = "ALC-DSS-300-016";

    String XFA_STATIC_SHELL_DOC_CERTIFY_HANDLING_EXN = "ALC-DSS-300-017";

    String PROV_REMOVAL_ERROR = "ALC-DSS-300-018";

    String XFA_DOC_MODIFY_SIG_FIELD_EXN = "ALC-DSS-300-019";

    String XFA_DOC_CANNOT_CERTIFY_EXN = "ALC-DSS-300-020";

    /**
     * The four argument ids below keep the INVALID_ARGUEMENT spelling in their identifiers, and
     * references must match it as written.
     */
    String INVALID_ARGUEMENT_EXN = "ALC-DSS-301-001";

    String INVALID_ARGUEMENT_VALUE_EXN = "ALC-DSS-301-002";

    String INVALID_ARGUEMENT_MEMBER_EXN = "ALC-DSS-301-003";

    String INVALID_ARGUEMENT_MEMBER_VALUE_EXN = "ALC-DSS-301-004";

    String CertificateEncodingNull = "ALC-DSS-301-005";

    String INCOMPATIBLE_DEF_EXCP = "ALC-DSS-301-006";

    String OUT_OF_RANGE_EXCP = "ALC-DSS-301-007";

    String ADD_SIG_FIELD_EXN = "ALC-DSS-302-001";

    String REMOVE_SIG_FIELD_EXN = "ALC-DSS-302-002";

    String CLEAR_SIG_FIELD_EXN = "ALC-DSS-302-003";

    String GET_SIG_FIELD_LIST_EXN = "ALC-DSS-302-004";

    String GET_SIGNED_VERSION_EXN = "ALC-DSS-302-005";

    String GET_CERTIFYING_SIG_FIELD_EXN = "ALC-DSS-302-006";

    String GET_SIGNATURE_EXN = "ALC-DSS-302-007";

    String GET_LEGAL_ATTESTATION_EXN = "ALC-DSS-302-008";

    String SIG_FIELD_MISSING_EXN = "ALC-DSS-302-009";

    String SIG_FIELD_EXISTING_EXN = "ALC-DSS-302-010";

    String MODIFY_SIG_FIELD_EXN = "ALC-DSS-302-011";

    String SIGN_SIG_FIELD_EXN = "ALC-DSS-303-001";

    String CERTIFY_SIG_FIELD_EXN = "ALC-DSS-303-002";

    String SIG_FIELD_SIGNED_EXN = "ALC-DSS-303-003";

    String SIG_FIELD_OTHER_SIGNED_EXN = "ALC-DSS-303-004";

    String SIG_FIELD_SIGN_NOTALLOWED_EXN = "ALC-DSS-303-005";

    String CREDENTIAL_EXPIRED_EXN = "ALC-DSS-303-006";

    String PKUP_EXPIRED_EXN = "ALC-DSS-303-007";

    String PKUP_EXN = "ALC-DSS-303-008";

    String CA_CERT_SIGNING_EXN = "ALC-DSS-303-009";

    String KEY_USAGE_EXN = "ALC-DSS-303-010";

    String SIG_FIELD_OUTSIDE_PAGE_EXN = "ALC-DSS-303-011";

    String CERTIFYING_SIG_DOES_NOT_EXIST = "ALC-DSS-303-012";

    String SIGNATURE_FIELD_NOT_SIGNED = "ALC-DSS-303-013";

    String SUBJECT_NAME_AND_SUBJECT_ALT_NAME_MISSING = "ALC-DSS-303-014";

    String SUBJECT_ALT_NAME_NOT_CRITICAL = "ALC-DSS-303-015";

    String CRED_ALIAS_NOT_FOUND_EXN = "ALC-DSS-303-016";

    String CAN_NOT_CERTIFY_WITH_NO_SIG_FIELD_NAME = "ALC-DSS-303-017";

    String LOGO_INVALID_EXN = "ALC-DSS-303-018";

    String IMAGE_INVALID_EXN = "ALC-DSS-303-019";

    String CRED_INVALID_USAGE_TYPE = "ALC-DSS-303-020";

    String SIG_FIELD_READ_ONLY_EXN = "ALC-DSS-303-021";

    String VERIFY_SIG_FIELD_EXN = "ALC-DSS-304-001";

    String SIGNATURE_FILTER_NOT_SUPPORTED = "ALC-DSS-304-002";

    String SIGNATURE_SUBFILTER_NOT_SUPPORTED = "ALC-DSS-304-003";

    String CAN_NOT_VALIDATE_XML_SIG = "ALC-DSS-304-004";

    String SIG_DOES_NOT_CONTAIN_SIGNING_TIME = "ALC-DSS-304-005";

    String SIGNATURE_PRERELEASE_NOT_SUPPORTED = "ALC-DSS-304-006";

    String SIG_SIGNED_IN_FUTURE = "ALC-DSS-304-007";

    String IDENTRUS_COMPLIANCE_EXCP = "ALC-DSS-304-008";

    String PDF_SEEDVALUE_EXN = "ALC-DSS-305-001";

    String PDF_SEEDVALUE_CERTIFY_EXN = "ALC-DSS-305-002";

    String SVSubFilterMissing = "ALC-DSS-305-003";

    String SeedValueFailureReason = "ALC-DSS-305-004";

    String UnsupportedSVFilter = "ALC-DSS-305-005";

    String UnsupportedSVSubFilter = "ALC-DSS-305-006";

    String SVInvalidReasonSigning = "ALC-DSS-305-007";

    String SVCertMissing = "ALC-DSS-305-008";

    String InvalidSVPolicy = "ALC-DSS-305-009";

    String InvalidSVOID = "ALC-DSS-305-010";

    String CERTIFICATE_ENCODING_EXN = "ALC-DSS-305-011";

    String ISSUER_CERT_SV_EXN = "ALC-DSS-305-012";

    String SVFilterMissing = "ALC-DSS-305-013";

    String SVMissingLegalAttestation = "ALC-DSS-305-014";

    String SVInvalidLegalAttestation = "ALC-DSS-305-015";

    String SVMissingSubject = "ALC-DSS-305-016";

    String SVMissingIssuers = "ALC-DSS-305-017";

    String SVMissingOID = "ALC-DSS-305-018";

    String NON_AUTHOR_SIG_FIELD = "ALC-DSS-305-019";

    String SVUnsupportedSubFilter = "ALC-DSS-305-020";

    String MissingTSPURL = "ALC-DSS-305-021";

    String UnsupportedSVVersion = "ALC-DSS-305-022";

    String SVRevocationInfoRequired = "ALC-DSS-305-023";

    String SVInvalidDigestMethod = "ALC-DSS-305-024";

    String SVUnsupportedURLType = "ALC-DSS-305-025";

    String SVInvalidSubjectDN = "ALC-DSS-305-026";

    String SVInvalidKeyUsage = "ALC-DSS-305-027";

    String SVInvalidSubFilterForRevInfoArchival = "ALC-DSS-305-028";

    String CertificateParseException = "ALC-DSS-305-029";

    String TSP_PROVIDER_SV_EXN = "ALC-DSS-305-030";

    String SVInvalidSubFilterForTimestamp = "ALC-DSS-305-031";

    /**
     * Ids 306-001 to 306-010 use mixed-case names ending in _Exn, while 306-011 onward switch to
     * upper-case _EXCP names. The numbering continues unbroken across both styles.
     */
    String AlgoNotAvailable_Exn = "ALC-DSS-306-001";

    String SignatureError_Exn = "ALC-DSS-306-002";

    String SignatureSizeError_Exn = "ALC-DSS-306-003";

    String VerifierPKCS1Init_Exn = "ALC-DSS-306-004";

    String VerifierPKCS1Verify_Exn = "ALC-DSS-306-005";

    String SignerPKCS7AttributeEncoding_Exn = "ALC-DSS-306-006";

    String SignerPKCS7Embed_Exn = "ALC-DSS-306-007";

    String VerifierPKCS7Verify_Exn = "ALC-DSS-306-008";

    String PublicKeyNotFound_Exn = "ALC-DSS-306-009";

    String MessageDigesterCreate_Exn = "ALC-DSS-306-010";

    String KS_GEN_EXCP = "ALC-DSS-306-011";

    String HSM_PROVIDER_CREATION_EXCP = "ALC-DSS-306-012";

    /**
     * ILLEGAL_STATE_EXCP here and ILLEGAL_STATE_EXCP_MESSG in the 311 group are different ids
     * despite their similar names. Code raising one must pick the constant that belongs to its own
     * area.
     */
    String ILLEGAL_STATE_EXCP = "ALC-DSS-306-013";

    String KEYSTORE_LOAD_EXCP = "ALC-DSS-306-014";

    String CERT_MATCH_INTERNAL_EXCP = "ALC-DSS-306-015";

    String FIPSDigestAlgoCompliance_Exn = "ALC-DSS-309-001";

    String FIPSEncryptAlgoCompliance_Exn = "ALC-DSS-309-002";

    String FIPSEncryptAlgoCheck_Exn = "ALC-DSS-309-003";

    String FIPSSignatureAlgoCompliance_Exn = "ALC-DSS-309-004";

    String SLOT_ID_ACCESS_EXCP_MESSG = "ALC-DSS-311-001";

    String PKCS11_IMPL_EXCP = "ALC-DSS-311-002";

    String ILLEGAL_STATE_EXCP_MESSG = "ALC-DSS-311-003";

    String INCORRECT_PIN_EXCP_MESSG = "ALC-DSS-311-004";

    /**
     * From here on the constants are log message definitions, each built once when the interface
     * is initialised. Each takes an id, a java.util.logging Level and a text pattern. In every
     * definition shown, the number in the type name equals the count of placeholders: Msg0 has
     * none, Msg1 uses {0}, and Msg2 uses {0} and {1}.
     */
    Msg1 CAN_NOT_PARSE_REV_INFO = new Msg1("ALC-DSS-000-001", Level.FINEST,
            "Could not parse Other Revocation data {0}");

    Msg1 CAN_NOT_CONVERT_BYTE_ARRAY_TO_CERTIFICATE = new Msg1(
    		"ALC-DSS-000-002", Level.FINEST,"Could not convert byte array to Certificate Info {0}");

    Msg1 CAN_NOT_GET_DER_BYTES_FROM_RSA_CERT = new Msg1("ALC-DSS-000-003",
    		Level.FINEST, "Could not get DER bytes from RSA cert {0}");

    /**
     * The start and completion messages share a single {0} slot. A caller passing the same
     * operation name to both gets a matching pair of FINE entries.
     */
    Msg1 OPERATION_STARTED_FINE = new Msg1("ALC-DSS-100-001", Level.FINE,
            "Operation {0} started.");

    Msg1 OPERATION_COMPLETED_FINE = new Msg1("ALC-DSS-100-002", Level.FINE,
            "Operation {0} completed Successfully.");

    /**
     * Ids 100-001 to 100-003 are FINE. The PDFMM registration message below, 100-004, is the only
     * INFO-level definition in the interface.
     */
    Msg1 CACHE_RESET_OPERATION = new Msg1("ALC-DSS-100-003",Level.FINE,
   	"Resetting {0} TrustStore cache as TrustStore has been invalidated");
    
    
    Msg1 LOGO_ADOBE_USED_FINE = new Msg1("ALC-DSS-103-001", Level.FINE,
            "Using the default Adobe Logo for signature field {0}");

    Msg1 COULD_NOT_CREATE_DEFAULT_LOGO = new Msg1("ALC-DSS-103-002", Level.FINE,
            "Could not get default logo {0}");

    Msg1 TIMESTAMP_VERSION_FINE = new Msg1("ALC-DSS-103-003", Level.FINE,
            "Timestamp Extenson Version {0} is not supported");

    /**
     * As a Msg0, this text has no placeholder, so it carries no argument.
     */
    Msg0 NO_TSP_URL = new Msg0("ALC-DSS-103-004", Level.FINE,
            "No TSP URL in the Certificate");

    /**
     * The two arguments are positional: {0} is the target version and {1} the operation that
     * forced the upgrade. Swapping them at a call site yields a misleading sentence.
     */
    Msg2 DOC_UPGRADE_FINE = new Msg2("ALC-DSS-103-005", Level.FINE,
            "The version of the input Document is being updated to version {0} because of the opeartion {1}");

    // info messages

    Msg0 PDFMM_COMPAT_INTERFACE_REGISTERED = new Msg0("ALC-DSS-100-004", Level.INFO,
    		"PDFMM Compatibility interfaces for signatures functionality registered");
    
    // warnings

    Msg0 SIGFIELD_INTERSECTS_WARN = new Msg0("ALC-DSS-203-001",Level.WARNING,
            "Given sig field size crosses the pdf boundary. Size of the added SigField will be different from that of the input.");
    
    /**
     * {0} receives the name of the signature field that was looked up and not found.
     */
    Msg1 MISSING_SIGFIELD_WARN = new Msg1(	"ALC-DSS-203-002", Level.WARNING,
    		 "The Given sig field {0} does not exist in the input PDF."); 

    Msg1 LOGO_INVALID_OPACITY_WARN =new Msg1("ALC-DSS-203-003", Level.WARNING,
    			"Given Logo Opacity {0} Invalid, setting ito 0.5");

    Msg0 FIELD_LOCK_IGNORED_WARN = new Msg0("ALC-DSS-203-004", Level.WARNING,
			"The signature filed being certified could not be locked, as the PDF is a dynamic or shell XFA PDF");

    /**
     * The warnings from 203-006 to 203-011 share one shape. {0} is the signature field, and {1} is
     * the detail printed after "More Info:", so callers pass the field name first.
     */
    Msg2 SIGNATURE_VALIDATION_WARN = new Msg2("ALC-DSS-203-006", Level.WARNING,
			"Could not complete signature validation for signature field {0}. More Info: {1}");

    Msg2 SIGNER_VERIFICATION_WARN = new Msg2("ALC-DSS-203-007", Level.WARNING,
			"Could not complete identity verification of the signer for signature field {0}. More Info: {1}");

    Msg2 CERTIFICATE_DETAILS_WARN = new Msg2("ALC-DSS-203-008", Level.WARNING,
			"Could not populate the certificate info for signature field {0}. More Info: {1}");

    Msg2 PKCS7_PARSING_WARN =  new Msg2("ALC-DSS-203-009", Level.WARNING,
    		"Could not parse the PKCS#7 content of the signature for the field {0}. More Info: {1}");

    Msg2 TIMESTAMP_PARSING_WARN = new Msg2("ALC-DSS-203-010", Level.WARNING,
    			"Could not parse the Timestamp Token within the PKCS#7 content of the signature for the field {0}. More Info: {1}");

    Msg2 TIMESTAMP_VERIFICATION_WARN = new Msg2("ALC-DSS-203-011", Level.WARNING,
			"Could not verify the identity status of the Timestamp Token within the PKCS#7 content of the signature for the field {0}. More Info: {1}");

    /**
     * Both of these missing-data warnings take only the field name.
     */
    Msg1 MISSING_SIGNERINFO_WARN = new Msg1("ALC-DSS-203-012", Level.WARNING,
			"No Signer Info available for the signature field {0}.");

    Msg1 MISSING_CERTIFICATES_WARN = new Msg1("ALC-DSS-203-013", Level.WARNING,
			"No certificates in the Cert entry in the signature dictionary for the signature field {0}.");

    Msg1 SECURETIME_NOT_AVAILABLE_WARN= new Msg1("ALC-DSS-203-014", Level.WARNING,
			"No secure time available for the identity verification of the signer of signature field {0}. Using current time instead.");

    /**
     * A Msg0 with no argument. Its identifier keeps the LENGHT spelling, which references must
     * match.
     */
    Msg0 TIMESTAMP_LENGHT_CONSTRAINT_VIOLATED_WARN = new Msg0("ALC-DSS-203-015", Level.WARNING,
			"Timestamp Estimated length preference is lower than the retrieved timestamp size. Timestamping can fail");

    /**
     * Takes only the field name in {0}. Its text states that adding seed values needs a version
     * upgrade and a full save, which a signed input PDF does not support.
     */
    Msg1 SEEDVALUE_NOT_ADEDED_WARN = new Msg1("ALC-DSS-203-016", Level.WARNING,
			"Specified Seed Values not added for signature filed {0}. Addition of the seed values requires a version upgrade and a full save. However the input PDF is a signed PDF, and does not support a full save.");

}
