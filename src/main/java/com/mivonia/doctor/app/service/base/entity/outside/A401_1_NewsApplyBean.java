/*
 * Holds the data of one news apply entry: ids, the application time, the hospital location, the
 * symptom, the status and two image lists, each with a plain getter and setter. Nothing is parsed
 * or checked, so appDayTime and the ids keep whatever text the caller stores, and unset fields
 * read back as null. It repeats A401_1_NewsInvitationBean field for field but is a separate type,
 * so moving data between the two means copying each property.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import java.util.List;

public class A401_1_NewsApplyBean{

	private String appDayTime;
	private String flupId;
	private String hospitalCity;
	private String hospitalName;
	private String mDoctorId;
	private String hospitalProvince;
	private String tPatientId;
	private String symptom;
	private String name;//姓名
	private String statusName;//状态
	private String isOut;
	private String id;//消息ID
	/**
	 * uploadImgs and listImgPath are independent lists, and nothing here keeps them in step, so
	 * filling one leaves the other null.
	 */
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
	 * The lower-case m after get keeps the JavaBeans property name as mDoctorId, matching the
	 * field; a getter named getMDoctorId would give the property MDoctorId instead.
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
	/**
	 * The same naming rule applies here: gettPatientId keeps the property name tPatientId.
	 */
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
