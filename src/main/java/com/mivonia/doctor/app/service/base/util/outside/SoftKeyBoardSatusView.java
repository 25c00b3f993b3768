/*
 * Passes its own size changes to a listener. A drop in height is read as the keyboard showing and
 * a rise as it hiding, which works only when the window resizes for the keyboard.
 */
package com.mivonia.doctor.app.service.base.util.outside;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 监听软键盘的显示与隐藏：窗口随键盘调整大小时，本控件的高度变化告诉键盘的状态
 */
public class SoftKeyBoardSatusView extends LinearLayout {

	private SoftkeyBoardListener listener;

	public SoftKeyBoardSatusView(Context context) {
		super(context);
	}

	public SoftKeyBoardSatusView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSoftKeyBoardListener(SoftkeyBoardListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (listener == null) {
			return;
		}
		// Every size change reaches keyBoardStatus first, including the first layout and
		// width-only changes.
		listener.keyBoardStatus(w, h, oldw, oldh);
		// 第一次布局(oldh为0)不算键盘的变化
		if (oldh != 0 && h < oldh) {
			// Example: a height change from 1200 to 700 reports keyBoardVisable(500), and going
			// back to 1200 reports keyBoardInvisable(500).
			listener.keyBoardVisable(oldh - h);
		} else if (oldh != 0 && h > oldh) {
			listener.keyBoardInvisable(h - oldh);
		}
	}

	/**
	 * 键盘状态回调
	 */
	public interface SoftkeyBoardListener {
		/** 大小变化 **/
		void keyBoardStatus(int w, int h, int oldw, int oldh);

		/** 键盘显示，move为高度的减少量 **/
		void keyBoardVisable(int move);

		/** 键盘隐藏，move为高度的增加量 **/
		void keyBoardInvisable(int move);
	}
}
