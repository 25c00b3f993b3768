/*
 * Pairs a name with an m_doctor_id, both as text, and is the element type of A017_07DoctorBean's
 * list.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

public class A017_07DoctorEntity extends Modelbean {
	private static final long serialVersionUID = 1L;
	private String m_doctor_id;
	private String name;

	/**
	 * Parameters come name first, the reverse of the field order; both are Strings, so swapped
	 * arguments compile silently. There is no no-argument constructor.
	 */
	public A017_07DoctorEntity(String name, String m_doctor_id) {
		this.name = name;
		this.m_doctor_id = m_doctor_id;
	}

	public String getM_doctor_id() {
		return m_doctor_id;
	}

	public void setM_doctor_id(String m_doctor_id) {
		this.m_doctor_id = m_doctor_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
