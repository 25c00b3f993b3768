/*
 * Holds user_id, phoneId and patientId alongside a detailMsg text and a nested A121_ReadEntity,
 * all exposed through plain getters and setters with no checks.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

public class A121_ReadBean extends Modelbean {
    /**
     * A fixed serialVersionUID keeps Java serialization's class version unchanged when fields are
     * edited, so streams written earlier stay readable while field types remain compatible.
     */
    private static final long serialVersionUID = 1L;
    private String user_id;
    private String phoneId;
    private String patientId;                                 //患者id
    private String detailMsg;                  //介绍详情
    private A121_ReadEntity patientInfo;

    public String getDetailMsg() {
        return detailMsg;
    }

    public void setDetailMsg(String detailMsg) {
        this.detailMsg = detailMsg;
    }

    public A121_ReadEntity getPatientInfo() {
        return patientInfo;
    }

    /**
     * The nested object is held by reference, not copied.
     */
    public void setPatientInfo(A121_ReadEntity patientInfo) {
        this.patientInfo = patientInfo;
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

}
