/*
 * Edits a contact name, a contact mobile and an address, kept under the keys concat, concat_mobile
 * and address. They live in the same "empty" preferences file the contact-number screen uses.
 * onCreate loads the three values into their fields, with "" for missing keys. The save button
 * trims them, writes them back without checks and closes the screen. Saving, finish(View) and the
 * back key all need isNetworkAvailable and show the network-off toast when offline.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;

public class A021OrrespondenceAddress extends CommonActivity {
	private TextView Tv_preservation;
	private EditText EdConcat, EdConcatMobile, EdAddress;
	private String concat, concatMobile, address;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a021_orrespondence_address);
		((TextView) findViewById(R.id.tv_title_text)).setText("通讯地址");
		Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
		Tv_preservation.setOnClickListener(mClickListener);
		SharedPreferences orrespondenceaddres = getSharedPreferences("empty", Activity.MODE_APPEND);
		concat = orrespondenceaddres.getString("concat", "");
		concatMobile = orrespondenceaddres.getString("concat_mobile", "");
		address = orrespondenceaddres.getString("address", "");
		EdConcat = (EditText) findViewById(R.id.ed_concat);
		EdConcat.setText(concat);
		EdConcatMobile = (EditText) findViewById(R.id.ed_concatMobile);
		EdConcatMobile.setText(concatMobile);
		EdAddress = (EditText) findViewById(R.id.ed_address);
		EdAddress.setText(address);
	}

	private OnClickListener mClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			
			case R.id.tv_preservation:
				if (isNetworkAvailable(A021OrrespondenceAddress.this)) {
					concat = EdConcat.getText().toString().trim();
					concatMobile = EdConcatMobile.getText().toString().trim();
					address = EdAddress.getText().toString().trim();
					// Empty fields are written as "" too, so clearing a field clears its saved
					// value.
					SharedPreferences orrespondenceaddres = getSharedPreferences("empty",
							Activity.MODE_APPEND);
					SharedPreferences.Editor editor = orrespondenceaddres.edit();
					editor.putString("concat", concat);
					editor.putString("concat_mobile", concatMobile);
					editor.putString("address", address);
					editor.commit();
					finish();
				} else {
					ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
				}
				break;
			}
		}

	};

	public void finish(View view) {
		if (isNetworkAvailable(this)) {
			finish();
		} else {

			ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is consumed even while offline, so the screen cannot be left by back until a
		// connection returns. Returning true either way skips the default back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if (isNetworkAvailable(this)) {
				finish();
			} else {

				ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
			}
			return true;
		}

		// Other keys, and back events that are not ACTION_DOWN, get the default handling.
		return super.onKeyDown(keyCode, event);
	}
	// 解决输入框弹出输入法后点击屏幕任意处，关闭输入法
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Returns true only when a view has focus and its soft keyboard was hidden.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		return getCurrentFocus() != null
				&& imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
	}
}
