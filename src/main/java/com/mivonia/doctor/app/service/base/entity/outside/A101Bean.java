/*
 * Carries one patient-list polling exchange as plain String fields. The caller's account id,
 * device id, search keyword and query type go in. The waiting-diagnosis count, customer count,
 * my-patient flag and a list of A101Entity rows come back. The class holds no logic of its own,
 * and every accessor reads or writes one field directly.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;

/**
 *
 * 患者-轮询
 *
 */
public class A101Bean extends Modelbean {

	private static final long serialVersionUID = 1L;
	/** 账户id */
	private String user_id;
	/** 移动设备识别码 */
	private String phoneId;
	/** 查询条件 */
	private String searchKeyWord;
	/** 查询类型 */
	private String type;
	/** 待诊数量 */
	private String waitDiagnoseCount;
	/** 客户数量 */
	private String count;
	/** 客户状态是否为我的客户 */
	private String myPatient;



	/** 患者信息 */
	private List<A101Entity> patients;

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

	public String getSearchKeyWord() {
		return searchKeyWord;
	}

	public void setSearchKeyWord(String searchKeyWord) {
		this.searchKeyWord = searchKeyWord;
	}

	public String getWaitDiagnoseCount() {
		return waitDiagnoseCount;
	}

	public void setWaitDiagnoseCount(String waitDiagnoseCount) {
		this.waitDiagnoseCount = waitDiagnoseCount;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that adds or removes rows changes
	 * this bean's content; it is null until setPatients runs.
	 */
	public List<A101Entity> getPatients() {
		return patients;
	}
	
	public void setPatients(List<A101Entity> patients) {
		this.patients = patients;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getMyPatient() {
		return myPatient;
	}

	public void setMyPatient(String myPatient) {
		this.myPatient = myPatient;
	}

	
}
