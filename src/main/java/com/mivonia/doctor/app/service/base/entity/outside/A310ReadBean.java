/*
 * Queries a patient's home follow-up assessment: four request strings are set, and the assessment
 * map plus the doctor's name and ID are read back.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.Map;

/**
 * 家庭随访病情评估查询 (C310S001)
 */
public class A310ReadBean extends Modelbean {

	private static final long serialVersionUID = 1L;
	/// 用户ID
	private String user_id;
	/// 手机串号
	private String phoneId;
	/// 患者ID
	private String patientId;
	/// 是否评估
	private String isAssessment;
	/// 病情评估 (id、cough、sputum … oxygen_time_avg_max, 各项值为选项编号)
	private Map<String, String> illness_assessment;
	/// 医生姓名
	private String doctorName;
	/// 医生ID
	private String doctorId;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	/**
	 * A string, not a boolean; the class accepts any value.
	 */
	public void setIsAssessment(String isAssessment) {
		this.isAssessment = isAssessment;
	}

	/**
	 * Unlike A135Bean, values here are strings, so no cast is needed; null if nothing filled the
	 * map.
	 */
	public Map<String, String> getIllness_assessment() {
		return illness_assessment;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public String getDoctorId() {
		return doctorId;
	}
}
