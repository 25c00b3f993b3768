/*
 * Sends a user id and phone id to the C201S004WsdlService endpoint and returns the reply as an
 * A201ExitLoginBean. A request bean is filled, turned into JSON by Gson and passed to the
 * inherited getRespons, and the returned text is parsed back into the same bean type. Errors are
 * not thrown to the caller; they are reported in the bean's stateMsg.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A201ExitLoginBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A201ExitLoginWsdl extends CommonWsdlOutside {

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL = "C201S004WsdlService";

    public A201ExitLoginBean dows(String user_id, String phoneId) {
        // methodName is inherited from CommonWsdlOutside and is set here, before getRespons is
        // called.
        methodName = "dows";
        Gson gson = new Gson();
        A201ExitLoginBean bean1 = new A201ExitLoginBean();
        bean1.setUser_id(user_id);
        bean1.setPhoneId(phoneId);
        try {
            String data = gson.toJson(bean1);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            bean1 = gson.fromJson(beanStr, bean1.getClass());
        } catch (ConnectException e) {
            Log.i("A201ExitLoginWsdl", "服务器未响应,请检查网络连接");
            bean1.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e1) {
            bean1.setStateMsg("退出登录失败,请稍后重试");
            Log.i("A201ExitLoginWsdl", String.valueOf(e1.getMessage()));
        }
        return bean1;
    }


}
