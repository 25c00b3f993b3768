/*
 * Requests outcome data for a patient. outcome sends the patient id and user id as Gson JSON
 * through the inherited getRespons and returns the reply parsed into an A014_07Bean. If any
 * exception occurs, the request bean is returned, and stateMsg tells a failed connection apart
 * from other errors.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.CommonWsdl;
import com.mivonia.doctor.app.service.base.entity.A014_07Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A014_07Wsdl extends CommonWsdl {

	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";
	String SERVICE_URL = "C014S001WsdlService";

	public A014_07Bean outcome(String t_patient_id, String user_id) {
		methodName = "outcome";
		Gson gson = new Gson();
		A014_07Bean bean = new A014_07Bean();
		bean.setT_patient_id(t_patient_id);
		bean.setUser_id(user_id);

		try {
			String beanStr_A009 = gson.toJson(bean);
			beanStr_A009 = super.getRespons(SERVICE_URL, SERVICE_NS, beanStr_A009);
			// If the reply string is null, Gson returns null, and that null is returned as is.
			bean = gson.fromJson(beanStr_A009, bean.getClass());
		} catch (ConnectException e) {
			Log.i("A014_07Wsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			Log.i("A014_07Wsdl", String.valueOf(e.getMessage()));
			bean.setStateMsg("服务器返回数据异常");
		}
		return bean;
	}

}
