/*
 * Updates a consultation booking: six strings set by the caller, of which only status can also be
 * read back.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

/**
 * 远程会诊预约状态更新 (C340S007); 回复只有状态码和状态信息
 */
public class A421_ListBean extends Modelbean {

	private static final long serialVersionUID = 1L;
	/// 用户ID
	private String user_id;
	/// 手机串号
	private String phoneId;
	/// 会诊ID
	private String id;
	/// 状态
	private String status;
	/// 预约日期
	private String reservationDate;
	/// 模式
	private String mode;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * The only getter here; it returns whatever setStatus stored, or null if nothing set it.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * reservationDate and mode are stored unchecked; no date format is enforced.
	 */
	public void setReservationDate(String reservationDate) {
		this.reservationDate = reservationDate;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}
}
