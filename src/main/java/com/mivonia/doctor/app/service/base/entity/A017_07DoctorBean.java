/*
 * Wraps a list of A017_07DoctorEntity name/id pairs together with a user_id. The list is stored
 * and returned by reference, so changes made through either side are visible to both, and it stays
 * null until set.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;

public class A017_07DoctorBean extends Modelbean {
	private static final long serialVersionUID = 1L;

	private List<A017_07DoctorEntity> doctorsInfo;// 医生信息列表
	private String user_id;

	

	public List<A017_07DoctorEntity> getDoctorsInfo() {
		return doctorsInfo;
	}

	public void setDoctorsInfo(List<A017_07DoctorEntity> doctorsInfo) {
		this.doctorsInfo = doctorsInfo;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

}
