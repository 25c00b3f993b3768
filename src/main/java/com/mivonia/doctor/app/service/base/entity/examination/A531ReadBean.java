/*
 * Doctor profile read. user_id and phoneId go in through setters, and the profile comes back as a
 * String-to-Object userInfo map.
 */
package com.mivonia.doctor.app.service.base.entity.examination;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.Map;

/**
 * 读取医生个人资料
 */
public class A531ReadBean extends Modelbean {

	private static final long serialVersionUID = 1L;

	/// 用户ID
	private String user_id;
	/// 手机ID
	private String phoneId;
	/// 用户信息
	private Map<String, Object> userInfo;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	public Map<String, Object> getUserInfo() {
		return userInfo;
	}
}
