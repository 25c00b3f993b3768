/*
 * Stand-in for the app's SOAP web service, which can't be had here: a small working replacement
 * on 127.0.0.1 (a free port). The app's own URLs (http://www.vendor.example/...) reach it through
 * the JVM's http.proxyHost/http.proxyPort settings. It dispatches on the path (the two bases,
 * appservice/ and doctorAPP_wsdl/service/, then the service name) and the SOAP method element,
 * hands the JSON text of the method's `request` child to the area's handler, and answers with a
 * SOAP 1.1 envelope whose <METHODResponse><return> holds the reply JSON. An unknown call is a SOAP
 * fault. Files the app uploads are kept in the store and served back by GET.
 */
package stubserver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class StubServer {

	/** the outside module's base */
	public static final String OUTSIDE = "/appservice/";
	/** the in-hospital module's base */
	public static final String WITHIN = "/doctorAPP_wsdl/service/";

	/** one web-service method: the request JSON in, the reply JSON out */
	public interface Call {
		JsonObject answer(JsonObject request);
	}

	private static final Pattern METHOD = Pattern.compile("Body>\\s*<(?:[\\w.-]+:)?([\\w.-]+)[\\s/>]");
	private static final Pattern REQUEST = Pattern.compile("<request>(.*?)</request>", Pattern.DOTALL);

	public final Store store;
	private final Map<String, Call> calls = new HashMap<>();
	private final HttpServer http;

	private StubServer(Store store) throws IOException {
		this.store = store;
		Accounts.register(this);
		Patients.register(this);
		Places.register(this);
		Profile.register(this);
		DeviceData.register(this);
		Settings.register(this);
		Notes.register(this);
		Questionnaires.register(this);
		Consultations.register(this);
		Inpatients.register(this);
		InpatientFollowUp.register(this);
		Examination.register(this);
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", this::serve);
		http.start();
	}

	/** starts a server on the seed data and points the JVM's http proxy at it */
	public static StubServer start() throws IOException {
		StubServer server = new StubServer(Store.load());
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		return server;
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		http.stop(0);
	}

	/** registers a method of a service under one base (OUTSIDE or WITHIN) */
	void on(String base, String service, String method, Call call) {
		calls.put(base + service + "#" + method, call);
	}

	private void serve(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		if ("GET".equals(ex.getRequestMethod())) {
			byte[] file = store.file(path);
			send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
			return;
		}
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Matcher m = METHOD.matcher(body);
		String method = m.find() ? m.group(1) : "";
		Call call = calls.get(path + "#" + method);
		if (call == null) {
			send(ex, 500, fault("no such call: " + path + " " + method), "text/xml; charset=utf-8");
			return;
		}
		Matcher r = REQUEST.matcher(body);
		String json = r.find() ? unescape(r.group(1)) : "{}";
		JsonObject reply;
		synchronized (store) {
			reply = call.answer(JsonParser.parseString(json).getAsJsonObject());
		}
		String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
				+ "<ns2:" + method + "Response xmlns:ns2=\"http://stub/\"><return>" + escape(reply.toString())
				+ "</return></ns2:" + method + "Response></soap:Body></soap:Envelope>";
		send(ex, 200, xml.getBytes(StandardCharsets.UTF_8), "text/xml; charset=utf-8");
	}

	private static byte[] fault(String why) {
		return ("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
				+ "<faultcode>soap:Client</faultcode><faultstring>" + escape(why) + "</faultstring>"
				+ "</soap:Fault></soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
	}

	private static void send(HttpExchange ex, int code, byte[] out, String type) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static String unescape(String s) {
		return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'")
				.replace("&amp;", "&");
	}
}
