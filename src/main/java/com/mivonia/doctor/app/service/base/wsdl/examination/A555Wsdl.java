/*
 * Sends the user and device to C400S001 as JSON and returns the parsed A555Bean, or on failure the
 * request bean with stateMsg set.
 */
package com.mivonia.doctor.app.service.base.wsdl.examination;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.examination.A555Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A555Wsdl extends CommonWsdlOutside {

	/**
	 * Service name for getRespons; it pairs with the V01C01 namespace on the next line.
	 */
	String SERVICE_URL = "C400S001WsdlService";
	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";

	public A555Bean dows(String user_id, String phoneId) {

		// 请求的方法
		methodName = "dows";
		Gson json = new Gson();

		A555Bean bean = new A555Bean();
		bean.setUser_id(user_id);// 用户编号
		bean.setPhoneId(phoneId);// 设备号
		
		String request = null;
		String responseStr = null;
		try {
			
			// 发送请求
			request = json.toJson(bean);
			responseStr = super.getRespons(SERVICE_URL, SERVICE_NS, request);
			// A reply that is valid JSON but lacks fields still succeeds here, and stateMsg then
			// holds whatever the reply carries.
			bean = json.fromJson(responseStr, bean.getClass());

		} catch (ConnectException e) {
			Log.i("A555Wsdl","服务器未响应,请检查网络连接");
			// Connection failures set a network-specific stateMsg.
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			// Any other exception is logged, and the request bean is returned with a stateMsg.
			Log.i("A555Wsdl",  String.valueOf(e.getMessage()));
			bean.setStateMsg("请求处理失败");
		}
		return bean;
	}
}
