/*
 * Same request as A004_03SearchWsdlOne, built from the same four fields, but the reply is parsed
 * into A004_03SearchBeanTwo. A failure returns the request bean with a connection message or
 * "服务器异常,请稍后重试".
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.CommonWsdl;
import com.mivonia.doctor.app.service.base.entity.A004_03SearchBeanTwo;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A004_03SearchWsdlTwo extends CommonWsdl {
	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";
	String SERVICE_URL = "C021S001WsdlService";

	public A004_03SearchBeanTwo searchRecordByKeyWord(String status, String keyword,
			String user_id,String flag) {
		// Same endpoint and methodName as the One variant, so the two classes differ only in how
		// the reply is mapped.
		methodName = "searchRecordByKeyWord";
		Gson gson = new Gson();
		A004_03SearchBeanTwo bean = new A004_03SearchBeanTwo();
		bean.setStatus(status);
		bean.setKeyword(keyword);
		bean.setUser_id(user_id);
		bean.setFlag(flag);

		try {
			String data = gson.toJson(bean);
			// 返回结果解析
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			// A null or empty reply makes Gson return null here. Log lines from this class also
			// use the A003_03Wsdl tag.
			bean = gson.fromJson(beanStr, bean.getClass());// 转换成类
		} catch (ConnectException ce) {
			Log.i("A003_03Wsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			// On any other exception the request bean returns with an error stateMsg.
			Log.i("A003_03Wsdl", String.valueOf(e.getMessage()));
			bean.setStateMsg("服务器异常,请稍后重试");
		}
		return bean;

	}
}
