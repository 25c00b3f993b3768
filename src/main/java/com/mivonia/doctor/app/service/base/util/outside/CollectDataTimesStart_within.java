/*
 * Date-time picker dialog with the dashed yyyy-MM-dd HH:mm pattern in place of the parent's dotted
 * default, for parsing and output alike.
 */
package com.mivonia.doctor.app.service.base.util.outside;

import android.app.Activity;

import com.mivonia.doctor.app.service.base.util.DateTimePickDialogUtil;

/**
 * 院内(A025_01)的用机开始时间：日期时间选择对话框 ("yyyy-MM-dd HH:mm")
 */
public class CollectDataTimesStart_within extends DateTimePickDialogUtil {

	public CollectDataTimesStart_within(Activity activity, String initDateTime) {
		super(activity, initDateTime, "yyyy-MM-dd HH:mm");
	}
}
