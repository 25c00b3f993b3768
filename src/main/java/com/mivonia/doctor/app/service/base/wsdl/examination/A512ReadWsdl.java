/*
 * Sends user, device, patient and type as JSON to the C332S001 service through the inherited
 * getRespons, then parses the reply into an A512ReadBean.
 */
package com.mivonia.doctor.app.service.base.wsdl.examination;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.examination.A512ReadBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A512ReadWsdl extends CommonWsdlOutside {

	/**
	 * A service name passed to getRespons, not a full address.
	 */
	String SERVICE_URL = "C332S001WsdlService";
	String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";

	public A512ReadBean dows(String user_id, String phoneId,String patientId,String type) {

		// 请求的方法
		methodName = "dows";
		Gson json = new Gson();

		A512ReadBean bean = new A512ReadBean();
		bean.setUser_id(user_id);// 用户编号
		bean.setPhoneId(phoneId);// 设备号
		bean.setPatientId(patientId);// 患者编号
		bean.setType(type);
		
		String request = null;
		String responseStr = null;
		try {
			
			// 发送请求
			request = json.toJson(bean);
			responseStr = super.getRespons(SERVICE_URL, SERVICE_NS, request);
			// Parsing uses the runtime class of the request bean, so the reply must be JSON for an
			// A512ReadBean; a JsonSyntaxException goes to the general catch.
			bean = json.fromJson(responseStr, bean.getClass());

		} catch (ConnectException e) {
			Log.i("A512Wsdl","服务器未响应,请检查网络连接");
			// Connection failures set a network hint in stateMsg; other errors set a general failure message.
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			Log.i("A512Wsdl",  String.valueOf(e.getMessage()));
			bean.setStateMsg("请求失败");
		}
		return bean;
	}
}
