/*
 * Sends two media strings, each with its file extension, plus a c400s004Info map for one user and
 * device to C400S004, then parses the service reply into an A531PreservationBean. Everything
 * travels in a single JSON request through getRespons.
 */
package com.mivonia.doctor.app.service.base.wsdl.examination;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.examination.A531PreservationBean;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.util.Map;

public class A531PreservationWsdl extends CommonWsdlOutside {

	String SERVICE_URL = "C400S004WsdlService";
	String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";

	public A531PreservationBean dows(String user_id, String phoneId,String mediaData,String fileExtion,String mediaData2,String fileExtion2,Map<String, String> c400s004Info) {

		// 请求的方法
		methodName = "dows";
		Gson json = new Gson();

		// The pairs are independent: mediaData goes with fileExtion and mediaData2 with
		// fileExtion2.
		A531PreservationBean bean = new A531PreservationBean();
		bean.setUser_id(user_id);// 用户编号
		bean.setPhoneId(phoneId);// 设备号
		// Both media strings are embedded in the one JSON request; a null one, like its extension,
		// is dropped by Gson's default null handling.
		bean.setMediaData(mediaData);
		bean.setFileExtion(fileExtion);// 扩展名
		bean.setMediaData2(mediaData2);
		bean.setFileExtion2(fileExtion2);// 扩展名
		bean.setC400s004Info(c400s004Info);// 数据集合
		
		String request = null;
		String responseStr = null;
		try {
			
			// 发送请求
			request = json.toJson(bean);
			responseStr = super.getRespons(SERVICE_URL, SERVICE_NS, request);
			bean = json.fromJson(responseStr, bean.getClass());

		} catch (ConnectException e) {
			Log.i("A531PreservationWsdl","服务器未响应,请检查网络连接");
			// stateMsg is set for connection failures and for any other request failure.
			bean.setStateMsg("服务器未响应,请检查网络连接");
		} catch (Exception e) {
			Log.i("A531PreservationWsdl",  String.valueOf(e.getMessage()));
			bean.setStateMsg("请求失败");
		}
		return bean;
	}
}
