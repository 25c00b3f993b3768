/*
 * Carries a user id, a phone id and a media payload with its file suffix and a c211s002Info map,
 * as a Modelbean subtype with plain getters and setters and no logic of its own. Each field stays
 * null until its setter runs.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.Map;

public class A201PersonalDataPreservationBean extends Modelbean{

	private static final long serialVersionUID = 1L;
	private String user_id;
	private String phoneId;
	private String mediaData;
	private String fileExtion;//文件后缀
    /**
     * The getter hands back this same map rather than a copy, so a caller that adds to it changes
     * the bean.
     */
    private Map<String,String> c211s002Info;
    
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
	public Map<String, String> getC211s002Info() {
		return c211s002Info;
	}
	public void setC211s002Info(Map<String, String> c211s002Info) {
		this.c211s002Info = c211s002Info;
	}
	
}
