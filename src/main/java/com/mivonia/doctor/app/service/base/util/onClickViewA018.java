/*
 * A LinearLayout subtype with no behavior of its own. The two-argument constructor lets layout XML
 * declare it.
 */
package com.mivonia.doctor.app.service.base.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A018_04列表行的查看区域，点击动作由A018_04设置
 */
public class onClickViewA018 extends LinearLayout {

	public onClickViewA018(Context context) {
		super(context);
	}

	public onClickViewA018(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
