package com.mivonia.doctor.app.service.base.entity.outside;

/**
 * 报告的图片或语音 (与 A111EntityMedias 同形)
 */
public class A133Entity {

	/// 媒体ID
	private String mediaId;
	/// 文件地址
	private String url;
	/// 扩展名
	private String extension;
	/// 创建时间
	private String createDate;
	/// 语音时长
	private String duration;
}
