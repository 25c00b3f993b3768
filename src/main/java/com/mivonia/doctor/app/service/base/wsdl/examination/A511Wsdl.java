package com.mivonia.doctor.app.service.base.wsdl.examination;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.examination.A511Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

/**
 * This service uses the V01C01 namespace, not V01C02.
 */
public class A511Wsdl extends CommonWsdlOutside {

	String SERVICE_URL = "C400S002WsdlService";
	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";

	public A511Bean dows(String user_id, String phoneId,String patientId) {

		// 请求的方法
		methodName = "dows";
		Gson json = new Gson();

		A511Bean bean = new A511Bean();
		bean.setUser_id(user_id);// 用户编号
		bean.setPhoneId(phoneId);//设备号
		// The reply is parsed into the same bean type that carries the request.
		bean.setPatientId(patientId);//患者id
		
		String request = null;
		String responseStr = null;
		try {
			
			// 发送请求
			request = json.toJson(bean);
			responseStr = super.getRespons(SERVICE_URL, SERVICE_NS, request);
			// If any earlier step throws, the caller gets back its own request fields.
			bean = json.fromJson(responseStr, bean.getClass());

		} catch (ConnectException e) {
			Log.i("A511Wsdl","服务器未响应,请检查网络连接");
			// A connection failure sets this stateMsg on the returned bean.
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			// Any other exception is logged, and stateMsg on the request bean is set.
			Log.i("A511Wsdl",  String.valueOf(e.getMessage()));
			bean.setStateMsg("请求失败");
		}
		return bean;
	}
}
