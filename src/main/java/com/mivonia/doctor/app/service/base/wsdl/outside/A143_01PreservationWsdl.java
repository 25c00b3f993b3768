/*
 * Saves follow-up data for a patient on the C333S002 service, the same service name that
 * A143PreservationWsdl uses, but with its own bean class. The ids and the suiFangInfo map are set
 * on the bean, serialized by Gson and sent through the inherited getRespons. The reply is parsed
 * into a new bean of that class and returned. On failure the request bean is returned with one of
 * two stateMsg messages.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A143_01PreservaitonBean;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.util.Map;

public class A143_01PreservationWsdl extends CommonWsdlOutside {

    String SERVICE_URL = "C333S002WsdlService";

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";

    public A143_01PreservaitonBean dows(String user_id, String phoneId, String patientId, Map<String, String> suiFangInfo) {
        methodName = "dows";

        Gson gson = new Gson();
        A143_01PreservaitonBean bean = new A143_01PreservaitonBean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setPatientId(patientId);
        bean.setSuiFangInfo(suiFangInfo);

        try {
            String data = gson.toJson(bean);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            System.out.println("A143_01--->" + beanStr);
            bean = gson.fromJson(beanStr, bean.getClass());
        } catch (ConnectException e) {
            Log.i("A143_01PreservaitonBean", "服务器未响应,请检查网络连接");
            bean.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e) {
            // Passing the exception as the third argument makes Log record its stack trace as well
            // as the message.
            Log.i("A143_01PreservaitonBean", String.valueOf(e.getMessage()), e);
            bean.setStateMsg("服务器返回数据异常");
        }
        return bean;

    }

}
