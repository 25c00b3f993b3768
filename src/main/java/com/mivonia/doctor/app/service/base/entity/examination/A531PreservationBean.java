/*
 * Carries a user ID, a phone ID, two media payloads each with a matching file-name field, and a
 * string map, in a Modelbean subclass with a fixed serialization version.
 */
package com.mivonia.doctor.app.service.base.entity.examination;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.Map;

public class A531PreservationBean extends Modelbean {

	private static final long serialVersionUID = 8270715451118463766L;
	private String user_id;// 用户ID
	private String phoneId;// 手机ID
	/**
	 * Each payload and its name field are set separately; nothing here checks that both sides of a
	 * pair are filled or consistent.
	 */
	private String mediaData;// 生电话文件(左侧)
	private String fileExtion;// 生电话文件名(左侧)
	private String mediaData2;// 生电话文件(右侧)
	private String fileExtion2;// 生电话文件名(右侧)
	/**
	 * The getter returns the same map object the setter received, so edits made through either
	 * reference are shared.
	 */
	private Map<String,String> c400s004Info;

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

	public String getMediaData() {
		return mediaData;
	}

	public void setMediaData(String mediaData) {
		this.mediaData = mediaData;
	}

	public String getFileExtion() {
		return fileExtion;
	}

	public void setFileExtion(String fileExtion) {
		this.fileExtion = fileExtion;
	}

	public String getMediaData2() {
		return mediaData2;
	}

	public void setMediaData2(String mediaData2) {
		this.mediaData2 = mediaData2;
	}

	public String getFileExtion2() {
		return fileExtion2;
	}

	public void setFileExtion2(String fileExtion2) {
		this.fileExtion2 = fileExtion2;
	}

	public Map<String, String> getC400s004Info() {
		return c400s004Info;
	}

	public void setC400s004Info(Map<String, String> c400s004Info) {
		this.c400s004Info = c400s004Info;
	}

	
}
