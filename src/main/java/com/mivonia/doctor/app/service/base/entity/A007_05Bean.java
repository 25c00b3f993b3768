/*
 * Holds a patient's assessment report history: the doctor id, the patient id, and a list of
 * A007_05Entity report rows.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;

/**
 * 获取全部患者评估报告记录
 * 
 * 
 */
public class A007_05Bean extends Modelbean {

	private static final long serialVersionUID = 1L;
	/** 医生ID **/
	private String user_id;
	/** 患者ID **/
	private String t_patient_id;
	/** 评估报告人 **/
	private List<A007_05Entity> reportInfo;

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

	/**
	 * Returns the stored list reference unchanged; it is null until setReportInfo stores one.
	 */
	public List<A007_05Entity> getReportInfo() {
		return reportInfo;
	}

	public void setReportInfo(List<A007_05Entity> reportInfo) {
		this.reportInfo = reportInfo;
	}

}
