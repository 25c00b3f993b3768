/*
 * Sends a request made of doctor id, day and time, patient-info id, symptom, introduction and type
 * to the C340S003WsdlService endpoint and returns the reply as an A411_Long_RangeBean. Gson
 * serializes the filled bean for getRespons and parses the answer back into the same type. Errors
 * come back in stateMsg.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A411_Long_RangeBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A411_Long_RangeWsdl extends CommonWsdlOutside {

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL = "C340S003WsdlService";

    public A411_Long_RangeBean dows(String user_id, String phoneId,String mDoctorId,String appDayTime,
                                    String tPatientInfoId,String symptom,String introduction,String type) {
        methodName = "dows";
        Gson gson = new Gson();
        A411_Long_RangeBean bean1 = new A411_Long_RangeBean();
        bean1.setUser_id(user_id);
        bean1.setPhoneId(phoneId);
        // Each argument is stored unchecked. A null argument leaves its field null, and Gson
        // leaves null fields out of the JSON by default.
        bean1.setmDoctorId(mDoctorId);
        bean1.setAppDayTime(appDayTime);
        bean1.settPatientInfoId(tPatientInfoId);
        bean1.setSymptom(symptom);
        bean1.setIntroduction(introduction);
        bean1.setType(type);
        try {
            String data = gson.toJson(bean1);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            bean1 = gson.fromJson(beanStr, bean1.getClass());
        } catch (ConnectException e) {
            Log.i("A411_Long_RangeWsdl", "服务器未响应,请检查网络连接");
            bean1.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e1) {
            // Only non-connection failures reach here; the returned bean is still the request with
            // stateMsg added.
            Log.i("A411_Long_RangeWsdl", String.valueOf(e1.getMessage()));
            bean1.setStateMsg("服务器数据异常,请稍后重试");
        }
        return bean1;
    }

}
