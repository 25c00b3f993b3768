/*
 * Holds every prediction result for one patient: the user id, the patient id and a list of
 * A009_06Entity rows.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;

/**
 * 获取每一项预测结果
 * 
 * 
 */
public class A009_06Bean extends Modelbean {

	private static final long serialVersionUID = 1L;

	/** 用户ID **/
	private String user_id;

	/** 患者ID **/
	private String t_patient_id;

	/** 数据患者人信息 **/
	private List<A009_06Entity> outcomeTypeInfo;

	
	

	public String getT_patient_id() {
		return t_patient_id;
	}

	public void setT_patient_id(String t_patient_id) {
		this.t_patient_id = t_patient_id;
	}

	/**
	 * Returns the stored list itself, not a copy; it is null until setOutcomeTypeInfo runs, so
	 * check it before iterating.
	 */
	public List<A009_06Entity> getOutcomeTypeInfo() {
		return outcomeTypeInfo;
	}

	public void setOutcomeTypeInfo(List<A009_06Entity> outcomeTypeInfo) {
		this.outcomeTypeInfo = outcomeTypeInfo;
	}

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
