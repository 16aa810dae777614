package com.adobe.util;

import static org.junit.jupiter.api.Assertions.*;

import com.adobe.debugging.ObjectTracker;
import com.adobe.service.ConnectionFactory;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UtilTest {

    @TempDir
    static Path backupRoot;

    @Test
    void backupDefersDeletionsWhileAReservationIsHeld() throws Exception {
        BackupUtil.setBackupRoot(backupRoot.toFile());
        Path doc = Files.writeString(backupRoot.resolve("docm1"), "x");
        BackupUtil.queueDeletion("docm1");
        assertFalse(new File("docm1").exists());
        File stage = backupRoot.resolve("backup/ds").toFile();
        assertEquals(List.of("docm1"), names(BackupUtil.listDeletionQueue(stage)));

        File reservation = BackupUtil.acquireBackupReservation("nightly", 30, false);
        BackupReservation held = BackupUtil.loadReservation(reservation);
        assertEquals("nightly", held.getLabel());
        assertTrue(Math.abs(System.currentTimeMillis() - held.getStartTime()) < 60000);
        Path doc2 = Files.writeString(backupRoot.resolve("docm2"), "y");
        BackupUtil.queueDeletion("docm2");
        BackupUtil.queueDeletion("docm1/../../escape.txt");
        BackupUtil.executeQueuedDeletions(stage);
        assertTrue(Files.exists(doc) && Files.exists(doc2));

        BackupUtil.releaseReservation();
        BackupUtil.executeQueuedDeletions(stage);
        assertFalse(Files.exists(doc) || Files.exists(doc2));
    }

    static List<String> names(Iterator files) {
        List<String> names = new ArrayList<>();
        files.forEachRemaining(f -> names.add(((File) f).getName()));
        return names;
    }

    @Test
    void backupPathsAndOldStyleReservations(@TempDir Path dir) throws Exception {
        String encoded = BackupUtil.encodePath("a b/c.d");
        assertEquals("a!20_b!2f_c.d", encoded);
        BackupUtil.setBackupRoot(backupRoot.toFile());
        assertEquals(new File(backupRoot.toFile(), "a b/c.d"), BackupUtil.decodePath(encoded));
        assertNull(BackupUtil.decodePath("..!2f_etc"));

        File old = Files.createDirectories(dir.resolve("backupReservation-weekly-1000-7200000-rolling")).toFile();
        BackupReservation br = BackupUtil.loadReservation(old);
        assertEquals(120, br.getReservationTimeout());
        assertTrue(br.getAcquireOnRelease());
        assertTrue(new BackupUtil().hardTargetExistsWithRetries(old));
        assertFalse(new BackupUtil().hardTargetExistsWithRetries(dir.resolve("none").toFile()));
    }

    public interface Settings {
        String getName();
        int getSize();
        boolean getEnabled();
    }

    public static class SettingsConfig extends PropertiesConfig implements Settings {
        public String[] getPaths() { return new String[] {"missing.xml", "com/adobe/util/settings.xml"}; }
        public Class getInterface() { return Settings.class; }
        public String getName() { return "default"; }
        public int getSize() { return 1; }
        public boolean getEnabled() { return false; }
    }

    @Test
    void typedConfigurationReadsPropertiesThenSystemThenDefaults() throws Exception {
        System.setProperty(Settings.class.getCanonicalName() + ".enabled", "true");
        Settings settings = (Settings) new SettingsConfig().newConfigFromResourcePath();
        assertEquals("from-file", settings.getName());
        assertEquals(1, settings.getSize());
        assertTrue(settings.getEnabled());
        assertTrue(settings.equals(settings));
    }

    @Test
    void utilitiesEscapeTokenizeAndEncode(@TempDir Path dir) throws Exception {
        assertEquals("a&lt;b&gt;&amp;&quot;", Utilities.escapeXML("a<b>&\""));
        assertArrayEquals(new String[] {"run", "two words", "x"}, Utilities.tokenizeString("run 'two words' x"));
        assertEquals("a/b/c", Utilities.nomalizeFilePath("a\\b\\c", "\\", "/"));
        assertEquals("x-y-z", Utilities.replaceAll("x.y.z", ".", "-"));
        String text = "x".repeat(100);
        String encoded = Utilities.encodeString(text);
        assertEquals(76, encoded.indexOf('\n'));
        assertEquals(text, Utilities.decodeString(encoded));
        assertEquals("8080", Utilities.getServerPort(Utilities.LC_JBOSS_HTTP));
        assertEquals(Integer.TYPE, Utilities.getTypeClass("int"));
        assertEquals("1.0", Utilities.getVersionSuffix());
        assertEquals("UTIL001 Unexpected exception while x", UtilMsg.AN_UNEXPECTED_EXCEPTION_WHILE.format("x"));
        Utilities.unpackResources("com/adobe/none.jar", dir.toFile());
        assertEquals(0, dir.toFile().list().length);
        assertNotEquals(UtilMsg.FILES_UNREMOVABLE_SIZE_WARNING.getId(), UtilMsg.FILES_UNREMOVABLE_COUNT_WARNING.getId());
        Path script = Files.writeString(Files.createDirectories(dir.resolve("two words")).resolve("run.sh"), "");
        Utilities.setFileMode(script.toString(), false, true);
        assertTrue(Files.isExecutable(script));
    }

    @Test
    void serviceLookupFindsAFactoryUnderAnyPrefix() throws Exception {
        System.setProperty("java.naming.factory.initial", "standin.NamingContextFactory");
        ConnectionFactory factory = new ConnectionFactory() { };
        new InitialContext().rebind("com.adobe~Render", factory);
        assertSame(factory, Utilities.serviceLookup("Render"));
        assertThrows(NameNotFoundException.class, () -> Utilities.serviceLookup("Nothing"));
    }

    @Test
    void objectTrackerCountsAllocations() {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            StringBuilder kept = new StringBuilder();
            ObjectTracker.track(kept);
            ObjectTracker.track(new StringBuilder());
            ObjectTracker.summarize(StringBuilder.class);
        } finally {
            System.setErr(err);
        }
        assertTrue(out.toString().contains("Class java.lang.StringBuilder: 2 - "), out.toString());
    }
}
