/*
 * Sends a string map for a patient to the C310S002WsdlService endpoint and returns the reply as an
 * A310PersonalDataPreservationBean. A request bean holds the user, phone, doctor and patient ids
 * together with the map. Gson turns it into JSON for getRespons and parses the returned text back
 * into the same type.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A310PersonalDataPreservationBean;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.util.Map;

public class A310PersonalDataPreservationWsdl extends CommonWsdlOutside {

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL = "C310S002WsdlService";

    public A310PersonalDataPreservationBean dows(String user_id, String phoneId,
                                                 Map<String, String> family_flup_info, String doctorId, String patientId) {
        methodName = "dows";
        Gson gson = new Gson();
        A310PersonalDataPreservationBean bean1 = new A310PersonalDataPreservationBean();
        bean1.setUser_id(user_id);
        bean1.setPhoneId(phoneId);
        // Gson serializes the map as a JSON object using its own keys; an empty map is still sent,
        // as {}.
        bean1.setFamily_flup_info(family_flup_info);
        bean1.setDoctorId(doctorId);
        bean1.setPatientId(patientId);
        try {
            String data = gson.toJson(bean1);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            bean1 = gson.fromJson(beanStr, bean1.getClass());
        } catch (ConnectException e) {
            Log.i("A310PersonalDataPreservationWsdl", "服务器未响应,请检查网络连接");
            bean1.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e1) {
            bean1.setStateMsg("数据保存失败");
            Log.i("A310PersonalDataPreservationWsdl", String.valueOf(e1.getMessage()));
        }
        return bean1;
    }

}
