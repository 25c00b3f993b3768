/*
 * Shows a patient's device readings day by day over a date range, one page per day, with a dot or
 * "n of total" page indicator and a picker for each end of the range. onCreate sets the range to
 * seven days ago through yesterday and calls loadding(1), which shows a progress dialog and runs
 * createData on a worker thread. ReturnGoodsResponseHandler then builds the pages on the UI thread
 * and turns date picking on. Horizontal swipes on the list post to mHandler, which moves
 * layoutIndex in a circle and rebinds the nine-row table through setAdapter. A date picked in the
 * calendar dialog goes through clickDate and setDatetxt, which check the range and start a full
 * reload with requestType 2.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A144Bean;
import com.mivonia.doctor.app.service.base.entity.outside.A144Entity;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.util.outside.DateHelper;
import com.mivonia.doctor.app.service.base.util.outside.calendar.CalendarCardA144;
import com.mivonia.doctor.app.service.base.util.outside.calendar.CalendarViewAdapter;
import com.mivonia.doctor.app.service.base.util.outside.calendar.CustomDate;
import com.mivonia.doctor.app.service.base.wsdl.outside.A144_Wsdl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class A144 extends CommonActivity implements View.OnClickListener,
		CalendarCardA144.OnCellClickListener {

	/**
	 * Page name passed to every share2weixin call.
	 */
	private String page_name = "Daily_share.jsp";
	/**
	 * user_id and phoneId come from stored preferences, and patientId and type come from the
	 * intent; all four are sent to the web service and to the share calls.
	 */
	private String user_id;
	private String phoneId;
	private String patientId;
	private String type;
	private LinearLayout ShowLayout;
	private LinearLayout pageLayout;
	private LinearLayout pageLayout2;
	private RelativeLayout layout_bg;
	private TextView NameTextview;
	private ListView listview;
	/**
	 * Drawable ids set by setRoundbg, for unselected and selected dots.
	 */
	private int tvImgNoraml;
	private int tvImgPressed;
	private TextView textview_position;
	private TextView textview_amount;
	private Dialog dialog;
	/**
	 * Display width in pixels, captured once per onCreate; calculationWidth compares the dot row
	 * against it.
	 */
	private int screnntidth;
	private View Lyt_colse;

	/**
	 * After a load, everydayListData, layoutList and imgRoundList each hold one element per day,
	 * index-aligned with layoutIndex; initList replaces all three before every reload.
	 */
	private List<A144Entity> everydayListData;
	private A144Bean a144Bean;
	private List<View> layoutList;
	private List<ImageView> imgRoundList;
	private TextView Tv_preservation;

	private PopupWindow popupWindow;

	/**
	 * Recreated by each loadding call; setDatetxt posts to it, which relies on the loadding call
	 * in onCreate having created it.
	 */
	private ReturnGoodsResponseHandler responseHandler;
	private int requestType;// 1请求数据 2切换日期后重新加载

	private String clinicDiscd;

	/**
	 * 记录当前显示页位置
	 */
	int layoutIndex = 0;
	/**
	 * Touch coordinates used for swipe detection; they are reset to 0 after each ACTION_UP.
	 */
	int downX = 0;
	int downY = 0;
	int upX = 0;
	int upY = 0;
	final int FLIP_X_DISTANCE = 100;
	final int FLIP_Y_DISTANCE = 20;
	/**
	 * Computed in setData and reused by mHandler on every page change to choose between dots and
	 * text.
	 */
	private int roundWidth;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a144);
		patientId = getIntent().getStringExtra("patient_id");
		type = getIntent().getStringExtra("type");

		// Missing preferences fall back to empty strings, which are sent on as they are.
		SharedPreferences sharedPreferences = getSharedPreferences("userInfo",
				Context.MODE_APPEND);
		user_id = sharedPreferences.getString("TEL_NUMBER", "");
		phoneId = sharedPreferences.getString("phoneid", "");

		WindowManager wm = this.getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();
		screnntidth = width;

		// Both dates are yyyy-MM-dd strings, which showDialog and calculationDate parse later.
		startDate = getNowtimeTwoFrontSeven();
		endDate = getNowtimeTwo();
		setRoundbg();
		// initList must run before loadding, because createData appends to everydayListData.
		initList();
		initView();
		// The name is set after initView because NameTextview is only looked up there.
		String name = getIntent().getStringExtra("name");
		NameTextview.setText(name);
		loadding(1);
	}

	/**
	 * Returns yesterday as yyyy-MM-dd in the default time zone; add(-1) rolls over the month and
	 * year, so the first of a month gives the last day of the month before.
	 */
	public String getNowtimeTwo() {
		Calendar rightNow = Calendar.getInstance();
		rightNow.add(Calendar.DAY_OF_MONTH, -1);
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
		String sysDatetime = fmt.format(rightNow.getTime());
		return sysDatetime;
	}

	/**
	 * Same as getNowtimeTwo but seven days back, so the default range covers seven days ending
	 * yesterday.
	 */
	public String getNowtimeTwoFrontSeven() {
		Calendar rightNow = Calendar.getInstance();
		rightNow.add(Calendar.DAY_OF_MONTH, -7);
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
		String sysDatetime = fmt.format(rightNow.getTime());
		return sysDatetime;
	}

	private void setRoundbg() {
		tvImgNoraml = R.drawable.point_noraml2;
		tvImgPressed = R.drawable.point_pressed;

	}

	public void initList() {
		// Starts paging from the first page with empty lists, so a reload does not append to the
		// previous range.
		layoutIndex = 0;
		everydayListData = new ArrayList<A144Entity>();
		layoutList = new ArrayList<View>();
		imgRoundList = new ArrayList<ImageView>();
	}

	private void initView() {
		layout_bg = (RelativeLayout)findViewById(R.id.layout_bg);
		((TextView) findViewById(R.id.tv_title_text)).setText("每日数据");
		Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
		Tv_preservation.setText("分享");
		Tv_preservation.setOnClickListener(this);
		// The share button is set up before this probe call, so it can be hidden when the
		// inherited install field is "2"; an exception is only logged and leaves the button
		// visible.
		try {
			share2weixin(0, page_name, patientId, phoneId, user_id, clinicDiscd,
					"2", type);
			if ("2".equals(install)) {
				Tv_preservation.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			Log.i("微信安装验证！", String.valueOf(e.getMessage()));
		}

		NameTextview = (TextView) findViewById(R.id.name_textview);
		pageLayout = (LinearLayout) findViewById(R.id.page_layout);
		ShowLayout = (LinearLayout) findViewById(R.id.show_layout);
		pageLayout2 = (LinearLayout) findViewById(R.id.page_layout2);
		textview_position = (TextView) findViewById(R.id.textview_position);
		textview_amount = (TextView) findViewById(R.id.textview_amount);
		/** 左起始日 **/
		calendar_ly_left = (LinearLayout) findViewById(R.id.calendar_ly_left);
		// Both date fields go to onClick, which opens the picker only while ISLOADDINGCLICK is
		// true.
		calendar_ly_left.setOnClickListener(this);
		/** 右截止日 **/
		calendar_ly_right = (LinearLayout) findViewById(R.id.calendar_ly_right);
		calendar_ly_right.setOnClickListener(this);
		/** 左起始日 **/
		calendar_tv_left = (TextView) findViewById(R.id.calendar_tv_left);
		/** 右截止日 **/
		calendar_tv_right = (TextView) findViewById(R.id.calendar_tv_right);
	}

	/**
	 * Returns true when a row of dots w pixels wide would not fit in the screen width minus 100.
	 * The "n of total" text is then used instead. On a 1080-wide screen, 54 entries (972) keep the
	 * dots, while 55 entries (990 > 980) switch to text.
	 */
	public boolean calculationWidth(int w) {
		boolean isBigWidth = false;
		if (w > screnntidth - 100) {
			pageLayout.setVisibility(View.GONE);
			pageLayout2.setVisibility(View.VISIBLE);
			isBigWidth = true;
		} else {
			pageLayout.setVisibility(View.VISIBLE);
			pageLayout2.setVisibility(View.GONE);
		}
		return isBigWidth;
	}

	/**
	 * Used instead of dots when they don't fit. It shows the 1-based page and the total, so index
	 * 0 of 5 pages shows 1 and 5.
	 */
	public void setTextViewTxt(int index) {
		textview_position.setText(""+(index+1));
		textview_amount.setText(""+imgRoundList.size());
	}

	/**
	 * 更新指示圆点
	 */
	public void setbgRoundImg(int index) {
		// An ImageView can have only one parent, so the row is emptied before the dots are added
		// again. The highlighted dot follows the layoutIndex field, not the index argument.
		pageLayout.removeAllViews();
		for (int i = 0; i < imgRoundList.size(); i++) {
			if (layoutIndex == i) {
				imgRoundList.get(i).setBackgroundResource(tvImgPressed);
			} else {
				imgRoundList.get(i).setBackgroundResource(tvImgNoraml);
			}
			// 把选中后的页码点添加进点的布局里
			pageLayout.addView(imgRoundList.get(i));
		}
	}

	@SuppressLint("HandlerLeak")
	class ReturnGoodsResponseHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			switch (requestType) {
			case 1:
				try {
					if (mDialog != null)
						mDialog.dismiss();
				} catch (Exception e) {

				}
				if (!"0".equals(a144Bean.getStateCode())) {

				}
				// The order matters: setData needs layoutList filled by setLyoutListview, and
				// setAdapter, called from setData, needs the listview set there.
				setLyoutListview();
				setData();
				setDateTextView();
				ISLOADDINGCLICK = true;
				break;
			case 2:
				dialog.dismiss();
				initList();
				loadding(1);
				break;
			default:
				break;
			}
		}

	}

	/**
	 * The handler is created on the calling thread before the worker starts, so the worker's
	 * message is delivered back there. The progress dialog stays open until case 1 dismisses it.
	 */
	public void loadding(int i) {
		responseHandler = new ReturnGoodsResponseHandler();
		mDialog = DialogFactory.creatRequestDialog(this,
				getString(R.string.loading));
		mDialog.show();
		openThread(i);
	}

	/**
	 * 请求每日数据
	 */
	public void createData() {
		// Runs on the worker thread and calls the web service synchronously with the current
		// startDate and endDate. Only state code "0" fills the list. Entries are copied from last
		// to first, so page 0 shows the service's last entry. Any exception is swallowed, which
		// leaves whatever entries were already added.
		A144_Wsdl wsdl = new A144_Wsdl();
		a144Bean = wsdl
				.dows(user_id, phoneId, patientId, startDate, endDate, type);
		try {
			if ("0".equals(a144Bean.getStateCode())) {
				for (int i = a144Bean.getPatientEveryDatafList().size() - 1; i >= 0; i--) {
					A144Entity a144data = a144Bean.getPatientEveryDatafList()
							.get(i);
					A144Entity item = new A144Entity(a144data.getAhi(),
							a144data.getDate(), a144data.getExp_pressure(),
							a144data.getLeak_times(), a144data.getMinute_vent(),
							a144data.getMinutes(), a144data.getPusle_rate(),
							a144data.getRes_rate(), a144data.getSpo2(),
							a144data.getSuc_pressure(), a144data.getTidal());
					everydayListData.add(item);
				}

			}
		} catch (Exception e) {

		}
	}

	/**
	 * 请求数据线程
	 */
	class ReturnGoodsRequestThread extends Thread {
		@Override
		public void run() {
			switch (requestType) {
			case 1:
				createData();
				responseHandler.sendEmptyMessage(1);
				break;
			}
		}
	}

	/**
	 * 开启多线程获取请求数据
	 */
	public void openThread(int i) {
		// Set before start so that the thread sees the requested mode.
		requestType = i;
		new ReturnGoodsRequestThread().start();
	}

	/**
	 * 设置每一页Layout内容
	 */
	public void setLyoutListview() {
		// Inflates one content view and adds that same instance once per day, so every page is one
		// shared view. listview ends up as that view's ListView, and page changes work by
		// rebinding it in setAdapter. With no data nothing is added and listview keeps its earlier
		// value.
		View view = LayoutInflater.from(this).inflate(R.layout.layout_content,
				null);
		for (int i = 0; i < everydayListData.size(); i++) {
			layoutList.add(view);
			listview = (ListView) layoutList.get(i).findViewById(
					R.id.content_listview);
		}
	}

	/**
	 * 设置指示圆点
	 */
	public void setData() {
		// Each dot is 12x12 px with 3 px margins. The width check below counts 18 px per dot.
		for (int i = 0; i < everydayListData.size(); i++) {
			// One dot per day, created fresh on each load and kept in imgRoundList.
			ImageView imgRound = (ImageView) LayoutInflater.from(this)
					.inflate(R.layout.textview_round, null);
			
            //设置LayoutParams(比如宽与高)
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(12,12);
            //设置margins
            p.setMargins(3, 3, 3, 3);
            imgRound.setLayoutParams(p);
			
			imgRoundList.add(imgRound);
		}
		// layoutList is non-empty exactly when data arrived. The first page goes into ShowLayout,
		// then calculationWidth picks dots or text; for example, 10 days give 180 px of dots,
		// which fits on any screen at least 280 px wide.
		if (layoutList.size() != 0) {
			layout_bg.setVisibility(View.VISIBLE);
			pageLayout.setVisibility(View.VISIBLE);
			pageLayout2.setVisibility(View.VISIBLE);
			ShowLayout.removeAllViews();
			ShowLayout.addView(layoutList.get(layoutIndex));
			setbgRoundImg(layoutIndex);
			roundWidth = (everydayListData.size()) * 18;
			if (calculationWidth(roundWidth)) {
				setTextViewTxt(layoutIndex);
			} else {
				setbgRoundImg(layoutIndex);
			}
			setAdapter();
		} else {
			// Without data the page area is hidden rather than removed, and a no-data toast is
			// shown.
			layout_bg.setVisibility(View.INVISIBLE);
			pageLayout.setVisibility(View.INVISIBLE);
			pageLayout2.setVisibility(View.INVISIBLE);
			ToastUtil3.showToast(this, "没有数据");
		}
	}

	/**
	 * Caches a row's two text views and its background, so recycled rows skip findViewById.
	 */
	class ViewHolder {
		private TextView itemLeftTextView;
		private TextView itemRightTextView;
		private RelativeLayout itemRlayoutBg;
	}

	/**
	 * Binds the maps built in setAdapter: left_txt is the label and right_txt is the reading.
	 */
	class A144ContentAdapter extends BaseAdapter {
		private Context context;
		private LayoutInflater layoutinflater;
		private List<HashMap<String, String>> listmap;

		public A144ContentAdapter(List<HashMap<String, String>> listmaps,
				Context contexts) {
			this.listmap = listmaps;
			this.context = contexts;
			layoutinflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return listmap.size();
		}

		@Override
		public Object getItem(int position) {
			return listmap.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			HashMap<String, String> map = listmap.get(position);
			ViewHolder vh;
			// Inflates a row and tags it with a holder only for new rows; recycled rows reuse
			// their tag.
			if (convertView == null) {
				vh = new ViewHolder();
				convertView = layoutinflater.inflate(
						R.layout.a144_listview_item, null);
				vh.itemLeftTextView = (TextView) convertView
						.findViewById(R.id.item_left_textview);
				vh.itemRightTextView = (TextView) convertView
						.findViewById(R.id.item_right_textview);
				vh.itemRlayoutBg = (RelativeLayout) convertView
						.findViewById(R.id.item_rl_bg);
				convertView.setTag(vh);
			} else {
				vh = (ViewHolder) convertView.getTag();
			}
			// Alternates row backgrounds, a light tint on even positions and white on odd ones.
			// The text binding is the same in both branches.
			if (position % 2 == 0) {
				setInterlacedColor(vh.itemLeftTextView, map.get("left_txt"));
				setInterlacedColor(vh.itemRightTextView, map.get("right_txt"));
				vh.itemRlayoutBg.setBackgroundColor(Color.parseColor("#E5F5F5"));
			} else {
				setInterlacedColor(vh.itemLeftTextView, map.get("left_txt"));
				setInterlacedColor(vh.itemRightTextView, map.get("right_txt"));
				vh.itemRlayoutBg.setBackgroundColor(Color.parseColor("#ffffff"));
			}
			return convertView;
		}

	}

	/**
	 * 设置适配数据
	 */
	public void setAdapter() {
		// Builds nine label/value rows for the day at layoutIndex, in a fixed order from usage
		// time to pulse rate. The index stays inside everydayListData because this runs only when
		// layoutList is non-empty and mHandler wraps the index.
		List<HashMap<String, String>> listmap = new ArrayList<HashMap<String, String>>();
		for (int j = 0; j < 9; j++) {
			HashMap<String, String> map = new HashMap<String, String>();
			switch (j) {
			case 0:
				map.put("right_txt", everydayListData.get(layoutIndex)
						.getMinutes());
				map.put("left_txt", "使用时间(小时:分钟)");
				break;
			case 1:
				map.put("right_txt", everydayListData.get(layoutIndex)
						.getSuc_pressure());
				map.put("left_txt", "吸气压力(cmH2O)");
				break;
			case 2:
				map.put("right_txt", everydayListData.get(layoutIndex)
						.getExp_pressure());
				map.put("left_txt", "呼气压力(cmH2O)");
				break;
			case 3:
				map.put("right_txt", everydayListData.get(layoutIndex)
						.getTidal());
				map.put("left_txt", "潮气量(mL)");
				break;
			case 4:
				map.put("right_txt", everydayListData.get(layoutIndex)
						.getRes_rate());
				map.put("left_txt", "呼吸频率(bpm)");
				break;
			case 5:
				map.put("right_txt", everydayListData.get(layoutIndex)
						.getMinute_vent());
				map.put("left_txt", "分钟通气量(L/min)");
				break;
			case 6:
				map.put("right_txt", everydayListData.get(layoutIndex).getAhi());
				map.put("left_txt", "AHI");
				break;
			case 7:
				map.put("right_txt", everydayListData.get(layoutIndex).getSpo2());
				map.put("left_txt", "血氧(%)");
				break;
			case 8:
				map.put("right_txt", everydayListData.get(layoutIndex)
						.getPusle_rate());
				map.put("left_txt", "脉率(bpm)");
				break;
			}
			listmap.add(map);
		}
		// Because all pages share one view, this is the same title TextView every time, set to the
		// shown day's date.
		TextView datetv = (TextView) layoutList.get(layoutIndex).findViewById(
				R.id.context_title_textview);

		datetv.setText(everydayListData.get(layoutIndex).getDate());
		// A horizontal swipe of more than 100 px turns the page, as long as the absolute vertical
		// drift is under 20 px. Swiping left posts 1 (next page) and swiping right posts 2
		// (previous page). Both are delayed 400 ms so the out-animation can play. Returning false
		// lets the ListView keep handling scrolling.
		listview.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					downX = (int) event.getX();
					downY = (int) event.getY();
				}

				if (event.getAction() == MotionEvent.ACTION_UP) {
					upX = (int) event.getX();
					upY = (int) event.getY();
					// When downX equals upX the touch falls into the right-swipe branch, where the
					// distance test fails, so a plain tap does nothing.
					if (downX > upX) {

						if (downX - upX > FLIP_X_DISTANCE
								&& (Math.abs(downY - upY) < FLIP_Y_DISTANCE)) {

							ShowLayout.removeAllViews();
							Animation lOutAnim = AnimationUtils.loadAnimation(
									A144.this, R.anim.left_out);
							ShowLayout.addView(layoutList.get(layoutIndex));
							ShowLayout.setAnimation(lOutAnim);
							mHandler.sendEmptyMessageDelayed(1, 400);
						}
					} else {

						if (upX - downX > FLIP_X_DISTANCE
								&& (Math.abs(upY - downY) < FLIP_Y_DISTANCE)) {
							Animation rOutAnim = AnimationUtils.loadAnimation(
									A144.this, R.anim.right_out);
							ShowLayout.removeAllViews();
							ShowLayout.addView(layoutList.get(layoutIndex));
							ShowLayout.setAnimation(rOutAnim);
							mHandler.sendEmptyMessageDelayed(2, 400);

						}
					}
					// Reset so that a later ACTION_UP without a new ACTION_DOWN compares against
					// 0.
					downX = downY = upX = upY = 0;
				}
				return false;
			}
		});
		// Each setAdapter run replaces the previous listener and adapter with new ones.
		A144ContentAdapter adapter = new A144ContentAdapter(listmap, this);
		listview.setAdapter(adapter);
	}

	/**
	 * Only sets the text; the alternating colour is applied in getView.
	 */
	public void setInterlacedColor(TextView textviewl, String txt) {
		textviewl.setText(txt);

	}

	/**
	 * 动画切换内容
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			// The scale-in animation plays as the new page appears, after the out-animation
			// started by the touch listener.
			Animation lInAnim = AnimationUtils.loadAnimation(A144.this,
					R.anim.scale_in);
			switch (msg.what) {
			case 1:
				layoutIndex++;
				if (layoutIndex > layoutList.size() - 1) {
					layoutIndex = 0;
				}
				ShowLayout.removeAllViews();
				ShowLayout.addView(layoutList.get(layoutIndex));
				ShowLayout.setAnimation(lInAnim);
				if (calculationWidth(roundWidth)) {
					setTextViewTxt(layoutIndex);
				} else {
					setbgRoundImg(layoutIndex);
				}
				break;
			case 2:
				layoutIndex--;
				if (layoutIndex < 0) {
					layoutIndex = layoutList.size() - 1;
				}
				ShowLayout.removeAllViews();
				ShowLayout.addView(layoutList.get(layoutIndex));
				ShowLayout.setAnimation(lInAnim);
				if (calculationWidth(roundWidth)) {
					setTextViewTxt(layoutIndex);
				} else {
					setbgRoundImg(layoutIndex);
				}
				break;

			default:
				break;
			}
			setAdapter();
			super.handleMessage(msg);
		}
	};

	/**
	 * 返回
	 * 
	 * @param view
	 */
	public void finish(View view) {
		// Closes the screen only while the network is reachable; otherwise it only shows the
		// offline message.
		if (isNetworkAvailable(this)) {
			finish();
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}

	}

	@Override
	public void onClick(View v) {
		// Date fields are ignored while ISLOADDINGCLICK is false, that is, before the first load
		// finishes and between picking a date and the end of the reload. CLICKLEFTORRIGHT records
		// which end is being edited, for showDialog and setDatetxt.
		switch (v.getId()) {
		case R.id.tv_preservation:
			showPopupWindown(v);
			break;
		/** 点击左起始日 **/
		case R.id.calendar_ly_left:
			if (ISLOADDINGCLICK) {
				CLICKLEFTORRIGHT = true;
				showDialog(v);
			}
			break;
		/** 点击右截止日 **/
		case R.id.calendar_ly_right:
			if (ISLOADDINGCLICK) {
				CLICKLEFTORRIGHT = false;
				showDialog(v);
			}
			break;
		case R.id.lyt_colse:
			dialog.cancel();
			break;
		case R.id.left_month_iv:
			// The month arrows move the pager one page, which fires onPageSelected just as a swipe
			// does.
			mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
			break;
		case R.id.right_month_iv:
			mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
			break;
		default:
			break;
		}

	}

	/**
	 * Opens a full-screen, focusable share panel at the bottom. The two targets call share2weixin
	 * with 0 or 1 as the first argument and "0" as the mode, then close the panel.
	 */
	private void showPopupWindown(View view) {
		String infServie = Context.LAYOUT_INFLATER_SERVICE;
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(infServie);
		View contentView = layoutInflater.inflate(R.layout.wechat_activity,
				null, true);

		TextView tv_close = (TextView) contentView.findViewById(R.id.tv_close);
		tv_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				popupWindow.dismiss();
			}
		});

		View Lyt_friend = contentView.findViewById(R.id.lyt_friend);
		Lyt_friend.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				share2weixin(0, page_name, patientId, phoneId, user_id,
						clinicDiscd, "0", type);
				popupWindow.dismiss();
			}
		});

		View Lyt_friend_circle = contentView.findViewById(R.id.lyt_friend_circle);
		Lyt_friend_circle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				share2weixin(1, page_name, patientId, phoneId, user_id,
						clinicDiscd, "0", type);
				popupWindow.dismiss();
			}
		});
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

	}

	private void showDialog(View v) {
		// 自定义日历
		if (CLICKLEFTORRIGHT) {
			mShowDate = new CustomDate(convertYear(startDate, 1),
					convertYear(startDate, 2), convertYear(startDate, 3));
		} else {
			mShowDate = new CustomDate(convertYear(endDate, 1),
					convertYear(endDate, 2), convertYear(endDate, 3));
		}

		String infServie = Context.LAYOUT_INFLATER_SERVICE;
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(infServie);
		View contentView = layoutInflater.inflate(R.layout.calendar_a144, null,
				false);
		mViewPager = (ViewPager) contentView.findViewById(R.id.vp_calendar);
		monthText = (TextView) contentView.findViewById(R.id.tvCurrentMonth);
		Lyt_colse = contentView.findViewById(R.id.lyt_colse);
		Lyt_colse.setOnClickListener(this);
		left_iv = contentView.findViewById(R.id.left_month_iv);
		left_iv.setOnClickListener(this);
		right_iv = contentView.findViewById(R.id.right_month_iv);
		right_iv.setOnClickListener(this);
		// All three pager cards start from the same date. The pager starts at page 498, so
		// neighbouring pages reach the cards by position modulo 3.
		CalendarCardA144[] views = new CalendarCardA144[3];
		for (int i = 0; i < 3; i++) {
			if (CLICKLEFTORRIGHT) {
				views[i] = new CalendarCardA144(this, this, mShowDate, ""
						+ (convertYear(startDate, 2) + 0), ""
						+ (convertYear(startDate, 3) + 0));
			} else {
				views[i] = new CalendarCardA144(this, this, mShowDate, ""
						+ (convertYear(endDate, 2) + 0), ""
						+ (convertYear(endDate, 3) + 0));
			}

		}
		adapter = new CalendarViewAdapter<CalendarCardA144>(views);
		setViewPager();
		// Kept in dialog so that the close view, a rejected date and the reload handler can all
		// dismiss it.
		dialog = new AlertDialog.Builder(A144.this).create();
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(contentView);
	}

	private ViewPager mViewPager;
	/**
	 * The pager position last seen. It is reset to 498 whenever the pager is set up, matching the
	 * starting page, so measureDirection compares against the right start.
	 */
	private int mCurrentIndex = 498;
	private CalendarViewAdapter<CalendarCardA144> adapter;

	/**
	 * 初始化ViewPager
	 */
	private void setViewPager() {

		mViewPager.setAdapter(adapter);
		mCurrentIndex = 498;
		mViewPager.setCurrentItem(498);
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// measureDirection must run first, because updateCalendarView reads the direction
				// it has just set.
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
	 * Direction of the last pager move; NO_SILDE means updateCalendarView has no slide pending.
	 */
	private enum SildeDirection {
		RIGHT, LEFT, NO_SILDE;
	}

	private String startDate = "";
	private String endDate = "";
	private CustomDate mShowDate;
	private TextView monthText;
	private View left_iv;
	private View right_iv;
	private CalendarCardA144[] mShowViews;
	private SildeDirection mDirection = SildeDirection.NO_SILDE;
	private LinearLayout calendar_ly_left;
	private TextView calendar_tv_left;
	private LinearLayout calendar_ly_right;
	private TextView calendar_tv_right;
	private boolean CLICKLEFTORRIGHT; // true / left
	/**
	 * Gates the date pickers: it becomes true after a load completes or a date is rejected, and
	 * false from clickDate until then.
	 */
	private boolean ISLOADDINGCLICK;

	/**
	 * 判断滑动方向
	 */
	private void measureDirection(int arg0) {

		// Moving to a higher position means RIGHT and a lower one means LEFT; the same position
		// leaves the direction unchanged. The position is then recorded for the next comparison.
		if (arg0 > mCurrentIndex) {
			mDirection = SildeDirection.RIGHT;

		} else if (arg0 < mCurrentIndex) {
			mDirection = SildeDirection.LEFT;
		}
		mCurrentIndex = arg0;

	}

	/**
	 * 更新日历视图
	 */
	private void updateCalendarView(int arg0) {
		// Each position maps to one of the three cards by position modulo 3; for example, 499 goes
		// to card 1 and 497 to card 2. That card's rightSlide or leftSlide is called, and the
		// direction is then cleared so a repeated call does nothing.
		mShowViews = adapter.getAllItems();
		if (mDirection == SildeDirection.RIGHT) {
			mShowViews[arg0 % mShowViews.length].rightSlide();
		} else if (mDirection == SildeDirection.LEFT) {
			mShowViews[arg0 % mShowViews.length].leftSlide();
		}
		mDirection = SildeDirection.NO_SILDE;

	}

	/**
	 * 赋值文本
	 */
	public void setDateTextView() {
		// Shows the current start and end dates in the two date fields after each load.
		calendar_tv_left.setText(startDate);
		calendar_tv_right.setText(endDate);
	}

	public void setDatetxt(CustomDate date) {
		// Checks the picked date against the other end with calculationDate. An accepted date is
		// stored as year-month-day without zero padding, so month 3 day 7 ends in -3-7. 300 ms
		// later requestType 2 is sent to responseHandler, which closes the dialog and reloads.
		// After a rejection, picking is turned back on, the dialog closes and a toast asks for a
		// new choice.
		if (CLICKLEFTORRIGHT) {
			if (calculationDate(date, endDate)) {
				startDate = covertDate(date.getYear(), date.getMonth(),
						date.getDay());
				calendar_tv_left.setText(startDate);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						requestType = 2;
						responseHandler.sendEmptyMessage(1);
					}
				}, 300);
			} else {
				ISLOADDINGCLICK = true;
				ToastUtil3.showToast(this, "开始时间不能小于结束时间,请重新选择");
				dialog.cancel();
			}
		} else {
			if (calculationDate(date, startDate)) {
				endDate = covertDate(date.getYear(), date.getMonth(),
						date.getDay());
				calendar_tv_right.setText(endDate);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						requestType = 2;
						responseHandler.sendEmptyMessage(1);
					}
				}, 300);
			} else {
				ISLOADDINGCLICK = true;
				dialog.cancel();
				ToastUtil3.showToast(this, "开始时间不能小于结束时间,请重新选择");
			}
		}
	}

	/**
	 * Pads to two digits: 7 gives "07" and 12 stays "12". This keeps the yyyymmdd numbers in
	 * calculationDate comparable.
	 */
	public String setAddZero(int date) {
		String datetime = "";
		if (date > 9) {
			datetime = date + "";
		} else {
			datetime = "0" + date;
		}
		return datetime;
	}

	/**
	 * type 1, 2 and 3 return the year, month and day of the date string through DateHelper. Any
	 * other type leaves str empty, and Integer.valueOf then throws NumberFormatException.
	 */
	public int convertYear(String ymd, int type) {
		String str = "";
		if (type == 1)
			str = DateHelper.getInstance().stringDateToStringData(
					"yyyy-mm-dd", "yyyy", ymd);
		if (type == 2)
			str = DateHelper.getInstance().stringDateToStringData(
					"yyyy-mm-dd", "mm", ymd);
		if (type == 3)
			str = DateHelper.getInstance().stringDateToStringData(
					"yyyy-mm-dd", "dd", ymd);
		return Integer.valueOf(str);
	}

	/**
	 * Compares the dates as eight-digit yyyymmdd numbers, so month 3 day 7 of the picked date
	 * becomes the digits 0307. When editing the start, a date after compareDate (the end) is
	 * refused. When editing the end, a date before compareDate (the start) is refused. Equal dates
	 * pass.
	 */
	public boolean calculationDate(CustomDate date, String compareDate) {
		boolean isDate = true;
		String strDate = DateHelper.getInstance().stringDateToStringData(
				"yyyy-mm-dd", "yyyymmdd", compareDate);
		String month = setAddZero(date.getMonth());
		String day = setAddZero(date.getDay());
		String dates = date.getYear() + month + day;
		if (CLICKLEFTORRIGHT) {
			if (Integer.valueOf(dates) > Integer.valueOf(strDate))
				isDate = false;
		} else {
			if (Integer.valueOf(strDate) > Integer.valueOf(dates))
				isDate = false;
		}
		return isDate;
	}

	public String covertDate(int d, int m, int day) {
		return "" + d + "-" + m + "-" + day;
	}

	@Override
	public void clickDate(CustomDate date) {
		// Blocks further date clicks while this pick is handled. setDatetxt turns them back on
		// after a rejection; after an accepted date, the response handler turns them back on when
		// the reload completes.
		ISLOADDINGCLICK = false;
		setDatetxt(date);
	}

	@Override
	public void changeDate(CustomDate date) {
		// Called by the calendar card when its month changes; writes the header as the year
		// followed by 年 and the month followed by 月.
		monthText.setText(date.getYear() + "年" + date.getMonth() + "月");

	}

}
