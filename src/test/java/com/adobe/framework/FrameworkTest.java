package com.adobe.framework;

import static org.junit.jupiter.api.Assertions.*;

import com.adobe.framework.localization.ZString;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.SAXException;

class FrameworkTest {

    static ByteArrayInputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    static final String XSD = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'>"
            + "<xs:element name='n' type='xs:int'/></xs:schema>";

    @Test
    void xmlReadValidateAndMapBothWays() throws Exception {
        assertEquals("b", XMLUtilities.readXML(stream("<a>b</a>")).getDocumentElement().getTextContent());
        assertEquals(Map.of("x", "1", "y", "2"), XMLUtilities.xmlToMap(stream("<r><x>1</x><y>2</y></r>")));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TransformerFactory.newInstance().newTransformer().transform(
                new DOMSource(XMLUtilities.mapToXML("r", Map.of("x", "1"))), new StreamResult(out));
        assertEquals(Map.of("x", "1"), XMLUtilities.xmlToMap(new ByteArrayInputStream(out.toByteArray())));

        assertNotNull(XMLUtilities.readValidatedXML(stream("<n>5</n>"), stream(XSD)));
        SAXException e = assertThrows(SAXException.class, () -> XMLUtilities.readValidatedXML(stream("<n>five</n>"), stream(XSD)));
        assertTrue(e.getMessage().contains("five"), e.getMessage());
    }

    @Test
    void configurationsKeepTheirOwnDataAndDirectory(@TempDir Path dir) throws Exception {
        Configuration first = new Configuration("first");
        first.setDirectory(dir.resolve("a").toString());
        first.put("ns", "count", 3);
        first.put("ns", "blob", new byte[] {1, 2, 3});
        Configuration second = new Configuration("second");
        second.setDirectory(dir.resolve("b").toString());
        second.put("ns", "flag", true);
        first.save();
        second.save();

        Configuration reread = new Configuration("first");
        reread.setDirectory(dir.resolve("a").toString());
        reread.load("ns", false);
        assertEquals(3, reread.getInt("ns", "count"));
        assertArrayEquals(new byte[] {1, 2, 3}, reread.getByteArray("ns", "blob"));
        assertThrows(Exception.class, () -> reread.getBoolean("ns", "flag"));
        assertTrue(Files.exists(dir.resolve("b/adobe/persist/second-config.xml")));
    }

    @Test
    void jarsArchiveAndExtractWithTheirVersion(@TempDir Path dir) throws Exception {
        Path src = Files.createDirectories(dir.resolve("src/sub"));
        Files.writeString(src.resolve("a.txt"), "alpha");
        File jar = dir.resolve("out.jar").toFile();
        new JarOutputSupport(jar).archive(dir.resolve("src").toString(), "1.2", false);

        JarFileSupport read = new JarFileSupport(jar, false);
        assertEquals("1.2", read.getVersion());
        assertTrue(read.getNames().contains("sub/a.txt"), read.getNames().toString());
        read.extractAll(dir.resolve("copy").toString(), true);
        read.close();
        assertEquals("alpha", Files.readString(dir.resolve("copy/sub/a.txt")));

        File single = dir.resolve("single.jar").toFile();
        new JarOutputSupport(single).archive(src.resolve("a.txt").toString(), "1.0", false);
        JarFileSupport one = new JarFileSupport(single, false);
        assertTrue(one.getNames().contains("a.txt"), one.getNames().toString());
        one.close();

        Path broken = Files.createDirectories(dir.resolve("broken"));
        Files.createSymbolicLink(broken.resolve("gone.txt"), dir.resolve("missing"));
        File partial = dir.resolve("partial.jar").toFile();
        assertThrows(IOException.class, () -> new JarOutputSupport(partial).archive(broken.toString(), "1.0", false));
        new JarFile(partial).close();

        ByteArrayOutputStream evil = new ByteArrayOutputStream();
        try (JarOutputStream out = new JarOutputStream(evil)) {
            out.putNextEntry(new JarEntry("../escaped.txt"));
            out.write(1);
        }
        JarInputSupport in = new JarInputSupport(new ByteArrayInputStream(evil.toByteArray()), false);
        assertThrows(Exception.class, () -> in.extractAll(dir.resolve("in").toString(), true));
        assertFalse(Files.exists(dir.resolve("escaped.txt")));
    }

    @Test
    void zStringFillsBundleTextsOrFallsBack() {
        ZString z = new ZString("com.adobe.framework.Words");
        assertEquals("Hello Ann and Bob", z.getValue("greet=Hi ^0", "Ann", "Bob"));
        assertEquals("Bye ^0", z.getValue("bye=Bye ^0"));
        assertEquals("Bye Ann", z.getValue("bye=Bye ^0", "Ann"));
        assertTrue(z.exists("greet=x"));
        assertFalse(z.exists("bye=x"));
    }
}
