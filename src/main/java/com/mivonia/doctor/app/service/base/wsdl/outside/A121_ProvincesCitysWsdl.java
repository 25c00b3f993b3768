/*
 * Loads region lists through two overloads that differ only in the extra int: dows(user, phone)
 * asks CUTLS001 for provinces, and dows(user, phone, provinceId) asks CUTLS002 for the cities of
 * that province. Each sends its bean as JSON through the inherited getRespons and parses the reply
 * into the same bean class, or returns the request bean with a stateMsg on failure.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A121_CitysBean;
import com.mivonia.doctor.app.service.base.entity.outside.A121_ProvincesBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A121_ProvincesCitysWsdl extends CommonWsdlOutside {
    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL_PROVINCES = "CUTLS001WsdlService";
    String SERVICE_URL_CITYS = "CUTLS002WsdlService";

    public A121_ProvincesBean dows(String user_id, String phoneId) {
        super.methodName = "dows";
        Gson gson = new Gson();
        A121_ProvincesBean bean = new A121_ProvincesBean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        try {
            String data = gson.toJson(bean);
            String beanStr = "";
            beanStr = super.getRespons(SERVICE_URL_PROVINCES, SERVICE_NS, data);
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
     * For example, dows(u, p, 5) puts 5 into the request as the province id and calls CUTLS002;
     * because the id is a primitive int, the caller must always supply a value.
     */
    public A121_CitysBean dows(String user_id, String phoneId, int provinceId) {
        super.methodName = "dows";
        Gson gson = new Gson();
        A121_CitysBean bean = new A121_CitysBean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setProvincesId(provinceId);
        try {
            String data = gson.toJson(bean);
            String beanStr = "";
            beanStr = super.getRespons(SERVICE_URL_CITYS, SERVICE_NS, data);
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
