/*
 * Sends patient details held in a string map, along with user and phone ids, to the C325S001
 * service and parses the reply into an A125Bean. Exceptions are caught and reported through
 * stateMsg on the request bean.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A125Bean;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.util.Map;

public class A125Wsdl extends CommonWsdlOutside {
    String SERVICE_NS="http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL="C325S001WsdlService";

    public A125Bean dows(String user_id, String phoneId,Map<String,String> patientInfo) {
        super.methodName="dows";
        Gson gson=new Gson();
        A125Bean bean=new A125Bean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        // Gson writes this map as a nested JSON object of its key-value pairs, and a null map is
        // left out of the request.
        bean.setPatientInfo(patientInfo);
        try{
            String data=gson.toJson(bean);
            String beanStr="";
            beanStr=super.getRespons(SERVICE_URL,SERVICE_NS,data);
            bean=gson.fromJson(beanStr,bean.getClass());
        }catch (ConnectException conne){
            Log.i("A125Wsdl","服务器未响应,请检查网络连接");
            bean.setStateMsg("服务器未响应,请检查网络连接");
        }catch (Exception e){
            bean.setStateMsg("请求失败,请稍后重试");
            Log.i("A125Wsdl",String.valueOf(e.getMessage()));
        }
        return bean;
    }
}
