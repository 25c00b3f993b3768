/*
 * Sends user, phone and patient identifiers plus a string-to-string reqInfo map to
 * C600S022WsdlService. It serializes an A612PreservationBean with Gson, passes it to the inherited
 * getRespons and parses the reply back into that class.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A612PreservationBean;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.util.Map;

public class A612PreservationWsdl extends CommonWsdlOutside {

	String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.medvendor.example/";
	String SERVICE_URL = "C600S022WsdlService";

	public A612PreservationBean dows(String user_id, String phoneId,
			String patientId, Map<String, String> reqInfo) {
		this.methodName = "dows";
		Gson gson = new Gson();
		A612PreservationBean bean = new A612PreservationBean();
		bean.setUser_id(user_id);
		bean.setPhoneId(phoneId);
		bean.setPatientId(patientId);
		bean.setReqInfo(reqInfo);
		try {
			String data = gson.toJson(bean);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			// Only a successful parse replaces bean; if getRespons or fromJson throws, the request
			// bean with its reqInfo map is returned with stateMsg set.
			bean = gson.fromJson(beanStr, bean.getClass());
		} catch (ConnectException e) {
			Log.i("C600S022WsdlService", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			bean.setStateMsg("请求失败");
			Log.i("C600S022WsdlService", String.valueOf(e.getMessage()));
		}
		return bean;
	}

}
