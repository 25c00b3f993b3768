/*
 * Sends user, phone and patient ids plus an isAssessment flag as JSON to the C310S001 service and
 * reads the reply into an A135Bean. Failures come back as the request bean with a stateMsg, so a
 * caller learns of them through that field rather than by catching.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A135Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A135Wsdl extends CommonWsdlOutside{
    String SERVICE_NS="http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL="C310S001WsdlService";

    public A135Bean dows(String user_id, String phoneId,String patientId,String isAssessment) {
        super.methodName="dows";
        Gson gson=new Gson();
        A135Bean bean=new A135Bean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setPatientId(patientId);
        // isAssessment is a String passed through unchanged, and Gson omits it from the request
        // when it is null.
        bean.setIsAssessment(isAssessment);
        try{
            String data=gson.toJson(bean);
            String beanStr="";
            beanStr=super.getRespons(SERVICE_URL,SERVICE_NS,data);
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
