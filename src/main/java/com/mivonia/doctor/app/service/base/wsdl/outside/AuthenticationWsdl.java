/*
 * Sends a user and phone identifier with an ID card number to CUTLS005WsdlService. It returns the
 * reply as an AuthenticationBean, parsed by Gson into the same class the request was built from.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.AuthenticationBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class AuthenticationWsdl extends CommonWsdlOutside {
	

	String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.medvendor.example/";
	String SERVICE_URL = "CUTLS005WsdlService";
	
	public AuthenticationBean dows(String user_id, String phoneId,String idCardNum){
		this.methodName = "dows";
		Gson gson = new Gson();
		AuthenticationBean bean = new AuthenticationBean();
		bean.setUser_id(user_id);
		bean.setPhoneId(phoneId);
		bean.setIdCardNum(idCardNum);
		try {
			String data = gson.toJson(bean);
			String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
			bean = gson.fromJson(beanStr, bean.getClass());
		} catch (ConnectException e) {
			Log.i("AuthenticationWsdl", "服务器未响应,请检查网络连接");
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			// The exception is passed to Log.i as the third argument, so its stack trace goes to
			// the log along with the message.
			Log.i("AuthenticationWsdl", "服务器返回数据异常", e);
			bean.setStateMsg("服务器返回数据异常");
		}
		return bean;
	}
}
