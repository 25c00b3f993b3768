/*
 * Requests the patients eligible for a consultation request using only user and phone IDs, and
 * reads the patient list back.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;
import java.util.Map;

/**
 * 可申请远程会诊的患者列表 (C340S005)
 */
public class A425_PatientBean extends Modelbean {

	private static final long serialVersionUID = 1L;
	/// 用户ID
	private String user_id;
	/// 手机串号
	private String phoneId;
	/// 患者 (id、name、flupId、type、status)
	private List<Map<String, String>> datas;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	/**
	 * Every value is a string, including status and type, so callers compare text, not numbers;
	 * null if the list was never filled.
	 */
	public List<Map<String, String>> getDatas() {
		return datas;
	}
}
