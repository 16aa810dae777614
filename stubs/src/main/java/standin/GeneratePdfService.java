/*
 * Stand-in for the server's GeneratePDFService and DistillerService: they create no PDF. The
 * created document holds a header naming the operation and its settings, then the input's bytes
 * (for HTML, the page read from a local or loopback URL); the log document says what was done.
 */
package standin;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.generatepdf.client.ConversionException;
import com.adobe.livecycle.generatepdf.client.CreatePDFResult;
import com.adobe.livecycle.generatepdf.client.ExportPDFResult;
import com.adobe.livecycle.generatepdf.client.FileFormatNotSupportedException;
import com.adobe.livecycle.generatepdf.client.HtmlToPdfResult;
import com.adobe.livecycle.generatepdf.client.InvalidParameterException;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GeneratePdfService implements StandInServer.Service {

	static final int CONVERSION_FAILURE = 1000;
	static final int INVALID_PARAMETER = 2001;
	static final int FORMAT_NOT_SUPPORTED = 2002;

	private static final List<String> FILE_TYPES = Arrays.asList("doc", "docx", "rtf", "txt", "xls", "xlsx",
			"ppt", "pptx", "htm", "html", "xml", "jpg", "jpeg", "png", "gif", "bmp", "tif", "tiff", "ps", "eps",
			"prn", "pdf");

	/** true for the DistillerService, which takes PostScript only */
	private final boolean distiller;

	GeneratePdfService(boolean distiller) {
		this.distiller = distiller;
	}

	public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request)
			throws Exception {
		Map<String, Object> out = new HashMap<>();
		switch (operation) {
		case "CreatePDF":
		case "CreatePDF2":
			Document source = required(in, "inputDocument");
			String name = (String) (operation.equals("CreatePDF") ? in.get("fileName") : in.get("fileExtension"));
			checkFileType(source, name);
			Document created = StandInServer.result(header(operation, in, "fileName", "fileExtension",
					"fileTypeSettings", "pdfSettings", "securitySettings"), source);
			Document log = text(operation + ": converted " + name + " (" + source.length() + " bytes)");
			if (operation.equals("CreatePDF")) {
				out.put("Result", map("ConvertedDoc", created, "LogDoc", log));
			} else {
				CreatePDFResult result = new CreatePDFResult();
				result.setCreatedDocument(created);
				result.setLogDocument(log);
				out.put("Result", result);
			}
			break;
		case "HtmlToPDF":
		case "HtmlToPDF2":
		case "HtmlFileToPDF":
			Document page = operation.equals("HtmlFileToPDF") ? required(in, "inputDocument")
					: read((String) in.get("inputURL"));
			Document pdf = StandInServer.result(header(operation, in, "inputURL", "fileTypeSettings",
					"securitySettings"), page);
			if (operation.equals("HtmlToPDF")) {
				out.put("Result", map("ConvertedDoc", pdf));
			} else {
				HtmlToPdfResult result = new HtmlToPdfResult();
				result.setCreatedDocument(pdf);
				out.put("Result", result);
			}
			break;
		case "ExportPDF":
		case "ExportPDF2":
			Document exported = required(in, "inputDocument");
			if (in.get("formatType") == null) {
				throw new InvalidParameterException(INVALID_PARAMETER, "The parameter formatType is missing.");
			}
			Document converted = StandInServer.result(header(operation, in, "fileName", "fileExtension",
					"formatType"), exported);
			if (operation.equals("ExportPDF")) {
				out.put("Result", map("ConvertedDoc", converted));
			} else {
				ExportPDFResult result = new ExportPDFResult();
				result.setConvertedDocument(converted);
				out.put("Result", result);
			}
			break;
		default:
			throw new UnsupportedOperationException(operation);
		}
		return out;
	}

	private static Document required(Map<String, Object> in, String key) throws InvalidParameterException {
		Document doc = (Document) in.get(key);
		if (doc == null) {
			throw new InvalidParameterException(INVALID_PARAMETER, "The parameter " + key + " is missing.");
		}
		return doc;
	}

	private void checkFileType(Document source, String name) throws Exception {
		String type = (name == null) ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase();
		boolean supported = distiller
				? new String(StandInServer.bytes(source), StandardCharsets.ISO_8859_1).startsWith("%!")
				: FILE_TYPES.contains(type);
		if (!supported) {
			throw new FileFormatNotSupportedException(FORMAT_NOT_SUPPORTED, "The format of " + name
					+ " is not supported.");
		}
	}

	/** Reads a page from a file: URL or from this machine only. */
	private static Document read(String url) throws ConversionException {
		try {
			URL u = new URL(url);
			if (!u.getProtocol().equals("file") && !InetAddress.getByName(u.getHost()).isLoopbackAddress()) {
				throw new ConversionException(CONVERSION_FAILURE, "Only local URLs are read here: " + url);
			}
			try (InputStream in = u.openStream()) {
				return new Document(in.readAllBytes());
			}
		} catch (ConversionException e) {
			throw e;
		} catch (Exception e) {
			throw new ConversionException(CONVERSION_FAILURE, e);
		}
	}

	private static String header(String operation, Map<String, Object> in, String... keys) {
		StringBuilder text = new StringBuilder(operation);
		for (String key : keys) {
			if (in.containsKey(key)) {
				text.append(' ').append(key).append('=').append(in.get(key));
			}
		}
		return text.toString();
	}

	private static Document text(String text) {
		return new Document(text.getBytes(StandardCharsets.UTF_8));
	}

	private static Map<String, Object> map(Object... pairs) {
		Map<String, Object> map = new HashMap<>();
		for (int i = 0; i < pairs.length; i += 2) {
			map.put((String) pairs[i], pairs[i + 1]);
		}
		return map;
	}
}
