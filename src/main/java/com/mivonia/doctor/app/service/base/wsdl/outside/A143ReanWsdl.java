/*
 * Sends a read request for one patient, with a type, to the C333S001 service and returns the
 * parsed reply. The arguments are set on a bean, turned into JSON by Gson and sent through the
 * inherited getRespons. The reply text is then parsed into a new bean of the same class. On a
 * refused connection or any other exception, the request bean is returned with stateMsg set, so a
 * caller can tell a failure from a normal reply.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A143ReadBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A143ReanWsdl extends CommonWsdlOutside {

    String SERVICE_URL = "C333S001WsdlService";

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";

    public A143ReadBean dows(String user_id, String phoneId, String patientId, String type) {
        methodName = "dows";

        Gson gson = new Gson();
        A143ReadBean bean = new A143ReadBean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setPatientId(patientId);
        bean.setType(type);

        try {
            String data = gson.toJson(bean);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            // The raw reply goes to standard output before parsing, so it shows up even when
            // parsing later fails.
            System.out.println("A143Read--->" + beanStr);
            bean = gson.fromJson(beanStr, bean.getClass());
        } catch (ConnectException e) {
            Log.i("A143ReanWsdl", "服务器未响应,请检查网络连接");
            bean.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e) {
            Log.i("A143ReanWsdl", String.valueOf(e.getMessage()));
            bean.setStateMsg("服务器返回数据异常");
        }
        return bean;

    }

}
