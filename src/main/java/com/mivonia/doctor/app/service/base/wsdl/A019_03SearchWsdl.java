/*
 * Sends a keyword and a user id to a remote search service and returns the reply parsed into an
 * A019_03SearchBean. On any exception the request bean comes back instead. Its stateMsg tells a
 * connection failure apart from other errors.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.CommonWsdl;
import com.mivonia.doctor.app.service.base.entity.A019_03SearchBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A019_03SearchWsdl extends CommonWsdl {


	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";

	String SERVICE_URL = "C019S002WsdlService";

	public A019_03SearchBean searchAllRecordByKeyWord(String keyword,
			String user_id) {
		methodName = "searchAllRecordByKeyWord";
		Gson gson = new Gson();
		A019_03SearchBean bean = new A019_03SearchBean();
		bean.setKeyword(keyword);
		bean.setUser_id(user_id);
		try {
			String data = gson.toJson(bean);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);

			bean = gson.fromJson(beanStr, bean.getClass());

		} catch (ConnectException e) {
			// Log entries use the tag A019_03Wsdl, which the getAllPatient service also uses.
			Log.i("A019_03Wsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			Log.i("A019_03Wsdl", String.valueOf(e.getMessage()));
			bean.setStateMsg("服务器返回数据异常");
		}
		return bean;
	}
}
