/*
 * Submits a patient info map together with the user and device to C400S005 and returns the reply
 * as an A521Bean.
 */
package com.mivonia.doctor.app.service.base.wsdl.examination;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.examination.A521Bean;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.util.Map;

public class A521Wsdl extends CommonWsdlOutside {

	/**
	 * C400S005 uses the V01C01 namespace below, not the V01C02 one held in Common.
	 */
	String SERVICE_URL = "C400S005WsdlService";
	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";

	public A521Bean dows(String user_id, String phoneId,Map<String, String> patientInfo) {

		// 请求的方法
		methodName = "dows";
		Gson json = new Gson();

		A521Bean bean = new A521Bean();
		bean.setUser_id(user_id);// 用户编号
		bean.setPhoneId(phoneId);//设备号
		// Gson writes the map as a JSON object with one property per key; an empty map becomes {}
		// and a null map is omitted.
		bean.setPatientInfo(patientInfo);// 数据集合
		
		String request = null;
		String responseStr = null;
		try {
			
			// 发送请求
			request = json.toJson(bean);
			responseStr = super.getRespons(SERVICE_URL, SERVICE_NS, request);
			bean = json.fromJson(responseStr, bean.getClass());

		} catch (ConnectException e) {
			Log.i("A521Wsdl","服务器未响应,请检查网络连接");
			// Any failure sets stateMsg.
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			Log.i("A521Wsdl",  String.valueOf(e.getMessage()));
			bean.setStateMsg("请求失败");
		}
		return bean;
	}
}
