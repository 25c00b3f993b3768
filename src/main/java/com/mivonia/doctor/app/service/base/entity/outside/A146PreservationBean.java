/*
 * Holds user_id, phoneId, patientId, a messageNumber, a type string and extTParameters, a map from
 * string keys to string values. Each sits behind a plain getter/setter pair with no validation.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.Map;

public class A146PreservationBean extends Modelbean {
    /**
     * Fixed serialization version ID, unchanged when fields are edited.
     */
    private static final long serialVersionUID = 1L;
    private String user_id;
    private String phoneId;

    private String patientId;
    private String messageNumber;
    /**
     * The map is stored and returned as the same object, so the caller and this bean share any
     * later changes. No keys are required or checked here.
     */
    private Map<String, String> extTParameters;
    private String type;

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

    public String getMessageNumber() {
        return messageNumber;
    }

    public void setMessageNumber(String messageNumber) {
        this.messageNumber = messageNumber;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }


    public Map<String, String> getExtTParameters() {
        return extTParameters;
    }

    public void setExtTParameters(Map<String, String> extTParameters) {
        this.extTParameters = extTParameters;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
