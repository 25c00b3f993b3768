/*
 * Sends user and phone ids with province, city and hospital ids to the C340S004WsdlService
 * endpoint and returns the reply as an A425_DoctorNamBean. The request bean is serialized by Gson,
 * passed to getRespons, and the returned text is parsed back into the same type.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A425_DoctorNamBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A425_DoctorNamWsdl extends CommonWsdlOutside {

    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL = "C340S004WsdlService";

    public A425_DoctorNamBean dows(String user_id, String phoneId, String provinceId, String cityId, String hospitalId) {
        methodName = "dows";
        Gson gson = new Gson();
        A425_DoctorNamBean bean1 = new A425_DoctorNamBean();
        bean1.setUser_id(user_id);
        bean1.setPhoneId(phoneId);
        bean1.setProvinceId(provinceId);
        bean1.setCityId(cityId);
        // All three location ids are copied as given, with no check that the city belongs to the
        // province or the hospital to the city.
        bean1.setHospitalId(hospitalId);
        try {
            String data = gson.toJson(bean1);
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            bean1 = gson.fromJson(beanStr, bean1.getClass());
        } catch (ConnectException e) {
            Log.i("A425_DoctorNamWsdl", "服务器未响应,请检查网络连接");
            bean1.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e1) {
            Log.i("A425_DoctorNamWsdl", String.valueOf(e1.getMessage()));
            // Parsing and other non-connection errors share this one message; the exception text
            // goes only to the log.
            bean1.setStateMsg("请求失败,请稍后重试");
        }
        return bean1;
    }


}
