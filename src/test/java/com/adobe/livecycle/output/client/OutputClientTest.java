package com.adobe.livecycle.output.client;

import static org.junit.jupiter.api.Assertions.*;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.output.exception.OutputException;
import com.adobe.livecycle.output.logging.OutputLogger;
import com.adobe.livecycle.output.utils.OutputServiceClientUtils;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.OutputService;
import standin.StandInServer;

class OutputClientTest {
    static StandInServer server;
    static OutputClient client;
    static final Document DATA = new Document("<data><name>x</name></data>".getBytes(StandardCharsets.UTF_8));

    @BeforeAll
    static void start() throws Exception {
        server = new StandInServer(0);
        server.start();
        client = new OutputClient(new ServiceClientFactory(server.getUrl()));
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    static String text(Document d) throws Exception {
        return new String(d.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    void generatePDFOutputRendersFormOptionsAndData() throws Exception {
        OutputResult result = client.generatePDFOutput(TransformationFormat.PDF, "invoice.xdp", "repository:///",
                new PDFOutputOptionsSpec(), new RenderOptionsSpec("taggedpdf=true"), DATA);
        String pdf = text(result.getGeneratedDoc());
        assertTrue(pdf.startsWith("generatePDFOutput transformationFormat=PDF form=invoice.xdp contentRoot=repository:///"), pdf);
        assertTrue(pdf.contains("taggedpdf=true") && pdf.endsWith("<name>x</name></data>"), pdf);
        assertEquals("form=invoice.xdp dataBytes=27", text(result.getMetaDataDoc()));
        OutputException e = assertThrows(OutputException.class, () -> client.generatePDFOutput(
                TransformationFormat.PDF, " ", null, null, null, DATA));
        assertEquals("The parameter form is not specified.", e.getMessage());
    }

    @Test
    void generatePrintedOutputNamesThePrintFormat() throws Exception {
        PrintedOutputOptionsSpec spec = new PrintedOutputOptionsSpec();
        spec.setCopies(2);
        OutputResult result = client.generatePrintedOutput(PrintFormat.ZPL300DPI, "label.xdp", null, "zpl300.xdc", spec, DATA);
        String out = text(result.getGeneratedDoc());
        assertTrue(out.startsWith("generatePrintedOutput printFormat=ZPL 300 DPI form=label.xdp contentRoot=null XDCURI=zpl300.xdc copies=2"), out);
        assertThrows(OutputException.class, () -> client.generatePrintedOutput(PrintFormat.PCL, null, null, null, spec, DATA));
    }

    @Test
    void printJobsAreKeptAndAMissingPrinterIsRefused() throws Exception {
        List<String> jobs = ((OutputService) server.getService("OutputService")).getPrintJobs();
        jobs.clear();
        client.print(DATA, "\\\\server\\printer");
        client.lprPrint(DATA, "lpd.local", "queue1");
        client.sendToPrinter(DATA, PrinterProtocol.CUPS, "cups.local", "office");
        assertEquals(List.of("URI \\\\server\\printer  " + text(DATA), "LPD lpd.local queue1 " + text(DATA),
                "CUPS cups.local office " + text(DATA)), jobs);
        OutputException e = assertThrows(OutputException.class,
                () -> client.sendToPrinter(DATA, PrinterProtocol.CUPS, "cups.local", ""));
        assertEquals("The parameter printerName is required.", e.getMessage());
        assertThrows(OutputException.class, () -> client.lprPrint(DATA, "lpd.local", null));
        assertEquals(3, jobs.size());
    }

    @Test
    void asynchronousOutputIsFetchedOnceByItsRequestId() throws Exception {
        OutputClient async = new OutputClient(new ServiceClientFactory(server.getUrl()));
        async.setSynchronous(false);
        OutputResult pending = async.generatePDFOutput(TransformationFormat.PDF, "async.xdp", null, null, null, DATA);
        assertNull(pending.getGeneratedDoc());
        String id = text(pending.getStatusDoc()).substring("requestId=".length());
        String result = text(client.getResult(id));
        assertTrue(result.startsWith("getResult requestId=" + id + "\ngeneratePDFOutput transformationFormat=PDF form=async.xdp"), result);
        assertThrows(OutputException.class, () -> client.getResult(id));
    }

    @Test
    void transformPDFToPDFANeedsRevisionAndConformance() throws Exception {
        Document pdfa = client.transformPDF(DATA, TransformationFormat.PDFA, PDFARevisionNumber.Revision_1, "2005", PDFAConformance.B);
        assertTrue(text(pdfa).startsWith("transformPDF transformationFormat=PDFA pdfaRevisionNumber=Revision_1 pdfaConformance=B pdfaAmendment=2005\n"));
        OutputException e = assertThrows(OutputException.class,
                () -> client.transformPDF(DATA, TransformationFormat.PDFA, PDFARevisionNumber.Revision_1, null, null));
        assertEquals("PDF/A needs the parameter pdfaConformance.", e.getMessage());
    }

    @Test
    void optionSpecsParseValidateAndPrintBack() throws Exception {
        RenderOptionsSpec render = new RenderOptionsSpec("TaggedPDF=1&foo=a%20b");
        assertTrue(render.isTaggedPDF());
        assertEquals("a b", render.getInternalOptions("foo"));
        OutputException bad = assertThrows(OutputException.class, () -> new RenderOptionsSpec("linearpdf=maybe"));
        assertEquals("The value of option linearpdf is not correct: maybe", bad.getMessage());
        render.updateOptionsBean("TaggedPDF=");
        assertFalse(render.isTaggedPDF());
        Exception cause = new Exception("disk");
        assertSame(cause, new OutputException("r", "failed", cause).getCause());

        OutputOptionsSpec spec = new OutputOptionsSpec("copies=3&rules=a=f1;b=f2;&waitforresponse=0&form=x%2Fy&recordlevel=2");
        assertEquals(3, spec.getCopies());
        assertEquals(2, spec.getRules().size());
        assertFalse(spec.isWaitForResponse());
        assertEquals("x/y", spec.getOption("form"));
        assertTrue(spec.isBatch());
        assertDoesNotThrow(() -> new OutputOptionsSpec("copies=x"));
        assertThrows(OutputException.class, () -> spec.updateOptionsBean("copies", "x"));
    }

    @Test
    void outputLoggerWritesMessagesAndPerformanceLines() {
        List<LogRecord> records = new ArrayList<>();
        Logger logger = Logger.getLogger(OutputClientTest.class.getName());
        Handler handler = new Handler() {
            public void publish(LogRecord r) { records.add(r); }
            public void flush() { }
            public void close() { }
        };
        logger.addHandler(handler);
        logger.setLevel(Level.ALL);
        OutputLogger.logInfo(OutputClientTest.class, "hello");
        OutputLogger.logDebug(OutputClientTest.class, "details");
        OutputLogger.logMessage(OutputClientTest.class, Level.WARNING, "NO-SUCH-ID");
        logger.removeHandler(handler);
        assertEquals(Level.INFO, records.get(0).getLevel());
        assertEquals("ALC-OUT-001-914 hello", records.get(0).getMessage());
        assertEquals(Level.FINE, records.get(1).getLevel());
        assertEquals("NO-SUCH-ID ** this msg not found in resources **", records.get(2).getMessage());
        assertEquals("x, cause: y", OutputLogger.dumpLog(this, new Exception("x", new Exception("y"))));

        OutputLogger.setPerformanceLogEnabled(false);
        assertEquals(-1, OutputLogger.logPerformance(false, 0, "t"));
        OutputLogger.setPerformanceLogEnabled(true);
        OutputLogger.setBuffer(new ArrayList<>());
        assertEquals(0, OutputLogger.logPerformance(true, System.nanoTime(), "render"));
        assertTrue(OutputLogger.getBuffer().get(0).matches("ALC-OUT-PRF: !PERFORMANCE! render :\\d+ns"));
    }

    @Test
    void clientUtilsMergeDecodeAndFind() throws Exception {
        assertEquals("a=1&b=3&c=4", OutputServiceClientUtils.mergeParameters("a=1&b=2", "b=3&c=4"));
        assertEquals("xa=1&a=3", OutputServiceClientUtils.mergeParameters("xa=1&a=2", "a=3"));
        assertEquals("a=z&b=2", OutputServiceClientUtils.mergeParameters("a=x%41y&b=2", "a=z"));
        assertEquals("a=4&b=2", OutputServiceClientUtils.mergeParameters("a=1&b=2", "a=333&a=4"));
        assertEquals("5%", OutputServiceClientUtils.getParameter("a=5%&b=1", "a"));
        assertEquals("\u00e9 x", new String(OutputServiceClientUtils.URLDecode("\u00e9%20x")));
        assertEquals("xAy", OutputServiceClientUtils.getParameter("A=x%41y&b=2", "a"));
        assertEquals("a b//", new String(OutputServiceClientUtils.URLDecode("a+b%2f%2F")));
        assertEquals(6, OutputServiceClientUtils.findArraySegment("hello world".getBytes(), 0, "wor".getBytes()));
    }
}
