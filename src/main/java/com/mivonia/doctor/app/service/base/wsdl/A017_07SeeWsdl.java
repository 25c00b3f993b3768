/*
 * Looks up in-follow information for one patient. getLastInFollowInfo sends only the patient id,
 * with no user id, as Gson JSON through the inherited getRespons. It returns the reply parsed into
 * an A017_07SeeBean.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.CommonWsdl;
import com.mivonia.doctor.app.service.base.entity.A017_07SeeBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A017_07SeeWsdl extends CommonWsdl {

	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";
	String SERVICE_URL = "C025S001WsdlService";

	// 获取最后一次观察的记录
	public A017_07SeeBean getLastInFollowInfo(String t_patient_id) {
		methodName = "getLastInFollowInfo";
		Gson gson = new Gson();
		A017_07SeeBean bean = new A017_07SeeBean();
		bean.setT_patient_id(t_patient_id);

		try {
			String beanStr_A009 = gson.toJson(bean);
			beanStr_A009 = super.getRespons(SERVICE_URL, SERVICE_NS, beanStr_A009);
			// Replaces the request bean with the parsed reply. If an exception is thrown before
			// this assignment completes, the original bean is returned with stateMsg set.
			bean = gson.fromJson(beanStr_A009, bean.getClass());
		} catch (ConnectException e) {
			Log.i("A017_07SeeWsdl", "服务器未响应,请检查网络连接");
			// Connection failures set this stateMsg. Other errors set a general one.
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			Log.i("A017_07SeeWsdl", String.valueOf(e.getMessage()));
			bean.setStateMsg("服务器返回数据异常");
		}
		return bean;
	}

}
