/*
 * Requests the doctors of one hospital: province, city and hospital IDs are set along with user
 * and phone, and the doctor list is read back.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;
import java.util.Map;

/**
 * 医院内医生列表 (C340S004)
 */
public class A425_DoctorNamBean extends Modelbean {

	private static final long serialVersionUID = 1L;
	/// 用户ID
	private String user_id;
	/// 手机串号
	private String phoneId;
	/// 省ID
	private String provinceId;
	/// 市ID
	private String cityId;
	/// 医院ID
	private String hospitalId;
	/// 医生 (id、name)
	private List<Map<String, String>> datas;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	/**
	 * The three place IDs are stored independently; nothing here checks that the hospital lies in
	 * the given city.
	 */
	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	/**
	 * Each entry maps id and name; null when no list was filled.
	 */
	public List<Map<String, String>> getDatas() {
		return datas;
	}
}
