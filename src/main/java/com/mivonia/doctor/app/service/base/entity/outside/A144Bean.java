/*
 * Requests daily data for one patient over a date span: six strings are set by the caller, and the
 * list of A144Entity rows is read back.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;

/**
 * 每日数据
 */
public class A144Bean extends Modelbean {

	private static final long serialVersionUID = 1L;

	/// 用户ID
	private String user_id;
	/// 手机ID
	private String phoneId;
	/// 患者ID
	private String patientId;
	/// 开始日期
	private String beginDate;
	/// 结束日期
	private String endDate;
	/// 类型
	private String type;
	/// 每日数据列表
	private List<A144Entity> patientEveryDatafList;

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
	 * beginDate and endDate are plain strings; no format or order check is done here, so a begin
	 * date after the end date is stored unchanged.
	 */
	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Returns the stored list itself, or null if nothing filled it; an empty list is passed
	 * through as is.
	 */
	public List<A144Entity> getPatientEveryDatafList() {
		return patientEveryDatafList;
	}
}
