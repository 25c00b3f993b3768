/*
 * A TextView subtype that adds no behavior of its own. The AttributeSet constructor allows it to
 * be declared in layout XML.
 */
package com.mivonia.doctor.app.service.base.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 列表行的观察按钮，点击动作由列表的Adapter设置
 */
public class onClickViewObservation extends TextView {

	public onClickViewObservation(Context context) {
		super(context);
	}

	public onClickViewObservation(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
