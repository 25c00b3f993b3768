/*
 * Uploads one image for a consultation: five write-only strings, with the image itself carried
 * inline as a Base64 string.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

/**
 * 远程会诊图片上传 (C340S009); 回复只有状态码和状态信息
 */
public class A411_Long_RangepicBean extends Modelbean {

	private static final long serialVersionUID = 1L;
	/// 用户ID
	private String user_id;
	/// 手机串号
	private String phoneId;
	/// 会诊ID
	private String consultationId;
	/// 图片内容 (Base64)
	private String file;
	/// 文件名
	private String fileName;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	public void setConsultationId(String consultationId) {
		this.consultationId = consultationId;
	}

	/**
	 * The whole image travels as one string, so memory use grows with image size; the class does
	 * not check the encoding or that fileName matches it.
	 */
	public void setFile(String file) {
		this.file = file;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
