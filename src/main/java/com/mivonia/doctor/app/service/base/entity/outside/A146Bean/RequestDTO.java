/*
 * Carries the caller identity sent with a request: user and phone identifiers plus an optional
 * patient identifier, kept as plain strings with no validation.
 */
package com.mivonia.doctor.app.service.base.entity.outside.A146Bean;

import java.io.Serializable;

/**
 * 统一传输对象
 */

public class RequestDTO implements Serializable {

	private static final long serialVersionUID = 1442449143974345580L;

	// user_id,phoneId,patientId
	private String user_id = null;
	private String phoneId = null;
	private String patientId;
	
 

	public RequestDTO() {

	}

	/**
	 * Fills only the user and phone identifiers; patientId stays null until setPatientId is
	 * called.
	 */
	public RequestDTO(String user_id, String phoneId) {
		this.user_id = user_id;
		this.phoneId = phoneId;
	}
	
	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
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
