/*
 * A Button subtype that adds no behavior. The AttributeSet constructor lets layout XML inflate it.
 */
package com.mivonia.doctor.app.service.base.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 列表行的新建/设置按钮，点击动作由列表的Adapter设置
 */
public class onClickView extends Button {

	public onClickView(Context context) {
		super(context);
	}

	public onClickView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
