/*
 * Sends a user id, a phone id and a patient field map to C021S002WsdlService and parses the reply
 * into an A021_02_1Bean. Gson turns the map into a JSON object inside the request, and the parsed
 * reply replaces the request bean.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.A021_02_1Bean;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.util.Map;

public class A021_02_01Wsdl extends CommonWsdlOutside {

	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";

	String SERVICE_URL = "C021S002WsdlService";

	public A021_02_1Bean dows(String user_id, String phoneId,
			Map<String, String> patientInfo) {
		methodName = "dows";
		Gson gson = new Gson();
		A021_02_1Bean bean = new A021_02_1Bean();
		bean.setUser_id(user_id);
		bean.setPhoneId(phoneId);
		bean.setPatientInfo(patientInfo);
		try {
			String data = gson.toJson(bean);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);

			bean = gson.fromJson(beanStr, bean.getClass());
		} catch (ConnectException e) {
			Log.i("A021_02_01Wsdl", "服务器未响应,请检查网络连接");
			// On a failed connection, the returned bean still holds the patient map and ids that
			// were sent, plus this stateMsg.
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			Log.i("A021_02_01Wsdl", String.valueOf(e.getMessage()));
			bean.setStateMsg("服务器返回数据异常");
		}
		return bean;
	}
}
