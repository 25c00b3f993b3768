/*
 * ID card recognition carrier used in both directions. user_id, phoneId, fileExtion and
 * tIdcardScanLog go in through setters only, and the recognition outcome comes back through
 * getters only. code holds the recognition result separately from the inherited stateCode. The
 * birth date is split into separate year, month and day strings.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.Map;

/**
 * 身份证识别: 识别结果与识别记录上传
 */
public class A021_01Bean extends Modelbean {

	private static final long serialVersionUID = 1L;

	/// 用户ID
	private String user_id;
	/// 手机ID
	private String phoneId;
	/// 图片扩展名
	private String fileExtion;
	/// 身份证识别记录
	private Map<String, String> tIdcardScanLog;
	/// 识别结果码 ("0" 为成功)
	private String code;
	/// 识别结果
	private String result;
	/// 姓名
	private String name;
	/// 性别
	private String gender;
	/// 民族
	private String people;
	/// 出生年
	private String byear;
	/// 出生月
	private String bmonth;
	/// 出生日
	private String bday;
	/// 住址
	private String address;
	/// 身份证号
	private String idnumber;
	/// 签发机关
	private String authority;
	/// 有效期限
	private String validdate;
	/// 左
	private String left;
	/// 上
	private String top;
	/// 右
	private String right;
	/// 下
	private String bottom;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	public void setFileExtion(String fileExtion) {
		this.fileExtion = fileExtion;
	}

	/**
	 * The map is stored exactly as passed, so any later change the caller makes to it also shows
	 * in this bean.
	 */
	public void settIdcardScanLog(Map<String, String> tIdcardScanLog) {
		this.tIdcardScanLog = tIdcardScanLog;
	}

	public String getCode() {
		return code;
	}

	public String getResult() {
		return result;
	}

	public String getName() {
		return name;
	}

	public String getGender() {
		return gender;
	}

	public String getPeople() {
		return people;
	}

	public String getByear() {
		return byear;
	}

	public String getBmonth() {
		return bmonth;
	}

	public String getBday() {
		return bday;
	}

	public String getAddress() {
		return address;
	}

	public String getIdnumber() {
		return idnumber;
	}

	public String getAuthority() {
		return authority;
	}

	public String getValiddate() {
		return validdate;
	}

	/**
	 * left, top, right and bottom are Strings, so they need parsing before any arithmetic.
	 */
	public String getLeft() {
		return left;
	}

	public String getTop() {
		return top;
	}

	public String getRight() {
		return right;
	}

	public String getBottom() {
		return bottom;
	}
}
