/*
 * Loads one patient's personal details from a web service on a background thread and shows them on
 * screen. onCreate reads the stored phone number and phone id from the userInfo preferences, and
 * the patient id and type from the launching intent. initView then binds the views and calls
 * loadingRead, which shows a loading dialog and starts LoadingThreadRead. That thread stores the
 * reply in the shared bean field and posts an empty message to loadingmhandlerRead. The handler
 * runs on the main thread, closes the dialog and copies the patient map into the views, or toasts
 * the service's message when the state code is not "0".
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.examination.A512ReadBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.examination.A512ReadWsdl;

/**
 * 个人信息
 */
public class A512 extends CommonActivity {
	/**
	 * Filled from the launching intent; patientId and type select the record, while name and sex
	 * are overwritten by the loaded record on success.
	 */
	private String name, age, sex, status, patientId ,type;
	private ImageView Iv_male, Iv_woman;
	private View Lyt_male, Lyt_woman, LytContactMassageTwo,
			LytContactMassageThree;
	private TextView Tv_name, Tv_idCardNum, Tv_clinicCd,
			Tv_provinces_and_cities, Tv_telphone, Tv_telphoneRemark, Tv_mobile,
			Tv_mobileRemark, Tv_remphone, Tv_remphoneRemark, Tv_birthday,
			Tv_concat, Tv_concatMobile, Tv_address;
	/**
	 * Read from the userInfo preferences in onCreate, empty string when not stored, and sent with
	 * every request.
	 */
	private String phoneId;
	/**
	 * Holds the TEL_NUMBER preference and is passed first to the service call.
	 */
	private String user_id;
	/** 加载页面 */
	public LoadingThreadRead threadLoadRead;
	/**
	 * Written by the loader thread and read by the handler; it stays null if the first service
	 * call throws.
	 */
	private A512ReadBean bean;

	private String idCardNum;
	private String clinicDiscd;

	private String provinceTxt;
	private String provinceId;
	private String cityTxt;
	private String cityId;

	private String telphone;
	private String telphoneRemark;
	private String mobile;
	private String mobileRemark;
	private String remphone;
	private String remphoneRemark;
	/** 出生日期 */
	private String birthday;
	private String concat;
	private String concatMobile;
	private String address;
	private String zipCd;
	/** EMAIL */
	private String email;
	/** 保险类型 */
	private String insuranceType;
	/** 国家ID */
	private String mNationId;
	/**
	 * Built with the activity on the main thread, so handleMessage may touch views; the message
	 * carries no data and only signals that bean is ready to read.
	 */
	@SuppressLint("HandlerLeak")
	Handler loadingmhandlerRead = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				// The loader sets the inherited LodingClose to 0 after a failure, which closes the
				// dialog even when bean is null, because the || stops before bean is read;
				// otherwise any non-empty state code closes it.
				if (0 == LodingClose || !"".equals(bean.getStateCode())) {
					mDialog.dismiss();
				}
				// Only state code "0" fills the screen; if bean is null this call throws and the
				// outer catch logs it, leaving the views as laid out.
				if ("0".equals(bean.getStateCode())) {
					name = (String) bean.getPatientInfo().get("name");
					Tv_name.setText(name);
					sex = (String) bean.getPatientInfo().get("sex");
					// Sex "0" lights the woman icon and "1" the male icon; any other value, null
					// included, lights neither.
					if ("0".equals(sex)) {
						Iv_woman.setBackgroundResource(R.drawable.ic_sex_on);
					} else if ("1".equals(sex)) {
						Iv_male.setBackgroundResource(R.drawable.ic_sex_on);
					}

					idCardNum = (String) bean.getPatientInfo().get("idCardNum");
					try {
						// A value longer than 16 characters shows as 14 asterisks plus its last 4,
						// so an 18-character value ending 1234 shows 14 stars then 1234. A value
						// of 16 or fewer leaves the view unchanged, and a null value throws here
						// and is only logged.
						if (idCardNum.length() > 16) {
							Tv_idCardNum.setText("**************"
									+ idCardNum.substring(
											idCardNum.length() - 4,
											idCardNum.length()));
						}
					} catch (Exception e) {
						Log.i("-------", String.valueOf(e.getMessage()));
					}

					clinicDiscd = (String) bean.getPatientInfo().get(
							"clinicDiscd");
					Tv_clinicCd.setText(clinicDiscd);

					provinceTxt = (String) bean.getPatientInfo().get(
							"provinceTxt");
					provinceId = (String) bean.getPatientInfo().get(
							"provinceId");
					cityTxt = (String) bean.getPatientInfo().get("cityTxt");
					cityId = (String) bean.getPatientInfo().get("cityId");
					// Joins province and city with two spaces; a null part is appended as the text
					// null.
					StringBuffer stringBuffer = new StringBuffer();
					stringBuffer.append(provinceTxt).append("  ")
							.append(cityTxt);
					Tv_provinces_and_cities.setText(stringBuffer);

					telphone = (String) bean.getPatientInfo().get("telphone");
					Tv_telphone.setText(telphone);
					telphoneRemark = (String) bean.getPatientInfo().get(
							"telphoneRemark");
					Tv_telphoneRemark.setText(telphoneRemark);

					mobile = (String) bean.getPatientInfo().get("mobile");
					try {
						// A null mobile leaves the second contact row as the layout set it. A
						// blank or all-space value hides the row, and any other value is shown
						// with the row made visible.
						if (null != mobile) {
							if ("".equals(mobile.trim()) || mobile.length() <= 0) {
								LytContactMassageTwo.setVisibility(View.GONE);
							} else {
								Tv_mobile.setText(mobile);
								LytContactMassageTwo.setVisibility(View.VISIBLE);
							}
						}
					} catch (Exception e) {
						Log.i("-------", String.valueOf(e.getMessage()));
					}

					mobileRemark = (String) bean.getPatientInfo().get(
							"mobileRemark");
					Tv_mobileRemark.setText(mobileRemark);

					remphone = (String) bean.getPatientInfo().get("remphone");
					Tv_remphone.setText(remphone);
					remphoneRemark = (String) bean.getPatientInfo().get(
							"remphoneRemark");
					try {
						// The remark, not the number, decides whether the third contact row shows,
						// using the same null, blank and non-blank rules as the mobile row.
						if (null != remphoneRemark) {
							if ("".equals(remphoneRemark.trim())
									|| remphoneRemark.length() <= 0) {
								LytContactMassageThree.setVisibility(View.GONE);
							} else {
								Tv_remphoneRemark.setText(remphoneRemark);
								LytContactMassageThree
										.setVisibility(View.VISIBLE);
							}
						}
					} catch (Exception e) {
						Log.i("-----------", String.valueOf(e.getMessage()));
					}

					birthday = (String) bean.getPatientInfo().get("birthday");
					Tv_birthday.setText(birthday);

					concat = (String) bean.getPatientInfo().get("concat");
					Tv_concat.setText(concat);

					concatMobile = (String) bean.getPatientInfo().get(
							"concatMobile");
					Tv_concatMobile.setText(concatMobile);

					address = (String) bean.getPatientInfo().get("address");
					Tv_address.setText(address);

				} else {
					// Any other state code shows the service's message; the dialog was already
					// closed above if that code was non-empty.
					CommonActivity.ToastUtil3.showToast(A512.this, bean.getStateMsg());
				}
			} catch (Exception e) {
				Log.i("------", String.valueOf(e.getMessage()));
			}

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a512);
		SharedPreferences preferences = getSharedPreferences("userInfo",
				MODE_APPEND);
		user_id = preferences.getString("TEL_NUMBER", "");
		phoneId = preferences.getString("phoneid", "");
		// 获取传过来的值
		Intent intent = getIntent();
		name = intent.getStringExtra("name");
		age = intent.getStringExtra("age");
		sex = intent.getStringExtra("sex");
		status = intent.getStringExtra("status");
		patientId = intent.getStringExtra("patientId");
		type = intent.getStringExtra("type");
		initView();
	}

	public void initView() {
		TextView tv_title_text = (TextView) findViewById(R.id.tv_title_text);
		tv_title_text.setText("个人信息");
		Tv_name = (TextView) findViewById(R.id.tv_name);
		Iv_male = (ImageView) findViewById(R.id.iv_male);
		Iv_woman = (ImageView) findViewById(R.id.iv_woman);
		Tv_idCardNum = (TextView) findViewById(R.id.tv_idCardNum);
		Tv_clinicCd = (TextView) findViewById(R.id.tv_clinicCd);
		Tv_provinces_and_cities = (TextView) findViewById(R.id.tv_provinces_and_cities);

		LytContactMassageTwo = findViewById(R.id.lyt_contact_massage_two);
		LytContactMassageThree = findViewById(R.id.lyt_contact_massage_three);
		Tv_telphone = (TextView) findViewById(R.id.tv_telphone);
		Tv_telphoneRemark = (TextView) findViewById(R.id.tv_telphone_remark);
		Tv_mobile = (TextView) findViewById(R.id.tv_mobile);
		Tv_mobileRemark = (TextView) findViewById(R.id.tv_mobile_remark);
		Tv_remphone = (TextView) findViewById(R.id.tv_remphone);
		Tv_remphoneRemark = (TextView) findViewById(R.id.tv_remphone_remark);

		Tv_birthday = (TextView) findViewById(R.id.tv_birthday);

		Tv_concat = (TextView) findViewById(R.id.tv_concat);
		Tv_concatMobile = (TextView) findViewById(R.id.tv_concatMobile);
		Tv_address = (TextView) findViewById(R.id.tv_address);
		// 加载数据
		loadingRead();

	}

	public void loadingRead() {
		mDialog = DialogFactory.creatRequestDialog(this,
				getString(R.string.loading));
		mDialog.show();
		threadLoadRead = new LoadingThreadRead();
		threadLoadRead.start();
	}

	// 读取数据线程
	public class LoadingThreadRead extends Thread {
		@Override
		public void run() {
			// The same empty message is sent on success and failure, so the handler tells them
			// apart only by LodingClose and bean.
			Message msg = new Message();
			try {
				A512ReadWsdl dows242Wsdl = new A512ReadWsdl();
				// bean is assigned before sendMessage, so the handler reads this reply.
				bean = dows242Wsdl.dows(user_id, phoneId, patientId, type);
				loadingmhandlerRead.sendMessage(msg);
			} catch (Exception e) {
				Log.i("A512", String.valueOf(e.getMessage()));
				// Lets the handler close the dialog when no state code arrived.
				LodingClose = 0;
				loadingmhandlerRead.sendMessage(msg);
			}

		}
	};

	/**
	 * Closes the page; offline it also shows the offline toast.
	 */
	public void finish(View v) {
		if (!isNetworkAvailable(this)) {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
		finish();
	}
}
