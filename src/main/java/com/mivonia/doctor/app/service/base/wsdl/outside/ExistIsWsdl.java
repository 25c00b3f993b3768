/*
 * Sends user, phone and patient identifiers to BreatheLungOxygenSerialNumService. It returns the
 * Gson-parsed reply as an ExistIsBean, or the request bean with stateMsg set when the call or
 * parse fails.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.ExistIsBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class ExistIsWsdl extends CommonWsdlOutside {

	String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.medvendor.example/";
	String SERVICE_URL = "BreatheLungOxygenSerialNumService";

	/**
	 * The argument order is user_id, patientId, phoneId, unlike the user_id, phoneId order the
	 * setters below use, so callers must pass patientId second.
	 */
	public ExistIsBean dows(String user_id, String patientId,String phoneId) {
		this.methodName = "dows";
		Gson gson = new Gson();
		ExistIsBean bean = new ExistIsBean();
		bean.setUser_id(user_id);
		bean.setPhoneId(phoneId);
		bean.setPatientId(patientId);
		try {
			String data = gson.toJson(bean);
			System.out.println("data--->"+data);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			System.out.println("ExistIsWsdl--->"+beanStr);
			bean = gson.fromJson(beanStr, bean.getClass());
		} catch (ConnectException e) {
			Log.i("ExistIsWsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			Log.i("ExistIsWsdl", String.valueOf(e.getMessage()));
			bean.setStateMsg("请求失败,请稍后重试");
		}
		return bean;
	}

}
