/*
 * Submits a continued follow-up observation for a patient. submitContinueFollowup fills an
 * A013_08Bean, the same bean type A013_08Wsdl uses, from fifteen string arguments. It posts the
 * bean's Gson JSON through the inherited getRespons to this class's own SERVICE_URL. It returns
 * the reply parsed as an A013_08Bean.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.CommonWsdl;
import com.mivonia.doctor.app.service.base.entity.A013_08Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A013_09Wsdl extends CommonWsdl {

	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";
	String SERVICE_URL = "C013S003WsdlService";

	/**
	 * The parameter order differs from A013_08Wsdl.submitOutcome: shrink_pressure comes before
	 * nippv_side_effect, and remark comes before user_id. Because every parameter is a String, a
	 * swapped argument still compiles.
	 */
	public A013_08Bean submitContinueFollowup(String t_patient_id,String respiratory_rate,
			String respiratory_muscle_score, String subjective_evaluation,
			String objective_evaluation, String ph, String pao2,
			String fio2, String paco2, String heart_rate,
			String blood_pressure,String shrink_pressure,String nippv_side_effect,String remark, String user_id) {
		methodName = "submitContinueFollowup";
		Gson gson = new Gson();
		A013_08Bean bean = new A013_08Bean();
		bean.setT_patient_id(t_patient_id);
		bean.setRespiratory_rate(respiratory_rate);
		bean.setRespiratory_muscle_score(respiratory_muscle_score);
		bean.setSubjective_evaluation(subjective_evaluation);
		bean.setObjective_evaluation(objective_evaluation);
		bean.setPh(ph);
		bean.setPao2(pao2);
		bean.setFio2(fio2);
		bean.setPaco2(paco2);
		bean.setHeart_rate(heart_rate);
		bean.setBlood_pressure(blood_pressure);
		bean.setShrink_pressure(shrink_pressure);
		bean.setNippv_side_effect(nippv_side_effect);
		bean.setRemark(remark);
		bean.setUser_id(user_id);

		try {
			String beanStr_A009 = gson.toJson(bean);
			beanStr_A009 = super.getRespons(SERVICE_URL, SERVICE_NS, beanStr_A009);
			// Gson builds a fresh A013_08Bean from the reply; the request values are not merged
			// into it.
			bean = gson.fromJson(beanStr_A009, bean.getClass());
		} catch (ConnectException e) {
			Log.i("A013_08Wsdl", "服务器未响应,请检查网络连接");
			// Connection failures set this stateMsg. Other errors set a general one.
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			Log.i("A013_08Wsdl", String.valueOf(e.getMessage()));
			// Any failure other than a connection failure, including an unparseable reply, ends
			// here with the request bean returned.
			bean.setStateMsg("服务器返回数据异常");
		}
		return bean;
	}

}
