/*
 * Sends a user and phone identifier to C340S005WsdlService and returns the reply parsed by Gson as
 * an A425_PatientBean. On failure the request bean itself comes back with stateMsg set.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A425_PatientBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A425_PatientWsdl extends CommonWsdlOutside {
	

	String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.medvendor.example/";
	String SERVICE_URL = "C340S005WsdlService";

	public A425_PatientBean dows(String user_id, String phoneId) {
		// methodName is inherited state, assigned before getRespons is called.
		this.methodName = "dows";
		Gson gson = new Gson();
		A425_PatientBean bean = new A425_PatientBean();
		bean.setUser_id(user_id);
		bean.setPhoneId(phoneId);
		try {
			String data = gson.toJson(bean);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			// The raw reply is printed to standard output before parsing, so it appears even when
			// parsing then fails.
			System.out.println("A425--->"+beanStr);
			bean = gson.fromJson(beanStr, bean.getClass());
		} catch (ConnectException e) {
			Log.i("A425_PatientWsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			Log.i("A425_PatientWsdl", String.valueOf(e.getMessage()));
			bean.setStateMsg("服务器异常,请稍后重试");
		}
		return bean;
	}
}
