/*
 * Shows the form for entering or viewing a patient's weaning outcome: blood-gas values, oxygen
 * flow, a comment and ticks for the main failure reasons. onCreate reads the mode and any prior
 * values from the Intent and the "userInfo" preferences. When Flag equals PAMAM_STR_ZERO, the form
 * is filled read-only and the button leads home. Otherwise the tick rows toggle through
 * mClickListener, and completeSubmission checks the inputs, joins the ticked reasons into a comma
 * list, calls A010_06Wsdl.completeOutcome, and returns to A004_03 when the call succeeds.
 * dispatchTouchEvent hides the soft keyboard when a touch lands outside the focused EditText.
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.A010_06Bean;
import com.mivonia.doctor.app.service.base.wsdl.A010_06Wsdl;
import com.mivonia.doctor.app.service.main.activity.page.A004_03;

/**
 * 转归信息填写页面
 */
public class A010_06 extends CommonActivity {
	// t_patient_id患者id user_id登录用户id fio2、pao2由Intent传入
	// failure_reason撤机失败的主要原因
	private String t_patient_id, user_id, prognosis_type;
	/**
	 * Holds the one character being examined while the stored failure_reason is parsed in view
	 * mode.
	 */
	String failure_reasonn;
	private String fio2, pao2, failure_reason, stop_time, ph, paco2,
			oxygen_flow, fail_comment;
	private TextView Tv_remarks;
	private View Lyt_failReason, LyT_remarks;
	/**
	 * Each flag is set when its reason row is ticked, and it decides whether that reason's digit
	 * is added to the submitted list.
	 */
	private boolean failure_reasonone, failure_reasontwo, failure_reasonthree,
			failure_reasonfour, failure_reasonfive, failure_reasonsix, other;
	private View lytselectionOne, lytselectionTwo, lytselectionThree,
			lytselectionFour, lytselectionFive, lytselectionSix, lytother;
	private TextView tvselectionOne, tvselectionTwo, tvselectionThree,
			tvselectionFour, tvselectionFive, tvselectionSix, tvother;
	private EditText phEditText, pao2EditText, fio2EditText, paco2EditText,
			oxygen_flowEditText, fail_commentEditText;
	/**
	 * Flag and See pick view or edit mode; home is set only in view mode and makes the button
	 * navigate instead of submit.
	 */
	private String Flaged, table, fio2String, failure_reasonString,
			stop_timeString, prognosis_typeString, phString, pao2String,
			paco2String, oxygen_flowString, home, Flag, See, Status;

	/**
	 * Tick markers: PAMAM_STR_ZERO while a row is ticked, null while it is not; each click flips
	 * between the two.
	 */
	private String selectionOne = null;
	private String selectionTwo = null;
	private String selectionThree = null;
	private String selectionFour = null;
	private String selectionFive = null;
	private String selectionSix = null;
	private String otherString = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a010_06_1);
		((TextView) findViewById(R.id.tv_title_text))
				.setText(R.string.outcome_of_follow_up);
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
		fail_commentEditText = (EditText) findViewById(R.id.ed_fail_comment);

		lytselectionOne = findViewById(R.id.lyt_selection_one);
		lytselectionTwo = findViewById(R.id.lyt_selection_two);
		lytselectionThree = findViewById(R.id.lyt_selection_three);
		lytselectionFour = findViewById(R.id.lyt_selection_four);
		lytselectionFive = findViewById(R.id.lyt_selection_five);
		lytselectionSix = findViewById(R.id.lyt_selection_six);
		lytother = findViewById(R.id.lyt_other);


		tvselectionOne = (TextView) findViewById(R.id.tv_selection_one);
		tvselectionTwo = (TextView) findViewById(R.id.tv_selection_two);
		tvselectionThree = (TextView) findViewById(R.id.tv_selection_three);
		tvselectionFour = (TextView) findViewById(R.id.tv_selection_four);
		tvselectionFive = (TextView) findViewById(R.id.tv_selection_five);
		tvselectionSix = (TextView) findViewById(R.id.tv_selection_six);
		tvother = (TextView) findViewById(R.id.tv_other);
		// table "1" takes the patient id from the Intent; any other value reads it and the mode
		// flags from preferences, except that Flaged "0" takes Flag from the Intent instead.
		Flaged = (String) getIntent().getSerializableExtra("Flaged");
		table = (String) getIntent().getSerializableExtra("table");
		if ("1".equals(table)) {
			t_patient_id = (String) getIntent().getSerializableExtra(
					"t_patient_id");
			SharedPreferences sharedPreferences = getSharedPreferences(
					"userInfo", Context.MODE_APPEND);
			user_id = sharedPreferences.getString("TEL_NUMBER", "");
		} else {
			SharedPreferences sharedPreferences = getSharedPreferences(
					"userInfo", Context.MODE_APPEND);
			if ("0".equals(Flaged)) {
				Flag = (String) getIntent().getSerializableExtra("Flag");

			} else {

				// See is read only on this path, so it stays null when Flaged is "0" or table is
				// "1".
				Flag = sharedPreferences.getString("PatientFlag", "");
				See = sharedPreferences.getString("EnterState", "");
			}
			t_patient_id = sharedPreferences.getString("PatientId", "");
			user_id = sharedPreferences.getString("TEL_NUMBER", "");
			Status = sharedPreferences.getString("PatientStatus", "");
		}
		
		// Prior values come from the Intent. In edit mode the measurement fields are overwritten
		// from the EditTexts at submit, but stop_time and prognosis_type are only ever set here.
		fio2String = (String) getIntent().getSerializableExtra("fio2");
		fio2 = fio2String;
		pao2String = (String) getIntent().getSerializableExtra("pao2");
		pao2 = pao2String;
		failure_reasonString = (String) getIntent().getSerializableExtra(
				"failure_reason");
		failure_reason = failure_reasonString;
		stop_timeString = (String) getIntent().getSerializableExtra("stop_time");
		stop_time=stop_timeString;
		prognosis_typeString = (String) getIntent().getSerializableExtra(
				"prognosis_type");
		prognosis_type=prognosis_typeString;
		phString=(String) getIntent().getSerializableExtra("ph");
		ph=phString;
		paco2String=(String) getIntent().getSerializableExtra("paco2");
		paco2=paco2String;
		oxygen_flowString=(String) getIntent().getSerializableExtra("oxygen_flow");
		oxygen_flow=oxygen_flowString;
		fail_comment=(String) getIntent().getSerializableExtra("fail_comment");
		// 查看模式：显示已提交的数据并设为只读
		if (PAMAM_STR_ZERO.equals(Flag)) {
			TextView Tv_btnlogin = (TextView) findViewById(R.id.btn_complete);
			Tv_btnlogin.setText(R.string.return_home);
			home = "1";
			// The stored reasons are a comma list such as "0,2,6". Scanning it from the end yields
			// '6', ',', '2', ',', '0', so the other, third and first rows are ticked, and the
			// commas match no digit and are ignored.
			if (!"".equals(failure_reason) && failure_reason != null
					&& failure_reason.length() > 0) {

				// 从末尾逐个字符取出失败原因编号
				for (int i = 0; i < failure_reason.length(); i++) {

					failure_reasonn = failure_reason.substring(
							failure_reason.length() - (i + 1),
							failure_reason.length() - i);

					if ("0".equals(failure_reasonn)) {
						tvselectionOne.setBackgroundResource(R.drawable.ic_confirm);
					}

					if ("1".equals(failure_reasonn)) {
						tvselectionTwo.setBackgroundResource(R.drawable.ic_confirm);
					}

					if ("2".equals(failure_reasonn)) {
						tvselectionThree.setBackgroundResource(R.drawable.ic_confirm);
					}

					if ("3".equals(failure_reasonn)) {
						tvselectionFour.setBackgroundResource(R.drawable.ic_confirm);
					}

					if ("4".equals(failure_reasonn)) {
						tvselectionFive.setBackgroundResource(R.drawable.ic_confirm);
					}

					if ("5".equals(failure_reasonn)) {
						tvselectionSix.setBackgroundResource(R.drawable.ic_confirm);
					}

					if ("6".equals(failure_reasonn)) {// 其他
						tvother.setBackgroundResource(R.drawable.ic_confirm);
					}
				}
			}

			// Non-focusable fields cannot receive focus, so the keyboard never opens and the shown
			// values cannot be edited.
			fio2EditText.setFocusable(false);
			fio2EditText.setText(fio2);

			pao2EditText.setFocusable(false);
			pao2EditText.setText(pao2);

			phEditText.setFocusable(false);
			phEditText.setText(ph);

			paco2EditText.setFocusable(false);
			paco2EditText.setText(paco2);

			oxygen_flowEditText.setText(oxygen_flow);
			oxygen_flowEditText.setFocusable(false);

			fail_commentEditText.setText(fail_comment);
			fail_commentEditText.setFocusable(false);

		}

		// The tick rows get listeners unless the page is in plain view mode: Flag is
		// PAMAM_STR_ZERO, table is not "1" and See is not PAMAM_STR_ONE. In that mode the rows
		// ignore taps.
		if (!PAMAM_STR_ONE.equals(See) && !"1".equals(table)
				&& PAMAM_STR_ZERO.equals(Flag)) {

		} else {
			lytselectionOne.setOnClickListener(mClickListener);
			lytselectionTwo.setOnClickListener(mClickListener);
			lytselectionThree.setOnClickListener(mClickListener);
			lytselectionFour.setOnClickListener(mClickListener);
			lytselectionFive.setOnClickListener(mClickListener);
			lytselectionSix.setOnClickListener(mClickListener);
			lytother.setOnClickListener(mClickListener);
		}
		inView();
	}

	/**
	 * Adjusts the layout by prognosis type: "3" shows the remarks area, and "2" hides the
	 * failure-reason block, which completeSubmission also treats as not required for that type.
	 */
	private void inView() {
		Lyt_failReason = (View) findViewById(R.id.lyt_failReason);
		LyT_remarks = (View) findViewById(R.id.lyt_remarks);
		Tv_remarks = (TextView) findViewById(R.id.tv_remarks);
		if ("3".equals(prognosis_typeString)) {
			LyT_remarks.setVisibility(View.VISIBLE);
			Tv_remarks.setVisibility(View.VISIBLE);
		} else if ("2".equals(prognosis_typeString)) {
			Lyt_failReason.setVisibility(View.GONE);
		}

	}

	private View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			// Each case toggles one row: the first tap shows the confirm icon and sets its flag,
			// and the second tap shows the cancel icon and clears it.
			switch (arg0.getId()) {
			case R.id.lyt_selection_one:
				if (PAMAM_STR_ZERO.equals(selectionOne)) {
					tvselectionOne.setBackgroundResource(R.drawable.ic_cancel);
					failure_reasonone = false;
					selectionOne = null;
				} else if (selectionOne == null) {
					tvselectionOne.setBackgroundResource(R.drawable.ic_confirm);
					failure_reasonone = true;
					selectionOne = PAMAM_STR_ZERO;
				}
				break;
			case R.id.lyt_selection_two:
				if (PAMAM_STR_ZERO.equals(selectionTwo)) {
					tvselectionTwo.setBackgroundResource(R.drawable.ic_cancel);
					failure_reasontwo = false;
					selectionTwo = null;
				} else if (selectionTwo == null) {
					tvselectionTwo
							.setBackgroundResource(R.drawable.ic_confirm);
					failure_reasontwo = true;
					selectionTwo = PAMAM_STR_ZERO;
				}
				break;
			case R.id.lyt_selection_three:
				if (PAMAM_STR_ZERO.equals(selectionThree)) {
					tvselectionThree
							.setBackgroundResource(R.drawable.ic_cancel);
					failure_reasonthree = false;
					selectionThree = null;
				} else if (selectionThree == null) {
					tvselectionThree
							.setBackgroundResource(R.drawable.ic_confirm);
					failure_reasonthree = true;
					selectionThree = PAMAM_STR_ZERO;
				}
				break;
			case R.id.lyt_selection_four:
				if (PAMAM_STR_ZERO.equals(selectionFour)) {
					tvselectionFour
							.setBackgroundResource(R.drawable.ic_cancel);
					failure_reasonfour = false;
					selectionFour = null;
				} else if (selectionFour == null) {
					tvselectionFour
							.setBackgroundResource(R.drawable.ic_confirm);
					failure_reasonfour = true;
					selectionFour = PAMAM_STR_ZERO;
				}
				break;
			case R.id.lyt_selection_five:
				if (PAMAM_STR_ZERO.equals(selectionFive)) {
					tvselectionFive
							.setBackgroundResource(R.drawable.ic_cancel);
					failure_reasonfive = false;
					selectionFive = null;
				} else if (selectionFive == null) {
					tvselectionFive
							.setBackgroundResource(R.drawable.ic_confirm);
					failure_reasonfive = true;
					selectionFive = PAMAM_STR_ZERO;
				}
				break;
			case R.id.lyt_selection_six:
				if (PAMAM_STR_ZERO.equals(selectionSix)) {
					tvselectionSix.setBackgroundResource(R.drawable.ic_cancel);
					failure_reasonsix = false;
					selectionSix = null;
				} else if (selectionSix == null) {
					tvselectionSix.setBackgroundResource(R.drawable.ic_confirm);
					failure_reasonsix = true;
					selectionSix = PAMAM_STR_ZERO;
				}
				break;
			case R.id.lyt_other:
				if (PAMAM_STR_ZERO.equals(otherString)) {// 其他
					tvother.setBackgroundResource(R.drawable.ic_cancel);
					other = false;
					otherString = null;
				} else if (otherString == null) {
					tvother.setBackgroundResource(R.drawable.ic_confirm);
					other = true;
					otherString = PAMAM_STR_ZERO;
				}
				break;
			}
		}
	};

	// 提交转归
	public void completeSubmission(View v) {
		// Nothing is read or sent without a network, and the only feedback is the net_off toast.
		if (isNetworkAvailable(this)) {
			// 非查看模式时提交
			if (home == null) {
				// home is null only when Flag did not match PAMAM_STR_ZERO, so edit mode always
				// passes this check.
				if (PAMAM_STR_ONE.equals(See) || "1".equals(table)
						|| !PAMAM_STR_ZERO.equals(Flag)) {
					try {
						ph = phEditText.getText().toString().trim();
						pao2 = pao2EditText.getText().toString().trim();
						fio2 = fio2EditText.getText().toString().trim();
						paco2 = paco2EditText.getText().toString().trim();
						oxygen_flow = oxygen_flowEditText.getText().toString()
								.trim();
						fail_comment = fail_commentEditText.getText().toString()
								.trim();
						A010_06Wsdl userWsdl = new A010_06Wsdl();
						// Required fields are checked in a fixed order: stop time, pH, PaO2, FiO2,
						// PaCO2, oxygen flow. The first empty one gets its toast and stops the
						// submit.
						if (stop_time != null && !("").equals(stop_time)) {
							if (ph != null && !("").equals(ph)) {
								if (pao2 != null && !("").equals(pao2)) {
									if (fio2 != null && !("").equals(fio2)) {
										if (paco2 != null && !("").equals(paco2)) {
											if (oxygen_flow != null
													&& !("")
															.equals(oxygen_flow)) {
												// Digits are added in row order, each followed by a
												// comma. For example, ticking rows one and three and
												// "other" builds "0,2,6," and the trailing comma is
												// cut to give "0,2,6".
												String result = "";
												if (failure_reasonone) {
													result += "0" + ",";
												}
												if (failure_reasontwo) {
													result += "1" + ",";
												}
												if (failure_reasonthree) {
													result += "2" + ",";
												}
												if (failure_reasonfour) {
													result += "3" + ",";
												}
												if (failure_reasonfive) {
													result += "4" + ",";
												}
												if (failure_reasonsix) {
													result += "5" + ",";
												}
												if (other) {
													result += "6" + ",";
												}
												if (!"".equals(result)
														&& result != null
														&& result.length() > 0) {
													result = result.substring(0,
															result.length() - 1);
												}
												failure_reason = result;
												// result is never null here, so this fires only when
												// no reason is ticked and the prognosis type is not
												// "2".
												if (!"2".equals(prognosis_typeString)&& failure_reason == null
														|| (!"2".equals(prognosis_typeString))
														&& "".equals(failure_reason)) {
													ToastUtil3.showToast(A010_06.this,"请选择导致失败的主要原因！");
												} else {
													// For prognosis type "2" any ticked reasons are
													// dropped and an empty string is sent.
													if ("2".equals(prognosis_typeString)) {
													     failure_reason = "";
													}

													// The call is made straight from the click handler.
													// Its bean's state code "0" counts as success, and
													// any other code shows the returned message.
													A010_06Bean userbean = userWsdl
															.completeOutcome(
																	t_patient_id,
																	stop_time,
																	ph,
																	pao2,
																	fio2,
																	paco2,
																	prognosis_type,
																	failure_reason,
																	oxygen_flow,
																	user_id,fail_comment);
													if ("0"
															.equals(userbean
																	.getStateCode())) {
														ToastText("转归成功！",
																Toast.LENGTH_SHORT);

														Intent intent = new Intent();
														intent.setClass(
																A010_06.this,
																A004_03.class);
														// FLAG_ACTIVITY_CLEAR_TOP reuses an A004_03 already
														// in the task and closes the activities above it,
														// this page included.
														intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
														startActivity(intent);
														
													} else {
														ToastText(
																userbean.getStateMsg(),
																Toast.LENGTH_LONG);
													}
												}

											} else {
												ToastUtil3.showToast(A010_06.this,"请输入吸氧流量！");
											}
										} else {
											ToastUtil3.showToast(A010_06.this,"请输入PaCO2！");
										}
									} else {
										ToastUtil3.showToast(A010_06.this,"请输入FiO2");
									}
								} else {
									ToastUtil3.showToast(A010_06.this,"请输入PaO2！");
								}
							} else {
								ToastUtil3.showToast(A010_06.this,"请输入PH！");
							}
						} else {
							ToastUtil3.showToast(A010_06.this,"请输入停机时间！");
						}
					} catch (Exception e) {
						Log.i("A010_06", String.valueOf(e.getMessage()), e);
						ToastText("转归失败！", Toast.LENGTH_SHORT);
					}
				}
			} else {
				// home is set only in the branch where Flag matched PAMAM_STR_ZERO, so this check
				// holds and the button acts as "return home".
				if (PAMAM_STR_ZERO.equals(Flag)) {
					Intent intent = new Intent();
					intent.setClass(
							A010_06.this,
							A004_03.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}

			}
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	// 返回上个页面
	public void finishThisPage(View v) {
		// Going back is refused while offline, in the same way as submitting.
		if (isNetworkAvailable(this)) {
			finish();
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only the initial press is checked, so a drag or the lift that follows does not hide the
		// keyboard again. The event is always passed on to the normal dispatch.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			// 获得当前得到焦点的View
			View v = getCurrentFocus();
			if (isShouldHideKeyboard(v, ev)) {
				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
	 * 
	 * @param v
	 * @param event
	 * @return
	 */
	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		// The focused EditText's window position is compared with the touch point. For an EditText
		// at left 100, top 200, width 300 and height 50, a tap at (150,220) returns false and one
		// at (50,220) returns true. The comparisons are strict, so a tap exactly on the edge
		// counts as outside.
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

	/**
	 * 获取InputMethodManager，隐藏软键盘
	 * 
	 * @param token
	 */
	private void hideKeyboard(IBinder token) {
		// A null token means no view had focus, so there is no window to hide the keyboard from.
		// HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token,
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
