/*
 * Sends a user id, a phone id and a patient id to C022S001WsdlService, and returns the reply
 * parsed into an A141_WithinBean. The raw reply is printed to standard output before parsing, so
 * it appears even when parsing then fails.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.A141_WithinBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A141_WithinWsdl extends CommonWsdlOutside {

	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";

	String SERVICE_URL = "C022S001WsdlService";

	public A141_WithinBean dows(String user_id, String phoneId,
			String patientId) {
		methodName = "dows";
		Gson gson = new Gson();
		A141_WithinBean bean = new A141_WithinBean();
		bean.setUser_id(user_id);
		bean.setPhoneId(phoneId);
		bean.setPatientId(patientId);
		try {
			String data = gson.toJson(bean);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			
			System.out.println("A141--->" + beanStr);
			
			bean = gson.fromJson(beanStr, bean.getClass());
			
			
		} catch (ConnectException e) {
			// Log entries use the tag A141_deleteWsdl, the same tag the delete service uses.
			Log.i("A141_deleteWsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			Log.i("A141_deleteWsdl", String.valueOf(e.getMessage()));
			// A failed parse also ends here, after the raw reply has already been printed.
			bean.setStateMsg("服务器返回数据异常");
		}
		return bean;
	}
}
