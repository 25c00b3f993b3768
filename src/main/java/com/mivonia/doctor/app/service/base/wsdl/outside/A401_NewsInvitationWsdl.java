/*
 * Calls the C340S002WsdlService endpoint with a user id and phone id and returns the reply as an
 * A401_NewsInvitationBean. The request bean is serialized by Gson, sent through the inherited
 * getRespons, and the returned text is parsed back into the same type.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A401_NewsInvitationBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A401_NewsInvitationWsdl extends CommonWsdlOutside {

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL = "C340S002WsdlService";

    public A401_NewsInvitationBean dows(String user_id, String phoneId) {
        methodName = "dows";
        Gson gson = new Gson();
        A401_NewsInvitationBean bean1 = new A401_NewsInvitationBean();
        bean1.setUser_id(user_id);
        bean1.setPhoneId(phoneId);
        try {
            String data = gson.toJson(bean1);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            // Reassignment happens only after a successful parse, so if getRespons throws, the
            // request bean stays in bean1 and is returned.
            bean1 = gson.fromJson(beanStr, bean1.getClass());
        } catch (ConnectException e) {
            Log.i("A401_NewsInvitationWsdl", "服务器未响应,请检查网络连接");
            bean1.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e1) {
            // This branch covers every other exception, whether from getRespons or from Gson
            // parsing, and gives one message for all of them.
            bean1.setStateMsg("服务器数据异常,请稍后重试");
            Log.i("A401_NewsInvitationWsdl", String.valueOf(e1.getMessage()));
        }
        return bean1;
    }

}
