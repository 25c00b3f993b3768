/*
 * Holds t_patient_id, name and m_doctor_id together with only the _before side of eight measures
 * (ph, pao2, paco2, hr, rr, bp, sp, fio2). Every measure field here has the same name and type as
 * one in A017_07Bean. A017_07Bean has no name field, so every other field lines up with it by
 * name. With only the implicit constructor, each field is null until set.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

public class A017_07SeeBean extends Modelbean {
	private static final long serialVersionUID = 1L;

	private String t_patient_id;// 患者id

	private String name;// 姓名
	private String m_doctor_id;// 专家id
	/**
	 * No _after fields exist here, so nothing read from this class includes the _after side of a
	 * pair.
	 */
	private String ph_before;// 训练前酸碱值
	private String pao2_before;// 训练前动脉血氧分压
	private String paco2_before;// 训练前二氧化碳分压
	private String hr_before;// 训练前心率
	private String rr_before;// 训练前呼吸频率
	private String bp_before;// 训练前血压
	private String sp_before;// 训练前sp
	private String fio2_before;// 训练前吸入氧浓度

	/**
	 * Getters return the stored String unchanged, including null when the setter was never called.
	 */
	public String getT_patient_id() {
		return t_patient_id;
	}

	public void setT_patient_id(String t_patient_id) {
		this.t_patient_id = t_patient_id;
	}

	public String getBp_before() {
		return bp_before;
	}

	public void setBp_before(String bp_before) {
		this.bp_before = bp_before;
	}

	public String getPh_before() {
		return ph_before;
	}

	public void setPh_before(String ph_before) {
		this.ph_before = ph_before;
	}

	public String getRr_before() {
		return rr_before;
	}

	public void setRr_before(String rr_before) {
		this.rr_before = rr_before;
	}

	public String getPao2_before() {
		return pao2_before;
	}

	public void setPao2_before(String pao2_before) {
		this.pao2_before = pao2_before;
	}

	public String getHr_before() {
		return hr_before;
	}

	public void setHr_before(String hr_before) {
		this.hr_before = hr_before;
	}

	public String getPaco2_before() {
		return paco2_before;
	}

	public void setPaco2_before(String paco2_before) {
		this.paco2_before = paco2_before;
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

	public String getSp_before() {
		return sp_before;
	}

	public void setSp_before(String sp_before) {
		this.sp_before = sp_before;
	}

	public String getFio2_before() {
		return fio2_before;
	}

	public void setFio2_before(String fio2_before) {
		this.fio2_before = fio2_before;
	}

}
