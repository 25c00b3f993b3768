/*
 * Edits up to three contact phone numbers, each with a remark, and stores them in the shared
 * preferences file "empty" under six keys. onCreate reads the six saved values, fills the first
 * row, and shows the second and third rows only when they already hold a saved number or remark.
 * One click listener handles two buttons. Save trims all six fields, runs an ordered chain of
 * checks that stops at the first failure, then commits and closes the screen. Add reveals the
 * extra rows one at a time. Save, add and finish(View) act only when isNetworkAvailable reports a
 * connection; otherwise they show the net_off string.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;

/**
 * 初步检查-联系电话
 * 
 * @Title: A521ContactNumber.java
 */
public class A521ContactNumber extends CommonActivity{

	private EditText EdTelphone; // 电话
	private EditText EdMobile; // 手机
	private EditText EdRemphone; // 备用电话
	private EditText EdTelphoneRemark; // 电话备注
	private EditText EdMobileRemar; // 手机备注
	private EditText EdRemphoneRemar; // 备用电话备注
	private View LytContactMassageTwo; // 电话
	private View LytContactMassageThree; // 电话 
	private View LytAdd; // 增加联系电话
	private TextView Tv_preservation; // 保存
	
	
	/**
	 * Incremented when the add button reveals the second row.
	 */
	private int add = 0; // 判断是否增加联系电话
	private String telphone; // 读取电话号码
	private String mobile; // 读取手机号码
	private String remphone; // 读取备用电话号码
	private String telphoneRemark; // 读取电话备注
	private String mobileRemark; // 读取手机备注
	private String remphoneRemark; // 读取备用电话号码备注

	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.a521_contact_number);
		
		((TextView)findViewById(R.id.tv_title_text)).setText("联系电话");

		
		Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
		Tv_preservation.setOnClickListener(mClickListener);

		// Each read uses "" as its default, so a key that was never saved gives an empty field
		// rather than null.
		SharedPreferences contactphone = getSharedPreferences("empty",MODE_APPEND); 
		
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

		LytAdd = findViewById(R.id.lyt_add); // 增加联系电话
		
		/* ---------------------初始化第几联系电话--------------------- */
		// 初始为第二联系电话
		if ((mobile != null && !"".equals(mobile))
				|| (mobileRemark != null && !"".equals(mobileRemark))) {
			// A saved remark with no number still reveals the second row, so that partial data can
			// be seen and completed.
			LytContactMassageTwo.setVisibility(View.VISIBLE);
			EdMobile.setText(mobile);
			EdMobileRemar.setText(mobileRemark);
		}
		// 初始为第三联系电话
		if ((remphone != null && !"".equals(remphone))
				|| (remphoneRemark != null && !"".equals(remphoneRemark))) {
			LytContactMassageThree.setVisibility(View.VISIBLE);
			EdRemphone.setText(remphone);
			EdRemphoneRemar.setText(remphoneRemark);
			// All three rows are now showing, so the add button is hidden for this visit.
			LytAdd.setVisibility(View.GONE);
		}
		/* ---------------------初始化第几联系电话---------------------- */

		LytAdd.setOnClickListener(mClickListener);
	
	}
	
/**
* 监听器
*/
private View.OnClickListener mClickListener = new View.OnClickListener() {

@Override
public void onClick (View arg0) {
switch (arg0.getId()) {

// The checks below run in a fixed order, and each shows a toast and returns without saving.
case  R.id.tv_preservation:	//保存
	if (isNetworkAvailable(A521ContactNumber.this)) {
		/* ---------------------保存到本地--------------------- */
		telphone = EdTelphone.getText().toString().trim();
		mobile = EdMobile.getText().toString().trim();
		remphone = EdRemphone.getText().toString().trim();
		telphoneRemark = EdTelphoneRemark.getText().toString().trim();
		mobileRemark = EdMobileRemar.getText().toString().trim();
		remphoneRemark = EdRemphoneRemar.getText().toString().trim();
		
		// An empty first number is allowed, but a non-empty one must be at least 8 characters. For
		// example, "1234567" (7 characters) is rejected and "12345678" is accepted.
		if (telphone.length()<8&&telphone.length()!=0) {
			ToastUtil3.showToast(A521ContactNumber.this, "请确认联系电话！");
			return;
		}
		// A first number needs a remark. This check runs after the length check, so a short number
		// with no remark reports the length problem first.
		if (telphone.length()>0&&"".equals(telphoneRemark)||telphone.length()>0&&telphoneRemark==null) {
			ToastUtil3.showToast(A521ContactNumber.this, "请输入备注！");
			return;
		}
		// A second number is not accepted while the first number is empty.
		if (mobile.length()>0&&"".equals(telphone)||mobile.length()>0&&telphone==null) {
			ToastUtil3.showToast(A521ContactNumber.this, "请输入电话！");
			return;
		}
		if ("".equals(mobile)&&!"".equals(mobileRemark)) {
			ToastUtil3.showToast(A521ContactNumber.this, "请输入第二联系电话！");
			return;
		}
		// A missing remark is reported before the length check, so a short second number with no
		// remark gets the remark message.
		if (!"".equals(mobile)&&"".equals(mobileRemark)) {
			ToastUtil3.showToast(A521ContactNumber.this, "请输入第二备注！");
			return;
		}
		if (mobile.length()<8&&!"".equals(mobile)) {
			ToastUtil3.showToast(A521ContactNumber.this, "请确认第二联系电话！");
			return;
		}
		if ("".equals(remphone)&&!"".equals(remphoneRemark)) {
			ToastUtil3.showToast(A521ContactNumber.this, "请输入第三联系电话！");
			return;
		}
		if (!"".equals(remphone)&&"".equals(remphoneRemark)) {
			ToastUtil3.showToast(A521ContactNumber.this, "请输入第三备注！");
			return;
		}
		if (remphone.length()<8&&!"".equals(remphone)) {
			ToastUtil3.showToast(A521ContactNumber.this, "请确认第三联系电话！");
			return;
		}
		// Stops the third slot from being filled while the second is empty, so saved numbers
		// always fill the slots in order.
		if ("".equals(mobile)&&!"".equals(remphone)) {
			ToastUtil3.showToast(A521ContactNumber.this, "请确认第二联系电话！");
			return;
		}

		SharedPreferences contactphone = getSharedPreferences("empty",
				MODE_APPEND);
		SharedPreferences.Editor editor = contactphone.edit();
		editor.putString("telphone", telphone);
		editor.putString("telphone_remark", telphoneRemark);
		editor.putString("mobile", mobile);
		editor.putString("mobile_remark", mobileRemark);
		editor.putString("remphone", remphone);
		editor.putString("remphone_remark", remphoneRemark);
		// commit writes synchronously, so the values are stored before finish closes the screen.
		editor.commit();
		/* ---------------------保存到本地--------------------- */

		finish();
	}else {
		ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
	}
	
	break;

case  R.id.lyt_add:
	if (isNetworkAvailable(A521ContactNumber.this)) {
		// The first tap reveals row two. Later taps reveal row three only if the second number
		// field holds non-blank text; otherwise nothing changes.
		if (LytContactMassageTwo.getVisibility()!=View.VISIBLE) {
			LytContactMassageTwo.setVisibility(View.VISIBLE);
			add = add+1;
		}else if (!"".equals(EdMobile.getText().toString().trim())) {
			LytContactMassageThree.setVisibility(View.VISIBLE);
			LytAdd.setVisibility(View.GONE);
		}
	}else {
		ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
	}
	break;

default:
	break;
}
}
};


	
	/**
	 * View-taking close handler. It closes only when the network is available; otherwise it shows
	 * the net_off toast and the screen stays open.
	 */
	public void finish(View view)
	{
		if (isNetworkAvailable(A521ContactNumber.this)) {
			this.finish();
		}else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}
	
	 /**
	  * Handles touches that no view consumed. It hides the soft keyboard for the focused view and
	  * returns whether the hide call succeeded, and it passes the event to super when nothing has
	  * focus.
	  */
	 @Override
	 public boolean onTouchEvent(MotionEvent event) {
	    	//获取InputMethodManager，隐藏软键盘
	    	InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	    	View focus = getCurrentFocus();
	    	if (focus == null) {
	    		return super.onTouchEvent(event);
	    	}
	    	return imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
	    }
}
