/*
 * Carries the input for a long-range consultation request as a Modelbean subtype: the requesting
 * user and phone, the doctor, the time, the record id, the condition text and a selection state.
 * Every value is a String with no conversion, so appDayTime and type hold whatever format the
 * caller chooses, and unset fields are null.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

public class A411_Long_RangeBean extends Modelbean {

	private static final long serialVersionUID = 1L;
	
	private String user_id;
	private String phoneId;
	private String mDoctorId;//医生ID
	private String appDayTime;// 预约时间
	private String tPatientInfoId;// 病历ID
	private String symptom;// 患者病情
	private String introduction;// 简单介绍
	private String consultationId;
	private String type;// 记录选择状态
	
	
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
	/**
	 * The getter names getmDoctorId and gettPatientInfoId keep the JavaBeans property names equal
	 * to the fields mDoctorId and tPatientInfoId; capitalising the second letter would rename the
	 * property.
	 */
	public String getmDoctorId() {
		return mDoctorId;
	}
	public void setmDoctorId(String mDoctorId) {
		this.mDoctorId = mDoctorId;
	}
	public String getAppDayTime() {
		return appDayTime;
	}
	public void setAppDayTime(String appDayTime) {
		this.appDayTime = appDayTime;
	}
	public String gettPatientInfoId() {
		return tPatientInfoId;
	}
	public void settPatientInfoId(String tPatientInfoId) {
		this.tPatientInfoId = tPatientInfoId;
	}
	public String getSymptom() {
		return symptom;
	}
	public void setSymptom(String symptom) {
		this.symptom = symptom;
	}
	public String getIntroduction() {
		return introduction;
	}
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
	public String getConsultationId() {
		return consultationId;
	}
	public void setConsultationId(String consultationId) {
		this.consultationId = consultationId;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	
}
