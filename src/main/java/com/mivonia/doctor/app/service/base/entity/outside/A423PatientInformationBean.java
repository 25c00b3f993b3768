/*
 * Requests one consultation's detail: five request strings go in through setters, and detail, uri,
 * patientID and serial are read back.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.Map;

/**
 * 远程会诊详情 (C340S006)
 */
public class A423PatientInformationBean extends Modelbean {

	private static final long serialVersionUID = 1L;
	/// 用户ID
	private String user_id;
	/// 手机串号
	private String phoneId;
	/// 会诊ID
	private String id;
	/// 模式
	private String mode;
	/// 类型
	private String type;
	/// 会诊详情 (name、symptom、introduction、appDayTime、doctorName、region、hospitalName、statusName、status 为文字, listImgPath、uploadImgs 为文字列表)
	private Map<String, Object> detail;
	/// 图片路径 (拼在图片服务器地址和图片名之间)
	private String uri;
	/// 患者ID
	private String patientID;
	/// 呼吸机序列号
	private String serial;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Values are Object: the text entries must be cast to String and the image entries to a list,
	 * so a wrong cast fails at run time with ClassCastException.
	 */
	public Map<String, Object> getDetail() {
		return detail;
	}

	public String getUri() {
		return uri;
	}

	/**
	 * patientID and serial have getters only and stay null until filled from outside.
	 */
	public String getPatientID() {
		return patientID;
	}

	public String getSerial() {
		return serial;
	}
}
