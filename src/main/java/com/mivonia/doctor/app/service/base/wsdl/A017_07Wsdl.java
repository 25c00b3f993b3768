/*
 * Sends one record of paired _before/_after readings, a stop time, prognosis fields and ids to a
 * remote service, and returns the service's reply. The arguments are copied into an A017_07Bean.
 * That bean is serialized to JSON with Gson and passed, with the service name and namespace, to
 * the inherited getRespons. The reply text is then parsed into a new bean of the same class. If
 * the call or the parsing throws, the request bean is returned with a stateMsg set on it.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.A017_07Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A017_07Wsdl extends CommonWsdlOutside {


	/**
	 * This namespace has the segment V01C02, while every other service in this package uses
	 * V01C01.
	 */
	String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";

	String SERVICE_URL = "C017S001WsdlService";

	public A017_07Bean dows(String t_patient_id, String stop_time,
			String ph_before, String ph_after, String pao2_before,
			String pao2_after, String paco2_before, String paco2_after,
			String rr_before, String rr_after, String hr_before,
			String hr_after, String bp_before, String bp_after,
			String family_ventilation_therapy, String prognosis_type,
			String user_id, String m_doctor_id, String fio2_before,
			String fio2_after, String is_prognosis, String phoneId) {
		methodName = "dows";
		Gson gson = new Gson();
		A017_07Bean bean = new A017_07Bean();
		bean.setT_patient_id(t_patient_id);
		bean.setStop_time(stop_time);
		bean.setPh_before(ph_before);
		bean.setPh_after(ph_after);
		bean.setPao2_before(pao2_before);
		bean.setPao2_after(pao2_after);
		bean.setPaco2_before(paco2_before);
		bean.setPaco2_after(paco2_after);
		bean.setRr_before(rr_before);
		bean.setRr_after(rr_after);
		bean.setHr_before(hr_before);
		bean.setHr_after(hr_after);
		bean.setBp_before(bp_before);
		bean.setBp_after(bp_after);
		bean.setFamily_ventilation_therapy(family_ventilation_therapy);
		bean.setPrognosis_type(prognosis_type);
		bean.setUser_id(user_id);
		bean.setM_doctor_id(m_doctor_id);
		bean.setFio2_before(fio2_before);
		bean.setFio2_after(fio2_after);
		bean.setIs_prognosis(is_prognosis);
		bean.setPhoneId(phoneId);
		try {
			String data = gson.toJson(bean);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			// The parsed reply replaces the request bean. If the reply is null or empty, Gson
			// returns null, and null is returned.
			bean = gson.fromJson(beanStr, bean.getClass());
		} catch (ConnectException e) {
			Log.i("A017_07Wsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			Log.i("A017_07Wsdl", String.valueOf(e.getMessage()));
			// This general message differs from the one the other services here set for failures
			// that are not connection errors.
			bean.setStateMsg("服务器响应异常,请稍后重试");
		}
		return bean;
	}
}
