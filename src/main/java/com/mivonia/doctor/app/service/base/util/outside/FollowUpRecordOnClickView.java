/*
 * A LinearLayout subtype that adds no behavior of its own. The AttributeSet constructor is what
 * lets layout XML inflate it.
 */
package com.mivonia.doctor.app.service.base.util.outside;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A101列表行的随访记录区域，点击动作由A101Adapter设置
 */
public class FollowUpRecordOnClickView extends LinearLayout {

	public FollowUpRecordOnClickView(Context context) {
		super(context);
	}

	public FollowUpRecordOnClickView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
