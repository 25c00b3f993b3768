/*
 * Groups one patient report: the request keys (account id, device id, patient id), four nested
 * parts for analysis, usage, patient details and assessment, a self flag, and two date strings.
 * Nested parts are held by reference, so a getter hands back the very object the bean stores, and
 * edits made through it change the bean. The dates stay unparsed Strings with no format check.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

/**
 *
 * 报告信息
 *
 */
public class A111Bean extends Modelbean {

	/** 账户id */
	private String user_id;
	/** 移动设备识别码 */
	private String phoneId;
	/** 患者id */
	private String patientId;
	/** 报告分析 */
	private A111EntityAnalysis analysis;
	/** 使用情况 */
	private A111EntityUseInfo useInfo;
	/** 患者信息 */
	private A111EntityPatientInfo patientInfo;
	/** 评估信息 */
	private A111EntityAssessment assessment;
	/** 是否本人 */
	private String isSelf;
	/** 下次就诊时间 */
	private String nextDate;
	/** 下次随访时间 */
	private String nextStartDate;
	

	public String getNextStartDate() {
		return nextStartDate;
	}

	public void setNextStartDate(String nextStartDate) {
		this.nextStartDate = nextStartDate;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getPhoneId() {
		return phoneId;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	
	/**
	 * Null until setAnalysis is called, because the bean builds none of its nested parts itself.
	 * Callers must check for null before reading through it.
	 */
	public A111EntityAnalysis getAnalysis() {
		return analysis;
	}

	public void setAnalysis(A111EntityAnalysis analysis) {
		this.analysis = analysis;
	}

	public A111EntityUseInfo getUseInfo() {
		return useInfo;
	}

	public void setUseInfo(A111EntityUseInfo useInfo) {
		this.useInfo = useInfo;
	}

	public A111EntityPatientInfo getPatientInfo() {
		return patientInfo;
	}

	public void setPatientInfo(A111EntityPatientInfo patientInfo) {
		this.patientInfo = patientInfo;
	}

	public A111EntityAssessment getAssessment() {
		return assessment;
	}

	public void setAssessment(A111EntityAssessment assessment) {
		this.assessment = assessment;
	}

	public String getIsSelf() {
		return isSelf;
	}

	public void setIsSelf(String isSelf) {
		this.isSelf = isSelf;
	}

	public String getNextDate() {
		return nextDate;
	}

	public void setNextDate(String nextDate) {
		this.nextDate = nextDate;
	}

}
