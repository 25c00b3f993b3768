/*
 * Edits up to three contact numbers, each with a remark, kept in the shared preferences file
 * "empty" under telphone, mobile, remphone and their _remark keys. onCreate loads all six values
 * and fills the first row. It reveals rows two and three only when their saved number or remark is
 * non-empty. The add button opens hidden rows one at a time, and the save button runs an ordered
 * chain of checks before writing everything and closing the screen. Both buttons and finish(View)
 * act only while isNetworkAvailable reports a connection; otherwise a network-off toast shows.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import android.app.Activity;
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
 */
public class A021ContactNumber extends CommonActivity {
	private View LytContactMassageTwo, LytContactMassageThree, LytAdd;
	private TextView Tv_preservation;
	private EditText EdTelphone, EdMobile, EdRemphone, EdTelphoneRemark,
			EdMobileRemar, EdRemphoneRemar;
	/**
	 * Filled from preferences in onCreate, then overwritten with trimmed field text on each save
	 * click before validation.
	 */
	private String telphone, mobile, remphone, telphoneRemark, mobileRemark,
			remphoneRemark;
	/**
	 * 1 once the second row shows, by the first add click or by onCreate restoring that row.
	 */
	private int add = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a021_contact_number);
		((TextView) findViewById(R.id.tv_title_text)).setText("联系电话");
		Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
		Tv_preservation.setOnClickListener(mClickListener);
		// Missing keys read as "", so on a fresh screen the first row is empty and rows two and
		// three stay hidden.
		SharedPreferences contactphone = getSharedPreferences("empty", Activity.MODE_APPEND);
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
		LytAdd = (View) findViewById(R.id.lyt_add);
		// Restoring row two sets add to 1, so the next add click goes straight to row three.
		if ((mobile != null && !"".equals(mobile)) || (mobileRemark != null && !"".equals(mobileRemark))) {
			LytContactMassageTwo.setVisibility(View.VISIBLE);
			EdMobile.setText(mobile);
			EdMobileRemar.setText(mobileRemark);
			add = 1;
		}
		// Once row three is showing there is nothing left to add, so the add button is hidden.
		if ((remphone != null && !"".equals(remphone)) || (remphoneRemark != null && !"".equals(remphoneRemark))) {
			LytContactMassageThree.setVisibility(View.VISIBLE);
			EdRemphone.setText(remphone);
			EdRemphoneRemar.setText(remphoneRemark);
			LytAdd.setVisibility(View.GONE);
		}
		LytAdd.setOnClickListener(mClickListener);

	}

	private OnClickListener mClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.lyt_add:
				if (isNetworkAvailable(A021ContactNumber.this)) {
					// The first click opens row two. Later clicks open row three only when row two
					// holds a non-blank number; with it blank the click does nothing.
					if (add==0) {
						LytContactMassageTwo.setVisibility(View.VISIBLE);
						add++;
					} else if (add==1) {
						if(!"".equals(EdMobile.getText().toString().trim())){
						LytContactMassageThree.setVisibility(View.VISIBLE);
						LytAdd.setVisibility(View.GONE);
						}
					}
				} else {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}
				break;
			case R.id.tv_preservation:
				if (isNetworkAvailable(A021ContactNumber.this)) {
					telphone = EdTelphone.getText().toString().trim();
					mobile = EdMobile.getText().toString().trim();
					remphone = EdRemphone.getText().toString().trim();
					telphoneRemark = EdTelphoneRemark.getText().toString().trim();
					mobileRemark = EdMobileRemar.getText().toString().trim();
					remphoneRemark = EdRemphoneRemar.getText().toString().trim();
					
					// Only the first failing check shows a toast, and nothing is saved until all
					// pass. A number passes if it is empty or has at least 8 characters, so
					// "1234567" stops here. A telphone of "" with a mobile of "13800000000" stops
					// at the third check. A third number with an empty second one stops at the
					// last check.
					if(telphone.length() < 8 && telphone.length()!=0){
						ToastUtil3.showToast(A021ContactNumber.this, "请确认联系电话！");
					}else if((telphone.length() > 0 && "".equals(telphoneRemark)) || (telphone.length() > 0 && telphoneRemark==null)){
						ToastUtil3.showToast(A021ContactNumber.this, "请输入备注！");
					}
					else if((mobile.length() > 0 && "".equals(telphone)) || mobile.length() > 0 && telphone== null){
						ToastUtil3.showToast(A021ContactNumber.this, "请输入电话！");
					}else if("".equals(mobile) && !"".equals(mobileRemark)){
						ToastUtil3.showToast(A021ContactNumber.this, "请输入第二联系电话！");
					}else if(!"".equals(mobile) && "".equals(mobileRemark)){
						ToastUtil3.showToast(A021ContactNumber.this, "请输入第二备注！");
					}else if(mobile.length() < 8 && !"".equals(mobile)){
						ToastUtil3.showToast(A021ContactNumber.this, "请确认第二联系电话！");
					}else if("".equals(remphone) && !"".equals(remphoneRemark)){
						ToastUtil3.showToast(A021ContactNumber.this, "请输入第三联系电话！");
					}else if(!"".equals(remphone) && "".equals(remphoneRemark)){
						ToastUtil3.showToast(A021ContactNumber.this, "请输入第三备注！");
					}else if(remphone.length() < 8 && !"".equals(remphone)){
						ToastUtil3.showToast(A021ContactNumber.this, "请确认第三联系电话！");
					}else if("".equals(mobile) && !"".equals(remphone)){
						ToastUtil3.showToast(A021ContactNumber.this, "请确认第二联系电话！");
					}
					else{
					// All six values are written, empty ones included, so clearing a row here
					// clears it in storage. commit writes synchronously, before finish closes the
					// screen.
					SharedPreferences contactphone = getSharedPreferences("empty",
							Activity.MODE_APPEND);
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
			}
		}

	};

	/**
	 * Closes the screen only with a connection; offline it stays open and shows the network-off
	 * toast.
	 */
	public void finish(View view) {
		if (isNetworkAvailable(this)) {
			finish();
		} else {

			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	// 解决输入框弹出输入法后点击屏幕任意处，关闭输入法
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Hides the focused view's soft keyboard. It returns true only when a view has focus and
		// the keyboard was actually hidden; otherwise the touch counts as unhandled.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = getCurrentFocus();
		return focus != null && imm.hideSoftInputFromWindow(focus.getWindowToken(),
				0);
	}

}
