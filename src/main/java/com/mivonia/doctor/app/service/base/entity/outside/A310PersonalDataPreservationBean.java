/*
 * Carries a home follow-up assessment save: five fields, all set through setters and none read
 * back by this class.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.Map;

/**
 * 家庭随访病情评估保存 (C310S002); 回复只有状态码和状态信息
 */
public class A310PersonalDataPreservationBean extends Modelbean {

	private static final long serialVersionUID = 1L;
	/// 用户ID
	private String user_id;
	/// 手机串号
	private String phoneId;
	/// 家庭随访信息 (项目名 -> 选项编号)
	private Map<String, String> family_flup_info;
	/// 医生ID
	private String doctorId;
	/// 患者ID
	private String patientId;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	/**
	 * The map reference is kept as is; nothing here checks that the values are option numbers.
	 */
	public void setFamily_flup_info(Map<String, String> family_flup_info) {
		this.family_flup_info = family_flup_info;
	}

	/**
	 * doctorId is stored alongside patientId; neither is checked for null or emptiness.
	 */
	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
}
