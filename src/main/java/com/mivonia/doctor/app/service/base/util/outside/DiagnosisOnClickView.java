/*
 * A LinearLayout subtype that adds no behavior. The AttributeSet constructor lets layout XML
 * inflate it as a row area.
 */
package com.mivonia.doctor.app.service.base.util.outside;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A101列表行的诊断区域，点击动作由A101Adapter设置
 */
public class DiagnosisOnClickView extends LinearLayout {

	public DiagnosisOnClickView(Context context) {
		super(context);
	}

	public DiagnosisOnClickView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
