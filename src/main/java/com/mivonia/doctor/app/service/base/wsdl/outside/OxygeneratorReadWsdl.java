/*
 * Sends user, phone, page, size and sn values to OxygenWsdlService as an OxygeneratorReadBean
 * serialized with Gson. It returns the reply parsed back into that class, or the request bean with
 * stateMsg set on failure.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.OxygeneratorReadBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class OxygeneratorReadWsdl extends CommonWsdlOutside {

	String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.medvendor.example/";
	String SERVICE_URL = "OxygenWsdlService";

	public OxygeneratorReadBean dows(String user_id, String phoneId,String page,String size,String sn) {
		this.methodName = "dows";
		Gson gson = new Gson();
		OxygeneratorReadBean bean = new OxygeneratorReadBean();
		bean.setUser_id(user_id);
		bean.setPhoneId(phoneId);
		// These three fields are assigned directly rather than through setters; Gson still
		// serializes them, since it reads fields, not getters.
		bean.page=page;
		bean.size =size;
		bean.sn=sn;
		try {
			String data = gson.toJson(bean);
			System.out.println("OxygeneratorReadWsdl--->"+data);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			System.out.println("OxygeneratorReadWsdl--->"+beanStr);
			// A null or empty reply yields null from Gson, which is what the caller then receives.
			bean = gson.fromJson(beanStr, bean.getClass());
		} catch (ConnectException e) {
			Log.i("OxygeneratorReadWsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			bean.setStateMsg("服务器数据异常,请稍后重试");
			Log.i("OxygeneratorReadWsdl", String.valueOf(e.getMessage()));
		}
		return bean;
	}

}
