/*
 * Sends user, phone and patient identifiers to C600S011WsdlService and returns the reply as an
 * A611ReadBean, parsed by Gson into the same class the request was serialized from.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A611ReadBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A611ReadWsdl extends CommonWsdlOutside {

	String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.medvendor.example/";
	String SERVICE_URL = "C600S011WsdlService";

	public A611ReadBean dows(String user_id, String phoneId,String patientId) {
		this.methodName = "dows";
		Gson gson = new Gson();
		A611ReadBean bean = new A611ReadBean();
		bean.setUser_id(user_id);
		bean.setPhoneId(phoneId);
		bean.setPatientId(patientId);
		try {
			String data = gson.toJson(bean);
			// The outgoing JSON, including the user and patient identifiers, is printed to
			// standard output, and the raw reply is printed once getRespons returns.
			System.out.println("A611ReadWsdl data--->"+data);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			System.out.println("A611ReadWsdl beanStr--->"+beanStr);
			// A null or empty reply makes Gson return null, which replaces the request bean and is
			// returned.
			bean = gson.fromJson(beanStr, bean.getClass());
		} catch (ConnectException e) {
			Log.i("C600S011WsdlService", "服务器未响应,请检查网络连接");
			// Connection failures keep the request bean and mark it through stateMsg; other
			// exceptions mark it through stateMsg with a general message.
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			bean.setStateMsg("请求失败,请稍后重试");
			Log.i("C600S011WsdlService", String.valueOf(e.getMessage()));
		}
		return bean;
	}

}
