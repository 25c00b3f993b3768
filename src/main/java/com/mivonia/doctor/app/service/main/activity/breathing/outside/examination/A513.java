/*
 * Loads one patient's follow-up record from a web service off the main thread and shows it.
 * onCreate reads the stored phone number and phone id plus the intent's patient data. initView
 * shows the passed name and calls loadingRead, which opens a loading dialog and starts
 * LoadingThreadRead. That thread puts the reply in the bean field and signals loadingmhandlerRead.
 * On the main thread, the handler closes the dialog and fills the four views from the follow-up
 * map, or toasts the service message when the state code is not "0".
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.examination.A513ReadBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.examination.A513ReadWsdl;

/**
 * 随访信息
 */
public class A513 extends CommonActivity {
	/**
	 * Intent values; name is shown exactly as passed because this screen never loads one, and
	 * patientId and type select the record.
	 */
	private String name, age, sex, status, patientId ,type;
	private TextView Tv_name, Tv_machineSerialNumber, Tv_doctorId,
			Tv_collectDataTimesStart, Tv_patientStart;
	private String phoneId;
	private String user_id;
	/** 加载页面 */
	public LoadingThreadRead threadLoadRead;
	private A513ReadBean bean;

	private String machineSerialNumber;
	private String doctorName;
	private String collectDataTimesStart;
	private String patientStart;
	private String doctorId;
	@SuppressLint("HandlerLeak")
	Handler loadingmhandlerRead = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				// After a failure LodingClose is 0, so the dialog closes even when bean is null;
				// the read of bean that follows then throws and is logged by the outer catch.
				if (0 == LodingClose || !"".equals(bean.getStateCode())) {
					mDialog.dismiss();
				}
				if ("0".equals(bean.getStateCode())) {
					machineSerialNumber = (String) bean.getSuiFangInfo().get(
							"machineSerialNumber");
					Tv_machineSerialNumber.setText(machineSerialNumber);

					doctorName = (String) bean.getSuiFangInfo().get("doctorName");
					// The doctor's name, not an id, is placed in the view named for the id.
					Tv_doctorId.setText(doctorName);

					collectDataTimesStart = (String) bean.getSuiFangInfo().get(
							"collectDataTimesStart");
					Tv_collectDataTimesStart.setText(collectDataTimesStart);

					patientStart = (String) bean.getSuiFangInfo().get(
							"patientStart");
					// Empty and null values leave the view as laid out. A value of 9 or more
					// characters loses its last 9, so a 19-character value shows its first 10 and
					// a value of exactly 9 becomes empty. Shorter values are shown whole.
					if (!"".equals(patientStart) && null != patientStart) {
						if (patientStart.length() >= 9) {
							Tv_patientStart.setText(patientStart.substring(0,
									patientStart.length() - 9));
						} else {
							Tv_patientStart.setText(patientStart);
						}
					}

				} else {
					CommonActivity.ToastUtil3.showToast(A513.this, bean.getStateMsg());
				}
			} catch (Exception e) {
				Log.i("------", String.valueOf(e.getMessage()));
			}

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a513);
		SharedPreferences preferences = getSharedPreferences("userInfo",
				MODE_APPEND);
		user_id = preferences.getString("TEL_NUMBER", "");
		phoneId = preferences.getString("phoneid", "");
		// 获取传过来的值
		Intent intent = getIntent();
		name = intent.getStringExtra("name");
		age = intent.getStringExtra("age");
		sex = intent.getStringExtra("sex");
		status = intent.getStringExtra("status");
		patientId = intent.getStringExtra("patientId");
		type = intent.getStringExtra("type");
		initView();
	}

	public void initView() {
		TextView tv_title_text = (TextView) findViewById(R.id.tv_title_text);
		tv_title_text.setText("随访信息");
		Tv_name = (TextView) findViewById(R.id.tv_name);
		Tv_name.setText(name);
		Tv_machineSerialNumber = (TextView) findViewById(R.id.tv_machineSerialNumber);
		Tv_doctorId = (TextView) findViewById(R.id.tv_doctorId);
		Tv_collectDataTimesStart = (TextView) findViewById(R.id.tv_collectDataTimesStart);
		Tv_patientStart = (TextView) findViewById(R.id.tv_patientStart);
		// 获取数据
		loadingRead();

	}

	public void loadingRead() {
		mDialog = DialogFactory.creatRequestDialog(this,
				getString(R.string.loading));
		mDialog.show();
		threadLoadRead = new LoadingThreadRead();
		threadLoadRead.start();
	}

	// 读取数据线程
	public class LoadingThreadRead extends Thread {
		@Override
		public void run() {
			Message msg = new Message();
			try {
				A513ReadWsdl dows243Wsdl = new A513ReadWsdl();
				// Assigned before sendMessage so the handler reads this reply; if the call throws,
				// the old bean remains, which is null on the first load.
				bean = dows243Wsdl.dows(user_id, phoneId, patientId, type);
				loadingmhandlerRead.sendMessage(msg);
			} catch (Exception e) {
				Log.i("A101", String.valueOf(e.getMessage()));
				// Lets the handler close the dialog when no reply arrived.
				LodingClose = 0;
				loadingmhandlerRead.sendMessage(msg);
			}

		}
	};

	/**
	 * Closes the page; offline it also shows the offline toast.
	 */
	public void finish(View v) {
		if (!isNetworkAvailable(this)) {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
		finish();
	}
}
