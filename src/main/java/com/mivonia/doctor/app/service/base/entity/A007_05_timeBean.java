/*
 * Carries a user id, a patient id and the collection times for that patient; all three are plain
 * Strings.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

/**
 * 获取可开启或者终止预测的患者数据(显示时间)
 * 
 * 
 */
public class A007_05_timeBean extends Modelbean {
	private static final long serialVersionUID = 1L;

	/** 登陆ID **/
	private String user_id;

	/** 患者ID **/
	private String t_patient_id;

	/** 采集时间列表 **/
	private String collectdatetimes;

	public String getT_patient_id() {
		return t_patient_id;
	}

	public void setT_patient_id(String t_patient_id) {
		this.t_patient_id = t_patient_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	/**
	 * The times arrive as a single String, not a list, so the caller must split it into separate
	 * times.
	 */
	public String getCollectdatetimes() {
		return collectdatetimes;
	}

	public void setCollectdatetimes(String collectdatetimes) {
		this.collectdatetimes = collectdatetimes;
	}

}
