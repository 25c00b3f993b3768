/*
 * Requests data for the given page, size and sn from LungHealthWsdlService. dows fills a
 * LungHealthyReadBean, serializes it with Gson, sends it through the inherited getRespons and
 * parses the reply into the same class.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.LungHealthyReadBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class LungHealthReadWsdl extends CommonWsdlOutside {

	String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.medvendor.example/";
	String SERVICE_URL = "LungHealthWsdlService";

	public LungHealthyReadBean dows(String user_id, String phoneId,String page,String size,String sn) {
		this.methodName = "dows";
		Gson gson = new Gson();
		LungHealthyReadBean bean = new LungHealthyReadBean();
		bean.setUser_id(user_id);
		bean.setPhoneId(phoneId);
		// page, size and sn are public fields set directly and passed on as strings; nothing
		// checks that page or size are numeric.
		bean.page=page;
		bean.size =size;
		bean.sn=sn;
		try {
			String data = gson.toJson(bean);
			// The request JSON and the raw reply both go to standard output.
			System.out.println("LungHealthReadWsdl--->"+data);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			System.out.println("LungHealthReadWsdl--->"+beanStr);
			bean = gson.fromJson(beanStr, bean.getClass());
		} catch (ConnectException e) {
			Log.i("LungHealthReadWsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			bean.setStateMsg("服务器数据异常");
			Log.i("LungHealthReadWsdl", String.valueOf(e.getMessage()));
		}
		return bean;
	}

}
