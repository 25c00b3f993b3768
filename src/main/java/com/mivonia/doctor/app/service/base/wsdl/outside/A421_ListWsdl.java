/*
 * Sends an id, status, mode and, for one status only, a reservation date to the
 * C340S007WsdlService endpoint, and returns the reply as an A421_ListBean. Gson serializes the
 * request for the inherited getRespons and parses the reply into the same type.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A421_ListBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A421_ListWsdl extends CommonWsdlOutside {

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL = "C340S007WsdlService";

    public A421_ListBean dows(String user_id, String phoneId, String id, String status, String reservationDate, String mode) {
        methodName = "dows";
        Gson gson = new Gson();
        A421_ListBean bean1 = new A421_ListBean();
        bean1.setUser_id(user_id);
        bean1.setPhoneId(phoneId);
        bean1.setId(id);
        bean1.setStatus(status);
        bean1.setMode(mode);
        // The date is copied only when status is "3". For example, status "3" with reservationDate
        // "x" sends "x", while status "2" leaves the bean's default. Using "3".equals(...) means a
        // null status simply skips the date rather than throwing.
        if ("3".equals(bean1.getStatus())) {
            bean1.setReservationDate(reservationDate);
        }
        try {
            String data = gson.toJson(bean1);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            bean1 = gson.fromJson(beanStr, bean1.getClass());
        } catch (ConnectException e) {
            // Log entries from this class use the tag A422BookingInformationWsdl, so logcat
            // filters for this call must use that tag.
            Log.i("A422BookingInformationWsdl", "服务器未响应,请检查网络连接");
            bean1.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e1) {
            Log.i("A422BookingInformationWsdl", String.valueOf(e1.getMessage()));
            bean1.setStateMsg("服务器响应异常,请稍后重试");
        }
        return bean1;
    }


}
