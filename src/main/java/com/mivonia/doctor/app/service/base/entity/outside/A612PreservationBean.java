/*
 * Same layout as A611PreservationBean, but the answer map is named reqInfo and holds the
 * respiratory symptom form.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.Map;

/**
 * 呼吸科症状表单保存 (C600S022); 回复只有状态码和状态信息
 */
public class A612PreservationBean extends Modelbean {

	private static final long serialVersionUID = 1L;
	/// 用户ID
	private String user_id;
	/// 手机串号
	private String phoneId;
	/// 患者ID
	private String patientId;
	/// 表单内容 (项目名 -> 选项编号或文字)
	private Map<String, String> reqInfo;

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
	 * Stored by reference without validation; a null map is kept as null.
	 */
	public void setReqInfo(Map<String, String> reqInfo) {
		this.reqInfo = reqInfo;
	}
}
