/*
 * Carries one row of metric values, every one as a String with no parsing, range check or default.
 * The class declares no constructor, so only the implicit no-argument one exists and each field
 * stays null until its setter runs. Readers must expect null for any value the source did not
 * fill, such as the two marked for a008 use.
 */
package com.mivonia.doctor.app.service.base.entity;

public class A020_x1Entity {

    private String icode; ///< 批次号<BR>
    private String best30;///< 30分钟大漏气<BR>
    private String period;///< 设备序列号<BR>
    private String ahi;///< 呼吸暂停低通气指数<BR>
    /**
     * Pressure and index values such as this one are text, so any arithmetic needs parsing first
     * and must handle null, empty or non-numeric strings.
     */
    private String meanp; ///< 平均压力<BR>
    private String validdays; ///< 本次有效天数
    /**
     * Nothing here limits the value to the four listed types; any string, including null, is
     * accepted and returned as is.
     */
    private String uploadtype;///< 上传的数据类型（beforetopatient/bottomcollectall/bottomcollectpart/beforetolocal）<BR>
    private String usedays;///< 实际治疗天数（遗漏未采集或者委托未收集）<BR>
    private String p95;///< 95%压力 <BR>

    private String sni;///< 鼻通气指数（NIV）<BR>
    private String therapercent;///< 治疗坚持性<BR>
    private String leak;///< 上一个压力周期中等效大漏气率（EL@95）<BR>
    /**
     * Held as text, so a test for the automatic case compares against the string 1; a value such
     * as 01 or 1.0 would not match and would fall into the other case.
     */
    private String icodetype; ///< 批次类型，1为自动采集，非1为手动采集<BR>

    private String odi; ///<氧减指数(a008使用)<br>
    private String meanspo2; ///<血氧饱和度平均值(a008使用)<br>

    /**
     * Kept apart from therapercent; the two are set independently and nothing here keeps them
     * consistent.
     */
    private String complminute; ///<依从性（分钟）<br>
    private String treatp; ///<治疗压力<BR>

    public String getIcode() {
        return icode;
    }

    public void setIcode(String icode) {
        this.icode = icode;
    }

    public String getBest30() {
        return best30;
    }

    public void setBest30(String best30) {
        this.best30 = best30;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getAhi() {
        return ahi;
    }

    public void setAhi(String ahi) {
        this.ahi = ahi;
    }

    public String getMeanp() {
        return meanp;
    }

    public void setMeanp(String meanp) {
        this.meanp = meanp;
    }

    public String getValiddays() {
        return validdays;
    }

    public void setValiddays(String validdays) {
        this.validdays = validdays;
    }

    public String getUploadtype() {
        return uploadtype;
    }

    public void setUploadtype(String uploadtype) {
        this.uploadtype = uploadtype;
    }

    public String getUsedays() {
        return usedays;
    }

    public void setUsedays(String usedays) {
        this.usedays = usedays;
    }

    public String getP95() {
        return p95;
    }

    public void setP95(String p95) {
        this.p95 = p95;
    }

    public String getSni() {
        return sni;
    }

    public void setSni(String sni) {
        this.sni = sni;
    }

    public String getTherapercent() {
        return therapercent;
    }

    public void setTherapercent(String therapercent) {
        this.therapercent = therapercent;
    }

    public String getLeak() {
        return leak;
    }

    public void setLeak(String leak) {
        this.leak = leak;
    }

    public String getIcodetype() {
        return icodetype;
    }

    public void setIcodetype(String icodetype) {
        this.icodetype = icodetype;
    }

    public String getOdi() {
        return odi;
    }

    public void setOdi(String odi) {
        this.odi = odi;
    }

    public String getMeanspo2() {
        return meanspo2;
    }

    public void setMeanspo2(String meanspo2) {
        this.meanspo2 = meanspo2;
    }

    public String getComplminute() {
        return complminute;
    }

    public void setComplminute(String complminute) {
        this.complminute = complminute;
    }

    public String getTreatp() {
        return treatp;
    }

    public void setTreatp(String treatp) {
        this.treatp = treatp;
    }
}
