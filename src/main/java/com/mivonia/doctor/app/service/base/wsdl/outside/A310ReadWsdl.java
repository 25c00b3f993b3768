/*
 * Queries the C310S001WsdlService endpoint with the user, phone and patient ids and an
 * isAssessment string, and returns the reply as an A310ReadBean. Gson serializes the request for
 * the inherited getRespons and parses the reply. Connection and parsing errors become a stateMsg
 * on the returned bean instead of exceptions.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A310ReadBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A310ReadWsdl extends CommonWsdlOutside {

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL = "C310S001WsdlService";

    public A310ReadBean dows(String user_id, String phoneId, String patientId,
                             String isAssessment) {
        methodName = "dows";
        Gson gson = new Gson();
        A310ReadBean bean1 = new A310ReadBean();
        bean1.setUser_id(user_id);
        bean1.setPhoneId(phoneId);
        bean1.setPatientId(patientId);
        // isAssessment is a String and is passed through unchanged; no value is checked here.
        bean1.setIsAssessment(isAssessment);
        try {
            String data = gson.toJson(bean1);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            bean1 = gson.fromJson(beanStr, bean1.getClass());
        } catch (ConnectException e) {
            Log.i("A310ReadWsdl", "服务器未响应,请检查网络连接");
            bean1.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e1) {
            // String.valueOf turns a null exception message into the text "null", so Log.i always
            // receives a non-null string.
            Log.i("A310ReadWsdl", String.valueOf(e1.getMessage()));
            bean1.setStateMsg("服务器返回数据异常");
        }
        return bean1;
    }

}
