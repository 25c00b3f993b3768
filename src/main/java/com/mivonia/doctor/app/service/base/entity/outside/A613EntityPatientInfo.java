/*
 * Patient info built from name-first arguments, passed on to the parent constructor reordered as
 * clinic, time, ID card, serial, name.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

/**
 * 患者信息; 与 A111EntityPatientInfo 同一内容, 只是构造参数的次序不同
 */
public class A613EntityPatientInfo extends A111EntityPatientInfo {

	public A613EntityPatientInfo(String name, String clinicCd, String idCardNum, String createTime,
			String machineSerialNumber) {
		super(clinicCd, createTime, idCardNum, machineSerialNumber, name);
	}
}
