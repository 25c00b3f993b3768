/*
 * Request carrier holding only user_id. Any reply is limited to the inherited state fields.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

/**
 * 获取全部患者(请求)
 */
public class A019_03Bean extends Modelbean {

	private static final long serialVersionUID = 1L;

	/// 登陆ID
	private String user_id;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
