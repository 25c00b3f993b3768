/*
 * Edits up to three contact phone numbers, each with a remark, stored in the "empty"
 * SharedPreferences file under telphone, mobile, remphone and their _remark keys. onCreate reads
 * all six values, fills the fields, and reveals rows two and three only when they hold saved data.
 * The add view reveals hidden rows one tap at a time. The save view runs an ordered chain of
 * checks that stops at the first failure with a toast, and only when every check passes writes all
 * six values and closes the screen.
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

public class A142ContactNumber extends CommonActivity
{
	private TextView Tv_preservation;
	private String telphone, mobile, remphone, telphoneRemark, mobileRemark, remphoneRemark;
	private EditText EdTelphone, EdMobile, EdRemphone, EdTelphoneRemark, EdMobileRemar, EdRemphoneRemar;
	private View LytContactMassageTwo, LytContactMassageThree, LytAdd;
	/**
	 * Stays at 1 after row three is shown, because the add view is then gone and can't be tapped
	 * again.
	 */
	private int add = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a121_contact_number);
		TextView mTv_top_title = (TextView) findViewById(R.id.tv_title_text);
		mTv_top_title.setText("联系电话");
		Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
		Tv_preservation.setOnClickListener(mClickListener);
		SharedPreferences contactphone = getSharedPreferences("empty", MODE_APPEND);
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
		// A saved remark alone is enough to show row two, and setting add to 1 makes the next add
		// tap open row three instead.
		if ((mobile != null && !"".equals(mobile)) || (mobileRemark != null && !"".equals(mobileRemark)))
		{
			LytContactMassageTwo.setVisibility(View.VISIBLE);
			EdMobile.setText(mobile);
			EdMobileRemar.setText(mobileRemark);
			add = 1;
		}
		// No row is left hidden once row three shows, so the add view is removed.
		if ((remphone != null && !"".equals(remphone)) || (remphoneRemark != null && !"".equals(remphoneRemark)))
		{
			LytContactMassageThree.setVisibility(View.VISIBLE);
			EdRemphone.setText(remphone);
			EdRemphoneRemar.setText(remphoneRemark);
			LytAdd.setVisibility(View.GONE);
		}
		LytAdd.setOnClickListener(mClickListener);
	}

	/**
	 * Takes a View so it can act as a click handler; it closes only when isNetworkAvailable
	 * passes, otherwise it shows the net_off toast and stays open.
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
				if (isNetworkAvailable(A142ContactNumber.this))
				{
					// Values are not trimmed, so spaces count toward the 8-character minimum
					// below.
					telphone = EdTelphone.getText().toString();
					mobile = EdMobile.getText().toString();
					remphone = EdRemphone.getText().toString();
					telphoneRemark = EdTelphoneRemark.getText().toString();
					mobileRemark = EdMobileRemar.getText().toString();
					remphoneRemark = EdRemphoneRemar.getText().toString();

					// An empty first number passes, but 1 to 7 characters fail, e.g. "1234567"
					// gets this toast while "12345678" goes on to the remark check.
					if (telphone.length() < 8 && telphone.length() != 0)
					{
						ToastUtil3.showToast(A142ContactNumber.this, "请确认联系电话！");
					} else if ((telphone.length() > 0 && "".equals(telphoneRemark)) || (telphone.length() > 0 && telphoneRemark == null))
					{
						ToastUtil3.showToast(A142ContactNumber.this, "请输入备注！");
					} else if ((mobile.length() > 0 && ("".equals(telphone))) || (mobile.length() > 0 && (telphone == null)))
					{
						ToastUtil3.showToast(A142ContactNumber.this, "请输入电话！");
					}
					// 验证第二联系电话和备注是否为空
					else if ("".equals(mobile) && !"".equals(mobileRemark))
					{
						ToastUtil3.showToast(A142ContactNumber.this, "请输入第二联系电话！");
					} else if (!"".equals(mobile) && "".equals(mobileRemark))
					{
						ToastUtil3.showToast(A142ContactNumber.this, "请输入第二备注！");
					} else if (mobile.length() < 8 && !"".equals(mobile))
					{
						ToastUtil3.showToast(A142ContactNumber.this, "请确认第二联系电话！");
					} else if ("".equals(remphone) && !"".equals(remphoneRemark))
					{
						ToastUtil3.showToast(A142ContactNumber.this, "请输入第三联系电话！");
					} else if (!"".equals(remphone) && "".equals(remphoneRemark))
					{
						ToastUtil3.showToast(A142ContactNumber.this, "请输入第三备注！");
					} else if (remphone.length() < 8 && !"".equals(remphone))
					{
						ToastUtil3.showToast(A142ContactNumber.this, "请确认第三联系电话！");
					} else if ("".equals(mobile) && !"".equals(remphone))
					{
						ToastUtil3.showToast(A142ContactNumber.this, "请确认第二联系电话！");
					} else
					{
						// Empty strings are written too, so clearing a row removes its old values;
						// commit writes synchronously before finish, so the data is stored when
						// the previous screen resumes.
						SharedPreferences contactphone = getSharedPreferences("empty", MODE_APPEND);
						SharedPreferences.Editor editor = contactphone.edit();
						editor.putString("telphone", telphone);
						editor.putString("telphone_remark", telphoneRemark);
						editor.putString("mobile", mobile);
						editor.putString("mobile_remark", mobileRemark);
						editor.putString("remphone", remphone);
						editor.putString("remphone_remark", remphoneRemark);
						editor.commit();
						A142ContactNumber.this.finish();
					}
				} else
				{
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);

				}
				break;
			case R.id.lyt_add:
				// 网络判断
				if (isNetworkAvailable(A142ContactNumber.this))
				{
					// add counts visible extra rows, including row two shown from saved data, so
					// each tap shows the next hidden row.
					if (add == 0)
					{
						LytContactMassageTwo.setVisibility(View.VISIBLE);
						add++;
					} else if (add == 1)
					{
						LytContactMassageThree.setVisibility(View.VISIBLE);
						LytAdd.setVisibility(View.GONE);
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
		// Receives only touches no child view consumed; returns true only when a focused view
		// existed and its keyboard was hidden.
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

		View focus = getCurrentFocus();
		return focus != null && imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
	}

}
