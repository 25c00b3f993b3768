/*
 * Shows a patient's statistics for a chosen date range in one of two layouts, and lets the user
 * change the range through a calendar dialog. onCreate reads the account from shared preferences
 * and the patient and layout choice ("standard") from the intent, binds both layouts, and starts a
 * load for the default range of seven days ago to yesterday. loading() runs the web-service call
 * on a LoadingThread, which stores the reply in bean and signals loadingmhandler; the handler runs
 * on the UI thread, copies six data maps into string fields and pushes them into the layout that
 * standard selects. Picking a day in the calendar checks the new begin or end date against today
 * and against the other end of the range, then reloads. Header rows open and close their sections.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A145Bean;
import com.mivonia.doctor.app.service.base.entity.outside.A145RealTimeBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.util.outside.DateHelper;
import com.mivonia.doctor.app.service.base.util.outside.calendar.CalendarCardA144;
import com.mivonia.doctor.app.service.base.util.outside.calendar.CalendarViewAdapter;
import com.mivonia.doctor.app.service.base.util.outside.calendar.CustomDate;
import com.mivonia.doctor.app.service.base.wsdl.outside.A145Wsdl;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Also serves as the calendar cards' cell listener: showPopupWindown passes this activity to each
 * CalendarCardA144, which reports picks through clickDate and the shown month through changeDate.
 */
public class A515 extends CommonActivity implements View.OnClickListener, CalendarCardA144.OnCellClickListener {
	/**
	 * Views of the double layout; initdouble binds them and the value writers fill them when
	 * standard is "2" (minute and res cells regardless of standard).
	 */
	private TextView TvName;/* --------统计信息布局文本框-------- */
	private TextView TvBeginDate;
	private TextView TvEndDate;
	private View Lyt_BeginDate;
	private View Lyt_EndDate;
	private TextView TvUsage_1;
	private TextView TvUsage_2;
	private TextView TvUsage_3;
	private TextView TvUsage_4;
	private TextView TvUsage_5;
	private TextView TvUsage_6;
	private TextView TvUsage_7;
	private TextView TvUsage_8;

	private TextView TvPressure_ahi_11;
	private TextView TvPressure_ahi_21;
	private TextView TvPressure_ahi_31;
	private TextView TvPressure_ahi_12;
	private TextView TvPressure_ahi_22;
	private TextView TvPressure_ahi_32;
	private TextView TvPressure_ahi_13;
	private TextView TvPressure_ahi_23;
	private TextView TvPressure_ahi_33;
	private TextView TvPressure_ahi_14;
	private TextView TvPressure_ahi_24;
	private TextView TvPressure_ahi_34;
	private TextView TvPressure_ahi_15;
	private TextView TvPressure_ahi_25;

	private TextView TvLeak_tidal_11;
	private TextView TvLeak_tidal_21;
	private TextView TvLeak_tidal_31;
	private TextView TvLeak_tidal_12;
	private TextView TvLeak_tidal_22;
	private TextView TvLeak_tidal_32;
	private TextView TvLeak_tidal_13;
	private TextView TvLeak_tidal_23;
	private TextView TvLeak_tidal_33;
	private TextView TvLeak_tidal_14;

	private TextView TvMinute_vent_1;
	private TextView TvMinute_vent_2;
	private TextView TvMinute_vent_3;
	private TextView TvMinute_vent_4;
	private TextView TvMinute_vent_5;

	private TextView TvRes_rate_1;
	private TextView TvRes_rate_2;
	private TextView TvRes_rate_3;
	private TextView TvRes_rate_4;
	private TextView TvRes_rate_5;
	private TextView TvRes_rate_6;
	private TextView TvRes_rate_7;

	private TextView TvSpo2_PusleRate_1;
	private TextView TvSpo2_PusleRate_2;
	private TextView TvSpo2_PusleRate_3;
	private TextView TvSpo2_PusleRate_4;
	private TextView TvSpo2_PusleRate_5;

	private TextView Tv_minuteVent95;
	private TextView Tv_minuteVentAvg;
	private TextView Tv_minuteVentMax;
	private TextView Tv_minuteVentMid;
	private TextView Tv_resRate95;
	private TextView Tv_resRateAvg;
	private TextView Tv_resRateMax;
	private TextView Tv_resRateMid;
	private TextView Tv_spo2Avg;
	private TextView Tv_spo2Mid;
	private TextView Tv_spo2Min;
	private TextView Tv_tidal95;
	private TextView Tv_tidalAvg;
	private TextView Tv_tidalMax;
	private TextView Tv_tidalMid;

	/**
	 * Collapsible section bodies (DataX) and their header rows (DataXOnclick); mClickListener
	 * toggles a body when its header is clicked.
	 */
	private View DataOne;
	private View DataTwo;
	private View DataThree;
	private View DataFour;
	private View DataFive;
	private View DataSix;
	private View DataOneOnclick;
	private View DataTwoOnclick;
	private View DataThreeOnclick;
	private View DataFourOnclick;
	private View DataFiveOnclick;
	private View DataSixOnclick;

	/**
	 * Cleared by clickDate when a day is picked and set again each time loadingmhandler handles a
	 * load result.
	 */
	private boolean ISLOADDINGCLICK;
	private Dialog dialog;
	private ImageView left_iv;
	private ImageView right_iv;
	private TextView monthText;
	private PopupWindow popupWindow;
	/**
	 * Latest web-service reply; LoadingThread writes it off the UI thread and loadingmhandler
	 * reads it after the message arrives, so the handler sees what was stored before sendMessage.
	 */
	private A145Bean bean;
	private A145RealTimeBean realtimebean;
	/**
	 * Range sent to the service in yyyy-MM-dd form; initdouble seeds them, and upDate replaces one
	 * after a calendar pick, restoring it from its TextView when the pick is refused.
	 */
	private String beginDate;
	private String endDate;
	/**
	 * Each loading() call replaces this with a new thread; earlier threads keep running, and their
	 * replies also reach the handler.
	 */
	public LoadingThread threadLoad;
	private String name;
	private String age;
	private String sex;
	private String status;
	private String patientId;/* --------病人信息-------- */
	private String user_id;/* --------成员信息-------- */
	private String phoneId;
	private String clinicDiscd;
	/**
	 * Page name handed to share2weixin by both share choices.
	 */
	private String page_name = "Total_share.jsp";
	/**
	 * String copies of the reply's map values, written by loadingmhandler and read by usage(),
	 * pressure(), leak(), minute(), res() and spo2().
	 */
	private String usage_1;/* --------项目一信息-------- */
	private String usage_2;
	private String usage_3;
	private String usage_4;
	private String usage_5;
	private String usage_6;
	private String usage_7;
	private String usage_8;
	private String pressure_ahi_11;
	private String pressure_ahi_12;
	private String pressure_ahi_13;
	private String pressure_ahi_14;
	private String pressure_ahi_15;
	private String pressure_ahi_21;
	private String pressure_ahi_22;
	private String pressure_ahi_23;
	private String pressure_ahi_24;
	private String pressure_ahi_25;
	private String pressure_ahi_31;
	private String pressure_ahi_32;
	private String pressure_ahi_33;
	private String pressure_ahi_34;
	private String leak_tidal_11;
	private String leak_tidal_12;
	private String leak_tidal_13;
	private String leak_tidal_14;
	private String leak_tidal_21;
	private String leak_tidal_22;
	private String leak_tidal_23;
	private String leak_tidal_31;
	private String leak_tidal_32;
	private String leak_tidal_33;
	private String minute_vent_1;
	private String minute_vent_2;
	private String minute_vent_3;
	private String minute_vent_4;
	private String res_rate_1;
	private String res_rate_2;
	private String res_rate_3;
	private String res_rate_4;
	private String res_rate_5;
	private String res_rate_6;
	private String res_rate_7;
	private String spo2_PusleRate_1;
	private String spo2_PusleRate_2;
	private String spo2_PusleRate_3;
	private String spo2_PusleRate_4;
	/**
	 * Layout selector from the intent: "1" shows the single layout; any other value, null
	 * included, shows the double one, but the writers fill the double layout only for "2".
	 */
	private String standard = null;
	private String spo2_PusleRate_5;
	private String minute_vent_5;
	private String minuteVentAvg;
	private String minuteVent95;
	private String minuteVentMax;
	private String minuteVentMid;
	private String resRate95;
	private String resRateAvg;
	private String resRateMax;
	private String resRateMid;
	private String spo2Avg;
	private String spo2Mid;
	private String spo2Min;
	private String tidal95;
	private String tidalAvg;
	private String tidalMax;
	private String tidalMid;

	private ImageView IvDataOne;
	private ImageView IvDataTwo;
	private ImageView IvDataThree;
	private ImageView IvDataFour;
	private ImageView IvDataFive;
	private ImageView IvDataSix;
	/**
	 * Open flags for the six double-layout sections: 0 means the next header click opens the
	 * section, 1 means it closes it.
	 */
	private int one = 0;
	private int two = 0;
	private int three = 0;
	private int four = 0;
	private int five = 0;
	private int six = 0;
	private View Lyt_colse;
	/**
	 * Which date the calendar edits: 1 for the begin date, 0 for the end date; mClickListener sets
	 * it before showPopupWindown, and upDate reads it again after a pick.
	 */
	private int Time;
	/**
	 * Day the calendar opens on, built from the date being edited.
	 */
	private CustomDate mShowDate;
	private TextView Tv_preservation;
	/**
	 * Reads the stored phone number and phone id from the "userInfo" preferences, each defaulting
	 * to an empty string, and the patient fields and standard from the launching intent, before
	 * any view is bound.
	 */
	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a515);

		SharedPreferences sp = A515.this.getSharedPreferences("userInfo", Context.MODE_APPEND);
		// The "TEL_NUMBER" entry serves as user_id for both the service call and the share calls.
		user_id = sp.getString("TEL_NUMBER", "");
		phoneId = sp.getString("phoneid", "");
		name = getIntent().getStringExtra("name");
		age = getIntent().getStringExtra("age");
		sex = getIntent().getStringExtra("sex");
		status = getIntent().getStringExtra("status");
		patientId = getIntent().getStringExtra("patientId");
		standard=getIntent().getStringExtra("standard");

		TextView TvText = (TextView) findViewById(R.id.tv_title_text);
		TvText.setText("统计信息");

		Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
		Tv_preservation.setVisibility(View.GONE);

		// Only one of the two layouts is visible; both are still bound below, so the writers can
		// target either one.
		Lyt_single = findViewById(R.id.lyt_single);
		Lyt_double = findViewById(R.id.lyt_double);
		if ("1".equals(standard)) {
			Lyt_single.setVisibility(View.VISIBLE);
			Lyt_double.setVisibility(View.GONE);
		}else{
			Lyt_single.setVisibility(View.GONE);
			Lyt_double.setVisibility(View.VISIBLE);
		}

		// initdouble starts the first load before initsingle binds the single views; this works
		// because the reply is handled by loadingmhandler on the UI thread, which cannot run until
		// onCreate has returned.
		initdouble();

		initsingle();
	}
	/**
	 * Views of the single layout, bound by initsingle and filled when standard is "1"; it has only
	 * four collapsible sections (one, two, three, six) and five of the ten leak cells.
	 */
	private View DataOne_single;
	private View DataTwo_single;
	private View DataThree_single;
	private View DataSix_single;
	private View DataOneOnclick_single;
	private View DataTwoOnclick_single;
	private View DataThreeOnclick_single;
	private View DataSixOnclick_single;
	private ImageView IvDataOne_single;
	private ImageView IvDataTwo_single;
	private ImageView IvDataThree_single;
	private ImageView IvDataSix_single;
	private TextView TvUsage_1_single;
	private TextView TvUsage_2_single;
	private TextView TvUsage_3_single;
	private TextView TvUsage_4_single;
	private TextView TvUsage_5_single;
	private TextView TvUsage_6_single;
	private TextView TvUsage_7_single;
	private TextView TvUsage_8_single;
	private TextView TvPressure_ahi_11_single;
	private TextView TvPressure_ahi_21_single;
	private TextView TvPressure_ahi_31_single;
	private TextView TvPressure_ahi_12_single;
	private TextView TvPressure_ahi_22_single;
	private TextView TvPressure_ahi_32_single;
	private TextView TvPressure_ahi_13_single;
	private TextView TvPressure_ahi_23_single;
	private TextView TvPressure_ahi_33_single;
	private TextView TvPressure_ahi_14_single;
	private TextView TvPressure_ahi_24_single;
	private TextView TvPressure_ahi_34_single;
	private TextView TvPressure_ahi_15_single;
	private TextView TvPressure_ahi_25_single;
	private TextView TvLeak_tidal_11_single;
	private TextView TvLeak_tidal_21_single;
	private TextView TvLeak_tidal_12_single;
	private TextView TvLeak_tidal_13_single;
	private TextView TvLeak_tidal_14_single;
	private TextView TvSpo2_PusleRate_1_single;
	private TextView TvSpo2_PusleRate_2_single;
	private TextView TvSpo2_PusleRate_3_single;
	private TextView TvSpo2_PusleRate_4_single;
	private TextView TvSpo2_PusleRate_5_single;
	/**
	 * Open flags for the four single-layout sections, with the same 0/1 meaning as one to six.
	 */
	private int one_single = 0;
	private int two_single = 0;
	private int three_single = 0;
	private int six_single = 0;

	private View Lyt_single;
	private View Lyt_double;
	/**
	 * Binds the single layout's sections and value cells; its four headers share mClickListener
	 * with the double layout, which tells them apart by view id.
	 */
	public void initsingle() {
		DataOne_single = findViewById(R.id.lyt_data_one_single);
		DataTwo_single = findViewById(R.id.lyt_data_two_single);
		DataThree_single = findViewById(R.id.lyt_data_three_single);
		DataSix_single = findViewById(R.id.lyt_data_six_single);

		DataOneOnclick_single = findViewById(R.id.lyt_data_one_onclick_single);
		DataOneOnclick_single.setOnClickListener(mClickListener);
		DataTwoOnclick_single = findViewById(R.id.lyt_data_two_onclick_single);
		DataTwoOnclick_single.setOnClickListener(mClickListener);
		DataThreeOnclick_single = findViewById(R.id.lyt_data_three_onclick_single);
		DataThreeOnclick_single.setOnClickListener(mClickListener);
		DataSixOnclick_single = findViewById(R.id.lyt_data_six_onclick_single);
		DataSixOnclick_single.setOnClickListener(mClickListener);

		IvDataOne_single = (ImageView) findViewById(R.id.iv_data_one_single);
		IvDataTwo_single = (ImageView) findViewById(R.id.iv_data_two_single);
		IvDataThree_single = (ImageView) findViewById(R.id.iv_data_three_single);
		IvDataSix_single = (ImageView) findViewById(R.id.iv_data_six_single);

		TvUsage_1_single = (TextView) findViewById(R.id.tv_usage_1_single);
		TvUsage_2_single = (TextView) findViewById(R.id.tv_usage_2_single);
		TvUsage_3_single = (TextView) findViewById(R.id.tv_usage_3_single);
		TvUsage_4_single = (TextView) findViewById(R.id.tv_usage_4_single);
		TvUsage_5_single = (TextView) findViewById(R.id.tv_usage_5_single);
		TvUsage_6_single = (TextView) findViewById(R.id.tv_usage_6_single);
		TvUsage_7_single = (TextView) findViewById(R.id.tv_usage_7_single);
		TvUsage_8_single = (TextView) findViewById(R.id.tv_usage_8_single);
		TvPressure_ahi_11_single = (TextView) findViewById(R.id.tv_pressure_ahi_11_single);
		TvPressure_ahi_21_single = (TextView) findViewById(R.id.tv_pressure_ahi_21_single);
		TvPressure_ahi_31_single = (TextView) findViewById(R.id.tv_pressure_ahi_31_single);
		TvPressure_ahi_12_single = (TextView) findViewById(R.id.tv_pressure_ahi_12_single);
		TvPressure_ahi_22_single = (TextView) findViewById(R.id.tv_pressure_ahi_22_single);
		TvPressure_ahi_32_single = (TextView) findViewById(R.id.tv_pressure_ahi_32_single);
		TvPressure_ahi_13_single = (TextView) findViewById(R.id.tv_pressure_ahi_13_single);
		TvPressure_ahi_23_single = (TextView) findViewById(R.id.tv_pressure_ahi_23_single);
		TvPressure_ahi_33_single = (TextView) findViewById(R.id.tv_pressure_ahi_33_single);
		TvPressure_ahi_14_single = (TextView) findViewById(R.id.tv_pressure_ahi_14_single);
		TvPressure_ahi_24_single = (TextView) findViewById(R.id.tv_pressure_ahi_24_single);
		TvPressure_ahi_34_single = (TextView) findViewById(R.id.tv_pressure_ahi_34_single);
		TvPressure_ahi_15_single = (TextView) findViewById(R.id.tv_pressure_ahi_15_single);
		TvPressure_ahi_25_single = (TextView) findViewById(R.id.tv_pressure_ahi_25_single);
		TvLeak_tidal_11_single = (TextView) findViewById(R.id.tv_leak_tidal_11_single);
		TvLeak_tidal_21_single = (TextView) findViewById(R.id.tv_leak_tidal_21_single);
		TvLeak_tidal_12_single = (TextView) findViewById(R.id.tv_leak_tidal_12_single);
		TvLeak_tidal_13_single = (TextView) findViewById(R.id.tv_leak_tidal_13_single);
		TvLeak_tidal_14_single = (TextView) findViewById(R.id.tv_leak_tidal_14_single);
		TvSpo2_PusleRate_1_single = (TextView) findViewById(R.id.tv_spo2_PusleRate_1_single);
		TvSpo2_PusleRate_2_single = (TextView) findViewById(R.id.tv_spo2_PusleRate_2_single);
		TvSpo2_PusleRate_3_single = (TextView) findViewById(R.id.tv_spo2_PusleRate_3_single);
		TvSpo2_PusleRate_4_single = (TextView) findViewById(R.id.tv_spo2_PusleRate_4_single);
		TvSpo2_PusleRate_5_single = (TextView) findViewById(R.id.tv_spo2_PusleRate_5_single);
	}
	/**
	 * Seeds the range with seven days ago through yesterday, shows it and the patient name, binds
	 * the double layout and ends by starting the first load, so both dates must be set before
	 * loading() is called.
	 */
	public void initdouble() {
		beginDate = getNowtimeTwoFrontSeven();
		TvBeginDate = (TextView) findViewById(R.id.tv_beginDate);
		Lyt_BeginDate = findViewById(R.id.lyt_BeginDate);
		TvBeginDate.setText(beginDate);
		Lyt_BeginDate.setOnClickListener(mClickListener);

		endDate = getNowtimeTwo();
		TvEndDate = (TextView) findViewById(R.id.tv_endDate);
		Lyt_EndDate = findViewById(R.id.lyt_EndDate);
		TvEndDate.setText(endDate);
		Lyt_EndDate.setOnClickListener(mClickListener);
		
		TvName = (TextView) findViewById(R.id.tv_name);
		TvName.setText(name);

		TvUsage_1 = (TextView) findViewById(R.id.tv_usage_1);
		TvUsage_2 = (TextView) findViewById(R.id.tv_usage_2);
		TvUsage_3 = (TextView) findViewById(R.id.tv_usage_3);
		TvUsage_4 = (TextView) findViewById(R.id.tv_usage_4);
		TvUsage_5 = (TextView) findViewById(R.id.tv_usage_5);
		TvUsage_6 = (TextView) findViewById(R.id.tv_usage_6);
		TvUsage_7 = (TextView) findViewById(R.id.tv_usage_7);
		TvUsage_8 = (TextView) findViewById(R.id.tv_usage_8);
		TvPressure_ahi_11 = (TextView) findViewById(R.id.tv_pressure_ahi_11);
		TvPressure_ahi_21 = (TextView) findViewById(R.id.tv_pressure_ahi_21);
		TvPressure_ahi_31 = (TextView) findViewById(R.id.tv_pressure_ahi_31);
		TvPressure_ahi_12 = (TextView) findViewById(R.id.tv_pressure_ahi_12);
		TvPressure_ahi_22 = (TextView) findViewById(R.id.tv_pressure_ahi_22);
		TvPressure_ahi_32 = (TextView) findViewById(R.id.tv_pressure_ahi_32);
		TvPressure_ahi_13 = (TextView) findViewById(R.id.tv_pressure_ahi_13);
		TvPressure_ahi_23 = (TextView) findViewById(R.id.tv_pressure_ahi_23);
		TvPressure_ahi_33 = (TextView) findViewById(R.id.tv_pressure_ahi_33);
		TvPressure_ahi_14 = (TextView) findViewById(R.id.tv_pressure_ahi_14);
		TvPressure_ahi_24 = (TextView) findViewById(R.id.tv_pressure_ahi_24);
		TvPressure_ahi_34 = (TextView) findViewById(R.id.tv_pressure_ahi_34);
		TvPressure_ahi_15 = (TextView) findViewById(R.id.tv_pressure_ahi_15);
		TvPressure_ahi_25 = (TextView) findViewById(R.id.tv_pressure_ahi_25);
		TvLeak_tidal_11 = (TextView) findViewById(R.id.tv_leak_tidal_11);
		TvLeak_tidal_21 = (TextView) findViewById(R.id.tv_leak_tidal_21);
		TvLeak_tidal_31 = (TextView) findViewById(R.id.tv_leak_tidal_31);
		TvLeak_tidal_12 = (TextView) findViewById(R.id.tv_leak_tidal_12);
		TvLeak_tidal_22 = (TextView) findViewById(R.id.tv_leak_tidal_22);
		TvLeak_tidal_32 = (TextView) findViewById(R.id.tv_leak_tidal_32);
		TvLeak_tidal_13 = (TextView) findViewById(R.id.tv_leak_tidal_13);
		TvLeak_tidal_23 = (TextView) findViewById(R.id.tv_leak_tidal_23);
		TvLeak_tidal_33 = (TextView) findViewById(R.id.tv_leak_tidal_33);
		TvLeak_tidal_14 = (TextView) findViewById(R.id.tv_leak_tidal_14);
		TvMinute_vent_1 = (TextView) findViewById(R.id.tv_minute_vent_1);
		TvMinute_vent_2 = (TextView) findViewById(R.id.tv_minute_vent_2);
		TvMinute_vent_3 = (TextView) findViewById(R.id.tv_minute_vent_3);
		TvMinute_vent_4 = (TextView) findViewById(R.id.tv_minute_vent_4);
		TvMinute_vent_5 = (TextView) findViewById(R.id.tv_minute_vent_5);
		TvRes_rate_1 = (TextView) findViewById(R.id.tv_res_rate_1);
		TvRes_rate_2 = (TextView) findViewById(R.id.tv_res_rate_2);
		TvRes_rate_3 = (TextView) findViewById(R.id.tv_res_rate_3);
		TvRes_rate_4 = (TextView) findViewById(R.id.tv_res_rate_4);
		TvRes_rate_5 = (TextView) findViewById(R.id.tv_res_rate_5);
		TvRes_rate_6 = (TextView) findViewById(R.id.tv_res_rate_6);
		TvRes_rate_7 = (TextView) findViewById(R.id.tv_res_rate_7);
		TvSpo2_PusleRate_1 = (TextView) findViewById(R.id.tv_spo2_PusleRate_1);
		TvSpo2_PusleRate_2 = (TextView) findViewById(R.id.tv_spo2_PusleRate_2);
		TvSpo2_PusleRate_3 = (TextView) findViewById(R.id.tv_spo2_PusleRate_3);
		TvSpo2_PusleRate_4 = (TextView) findViewById(R.id.tv_spo2_PusleRate_4);
		TvSpo2_PusleRate_5 = (TextView) findViewById(R.id.tv_spo2_PusleRate_5);

		DataOne = findViewById(R.id.lyt_data_one);
		DataOneOnclick = findViewById(R.id.lyt_data_one_onclick);
		IvDataOne = (ImageView) findViewById(R.id.iv_data_one);
		DataOneOnclick.setOnClickListener(mClickListener);
		DataTwo = findViewById(R.id.lyt_data_two);
		DataTwoOnclick = findViewById(R.id.lyt_data_two_onclick);
		IvDataTwo = (ImageView) findViewById(R.id.iv_data_two);
		DataTwoOnclick.setOnClickListener(mClickListener);
		DataThree = findViewById(R.id.lyt_data_three);
		DataThreeOnclick = findViewById(R.id.lyt_data_three_onclick);
		IvDataThree = (ImageView) findViewById(R.id.iv_data_three);
		DataThreeOnclick.setOnClickListener(mClickListener);
		DataFour = findViewById(R.id.lyt_data_four);
		DataFourOnclick = findViewById(R.id.lyt_data_four_onclick);
		IvDataFour = (ImageView) findViewById(R.id.iv_data_four);
		DataFourOnclick.setOnClickListener(mClickListener);
		DataFive = findViewById(R.id.lyt_data_five);
		DataFiveOnclick = findViewById(R.id.lyt_data_five_onclick);
		IvDataFive = (ImageView) findViewById(R.id.iv_data_five);
		DataFiveOnclick.setOnClickListener(mClickListener);
		DataSix = findViewById(R.id.lyt_data_six);
		DataSixOnclick = findViewById(R.id.lyt_data_six_onclick);
		IvDataSix = (ImageView) findViewById(R.id.iv_data_six);
		DataSixOnclick.setOnClickListener(mClickListener);
		loading();
	}
	/* -------------------昨天的日期-------------------- */
	public String getNowtimeTwo() {
		// Steps back one day from the current local time, so if today is the 10th the result is
		// the 9th; add() carries into month and year, so on the 1st it gives the last day of the
		// previous month.
		Calendar rightNow = Calendar.getInstance();
		rightNow.add(Calendar.DAY_OF_MONTH, -1);

		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
		String sysDatetime = fmt.format(rightNow.getTime());
		return sysDatetime;
	}
	/* -------------------7天前的时间-------------------- */
	public String getNowtimeTwoFrontSeven() {
		// Seven days back with the same carry; paired with the default end of yesterday this makes
		// a seven-day range, e.g. today the 10th gives the 3rd through the 9th.
		Calendar rightNow = Calendar.getInstance();
		rightNow.add(Calendar.DAY_OF_MONTH, -7);

		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
		String sysDatetime = fmt.format(rightNow.getTime());
		return sysDatetime;
	}
	/**
	 * Handles every header and date row, dispatching on the clicked view's id; v.VISIBLE and
	 * v.GONE reach View's static constants through an instance, hence the static-access
	 * suppression.
	 */
	@SuppressWarnings("static-access")
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.lyt_BeginDate:// 开始日期
				// Time must be set before showPopupWindown, which reads it to pick the date the
				// calendar opens on; upDate reads the same value once a day is picked.
				Time = 1;
				showPopupWindown(v);
				break;
			case R.id.lyt_EndDate:// 结束日期
				Time = 0;
				showPopupWindown(v);
				break;

			case R.id.lyt_data_one_onclick:// 项目一
				// Each section case flips its flag, shows or hides the body, and swaps the header
				// icon between ic_on (open) and ic_down (closed).
				if (one == 0) {
					DataOne.setVisibility(v.VISIBLE);
					IvDataOne.setBackgroundResource(R.drawable.ic_on);
					one = 1;
				} else if (one == 1) {
					DataOne.setVisibility(v.GONE);
					IvDataOne.setBackgroundResource(R.drawable.ic_down);
					one = 0;
				}
				break;
			case R.id.lyt_data_two_onclick:// 项目二
				if (two == 0) {
					DataTwo.setVisibility(v.VISIBLE);
					IvDataTwo.setBackgroundResource(R.drawable.ic_on);
					two = 1;
				} else if (two == 1) {
					DataTwo.setVisibility(v.GONE);
					IvDataTwo.setBackgroundResource(R.drawable.ic_down);
					two = 0;
				}
				break;
			case R.id.lyt_data_three_onclick:// 项目三
				if (three == 0) {
					DataThree.setVisibility(v.VISIBLE);
					IvDataThree.setBackgroundResource(R.drawable.ic_on);
					three = 1;
				} else if (three == 1) {
					DataThree.setVisibility(v.GONE);
					IvDataThree.setBackgroundResource(R.drawable.ic_down);
					three = 0;
				}
				break;
			case R.id.lyt_data_four_onclick:// 项目四
				if (four == 0) {
					DataFour.setVisibility(v.VISIBLE);
					IvDataFour.setBackgroundResource(R.drawable.ic_on);
					four = 1;
				} else if (four == 1) {
					DataFour.setVisibility(v.GONE);
					IvDataFour.setBackgroundResource(R.drawable.ic_down);
					four = 0;
				}
				break;
			case R.id.lyt_data_five_onclick:// 项目五
				if (five == 0) {
					DataFive.setVisibility(v.VISIBLE);
					IvDataFive.setBackgroundResource(R.drawable.ic_on);
					five = 1;
				} else if (five == 1) {
					DataFive.setVisibility(v.GONE);
					IvDataFive.setBackgroundResource(R.drawable.ic_down);
					five = 0;
				}
				break;
			case R.id.lyt_data_six_onclick:// 项目六
				if (six == 0) {
					DataSix.setVisibility(v.VISIBLE);
					IvDataSix.setBackgroundResource(R.drawable.ic_on);
					six = 1;
				} else if (six == 1) {
					DataSix.setVisibility(v.GONE);
					IvDataSix.setBackgroundResource(R.drawable.ic_down);
					six = 0;
				}
				break;
			case R.id.lyt_data_one_onclick_single:
				if (one_single == 0) {
					DataOne_single.setVisibility(v.VISIBLE);
					IvDataOne_single.setBackgroundResource(R.drawable.ic_on);
					one_single = 1;
				} else if (one_single == 1) {
					DataOne_single.setVisibility(v.GONE);
					IvDataOne_single.setBackgroundResource(R.drawable.ic_down);
					one_single = 0;
				}
				break;
			case R.id.lyt_data_two_onclick_single:
				if (two_single == 0) {
					DataTwo_single.setVisibility(v.VISIBLE);
					IvDataTwo_single.setBackgroundResource(R.drawable.ic_on);
					two_single = 1;
				} else if (two_single == 1) {
					DataTwo_single.setVisibility(v.GONE);
					IvDataTwo_single.setBackgroundResource(R.drawable.ic_down);
					two_single = 0;
				}
				break;
			case R.id.lyt_data_three_onclick_single:
				if (three_single == 0) {
					DataThree_single.setVisibility(v.VISIBLE);
					IvDataThree_single.setBackgroundResource(R.drawable.ic_on);
					three_single = 1;
				} else if (three_single == 1) {
					DataThree_single.setVisibility(v.GONE);
					IvDataThree_single.setBackgroundResource(R.drawable.ic_down);
					three_single = 0;
				}
				break;
			case R.id.lyt_data_six_onclick_single:
				if (six_single == 0) {
					DataSix_single.setVisibility(v.VISIBLE);
					IvDataSix_single.setBackgroundResource(R.drawable.ic_on);
					six_single = 1;
				} else if (six_single == 1) {
					DataSix_single.setVisibility(v.GONE);
					IvDataSix_single.setBackgroundResource(R.drawable.ic_down);
					six_single = 0;
				}
				break;
			case R.id.tv_preservation:
				showPopupWindown1(v);
				break;

			default:
				break;
			}
		}
	};
	/* -------------------加载所选时间段的统计数据-------------------- */
	public void loading() {
		// The request dialog is shown before the thread starts so the handler has it to dismiss;
		// the thread reads beginDate and endDate when it runs, so they must already hold the range
		// to load.
		mDialog = DialogFactory.creatRequestDialog(A515.this, getString(R.string.loading));
		mDialog.show();
		threadLoad = new LoadingThread();
		threadLoad.start();
	}
	/**
	 * Runs the blocking web-service call off the UI thread and reports back with an empty Message;
	 * the handler takes the outcome from bean, not from the message.
	 */
	public class LoadingThread extends Thread {
		public void run() {
			Message message = new Message();
			try {
				// The last argument is always "1" here; the range comes from the current beginDate
				// and endDate fields.
				A145Wsdl wsdl = new A145Wsdl();
				// bean is replaced only when dows returns. On an exception it is cleared, so the
				// previous load's data is not shown again.
				bean = wsdl.dows(user_id, phoneId, patientId, beginDate, endDate, 
						"1");
				// sendMessage hands control to the UI thread; bean is assigned before it so the
				// handler sees the new reply.
				loadingmhandler.sendMessage(message);
			} catch (Exception e) {
				// On failure LodingClose is set to 0 so the handler closes the dialog without
				// reading the null bean.
				Log.i("A101", String.valueOf(e.getMessage()));
				bean = null;
				LodingClose = 0;
				loadingmhandler.sendMessage(message);
			}
		}
	}
	/**
	 * Created with the activity on the UI thread, so handleMessage runs there and may update
	 * views.
	 */
	@SuppressLint("HandlerLeak")
	Handler loadingmhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Set on every result, success or failure, matching clickDate clearing it.
			ISLOADDINGCLICK = true;
			try {
				// The || short-circuits: when LodingClose is 0, bean is not read, so a null bean
				// cannot throw here; otherwise the dialog closes when the reply carries a
				// non-empty state code, and any exception from this test is swallowed.
				if (LodingClose == 0 || !"".equals(bean.getStateCode())) {
					mDialog.dismiss();
				}
			} catch (Exception e) {
			}
			try {
				// Success needs a non-null bean, state code "0" and a message other than the
				// no-data text.
				if (bean != null && "0".equals(bean.getStateCode())
						&& !"没有数据".equals(bean.getStateMsg())) {
					
					// Each group is copied and then written at once; a null value makes toString()
					// throw, and the outer catch then skips that group's writer and every later
					// group, while groups already written stay on screen.
					usage_1 = bean.getData1().get("usage_1").toString();
					usage_2 = bean.getData1().get("usage_2").toString();
					usage_3 = bean.getData1().get("usage_3").toString();
					usage_4 = bean.getData1().get("usage_4").toString();
					usage_5 = bean.getData1().get("usage_5").toString();
					usage_6 = bean.getData1().get("usage_6").toString();
					usage_7 = bean.getData1().get("usage_7").toString();
					usage_8 = bean.getData1().get("usage_8").toString();
					usage();

					pressure_ahi_11 = bean.getData2().get("pressure_ahi_11").toString();
					pressure_ahi_21 = bean.getData2().get("pressure_ahi_21").toString();
					pressure_ahi_31 = bean.getData2().get("pressure_ahi_31").toString();
					pressure_ahi_12 = bean.getData2().get("pressure_ahi_12").toString();
					pressure_ahi_22 = bean.getData2().get("pressure_ahi_22").toString();
					pressure_ahi_32 = bean.getData2().get("pressure_ahi_32").toString();
					pressure_ahi_13 = bean.getData2().get("pressure_ahi_13").toString();
					pressure_ahi_23 = bean.getData2().get("pressure_ahi_23").toString();
					pressure_ahi_33 = bean.getData2().get("pressure_ahi_33").toString();
					pressure_ahi_14 = bean.getData2().get("pressure_ahi_14").toString();
					pressure_ahi_24 = bean.getData2().get("pressure_ahi_24").toString();
					pressure_ahi_34 = bean.getData2().get("pressure_ahi_34").toString();
					pressure_ahi_15 = bean.getData2().get("pressure_ahi_15").toString();
					pressure_ahi_25 = bean.getData2().get("pressure_ahi_25").toString();
					pressure();

					leak_tidal_11 = bean.getData3().get("leak_tidal_11").toString();
					leak_tidal_21 = bean.getData3().get("leak_tidal_21").toString();
					leak_tidal_31 = bean.getData3().get("leak_tidal_31").toString();
					leak_tidal_12 = bean.getData3().get("leak_tidal_12").toString();
					leak_tidal_22 = bean.getData3().get("leak_tidal_22").toString();
					leak_tidal_32 = bean.getData3().get("leak_tidal_32").toString();
					leak_tidal_13 = bean.getData3().get("leak_tidal_13").toString();
					leak_tidal_23 = bean.getData3().get("leak_tidal_23").toString();
					leak_tidal_33 = bean.getData3().get("leak_tidal_33").toString();
					leak_tidal_14 = bean.getData3().get("leak_tidal_14").toString();
					leak();

					minute_vent_1 = bean.getData4().get("minute_vent_1").toString();
					minute_vent_2 = bean.getData4().get("minute_vent_2").toString();
					minute_vent_3 = bean.getData4().get("minute_vent_3").toString();
					minute_vent_4 = bean.getData4().get("minute_vent_4").toString();
					minute_vent_5 = bean.getData4().get("minute_vent_5").toString();
					minute();

					res_rate_1 = bean.getData5().get("res_rate_1").toString();
					res_rate_2 = bean.getData5().get("res_rate_2").toString();
					res_rate_3 = bean.getData5().get("res_rate_3").toString();
					res_rate_4 = bean.getData5().get("res_rate_4").toString();
					res_rate_5 = bean.getData5().get("res_rate_5").toString();
					res_rate_6 = bean.getData5().get("res_rate_6").toString();
					res_rate_7 = bean.getData5().get("res_rate_7").toString();
					res();

					spo2_PusleRate_1 = bean.getData6().get("spo2_PusleRate_1").toString();
					spo2_PusleRate_2 = bean.getData6().get("spo2_PusleRate_2").toString();
					spo2_PusleRate_3 = bean.getData6().get("spo2_PusleRate_3").toString();
					spo2_PusleRate_4 = bean.getData6().get("spo2_PusleRate_4").toString();
					spo2_PusleRate_5 = bean.getData6().get("spo2_PusleRate_5").toString();
					spo2();

				} else {
					// Shown for a state code other than "0" and for the no-data message alike. A
					// null bean, left by a failed load, also lands here.
					ToastText("没有数据", Toast.LENGTH_SHORT);
				}
			} catch (Exception e) {
				Log.i("--------", String.valueOf(e.getMessage()));
			}
		}
	};
	/**
	 * Writes the eight usage values to the single layout for standard "1" or to the double layout
	 * for "2"; for any other standard neither is filled.
	 */
	public void usage() {
		try {
			if ("1".equals(standard)) {
				TvUsage_1_single.setText(usage_1);
				TvUsage_2_single.setText(usage_2);
				TvUsage_3_single.setText(usage_3);
				TvUsage_4_single.setText(usage_4);
				TvUsage_5_single.setText(usage_5);
				TvUsage_6_single.setText(usage_6);
				TvUsage_7_single.setText(usage_7);
				TvUsage_8_single.setText(usage_8);
			}else if ("2".equals(standard)) {
				TvUsage_1.setText(usage_1);
				TvUsage_2.setText(usage_2);
				TvUsage_3.setText(usage_3);
				TvUsage_4.setText(usage_4);
				TvUsage_5.setText(usage_5);
				TvUsage_6.setText(usage_6);
				TvUsage_7.setText(usage_7);
				TvUsage_8.setText(usage_8);
			}
		} catch (Exception e) {
			Log.i("----", String.valueOf(e.getMessage()));
		}
	}
	/**
	 * Both layouts have all fourteen pressure cells, so the two branches write the same values to
	 * different views.
	 */
	public void pressure() {
		try {
			if ("1".equals(standard)) {
				TvPressure_ahi_11_single.setText(pressure_ahi_11);
				TvPressure_ahi_21_single.setText(pressure_ahi_21);
				TvPressure_ahi_12_single.setText(pressure_ahi_12);
				TvPressure_ahi_22_single.setText(pressure_ahi_22);
				TvPressure_ahi_32_single.setText(pressure_ahi_32);
				TvPressure_ahi_13_single.setText(pressure_ahi_13);
				TvPressure_ahi_31_single.setText(pressure_ahi_31);
				TvPressure_ahi_23_single.setText(pressure_ahi_23);
				TvPressure_ahi_33_single.setText(pressure_ahi_33);
				TvPressure_ahi_14_single.setText(pressure_ahi_14);
				TvPressure_ahi_24_single.setText(pressure_ahi_24);
				TvPressure_ahi_34_single.setText(pressure_ahi_34);
				TvPressure_ahi_15_single.setText(pressure_ahi_15);
				TvPressure_ahi_25_single.setText(pressure_ahi_25);
			} else if ("2".equals(standard)) {
				TvPressure_ahi_11.setText(pressure_ahi_11);
				TvPressure_ahi_21.setText(pressure_ahi_21);
				TvPressure_ahi_12.setText(pressure_ahi_12);
				TvPressure_ahi_22.setText(pressure_ahi_22);
				TvPressure_ahi_32.setText(pressure_ahi_32);
				TvPressure_ahi_13.setText(pressure_ahi_13);
				TvPressure_ahi_31.setText(pressure_ahi_31);
				TvPressure_ahi_23.setText(pressure_ahi_23);
				TvPressure_ahi_33.setText(pressure_ahi_33);
				TvPressure_ahi_14.setText(pressure_ahi_14);
				TvPressure_ahi_24.setText(pressure_ahi_24);
				TvPressure_ahi_34.setText(pressure_ahi_34);
				TvPressure_ahi_15.setText(pressure_ahi_15);
				TvPressure_ahi_25.setText(pressure_ahi_25);
			}
		} catch (Exception e) {
			Log.i("-----", String.valueOf(e.getMessage()));
		}
	}
	/**
	 * The single layout shows five of the ten leak values (11, 21, 12, 13, 14); the double layout
	 * shows all ten.
	 */
	public void leak() {
		try {
			if ("1".equals(standard)) {
				TvLeak_tidal_11_single.setText(leak_tidal_11);
				TvLeak_tidal_21_single.setText(leak_tidal_21);
				TvLeak_tidal_12_single.setText(leak_tidal_12);
				TvLeak_tidal_13_single.setText(leak_tidal_13);
				TvLeak_tidal_14_single.setText(leak_tidal_14);
			} else if ("2".equals(standard)) {
				TvLeak_tidal_11.setText(leak_tidal_11);
				TvLeak_tidal_21.setText(leak_tidal_21);
				TvLeak_tidal_31.setText(leak_tidal_31);
				TvLeak_tidal_12.setText(leak_tidal_12);
				TvLeak_tidal_22.setText(leak_tidal_22);
				TvLeak_tidal_32.setText(leak_tidal_32);
				TvLeak_tidal_13.setText(leak_tidal_13);
				TvLeak_tidal_23.setText(leak_tidal_23);
				TvLeak_tidal_33.setText(leak_tidal_33);
				TvLeak_tidal_14.setText(leak_tidal_14);
			}
		} catch (Exception e) {
			Log.i("----", String.valueOf(e.getMessage()));
		}
	}
	/**
	 * Written without checking standard because only the double layout has these cells; with
	 * standard "1" they are filled in the hidden layout.
	 */
	public void minute() {
		try {
			TvMinute_vent_1.setText(minute_vent_1);
			TvMinute_vent_2.setText(minute_vent_2);
			TvMinute_vent_3.setText(minute_vent_3);
			TvMinute_vent_4.setText(minute_vent_4);
			TvMinute_vent_5.setText(minute_vent_5);
		} catch (Exception e) {
			Log.i("----", String.valueOf(e.getMessage()));
		}
	}
	/**
	 * Like minute(), this always targets the double layout's seven rate cells.
	 */
	public void res() {
		try {
			TvRes_rate_1.setText(res_rate_1);
			TvRes_rate_2.setText(res_rate_2);
			TvRes_rate_3.setText(res_rate_3);
			TvRes_rate_4.setText(res_rate_4);
			TvRes_rate_5.setText(res_rate_5);
			TvRes_rate_6.setText(res_rate_6);
			TvRes_rate_7.setText(res_rate_7);
		} catch (Exception e) {
			Log.i("-----", String.valueOf(e.getMessage()));
		}
	}
	/**
	 * Five SpO2 and pulse-rate values, routed by standard as in usage().
	 */
	public void spo2() {
		try {
			if ("1".equals(standard)) {
				TvSpo2_PusleRate_1_single.setText(spo2_PusleRate_1);
				TvSpo2_PusleRate_2_single.setText(spo2_PusleRate_2);
				TvSpo2_PusleRate_3_single.setText(spo2_PusleRate_3);
				TvSpo2_PusleRate_4_single.setText(spo2_PusleRate_4);
				TvSpo2_PusleRate_5_single.setText(spo2_PusleRate_5);
			} else if ("2".equals(standard)) {
				TvSpo2_PusleRate_1.setText(spo2_PusleRate_1);
				TvSpo2_PusleRate_2.setText(spo2_PusleRate_2);
				TvSpo2_PusleRate_3.setText(spo2_PusleRate_3);
				TvSpo2_PusleRate_4.setText(spo2_PusleRate_4);
				TvSpo2_PusleRate_5.setText(spo2_PusleRate_5);
			}
		} catch (Exception e) {
			Log.i("----", String.valueOf(e.getMessage()));
		}
	}
	/**
	 * Calendar pager state: three reused cards behind a ViewPager that starts at page 498, with
	 * mCurrentIndex holding the last selected page so the slide direction can be found.
	 */
	private CalendarViewAdapter<CalendarCardA144> adapter;
	private CalendarCardA144[] mShowViews;
	private ViewPager mViewPager;
	private int mCurrentIndex = 498;
	private SildeDirection mDirection = SildeDirection.NO_SILDE;
	/**
	 * 显示日历选择对话框
	 * 
	 * @param view
	 */
	private void showPopupWindown(View view) {
		// Opens on the year, month and day of the date being edited; a Time other than 1 or 0
		// would keep the previous mShowDate.
		if (Time == 1) {
			mShowDate = new CustomDate(convertYear(beginDate, 1), convertYear(beginDate, 2), convertYear(beginDate, 3));
		} else if (Time == 0) {
			mShowDate = new CustomDate(convertYear(endDate, 1), convertYear(endDate, 2), convertYear(endDate, 3));
		}

		String infServie = Context.LAYOUT_INFLATER_SERVICE;
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(infServie);
		// Inflated without a parent because the view becomes the dialog's content below.
		View contentView = layoutInflater.inflate(R.layout.calendar_a144, null, false);
		
		Lyt_colse = contentView.findViewById(R.id.lyt_colse);
		Lyt_colse.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// dialog is the field assigned at the end of this method, so it is the dialog this
				// view is shown in.
				dialog.dismiss();
			}
			
		});
		contentView.findViewById(R.id.left_month_iv).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The arrows page the ViewPager by one; the page-change listener from setViewPager
				// then slides the matching card.
				mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
			}
		});
		contentView.findViewById(R.id.right_month_iv).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
			}
		});
		mViewPager = (ViewPager) contentView.findViewById(R.id.vp_calendar);
		monthText = (TextView) contentView.findViewById(R.id.tvCurrentMonth);
		// Three cards suffice because updateCalendarView picks a card by page position modulo the
		// card count; all three start from the same date.
		CalendarCardA144[] views = new CalendarCardA144[3];
		for (int i = 0; i < 3; i++) {
			if (Time == 1) {
				// Adding 0 and "" turns the month and day ints into unpadded strings for the card.
				views[i] = new CalendarCardA144(this, this, mShowDate, (convertYear(beginDate, 2) + 0) + "",
						(convertYear(beginDate, 3) + 0) + "");
			} else if (Time == 0) {
				views[i] = new CalendarCardA144(this, this, mShowDate, (convertYear(endDate, 2) + 0) + "",
						(convertYear(endDate, 3) + 0) + "");
			}
		}
		adapter = new CalendarViewAdapter<>(views);
		setViewPager();

		// AlertDialog builds its own layout when first shown, so the custom view is set on its
		// window after show() to take its place.
		dialog = new AlertDialog.Builder(this).create();
		dialog.show();
		dialog.getWindow().setContentView(contentView);
	}
	/**
	 * type selects the year (1), month (2) or day (3) part of a date string; DateHelper reformats
	 * it and the result is parsed as an int for CustomDate and the cards.
	 */
	public int convertYear(String ymd, int type) {
		String str = "";
		if (type == 1) {
			str = DateHelper.getInstance().stringDateToStringData("yyyy-mm-dd",
					"yyyy", ymd);
		}
		if (type == 2) {
			str = DateHelper.getInstance().stringDateToStringData("yyyy-mm-dd",
					"mm", ymd);
		}
		if (type == 3) {
			str = DateHelper.getInstance().stringDateToStringData("yyyy-mm-dd",
					"dd", ymd);
		}
		return Integer.valueOf(str);
	}
	/**
	 * 设置适配器和滑动时的监听
	 */
	private void setViewPager() {
		// Page 498 leaves room to page far in both directions; mCurrentIndex is reset to match, so
		// the first swipe is compared with the starting page, not with a page from an earlier
		// dialog.
		mViewPager.setAdapter(adapter);
		mViewPager.setCurrentItem(498);
		mCurrentIndex = 498;
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// measureDirection must run first: updateCalendarView reads the direction it sets
				// and then resets it.
				measureDirection(position);
				updateCalendarView(position);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}

	/**
	 * Left empty; this class routes its own clicks through mClickListener and anonymous listeners.
	 */
	@Override
	public void onClick(View v) {
	}

	@Override
	public void clickDate(final CustomDate date) {
		ISLOADDINGCLICK = false;
		new Handler().postDelayed(new Runnable(){    
		    public void run() {    
				upDate(date);
		    }    
		}, 300);
	}

	/**
	 * Joins year, month and day with hyphens and no padding, e.g. (y, 5, 3) gives "y-5-3";
	 * SimpleDateFormat "yyyy-MM-dd" still parses this, as numeric fields accept fewer digits when
	 * parsing.
	 */
	public String covertDate(int d, int m, int day) {
		return d + "-" + m + "-" + day;
	}

	/**
	 * Pads single-digit values: 7 gives "07", 0 gives "00", 12 stays "12".
	 */
	public String setAddZero(int date) {
		return String.valueOf(date > 9 ? date : ("0" + date));
	}

	/**
	 * Applies a picked day to the date Time selects and reloads only when it passes two checks:
	 * not after today, and begin not after end.
	 */
	public void upDate(CustomDate date) {
		dialog.dismiss();
		if (Time == 1) {
			/* -------------------当地时间-------------------- */
			SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");

			// This local Time shadows the field; the branch was already chosen from the field
			// above.
			String Time = dateformat1.format(new Date());
			// The field is overwritten before the checks, so each refusal must restore it from
			// TvBeginDate; otherwise the next load would use the refused date.
			beginDate = covertDate(date.getYear(), date.getMonth(), date.getDay());
			String s1 = beginDate;
			String s2 = Time;
			DateFormat df; // 日期格式对象
			Calendar c1;// 日期对象
			Calendar c2;// 日期对象
			df = new SimpleDateFormat("yyyy-MM-dd");
			// getInstance() holds the current moment; setTime replaces it with the parsed day at
			// midnight, so the comparison is by day, and a failed parse leaves that Calendar at
			// the current moment.
			c1 = Calendar.getInstance();
			c2 = Calendar.getInstance();
			try {
				// 把输入的日期格式字符串转为日期对象
				c1.setTime(df.parse(s1));
				c2.setTime(df.parse(s2));
			} catch (ParseException e) {
				Log.i("格式不正确", String.valueOf(e.getMessage()));
			}
			// compareTo gives negative, zero or positive; picking tomorrow gives a positive result
			// and is refused, while picking today is accepted.
			int result = c1.compareTo(c2);
			if (result == 0 || result < 0) {
				/* -------------------开始时间不晚于今天，时间选择正确-------------------- */
			} else if (result > 0) {
				/* -------------------开始时间晚于今天，时间选择不正确-------------------- */
				beginDate = TvBeginDate.getText().toString();
				// Returns without reloading; the dialog is already closed, so the user reopens the
				// calendar to choose again.
				CommonActivity.ToastUtil3.showToast(A515.this, "时间选择不正确，请重新选择!");
				return;
			}

			DateFormat df1; // 日期格式对象
			Calendar c3;// 日期对象
			Calendar c4;// 日期对象
			df1 = new SimpleDateFormat("yyyy-MM-dd");
			c3 = Calendar.getInstance();
			c4 = Calendar.getInstance();
			try {
				// 把输入的日期格式字符串转为日期对象
				c3.setTime(df1.parse(beginDate));
				// endDate still holds the current end, so this keeps begin on or before it; e.g. a
				// begin of the 12th against an end of the 9th is refused.
				c4.setTime(df1.parse(endDate));
			} catch (ParseException e) {
				Log.i("格式不正确", String.valueOf(e.getMessage()));
			}
			int result1 = c3.compareTo(c4);
			if (result1 == 0 || result1 < 0) {
				/* -------------------开始时间不晚于结束时间，时间选择正确-------------------- */
			} else if (result1 > 0) {
				/* -------------------开始时间大于结束时间，时间选择不正确-------------------- */
				beginDate = TvBeginDate.getText().toString();
				CommonActivity.ToastUtil3.showToast(A515.this, "时间选择不正确，请重新选择!");
				return;
			}
			TvBeginDate.setText(beginDate);
			// TvBeginDate is updated before reloading so a later refusal restores this accepted
			// date.
			loading();
		} else if (Time == 0) {
			/* -------------------当地时间-------------------- */
			SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");

			String Time = dateformat1.format(new Date());
			// Same flow for the end date: the field is overwritten first and restored from
			// TvEndDate on refusal.
			endDate = covertDate(date.getYear(), date.getMonth(), date.getDay());
			String s1 = endDate;
			String s2 = Time;
			DateFormat df;// 日期格式对象
			Calendar c1;// 日期对象
			Calendar c2;// 日期对象
			df = new SimpleDateFormat("yyyy-MM-dd");
			c1 = Calendar.getInstance();
			c2 = Calendar.getInstance();
			try {
				// 把输入的日期格式字符串转为日期对象
				c1.setTime(df.parse(s1));
				c2.setTime(df.parse(s2));
			} catch (ParseException e) {
				Log.i("格式不正确", String.valueOf(e.getMessage()));
			}
			
			int result = c1.compareTo(c2);
			if (result == 0 || result < 0) {
				/* -------------------结束时间不晚于今天，时间选择正确-------------------- */
			} else if (result > 0) {
				/* -------------------结束时间晚于今天，时间选择不正确-------------------- */
				endDate = TvEndDate.getText().toString();
				CommonActivity.ToastUtil3.showToast(A515.this, "时间选择不正确，请重新选择!");
				return;
			}

			DateFormat df1;// 日期格式对象
			Calendar c3;// 日期对象
			Calendar c4;// 日期对象
			df1 = new SimpleDateFormat("yyyy-MM-dd");
			c3 = Calendar.getInstance();
			c4 = Calendar.getInstance();
			try {
				// 把输入的日期格式字符串转为日期对象
				c3.setTime(df1.parse(beginDate));
				// Here beginDate is the unchanged begin, so an end earlier than it is refused.
				c4.setTime(df1.parse(endDate));
			} catch (ParseException e) {
				Log.i("格式不正确", String.valueOf(e.getMessage()));
			}
			int result1 = c3.compareTo(c4);
			if (result1 == 0 || result1 < 0) {
				/* -------------------开始时间不晚于结束时间，时间选择正确-------------------- */
			} else if (result1 > 0) {
				/* -------------------开始时间大于结束时间，时间选择不正确-------------------- */
				endDate = TvEndDate.getText().toString();
				CommonActivity.ToastUtil3.showToast(A515.this, "时间选择不正确，请重新选择!");
				return;
			}
			TvEndDate.setText(endDate);
			loading();
		}
	}
	/**
	 * Called by a calendar card with the month it shows; builds the header from the first four
	 * characters of the year and a two-digit month, e.g. month 5 gives "05月".
	 */
	@Override
	public void changeDate(CustomDate date) {
		String year = date.getYear() + "";
		String y = year.substring(0, 4);/* --------获取年-------- */
		int m = date.getMonth();
		if (m < 10) {
			// year is reused here for the padded month text; y already holds the year.
			year = m + "";
			year = "0" + year;
		} else {
			year = m + "";
		}
		monthText.setText(y + "年" + year + "月");
	}
	/* -------------------手势判断-------------------- */
	enum SildeDirection {
		/**
		 * Direction passed from measureDirection to updateCalendarView; NO_SILDE means no slide is
		 * pending.
		 */
		RIGHT, LEFT, NO_SILDE;
	}
	/* -------------------测量手势滑动-------------------- */
	private void measureDirection(int arg0) {

		// A page above the last one is a slide right, below is left; an equal page leaves the
		// direction unchanged, which is NO_SILDE after each update.
		if (arg0 > mCurrentIndex) {
			mDirection = SildeDirection.RIGHT;

		} else if (arg0 < mCurrentIndex) {
			mDirection = SildeDirection.LEFT;
		}
		mCurrentIndex = arg0;
	}
	/* -------------------更新日历的样式-------------------- */
	private void updateCalendarView(int arg0) {
		// Cards are reused across pages, so page modulo card count picks the card, e.g. with three
		// cards page 499 uses card 1 and page 497 uses card 2.
		mShowViews = adapter.getAllItems();

		if (mDirection == SildeDirection.RIGHT) {
			mShowViews[arg0 % mShowViews.length].rightSlide();
		} else if (mDirection == SildeDirection.LEFT) {
			mShowViews[arg0 % mShowViews.length].leftSlide();
		}
		// Reset so a later page select that does not move does not slide a card again.
		mDirection = SildeDirection.NO_SILDE;
	}
	/* -------------------显示分享弹框-------------------- */
	private void showPopupWindown1(View view) {
		// Share sheet with two targets; both pass the same page and ids to share2weixin and differ
		// only in the first argument, 0 for the friend entry and 1 for the friends-circle entry,
		// then close the popup.
		String infServie = Context.LAYOUT_INFLATER_SERVICE;
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(infServie);
		View contentView = layoutInflater.inflate(R.layout.wechat_activity, null, true);

		TextView tv_close = (TextView) contentView.findViewById(R.id.tv_close);
		tv_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		View Lyt_friend = contentView.findViewById(R.id.lyt_friend);
		Lyt_friend.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					share2weixin(0,
					page_name,
					patientId,
					phoneId,
					user_id,
					clinicDiscd, "0",
					"1");
					popupWindow.dismiss();
				}
			});

		View Lyt_friends_circle = contentView.findViewById(R.id.lyt_friend_circle);
		Lyt_friends_circle.setOnClickListener(new View.OnClickListener() {
			@Override
				public void onClick(View v) {
					share2weixin(1,
					page_name,
					patientId,
					phoneId,
					user_id,
					clinicDiscd, "0",
					"1");
					popupWindow.dismiss();
				}
			});

		// Full screen and focusable, so it takes key and touch input until dismissed; it is placed
		// at the bottom of the clicked view's window.
		popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Closes the screen; offline it also shows the offline toast.
	 */
	public void finish(View view) {
		if (!isNetworkAvailable(this)) {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
		// A Toast is drawn by the system, so the offline notice stays visible after the activity
		// closes.
		finish();
	}
}
