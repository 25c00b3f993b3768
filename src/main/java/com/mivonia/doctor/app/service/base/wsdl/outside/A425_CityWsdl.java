/*
 * Requests city data for a province by sending user id, phone id and provinceId to the
 * CUTLS002WsdlService endpoint, and returns the reply as an A425_CityBean. Gson serializes the
 * request and parses the text returned by getRespons.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A425_CityBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A425_CityWsdl extends CommonWsdlOutside {

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL = "CUTLS002WsdlService";

    public A425_CityBean dows(String user_id, String phoneId, String provinceId) {
        methodName = "dows";
        Gson gson = new Gson();
        A425_CityBean bean1 = new A425_CityBean();
        bean1.setUser_id(user_id);
        bean1.setPhoneId(phoneId);
        // provinceId is the only query value besides the two ids; a null value is left out of the
        // JSON by Gson by default.
        bean1.setProvinceId(provinceId);
        try {
            String data = gson.toJson(bean1);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            bean1 = gson.fromJson(beanStr, bean1.getClass());
        } catch (ConnectException e) {
            Log.i("A425_CityWsdl", "服务器未响应,请检查网络连接");
            bean1.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e1) {
            // Any non-connection failure leaves bean1 as the request bean, so the returned bean
            // has stateMsg and the ids that were passed in.
            Log.i("A425_CityWsdl", String.valueOf(e1.getMessage()));
            bean1.setStateMsg("服务器数据异常,请稍后重试");
        }
        return bean1;
    }


}
