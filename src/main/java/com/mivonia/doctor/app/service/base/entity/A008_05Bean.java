/*
 * Carries one patient's current assessment: the user and patient ids plus a creation time, blood
 * gas values and assessment items. It has the same report fields as A007_05Entity but holds them
 * directly rather than in a list. Every value is a String kept exactly as set, with no parsing or
 * validation, and each stays null until set.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

/**
 * B002获取当前患者实时评估结果
 * 
 * 
 */
public class A008_05Bean extends Modelbean {

	private static final long serialVersionUID = 1L;

	/**
	 * The login user's id; its getter and setter are at the end of the class.
	 */
	private String user_id;

	/**
	 * Identifies the patient whose assessment this bean holds.
	 */
	private String t_patient_id;

	/** 生成时间**/
	private String start_time;

	/** 酸碱度 */
	private String ph;

	/** 氧气分压 */
	private String pao2;

	/** 吸入氧浓度 */
	private String fio2;

	/** 二氧化碳分压 */
	private String paco2;

	/** 呼吸困难主要疾病 */
	private String major_diseases;

	/** 对指令无协作能力 */
	private String no_coordination_ability;

	/** 有痰液引流问题 */
	private String have_sputum_drainage_problem;

	/** 存在误吸风险 */
	private String have_misaspiration_risk;

	/** 存在胀气问题 */
	private String have_flatulence_problem;

	/** 无法配合戴面罩 */
	private String not_adapt_to_mask;

	/** 心血管功能不稳定 */
	private String unstable_cardiovascular_function;



	public String getT_patient_id() {
		return t_patient_id;
	}

	public void setT_patient_id(String t_patient_id) {
		this.t_patient_id = t_patient_id;
	}

	/**
	 * Text as given, with no date format enforced.
	 */
	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	/**
	 * Returned as text; Double.parseDouble("7.40") gives 7.4, but null or non-numeric text throws,
	 * so check before converting.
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

	/**
	 * No unit is enforced, so "0.21" and "21" both pass through unchanged.
	 */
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

	/**
	 * Free text; nothing here restricts the allowed values.
	 */
	public String getMajor_diseases() {
		return major_diseases;
	}

	public void setMajor_diseases(String major_diseases) {
		this.major_diseases = major_diseases;
	}

	public String getNo_coordination_ability() {
		return no_coordination_ability;
	}

	public void setNo_coordination_ability(String no_coordination_ability) {
		this.no_coordination_ability = no_coordination_ability;
	}

	public String getHave_sputum_drainage_problem() {
		return have_sputum_drainage_problem;
	}

	public void setHave_sputum_drainage_problem(
			String have_sputum_drainage_problem) {
		this.have_sputum_drainage_problem = have_sputum_drainage_problem;
	}

	public String getHave_misaspiration_risk() {
		return have_misaspiration_risk;
	}

	public void setHave_misaspiration_risk(String have_misaspiration_risk) {
		this.have_misaspiration_risk = have_misaspiration_risk;
	}

	public String getHave_flatulence_problem() {
		return have_flatulence_problem;
	}

	public void setHave_flatulence_problem(String have_flatulence_problem) {
		this.have_flatulence_problem = have_flatulence_problem;
	}

	/**
	 * Returns the stored text, or null if it was never set.
	 */
	public String getNot_adapt_to_mask() {
		return not_adapt_to_mask;
	}

	public void setNot_adapt_to_mask(String not_adapt_to_mask) {
		this.not_adapt_to_mask = not_adapt_to_mask;
	}

	public String getUnstable_cardiovascular_function() {
		return unstable_cardiovascular_function;
	}

	public void setUnstable_cardiovascular_function(
			String unstable_cardiovascular_function) {
		this.unstable_cardiovascular_function = unstable_cardiovascular_function;
	}

    /**
     * The user id accessors sit here, after the report fields; their place in the file has no
     * effect on behavior.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
