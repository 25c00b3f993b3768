/*
 * A press-and-hold voice button: pressing down starts recognition on the hosting page (A615's
 * latStart when the context is an A615, otherwise A613's), shows the recording dialog and enters
 * the recording state, which starts a background thread adding 0.1 s to mTime every 100 ms.
 * Sliding too far off the button switches to the cancel state, and lifting ends recognition with
 * "取消" or "发送". The dialog manager, listener, recording and cancel flags, timer thread and mTime
 * are static, so every instance and the static close() and err() share them.
 */
package com.mivonia.doctor.app.service.base.util.outside.voice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A613;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A615;

/**
 * 自定义按钮
 */
@SuppressLint("HandlerLeak")
public class AudioRecordButton613 extends Button {
	
	private static final int STATE_NORMAL = 1;
	private static final int STATE_RECORDING = 2;
	private static final int STATE_WANT_TO_CANCEL = 3;
	
	/**
	 * Vertical slack in pixels: a touch stays in the recording state from 50 above the top edge to
	 * 50 below the bottom edge.
	 */
	private static final int DISTANCE_Y_CANCEL = 50;
	
	/**
	 * Each constructor replaces this shared instance, so every button and the static err() use the
	 * dialog of the most recently built button.
	 */
	private static DialogManager mDialogManager;
	private static AudioFinishRecorderListener mListener;
	
	/**
	 * Volatile because the UI thread writes it while the timer thread polls it in its loop.
	 */
	private static volatile boolean isRecording = false;
	/**
	 * Holds the only timer thread that may keep counting; an older thread that sees another thread
	 * here stops at its next tick.
	 */
	private static volatile Thread mRecordThread;
	private static boolean isCanCanel=false;
	
	private static volatile float mTime = 0; //按下后累计的录音时长（秒）
	private int mCurrentState = STATE_NORMAL;
	
	/**
	 * Sleeps 100 ms, then adds 0.1 under the class lock. The check inside the lock lets a thread
	 * that reset() stopped, or that a newer thread replaced, exit without adding time. Once more
	 * than 0.6 s has built up and no cancel is pending, each tick posts message 1 so the dialog is
	 * updated on the handler's thread.
	 */
	private Runnable mGetVoiceLevelRunnable = new Runnable() {
		
		@Override
		public void run() {
			while(isRecording){
					try {
						Thread.sleep(100);
						synchronized (AudioRecordButton613.class) {
							if(!isRecording || mRecordThread != Thread.currentThread()) break;
							mTime += 0.1f;
						}
						// This read sits outside the lock, so reset() may zero mTime just before
						// it, and that tick then posts nothing.
						if(mTime > 0.6f && !isCanCanel){
							mhandler.sendEmptyMessage(1);
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
			}
		}
	};
	
	/**
	 * 录音完成的回调接口
	 *
	 */
	public interface AudioFinishRecorderListener{
		void onFinished(float seconds,String fileName,String name);
	}
	
	@SuppressLint("HandlerLeak")
	private Handler mhandler = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				mDialogManager.recording();	
				break;
			default:
				break;
			}
		};
	};
	
	public AudioRecordButton613(Context context) {
		this(context, null);
	}

	public AudioRecordButton613(Context context, AttributeSet attrs) {
		super(context, attrs);
		mDialogManager = new DialogManager(getContext());
		this.setOnLongClickListener(new OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				return false;
			}
		});
		
	}
	
	@Override
	public boolean onPreDraw() {
		return false;
	}
	
	public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener){
		mListener = listener;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		int x = (int) event.getX();
		int y = (int) event.getY();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// Recognition is started before the dialog opens and the timer starts.
			latStart();
			
			mDialogManager.showRecordingDialog();
			changeState(STATE_RECORDING);
			break;
		case MotionEvent.ACTION_MOVE:
			// Moves are ignored unless the timer has started, such as after reset() ran during the
			// same gesture.
			if(isRecording){
				if(wantToCancel(x, y)){
					changeState(STATE_WANT_TO_CANCEL);
					isCanCanel=true;
				}else{
					isCanCanel=false;
					changeState(STATE_RECORDING);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			// Held 0.5 s inside the bounds gives "取消". Held 1.2 s inside the bounds gives "发送".
			// Dragged outside gives "取消" however long the press was.
			if(isCanCanel){
				latStop("取消");
			}else{
				if(mTime <= 0.6f){	//少于0.6秒
					latStop("取消");
				}else{
					latStop("发送");
				}
			}
			
			// reset() runs after latStop so that mTime is still intact when the send or cancel
			// decision is made.
			reset();
			break;
		case MotionEvent.ACTION_CANCEL:
			latStop("取消");
			reset();
			break;
		}
		return super.onTouchEvent(event);
	}
	
	/**
	 * 开始识别：交给按钮所在的页面（A615 有自己的识别对象，A613 的只在打开过 A613 后才有）
	 */
	private void latStart(){
		if(getContext() instanceof A615){
			A615.latStart();
		}else{
			A613.latStart();
		}
	}
	
	/**
	 * 结束识别：同上
	 */
	private void latStop(String text){
		if(getContext() instanceof A615){
			A615.latStop(text);
		}else{
			A613.latStop(text);
		}
	}
	
	/**
	 * 重置
	 */
	private void reset(){
		isCanCanel=false;
		isRecording = false;
		changeState(STATE_NORMAL);
		synchronized (AudioRecordButton613.class) {
			mTime = 0;
		}
	}
	
	/**
	 *	处于录音状态且移动范围超出规定范围，提示用户准备取消
	 */
	private boolean wantToCancel(int x,int y){
		if(x < 0 || x > getWidth()){
			return true;
		}
		if(y < -DISTANCE_Y_CANCEL || y > getHeight() + DISTANCE_Y_CANCEL){
			return true;
		}
		return false;
	}
	
	/**
	 * 通过状态改变控件的样式和提示内容信息
	 */
	private void changeState(int state){
		if(mCurrentState != state){
			mCurrentState = state;
			switch (mCurrentState) {
			case STATE_NORMAL:
				setBackgroundResource(R.drawable.button_recordnormal);
				setText(R.string.normal);
				mDialogManager.dimissDialog();
				isRecording = false;
				break;
			case STATE_RECORDING:
				setBackgroundResource(R.drawable.button_recording);
				setText(R.string.recording);
				if(!isRecording){
					// The field is assigned before start(), so the new thread passes its own
					// identity check on its first tick.
					mRecordThread = new Thread(mGetVoiceLevelRunnable);
					isRecording = true;
					mRecordThread.start();
				}
				break;
			case STATE_WANT_TO_CANCEL:
				setBackgroundResource(R.drawable.button_recording);
				setText(R.string.want_to_cancle);	
				mDialogManager.wantToCancel();
				break;
			}
		}
	}
	/**
	 * 录音完成
	 */
	public static void close(int time,String file_name,String name){
		if(mListener != null){
			mListener.onFinished(mTime,file_name,name);
		}
	}
	
	/**
	 * Applies the same 0.6 s and cancel-flag rule as lifting a finger, but always through A613. It
	 * then clears the shared flags and dismisses the dialog without calling changeState, so the
	 * button keeps its current text and background. Exceptions are swallowed.
	 */
	public static void err(){
		try {

			if(isCanCanel){
				A613.latStop("取消");
			}else{
				if(mTime <= 0.6f){	//少于0.6秒
					A613.latStop("取消");
				}else{
					A613.latStop("发送");
				}
			}
			
			isCanCanel=false;
			isRecording = false;
			mTime = 0;
			mDialogManager.dimissDialog();
			isRecording = false;
		
			
		}catch (Exception e){

		}
	}
}
