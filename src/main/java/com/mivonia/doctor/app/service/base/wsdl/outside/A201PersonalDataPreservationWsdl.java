/*
 * Sends a user's personal data to the C211S002WsdlService endpoint and returns the server's answer
 * as an A201PersonalDataPreservationBean. The caller's values are copied into a request bean: the
 * ids, media data with its extension, and a string map. Gson serializes that bean for the
 * inherited getRespons and parses the returned text into the same type.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A201PersonalDataPreservationBean;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.util.Map;

public class A201PersonalDataPreservationWsdl extends CommonWsdlOutside {

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL = "C211S002WsdlService";

    public A201PersonalDataPreservationBean dows(String user_id, String phoneId, String mediaData, String fileExtion, Map<String, String> c211s002Info) {
        methodName = "dows";
        Gson gson = new Gson();
        A201PersonalDataPreservationBean bean1 = new A201PersonalDataPreservationBean();
        bean1.setUser_id(user_id);
        bean1.setPhoneId(phoneId);
        bean1.setMediaData(mediaData);
        bean1.setFileExtion(fileExtion);
        // Gson writes this Map<String, String> as a nested JSON object. mediaData goes out exactly
        // as passed, because no encoding is done here.
        bean1.setC211s002Info(c211s002Info);
        try {
            String data = gson.toJson(bean1);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            bean1 = gson.fromJson(beanStr, bean1.getClass());
        } catch (ConnectException e) {
            Log.i("A201PersonalDataPreservationWsdl", "服务器未响应,请检查网络连接");
            bean1.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e1) {
            bean1.setStateMsg("服务器返回数据异常");
            Log.i("A201PersonalDataPreservationWsdl", String.valueOf(e1.getMessage()));
        }
        return bean1;
    }

}
