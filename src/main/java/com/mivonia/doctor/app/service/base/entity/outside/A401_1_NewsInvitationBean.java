/*
 * Holds the data of one news invitation entry, with the same fields as A401_1_NewsApplyBean:
 * times, ids, the hospital location, the symptom, the status and two image lists. No field is
 * converted or validated, so appDayTime is whatever string the caller supplies, and unset fields
 * read back as null. Being a separate class with no common parent, it cannot stand in for the
 * apply bean; data moves between the two only by copying each property.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import java.util.List;

public class A401_1_NewsInvitationBean{

	private String appDayTime;//申请时间
	private String flupId;
	private String hospitalCity;
	private String hospitalName;
	private String mDoctorId;
	private String hospitalProvince;
	private String tPatientId;//患者id
	private String symptom;
	private String name;//姓名
	private String statusName;//状态
	private String isOut;
	private String id;//消息ID
	private List<String> uploadImgs;
	private List<String> listImgPath;
	private String patientName;
	
	
	public String getPatientName() {
		return patientName;
	}
	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}
	public String getHospitalProvince() {
		return hospitalProvince;
	}
	public void setHospitalProvince(String hospitalProvince) {
		this.hospitalProvince = hospitalProvince;
	}
	/**
	 * The lower-case m after get keeps the JavaBeans property name equal to the field, mDoctorId;
	 * capitalising it as getMDoctorId would turn the property into MDoctorId.
	 */
	public String getmDoctorId() {
		return mDoctorId;
	}
	public void setmDoctorId(String mDoctorId) {
		this.mDoctorId = mDoctorId;
	}
	public String getHospitalName() {
		return hospitalName;
	}
	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}
	public String getFlupId() {
		return flupId;
	}
	public void setFlupId(String flupId) {
		this.flupId = flupId;
	}
	public String getHospitalCity() {
		return hospitalCity;
	}
	public void setHospitalCity(String hospitalCity) {
		this.hospitalCity = hospitalCity;
	}
	public String getAppDayTime() {
		return appDayTime;
	}
	public void setAppDayTime(String appDayTime) {
		this.appDayTime = appDayTime;
	}
	public String gettPatientId() {
		return tPatientId;
	}
	public void settPatientId(String tPatientId) {
		this.tPatientId = tPatientId;
	}
	public String getSymptom() {
		return symptom;
	}
	public void setSymptom(String symptom) {
		this.symptom = symptom;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getStatusName() {
		return statusName;
	}
	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}
	public String getIsOut() {
		return isOut;
	}
	public void setIsOut(String isOut) {
		this.isOut = isOut;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * Returns the stored list itself, so changes made through it show up in this bean; listImgPath
	 * is a separate list that this class never syncs with it.
	 */
	public List<String> getUploadImgs() {
		return uploadImgs;
	}
	public void setUploadImgs(List<String> uploadImgs) {
		this.uploadImgs = uploadImgs;
	}
	public List<String> getListImgPath() {
		return listImgPath;
	}
	public void setListImgPath(List<String> listImgPath) {
		this.listImgPath = listImgPath;
	}
	
}
