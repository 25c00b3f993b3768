/*
 * Calls the C211S001WsdlService endpoint with only a user id and phone id and returns the reply as
 * an A201ReadBean. Gson builds the bean from the string that the inherited getRespons returns, and
 * failures are reported through stateMsg.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A201ReadBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A201ReadWsdl extends CommonWsdlOutside {

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL = "C211S001WsdlService";

    public A201ReadBean dows(String user_id, String phoneId) {
        methodName = "dows";
        Gson gson = new Gson();
        A201ReadBean bean1 = new A201ReadBean();
        bean1.setUser_id(user_id);
        bean1.setPhoneId(phoneId);
        try {
            String data = gson.toJson(bean1);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            // bean1.getClass() is the bean's runtime class, so Gson's result can be assigned back
            // to bean1 without a cast. Once this line completes, the request bean is replaced by
            // the reply.
            bean1 = gson.fromJson(beanStr, bean1.getClass());
        } catch (ConnectException e) {
            Log.i("A201ReadWsdl", "服务器未响应,请检查网络连接");
            bean1.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e1) {
            Log.i("A201ReadWsdl", String.valueOf(e1.getMessage()));
            bean1.setStateMsg("请求失败,请稍后重试");
        }
        return bean1;
    }

}
