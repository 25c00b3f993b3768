/*
 * Shows one patient's follow-up assessment record to a doctor and lets the doctor write advice,
 * attach photos and voice notes, pick a next visit date and save all of it. The work is split by
 * the single requestType field: openThread stores it and starts ReturnGoodsRequestThread. Off the
 * main thread, that thread reads the record (1), compresses the photo at the head of the
 * listPicUrl queue (2) or saves (3). It then sends an empty message, and
 * ReturnGoodsResponseHandler runs the same switch on the main thread. Photos and voice notes are
 * string maps in listMapPicture and listMapVoice, which the two adapters display directly; an
 * empty id in a map marks an item not yet uploaded. Dictation goes through the static recognizer
 * fields and methods, and its results are appended to input_textview, whose text the save sends as
 * the medical advice.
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
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.Editable;
import android.text.Selection;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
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
import com.mivonia.doctor.app.service.base.entity.outside.A111Bean2;
import com.mivonia.doctor.app.service.base.entity.outside.A111DeleteBean;
import com.mivonia.doctor.app.service.base.entity.outside.A111EntityAnalysis;
import com.mivonia.doctor.app.service.base.entity.outside.A111EntityAssessment;
import com.mivonia.doctor.app.service.base.entity.outside.A111EntityPatientInfo;
import com.mivonia.doctor.app.service.base.entity.outside.A111EntityUseInfo;
import com.mivonia.doctor.app.service.base.entity.outside.A111SaveBean;
import com.mivonia.doctor.app.service.base.entity.outside.A613EntityBfPatientInfo;
import com.mivonia.doctor.app.service.base.entity.outside.A613EntityMedias;
import com.mivonia.doctor.app.service.base.entity.outside.A613EntityNowAssInfo;
import com.mivonia.doctor.app.service.base.entity.outside.A613EntityPatientInfo;
import com.mivonia.doctor.app.service.base.entity.outside.A613EntityPreAssInfo;
import com.mivonia.doctor.app.service.base.entity.outside.A613EntityUseInfo;
import com.mivonia.doctor.app.service.base.entity.outside.A613ReadBean;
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
import com.mivonia.doctor.app.service.base.util.outside.voice.AudioRecordButton613;
import com.mivonia.doctor.app.service.base.util.outside.voice.AudioRecordButton613.AudioFinishRecorderListener;
import com.mivonia.doctor.app.service.base.util.outside.voice.MediaManager;
import com.mivonia.doctor.app.service.base.wsdl.outside.A111_Delete_Wsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A111_Save_Wsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A613ReadWsdl;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.ifly.JsonParser;
import com.mivonia.doctor.app.service.main.activity.customview.MyGridView;
import com.mivonia.doctor.app.service.main.activity.customview.MyListView;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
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
 * OSA随访诊断
 */
@SuppressLint("SimpleDateFormat")
public class A613 extends CommonActivity implements OnClickListener, SoftkeyBoardListener {
    /**
     * Static so that the static printResult can append recognized speech to it. Its text is the
     * current advice: the send button and the recognizer write into it, and
     * requestSaveDiagnosis(1) reads it back, trimmed, as the advice to save.
     */
    private static TextView input_textview;

    private LinearLayout a111_left_ly, a111_right_ly, layout_upcontent, camera_ly, send_ly, a111_rl_top, layout_voice, layout_txt,
            keyboard_textview, voice_textview, listview_ly, gridview_ly, confirm_layout;
    private SoftKeyBoardSatusView layout_content_board;
    private RelativeLayout bottom_layout;
    private LinearLayout layout_content;
    /**
     * The relative default is replaced in onCreate by an absolute external-storage path before
     * setImageBmp or obtainHttpFiles build file paths from it.
     */
    private static String pathFile = "Android/data/com.mivonia.doctor.app.service/files/";
    /**
     * Both come from the "userInfo" preferences, with an empty string when a key is missing, and
     * are passed as the first two arguments of every web-service call here.
     */
    private String user_id, phoneId;
    /**
     * Subfolder names under pathFile. obtainHttpFiles also compares its type argument against them
     * to decide whether a server media record is handled as a picture or as a voice note.
     */
    private String picURLtype = "imgBitmap/";
    private String voiceURLtype = "voice/";
    /**
     * Base file name for compressed photos. setImageBmp appends the current millisecond count, and
     * the name is reset to this value before every compression run so suffixes do not pile up.
     */
    private String picName = "docterpic";
    private EditText txt_edittext;
    private TextView seereport_tv;
    private String age, sex, name, endTime, statusTxt;
    /**
     * The entity beans are built by createData1 on the worker thread and read by setData and the
     * report pager on the main thread. A bean stays null when the response lacks that section,
     * which is why every reader checks it first.
     */
    private A613EntityPatientInfo PatientInfobean;
    private A613EntityUseInfo UseInfobean;
    private A613EntityPreAssInfo PreAssInfobean;
    private A613EntityNowAssInfo NowAssInfobean;
    private A613EntityBfPatientInfo BfPatientInfobean;
    private A613EntityMedias Mediasbean;
    /**
     * Copies of the media records from the read response; createData1 walks them to build picture
     * and voice tiles.
     */
    private List<A613EntityMedias> listA613Medias;
    private A111Bean2 a111Bean2;
    private A111EntityAnalysis a111EntityAnalysis;
    private A111EntityAssessment a111EntityAssessment;
    private A111EntityPatientInfo a111EntityPatientInfo;
    private A111EntityUseInfo a111EntityUseInfo;
    private TextView confirm_textview;
    private MyGridView pic_gridview;
    private MyListView voice_listview;
    private View Lyt_yes, Lyt_no;
    private ImageView Iv_yes, Iv_no;
    private ScrollView myScrollview;
    /**
     * isSelf is "1" or "0", set either by the yes/no toggles or by the read response, and is sent
     * unchanged with the text save.
     */
    private String clinicCdTxt, isSelf;
    /**
     * True while a save may be started. The confirm button clears it before saving, and handler
     * case 3 sets it again only when the text save reports a failure.
     */
    private boolean CLICKR_EPEATEDLY = true;
    /**
     * Hold the results of the last save calls; handler case 3 inspects only the text result.
     */
    private A111SaveBean a111SaveBeanTxt;
    private A111SaveBean a111SaveBeanPicture;
    private A111SaveBean a111SaveBeanVoice;
    private String patientId;
    private String Status;
    private String type;
    /**
     * Shared by the confirm and report buttons. A tap is accepted only when more than
     * MIN_CLICK_DELAY_TIME has passed since the last accepted tap on either button. For example,
     * accepted at 5000 ms, a tap at 5800 ms is ignored (800 is not above 1000), and a tap at 6001
     * ms is accepted.
     */
    private long lastClickTime = 0;// 用于防止多次点击
    public static final int MIN_CLICK_DELAY_TIME = 1 * 1000; // 1000毫秒
    /**
     * Parallel lists: the bitmap at index i belongs to the local photo key at index i, where a key
     * is "path+number". Adds happen together in setImageBmp and removals together in the delete
     * popup, so the indexes stay aligned.
     */
    private List<Bitmap> listBitmap;
    private List<String> listBitmapkey;
    /**
     * Server ids of media removed on screen. requestDeleteMedia sends them only when the doctor
     * saves, so a removal is not sent to the server until the save.
     */
    private List<String> listVoicePicId;
    /**
     * A FIFO queue of keys for picked photos that are not yet compressed. Thread case 2 always
     * works on index 0. While a key is queued, its tile shows a spinner and cannot be previewed or
     * deleted, and the confirm button refuses to save.
     */
    private List<String> listPicUrl; // 用于暂存可上传图片
    /**
     * Server image ids, handed to the photo viewer as the "httpid" list.
     */
    private ArrayList<String> arrayStrsUrlhttp;
    /**
     * One entry per picture tile, handed to the photo viewer as "urls": a server URL for
     * downloaded pictures and the saved compressed file path for local ones. The delete popup and
     * the viewer index into it by tile position, so it must stay in the same order as
     * listMapPicture.
     */
    private ArrayList<String> arrayStrsUrlbitmap;
    /**
     * Each map is one tile. Picture maps have keyimgurl, imgid and creatdate; voice maps have
     * keyvoice, time (seconds as a float string), voiceid and creatdate. An empty id means the
     * item exists only on the device and is uploaded on save.
     */
    private List<HashMap<String, String>> listMapVoice, listMapPicture;
    private PopupWindow popupWindow;
    public TextView canel_imgtv, yuan_one_tv, yuan_two_tv, yuan_three_tv;
    private PictureAdapter pictureAdapter;
    private VoiceAdapter voiceAdapter;
    /**
     * Delete mode for the photo grid. A long press on a compressed photo turns it on. Adding data,
     * tapping a tile, tapping a voice row or tapping the advice text turns it off again.
     */
    private boolean ISLONGCLICkDELETE = false;
    /**
     * False from the moment a photo is picked until handler case 2 finds the compression queue
     * empty; the confirm button needs it true.
     */
    private boolean ISLOADDINGCLICK = true;// 是否清空图片地址
    /**
     * Lets at most one new local item per 20 seconds keep its creation date string exactly as
     * given. addDataPicture and addDataVoice clear it and post a task that sets it back 20 seconds
     * later.
     */
    protected boolean ISSHOWDATE = true; // 是否清空图片地址
    /**
     * Drawable ids for the page-indicator dots in the report dialog: the dot of the shown page
     * gets roundPressed and the others roundNoraml.
     */
    private int roundNoraml, roundPressed;
    private Dialog dialog;
    /**
     * Suffix that makes each picked photo's key unique, even when the same file is picked twice.
     * It starts at -1 and is raised after setPichandle uses it, so the first photo's key ends in
     * "+-1" and the second's in "+0".
     */
    private int photoIdentification = -1;
    /**
     * Time holds today's date as "yyyy-MM-dd" for the comparison in updateDisplay; nextDate holds
     * the next visit date text sent with the save.
     */
    private String Time, nextDate;
    /**
     * While true, changeScrollView does nothing and tapping a photo tile opens text editing. Both
     * adapter setup methods reset it to false.
     */
    private boolean ISCLICKEDIT = false;// 是否图片编辑状态按钮

    /**
     * The last kind of content touched (1 text, 2 voice, 3 photo). changeScrollView uses it to
     * choose where to scroll; at -1 it does not scroll.
     */
    private int typeVoicePicTxt = -1;// 文字语音图片类型
    private EditText nextDateEditText; // 复选时间EditText
    private static final int CROP_PICTURE = 0;

    /**
     * Reads the doctor ids from preferences and the patient and case fields from the intent, fixes
     * the storage path, wires the views, seeds the date picker with today and creates the lists.
     * Only then does loadding(1) start the read thread, because that thread adds to the lists as
     * soon as it runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a613);
        TextView tv_title = (TextView) this.findViewById(R.id.a111tv_title_text);
        tv_title.setText("OSA随访诊断");
        SharedPreferences perferences = getSharedPreferences("userInfo", Context.MODE_APPEND);
        user_id = perferences.getString("TEL_NUMBER", ""); // 医生ID
        phoneId = perferences.getString("phoneid", "");
        name = getIntent().getStringExtra("name");
        age = getIntent().getStringExtra("age");
        sex = getIntent().getStringExtra("sex");
        endTime = getIntent().getStringExtra("endTime");
        statusTxt = getIntent().getStringExtra("statusTxt");
        patientId = getIntent().getStringExtra("patient_id"); // 病历Id
        Status = getIntent().getStringExtra("status"); // 诊断状态
        type = getIntent().getStringExtra("type");
        ImageViewUtils.initImageLoader(this);
        responseHandler = new ReturnGoodsResponseHandler();
        // From here on pathFile is an absolute path under external storage; the compressed photos
        // and downloaded voice files are stored under it.
        pathFile = Environment.getExternalStorageDirectory() + File.separator + "Android/data/com.mivonia.doctor.app.service/files/";
        Lyt_yes = findViewById(R.id.lyt_yes);
        Lyt_yes.setOnClickListener(mClickListener);
        Lyt_no = findViewById(R.id.lyt_no);
        Lyt_no.setOnClickListener(mClickListener);
        Iv_yes = (ImageView) findViewById(R.id.iv_yes);
        Iv_no = (ImageView) findViewById(R.id.iv_no);
        nextDateEditText = (EditText) findViewById(R.id.ed_nextDate);
        nextDateEditText.setOnClickListener(new DateButtonOnClickListener()); //------点击事件
        //  月份应该是0-11    但是系统的月份是1-12，  系统月份-1
        final Calendar c = Calendar.getInstance();
        // Calendar months count from 0, so these hold the picker's zero-based month; updateDisplay
        // adds 1 when it formats the date.
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        setDateTime();
        // initList comes before initView and the first request because the record-button callback
        // and the worker thread both add to these lists.
        initList();
        initView();
        inlat();
        // Shows the loading dialog and starts request type 1; handler case 1 fills the screen and
        // dismisses the dialog.
        loadding(1);
        // 禁止软键盘弹出
        KeyBoardUtils.closeKeybord(txt_edittext, this);
    }

//日期
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Key passed to showDialog; onCreateDialog and onPrepareDialog switch on it.
     */
    private static final int DATE_DIALOG_ID = 1;

    /**
     * Runs after the doctor confirms a date: stores the picked values, then lets updateDisplay
     * decide whether to accept them.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    mYear = year;
                    mMonth = monthOfYear;
                    mDay = dayOfMonth;
                    updateDisplay();
                }
            };
    /**
     * Turns the date field's click message into showDialog on the main thread; other message codes
     * are ignored.
     */
    @SuppressLint("HandlerLeak")
    Handler saleHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_DATAPICK:
                    showDialog(DATE_DIALOG_ID); //显示时间
                    break;
                default:
                    break;
            }
        }
    };
    private static final int SHOW_DATAPICK = 0;


    /**
     * B. 设置现在的时间
     */
    private void setDateTime() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Formats the picked date as a zero-padded "yyyy-MM-dd " string, for example month index 2 and
     * day 5 become "-03-05", and compares it with today. A past date shows a toast and leaves the
     * field unchanged; today or a later date is written into the field.
     */
    private void updateDisplay() {
        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
        Time = dateformat1.format(new Date());
        // The trailing space stays in the field's text, and requestSaveDiagnosis reads that text
        // untrimmed as nextDate. SimpleDateFormat.parse stops before the space, so the comparison
        // is not affected.
        String selectedDate = new StringBuilder().append(mYear).append("-") //
                .append((mMonth + 1) < 10 ? "0" + (mMonth + 1) : (mMonth + 1)).append("-") //
                .append((mDay < 10) ? "0" + mDay : mDay).toString() + " ";
        String today = Time;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        // If either parse fails, that Calendar keeps the current time, and the comparison falls
        // back to comparing against now.
        try {
            c1.setTime(df.parse(selectedDate));
            c2.setTime(df.parse(today));
        } catch (ParseException e) {
            // 日期格式不对
        }
        // Both calendars hold midnight of their day, so picking today gives 0 and is accepted;
        // only earlier days give a negative result.
        int result = c1.compareTo(c2); //0是一样，正负不一样
        if (result < 0) {
            // 所选日期早于今天
            ToastUtil3.showToast(this, "时间选择不正确，请重新选择!");
        } else {
            nextDateEditText.setText(new StringBuilder().append(mYear).append("-") //
                    .append((mMonth + 1) < 10 ? "0" + (mMonth + 1) : (mMonth + 1)).append("-") //
                    .append((mDay < 10) ? "0" + mDay : mDay).toString() + " ");
        }
    }
    /**
     * C. 对话框的建立
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        // Returns null for any id other than DATE_DIALOG_ID. The activity caches the created
        // dialog, which is why onPrepareDialog must reset its date.
        Dialog dialog = null;
        switch (id) {
            case DATE_DIALOG_ID:
                dialog = new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
                break;
        }
        return dialog;
    }

    /**
     * D. 对话框显示前的调整，把日期更新成当前记录的日期
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        // Runs before every showing of the cached dialog, so the picker opens at the last accepted
        // or picked date rather than at the date it was created with.
        switch (id) {
            case DATE_DIALOG_ID:
                ((DatePickerDialog) dialog).updateDate(mYear, mMonth, mDay);// 显示上次记录
                break;
        }
    }
    /**
     * E. 日期监听器DateButtonOnClickListener，在onCreate（）中给日期输入框设置监听。
     * 点击后才会调用Handler、onCreateDialog(）、onPrepareDialog(）（对话框显示前更新对话框内容）、onDateSet()在点击确认后会调用这个方法）
     */
    class DateButtonOnClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // A new Message has what 0, which equals SHOW_DATAPICK, so the picker is shown even
            // when the clicked view is not the date field.
            Message msg = new Message();
            if (nextDateEditText.equals((EditText) v)) {
                msg.what = SHOW_DATAPICK;
            }
            saleHandler.sendMessage(msg); // 与上方saleHandler相联系
        }
    }

    @SuppressWarnings("deprecation")
    public String getNowtimeTwo() {
        Calendar rightNow = Calendar.getInstance();
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss"); // 指定时间格式
        // 系统当前时间转换成指定格式时间字符串
        String sysDatetime = fmt.format(rightNow.getTime());
        return sysDatetime;
    }

    // 按钮监听类
    private OnClickListener mClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.lyt_yes:// 是
                    Iv_yes.setBackgroundResource(R.drawable.ic_sex_on);
                    Iv_no.setBackgroundResource(R.drawable.ic_sex_down);
                    isSelf = "1";
                    break;
                case R.id.lyt_no:// 否
                    Iv_yes.setBackgroundResource(R.drawable.ic_sex_down);
                    Iv_no.setBackgroundResource(R.drawable.ic_sex_on);
                    isSelf = "0";
                    break;
                default:
                    break;
            }
        }
    };

    private void initView() {
        layout_upcontent = (LinearLayout) this.findViewById(R.id.layout_upcontent);
        a111_rl_top = (LinearLayout) findViewById(R.id.a111_rl_top);
        // Making the top bar focusable and asking it for focus keeps the advice field from taking
        // initial focus.
        a111_rl_top.setFocusable(true);
        a111_rl_top.setFocusableInTouchMode(true);
        a111_rl_top.requestFocus();
        a111_left_ly = (LinearLayout) this.findViewById(R.id.a111_left_ly);
        a111_left_ly.setOnClickListener(this);
        seereport_tv = (TextView) this.findViewById(R.id.seereport_tv);
        seereport_tv.setOnClickListener(this);

        layout_content = (LinearLayout) this.findViewById(R.id.layout_content);
        layout_content.setOnClickListener(this);

        layout_content_board = (SoftKeyBoardSatusView) this.findViewById(R.id.layout_content_board);
        layout_content_board.setSoftKeyBoardListener(this);

        camera_ly = (LinearLayout) this.findViewById(R.id.camera_ly);
        camera_ly.setOnClickListener(this);
        send_ly = (LinearLayout) this.findViewById(R.id.send_ly);
        send_ly.setOnClickListener(this);

        layout_voice = (LinearLayout) this.findViewById(R.id.layout_voice);
        layout_txt = (LinearLayout) this.findViewById(R.id.layout_txt);

        keyboard_textview = (LinearLayout) this.findViewById(R.id.keyboard_textview);
        keyboard_textview.setOnClickListener(this);
        voice_textview = (LinearLayout) this.findViewById(R.id.voice_textview);
        voice_textview.setOnClickListener(this);

        txt_edittext = (EditText) this.findViewById(R.id.txt_edittext);
        pic_gridview = (MyGridView) this.findViewById(R.id.img_gridview);
        voice_listview = (MyListView) this.findViewById(R.id.voice_listview);
        listview_ly = (LinearLayout) this.findViewById(R.id.listview_ly);
        gridview_ly = (LinearLayout) this.findViewById(R.id.gridview_ly);

        confirm_textview = (TextView) this.findViewById(R.id.confirm_textview);
        confirm_textview.setOnClickListener(this);
        confirm_layout = (LinearLayout) this.findViewById(R.id.confirm_layout);
        myScrollview = (ScrollView) findViewById(R.id.myscrollview);

        bottom_layout = (RelativeLayout) this.findViewById(R.id.bottom_layout);
        input_textview = (TextView) this.findViewById(R.id.input_textview);
        input_textview.setOnClickListener(this);

        voice_button = (AudioRecordButton613) findViewById(R.id.voice_button);
        // Called when a recording finishes. The clip is added as a local voice tile, with an empty
        // id and the current time string, so the next save uploads it.
        voice_button.setAudioFinishRecorderListener(new AudioFinishRecorderListener() {
            // file--录音文件路径
            // seconds--录音时长(s)
            public void onFinished(float seconds, String filePath, String fileName) {
                // 用于滚动位置
                typeVoicePicTxt = 2;
                // 用于Listview的刷新
                addDataVoice(filePath, String.valueOf(seconds), "", getNowtimeTwo());
                // With more than one clip the existing adapter is refreshed; with only one, a new
                // VoiceAdapter is built and set.
                if (listMapVoice.size() > 1) {
                    setListAdapter(2);
                } else {
                    setListAdapter(1);
                }
            }
        });
    }

    /**
     * Creates every list the worker thread and adapters share; they are never replaced afterwards,
     * so the adapters keep pointing at the same instances.
     */
    public void initList() {
        arrayStrsUrlhttp = new ArrayList<String>();
        listVoicePicId = new ArrayList<String>();
        listA613Medias = new ArrayList<A613EntityMedias>();
        listMapVoice = new ArrayList<HashMap<String, String>>(); // 语音s
        listMapPicture = new ArrayList<HashMap<String, String>>(); // 图片s
        listBitmapkey = new ArrayList<String>();
        listPicUrl = new ArrayList<String>();
        arrayStrsUrlbitmap = new ArrayList<String>();
        listBitmap = new ArrayList<Bitmap>();
    }

    /**
     * Shows the loading dialog, then starts the worker for request i. Handler cases 1 and 3
     * dismiss the dialog; case 2 never does, so this is not used for photo compression.
     */
    public void loadding(final int i) {
        mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
        mDialog.show();
        openThread(i);
    }

    /**
     * Handler whose handleMessage runs on the main thread; the worker thread sends its completion
     * messages here and also posts list updates to it.
     */
    private ReturnGoodsResponseHandler responseHandler = new ReturnGoodsResponseHandler();
    /**
     * True while no compression run is in progress. onActivityResult starts a run only when it is
     * true, and handler case 2 keeps chaining runs until the queue is empty.
     */
    private boolean ISCOMRESSOK = true; // 是否压缩旋转完成
    /**
     * Key of the photo the last compression run handled. setImageBmp sets it, including on decode
     * failure, and handler case 2 removes that key from the queue.
     */
    private String newPhotoUrl = "";

    // 网络数据请求类
    public void openThread(int type) {
        requestType = type;
        new ReturnGoodsRequestThread().start();
    }

    private int requestType = 0;

    /**
     * 1--诊断页面获取数据 2--图片压缩显示 3--保存诊断
     */
    @SuppressLint("HandlerLeak")
    class ReturnGoodsResponseHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (requestType) {
                // Order matters: setData copies medicalAdviceTxt from the response before it is
                // shown, and the voice and picture adapters are built over the lists the worker
                // just filled.
                case 1:
                    // 设置诊断接口获取数据显示
                    setData();
                    // 设置语音显示
                    setListAdapter(1);
                    // 诊断文字设置
                    setTextViewTxt(input_textview, medicalAdviceTxt);
                    // 设置图片显示
                    setGridAdapter(1);

                    try {
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                    } catch (Exception e) {
                    }
                    break;
                // Example: the queue holds "a+-1" and "b+0". The run on "a+-1" sets newPhotoUrl to
                // it, the key is removed here, the grid refreshes, and because "b+0" remains,
                // another run starts. After that run the queue is empty and saving is allowed
                // again.
                case 2:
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
                    // The refresh makes the compressed tile swap its spinner for the bitmap that
                    // setImageBmp posted into listBitmap.
                    setGridAdapter(2);
                    if (listPicUrl.size() > 0) {
                        ISCOMRESSOK = false;
                        picName = "docterpic"; // 图片名
                        openThread(2);
                    } else {
                        ISLOADDINGCLICK = true;
                    }
                    break;
                // After any save attempt the dialog is dismissed; only the text save's stateCode
                // decides between a retry and leaving the screen.
                case 3:
                    try {
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                    } catch (Exception e) {
                    }
                    // A stateCode of "0" means the text save succeeded. Any other code shows the
                    // server's message and sets CLICKR_EPEATEDLY again, so the save can be
                    // retried.
                    if (!"0".equals(a111SaveBeanTxt.getStateCode())) {
                        CLICKR_EPEATEDLY = true;
                        ToastText(a111SaveBeanTxt.getStateMsg());
                    } else {
                        ToastText("保存成功，请在web端完善诊断并生成诊断报告！");
                        // CLEAR_TOP brings A101 to the front and drops the activities above it,
                        // this one included, when A101 is already in the task.
                        Intent intent = new Intent();
                        intent.setClass(A613.this, A101.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    // 设置诊断接口获取数据显示
    public void setData() {
        try {
            if ("0".equals(Readbean.getStateCode())) {
                // 是否是本人
                isSelf = Readbean.getIsSelf();
                if ("0".equals(isSelf)) {
                    Iv_no.setBackgroundResource(R.drawable.ic_sex_on);
                } else if ("1".equals(isSelf)) {
                    Iv_yes.setBackgroundResource(R.drawable.ic_sex_on);
                }
                // 医生诊断建议
                medicalAdviceTxt = Readbean.getMedicalAdvice();// 医生诊断建议

                if (BfPatientInfobean != null) {

// 睡眠状态
                    TextView tv_sleepWhenRead = (TextView) this.findViewById(R.id.tv_sleepWhenRead);
                    setTextViewTxt(tv_sleepWhenRead, BfPatientInfobean.getSleepWhenRead());
                    TextView tv_sleepWhenWatchTv = (TextView) this.findViewById(R.id.tv_sleepWhenWatchTv);
                    setTextViewTxt(tv_sleepWhenWatchTv, BfPatientInfobean.getSleepWhenWatchTv());
                    TextView tv_sleepWhenPublicPlace = (TextView) this.findViewById(R.id.tv_sleepWhenPublicPlace);
                    setTextViewTxt(tv_sleepWhenPublicPlace, BfPatientInfobean.getSleepWhenPublicPlace());
                    TextView tv_sleepInCar = (TextView) this.findViewById(R.id.tv_sleepInCar);
                    setTextViewTxt(tv_sleepInCar, BfPatientInfobean.getSleepInCar());
                    TextView tv_sleepWhenAfternoon = (TextView) this.findViewById(R.id.tv_sleepWhenAfternoon);
                    setTextViewTxt(tv_sleepWhenAfternoon, BfPatientInfobean.getSleepWhenAfternoon());
                    TextView tv_sleepWhenTalk = (TextView) this.findViewById(R.id.tv_sleepWhenTalk);
                    setTextViewTxt(tv_sleepWhenTalk, BfPatientInfobean.getSleepWhenTalk());
                    TextView tv_sleepAfterLunch = (TextView) this.findViewById(R.id.tv_sleepAfterLunch);
                    setTextViewTxt(tv_sleepAfterLunch, BfPatientInfobean.getSleepAfterLunch());
                    TextView tv_sleepWhenBusyTraffic = (TextView) this.findViewById(R.id.tv_sleepWhenBusyTraffic);
                    setTextViewTxt(tv_sleepWhenBusyTraffic, BfPatientInfobean.getSleepWhenBusyTraffic());

                    TextView tv_theSum = (TextView) this.findViewById(R.id.tv_theSum);

                    // Sums the eight sleepiness scores, skipping null and empty ones. For example
                    // "1", "2", "" and "3" with the rest null give 6, shown as "6". If every score
                    // is missing, the total field is left as the layout draws it instead of
                    // showing 0.
                    int suming = 0;
                    boolean ISPLUS = false;
                    List<String> listSleepStatus = new ArrayList<String>();
                    listSleepStatus.add(BfPatientInfobean.getSleepWhenRead());
                    listSleepStatus.add(BfPatientInfobean.getSleepWhenWatchTv());
                    listSleepStatus.add(BfPatientInfobean.getSleepWhenPublicPlace());
                    listSleepStatus.add(BfPatientInfobean.getSleepInCar());
                    listSleepStatus.add(BfPatientInfobean.getSleepWhenAfternoon());
                    listSleepStatus.add(BfPatientInfobean.getSleepWhenTalk());
                    listSleepStatus.add(BfPatientInfobean.getSleepAfterLunch());
                    listSleepStatus.add(BfPatientInfobean.getSleepWhenBusyTraffic());
                    for (int i = 0; i < listSleepStatus.size(); i++) {
                        if (listSleepStatus.get(i) != null && !"".equals(listSleepStatus.get(i))) {
                            suming += Integer.valueOf(listSleepStatus.get(i));
                            ISPLUS = true;
                        }
                    }
                    if (ISPLUS) {
                        setTextViewTxt(tv_theSum, suming + "");
                    }


// 最近监测呼吸指标
                    TextView tv_ahiIndex = (TextView) this.findViewById(R.id.tv_ahiIndex);
                    setTextViewTxt(tv_ahiIndex, BfPatientInfobean.getAhiIndex());
                    TextView tv_aiIndex = (TextView) this.findViewById(R.id.tv_aiIndex);
                    setTextViewTxt(tv_aiIndex, BfPatientInfobean.getAiIndex());
                    TextView tv_hiIndex = (TextView) this.findViewById(R.id.tv_hiIndex);
                    setTextViewTxt(tv_hiIndex, BfPatientInfobean.getHiIndex());
                    TextView tv_avgSpo2 = (TextView) this.findViewById(R.id.tv_avgSpo2);
                    setTextViewTxt(tv_avgSpo2, BfPatientInfobean.getAvgSpo2());
                    TextView tv_minSpo2 = (TextView) this.findViewById(R.id.tv_minSpo2);
                    setTextViewTxt(tv_minSpo2, BfPatientInfobean.getMinSpo2() + "%");
                    TextView tv_maxBreathStopTime = (TextView) this.findViewById(R.id.tv_maxBreathStopTime);
                    setTextViewTxt(tv_maxBreathStopTime, BfPatientInfobean.getMaxBreathStopTime() + "秒");
                    TextView tv_maxHiTime = (TextView) this.findViewById(R.id.tv_maxHiTime);
                    setTextViewTxt(tv_maxHiTime, BfPatientInfobean.getMaxHiTime() + "秒");

//合并症
                    TextView tv_comorbidities = (TextView) this.findViewById(R.id.tv_comorbidities);
                    // An empty or missing comorbidity string is shown as "无" (none) instead of a
                    // blank.
                    if (BfPatientInfobean.getComorbidities() != null && !"".equals(BfPatientInfobean.getComorbidities())) {
                        setTextViewTxt(tv_comorbidities, BfPatientInfobean.getComorbidities());
                    } else {
                        setTextViewTxt(tv_comorbidities, "无");
                    }
                    TextView tv_otherComorbidities = (TextView) this.findViewById(R.id.tv_otherComorbidities);
                    LinearLayout lyt_other = (LinearLayout) this.findViewById(R.id.lyt_other);
                    setTextViewTxt(tv_otherComorbidities, BfPatientInfobean.getOtherComorbidities());
                    // The extra comorbidity row is shown only when there is text for it.
                    if (BfPatientInfobean.getOtherComorbidities() != null && !"".equals(BfPatientInfobean.getOtherComorbidities())) {
                        lyt_other.setVisibility(View.VISIBLE);
                    } else {
                        lyt_other.setVisibility(View.GONE);
                    }

                    LinearLayout lyt_hasSleepMonitor1 = (LinearLayout) this.findViewById(R.id.lyt_hasSleepMonitor1);
                    LinearLayout lyt_hasSleepMonitor0 = (LinearLayout) this.findViewById(R.id.lyt_hasSleepMonitor0);
                    // Only the value "1" shows the monitoring block; any other value, including
                    // null, shows the alternative block.
                    if ("1".equals(BfPatientInfobean.getHasSleepMonitor())) {
                        lyt_hasSleepMonitor0.setVisibility(View.GONE);
                        lyt_hasSleepMonitor1.setVisibility(View.VISIBLE);
                    } else {
                        lyt_hasSleepMonitor0.setVisibility(View.VISIBLE);
                        lyt_hasSleepMonitor1.setVisibility(View.GONE);
                    }

                    // 禁忌症
                    TextView tv_contraindications = (TextView) this.findViewById(R.id.tv_contraindications);
                    // Contraindications and other treatments use the same rule: the detail text is
                    // shown only when the matching has-flag is "1", and "无" otherwise.
                    if ("1".equals(BfPatientInfobean.getHasContraindications())) {
                        setTextViewTxt(tv_contraindications, BfPatientInfobean.getContraindications());
                    } else {
                        setTextViewTxt(tv_contraindications, "无");
                    }

                    // 其它治疗
                    TextView tv_otherTreatments = (TextView) this.findViewById(R.id.tv_otherTreatments);
                    if ("1".equals(BfPatientInfobean.getHasOtherTreatments())) {
                        setTextViewTxt(tv_otherTreatments, BfPatientInfobean.getOtherTreatments());
                    } else {
                        setTextViewTxt(tv_otherTreatments, "无");
                    }
                }

                // OSA评估 术前
                if (PreAssInfobean != null) {
                    TextView tv_oSleepafterlunch = (TextView) this.findViewById(R.id.tv_oSleepafterlunch);
                    setTextViewTxt(tv_oSleepafterlunch, PreAssInfobean.getoSleepafterlunch());
                    TextView tv_oSleepincar = (TextView) this.findViewById(R.id.tv_oSleepincar);
                    setTextViewTxt(tv_oSleepincar, PreAssInfobean.getoSleepincar());
                    TextView tv_oSleepwhenafternoon = (TextView) this.findViewById(R.id.tv_oSleepwhenafternoon);
                    setTextViewTxt(tv_oSleepwhenafternoon, PreAssInfobean.getoSleepwhenafternoon());
                    TextView tv_oSleepwhenbusytraffic = (TextView) this.findViewById(R.id.tv_oSleepwhenbusytraffic);
                    setTextViewTxt(tv_oSleepwhenbusytraffic, PreAssInfobean.getoSleepwhenbusytraffic());
                    TextView tv_oSleepwhenpublicplace = (TextView) this.findViewById(R.id.tv_oSleepwhenpublicplace);
                    setTextViewTxt(tv_oSleepwhenpublicplace, PreAssInfobean.getoSleepwhenpublicplace());
                    TextView tv_oSleepwhenread = (TextView) this.findViewById(R.id.tv_oSleepwhenread);
                    setTextViewTxt(tv_oSleepwhenread, PreAssInfobean.getoSleepwhenread());
                    TextView tv_oSleepwhentalk = (TextView) this.findViewById(R.id.tv_oSleepwhentalk);
                    setTextViewTxt(tv_oSleepwhentalk, PreAssInfobean.getoSleepwhentalk());
                    TextView tv_oSleepwhenwatchtv = (TextView) this.findViewById(R.id.tv_oSleepwhenwatchtv);
                    setTextViewTxt(tv_oSleepwhenwatchtv, PreAssInfobean.getoSleepwhenwatchtv());

                    TextView tv_otheSum = (TextView) this.findViewById(R.id.tv_otheSum);

                    int sum = 0;
                    boolean ISHAVE = false;
                    List<String> listSleepOth = new ArrayList<String>();
                    listSleepOth.add(PreAssInfobean.getoSleepafterlunch());
                    listSleepOth.add(PreAssInfobean.getoSleepincar());
                    listSleepOth.add(PreAssInfobean.getoSleepwhenafternoon());
                    listSleepOth.add(PreAssInfobean.getoSleepwhenbusytraffic());
                    listSleepOth.add(PreAssInfobean.getoSleepwhenpublicplace());
                    listSleepOth.add(PreAssInfobean.getoSleepwhenread());
                    listSleepOth.add(PreAssInfobean.getoSleepwhentalk());
                    listSleepOth.add(PreAssInfobean.getoSleepwhenwatchtv());
                    for (int i = 0; i < listSleepOth.size(); i++) {
                        if (listSleepOth.get(i) != null && !"".equals(listSleepOth.get(i))) {
                            sum += Integer.valueOf(listSleepOth.get(i));
                            ISHAVE = true;
                        }
                    }
                    if (ISHAVE) {
                        setTextViewTxt(tv_otheSum, sum + "");
                    }
                }

                // OSA评估 术后
                if (NowAssInfobean != null) {
                    TextView tv1_oSleepafterlunch = (TextView) this.findViewById(R.id.tv1_oSleepafterlunch);
                    setTextViewTxt(tv1_oSleepafterlunch, NowAssInfobean.getoSleepafterlunch());
                    TextView tv1_oSleepincar = (TextView) this.findViewById(R.id.tv1_oSleepincar);
                    setTextViewTxt(tv1_oSleepincar, NowAssInfobean.getoSleepincar());
                    TextView tv1_oSleepwhenafternoon = (TextView) this.findViewById(R.id.tv1_oSleepwhenafternoon);
                    setTextViewTxt(tv1_oSleepwhenafternoon, NowAssInfobean.getoSleepwhenafternoon());
                    TextView tv1_oSleepwhenbusytraffic = (TextView) this.findViewById(R.id.tv1_oSleepwhenbusytraffic);
                    setTextViewTxt(tv1_oSleepwhenbusytraffic, NowAssInfobean.getoSleepwhenbusytraffic());
                    TextView tv1_oSleepwhenpublicplace = (TextView) this.findViewById(R.id.tv1_oSleepwhenpublicplace);
                    setTextViewTxt(tv1_oSleepwhenpublicplace, NowAssInfobean.getoSleepwhenpublicplace());
                    TextView tv1_oSleepwhenread = (TextView) this.findViewById(R.id.tv1_oSleepwhenread);
                    setTextViewTxt(tv1_oSleepwhenread, NowAssInfobean.getoSleepwhenread());
                    TextView tv1_oSleepwhentalk = (TextView) this.findViewById(R.id.tv1_oSleepwhentalk);
                    setTextViewTxt(tv1_oSleepwhentalk, NowAssInfobean.getoSleepwhentalk());
                    TextView tv1_oSleepwhenwatchtv = (TextView) this.findViewById(R.id.tv1_oSleepwhenwatchtv);
                    setTextViewTxt(tv1_oSleepwhenwatchtv, NowAssInfobean.getoSleepwhenwatchtv());

                    TextView tv1_otheSum = (TextView) this.findViewById(R.id.tv1_otheSum);

                    int ma = 0;
                    boolean ISTEXT = false;
                    List<String> list = new ArrayList<String>();
                    list.add(NowAssInfobean.getoSleepafterlunch());
                    list.add(NowAssInfobean.getoSleepincar());
                    list.add(NowAssInfobean.getoSleepwhenafternoon());
                    list.add(NowAssInfobean.getoSleepwhenbusytraffic());
                    list.add(NowAssInfobean.getoSleepwhenpublicplace());
                    list.add(NowAssInfobean.getoSleepwhenread());
                    list.add(NowAssInfobean.getoSleepwhentalk());
                    list.add(NowAssInfobean.getoSleepwhenwatchtv());
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) != null && !"".equals(list.get(i))) {
                            ma += Integer.valueOf(list.get(i));
                            ISTEXT = true;
                        }
                    }
                    if (ISTEXT) {
                        setTextViewTxt(tv1_otheSum, ma + "");
                    }
                }
            }
        } catch (Exception e) {
            // String.valueOf keeps the log call working when the exception message is null.
            Log.i("-setData---------", String.valueOf(e.getMessage()));
        }
    }

    // 简化EditText显示
    public void setEditTextTxt(EditText editext, String txt) {
        editext.setText(txt);
        if (txt != null && !"".equals(txt))
            editext.setSelection(txt.length());
    }

    // 简化TextView显示
    public void setTextViewTxt(TextView textview, String txt) {
        textview.setText(txt);
    }

    // 简化TextView背景设置
    public void setTextViewImg(TextView textview, int img) {
        textview.setBackgroundResource(img);
    }

    /**
     * Shared click handler for the screen's buttons, which initView registers with this activity
     * as listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a111_left_ly:
                // Playback is paused before finishing so a voice clip does not keep playing after
                // the screen closes.
                MediaManager.pause();
                finish();
                break;
            case R.id.camera_ly:
                // At most three local photos, queued or compressed. With three or more, tapping
                // the camera does nothing but close the keyboard.
                if (listPicUrl.size() + listBitmapkey.size() <= 2) {
                    // Request code 0 is passed, but onActivityResult does not check it.
                    Intent intent = new Intent(this, A201_ChoosePhoto.class);
                    startActivityForResult(intent, 0);
                }
                // 禁止软键盘弹出
                KeyBoardUtils.closeKeybord(txt_edittext, this);
                break;
            // Moves the typed text into the advice display, replacing what it held, and empties
            // the editor; the scroll target is set to text first so changeScrollView shows the
            // advice.
            case R.id.send_ly:
                // 用于滚动位置
                typeVoicePicTxt = 1;
                medicalAdviceTxt = getEdTxt(txt_edittext);
                setTextViewTxt(input_textview, medicalAdviceTxt);
                setEdTxt(txt_edittext);
                changeScrollView();
                break;
            case R.id.layout_content:
                KeyBoardUtils.closeKeybord(txt_edittext, this);
                break;
            case R.id.keyboard_textview:
                showLayoutVoiceTxt(2);
                break;
            case R.id.voice_textview:
                showLayoutVoiceTxt(1);
                break;
            // A save needs four things: the tap falls outside the debounce window, no save is
            // running, the compression queue is empty and ISLOADDINGCLICK is true. When photos are
            // still compressing, the tap is dropped without a message, and the tap time is still
            // recorded.
            case R.id.confirm_textview:
                hideInput(this, confirm_layout);
                try {
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                        // While a save is running, a repeat tap only shows the "submitting" toast.
                        if (CLICKR_EPEATEDLY) {
                            // 本地图片处理完成后才调保存接口
                            if (listPicUrl.size() == 0 && ISLOADDINGCLICK) {
                                CLICKR_EPEATEDLY = false;
                                loadding(3);
                            }
                        } else {
                            ToastUtil3.showToast(this, "提交中，请勿重复点击！");
                        }
                    }
                } catch (Exception e) {
                    Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
                }
                break;
            // Opens the three-page report dialog, using the same debounce timestamp as the confirm
            // button.
            case R.id.seereport_tv:
                // 防止多次点击
                try {
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                        showSeereportDialog();
                    }
                } catch (Exception e) {
                    Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
                }
                break;
            // Switches to the text layout with the keyboard shown and loads the current advice
            // into the editor, with the cursor at the end, so the doctor edits rather than retypes
            // it.
            case R.id.input_textview: // 点击切换为文字编辑
                showLayoutVoiceTxt(2);
                showLayoutVoiceTxt(3); // 软键盘
                txt_edittext.setText(input_textview.getText()
                        .toString());
                // 设置光标位置
                Editable etext = txt_edittext.getText();
                Selection.setSelection(etext, etext.length());
                // 用于滚动位置
                typeVoicePicTxt = 1;
                // 长按删除
                if (listMapPicture.size() != 0 && ISLONGCLICkDELETE) {
                    ISLONGCLICkDELETE = false;
                    updateGridview();
                }
                break;
        }
    }

    // 清除已删除的语音图片的id
    public void requestDeleteMedia() {
        A111_Delete_Wsdl deletewsdl = new A111_Delete_Wsdl();
        for (int i = 0; i < listVoicePicId.size(); i++) {
            a111deleteBean = deletewsdl.dows(user_id, phoneId, patientId,
                    listVoicePicId.get(i));
        }
    }

    // 保存诊断
    public void requestSaveDiagnosis(int type) {
        A111_Save_Wsdl savewsdl = new A111_Save_Wsdl();
        if (type == 1) {
            // The date field's text is sent as is, trailing space included; an empty field sends
            // an empty string.
            nextDate = nextDateEditText.getText().toString(); // 下次复诊的时间
            // The saved advice is read from the shown text.
            medicalAdviceTxt = input_textview.getText().toString().trim();
            a111SaveBeanTxt = savewsdl.dows(user_id, phoneId, patientId, "0",
                    "respiratoryTxt", "enduranceTxt", "otherTxt", medicalAdviceTxt,
                    "impactTxt", clinicCdTxt, isSelf, nextDate);// 医生保存诊断修改数据

        }
        if (type == 2) {
            for (int i = 0; i < listMapPicture.size(); i++) {
                // Only tiles with an empty imgid are uploaded; server pictures already have an id
                // and are skipped.
                HashMap<String, String> maps = listMapPicture.get(i);
                // 后台返回的图片ID为空时
                if ("".equals(maps.get("imgid"))) {
                    // 图片路径
                    String filepaths = interceptStr(maps.get("keyimgurl"), "+",
                            0);
                    // If reading or encoding the file fails, that photo is not sent.
                    String diaData = ""; // 图片Base64数据
                    try {
                        diaData = Base64File.toBase64Code(filepaths);// 图片转码
                    } catch (IOException e) {
                        e.printStackTrace();
                        continue;
                    }
                    // The file extension is taken from the original file path, not from the
                    // compressed copy.
                    String fileExtion = FileUtil.getFileName(filepaths); // 获取文件后缀
                    // An empty creatdate is sent as an empty date; otherwise it is converted from
                    // the "yyyy年MM月dd日  HH:mm:ss" pattern to "yyyy-MM-dd HH:mm:ss" before upload.
                    String date = "";
                    if (!"".equals(maps.get("creatdate"))) {
                        date = DateHelper
                                .getInstance()
                                .stringDateToStringData(
                                        "yyyy年MM月dd日  HH:mm:ss",
                                        "yyyy-MM-dd HH:mm:ss",
                                        maps.get("creatdate"));
                    }
                    a111SaveBeanPicture = savewsdl
                            .dows(user_id, phoneId, patientId, fileExtion,
                                    diaData, date, 0);// 医生保存诊断修改数据
                }
            }
            // Voice tiles follow the same rule: only those with an empty voiceid, that is
            // recordings made on this device, are uploaded.
            for (int i = 0; i < listMapVoice.size(); i++) {
                HashMap<String, String> maps = listMapVoice.get(i);
                if ("".equals(maps.get("voiceid"))) {
                    // 本地音频
                    String filepaths = maps.get("keyvoice");
                    String diaData = "";
                    try {
                        diaData = Base64File.toBase64Code(filepaths);// 音频转码
                    } catch (IOException e) {
                        e.printStackTrace();
                        continue;
                    }
                    String fileExtion = FileUtil.getFileName(filepaths); // 获取文件后缀
                    String date = "";
                    if (!"".equals(maps.get("creatdate"))) {
                        date = DateHelper
                                .getInstance()
                                .stringDateToStringData(
                                        "yyyy年MM月dd日  HH:mm:ss",
                                        "yyyy-MM-dd HH:mm:ss",
                                        maps.get("creatdate"));
                    }
                    // The recorded seconds are kept as a float string, so they are parsed and
                    // truncated for upload: "3.7" becomes 3. The voice row displays the same clip
                    // rounded, as 4.
                    String timeText = maps.get("time");
                    Float time =Float.valueOf(timeText);
                    Integer times =time.intValue();
                    a111SaveBeanVoice = savewsdl.dows(user_id, phoneId, patientId,
                            fileExtion, diaData, date,times);
                }
            }
        }
    }

    /**
     * Splits str on the literal separator by escaping it for the regex, so "+" becomes \+ and "("
     * becomes \(. Type 0 returns the text before the first separator and any other type returns
     * the piece after it. Example: "/x/a.jpg+0" with type 0 gives "/x/a.jpg". When the separator
     * is absent, type 0 returns the whole string and the other type throws
     * ArrayIndexOutOfBoundsException.
     */
    public String interceptStr(String str, String strs, int type) {
        String[] strarray = str.split("\\" + strs);
        if (type == 0) {
            return strarray[0];// 截取图片路径
        } else {
            return strarray[1];// 截取图片标识
        }
    }

    /**
     * 用于对输入框内容保存及设置默认值
     */
    public String getEdTxt(EditText editext) {
        String str = editext.getText().toString();
        return str;
    }

    public void setEdTxt(EditText editext) {
        editext.setText("");
    }

    /**
     * 用于把图片添加到数据中
     */
    public void addDataPicture(String keyimgurl, String imgid, String creatdate) {
        ISLONGCLICkDELETE = false;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("keyimgurl", keyimgurl);
        map.put("imgid", imgid);
        if (ISSHOWDATE && "".equals(imgid)) {
            ISSHOWDATE = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ISSHOWDATE = true;
                }
            }, 20 * 1000); // 20秒切换一次
            map.put("creatdate", creatdate);
        } else if (creatdate != null && "".equals(creatdate)) {
            map.put("creatdate", "");
        } else if (creatdate != null && !"".equals(creatdate)) {
            map.put("creatdate",
                    DateHelper
                            .getInstance()
                            .stringDateToStringData("yyyy年MM月dd日  HH:mm:ss",
                                    "yyyy-MM-dd HH:mm:ss", creatdate));
        }
        // The tile is only added to the list; callers refresh or rebuild the grid adapter
        // afterwards.
        listMapPicture.add(map);

    }

    /**
     * Same date rule as addDataPicture, applied to voice tiles; the parameter named imgid is
     * stored under the "voiceid" key.
     */
    public void addDataVoice(String keyvoice, String time, String imgid,
                             String creatdate) {
        ISLONGCLICkDELETE = false;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("keyvoice", keyvoice);
        map.put("time", time);
        map.put("voiceid", imgid);
        if (ISSHOWDATE && "".equals(imgid)) {
            ISSHOWDATE = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ISSHOWDATE = true;
                }
            }, 20 * 1000); // 20秒切换一次
            map.put("creatdate", creatdate);
        } else if (creatdate != null && "".equals(creatdate)) {
            map.put("creatdate", "");
        } else if (creatdate != null && !"".equals(creatdate)) {
            map.put("creatdate",
                    DateHelper
                            .getInstance()
                            .stringDateToStringData("yyyy年MM月dd日  HH:mm:ss",
                                    "yyyy-MM-dd HH:mm:ss", creatdate));
        }
        listMapVoice.add(map);
    }

    // 1--新建图片适配器 2--刷新
    public void setGridAdapter(int type) {
        switch (type) {
            case 1:
                pictureAdapter = new PictureAdapter(listMapPicture, this);
                pic_gridview.setAdapter(pictureAdapter);
                break;
            case 2:
                pictureAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
        // Clearing ISCLICKEDIT first is what lets the changeScrollView call below actually scroll.
        ISCLICKEDIT = false;
        showLayoutVoiceTxt(5);
        changeScrollView();
    }

    /**
     * Same as setGridAdapter, but for the voice list; type 2 needs an existing voiceAdapter.
     */
    public void setListAdapter(int type) {
        switch (type) {
            case 1:
                voiceAdapter = new VoiceAdapter(listMapVoice, this);
                voice_listview.setAdapter(voiceAdapter);
                break;
            case 2:
                voiceAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
        ISCLICKEDIT = false;
        showLayoutVoiceTxt(5);
        changeScrollView();
    }

    // 点击刷新
    public void updateGridview() {
        if (pictureAdapter != null) {
            pictureAdapter.notifyDataSetChanged();
        }
    }

    // 录音的按钮切换及初始显示
    public void showLayoutVoiceTxt(int type) {
        // The editor gets focus in every case, so the open and close keyboard calls act on it.
        txt_edittext.requestFocus();// 获得焦点
        switch (type) {
            case 1:// 点击切换为语音
                layout_voice.setVisibility(View.VISIBLE);
                layout_txt.setVisibility(View.GONE);
                KeyBoardUtils.closeKeybord(txt_edittext, this);
                break;
            case 2:// 点击切换为文字
                KeyBoardUtils.openKeybord(txt_edittext, this);
                layout_voice.setVisibility(View.GONE);
                layout_txt.setVisibility(View.VISIBLE);
                changeScrollView();
                break;
            case 3:// 点击弹出软键盘及显示底部布局
                bottom_layout.setVisibility(View.VISIBLE);
                KeyBoardUtils.openKeybord(txt_edittext, this);
                changeScrollView();
                break;
            case 4:// 点击隐藏底部布局
                bottom_layout.setVisibility(View.GONE);
                KeyBoardUtils.closeKeybord(txt_edittext, this);
                break;
            case 5:
                confirm_layout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 选择照片返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            // 用于滚动位置
            typeVoicePicTxt = 3;
            // 404 is the chooser's cancel code. Any other result that carries an intent, whatever
            // the requestCode, is treated as a picked photo.
            if (resultCode != CANCEL && intent != null) {
                // Blocks saving until handler case 2 finds the compression queue empty.
                ISLOADDINGCLICK = false;
                ISLONGCLICkDELETE = false;
                // The chooser returns the picked file path under the "pathurl" extra.
                String picurl = intent.getStringExtra("pathurl");
                // 图片数据集合存储刷新
                setPichandle(picurl, "", getNowtimeTwo());
                photoIdentification++;
                // With more than one tile the grid is refreshed; with only this one, a new adapter
                // is set.
                if (listMapPicture.size() > 1) {
                    setGridAdapter(2);
                } else {
                    setGridAdapter(1);
                }
                // When a compression run is already going, this photo just waits in listPicUrl;
                // handler case 2 starts the next run once the current one ends.
                if (ISCOMRESSOK) {
                    openThread(2);
                    ISCOMRESSOK = false;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * An empty httpid marks a local photo: it is queued for compression, keyed as "path+number". A
     * server picture keeps its URL as the key and records its id for the viewer.
     */
    public void setPichandle(String urlhttp, String httpid, String creatdate) {
        picName = "docterpic";
        // Only the local branch uses photoIdentification, so server pictures never go through the
        // compression queue.
        if ("".equals(httpid)) {
            listPicUrl.add(urlhttp + "+" + photoIdentification);
            addDataPicture(urlhttp + "+" + photoIdentification, httpid, creatdate);
        } else {
            arrayStrsUrlhttp.add(httpid);
            addDataPicture(urlhttp, httpid, creatdate);
        }
    }

    /**
     * Rotated photos are halved in each dimension before rotating: 4000x3000 becomes 2000x1500.
     * Unrotated photos go through ImageTools.comp instead.
     */
    private static final int SCALE = 2;// 照片缩小比例
    /**
     * Result code the photo chooser uses for cancel; onActivityResult ignores results with it.
     */
    private static final int CANCEL = 404; // 识别码

    /**
     * Runs on the worker thread for the photo at the head of the queue: it decodes the original
     * file, rotates it according to EXIF and shrinks it, saves the result under pathFile, and
     * hands the bitmap to the main thread.
     */
    public void setImageBmp(String oldpicUrl) {
        // 处理照片显示问题start
        String bitmapurl = interceptStr(oldpicUrl, "+", 0);
        // The degree comes from the original file; the key's "+number" suffix is removed first so
        // the real path is read.
        int degree = getExifOrientation(bitmapurl);
        Bitmap bitmap = BitmapFactory.decodeFile(bitmapurl);
        Bitmap newbitmap = null;
        if (degree != 0 && bitmap != null) { // 旋转照片角度
            // 压缩照片尺寸
            newbitmap = ImageTools.zoomBitmap(bitmap, bitmap.getWidth() / SCALE,
                    bitmap.getHeight() / SCALE);
            newbitmap = ImageTools.zoomBitmapRotate(newbitmap,
                    newbitmap.getWidth(), newbitmap.getHeight(), degree);

        } else {
            // An unreadable file returns early without touching the lists. It
            // still sets newPhotoUrl so the handler takes it off the queue.
            if (bitmap == null) {
                newPhotoUrl = oldpicUrl;
                return;
            }
            newbitmap = ImageTools.comp(bitmap);// 压缩方法
        }

        final Bitmap addBitmap = newbitmap;
        // The millisecond suffix makes each compressed file name different, for example
        // "docterpic" followed by the current time in milliseconds.
        picName += System.currentTimeMillis();
        final String addPath = pathFile + picURLtype + picName;
        newPhotoUrl = oldpicUrl;
        // The file is written only when no file with that name exists yet.
        if (!FileUtil.isFileExist(pathFile + picURLtype + picName)) {
            ImageTools.savePhotoToSDCard(newbitmap, pathFile + picURLtype,
                    picName);
        }
        // The lists are shared with the main thread, so they are filled there, ahead of the
        // handler's case 2 message.
        responseHandler.post(new Runnable() {
            @Override
            public void run() {
                listBitmap.add(addBitmap); // 方便ListView点击能获取到bitmap数据
                listBitmapkey.add(oldpicUrl);// 方便ListView点击能获取到bitmap与图片路径唯一标识符进行关联
                // 填充图片路径
                arrayStrsUrlbitmap.add(addPath);
            }
        });

        // Only the full-size decoded bitmap is recycled; the shrunk one stays in listBitmap for
        // the grid and is not recycled.
        if (bitmap != null) {
            // 回收
            bitmap.recycle();
        }
    }

    /**
     * 读取图片的旋转的角度
     */
    private int getExifOrientation(String filepath) {
        int degree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filepath);
        } catch (IOException ex) {
        }
        if (exif != null) {
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, -1);
            // getAttributeInt returns the -1 default when the tag is absent, which leaves degree
            // at 0.
            if (orientation != -1) {
                // We only recognize a subset of orientation tag values.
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

    public void showLayout(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void hideLayout(View view) {
        view.setVisibility(View.GONE);
    }

    // 弹窗菜单
    private void showPopupWindown(final View view, final int index, final int postion, final int type, String txt, final int typevp, final String voicePicFilepath) {
        // 一个自定义的布局，作为显示的内容
        View contentView = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.delete_bottom_layout, null, false);
        LinearLayout lydelete = (LinearLayout) contentView.findViewById(R.id.bottom_delete_ly);
        lydelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        TextView tvcanel = (TextView) contentView.findViewById(R.id.bottom_canel_tv);
        tvcanel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // 弹窗菜单删除按钮
        TextView tvdelete = (TextView) contentView.findViewById(R.id.bottom_delete_tv);
        tvdelete.setText(txt);
        // The sheet's background and cancel button only dismiss it; deleting happens only through
        // this button.
        tvdelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Voice: a server clip's id is queued for deletion at save time. The local file at
                // voicePicFilepath is deleted in both cases, and then the row is removed.
                if (type == 1) {
                    if (typevp == 11) {
                        listVoicePicId.add(String.valueOf(index));
                    }
                    listMapVoice.remove(postion);
                    FileUtil.deleteFile(voicePicFilepath);
                    setListAdapter(2);
                }
                // Picture: a server picture's id is queued for deletion at save time. A local one
                // loses its bitmap, its key and its compressed file. Both then lose their tile and
                // their viewer entry at the same position, which relies on arrayStrsUrlbitmap and
                // listMapPicture being in the same order.
                if (type == 2) {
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
        // 创建PopupWindow对象，其中：
        // 第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，
        // 第三个参数是PopupWindow的高度，第四个参数指定PopupWindow能否获得焦点
        popupWindow = new

                PopupWindow(contentView, LayoutParams.MATCH_PARENT,

                LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // The window fills the screen and is focusable, so a tap outside the sheet lands on its
        // background layout, which dismisses it.
        popupWindow.showAtLocation(lydelete, Gravity.BOTTOM, 0, 0);
        popupWindow.showAsDropDown(contentView);
    }

    // 诊断报告弹窗
    public void showSeereportDialog() {

        // The dot drawables are stored in fields because the page listener reads them each time
        // the page changes.
        roundPressed = R.drawable.point_pressed;
        roundNoraml = R.drawable.point_noraml;
        View view = LayoutInflater.from(this).inflate(
                R.layout.a111_viewpage_dialog, null);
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
        final ViewPager viewpage = (ViewPager) view.findViewById(R.id.my_pager);
        // Each page is inflated fresh when the pager asks for it and filled from the beans
        // createData1 built; a null bean leaves its page showing the layout's defaults.
        viewpage.setAdapter(new PagerAdapter() {

            @SuppressLint("InflateParams")
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                LayoutInflater lf = LayoutInflater.from(A613.this);
                View view = lf.inflate(R.layout.a613_item_patientinfo, null);
                // Page 0 uses the view inflated above; pages 1 and 2 replace it with their own
                // layouts.
                if (position == 0) {
                    if (PatientInfobean != null) {
                        // 简化TextView显示
                        TextView tv_name = (TextView) view.findViewById(R.id.vp_item_name);
                        setTextViewTxt(tv_name, PatientInfobean.getName());
                        TextView tv_clinicCd = (TextView) view.findViewById(R.id.vp_item_clinicCd);
                        setTextViewTxt(tv_clinicCd, PatientInfobean.getClinicCd());
                        TextView tv_idCardNum = (TextView) view.findViewById(R.id.vp_item_idCardNum);
                        setTextViewTxt(tv_idCardNum, PatientInfobean.getIdCardNum());
                        TextView tv_createTime = (TextView) view.findViewById(R.id.vp_item_createTime);
                        // 获取手机当前日期
                        Date mycurDate = new Date();
                        // The creation-time field shows the device's current date in "yyyy-MM-dd"
                        // form, not the bean's createTime.
                        DateFormat df = new SimpleDateFormat(
                                "yyyy-MM-dd");
                        setTextViewTxt(tv_createTime, df.format(mycurDate));

                        TextView tv_machineSerialNumber = (TextView) view.findViewById(R.id.vp_item_machineSerialNumber);
                        setTextViewTxt(tv_machineSerialNumber, PatientInfobean.getMachineSerialNumber());
                    }
                } else if (position == 1) {
                    view = lf.inflate(R.layout.a613_item_useinfo, null);
                    if (UseInfobean != null) {
                        // 简化TextView显示
                        TextView tv_record_days = (TextView) view.findViewById(R.id.vp_item2_record_days);
                        // 分割内容
                        String UseInfo = interceptStr(
                                UseInfobean.getRecord_days(), "(", 1) + "";
                        // Keeps only what lies between the first "(" and the following ")" of
                        // record_days: "abc(xyz)" becomes "xyz)" after the first split and "xyz"
                        // after the second.
                        setTextViewTxt(tv_record_days,
                                interceptStr(UseInfo, ")", 0));
                        TextView tv_res_rate_median = (TextView) view.findViewById(R.id.vp_item2_res_rate_median);
                        setTextViewTxt(tv_res_rate_median, UseInfobean.getRes_rate_median());
                        TextView tv_avg_use_time = (TextView) view.findViewById(R.id.vp_item2_avg_use_time);
                        setTextViewTxt(tv_avg_use_time, UseInfobean.getAvg_use_time());
                        TextView tv_res_rate_var_degree = (TextView) view.findViewById(R.id.vp_item2_res_rate_var_degree);
                        setTextViewTxt(tv_res_rate_var_degree, UseInfobean.getRes_rate_var_degree());
                        TextView tv_avg_day_use_time = (TextView) view.findViewById(R.id.vp_item2_avg_day_use_time);
                        setTextViewTxt(tv_avg_day_use_time, UseInfobean.getAvg_day_use_time());
                        TextView tv_minute_vent_median = (TextView) view.findViewById(R.id.vp_item2_minute_vent_median);
                        setTextViewTxt(tv_minute_vent_median, UseInfobean.getMinute_vent_median());
                        TextView tv_avg_night_use_time = (TextView) view.findViewById(R.id.vp_item2_avg_night_use_time);
                        setTextViewTxt(tv_avg_night_use_time, UseInfobean.getAvg_night_use_time());
                        TextView tv_minute_vent_var_degree = (TextView) view.findViewById(R.id.vp_item2_minute_vent_var_degree);
                        setTextViewTxt(tv_minute_vent_var_degree, UseInfobean.getMinute_vent_var_degree());
                        TextView tv_spontaneous_exp_ratio = (TextView) view.findViewById(R.id.vp_item2_spontaneous_exp_ratio);
                        setTextViewTxt(tv_spontaneous_exp_ratio, UseInfobean.getSpontaneous_exp_ratio());
                        TextView tv_leak_median = (TextView) view.findViewById(R.id.vp_item2_leak_median);
                        setTextViewTxt(tv_leak_median, UseInfobean.getLeak_median());
                        TextView tv_spontaneous_insp_ratio = (TextView) view.findViewById(R.id.vp_item2_spontaneous_insp_ratio);
                        setTextViewTxt(tv_spontaneous_insp_ratio, UseInfobean.getSpontaneous_insp_ratio());
                        TextView tv_leak_var_degree = (TextView) view.findViewById(R.id.vp_item2_leak_var_degree);
                        setTextViewTxt(tv_leak_var_degree, UseInfobean.getLeak_var_degree());
                        TextView tv_tidal_volume_median = (TextView) view.findViewById(R.id.vp_item2_tidal_volume_median);
                        setTextViewTxt(tv_tidal_volume_median, UseInfobean.getTidal_volume_median());
                        TextView tv_avg_ai = (TextView) view.findViewById(R.id.vp_item2_avg_ai);
                        setTextViewTxt(tv_avg_ai, UseInfobean.getAvg_ai());
                        TextView tv_tidal_volume_var_degree = (TextView) view.findViewById(R.id.vp_item2_tidal_volume_var_degree);
                        setTextViewTxt(tv_tidal_volume_var_degree, UseInfobean.getTidal_volume_var_degree());
                        TextView tv_avg_hi = (TextView) view.findViewById(R.id.vp_item2_avg_hi);
                        setTextViewTxt(tv_avg_hi, UseInfobean.getAvg_hi());
                    }
                } else if (position == 2) {
                    // Page 2 shows the current assessment answers and, below them, the earlier
                    // patient answers from BfPatientInfobean.
                    view = lf.inflate(R.layout.a613_item_nowassinfot, null);
                    if (NowAssInfobean != null) {
                        // 简化TextView显示
                        // OSA评估 术后
                        TextView tv_oPressure = (TextView) view.findViewById(R.id.tv_oPressure);
                        setTextViewTxt(tv_oPressure, NowAssInfobean.getoPressure());
                        TextView tv_oDiabetes = (TextView) view.findViewById(R.id.tv_oDiabetes);
                        setTextViewTxt(tv_oDiabetes, NowAssInfobean.getoDiabetes());
                        TextView tv_oBlood = (TextView) view.findViewById(R.id.tv_oBlood);
                        setTextViewTxt(tv_oBlood, NowAssInfobean.getoBlood());
                        TextView tv_oApoplexy = (TextView) view.findViewById(R.id.tv_oApoplexy);
                        setTextViewTxt(tv_oApoplexy, NowAssInfobean.getoApoplexy());
                        TextView tv_oRhythm = (TextView) view.findViewById(R.id.tv_oRhythm);
                        setTextViewTxt(tv_oRhythm, NowAssInfobean.getoRhythm());
                        TextView tv_oTumour = (TextView) view.findViewById(R.id.tv_oTumour);
                        setTextViewTxt(tv_oTumour, NowAssInfobean.getoTumour());
                        TextView tv_oCopd = (TextView) view.findViewById(R.id.tv_oCopd);
                        setTextViewTxt(tv_oCopd, NowAssInfobean.getoCopd());
                        TextView tv_oDosage = (TextView) view.findViewById(R.id.tv_oDosage);
                        setTextViewTxt(tv_oDosage, NowAssInfobean.getoDosage());
                        TextView tv_oDiscomfort = (TextView) view.findViewById(R.id.tv_oDiscomfort);
                        setTextViewTxt(tv_oDiscomfort, NowAssInfobean.getoDiscomfort());
                        TextView tv_oSmoke = (TextView) view.findViewById(R.id.tv_oSmoke);
                        setTextViewTxt(tv_oSmoke, NowAssInfobean.getoSmoke());
                        TextView tv_oWine = (TextView) view.findViewById(R.id.tv_oWine);
                        setTextViewTxt(tv_oWine, NowAssInfobean.getoWine());
                        TextView tv_oMasksize = (TextView) view.findViewById(R.id.tv_oMasksize);
                        setTextViewTxt(tv_oMasksize, NowAssInfobean.getoMasksize());
                        TextView tv_oMasksoft = (TextView) view.findViewById(R.id.tv_oMasksoft);
                        setTextViewTxt(tv_oMasksoft, NowAssInfobean.getoMasksoft());
                        TextView tv_oNose = (TextView) view.findViewById(R.id.tv_oNose);
                        setTextViewTxt(tv_oNose, NowAssInfobean.getoNose());
                        TextView tv_oBleed = (TextView) view.findViewById(R.id.tv_oBleed);
                        setTextViewTxt(tv_oBleed, NowAssInfobean.getoBleed());
                        TextView tv_oEye = (TextView) view.findViewById(R.id.tv_oEye);
                        setTextViewTxt(tv_oEye, NowAssInfobean.getoEye());
                        TextView tv_oTightness = (TextView) view.findViewById(R.id.tv_oTightness);
                        setTextViewTxt(tv_oTightness, NowAssInfobean.getoTightness());
                        TextView tv_oBreath = (TextView) view.findViewById(R.id.tv_oBreath);
                        setTextViewTxt(tv_oBreath, NowAssInfobean.getoBreath());
                        TextView tv_oLaborious = (TextView) view.findViewById(R.id.tv_oLaborious);
                        setTextViewTxt(tv_oLaborious, NowAssInfobean.getoLaborious());
                        TextView tv_oHiccup = (TextView) view.findViewById(R.id.tv_oHiccup);
                        setTextViewTxt(tv_oHiccup, NowAssInfobean.getoHiccup());
                        TextView tv_oHeadache = (TextView) view.findViewById(R.id.tv_oHeadache);
                        setTextViewTxt(tv_oHeadache, NowAssInfobean.getoHeadache());
                        TextView tv_oDry = (TextView) view.findViewById(R.id.tv_oDry);
                        setTextViewTxt(tv_oDry, NowAssInfobean.getoDry());
                        TextView tv_oMemory = (TextView) view.findViewById(R.id.tv_oMemory);
                        setTextViewTxt(tv_oMemory, NowAssInfobean.getoMemory());
                        TextView tv_oFatigue = (TextView) view.findViewById(R.id.tv_oFatigue);
                        setTextViewTxt(tv_oFatigue, NowAssInfobean.getoFatigue());
                        TextView tv_oSleepiness = (TextView) view.findViewById(R.id.tv_oSleepiness);
                        setTextViewTxt(tv_oSleepiness, NowAssInfobean.getoSleepiness());
                        TextView tv_oDepressed = (TextView) view.findViewById(R.id.tv_oDepressed);
                        setTextViewTxt(tv_oDepressed, NowAssInfobean.getoDepressed());
                        TextView tv_oCough = (TextView) view.findViewById(R.id.tv_oCough);
                        setTextViewTxt(tv_oCough, NowAssInfobean.getoCough());
                        TextView tv_oDayother = (TextView) view.findViewById(R.id.tv_oDayother);
                        setTextViewTxt(tv_oDayother, NowAssInfobean.getoDayother());
                        TextView tv_oAsleeptime = (TextView) view.findViewById(R.id.tv_oAsleeptime);
                        setTextViewTxt(tv_oAsleeptime, NowAssInfobean.getoAsleeptime());
                        TextView tv_oSnore = (TextView) view.findViewById(R.id.tv_oSnore);
                        setTextViewTxt(tv_oSnore, NowAssInfobean.getoSnore());
                        TextView tv_oNightcnt = (TextView) view.findViewById(R.id.tv_oNightcnt);
                        setTextViewTxt(tv_oNightcnt, NowAssInfobean.getoNightcnt());
                        TextView tv_oBreathstop = (TextView) view.findViewById(R.id.tv_oBreathstop);
                        setTextViewTxt(tv_oBreathstop, NowAssInfobean.getoBreathstop());
                        TextView tv_oBreathstopby30 = (TextView) view.findViewById(R.id.tv_oBreathstopby30);
                        setTextViewTxt(tv_oBreathstopby30, NowAssInfobean.getoBreathstopby30());
                        TextView tv_oHeartburn = (TextView) view.findViewById(R.id.tv_oHeartburn);
                        setTextViewTxt(tv_oHeartburn, NowAssInfobean.getoHeartburn());
                        TextView tv_oInsomnia = (TextView) view.findViewById(R.id.tv_oInsomnia);
                        setTextViewTxt(tv_oInsomnia, NowAssInfobean.getoInsomnia());
                        TextView tv_oHoldup = (TextView) view.findViewById(R.id.tv_oHoldup);
                        setTextViewTxt(tv_oHoldup, NowAssInfobean.getoHoldup());
                        TextView tv_oNightmare = (TextView) view.findViewById(R.id.tv_oNightmare);
                        setTextViewTxt(tv_oNightmare, NowAssInfobean.getoNightmare());
                        TextView tv_oSleepwalking = (TextView) view.findViewById(R.id.tv_oSleepwalking);
                        setTextViewTxt(tv_oSleepwalking, NowAssInfobean.getoSleepwalking());
                        TextView tv_oNightother = (TextView) view.findViewById(R.id.tv_oNightother);
                        setTextViewTxt(tv_oNightother, NowAssInfobean.getoNightother());
                    }

                    // Each earlier answer is shown with its first and last character removed, so a
                    // value of five characters keeps the middle three; an empty value leaves the
                    // field as the layout draws it.
                    if (BfPatientInfobean != null) {
                        TextView tv_bloodPressure = (TextView) view.findViewById(R.id.tv_bloodPressure);
                        if (BfPatientInfobean.getBloodPressure().length() > 0) setTextViewTxt(tv_bloodPressure, BfPatientInfobean.getBloodPressure().substring(1, BfPatientInfobean.getBloodPressure().length() - 1));
                        TextView tv_bloodSugar = (TextView) view.findViewById(R.id.tv_bloodSugar);
                        if (BfPatientInfobean.getBloodSugar().length() > 0) setTextViewTxt(tv_bloodSugar, BfPatientInfobean.getBloodSugar().substring(1, BfPatientInfobean.getBloodSugar().length() - 1));
                        TextView tv_bloodFat = (TextView) view.findViewById(R.id.tv_bloodFat);
                        if (BfPatientInfobean.getBloodFat().length() > 0) setTextViewTxt(tv_bloodFat, BfPatientInfobean.getBloodFat().substring(1, BfPatientInfobean.getBloodFat().length() - 1));
                        TextView tv_cerebralApoplexy = (TextView) view.findViewById(R.id.tv_cerebralApoplexy);
                        if (BfPatientInfobean.getCerebralApoplexy().length() > 0) setTextViewTxt(tv_cerebralApoplexy, BfPatientInfobean.getCerebralApoplexy().substring(1, BfPatientInfobean.getCerebralApoplexy().length() - 1));
                        TextView tv_rhythm = (TextView) view.findViewById(R.id.tv_rhythm);
                        if (BfPatientInfobean.getRhythm().length() > 0) setTextViewTxt(tv_rhythm, BfPatientInfobean.getRhythm().substring(1, BfPatientInfobean.getRhythm().length() - 1));
                        TextView tv_tumour = (TextView) view.findViewById(R.id.tv_tumour);
                        if (BfPatientInfobean.getTumour().length() > 0) setTextViewTxt(tv_tumour, BfPatientInfobean.getTumour().substring(1, BfPatientInfobean.getTumour().length() - 1));
                        TextView tv_copdBf = (TextView) view.findViewById(R.id.tv_copdBf);
                        if (BfPatientInfobean.getCopdBf().length() > 0) setTextViewTxt(tv_copdBf, BfPatientInfobean.getCopdBf().substring(1, BfPatientInfobean.getCopdBf().length() - 1));
                        TextView tv_otherCompl = (TextView) view.findViewById(R.id.tv_otherCompl);
                        if (BfPatientInfobean.getOtherCompl().length() > 0) setTextViewTxt(tv_otherCompl, BfPatientInfobean.getOtherCompl().substring(1, BfPatientInfobean.getOtherCompl().length() - 1));
                        TextView tv_smoke = (TextView) view.findViewById(R.id.tv_smoke);
                        if (BfPatientInfobean.getSmoke().length() > 0) setTextViewTxt(tv_smoke, BfPatientInfobean.getSmoke().substring(1, BfPatientInfobean.getSmoke().length() - 1));
                        TextView tv_drink = (TextView) view.findViewById(R.id.tv_drink);
                        if (BfPatientInfobean.getDrink().length() > 0) setTextViewTxt(tv_drink, BfPatientInfobean.getDrink().substring(1, BfPatientInfobean.getDrink().length() - 1));
                        TextView tv_headacheAfterWakeUp = (TextView) view.findViewById(R.id.tv_headacheAfterWakeUp);
                        if (BfPatientInfobean.getHeadacheAfterWakeUp().length() > 0) setTextViewTxt(tv_headacheAfterWakeUp, BfPatientInfobean.getHeadacheAfterWakeUp().substring(1, BfPatientInfobean.getHeadacheAfterWakeUp().length() - 1));
                        TextView tv_thirsty = (TextView) view.findViewById(R.id.tv_thirsty);
                        if (BfPatientInfobean.getThirsty().length() > 0) setTextViewTxt(tv_thirsty, BfPatientInfobean.getThirsty().substring(1, BfPatientInfobean.getThirsty().length() - 1));
                        TextView tv_hypomnesis = (TextView) view.findViewById(R.id.tv_hypomnesis);
                        if (BfPatientInfobean.getHypomnesis().length() > 0) setTextViewTxt(tv_hypomnesis, BfPatientInfobean.getHypomnesis().substring(1, BfPatientInfobean.getHypomnesis().length() - 1));
                        TextView tv_tirednessInMorning = (TextView) view.findViewById(R.id.tv_tirednessInMorning);
                        if (BfPatientInfobean.getTirednessInMorning().length() > 0) setTextViewTxt(tv_tirednessInMorning, BfPatientInfobean.getTirednessInMorning().substring(1, BfPatientInfobean.getTirednessInMorning().length() - 1));
                        TextView tv_daytimeSleepiness = (TextView) view.findViewById(R.id.tv_daytimeSleepiness);
                        if (BfPatientInfobean.getDaytimeSleepiness().length() > 0) setTextViewTxt(tv_daytimeSleepiness, BfPatientInfobean.getDaytimeSleepiness().substring(1, BfPatientInfobean.getDaytimeSleepiness().length() - 1));
                        TextView tv_anxietyDepression = (TextView) view.findViewById(R.id.tv_anxietyDepression);
                        if (BfPatientInfobean.getAnxietyDepression().length() > 0) setTextViewTxt(tv_anxietyDepression, BfPatientInfobean.getAnxietyDepression().substring(1, BfPatientInfobean.getAnxietyDepression().length() - 1));
                        TextView tv_chronicCough = (TextView) view.findViewById(R.id.tv_chronicCough);
                        if (BfPatientInfobean.getChronicCough().length() > 0) setTextViewTxt(tv_chronicCough, BfPatientInfobean.getChronicCough().substring(1, BfPatientInfobean.getChronicCough().length() - 1));
                        TextView tv_otherDaytimeSymptoms = (TextView) view.findViewById(R.id.tv_otherDaytimeSymptoms);
                        if (BfPatientInfobean.getOtherDaytimeSymptoms().length() > 0) setTextViewTxt(tv_otherDaytimeSymptoms, BfPatientInfobean.getOtherDaytimeSymptoms().substring(1, BfPatientInfobean.getOtherDaytimeSymptoms().length() - 1));
                        TextView tv_timeForAsleepAtNight = (TextView) view.findViewById(R.id.tv_timeForAsleepAtNight);
                        if (BfPatientInfobean.getTimeForAsleepAtNight().length() > 0) setTextViewTxt(tv_timeForAsleepAtNight, BfPatientInfobean.getTimeForAsleepAtNight().substring(1, BfPatientInfobean.getTimeForAsleepAtNight().length() - 1));
                        TextView tv_soundOfSnoring = (TextView) view.findViewById(R.id.tv_soundOfSnoring);
                        if (BfPatientInfobean.getSoundOfSnoring().length() > 0) setTextViewTxt(tv_soundOfSnoring, BfPatientInfobean.getSoundOfSnoring().substring(1, BfPatientInfobean.getSoundOfSnoring().length() - 1));
                        TextView tv_toiletAfterSleep = (TextView) view.findViewById(R.id.tv_toiletAfterSleep);
                        if (BfPatientInfobean.getToiletAfterSleep().length() > 0) setTextViewTxt(tv_toiletAfterSleep, BfPatientInfobean.getToiletAfterSleep().substring(1, BfPatientInfobean.getToiletAfterSleep().length() - 1));
                        TextView tv_sleepBreathingStops = (TextView) view.findViewById(R.id.tv_sleepBreathingStops);
                        if (BfPatientInfobean.getSleepBreathingStops().length() > 0) setTextViewTxt(tv_sleepBreathingStops, BfPatientInfobean.getSleepBreathingStops().substring(1, BfPatientInfobean.getSleepBreathingStops().length() - 1));
                        TextView tv_sleepBreathingStopsBefore30 = (TextView) view.findViewById(R.id.tv_sleepBreathingStopsBefore30);
                        if (BfPatientInfobean.getSleepBreathingStopsBefore30().length() > 0) setTextViewTxt(tv_sleepBreathingStopsBefore30, BfPatientInfobean.getSleepBreathingStopsBefore30().substring(1, BfPatientInfobean.getSleepBreathingStopsBefore30().length() - 1));
                        TextView tv_returnAcidAndHeartburn = (TextView) view.findViewById(R.id.tv_returnAcidAndHeartburn);
                        if (BfPatientInfobean.getReturnAcidAndHeartburn().length() > 0) setTextViewTxt(tv_returnAcidAndHeartburn, BfPatientInfobean.getReturnAcidAndHeartburn().substring(1, BfPatientInfobean.getReturnAcidAndHeartburn().length() - 1));
                        TextView tv_insomnia = (TextView) view.findViewById(R.id.tv_insomnia);
                        if (BfPatientInfobean.getInsomnia().length() > 0) setTextViewTxt(tv_insomnia, BfPatientInfobean.getInsomnia().substring(1, BfPatientInfobean.getInsomnia().length() - 1));
                        TextView tv_suffocated = (TextView) view.findViewById(R.id.tv_suffocated);
                        if (BfPatientInfobean.getSuffocated().length() > 0) setTextViewTxt(tv_suffocated, BfPatientInfobean.getSuffocated().substring(1, BfPatientInfobean.getSuffocated().length() - 1));
                        TextView tv_awakened = (TextView) view.findViewById(R.id.tv_awakened);
                        if (BfPatientInfobean.getAwakened().length() > 0) setTextViewTxt(tv_awakened, BfPatientInfobean.getAwakened().substring(1, BfPatientInfobean.getAwakened().length() - 1));
                        TextView tv_daydreamSleepwalkingNocturia = (TextView) view.findViewById(R.id.tv_daydreamSleepwalkingNocturia);
                        if (BfPatientInfobean.getDaydreamSleepwalkingNocturia().length() > 0) setTextViewTxt(tv_daydreamSleepwalkingNocturia, BfPatientInfobean.getDaydreamSleepwalkingNocturia().substring(1, BfPatientInfobean.getDaydreamSleepwalkingNocturia().length() - 1));
                        TextView tv_otherNightSymptom = (TextView) view.findViewById(R.id.tv_otherNightSymptom);
                        if (BfPatientInfobean.getOtherNightSymptom().length() > 0) setTextViewTxt(tv_otherNightSymptom, BfPatientInfobean.getOtherNightSymptom().substring(1, BfPatientInfobean.getOtherNightSymptom().length() - 1));
                    }
                }
                // The page view is added to the container here, and destroyItem leaves it in
                // place, so pages the pager has left stay attached.
                container.addView(view);
                return view;
            }

            // Does nothing, so views of pages scrolled away are not removed from the container.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getCount() {
                // Fixed at three pages, matching the three indicator dots and the three branches
                // of instantiateItem.
                return 3;
            }
        });
        // Lights the dot of the selected page and dims the other two; scroll callbacks are not
        // used.
        viewpage.setOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageSelected(int index) {
                switch (index) {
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
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // Kept in the dialog field so the cancel button's listener can close it; the content view
        // is set after show, once the dialog's window exists.
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.getWindow().setContentView(view);
    }

    /**
     * Grid adapter over the same list object as listMapPicture, so changes made elsewhere appear
     * after notifyDataSetChanged. Each tile is picked by the state of its key: still queued,
     * compressed locally, or on the server.
     */
    class PictureAdapter extends BaseAdapter {

        private Context context;
        private List<HashMap<String, String>> listmap;
        private LayoutInflater layoutinflater;

        /**
         * Stores the list reference itself, not a copy, so listMapPicture must not be replaced
         * while this adapter is in use.
         */
        public PictureAdapter(List<HashMap<String, String>> listmap, Context context) {
            this.listmap = listmap;
            this.context = context;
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Listeners below capture this map and picurl, so each binding acts on the tile at the
            // position it was bound for.
            final HashMap<String, String> map = listmap.get(position);
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = layoutinflater.inflate(
                        R.layout.a111_listitem_voicechat, null);
                holder.item_photo_img = (ImageView) convertView
                        .findViewById(R.id.item_photo_img);// 照片
                holder.item_delete_photo_img = (LinearLayout) convertView
                        .findViewById(R.id.item_delete_photo_img);// 删除按钮
                holder.item_photo_layout = (LinearLayout) convertView
                        .findViewById(R.id.item_photo_layout);// 照片布局
                holder.item_pic_progress = (ProgressBar) convertView
                        .findViewById(R.id.item_pic_progress);// 图片加载转轮
                holder.item_img_creatdate_tv = (TextView) convertView
                        .findViewById(R.id.item_img_creatdate_tv);// 时间
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Rows are recycled, so the position is written on every bind; the listeners read
            // holder.positionIndex at click time.
            holder.positionIndex = position;

            holder.item_img_creatdate_tv.setText(map.get("creatdate"));
            // A tile with an empty creatdate shows the current time in white, in place of the
            // stored date.
            if (map.get("creatdate") != null
                    && "".equals(map.get("creatdate"))) {
                holder.item_img_creatdate_tv.setTextColor(Color.WHITE);
                holder.item_img_creatdate_tv.setText(getNowtimeTwo()); // 本地时间
            }

            // Tapping a tile closes the keyboard, hides that tile's delete button and leaves
            // delete mode. In edit mode it also opens text input.
            holder.item_photo_layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyBoardUtils.closeKeybord(txt_edittext,
                            A613.this);
                    hideLayout(holder.item_delete_photo_img);
                    if (ISCLICKEDIT) {
                        showLayoutVoiceTxt(2);
                        showLayoutVoiceTxt(3);
                    }
                    ISLONGCLICkDELETE = false;
                    updateGridview();
                }
            });
            showLayout(holder.item_photo_layout);
            // listPicUrl中的图片尚未压缩完成

            final String picurl = map.get("keyimgurl");

            // A delete button is shown only in delete mode, and never on a photo still waiting for
            // compression.
            if (!ISLONGCLICkDELETE || listPicUrl.contains(picurl)) {
                hideLayout(holder.item_delete_photo_img);
            } else {
                showLayout(holder.item_delete_photo_img);
            }
            holder.item_photo_img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyBoardUtils.closeKeybord(txt_edittext,
                            A613.this);
                    // Preview opens only after compression. The viewer gets every entry of
                    // arrayStrsUrlbitmap and this tile's position as the current index, which
                    // relies on both lists having the same order.
                    if (!listPicUrl.contains(picurl)) {
                        Intent intent = new Intent(A613.this,
                                ViewPagerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("urls", arrayStrsUrlbitmap);
                        bundle.putString("current", holder.positionIndex + "");
                        bundle.putStringArrayList("httpid", arrayStrsUrlhttp);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });

            // A compressed local photo is drawn from listBitmap through the key's index; a queued
            // local photo shows the spinner in place of the image.
            if (!listPicUrl.contains(picurl) && "".equals(map.get("imgid"))) {
                for (int i = 0; i < listBitmap.size(); i++) {
                    if (listBitmapkey.get(i).equals(picurl)) {
                        holder.item_photo_img.setImageBitmap(listBitmap.get(i));
                        holder.item_photo_img.setVisibility(View.VISIBLE);
                        holder.item_pic_progress.setVisibility(View.GONE);
                        break;
                    }
                }
            } else if ("".equals(map.get("imgid"))) {
                holder.item_photo_img.setVisibility(View.GONE);
                holder.item_pic_progress.setVisibility(View.VISIBLE);
            }

            // Server pictures (non-empty imgid) are loaded from their URL by the image loader,
            // with ic_error as the fallback image.
            if (!"".equals(map.get("imgid"))) {
                ImageViewUtils.displayImage(holder.item_photo_img, picurl,
                        R.drawable.ic_error);
                holder.item_pic_progress.setVisibility(View.GONE);
            }

            // 长按事件
            holder.item_photo_img
                    .setOnLongClickListener(new OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View arg0) {
                            // A long press on a queued photo is consumed without effect; on any
                            // other photo it enters delete mode and redraws the grid so every
                            // eligible tile shows its button.
                            if (listPicUrl.contains(picurl)) {
                            } else {
                                ISLONGCLICkDELETE = true;
                                updateGridview();
                            }
                            return true;
                        }

                    });
            // The index lookup finds this photo's position in listBitmap by key; it stays -1 when
            // no bitmap matches. Server pictures pass their numeric imgid, local ones this index
            // and their key.
            holder.item_delete_photo_img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    int index = -1;
                    for (int i = 0; i < listBitmap.size(); i++) {
                        if (listBitmapkey.get(i).equals(picurl)) {
                            index = i;
                            break;
                        }
                    }
                    if (!"".equals(map.get("imgid"))) {
                        showPopupWindown(holder.item_delete_photo_img,
                                Integer.valueOf(map.get("imgid")),
                                holder.positionIndex, 2, "删除图片", 22, "");
                    } else {
                        showPopupWindown(holder.item_delete_photo_img, index,
                                holder.positionIndex, 2, "删除图片", 2,
                                map.get("keyimgurl"));
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * List adapter for voice rows. Each row's width grows with the clip length, a tap plays or
     * stops the clip with an animation, and a long press offers deletion.
     */
    class VoiceAdapter extends BaseAdapter {

        private int mMaxItemWith;
        private int mMinItemWith;

        private Context context;
        private List<HashMap<String, String>> listmap;
        private List<Integer> listId;
        private LayoutInflater layoutinflater;
        private View viewanim;

        /**
         * Like PictureAdapter, it keeps the caller's list reference, listMapVoice, so outside
         * changes appear after a refresh.
         */
        public VoiceAdapter(List<HashMap<String, String>> listmap, Context context) {
            this.listmap = listmap;
            this.context = context;

            WindowManager wManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            layoutinflater = LayoutInflater.from(context);

            DisplayMetrics outMetrics = new DisplayMetrics();
            wManager.getDefaultDisplay().getMetrics(outMetrics);

            // Width bounds come from the screen width: on a 1080-pixel-wide screen the maximum is
            // 756 px and the minimum 162 px.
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

        /**
         * Any exception during binding is caught at the end, and the row is returned with whatever
         * was bound before the exception.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            try {

                final HashMap<String, String> map = listmap.get(position);
                final ViewHolder holder;
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = layoutinflater.inflate(R.layout.a111_listitem_voice, null);// 先引入Android的布局XML文件，然后才能修改属性
                    holder.item_voice_time_tv = (TextView) convertView.findViewById(R.id.item_voice_time_tv);
                    holder.item_voice_ly = (LinearLayout) convertView.findViewById(R.id.item_voice_ly);
                    holder.item_voice_pa_tv = (TextView) convertView.findViewById(R.id.item_voice_pa_tv);
                    holder.item_voice_layout = (LinearLayout) convertView.findViewById(R.id.item_voice_layout);
                    holder.item_creatdate_tv = (TextView) convertView.findViewById(R.id.item_creatdate_tv);
                    convertView.setTag(holder);// 将ViewHolder设置成Tag

                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.positionIndex = position;
                // An empty creatdate hides the date but keeps its space (INVISIBLE), so rows keep
                // the same height.
                if ("".equals(map.get("creatdate"))) {
                    holder.item_creatdate_tv.setVisibility(View.INVISIBLE);
                } else {
                    holder.item_creatdate_tv.setVisibility(View.VISIBLE);
                    holder.item_creatdate_tv.setText(map.get("creatdate"));
                }
                // A long press on a local clip offers deletion with typevp 1; a server clip passes
                // its numeric voiceid with typevp 11, so its id is sent for deletion on save.
                holder.item_voice_ly
                        .setOnLongClickListener(new OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                if ("".equals(map.get("voiceid"))) {
                                    showPopupWindown(holder.item_voice_ly, 0,
                                            holder.positionIndex, 1, "删除语音",
                                            1, map.get("keyvoice"));
                                } else {
                                    showPopupWindown(holder.item_voice_ly, Integer.valueOf(map.get("voiceid")),
                                            holder.positionIndex, 1, "删除语音", 11, map.get("keyvoice"));
                                }
                                return true;
                            }
                        });
                // Tapping outside the clip bar closes the keyboard and, when photos are in delete
                // mode, leaves it.
                holder.item_voice_layout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyBoardUtils.closeKeybord(txt_edittext,
                                A613.this);

                        if (listMapPicture.size() != 0 && ISLONGCLICkDELETE) {
                            ISLONGCLICkDELETE = false;
                            updateGridview();
                        }

                    }
                });

                holder.positionIndex = position;
                // The duration is shown rounded to whole seconds with a trailing quote mark, so
                // "3.7" appears as 4".
                holder.item_voice_time_tv.setText(Math.round(Float.valueOf(map
                        .get("time")).floatValue()) + "\"");// 将获取值设置到界面

                final View viewanims = holder.item_voice_pa_tv;// 播放动画
                LayoutParams lp = holder.item_voice_ly.getLayoutParams();

                try {
                    // The width is min + (max / 60) x seconds, capped at 272 px. On a 1080-pixel
                    // screen a 3 s clip gets 162 + 12.6 x 3 = 199 px, and a 10 s clip gives 288,
                    // which is capped to 272.
                    lp.width = (int) (mMinItemWith + (mMaxItemWith / 60f)
                            * Float.valueOf(map.get("time")));
                    if ((int) (mMinItemWith + (mMaxItemWith / 60f)
                            * Float.valueOf(map.get("time"))) >= 272) {
                        lp.width = 272;
                    } else {
                        lp.width = (int) (mMinItemWith + (mMaxItemWith / 60f)
                                * Float.valueOf(map.get("time")));
                    }
                } catch (Exception e) {
                    Log.i("语音条长度显示计算!", String.valueOf(e.getMessage()));
                }
                // When the time cannot be parsed, the catch above leaves lp as it was, and the row
                // keeps its layout width.
                holder.item_voice_ly.setLayoutParams(lp);

                // Tapping a clip stops it if its position is in listId, and otherwise starts it
                // with the play animation. listId and viewanim live in the adapter, so they are
                // reset whenever setListAdapter(1) builds a new adapter.
                holder.item_voice_ly.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Before the tapped row is handled, the previously animated row returns to
                        // its static icon.
                        if (viewanim != null) {
                            viewanim.setBackgroundResource(R.drawable.adj);
                            viewanim = null;
                        }
                        viewanim = viewanims.findViewById(R.id.item_voice_pa_tv);
                        // The position is in listId while its clip plays; stopping pauses
                        // MediaManager and resets the icon and the list.
                        if (listId.contains(holder.positionIndex)) {
                            try {
                                // 停止动画
                                viewanim.setBackgroundResource(R.drawable.adj);
                                viewanim = null;
                                listId = new ArrayList<Integer>();
                                // 暂停录音
                                MediaManager.pause();
                            } catch (Exception e) {
                                Log.i("状态还原", String.valueOf(e.getMessage()));
                            }
                        } else {
                            // The clip's file path is read from listMapVoice by the row's current
                            // position, so the list must not change order while the clip plays.
                            listId.add(holder.positionIndex);
                            // 播放动画
                            viewanim.setBackgroundResource(R.drawable.play);
                            AnimationDrawable animation = (AnimationDrawable) viewanim.getBackground();
                            animation.start();
                            // 播放录音
                            String filepath = listMapVoice.get(holder.positionIndex).get("keyvoice");
                            // When playback completes, the icon returns to its static drawable and
                            // listId is emptied, so the next tap starts the clip again.
                            MediaManager.playSound(filepath, new OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    try {
                                        viewanim.setBackgroundResource(R.drawable.adj);
                                        listId = new ArrayList<Integer>();
                                    } catch (Exception e) {
                                        Log.i("状态还原", String.valueOf(e.getMessage()));
                                    }
                                }
                            });
                        }
                    }
                });
            } catch (Exception e) {

            }
            return convertView;
        }
    }

    /**
     * One holder type for both adapters: picture rows use the photo fields and voice rows use the
     * voice fields.
     */
    class ViewHolder {
        private TextView item_voice_time_tv;
        private TextView item_creatdate_tv;
        private TextView item_img_creatdate_tv;
        private LinearLayout item_voice_ly; // 语音布局
        private LinearLayout item_voice_layout; // 语音布局
        private LinearLayout item_delete_photo_img; // 删除图片按钮
        private LinearLayout item_photo_layout; // 照片布局
        private ImageView item_photo_img;
        private ProgressBar item_pic_progress;// 滚动
        private int positionIndex;
        private TextView item_voice_pa_tv;
    }

    /**
     * Worker side of each request; it reads requestType when it runs and reports back only through
     * an empty message to responseHandler.
     */
    class ReturnGoodsRequestThread extends Thread {
        @Override
        public void run() {
            switch (requestType) {
                case 1:
                    createData1();
                    responseHandler.sendEmptyMessage(1);
                    break;
                case 2:
                    // Always compresses the head of the queue; handler case 2 removes that key
                    // afterwards, so only one run should work on the queue at a time.
                    setImageBmp(listPicUrl.get(0));
                    responseHandler.sendEmptyMessage(2);
                    break;
                case 3:
                    // The text part is always saved first; media uploads and queued deletions
                    // follow in that order, all before the one completion message.
                    requestSaveDiagnosis(1);
                    if (listMapPicture.size() > 0 || listMapVoice.size() > 0) {
                        // 用于保存语音图片
                        requestSaveDiagnosis(2);
                    }
                    if (listVoicePicId.size() > 0) {
                        // 清除已删除的语音图片的id
                        requestDeleteMedia();
                    }
                    // The handler decides success only from the text save result, so a failed
                    // media upload or deletion shows no separate message.
                    responseHandler.sendEmptyMessage(3);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Filled on the worker thread by createData1 and read by setData on the main thread after the
     * type 1 message.
     */
    private A613ReadBean Readbean;
    private A111DeleteBean a111deleteBean;

    /**
     * Runs on the worker thread. Only a stateCode of "0" copies the response sections into the
     * screen's beans and turns each media record into a picture or voice tile; any other code
     * leaves them empty.
     */
    public void createData1() {
        A613ReadWsdl readwsdl = new A613ReadWsdl();
        Readbean = readwsdl.dows(user_id, phoneId, patientId);// 读取诊断数据
        if ("0".equals(Readbean.getStateCode())) {
            // 赋值给病历诊断的相关实体类
            if (Readbean.getPatientInfo() != null) {
                PatientInfobean = new A613EntityPatientInfo(
                        Readbean.getPatientInfo().getName(), Readbean
                        .getPatientInfo().getClinicCd(), Readbean
                        .getPatientInfo().getIdCardNum(), Readbean
                        .getPatientInfo().getCreateTime(), Readbean
                        .getPatientInfo().getMachineSerialNumber());
            }
            if (Readbean.getUseInfo() != null) {
                UseInfobean = new A613EntityUseInfo(Readbean.getUseInfo()
                        .getRecord_days(), Readbean.getUseInfo()
                        .getRes_rate_median(), Readbean.getUseInfo()
                        .getAvg_use_time(), Readbean.getUseInfo()
                        .getRes_rate_var_degree(), Readbean.getUseInfo()
                        .getAvg_day_use_time(),
                        Readbean.getUseInfo().getMinute_vent_median(), Readbean
                        .getUseInfo().getAvg_night_use_time(), Readbean
                        .getUseInfo().getMinute_vent_var_degree(), Readbean
                        .getUseInfo().getSpontaneous_exp_ratio(), Readbean
                        .getUseInfo().getLeak_median(), Readbean.getUseInfo()
                        .getSpontaneous_insp_ratio(), Readbean.getUseInfo()
                        .getLeak_var_degree(), Readbean.getUseInfo()
                        .getTidal_volume_median(), Readbean.getUseInfo()
                        .getAvg_ai(), Readbean.getUseInfo()
                        .getTidal_volume_var_degree(), Readbean.getUseInfo()
                        .getAvg_hi());
            }
            if (Readbean.getPreAssInfo() != null) {
                PreAssInfobean = new A613EntityPreAssInfo(Readbean
                        .getPreAssInfo().getId(), Readbean.getPreAssInfo()
                        .getoSleepafterlunch(), Readbean.getPreAssInfo()
                        .getoSleepincar(), Readbean.getPreAssInfo()
                        .getoSleepwhenafternoon(), Readbean.getPreAssInfo()
                        .getoSleepwhenbusytraffic(), Readbean.getPreAssInfo()
                        .getoSleepwhenpublicplace(), Readbean.getPreAssInfo()
                        .getoSleepwhenread(), Readbean.getPreAssInfo()
                        .getoSleepwhentalk(), Readbean.getPreAssInfo()
                        .getoSleepwhenwatchtv());
            }

            if (Readbean.getNowAssInfo() != null) {
                NowAssInfobean = new A613EntityNowAssInfo(Readbean
                        .getNowAssInfo().getId(), Readbean.getNowAssInfo()
                        .getoSleepafterlunch(), Readbean.getNowAssInfo()
                        .getoSleepincar(), Readbean.getNowAssInfo()
                        .getoSleepwhenafternoon(), Readbean.getNowAssInfo()
                        .getoSleepwhenbusytraffic(), Readbean.getNowAssInfo()
                        .getoSleepwhenpublicplace(), Readbean.getNowAssInfo()
                        .getoSleepwhenread(), Readbean.getNowAssInfo()
                        .getoSleepwhentalk(), Readbean.getNowAssInfo()
                        .getoSleepwhenwatchtv(), Readbean.getNowAssInfo()
                        .getoPressure(), Readbean.getNowAssInfo()
                        .getoDiabetes(), Readbean.getNowAssInfo().getoBlood(),
                        Readbean.getNowAssInfo().getoApoplexy(), Readbean
                        .getNowAssInfo().getoRhythm(), Readbean
                        .getNowAssInfo().getoTumour(), Readbean.getNowAssInfo()
                        .getoCopd(), Readbean.getNowAssInfo().getoDosage(),
                        Readbean.getNowAssInfo().getoDiscomfort(), Readbean
                        .getNowAssInfo().getoSmoke(), Readbean
                        .getNowAssInfo().getoWine(), Readbean.getNowAssInfo()
                        .getoMasksize(), Readbean.getNowAssInfo()
                        .getoMasksoft(), Readbean.getNowAssInfo().getoNose(),
                        Readbean.getNowAssInfo().getoBleed(), Readbean
                        .getNowAssInfo().getoEye(), Readbean.getNowAssInfo()
                        .getoTightness(), Readbean.getNowAssInfo()
                        .getoBreath(), Readbean.getNowAssInfo().getoLaborious(),
                        Readbean.getNowAssInfo().getoHiccup(), Readbean
                        .getNowAssInfo().getoHeadache(), Readbean
                        .getNowAssInfo().getoDry(), Readbean.getNowAssInfo()
                        .getoMemory(), Readbean.getNowAssInfo().getoFatigue(),
                        Readbean.getNowAssInfo().getoSleepiness(), Readbean
                        .getNowAssInfo().getoDepressed(), Readbean
                        .getNowAssInfo().getoCough(), Readbean.getNowAssInfo()
                        .getoDayother(), Readbean.getNowAssInfo()
                        .getoAsleeptime(), Readbean.getNowAssInfo()
                        .getoSnore(), Readbean.getNowAssInfo().getoNightcnt(),
                        Readbean.getNowAssInfo().getoBreathstop(), Readbean
                        .getNowAssInfo().getoBreathstopby30(), Readbean
                        .getNowAssInfo().getoHeartburn(), Readbean
                        .getNowAssInfo().getoInsomnia(), Readbean
                        .getNowAssInfo().getoHoldup(), Readbean.getNowAssInfo()
                        .getoNightmare(), Readbean.getNowAssInfo()
                        .getoSleepwalking(), Readbean.getNowAssInfo()
                        .getoNightother());
            }

            if (Readbean.getBfPatientInfo() != null) {
                BfPatientInfobean = new A613EntityBfPatientInfo(
                        Readbean.getBfPatientInfo().getSleepWhenRead(),
                        Readbean.getBfPatientInfo().getSleepWhenWatchTv(),
                        Readbean.getBfPatientInfo().getSleepWhenPublicPlace(),
                        Readbean.getBfPatientInfo().getSleepInCar(),
                        Readbean.getBfPatientInfo().getSleepWhenAfternoon(),
                        Readbean.getBfPatientInfo().getSleepWhenTalk(),
                        Readbean.getBfPatientInfo().getSleepAfterLunch(),
                        Readbean.getBfPatientInfo().getSleepWhenBusyTraffic(),
                        Readbean.getBfPatientInfo().getHasSleepMonitor(),
                        Readbean.getBfPatientInfo().getAhiIndex(),
                        Readbean.getBfPatientInfo().getAiIndex(),
                        Readbean.getBfPatientInfo().getHiIndex(),
                        Readbean.getBfPatientInfo().getAvgSpo2(),
                        Readbean.getBfPatientInfo().getMinSpo2(),
                        Readbean.getBfPatientInfo().getMaxBreathStopTime(),
                        Readbean.getBfPatientInfo().getMaxHiTime(),
                        Readbean.getBfPatientInfo().getComorbidities(),
                        Readbean.getBfPatientInfo().getOtherComorbidities(),
                        Readbean.getBfPatientInfo().getHasContraindications(),
                        Readbean.getBfPatientInfo().getContraindications(),
                        Readbean.getBfPatientInfo().getHasOtherTreatments(),
                        Readbean.getBfPatientInfo().getOtherTreatments(),
                        Readbean.getBfPatientInfo().getBloodPressure(),
                        Readbean.getBfPatientInfo().getBloodSugar(),
                        Readbean.getBfPatientInfo().getBloodFat(),
                        Readbean.getBfPatientInfo().getCerebralApoplexy(),
                        Readbean.getBfPatientInfo().getRhythm(),
                        Readbean.getBfPatientInfo().getTumour(),
                        Readbean.getBfPatientInfo().getCopdBf(),
                        Readbean.getBfPatientInfo().getOtherCompl(),
                        Readbean.getBfPatientInfo().getSmoke(),
                        Readbean.getBfPatientInfo().getDrink(),
                        Readbean.getBfPatientInfo().getHeadacheAfterWakeUp(),
                        Readbean.getBfPatientInfo().getThirsty(),
                        Readbean.getBfPatientInfo().getHypomnesis(),
                        Readbean.getBfPatientInfo().getTirednessInMorning(),
                        Readbean.getBfPatientInfo().getDaytimeSleepiness(),
                        Readbean.getBfPatientInfo().getAnxietyDepression(),
                        Readbean.getBfPatientInfo().getChronicCough(),
                        Readbean.getBfPatientInfo().getOtherDaytimeSymptoms(),
                        Readbean.getBfPatientInfo().getTimeForAsleepAtNight(),
                        Readbean.getBfPatientInfo().getSoundOfSnoring(),
                        Readbean.getBfPatientInfo().getToiletAfterSleep(),
                        Readbean.getBfPatientInfo().getSleepBreathingStops(),
                        Readbean.getBfPatientInfo()
                                .getSleepBreathingStopsBefore30(),
                        Readbean.getBfPatientInfo()
                                .getReturnAcidAndHeartburn(),
                        Readbean.getBfPatientInfo().getInsomnia(),
                        Readbean.getBfPatientInfo().getSuffocated(),
                        Readbean.getBfPatientInfo().getAwakened(),
                        Readbean.getBfPatientInfo()
                                .getDaydreamSleepwalkingNocturia(),
                        Readbean.getBfPatientInfo().getOtherNightSymptom());
            }

            if (Readbean.getMedias() != null) {
                for (A613EntityMedias a613EntityMedias : Readbean.getMedias()) {
                    A613EntityMedias aMedias = new A613EntityMedias(
                            a613EntityMedias.getMediaId(),
                            a613EntityMedias.getUrl(),
                            a613EntityMedias.getExtension(),
                            a613EntityMedias.getCreateDate(),
                            a613EntityMedias.getDuration());
                    listA613Medias.add(aMedias);
                }
                // An extension in one of the listed spellings, with or without a leading dot,
                // makes the record a picture; anything else, including mixed case such as "Jpg",
                // is treated as voice.
                for (int i = 0; i < listA613Medias.size(); i++) {
                    final A613EntityMedias a613EntityMedias = listA613Medias.get(i);
                    String mediaId = a613EntityMedias.getMediaId();
                    String url = a613EntityMedias.getUrl();
                    String createDate = a613EntityMedias.getCreateDate();
                    String duration = a613EntityMedias.getDuration();
                    if ("png".equals(a613EntityMedias.getExtension())
                            || "PNG".equals(a613EntityMedias.getExtension())
                            || "jpg".equals(a613EntityMedias.getExtension())
                            || "JPG".equals(a613EntityMedias.getExtension())
                            || "JPEG".equals(a613EntityMedias.getExtension())
                            || "jpeg".equals(a613EntityMedias.getExtension())
                            || ".png".equals(a613EntityMedias.getExtension())
                            || ".PNG".equals(a613EntityMedias.getExtension())
                            || ".jpg".equals(a613EntityMedias.getExtension())
                            || ".JPG".equals(a613EntityMedias.getExtension())
                            || ".JPEG".equals(a613EntityMedias.getExtension())
                            || ".jpeg".equals(a613EntityMedias.getExtension())) {
                        String picname = FileUtil.getFileNameNoEx(url);
                        // Server pictures are not downloaded here: their URL becomes the tile key
                        // and viewer entry, and the grid loads them on demand.
                        obtainHttpFiles(a613EntityMedias.getUrl(), picURLtype,
                                picname, mediaId, "", createDate);
                    } else { // 语音
                        String voicename = FileUtil.getFileNameNoEx(url);
                        obtainHttpFiles(a613EntityMedias.getUrl(), voiceURLtype,
                                voicename, mediaId, duration, createDate);
                    }
                }
            }
        }
    }

    // 处理服务器返回的图片和语音
    public void obtainHttpFiles(final String urlhttp, final String type, String filename, final String httpid, String durationTime, String creatdate) {
        // A picture's URL is added to the viewer list before the tile is added, which keeps both
        // lists in the same order.
        if (picURLtype.equals(type)) {
            arrayStrsUrlbitmap.add(urlhttp);
            setPichandle(urlhttp, httpid, creatdate);
        }

        // A voice record is handed to FileUtil.saveSDCardFile with the voice folder and its file
        // name without extension, and its tile points at that local path so playback reads a local
        // file.
        if (voiceURLtype.equals(type)) {
            String pathname = pathFile + type;
            FileUtil.saveSDCardFile(urlhttp, pathname, filename);
            addDataVoice(pathname + filename, durationTime, httpid, creatdate);
        }
    }

    /**
     * Stops any playing clip and closes the analytics page before the activity pauses.
     */
    @Override
    protected void onPause() {
        MediaManager.pause(); // 语音播放
        FlowerCollector.onPageEnd(TAG);
        FlowerCollector.onPause(this);
        super.onPause();
    }

    // 隐藏默认输入法软件盘

    private void hideInput(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 软键盘状态事件
     */
    @Override
    public void keyBoardStatus(int leftX, int topY, int oldRightX, int oldBottomY) {
    }

    /**
     * When the keyboard appears, the scroll view is moved again so the current content stays in
     * view above it.
     */
    @Override
    public void keyBoardVisable(int height) {
        // 键盘显示页面位置变化
        changeScrollView();
    }

    @Override
    public void keyBoardInvisable(int leftDegree) {
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Scrolls after 300 ms, once pending layout has run, so the heights it reads include rows just
     * added. Nothing happens in edit mode or when typeVoicePicTxt is not 1, 2 or 3.
     */
    private void changeScrollView() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ISCLICKEDIT) {
                    switch (typeVoicePicTxt) {
                        case 1: // 文字
                            myScrollview.smoothScrollTo(0, layout_upcontent.getHeight());
                            break;
                        case 2: // 语音
                            // The voice target is the upper content, plus the advice text, plus
                            // half the voice list: heights of 800, 100 and 400 give 800 + 100 +
                            // 200 = 1100.
                            int height2 = layout_upcontent.getHeight() + input_textview.getHeight() + (listview_ly.getHeight() / 2);
                            myScrollview.smoothScrollTo(0, height2);
                            break;
                        // For photos the view jumps without animation to the height of its only
                        // child, its full content height, so the newest tile at the bottom shows.
                        case 3: // 图片
                            // 滚动到最下面
                            myScrollview.scrollTo(0, myScrollview.getChildAt(0).getHeight());
                            break;
                    }
                }
            }
        }, 300);
    }



    // 语音识别
    private RecognizerDialog mIatDialog;
    /**
     * Static so that the static latStart, latStop and setParam can reach the recognizer and its
     * preferences; inlat of each new activity instance overwrites them.
     */
    private static SharedPreferences mSharedPreferences;
    private static SpeechRecognizer mIat;
    private static AudioRecordButton613 voice_button;
    /**
     * Label that latStop receives. Only the send label "发送" makes latStop report the recording and
     * makes printResult append text.
     */
    private static String cancel; // 谁点的发送
    /**
     * Folder and UUID file name of the current recording. setParam picks a new UUID on each start,
     * and latStop reports dir + file_name + ".wav".
     */
    static String dir, file_name;
    static int ret = 0;// 函数调用返回值
    private static String TAG = A613.class.getSimpleName();
    private static Toast mToast;

    /**
     * Creates the recognizer, the dialog and the preferences that setParam reads; it must run
     * before latStart, which calls into mIat.
     */
    private void inlat() {
        // 初始化识别对象
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        // 初始化听写Dialog
        mIatDialog = new RecognizerDialog(this, mInitListener);
        mSharedPreferences = getSharedPreferences("com.iflytek.setting",
                Context.MODE_PRIVATE);
    }

    /**
     * 开始识别
     */
    public static void latStart() {
        // 移动数据分析，收集开始听写事件
        FlowerCollector.onEvent(null, "iat_recognize");

        // Clears the chunks of the previous dictation, then sets fresh parameters, including a new
        // audio file path, before listening starts.
        mIatResults.clear();
        // 设置参数
        setParam();

        // 不显示听写对话框
        ret = mIat.startListening(mRecognizerListener);
        // A start failure is only logged; the caller receives no result.
        if (ret != ErrorCode.SUCCESS) {
            Log.i("听写失败,错误码：", String.valueOf(ret));
        } else {
            Log.i("请开始说话…", String.valueOf(ret));
        }
    }

    /**
     * 停止识别
     */
    public static void latStop(String canceltxt) {
        // The label is stored before stopping, because recognition results can still arrive after
        // stopListening and printResult checks it then.
        cancel = canceltxt;
        if (mIat != null) {
            mIat.stopListening();
        }
        // Only the send label reports the recorded wav path to the record button; any other label
        // discards the recording.
        if ("发送".equals(cancel)) {
            // 录音结束，返回文件路径
            AudioRecordButton613.close(0, dir + file_name + ".wav", file_name);
        }
    }

    /**
     * Static listener shared by every start; it updates the static record button and passes each
     * result to printResult.
     */
    private static RecognizerListener mRecognizerListener = new RecognizerListener() {

        /**
         * 开始录音
         */
        @Override
        public void onBeginOfSpeech() {
            Log.i("Strat", "开始说话");
        }

        /**
         * 结束录音
         */
        @Override
        public void onEndOfSpeech() {
            // 隐藏语音播放图标
            AudioRecordButton613.err();
            // When speech ends, the record button returns to its normal background and label.
            voice_button.setBackgroundResource(R.drawable.button_recordnormal);
            voice_button.setText(R.string.normal);
            Log.i("Close", "结束说话");
        }

        /**
         * 识别出错
         */
        @Override
        public void onError(SpeechError error) {
            // Tips：
            // 错误码：10118(您没有说话)，可能是录音机权限被禁，需要提示用户打开应用的录音权限。
            if ("您好像没有说话哦.(错误码:10118)".equals(error
                    .getPlainDescription(true))) {
                // Only an error whose description matches this exact text shows a toast; every
                // error is logged.
                ToastUtil3.showToast(getContext(), "您好像没有说话!");
            }
            Log.i("onError", error.getPlainDescription(true));
        }

        /**
         * 回调接口
         */
        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

        /**
         * 返回音量
         */
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Logs the current volume and the size of each audio buffer as it arrives.
            Log.i("当前正在说话，音量大小：", String.valueOf(volume));
            Log.d(TAG, "返回音频数据：" + data.length);
        }

        /**
         * 返回值
         */
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Every result chunk, whether last or not, goes to printResult.
            Log.d(TAG, results.getResultString());
            printResult(results);
        }
    };

    /**
     * Initialization errors are logged only; later calls into mIat still go ahead.
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            if (code != ErrorCode.SUCCESS) {
                Log.i("初始化失败，错误码：", String.valueOf(code));
            }
        }
    };

    /**
     * LinkedHashMap keeps chunks in arrival order, and keying by the result's sn field means a
     * chunk repeated with the same sn replaces the earlier one.
     */
    private static HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    /**
     * Static so printResult can update it; it mirrors the advice text whenever dictation or the
     * send button changes that text.
     */
    private static String medicalAdviceTxt = "";// 医生诊断
    private static EditText mResultText;
    private static String mEngineType = "cloud";

    /**
     * Parses one recognizer result and, when the send label is set, appends this chunk's text to
     * the advice display. Example: "Rest well." plus the chunk "Use the mask" becomes "Rest
     * well.Use the mask", with no separator added.
     */
    private static void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        // If the JSON cannot be parsed, sn stays null and the chunk is stored under the null key.
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The map collects every chunk of the current dictation; the display is built from this
        // chunk alone, not from the map.
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        String inputTextString = input_textview.getText().toString();
        // With any label other than send, recognized text is dropped and the advice stays
        // unchanged.
        if ("发送".equals(cancel)) {
            medicalAdviceTxt = inputTextString + text;
            input_textview.setText(medicalAdviceTxt);
        }
    }

    /**
     * 参数设置
     */
    public static void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        // Defaults come from the "com.iflytek.setting" preferences. "en_us" selects English
        // without an accent setting; any other value selects Chinese and is passed on as the
        // accent, "mandarin" by default.
        String lag = mSharedPreferences.getString("iat_language_preference", "mandarin");
        if (lag.equals("en_us")) {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "en_us");
        } else {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, lag);
        }
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS,
                mSharedPreferences.getString("iat_vadbos_preference", "4000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        // 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS,
                mSharedPreferences.getString("iat_vadeos_preference", "1000"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT,
                mSharedPreferences.getString("iat_punc_preference", "1"));

        // Recordings go to the voice folder under external storage, the same folder
        // obtainHttpFiles saves downloaded clips into; it is created when missing.
        dir = Environment.getExternalStorageDirectory() + File.separator
                + "Android/data/com.mivonia.doctor.app.service/files/voice/";
        File file = new File(dir);

        if (!file.exists()) {
            file.mkdirs();
        }

        // A random UUID per start, so each recording gets its own file and none overwrites an
        // earlier one.
        file_name = UUID.randomUUID() + "";

        // The recognizer saves the captured audio as wav at this path, the same path latStop
        // reports to the record button.
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH,
                dir + file_name + ".wav");
    }

    /**
     * Cancels any running dictation and releases the recognizer when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIat.cancel();
        mIat.destroy();
    }

    /**
     * Starts the analytics session and page before the activity resumes, pairing with the calls in
     * onPause.
     */
    @Override
    protected void onResume() {
        // 移动数据分析，页面开始
        FlowerCollector.onResume(this);
        FlowerCollector.onPageStart(TAG);

        super.onResume();
    }
}
