/*
 * Requests collection times for one patient from C022S001WsdlService, method getCollectDateTimes,
 * sending the patient id and user id as JSON of an A007_05_timeBean and parsing the reply into
 * that type. Failures return the request bean with stateMsg set, in the same way as A007_05Wsdl,
 * which sends the same two ids to a different endpoint.
 */
package com.mivonia.doctor.app.service.base.wsdl;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.CommonWsdl;
import com.mivonia.doctor.app.service.base.entity.A007_05_timeBean;
import com.google.gson.Gson;

import java.net.ConnectException;

/**
 * 获取采集时间 C022S001
 * 
 */

public class A007_05_timeWsdl extends CommonWsdl {
    String SERVICE_NS = "http://endpoint.V01C01.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL = "C022S001WsdlService";

    public A007_05_timeBean getCollectDateTimes(String t_patient_id,
                                                String user_id) {
        // The inherited methodName is set first, so getRespons runs with this method name.
        methodName = "getCollectDateTimes";
        Gson gson = new Gson();
        A007_05_timeBean bean = new A007_05_timeBean();
        bean.setT_patient_id(t_patient_id);
        bean.setUser_id(user_id);

        try {
            String data = gson.toJson(bean);
            // 返回结果解析
            String beanStr = super.getRespons(SERVICE_URL, SERVICE_NS, data);
            // Parsing replaces the request bean entirely, so ids missing from the reply are absent
            // afterwards. A null or empty reply gives null.
            bean = gson.fromJson(beanStr, bean.getClass());// 转换成类
        } catch (ConnectException ce) {
            Log.i("A007_05_timeWsdl", "服务器未响应,请检查网络连接");
            // A connection failure sets this stateMsg. Other exceptions set a general one.
            bean.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e) {
            Log.i("A007_05_timeWsdl", String.valueOf(e.getMessage()));
            bean.setStateMsg("服务器返回数据异常");
        }
        return bean;
    }
}
