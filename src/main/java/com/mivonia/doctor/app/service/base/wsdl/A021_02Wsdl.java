/*
 * Sends a user id, a phone id and a string map of patient fields to C021S001WsdlService, and
 * returns the reply parsed into an A021_02Bean. Its request shape matches A021_02_01Wsdl and
 * A025_01Wsdl. They differ in service name, bean class and log tag.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.A021_02Bean;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.util.Map;

public class A021_02Wsdl extends CommonWsdlOutside {

	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";

	String SERVICE_URL = "C021S001WsdlService";

	public A021_02Bean dows(String user_id, String phoneId,
			Map<String, String> patientInfo) {
		methodName = "dows";
		Gson gson = new Gson();
		A021_02Bean bean = new A021_02Bean();
		bean.setUser_id(user_id);
		bean.setPhoneId(phoneId);
		bean.setPatientInfo(patientInfo);
		try {
			String data = gson.toJson(bean);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);

			bean = gson.fromJson(beanStr, bean.getClass());
		} catch (ConnectException e) {
			Log.i("A021_02Wsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			Log.i("A021_02Wsdl", String.valueOf(e.getMessage()));
			bean.setStateMsg("服务器返回数据异常");
		}
		return bean;
	}
}
