/*
 * Collects a patient's height, weight, lip width, a nose length, two spinner choices and a
 * combined-disease text as one step of a multi-screen form, carrying the values of the other steps
 * along in Intent extras. onCreate reads the personal fields from the Intent. It fills the
 * measurement inputs either from the Intent or, when the stored judge flag equals PAMAM_STR_ONE,
 * from the "External_memory" SharedPreferences. Going back saves the inputs to those preferences
 * and finishes; going forward passes everything to A125. Both the save and the restore go through
 * one background thread that posts an empty message to a Handler, and the ren field decides what
 * that Handler does.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.util.DialogFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class A123 extends CommonActivity {
	private String patientId;
	private String Status;
	private String name;
	private String idCardNum;
	private String clinicDiscd;
	private String clinicCd;
	private String sex;
	private String telphone;
	private String telphoneRemark;
	private String mobile;
	private String mobileRemark;
	private String remphone;
	private String remphoneRemark;
	private String birthday;
	private String province;
	private String city;
	private String address;
	private String email;
	private String concat;
	private String concatMobile;
	private String height;
	private String weight;
	private String lipWidth;
	private String noseLength;
	/**
	 * Holds the selected spinner position as a string, for example "0" for the first entry, not
	 * the entry text; breathStop below works the same way.
	 */
	private String majorDiseases;
	private String breathStop;
    private String combinedDisease1;
    private String machineSerialNumber;
    private String mDoctorId;
    private String doctorName;
    private String collectDataDays;
    private String patientStart;
    private String tipFunction;
    private String dataUploadWay;
    private String collectDataTimesStart;
    private String intervalAfter;
    private String purchaseSources;
    
	private TextView TvLastStepm;
	private TextView TvNextStep;
	private EditText heightEditText;
	private EditText weightEditText;
	private EditText lipWidthEditText;
	private EditText noseLengthEditText;
  
	private Spinner Sp_majorDiseases;
	private Spinner Sp_breathStop;
	/**
	 * These lists are filled only by majorDiseasesonclick and breathStoponclick, which append on
	 * every call, so calling either one twice would show each item twice.
	 */
	private List<String> majorDiseaseslist = new ArrayList<String>();
	private List<String> breathStoplist = new ArrayList<String>();
	private EditText combinedDisease1EditText;
	
	/**
	 * Read from the preferences in onCreate; the save path in the Handler writes "1" here, and
	 * that decides whether the next onCreate restores from preferences instead of the Intent.
	 */
	private String judge;
	private String mNationId;
	private String status;
	
	private String zipCd;
	private String start_time;
	private String ventilator_brand;
	private String ventilator_model;
	private String mask_brand;
	private String mask_style;
	private String mask_size;
	private String oxygen_generator_company;
	private String oxygen_generator_model;
	private String type;
	private String oxygen_flow;
	private String ventilation_mode;
	private String hospitalId;
	private String insuranceType;
	private String oxygen_therapy;
	private String technology_follow;
	
	
	// 1：保存输入内容并关闭页面；2：将外部存储中的内容回填到界面
	private int ren = -1;
	
    /**
     * Minimum gap in milliseconds between two accepted save-and-close requests, compared against
     * lastClickTime.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starts at 0, so the first request after the page opens always passes the gap check.
     */
    private long lastClickTime = 0;
	
  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a123);
		
		TextView TvTitle=(TextView) findViewById(R.id.tv_title_text);
		TvTitle.setText("新建家庭治疗");
	
		/**************************************************************/
		/****************************身高 start**************************/
		/**************************************************************/
		heightEditText=(EditText) findViewById(R.id.ed_height);
		this.setPricePoints(heightEditText);
		/**************************************************************/
		/****************************身高 end****************************/
		/**************************************************************/	
		/**************************************************************/
		/****************************体重 start**************************/
		/**************************************************************/
		weightEditText=(EditText) findViewById(R.id.ed_weight);
		this.setPricePoints(weightEditText);
		/**************************************************************/
		/****************************体重 end****************************/
		/**************************************************************/
		/**************************************************************/
		/****************************唇宽 start**************************/
		/**************************************************************/
		lipWidthEditText=(EditText) findViewById(R.id.ed_lipWidth);
		this.setPricePoints(lipWidthEditText);
		/**************************************************************/
		/****************************唇宽 end****************************/
		/**************************************************************/
		/**************************************************************/
		/****************************鼻根长 start**************************/
		/**************************************************************/
		noseLengthEditText=(EditText) findViewById(R.id.ed_noseLength);
		this.setPricePoints(noseLengthEditText);
		/**************************************************************/
		/****************************鼻根长 end****************************/
		/**************************************************************/
		/**************************************************************/
		/**														  **/
		/**					         主要疾病   		 	  **/
		/**							    	      				  **/
		/**************************************************************/	
		Sp_majorDiseases = (Spinner) findViewById(R.id.sp_majorDiseases);
		// The adapters are attached here, before the fill-in code further down calls setSelection,
		// so a stored index has items to point at.
		majorDiseasesonclick();	
		/**************************************************************/
		/**														  **/
		/**                             呼吸暂停     		      **/
		/**							    	      				  **/
		/**************************************************************/	
		Sp_breathStop = (Spinner) findViewById(R.id.sp_breathStop);
		breathStoponclick();
		/**************************************************************/
		/*************************合并疾病1 start**********************/
		/**************************************************************/
		combinedDisease1EditText = (EditText) findViewById(R.id.ed_combinedDisease1);
		/**************************************************************/
		/*************************合并疾病1 end***********************/
		/**************************************************************/
		
		
		/**************************************************************/
		/*************************个人资料 start***********************/
		/**************************************************************/
		patientId=getIntent().getStringExtra("patientId");
		Status=getIntent().getStringExtra("Status");
		name=(String) getIntent().getSerializableExtra("name");
		idCardNum=(String) getIntent().getSerializableExtra("idCardNum");
		clinicDiscd=(String) getIntent().getSerializableExtra("clinicDiscd");
		sex=(String) getIntent().getSerializableExtra("sex");
		province=(String) getIntent().getSerializableExtra("province");
		city=(String) getIntent().getSerializableExtra("city");
		telphone=(String) getIntent().getSerializableExtra("telphone");
		telphoneRemark=(String) getIntent().getSerializableExtra("telphoneRemark");
		mobile=(String) getIntent().getSerializableExtra("mobile");
		mobileRemark=(String) getIntent().getSerializableExtra("mobileRemark");
		remphone=(String) getIntent().getSerializableExtra("remphone");
		remphoneRemark=(String) getIntent().getSerializableExtra("remphoneRemark");
		birthday=(String) getIntent().getSerializableExtra("birthday");
		address=(String) getIntent().getSerializableExtra("address");
		concat=(String) getIntent().getSerializableExtra("concat");
		concatMobile=(String) getIntent().getSerializableExtra("concatMobile");
		
		/**************************************************************/
		/*************************个人资料 end**************************/
		/**************************************************************/
		SharedPreferences External_memory=getSharedPreferences("External_memory", Context.MODE_APPEND);
		judge =External_memory.getString("judge","");
		// Intent branch: measurement values come from the caller. Else branch: they come from the
		// draft saved in preferences.
		if(!PAMAM_STR_ONE.equals(judge))
		{
		
		/**************************************************************/
		/***********************患者详细信息 start**********************/
		/**************************************************************/
		height=(String) getIntent().getSerializableExtra("height");
		weight=(String) getIntent().getSerializableExtra("weight");
		lipWidth=(String) getIntent().getSerializableExtra("lipWidth");
		noseLength=(String) getIntent().getSerializableExtra("noseLength");
		majorDiseases=(String) getIntent().getSerializableExtra("majorDiseases");
		breathStop=(String) getIntent().getSerializableExtra("breathStop");
		combinedDisease1=(String) getIntent().getSerializableExtra("combinedDisease1");
		}
		else{
		height = External_memory.getString("height","");
		weight= External_memory.getString("weight", "");
		lipWidth=External_memory.getString("lipWidth", "");
		noseLength=External_memory.getString("noseLength", "");
		majorDiseases=External_memory.getString("majorDiseases","");
		breathStop=External_memory.getString("breathStop", "");
		combinedDisease1=External_memory.getString("combinedDisease1", "");
		// ren is set after the loading thread starts, but the Handler runs its message on the main
		// thread after onCreate returns, so it already sees ren = 2 and fills the views.
		loadingExternal_memory();
		ren = 2;
		}
		/**************************************************************/
		/***********************患者详细信息 end**********************/
		/**************************************************************/
		machineSerialNumber=(String) getIntent().getSerializableExtra("machineSerialNumber");
	    mDoctorId=(String) getIntent().getSerializableExtra("mDoctorId");
	    doctorName=(String) getIntent().getSerializableExtra("doctorName");
	    doctorName=(String) getIntent().getSerializableExtra("doctorName");
	    collectDataDays=(String) getIntent().getSerializableExtra("collectDataDays");
	    patientStart=(String) getIntent().getSerializableExtra("patientStart");
	    collectDataTimesStart=(String) getIntent().getSerializableExtra("collectDataTimesStart");
	    intervalAfter=(String) getIntent().getSerializableExtra("intervalAfter");
	    tipFunction=(String) getIntent().getSerializableExtra("tipFunction");
	    dataUploadWay=(String) getIntent().getSerializableExtra("dataUploadWay");
	    purchaseSources=(String) getIntent().getSerializableExtra("purchaseSources");
		/**************************************************************/
		/****************************回填数据 start********************/
		/**************************************************************/
		
		if("9".equals(Status) && !PAMAM_STR_ONE.equals(judge)){
			// A field is filled only when its text is neither empty nor the literal "null";
			// otherwise the input keeps its layout default.
			if(!"".equals(height)&&!"null".equals(height))
			{
				heightEditText.setText(height);
			}
			if(!"".equals(weight)&&!"null".equals(weight))
			{
				weightEditText.setText(weight);
			}
			if(!"".equals(lipWidth)&&!"null".equals(lipWidth))
			{
				lipWidthEditText.setText(lipWidth);
			}
			if(!"".equals(noseLength)&&!"null".equals(noseLength))
			{
				noseLengthEditText.setText(noseLength);
			}
			
			majorDiseases=(String) getIntent().getSerializableExtra("majorDiseases");
            // Integer.valueOf throws on non-numeric text; the catch logs the message so one bad
            // value does not stop onCreate, and the remaining fields are still filled.
            try{
    			if(!"".equals(majorDiseases)&&!"null".equals(majorDiseases))
    				{
    				// The string is a list index: "2" selects the third entry of
    				// majorDiseaseslist. The second argument asks the spinner to animate the
    				// change.
    				Sp_majorDiseases.setSelection(Integer.valueOf(majorDiseases),true);
    			 }
              }catch(Exception e)
               {
     			Log.i("Spinner赋值",String.valueOf(e.getMessage()));
               }
			breathStop=(String) getIntent().getSerializableExtra("breathStop");
            try{
    			if(!"".equals(breathStop)&&!"null".equals(breathStop))
    			{
    				Sp_breathStop.setSelection(Integer.valueOf(breathStop),true);
    			}
              }catch(Exception e)
                 {
     			Log.i("Spinner赋值",String.valueOf(e.getMessage()));
                }
			
			combinedDisease1=(String) getIntent().getSerializableExtra("combinedDisease1");
			if(!"".equals(combinedDisease1)&&!"null".equals(combinedDisease1))
			{
				combinedDisease1EditText.setText(combinedDisease1);
			}
			
	}

		
		/**************************************************************/
		/****************************回填数据 end********************/
		/**************************************************************/
		/**************************************************************/
		/**                    上一步、下一步 	                      **/
		/**							    	      				  **/
		/**************************************************************/	
		TvLastStepm=(TextView) findViewById(R.id.tv_laststep);
		TvNextStep=(TextView) findViewById(R.id.tv_nextstep);
		
		// One shared listener serves both buttons and picks its branch by view id.
		TvLastStepm.setOnClickListener(mClickListener);
		TvNextStep.setOnClickListener(mClickListener);
		/**************************************************************/
		/**					上一步、下一步   end **/
		/**************************************************************/	
	}
	
	/**
	 * 主要疾病
	 */
	public void majorDiseasesonclick() {

		// The index saved for this spinner is the position in this list, so reordering or
		// inserting entries changes the meaning of values already stored in preferences or passed
		// in Intents.
		majorDiseaseslist.add("COPD");
		majorDiseaseslist.add("支气管扩张");
		majorDiseaseslist.add("结合毁损肺");
		majorDiseaseslist.add("胸膜粘连");
		majorDiseaseslist.add("胸廓畸形");
		majorDiseaseslist.add("ALS");
		majorDiseaseslist.add("肌营养不良症");
		majorDiseaseslist.add("其他");

		// 把LIST中的选项内容定义到ArrayAdapter里。
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, majorDiseaseslist);   

		// 设置下拉的样式
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);   

		// 为了即执行setOnItemSelectedListener方法，这一步必不可少。
		Sp_majorDiseases.setAdapter(adapter);   

		// 为下拉列表定义一个点击监听器
		Sp_majorDiseases.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {   
			// 选中Spinner中的某一项时执行onItemSelected
			public void onItemSelected(AdapterView<?> parent, View view, int position,   
					long id) {   
				// Overwrites the field with the new position, for example "5" for "ALS", and this
				// is the value saved on the way back and sent on the way forward.
				majorDiseases =position+"";
				parent.setVisibility(View.VISIBLE);   
			}   

			public void onNothingSelected(AdapterView<?> parent) {   
				parent.setVisibility(View.VISIBLE);   
			}   
		});   

		// 点击时执行的动作
		Sp_majorDiseases.setOnTouchListener(new View.OnTouchListener() {

			// Returning false leaves the event unconsumed, so the spinner still opens its list
			// normally.
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			} 
		});   

		// 焦点改变时触发的动作。
		Sp_majorDiseases.setOnFocusChangeListener(new View.OnFocusChangeListener() {   

			public void onFocusChange(View v, boolean hasFocus) {   
				v.setVisibility(View.VISIBLE);   
			}   
		});	
	}
	/**
	 * 呼吸暂停
	 */
	public void breathStoponclick() {

		// Positions 0, 1 and 2 are the values stored in breathStop.
		breathStoplist.add("是");
		breathStoplist.add("否 ");
		breathStoplist.add("不详");

		// 把LIST中的选项内容定义到ArrayAdapter里。
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, breathStoplist);   

		// 设置下拉的样式
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);   

		// 为了即执行setOnItemSelectedListener方法，这一步必不可少。
		Sp_breathStop.setAdapter(adapter);   

		// 为下拉列表定义一个点击监听器
		Sp_breathStop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {   
			// 选中Spinner中的某一项时执行onItemSelected
			public void onItemSelected(AdapterView<?> parent, View view, int position,   
					long id) {   
				// Stores the position as text, in the same way as the major-disease spinner.
				breathStop = position+"";
				parent.setVisibility(View.VISIBLE);   
			}   

			public void onNothingSelected(AdapterView<?> parent) {   
				parent.setVisibility(View.VISIBLE);   
			}   
		});   

		// 点击时执行的动作
		Sp_breathStop.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				return false;
			} 
		});   

		// 焦点改变时触发的动作。
		Sp_breathStop.setOnFocusChangeListener(new View.OnFocusChangeListener() {   

			public void onFocusChange(View v, boolean hasFocus) {   
				v.setVisibility(View.VISIBLE);   
			}   
		});	
	}

	  public LoadingThreadExternal_memory threadLoadExternal_memory;
	    /**
	     * Shows the loading dialog and starts a thread whose only effect is to post to the
	     * Handler; the caller sets ren afterwards to choose between saving and restoring.
	     */
	    public void loadingExternal_memory()
		{

			mDialog = DialogFactory.creatRequestDialog(A123.this, getString(R.string.loading));
			mDialog.show();
			threadLoadExternal_memory = new LoadingThreadExternal_memory();
			threadLoadExternal_memory.start();

		}

		/**
		 * 通知Handler处理外部存储
		 */

		public class LoadingThreadExternal_memory extends Thread {

			/**
			 * Sends one empty message whatever happens, and clears LodingClose first so the
			 * Handler will dismiss the dialog; the catch repeats the same two steps.
			 */
			public void run() {
				Message m = new Message();
				try {
					LodingClose = 0;
					loadingmhandlerExternal_memory.sendMessage(m);
				} catch (Exception e) {

					LodingClose = 0;
					loadingmhandlerExternal_memory.sendMessage(m);
				}
			}

		}
		/**
		 * The Handler is created while the activity object is being built on the main thread, so
		 * handleMessage runs on the main thread and may touch views and call finish.
		 */
		Handler loadingmhandlerExternal_memory = new Handler() {
			public void handleMessage(Message msg) {
				try {
                  // ren 1 is set by the back key, the title button and the last-step button.
                  if(ren == 1)
                  {

					SharedPreferences External_memory=getSharedPreferences("External_memory", Context.MODE_APPEND);
					SharedPreferences.Editor External =External_memory.edit();
					
					// Marks a draft as present so that the next onCreate takes the preferences
					// branch.
					External.putString("judge", "1");
					// Text inputs are saved trimmed; the spinners are saved as the position
					// strings kept in majorDiseases and breathStop.
					External.putString("height",heightEditText.getText().toString().trim());
					External.putString("weight",weightEditText.getText().toString().trim());
					External.putString("lipWidth",lipWidthEditText.getText().toString().trim());
					External.putString("noseLength",noseLengthEditText.getText().toString().trim());
					External.putString("majorDiseases",majorDiseases);
					External.putString("breathStop",breathStop);
					External.putString("combinedDisease1",combinedDisease1EditText.getText().toString().trim());
					// commit writes synchronously, so the draft is on storage before finish closes
					// the page.
					External.commit();


					finish();
					
                  }
                  else if(ren == 2)
                  {
					// Fills the views from the fields that onCreate loaded from preferences, using
					// the same empty and "null" checks as the Intent path.
					if(!"".equals(height)&&!"null".equals(height))
				  {
					  heightEditText.setText(height);
				  }
				  if(!"".equals(weight)&&!"null".equals(weight))
				  {
					  weightEditText.setText(weight);
				  }
				  if(!"".equals(lipWidth)&&!"null".equals(lipWidth))
				  {
					  lipWidthEditText.setText(lipWidth);
				  }
				  if(!"".equals(noseLength)&&!"null".equals(noseLength))
				  {
					  noseLengthEditText.setText(noseLength);
				  }
				  if(!"".equals(majorDiseases)&&!"null".equals(majorDiseases))
				  {
					  // Same index rule as onCreate, for example a stored "1" selects the second
					  // entry, but here a non-numeric value is caught by the outer try.
					  Sp_majorDiseases.setSelection(Integer.valueOf(majorDiseases),true);
				  }
				  if(!"".equals(breathStop)&&!"null".equals(breathStop))
				  {
					  Sp_breathStop.setSelection(Integer.valueOf(breathStop),true);
				  }
	              if(!"".equals(combinedDisease1)&&!"null".equals(combinedDisease1))
	              {
	            	  combinedDisease1EditText.setText(combinedDisease1);
	              }
                  }
				

			       // The dialog is closed only when LodingClose is 0, which the loading thread
			       // always sets before posting.
			       if (LodingClose == 0)
					{
						mDialog.dismiss();
					}
			       
				} catch (Exception e) {
					Log.i("----",String.valueOf(e.getMessage()));
				}

			}
		};

  
    
    /**
 	 * 点击事件
 	 */
 	private View.OnClickListener mClickListener = new View.OnClickListener() {
 		@Override
 		public void onClick(View v) {
 			switch (v.getId()) {
 			  // Last step saves the draft and closes the page, but only while isNetworkAvailable
 			  // returns true; otherwise a toast is shown and nothing is saved.
 			  case R.id.tv_laststep:
 				  if(CommonActivity.isNetworkAvailable(A123.this)){
	 			    try{
	 				  long currentTime =Calendar.getInstance().getTimeInMillis();
	 				  // Debounce: with lastClickTime at 5000, a tap at 5800 is ignored (gap 800)
	 				  // and a tap at 6200 is accepted (gap 1200) and becomes the new
	 				  // lastClickTime.
	 				  if (currentTime - lastClickTime>MIN_CLICK_DELAY_TIME) {
	 	                   lastClickTime=currentTime;	                  
					   loadingExternal_memory();
	 				   // ren is set after the thread starts; this still works because the Handler
	 				   // processes the message on the main thread only after this click handler
	 				   // returns.
	 				   ren = 1;
	 				  }
	 			  }catch(Exception e)
	 		      {
	 			    Log.i("防止多次点击！！！",String.valueOf(e.getMessage()));
	 		      }
				 
 				  }
 				  else{
 					  ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
 				  }
				   break; 
 			  case R.id.tv_nextstep:
 				  if(CommonActivity.isNetworkAvailable(A123.this)){
 			     // Next step starts a fresh Intent for A125 and forwards every personal field,
 			     // whatever the Status value.
 			     Intent intentAssessmentInfo=new Intent(A123.this,A125.class);
 			     intentAssessmentInfo.putExtra("patientId", patientId);
 			     intentAssessmentInfo.putExtra("Status", Status);
 			     intentAssessmentInfo.putExtra("name", name);
 			     intentAssessmentInfo.putExtra("idCardNum", idCardNum);
 			     intentAssessmentInfo.putExtra("clinicDiscd", clinicDiscd);
 			     intentAssessmentInfo.putExtra("sex", sex);
 			     intentAssessmentInfo.putExtra("province", province);
 			     intentAssessmentInfo.putExtra("city", city);
 			     intentAssessmentInfo.putExtra("telphone", telphone);
 			     intentAssessmentInfo.putExtra("telphoneRemark", telphoneRemark);
 			     intentAssessmentInfo.putExtra("mobile", mobile);
 			     intentAssessmentInfo.putExtra("mobileRemark", mobileRemark);
 			     intentAssessmentInfo.putExtra("remphone", remphone);
 			     intentAssessmentInfo.putExtra("remphoneRemark", remphoneRemark);
 			     intentAssessmentInfo.putExtra("birthday", birthday);
 			     intentAssessmentInfo.putExtra("address", address);
 			     intentAssessmentInfo.putExtra("concat", concat);
 			     intentAssessmentInfo.putExtra("concatMobile", concatMobile);
 			     
			     // Height and weight are taken as typed, even when empty; only lip width and the
			     // nose length are required before moving on.
			     height=heightEditText.getText().toString().trim();
			     intentAssessmentInfo.putExtra("height", height);
			     weight=weightEditText.getText().toString().trim();
			     intentAssessmentInfo.putExtra("weight", weight);
			     
			     lipWidth=lipWidthEditText.getText().toString().trim();
			     // Lip width is checked first, so with both fields empty only the lip-width toast
			     // appears.
			     if(!"".equals(lipWidth)&&lipWidth!=null){
			     intentAssessmentInfo.putExtra("lipWidth", lipWidth);
			     noseLength=noseLengthEditText.getText().toString().trim();
			     if(!"".equals(noseLength)&&noseLength!=null){
			     intentAssessmentInfo.putExtra("noseLength", noseLength);
			     intentAssessmentInfo.putExtra("majorDiseases", majorDiseases);
			     intentAssessmentInfo.putExtra("breathStop", breathStop);
			     combinedDisease1=combinedDisease1EditText.getText().toString().trim();			    
			     intentAssessmentInfo.putExtra("combinedDisease1", combinedDisease1);
			     // For Status "9" the common keys are put again with the same values, which
			     // replaces them in the extras, and the device and doctor fields are added.
			     if("9".equals(Status)){
			    	 intentAssessmentInfo.putExtra("name",name);
		    	     intentAssessmentInfo.putExtra("idCardNum", idCardNum);
		    	     intentAssessmentInfo.putExtra("clinicDiscd", clinicDiscd);
		    	     intentAssessmentInfo.putExtra("sex", sex);
		    	     intentAssessmentInfo.putExtra("province", province);
		    	     intentAssessmentInfo.putExtra("city", city);
		    	     intentAssessmentInfo.putExtra("telphoneRemark", telphoneRemark);
		    	     intentAssessmentInfo.putExtra("telphone", telphone);
		    	     intentAssessmentInfo.putExtra("mobile", mobile);
		    	     intentAssessmentInfo.putExtra("mobileRemark", mobileRemark);
		    	     intentAssessmentInfo.putExtra("remphone", remphone);
		    	     intentAssessmentInfo.putExtra("remphoneRemark", remphoneRemark);
		    	     intentAssessmentInfo.putExtra("birthday", birthday);
		    	     intentAssessmentInfo.putExtra("address", address);
		    	     intentAssessmentInfo.putExtra("concat", concat);
		    	     intentAssessmentInfo.putExtra("concatMobile", concatMobile);
		   		     intentAssessmentInfo.putExtra("height", height);
				     intentAssessmentInfo.putExtra("weight", weight);
				     intentAssessmentInfo.putExtra("lipWidth", lipWidth);
				     intentAssessmentInfo.putExtra("noseLength", noseLength);
				     intentAssessmentInfo.putExtra("majorDiseases", majorDiseases);
				     intentAssessmentInfo.putExtra("breathStop", breathStop);
				     intentAssessmentInfo.putExtra("combinedDisease1", combinedDisease1);
				     intentAssessmentInfo.putExtra("machineSerialNumber", machineSerialNumber);
				     intentAssessmentInfo.putExtra("mDoctorId", mDoctorId);
				     intentAssessmentInfo.putExtra("doctorName", doctorName);
				     intentAssessmentInfo.putExtra("collectDataDays", collectDataDays);
				     intentAssessmentInfo.putExtra("patientStart", patientStart);
				     intentAssessmentInfo.putExtra("collectDataTimesStart", collectDataTimesStart);
				     intentAssessmentInfo.putExtra("intervalAfter", intervalAfter);
				     intentAssessmentInfo.putExtra("tipFunction", tipFunction);
				     intentAssessmentInfo.putExtra("dataUploadWay", dataUploadWay);
				     intentAssessmentInfo.putExtra("purchaseSources", purchaseSources);
			     }
			     // The activity stays on the stack; nothing is saved to preferences on this path.
			     startActivity(intentAssessmentInfo);}
			     else{
			    	 ToastUtil3.showToast(A123.this, "请输入颏下鼻根长！");
			     }
			     }
			     else{
			    	 ToastUtil3.showToast(A123.this, "请输入唇宽！");
			     }
 				  }
 				  else{
 					  ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
 				  }
				   break; 
 			  default:
 				   break;
			}
		}
	};
	
	//首先在onTouchEvent方法中创建InputMethodManager对象，隐藏键盘
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Touches that reach the activity itself hide the soft keyboard of whichever view has
		// focus.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);  
		View focus = getCurrentFocus();
		// Returns true only when a view had focus and hideSoftInputFromWindow reports that it
		// changed the keyboard state; otherwise the touch is left unhandled.
		return focus != null && imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
	}
	
	/**
	 * 系统返回键事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 4 and 0 are the Android values of KeyEvent.KEYCODE_BACK and KeyEvent.ACTION_DOWN, so
		// only a back-key press takes this path, with the same network check and debounce as the
		// last-step button.
		if ((keyCode == 4) && (event.getAction() == 0)){
			 if(CommonActivity.isNetworkAvailable(A123.this)){
			  try{
				  long currentTime =Calendar.getInstance().getTimeInMillis();
				  if (currentTime - lastClickTime>MIN_CLICK_DELAY_TIME) {
	                   lastClickTime=currentTime;	                  
				   loadingExternal_memory();
				   ren = 1;
				  }
			  }catch(Exception e)
		      {
			    Log.i("防止多次点击！！！",String.valueOf(e.getMessage()));
		      }
			 }
			// The back key is consumed even when there is no network or the press falls inside the
			// debounce gap, so in those cases the page stays open with no message.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * title左边事件
	 * @param view
	 */
	public void finish(View view)
	{
		// Handles the title's left control, given through a View argument and separate from the
		// framework finish(); it saves and closes in the same way as the last-step button,
		// including the no-network toast.
		if(CommonActivity.isNetworkAvailable(A123.this)){
		 try{
			 long currentTime =Calendar.getInstance().getTimeInMillis();
			  if (currentTime - lastClickTime>MIN_CLICK_DELAY_TIME) {
                   lastClickTime=currentTime;
				 loadingExternal_memory();
				 ren = 1;
				
			  }
					}catch(Exception e)
					{
						Log.i("防止多次点击！！！",String.valueOf(e.getMessage()));
					}
		}
		else{
			  ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		  }
		
	}
	
	
}
