/*
 * Shows a patient's per-day device readings for a date range, one entry per page, and lets the
 * user change the range in a calendar dialog or open a share menu. onCreate sets the range to the
 * seven days ending yesterday and calls loadding(1). That shows a progress dialog and starts
 * ReturnGoodsRequestThread, which fills everydayListData through createData and signals
 * ReturnGoodsResponseHandler to build the pages, page indicator and rows on the main thread.
 * Thread and handler both read the shared requestType field, so it is set before the thread starts
 * or the message is sent. Horizontal swipes post to mHandler, which moves layoutIndex with
 * wraparound and rebinds rows through setAdapter; a valid calendar pick sets requestType to 2 so
 * the response handler clears the lists and loads again.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.mivonia.doctor.app.service.base.entity.examination.A514Bean;
import com.mivonia.doctor.app.service.base.entity.examination.A514Entity;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.util.outside.DateHelper;
import com.mivonia.doctor.app.service.base.util.outside.calendar.CalendarCardA514;
import com.mivonia.doctor.app.service.base.util.outside.calendar.CalendarViewAdapter;
import com.mivonia.doctor.app.service.base.util.outside.calendar.CustomDate;
import com.mivonia.doctor.app.service.base.wsdl.examination.A514Wsdl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/** 每日数据 */
@SuppressLint("SimpleDateFormat")
public class A514 extends CommonActivity implements View.OnClickListener, CalendarCardA514.OnCellClickListener {
    // 请求类型
    private int requestType;
    // 接收线程消息
    private ReturnGoodsResponseHandler responseHandler;
    // 设备信息
    private A514Bean a514Bean;
    /**
     * Per-day entries copied from the web-service result in reverse list order; layoutIndex
     * indexes into it, and initList replaces it with an empty list before every load.
     */
    private List<A514Entity> everydayListData;
    
    /**
     * Taken from the intent extra of the same name and only compared against "1" and "2" in
     * setAdapter.
     */
    private String standard;
    /**
     * Range bounds as text, sent with the request and shown on the two date labels; a calendar
     * pick replaces one of them with an unpadded year-month-day string.
     */
    private String startDate = "";
    private String endDate = "";
    private String name; //患者名字
    private String age; //年龄
    private String sex; //姓别
    private String status;
    private String patientId;//患者id
    /**
     * Read from the userInfo preferences in onCreate and sent with every request and share call.
     */
    private String phoneId;
    private String user_id;
    private String page_name = "Daily_share.jsp";//微信分享的页面
    private String clinicDiscd;

    /**
     * Kept in a field so the popup's own buttons can dismiss it.
     */
    private PopupWindow popupWindow;
    /**
     * Screen width in pixels, read once in onCreate; calculationWidth compares the dot row against
     * it minus 100.
     */
    private int screnntidth;
    /**
     * Estimated dot-row width at 15 px per entry, computed in setData and reused on every page
     * change.
     */
    private int roundWidth;
    private int tvImgNoraml;
    private int tvImgPressed;
    
    /**
     * The three calendar cards, fetched again from the adapter on every calendar page change.
     */
    private CalendarCardA514[] mShowViews;
    /**
     * Month the calendar opens on, taken from startDate or endDate depending on CLICKLEFTORRIGHT.
     */
    private CustomDate mShowDate;
    private CalendarViewAdapter<CalendarCardA514> adapter;
    /**
     * Gates the two date labels: false until a load finishes, and again from a date pick until the
     * reload finishes or the pick is rejected.
     */
    private boolean ISLOADDINGCLICK;
    /**
     * True while the start date is being edited, false for the end date; showDialog,
     * calculationDate and setDatetxt all branch on it.
     */
    private boolean CLICKLEFTORRIGHT;
    private ViewPager mViewPager;
    private TextView monthText;
    private View Lyt_colse;
    private View left_iv;
    private View right_iv;

    /** 筛选时间 */
    private Dialog dialog;

    /**
     * One entry per day, but setLyoutListview adds the same inflated view each time, so paging
     * rebinds that one view instead of switching views.
     */
    private List<View> layoutList;
    /**
     * One dot per day; its size is also the page total shown by setTextViewTxt.
     */
    private List<ImageView> imgRoundList;
    /**
     * Holds the page currently shown; it is cleared and refilled on every page change.
     */
    private LinearLayout ShowLayout;

    private RelativeLayout layout_bg;
    private TextView textview_position;
    private TextView textview_amount;
    private LinearLayout pageLayout;
    private LinearLayout pageLayout2;
    private TextView NameTextview;
    private TextView Tv_preservation;
    /**
     * Assigned in setLyoutListview, then given the swipe listener and the row adapter in
     * setAdapter.
     */
    private ListView listview;
    private LinearLayout calendar_ly_left;
    private LinearLayout calendar_ly_right;
    private TextView calendar_tv_left;
    private TextView calendar_tv_right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a514);

        // Missing keys give empty strings for the account values.
        SharedPreferences sharedPreferences = getSharedPreferences("userInfo", Context.MODE_APPEND);
        user_id = sharedPreferences.getString("TEL_NUMBER", "");
        phoneId = sharedPreferences.getString("phoneid", "");
        
        name = getIntent().getStringExtra("name");
        age = getIntent().getStringExtra("age");
        sex = getIntent().getStringExtra("sex");
        status = getIntent().getStringExtra("status");
        patientId = getIntent().getStringExtra("patientId");
        standard = getIntent().getStringExtra("standard");
        
        WindowManager wm = getWindowManager();
        screnntidth = wm.getDefaultDisplay().getWidth();
        
        // 默认前一天为结束日期,七天前为开始日期
        startDate = getNowtimeTwoFrontSeven();
        endDate = getNowtimeTwo();
        
        // The lists and view fields must exist before loadding, because its response handler fills
        // them.
        this.setRoundbg();
        initList();
        initView();
        
        /** 接收界面传来的名称 */
        String name = getIntent().getStringExtra("name");

        NameTextview.setText(name);
        // Starts the first fetch; the date labels stay empty until its response arrives.
        loadding(1);
    }

    /**前一天的日期*/
    public String getNowtimeTwo() {
    	// Calendar arithmetic rolls across month and year boundaries, so on the first of a month
    	// this yields the last day of the previous month.
    	Calendar rightNow = Calendar.getInstance();
    	rightNow.add(Calendar.DAY_OF_MONTH, -1);
    	SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
    	String sysDatetime = fmt.format(rightNow.getTime());
    	return sysDatetime;
    }
    
    /**七天前的日期*/
    public String getNowtimeTwoFrontSeven() {
    	// Seven days back, so the default range runs from here through yesterday, seven days
    	// inclusive.
    	Calendar rightNow = Calendar.getInstance();
    	rightNow.add(Calendar.DAY_OF_MONTH, -7);
    	SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
    	String sysDatetime = fmt.format(rightNow.getTime());
    	return sysDatetime;
    }
    
    /** 圆点背景 */
    private void setRoundbg() {
        tvImgNoraml = R.drawable.point_noraml2;
        tvImgPressed = R.drawable.point_pressed;
    }

    /** 初始化集合 */
    public void initList() {
        // Resets the page position and replaces all three lists, so pages, dots and entries from
        // an earlier load never mix with new ones.
        layoutIndex = 0;
        everydayListData = new ArrayList<A514Entity>();
        layoutList = new ArrayList<View>();
        imgRoundList = new ArrayList<ImageView>();
    }

    private void initView() {
        layout_bg = (RelativeLayout) findViewById(R.id.layout_bg);
        ((TextView) findViewById(R.id.tv_title_text)).setText("每日数据");
        Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
        Tv_preservation.setVisibility(View.GONE);

        /** 名称 */
        NameTextview = (TextView) findViewById(R.id.name_textview);
        /** 显示圆点布局 */
        pageLayout = (LinearLayout) findViewById(R.id.page_layout);
        /** 显示布局 */
        ShowLayout = (LinearLayout) findViewById(R.id.show_layout);
        /** 显示页数布局 2 */
        pageLayout2 = (LinearLayout) findViewById(R.id.page_layout2);
        /** 当前页数 */
        textview_position = (TextView) findViewById(R.id.textview_position);
        /** 总页数 */
        textview_amount = (TextView) findViewById(R.id.textview_amount);

        /** 选择开始时间,结束时间 */
        calendar_ly_left = (LinearLayout) findViewById(R.id.calendar_ly_left);
        calendar_ly_left.setOnClickListener(this);
        calendar_ly_right = (LinearLayout) findViewById(R.id.calendar_ly_right);
        calendar_ly_right.setOnClickListener(this);
        calendar_tv_left = (TextView) findViewById(R.id.calendar_tv_left);
        calendar_tv_right = (TextView) findViewById(R.id.calendar_tv_right);
    }

    /** 计算圆点宽度并判断可否在当前屏幕内显示 */
    public boolean calculationWidth(int w) {
        // The 100 px margin decides the indicator: on a 480 px screen, 30 entries (450 px) switch
        // to the numeric counter while 25 entries (375 px) keep the dots.
        boolean pageBoo = false;
            if (w > screnntidth - 100) {
            	pageLayout.setVisibility(View.GONE);
            	pageLayout2.setVisibility(View.VISIBLE);
                pageBoo = true;
            } else {
                pageLayout.setVisibility(View.VISIBLE);
                pageLayout2.setVisibility(View.GONE);
            }
        return pageBoo;
    }

    /** 设置当前页码 */
    public void setTextViewTxt(int index) {
        // The shown page is one-based, so layoutIndex 0 displays 1.
        textview_position.setText((index + 1) + "");
        textview_amount.setText(imgRoundList.size() + "");
    }

    /** 设置圆点背景 */
    public void setbgRoundImg(int index) {
        // Rebuilds the dot row from scratch and highlights the dot at the layoutIndex field, which
        // every caller also passes as index.
        pageLayout.removeAllViews();
        for (int i = 0; i < imgRoundList.size(); i++) {
            if (layoutIndex == i) {
            	imgRoundList.get(i).setBackgroundResource(tvImgPressed);
            } else {
            	imgRoundList.get(i).setBackgroundResource(tvImgNoraml);
            }
            pageLayout.addView(imgRoundList.get(i));
        }
    }

    /** 网络加载 */
    public void loadding(int i) {
        // The no-argument Handler binds to the calling thread's looper, and loadding is only
        // called on the main thread (onCreate and the response handler), so the response can
        // update views.
        responseHandler = new ReturnGoodsResponseHandler();
        // Dismissed by the response handler in its case 1.
        mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
        mDialog.show();
        openThread(i);
    }

    /** 解析数据 */
    public void createData() {
        // Runs on ReturnGoodsRequestThread, not on the main thread.
        A514Wsdl wsdl = new A514Wsdl();
        // Kept in a514Bean, whose state code the response handler reads later.
        a514Bean = wsdl.dows(user_id, phoneId, patientId, startDate, endDate, "1");

        try {
            // Only state code "0" adds entries; exceptions in the try are swallowed, so a failure
            // before the first add leaves the list empty and setData then shows the no-data toast.
            if ("0".equals(a514Bean.getStateCode())) {
                // Walks the server list from its last element to its first, so page 0 shows the
                // server's last entry.
                for (int i = a514Bean.getPatientEveryDatafList().size() - 1; i >= 0; i--) {
                    A514Entity a514data = (A514Entity) a514Bean.getPatientEveryDatafList().get(i);
                    // Each entry is copied field by field into a new A514Entity rather than stored
                    // as returned.
                    A514Entity item = new A514Entity(a514data.getAhi(), a514data.getDate(), a514data.getExp_pressure(), a514data.getLeak_times(),
                        		a514data.getMinute_vent(), a514data.getMinutes(), a514data.getPusle_rate(), a514data.getRes_rate(),
                        		a514data.getSpo2(), a514data.getSuc_pressure(), a514data.getTidal(), a514data.getMed_leak());
                    everydayListData.add(item);
                }
            }
        } catch (Exception e) {
        }
        
    }

    /** 打开线程 */
    public void openThread(int i) {
        // Set before the thread starts because run reads it, and the response handler reads it
        // again when the message arrives.
        this.requestType = i;
        new ReturnGoodsRequestThread().start();
    }

    /** 设置多少页内容 */
    public void setLyoutListview() {
        // Inflated once outside the loop, so every layoutList entry is this same view and listview
        // always ends up as its one content_listview.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_content, null);
        for (int i = 0; i < everydayListData.size(); i++) {
            layoutList.add(view);
            listview = (ListView) layoutList.get(i).findViewById(R.id.content_listview);
        }
    }

    /** 设置圆点集合,使其根据返回的长度 */
    public void setData() {
        // Each dot is 12 px square with 3 px margins; roundWidth below estimates 15 px per dot.
        int margin = 3;
        int wh = 12;
        for (int i = 0; i < everydayListData.size(); i++) {
            ImageView imgRound = (ImageView) LayoutInflater.from(this).inflate(R.layout.textview_round, null);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(wh, wh);

            p.setMargins(margin, margin, margin, margin);
            imgRound.setLayoutParams(p);
            imgRoundList.add(imgRound);

        }

        // layoutList has one entry per day here, so this tests whether any entry came back.
        if (layoutList.size() != 0) {
            layout_bg.setVisibility(View.VISIBLE);
            pageLayout.setVisibility(View.VISIBLE);
            pageLayout2.setVisibility(View.VISIBLE);

            // After a load this is page 0, because initList reset layoutIndex.
            ShowLayout.removeAllViews();
            ShowLayout.addView(layoutList.get(layoutIndex));
            // Dots are drawn first; calculationWidth then decides which indicator stays visible,
            // and the dots are redrawn when they fit.
            this.setbgRoundImg(layoutIndex);

            // 计算所有圆点宽度
            roundWidth = everydayListData.size() * 15;
            if (this.calculationWidth(roundWidth)) {
                this.setTextViewTxt(layoutIndex);
            } else {
                this.setbgRoundImg(layoutIndex);
            }

            // setAdapter reads everydayListData.get(layoutIndex), so it is called only in this
            // non-empty branch.
            this.setAdapter();
        } else {
            // INVISIBLE hides the pages and both indicators but keeps their space in the layout.
            layout_bg.setVisibility(View.INVISIBLE);
            pageLayout.setVisibility(View.INVISIBLE);
            pageLayout2.setVisibility(View.INVISIBLE);
            ToastUtil3.showToast(A514.this, "没有数据");
        }

    }

    /** 多布局,用数据填充显示 */
    public void setAdapter() {
        // Each map is one row: "left_txt" holds the label and "right_txt" the value from the entry
        // at layoutIndex.
        List<HashMap<String, String>> listmap = new ArrayList<HashMap<String, String>>();
        
        // standard "1" gives the 6-row layout (cases 0 to 5) and "2" the 9-row one (cases 0 to 8). Any other
        // value, including null, binds an empty list.
        if ("1".equals(standard)) {
            for (int j = 0; j < 6; j++) {
                HashMap<String, String> map = new HashMap<String, String>();
                switch (j) {
                    case 0:
                    	map.put("right_txt", everydayListData.get(layoutIndex).getMinutes());
                    	map.put("left_txt", "使用时间(小时:分钟)");
                        break;
                    case 1:
                    	map.put("right_txt", everydayListData.get(layoutIndex).getSuc_pressure());
                    	map.put("left_txt", "治疗压力(cmH2O)");
                        break;
                    case 2:
                    	map.put("right_txt", everydayListData.get(layoutIndex).getMed_leak());
                    	map.put("left_txt", "漏气量(ml)");
                    	break;
                    case 3:
                    	map.put("right_txt", everydayListData.get(layoutIndex).getAhi());
                    	map.put("left_txt", "AHI");
                    	break;
                    case 4:
                    	map.put("right_txt", everydayListData.get(layoutIndex).getSpo2());
                    	map.put("left_txt", "血氧(%)");
                    	break;
                    case 5:
                    	map.put("right_txt", everydayListData.get(layoutIndex).getPusle_rate());
                    	map.put("left_txt", "脉率(bpm)");
                    	break;
                }
                listmap.add(map);
            }
            
    	} else if ("2".equals(standard)) {
    		
    		// 8+1 gives nine rows, matching cases 0 to 8.
    		for (int j = 0; j < 8+1; j++) {
                HashMap<String, String> map = new HashMap<String, String>();
                switch (j) {
                	case 0:
                		map.put("right_txt", everydayListData.get(layoutIndex).getMinutes());
                		map.put("left_txt", "使用时间(小时:分钟)");
                		break;
                	case 1:
                		map.put("right_txt", everydayListData.get(layoutIndex).getSuc_pressure());
                		map.put("left_txt", "吸气压力(cmH2O)");
                		break;
                	case 2:
                		map.put("right_txt", everydayListData.get(layoutIndex).getExp_pressure());
                		map.put("left_txt", "呼气压力(cmH2O)");
                		break;
                	case 3:
                		map.put("right_txt", everydayListData.get(layoutIndex).getTidal());
                		map.put("left_txt", "潮气量(mL)");
                		break;
                	case 4:
                		map.put("right_txt", everydayListData.get(layoutIndex).getRes_rate());
                		map.put("left_txt", "呼吸频率(bpm)");
                		break;
                	case 5:
                		map.put("right_txt", everydayListData.get(layoutIndex).getMinute_vent());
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
                		map.put("right_txt", everydayListData.get(layoutIndex).getPusle_rate());
                		map.put("left_txt", "脉率(bpm)");
                		break;
                }
                listmap.add(map);
            }
    		
    	}
        
        // The title sits on the shared page view, so it is rewritten for the current entry on
        // every page change.
        TextView datetv = (TextView) layoutList.get(layoutIndex).findViewById(R.id.context_title_textview);
        datetv.setText(everydayListData.get(layoutIndex).getDate());

        // Set again on every bind; each call replaces the previous listener on the same ListView.
        listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Kept in fields because the down and up events arrive in separate onTouch
                    // calls.
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    upX = (int) event.getX();
                    upY = (int) event.getY();

                    if (downX > upX) {
                        // Swiping left more than FLIP_X_DISTANCE, with the absolute vertical
                        // difference under FLIP_Y_DISTANCE, moves to the next page. Distances are in
                        // pixels from MotionEvent.
                        if (downX - upX > FLIP_X_DISTANCE && Math.abs(downY - upY) < FLIP_Y_DISTANCE) {
                            // The current page is re-added with the exit animation, and mHandler
                            // switches layoutIndex and rebinds after a 400 ms delay.
                            ShowLayout.removeAllViews();
                            Animation lOutAnim = AnimationUtils.loadAnimation(A514.this, R.anim.left_out);

                            ShowLayout.addView(layoutList.get(layoutIndex));
                            ShowLayout.setAnimation(lOutAnim);
                            mHandler.sendEmptyMessageDelayed(1, 400);
                        }
                    } else {
                        // Mirror case: a right swipe of the same size posts message 2 to go to the
                        // previous page.
                        if (upX - downX > FLIP_X_DISTANCE && Math.abs(upY - downY) < FLIP_Y_DISTANCE) {
                            Animation rOutAnim = AnimationUtils.loadAnimation(A514.this, R.anim.right_out);

                            ShowLayout.removeAllViews();
                            ShowLayout.addView(layoutList.get(layoutIndex));

                            ShowLayout.setAnimation(rOutAnim);
                            mHandler.sendEmptyMessageDelayed(2, 400);
                        }
                    }

                    // Resetting after each up stops an old down position from counting toward the
                    // next gesture.
                    downX = 0;
                    downY = 0;
                    upX = 0;
                    upY = 0;
                }

                // Returning false leaves the event to the ListView, so vertical scrolling still
                // works.
                return false;
            }
        });

        // A fresh adapter redraws the rows for the current layoutIndex.
        A514ContentAdapter adapter = new A514ContentAdapter(listmap, this);
        listview.setAdapter(adapter);

    }

    /** 适配器 */
    class A514ContentAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater layoutinflater;
        private List<HashMap<String, String>> listmap;

        public A514ContentAdapter(List<HashMap<String, String>> listmaps, Context contexts) {
            this.listmap = listmaps;
            this.context = contexts;
            this.layoutinflater = LayoutInflater.from(context);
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

        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HashMap<String, String> map = listmap.get(position);
            ViewHolder vh;
            // Views are inflated only when the ListView has none to recycle; the holder stored as
            // the tag saves repeated findViewById calls.
            if (convertView == null) {
                vh = new ViewHolder();
                convertView = layoutinflater.inflate(R.layout.item_a514, null);
                vh.itemLeftTextView = (TextView) convertView.findViewById(R.id.item_left_textview);
                vh.itemRightTextView = (TextView) convertView.findViewById(R.id.item_right_textview);
                vh.itemRlayoutBg = (RelativeLayout) convertView.findViewById(R.id.item_rl_bg);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }

            // Both branches set the same texts; only the background alternates, tinted on even
            // rows (0, 2, 4) and white on odd ones.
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

    /** 优化处理 */
    class ViewHolder {
    	private TextView itemLeftTextView;
    	private TextView itemRightTextView;
        private RelativeLayout itemRlayoutBg;
    }

    /** 设置文字 */
    public void setInterlacedColor(TextView textviewl, String txt) {
        textviewl.setText(txt);
    }

    /** 返回 */
    public void finish(View view) {
        // Back always leaves the screen; offline it also shows the net_off toast.
        if (!isNetworkAvailable(this)) {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
        // Calls the no-argument Activity.finish(), a different overload, so this does not recurse.
        this.finish();
    }

    @Override
    public void onClick(View v) {
    	// The date labels react only when ISLOADDINGCLICK is true, so a new range cannot be picked
    	// while one is still loading.
    	switch (v.getId()) {
    	case R.id.calendar_ly_left:
    		if (ISLOADDINGCLICK) {
    			CLICKLEFTORRIGHT = true;
    			showDialog(v);
    		}
    		break;
    	case R.id.calendar_ly_right:
    		if (ISLOADDINGCLICK) {
    			CLICKLEFTORRIGHT = false;
    			showDialog(v);
    		}
    		break;
    	// The close button and month arrows live in the calendar dialog built by showDialog, which
    	// registers this activity as their listener.
    	case R.id.lyt_colse:
    		dialog.cancel();
    		break;
    	case R.id.left_month_iv:
    		// The arrows move the pager by one page; onPageSelected then treats the move like a
    		// swipe.
    		mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
    		break;
    	case R.id.right_month_iv:
    		mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
    		break;
    	case R.id.tv_preservation:
            showPopupWindown(v);
            break;
    	}
    }

    /**
     * 上拉菜单
     * 
     * @param view
     *            view
     */
    @SuppressWarnings("deprecation")
    private void showPopupWindown(View view) {
        // Inflated fresh each time the menu opens, so the listeners below bind to the new popup.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.wechat_activity, null, true);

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
                // The first argument is 0 here and 1 for the friends-circle button; all other
                // arguments are the same.
                share2weixin(0, page_name, patientId, phoneId, user_id, clinicDiscd, "0", "1");
                popupWindow.dismiss();
            }
        });

        View Lyt_friends_circle = contentView.findViewById(R.id.lyt_friend_circle);
        Lyt_friends_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                share2weixin(1, page_name, patientId, phoneId, user_id, clinicDiscd, "0", "1");
                popupWindow.dismiss();
            }
        });

        // 实例化PopupWindow
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);
        // Full-screen and focusable (last constructor argument true), shown at the bottom of the
        // window that holds view.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 加载日历表
     * 
     * @param v
     *            view
     */
    private void showDialog(View v) {
    	// The calendar opens on the month of whichever bound is being edited.
    	if (CLICKLEFTORRIGHT) {
	    	mShowDate = new CustomDate(convertYear(startDate, 1), convertYear(startDate, 2),
	        		convertYear(startDate, 3));
    	} else {
    		mShowDate = new CustomDate(convertYear(endDate, 1), convertYear(endDate, 2),
            		convertYear(endDate, 3));
    	}
    	
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.calendar_a514, null, false);

        mViewPager = (ViewPager) contentView.findViewById(R.id.vp_calendar);
        monthText = (TextView) contentView.findViewById(R.id.tvCurrentMonth);

        Lyt_colse = contentView.findViewById(R.id.lyt_colse);// 关闭
        Lyt_colse.setOnClickListener(this);

        left_iv = contentView.findViewById(R.id.left_month_iv);
        left_iv.setOnClickListener(this);
        right_iv = contentView.findViewById(R.id.right_month_iv);
        right_iv.setOnClickListener(this);
        
        // Three cards are enough for the pager because updateCalendarView reuses them by page
        // index modulo 3.
        CalendarCardA514[] views = new CalendarCardA514[3];
        for (int i = 0; i < 3; i++) {
            if (CLICKLEFTORRIGHT) {
            	// Each card also receives the month and day of the bound being edited, as strings.
            	views[i] = new CalendarCardA514(this, this, mShowDate, "" + (convertYear(startDate, 2) + 0), "" + (convertYear(startDate, 3) + 0));
            } else {
            	views[i] = new CalendarCardA514(this, this, mShowDate, "" + (convertYear(endDate, 2) + 0), "" + (convertYear(endDate, 3) + 0));
            }
            
        }
        adapter = new CalendarViewAdapter<CalendarCardA514>(views);
        setViewPager();
        
        // The content view is set after show() because AlertDialog installs its own layout while
        // showing, which would replace content set earlier.
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.getWindow().setContentView(contentView);
    }

    /**
     * 日历表监听
     */
    private void setViewPager() {
        // The adapter is set before moving to page 498, and mCurrentIndex gets the same value so
        // the first onPageSelected compares against the real start page.
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(498);
        mCurrentIndex = 498;
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Direction must be computed first, because updateCalendarView reads it and then
                // clears it.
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

    public void setDateTextView() {
        // Called after each load, so the labels show the range that was actually requested.
        calendar_tv_left.setText(startDate);
        calendar_tv_right.setText(endDate);
    }

    /** 设置日期 */
    public void setDatetxt(CustomDate date) {
        if (CLICKLEFTORRIGHT) {
            // calculationDate lets equal days pass, so start and end may be the same day.
            if (calculationDate(date, endDate)) {
                // Stored without zero padding, unlike the yyyy-MM-dd defaults from onCreate.
                startDate = covertDate(date.getYear(), date.getMonth(), date.getDay());
                calendar_tv_left.setText(startDate);

                // Created on the main thread during the click callback, so the runnable runs there
                // too.
                @SuppressWarnings("deprecation")
            	Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    
                    @Override
                    public void run() {
                        // After 300 ms this triggers the response handler's case 2, which
                        // dismisses the calendar, clears the lists and reloads with the new range.
                        requestType = 2;
                        responseHandler.sendEmptyMessage(1);
                    }
                }, 300);
            } else {
                // A rejected pick turns the date labels back on (clickDate turned them off) and
                // closes the calendar without reloading.
                ISLOADDINGCLICK = true;
                ToastUtil3.showToast(A514.this, "开始时间不能小于结束时间,请重新选择");
                dialog.cancel();
            }
        } else {
            if (calculationDate(date, startDate)) {
                endDate = covertDate(date.getYear(), date.getMonth(), date.getDay());
                calendar_tv_right.setText(endDate);

                @SuppressWarnings("deprecation")
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        requestType = 2;
                        responseHandler.sendEmptyMessage(1);
                    }
                }, 300);
            } else {
                ISLOADDINGCLICK = true;
                dialog.cancel();
                ToastUtil3.showToast(A514.this, "开始时间不能小于结束时间,请重新选择");
            }
        }
    }

    /** 如果是小于10的数值则加上0 */
    public String setAddZero(int date) {
        // Values 0 to 9 get a leading zero, so 7 becomes "07" while 12 stays "12".
        return String.valueOf(date > 9 ? date : "0" + date);
    }

    /** 获取分隔日期 yyyy mm dd */
    public int convertYear(String ymd, int type) {
        // type 1, 2 or 3 selects year, month or day; DateHelper reformats the text, and
        // Integer.valueOf turns the result into a number.
        String str = "";
        if (type == 1) {
            str = DateHelper.getInstance().stringDateToStringData("yyyy-mm-dd", "yyyy", ymd);
        }
        if (type == 2) {
            str = DateHelper.getInstance().stringDateToStringData("yyyy-mm-dd", "mm", ymd);
        }
        if (type == 3) {
            str = DateHelper.getInstance().stringDateToStringData("yyyy-mm-dd", "dd", ymd);
        }

        return Integer.valueOf(str);
    }

    /** 比较所选日期与另一端日期的先后 */
    public boolean calculationDate(CustomDate date, String compareDate) {
        // Returns true when the pick is on the allowed side of the other bound; only a strict
        // inequality rejects, so equal days pass.
        boolean strb = true;
        // 需要转换的日期
        String strDate = DateHelper.getInstance().stringDateToStringData("yyyy-mm-dd", "yyyymmdd", compareDate);
        // 当前选择月&日 大于9不用加0 否则加0
        String month = setAddZero(date.getMonth());
        String day = setAddZero(date.getDay());

        // Padding makes an eight-digit yyyymmdd number that orders like the date; without it,
        // month 1 day 12 and month 11 day 2 would give the same digits.
        String dates = date.getYear() + month + day;// 组成比较日期
        // When editing the start, a pick later than the end is rejected; when editing the end, a
        // pick earlier than the start is rejected.
        if (CLICKLEFTORRIGHT) {
            if (Integer.valueOf(dates) > Integer.valueOf(strDate)) {
                strb = false;
            }
        } else {
            if (Integer.valueOf(strDate) > Integer.valueOf(dates)) {
                strb = false;
            }
        }
        return strb;
    }

    /** 组成日期 */
    public String covertDate(int d, int m, int day) {
        // No padding is added, so month 3 and day 5 give d-3-5.
        return d + "-" + m + "-" + day;
    }

    @Override
    public void clickDate(CustomDate date) {
        // Turns the date labels off until the reload finishes or setDatetxt rejects the pick.
        ISLOADDINGCLICK = false;
        setDatetxt(date);
    }

    @Override
    public void changeDate(CustomDate date) {
        monthText.setText(date.getYear() + "年" + date.getMonth() + "月");
    }

    /**
     * Direction of the last calendar page change; NO_SILDE means no slide is pending.
     */
    enum SildeDirection {
        RIGHT, LEFT, NO_SILDE;
    }

    private SildeDirection mDirection = SildeDirection.NO_SILDE;
    /**
     * Must start equal to the pager's first page, set in setViewPager.
     */
    private int mCurrentIndex = 498;

    /**
     * 计算方向
     * 
     * @param arg0
     *            arg0
     */
    private void measureDirection(int arg0) {
        // An unchanged index leaves mDirection as it was, which is NO_SILDE after every update.
        if (arg0 > mCurrentIndex) {
            mDirection = SildeDirection.RIGHT;

        } else if (arg0 < mCurrentIndex) {
            mDirection = SildeDirection.LEFT;
        }
        mCurrentIndex = arg0;
    }

    /**
     * 当前日历
     * 
     * @param arg0
     *            arg0
     */
    private void updateCalendarView(int arg0) {
        // Cards are reused by page modulo 3: moving from page 498 to 499 calls rightSlide on card
        // 1, and moving back to 498 calls leftSlide on card 0.
        mShowViews = adapter.getAllItems();
        if (mDirection == SildeDirection.RIGHT) {
            mShowViews[arg0 % mShowViews.length].rightSlide();
        } else if (mDirection == SildeDirection.LEFT) {
            mShowViews[arg0 % mShowViews.length].leftSlide();
        }
        mDirection = SildeDirection.NO_SILDE;
    }

    /** 接收线程消息 */
    @SuppressLint("HandlerLeak")
    class ReturnGoodsResponseHandler extends Handler {

        /**
         * Switches on the shared requestType, not msg.what, so the same message 1 means either
         * load finished or reload requested, depending on who last set requestType.
         */
        @Override
        public void handleMessage(Message msg) {
            // 更新UI

            switch (requestType) {

                case 1:
                    try {
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                    } catch (Exception e) {
                    }

                    if (!"0".equals(a514Bean.getStateCode())) {
                    }
                    // Pages are built before the dots, because setData checks layoutList to choose
                    // between showing data and the no-data toast.
                    setLyoutListview();
                    setData();
                    setDateTextView();
                    ISLOADDINGCLICK = true;
                    break;
                case 2:
                    // Closes the calendar, then initList drops the old pages and loadding(1)
                    // fetches the new range, which ends back in case 1.
                    dialog.dismiss();
                    initList();
                    loadding(1);
                    break;

            }
        }
    }

    /** 请求线程 */
    class ReturnGoodsRequestThread extends Thread {

        @Override
        public void run() {
            // Only requestType 1 is handled; with any other value the thread ends without sending
            // a message.
            switch (requestType) {
                case 1:
                    createData();
                    // Sent after createData returns, so the main thread reads the filled list.
                    responseHandler.sendEmptyMessage(1);
                    break;
            }
        }
    }

    /* 手指按下的横坐标 */
    int downX = 0;
    /* 手指按下的纵坐标 */
    int downY = 0;
    /* 手指抬起的横坐标 */
    int upX = 0;
    /* 手指抬起的纵坐标 */
    int upY = 0;
    /* 前后滑动的识别最小距离 */
    final int FLIP_X_DISTANCE = 100;
    /**
     * Upper limit on vertical drift, so a mostly vertical scroll never counts as a page flip.
     */
    final int FLIP_Y_DISTANCE = 20;

    /**
     * Current page, shared by the swipe handler, setAdapter and the indicators; initList resets it
     * to 0.
     */
    int layoutIndex = 0;

    /**
     * Runs on the main thread after the swipe delay; message 1 moves forward and message 2 moves
     * back, both wrapping around.
     */
    @SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            Animation lInAnim = AnimationUtils.loadAnimation(A514.this, R.anim.scale_in);

            // setAdapter runs after this switch for every message, rebinding the rows and date
            // title to the new layoutIndex.
            switch (msg.what) {
                case 1:
                    layoutIndex++;
                    // Going past the last page wraps to the first: with 5 pages, index 4 becomes
                    // 0.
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
                    // Going before the first page wraps to the last: with 5 pages, index 0 becomes
                    // 4.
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
            }

            // 调用方法适配
            setAdapter();

            super.handleMessage(msg);
        }
    };

}
