/*
 * A LinearLayout subtype that adds no behavior. The AttributeSet constructor lets layout XML
 * inflate it as a clickable row area.
 */
package com.mivonia.doctor.app.service.base.util.outside;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A101列表行的查看区域，点击动作由A101Adapter设置
 */
public class SeeOnClickView extends LinearLayout {

	public SeeOnClickView(Context context) {
		super(context);
	}

	public SeeOnClickView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
