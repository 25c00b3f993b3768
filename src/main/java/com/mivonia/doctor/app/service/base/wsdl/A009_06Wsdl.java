/*
 * Queries a patient's outcome from a remote service. getOutcomeType sends the patient id and user
 * id as Gson JSON through the inherited getRespons and parses the reply into an A009_06Bean. If
 * the call or the parsing throws, the request bean is returned with a stateMsg instead.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.CommonWsdl;
import com.mivonia.doctor.app.service.base.entity.A009_06Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A009_06Wsdl extends CommonWsdl {

	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";
	String SERVICE_URL = "C009S001WsdlService";

	// 根据病人id查询结局
	public A009_06Bean getOutcomeType(String t_patient_id, String user_id) {
		methodName = "getOutcomeType";
		Gson gson = new Gson();
		A009_06Bean bean = new A009_06Bean();
		bean.setT_patient_id(t_patient_id);
		bean.setUser_id(user_id);

		try {
			String beanStr_A009 = gson.toJson(bean);
			beanStr_A009 = super.getRespons(SERVICE_URL, SERVICE_NS, beanStr_A009);
			bean = gson.fromJson(beanStr_A009, bean.getClass());
		} catch (ConnectException e) {
			Log.i("A009_06Wsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			// Reached by any error other than a connection failure, including a reply that Gson
			// cannot parse.
			bean.setStateMsg("服务器异常,请稍后再试");
			Log.i("A009_06Wsdl", String.valueOf(e.getMessage()));
		}
		return bean;
	}

}
