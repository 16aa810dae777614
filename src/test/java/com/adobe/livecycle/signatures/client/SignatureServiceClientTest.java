package com.adobe.livecycle.signatures.client;

import static org.junit.jupiter.api.Assertions.*;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.signatures.client.types.*;
import com.adobe.livecycle.signatures.client.types.exceptions.*;
import com.adobe.livecycle.signatures.common.FIPSCompliance;
import com.adobe.livecycle.signatures.pki.client.types.common.HashAlgorithm;
import com.adobe.livecycle.signatures.pki.client.types.common.RevocationCheckStyle;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

class SignatureServiceClientTest {
    static StandInServer server;
    static SignatureServiceClient client;
    static final Document PDF = new Document("%PDF-1.7 /OpenAction /JavaScript /URI /URI".getBytes(StandardCharsets.ISO_8859_1));

    @BeforeAll
    static void start() throws Exception {
        server = new StandInServer(0);
        server.start();
        client = new SignatureServiceClient(new ServiceClientFactory(server.getUrl()));
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    static byte[] bytes(Document d) throws Exception {
        return d.getInputStream().readAllBytes();
    }

    static Document sign(Document doc, String field, String alias) throws Exception {
        return client.sign(doc, field, Credential.getInstance(alias), HashAlgorithm.SHA256, "approve", "Paris",
                "a@b.c", null, false, null, null, null);
    }

    static PDFSignatureVerificationResult verify(Document doc, String field) throws Exception {
        return client.verify(doc, field, RevocationCheckStyle.BestEffort, VerificationTime.CURRENT_TIME, null, null, null, null);
    }

    @Test
    void fieldsAreAddedModifiedClearedAndRemoved() throws Exception {
        FieldMDPOptionSpec lock = new FieldMDPOptionSpec(FieldMDPAction.INCLUDE, new String[] {"total"});
        Document doc = client.addSignatureField(PDF, "Visible", 1, new PositionRectangle(10, 10, 200, 50), lock, null);
        doc = client.addInvisibleSignatureField(doc, "Hidden", null, null);
        List fields = client.getSignatureFieldList(doc);
        PDFSignatureField visible = (PDFSignatureField) fields.get(0);
        assertEquals("Visible", visible.getName());
        assertTrue(visible.isVisible());
        assertEquals(lock, visible.getProperties().getFieldMDP());
        assertFalse(((PDFSignatureField) fields.get(1)).isVisible());

        FieldMDPOptionSpec all = new FieldMDPOptionSpec(FieldMDPAction.ALL, null);
        doc = client.modifySignatureField(doc, "Visible", new PDFSignatureFieldProperties(null, all));
        assertEquals(all, ((PDFSignatureField) client.getSignatureFieldList(doc).get(0)).getProperties().getFieldMDP());
        doc = sign(doc, "Hidden", "ann");
        doc = client.clearSignatureField(doc, "Hidden");
        assertFalse(((PDFSignatureField) client.getSignatureFieldList(doc).get(1)).isSigned());
        doc = client.removeSignatureField(doc, "Hidden");
        assertEquals(1, client.getSignatureFieldList(doc).size());

        Document done = doc;
        DuplicateSignatureFieldException dup = assertThrows(DuplicateSignatureFieldException.class,
                () -> client.addInvisibleSignatureField(done, "Visible", null, null));
        assertTrue(dup.getMessage().startsWith("ALC-DSS-302-010 A signature field named Visible already exists."), dup.getMessage());
        assertThrows(InvalidArgumentException.class,
                () -> client.addSignatureField(done, "P0", 0, new PositionRectangle(0, 0, 1, 1), null, null));
        assertThrows(MissingSignatureFieldException.class, () -> client.removeSignatureField(done, "Hidden"));
    }

    @Test
    void signCertifyAndReadBack() throws Exception {
        Document doc = client.addInvisibleSignatureField(PDF, "Author", null, null);
        doc = client.addInvisibleSignatureField(doc, "Reader", null, null);
        doc = client.certify(doc, "Author", Credential.getInstance("boss"), HashAlgorithm.SHA512, "certified", "Rome",
                null, MDPPermissions.FormChanges, "No scripts", null, false, true, null, null, null);
        Document certified = doc;
        doc = sign(doc, "Reader", "ann");

        assertEquals("Author", client.getCertifyingSignatureField(doc).getName());
        assertEquals(PDFSignatureType.AUTHORSIG, client.getCertifyingSignatureField(doc).getType());
        PDFSignature approval = client.getSignature(doc, "Reader");
        assertEquals("ann", approval.getSignerName());
        assertEquals("Paris", approval.getLocation());
        assertEquals(PDFSignatureType.RECIPIENTSIG, approval.getSignatureType());
        assertArrayEquals(bytes(certified), bytes(client.getSignedVersion(doc, "Author")));

        Document signed = doc;
        assertThrows(SignatureFieldSignedException.class, () -> sign(signed, "Reader", "bob"));
        assertThrows(SignatureFieldSignedException.class, () -> client.removeSignatureField(signed, "Reader"));
        assertThrows(SigningException.class, () -> client.certify(client.addInvisibleSignatureField(signed, "Again", null, null),
                "Again", Credential.getInstance("boss"), null, null, null, null, MDPPermissions.NoChanges, null, null, false, false, null, null, null));
        assertThrows(CredentialLoginException.class, () -> sign(client.addInvisibleSignatureField(signed, "X", null, null), "X", " "));
        assertThrows(NoCertifyingSignatureException.class, () -> client.getCertifyingSignatureField(PDF));
        assertThrows(SignatureFieldNotSignedException.class,
                () -> client.getSignedVersion(client.addInvisibleSignatureField(PDF, "Empty", null, null), "Empty"));
    }

    @Test
    void verifyDetectsLaterSignaturesAndChangedBytes() throws Exception {
        Document doc = client.addInvisibleSignatureField(PDF, "First", null, null);
        doc = client.addInvisibleSignatureField(doc, "Second", null, null);
        doc = sign(doc, "First", "ann");
        PDFSignatureVerificationResult result = verify(doc, "First");
        assertEquals(PDFSignatureStatus.VALIDANDUNMODIFIED, result.getSignatureStatus());
        assertEquals("ann", result.getSignerName());
        assertEquals(1, result.getNumRevisions());

        doc = sign(doc, "Second", "bob");
        assertEquals(PDFSignatureStatus.VALIDANDMODIFIED, verify(doc, "First").getSignatureStatus());
        assertEquals(2, verify(doc, "Second").getRevision());

        byte[] changed = bytes(doc);
        changed[1] = 'Q';
        assertEquals(PDFSignatureStatus.INVALID, verify(new Document(changed), "First").getSignatureStatus());
        Document signed = doc;
        assertThrows(MissingSignatureFieldException.class, () -> verify(signed, "Third"));
    }

    @Test
    void verifyXMLSignatureChecksAnEnvelopedSignature() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        org.w3c.dom.Document dom = dbf.newDocumentBuilder().newDocument();
        dom.appendChild(dom.createElement("order")).setTextContent("42 apples");
        XMLSignatureFactory f = XMLSignatureFactory.getInstance("DOM");
        SignedInfo info = f.newSignedInfo(
                f.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE, (C14NMethodParameterSpec) null),
                f.newSignatureMethod("http://www.w3.org/2001/04/xmldsig-more#rsa-sha256", null),
                Collections.singletonList(f.newReference("", f.newDigestMethod(DigestMethod.SHA256, null),
                        Collections.singletonList(f.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null)), null, null)));
        KeyInfoFactory kif = f.getKeyInfoFactory();
        f.newXMLSignature(info, kif.newKeyInfo(Collections.singletonList(kif.newKeyValue(keys.getPublic()))), null, "Sig1", null)
                .sign(new DOMSignContext(keys.getPrivate(), dom.getDocumentElement()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(dom), new StreamResult(out));
        String xml = out.toString(StandardCharsets.UTF_8);

        assertTrue(client.verifyXMLSignature(new Document(xml.getBytes(StandardCharsets.UTF_8)), "Sig1", null, null, null, null, null).getSignatureStatus());
        Document tampered = new Document(xml.replace("42 apples", "43 apples").getBytes(StandardCharsets.UTF_8));
        assertFalse(client.verifyXMLSignature(tampered, "Sig1", null, null, null, null, null).getSignatureStatus());
        assertThrows(MissingSignatureFieldException.class,
                () -> client.verifyXMLSignature(tampered, "Other", null, null, null, null, null));
    }

    @Test
    void legalWarningsFromTheDocumentOrTheCertification() throws Exception {
        PDFLegalWarnings found = client.getLegalAttestation(PDF, true);
        assertEquals(2, found.getUriActions());
        assertEquals(1, found.getJavaScriptActions());
        assertEquals(1, found.getCatalogHasOpenAction());
        assertThrows(NoCertifyingSignatureException.class, () -> client.getLegalAttestation(PDF, false));
        Document doc = client.certify(client.addInvisibleSignatureField(PDF, "A", null, null), "A", Credential.getInstance("boss"),
                null, null, null, null, MDPPermissions.NoChanges, "Scripts are inert", null, false, false, null, null, null);
        assertEquals("Scripts are inert", client.getLegalAttestation(doc, false).getLegalAttestationString());
        assertEquals(2, client.getLegalAttestation(doc, true).getUriActions());
    }

    @Test
    void optionSpecsCredentialsAndFipsRules() throws Exception {
        assertEquals(HashAlgorithm.SHA1, new TSPOptionSpec().getTspHashAlgorithm());
        assertEquals(MDPPermissions.FormChanges, MDPPermissions.getValueFromString("unknown"));
        Credential credential = Credential.getInstance("ann");
        assertEquals(Credential.ALIAS_CERTNKEY_NONE, credential.getCredentialType());
        assertTrue(FIPSCompliance.isDigestAlgoCompliant("sha256"));
        assertFalse(FIPSCompliance.isDigestAlgoCompliant("SHA-256"));
        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
        rsa.initialize(2048);
        assertEquals(2048, FIPSCompliance.getKeyLength(rsa.generateKeyPair().getPublic()));
        assertTrue(FIPSCompliance.isSignatureAlgoFIPSCompliant("SHA256withRSA", rsa.generateKeyPair().getPrivate()));
        assertFalse(FIPSCompliance.isSignatureAlgoFIPSCompliant("MD5withRSA", rsa.generateKeyPair().getPrivate()));
        assertTrue(FIPSCompliance.isSignatureAlgoFIPSCompliant("SHA256withRSA/PSS", rsa.generateKeyPair().getPrivate()));
        assertEquals(1, new HashSet<>(List.of(new FieldMDPOptionSpec(FieldMDPAction.INCLUDE, new String[] {"a"}),
                new FieldMDPOptionSpec(FieldMDPAction.INCLUDE, new String[] {"a"}))).size());
        assertEquals(1, new HashSet<>(List.of(new PDFSignatureAppearanceOptionSpec(), new PDFSignatureAppearanceOptionSpec())).size());
        KeyPairGenerator dsa = KeyPairGenerator.getInstance("DSA");
        dsa.initialize(1024);
        assertEquals(1024, FIPSCompliance.getKeyLength(dsa.generateKeyPair().getPrivate()));
    }

    @Test
    void exceptionsCarryTheirIdAndBundleText() {
        MissingSignatureFieldException e = new MissingSignatureFieldException(ExceptionMsgIds.SIG_FIELD_MISSING_EXN, new Object[] {"F1"});
        assertTrue(e.getMessage().startsWith("ALC-DSS-302-009 The signature field F1 does not exist."), e.getMessage());
        assertTrue(new InvalidArgumentException("no-such-id", new Object[0]).getMessage().startsWith("ALC-DSS-300-000"));
    }
}
