/*
 * Pairs a user id, a phone id and a patient id with one A612ReadEntity and an isAssessment flag
 * string, as a Modelbean subtype with plain accessors and no logic.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

public class A612ReadBean extends Modelbean {
	private String user_id;
	private String phoneId;
	private String patientId;
	private A612ReadEntity rsqInfo;
	private String isAssessment;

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

	public A612ReadEntity getRsqInfo() {
		return rsqInfo;
	}

	public void setRsqInfo(A612ReadEntity rsqInfo) {
		this.rsqInfo = rsqInfo;
	}

	/**
	 * isAssessment is kept as a String, not a boolean, so any value the caller sets is stored and
	 * returned unchanged, including null.
	 */
	public String getIsAssessment() {
		return isAssessment;
	}

	public void setIsAssessment(String isAssessment) {
		this.isAssessment = isAssessment;
	}
}
