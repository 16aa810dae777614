package com.adobe.livecycle.generatepdf.client;

import static org.junit.jupiter.api.Assertions.*;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.distiller.client.DistillerServiceClient;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.StandInServer;

class GeneratePdfServiceClientTest {
    static StandInServer server;
    static GeneratePdfServiceClient client;
    static DistillerServiceClient distiller;
    static final Document WORD = doc("word bytes");

    @BeforeAll
    static void start() throws Exception {
        server = new StandInServer(0);
        server.start();
        ServiceClientFactory factory = new ServiceClientFactory(server.getUrl());
        client = new GeneratePdfServiceClient(factory);
        distiller = new DistillerServiceClient(factory);
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    static Document doc(String text) {
        return new Document(text.getBytes(StandardCharsets.UTF_8));
    }

    static String text(Document d) throws Exception {
        return new String(d.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    void createPDFFromAFileWithTypedRefusals() throws Exception {
        CreatePDFResult result = client.createPDF(WORD, "letter.doc", "Standard", "High Quality Print", null, null, null);
        assertTrue(text(result.getCreatedDocument()).startsWith("CreatePDF fileName=letter.doc fileTypeSettings=Standard pdfSettings=High Quality Print"));
        assertTrue(text(result.getCreatedDocument()).endsWith("\nword bytes"));
        assertEquals("CreatePDF: converted letter.doc (10 bytes)", text(result.getLogDocument()));
        assertTrue(text(client.createPDF2(WORD, "rtf", null, null, null, null, null).getCreatedDocument()).startsWith("CreatePDF2 fileExtension=rtf"));

        InvalidParameterException missing = assertThrows(InvalidParameterException.class,
                () -> client.createPDF(null, "a.doc", null, null, null, null, null));
        assertEquals(2001, missing.getErrorCode());
        assertEquals("ALC-PDG-002-001-The parameter inputDocument is missing.", missing.getMessage());
        assertThrows(FileFormatNotSupportedException.class, () -> client.createPDF2(WORD, "xyz", null, null, null, null, null));
    }

    @Test
    void htmlToPDFReadsTheLocalPageOrRefusesIt(@TempDir Path dir) throws Exception {
        Path page = Files.writeString(dir.resolve("p.html"), "<p>hi</p>");
        String url = page.toUri().toString();
        assertTrue(text(client.htmlToPDF(url, "Standard", null, null, null).getCreatedDocument()).endsWith("\n<p>hi</p>"));
        assertTrue(text(client.htmlToPDF2(url, null, null, null, null).getCreatedDocument()).startsWith("HtmlToPDF2 inputURL=" + url));
        assertTrue(text(client.htmlFileToPDF(doc("<b>x</b>"), null, null, null, null).getCreatedDocument()).endsWith("\n<b>x</b>"));
        ConversionException e = assertThrows(ConversionException.class,
                () -> client.htmlToPDF(dir.resolve("none.html").toUri().toString(), null, null, null, null));
        assertEquals(1000, e.getErrorCode());
        assertTrue(e.getMessage().startsWith("ALC-PDG-001-000-Conversion failed.\n"), e.getMessage());
    }

    @Test
    void exportPDFSendsTheFormatString() throws Exception {
        assertTrue(text(client.exportPDF(WORD, "a.pdf", ConvertPDFFormatType.PlainText, null).getConvertedDocument())
                .startsWith("ExportPDF fileName=a.pdf formatType=Plain-Text\n"));
        assertTrue(text(client.exportPDF2(WORD, "pdf", ConvertPDFFormatType.AccessibleText, null).getConvertedDocument())
                .startsWith("ExportPDF2 fileExtension=pdf formatType=Accessible-Text\n"));
        assertThrows(InvalidParameterException.class, () -> client.exportPDF(WORD, "a.pdf", null, null));
    }

    @Test
    void distillerTakesPostScriptOnly() throws Exception {
        Document ps = doc("%!PS-Adobe-3.0");
        assertTrue(text(distiller.createPDF(ps, "a.ps", "Standard", null, null, null).getCreatedDocument()).startsWith("CreatePDF fileName=a.ps pdfSettings=Standard"));
        assertTrue(text(distiller.createPDF2(ps, "ps", null, null, null, null).getCreatedDocument()).endsWith("\n%!PS-Adobe-3.0"));
        assertThrows(FileFormatNotSupportedException.class, () -> distiller.createPDF(WORD, "a.ps", null, null, null, null));
        assertThrows(InvalidParameterException.class, () -> distiller.createPDF2(null, "ps", null, null, null, null));
    }

    @Test
    void errorCodesAndMessages() {
        assertEquals("ALC-PDG-001-000-Conversion failed.", new ConversionException(1000).getMessage());
        assertEquals("ALC-PDG-234-567-Conversion failed.", new PDFGError(1234567).getLocalizedMessage(Locale.US));
        assertEquals("ALC-PDG-00005-005-file a.doc missing",
                new PDFGError(5, new Object[] {"file {1} missing", "a.doc"}).getLocalizedMessage("en_US"));
        assertEquals("ALC-PDG-001-000-Conversion failed.\nboom",
                new ConversionException(1000, new RuntimeException("boom")).getMessage());
        assertEquals("Conversion failed.", ErrorCodeConversion.getErrorString(1000, "fr_FR"));
        assertNull(ErrorCodeConversion.getErrorString(4242, "en_US"));
        assertEquals("PDG", new PDFGError(1000).getComponentUID());
    }
}
