/*
 * Carries a user id and a phone id together with a list of province entries, each a
 * string-to-string map, as a Modelbean subtype.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;
import java.util.Map;

public class A425_ProvinceBean extends Modelbean {
	private static final long serialVersionUID = 1L;
	private String user_id;
	private String phoneId;
	private List<Map<String, String>> provinces;

	/**
	 * The empty constructor leaves provinces null, so a reader must set it or check for null
	 * before iterating.
	 */
	public A425_ProvinceBean() {

	}

	public List<Map<String, String>> getProvinces() {
		return provinces;
	}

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


	public void setProvinces(List<Map<String, String>> provinces) {
		this.provinces = provinces;
	}

	
}
