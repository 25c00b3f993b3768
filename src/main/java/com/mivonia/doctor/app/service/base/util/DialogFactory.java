/*
 * Builds a dialog from a layout and sets its tip text. Showing and dismissing it are left to the
 * caller.
 */
package com.mivonia.doctor.app.service.base.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;

/**
 * 对话框工厂
 */
public class DialogFactory {

	/**
	 * 请求中的进度条对话框 (显示由调用者负责)
	 */
	public static Dialog creatRequestDialog(Context context, String tip) {
		Dialog dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.dialog_layout);
		// dialog_layout must hold a TextView with id tvLoad, or the setText call fails.
		TextView tvLoad = (TextView) dialog.findViewById(R.id.tvLoad);
		tvLoad.setText(tip);
		return dialog;
	}
}
