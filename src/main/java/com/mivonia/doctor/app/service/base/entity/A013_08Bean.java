/*
 * Submission carrier that has only setters. Every clinical value, including rates, scores, gas
 * readings and pressures, is kept as a String. The only readable fields are the state code and
 * message inherited from Modelbean.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

/**
 * 提交转归 / 继续随访
 */
public class A013_08Bean extends Modelbean {

	private static final long serialVersionUID = 1L;

	/// 患者ID
	private String t_patient_id;
	/// 呼吸频率
	private String respiratory_rate;
	/// 呼吸肌评分
	private String respiratory_muscle_score;
	/// 主观评价
	private String subjective_evaluation;
	/// 客观评价
	private String objective_evaluation;
	/// 酸碱度
	private String ph;
	/// 氧气分压
	private String pao2;
	/// 吸入氧浓度
	private String fio2;
	/// 二氧化碳分压
	private String paco2;
	/// 心率
	private String heart_rate;
	/// 血压
	private String blood_pressure;
	/// 无创通气副作用
	private String nippv_side_effect;
	/// 收缩压
	private String shrink_pressure;
	/// 登陆ID
	private String user_id;
	/// 备注
	private String remark;

	/**
	 * Each setter stores its value as given. No range or format is checked here, so any string,
	 * including an empty one or null, is accepted.
	 */
	public void setT_patient_id(String t_patient_id) {
		this.t_patient_id = t_patient_id;
	}

	public void setRespiratory_rate(String respiratory_rate) {
		this.respiratory_rate = respiratory_rate;
	}

	public void setRespiratory_muscle_score(String respiratory_muscle_score) {
		this.respiratory_muscle_score = respiratory_muscle_score;
	}

	public void setSubjective_evaluation(String subjective_evaluation) {
		this.subjective_evaluation = subjective_evaluation;
	}

	public void setObjective_evaluation(String objective_evaluation) {
		this.objective_evaluation = objective_evaluation;
	}

	public void setPh(String ph) {
		this.ph = ph;
	}

	public void setPao2(String pao2) {
		this.pao2 = pao2;
	}

	public void setFio2(String fio2) {
		this.fio2 = fio2;
	}

	public void setPaco2(String paco2) {
		this.paco2 = paco2;
	}

	public void setHeart_rate(String heart_rate) {
		this.heart_rate = heart_rate;
	}

	/**
	 * blood_pressure and shrink_pressure are separate fields, and each is set on its own.
	 */
	public void setBlood_pressure(String blood_pressure) {
		this.blood_pressure = blood_pressure;
	}

	public void setNippv_side_effect(String nippv_side_effect) {
		this.nippv_side_effect = nippv_side_effect;
	}

	public void setShrink_pressure(String shrink_pressure) {
		this.shrink_pressure = shrink_pressure;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	/**
	 * remark is free text, and this class places no limit on its length.
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
