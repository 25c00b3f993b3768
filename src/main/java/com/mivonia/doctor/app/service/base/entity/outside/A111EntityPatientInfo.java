/*
 * Carries one patient record as five strings: clinic code, creation time, ID card number, machine
 * serial number and name. The constructor sets all five at once, and each accessor reads or
 * replaces one. Nothing is checked or converted, so nulls and any text pass straight through.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

/**
 * 患者信息
 */
public class A111EntityPatientInfo {
    private String clinicCd;
    private String createTime;
    private String idCardNum;
    private String machineSerialNumber;
    private String name;

    public String getClinicCd() {
        return clinicCd;
    }

    public void setClinicCd(String clinicCd) {
        this.clinicCd = clinicCd;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getMachineSerialNumber() {
        return machineSerialNumber;
    }

    public void setMachineSerialNumber(String machineSerialNumber) {
        this.machineSerialNumber = machineSerialNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This is the only constructor, so Java adds no implicit no-arg one, and every instance needs
     * all five arguments. Because all of them are String, swapping two at a call site still
     * compiles but stores each value in the other's field.
     */
    public A111EntityPatientInfo(
            String clinicCd,
            String createTime,
            String idCardNum,
            String machineSerialNumber,
            String name
            ) {
       this.clinicCd = clinicCd;
        this.createTime = createTime;
        this.idCardNum = idCardNum;
        this.machineSerialNumber = machineSerialNumber;
        this.name = name;
    }

}
