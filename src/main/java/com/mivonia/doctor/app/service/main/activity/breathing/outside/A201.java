/*
 * Shows the signed-in user's profile home screen and routes to the other screens. onCreate reads
 * the phone number, phone id, waiting count and role from the "userInfo" preferences, then intView
 * shapes the layout by role and starts a background read of the profile. LoadingThread stores the
 * result in the shared field bean and posts an empty message, and loadingmhandler then fills the
 * views on the main thread. The click handlers copy the loaded profile fields back into "userInfo"
 * before opening the personal data screen, and the email dialog saves the new address through a
 * second service call.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A201ExitLoginBean;
import com.mivonia.doctor.app.service.base.entity.outside.A201PersonalDataPreservationBean;
import com.mivonia.doctor.app.service.base.entity.outside.A201ReadBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.util.outside.RoundImageView;
import com.mivonia.doctor.app.service.base.wsdl.outside.A201ExitLoginWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A201PersonalDataPreservationWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A201ReadWsdl;
import com.mivonia.doctor.app.service.main.activity.page.A002_01;
import com.mivonia.doctor.app.service.main.activity.page.A004_03;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.HashMap;
import java.util.Map;

public class A201 extends CommonActivity {
	private String user_id;
	private String phoneId;
	/**
	 * Written by LoadingThread.run and read by loadingmhandler once the message arrives; it stays
	 * null if the read throws before assignment.
	 */
	A201ReadBean bean;
	private RoundImageView IvHead;
	private TextView nameTextView;
	private TextView TvEdit;
	private TextView TvMailbox;
	private View LytEdit;
	private View LytMyPatients;
	private View Lyt_my_patient;
	private View Lyt_long_range;
	private View Lyt_news;
	private View Lyt_about;
	private View Lyt_close;
	/**
	 * Held as a string, so the badge logic compares it against "" and "0" rather than a number.
	 */
	private String waitDiagnoseCount;
	private ImageView Iv_down_one;
	private ImageView Iv_down_two;
	private TextView Tv_down_one;
	private TextView Tv_down_two;
	private TextView Tv_WaitDiagnoseCount_one;
	private TextView Tv_WaitDiagnoseCount_two;
	private String certificateCd;
	private String department;
	private String email;
	private String headImageFile;
	private String hospitalName;
	private String region;
	private String tel;
	private String name;
	private String userrole;
	private String level;
	/**
	 * mediaData and fileExtion are never assigned in this class, so the email save passes null for
	 * both.
	 */
	private String mediaData;
	private String fileExtion;
	private ProgressBar item_pic_progress;
	/**
	 * Only "assistant" and "doctor" change the layout and navigation; any other value keeps the
	 * default layout and makes Outside and Within do nothing.
	 */
	private String Login_authority;
	/**
	 * Time in milliseconds of the last back press that showed the exit hint; 0 means none yet.
	 */
	long exitTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a201);
		// These reads must come before intView, which branches on Login_authority and
		// waitDiagnoseCount.
		SharedPreferences sharedPreferences = getSharedPreferences("userInfo",
				Context.MODE_APPEND);
		// 电话号码
		user_id = sharedPreferences.getString("TEL_NUMBER", "");
		// PhoneID
		phoneId = sharedPreferences.getString("phoneid", "");
		// 待诊人数
		waitDiagnoseCount = sharedPreferences
				.getString("waitDiagnoseCount", "");
		// 权限
		Login_authority = sharedPreferences.getString("Login_authority", "");
		intView();

	}

	private void intView() {
		TvMailbox = (TextView) findViewById(R.id.tv_mailbox);
		TvEdit = (TextView) findViewById(R.id.tv_edit);
		nameTextView = (TextView) findViewById(R.id.tv_username);
		LytEdit = (View) findViewById(R.id.lyt_edit);
		IvHead = (RoundImageView) findViewById(R.id.iv_head);
		IvHead.setImageResource(R.drawable.ic_head_default);
		item_pic_progress = (ProgressBar) findViewById(R.id.item_pic_progress);
		item_pic_progress.setVisibility(View.GONE);
		LytMyPatients = (View) findViewById(R.id.lyt_my_patients);
		Lyt_my_patient = (View) findViewById(R.id.lyt_my_patient);
		Lyt_long_range = (View) findViewById(R.id.lyt_long_range);
		Lyt_close = (View) findViewById(R.id.lyt_close);
		Lyt_long_range.setOnClickListener(mClickListener);
		Lyt_news = (View) findViewById(R.id.lyt_news);
		Lyt_news.setOnClickListener(mClickListener);
		Iv_down_one = (ImageView) findViewById(R.id.iv_down_one);
		Iv_down_two = (ImageView) findViewById(R.id.iv_down_two);
		Tv_down_one = (TextView) findViewById(R.id.tv_down_one);
		Tv_down_two = (TextView) findViewById(R.id.tv_down_two);
		Tv_WaitDiagnoseCount_one = (TextView) findViewById(R.id.tv_waitDiagnoseCount_one);
		Tv_WaitDiagnoseCount_two = (TextView) findViewById(R.id.tv_waitDiagnoseCount_two);

		// An assistant gets the two bottom entries relabelled and the my-patient, remote and close
		// rows hidden; a doctor keeps the layout but loses badge one.
		if ("assistant".equals(Login_authority)) {
			Iv_down_one.setBackgroundResource(R.drawable.ic_outside);
			Tv_down_one.setText("家庭治疗");
			Tv_WaitDiagnoseCount_two.setVisibility(View.INVISIBLE);
			Iv_down_two.setBackgroundResource(R.drawable.ic_within_outside);
			Tv_down_two.setText("医院管理");
			Lyt_my_patient.setVisibility(View.GONE);
			Lyt_long_range.setVisibility(View.GONE);
			Lyt_close.setVisibility(View.GONE);
		} else if ("doctor".equals(Login_authority)) {
			Tv_WaitDiagnoseCount_one.setVisibility(View.INVISIBLE);
		}
		// Only a count that is non-empty, non-null and not "0" is shown. For example "3" goes into
		// badge one for an assistant and badge two for everyone else, while "0" hides that same
		// badge.
		if (!"".equals(waitDiagnoseCount) && null != waitDiagnoseCount
				&& !"0".equals(waitDiagnoseCount)) {
			if ("assistant".equals(Login_authority)) {
				Tv_WaitDiagnoseCount_one.setText(waitDiagnoseCount);
			} else {
				Tv_WaitDiagnoseCount_two.setText(waitDiagnoseCount);
			}
		} else {
			if ("assistant".equals(Login_authority)) {
				Tv_WaitDiagnoseCount_one.setVisibility(View.INVISIBLE);
			} else {
				Tv_WaitDiagnoseCount_two.setVisibility(View.INVISIBLE);
			}
		}

		LytEdit.setOnClickListener(mClickListener);
		LytMyPatients.setOnClickListener(mClickListener);
		IvHead.setOnClickListener(mClickListener);
		nameTextView.setOnClickListener(mClickListener);

		Lyt_about = (View) findViewById(R.id.lyt_about);
		Lyt_about.setOnClickListener(mClickListener);
		// Runs last so that every view the handler writes into is already bound.
		loading();
	}

	public LoadingThread threadLoad;

	/**
	 * Shows a blocking loading dialog and starts the read on a separate thread; loadingmhandler is
	 * what dismisses the dialog.
	 */
	public void loading() {
		mDialog = DialogFactory.creatRequestDialog(this,
				getString(R.string.loading));
		mDialog.show();

		threadLoad = new LoadingThread();
		threadLoad.start();

	}

	public class LoadingThread extends Thread {

		public void run() {
			Message message = new Message();
			try {
				A201ReadWsdl Wsdl = new A201ReadWsdl();
				bean = Wsdl.dows(user_id, phoneId);
				// The message carries no data; the handler works only from the shared bean field.
				loadingmhandler.sendMessage(message);
			} catch (Exception e) {
				Log.i("A101", String.valueOf(e.getMessage()));
				// Marks the read as failed so the handler dismisses the dialog without touching
				// bean.
				LodingClose = 0;
				loadingmhandler.sendMessage(message);
			}
		}

	}

	@SuppressLint("HandlerLeak")
	Handler loadingmhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// 返回来
			try {
				// On failure LodingClose is 0 and the short-circuit skips bean; otherwise the
				// dialog closes when the state code is non-empty. A null bean throws here and the
				// exception is swallowed.
				if (LodingClose == 0 || !"".equals(bean.getStateCode())) {
					mDialog.dismiss();
				}
			} catch (Exception e) {
			}
			try {

				// State code "0" means the profile was returned; any other code shows the server's
				// message. A null bean ends up in the empty catch, so nothing is shown.
				if ("0".equals(bean.getStateCode())) {
					// 获取用户信息
					certificateCd = (String) bean.getUserInfo().get(
							"certificateCd");
					department = (String) bean.getUserInfo().get(
							"departmentName");
					email = (String) bean.getUserInfo().get("email");
					headImageFile = (String) bean.getUserInfo().get(
							"headImageFile");
					hospitalName = (String) bean.getUserInfo().get(
							"hospitalName");

					// The loader is initialised with default settings on every successful
					// response, before the avatar is requested.
					imageLoader.init(ImageLoaderConfiguration
							.createDefault(A201.this));
					// With no image address the default avatar set in intView stays in place.
					if (!"".equals(headImageFile) && null != headImageFile) {
						imageLoader.displayImage(headImageFile, IvHead, options,
								animateFirstListener);
					}

					region = (String) bean.getUserInfo().get("region");
					tel = (String) bean.getUserInfo().get("tel");
					name = (String) bean.getUserInfo().get("name");
					userrole = (String) bean.getUserInfo().get("userrole");
					level = (String) bean.getUserInfo().get("level");
					TvMailbox.setText(email);
					// trim() never returns null, so only the empty test decides the label: "添加"
					// for an empty email and "编辑" otherwise.
					if (TvMailbox.getText().toString().trim() != null
							&& "".equals(TvMailbox.getText().toString().trim())) {
						TvEdit.setText("添加");
					} else {
						TvEdit.setText("编辑");
					}
					nameTextView.setText(name);

				} else {
					ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
				}
			} catch (Exception e) {
			}
		}
	};

	private View.OnClickListener mClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			Intent intent;
			switch (arg0.getId()) {
			case R.id.iv_head:
				// 头像
				if (isNetworkAvailable(A201.this)) {
					// Copies the loaded profile into "userInfo" so the next screen can read it
					// from there. The email goes under "emails" and the name under "username", and
					// every value is null if the profile has not loaded.
					Intent intent2 = new Intent(A201.this,
							A201PersonalData.class);
					SharedPreferences Information = getSharedPreferences(
							"userInfo", Context.MODE_APPEND);
					SharedPreferences.Editor editor = Information.edit();
					editor.putString("certificateCd", certificateCd);
					editor.putString("department", department);
					editor.putString("emails", email);
					editor.putString("headImageFile", headImageFile);
					editor.putString("hospitalName", hospitalName);
					editor.putString("region", region);
					editor.putString("tel", tel);
					editor.putString("username", name);
					editor.putString("userrole", userrole);
					editor.putString("level", level);
					editor.commit();
					startActivity(intent2);
				} else {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}

				break;
			// Behaves exactly like a tap on the avatar.
			case R.id.tv_username:
				// 姓名
				if (isNetworkAvailable(A201.this)) {
					Intent intent2 = new Intent(A201.this,
							A201PersonalData.class);
					SharedPreferences Information = getSharedPreferences(
							"userInfo", Context.MODE_APPEND);
					SharedPreferences.Editor editor = Information.edit();
					editor.putString("certificateCd", certificateCd);
					editor.putString("department", department);
					editor.putString("emails", email);
					editor.putString("headImageFile", headImageFile);
					editor.putString("hospitalName", hospitalName);
					editor.putString("region", region);
					editor.putString("tel", tel);
					editor.putString("username", name);
					editor.putString("userrole", userrole);
					editor.putString("level", level);
					editor.commit();
					startActivity(intent2);
				} else {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}

				break;
			case R.id.lyt_my_patients:
				if (isNetworkAvailable(A201.this)) {
					intent = new Intent(A201.this, A222.class);
					startActivity(intent);
				} else {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}
				break;
			case R.id.lyt_news:
				if (isNetworkAvailable(A201.this)) {
					intent = new Intent(A201.this, A401_News.class);
					startActivity(intent);
				} else {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}
				break;
			// Opens the same screen as the news row.
			case R.id.lyt_long_range:
				// 跳转远程会诊
				if (isNetworkAvailable(A201.this)) {
					intent = new Intent(A201.this, A401_News.class);
					startActivity(intent);
				} else {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}
				break;
			// 编辑
			case R.id.lyt_edit:
				// A new dialog is built on each tap, prefilled with the email currently shown on
				// screen.
				final Dialog Dialog1 = new Dialog(A201.this,
						android.R.style.Theme_Translucent_NoTitleBar);
				Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				Dialog1.setContentView(R.layout.a201_dialog);
				TextView challengecancel = (TextView) Dialog1
						.findViewById(R.id.btn_challenge_cancel);
				TextView challengeok = (TextView) Dialog1
						.findViewById(R.id.btn_challenge_ok);
				final EditText mailboxEditText = (EditText) Dialog1
						.findViewById(R.id.ed_mailbox);
				mailboxEditText.setText(TvMailbox.getText().toString());
				Dialog1.show();
				challengeok.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// An invalid address shows a toast and leaves the dialog open so the user
						// can retry.
						if (isEmail(mailboxEditText.getText().toString())) {
							TvMailbox.setText(mailboxEditText.getText()
									.toString());
							if (TvMailbox.getText().toString().trim() != null
									&& "".equals(TvMailbox.getText().toString()
											.trim())) {
								TvEdit.setText("添加");
							} else {
								TvEdit.setText("编辑");
							}
							try {
								// The field is updated before the request, so a later avatar tap
								// copies the new address into preferences even if the save failed.
								email = mailboxEditText.getText().toString();
								// 获取参数
								Map<String, String> c211s002Info = new HashMap<String, String>();
								c211s002Info.put("name", name);
								c211s002Info.put("certificateCd", certificateCd);
								c211s002Info.put("tel", tel);
								c211s002Info.put("email", email);
								A201PersonalDataPreservationWsdl wsdl = new A201PersonalDataPreservationWsdl();
								// The save request runs inside the click handler itself. Any
								// exception is only logged, and the dialog is dismissed afterwards
								// either way.
								A201PersonalDataPreservationBean bean = wsdl
										.dows(user_id, phoneId, mediaData,
												fileExtion, c211s002Info);
								if ("0".equals(bean.getStateCode())) {
									ToastUtil3.showToast(A201.this,
											bean.getStateMsg());
								} else {
									ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
								}
							} catch (Exception e) {
								Log.i("---------", String.valueOf(e.getMessage()));
							}
							Dialog1.dismiss();
						} else {
							ToastUtil3.showToast(A201.this, "邮箱格式不正确，请重新输入!");
						}
					}
				});
				challengecancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Dialog1.dismiss();
					}
				});

				break;
			// 关于
			case R.id.lyt_about:
				if (isNetworkAvailable(A201.this)) {
					intent = new Intent(A201.this, A212.class);
					startActivity(intent);

				} else {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Assistants get a notice that this entry is not open yet, while doctors go to A101 and this
	 * screen closes; other roles do nothing.
	 */
	public void Outside(View view) {
		if (isNetworkAvailable(this)) {
			// 判断用户权限
			if ("assistant".equals(Login_authority)) {
				// 家庭治疗未开通
				ToastUtil3.showToast(A201.this, "敬请期待！");
			} else if ("doctor".equals(Login_authority)) {
				// 跳转家庭治疗
				Intent mIntent = new Intent(this, A101.class);
				startActivity(mIntent);
				finish();
			}
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	/**
	 * Assistants go to A101 and doctors to A004_03, finishing this screen in both cases.
	 */
	public void Within(View view) {
		if (isNetworkAvailable(this)) {
			// 判断用户权限
			if ("assistant".equals(Login_authority)) {
				// 跳转医院管理
				Intent mIntent = new Intent(this, A101.class);
				startActivity(mIntent);
				finish();
			} else if ("doctor".equals(Login_authority)) {
				// 跳转医院门诊
				Intent mIntent = new Intent(this, A004_03.class);
				startActivity(mIntent);
				finish();

			}
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	/**
	 * Logs out through the service and, only on state code "0", opens the login screen; any other
	 * code shows the server's message.
	 */
	public void ExitLogin(View view) {
		if (isNetworkAvailable(this)) {
			// 退出登录
			A201ExitLoginWsdl wsdl = new A201ExitLoginWsdl();
			A201ExitLoginBean bean = wsdl.dows(user_id, phoneId);
			if ("0".equals(bean.getStateCode())) {
				// 成功调转登录
				Intent intent = new Intent();
				intent.setClass(this, A002_01.class);
				// NEW_TASK together with CLEAR_TASK drops every existing activity, so the login
				// screen becomes the only one in the task.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
			} else {
				// 输出msg
				ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
			}
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here and never reaches the default handler, so it never simply closes
		// this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// A press more than 2000 ms after the last hint shows the hint again. For example, a
			// first press at t=10000 stores exitTime, and a second press at t=11500 is 1500 ms
			// later and exits. Because exitTime starts at 0, the very first press always shows the
			// hint.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				finish();
				// Ends the whole process, not just this activity.
				System.exit(0);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
