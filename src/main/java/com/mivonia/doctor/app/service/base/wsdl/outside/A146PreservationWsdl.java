/*
 * Saves extra parameters for a patient on the C339S001 service. The request bean holds the user
 * and phone ids, a message number, the patient id, the extTParameters map and a type. Gson turns
 * it into JSON, which is printed and then sent through the inherited getRespons. The reply is
 * printed too and then parsed into a new bean of the same class, which is returned.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A146PreservationBean;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.util.Map;

public class A146PreservationWsdl extends CommonWsdlOutside {

    String SERVICE_URL = "C339S001WsdlService";

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";

    public A146PreservationBean dows(String user_id, String phoneId, String messageNumber,
                                     String patientId, Map<String, String> extTParameters, String type) {
        methodName = "dows";

        Gson gson = new Gson();
        A146PreservationBean bean = new A146PreservationBean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setMessageNumber(messageNumber);
        bean.setPatientId(patientId);
        // Gson writes the extTParameters map as a JSON object, so each key becomes a property name
        // in the request.
        bean.setExtTParameters(extTParameters);
        bean.setType(type);

        try {
            String data = gson.toJson(bean);
            // The serialized request goes to standard output before sending, so the exact payload
            // can be compared with the logged reply.
            System.out.println("C339S001WsdlService data--->" + data);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            System.out.println("C339S001WsdlService beanStr--->" + beanStr);
            bean = gson.fromJson(beanStr, bean.getClass());
        } catch (ConnectException e) {
            // A refused connection returns the request bean with stateMsg set. Other failures
            // also return it with stateMsg set.
            Log.i("A146ReadWsdl", "服务器未响应,请检查网络连接");
            bean.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e) {
            // For any failure other than a refused connection, the message says the data could not
            // be saved.
            bean.setStateMsg("数据保存失败,请稍后重试");
            Log.i("A146ReadWsdl", String.valueOf(e.getMessage()));
        }
        return bean;
    }

}
