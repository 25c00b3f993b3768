/*
 * Holds a doctor-list exchange: user and phone IDs go in through setters, and the doctors list
 * comes out through getDoctors.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;

/**
 * 医生列表
 */
public class A125DoctorsBean extends Modelbean {

	private static final long serialVersionUID = 1L;

	/// 用户ID
	private String user_id;
	/// 手机ID
	private String phoneId;
	/// 医生列表
	private List<A125DoctorsEntity> doctors;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	/**
	 * Returns the stored list itself, so changes to it change this bean; null if it was never
	 * filled.
	 */
	public List<A125DoctorsEntity> getDoctors() {
		return doctors;
	}
}
