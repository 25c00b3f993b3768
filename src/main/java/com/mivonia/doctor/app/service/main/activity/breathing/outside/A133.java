/*
 * Shows a patient's follow-up diagnosis screen, lets a doctor edit four analysis texts, a medical
 * advice text, pictures and voice notes, and saves them through web-service calls. Every network
 * or file step goes through openThread, which stores requestType and starts
 * ReturnGoodsRequestThread. The worker does the call and sends an empty message to
 * responseHandler, which switches on that same requestType to update the views on the main thread.
 * Picked pictures queue in listPicUrl and are compressed one per thread run, and each finished run
 * starts the next. Saving runs only when that queue is empty, and then sends text, new media and
 * queued deletions in that order.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.BaseAdapter;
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
import com.mivonia.doctor.app.service.base.util.outside.photoview.ViewPagerActivity;
import com.mivonia.doctor.app.service.base.util.outside.voice.AudioRecordButton;
import com.mivonia.doctor.app.service.base.util.outside.voice.AudioRecordButton.AudioFinishRecorderListener;
import com.mivonia.doctor.app.service.base.util.outside.voice.MediaManager;
import com.mivonia.doctor.app.service.base.wsdl.outside.A111_Delete_Wsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A111_Save_Wsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A111_Wsdl;
import com.mivonia.doctor.app.service.main.activity.customview.MyGridView;
import com.mivonia.doctor.app.service.main.activity.customview.MyListView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 随访诊断
 * 
 */
@SuppressLint("SimpleDateFormat")
public class A133 extends CommonActivity implements
		OnClickListener,SoftKeyBoardSatusView.SoftkeyBoardListener {

	/**
	 * onCreate overwrites both with the values stored under "TEL_NUMBER" and "phoneid" in the
	 * userInfo preferences before any request is sent, so these initial values do not reach the
	 * requests.
	 */
	private String user_id = "doctorAPP" ;  // 账号
	private String phoneId = "asdf" ;     //手机识别码
	/**
	 * Copied from the launching intent; patientId keys every request, while the others, with type
	 * and Status below, are only forwarded to A141 from the right header button.
	 */
	private String patientId ,name, age, sex ,endTime,statusTxt;    // 患者的id传到获取报告接口
	private String type;
	private String Status ;

	/**
	 * Read from preferences; the value "assistant" blocks opening the advice input and submitting
	 * the diagnosis.
	 */
	private String Login_authority;
	/**
	 * Debounce window in milliseconds for the report and confirm buttons; both compare against the
	 * single lastClickTime, so a tap on one also blocks the other for a second.
	 */
	public static final int MIN_CLICK_DELAY_TIME = 1000;
	/**
	 * Request code for the photo picker; onActivityResult does not check it and reacts to any
	 * result whose code is not 404.
	 */
	private static final int CROP_PICTURE = 0;
	/**
	 * Cleared when a save is started; nothing in this class sets it back, so later confirm taps
	 * only show the "submitting" toast until the screen closes.
	 */
	private boolean CLICKR_EPEATEDLY = true;
	private long lastClickTime = 0;

	private LinearLayout layout_upcontent;
	private LinearLayout camera_ly,confirm_layout, send_ly ;
	private RelativeLayout bottom_layout;
	private LinearLayout keyboard_textview, voice_textview,updown_respiratory_ly,updown_impact_ly,updown_endurance_ly,updown_other_ly;
	private LinearLayout a111_rl_top ,layout_voice, layout_txt, a111_left_ly ,a111_right_ly , layout_content;
	private EditText txt_edittext
	                ,respiratory_ed,impact_ed ,endurance_ed , other_ed , nextDateEditText ;
	
	private MyGridView pic_gridview;
	private MyListView voice_listview;
	private LinearLayout listview_ly, gridview_ly ,respiratory_edit_ly,impact_edit_ly ,endurance_edit_ly,other_edit_ly;
	private TextView confirm_textview, seereport_tv, updown_respiratory_tv ,updown_respiratory_imgtv,updown_impact_tv,updown_impact_imgtv
	                  ,updown_endurance_tv,updown_endurance_imgtv,updown_other_tv,updown_other_imgtv,respiratory_tv,impact_tv,endurance_tv,other_tv;

	private RelativeLayout Re_edit_one,Re_edit_two,Re_edit_three,Re_edit_four;

	// 录制语音的按钮
	private AudioRecordButton voice_button;

	private SoftKeyBoardSatusView  layout_content_board ;
	private ScrollView myScrollview;
	/**
	 * Helper view used for measuring: a text is set on it, and its getLineCount decides whether
	 * the real field needs a two-line limit and an expand toggle, and how many lines expanding
	 * should allow.
	 */
	private TextView textview_getline;   //设置label的行数  计算当前的行数 然后判断

	private TextView input_textview;
	public TextView canel_imgtv;
	/**
	 * ISCLICKEDIT is true while an analysis field is open for editing; it stops changeScrollView
	 * from scrolling and makes a picture tap reopen the text bar, and setGridAdapter and
	 * setListAdapter reset it. ISCLICKEDITBOTTOM is not read here.
	 */
	private boolean ISCLICKEDIT =false , ISCLICKEDITBOTTOM = false;
	/**
	 * True means that field is not being edited; setData shows a field's expand toggle only while
	 * its flag is true, and each edit click sets its own flag false and the other three true, so
	 * at most one is false.
	 */
	private boolean ISCLICKEDIT1 =true ,ISCLICKEDIT2 =true ,ISCLICKEDIT3 =true,ISCLICKEDIT4 =true;
	/**
	 * Toggle labels: quanwen is shown while the text is collapsed to two lines, shouqi while it is
	 * expanded.
	 */
	private String quanwen = "全文" ,shouqi = "收起 ";
	/**
	 * True means the matching text is collapsed to two lines; each toggle click flips it, and
	 * opening another field for editing sets the other three back to true.
	 */
	private boolean UPDOWNONE = true , UPDOWNTWO = true ,UPDOWNTHREE = true ,UPDOWNFOUR = true;
	private int upIcon,downIcon;

	//标志发送数据的类型
	private int typeVoicePicTxt = -1;	
	//私有文件夹的路径
	private String picURLtype ="imgBitmap/",voiceURLtype ="voice/", pathFile="Android/data/com.mivonia.doctor.app.service/files/" ,picName ="docterpic" ;

    /**
     * Clinic code taken from the patient info in createData1 and sent with the text save; it stays
     * null if that info is missing.
     */
    private String clinicCdTxt;
    //诊断选项的值
    private String isSelf;

	//voice pic adapter
	private VoiceAdapter voiceAdapter  ;
	/**
	 * Both adapters are created once in handler case 1 and later only refreshed, so mode 2 of
	 * setGridAdapter and setListAdapter needs them to exist.
	 */
	private PictureAdapter pictureAdapter ;

	//标志删除图片是否出现的判断
	private boolean ISLONGCLICkDELETE =false;

	//防止多次点击加载！！
	private boolean  ISLOADDINGCLICK = true;
	/**
	 * Allows one new local item every 20 seconds to keep its creation date exactly as given; see
	 * addDataPicture.
	 */
	protected boolean ISSHOWDATE =true;
	
	/**
	 * Suffix for local picture keys: it starts at -1 and grows after each pick, so the first pick
	 * of "/a.jpg" gets the key "/a.jpg+-1" and a second pick of the same file gets "/a.jpg+0".
	 */
	private int photoIdentification = -1;  
	
	/**
	 * arrayStrsUrlhttp holds the media ids of server pictures; arrayStrsUrlbitmap holds one
	 * viewable path per picture (server URL or saved compressed file), removed at the same
	 * position as listMapPicture, and both are passed to the full-screen viewer.
	 */
	private ArrayList<String> arrayStrsUrlhttp , arrayStrsUrlbitmap ;
	/**
	 * listPicUrl is the queue of local picture keys still to compress; listBitmapkey holds the key
	 * of each compressed bitmap at the same index as listBitmap; listVoicePicId collects server
	 * media ids the user removed, deleted on the server only when saving.
	 */
	private List<String> listPicUrl, listBitmapkey , listVoicePicId;       //上传图片的List  专门用来上传图片的，加索引
	/**
	 * One map per voice note with keys keyvoice, time, voiceid and creatdate; an empty voiceid
	 * marks a note recorded here that still has to be uploaded.
	 */
	private List<HashMap<String, String>> listMapVoice ;
	/**
	 * One map per picture with keys keyimgurl, imgid and creatdate; an empty imgid marks a local
	 * picture, whose keyimgurl is its path plus "+" and the pick number.
	 */
	private List<HashMap<String, String>> listMapPicture;

	/**
	 * a111Bean comes from the first report call and its state code gates the report dialog and the
	 * error toast; a111Bean2 holds the saved diagnosis texts and media.
	 */
	private A111Bean a111Bean;
	private A111Bean2 a111Bean2 ;
	private A111EntityAnalysis a111EntityAnalysis ;
	private A111EntityAssessment a111EntityAssessment;   // 报告封装的诊断
	private List<A111EntityMedias> listA111Medias ;
	private List<Bitmap> listBitmap ;
	private A111EntityPatientInfo a111EntityPatientInfo;
	private A111EntityUseInfo a111EntityUseInfo  ;
	/**
	 * Results of the last save calls; for media only the response of the last uploaded item is
	 * kept.
	 */
	private A111SaveBean a111SaveBeanTxt ,a111SaveBeanPicture ,a111SaveBeanVoice;    //封装自己的保存诊断
	private A111DeleteBean a111deleteBean;    //专门删除语音和图片的deletebean
	private Dialog dialog;
	
	//阅读报告弹出框
	public TextView yuan_one_tv , yuan_two_tv, yuan_three_tv ;
	//弹出框的背景
	private int roundPressed , roundNoraml;
	
	/**
	 * nextDate is shown in nextDateEditText by setData and read back from it when saving;
	 * medicalAdviceTxt is the advice shown in input_textview and sent with the text save.
	 */
	private String nextDate, nextDateTxt , medicalAdviceTxt ;
	//导出报告的四个文本
	private String respiratoryTxt="",impactTxt="",enduranceTxt ="" ,otherTxt="" ;
	
	/**
	 * Handles no messages; it is only used to run delayed scroll tasks on the main thread in
	 * changeScrollView.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			
		}
	};

	/**
	 * Created on the main thread at construction and again in onCreate, so its messages and posted
	 * runnables run on the main thread in the order they were sent.
	 */
	private ReturnGoodsResponseHandler responseHandler = new ReturnGoodsResponseHandler();
	class ReturnGoodsResponseHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// Reads the shared requestType when the message is delivered, so it must still hold
			// the value the worker was started with.
			switch (requestType) {
			case 0:
				
				break;
			case 1:  //第一次请求一个界面的数据

				// Uses the first three characters of the follow_up extra for the title when it has
				// more than three, e.g. "ABCDE" gives "ABC随访诊断"; a missing extra throws and is
				// caught, leaving the title unchanged.
				String follow_up = getIntent().getStringExtra("follow_up") ;
				try {
					if(follow_up.length()>3){
						((TextView) findViewById(R.id.a111tv_title_text)).setText(follow_up.substring(0, 3)+"随访诊断") ;
					}
				} catch (Exception e) {
				}
				// Runs only after both loads finished on the worker thread; the adapters are
				// created here so later picture and voice updates can use notifyDataSetChanged.
				setTextViewTxt(input_textview, medicalAdviceTxt);
				//设置数据
				setData();
				//设置listview adapter
				setListAdapter(1);
				//设置 grid adapter
				setGridAdapter(1);
				try {
					if (mDialog != null) {
						mDialog.dismiss();
					}
				} catch (Exception e) {

				}

				// Only the first call's state is checked; if the second call fails, no toast
				// appears and the texts keep their initial values.
				if (!"0".equals(a111Bean.getStateCode())) { // 错误
					ToastText(a111Bean.getStateMsg(),Toast.LENGTH_SHORT);
				}
				break;
			case 2:
                
                // One picture has finished and leaves the queue. The contains check below works
                // because setImageBmp posts its list updates to this handler before sending this
                // message, so they have already run when it arrives.
                ISCOMRESSOK =true ;
				//先删除缓存数据 ,做循环来上传图片！！
				listPicUrl.remove(newPhotoUrl);
				// A picture that could not be decoded has no bitmap, so its tile is dropped.
				if (!listBitmapkey.contains(newPhotoUrl)) {
					// Walks backwards so a removal does not shift entries not yet checked.
					for (int i = listMapPicture.size() - 1; i >= 0; i--) {
						if (newPhotoUrl.equals(listMapPicture.get(i).get("keyimgurl"))) {
							listMapPicture.remove(i);
						}
					}
				}
				// Refreshes the grid, then starts the next queued picture if any remain; once the
				// queue is empty, submitting is allowed again.
				setGridAdapter(2);
				if(listPicUrl.size() >0){
					ISCOMRESSOK =false ;
					// Reset so setImageBmp appends a single new timestamp, giving a name of the
					// base plus the current milliseconds.
					picName = "docterpic";
					openThread(2);
				}else{
					ISLOADDINGCLICK =true;
					
				}
				
				break;
			case 3:
				try {
					if (mDialog != null) {
						mDialog.dismiss();
					}
				} catch (Exception e) {

				}

				// The toast reflects the text save only; the screen returns to A101 whether it
				// succeeded or not, clearing the activities above it.
				if (!"0".equals(a111SaveBeanTxt.getStateCode())) { // 错误
					ToastText(a111SaveBeanTxt.getStateMsg());
				}else{
					ToastText("保存成功，请在web端完善诊断并生成诊断报告！");
				}
				
			
				Intent intent = new Intent();
				intent.setClass(A133.this, A101.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent); 
				
				break;
			}
		}
	}

	/**
	 * Runs one step chosen by requestType off the main thread and reports back with an empty
	 * message carrying no data; results pass through the activity's fields.
	 */
	class ReturnGoodsRequestThread extends Thread {
		@Override
		public void run() {
			switch (requestType) {
			case 0:

				break;
			case 1:    //取出数据
				// createData1 loads the report and sets a111Bean, which the handler's error check
				// reads; createData2 loads the saved diagnosis and its media.
				createData1();
				createData2();
				responseHandler.sendEmptyMessage(1);
				break;
			case 2:   // 图片的上传操作

				// Compresses the head of the queue; the handler removes it by newPhotoUrl, which
				// setImageBmp sets even when decoding fails.
				setImageBmp(listPicUrl.get(0));
				responseHandler.sendEmptyMessage(2);

				break;
			// Text first, then new media only if any pictures or voice notes exist, then server
			// deletions; the handler is told only after all three have returned.
			case 3:
				
				//保存诊断
				requestSaveDiagnosis(1);
				if(listMapPicture.size() >0||listMapVoice.size()>0){
					//保存图片和语音
					requestSaveDiagnosis(2);
				}
				//判断是否执行删除数据的操作  只能在保存诊断之后执行（在写一个异步线程，最后更新UI）
				if(listVoicePicId.size()>0){
					requestDeleteMedia();
				}
				responseHandler.sendEmptyMessage(3);
				break;
			}
		}
	}


	private PopupWindow popupWindow;
	private ImageView Iv_yes, Iv_no;

	/**
	 * Both the thread and the handler read requestType, so a new request started before the
	 * previous message is handled changes which branch the handler runs; calls must not overlap.
	 */
	public void openThread(int request) {
		requestType = request;
		new ReturnGoodsRequestThread().start();
	}

	
	// 根据id来获取相对应报告
	public void createData2() {
		// Fills the four analysis texts, advice, self flag, next date and media when the
		// saved-diagnosis call returns state "0"; any exception stops the loops and keeps what was
		// loaded so far.
		A111_Wsdl a111Wsdl = new A111_Wsdl();
		a111Bean2 = a111Wsdl.dows2(user_id, phoneId, patientId);
		try {
			if ("0".equals(a111Bean2.getStateCode())) {
                
                respiratoryTxt = a111Bean2.getAnalysisRespiratory();
                enduranceTxt = a111Bean2.getAnalysisEndurance();
                otherTxt = a111Bean2.getAnalysisOther();
                medicalAdviceTxt = a111Bean2.getMedicalAdvice();
                impactTxt = a111Bean2.getAnalysisImpact();
                isSelf = a111Bean2.getIsSelf() ;
                nextDate = a111Bean2.getNextDate();

				//获取诊断图片语音的集合
				for (A111EntityMedias b : a111Bean2.getMedias()) {
					// Copies each media entry before sorting it into pictures or voice notes
					// below.
					A111EntityMedias a111EntityMediasitem = new A111EntityMedias(
							b.getMediaId(), b.getUrl(), b.getExtension(),
							b.getCreateDate(), b.getDuration());
					listA111Medias.add(a111EntityMediasitem);
				}
				
				for(int i =0 ; i <listA111Medias.size();i++){
					A111EntityMedias items 
					= listA111Medias.get(i);
					String extension = items.getExtension() ;
					String mediaId = items.getMediaId();
					String url = items.getUrl();
					String createDate = items.getCreateDate();
					String duration = items.getDuration();
                     
					// Twelve spellings count as a picture: png, jpg and jpeg in all-lower or
					// all-upper case, with or without a leading dot; anything else, such as "Jpg",
					// is treated as a voice note and downloaded.
					if("png".equals(items.getExtension())||"PNG".equals(items.getExtension())
							||"jpg".equals(items.getExtension())||"JPG".equals(items.getExtension())
							||"JPEG".equals(items.getExtension())||"jpeg".equals(items.getExtension())
							||".png".equals(items.getExtension())||".PNG".equals(items.getExtension())
							||".jpg".equals(items.getExtension())||".JPG".equals(items.getExtension())
							||".JPEG".equals(items.getExtension())||".jpeg".equals(items.getExtension())){
						// 图片
						String picname = FileUtil.getFileNameNoEx(items.getUrl());
						// Pictures keep their server URL; obtainHttpFiles does not use the file
						// name on this branch.
						obtainHttpFiles(items.getUrl(), picURLtype, picname,items.getMediaId(),"",items.getCreateDate());
					}else{
						//语音
						String voicename = FileUtil.getFileNameNoEx(items.getUrl());
						obtainHttpFiles(items.getUrl(), voiceURLtype, voicename,items.getMediaId(),items.getDuration(),items.getCreateDate());
					}
				} 
			}
		} catch (Exception e) {

		}
	}

	// 根据id来获取相对应报告
	public void createData1() {
		// Loads the report for patientId; a state other than "0" or a missing analysis returns
		// before patient, usage and assessment info are read, leaving those entities null and
		// their report pages empty.
		A111_Wsdl a111Wsdl = new A111_Wsdl();
		a111Bean = a111Wsdl.dows(user_id, phoneId, patientId);
		try {
			if (!"0".equals(a111Bean.getStateCode()))
				return;
			a111EntityAnalysis = new A111EntityAnalysis(a111Bean.getAnalysis().getAnalysisEndurance(),
					a111Bean.getAnalysis().getAnalysisImpact(),a111Bean.getAnalysis().getAnalysisRespiratory()) ;
               nextDateTxt =a111Bean.getNextStartDate();
		} catch (Exception e) {
			return;
		}
		// If patient info is missing, a111EntityPatientInfo stays null and reading the clinic code
		// throws, which is caught and leaves clinicCdTxt null.
		try {
			if (a111Bean.getPatientInfo() != null) {
				a111EntityPatientInfo = new A111EntityPatientInfo(a111Bean.getPatientInfo().getClinicCd(),a111Bean.getPatientInfo().getCreateTime(),
						a111Bean.getPatientInfo().getIdCardNum(),a111Bean.getPatientInfo().getMachineSerialNumber(),a111Bean.getPatientInfo().getName()) ;
			}
			clinicCdTxt = a111EntityPatientInfo.getClinicCd() ;
		} catch (Exception e) {

		}
		// Usage and assessment info are copied into entities for the report dialog; each block
		// fails on its own without affecting the other.
		try {
			if (a111Bean.getUseInfo() != null) {
				a111EntityUseInfo = new A111EntityUseInfo(a111Bean.getUseInfo().getRecord_days(),a111Bean.getUseInfo().getRes_rate_median(),
						a111Bean.getUseInfo().getAvg_use_time(),a111Bean.getUseInfo().getRes_rate_var_degree(),a111Bean.getUseInfo().getAvg_day_use_time(),
						a111Bean.getUseInfo().getMinute_vent_median(),a111Bean.getUseInfo().getAvg_night_use_time(),a111Bean.getUseInfo().getMinute_vent_var_degree(),
						a111Bean.getUseInfo().getSpontaneous_exp_ratio(),a111Bean.getUseInfo().getLeak_median(),a111Bean.getUseInfo().getSpontaneous_insp_ratio(),
						a111Bean.getUseInfo().getLeak_var_degree(),a111Bean.getUseInfo().getTidal_volume_median(),a111Bean.getUseInfo().getAvg_ai(),
						a111Bean.getUseInfo().getTidal_volume_var_degree(),a111Bean.getUseInfo().getAvg_hi()) ;
			}
		} catch (Exception e) {

		}
		
		try {
		    if(a111Bean.getAssessment()!=null){
		        a111EntityAssessment = new A111EntityAssessment(a111Bean.getAssessment().getAppetite(),a111Bean.getAssessment().getAppetiteText(),
				  a111Bean.getAssessment().getAspiration(),a111Bean.getAssessment().getAspirationText(),a111Bean.getAssessment().getBreath(),a111Bean.getAssessment().getBreathText(),
                  a111Bean.getAssessment().getCampaignSituation(),a111Bean.getAssessment().getCampaignSituationText(),a111Bean.getAssessment().getCough(),a111Bean.getAssessment().getCoughText(),
                  a111Bean.getAssessment().getEdema(),a111Bean.getAssessment().getEdemaText(),a111Bean.getAssessment().getEmergencyTimes(),a111Bean.getAssessment().getEmergencyTimesText(),
                  a111Bean.getAssessment().getExhale(),a111Bean.getAssessment().getExhaleText(),a111Bean.getAssessment().getHospitalizationTimes(),a111Bean.getAssessment().getHospitalizationTimesText(),
                  a111Bean.getAssessment().getInhale(),a111Bean.getAssessment().getInhaleText(),a111Bean.getAssessment().getLeak(),a111Bean.getAssessment().getLeakText(),
                  a111Bean.getAssessment().getOutpatientTimes(),a111Bean.getAssessment().getOutpatientTimesText(),a111Bean.getAssessment().getOxygenFlg(),a111Bean.getAssessment().getOxygenFlgText(),
                  a111Bean.getAssessment().getOxygenFlowRange(),a111Bean.getAssessment().getOxygenFlowRangeText(),a111Bean.getAssessment().getOxygenFlowMin(),a111Bean.getAssessment().getOxygenFlowMax(),
                  a111Bean.getAssessment().getOxygenTimeAvgMin(),a111Bean.getAssessment().getOxygenTimeAvgMax(),a111Bean.getAssessment().getOxygenAverage(),a111Bean.getAssessment().getOtherContent(),
                  a111Bean.getAssessment().getSelfCare(),a111Bean.getAssessment().getSelfCareText(),a111Bean.getAssessment().getSleep(),a111Bean.getAssessment().getSleepText(),
                  a111Bean.getAssessment().getSpirit(),a111Bean.getAssessment().getSpiritText(),a111Bean.getAssessment().getSputum(),a111Bean.getAssessment().getSputumText(),
                  a111Bean.getAssessment().getSuffocation(),a111Bean.getAssessment().getSuffocationText());
		    }
			} catch (Exception e) {
				
			}
		
	}

	/**
	 * Applies the two-line collapse to each analysis text: a text longer than two lines on the
	 * measuring view gets a two-line limit and an expand toggle that is hidden while that field is
	 * edited; a shorter one has the toggle hidden.
	 */
	public void setData(){
		setTextViewTxt(textview_getline, respiratoryTxt);
		// For a three-line text the count is 3, so the field is cut to two lines and the toggle
		// shows while ISCLICKEDIT1 is true.
		if(getTextViewline(textview_getline)>2){ //大于两行
			setTextViewLine(respiratory_tv, 2);
			setTextViewTxt(respiratory_tv, respiratoryTxt);
			if(ISCLICKEDIT1){
			  showLayout(updown_respiratory_ly);
			}else{
			  hideLayout(updown_respiratory_ly);
			}
			
		}else{
			setTextViewTxt(respiratory_tv, respiratoryTxt);
			hideLayout(updown_respiratory_ly);
		}
		
		setTextViewTxt(textview_getline, impactTxt);
		if(getTextViewline(textview_getline)>2){ //大于两行
			setTextViewLine(impact_tv, 2);
			setTextViewTxt(impact_tv, impactTxt);
			if(ISCLICKEDIT2){
			  showLayout(updown_impact_ly);
			}else{
			  hideLayout(updown_impact_ly);
			}
		}else{
			setTextViewTxt(impact_tv, impactTxt);
			hideLayout(updown_impact_ly);
		}
		
		setTextViewTxt(textview_getline, enduranceTxt);
		if(getTextViewline(textview_getline)>2){ //大于两行
			setTextViewLine(endurance_tv, 2);
			setTextViewTxt(endurance_tv, enduranceTxt);
			if(ISCLICKEDIT3){
			  showLayout(updown_endurance_ly);
			}else{
			  hideLayout(updown_endurance_ly);
			}
		}else{
			setTextViewTxt(endurance_tv, enduranceTxt);
			hideLayout(updown_endurance_ly);
		}
		
		setTextViewTxt(textview_getline, otherTxt);
		if(getTextViewline(textview_getline)>2){ //大于两行
			setTextViewLine(other_tv, 2);
			setTextViewTxt(other_tv, otherTxt);
			if(ISCLICKEDIT4){
			  showLayout(updown_other_ly);
			}else{
			  hideLayout(updown_other_ly);
			} 
		}else{
			setTextViewTxt(other_tv, otherTxt);
			hideLayout(updown_other_ly);
		}
		
		
		try {
		    setEditTextTxt(nextDateEditText, nextDate);
			// isSelf "0" marks the no icon and "1" the yes icon; any other value, including null,
			// marks neither, and a failure here is only logged.
			if("0".equals(isSelf)){
				Iv_no.setBackgroundResource(R.drawable.ic_sex_on);
			}else if("1".equals(isSelf)){
				Iv_yes.setBackgroundResource(R.drawable.ic_sex_on);
			}
		} catch (Exception e) {
			Log.i("------------", String.valueOf(e.getMessage()));
		}
		
	}
	
	public void setTextViewLine(TextView textview,int line){
		textview.setLines(line);
	}
	
	/**
	 * Moves the cursor to the end so typing continues after the loaded text; null or empty text
	 * skips this.
	 */
	public void setEditTextTxt(EditText editext ,String txt){
		editext.setText(txt);
		if(txt!=null&&!"".equals(txt))      //设置光标的位置
		editext.setSelection(txt.length());
	}

	public void setTextViewTxt(TextView textview,String txt){
		textview.setText(txt);
	}
	
	public int getTextViewline(TextView textview){
		return textview.getLineCount();
	}
	
	public void setTextViewImg(TextView textview,int img){
		textview.setBackgroundResource(img);
	}
	
	/**
	 * Dispatches every click registered with this activity by view id.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.a111_left_ly:
			MediaManager.pause();
			finish();
			break;
		case R.id.a111_right_ly:

			Intent intent141 = new Intent(this, A141.class);	
			intent141.putExtra("age", age);
			intent141.putExtra("sex", sex);
			intent141.putExtra("endTime", endTime);
			intent141.putExtra("statusTxt", statusTxt);
			intent141.putExtra("type", type);
			intent141.putExtra("status", Status);
			intent141.putExtra("patient_id", patientId);
			intent141.putExtra("name", name);
			startActivity(intent141);
			
			break ;
		case R.id.camera_ly:  //图片数量 只能传三个
			// The limit counts local pictures, both those still waiting in listPicUrl and
			// those already compressed into listBitmapkey.
			if (listPicUrl.size() + listBitmapkey.size() <= 2) {  //不足三张的时候
				// For example, one queued and one compressed picture make 2, which still opens the
				// picker; pictures loaded from the server are not counted.
				Intent intent = new Intent(this, A201_ChoosePhoto.class);

				startActivityForResult(intent, CROP_PICTURE);
			}
			//没有break，接着收起键盘
		case R.id.layout_content:   //点击空白处
			KeyBoardUtils.closeKeybord(txt_edittext, this);
			break ;   
			
		// Expanding sets the field to as many lines as the full text takes on the measuring view,
		// collapsing returns to two; the other three toggles below work the same way.
		case R.id.updown_respiratory_ly:
			if(UPDOWNONE){
				UPDOWNONE = false ;
				setTextViewTxt(updown_respiratory_tv, shouqi);
				setTextViewImg(updown_respiratory_imgtv, upIcon);
				
				setTextViewTxt(textview_getline, respiratoryTxt);
				
			    setTextViewLine(respiratory_tv, getTextViewline(textview_getline));
                setTextViewTxt(respiratory_tv, respiratoryTxt);  
			}else{ 
				UPDOWNONE = true ;
				setTextViewTxt(updown_respiratory_tv, quanwen);
				setTextViewImg(updown_respiratory_imgtv, downIcon);
				
			    setTextViewLine(respiratory_tv, 2);
               setTextViewTxt(respiratory_tv, respiratoryTxt);
			}   
			break ;                 
		case R.id.updown_impact_ly:
			if(UPDOWNTWO){
				UPDOWNTWO = false ;
				setTextViewTxt(updown_impact_tv, shouqi);
				setTextViewImg(updown_impact_imgtv, upIcon);
				
				setTextViewTxt(textview_getline, impactTxt);
				
				setTextViewLine(impact_tv, getTextViewline(textview_getline));
                setTextViewTxt(impact_tv, impactTxt);  
			}else{ 
				UPDOWNTWO = true ;
				setTextViewTxt(updown_impact_tv, quanwen);
				setTextViewImg(updown_impact_imgtv, downIcon);
				
				setTextViewLine(impact_tv, 2);
                setTextViewTxt(impact_tv, impactTxt);
			}
			break ;
		case R.id.updown_endurance_ly:
			if(UPDOWNTHREE){
				UPDOWNTHREE = false ;
				setTextViewTxt(updown_endurance_tv, shouqi);
				setTextViewImg(updown_endurance_imgtv, upIcon);
				
				setTextViewTxt(textview_getline, enduranceTxt);
				
				setTextViewLine(endurance_tv, getTextViewline(textview_getline));
                setTextViewTxt(endurance_tv, enduranceTxt);  
			}else{ 
				UPDOWNTHREE = true ;
				setTextViewTxt(updown_endurance_tv, quanwen);
				setTextViewImg(updown_endurance_imgtv, downIcon);
				
				setTextViewLine(endurance_tv, 2);
                setTextViewTxt(endurance_tv, enduranceTxt); 
			}    
			
			break ;
		case R.id.updown_other_ly:
			if(UPDOWNFOUR){
				UPDOWNFOUR = false ;
				setTextViewTxt(updown_other_tv, shouqi);
				setTextViewImg(updown_other_imgtv, upIcon);
				
				setTextViewTxt(textview_getline, otherTxt);
				
				setTextViewLine(other_tv, getTextViewline(textview_getline));
                setTextViewTxt(other_tv, otherTxt);  
			}else{ 
				UPDOWNFOUR = true ;
				setTextViewTxt(updown_other_tv, quanwen);
				setTextViewImg(updown_other_imgtv, downIcon);
				
				setTextViewLine(other_tv, 2);
                setTextViewTxt(other_tv, otherTxt); 
			}   
			
			break ;
		// Opens the respiratory text for editing: showLayoutVoiceTxt(4) hides every editor and the
		// input bar, so the chosen editor must be shown after it. A click while it is already open
		// skips this block and only collapses the other three texts.
		case R.id.respiratory_edit_ly:  
			
			if(ISCLICKEDIT1){
				ISCLICKEDIT1 = false ;
				ISCLICKEDIT2 = true ;
				ISCLICKEDIT3 = true ;
				ISCLICKEDIT4 = true ;
			    showLayoutVoiceTxt(4);
			    ISCLICKEDIT = true ;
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
                KeyBoardUtils.openKeybord(respiratory_ed, this);
                setData();
			}
			
			// Collapses the other three texts so only the edited one can stay long.
			UPDOWNTWO = true ;
			setTextViewTxt(updown_impact_tv, quanwen);
			setTextViewImg(updown_impact_imgtv, downIcon);
			
			setTextViewLine(impact_tv, 2);
            setTextViewTxt(impact_tv, impactTxt);
			
			UPDOWNTHREE = true ;
			setTextViewTxt(updown_endurance_tv, quanwen);
			setTextViewImg(updown_endurance_imgtv, downIcon);
			
			setTextViewLine(endurance_tv, 2);
            setTextViewTxt(endurance_tv, enduranceTxt); 
			
			UPDOWNFOUR = true ;
			setTextViewTxt(updown_other_tv, quanwen);
			setTextViewImg(updown_other_imgtv, downIcon);
			
			setTextViewLine(other_tv, 2);
            setTextViewTxt(other_tv, otherTxt); 
			
			
			
			break ;    
		// Same as the respiratory case for the impact text, except that setData runs after the
		// collapse, whether or not the editor was opened.
		case R.id.impact_edit_ly: 
			 
			if(ISCLICKEDIT2){  //没点击过
				ISCLICKEDIT2 = false ;
				ISCLICKEDIT1 = true ;
				ISCLICKEDIT3 = true ;
				ISCLICKEDIT4 = true ;
			    showLayoutVoiceTxt(4);
			    ISCLICKEDIT = true ;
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
                KeyBoardUtils.openKeybord(impact_ed, this);
                
			}
			
			UPDOWNONE = true ;
			setTextViewTxt(updown_respiratory_tv, quanwen);
			setTextViewImg(updown_respiratory_imgtv, downIcon);
			
		    setTextViewLine(respiratory_tv, 2);
            setTextViewTxt(respiratory_tv, respiratoryTxt);
			
			UPDOWNTHREE = true ;
			setTextViewTxt(updown_endurance_tv, quanwen);
			setTextViewImg(updown_endurance_imgtv, downIcon);
			
			setTextViewLine(endurance_tv, 2);
            setTextViewTxt(endurance_tv, enduranceTxt); 
			
			UPDOWNFOUR = true ;
			setTextViewTxt(updown_other_tv, quanwen);
			setTextViewImg(updown_other_imgtv, downIcon);
			
			setTextViewLine(other_tv, 2);
            setTextViewTxt(other_tv, otherTxt); 
			
			setData();
			
			break ;    
		// Same pattern for the endurance text.
		case R.id.endurance_edit_ly:
			
			if(ISCLICKEDIT3){  
				ISCLICKEDIT3 = false ;
				ISCLICKEDIT1 = true ;
				ISCLICKEDIT2 = true ;
				ISCLICKEDIT4 = true ;
			    showLayoutVoiceTxt(4);
			    ISCLICKEDIT = true ;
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
                KeyBoardUtils.openKeybord(endurance_ed, this);
                setData();
			}
			
			
			UPDOWNONE = true ;
			setTextViewTxt(updown_respiratory_tv, quanwen);
			setTextViewImg(updown_respiratory_imgtv, downIcon);
			
		    setTextViewLine(respiratory_tv, 2);
            setTextViewTxt(respiratory_tv, respiratoryTxt);
			
			UPDOWNTWO = true ;
			setTextViewTxt(updown_impact_tv, quanwen);
			setTextViewImg(updown_impact_imgtv, downIcon);
			
			setTextViewLine(impact_tv, 2);
            setTextViewTxt(impact_tv, impactTxt);
			
			UPDOWNFOUR = true ;
			setTextViewTxt(updown_other_tv, quanwen);
			setTextViewImg(updown_other_imgtv, downIcon);
			
			setTextViewLine(other_tv, 2);
            setTextViewTxt(other_tv, otherTxt); 
			
			
			break ;
		// Same pattern for the other text.
		case R.id.other_edit_ly: 
			
			if(ISCLICKEDIT4){  
				ISCLICKEDIT4 = false ;
				ISCLICKEDIT1 = true ;
				ISCLICKEDIT2 = true ;
				ISCLICKEDIT3 = true ;
			    showLayoutVoiceTxt(4);
			    ISCLICKEDIT = true ;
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
                KeyBoardUtils.openKeybord(other_ed, this);
                setData();
			}
			
			UPDOWNONE = true ;
			setTextViewTxt(updown_respiratory_tv, quanwen);
			setTextViewImg(updown_respiratory_imgtv, downIcon);
			
		    setTextViewLine(respiratory_tv, 2);
            setTextViewTxt(respiratory_tv, respiratoryTxt);
			
			UPDOWNTWO = true ;
			setTextViewTxt(updown_impact_tv, quanwen);
			setTextViewImg(updown_impact_imgtv, downIcon);
			
		    setTextViewLine(impact_tv, 2);
            setTextViewTxt(impact_tv, impactTxt);
			
			UPDOWNTHREE = true ;
			setTextViewTxt(updown_endurance_tv, quanwen);
			setTextViewImg(updown_endurance_imgtv, downIcon);
			
			setTextViewLine(endurance_tv, 2);
            setTextViewTxt(endurance_tv, enduranceTxt); 
			
			
			break ;
		// Opens the report pager only when the first load succeeded; a null a111Bean throws and is
		// only logged.
		case R.id.seereport_tv:   //查看报告！！
			try {
				long currentTime = Calendar.getInstance().getTimeInMillis();

				if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {

					lastClickTime = currentTime;

					if ("0".equals(a111Bean.getStateCode())) {
						showSeereportDialog() ;
					}
				}
			} catch (Exception e) {
				Log.i("防止多次点击！！！",String.valueOf(e.getMessage()));
			}
			break;
			//模拟一个editview
		case R.id.input_textview:   
			
			// Assistants cannot edit the advice. Mode 2 shows the text bar and mode 3 the bottom
			// layout, then the current advice is copied in with the cursor at its end.
			if(!"assistant".equals(Login_authority)){
				showLayoutVoiceTxt(2);
				showLayoutVoiceTxt(3);
				txt_edittext.setText(input_textview.getText().toString());
				Editable etext = txt_edittext.getText();
				Selection.setSelection(etext, etext.length());
				
				typeVoicePicTxt = 1;
				if(listMapPicture.size()!=0&&ISLONGCLICkDELETE){
					ISLONGCLICkDELETE = false;
					updateGridview();
				}
			}
			
			break ;
		case R.id.confirm_textview:   // 确定按钮
			
			try {
				long currentTime = Calendar.getInstance().getTimeInMillis();

				if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {

					lastClickTime = currentTime;
					
					if (CLICKR_EPEATEDLY) {
						
						//发送请求上传数据到服务器
						
						if(!"assistant".equals(Login_authority)){
							// The save starts only when no picture is queued and ISLOADDINGCLICK
							// shows no compression running; otherwise the tap does nothing, leaves
							// CLICKR_EPEATEDLY set and can be repeated.
							if(listPicUrl.size() == 0 && ISLOADDINGCLICK){
								CLICKR_EPEATEDLY = false;
								loadding(3);
							}
						}
						
					}else{
						CommonActivity.ToastUtil3.showToast(this, "提交中，请勿重复点击！");
					}
				}
			} catch (Exception e) {
				Log.i("防止多次点击！！！",String.valueOf(e.getMessage()));
			}
			
			break ;
		case R.id.keyboard_textview:
			showLayoutVoiceTxt(2);
			break;
		case R.id.voice_textview:
			showLayoutVoiceTxt(1);
			break;
		// Moves the typed text into the advice display and clears the input; nothing is sent until
		// confirm.
		case R.id.send_ly:
			typeVoicePicTxt =1;
			
		    medicalAdviceTxt = getEdTxt(txt_edittext);
			setTextViewTxt(input_textview, medicalAdviceTxt);
			setEdTxt(txt_edittext);
			
			changeScrollView();
			break;
		}
	}

	//---------------所有的网络请求------------------------
	
	public void requestDeleteMedia(){
		// Sends one delete call per removed server media id; only the last response is kept.
		A111_Delete_Wsdl a111_Delete_Wsdl = new A111_Delete_Wsdl();
		for(int i = 0 ; i< listVoicePicId.size() ;i++){
			 a111deleteBean 
			 = a111_Delete_Wsdl.dows(user_id,
					phoneId,patientId,listVoicePicId.get(i));
		}
	}
	
	/**
	 * Type 1 sends the text diagnosis with the next date read from its field; type 2 uploads every
	 * picture and voice note whose id is empty, Base64-encoded, one call each.
	 */
	public void requestSaveDiagnosis(int type){
		//保存
		A111_Save_Wsdl a111_Save_Wsdl = new A111_Save_Wsdl();
		if(type == 1){
			//保存诊断
			nextDate = nextDateEditText.getText().toString();
		    a111SaveBeanTxt = a111_Save_Wsdl.dows(user_id, phoneId,
		    		patientId, "1",respiratoryTxt,enduranceTxt,otherTxt, medicalAdviceTxt, impactTxt,clinicCdTxt,isSelf,nextDate);
		}
		if(type == 2){
		    
			for(int i = 0 ; i< listMapPicture.size();i++){
				//保存图片
				
				HashMap<String, String> map = listMapPicture.get(i);
				//有id的话就不添加
				if("".equals(map.get("imgid"))){
					// Only entries with an empty id are sent, so server media are not uploaded
					// again. The local path is the part of the key before "+". If reading the file
					// throws IOException, that entry is not sent.
					String file = interceptStr(map.get("keyimgurl"),"+",0);   //获取连接的图片的路径
					String diaData = "";
					try {
						diaData = Base64File.toBase64Code(file) ;
					} catch (IOException e) {
						e.printStackTrace();
						continue;
					}
					
					String fileExtion = FileUtil.getFileName(file);
					String date = "";
					if(!"".equals(map.get("creatdate"))){
						// An empty creatdate sends an empty date; otherwise it is converted by
						// DateHelper between the two patterns.
						date = DateHelper.getInstance().stringDateToStringData("yyyy年MM月dd日  HH:mm:ss", "yyyy-MM-dd HH:mm:ss", map.get("creatdate"));
					}
					
				    a111SaveBeanPicture = a111_Save_Wsdl.dows(user_id, phoneId,
				    		patientId,fileExtion, diaData,date,0);
				}
			}
			
			for(int i = 0 ; i< listMapVoice.size();i++){
				//保存语音
				
				HashMap<String, String> map = listMapVoice.get(i);
				//有id的话就不添加
				if("".equals(map.get("voiceid"))){
					String file = map.get("keyvoice");   //获取语音文件的路径
					String diaData = "";
					try {
						diaData = Base64File.toBase64Code(file) ;
					} catch (IOException e) {
						e.printStackTrace();
						continue;
					}
					String fileExtion = FileUtil.getFileName(file);
					String date = "";
					if(!"".equals(map.get("creatdate"))){
						date = DateHelper.getInstance().stringDateToStringData("yyyy年MM月dd日  HH:mm:ss", "yyyy-MM-dd HH:mm:ss", map.get("creatdate"));
					}
					// The duration is sent as whole seconds by truncation: "4.7" becomes 4.
					String sf = map.get("time");
					Float time = Float.valueOf(sf);
					Integer times = time.intValue() ;
					
				    a111SaveBeanVoice = a111_Save_Wsdl.dows(user_id, phoneId,
				    		patientId,fileExtion, diaData,date,times);
				}
			}
		}
	}
	//---------------所有的网络请求------------------------
	
	//业务逻辑方面的方法
	public String interceptStr(String txt,String txttype,int type){
		// Splits on the escaped delimiter and returns the first part for type 0, otherwise the
		// second: ("/a.jpg+3", "+", 0) gives "/a.jpg". The path must not hold its own "+", and
		// type 1 needs the delimiter present or the second part does not exist.
		String[] str = txt.split("\\"+txttype);
		return type==0?str[0]:str[1];
	}
	
	public String getEdTxt(EditText edittext){
		return edittext.getText().toString();
	}
	
	public void setEdTxt(EditText edittext){
		edittext.setText("");
	}
	
	/**
	 * Adds a picture tile. A new local picture keeps its date as given only when no local item was
	 * added in the last 20 seconds; server pictures and later local ones have a non-empty date
	 * converted by DateHelper, an empty one stored as empty, and a null date leaves creatdate
	 * unset.
	 */
	public void addDataPicture(String txt,String id,String creatdate){
		ISLONGCLICkDELETE =false ;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("keyimgurl", txt);
		map.put("imgid",id);
		if(ISSHOWDATE&&"".equals(id)){
			ISSHOWDATE =false ;
			// new Handler() binds to the calling thread's looper and re-opens the date window
			// after 20 000 ms.
			new Handler().postDelayed(new Runnable(){
				@Override
				public void run() {
					ISSHOWDATE = true ;									
				}									
			}, 20000); 
			map.put("creatdate",creatdate);
		}else{
			if(creatdate!=null&&"".equals(creatdate)){
				map.put("creatdate","");
			}else if(creatdate!=null&&!"".equals(creatdate)){
				map.put("creatdate", DateHelper.getInstance().stringDateToStringData("yyyy年MM月dd日  HH:mm:ss", "yyyy-MM-dd HH:mm:ss", creatdate));
			}
		}
		listMapPicture.add(map);
	}
	
	/**
	 * Same date rule as addDataPicture for voice notes; time holds the duration in seconds as
	 * text.
	 */
	public void addDataVoice(String txt,String time,String id,String creatdate){
		ISLONGCLICkDELETE = false;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("keyvoice", txt);
		map.put("time", time);
		map.put("voiceid",id);
		
		if(ISSHOWDATE&&"".equals(id)){
			ISSHOWDATE = false ;
			new Handler().postDelayed(new Runnable(){
				@Override
				public void run() {
					ISSHOWDATE = true ;		
				}									
			}, 20000);
			map.put("creatdate",creatdate);
		}else{
			
			if(creatdate!=null&&"".equals(creatdate)){
				map.put("creatdate","");
			}else if(creatdate!=null&&!"".equals(creatdate)){
				map.put("creatdate", DateHelper.getInstance().stringDateToStringData("yyyy年MM月dd日  HH:mm:ss", "yyyy-MM-dd HH:mm:ss", creatdate));
			}
		}
		listMapVoice.add(map);
	}
	
	/**
	 * Mode 1 creates the adapter and must run before mode 2, which only refreshes it. Both end
	 * editing, show the confirm bar and schedule a scroll.
	 */
	public void setGridAdapter(int i){
		switch (i) {
		case 1:
			pictureAdapter = new PictureAdapter(listMapPicture, this);
			pic_gridview.setAdapter(pictureAdapter);	
			break;
		case 2:
			pictureAdapter.notifyDataSetChanged();	
			break;
		}
		ISCLICKEDIT = false;
		showLayoutVoiceTxt(5);
		
		changeScrollView() ;
	}
	
	public void setListAdapter(int i){	
		switch (i) {
		case 1:
			voiceAdapter = new VoiceAdapter(listMapVoice, this);
			voice_listview.setAdapter(voiceAdapter);
			break;
		case 2:
			voiceAdapter.notifyDataSetChanged();
		break;
		}
		ISCLICKEDIT = false;
		showLayoutVoiceTxt(5);
		
		changeScrollView() ;
	}

	public void updateGridview(){
		if(pictureAdapter!=null)
		pictureAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Resets all four analysis fields to read-only text and refreshes them before switching the
	 * input area: 1 shows the voice bar with the keyboard closed, 2 the text bar with the
	 * keyboard, 3 the bottom layout with the keyboard, 4 hides the bottom layout and the keyboard,
	 * 5 shows the confirm bar.
	 */
	public void showLayoutVoiceTxt(int i) {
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
		
		switch (i) {
		case 1:
			layout_voice.setVisibility(View.VISIBLE);
			layout_txt.setVisibility(View.GONE);
			KeyBoardUtils.closeKeybord(txt_edittext, this);   //收起
			break;
		case 2:   
			KeyBoardUtils.openKeybord(txt_edittext, this);  //键盘弹出
			layout_voice.setVisibility(View.GONE);
			layout_txt.setVisibility(View.VISIBLE);
			changeScrollView();
			break;
		case 3:
			bottom_layout.setVisibility(View.VISIBLE);
			KeyBoardUtils.openKeybord(txt_edittext, this);   //键盘弹出
			changeScrollView();
			break;
		case 4:
			bottom_layout.setVisibility(View.GONE);
			KeyBoardUtils.closeKeybord(txt_edittext, this);  //键盘收起
			break;
		case 5:
			confirm_layout.setVisibility(View.VISIBLE);
			break;
		}
	}

	//上传的图片的接口
	private String newPhotoUrl = "";
	private int requestType = 0 ;
	private boolean ISCOMRESSOK = true ;

 /**
  * Any result code other than 404 is taken as a picked file in the "pathurl" extra. The tile is
  * added before the counter grows, and a compression thread starts only if none is running;
  * otherwise the running chain takes the new entry from the queue.
  */
 @Override
 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	 super.onActivityResult(requestCode, resultCode, data);
  
	 
		 typeVoicePicTxt = 3;
		
		 if(resultCode!=404){
		 ISLOADDINGCLICK = false;
			
		 ISLONGCLICkDELETE =false ;
		
		 String picUrl = data.getStringExtra("pathurl");
		 setPichandle(picUrl,"",getNowtimeTwo());
		 photoIdentification ++;
		
			 // With more than one tile the existing adapter is refreshed; for the first tile it is
			 // rebuilt.
			 if(listMapPicture.size()>1){
				 setGridAdapter(2);
			 }else{
				 setGridAdapter(1);
			 }
		//上传图片	 
		 if(ISCOMRESSOK){
			 openThread(2);
			 ISCOMRESSOK =false;
		 }
			 
		 }
		 
  
 }

  /**
   * A local picture (empty id) is keyed by path plus "+" and the pick number and queued for
   * compression; a server picture records its id and keeps its URL as key.
   */
  public void setPichandle(String picUrl,String id,String date){ 
	  picName = "docterpic";
	if("".equals(id)){
		listPicUrl.add(picUrl+"+"+photoIdentification);
		addDataPicture(picUrl+"+"+photoIdentification,id,date);
	}else{
		arrayStrsUrlhttp.add(id);
		addDataPicture(picUrl,id,date);
	}
	
  }
  

  /**
   * Rotated pictures are halved in each dimension before rotating, so 4000×3000 becomes 2000×1500.
   * Unrotated ones go through ImageTools.comp. An undecodable file returns after only newPhotoUrl
   * is set, so its key never reaches listBitmapkey.
   */
  public void setImageBmp(String urlimg) {
	 
	// Strips the pick-number suffix to get the file path.
	String urls = interceptStr(urlimg,"+",0) ;  
	int angle = getExifOrientation(urls) ;
	Bitmap bitmap = BitmapFactory.decodeFile(urls);  
	Bitmap bitmapz = null ;
	
	if(angle!=0 && bitmap != null){
		Bitmap newBitmap = ImageTools.zoomBitmap(bitmap, bitmap.getWidth()/SCALE, bitmap.getHeight()/SCALE);
		bitmapz = ImageTools.zoomBitmapRotate(newBitmap, newBitmap.getWidth(), newBitmap.getHeight(), angle);
		
	}else{
		if(bitmap == null){
			newPhotoUrl = urlimg;
			return ;
		}
		bitmapz = ImageTools.comp(bitmap);  // 压缩图片
	}
	
	final Bitmap bitmapKeep = bitmapz;
	picName +=System.currentTimeMillis();   //重新给图片命名 ， 不重复
	newPhotoUrl = urlimg;  // 控制图片不能重复上传
	// Writes the compressed copy into the private picture folder unless a file of that name
	// exists; that path is what the full-screen viewer gets.
	if(!FileUtil.isFileExist(pathFile+picURLtype+picName)){   //判断私有文件夹存不存在这个文件
		ImageTools.savePhotoToSDCard(bitmapz, pathFile+picURLtype, picName);
	}
	final String pathKeep = pathFile+picURLtype+picName;
	// The lists are read and changed on the main thread, so they are updated there too.
	responseHandler.post(new Runnable() {
		@Override
		public void run() {
			listBitmap.add(bitmapKeep);  //上传的图片
			listBitmapkey.add(urlimg);
			arrayStrsUrlbitmap.add(pathKeep);
		}
	});
	// The decoded original is recycled once the compressed copy has been made and saved.
	if (bitmap != null) {
		bitmap.recycle();
	}
 } 
  
 
 /**
  * 获得旋转的角度图片矫正
  * 
  * @param filepath
  * @return
  */

 private static final int SCALE = 2;      //缩放的倍数 这个可以测出  代表二分之一
 private static final int CANCEL = 404;

 /**
  * Returns 90, 180 or 270 from the EXIF orientation tag; an unreadable file, a missing tag or any
  * other tag value gives 0, so the picture is compressed without rotation.
  */
 private int getExifOrientation(String filepath) {
	 int degree = 0;
	 ExifInterface exif = null;
	 try {
		 exif = new ExifInterface(filepath);
	 } catch (IOException ex) { 
	 }
	 if (exif != null) {
		 int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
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
	public void showLayout(View view){
		view.setVisibility(View.VISIBLE);
	}
	public void hideLayout(View view){
		view.setVisibility(View.GONE);
	}
	// -------------ListView------------
	class ViewHolder {
		private ImageView item_photo_img;
		private LinearLayout item_delete_photo_img;
		private LinearLayout item_photo_layout ;
		private ProgressBar item_pic_progress ;
		private TextView item_img_creatdate_tv ;

		private LinearLayout item_voice_layout , item_voice_ly;
		private TextView item_voice_time_tv, item_voice_pa_tv ,item_creatdate_tv; 

		/**
		 * Shared by both adapters, each filling only its own fields; it is rewritten on every bind
		 * so the click listeners act on the row's current position.
		 */
		private int positionIndex;
	}
	
	/**
	 * Lists voice notes from listMapVoice, sizes each bubble by duration and starts or stops
	 * playback through MediaManager.
	 */
	class VoiceAdapter extends BaseAdapter {
		private Context context;
		private List<HashMap<String, String>> listmap;
		private LayoutInflater layoutinflater;

		//RecordButton
		private int mMinItemWith;
		private int mMaxItemWith; 

		public VoiceAdapter(List<HashMap<String, String>> listmaps,
				Context contexts) {
			listmap = listmaps;
			context = contexts;
			WindowManager wManager = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);
			layoutinflater = LayoutInflater.from(context);
			DisplayMetrics outMetrics = new DisplayMetrics();
			wManager.getDefaultDisplay().getMetrics(outMetrics);

			// Bubble width bounds from the screen width; a 1080-pixel screen gives 756 and 162.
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

		private List<Integer> listId;
		private View viewanim; 

		@SuppressLint("InflateParams")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			try {
				
			    final HashMap<String, String> map = listmap.get(position);
			    final ViewHolder holder;
			    if (convertView == null) {
			    	holder = new ViewHolder();
			    	convertView = layoutinflater.inflate(R.layout.a111_listitem_voice, null);
			    	holder.item_voice_time_tv = (TextView) convertView.findViewById(R.id.item_voice_time_tv);
			    	holder.item_voice_ly = (LinearLayout) convertView.findViewById(R.id.item_voice_ly);
			    	holder.item_voice_pa_tv = (TextView) convertView.findViewById(R.id.item_voice_pa_tv);
			    	holder.item_voice_layout = (LinearLayout) convertView.findViewById(R.id.item_voice_layout);
			    	holder.item_creatdate_tv = (TextView) convertView.findViewById(R.id.item_creatdate_tv);
			    	convertView.setTag(holder); 

			    } else {
			    	holder = (ViewHolder) convertView.getTag();
			    }
			    
			    holder.positionIndex = position; 
			    // Notes stored with an empty date hide the date but keep its space.
			    if("".equals(map.get("creatdate"))){
			    	holder.item_creatdate_tv.setVisibility(View.INVISIBLE);
			    }else{
			    	holder.item_creatdate_tv.setVisibility(View.VISIBLE);
			    	holder.item_creatdate_tv.setText(map.get("creatdate"));
			    }
			    
			    holder.item_voice_layout.setOnClickListener(new OnClickListener() {
			    	@Override
			    	public void onClick(View arg0) {
			    		KeyBoardUtils.closeKeybord(txt_edittext, A133.this);
			    		if(listMapPicture.size()!=0&&ISLONGCLICkDELETE){
			    			ISLONGCLICkDELETE = false;
			    			updateGridview();
			    		}
			    	}
			    });
			    holder.positionIndex = position;
			    // The duration is rounded for the label, so "4.6" shows 5 followed by a double
			    // quote.
			    holder.item_voice_time_tv.setText(Math.round((Float.valueOf(map.get("time"))))+"\"");
			    final View view1 =  holder.item_voice_pa_tv ;
			    ViewGroup.LayoutParams lParams = holder.item_voice_ly.getLayoutParams();
			    try {
			    	// Width is the minimum plus a sixtieth of the maximum per second, capped at
			    	// 272 pixels: on a 1080-pixel screen 5 s gives 162 + 63 = 225, while 10 s
			    	// gives 288 and is capped. A non-numeric time is logged and the width stays as
			    	// it was.
			    	if(mMinItemWith + mMaxItemWith
			    			/ 60f * Float.valueOf(map.get("time")) >= 272){
			    		lParams.width = 272;
			    	}else{
			    		lParams.width = (int) (mMinItemWith + mMaxItemWith
					    		/ 60f * Float.valueOf(map.get("time")));
			    	}
			    	
				} catch (Exception e) {
					Log.i("语音条长度显示计算!",String.valueOf(e.getMessage()));
				} 
			    
			    
			    holder.item_voice_ly.setLayoutParams(lParams);
			    // listId holds played positions and viewanim the last tapped icon, both shared
			    // across rows: each tap first resets the previous icon; a row not in listId is
			    // added and its file played, while a row already in it stops playback and clears
			    // the list. Completion resets the icon and clears listId.
			    holder.item_voice_ly.setOnClickListener(new OnClickListener() {
			    	@Override
			    	public void onClick(View v) {
			    		if (viewanim != null) {
			    			viewanim.setBackgroundResource(R.drawable.adj);
			    			viewanim = null;
			    		}
			    		viewanim = view1.findViewById(R.id.item_voice_pa_tv);  

			    		if (!listId.contains(holder.positionIndex)) {
			    			listId.add(holder.positionIndex);
			    			viewanim.setBackgroundResource(R.drawable.play);
			    			AnimationDrawable drawable = (AnimationDrawable) viewanim.getBackground();
			    			drawable.start();
			    			
			    			String filepath = listMapVoice.get(holder.positionIndex).get("keyvoice"); 
			    			MediaManager.playSound(filepath,new MediaPlayer.OnCompletionListener() {
			    				@Override
			    				public void onCompletion(MediaPlayer mp) {
			    					viewanim.setBackgroundResource(R.drawable.adj);
			    					listId = new ArrayList<Integer>();
			    					}
				    				});
			    			
			    		} else {
			    			viewanim.setBackgroundResource(R.drawable.adj);
			    			viewanim = null;
			    			listId = new ArrayList<Integer>();
			    			MediaManager.pause();
			    		}
			    	}
			    });
				} catch (Exception e) {
				}
			// Any binding error above is swallowed and the row is returned as far as it was bound.
			return convertView;
		}

	}

	/**
	 * Shows listMapPicture as tiles: compressed local bitmaps, a spinner for pictures still
	 * queued, and server images loaded by URL.
	 */
	class PictureAdapter extends BaseAdapter {
		private Context context;
		private LayoutInflater layoutinflater;
		private List<HashMap<String, String>> listmap;

		public PictureAdapter(List<HashMap<String, String>> listmaps,
				Context contexts) {
			listmap = listmaps;
			context = contexts;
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

		@SuppressLint("InflateParams") @Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final HashMap<String, String> map = listmap.get(position);
			final ViewHolder holder;
			if (convertView == null) {
				
				holder = new ViewHolder();
				convertView = layoutinflater.inflate(R.layout.a111_listitem_voicechat, null);
				holder.item_photo_img = (ImageView) convertView.findViewById(R.id.item_photo_img);
				holder.item_delete_photo_img = (LinearLayout) convertView.findViewById(R.id.item_delete_photo_img);
				holder.item_photo_layout = (LinearLayout) convertView.findViewById(R.id.item_photo_layout);
				holder.item_pic_progress = (ProgressBar) convertView.findViewById(R.id.item_pic_progress);
				holder.item_img_creatdate_tv = (TextView) convertView.findViewById(R.id.item_img_creatdate_tv);

				convertView.setTag(holder); 

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.positionIndex = position; 
			
			holder.item_img_creatdate_tv.setText(map.get("creatdate"));
		    // An empty date shows the current time in white instead.
		    if(map.get("creatdate")!=null&&"".equals(map.get("creatdate"))){  
		    	holder.item_img_creatdate_tv.setTextColor(Color.WHITE);
		    	holder.item_img_creatdate_tv.setText(getNowtimeTwo());
		    }
			
			// Tapping the tile area closes the keyboard, hides the delete button and, while a
			// field is edited, switches back to the text bar.
			holder.item_photo_layout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					KeyBoardUtils.closeKeybord(txt_edittext, A133.this);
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
			// The delete button shows only while ISLONGCLICkDELETE is true and the picture is no
			// longer queued.
			final String picurl = map.get("keyimgurl");
			
			if (!ISLONGCLICkDELETE || listPicUrl.contains(picurl)) {
				hideLayout(holder.item_delete_photo_img);
			}else{
				showLayout(holder.item_delete_photo_img);
			}
			// Opens the full-screen viewer at this tile's position only for pictures no longer
			// queued; the viewer receives the path list and the server-id list.
			holder.item_photo_img.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					KeyBoardUtils.closeKeybord(txt_edittext, A133.this);
					if (!listPicUrl.contains(picurl)) { 
						Intent intent = new Intent(A133.this,ViewPagerActivity.class);
						Bundle bundle = new Bundle();
						bundle.putStringArrayList("urls", arrayStrsUrlbitmap);
						bundle.putString("current", holder.positionIndex + "");
						bundle.putStringArrayList("httpid",arrayStrsUrlhttp);
						intent.putExtras(bundle);
						startActivity(intent);
					}
				}
			});
			// Compressed local pictures look up their bitmap by key, queued local pictures show
			// the spinner, and server pictures are loaded from their URL with an error image as
			// fallback.
			if (!listPicUrl.contains(picurl)&&"".equals(map.get("imgid"))) {
				for(int i = 0 ; i<listBitmap.size();i++){    //判断当前的点击的图片和数组中的图片是不是一样的  显示bitmap 压缩后的
					if(listBitmapkey.get(i).equals(picurl)){
						holder.item_photo_img.setImageBitmap(listBitmap.get(i));
						holder.item_photo_img.setVisibility(View.VISIBLE);
						holder.item_pic_progress.setVisibility(View.GONE);
						break;
					}
				}
				
			} else{
				if("".equals(map.get("imgid"))){
					holder.item_photo_img.setVisibility(View.GONE);
					holder.item_pic_progress.setVisibility(View.VISIBLE);
				} 
			}
			if(!"".equals(map.get("imgid"))){
				ImageViewUtils.displayImage(holder.item_photo_img, picurl, R.drawable.ic_error);
				holder.item_pic_progress.setVisibility(View.GONE);
			}
			
			holder.item_delete_photo_img.setOnClickListener(new OnClickListener() {  
				@Override
				public void onClick(View arg0) { 
					// Server pictures are deleted by their numeric media id (type 22); local ones
					// by their index in listBitmap, which stays -1 if the key is not found.
					int index = -1 ;
					for(int i = 0 ; i<listBitmap.size();i++){    //判断当前的点击的图片和数组中的图片是不是一样的
						if(listBitmapkey.get(i).equals(picurl)){
							index = i;
							break;
						}
					}
					if(!"".equals(map.get("imgid"))){
						showPopupWindown(holder.item_delete_photo_img,
								Integer.valueOf(map.get("imgid")), holder.positionIndex,
								2,"删除图片", 22,"");
					}else{
						showPopupWindown(holder.item_delete_photo_img,
								index, holder.positionIndex,
								2,"删除图片", 2,map.get("keyimgurl"));
					}
				}
			});
			return convertView;
		}
	}
	
	//删除监听的显示popupWindow
		private void showPopupWindown(final View view,final int index,final int postion,final int type, String txt, final int typevp, final String voicePicFilepath){
			// Bottom popup confirming a delete. type 1 is a voice note and 2 a picture; typevp 11
			// or 22 marks a server item whose id is queued in listVoicePicId for deletion on save,
			// while a local picture is removed from the bitmap lists and its saved file deleted.
			View contentView = ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
					R.layout.delete_bottom_layout, null, false);

			LinearLayout lydelete = (LinearLayout) contentView.findViewById(R.id.bottom_delete_ly);
			lydelete.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					popupWindow.dismiss();
					
				}
			});
			TextView tvcanel = (TextView) contentView.findViewById(R.id.bottom_canel_tv);
			tvcanel.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					popupWindow.dismiss();
					
				}
			});
			TextView tvdelete = (TextView) contentView.findViewById(R.id.bottom_delete_tv);
			tvdelete.setText(txt);
			tvdelete.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {  
					popupWindow.dismiss();
					if(type ==1){//删除语音
						if(typevp==11){
						    listVoicePicId.add(String.valueOf(index));
						}
						listMapVoice.remove(postion);
						
						FileUtil.deleteFile(voicePicFilepath);
						setListAdapter(2);
					}
					
					if(type ==2){  //删除图片
						if(typevp ==22){
							listVoicePicId.add(String.valueOf(index));
						}else{
							listBitmap.remove(index);
							listBitmapkey.remove(index);
							// Relies on arrayStrsUrlbitmap having one entry per tile in the same
							// order as listMapPicture.
							FileUtil.deleteFile(arrayStrsUrlbitmap.get(postion));
						}
						listMapPicture.remove(postion); 
						arrayStrsUrlbitmap.remove(postion);
						hideLayout(view);
						pictureAdapter.notifyDataSetChanged();
					}
				}

			});

			// Full-screen, focusable popup shown at the bottom with the slide animation.
			popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true); 
			popupWindow.setAnimationStyle(R.style.AnimBottom); 
			popupWindow.showAtLocation(lydelete, Gravity.BOTTOM, 0, 0);
			popupWindow.showAsDropDown(contentView);
		}
	//查看报告
	@SuppressLint("InflateParams") public void showSeereportDialog(){
		
		// Builds a three-page dialog: patient info, usage info and assessment; the three dots
		// below follow the selected page.
		roundPressed = R.drawable.point_pressed;
		roundNoraml = R.drawable.point_noraml;
		
		View view = LayoutInflater.from(this).inflate(
				R.layout.a111_viewpage_dialog, null);
		canel_imgtv = (TextView) view.findViewById(R.id.canel_imgtv);
		canel_imgtv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.cancel();
			}
		});
		
		yuan_one_tv =(TextView) view.findViewById(R.id.yuan_one_tv);
		yuan_two_tv =(TextView) view.findViewById(R.id.yuan_two_tv);
		yuan_three_tv =(TextView) view.findViewById(R.id.yuan_three_tv);
		
		ViewPager viewpage = (ViewPager) view.findViewById(R.id.my_pager);
		viewpage.setAdapter(new PagerAdapter() {

			@Override
			public int getCount() {
				return 3;
			}

			@SuppressLint("InflateParams") @Override
			public Object instantiateItem(ViewGroup container, int position) {
				// Pages are inflated when first needed; a page whose entity is null shows its
				// layout without data.
				View view = null ;
                LayoutInflater lf = LayoutInflater.from(A133.this);
                if(position == 0 ){  
                	view = lf.inflate(R.layout.viewpae_item_patientinfo, null);
                	TextView tv1 = (TextView) view.findViewById(R.id.vp_item_txt1) ;
                	if(a111EntityPatientInfo != null){
                		setTextViewTxt(tv1, a111EntityPatientInfo.getName());
                	    TextView tv2 = (TextView) view.findViewById(R.id.vp_item_txt2) ;
                	    setTextViewTxt(tv2, a111EntityPatientInfo.getClinicCd());
                    
                	    TextView tv3 = (TextView) view.findViewById(R.id.vp_item_txt3) ;
                	    setTextViewTxt(tv3, a111EntityPatientInfo.getIdCardNum());
                    
                	    TextView tv4 = (TextView) view.findViewById(R.id.vp_item_txt4) ;
                	    setTextViewTxt(tv4, a111EntityPatientInfo.getCreateTime());
                    
                	    TextView tv5 = (TextView) view.findViewById(R.id.vp_item_txt5) ;
                	    setTextViewTxt(tv5, a111EntityPatientInfo.getMachineSerialNumber());
                	}
                }else if(position ==1){
                	view = lf.inflate(R.layout.viewpae_item_useinfo, null);
                	if(a111EntityUseInfo != null ){
                		TextView tvtitle = (TextView) view.findViewById(R.id.vp_item2_txttitle) ;
                		
                		// Shows only the text inside the parentheses of the record days, e.g.
                		// "records(30)" gives "30"; the value must contain "(" or this throws.
                		String str = interceptStr(a111EntityUseInfo.getRecord_days(),"(",1);
                		setTextViewTxt(tvtitle, interceptStr(str,")",0) );
                		
                		TextView tv1 = (TextView) view.findViewById(R.id.vp_item2_txt1) ;
                		setTextViewTxt(tv1, a111EntityUseInfo.getRes_rate_median());
                	    TextView tv2 = (TextView) view.findViewById(R.id.vp_item2_txt2) ;
                	    setTextViewTxt(tv2, a111EntityUseInfo.getAvg_use_time());
                	    TextView tv3 = (TextView) view.findViewById(R.id.vp_item2_txt3) ;
                	    try {
                	    	setTextViewTxt(tv3, a111EntityUseInfo.getRes_rate_var_degree());
						} catch (Exception e) {
						}
                	    TextView tv4 = (TextView) view.findViewById(R.id.vp_item2_txt4) ;
                	    setTextViewTxt(tv4, a111EntityUseInfo.getAvg_day_use_time());
                	    TextView tv5 = (TextView) view.findViewById(R.id.vp_item2_txt5) ;
                	    try {
                	    	setTextViewTxt(tv5, a111EntityUseInfo.getMinute_vent_median());
						} catch (Exception e) {
						}
                	    
                	    TextView tv6 = (TextView) view.findViewById(R.id.vp_item2_txt6) ;
                	    setTextViewTxt(tv6, a111EntityUseInfo.getAvg_night_use_time());
                	    TextView tv7 = (TextView) view.findViewById(R.id.vp_item2_txt7) ;
                	    try { 
                	    	setTextViewTxt(tv7, a111EntityUseInfo.getMinute_vent_var_degree());
						} catch (Exception e) {
						}
                	    
                	    TextView tv8 = (TextView) view.findViewById(R.id.vp_item2_txt8) ;
                	    try {
                	    	setTextViewTxt(tv8, a111EntityUseInfo.getSpontaneous_exp_ratio());
						} catch (Exception e) {
						}
                	    
                	    TextView tv9 = (TextView) view.findViewById(R.id.vp_item2_txt9) ;
                	    try {
                	    	setTextViewTxt(tv9, a111EntityUseInfo.getLeak_median());
						} catch (Exception e) {
						}
                	    
                	    TextView tv10 = (TextView) view.findViewById(R.id.vp_item2_txt10) ;
                	    try {
                	    	setTextViewTxt(tv10, a111EntityUseInfo.getSpontaneous_insp_ratio());
						} catch (Exception e) {
						}
                	    
                	    TextView tv11 = (TextView) view.findViewById(R.id.vp_item2_txt11) ;
                	    try {
                	    	setTextViewTxt(tv11, a111EntityUseInfo.getLeak_var_degree());
						} catch (Exception e) {
						}
                	    
                	    TextView tv12 = (TextView) view.findViewById(R.id.vp_item2_txt12) ;
                	    setTextViewTxt(tv12, a111EntityUseInfo.getTidal_volume_median());
                	    TextView tv13 = (TextView) view.findViewById(R.id.vp_item2_txt13) ;
                	    try {
                	    	setTextViewTxt(tv13, a111EntityUseInfo.getAvg_ai());
						} catch (Exception e) {
						}
                	    TextView tv14 = (TextView) view.findViewById(R.id.vp_item2_txt14) ;
                	    try {
                	    	setTextViewTxt(tv14, a111EntityUseInfo.getTidal_volume_var_degree());
						} catch (Exception e) {
						}
                	    TextView tv15 = (TextView) view.findViewById(R.id.vp_item2_txt15) ;
                	    try {
                	    	setTextViewTxt(tv15, a111EntityUseInfo.getAvg_hi());
						} catch (Exception e) {
						}
                	}
                }else if(position ==2){
                	view = lf.inflate(R.layout.viewpae_item_assessment, null);
                	if(a111EntityAssessment != null ){
                		
                		TextView tv8 =(TextView) view.findViewById(R.id.vp_item3_txt8);
                		setTextViewTxt(tv8, a111EntityAssessment.getAppetiteText());
                		
                		TextView tv17 =(TextView) view.findViewById(R.id.vp_item3_txt17);
                		setTextViewTxt(tv17, a111EntityAssessment.getAspirationText());
                		
                		TextView tv4 =(TextView) view.findViewById(R.id.vp_item3_txt4);
                		setTextViewTxt(tv4, a111EntityAssessment.getBreathText());
                		
                		TextView tv10 =(TextView) view.findViewById(R.id.vp_item3_txt10); 
                		setTextViewTxt(tv10, a111EntityAssessment.getCampaignSituationText());
                		
                		TextView tv1 =(TextView) view.findViewById(R.id.vp_item3_txt1);
                		setTextViewTxt(tv1, a111EntityAssessment.getCoughText());
                
                		TextView tv5 =(TextView) view.findViewById(R.id.vp_item3_txt5);
                		setTextViewTxt(tv5, a111EntityAssessment.getEdemaText());
                
                		TextView tv12 =(TextView) view.findViewById(R.id.vp_item3_txt12);
                		setTextViewTxt(tv12, a111EntityAssessment.getEmergencyTimesText());
                
                		TextView tv15 =(TextView) view.findViewById(R.id.vp_item3_txt15);
                		setTextViewTxt(tv15, a111EntityAssessment.getExhaleText());
                
                		TextView tv13 =(TextView) view.findViewById(R.id.vp_item3_txt13);
                		setTextViewTxt(tv13, a111EntityAssessment.getHospitalizationTimesText());
                
                		TextView tv14 =(TextView) view.findViewById(R.id.vp_item3_txt14);
                		setTextViewTxt(tv14, a111EntityAssessment.getInhaleText());
                
                		TextView tv16 =(TextView) view.findViewById(R.id.vp_item3_txt16);
                		setTextViewTxt(tv16, a111EntityAssessment.getLeakText());
                
                		TextView tv11 =(TextView) view.findViewById(R.id.vp_item3_txt11);
                		setTextViewTxt(tv11, a111EntityAssessment.getOutpatientTimesText());
                
                		TextView tv19 =(TextView) view.findViewById(R.id.vp_item3_txt19);
                		setTextViewTxt(tv19, a111EntityAssessment.getOxygenFlgText());
                
                		TextView tv20 =(TextView) view.findViewById(R.id.vp_item3_txt20);
                		setTextViewTxt(tv20, a111EntityAssessment.getOxygenFlowRangeText());
                
                		TextView tv18_min =(TextView) view.findViewById(R.id.vp_item3_txt18_min);
                		// Min values get a dash suffix so min and max read as a range; an empty or
                		// null min leaves the view as inflated.
                		if(!"".equals(a111EntityAssessment.getOxygenFlowMin())&&a111EntityAssessment.getOxygenFlowMin()!=null){
                			setTextViewTxt(tv18_min, a111EntityAssessment.getOxygenFlowMin()+"—");
                		}
                		
                		TextView tv18_max =(TextView) view.findViewById(R.id.vp_item3_txt18_max);
                		setTextViewTxt(tv18_max, a111EntityAssessment.getOxygenFlowMax()); 
                		
                		TextView tv21_min =(TextView) view.findViewById(R.id.vp_item3_txt21_min);
                		if(!"".equals(a111EntityAssessment.getOxygenTimeAvgMin())&&a111EntityAssessment.getOxygenTimeAvgMin()!=null){
                			setTextViewTxt(tv21_min, a111EntityAssessment.getOxygenTimeAvgMin()+"—");
                		}
                		
                		TextView tv21_max =(TextView) view.findViewById(R.id.vp_item3_txt21_max);
                		setTextViewTxt(tv21_max, a111EntityAssessment.getOxygenTimeAvgMax());  
                		
                		TextView tv22 =(TextView) view.findViewById(R.id.vp_item3_txt22);
                		// Codes 1 to 4 map to fixed saturation labels; any other value is shown as
                		// received.
                		if("1".equals(a111EntityAssessment.getOxygenAverage())){
                			setTextViewTxt(tv22, ">95%");
                		}else if("2".equals(a111EntityAssessment.getOxygenAverage())){
                			setTextViewTxt(tv22, "90%~95%");
                		}else if("3".equals(a111EntityAssessment.getOxygenAverage())){
                			setTextViewTxt(tv22, "<90%");
                		}else if("4".equals(a111EntityAssessment.getOxygenAverage())){
                			setTextViewTxt(tv22, "无血氧饱和度监测");
                		}else{
                			setTextViewTxt(tv22, a111EntityAssessment.getOxygenAverage());  
                		}
                		
                		TextView tv23 =(TextView) view.findViewById(R.id.vp_item3_txt23);
                		setTextViewTxt(tv23, a111EntityAssessment.getOtherContent());  
                		
                		TextView tv9 =(TextView) view.findViewById(R.id.vp_item3_txt9);
                		setTextViewTxt(tv9, a111EntityAssessment.getSelfCareText());  
                		
                		TextView tv7 =(TextView) view.findViewById(R.id.vp_item3_txt7);
                		setTextViewTxt(tv7, a111EntityAssessment.getSleepText());
                		
                		TextView tv6 =(TextView) view.findViewById(R.id.vp_item3_txt6);
                		setTextViewTxt(tv6, a111EntityAssessment.getSpiritText());
                		
                		TextView tv2 =(TextView) view.findViewById(R.id.vp_item3_txt2);
                		setTextViewTxt(tv2, a111EntityAssessment.getSputumText());
                		
                		TextView tv3 =(TextView) view.findViewById(R.id.vp_item3_txt3);
                		setTextViewTxt(tv3, a111EntityAssessment.getSuffocationText()); 
                	}
                }
				container.addView(view);
				return view;
			}

			@Override
			public boolean isViewFromObject(View view, Object oj) {
				return view == oj;
			}

			@Override
			public void destroyItem(ViewGroup container,int position, Object object) {
			}
		});
		viewpage.setOnPageChangeListener(new OnPageChangeListener() {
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
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		
		 dialog = new AlertDialog.Builder(this).create();
		dialog.show(); 
		// The content view is set after show, once the dialog window exists.
		dialog.getWindow().setContentView(view);
		
	}
	
	@Override
	public void keyBoardStatus(int w, int h, int oldw, int oldh) {
		
	}

	/**
	 * Called by the keyboard status view registered in initView; scrolls the content when the soft
	 * keyboard appears.
	 */
	@Override
	public void keyBoardVisable(int move) {{
		changeScrollView();
	   }
	}

	@Override
	public void keyBoardInvisable(int move) {
		
	}
	
	/**
	 * Waits 300 ms so views have their new heights before measuring, and does nothing while a
	 * field is edited. typeVoicePicTxt picks the target: 1 (text sent) scrolls to the end of the
	 * upper content, 2 (voice) adds the input and half the voice list, 3 (picture) jumps to the
	 * bottom, and -1 does nothing.
	 */
	private void changeScrollView(){
		mHandler.postDelayed(new Runnable(){
			@Override
			public void run() {
				if(!ISCLICKEDIT){
					switch (typeVoicePicTxt) {
					case 1://键盘发送文字
						myScrollview.smoothScrollTo(0, layout_upcontent.getHeight());
						break;
					case 2: //点击语音
						int height2 = layout_upcontent.getHeight()+input_textview.getHeight()
								+listview_ly.getHeight()/2 ; 
						myScrollview.smoothScrollTo(0, height2);
						break;
					case 3:
						myScrollview.scrollTo(0, myScrollview.getChildAt(0).getHeight());
						break;
					}
				}
			}
		}, 300);
	}
	
	//下载网络文件
	public void obtainHttpFiles(String httpUrl, String fileType, String filename,String id,String time,String creatDate)
	{   
		// Pictures keep the remote URL as their viewer path and key; voice files are passed to
		// FileUtil.saveSDCardFile with the private voice folder and listed by that folder plus the
		// name.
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
	//停止播放语音
	 @Override
	protected void onPause() {
		// Stops voice playback when the screen leaves the foreground.
		MediaManager.pause();
		super.onPause();
	} 
	
	//初始化数据
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: pathFile becomes absolute and the lists and views exist before
		// loadding(1) starts the worker, and Iv_yes, Iv_no and nextDateEditText are found before
		// the handler's setData uses them.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a111);
		
		SharedPreferences sp = getSharedPreferences("userInfo", Context.MODE_APPEND); 
		user_id = sp.getString("TEL_NUMBER", "");  // 登录的账号
		phoneId = sp.getString("phoneid", "");
		
		patientId = (String) getIntent().getSerializableExtra("id"); 
		
		Login_authority = sp.getString("Login_authority", "");
		
		name = getIntent().getStringExtra("name");
		age = getIntent().getStringExtra("age");
		sex = getIntent().getStringExtra("sex");
		
		endTime = getIntent().getStringExtra("endTime");
		statusTxt = getIntent().getStringExtra("statusTxt");
		getIntent().getStringExtra("patient_id"); 
		Status = getIntent().getStringExtra("status");
		type = getIntent().getStringExtra("type"); 
		ImageViewUtils.initImageLoader(this);
		
			responseHandler = new ReturnGoodsResponseHandler();
			// Turns the relative private folder into a path under external storage; picture and
			// voice files are written below it using picURLtype and voiceURLtype.
			pathFile =Environment.getExternalStorageDirectory()+File.separator+pathFile ;
			
			 Iv_yes = (ImageView) findViewById(R.id.iv_yes);
		     Iv_no = (ImageView) findViewById(R.id.iv_no);
			 nextDateEditText = (EditText) findViewById(R.id.ed_nextDate);
		
			//新建集合的数组
			initList();   
			initView(); 
			loadding(1); 
			KeyBoardUtils.closeKeybord(txt_edittext, this);  
	}

	/**
	 * Formats the current time in the same pattern handed to DateHelper for conversion, including
	 * the two spaces.
	 */
	public String getNowtimeTwo() {

		Calendar rightNow = Calendar.getInstance();
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
		String sysDatetime = fmt.format(rightNow.getTime());

		return sysDatetime;
	}
	
	/**
	 * Finds the views and wires listeners; the top layout takes focus so no editor grabs the
	 * keyboard when the screen opens.
	 */
	private void initView() { 
		//第一
		layout_upcontent = (LinearLayout) findViewById(R.id.layout_upcontent);
		a111_rl_top = (LinearLayout) findViewById(R.id.a111_rl_top); 
		a111_rl_top.setFocusable(true);
		a111_rl_top.setFocusableInTouchMode(true);   //确定键盘某一个控件获得，其余的不获得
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
		
		//第二:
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
		
		Re_edit_one =  (RelativeLayout) findViewById(R.id.re_edit_one);
		Re_edit_two = (RelativeLayout) findViewById(R.id.re_edit_two);
		Re_edit_three = (RelativeLayout) findViewById(R.id.re_edit_three);
		Re_edit_four = (RelativeLayout) findViewById(R.id.re_edit_four);
		
		confirm_textview.setVisibility(View.GONE);
		confirm_layout = (LinearLayout) findViewById(R.id.confirm_layout);

		myScrollview = (ScrollView) findViewById(R.id.myscrollview);
		
		bottom_layout = (RelativeLayout) findViewById(R.id.bottom_layout);
		input_textview = (TextView) findViewById(R.id.input_textview);	
		input_textview.setOnClickListener(this);
		
		voice_button = (AudioRecordButton) findViewById(R.id.voice_button);
		// A finished recording becomes a new local voice note dated now; the first note rebuilds
		// the adapter, later ones refresh it.
		voice_button
				.setAudioFinishRecorderListener(new AudioFinishRecorderListener() { 
					@Override
					public void onFinished(float seconds, String filePath,String fileName) {
						typeVoicePicTxt = 2;
	                    addDataVoice(filePath , String.valueOf(seconds), "",getNowtimeTwo());
	                    
						if(listMapVoice.size()>1)
						setListAdapter(2);
						else
						setListAdapter(1);
					}
				}); 

		//第2部分
		respiratory_ed = (EditText) findViewById(R.id.respiratory_ed);
		// Each watcher copies its editor's text into the matching string on every change, so
		// setData, the toggles and the save see edited text without reading the views.
		respiratory_ed.addTextChangedListener(new TextWatcher() { 
			@Override
			public void onTextChanged(CharSequence txt, int arg1, int arg2,int arg3) {
				respiratoryTxt =String.valueOf(txt) ;
			}
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
				
			}
			@Override
			public void afterTextChanged(Editable arg0) {
				
			}
		});
		
		impact_ed = (EditText) findViewById(R.id.impact_ed);
		impact_ed.addTextChangedListener(new TextWatcher() { 
			@Override
			public void onTextChanged(CharSequence txt, int arg1, int arg2, int arg3) {
				impactTxt =String.valueOf(txt) ;
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
				
			}
			@Override
			public void afterTextChanged(Editable arg0) {
				
			}
		});
		
		endurance_ed = (EditText) findViewById(R.id.endurance_ed);
		endurance_ed.addTextChangedListener(new TextWatcher() { 
			@Override
			public void onTextChanged(CharSequence txt, int arg1, int arg2,int arg3) {
				enduranceTxt =String.valueOf(txt) ;
			}
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
				
			}
			@Override
			public void afterTextChanged(Editable arg0) {
				
			}
		});
		
		other_ed = (EditText) findViewById(R.id.other_ed);
		other_ed.addTextChangedListener(new TextWatcher() { 
			@Override
			public void onTextChanged(CharSequence txt, int arg1, int arg2,int arg3) {
				otherTxt =String.valueOf(txt) ;
			}
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {  }
			
			@Override
			public void afterTextChanged(Editable arg0) {   }
		});  
		
		respiratory_tv = (TextView) findViewById(R.id.respiratory_tv);
		impact_tv = (TextView) findViewById(R.id.impact_tv);
		endurance_tv = (TextView) findViewById(R.id.endurance_tv);
		other_tv = (TextView) findViewById(R.id.other_tv);
		
		if(!"assistant".equals(Login_authority))
			other_tv.setFocusable(false);
		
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
		
		// Expand-toggle icons: upIcon while expanded, downIcon while collapsed.
		upIcon = (int) R.drawable.packup ;
		downIcon =  (int) R.drawable.unfold_ico_xia ;
		textview_getline = (TextView) findViewById(R.id.textview_getline);
		
		// The four edit controls start invisible.
		respiratory_edit_ly = (LinearLayout) findViewById(R.id.respiratory_edit_ly); 
		respiratory_edit_ly.setVisibility(View.INVISIBLE);
		
		impact_edit_ly = (LinearLayout) findViewById(R.id.impact_edit_ly); 
		impact_edit_ly.setVisibility(View.INVISIBLE);
		
		endurance_edit_ly = (LinearLayout) findViewById(R.id.endurance_edit_ly); 
		endurance_edit_ly.setVisibility(View.INVISIBLE);
		
		other_edit_ly = (LinearLayout) findViewById(R.id.other_edit_ly); 
		other_edit_ly.setVisibility(View.INVISIBLE);
	}

	@SuppressWarnings("unchecked")
	public void initList(){
		arrayStrsUrlhttp= new ArrayList<String>();
		listVoicePicId = new ArrayList<String>();
		listA111Medias = new ArrayList<A111EntityMedias>();
		listMapVoice = new ArrayList<HashMap<String, String>>();
		listMapPicture = new  ArrayList<HashMap<String, String>>();
		listBitmapkey = new ArrayList<String>() ;
		listPicUrl = new   ArrayList<String>();  
		arrayStrsUrlbitmap  = new ArrayList<String> () ;
		listBitmap = new ArrayList<Bitmap>();  //压缩图片时需要用
	}

	/**
	 * Shows the loading dialog, then starts the request; handler cases 1 and 3 dismiss it.
	 */
	public void loadding(int i) {
		mDialog = DialogFactory.creatRequestDialog(A133.this,
				getString(R.string.loading));
		mDialog.show();

		openThread(i);
	}
}
