/*
 * Holds one prediction result: its type, stop time, two failure text fields, blood gas values and
 * oxygen flow. Every value is a String stored as set, with no parsing or validation. fail_comment
 * and failure_reason share the same doc text but are separate fields, so setting one leaves the
 * other unchanged.
 */
package com.mivonia.doctor.app.service.base.entity;

/**
 * 预测结果
 * 
 * 
 */
public class A009_06Entity {

	/** 预测结果类型 **/
	private String prognosis_type;

	/** 停止时间 **/
	private String stop_time;

	/** 失败理由 **/
	private String fail_comment;

	/** 酸碱度 **/
	private String ph;

	/** 氧分压 **/
	private String pao2;

	/** 吸入氧浓度 **/
	private String fio2;

	/** 二氧化碳分压 **/
	private String paco2;

	/** 失败理由 **/
	private String failure_reason;

	/** 氧气流量 **/
	private String oxygen_flow;

	/**
	 * Stored as text with no unit; any conversion to a number has to handle null.
	 */
	public String getOxygen_flow() {
		return oxygen_flow;
	}

	public void setOxygen_flow(String oxygen_flow) {
		this.oxygen_flow = oxygen_flow;
	}

	public String getFio2() {
		return fio2;
	}

	public void setFio2(String fio2) {
		this.fio2 = fio2;
	}

	public String getPao2() {
		return pao2;
	}

	public void setPao2(String pao2) {
		this.pao2 = pao2;
	}

	/**
	 * Separate from fail_comment; callers must read the right one of the two.
	 */
	public String getFailure_reason() {
		return failure_reason;
	}

	public void setFailure_reason(String failure_reason) {
		this.failure_reason = failure_reason;
	}

	public String getStop_time() {
		return stop_time;
	}

	public void setStop_time(String stop_time) {
		this.stop_time = stop_time;
	}

	public String getPrognosis_type() {
		return prognosis_type;
	}

	public void setPrognosis_type(String prognosis_type) {
		this.prognosis_type = prognosis_type;
	}

	/**
	 * A value such as "7.30" stays text; Double.parseDouble throws on null or non-numeric input.
	 */
	public String getPh() {
		return ph;
	}

	public void setPh(String ph) {
		this.ph = ph;
	}

	public String getPaco2() {
		return paco2;
	}

	public void setPaco2(String paco2) {
		this.paco2 = paco2;
	}

	/**
	 * Independent of failure_reason; a row can have either, both or neither set.
	 */
	public String getFail_comment() {
		return fail_comment;
	}

	public void setFail_comment(String fail_comment) {
		this.fail_comment = fail_comment;
	}

}
