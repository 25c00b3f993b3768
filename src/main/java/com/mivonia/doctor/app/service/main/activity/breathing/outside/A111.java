/*
 * Drives one follow-up diagnosis screen. It loads a patient's earlier analysis, report data and
 * media from the server on a worker thread. The doctor can then edit four text sections, a
 * next-check date, a yes/no choice and a free-text advice line, add voice clips and photos, and
 * submit it all back. Every server and file job runs in ReturnGoodsRequestThread, which branches
 * on the requestType field set by openThread, and then signals ReturnGoodsResponseHandler, which
 * branches on that same field on the main thread to refresh views. New photos wait in listPicUrl
 * and are compressed one at a time by repeated type-2 runs, and submission stays blocked until
 * that queue is empty. Speech recognition goes through static methods and static fields, so the
 * record button can start and stop it and recognized text can be written into the advice line.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A111Bean;
import com.mivonia.doctor.app.service.base.entity.outside.A111Bean2;
import com.mivonia.doctor.app.service.base.entity.outside.A111DeleteBean;
import com.mivonia.doctor.app.service.base.entity.outside.A111EntityAnalysis;
import com.mivonia.doctor.app.service.base.entity.outside.A111EntityAssessment;
import com.mivonia.doctor.app.service.base.entity.outside.A111EntityMedias;
import com.mivonia.doctor.app.service.base.entity.outside.A111EntityPatientInfo;
import com.mivonia.doctor.app.service.base.entity.outside.A111EntityUseInfo;
import com.mivonia.doctor.app.service.base.entity.outside.A111SaveBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.util.outside.Base64File;
import com.mivonia.doctor.app.service.base.util.outside.DateHelper;
import com.mivonia.doctor.app.service.base.util.outside.FileUtil;
import com.mivonia.doctor.app.service.base.util.outside.ImageTools;
import com.mivonia.doctor.app.service.base.util.outside.ImageViewUtils;
import com.mivonia.doctor.app.service.base.util.outside.KeyBoardUtils;
import com.mivonia.doctor.app.service.base.util.outside.SoftKeyBoardSatusView;
import com.mivonia.doctor.app.service.base.util.outside.SoftKeyBoardSatusView.SoftkeyBoardListener;
import com.mivonia.doctor.app.service.base.util.outside.photoview.ViewPagerActivity;
import com.mivonia.doctor.app.service.base.util.outside.voice.AudioRecordButton;
import com.mivonia.doctor.app.service.base.util.outside.voice.MediaManager;
import com.mivonia.doctor.app.service.base.wsdl.outside.A111_Delete_Wsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A111_Save_Wsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A111_Wsdl;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.ifly.JsonParser;
import com.mivonia.doctor.app.service.main.activity.customview.MyGridView;
import com.mivonia.doctor.app.service.main.activity.customview.MyListView;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.sunflower.FlowerCollector;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 随访诊断
 * @Function: a111
 */
@SuppressLint("SimpleDateFormat")
public class A111 extends CommonActivity implements OnClickListener, SoftkeyBoardListener {
	/**
	 * Check icons for the yes/no choice. mClickListener swaps their backgrounds on tap, and
	 * setData lights the one matching isSelf after loading.
	 */
	private ImageView Iv_yes, Iv_no;
	private View Lyt_yes, Lyt_no;
	private EditText nextDateEditText;// 下次复查日期
	/**
	 * Submit guard. It is set to false when a save starts and back to true only when the save
	 * response carries a state code other than "0". While it is false, a confirm tap that passes
	 * the debounce only shows a repeat-tap toast.
	 */
	private boolean CLICKR_EPEATEDLY = true;
	/**
	 * Time of the last accepted tap on either the report link or the confirm button. Both share
	 * it, so a tap on one within MIN_CLICK_DELAY_TIME of the other is ignored. Example: the report
	 * is tapped at 5000 ms and confirm at 5600 ms; the difference of 600 is not over 1000, so the
	 * confirm tap does nothing.
	 */
	private long lastClickTime = 0;
	public final static int MIN_CLICK_DELAY_TIME = 1000;
	private String picURLtype = "imgBitmap/";
	private String voiceURLtype = "voice/";
	private String picName = "docterpic";
	/**
	 * True while the picture grid is in delete mode, which a long press on a finished picture
	 * sets. The adapter then shows a delete badge on each tile whose key is not still waiting in
	 * listPicUrl. Adding a picture or voice clip, tapping a tile or a voice row, picking a photo,
	 * or opening the text input clears it.
	 */
	private boolean ISLONGCLICkDELETE = false;
	/**
	 * Cleared when a new photo comes back from the picker. The response handler sets it again only
	 * when the compression queue listPicUrl has drained, and confirm submits only while it is
	 * true.
	 */
	private boolean ISLOADDINGCLICK = true;
	/**
	 * Gate for keeping a new item's creation date as given. The first local item added while it is
	 * true keeps its raw display-format date and closes the gate for 20 seconds. During that time
	 * later items get their date reformatted.
	 */
	protected boolean ISSHOWDATE = true;
	/**
	 * Counter appended after a "+" to each new local photo path, so two picks of the same file get
	 * different keys. It starts at -1, so the first key ends in "+-1" and later ones end in "+0",
	 * "+1" and so on. interceptStr strips the suffix again before the file is read.
	 */
	private int photoIdentification = -1;// 图片本地url拼接id
	/**
	 * Placeholder values only. onCreate replaces both with the "TEL_NUMBER" and "phoneid"
	 * preference values, or with empty strings when those keys are absent.
	 */
	private String user_id = "doctorAPP";
	private String phoneId = "asdf";
	/**
	 * True while one of the four inline section editors is open. changeScrollView skips its
	 * automatic scroll then, a picture tile tap switches back to text mode, and setGridAdapter and
	 * setListAdapter clear it when media is added.
	 */
	private boolean ISCLICKEDIT = false;// 是否点击了编辑
	private boolean ISCLICKEDITBOTTOM = false;// 是否点击了底部编辑
	private String quanwen = "全文";
	private String shouqi = "收起 ";
	/**
	 * Each flag is true while its section is collapsed to two lines with the quanwen label, and
	 * false while it is expanded with the shouqi label. Opening one section's editor resets the
	 * other sections to collapsed.
	 */
	private boolean UPDOWNONE = true;// 收起/全文
	private boolean UPDOWNTWO = true;// 收起/全文
	private boolean UPDOWNTHREE = true;// 收起/全文
	private boolean UPDOWNFOUR = true;// 收起/全文
	/**
	 * Which kind of input was used last: 1 text, 2 voice, 3 picture. changeScrollView reads it
	 * when its delayed task runs to pick the scroll target, so it must be set before that call.
	 */
	private int typeVoicePicTxt = -1;

	/**
	 * 语音图片文字布局和编辑
	 */
	private LinearLayout layout_txt, layout_voice;
	private EditText txt_edittext;
	private LinearLayout keyboard_textview;// 键盘
	private LinearLayout voice_textview;// 语音
	private MyGridView pic_gridview;// 图片
	private MyListView voice_listview;// 语音
	private RelativeLayout Re_edit_one, Re_edit_two, Re_edit_three, Re_edit_four;// 编辑框布局
	private LinearLayout confirm_layout;// 底部按钮确定
	private ScrollView myScrollview;
	private RelativeLayout bottom_layout;// 底部编辑框
	/**
	 * Static so the static printResult can append recognized speech to it. Its text is the advice
	 * line that requestSaveDiagnosis reads back and saves.
	 */
	private static TextView input_textview;// 底部编辑框
	private TextView confirm_textview;// 右上角确定
	/**
	 * Static so the static recognizer listener can reset its background and label when speech
	 * ends.
	 */
	private static AudioRecordButton voice_button;
	public TextView canel_imgtv;// 关闭-图片浏览器
	public TextView yuan_one_tv, yuan_two_tv, yuan_three_tv;
	private int roundPressed;
	private int roundNoraml;
	/**
	 * Folder and random base name of the current recording. setParam sets them on each latStart,
	 * and latStop reads them to pass the .wav path to AudioRecordButton.close.
	 */
	static String dir;
	static String file_name;
	/**
	 * 语音调用
	 */
	// 语音听写对象
	private static SpeechRecognizer mIat;
	// 用HashMap存储听写结果
	private static HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
	// 引擎类型
	private static String mEngineType = "cloud";
	/**
	 * Result code of the last startListening call; 0 means the recognizer accepted the request.
	 */
	static int ret = 0;// 函数调用返回值
	private static SharedPreferences mSharedPreferences;
	private static Toast mToast;
	/**
	 * Request code for the photo picker. onActivityResult does not compare it, so any returned
	 * result is handled as a picked photo unless the result code is CANCEL.
	 */
	private static final int CROP_PICTURE = 0;
	/**
	 * Relative folder for saved photos and downloaded voice files. onCreate prefixes it with the
	 * external storage root, so it is absolute only after onCreate has run; setParam builds its
	 * own recording folder separately.
	 */
	private String pathFile = "Android/data/com.mivonia.doctor.app.service/files/";
	/**
	 * Static so printResult can update it. send_ly also writes it, and requestSaveDiagnosis
	 * reloads it from input_textview before saving, so the text shown in that view is what gets
	 * sent.
	 */
	private static String medicalAdviceTxt = "";
	private static String TAG = A111.class
			.getSimpleName();
	private TextView seereport_tv;// 查看报告
	private LinearLayout layout_content;
	private SoftKeyBoardSatusView layout_content_board;
	private LinearLayout a111_left_ly, a111_right_ly, a111_rl_top, camera_ly, send_ly;
	private LinearLayout layout_upcontent;
	/**
	 * 开关展开与收起
	 */
	private TextView updown_respiratory_tv, updown_impact_tv,
			updown_endurance_tv, updown_other_tv;// 其他
	private TextView updown_respiratory_imgtv, updown_impact_imgtv,
			updown_endurance_imgtv, updown_other_imgtv;// 其他
	private LinearLayout updown_respiratory_ly, updown_impact_ly,
			updown_endurance_ly, updown_other_ly;// 其他
	/**
	 * Hidden measuring view. setData and the expand toggles put a section's text here first and
	 * read its line count to decide whether the visible view needs the two-line limit and toggle.
	 */
	private TextView textview_getline;// 获得当前内容行数
	private LinearLayout listview_ly, gridview_ly;
	private int upIcon;
	private int downIcon;
	/**
	 * Result code the photo picker returns for a cancelled pick; any other code is handled as a
	 * photo.
	 */
	private final static int CANCEL = 404;
	/**
	 * 各个分诊编辑框
	 */
	private EditText respiratory_ed, impact_ed, endurance_ed, other_ed;// 其他
	private TextView respiratory_tv, impact_tv, endurance_tv, other_tv;// 其他
	private LinearLayout respiratory_edit_ly, impact_edit_ly,
			endurance_edit_ly, other_edit_ly;// 其他
	private VoiceAdapter voiceAdapter;// 语音适配器
	private PictureAdapter pictureAdapter;// 图片适配器
	private static final int DATE_DIALOG_ID = 1;// 日期
	private static final int SCALE = 2;
	/**
	 * Values stored in isSelf by the yes/no choice and sent with the save request. setData maps
	 * "0" and "1" back to the icons.
	 */
	private final String Y = "1";
	private final String N = "0";
	private String isSelf;
	private List<HashMap<String, String>> listMapVoice;// 语音列表存储
	private List<HashMap<String, String>> listMapPicture;// 图片列表存储
	/**
	 * Each entry is a local path followed by "+" and photoIdentification. Entries leave in arrival
	 * order: the worker compresses get(0), and the handler then removes newPhotoUrl.
	 */
	private List<String> listPicUrl;// 拍照/相册url（前台展示的url，上传后会移除listpicurl中的数据）
	/**
	 * The same "+"-suffixed keys, matching listBitmap by index. PictureAdapter finds a tile's
	 * bitmap by searching this list, and deleting a local photo removes the same index from both
	 * lists.
	 */
	private List<String> listBitmapkey;// 图片列表存储的key
	/**
	 * arrayStrsUrlbitmap holds what the photo viewer opens: server URLs and saved local file
	 * paths, removed by grid position on delete. arrayStrsUrlhttp holds server picture ids, which
	 * are passed to the viewer as well.
	 */
	private ArrayList<String> arrayStrsUrlbitmap, arrayStrsUrlhttp;
	
	/**
	 * 随访诊断参数
	 */
	private String name;// 姓名
	private String patientId;
	private String age;
	private String sex;
	private String endTime;
	private String statusTxt;
	private String type;
	/**
	 * 
	 * 恢复中，下次复查，上次复查随访诊断参数
	 */
	private String respiratoryTxt = "";
	private String impactTxt = "";
	private String enduranceTxt = "";
	private String otherTxt = "";
	private String nextDateTxt = "";
	private String nextDate;
	private String clinicCdTxt;
	private String Time;
	private A111Bean a111Bean;// 随访诊断1参数实体
	private A111Bean2 a111Bean2;// 随访诊断2参数实体
	// 语音听写UI
	private RecognizerDialog mIatDialog;
	private A111EntityPatientInfo a111EntityPatientInfo;// 查看报告参数实体
	private A111EntityUseInfo a111EntityUseInfo;// 查看报告参数实体
	private A111EntityAnalysis a111EntityAnalysis;// 查看报告参数实体
	private A111EntityAssessment a111EntityAssessment;// 查看报告参数实体
	private static String cancel;// 区别是取消还是发送

	private static final int SHOW_DATAPICK = 0;

	/**
	 * Runs on the main thread. The worker posts list updates and sends its completion message
	 * here, and since both go to the same queue, a Runnable posted before sendEmptyMessage runs
	 * before handleMessage.
	 */
	private ReturnGoodsResponseHandler responseHandler = new ReturnGoodsResponseHandler();
	/**
	 * The handler switches on this field, not on msg.what, so the branch taken is whatever the
	 * most recent openThread call stored by the time the message is handled.
	 */
	private int requestType = 0;// 1随访1请求，2压缩图片请求 ，3保存诊断

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {

			}
		};
	};
	/**
	 * 用于选择有效数据保存进服务器的变量
	 */
	private List<String> listVoicePicId;
	/**
	 * Copies of the server media entries collected by createData2, which then walks them to split
	 * pictures from voice clips.
	 */
	private List<A111EntityMedias> listA111Medias;
	/**
	 * Holds only the result of the last delete call, because requestDeleteMedia overwrites it for
	 * each id.
	 */
	private A111DeleteBean a111deleteBean;
	private A111SaveBean a111SaveBeanTxt, a111SaveBeanVoice,
			a111SaveBeanPicture;
	private Dialog dialog;
	/**
	 * Compressed local bitmaps, appended on the main thread by the Runnable posted in setImageBmp
	 * and index-aligned with listBitmapkey.
	 */
	private List<Bitmap> listBitmap;// 转化为Bitmap的图片列表

	/**
	 * 讯飞语音识别
	 */
	private static RecognizerListener mRecognizerListener = new RecognizerListener() {

		// Logs the input volume and the length of the returned audio buffer; no state changes.
		@Override
		public void onVolumeChanged(int arg0, byte[] arg1) {
			Log.i("当前正在说话，音量大小：", String.valueOf(arg0));
			Log.d(TAG, "返回音频数据：" + arg1.length);
		}

		// Each result chunk is handed to printResult. The islast flag is not used, so partial and
		// final chunks are treated the same way.
		@Override
		public void onResult(final RecognizerResult results, boolean islast) {
			Log.d(TAG, results.getResultString());
			printResult(results);

		}

		// One fixed no-speech description from the recognizer triggers a short toast; every error
		// is logged.
		@Override
		public void onError(SpeechError error) {
			if ("您好像没有说话哦.(错误码:10118)".equals(error.getPlainDescription(true))) {
				CommonActivity.ToastUtil3.showToast(
						CommonActivity.getContext(), "您好像没有说话!");
			}
			Log.i("onError", error.getPlainDescription(true));
		}

		// Resets the record button to its normal background and label through
		// AudioRecordButton.err and the static voice_button.
		@Override
		public void onEndOfSpeech() {
			AudioRecordButton.err();
			voice_button.setBackgroundResource(R.drawable.button_recordnormal);
			voice_button.setText(R.string.normal);
			Log.i("Close", "结束说话");
		}

		@Override
		public void onBeginOfSpeech() {
			Log.i("Strat", "开始说话");
		}

		@Override
		public void onEvent(int eventType, int isLast, int arg2, Bundle obj) {
		}
	};
	private String Status;

	/**
	 * 初始化监听器（语音到文字转换）
	 */
	private InitListener mInitListener = new InitListener() {
		// A nonzero code means the recognizer failed to initialize. It is only logged, and there
		// is no retry.
		@Override
		public void onInit(int code) {
			if (code != 0) {
				Log.i("初始化失败，错误码：", String.valueOf(code));
			}
		}
	};

	/**
	 * 科大讯飞语音初始化
	 */

	private void inlat() {
		// 初始化识别对象
		mIat = SpeechRecognizer.createRecognizer(A111.this,
				mInitListener);
		// inlat must run before any latStart or setParam call, because those static methods read
		// the mIat and mSharedPreferences set here.
		mIatDialog = new RecognizerDialog(A111.this,
				mInitListener);
		// Preferences file that setParam reads for language, silence timeouts and punctuation.
		mSharedPreferences = getSharedPreferences("com.iflytek.setting",
				Context.MODE_PRIVATE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a111);
		// The identity for every server call comes from the userInfo preferences; missing keys
		// give empty strings.
		SharedPreferences prefs0 = getSharedPreferences("userInfo",
				Context.MODE_APPEND);
		user_id = prefs0.getString("TEL_NUMBER", "");
		phoneId = prefs0.getString("phoneid", "");
		// Patient details from the launching Intent. Most are only passed on to A141, while
		// patient_id keys every load, save and delete call.
		name = getIntent().getStringExtra("name");
		age = getIntent().getStringExtra("age");
		sex = getIntent().getStringExtra("sex");
		endTime = getIntent().getStringExtra("endTime");
		statusTxt = getIntent().getStringExtra("statusTxt");
		patientId = getIntent().getStringExtra("patient_id");
		Status = getIntent().getStringExtra("status");
		type=getIntent().getStringExtra("type");
		// 加载图片配置
		ImageViewUtils.initImageLoader(this);
		// 压缩图片请求
		responseHandler = new ReturnGoodsResponseHandler();
		// Turns the relative folder into an absolute one. This must happen before any photo is
		// saved or voice file downloaded, since both build their paths from it.
		pathFile = Environment.getExternalStorageDirectory() + File.separator
				+ pathFile;
		Lyt_yes = findViewById(R.id.lyt_yes);
		Lyt_yes.setOnClickListener(mClickListener);

		Lyt_no = findViewById(R.id.lyt_no);
		Lyt_no.setOnClickListener(mClickListener);

		Iv_yes = (ImageView) findViewById(R.id.iv_yes);
		Iv_no = (ImageView) findViewById(R.id.iv_no);
		nextDateEditText = (EditText) this.findViewById(R.id.ed_nextDate);
		nextDateEditText.setOnClickListener(new DateButtonOnClickListener());
		// 初始化时间
		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR); // 获取当前年份
		mMonth = c.get(Calendar.MONTH);// 获取当前月份
		mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
		// Repeats the values set just above, so the picker dialog opens on today's date.
		setDateTime();
		// The lists and views must exist before loadding starts the worker, because createData2
		// fills the lists from that thread and handler case 1 writes into the views.
		initList();
		initView();
		inlat();
		loadding(1);
		KeyBoardUtils.closeKeybord(txt_edittext,
				A111.this);
	}

	private int mYear;
	private int mMonth;
	private int mDay;

	/**
	 * Posts a message to saleHandler when the date field is tapped. A Message's what defaults to
	 * 0, which equals SHOW_DATAPICK, so the dialog opens for any view this listener is attached
	 * to.
	 */
	class DateButtonOnClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			Message msg = new Message();
			if (nextDateEditText.equals((EditText) v)) {
				msg.what = SHOW_DATAPICK;
			}
			saleHandler.sendMessage(msg);
		}
	}

	/**
	 * Opens the date picker through the activity's managed dialogs: onCreateDialog builds it once,
	 * and onPrepareDialog sets its date before each showing.
	 */
	@SuppressLint("HandlerLeak")
	Handler saleHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case SHOW_DATAPICK:
				showDialog(DATE_DIALOG_ID);
				break;
			default:
				break;
			}

		}
	};
	/**
	 * Stores the picked date before updateDisplay runs, so the fields keep the pick even when
	 * updateDisplay rejects it.
	 */
	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			updateDisplay();
		}
	};

	/**
	 * Resets the picker date to today, with the month zero-based as Calendar gives it.
	 */
	private void setDateTime() {
		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR); // 获取当前年份
		mMonth = c.get(Calendar.MONTH);// 获取当前月份
		mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码

	}

	/**
	 * 日期选择控件的使用
	 */
	private void updateDisplay() {
		// Today's date in yyyy-MM-dd, used as the lower bound for the picked date.
		SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
		Time = dateformat1.format(new Date());
		
		
		// Builds the picked date with zero padding and a trailing space. For mMonth 2 and mDay 5,
		// the month part becomes "03" and the day part "05", and the year is appended as is.
		String s1 = new StringBuilder()
	    .append(mYear)
	    .append("-")
	    .append((mMonth + 1) < 10 ? "0" + (mMonth + 1) : (mMonth + 1))
	    .append("-")
	    .append((mDay < 10) ? "0" + mDay : mDay)
	    .append(" ").toString();
	    
		String s2 = Time;
		
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c1 = Calendar.getInstance();
		Calendar c2 = Calendar.getInstance();
		try
		{
		    // DateFormat.parse reads from the start and ignores trailing text, so the trailing
		    // space in s1 does not fail the parse. On a ParseException the calendars keep the
		    // current time.
		    c1.setTime(df.parse(s1));
		    c2.setTime(df.parse(s2));
		} catch (ParseException e)
		{
			
		}
		// Both calendars sit at midnight of their days, so a picked date equal to today compares
		// as 0 and is accepted. Only earlier days are rejected with a toast, and the field keeps
		// its previous text.
		int result = c1.compareTo(c2);
		if (result < 0)
		{
			CommonActivity.ToastUtil3.showToast(A111.this,
					"时间选择不正确，请重新选择!");
		}
		else
		{
		// kept in nextDate too, so that setData on a change of panel shows the picked date
		nextDate = new StringBuilder()
						.append(mYear)
						.append("-")
						.append((mMonth + 1) < 10 ? "0" + (mMonth + 1)
								: (mMonth + 1))
						.append("-")
						.append((mDay < 10) ? "0" + mDay : mDay).append(" ")
						.toString();
		nextDateEditText.setText(nextDate);
		}
	}

	/**
	 * Builds the date dialog for DATE_DIALOG_ID from the stored date; other ids give null.
	 */
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case DATE_DIALOG_ID:
			dialog = new DatePickerDialog(this, mDateSetListener, mYear, mMonth,
					mDay);
			break;
		default:
			break;
		}
		return dialog;
	}

	/**
	 * Runs before every showing, so the dialog reopens on the last picked date, including one that
	 * updateDisplay rejected.
	 */
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {

		case DATE_DIALOG_ID:
			((DatePickerDialog) dialog).updateDate(mYear, mMonth, mDay);
			break;
		default:
			break;
		}
	};

	/**
	 * 是否本人的选择监听
	 **/
	private View.OnClickListener mClickListener = new View.OnClickListener() {

		// Sets isSelf and swaps the two icons; nothing is sent until submit.
		@Override
		public void onClick(View arg0) {
			switch (arg0.getId()) {
			case R.id.lyt_yes:
				Iv_yes.setBackgroundResource(R.drawable.ic_sex_on);
				Iv_no.setBackgroundResource(R.drawable.ic_sex_down);
				isSelf = Y;
				break;
			case R.id.lyt_no:
				Iv_yes.setBackgroundResource(R.drawable.ic_sex_down);
				Iv_no.setBackgroundResource(R.drawable.ic_sex_on);
				isSelf = N;
				break;
			default:
				break;
			}
		}
	};

	/*
	 * 获取系统时间
	 */
	@SuppressLint("SimpleDateFormat")
	public String getNowtimeTwo() {
		// This display format, with two spaces before the time, is the one addDataPicture,
		// addDataVoice and requestSaveDiagnosis parse when converting to yyyy-MM-dd HH:mm:ss.
		Calendar rightNow = Calendar.getInstance();
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
		String sysDatetime = fmt.format(rightNow.getTime());
		return sysDatetime;
	}

	/**
	 * 此方法用于初始话控件(文本框/列表框等)
	 * **/
	private void initView() {
		// Looks up views and wires listeners. It must run before loadding, because the handler's
		// first message writes into these views.
		layout_upcontent = (LinearLayout) findViewById(R.id.layout_upcontent);
		a111_rl_top = (LinearLayout) findViewById(R.id.a111_rl_top);
		// The top bar takes focus so that no editor holds focus when the screen opens.
		a111_rl_top.setFocusable(true);
		a111_rl_top.setFocusableInTouchMode(true);
		a111_rl_top.requestFocus();
		a111_left_ly = (LinearLayout) findViewById(R.id.a111_left_ly);
		a111_left_ly.setOnClickListener(this);
		seereport_tv = (TextView) findViewById(R.id.seereport_tv);
		seereport_tv.setOnClickListener(this);
		layout_content = (LinearLayout) findViewById(R.id.layout_content);
		layout_content.setOnClickListener(this);
		layout_content_board = (SoftKeyBoardSatusView) findViewById(R.id.layout_content_board);
		layout_content_board.setSoftKeyBoardListener(this);
		a111_right_ly = (LinearLayout) findViewById(R.id.a111_right_ly);
		a111_right_ly.setOnClickListener(this);
		camera_ly = (LinearLayout) findViewById(R.id.camera_ly);
		camera_ly.setOnClickListener(this);
		send_ly = (LinearLayout) findViewById(R.id.send_ly);
		send_ly.setOnClickListener(this);
		layout_voice = (LinearLayout) findViewById(R.id.layout_voice);
		layout_txt = (LinearLayout) findViewById(R.id.layout_txt);
		keyboard_textview = (LinearLayout) findViewById(R.id.keyboard_textview);

		keyboard_textview.setOnClickListener(this);
		voice_textview = (LinearLayout) findViewById(R.id.voice_textview);
		voice_textview.setOnClickListener(this);
		txt_edittext = (EditText) findViewById(R.id.txt_edittext);
		pic_gridview = (MyGridView) findViewById(R.id.img_gridview);
		voice_listview = (MyListView) findViewById(R.id.voice_listview);
		listview_ly = (LinearLayout) findViewById(R.id.listview_ly);
		gridview_ly = (LinearLayout) findViewById(R.id.gridview_ly);
		confirm_textview = (TextView) findViewById(R.id.confirm_textview);
		confirm_textview.setOnClickListener(this);
		Re_edit_one = (RelativeLayout) findViewById(R.id.re_edit_one);
		Re_edit_two = (RelativeLayout) findViewById(R.id.re_edit_two);
		Re_edit_three = (RelativeLayout) findViewById(R.id.re_edit_three);
		Re_edit_four = (RelativeLayout) findViewById(R.id.re_edit_four);
		confirm_layout = (LinearLayout) findViewById(R.id.confirm_layout);
		myScrollview = (ScrollView) findViewById(R.id.myscrollview);
		bottom_layout = (RelativeLayout) findViewById(R.id.bottom_layout);
		input_textview = (TextView) findViewById(R.id.input_textview);
		input_textview.setOnClickListener(this);
		voice_button = (AudioRecordButton) findViewById(R.id.voice_button);
		voice_button
				.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
					@Override
					public void onFinished(float seconds, String filePath,
							String fileName) {
						// A finished recording becomes a local voice item with an empty id, which
						// marks it for upload at submit, stamped with the current time.
						typeVoicePicTxt = 2;
						addDataVoice(filePath, String.valueOf(seconds), "",
								getNowtimeTwo());
						// A size of 1 means the list just got its first entry, so a fresh adapter
						// is set; later additions only refresh the existing one.
						if (listMapVoice.size() > 1) {
							setListAdapter(2);
						} else {
							setListAdapter(1);
						}

					}
				});

		/**
		 * 编辑框初始化
		 */

		respiratory_ed = (EditText) findViewById(R.id.respiratory_ed);
		// Each watcher copies its editor's text into the matching field on every change, so
		// setData and the save request see the latest text without reading the editor.
		respiratory_ed.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				respiratoryTxt = String.valueOf(s);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});
		impact_ed = (EditText) findViewById(R.id.impact_ed);
		impact_ed.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				impactTxt = String.valueOf(s);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});
		endurance_ed = (EditText) findViewById(R.id.endurance_ed);
		endurance_ed.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				enduranceTxt = String.valueOf(s);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});
		other_ed = (EditText) findViewById(R.id.other_ed);
		other_ed.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				otherTxt = String.valueOf(s);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});
		respiratory_tv = (TextView) findViewById(R.id.respiratory_tv);
		impact_tv = (TextView) findViewById(R.id.impact_tv);
		endurance_tv = (TextView) findViewById(R.id.endurance_tv);
		other_tv = (TextView) findViewById(R.id.other_tv);
		other_tv.setFocusable(false);
		/**
		 * 全文/收起设置
		 */
		updown_respiratory_tv = (TextView) findViewById(R.id.updown_respiratory_tv);
		updown_respiratory_imgtv = (TextView) findViewById(R.id.updown_respiratory_imgtv);
		updown_impact_tv = (TextView) findViewById(R.id.updown_impact_tv);
		updown_impact_imgtv = (TextView) findViewById(R.id.updown_impact_imgtv);
		updown_endurance_tv = (TextView) findViewById(R.id.updown_endurance_tv);
		updown_endurance_imgtv = (TextView) findViewById(R.id.updown_endurance_imgtv);
		updown_other_tv = (TextView) findViewById(R.id.updown_other_tv);
		updown_other_imgtv = (TextView) findViewById(R.id.updown_other_imgtv);
		updown_respiratory_ly = (LinearLayout) findViewById(R.id.updown_respiratory_ly);
		updown_respiratory_ly.setOnClickListener(this);
		updown_impact_ly = (LinearLayout) findViewById(R.id.updown_impact_ly);
		updown_impact_ly.setOnClickListener(this);
		updown_endurance_ly = (LinearLayout) findViewById(R.id.updown_endurance_ly);
		updown_endurance_ly.setOnClickListener(this);
		updown_other_ly = (LinearLayout) findViewById(R.id.updown_other_ly);
		updown_other_ly.setOnClickListener(this);
		// Icons for the expanded and collapsed states of the four section toggles.
		upIcon = R.drawable.packup;
		downIcon = R.drawable.unfold_ico_xia;
		textview_getline = (TextView) findViewById(R.id.textview_getline);
		respiratory_edit_ly = (LinearLayout) findViewById(R.id.respiratory_edit_ly);
		respiratory_edit_ly.setOnClickListener(this);
		impact_edit_ly = (LinearLayout) findViewById(R.id.impact_edit_ly);
		impact_edit_ly.setOnClickListener(this);
		endurance_edit_ly = (LinearLayout) findViewById(R.id.endurance_edit_ly);
		endurance_edit_ly.setOnClickListener(this);
		other_edit_ly = (LinearLayout) findViewById(R.id.other_edit_ly);
		other_edit_ly.setOnClickListener(this);
	}

	/**
	 * True means the section is not being edited. An edit tap sets its own flag false and the
	 * other three true, and setData hides the toggle of the section being edited.
	 */
	private boolean ISCLICKEDIT1 = true;
	private boolean ISCLICKEDIT2 = true;
	private boolean ISCLICKEDIT3 = true;
	private boolean ISCLICKEDIT4 = true;

	/**
	 * 初始化列表
	 * **/
	public void initList() {
		// All lists start empty. They must exist before the worker runs createData2, which fills
		// them.
		arrayStrsUrlhttp = new ArrayList<String>();
		listVoicePicId = new ArrayList<String>();
		listA111Medias = new ArrayList<A111EntityMedias>();
		listMapVoice = new ArrayList<HashMap<String, String>>();
		listMapPicture = new ArrayList<HashMap<String, String>>();
		listBitmapkey = new ArrayList<String>();
		listPicUrl = new ArrayList<String>();
		arrayStrsUrlbitmap = new ArrayList<String>();
		listBitmap = new ArrayList<Bitmap>();
	}

	/**
	 * 加载服务器数据
	 * **/
	public void loadding(final int i) {
		// Shows a blocking progress dialog, then starts the worker. Handler cases 1 and 3 dismiss
		// it; compression runs call openThread directly, without a dialog.
		mDialog = DialogFactory.creatRequestDialog(
				A111.this, getString(R.string.loading));
		mDialog.show();
		openThread(i);
	}

	/**
	 * The type is stored in requestType before the thread starts, because both run() and the
	 * response handler read the field rather than a parameter.
	 */
	public void openThread(int type) {
		requestType = type;
		ReturnGoodsRequestThread returnGoodsRequestThread = new ReturnGoodsRequestThread();
		// 启动线程
		returnGoodsRequestThread.start();
	}

	/**
	 * 随访2
	 * **/
	public void createData2() {
		// 2。数据接口
		A111_Wsdl a111Dwsdl2 = new A111_Wsdl();
		// Second load call. It fills the four section texts, the advice line, the yes/no choice,
		// the next date and the media lists on the worker thread, before handler case 1 draws
		// them.
		a111Bean2 = a111Dwsdl2
				.dows2(user_id, phoneId, patientId);
		try {
			// Fields are filled only for state code "0". Any exception, including one from a null
			// bean, is swallowed, and the fields keep their earlier values.
			if ("0".equals(a111Bean2.getStateCode())) {

				respiratoryTxt = a111Bean2
						.getAnalysisRespiratory();
				enduranceTxt = a111Bean2.getAnalysisEndurance();
				otherTxt = a111Bean2.getAnalysisOther();
				medicalAdviceTxt = a111Bean2.getMedicalAdvice();
				impactTxt = a111Bean2.getAnalysisImpact();
				isSelf = a111Bean2.getIsSelf();
				nextDate = a111Bean2.getNextDate();
				// 语音文件
				for (A111EntityMedias item : a111Bean2.getMedias()) {
					// Each entry is copied field by field into listA111Medias.
					A111EntityMedias a111EntityMediasitem = new A111EntityMedias(
							item.getMediaId(), item.getUrl(),
							item.getExtension(), item.getCreateDate(),
							item.getDuration());
					listA111Medias.add(a111EntityMediasitem);
				}
				// 列表到数据
				for (int i = 0; i < listA111Medias.size(); i++) {
					A111EntityMedias items = listA111Medias.get(i);
					String extention = items.getExtension();
					String voiceid = items.getMediaId();
					String url = items.getUrl();
					String creatdate = items.getCreateDate();
					String duration = items.getDuration();
					// Twelve spellings count as a picture: png, jpg and jpeg in all lower or all
					// upper case, each with or without a leading dot. Anything else, for example
					// "Jpg" or "gif", goes down the voice path.
					if ("png".equals(items.getExtension())
							|| "PNG".equals(items.getExtension())
							|| "jpg".equals(items.getExtension())
							|| "JPG".equals(items.getExtension())
							|| "JPEG".equals(items.getExtension())
							|| "jpeg".equals(items.getExtension())
							|| ".png".equals(items.getExtension())
							|| ".PNG".equals(items.getExtension())
							|| ".jpg".equals(items.getExtension())
							|| ".JPG".equals(items.getExtension())
							|| ".JPEG".equals(items.getExtension())
							|| ".jpeg".equals(items.getExtension())) {
						// Pictures keep their URL; obtainHttpFiles records it and adds a tile
						// carrying the server id.
						String picname = FileUtil
								.getFileNameNoEx(items.getUrl());
						obtainHttpFiles(items.getUrl(), picURLtype, picname,
								items.getMediaId(), "", items.getCreateDate());
					} else {
						// Voice clips are fetched into the local voice folder by obtainHttpFiles
						// and listed by local path with the server's duration.
						String voicename = FileUtil.getFileNameNoEx(items
								.getUrl());
						obtainHttpFiles(items.getUrl(), voiceURLtype,
								voicename, items.getMediaId(),
								items.getDuration(), items.getCreateDate());
					}
				}
			}
		} catch (Exception e) {
		}

	}

	/**
	 * 随访1
	 * **/
	public void createData1() {
		// First load call: analysis, next start date, and the three report sections for the
		// dialog. A non-"0" state or an exception while reading the analysis returns before any
		// report data is read.
		A111_Wsdl wsdl = new A111_Wsdl();
		a111Bean = wsdl.dows(user_id, phoneId, patientId);
		try {
			if (!"0".equals(a111Bean.getStateCode())) {
				return;
			}
			a111EntityAnalysis = new A111EntityAnalysis(a111Bean.getAnalysis()
					.getAnalysisEndurance(), a111Bean.getAnalysis()
					.getAnalysisImpact(), a111Bean.getAnalysis()
					.getAnalysisRespiratory());
			nextDateTxt = a111Bean.getNextStartDate();
		} catch (Exception e) {
			return;
		}
		try {
			// clinicCdTxt is sent with the save. If patient info is absent, a111EntityPatientInfo
			// stays null, getClinicCd throws, and the catch leaves clinicCdTxt as it was.
			if (a111Bean.getPatientInfo() != null) {
				a111EntityPatientInfo = new A111EntityPatientInfo(a111Bean
						.getPatientInfo().getClinicCd(), a111Bean
						.getPatientInfo().getCreateTime(), a111Bean
						.getPatientInfo().getIdCardNum(), a111Bean
						.getPatientInfo().getMachineSerialNumber(), a111Bean
						.getPatientInfo().getName());
			}
			clinicCdTxt = a111EntityPatientInfo.getClinicCd();
		} catch (Exception e) {

		}
		try {
			// Each report section is filled in its own try block, so one missing part does not
			// stop the others. A null part leaves its entity null, and that report page shows only
			// its layout.
			if (a111Bean.getUseInfo() != null) {
				a111EntityUseInfo = new A111EntityUseInfo(a111Bean
						.getUseInfo().getRecord_days(), a111Bean.getUseInfo()
						.getRes_rate_median(), a111Bean.getUseInfo()
						.getAvg_use_time(), a111Bean.getUseInfo()
						.getRes_rate_var_degree(), a111Bean.getUseInfo()
						.getAvg_day_use_time(), a111Bean.getUseInfo()
						.getMinute_vent_median(), a111Bean.getUseInfo()
						.getAvg_night_use_time(), a111Bean.getUseInfo()
						.getMinute_vent_var_degree(), a111Bean.getUseInfo()
						.getSpontaneous_exp_ratio(), a111Bean.getUseInfo()
						.getLeak_median(),
						a111Bean.getUseInfo().getSpontaneous_insp_ratio(),
						a111Bean.getUseInfo().getLeak_var_degree(), a111Bean
								.getUseInfo().getTidal_volume_median(), a111Bean
								.getUseInfo().getAvg_ai(), a111Bean
								.getUseInfo().getTidal_volume_var_degree(),
						a111Bean.getUseInfo().getAvg_hi());
			}
		} catch (Exception e) {
		}
		try {
			if (a111Bean.getAssessment() != null) {
				a111EntityAssessment = new A111EntityAssessment(a111Bean
						.getAssessment().getAppetite(), a111Bean
						.getAssessment().getAppetiteText(), a111Bean
						.getAssessment().getAspiration(), a111Bean
						.getAssessment().getAspirationText(), a111Bean
						.getAssessment().getBreath(), a111Bean.getAssessment()
						.getBreathText(), a111Bean.getAssessment()
						.getCampaignSituation(), a111Bean.getAssessment()
						.getCampaignSituationText(), a111Bean.getAssessment()
						.getCough(), a111Bean.getAssessment().getCoughText(),
						a111Bean.getAssessment().getEdema(), a111Bean
								.getAssessment().getEdemaText(), a111Bean
								.getAssessment().getEmergencyTimes(), a111Bean
								.getAssessment().getEmergencyTimesText(),
						a111Bean.getAssessment().getExhale(), a111Bean
								.getAssessment().getExhaleText(), a111Bean
								.getAssessment().getHospitalizationTimes(),
						a111Bean.getAssessment().getHospitalizationTimesText(),
						a111Bean.getAssessment().getInhale(), a111Bean
								.getAssessment().getInhaleText(), a111Bean
								.getAssessment().getLeak(), a111Bean
								.getAssessment().getLeakText(), a111Bean
								.getAssessment().getOutpatientTimes(), a111Bean
								.getAssessment().getOutpatientTimesText(),
						a111Bean.getAssessment().getOxygenFlg(), a111Bean
								.getAssessment().getOxygenFlgText(), a111Bean
								.getAssessment().getOxygenFlowRange(), a111Bean
								.getAssessment().getOxygenFlowRangeText(),
						a111Bean.getAssessment().getOxygenFlowMin(), a111Bean
								.getAssessment().getOxygenFlowMax(), a111Bean
								.getAssessment().getOxygenTimeAvgMin(),
						a111Bean.getAssessment().getOxygenTimeAvgMax(),
						a111Bean.getAssessment().getOxygenAverage(), a111Bean
								.getAssessment().getOtherContent(), a111Bean
								.getAssessment().getSelfCare(), a111Bean
								.getAssessment().getSelfCareText(), a111Bean
								.getAssessment().getSleep(), a111Bean
								.getAssessment().getSleepText(), a111Bean
								.getAssessment().getSpirit(), a111Bean
								.getAssessment().getSpiritText(), a111Bean
								.getAssessment().getSputum(), a111Bean
								.getAssessment().getSputumText(), a111Bean
								.getAssessment().getSuffocation(), a111Bean
								.getAssessment().getSuffocationText());
			}
		} catch (Exception e) {
		}
	}

	/**
	 * ui绘制加载
	 * **/
	public void setData() {
		// For each section, the text is measured on textview_getline first. More than two lines
		// gives the visible view a two-line limit and shows the toggle unless that section is
		// being edited; otherwise the text is shown and the toggle hidden. Example: a five-line
		// text gets setLines(2), and its toggle shows while ISCLICKEDIT1 is true.
		setTextViewTxt(textview_getline, respiratoryTxt);
		if (getTextViewline(textview_getline) > 2) {
			setTextViewLine(respiratory_tv, 2);
			setTextViewTxt(respiratory_tv, respiratoryTxt);
			if (ISCLICKEDIT1) {
				showLayout(updown_respiratory_ly);
			} else {
				hideLayout(updown_respiratory_ly);
			}
		} else {
			setTextViewTxt(respiratory_tv, respiratoryTxt);
			hideLayout(updown_respiratory_ly);
		}

		setTextViewTxt(textview_getline, impactTxt);
		if (getTextViewline(textview_getline) > 2) {
			setTextViewLine(impact_tv, 2);
			setTextViewTxt(impact_tv, impactTxt);
			if (ISCLICKEDIT2) {
				showLayout(updown_impact_ly);
			} else {
				hideLayout(updown_impact_ly);
			}
		} else {
			setTextViewTxt(impact_tv, impactTxt);
			hideLayout(updown_impact_ly);
		}
		setTextViewTxt(textview_getline, enduranceTxt);
		if (getTextViewline(textview_getline) > 2) {
			setTextViewLine(endurance_tv, 2);
			setTextViewTxt(endurance_tv, enduranceTxt);
			if (ISCLICKEDIT3) {
				showLayout(updown_endurance_ly);
			} else {
				hideLayout(updown_endurance_ly);
			}
		} else {
			setTextViewTxt(endurance_tv, enduranceTxt);
			hideLayout(updown_endurance_ly);
		}
		setTextViewTxt(textview_getline, otherTxt);
		if (getTextViewline(textview_getline) > 2) {
			setTextViewLine(other_tv, 2);
			setTextViewTxt(other_tv, otherTxt);
			if (ISCLICKEDIT4) {
				showLayout(updown_other_ly);
			} else {
				hideLayout(updown_other_ly);
			}
		} else {
			setTextViewTxt(other_tv, otherTxt);
			hideLayout(updown_other_ly);
		}

		// The next date goes into the field with the cursor at the end. isSelf "0" or "1" lights
		// the matching icon, and any other value leaves both icons as they are.
		try {
			setEditTextTxt(nextDateEditText, nextDate);
			if ("0".equals(isSelf)) {
				Iv_no.setBackgroundResource(R.drawable.ic_sex_on);
			} else if ("1".equals(isSelf)) {
				Iv_yes.setBackgroundResource(R.drawable.ic_sex_on);
			}
		} catch (Exception e) {
			Log.i("------------", String.valueOf(e.getMessage()));
		}
	}

	public void setTextViewLine(TextView textview, int line) {
		textview.setLines(line);
	}

	/**
	 * For null or empty text the cursor is left where setText put it; otherwise it moves to the
	 * end.
	 */
	public void setEditTextTxt(EditText editext, String txt) {
		editext.setText(txt);
		if (txt == null || "".equals(txt)) {

		} else {
			editext.setSelection(txt.length());
		}

	}

	public void setTextViewTxt(TextView textview, String txt) {
		textview.setText(txt);
	}

	public int getTextViewline(TextView textview) {
		return textview.getLineCount();
	}

	public void setTextViewImg(TextView textview, int img) {
		textview.setBackgroundResource(img);
	}

	/**
	 * 按钮点击事件
	 */
	@Override
	public void onClick(View v) {
		// Routes taps from every view that registered this activity as its listener in initView.
		switch (v.getId()) {
		case R.id.a111_left_ly:
			// Stops any playing voice clip before the screen closes.
			MediaManager.pause();
			finish();
			break;
		case R.id.a111_right_ly:
			// Passes the launch extras on unchanged to A141.
			Intent intent = new Intent(this, A141.class);
			intent.putExtra("age", age);
			intent.putExtra("sex", sex);
			intent.putExtra("endTime", endTime);
			intent.putExtra("statusTxt", statusTxt);
			intent.putExtra("type",type);
			intent.putExtra("status", Status);
			intent.putExtra("patient_id", patientId);
			intent.putExtra("name", name);
			intent.putExtra("type", type);
			startActivity(intent);

			break;
		case R.id.camera_ly:
			// The picker opens only while waiting plus compressed local photos total at most 2;
			// server photos are not counted. Example: one waiting and one compressed make 2, so it
			// opens; three make it ignore the tap. Execution then continues into the next case,
			// which closes the keyboard.
			if (listPicUrl.size() + listBitmapkey.size() <= 2) {
				Intent intent2 = new Intent(this,
						com.mivonia.doctor.app.service.main.activity.breathing.outside.A201_ChoosePhoto.class);
				startActivityForResult(intent2, CROP_PICTURE);
			}

		case R.id.layout_content:
			KeyBoardUtils.closeKeybord(txt_edittext,
					A111.this);
			break;
		// Expanding measures the full text on textview_getline and sets that many lines;
		// collapsing returns to two lines. Example: a text measuring 6 lines gets setLines(6).
		case R.id.updown_respiratory_ly:// 恢复中全文/收起
			if (UPDOWNONE) {
				UPDOWNONE = false;
				setTextViewTxt(updown_respiratory_tv, shouqi);
				setTextViewImg(updown_respiratory_imgtv, upIcon);
				setTextViewTxt(textview_getline, respiratoryTxt);
				setTextViewLine(respiratory_tv, getTextViewline(textview_getline));
				setTextViewTxt(respiratory_tv, respiratoryTxt);
			} else {
				UPDOWNONE = true;
				setTextViewTxt(updown_respiratory_tv, quanwen);
				setTextViewImg(updown_respiratory_imgtv, downIcon);
				setTextViewLine(respiratory_tv, 2);
				setTextViewTxt(respiratory_tv, respiratoryTxt);
			}
			break;
		case R.id.respiratory_edit_ly:
			// Only the first tap opens this editor. It closes any other editor through
			// showLayoutVoiceTxt(4), loads the section's text and opens the keyboard. ISCLICKEDIT1
			// becomes true again only when another section's edit area is tapped.
			if (ISCLICKEDIT1) {
				ISCLICKEDIT1 = false;
				ISCLICKEDIT2 = true;
				ISCLICKEDIT3 = true;
				ISCLICKEDIT4 = true;
				showLayoutVoiceTxt(4);
				ISCLICKEDIT = true;
				setEditTextTxt(respiratory_ed, respiratoryTxt);
				showLayout(respiratory_ed);
				hideLayout(respiratory_tv);
				hideLayout(impact_ed);
				hideLayout(endurance_ed);
				hideLayout(other_ed);
				showLayout(impact_tv);
				showLayout(endurance_tv);
				showLayout(other_tv);
				respiratory_ed.requestFocus();
				KeyBoardUtils.openKeybord(respiratory_ed,
						A111.this);
				// Redraws so that this section's toggle is hidden while it is being edited.
				setData();
			}

			// The other three sections are forced back to collapsed on every tap, so only the
			// section being edited keeps its expand state.
			UPDOWNTWO = true;
			setTextViewTxt(updown_impact_tv, quanwen);
			setTextViewImg(updown_impact_imgtv, downIcon);
			setTextViewLine(impact_tv, 2);
			setTextViewTxt(impact_tv, impactTxt);
			UPDOWNTHREE = true;
			setTextViewTxt(updown_endurance_tv, quanwen);
			setTextViewImg(updown_endurance_imgtv, downIcon);
			setTextViewLine(endurance_tv, 2);
			setTextViewTxt(endurance_tv, enduranceTxt);

			UPDOWNFOUR = true;
			setTextViewTxt(updown_other_tv, quanwen);
			setTextViewImg(updown_other_imgtv, downIcon);
			setTextViewLine(other_tv, 2);
			setTextViewTxt(other_tv, otherTxt);

			break;

		// Same expand and collapse logic as the respiratory section, applied to the impact text.
		case R.id.updown_impact_ly:// 影响
			if (UPDOWNTWO) {
				UPDOWNTWO = false;
				setTextViewTxt(updown_impact_tv, shouqi);
				setTextViewImg(updown_impact_imgtv, upIcon);
				setTextViewTxt(textview_getline, impactTxt);
				setTextViewLine(impact_tv, getTextViewline(textview_getline));
				setTextViewTxt(impact_tv, impactTxt);
			} else {
				UPDOWNTWO = true;
				setTextViewTxt(updown_impact_tv, quanwen);
				setTextViewImg(updown_impact_imgtv, downIcon);
				setTextViewLine(impact_tv, 2);
				setTextViewTxt(impact_tv, impactTxt);
			}

			break;
		// Same as the respiratory edit tap. Here setData runs after the other sections are
		// collapsed, on every tap.
		case R.id.impact_edit_ly:
			if (ISCLICKEDIT2) {
				ISCLICKEDIT2 = false;
				ISCLICKEDIT1 = true;
				ISCLICKEDIT3 = true;
				ISCLICKEDIT4 = true;
				showLayoutVoiceTxt(4);
				ISCLICKEDIT = true;
				setEditTextTxt(impact_ed, impactTxt);
				showLayout(impact_ed);
				hideLayout(impact_tv);
				hideLayout(respiratory_ed);
				hideLayout(endurance_ed);
				hideLayout(other_ed);
				showLayout(respiratory_tv);
				showLayout(endurance_tv);
				showLayout(other_tv);
				impact_ed.requestFocus();
				KeyBoardUtils.openKeybord(impact_ed,
						A111.this);
			}

			UPDOWNONE = true;
			setTextViewTxt(updown_respiratory_tv, quanwen);
			setTextViewImg(updown_respiratory_imgtv, downIcon);
			setTextViewLine(respiratory_tv, 2);
			setTextViewTxt(respiratory_tv, respiratoryTxt);
			UPDOWNTHREE = true;
			setTextViewTxt(updown_endurance_tv, quanwen);
			setTextViewImg(updown_endurance_imgtv, downIcon);
			setTextViewLine(endurance_tv, 2);
			setTextViewTxt(endurance_tv, enduranceTxt);

			UPDOWNFOUR = true;
			setTextViewTxt(updown_other_tv, quanwen);
			setTextViewImg(updown_other_imgtv, downIcon);
			setTextViewLine(other_tv, 2);
			setTextViewTxt(other_tv, otherTxt);
			setData();
			break;
		// Same expand and collapse logic, applied to the endurance text.
		case R.id.updown_endurance_ly:// 耐受
			if (UPDOWNTHREE) {
				UPDOWNTHREE = false;
				setTextViewTxt(updown_endurance_tv, shouqi);
				setTextViewImg(updown_endurance_imgtv, upIcon);
				setTextViewTxt(textview_getline, enduranceTxt);
				setTextViewLine(endurance_tv, getTextViewline(textview_getline));
				setTextViewTxt(endurance_tv, enduranceTxt);
			} else {
				UPDOWNTHREE = true;
				setTextViewTxt(updown_endurance_tv, quanwen);
				setTextViewImg(updown_endurance_imgtv, downIcon);
				setTextViewLine(endurance_tv, 2);
				setTextViewTxt(endurance_tv, enduranceTxt);
			}

			break;
		// Same as the respiratory edit tap, for the endurance editor.
		case R.id.endurance_edit_ly:
			if (ISCLICKEDIT3) {
				ISCLICKEDIT3 = false;
				ISCLICKEDIT1 = true;
				ISCLICKEDIT2 = true;
				ISCLICKEDIT4 = true;
				showLayoutVoiceTxt(4);
				ISCLICKEDIT = true;
				setEditTextTxt(endurance_ed, enduranceTxt);
				showLayout(endurance_ed);
				hideLayout(endurance_tv);
				hideLayout(respiratory_ed);
				hideLayout(impact_ed);
				hideLayout(other_ed);
				showLayout(respiratory_tv);
				showLayout(impact_tv);
				showLayout(other_tv);
				endurance_ed.requestFocus();
				KeyBoardUtils.openKeybord(endurance_ed,
						A111.this);
				setData();
			}

			UPDOWNONE = true;
			setTextViewTxt(updown_respiratory_tv, quanwen);
			setTextViewImg(updown_respiratory_imgtv, downIcon);
			setTextViewLine(respiratory_tv, 2);
			setTextViewTxt(respiratory_tv, respiratoryTxt);
			UPDOWNTWO = true;
			setTextViewTxt(updown_impact_tv, quanwen);
			setTextViewImg(updown_impact_imgtv, downIcon);
			setTextViewLine(impact_tv, 2);
			setTextViewTxt(impact_tv, impactTxt);
			UPDOWNFOUR = true;
			setTextViewTxt(updown_other_tv, quanwen);
			setTextViewImg(updown_other_imgtv, downIcon);
			setTextViewLine(other_tv, 2);
			setTextViewTxt(other_tv, otherTxt);

			break;

		// Same expand and collapse logic, applied to the other-section text.
		case R.id.updown_other_ly:// 其他
			if (UPDOWNFOUR) {
				UPDOWNFOUR = false;
				setTextViewTxt(updown_other_tv, shouqi);
				setTextViewImg(updown_other_imgtv, upIcon);
				setTextViewTxt(textview_getline, otherTxt);
				setTextViewLine(other_tv, getTextViewline(textview_getline));
				setTextViewTxt(other_tv, otherTxt);
			} else {
				UPDOWNFOUR = true;
				setTextViewTxt(updown_other_tv, quanwen);
				setTextViewImg(updown_other_imgtv, downIcon);
				setTextViewLine(other_tv, 2);
				setTextViewTxt(other_tv, otherTxt);
			}

			break;
		// Same as the respiratory edit tap, for the other-section editor.
		case R.id.other_edit_ly:
			if (ISCLICKEDIT4) {
				ISCLICKEDIT4 = false;
				ISCLICKEDIT1 = true;
				ISCLICKEDIT2 = true;
				ISCLICKEDIT3 = true;
				showLayoutVoiceTxt(4);
				ISCLICKEDIT = true;
				setEditTextTxt(other_ed, otherTxt);
				showLayout(other_ed);
				hideLayout(other_tv);
				hideLayout(respiratory_ed);
				hideLayout(impact_ed);
				hideLayout(endurance_ed);
				showLayout(respiratory_tv);
				showLayout(impact_tv);
				showLayout(endurance_tv);
				other_ed.requestFocus();
				KeyBoardUtils.openKeybord(other_ed,
						A111.this);
				setData();
			}
			UPDOWNONE = true;
			setTextViewTxt(updown_respiratory_tv, quanwen);
			setTextViewImg(updown_respiratory_imgtv, downIcon);
			setTextViewLine(respiratory_tv, 2);
			setTextViewTxt(respiratory_tv, respiratoryTxt);
			UPDOWNTWO = true;
			setTextViewTxt(updown_impact_tv, quanwen);
			setTextViewImg(updown_impact_imgtv, downIcon);
			setTextViewLine(impact_tv, 2);
			setTextViewTxt(impact_tv, impactTxt);
			UPDOWNTHREE = true;
			setTextViewTxt(updown_endurance_tv, quanwen);
			setTextViewImg(updown_endurance_imgtv, downIcon);
			setTextViewLine(endurance_tv, 2);
			setTextViewTxt(endurance_tv, enduranceTxt);

			break;
		case R.id.seereport_tv:
			try {
				// 1-second debounce, then the report opens only if the first load returned state
				// "0". A null a111Bean throws here, and the exception is only logged.
				long currentTime = Calendar.getInstance().getTimeInMillis();
				if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
					lastClickTime = currentTime;
					if ("0".equals(a111Bean.getStateCode())) {
						showSeereportDialog();
					}
				}
			} catch (Exception e) {
				Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
			}

			break;
		case R.id.input_textview:
			// Switches to text mode and shows the bottom bar, then copies the current advice line
			// into the editor with the cursor at the end so typing continues from it.
			showLayoutVoiceTxt(2);
			showLayoutVoiceTxt(3);
			txt_edittext.setText(input_textview.getText().toString());
			Editable etext = txt_edittext.getText();
			Selection.setSelection(etext, etext.length());
			typeVoicePicTxt = 1;
			if (listMapPicture.size() == 0) {

			} else {
				if (ISLONGCLICkDELETE) {
					ISLONGCLICkDELETE = false;
					updateGridview();
				}
			}
			break;
		case R.id.confirm_textview:
			// The keyboard is hidden first. A submit starts only when no photo waits for
			// compression and ISLOADDINGCLICK is true; otherwise the tap does nothing, though it
			// still resets the debounce time.
			hideInput(A111.this, confirm_layout);
			try {
				long currentTime = Calendar.getInstance().getTimeInMillis();
				if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
					lastClickTime = currentTime;
					if (CLICKR_EPEATEDLY) {
						if (listPicUrl.size() == 0 && ISLOADDINGCLICK) {
							CLICKR_EPEATEDLY = false;
							loadding(3);
						}
					} else {
						CommonActivity.ToastUtil3.showToast(
								A111.this, "提交中，请勿重复点击！");
					}
				}
			} catch (Exception e) {
				Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
			}
			break;
		case R.id.keyboard_textview:
			showLayoutVoiceTxt(2);
			break;
		case R.id.voice_textview:
			showLayoutVoiceTxt(1);
			break;
		case R.id.send_ly:
			// Commits the editor's text as the advice line and empties the editor; nothing is sent
			// until submit.
			typeVoicePicTxt = 1;
			medicalAdviceTxt = getEdTxt(txt_edittext);
			setTextViewTxt(input_textview, medicalAdviceTxt);
			setEdTxt(txt_edittext);
			changeScrollView();

			break;
		default:
			break;
		}

	}

	/**
	 * 删除已标记的语音/图片
	 * **/
	public void requestDeleteMedia() {
		// Makes one delete call per marked id, in marking order. The ids come from deletions of
		// server media in the popup.
		A111_Delete_Wsdl deletewsdl = new A111_Delete_Wsdl();
		for (int i = 0; i < listVoicePicId.size(); i++) {
			a111deleteBean = deletewsdl.dows(user_id, phoneId, patientId,
					listVoicePicId.get(i));
		}
	}

	/**
	 * 保存随访记录
	 * **/
	public void requestSaveDiagnosis(int type) {
		// Type 1 sends the text parts; type 2 uploads new media. The submit worker calls them in
		// that order.
		A111_Save_Wsdl savewsdl = new A111_Save_Wsdl();
		if (type == 1) {
			// Both values are re-read from the views, so the date field and the advice line are
			// saved exactly as shown.
			nextDate = nextDateEditText.getText().toString();
			medicalAdviceTxt=input_textview.getText().toString().trim();
			a111SaveBeanTxt = savewsdl.dows(user_id, phoneId, patientId, "0",
					respiratoryTxt, enduranceTxt, otherTxt,medicalAdviceTxt,
					impactTxt, clinicCdTxt, isSelf, nextDate);
		}
		if (type == 2) {
			// 图片数据上传
			for (int i = 0; i < listMapPicture.size(); i++) {
				HashMap<String, String> map = listMapPicture.get(i);
				if ("".equals(map.get("imgid"))) {
					// Local picture keys carry the "+" suffix, and stripping it gives the picked
					// file's path. Example: "/x/a.jpg+0" becomes "/x/a.jpg".
					String file = interceptStr(map.get("keyimgurl"), "+", 0);
					String diaData = "";
					try {
						diaData = Base64File.toBase64Code(file);
					} catch (IOException e) {
						e.printStackTrace();
						// A file that cannot be read is skipped, and the remaining items are still
						// uploaded.
						continue;
					}
					String fileExtion = FileUtil.getFileName(file);
					String date = "";
					// A stored date is converted from the display format; an empty date is sent as
					// an empty string.
					if (!"".equals(map.get("creatdate"))) {
						date = DateHelper.getInstance()
								.stringDateToStringData(
										"yyyy年MM月dd日  HH:mm:ss",
										"yyyy-MM-dd HH:mm:ss",
										map.get("creatdate"));
					}
					a111SaveBeanPicture = savewsdl.dows(user_id, phoneId,
							patientId, fileExtion, diaData, date, 0);
				}

			}

			// 语音数据上传
			for (int i = 0; i < listMapVoice.size(); i++) {
				HashMap<String, String> map = listMapVoice.get(i);
				int time = 0;
				if ("".equals(map.get("voiceid"))) {
					String file = map.get("keyvoice");
					String diaData = "";
					try {
						diaData = Base64File.toBase64Code(file);
					} catch (IOException e) {
						e.printStackTrace();
						continue;
					}
					String fileExtion = FileUtil.getFileName(file);
					String date = "";
					if (!"".equals(map.get("creatdate"))) {
						date = DateHelper.getInstance()
								.stringDateToStringData(
										"yyyy年MM月dd日  HH:mm:ss",
										"yyyy-MM-dd HH:mm:ss",
										map.get("creatdate"));
					}
					// The duration string is truncated to whole seconds: "3.7" is sent as 3, while
					// the voice row shows it rounded as 4.
					String sf = map.get("time");
					Float a = Float.valueOf(sf);
					Integer b = a.intValue();
					time = b.intValue();
					a111SaveBeanVoice = savewsdl.dows(user_id, phoneId,
							patientId, fileExtion, diaData, date, time);
				}
			}
		}
	}

	/**
	 * 拦截url id和voiceid
	 * 
	 */

	public String interceptStr(String txt, String txttype, int type) {
		// Splits on txttype with a backslash in front, so "+", "(" and ")" are matched literally
		// rather than as regex symbols. Type 0 returns the text before the first separator, and
		// any other type returns the text after it up to the next one. Example: "a(b)c" with "("
		// and 1 gives "b)c", then that with ")" and 0 gives "b". With no separator and a nonzero
		// type, str[1] throws ArrayIndexOutOfBoundsException.
		String str[] = txt.split("\\" + txttype);
		if (type == 0) {
			return str[0];
		} else {
		}
		return str[1];
	}

	/**
	 * 返回文本内容
	 */
	public String getEdTxt(EditText edittext) {
		return edittext.getText().toString();
	}

	/**
	 * 设置文本内容为空
	 */
	public void setEdTxt(EditText edittext) {
		edittext.setText("");
	}

	/**
	 * 添加图片
	 * 
	 * @param txt
	 *            图片路径
	 */
	public void addDataPicture(String txt, String id, String creatdate) {
		// Adding any picture leaves delete mode. The map keys keyimgurl, imgid and creatdate are
		// the ones PictureAdapter and the upload read.
		ISLONGCLICkDELETE = false;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("keyimgurl", txt);
		map.put("imgid", id);
		// While ISSHOWDATE is true, a local item with an empty id keeps the date as given and
		// closes the gate for 20 seconds. Otherwise an empty date is stored as "" and a non-empty
		// one is reformatted. A null date with the gate closed or a server id adds no creatdate
		// key, so map.get returns null.
		if (ISSHOWDATE && "".equals(id)) {
			ISSHOWDATE = false;
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					ISSHOWDATE = true;
				}
			}, 20000);
			map.put("creatdate", creatdate);
		} else if (creatdate != null && "".equals(creatdate)) {
			map.put("creatdate", "");
		} else if (creatdate != null && !"".equals(creatdate)) {
			map.put("creatdate",
					DateHelper.getInstance().stringDateToStringData(
							"yyyy年MM月dd日  HH:mm:ss", "yyyy-MM-dd HH:mm:ss",
							creatdate));
		}
		listMapPicture.add(map);
	}

	/**
	 * 添加语音
	 * 
	 * @param txt
	 *            语音文件名称
	 */
	public void addDataVoice(String txt, String time, String id,
			String creatdate) {
		// Same date rules as addDataPicture, with the keys keyvoice, time and voiceid.
		ISLONGCLICkDELETE = false;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("keyvoice", txt);
		map.put("time", time);
		map.put("voiceid", id);
		if (ISSHOWDATE && "".equals(id)) {
			ISSHOWDATE = false;
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					ISSHOWDATE = true;
				}
			}, 20000);
			map.put("creatdate", creatdate);
		} else if (creatdate != null && "".equals(creatdate)) {
			map.put("creatdate", "");
		} else if (creatdate != null && !"".equals(creatdate)) {
			map.put("creatdate",
					DateHelper.getInstance().stringDateToStringData(
							"yyyy年MM月dd日  HH:mm:ss", "yyyy-MM-dd HH:mm:ss",
							creatdate));
		}
		listMapVoice.add(map);
	}

	/**
	 * Status 1 builds a new adapter on listMapPicture, and status 2 refreshes the existing one.
	 * Both end inline editing, show the confirm button and schedule a scroll.
	 */
	public void setGridAdapter(int status) {
		switch (status) {
		case 1:
			pictureAdapter = new PictureAdapter(listMapPicture,
					A111.this);
			pic_gridview.setAdapter(pictureAdapter);
			break;
		case 2:
			pictureAdapter.notifyDataSetChanged();
			break;
		}
		ISCLICKEDIT = false;
		showLayoutVoiceTxt(5);
		changeScrollView();
	}

	/**
	 * Same as setGridAdapter, for the voice list.
	 */
	public void setListAdapter(int status) {
		switch (status) {
		case 1:
			voiceAdapter = new VoiceAdapter(listMapVoice,
					A111.this);
			voice_listview.setAdapter(voiceAdapter);
			break;
		case 2:
			voiceAdapter.notifyDataSetChanged();
			break;
		}
		ISCLICKEDIT = false;
		showLayoutVoiceTxt(5);
		changeScrollView();
	}

	/**
	 * 图片编辑状态刷新
	 */
	public void updateGridview() {
		// Redraws tiles to show or hide delete badges after ISLONGCLICkDELETE changes. Before the
		// first adapter exists it does nothing.
		if (pictureAdapter != null) {
			pictureAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 显示语音和文本状态的操作
	 */
	public void showLayoutVoiceTxt(int status) {

		// Every mode switch first closes all four inline editors and redraws, so choosing text,
		// voice or a picture ends any section edit. Status 1 shows the voice panel and closes the
		// keyboard, 2 shows the text panel with the keyboard, 3 shows the bottom bar with the
		// keyboard, 4 hides the bottom bar, and 5 shows the confirm button.
		hideLayout(other_ed);
		hideLayout(respiratory_ed);
		hideLayout(impact_ed);
		hideLayout(endurance_ed);
		showLayout(other_tv);
		showLayout(respiratory_tv);
		showLayout(impact_tv);
		showLayout(endurance_tv);
		setData();
		txt_edittext.requestFocus();
		switch (status) {
		case 1:
			layout_voice.setVisibility(View.VISIBLE);
			layout_txt.setVisibility(View.GONE);
			KeyBoardUtils.closeKeybord(txt_edittext,
					A111.this);
			break;
		case 2:
			KeyBoardUtils.openKeybord(txt_edittext,
					A111.this);
			layout_voice.setVisibility(View.GONE);
			layout_txt.setVisibility(View.VISIBLE);
			changeScrollView();
			break;
		case 3:
			bottom_layout.setVisibility(View.VISIBLE);
			KeyBoardUtils.openKeybord(txt_edittext,
					A111.this);
			changeScrollView();
			break;
		case 4:
			bottom_layout.setVisibility(View.GONE);
			KeyBoardUtils.closeKeybord(txt_edittext,
					A111.this);
			break;
		case 5:
			confirm_layout.setVisibility(View.VISIBLE);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// typeVoicePicTxt is set first, so the scroll scheduled by setGridAdapter targets the
		// bottom of the picture area.
		super.onActivityResult(requestCode, resultCode, data);
		try {
			typeVoicePicTxt = 3;
			// Any result code other than CANCEL counts as a pick. A missing result Intent throws
			// in getStringExtra, and the catch swallows it.
			if (resultCode != CANCEL) {
				ISLOADDINGCLICK = false;
				ISLONGCLICkDELETE = false;
				String picUrl = data.getStringExtra("pathurl");
				setPichandle(picUrl, "", getNowtimeTwo());
				// Incremented after use, so the next pick gets a different suffix.
				photoIdentification = photoIdentification + 1;
				if (listMapPicture.size() > 1) {
					setGridAdapter(2);
				} else {
					setGridAdapter(1);
				}
				// Compression starts here only if no run is in progress. Otherwise handler case 2
				// takes the next entry from listPicUrl when the current run finishes.
				if (ISCOMRESSOK) {
					openThread(2);
					ISCOMRESSOK = false;
				}

			}
		} catch (Exception e) {
		}
	}

	public void setPichandle(String picUrl, String id, String date) {
		// A local photo (empty id) is queued for compression under a suffixed key. A server photo
		// records its id for the viewer and uses its URL as the key.
		picName = "docterpic";
		if ("".equals(id)) {
			listPicUrl.add(picUrl + "+" + photoIdentification);
			addDataPicture(picUrl + "+" + photoIdentification, id, date);
		} else {
			arrayStrsUrlhttp.add(id);
			addDataPicture(picUrl, id, date);
		}
	}

	/**
	 * 判断列表中的是不是bitmap改为bitmap
	 */
	private boolean ISCOMRESSOK = true;
	private String newPhotoUrl = "";

	public void setImageBmp(String urlimg) {
		// Runs on the worker thread, with the "+" suffix stripped to get the file path.
		String urls = interceptStr(urlimg, "+", 0);
		Bitmap bitmap = null;
		Bitmap bitmapz = null;
		int angle = getExifOrientation(urls);
		bitmap = BitmapFactory.decodeFile(urls);
		// A photo whose EXIF asks for rotation is halved in each dimension, then rotated. Example:
		// 4000×3000 at 90 degrees becomes 2000×1500 before the turn. An unrotated photo goes
		// through ImageTools.comp instead.
		if (angle != 0 && bitmap != null) {
			Bitmap newBitmap = ImageTools.zoomBitmap(bitmap,
					bitmap.getWidth() / 2, bitmap.getHeight() / 2);
			bitmapz = ImageTools.zoomBitmapRotate(newBitmap,
					newBitmap.getWidth(), newBitmap.getHeight(), angle);
		} else {
			// An undecodable file adds nothing, so listBitmap and listBitmapkey stay aligned. It
			// still sets newPhotoUrl so the handler takes it off the queue.
			if (bitmap == null) {
				newPhotoUrl = urlimg;
				return;
			} else {
				bitmapz = ImageTools.comp(bitmap);
			}
		}
		// Unique file name, the base plus the current milliseconds. setPichandle and handler case
		// 2 reset the base before the next run, so names do not keep growing.
		picName = picName + System.currentTimeMillis();
		newPhotoUrl = urlimg;
		// bitmap保存本地
		if (!FileUtil.isFileExist(pathFile + picURLtype + picName)) {
			ImageTools.savePhotoToSDCard(bitmapz, pathFile + picURLtype,
					picName);
		}
		final Bitmap bitmapKeep = bitmapz;
		final String pathKeep = pathFile + picURLtype + picName;
		// The lists are read and changed on the main thread, so they are updated there too.
		responseHandler.post(new Runnable() {
			@Override
			public void run() {
				listBitmap.add(bitmapKeep);
				listBitmapkey.add(urlimg);
				arrayStrsUrlbitmap.add(pathKeep);
			}
		});
		// The decoded source bitmap is recycled after the processed copy has been saved and handed
		// to the post.
		if (bitmap != null) {
			bitmap.recycle();
		}
	}

	// 获得照片的旋转角度
	private int getExifOrientation(String filepath) {
		// Maps the EXIF orientation to degrees for rotate 90, 180 and 270 only. An unreadable
		// file, a missing tag and any other orientation value, such as mirrored ones, give 0.
		int degree = 0;
		ExifInterface exif = null;
		try {
			exif = new ExifInterface(filepath);
		} catch (IOException ex) {
		}
		if (exif != null) {
			int orientation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION, -1);
			if (orientation != -1) {
				switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
				}
			}
		}
		return degree;
	}

	/**
	 * 显示/隐藏view组件
	 */
	public void showLayout(View view) {
		view.setVisibility(View.VISIBLE);
	}

	public void hideLayout(View view) {
		view.setVisibility(View.GONE);
	}

	/**
	 * pop显示长按删除
	 */
	private PopupWindow popupWindow;

	/**
	 * Bottom popup for deleting one voice clip (type 1) or picture (type 2). index is the server
	 * id for server media (typevp 11 or 22) or the listBitmap index for a local picture; postion
	 * is the item's list position.
	 */
	private void showPopupWindown(final View view, final int index,
			final int postion, final int type, String txt, final int typevp,
			final String voicePicFilepath) {

		String infServie = LAYOUT_INFLATER_SERVICE;
		LayoutInflater layoutInflater = (LayoutInflater) A111.this
				.getSystemService(infServie);
		View contentView = layoutInflater.inflate(
				R.layout.delete_bottom_layout, null, false);
		LinearLayout lydelete = (LinearLayout) contentView
				.findViewById(R.id.bottom_delete_ly);
		lydelete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		// 初始化自定义布局
		TextView tvcanel = (TextView) contentView
				.findViewById(R.id.bottom_canel_tv);
		tvcanel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		TextView tvdelete = (TextView) contentView
				.findViewById(R.id.bottom_delete_tv);
		tvdelete.setText(txt);
		tvdelete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				// A server clip's id is queued for deletion at submit. The local file at keyvoice
				// is deleted in both cases.
				if (type == 1) {// 语音
					if (typevp == 11) {
						listVoicePicId.add(String.valueOf(index));
					}
					listMapVoice.remove(postion);
					FileUtil.deleteFile(voicePicFilepath);
					setListAdapter(2);
				}
				if (type == 2) {// 图片
					// A server picture is only queued by id. A local picture loses its bitmap and
					// key at index and its saved file at postion. Both kinds then lose the tile
					// and the viewer entry at postion, which relies on arrayStrsUrlbitmap lining
					// up with listMapPicture.
					if (typevp == 22) {
						listVoicePicId.add(String.valueOf(index));
					} else {
						listBitmap.remove(index);
						listBitmapkey.remove(index);
						FileUtil.deleteFile(arrayStrsUrlbitmap.get(postion));
					}
					listMapPicture.remove(postion);
					arrayStrsUrlbitmap.remove(postion);
					hideLayout(view);
					pictureAdapter.notifyDataSetChanged();
				}
			}
		});
		// Full-screen focusable popup shown at the bottom of the window.
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT, true);
		popupWindow.setAnimationStyle(R.style.AnimBottom);
		popupWindow.showAtLocation(lydelete, Gravity.BOTTOM, 0, 0);
		popupWindow.showAsDropDown(contentView);

	}

	/**
	 * 弹出查看报告对话框
	 */
	public void showSeereportDialog() {
		// Three-page pager showing the patient info, device use and assessment loaded by
		// createData1, with three dots marking the current page.
		roundPressed = R.drawable.point_pressed;
		roundNoraml = R.drawable.point_noraml;
		View view = LayoutInflater.from(A111.this)
				.inflate(R.layout.a111_viewpage_dialog, null);
		canel_imgtv = (TextView) view.findViewById(R.id.canel_imgtv);
		canel_imgtv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		yuan_one_tv = (TextView) view.findViewById(R.id.yuan_one_tv);
		yuan_two_tv = (TextView) view.findViewById(R.id.yuan_two_tv);
		yuan_three_tv = (TextView) view.findViewById(R.id.yuan_three_tv);
		ViewPager viewpage = (ViewPager) view.findViewById(R.id.my_pager);
		viewpage.setAdapter(new PagerAdapter() {

			@SuppressLint("InflateParams")
			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				LayoutInflater lf = LayoutInflater
						.from(A111.this);
				View view = null;
				// The page-0 date field shows today's date, not a server date.
				if (position == 0) {
					view = lf.inflate(R.layout.viewpae_item_patientinfo, null);
					TextView tv1 = (TextView) view
							.findViewById(R.id.vp_item_txt1);
					if (a111EntityPatientInfo != null) {
						setTextViewTxt(tv1, a111EntityPatientInfo.getName());
						TextView tv2 = (TextView) view
								.findViewById(R.id.vp_item_txt2);
						setTextViewTxt(tv2, a111EntityPatientInfo.getClinicCd());
						TextView tv3 = (TextView) view
								.findViewById(R.id.vp_item_txt3);
						setTextViewTxt(tv3,
								a111EntityPatientInfo.getIdCardNum());
						TextView tv4 = (TextView) view
								.findViewById(R.id.vp_item_txt4);
						Date date = new Date();
						DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
						setTextViewTxt(tv4, format.format(date));
						TextView tv5 = (TextView) view
								.findViewById(R.id.vp_item_txt5);
						setTextViewTxt(tv5, a111EntityPatientInfo
								.getMachineSerialNumber());
					}
				} else if (position == 1) {
					view = lf.inflate(R.layout.viewpae_item_useinfo, null);
					if (a111EntityUseInfo != null) {
						TextView tvtitle = (TextView) view
								.findViewById(R.id.vp_item2_txttitle);
						// The title is the record-days text between the first "(" and the
						// following ")"; for example "a(b)c" gives "b".
						String str = interceptStr(
								a111EntityUseInfo.getRecord_days(), "(", 1);
						setTextViewTxt(tvtitle, interceptStr(str, ")", 0));
						TextView tv1 = (TextView) view
								.findViewById(R.id.vp_item2_txt1);
						setTextViewTxt(tv1,
								a111EntityUseInfo.getRes_rate_median());
						TextView tv2 = (TextView) view
								.findViewById(R.id.vp_item2_txt2);
						setTextViewTxt(tv2, a111EntityUseInfo.getAvg_use_time());
						TextView tv3 = (TextView) view
								.findViewById(R.id.vp_item2_txt3);
						try {
							setTextViewTxt(tv3,
									a111EntityUseInfo.getRes_rate_var_degree());
						} catch (Exception e) {
						}

						TextView tv4 = (TextView) view
								.findViewById(R.id.vp_item2_txt4);
						setTextViewTxt(tv4,
								a111EntityUseInfo.getAvg_day_use_time());
						TextView tv5 = (TextView) view
								.findViewById(R.id.vp_item2_txt5);
						try {
							setTextViewTxt(tv5,
									a111EntityUseInfo.getMinute_vent_median());
						} catch (Exception e) {
						}

						TextView tv6 = (TextView) view
								.findViewById(R.id.vp_item2_txt6);
						setTextViewTxt(tv6,
								a111EntityUseInfo.getAvg_night_use_time());
						TextView tv7 = (TextView) view
								.findViewById(R.id.vp_item2_txt7);
						try {
							setTextViewTxt(tv7,
									a111EntityUseInfo.getMinute_vent_var_degree());
						} catch (Exception e) {
						}

						TextView tv8 = (TextView) view
								.findViewById(R.id.vp_item2_txt8);
						try {
							setTextViewTxt(tv8,
									a111EntityUseInfo.getSpontaneous_exp_ratio());
						} catch (Exception e) {
						}

						TextView tv9 = (TextView) view
								.findViewById(R.id.vp_item2_txt9);
						try {
							setTextViewTxt(tv9,
									a111EntityUseInfo.getLeak_median());
						} catch (Exception e) {
						}

						TextView tv10 = (TextView) view
								.findViewById(R.id.vp_item2_txt10);
						try {
							setTextViewTxt(tv10,
									a111EntityUseInfo.getSpontaneous_insp_ratio());
						} catch (Exception e) {
						}

						TextView tv11 = (TextView) view
								.findViewById(R.id.vp_item2_txt11);
						try {
							setTextViewTxt(tv11,
									a111EntityUseInfo.getLeak_var_degree());
						} catch (Exception e) {
						}

						TextView tv12 = (TextView) view
								.findViewById(R.id.vp_item2_txt12);
						setTextViewTxt(tv12,
								a111EntityUseInfo.getTidal_volume_median());
						TextView tv13 = (TextView) view
								.findViewById(R.id.vp_item2_txt13);
						try {
							setTextViewTxt(tv13, a111EntityUseInfo.getAvg_ai());
						} catch (Exception e) {
						}

						TextView tv14 = (TextView) view
								.findViewById(R.id.vp_item2_txt14);
						try {
							setTextViewTxt(tv14,
									a111EntityUseInfo.getTidal_volume_var_degree());
						} catch (Exception e) {
						}

						TextView tv15 = (TextView) view
								.findViewById(R.id.vp_item2_txt15);
						try {
							setTextViewTxt(tv15, a111EntityUseInfo.getAvg_hi());
						} catch (Exception e) {
						}

					}
				} else if (position == 2) {
					view = lf.inflate(R.layout.viewpae_item_assessment, null);
					if (a111EntityAssessment != null) {
						TextView tv8 = (TextView) view
								.findViewById(R.id.vp_item3_txt8);
						setTextViewTxt(tv8,
								a111EntityAssessment.getAppetiteText());

						TextView tv17 = (TextView) view
								.findViewById(R.id.vp_item3_txt17);
						setTextViewTxt(tv17,
								a111EntityAssessment.getAspirationText());

						TextView tv4 = (TextView) view
								.findViewById(R.id.vp_item3_txt4);
						setTextViewTxt(tv4,
								a111EntityAssessment.getBreathText());

						TextView tv10 = (TextView) view
								.findViewById(R.id.vp_item3_txt10);
						setTextViewTxt(tv10,
								a111EntityAssessment.getCampaignSituationText());

						TextView tv1 = (TextView) view
								.findViewById(R.id.vp_item3_txt1);
						setTextViewTxt(tv1,
								a111EntityAssessment.getCoughText());

						TextView tv5 = (TextView) view
								.findViewById(R.id.vp_item3_txt5);
						setTextViewTxt(tv5,
								a111EntityAssessment.getEdemaText());

						TextView tv12 = (TextView) view
								.findViewById(R.id.vp_item3_txt12);
						setTextViewTxt(tv12,
								a111EntityAssessment.getEmergencyTimesText());

						TextView tv15 = (TextView) view
								.findViewById(R.id.vp_item3_txt15);
						setTextViewTxt(tv15,
								a111EntityAssessment.getExhaleText());

						TextView tv13 = (TextView) view
								.findViewById(R.id.vp_item3_txt13);
						setTextViewTxt(tv13,
								a111EntityAssessment.getHospitalizationTimesText());

						TextView tv14 = (TextView) view
								.findViewById(R.id.vp_item3_txt14);
						setTextViewTxt(tv14,
								a111EntityAssessment.getInhaleText());

						TextView tv16 = (TextView) view
								.findViewById(R.id.vp_item3_txt16);
						setTextViewTxt(tv16,
								a111EntityAssessment.getLeakText());

						TextView tv11 = (TextView) view
								.findViewById(R.id.vp_item3_txt11);
						setTextViewTxt(tv11,
								a111EntityAssessment.getOutpatientTimesText());

						TextView tv19 = (TextView) view
								.findViewById(R.id.vp_item3_txt19);
						setTextViewTxt(tv19,
								a111EntityAssessment.getOxygenFlgText());

						TextView tv20 = (TextView) view
								.findViewById(R.id.vp_item3_txt20);
						// An empty or missing flow range is shown as a fixed fallback text.
						// Non-empty min values get a dash appended, and empty ones leave their
						// view blank.
						if ("".equals(a111EntityAssessment
								.getOxygenFlowRangeText())
								|| a111EntityAssessment
										.getOxygenFlowRangeText() == null) {
							setTextViewTxt(tv20, "无");
						} else {
							setTextViewTxt(
									tv20,
									a111EntityAssessment
											.getOxygenFlowRangeText());
						}

						TextView tv18_min = (TextView) view
								.findViewById(R.id.vp_item3_txt18_min);
						if ("".equals(a111EntityAssessment.getOxygenFlowMin())
								|| a111EntityAssessment.getOxygenFlowMin() == null) {

						} else {
							setTextViewTxt(tv18_min, a111EntityAssessment
									.getOxygenFlowMin() + "—");
						}

						TextView tv18_max = (TextView) view
								.findViewById(R.id.vp_item3_txt18_max);
						setTextViewTxt(tv18_max,
								a111EntityAssessment.getOxygenFlowMax());

						TextView tv21_min = (TextView) view
								.findViewById(R.id.vp_item3_txt21_min);
						if ("".equals(a111EntityAssessment
								.getOxygenTimeAvgMin())
								|| a111EntityAssessment.getOxygenTimeAvgMin() == null) {

						} else {
							setTextViewTxt(tv21_min, a111EntityAssessment
									.getOxygenTimeAvgMin() + "—");
						}

						TextView tv21_max = (TextView) view
								.findViewById(R.id.vp_item3_txt21_max);
						setTextViewTxt(tv21_max,
								a111EntityAssessment.getOxygenTimeAvgMax());

						TextView tv22 = (TextView) view
								.findViewById(R.id.vp_item3_txt22);
						// Average codes "1" to "4" map to fixed labels; any other value is shown
						// as received.
						if ("1".equals(a111EntityAssessment.getOxygenAverage())) {
							setTextViewTxt(tv22, ">95%");
						} else if ("2".equals(a111EntityAssessment
								.getOxygenAverage())) {
							setTextViewTxt(tv22, "90%~95%");
						} else if ("3".equals(a111EntityAssessment
								.getOxygenAverage())) {
							setTextViewTxt(tv22, "<90%");
						} else if ("4".equals(a111EntityAssessment
								.getOxygenAverage())) {
							setTextViewTxt(tv22, "无血氧饱和度监测");
						} else {
							setTextViewTxt(tv22, a111EntityAssessment
									.getOxygenAverage());
						}

						TextView tv23 = (TextView) view
								.findViewById(R.id.vp_item3_txt23);
						setTextViewTxt(tv23,
								a111EntityAssessment.getOtherContent());

						TextView tv9 = (TextView) view
								.findViewById(R.id.vp_item3_txt9);
						setTextViewTxt(tv9,
								a111EntityAssessment.getSelfCareText());

						TextView tv7 = (TextView) view
								.findViewById(R.id.vp_item3_txt7);
						setTextViewTxt(tv7,
								a111EntityAssessment.getSleepText());

						TextView tv6 = (TextView) view
								.findViewById(R.id.vp_item3_txt6);
						setTextViewTxt(tv6,
								a111EntityAssessment.getSpiritText());

						TextView tv2 = (TextView) view
								.findViewById(R.id.vp_item3_txt2);
						setTextViewTxt(tv2,
								a111EntityAssessment.getSputumText());

						TextView tv3 = (TextView) view
								.findViewById(R.id.vp_item3_txt3);
						setTextViewTxt(tv3,
								a111EntityAssessment.getSuffocationText());

					}
				}
				container.addView(view);
				return view;
			}

			@Override
			public void destroyItem(ViewGroup container, int position,
					Object object) {
			}

			@Override
			public boolean isViewFromObject(View view, Object oj) {
				return view == oj;
			}

			@Override
			public int getCount() {
				return 3;
			}
		});
		viewpage.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageSelected(int position) {
				switch (position) {
				case 0:
					yuan_one_tv.setBackgroundResource(roundPressed);
					yuan_two_tv.setBackgroundResource(roundNoraml);
					yuan_three_tv.setBackgroundResource(roundNoraml);
					break;
				case 1:
					yuan_one_tv.setBackgroundResource(roundNoraml);
					yuan_two_tv.setBackgroundResource(roundPressed);
					yuan_three_tv.setBackgroundResource(roundNoraml);
					break;
				case 2:
					yuan_one_tv.setBackgroundResource(roundNoraml);
					yuan_two_tv.setBackgroundResource(roundNoraml);
					yuan_three_tv.setBackgroundResource(roundPressed);
					break;
				}
			};

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
		// setContentView is called after show(), once the dialog window exists, to replace its
		// content with the pager layout.
		dialog = new AlertDialog.Builder(this).create();
		dialog.show();
		dialog.getWindow().setContentView(view);

	}

	/**
	 * 为当前activity实现软件键盘状态的监听
	 * 
	 */
	@Override
	public void keyBoardStatus(int w, int h, int oldw, int oldh) {

	}

	/**
	 * Scrolls again when the keyboard appears, so the active input area comes back into view.
	 */
	@Override
	public void keyBoardVisable(int move) {
		changeScrollView();
	}

	@Override
	public void keyBoardInvisable(int move) {

	}

	private void changeScrollView() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!ISCLICKEDIT) {
					switch (typeVoicePicTxt) {
					case 1:
						myScrollview.smoothScrollTo(0,
								layout_upcontent.getHeight());
						break;
					case 2:
						int height2 = layout_upcontent.getHeight()
								+ input_textview.getHeight()
								+ listview_ly.getHeight() / 2;
						myScrollview.smoothScrollTo(0, height2);
						break;
					case 3:
						myScrollview.scrollTo(0, myScrollview.getChildAt(0)
								.getHeight());
						break;
					}
				}
			}
		}, 300);
	}

	// 语音适配器
	class VoiceAdapter extends BaseAdapter {
		private Context context;
		private LayoutInflater layoutinflater;
		private List<HashMap<String, String>> listmap;
		private List<Integer> listId;
		private View viewanim;
		/**
		 * Voice bar width bounds taken from the screen width: 15% and 70%.
		 */
		private int mMinItemWith;// 设置对话框的最大宽度和最小宽度
		private int mMaxItemWith;

		public VoiceAdapter(List<HashMap<String, String>> listmaps,
				Context contexts) {
			this.listmap = listmaps;
			this.context = contexts;
			layoutinflater = LayoutInflater.from(context);
			WindowManager wManager = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);
			layoutinflater = LayoutInflater.from(context);
			DisplayMetrics outMetrics = new DisplayMetrics();
			wManager.getDefaultDisplay().getMetrics(outMetrics);
			// Example: a 1080-px-wide screen gives 756 as the max and 162 as the min.
			mMaxItemWith = (int) (outMetrics.widthPixels * 0.7f);
			mMinItemWith = (int) (outMetrics.widthPixels * 0.15f);
			listId = new ArrayList<Integer>();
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
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// Any exception while binding a row is swallowed, and the row view is returned as is.
			try {
				final HashMap<String, String> map = listmap.get(position);
				final ViewHolder vh;
				if (convertView == null) {
					vh = new ViewHolder();
					convertView = layoutinflater.inflate(
							R.layout.a111_listitem_voice, null);
					vh.item_voice_time_tv = (TextView) convertView
							.findViewById(R.id.item_voice_time_tv);
					vh.item_voice_ly = (LinearLayout) convertView
							.findViewById(R.id.item_voice_ly);
					vh.item_voice_pa_tv = (TextView) convertView
							.findViewById(R.id.item_voice_pa_tv);
					vh.item_voice_layout = (LinearLayout) convertView
							.findViewById(R.id.item_voice_layout);
					vh.item_creatdate_tv = (TextView) convertView
							.findViewById(R.id.item_creatdate_tv);
					convertView.setTag(vh);
				} else {
					vh = (ViewHolder) convertView.getTag();
				}
				vh.positionIndex = position;
				// An empty creatdate hides the date but keeps its space (INVISIBLE rather than
				// GONE).
				if ("".equals(map.get("creatdate"))) {
					vh.item_creatdate_tv.setVisibility(View.INVISIBLE);
				} else {
					vh.item_creatdate_tv.setVisibility(View.VISIBLE);
					vh.item_creatdate_tv.setText(map.get("creatdate"));
				}

				vh.item_voice_ly
						.setOnLongClickListener(new OnLongClickListener() {
							@Override
							public boolean onLongClick(View v) {
								// A local clip (empty voiceid) opens the popup with index 0 and
								// typevp 1, which deletes only the file and the row. A server clip
								// passes its numeric id with typevp 11.
								if ("".equals(map.get("voiceid"))) {
									showPopupWindown(vh.item_voice_ly, 0,
											vh.positionIndex, 1, "删除语音", 1,
											map.get("keyvoice"));
								} else {
									showPopupWindown(vh.item_voice_ly,
											Integer.valueOf(map.get("voiceid")),
											vh.positionIndex, 1, "删除语音", 11,
											map.get("keyvoice"));
								}

								return true;
							}
						});

				vh.item_voice_layout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						KeyBoardUtils.closeKeybord(txt_edittext,
								A111.this);
						if (listMapPicture.size() == 0) {

						} else {
							if (ISLONGCLICkDELETE) {
								ISLONGCLICkDELETE = false;
								updateGridview();
							}
						}
					}
				});
				vh.positionIndex = position;
				vh.item_voice_time_tv.setText(Math.round(Float.valueOf(map
						.get("time"))) + "\"");
				final TextView mTextView = vh.item_voice_pa_tv;
				ViewGroup.LayoutParams lParams = vh.item_voice_ly
						.getLayoutParams();
				try {
					// The width is min + (max / 60) × seconds, capped at 272 px. With a 1080-px
					// screen, each second adds 12.6. A 5-second clip gives 225, and a 10-second
					// clip gives 288, which is capped to 272. A non-numeric time throws, and the
					// row keeps its current width.
					if (mMinItemWith + (mMaxItemWith / 60f)
							* Float.valueOf(map.get("time")) >= 272) {
						lParams.width = 272;

					} else {
						lParams.width = (int) (mMinItemWith + (mMaxItemWith / 60f)
								* Float.valueOf(map.get("time")));

					}
				} catch (Exception e) {
					Log.i("语音条长度显示计算!", String.valueOf(e.getMessage()));
				}
				vh.item_voice_ly.setLayoutParams(lParams);
				vh.item_voice_ly.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Only one clip animates at a time: the previous icon is reset, and listId
						// marks the playing row. A second tap on the same row stops playback, and
						// completion resets the icon and listId.
						if (viewanim != null) {
							viewanim.setBackgroundResource(R.drawable.adj);
							viewanim = null;
						}
						viewanim = mTextView
								.findViewById(R.id.item_voice_pa_tv);
						if (!listId.contains(vh.positionIndex)) {
							listId.add(vh.positionIndex);
							viewanim.setBackgroundResource(R.drawable.play);
							AnimationDrawable anim = (AnimationDrawable) viewanim.getBackground();
							anim.start();
							String filepath = listMapVoice.get(
									vh.positionIndex).get("keyvoice");
							MediaManager.playSound(filepath,
									new MediaPlayer.OnCompletionListener() {
										@Override
										public void onCompletion(
												MediaPlayer mp) {
											try {
												viewanim.setBackgroundResource(R.drawable.adj);
												listId = new ArrayList<Integer>();
											} catch (Exception e) {
												Log.i("状态还原", String.valueOf(e.getMessage()));
											}
										}
									});
						} else {
							try {
								viewanim.setBackgroundResource(R.drawable.adj);
								viewanim = null;
								listId = new ArrayList<Integer>();
								MediaManager.pause();
							} catch (Exception e) {
								Log.i("状态还原", String.valueOf(e.getMessage()));
							}
						}
					}
				});
			} catch (Exception e) {
			}
			return convertView;
		}
	}

	// 图片适配器
	class PictureAdapter extends BaseAdapter {
		/**
		 * Picture grid over listMapPicture. A tile shows a spinner while its photo waits in
		 * listPicUrl, the stored bitmap once compressed, or the server URL loaded by
		 * ImageViewUtils.
		 */
		private Context context;
		private LayoutInflater layoutinflater;
		private List<HashMap<String, String>> listmap;

		public PictureAdapter(List<HashMap<String, String>> listmaps,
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

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder vh;
			final HashMap<String, String> map = listmap.get(position);
			if (convertView == null) {
				vh = new ViewHolder();
				convertView = layoutinflater.inflate(
						R.layout.a111_listitem_voicechat, null);
				vh.item_photo_img = (ImageView) convertView
						.findViewById(R.id.item_photo_img);
				vh.item_delete_photo_img = (LinearLayout) convertView
						.findViewById(R.id.item_delete_photo_img);

				vh.item_photo_layout = (LinearLayout) convertView
						.findViewById(R.id.item_photo_layout);
				vh.item_pic_progress = (ProgressBar) convertView
						.findViewById(R.id.item_pic_progress);
				vh.item_img_creatdate_tv = (TextView) convertView
						.findViewById(R.id.item_img_creatdate_tv);
				convertView.setTag(vh);
			} else {
				vh = (ViewHolder) convertView.getTag();
			}
			vh.positionIndex = position;
			// An empty creatdate is shown as the current time in white.
			vh.item_img_creatdate_tv.setText(map.get("creatdate"));
			if (map.get("creatdate") != null && "".equals(map.get("creatdate"))) {
				vh.item_img_creatdate_tv.setTextColor(Color.WHITE);
				vh.item_img_creatdate_tv.setText(getNowtimeTwo());
			}
			vh.item_photo_layout.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					KeyBoardUtils.closeKeybord(txt_edittext,
							A111.this);
					hideLayout(vh.item_delete_photo_img);
					if (ISCLICKEDIT) {
						showLayoutVoiceTxt(2);
						showLayoutVoiceTxt(3);
					}
					ISLONGCLICkDELETE = false;
					updateGridview();
				}
			});
			showLayout(vh.item_photo_layout);
			final String picurl = map.get("keyimgurl");
			// The delete badge shows only in delete mode, and never on a tile whose photo is still
			// waiting.
			if (ISLONGCLICkDELETE && !listPicUrl.contains(picurl)) {
				showLayout(vh.item_delete_photo_img);
			} else {
				hideLayout(vh.item_delete_photo_img);
			}

			vh.item_photo_img.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					KeyBoardUtils.closeKeybord(txt_edittext,
							A111.this);
					// The viewer opens only for finished tiles, and the current index is the
					// tile's grid position in arrayStrsUrlbitmap.
					if (!listPicUrl.contains(picurl)) {
						Intent intent = new Intent(
								A111.this,
								ViewPagerActivity.class);
						Bundle bundle = new Bundle();
						bundle.putStringArrayList("urls", arrayStrsUrlbitmap);
						bundle.putString("current", vh.positionIndex + "");
						bundle.putStringArrayList("httpid", arrayStrsUrlhttp);
						intent.putExtras(bundle);
						startActivity(intent);
					}
				}
			});
			// A compressed local tile finds its bitmap by searching listBitmapkey for the same
			// key.
			if (!listPicUrl.contains(picurl) && "".equals(map.get("imgid"))) {
				for (int i = 0; i < listBitmap.size(); i++) {
					if (listBitmapkey.get(i).equals(picurl)) {
						vh.item_photo_img.setImageBitmap(listBitmap.get(i));
						vh.item_photo_img.setVisibility(View.VISIBLE);
						vh.item_pic_progress.setVisibility(View.GONE);
						break;
					}
				}
			} else if ("".equals(map.get("imgid"))) {
				vh.item_photo_img.setVisibility(View.GONE);
				vh.item_pic_progress.setVisibility(View.VISIBLE);
			}
			if (!"".equals(map.get("imgid"))) {
				ImageViewUtils.displayImage(vh.item_photo_img, picurl,
						R.drawable.ic_error);
				vh.item_pic_progress.setVisibility(View.GONE);
			}
			vh.item_photo_img.setOnLongClickListener(new OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					if (!listPicUrl.contains(picurl)) {
						ISLONGCLICkDELETE = true;
						updateGridview();
					}

					return true;
				}
			});
			vh.item_delete_photo_img.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// index stays -1 when no bitmap exists for the key, which is the case for
					// server pictures.
					int index = -1;
					for (int i = 0; i < listBitmap.size(); i++) {
						if (listBitmapkey.get(i).equals(picurl)) {
							index = i;
							break;
						}
					}
					if (!"".equals(map.get("imgid"))) {
						showPopupWindown(vh.item_delete_photo_img,
								Integer.valueOf(map.get("imgid")),
								vh.positionIndex, 2, "删除图片", 22, "");
					} else {
						showPopupWindown(vh.item_delete_photo_img, index,
								vh.positionIndex, 2, "删除图片", 2,
								map.get("keyimgurl"));
					}
				}
			});
			return convertView;
		}
	}

	/**
	 * 条目控件填充数据
	 */
	class ViewHolder {
		/**
		 * Holder shared by both adapters; each adapter fills only its own fields. positionIndex is
		 * refreshed on every bind, so listeners on recycled views use the current position.
		 */
		private int positionIndex;
		private TextView item_voice_time_tv, item_creatdate_tv;// 条目控件
		private TextView item_voice_pa_tv;// 条目控件
		private ImageView item_photo_img;// 条目控件
		private TextView item_img_creatdate_tv;// 条目控件
		private LinearLayout item_voice_ly;// 条目控件
		private LinearLayout item_photo_layout, item_voice_layout;// 条目控件
		private LinearLayout item_delete_photo_img;// 条目控件
		private ProgressBar item_pic_progress;
	}

	/**
	 * 以下是访问服务器数据后返回的数据
	 **/
	@SuppressLint("HandlerLeak")
	class ReturnGoodsResponseHandler extends Handler {
		/**
		 * Switches on requestType rather than msg.what.
		 */
		@Override
		public void handleMessage(Message msg) {
			switch (requestType) {
			case 1:// 随访诊断-数据加载
				((TextView) findViewById(R.id.a111tv_title_text)).setText("随访诊断");
					setTextViewTxt(input_textview, medicalAdviceTxt);
					setData();
				/**
				 * 语音图片加载
				 */
				setListAdapter(1);
				setGridAdapter(1);
				try {
					if (mDialog != null) {
						mDialog.dismiss();
					}
				} catch (Exception e) {
				}
				if (!"0".equals(a111Bean.getStateCode())) {
					ToastText(a111Bean.getStateMsg(), Toast.LENGTH_SHORT);
				}
				
				break;
			case 2:// 添加图片-图片转成BitMap并且保存到本地
				// Compression is done: the waiting entry is removed, and if no bitmap was produced
				// its tile is dropped. The next queued photo is then started; when none are left,
				// submit is enabled again.
				ISCOMRESSOK = true;
				listPicUrl.remove(newPhotoUrl);
				// A photo that could not be decoded has no bitmap, so its tile is dropped.
				if (!listBitmapkey.contains(newPhotoUrl)) {
					for (int i = listMapPicture.size() - 1; i >= 0; i--) {
						if (newPhotoUrl.equals(listMapPicture.get(i).get("keyimgurl"))) {
							listMapPicture.remove(i);
						}
					}
				}
				setGridAdapter(2);
				if (listPicUrl.size() > 0) {
					ISCOMRESSOK = false;
					picName = "docterpic";
					openThread(2);
				} else {
					ISLOADDINGCLICK = true;
				}
				break;
			case 3:// 提交审核后跳转
				try {
					if (mDialog != null) {
						mDialog.dismiss();
					}
				} catch (Exception e) {
				}
				// A non-"0" save state re-enables confirm and shows the server message. Success
				// opens A101 with FLAG_ACTIVITY_CLEAR_TOP, which clears activities above an
				// existing A101 in the task.
				if (!"0".equals(a111SaveBeanTxt.getStateCode())) {
					CLICKR_EPEATEDLY = true;
					ToastText(a111SaveBeanTxt.getStateMsg());
				} else {
					ToastText("保存成功，请在web端完善诊断并生成诊断报告！");
					Intent intent = new Intent();
					intent.setClass(A111.this,
							A101.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
				break;
			}
		}
	}

	/**
	 * 开启线程-分别请求数据
	 */
	class ReturnGoodsRequestThread extends Thread {
		/**
		 * Runs the blocking server and file work off the main thread and reports back through
		 * responseHandler.
		 */
		@Override
		public void run() {
			switch (requestType) {
			case 1:
				createData1();
				createData2();
				responseHandler.sendEmptyMessage(1);
				break;
			case 2:
				// Always compresses the head of the queue; the handler removes that entry
				// afterwards.
				setImageBmp(listPicUrl.get(0));
				responseHandler.sendEmptyMessage(2);
				break;
			case 3:
				// Save order: text first, then media uploads only when any media is listed, then
				// deletions only when ids are marked. The completion message is sent whatever the
				// individual results were.
				requestSaveDiagnosis(1);
				if (listMapPicture.size() > 0 || listMapVoice.size() > 0) {
					requestSaveDiagnosis(2);
				}
				if (listVoicePicId.size() > 0) {
					requestDeleteMedia();
				}
				responseHandler.sendEmptyMessage(3);
				break;
			}
		}
	}

	@Override
	protected void onPause() {
		// Stops playback and closes the analytics page that onResume opened.
		MediaManager.pause();
		FlowerCollector.onPageEnd(TAG);
		FlowerCollector.onPause(this);
		super.onPause();
	}

	/**
	 * 隐藏软键盘方法
	 */
	private void hideInput(Context context, View view) {
		// Hides the keyboard using the window token of the given view.
		InputMethodManager inputMethodManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	// 说话开始，所需参数初始化
	public static void latStart() {
		// Clears earlier results, sets the parameters (including a new random file name) and
		// starts listening. A nonzero result is only logged.
		FlowerCollector.onEvent(null, "iat_recognize");
		mIatResults.clear();
		setParam();
		ret = mIat.startListening(mRecognizerListener);
		if (ret != 0) {
			Log.i("听写失败,错误码：", String.valueOf(ret));
		} else {
			Log.i("请开始说话…", String.valueOf(ret));
		}
	}

	public static void latStop(String text) {
		// Stores the label that printResult checks. Only the send label passes the recorded .wav
		// to AudioRecordButton.close and lets recognized text be appended to the advice line.
		cancel = text;
		if (null != mIat) {
			mIat.stopListening();
		}
		if ("发送".equals(cancel)) {
			AudioRecordButton.close(0, dir + file_name + ".wav", file_name);
		}
	}

	private static void printResult(RecognizerResult results) {
		// Parses the text of this chunk, then reads its sn field to use as the map key.
		String text = JsonParser.parseIatResult(results.getResultString());

		String sn = null;
		// 读取json结果中的sn字段
		try {
			JSONObject resultJson = new JSONObject(results.getResultString());
			sn = resultJson.optString("sn");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The LinkedHashMap keeps chunks in arrival order keyed by sn, and a repeated sn replaces
		// the earlier text. Only the current chunk's text is appended to input_textview.
		mIatResults.put(sn, text);
		StringBuffer resultBuffer = new StringBuffer();
		for (String key : mIatResults.keySet()) {
			resultBuffer.append(mIatResults.get(key));
		}
		String str = input_textview.getText().toString();

		if ("发送".equals(cancel)) {
			medicalAdviceTxt = str + text;
			input_textview.setText(medicalAdviceTxt);
		}
	}

	/**
	 * 参数设置
	 */
	public static void setParam() {
		// 清空参数
		mIat.setParameter("params", null);

		// 设置听写引擎
		mIat.setParameter("engine_type", mEngineType);
		// 设置返回结果格式
		mIat.setParameter("result_type", "json");

		// "en_us" selects English. Any other value selects Chinese, with the stored value,
		// "mandarin" by default, as the accent. The silence timeouts default to 4000 ms before
		// speech and 1000 ms after it, and punctuation to "1".
		String lag = mSharedPreferences.getString(
				"iat_language_preference", "mandarin");
		if (lag.equals("en_us")) {
			// 设置语言
			mIat.setParameter("language", "en_us");
		} else {
			// 设置语言
			mIat.setParameter("language", "zh_cn");
			// 设置语言区域
			mIat.setParameter("accent", lag);
		}

		// 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
		mIat.setParameter("vad_bos",
				mSharedPreferences.getString("iat_vadbos_preference", "4000"));

		// 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
		// 自动停止录音
		mIat.setParameter("vad_eos",
				mSharedPreferences.getString("iat_vadeos_preference", "1000"));

		// 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
		mIat.setParameter("asr_ptt",
				mSharedPreferences.getString("iat_punc_preference", "1"));

		// 设置音频保存路径，保存音频格式为wav
		dir = Environment.getExternalStorageDirectory() + File.separator
				+ "Android/data/com.mivonia.doctor.app.service/files/voice/";
		File file = new File(dir);
		// 如果文件夹不存在，则创建新的的文件夹
		if (!file.exists()) {
			file.mkdirs();
		}
		// A new UUID name for each session keeps recordings from overwriting each other.
		file_name = "" + UUID.randomUUID();
		mIat.setParameter("audio_format", "wav");
		mIat.setParameter("asr_audio_path", dir + file_name
				+ ".wav");
	}

	@Override
	protected void onDestroy() {
		// Releases the static recognizer. A later instance's inlat creates a new one.
		super.onDestroy();
		// 退出时释放连接
		mIat.cancel();
		mIat.destroy();
	}

	@Override
	protected void onResume() {
		// 开放统计 移动数据统计分析
		FlowerCollector.onResume(A111.this);
		// Opens the analytics session and page that onPause closes.
		FlowerCollector.onPageStart(TAG);
		super.onResume();
	}

	//下载网络文件
	public void obtainHttpFiles(String httpUrl, String fileType, String filename,String id,String time,String creatDate)
	{
		// Called from createData2 on the worker thread. A picture's URL goes into the viewer list
		// and a tile; a voice file is saved into the local voice folder and listed by its local
		// path.
		if(picURLtype.equals(fileType)){
			arrayStrsUrlbitmap.add(httpUrl);
			setPichandle(httpUrl, id,creatDate);
		}
		if(voiceURLtype.equals(fileType)){
			String pathName =pathFile + fileType ;
			FileUtil.saveSDCardFile(httpUrl, pathName, filename);
			addDataVoice(pathName+filename, time, id, creatDate);
		}
	}

}
