/*
 * Holds one set of device-use measurements as twelve strings, all filled through the single
 * twelve-argument constructor, with setters to replace any of them later. With that constructor
 * declared, no no-argument constructor exists, so the class cannot be created without supplying
 * every value.
 */
package com.mivonia.doctor.app.service.base.entity.examination;

import com.mivonia.doctor.app.service.base.common.Modelbean;

/**
 * 机器使用数据
 */
public class A514Entity extends Modelbean{
	private String ahi;///< AHI
	private String date;///< 日期
	private String exp_pressure;///< 呼气终末正压（EEP）
	private String leak_times;///< 大漏气次数
	private String minute_vent;///< 分钟通气量
	/**
	 * Treatment minutes are text; any summing over days must parse each value and decide how to
	 * treat null or empty entries.
	 */
	private String minutes;///< 治疗时间（分钟数）
	private String pusle_rate;///< 脉率
	private String res_rate;///< 呼吸频率
	private String spo2;///< SpO2（平均）
	private String suc_pressure;///< 设置压力
	private String tidal;///< 潮气量
	private String med_leak;//大漏气几分钟
	public String getMed_leak() {
		return med_leak;
	}
	public void setMed_leak(String med_leak) {
		this.med_leak = med_leak;
	}
	public String getAhi() {
		return ahi;
	}
	public void setAhi(String ahi) {
		this.ahi = ahi;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getExp_pressure() {
		return exp_pressure;
	}
	public void setExp_pressure(String exp_pressure) {
		this.exp_pressure = exp_pressure;
	}
	public String getLeak_times() {
		return leak_times;
	}
	public void setLeak_times(String leak_times) {
		this.leak_times = leak_times;
	}
	public String getMinute_vent() {
		return minute_vent;
	}
	public void setMinute_vent(String minute_vent) {
		this.minute_vent = minute_vent;
	}
	public String getMinutes() {
		return minutes;
	}
	public void setMinutes(String minutes) {
		this.minutes = minutes;
	}
	public String getPusle_rate() {
		return pusle_rate;
	}
	public void setPusle_rate(String pusle_rate) {
		this.pusle_rate = pusle_rate;
	}
	public String getRes_rate() {
		return res_rate;
	}
	public void setRes_rate(String res_rate) {
		this.res_rate = res_rate;
	}
	public String getSpo2() {
		return spo2;
	}
	public void setSpo2(String spo2) {
		this.spo2 = spo2;
	}
	public String getSuc_pressure() {
		return suc_pressure;
	}
	public void setSuc_pressure(String suc_pressure) {
		this.suc_pressure = suc_pressure;
	}
	public String getTidal() {
		return tidal;
	}
	public void setTidal(String tidal) {
		this.tidal = tidal;
	}
	/**
	 * Parameters follow field declaration order, ahi first and med_leak last; every one is a
	 * String, so a misordered call such as swapping spo2 and suc_pressure compiles and stores each
	 * value in the other's field.
	 */
	public A514Entity(String ahi, String date, String exp_pressure,
			String leak_times, String minute_vent, String minutes,
			String pusle_rate, String res_rate, String spo2,
			String suc_pressure, String tidal,String med_leak) {
		// Runs Modelbean's no-argument constructor before any field is assigned; Java would make
		// the same call if this line were absent.
		super();
		this.ahi = ahi;
		this.date = date;
		this.exp_pressure = exp_pressure;
		this.leak_times = leak_times;
		this.minute_vent = minute_vent;
		this.minutes = minutes;
		this.pusle_rate = pusle_rate;
		this.res_rate = res_rate;
		this.spo2 = spo2;
		this.suc_pressure = suc_pressure;
		this.tidal = tidal;
		this.med_leak=med_leak;
	}

}
