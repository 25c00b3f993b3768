/*
 * A subclass with the same constructor arguments and no overrides, so it draws and responds
 * exactly like its parent.
 */
package com.mivonia.doctor.app.service.base.util.outside.calendar;

import android.content.Context;

/**
 * A514 的月历卡片：与 CalendarCardA144 相同
 */
public class CalendarCardA514 extends CalendarCardA144 {

	public CalendarCardA514(Context context, OnCellClickListener listener, CustomDate showDate, String month,
			String day) {
		super(context, listener, showDate, month, day);
	}
}
