/*
 * Fetches a follow-up observation table for a patient. getFollowupObserveTableFirst sends the
 * patient id, inFollowId and user id as Gson JSON through the inherited getRespons and parses the
 * reply into an A011_08Bean. On failure it returns the request bean with stateMsg set.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.CommonWsdl;
import com.mivonia.doctor.app.service.base.entity.A011_08Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A011_08Wsdl extends CommonWsdl {

	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";
	String SERVICE_URL = "C011S001WsdlService";

	// 获取随从观察A011
	public A011_08Bean getFollowupObserveTableFirst(String t_patient_id,
			String inFollowId, String user_id) {
		methodName = "getFollowupObserveTableFirst";
		Gson gson = new Gson();
		A011_08Bean bean = new A011_08Bean();
		bean.setT_patient_id(t_patient_id);
		bean.setInFollowId(inFollowId);
		bean.setUser_id(user_id);

		try {
			String beanStr_A009 = gson.toJson(bean);
			beanStr_A009 = super.getRespons(SERVICE_URL, SERVICE_NS, beanStr_A009);
			bean = gson.fromJson(beanStr_A009, bean.getClass());
		} catch (ConnectException e) {
			Log.i("A011_08Wsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			// Any other exception, such as a failure to parse the reply, leaves the request bean
			// in place with this message.
			bean.setStateMsg("服务器处理异常");
			Log.i("A011_08Wsdl", String.valueOf(e.getMessage()));
		}
		return bean;
	}

}
