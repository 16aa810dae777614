package com.adobe.url;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.naming.InitialContext;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.StoredUrlDataProviderHome;

class UrlUtilTest {

    static String read(InputStream in) throws IOException {
        try (in) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    void opensPlainUrlsAndProtocolsServedByAProvider(@TempDir Path dir) throws Exception {
        Path file = Files.writeString(dir.resolve("a.txt"), "plain");
        StringBuffer type = new StringBuffer();
        assertEquals("plain", read(Util.openUrlStream(file.toUri().toString(), null, type)));
        assertEquals("text/plain", type.toString());

        System.setProperty("java.naming.factory.initial", "standin.NamingContextFactory");
        StoredUrlDataProviderHome home = new StoredUrlDataProviderHome();
        home.put("store:/doc/1", "stored".getBytes(StandardCharsets.UTF_8), "application/pdf");
        new InitialContext().rebind("com/adobe/local/storeUrlDataProvider", home);
        StringBuffer storedType = new StringBuffer();
        assertEquals("stored", read(Util.openUrlStream("store:/doc/1", new byte[] {1}, storedType)));
        assertEquals("application/pdf", storedType.toString());
        assertThrows(IOException.class, () -> Util.openUrlStream("store:/doc/2", null, new StringBuffer()));
        assertThrows(IOException.class, () -> Util.openUrlStream("no-protocol", null, new StringBuffer()));
    }
}
