/*
 * Carries the keys for deleting one evaluation image: account id, device id, patient id and the
 * image's mediaId. Each is a plain String with a direct getter and setter and no validation, so
 * empty or null values pass through unchanged.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

/**
 *
 * 删除评价图片（详情）
 *
 */
public class A111DeleteBean extends Modelbean {

	/** 账户id */
	private String user_id;
	/** 移动设备识别码 */
	private String phoneId;
	/** 患者id */
	private String patientId;
	/** 图片标识 */
	private String mediaId;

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

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	
	public String getMediaId() {
		return mediaId;
	}

	public void setMediaId(String mediaId) {
		this.mediaId = mediaId;
	}

}
