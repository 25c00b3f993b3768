/*
 * Sends user, phone, province and city identifiers to C340S008WsdlService. dows fills a fresh
 * A425_HospitalBean, serializes it with Gson, passes the JSON with SERVICE_URL and SERVICE_NS to
 * the inherited getRespons, and parses the reply into the same bean class.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A425_HospitalBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A425_HospitalWsdl extends CommonWsdlOutside {
	

	String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.medvendor.example/";
	String SERVICE_URL = "C340S008WsdlService";

	public A425_HospitalBean dows(String user_id, String phoneId, String provinceId,String cityId) {
		this.methodName = "dows";
		Gson gson = new Gson();
		A425_HospitalBean bean = new A425_HospitalBean();
		bean.setUser_id(user_id);
		bean.setPhoneId(phoneId);
		bean.setProvinceId(provinceId);
		bean.setCityId(cityId);
		try {
			String data = gson.toJson(bean);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			
			// A null or empty reply makes Gson return null, so the caller then gets null instead
			// of the request bean.
			bean = gson.fromJson(beanStr, bean.getClass());
		} catch (ConnectException e) {
			Log.i("A425_HospitalWsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			bean.setStateMsg("请求失败,请稍后重试");
			Log.i("A425_HospitalWsdl", String.valueOf(e.getMessage()));
		}
		return bean;
	}
}
