/*
 * Edits up to three phone-number and remark pairs, loading them from and saving them to the
 * "empty" preferences file. onCreate fills the fields and reveals the second and third rows only
 * when they already hold data, and the add row can reveal further rows. The save button runs an
 * ordered chain of checks: the first failing check shows one toast and keeps the screen open; if
 * all pass, the six values are committed and the screen closes. Every action shows a network-off
 * toast instead when no network is available.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;

/**
 * 联系电话
 *
 */
public class A121ContactNumber extends CommonActivity {

	private TextView Tv_preservation;
	private String telphone;
	private String telphoneRemark;
	private String mobile;
	private String mobileRemark;
	private String remphone;
	private String remphoneRemark;
	private View LytContactMassageThree;
	private View LytContactMassageTwo;
	private View LytAdd;
	private EditText EdTelphone;
	private EditText EdMobile;
	private EditText EdRemphone;
	private EditText EdTelphoneRemark;
	private EditText EdMobileRemar;
	private EditText EdRemphoneRemar;
	/**
	 * Counts taps on the add row. At 0, a tap reveals row two and sets it to 1. At 1, a tap
	 * reveals row three and hides the add row only when the mobile field is empty or mobileRemark
	 * is non-empty. Those fields hold the values from onCreate or from the last save tap, not the
	 * live text. The count never goes past 1 and starts at 0 even when row two is already visible.
	 */
	private int add;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a121_contact_number);
		TextView Tv_title_text = (TextView) findViewById(R.id.tv_title_text);
		Tv_title_text.setText("联系电话");
		add = 0;
		Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
		Tv_preservation.setOnClickListener(mClickListener);
		SharedPreferences contactphone = getSharedPreferences("empty",
				Context.MODE_APPEND);
		telphone = contactphone.getString("telphone", "");
		telphoneRemark = contactphone.getString("telphone_remark", "");
		mobile = contactphone.getString("mobile", "");
		mobileRemark = contactphone.getString("mobile_remark", "");
		remphone = contactphone.getString("remphone", "");
		remphoneRemark = contactphone.getString("remphone_remark", "");
		LytContactMassageTwo = findViewById(R.id.lyt_contact_massage_two);
		LytContactMassageThree = findViewById(R.id.lyt_contact_massage_three);
		EdTelphone = (EditText) findViewById(R.id.ed_telphone);
		EdTelphone.setText(telphone);
		EdMobile = (EditText) findViewById(R.id.ed_mobile);
		EdRemphone = (EditText) findViewById(R.id.ed_remphone);
		EdTelphoneRemark = (EditText) findViewById(R.id.ed_telphone_remark);
		EdTelphoneRemark.setText(telphoneRemark);
		EdMobileRemar = (EditText) findViewById(R.id.ed_mobile_remar);
		EdRemphoneRemar = (EditText) findViewById(R.id.ed_remphone_remar);
		LytAdd = findViewById(R.id.lyt_add);
		if ((mobile != null && !"".equals(mobile))
				|| (mobileRemark != null && !"".equals(mobileRemark))) {
			LytContactMassageTwo.setVisibility(View.VISIBLE);
			EdMobile.setText(mobile);
			EdMobileRemar.setText(mobileRemark);
		}
		if ((remphone != null && !"".equals(remphone))
				|| (remphoneRemark != null && !"".equals(remphoneRemark))) {
			LytContactMassageThree.setVisibility(View.VISIBLE);
			EdRemphone.setText(remphone);
			EdRemphoneRemar.setText(remphoneRemark);
			// With a saved third number, all three rows are visible, so the add row is hidden.
			LytAdd.setVisibility(View.GONE);
		}
		LytAdd.setOnClickListener(mClickListener);
	}

	private OnClickListener mClickListener = new OnClickListener() {
		public void onClick(View arg0) {
			switch (arg0.getId()) {
			case R.id.tv_preservation:// 保存并返回
				if (isNetworkAvailable(A121ContactNumber.this)) {
					telphone = EdTelphone.getText().toString().trim();
					mobile = EdMobile.getText().toString().trim();
					remphone = EdRemphone.getText().toString().trim();
					telphoneRemark = EdTelphoneRemark.getText().toString()
							.trim();
					mobileRemark = EdMobileRemar.getText().toString().trim();
					remphoneRemark = EdRemphoneRemar.getText().toString()
							.trim();
					// Only the first failing check is reported. The main number may be empty, but
					// 1 to 7 characters are rejected: "1234567" fails and "12345678" passes. A
					// main number needs a remark, and a second number needs a main number.
					if ((telphone.length() < 8 && telphone.length() != 0)) {
						ToastUtil3.showToast(A121ContactNumber.this,
								"请确认联系电话！");
					} else if ((telphone.length()) > 0
							&& (("".equals(telphoneRemark)) || (telphoneRemark == null))) {
						ToastUtil3.showToast(A121ContactNumber.this, "请输入备注！");
					} else if ((mobile.length()) > 0
							&& (("".equals(telphone)) || (telphone == null))) {
						ToastUtil3.showToast(A121ContactNumber.this, "请输入电话！");
					} else if (("".equals(mobile) && (!"".equals(mobileRemark)))) {
						ToastUtil3.showToast(A121ContactNumber.this,
								"请输入第二联系电话！");
					} else if (((!"".equals(mobile))
							&& ("".equals(mobileRemark)))) {
						ToastUtil3.showToast(A121ContactNumber.this,
								"请输入第二备注！");
					} else if ((mobile.length() < 8) && (!"".equals(mobile))) {
						ToastUtil3.showToast(A121ContactNumber.this,
								"请确认第二联系电话！");
					} else if (("".equals(remphone) && (!"".equals(remphoneRemark)))) {
						ToastUtil3.showToast(A121ContactNumber.this,
								"请输入第三联系电话！");
					} else if (((!"".equals(remphone))
							&& ("".equals(remphoneRemark)))) {
						ToastUtil3.showToast(A121ContactNumber.this,
								"请输入第三备注！");
					} else if ((remphone.length() < 8)
							&& ((!"".equals(remphone)))) {
						ToastUtil3.showToast(A121ContactNumber.this,
								"请确认第三联系电话！");
					} else if (((("".equals(mobile)) && (!"".equals(remphone))))) {
						ToastUtil3.showToast(A121ContactNumber.this,
								"请确认第二联系电话！");
					} else {
						// commit() writes synchronously, so the values are stored before finish()
						// closes the screen.
						SharedPreferences contactphone = getSharedPreferences(
								"empty", Context.MODE_APPEND);
						SharedPreferences.Editor editor = contactphone.edit();
						editor.putString("telphone", telphone);
						editor.putString("telphone_remark", telphoneRemark);
						editor.putString("mobile", mobile);
						editor.putString("mobile_remark", mobileRemark);
						editor.putString("remphone", remphone);
						editor.putString("remphone_remark", remphoneRemark);
						editor.commit();
						finish();
					}
				} else {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}
				break;

			case R.id.lyt_add:
				if (isNetworkAvailable(A121ContactNumber.this)) {
					if (add == 0) {
						LytContactMassageTwo.setVisibility(View.VISIBLE);
						add++;
					} else {
						if (add == 1) {
							if (("".equals(mobile))
									|| ((!"".equals(mobileRemark)))) {
								LytContactMassageThree
										.setVisibility(View.VISIBLE);
								LytAdd.setVisibility(View.GONE);
							}
						}
					}
				} else {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}
				break;
			}
		}
	};

	// 返回
	public void finish(View v) {
		// Going back also requires a network connection.
		if (isNetworkAvailable(A121ContactNumber.this)) {
			finish();
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	/**
	 * 隐藏软键盘
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// An Activity's onTouchEvent receives only touches that no view consumed. With no focused
		// view, nothing is hidden and false is returned.
		InputMethodManager imm;
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = getCurrentFocus();
		return focus != null && imm.hideSoftInputFromWindow(focus.getWindowToken(),
				0);

	}
}
