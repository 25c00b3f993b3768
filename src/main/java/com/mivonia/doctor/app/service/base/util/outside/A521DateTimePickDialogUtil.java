/*
 * Date-time picker dialog that reads and writes yyyy-MM-dd HH:mm, with dashes in place of the
 * parent's dotted default pattern.
 */
package com.mivonia.doctor.app.service.base.util.outside;

import android.app.Activity;

import com.mivonia.doctor.app.service.base.util.DateTimePickDialogUtil;

/**
 * A521的随访开始时间：日期时间选择对话框 ("yyyy-MM-dd HH:mm")
 */
public class A521DateTimePickDialogUtil extends DateTimePickDialogUtil {

	public A521DateTimePickDialogUtil(Activity activity, String initDateTime) {
		super(activity, initDateTime, "yyyy-MM-dd HH:mm");
	}
}
