/*
 * Holds one entry of sixteen strings: createTime, doctorName, machineSerialNum, type, and the
 * values eSens, epap, iSens, ipap, maxRamp, rampP, resRate, reslex, riseTime, ti, tiMax and tiMin.
 * The all-argument constructor fills every field, and each getter/setter pair reads or replaces
 * one. It does not extend Modelbean, and nothing in it parses or checks a value.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

public class A146HistoryEntity {
    private String createTime;

    /**
     * This is the only constructor, so no no-arg instance can be made. All sixteen arguments are
     * String and are bound by position, so passing ipap where epap belongs, for example, compiles
     * and silently swaps the two stored values.
     */
    public A146HistoryEntity(String createTime, String doctorName, String eSens, String epap, String iSens, String ipap, String machineSerialNum, String maxRamp, String rampP, String resRate, String reslex, String riseTime, String ti, String tiMax, String tiMin, String type) {
        this.createTime = createTime;
        this.doctorName = doctorName;
        this.eSens = eSens;
        this.epap = epap;
        this.iSens = iSens;
        this.ipap = ipap;
        this.machineSerialNum = machineSerialNum;
        this.maxRamp = maxRamp;
        this.rampP = rampP;
        this.resRate = resRate;
        this.reslex = reslex;
        this.riseTime = riseTime;
        this.ti = ti;
        this.tiMax = tiMax;
        this.tiMin = tiMin;
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    /**
     * geteSens and seteSens keep a lowercase letter after get and set, so JavaBeans introspection
     * derives the property name eSens, matching the field. Named getESens, it would be reported as
     * ESens instead. The same holds for iSens below.
     */
    public String geteSens() {
        return eSens;
    }

    public void seteSens(String eSens) {
        this.eSens = eSens;
    }

    public String getEpap() {
        return epap;
    }

    public void setEpap(String epap) {
        this.epap = epap;
    }

    public String getiSens() {
        return iSens;
    }

    public void setiSens(String iSens) {
        this.iSens = iSens;
    }

    public String getIpap() {
        return ipap;
    }

    public void setIpap(String ipap) {
        this.ipap = ipap;
    }

    public String getMachineSerialNum() {
        return machineSerialNum;
    }

    public void setMachineSerialNum(String machineSerialNum) {
        this.machineSerialNum = machineSerialNum;
    }

    public String getMaxRamp() {
        return maxRamp;
    }

    public void setMaxRamp(String maxRamp) {
        this.maxRamp = maxRamp;
    }

    public String getRampP() {
        return rampP;
    }

    public void setRampP(String rampP) {
        this.rampP = rampP;
    }

    public String getResRate() {
        return resRate;
    }

    public void setResRate(String resRate) {
        this.resRate = resRate;
    }

    public String getReslex() {
        return reslex;
    }

    public void setReslex(String reslex) {
        this.reslex = reslex;
    }

    public String getRiseTime() {
        return riseTime;
    }

    public void setRiseTime(String riseTime) {
        this.riseTime = riseTime;
    }

    public String getTi() {
        return ti;
    }

    public void setTi(String ti) {
        this.ti = ti;
    }

    public String getTiMax() {
        return tiMax;
    }

    public void setTiMax(String tiMax) {
        this.tiMax = tiMax;
    }

    public String getTiMin() {
        return tiMin;
    }

    public void setTiMin(String tiMin) {
        this.tiMin = tiMin;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * These fields sit after the accessors, which makes no difference in Java. Each is set only by
     * the constructor or its setter and stays as passed, null included.
     */
    private String doctorName;

    private String eSens;
    private String epap;
    private String iSens;
    private String ipap;
    private String machineSerialNum;
    private String maxRamp;
    private String rampP;
    private String resRate;
    private String reslex;
    private String riseTime;
    private String ti;
    private String tiMax;
    private String tiMin;
    private String type;


}
