/*
 * Shows a patient's condition assessment as read-only labels and lets the user share it. onCreate
 * reads the patient id from the intent and the user identifiers from the "userInfo" preferences,
 * binds every TextView, then calls loading(), which shows a progress dialog and starts
 * LoadingThread to fetch an A135Bean through A135Wsdl off the main thread. The thread hands
 * control back by sending a message to loadingmhandler, which closes the dialog, copies the
 * assessment map into the String fields and calls assignment() to turn each code into display
 * text. The share button opens a popup whose two targets call share2weixin with the stored ids and
 * clinicDiscd.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A135Bean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.outside.A135Wsdl;

import java.text.DecimalFormat;

/**
 * 病情评估
 */
public class A135 extends CommonActivity {

	/**
	 * Taken from the intent's "id" extra; sent with user_id and phoneId to the load call and to
	 * every share2weixin call.
	 */
	private String patientId;
	private String user_id;
	private String phoneId;
	@SuppressLint("HandlerLeak")
	Handler loadingmhandler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				// Any exception in this check, for example from reading bean, is swallowed so that
				// the data step below still runs.
				if (LodingClose == 0 || !"".equals(bean.getStateCode())) {
					mDialog.dismiss();
				}
			} catch (Exception e) {

			}
			try {
				// Only state code "0" fills the screen. Every value is read by key from the
				// assessment map and cast to String. A failing cast jumps to the catch below
				// before assignment() is reached, so none of the coded labels are updated.
				if (bean != null && "0".equals(bean.getStateCode())) {
					clinicDiscd = (String) bean.getIllness_assessment().get(
							"clinicDiscd");
					cough = (String) bean.getIllness_assessment().get("cough");
					sputum = (String) bean.getIllness_assessment().get("sputum");
					suffocation = (String) bean.getIllness_assessment().get(
							"suffocation");
					breath = (String) bean.getIllness_assessment().get("breath");
					edema = (String) bean.getIllness_assessment().get("edema");
					spirit = (String) bean.getIllness_assessment().get("spirit");
					sleep = (String) bean.getIllness_assessment().get("sleep");
					appetite = (String) bean.getIllness_assessment().get("appetite");
					self_care = (String) bean.getIllness_assessment().get("self_care");
					campaign_situation = (String) bean.getIllness_assessment().get(
							"campaign_situation");
					outpatient_times = (String) bean.getIllness_assessment().get(
							"outpatient_times");
					emergency_times = (String) bean.getIllness_assessment().get(
							"emergency_times");
					hospitalization_times = (String) bean.getIllness_assessment().get(
							"hospitalization_times");
					inhale = (String) bean.getIllness_assessment().get("inhale");
					exhale = (String) bean.getIllness_assessment().get("exhale");
					leak = (String) bean.getIllness_assessment().get("leak");
					aspiration = (String) bean.getIllness_assessment()
							.get("aspiration");
					oxygen_flow = (String) bean.getIllness_assessment().get(
							"oxygen_flow");
					oxygen_flg = (String) bean.getIllness_assessment().get("oxygen_flg");
					oxygen_flow_max = (String) bean.getIllness_assessment().get(
							"oxygen_flow_max");
					oxygen_flow_range = (String) bean.getIllness_assessment().get(
							"oxygen_flow_range");
					oxygen_time_avg = (String) bean.getIllness_assessment().get(
							"oxygen_time_avg");
					oxygen_time_avg_max = (String) bean.getIllness_assessment().get(
							"oxygen_time_avg_max");
					oxygenAverage = (String) bean.getIllness_assessment().get(
							"oxygenAverage");
					// Codes "1" to "4" pick a saturation band. Any other value, including null,
					// leaves the TextView as it was instead of showing "--".
					if ("1".equals(oxygenAverage)) {
						TvOxygenAverage.setText(">95%");
					} else if ("2".equals(oxygenAverage)) {
						TvOxygenAverage.setText("90%~95%");
					} else if ("3".equals(oxygenAverage)) {
						TvOxygenAverage.setText("<90%");
					} else if ("4".equals(oxygenAverage)) {
						TvOxygenAverage.setText("无血氧饱和度监测");
					}
					othercontent = (String) bean.getIllness_assessment().get(
							"othercontent");
					TvOthercontent.setText(othercontent);
					// Runs last, after every field has been read from the map, because
					// assignment() works only from these fields.
					A135.this.assignment();
				} else if (bean != null) {
					// A non-zero state code shows the message sent back with it.
					ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
				}
			} catch (Exception e) {
				Log.i("----", String.valueOf(e.getMessage()));
			}
		}
	};
	private TextView TvCough;
	private TextView TvSputum;
	private TextView TvSuffocation;
	private TextView TvBreath;
	private TextView TvEdema;
	private TextView TvAppetite;
	private TextView TvSelf_care;
	private TextView TvOutpatient_times;
	private TextView TvEmergency_times;
	private TextView TvInhale;
	private TextView TvExhale;
	private TextView TvLeak;
	private TextView TvAspiration;
	private TextView TvOxygenAverage;
	private TextView TvOthercontent;
	private TextView TvOxygen_flg;

	/**
	 * A new thread is created on each loading() call; this field holds only the latest one.
	 */
	public LoadingThread threadLoad;
	/**
	 * Raw codes copied from the assessment map by loadingmhandler. They stay null until a load
	 * succeeds, and assignment() shows "--" for null.
	 */
	private String cough;
	private String sputum;

	private String suffocation;
	private String breath;
	private String edema;
	private String spirit;
	private String sleep;
	private String appetite;
	private String self_care;
	private String campaign_situation;
	private String outpatient_times;
	private String emergency_times;
	private String hospitalization_times;
	private String inhale;
	private String exhale;
	private String leak;
	private String aspiration;
	private String oxygen_flow;
	private String oxygen_flg;
	private String oxygen_flow_max;
	private String oxygen_flow_range;
	private String othercontent;
	private TextView TvSpirit;
	private TextView TvHospitalization_times;
	private TextView TvOxygen_flow;
	private TextView TvOxygen_flow_range;
	private TextView Tvoxygen_flow_max;
	private TextView TvOxygen_time_avg;
	private String oxygen_time_avg;
	private String oxygenAverage;
	private TextView TvSleep;
	private TextView TvCampaign_situation;
	private String oxygen_time_avg_max;
	private TextView Tvoxygen_time_avg_max;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a135);

		// May be null if the extra is absent; it is passed on as is.
		patientId = getIntent().getStringExtra("id");

		SharedPreferences preferences = getSharedPreferences("userInfo",
				Context.MODE_APPEND);
		// Both identifiers fall back to "" when the preference is missing.
		user_id = preferences.getString("TEL_NUMBER", "");
		phoneId = preferences.getString("phoneid", "");
		String follow_up = getIntent().getStringExtra("follow_up");
		
		try {
			// A null follow_up throws here; the catch logs it and the layout's default title
			// stays. Only values longer than three characters are used, e.g. "ABCDE" gives the
			// title "ABC病情评估".
			if (follow_up.length() > 3) {
				TextView textView = (TextView) findViewById(R.id.tv_title_text);
				String substring = follow_up.substring(0,3);
				textView.setText(substring + "病情评估");
			}
		} catch (Exception e1) {
			Log.i("标题",String.valueOf(e1.getMessage()));
		}

		Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
		Tv_preservation.setText("分享");
		Tv_preservation.setOnClickListener(mClickListener);

		try {
			// This runs before any data is loaded, so clinicDiscd is still null here. It passes
			// "2" where the popup calls pass "1". Afterwards install is compared with "2", and the
			// share button is hidden on a match.
			share2weixin(0, page_name, patientId, phoneId, user_id, clinicDiscd,"2","1");
			if("2".equals(install)){
				Tv_preservation.setVisibility(View.GONE);	
			}
		} catch (Exception e) {
			Log.i("微信安装验证！", String.valueOf(e.getMessage()));
		}

		// Every TextView must be bound before loading() below, because the handler may write to
		// them as soon as the thread finishes.
		TvCough = (TextView) findViewById(R.id.tv_cough);
		TvSputum = (TextView) findViewById(R.id.tv_sputum);
		TvSuffocation = (TextView) findViewById(R.id.tv_suffocation);
		TvBreath = (TextView) findViewById(R.id.tv_breath);
		TvEdema = (TextView) findViewById(R.id.tv_edema);
		TvSpirit = (TextView) findViewById(R.id.tv_spirit);
		TvSleep = (TextView) findViewById(R.id.tv_sleep);
		TvAppetite = (TextView) findViewById(R.id.tv_appetite);
		TvSelf_care = (TextView) findViewById(R.id.tv_self_care);
		TvCampaign_situation = (TextView) findViewById(R.id.tv_campaign_situation);
		TvOutpatient_times = (TextView) findViewById(R.id.tv_outpatient_times);
		TvEmergency_times = (TextView) findViewById(R.id.tv_emergency_times);
		TvHospitalization_times = (TextView) findViewById(R.id.tv_hospitalization_times);
		TvInhale = (TextView) findViewById(R.id.tv_inhale);
		TvExhale = (TextView) findViewById(R.id.tv_exhale);
		TvLeak = (TextView) findViewById(R.id.tv_leak);
		TvAspiration = (TextView) findViewById(R.id.tv_aspiration);
		TvOxygen_flow = (TextView) findViewById(R.id.tv_oxygen_flow);
		Tvoxygen_flow_max = (TextView) findViewById(R.id.tv_oxygen_flow_max);
		TvOxygen_flg = (TextView) findViewById(R.id.tv_oxygen_flg);
		TvOxygen_flow_range = (TextView) findViewById(R.id.tv_oxygen_flow_range);
		TvOxygen_time_avg = (TextView) findViewById(R.id.tv_oxygen_time_avg);
		Tvoxygen_time_avg_max = (TextView) findViewById(R.id.tv_oxygen_time_avg_max);
		TvOxygenAverage = (TextView) findViewById(R.id.tv_oxygenAverage);
		TvOthercontent = (TextView) findViewById(R.id.tv_othercontent);
		

		loading();
	}

	/**
	 * The dialog is shown before the thread starts, and loadingmhandler is the only place that
	 * dismisses it.
	 */
	public void loading() {
		mDialog = DialogFactory.creatRequestDialog(this,
				getString(R.string.loading));
		mDialog.show();
		threadLoad = new LoadingThread();
		threadLoad.start();
	}

	/**
	 * Written by LoadingThread and read by loadingmhandler on the handler's thread. The message is
	 * sent only after this assignment.
	 */
	private A135Bean bean;

	/**
	 * On success it sends an empty message. On failure it sets LodingClose to 0 and sends the same
	 * message, so the handler's dismiss check passes. bean is left unassigned, so it is null if no
	 * earlier load succeeded.
	 */
	public class LoadingThread extends Thread {
		@Override
		public void run() {
			Message message = new Message();
			try {
				A135Wsdl asw = new A135Wsdl();
				// The last argument is a fixed "0".
				bean = asw.dows(user_id, phoneId, patientId, "0");
				loadingmhandler.sendMessage(message);
			} catch (Exception e) {
				Log.i("A101", String.valueOf(e.getMessage()));
				LodingClose = 0;
				loadingmhandler.sendMessage(message);
			}
		}

	}

	/**
	 * Maps each stored code to its label. Any code not listed, including null, shows "--", except
	 * oxygen_flow_range. Symptom fields run from "0" for the strongest symptom down to "3" for
	 * none, e.g. cough "1" shows "明显". Spirit, sleep, appetite, self care and activity run from
	 * "0" worst to "3" best. Visit counts run from "0" for more than two down to "3" for none.
	 */
	public void assignment() {

		if ("0".equals(cough)) {
			TvCough.setText("非常明显");
		} else if ("1".equals(cough)) {
			TvCough.setText("明显");
		} else if ("2".equals(cough)) {
			TvCough.setText("不明显");
		} else if ("3".equals(cough)) {
			TvCough.setText("没有");
		} else {
			TvCough.setText("--");
		}

		if ("0".equals(sputum)) {
			TvSputum.setText("非常明显");
		} else if ("1".equals(sputum)) {
			TvSputum.setText("明显");
		} else if ("2".equals(sputum)) {
			TvSputum.setText("不明显");
		} else if ("3".equals(sputum)) {
			TvSputum.setText("没有");
		} else {
			TvSputum.setText("--");
		}

		if ("0".equals(suffocation)) {
			TvSuffocation.setText("非常明显");
		} else if ("1".equals(suffocation)) {
			TvSuffocation.setText("明显");
		} else if ("2".equals(suffocation)) {
			TvSuffocation.setText("不明显");
		} else if ("3".equals(suffocation)) {
			TvSuffocation.setText("没有");
		} else {
			TvSuffocation.setText("--");
		}

		if ("0".equals(breath)) {
			TvBreath.setText("非常明显");
		} else if ("1".equals(breath)) {
			TvBreath.setText("明显");
		} else if ("2".equals(breath)) {
			TvBreath.setText("不明显");
		} else if ("3".equals(breath)) {
			TvBreath.setText("没有");
		} else {
			TvBreath.setText("--");
		}

		if ("0".equals(edema)) {
			TvEdema.setText("非常明显");
		} else if ("1".equals(edema)) {
			TvEdema.setText("明显");
		} else if ("2".equals(edema)) {
			TvEdema.setText("不明显");
		} else if ("3".equals(edema)) {
			TvEdema.setText("没有");
		} else {
			TvEdema.setText("--");
		}

		if ("0".equals(spirit)) {
			TvSpirit.setText("非常差");
		} else if ("1".equals(spirit)) {
			TvSpirit.setText("差");
		} else if ("2".equals(spirit)) {
			TvSpirit.setText("一般");
		} else if ("3".equals(spirit)) {
			TvSpirit.setText("好");
		} else {
			TvSpirit.setText("--");
		}

		if ("0".equals(sleep)) {
			TvSleep.setText("非常差");
		} else if ("1".equals(sleep)) {
			TvSleep.setText("差");
		} else if ("2".equals(sleep)) {
			TvSleep.setText("一般");
		} else if ("3".equals(sleep)) {
			TvSleep.setText("好");
		} else {
			TvSleep.setText("--");
		}

		if ("0".equals(appetite)) {
			TvAppetite.setText("非常差");
		} else if ("1".equals(appetite)) {
			TvAppetite.setText("差");
		} else if ("2".equals(appetite)) {
			TvAppetite.setText("一般");
		} else if ("3".equals(appetite)) {
			TvAppetite.setText("好");
		} else {
			TvAppetite.setText("--");
		}
		
		if ("0".equals(self_care)) {
			TvSelf_care.setText("无法自理");
		} else if ("1".equals(self_care)) {
			TvSelf_care.setText("部分自理");
		} else if ("2".equals(self_care)) {
			TvSelf_care.setText("勉强自理");
		} else if ("3".equals(self_care)) {
			TvSelf_care.setText("完全自理");
		} else {
			TvSelf_care.setText("--");
		}
		
		if ("0".equals(campaign_situation)) {
			TvCampaign_situation.setText("坐卧为主");
		} else if ("1".equals(campaign_situation)) {
			TvCampaign_situation.setText("户内活动");
		} else if ("2".equals(campaign_situation)) {
			TvCampaign_situation.setText("户外轻微活动");
		} else if ("3".equals(campaign_situation)) {
			TvCampaign_situation.setText("正常活动");
		} else {
			TvCampaign_situation.setText("--");
		}
		
		if ("0".equals(outpatient_times)) {
			TvOutpatient_times.setText("大于两次");
		} else if ("1".equals(outpatient_times)) {
			TvOutpatient_times.setText("两次");
		} else if ("2".equals(outpatient_times)) {
			TvOutpatient_times.setText("一次");
		} else if ("3".equals(outpatient_times)) {
			TvOutpatient_times.setText("没有");
		} else {
			TvOutpatient_times.setText("--");
		}
		
		if ("0".equals(emergency_times)) {
			TvEmergency_times.setText("大于两次");
		} else if ("1".equals(emergency_times)) {
			TvEmergency_times.setText("两次");
		} else if ("2".equals(emergency_times)) {
			TvEmergency_times.setText("一次");
		} else if ("3".equals(emergency_times)) {
			TvEmergency_times.setText("没有");
		} else {
			TvEmergency_times.setText("--");
		}
		
		if ("0".equals(hospitalization_times)) {
			TvHospitalization_times.setText("大于两次");
		} else if ("1".equals(hospitalization_times)) {
			TvHospitalization_times.setText("两次");
		} else if ("2".equals(hospitalization_times)) {
			TvHospitalization_times.setText("一次");
		} else if ("3".equals(hospitalization_times)) {
			TvHospitalization_times.setText("没有");
		} else {
			TvHospitalization_times.setText("--");
		}
		
		// Inhale and exhale use only three codes: "0" difficult, "1" smooth and "2" unclear.
		if ("0".equals(inhale)) {
			TvInhale.setText("困难");
		} else if ("1".equals(inhale)) {
			TvInhale.setText("顺畅");
		} else if ("2".equals(inhale)) {
			TvInhale.setText("不清楚");
		} else {
			TvInhale.setText("--");
		}
		
		if ("0".equals(exhale)) {
			TvExhale.setText("困难");
		} else if ("1".equals(exhale)) {
			TvExhale.setText("顺畅");
		} else if ("2".equals(exhale)) {
			TvExhale.setText("不清楚");
		} else {
			TvExhale.setText("--");
		}
		
		// Leak and aspiration share one three-code scale, with "2" meaning unclear.
		if ("0".equals(leak)) {
			TvLeak.setText("明显");
		} else if ("1".equals(leak)) {
			TvLeak.setText("不明显");
		} else if ("2".equals(leak)) {
			TvLeak.setText("不清楚");
		} else {
			TvLeak.setText("--");
		}
		
		if ("0".equals(aspiration)) {
			TvAspiration.setText("明显");
		} else if ("1".equals(aspiration)) {
			TvAspiration.setText("不明显");
		} else if ("2".equals(aspiration)) {
			TvAspiration.setText("不清楚");
		} else {
			TvAspiration.setText("--");
		}
		
		try {
			// The "##0.0" pattern keeps at least one integer digit, so 0.5 formats as "0.5".
			// "0" and "0.0" are still written out literally. Other values keep one
			// decimal, e.g. 12.34 gives "12.3" and 2 gives "2.0".
			DecimalFormat decimalFormat = new DecimalFormat("##0.0");// 保留一位小数
			// The block runs only for a non-empty, non-null flow. With an empty flow, the maximum
			// is not written either, even when it has a value.
			if ("".equals(oxygen_flow) || oxygen_flow == null) {
			} else {
				try {
					if ("0".equals(oxygen_flow) || "0.0".equals(oxygen_flow)) {
						TvOxygen_flow.setText("0.0");
					}else{
						// Double.valueOf throws on text that is not numeric. The inner catch then
						// logs it, and the maximum below is also skipped.
						TvOxygen_flow.setText(decimalFormat.format((Double.valueOf(oxygen_flow))));
					}
					// The maximum is shown as the upper end of a range with a leading dash. For
					// flow "1.5" and maximum "3", the two views read "1.5" and "—3.0". A null
					// maximum throws in Double.valueOf after the flow has already been written.
					if ("0".equals(oxygen_flow_max) || "0.0".equals(oxygen_flow_max)) {
						Tvoxygen_flow_max.setText("—0.0");
					}else{
						Tvoxygen_flow_max.setText("—" + decimalFormat.format((Double.valueOf(oxygen_flow_max))));						
					}
				}catch(Exception e){
					Log.i("0.0判断！", String.valueOf(e.getMessage()));
				}
			}
		} catch (Exception e) {
			Log.i("保留小数点后一位！", String.valueOf(e.getMessage()));
		}
		
		// "0" shows no and "1" shows yes.
		if ("0".equals(oxygen_flg)) {
			TvOxygen_flg.setText("否");
		} else if ("1".equals(oxygen_flg)) {
			TvOxygen_flg.setText("是");
		} else {
			TvOxygen_flg.setText("--");
		}
		
		// Unlike the other codes, anything other than "0" or "1", including null, shows "无"
		// instead of "--".
		if ("0".equals(oxygen_flow_range)) {
			TvOxygen_flow_range.setText("2-3升");
		} else if ("1".equals(oxygen_flow_range)) {
			TvOxygen_flow_range.setText(">=4升");
		} else {
			TvOxygen_flow_range.setText("无");
		}
		
		try {
			// Same one-decimal pattern as the flow block above.
			DecimalFormat decimalFormat = new DecimalFormat("##0.0");// 保留一位小数
			// Mirrors the flow block: the average time and its maximum are written only when
			// oxygen_time_avg is non-empty. A parse failure in either value stops the rest of the
			// block.
			if ("".equals(oxygen_time_avg) || oxygen_time_avg == null) {
			} else {
				try {
					if ("0".equals(oxygen_time_avg) || "0.0".equals(oxygen_time_avg)) {
						TvOxygen_time_avg.setText("0.0");
					}else{
						TvOxygen_time_avg.setText(decimalFormat.format((Double.valueOf(oxygen_time_avg))));
					}
					if ("0".equals(oxygen_time_avg_max) || "0.0".equals(oxygen_time_avg_max)) {
						Tvoxygen_time_avg_max.setText("—0.0");
					}else{
						Tvoxygen_time_avg_max.setText("—" + decimalFormat.format((Double.valueOf(oxygen_time_avg_max))));						
					}
				}catch(Exception e){
					Log.i("0.0判断", String.valueOf(e.getMessage()));
				}
			}
		} catch (Exception e) {
			Log.i("保留小数点后一位！", String.valueOf(e.getMessage()));
		}
	}

	/**
	 * Builds a new full-screen popup from the wechat_activity layout on each call and stores it in
	 * popupWindow. The close and both share handlers dismiss whatever popupWindow refers to when
	 * they are clicked.
	 */
	private void showPopupWindown(View view) {
		String infServie = Context.LAYOUT_INFLATER_SERVICE;
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(infServie);
		View contentView = layoutInflater.inflate(R.layout.wechat_activity,
				null, true);
		TextView tv_close = (TextView) contentView.findViewById(R.id.tv_close);
		tv_close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		View Lyt_friend = (View) contentView.findViewById(R.id.lyt_friend);
		Lyt_friend.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The first argument is 0 here and 1 for the circle target below; both pass
				// "1","1" as the last two arguments. clinicDiscd is null until a load has
				// succeeded.
				share2weixin(0, page_name, patientId, phoneId, user_id,
						clinicDiscd,"1","1");
				popupWindow.dismiss();

			}
		});
		View Lyt_friends_circle = (View) contentView
				.findViewById(R.id.lyt_friend_circle);
		Lyt_friends_circle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				share2weixin(1, page_name, patientId, phoneId, user_id,
						clinicDiscd,"1","1");
				popupWindow.dismiss();
			}

		});

		// The final true makes the popup focusable. Both sizes are FILL_PARENT, so it covers the
		// window.
		popupWindow = new PopupWindow(contentView,
				android.view.ViewGroup.LayoutParams.FILL_PARENT,
				android.view.ViewGroup.LayoutParams.FILL_PARENT, true);
		// Placed at the bottom of the window that holds the clicked view, with no offset.
		popupWindow.showAtLocation(view, Gravity.BOTTOM,
				0, 0);
	}

	/**
	 * Set only on the share button in onCreate; any other id does nothing.
	 */
	private android.view.View.OnClickListener mClickListener = new android.view.View.OnClickListener() {

		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tv_preservation:
				showPopupWindown(v);
			default:
				break;
			}
		}

	};

	/**
	 * Passed as the page argument to every share2weixin call.
	 */
	private String page_name = "Out_share.jsp";

	/**
	 * Null until loadingmhandler reads "clinicDiscd" from a successful response.
	 */
	private String clinicDiscd;
	private PopupWindow popupWindow;
	private TextView Tv_preservation;

	/**
	 * Takes a View, the signature used by click handlers. It closes the screen only when
	 * isNetworkAvailable reports a network; otherwise it shows the offline message and stays.
	 */
	public void finish(View view) {
		if (isNetworkAvailable(A135.this)) {
			A135.this.finish();
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}
}
