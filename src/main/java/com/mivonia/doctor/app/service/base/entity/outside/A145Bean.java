/*
 * Requests statistics for a patient and date span and holds six result maps, one per chart group
 * named in the field comments. The six request strings have setters only; the six maps have
 * getters only.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.Map;

/**
 * 统计数据
 */
public class A145Bean extends Modelbean {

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
	/// 使用时间
	private Map<String, Object> data1;
	/// 压力与AHI
	private Map<String, Object> data2;
	/// 漏气与潮气量
	private Map<String, Object> data3;
	/// 分钟通气量
	private Map<String, Object> data4;
	/// 呼吸频率
	private Map<String, Object> data5;
	/// 血氧与脉率
	private Map<String, Object> data6;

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
	 * Stored as given; the class neither parses the date nor checks it against endDate.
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
	 * Each dataN getter returns its map unchanged; entries are Object, so callers must cast, and a
	 * map that was never filled comes back null.
	 */
	public Map<String, Object> getData1() {
		return data1;
	}

	public Map<String, Object> getData2() {
		return data2;
	}

	public Map<String, Object> getData3() {
		return data3;
	}

	public Map<String, Object> getData4() {
		return data4;
	}

	public Map<String, Object> getData5() {
		return data5;
	}

	public Map<String, Object> getData6() {
		return data6;
	}
}
