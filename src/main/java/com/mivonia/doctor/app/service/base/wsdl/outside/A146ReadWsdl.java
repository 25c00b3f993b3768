/*
 * Sends a read request for one patient, with a type, to the C336S001 service and returns the
 * parsed reply. The arguments are set on a bean, turned into JSON by Gson and sent through the
 * inherited getRespons. The reply text is parsed into a new bean of the same class. On a refused
 * connection or any other exception, the request bean is returned with a message in stateMsg
 * instead.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A146ReadBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A146ReadWsdl extends CommonWsdlOutside {

    String SERVICE_URL = "C336S001WsdlService";

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";

    public A146ReadBean dows(String user_id, String phoneId, String patientId, String type) {
        methodName = "dows";

        Gson gson = new Gson();
        A146ReadBean bean = new A146ReadBean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setPatientId(patientId);
        bean.setType(type);

        try {
            String data = gson.toJson(bean);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            System.out.println("beanStr--->" + beanStr);
            // Parsing into bean.getClass() gives the reply the same type as the request bean, so
            // the return type holds.
            bean = gson.fromJson(beanStr, bean.getClass());
        } catch (ConnectException e) {
            Log.i("A146ReadWsdl", "服务器未响应,请检查网络连接");
            bean.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e) {
            Log.i("A146ReadWsdl", String.valueOf(e.getMessage()));
            bean.setStateMsg("服务器返回数据异常");
        }
        return bean;

    }

}
