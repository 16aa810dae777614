/*
 * Stand-in for the server's OutputService: it renders and prints nothing. A generated document
 * holds a header naming the operation, the form and the options, then the data's bytes; a print
 * job is kept in a list instead of being sent anywhere; an asynchronous request is kept under a
 * request id, which its status document gives, until getResult asks for it.
 */
package standin;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.output.client.OutputResult;
import com.adobe.livecycle.output.client.PDFOutputOptionsSpec;
import com.adobe.livecycle.output.client.PrintedOutputOptionsSpec;
import com.adobe.livecycle.output.client.RenderOptionsSpec;
import com.adobe.livecycle.output.client.TransformationFormat;
import com.adobe.livecycle.output.exception.OutputException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

public class OutputService implements StandInServer.Service {

	private final List<String> printJobs = new CopyOnWriteArrayList<>();
	private final Map<String, Document> pending = new ConcurrentHashMap<>();
	private final AtomicInteger requestIds = new AtomicInteger();

	/** The jobs sent to a printer: protocol, server or URI, queue, then the document's bytes. */
	public List<String> getPrintJobs() {
		return printJobs;
	}

	public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request)
			throws Exception {
		Map<String, Object> out = new HashMap<>();
		switch (operation) {
		case "generatePDFOutput": {
			PDFOutputOptionsSpec spec = (PDFOutputOptionsSpec) in.get("pdfOutputOptionsSpec");
			RenderOptionsSpec render = (RenderOptionsSpec) in.get("renderOptionsSpec");
			String header = "generatePDFOutput transformationFormat=" + in.get("transformationFormat") + " form="
					+ form(in) + " contentRoot=" + in.get("contentRoot")
					+ (spec == null ? "" : " recordLevel=" + spec.getRecordLevel() + " fileURI=" + spec.getFileURI())
					+ (render == null ? "" : " renderOptions=" + render.getOptions());
			out.put("generatePDFOutputResult", result(header, in, request));
			break;
		}
		case "generatePrintedOutput": {
			PrintedOutputOptionsSpec spec = (PrintedOutputOptionsSpec) in.get("printedOutputOptionsSpec");
			String header = "generatePrintedOutput printFormat=" + in.get("printFormat") + " form=" + form(in)
					+ " contentRoot=" + in.get("contentRoot") + " XDCURI=" + in.get("XDCURI")
					+ (spec == null ? "" : " copies=" + spec.getCopies() + " printerURI=" + spec.getPrinterURI());
			out.put("generatePrintedOutputResult", result(header, in, request));
			break;
		}
		case "getResult": {
			String id = (String) in.get("requestId");
			Document generated = (id == null) ? null : pending.remove(id);
			if (generated == null) {
				throw new OutputException("ALC-OUT-001-002", new String[] { id }, Level.SEVERE, false);
			}
			out.put("outXmlDoc", StandInServer.result("getResult requestId=" + id, generated));
			break;
		}
		case "print":
			print(in, "inDataDoc", "URI", required(in, "printUri"), "");
			break;
		case "LPRPrint":
			print(in, "inDataDoc", "LPD", required(in, "lpdURI"), required(in, "printerQueueName"));
			break;
		case "sendToPrinter":
			print(in, "inDoc", required(in, "printerProtocol"), required(in, "printServer"),
					required(in, "printerName"));
			break;
		case "transformPDF": {
			Document pdf = (Document) in.get("inPdfDoc");
			required(in, "inPdfDoc");
			if (in.get("transformationFormat") == TransformationFormat.PDFA) {
				for (String key : new String[] { "pdfaRevisionNumber", "pdfaConformance" }) {
					if (in.get(key) == null) {
						throw new OutputException("ALC-OUT-001-210", new String[] { key }, Level.SEVERE, false);
					}
				}
			}
			out.put("outPdfDoc", StandInServer.result("transformPDF transformationFormat="
					+ in.get("transformationFormat") + " pdfaRevisionNumber=" + in.get("pdfaRevisionNumber")
					+ " pdfaConformance=" + in.get("pdfaConformance") + " pdfaAmendment=" + in.get("pdfaAmendment"),
					pdf));
			break;
		}
		default:
			throw new UnsupportedOperationException(operation);
		}
		return out;
	}

	private static String form(Map<String, Object> in) throws OutputException {
		String form = (String) in.get("form");
		if (form == null || form.trim().length() == 0) {
			throw new OutputException("ALC-OUT-001-001", new String[] { "form" }, Level.SEVERE, false);
		}
		return form;
	}

	private static String required(Map<String, Object> in, String key) throws OutputException {
		Object value = in.get(key);
		if (value == null || value.toString().trim().length() == 0) {
			throw new OutputException("ALC-OUT-001-406", new String[] { key }, Level.SEVERE, false);
		}
		return value.toString();
	}

	/** The result of a rendering; when asynchronous, the rendering is kept for getResult. */
	private OutputResult result(String header, Map<String, Object> in, InvocationRequest request) throws Exception {
		Document data = (Document) in.get("inDataDoc");
		Document generated = StandInServer.result(header, data);
		Document metaData = text("form=" + in.get("form") + " dataBytes=" + (data == null ? 0 : data.length()));
		if (!request.isSynchronous()) {
			String id = String.valueOf(requestIds.incrementAndGet());
			pending.put(id, generated);
			return new OutputResult(null, text("requestId=" + id), metaData, new ArrayList());
		}
		return new OutputResult(generated, text("status=done"), metaData, new ArrayList());
	}

	private void print(Map<String, Object> in, String docKey, String protocol, String server, String queue)
			throws Exception {
		Document doc = (Document) in.get(docKey);
		required(in, docKey);
		printJobs.add(protocol + " " + server + " " + queue + " "
				+ new String(StandInServer.bytes(doc), StandardCharsets.UTF_8));
	}

	private static Document text(String text) {
		return new Document(text.getBytes(StandardCharsets.UTF_8));
	}
}
