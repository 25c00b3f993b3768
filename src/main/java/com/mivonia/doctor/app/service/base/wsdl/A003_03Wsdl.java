/*
 * Sends one user id as JSON to the C003S002WsdlService endpoint through the inherited getRespons
 * and parses the JSON reply back into an A003_03Bean. On failure it returns the request bean with
 * stateMsg set instead.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.CommonWsdl;
import com.mivonia.doctor.app.service.base.entity.A003_03Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

/**
 * 获取待分配数据 C003S002
 * 
 */
public class A003_03Wsdl extends CommonWsdl {
	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";
	String SERVICE_URL = "C003S002WsdlService";

	public A003_03Bean getPendingDistribution(String user_id) {
		// Sets the inherited methodName before getRespons runs, so calling this method always
		// sends this name.
		methodName = "getPendingDistribution";
		Gson gson = new Gson();
		A003_03Bean bean = new A003_03Bean();
		bean.setUser_id(user_id);

		try {
			String data = gson.toJson(bean);
			// 返回结果解析
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			// Gson returns null for a null or empty reply, so the method can then return null
			// instead of a bean.
			bean = gson.fromJson(beanStr, bean.getClass());// 转换成类
		} catch (ConnectException ce) {
			Log.i("A003_03Wsdl", "服务器未响应,请检查网络连接");
			// A connection failure sets stateMsg to a network message.
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			Log.i("A003_03Wsdl", String.valueOf(e.getMessage()));
			bean.setStateMsg("服务器返回数据异常");
		}
		return bean;

	}
}
