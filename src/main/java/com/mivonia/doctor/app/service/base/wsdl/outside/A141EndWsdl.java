/*
 * Sends a request built from a user, a phone, a patient, a stop type and a stop reason to the
 * C332S003 service and returns the parsed reply. The bean is filled by setters and turned into
 * JSON with Gson. It goes out through the inherited getRespons, and the reply text is parsed back
 * into the same bean class. On any exception the request bean comes back with stateMsg set
 * instead, so callers check stateMsg to spot a failed call.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A141EndBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A141EndWsdl extends CommonWsdlOutside {

    String SERVICE_URL = "C332S003WsdlService";

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";

    public A141EndBean dows(String user_id, String phoneId, String patientId, String stopType, String stopReasion) {
        // methodName is an inherited field, set again on every call before getRespons runs.
        methodName = "dows";

        Gson gson = new Gson();
        A141EndBean bean = new A141EndBean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setPatientId(patientId);
        bean.setStopType(stopType);
        bean.setStopReasion(stopReasion);

        try {
            String data = gson.toJson(bean);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            System.out.println("A141--->" + beanStr);
            // Gson builds a fresh object from the reply, so request fields the reply leaves out
            // are not carried over.
            bean = gson.fromJson(beanStr, bean.getClass());
        } catch (ConnectException e) {
            Log.i("A133Wsdl", "服务器未响应,请检查网络连接");
            bean.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e) {
            Log.i("A133Wsdl", String.valueOf(e.getMessage()));
            bean.setStateMsg("服务器返回数据异常");
        }
        return bean;

    }

}
