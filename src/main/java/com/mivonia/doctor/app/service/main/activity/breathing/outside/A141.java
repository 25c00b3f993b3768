/*
 * Shows the follow-up detail screen for one patient and routes the user from it to related
 * screens. It reads the login identity from the "userInfo" preferences and the patient fields from
 * the launching intent. For the PAMAM_STR_ZERO type it also fetches in-hospital details
 * synchronously. For doctor logins it starts a LoadingThread whose result reaches loadingmhandler,
 * which reveals the remote-intervention row and enables the lung-health and oxygen-generator rows.
 * Row clicks are gated on network availability and the Status code. EndFollowUp either deletes the
 * follow-up or collects a stop reason and ends it.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.A141_WithinBean;
import com.mivonia.doctor.app.service.base.entity.A141_deleteBean;
import com.mivonia.doctor.app.service.base.entity.outside.A141EndBean;
import com.mivonia.doctor.app.service.base.entity.outside.A425_PatientBean;
import com.mivonia.doctor.app.service.base.entity.outside.ExistIsBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.A141_WithinWsdl;
import com.mivonia.doctor.app.service.base.wsdl.A141_deleteWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A141EndWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A425_PatientWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.ExistIsWsdl;
import com.mivonia.doctor.app.service.main.activity.page.A004_03;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class A141 extends CommonActivity {
	private String user_id;//用户ID
	private String patient_id;//病案ID
	private String age;//年龄
	private String sex;//性别
	private String endTime;//随访时间
	private String state;//患者状态
	private String statusTxt;//患者字符串状态
	private String name;//患者姓名
	private String type;//判断院内院外
	private String start_time;//用机时间
	private String isOsa;//判断输入呼吸症状调查表
	private String Login_authority;//判断登录账号的权限
	
	private TextView Tv_clinic_discd;//病案号
	private TextView Tv_serial;//序列号
	private TextView Tv_status;//状态
	
	private String phoneId;//平台ID
	/**
	 * Stays null until the end dialog's first option is picked or text is typed; the OK handler
	 * refuses to send while it is null or empty.
	 */
	private String stopType;//结束随访类型（0、1、2为选项，3为手动输入原因）
	private String stopReasion;//结束随访原因
	/**
	 * Read from the intent key "status" but forwarded under both "status" and "Status", depending
	 * on the target screen.
	 */
	private String Status;//患者状态（63、73已转归，68、78待转归，5未设置患者用机，6用机前随访）
	/**
	 * Copy of patient_id that is passed to every web-service call in this screen (within, delete
	 * and end).
	 */
	private String patientId;//网络请求用病案id患者
	private View Lyt_outside;//院外视图
	private View Lyt_within;//院内视图
	
	private Button Btn_endFollowUp;//结束随访
	private View LytPersonalInformation;//个人信息
	private View LytFollowUp;//随访设置
	private View LytFollowRecord;//随访记录
	private View LytStatistics;//统计
	private View Lyt_set_up;//设参
	private View Lyt_set_up_line;//设参
	private View Lyt_daily_data;//日常数据
	private View lyt_lung_record;//肺健康仪使用
	private View lung_layout;
	private View lyt_oxygenerator_record;//制氧机记录
	private View oxygenerator_layout;

	private TextView TvName;//姓名
	private TextView TvSex;//性别
	private TextView TvAge;//年龄
	private TextView TvendTime_top;//结束随访上
	private TextView TvEndTime;//结束随访
	private TextView TvStatusTxt;//状态
	public LoadingThread threadLoad;
	/**
	 * Both flags are set only by loadingmhandler after a device-binding reply, so they stay false
	 * for non-doctor logins and for skipped or failed loads.
	 */
	private boolean isIntentlyt_lung_record = false;
	private boolean isIntentlyt_oxygenerator_record = false;
	/**
	 * Written on LoadingThread and read in loadingmhandler after the message is posted.
	 */
	A425_PatientBean patientbean;//患者信息
	private ExistIsBean existIsBean;
	/**
	 * "id" of the first patient-list row whose "flupId" matches patient_id; stays null when no row
	 * matches, which skips the binding request.
	 */
	private String ExistIsId;
	private View Lyt_long_range;//远程干预
	private View Lyt_long_range_one;//远程干预
	private View Lyt_machine_investigation;//呼吸症状调查表
	private View Lyt_machine_investigation_one;//呼吸症状调查表	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a141);
			
		SharedPreferences sharedUser = getSharedPreferences("userInfo",
				Context.MODE_APPEND);
		// Missing keys default to "", so user_id and phoneId are empty strings rather than null
		// when nothing is stored.
		user_id = sharedUser.getString("TEL_NUMBER", "");
		phoneId = sharedUser.getString("phoneid", "");

		// The patient id arrives as a serializable extra and is cast to String; LoadingThread
		// calls equals on it, so a missing id makes that loop throw into its catch.
		patient_id = (String) getIntent().getSerializableExtra("patient_id");
		patientId = patient_id;
		Login_authority = sharedUser.getString("Login_authority", "");
		
		type = getIntent().getStringExtra("type");
		name = getIntent().getStringExtra("name");
		age = getIntent().getStringExtra("age");
		sex = getIntent().getStringExtra("sex");
		
		endTime = getIntent().getStringExtra("endTime");
		//用管界面和基本信息界面传递过来的状态
		statusTxt = getIntent().getStringExtra("statusTxt");
		Status = getIntent().getStringExtra("status");
		
		state = getIntent().getStringExtra("state");
		start_time = getIntent().getStringExtra("start_time");
		isOsa = getIntent().getStringExtra("isOsa");

		((TextView) findViewById(R.id.tv_title_text)).setText("随访详情");
		
		Btn_endFollowUp=(Button)findViewById(R.id.btn_endFollowUp);
		// For this type the end button becomes a delete action but is hidden, so EndFollowUp's
		// delete branch is only reachable if the view is shown elsewhere.
		if(CommonActivity.PAMAM_STR_ZERO.equals(type)){
			Btn_endFollowUp.setText("删除随访");
			Btn_endFollowUp.setVisibility(View.GONE);
		}
		Lyt_outside = findViewById(R.id.lyt_outside);
		Lyt_within = findViewById(R.id.lyt_within);
		
		Tv_clinic_discd = (TextView)findViewById(R.id.tv_clinic_discd);
		Tv_serial = (TextView)findViewById(R.id.tv_serial);
		Tv_status = (TextView)findViewById(R.id.tv_status);
		TvName = (TextView)findViewById(R.id.tv_name);
		TvName.setText(name);
		TvSex = (TextView)findViewById(R.id.tv_sex);
		TvSex.setText(sex);
		TvAge = (TextView)findViewById(R.id.tv_age);
		TvAge.setText(age);
		TvendTime_top = (TextView)findViewById(R.id.tv_endTime_top);
		TvEndTime = (TextView)findViewById(R.id.tv_endTime);

		// "Z" or an endTime of "0" blanks the top label; otherwise a non-null value such as "30"
		// is shown as "30天". A null endTime leaves TvEndTime with its layout text.
		if("Z".equals(Status) || "0".equals(endTime)){
			TvendTime_top.setText("");
		}else{
			if(endTime == null){
				TvendTime_top.setText("");
			}else{
				TvEndTime.setText(endTime+"天");
			}
		}

		TvStatusTxt = (TextView)findViewById(R.id.tv_statusTxt);
		TvStatusTxt.setText(statusTxt);
		
		LytPersonalInformation = findViewById(R.id.lyt_personal_information);
		LytFollowUp = findViewById(R.id.lyt_follow_up);
		LytFollowRecord = findViewById(R.id.lyt_follow_record);
		LytStatistics = findViewById(R.id.lyt_statistics);
		Lyt_set_up = findViewById(R.id.lyt_set_up);
		Lyt_set_up_line = findViewById(R.id.lyt_set_up_line);
		Lyt_daily_data = findViewById(R.id.lyt_daily_data);
		lyt_lung_record = (View)findViewById(R.id.lyt_lung_record);
		lung_layout = (View)findViewById(R.id.lung_layout);
		lyt_oxygenerator_record = (View)findViewById(R.id.lyt_oxygenerator_record);
		oxygenerator_layout = (View)findViewById(R.id.oxygenerator_layout);
		
		LytPersonalInformation.setOnClickListener(mClickListener);
		LytFollowUp.setOnClickListener(mClickListener);
		LytFollowRecord.setOnClickListener(mClickListener);
		LytStatistics.setOnClickListener(mClickListener);
		Lyt_set_up.setOnClickListener(mClickListener);
		Lyt_daily_data.setOnClickListener(mClickListener);
		lyt_lung_record.setOnClickListener(mClickListener);
		lyt_oxygenerator_record.setOnClickListener(mClickListener);

		Lyt_long_range = findViewById(R.id.lyt_long_range);//远程干预
		Lyt_long_range_one= findViewById(R.id.lyt_long_range_one);//远程干预
		Lyt_long_range.setOnClickListener(mClickListener);
		Lyt_machine_investigation = findViewById(R.id.lyt_machine_investigation);//呼吸症状调查表
		Lyt_machine_investigation_one = findViewById(R.id.lyt_machine_investigation_one);//呼吸症状调查表
		Lyt_machine_investigation.setOnClickListener(mClickListener);
		
		// The survey row stays visible only when isOsa is "1" and type is not "0"; e.g. isOsa "1"
		// with type "1" keeps it, while type "0" hides it.
		if("1".equals(isOsa) && !"0".equals(type)){
		}else{
			Lyt_machine_investigation.setVisibility(View.GONE);
			Lyt_machine_investigation_one.setVisibility(View.GONE);
		}
		//管理端登陆
		if("doctor".equals(Login_authority)){
			if ("63".equals(Status) ||
					"73".equals(Status) ||
					"Z".equals(Status)) {
			}else{
				loading();
			}
		}else if ("assistant".equals(Login_authority)){
			Lyt_set_up.setVisibility(View.GONE);
			Lyt_set_up_line.setVisibility(View.GONE);
			Lyt_long_range_one.setVisibility(View.GONE);
		}

		// The in-hospital request runs on the calling thread inside onCreate. Any exception is
		// only logged, leaving the intent-supplied name, sex and age on screen.
		if(CommonActivity.PAMAM_STR_ZERO.equals(type)){
			Lyt_outside.setVisibility(View.GONE);
			Lyt_within.setVisibility(View.VISIBLE);
			try {
				A141_WithinWsdl formWsdl = new A141_WithinWsdl();
				A141_WithinBean formBean = formWsdl.dows(user_id, phoneId, patientId);
				if("0".equals(formBean.getStateCode())) {
					// Sex codes map "1" to 男 and PAMAM_STR_ZERO to 女; any other code keeps the
					// intent value already set above.
					if(CommonActivity.PAMAM_STR_ZERO.equals(formBean.getSex())){
						TvSex.setText("女");
					}else if("1".equals(formBean.getSex())){
						TvSex.setText("男");
					}
					if(formBean.getAge() == null || "".equals(formBean.getAge())){

					}else {
						// Age is shown with the 岁 suffix only when the server returns a non-empty
						// value, e.g. "45" becomes "45岁".
						TvAge.setText(formBean.getAge() + "岁");
					}
					TvName.setText(name);
					Tv_clinic_discd.setText(formBean.getClinic_discd());
					Tv_serial.setText(formBean.getSerial());
					// The Status code picks the label: 6 shows a pre-use follow-up, 7 shows the
					// start_time extra, and 5 shows that no machine is set. 63, 73 and 3 show 已转归,
					// 68, 78 and 8 show 待转归, and any other code falls back to the statusTxt extra.
					if("6".equals(Status)){
						Tv_status.setText("用机前随访");
					}else if("7".equals(Status)){
						Tv_status.setText(start_time);//用机时间
					}else if("5".equals(Status)){
						Tv_status.setText("未设置患者用机");
					}else if("63".equals(Status)||"73".equals(Status)){
						Tv_status.setText("已转归");
					}else if("68".equals(Status)||"78".equals(Status)){
						Tv_status.setText("待转归");
					}else if("3".equals(Status)){
						Tv_status.setText("已转归");
					}else if("8".equals(Status)){
						Tv_status.setText("待转归");
					}else if(statusTxt != null || !"".equals(statusTxt)){
						Tv_status.setText(statusTxt);
					}
				}else {
					CommonActivity.ToastUtil3.showToast(A141.this, formBean.getStateMsg());
				}

			} catch (Exception e) {
				Log.i("-----------",String.valueOf(e.getMessage()) );

			}
		}

		//判断是否在家中
		if(CommonActivity.PAMAM_STR_ZERO.equals(type)){
			lung_layout.setVisibility(View.GONE);
			oxygenerator_layout.setVisibility(View.GONE);
		}else {
			lung_layout.setVisibility(View.VISIBLE);
			oxygenerator_layout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 加载
	 */
	 public void loading(){
		 mDialog=DialogFactory.creatRequestDialog(this,getString(R.string.loading));
	   		mDialog.show();
		 threadLoad = new LoadingThread();
		 threadLoad.start();
	 }  
   
		
	/**
	 * Most rows first check the network and then block Status "9" (treatment info incomplete) and
	 * "5" (no machine set) with a toast before launching the target screen.
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			switch (arg0.getId()) {
				case R.id.lyt_personal_information:
					if(isNetworkAvailable(A141.this)){
						// Only Status "9" blocks the personal-information screen; Status "5" is
						// allowed through here.
						if(!"9".equals(Status)){
							Intent intent = new Intent(A141.this,A142.class);
							intent.putExtra("patient_id", patient_id);
							//清空患者联系地址的缓存
							SharedPreferences sharedPreferences = getSharedPreferences(
									"empty", Context.MODE_APPEND);
							// Empties the "empty" preference file so the next screen starts
							// without cached contact address or emergency phone values; both calls
							// target the same file.
							sharedPreferences.edit().clear().commit();
							//清空患者紧急联系人电话的缓存
							SharedPreferences sharedUser = getSharedPreferences(
									"empty", Context.MODE_APPEND);
							sharedUser.edit().clear().commit();
							intent.putExtra("age", age);
							intent.putExtra("sex", sex);
							intent.putExtra("endTime", endTime);
							intent.putExtra("statusTxt", statusTxt);
							intent.putExtra("Status",Status);
							intent.putExtra("state", state);
							intent.putExtra("type", type);
							intent.putExtra("patient_id", patient_id);
							intent.putExtra("name", name);
							intent.putExtra("isOsa", isOsa);
							// This screen is finished before A142 starts for assistants, and for
							// doctors on type "0" with Status 5 or 6. Those users return past it
							// instead of back to it.
							if("assistant".equals(Login_authority)||("doctor".equals(Login_authority)&&"0".equals(type)&&"5".equals(Status))||("doctor".equals(Login_authority)&&"0".equals(type)&&"6".equals(Status))){
								finish();
							}
							startActivity(intent);
						}else{
							ToastUtil3.showToast(A141.this, "该患者家庭治疗信息未完成！");
						}

					}else{
						ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
					}
				break;
			case R.id.lyt_follow_up:
				if(isNetworkAvailable(A141.this)){
					if("9".equals(Status) || "5".equals(Status)){
						if("5".equals(Status)){
							ToastUtil3.showToast(A141.this, "该患者未设置患者用机！");
						}else{
							ToastUtil3.showToast(A141.this, "该患者家庭治疗信息未完成！");
						}
					}else{
						// The zero type opens A143_01, with the status under key "status"; other
						// types open A143 with key "Status".
						if(CommonActivity.PAMAM_STR_ZERO.equals(type)){
							Intent intent = new Intent(A141.this,A143_01.class);
							intent.putExtra("patient_id", patient_id);
							intent.putExtra("status",Status);
							intent.putExtra("type", type);
							intent.putExtra("name", name);
							startActivity(intent);
						}else{
							Intent intent = new Intent(A141.this,A143.class);
							intent.putExtra("patient_id", patient_id);
							intent.putExtra("Status",Status);
							intent.putExtra("name", name);
							intent.putExtra("type", type);
							startActivity(intent);
						}
					}
				}else{
					ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
				}
				break;
			case R.id.lyt_machine_investigation:
				if(isNetworkAvailable(A141.this)){
					Intent intent = new Intent(A141.this,A611.class);
					intent.putExtra("age", age);
					intent.putExtra("sex", sex);
					intent.putExtra("endTime", endTime);
					intent.putExtra("statusTxt", statusTxt);
					intent.putExtra("Status",Status);
					intent.putExtra("type", type);
					intent.putExtra("patient_id", patient_id);
					intent.putExtra("name", name);
					intent.putExtra("isOsa", isOsa);
					// Assistants leave this screen when opening the survey; doctors keep it on the
					// back stack.
					if("assistant".equals(Login_authority)){
						finish();
					}
					startActivity(intent);
				}else{
					ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
				}
				break;
			case R.id.lyt_set_up:
				if(isNetworkAvailable(A141.this)){
					if("9".equals(Status) || "5".equals(Status)){
						if("5".equals(Status)){
							ToastUtil3.showToast(A141.this, "该患者未设置患者用机！");
						}else{
							ToastUtil3.showToast(A141.this, "该患者家庭治疗信息未完成！");
						}
					}else{
						Intent intent = new Intent(A141.this,A146_Read.class);
						intent.putExtra("patient_id", patient_id);
						intent.putExtra("type", type);
						intent.putExtra("name", name);
						startActivity(intent);
					}
				}else{
					ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
				}
				break;
			case R.id.lyt_statistics:
				if(isNetworkAvailable(A141.this)){
					if("9".equals(Status) || "5".equals(Status)){
						if("5".equals(Status)){
							ToastUtil3.showToast(A141.this, "该患者未设置患者用机！");
						}else{
							ToastUtil3.showToast(A141.this, "该患者家庭治疗信息未完成！");
						}
					}else{
						Intent intent = new Intent(A141.this,A145.class);
						intent.putExtra("patient_id", patient_id);
						intent.putExtra("name", name);
						intent.putExtra("type", type);
						startActivity(intent);
					}
				}else{
					ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
				}
				break;
			case R.id.lyt_daily_data:
				if(isNetworkAvailable(A141.this)){
					if("9".equals(Status) || "5".equals(Status)){
						if("5".equals(Status)){
							ToastUtil3.showToast(A141.this, "该患者未设置患者用机！");
						}else{
							ToastUtil3.showToast(A141.this, "该患者家庭治疗信息未完成！");
						}
					}else{
						Intent intent = new Intent(A141.this,A144.class);
						intent.putExtra("patient_id", patient_id);
						intent.putExtra("name", name);
						intent.putExtra("type", type);
						startActivity(intent);
					}
				}else{
					ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
				}
				break;
			case R.id.lyt_follow_record:
				if(isNetworkAvailable(A141.this)){
					//判断是否有呼吸症状调查表
					if("1".equals(isOsa)){
						Intent intent = new Intent(A141.this,A614.class);
						intent.putExtra("age", age);
						intent.putExtra("sex", sex);
						intent.putExtra("endTime", endTime);
						intent.putExtra("statusTxt", statusTxt);
						intent.putExtra("status", Status);
						intent.putExtra("state", state);
						intent.putExtra("patient_id", patient_id);
						intent.putExtra("type", type);
						intent.putExtra("name", name);
						intent.putExtra("see", "0");
						intent.putExtra("isOsa", isOsa);
						startActivity(intent);
					}else{
						if(CommonActivity.PAMAM_STR_ZERO.equals(type)){
							Intent intent = new Intent(A141.this,A131_Within.class);
							intent.putExtra("age", age);
							intent.putExtra("sex", sex);
							intent.putExtra("endTime", endTime);
							intent.putExtra("statusTxt", statusTxt);
							intent.putExtra("status", Status);
							intent.putExtra("state", state);
							intent.putExtra("patient_id", patient_id);
							intent.putExtra("type", type);
							intent.putExtra("name", name);
							intent.putExtra("see", "0");
							intent.putExtra("isOsa", isOsa);
							startActivity(intent);
						}else{
							Intent intent = new Intent(A141.this,A131.class);
							intent.putExtra("age", age);
							intent.putExtra("sex", sex);
							intent.putExtra("endTime", endTime);
							intent.putExtra("statusTxt", statusTxt);
							intent.putExtra("Status", Status);
							intent.putExtra("patient_id", patient_id);
							intent.putExtra("type", type);
							intent.putExtra("name", name);
							intent.putExtra("see", "0");
							intent.putExtra("isOsa", isOsa);
							startActivity(intent);
						}
					}
				}else{
					ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
				}
				break;
				// There is no network check here; the flag is true only after the handler has read
				// a non-null existIsBean, so the serial lookup has data to read.
				case R.id.lyt_lung_record:
					Intent intentLung = new Intent(A141.this,LungHealthActivity.class);
					if(isIntentlyt_lung_record){
						intentLung.putExtra("lungHealthSn",existIsBean.getPageJson().lungHealthSn);
						startActivity(intentLung);
					}else {
						ToastUtil3.showToast(A141.this,"未绑定肺健康仪");
					}
					break;
				case R.id.lyt_oxygenerator_record:
					Intent intentOxygenerator = new Intent(A141.this,OxygeneratorActivity.class);
					if(isIntentlyt_oxygenerator_record){
						intentOxygenerator.putExtra("oxygenGeneratorSn",existIsBean.getPageJson().oxygenGeneratorSn);
						startActivity(intentOxygenerator);
					}else {
						ToastUtil3.showToast(A141.this,"未绑定制氧机");
					}
					break;
			case R.id.lyt_long_range:
				if(isNetworkAvailable(A141.this)){
					Intent intent = new Intent(A141.this,A411_Long_Range.class);
					intent.putExtra("name", name);
					intent.putExtra("patient_id", patient_id);
					// Passes judge "0" to the remote-intervention screen.
					intent.putExtra("judge", "0");
					intent.putExtra("type", type);
					startActivity(intent);
				}else{
					ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
				}
				break;
			default:
				break;
				
			}

		}
	};

	/**
	 * Leaving through this view callback is refused while offline; the user gets the offline toast
	 * instead.
	 */
	public void finish(View view) {
		if(isNetworkAvailable(A141.this)){
			finish();
		}else{
			ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
		}
		
	}
	/**
	 * 结束随访
	 * @param view
	 */
	public void EndFollowUp(View view){
		if(isNetworkAvailable(A141.this)){
			if(CommonActivity.PAMAM_STR_ZERO.equals(type)){
				try {

					final Dialog Dialog1 = new Dialog(A141.this,
							android.R.style.Theme_Translucent_NoTitleBar);
					Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
					Dialog1.setContentView(R.layout.dialog_a025_01);
					TextView cancel = (TextView)Dialog1.findViewById(R.id.tv_cancel);
					TextView tv_phoneNumber = (TextView)Dialog1.findViewById(R.id.tv_phoneNumber);
					// Reuses the phone-number dialog layout; its number text view carries the
					// delete question.
					tv_phoneNumber.setText("您确认要删除随访吗？");
					TextView ok = (TextView)Dialog1.findViewById(R.id.tv_ok);
					Dialog1.show();
					cancel.setOnClickListener(new View.OnClickListener() {
						public void onClick(View arg0) {
							Dialog1.dismiss();
							}
					});
					ok.setOnClickListener(new View.OnClickListener() {
						public void onClick(View arg0) {
							// The request runs inside this click callback, after the surrounding
							// try has already returned, so an exception here is not caught by that
							// try.
							A141_deleteWsdl deletewsdl = new A141_deleteWsdl();
							A141_deleteBean deletebean = deletewsdl.dows(user_id,phoneId,patientId);

							if("0".equals(deletebean.getStateCode())){
								Dialog1.dismiss();
								CommonActivity.ToastUtil3.showToast(A141.this,"删除成功！");
								Intent intent = new Intent();
								intent.setClass(A141.this, A004_03.class);
								// On success the user goes to A004_03 with CLEAR_TOP, which
								// removes the activities above an existing instance.
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(intent);
							}else{
								Dialog1.dismiss();
								CommonActivity.ToastUtil3.showToast(A141.this, deletebean.getStateMsg());
							}
						}
					});

				} catch (Exception e) {
					Log.i("------删除接口", String.valueOf(e.getMessage()));
				}
			}else{
				// "Z", "" or null are treated as already ended. The null test comes last, but the
				// equals calls on literals cannot throw on null.
				if("Z".equals(Status)||"".equals(Status)||Status == null){
					CommonActivity.ToastUtil3.showToast(A141.this, "该患者已经结束随访！");
				}else{
					try {
						//结束随访dialog
						final Dialog Dialog1 = new Dialog(A141.this,
								android.R.style.Theme_Translucent_NoTitleBar);
						Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						Dialog1.setContentView(R.layout.dialog_end_reason);
						TextView cancel = (TextView)Dialog1.findViewById(R.id.tv_cancel);
						TextView ok = (TextView)Dialog1.findViewById(R.id.tv_ok);

						// Four options act as a single choice: each click sets its own image to
						// ic_sex_on, resets the other three to ic_sex_down, and sets stopType to
						// 0, 1, 2 or 3.
						View lyt_stopType_one = (View)Dialog1.findViewById(R.id.lyt_stopType_one);//治疗效果不佳
						final ImageView iv_stopType_one = (ImageView)Dialog1.findViewById(R.id.iv_stopType_one);

						View lyt_stopType_two = (View)Dialog1.findViewById(R.id.lyt_stopType_two);//依从性差
						final ImageView iv_stopType_two = (ImageView)Dialog1.findViewById(R.id.iv_stopType_two);

						View lyt_stopType_three = (View)Dialog1.findViewById(R.id.lyt_stopType_three);//其他原因
						final ImageView iv_stopType_three = (ImageView)Dialog1.findViewById(R.id.iv_stopType_three);

						View lyt_stopReasion = (View)Dialog1.findViewById(R.id.lyt_stopReasion);//其他原因
						final ImageView iv_stopReasion = (ImageView)Dialog1.findViewById(R.id.iv_stopReasion);

						final EditText ed_stopReasion = (EditText)Dialog1.findViewById(R.id.ed_stopReasion);//输入结束原因
						Dialog1.show();

						ed_stopReasion.addTextChangedListener(new TextWatcher() {

							@Override
							public void onTextChanged(CharSequence s, int start,
													  int before, int count) {
								if (isNetworkAvailable(A141.this)) {
									// Typing any text selects the free-text option and sets
									// stopType to "3". Deleting the text does not undo that
									// choice.
									if (s.length() > 0) {
										iv_stopType_one.setBackgroundResource(R.drawable.ic_sex_down);//治疗效果不佳
										iv_stopType_two.setBackgroundResource(R.drawable.ic_sex_down);//依从性差
										iv_stopType_three.setBackgroundResource(R.drawable.ic_sex_down);//其他原因
										iv_stopReasion.setBackgroundResource(R.drawable.ic_sex_on);
										stopType = "3";
									}
								}else{
									ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
								}

							}
							@Override
							public void beforeTextChanged(CharSequence s, int start,
														  int count, int after) {
							}
							@Override
							public void afterTextChanged(Editable s) {
							}
						});
						cancel.setOnClickListener(new View.OnClickListener() {//取消
							public void onClick(View v) {
								Dialog1.dismiss();
							}
						});

						lyt_stopType_one.setOnClickListener(new View.OnClickListener() {//治疗效果不佳
							public void onClick(View v) {

								iv_stopType_one.setBackgroundResource(R.drawable.ic_sex_on);
								iv_stopType_two.setBackgroundResource(R.drawable.ic_sex_down);//依从性差
								iv_stopType_three.setBackgroundResource(R.drawable.ic_sex_down);//其他原因
								iv_stopReasion.setBackgroundResource(R.drawable.ic_sex_down);
								stopType = "0";

							}
						});
						lyt_stopType_two.setOnClickListener(new View.OnClickListener() {//依从性差
							public void onClick(View v) {

								iv_stopType_one.setBackgroundResource(R.drawable.ic_sex_down);//治疗效果不佳
								iv_stopType_two.setBackgroundResource(R.drawable.ic_sex_on);
								iv_stopType_three.setBackgroundResource(R.drawable.ic_sex_down);//其他原因
								iv_stopReasion.setBackgroundResource(R.drawable.ic_sex_down);
								stopType = "1";

							}
						});
						lyt_stopType_three.setOnClickListener(new View.OnClickListener() {//其他原因
							public void onClick(View v) {

								iv_stopType_one.setBackgroundResource(R.drawable.ic_sex_down);//治疗效果不佳
								iv_stopType_two.setBackgroundResource(R.drawable.ic_sex_down);//依从性差
								iv_stopType_three.setBackgroundResource(R.drawable.ic_sex_on);
								iv_stopReasion.setBackgroundResource(R.drawable.ic_sex_down);
								stopType = "2";
							}
						});
						lyt_stopReasion.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {

								iv_stopType_one.setBackgroundResource(R.drawable.ic_sex_down);//治疗效果不佳
								iv_stopType_two.setBackgroundResource(R.drawable.ic_sex_down);//依从性差
								iv_stopType_three.setBackgroundResource(R.drawable.ic_sex_down);//其他原因
								iv_stopReasion.setBackgroundResource(R.drawable.ic_sex_on);
								stopType = "3";

							}
						});
						ok.setOnClickListener(new View.OnClickListener() {//确定
							public void onClick(View v) {
								// Option "3" needs non-blank trimmed text; stopReasion is assigned
								// only here, so options 0 to 2 send whatever stopReasion already
								// holds, initially null.
								if("3".equals(stopType)){
									if("".equals(ed_stopReasion.getText().toString().trim())||ed_stopReasion.getText().toString().trim() ==null){
										CommonActivity.ToastUtil3.showToast(A141.this, "请输入随访结束原因！");
										return;
									}else{
										stopReasion = ed_stopReasion.getText().toString().trim();
									}
								}
								//发出网络请求
								if(!"".equals(stopType)&&stopType != null){
									try {
										A141EndWsdl endWsdl = new A141EndWsdl();
										A141EndBean endBean = endWsdl.dows(user_id,phoneId,patientId,stopType,stopReasion);
										// A success code "0" opens A101 with CLEAR_TOP; any other
										// code shows the server message and keeps the dialog open.
										if("0".equals(endBean.getStateCode())){
											Intent intent = new Intent();
											intent.setClass(A141.this, A101.class);
											intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											startActivity(intent);
										}else{
											ToastText(endBean.getStateMsg(),Toast.LENGTH_SHORT);
										}
									} catch (Exception e) {
										Log.i("结束随访接口", String.valueOf(e.getMessage()));
									}
								}else{
									CommonActivity.ToastUtil3.showToast(A141.this, "请选择随访结束原因");
								}
							}
						});

					} catch (Exception e) {
						Log.i("责任医生列表", String.valueOf(e.getMessage()));
					}
				}

			}
		}else{
			ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
		}
	}
	 
	 /**
	  * 网络请求线程
	  * 1.请求患者信息
	  * 2.请求设备绑定信息
	  *
	  */
	 public class LoadingThread extends Thread {
		 
		 @Override
		public void run() {
			// An empty message is enough; the handler reads the results from the shared fields,
			// not from the message.
			Message msg = new Message();
    		
    		try {

				A425_PatientWsdl patientwsdl = new A425_PatientWsdl();
				patientbean = patientwsdl.dows(user_id, phoneId);//发出网络请求，获取数据
				// Scans the doctor's patient list for the first row whose "flupId" equals
				// patient_id and keeps its "id" for the device-binding request.
				for(int i=0;i<patientbean.getDatas().size();i++){
					if(patient_id.equals(((Map) patientbean.getDatas().get(i)).get("flupId"))){
						ExistIsId=(String) ((Map) patientbean.getDatas().get(i)).get("id");
						break;
					}
				}
				ExistIsWsdl existIsWsdl=new ExistIsWsdl();
				// Without a match existIsBean stays null, and both device rows keep showing their
				// "not bound" toasts.
				if(ExistIsId!=null){
					existIsBean=existIsWsdl.dows(user_id,ExistIsId,phoneId);
				}
    			loadingmhandler.sendMessage(msg);
    			
			} catch (Exception e) {
				Log.i("A101", String.valueOf(e.getMessage()));
            	// Setting LodingClose to 0 makes the handler dismiss the dialog even when
            	// patientbean was never assigned.
            	LodingClose = 0;
        		loadingmhandler.sendMessage(msg);
			} 	
		}
	}
	
	/**
	 * Created while the activity is being constructed, so handleMessage runs on the main thread
	 * and may touch views.
	 */
	Handler loadingmhandler = new Handler(){
		@Override
        public void handleMessage(Message msg){
			try{
				// If the patient request threw before patientbean was set, LodingClose 0 still
				// dismisses the dialog; the next access to patientbean then throws into the catch
				// below.
				if(LodingClose == 0 || !"".equals(patientbean.getStateCode())){
	    			mDialog.dismiss();
	    		}
				
				if("0".equals(patientbean.getStateCode())){
					for(int i=0;i<patientbean.getDatas().size();i++){
						// The remote-intervention row is revealed only when a row matches both the
						// flupId and the type. For example, flupId equal to patient_id with type
						// "1" reveals it on the outside screen.
						if(patient_id.equals(((Map) patientbean.getDatas().get(i)).get("flupId")) && type.equals(((Map) patientbean.getDatas().get(i)).get("type"))){
							Lyt_long_range_one.setVisibility(View.VISIBLE);
							break;

						}
					}
				}else{
					ToastUtil3.showToast(A141.this, patientbean.getStateMsg());
				}

				if(existIsBean!=null){
					System.out.println("loadingmhandler-0-->"+existIsBean.getStateCode());
					// An empty state code is ignored; only code "0" reads the serial numbers from
					// the page JSON.
					if(!existIsBean.getStateCode().equals("")){
						System.out.println("loadingmhandler-1-->");
						if("0".equals(existIsBean.getStateCode())){
							System.out.println("loadingmhandler-2-->"+existIsBean.getPageJson().serialId);
							//--是否绑定肺健康仪
							if(StringUtils.isNotEmpty(existIsBean.getPageJson().lungHealthSn)){
								isIntentlyt_lung_record = true;
							}
							//--是否绑定制氧机
							if(StringUtils.isNotEmpty(existIsBean.getPageJson().oxygenGeneratorSn)){
								isIntentlyt_oxygenerator_record = true;
							}
						}
					}
				}

				
			}catch(Exception e){
				Log.i("-----------",String.valueOf(e.getMessage()) );
			}
		}
	};
	
}
