package com.adobe.livecycle.convertpdfservice.client;

import static org.junit.jupiter.api.Assertions.*;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.convertpdfservice.client.enumeration.PSLevel;
import com.adobe.livecycle.convertpdfservice.exception.ConvertPdfException;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.StandInServer;

class ConvertPdfServiceClientTest {
    static StandInServer server;
    static ConvertPdfServiceClient client;
    static final Document PDF = doc("%PDF-1.4 /Type /Pages /Type /Page /Type /Page");

    @BeforeAll
    static void start() throws Exception {
        server = new StandInServer(0);
        server.start();
        client = new ConvertPdfServiceClient(new ServiceClientFactory(server.getUrl()));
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
    void toPSNamesLevelAndOptionsThenInput() throws Exception {
        new ConvertPdfServiceClient(new ServiceClientFactory("http://127.0.0.1:1/"));
        assertEquals("toPS psLevel=2\n%PDF-1.4 /Type /Pages /Type /Page /Type /Page", text(client.toPS(PDF, PSLevel.LEVEL_2)));
        ToPSOptionsSpec spec = new ToPSOptionsSpec();
        spec.updateOptionsBean("PSLevel", "2");
        String out = text(client.toPS2(PDF, spec));
        assertTrue(out.startsWith("toPS2 ") && out.contains("PSLevel=2") && out.endsWith("/Type /Page"), out);
        ConvertPdfException e = assertThrows(ConvertPdfException.class, () -> client.toPS2(null, spec));
        assertEquals("The input parameter inPdfDoc is null.", e.getMessage());
    }

    @Test
    void toImageGivesOneImageAPageAndRefusesAMissingFormat() throws Exception {
        ToImageOptionsSpec png = new ToImageOptionsSpec("ConversionFormat=png&Resolution=72");
        assertTrue(text(client.toImage(PDF, png)).startsWith("toImage ConversionFormat=PNG&"));
        List pages = client.toImage2(PDF, png);
        assertEquals(2, pages.size());
        assertTrue(text((Document) pages.get(1)).startsWith("toImage2 page=2 ConversionFormat=PNG&"));
        assertEquals(1, client.toImage2(PDF, new ToImageOptionsSpec("ConversionFormat=TIFF&MultipageTiff=true")).size());
        assertThrows(ConvertPdfException.class, () -> client.toImage2(PDF, new ToImageOptionsSpec("Resolution=72")));
    }

    @Test
    void unzipWritesEntriesUnderTheFolderOnly(@TempDir Path dir) throws Exception {
        client.unzipArchive(new Document(zip("a/b.txt")), dir.toString());
        assertEquals("data", Files.readString(dir.resolve("a/b.txt")));
        assertThrows(ConvertPdfException.class, () -> client.unzipArchive(new Document(zip("../evil.txt")), dir.resolve("x").toString()));
        assertFalse(Files.exists(dir.resolve("evil.txt")));
        assertThrows(ConvertPdfException.class, () -> client.unzipArchive(PDF, dir.toString()));
    }

    static byte[] zip(String name) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write("data".getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }
}
