/*
 * Stand-in for the document and user-management server, which cannot be had here. It serves
 * HTTP on 127.0.0.1: each POST carries a serialized InvocationRequest, which is dispatched on
 * its service name to a handler; the reply is the serialized InvocationResponse, or the
 * DSCException whose cause is the failure that the handler raised.
 */
package standin;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCError;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.um.util.EJBUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class StandInServer {

	/** A service of the server: answers one operation with its output parameters. */
	public interface Service {
		Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request)
				throws Exception;
	}

	private final Map<String, Service> services = new HashMap<>();
	private final HttpServer http;

	public StandInServer(int port) throws IOException {
		services.put("ConvertPdfService", new ConvertPdfService());
		services.put("GeneratePDFService", new GeneratePdfService(false));
		services.put("DistillerService", new GeneratePdfService(true));
		services.put("OutputService", new OutputService());
		services.put("SignatureService", new SignatureService());
		Directory directory = new Directory();
		services.put("DirectoryManagerService", new DirectoryManagerService(directory));
		AuthenticationManagerService authentication = new AuthenticationManagerService(directory);
		services.put("AuthenticationManagerService", authentication);
		services.put("UserManagerUtilService", new UserManagerUtilService(directory, authentication));
		services.put("AuthorizationManagerService", new AuthorizationManagerService(directory));
		services.put("SPIRegistrationService", new SPIRegistrationService());
		bind(EJBUtil.DIRECTORY_SERVICES_MANAGER, new DirectoryServicesHome(directory));
		new EjbContainer(directory, authentication);
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::handle);
	}

	/** Binds a host object in the naming service, the naming stand-in unless another is chosen. */
	static void bind(String name, Object object) {
		if (System.getProperty(Context.INITIAL_CONTEXT_FACTORY) == null) {
			System.setProperty(Context.INITIAL_CONTEXT_FACTORY, NamingContextFactory.class.getName());
		}
		try {
			new InitialContext().rebind(name, object);
		} catch (NamingException e) {
			throw new IllegalStateException(e);
		}
	}

	public Service getService(String name) {
		return services.get(name);
	}

	public void start() {
		http.start();
	}

	public void stop() {
		http.stop(0);
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	public String getUrl() {
		return "http://127.0.0.1:" + getPort() + "/";
	}

	public static void main(String[] args) throws IOException {
		StandInServer server = new StandInServer(Integer.parseInt(args[0]));
		server.start();
		System.out.println("Stand-in server listening on " + server.getUrl());
	}

	/** The outputs of a user-management operation: its result, under "result". */
	static Map<String, Object> output(Object result) {
		Map<String, Object> out = new HashMap<>();
		out.put("result", result);
		return out;
	}

	/** The bytes of a document, none for null. */
	static byte[] bytes(Document doc) throws IOException {
		return (doc == null) ? new byte[0] : doc.getInputStream().readAllBytes();
	}

	/** A result document: a text header naming the operation and its inputs, then the input's bytes. */
	static Document result(String header, Document input) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write((header + "\n").getBytes(StandardCharsets.UTF_8));
		out.write(bytes(input));
		return new Document(out.toByteArray());
	}

	Object dispatch(InvocationRequest request) {
		Service service = services.get(request.getServiceName());
		try {
			if (service == null) {
				throw new IllegalArgumentException("Unknown service " + request.getServiceName());
			}
			return new InvocationResponse(service.invoke(request.getOperationName(), request.getInputParameters(),
					request));
		} catch (Exception e) {
			return new DSCException(new DSCError(2, new Object[] { "{0} / {1} failed", request.getServiceName(),
					request.getOperationName() }), e);
		}
	}

	private void handle(HttpExchange exchange) throws IOException {
		Object reply;
		try (ObjectInputStream in = new ObjectInputStream(exchange.getRequestBody())) {
			reply = dispatch((InvocationRequest) in.readObject());
		} catch (Exception e) {
			reply = new DSCException(new DSCError(3, "Bad request"), e);
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(reply);
		} catch (NotSerializableException e) {
			bytes.reset();
			try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
				out.writeObject(new DSCException(new DSCError(2, new Object[] { "{0}", ((Exception) reply).getMessage() })));
			}
		}
		exchange.sendResponseHeaders(200, bytes.size());
		try (OutputStream body = exchange.getResponseBody()) {
			bytes.writeTo(body);
		}
	}
}
