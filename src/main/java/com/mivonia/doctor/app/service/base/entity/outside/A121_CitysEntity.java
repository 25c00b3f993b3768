/*
 * City entry whose three values are fixed by the constructor. provinceId and id are ints, while
 * A121_ReadEntity keeps its province and city ids as Strings.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

/**
 * 城市
 */
public class A121_CitysEntity {

	/// 省份ID
	private int provinceId;
	/// 城市ID
	private int id;
	/// 城市名称
	private String name;

	public A121_CitysEntity(int provinceId, int id, String name) {
		this.provinceId = provinceId;
		this.id = id;
		this.name = name;
	}

	public int getProvinceId() {
		return provinceId;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
