/*
 * Carries a phone ID, a patient ID and a user ID as strings in a Modelbean subclass; each setter
 * stores its value unchanged and each field reads null until set.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

public class A141_deleteBean extends Modelbean {

	private static final long serialVersionUID = 1L;
	
	/// 手机ID
	private String phoneId;
	/// 患者ID
	private String patientId;

	private String user_id;

	public String getUser_id() {
		return this.user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getPhoneId() {
		return this.phoneId;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	public String getPatientId() {
		return this.patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

}
