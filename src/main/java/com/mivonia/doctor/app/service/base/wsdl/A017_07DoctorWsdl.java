/*
 * Fetches doctors from a remote service. getAllDoctors sends only the user id as Gson JSON through
 * the inherited getRespons and returns the reply parsed into an A017_07DoctorBean. On failure it
 * returns the request bean with stateMsg set.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.CommonWsdl;
import com.mivonia.doctor.app.service.base.entity.A017_07DoctorBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A017_07DoctorWsdl extends CommonWsdl {
	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";
	String SERVICE_URL = "C026S001WsdlService";

	// 获取所有医生
	public A017_07DoctorBean getAllDoctors(String user_id) {
		methodName = "getAllDoctors";
		Gson gson = new Gson();
		A017_07DoctorBean bean = new A017_07DoctorBean();
		bean.setUser_id(user_id);

		try {
			String beanStr_A009 = gson.toJson(bean);
			beanStr_A009 = super.getRespons(SERVICE_URL, SERVICE_NS,
					beanStr_A009);
			// If the reply string is null, Gson returns null, so callers may receive null here
			// instead of a bean.
			bean = gson.fromJson(beanStr_A009, bean.getClass());
		} catch (ConnectException e) {
			Log.i("A017_07DoctorWsdl", "服务器未响应,请检查网络连接");
			// Connection failures set this stateMsg. Other errors set a general one.
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			Log.i("A017_07DoctorWsdl", String.valueOf(e.getMessage()));
			bean.setStateMsg("服务器返回数据异常");
		}
		return bean;
	}
}
