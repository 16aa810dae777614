/*
 * Stand-in for the server's ConvertPdfService: it converts nothing. Each output document holds a
 * header naming the operation and its options, then the input's bytes; unzipArchive really
 * unpacks the archive under the given folder.
 */
package standin;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.convertpdfservice.client.ToImageOptionsSpec;
import com.adobe.livecycle.convertpdfservice.client.ToPSOptionsSpec;
import com.adobe.livecycle.convertpdfservice.client.enumeration.ImageConvertFormat;
import com.adobe.livecycle.convertpdfservice.client.enumeration.PSLevel;
import com.adobe.livecycle.convertpdfservice.exception.ConvertPdfException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

class ConvertPdfService implements StandInServer.Service {

	private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");

	public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request)
			throws Exception {
		Map<String, Object> out = new HashMap<>();
		switch (operation) {
		case "toPS":
			PSLevel level = (PSLevel) in.get("psLevel");
			out.put("outPsDoc", StandInServer.result("toPS psLevel=" + (level == null ? "" : level.getPsLevel()),
					pdf(in)));
			break;
		case "toPS2":
			ToPSOptionsSpec ps = (ToPSOptionsSpec) in.get("toPSOptionsSpec");
			out.put("outPsDoc", StandInServer.result("toPS2 " + (ps == null ? "" : ps.getOptions()), pdf(in)));
			break;
		case "toImage":
			out.put("outImageDoc", StandInServer.result("toImage " + imageOptions(in).getOptions(), pdf(in)));
			break;
		case "toImage2":
			out.put("outImageDocList", toImages(pdf(in), imageOptions(in)));
			break;
		case "unzipArchive":
			unzip((Document) in.get("inZipDoc"), (String) in.get("destDir"));
			break;
		default:
			throw new UnsupportedOperationException(operation);
		}
		return out;
	}

	private static Document pdf(Map<String, Object> in) throws ConvertPdfException {
		Document doc = (Document) in.get("inPdfDoc");
		if (doc == null) {
			throw new ConvertPdfException("ALC-CNP-001-308", new String[] { "inPdfDoc" }, Level.SEVERE, false);
		}
		return doc;
	}

	private static ToImageOptionsSpec imageOptions(Map<String, Object> in) throws ConvertPdfException {
		ToImageOptionsSpec spec = (ToImageOptionsSpec) in.get("toImageOptionsSpec");
		if (spec == null || spec.getImageConvertFormat() == null) {
			throw new ConvertPdfException("ALC-CNP-001-308", new String[] { "ConversionFormat" }, Level.SEVERE, false);
		}
		return spec;
	}

	/** One image a page, or a single one for a multi-page TIFF. */
	private static List<Document> toImages(Document pdf, ToImageOptionsSpec spec) throws Exception {
		int pages = 0;
		Matcher m = PAGE.matcher(new String(StandInServer.bytes(pdf), StandardCharsets.ISO_8859_1));
		while (m.find()) {
			pages++;
		}
		if (pages == 0 || (spec.getImageConvertFormat() == ImageConvertFormat.TIFF
				&& Boolean.TRUE.equals(spec.getMultiPageTiff()))) {
			pages = 1;
		}
		List<Document> images = new ArrayList<>();
		for (int page = 1; page <= pages; page++) {
			images.add(StandInServer.result("toImage2 page=" + page + " " + spec.getOptions(), pdf));
		}
		return images;
	}

	private static void unzip(Document zip, String destDir) throws Exception {
		if (zip == null || destDir == null) {
			throw new ConvertPdfException("ALC-CNP-001-308", new String[] { zip == null ? "inZipDoc" : "destDir" },
					Level.SEVERE, false);
		}
		Path root = new File(destDir).toPath().toAbsolutePath().normalize();
		int entries = 0;
		try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(StandInServer.bytes(zip)))) {
			for (ZipEntry entry; (entry = in.getNextEntry()) != null; entries++) {
				Path target = root.resolve(entry.getName()).normalize();
				if (!target.startsWith(root)) {
					throw new ConvertPdfException("ALC-CNP-001-201", Level.SEVERE, false);
				}
				if (entry.isDirectory()) {
					Files.createDirectories(target);
				} else {
					Files.createDirectories(target.getParent());
					Files.write(target, in.readAllBytes());
				}
			}
		}
		if (entries == 0) {
			throw new ConvertPdfException("ALC-CNP-001-201", Level.SEVERE, false);
		}
	}
}
