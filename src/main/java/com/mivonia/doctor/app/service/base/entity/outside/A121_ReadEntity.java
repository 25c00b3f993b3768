/*
 * Patient record that has only getters. It has no setters and no constructor that takes arguments,
 * so a new instance returns null from every getter. All values are Strings, including height,
 * weight, dates and ids, so any numeric use needs parsing.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

/**
 * 患者信息
 */
public class A121_ReadEntity {

	/// 姓名
	private String name;
	/// 身份证号
	private String idCardNum;
	/// 诊断编码
	private String clinicDiscd;
	/// 性别
	private String sex;
	/// 省份自增代码
	private String provinceId;
	/// 省份名称
	private String provinceName;
	/// 城市自增代码
	private String cityId;
	/// 城市名称
	private String cityName;
	/// 固话号码
	private String telphone;
	/// 固话备注
	private String telphoneRemark;
	/// 手机号码
	private String mobile;
	/// 手机备注
	private String mobileRemark;
	/// 备用电话号码
	private String remphone;
	/// 备用电话备注
	private String remphoneRemark;
	/// 出生日期
	private String birthday;
	/// 地址
	private String address;
	/// 联系人
	private String concat;
	/// 联系人电话
	private String concatMobile;
	/// 身高
	private String height;
	/// 体重
	private String weight;
	/// 唇宽
	private String lipWidth;
	/// 鼻长
	private String noseLength;
	/// 重大疾病
	private String majorDiseases;
	/// 呼吸暂停
	private String breathStop;
	/// 合并症
	private String combinedDisease1;
	/// 设备串号
	private String machineSerialNumber;
	/// 医生ID
	private String mDoctorId;
	/// 医生姓名
	private String doctorName;
	/// 收集数据天数
	private String collectDataDays;
	/// 患者压力起点
	private String patientStart;
	/// 数据收集次数
	private String collectDataTimesStart;
	/// 间隔时间
	private String intervalAfter;
	/// 提示功能
	private String tipFunction;
	/// 数据上传方式
	private String dataUploadWay;
	/// 购买来源
	private String purchaseSources;

	public String getName() {
		return name;
	}

	public String getIdCardNum() {
		return idCardNum;
	}

	public String getClinicDiscd() {
		return clinicDiscd;
	}

	public String getSex() {
		return sex;
	}

	/**
	 * Both the id and the name are held for province and city. The ids here are Strings, unlike
	 * the int ids in A121_ProvincesEntity and A121_CitysEntity.
	 */
	public String getProvinceId() {
		return provinceId;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public String getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	/**
	 * Each of the three numbers, telphone, mobile and remphone, has its own remark field and
	 * getter.
	 */
	public String getTelphone() {
		return telphone;
	}

	public String getTelphoneRemark() {
		return telphoneRemark;
	}

	public String getMobile() {
		return mobile;
	}

	public String getMobileRemark() {
		return mobileRemark;
	}

	public String getRemphone() {
		return remphone;
	}

	public String getRemphoneRemark() {
		return remphoneRemark;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getAddress() {
		return address;
	}

	public String getConcat() {
		return concat;
	}

	public String getConcatMobile() {
		return concatMobile;
	}

	public String getHeight() {
		return height;
	}

	public String getWeight() {
		return weight;
	}

	public String getLipWidth() {
		return lipWidth;
	}

	public String getNoseLength() {
		return noseLength;
	}

	public String getMajorDiseases() {
		return majorDiseases;
	}

	public String getBreathStop() {
		return breathStop;
	}

	public String getCombinedDisease1() {
		return combinedDisease1;
	}

	public String getMachineSerialNumber() {
		return machineSerialNumber;
	}

	/**
	 * The getter name keeps the field's m prefix, giving getmDoctorId.
	 */
	public String getmDoctorId() {
		return mDoctorId;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public String getCollectDataDays() {
		return collectDataDays;
	}

	public String getPatientStart() {
		return patientStart;
	}

	public String getCollectDataTimesStart() {
		return collectDataTimesStart;
	}

	public String getIntervalAfter() {
		return intervalAfter;
	}

	public String getTipFunction() {
		return tipFunction;
	}

	public String getDataUploadWay() {
		return dataUploadWay;
	}

	public String getPurchaseSources() {
		return purchaseSources;
	}
}
