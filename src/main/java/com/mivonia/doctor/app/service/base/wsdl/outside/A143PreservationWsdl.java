/*
 * Saves follow-up data for a patient on the C333S002 service. The suiFangInfo map and the caller's
 * ids go onto a request bean, which Gson turns into JSON and sends through the inherited
 * getRespons. The reply is parsed into a new bean of the same class and returned. A refused
 * connection and any other exception each leave their own message in stateMsg on the request bean.
 * A143_01PreservationWsdl calls the same service name.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A143PreservaitonBean;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.util.Map;

public class A143PreservationWsdl extends CommonWsdlOutside {

    String SERVICE_URL = "C333S002WsdlService";

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";

    public A143PreservaitonBean dows(String user_id, String phoneId, String patientId, Map<String, String> suiFangInfo) {
        methodName = "dows";

        Gson gson = new Gson();
        A143PreservaitonBean bean = new A143PreservaitonBean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setPatientId(patientId);
        bean.setSuiFangInfo(suiFangInfo);
        try {
            String data = gson.toJson(bean);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            // Unlike most of these callers, this one does not print the raw reply before parsing
            // it.
            bean = gson.fromJson(beanStr, bean.getClass());
        } catch (ConnectException e) {
            Log.i("A143PreservationWsdl", "服务器未响应,请检查网络连接");
            bean.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e) {
            Log.i("A143PreservationWsdl", String.valueOf(e.getMessage()));

bean.setStateMsg("服务器返回数据异常");
        }
        return bean;

    }

}
