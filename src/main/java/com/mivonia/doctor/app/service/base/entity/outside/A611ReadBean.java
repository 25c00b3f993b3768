/*
 * Pairs a user id, a phone id and a patient id with one A611ReadEntity answer set, as a Modelbean
 * subtype with plain accessors.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

public class A611ReadBean extends Modelbean {
	private String user_id;
	private String phoneId;
	private String patientId;
	private A611ReadEntity patientInfo;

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

	public A611ReadEntity getPatientInfo() {
		return patientInfo;
	}

	/**
	 * Stores the entity reference as given, so later setter calls on that entity are seen through
	 * this bean too.
	 */
	public void setPatientInfo(A611ReadEntity patientInfo) {
		this.patientInfo = patientInfo;
	}
}
