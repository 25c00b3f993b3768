/*
 * Holds the three analysis texts of a report and is nested in A111Bean. The fields are declared
 * between their accessors, which is harmless because Java lets methods use fields declared later
 * in the class.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

public class A111EntityAnalysis {
	/** 分析-呼吸 */
	private String analysisRespiratory;

	public String getAnalysisRespiratory() {
		return analysisRespiratory;
	}

	public void setAnalysisRespiratory(String analysisRespiratory) {
		this.analysisRespiratory = analysisRespiratory;
	}

	/** 分析-持久性 */
	private String analysisEndurance;

	public String getAnalysisEndurance() {
		return analysisEndurance;
	}

	public void setAnalysisEndurance(String analysisEndurance) {
		this.analysisEndurance = analysisEndurance;
	}

	/** 分析-影响 */
	private String analysisImpact;

	public String getAnalysisImpact() {
		return analysisImpact;
	}

	public void setAnalysisImpact(String analysisImpact) {
		this.analysisImpact = analysisImpact;
	}

	/**
	 * The parameters run endurance, impact, respiratory, which is not the declaration order. All
	 * three are Strings, so a swapped argument compiles and lands in the wrong field.
	 */
	public A111EntityAnalysis(String analysisEndurance, String analysisImpact, String analysisRespiratory) {
		this.analysisEndurance = analysisEndurance;
		this.analysisImpact = analysisImpact;
		this.analysisRespiratory = analysisRespiratory;
	}

}
