/*
 * Date-time picker dialog that uses yyyy-MM-dd HH:mm for both its initial value and its result,
 * instead of the dotted default.
 */
package com.mivonia.doctor.app.service.base.util.outside;

import android.app.Activity;

import com.mivonia.doctor.app.service.base.util.DateTimePickDialogUtil;

/**
 * 院外的用机开始时间等：日期时间选择对话框 ("yyyy-MM-dd HH:mm")
 */
public class CollectDataTimesStart_outside extends DateTimePickDialogUtil {

	public CollectDataTimesStart_outside(Activity activity, String initDateTime) {
		super(activity, initDateTime, "yyyy-MM-dd HH:mm");
	}
}
