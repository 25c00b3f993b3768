/*
 * Builds a search request from user, phone, type, keyword and patient-scope fields, sends it as
 * JSON to the C101S001 service and parses the reply into an A101Bean. A refused connection and
 * every other exception are turned into a stateMsg on the request bean rather than thrown.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A101Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A101Wsdl extends CommonWsdlOutside {
    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL = "C101S001WsdlService";


    public A101Bean dows(String user_id, String phoneId, String type, String searchKeyWord, String myPatient) {
        super.methodName = "dows";
        Gson gson = new Gson();
        A101Bean bean = new A101Bean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setType(type);
        bean.setSearchKeyWord(searchKeyWord);
        bean.setMyPatient(myPatient);
        try {
            // Gson leaves null fields out of this JSON by default, so a null keyword, for example,
            // is simply absent from the request.
            String data = gson.toJson(bean);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            System.out.println("A101--->" + beanStr);
            bean = gson.fromJson(beanStr, bean.getClass());
        } catch (ConnectException conne) {
            Log.i("A101Wsdl", "服务器未响应,请检查网络连接");
            bean.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e) {
            Log.i("A101Wsdl", String.valueOf(e.getMessage()));
            bean.setStateMsg("服务器返回数据异常");
        }
        return bean;
    }
}
