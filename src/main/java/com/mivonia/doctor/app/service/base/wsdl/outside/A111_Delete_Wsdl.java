/*
 * Asks the C133S004 service to delete one media item of a patient, sending user, phone, patient
 * and media ids as JSON and reading the reply into the same bean type. The request JSON and the
 * reply are both written to the debug log, and exceptions become a stateMsg on the returned
 * request bean.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A111DeleteBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A111_Delete_Wsdl extends CommonWsdlOutside {
    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL = "C133S004WsdlService";


    public A111DeleteBean dows(String user_id, String phoneId, String patientId, String mediaId) {
        super.methodName = "dows";
        Gson gson = new Gson();
        A111DeleteBean bean = new A111DeleteBean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setPatientId(patientId);
        bean.setMediaId(mediaId);
        try {
            String data = gson.toJson(bean);
            Log.d("mylog",""+data);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            Log.d("mylog"," 删除多媒体beanStr---"+beanStr);
            // A reply that is not valid JSON for this bean throws here and lands in the general
            // catch, so the caller still gets the request bean.
            bean = gson.fromJson(beanStr, bean.getClass());
        } catch (ConnectException conne) {
            // A refused connection sets this stateMsg. Other failures set a general one.
            bean.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e) {
            Log.i("A101Wsdl", String.valueOf(e.getMessage()));
            bean.setStateMsg("服务器返回数据异常");
        }
        return bean;
    }
}
