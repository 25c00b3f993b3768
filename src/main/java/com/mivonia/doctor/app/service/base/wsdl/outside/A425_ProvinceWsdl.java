/*
 * Sends a user and phone identifier to CUTLS001WsdlService and returns the reply as an
 * A425_ProvinceBean. The bean is built by serializing a fresh bean with Gson, passing it to the
 * inherited getRespons and parsing the returned string into the same class.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A425_ProvinceBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A425_ProvinceWsdl extends CommonWsdlOutside {
	

	String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.medvendor.example/";
	String SERVICE_URL = "CUTLS001WsdlService";

	public A425_ProvinceBean dows(String user_id, String phoneId) {
		this.methodName = "dows";
		Gson gson = new Gson();
		A425_ProvinceBean bean = new A425_ProvinceBean();
		bean.setUser_id(user_id);
		bean.setPhoneId(phoneId);
		try {
			String data = gson.toJson(bean);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			
			bean = gson.fromJson(beanStr, bean.getClass());
		} catch (ConnectException e) {
			Log.i("A425_ProvinceWsdl", "服务器未响应,请检查网络连接");
			// ConnectException is caught before the general Exception handler, so a refused
			// connection gets the network message rather than the general one.
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			// Other failures return the request bean with stateMsg set to a general message.
			bean.setStateMsg("服务器返回数据异常");
			Log.i("A425_ProvinceWsdl", String.valueOf(e.getMessage()));
		}
		return bean;
	}
}
