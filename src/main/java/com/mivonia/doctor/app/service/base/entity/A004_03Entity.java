/*
 * This patient row type adds nothing to A003_03Entity and passes its six constructor arguments
 * straight through to it.
 */
package com.mivonia.doctor.app.service.base.entity;

/**
 * 全部患者列表的一行：与待分配患者列表的一行（A003_03Entity）相同
 */
public class A004_03Entity extends A003_03Entity {

	public A004_03Entity(String id, String clinic_cd, String status, String name, String start_time, String size) {
		super(id, clinic_cd, status, name, start_time, size);
	}
}
