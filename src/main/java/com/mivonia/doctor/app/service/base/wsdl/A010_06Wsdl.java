/*
 * Completes a patient's outcome record on a remote service. completeOutcome fills an A010_06Bean
 * with the stop time, blood-gas values, prognosis, failure details and user. It sends the bean as
 * Gson JSON through the inherited getRespons and returns the parsed reply. If anything throws, the
 * caller gets back its own request bean with stateMsg set, so a failed call still returns a
 * non-null bean.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.CommonWsdl;
import com.mivonia.doctor.app.service.base.entity.A010_06Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A010_06Wsdl extends CommonWsdl {

	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";
	String SERVICE_URL = "C010S001WsdlService";

	// 完成结局
	public A010_06Bean completeOutcome(String t_patient_id, String stop_time,
			String ph, String pao2, String fio2, String paco2,
			String prognosis_type, String failure_reason, String oxygen_flow,
			String user_id, String fail_comment) {
		methodName = "completeOutcome";
		Gson gson = new Gson();
		A010_06Bean bean = new A010_06Bean();
		bean.setT_patient_id(t_patient_id);
		bean.setStop_time(stop_time);
		bean.setPh(ph);
		bean.setPao2(pao2);
		bean.setFio2(fio2);
		bean.setPaco2(paco2);
		bean.setPrognosis_type(prognosis_type);
		bean.setFailure_reason(failure_reason);
		bean.setOxygen_flow(oxygen_flow);
		bean.setUser_id(user_id);
		bean.setFail_comment(fail_comment);

		try {
			String beanStr_A009 = gson.toJson(bean);
			beanStr_A009 = super.getRespons(SERVICE_URL, SERVICE_NS, beanStr_A009);
			// On success the reply object replaces the request bean. Its getClass() is
			// A010_06Bean, so Gson builds that type.
			bean = gson.fromJson(beanStr_A009, bean.getClass());
		} catch (ConnectException e) {
			Log.i("A010_06Wsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			bean.setStateMsg("服务器处理失败");
			Log.i("A010_06Wsdl", String.valueOf(e.getMessage()));
		}
		return bean;
	}

}
