/*
 * Sends a patient id, together with user and phone ids, to C026S001WsdlService and parses the
 * reply into an A141_deleteBean. The request bean is serialized by Gson and passed with the
 * service name and namespace to the inherited getRespons of CommonWsdlOutside.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.A141_deleteBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A141_deleteWsdl extends CommonWsdlOutside {

	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";

	String SERVICE_URL = "C026S001WsdlService";

	/**
	 * 删除患者
	 */
	public A141_deleteBean dows(String user_id, String phoneId,
			String patientId) {
		// Returns the server reply for the delete request, or the request bean if the call throws.
		// Every failure adds stateMsg.
		methodName = "dows";
		Gson gson = new Gson();
		A141_deleteBean bean = new A141_deleteBean();
		bean.setUser_id(user_id);
		bean.setPhoneId(phoneId);
		bean.setPatientId(patientId);
		try {
			String data = gson.toJson(bean);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);

			// A reply that is null or empty makes Gson return null, and that null is returned as
			// is.
			bean = gson.fromJson(beanStr, bean.getClass());
		} catch (ConnectException e) {
			Log.i("A141_deleteWsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			Log.i("A141_deleteWsdl", String.valueOf(e.getMessage()));
			bean.setStateMsg("服务器返回数据异常");
		}
		return bean;
	}
}
