/*
 * Saves patient details on the C332S002 service and returns what the server sends back. The
 * caller's ids, the patientInfo map and a type are set on a request bean, which Gson turns into
 * JSON and hands to the inherited getRespons. The reply is parsed into a new bean of the same
 * class. A refused connection and any other exception each put their own message in stateMsg on
 * the request bean, which is then returned.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A142PreservationBean;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.util.Map;

public class A142PreservationWsdl extends CommonWsdlOutside {

    String SERVICE_URL = "C332S002WsdlService";

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";

    public A142PreservationBean dows(String user_id, String phoneId, String patientId, Map<String, String> patientInfo, String type) {
        methodName = "dows";

        Gson gson = new Gson();
        A142PreservationBean bean = new A142PreservationBean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setPatientId(patientId);
        // Gson writes a Map<String, String> as a JSON object, so each map key becomes a property
        // name in the request.
        bean.setPatientInfo(patientInfo);
        bean.setType(type);

        try {
            String data = gson.toJson(bean);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);

            System.out.println("A142--->" + beanStr);
            bean = gson.fromJson(beanStr, bean.getClass());
        } catch (ConnectException e) {
            Log.i("A142PreservationWsdl", "服务器未响应,请检查网络连接");
            bean.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e) {
            Log.i("A142PreservationWsdl", String.valueOf(e.getMessage()));
            bean.setStateMsg("服务器返回数据异常");
        }
        return bean;

    }

}
