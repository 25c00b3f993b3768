/*
 * Groups a patientId with the caller's user_id and phoneId, plus a stopType and stopReasion. Each
 * is a plain string with a getter and setter and no validation.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

public class A141EndBean extends Modelbean {
    /**
     * Fixed version ID for Java serialization, kept constant across field edits.
     */
    private static final long serialVersionUID = 1L;

    private String patientId;                  //患者ID
    private String user_id;
    /**
     * stopType is free text here. Which values count as valid is left to the code that reads it.
     */
    private String stopType;                //停止类型
    private String phoneId;
    private String stopReasion;                //停止原因
    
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

    public String getStopType() {
        return stopType;
    }

    public void setStopType(String stopType) {
        this.stopType = stopType;
    }

    public String getStopReasion() {
        return stopReasion;
    }

    public void setStopReasion(String stopReasion) {
        this.stopReasion = stopReasion;
    }
    
    
}
