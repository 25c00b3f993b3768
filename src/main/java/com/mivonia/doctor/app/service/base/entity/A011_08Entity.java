/*
 * Holds one record of twenty-one text values and only stores and returns them. The single
 * constructor fills eight fields (risetime, columntitle, created, ipap, ti, epap, esens, isens).
 * The other thirteen, including remark, stay null until their setters run, so readers must treat
 * them as possibly absent. Every value is a String, so numbers and times are kept exactly as
 * supplied, with no parsing, range check or trimming.
 */
package com.mivonia.doctor.app.service.base.entity;

public class A011_08Entity {
	
	private String remark;// 备注
	private String risetime;
	private String columntitle;//标题
	private String created;//创建时间
	private String ipap;
	private String ti;
	private String epap;
	private String esens;
	private String isens;
	/**
	 * The constructor leaves this field and every field after it null, as it does remark above;
	 * callers fill them only through the setters.
	 */
	private String shrink_pressure;
	private String fio2;
	private String pao2;
	private String heart_rate;
	private String blood_pressure;
	private String respiratory_muscle_score;
	private String nippv_side_effect;
	private String ph;
	private String objective_evaluation;
	private String respiratory_rate;
	private String paco2;
	private String subjective_evaluation;
	
	/**
	 * There is no no-argument constructor, so every instance must be built with these eight
	 * values, and code that creates objects through a default constructor cannot instantiate this
	 * class. All eight parameters are Strings, so passing them in the wrong order still compiles;
	 * for example, the ipap value would then be stored silently in ti.
	 */
	public A011_08Entity(String risetime, String columntitle,
			String created, String ipap, String ti, String epap, String esens,
			String isens) {
		super();
		this.risetime = risetime;
		this.columntitle = columntitle;
		this.created = created;
		this.ipap = ipap;
		this.ti = ti;
		this.epap = epap;
		this.esens = esens;
		this.isens = isens;
	}
	
	/**
	 * Getters return the stored reference and setters replace it with no check, so null or empty
	 * input is kept as given and read back unchanged.
	 */
	public String getRisetime() {
		return risetime;
	}
	public void setRisetime(String risetime) {
		this.risetime = risetime;
	}
	public String getColumntitle() {
		return columntitle;
	}
	public void setColumntitle(String columntitle) {
		this.columntitle = columntitle;
	}
	public String getCreated() {
		return created;
	}
	public void setCreated(String created) {
		this.created = created;
	}
	public String getIpap() {
		return ipap;
	}
	public void setIpap(String ipap) {
		this.ipap = ipap;
	}
	public String getTi() {
		return ti;
	}
	public void setTi(String ti) {
		this.ti = ti;
	}
	public String getEpap() {
		return epap;
	}
	public void setEpap(String epap) {
		this.epap = epap;
	}
	public String getEsens() {
		return esens;
	}
	public void setEsens(String esens) {
		this.esens = esens;
	}
	public String getIsens() {
		return isens;
	}
	public void setIsens(String isens) {
		this.isens = isens;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Accessor names keep the underscore of their fields, so getShrink_pressure exposes the bean
	 * property shrink_pressure rather than a camel-case name; the same holds for every underscored
	 * accessor below.
	 */
	public String getShrink_pressure() {
		return shrink_pressure;
	}

	public void setShrink_pressure(String shrink_pressure) {
		this.shrink_pressure = shrink_pressure;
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

	public String getHeart_rate() {
		return heart_rate;
	}

	public void setHeart_rate(String heart_rate) {
		this.heart_rate = heart_rate;
	}

	public String getBlood_pressure() {
		return blood_pressure;
	}

	public void setBlood_pressure(String blood_pressure) {
		this.blood_pressure = blood_pressure;
	}

	public String getRespiratory_muscle_score() {
		return respiratory_muscle_score;
	}

	public void setRespiratory_muscle_score(String respiratory_muscle_score) {
		this.respiratory_muscle_score = respiratory_muscle_score;
	}

	public String getNippv_side_effect() {
		return nippv_side_effect;
	}

	public void setNippv_side_effect(String nippv_side_effect) {
		this.nippv_side_effect = nippv_side_effect;
	}

	public String getPh() {
		return ph;
	}

	public void setPh(String ph) {
		this.ph = ph;
	}

	public String getObjective_evaluation() {
		return objective_evaluation;
	}

	public void setObjective_evaluation(String objective_evaluation) {
		this.objective_evaluation = objective_evaluation;
	}

	public String getRespiratory_rate() {
		return respiratory_rate;
	}

	public void setRespiratory_rate(String respiratory_rate) {
		this.respiratory_rate = respiratory_rate;
	}

	public String getPaco2() {
		return paco2;
	}

	public void setPaco2(String paco2) {
		this.paco2 = paco2;
	}

	public String getSubjective_evaluation() {
		return subjective_evaluation;
	}

	public void setSubjective_evaluation(String subjective_evaluation) {
		this.subjective_evaluation = subjective_evaluation;
	}
	
}
