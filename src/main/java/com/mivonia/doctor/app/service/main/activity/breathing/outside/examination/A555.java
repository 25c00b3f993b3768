/*
 * Shows the service information screen: it fetches the app name, company, version, publish date,
 * contact phone and email with A555Wsdl on a background thread. loadingmhandler then fills the
 * text views on the main thread. onCreate reads user_id and phoneId from the "userInfo"
 * preferences before initView starts the load. Tapping the phone row asks for confirmation in a
 * dialog and then calls callphone with the loaded number; tapping the mail row calls sendMail with
 * the loaded address.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.examination.A555Bean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.examination.A555Wsdl;

public class A555 extends CommonActivity {

	/**
	 * phone and email, used by the click handlers, stay null until a successful load sets them.
	 */
	private String user_id, phoneId,appName,company,appVersion,publishDate
	,phone,email;//接收值
	private TextView Tv_appName,Tv_company,Tv_appVersion,Tv_publishDate
	,Tv_phone,Tv_email;//定义值
	private A555Bean bean;
	private View Lyt_tel,Lyt_mail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a555);
		SharedPreferences sharedPreferences = this.getSharedPreferences(
				"userInfo", Context.MODE_APPEND);
		user_id = sharedPreferences.getString("TEL_NUMBER", "");
		phoneId = sharedPreferences.getString("phoneid", "");
		initView();
	}

	public void initView() {
		((TextView) findViewById(R.id.tv_title_text)).setText("服务信息");
		Tv_appName = (TextView) findViewById(R.id.tv_appName);
		Tv_company = (TextView) findViewById(R.id.tv_company);
		Tv_appVersion = (TextView) findViewById(R.id.tv_appVersion);
		Tv_publishDate = (TextView) findViewById(R.id.tv_publishDate);
		Lyt_tel = findViewById(R.id.lyt_tel);
		Lyt_tel.setOnClickListener(mClick);
		Tv_phone = (TextView) findViewById(R.id.tv_phone);
		Tv_email = (TextView) findViewById(R.id.tv_email);
		Lyt_mail = findViewById(R.id.lyt_mail);
		Lyt_mail.setOnClickListener(mClick);
		loading();
	}

	/**
	 * 加载数据
	 */
	public void loading() {
		mDialog = DialogFactory.creatRequestDialog(A555.this,
				getString(R.string.loading));
		// The dialog is shown before the thread starts, and loadingmhandler dismisses it.
		mDialog.show();
		threadLoad = new LoadingThread();
		threadLoad.start();
	}
	
	public LoadingThread threadLoad;

	public class LoadingThread extends Thread {
		@Override
		public void run() {
			Message message = new Message();
			try {
				A555Wsdl readling = new A555Wsdl();
				bean = readling.dows(user_id, phoneId);
				loadingmhandler.sendMessage(message);
			} catch (Exception e) {
				Log.i("A555","" + e.getMessage());
				// Setting LodingClose to 0 lets the handler dismiss the dialog even though bean
				// was not set by this call.
				LodingClose = 0;
				loadingmhandler.sendMessage(message);
			}
		}
	}

	
	@SuppressLint("HandlerLeak")
	Handler loadingmhandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
		try {
			// Dismisses after a failed call or when the bean carries a non-empty state code. With
			// a null bean, a later read of it throws and the catch below only logs it.
			if(LodingClose == 0 || !""
					.equals(bean
							.getStateCode())){mDialog.dismiss();}
			// State code "0" means success; any other code shows the server's message in a toast
			// instead.
			if ("0".equals(bean.getStateCode())) {
				appName=(String) bean.getDatas().get("appName");
				Tv_appName.setText(appName);
				company=(String) bean.getDatas().get("company");
				Tv_company.setText(company);
				appVersion=(String) bean.getDatas().get("appVersion");
				Tv_appVersion.setText(appVersion);
				publishDate=(String) bean.getDatas().get("publishDate");
				Tv_publishDate.setText(publishDate);
				phone=(String) bean.getDatas().get("phone");
				Tv_phone.setText(phone);
				email=(String) bean.getDatas().get("email");
				Tv_email.setText(email);
			} else {
				ToastUtil3.showToast(A555.this, bean.getStateMsg());
			}
		} catch (Exception e) {
			Log.i("----------","" + e.getMessage());
		}
		
	  }
	};

	/**
	 * 点击事件
	 */
	public OnClickListener mClick = new OnClickListener() {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.lyt_tel:
				// A translucent, untitled dialog with the dialog_a555 layout asks for confirmation
				// before calling. Only its OK button calls callphone, and both buttons close it.
				final Dialog Dialog1 = new Dialog(A555.this, android.R.style.Theme_Translucent_NoTitleBar);
				Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				Dialog1.setContentView(R.layout.dialog_a555);
				Button btn_ok = (Button) Dialog1
						.findViewById(R.id.btn_challenge_ok);
				Button btn_cancel = (Button) Dialog1
						.findViewById(R.id.btn_challenge_cancel);
				Dialog1.show();

				btn_ok.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						callphone(phone);
						Dialog1.dismiss();
					}
				});

				btn_cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Dialog1.dismiss();
					}
				});
				break;
			case R.id.lyt_mail:
				// Opens mail without confirmation, to the email from the last successful load.
				sendMail(email);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * 返回按钮
	 * 
	 * @param view
	 */
	public void finish(View view) {
		// Closes the screen only while the network is available; otherwise it shows the offline
		// message and stays.
		if (isNetworkAvailable(this)) {
			finish();
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

}
