/*
 * Holds one form's before-and-after readings with the identifiers that tie them to a patient and
 * doctor. Eight measures (ph, pao2, fio2, paco2, sp, rr, hr, bp) each get a _before and an _after
 * String, and nothing here checks that both halves of a pair are present or compares them. The
 * _before names match A017_07SeeBean's fields. All sixteen readings, plus
 * family_ventilation_therapy and stop_time, have same-named fields in A014_07Entity. No
 * constructor is declared, so each field is null until its setter runs.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

public class A017_07Bean extends Modelbean {
	private static final long serialVersionUID = 1L;
	private String t_patient_id;// 病历id
	/**
	 * This is named m_doctor_id, whereas A014_07Bean uses m_doctor_idString, so name-based mapping
	 * treats the two as different properties.
	 */
	private String m_doctor_id;
	/**
	 * is_prognosis and prognosis_type are separate free-text fields; setting one neither derives
	 * nor changes the other.
	 */
	private String is_prognosis;
	private String stop_time;
	private String prognosis_type;
	private String user_id;

	/**
	 * Each _before field is independent of its _after partner; for example, ph_before may hold a
	 * value while ph_after stays null.
	 */
	private String ph_before;// 撤机前酸碱值
	private String ph_after;// 撤机后酸碱值
	private String pao2_before;// 训练前动脉血氧分压
	private String pao2_after;// 训练后动脉血氧分压
	private String fio2_before;// 训练前吸入氧浓度
	private String fio2_after;// 训练后吸入氧浓度
	private String paco2_before;// 训练前二氧化碳分压
	private String paco2_after;// 训练后二氧化碳分压
	/**
	 * The sp pair has no plain sp counterpart in A015_07Bean or A016_07Bean, whereas ph, pao2,
	 * fio2 and paco2 appear there as single values.
	 */
	private String sp_before;
	private String sp_after;// 训练后sp

	private String rr_before;// 训练前呼吸频率
	private String rr_after;// 训练后呼吸频率
	private String hr_before;
	private String hr_after;// 训练后心率
	private String bp_before;
	private String bp_after;// 训练后血压
	private String family_ventilation_therapy;// 家庭无创通气方案
	/**
	 * phoneId is the only camel-case field name here, and no other class shown has a field of that
	 * name.
	 */
	private String phoneId;

	
	public String getPrognosis_type() {
		return prognosis_type;
	}

	public void setPrognosis_type(String prognosis_type) {
		this.prognosis_type = prognosis_type;
	}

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

	public String getStop_time() {
		return stop_time;
	}

	public void setStop_time(String stop_time) {
		this.stop_time = stop_time;
	}

	public String getPh_before() {
		return ph_before;
	}

	public void setPh_before(String ph_before) {
		this.ph_before = ph_before;
	}

	public String getPh_after() {
		return ph_after;
	}

	public void setPh_after(String ph_after) {
		this.ph_after = ph_after;
	}

	public String getPao2_before() {
		return pao2_before;
	}

	public void setPao2_before(String pao2_before) {
		this.pao2_before = pao2_before;
	}

	public String getPao2_after() {
		return pao2_after;
	}

	public void setPao2_after(String pao2_after) {
		this.pao2_after = pao2_after;
	}

	public String getPaco2_before() {
		return paco2_before;
	}

	public void setPaco2_before(String paco2_before) {
		this.paco2_before = paco2_before;
	}

	public String getPaco2_after() {
		return paco2_after;
	}

	public void setPaco2_after(String paco2_after) {
		this.paco2_after = paco2_after;
	}

	public String getRr_before() {
		return rr_before;
	}

	public void setRr_before(String rr_before) {
		this.rr_before = rr_before;
	}

	public String getRr_after() {
		return rr_after;
	}

	public void setRr_after(String rr_after) {
		this.rr_after = rr_after;
	}

	public String getHr_before() {
		return hr_before;
	}

	public void setHr_before(String hr_before) {
		this.hr_before = hr_before;
	}

	public String getHr_after() {
		return hr_after;
	}

	public void setHr_after(String hr_after) {
		this.hr_after = hr_after;
	}

	public String getBp_before() {
		return bp_before;
	}

	public void setBp_before(String bp_before) {
		this.bp_before = bp_before;
	}

	public String getBp_after() {
		return bp_after;
	}

	public void setBp_after(String bp_after) {
		this.bp_after = bp_after;
	}

	public String getFamily_ventilation_therapy() {
		return family_ventilation_therapy;
	}

	/**
	 * Stores the free-text value as given; null or empty input is kept unchanged.
	 */
	public void setFamily_ventilation_therapy(
			String family_ventilation_therapy) {
		this.family_ventilation_therapy = family_ventilation_therapy;
	}

	public String getM_doctor_id() {
		return m_doctor_id;
	}

	public void setM_doctor_id(String m_doctor_id) {
		this.m_doctor_id = m_doctor_id;
	}

	public String getSp_before() {
		return sp_before;
	}

	public void setSp_before(String sp_before) {
		this.sp_before = sp_before;
	}

	public String getSp_after() {
		return sp_after;
	}

	public void setSp_after(String sp_after) {
		this.sp_after = sp_after;
	}

	public String getFio2_before() {
		return fio2_before;
	}

	public void setFio2_before(String fio2_before) {
		this.fio2_before = fio2_before;
	}

	public String getFio2_after() {
		return fio2_after;
	}

	public void setFio2_after(String fio2_after) {
		this.fio2_after = fio2_after;
	}

	public String getIs_prognosis() {
		return is_prognosis;
	}

	public void setIs_prognosis(String is_prognosis) {
		this.is_prognosis = is_prognosis;
	}

	public String getPhoneId() {
		return phoneId;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

}
