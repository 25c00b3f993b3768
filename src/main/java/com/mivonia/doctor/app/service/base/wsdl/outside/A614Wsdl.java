/*
 * Sends user, phone, patient and type values to C131S001WsdlService through an A131Bean and
 * returns the reply parsed by Gson as a HashMap instead of a bean.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A131Bean;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.util.HashMap;

public class A614Wsdl extends CommonWsdlOutside {

	String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.medvendor.example/";
	String SERVICE_URL = "C131S001WsdlService";

	public HashMap dows(String user_id, String phoneId, String patientId,
			String type) {
		this.methodName = "dows";
		Gson gson = new Gson();
		A131Bean bean = new A131Bean();
		HashMap<String, Double> map = new HashMap<String, Double>();
		bean.setUser_id(user_id);
		bean.setPhoneId(phoneId);
		bean.setPatientId(patientId);
		bean.setType(type);
		try {
			String data = gson.toJson(bean);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			System.out.println("A614--->" + beanStr);
			// Parsing with the raw HashMap class makes Gson pick its default value types, so
			// numbers arrive as Double but strings and nested objects arrive as other types.
			map = gson.fromJson(beanStr, map.getClass());
		} catch (ConnectException e) {
			Log.i("A101Wsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
			((HashMap) map).put("stateMsg", bean.getStateMsg());
		} catch (Exception e) {
			Log.i("A101Wsdl", String.valueOf(e.getMessage()));
			((HashMap) map).put("stateMsg", "服务器返回数据异常");
		}
		return map;
	}

}
