/*
 * Owns the prompt dialog for the record button. showRecordingDialog builds a fresh Dialog on each
 * press, recording and wantToCancel change only its icon and label while it is showing, and
 * dimissDialog dismisses it and drops the reference.
 */
package com.mivonia.doctor.app.service.base.util.outside.voice;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;

/**
 * 录音时显示的提示框：录音中提示上滑取消，手指移出按钮时提示松开取消
 */
public class DialogManager {

	private Context mContext;
	private Dialog mDialog;
	private ImageView mIcon;
	private TextView mLabel;

	public DialogManager(Context context) {
		this.mContext = context;
	}

	/**
	 * 显示录音提示框
	 */
	public void showRecordingDialog() {
		mDialog = new Dialog(mContext);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.setContentView(R.layout.dialog_manager);
		// mIcon and mLabel are looked up again for each new dialog, so they always belong to the
		// one currently shown.
		mIcon = (ImageView) mDialog.findViewById(R.id.dialog_icon);
		mLabel = (TextView) mDialog.findViewById(R.id.recorder_dialogtext);
		mDialog.show();
	}

	/**
	 * 录音中
	 */
	public void recording() {
		if (mDialog != null && mDialog.isShowing()) {
			mIcon.setImageResource(R.drawable.recorder);
			mLabel.setText(R.string.shouzhishanghua);
		}
	}

	/**
	 * 手指移出，松开即取消
	 */
	public void wantToCancel() {
		if (mDialog != null && mDialog.isShowing()) {
			mIcon.setImageResource(R.drawable.cancel);
			mLabel.setText(R.string.want_to_cancle);
		}
	}

	/**
	 * 关闭提示框
	 */
	public void dimissDialog() {
		if (mDialog != null) {
			if (mDialog.isShowing()) {
				mDialog.dismiss();
			}
			// With the reference cleared, later recording or wantToCancel calls, such as late
			// timer messages, do nothing until the next show.
			mDialog = null;
		}
	}
}
