/*
 * Submits archive data for a patient to C008S002WsdlService, method submitArchive. Fourteen string
 * arguments are copied one-to-one onto an A008_05Bean, sent as JSON through the inherited
 * getRespons, and the reply is parsed into the same type. Numeric-looking fields such as ph or
 * pao2 stay strings and are not checked or converted here. Any failure returns the filled request
 * bean with an error stateMsg.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.CommonWsdl;
import com.mivonia.doctor.app.service.base.entity.A008_05Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

/**
 * 建档提交C008S002
 * 
 */
public class A008_05Wsdl extends CommonWsdl {
	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";
	String SERVICE_URL = "C008S002WsdlService";

	public A008_05Bean submitArchive(String t_patient_id, String start_time,
			String ph, String pao2, String fio2, String paco2,
			String major_diseases, String no_coordination_ability,
			String have_sputum_drainage_problem,
			String have_misaspiration_risk, String have_flatulence_problem,
			String not_adapt_to_mask, String unstable_cardiovascular_function,
			String user_id) {
		// Set before the bean is built, so the later getRespons call uses this method name.
		methodName = "submitArchive";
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
		// Each field above goes into the JSON exactly as passed in, and null arguments stay null
		// in the bean.
		try {
			String data = gson.toJson(bean);
			// 返回结果解析
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			// A null or empty reply makes Gson return null. In that case the caller loses both the
			// inputs and any stateMsg.
			bean = gson.fromJson(beanStr, bean.getClass());// 转换成类
		} catch (ConnectException ce) {
			Log.i("A008_05Wsdl", "服务器未响应,请检查网络连接");
			// A connection failure sets this stateMsg. Other exceptions return the inputs with
			// a general failure stateMsg.
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			Log.i("A008_05Wsdl", String.valueOf(e.getMessage()));
			// A failure other than a connection failure is reported as "建档提交失败", whatever the
			// exception was.
			bean.setStateMsg("建档提交失败");
		}
		return bean;

	}

}
