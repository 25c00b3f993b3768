/*
 * Stand-in for ksoap2's SoapSerializationEnvelope (org.ksoap2.serialization): writes the SOAP 1.1
 * request for its bodyOut and gives back the reply's return value.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

public class SoapSerializationEnvelope extends SoapEnvelope {

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	/** the return value of the last reply: its text */
	public Object getResponse() {
		return bodyIn;
	}

	/** the SOAP 1.1 request document for bodyOut */
	public String toXml() {
		SoapObject call = (SoapObject) bodyOut;
		StringBuilder sb = new StringBuilder();
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		sb.append("<v:Envelope xmlns:v=\"").append(ENV).append("\"><v:Header/><v:Body>");
		sb.append("<n0:").append(call.name).append(" xmlns:n0=\"").append(escape(call.namespace)).append("\">");
		for (String[] p : call.properties) {
			if (p[1] == null) {
				sb.append('<').append(p[0]).append("/>");
			} else {
				sb.append('<').append(p[0]).append('>').append(escape(p[1])).append("</").append(p[0]).append('>');
			}
		}
		sb.append("</n0:").append(call.name).append("></v:Body></v:Envelope>");
		return sb.toString();
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
