/*
 * A LinearLayout subtype that adds no behavior. The AttributeSet constructor is what lets layout
 * XML inflate it.
 */
package com.mivonia.doctor.app.service.base.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 列表行的随访记录区域，点击动作由列表的Adapter设置
 */
public class onClickView2 extends LinearLayout {

	public onClickView2(Context context) {
		super(context);
	}

	public onClickView2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
