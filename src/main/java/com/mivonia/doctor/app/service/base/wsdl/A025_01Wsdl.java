/*
 * Sends a user id, a phone id and a patient field map to C025S001WsdlService, and returns the
 * reply as an A025_01Bean. The request and the reply both pass through Gson and the inherited
 * getRespons of CommonWsdlOutside.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.A025_01Bean;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.util.Map;

public class A025_01Wsdl extends CommonWsdlOutside {

	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";

	String SERVICE_URL = "C025S001WsdlService";

	public A025_01Bean dows(String user_id, String phoneId,
			Map<String, String> patientInfo) {
		methodName = "dows";
		Gson gson = new Gson();
		A025_01Bean bean = new A025_01Bean();
		bean.setUser_id(user_id);
		bean.setPhoneId(phoneId);
		bean.setPatientInfo(patientInfo);
		try {
			String data = gson.toJson(bean);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);

			// If the reply is null or empty, Gson returns null here, and that null is what the
			// caller receives.
			bean = gson.fromJson(beanStr, bean.getClass());
		} catch (ConnectException e) {
			Log.i("A025_01Wsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			Log.i("A025_01Wsdl", String.valueOf(e.getMessage()));
			bean.setStateMsg("服务器返回数据异常");
		}
		return bean;
	}
}
