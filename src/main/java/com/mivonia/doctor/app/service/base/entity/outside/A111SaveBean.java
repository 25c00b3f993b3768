/*
 * Groups the caller's user_id and phoneId, a patientId, four analysis texts, medical advice, a
 * next date and clinic code, plus a media item described by fileExtion, mediaData, createDate,
 * duration, type and isSelf. It extends Modelbean, so it can be passed wherever a Modelbean is
 * expected. It declares no constructor, so the implicit no-arg one builds an empty instance that
 * is then filled through the setters.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

public class A111SaveBean extends Modelbean {

    /**
     * Every String field stays null until its setter runs, and no setter validates, trims or
     * converts its argument.
     */
    private String user_id;
    private String phoneId;
    private String patientId;                                 //患者id
    private String analysisRespiratory;
    private String analysisEndurance;
    private String analysisImpact;
    private String analysisOther;
    private String medicalAdvice;
    private String nextDate;
    private String clinicCd;
    private String fileExtion;
    private String mediaData;
    private String createDate;
    /**
     * Declared as Integer rather than int, so duration starts as null and stays null if never set.
     * Unboxing it into an int while it is null throws NullPointerException.
     */
    private Integer duration;
    /**
     * type and isSelf are free strings. Any allowed values are decided by the callers, not
     * enforced here.
     */
    private String type;
    private String isSelf;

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

    public String getAnalysisImpact() {
        return analysisImpact;
    }

    public void setAnalysisImpact(String analysisImpact) {
        this.analysisImpact = analysisImpact;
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

    public String getNextDate() {
        return nextDate;
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }

    public String getClinicCd() {
        return clinicCd;
    }

    public void setClinicCd(String clinicCd) {
        this.clinicCd = clinicCd;
    }

    public String getFileExtion() {
        return fileExtion;
    }

    public void setFileExtion(String fileExtion) {
        this.fileExtion = fileExtion;
    }

    public String getMediaData() {
        return mediaData;
    }

    public void setMediaData(String mediaData) {
        this.mediaData = mediaData;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

}
