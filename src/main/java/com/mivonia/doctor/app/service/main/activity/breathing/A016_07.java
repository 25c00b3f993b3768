/*
 * Collects blood gas values (pH, PaO2, FiO2, PaCO2, oxygen flow) and a yes/no choice for long-term
 * home oxygen therapy, then saves them through A016_07Wsdl together with the patient id, stop
 * time, prognosis type and user id. onCreate takes the patient id, user id and flags either from
 * the intent (when table is "1") or from the "userInfo" SharedPreferences. When Flag matches
 * PAMAM_STR_ZERO it pre-fills the values read-only and sets home. The click listener writes the
 * home-oxygen choice into family_oxygen_therapy, which complete() validates along with the five
 * text fields before calling the service. On a successful save, or in read-only mode, it returns
 * to A004_03 with CLEAR_TOP.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.A016_07Bean;
import com.mivonia.doctor.app.service.base.wsdl.A016_07Wsdl;
import com.mivonia.doctor.app.service.main.activity.page.A004_03;

public class A016_07 extends CommonActivity {
	// 变量
	private View sexone, sextwo;
	private TextView need, unwanted;
	/**
	 * Stays null for editable entry; onCreate sets it to "1" only in the read-only case, which
	 * makes complete() navigate home without saving.
	 */
	private String home = null;
	
	/**
	 * Flag equal to PAMAM_STR_ZERO marks an existing outcome shown read-only; See is the stored
	 * "EnterState" and, when "1", keeps the choice rows clickable.
	 */
	private String Flag,See;
	private EditText phEditText, pao2EditText, fio2EditText, paco2EditText,
			oxygen_flowEditText;
	private String t_patient_id, stop_time, ph, pao2, fio2, paco2, oxygen_flow,
			family_oxygen_therapy, prognosis_type, user_id, table;

	/** 调用onCreate函数 **/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a016_07);

		((TextView) this.findViewById(R.id.tv_title_text))
				.setText(R.string.the_outcome);

		sexone = (View) findViewById(R.id.lyt_sexone);
		need = (TextView) findViewById(R.id.tv_need);
		sextwo = (View) findViewById(R.id.lyt_sextwo);
		unwanted = (TextView) findViewById(R.id.tv_unwanted);
		phEditText = (EditText) findViewById(R.id.ed_ph);
		setPricePoints(phEditText);
		pao2EditText = (EditText) findViewById(R.id.ed_pao2);
		setPricePoints(pao2EditText);
		fio2EditText = (EditText) findViewById(R.id.ed_fio2);
		setPricePoints(fio2EditText);
		paco2EditText = (EditText) findViewById(R.id.ed_paco2);
		setPricePoints(paco2EditText);
		oxygen_flowEditText = (EditText) findViewById(R.id.ed_oxygen_flow);
		setPricePoints(oxygen_flowEditText);
		String Flaged = (String) getIntent().getSerializableExtra("Flaged");
		table = (String) getIntent().getSerializableExtra("table");
		// With table "1", Flag and See stay null, so PAMAM_STR_ZERO.equals(Flag) is false and the
		// form stays editable.
		if ("1".equals(table)) {
			t_patient_id = (String) getIntent().getSerializableExtra(
					"t_patient_id");
			SharedPreferences sharedPreferences1 = getSharedPreferences(
					"userInfo", Context.MODE_APPEND);
			user_id = sharedPreferences1.getString("TEL_NUMBER", "");
		} else {
			SharedPreferences sharedPreferences = getSharedPreferences(
					"userInfo", Context.MODE_APPEND);
			// Flaged "0" takes Flag from the intent and leaves See null; otherwise both come from
			// the "PatientFlag" and "EnterState" preferences.
			if(  "0" .equals(Flaged)){
				Flag = (String) getIntent().getSerializableExtra("Flag");}
			else{
			Flag = sharedPreferences.getString("PatientFlag", "");
			See = sharedPreferences.getString("EnterState", "");
			}
			t_patient_id = sharedPreferences.getString("PatientId", "");
			user_id = sharedPreferences.getString("TEL_NUMBER", "");

		}
		// The measured values are read from the intent in both branches; they only prefill the
		// read-only view, and complete() overwrites them from the text fields when editing.
		stop_time = (String) getIntent().getSerializableExtra("stop_time");
		ph = (String) getIntent().getSerializableExtra("ph");
		pao2 = (String) getIntent().getSerializableExtra("pao2");
		fio2 = (String) getIntent().getSerializableExtra("fio2");
		paco2 = (String) getIntent().getSerializableExtra("paco2");
		oxygen_flow = (String) getIntent().getSerializableExtra("oxygen_flow");
		family_oxygen_therapy = (String) getIntent().getSerializableExtra(
				"family_oxygen_therapy");
		prognosis_type = (String) getIntent().getSerializableExtra(
				"prognosis_type");
		// 如果flag=0为已有转归信息，显示不可编辑
		if (PAMAM_STR_ZERO.equals(Flag)) {
			((Button) findViewById(R.id.btn_outcome))
					.setText(R.string.return_home);
			home = "1";
			phEditText.setText(ph);
			// Non-focusable fields cannot take input, so the shown values stay as received.
			phEditText.setFocusable(false);
			pao2EditText.setText(pao2);
			pao2EditText.setFocusable(false);
			fio2EditText.setText(fio2);
			fio2EditText.setFocusable(false);
			paco2EditText.setText(paco2);
			paco2EditText.setFocusable(false);
			oxygen_flowEditText.setText(oxygen_flow);
			oxygen_flowEditText.setFocusable(false);
			// "1" highlights the need option and "0" the unwanted one; any other value leaves both
			// icons as the layout defines them.
			if ("1".equals(family_oxygen_therapy)) {
				need.setBackgroundResource(R.drawable.ic_confirm);
			} else if ("0".equals(family_oxygen_therapy)) {
				unwanted.setBackgroundResource(R.drawable.ic_confirm);
			}

		}
		
		// Listeners are attached only when editing or when See is "1"; otherwise tapping the rows
		// does nothing.
		if("1".equals(See)|| "1".equals(table) || !PAMAM_STR_ZERO.equals(Flag)){
			sexone.setOnClickListener(mClickListener);
			sextwo.setOnClickListener(mClickListener);
		}

	}

	/**
	 * 点击监听
	 **/
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.lyt_sexone:
				// Offline, the choice is not recorded and only a network toast appears.
				if (isNetworkAvailable(A016_07.this)) {
					need.setBackgroundResource(R.drawable.ic_confirm);
					unwanted.setBackgroundResource(R.drawable.ic_cancel);
					// This value is what saveOutOfTheBreathingMachine receives as
					// family_oxygen_therapy.
					family_oxygen_therapy = PAMAM_STR_ONE;
				} else {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}
				break;
			case R.id.lyt_sextwo:
				if (isNetworkAvailable(A016_07.this)) {
					need.setBackgroundResource(R.drawable.ic_cancel);
					unwanted.setBackgroundResource(R.drawable.ic_confirm);
					family_oxygen_therapy = PAMAM_STR_ZERO;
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
	 * 返回方法
	 */
	public void finishThisPage(View v) {
		// Leaving also requires a network connection; offline the page stays open.
		if (isNetworkAvailable(A016_07.this)) {
			finish();
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	/**
	 * 转归 完成
	 */
	public void complete(View v) {
		if (isNetworkAvailable(A016_07.this)) {
			// 如果是回家，查看信息直接返回首页
			if (home == null) {
				if (PAMAM_STR_ONE.equals(See) || "1".equals(table) || !PAMAM_STR_ZERO.equals(Flag)) {
				try {
				
					// Values are trimmed, so input made only of spaces counts as empty.
					ph = phEditText.getText().toString().trim();
					pao2 = pao2EditText.getText().toString().trim();
					fio2 = fio2EditText.getText().toString().trim();
					paco2 = paco2EditText.getText().toString().trim();
					oxygen_flow = oxygen_flowEditText.getText().toString()
							.trim();
					// Checks run in field order and the first empty one stops with its own toast;
					// e.g. pH filled but PaO2 blank shows the PaO2 prompt and no service call is
					// made.
					if (ph == null || "".equals(ph)) {
						ToastUtil3.showToast(A016_07.this, "请输入PH！");
						return;
					}
					if (pao2 == null || "".equals(pao2)) {
						ToastUtil3.showToast(A016_07.this, "请输入PaO2！");
						return;
					}
					if (fio2 == null || "".equals(fio2)) {
						ToastUtil3.showToast(A016_07.this, "请输入FiO2！");
						return;
					}
					if (paco2 == null || "".equals(paco2)) {
						ToastUtil3.showToast(A016_07.this, "请输入PaCO2！");
						return;
					}
					if (oxygen_flow == null || "".equals(oxygen_flow)) {
						ToastUtil3.showToast(A016_07.this, "请输入吸氧流量！");
						return;
					}
					if (family_oxygen_therapy == null
							|| "".equals(family_oxygen_therapy)) {
						ToastUtil3.showToast(A016_07.this, "请选择是否需要长期家庭氧疗！");
						return;
					}
					// 调取保存离开呼吸机接口
					A016_07Wsdl a016_07Wsdl = new A016_07Wsdl();
					// The save call runs on the calling thread, here the click handler, and
					// returns the parsed result bean.
					A016_07Bean aBean = a016_07Wsdl.saveOutOfTheBreathingMachine(
							t_patient_id, stop_time, ph, pao2, fio2, paco2,
							oxygen_flow, family_oxygen_therapy, prognosis_type,
							user_id);
					// stateCode "0" means success; any other code shows stateMsg and keeps the
					// page open for correction.
					if ("0".equals(aBean.getStateCode())) {
						ToastText("转归成功！", Toast.LENGTH_SHORT);
						Intent intent = new Intent();
						intent.setClass(A016_07.this, A004_03.class);
						// CLEAR_TOP finishes the activities above an existing A004_03 in the task,
						// this one included.
						intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);

					} else {
						// 接口异常
						ToastText(aBean.getStateMsg(), Toast.LENGTH_LONG);
					}
				} catch (Exception e) {
					// Any exception from the call or from reading the bean ends here: it is logged
					// and a generic failure toast is shown.
					Log.i("转归A016", "saveOutOfTheBreathingMachine failed", e);
					ToastText("转归失败！", Toast.LENGTH_LONG);
				}
			  }}else
			  {Intent intent = new Intent();
				intent.setClass(A016_07.this, A004_03.class);
				intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
		}

		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	// 隐藏软键盘
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN is checked, so one gesture hides the keyboard at most once; the event
		// still goes to super so views receive it.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideKeyboard(v, ev)) {
				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * True only when the focused view is an EditText and the touch falls strictly outside its
	 * bounds; e.g. a field at left 100 with width 200 hides the keyboard for a touch at x 350 but
	 * not at x 150.
	 */
	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
					+ v.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 点击EditText的事件，忽略它。
				return false;
			} else {
				return true;
			}
		}
		// 如果焦点不是EditText则忽略
		return false;
	}

	// 获取InputMethodManager，隐藏软键盘
	private void hideKeyboard(IBinder token) {
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token,
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

}
