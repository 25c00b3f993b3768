/*
 * Holds search inputs (phone ID, keyword, user ID, type) beside result values (two counts, a
 * myPatient string and a list of A501Entity rows) in one Modelbean subclass, all stored and
 * returned unchanged.
 */
package com.mivonia.doctor.app.service.base.entity.examination;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;

/**
 * 患者列表
 * （当前待诊断数，总患者量）
 * （1：查询我的患者， 2：查询我参与的患者）
 */
public class A501Bean extends Modelbean {

	private static final long serialVersionUID = 1L;
	private String phoneId;
	private String searchKeyWord;
	private String user_id;
	/**
	 * The class note names 1 and 2 as the values; nothing here rejects any other string or null.
	 */
	private String type;
	/**
	 * Counts are text, so comparing or adding them needs parsing, and an unset count reads null
	 * rather than 0.
	 */
	private String waitDiagnoseCount;
	private String count;
	private String myPatient;
	private List<A501Entity> patients;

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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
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

	public String getMyPatient() {
		return myPatient;
	}

	public void setMyPatient(String myPatient) {
		this.myPatient = myPatient;
	}

	public List<A501Entity> getPatients() {
		return patients;
	}

	public void setPatients(List<A501Entity> patients) {
		this.patients = patients;
	}
}
