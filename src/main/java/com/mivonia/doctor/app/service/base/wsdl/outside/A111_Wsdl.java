/*
 * Fetches data for one patient from two services that take the same user, phone and patient ids:
 * dows reads C111S003 into an A111Bean and dows2 reads C133S001 into an A111Bean2. Both follow the
 * same path of Gson serialization, the inherited getRespons call, and Gson parsing back into the
 * request's class. On any exception each returns its own request bean with a stateMsg instead of
 * throwing.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A111Bean;
import com.mivonia.doctor.app.service.base.entity.outside.A111Bean2;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A111_Wsdl extends CommonWsdlOutside {
    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL = "C111S003WsdlService";
    String SERVICE_URL2 = "C133S001WsdlService";


    public A111Bean dows(String user_id, String phoneId, String patientId) {
        super.methodName = "dows";
        Gson gson = new Gson();
        A111Bean bean = new A111Bean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setPatientId(patientId);
        try {
            String data = gson.toJson(bean);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            Log.d("mylog","dows--get----"+beanStr);
            System.out.println("A111--->" + beanStr);
            // If getRespons returns null or an empty string, Gson yields null here and null is
            // what the caller receives.
            bean = gson.fromJson(beanStr, bean.getClass());
        } catch (ConnectException conne) {
            bean.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e) {
            Log.i("A101Wsdl", String.valueOf(e.getMessage()));
            bean.setStateMsg("服务器返回数据异常");
        }
        return bean;
    }

    /**
     * Sets the same methodName value as dows, so only the service name tells the two requests
     * apart; A133Wsdl sends the same three fields to C133S001 as well.
     */
    public A111Bean2 dows2(String user_id, String phoneId, String patientId) {
        super.methodName = "dows";
        Gson gson = new Gson();
        A111Bean2 bean = new A111Bean2();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setPatientId(patientId);
        try {
            String data = gson.toJson(bean);
            String beanStr = super.getRespons(SERVICE_URL2,SERVICE_NS,data);
            Log.d("mylog", "dows2------" + beanStr);
            bean = gson.fromJson(beanStr, bean.getClass());
        } catch (ConnectException conne) {
            bean.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e) {
            Log.i("A101Wsdl", String.valueOf(e.getMessage()));
            bean.setStateMsg("服务器返回数据异常");
        }
        return bean;
    }
}
