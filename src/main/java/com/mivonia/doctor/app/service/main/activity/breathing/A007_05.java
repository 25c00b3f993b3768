/*
 * Shows the ventilator pre-use follow-up observation form for one patient and forwards its values
 * to A008_05. onCreate reads the patient extras, writes them to the "userInfo" preferences and
 * reads the phone id and user id back. The See value decides whether the start time is seeded from
 * the service or the clock and whether the disease options can be clicked. The Flag value decides
 * whether a saved report is loaded and the fields are made read-only. The string fields are shared
 * state: onCreate and the click handlers fill them, and btnNextStep either re-reads them from the
 * inputs or forwards them as loaded.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.A007_05Bean;
import com.mivonia.doctor.app.service.base.entity.A007_05_timeBean;
import com.mivonia.doctor.app.service.base.util.DateTimePickDialogUtil;
import com.mivonia.doctor.app.service.base.wsdl.A007_05Wsdl;
import com.mivonia.doctor.app.service.base.wsdl.A007_05_timeWsdl;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A141;

import java.text.SimpleDateFormat;
import java.util.Date;

//呼吸机随访前评估-随访观察1
public class A007_05 extends CommonActivity {
	/**
	 * Raw intent extras; Id and Clinic_cd are also copied into patientId and clinicDiscd for the
	 * share calls.
	 */
	private String Flag, See, Status, Id, Name, Clinic_cd, Start_time;
	private View followup, La_major_diseases_one, La_major_diseases_two,
			La_major_diseases_other;
	private EditText starttime, other, ph, pao2, fio2, paco2;
	private TextView tv_name, tv_case_number, Tv_major_diseases_one;
	private TextView Tv_major_diseases_two, Tv_major_diseases_other;
	/**
	 * Form values forwarded by btnNextStep; the six yes/no answers (no_coordination_ability
	 * onward) are only assigned from a loaded report, so they stay null otherwise.
	 */
	private String start_timeString, phString, pao2String, fio2String,
			paco2String, otherString, major_diseasesString,
			no_coordination_abilityString, have_sputum_drainage_problemString,
			have_misaspiration_riskString, have_flatulence_problemString,
			not_adapt_to_maskString, unstable_cardiovascular_functionString;
	private String patientId, phoneId, clinicDiscd, user_id;
	/**
	 * Page name passed to every share2weixin call, both in onCreate and from the popup.
	 */
	private String page_name = "Before_share.jsp";
	private TextView Tv_preservation;// 分享
	private PopupWindow popupWindow;// 弹出窗口
	private ImageView pen;
	/**
	 * First 16 characters of Time ("yyyy.MM.dd HH:mm"), used to seed the date-time picker dialog.
	 */
	private String initStartDateTime; // 开始时间
	private String Time; // 开始时间
	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a007_05);

		followup = findViewById(R.id.lyt_follow_up);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_case_number = (TextView) findViewById(R.id.tv_case_number);
		pen = (ImageView) findViewById(R.id.iv_pen);
		starttime = (EditText) findViewById(R.id.ed_start_time);
		ph = (EditText) findViewById(R.id.ed_ph);
		setPricePoints(ph);
		pao2 = (EditText) findViewById(R.id.ed_pao2);
		setPricePoints(pao2);
		fio2 = (EditText) findViewById(R.id.ed_fio2);
		setPricePoints(fio2);
		paco2 = (EditText) findViewById(R.id.ed_paco2);
		setPricePoints(paco2);
		other = (EditText) findViewById(R.id.ed_other);
		La_major_diseases_one = (View) findViewById(R.id.lyt_major_diseases_one);
		Tv_major_diseases_one = (TextView) findViewById(R.id.tv_major_diseases_one);
		La_major_diseases_two = (View) findViewById(R.id.lyt_major_diseases_two);
		Tv_major_diseases_two = (TextView) findViewById(R.id.tv_major_diseases_two);
		La_major_diseases_other = (View) findViewById(R.id.lyt_major_diseases_other);
		Tv_major_diseases_other = (TextView) findViewById(R.id.tv_major_diseases_other);
		// The free-text "other" option starts out selected, so otherString begins as "1" and the
		// text box counts as the disease value unless a report or a click changes it.
		Tv_major_diseases_other.setBackgroundResource(R.drawable.ic_confirm);
		otherString = "1";
		TextView tv_Title = (TextView) findViewById(R.id.tv_title_text);
		tv_Title.setText(R.string.follow_up_observation);

		// 分享按钮
		Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
		Tv_preservation.setText("分享");
		Tv_preservation.setOnClickListener(mClickListener);
		// share2weixin runs here with "2" where the popup passes "1"; afterwards the button is
		// hidden when the inherited install field equals "2", and any exception only gets logged.
		try {
			share2weixin(0, page_name, patientId, phoneId, user_id,
					clinicDiscd, "2", "0");
			if ("2".equals(install)) {
				Tv_preservation.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			Log.i("微信安装验证！", String.valueOf(e.getMessage()));
		}

		// 获取数据
		Flag = (String) getIntent().getSerializableExtra("flag");
		See = (String) getIntent().getSerializableExtra("see");
		Status = (String) getIntent().getSerializableExtra("status");
		Id = (String) getIntent().getSerializableExtra("id");
		patientId=Id;
		Name = (String) getIntent().getSerializableExtra("name");
		Clinic_cd = (String) getIntent().getSerializableExtra("clinic_cd");
		clinicDiscd = Clinic_cd;
		Start_time = (String) getIntent().getSerializableExtra("start_time");
		// 向本地缓存中写入数据
		SharedPreferences sharedPreferences = getSharedPreferences("userInfo",
				Context.MODE_APPEND);
		// commit writes synchronously, so the values are stored before the same preferences are
		// read for TEL_NUMBER and phoneid just below.
		Editor editor = sharedPreferences.edit();
		editor.putString("PatientFlag", Flag);
		editor.putString("EnterState", See);
		editor.putString("PatientId", Id);
		editor.putString("PatientStatus", Status);
		editor.putString("PatientName", Name);
		editor.putString("PatientClinic_cd", Clinic_cd);
		editor.putString("start_time", Start_time);
		editor.commit();
		// 获取 phone_id 和 tel_no
		user_id = sharedPreferences.getString("TEL_NUMBER", "");
		phoneId = sharedPreferences.getString("phoneid", "");

		tv_name.setText(Name);
		tv_name.setOnClickListener(mClickListener);
		tv_case_number.setText(Clinic_cd);

		// 在此判断
		if (PAMAM_STR_ONE.equals(See)) {
			// 采集数据
			try {
				// On state code "0" Time takes the service value; on any other code a toast shows
				// the message and Time stays null, as it also does when the call throws.
				A007_05_timeWsdl userWsdl = new A007_05_timeWsdl();
				A007_05_timeBean userbean = userWsdl.getCollectDateTimes(Id,
						user_id);
				if ("0".equals(userbean.getStateCode())) {
					Time = userbean.getCollectdatetimes();
				} else {
					ToastText(userbean.getStateMsg(), Toast.LENGTH_LONG);
				}
			} catch (Exception e) {
				Log.i("A007_05", String.valueOf(e.getMessage()));
			}
			// A null or PAMAM_STR_ZERO time falls back to the device clock; formatting "yyyy.MM.dd
			// HH:mm:ss" gives 19 characters, and substring(0, 16) keeps everything up to the
			// minutes.
			if (PAMAM_STR_ZERO.equals(Time) || Time == null) {
				SimpleDateFormat dateformat1 = new SimpleDateFormat(
						"yyyy.MM.dd HH:mm:ss");
				Time = dateformat1.format(new Date());
				// 初始化时间
				initStartDateTime = Time.substring(0, 16); // 开始时间

				starttime = (EditText) findViewById(R.id.ed_start_time);
				starttime.setText(Time);
				starttime.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(
								A007_05.this, initStartDateTime);
						dateTimePicKDialog.dateTimePicKDialog(starttime);
					}
				});

			} else {
				// A server time shorter than 16 characters is skipped entirely: the field stays
				// empty with no picker listener, and btnNextStep then stops with the "请选择开始时间"
				// toast.
				if (Time.length() >= 16) {
					// 初始化时间
					initStartDateTime = Time.substring(0, 16); // 开始时间

					starttime = (EditText) findViewById(R.id.ed_start_time);
					starttime.setText(Time);
					starttime.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(
									A007_05.this, initStartDateTime);
							dateTimePicKDialog.dateTimePicKDialog(starttime);
						}
					});
				}
			}
		}
		// 可以试用的情况或者不能使用但是又能够进行试用的情况
		if (PAMAM_STR_ZERO.equals(Flag)) {
			// 获取数据
			try {
				// Only the first report entry is read; an empty list makes get(0) throw, which the
				// catch below logs, leaving the fields unset.
				A007_05Wsdl userWsdl = new A007_05Wsdl();
				A007_05Bean userbean = userWsdl
						.followupObserveBeforeUse(Id, user_id);
				if ("0".equals(userbean.getStateCode())) {
					start_timeString = userbean.getReportInfo().get(0)
							.getStart_time();
					phString = userbean.getReportInfo().get(0).getPh();
					pao2String = userbean.getReportInfo().get(0).getPao2();
					fio2String = userbean.getReportInfo().get(0).getFio2();
					paco2String = userbean.getReportInfo().get(0).getPaco2();
					major_diseasesString = userbean.getReportInfo().get(0)
							.getMajor_diseases();
					no_coordination_abilityString = userbean.getReportInfo()
							.get(0).getNo_coordination_ability();
					have_sputum_drainage_problemString = userbean
							.getReportInfo().get(0)
							.getHave_sputum_drainage_problem();
					have_misaspiration_riskString = userbean.getReportInfo()
							.get(0).getHave_misaspiration_risk();
					have_flatulence_problemString = userbean.getReportInfo()
							.get(0).getHave_flatulence_problem();
					not_adapt_to_maskString = userbean.getReportInfo().get(0)
							.getNot_adapt_to_mask();
					unstable_cardiovascular_functionString = userbean
							.getReportInfo().get(0)
							.getUnstable_cardiovascular_function();
					// Loaded fields are made non-focusable, so they show the saved report but
					// cannot be edited, and the pen icon is hidden.
					starttime.setFocusable(false);
					starttime.setText(start_timeString);
					ph.setFocusable(false);
					ph.setText(phString);
					pao2.setFocusable(false);
					pao2.setText(pao2String);
					fio2.setFocusable(false);
					fio2.setText(fio2String);
					paco2.setFocusable(false);
					paco2.setText(paco2String);
					other.setFocusable(false);
					other.setHint("");
					pen.setVisibility(View.GONE);
					// Mapping: "0" selects option one and "1" option two, both clearing the other
					// mark and setting otherString "0"; any other non-empty value is shown as free
					// text with otherString "1". An empty or null value keeps the defaults from
					// above.
					if (major_diseasesString != null
							&& !"".equals(major_diseasesString)) {
						if ("0".equals(major_diseasesString)) {
							Tv_major_diseases_one
									.setBackgroundResource(R.drawable.ic_confirm);
							Tv_major_diseases_other
									.setBackgroundResource(R.drawable.ic_cancel);
							otherString = "0";
						} else if ("1".equals(major_diseasesString)) {
							Tv_major_diseases_two
									.setBackgroundResource(R.drawable.ic_confirm);
							Tv_major_diseases_other
									.setBackgroundResource(R.drawable.ic_cancel);
							otherString = "0";
						} else {
							other.setText(major_diseasesString);
							Tv_major_diseases_other
									.setBackgroundResource(R.drawable.ic_confirm);
							otherString = "1";
						}
					}
				} else {
					ToastText(userbean.getStateMsg(), Toast.LENGTH_LONG);
				}
			} catch (Exception e) {
				Log.i("A007_05", String.valueOf(e.getMessage()));
			}
		}

		// 随访观察
		followup.setOnClickListener(mClickListener);

		// Only in this mode do the disease rows get the click listener and the share button get
		// hidden; in other modes the selection shown cannot change by tapping.
		if (PAMAM_STR_ONE.equals(See)) {
			Tv_preservation.setVisibility(View.GONE);
			// 适用疾病
			La_major_diseases_one.setOnClickListener(mClickListener);
			La_major_diseases_two.setOnClickListener(mClickListener);
			La_major_diseases_other.setOnClickListener(mClickListener);
		}

		// Ties the free-text box to the selection: typing any character marks "other" as chosen
		// and clears options one and two, while the pen icon shows only while the box is empty.
		other.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Programmatic setText("") from the option clicks also reaches this watcher, but
				// with zero length it leaves the selection alone.
				if (s.length() > 0) {
					pen.setVisibility(View.GONE);
					Tv_major_diseases_two
							.setBackgroundResource(R.drawable.ic_cancel);
					Tv_major_diseases_one
							.setBackgroundResource(R.drawable.ic_cancel);
					Tv_major_diseases_other
							.setBackgroundResource(R.drawable.ic_confirm);
					otherString = "1";
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				// beforeTextChanged runs ahead of onTextChanged, so the pen shows briefly and is
				// hidden again once text is present; afterTextChanged restores it when the box
				// ends up empty.
				pen.setVisibility(View.VISIBLE);
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (("").equals(other.getText().toString())) {
					pen.setVisibility(View.VISIBLE);
				}
			}
		});

	}

	// 弹出share界面
	private void showPopupWindown(View view) {
		// 一个自定义的布局，作为显示的内容
		String infServie = Context.LAYOUT_INFLATER_SERVICE;
		// Inflates the share panel and shows it as a full-screen focusable popup anchored at the
		// bottom of the clicked view; the popupWindow field is replaced on each call, and the
		// close handler dismisses it.
		LayoutInflater inflater = (LayoutInflater) getSystemService(infServie);
		View contentView = inflater
				.inflate(R.layout.wechat_activity, null, true);
		TextView tv_close = (TextView) contentView.findViewById(R.id.tv_close);
		tv_close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		View Lyt_friend = (View) contentView.findViewById(R.id.lyt_friend);
		// 和好友分享
		Lyt_friend.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both share rows call share2weixin with "1" and differ only in the first argument
				// (0 here, 1 for the friend circle), then close the popup.
				share2weixin(0, page_name, patientId, phoneId, user_id,
						clinicDiscd, "1", "0");
				popupWindow.dismiss();
			}
		});
		View Lyt_friends_circle = (View) contentView
				.findViewById(R.id.lyt_friend_circle);
		// 分享朋友圈
		Lyt_friends_circle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				share2weixin(1, page_name, patientId, phoneId, user_id,
						clinicDiscd, "1", "0");
				popupWindow.dismiss();
			}
		});
		popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, true);
		popupWindow.showAtLocation(view, Gravity.BOTTOM, 0,
				0);
	}

	/**
	 * 点击事件
	 */
	private OnClickListener mClickListener = new OnClickListener() {
		public void onClick(View v) {
			// Handles the disease rows, the follow-up row, the share button and the patient name;
			// any other id falls through to default and does nothing.
			switch (v.getId()) {
			case R.id.lyt_major_diseases_one:
				Tv_major_diseases_one.setBackgroundResource(R.drawable.ic_confirm);
				Tv_major_diseases_two.setBackgroundResource(R.drawable.ic_cancel);
				// Clearing the text before setting otherString keeps the watcher from reselecting
				// "other", since the cleared text has zero length.
				other.setText("");
				Tv_major_diseases_other.setBackgroundResource(R.drawable.ic_cancel);
				otherString = "0";
				major_diseasesString = "0";
				break;
			case R.id.lyt_major_diseases_two:
				Tv_major_diseases_two.setBackgroundResource(R.drawable.ic_confirm);
				Tv_major_diseases_one.setBackgroundResource(R.drawable.ic_cancel);
				other.setText("");
				Tv_major_diseases_other.setBackgroundResource(R.drawable.ic_cancel);
				otherString = "0";
				major_diseasesString = "1";
				break;
			// Choosing "other" leaves major_diseasesString unchanged; btnNextStep takes the text
			// box content instead because otherString is "1".
			case R.id.lyt_major_diseases_other:
				Tv_major_diseases_two.setBackgroundResource(R.drawable.ic_cancel);
				Tv_major_diseases_one.setBackgroundResource(R.drawable.ic_cancel);
				Tv_major_diseases_other.setBackgroundResource(R.drawable.ic_confirm);
				otherString = "1";
				break;
			case R.id.lyt_follow_up:
				// Opens A141 with "type" "0" and the cached patient extras only when
				// isNetworkAvailable returns true; otherwise it shows the net_off toast.
				if (isNetworkAvailable(A007_05.this)) {
					// 跳转到随访更新界面
					Intent intent = new Intent(A007_05.this,
							A141.class);
					intent.putExtra("status", Status);
					intent.putExtra("patient_id", Id);
					intent.putExtra("name", Name);
					intent.putExtra("clinic_cd", Clinic_cd);
					intent.putExtra("start_time", Start_time);
					intent.putExtra("type", "0");
					startActivity(intent);
				} else {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}

				break;
			// share
			case R.id.tv_preservation:
				showPopupWindown(v);
				break;
			case R.id.tv_name: // 患者信息
				startActivity(new Intent(A007_05.this, A020_X1.class));
				break;
			default:
				break;
			}
		}
	};

	// 返回
	public void finishThisPage(View view) {
		// Leaving the page also requires a network connection; without one the page stays open and
		// a toast is shown.
		if (isNetworkAvailable(A007_05.this)) {
				finish();
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	// 连接下一个界面
	public void btnNextStep(View view) {
		if (isNetworkAvailable(A007_05.this)) {
			// Only in this mode are the values re-read from the inputs; otherwise the strings
			// loaded in onCreate (or null) are forwarded unchanged.
			if (PAMAM_STR_ONE.equals(See)) {
				start_timeString = starttime.getText().toString();
				if (start_timeString == null || "".equals(start_timeString)) {
					ToastUtil3.showToast(A007_05.this, "请选择开始时间！");
					return;
				}
				phString = ph.getText().toString();
				pao2String = pao2.getText().toString();
				fio2String = fio2.getText().toString();
				paco2String = paco2.getText().toString();
				// When "other" is selected the typed text, possibly empty, overrides any "0" or
				// "1" set by an earlier option click.
				if ("1".equals(otherString)) {
					major_diseasesString = other.getText().toString();
				}
			}
			// Every form value travels as a String extra, and a null value is put as a null extra.
			Intent intent = new Intent(A007_05.this, A008_05.class);
			intent.putExtra("start_time", start_timeString); // 开始时间
			intent.putExtra("ph", phString);// ph
			intent.putExtra("pao2", pao2String);// pao2
			intent.putExtra("fio2", fio2String);// fio2
			intent.putExtra("paco2", paco2String);// paco2
			intent.putExtra("major_diseases", major_diseasesString); // 适用疾病
			intent.putExtra("no_coordination_ability",
					no_coordination_abilityString); // 是否存在不合作、躁动不安、不能配合治疗
			intent.putExtra("have_sputum_drainage_problem",
					have_sputum_drainage_problemString); // 是否存在呼吸道分泌物清楚困难性
			intent.putExtra("have_misaspiration_risk",
					have_misaspiration_riskString); // 是否存在误吸风险
			intent.putExtra("have_flatulence_problem",
					have_flatulence_problemString); // 是否存在腹胀（不耐受）
			intent.putExtra("not_adapt_to_mask", not_adapt_to_maskString); // 不适应双水平
			intent.putExtra("unstable_cardiovascular_function",
					unstable_cardiovascular_functionString); // 循环功能不稳定
			startActivity(intent);
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}

	}

	// 点击界面隐藏键盘
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean hidden = false;
		// Taps on the screen hide the soft keyboard unless Flag equals PAMAM_STR_ZERO or nothing
		// has focus; the result of the hide call is returned as whether the touch was handled.
		if (!PAMAM_STR_ZERO.equals(Flag) && A007_05.this.getCurrentFocus() != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			hidden = imm.hideSoftInputFromWindow(A007_05.this.getCurrentFocus()
					.getWindowToken(), 0);
		}
		return hidden;
	}
}
