/*
 * Defines the V01C02 endpoint namespace as a public constant.
 */
package com.mivonia.doctor.app.service.base.wsdl.common;

public class Common {
	public static final String L_SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
}
