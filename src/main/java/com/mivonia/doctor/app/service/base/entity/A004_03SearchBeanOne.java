/*
 * Keyword search carrier. The caller sets status, keyword, user_id and flag, which have no
 * getters, while observeCount and the patient list can only be read back.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;

/**
 * 按关键字查询患者(分配、全部)
 */
public class A004_03SearchBeanOne extends Modelbean {

	private static final long serialVersionUID = 1L;

	/// 状态
	private String status;
	/// 关键字
	private String keyword;
	/// 登陆ID
	private String user_id;
	/// 标示
	private String flag;
	/// AI平台患者观察标示
	private String observeCount;
	/// 患者信息表
	private List<A003_03Entity> patientInfo;

	public void setStatus(String status) {
		this.status = status;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getObserveCount() {
		return observeCount;
	}

	/**
	 * Rows are A003_03Entity objects. The getter returns the stored list itself, which is null on
	 * a new instance.
	 */
	public List<A003_03Entity> getPatientInfo() {
		return patientInfo;
	}
}
