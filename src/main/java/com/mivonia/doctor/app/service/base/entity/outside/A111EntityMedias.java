/*
 * One media item. All five values are fixed by the constructor and have only getters, so an
 * instance never changes after it is created.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

/**
 * 报告的图片或语音
 */
public class A111EntityMedias {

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

	public A111EntityMedias(String mediaId, String url, String extension, String createDate, String duration) {
		this.mediaId = mediaId;
		this.url = url;
		this.extension = extension;
		this.createDate = createDate;
		this.duration = duration;
	}

	public String getMediaId() {
		return mediaId;
	}

	public String getUrl() {
		return url;
	}

	public String getExtension() {
		return extension;
	}

	public String getCreateDate() {
		return createDate;
	}

	/**
	 * duration is a String, and this class gives it no unit or format.
	 */
	public String getDuration() {
		return duration;
	}
}
