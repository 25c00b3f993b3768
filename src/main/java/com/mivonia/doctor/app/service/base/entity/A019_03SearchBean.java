/*
 * Keyword search request whose keyword and user_id are set through setters and have no getters.
 * Only the inherited state code and message can be read.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

/**
 * 按关键字查询全部患者(请求)
 */
public class A019_03SearchBean extends Modelbean {

	private static final long serialVersionUID = 1L;

	/// 关键字
	private String keyword;
	/// 登陆ID
	private String user_id;

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
