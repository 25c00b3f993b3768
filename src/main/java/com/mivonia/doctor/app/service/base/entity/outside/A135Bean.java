/*
 * Pairs an assessment request, filled by setters for user, phone, patient and isAssessment, with
 * an assessment map read by getIllness_assessment.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.Map;

/**
 * 病情评估
 */
public class A135Bean extends Modelbean {

	private static final long serialVersionUID = 1L;

	/// 用户ID
	private String user_id;
	/// 手机ID
	private String phoneId;
	/// 患者ID
	private String patientId;
	/// 是否评估
	private String isAssessment;
	/// 病情评估
	private Map<String, Object> illness_assessment;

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
	 * A string flag, not a boolean; no value is checked here.
	 */
	public void setIsAssessment(String isAssessment) {
		this.isAssessment = isAssessment;
	}

	/**
	 * Values are typed Object, so readers must cast each entry; returns null if nothing filled the
	 * map.
	 */
	public Map<String, Object> getIllness_assessment() {
		return illness_assessment;
	}
}
