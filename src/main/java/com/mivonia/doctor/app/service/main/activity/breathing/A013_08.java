/*
 * Shows one day's follow-up observation for the patient held in the "userInfo" preferences:
 * numeric fields, a remark and a row of side-effect toggles. Depending on the stored status, the
 * user either submits the observation or sees earlier values read-only. onCreate reads the
 * patient's identity from preferences and the measurements from intent extras, then picks the
 * mode. The form is editable only when Status is "7" and Flag differs from PAMAM_STR_ZERO. Toggle
 * clicks keep nippv_side_effecttlist and the selection fields in step. Both submit handlers copy
 * field text into the shared String fields, join the list into a comma string and send the result
 * through a web-service wrapper.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.A013_08Bean;
import com.mivonia.doctor.app.service.base.wsdl.A013_08Wsdl;
import com.mivonia.doctor.app.service.base.wsdl.A013_09Wsdl;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A101;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A131_Within;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A141;
import com.mivonia.doctor.app.service.main.activity.page.A004_03;

import java.util.ArrayList;
import java.util.List;

public class A013_08 extends CommonActivity {
	private TextView tv_name, tv_case_number;
	private EditText remarkEdittText;

	private EditText phEdittText, paco2EdittText, heart_rateEdittText,
			pao2EdittText, fio2EdittText, blood_pressureEdittText, shrink_pressureEdittText;
	/**
	 * Status and Flag together choose the mode. Status "7" with Flag not equal to PAMAM_STR_ZERO
	 * is the only editable combination, and onCreate and both submit handlers test it the same
	 * way.
	 */
	private String Status, Flag;
	/**
	 * Filled from the "userInfo" preferences in onCreate. user_id comes from the "TEL_NUMBER" key
	 * and is sent as the submitter. See equal to "1" enables the toggles even in read-only mode.
	 * Login_authority "assistant" changes where submitAndOutcome goes.
	 */
	private String Name, Id, See, Clinic_cd, user_id, Login_authority,
			Start_time;
	private ImageView pen;
	private View lytselectionOne;
	private View lytselectionTwo;
	private View lytselectionThree;
	private View lytselectionFour;
	private View lytselectionFive;
	private View lytselectionSix;
	private View lytselectionSeven;
	private TextView tvselectionOne;
	private TextView tvselectionTwo;
	private TextView tvselectionThree;
	private TextView tvselectionFour;
	private TextView tvselectionFive;
	private TextView tvselectionSix;
	private TextView tvselectionSeven;
	/**
	 * Each field holds PAMAM_STR_ZERO while its toggle is chosen and null otherwise, which tells a
	 * click whether to add or remove the code. The sixth toggle has no field because it only
	 * clears the others.
	 */
	private String selectionOne = null;
	private String selectionTwo = null;
	private String selectionThree = null;
	private String selectionFour = null;
	private String selectionFive = null;
	private String selectionSeven = null;
	/**
	 * Received as intent extras. Respiratory rate, muscle score and the two evaluations are never
	 * edited here and go back unchanged on submit; the rest are overwritten from the fields first.
	 */
	private String subjective_evaluation;
	private String objective_evaluation;
	private String respiratory_rate;
	private String paco2;
	private String ph;
	private String fio2;
	private String pao2;
	private String heart_rate;
	private String blood_pressure, shrink_pressure;
	private String respiratory_muscle_score;
	private String t_patient_id;
	private String nippv_side_effect;
	private String remark, avg_pr;

	/**
	 * Side-effect codes "0" to "5" in click order, not sorted. A code is added only while its
	 * selection field is null, so no code appears twice.
	 */
	private List<String> nippv_side_effecttlist = new ArrayList<String>();
	private View followup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a013_08_3);
		((TextView) findViewById(R.id.tv_title_text))
				.setText(R.string.daily_follow_up_observation);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_case_number = (TextView) findViewById(R.id.tv_case_number);
		followup = findViewById(R.id.lyt_follow_up);
		phEdittText = (EditText) findViewById(R.id.ed_ph);
		setPricePoints(phEdittText);
		pao2EdittText = (EditText) findViewById(R.id.ed_pao2);
		setPricePoints(pao2EdittText);
		fio2EdittText = (EditText) findViewById(R.id.ed_fio2);
		setPricePoints(fio2EdittText);
		paco2EdittText = (EditText) findViewById(R.id.ed_paco2);
		setPricePoints(paco2EdittText);
		heart_rateEdittText = (EditText) findViewById(R.id.ed_heart_rate);
		setPricePoints(heart_rateEdittText);
		blood_pressureEdittText = (EditText) findViewById(R.id.ed_blood_pressure);
		setPricePoints(blood_pressureEdittText);
		shrink_pressureEdittText = (EditText) findViewById(R.id.ed_shrink_pressure);
		setPricePoints(shrink_pressureEdittText);

		remarkEdittText = (EditText) findViewById(R.id.ed_remark);
		pen = (ImageView) findViewById(R.id.iv_pen_one);

		lytselectionOne = findViewById(R.id.lyt_selection_one);
		lytselectionTwo = findViewById(R.id.lyt_selection_two);
		lytselectionThree = findViewById(R.id.lyt_selection_three);
		lytselectionFour = findViewById(R.id.lyt_selection_four);
		lytselectionFive = findViewById(R.id.lyt_selection_five);
		lytselectionSix = findViewById(R.id.lyt_selection_six);
		lytselectionSeven = findViewById(R.id.lyt_selection_seven);
		tvselectionOne = (TextView) findViewById(R.id.tv_selection_one);
		tvselectionTwo = (TextView) findViewById(R.id.tv_selection_two);
		tvselectionThree = (TextView) findViewById(R.id.tv_selection_three);
		tvselectionFour = (TextView) findViewById(R.id.tv_selection_four);
		tvselectionFive = (TextView) findViewById(R.id.tv_selection_five);
		tvselectionSix = (TextView) findViewById(R.id.tv_selection_six);
		tvselectionSeven = (TextView) findViewById(R.id.tv_selection_seven);
		// The sixth toggle starts marked and the list starts empty, so an untouched editable form
		// submits an empty side-effect string.
		tvselectionSix.setBackgroundResource((int) R.drawable.ic_confirm);
		// Replaced a few lines below by the "nippv_side_effect" extra, which is null when that
		// extra is absent.
		nippv_side_effect = "5";
		SharedPreferences userInfo = getSharedPreferences("userInfo",
				Context.MODE_APPEND);
		Flag = userInfo.getString("PatientFlag", "");
		Id = userInfo.getString("PatientId", "");
		t_patient_id = Id;
		See = userInfo.getString("EnterState", "");
		Status = userInfo.getString("PatientStatus", "");
		Name = userInfo.getString("PatientName", "");
		Clinic_cd = userInfo.getString("PatientClinic_cd", "");
		user_id = userInfo.getString("TEL_NUMBER", "");
		Login_authority = userInfo.getString("Login_authority", "");
		Start_time = userInfo.getString("start_time", "");

		tv_name.setText(Name);
		tv_case_number.setText(Clinic_cd);
		tvselectionSix.setBackgroundResource((int) R.drawable.ic_confirm);
		// Extras are read as Serializable and cast to String; a missing extra leaves the field
		// null, and setText then shows an empty field.
		fio2 = (String) getIntent().getSerializableExtra("fio2");
		pao2 = (String) getIntent().getSerializableExtra("pao2");
		heart_rate = (String) getIntent().getSerializableExtra("heart_rate");
		blood_pressure = (String) getIntent()
				.getSerializableExtra("blood_pressure");
		shrink_pressure = (String) getIntent()
				.getSerializableExtra("shrink_pressure");
		respiratory_muscle_score = (String) getIntent().getSerializableExtra(
				"respiratory_muscle_score");
		nippv_side_effect = (String) getIntent().getSerializableExtra(
				"nippv_side_effect");
		ph = (String) getIntent().getSerializableExtra("ph");
		objective_evaluation = (String) getIntent().getSerializableExtra(
				"objective_evaluation");
		respiratory_rate = (String) getIntent().getSerializableExtra(
				"respiratory_rate");
		paco2 = (String) getIntent().getSerializableExtra("paco2");
		subjective_evaluation = (String) getIntent().getSerializableExtra(
				"subjective_evaluation");
		remark = (String) getIntent().getSerializableExtra("remark");
		avg_pr = (String) getIntent().getSerializableExtra("avg_pr");

		// Read-only mode: relabels both buttons, fills each field from the extras and blocks focus
		// so the values cannot be edited. Hiding the pen and clearing the hint leave a blank
		// remark with no prompt.
		if (!"7".equals(Status) || PAMAM_STR_ZERO.equals(Flag)) {
			((TextView) findViewById(R.id.btn_follo_up)).setText("返回随访记录");
			((TextView) findViewById(R.id.btn_outcome))
					.setText(R.string.return_home);
			phEdittText.setFocusable(false);
			phEdittText.setText(ph);
			pao2EdittText.setFocusable(false);
			pao2EdittText.setText(pao2);
			fio2EdittText.setFocusable(false);
			fio2EdittText.setText(fio2);
			paco2EdittText.setFocusable(false);
			paco2EdittText.setText(paco2);
			heart_rateEdittText.setFocusable(false);
			heart_rateEdittText.setText(heart_rate);
			blood_pressureEdittText.setFocusable(false);
			blood_pressureEdittText.setText(blood_pressure);
			shrink_pressureEdittText.setFocusable(false);
			shrink_pressureEdittText.setText(shrink_pressure);
			remarkEdittText.setFocusable(false);
			remarkEdittText.setText(remark);
			pen.setVisibility(View.GONE);
			remarkEdittText.setHint("");
			// The null check comes after the equals call, which is harmless because
			// "".equals(null) is false. The length test then rejects an empty string.
			if (!"".equals(nippv_side_effect) && nippv_side_effect != null
					&& nippv_side_effect.length() > 0) {
				// Walks the string one character at a time from the end. For "0,3" the pieces are
				// "3", "," and "0", so toggles four and one are marked and six is unmarked; the
				// comma matches no case. Codes 0–4 map to toggles one to five and 5 maps to toggle
				// seven.
				for (int i = 0; i < nippv_side_effect.length(); i++) {
					nippv_side_effectt = nippv_side_effect.substring(
							nippv_side_effect.length() - (i + 1),
							nippv_side_effect.length() - i);
					if ("0".equals(nippv_side_effectt)) {
						tvselectionOne
								.setBackgroundResource((int) R.drawable.ic_confirm);
						tvselectionSix
								.setBackgroundResource((int) R.drawable.ic_cancel);
					} else if ("1".equals(nippv_side_effectt)) {
						tvselectionTwo
								.setBackgroundResource((int) R.drawable.ic_confirm);
						tvselectionSix
								.setBackgroundResource((int) R.drawable.ic_cancel);
					} else if ("2".equals(nippv_side_effectt)) {
						tvselectionThree
								.setBackgroundResource((int) R.drawable.ic_confirm);
						tvselectionSix
								.setBackgroundResource((int) R.drawable.ic_cancel);
					} else if ("3".equals(nippv_side_effectt)) {
						tvselectionFour
								.setBackgroundResource((int) R.drawable.ic_confirm);
						tvselectionSix
								.setBackgroundResource((int) R.drawable.ic_cancel);
					} else if ("4".equals(nippv_side_effectt)) {
						tvselectionFive
								.setBackgroundResource((int) R.drawable.ic_confirm);
						tvselectionSix
								.setBackgroundResource((int) R.drawable.ic_cancel);
					} else if ("5".equals(nippv_side_effectt)) {
						tvselectionSeven
								.setBackgroundResource((int) R.drawable.ic_confirm);
						tvselectionSix
								.setBackgroundResource((int) R.drawable.ic_cancel);
					}
				}
			}
		}

		// && binds tighter than ||, so the toggles get listeners when See is "1" or when the form
		// is editable. In read-only mode with See "1", the icons come from the string but the
		// selection fields and list stay empty, so the first click on a pre-marked toggle adds its
		// code.
		if ("1".equals(See) || "7".equals(Status)
				&& !PAMAM_STR_ZERO.equals(Flag)) {

			lytselectionOne.setOnClickListener(mClickListener);
			lytselectionTwo.setOnClickListener(mClickListener);
			lytselectionThree.setOnClickListener(mClickListener);
			lytselectionFour.setOnClickListener(mClickListener);
			lytselectionFive.setOnClickListener(mClickListener);
			lytselectionSix.setOnClickListener(mClickListener);
			lytselectionSeven.setOnClickListener(mClickListener);
			// Runs after the read-only fill, so whenever this branch is taken the heart-rate field
			// shows avg_pr instead of the heart_rate extra.
			heart_rateEdittText.setText(avg_pr);
		}

		followup.setOnClickListener(mClickListener);
		// Together the three callbacks leave the pen visible only while the remark is empty.
		// beforeTextChanged always shows it, onTextChanged hides it once text exists, and
		// afterTextChanged shows it again when the field is cleared.
		remarkEdittText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (s.length() > 0) {
					pen.setVisibility(View.GONE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

				pen.setVisibility(View.VISIBLE);
			}

			@Override
			public void afterTextChanged(Editable s) {
				if ("".equals(remarkEdittText.getText().toString())) {
					pen.setVisibility(View.VISIBLE);
				}
			}
		});

	}

	/**
	 * Closes the screen only while the network is reachable; otherwise it shows the offline toast
	 * and stays open.
	 */
	public void finishThisPage(View view) {
		if (isNetworkAvailable(this)) {
			this.finish();
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	/**
	 * Scratch holder for the one-character slice in onCreate's decoding loop; it has no other use.
	 */
	String nippv_side_effectt;

	/**
	 * In editable mode, asks for confirmation before sending the final outcome. Otherwise it
	 * navigates home: to A101 for the "assistant" authority, or to A004_03 for anyone else.
	 */
	public void submitAndOutcome(View view) {

		if (isNetworkAvailable(this)) {
			if ("7".equals(Status) && !PAMAM_STR_ZERO.equals(Flag)) {
				// The full-screen translucent dialog sends nothing itself; only its OK button
				// triggers the upload, and cancel just dismisses it.
				final Dialog Dialog1 = new Dialog(
						A013_08.this,
						android.R.style.Theme_Translucent_NoTitleBar);
				Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				Dialog1.setContentView(R.layout.a008_05_1_dialog);
				TextView btn_ok = (TextView) Dialog1
						.findViewById(R.id.btn_challenge_ok);
				TextView btn_cancel = (TextView) Dialog1
						.findViewById(R.id.btn_challenge_cancel);
				btn_cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Dialog1.dismiss();
					}
				});
				btn_ok.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							// Field values are read at OK time rather than when the dialog opens,
							// so any edits up to that moment are included.
							ph = phEdittText.getText().toString();
							pao2 = pao2EdittText.getText().toString();
							fio2 = fio2EdittText.getText().toString();
							paco2 = paco2EdittText.getText().toString();
							heart_rate = heart_rateEdittText.getText()
									.toString();
							shrink_pressure = shrink_pressureEdittText.getText()
									.toString();
							blood_pressure = blood_pressureEdittText.getText()
									.toString();
							remark = remarkEdittText.getText().toString();
							// ArrayList.toString gives "[3, 0]". Stripping the brackets and
							// turning ", " into "," yields "3,0", and an empty list yields "".
							nippv_side_effect = nippv_side_effecttlist
									.toString().toString().replaceAll("\\[", "")
									.replaceAll("\\]", "").replaceAll(", ", ",");

							A013_08Wsdl userWsdl = new A013_08Wsdl();
							// The argument order here puts nippv_side_effect before
							// shrink_pressure and user_id before remark, which differs from
							// submitContinueFollowup. Each call must match its own wrapper's
							// signature.
							A013_08Bean userbean = userWsdl.submitOutcome(
									t_patient_id, respiratory_rate,
									respiratory_muscle_score,
									subjective_evaluation, objective_evaluation,
									ph, pao2, fio2, paco2, heart_rate,
									blood_pressure, nippv_side_effect, shrink_pressure,
									user_id, remark);
							// A state code of "0" means success and opens A014_07. Any other code
							// shows the server's message and leaves the user on this screen.
							if ("0".equals(userbean.getStateCode())) {
								Intent intent = new Intent(
										A013_08.this,
										A014_07.class);
								startActivity(intent);
							} else {
								ToastText(userbean.getStateMsg(),
										Toast.LENGTH_SHORT);
							}

						} catch (Exception e) {
							// Any exception from reading fields or from the service call is logged
							// and reported with a generic failure toast instead of crashing the
							// click handler.
							Log.i("A013_08", "submitOutcome", e);
							ToastText("提交失败！", Toast.LENGTH_SHORT);
						}
						// Placed after the try/catch, so the dialog closes whether the submission
						// succeeded, was rejected or threw.
						Dialog1.dismiss();
					}
				});
				Dialog1.show();
				
			} else if ("assistant".equals(Login_authority)) {
				Intent intent = new Intent();
				intent.setClass(A013_08.this,
						A101.class);
				// CLEAR_TOP removes any activities above an existing instance of the target, so
				// backing out does not return to this form.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.setClass(A013_08.this,
						A004_03.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}

	}

	/**
	 * In editable mode, sends the observation immediately without a confirmation dialog and
	 * returns to A004_03. In read-only mode it opens A131_Within with the patient's details and
	 * type "0" instead.
	 */
	public void submitAndFollowUp(View view) {

		if (isNetworkAvailable(this)) {

			if ("7".equals(Status) && !PAMAM_STR_ZERO.equals(Flag)) {
				try {
				
					ph = phEdittText.getText().toString();
					pao2 = pao2EdittText.getText().toString();
					fio2 = fio2EdittText.getText().toString();
					paco2 = paco2EdittText.getText().toString();
					heart_rate = heart_rateEdittText.getText().toString();
					blood_pressure = blood_pressureEdittText.getText()
							.toString();
					shrink_pressure = shrink_pressureEdittText.getText()
							.toString();
					remark = remarkEdittText.getText().toString();
					// Same joining as in submitAndOutcome: "[0, 5]" becomes "0,5".
					nippv_side_effect = nippv_side_effecttlist.toString()
							.toString().replaceAll("\\[", "")
							.replaceAll("\\]", "").replaceAll(", ", ",");

					A013_09Wsdl userWsdl = new A013_09Wsdl();
					// This call passes shrink_pressure before nippv_side_effect and remark before
					// user_id.
					A013_08Bean userbean = userWsdl.submitContinueFollowup(
							t_patient_id, respiratory_rate,
							respiratory_muscle_score, subjective_evaluation,
							objective_evaluation, ph, pao2, fio2, paco2,
							heart_rate, blood_pressure,shrink_pressure, nippv_side_effect,
							remark, user_id);
					if ("0".equals(userbean.getStateCode())) {
						// The success toast is raised before navigating. CLEAR_TOP then drops this
						// form from the back stack if A004_03 is already below it.
						ToastText("提交成功！", Toast.LENGTH_SHORT);
						Intent intent = new Intent();
						intent.setClass(A013_08.this,
								A004_03.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					} else {
						ToastText(userbean.getStateMsg(), Toast.LENGTH_SHORT);
					}

				} catch (Exception e) {
					Log.i("A013_08", "submitContinueFollowup", e);
					ToastText("提交失败！", Toast.LENGTH_SHORT);
				}
			} else {
				Intent intent = new Intent(this, A131_Within.class);
				intent.putExtra("status", Status);
				intent.putExtra("patient_id", t_patient_id);
				intent.putExtra("name", Name);
				intent.putExtra("clinic_cd", Clinic_cd);
				intent.putExtra("type", "0");
				startActivity(intent);
			}
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	/**
	 * Shared by every toggle and the follow-up row. Toggles one to five and seven flip between
	 * added and removed; toggle six means "none".
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			switch (arg0.getId()) {
			case R.id.lyt_selection_one:
				// A second click on a chosen toggle removes its code and clears its flag. Choosing
				// it also unmarks toggle six, but removing the last chosen code does not mark
				// toggle six again.
				if (PAMAM_STR_ZERO.equals(selectionOne)) {
					nippv_side_effecttlist.remove("0");
					tvselectionOne
							.setBackgroundResource((int) R.drawable.ic_cancel);
					selectionOne = null;
				} else if (selectionOne == null) {
					nippv_side_effecttlist.add("0");
					tvselectionOne
							.setBackgroundResource((int) R.drawable.ic_confirm);
					tvselectionSix
							.setBackgroundResource((int) R.drawable.ic_cancel);
					selectionOne = PAMAM_STR_ZERO;
				}

				break;
			case R.id.lyt_selection_two:

				if (PAMAM_STR_ZERO.equals(selectionTwo)) {
					nippv_side_effecttlist.remove("1");
					tvselectionTwo
							.setBackgroundResource((int) R.drawable.ic_cancel);
					selectionTwo = null;

				} else if (selectionTwo == null) {
					nippv_side_effecttlist.add("1");
					tvselectionTwo
							.setBackgroundResource((int) R.drawable.ic_confirm);
					tvselectionSix
							.setBackgroundResource((int) R.drawable.ic_cancel);
					selectionTwo = PAMAM_STR_ZERO;
				}

				break;
			case R.id.lyt_selection_three:

				if (PAMAM_STR_ZERO.equals(selectionThree)) {
					nippv_side_effecttlist.remove("2");
					tvselectionThree
							.setBackgroundResource((int) R.drawable.ic_cancel);
					selectionThree = null;
				} else if (selectionThree == null) {
					nippv_side_effecttlist.add("2");
					tvselectionThree
							.setBackgroundResource((int) R.drawable.ic_confirm);
					tvselectionSix
							.setBackgroundResource((int) R.drawable.ic_cancel);
					selectionThree = PAMAM_STR_ZERO;

				}

				break;
			case R.id.lyt_selection_four:

				if (PAMAM_STR_ZERO.equals(selectionFour)) {
					nippv_side_effecttlist.remove("3");
					tvselectionFour
							.setBackgroundResource((int) R.drawable.ic_cancel);
					selectionFour = null;
				} else if (selectionFour == null) {
					nippv_side_effecttlist.add("3");
					tvselectionFour
							.setBackgroundResource((int) R.drawable.ic_confirm);
					tvselectionSix
							.setBackgroundResource((int) R.drawable.ic_cancel);
					selectionFour = PAMAM_STR_ZERO;
				}

				break;
			case R.id.lyt_selection_five:
				if (PAMAM_STR_ZERO.equals(selectionFive)) {
					nippv_side_effecttlist.remove("4");
					tvselectionFive
							.setBackgroundResource((int) R.drawable.ic_cancel);
					selectionFive = null;
				} else if (selectionFive == null) {
					nippv_side_effecttlist.add("4");
					tvselectionFive
							.setBackgroundResource((int) R.drawable.ic_confirm);
					tvselectionSix
							.setBackgroundResource((int) R.drawable.ic_cancel);
					selectionFive = PAMAM_STR_ZERO;
				}

				break;
			case R.id.lyt_selection_six:

				// "None" marks toggle six, unmarks every other toggle, resets all selection flags
				// and empties the list. A submit right after this sends "".
				tvselectionSix
						.setBackgroundResource((int) R.drawable.ic_confirm);
				tvselectionOne.setBackgroundResource((int) R.drawable.ic_cancel);
				tvselectionTwo.setBackgroundResource((int) R.drawable.ic_cancel);
				tvselectionThree
						.setBackgroundResource((int) R.drawable.ic_cancel);
				tvselectionFour
						.setBackgroundResource((int) R.drawable.ic_cancel);
				tvselectionFive
						.setBackgroundResource((int) R.drawable.ic_cancel);
				tvselectionSeven
						.setBackgroundResource((int) R.drawable.ic_cancel);
				selectionOne = null;
				selectionTwo = null;
				selectionThree = null;
				selectionFour = null;
				selectionFive = null;
				selectionSeven = null;
				nippv_side_effecttlist.clear();

				break;
			case R.id.lyt_selection_seven:

				if (PAMAM_STR_ZERO.equals(selectionSeven)) {
					nippv_side_effecttlist.remove("5");
					tvselectionSeven
							.setBackgroundResource((int) R.drawable.ic_cancel);
					selectionSeven = null;
				} else if (selectionSeven == null) {
					nippv_side_effecttlist.add("5");
					tvselectionSeven
							.setBackgroundResource((int) R.drawable.ic_confirm);
					tvselectionSix
							.setBackgroundResource((int) R.drawable.ic_cancel);
					selectionSeven = PAMAM_STR_ZERO;

				}
				break;
			case R.id.lyt_follow_up:
				// Available in both modes. It opens A141 with the patient's details and the stored
				// start time, after the same network check as the buttons.
				if (isNetworkAvailable(A013_08.this)) {
					Intent intent = new Intent(A013_08.this,
							A141.class);
					intent.putExtra("status", Status);
					intent.putExtra("patient_id", t_patient_id);
					intent.putExtra("name", Name);
					intent.putExtra("clinic_cd", Clinic_cd);
					intent.putExtra("start_time", Start_time);
					intent.putExtra("type", "0");
					startActivity(intent);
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
	 * 处理点击非EditText调用的方法——隐藏键盘
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN is inspected. The event is always passed on to super, so the hide never
		// blocks the touch from reaching its target.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideKeyboard(v, ev)) {
				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	// 是否隐藏
	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		// Answers true only when the focused view is an EditText and the touch lies outside it. A
		// null focus or any other view type returns false, so the keyboard stays.
		if (v != null && (v instanceof EditText)) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
					+ v.getWidth();
			// The bounds are strict. For a field at left 100, top 300, 200 wide and 50 high, a
			// touch at (150, 320) keeps the keyboard, while (150, 360) or exactly (100, 320) hides
			// it.
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 点击EditText区域的事件
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	// 设置隐藏键盘
	private void hideKeyboard(IBinder token) {
		// A view no longer attached to a window has a null token and is ignored. HIDE_NOT_ALWAYS
		// leaves a keyboard that the user opened explicitly.
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token,
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

}
