/*
 * Carries one patient's data: the caller's user_id and phoneId, the patientId, a list of
 * A133Entity media items, and five free-text analysis and advice fields. Every field is reached
 * through a getter/setter pair. None has a default, so an unset text or list reads as null rather
 * than empty.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;

/**
 * 报表信息
 */
public class A133Bean extends Modelbean {
    /**
     * Pins the serialization version ID so that field edits do not change it.
     */
    private static final long serialVersionUID = 1L;

    private String user_id;
    private String phoneId;
    private String patientId;                                 //患者id
    /**
     * The setter stores the list object it receives and the getter returns that same object, so
     * callers share it. A null list, not an empty one, means nothing was set.
     */
    private List<A133Entity> medias;
    private String analysisRespiratory;    //呼吸系统
    private String analysisEndurance;    //睡觉耐力
    private String analysisOther;          //其他影响
    private String medicalAdvice;          //医疗建议
    private String analysisImpact;             //日间表现
    /**
     * The five text fields are independent: nothing here requires any of them to be filled before
     * the others.
     */
    public String getAnalysisRespiratory() {
        return analysisRespiratory;
    }

    public void setAnalysisRespiratory(String analysisRespiratory) {
        this.analysisRespiratory = analysisRespiratory;
    }

    public String getAnalysisEndurance() {
        return analysisEndurance;
    }

    public void setAnalysisEndurance(String analysisEndurance) {
        this.analysisEndurance = analysisEndurance;
    }

    public String getAnalysisOther() {
        return analysisOther;
    }

    public void setAnalysisOther(String analysisOther) {
        this.analysisOther = analysisOther;
    }

    public String getMedicalAdvice() {
        return medicalAdvice;
    }

    public void setMedicalAdvice(String medicalAdvice) {
        this.medicalAdvice = medicalAdvice;
    }

    public String getAnalysisImpact() {
        return analysisImpact;
    }

    public void setAnalysisImpact(String analysisImpact) {
        this.analysisImpact = analysisImpact;
    }


    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public List<A133Entity> getMedias() {
        return medias;
    }

    public void setMedias(List<A133Entity> medias) {
        this.medias = medias;
    }
}
