/*
 * Sets a device up for a patient: the user enters a serial number, picks a start time in a
 * date-time dialog, and chooses a prompt option and an upload method from two spinners. Tapping
 * the complete view checks the inputs and fills patientInfo. It then shows a progress dialog and
 * starts a LoadingThread, which sends the map, the stored phone number and the phone id through
 * A025_01Wsdl. The thread stores the reply in bean and posts to loadingmhandler, which dismisses
 * the dialog and on state code "0" opens A004_03 and closes this screen. Back handling either
 * returns to A004_03 or closes, and works only while a network is available.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.A025_01Bean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.util.outside.CollectDataTimesStart_within;
import com.mivonia.doctor.app.service.base.wsdl.A025_01Wsdl;
import com.mivonia.doctor.app.service.main.activity.page.A004_03;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class A025_01 extends CommonActivity {
	public static final int MIN_CLICK_DELAY_TIME = 1000;
	/**
	 * Time of the last accepted tap on the start-time field; starting at 0 lets the first tap
	 * through.
	 */
	private long lastClickTime = 0;
	// 获取患者Id
	private String patientId;
	private String user_id;
	private EditText Ed_machineSerialNumber;// 机器序列号
	private String machineSerialNumber;
	private EditText Ed_collectDataTimesStart;// 机器使用时间
	private String collectDataTimesStart;
	private String initStartDateTimeOutside = null;
	private Spinner Sp_tipFunction;// 提示功能
	private String tipFunction;
	private List<String> tipFunctionlist = new ArrayList<String>();
	private Spinner Sp_dataUploadWay;// 数据上传方式
	private String dataUploadWay;
	private List<String> dataUploadWaylist = new ArrayList<String>();
	/**
	 * Request map filled only on submit and read by LoadingThread on its own thread; its keys are
	 * patientId, machineSerialNumber, collectDataTimesStart, tipFunction and dataUploadWay.
	 */
	private Map<String, String> patientInfo = new HashMap<String, String>();
	private String phoneId;
	private String return_sentence;
	private String Time;
	private TextView Tv_complete;
	public LoadingThread threadLoad;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a025_01);
		SharedPreferences sp = getSharedPreferences("userInfo", MODE_APPEND);
		user_id = sp.getString("TEL_NUMBER", "");
		phoneId = sp.getString("phoneid", "");
		patientId = getIntent().getStringExtra("patientId");
		return_sentence = getIntent().getStringExtra("return_sentence");
		TextView title = (TextView) findViewById(R.id.tv_title_text);
		title.setText("设置患者用机");

		Ed_machineSerialNumber = (EditText) findViewById(R.id.ed_machineSerialNumber);
		Ed_collectDataTimesStart = (EditText) findViewById(R.id.ed_collectDataTimesStart);
		SimpleDateFormat sdf  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Cutting the first 16 characters drops ":ss", leaving the "yyyy-MM-dd HH:mm" shape that
		// the submit check later parses.
		initStartDateTimeOutside=sdf.format(new Date()).toString().substring(0, 16);
		Ed_collectDataTimesStart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					long currentTime = Calendar.getInstance().getTimeInMillis();
					// Taps within 1000 ms of the last accepted one are ignored: taps at 5000 and
					// 5600 ms open one dialog, and a tap at 6100 ms opens another because 6100 -
					// 5000 = 1100.
					if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
						// 防止多次点击！！！
						lastClickTime = currentTime;

						// The dialog writes the chosen time straight into the field, and the value
						// is read back from the field only on submit.
						CollectDataTimesStart_within dateTimePicKDialogOutside = new CollectDataTimesStart_within(
								A025_01.this, initStartDateTimeOutside);
						dateTimePicKDialogOutside.dateTimePicKDialog(Ed_collectDataTimesStart);

					}
				} catch (Exception e) {
					Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
				}
			}
		});

		Sp_tipFunction = (Spinner) findViewById(R.id.sp_tipFunction);
		// Each spinner is looked up before its setup method runs, because that method attaches the
		// adapter and listeners to the field.
		tipFunctiononclick();
		Sp_dataUploadWay = (Spinner) findViewById(R.id.sp_dataUploadWay);
		dataUploadWayonclick();
		// 完成提交
		Tv_complete = (TextView) findViewById(R.id.tv_complete);
		Tv_complete.setOnClickListener(mClickListener);
	}

	private View.OnClickListener mClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tv_complete:
				// Checks run in this order: network, serial number, then start time. Any failed
				// check shows a message and sends nothing.
				if (isNetworkAvailable(A025_01.this)) {
					patientInfo.put("patientId",
							patientId);
					machineSerialNumber = Ed_machineSerialNumber.getText()
							.toString().trim();
					// Because of the trim, a serial number made only of spaces counts as empty.
					if (machineSerialNumber != null
							&& !"".equals(machineSerialNumber)) {
						// 获取机器序列号
						patientInfo.put("machineSerialNumber",
								machineSerialNumber);
					} else {
						ToastUtil3.showToast(A025_01.this	, "请输入机器序列号！");
						return;
					}
					collectDataTimesStart = Ed_collectDataTimesStart.getText()
							.toString().trim();
					if (collectDataTimesStart != null
							&& !"".equals(collectDataTimesStart)) {
						// 判断选择的时间是否晚于24小时之前
						String timestr1 = collectDataTimesStart;
						java.util.Calendar ca = java.util.Calendar.getInstance();
						// The cutoff is one calendar day before now, formatted to the minute, so
						// both sides are compared at minute precision.
						ca.add(java.util.Calendar.DAY_OF_MONTH, -1);// 取时间
						java.util.Date date1 = ca.getTime();
						SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
						String timestr2 = df1.format(date1);
						DateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
						Calendar c1 = Calendar.getInstance();
						Calendar c2 = Calendar.getInstance();
						try {
							c1.setTime(f.parse(timestr1));
							c2.setTime(f.parse(timestr2));
						} catch (ParseException e) {
							System.err.println("格式不正确");
						}
						// A start equal to or earlier than the cutoff is refused: at 10:30 now,
						// yesterday 10:30 gives 0 and is rejected, while yesterday 10:31 is
						// accepted.
						int result = c1.compareTo(c2);
						if (result == 0 || result < 0) {
							ToastUtil3.showToast(A025_01.this, "时间选择不正确，请重新选择!");
						} else {
							patientInfo.put("collectDataTimesStart",
									collectDataTimesStart);
							// These hold whatever the spinner listeners stored last.
							patientInfo.put("tipFunction", tipFunction);
							patientInfo.put("dataUploadWay", dataUploadWay);
							loading();
						}
					} else {
						ToastUtil3.showToast(A025_01.this, "请选择用机开始时间 ！");
						return;
					}
				} else {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}
			default:
				break;
			}
		}
	};

	public void loading() {
		// The dialog is shown before the thread starts, so the handler always has a dialog to
		// dismiss.
		mDialog = DialogFactory.creatRequestDialog(A025_01.this,
				getString(R.string.loading));
		mDialog.show();
		threadLoad = new LoadingThread();
		threadLoad.start();
	}

	/**
	 * Written by LoadingThread and read by loadingmhandler once the message arrives.
	 */
	private A025_01Bean bean;

	// 用于提交用机设置的线程
	public class LoadingThread extends Thread {
		public void run() {
			// The same empty message is sent on success and on failure; the handler tells them
			// apart by LodingClose and bean, not by the message.
			Message m = new Message();
			try {
				A025_01Wsdl res = new A025_01Wsdl();
				bean = res.dows(user_id, phoneId, patientInfo);
				loadingmhandler.sendMessage(m);
			} catch (Exception e) {
				Log.i("A101", String.valueOf(e.getMessage()));
				// Setting LodingClose to 0 marks the failed call, so the handler dismisses the
				// dialog even without a reply.
				LodingClose = 0;
				loadingmhandler.sendMessage(m);
			}
		}
	}

	/**
	 * Built while the activity is constructed on the main thread, so handleMessage runs there and
	 * may touch views.
	 */
	Handler loadingmhandler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				// The dialog closes on failure or on any non-empty state code. Exceptions here are
				// only logged, so the result block below still runs.
				if (LodingClose == 0 || !"".equals(bean.getStateCode())) {
					mDialog.dismiss();
				}
			} catch (Exception e) {
				Log.i("-----", String.valueOf(e.getMessage()));
			}
			try {
				// State code "0" means success: the server message is shown, A004_03 opens and
				// this screen finishes. Any other code shows the message and keeps the form open
				// for another try.
				if ("0".equals(bean.getStateCode())) {
					ToastUtil3.showToast(A025_01.this, bean.getStateMsg());
					startActivity(new Intent(A025_01.this, A004_03.class));
					finish();
				} else {
					ToastUtil3.showToast(A025_01.this, bean.getStateMsg());
				}
			} catch (Exception e) {
				Log.i("--------", String.valueOf(e.getMessage()));
			}
		}
	};

	public void tipFunctiononclick() {
		// 将可选内容与ArrayAdapter连接起来
		tipFunctionlist.add("有");
		// The positions map to codes in the listener below: "有" at 0 sends "1", "无" at 1 sends
		// "0".
		tipFunctionlist.add("无");

		final ArrayAdapter<String> tipFunctionadapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, tipFunctionlist);
		// 设置下拉列表的风格
		tipFunctionadapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
		// 将adapter 添加到spinner中
		Sp_tipFunction.setAdapter(tipFunctionadapter);
		Sp_tipFunction.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				if (position == 0) {
					tipFunction = "1";
				} else if (position == 1) {
					tipFunction = "0";
				}
				// Both selection callbacks keep the spinner visible.
				parent.setVisibility(View.VISIBLE);
			}

			public void onNothingSelected(AdapterView<?> parent) {
				parent.setVisibility(View.VISIBLE);
			}
		
		});

		Sp_tipFunction.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				// Returning false leaves the touch to the spinner, so it still opens its list.
				return false;
			}
		});
		Sp_tipFunction.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			public void onFocusChange(View v, boolean hasFocus) {
				v.setVisibility(View.VISIBLE);
			}
		});
	}

	public void dataUploadWayonclick() {
		// 将可选内容与ArrayAdapter连接起来
		dataUploadWaylist.add("GPRS");
		dataUploadWaylist.add("WIFI");
		dataUploadWaylist.add("Assist");
		dataUploadWaylist.add("寄卡");
		final ArrayAdapter<String> dataUploadWayadapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, dataUploadWaylist);
		// 设置下拉列表的风格
		dataUploadWayadapter
				.setDropDownViewResource(android.R.layout.simple_spinner_item);
		// 将adapter 添加到spinner中
		Sp_dataUploadWay.setAdapter(dataUploadWayadapter);
		Sp_dataUploadWay.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {

				// The upload way is sent as the index in text form: "0" GPRS, "1" WIFI, "2"
				// Assist, "3" 寄卡.
				dataUploadWay = "" + position;

				parent.setVisibility(View.VISIBLE);
			}

			public void onNothingSelected(AdapterView<?> parent) {
				parent.setVisibility(View.VISIBLE);
			}
		});

		Sp_dataUploadWay.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});

		Sp_dataUploadWay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				v.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * This is the back action that takes a View, as a layout click handler does. When
	 * return_sentence is "0" it starts A004_03 with FLAG_ACTIVITY_CLEAR_TOP, which clears the
	 * activities above an existing A004_03 instead of calling finish here.
	 */
	public void finish(View view) {
		if (isNetworkAvailable(this)) {
			if ("0".equals(return_sentence)) {
				Intent intent = new Intent();
				intent.setClass(this, A004_03.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			} else {
				finish();
			}
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back press is consumed even when offline, so without a network it only shows the
		// message and stays on this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (isNetworkAvailable(this)) {
				if ("0".equals(return_sentence)) {
					Intent intent = new Intent();
					intent.setClass(this, A004_03.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				} else {
					finish();
				}
			} else {
				ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
			}
			return true;
		}
		// Keys other than back keep their default handling.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 点击当前EditText以外的区域时隐藏软键盘
	 */

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only the first touch of a gesture is checked, and the event is always passed on so views
		// still receive it.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideKeyboard(v, ev)) {

				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		// Only a focused EditText is tested. Its bounds come from its window location, and a touch
		// strictly inside them keeps the keyboard open.
		if (v != null && (v instanceof EditText)) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
					+ v.getWidth();
			if (event.getX() > left && event.getX() < right && event.getY() > top
					&& event.getY() < bottom) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * 获取InputMethodManager，隐藏软键盘
	 */
	private void hideKeyboard(IBinder token) {
		// A null token is skipped. HIDE_NOT_ALWAYS does not hide a keyboard that was forced open.
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
