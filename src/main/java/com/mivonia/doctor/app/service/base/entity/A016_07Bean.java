/*
 * Holds ten text values for one form: the measurements ph, pao2, fio2 and paco2;
 * family_oxygen_therapy, oxygen_flow and stop_time; and the identifiers t_patient_id,
 * prognosis_type and user_id. Unlike A015_07Bean it has no failure fields. Every field except the
 * three identifiers has a same-named field in A014_07Entity. With only the implicit constructor,
 * each field is null until set.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

public class A016_07Bean extends Modelbean {

	private static final long serialVersionUID = 1L;
	private String ph;// 撤机前酸碱值
	private String pao2;// 撤机前动脉血氧分压
	private String fio2;// 撤机前吸入氧浓度
	private String paco2;// 二氧化碳分压
	/**
	 * Stored exactly as given, including null or empty text; no length limit is applied here.
	 */
	private String family_oxygen_therapy;// 家庭氧疗方案，文字
	private String oxygen_flow;// 需要氧流量
	private String stop_time;// 停机时间
	private String t_patient_id;// 医患绑定id
	private String prognosis_type;// 预后类型

	private String user_id;

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getPrognosis_type() {
		return prognosis_type;
	}

	public void setPrognosis_type(String prognosis_type) {
		this.prognosis_type = prognosis_type;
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

	/**
	 * Each setter replaces the value without checks, so a later call overwrites an earlier one and
	 * passing null clears it.
	 */
	public String getPh() {
		return ph;
	}

	public void setPh(String ph) {
		this.ph = ph;
	}

	public String getPao2() {
		return pao2;
	}

	public void setPao2(String pao2) {
		this.pao2 = pao2;
	}

	public String getFio2() {
		return fio2;
	}

	public void setFio2(String fio2) {
		this.fio2 = fio2;
	}

	public String getPaco2() {
		return paco2;
	}

	public void setPaco2(String paco2) {
		this.paco2 = paco2;
	}

	public String getFamily_oxygen_therapy() {
		return family_oxygen_therapy;
	}

	public void setFamily_oxygen_therapy(String family_oxygen_therapy) {
		this.family_oxygen_therapy = family_oxygen_therapy;
	}

	public String getOxygen_flow() {
		return oxygen_flow;
	}

	public void setOxygen_flow(String oxygen_flow) {
		this.oxygen_flow = oxygen_flow;
	}

}
