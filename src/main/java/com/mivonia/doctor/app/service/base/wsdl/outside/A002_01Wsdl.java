/*
 * Sends a user id, phone id and password as one JSON request to the C100S001 service and turns the
 * JSON reply back into the same bean type. Failures do not throw: they come back as the request
 * bean with a stateMsg set.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A002_01Bean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A002_01Wsdl extends CommonWsdlOutside {
    String SERVICE_NS="http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL="C100S001WsdlService";

    /**
     * Returns a new bean parsed from the reply on success; on any exception the bean built here is
     * returned instead, still holding the three inputs.
     */
    public A002_01Bean dows(String user_id, String phoneId,String pwd) {
        super.methodName="dows";
        Gson gson=new Gson();
        A002_01Bean bean=new A002_01Bean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setPwd(pwd);
        try{
            String data=gson.toJson(bean);
            String beanStr="";
            beanStr=super.getRespons(SERVICE_URL,SERVICE_NS,data);
            Log.i("A002_01Wsdl",beanStr+"");
            bean=gson.fromJson(beanStr,bean.getClass());
        }catch (ConnectException conne){
            Log.i("A002_01Wsdl","服务器未响应,请检查网络连接");
            bean.setStateMsg("服务器未响应,请检查网络连接");
        }catch (Exception e){
            Log.i("A002_01Wsdl",e+"");
            bean.setStateMsg("服务器响应异常");
        }
        return bean;
    }

}
