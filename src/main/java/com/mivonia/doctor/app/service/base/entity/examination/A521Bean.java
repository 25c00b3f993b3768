/*
 * Save request that has only setters: user_id, phoneId and a String-to-String patientInfo map. The
 * reply can only be read through the inherited state fields.
 */
package com.mivonia.doctor.app.service.base.entity.examination;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.Map;

/**
 * 保存患者信息
 */
public class A521Bean extends Modelbean {

	private static final long serialVersionUID = 1L;

	/// 用户ID
	private String user_id;
	/// 手机ID
	private String phoneId;
	/// 数据集合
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
