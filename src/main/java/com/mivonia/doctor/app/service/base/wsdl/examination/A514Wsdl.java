/*
 * Sends user, device, patient, begin and end dates, and type for one patient to C334S001 as JSON,
 * and returns the reply parsed into an A514Bean.
 */
package com.mivonia.doctor.app.service.base.wsdl.examination;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.examination.A514Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A514Wsdl extends CommonWsdlOutside {

	String SERVICE_URL = "C334S001WsdlService";
	String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";

	public A514Bean dows(String user_id, String phoneId,
			String patientId,String beginDate, String endDate,String type) {

		// 请求的方法
		methodName = "dows";
		Gson json = new Gson();

		A514Bean bean = new A514Bean();
		bean.setUser_id(user_id);// 用户编号
		bean.setPhoneId(phoneId);// 设备号
		bean.setPatientId(patientId);// 患者编号
		// The dates are passed on exactly as the caller formatted them; nothing here parses them
		// or checks that beginDate precedes endDate.
		bean.setBeginDate(beginDate);// 开始日期
		bean.setEndDate(endDate);// 结束日期
		bean.setType(type);
		
		String request = null;
		String responseStr = null;
		try {
			
			// 发送请求
			request = json.toJson(bean);
			responseStr = super.getRespons(SERVICE_URL, SERVICE_NS, request);
			bean = json.fromJson(responseStr, bean.getClass());

		} catch (ConnectException e) {
			// Unlike the other branch, a connection failure here is not logged; only stateMsg
			// records it.
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			// Any other error is logged, and stateMsg is set to a general message.
			Log.i("A514Wsdl",  String.valueOf(e.getMessage()));
			bean.setStateMsg("服务器返回数据异常");
		}
		return bean;
	}
}
