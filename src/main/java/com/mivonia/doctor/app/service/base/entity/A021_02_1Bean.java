/*
 * Takes the same inputs as A021_02Bean: user_id, phoneId and a String-to-String patientInfo map.
 * No patientId comes back, so only the inherited state fields can be read.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.Map;

/**
 * 新建患者(补充信息)
 */
public class A021_02_1Bean extends Modelbean {

	private static final long serialVersionUID = 1L;

	/// 用户ID
	private String user_id;
	/// 手机ID
	private String phoneId;
	/// 患者信息
	private Map<String, String> patientInfo;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	public void setPatientInfo(Map<String, String> patientInfo) {
		this.patientInfo = patientInfo;
	}
}
