/*
 * Asks a remote service for a patient's follow-up record by patient id and user id, and returns
 * the reply as a HashMap instead of a bean. The bean only carries the two ids into the JSON
 * request. On a connection failure its stateMsg is copied into the map.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.CommonWsdl;
import com.mivonia.doctor.app.service.base.entity.A018_04Bean;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.util.HashMap;

public class A018_04Wsdl extends CommonWsdl {


	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";

	String SERVICE_URL = "C018S001WsdlService";

	/**
	 * 患者随访记录
	 * 
	 * @param t_patient_id
	 * @param user_id
	 * @return
	 */
	public HashMap getFollowupRecord(String t_patient_id, String user_id) {
		methodName = "getFollowupRecord";
		Gson gson = new Gson();
		A018_04Bean bean = new A018_04Bean();
		HashMap<String, Double> map = new HashMap<String, Double>();
		bean.setT_patient_id(t_patient_id);
		bean.setUser_id(user_id);
		try {
			String data = gson.toJson(bean);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			// Gson parses the reply into a raw HashMap. A null or empty reply makes Gson return
			// null, which is then returned.
			map = gson.fromJson(beanStr, map.getClass());
		} catch (ConnectException e) {
			Log.i("A018_04Wsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
			((HashMap) map).put("stateMsg", bean.getStateMsg());
		} catch (Exception e) {
			// Other failures add no stateMsg, so the caller gets the empty map with no error key.
			Log.i("A018_04Wsdl", String.valueOf(e.getMessage()));
		}
		return map;
	}

}
