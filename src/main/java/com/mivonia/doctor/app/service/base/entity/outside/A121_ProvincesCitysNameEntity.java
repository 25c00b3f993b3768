/*
 * Holds one name, fixed by the constructor, for a province or city row in a list.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

/**
 * 省市选择列表的一行(名称)
 */
public class A121_ProvincesCitysNameEntity {

	/// 省份或城市名称
	private String name;

	public A121_ProvincesCitysNameEntity(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
