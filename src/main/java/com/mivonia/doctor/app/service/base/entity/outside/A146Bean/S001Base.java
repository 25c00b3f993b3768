/*
 * Describes one adjustable parameter entirely as strings; name and deafult can be set, while the
 * range, step and unit can only be read.
 */
package com.mivonia.doctor.app.service.base.entity.outside.A146Bean;

/**
 * 呼吸机一个可调参数: 名称、默认值、可调范围、步长和单位
 */
public class S001Base {

	/// 参数名 (如 ipap、Rise Time)
	private String name;
	/// 默认值 (服务器的拼写 deafult)
	private String deafult;
	/// 最小值
	private String minRange;
	/// 最大值
	private String maxRange;
	/// 调节步长
	private String accuracy;
	/// 单位
	private String unit;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDeafult() {
		return deafult;
	}

	public void setDeafult(String deafult) {
		this.deafult = deafult;
	}

	/**
	 * minRange, maxRange and accuracy are strings, so callers must parse them before any numeric
	 * comparison or stepping.
	 */
	public String getMinRange() {
		return minRange;
	}

	public String getMaxRange() {
		return maxRange;
	}

	public String getAccuracy() {
		return accuracy;
	}

	public String getUnit() {
		return unit;
	}
}
