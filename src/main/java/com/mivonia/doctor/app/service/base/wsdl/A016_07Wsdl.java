/*
 * Records a patient's removal from a breathing machine on a remote service.
 * saveOutOfTheBreathingMachine copies ten values, including family_oxygen_therapy, into an
 * A016_07Bean. It sends the bean as Gson JSON through the inherited getRespons and returns the
 * parsed reply. If an exception occurs, it returns the request bean with stateMsg set.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.CommonWsdl;
import com.mivonia.doctor.app.service.base.entity.A016_07Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A016_07Wsdl extends CommonWsdl {

	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";
	String SERVICE_URL = "C016S001WsdlService";

	// 撤离机械呼吸记录
	public A016_07Bean saveOutOfTheBreathingMachine(String t_patient_id,
			String stop_time, String ph, String pao2, String fio2,
			String paco2, String oxygen_flow,String family_oxygen_therapy, String prognosis_type, String user_id) {
		methodName = "saveOutOfTheBreathingMachine";
		Gson gson = new Gson();
		A016_07Bean bean = new A016_07Bean();
		// The order in which setters are called does not affect the JSON: Gson writes fields by
		// their declaration in the bean class, and each field here is set once before
		// serialization.
		bean.setFamily_oxygen_therapy(family_oxygen_therapy);
		bean.setT_patient_id(t_patient_id);
		bean.setStop_time(stop_time);
		bean.setPh(ph);
		bean.setPao2(pao2);
		bean.setFio2(fio2);
		bean.setPaco2(paco2);
		bean.setOxygen_flow(oxygen_flow);
		bean.setPrognosis_type(prognosis_type);
		bean.setUser_id(user_id);

		try {
			String beanStr_A009 = gson.toJson(bean);
			beanStr_A009 = super.getRespons(SERVICE_URL, SERVICE_NS, beanStr_A009);
			// The reply replaces the request bean, so the returned object carries the server's
			// values, not the arguments passed in.
			bean = gson.fromJson(beanStr_A009, bean.getClass());
		} catch (ConnectException e) {
			Log.i("A016_07Wsdl", "服务器未响应,请检查网络连接");
			// Connection failures set this stateMsg. Other errors set a general failure
			// stateMsg on the request bean.
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			bean.setStateMsg("保存失败,请稍后重试");
			Log.i("A016_07Wsdl", String.valueOf(e.getMessage()));
		}
		return bean;
	}

}
