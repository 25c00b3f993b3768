/*
 * Sends a read request for one patient, with a type, to the C332S001 service and returns the
 * parsed reply. The four arguments are set on a bean, which Gson turns into JSON and sends through
 * the inherited getRespons. The reply text is parsed into a new bean of the same class. On a
 * refused connection or any other failure, the request bean is returned with a message in
 * stateMsg, so the caller reads stateMsg to see what went wrong.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A142ReadBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A142ReadWsdl extends CommonWsdlOutside {

    String SERVICE_URL = "C332S001WsdlService";

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";

    public A142ReadBean dows(String user_id, String phoneId, String patientId, String type) {
        methodName = "dows";

        Gson gson = new Gson();
        A142ReadBean bean = new A142ReadBean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setPatientId(patientId);
        bean.setType(type);

        try {
            String data = gson.toJson(bean);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            System.out.println("A142Read--->" + beanStr);
            // The parsed reply replaces the request bean, so only fields present in the reply JSON
            // are filled in.
            bean = gson.fromJson(beanStr, bean.getClass());
        } catch (ConnectException e) {
            Log.i("A142ReadWsdl", "服务器未响应,请检查网络连接");
            bean.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e) {
            Log.i("A142ReadWsdl", String.valueOf(e.getMessage()));
            bean.setStateMsg("服务器返回数据异常");
        }
        return bean;

    }

}
