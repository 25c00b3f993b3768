/*
 * Books a remote consultation: cascading province, city, hospital and doctor spinners are filled
 * from web-service calls on worker threads, alongside a patient spinner, an appointment time, two
 * text fields and a grid of case photos. The shared field jude tells LoadingThread which query to
 * run and tells loadingmhandlerpic which lists to fill. Each spinner's name list starts with a
 * "请选择" placeholder that its id list lacks, so a spinner position p maps to id index p-1. On
 * submit, mClick checks the fields in order and starts the booking thread. When the booking
 * succeeds, the photos are uploaded one by one in a separate thread with the returned consultation
 * id, and the activity closes.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A411_Long_RangeBean;
import com.mivonia.doctor.app.service.base.entity.outside.A411_Long_RangepicBean;
import com.mivonia.doctor.app.service.base.entity.outside.A425_CityBean;
import com.mivonia.doctor.app.service.base.entity.outside.A425_DoctorNamBean;
import com.mivonia.doctor.app.service.base.entity.outside.A425_HospitalBean;
import com.mivonia.doctor.app.service.base.entity.outside.A425_PatientBean;
import com.mivonia.doctor.app.service.base.entity.outside.A425_ProvinceBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.util.outside.Base64File;
import com.mivonia.doctor.app.service.base.util.outside.CollectDataTimesStart_outside;
import com.mivonia.doctor.app.service.base.util.outside.FileUtil;
import com.mivonia.doctor.app.service.base.util.outside.ImageTools;
import com.mivonia.doctor.app.service.base.util.outside.photoview.ViewPagerActivity;
import com.mivonia.doctor.app.service.base.wsdl.outside.A411_Long_RangeWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A411_Long_RangepicWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A425_CityWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A425_DoctorNamWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A425_HospitalWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A425_PatientWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A425_ProvinceWsdl;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Suppresses the lint warning about SimpleDateFormat being built without an explicit Locale; every
 * pattern here is a fixed numeric date-time layout.
 */
@SuppressLint("SimpleDateFormat")
public class A411_Long_Range extends  CommonActivity {
	
	private GridView gridView;//网格显示缩略图
	/**
	 * onActivityResult treats any result code other than this one as a picked photo, so RESULT_OK
	 * (-1) and any other code proceed.
	 */
	private static final int CANCEL = 404;
	/**
	 * Request code for the photo picker; onActivityResult does not check the request code.
	 */
	private static final int CROP_PICTURE = 0;
	private LayoutInflater inflater;//视图容器
	/**
	 * 1 loads provinces and patients, 2 cities, 3 hospitals, 4 doctors. The spinner listeners set
	 * it just before calling loading(), and both the thread and the handler read it when they run.
	 */
	private int jude = 1;
	private Spinner Sp_province, Sp_city,Sp_hospital,Sp_doctor_name,Sp_patient;
	private Resources res;
	private String user_id,phoneId,mDoctorId,appDayTime,hospitalId,provinceId,cityId,Time,consultationId,tPatientInfoId,symptom,introduction,type;
	private TextView Tv_nextstep,Tv_symptom,Tv_introduction;
	private EditText Ed_appointment_date;
	/**
	 * Current spinner positions, where 0 is the placeholder. For example, province position 3
	 * selects provinceIdlist.get(2).
	 */
	private int provinceIdInt,cityIdInt,hospitalIdInt,doctorIdInt,patientIdInt;
	/**
	 * Debounce stamp shared by the date field and the add tile, so a tap on either within 1000 ms
	 * of the last accepted tap is ignored.
	 */
	private long lastClickTime=0;
	public static final int MIN_CLICK_DELAY_TIME=1000;
	/**
	 * Each name list keeps the placeholder at index 0 and its id list has none, so name index i
	 * pairs with id index i-1.
	 */
	private List<String> provinceNamelist=new ArrayList<String>();
	private List<String> provinceIdlist=new ArrayList<String>();
	private List<String> cityNamelist=new ArrayList<String>();
	private List<String> cityIdlist=new ArrayList<String>();
	private List<String> hospitalIdlist=new ArrayList<String>();
	private List<String> hospitalNamelist=new ArrayList<String>();
	private List<String> doctorNamelist=new ArrayList<String>();
	private List<String> doctorIdlist=new ArrayList<String>();		
	/**
	 * Current time cut to its first 16 characters ("yyyy-MM-dd HH:mm"), handed to the picker as
	 * its starting value.
	 */
	private String initStartDateTimeOutside=null;//开始时间
	/**
	 * The four patient lists are filled together from the same records, so one index refers to the
	 * same patient in each of them.
	 */
	private List<String> patientIdlist=new ArrayList<String>();
	private List<String> patientflupIdlist=new ArrayList<String>();
	private List<String> patientTypelist=new ArrayList<String>();
	private List<String> patientNamelist=new ArrayList<String>();
	
	
	/**
	 * Each bean holds the last response from its web service; worker threads write it and the
	 * handlers read it afterwards.
	 */
	A411_Long_RangeBean bean;
	A425_ProvinceBean provincebean;
	A425_CityBean citybean;
	A425_HospitalBean hospitalbean;
	A425_DoctorNamBean doctorbean;
	A425_PatientBean patientbean;
	
	private boolean LOAD=false;//是否在加载图片标志
	/**
	 * Index in mBrowsebitmap of the placeholder tile that shows the progress bar while LOAD is
	 * true.
	 */
	private int INX=-1;//记录正在加载图片的ID（GridView的位置）
	private boolean DELETE=false;//长按treu  可删除 false 取消删除
	/**
	 * Set just before the booking request starts; it goes back to false only when the booking
	 * fails or its handler throws, and it blocks resubmitting, picking and long-press while true.
	 */
	private boolean SUBMIT=false;// true 提交了，false 没有提交
	/**
	 * Photo bitmaps followed by the add tile bmp as the last entry; every insert and delete keeps
	 * bmp at the end.
	 */
	private List<Bitmap> mBrowsebitmap=new ArrayList<Bitmap>();	
	/**
	 * Local paths of decoded photos, index-aligned with the photo tiles and handed to the
	 * full-screen viewer.
	 */
	private ArrayList<String> arrayStrsUrlbitmap=new ArrayList<String>();
	
	private List<String> fileList=new ArrayList<String>();
	private List<String> fileNameList=new ArrayList<String>();
	/**
	 * Path from the picker, set in onActivityResult and read by setImage on the worker thread.
	 */
	private String picUrl="";
	/**
	 * bmp is the add-tile image. bitmapz is the result of the latest decode, and null means the
	 * picked file could not be decoded.
	 */
	private Bitmap bmp,bitmapz=null;//被选择后生成的图片
	/**
	 * When judge is "0", the patient spinner is locked to the entry matching patient_id and type
	 * from the intent.
	 */
	private String judge =null;
	private String patient_id =null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a411_long_range);
		// Login phone number and device id, sent with every web-service call; each defaults to ""
		// when missing.
		SharedPreferences sharedPreferences=getSharedPreferences("userInfo",Context.MODE_APPEND);
		user_id=sharedPreferences.getString("TEL_NUMBER", "");
		phoneId=sharedPreferences.getString("phoneid", "");			
		judge=this.getIntent().getStringExtra("judge");
		patient_id=this.getIntent().getStringExtra("patient_id");		
		// Initial type from the intent; mClick replaces it with the chosen patient's type when a
		// patient is selected.
		type=this.getIntent().getStringExtra("type");
		TextView title=(TextView) this.findViewById(R.id.tv_title_text);
		title.setText("预约会诊");
		
		Sp_province=(Spinner)findViewById(R.id.sp_province);//省
		// Each setup call follows its findViewById because it sets that spinner's adapter and
		// listener. The doctor spinner is set up by patientonclick and the patient spinner by
		// patientlistonclick.
		provinceonclick();
		Sp_city=(Spinner)findViewById(R.id.sp_city);//市
		cityonclick();
		Sp_hospital=(Spinner)findViewById(R.id.sp_hospital);//医院
		hospitalonclick();
		Sp_doctor_name=(Spinner)findViewById(R.id.sp_doctor_name);//医生
		patientonclick();
		Sp_patient=(Spinner)findViewById(R.id.sp_patient);//患者
		patientlistonclick();
		
		Tv_symptom=(TextView)this.findViewById(R.id.tv_symptom);//患者主诉
		Tv_introduction=(TextView)this.findViewById(R.id.tv_introduction);//患者状况描述
		Ed_appointment_date=(EditText)this.findViewById(R.id.ed_appointment_date);//预约时间
		SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		initStartDateTimeOutside=new String(dateformat.format(new java.util.Date()).substring(0, 16));
		// Opens the date-time picker, which writes the chosen time into this field.
		Ed_appointment_date.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				try {
					long currentTime = Calendar.getInstance().getTimeInMillis();  
					if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
					lastClickTime = currentTime;
					CollectDataTimesStart_outside dateTimePicKDialogOutside=new CollectDataTimesStart_outside(A411_Long_Range.this,initStartDateTimeOutside);
					dateTimePicKDialogOutside.dateTimePicKDialog(Ed_appointment_date);
					}
				} catch (Exception e) {
					Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
				}
								
			}
		});
		
		// The grid starts with just the add tile, so the first tile tap opens the picker.
		gridView = (GridView) findViewById(R.id.gridView);// 得到引用
		res=getResources();
		bmp = BitmapFactory.decodeResource(res, R.drawable.ic_picture_upload);
		mBrowsebitmap.add(bmp);
		
		dataAdapter=new DataAdapter();
		gridView.setAdapter(dataAdapter);
		
		Tv_nextstep=(TextView)this.findViewById(R.id.tv_nextstep);
		Tv_nextstep.setOnClickListener(mClick);
		
		// jude is still 1 here, so this first load fetches provinces and the patient list.
		loading();
		
	}
	private OnClickListener mClick=new OnClickListener() {
		@Override
		public void onClick(View arg0) {
			switch (arg0.getId()) {
			case R.id.tv_nextstep:
				if(SUBMIT)
				{
					ToastUtil3.showToast(A411_Long_Range.this, "提交中，切勿重复点击！");
				}else {
	
								
				// A placeholder doctor position leaves mDoctorId unchanged; the doctor check below
				// stops the submit in that case.
				if(doctorIdInt!=0)
					mDoctorId=doctorIdlist.get(doctorIdInt-1);
				 appDayTime=Ed_appointment_date.getText().toString();
				 // The patient's id and type come from the same index, so the type sent is the
				 // selected patient's type.
				 if(patientIdInt!=0)
				 {
				 tPatientInfoId=patientIdlist.get(patientIdInt-1);
				 type=patientTypelist.get(patientIdInt-1);
				 }
				symptom=Tv_symptom.getText().toString().trim();
				 introduction=Tv_introduction.getText().toString().trim();
				
				SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");				
				// Now, in the same minute format as the appointment field, so the two strings can
				// be parsed alike.
				Time=dateformat1.format(new Date());
				
				 String s1 = appDayTime;
				 String s2 = Time;
				 DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				 Calendar c1 = Calendar.getInstance();
				 Calendar c2 = Calendar.getInstance();
				 try {
				 c1.setTime(df.parse(s1));
				 c2.setTime(df.parse(s2));
				 } catch (ParseException e){
				 }
				 // compareTo gives a positive result only if the chosen time is after now. For
				 // example, a time one minute ahead passes, while the current minute gives 0 and
				 // is rejected.
				 int result = c1.compareTo(c2);
				 //c1相对于c2调整

				if((provinceIdInt!=0)&&(!"".equals(provinceIdInt)))
				{
					if((cityIdInt!=0)&&(!"".equals(cityIdInt)))
					{
						if((hospitalIdInt!=0)&&(!"".equals(hospitalIdInt)))
						{					
							if((doctorIdInt!=0)&&(!"".equals(doctorIdInt)))
							{	
								if("".equals(appDayTime))
								{
									ToastUtil3.showToast(A411_Long_Range.this, "请选择预约会诊的日期！");
								} else {
								 if((result!=0)&&(result>=0))
								 {
									if((patientIdInt!=0)&&(!"".equals(patientIdInt)))
									{
										if("".equals(symptom))
										{
											ToastUtil3.showToast(A411_Long_Range.this, "患者主诉症状不能为空!");
										}else {
											if("".equals(introduction))
											{
												ToastUtil3.showToast(A411_Long_Range.this, "患者状况描述不能为空!");
											}else {
					                            // fileNameList only gains an entry after a photo
					                            // decodes, so this counts finished photos only.
					                            if(fileNameList.size()<=0)
					                            {
					                            	ToastUtil3.showToast(A411_Long_Range.this, "请上传病历资料!");
					                            }else {
					                            	if(LOAD)
					                            	{
					                            		ToastUtil3.showToast(A411_Long_Range.this, "请加载完毕，再进行操作！");
					                            	}else {
					                            		// Set before the request starts, so a second tap
					                            		// during the request is rejected at the top of this
					                            		// listener.
					                            		SUBMIT=true;
					                            		loadingPreservation();
					                            	} 
												   								
											   }
							
											}

									    }
									}else {
										ToastUtil3.showToast(A411_Long_Range.this, "请选择患者姓名！");
									}
									
								  
								 }else {
									 ToastUtil3.showToast(A411_Long_Range.this, "时间选择不正确，请重新选择!");
								 }
								}
							}else{
								ToastUtil3.showToast(A411_Long_Range.this, "请选择预约会诊的医生！");
							}							
						}else {
							ToastUtil3.showToast(A411_Long_Range.this, "请选择预约会诊的医院！");
						}
					}else {
						ToastUtil3.showToast(A411_Long_Range.this, "请选择预约会诊的城市！");
					}
					
				}else {
					ToastUtil3.showToast(A411_Long_Range.this, "请选择预约会诊的省份！");
				}
				
			}
				break;

			default:
				break;
			}
			
		};
	};
	/**
	 * Shows the loading dialog, then starts the booking thread; its handler dismisses the dialog.
	 */
	public void loadingPreservation()
	{
		mDialog = DialogFactory.creatRequestDialog(this,
				getString(R.string.loading));
		mDialog.show();
		threadLoadPreservation = new LoadingThreadPreservation();
		threadLoadPreservation.start();
	}	
	public LoadingThreadPreservation threadLoadPreservation;
	/**
	 * Sends the booking with the values mClick gathered and messages the handler whether or not
	 * the call throws. On an exception bean keeps its earlier value, and if bean is null the
	 * handler's catch resets SUBMIT and dismisses the dialog.
	 */
	public class LoadingThreadPreservation extends Thread {
		@Override
		public void run() 
		{
			Message message = new Message();
			try {
				A411_Long_RangeWsdl wsdl=new A411_Long_RangeWsdl();
				bean=wsdl.dows(user_id,phoneId, mDoctorId,appDayTime,tPatientInfoId,symptom,introduction,type);
				loadingmhandlerloadingPreservation.sendMessage(message);
				
			} catch (Exception e) {
				Log.i("A101", String.valueOf(e.getMessage()));
				LodingClose = 0;
				loadingmhandlerloadingPreservation.sendMessage(message);
			}
		}
	};		

	Handler loadingmhandlerloadingPreservation = new Handler() 
	{
		@Override
		public void handleMessage(Message msg) 
		{
			try
			{
				// State code "0" is success: keep the consultation id that the photo upload needs,
				// start the upload and close the page.
				if("0".equals(bean.getStateCode()))
				{
					ToastUtil3.showToast(A411_Long_Range.this, bean.getStateMsg());
					 consultationId=bean.getConsultationId();			
					 if(fileNameList.size()>0)	
					 {
						 
						new Thread(downloadRunn).start();									
					 }
					 // finish() runs right after the upload thread starts. The upload keeps going,
					 // and its handler can still show a toast after the page closes.
					 finish();
				}else {
					 ToastUtil3.showToast(A411_Long_Range.this, bean.getStateMsg());
					 // Re-enables the submit button so the user can correct the input and try
					 // again.
					 SUBMIT=false;
				}
					
		        if((!"".equals(bean.getStateCode()))||(LodingClose == 0)) 
		        {
			    mDialog.dismiss();
		        }
	
				
			}catch(Exception e)
	        {
	          SUBMIT=false;
	          mDialog.dismiss();
	          Log.i("----",String.valueOf(e.getMessage()));
	        }
		}
	};
	
	/**
	 * Uploads each photo in list order with the consultation id, its Base64 content and its
	 * fileNameList entry. picbean is overwritten on each call, so the handler sees only the last
	 * response. An exception ends the loop and sends what 1.
	 */
	Runnable downloadRunn=new Runnable()
	{
		@Override
		public void run() 
		{
			try {
 			Message message = new Message();
 			
			for (int i = 0; i < fileNameList.size(); i++)
			{
				// file and fileName are fields reused for each photo in turn.
				file=fileList.get(i);
				fileName=fileNameList.get(i);
				A411_Long_RangepicWsdl picwsdl=new A411_Long_RangepicWsdl();
				picbean=picwsdl.dows(user_id,phoneId,consultationId,file,fileName);

		    }
			loadingmhandlerdownloadRunn.sendMessage(message);
				
			} catch (Exception e) {
				loadingmhandlerdownloadRunn.sendEmptyMessage(1);
				Log.i("A411_Long_Range", String.valueOf(e.getMessage()));
			}
			
		}
	};
	Handler loadingmhandlerdownloadRunn = new Handler() 
	{
		@Override
		public void handleMessage(Message msg) 
		{

			// what 1 comes only from the upload's catch block.
			if(msg.what==1)
			{
				ToastUtil3.showToast(A411_Long_Range.this, "病历资料上传失败！");
				return;
			}
			// Only the last upload's state code is checked here.
			if(!"0".equals(picbean.getStateCode()))
			{
				ToastUtil3.showToast(A411_Long_Range.this, picbean.getStateMsg());
			}
	
		}
	};
	
	private A411_Long_RangepicBean picbean;
	private String file,fileName;
	/**
	 * Decodes the picked file off the UI thread, then lets loadingmhandler swap the placeholder
	 * tile for the result.
	 */
	Runnable downloadRun=new Runnable()
	{
		@Override
		public void run() 
		{
			setImage(picUrl);
			Message message = new Message();
			loadingmhandler.sendMessage(message);
			
		}
	};
	Handler loadingmhandler = new Handler() 
	{
		@Override
		public void handleMessage(Message msg) 
		{
			try {
				// The last two entries are the add tile and the loading placeholder that
				// onActivityResult put there. Both come off, the decoded photo, if any, takes the
				// placeholder's slot, and the add tile goes back at the end. This relies on only
				// one load being in flight at a time, which the LOAD checks on the add tile
				// enforce.
				mBrowsebitmap.remove(mBrowsebitmap.size()-1);
				mBrowsebitmap.remove(mBrowsebitmap.size()-1);
				if (bitmapz != null) {
					mBrowsebitmap.add(bitmapz);
				} else {
					ToastText("选择图片 格式不正确");
				}
				// Clearing LOAD re-enables the add tile and submit and hides the progress bar.
				LOAD=false;
				mBrowsebitmap.add(bmp);
				// Forces getView to rebuild every tile, so progress bars and delete badges follow
				// the new flags and indices.
				dataAdapter.notifyDataSetInvalidated();
				
			} catch (Exception e) {
				Log.i("图片处理！", String.valueOf(e.getMessage()));
			}
			
			
			
		}
	};
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// If data is null, the first line throws and the catch logs it before the grid is touched.
		if (resultCode != CANCEL) {
			try {
				picUrl=data.getStringExtra("pathurl");
				// For example, [p0,p1,add] becomes [p0,p1], INX becomes 2, and the grid becomes
				// [p0,p1,loading,add].
				mBrowsebitmap.remove(mBrowsebitmap.size()-1);//去除最后一次加入的图片
				LOAD=true;
				// Delete badges are hidden while a photo loads.
				DELETE=false;			
				INX=mBrowsebitmap.size();
				mBrowsebitmap.add(BitmapFactory.decodeResource(res, R.drawable.ic_load_background));
				mBrowsebitmap.add(bmp);							
				dataAdapter.notifyDataSetInvalidated();					
				new Thread(downloadRun).start();
		

			} catch (Exception e) {
				Log.i("------------", String.valueOf(e.getMessage()));
			}
		}
	}
	/** function 显示包含手机路径的图片*/
	public void setImage(String urlimg)
	{
		try {
			Message message = new Message();
			// The path is added before decoding so its index matches the placeholder tile, which
			// lets a delete during the load stay aligned.
			arrayStrsUrlbitmap.add(urlimg);

			int angle = getExifOrientation(urlimg);

			Bitmap bitmap = null;
			bitmap = BitmapFactory.decodeFile(urlimg);
			if (angle != 0) {
				// Example: a 4000×3000 photo tagged 90 degrees is scaled to 2000×1500 and then
				// rotated by 90.
				Bitmap bp = ImageTools.zoomBitmap(bitmap, bitmap.getWidth() /2,
						bitmap.getHeight() / 2);
				bitmapz = ImageTools.zoomBitmapRotate(bp, bp.getWidth(),
						bp.getHeight(), angle);
			} else {
				try {
					// A file that cannot be decoded stops here; its path is taken back and
					// loadingmhandler shows the toast. This happens before its extension and
					// Base64 entries are added.
					if (bitmap == null) {
						arrayStrsUrlbitmap.remove(arrayStrsUrlbitmap.size()-1);
						bitmapz = null;
						return;
					}
					bitmapz = ImageTools.comp(bitmap);
					
				} catch (Exception e) {
					Log.i("------------", String.valueOf(e.getMessage()));
				}
			}
			
		
	try {		
	// The extension is the text after the last dot of the file name in picUrl, so "/sdcard/a.jpg"
	// gives "jpg". A file name without a dot gives an empty extension.
	// fileNameList and fileList grow together and stay index-aligned with arrayStrsUrlbitmap and
	// the photo tiles, which lets delete remove the same position from all four. Entries are added
	// only after decoding, so the submit check on fileNameList counts only finished photos.
	fileNameList.add(FileUtil.getFileName(picUrl));
	// Base64File reads from the path, not from the decoded bitmap.
	fileList.add(Base64File.toBase64Code(picUrl));
	if (bitmap != null) {
		// Frees the pixel memory of the full-size decode once the file has been encoded.
		bitmap.recycle();
	}
	
	} catch (IOException e) {
		// An IOException here is printed, and the handler is still messaged below.
		e.printStackTrace();
	}
						loadingmhandler.sendMessage(message);
			
		} catch (Exception e) {
			Log.i("---", String.valueOf(e.getMessage()));
		}
		
	}
	/**
	 * Maps the EXIF orientation tag to clockwise degrees: the three rotate tags give 90, 180 and
	 * 270. An unreadable file, a missing tag (-1) or any other value, such as a mirrored
	 * orientation, gives 0, so the image is not rotated.
	 */
	private int getExifOrientation(String filepath)

	{

		int degree = 0;
		ExifInterface exif = null;
		try {
			exif = new ExifInterface(filepath);

		} catch (IOException ex) {

		}
		if (exif != null) {

			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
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
 * function 省Spinner
 */
	public void provinceonclick()
	{
		// The adapter wraps provinceNamelist itself, so names that loadingmhandlerpic appends
		// later feed this spinner.
		provinceNamelist.add("请选择");
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				provinceNamelist);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
		Sp_province.setAdapter(adapter);
		Sp_province.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				try {
					// Choosing a province resets city, hospital and doctor to their placeholders,
					// so a lower level never keeps an id from the previous province. Only a real
					// province (position not 0) starts the city query.
					provinceIdInt=position;	
					cityNamelist.clear();
					cityIdlist.clear();	
					cityNamelist.add("请选择");
					Sp_city.setSelection(0,true);
					hospitalNamelist.clear();
					hospitalIdlist.clear();	
					hospitalNamelist.add("请选择");
					Sp_hospital.setSelection(0,true);
					doctorNamelist.clear();
					doctorIdlist.clear();
					doctorNamelist.add("请选择");
					Sp_doctor_name.setSelection(0,true);
					if(position!=0)
					{
						
					jude=2;	
					loading();
					}
					
				} catch (Exception e) {
					Log.i("-------省列表", String.valueOf(e.getMessage()));
				}

			}

			public void onNothingSelected(AdapterView<?> arg0) {
				// Keeps the spinner visible when nothing is selected.
				arg0.setVisibility(arg0.VISIBLE);// 不选时为显示
			}
		});
		// Returning false lets the spinner handle the touch normally.
		Sp_province.setOnTouchListener(new Spinner.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				return false;

			}
		});

		Sp_province.setOnFocusChangeListener(new Spinner.OnFocusChangeListener() {

			public void onFocusChange(View v, boolean hasFocus) {
				v.setVisibility(View.VISIBLE);
			}

			
		});
		
	}
	/**
	 * function 市 Spinner
	 */
	public void cityonclick()
	{
		cityNamelist.add("请选择");
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				cityNamelist);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
		Sp_city.setAdapter(adapter);
		Sp_city.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				try {
					// A new city clears hospitals and doctors, and a real city sets jude to 3 to
					// fetch that city's hospitals.
					cityIdInt=position;
					hospitalNamelist.clear();
					hospitalIdlist.clear();	
					hospitalNamelist.add("请选择");
					Sp_hospital.setSelection(0,true);
					doctorNamelist.clear();
					doctorIdlist.clear();
					doctorNamelist.add("请选择");
					Sp_doctor_name.setSelection(0,true);
					if(position!=0)
					{
					jude=3;	
					loading();
					}
					
				} catch (Exception e) {
					Log.i("------市 列表", String.valueOf(e.getMessage()));
				}

			}

			public void onNothingSelected(AdapterView<?> arg0) {
				arg0.setVisibility(arg0.VISIBLE);// 不选时为显示
			}
		});
		Sp_city.setOnTouchListener(new Spinner.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				return false;

			}
		});

		Sp_city.setOnFocusChangeListener(new Spinner.OnFocusChangeListener() {

			public void onFocusChange(View v, boolean hasFocus) {
				v.setVisibility(View.VISIBLE);
			}

			
		});
		
	}
	/**
	 * function 医院 Spinner
	 */
	public void hospitalonclick()
	{
		hospitalNamelist.add("请选择");
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				hospitalNamelist);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
		Sp_hospital.setAdapter(adapter);
		Sp_hospital.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				try {
					// A new hospital clears the doctor list, and a real hospital sets jude to 4 to
					// fetch its doctors.
					hospitalIdInt=position;
					doctorNamelist.clear();
					doctorIdlist.clear();
					doctorNamelist.add("请选择");
					Sp_doctor_name.setSelection(0,true);
					if(position!=0)
					{
					jude=4;	
					loading();
					}
					
				} catch (Exception e) {
					Log.i("------医院 列表", String.valueOf(e.getMessage()));
				}

			}

			public void onNothingSelected(AdapterView<?> arg0) {
				arg0.setVisibility(arg0.VISIBLE);// 不选时为显示
			}
		});
		Sp_hospital.setOnTouchListener(new Spinner.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				return false;

			}
		});

		Sp_hospital.setOnFocusChangeListener(new Spinner.OnFocusChangeListener() {

			public void onFocusChange(View v, boolean hasFocus) {
				v.setVisibility(View.VISIBLE);
			}

			
		});		
	}
	/**
	 * function 医生 Spinner
	 */
	public void patientonclick()
	{
		doctorNamelist.add("请选择");
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				doctorNamelist);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
		Sp_doctor_name.setAdapter(adapter);
		Sp_doctor_name.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				// Only records the position; mClick turns it into mDoctorId at submit.
				doctorIdInt=position;

			}

			public void onNothingSelected(AdapterView<?> arg0) {
				arg0.setVisibility(arg0.VISIBLE);// 不选时为显示
			}
		});
		Sp_doctor_name.setOnTouchListener(new Spinner.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				return false;

			}
		});

		Sp_doctor_name.setOnFocusChangeListener(new Spinner.OnFocusChangeListener() {

			public void onFocusChange(View v, boolean hasFocus) {
				v.setVisibility(View.VISIBLE);
			}

			
		});		
	}
	/**
	 * function 患者列表 Spinner
	 */
	public void patientlistonclick()
	{
		patientNamelist.add("请选择");
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				patientNamelist);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
		Sp_patient.setAdapter(adapter);
		Sp_patient.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				// Only records the position; mClick maps it to patientIdlist index position-1.
				patientIdInt=position;

			}

			public void onNothingSelected(AdapterView<?> arg0) {
				arg0.setVisibility(arg0.VISIBLE);// 不选时为显示
			}
		});
		Sp_patient.setOnTouchListener(new Spinner.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				return false;

			}
		});

		Sp_patient.setOnFocusChangeListener(new Spinner.OnFocusChangeListener() {

			public void onFocusChange(View v, boolean hasFocus) {
				v.setVisibility(View.VISIBLE);
			}

			
		});		
	}	
	/**
	 * Callers must set jude before this call, because the thread reads it when it runs. The dialog
	 * is dismissed by loadingmhandlerpic.
	 */
	public void loading() {
		mDialog = DialogFactory.creatRequestDialog(this,
				getString(R.string.loading));
		mDialog.show();

		threadLoad = new LoadingThread();
		threadLoad.start();
	}
	public LoadingThread threadLoad;
	public class LoadingThread extends Thread {
		@Override
		public void run() {
			Message message = new Message();
			try {
				
				// Each case saves the chosen id in a field. Later cases pass those saved ids
				// along, so the hospital query needs provinceId and cityId from the earlier cases.
				switch (jude) {
				case 1:
					
					A425_ProvinceWsdl provincewsdl=new A425_ProvinceWsdl();
					provincebean=provincewsdl.dows(user_id,phoneId);
					
					
					A425_PatientWsdl patientwsdl=new A425_PatientWsdl();
					// Provinces and patients are fetched one after the other, and a single message
					// reports both.
					patientbean=patientwsdl.dows(user_id, phoneId);
					
					break;
				case 2:
					if(!"0".equals(provinceIdInt))
					{
						 // Spinner position p maps to id index p-1; for example, position 1 uses
						 // provinceIdlist.get(0).
						 provinceId=provinceIdlist.get(provinceIdInt-1);
						 A425_CityWsdl citywsdl=new A425_CityWsdl();
						 citybean=citywsdl.dows(user_id,phoneId,provinceId);					
						
					}else {
						cityNamelist.clear();
						cityIdlist.clear();	
						cityNamelist.add("请选择");					
					}
					break;
				case 3:
					if(!"0".equals(cityIdInt))
					{
						 cityId=cityIdlist.get(cityIdInt-1);
						 A425_HospitalWsdl hospitalwsdl=new A425_HospitalWsdl();
						 hospitalbean=hospitalwsdl.dows(user_id, phoneId,provinceId,cityId);						
					}else {
						hospitalNamelist.clear();
						hospitalIdlist.clear();	
						hospitalNamelist.add("请选择");							
					}					
					break;
				case 4:
					if(!"0".equals(hospitalIdInt))
					{
						hospitalId=hospitalIdlist.get(hospitalIdInt-1);
						 A425_DoctorNamWsdl doctorwsdl=new A425_DoctorNamWsdl();
						 doctorbean=doctorwsdl.dows(user_id,phoneId, provinceId, cityId,hospitalId);						
					}else {
						doctorNamelist.clear();
						doctorIdlist.clear();
						doctorNamelist.add("请选择");
					}					
					break;
				default:
					break;
				}
				
				LodingClose = 0;
				// what 0 means the chosen query returned. The catch sends what 1, which only
				// closes the dialog.
				loadingmhandlerpic.sendMessage(message);
				
			} catch (Exception e) {
				Log.i("A101", String.valueOf(e.getMessage()));
				LodingClose = 0;
				loadingmhandlerpic.sendEmptyMessage(1);
			}
		}
	};	
	
	@SuppressLint("HandlerLeak")
	Handler loadingmhandlerpic = new Handler() 
	{
		@Override
		public void handleMessage(Message msg) 
		{
			try
			{
				if (LodingClose == 0) 
				{
					mDialog.dismiss();
				}
				// After a failed query the lists keep their placeholder-only contents.
				if (msg.what == 1)
				{
					return;
				}
				switch (jude) {
				case 1:				
					if("0".equals(provincebean.getStateCode()))
					{
		
					// Each province record is a map read by its "name" and "id" keys.
					for(int i=0;i<provincebean.getProvinces().size();i++)
					{
						provinceNamelist.add((String) provincebean.getProvinces().get(i).get("name"));
						provinceIdlist.add((String) provincebean.getProvinces().get(i).get("id"));
					}				
							
					}
					if("0".equals(patientbean.getStateCode()))
					{
						for(int i=0;i<patientbean.getDatas().size();i++)
						{
							// Patients with status "3" or "Z" are skipped, so patient spinner
							// position i+1 maps to index i of the four patient lists.
							if("3".equals(patientbean.getDatas().get(i).get("status"))||"Z".equals(patientbean.getDatas().get(i).get("status")))
							{
								
							}else {
								patientNamelist.add((String) patientbean.getDatas().get(i).get("name"));
								patientIdlist.add((String) patientbean.getDatas().get(i).get("id"));
								patientflupIdlist.add((String) patientbean.getDatas().get(i).get("flupId"));
								patientTypelist.add((String) patientbean.getDatas().get(i).get("type"));
							}			
						}
						// The spinner is disabled and set to the first patient whose flupId equals
						// patient_id and whose type matches. For example, a match at index 2
						// selects position 3 and sets patientIdInt to 3, which mClick maps back to
						// index 2.
						if("0".equals(judge))
						{
							
							Sp_patient.setEnabled(false);
							for (int i = 0; i < patientIdlist.size(); i++)
							{
								if(patient_id.equals(patientflupIdlist.get(i))&&type.equals(patientTypelist.get(i)))
								{
								patientlistonclick();
								Sp_patient.setSelection(i+1, true);
								patientIdInt=i+1;
								break;
								}

							}							
						}

					}
					break;
				case 2:
 					if(!"0".equals(provinceIdInt))
					{
						if("0".equals(citybean.getStateCode()))
						{
						  for(int i=0;i<citybean.getCities().size();i++)
						  {
							  cityNamelist.add((String) citybean.getCities().get(i).get("name"));
							  cityIdlist.add((String) citybean.getCities().get(i).get("id"));
						  }	
						 
						}					
					}else {
						cityNamelist.clear();
						cityIdlist.clear();
						cityNamelist.add("请选择");
					}
					break;
					case 3:
						if(!"0".equals(cityIdInt))
						{
							if("0".equals(hospitalbean.getStateCode()))
							{
							  for(int i=0;i<hospitalbean.getDatas().size();i++)
							  {
								  // Hospital records keep their name under "hospitalName"; city
								  // and doctor records use "name".
								  hospitalNamelist.add((String) hospitalbean.getDatas().get(i).get("hospitalName"));
								  hospitalIdlist.add((String) hospitalbean.getDatas().get(i).get("id"));
							  }	
							 
							}						
						}else {
							hospitalNamelist.clear();
							hospitalIdlist.clear();
							hospitalNamelist.add("请选择");
						}
						break;
					case 4:
						if(!"0".equals(hospitalIdInt))
						{
							if("0".equals(doctorbean.getStateCode()))
							{
							  for(int i=0;i<doctorbean.getDatas().size();i++)
							  {
								  doctorNamelist.add((String) doctorbean.getDatas().get(i).get("name"));
								  doctorIdlist.add((String) doctorbean.getDatas().get(i).get("id"));
							  }	
							 
							}						
						}else {
							doctorNamelist.clear();
							doctorIdlist.clear();
							doctorNamelist.add("请选择");
						}
						break;
				default:
					break;
				}


						
			}catch (Exception e) {
				Log.i("--------", String.valueOf(e.getMessage()));
	      }
		}
	};		
/**
 * 后退事件
 * @param view
 */
public void finish(View view)
{
	// The back control always leaves; offline it also shows the net_off toast.
	if (!isNetworkAvailable(this)) {
		ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
	}
	finish();
}

/**
 * 隐藏键盘
 */
@Override
public boolean dispatchTouchEvent(MotionEvent ev) 
{
    // Only ACTION_DOWN is checked. The event is passed on either way, so the touched view still
    // gets it.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) 
    {
        View v = getCurrentFocus();
        if (isShouldHideKeyboard(v, ev)) 
        {
        	hideKeyboard(v.getWindowToken());
        }
    }
    return super.dispatchTouchEvent(ev);
}

/**
 * Returns true only when an EditText has focus and the touch falls outside its window bounds. The
 * bounds are strict, so an EditText at left 100 and width 200 keeps the keyboard for x = 150 but
 * hides it for x = 300.
 */
private boolean isShouldHideKeyboard(View v, MotionEvent event) 
{
    if (v != null && (v instanceof EditText)) 
    {
        int[] l = { 0, 0 };
        v.getLocationInWindow(l);
        int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                + v.getWidth();
        if (event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom) 
        {
            // 点击EditText的事件，忽略它。
            return false;
        } else 
        {
            return true;
        }
    }
    // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
    return false;
}

private void hideKeyboard(IBinder token) 
{
    // A null token, which occurs when no view has focus, hides nothing.
    if (token != null) 
    {
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}	
private DataAdapter dataAdapter;
/**
 * Adapter for the photo grid. Each cell's image, progress bar and delete badge follow
 * mBrowsebitmap, LOAD, INX and DELETE.
 */
public class DataAdapter extends BaseAdapter {

	public DataAdapter() {
		inflater = LayoutInflater.from(A411_Long_Range.this);
	}

	@Override
	public int getCount() {
		// Shows at most 9 tiles. With 8 photos plus the add tile, all 9 show; with 9 photos, the
		// add tile at index 9 is cut off and no more photos can be added.
		return mBrowsebitmap.size() <= 9 ? mBrowsebitmap.size() : 9;
	}

	@Override
	public Object getItem(int position) {
		return mBrowsebitmap.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder viewHolder = null;
		if (view == null) {
			view = inflater.inflate(
					R.layout.item_a425_long_range,
					parent, false);
			viewHolder = new ViewHolder();
			viewHolder.iv_gridView = (ImageView) view
					.findViewById(R.id.iv_grid);
			viewHolder.item_delete_photo_img = view
					.findViewById(R.id.item_delete_photo_img);
			viewHolder.item_pic_progress = (ProgressBar) view
					.findViewById(R.id.item_pic_progress);
			view.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		viewHolder.iv_gridView.setImageBitmap(mBrowsebitmap.get(position));
		// While a photo loads, only the tile at INX shows a progress bar.
		if (LOAD) {
			int pos = position;
			if (pos == INX) {
				viewHolder.item_pic_progress.setVisibility(View.VISIBLE);
			} else {
				viewHolder.item_pic_progress.setVisibility(View.GONE);
			}
		} else {
			viewHolder.item_pic_progress.setVisibility(View.GONE);
		}
		if (DELETE) {
			// In delete mode every tile except the last, the add tile, shows a delete badge.
			if (mBrowsebitmap.size() - 1 == position) {
				viewHolder.item_delete_photo_img.setVisibility(View.GONE);
			} else {
				viewHolder.item_delete_photo_img.setVisibility(View.VISIBLE);
			}
		} else {
			viewHolder.item_delete_photo_img.setVisibility(View.GONE);
		}
		viewHolder.iv_gridView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (isNetworkAvailable(A411_Long_Range.this)) {
					// The last entry of mBrowsebitmap is the add tile; any other tile opens the
					// full-screen viewer.
					if (mBrowsebitmap.size() - 1 == position) {

						try {
							long currentTime = Calendar.getInstance()
									.getTimeInMillis();
							if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
								lastClickTime = currentTime;
								// Only one photo may load at a time, which loadingmhandler relies
								// on when it removes the last two entries.
								if(LOAD)
								{
									ToastUtil3.showToast(A411_Long_Range.this, "请全部加载完毕，再进行操作！");
								}else {
									if(SUBMIT)
									{
										ToastUtil3.showToast(A411_Long_Range.this, "提交中，切勿重复点击！");
									}else {
										Intent intent = new Intent(A411_Long_Range.this,
												A201_ChoosePhoto.class);
										startActivityForResult(intent, CROP_PICTURE);
									}
		
								}

							}
						} catch (Exception e) {
							Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
						}

									
					} else {
						Intent intent = new Intent(A411_Long_Range.this,
								ViewPagerActivity.class);
						Bundle bundle = new Bundle();
						bundle.putStringArrayList("urls", arrayStrsUrlbitmap);
						// The viewer gets the path list and the tapped index as a string; tile
						// indices match arrayStrsUrlbitmap indices.
						bundle.putString("current", position + "");
						intent.putExtras(bundle);
						startActivity(intent);
					}
				} else {
					ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
				}
			}
		});
		viewHolder.iv_gridView
				.setOnLongClickListener(new OnLongClickListener() {
					@Override
					public boolean onLongClick(View arg0) {
						// Returning true consumes the long press, so the tap listener does not
						// also fire.
						if (SUBMIT) {
							ToastUtil3.showToast(A411_Long_Range.this, "提交中，切勿重复点击！");
							return true;
						}else {
							if (isNetworkAvailable(A411_Long_Range.this)) {
								// Toggles delete mode from any photo tile; a long press on the add
								// tile does nothing.
								if (mBrowsebitmap.size() - 1 != position) {
									if (DELETE) {
										DELETE = false;
										dataAdapter.notifyDataSetInvalidated();
									} else {
										DELETE = true;
										dataAdapter.notifyDataSetInvalidated();
									}
		
								}
							} else {
								ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
							}
							return true;							
						}						
					}
				});
		viewHolder.item_delete_photo_img.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (isNetworkAvailable(A411_Long_Range.this)) {
					if (LOAD) {
						// The placeholder tile cannot be deleted while its photo is loading.
						if (position == INX) {
							ToastUtil3.showToast(A411_Long_Range.this, "请加载完毕，再进行操作！");
						} else {
							if (mBrowsebitmap.size() - 1 != position) {
								// The same index is removed from all four lists to keep them
								// aligned. INX then drops by one so it still marks the
								// placeholder; for example, deleting p0 from [p0,p1,loading,add]
								// with INX 2 gives [p1,loading,add] with INX 1.
								mBrowsebitmap.remove(position);
								arrayStrsUrlbitmap.remove(position);
								fileList.remove(position);
								fileNameList.remove(position);
								mBrowsebitmap.remove(mBrowsebitmap.size() - 1);// 去除最后一次加入的图片

								INX = INX - 1;
								mBrowsebitmap.add(bmp);
								dataAdapter.notifyDataSetInvalidated();
							}
						}
					} else {
						if (mBrowsebitmap.size() - 1 != position) {
							mBrowsebitmap.remove(position);
							arrayStrsUrlbitmap.remove(position);
							fileList.remove(position);
							fileNameList.remove(position);
							mBrowsebitmap.remove(mBrowsebitmap.size() - 1);// 去除最后一次加入的图片
							// Outside a load INX is not read, and onActivityResult sets it again
							// before the next load.
							INX = INX - 1;
							mBrowsebitmap.add(bmp);
							dataAdapter.notifyDataSetInvalidated();
						}
					}
				} else {
					ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
				}
			}
		});
		return view;
	}
}

/**
 * Caches the three child views of a grid cell so a recycled cell skips findViewById.
 */
private class ViewHolder {
	private ImageView iv_gridView;
	private ProgressBar item_pic_progress;
	private View item_delete_photo_img;
}
}
