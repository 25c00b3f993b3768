/*
 * Province entry whose countryId, id and name are fixed by the constructor. Its int id has the
 * same type as the provinceId in A121_CitysEntity.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

/**
 * 省份
 */
public class A121_ProvincesEntity {

	/// 国家ID
	private int countryId;
	/// 省份ID
	private int id;
	/// 省份名称
	private String name;

	public A121_ProvincesEntity(int countryId, int id, String name) {
		this.countryId = countryId;
		this.id = id;
		this.name = name;
	}

	public int getCountryId() {
		return countryId;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
