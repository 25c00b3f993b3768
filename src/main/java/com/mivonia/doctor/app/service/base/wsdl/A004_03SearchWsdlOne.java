/*
 * Sends status, keyword, user id and flag as JSON of an A004_03SearchBeanOne to
 * C021S001WsdlService, method searchRecordByKeyWord, and parses the reply into the same type.
 * A004_03SearchWsdlTwo calls the same endpoint and method and differs only in the bean type and
 * the generic error text.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.CommonWsdl;
import com.mivonia.doctor.app.service.base.entity.A004_03SearchBeanOne;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A004_03SearchWsdlOne extends CommonWsdl {
	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";
	String SERVICE_URL = "C021S001WsdlService";

	public A004_03SearchBeanOne searchRecordByKeyWord(String status, String keyword,
			String user_id,String flag) {
		methodName = "searchRecordByKeyWord";
		Gson gson = new Gson();
		A004_03SearchBeanOne bean = new A004_03SearchBeanOne();
		bean.setStatus(status);
		bean.setKeyword(keyword);
		bean.setUser_id(user_id);
		bean.setFlag(flag);

		try {
			String data = gson.toJson(bean);
			// 返回结果解析
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			// If parsing throws, bean still holds the four inputs, and the caller gets them back
			// with the error stateMsg. Log lines from this class use the tag A003_03Wsdl.
			bean = gson.fromJson(beanStr, bean.getClass());// 转换成类
		} catch (ConnectException ce) {
			Log.i("A003_03Wsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			// On any other exception the request bean returns with stateMsg set.
			bean.setStateMsg("服务器响应异常");
			Log.i("A003_03Wsdl", String.valueOf(e.getMessage()));
		}
		return bean;

	}
}
