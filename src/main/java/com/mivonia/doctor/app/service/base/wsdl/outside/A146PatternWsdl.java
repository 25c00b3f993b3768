/*
 * Looks up a response by serial number on the C337S001 service. The user id, phone id and serial
 * are set on a request bean, which Gson sends as JSON through the inherited getRespons. Unlike the
 * other callers, this one parses the reply into C337S001DTORsp and returns that instead of the
 * bean.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001DTORsp;
import com.mivonia.doctor.app.service.base.entity.outside.A146PatternBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A146PatternWsdl extends CommonWsdlOutside {

    String SERVICE_URL = "C337S001WsdlService";

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";

    public C337S001DTORsp dows(String user_id, String phoneId, String serial) {
        methodName = "dows";

        Gson gson = new Gson();
        A146PatternBean bean = new A146PatternBean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setSerial(serial);

        // rsp stays null whenever any exception is caught, so a null return is the only sign of
        // failure that callers get.
        C337S001DTORsp rsp = null;

        try {
            String data = gson.toJson(bean);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            System.out.println("PatternWsdl--->" + beanStr);
            rsp = gson.fromJson(beanStr, C337S001DTORsp.class);
        } catch (ConnectException e) {
            Log.i("A146ReadWsdl", "服务器未响应,请检查网络连接");
            bean.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e) {
            Log.i("A146ReadWsdl", String.valueOf(e.getMessage()));
        }
        return rsp;

    }

}
