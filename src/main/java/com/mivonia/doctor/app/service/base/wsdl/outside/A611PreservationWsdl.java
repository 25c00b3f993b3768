/*
 * Sends the user, phone and patient identifiers and a string-to-string patientInfo map to
 * C600S012WsdlService inside an A611PreservationBean. The bean is serialized with Gson, sent
 * through the inherited getRespons, and the reply is parsed into the same bean class.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A611PreservationBean;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.util.Map;

public class A611PreservationWsdl extends CommonWsdlOutside {

	String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.medvendor.example/";
	String SERVICE_URL = "C600S012WsdlService";

	public A611PreservationBean dows(String user_id, String phoneId,String patientId,Map<String, String> patientInfo) {
		this.methodName = "dows";
		Gson gson = new Gson();
		A611PreservationBean bean = new A611PreservationBean();
		bean.setUser_id(user_id);
		bean.setPhoneId(phoneId);
		bean.setPatientId(patientId);
		bean.setPatientInfo(patientInfo);
		try {
			// Gson writes patientInfo as a nested JSON object keyed by the map's keys; a null map
			// is left out, since Gson skips null fields by default.
			String data = gson.toJson(bean);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			bean = gson.fromJson(beanStr, bean.getClass());
		} catch (ConnectException e) {
			Log.i("C600S012WsdlService", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			bean.setStateMsg("服务器异常,请稍后重试");
			Log.i("C600S012WsdlService", String.valueOf(e.getMessage()));
		}
		return bean;
	}

}
