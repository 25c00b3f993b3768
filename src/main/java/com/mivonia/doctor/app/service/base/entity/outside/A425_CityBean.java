/*
 * Requests the cities of one province by provinceId, plus user and phone IDs, and reads back the
 * city list.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;
import java.util.Map;

/**
 * 省内城市列表 (CUTLS002)
 */
public class A425_CityBean extends Modelbean {

	private static final long serialVersionUID = 1L;
	/// 用户ID
	private String user_id;
	/// 手机串号
	private String phoneId;
	/// 省ID
	private String provinceId;
	/// 城市 (id、name)
	private List<Map<String, String>> cities;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	/**
	 * Each item is a map keyed by id and name; the list itself is returned, or null if never
	 * filled.
	 */
	public List<Map<String, String>> getCities() {
		return cities;
	}
}
