/*
 * Has the same input fields as A141_WithinBean and reads back the same four results plus standard.
 * Every value is a String.
 */
package com.mivonia.doctor.app.service.base.entity.examination;

import com.mivonia.doctor.app.service.base.common.Modelbean;

/**
 * 患者基本信息
 */
public class A511Bean extends Modelbean {

	private static final long serialVersionUID = 1L;

	/// 用户ID
	private String user_id;
	/// 手机ID
	private String phoneId;
	/// 患者ID
	private String patientId;
	/// 年龄
	private String age;
	/// 性别
	private String sex;
	/// 类型
	private String serial;
	/// 临床诊断
	private String clinic_discd;
	/// 年级系数
	private String standard;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getAge() {
		return age;
	}

	public String getSex() {
		return sex;
	}

	public String getSerial() {
		return serial;
	}

	public String getClinic_discd() {
		return clinic_discd;
	}

	/**
	 * standard is the one result field that A141_WithinBean lacks. It is null on a new instance.
	 */
	public String getStandard() {
		return standard;
	}
}
