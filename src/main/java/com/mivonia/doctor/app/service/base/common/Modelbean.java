/*
 * Base of the server beans. Every subclass inherits the state code and message next to its own
 * fields, and the class is Serializable so a bean can be passed as one object.
 */
package com.mivonia.doctor.app.service.base.common;

import java.io.Serializable;

/**
 * 所有实体类的父类: 服务器返回的状态码和状态信息
 */
public class Modelbean implements Serializable {

	private static final long serialVersionUID = 1L;

	/// 状态码 ("0" 为成功)
	private String stateCode;
	/// 状态信息
	private String stateMsg;

	public String getStateCode() {
		return stateCode;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	public String getStateMsg() {
		return stateMsg;
	}

	public void setStateMsg(String stateMsg) {
		this.stateMsg = stateMsg;
	}
}
