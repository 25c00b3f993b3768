/*
 * Fetches all patients for a user id from a remote service. The id is serialized with Gson and
 * sent through the inherited getRespons, and the reply is parsed into a new A019_03Bean. A
 * ConnectException returns the request bean with a network stateMsg.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.CommonWsdl;
import com.mivonia.doctor.app.service.base.entity.A019_03Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A019_03Wsdl extends CommonWsdl {


	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";

	String SERVICE_URL = "C019S001WsdlService";

	public A019_03Bean getAllPatient(String user_id) {
		methodName = "getAllPatient";
		Gson gson = new Gson();
		A019_03Bean bean = new A019_03Bean();
		bean.setUser_id(user_id);
		try {
			String data = gson.toJson(bean);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			// The parsed reply replaces the request bean, so a field set locally survives only if
			// the reply also holds it.
			bean = gson.fromJson(beanStr, bean.getClass());
		} catch (ConnectException e) {
			Log.i("A019_03Wsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			// Other failures log and set a general stateMsg on the bean that holds just user_id.
			Log.i("A019_03Wsdl", String.valueOf(e.getMessage()));
			bean.setStateMsg("服务器返回数据异常");
		}
		return bean;
	}

}
