package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

import java.util.List;
import java.util.Map;

/**
 * 呼吸机设置查询 (C336S001): 设备信息、上次设置、设置历史
 */
public class A146ReadBean extends Modelbean {

	private static final long serialVersionUID = 1L;
	/// 用户ID
	private String user_id;
	/// 手机串号
	private String phoneId;
	/// 患者ID
	private String patientId;
	/// 类型
	private String type;
	/// 呼吸机序列号
	private String serial;
	/// 当前模式
	private String mode;
	/// 设备电话号码
	private String phoneNumber;
	/// 机型 (如 T-25S)
	private String model;
	/// 上次设置 (参数名 -> 值, 含 "Mode")
	private Map<String, String> lastSettings;
	/// 设置信息 (参数名 -> 属性 -> 值, 如 "vt" -> "deafult")
	private Map<String, Map<String, String>> settingInfo;
	/// 设置历史, 每条一个 Map (doctorName、createTime、machineSerialNum、serPort、state、type 及各参数)
	private List<Map<String, String>> list;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSerial() {
		return serial;
	}

	public String getMode() {
		return mode;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getModel() {
		return model;
	}

	public Map<String, String> getLastSettings() {
		return lastSettings;
	}

	public Map<String, Map<String, String>> getSettingInfo() {
		return settingInfo;
	}

	public List<Map<String, String>> getList() {
		return list;
	}
}
