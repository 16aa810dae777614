/*
 * Stand-in for the server's SignatureService: it writes no real PDF signature. The fields and
 * signatures of a document are records appended to its bytes, one line "%DSS <Base64>" each,
 * holding a serialized map of the operation and its values, so every document carries its own
 * state. A signature records its signer, texts and hash algorithm, and the digest of the bytes
 * before it, which verify recomputes. XML signatures are verified for real with the JDK.
 */
package standin;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.signatures.client.types.Credential;
import com.adobe.livecycle.signatures.client.types.FieldMDPOptionSpec;
import com.adobe.livecycle.signatures.client.types.IdentityStatus;
import com.adobe.livecycle.signatures.client.types.MDPPermissions;
import com.adobe.livecycle.signatures.client.types.PDFLegalWarnings;
import com.adobe.livecycle.signatures.client.types.PDFSeedValueOptionSpec;
import com.adobe.livecycle.signatures.client.types.PDFSignature;
import com.adobe.livecycle.signatures.client.types.PDFSignatureField;
import com.adobe.livecycle.signatures.client.types.PDFSignatureFieldProperties;
import com.adobe.livecycle.signatures.client.types.PDFSignaturePermissions;
import com.adobe.livecycle.signatures.client.types.PDFSignatureStatus;
import com.adobe.livecycle.signatures.client.types.PDFSignatureType;
import com.adobe.livecycle.signatures.client.types.PDFSignatureVerificationResult;
import com.adobe.livecycle.signatures.client.types.XMLSignatureVerificationResult;
import com.adobe.livecycle.signatures.client.types.exceptions.CredentialLoginException;
import com.adobe.livecycle.signatures.client.types.exceptions.DuplicateSignatureFieldException;
import com.adobe.livecycle.signatures.client.types.exceptions.ExceptionMsgIds;
import com.adobe.livecycle.signatures.client.types.exceptions.InvalidArgumentException;
import com.adobe.livecycle.signatures.client.types.exceptions.MissingSignatureFieldException;
import com.adobe.livecycle.signatures.client.types.exceptions.NoCertifyingSignatureException;
import com.adobe.livecycle.signatures.client.types.exceptions.SignatureFieldNotSignedException;
import com.adobe.livecycle.signatures.client.types.exceptions.SignatureFieldSignedException;
import com.adobe.livecycle.signatures.client.types.exceptions.SignatureVerifyException;
import com.adobe.livecycle.signatures.client.types.exceptions.SigningException;
import com.adobe.livecycle.signatures.pki.client.types.common.HashAlgorithm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.crypto.AlgorithmMethod;
import javax.xml.crypto.KeySelector;
import javax.xml.crypto.KeySelectorException;
import javax.xml.crypto.KeySelectorResult;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.KeyValue;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

class SignatureService implements StandInServer.Service {

	private static final String RECORD = "\n%DSS ";
	private static final Pattern RECORD_LINE = Pattern.compile("\n%DSS ([A-Za-z0-9+/=]+)\n");

	private static final String[][] LEGAL_TOKENS = { { "JavaScript", "JavaScriptActions" },
			{ "Launch", "LaunchActions" }, { "URI", "UriActions" }, { "Movie", "MovieActions" },
			{ "Sound", "SoundActions" }, { "GoToR", "GoToRActions" }, { "GoToE", "GoToEAction" },
			{ "ImportData", "ImportDataActions" }, { "Named", "NamedAction" },
			{ "SetOCGState", "SetOCGStateActions" }, { "Rendition", "RenditionActionCount" },
			{ "AA", "PageHasAA" }, { "OpenAction", "CatalogHasOpenAction" }, { "XFA", "DocHasXFA" } };

	/** One record of a document: its values and where it ends in the bytes. */
	private static class Record {
		Map<String, Object> values;
		int start;
		int end;
	}

	/** A field as the records leave it. */
	private static class Field {
		Map<String, Object> definition;
		Record signature;
		PDFSignatureFieldProperties properties = new PDFSignatureFieldProperties();
	}

	public Map<String, Object> invoke(String op, Map<String, Object> in, InvocationRequest request) throws Exception {
		Map<String, Object> out = new HashMap<>();
		if (op.equals("verifyXMLSignature")) {
			out.put("xmlSignatureVerificationResult", verifyXML(doc(in, "inXMLDoc"), (String) in.get("signatureFieldName")));
			return out;
		}
		Document doc = doc(in, "inPDFDoc");
		byte[] bytes = StandInServer.bytes(doc);
		List<Record> records = records(bytes);
		Map<String, Field> fields = fields(records);
		String name = (String) in.get("signatureFieldName");
		switch (op) {
		case "addSignatureField":
		case "addInvisibleSignatureField": {
			if (name == null || name.length() == 0) {
				throw new InvalidArgumentException(ExceptionMsgIds.INVALID_ARGUEMENT_EXN, new Object[] { "signatureFieldName" });
			}
			if (fields.containsKey(name)) {
				throw new DuplicateSignatureFieldException(ExceptionMsgIds.SIG_FIELD_EXISTING_EXN, new Object[] { name });
			}
			Integer page = (Integer) in.get("pageNumber");
			boolean visible = op.equals("addSignatureField");
			if (visible && (page == null || page < 1)) {
				throw new InvalidArgumentException(ExceptionMsgIds.PDF_PAGE_NUMBER_EXN, new Object[] { page });
			}
			out.put("outPDFDoc", append(bytes, "op", "field", "name", name, "visible", visible, "page", page,
					"rect", in.get("positionRectangle"), "mdp", in.get("fieldMDPOptionsSpec"), "seed",
					in.get("seedValueOptionsSpec")));
			break;
		}
		case "modifySignatureField":
			unsigned(fields, name);
			PDFSignatureFieldProperties props = (PDFSignatureFieldProperties) in.get("pdfSignatureFieldProperties");
			out.put("outPDFDoc", append(bytes, "op", "modify", "name", name, "mdp",
					props == null ? null : props.getFieldMDP(), "seed", props == null ? null : props.getSeedValue()));
			break;
		case "removeSignatureField":
			unsigned(fields, name);
			out.put("outPDFDoc", append(bytes, "op", "remove", "name", name));
			break;
		case "clearSignatureField":
			field(fields, name);
			out.put("outPDFDoc", append(bytes, "op", "clear", "name", name));
			break;
		case "sign":
		case "certify":
			out.put("outPDFDoc", sign(op, bytes, fields, name, in));
			break;
		case "getSignatureFieldList": {
			List<PDFSignatureField> list = new ArrayList<>();
			for (Field f : fields.values()) {
				list.add(describe(f));
			}
			out.put("pdfSignatureFieldList", list);
			break;
		}
		case "getCertifyingSignatureField":
			out.put("certifyingSignatureFieldResult", describe(certifying(fields)));
			break;
		case "getSignature": {
			Map<String, Object> s = signed(fields, name).signature.values;
			out.put("pdfSignatureResult", new PDFSignature((String) s.get("signer"), (String) s.get("reason"),
					(String) s.get("location"), (String) s.get("contactInfo"), (Date) s.get("date"),
					(PDFSignatureType) s.get("type"), (HashAlgorithm) s.get("hashAlgorithm"),
					(MDPPermissions) s.get("mdpPermissions"), (String) s.get("legalAttestation")));
			break;
		}
		case "getSignedVersion":
			out.put("outPDFDoc", new Document(Arrays.copyOf(bytes, signed(fields, name).signature.end)));
			break;
		case "verify":
			out.put("pdfSignatureVerificationResult", verify(bytes, records, signed(fields, name).signature));
			break;
		case "getLegalAttestation":
			out.put("legalWarningsResult", legalWarnings(bytes, fields, Boolean.TRUE.equals(in.get("generateOnTheFly"))));
			break;
		default:
			throw new UnsupportedOperationException(op);
		}
		return out;
	}

	private static Document doc(Map<String, Object> in, String key) throws InvalidArgumentException {
		Document doc = (Document) in.get(key);
		if (doc == null) {
			throw new InvalidArgumentException(ExceptionMsgIds.INVALID_ARGUEMENT_EXN, new Object[] { key });
		}
		return doc;
	}

	@SuppressWarnings("unchecked")
	private static List<Record> records(byte[] bytes) throws Exception {
		List<Record> records = new ArrayList<>();
		Matcher m = RECORD_LINE.matcher(new String(bytes, StandardCharsets.ISO_8859_1));
		while (m.find()) {
			Record r = new Record();
			try (ObjectInputStream in = new ObjectInputStream(
					new ByteArrayInputStream(Base64.getDecoder().decode(m.group(1))))) {
				r.values = (Map<String, Object>) in.readObject();
			}
			r.start = m.start();
			r.end = m.end();
			records.add(r);
		}
		return records;
	}

	private static Map<String, Field> fields(List<Record> records) {
		Map<String, Field> fields = new LinkedHashMap<>();
		for (Record r : records) {
			String name = (String) r.values.get("name");
			switch ((String) r.values.get("op")) {
			case "field":
				Field f = new Field();
				f.definition = r.values;
				f.properties = new PDFSignatureFieldProperties((PDFSeedValueOptionSpec) r.values.get("seed"),
						(FieldMDPOptionSpec) r.values.get("mdp"));
				fields.put(name, f);
				break;
			case "modify":
				fields.get(name).properties = new PDFSignatureFieldProperties(
						(PDFSeedValueOptionSpec) r.values.get("seed"), (FieldMDPOptionSpec) r.values.get("mdp"));
				break;
			case "sign":
				fields.get(name).signature = r;
				break;
			case "clear":
				fields.get(name).signature = null;
				break;
			case "remove":
				fields.remove(name);
				break;
			}
		}
		return fields;
	}

	private static Document append(byte[] bytes, Object... pairs) throws Exception {
		HashMap<String, Object> values = new HashMap<>();
		for (int i = 0; i < pairs.length; i += 2) {
			values.put((String) pairs[i], pairs[i + 1]);
		}
		ByteArrayOutputStream serialized = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(serialized)) {
			out.writeObject(values);
		}
		ByteArrayOutputStream doc = new ByteArrayOutputStream();
		doc.write(bytes);
		doc.write((RECORD + Base64.getEncoder().encodeToString(serialized.toByteArray()) + "\n")
				.getBytes(StandardCharsets.ISO_8859_1));
		return new Document(doc.toByteArray());
	}

	private static Field field(Map<String, Field> fields, String name) throws MissingSignatureFieldException {
		Field f = fields.get(name);
		if (f == null) {
			throw new MissingSignatureFieldException(ExceptionMsgIds.SIG_FIELD_MISSING_EXN, new Object[] { name });
		}
		return f;
	}

	private static Field unsigned(Map<String, Field> fields, String name) throws Exception {
		Field f = field(fields, name);
		if (f.signature != null) {
			throw new SignatureFieldSignedException(ExceptionMsgIds.SIG_FIELD_SIGNED_EXN, new Object[] { name });
		}
		return f;
	}

	private static Field signed(Map<String, Field> fields, String name) throws Exception {
		Field f = field(fields, name);
		if (f.signature == null) {
			throw new SignatureFieldNotSignedException(ExceptionMsgIds.SIGNATURE_FIELD_NOT_SIGNED, new Object[] { name });
		}
		return f;
	}

	private static Field certifying(Map<String, Field> fields) throws NoCertifyingSignatureException {
		for (Field f : fields.values()) {
			if (f.signature != null && f.signature.values.get("type") == PDFSignatureType.AUTHORSIG) {
				return f;
			}
		}
		throw new NoCertifyingSignatureException(ExceptionMsgIds.CERTIFYING_SIG_DOES_NOT_EXIST, new Object[0]);
	}

	private static PDFSignatureField describe(Field f) {
		PDFSignatureType type = (f.signature == null) ? PDFSignatureType.NOSIG
				: (PDFSignatureType) f.signature.values.get("type");
		return new PDFSignatureField((String) f.definition.get("name"), f.signature != null,
				(Boolean) f.definition.get("visible"), type, f.properties);
	}

	private static String jcaName(HashAlgorithm algorithm) {
		return algorithm.toString().replace("SHA", "SHA-");
	}

	private Document sign(String op, byte[] bytes, Map<String, Field> fields, String name, Map<String, Object> in)
			throws Exception {
		unsigned(fields, name);
		Credential credential = (Credential) in.get("credential");
		if (credential == null || credential.getAlias() == null || credential.getAlias().trim().length() == 0) {
			throw new CredentialLoginException(ExceptionMsgIds.CRED_ALIAS_NOT_FOUND_EXN,
					new Object[] { credential == null ? null : credential.getAlias() });
		}
		boolean certify = op.equals("certify");
		if (certify) {
			try {
				Field existing = certifying(fields);
				throw new SigningException(ExceptionMsgIds.CERTIFY_SIG_FIELD_EXN,
						new Object[] { existing.definition.get("name") });
			} catch (NoCertifyingSignatureException none) {
				// not yet certified
			}
		}
		HashAlgorithm algorithm = (HashAlgorithm) in.get("hashAlgorithm");
		if (algorithm == null) {
			algorithm = HashAlgorithm.SHA256;
		}
		byte[] digest = MessageDigest.getInstance(jcaName(algorithm)).digest(bytes);
		return append(bytes, "op", "sign", "name", name, "type",
				certify ? PDFSignatureType.AUTHORSIG : PDFSignatureType.RECIPIENTSIG, "signer", credential.getAlias(),
				"reason", in.get("reason"), "location", in.get("location"), "contactInfo", in.get("contactInfo"),
				"date", new Date(), "hashAlgorithm", algorithm, "length", bytes.length, "digest", digest,
				"mdpPermissions", certify ? in.get("mdpPermissions") : null, "legalAttestation",
				certify ? in.get("legalAttestation") : null, "lock", in.get("lockCertifyingField"));
	}

	private static PDFSignatureVerificationResult verify(byte[] bytes, List<Record> records, Record signature)
			throws Exception {
		Map<String, Object> s = signature.values;
		int length = (Integer) s.get("length");
		byte[] digest = MessageDigest.getInstance(jcaName((HashAlgorithm) s.get("hashAlgorithm")))
				.digest(Arrays.copyOf(bytes, length));
		PDFSignatureVerificationResult result = new PDFSignatureVerificationResult();
		if (!MessageDigest.isEqual(digest, (byte[]) s.get("digest"))) {
			result.setSignatureStatus(PDFSignatureStatus.INVALID);
		} else if (signature.end == bytes.length) {
			result.setSignatureStatus(PDFSignatureStatus.VALIDANDUNMODIFIED);
		} else {
			result.setSignatureStatus(PDFSignatureStatus.VALIDANDMODIFIED);
		}
		int revision = 0;
		int revisions = 0;
		for (Record r : records) {
			if ("sign".equals(r.values.get("op"))) {
				revisions++;
				if (r == signature) {
					revision = revisions;
				}
			}
		}
		result.setRevision(revision);
		result.setNumRevisions(revisions);
		result.setSignerName((String) s.get("signer"));
		result.setSignerStatus(IdentityStatus.UNKNOWN);
		result.setReason((String) s.get("reason"));
		result.setLocation((String) s.get("location"));
		result.setContactInfo((String) s.get("contactInfo"));
		result.setDateSigned((Date) s.get("date"));
		result.setLegalAttestations((String) s.get("legalAttestation"));
		MDPPermissions mdp = (MDPPermissions) s.get("mdpPermissions");
		result.setPermissions(mdp == MDPPermissions.FormChanges ? PDFSignaturePermissions.FORMFIELDS
				: mdp == MDPPermissions.AnnotationFormChanges ? PDFSignaturePermissions.FORMFIELDSANDCOMMENTS
				: mdp == null ? PDFSignaturePermissions.ALL : PDFSignaturePermissions.NONE);
		return result;
	}

	private static PDFLegalWarnings legalWarnings(byte[] bytes, Map<String, Field> fields, boolean onTheFly)
			throws Exception {
		PDFLegalWarnings warnings = new PDFLegalWarnings();
		if (!onTheFly) {
			warnings.setLegalAttestationString((String) certifying(fields).signature.values.get("legalAttestation"));
			return warnings;
		}
		String content = RECORD_LINE.matcher(new String(bytes, StandardCharsets.ISO_8859_1)).replaceAll("\n");
		for (String[] token : LEGAL_TOKENS) {
			Matcher m = Pattern.compile("/" + token[0] + "(?![A-Za-z0-9])").matcher(content);
			int count = 0;
			while (m.find()) {
				count++;
			}
			PDFLegalWarnings.class.getMethod("set" + token[1], int.class).invoke(warnings, count);
		}
		return warnings;
	}

	private static XMLSignatureVerificationResult verifyXML(Document xml, String name) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		org.w3c.dom.Document dom;
		try {
			dom = dbf.newDocumentBuilder().parse(xml.getInputStream());
		} catch (SAXException e) {
			throw new SignatureVerifyException(ExceptionMsgIds.CAN_NOT_VALIDATE_XML_SIG, new Object[] { e.getMessage() });
		}
		NodeList nodes = dom.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature");
		Element element = null;
		for (int i = 0; i < nodes.getLength() && element == null; i++) {
			Element e = (Element) nodes.item(i);
			if (name == null || name.equals(e.getAttribute("Id"))) {
				element = e;
			}
		}
		if (element == null) {
			throw new MissingSignatureFieldException(ExceptionMsgIds.SIG_FIELD_MISSING_EXN, new Object[] { name });
		}
		KeyFromSignature keys = new KeyFromSignature();
		XMLSignatureVerificationResult result = new XMLSignatureVerificationResult();
		try {
			XMLSignatureFactory factory = XMLSignatureFactory.getInstance("DOM");
			XMLSignature signature = factory.unmarshalXMLSignature(new DOMValidateContext(keys, element));
			result.setSignatureStatus(signature.validate(new DOMValidateContext(keys, element)));
		} catch (Exception e) {
			throw new SignatureVerifyException(ExceptionMsgIds.CAN_NOT_VALIDATE_XML_SIG, new Object[] { e.getMessage() });
		}
		result.setSignerStatus(IdentityStatus.UNKNOWN);
		if (keys.certificate != null) {
			result.setSignerCert(keys.certificate);
			result.setSignerName(keys.certificate.getSubjectX500Principal().getName());
			result.setCertificateList(new byte[][] { keys.certificate.getEncoded() });
		}
		return result;
	}

	/** Takes the key that the signature carries: a KeyValue or an X.509 certificate. */
	private static class KeyFromSignature extends KeySelector {
		X509Certificate certificate;

		public KeySelectorResult select(KeyInfo keyInfo, Purpose purpose, AlgorithmMethod method,
				XMLCryptoContext context) throws KeySelectorException {
			if (keyInfo != null) {
				for (Object item : keyInfo.getContent()) {
					if (item instanceof KeyValue) {
						try {
							PublicKey key = ((KeyValue) item).getPublicKey();
							return () -> key;
						} catch (Exception e) {
							throw new KeySelectorException(e);
						}
					}
					if (item instanceof X509Data) {
						for (Object data : ((X509Data) item).getContent()) {
							if (data instanceof X509Certificate) {
								certificate = (X509Certificate) data;
								Key key = certificate.getPublicKey();
								return () -> key;
							}
						}
					}
				}
			}
			throw new KeySelectorException("The signature carries no key");
		}
	}
}
