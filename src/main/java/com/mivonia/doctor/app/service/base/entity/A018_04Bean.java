/*
 * Request carrier for a patient's follow-up record. It has two setters and no getters, so the
 * reply can only be read through the inherited state code and message.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

/**
 * 患者随访记录(请求)
 */
public class A018_04Bean extends Modelbean {

	private static final long serialVersionUID = 1L;

	/// 患者ID
	private String t_patient_id;
	/// 登陆ID
	private String user_id;

	public void setT_patient_id(String t_patient_id) {
		this.t_patient_id = t_patient_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
