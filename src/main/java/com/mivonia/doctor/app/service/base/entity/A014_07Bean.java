/*
 * Groups one patient's prognosis data: scalar identifiers and status text, plus three separate
 * lists of A014_07Entity rows, one per outcome named in the field comments. Each list is held on
 * its own, so a row may appear in none, one or several of them. A list nobody set stays null
 * rather than empty.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;

public class A014_07Bean extends Modelbean {
	private static final long serialVersionUID = 1L;
	private String t_patient_id;// 病历id
	private String name;
	/**
	 * The bean property here is m_doctor_idString, unlike m_doctor_id in A017_07Bean and
	 * A017_07SeeBean, so code that matches values by property name treats the two as different.
	 */
	private String m_doctor_idString;
	private String is_prognosis;// 是否成功
	private String stop_time;
	private String prognosis_type;// 预后类型
	private String user_id;

	private List<A014_07Entity> prognosisfailureList;// 失败时的数据

	private List<A014_07Entity> prognosissuccessList;// 成功时的数据，不使用呼吸机
	private List<A014_07Entity> prognosissuccesswithmachineList;// 使用呼吸机的数据

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getT_patient_id() {
		return t_patient_id;
	}

	public void setT_patient_id(String t_patient_id) {
		this.t_patient_id = t_patient_id;
	}

	public String getPrognosis_type() {
		return prognosis_type;
	}

	public void setPrognosis_type(String prognosis_type) {
		this.prognosis_type = prognosis_type;
	}

	public String getStop_time() {
		return stop_time;
	}

	public void setStop_time(String stop_time) {
		this.stop_time = stop_time;
	}

	public List<A014_07Entity> getPrognosisfailureList() {
		return prognosisfailureList;
	}

	/**
	 * Stores the caller's list itself, not a copy, and the getter hands back that same object, so
	 * later changes to the list by either side show in the bean; the other two list setters behave
	 * the same way.
	 */
	public void setPrognosisfailureList(
			List<A014_07Entity> prognosisfailureList) {
		this.prognosisfailureList = prognosisfailureList;
	}

	public List<A014_07Entity> getPrognosissuccessList() {
		return prognosissuccessList;
	}

	public void setPrognosissuccessList(
			List<A014_07Entity> prognosissuccessList) {
		this.prognosissuccessList = prognosissuccessList;
	}

	public List<A014_07Entity> getPrognosissuccesswithmachineList() {
		return prognosissuccesswithmachineList;
	}

	public void setPrognosissuccesswithmachineList(
			List<A014_07Entity> prognosissuccesswithmachineList) {
		this.prognosissuccesswithmachineList = prognosissuccesswithmachineList;
	}

	public String getM_doctor_idString() {
		return m_doctor_idString;
	}

	public void setM_doctor_idString(String m_doctor_idString) {
		this.m_doctor_idString = m_doctor_idString;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIs_prognosis() {
		return is_prognosis;
	}

	public void setIs_prognosis(String is_prognosis) {
		this.is_prognosis = is_prognosis;
	}

}
