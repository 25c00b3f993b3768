/*
 * Runs a patient entry form: name, ID number, clinic code, sex, birth date, province and city,
 * phone numbers and contact address, then validates them and starts A123 with the values as Intent
 * extras. Phone and address values are shared with A121ContactNumber and A121OrrespondenceAddress
 * through the SharedPreferences file "empty". onCreate, the back key and finish(View) clear that
 * file, and onStart reads it back into the labels. When Status is "9", read() fills the form from
 * a saved record. The province/city picker loads on a worker thread started by loading() or by a
 * scroll. ReturnGoodsResponseHandler, on the main thread, then fills or opens a popup with two
 * lists.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A121_CitysBean;
import com.mivonia.doctor.app.service.base.entity.outside.A121_CitysEntity;
import com.mivonia.doctor.app.service.base.entity.outside.A121_ProvincesBean;
import com.mivonia.doctor.app.service.base.entity.outside.A121_ProvincesCitysNameEntity;
import com.mivonia.doctor.app.service.base.entity.outside.A121_ProvincesEntity;
import com.mivonia.doctor.app.service.base.entity.outside.A121_ReadBean;
import com.mivonia.doctor.app.service.base.entity.outside.AuthenticationBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.outside.A121_ProvincesCitysWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A121_ReadWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.AuthenticationWsdl;
import com.mivonia.doctor.app.service.main.adapter.outside.A121_ProvincesCitysAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Form values live in String fields so onCreate/read, onStart, the click listener and NextStep can
 * all hand them on. The picker state below is written by both the UI thread and the worker thread.
 */
public class A121 extends CommonActivity {

	/**
	 * Message code that saleHandler turns into showDialog(DATE_DIALOG_ID).
	 */
	private static final int SHOW_DATAPICK = 0;

	/**
	 * Dialog id matched in onCreateDialog and onPrepareDialog.
	 */
	private static final int DATE_DIALOG_ID = 1;// 下拉选择日历控件的参数

	/**
	 * Most of the record values from height onward are only filled by read() and only forwarded by
	 * NextStep when Status is "9".
	 */
	private String user_id, phoneId, clinicCd, concat, concatMobile, provinceId,
			provinceid, provinceName, cityId, cityid, city,
			cityName, address, telphone, Status, Time, patientId, name,
			idCardNumOne, idCardNum, sex, birthday, mobile, mobileRemark,
			remphone, remphoneRemark, telphoneRemark, available, clinicDiscd,
			doctorName, height, weight, lipWidth, noseLength, majorDiseases,
			breathStop, combinedDisease1, machineSerialNumber, mDoctorId,
			collectDataDays, patientStart, collectDataTimesStart,
			intervalAfter, tipFunction, dataUploadWay, purchaseSources;

	private ImageView LvMale;

	private ImageView LvWoman;

	private LinearLayout LayoutCity;

	private View LytMale; // 男

	private View LytWoman;// 女

	private View LytContactPhone;// 联系电话

	private View LytContactMassageTwo;// 联系电话一条信息

	private View LytContactMassageThree;// 联系电话两条信息

	private TextView TvTelphone; // 固话显示

	private TextView TvMobile; // 手机

	private TextView TvRemphone; // 备用电话

	private TextView TvTelphoneRemark; // 固话备注显示

	private TextView TvMobileRemark; // 手机备注

	private TextView TvRemphoneRemark; // 备用电话备注显示

	private View LytOrrespondenceAddress; // 通讯地址
	private View Lyt_concatMobile; // 连接人电话显示
	private TextView Tv_concatMobile; // 连接人电话文字显示
	private TextView Tv_concat; // 连接人文字显示

	private TextView TvProvinceNameAddress; // 通讯地址中链接人信息
	private TextView TvSource;// 来源

	private EditText nameEditText, idCardNumEditText, Tv_clinicCd;

	private EditText birthdayEditText = null;// 出生日期

	private PopupWindow popupWindow;

	private Dialog mDialog = null;

	private ListView listViewProvince;// 省列表

	private ListView listViewCitys; // 城市列表

	/**
	 * Created in loading() on the main thread; every later worker thread, including those started
	 * by a scroll in the popup, posts its finishing message here.
	 */
	private ReturnGoodsResponseHandler responseHandler;

	/**
	 * 1 means load provinces, then cities of the first province, then open the popup; 2 means
	 * reload only the cities and refresh the city list. Both the worker thread and the handler
	 * branch on it.
	 */
	private int requestType = 1;

	/**
	 * Index into provincesListData of the province whose cities are requested; 2 is the first real
	 * province after the two blank pad rows. It is written on the UI thread and read by the worker
	 * thread, hence volatile.
	 */
	private volatile int positionIndexp = 2;

	/**
	 * Compared with positionIndexp in the response handler to decide whether the shown cities
	 * match the centered province.
	 */
	private volatile int loadedIndexp = 2;// 已加载城市对应的省位置

	/**
	 * Set by getPositionsIndex to the confirmed province and city rows.
	 */
	private int positionIndexpFinal = 2;

	private int positionIndexcFinal = 2;

	/**
	 * First visible province row at confirmation; restored by setAdapter(1) when the popup is
	 * rebuilt.
	 */
	private int selectIndexp = 0;

	/**
	 * Reset to 0 whenever the province list stops on a new province, so the new city list starts
	 * at its top.
	 */
	private int selectIndexc = 0;

	/**
	 * First visible city row at confirmation; restored when the popup shows the confirmed city
	 * snapshot.
	 */
	private int selectIndexcFront = 0;

	/**
	 * Set false while a finger drags either list and true when it goes idle; the OK button does
	 * nothing while false.
	 */
	private boolean ISCLICKSTATE = true;// 标记是否可以滚动和点击数据

	/**
	 * Set false when the province list stops scrolling, and set true only after the response for
	 * that same province arrives.
	 */
	private boolean ISLODDGING = true;// 标记加载数据完成与否

	/**
	 * Once true, tapping the city row reopens the popup from cached lists instead of requesting
	 * provinces again.
	 */
	private boolean ISSWITCHOK = false;// 标记是否选择地址并确定;

	/**
	 * Together with ISSWITCHOK this makes setAdapter(2) show the confirmed city snapshot; a drag
	 * on the province list clears it so fresh cities are shown.
	 */
	private boolean ISSWITCHCITYS = false;// 标记是否选择过城市列表

	/**
	 * True while the city list is showing the confirmed snapshot; getPositionsIndex then keeps
	 * that snapshot instead of copying the current city lists over it.
	 */
	private boolean LAST_SELELCT = false;// 标记弹出框最终选择

	private List<A121_ProvincesEntity> provincesListData;// 省数据列表

	private List<A121_CitysEntity> citysListData; // 城市数据列表

	private List<A121_CitysEntity> citysListDataFront; // 确定时的城市数据列表

	private List<A121_ProvincesCitysNameEntity> provincesCitysListc;// 市列表

	private List<A121_ProvincesCitysNameEntity> provincesCitysListcFinal;// 市最终列表

	private List<A121_ProvincesCitysNameEntity> provincesCitysListp;// 省列表

	private List<A121_ProvincesCitysNameEntity> provincesCitysListFront;// 已确认的市列表

	private A121_ProvincesBean provincesBean;// 省

	private A121_CitysBean citysBean;// 市

	private TextView popupwindown_nos, popupwindown_oks;// 弹出窗口取消和确定按钮

	private RelativeLayout popupwindown_touch_rl;// 弹出窗口空间

	/**
	 * Time of the last accepted tap on the city row, used with MIN_CLICK_DELAY_TIME.
	 */
	private long lastClickTime = 0;

	/**
	 * Picker date; mMonth is zero-based like Calendar.MONTH.
	 */
	private int mYear;

	private int mMonth;

	private int mDay;

	/** 两次点击按钮之间的点击间隔不能少于1000毫秒 */
	public static final int MIN_CLICK_DELAY_TIME = 1000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a121);
		// Both handles below open the same file "empty", so phone and address entries share one
		// store. Clearing it here and in External_memory keeps values from an earlier form out of
		// onStart.
		SharedPreferences orrespondenceaddres = A121.this
				.getSharedPreferences("empty", MODE_APPEND);// 清空数据
		orrespondenceaddres.edit().clear().commit();
		SharedPreferences contactphone = A121.this
				.getSharedPreferences("empty", MODE_APPEND);
		contactphone.edit().clear().commit();
		SharedPreferences External_memory = A121.this
				.getSharedPreferences("External_memory", MODE_APPEND);
		External_memory.edit().clear().commit();
		// 获取SharedPreferences对象
		Context ctx = A121.this;

		// TEL_NUMBER and phoneid are passed as the first two arguments to every web service call
		// in this class.
		SharedPreferences sp = ctx.getSharedPreferences("userInfo",
				Context.MODE_APPEND);
		this.user_id = sp.getString("TEL_NUMBER", "");// 用户名
		this.phoneId = sp.getString("phoneid", "");// 手机唯一编号
		// Status "9" makes onCreate call read() and makes NextStep forward the whole loaded
		// record.
		patientId = getIntent().getStringExtra("patient_id");// 患者ID
		Status = getIntent().getStringExtra("Status");// 是否是保存页面进入
		TextView jslbr = (TextView) findViewById(R.id.tv_title_text);
		jslbr.setText("新建家庭治疗");
		birthdayEditText = (EditText) findViewById(R.id.ed_birthday);
		birthdayEditText
				.setOnClickListener(new DateButtonOnClickListener());
		// Seeds the date picker with today's date.
		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);
		setDateTime();// 获取当前日期
		nameEditText = (EditText) findViewById(R.id.ed_name);
		idCardNumEditText = (EditText) findViewById(R.id.ed_idCardNum);
		Tv_clinicCd = (EditText) findViewById(R.id.ed_clinicCd);
		// 男
		LytMale = (View) findViewById(R.id.lyt_male);
		LytWoman = (View) findViewById(R.id.lyt_woman);
		LvMale = (ImageView) findViewById(R.id.iv_male);
		LvWoman = (ImageView) findViewById(R.id.iv_woman);
		LytContactPhone = (View) findViewById(R.id.lyt_contact_phone);
		LytContactMassageTwo = (View) findViewById(R.id.lyt_contact_massage_two);
		LytContactMassageThree = (View) findViewById(R.id.lyt_contact_massage_three);
		TvTelphone = (TextView) findViewById(R.id.tv_telphone);
		TvMobile = (TextView) findViewById(R.id.tv_mobile);
		TvRemphone = (TextView) findViewById(R.id.tv_remphone);
		TvTelphoneRemark = (TextView) findViewById(R.id.tv_telphone_remark);
		TvMobileRemark = (TextView) findViewById(R.id.tv_mobile_remark);
		TvRemphoneRemark = (TextView) findViewById(R.id.tv_remphone_remark);
		LytOrrespondenceAddress = (View) findViewById(R.id.lyt_orrespondence_address);
		Lyt_concatMobile = (View) findViewById(R.id.lyt_concatMobile);
		Tv_concatMobile = (TextView) findViewById(R.id.tv_concatMobile);
		Tv_concat = (TextView) findViewById(R.id.tv_concat);
		LytMale.setOnClickListener(mClickListener);
		LytWoman.setOnClickListener(mClickListener);
		LytContactPhone.setOnClickListener(mClickListener);
		LytOrrespondenceAddress.setOnClickListener(mClickListener);
		LayoutCity = (LinearLayout) findViewById(R.id.layout_city);
		LayoutCity.setOnClickListener(mClickListener);
		TvSource = (TextView) findViewById(R.id.tv_source);
		// read() runs its network call synchronously here on the main thread, before onStart.
		if ("9".equals(Status)) {
			read();
		}
	}

	/**
	 * Fetches the saved record with A121_ReadWsdl. On state code "0" it copies the patient values
	 * into fields and views. It also writes the phone and address values into "empty", because
	 * onStart, which runs after onCreate, fills those labels only from that file.
	 */
	private void read() {
		if (isNetworkAvailable(this)) {
			try {
				A121_ReadWsdl wsdl = new A121_ReadWsdl();
				A121_ReadBean bean = wsdl.dows(this.user_id, this.phoneId,
						patientId);
				// State code "0" is treated as success by every response check in this class.
				if ("0".equals(bean.getStateCode())) {
					name = bean.getPatientInfo().getName();
					// Empty strings and the literal text "null" leave the field blank so its hint
					// stays visible.
					if ("".equals(name) || "null".equals(name)) {

					} else {
						nameEditText.setText(name);
					}
					// //////身份证号///////////////
					idCardNum = bean.getPatientInfo().getIdCardNum();
					// NextStep skips the duplicate-ID check when the entered ID still equals this
					// loaded value.
					idCardNumOne = idCardNum;
					if ("".equals(idCardNum) || "null".equals(idCardNum)) {

					} else {
						idCardNumEditText.setText(idCardNum);
					}
					// 诊断编码
					clinicDiscd = bean.getPatientInfo().getClinicDiscd();
					if ("".equals(clinicDiscd)
							|| "null".equals(clinicDiscd)) {

					} else {
						Tv_clinicCd.setText(clinicDiscd);
					}
					sex = bean.getPatientInfo().getSex();
					// A sex value matching neither constant leaves both icons as they were.
					if (PAMAM_STR_ONE.equals(sex)) {
						LvMale.setBackgroundResource(R.drawable.ic_sex_on);
						LvWoman.setBackgroundResource(R.drawable.ic_sex_down);
					} else if (PAMAM_STR_ZERO.equals(sex)) {
						LvMale.setBackgroundResource(R.drawable.ic_sex_down);
						LvWoman.setBackgroundResource(R.drawable.ic_sex_on);
					}
					// 获取省份自增代码
					provinceId = bean.getPatientInfo().getProvinceId();
					// 获取省份名称
					provinceName = bean.getPatientInfo().getProvinceName();
					// 获取城市自增代码
					cityId = bean.getPatientInfo().getCityId();
					// 获取城市名称
					cityName = bean.getPatientInfo().getCityName();
					// 添加来源到前台界面
					if ("".equals(provinceName)
							|| "null".equals(provinceName)) {

					} else {
						// Uses the same "province  city" format with two spaces as
						// getPositionsIndex. Because provinceId and cityId are set from the
						// record, NextStep's source check passes without opening the picker.
						if (provinceName.length() > 0) {
							StringBuffer namephone1 = new StringBuffer();
							namephone1.append(provinceName + "  ");
							namephone1.append(cityName);
							TvSource.setText(namephone1);
						}
					}
					// ///////////////////////////////// 固话号码
					telphoneRemark = bean.getPatientInfo().getTelphoneRemark();
					telphone = bean.getPatientInfo().getTelphone();
					// 手机号码
					mobile = bean.getPatientInfo().getMobile();
					// 手机备注
					mobileRemark = bean.getPatientInfo().getMobileRemark();
					// 备用电话号码
					remphone = bean.getPatientInfo().getRemphone();
					// 备用电话备注
					remphoneRemark = bean.getPatientInfo()
							.getRemphoneRemark();
					// /////缓存///////////////////////////
					SharedPreferences contactphone = A121.this
							.getSharedPreferences("empty",
									MODE_APPEND);
					// Keys must match those read in onStart and written before opening
					// A121ContactNumber.
					android.content.SharedPreferences.Editor editor = contactphone
							.edit();
					editor.putString("telphone", telphone); // 固话显示
					editor.putString("telphone_remark", telphoneRemark); // 固话备注显示
					editor.putString("mobile", mobile); // 手机号码
					editor.putString("mobile_remark", mobileRemark); // 手机备注
					editor.putString("remphone", remphone); // 备用电话号码
					editor.putString("remphone_remark", remphoneRemark); // 备用电话备注显示
					editor.commit();
					// /////////////////////////////////
					birthday = bean.getPatientInfo().getBirthday();
					// Set directly, without the not-after-today check that updateDisplay applies
					// to picked dates.
					birthdayEditText.setText(birthday);
					// //////////////////////////////////////////连接人通讯
					address = bean.getPatientInfo().getAddress();
					concat = bean.getPatientInfo().getConcat();
					concatMobile = bean.getPatientInfo().getConcatMobile();
					TvProvinceNameAddress = (TextView) findViewById(R.id.tv_province_name_address);
					SharedPreferences orrespondenceaddres = A121.this
							.getSharedPreferences("empty",
									MODE_APPEND);
					// Keys must match those read in onStart and written before opening
					// A121OrrespondenceAddress.
					android.content.SharedPreferences.Editor editorr = orrespondenceaddres
							.edit();
					editorr.putString("concat", concat);// 连接人
					editorr.putString("concat_mobile", concatMobile);// 连接人电话
					editorr.putString("address", address);// 通讯地址
					editorr.commit();
					// /////////////////家庭治疗三//////////////////////
					// 身高
					height = bean.getPatientInfo().getHeight();
					// 体重
					weight = bean.getPatientInfo().getWeight();
					// 唇宽
					lipWidth = bean.getPatientInfo().getLipWidth();
					// 鼻长
					noseLength = bean.getPatientInfo().getNoseLength();
					// 重大疾病
					majorDiseases = bean.getPatientInfo()
							.getMajorDiseases();
					breathStop = bean.getPatientInfo().getBreathStop();
					// 合并症
					combinedDisease1 = bean.getPatientInfo()
							.getCombinedDisease1();
					// 设备串号
					machineSerialNumber = bean.getPatientInfo()
							.getMachineSerialNumber();
					// 医生ID
					mDoctorId = bean.getPatientInfo().getmDoctorId();
					// 医生姓名
					doctorName = bean.getPatientInfo().getDoctorName();
					// 收集数据天数
					collectDataDays = bean.getPatientInfo()
							.getCollectDataDays();
					// 患者压力起点
					patientStart = bean.getPatientInfo().getPatientStart();
					// 数据收集次数
					collectDataTimesStart = bean.getPatientInfo()
							.getCollectDataTimesStart();
					intervalAfter = bean.getPatientInfo().getIntervalAfter();
					tipFunction = bean.getPatientInfo().getTipFunction();
					// 数据上传方式
					dataUploadWay = bean.getPatientInfo()
							.getDataUploadWay();
					// 购买来源
					purchaseSources = bean.getPatientInfo()
							.getPurchaseSources();
				} else {
					// A non-zero state code only shows the server message; the form stays empty.
					CommonActivity.ToastUtil3.showToast(this,
							bean.getStateMsg());
				}
			} catch (Exception e) {
				// Any exception from the call or the copying is only logged, and the form keeps
				// whatever was filled so far.
				Log.i("--------", String.valueOf(e.getMessage()));
			}

		} else {
			CommonActivity.ToastUtil3.showToast(this,
					getString(R.string.net_off));
		}
	}

	@Override
	protected void onStart() {
		// Reads the phone and address values back from "empty" each time the activity becomes
		// visible, so the labels always mirror that file; missing keys give empty strings.
		super.onStart();
		SharedPreferences contactphone = A121.this
				.getSharedPreferences("empty", MODE_APPEND);
		// 固话显示
		telphone = contactphone.getString("telphone", "");
		// 固话备注显示
		telphoneRemark = contactphone.getString("telphone_remark", "");
		// 手机号码
		mobile = contactphone.getString("mobile", "");
		// 手机备注
		mobileRemark = contactphone.getString("mobile_remark", "");
		// 备用电话号码
		remphone = contactphone.getString("remphone", "");
		// 备用电话备注显示
		remphoneRemark = contactphone.getString("remphone_remark", "");
		TvRemphone.setText(remphone);
		TvTelphoneRemark.setText(telphoneRemark);
		TvMobileRemark.setText(mobileRemark);
		TvRemphoneRemark.setText(remphoneRemark);
		TvTelphone.setText(telphone);
		TvMobile.setText(mobile);
		// The mobile row shows when the number or its remark is non-empty; the backup-phone row
		// below follows the same rule.
		if ((mobile != null && !"".equals(mobile))
				|| (mobileRemark != null && !"".equals(mobileRemark))) {
			LytContactMassageTwo.setVisibility(View.VISIBLE);
		} else {
			LytContactMassageTwo.setVisibility(View.GONE);
		}
		if ((remphone != null && !"".equals(remphone))
				|| (remphoneRemark != null && !"".equals(remphoneRemark))) {
			LytContactMassageThree.setVisibility(View.VISIBLE);
		} else {
			LytContactMassageThree.setVisibility(View.GONE);
		}

		SharedPreferences orrespondenceaddres = A121.this
				.getSharedPreferences("empty", MODE_APPEND);
		concat = orrespondenceaddres.getString("concat", "");// 连接人

		Tv_concat.setText(concat);
		concatMobile = orrespondenceaddres.getString("concat_mobile", "");// 连接人电话
		Tv_concatMobile.setText(concatMobile);
		address = orrespondenceaddres.getString("address", "");// 通讯地址
		// The contact-phone row is hidden while there is no contact name.
		if ("".equals(concat) || concat == null) {
			Lyt_concatMobile.setVisibility(View.GONE);
		} else {
			Lyt_concatMobile.setVisibility(View.VISIBLE);
		}
		TvProvinceNameAddress = (TextView) findViewById(R.id.tv_province_name_address);
		TvProvinceNameAddress.setText(address);
	}

	/**
	 * 初始化列表
	 */
	private void initList(int type) {
		// Type 1 resets the province lists, type 2 the current city lists, and any other value (3
		// from getPositionsIndex) the confirmed-city list.
		if (type == 1) {
			provincesCitysListp = new ArrayList<A121_ProvincesCitysNameEntity>();
			provincesListData = new ArrayList<A121_ProvincesEntity>();
		} else if (type == 2) {
			provincesCitysListc = new ArrayList<A121_ProvincesCitysNameEntity>();
			citysListData = new ArrayList<A121_CitysEntity>();
		} else {
			provincesCitysListFront = new ArrayList<A121_ProvincesCitysNameEntity>();
		}
	}

	private void setDateTime() {
		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);
	}

	private void updateDisplay() {
		// Today's date formatted as yyyy-MM-dd, the same pattern used to parse both strings below.
		SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");// 可以方便地修改日期格式
		Time = dateformat1.format(new Date());
		// Calendar months are zero-based, hence the +1; month and day below 10 get a leading zero,
		// so month index 2 and day 5 give "-03-05". The trailing space is ignored by parse, which
		// reads only the leading date.
		String s1 = (new StringBuilder().append(mYear)
				.append(new StringBuilder().append("-")
						.append((mMonth + 1) < 10 ? "0" + (mMonth + 1)
								: (mMonth + 1)).toString())
				.append(new StringBuilder().append("-")
						.append((mDay < 10) ? "0" + mDay : mDay).toString()))
				.append(" ").toString();
		String s2 = Time;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c1 = Calendar.getInstance();
		Calendar c2 = Calendar.getInstance();
		try {
			c1.setTime(df.parse(s1));
			c2.setTime(df.parse(s2));
		} catch (ParseException e) {
		}
		// Both calendars hold midnight of their day after setTime, so the comparison is by day
		// only.
		int result = c1.compareTo(c2);
		// The picked day is accepted if it is today or earlier; a future day leaves the field
		// unchanged and shows a toast.
		if (result == 0 || result < 0) {
			birthdayEditText.setText((new StringBuilder().append(mYear)
					.append(new StringBuilder().append("-")
							.append((mMonth + 1) < 10 ? "0" + (mMonth + 1)
									: (mMonth + 1)).toString())
					.append(new StringBuilder().append("-")
							.append((mDay < 10) ? "0" + mDay : mDay).toString()))
					.append(" ").toString());
		} else {
			CommonActivity.ToastUtil3.showToast(this, "时间选择不正确，请重新选择!");
		}
	}

	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			// The picked values are stored before validation, so even a rejected date becomes the
			// picker's start date on its next opening through onPrepareDialog.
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
	 * Attached only to birthdayEditText in onCreate.
	 */
	class DateButtonOnClickListener implements View.OnClickListener {
		public void onClick(View v) {
			Message msg = new Message();
			if (birthdayEditText.equals((EditText) v)) {
				msg.what = SHOW_DATAPICK;
			}
			saleHandler.sendMessage(msg);
		}
	}

	/**
	 * 日历控件方法
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// The Activity calls this once per id and reuses the dialog afterwards; onPrepareDialog
		// resets its date before each showing.
		Dialog dialog;
		switch (id) {
		case DATE_DIALOG_ID:
			dialog = new DatePickerDialog(this, mDateSetListener, mYear,
					mMonth, mDay);
			break;
		default:
			dialog = null;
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
		}
	}

	/**
	 * One listener serves the form rows and the popup's cancel, OK and background views,
	 * dispatching on the view id.
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			switch (arg0.getId()) {
			case R.id.lyt_male:
				LvMale.setBackgroundResource(R.drawable.ic_sex_on);
				LvWoman.setBackgroundResource(R.drawable.ic_sex_down);
				sex = "1"; // 男
				break;
			case R.id.lyt_woman:
				LvMale.setBackgroundResource(R.drawable.ic_sex_down);
				LvWoman.setBackgroundResource(R.drawable.ic_sex_on);
				sex = "0"; // 女
				break;
			case R.id.layout_city:
				// Without a network this row does nothing and shows no toast.
				if (isNetworkAvailable(A121.this)) {
					try {

						long currentTime = Calendar.getInstance()
								.getTimeInMillis();
						// Taps within 1000 ms of the last accepted one are ignored: with the last
						// tap at t, a tap at t+800 is dropped and one at t+1200 is accepted.
						if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
							lastClickTime = currentTime;
							// After a confirmed choice the popup is rebuilt from the cached lists.
							// Before that, the lists are reset, the province index goes back to 2,
							// and loading() fetches provinces plus that first province's cities.
							if (ISSWITCHOK) {
								showPopupWindown();
							} else {
								initList(1);
								positionIndexp = 2;
								requestType = 1;
								loading();
							}
						}
					} catch (Exception e) {
						Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
					}

				}
				break;
			case R.id.lyt_contact_phone:
				if (isNetworkAvailable(A121.this)) {
					Intent intent = new Intent(
							A121.this,
							A121ContactNumber.class);
					try {

						// Saves the current labels into "empty" before A121ContactNumber opens;
						// onStart reads the file again on return.
						SharedPreferences contactphone = A121.this
								.getSharedPreferences("empty",
										MODE_APPEND);
						android.content.SharedPreferences.Editor editor = contactphone
								.edit();
						editor.putString("telphone", TvTelphone.getText()
								.toString().trim()); // 固话显示
						editor.putString("telphone_remark",
								TvTelphoneRemark.getText().toString().trim()); // 固话备注显示
						editor.putString("mobile", TvMobile.getText()
								.toString().trim()); // 手机号码
						editor.putString("mobile_remark", TvMobileRemark
								.getText().toString().trim()); // 手机备注
						editor.putString("remphone", TvRemphone.getText()
								.toString().trim()); // 备用电话号码
						editor.putString("remphone_remark", TvRemphoneRemark
								.getText().toString().trim()); // 备用电话备注显示
						editor.commit();
					} catch (Exception e) {
						Log.i("联系人电话填写", String.valueOf(e.getMessage()));
					}
					A121.this.startActivity(intent);
				} else {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}
				break;
			case R.id.lyt_orrespondence_address:
				if (isNetworkAvailable(A121.this)) {
					Intent intent = new Intent(
							A121.this,
							A121OrrespondenceAddress.class);
					try {

						// Saves the fields last read by onStart, so the address screen starts from
						// the current values.
						SharedPreferences orrespondenceaddres = A121.this
								.getSharedPreferences("empty",
										MODE_APPEND);
						android.content.SharedPreferences.Editor editor = orrespondenceaddres
								.edit();
						editor.putString("concat", concat);
						editor.putString("concat_mobile", concatMobile);
						editor.putString("address", address);
						editor.commit();
					} catch (Exception e) {
						Log.i("通讯地址填写", String.valueOf(e.getMessage()));
					}
					A121.this.startActivity(intent);
				} else {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}
				break;
			case R.id.popupwindown_touch_rl:
			case R.id.popupwindown_nos:
				// Cancel and taps on the background close the popup. With ISSWITCHCITYS set, a
				// reopened popup shows the confirmed city list again if a choice was confirmed
				// earlier.
				ISSWITCHCITYS = true;
				LAST_SELELCT = false;
				popupWindow.dismiss();
				break;
			case R.id.popupwindown_oks:
				// 确定按钮监听
				if (ISCLICKSTATE) {
					if (citysBean != null
							&& "0".equals(citysBean.getStateCode())) {
						if (ISLODDGING) {
							ISSWITCHOK = true;
							ISSWITCHCITYS = true;
							popupWindow.dismiss();
							getPositionsIndex();
						}
					}
				}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * 下一步
	 * 
	 * @param view
	 */
	public void NextStep(View view) {
		if (isNetworkAvailable(this)) {
			Intent intent = new Intent(A121.this,
					A123.class);
			// 获取输入的名字
			name = nameEditText.getText().toString().trim();
			if ("".equals(name) || name == null) {
				CommonActivity.ToastUtil3.showToast(this, "请输入姓名！");
			} else {
				intent.putExtra("name", name);// 将名字通过意图跳转
				// 获取输入的身份证号
				idCardNum = idCardNumEditText.getText().toString().trim();
				if ("".equals(idCardNum) || idCardNum == null) {
					CommonActivity.ToastUtil3.showToast(this, "请输入身份证号！");
				} else {
					if (idCardNum.length() == 18 || idCardNum.length() == 15) {
						if (regular(idCardNum)) {
							// 判断身份证是否已经存在
							try {
								// A new record has idCardNumOne null, so its ID is always checked;
								// a loaded record is checked only if its ID was edited.
								if (!idCardNum.equals(idCardNumOne)) {
									AuthenticationWsdl wsdl = new AuthenticationWsdl();
									// Cleared first so that a failed state code falls through to
									// the verification-failed toast. Only "1" lets the flow
									// continue; "0" means the ID already exists.
									available = null;
									AuthenticationBean bean = wsdl.dows(
											user_id, phoneId, idCardNum);
									if ("0".equals(bean
											.getStateCode())) {
										available = bean.getAvailable();
									}
									if ("1".equals(available)) {
									} else if ("0".equals(available)) {
										CommonActivity.ToastUtil3.showToast(
												this, "该身份证号已存在！");
										return;
									} else {
										CommonActivity.ToastUtil3
												.showToast(this, "身份证号验证失败！");
										return;
									}
								}
							} catch (Exception e) {
								Log.i("身份验证接口--------", String.valueOf(e.getMessage()));
								CommonActivity.ToastUtil3
										.showToast(this, "身份证号验证失败！");
								return;
							}
							// 意图
							intent.putExtra("idCardNum", idCardNum);// 通过意图跳转输入的身份证号
							clinicDiscd = Tv_clinicCd
									.getText()
									.toString()
									.trim(); // 获取输入的诊断编码
							intent.putExtra("clinicDiscd", clinicDiscd);
							if ("".equals(sex) || sex == null) { // 没选性别
								CommonActivity.ToastUtil3
										.showToast(this, "请选择性别！");
							} else {
								intent.putExtra("sex", sex);
								// 省市区
								if (!"".equals(provinceId)
										&& !"".equals(cityId)
										&& provinceId != null
										&& cityId != null) {
									intent.putExtra("province", provinceId);// 省
									intent.putExtra("city", cityId);// 市
									// 固定电话
									intent.putExtra("telphone", telphone);// 座机
																			// 号码
									intent.putExtra("telphoneRemark",
											telphoneRemark);// 座机备注
									// 手机电话
									intent.putExtra("mobile", mobile);// 手机
																		// 号码
									intent.putExtra("mobileRemark", mobileRemark);// 备注
									// 备用电话
									intent.putExtra("remphone", remphone);// 备用电话
																			// 号码
									intent.putExtra("remphoneRemark",
											remphoneRemark);// 备注

									// The landline is required; the mobile and backup numbers and
									// all remarks may be empty.
									if (!"".equals(telphone)
											&& telphone != null) {
										{
											// 获取选择的生日日期
											birthday = birthdayEditText
													.getText().toString()
													.trim();
											if ("".equals(birthday)
													|| birthday == null) {
												CommonActivity.ToastUtil3
														.showToast(this,
																"请选择出生日期！");
											} else {
												intent.putExtra("birthday",
														birthday);// 获取生日日期
																	// 意图跳转
												if ("".equals(TvProvinceNameAddress
														.getText().toString()
														.trim())
														|| TvProvinceNameAddress
																.getText()
																.toString()
																.trim() == null) {
													CommonActivity.ToastUtil3
															.showToast(this,
																	"请输入通讯地址！");
												} else {
													intent.putExtra(
															"address",
															TvProvinceNameAddress
																	.getText()
																	.toString()
																	.trim());// 通讯地址
													if ("".equals(concat)
															|| concat == null) {
														CommonActivity.ToastUtil3
																.showToast(
																		this,
																		"请输入通讯联系人！");
													} else {
														intent.putExtra(
																"concat",
																concat); // 连接人
														if ("".equals(concatMobile)
																|| concatMobile == null) {
															CommonActivity.ToastUtil3
																	.showToast(
																			this,
																			"请输入联系电话！");
														} else {
															intent.putExtra(
																	"concatMobile",
																	concatMobile);// 通讯联系人电话
															intent.putExtra(
																	"Status",
																	Status);
															// For a saved record, keys already set are put again
															// (putExtra replaces earlier extras), and the
															// remaining record values loaded by read() are
															// added.
															if ("9"
																	.equals(Status)) {
																intent.putExtra(
																		"patientId",
																		patientId);
																intent.putExtra(
																		"name",
																		name);
																intent.putExtra(
																		"idCardNum",
																		idCardNum);
																intent.putExtra(
																		"clinicCd",
																		clinicCd);
																intent.putExtra(
																		"sex",
																		sex);
																intent.putExtra(
																		"province",
																		provinceId);
																intent.putExtra(
																		"city",
																		cityId);
																intent.putExtra(
																		"telphoneRemark",
																		telphoneRemark);
																intent.putExtra(
																		"telphone",
																		telphone);
																intent.putExtra(
																		"mobile",
																		mobile);
																intent.putExtra(
																		"mobileRemark",
																		mobileRemark);
																intent.putExtra(
																		"remphone",
																		remphone);
																intent.putExtra(
																		"remphoneRemark",
																		remphoneRemark);// 备注
																intent.putExtra(
																		"birthday",
																		birthday);// 获取生日日期
																intent.putExtra(
																		"address",
																		address);
																intent.putExtra(
																		"concat",
																		concat);
																intent.putExtra(
																		"concatMobile",
																		concatMobile);
																intent.putExtra(
																		"height",
																		height);
																intent.putExtra(
																		"weight",
																		weight);
																intent.putExtra(
																		"lipWidth",
																		lipWidth);
																intent.putExtra(
																		"noseLength",
																		noseLength);
																intent.putExtra(
																		"majorDiseases",
																		majorDiseases);
																intent.putExtra(
																		"breathStop",
																		breathStop);
																intent.putExtra(
																		"combinedDisease1",
																		combinedDisease1);
																intent.putExtra(
																		"machineSerialNumber",
																		machineSerialNumber);
																intent.putExtra(
																		"mDoctorId",
																		mDoctorId);
																intent.putExtra(
																		"doctorName",
																		doctorName);
																intent.putExtra(
																		"collectDataDays",
																		collectDataDays);
																intent.putExtra(
																		"patientStart",
																		patientStart);
																intent.putExtra(
																		"collectDataTimesStart",
																		collectDataTimesStart);
																intent.putExtra(
																		"intervalAfter",
																		intervalAfter);
																intent.putExtra(
																		"tipFunction",
																		tipFunction);
																intent.putExtra(
																		"dataUploadWay",
																		dataUploadWay);
																intent.putExtra(
																		"purchaseSources",
																		purchaseSources);

															}
															startActivity(intent);
														}
													}
												}
											}
										}
									} else {
										CommonActivity.ToastUtil3.showToast(
												this, "请输入联系电话！");
									}
								} else {
									CommonActivity.ToastUtil3.showToast(this,
											"请选择来源！");
								}
							}
						} else {
							CommonActivity.ToastUtil3.showToast(this,
									"请确认身份证号！");
						}
					} else {
						CommonActivity.ToastUtil3.showToast(this, "请确认身份证号！");
					}
				}
			}
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	/**
	 * 返回前一页
	 * 
	 * @param view
	 */
	public void finish(View view) {
		if (isNetworkAvailable(A121.this)) {
			// 清空数据
			SharedPreferences orrespondenceaddres = A121.this
					.getSharedPreferences("empty", MODE_APPEND);
			orrespondenceaddres.edit().clear().commit();
			SharedPreferences contactphone = A121.this
					.getSharedPreferences("empty", MODE_APPEND);
			contactphone.edit().clear().commit();
			// Calls Activity.finish(), the no-argument overload, not this method again.
			this.finish();
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if (isNetworkAvailable(A121.this)) {
				// 清空数据
				SharedPreferences orrespondenceaddres = A121.this
						.getSharedPreferences("empty", MODE_APPEND);
				orrespondenceaddres.edit().clear().commit();
				SharedPreferences contactphone = A121.this
						.getSharedPreferences("empty", MODE_APPEND);
				contactphone.edit().clear().commit();
				finish();
			} else {
				ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
			}

		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	/**
	 * 加载后台数据
	 */
	public void loading() {

		// Must run on the main thread: the Handler binds to the calling thread's looper, and the
		// dialog stays up until that handler runs.
		responseHandler = new ReturnGoodsResponseHandler();
		mDialog = DialogFactory.creatRequestDialog(
				A121.this,
				getString(R.string.loading));
		mDialog.show();
		openThread();
	}

	/*
	 * 
	 * 创建省数据
	 */

	public void creatProvincesData() {
		List<A121_ProvincesEntity> data = new ArrayList<A121_ProvincesEntity>();
		List<A121_ProvincesCitysNameEntity> dataName = new ArrayList<A121_ProvincesCitysNameEntity>();
		A121_ProvincesCitysWsdl wsdl = new A121_ProvincesCitysWsdl();
		// Called outside the try; a failure here ends the thread through run()'s catch, which
		// still posts the finishing message.
		provincesBean = wsdl.dows(user_id, phoneId);
		try {
			if ("0".equals(provincesBean.getStateCode())) {

				// 添加空白值显示
				for (int i = 0; i < 2; i++) {
					A121_ProvincesEntity itemProvinces = new A121_ProvincesEntity(
							1, 1, "");
					A121_ProvincesCitysNameEntity itemProvincesCitys = new A121_ProvincesCitysNameEntity(
							"");
					data.add(itemProvinces);
					dataName.add(itemProvincesCitys);

				}

				for (A121_ProvincesEntity a121data : provincesBean
						.getProvinces()) {

					A121_ProvincesEntity itemProvinces = new A121_ProvincesEntity(
							a121data.getCountryId(), a121data.getId(),
							a121data.getName());
					A121_ProvincesCitysNameEntity itemProvincesCitys = new A121_ProvincesCitysNameEntity(
							a121data.getName());
					data.add(itemProvinces);
					dataName.add(itemProvincesCitys);
				}

				// 添加空白值显示
				for (int i = 0; i < 2; i++) {
					A121_ProvincesEntity itemProvinces = new A121_ProvincesEntity(
							1, 1, "");
					A121_ProvincesCitysNameEntity itemProvincesCitys = new A121_ProvincesCitysNameEntity(
							"");
					data.add(itemProvinces);
					dataName.add(itemProvincesCitys);

				}
				// Appends to the lists that initList(1) reset on the UI thread before the thread
				// started.
				provincesListData.addAll(data);
				provincesCitysListp.addAll(dataName);
				// Loads the cities of positionIndexp, 2 on this path, on the same worker thread
				// before the handler opens the popup.
				creaCityData();
			}
		} catch (Exception e) {
			Log.i("A004_03", String.valueOf(e.getMessage()));
		}
	}

	/*
	 * 
	 * 创建省下的城市数据
	 */

	public void creaCityData() {
		List<A121_CitysEntity> data = new ArrayList<A121_CitysEntity>();
		List<A121_ProvincesCitysNameEntity> dataName = new ArrayList<A121_ProvincesCitysNameEntity>();
		A121_ProvincesCitysWsdl wsdl = new A121_ProvincesCitysWsdl();
		// Snapshot of the requested index, used below to detect that the user moved to another
		// province meanwhile.
		int requestIndexp = positionIndexp;
		A121_CitysBean bean = wsdl.dows(user_id, phoneId, provincesListData.get(
				requestIndexp).getId());
		try {
			if (bean != null && "0".equals(bean.getStateCode())) {
				// 添加空白值显示
				for (int i = 0; i < 2; i++) {
					A121_ProvincesCitysNameEntity itemProvincesCitys = new A121_ProvincesCitysNameEntity(
							"");
					A121_CitysEntity itemCitys = new A121_CitysEntity(1, 2, "");
					data.add(itemCitys);
					dataName.add(itemProvincesCitys);

				}

				for (A121_CitysEntity a121data : bean.getCities()) {

					A121_CitysEntity itemCitys = new A121_CitysEntity(
							a121data.getProvinceId(), a121data.getId(),
							a121data.getName());
					A121_ProvincesCitysNameEntity itemProvincesCitys = new A121_ProvincesCitysNameEntity(
							a121data.getName());
					dataName.add(itemProvincesCitys);
					data.add(itemCitys);
				}
				// 添加空白值显示
				for (int i = 0; i < 2; i++) {
					A121_ProvincesCitysNameEntity itemProvincesCitys = new A121_ProvincesCitysNameEntity(
							"");
					A121_CitysEntity itemCitys = new A121_CitysEntity(1, 2, "");
					data.add(itemCitys);
					dataName.add(itemProvincesCitys);

				}
			}
			// Results are published only if the centered province is still the requested one. If a
			// request for index 5 returns after the user stopped on index 7, it is dropped, and
			// the request for 7 publishes its own result. The lock is the activity, which the
			// synchronized setAdapter and getPositionsIndex also hold.
			synchronized (A121.this) {
				if (requestIndexp == positionIndexp) {
					// citysBean and loadedIndexp change even on failure, but the city lists are
					// replaced only on success, so the previous lists remain.
					citysBean = bean;
					loadedIndexp = requestIndexp;
					if (bean != null && "0".equals(bean.getStateCode())) {
						initList(2);
						provincesCitysListc.addAll(dataName);
						citysListData.addAll(data);
					}
				}
			}
		} catch (Exception e) {
			Log.i("A004_03", String.valueOf(e.getMessage()));
		}
	}

	/**
	 * 获取省市弹出窗口
	 */
	private void showPopupWindown() {
		String infServie = Context.LAYOUT_INFLATER_SERVICE;
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(infServie);
		View contentView = layoutInflater.inflate(
				R.layout.popupwindow_screening_layout, null, false);
		listViewProvince = (ListView) contentView
				.findViewById(R.id.province_listView);
		listViewProvince.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

				switch (scrollState) {
				case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
					ISCLICKSTATE = true;
					// The OK button is blocked until the handler confirms that the cities for this
					// province arrived.
					ISLODDGING = false;
					// Makes the next thread and handler take the city-only path.
					requestType = 2;
					selectIndexc = 0;
					// The centered province is the first visible row plus 2. setSelection then
					// aligns a partly scrolled list to a whole row.
					positionIndexp = listViewProvince.getFirstVisiblePosition() + 2;
					listViewProvince.setSelection(listViewProvince
							.getFirstVisiblePosition());
					openThread();
					break;
				case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
					ISCLICKSTATE = false;
					// Clearing this makes the next refresh show freshly loaded cities instead of
					// the confirmed snapshot.
					ISSWITCHCITYS = false;
					break;
				default:
					break;
				}
			}

			@Override
			public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {

			}
		});
		listViewCitys = (ListView) contentView.findViewById(R.id.city_listView);
		listViewCitys.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

				switch (scrollState) {
				case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
					ISCLICKSTATE = true;
					listViewCitys.setSelection(listViewCitys
							.getFirstVisiblePosition());
					break;
				case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
					ISCLICKSTATE = false;
					break;
				default:
					break;
				}

			}

			@Override
			public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {

			}
		});

		popupwindown_touch_rl = (RelativeLayout) contentView
				.findViewById(R.id.popupwindown_touch_rl);
		popupwindown_touch_rl.setOnClickListener(mClickListener);
		popupwindown_oks = (TextView) contentView
				.findViewById(R.id.popupwindown_oks);
		popupwindown_oks.setOnClickListener(mClickListener);

		popupwindown_nos = (TextView) contentView
				.findViewById(R.id.popupwindown_nos);
		popupwindown_nos.setOnClickListener(mClickListener);
		// The focusable popup receives the touches, so the background view's click listener can
		// close it.
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT, true);
		popupWindow.setAnimationStyle(R.style.AnimBottom);

		// Both adapters read lists already filled by the worker thread; setAdapter(1) needs
		// provincesBean to be non-null, which the handler checks before getting here.
		setAdapter(1);
		setAdapter(2);
		LinearLayout provinces_cities_ly = (LinearLayout) contentView
				.findViewById(R.id.provinces_cities_ly);
		popupWindow.showAtLocation(provinces_cities_ly, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
		popupWindow.showAsDropDown(contentView);

	}

	/**
	 * 设置适配器
	 * 
	 * @param type
	 */
	public synchronized void setAdapter(int type) {
		switch (type) {
		case 1:
			if ("0".equals(provincesBean.getStateCode())) {
				A121_ProvincesCitysAdapter provincesAdapter = new A121_ProvincesCitysAdapter(this,
						provincesCitysListp);
				listViewProvince.setAdapter(provincesAdapter);
				listViewProvince.setSelection(selectIndexp);
			} else {
				this.ToastText(provincesBean.getStateMsg());
			}
			break;
		case 2:
			if (citysBean != null
					&& "0".equals(citysBean.getStateCode())) {
				provincesCitysListcFinal = new ArrayList<A121_ProvincesCitysNameEntity>();
				if (ISSWITCHCITYS && ISSWITCHOK) {
					provincesCitysListcFinal.addAll(provincesCitysListFront);
					LAST_SELELCT = true;
				} else {
					provincesCitysListcFinal.addAll(provincesCitysListc);
					LAST_SELELCT = false;
				}
				A121_ProvincesCitysAdapter citysAdapter = new A121_ProvincesCitysAdapter(this,
						provincesCitysListcFinal);
				listViewCitys.setAdapter(citysAdapter);

				if (ISSWITCHCITYS && ISSWITCHOK) {
					listViewCitys.setSelection(selectIndexcFront);
				} else {
					listViewCitys.setSelection(selectIndexc);
				}
			} else if (citysBean != null) {
				this.ToastText(citysBean.getStateMsg());
			} else {
				this.ToastText("城市获取失败");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 线程类
	 * 
	 */
	public void openThread() {
		// Each call starts a separate thread with no cancellation; overlapping city requests are
		// resolved by the index check in creaCityData.
		ReturnGoodsRequestThread per = new ReturnGoodsRequestThread();
		per.start();
	}

	/**
	 * Runs on a background thread and always ends by posting one empty message, on success or
	 * failure, so the loading dialog can be dismissed.
	 */
	class ReturnGoodsRequestThread extends Thread {

		@Override
		public void run() {
			Message message = new Message();
			// requestType is read once when the thread starts.
			switch (requestType) {
			case 1:
				try {
					creatProvincesData();
				} catch (Exception e) {
					Log.i("A101", String.valueOf(e.getMessage()));
					responseHandler.sendMessage(message);
					return;
				}
				break;
			case 2:
				try {
					creaCityData();
				} catch (Exception e) {
					Log.i("A101", String.valueOf(e.getMessage()));
					responseHandler.sendMessage(message);
					return;
				}
				break;
			default:
				break;
			}
			responseHandler.sendMessage(message);
		}
	}

	@SuppressLint("HandlerLeak")
	class ReturnGoodsResponseHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			if (mDialog != null) {
				mDialog.dismiss();
			}
			// A failed province request leaves provincesBean null, and nothing more is shown.
			if (provincesBean == null) {
				ToastText("省份获取失败", Toast.LENGTH_SHORT);
				return;
			}
			if (!"0".equals(provincesBean.getStateCode())) {
				ToastText(provincesBean.getStateMsg(), Toast.LENGTH_SHORT);
			}
			if (citysBean != null
					&& !"0".equals(citysBean.getStateCode())) {
				ToastText(citysBean.getStateMsg(), Toast.LENGTH_SHORT);
			}
			if (requestType == 2) {
				setAdapter(2);
				// True only when the newest published cities belong to the province now centered;
				// a dropped stale response leaves it false until the matching response arrives.
				ISLODDGING = loadedIndexp == positionIndexp;
			}
			// The popup opens even if the city load failed; setAdapter(2) then shows the failure
			// toast.
			if (requestType == 1) {
				showPopupWindown();
			}
		}
	}

	/**
	 * Returns the centered row, the first visible row plus 2: with the first visible row 3 the
	 * result is 5, the fourth real entry. For provinces it also moves positionIndexp to that row.
	 */
	public int getPositions(int type) {
		int postions;
		if (type == 1) {
			int start = listViewProvince.getFirstVisiblePosition();
			positionIndexp = start + 2;
			postions = start + 2;
		} else {
			int start = listViewCitys.getFirstVisiblePosition();
			postions = start + 2;
		}

		return postions;
	}
	
	/**
	 * Unless the city list already shows the confirmed snapshot, copies the current city names and
	 * entities into it first. It then reads the centered province and city, stores their ids as
	 * strings for NextStep, remembers the first visible rows for reopening, and writes "province
	 * city" into the source label.
	 */
	public synchronized void getPositionsIndex() {
		if (!LAST_SELELCT) {
			initList(3);
			provincesCitysListFront.addAll(provincesCitysListc);
			citysListDataFront = new ArrayList<A121_CitysEntity>(citysListData);
		}

		positionIndexpFinal = getPositions(1);
		positionIndexcFinal = getPositions(2);
		String namep = provincesCitysListp.get(positionIndexpFinal).getName();
		String namec = provincesCitysListFront.get(positionIndexcFinal)
				.getName();
		provinceId = provincesListData.get(positionIndexpFinal).getId() + "";

		cityId = citysListDataFront.get(positionIndexcFinal).getId() + "";

		selectIndexp = listViewProvince.getFirstVisiblePosition();
		selectIndexcFront = listViewCitys.getFirstVisiblePosition();
		TvSource.setText(namep + "  " + namec);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// On each finger-down outside the focused EditText the soft keyboard is hidden; the event
		// is still passed on afterwards.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideKeyboard(v, ev)) {

				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	// 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
					+ v.getWidth();
			// The comparisons are strict, so a touch exactly on an edge counts as outside.
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 点击EditText的事件，忽略它。
				return false;
			} else {

				return true;
			}
		}
		// 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选中其他的焦点
		return false;
	}

	// 获取InputMethodManager，隐藏软键盘
	private void hideKeyboard(IBinder token) {
		// A null token, from a view not attached to a window, is skipped.
		if (token != null) {
			InputMethodManager im = (InputMethodManager) this
					.getSystemService(INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
