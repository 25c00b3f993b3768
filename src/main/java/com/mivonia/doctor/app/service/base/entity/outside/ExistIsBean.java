/*
 * Request model in which the caller sets the user, phone and patient IDs, while the serial-number
 * data is read back through pageJson.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;
import com.mivonia.doctor.app.service.main.adapter.outside.widget.ExistIsData;

/**
 * 患者的肺功能仪与制氧机序列号
 */
public class ExistIsBean extends Modelbean {

	private static final long serialVersionUID = 1L;

	/// 用户ID
	private String user_id;
	/// 手机ID
	private String phoneId;
	/// 患者ID
	private String patientId;
	/// 序列号
	private ExistIsData pageJson;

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
	 * No setter or constructor in this class assigns pageJson, so it is null unless something
	 * outside this class fills it.
	 */
	public ExistIsData getPageJson() {
		return pageJson;
	}
}
