/*
 * Holds user_id, phoneId, patientId and a type string, together with patientInfo, a map from
 * string keys to string values, all through plain accessors.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.Map;

/**
 * 保存治疗
 */
public class A142PreservationBean extends Modelbean {
    private static final long serialVersionUID = 1L;

    private String user_id;
    private String phoneId;
    private String patientId;                                 //患者id
    private String type;
    /**
     * The map is kept by reference as passed. Entries the caller adds or removes afterwards are
     * therefore seen here, and a null map stays null. This class fixes no key names.
     */
    private Map<String, String> patientInfo;


    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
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
 
    public Map<String, String> getPatientInfo() {
        return patientInfo;
    }

    public void setPatientInfo(Map<String, String> patientInfo) {
        this.patientInfo = patientInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
