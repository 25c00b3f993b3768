/*
 * Fetches one patient's information by patient id and user id from a remote service, and returns
 * the reply parsed into an A020_x1Bean. The ids travel as Gson JSON through the inherited
 * getRespons. On an exception the request bean is returned with a stateMsg.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.CommonWsdl;
import com.mivonia.doctor.app.service.base.entity.A020_x1Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A020_x1Wsdl extends CommonWsdl {

	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";

	String SERVICE_URL = "C020S001WsdlService";

	public A020_x1Bean getPatientInfo(String t_patient_id, String user_id) {
		methodName = "getPatientInfo";
		Gson gson = new Gson();
		A020_x1Bean bean = new A020_x1Bean();
		bean.setT_patient_id(t_patient_id);
		bean.setUser_id(user_id);
		try {
			String data = gson.toJson(bean);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			bean = gson.fromJson(beanStr, bean.getClass());
		} catch (ConnectException e) {
			// Log entries here use the tag A019_03Wsdl.
			Log.i("A019_03Wsdl", "服务器未响应,请检查网络连接");
			// A ConnectException sets this stateMsg, which lets callers tell a network failure
			// from other errors.
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			Log.i("A019_03Wsdl", String.valueOf(e.getMessage()));
			// Parsing errors end here, as do call failures other than ConnectException.
			bean.setStateMsg("服务器返回数据异常");
		}
		return bean;
	}

}
