/*
 * A write-only request of three strings: user, phone and machine serial, each set through its
 * setter.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

/**
 * 呼吸模式查询 (C337S001) 的请求; 回复读作 C337S001DTORsp
 */
public class A146PatternBean extends Modelbean {

	private static final long serialVersionUID = 1L;
	/// 用户ID
	private String user_id;
	/// 手机串号
	private String phoneId;
	/// 呼吸机序列号
	private String serial;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	/**
	 * serial is stored as passed; no format check is made.
	 */
	public void setSerial(String serial) {
		this.serial = serial;
	}
}
