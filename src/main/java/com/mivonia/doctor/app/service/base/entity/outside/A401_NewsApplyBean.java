/*
 * Requests the application-type message list by user and phone ID; the messages come back as
 * A401_1_NewsApplyBean items.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;

/**
 * 远程会诊消息列表 (申请, C340S001); 每条消息为 A401_1_NewsApplyBean
 */
public class A401_NewsApplyBean extends Modelbean {

	private static final long serialVersionUID = 1L;
	/// 用户ID
	private String user_id;
	/// 手机串号
	private String phoneId;
	/// 消息列表
	private List<A401_1_NewsApplyBean> datas;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	/**
	 * Returns the stored list itself, or null if it was never filled.
	 */
	public List<A401_1_NewsApplyBean> getDatas() {
		return datas;
	}
}
