/*
 * A LinearLayout subtype with no behavior of its own. The AttributeSet constructor is what lets
 * layout XML inflate it.
 */
package com.mivonia.doctor.app.service.base.util.outside;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A131列表行的查看区域，点击动作由A131设置
 */
public class SeeOnClickViewA131 extends LinearLayout {

	public SeeOnClickViewA131(Context context) {
		super(context);
	}

	public SeeOnClickViewA131(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
