/*
 * Saves a record of a failed ventilation outcome for a patient.
 * saveOutcomeObserveVentilationFailure sets eleven string fields on an A015_07Bean and sends its
 * Gson JSON through the inherited getRespons. It returns the reply parsed into the same type.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.CommonWsdl;
import com.mivonia.doctor.app.service.base.entity.A015_07Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A015_07Wsdl extends CommonWsdl {

	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";
	String SERVICE_URL = "C015S001WsdlService";

	// 存储撤机失败的记录
	public A015_07Bean saveOutcomeObserveVentilationFailure(
			String t_patient_id, String stop_time, String ph, String pao2,
			String fio2, String paco2, String oxygen_flow,
			String failure_reason, String prognosis_type, String user_id,
			String fail_comment) {
		methodName = "saveOutcomeObserveVentilationFailure";
		Gson gson = new Gson();
		A015_07Bean bean = new A015_07Bean();
		bean.setT_patient_id(t_patient_id);
		bean.setStop_time(stop_time);
		bean.setPh(ph);
		bean.setPao2(pao2);
		bean.setFio2(fio2);
		bean.setPaco2(paco2);
		bean.setOxygen_flow(oxygen_flow);
		bean.setFailure_reason(failure_reason);
		bean.setPrognosis_type(prognosis_type);
		bean.setUser_id(user_id);
		bean.setFail_comment(fail_comment);

		try {
			String beanStr_A009 = gson.toJson(bean);
			beanStr_A009 = super.getRespons(SERVICE_URL, SERVICE_NS, beanStr_A009);
			bean = gson.fromJson(beanStr_A009, bean.getClass());
		} catch (ConnectException e) {
			Log.i("A015_07Wsdl", "服务器未响应,请检查网络连接");
			// Failures set stateMsg on the returned request bean.
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			// Set for any failure other than a connection failure, including an unparseable reply.
			bean.setStateMsg("数据保存失败");
			Log.i("A015_07Wsdl", String.valueOf(e.getMessage()));
		}
		return bean;
	}

}
