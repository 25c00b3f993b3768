/*
 * Shows a patient's follow-up record for editing and saves it back through web-service calls.
 * onCreate reads the intent extras and the "userInfo" preferences, sets up pickers for assistants,
 * loads the record with A143ReanWsdl, and then locks fields according to role and Status. Tapping
 * the doctor field opens a list dialog that LoadingThread fills through loadingmhandler; picking a
 * row sets doctorId. The save button checks every field in a fixed order and sends them with
 * A143PreservationWsdl, closing the screen on state code "0". Touches outside the focused EditText
 * hide the soft keyboard.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A125DoctorsBean;
import com.mivonia.doctor.app.service.base.entity.outside.A125DoctorsEntity;
import com.mivonia.doctor.app.service.base.entity.outside.A143PreservaitonBean;
import com.mivonia.doctor.app.service.base.entity.outside.A143ReadBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.util.outside.CollectDataTimesStart_outside;
import com.mivonia.doctor.app.service.base.wsdl.outside.A125DoctorsWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A143PreservationWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A143ReanWsdl;
import com.mivonia.doctor.app.service.main.adapter.outside.A125_DoctorAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class A143 extends CommonActivity {

	/**
	 * Read from the "TEL_NUMBER" preference; together with phoneId it is passed to every
	 * web-service call here (record read, doctor list and save).
	 */
	private String user_id;
	private String phoneId;
	private String name;
	private TextView TvName;
	private String patientId;
	private TextView Tv_preservation;
	//--------------------------------
	private EditText machineSerialNumberEditText;
	/**
	 * Each String field below holds the value loaded from the server or the last value read from
	 * its view during save.
	 */
	private String machineSerialNumber;
	private TextView doctorIdTextView;
	/**
	 * Set by the server read or by a row picked in the doctor dialog; only the id is saved, while
	 * doctorName is only displayed.
	 */
	private String doctorId;
	private String doctorName;
	private TextView intervalAfterTextview;
	private String intervalAfter;
	private EditText patientStartEditText;
	private String patientStart;
	private EditText collectDataTimesStartEditText;
	private String collectDataTimesStart;
	private EditText collectdataDaysEditText;
	private String collectdataDays;
	//---------------------------------
	private String Status;
	/**
	 * Passed to the record read and sent again as the "type" entry of the save map.
	 */
	private String type;
	//医生弹出框
	ListView listView;
	/**
	 * Holds the most recent loader; each tap on the doctor field starts a new one.
	 */
	public LoadingThread threadLoad;
	/**
	 * Id shared by showDialog, onCreateDialog and onPrepareDialog for the patient start date
	 * picker.
	 */
	private static final int DATE_DIALOG_ID = 1;
	/**
	 * mMonth is zero-based like Calendar.MONTH, so updateDisplay adds 1 before printing it.
	 */
	private int mYear;
	private int mMonth;
	private int mDay;
	//权限
	private String Login_authority;
	//防止过多次点击
	private long lastClickTime = 0;
	/**
	 * A tap on the start-time field within 1000 ms of the last accepted tap is ignored.
	 */
	public static final int MIN_CLICK_DELAY_TIME = 1000;
	//时间选择控件
	private String initStartDateTimeOutside = null;
	private String initStartDateTimeOutsidePatientStart = null;
	/**
	 * Steps run in order: read extras and preferences, bind views, install the assistant-only
	 * pickers, load the record (which overwrites prefilled values), then apply role locking.
	 */
	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a143);
		Intent get_data = getIntent();
		String patient_id = get_data.getStringExtra("patient_id");
		patientId = patient_id;
		String name = getIntent().getStringExtra("name");
		TvName = (TextView) findViewById(R.id.tv_name);
		TvName.setText(name);
		Status = getIntent().getStringExtra("Status");
		type = getIntent().getStringExtra("type");
		// 默认登陆
		SharedPreferences sharedPreferences_reg = this.getSharedPreferences(
				"userInfo", MODE_APPEND);
		// A missing preference yields "" rather than null, so the equals checks below simply fail
		// to match.
		String user_id = sharedPreferences_reg.getString("TEL_NUMBER", "");
		this.user_id = user_id;
		String phoneId = sharedPreferences_reg.getString("phoneid", "");
		this.phoneId = phoneId;
		String Login_authority = sharedPreferences_reg.getString("Login_authority", "");
		this.Login_authority = Login_authority;
		((TextView) findViewById(R.id.tv_title_text)).setText("随访信息");
		Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
		Tv_preservation.setOnClickListener(mClickListener);
		this.machineSerialNumberEditText = (EditText) findViewById(R.id.ed_machineSerialNumber);
		this.doctorIdTextView = (TextView) findViewById(R.id.tv_doctorId);
		this.intervalAfterTextview = (TextView) findViewById(R.id.tv_intervalAfter);
		this.collectdataDaysEditText = (EditText) findViewById(R.id.ed_collectataDays);
		//initial start time
        this.collectDataTimesStartEditText = (EditText) findViewById(R.id.ed_collectDataTimesStart);
        // Only an assistant viewing a record whose Status is not "Z" gets a prefilled start time
        // and a clickable picker; in every other case the field shows only the server value.
        if("assistant".equals(Login_authority) && !"Z".equals(Status)) {
        	SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String Time = dateformat1.format(new Date());
            // Keeps the first 16 characters, the date plus hours and minutes, dropping ":ss"; the
            // picker is seeded with this, while the field shows the full string.
            initStartDateTimeOutside = Time.substring(0,16);
            collectDataTimesStartEditText.setText(Time);
        	collectDataTimesStartEditText.setOnClickListener(new View.OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {
    				try {
    					long currentTime = Calendar.getInstance().getTimeInMillis(); 
    					// Example: a tap at 5000 ms is accepted, one at 5800 ms (gap 800) is
    					// ignored, and one at 6100 ms (gap 1100 from the accepted 5000) is
    					// accepted.
    					if(currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {   
    						lastClickTime = currentTime;  
    						CollectDataTimesStart_outside dateTimePicKDialogOutside = new CollectDataTimesStart_outside(
    								A143.this,initStartDateTimeOutside);
    						// The picker writes its result straight into the EditText it is given.
    						dateTimePicKDialogOutside.dateTimePicKDialog(collectDataTimesStartEditText);
    					}
    					
    				} catch (Exception e) {
    					  Log.i("防止多次点击！！！",String.valueOf(e.getMessage()));
    				}
    				
    			}

    		});
        }
		this.patientStartEditText = (EditText) findViewById(R.id.ed_patientStart);
		if("assistant".equals(Login_authority) && !"Z".equals(Status)) {
			patientStartEditText.setOnClickListener(new DateButtonOnClickListener());
			// 获取当前的年、月、日
	        Calendar c = Calendar.getInstance();
	        mYear = c.get(Calendar.YEAR);
	        mMonth = c.get(Calendar.MONTH);
	        mDay = c.get(Calendar.DAY_OF_MONTH);
	        // Seeds mYear, mMonth and mDay with today, which the date picker shows when it first
	        // opens.
	        setDateTime();
		}
        this.collectDataTimesStartEditText = (EditText) findViewById(R.id.ed_collectDataTimesStart);

		try {
			A143ReanWsdl wsdl = new A143ReanWsdl();
			// The call blocks inside onCreate; on success its values replace the start time
			// prefilled above.
			A143ReadBean bean = wsdl.dows(user_id, phoneId, patientId, type);
			// "0" is the success code; any other code shows the server message and hides the save
			// button, so nothing can be saved from this screen.
			if (("0").equals(bean.getStateCode())) {
				machineSerialNumber = bean.getSuiFangInfo().get("machineSerialNumber");
				machineSerialNumberEditText.setText(machineSerialNumber);
				doctorId = bean.getSuiFangInfo().get("doctorId");
				doctorName = bean.getSuiFangInfo().get("doctorName");
				doctorIdTextView.setText(doctorName);
				intervalAfter = bean.getSuiFangInfo().get("intervalAfter");
				intervalAfterTextview.setText(intervalAfter);
				patientStart = bean.getSuiFangInfo().get("patientStart");
				try {
					// Keeps only "yyyy-MM-dd", the same form updateDisplay writes and save extends
					// with " 00:00:00"; a shorter value leaves the field empty, and a null value
					// throws and is logged below.
					if(patientStart.length()>10) {
						patientStartEditText.setText(patientStart.substring(0, 10));
					} else if(patientStart.length()==10) {
						patientStartEditText.setText(patientStart);
					}
				} catch (Exception e) {
					Log.i("随访开始时间格式截取！",String.valueOf(e.getMessage()));
				}
				
				collectDataTimesStart = bean.getSuiFangInfo().get("collectDataTimesStart");
				collectDataTimesStartEditText.setText(collectDataTimesStart);
				collectdataDays = bean.getSuiFangInfo().get("collectdataDays");
				collectdataDaysEditText.setText(collectdataDays);
			} else {
				ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
				Tv_preservation.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			Log.i("-------",String.valueOf(e.getMessage()));
			ToastText("随访信息读取失败", Toast.LENGTH_SHORT);
			Tv_preservation.setVisibility(View.GONE);
		}
		//判断是否让医生修改(权限+患者状态)
		if("doctor".equals(Login_authority))  {
			machineSerialNumberEditText.setEnabled(false);
			// Resetting the color after disabling keeps the locked values shown in black.
			machineSerialNumberEditText.setTextColor(Color.rgb(0, 0, 0));
			collectdataDaysEditText.setEnabled(false);
			collectdataDaysEditText.setTextColor(Color.rgb(0, 0, 0));
			Tv_preservation.setVisibility(View.GONE);
		} else if("assistant".equals(Login_authority) && "Z".equals(Status)) {
			machineSerialNumberEditText.setEnabled(false);
			machineSerialNumberEditText.setTextColor(Color.rgb(0, 0, 0));
			collectdataDaysEditText.setEnabled(false);
			collectdataDaysEditText.setTextColor(Color.rgb(0, 0, 0));
			doctorIdTextView.setOnClickListener(mClickListener);
		} else {
			doctorIdTextView.setOnClickListener(mClickListener);
		}
	}

	/**
	 * 负责医生列表数据
	 */
	private List<A125DoctorsEntity> createTestData() {
		List<A125DoctorsEntity> data = new ArrayList<A125DoctorsEntity>();
		A125DoctorsWsdl wsdl = new A125DoctorsWsdl();
		A125DoctorsBean respost = wsdl.dows(user_id, phoneId);
		try {
			if (!("0").equals(respost.getStateCode())) {
				ToastText(respost.getStateMsg(), Toast.LENGTH_SHORT);
			}

			for (A125DoctorsEntity fie : respost.getDoctors()) {
				// Each doctor is copied into a new entity carrying the same five fields.
				A125DoctorsEntity item = new A125DoctorsEntity(fie.getmHospitalId(), fie.getmUserId(), fie.getDoctorId(), fie.getName(), fie.getHeadImage());
				data.add(item);
			}
		} catch (Exception e) {
			Log.i("A017_07", String.valueOf(e.getMessage()));
		}
		return data;
	}

	@SuppressLint("HandlerLeak")
	Handler loadingmhandler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				// The loading dialog is dismissed on every result. A failed load
				// sends a null obj, which sets a null adapter.
				if (mDialog != null) {
					mDialog.dismiss();
				}
			} catch (Exception e) {

			}
			ListAdapter adapter = (ListAdapter) msg.obj;
			// listView points at the list in the doctor dialog opened most recently.
			listView.setAdapter(adapter);
		}
	};

	/**
	 * 加载数据
	 */
	public void loading() {
		// The progress dialog is assigned before the thread starts, so the handler dismisses this
		// one and not an older one.
		mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
		mDialog.show();
		threadLoad = new LoadingThread();
		threadLoad.start();
	}

	/**
	 * 加载数据
	 */
	public class LoadingThread extends Thread {

		@Override
		public void run() {
			Message message = new Message();
			try {
				A125_DoctorAdapter adapter = new A125_DoctorAdapter(A143.this, createTestData());
				message.obj = adapter;
				loadingmhandler.sendMessage(message);
			} catch (Exception e) {
				Log.i("A017_07", String.valueOf(e.getMessage()));
				loadingmhandler.sendMessage(message);
			}
		}
	}

    @SuppressLint("HandlerLeak")
	Handler saleHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case SHOW_DATAPICK:
                    showDialog(DATE_DIALOG_ID);
                    break;              
                default:
                    break;
            }
        }
    };
    
    private DatePickerDialog.OnDateSetListener mDateSetListener =
        new DatePickerDialog.OnDateSetListener() {

            // Stores the picked date and rewrites the patient start field.
            public void onDateSet(DatePicker view, int year, 
                                  int monthOfYear, int dayOfMonth) {

                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
                updateDisplay();
            }
        };

        /**
         * Its value 0 is also the default what of a new Message.
         */
        private static final int SHOW_DATAPICK = 0;
    
    /**
     * Resets the picker fields to today's date.
     */
    private void setDateTime() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
       
    }
        
    private void updateDisplay() {
        // Zero-pads month and day, e.g. mMonth 2, mDay 7 gives "-03-07", and mMonth 10, mDay 25
        // gives "-11-25".
        patientStartEditText.setText(
            new StringBuilder()
                    .append(mYear).
                    append("-")
                    .append((mMonth + 1) < 10 ? "0" + (mMonth + 1) : (mMonth + 1)).
                    append("-")
                    .append((mDay < 10) ? "0" + mDay : mDay)
                    );

    }

  @Override
  protected Dialog onCreateDialog(int id) {
      Dialog dialog = null;
      switch (id) {
          case DATE_DIALOG_ID:
              dialog = new DatePickerDialog(this,
                          mDateSetListener,
                          mYear, mMonth, mDay);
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
   * Opens the date picker by posting a message to saleHandler instead of calling showDialog
   * directly.
   */
  class DateButtonOnClickListener implements
		View.OnClickListener {
	@Override
	public void onClick(View v) {
		Message msg = new Message();
		if(patientStartEditText.equals((EditText)v)) {
			msg.what = SHOW_DATAPICK;
		}
		saleHandler.sendMessage(msg);
	}
}

	/**
	 * One listener serves both the doctor field and the save button, branching on the view id.
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			switch (arg0.getId()) {
			// 点击时间进行后台数据请求
			case R.id.tv_doctorId:// 选择负责医生
				if (isNetworkAvailable(A143.this)) {
					try {
						final Dialog Dialog1 = new Dialog(A143.this, android.R.style.Theme_Translucent_NoTitleBar);
						Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						Dialog1.setContentView(R.layout.a017_07_dialog);
						TextView cancel = (TextView) Dialog1.findViewById(R.id.tv_cancel);
						// Reassigning the field makes the loader's handler fill this dialog's
						// list.
						listView = (ListView) Dialog1.findViewById(R.id.listview);
						// The progress dialog appears first; the list is filled later, when
						// LoadingThread posts its adapter.
						loading();
						Dialog1.show();
						listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
								if (isNetworkAvailable(A143.this)) {
									// Name and id are read from the row's own text views, not from
									// the adapter data.
									String name = ((TextView) arg1.findViewById(R.id.tv_name_dialog)).getText().toString();
									doctorId = ((TextView) arg1.findViewById(R.id.tv_m_doctor_id_dialog)).getText().toString();
									doctorIdTextView.setText(name);
									Dialog1.dismiss();
								} else {
									ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
								}
							}
						});
						cancel.setOnClickListener(new View.OnClickListener() {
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
			case R.id.tv_preservation:// 保存
				if (isNetworkAvailable(A143.this)) {
					// Only an assistant can save; for other roles the tap does nothing.
					if("assistant".equals(Login_authority)) {
						try {
							Map<String, String> suiFangInfo = new HashMap<String,String>();
							suiFangInfo.put("type", type);
							machineSerialNumber = machineSerialNumberEditText.getText().toString().trim();
							// Fields are checked in a fixed order; the first empty one shows a
							// prompt, and break leaves the switch without sending anything.
							if(!"".equals(machineSerialNumber) && machineSerialNumber != null) {
								suiFangInfo.put("machineSerialNumber", machineSerialNumber);
							} else {
								CommonActivity.ToastUtil3.showToast(A143.this, "请输入机器序列号");
								break;
							}
							if(!"".equals(doctorId) && doctorId != null) {
								suiFangInfo.put("doctorId", doctorId);
							} else {
								CommonActivity.ToastUtil3.showToast(A143.this, "请选择负责医生");
								break;
							}
							collectdataDays = collectdataDaysEditText.getText().toString();
							if(!"".equals(collectdataDays) && collectdataDays != null) {
								suiFangInfo.put("collectdataDays", collectdataDays);
							} else {
								CommonActivity.ToastUtil3.showToast(A143.this, "请输入收集数据时长");
								break;
							}
							intervalAfter = intervalAfterTextview.getText().toString();
							if(!"".equals(intervalAfter) && intervalAfter != null) {
								suiFangInfo.put("intervalAfter", intervalAfter);
							} else {
								CommonActivity.ToastUtil3.showToast(A143.this, "请输入之后间隔");
								break;
							}
							patientStart = patientStartEditText.getText().toString();
							if(!"".equals(patientStart) && patientStart != null) {
								// A date such as "yyyy-MM-dd" is sent as "yyyy-MM-dd 00:00:00".
								suiFangInfo.put("patientStart", patientStart+" 00:00:00");
							} else {
								CommonActivity.ToastUtil3.showToast(A143.this, "请选择随访开始时间");
								break;
							}
							collectDataTimesStart = collectDataTimesStartEditText.getText().toString();
							if(!"".equals(collectDataTimesStart) && collectDataTimesStart != null) {
								// Sent exactly as displayed, seconds included.
								suiFangInfo.put("collectDataTimesStart", collectDataTimesStart);
							} else {
								CommonActivity.ToastUtil3.showToast(A143.this, "请选择用机开始时间");
								break;
							}
							A143PreservationWsdl wsdl = new A143PreservationWsdl();
							// On "0" the screen shows the message and closes; otherwise it stays
							// open so the user can retry.
							A143PreservaitonBean bean = wsdl.dows(user_id, phoneId, patientId, suiFangInfo);
							if (("0").equals(bean.getStateCode())) {
								ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
								finish();
							} else {
								ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
							}
						} catch (Exception e) {
							Log.i("----",String.valueOf(e.getMessage()));
							ToastText("保存失败", Toast.LENGTH_SHORT);
						}
					}
				} else {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}
				break;
			default:
				break;
			}

		}

	};

	// 返回
	public void finish(View view) {
		// Closes the screen only while the network is available; otherwise it just shows the
		// offline message.
		if (isNetworkAvailable(A143.this)) {
			finish();
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();

			if (isShouldHideKeyboard(v, ev)) {
				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
	 * 
	 * @param v
	 * @param event
	 * @return
	 */
	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		// Example: an EditText at left 40, top 200, width 300 and height 50 keeps the keyboard
		// only for 40 < x < 340 and 200 < y < 250; a touch on the exact edge counts as outside.
		if ((v != null) && (v instanceof EditText)) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
				// 点击EditText的事件，忽略它。
				return false;
			} else {
				return true;
			}
		}
		// 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
		return false;
	}

	/**
	 * 多种隐藏软件盘方法的其中一种
	 * 
	 * @param token
	 */
	private void hideKeyboard(IBinder token) {
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
			im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}

	}
}
