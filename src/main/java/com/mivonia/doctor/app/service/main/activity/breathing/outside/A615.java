/*
 * Shows one patient's follow-up record, fetched from a web service, and lets the doctor write
 * medical advice by typing or by dictation, attach up to three photos and any number of voice
 * clips, choose a next date and submit it all. onCreate builds the views, starts the speech
 * recognizer and calls loadding(1). Each request runs on a ReturnGoodsRequestThread and finishes
 * in ReturnGoodsResponseHandler on the main thread; both read the shared requestType field (1
 * load, 2 compress one photo, 3 save), so only one request may be pending at a time. Picture state
 * is split across parallel lists: a queue of picked paths, compressed bitmaps with their keys,
 * grid rows and viewer paths. Dictation goes through static members, so the static latStart and
 * latStop can drive it.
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
import com.mivonia.doctor.app.service.base.util.outside.photoview.ViewPagerActivity;
import com.mivonia.doctor.app.service.base.util.outside.voice.AudioRecordButton613;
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
import com.iflytek.cloud.ui.RecognizerDialogListener;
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
 * Clicks from the activity's own views arrive in onClick, which dispatches on view id. The
 * keyboard-listener callbacks at the end of the class only trigger a scroll.
 */
@SuppressLint("SimpleDateFormat") public class A615 extends CommonActivity implements
        OnClickListener,SoftKeyBoardSatusView.SoftkeyBoardListener {
    //点击时间间隔
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * onActivityResult compares the picker's resultCode with this value; a result with this code
     * adds no photo.
     */
    private static final int CANCEL = 404;
    private static final int SHOW_DATAPICK = 0;
    /**
     * Set false when a save starts. Set back to true only when the server refuses the save, so
     * while it is false further confirm taps only show a toast.
     */
    private boolean CLICKR_EPEATEDLY = true;//是否重复提交
    /**
     * Both the report button and the confirm button debounce against this one timestamp. A tap on
     * either one within 1000 ms of an accepted tap on the other is ignored.
     */
    private long lastClickTime = 0L;

    /**
     * Serves both as the image subfolder under pathFile and as the tag that makes obtainHttpFiles
     * take its picture branch.
     */
    private String picURLtype = "imgBitmap/";
    /**
     * Serves both as the voice subfolder under pathFile and as the tag that makes obtainHttpFiles
     * download the file as a voice clip.
     */
    private String voiceURLtype = "voice/";
    /**
     * setPichandle and the compression handler reset this to the base name. setImageBmp then
     * appends the current milliseconds, so each saved copy gets its own name, and the reset stops
     * the suffixes from piling up.
     */
    private String picName = "docterpic";//图片名称（时间）
    /**
     * While true, the picture grid shows a delete badge on every tile that is no longer waiting
     * for compression. Taps elsewhere and any newly added media clear it.
     */
    private boolean ISLONGCLICkDELETE = false;
    /**
     * Cleared when a photo is picked and set again when the compression queue drains. The confirm
     * button submits only while it is true.
     */
    private boolean ISLOADDINGCLICK = true;//图片处理完成后才允许提交
    /**
     * Gate used by addDataPicture and addDataVoice: the first new local item keeps its date string
     * as given and closes the gate for 20 seconds. Items added while the gate is closed have their
     * date converted to the dash format instead.
     */
    protected boolean ISSHOWDATE = true;

    /**
     * Image locations handed to ViewPagerActivity as "urls": server URLs added in obtainHttpFiles,
     * and the paths of saved compressed copies added after compression. The delete popup removes
     * from it by grid position, so its order has to match listMapPicture.
     */
    private ArrayList<String> arrayStrsUrlbitmap;
    /**
     * Server media ids of the downloaded images, passed to the viewer as "httpid".
     */
    private ArrayList<String> arrayStrsUrlhttp;
    /**
     * Appended after a "+" to each picked path so that picking the same file twice yields two
     * keys. It starts at -1 and is incremented after the key is built, so the first pick gets key
     * "path+-1" and the second "path+0".
     */
    private int photoIdentification = -1;
    /**
     * Key of the photo that the worker last ran through setImageBmp. Handler case 2 uses it to
     * take that photo off the queue, and to drop its tile if no bitmap came out.
     */
    private String newPhotoUrl = "";

    //**************初始化布局**************//
    private LinearLayout a111_left_ly;//title左侧返回按钮
    private TextView seereport_tv;//查看报告按钮
    private ScrollView myScrollview;
    private LinearLayout layout_upcontent;
    private LinearLayout a111_rl_top;//title部分
    private LinearLayout keyboard_textview;//键盘按钮
    private LinearLayout voice_textview;//说话按钮
    /**
     * Holds the current advice text. It is static, which lets the static printResult append
     * dictated text to it.
     */
    private static TextView input_textview;//文本显示内容
    private RelativeLayout bottom_layout;//长按图片后底部确定删除布局
    private LinearLayout confirm_layout;//确认按钮布局
    private TextView confirm_textview;//确认按钮

    private MyListView voice_listview;
    private MyGridView pic_gridview;
    private LinearLayout listview_ly;
    private LinearLayout gridview_ly;
    private SoftKeyBoardSatusView layout_content_board;//键盘控件
    private LinearLayout layout_content;
    private LinearLayout layout_txt;
    private LinearLayout layout_voice;
    private LinearLayout send_ly;
    private EditText txt_edittext;//键盘内容
    private LinearLayout camera_ly;

    /**
     * Recreated on every delete prompt; each of its three tap targets dismisses it.
     */
    private PopupWindow popupWindow;
    /**
     * Finished recordings reach the listener set in initView, which adds them as new voice rows.
     */
    private AudioRecordButton613 voice_button;
    /**
     * canel_imgtv closes the report dialog. The three yuan views are its page dots, which
     * onPageSelected recolours.
     */
    public  TextView canel_imgtv;
    public  TextView yuan_one_tv;
    public  TextView yuan_two_tv;
    public  TextView yuan_three_tv;
    //*************************************//


    //**************开启线程回调类型*****************//
    private ReturnGoodsResponseHandler responseHandler = new ReturnGoodsResponseHandler();
    /**
     * Written by openThread just before a worker starts. The worker and the handler both switch on
     * this field, not on the message, so starting a second request before the first one's message
     * is handled changes which branch the handler runs.
     */
    private int requestType = 0;
    /**
     * True when no compression worker is running. onActivityResult starts a worker only in that
     * state; otherwise the new photo waits in listPicUrl until handler case 2 chains the next
     * pass.
     */
    private boolean ISCOMRESSOK = true;
    /*****************************************/

    //**************聊天记录记录类型*****************//
    private PictureAdapter pictureAdapter;//图片视图适配器
    private VoiceAdapter voiceAdapter;//语音视图适配器
    /**
     * The report dialog built in showSeereportDialog; its close button cancels it.
     */
    private Dialog dialog;
    /*****************************************/


    //**************图片选择类型，判断图片是服务器上的地址还是本地图片路径****************//
    private List<Bitmap> listBitmap;
    /**
     * Runs parallel to listBitmap: the key at index i is the "+"-suffixed path whose compressed
     * bitmap sits at listBitmap index i. Removals must hit both lists at the same index.
     */
    private List<String> listBitmapkey;
    /**
     * One map per grid tile with keys keyimgurl, imgid and creatdate. imgid is empty for local
     * photos, which are the only ones uploaded on submit.
     */
    private List<HashMap<String, String>> listMapPicture;
    /**
     * One map per voice row with keys keyvoice (local file path), time (seconds as text), voiceid
     * (empty for new recordings) and creatdate.
     */
    private List<HashMap<String, String>> listMapVoice;
    /**
     * Server ids of images or clips the user deleted. On submit, requestDeleteMedia sends one
     * delete call per id.
     */
    private List<String> listVoicePicId;
    /**
     * Queue of picked photo keys still waiting for compression, processed head first by worker
     * case 2. While it is not empty the confirm button does nothing, and the affected tiles show a
     * spinner instead of a delete badge or viewer link.
     */
    private List<String>listPicUrl;
    /*****************************************/
    private int typeVoicePicTxt = -1;//1文本,2语音,3图片
    /**
     * While true, changeScrollView does not scroll. setGridAdapter and setListAdapter set it to
     * false.
     */
    private boolean ISCLICKEDIT = false;//判断事件(编辑按钮和发送按钮)是否冲突

    private String clinicCdTxt;//在线诊断ID
    /**
     * Read from the response in setData as "0" or "1" and sent unchanged with the save.
     */
    private String isSelf;//是本人还是代人

    /**
     * Advice text sent with the text save. Typing with send_ly replaces it; dictation appends to
     * it in printResult.
     */
    static private String medicalAdviceTxt = "";//医嘱内容
    private static String TAG = A615.class.getSimpleName();
    // 用HashMap存储听写结果
    private static HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

    //**************底部控件***************//
    private ImageView Iv_yes;
    private ImageView Iv_no;
    private View Lyt_yes;
    private View Lyt_no;
    private EditText nextDateEditText;

    // 语音识别对象
    private static SpeechRecognizer mIat;
    private RecognizerDialog mIatDialog;
    /**
     * Settings file read by setParam for language, silence timeouts and punctuation.
     */
    private static SharedPreferences mSharedPreferences;
    private static Toast mToast;

    private static EditText mResultText;
    /**
     * Passed to the recognizer as its engine type in setParam.
     */
    private static String mEngineType = "cloud";
    /**
     * Return code of the last startListening call, compared with ErrorCode.SUCCESS.
     */
    static int ret = 0;// 函数调用返回值
    /**
     * Last string passed to latStop. Only the value 发送 makes latStop hand the recording to the
     * record button and makes printResult append text to the advice.
     */
    private static String cancel;//返回按钮的状态；
    /**
     * Relative until onCreate prefixes the external storage directory. Every file path built from
     * it, including those built on worker threads, depends on that happening first.
     */
    private String pathFile = "Android/data/com.mivonia.doctor.app.service/files/";
    /**
     * dir and file_name are set by setParam each session; latStop rebuilds the wav path from them.
     */
    static String dir;
    static String file_name;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };


    /**
     * Listener passed to startListening in latStart. Only onResult acts; the other callbacks just
     * log.
     */
    private static RecognizerListener mRecognizerListener=new RecognizerListener(){

        @Override
        public void onBeginOfSpeech() {
            Log.i("Strat", "开始说话");

        }

        @Override
        public void onError(SpeechError arg0) {
            Log.i("onError", arg0.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            Log.i("Close", "结束说话");

        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d(TAG, results.getResultString());
            // Each partial or final result goes through printResult, which decides whether to
            // append it.
            printResult(results);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.i("当前正在说话，音量大小：", String.valueOf(volume));
            Log.d(TAG, "返回音频数据："+data.length);
        }

        @Override
        public void  onEvent(int eventType, int arg1 , int arg2, Bundle obj) {
        }
    };

    //语音识别初始化监听
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            if (code != ErrorCode.SUCCESS) {
                Log.i("初始化失败，错误码：", String.valueOf(code));
            }
        }
    };

    //语音识别听写结果回调接口
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);
        }

        //语音识别听写出错回调
        @Override
        public void onError(SpeechError error) {
            Log.i("onError", error.getPlainDescription(true));
        }
    };

	/*
	 * 选择日期
	 */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Id used by showDialog, onCreateDialog and onPrepareDialog for the date picker.
     */
    private static final int DATE_DIALOG_ID = 1;
    /**
     * These beans are filled by createData1 on the worker thread and read on the main thread by
     * setData and the report pages. A bean stays null when the response lacked that section.
     */
    private A613EntityPatientInfo PatientInfobean;
    private A613EntityUseInfo UseInfobean;
    private A613EntityPreAssInfo PreAssInfobean;
    private A613EntityNowAssInfo NowAssInfobean;
    private A613EntityBfPatientInfo BfPatientInfobean;
    private A111EntityPatientInfo a111EntityPatientInfo;
    private A111EntityUseInfo a111EntityUseInfo;
    private A111EntityAssessment a111EntityAssessment;
    private A111EntityAnalysis a111EntityAnalysis;
    /**
     * Result of the text save. Handler case 3 judges the whole submit by its state code alone.
     */
    private A111SaveBean a111SaveBeanTxt;
    /**
     * The picture and voice results are overwritten on each upload, so they only hold the last
     * call's response.
     */
    private A111SaveBean a111SaveBeanPicture;
    private A111SaveBean a111SaveBeanVoice;
    /**
     * Overwritten on each delete call, so only the last id's response remains.
     */
    private A111DeleteBean a111deleteBean;
    private A613EntityMedias Mediasbean;
    /**
     * Copies of the response's media entries, which createData1 then splits into pictures and
     * voices by extension.
     */
    private List<A613EntityMedias> listA613Medias;
    private A111Bean2 a111Bean2 ;
    private String nextDate;
    private String Time;
    /**
     * Full read response. setData checks its state code again before filling views.
     */
    private A613ReadBean Readbean;
    /**
     * Drawables for the selected and unselected page dots in the report dialog.
     */
    private int roundPressed;
    private int roundNoraml;

    /*****************************************/
    private static final int CROP_PICTURE = 0;//裁剪
    private static final int SCALE = 2;//压缩比
    /**
     * The phone number and phone id from the userInfo preferences are sent with every web-service
     * call.
     */
    private String user_id;
    /**
     * Intent extras; only size is read here, and "2" picks which hint views initView shows.
     */
    private String type,size;
    private String name,age,sex;
    private String endTime;
    private String statusTxt;
    private String patientId;
    private String Status;
    private String phoneId;

    /**
     * Order matters: pathFile must be absolute before any worker builds paths, initList must run
     * before the load thread appends to the lists, and loadding(1) comes last because its handler
     * fills views that initView looked up.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.a615);
        SharedPreferences urlInfo = getSharedPreferences("userInfo", MODE_APPEND);
        user_id = urlInfo.getString("TEL_NUMBER", "");
        phoneId = urlInfo.getString("phoneid","");
        name = getIntent().getStringExtra("name");
        age = getIntent().getStringExtra("age");
        sex = getIntent().getStringExtra("sex");
        endTime = getIntent().getStringExtra("endTime");
        statusTxt = getIntent().getStringExtra("statusTxt");
        patientId = getIntent().getStringExtra("patient_id");
        Status = getIntent().getStringExtra("status");
        type=getIntent().getStringExtra("type");
        size=getIntent().getStringExtra("size");
        String follow_up=getIntent().getStringExtra("follow_up");
        TextView textView = (TextView) findViewById(R.id.a111tv_title_text);
        // The title is the follow_up extra plus a fixed suffix; a missing extra concatenates as
        // "null".
        textView.setText(follow_up + "详情");
        ImageViewUtils.initImageLoader(this);
        // Replaces the field initializer's instance. It is created on the main thread, so its
        // handleMessage and posted runnables run there.
        responseHandler = new ReturnGoodsResponseHandler();
        //拼接目录
        pathFile = Environment.getExternalStorageDirectory() + File.separator + pathFile;
        //日期控件
        Lyt_yes = findViewById(R.id.lyt_yes);
        Lyt_no = findViewById(R.id.lyt_no);
        Iv_yes = (ImageView)findViewById(R.id.iv_yes);

        Iv_no = (ImageView) findViewById(R.id.iv_no);

        nextDateEditText=(EditText)findViewById(R.id.ed_nextDate);
        // Tapping the date field opens the picker through saleHandler.
        nextDateEditText.setOnClickListener(new DateButtonOnClickListener());

        final Calendar c=Calendar.getInstance();
        mYear=c.get(Calendar.YEAR);
        mMonth=c.get(Calendar.MONTH);
        mDay=c.get(Calendar.DAY_OF_MONTH);
        // Resets mYear, mMonth and mDay to today, the same values the lines above just set.
        setDateTime();

        initList();
        initView();
        inlat();
        loadding(1);
        KeyBoardUtils.closeKeybord(txt_edittext,A615.this);
    }

    /**
     * Loads today's year, month and day into the picker fields.
     */
    private void setDateTime(){
        final Calendar c=Calendar.getInstance();
        mYear=c.get(Calendar.YEAR);
        mMonth=c.get(Calendar.MONTH);
        mDay=c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Accepts the picked date only if it is not before today. Both strings parse to midnight, so
     * picking today compares equal and is accepted, while yesterday compares below zero and only
     * shows a toast.
     */
    private void updateDisplay(){
        SimpleDateFormat dateformat1=new SimpleDateFormat("yyyy-MM-dd");
        Time = dateformat1.format(new Date());

        // Zero-pads month and day: mMonth 2 and mDay 7 give "-03-07". The trailing space is
        // ignored by parse, which stops after the pattern.
        String s1 = new StringBuilder().append(mYear).append("-").append((mMonth + 1) < 10 ? "0" + (mMonth + 1) : (mMonth + 1)).append("-").append((mDay < 10) ? "0" + mDay : mDay).toString() + " ";
        String s2=Time;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        try
        {
            c1.setTime(df.parse(s1));
            c2.setTime(df.parse(s2));
        }catch(ParseException e){

        }
        // compareTo compares instants; a negative result means the picked day is earlier than
        // today.
        int result=c1.compareTo(c2);
        if(result<0)
            ToastUtil3.showToast(this, "时间选择不正确，请重新选择!");
        else
            nextDateEditText.setText(new StringBuilder().append(mYear).append("-").append((mMonth + 1) < 10 ? "0" + (mMonth + 1) : (mMonth + 1)).append("-").append((mDay < 10) ? "0" + mDay : mDay).toString()+ " ");
    }

    /**
     * Only DATE_DIALOG_ID builds a dialog; it opens on the stored year, month and day.
     */
    @Override
    protected Dialog onCreateDialog(int id){
        switch(id){
            case DATE_DIALOG_ID:
                return new DatePickerDialog(this,mDateSetListener, mYear, mMonth, mDay);
        }
        return null;
    }

    /**
     * Stores the picked date first, so even a rejected pick stays in the fields and the picker
     * reopens on it.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener=new DatePickerDialog.OnDateSetListener(){
        public void onDateSet(DatePicker view,int year,int monthOfYear,int dayOfMonth){
            mYear=year;
            mMonth=monthOfYear;
            mDay=dayOfMonth;
            updateDisplay();
        }
    };

    /**
     * showDialog reuses the cached dialog, so this pushes the stored date into it before each
     * showing.
     */
    @Override protected void onPrepareDialog(int id,Dialog dialog){
        switch(id){
            case DATE_DIALOG_ID:
                ((DatePickerDialog)dialog).updateDate(mYear,mMonth,mDay);
        }
    }

    /**
     * The pattern has two spaces before the time. requestSaveDiagnosis, addDataPicture and
     * addDataVoice parse dates with the same pattern, so they must stay identical.
     */
    public String getNowtimeTwo() {
        String sysDatetime = "";
        Calendar rightNow = Calendar.getInstance();
        SimpleDateFormat fmt = new SimpleDateFormat(
                "yyyy年MM月dd日  HH:mm:ss");// 可以方便地修改日期格式
        sysDatetime += fmt.format(rightNow.getTime());
        return sysDatetime;
    }
    /**
     * Message what 0 opens the date picker.
     */
    @SuppressLint("HandlerLeak") Handler saleHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showDialog(DATE_DIALOG_ID);
                    break;
            }
        }
    };

    /**
     * Routes a tap on the date field through saleHandler instead of calling showDialog directly.
     */
    class DateButtonOnClickListener implements View.OnClickListener

    {
        public void onClick(View v)
        {
            Message msg = new Message();
            if(nextDateEditText.equals((EditText) v))
                msg.what = 0;
            saleHandler.sendMessage(msg);
        }
    }

    /*************************************************/

    /**
     * 初始化数据
     */

    private void initView() {
        layout_upcontent = (LinearLayout) findViewById(R.id.layout_upcontent);
        a111_rl_top = (LinearLayout) findViewById(R.id.a111_rl_top);
        // The top bar takes focus so the edit box does not receive it and raise the keyboard when
        // the screen opens.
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
        camera_ly = (LinearLayout) findViewById(R.id.camera_ly);
        camera_ly.setOnClickListener(this);
        send_ly=(LinearLayout) findViewById(R.id.send_ly);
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
        confirm_layout = (LinearLayout) findViewById(R.id.confirm_layout);
        myScrollview = (ScrollView) findViewById(R.id.myscrollview);
        bottom_layout = (RelativeLayout) findViewById(R.id.bottom_layout);
        input_textview = (TextView) findViewById(R.id.input_textview);
        input_textview.setOnClickListener(this);

        View tv_gone1=findViewById(R.id.tv_gone1);
        View tv_gone2=findViewById(R.id.tv_gone2);
        View tv_gone3=findViewById(R.id.tv_gone3);
        //size为"2"时显示前两项，否则只显示第三项
        if("2".equals(size)){
            tv_gone1.setVisibility(View.VISIBLE);
            tv_gone2.setVisibility(View.VISIBLE);
            tv_gone3.setVisibility(View.GONE);
        } else {
            tv_gone3.setVisibility(View.VISIBLE);
            tv_gone1.setVisibility(View.GONE);
            tv_gone2.setVisibility(View.GONE);
        }

        // Each finished recording becomes a voice row with an empty id, so it is uploaded on
        // submit. The file_name argument is not used here.
        voice_button = (AudioRecordButton613) findViewById(R.id.voice_button);
        voice_button.setAudioFinishRecorderListener(new AudioRecordButton613.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, String filePath, String file_name) {
                typeVoicePicTxt = 2;
                addDataVoice(filePath, String.valueOf(seconds), "", getNowtimeTwo());
                // The first row creates the adapter; later rows only notify the existing one.
                if (listMapVoice.size() > 1) {
                    setListAdapter(2);
                } else
                    setListAdapter(1);
            }
        });
    }
    //初始化集合
    public void initList() {
        // Must run before anything appends media, including the load thread and the recorder
        // callback.
        arrayStrsUrlhttp = new ArrayList<String>();
        listVoicePicId = new ArrayList<String>();
        listA613Medias = new ArrayList<A613EntityMedias>();
        listMapVoice = new ArrayList<HashMap<String, String>>();
        listMapPicture = new ArrayList<HashMap<String, String>>();
        listBitmapkey = new ArrayList<String>();
        listPicUrl = new ArrayList<String>();
        arrayStrsUrlbitmap = new ArrayList<String>();
        listBitmap = new ArrayList<Bitmap>();
    }

    /**
     * @param i 1:请求数据；其他请求类型
     */
    public void loadding(int i) {
        // Shows the progress dialog, which handler case 1 or 3 dismisses. Photo compression starts
        // through openThread directly and shows no dialog.
        mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
        mDialog.show();
        openThread(i);
    }

    /**
     * 开启线程
     *
     * @param request
     */
    public void openThread(int request) {
        // requestType must be set before start(), because the new thread reads it in run().
        requestType = request;
        new ReturnGoodsRequestThread().start();
    }

    /**
     * @todo 请求数据
     */
    public void createData1() {
        // Runs on the worker thread. When the state code is "0" it copies each present response
        // section into a bean and routes every media entry into the picture or voice lists;
        // otherwise it leaves everything untouched.
        A613ReadWsdl wsdl = new A613ReadWsdl();
        Readbean = wsdl.dows(user_id, phoneId, patientId );
        if ("0".equals(Readbean.getStateCode())) {
            if (Readbean.getPatientInfo() != null) {
                PatientInfobean = new A613EntityPatientInfo(Readbean
                        .getPatientInfo().getName(), Readbean.getPatientInfo()
                        .getClinicCd(), Readbean.getPatientInfo().getIdCardNum(),
                        Readbean.getPatientInfo().getCreateTime(), Readbean.getPatientInfo()
                        .getMachineSerialNumber());
            }
            if (Readbean.getUseInfo() != null) {
                UseInfobean = new A613EntityUseInfo(Readbean.getUseInfo()
                        .getRecord_days(), Readbean.getUseInfo()
                        .getRes_rate_median(), Readbean.getUseInfo()
                        .getAvg_use_time(), Readbean.getUseInfo()
                        .getRes_rate_var_degree(), Readbean.getUseInfo()
                        .getAvg_day_use_time(),
                        Readbean.getUseInfo().getMinute_vent_median(),
                        Readbean.getUseInfo().getAvg_night_use_time(),
                        Readbean.getUseInfo().getMinute_vent_var_degree(),
                        Readbean.getUseInfo().getSpontaneous_exp_ratio(),
                        Readbean.getUseInfo().getLeak_median(),
                        Readbean.getUseInfo().getSpontaneous_insp_ratio(),
                        Readbean.getUseInfo().getLeak_var_degree(), Readbean
                        .getUseInfo().getTidal_volume_median(),
                        Readbean.getUseInfo().getAvg_ai(), Readbean
                        .getUseInfo().getTidal_volume_var_degree(), Readbean
                        .getUseInfo().getAvg_hi());
            }
            if (Readbean.getPreAssInfo() != null) {
                PreAssInfobean = new A613EntityPreAssInfo(Readbean
                        .getPreAssInfo().getId(),
                        Readbean.getPreAssInfo().getoSleepafterlunch(),
                        Readbean.getPreAssInfo().getoSleepincar(), Readbean
                        .getPreAssInfo().getoSleepwhenafternoon(),
                        Readbean.getPreAssInfo().getoSleepwhenbusytraffic(),
                        Readbean.getPreAssInfo().getoSleepwhenpublicplace(),
                        Readbean.getPreAssInfo().getoSleepwhenread(), Readbean
                        .getPreAssInfo().getoSleepwhentalk(), Readbean
                        .getPreAssInfo().getoSleepwhenwatchtv());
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
                        .getoSleepwhenwatchtv(),
                        Readbean.getNowAssInfo().getoPressure(),
                        Readbean.getNowAssInfo().getoDiabetes(), Readbean
                        .getNowAssInfo().getoBlood(), Readbean
                        .getNowAssInfo().getoApoplexy(), Readbean
                        .getNowAssInfo().getoRhythm(), Readbean
                        .getNowAssInfo().getoTumour(), Readbean
                        .getNowAssInfo().getoCopd(), Readbean.getNowAssInfo()
                        .getoDosage(), Readbean.getNowAssInfo()
                        .getoDiscomfort(), Readbean.getNowAssInfo()
                        .getoSmoke(), Readbean.getNowAssInfo().getoWine(),
                        Readbean.getNowAssInfo().getoMasksize(), Readbean
                        .getNowAssInfo().getoMasksoft(), Readbean
                        .getNowAssInfo().getoNose(), Readbean.getNowAssInfo()
                        .getoBleed(), Readbean.getNowAssInfo().getoEye(),
                        Readbean.getNowAssInfo().getoTightness(), Readbean
                        .getNowAssInfo().getoBreath(), Readbean
                        .getNowAssInfo().getoLaborious(), Readbean
                        .getNowAssInfo().getoHiccup(), Readbean
                        .getNowAssInfo().getoHeadache(), Readbean
                        .getNowAssInfo().getoDry(), Readbean.getNowAssInfo()
                        .getoMemory(), Readbean.getNowAssInfo()
                        .getoFatigue(), Readbean.getNowAssInfo()
                        .getoSleepiness(), Readbean.getNowAssInfo()
                        .getoDepressed(), Readbean.getNowAssInfo()
                        .getoCough(), Readbean.getNowAssInfo()
                        .getoDayother(), Readbean.getNowAssInfo()
                        .getoAsleeptime(), Readbean.getNowAssInfo()
                        .getoSnore(), Readbean.getNowAssInfo().getoNightcnt(),
                        Readbean.getNowAssInfo().getoBreathstop(), Readbean
                        .getNowAssInfo().getoBreathstopby30(), Readbean
                        .getNowAssInfo().getoHeartburn(), Readbean
                        .getNowAssInfo().getoInsomnia(), Readbean
                        .getNowAssInfo().getoHoldup(), Readbean
                        .getNowAssInfo().getoNightmare(), Readbean
                        .getNowAssInfo().getoSleepwalking(), Readbean
                        .getNowAssInfo().getoNightother());
            }
            if (Readbean.getBfPatientInfo() != null) {
                BfPatientInfobean = new A613EntityBfPatientInfo(Readbean.
                        getBfPatientInfo().getSleepWhenRead(), Readbean
                        .getBfPatientInfo().getSleepWhenWatchTv(), Readbean
                        .getBfPatientInfo().getSleepWhenPublicPlace(),
                        Readbean.getBfPatientInfo().getSleepInCar(), Readbean
                        .getBfPatientInfo().getSleepWhenAfternoon(), Readbean
                        .getBfPatientInfo().getSleepWhenTalk(), Readbean
                        .getBfPatientInfo().getSleepAfterLunch(), Readbean
                        .getBfPatientInfo().getSleepWhenBusyTraffic(),
                        Readbean.getBfPatientInfo().getHasSleepMonitor(),
                        Readbean.getBfPatientInfo().getAhiIndex(), Readbean
                        .getBfPatientInfo().getAiIndex(), Readbean
                        .getBfPatientInfo().getHiIndex(), Readbean
                        .getBfPatientInfo().getAvgSpo2(), Readbean
                        .getBfPatientInfo().getMinSpo2(), Readbean
                        .getBfPatientInfo().getMaxBreathStopTime(), Readbean
                        .getBfPatientInfo().getMaxHiTime(), Readbean
                        .getBfPatientInfo().getComorbidities(), Readbean
                        .getBfPatientInfo().getOtherComorbidities(), Readbean
                        .getBfPatientInfo().getHasContraindications(), Readbean
                        .getBfPatientInfo().getContraindications(), Readbean
                        .getBfPatientInfo().getHasOtherTreatments(), Readbean
                        .getBfPatientInfo().getOtherTreatments(), Readbean
                        .getBfPatientInfo().getBloodPressure(), Readbean
                        .getBfPatientInfo().getBloodSugar(), Readbean
                        .getBfPatientInfo().getBloodFat(), Readbean
                        .getBfPatientInfo().getCerebralApoplexy(), Readbean
                        .getBfPatientInfo().getRhythm(), Readbean
                        .getBfPatientInfo().getTumour(), Readbean
                        .getBfPatientInfo().getCopdBf(), Readbean
                        .getBfPatientInfo().getOtherCompl(), Readbean
                        .getBfPatientInfo().getSmoke(), Readbean
                        .getBfPatientInfo().getDrink(), Readbean
                        .getBfPatientInfo().getHeadacheAfterWakeUp(), Readbean
                        .getBfPatientInfo().getThirsty(), Readbean
                        .getBfPatientInfo().getHypomnesis(), Readbean
                        .getBfPatientInfo().getTirednessInMorning(), Readbean
                        .getBfPatientInfo().getDaytimeSleepiness(), Readbean
                        .getBfPatientInfo().getAnxietyDepression(), Readbean
                        .getBfPatientInfo().getChronicCough(), Readbean
                        .getBfPatientInfo().getOtherDaytimeSymptoms(), Readbean
                        .getBfPatientInfo().getTimeForAsleepAtNight(), Readbean
                        .getBfPatientInfo().getSoundOfSnoring(), Readbean
                        .getBfPatientInfo().getToiletAfterSleep(), Readbean
                        .getBfPatientInfo().getSleepBreathingStops(), Readbean
                        .getBfPatientInfo().getSleepBreathingStopsBefore30(),
                        Readbean.getBfPatientInfo().getReturnAcidAndHeartburn(),
                        Readbean.getBfPatientInfo().getInsomnia(), Readbean
                        .getBfPatientInfo().getSuffocated(), Readbean
                        .getBfPatientInfo().getAwakened(), Readbean
                        .getBfPatientInfo().getDaydreamSleepwalkingNocturia(),
                        Readbean.getBfPatientInfo().getOtherNightSymptom());

            }
            // Media handling appends to the same lists that handler case 1 binds to adapters, so
            // they are complete before the adapters are created.
            if (Readbean.getMedias() != null) {
                for (A613EntityMedias items : Readbean.getMedias()) {
                    A613EntityMedias a613EntityMedias = new A613EntityMedias(items.getMediaId(), items.getUrl(),
                            items.getExtension(),
                            items.getCreateDate(), items.getDuration());
                    listA613Medias.add(a613EntityMedias);
                }

                String voicename;
                for (int i = 0; i < listA613Medias.size(); i++) {
                    A613EntityMedias items = listA613Medias.get(i);
                    items.getExtension();
                    items.getMediaId();
                    items.getUrl();
                    items.getCreateDate();
                    items.getDuration();
                    // The extension decides the branch: "jpg" or ".JPG" count as pictures, while a
                    // mixed-case value such as "Jpg", or anything else, is treated as voice and
                    // downloaded.
                    if ("png".equals(items.getExtension()) || "PNG".equals(items.getExtension()) || "jpg".equals(items.getExtension()) || "JPG".equals(items.getExtension()) || "JPEG".equals(items.getExtension()) || "jpeg".equals(items.getExtension())
                            || ".png".equals(items.getExtension()) || ".PNG".equals(items.getExtension()) || ".jpg".equals(items.getExtension()) || ".JPG".equals(items.getExtension()) || ".JPEG".equals(items.getExtension()) || ".jpeg".equals(items.getExtension())) {
                        String picname = FileUtil.getFileNameNoEx(items.getUrl());
                        obtainHttpFiles(items.getUrl(), picURLtype, picname, items.getMediaId(), "", items.getCreateDate());
                    }else {
                        voicename = FileUtil.getFileNameNoEx(items.getUrl());
                        // The voice file is saved under the voice folder with the URL's name minus
                        // its extension, and the row points at that local path.
                        obtainHttpFiles(items.getUrl(), voiceURLtype, voicename, items.getMediaId(), items.getDuration(), items.getCreateDate());
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread after the load. Everything sits in one try, so a failure such as
     * Integer.valueOf on a non-numeric score stops the remaining sections and is only logged.
     */
    public void setData() {
        try {
            if ("0".equals(Readbean.getStateCode())) {
                isSelf = Readbean.getIsSelf();
                // "0" highlights the no icon and "1" the yes icon; any other value leaves both
                // unchanged.
                if ("0".equals(isSelf)) {
                    Iv_no.setBackgroundResource(R.drawable.ic_sex_on);
                } else if ("1".equals(isSelf)){
                    Iv_yes.setBackgroundResource(R.drawable.ic_sex_on);
                }
                // The server's advice becomes the starting text; typing or dictation later
                // replaces or extends it.
                medicalAdviceTxt = Readbean.getMedicalAdvice();
                setTextViewTxt(input_textview,medicalAdviceTxt);
                if (BfPatientInfobean != null) {
                    TextView tv_sleepWhenRead = (TextView) findViewById(R.id.tv_sleepWhenRead);
                    setTextViewTxt(tv_sleepWhenRead,BfPatientInfobean.getSleepWhenRead());
                    TextView tv_sleepWhenWatchTv = (TextView) findViewById(R.id.tv_sleepWhenWatchTv);
                    setTextViewTxt(tv_sleepWhenWatchTv,BfPatientInfobean.getSleepWhenWatchTv());
                    TextView tv_sleepWhenPublicPlace = (TextView) findViewById(R.id.tv_sleepWhenPublicPlace);
                    setTextViewTxt(tv_sleepWhenPublicPlace,BfPatientInfobean.getSleepWhenPublicPlace());
                    TextView tv_sleepInCar = (TextView) findViewById(R.id.tv_sleepInCar);
                    setTextViewTxt(tv_sleepInCar,BfPatientInfobean.getSleepInCar());
                    TextView tv_sleepWhenAfternoon = (TextView) findViewById(R.id.tv_sleepWhenAfternoon);
                    setTextViewTxt(tv_sleepWhenAfternoon,BfPatientInfobean.getSleepWhenAfternoon());
                    TextView tv_sleepWhenTalk = (TextView) findViewById(R.id.tv_sleepWhenTalk);
                    setTextViewTxt(tv_sleepWhenTalk,BfPatientInfobean.getSleepWhenTalk());
                    TextView tv_sleepAfterLunch = (TextView) findViewById(R.id.tv_sleepAfterLunch);
                    setTextViewTxt(tv_sleepAfterLunch,BfPatientInfobean.getSleepAfterLunch());
                    TextView tv_sleepWhenBusyTraffic = (TextView) findViewById(R.id.tv_sleepWhenBusyTraffic);
                    setTextViewTxt(tv_sleepWhenBusyTraffic,BfPatientInfobean.getSleepWhenBusyTraffic());
                    TextView tv_theSum = (TextView) findViewById(R.id.tv_theSum);
                    // Totals the eight sleepiness scores, skipping null or blank ones. For "2",
                    // "", "3" and five nulls the total is 5. The total is shown only if at least
                    // one score was counted.
                    int countSum = 0;
                    boolean isNull = false;
                    List<String> counts = new ArrayList<String>();
                    counts.add(BfPatientInfobean.getSleepWhenRead());
                    counts.add(BfPatientInfobean.getSleepWhenWatchTv());
                    counts.add(BfPatientInfobean.getSleepWhenPublicPlace());
                    counts.add(BfPatientInfobean.getSleepInCar());
                    counts.add(BfPatientInfobean.getSleepWhenAfternoon());
                    counts.add(BfPatientInfobean.getSleepWhenTalk());
                    counts.add(BfPatientInfobean.getSleepAfterLunch());
                    counts.add(BfPatientInfobean.getSleepWhenBusyTraffic());
                    for (int i = 0; i < counts.size(); i++) {
                        if (counts.get(i) != null && !"".equals(counts.get(i))) {
                            int count = Integer.valueOf(counts.get(i));
                            countSum += count;
                            isNull = true;
                        }
                    }
                    if(isNull)
                        setTextViewTxt(tv_theSum,countSum+"");
                    TextView tv_ahiIndex = (TextView) findViewById(R.id.tv_ahiIndex);
                    setTextViewTxt(tv_ahiIndex,BfPatientInfobean.getAhiIndex());
                    TextView tv_aiIndex = (TextView) findViewById(R.id.tv_aiIndex);
                    setTextViewTxt(tv_aiIndex,BfPatientInfobean.getAiIndex());
                    TextView tv_hiIndex = (TextView) findViewById(R.id.tv_hiIndex);
                    setTextViewTxt(tv_hiIndex,BfPatientInfobean.getHiIndex());
                    TextView tv_avgSpo2 = (TextView) findViewById(R.id.tv_avgSpo2);
                    setTextViewTxt(tv_avgSpo2,BfPatientInfobean.getAvgSpo2());
                    TextView tv_minSpo2 = (TextView) findViewById(R.id.tv_minSpo2);
                    setTextViewTxt(tv_minSpo2,BfPatientInfobean.getMinSpo2() + "%");
                    TextView tv_maxBreathStopTime = (TextView) findViewById(R.id.tv_maxBreathStopTime);
                    setTextViewTxt(tv_maxBreathStopTime,BfPatientInfobean.getMaxBreathStopTime() + "秒");
                    TextView tv_maxHiTime = (TextView) findViewById(R.id.tv_maxHiTime);
                    setTextViewTxt(tv_maxHiTime,BfPatientInfobean.getMaxHiTime() + "秒");
                    TextView tv_comorbidities = (TextView) findViewById(R.id.tv_comorbidities);
                    // A null or empty value shows the placeholder 无.
                    if (BfPatientInfobean.getComorbidities() != null && !"".equals(BfPatientInfobean.getComorbidities())) {
                        setTextViewTxt(tv_comorbidities,BfPatientInfobean.getComorbidities());
                    }else
                        setTextViewTxt(tv_comorbidities,"无");
                    TextView tv_otherComorbidities = (TextView) findViewById(R.id.tv_otherComorbidities);
                    LinearLayout lyt_other = (LinearLayout) findViewById(R.id.lyt_other);
                    setTextViewTxt(tv_otherComorbidities,BfPatientInfobean.getOtherComorbidities());
                    // The extra comorbidity row is visible only when there is text for it.
                    if (BfPatientInfobean.getOtherComorbidities() != null && !"".equals(BfPatientInfobean.getOtherComorbidities()))
                        lyt_other.setVisibility(View.VISIBLE);
                    else
                        lyt_other.setVisibility(View.GONE);
                    LinearLayout lyt_hasSleepMonitor1 = (LinearLayout) findViewById(R.id.lyt_hasSleepMonitor1);
                    LinearLayout lyt_hasSleepMonitor0 = (LinearLayout) findViewById(R.id.lyt_hasSleepMonitor0);
                    // "1" shows one monitor layout; any other value, including null, shows the
                    // other.
                    if ("1".equals(BfPatientInfobean.getHasSleepMonitor())) {
                        lyt_hasSleepMonitor0.setVisibility(View.GONE);
                        lyt_hasSleepMonitor1.setVisibility(View.VISIBLE);
                    } else {
                        lyt_hasSleepMonitor0.setVisibility(View.VISIBLE);
                        lyt_hasSleepMonitor1.setVisibility(View.GONE);
                    }
                    TextView tv_contraindications = (TextView) findViewById(R.id.tv_contraindications);
                    // The contraindication and other-treatment texts are shown only when their
                    // flag is "1"; otherwise the placeholder 无 is shown.
                    if ("1".equals(BfPatientInfobean.getHasContraindications()))
                        setTextViewTxt(tv_contraindications,BfPatientInfobean.getContraindications());
                    else
                        setTextViewTxt(tv_contraindications,"无");
                    TextView tv_otherTreatments = (TextView) findViewById(R.id.tv_otherTreatments);
                    if ("1".equals(BfPatientInfobean.getHasOtherTreatments())) {
                        setTextViewTxt(tv_otherTreatments,BfPatientInfobean.getOtherTreatments());
                    } else
                        setTextViewTxt(tv_otherTreatments,"无");
                }
                // Same blank-skipping total as above, over the earlier assessment's eight answers.
                if (PreAssInfobean != null) {
                    TextView tv_oSleepafterlunch = (TextView) findViewById(R.id.tv_oSleepafterlunch);
                    setTextViewTxt(tv_oSleepafterlunch,PreAssInfobean.getoSleepafterlunch());
                    TextView tv_oSleepincar = (TextView) findViewById(R.id.tv_oSleepincar);
                    setTextViewTxt(tv_oSleepincar,PreAssInfobean.getoSleepincar());
                    TextView tv_oSleepwhenafternoon = (TextView) findViewById(R.id.tv_oSleepwhenafternoon);
                    setTextViewTxt(tv_oSleepwhenafternoon,PreAssInfobean.getoSleepwhenafternoon());
                    TextView tv_oSleepwhenbusytraffic = (TextView) findViewById(R.id.tv_oSleepwhenbusytraffic);
                    setTextViewTxt(tv_oSleepwhenbusytraffic,PreAssInfobean.getoSleepwhenbusytraffic());
                    TextView tv_oSleepwhenpublicplace = (TextView) findViewById(R.id.tv_oSleepwhenpublicplace);
                    setTextViewTxt(tv_oSleepwhenpublicplace,PreAssInfobean.getoSleepwhenpublicplace());
                    TextView tv_oSleepwhenread = (TextView) findViewById(R.id.tv_oSleepwhenread);
                    setTextViewTxt(tv_oSleepwhenread,PreAssInfobean.getoSleepwhenread());
                    TextView tv_oSleepwhentalk = (TextView) findViewById(R.id.tv_oSleepwhentalk);
                    setTextViewTxt(tv_oSleepwhentalk,PreAssInfobean.getoSleepwhentalk());
                    TextView tv_oSleepwhenwatchtv = (TextView) findViewById(R.id.tv_oSleepwhenwatchtv);
                    setTextViewTxt(tv_oSleepwhenwatchtv,PreAssInfobean.getoSleepwhenwatchtv());
                    TextView tv_otheSum = (TextView) findViewById(R.id.tv_otheSum);
                    int countSum = 0;
                    boolean isNull = false;
                    List<String> counts = new ArrayList<String>();
                    counts.add(PreAssInfobean.getoSleepafterlunch());
                    counts.add(PreAssInfobean.getoSleepincar());
                    counts.add(PreAssInfobean.getoSleepwhenafternoon());
                    counts.add(PreAssInfobean.getoSleepwhenbusytraffic());
                    counts.add(PreAssInfobean.getoSleepwhenpublicplace());
                    counts.add(PreAssInfobean.getoSleepwhenread());
                    counts.add(PreAssInfobean.getoSleepwhentalk());
                    counts.add(PreAssInfobean.getoSleepwhenwatchtv());
                    for (int i = 0; i < counts.size(); i++) {
                        if (counts.get(i) != null && !"".equals(counts.get(i))) {
                            int count = Integer.valueOf(counts.get(i));
                            countSum += count;
                            isNull = true;
                        }
                    }
                    if(isNull)
                        setTextViewTxt(tv_otheSum,countSum+"");
                }
                // Same blank-skipping total again, over the current assessment's eight answers.
                if (NowAssInfobean != null) {
                    TextView tv1_oSleepafterlunch = (TextView) findViewById(R.id.tv1_oSleepafterlunch);
                    setTextViewTxt(tv1_oSleepafterlunch,NowAssInfobean.getoSleepafterlunch());
                    TextView tv1_oSleepincar = (TextView) findViewById(R.id.tv1_oSleepincar);
                    setTextViewTxt(tv1_oSleepincar,NowAssInfobean.getoSleepincar());
                    TextView tv1_oSleepwhenafternoon = (TextView) findViewById(R.id.tv1_oSleepwhenafternoon);
                    setTextViewTxt(tv1_oSleepwhenafternoon,NowAssInfobean.getoSleepwhenafternoon());
                    TextView tv1_oSleepwhenbusytraffic = (TextView) findViewById(R.id.tv1_oSleepwhenbusytraffic);
                    setTextViewTxt(tv1_oSleepwhenbusytraffic,NowAssInfobean.getoSleepwhenbusytraffic());
                    TextView tv1_oSleepwhenpublicplace = (TextView) findViewById(R.id.tv1_oSleepwhenpublicplace);
                    setTextViewTxt(tv1_oSleepwhenpublicplace,NowAssInfobean.getoSleepwhenpublicplace());
                    TextView tv1_oSleepwhenread = (TextView) findViewById(R.id.tv1_oSleepwhenread);
                    setTextViewTxt(tv1_oSleepwhenread,NowAssInfobean.getoSleepwhenread());
                    TextView tv1_oSleepwhentalk = (TextView) findViewById(R.id.tv1_oSleepwhentalk);
                    setTextViewTxt(tv1_oSleepwhentalk,NowAssInfobean.getoSleepwhentalk());
                    TextView tv1_oSleepwhenwatchtv = (TextView) findViewById(R.id.tv1_oSleepwhenwatchtv);
                    setTextViewTxt(tv1_oSleepwhenwatchtv,NowAssInfobean.getoSleepwhenwatchtv());
                    TextView tv1_otheSum = (TextView) findViewById(R.id.tv1_otheSum);
                    int countSum = 0;
                    boolean isNull = false;
                    List<String> counts = new ArrayList<String>();
                    counts.add(NowAssInfobean.getoSleepafterlunch());
                    counts.add(NowAssInfobean.getoSleepincar());
                    counts.add(NowAssInfobean.getoSleepwhenafternoon());
                    counts.add(NowAssInfobean.getoSleepwhenbusytraffic());
                    counts.add(NowAssInfobean.getoSleepwhenpublicplace());
                    counts.add(NowAssInfobean.getoSleepwhenread());
                    counts.add(NowAssInfobean.getoSleepwhentalk());
                    counts.add(NowAssInfobean.getoSleepwhenwatchtv());
                    for (int i = 0; i < counts.size(); i++) {
                        if (counts.get(i) != null && !"".equals(counts.get(i))) {
                            int count = Integer.valueOf(counts.get(i));
                            countSum += count;
                            isNull = true;
                        }
                    }
                    if(isNull)
                        setTextViewTxt(tv1_otheSum,countSum+"");
                }
            }
        } catch (Exception e) {
            // String.valueOf keeps the log call from failing when the message is null.
            Log.i("-setData---------", String.valueOf(e.getMessage()));
        }
    }

    /**
     * 设置text显示
     * @param editext
     * @param txt
     */
    public void setEditTextTxt(EditText editext,String txt){
        // Moves the cursor to the end only for non-empty text, since selecting inside empty text
        // is not needed.
        editext.setText(txt);
        if(txt!=null&& !"".equals(txt))
            editext.setSelection(txt.length());
    }

    public void setTextViewTxt(TextView textview,String txt){
        textview.setText(txt);
    }

    public void setTextViewImg(TextView textview,int img){
        textview.setBackgroundResource(img);
    }

    /**
     * Dispatches every click registered with this activity.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a111_left_ly://返回按钮
                // Stops voice playback before leaving.
                MediaManager.pause();
                finish();
                break;
            case R.id.camera_ly:
                // A new pick is allowed only while there are at most two local photos, queued or
                // compressed, so at most three can be added.
                if(listPicUrl.size() + listBitmapkey.size()<=2) {
                    Intent intent = new Intent(A615.this, A201_ChoosePhoto.class);
                    startActivityForResult(intent, CROP_PICTURE);
                }
                //不break，继续关闭键盘
            case R.id.layout_content:
                KeyBoardUtils.closeKeybord(txt_edittext, A615.this);
                break;
            case R.id.seereport_tv:
                try {
                    // A report tap within 1000 ms of the previous accepted tap is ignored, so
                    // double taps do not open two dialogs.
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                        showSeereportDialog();
                    }
                }catch (Exception e){
                    Log.i("防止多次点击！！！",String.valueOf(e.getMessage()));
                }
                break;
            // Opens the text panel and bottom bar, copies the current advice into the edit box
            // with the cursor at the end, and leaves delete mode if it was on.
            case R.id.input_textview:
                showLayoutVoiceTxt(2);
                showLayoutVoiceTxt(3);
                txt_edittext.setText(input_textview.getText().toString());
                Editable etext = txt_edittext.getText();
                Selection.setSelection(etext, etext.length());
                typeVoicePicTxt = 1;
                if (listMapPicture.size() != 0 && ISLONGCLICkDELETE) {
                    ISLONGCLICkDELETE = false;
                    updateGridview();
                }
                break;
            // Hides the keyboard, then submits only when the debounce passes, no save is already
            // running, the compression queue is empty and ISLOADDINGCLICK is set. If a photo is
            // still compressing, the tap does nothing and shows no message.
            case R.id.confirm_textview:
                hideInput(A615.this, confirm_layout);
                try {
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                        if (CLICKR_EPEATEDLY) {
                            if(listPicUrl.size()==0 && ISLOADDINGCLICK) {
                                CLICKR_EPEATEDLY = false;
                                // Clearing the flag before the save thread starts makes further
                                // taps show the duplicate-submit toast.
                                loadding(3);
                            }
                            break;
                        }
                        else
                            ToastUtil3.showToast(A615.this, "提交中，请勿重复点击！");
                    }
                }catch (Exception e){
                    Log.i("防止多次点击！！！",String.valueOf(e.getMessage()));
                }
                break;
            case R.id.keyboard_textview:
                showLayoutVoiceTxt(2);
                break;
            case R.id.voice_textview:
                showLayoutVoiceTxt(1);
                break;
            // Replaces the advice with the edit box text, empties the box, and scrolls to the text
            // area.
            case R.id.send_ly:
                typeVoicePicTxt = 1;
                medicalAdviceTxt = getEdTxt(txt_edittext);
                setTextViewTxt(input_textview,medicalAdviceTxt);
                setEdTxt(txt_edittext);
                changeScrollView();
                break;
            default:
                break;
        }
    }


    /**
     * @todo 请求删除多媒体文件;
     */
    public void requestDeleteMedia() {
        // Sends one delete call per removed server id; only the last response is kept.
        A111_Delete_Wsdl wsdl = new A111_Delete_Wsdl();
        for (int i = 0; i < listVoicePicId.size(); i++) {
            a111deleteBean = wsdl.dows(user_id, phoneId, patientId,
                    listVoicePicId.get(i));
        }
    }

    /**
     * @todo 请求保存诊断结果
     */
    public void requestSaveDiagnosis(int type) {
        // Type 1 sends the advice, next date and isSelf, with fixed literal strings for the
        // remaining fields. Type 2 uploads, as Base64, every picture and voice row whose id is
        // empty, meaning the ones added on this screen.
        A111_Save_Wsdl a111save = new A111_Save_Wsdl();
        if (type == 1) {
            // Read at submit time, so whatever the field holds is sent, including the trailing
            // space updateDisplay writes.
            nextDate = nextDateEditText.getText().toString();
            a111SaveBeanTxt = a111save.dows(user_id, phoneId, patientId, "0", "respiratoryTxt", "enduranceTxt",
                    "otherTxt", medicalAdviceTxt, "impactTxt", clinicCdTxt, isSelf, nextDate);
        }
        if (type == 2) {
            String file;
            for (int i = 0; i < listMapPicture.size(); i++) {
                HashMap<String, String> map = listMapPicture.get(i);
                if ("".equals(map.get("imgid"))) {
                    // Strips the "+n" suffix, so the upload encodes the originally picked file
                    // rather than the compressed copy.
                    file = interceptStr(map.get("keyimgurl"), "+", 0);
                    String diaData = "";
                    try {
                        // If encoding fails, the item is not sent.
                        diaData = Base64File.toBase64Code(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                        continue;
                    }
                    String fileExtion = FileUtil.getFileName(file);
                    String date = "";
                    // Converts the display format, such as the output of getNowtimeTwo, into
                    // "yyyy-MM-dd HH:mm:ss". An empty date is sent as empty.
                    if (!"".equals(map.get("creatdate"))) {
                        date = DateHelper.getInstance().stringDateToStringData("yyyy年MM月dd日  HH:mm:ss", "yyyy-MM-dd HH:mm:ss", map.get("creatdate"));
                    }
                    // Pictures are sent with a duration of 0.
                    a111SaveBeanPicture = a111save.dows(user_id, phoneId, patientId, fileExtion, diaData, date, 0);
                }
            }
            for (int j = 0; j < listMapVoice.size(); j++) {
                HashMap<String, String> map = listMapVoice.get(j);
                if ("".equals(map.get("voiceid"))) {
                    file = map.get("keyvoice");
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
                        date = DateHelper.getInstance().stringDateToStringData("yyyy年MM月dd日  HH:mm:ss", "yyyy-MM-dd HH:mm:ss", map.get("creatdate"));
                    }
                    // Recorder seconds arrive as text such as "3.7"; intValue truncates this to 3
                    // seconds for the upload.
                    String sf = map.get("time");
                    Float time = Float.valueOf(sf);
                    Integer times = time.intValue();
                    a111SaveBeanVoice = a111save.dows(user_id, phoneId, patientId, fileExtion, diaData, date,times);
                }
            }
        }
    }

    /**
     * @todo 截取字符串
     * @param txt
     * @param txttype
     * @param type
     * @return
     */
    public String interceptStr(String txt, String txttype, int type) {
        // The delimiter is escaped so that characters such as "+" or "(" are matched literally by
        // split. Type 0 returns the text before the first delimiter, e.g. "/a/b.jpg+2" gives
        // "/a/b.jpg"; any other type returns the text after it. With type 1 and no delimiter,
        // str[1] throws ArrayIndexOutOfBoundsException.
        String str[] = txt.split("\\" + txttype);
        if (type == 0)
            return str[0];
        else
            return str[1];
    }

    /**
     * 得到编辑框的内容
     *
     * @param edittext
     * @return
     */
    public String getEdTxt(EditText edittext) {
        // The second toString is a no-op on the String.
        return edittext.getText().toString().toString();
    }

    /**
     * 设置空的编辑框
     *
     * @param edittext
     */
    public void setEdTxt(EditText edittext) {
        edittext.setText("");
    }

    /**
     * 图片地址list
     * @param txt
     * @param id
     * @param creatdate
     */
    public void addDataPicture(String txt, String id, String creatdate) {
        // Adds a grid row without refreshing the grid; callers then call setGridAdapter. The date
        // branches are explained at ISSHOWDATE.
        ISLONGCLICkDELETE = false;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("keyimgurl", txt);
        map.put("imgid", id);
        if(ISSHOWDATE&&"".equals(id)) {
            ISSHOWDATE = false;
            Handler handler1 = new Handler();
            Runnable runnable1 = new Runnable() {
                @Override
                public void run() {
                    ISSHOWDATE = true;
                }
            };
            // After 20000 ms the gate reopens, so the next new item again keeps its date as given.
            handler1.postDelayed(runnable1, 20000);
            map.put("creatdate", creatdate);
        }else if(creatdate!=null&& "".equals(creatdate)){
            map.put("creatdate", "");
        }else if(creatdate!=null&&!"".equals(creatdate)){
            map.put("creatdate",DateHelper.getInstance().stringDateToStringData("yyyy年MM月dd日  HH:mm:ss",
                    "yyyy-MM-dd HH:mm:ss", creatdate));
        }
        listMapPicture.add(map);
    }


    /**
     * list voices
     */
    public void addDataVoice(String txt, String time, String id, String creatdate) {
        // Adds a voice row with the same date handling as addDataPicture; callers then call
        // setListAdapter.
        ISLONGCLICkDELETE = false;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("keyvoice", txt);
        map.put("time", time);
        map.put("voiceid",id);
        if(ISSHOWDATE&&"".equals(id)) {
            ISSHOWDATE = false;
            Handler handler1 = new Handler();
            Runnable runnable1 = new Runnable() {
                @Override
                public void run() {
                    ISSHOWDATE = true;
                }
            };
            handler1.postDelayed(runnable1, 20000);
            map.put("creatdate", creatdate);
        }else if(creatdate!=null&& "".equals(creatdate)){
            map.put("creatdate", "");
        }else if(creatdate!=null&&!"".equals(creatdate)){
            map.put("creatdate",DateHelper.getInstance().stringDateToStringData("yyyy年MM月dd日  HH:mm:ss",
                    "yyyy-MM-dd HH:mm:ss", creatdate));
        }
        listMapVoice.add(map);
    }

    /**
     * @param i
     * @todo 设置Gridview图片视图适配器*
     **/
    public void setGridAdapter(int i) {
        // Mode 1 creates the adapter over listMapPicture itself, so later additions appear after a
        // notify. Mode 2 only notifies and needs an adapter to exist already. Both modes then show
        // the confirm bar and scroll.
        switch (i) {
            case 1:
                pictureAdapter = new PictureAdapter(listMapPicture, A615.this);
                pic_gridview.setAdapter(pictureAdapter);
                break;
            case 2:
                pictureAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
        ISCLICKEDIT = false;
        showLayoutVoiceTxt(5);
        changeScrollView();
    }

    /**
     * @param i
     * @todo 设置Listview语音*
     **/
    public void setListAdapter(int i) {
        // Same two modes as setGridAdapter, for the voice list.
        switch (i) {
            case 1:
                voiceAdapter = new VoiceAdapter(listMapVoice, A615.this);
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

    /**
     * Safe to call before handler case 1 has created the adapter.
     */
    public void updateGridview() {
        if (pictureAdapter != null) {
            pictureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Modes: 1 shows the voice panel, 2 the text panel with keyboard, 3 the bottom bar with
     * keyboard, 4 hides that bar, 5 shows the confirm bar.
     */
    public void showLayoutVoiceTxt(int i) {
        // The edit box takes focus first, so the keyboard opened in modes 2 and 3 targets it.
        txt_edittext.requestFocus();
        switch (i) {
            case 1:
                layout_voice.setVisibility(View.VISIBLE);
                layout_txt.setVisibility(View.GONE);
                KeyBoardUtils.closeKeybord(txt_edittext, A615.this);
                break;
            case 2:
                KeyBoardUtils.openKeybord(txt_edittext, A615.this);
                layout_voice.setVisibility(View.GONE);
                layout_txt.setVisibility(View.VISIBLE);
                changeScrollView();
                break;
            case 3:
                bottom_layout.setVisibility(View.VISIBLE);
                KeyBoardUtils.openKeybord(txt_edittext, A615.this);
                changeScrollView();
                break;
            case 4:
                bottom_layout.setVisibility(View.GONE);
                KeyBoardUtils.closeKeybord(txt_edittext, A615.this);
                break;
            case 5://显示确认按钮
                confirm_layout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * @todo 复写回调数据
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Everything after the super call runs in a try whose catch is empty, so a failure here
        // only loses the new photo.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            typeVoicePicTxt = 3;
            // CANCEL (404) is the picker's no-result code. Any other result code that carries an
            // intent is read for its "pathurl" extra.
            if (resultCode != CANCEL && data != null) {
                ISLOADDINGCLICK = false;
                ISLONGCLICkDELETE = false;
                String picUrl = data.getStringExtra("pathurl");
                // Adds the tile right away with a spinner; compression happens later on the
                // worker.
                setPichandle(picUrl, "", getNowtimeTwo());
                photoIdentification++;
                if (listMapPicture.size() > 1) {
                    setGridAdapter(2);
                } else
                    setGridAdapter(1);
                //开启后台线程处理图片
                if (ISCOMRESSOK) {
                    openThread(2);
                    ISCOMRESSOK = false;
                }
            }
        }catch (Exception e){
        }
    }

    /**
     * 设置本地图片
     * @param picUrl
     * @param id
     * @param date
     */
    public void setPichandle(String picUrl,String id,String date){
            //拍照
            picName = "docterpic";
            // An empty id marks a local photo, which is queued for compression under its
            // "+"-suffixed key. A server image keeps its URL as the key and records its id.
            if ("".equals(id)) {
                listPicUrl.add(picUrl + "+" + photoIdentification);
                addDataPicture(picUrl + "+" + photoIdentification, id, date);
            } else {
                //在线图片,将在线图片地址存储
                arrayStrsUrlhttp.add(id);
                addDataPicture(picUrl, id, date);
            }
    }

    /**
     * @param urlimg 1:获取本地图片,压缩,并且放进bitmap图片集合
     */
    public void setImageBmp(String urlimg) {
        // Runs on the worker thread. Photos with an EXIF rotation are scaled to half size and then
        // rotated, e.g. a 4000x3000 image with 90 degrees becomes 2000x1500 before rotating.
        // Others go through ImageTools.comp. The result is saved under a timestamped name and
        // queued for the main-thread lists.
        String urls = interceptStr(urlimg, "+", 0);
        int angle = getExifOrientation(urls);
        Bitmap bitmap = BitmapFactory.decodeFile(urls);
        Bitmap bitmapz;
        if (angle != 0 && bitmap != null) {
            Bitmap newBitmap = ImageTools.zoomBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            bitmapz = ImageTools.zoomBitmapRotate(newBitmap, newBitmap.getWidth(), newBitmap.getHeight(), angle);
        } else {
            // An unreadable file still sets newPhotoUrl so the handler takes it off the queue.
            if(bitmap==null) {
                newPhotoUrl = urlimg;
                return;
            }
            bitmapz = ImageTools.comp(bitmap);
        }
        final Bitmap addBitmap = bitmapz;
        picName = picName + System.currentTimeMillis();
        final String addPath = pathFile + picURLtype + picName;
        newPhotoUrl = urlimg;
        // Writes the copy only if no file with that name exists.
        if (!FileUtil.isFileExist(pathFile + picURLtype + picName)) {
            ImageTools.savePhotoToSDCard(bitmapz, pathFile+picURLtype, picName);
        }
        // The lists are shared with the main thread, so they are filled there, ahead of the
        // handler's case 2 message.
        responseHandler.post(new Runnable() {
            @Override public void run() {
                listBitmap.add(addBitmap);
                listBitmapkey.add(urlimg);
                arrayStrsUrlbitmap.add(addPath);
            }
        });
        // Releases the full-size decode once the derived bitmap has been made.
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * Returns 90, 180 or 270 for the matching EXIF tag and 0 otherwise, including when the file
     * cannot be read or has no orientation tag.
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

    /**
     * showLayout and hideLayout toggle between VISIBLE and GONE.
     */
    public void showLayout(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void hideLayout(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * 图片长按弹窗
     */
    @SuppressWarnings("deprecation")
    private void showPopupWindown(final View view, final int index, final int postion, final int type, final String txt, final int typevp, final String voicePicFilepath) {
        // Shows a full-screen delete prompt. type 1 deletes voice and 2 deletes a picture. typevp
        // 11 or 22 marks a server item, whose index argument is its server id and is recorded for
        // deletion on submit. For a local picture, index is its position in listBitmap; postion is
        // always the row in the list.
        String infServie = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(infServie);
        View contentView = layoutInflater.inflate(R.layout.delete_bottom_layout, null, false);
        LinearLayout lydelete = (LinearLayout) contentView.findViewById(R.id.bottom_delete_ly);
        lydelete.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View arg0) {
                popupWindow.dismiss();
            }
        });
        TextView tvcanel = (TextView) contentView.findViewById(R.id.bottom_canel_tv);
        tvcanel.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View arg0) {
                popupWindow.dismiss();
            }
        });
        TextView tvdelete = (TextView) contentView.findViewById(R.id.bottom_delete_tv);
        tvdelete.setText(txt);
        tvdelete.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View arg0) {
                popupWindow.dismiss();
                if (type == 1) {//语音删除
                    if (typevp == 11) {
                        // The recorded id is sent to the server only when the user submits.
                        listVoicePicId.add(String.valueOf(index));
                    }
                    listMapVoice.remove(postion);
                    FileUtil.deleteFile(voicePicFilepath);
                    setListAdapter(2);
                }
                if (type == 2) {//图片删除
                    if (typevp == 22)
                        listVoicePicId.add(String.valueOf(index));
                    else {
                        // The bitmap and its key are removed at the same index so the two lists
                        // stay aligned, and the compressed copy is deleted from disk.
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
        // The focusable full-screen window absorbs outside touches until one of its targets
        // dismisses it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);
        // 设置动画
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // 设置好参数之后再show
        popupWindow.showAtLocation(lydelete, Gravity.BOTTOM, 0, 0);
        popupWindow.showAsDropDown(contentView);
    }

    /**
     * 显示报告内容
     */
    public void showSeereportDialog() {
        // Builds a three-page pager over the loaded beans: patient details, device usage, and the
        // current and earlier assessments. Each page fills its fields only when its bean is not
        // null.
        roundPressed = R.drawable.point_pressed;
        roundNoraml = R.drawable.point_noraml;
        View view = LayoutInflater.from(A615.this).inflate(R.layout.a111_viewpage_dialog, null);
        canel_imgtv = (TextView) view.findViewById(R.id.canel_imgtv);
        canel_imgtv.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View arg0) {
                dialog.cancel();
            }
        });
        yuan_one_tv = (TextView) view.findViewById(R.id.yuan_one_tv);
        yuan_two_tv = (TextView) view.findViewById(R.id.yuan_two_tv);
        yuan_three_tv = (TextView) view.findViewById(R.id.yuan_three_tv);
        //实例化控件
        ViewPager viewpage = (ViewPager) view.findViewById(R.id.my_pager);
        //创建并且设置PagerAdapter
        viewpage.setAdapter(new PagerAdapter() {
            // Pages are the inflated views themselves, so identity comparison is enough.
            @Override public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            @Override public int getCount() {
                // Three pages, matching the three indicator dots.
                return 3;
            }

            // destroyItem removes nothing, so pages the pager instantiates again are added to the
            // container again.
            @Override public void destroyItem(ViewGroup container, int position, Object object) { }

            // Page 0 uses the first inflated layout; pages 1 and 2 inflate their own layouts in
            // place of it.
            @SuppressLint("InflateParams") @Override public Object instantiateItem(ViewGroup container, int position) {
                // 新建一个Item的布局
                LayoutInflater lf = LayoutInflater.from(A615.this);
                View view = lf.inflate(R.layout.a613_item_patientinfo, null);
                if (position == 0) {
                    if (PatientInfobean != null) {
                        TextView tv_name = (TextView) view.findViewById(R.id.vp_item_name);
                        setTextViewTxt(tv_name,PatientInfobean.getName());
                        TextView tv_clinicCd = (TextView) view.findViewById(R.id.vp_item_clinicCd);
                        setTextViewTxt(tv_clinicCd,PatientInfobean.getClinicCd());
                        TextView tv_idCardNum = (TextView) view.findViewById(R.id.vp_item_idCardNum);
                        setTextViewTxt(tv_idCardNum,PatientInfobean.getIdCardNum());
                        TextView tv_createTime = (TextView) view.findViewById(R.id.vp_item_createTime);
                        setTextViewTxt(tv_createTime,PatientInfobean.getCreateTime());
                        TextView tv_machineSerialNumber = (TextView) view.findViewById(R.id.vp_item_machineSerialNumber);
                        setTextViewTxt(tv_machineSerialNumber,PatientInfobean.getMachineSerialNumber());
                    }
                } else if (position == 1) {
                    view = lf.inflate(R.layout.a613_item_useinfo, null);
                    if (UseInfobean != null) {

                        TextView tv_record_days = (TextView) view.findViewById(R.id.vp_item2_record_days);
                        // Keeps the text between the parentheses: a value such as "x(28)" gives
                        // "28)" and then "28".
                        String str = interceptStr(UseInfobean.getRecord_days(), "(", 1);
                        setTextViewTxt(tv_record_days,interceptStr(str, ")", 0));
                        TextView tv_res_rate_median = (TextView) view.findViewById(R.id.vp_item2_res_rate_median);
                        setTextViewTxt(tv_res_rate_median,UseInfobean.getRes_rate_median());
                        TextView tv_avg_use_time = (TextView) view.findViewById(R.id.vp_item2_avg_use_time);
                        setTextViewTxt(tv_avg_use_time,UseInfobean.getAvg_use_time());
                        TextView tv_res_rate_var_degree = (TextView) view.findViewById(R.id.vp_item2_res_rate_var_degree);
                        setTextViewTxt(tv_res_rate_var_degree,UseInfobean.getRes_rate_var_degree());
                        TextView tv_avg_day_use_time = (TextView) view.findViewById(R.id.vp_item2_avg_day_use_time);
                        setTextViewTxt(tv_avg_day_use_time,UseInfobean.getAvg_day_use_time());
                        TextView tv_minute_vent_median = (TextView) view.findViewById(R.id.vp_item2_minute_vent_median);
                        setTextViewTxt(tv_minute_vent_median,UseInfobean.getMinute_vent_median());
                        TextView tv_avg_night_use_time = (TextView) view.findViewById(R.id.vp_item2_avg_night_use_time);
                        setTextViewTxt(tv_avg_night_use_time,UseInfobean.getAvg_night_use_time());
                        TextView tv_minute_vent_var_degree = (TextView) view.findViewById(R.id.vp_item2_minute_vent_var_degree);
                        setTextViewTxt(tv_minute_vent_var_degree,UseInfobean.getMinute_vent_var_degree());
                        TextView tv_spontaneous_exp_ratio = (TextView) view.findViewById(R.id.vp_item2_spontaneous_exp_ratio);
                        setTextViewTxt(tv_spontaneous_exp_ratio,UseInfobean.getSpontaneous_exp_ratio());
                        TextView tv_leak_median = (TextView) view.findViewById(R.id.vp_item2_leak_median);
                        setTextViewTxt(tv_leak_median,UseInfobean.getLeak_median());
                        TextView tv_spontaneous_insp_ratio = (TextView) view.findViewById(R.id.vp_item2_spontaneous_insp_ratio);
                        setTextViewTxt(tv_spontaneous_insp_ratio,UseInfobean.getSpontaneous_insp_ratio());
                        TextView tv_leak_var_degree = (TextView) view.findViewById(R.id.vp_item2_leak_var_degree);
                        setTextViewTxt(tv_leak_var_degree,UseInfobean.getLeak_var_degree());
                        TextView tv_tidal_volume_median = (TextView) view.findViewById(R.id.vp_item2_tidal_volume_median);
                        setTextViewTxt(tv_tidal_volume_median,UseInfobean.getTidal_volume_median());
                        TextView tv_avg_ai = (TextView) view.findViewById(R.id.vp_item2_avg_ai);
                        setTextViewTxt(tv_avg_ai,UseInfobean.getAvg_ai());
                        TextView tv_tidal_volume_var_degree = (TextView) view.findViewById(R.id.vp_item2_tidal_volume_var_degree);
                        setTextViewTxt(tv_tidal_volume_var_degree,UseInfobean.getTidal_volume_var_degree());
                        TextView tv_avg_hi = (TextView) view.findViewById(R.id.vp_item2_avg_hi);
                        setTextViewTxt(tv_avg_hi,UseInfobean.getAvg_hi());
                    }
                } else if (position == 2) {
                    view = lf.inflate(R.layout.a613_item_nowassinfot, null);
                    if(NowAssInfobean!=null) {
                        TextView tv_oPressure = (TextView) view.findViewById(R.id.tv_oPressure);
                        setTextViewTxt(tv_oPressure,NowAssInfobean.getoPressure());
                        TextView tv_oDiabetes = (TextView) view.findViewById(R.id.tv_oDiabetes);
                        setTextViewTxt(tv_oDiabetes,NowAssInfobean.getoDiabetes());
                        TextView tv_oBlood = (TextView) view.findViewById(R.id.tv_oBlood);
                        setTextViewTxt(tv_oBlood,NowAssInfobean.getoBlood());
                        TextView tv_oApoplexy = (TextView) view.findViewById(R.id.tv_oApoplexy);
                        setTextViewTxt(tv_oApoplexy,NowAssInfobean.getoApoplexy());
                        TextView tv_oRhythm = (TextView) view.findViewById(R.id.tv_oRhythm);
                        setTextViewTxt(tv_oRhythm,NowAssInfobean.getoRhythm());
                        TextView tv_oTumour = (TextView) view.findViewById(R.id.tv_oTumour);
                        setTextViewTxt(tv_oTumour,NowAssInfobean.getoTumour());
                        TextView tv_oCopd = (TextView) view.findViewById(R.id.tv_oCopd);
                        setTextViewTxt(tv_oCopd,NowAssInfobean.getoCopd());
                        TextView tv_oDosage = (TextView) view.findViewById(R.id.tv_oDosage);
                        setTextViewTxt(tv_oDosage,NowAssInfobean.getoDosage());
                        TextView tv_oDiscomfort = (TextView) view.findViewById(R.id.tv_oDiscomfort);
                        setTextViewTxt(tv_oDiscomfort,NowAssInfobean.getoDiscomfort());
                        TextView tv_oSmoke = (TextView) view.findViewById(R.id.tv_oSmoke);
                        setTextViewTxt(tv_oSmoke,NowAssInfobean.getoSmoke());
                        TextView tv_oWine = (TextView) view.findViewById(R.id.tv_oWine);
                        setTextViewTxt(tv_oWine,NowAssInfobean.getoWine());
                        TextView tv_oMasksize = (TextView) view.findViewById(R.id.tv_oMasksize);
                        setTextViewTxt(tv_oMasksize,NowAssInfobean.getoMasksize());
                        TextView tv_oMasksoft = (TextView) view.findViewById(R.id.tv_oMasksoft);
                        setTextViewTxt(tv_oMasksoft,NowAssInfobean.getoMasksoft());
                        TextView tv_oNose = (TextView) view.findViewById(R.id.tv_oNose);
                        setTextViewTxt(tv_oNose,NowAssInfobean.getoNose());
                        TextView tv_oBleed = (TextView) view.findViewById(R.id.tv_oBleed);
                        setTextViewTxt(tv_oBleed,NowAssInfobean.getoBleed());
                        TextView tv_oEye = (TextView) view.findViewById(R.id.tv_oEye);
                        setTextViewTxt(tv_oEye,NowAssInfobean.getoEye());
                        TextView tv_oTightness = (TextView) view.findViewById(R.id.tv_oTightness);
                        setTextViewTxt(tv_oTightness,NowAssInfobean.getoTightness());
                        TextView tv_oBreath = (TextView) view.findViewById(R.id.tv_oBreath);
                        setTextViewTxt(tv_oBreath,NowAssInfobean.getoBreath());
                        TextView tv_oLaborious = (TextView) view.findViewById(R.id.tv_oLaborious);
                        setTextViewTxt(tv_oLaborious,NowAssInfobean.getoLaborious());
                        TextView tv_oHiccup = (TextView) view.findViewById(R.id.tv_oHiccup);
                        setTextViewTxt(tv_oHiccup,NowAssInfobean.getoHiccup());
                        TextView tv_oHeadache = (TextView) view.findViewById(R.id.tv_oHeadache);
                        setTextViewTxt(tv_oHeadache,NowAssInfobean.getoHeadache());
                        TextView tv_oDry = (TextView) view.findViewById(R.id.tv_oDry);
                        setTextViewTxt(tv_oDry,NowAssInfobean.getoDry());
                        TextView tv_oMemory = (TextView) view.findViewById(R.id.tv_oMemory);
                        setTextViewTxt(tv_oMemory,NowAssInfobean.getoMemory());
                        TextView tv_oFatigue = (TextView) view.findViewById(R.id.tv_oFatigue);
                        setTextViewTxt(tv_oFatigue,NowAssInfobean.getoFatigue());
                        TextView tv_oSleepiness = (TextView) view.findViewById(R.id.tv_oSleepiness);
                        setTextViewTxt(tv_oSleepiness,NowAssInfobean.getoSleepiness());
                        TextView tv_oDepressed = (TextView) view.findViewById(R.id.tv_oDepressed);
                        setTextViewTxt(tv_oDepressed,NowAssInfobean.getoDepressed());
                        TextView tv_oCough = (TextView) view.findViewById(R.id.tv_oCough);
                        setTextViewTxt(tv_oCough,NowAssInfobean.getoCough());
                        TextView tv_oDayother = (TextView) view.findViewById(R.id.tv_oDayother);
                        setTextViewTxt(tv_oDayother,NowAssInfobean.getoDayother());
                        TextView tv_oAsleeptime = (TextView) view.findViewById(R.id.tv_oAsleeptime);
                        setTextViewTxt(tv_oAsleeptime,NowAssInfobean.getoAsleeptime());
                        TextView tv_oSnore = (TextView) view.findViewById(R.id.tv_oSnore);
                        setTextViewTxt(tv_oSnore,NowAssInfobean.getoSnore());
                        TextView tv_oNightcnt = (TextView) view.findViewById(R.id.tv_oNightcnt);
                        setTextViewTxt(tv_oNightcnt,NowAssInfobean.getoNightcnt());
                        TextView tv_oBreathstop = (TextView) view.findViewById(R.id.tv_oBreathstop);
                        setTextViewTxt(tv_oBreathstop,NowAssInfobean.getoBreathstop());
                        TextView tv_oBreathstopby30 = (TextView) view.findViewById(R.id.tv_oBreathstopby30);
                        setTextViewTxt(tv_oBreathstopby30,NowAssInfobean.getoBreathstopby30());
                        TextView tv_oHeartburn = (TextView) view.findViewById(R.id.tv_oHeartburn);
                        setTextViewTxt(tv_oHeartburn,NowAssInfobean.getoHeartburn());
                        TextView tv_oInsomnia = (TextView) view.findViewById(R.id.tv_oInsomnia);
                        setTextViewTxt(tv_oInsomnia,NowAssInfobean.getoInsomnia());
                        TextView tv_oHoldup = (TextView) view.findViewById(R.id.tv_oHoldup);
                        setTextViewTxt(tv_oHoldup,NowAssInfobean.getoHoldup());
                        TextView tv_oNightmare = (TextView) view.findViewById(R.id.tv_oNightmare);
                        setTextViewTxt(tv_oNightmare,NowAssInfobean.getoNightmare());
                        TextView tv_oSleepwalking = (TextView) view.findViewById(R.id.tv_oSleepwalking);
                        setTextViewTxt(tv_oSleepwalking,NowAssInfobean.getoSleepwalking());
                        TextView tv_oNightother = (TextView) view.findViewById(R.id.tv_oNightother);
                        setTextViewTxt(tv_oNightother,NowAssInfobean.getoNightother());
                    }
                    if(BfPatientInfobean!=null) {
                        TextView tv_bloodPressure = (TextView) view.findViewById(R.id.tv_bloodPressure);
                        // Each non-empty value loses its first and last character, e.g. "[a]"
                        // becomes "a". A one-character value would make substring(1, 0) throw.
                        if (BfPatientInfobean.getBloodPressure().length() > 0)
                            setTextViewTxt(tv_bloodPressure,BfPatientInfobean.getBloodPressure().substring(1, BfPatientInfobean.getBloodPressure().length() - 1));
                        TextView tv_bloodSugar = (TextView) view.findViewById(R.id.tv_bloodSugar);
                        if(BfPatientInfobean.getBloodSugar().length() > 0)
                            setTextViewTxt(tv_bloodSugar,BfPatientInfobean.getBloodSugar().substring(1, BfPatientInfobean.getBloodSugar().length() - 1));
                        TextView tv_bloodFat = (TextView) view.findViewById(R.id.tv_bloodFat);
                        if(BfPatientInfobean.getBloodFat().length() > 0)
                            setTextViewTxt(tv_bloodFat,BfPatientInfobean.getBloodFat().substring(1, BfPatientInfobean.getBloodFat().length() - 1));
                        TextView tv_cerebralApoplexy = (TextView) view.findViewById(R.id.tv_cerebralApoplexy);
                        if(BfPatientInfobean.getCerebralApoplexy().length() > 0)
                            setTextViewTxt(tv_cerebralApoplexy,BfPatientInfobean.getCerebralApoplexy().substring(1, BfPatientInfobean.getCerebralApoplexy().length() - 1));
                        TextView tv_rhythm = (TextView) view.findViewById(R.id.tv_rhythm);
                        if(BfPatientInfobean.getRhythm().length() > 0)
                            setTextViewTxt(tv_rhythm ,BfPatientInfobean.getRhythm().substring(1, BfPatientInfobean.getRhythm().length() - 1));
                        TextView tv_tumour = (TextView) view.findViewById(R.id.tv_tumour);
                        if(BfPatientInfobean.getTumour().length() > 0)
                            setTextViewTxt(tv_tumour,BfPatientInfobean.getTumour().substring(1, BfPatientInfobean.getTumour().length() - 1));
                        TextView tv_copdBf = (TextView) view.findViewById(R.id.tv_copdBf);
                        if(BfPatientInfobean.getCopdBf().length() > 0)
                            setTextViewTxt(tv_copdBf,BfPatientInfobean.getCopdBf().substring(1, BfPatientInfobean.getCopdBf().length() - 1));
                        TextView tv_otherCompl = (TextView) view.findViewById(R.id.tv_otherCompl);
                        if(BfPatientInfobean.getOtherCompl().length() > 0)
                            setTextViewTxt(tv_otherCompl,BfPatientInfobean.getOtherCompl().substring(1, BfPatientInfobean.getOtherCompl().length() - 1));
                        TextView tv_smoke = (TextView) view.findViewById(R.id.tv_smoke);
                        if(BfPatientInfobean.getSmoke().length() > 0)
                            setTextViewTxt(tv_smoke,BfPatientInfobean.getSmoke().substring(1, BfPatientInfobean.getSmoke().length() - 1));
                        TextView tv_drink = (TextView) view.findViewById(R.id.tv_drink);
                        if(BfPatientInfobean.getDrink().length() > 0)
                            setTextViewTxt(tv_drink,BfPatientInfobean.getDrink().substring(1, BfPatientInfobean.getDrink().length() - 1));
                        TextView tv_headacheAfterWakeUp = (TextView) view.findViewById(R.id.tv_headacheAfterWakeUp);
                        if(BfPatientInfobean.getHeadacheAfterWakeUp().length() > 0)
                            setTextViewTxt(tv_headacheAfterWakeUp,BfPatientInfobean.getHeadacheAfterWakeUp().substring(1, BfPatientInfobean.getHeadacheAfterWakeUp().length() - 1));
                        TextView tv_thirsty = (TextView) view.findViewById(R.id.tv_thirsty);
                        if(BfPatientInfobean.getThirsty().length() > 0)
                            setTextViewTxt(tv_thirsty,BfPatientInfobean.getThirsty().substring(1, BfPatientInfobean.getThirsty().length() - 1));
                        TextView tv_hypomnesis = (TextView) view.findViewById(R.id.tv_hypomnesis);
                        if(BfPatientInfobean.getHypomnesis().length() > 0)
                            setTextViewTxt(tv_hypomnesis ,BfPatientInfobean.getHypomnesis().substring(1, BfPatientInfobean.getHypomnesis().length() - 1));
                        TextView tv_tirednessInMorning = (TextView) view.findViewById(R.id.tv_tirednessInMorning);
                        if(BfPatientInfobean.getTirednessInMorning().length() > 0)
                            setTextViewTxt(tv_tirednessInMorning,BfPatientInfobean.getTirednessInMorning().substring(1, BfPatientInfobean.getTirednessInMorning().length() - 1));
                        TextView tv_daytimeSleepiness = (TextView) view.findViewById(R.id.tv_daytimeSleepiness);
                        if(BfPatientInfobean.getDaytimeSleepiness().length() > 0)
                            setTextViewTxt(tv_daytimeSleepiness,BfPatientInfobean.getDaytimeSleepiness().substring(1, BfPatientInfobean.getDaytimeSleepiness().length() - 1));
                        TextView tv_anxietyDepression = (TextView) view.findViewById(R.id.tv_anxietyDepression);
                        if(BfPatientInfobean.getAnxietyDepression().length() > 0)
                            setTextViewTxt(tv_anxietyDepression,BfPatientInfobean.getAnxietyDepression().substring(1, BfPatientInfobean.getAnxietyDepression().length() - 1));
                        TextView tv_chronicCough = (TextView) view.findViewById(R.id.tv_chronicCough);
                        if(BfPatientInfobean.getChronicCough().length() > 0)
                            setTextViewTxt(tv_chronicCough,BfPatientInfobean.getChronicCough().substring(1, BfPatientInfobean.getChronicCough().length() - 1));
                        TextView tv_otherDaytimeSymptoms = (TextView) view.findViewById(R.id.tv_otherDaytimeSymptoms);
                        if(BfPatientInfobean.getOtherDaytimeSymptoms().length() > 0)
                            setTextViewTxt(tv_otherDaytimeSymptoms,BfPatientInfobean.getOtherDaytimeSymptoms().substring(1, BfPatientInfobean.getOtherDaytimeSymptoms().length() - 1));
                        TextView tv_timeForAsleepAtNight = (TextView) view.findViewById(R.id.tv_timeForAsleepAtNight);
                        if(BfPatientInfobean.getTimeForAsleepAtNight().length() > 0)
                            setTextViewTxt(tv_timeForAsleepAtNight,BfPatientInfobean.getTimeForAsleepAtNight().substring(1, BfPatientInfobean.getTimeForAsleepAtNight().length() - 1));
                        TextView tv_soundOfSnoring = (TextView) view.findViewById(R.id.tv_soundOfSnoring);
                        if(BfPatientInfobean.getSoundOfSnoring().length() > 0)
                            setTextViewTxt(tv_soundOfSnoring,BfPatientInfobean.getSoundOfSnoring().substring(1, BfPatientInfobean.getSoundOfSnoring().length() - 1));
                        TextView tv_toiletAfterSleep = (TextView) view.findViewById(R.id.tv_toiletAfterSleep);
                        if(BfPatientInfobean.getToiletAfterSleep().length() > 0)
                            setTextViewTxt(tv_toiletAfterSleep ,BfPatientInfobean.getToiletAfterSleep().substring(1, BfPatientInfobean.getToiletAfterSleep().length() - 1));
                        TextView tv_sleepBreathingStops = (TextView) view.findViewById(R.id.tv_sleepBreathingStops);
                        if(BfPatientInfobean.getSleepBreathingStops().length() > 0)
                            setTextViewTxt(tv_sleepBreathingStops,BfPatientInfobean.getSleepBreathingStops().substring(1, BfPatientInfobean.getSleepBreathingStops().length() - 1));
                        TextView tv_sleepBreathingStopsBefore30 = (TextView) view.findViewById(R.id.tv_sleepBreathingStopsBefore30);
                        if(BfPatientInfobean.getSleepBreathingStopsBefore30().length() > 0)
                            setTextViewTxt(tv_sleepBreathingStopsBefore30 ,BfPatientInfobean.getSleepBreathingStopsBefore30().substring(1, BfPatientInfobean.getSleepBreathingStopsBefore30().length() - 1));
                        TextView tv_returnAcidAndHeartburn = (TextView) view.findViewById(R.id.tv_returnAcidAndHeartburn);
                        if(BfPatientInfobean.getReturnAcidAndHeartburn().length() > 0)
                            setTextViewTxt(tv_returnAcidAndHeartburn,BfPatientInfobean.getReturnAcidAndHeartburn().substring(1, BfPatientInfobean.getReturnAcidAndHeartburn().length() - 1));
                        TextView tv_insomnia = (TextView) view.findViewById(R.id.tv_insomnia);
                        if(BfPatientInfobean.getInsomnia().length() > 0)
                            setTextViewTxt(tv_insomnia,BfPatientInfobean.getInsomnia().substring(1, BfPatientInfobean.getInsomnia().length() - 1));
                        TextView tv_suffocated = (TextView) view.findViewById(R.id.tv_suffocated);
                        if(BfPatientInfobean.getSuffocated().length() > 0)
                            setTextViewTxt(tv_suffocated,BfPatientInfobean.getSuffocated().substring(1, BfPatientInfobean.getSuffocated().length() - 1));
                        TextView tv_awakened = (TextView) view.findViewById(R.id.tv_awakened);
                        if(BfPatientInfobean.getAwakened().length() > 0)
                            setTextViewTxt(tv_awakened,BfPatientInfobean.getAwakened().substring(1, BfPatientInfobean.getAwakened().length() - 1));
                        TextView tv_daydreamSleepwalkingNocturia = (TextView) view.findViewById(R.id.tv_daydreamSleepwalkingNocturia);
                        if(BfPatientInfobean.getDaydreamSleepwalkingNocturia().length() > 0)
                            setTextViewTxt(tv_daydreamSleepwalkingNocturia,BfPatientInfobean.getDaydreamSleepwalkingNocturia().substring(1, BfPatientInfobean.getDaydreamSleepwalkingNocturia().length() - 1));
                        TextView tv_otherNightSymptom = (TextView) view.findViewById(R.id.tv_otherNightSymptom);
                        if(BfPatientInfobean.getOtherNightSymptom().length() > 0)
                            setTextViewTxt(tv_otherNightSymptom,BfPatientInfobean.getOtherNightSymptom().substring(1, BfPatientInfobean.getOtherNightSymptom().length() - 1));

                    }
                }
                // 将当前布局添加到容器中
                container.addView(view);
                return view;
            }
        });
        // Highlights the dot matching the selected page and resets the other two.
        viewpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageSelected(int arg0) {
                switch (arg0) {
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
            @Override public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // The custom view is set on the window after show(), replacing the alert's default
        // content.
        dialog = new AlertDialog.Builder(A615.this).create();
        dialog.show();
        dialog.getWindow().setContentView(view);
    }

    /**
     * 接收线程结果的Handler
     */
    @SuppressLint("HandlerLeak") class ReturnGoodsResponseHandler extends Handler {
        /**
         * Runs on the main thread and reads requestType, not msg.what, to pick the branch.
         */
        @Override public void handleMessage(Message msg) {
            switch (requestType) {
                // Both adapters are created even over empty lists, so later mode-2 notifies find
                // them.
                case 1:
                    setData();
                    setListAdapter(1);
                    setGridAdapter(1);
                    try {
                        if (mDialog != null)
                            mDialog.dismiss();
                    } catch (Exception e) {
                    }
                    break;
                // Marks compression finished and takes the processed key off the queue.
                case 2:
                    ISCOMRESSOK = true;
                    listPicUrl.remove(newPhotoUrl);
                    // A photo that could not be decoded has no bitmap, so its tile is dropped.
                    if (!listBitmapkey.contains(newPhotoUrl)) {
                        // Iterates backwards so removals do not shift rows that are still to be
                        // checked.
                        for (int i = listMapPicture.size() - 1; i >= 0; i--) {
                            if (newPhotoUrl.equals(listMapPicture.get(i).get("keyimgurl"))) {
                                listMapPicture.remove(i);
                            }
                        }
                    }
                    setGridAdapter(2);
                    // Chains the next queued photo. For example, three quick picks give three
                    // passes; submit is re-enabled only after the queue is empty.
                    if (listPicUrl.size() > 0) {
                        ISCOMRESSOK = false;
                        picName = "docterpic";
                        openThread(2);
                    }else
                        ISLOADDINGCLICK = true;
                    break;
                case 3:
                    try {
                        if (mDialog != null)
                            mDialog.dismiss();
                    } catch (Exception e) {
                    }
                    // On success, returns to A101 with CLEAR_TOP, which removes the activities
                    // above it from the back stack.
                    if ("0".equals(a111SaveBeanTxt.getStateCode())) {
                        ToastText("保存成功，请在web端完善诊断并生成诊断报告！");
                        Intent intent = new Intent();
                        intent.setClass(A615.this, A101.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        // The save can be retried after a refused one.
                        CLICKR_EPEATEDLY = true;
                        ToastText(a111SaveBeanTxt.getStateMsg());
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Runs off the main thread. Every branch ends by sending a message, so the handler runs the
     * matching step after the work.
     */
    class ReturnGoodsRequestThread extends Thread {
        @Override public void run() {
            switch (requestType) {
                case 1://请求数据1，所有数据
                    createData1();
                    responseHandler.sendEmptyMessage(1);
                    break;
                case 2://保存图片到本地
                    // Processes only the queue head; handler case 2 removes it and starts the next
                    // pass.
                    setImageBmp(listPicUrl.get(0));
                    responseHandler.sendEmptyMessage(2);
                    break;
                case 3://发送数据
                    // Text is saved first, then new media uploaded, then deletions sent, all
                    // before a single completion message.
                    requestSaveDiagnosis(1);
                    if (listMapPicture.size() > 0 || listMapVoice.size() > 0)
                        requestSaveDiagnosis(2);
                    if (listVoicePicId.size() > 0)
                        requestDeleteMedia();
                    responseHandler.sendEmptyMessage(3);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A picture's URL goes into the viewer list and becomes a grid row carrying its server id. A
     * voice file is saved under the voice folder and its row points to that local path.
     */
    public void obtainHttpFiles(final String httpUrl, final String fileType, final String filename, final String id,final String time,final String creatDate) {
        if(picURLtype.equals(fileType)){
            arrayStrsUrlbitmap.add(httpUrl);
            setPichandle(httpUrl,id,creatDate);
        }

        if(voiceURLtype.equals(fileType)){
            String pathName = pathFile + fileType;
            FileUtil.saveSDCardFile(httpUrl, pathName, filename);
            addDataVoice(pathName+filename, time, id,creatDate);
        }
    }

    /**
     * Stops playback and closes the statistics page opened in onResume.
     */
    @Override
    protected void onPause() {
        MediaManager.pause();
        FlowerCollector.onPageEnd(TAG);
        FlowerCollector.onPause(this);
        super.onPause();
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    private void hideInput(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Creates the recognizer and its dialog and opens the settings file. Must run before latStart
     * or setParam, which use the static fields set here.
     */
    private void inlat(){
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        // 使用UI听写功能，请根据sdk文件目录下的notice.txt,放置布局文件和图片资源
        mIatDialog = new RecognizerDialog(this, mInitListener);
        mSharedPreferences = getSharedPreferences("com.iflytek.setting",
               MODE_PRIVATE);
    }

    // 以下是语音识别代码

    public static void latStart(){
        // Clears old segments, applies parameters, which also chooses a new wav file, and starts
        // listening without the dialog.
        FlowerCollector.onEvent(null, "iat_recognize");

        mIatResults.clear();
        // 设置参数
        setParam();

        // 不显示听写对话框
        ret = mIat.startListening(mRecognizerListener);
        if (ret != ErrorCode.SUCCESS) {
            Log.i("听写失败,错误码：", String.valueOf(ret));
        } else {
            Log.i("请开始说话…", String.valueOf(ret));
        }
    }

    /**
     * Stores the stop label and stops listening. With 发送 it passes the wav path built from this
     * session's dir and file_name to AudioRecordButton613.close.
     */
    public static void latStop(String str){
        cancel = str;
        mIat.stopListening();
        if("发送".equals(cancel))
            AudioRecordButton613.close(0,dir+file_name+".wav",file_name);
    }

    /**
     * Parses one result segment and stores it under its sn. It appends only this segment's text to
     * the label's current text, and only while cancel holds 发送, so segments arriving before
     * latStop are judged by the label from the previous stop.
     */
    private static void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // optString gives "" when sn is absent. If parsing fails, sn stays null and the
            // segment is stored under a null key, which LinkedHashMap accepts.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        //将原来的内容添加字段到后面
        String str = input_textview.getText().toString();

        if("发送".equals(cancel)){
            medicalAdviceTxt=str+text ;
            input_textview.setText(medicalAdviceTxt);
        }
    }

    /**
     * Resets the recognizer parameters, then sets the engine, JSON results and language. The
     * preference defaults to "mandarin"; "en_us" selects English, and any other value selects
     * Chinese with that value as the accent. Silence timeouts default to 4000 and 1000 ms and
     * punctuation to on.
     */
    public static void setParam(){
        //清空参数，先移除再添加
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");

        String lag = mSharedPreferences.getString("iat_language_preference",
                "mandarin");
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
        mIat.setParameter(SpeechConstant.VAD_BOS, mSharedPreferences.getString(
                "iat_vadbos_preference", "4000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, mSharedPreferences.getString(
                "iat_vadeos_preference", "1000"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, mSharedPreferences.getString(
                "iat_punc_preference", "1"));


        // Creates the voice folder if needed so the recognizer can write its audio there.
        dir = Environment.getExternalStorageDirectory() +
                File.separator + "Android/data/com.mivonia.doctor.app.service/files/"+ "voice/";
        File file = new File(dir);
        if (!file.exists())
            file.mkdirs();

        // A random name per session keeps recordings from overwriting each other.
        file_name = UUID.randomUUID()+"";

        // The recognizer saves the captured audio as wav at this path, which latStop later hands
        // on.
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, dir + file_name + ".wav");
    }

    //听写结束，释放资源
    @Override protected void onDestroy() {
        // Cancels any session, then destroys the recognizer. The next onCreate creates a new one
        // through inlat.
        super.onDestroy();
        mIat.cancel();
        mIat.destroy();
    }

    /**
     * Starts the statistics page that onPause ends.
     */
    @Override protected void onResume() {
        // 开放统计 移动数据统计分析
        FlowerCollector.onResume(this);
        FlowerCollector.onPageStart(TAG);
        super.onResume();
    }
    /**
     * 图片信息的适配器
     *
     */
    class PictureAdapter extends BaseAdapter {
        /**
         * Holds listMapPicture itself, so changes show up after notifyDataSetChanged.
         */
        private List<HashMap<String, String>> listmap;
        private Context context;
        private LayoutInflater layoutinflater;

        public PictureAdapter(List<HashMap<String, String>> listmaps, Context contexts) {
            this.listmap = listmaps;
            this.context = contexts;
            layoutinflater = LayoutInflater.from(context);
        }

        @Override public int getCount() {
            return listmap.size();
        }

        @Override public Object getItem(int arg0) {
            return listmap.get(arg0);
        }

        @Override public long getItemId(int arg0) {
            return arg0;
        }

        /**
         * Views are recycled, so the position and every listener are rebound on each call, each
         * closing over this row's map.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            final HashMap<String, String> map = listmap.get(position);
            if (convertView == null) {
                vh = new ViewHolder();
                convertView = layoutinflater.inflate(R.layout.a111_listitem_voicechat, null);
                vh.item_photo_img = (ImageView) convertView.findViewById(R.id.item_photo_img);
                vh.item_delete_photo_img = (LinearLayout) convertView.findViewById(R.id.item_delete_photo_img);
                vh.item_photo_layout = (LinearLayout) convertView.findViewById(R.id.item_photo_layout);
                vh.item_pic_progress = (ProgressBar) convertView.findViewById(R.id.item_pic_progress);
                vh.item_img_creatdate_tv = (TextView) convertView.findViewById(R.id.item_img_creatdate_tv);
                convertView.setTag(vh);
            } else
                vh = (ViewHolder) convertView.getTag();
            vh.positionIndex = position;
            vh.item_img_creatdate_tv.setText(map.get("creatdate"));
            // An empty date shows the current time in white instead.
            if(map.get("creatdate")!=null&& "".equals(map.get("creatdate"))){
                vh.item_img_creatdate_tv.setTextColor(Color.WHITE);
                vh.item_img_creatdate_tv.setText(getNowtimeTwo());
            }
            final ViewHolder holder = vh;
            // Tapping a tile leaves delete mode, and reopens the text panel when ISCLICKEDIT is
            // set.
            vh.item_photo_layout.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View arg0) {
                    KeyBoardUtils.closeKeybord(txt_edittext, A615.this);
                    hideLayout(holder.item_delete_photo_img);
                    if(ISCLICKEDIT){
                        showLayoutVoiceTxt(2);
                        showLayoutVoiceTxt(3);
                    }
                    ISLONGCLICkDELETE = false;
                    updateGridview();
                }
            });
            showLayout(vh.item_photo_layout);
            final String picurl = map.get("keyimgurl");
            // A delete badge appears only in delete mode, and never on a photo still waiting for
            // compression.
            if (ISLONGCLICkDELETE && !listPicUrl.contains(picurl)) {
                showLayout(vh.item_delete_photo_img);
            } else
                hideLayout(vh.item_delete_photo_img);
            vh.item_photo_img.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View arg0) {
                    KeyBoardUtils.closeKeybord(txt_edittext, A615.this);
                    // Opens the viewer at this row's position, but only for processed photos.
                    if (!listPicUrl.contains(picurl)) {
                        Intent intent = new Intent(A615.this, ViewPagerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("urls", arrayStrsUrlbitmap);
                        bundle.putString("current", "" + holder.positionIndex);
                        bundle.putStringArrayList("httpid", arrayStrsUrlhttp);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });

            // Queued local photos show a spinner, processed local photos show their bitmap found
            // by key, and server images load from their URL.
            if (listPicUrl.contains(picurl) || !"".equals(map.get("imgid"))) {
                if("".equals(map.get("imgid"))) {
                    vh.item_photo_img.setVisibility(View.GONE);
                    vh.item_pic_progress.setVisibility(View.VISIBLE);
                }
            } else {
                for (int i = 0; i < listBitmap.size(); i++) {
                    if (listBitmapkey.get(i).equals(picurl)) {
                        vh.item_photo_img.setImageBitmap(listBitmap.get(i));
                        vh.item_photo_img.setVisibility(View.VISIBLE);
                        vh.item_pic_progress.setVisibility(View.GONE);
                        break;
                    }
                }
            }

            if (!"".equals(map.get("imgid"))) {
                ImageViewUtils.displayImage(vh.item_photo_img, picurl, R.drawable.ic_error);
                vh.item_pic_progress.setVisibility(View.GONE);
            }
            //长按图片事件
            vh.item_photo_img.setOnLongClickListener(new OnLongClickListener() {
                @Override public boolean onLongClick(View arg0) {
                    if (!listPicUrl.contains(picurl)) {
                        ISLONGCLICkDELETE = true;
                        updateGridview();
                    }
                    return true;
                }
            });
            vh.item_delete_photo_img.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View arg0) {
                    // Finds the photo's bitmap index by key; it stays -1 if no bitmap has that
                    // key.
                    int index = -1;
                    for (int i = 0; i < listBitmap.size(); i++) {
                        if (listBitmapkey.get(i).equals(picurl)) {
                            index = i;
                            break;
                        }
                    }
                        // Server images pass their id with typevp 22; local ones pass the bitmap
                        // index with typevp 2.
                        if(!"".equals(map.get("imgid")))
                            showPopupWindown(holder.item_delete_photo_img, Integer.valueOf(map.get("imgid")), holder.positionIndex, 2,
                                    "删除图片",22,"");
                        else
                            showPopupWindown(holder.item_delete_photo_img, index, holder.positionIndex, 2,
                                    "删除图片",2, map.get("keyimgurl"));
                }
            });
            return convertView;
        }
    }

    /**
     * 语音信息的适配器
     *
     */
    class VoiceAdapter extends BaseAdapter {
        /**
         * Row widths scale with clip length between 15% and 70% of the screen width.
         */
        private List<HashMap<String, String>> listmap;
        private Context context;
        private LayoutInflater layoutinflater;
        private int mMaxItemWith;
        private int mMinItemWith;
        private View viewanim;
        private List<Integer> listId;

        public VoiceAdapter(List<HashMap<String, String>> listmaps, Context contexts) {
            this.listmap = listmaps;
            this.context = contexts;
            WindowManager wManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            layoutinflater = LayoutInflater.from(context);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wManager.getDefaultDisplay().getMetrics(outMetrics);
            // On a 1080-pixel-wide screen this gives a maximum of 756 and a minimum of 162 pixels.
            mMaxItemWith = (int) (outMetrics.widthPixels * 0.7f);
            mMinItemWith = (int) (outMetrics.widthPixels * 0.15f);
            listId = new ArrayList<Integer>();
        }

        @Override public int getCount() {
            return listmap.size();
        }

        @Override public Object getItem(int arg0) {
            return listmap.get(arg0);
        }

        @Override public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            try {
                ViewHolder vh;
                final HashMap<String, String> map = listmap.get(position);
                if (convertView == null) {
                    vh = new ViewHolder();
                    convertView = layoutinflater.inflate(R.layout.a111_listitem_voice, null);
                    vh.item_voice_time_tv = (TextView) convertView.findViewById(R.id.item_voice_time_tv);
                    vh.item_voice_ly = (LinearLayout) convertView.findViewById(R.id.item_voice_ly);
                    vh.item_voice_pa_tv = (TextView) convertView.findViewById(R.id.item_voice_pa_tv);
                    vh.item_voice_layout = (LinearLayout) convertView.findViewById(R.id.item_voice_layout);
                    vh.item_creatdate_tv = (TextView) convertView.findViewById(R.id.item_creatdate_tv);
                    convertView.setTag(vh);
                } else
                    vh = (ViewHolder) convertView.getTag();
                vh.positionIndex = position;
                // An empty date hides the date label but keeps its space.
                if ("".equals(map.get("creatdate")))
                    vh.item_creatdate_tv.setVisibility(View.INVISIBLE);
                else {
                    vh.item_creatdate_tv.setVisibility(View.VISIBLE);
                    vh.item_creatdate_tv.setText(map.get("creatdate"));
                }
                final ViewHolder holder = vh;
                vh.item_voice_ly.setOnLongClickListener(new OnLongClickListener() {
                    @Override public boolean onLongClick(View arg0) {
                        // New clips pass index 0 with typevp 1; server clips pass their id with
                        // typevp 11 so the deletion is sent on submit.
                        if("".equals(map.get("voiceid")))
                            showPopupWindown(holder.item_voice_ly, 0, holder.positionIndex, 1,
                                    "删除语音",1,map.get("keyvoice"));
                        else
                            showPopupWindown(holder.item_voice_ly, Integer.valueOf(map.get("voiceid")), holder.positionIndex, 1,
                                    "删除语音",11,map.get("keyvoice"));

                        return true;
                    }
                });
                vh.item_voice_layout.setOnClickListener(new OnClickListener() {
                    @Override public void onClick(View arg0) {
                        KeyBoardUtils.closeKeybord(txt_edittext, A615.this);
                        if (listMapPicture.size() != 0 && ISLONGCLICkDELETE) {
                            ISLONGCLICkDELETE = false;
                            updateGridview();
                        }
                    }
                });
                vh.positionIndex = position;
                // Rounds the seconds for display, so "3.7" shows as 4 followed by a double quote.
                vh.item_voice_time_tv.setText(Math.round(Float.valueOf(map.get("time"))) +"\"");
                final View view1 = vh.item_voice_pa_tv;
                ViewGroup.LayoutParams lParams = vh.item_voice_ly.getLayoutParams();
                try {
                    // Width is minimum + seconds × maximum/60, capped at 272 pixels. With the
                    // 1080-pixel figures, 2 s gives 162 + 25.2, so 187; 10 s gives 288, which is
                    // capped to 272.
                    if ((mMinItemWith + (Float.valueOf(map.get("time")) * (mMaxItemWith / 60f))) >= 272) {
                        lParams.width = 272;
                    } else
                        lParams.width = (int) (mMinItemWith + (Float.valueOf(map.get("time")) * (mMaxItemWith / 60f)));
                }catch (Exception e1){
                    Log.i("语音条长度显示计算!",String.valueOf(e1.getMessage()));
                }
                vh.item_voice_ly.setLayoutParams(lParams);
                vh.item_voice_ly.setOnClickListener(new OnClickListener() {
                    @Override public void onClick(View v) {
                        // Resets the previously animated row before switching to this one.
                        if (viewanim != null) {
                            viewanim.setBackgroundResource(R.drawable.adj);
                            viewanim = null;
                        }
                        viewanim = view1.findViewById(R.id.item_voice_pa_tv);
                        // listId holds the rows started since the last stop. A row not in it
                        // starts playing; tapping the same row again stops playback and clears the
                        // list.
                        if (!listId.contains(holder.positionIndex)) {
                            listId.add(holder.positionIndex);
                            viewanim.setBackgroundResource(R.drawable.play);
                            AnimationDrawable anim = (AnimationDrawable) viewanim.getBackground();
                            anim.start();
                            final String filepath = listMapVoice.get(holder.positionIndex).get("keyvoice");
                            // On completion, the current row's animation is reset and listId is
                            // cleared, so the next tap plays again.
                            MediaManager.playSound(filepath, new MediaPlayer.OnCompletionListener() {
                                @Override public void onCompletion(MediaPlayer mp) {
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
            }catch (Exception e){

            }
            return convertView;
        }
    }

    /**
     * 信息item
     *
     */
    class ViewHolder {
        /**
         * Shared by both adapters; each fills only the fields for its own row layout.
         */
        private LinearLayout item_delete_photo_img;
        private LinearLayout item_photo_layout;
        private ImageView item_photo_img;
        private LinearLayout item_voice_ly;
        private TextView item_voice_pa_tv;
        private TextView item_voice_time_tv;
        private LinearLayout item_voice_layout;
        private TextView item_creatdate_tv;
        private TextView item_img_creatdate_tv;
        private ProgressBar item_pic_progress;
        private int positionIndex;
    }

    /**
     * keyBoardStatus and keyBoardInvisable do nothing; only keyBoardVisable scrolls.
     */
    @Override
    public void keyBoardStatus(int x, int y, int i, int z) {

    }

    @Override
    public void keyBoardVisable(int height) {
        changeScrollView();
    }

    @Override
    public void keyBoardInvisable(int height) {
    }

    /**
     * Scrolls 300 ms later on mHandler, after the keyboard or a list change has resized the
     * layout. Text goes just below the upper content, voice to the middle of the voice list, and
     * pictures jump to the bottom without animation.
     */
    private void changeScrollView(){
        Runnable runnable1 = new Runnable() {
            @Override
            public void run() {
                if (!ISCLICKEDIT) {
                    switch (typeVoicePicTxt) {
                        case 1:
                            myScrollview.smoothScrollTo(0, layout_upcontent.getHeight());
                            break;
                        case 2://语音
                            int height2 = layout_upcontent.getHeight() + (input_textview.getHeight()) +
                                    (listview_ly.getHeight()/2);
                            myScrollview.smoothScrollTo(0, height2);
                            break;
                        case 3:
                            myScrollview.scrollTo(0, myScrollview.getChildAt(0).getHeight());
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        mHandler.postDelayed(runnable1, 300);
    }
}
