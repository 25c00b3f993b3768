/*
 * Sends a file string with its file name and a consultation id to the C340S009WsdlService endpoint
 * and returns the reply as an A411_Long_RangepicBean. The request bean is serialized by Gson and
 * passed to getRespons, and the reply text is parsed into the same type.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A411_Long_RangepicBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A411_Long_RangepicWsdl extends CommonWsdlOutside {

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL = "C340S009WsdlService";

    public A411_Long_RangepicBean dows(String user_id, String phoneId,String consultationId,String file,
                                       String fileName) {
        methodName = "dows";
        Gson gson = new Gson();
        A411_Long_RangepicBean bean1 = new A411_Long_RangepicBean();
        bean1.setUser_id(user_id);
        bean1.setPhoneId(phoneId);
        bean1.setConsultationId(consultationId);
        // file is stored as the given String inside the JSON body, so its whole content travels in
        // the single getRespons call.
        bean1.setFile(file);
        bean1.setFileName(fileName);
        try {
            String data = gson.toJson(bean1);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            bean1 = gson.fromJson(beanStr, bean1.getClass());
        } catch (ConnectException e) {
            Log.i("A411_Long_RangepicWsdl", "服务器未响应,请检查网络连接");
            bean1.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e1) {
            // If the reply cannot be parsed or the call fails for a reason other than
            // ConnectException, the request bean, file string included, is returned with stateMsg
            // set.
            bean1.setStateMsg("请求失败,请稍后重试");
            Log.i("A411_Long_RangepicWsdl", String.valueOf(e1.getMessage()));
        }
        return bean1;
    }

}
