/*
 * Edits a contact name, contact phone and detailed address kept in the same "empty" preference
 * file as the phone-number screen, under concat, concat_mobile and address. onCreate prefills the
 * three fields from storage. The save view, behind a network check, trims the input, requires all
 * three fields and a phone of at least 8 characters, then commits and closes.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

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

public class A142OrrespondenceAddress extends CommonActivity
{
	private TextView Tv_preservation;
	private String concat, concat_mobile, province_name, address;
	private EditText EdConcat, EdConcatMobile, EdAddress;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a121_orrespondence_address);
		TextView mTv_top_title = (TextView) findViewById(R.id.tv_title_text);
		mTv_top_title.setText("通讯地址");
		Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
		Tv_preservation.setOnClickListener(mClickListener);
		SharedPreferences orrespondenceaddres = getSharedPreferences("empty", MODE_APPEND);
		concat = orrespondenceaddres.getString("concat", "");
		concat_mobile = orrespondenceaddres.getString("concat_mobile", "");
		address = orrespondenceaddres.getString("address", "");
		EdConcat = (EditText) findViewById(R.id.ed_concat);
		EdConcat.setText(concat);
		EdConcatMobile = (EditText) findViewById(R.id.ed_concat_mobile);
		EdConcatMobile.setText(concat_mobile);
		EdAddress = (EditText) findViewById(R.id.ed_address);
		EdAddress.setText(address);
	}

	/**
	 * Closes only when isNetworkAvailable passes, otherwise it shows the net_off toast and keeps
	 * the screen open.
	 */
	public void finish(View view)
	{
		if (isNetworkAvailable(this))
		{
			finish();
		} else
		{
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	private View.OnClickListener mClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			switch (v.getId())
			{
			case R.id.tv_preservation:
				// 网络判断
				if (isNetworkAvailable(A142OrrespondenceAddress.this))
				{
					// Trimming makes whitespace-only input count as empty, e.g. "   " becomes ""
					// and fails the name check.
					concat = EdConcat.getText().toString().trim();
					concat_mobile = EdConcatMobile.getText().toString().trim();
					address = EdAddress.getText().toString().trim();
					// Checks run in field order and the first failure shows its toast and saves
					// nothing.
					if ("".equals(concat))
					{
						ToastUtil3.showToast(A142OrrespondenceAddress.this, "请输入通讯地址-联系人姓名！");
					} else if ("".equals(concat_mobile))
					{
						ToastUtil3.showToast(A142OrrespondenceAddress.this, "请输入通讯地址-联系人电话！");
					} else if ((concat_mobile.length() < 8))
					{
						ToastUtil3.showToast(A142OrrespondenceAddress.this, "请确认通讯地址-联系人电话位数！");
					} else if ("".equals(address))
					{
						ToastUtil3.showToast(A142OrrespondenceAddress.this, "请输入通讯地址-详细地址！");
					} else
					{
						// commit writes synchronously, so the values are stored before finish
						// returns to the previous screen.
						SharedPreferences orrespondenceaddres = getSharedPreferences("empty", MODE_APPEND);
						SharedPreferences.Editor editor = orrespondenceaddres.edit();
						editor.putString("concat", concat);
						editor.putString("concat_mobile", concat_mobile);
						editor.putString("province_name", province_name);
						editor.putString("address", address);
						editor.commit();
						A142OrrespondenceAddress.this.finish();
					}
				} else
				{
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);

				}
				break;
			}
		}

	};

	// 点击空白处收起软键盘
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Touches that reach the activity hide the keyboard of the focused view, and the method
		// reports true only when that hiding happened.
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

		View focus = getCurrentFocus();
		return focus != null && imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
	}
}
