/*
 * Carries a report in flattened form as plain fields. It holds the request keys and the
 * respiratory, endurance, impact and other-dimension analysis texts as direct Strings. It also
 * holds medical advice, doctor and patient names, a list of A111EntityMedias, the self flag and
 * the next visit date. Unlike A111Bean, it has no nested analysis, usage, patient-info or
 * assessment objects and no next follow-up date. Every accessor reads or writes one field
 * directly.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;

/**
 *
 * 报告信息
 *
 */
public class A111Bean2 extends Modelbean {

	/** 账户id */
	private String user_id;
	/** 移动设备识别码 */
	private String phoneId;
	/** 患者id */
	private String patientId;
	/** 分析-呼吸 */
	private String analysisRespiratory;
	/** 分析-持久性 */
	private String analysisEndurance;
	/** 分析-其余维度 */
	private String analysisOther;
	/** 指导意见 */
	private String medicalAdvice;
	/** 分析-影响 */
	private String analysisImpact;
	/** 医生姓名 */
	private String doctorName;
	/** 患者姓名 */
	private String patientName;
	/** 图片 */
	private List<A111EntityMedias> medias;
	/** 是否本人 */
	private String isSelf;
	/** 下次就诊时间 */
	private String nextDate;
	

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
	 * These analysis strings have the same names as the fields of A111EntityAnalysis but are
	 * separate fields. Nothing links the two classes, so adding or changing an analysis field in
	 * one is not reflected in the other.
	 */
	public String getAnalysisRespiratory() {
		return analysisRespiratory;
	}

	public void setAnalysisRespiratory(String analysisRespiratory) {
		this.analysisRespiratory = analysisRespiratory;
	}

	public String getAnalysisEndurance() {
		return analysisEndurance;
	}

	public void setAnalysisEndurance(String analysisEndurance) {
		this.analysisEndurance = analysisEndurance;
	}

	public String getAnalysisOther() {
		return analysisOther;
	}

	public void setAnalysisOther(String analysisOther) {
		this.analysisOther = analysisOther;
	}

	public String getMedicalAdvice() {
		return medicalAdvice;
	}

	public void setMedicalAdvice(String medicalAdvice) {
		this.medicalAdvice = medicalAdvice;
	}

	public String getAnalysisImpact() {
		return analysisImpact;
	}

	public void setAnalysisImpact(String analysisImpact) {
		this.analysisImpact = analysisImpact;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}
	
	/**
	 * Returns the stored list itself, not a copy, and is null until setMedias runs.
	 */
	public List<A111EntityMedias> getMedias() {
		return medias;
	}

	public void setMedias(List<A111EntityMedias> medias) {
		this.medias = medias;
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
