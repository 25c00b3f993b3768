/*
 * Adds nothing to A111EntityMedias; its constructor forwards all five strings in the same order.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

/**
 * 诊断报告的图片或语音; 与 A111EntityMedias 同一内容
 */
public class A613EntityMedias extends A111EntityMedias {

	public A613EntityMedias(String mediaId, String url, String extension, String createDate, String duration) {
		super(mediaId, url, extension, createDate, duration);
	}
}
