package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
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
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.A021_02Bean;
import com.mivonia.doctor.app.service.base.entity.A021_02_1Bean;
import com.mivonia.doctor.app.service.base.entity.outside.A125Bean;
import com.mivonia.doctor.app.service.base.entity.outside.A125DoctorsBean;
import com.mivonia.doctor.app.service.base.entity.outside.A125DoctorsEntity;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.util.outside.Base64File;
import com.mivonia.doctor.app.service.base.util.outside.CollectDataTimesStart_outside;
import com.mivonia.doctor.app.service.base.util.outside.FileUtil;
import com.mivonia.doctor.app.service.base.util.outside.ImageTools;
import com.mivonia.doctor.app.service.base.util.outside.photoview.ViewPagerActivity;
import com.mivonia.doctor.app.service.base.wsdl.A021_02_01Wsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A125DoctorsWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A125Wsdl;
import com.mivonia.doctor.app.service.main.adapter.outside.A125_DoctorAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own click listener for the responsible-doctor field, the previous-step
 * button and the complete button, all dispatched by view id in onClick.
 */
@SuppressLint("InflateParams")
public class A125 extends CommonActivity implements OnClickListener {
	/**
	 * Shared debounce timestamp for the device start time field, the back key and the add-photo
	 * tile. A tap at 5000 ms sets it, so a back press at 5600 ms differs by 600, which is not over
	 * MIN_CLICK_DELAY_TIME, and is ignored.
	 */
	private long lastClickTime = 0;
	public static final int MIN_CLICK_DELAY_TIME = 1000;
	private TextView TvLaststep, TvComplete;
	/**
	 * Written by the submit thread LoadingThreads and read afterwards by loadingmhandlers; it
	 * keeps its previous value, null the first time, when the web call throws.
	 */
	private A125Bean a125bean;
	private EditText machineSerialNumberEditText, collectDataDaysEditText, collectDataTimesStartEditText, intervalAfterEditText;// 机器序列号,收集数据时长
													// ,用机开始时间,之后间隔
	private String machineSerialNumber, collectDataDays, collectDataTimesStart, intervalAfter;// 机器序列号,收集数据时长
	// ,用机开始时间,之后间隔
	private String mDoctorId;// 负责医生
	private String mDoctorName;
	private String patientId;
	private TextView mDoctorIdTextView;// 负责医生
	private Spinner Sp_tipFunction, Sp_dataUploadWay, Sp_purchaseSourc; // 提示功能,数据上传方式,购机来源
	private List<String> purchaseSourclist = new ArrayList<String>(); // 购机来源
	private List<String> dataUploadWaylist = new ArrayList<String>();// 数据上传方式
	private List<String> tipFunctionlist = new ArrayList<String>();// 提示功能
	/**
	 * tipFunction is "1" for spinner position 0 and "0" for position 1, while dataUploadWay and
	 * purchaseSources hold the selected position index as a decimal string.
	 */
	private String tipFunction, dataUploadWay, purchaseSources;// 提示功能,数据上传方式
																// ,购机来源

	// --------------------其他个人信息---------------------------------------------//
	private String name, idCardNum, concat, concatMobile;// 姓名,身份证号码,联系人,联系人电话
	private String clinicDiscd;
	private String sex, province, city, telphone, mobile, remphone, telphoneRemark, mobileRemark, remphoneRemark;
	private String birthday, address, clinicCd, weight, height, lipWidth, noseLength, breathStop, combinedDisease1,
			majorDiseases;
	private String phoneId;
	private String Status;// 病历页状态

	/**
	 * Current time cut to its first 16 characters, which drops the ":ss" seconds of the
	 * "yyyy-MM-dd HH:mm:ss" pattern, and handed to the start time picker as its initial value.
	 */
	private String initStartDateTimeOutside = null;
	private DataAdapter dataAdapter;
	private LayoutInflater inflater;
	private GridView gridView;
	/**
	 * Tile bitmaps for the grid; a photo tile at index n matches entry n of arrayStrsUrlbitmap,
	 * fileList and fileNameList, and the delete handler removes the same index from all four.
	 */
	private List<Bitmap> mBrowsebitmap = new ArrayList<Bitmap>();
	private ArrayList<String> arrayStrsUrlbitmap = new ArrayList<String>();
	private List<String> fileList = new ArrayList<String>();
	private List<String> fileNameList = new ArrayList<String>();
	/**
	 * CROP_PICTURE is the request code for the photo chooser; onActivityResult only compares the
	 * result code with CANCEL, so any other result code is treated as a picked photo.
	 */
	private static final int CROP_PICTURE = 0;
	private static final int CANCEL = 404;// 取消
	private static final int SCALE = 2;// 照片缩小比例
	String file, fileName; // 照片的Base64,照片的name
	private String picUrl = ""; // 大相册的路径
	/**
	 * Result of the latest decode in setImage; the worker thread writes it and loadingmhandlerr
	 * reads it on the main thread, where null means no tile is added.
	 */
	private Bitmap bitmapz = null; // 本地路径的压缩图片
	private Bitmap bmp;
	private Resources res;

	private String user_id, doctorid, doctorname, Login_authority;
	private Map<String, String> patientInfos = new HashMap<String, String>();
	private boolean SUBMIT = false;
	/**
	 * Counter of the upload loop in downloadRunn; after a full run it equals fileNameList.size(),
	 * which loadingmhandlerdownloadRunn checks before showing the success message.
	 */
	private int i = 0;
	private A021_02Bean bean;
	/**
	 * LOAD is true from the moment a photo is picked until loadingmhandlerr runs; INX is the grid
	 * index of the tile that shows the progress bar meanwhile; DELETE shows the delete badges.
	 */
	private boolean LOAD = false;
	private int INX = -1;
	private boolean DELETE = false;
	private A021_02_1Bean beann;
	private String judgee, doctorName;
	/**
	 * Selects the branch in LoadingThreadjudge and loadingmhandlerjudge: 1 saves the draft and
	 * finishes, 2 restores a saved draft; -1 does neither.
	 */
	private int ren = -1;
	/**
	 * Collects Base64 PNG strings of the tiles during a save; its toString() form is what gets
	 * stored, so the three arrays below are the split pieces of such stored lists.
	 */
	private List<String> adapter = new ArrayList<String>();
	private String adapterString[];
	private String enlargeString[];
	private String baseformat[];

	/**
	 * SHOW_DATAPICK is the message code handled by saleHandler, and DATE_DIALOG_ID is the id
	 * passed to showDialog and matched in onCreateDialog and onPrepareDialog.
	 */
	private static final int SHOW_DATAPICK = 0;
	private static final int DATE_DIALOG_ID = 1;
	private EditText patientStartEditText;// 随访开始日期
	/**
	 * Date shown by the follow-up start picker; mMonth is zero-based as Calendar gives it.
	 */
	private int mYear, mMonth, mDay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Status and patientId are read from the intent before initView, which depends on Status
		// to decide whether to fill the form from the extras.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a125);
		// Reads the login details saved under "userInfo"; user_id and phoneId are sent with every
		// web call in this class, and Login_authority decides the default responsible doctor.
		SharedPreferences sharedPreferences = getSharedPreferences("userInfo", MODE_APPEND);
		user_id = sharedPreferences.getString("TEL_NUMBER", "");
		phoneId = sharedPreferences.getString("phoneid", "");
		doctorid = sharedPreferences.getString("doctorid", "");
		doctorname = sharedPreferences.getString("doctorname", "");
		Login_authority = sharedPreferences.getString("Login_authority", "");

		Status = getIntent().getStringExtra("Status");
		patientId = getIntent().getStringExtra("patientId");

		initView();
	}

	@SuppressLint("SimpleDateFormat")
	private void initView() {
		((TextView) findViewById(R.id.tv_title_text)).setText(getString(R.string.txt_newfollowup));
		name = (String) getIntent().getSerializableExtra("name");
		idCardNum = (String) getIntent().getSerializableExtra("idCardNum");
		clinicDiscd = (String) getIntent().getSerializableExtra("clinicDiscd");
		sex = (String) getIntent().getSerializableExtra("sex");
		province = (String) getIntent().getSerializableExtra("province");
		city = (String) getIntent().getSerializableExtra("city");
		telphone = (String) getIntent().getSerializableExtra("telphone");
		telphoneRemark = (String) getIntent().getSerializableExtra("telphoneRemark");
		mobile = (String) getIntent().getSerializableExtra("mobile");
		mobileRemark = (String) getIntent().getSerializableExtra("mobileRemark");
		remphone = (String) getIntent().getSerializableExtra("remphone");
		remphoneRemark = (String) getIntent().getSerializableExtra("remphoneRemark");
		birthday = (String) getIntent().getSerializableExtra("birthday");
		address = (String) getIntent().getSerializableExtra("address");
		concat = (String) getIntent().getSerializableExtra("concat");
		concatMobile = (String) getIntent().getSerializableExtra("concatMobile");
		height = (String) getIntent().getSerializableExtra("height");
		weight = (String) getIntent().getSerializableExtra("weight");
		lipWidth = (String) getIntent().getSerializableExtra("lipWidth");
		noseLength = (String) getIntent().getSerializableExtra("noseLength");
		majorDiseases = (String) getIntent().getSerializableExtra("majorDiseases");
		breathStop = (String) getIntent().getSerializableExtra("breathStop");
		combinedDisease1 = (String) getIntent().getSerializableExtra("combinedDisease1");

		SharedPreferences External_memory = getSharedPreferences("External_memory", MODE_APPEND);
		judgee = External_memory.getString("judgee", "");
		// A saved draft takes priority over the intent extras; its fields go to views only later,
		// from loadingmhandlerjudge, once the restore thread has decoded the photos.
		if (PAMAM_STR_ONE.equals(judgee)) {
			machineSerialNumber = External_memory.getString("machineSerialNumber", "");
			mDoctorId = External_memory.getString("mDoctorId", "");
			doctorName = External_memory.getString("doctorName", "");
			collectDataDays = External_memory.getString("collectDataDays", "");
			patientStart = External_memory.getString("patientStart", "");
			collectDataTimesStart = External_memory.getString("collectDataTimesStart", "");
			intervalAfter = External_memory.getString("intervalAfter", "");
			tipFunction = External_memory.getString("tipFunction", "");
			dataUploadWay = External_memory.getString("dataUploadWay", "");
			purchaseSources = External_memory.getString("purchaseSources", "");
			// The three lists were stored with List.toString(), so splitting on ", " leaves the
			// brackets on the end pieces: a stored "[x.jpg, y.jpg]" splits into "[x.jpg" and
			// "y.jpg]", which is why the restore loop strips "[" and "]" from paths and names.
			adapterString = External_memory.getString("mBrowsebitmapW", "").split(", ");
			baseformat = External_memory.getString("filenameW", "").split(", ");
			enlargeString = External_memory.getString("arrayStrsUrlbitmapW", "").split(", ");
			// ren must be 2 before loadingjudge starts the thread, because the thread reads it to
			// choose the restore branch.
			ren = 2;
			loadingjudge();
		} else {
			machineSerialNumber = (String) getIntent().getSerializableExtra("machineSerialNumber");
			mDoctorId = (String) getIntent().getSerializableExtra("mDoctorId");
			doctorName = (String) getIntent().getSerializableExtra("doctorName");
			collectDataDays = (String) getIntent().getSerializableExtra("collectDataDays");
			patientStart = (String) getIntent().getSerializableExtra("patientStart");
			collectDataTimesStart = (String) getIntent().getSerializableExtra("collectDataTimesStart");
			intervalAfter = (String) getIntent().getSerializableExtra("intervalAfter");
			tipFunction = (String) getIntent().getSerializableExtra("tipFunction");
			dataUploadWay = (String) getIntent().getSerializableExtra("dataUploadWay");
			purchaseSources = (String) getIntent().getSerializableExtra("purchaseSources");
		}

		patientStartEditText = (EditText) findViewById(R.id.tv_patientStart);
		// A tap on the date field is routed through saleHandler, which calls
		// showDialog(DATE_DIALOG_ID); the picker starts on today because mYear, mMonth and mDay
		// are set to the current date here and in setDateTime.
		patientStartEditText.setOnClickListener(new DateButtonOnClickListener());
		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);// 获取当前年份
		mMonth = c.get(Calendar.MONTH);// 获取当前月份
		mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
		setDateTime();

		collectDataTimesStartEditText = (EditText) findViewById(R.id.ed_collectDataTimesStart);
		SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		initStartDateTimeOutside = dateformat.format(new Date()).substring(0, 16);
		collectDataTimesStartEditText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					long currentTime = Calendar.getInstance().getTimeInMillis();
					// Taps closer together than MIN_CLICK_DELAY_TIME are dropped so that only one
					// picker dialog opens; the same timestamp also gates the back key and the
					// add-photo tile.
					if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
						lastClickTime = currentTime;
						CollectDataTimesStart_outside dateTimePicKDialogOutside = new CollectDataTimesStart_outside(
								A125.this, initStartDateTimeOutside);
						// The picker is given the edit text itself as its target and the current
						// minute as its starting value.
						dateTimePicKDialogOutside.dateTimePicKDialog(collectDataTimesStartEditText);
					}
				} catch (Exception e) {
					Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
				}
			}
		});

		TvLaststep = (TextView) findViewById(R.id.newfollowup_laststep_tv);
		TvLaststep.setOnClickListener(this);
		TvComplete = (TextView) findViewById(R.id.newfollowup_complete_tv);
		TvComplete.setOnClickListener(this);
		machineSerialNumberEditText = (EditText) findViewById(R.id.ed_machineSerialNumber);
		mDoctorIdTextView = (TextView) findViewById(R.id.tv_mDoctorId);
		// A doctor login defaults the responsible doctor to itself, but not when a draft is
		// restored, since the draft carries its own chosen doctor.
		if ("doctor".equals(Login_authority) && !PAMAM_STR_ONE.equals(judgee)) {
			mDoctorId = doctorid;
			mDoctorIdTextView.setText(doctorname);
		}

		mDoctorIdTextView.setOnClickListener(this);
		collectDataDaysEditText = (EditText) findViewById(R.id.ed_collectDataDays);
		intervalAfterEditText = (EditText) findViewById(R.id.ed_intervalAfter);
		Sp_tipFunction = (Spinner) findViewById(R.id.sp_tipFunction);// 提示功能
		// Each of these methods appends its entries to a field list every time it runs, so each is
		// called once here; a second call would duplicate the spinner items.
		tipFunctiononclick();
		Sp_dataUploadWay = (Spinner) findViewById(R.id.sp_dataUploadWay);// 数据上传方式
		dataUploadWayonclick();
		Sp_purchaseSourc = (Spinner) findViewById(R.id.sp_purchaseSources);// 购机来源
		purchaseSourconclick();

		// 状态为9时，用传入的数据回填页面
		if ("9".equals(Status) && !PAMAM_STR_ONE.equals(judgee)) {
			try {
				if (!"".equals(machineSerialNumber) && !"null".equals(machineSerialNumber)) {
					machineSerialNumberEditText.setText(machineSerialNumber);
				}
				if (!"".equals(doctorName) && !"null".equals(doctorName)) {
					mDoctorIdTextView.setText(doctorName);
				}
				if (!"".equals(collectDataDays) && !"null".equals(collectDataDays)) {
					collectDataDaysEditText.setText(collectDataDays);
				}
				if (!"".equals(patientStart) && !"null".equals(patientStart)) {
					try {
						// The date field takes only the first 10 characters, so a 19-character
						// value in the form submit builds, "YYYY-MM-DD 00:00:00", shows as
						// "YYYY-MM-DD".
						if (patientStart.length() > 10) {
							patientStartEditText.setText(patientStart.substring(0, 10));
						} else {
							patientStartEditText.setText(patientStart);
						}
					} catch (Exception e) {
					}
				}
				if (!"".equals(collectDataTimesStart) && !"null".equals(collectDataTimesStart)) {
					collectDataTimesStartEditText.setText(collectDataTimesStart);
				}

				intervalAfter = (String) getIntent().getSerializableExtra("intervalAfter");
				if (!"".equals(intervalAfter) && !"null".equals(intervalAfter)) {
					intervalAfterEditText.setText(intervalAfter);
				}
				tipFunction = (String) getIntent().getSerializableExtra("tipFunction");
				// Reverses the mapping in tipFunctiononclick: code "0" selects position 1 and code
				// "1" selects position 0; any other code leaves the spinner on its first item.
				if (PAMAM_STR_ZERO.equals(tipFunction)) {
					Sp_tipFunction.setSelection(1, true);
				} else if (PAMAM_STR_ONE.equals(tipFunction)) {
					Sp_tipFunction.setSelection(0, true);
				}
				dataUploadWay = (String) getIntent().getSerializableExtra("dataUploadWay");
				try {
					if (!"".equals(dataUploadWay) && !"null".equals(dataUploadWay)) {
						// The stored code is the spinner position, so it is parsed back to an
						// index; a non-numeric code throws here and is only logged, leaving the
						// spinner on its first item.
						Sp_dataUploadWay.setSelection(Integer.valueOf(dataUploadWay), true);
					}
				} catch (Exception e) {
					Log.i("Sipnner赋值", String.valueOf(e.getMessage()));
				}
				purchaseSources = (String) getIntent().getSerializableExtra("purchaseSources");
				try {
					if (!"".equals(purchaseSources) && !"null".equals(purchaseSources)) {
						Sp_purchaseSourc.setSelection(Integer.valueOf(purchaseSources), true);
					}
				} catch (Exception e) {
					Log.i("Sipnner赋值", String.valueOf(e.getMessage()));
				}
			} catch (Exception e) {
				Log.i("状态为9是赋值", String.valueOf(e.getMessage()));
			}
		}
		
		// With a draft being restored the grid is built later in loadingmhandlerjudge, after the
		// saved tiles are in mBrowsebitmap, so the placeholder still ends up last.
		if (!PAMAM_STR_ONE.equals(judgee)) {
			// 照片集合的初始化
			gridView = (GridView) findViewById(R.id.gridView);
			res = getResources();
			// The placeholder bitmap bmp is the add-photo tile; with no photos the grid holds just
			// this one tile.
			bmp = BitmapFactory.decodeResource(res, R.drawable.ic_picture_upload);// 获得图片资源
			mBrowsebitmap.add(bmp);
			dataAdapter = new DataAdapter();
			gridView.setAdapter(dataAdapter);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When data is null, getStringExtra throws before any list is touched and the empty catch
		// leaves the grid as it was.
		if (resultCode != CANCEL) {
			try {
				picUrl = data.getStringExtra("pathurl"); // 有返回值时才保存这个相片的路径
				mBrowsebitmap.remove(mBrowsebitmap.size() - 1);
				LOAD = true;
				DELETE = false;
				INX = mBrowsebitmap.size();
				mBrowsebitmap.add(BitmapFactory.decodeResource(res, R.drawable.ic_load_background));
				mBrowsebitmap.add(bmp);
				dataAdapter.notifyDataSetInvalidated();
				new Thread(downloadRun).start();
			} catch (Exception e) {
			}
		}
	}

	// ----------------多线程加载显示主图片----------------------------------------
	public void setImage(String urlimg) {
		try {
			Message message = new Message();
			bitmapz = null;
			// A rotated photo of 4000x3000 is first scaled to 2000x1500 and then turned by the
			// EXIF angle; if decodeFile gives null in this branch, getWidth throws, the outer
			// catch logs it, and no message is sent from here.
			int angle = getExifOrientation(urlimg);
			Bitmap bitmap = BitmapFactory.decodeFile(urlimg);
			if (angle != 0) {
				Bitmap newBitmap = ImageTools.zoomBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
				bitmapz = ImageTools.zoomBitmapRotate(newBitmap, newBitmap.getWidth(), newBitmap.getHeight(), angle);
			} else {
				// A file that cannot be decoded returns before the message is sent. Its path is
				// not added to arrayStrsUrlbitmap.
				if (bitmap == null) {
					return;
				}
				try {
					bitmapz = ImageTools.comp(bitmap);
				} catch (Exception e) {
				}
			}
			if (bitmapz == null) {
				return;
			}
			try {
				// The extension is the text after the last dot of the file name. For example,
				// "photo.jpg" gives "jpg".
				String code = Base64File.toBase64Code(picUrl);
				// The lock on fileList is also taken by the delete handler while LOAD is true, so
				// a deletion on the main thread cannot interleave with these three appends.
				synchronized (fileList) {
					arrayStrsUrlbitmap.add(urlimg);
					fileNameList.add(FileUtil.getFileName(picUrl));
					fileList.add(code);
				}
				if (bitmap != null) {
					bitmap.recycle();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}		
			// On this success path downloadRun posts a second message too; because bitmapz stays
			// set, the second pass of loadingmhandlerr removes and re-adds the same photo and
			// placeholder, leaving the grid unchanged.
			loadingmhandlerr.sendMessage(message);
		} catch (Exception e) {
			Log.i("---", String.valueOf(e.getMessage()));
		}
	}

	/**
	 * Maps the EXIF orientation tag to a clockwise angle. It returns 0 when the file cannot be
	 * read, when the tag is missing, or for any orientation other than the three plain rotations,
	 * such as a mirrored one.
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

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		// Every branch first checks the network and shows the net_off text when offline.
		switch (v.getId()) {
		case R.id.tv_mDoctorId:
			if (isNetworkAvailable(A125.this)) {
				try {
					// Doctor picker: the list view is filled by the loading() thread, and tapping
					// a row takes the doctor's name and id from that row's two text views.
					final Dialog Dialog1 = new Dialog(A125.this,
							android.R.style.Theme_Translucent_NoTitleBar);
					Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
					Dialog1.setContentView(R.layout.a017_07_dialog);
					TextView cancel;
					cancel = (TextView) Dialog1.findViewById(R.id.tv_cancel);

					// listView must be assigned before loading() starts, because loadingmhandler
					// sets the fetched adapter on this field.
					listView = (ListView) Dialog1.findViewById(R.id.listview);
					loading();
					Dialog1.show();
					listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@SuppressLint("ShowToast")
						public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
							if (isNetworkAvailable(A125.this)) {
								String name = ((TextView) arg1.findViewById(R.id.tv_name_dialog)).getText().toString();
								mDoctorId = ((TextView) arg1.findViewById(R.id.tv_m_doctor_id_dialog)).getText()
										.toString();
								mDoctorIdTextView.setText(name);
								Dialog1.dismiss();
							} else {
								ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
							}
						}
					});
					cancel.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							Dialog1.dismiss();
						}
					});
				} catch (Exception e) {
					Log.i("责任医生列表", String.valueOf(e.getMessage()));
				}
			} else {
				ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
			}
			break;
		// Previous step saves the draft and finishes through loadingjudge with ren = 1; it is
		// refused while a photo is still decoding, since the save compresses every tile.
		case R.id.newfollowup_laststep_tv:
			if (isNetworkAvailable(A125.this)) {
				if (LOAD) {
					ToastUtil3.showToast(A125.this, "请加载完毕，再进行操作！");
				} else {
					ren = 1;
					loadingjudge();
				}
			} else {
				ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
			}
			break;
		case R.id.newfollowup_complete_tv:		
			if (isNetworkAvailable(A125.this)) {
				// Required fields are checked in order and the first empty one shows a toast and
				// returns; keys already put stay in patientInfo and are overwritten on the next
				// attempt.
				if (LOAD) {
					ToastUtil3.showToast(A125.this, "请加载完毕，再进行操作！");
				} else {
					patientInfo.put("patientId", patientId);
					patientInfo.put("name", name);
					patientInfo.put("idCardNum", idCardNum);
					patientInfo.put("clinicDiscd", clinicDiscd);
					patientInfo.put("sex", sex);
					patientInfo.put("provinceId", province);
					patientInfo.put("cityId", city);
					patientInfo.put("telphoneRemark", telphoneRemark);
					patientInfo.put("telphone", telphone);
					patientInfo.put("mobile", mobile);
					patientInfo.put("mobileRemark", mobileRemark);
					patientInfo.put("remphone", remphone);
					patientInfo.put("remphoneRemark", remphoneRemark);
					patientInfo.put("birthday", birthday);
					patientInfo.put("address", address);
					patientInfo.put("concat", concat);
					patientInfo.put("concatMobile", concatMobile);
					// Height and weight are left out only when exactly empty; since
					// "".equals(null) is false, a missing extra is put as null.
					if (!"".equals(height)) {
						patientInfo.put("height", height);
					}
					if (!"".equals(weight)) {
						patientInfo.put("weight", weight);
					}
					patientInfo.put("lipWidth", lipWidth);
					patientInfo.put("noseLength", noseLength);
					patientInfo.put("majorDiseases", majorDiseases);
					patientInfo.put("breathStop", breathStop);
					patientInfo.put("combinedDisease1", combinedDisease1);
					machineSerialNumber = machineSerialNumberEditText.getText().toString().trim();
					if (!"".equals(machineSerialNumber) && machineSerialNumber != null) {
						patientInfo.put("machineSerialNumber", machineSerialNumber);
					} else {
						ToastUtil3.showToast(A125.this, "请输入机器序列号！");
						return;
					}
					if (!"".equals(mDoctorId) && mDoctorId != null) {
						patientInfo.put("mDoctorId", mDoctorId);
					} else {
						ToastUtil3.showToast(A125.this, "请选择负责医生！");
						return;
					}
					collectDataDays = collectDataDaysEditText.getText().toString().trim();
					if (!"".equals(collectDataDays) && collectDataDays != null) {
						patientInfo.put("collectDataDays", collectDataDays);
					} else {
						ToastUtil3.showToast(A125.this, "请输入收集数据时长！");
						return;
					}
					patientStart = patientStartEditText.getText().toString().trim();
					if (!"".equals(patientStart) && patientStart != null) {
						// The date field holds "YYYY-MM-DD " with a trailing space from
						// updateDisplay; trim removes it and " 00:00:00" is appended, giving
						// "YYYY-MM-DD 00:00:00".
						patientInfo.put("patientStart", patientStart + " 00:00:00");
					} else {
						ToastUtil3.showToast(A125.this, "请选择随访开始时间！");
						return;
					}
					// 第二部分 用机开始时间开始时间
					collectDataTimesStart = collectDataTimesStartEditText.getText().toString().trim();
					if (!"".equals(collectDataTimesStart) && collectDataTimesStart != null) {
						patientInfo.put("collectDataTimesStart", collectDataTimesStart);
					} else {
						ToastUtil3.showToast(A125.this, "请选择用机开始时间！");
						return;
					}
					// 第二部分 之后间隔
					intervalAfter = intervalAfterEditText.getText().toString();
					if (!"".equals(intervalAfter) && intervalAfter != null) {
						patientInfo.put("intervalAfter", intervalAfter);
					} else {
						ToastUtil3.showToast(A125.this, "请输入之后间隔！");
						return;
					}
					// 第二部分 提示功能
					patientInfo.put("tipFunction", tipFunction);
					// 第二部分 数据上传方式
					patientInfo.put("dataUploadWay", dataUploadWay);
					// 第二部分 购机来源
					patientInfo.put("purchaseSources", purchaseSources);
					loadings();
				}

			} else {
				ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
			}
			break;
		}
	}

	/**
	 * Starts the submit thread behind the progress dialog; mDialog is shared with loading() and
	 * loadingjudge(), and each call replaces the one before it.
	 */
	public void loadings() {
		// 显示加载圈
		mDialog = DialogFactory.creatRequestDialog(A125.this, getString(R.string.loading));
		mDialog.show();
		threadLoads = new LoadingThreads();
		threadLoads.start();
	}

	// 提示功能
	public void tipFunctiononclick() {
		tipFunctionlist.add("有");
		tipFunctionlist.add("无");
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(A125.this,
				android.R.layout.simple_spinner_item, tipFunctionlist);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
		Sp_tipFunction.setAdapter(adapter);
		Sp_tipFunction.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
				if (position == 0) {
					tipFunction = "1";
				} else if (position == 1) {
					tipFunction = "0";
				}
				arg0.setVisibility(View.VISIBLE);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				arg0.setVisibility(View.VISIBLE);
			}
		});
		Sp_tipFunction.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false leaves the touch to the spinner, so its drop-down still opens.
				return false;
			}
		});
		Sp_tipFunction.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				v.setVisibility(View.VISIBLE);
			}
		});
	}

	// 数据上传方式
	public void dataUploadWayonclick() {
		dataUploadWaylist.add("GPRS");
		dataUploadWaylist.add("WIFI");
		dataUploadWaylist.add("Assist");
		dataUploadWaylist.add("寄卡");
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				dataUploadWaylist);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
		Sp_dataUploadWay.setAdapter(adapter);
		Sp_dataUploadWay.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
				dataUploadWay = "" + position;
				arg0.setVisibility(View.VISIBLE);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				arg0.setVisibility(View.VISIBLE);
			}
		});
		Sp_dataUploadWay.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
		Sp_dataUploadWay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				v.setVisibility(View.VISIBLE);
			}
		});
	}

	// 购机来源
	public void purchaseSourconclick() {
		purchaseSourclist.add("零售");
		purchaseSourclist.add("供应商");
		purchaseSourclist.add("在线");
		purchaseSourclist.add("其他");
		purchaseSourclist.add("医院");
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				purchaseSourclist);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
		Sp_purchaseSourc.setAdapter(adapter);
		Sp_purchaseSourc.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
				purchaseSources = "" + position;
				arg0.setVisibility(View.VISIBLE);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				arg0.setVisibility(View.VISIBLE);
			}
		});
		Sp_purchaseSourc.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
		Sp_purchaseSourc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				v.setVisibility(View.VISIBLE);
			}
		});
	}

	// 负责医生
	ListView listView;

	/**
	 * Calls the doctor list service synchronously, so it runs on LoadingThread; each returned
	 * doctor is copied into a new entity. A null response or doctor list throws inside the try and
	 * gives an empty list.
	 */
	private List<A125DoctorsEntity> createTestData() {
		List<A125DoctorsEntity> data = new ArrayList<A125DoctorsEntity>();
		A125DoctorsWsdl wsdl = new A125DoctorsWsdl();
		A125DoctorsBean respost = wsdl.dows(user_id, phoneId);
		try {
			if (!"0".equals(respost.getStateCode())) {
				ToastText(respost.getStateMsg(), Toast.LENGTH_SHORT);
			}
			for (A125DoctorsEntity fie : respost.getDoctors()) {
				A125DoctorsEntity item = new A125DoctorsEntity(fie.getmHospitalId(), fie.getmUserId(),
						fie.getDoctorId(), fie.getName(), fie.getHeadImage());
				data.add(item);
			}
		} catch (Exception e) {
			Log.i("A017_07", String.valueOf(e.getMessage()));
		}
		return data;
	}

	// ----------------负责医生----------------------------------------------
	public void loading() {
		// 显示加载圈
		mDialog = DialogFactory.creatRequestDialog(A125.this, getString(R.string.loading));
		mDialog.show();
		threadLoad = new LoadingThread();
		threadLoad.start();
	}

	/**
	 * Resets the picker date to today, so the date dialog opens on the current day until the user
	 * picks one.
	 */
	private void setDateTime() {
		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);// 获取当前年份
		mMonth = c.get(Calendar.MONTH);// 获取当前月份
		mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
	}

	/**
	 * Pads the one-based month and the day to two digits: month index 2 and day 5 give "-03-05". A
	 * trailing space follows, which the submit step trims.
	 */
	private void updateDisplay() {
		this.patientStartEditText
				.setText(new StringBuilder()
						// 月份是从0开始的，因此要+1
						.append(mYear).append("-").append((mMonth + 1) < 10 ? "0" + (mMonth + 1) : (mMonth + 1))
						.append("-").append((mDay < 10) ? "0" + mDay : mDay)
						.append(" "));
	}

	/**
	 * The Message's what defaults to 0, the same value as SHOW_DATAPICK, so the handler shows the
	 * date dialog whichever view was tapped.
	 */
	class DateButtonOnClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			Message msg = new Message();
			if (patientStartEditText.equals((EditText) v)) {
				msg.what = SHOW_DATAPICK;
			}
			saleHandler.sendMessage(msg);
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case DATE_DIALOG_ID:
			dialog = new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
			break;
		default:
			break;
		}
		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case DATE_DIALOG_ID:
			((DatePickerDialog) dialog).updateDate(mYear, mMonth, mDay);
			break;
		default:
			break;
		}
	}

	// 当DatePickerDialog关闭时，更新日期显示
	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			updateDisplay();
		}
	};

	@SuppressLint("HandlerLeak")
	Handler saleHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW_DATAPICK:
				showDialog(DATE_DIALOG_ID);
				break;
			}
		}
	};

	/**
	 * Request map for the submit call; downloadRunn clears it once per photo, while the uploads
	 * themselves use patientInfos.
	 */
	Map<String, String> patientInfo = new HashMap<String, String>();

	public LoadingThread threadLoad;
	public LoadingThreads threadLoads;
	public LoadingThreadjudge threadLoadjudge;

	/**
	 * A failed load still sends the empty message, so the handler closes the dialog and sets a
	 * null adapter.
	 */
	public class LoadingThread extends Thread {
		@Override
		public void run() {
			Message message = new Message();
			try {
				ListAdapter adapter = new A125_DoctorAdapter(A125.this, createTestData());
				message.obj = adapter;
				loadingmhandler.sendMessage(message);
			} catch (Exception e) {
				Log.i("A017_07", String.valueOf(e.getMessage()));
				loadingmhandler.sendMessage(message);
			}
		}
	}

	@SuppressLint("HandlerLeak")
	Handler loadingmhandler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				// The dialog is closed whether or not an adapter arrived. A null adapter still
				// clears the list.
				if (mDialog != null) {
					mDialog.dismiss();
				}
			} catch (Exception e) {
				Log.i("java.lang.IllegalArgumentException", String.valueOf(e.getMessage()));
			}
			ListAdapter adapter = (ListAdapter) msg.obj;
			listView.setAdapter(adapter);
		}
	};

	// ------------------确认提交-----------------------------------------
	public class LoadingThreads extends Thread {
		@Override
		public void run() {
			Message message = new Message();
			try {
				A125Wsdl userWsdl = new A125Wsdl();
				a125bean = userWsdl.dows(user_id, phoneId, patientInfo);
				loadingmhandlers.sendMessage(message);
			} catch (Exception e) {
				Log.i("A101", String.valueOf(e.getMessage()));
				LodingClose = 0;
				loadingmhandlers.sendMessage(message);
			}
		}
	}

	@SuppressLint("HandlerLeak")
	Handler loadingmhandlers = new Handler() {
		public void handleMessage(Message msg) {
			try {
				// The dialog closes when there is no response, when the state code is non-empty,
				// such as "0", or when the thread failed.
				if (a125bean == null || !"".equals(a125bean.getStateCode()) || LodingClose == 0) {
					mDialog.dismiss();
				}
			} catch (Exception e) {
			}
			// On state code "0" the returned patient id goes into id for the photo uploads, the
			// upload thread starts, and the activity moves to A101 at once with CLEAR_TOP; the
			// upload thread keeps running and its handler reports the result.
			if (a125bean != null && "0".equals(a125bean.getStateCode())) {
				// 照片上传
				id = a125bean.getPatientId();
				try {
					if (fileNameList.size() > 0) {
						new Thread(downloadRunn).start();
					} else {
						ToastUtil3.showToast(A125.this, a125bean.getStateMsg());
					}
				} catch (Exception e) {
					Log.i("----", String.valueOf(e.getMessage()));
				}
				Intent intent = new Intent();
				intent.setClass(A125.this, A101.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			} else if (a125bean != null) {
				ToastText(a125bean.getStateMsg(), Toast.LENGTH_SHORT);
			} else {
				ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
			}
		}
	};

	/**
	 * Same steps as the previous-step button: refused while a photo loads, otherwise saves the
	 * draft with ren = 1 and finishes.
	 */
	public void finish(View view) {
		if (isNetworkAvailable(A125.this)) {
			if (LOAD) {
				ToastUtil3.showToast(A125.this, "请加载完毕，再进行操作！");
			} else {
				ren = 1;
				loadingjudge();
			}
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	// 防止多次点击 重写结束键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A back key press is always consumed, even offline or inside the debounce window, so the
		// activity ends only through the save thread's finish().
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (isNetworkAvailable(A125.this)) {
				try {
					long currentTime = Calendar.getInstance().getTimeInMillis();
					if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
						lastClickTime = currentTime;
						if (LOAD) {
							ToastUtil3.showToast(A125.this, "请加载完毕，再进行操作！");
						} else {
							ren = 1;
							loadingjudge();
						}
					}
				} catch (Exception e) {
					Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
				}
			}
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	// ---------------------进入等待圈--------------------------------------
	public void loadingjudge() {
		mDialog = DialogFactory.creatRequestDialog(A125.this, getString(R.string.loading));
		mDialog.show();
		threadLoadjudge = new LoadingThreadjudge();
		threadLoadjudge.start();
	}

	public class LoadingThreadjudge extends Thread {
		@Override
		public void run() {
			Message message = new Message();
			try {
				// Save branch: the form text, the three codes and every tile except the last
				// placeholder are written as strings, commit() writes them synchronously, then
				// finish() is called.
				if (ren == 1) {
					SharedPreferences External_memory = getSharedPreferences("External_memory", MODE_APPEND);
					SharedPreferences.Editor External = External_memory.edit();
					External.putString("judgee", "1");
					External.putString("machineSerialNumber", machineSerialNumberEditText.getText().toString().trim());
					External.putString("mDoctorId", mDoctorId);
					External.putString("doctorName", mDoctorIdTextView.getText().toString().trim());
					External.putString("collectDataDays", collectDataDaysEditText.getText().toString().trim());
					External.putString("patientStart", patientStartEditText.getText().toString().trim());
					External.putString("collectDataTimesStart",
							collectDataTimesStartEditText.getText().toString().trim());
					External.putString("intervalAfter", intervalAfterEditText.getText().toString().trim());// 之后间隔
					External.putString("tipFunction", tipFunction);
					External.putString("dataUploadWay", dataUploadWay);
					External.putString("purchaseSources", purchaseSources);
					// -----------照片保存----------------------------//
					for (int i = 0; i < mBrowsebitmap.size() - 1; i++) {
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						mBrowsebitmap.get(i).compress(Bitmap.CompressFormat.PNG, 100, baos);
						byte[] appicon = baos.toByteArray();// 转为byte数组
						// 添加到ArrayList
						adapter.add(Base64.encodeToString(appicon, Base64.DEFAULT));
					}
					// List.toString joins the entries as "[a, b]", and initView later splits this
					// text on ", ".
					External.putString("mBrowsebitmapW", adapter.toString());
					External.putString("filenameW", fileNameList.toString());
					External.putString("arrayStrsUrlbitmapW", arrayStrsUrlbitmap.toString());
					External.commit();
					finish();
				} else if (ren == 2 && PAMAM_STR_ONE.equals(judgee)) {
					try {
						// The check reads the field i, which is 0 unless an upload loop has run.
						// With nothing saved the stored text is "[]", one piece of length 2, so no
						// tile is restored.
						if (adapterString[i].length() > 4) {
							for (int i = 0; i < adapterString.length; i++) {
								byte[] bitmapArray;
								bitmapArray = Base64.decode(adapterString[i], Base64.DEFAULT);
								Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
								fileList.add(Base64File.toBase64Code(
										enlargeString[i].replaceAll("\\[", "").replaceAll("\\]", "")));
								mBrowsebitmap.add(bitmap);
								fileNameList.add(baseformat[i].replaceAll("\\[", "").replaceAll("\\]", ""));
								arrayStrsUrlbitmap.add(enlargeString[i].replaceAll("\\[", "").replaceAll("\\]", ""));
							}
						}
					} catch (Exception e) {
					}
				}
				// LodingClose = 0 tells the handler to close the progress dialog on both the
				// normal and the exception path.
				LodingClose = 0;
				loadingmhandlerjudge.sendMessage(message);
			} catch (Exception e) {
				LodingClose = 0;
				loadingmhandlerjudge.sendMessage(message);
			}
		}
	}

	Handler loadingmhandlerjudge = new Handler() {
		public void handleMessage(Message msg) {
			try {
				// Restore fills the views from the draft; the tip code maps back by 1 - code, so
				// "1" gives position 0 and "0" gives position 1.
				if (ren == 2) {
					try {
						if (PAMAM_STR_ONE.equals(judgee)) {
							if (!"".equals(machineSerialNumber) && !"null".equals(machineSerialNumber)) {
								machineSerialNumberEditText.setText(machineSerialNumber);
							}
							if (!"".equals(doctorName) && !"null".equals(doctorName)) {
								mDoctorIdTextView.setText(doctorName);
							}
							if (!"".equals(collectDataDays) && !"null".equals(collectDataDays)) {
								collectDataDaysEditText.setText(collectDataDays);
							}
							if (!"".equals(patientStart) && !"null".equals(patientStart)) {
								patientStartEditText.setText(patientStart);
							}
							if (!"".equals(collectDataTimesStart) && !"null".equals(collectDataTimesStart)) {
								collectDataTimesStartEditText.setText(collectDataTimesStart);
							}
							if (!"".equals(intervalAfter) && !"null".equals(intervalAfter)) {
								intervalAfterEditText.setText(intervalAfter);
							}
							if (!"".equals(tipFunction) && !"null".equals(tipFunction)) {
								Sp_tipFunction.setSelection(1 - Integer.valueOf(tipFunction), true);
							}
							if (!"".equals(dataUploadWay) && !"null".equals(dataUploadWay)) {
								Sp_dataUploadWay.setSelection(Integer.valueOf(dataUploadWay), true);
							}
							if (!"".equals(purchaseSources) && !"null".equals(purchaseSources)) {
								Sp_purchaseSourc.setSelection(Integer.valueOf(purchaseSources), true);
							}
						}
					} catch (Exception e) {
					}
			//---------------------照片集的初始化---------------------------------------------------------------------
				}
				// The grid for a restored draft is built here, after the restore thread has added
				// its tiles, so the placeholder goes in last.
				if(PAMAM_STR_ONE.equals(judgee)){
					gridView = (GridView) findViewById(R.id.gridView);
					res = getResources();
					bmp = BitmapFactory.decodeResource(res, R.drawable.ic_picture_upload);// 获得图片资源
					mBrowsebitmap.add(bmp);
					dataAdapter = new DataAdapter();
					gridView.setAdapter(dataAdapter);
				}
				if (LodingClose == 0) {
					mDialog.dismiss();
				}
			} catch (Exception e) {
				Log.i("----", String.valueOf(e.getMessage()));
			}
		}
	};

	/**
	 * 隐藏软键盘
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideKeyboard(v, ev)) {
				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Compares the touch point with the edit text's window bounds using strict inequalities. For a
	 * field with left 100 and width 200, x = 150 keeps the keyboard, while x = 350, or x = 100
	 * exactly on the edge, hides it.
	 */
	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * A null token, such as from a view that is not attached, hides nothing.
	 */
	private void hideKeyboard(IBinder token) {
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * Set from the submit response and used as patientId for every photo upload.
	 */
	private String id;// 病历id
	private String patientStart;
	Handler loadingmhandlerr = new Handler() {
		public void handleMessage(Message msg) {
			try {
				// Drops the two tail entries that onActivityResult appended, the loading tile and
				// then the placeholder. The decoded photo, when there is one, goes in their place
				// and the placeholder goes back at the end, keeping it last.
				mBrowsebitmap.remove(mBrowsebitmap.size() - 1);
				mBrowsebitmap.remove(mBrowsebitmap.size() - 1);
				if (bitmapz != null) {
					mBrowsebitmap.add(bitmapz);
				}
				LOAD = false;
				mBrowsebitmap.add(bmp);
				dataAdapter.notifyDataSetInvalidated();
			} catch (Exception e) {
				Log.i("图片处理！", String.valueOf(e.getMessage()));
			}
		}
	};

	// -----------多线程加载主图片--------------------------
	Runnable downloadRun = new Runnable() {
		@Override
		public void run() {
			setImage(picUrl);
			Message message = new Message();
			loadingmhandlerr.sendMessage(message);
		}
	};
	/**
	 * Uploads the photos one after another with the patient id; each response overwrites beann, so
	 * only the last one is reported. An exception sends what = 1, and the loop leaves i equal to
	 * the list size only when every photo was sent.
	 */
	Runnable downloadRunn = new Runnable() {
		@Override
		public void run() {
			try {
				Message message = new Message();
				i = 0;
				for (; i < fileNameList.size(); i++) {
					patientInfo.clear();
					A021_02_01Wsdl wsdl = new A021_02_01Wsdl();
					patientInfos.put("patientId", id);
					patientInfos.put("file", fileList.get(i));
					patientInfos.put("fileName", fileNameList.get(i));
					beann = wsdl.dows(user_id, phoneId, patientInfos);
				}
				loadingmhandlerdownloadRunn.sendMessage(message);
			} catch (Exception e) {
				loadingmhandlerdownloadRunn.sendEmptyMessage(1);
				Log.i("A003_03Wsdl", String.valueOf(e.getMessage()));
			}
		}
	};
	/**
	 * what = 1 means an upload threw. The success message shows only when the last state code is
	 * "0" and i reached the list size; any other last code shows its own message.
	 */
	Handler loadingmhandlerdownloadRunn = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				ToastUtil3.showToast(A125.this, "照片上传失败！");
				return;
			}
			if ("0".equals(beann.getStateCode())) {
				if (fileNameList.size() == i) {
					ToastUtil3.showToast(A125.this, beann.getStateMsg());
				}
			} else {
				ToastUtil3.showToast(A125.this, beann.getStateMsg());
			}
		}
	};

	/**
	 * Adapter over mBrowsebitmap, capped at 9 tiles. With 8 photos plus the placeholder all 9
	 * show; with 9 photos the placeholder is the tenth entry and drops out of view, so no add tile
	 * is shown.
	 */
	public class DataAdapter extends BaseAdapter {
		public DataAdapter() {
			// Sets the activity's inflater field, which getView uses for every new tile.
			inflater = LayoutInflater.from(A125.this);
		}

		@Override
		public int getCount() {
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
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			// Reused tiles keep their holder in the view tag, so only new tiles are inflated and
			// looked up.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_a021_02, parent, false);
				viewHolder = new ViewHolder();
				viewHolder.iv_gridView = (ImageView) convertView.findViewById(R.id.iv_grid);
				viewHolder.item_delete_photo_img = convertView.findViewById(R.id.item_delete_photo_img);
				viewHolder.item_pic_progress = (ProgressBar) convertView.findViewById(R.id.item_pic_progress);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			viewHolder.iv_gridView.setImageBitmap(mBrowsebitmap.get(position));
			// The progress bar shows only on the tile at INX while a photo decodes.
			if (LOAD) {
				if (position == INX) {
					viewHolder.item_pic_progress.setVisibility(View.VISIBLE);
				} else {
					viewHolder.item_pic_progress.setVisibility(View.GONE);
				}
			} else {
				viewHolder.item_pic_progress.setVisibility(View.GONE);
			}
			// While delete mode is on, every tile except the last one, the placeholder, shows the
			// delete badge.
			if (DELETE) {
				if (mBrowsebitmap.size() - 1 != position) {
					viewHolder.item_delete_photo_img.setVisibility(View.VISIBLE);
				} else {
					viewHolder.item_delete_photo_img.setVisibility(View.GONE);
				}
			} else {
				viewHolder.item_delete_photo_img.setVisibility(View.GONE);
			}
			// Listeners are set again on each bind so that they capture the current position. The
			// last tile opens the photo chooser; any other tile opens the viewer with all stored
			// paths and its own index as a string.
			viewHolder.iv_gridView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					if (isNetworkAvailable(A125.this)) {
						if (mBrowsebitmap.size() - 1 == position) {
							try {
								long currentTime = Calendar.getInstance().getTimeInMillis();
								if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
									lastClickTime = currentTime;
									if (LOAD) {
										ToastUtil3.showToast(A125.this, "请全部加载完毕，再进行操作！");
									} else if (SUBMIT) {
										ToastUtil3.showToast(A125.this, "提交中，切勿重复点击！");
									} else {
										Intent intent = new Intent(A125.this,
												A201_ChoosePhoto.class);
										startActivityForResult(intent, CROP_PICTURE);
									}
								}
							} catch (Exception e) {
								Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
							}
						} else {
							Intent intent = new Intent(A125.this, ViewPagerActivity.class);
							Bundle bundle = new Bundle();
							bundle.putStringArrayList("urls", arrayStrsUrlbitmap);
							bundle.putString("current", position + "");
							intent.putExtras(bundle);
							startActivity(intent);
						}
					} else {
						ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
					}
				}
			});
			// A long press on any photo tile toggles delete mode for the whole grid; returning
			// true consumes it, so the tile's click does not also fire.
			viewHolder.iv_gridView.setOnLongClickListener(new OnLongClickListener() {
				@Override
				public boolean onLongClick(View arg0) {
					if (SUBMIT) {
						ToastUtil3.showToast(A125.this, "提交中，切勿重复点击！");
					} else if (isNetworkAvailable(A125.this)) {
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
						ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
					}
					return true;
				}
			});
			// While a photo decodes, the loading tile itself cannot be deleted. The only other
			// deletable tiles lie before it, because the loading tile sits just ahead of the
			// placeholder, so removing one moves INX down by one.
			viewHolder.item_delete_photo_img.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					if (isNetworkAvailable(A125.this)) {
						if (LOAD) {
							if (position == INX) {
								ToastUtil3.showToast(A125.this, "请加载完毕，再进行操作！");
							} else if (mBrowsebitmap.size() - 1 != position) {
								mBrowsebitmap.remove(position);
								synchronized (fileList) {
									arrayStrsUrlbitmap.remove(position);
									fileList.remove(position);
									fileNameList.remove(position);
								}
								// Removing the last entry and appending bmp again keeps the
								// placeholder as the final tile after the deletion.
								mBrowsebitmap.remove(mBrowsebitmap.size() - 1);
								INX = INX - 1;
								mBrowsebitmap.add(bmp);
								dataAdapter.notifyDataSetInvalidated();
							}
						} else {
							if (mBrowsebitmap.size() - 1 != position) {
								mBrowsebitmap.remove(position);
								arrayStrsUrlbitmap.remove(position);
								fileList.remove(position);
								fileNameList.remove(position);
								mBrowsebitmap.remove(mBrowsebitmap.size() - 1);
								INX = INX - 1;
								mBrowsebitmap.add(bmp);
								dataAdapter.notifyDataSetInvalidated();
							}
						}
					} else {
						ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
					}
				}
			});
			return convertView;
		}
	}

	/**
	 * Holds one tile's views so getView can skip findViewById on reused tiles.
	 */
	private class ViewHolder {
		private ImageView iv_gridView; // GridView item布局图片
		private View item_delete_photo_img; // GridView item布局图片删除
		private ProgressBar item_pic_progress;// 加载读取数据框
	}

}
