/*
 * Queries a patient's records over a date range and a type on the C334S001 service. The six
 * arguments are set on a bean, which Gson turns into JSON and sends through the inherited
 * getRespons. The reply is parsed into a new bean of the same class. A refused connection and any
 * other exception each return the request bean with their own stateMsg text.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A144Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A144_Wsdl extends CommonWsdlOutside {


    public A144Bean dows(String user_id, String phoneId, String patientId, String beginDate, String endDate, String type) {

        methodName = "dows";

        Gson gson = new Gson();
        A144Bean bean = new A144Bean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setPatientId(patientId);
        bean.setBeginDate(beginDate);
        bean.setEndDate(endDate);
        bean.setType(type);


        try {
            String data = gson.toJson(bean);
            // SERVICE_URL and SERVICE_NS are declared below this method, but field initializers
            // run when the object is built, so both are set before dows can be called.
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            bean = gson.fromJson(beanStr, bean.getClass());
        } catch (ConnectException e) {
            bean.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e) {
            bean.setStateMsg("服务器响应异常");
            Log.i("A101Wsdl", String.valueOf(e.getMessage()));
        }

        return bean;
    }

    String SERVICE_URL = "C334S001WsdlService";

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";

}
