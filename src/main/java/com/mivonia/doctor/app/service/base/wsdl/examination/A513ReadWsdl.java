/*
 * Has the same request shape as the patient-and-type read wrapper, aimed at C333S001: it fills an
 * A513ReadBean, serializes it with Gson, sends it through getRespons and parses the reply into a
 * new A513ReadBean.
 */
package com.mivonia.doctor.app.service.base.wsdl.examination;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.examination.A513ReadBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A513ReadWsdl extends CommonWsdlOutside {

	String SERVICE_URL = "C333S001WsdlService";
	String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";

	public A513ReadBean dows(String user_id, String phoneId,String patientId,String type) {

		// 请求的方法
		methodName = "dows";
		Gson json = new Gson();

		A513ReadBean bean = new A513ReadBean();
		bean.setUser_id(user_id);// 用户编号
		bean.setPhoneId(phoneId);// 设备号
		bean.setPatientId(patientId);// 患者编号
		bean.setType(type);
		
		String request = null;
		String responseStr = null;
		try {
			
			// 发送请求
			request = json.toJson(bean);
			// ConnectException is caught before Exception because it is a subclass, and the
			// reverse order would not compile. In both catches, bean is still the request object
			// built above.
			responseStr = super.getRespons(SERVICE_URL, SERVICE_NS, request);
			bean = json.fromJson(responseStr, bean.getClass());

		} catch (ConnectException e) {
			Log.i("A143ReanWsdl","服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			// Other errors are logged, and stateMsg reports the failure.
			Log.i("A143ReanWsdl",  String.valueOf(e.getMessage()));
			bean.setStateMsg("服务器响应异常");
		}
		return bean;
	}
}
