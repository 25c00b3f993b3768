/*
 * Edits the name and phone of a correspondence contact and a detailed address, stored in the
 * shared preferences file "empty" under the keys concat, concat_mobile and address. onCreate fills
 * the three fields from the saved values, using "" when a key is absent. Save trims the fields,
 * requires all three to be non-empty and the phone to be at least 8 characters, then commits and
 * closes. Every way out of the screen (save, finish(View) and the back key) needs
 * isNetworkAvailable to be true; otherwise the net_off toast is shown and the screen stays.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;

/**
 * 初步检查-通讯地址
 * 
 * @Title: A521OrrespondenceAddress.java
 */
public class A521OrrespondenceAddress extends CommonActivity{

	private EditText EdConcat; // 联系人
	private EditText EdConcatMobile; // 联系人-电话
	private EditText EdAddress; // 详细地址
	private TextView Tv_preservation; // 保存
	
	private String concat; // 读取联系人
	private String concatMobile; // 读取联系人电话
	private String address; // 读取详细地址
	
	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.a521_orrespondence_address);
		
		((TextView)findViewById(R.id.tv_title_text)).setText("通讯地址");

		Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
		Tv_preservation.setOnClickListener(mClickListener);
		
		
		SharedPreferences orrespondenceaddres = getSharedPreferences("empty",
				MODE_APPEND);
		
		concat = orrespondenceaddres.getString("concat", "");
		concatMobile = orrespondenceaddres.getString("concat_mobile", "");
		address = orrespondenceaddres.getString("address", "");
		
		EdConcat = (EditText) findViewById(R.id.ed_concat);
		EdConcat.setText(concat);
		EdConcatMobile = (EditText) findViewById(R.id.ed_concat_mobile);
		EdConcatMobile.setText(concatMobile);
		EdAddress = (EditText) findViewById(R.id.ed_address);
		EdAddress.setText(address);
		
		}
	
	/**
	* 监听器
	*/
	private View.OnClickListener mClickListener = new View.OnClickListener() {
	
	@Override
	public void onClick (View arg0) {
	switch (arg0.getId()) {
	
	case  R.id.tv_preservation:	//保存
		if (isNetworkAvailable(A521OrrespondenceAddress.this)) {
			concat = EdConcat.getText().toString().trim();
			concatMobile = EdConcatMobile.getText().toString().trim();
			address = EdAddress.getText().toString().trim();

			// The checks run in order and stop at the first failure with a toast, so only one
			// problem is reported per tap.
			if ("".equals(concat)) {
				ToastUtil3.showToast(A521OrrespondenceAddress.this, "请输入通讯地址-联系人姓名！");
				return;
			}
			if ("".equals(concatMobile)) {
				ToastUtil3.showToast(A521OrrespondenceAddress.this, "请输入通讯地址-联系人电话！");
				return;
			}
			// Runs after the empty check, so a blank phone gets its own message. For example,
			// "1234567" fails here and "12345678" passes.
			if (concatMobile.length()<8) {
				ToastUtil3.showToast(A521OrrespondenceAddress.this, "请确认通讯地址-联系人电话位数！");
				return;
			}
			if ("".equals(address)) {
				ToastUtil3.showToast(A521OrrespondenceAddress.this, "请输入通讯地址-详细地址！");
				return;
			}
			
			
			
			
			SharedPreferences orrespondenceaddres = getSharedPreferences("empty",
					MODE_APPEND);
			SharedPreferences.Editor editor = orrespondenceaddres.edit();
			editor.putString("concat", concat);
			editor.putString("concat_mobile", concatMobile);
			editor.putString("address", address);
			// commit is synchronous, so the three values are stored before the screen closes.
			editor.commit();

			finish();
		}else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
		

	break;

	default:
	break;
	}
	}
	};
	
	public void finish(View view)
	{
		if (isNetworkAvailable(A521OrrespondenceAddress.this)) {
			this.finish();
		}else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}
	
	@Override
	public boolean onKeyDown (int keyCode, KeyEvent event)
	{
		// The back press is consumed (true) in both branches, so without a network connection the
		// back key does not close the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN)
		{
			if (isNetworkAvailable(A521OrrespondenceAddress.this)) {
				this.finish();
			}else {
				ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	 @Override
	 public boolean onTouchEvent(MotionEvent event) {
	    	//获取InputMethodManager，隐藏软键盘
	    	InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	    	View focused = getCurrentFocus();
	    	// With no focused view this returns false instead of passing the event to super.
	    	// Otherwise it returns whether the keyboard was hidden.
	    	return focused != null && imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
	    }
}
