/*
 * A press-and-hold button that starts speech recognition on touch down through A111.latStart and
 * ends it on release through A111.latStop, passing "取消" or "发送" according to where the finger is
 * and how long it was held. While the button is held, a background timer thread adds 0.1 to the
 * shared mTime every 100 ms. Past 0.6 s outside the cancel zone, the timer posts to a main-thread
 * handler so the DialogManager shows the recording prompt. close and err are static entry points
 * the recognition side calls to report the result or end the session.
 */
package com.mivonia.doctor.app.service.base.util.outside.voice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A111;

/**
 * 按住说话按钮（A111 的语音识别）。与 AudioRecordButton613 相同，只是开始和结束识别交给
 * A111.latStart / A111.latStop。
 */
@SuppressLint("HandlerLeak")
public class AudioRecordButton extends Button {

	/**
	 * mCurrentState starts at STATE_NORMAL, so on a new button the first ACTION_DOWN always passes
	 * the equality check in changeState and starts a timer thread.
	 */
	private static final int STATE_NORMAL = 1;
	private static final int STATE_RECORDING = 2;
	private static final int STATE_WANT_TO_CANCEL = 3;

	/// 手指移出按钮上下边缘多少像素算取消
	private static final int DISTANCE_Y_CANCEL = 50;

	/// 静态：所有实例共用一个提示框、监听和录音状态，最后创建的按钮持有提示框
	private static DialogManager mDialogManager;
	private static AudioFinishRecorderListener mListener;

	private static boolean isRecording = false;
	private static boolean isCanCanel = false;

	private static volatile float mTime = 0; // 按下后累计的录音时长（秒）
	private static volatile Thread mTimerThread; // 当前有效的计时线程
	private int mCurrentState = STATE_NORMAL;

	/**
	 * 录音完成的回调接口
	 */
	public interface AudioFinishRecorderListener {
		void onFinished(float seconds, String fileName, String name);
	}

	/// 录音中每0.1秒计时一次；超过0.6秒且不在取消区时显示录音中
	private Runnable mGetVoiceLevelRunnable = new Runnable() {
		@Override
		public void run() {
			// Comparing against mTimerThread retires an older loop once changeState has started a
			// newer thread, so two threads do not both add to the shared mTime.
			while (isRecording && Thread.currentThread() == mTimerThread) {
				try {
					Thread.sleep(100);
					// Checked again after the sleep, so a release during the 100 ms wait adds no
					// tick after reset has set mTime to 0.
					if (!isRecording || Thread.currentThread() != mTimerThread) {
						break;
					}
					mTime += 0.1f;
					// Float sums of 0.1 are not exact, so the prompt starts at about the seventh
					// tick. From then on, message 1 is sent on every tick until release or until
					// the finger enters the cancel zone.
					if (mTime > 0.6f && !isCanCanel) {
						mhandler.sendEmptyMessage(1);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	};

	/**
	 * The handler binds to the looper of the thread that builds the view, normally the main
	 * thread, so timer ticks update the dialog on that thread.
	 */
	private Handler mhandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				mDialogManager.recording();
			}
		}
	};

	public AudioRecordButton(Context context) {
		this(context, null);
	}

	public AudioRecordButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		mDialogManager = new DialogManager(getContext());
	}

	public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
		mListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			A111.latStart();
			mDialogManager.showRecordingDialog();
			changeState(STATE_RECORDING);
			break;
		case MotionEvent.ACTION_MOVE:
			// MOVE events that come before a DOWN or after a reset are ignored, because
			// isRecording is false then.
			if (isRecording) {
				isCanCanel = wantToCancel(x, y);
				changeState(isCanCanel ? STATE_WANT_TO_CANCEL : STATE_RECORDING);
			}
			break;
		case MotionEvent.ACTION_UP:
			// 在取消区松开或按下不足0.6秒为取消，否则发送；reset清零mTime，须在之后
			stopRecognition();
			reset();
			break;
		case MotionEvent.ACTION_CANCEL:
			// A cancelled gesture always sends "取消", however long the button was held.
			A111.latStop("取消");
			reset();
			break;
		}
		return super.onTouchEvent(event);
	}

	private static void stopRecognition() {
		// For example, a release inside the button after 0.5 s gives "取消" and one after 1.2 s
		// gives "发送". A release past the cancel zone gives "取消" at any duration.
		if (isCanCanel || mTime <= 0.6f) {
			A111.latStop("取消");
		} else {
			A111.latStop("发送");
		}
	}

	/**
	 * 重置
	 */
	private void reset() {
		isCanCanel = false;
		isRecording = false;
		// The NORMAL branch dismisses the dialog. Because isRecording is already false, the timer
		// thread ends at its next check.
		changeState(STATE_NORMAL);
		mTime = 0;
	}

	/**
	 * 手指是否移出按钮（左右出界，或上下超出DISTANCE_Y_CANCEL）
	 */
	private boolean wantToCancel(int x, int y) {
		// x and y are relative to the button. Any horizontal step outside cancels, while
		// vertically there is a 50 px margin: for a height of 100, y from -50 to 150 keeps
		// recording and y = 151 cancels.
		if (x < 0 || x > getWidth()) {
			return true;
		}
		return y < -DISTANCE_Y_CANCEL || y > getHeight() + DISTANCE_Y_CANCEL;
	}

	/**
	 * 通过状态改变控件的样式和提示内容信息
	 */
	private void changeState(int state) {
		// Repeated MOVE events in the same zone return here, so the dialog is not redrawn and no
		// second timer thread starts.
		if (mCurrentState == state) {
			return;
		}
		mCurrentState = state;
		switch (state) {
		case STATE_NORMAL:
			setBackgroundResource(R.drawable.button_recordnormal);
			setText(R.string.normal);
			mDialogManager.dimissDialog();
			isRecording = false;
			break;
		case STATE_RECORDING:
			setBackgroundResource(R.drawable.button_recording);
			setText(R.string.recording);
			// Moving back from WANT_TO_CANCEL to RECORDING keeps the running timer and its
			// accumulated mTime.
			if (!isRecording) {
				isRecording = true;
				mTimerThread = new Thread(mGetVoiceLevelRunnable);
				mTimerThread.start();
			}
			break;
		case STATE_WANT_TO_CANCEL:
			setBackgroundResource(R.drawable.button_recording);
			setText(R.string.want_to_cancle);
			mDialogManager.wantToCancel();
			break;
		}
	}

	/**
	 * 录音完成（A111.latStop 发送时调用）
	 */
	public static void close(int time, String file_name, String name) {
		if (mListener != null) {
			// Reports the shared mTime as it stands at the moment this runs.
			mListener.onFinished(mTime, file_name, name);
		}
	}

	/**
	 * 识别端检测到说话结束：按同样规则结束识别，清空状态并关闭提示框
	 */
	public static void err() {
		// The flags are cleared before the dialog call, so any exception there, such as a null
		// dialog manager, is dropped after the state has already been reset.
		try {
			stopRecognition();
			isCanCanel = false;
			isRecording = false;
			mTime = 0;
			mDialogManager.dimissDialog();
		} catch (Exception e) {
		}
	}
}
