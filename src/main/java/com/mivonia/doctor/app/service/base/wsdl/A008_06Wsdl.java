/*
 * Sends a patient follow-up submission to a remote web service and returns the reply as the same
 * bean type. submitFollowup copies each argument into a new A008_05Bean and serializes it to JSON
 * with Gson. It passes that JSON with SERVICE_URL and SERVICE_NS to the inherited getRespons, then
 * parses the returned string back into an A008_05Bean. If any step throws, the request bean itself
 * comes back with stateMsg set.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.CommonWsdl;
import com.mivonia.doctor.app.service.base.entity.A008_05Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A008_06Wsdl extends CommonWsdl {

	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";
	String SERVICE_URL = "C008S003WsdlService";

	// 跟病人提交数据
	public A008_05Bean submitFollowup(String t_patient_id, String start_time,
			String ph, String pao2, String fio2, String paco2,
			String major_diseases, String no_coordination_ability,
			String have_sputum_drainage_problem,
			String have_misaspiration_risk,
			String have_flatulence_problem,String not_adapt_to_mask,String unstable_cardiovascular_function,
			String user_id) {
		// Assigned to the inherited field before getRespons is called, so it is already in place
		// for that call.
		methodName = "submitFollowup";
		Gson gson = new Gson();
		A008_05Bean bean = new A008_05Bean();
		bean.setT_patient_id(t_patient_id);
		bean.setStart_time(start_time);
		bean.setPh(ph);
		bean.setPao2(pao2);
		bean.setFio2(fio2);
		bean.setPaco2(paco2);
		bean.setMajor_diseases(major_diseases);
		bean.setNo_coordination_ability(no_coordination_ability);
		bean.setHave_sputum_drainage_problem(have_sputum_drainage_problem);
		bean.setHave_misaspiration_risk(have_misaspiration_risk);
		bean.setHave_flatulence_problem(have_flatulence_problem);
		bean.setNot_adapt_to_mask(not_adapt_to_mask);
		bean.setUnstable_cardiovascular_function(unstable_cardiovascular_function);
		bean.setUser_id(user_id);

		try {
			String beanStr_A009 = gson.toJson(bean);
			beanStr_A009 = super.getRespons(SERVICE_URL, SERVICE_NS, beanStr_A009);
			// The parsed reply replaces the request bean, so argument values the server does not
			// echo back are not carried over. If the reply string is null, Gson returns null here.
			bean = gson.fromJson(beanStr_A009, bean.getClass());
		} catch (ConnectException e) {
			Log.i("A008_05Wsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			bean.setStateMsg("提交失败");
			Log.i("A008_05Wsdl", String.valueOf(e.getMessage()));
		}
		return bean;
	}

}
