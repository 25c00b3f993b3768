/*
 * Login carrier with a getter and a setter for every field. One object holds both the credentials
 * sent and the userInfo map received.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import java.util.Map;

import com.mivonia.doctor.app.service.base.common.Modelbean;

/**
 * 登录: 请求(用户名, 手机ID, 密码)与返回(用户信息)
 */
public class A002_01Bean extends Modelbean {

	private static final long serialVersionUID = 1L;

	/// 用户名(手机号)
	private String user_id;
	/// 手机ID
	private String phoneId;
	/// 密码
	private String pwd;
	/// 用户信息(username, userrole, doctorid)
	private Map<String, Object> userInfo;

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getPhoneId() {
		return phoneId;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	/**
	 * Values are Objects, so callers must cast each one. The getter returns the stored map itself,
	 * which is null on a new instance.
	 */
	public Map<String, Object> getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(Map<String, Object> userInfo) {
		this.userInfo = userInfo;
	}
}
