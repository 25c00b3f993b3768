/*
 * Sends user, phone and patient ids as JSON to the C133S001 service and parses the reply into an
 * A133Bean. A111_Wsdl.dows2 uses the same service and inputs with a different result class. Any
 * exception leaves the request bean as the result, with a stateMsg.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A133Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A133Wsdl extends CommonWsdlOutside{
    String SERVICE_NS="http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL="C133S001WsdlService";

    public A133Bean dows(String user_id, String phoneId,String patientId) {
        super.methodName="dows";
        Gson gson=new Gson();
        A133Bean bean=new A133Bean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setPatientId(patientId);
        try{
            String data=gson.toJson(bean);
            String beanStr="";
            beanStr=super.getRespons(SERVICE_URL,SERVICE_NS,data);
            // Malformed JSON throws here and reaches the general catch, while a null or empty
            // reply makes Gson return null, which is returned.
            bean=gson.fromJson(beanStr,bean.getClass());
        }catch (ConnectException conne){
            Log.i("A133Wsdl","服务器未响应,请检查网络连接");
            bean.setStateMsg("服务器未响应,请检查网络连接");
        }catch (Exception e){
            Log.i("A133Wsdl",String.valueOf(e.getMessage()));
            bean.setStateMsg("服务器返回数据异常");
        }
        return bean;
    }
}
