/*
 * Holds one report's assessment, nested in A111Bean, using Strings only. Nineteen items come as a
 * value plus a display text, from appetite through suffocation, including breath, inhale, exhale,
 * the visit counts, and the oxygen flag and flow range. Six fields stand alone: oxygen flow min
 * and max, average-time min and max, the average itself, and the free-text other content. The
 * single forty-four-argument constructor fills every field, and each setter can overwrite its
 * field. No method compares a value with its text or a minimum with its maximum.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

public class A111EntityAssessment {
	/** 食欲 */
	private String appetite;
	/** 食欲文言 */
	private String appetiteText;

	/**
	 * Each value and its text are stored and returned independently. Setting appetite does not
	 * update appetiteText, so a caller changing one must also set the other to keep them in step.
	 */
	public String getAppetite() {
		return appetite;
	}

	public void setAppetite(String appetite) {
		this.appetite = appetite;
	}

	public String getAppetiteText() {
		return appetiteText;
	}

	public void setAppetiteText(String appetiteText) {
		this.appetiteText = appetiteText;
	}

	/** 误吸 */
	private String aspiration;
	/** 误吸文言 */
	private String aspirationText;

	/**
	 * Aspiration follows the same pairing. An empty or null value is stored and returned
	 * unchanged, because no setter checks its input.
	 */
	public String getAspiration() {
		return aspiration;
	}

	public void setAspiration(String aspiration) {
		this.aspiration = aspiration;
	}

	public String getAspirationText() {
		return aspirationText;
	}

	public void setAspirationText(String aspirationText) {
		this.aspirationText = aspirationText;
	}

	/** 呼吸 */
	private String breath;
	/** 呼吸文言 */
	private String breathText;

	/**
	 * Breath is kept apart from inhale and exhale below. Each has its own value and text, and
	 * nothing derives one from the others.
	 */
	public String getBreath() {
		return breath;
	}

	public void setBreath(String breath) {
		this.breath = breath;
	}

	public String getBreathText() {
		return breathText;
	}

	public void setBreathText(String breathText) {
		this.breathText = breathText;
	}

	/** 运动情况 */
	private String campaignSituation;
	/** 运动情况文言 */
	private String campaignSituationText;

	public String getCampaignSituation() {
		return campaignSituation;
	}

	public void setCampaignSituation(String campaignSituation) {
		this.campaignSituation = campaignSituation;
	}

	public String getCampaignSituationText() {
		return campaignSituationText;
	}

	public void setCampaignSituationText(String campaignSituationText) {
		this.campaignSituationText = campaignSituationText;
	}

	/** 咳嗽 */
	private String cough;
	/** 咳嗽文言 */
	private String coughText;

	public String getCough() {
		return cough;
	}

	public void setCough(String cough) {
		this.cough = cough;
	}

	public String getCoughText() {
		return coughText;
	}

	public void setCoughText(String coughText) {
		this.coughText = coughText;
	}

	/** 浮肿 */
	private String edema;
	/** 浮肿文言 */
	private String edemaText;

	public String getEdema() {
		return edema;
	}

	public void setEdema(String edema) {
		this.edema = edema;
	}

	public String getEdemaText() {
		return edemaText;
	}

	public void setEdemaText(String edemaText) {
		this.edemaText = edemaText;
	}

	/** 急诊次数 */
	private String emergencyTimes;
	/** 急诊次数文言 */
	private String emergencyTimesText;

	/**
	 * Visit counts such as emergencyTimes are Strings, not numbers. Any arithmetic or comparison
	 * needs parsing by the caller, and a non-numeric or empty value is stored as given.
	 */
	public String getEmergencyTimes() {
		return emergencyTimes;
	}

	public void setEmergencyTimes(String emergencyTimes) {
		this.emergencyTimes = emergencyTimes;
	}

	public String getEmergencyTimesText() {
		return emergencyTimesText;
	}

	public void setEmergencyTimesText(String emergencyTimesText) {
		this.emergencyTimesText = emergencyTimesText;
	}

	/** 呼气 */
	private String exhale;
	/** 呼气文言 */
	private String exhaleText;

	public String getExhale() {
		return exhale;
	}

	public void setExhale(String exhale) {
		this.exhale = exhale;
	}

	public String getExhaleText() {
		return exhaleText;
	}

	public void setExhaleText(String exhaleText) {
		this.exhaleText = exhaleText;
	}

	/** 住院 */
	private String hospitalizationTimes;
	/** 住院文言 */
	private String hospitalizationTimesText;

	/**
	 * Hospitalization count has the same String-count shape as emergencyTimes, and its text
	 * partner is independent of the count.
	 */
	public String getHospitalizationTimes() {
		return hospitalizationTimes;
	}

	public void setHospitalizationTimes(String hospitalizationTimes) {
		this.hospitalizationTimes = hospitalizationTimes;
	}

	public String getHospitalizationTimesText() {
		return hospitalizationTimesText;
	}

	public void setHospitalizationTimesText(String hospitalizationTimesText) {
		this.hospitalizationTimesText = hospitalizationTimesText;
	}

	/** 吸气 */
	private String inhale;
	/** 吸气文言 */
	private String inhaleText;

	public String getInhale() {
		return inhale;
	}

	public void setInhale(String inhale) {
		this.inhale = inhale;
	}

	public String getInhaleText() {
		return inhaleText;
	}

	public void setInhaleText(String inhaleText) {
		this.inhaleText = inhaleText;
	}

	/** 漏气 */
	private String leak;
	/** 漏气文言 */
	private String leakText;

	/**
	 * Leak, like the other pairs, has no unit or range enforced here, so whatever String the
	 * caller passes is what the getter returns.
	 */
	public String getLeak() {
		return leak;
	}

	public void setLeak(String leak) {
		this.leak = leak;
	}

	public String getLeakText() {
		return leakText;
	}

	public void setLeakText(String leakText) {
		this.leakText = leakText;
	}

	/** 门诊 */
	private String outpatientTimes;
	/** 门诊文言 */
	private String outpatientTimesText;

	public String getOutpatientTimes() {
		return outpatientTimes;
	}

	public void setOutpatientTimes(String outpatientTimes) {
		this.outpatientTimes = outpatientTimes;
	}

	public String getOutpatientTimesText() {
		return outpatientTimesText;
	}

	public void setOutpatientTimesText(String outpatientTimesText) {
		this.outpatientTimesText = outpatientTimesText;
	}

	/** 是否吸氧 */
	private String oxygenFlg;
	/** 是否吸氧文言 */
	private String oxygenFlgText;

	/**
	 * The oxygen flag and the oxygen range and time fields are set separately. Nothing clears the
	 * flow or time values when the flag changes.
	 */
	public String getOxygenFlg() {
		return oxygenFlg;
	}

	public void setOxygenFlg(String oxygenFlg) {
		this.oxygenFlg = oxygenFlg;
	}

	public String getOxygenFlgText() {
		return oxygenFlgText;
	}

	public void setOxygenFlgText(String oxygenFlgText) {
		this.oxygenFlgText = oxygenFlgText;
	}

	/** 氧气流量范围 */
	private String oxygenFlowRange;
	/** 氧气流量范围文言 */
	private String oxygenFlowRangeText;

	/**
	 * oxygenFlowRange and its text sit beside the separate oxygenFlowMin and oxygenFlowMax. None
	 * of the three is derived from the others, so a range value and its bounds can disagree.
	 */
	public String getOxygenFlowRange() {
		return oxygenFlowRange;
	}

	public void setOxygenFlowRange(String oxygenFlowRange) {
		this.oxygenFlowRange = oxygenFlowRange;
	}

	public String getOxygenFlowRangeText() {
		return oxygenFlowRangeText;
	}

	public void setOxygenFlowRangeText(String oxygenFlowRangeText) {
		this.oxygenFlowRangeText = oxygenFlowRangeText;
	}

	/** 氧流量范围下限 */
	private String oxygenFlowMin;

	/**
	 * Stored as text with no check against oxygenFlowMax; for example, a min of "5" and a max of
	 * "2" are kept exactly as given.
	 */
	public String getOxygenFlowMin() {
		return oxygenFlowMin;
	}

	public void setOxygenFlowMin(String oxygenFlowMin) {
		this.oxygenFlowMin = oxygenFlowMin;
	}

	/** 氧流量范围上限 */
	private String oxygenFlowMax;

	public String getOxygenFlowMax() {
		return oxygenFlowMax;
	}

	public void setOxygenFlowMax(String oxygenFlowMax) {
		this.oxygenFlowMax = oxygenFlowMax;
	}

	/** 持续氧疗时间平均范围下限 */
	private String oxygenTimeAvgMin;

	/**
	 * Like the flow bounds, the average-time bounds are plain Strings with no ordering check
	 * against oxygenTimeAvgMax or against oxygenAverage.
	 */
	public String getOxygenTimeAvgMin() {
		return oxygenTimeAvgMin;
	}

	public void setOxygenTimeAvgMin(String oxygenTimeAvgMin) {
		this.oxygenTimeAvgMin = oxygenTimeAvgMin;
	}

	/** 持续氧疗时间平均范围上限 */
	private String oxygenTimeAvgMax;

	public String getOxygenTimeAvgMax() {
		return oxygenTimeAvgMax;
	}

	public void setOxygenTimeAvgMax(String oxygenTimeAvgMax) {
		this.oxygenTimeAvgMax = oxygenTimeAvgMax;
	}

	/** 持续氧疗时间平均 */
	private String oxygenAverage;

	/**
	 * The average is held on its own: it is not computed from the min and max, and it has no text
	 * partner.
	 */
	public String getOxygenAverage() {
		return oxygenAverage;
	}

	public void setOxygenAverage(String oxygenAverage) {
		this.oxygenAverage = oxygenAverage;
	}

	/** 其他内容 */
	private String otherContent;

	/**
	 * Free text with no paired display value, unlike the coded items around it.
	 */
	public String getOtherContent() {
		return otherContent;
	}

	public void setOtherContent(String otherContent) {
		this.otherContent = otherContent;
	}

	/** 自我管理 */
	private String selfCare;
	/** 自我管理文言 */
	private String selfCareText;

	/**
	 * The remaining pairs, from selfCare through suffocation, follow the same value-plus-text
	 * shape, with no link between the two halves.
	 */
	public String getSelfCare() {
		return selfCare;
	}

	public void setSelfCare(String selfCare) {
		this.selfCare = selfCare;
	}

	public String getSelfCareText() {
		return selfCareText;
	}

	public void setSelfCareText(String selfCareText) {
		this.selfCareText = selfCareText;
	}

	/** 睡眠 */
	private String sleep;
	/** 睡眠文言 */
	private String sleepText;

	public String getSleep() {
		return sleep;
	}

	public void setSleep(String sleep) {
		this.sleep = sleep;
	}

	public String getSleepText() {
		return sleepText;
	}

	public void setSleepText(String sleepText) {
		this.sleepText = sleepText;
	}

	/** 精神 */
	private String spirit;
	/** 精神文言 */
	private String spiritText;

	public String getSpirit() {
		return spirit;
	}

	public void setSpirit(String spirit) {
		this.spirit = spirit;
	}

	public String getSpiritText() {
		return spiritText;
	}

	public void setSpiritText(String spiritText) {
		this.spiritText = spiritText;
	}

	/** 痰液 */
	private String sputum;
	/** 痰液文言 */
	private String sputumText;

	public String getSputum() {
		return sputum;
	}

	public void setSputum(String sputum) {
		this.sputum = sputum;
	}

	public String getSputumText() {
		return sputumText;
	}

	public void setSputumText(String sputumText) {
		this.sputumText = sputumText;
	}

	/** 窒息 */
	private String suffocation;
	/** 窒息文言 */
	private String suffocationText;

	public String getSuffocation() {
		return suffocation;
	}

	public void setSuffocation(String suffocation) {
		this.suffocation = suffocation;
	}

	public String getSuffocationText() {
		return suffocationText;
	}

	public void setSuffocationText(String suffocationText) {
		this.suffocationText = suffocationText;
	}

	/**
	 * This is the only constructor, so Java provides no no-argument one and every instance needs
	 * all forty-four Strings. Parameters follow the field declaration order, with each value
	 * directly before its text. The six single fields sit between oxygenFlowRangeText and
	 * selfCare. Because every parameter has the same type, a shifted or swapped argument still
	 * compiles and lands in a neighbouring field; for example, passing appetiteText first puts the
	 * display text into appetite.
	 */
	public A111EntityAssessment(String appetite, String appetiteText, String aspiration, String aspirationText, String breath, String breathText, String campaignSituation, String campaignSituationText, String cough, String coughText, String edema, String edemaText, String emergencyTimes, String emergencyTimesText, String exhale, String exhaleText, String hospitalizationTimes, String hospitalizationTimesText, String inhale, String inhaleText, String leak, String leakText, String outpatientTimes, String outpatientTimesText, String oxygenFlg, String oxygenFlgText, String oxygenFlowRange, String oxygenFlowRangeText, String oxygenFlowMin,
			String oxygenFlowMax, String oxygenTimeAvgMin, String oxygenTimeAvgMax, String oxygenAverage, String otherContent, String selfCare, String selfCareText, String sleep, String sleepText,
			String spirit, String spiritText, String sputum, String sputumText, String suffocation, String suffocationText) {
		// Each parameter has the same name as its field, so the this prefix is required. Without
		// it the parameter would shadow the field, and the assignment would leave the field null.
		this.appetite = appetite;
		this.appetiteText = appetiteText;
		this.aspiration = aspiration;
		this.aspirationText = aspirationText;
		this.breath = breath;
		this.breathText = breathText;
		this.campaignSituation = campaignSituation;
		this.campaignSituationText = campaignSituationText;
		this.cough = cough;
		this.coughText = coughText;
		this.edema = edema;
		this.edemaText = edemaText;
		this.emergencyTimes = emergencyTimes;
		this.emergencyTimesText = emergencyTimesText;
		this.exhale = exhale;
		this.exhaleText = exhaleText;
		this.hospitalizationTimes = hospitalizationTimes;
		this.hospitalizationTimesText = hospitalizationTimesText;
		this.inhale = inhale;
		this.inhaleText = inhaleText;
		this.leak = leak;
		this.leakText = leakText;
		this.outpatientTimes = outpatientTimes;
		this.outpatientTimesText = outpatientTimesText;
		this.oxygenFlg = oxygenFlg;
		this.oxygenFlgText = oxygenFlgText;
		this.oxygenFlowRange = oxygenFlowRange;
		this.oxygenFlowRangeText = oxygenFlowRangeText;
		// From oxygenFlowMin through otherContent the fields break the value-and-text pairing, so
		// counting argument positions by pairs goes wrong from here on.
		this.oxygenFlowMin = oxygenFlowMin;
		this.oxygenFlowMax = oxygenFlowMax;
		this.oxygenTimeAvgMin = oxygenTimeAvgMin;
		this.oxygenTimeAvgMax = oxygenTimeAvgMax;
		this.oxygenAverage = oxygenAverage;
		this.otherContent = otherContent;
		this.selfCare = selfCare;
		this.selfCareText = selfCareText;
		this.sleep = sleep;
		this.sleepText = sleepText;
		this.spirit = spirit;
		this.spiritText = spiritText;
		this.sputum = sputum;
		this.sputumText = sputumText;
		this.suffocation = suffocation;
		this.suffocationText = suffocationText;
	}

}
