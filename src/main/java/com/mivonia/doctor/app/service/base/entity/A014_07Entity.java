/*
 * Holds one row of text values and is the element type of A014_07Bean's three lists. Its
 * twenty-six fields include every field of A015_07Bean, A016_07Bean and A017_07Bean except the
 * identifiers t_patient_id, prognosis_type and user_id and, in A017_07Bean, m_doctor_id,
 * is_prognosis and phoneId. A single row type can therefore carry any of those forms, and the
 * fields a given form lacks stay null. Only the implicit no-argument constructor exists, so a new
 * row starts with every field null.
 */
package com.mivonia.doctor.app.service.base.entity;

public class A014_07Entity {
	/**
	 * The plain ph, pao2, fio2 and paco2 fields are separate from the ph_before/ph_after style
	 * pairs below. Setting one never changes the other, so a row can hold both a single value and
	 * a before/after pair for the same measure.
	 */
	private String ph;// 训练前酸碱值
	private String pao2;// 训练前动脉血氧分压
	private String fio2;// 训练前吸入氧浓度
	private String paco2;// 训练前二氧化碳分压
	/**
	 * Each before/after pair is two unrelated Strings; nothing checks that both are set or
	 * compares them, so a row may carry only one side.
	 */
	private String ph_before;
	private String ph_after;
	private String pao2_before;
	private String pao2_after;
	private String paco2_before;
	private String paco2_after;
	private String rr_before;
	private String rr_after;
	private String hr_before;
	private String hr_after;
	/**
	 * failure_reason, fail_comment, family_oxygen_therapy and family_ventilation_therapy are
	 * stored exactly as given, with no length or content check.
	 */
	private String failure_reason;// 无创通气失败原因
	private String oxygen_flow;// 需要氧流量
	private String fail_comment;// 失败其它原因
	private String family_oxygen_therapy;// 家庭氧疗方案，文字
	private String bp_before;
	private String bp_after;
	private String family_ventilation_therapy;
	private String sp_before;
	private String sp_after;
	private String fio2_before;
	private String fio2_after;
	/**
	 * stop_time is declared in A015_07Bean, A016_07Bean and A017_07Bean alike, so it is the one
	 * non-measurement field that a row from any of those forms can fill.
	 */
	private String stop_time;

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

	public String getFamily_oxygen_therapy() {
		return family_oxygen_therapy;
	}

	public void setFamily_oxygen_therapy(String family_oxygen_therapy) {
		this.family_oxygen_therapy = family_oxygen_therapy;
	}

	/**
	 * As with every accessor here, the underscore is kept, so bean-property tools see ph_before,
	 * not phBefore.
	 */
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

	public void setFamily_ventilation_therapy(
			String family_ventilation_therapy) {
		this.family_ventilation_therapy = family_ventilation_therapy;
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

}
