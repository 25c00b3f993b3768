/*
 * Carries a patient's Bland-Altman report chart data. Request keys are the user id, model type,
 * pattern type, patient id and inFollowId. Reply data is grouped into rows in info, body rows with
 * their key list, footer summary rows with their key list, a head table and an average. Every
 * getter returns the stored reference, not a copy.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;
import java.util.Map;

/**
 * 获得患者blandAltman报告图源数
 * */
public class A011_08Bean extends Modelbean {

	private static final long serialVersionUID = 1L;

	/** 登陆ID **/
	private String user_id;

	/** 模型评价类型 **/
	private String model;

	/** bland图案形类型 **/
	private String patten;

	/** 患者ID **/
	private String t_patient_id;

	/** 医生从平台->手机切换标志 **/
	private String inFollowId;

	/** 数据 **/
	 private List< A011_08Entity> info;
    
    /** Body数据-setupsResultList **/
    private List<Map<String, Object>> setupsResultList;
    
    /** Body数据-listkey **/
    private List<String> listkey;
    
    /** Footer数据-summarylist **/
    private List<Map<String, Object>> summary;
    
    /** Footer数据-summarylistkey **/
    private List<String> summarylistkey;
    
    /** Head数据-Rtstable **/
    private Map<String, String> rtsTable;

	/** 数据 **/
	private String avg_pr;

	/**
	 * Returns the stored text, or null if it was never set.
	 */
	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getInFollowId() {
		return inFollowId;
	}

	public void setInFollowId(String inFollowId) {
		this.inFollowId = inFollowId;
	}

	public String getT_patient_id() {
		return t_patient_id;
	}

	public void setT_patient_id(String t_patient_id) {
		this.t_patient_id = t_patient_id;
	}

	/**
	 * The field keeps the name patten; its getter and setter use the same spelling.
	 */
	public String getPatten() {
		return patten;
	}

	public void setPatten(String patten) {
		this.patten = patten;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	/**
	 * Returns the stored list reference, null until setInfo runs.
	 */
	public List<A011_08Entity> getInfo() {
		return info;
	}

	public void setInfo(List<A011_08Entity> info) {
		this.info = info;
	}

	/**
	 * Each row map holds Object values, so a caller casts each value to its real type, and a wrong
	 * cast throws ClassCastException.
	 */
	public List<Map<String, Object>> getSetupsResultList() {
		return setupsResultList;
	}

	public void setSetupsResultList(List<Map<String, Object>> setupsResultList) {
		this.setupsResultList = setupsResultList;
	}

	/**
	 * The body key list is stored apart from the rows; no check here ties it to the keys in the
	 * row maps.
	 */
	public List<String> getListkey() {
		return listkey;
	}

	public void setListkey(List<String> listkey) {
		this.listkey = listkey;
	}

	/**
	 * Footer rows hold Object values just like the body rows, so the same casting applies.
	 */
	public List<Map<String, Object>> getSummary() {
		return summary;
	}

	public void setSummary(List<Map<String, Object>> summary) {
		this.summary = summary;
	}

	public List<String> getSummarylistkey() {
		return summarylistkey;
	}

	public void setSummarylistkey(List<String> summarylistkey) {
		this.summarylistkey = summarylistkey;
	}

	/**
	 * Unlike the body and footer maps, the head table maps Strings to Strings, so no cast is
	 * needed.
	 */
	public Map<String, String> getRtsTable() {
		return rtsTable;
	}

	public void setRtsTable(Map<String, String> rtsTable) {
		this.rtsTable = rtsTable;
	}

	/**
	 * The average is kept as text, and parsing it must handle null.
	 */
	public String getAvg_pr() {
		return avg_pr;
	}

	public void setAvg_pr(String avg_pr) {
		this.avg_pr = avg_pr;
	}

}
