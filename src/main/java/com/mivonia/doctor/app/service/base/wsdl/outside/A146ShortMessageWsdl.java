/*
 * Calls the C338S001 service with just a user id and a phone id and returns the parsed reply. The
 * two values are set on a bean, turned into JSON by Gson and sent through the inherited
 * getRespons. The raw reply is printed and then parsed into a new bean of the same class. On a
 * refused connection or any other exception, the request bean is returned with stateMsg set.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A146ShortMessageBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A146ShortMessageWsdl extends CommonWsdlOutside {

    String SERVICE_URL = "C338S001WsdlService";

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";

    public A146ShortMessageBean dows(String user_id, String phoneId) {
        methodName = "dows";

        Gson gson = new Gson();
        A146ShortMessageBean bean = new A146ShortMessageBean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        try {
            String data = gson.toJson(bean);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            System.out.println("A146ShortMessageWsdl--->" + beanStr);
            // If parsing throws, bean still holds the request bean, so the catch below can set
            // stateMsg on it.
            bean = gson.fromJson(beanStr, bean.getClass());
        } catch (ConnectException e) {
            Log.i("A146ShortMessageWsdl", "服务器未响应,请检查网络连接");
            bean.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e) {
            Log.i("A146ShortMessageWsdl", String.valueOf(e.getMessage()));
            bean.setStateMsg("服务器返回数据异常");
        }
        return bean;

    }

}
