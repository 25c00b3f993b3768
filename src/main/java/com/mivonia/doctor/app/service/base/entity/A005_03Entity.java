/*
 * Patient row whose five fields are fixed by the constructor and read through getters. The class
 * has no setters.
 */
package com.mivonia.doctor.app.service.base.entity;

/**
 * 已转归患者列表的一行
 */
public class A005_03Entity {

	/// 患者ID
	private String id;
	/// 门诊号码
	private String clinic_cd;
	/// 随访状态
	private String status;
	/// 患者姓名
	private String name;
	/// 更新时间
	private String update_time;

	/**
	 * The first four arguments match A003_03Entity, but the last one is update_time, and there is
	 * no message count or user_id.
	 */
	public A005_03Entity(String id, String clinic_cd, String status, String name, String update_time) {
		this.id = id;
		this.clinic_cd = clinic_cd;
		this.status = status;
		this.name = name;
		this.update_time = update_time;
	}

	public String getId() {
		return id;
	}

	public String getClinic_cd() {
		return clinic_cd;
	}

	public String getStatus() {
		return status;
	}

	public String getName() {
		return name;
	}

	public String getUpdate_time() {
		return update_time;
	}
}
