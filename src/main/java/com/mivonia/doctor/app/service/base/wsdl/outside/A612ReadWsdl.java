/*
 * Sends user, phone and patient identifiers and an isAssessment string to C600S021WsdlService. It
 * returns the Gson-parsed reply as an A612ReadBean, or the request bean with stateMsg set when the
 * call or parse fails.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A612ReadBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A612ReadWsdl extends CommonWsdlOutside {

	String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.medvendor.example/";
	String SERVICE_URL = "C600S021WsdlService";

	public A612ReadBean dows(String user_id, String phoneId,String patientId,String isAssessment) {
		this.methodName = "dows";
		Gson gson = new Gson();
		A612ReadBean bean = new A612ReadBean();
		bean.setUser_id(user_id);
		bean.setPhoneId(phoneId);
		bean.setPatientId(patientId);
		// isAssessment is passed through as the caller's string without checking, and Gson omits
		// it from the JSON when it is null.
		bean.setIsAssessment(isAssessment);
		try {
			String data = gson.toJson(bean);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			bean = gson.fromJson(beanStr, bean.getClass());
		} catch (ConnectException e) {
			Log.i("C600S021WsdlService", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			Log.i("C600S021WsdlService", String.valueOf(e.getMessage()));
			bean.setStateMsg("服务器数据异常,请稍后重试");
		}
		return bean;
	}

}
