/*
 * Stand-in for ksoap2's HttpTransportSE (org.ksoap2.transport): POSTs the SOAP 1.1 envelope to
 * the service URL with java.net.HttpURLConnection and parses the reply. A SOAP fault throws
 * SoapFault; another HTTP error throws IOException.
 */
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import android.util.Xml;

public class HttpTransportSE {

	private static final int TIMEOUT = 20000;

	private final String url;

	/** keep the last request and reply */
	public boolean debug;
	public String requestDump;
	public String responseDump;

	public HttpTransportSE(String url) {
		this.url = url;
	}

	public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
		byte[] request = ((SoapSerializationEnvelope) envelope).toXml().getBytes("UTF-8");
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		try {
			con.setConnectTimeout(TIMEOUT);
			con.setReadTimeout(TIMEOUT);
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			con.setRequestProperty("SOAPAction", soapAction == null ? "\"\"" : soapAction);
			con.setFixedLengthStreamingMode(request.length);
			OutputStream os = con.getOutputStream();
			os.write(request);
			os.close();
			int code = con.getResponseCode();
			InputStream is = code >= 400 ? con.getErrorStream() : con.getInputStream();
			String reply = is == null ? "" : read(is);
			if (debug) {
				requestDump = new String(request, "UTF-8");
				responseDump = reply;
			}
			if (code >= 400 && !reply.contains("Fault")) {
				throw new IOException("HTTP " + code + " from " + url);
			}
			// Unlike ksoap2, which stores a parsed SoapObject or SoapPrimitive, this stub puts a
			// plain String in bodyIn: the text of the first element inside the body's first child,
			// or null when that child has no element inside it.
			envelope.bodyIn = parse(reply);
		} finally {
			con.disconnect();
		}
	}

	/** the text of the first child of the body's first element; a Fault throws */
	private static String parse(String reply) throws IOException, XmlPullParserException {
		XmlPullParser p = Xml.newPullParser();
		p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		p.setInput(new StringReader(reply));
		int bodyDepth = -1;
		boolean fault = false;
		String faultcode = null, faultstring = null;
		for (int ev = p.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
			if (ev != XmlPullParser.START_TAG) {
				continue;
			}
			if (bodyDepth < 0) {
				if ("Body".equals(p.getName()) && SoapEnvelope.ENV.equals(p.getNamespace())) {
					bodyDepth = p.getDepth();
				}
			} else if (p.getDepth() == bodyDepth + 1) {
				fault = "Fault".equals(p.getName());
			} else if (p.getDepth() == bodyDepth + 2) {
				if (!fault) {
					return p.nextText();
				} else if ("faultcode".equals(p.getName())) {
					faultcode = p.nextText();
				} else if ("faultstring".equals(p.getName())) {
					faultstring = p.nextText();
				}
			}
		}
		if (fault) {
			throw new SoapFault(faultcode, faultstring);
		}
		if (bodyDepth < 0) {
			throw new IOException("no SOAP body in the reply");
		}
		return null;
	}

	private static String read(InputStream is) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = is.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		is.close();
		return out.toString("UTF-8");
	}
}
