/*
 * Sends only the user and device to C400S003 and returns the reply parsed into an A531ReadBean; no
 * other request fields are set.
 */
package com.mivonia.doctor.app.service.base.wsdl.examination;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.examination.A531ReadBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A531ReadWsdl extends CommonWsdlOutside {

	String SERVICE_URL = "C400S003WsdlService";
	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";

	public A531ReadBean dows(String user_id, String phoneId) {

		// 请求的方法
		methodName = "dows";
		Gson json = new Gson();

		A531ReadBean bean = new A531ReadBean();
		bean.setUser_id(user_id);// 用户编号
		bean.setPhoneId(phoneId);// 设备号

		
		String request = null;
		String responseStr = null;
		try {
			
			// 发送请求
			request = json.toJson(bean);
			responseStr = super.getRespons(SERVICE_URL, SERVICE_NS, request);
			// Gson builds a new A531ReadBean from the reply, so any field the response lacks keeps
			// its value from construction rather than the request's value.
			bean = json.fromJson(responseStr, bean.getClass());

		} catch (ConnectException e) {
			Log.i("A531ReadWsdl","服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			// Other failures set a general stateMsg.
			Log.i("A531ReadWsdl",  String.valueOf(e.getMessage()));
			// This message differs from the connection-failure text, so the two cases can be told
			// apart by stateMsg.
			bean.setStateMsg("请求失败,请稍后重试");
		}
		return bean;
	}
}
