/*
 * Builds a report-data request from four string fields, all set through setters; nothing here
 * reads them back.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

/**
 * 报表数据(请求)
 */
public class A131Bean extends Modelbean {

	private static final long serialVersionUID = 1L;

	/// 用户ID
	private String user_id;
	/// 手机ID
	private String phoneId;
	/// 患者ID
	private String patientId;
	/// 类型
	private String type;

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
	 * type is free text here; no allowed values are checked, so whatever the caller passes is kept
	 * as is.
	 */
	public void setType(String type) {
		this.type = type;
	}
}
