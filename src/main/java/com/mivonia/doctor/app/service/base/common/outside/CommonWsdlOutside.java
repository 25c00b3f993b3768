/*
 * Sends one SOAP 1.1 request and returns the reply as text, following the same steps as CommonWsdl
 * but with its own static base URL. Changing one base URL leaves the other unchanged. A subclass
 * sets methodName before calling getRespons.
 */
package com.mivonia.doctor.app.service.base.common.outside;

import android.os.StrictMode;
import android.util.Log;

import java.net.ConnectException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * 公共WebService父类
 * 
 * 
 */
public abstract class CommonWsdlOutside {

	private static String BASE_URL = "http://www.vendor.example/appservice/";

	public static void SetBASE_URL(String mBase_Url) {
		BASE_URL = mBase_Url;
	}

	/** 方法名 */
	public String methodName;

	/**
	 * request 入力 参数
	 * */
	protected String getRespons(String filePath, String targetNamespace,
			String request) throws ConnectException, Exception {
		HttpTransportSE ht = new HttpTransportSE(BASE_URL + filePath);

		// The new policy only logs disk and network access, so the network call below is logged
		// instead of stopped on this thread.
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()

		.detectDiskReads()

		.detectDiskWrites()

		.detectNetwork() // or .detectAll() for all detectable problems

		.penaltyLog()

		.build());

		ht.debug = true;

		// 1.创建SoapObject对象
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		SoapObject ro = new SoapObject(targetNamespace, methodName);
		// 2.添加参数
		if (request != null && !"".equals(request)) {
			// An empty or null request adds no "request" child, and the body goes out with no
			// parameters.
			ro.addProperty("request", request);
		}
		envelope.bodyOut = ro;

		try {
			ht.call(null, envelope);
		} catch (Exception e) {
			Log.i("UserWsdl_userLogin", String.valueOf(e.getMessage()));
			// Every exception is turned into a message-less ConnectException; the cause is kept
			// only in the log.
			throw new ConnectException();
		}
		return envelope.getResponse().toString();
	}
}
