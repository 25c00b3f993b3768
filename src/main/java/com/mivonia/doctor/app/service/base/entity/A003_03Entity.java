/*
 * One patient row in a list. The constructor fixes six fields, which have only getters, while
 * user_id is set separately.
 */
package com.mivonia.doctor.app.service.base.entity;

/**
 * 待分配患者列表的一行
 */
public class A003_03Entity {

	/// 患者ID
	private String id;
	/// 门诊号码
	private String clinic_cd;
	/// 随访状态
	private String status;
	/// 患者姓名
	private String name;
	/// 开始用机时间
	private String start_time;
	/// 新消息数
	private String size;
	/// 登陆ID
	private String user_id;

	/**
	 * user_id is not among the arguments and stays null until setUser_id is called.
	 */
	public A003_03Entity(String id, String clinic_cd, String status, String name, String start_time, String size) {
		this.id = id;
		this.clinic_cd = clinic_cd;
		this.status = status;
		this.name = name;
		this.start_time = start_time;
		this.size = size;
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

	public String getStart_time() {
		return start_time;
	}

	public String getSize() {
		return size;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
