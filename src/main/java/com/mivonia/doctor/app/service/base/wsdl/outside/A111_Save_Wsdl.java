/*
 * Sends two kinds of save request for a patient: one overload posts analysis, advice, clinic and
 * next-date fields to C133S002, the other posts media content with its extension, creation date
 * and duration to C133S003. Each fills a fresh A111SaveBean, serializes it with Gson, passes it to
 * the inherited getRespons and parses the reply back into the same class. Both set the inherited
 * methodName to "dows" before that call. Neither throws on failure, so a caller learns of it
 * through stateMsg on the returned bean.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import android.util.Log;

import com.mivonia.doctor.app.service.base.common.outside.CommonWsdlOutside;
import com.mivonia.doctor.app.service.base.entity.outside.A111SaveBean;
import com.google.gson.Gson;

import java.net.ConnectException;

public class A111_Save_Wsdl extends CommonWsdlOutside {
    String SERVICE_NS = "http://endpoint.V01C02.wsdl.service.app.doctor.mivonia.com/";
    String SERVICE_URL002 = "C133S002WsdlService";
    String SERVICE_URL003 = "C133S003WsdlService";

    public A111SaveBean dows(String user_id, String phoneId,
                             String patientId, String type,
                             String analysis_respiratory, String analysis_endurance,
                             String analysis_other, String medical_advice,String analysisImpact,
                             String clinicCd,String isSelf, String nextDate) {
        super.methodName = "dows";
        Gson gson = new Gson();
        A111SaveBean bean = new A111SaveBean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setPatientId(patientId);
        bean.setType(type);
        bean.setAnalysisRespiratory(analysis_respiratory);
        bean.setAnalysisEndurance(analysis_endurance);
        bean.setAnalysisOther(analysis_other);
        bean.setMedicalAdvice(medical_advice);
        bean.setAnalysisImpact(analysisImpact);
        bean.setClinicCd(clinicCd);
        bean.setIsSelf(isSelf);
        bean.setNextDate(nextDate);
        try {
            // Only fields that are not null go into this JSON, since Gson skips nulls by default;
            // a null nextDate, for example, is not sent at all.
            String data = gson.toJson(bean);
            Log.d("mylog"," 保存随访诊断json"+data);
            String beanStr = super.getRespons(SERVICE_URL002, SERVICE_NS, data);
            bean = gson.fromJson(beanStr, bean.getClass());
        } catch (ConnectException conne) {
            bean.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e) {
            // Unlike the other overload, this one logs the whole exception with its stack trace at
            // warning level.
            bean.setStateMsg("保存失败,请稍后重试");
            Log.w("A111Wsdl", "dows", e);
        }
        // Also reached after any other exception, which this overload logs and marks with a
        // state message on the request bean.
        return bean;
    }


    /**
     * Chosen over the first overload by its seven parameters ending in an Integer; duration is
     * boxed, so null is allowed and is then left out of the JSON.
     */
    public A111SaveBean dows(String user_id, String phoneId,
                             String patientId, String
                                     fileExtion,
                             String diaData, String createDate, Integer
                                     duration) {
        super.methodName = "dows";
        Gson gson = new Gson();
        A111SaveBean bean = new A111SaveBean();
        bean.setUser_id(user_id);
        bean.setPhoneId(phoneId);
        bean.setPatientId(patientId);
        bean.setFileExtion(fileExtion);
        bean.setMediaData(diaData);
        bean.setCreateDate(createDate);
        bean.setDuration(duration);
        try {
            String data = gson.toJson(bean);
            Log.d("mylog",""+data);
            String beanStr = super.getRespons(SERVICE_URL003, SERVICE_NS, data);
            bean = gson.fromJson(beanStr, bean.getClass());
        } catch (ConnectException conne) {
            bean.setStateMsg("服务器未响应,请检查网络连接");
        } catch (Exception e) {
            Log.i("A101Wsdl", String.valueOf(e.getMessage()));
            bean.setStateMsg("服务器返回数据异常");
        }
        return bean;
    }
}
