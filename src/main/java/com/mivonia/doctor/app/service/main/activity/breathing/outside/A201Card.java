/*
 * Lets the user edit a practice certificate number received as the "certificateCd" intent extra,
 * with a live count of characters left out of 30. Saving writes the text to the "userInfo"
 * preferences and closes the screen, and nothing is returned to the caller as a result.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;

public class A201Card extends CommonActivity {
	private TextView Tv_preservation;
	private EditText EdCard;
	private TextView TvCard;
	private View.OnClickListener mClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			switch (arg0.getId()) {
			// 保存
			case R.id.tv_preservation:
				// The save goes through only when the network check passes, even though it only
				// writes to local preferences.
				if (isNetworkAvailable(A201Card.this)) {
					SharedPreferences Information = getSharedPreferences(
							"userInfo", Context.MODE_APPEND);
					SharedPreferences.Editor editor = Information.edit();
					// The value is stored without any length check, so more than 30 characters are
					// kept as typed.
					editor.putString("certificateCd", EdCard.getText()
							.toString());
					editor.commit();
					finish();
				} else {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a201_card);
		Intent intent = getIntent();
		// 获取执业证号
		String certificateCd = intent.getStringExtra("certificateCd");
		// =================顶部==================
		TextView mTitle = (TextView) findViewById(R.id.tv_title_text);
		mTitle.setText("执业证号");
		Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
		Tv_preservation.setOnClickListener(mClickListener);
		// =================顶部==================
		EdCard = (EditText) findViewById(R.id.ed_card);
		EdCard.setText(certificateCd);
		TvCard = (TextView) findViewById(R.id.tv_card);
		// If the extra is missing, length() throws, the catch leaves the counter at its layout
		// text, and the field shows empty.
		try {
			TvCard.setText((30 - certificateCd.length()) + "");
		} catch (Exception e) {
		}

		EdCard.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Length is never negative, so this always runs. For example, "12345" shows 25,
				// and text longer than 30 shows a negative number.
				if (s.length() >= 0) {
					String ss = (30 - s.length()) + "";
					TvCard.setText(ss);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	// 返回
	public void finish(View view) {
		// The back action closes the screen only when the network check passes; otherwise it shows
		// the offline toast.
		if (isNetworkAvailable(this)) {
			finish();
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

}
