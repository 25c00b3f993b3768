/*
 * Requests a doctors list from the CUTLS003 service with only the user id and phone id, and parses
 * the JSON reply into an A125DoctorsBean. Any exception is logged and the request bean comes back
 * carrying a stateMsg.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A125DoctorsBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A125DoctorsWsdl extends CommonWsdlOutside {
    String SERVICE_NS="http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL="CUTLS003WsdlService";

    public A125DoctorsBean dows(String user_id, String phoneId) {
        super.methodName="dows";
        Gson gson=new Gson();
        A125DoctorsBean bean=new A125DoctorsBean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        try{
            String data=gson.toJson(bean);
            String beanStr="";
            beanStr=super.getRespons(SERVICE_URL,SERVICE_NS,data);
            // Replaces the request bean with the parsed one, so the ids set above survive only if
            // the reply carries them.
            bean=gson.fromJson(beanStr,bean.getClass());
        }catch (ConnectException conne){
            Log.i("A125DoctorsWsdl","服务器未响应,请检查网络连接");
            bean.setStateMsg("服务器未响应,请检查网络连接");
        }catch (Exception e){
            Log.i("A125DoctorsWsdl",String.valueOf(e.getMessage()));
            bean.setStateMsg("服务器返回数据异常");
        }
        return bean;
    }
}
