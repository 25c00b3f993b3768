/*
 * Holds one row of the patient list carried by A101Bean, all as Strings: identity, demographics,
 * status, report counts, usage days, end time, clinic, phone and OSA values. Several measures come
 * as a raw value plus a display text, such as sex and sexText, status and statusTxt, completeTimes
 * and completeTimesText, and usingDays and usingDayTexts. The two halves of each pair are set
 * independently, so nothing keeps them consistent. Instances are filled by the single
 * seventeen-argument constructor, and two fields are left for their setters.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

public class A101Entity {

	/** 患者ID */
	private String patient_id;
	/** 姓名 */
	private String name;
	/** 性别 */
	private String sex;
	/** 性别文言 */
	private String sexText;
	/** 年龄 */
	private String age;
	/** 状态 */
	private String status;
	/** 状态文言 */
	private String statusTxt;
	/** 是否已关注 */
	private String hasFollow;
	
	/** 是否在国内 */
	private String within_abroad;
	/** 是否可登录 */
	private String Login_authority;
	/** 诊所编码 */
	private String clinic_cd;
	/** 报告完成数文言 */
	private String completeTimesText;
	/** 报告完成数 */
	private String completeTimes;
	/** 使用天数文言 */
	private String usingDayTexts;
	/** 使用天数 */
	private String usingDays;
	/** 结束时间 */
	private String endTime;

	/** 电话 */
	private String tel;

	/** 电话备注 */
	private String telRemark;
	/** osa */
    private String isOsa;

	/**
	 * Because this constructor is declared, Java supplies no no-argument one, so every instance
	 * goes through it. All seventeen parameters are Strings and their order does not follow the
	 * field declarations: completeTimesText comes before completeTimes, while sex comes before
	 * sexText. Swapping two arguments therefore compiles and silently stores values in the wrong
	 * fields. within_abroad and Login_authority are not parameters.
	 */
	public A101Entity(String patient_id, String name, String sex, String sexText, String age, String status, String statusTxt, String hasFollow, String completeTimesText, String completeTimes, String usingDayTexts, String usingDays, String endTime, String clinic_cd,String tel,String telRemark,String isOsa) {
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
		this.telRemark = telRemark;
		this.isOsa = isOsa;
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
	 * The constructor does not set this field, so it reads null unless setWithin_abroad is called
	 * after construction; Login_authority behaves the same way.
	 */
	public String getWithin_abroad() {
		return within_abroad;
	}

	public void setWithin_abroad(String within_abroad) {
		this.within_abroad = within_abroad;
	}

	public String getLogin_authority() {
		return Login_authority;
	}

	/**
	 * The parameter login_authority differs from the field Login_authority only in case, and Java
	 * treats these as distinct names, so the plain assignment reaches the field without needing
	 * this.
	 */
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

	public String getIsOsa() {
		return isOsa;
	}

	public void setIsOsa(String isOsa) {
		this.isOsa = isOsa;
	}
}
