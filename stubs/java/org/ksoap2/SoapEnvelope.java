/*
 * Stand-in for the ksoap2 SOAP client library (org.ksoap2), which no registry serves: only the
 * members this app calls. A SOAP 1.1 envelope: the outgoing body object and the parsed reply.
 */
package org.ksoap2;

public class SoapEnvelope {

	/** SOAP 1.1 */
	public static final int VER11 = 110;

	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	/** the version this envelope speaks */
	public int version;

	/** the request: a {@link org.ksoap2.serialization.SoapObject} */
	public Object bodyOut;

	/** the reply's return value, set by the transport */
	public Object bodyIn;

	public SoapEnvelope(int version) {
		this.version = version;
	}
}
