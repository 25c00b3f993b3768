/*
 * Sends a user id, a phone id, a file extension and a string map of scan-log fields to a remote
 * service, and returns the reply parsed into an A021_01Bean. Gson serializes the whole bean, map
 * included, before getRespons is called. The map's entries therefore become a JSON object inside
 * the request.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.A021_01Bean;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.util.Map;

public class A021_01Wsdl extends CommonWsdlOutside {

	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";

	String SERVICE_URL = "C021S003WsdlService";

	/**
	 * 身份证识别
	 */
	public A021_01Bean dows(String user_id, String phoneId, String fileExtion,
			Map<String, String> tIdcardScanLog) {
		methodName = "dows";
		Gson gson = new Gson();
		A021_01Bean bean = new A021_01Bean();
		bean.setUser_id(user_id);
		bean.setPhoneId(phoneId);
		bean.setFileExtion(fileExtion);
		bean.settIdcardScanLog(tIdcardScanLog);
		try {
			String data = gson.toJson(bean);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);

			bean = gson.fromJson(beanStr, bean.getClass());
		} catch (ConnectException e) {
			// Log entries use the service name C021S003WsdlService as their tag.
			Log.i("C021S003WsdlService", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			// Non-connection failures return the request bean, including the scan log map, with a
			// general stateMsg.
			Log.i("C021S003WsdlService", String.valueOf(e.getMessage()));
			bean.setStateMsg("服务器返回数据异常");
		}
		return bean;
	}
}
