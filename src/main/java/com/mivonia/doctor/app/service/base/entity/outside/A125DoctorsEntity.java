/*
 * Describes one doctor entry as five strings fixed at construction; there are getters but no
 * setters.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

/**
 * 医生
 */
public class A125DoctorsEntity {

	/// 医院ID
	private String mHospitalId;
	/// 用户ID
	private String mUserId;
	/// 医生ID
	private String doctorId;
	/// 医生姓名
	private String name;
	/// 头像
	private String headImage;

	/**
	 * Arguments are stored in parameter order; all five are strings, so swapping two at a call
	 * site still compiles and silently mislabels the doctor.
	 */
	public A125DoctorsEntity(String mHospitalId, String mUserId, String doctorId, String name, String headImage) {
		this.mHospitalId = mHospitalId;
		this.mUserId = mUserId;
		this.doctorId = doctorId;
		this.name = name;
		this.headImage = headImage;
	}

	public String getmHospitalId() {
		return mHospitalId;
	}

	public String getmUserId() {
		return mUserId;
	}

	public String getDoctorId() {
		return doctorId;
	}

	public String getName() {
		return name;
	}

	public String getHeadImage() {
		return headImage;
	}
}
