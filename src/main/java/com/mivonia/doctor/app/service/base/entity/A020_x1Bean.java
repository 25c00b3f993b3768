/*
 * Holds one set of record values as plain strings, together with a list of image strings and a
 * list of A020_x1Entity rows, in a Modelbean subclass. Every field is set and read only through
 * its matching accessor pair, with no checks, defaults or conversion, so a field left unset reads
 * back as null.
 */
package com.mivonia.doctor.app.service.base.entity;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;

public class A020_x1Bean extends Modelbean {

	/**
	 * Fixed version number for Java serialization; changing it makes data serialized under the old
	 * value fail to read back.
	 */
	private static final long serialVersionUID = 1L;
	private List<String> imgInfo;
	private String t_patient_id;
	/**
	 * Each element is one A020_x1Entity; list order stays exactly as the caller built it, since
	 * this class neither sorts nor copies the list.
	 */
	private List<A020_x1Entity> dataInfo;
	/**
	 * Weight and height are kept as raw text with no unit or number check, so any parsing, and its
	 * failure on empty or non-numeric text, falls to the reader.
	 */
	private String weight;
	private String doctorname;
	private String collect_data_times;
	private String breath_stop;
	private String combined_disease_1;
	private String lip_width;
	private String clinic_cd;
	private String name;
	private String major_diseases;
	private String sn;
	private String nose_length;
	private String height;
	private String user_id;
	private String iCode;

	/**
	 * Returns the very list passed to setImgInfo, so later changes through either reference show
	 * up in both places.
	 */
	public List<String> getImgInfo() {
		return imgInfo;
	}

	public void setImgInfo(List<String> imgInfo) {
		this.imgInfo = imgInfo;
	}

	public String getT_patient_id() {
		return this.t_patient_id;
	}

	public void setT_patient_id(String t_patient_id) {
		this.t_patient_id = t_patient_id;
	}

	public List<A020_x1Entity> getDataInfo() {
		return this.dataInfo;
	}

	public void setDataInfo(List<A020_x1Entity> dataInfo) {
		this.dataInfo = dataInfo;
	}

	public String getWeight() {
		return this.weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getDoctorname() {
		return this.doctorname;
	}

	public void setDoctorname(String doctorname) {
		this.doctorname = doctorname;
	}

	public String getCollect_data_times() {
		return this.collect_data_times;
	}

	public void setCollect_data_times(String collect_data_times) {
		this.collect_data_times = collect_data_times;
	}

	public String getBreath_stop() {
		return this.breath_stop;
	}

	public void setBreath_stop(String breath_stop) {
		this.breath_stop = breath_stop;
	}

	public String getCombined_disease_1() {
		return this.combined_disease_1;
	}

	public void setCombined_disease_1(String combined_disease_1) {
		this.combined_disease_1 = combined_disease_1;
	}

	public String getLip_width() {
		return this.lip_width;
	}

	public void setLip_width(String lip_width) {
		this.lip_width = lip_width;
	}

	public String getClinic_cd() {
		return this.clinic_cd;
	}

	public void setClinic_cd(String clinic_cd) {
		this.clinic_cd = clinic_cd;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMajor_diseases() {
		return this.major_diseases;
	}

	public void setMajor_diseases(String major_diseases) {
		this.major_diseases = major_diseases;
	}

	public String getSn() {
		return this.sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public String getNose_length() {
		return this.nose_length;
	}

	public void setNose_length(String nose_length) {
		this.nose_length = nose_length;
	}

	public String getHeight() {
		return this.height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getUser_id() {
		return this.user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	/**
	 * Accessor names copy the field spellings exactly, including the lowercase i after get here
	 * and the underscores elsewhere, so renaming a field or accessor changes the property name
	 * that any name-based mapping sees.
	 */
	public String getiCode() {
		return iCode;
	}

	public void setiCode(String iCode) {
		this.iCode = iCode;
	}

}
