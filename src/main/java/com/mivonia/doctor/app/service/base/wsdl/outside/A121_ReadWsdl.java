package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A121_ReadBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A121_ReadWsdl extends CommonWsdlOutside{
    String SERVICE_NS="http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL="C325S002WsdlService";

    /**
     * Returns the parsed reply, or the request bean with stateMsg set when the call fails.
     */
    public A121_ReadBean dows(String user_id, String phoneId,String patientId) {
        super.methodName="dows";
        Gson gson=new Gson();
        A121_ReadBean bean=new A121_ReadBean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setPatientId(patientId);
        try{
            String data=gson.toJson(bean);
            String beanStr="";
            beanStr=super.getRespons(SERVICE_URL,SERVICE_NS,data);
            bean=gson.fromJson(beanStr,bean.getClass());
        }catch (ConnectException conne){
            Log.i("A121_ReadWsdl","服务器未响应,请检查网络连接");
            bean.setStateMsg("服务器未响应,请检查网络连接");
        }catch (Exception e){
            // Any other failure logs and returns the request bean, which still holds just the
            // three request fields, with a general stateMsg.
            Log.i("A121_ReadWsdl",String.valueOf(e.getMessage()));
            bean.setStateMsg("服务器返回数据异常");
        }
        return bean;
    }

}
