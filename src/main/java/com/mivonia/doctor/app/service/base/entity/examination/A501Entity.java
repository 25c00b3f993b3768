/*
 * Holds one patient-list row as strings, filled mostly through a sixteen-argument constructor.
 * Because that constructor is the only one declared, Java provides no no-argument constructor, so
 * code that builds objects that way cannot create this class. Four fields, user_id, phoneId,
 * within_abroad and Login_authority, are outside the constructor and stay null until their setters
 * run. Several values come in pairs of a raw value and its display text, and each half is set
 * separately.
 */
package com.mivonia.doctor.app.service.base.entity.examination;

/**
 * 患者列表
 */
public class A501Entity {
    private String patient_id; ///< 患者ID
    private String name; ///< 姓名
    private String sex; ///< 性别
    private String sexText; ///< 性别文本
    private String age; ///< 年龄
    /**
     * Status and statusTxt are independent fields; setting one never updates the other, so a
     * caller changing the status must also set matching text.
     */
    private String status; ///< 状态(是否有新数据、出现问题数据)
    private String statusTxt; ///< 状态文本
    private String hasFollow; ///< 是否已处理
    /**
     * The text and numeric forms of total time, and of use days below, are stored separately with
     * no derivation from one another.
     */
    private String completeTimesText; ///< 总计时间文本
    private String completeTimes; ///< 总计时间
    private String usingDayTexts; ///< 用机时间文本
    private String usingDays; ///< 用机天数
    private String endTime; ///< 末次测量时间
    private String clinic_cd; ///< 门诊号码
    private String tel;///<电话号码
    private String telRemark;///<电话备注
    /**
     * Not taken by the constructor; a row built through it reads null here until setUser_id is
     * called, and likewise for phoneId below.
     */
    private String user_id;///< 用户id
    private String phoneId;

    /**
     * All sixteen parameters are Strings bound by position, so swapping two arguments, for example
     * sex and sexText, still compiles and silently stores each in the other's field; the last
     * parameter, tel_remark, lands in telRemark.
     */
    public A501Entity(String patient_id, String name, String sex, String sexText, String age, String status, String statusTxt, String hasFollow, String completeTimesText, String completeTimes, String usingDayTexts, String usingDays, String endTime, String clinic_cd, String tel, String tel_remark) {
        this.patient_id = patient_id;
        this.name = name;
        this.sex = sex;
        this.sexText = sexText;
        this.age = age;
        this.status = status;
        this.statusTxt = statusTxt;
        this.hasFollow = hasFollow;
        this.completeTimesText = completeTimesText;
        this.completeTimes = completeTimes;
        this.usingDayTexts = usingDayTexts;
        this.usingDays = usingDays;
        this.endTime = endTime;
        this.clinic_cd = clinic_cd;
        this.tel = tel;
        this.telRemark = tel_remark;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public void setStatusTxt(String statusTxt) {
        this.statusTxt = statusTxt;
    }

    public String getHasFollow() {
        return hasFollow;
    }

    public void setHasFollow(String hasFollow) {
        this.hasFollow = hasFollow;
    }

    public String getCompleteTimesText() {
        return completeTimesText;
    }

    public void setCompleteTimesText(String completeTimesText) {
        this.completeTimesText = completeTimesText;
    }

    public String getCompleteTimes() {
        return completeTimes;
    }

    public void setCompleteTimes(String completeTimes) {
        this.completeTimes = completeTimes;
    }

    public String getUsingDayTexts() {
        return usingDayTexts;
    }

    public void setUsingDayTexts(String usingDayTexts) {
        this.usingDayTexts = usingDayTexts;
    }

    public String getUsingDays() {
        return usingDays;
    }

    public void setUsingDays(String usingDays) {
        this.usingDays = usingDays;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSexText() {
        return sexText;
    }

    public void setSexText(String sexText) {
        this.sexText = sexText;
    }

    /**
     * Declared mid-class and not set by the constructor, so it is null until setWithin_abroad
     * runs.
     */
    private String within_abroad;///判断使用

    public String getWithin_abroad() {
        return within_abroad;
    }

    public void setWithin_abroad(String within_abroad) {
        this.within_abroad = within_abroad;
    }

    /**
     * The capital L makes this field differ from the setter's parameter only in case; Java treats
     * them as separate names, so the assignment in the setter writes the field without needing
     * this.
     */
    private String Login_authority;

    public String getLogin_authority() {
        return Login_authority;
    }

    public void setLogin_authority(String login_authority) {
        Login_authority = login_authority;
    }
    public String getClinic_cd() {
        return clinic_cd;
    }

    public void setClinic_cd(String clinic_cd) {
        this.clinic_cd = clinic_cd;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTelRemark() {
        return telRemark;
    }

    public void setTelRemark(String telRemark) {
        this.telRemark = telRemark;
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
}
