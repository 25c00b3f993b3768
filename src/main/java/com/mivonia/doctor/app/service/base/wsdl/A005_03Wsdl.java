/*
 * Requests C003S003WsdlService, method getPendingHaveOutcome, with the user id as JSON and maps
 * the reply onto an A005_03Bean. It follows the same request and fallback pattern as the other
 * service classes, returning the request bean with stateMsg set on failure.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.CommonWsdl;
import com.mivonia.doctor.app.service.base.entity.A005_03Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

/**
 * 获取已有结果的待处理数据 C003S003
 */
public class A005_03Wsdl extends CommonWsdl{
	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";
	String SERVICE_URL = "C003S003WsdlService";
	
	public A005_03Bean   getPendingHaveOutcome(String user_id ){
		// The inherited methodName is set here before getRespons uses the shared base.
		methodName="getPendingHaveOutcome";
		Gson gson = new Gson();
		A005_03Bean  bean = new A005_03Bean ();
		bean.setUser_id(user_id);
		
		try{
			String data=gson.toJson(bean);
			//返回结果解析
			String beanStr = super.getRespons(SERVICE_URL,SERVICE_NS,data);
			// Gson gives null for a null or empty reply, in which case the method returns null.
			bean = gson.fromJson(beanStr, bean.getClass());//转换成类
		}catch(ConnectException ce){
			Log.i("A005_03Wsdl","服务器未响应,请检查网络连接");
			// This marks a connection failure. Other exceptions set a general stateMsg.
			bean.setStateMsg("服务器未响应,请检查网络连接");
		}catch(Exception e){
			Log.i("A005_03Wsdl",String.valueOf(e.getMessage()));
			bean.setStateMsg("服务器返回数据异常");
		}
		return bean;
		
	}
}
