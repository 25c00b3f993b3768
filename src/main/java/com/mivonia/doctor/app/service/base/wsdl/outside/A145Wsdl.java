/*
 * Queries a patient's data for a begin date, an end date and a type on the C335S001 service. The
 * six arguments are set on a bean, turned into JSON by Gson and sent through the inherited
 * getRespons. The reply is printed and then parsed into a new bean of the same class. On a refused
 * connection or any other exception, the request bean is returned with stateMsg set.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A145Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A145Wsdl extends CommonWsdlOutside {


    public A145Bean dows(String user_id, String phoneId, String patientId, String beginDate, String endDate, String type) {

        methodName = "dows";

        Gson gson = new Gson();
        A145Bean bean = new A145Bean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setPatientId(patientId);
        bean.setBeginDate(beginDate);
        bean.setEndDate(endDate);
        bean.setType(type);

        try {
            String data = gson.toJson(bean);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            System.out.println("A145--->" + beanStr);
            bean = gson.fromJson(beanStr, bean.getClass());
        } catch (ConnectException e) {
            Log.i("A145Wsdl", "服务器未响应,请检查网络连接");
            bean.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e) {
            Log.i("A145Wsdl", String.valueOf(e.getMessage()));
            bean.setStateMsg("服务器返回数据异常");
        }
        return bean;

    }

    /**
     * These initializers run at construction, so their place after the method does not matter.
     */
    String SERVICE_URL = "C335S001WsdlService";

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";


}
