/*
 * Holds one form's text values, with the identifiers t_patient_id, prognosis_type and user_id
 * alongside the measurements and failure details. It differs from A016_07Bean only in carrying
 * failure_reason and fail_comment where that class has family_oxygen_therapy. The remaining nine
 * fields share names and types. No constructor is declared, so every field starts null.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

public class A015_07Bean extends Modelbean {

	private static final long serialVersionUID = 1L;
	private String ph;// 撤机前酸碱值
	private String pao2;// 撤机前动脉血氧分压
	private String fio2;// 撤机前吸入氧浓度
	private String paco2;// 二氧化碳分压
	/**
	 * failure_reason and fail_comment are independent Strings; nothing here requires fail_comment
	 * to be set, or to be empty, when failure_reason is.
	 */
	private String failure_reason;// 无创通气失败原因
	private String oxygen_flow;// 需要氧流量
	private String fail_comment;// 失败其它原因
	/**
	 * Shares its name with stop_time in A014_07Entity and A014_07Bean, so values line up when
	 * matched by property name.
	 */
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

	public String getFailure_reason() {
		return failure_reason;
	}

	public void setFailure_reason(String failure_reason) {
		this.failure_reason = failure_reason;
	}

	public String getOxygen_flow() {
		return oxygen_flow;
	}

	public void setOxygen_flow(String oxygen_flow) {
		this.oxygen_flow = oxygen_flow;
	}

	public String getFail_comment() {
		return fail_comment;
	}

	public void setFail_comment(String fail_comment) {
		this.fail_comment = fail_comment;
	}
}
