/*
 * Sends a real-time query for one patient to the C340S010 service. Only the user id, phone id and
 * patient id are set on the request bean. Gson turns the bean into JSON, which goes through the
 * inherited getRespons, and the reply is parsed into a new bean of the same class. If either
 * exception is caught, the request bean is returned with stateMsg set.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A145RealTimeBean;
import com.google.gson.Gson;

import java.net.ConnectException;

/**
 * 实时查询
 */
public class A145RealTime extends CommonWsdlOutside {


    public A145RealTimeBean dows(String user_id, String phoneId, String patientId) {

        methodName = "dows";

        Gson gson = new Gson();
        A145RealTimeBean bean = new A145RealTimeBean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setPatientId(patientId);

        try {
            String data = gson.toJson(bean);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            bean = gson.fromJson(beanStr, bean.getClass());
        } catch (ConnectException e) {
            bean.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e) {
            // For any failure other than a refused connection, the message asks the user to try
            // again later.
            bean.setStateMsg("请求失败,请稍后重试");
            Log.i("A101Wsdl", String.valueOf(e.getMessage()));
        }

        return bean;
    }

    String SERVICE_URL = "C340S010WsdlService";

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";

}
