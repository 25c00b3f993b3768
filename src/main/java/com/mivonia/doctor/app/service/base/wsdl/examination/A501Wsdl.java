/*
 * Builds an A501Bean from the caller's user, device, type, keyword and myPatient values, sends it
 * as JSON through the inherited getRespons, and parses the JSON reply into a new A501Bean.
 */
package com.mivonia.doctor.app.service.base.wsdl.examination;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.examination.A501Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A501Wsdl extends CommonWsdlOutside {

	String SERVICE_URL = "C101S001WsdlService";
	String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";

	public A501Bean dows(String user_id, String phoneId,String type,String searchKeyWord,String myPatient) {

		// 请求的方法
		methodName = "dows";
		Gson json = new Gson();

		A501Bean bean = new A501Bean();
		bean.setUser_id(user_id);// 用户编号
		bean.setPhoneId(phoneId);//设备号
		bean.setType(type);
		bean.setSearchKeyWord(searchKeyWord);// 搜索关键字
		bean.setMyPatient(myPatient);// 我的病人
		
		String request = null;
		String responseStr = null;
		try {
			
			// 发送请求
			request = json.toJson(bean);
			// Gson leaves null fields out by default, so a null keyword or myPatient value is
			// absent from the JSON rather than sent as null.
			responseStr = super.getRespons(SERVICE_URL, SERVICE_NS, request);
			// Replaces the request bean with a new object parsed from the reply; malformed JSON
			// throws and lands in the generic catch below.
			bean = json.fromJson(responseStr, bean.getClass());

		} catch (ConnectException e) {
			Log.i("A101Wsdl","服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			// Other failures return the request bean with stateMsg set to an error message.
			Log.i("A101Wsdl",  String.valueOf(e.getMessage()));
			bean.setStateMsg("服务器返回数据异常");
		}
		return bean;
	}
}
