/*
 * A ListView that swaps in its own height spec on every measure, so the parent class reports the
 * height of all rows instead of a scrolling window; width measuring is unchanged.
 */
package com.mivonia.doctor.app.service.main.activity.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 不滚动的ListView：高度按全部行展开，用于ScrollView内部
 */
public class MyListView extends ListView {

	public MyListView(Context context) {
		super(context);
	}

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with the largest size lets the list measure every row.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		// The shift keeps the size inside the 30 bits a MeasureSpec stores beside its two mode
		// bits; an unshifted Integer.MAX_VALUE would overwrite the mode.
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
