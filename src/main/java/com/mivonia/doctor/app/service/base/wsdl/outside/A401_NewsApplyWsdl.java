/*
 * Calls the C340S001WsdlService endpoint with a user id and phone id and returns the reply as an
 * A401_NewsApplyBean. It uses the same flow as the other endpoint classes: a Gson-serialized
 * request bean is passed to getRespons, and the reply is parsed back into the same type.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A401_NewsApplyBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A401_NewsApplyWsdl extends CommonWsdlOutside {

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL = "C340S001WsdlService";

    public A401_NewsApplyBean dows(String user_id, String phoneId) {
        methodName = "dows";
        Gson gson = new Gson();
        A401_NewsApplyBean bean1 = new A401_NewsApplyBean();
        bean1.setUser_id(user_id);
        bean1.setPhoneId(phoneId);
        try {
            String data = gson.toJson(bean1);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            // If getRespons returns null or an empty string, Gson yields null here, and the method
            // then returns null instead of a bean.
            bean1 = gson.fromJson(beanStr, bean1.getClass());
        } catch (ConnectException e) {
            Log.i("A401_NewsApplyWsdl", "服务器未响应,请检查网络连接");
            bean1.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e1) {
            // Reaching this catch means bean1 was never reassigned, so the returned bean is the
            // request with stateMsg set.
            Log.i("A401_NewsApplyWsdl", String.valueOf(e1.getMessage()));
            bean1.setStateMsg("服务器返回数据异常");
        }
        return bean1;
    }

}
