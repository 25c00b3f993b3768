/*
 * Shows one patient's aggregated statistics for a chosen date range and a separate real-time
 * summary, in two tabs on one screen. Each load follows the same path: a progress dialog is shown,
 * a worker thread calls a web-service wrapper and stores the returned bean in a field, and it then
 * posts an empty message to a main-thread Handler that copies the bean's values into the
 * TextViews. beginDate, endDate and Time are shared between the click listener, the calendar
 * dialog callbacks and upDate, which checks a picked date and then reloads the statistics. A share
 * popup and collapsible sections are driven from the same click listener.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import com.mivonia.doctor.app.service.base.wsdl.outside.A145RealTime;
import com.mivonia.doctor.app.service.base.wsdl.outside.A145Wsdl;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 六、统计信息
 * 
 */
public class A145 extends CommonActivity implements View.OnClickListener,
		CalendarCardA144.OnCellClickListener {

	/**
	 * Page identifier passed as the second argument to every share2weixin call in this class.
	 */
	private String page_name = "Total_share.jsp";

	/**
	 * Set by loading() and loadingRealTime(); each call starts a new thread without touching an
	 * earlier one.
	 */
	public LoadingThread threadLoad;
	public LoadingThreadRealTime threadLoadRealTime;
	/**
	 * Runs on the main thread after LoadingThread finishes, whether its request succeeded or
	 * failed. It turns the statistics bean into TextView text.
	 */
	@SuppressLint("HandlerLeak")
	Handler loadingmhandler = new Handler() {
		public void handleMessage(Message msg) {
			// Set to true each time a statistics load finishes; clickDate sets it back to false.
			ISLOADDINGCLICK = true;
			try {
				// The dialog is dismissed when the request failed (LodingClose is 0) or a state
				// code came back. If bean is still null, the exception is swallowed here and the
				// next block handles it.
				if (LodingClose == 0 || !"".equals(bean.getStateCode())) {
					mDialog.dismiss();
				}
			} catch (Exception e) {
			}
			try {
				// Only state code "0" whose message is not the no-data text fills the views. Any
				// other result shows the no-data toast. A null bean throws here and goes to the
				// log in the catch below.
				if ("0".equals(bean.getStateCode())
						&& !"没有数据".equals(bean.getStateMsg())) {
					// Each value comes from a key in one of six data maps. A missing key makes
					// toString throw, and that stops this whole block.
					usage_1 = bean.getData1().get("usage_1").toString();
					usage_2 = bean.getData1().get("usage_2").toString();
					usage_3 = bean.getData1().get("usage_3").toString();
					usage_4 = bean.getData1().get("usage_4").toString();
					usage_5 = bean.getData1().get("usage_5").toString();
					usage_6 = bean.getData1().get("usage_6").toString();
					usage_7 = bean.getData1().get("usage_7").toString();
					usage_8 = bean.getData1().get("usage_8").toString();
					// Each display method runs right after its group's fields are filled. If a
					// later group fails, the earlier groups stay on screen with their new values.
					usage();
					pressure_ahi_11 = bean.getData2().get("pressure_ahi_11")
							.toString();
					pressure_ahi_21 = bean.getData2().get("pressure_ahi_21")
							.toString();
					pressure_ahi_31 = bean.getData2().get("pressure_ahi_31")
							.toString();
					pressure_ahi_12 = bean.getData2().get("pressure_ahi_12")
							.toString();
					pressure_ahi_22 = bean.getData2().get("pressure_ahi_22")
							.toString();
					pressure_ahi_32 = bean.getData2().get("pressure_ahi_32")
							.toString();
					pressure_ahi_13 = bean.getData2().get("pressure_ahi_13")
							.toString();
					pressure_ahi_23 = bean.getData2().get("pressure_ahi_23")
							.toString();
					pressure_ahi_33 = bean.getData2().get("pressure_ahi_33")
							.toString();
					pressure_ahi_14 = bean.getData2().get("pressure_ahi_14")
							.toString();
					pressure_ahi_24 = bean.getData2().get("pressure_ahi_24")
							.toString();
					pressure_ahi_34 = bean.getData2().get("pressure_ahi_34")
							.toString();
					pressure_ahi_15 = bean.getData2().get("pressure_ahi_15")
							.toString();
					pressure_ahi_25 = bean.getData2().get("pressure_ahi_25")
							.toString();
					pressure();
					leak_tidal_11 = bean.getData3().get("leak_tidal_11")
							.toString();
					leak_tidal_21 = bean.getData3().get("leak_tidal_21")
							.toString();
					leak_tidal_31 = bean.getData3().get("leak_tidal_31")
							.toString();
					leak_tidal_12 = bean.getData3().get("leak_tidal_12")
							.toString();
					leak_tidal_22 = bean.getData3().get("leak_tidal_22")
							.toString();
					leak_tidal_32 = bean.getData3().get("leak_tidal_32")
							.toString();
					leak_tidal_13 = bean.getData3().get("leak_tidal_13")
							.toString();
					leak_tidal_23 = bean.getData3().get("leak_tidal_23")
							.toString();
					leak_tidal_33 = bean.getData3().get("leak_tidal_33")
							.toString();
					leak_tidal_14 = bean.getData3().get("leak_tidal_14")
							.toString();
					leak();
					minute_vent_1 = bean.getData4().get("minute_vent_1")
							.toString();
					minute_vent_2 = bean.getData4().get("minute_vent_2")
							.toString();
					minute_vent_3 = bean.getData4().get("minute_vent_3")
							.toString();
					minute_vent_4 = bean.getData4().get("minute_vent_4")
							.toString();
					minute_vent_5 = bean.getData4().get("minute_vent_5")
							.toString();
					minute();
					res_rate_1 = bean.getData5().get("res_rate_1").toString();
					res_rate_2 = bean.getData5().get("res_rate_2").toString();
					res_rate_3 = bean.getData5().get("res_rate_3").toString();
					res_rate_4 = bean.getData5().get("res_rate_4").toString();
					res_rate_5 = bean.getData5().get("res_rate_5").toString();
					res_rate_6 = bean.getData5().get("res_rate_6").toString();
					res_rate_7 = bean.getData5().get("res_rate_7").toString();
					res();
					spo2_PusleRate_1 = bean.getData6()
							.get("spo2_PusleRate_1").toString();
					spo2_PusleRate_2 = bean.getData6()
							.get("spo2_PusleRate_2").toString();
					spo2_PusleRate_3 = bean.getData6()
							.get("spo2_PusleRate_3").toString();
					spo2_PusleRate_4 = bean.getData6()
							.get("spo2_PusleRate_4").toString();
					spo2_PusleRate_5 = bean.getData6()
							.get("spo2_PusleRate_5").toString();
					spo2();
				} else {

					// Shown both for a non-"0" state code and for the no-data message.
					ToastText("没有数据", Toast.LENGTH_SHORT);
				}
			} catch (Exception e) {
				// Catches a null bean, a missing map or a missing key. The rest of the copy is
				// skipped, and fields already written keep their new values.
				Log.i("--------", String.valueOf(e.getMessage()));
			}

		};
	};

	/**
	 * user_id and phoneId come from shared preferences, and patientId and type come from the
	 * launching intent. All four are sent with each request. clinicDiscd is never assigned in this
	 * class and goes to share2weixin as it is.
	 */
	private String user_id, phoneId, patientId, clinicDiscd;
	private String beginDate, endDate, name, type;
	/**
	 * Display strings for the statistics groups. Each field holds one map value and is copied into
	 * the TextView with the matching suffix.
	 */
	private String usage_1, usage_2, usage_3, usage_4, usage_5, usage_6,
			usage_7, usage_8;
	private String pressure_ahi_11, pressure_ahi_12, pressure_ahi_13,
			pressure_ahi_14, pressure_ahi_15, pressure_ahi_21,
			pressure_ahi_22, pressure_ahi_23, pressure_ahi_24,
			pressure_ahi_25, pressure_ahi_31, pressure_ahi_32,
			pressure_ahi_33, pressure_ahi_34;
	private String leak_tidal_11, leak_tidal_12, leak_tidal_13, leak_tidal_14,
			leak_tidal_21, leak_tidal_22, leak_tidal_23, leak_tidal_31,
			leak_tidal_32, leak_tidal_33;
	private String minute_vent_1, minute_vent_2, minute_vent_3, minute_vent_4,
			minute_vent_5;
	private String res_rate_1, res_rate_2, res_rate_3, res_rate_4, res_rate_5,
			res_rate_6, res_rate_7;
	private String spo2_PusleRate_1, spo2_PusleRate_2, spo2_PusleRate_3,
			spo2_PusleRate_4, spo2_PusleRate_5;

	private Dialog dialog;
	private TextView monthText;
	private ImageView left_iv, right_iv;
	private CalendarViewAdapter<CalendarCardA144> adapter;

	private ViewPager mViewPager;
	private CustomDate mShowDate; // 自定义日期封装类
	/**
	 * Filled from the adapter on each page change, so slides always act on the cards the ViewPager
	 * is actually showing.
	 */
	private CalendarCardA144[] mShowViews;
	/**
	 * Written by LoadingThread on a worker thread and read by loadingmhandler on the main thread
	 * after the message is sent.
	 */
	private A145Bean bean;

	private View Lyt_colse;

	private View DataOne, DataTwo, DataThree, DataFour, DataFive, DataSix,
			DataOneOnclick, DataTwoOnclick, DataThreeOnclick, DataFourOnclick,
			DataFiveOnclick, DataSixOnclick, Lyt_real_time_onclick_one,
			Lyt_real_time_onclick_two, Lyt_real_time_onclick_three,
			Lyt_real_time_onclick_four;
	private ImageView IvDataOne, IvDataTwo, IvDataThree, IvDataFour,
			IvDataFive, IvDataSix, Iv_real_time_onclick_one,
			Iv_real_time_onclick_two, Iv_real_time_onclick_three,
			Iv_real_time_onclick_four;
	private TextView TvName, TvUsage_1, TvUsage_2, TvUsage_3, TvUsage_4,
			TvUsage_5, TvUsage_6, TvUsage_7, TvUsage_8, TvPressure_ahi_11,
			TvPressure_ahi_12, TvPressure_ahi_13, TvPressure_ahi_14,
			TvPressure_ahi_15, TvPressure_ahi_21, TvPressure_ahi_22,
			TvPressure_ahi_23, TvPressure_ahi_24, TvPressure_ahi_25,
			TvPressure_ahi_31, TvPressure_ahi_32, TvPressure_ahi_33,
			TvPressure_ahi_34, TvLeak_tidal_11, TvLeak_tidal_12,
			TvLeak_tidal_13, TvLeak_tidal_14, TvLeak_tidal_21,
			TvLeak_tidal_22, TvLeak_tidal_23, TvLeak_tidal_31,
			TvLeak_tidal_32, TvLeak_tidal_33, TvMinute_vent_1, TvMinute_vent_2,
			TvMinute_vent_3, TvMinute_vent_4, TvMinute_vent_5, TvRes_rate_1,
			TvRes_rate_2, TvRes_rate_3, TvRes_rate_4, TvRes_rate_5,
			TvRes_rate_6, TvRes_rate_7, TvSpo2_PusleRate_1, TvSpo2_PusleRate_2,
			TvSpo2_PusleRate_3, TvSpo2_PusleRate_4, TvSpo2_PusleRate_5,
			Tv_preservation, TvBeginDate, TvEndDate;
	private View Lyt_BeginDate, Lyt_EndDate;

	private int one = 0, two = 0, three = 0, four = 0, five = 0, six = 0;// 0代表关闭，1代表开启

	/**
	 * Direction of the last calendar page change, as worked out by measureDirection and used once
	 * by updateCalendarView.
	 */
	enum SildeDirection {
		RIGHT, LEFT, NO_SILDE;
	}

	private PopupWindow popupWindow;

	/**
	 * Page index last seen by measureDirection. It starts at the same 498 that setViewPager uses
	 * as the first page.
	 */
	private int mCurrentIndex = 498;
	private SildeDirection mDirection = SildeDirection.NO_SILDE;

	/**
	 * Reads the patient and user identifiers, sets up the title and share button, and then sets up
	 * both tabs. Setting up the statistics tab also starts its first load.
	 */
	@Override
	@SuppressLint("SimpleDateFormat")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.a145);

		// patient_id, name and type are intent extras. A missing extra leaves the field null, and
		// null is then sent with the request.
		patientId = getIntent().getStringExtra("patient_id");
		name = getIntent().getStringExtra("name");
		type = getIntent().getStringExtra("type");
		// TEL_NUMBER and phoneid default to empty strings when they are not stored.
		SharedPreferences regist = getSharedPreferences("userInfo",
				Context.MODE_APPEND);
		user_id = regist.getString("TEL_NUMBER", "");
		phoneId = regist.getString("phoneid", "");
		TextView tv_title = (TextView) this.findViewById(R.id.tv_title_text);
		tv_title.setText("统计信息");
		Tv_preservation = (TextView) this.findViewById(R.id.tv_preservation);
		Tv_preservation.setText("分享");
		Tv_preservation.setOnClickListener(mClickListener);
		try {
			// The inherited share2weixin is called here with mode "2", and afterwards the
			// inherited install field is checked. When install is "2", the share button is hidden.
			// Any exception only logs, and the button stays visible.
			share2weixin(0, page_name, patientId, phoneId, user_id,
					clinicDiscd, "2", type);
			if ("2".equals(install)) {
				Tv_preservation.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			Log.i("微信安装验证！", String.valueOf(e.getMessage()));
		}

		// initStatistics runs before initRealTime. Only the statistics load starts at creation;
		// the real-time load waits until its tab is clicked.
		initStatistics();
		initRealTime();
	}

	/**
	 * Sets the default range to seven days ago through yesterday, binds all statistics views and
	 * toggles, and starts the first load. The tab headers are bound after loading() is called.
	 * This works because the result handler only runs later, on the main thread.
	 */
	public void initStatistics() {

		// Both default dates use "yyyy-M-d", so a month or day below 10 has a single digit. upDate
		// and convertYear parse these strings as well.
		beginDate = getNowtimeTwoFrontSeven();
		TvBeginDate = (TextView) this.findViewById(R.id.tv_beginDate);
		Lyt_BeginDate = (View) findViewById(R.id.lyt_BeginDate);
		TvBeginDate.setText(beginDate);
		Lyt_BeginDate.setOnClickListener(mClickListener);

		endDate = getNowtimeTwo();
		TvEndDate = (TextView) this.findViewById(R.id.tv_endDate);
		Lyt_EndDate = (View) findViewById(R.id.lyt_EndDate);
		TvEndDate.setText(endDate);
		Lyt_EndDate.setOnClickListener(mClickListener);

		TvName = (TextView) this.findViewById(R.id.tv_name);
		TvName.setText(name);

		TvUsage_1 = (TextView) this.findViewById(R.id.tv_usage_1);
		TvUsage_2 = (TextView) this.findViewById(R.id.tv_usage_2);
		TvUsage_3 = (TextView) this.findViewById(R.id.tv_usage_3);
		TvUsage_4 = (TextView) this.findViewById(R.id.tv_usage_4);
		TvUsage_5 = (TextView) this.findViewById(R.id.tv_usage_5);
		TvUsage_6 = (TextView) this.findViewById(R.id.tv_usage_6);
		TvUsage_7 = (TextView) this.findViewById(R.id.tv_usage_7);
		TvUsage_8 = (TextView) this.findViewById(R.id.tv_usage_8);
		TvPressure_ahi_11 = (TextView) this
				.findViewById(R.id.tv_pressure_ahi_11);
		TvPressure_ahi_21 = (TextView) this
				.findViewById(R.id.tv_pressure_ahi_21);
		TvPressure_ahi_31 = (TextView) this
				.findViewById(R.id.tv_pressure_ahi_31);
		TvPressure_ahi_12 = (TextView) this
				.findViewById(R.id.tv_pressure_ahi_12);
		TvPressure_ahi_22 = (TextView) this
				.findViewById(R.id.tv_pressure_ahi_22);
		TvPressure_ahi_32 = (TextView) this
				.findViewById(R.id.tv_pressure_ahi_32);
		TvPressure_ahi_13 = (TextView) this
				.findViewById(R.id.tv_pressure_ahi_13);
		TvPressure_ahi_23 = (TextView) this
				.findViewById(R.id.tv_pressure_ahi_23);
		TvPressure_ahi_33 = (TextView) this
				.findViewById(R.id.tv_pressure_ahi_33);
		TvPressure_ahi_14 = (TextView) this
				.findViewById(R.id.tv_pressure_ahi_14);
		TvPressure_ahi_24 = (TextView) this
				.findViewById(R.id.tv_pressure_ahi_24);
		TvPressure_ahi_34 = (TextView) this
				.findViewById(R.id.tv_pressure_ahi_34);
		TvPressure_ahi_15 = (TextView) this
				.findViewById(R.id.tv_pressure_ahi_15);
		TvPressure_ahi_25 = (TextView) this
				.findViewById(R.id.tv_pressure_ahi_25);
		TvLeak_tidal_11 = (TextView) this.findViewById(R.id.tv_leak_tidal_11);
		TvLeak_tidal_21 = (TextView) this.findViewById(R.id.tv_leak_tidal_21);
		TvLeak_tidal_31 = (TextView) this.findViewById(R.id.tv_leak_tidal_31);
		TvLeak_tidal_12 = (TextView) this.findViewById(R.id.tv_leak_tidal_12);
		TvLeak_tidal_22 = (TextView) this.findViewById(R.id.tv_leak_tidal_22);
		TvLeak_tidal_32 = (TextView) this.findViewById(R.id.tv_leak_tidal_32);
		TvLeak_tidal_13 = (TextView) this.findViewById(R.id.tv_leak_tidal_13);
		TvLeak_tidal_23 = (TextView) this.findViewById(R.id.tv_leak_tidal_23);
		TvLeak_tidal_33 = (TextView) this.findViewById(R.id.tv_leak_tidal_33);
		TvLeak_tidal_14 = (TextView) this.findViewById(R.id.tv_leak_tidal_14);
		TvMinute_vent_1 = (TextView) this.findViewById(R.id.tv_minute_vent_1);
		TvMinute_vent_2 = (TextView) this.findViewById(R.id.tv_minute_vent_2);
		TvMinute_vent_3 = (TextView) this.findViewById(R.id.tv_minute_vent_3);
		TvMinute_vent_4 = (TextView) this.findViewById(R.id.tv_minute_vent_4);
		TvMinute_vent_5 = (TextView) this.findViewById(R.id.tv_minute_vent_5);
		TvRes_rate_1 = (TextView) this.findViewById(R.id.tv_res_rate_1);
		TvRes_rate_2 = (TextView) this.findViewById(R.id.tv_res_rate_2);
		TvRes_rate_3 = (TextView) this.findViewById(R.id.tv_res_rate_3);
		TvRes_rate_4 = (TextView) this.findViewById(R.id.tv_res_rate_4);
		TvRes_rate_5 = (TextView) this.findViewById(R.id.tv_res_rate_5);
		TvRes_rate_6 = (TextView) this.findViewById(R.id.tv_res_rate_6);
		TvRes_rate_7 = (TextView) this.findViewById(R.id.tv_res_rate_7);
		TvSpo2_PusleRate_1 = (TextView) this
				.findViewById(R.id.tv_spo2_PusleRate_1);
		TvSpo2_PusleRate_2 = (TextView) this
				.findViewById(R.id.tv_spo2_PusleRate_2);
		TvSpo2_PusleRate_3 = (TextView) this
				.findViewById(R.id.tv_spo2_PusleRate_3);
		TvSpo2_PusleRate_4 = (TextView) this
				.findViewById(R.id.tv_spo2_PusleRate_4);
		TvSpo2_PusleRate_5 = (TextView) this
				.findViewById(R.id.tv_spo2_PusleRate_5);
		DataOne = (View) findViewById(R.id.lyt_data_one);
		DataOneOnclick = (View) findViewById(R.id.lyt_data_one_onclick);
		IvDataOne = (ImageView) this.findViewById(R.id.iv_data_one);
		DataOneOnclick.setOnClickListener(mClickListener);
		DataTwo = (View) findViewById(R.id.lyt_data_two);
		DataTwoOnclick = (View) findViewById(R.id.lyt_data_two_onclick);
		IvDataTwo = (ImageView) this.findViewById(R.id.iv_data_two);
		DataTwoOnclick.setOnClickListener(mClickListener);
		DataThree = (View) findViewById(R.id.lyt_data_three);
		DataThreeOnclick = (View) findViewById(R.id.lyt_data_three_onclick);
		IvDataThree = (ImageView) this.findViewById(R.id.iv_data_three);
		DataThreeOnclick.setOnClickListener(mClickListener);
		DataFour = (View) findViewById(R.id.lyt_data_four);
		DataFourOnclick = (View) findViewById(R.id.lyt_data_four_onclick);
		IvDataFour = (ImageView) this.findViewById(R.id.iv_data_four);
		DataFourOnclick.setOnClickListener(mClickListener);
		DataFive = (View) findViewById(R.id.lyt_data_five);
		DataFiveOnclick = (View) findViewById(R.id.lyt_data_five_onclick);
		IvDataFive = (ImageView) this.findViewById(R.id.iv_data_five);
		DataFiveOnclick.setOnClickListener(mClickListener);
		DataSix = (View) findViewById(R.id.lyt_data_six);
		DataSixOnclick = (View) findViewById(R.id.lyt_data_six_onclick);
		IvDataSix = (ImageView) this.findViewById(R.id.iv_data_six);
		DataSixOnclick.setOnClickListener(mClickListener);

		// The request reads beginDate and endDate, so both must be set before this call.
		loading();

		Tv_real_time = (TextView) this.findViewById(R.id.tv_real_time);
		Lyt_real_time = (View) findViewById(R.id.lyt_real_time);
		Tv_real_time.setOnClickListener(mClickListener);
		Tv_statistics = (TextView) this.findViewById(R.id.tv_statistics);
		Lyt_statistics = (View) findViewById(R.id.lyt_statistics);
		Tv_statistics.setOnClickListener(mClickListener);
	}

	// 获取前一天的日期
	public String getNowtimeTwo() {
		Calendar rightNow = Calendar.getInstance();
		rightNow.add(Calendar.DATE, -1);
		// Yesterday, built by subtracting one day from the current time and dropping zero padding
		// from month and day.
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-M-d");
		String sysDatetime = fmt.format(rightNow.getTime());
		return sysDatetime;
	}

	// 获取现在往前推7天的时间
	public String getNowtimeTwoFrontSeven() {
		Calendar rightNow = Calendar.getInstance();
		// Seven days back from now. Together with getNowtimeTwo this gives a default range of
		// seven days that ends yesterday.
		rightNow.add(Calendar.DATE, -7);
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-M-d");
		String sysDatetime = fmt.format(rightNow.getTime());
		return sysDatetime;
	}

	/**
	 * Shows a progress dialog in mDialog and starts a new LoadingThread. The handler later
	 * dismisses whatever dialog mDialog holds at that moment.
	 */
	public void loading() {
		mDialog = DialogFactory.creatRequestDialog(this,
				getString(R.string.loading)); // 加载数据进度条
		mDialog.show();
		threadLoad = new LoadingThread();
		threadLoad.start();
	}

	/**
	 * Copies the eight usage strings into their TextViews. An exception is logged and leaves the
	 * remaining views unchanged.
	 */
	public void usage() {

		try {
			TvUsage_1.setText(usage_1);
			TvUsage_2.setText(usage_2);
			TvUsage_3.setText(usage_3);
			TvUsage_4.setText(usage_4);
			TvUsage_5.setText(usage_5);
			TvUsage_6.setText(usage_6);
			TvUsage_7.setText(usage_7);
			TvUsage_8.setText(usage_8);
		} catch (Exception e) {
			Log.i("----", String.valueOf(e.getMessage()));
		}
	}

	/**
	 * Copies the fourteen pressure strings. The order of the setText calls does not matter,
	 * because each view gets its own field.
	 */
	public void pressure() {

		try {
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
		} catch (Exception e) {
			Log.i("-----", String.valueOf(e.getMessage()));
		}
	}

	/**
	 * Copies the ten leak strings into their TextViews.
	 */
	public void leak() {

		try {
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
		} catch (Exception e) {
			Log.i("----", String.valueOf(e.getMessage()));
		}
	}

	/**
	 * Copies the five minute-ventilation strings into their TextViews.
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
	 * Copies the seven rate strings into their TextViews.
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
	 * Copies the five spo2 strings into their TextViews.
	 */
	public void spo2() {

		try {
			TvSpo2_PusleRate_1.setText(spo2_PusleRate_1);
			TvSpo2_PusleRate_2.setText(spo2_PusleRate_2);
			TvSpo2_PusleRate_3.setText(spo2_PusleRate_3);
			TvSpo2_PusleRate_4.setText(spo2_PusleRate_4);
			TvSpo2_PusleRate_5.setText(spo2_PusleRate_5);
		} catch (Exception e) {
			Log.i("----", String.valueOf(e.getMessage()));
		}
	}

	// 0代表关闭，1代表开启
	private String Real_one = "0", Real_two = "0", Real_three = "0",
			Real_four = "0";

	/**
	 * The single click handler for this screen, which dispatches on view id. The tab cases restyle
	 * both headers, swap which layout is visible and reload that tab's data every time the tab is
	 * clicked.
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		public void onClick(View arg0) {
			switch (arg0.getId()) {
			// Swapping to statistics reloads with the current beginDate and endDate.
			case R.id.tv_statistics:
				Tv_real_time.setTextColor(Color.rgb(0, 0, 0));
				Tv_real_time.setBackgroundResource(R.drawable.bac_a145_right_null);
				Tv_statistics.setTextColor(Color.rgb(255, 255, 255));
				Tv_statistics.setBackgroundResource(R.drawable.bac_a145_left);
				Lyt_real_time.setVisibility(View.GONE);
				Lyt_statistics.setVisibility(View.VISIBLE);
				loading();
				break;
			// The real-time request does not use the date range.
			case R.id.tv_real_time:
				Tv_real_time.setTextColor(Color.rgb(255, 255, 255));
				Tv_real_time.setBackgroundResource(R.drawable.bac_a145_right);
				Tv_statistics.setTextColor(Color.rgb(0, 0, 0));
				Tv_statistics.setBackgroundResource(R.drawable.bac_a145_left_null);
				Lyt_real_time.setVisibility(View.VISIBLE);
				Lyt_statistics.setVisibility(View.GONE);
				loadingRealTime();
				break;
			case R.id.lyt_real_time_onclick_one:
				// Each real-time section toggles between "0" (hidden, down icon) and "1" (shown,
				// up icon). No other values are ever assigned, so one branch always runs.
				if ("0".equals(Real_one)) {
					Lyt_real_time_one.setVisibility(View.VISIBLE);
					Iv_real_time_onclick_one
							.setBackgroundResource(R.drawable.ic_on);
					Real_one = "1";
				} else if ("1".equals(Real_one)) {
					Lyt_real_time_one.setVisibility(View.GONE);
					Iv_real_time_onclick_one
							.setBackgroundResource(R.drawable.ic_down);
					Real_one = "0";
				}
				break;
			case R.id.lyt_real_time_onclick_two:
				if ("0".equals(Real_two)) {
					Lyt_real_time_two.setVisibility(View.VISIBLE);
					Iv_real_time_onclick_two
							.setBackgroundResource(R.drawable.ic_on);
					Real_two = "1";
				} else if ("1".equals(Real_two)) {
					Lyt_real_time_two.setVisibility(View.GONE);
					Iv_real_time_onclick_two
							.setBackgroundResource(R.drawable.ic_down);
					Real_two = "0";
				}
				break;
			case R.id.lyt_real_time_onclick_three:
				if ("0".equals(Real_three)) {
					Lyt_real_time_three.setVisibility(View.VISIBLE);
					Iv_real_time_onclick_three
							.setBackgroundResource(R.drawable.ic_on);
					Real_three = "1";
				} else if ("1".equals(Real_three)) {
					Lyt_real_time_three.setVisibility(View.GONE);
					Iv_real_time_onclick_three
							.setBackgroundResource(R.drawable.ic_down);
					Real_three = "0";
				}
				break;
			case R.id.lyt_real_time_onclick_four:
				if ("0".equals(Real_four)) {
					Lyt_real_time_four.setVisibility(View.VISIBLE);
					Iv_real_time_onclick_four
							.setBackgroundResource(R.drawable.ic_on);
					Real_four = "1";
				} else if ("1".equals(Real_four)) {
					Lyt_real_time_four.setVisibility(View.GONE);
					Iv_real_time_onclick_four
							.setBackgroundResource(R.drawable.ic_down);
					Real_four = "0";
				}
				break;
			// Time records which end of the range the calendar edits: 1 means the start date and 0
			// means the end date. upDate reads it after a date is picked.
			case R.id.lyt_BeginDate:
				Time = 1;
				showPopupWindown(arg0);
				break;
			case R.id.lyt_EndDate:
				Time = 0;
				showPopupWindown(arg0);
				break;
			// Statistics sections use int flags with the same 0/1 toggle as the real-time
			// sections.
			case R.id.lyt_data_one_onclick:
				if (one == 0) {
					DataOne.setVisibility(View.VISIBLE);
					IvDataOne.setBackgroundResource(R.drawable.ic_on);
					one = 1;
				} else if (one == 1) {
					DataOne.setVisibility(View.GONE);
					IvDataOne.setBackgroundResource(R.drawable.ic_down);
					one = 0;
				}
				break;
			case R.id.lyt_data_two_onclick:
				if (two == 0) {
					DataTwo.setVisibility(View.VISIBLE);
					IvDataTwo.setBackgroundResource(R.drawable.ic_on);
					two = 1;
				} else if (two == 1) {
					DataTwo.setVisibility(View.GONE);
					IvDataTwo.setBackgroundResource(R.drawable.ic_down);
					two = 0;
				}
				break;
			case R.id.lyt_data_three_onclick:
				if (three == 0) {
					DataThree.setVisibility(View.VISIBLE);
					IvDataThree.setBackgroundResource(R.drawable.ic_on);
					three = 1;
				} else if (three == 1) {
					DataThree.setVisibility(View.GONE);
					IvDataThree.setBackgroundResource(R.drawable.ic_down);
					three = 0;
				}
				break;
			case R.id.lyt_data_four_onclick:
				if (four == 0) {
					DataFour.setVisibility(View.VISIBLE);
					IvDataFour.setBackgroundResource(R.drawable.ic_on);
					four = 1;
				} else if (four == 1) {
					DataFour.setVisibility(View.GONE);
					IvDataFour.setBackgroundResource(R.drawable.ic_down);
					four = 0;
				}
				break;
			case R.id.lyt_data_five_onclick:
				if (five == 0) {
					DataFive.setVisibility(View.VISIBLE);
					IvDataFive.setBackgroundResource(R.drawable.ic_on);
					five = 1;
				} else if (five == 1) {
					DataFive.setVisibility(View.GONE);
					IvDataFive.setBackgroundResource(R.drawable.ic_down);
					five = 0;
				}
				break;
			case R.id.lyt_data_six_onclick:
				if (six == 0) {
					DataSix.setVisibility(View.VISIBLE);
					IvDataSix.setBackgroundResource(R.drawable.ic_on);
					six = 1;
				} else if (six == 1) {
					DataSix.setVisibility(View.GONE);
					IvDataSix.setBackgroundResource(R.drawable.ic_down);
					six = 0;
				}
				break;
			// Opens the share popup.
			case R.id.tv_preservation:
				showPopupWindown1(arg0);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Builds the calendar dialog for the date chosen by Time. The dialog starts on the month of
	 * the current beginDate or endDate. Its cards report clicks back to this activity through
	 * clickDate and changeDate.
	 */
	private void showPopupWindown(View v) {
		// Splits the stored date string into year, month and day numbers with convertYear.
		if (Time == 1) {
			mShowDate = new CustomDate(convertYear(beginDate, 1),
					convertYear(beginDate, 2), convertYear(beginDate, 3)); // 自定义日期封装类
		} else if (Time == 0) {
			mShowDate = new CustomDate(convertYear(endDate, 1),
					convertYear(endDate, 2), convertYear(endDate, 3)); // 自定义日期封装类
		}

		String infServie = Context.LAYOUT_INFLATER_SERVICE;
		LayoutInflater layoutinflater = (LayoutInflater) getSystemService(infServie);
		final View contentView = layoutinflater.inflate(
				R.layout.calendar_a144, null, false);

		Lyt_colse = (View) contentView.findViewById(R.id.lyt_colse);
		// Closing the dialog only dismisses it. Dates and data are left as they were.
		Lyt_colse.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});

		// 获取左箭头界面
		View left_month_iv = contentView.findViewById(R.id.left_month_iv);
		// The arrows move one page left or right. This fires onPageSelected exactly as a swipe
		// does.
		left_month_iv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// 向左滑动
				mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
			}
		});
		View right_month_iv = contentView.findViewById(R.id.right_month_iv);
		right_month_iv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// 向右滑动
				mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
			}
		});
		mViewPager = (ViewPager) contentView.findViewById(R.id.vp_calendar);
		monthText = (TextView) contentView.findViewById(R.id.tvCurrentMonth);

		// Three cards are created, each built with the same date. The ViewPager reuses them in
		// turn by page index modulo 3. The "+ 0" does not change the number, which is only turned
		// into a string.
		CalendarCardA144[] views = new CalendarCardA144[3];
		for (int i = 0; i < 3; i++) {
			if (Time == 1) {
				// A145.this is the context, and this (also the activity) is the cell-click
				// listener that receives clickDate and changeDate.
				views[i] = new CalendarCardA144(A145.this, this, mShowDate, ""
						+ (convertYear(beginDate, 2) + 0), ""
						+ (convertYear(beginDate, 3) + 0));
			} else if (Time == 0) {
				views[i] = new CalendarCardA144(A145.this, this, mShowDate, ""
						+ (convertYear(endDate, 2) + 0), ""
						+ (convertYear(endDate, 3) + 0));
			}

		}
		// The adapter must exist before setViewPager, which attaches it and jumps to page 498.
		adapter = new CalendarViewAdapter<CalendarCardA144>(views);
		setViewPager();

		// The content view is set after show(). AlertDialog installs its own layout when it is
		// first shown, and that would replace content set earlier.
		dialog = new AlertDialog.Builder(this).create();
		dialog.show();
		dialog.getWindow().setContentView(contentView);
	}

	/**
	 * 1 while the start date is being picked and 0 while the end date is; see the lyt_BeginDate
	 * and lyt_EndDate cases.
	 */
	private int Time;

	/**
	 * type 1, 2 and 3 ask DateHelper for the "yyyy", "mm" and "dd" parts of ymd under the input
	 * pattern "yyyy-mm-dd". The text returned is parsed with Integer.valueOf, so a non-numeric
	 * result throws NumberFormatException.
	 */
	public int convertYear(String ymd, int type) {
		String str = "";
		if (type == 1) {
			str = DateHelper.getInstance().stringDateToStringData(
					"yyyy-mm-dd", "yyyy", ymd);
		}
		if (type == 2) {
			str = DateHelper.getInstance().stringDateToStringData(
					"yyyy-mm-dd", "mm", ymd);
		}
		if (type == 3) {
			str = DateHelper.getInstance().stringDateToStringData(
					"yyyy-mm-dd", "dd", ymd);
		}
		return Integer.valueOf(str);
	}

	/**
	 * Attaches the three-card adapter and starts at page 498. mCurrentIndex is reset to the same
	 * value, so the first page change compares against the start page and not against an index
	 * left over from an earlier dialog.
	 */
	private void setViewPager() {
		mViewPager.setAdapter(adapter);
		mViewPager.setCurrentItem(498);
		mCurrentIndex = 498;
		// measureDirection must run before updateCalendarView, because the update reads the
		// direction that the measure step just stored.
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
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
	 * Written by loadingmhandler (true) and clickDate (false).
	 */
	private boolean ISLOADDINGCLICK;

	/**
	 * Clicks on this screen go through mClickListener. This interface method has an empty body.
	 */
	@Override
	public void onClick(View v) {

	}

	/**
	 * Called by a calendar card when a day is tapped. upDate runs 300 ms later on the calling
	 * thread's looper, not right away.
	 */
	@Override
	public void clickDate(final CustomDate date) {
		ISLOADDINGCLICK = false;
		new Handler().postDelayed(new Runnable() {
			public void run() {
				upDate(date);
			}
		}, 300);
	}

	/**
	 * Joins the numbers with dashes and no padding. For example, month 3 and day 7 give
	 * "year-3-7", which matches the "yyyy-M-d" form of the defaults.
	 */
	public String covertDate(int d, int m, int day) {
		return d + "-" + m + "-" + day;
	}

	/**
	 * Pads single digits: 7 gives "07" and 12 gives "12".
	 */
	public String setAddZero(int date) {
		return String.valueOf(date > 9 ? date : "0" + date);
	}

	/**
	 * Closes the calendar and then checks the picked date in two steps. First it must not be after
	 * today; then the range must not be inverted. On either failure, the field is restored from
	 * its TextView, a toast is shown and nothing reloads. On success, the TextView is updated and
	 * the statistics are reloaded.
	 */
	public void upDate(CustomDate date) {
		dialog.dismiss();
		if (Time == 1) {
			SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
			// This local String Time hides the int field only inside this block. The else-if below
			// still reads the field.
			String Time = dateformat1.format(new Date());
			beginDate = covertDate(date.getYear(), date.getMonth(),
					date.getDay());
			String s1 = beginDate, s2 = Time;
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Calendar c1 = Calendar.getInstance();
			Calendar c2 = Calendar.getInstance();
			try {
				// Parsing with "yyyy-MM-dd" also accepts the unpadded "yyyy-M-d" strings, because
				// SimpleDateFormat ignores the number of pattern letters for separated numeric
				// fields. On a parse failure, c1 keeps the current instant, which is later than
				// today's midnight, so the date is rejected.
				c1.setTime(df.parse(s1));
				c2.setTime(df.parse(s2));
			} catch (ParseException e) {
				Log.i("格式不正确", String.valueOf(e.getMessage()));
			}
			// Both sides fall on midnight of their day. Picking today gives 0 and is accepted;
			// picking tomorrow gives a positive result and is rejected.
			int result = c1.compareTo(c2);
			if ((result == 0) || (result < 0)) {
			} else {
				// Restores the last accepted start date from the screen, so beginDate and the
				// TextView stay in step after a rejected pick.
				beginDate = TvBeginDate.getText().toString();
				ToastUtil3.showToast(this, "时间选择不正确，请重新选择!");
				return;
			}
			// A start date later than endDate is rejected. A start equal to the end gives a
			// one-day range and is allowed.
			DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
			Calendar c3 = Calendar.getInstance();
			Calendar c4 = Calendar.getInstance();
			try {
				c3.setTime(df1.parse(beginDate));
				c4.setTime(df1.parse(endDate));
			} catch (ParseException e) {
				Log.i("格式不正确", String.valueOf(e.getMessage()));
			}
			int result1 = c3.compareTo(c4);
			if ((result1 == 0) || (result1 < 0)) {
			} else {
				beginDate = TvBeginDate.getText().toString();
				ToastUtil3.showToast(this, "时间选择不正确，请重新选择!");
				return;
			}

			// The TextView changes only once both checks pass. It is then the source for any later
			// restore.
			TvBeginDate.setText(beginDate);
			loading();
		} else if (Time == 0) {
			SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
			String Time = dateformat1.format(new Date());
			endDate = covertDate(date.getYear(), date.getMonth(), date.getDay());
			String s1 = endDate, s2 = Time;
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Calendar c1 = Calendar.getInstance();
			Calendar c2 = Calendar.getInstance();
			try {
				c1.setTime(df.parse(s1));
				c2.setTime(df.parse(s2));
			} catch (ParseException e) {
				Log.i("格式不正确", String.valueOf(e.getMessage()));
			}
			int result = c1.compareTo(c2);
			if ((result == 0) || (result < 0)) {
			} else {
				endDate = TvEndDate.getText().toString();
				ToastUtil3.showToast(this, "时间选择不正确，请重新选择!");
				return;
			}
			DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
			Calendar c3 = Calendar.getInstance();
			Calendar c4 = Calendar.getInstance();
			try {
				c3.setTime(df1.parse(beginDate));
				c4.setTime(df1.parse(endDate));
			} catch (ParseException e) {
				Log.i("格式不正确", String.valueOf(e.getMessage()));
			}
			int result1 = c3.compareTo(c4);
			if ((result1 == 0) || (result1 < 0)) {
			} else {
				endDate = TvEndDate.getText().toString();
				ToastUtil3.showToast(this, "时间选择不正确，请重新选择!");
				return;
			}

			TvEndDate.setText(endDate);
			loading();
		}
	}

	/**
	 * Called when the calendar shows a new month. The header shows the year as date.getYear()
	 * prints it, followed by a two-digit month.
	 */
	@Override
	public void changeDate(CustomDate date) {
		String year = date.getYear() + "";
		year.substring(0, 4);
		int month0 = date.getMonth();
		String month = "";
		// Pads months below 10, so month 3 is shown as "03".
		if (month0 < 10) {
			month = "0" + month0;
		} else {
			month = month0 + "";
		}
		monthText.setText(year + "年" + month + "月");
	}

	/**
	 * Compares the new page index with the previous one to find the slide direction. An equal
	 * index keeps the current direction, which is NO_SILDE after each update.
	 */
	private void measureDirection(int arg0) {
		if (arg0 > mCurrentIndex) {
			mDirection = SildeDirection.RIGHT;

		} else if (arg0 < mCurrentIndex) {
			mDirection = SildeDirection.LEFT;

		}
		// The index is stored after the comparison, so the next change is measured from this page.
		mCurrentIndex = arg0;
	}

	/**
	 * Tells the card now on screen to step its month in the direction just measured. Only three
	 * cards exist for every page index, so each card is reached by position modulo the array
	 * length.
	 */
	private void updateCalendarView(int arg0) {
		mShowViews = adapter.getAllItems();
		// 向左滑
		if (mDirection == SildeDirection.RIGHT) {
			// With three cards, page 499 uses card 1, 497 uses card 2 and 498 uses card 0, so
			// neighbouring pages always use different cards.
			mShowViews[arg0 % mShowViews.length].rightSlide();
		}
		// 向右滑
		else if (mDirection == SildeDirection.LEFT) {
			mShowViews[arg0 % mShowViews.length].leftSlide();
		}
		// Reset so that a later change of the same index does not repeat the last slide.
		mDirection = SildeDirection.NO_SILDE;
	}

	/**
	 * Builds a full-screen, focusable share popup anchored at the bottom of the window. Both share
	 * rows call share2weixin with mode "0" and then close the popup.
	 */
	private void showPopupWindown1(View view) {
		String infServie = Context.LAYOUT_INFLATER_SERVICE;
		LayoutInflater layoutinflater = (LayoutInflater) getSystemService(infServie);
		View contentView = layoutinflater.inflate(R.layout.wechat_activity,
				null, true);

		TextView tv_close = (TextView) contentView.findViewById(R.id.tv_close);
		tv_close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				popupWindow.dismiss();
			}
		});

		View Lyt_friend = contentView.findViewById(R.id.lyt_friend);
		Lyt_friend.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// First argument 0 for this row; the circle row below passes 1, and everything
				// else is the same.
				share2weixin(0, page_name, patientId, phoneId, user_id,
						clinicDiscd, "0", type);
				popupWindow.dismiss();
			}
		});

		View Lyt_friends_circle = contentView
				.findViewById(R.id.lyt_friend_circle);
		Lyt_friends_circle.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// Same call as the row above except for the first argument, 1.
				share2weixin(1, page_name, patientId, phoneId, user_id,
						clinicDiscd, "0", type);
				popupWindow.dismiss();
			}
		});

		// The focusable flag (true) lets the popup take input while it is shown.
		popupWindow = new PopupWindow(contentView, LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT, true);
		popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

	}
	//--------------------------实时数据-------------------------------
	private A145RealTimeBean realtimebean;
	/**
	 * Raw real-time strings. The handler below reads the bean's datas map directly, so these
	 * fields are not filled by the load.
	 */
	private String beforeTime, afterTime, tidalMid, tidalMax, tidalAvg,
			tidal95, minuteVentMid, minuteVentMax, minuteVentAvg,
			minuteVent95, resRateMid, resRateMax, resRateAvg, resRate95,
			spo2Avg, spo2Min, spo2Mid;
	/**
	 * Real-time value views plus the two tab headers, which initStatistics binds.
	 */
	private TextView Tv_beforeTime, Tv_afterTime, Tv_tidalMid, Tv_tidalMax,
			Tv_tidalAvg, Tv_tidal95, Tv_minuteVentMid, Tv_minuteVentMax,
			Tv_minuteVentAvg, Tv_minuteVent95, Tv_resRateMid, Tv_resRateMax,
			Tv_resRateAvg, Tv_resRate95, Tv_spo2Avg, Tv_spo2Min, Tv_spo2Mid,Tv_real_time,Tv_statistics;
	private View Lyt_real_time,Lyt_real_time_one, Lyt_real_time_two,Lyt_real_time_three,
	Lyt_real_time_four,
	Lyt_statistics;

	/**
	 * Binds the four collapsible real-time sections and their value TextViews. It does not load
	 * data; the first load happens when the real-time tab is clicked.
	 */
	public void initRealTime() {
		Lyt_real_time_one = (View) findViewById(R.id.lyt_real_time_one);
		Lyt_real_time_onclick_one = (View) findViewById(R.id.lyt_real_time_onclick_one);
		Iv_real_time_onclick_one = (ImageView) this
				.findViewById(R.id.iv_real_time_onclick_one);
		Lyt_real_time_onclick_one.setOnClickListener(mClickListener);
		Lyt_real_time_two = (View) findViewById(R.id.lyt_real_time_two);
		Lyt_real_time_onclick_two = (View) findViewById(R.id.lyt_real_time_onclick_two);
		Iv_real_time_onclick_two = (ImageView) this
				.findViewById(R.id.iv_real_time_onclick_two);
		Lyt_real_time_onclick_two.setOnClickListener(mClickListener);
		Lyt_real_time_three = (View) findViewById(R.id.lyt_real_time_three);
		Lyt_real_time_onclick_three = (View) findViewById(R.id.lyt_real_time_onclick_three);
		Iv_real_time_onclick_three = (ImageView) this
				.findViewById(R.id.iv_real_time_onclick_three);
		Lyt_real_time_onclick_three.setOnClickListener(mClickListener);
		Lyt_real_time_four = (View) findViewById(R.id.lyt_real_time_four);
		Lyt_real_time_onclick_four = (View) findViewById(R.id.lyt_real_time_onclick_four);
		Iv_real_time_onclick_four = (ImageView) this
				.findViewById(R.id.iv_real_time_onclick_four);
		Lyt_real_time_onclick_four.setOnClickListener(mClickListener);

		Tv_beforeTime = (TextView) this.findViewById(R.id.tv_beforeTime);
		Tv_afterTime = (TextView) this.findViewById(R.id.tv_afterTime);
		Tv_tidalMid = (TextView) this.findViewById(R.id.tv_tidalMid);
		Tv_tidalMax = (TextView) this.findViewById(R.id.tv_tidalMax);
		Tv_tidalAvg = (TextView) this.findViewById(R.id.tv_tidalAvg);
		Tv_tidal95 = (TextView) this.findViewById(R.id.tv_tidal95);
		Tv_minuteVentMid = (TextView) this.findViewById(R.id.tv_minuteVentMid);
		Tv_minuteVentMax = (TextView) this.findViewById(R.id.tv_minuteVentMax);
		Tv_minuteVentAvg = (TextView) this.findViewById(R.id.tv_minuteVentAvg);
		Tv_minuteVent95 = (TextView) this.findViewById(R.id.tv_minuteVent95);
		Tv_resRateMid = (TextView) this.findViewById(R.id.tv_resRateMid);
		Tv_resRateMax = (TextView) this.findViewById(R.id.tv_resRateMax);
		Tv_resRateAvg = (TextView) this.findViewById(R.id.tv_resRateAvg);
		Tv_resRate95 = (TextView) this.findViewById(R.id.tv_resRate95);
		Tv_spo2Avg = (TextView) this.findViewById(R.id.tv_spo2Avg);
		Tv_spo2Min = (TextView) this.findViewById(R.id.tv_spo2Min);
		Tv_spo2Mid = (TextView) this.findViewById(R.id.tv_spo2Mid);
	}

	/**
	 * Same flow as loading(), but runs LoadingThreadRealTime and reports to
	 * loadingmhandlerRealTime.
	 */
	public void loadingRealTime() {
		mDialog = DialogFactory.creatRequestDialog(this,
				getString(R.string.loading)); // 加载数据进度条
		mDialog.show();
		threadLoadRealTime = new LoadingThreadRealTime();
		threadLoadRealTime.start();
	}

	/**
	 * Main-thread handler for the real-time result. Every step is inside one try, so a null bean
	 * or a failure stops quietly and no toast is shown.
	 */
	@SuppressLint("HandlerLeak")
	Handler loadingmhandlerRealTime = new Handler() {
		public void handleMessage(Message msg) {
			try {
				// Same dismiss rule as the statistics handler: dismiss on a failed request or when
				// any state code is present.
				if (LodingClose == 0 || !"".equals(realtimebean.getStateCode())) {
					mDialog.dismiss();
				}
				// Values are shown only for state code "0". Other codes leave the earlier values
				// on screen.
				if ("0".equals(realtimebean.getStateCode())) {
					try {
						// Times longer than 10 characters are cut to their last eight. For
						// example, a "yyyy-MM-dd HH:mm:ss" string keeps only its HH:mm:ss part.
						// Shorter values leave the view unchanged. A missing key throws, but only
						// this inner block is skipped.
						if (realtimebean.getDatas().get("beforeTime").length() > 10) {
							Tv_beforeTime.setText(realtimebean.getDatas().get(
									"beforeTime").substring(
									realtimebean.getDatas().get("beforeTime")
											.length() - 8,
									realtimebean.getDatas().get("beforeTime")
											.length()));
						}
						if (realtimebean.getDatas().get("afterTime").length() > 10) {
							Tv_afterTime.setText(realtimebean.getDatas().get(
									"afterTime").substring(
									realtimebean.getDatas().get("afterTime")
											.length() - 8,
									realtimebean.getDatas().get("afterTime")
											.length()));
						}
					} catch (Exception e) {
						Log.i("时间截取-------------", String.valueOf(e.getMessage()));
					}
					// Map values are passed straight to setText with no toString. A missing key is
					// not caught here the way a missing statistics key is.
					Tv_tidalMid.setText(realtimebean.getDatas().get("tidalMid"));
					Tv_tidalMax.setText(realtimebean.getDatas().get("tidalMax"));
					Tv_tidalAvg.setText(realtimebean.getDatas().get("tidalAvg"));
					Tv_tidal95.setText(realtimebean.getDatas().get("tidal95"));
					Tv_minuteVentMid.setText(realtimebean.getDatas().get(
							"minuteVentMid"));
					Tv_minuteVentMax.setText(realtimebean.getDatas().get(
							"minuteVentMax"));
					Tv_minuteVentAvg.setText(realtimebean.getDatas().get(
							"minuteVentAvg"));
					Tv_minuteVent95.setText(realtimebean.getDatas().get(
							"minuteVent95"));
					Tv_resRateMid.setText(realtimebean.getDatas().get(
							"resRateMid"));
					Tv_resRateMax.setText(realtimebean.getDatas().get(
							"resRateMax"));
					Tv_resRateAvg.setText(realtimebean.getDatas().get(
							"resRateAvg"));
					Tv_resRate95.setText(realtimebean.getDatas().get("resRate95"));
					Tv_spo2Avg.setText(realtimebean.getDatas().get("spo2Avg"));
					Tv_spo2Min.setText(realtimebean.getDatas().get("spo2Min"));
					Tv_spo2Mid.setText(realtimebean.getDatas().get("spo2Mid"));
				}
			} catch (Exception e) {
			}
		};
	};

	/**
	 * Runs the real-time request off the main thread. It always posts one message, on success and
	 * on failure, so the dialog always gets a dismiss chance.
	 */
	public class LoadingThreadRealTime extends Thread {
		public void run() {
			Message message = new Message();
			try {
				A145RealTime instance = new A145RealTime();
				// Only user and patient identifiers are sent; the date range is not part of this
				// request.
				realtimebean = instance.dows(user_id, phoneId, patientId);
				loadingmhandlerRealTime.sendMessage(message);
			} catch (Exception e) {
				Log.i("A101", String.valueOf(e.getMessage()));
				// LodingClose set to 0 makes the handler dismiss the dialog even though
				// realtimebean was not replaced.
				LodingClose = 0;
				loadingmhandlerRealTime.sendMessage(message);
			}
		}
	}

	/**
	 * Runs the statistics request with the current range and type. Either way it posts one message
	 * to loadingmhandler.
	 */
	public class LoadingThread extends Thread {
		public void run() {
			Message message = new Message();
			try {
				A145Wsdl wsdl = new A145Wsdl();
				bean = wsdl.dows(user_id, phoneId, patientId, beginDate,
						endDate, type);
				loadingmhandler.sendMessage(message);
			} catch (Exception e) {
				Log.i("A101", String.valueOf(e.getMessage()));
				// bean keeps its previous value on failure. Setting LodingClose to 0 still makes
				// the handler dismiss the progress dialog.
				LodingClose = 0;
				loadingmhandler.sendMessage(message);
			}
		}
	}

	/**
	 * View-click finish: the activity closes only while the network is available; otherwise it
	 * shows the net_off toast and stays open.
	 */
	public void finish(View view) {
		if(isNetworkAvailable(this)){
			finish();
		}else{
			ToastText(this.getString(R.string.net_off),Toast.LENGTH_SHORT);
		}
	}
}
