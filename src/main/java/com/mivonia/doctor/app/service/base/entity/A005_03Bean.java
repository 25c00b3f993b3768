/*
 * Holds one patient list reply: the user id, an observe count kept as text, and a list of
 * A005_03Entity rows.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;

/**
 * 获取所有患者观察列表
 * 
 * 
 */
public class A005_03Bean extends Modelbean {

	private static final long serialVersionUID = 1L;

	/** 登陆ID **/
	private String user_id;

	/** AI平台患者观察标示 **/
	private String observeCount;

	/** 患者信息表 **/
	private List<A005_03Entity> patientInfo;

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	/**
	 * No copy is made, so adding or removing rows through the returned list changes this bean;
	 * null until set.
	 */
	public List<A005_03Entity> getPatientInfo() {
		return patientInfo;
	}

	public void setPatientInfo(List<A005_03Entity> patientInfo) {
		this.patientInfo = patientInfo;
	}

	public String getObserveCount() {
		return observeCount;
	}

	public void setObserveCount(String observeCount) {
		this.observeCount = observeCount;
	}

}
