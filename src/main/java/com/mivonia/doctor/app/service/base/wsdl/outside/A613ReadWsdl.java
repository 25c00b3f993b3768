/*
 * Sends user, phone and patient identifiers to C600S031WsdlService. It serializes an A613ReadBean
 * with Gson, passes the JSON to the inherited getRespons and parses the returned string back into
 * the same bean class.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A613ReadBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A613ReadWsdl extends CommonWsdlOutside {

	String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.medvendor.example/";
	String SERVICE_URL = "C600S031WsdlService";

	public A613ReadBean dows(String user_id, String phoneId,String patientId) {
		this.methodName = "dows";
		Gson gson = new Gson();
		A613ReadBean bean = new A613ReadBean();
		bean.setUser_id(user_id);
		bean.setPhoneId(phoneId);
		bean.setPatientId(patientId);
		try {
			String data = gson.toJson(bean);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			// The raw reply is printed to standard output before parsing; a null or empty reply
			// then parses to null, and that null is returned in place of the request bean.
			System.out.println("A613--->"+beanStr);
			bean = gson.fromJson(beanStr, bean.getClass());
		} catch (ConnectException e) {
			Log.i("C600S031WsdlService", "服务器未响应,请检查网络连接");
			// Connection failures and any other exception both set stateMsg on the returned bean.
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			bean.setStateMsg("数据读取失败");
			Log.i("C600S031WsdlService", String.valueOf(e.getMessage()));
		}
		return bean;
	}

}
