/*
 * Requests real-time data for one patient: IDs are set by the caller, and the datas map of string
 * pairs is read back.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.Map;

/**
 * 实时数据
 */
public class A145RealTimeBean extends Modelbean {

	private static final long serialVersionUID = 1L;

	/// 用户ID
	private String user_id;
	/// 手机ID
	private String phoneId;
	/// 患者ID
	private String patientId;
	/// 实时数据
	private Map<String, String> datas;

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
	 * Null until filled from outside these methods; both keys and values are strings.
	 */
	public Map<String, String> getDatas() {
		return datas;
	}
}
