/*
 * A logout request carrying only the user and phone IDs, both set by the caller; nothing here
 * reads them back.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

/**
 * 退出登录
 */
public class A201ExitLoginBean extends Modelbean {

	private static final long serialVersionUID = 1L;

	/// 用户ID
	private String user_id;
	/// 手机ID
	private String phoneId;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}
}
