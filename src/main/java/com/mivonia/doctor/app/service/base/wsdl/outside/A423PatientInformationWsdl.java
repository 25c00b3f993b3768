/*
 * Calls the C340S006WsdlService endpoint with user and phone ids plus an id, mode and type, and
 * returns the reply as an A423PatientInformationBean. A Gson-serialized request bean goes to
 * getRespons, and the reply text is parsed into the same type.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A423PatientInformationBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A423PatientInformationWsdl extends CommonWsdlOutside {

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL = "C340S006WsdlService";

    public A423PatientInformationBean dows(String user_id, String phoneId, String id, String mode, String type) {
        methodName = "dows";
        Gson gson = new Gson();
        A423PatientInformationBean bean1 = new A423PatientInformationBean();
        bean1.setUser_id(user_id);
        bean1.setPhoneId(phoneId);
        // id, mode and type are passed through as strings without checks, so any validation is
        // left to the caller or the server reply.
        bean1.setId(id);
        bean1.setMode(mode);
        bean1.setType(type);
        try {
            String data = gson.toJson(bean1);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            bean1 = gson.fromJson(beanStr, bean1.getClass());
        } catch (ConnectException e) {
            Log.i("A423PatientInformationWsdl", "服务器未响应,请检查网络连接");
            bean1.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e1) {
            // On failure the returned bean is the request itself with stateMsg set, so its id,
            // mode and type echo the input.
            bean1.setStateMsg("服务器返回数据异常");
            Log.i("A423PatientInformationWsdl", String.valueOf(e1.getMessage()));
        }
        return bean1;
    }


}
