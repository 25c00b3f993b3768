/*
 * Defines the shared status codes as string constants and a static table from each code to its
 * default message. It also serves as the status part of a response through its stateCode, stateMsg
 * and errorMsg fields. The single-code constructor and the success() and fail() helpers fill
 * stateMsg from that table, and ResponseDTO extends this class.
 */
package com.mivonia.doctor.app.service.base.entity.outside.A146Bean;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 公共返回全局CODE
 */

public class ResponseCode {

	// 公共全局
	/**
	 * 返回成功
	 */
	public static final String Code_00000 = "0";

	/**
	 * 逻辑错误,服务器开小差了~
	 */
	public static final String Code_00001 = "-1";
	/**
	 * 没有权限
	 */
	public static final String Code_00002 = "-2";
	/**
	 * 用户名或密码错误
	 */
	public static final String Code_00003 = "-3";

	/**
	 * 已在其他设备登录，不能再登录了，需要其他设备退出登录
	 */
	public static final String Code_00004 = "-4";

	/**
	 * 用户不存在
	 */
	public static final String Code_00005 = "-5";
	
	/**
	 * 当没有取得CPAP机数据或取得的机器无数据,返回-6
	 */
	public static final String Code_00006 = "-6";

	/**
	 * 未找到相应的记录。
	 */
	public static final String Code_10100 = "-10100";

	/**
	 * 缺少字段。
	 */
	public static final String Code_10200 = "-10200";

	/**
	 * 数据提交错误,比如数字类型转换错,日期转换错,字段不对
	 */
	public static final String Code_10300 = "-10300";

	/**
	 * Filled once by the static block below, which must stay after this declaration; after class
	 * loading it is only read, through getDefaultMessage.
	 */
	private static final Map<String, String> CodeMsgMap = new HashMap<String, String>();

	/**
	 * 返回错误码对应的默认描述
	 */
	public static String getDefaultMessage(String vCode) {
		// Returns null for any code not put into the static block, for example a caller-made "-7".
		return CodeMsgMap.get(vCode);
	}

	static {

		CodeMsgMap.put(Code_00000, "返回成功");
		CodeMsgMap.put(Code_00001, "服务器开小差了~");
		CodeMsgMap.put(Code_00002, "没有权限");
		CodeMsgMap.put(Code_00003, "用户名或密码错误");
		CodeMsgMap.put(Code_00004, "已在其他设备登录，不能再登录了，需要其他设备退出登录");
		CodeMsgMap.put(Code_00005, "用户不存在");
		CodeMsgMap.put(Code_00006, "无法取得呼吸机数据。");

		CodeMsgMap.put(Code_10100, "未发现对应的数据");
		CodeMsgMap.put(Code_10200, "缺少字段。");
		CodeMsgMap.put(Code_10300, "数据格式错误。比如日期的格式不对,数字类型不对。");

	}

	/** 错误码 */
	private String stateCode;
	/** 错误描述 */
	private String stateMsg;
	/** 错误异常 */
	private String errorMsg;



	public ResponseCode() {
	}

	public ResponseCode(String stateCode) {

		this.stateCode = stateCode;
		// The message comes from the table: new ResponseCode("-10200") gets the text stored for
		// Code_10200, and an unmapped code leaves stateMsg null.
		this.stateMsg = ResponseCode.getDefaultMessage(stateCode);
	}

	public ResponseCode(String stateCode, String stateMsg) {

		this.stateCode = stateCode;
		this.stateMsg = stateMsg;
	}

	public ResponseCode(String stateCode, String stateMsg, String errorMsg) {

		this.stateCode = stateCode;
		this.stateMsg = stateMsg;
		this.errorMsg = errorMsg;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	public void setStateMsg(String stateMsg) {
		this.stateMsg = stateMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public String getStateCode() {
		return stateCode;
	}

	public String getStateMsg() {
		return stateMsg;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	@Override
	public ResponseCode clone() {
		return new ResponseCode(this.stateCode, this.stateMsg, this.errorMsg);
	}

	/**
	 * Like success(String) and fail(), this changes only the code and the message and leaves any
	 * earlier errorMsg in place.
	 */
	public void success() {
		this.setStateCode(ResponseCode.Code_00000);
		this.setStateMsg(ResponseCode.getDefaultMessage(ResponseCode.Code_00000));
	}

	public void success(String msg) {
		this.setStateCode(ResponseCode.Code_00000);
		this.setStateMsg(msg);
	}

	public void fail() {
		this.setStateCode(ResponseCode.Code_00001);
		this.setStateMsg(ResponseCode.getDefaultMessage(ResponseCode.Code_00001));
	}


}
