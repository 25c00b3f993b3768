/*
 * Login screen that takes a phone number and password, or a demo tap, and signs in through a web
 * service. The blocking call runs on a LoadingThread, which hands its result to loadingmhandler on
 * the main thread through the shared bean field. On success, loadingmhandler saves session data to
 * the "userInfo" preferences and opens A501 or A101 depending on the user role. The jude field
 * picks normal (0) or demo (1) login and must be set before loading() starts the thread.
 * Soft-keyboard callbacks switch between two logo images and scroll the form into view.
 */
package com.mivonia.doctor.app.service.main.activity.page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A002_01Bean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.util.outside.KeyBoardUtils;
import com.mivonia.doctor.app.service.base.util.outside.SoftKeyBoardSatusView;
import com.mivonia.doctor.app.service.base.wsdl.outside.A002_01Wsdl;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A101;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.examination.A501;

/**
 * 登陆主界面
 */
public class A002_01 extends CommonActivity implements SoftKeyBoardSatusView.SoftkeyBoardListener{
	private Button Btn_login;
	private CheckBox checkBox;
	/**
	 * Written by LoadingThread and read by loadingmhandler once the thread has sent its message;
	 * if the web-service call throws, it keeps its earlier value, which is null on a first
	 * attempt.
	 */
	private A002_01Bean bean;
	private EditText userpwd;
	private EditText usertel;
	private String pwd;
	private String user_id;
	/**
	 * Device identifier from TelephonyManager, sent with every login request and saved under
	 * "phoneid" after a successful login.
	 */
	private String phoneId;
	private String doctorid;	
	private String username;
	private String userrole;
	private ImageView login_logo_top,login_logo_bottom;
	private LinearLayout login_layout;
	public LoadingThread threadLoad;
	private boolean checkState;
	private TextView Tv_yk;
	SharedPreferences sharedPreferences = null;
    private View LytOne,LytTwo,LytThree,LytFour;
    private TextView TvOne,TvTwo,TvThree,TvFour;
    private View LytOne_w,LytTwo_w,LytThree_w,LytFour_w;
    private TextView TvOne_w,TvTwo_w,TvThree_w,TvFour_w;
    private ScrollView scrollview;
    private SoftKeyBoardSatusView satusView;
    private GestureDetector gestureDetector;
    private int number=0;
    private String numberString=null;
    private String numberString_w=null;
    /**
     * 0 selects the normal branch and 1 the demo branch in LoadingThread; the switch there unboxes
     * it, so loading() must only run after one of the click cases has assigned it.
     */
    private Integer jude=null; //判断是否是游客点击
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a002_01);
		usertel = (EditText) findViewById(R.id.et_usertel);
		userpwd = (EditText) findViewById(R.id.et_userpwd);
		scrollview = (ScrollView) findViewById(R.id.scrollview);
		satusView = (SoftKeyBoardSatusView) findViewById(R.id.login_soft_status_view);
		// Makes this activity receive the keyBoardVisable/keyBoardInvisable callbacks that drive
		// the logo and scroll changes below.
		satusView.setSoftKeyBoardListener(this);
		
		login_logo_top = (ImageView) findViewById(R.id.login_logo_top);
		login_logo_bottom = (ImageView) findViewById(R.id.login_logo_bottom);
		login_layout = (LinearLayout) findViewById(R.id.login_layout);
		
		
		Btn_login = (Button) findViewById(R.id.btn_login);
		Btn_login.setOnClickListener(mListener);
		Tv_yk = (TextView) findViewById(R.id.tv_yk);
		Tv_yk.setOnClickListener(mListener);
		
		// 隐藏键盘事件
		login_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				KeyBoardUtils.closeKeybord(userpwd, A002_01.this);
				KeyBoardUtils.closeKeybord(userpwd, A002_01.this);
			}
		});
		
		checkBox = (CheckBox) findViewById(R.id.cb_remember);
		//获取手机唯一标识码
        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);  
		String IMEI = tm.getDeviceId();  
		
		phoneId = IMEI;
		
		EXIT_LOGOUT = 0;
        EXIT_LOGOUT_BOOLE=false;
		// Saved credentials are restored only when LOG_OUT is false and the last successful login
		// was a normal one ("judeyk" is "0"), so after a demo login the fields stay empty; the
		// password is filled in only if the remember box was checked at that login.
		if(!LOG_OUT){
		
			SharedPreferences	sharedPreferences = getSharedPreferences("userInfo", Context.MODE_APPEND);
			String telnumber=sharedPreferences.getString("TEL_NUMBER","");
			judeyk=sharedPreferences.getString("judeyk","");
		 
			if("0".equals(judeyk)){
			usertel.setText(telnumber);
			
			checkState=sharedPreferences.getBoolean("ISCHECK",false);
			checkBox.setChecked(checkState);
			if (checkBox.isChecked()) {
				String password=sharedPreferences.getString("password","");
				userpwd.setText(password);
			}}
		}
	 
	}
	private View.OnClickListener mListener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			switch (arg0.getId()) {
	        case R.id.btn_login://登陆
	        	// Both buttons check connectivity before starting a login, so no thread is created
	        	// while offline.
	        	boolean result=isNetworkAvailable(A002_01.this);
	        	if (result==false) 
	        	{
	        		
	        		ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
	        	}
	        	else if (result==true)
	        	{
	        		user_id = usertel.getText().toString().trim();
	        		pwd = userpwd.getText().toString().trim();
	        		// user_id comes from trim() and is never null here; the check that matters is
	        		// the empty one.
	        		if(user_id==null||"".equals(user_id.trim())){
	        			ToastText("请输入用户名",Toast.LENGTH_LONG);
	        		}else if(pwd==null||"".equals(pwd.trim())){
	        			ToastText("请输入密码",Toast.LENGTH_LONG);
	        		}
	        		else
	        		{
	        				jude=0;//赋值判断为正常登陆
	        				loading();
	        		}
	        	}
	        	
				break;
	        // Demo login skips field validation because LoadingThread replaces user_id and pwd
	        // with a fixed account.
	        case R.id.tv_yk://演示登陆

	        	boolean result2=isNetworkAvailable(A002_01.this);
	        	if (result2==false) 
	        	{
	        		ToastUtil3.showToast(A002_01.this, R.string.net_off);
	        	}
	        	else if (result2==true)
	        	{
	        		   jude=1;//赋值判断为演示登录
	        		   loading();
	        	}
				break;
	         default:
				break;
			}
		}
	};
    /**<p>   @Description: 更改登录界面logo的背景图片
     * @param  @param type  更改类型:1为logo界面  2为登录框界面  
     * @return void
     */
	public void setLogoBg(int type){
		
		switch (type){
			case 1:
				login_logo_top.setVisibility(View.VISIBLE);
				login_logo_bottom.setVisibility(View.GONE);
				break;
			case 2:
				login_logo_top.setVisibility(View.GONE);
				login_logo_bottom.setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}
		
		
	}

	/**
	 * Shows the inherited progress dialog and starts a new LoadingThread on each call;
	 * loadingmhandler dismisses the dialog when the thread reports back.
	 */
	public void loading() {

		mDialog = DialogFactory.creatRequestDialog(A002_01.this,getString(R.string.loading));
		mDialog.show();
		// 初始化线程
		threadLoad = new LoadingThread();
		threadLoad.start();
		

	}

	@SuppressLint("HandlerLeak")
	Handler loadingmhandler = new Handler() {

		public void handleMessage(Message msg) {
			try {
				// LoadingThread sets LodingClose to 0 on both the success and the exception path
				// before it sends the message, so the dialog is closed here before the result is
				// examined.
				if (LodingClose == 0) {
					mDialog.dismiss();
				}
			} catch (Exception e) {
			}
			try {
				// State code "0" means success and any other code shows the server's message; a
				// null bean or missing user-info key throws and ends in the generic failure toast
				// below.
				if ("0".equals(bean.getStateCode())) {
					username = bean.getUserInfo().get("username").toString();
					userrole = bean.getUserInfo().get("userrole").toString();
					// doctorid is read only for the "doctor" and "CFDAtest" roles; for other roles
					// the field keeps its earlier value, null on first use, and that is what gets
					// stored.
					if("doctor".equals(userrole)||"CFDAtest".equals(userrole)){
						doctorid = bean.getUserInfo().get("doctorid").toString();
					}
					checkState = checkBox.isChecked();
					SharedPreferences sharedPreferences = getSharedPreferences("userInfo", Context.MODE_APPEND);
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putString("TEL_NUMBER", user_id);
					editor.putBoolean("ISCHECK", checkState);
					// The password is persisted only while the remember box is checked, which is
					// what onCreate relies on when it refills the password field.
					editor.putString("password", checkState ? pwd : "");
					// Stores "0" or "1"; onCreate compares this with "0" to decide whether to
					// restore the fields.
					editor.putString("judeyk", jude+"");//是否游客登陆
					editor.putString("phoneid", phoneId);//手机唯一标识码
					editor.putString("doctorid", doctorid);
					editor.putString("doctorname", username);
					editor.putString("Login_authority", userrole);//权限判断
					editor.commit();

					try {
						// The "CFDAtest" role goes to A501 and every other role goes to A101;
						// finish() removes the login screen from the back stack.
						if("CFDAtest".equals(userrole)){
							Intent  intent = new Intent(A002_01.this,A501.class);
							A002_01.this.startActivity(intent);
							finish();
						}else {
							Intent intent = new Intent(A002_01.this, A101.class);
							A002_01.this.startActivity(intent);
							finish();

						}
					} catch (Exception e) {
						Log.i("---", String.valueOf(e.getMessage()));
					}
					// Returning skips the final dismiss, since the dialog was already closed at
					// the top of the handler.
					return;

				} else {
					ToastText(bean.getStateMsg(),Toast.LENGTH_LONG);
				}
			} catch (Exception e) {
				Log.i("A002_01", String.valueOf(e.getMessage()));
				ToastText("登录失败，请稍后重试",Toast.LENGTH_LONG);
				return;
			}
			try {
				if (mDialog != null)
					mDialog.dismiss();
			} catch (Exception e) {
			}
		}
	};

	/**
	 * Runs the blocking web-service call off the UI thread and then posts one empty message; the
	 * handler reads the outcome from bean, not from the message.
	 */
	public class LoadingThread extends Thread {

		public void run() {

			Message message = new Message();
			try {
				
				//登陆公共信息解析类
				switch (jude){
				case 0:
					A002_01Wsdl wsdl = new A002_01Wsdl();
					bean = wsdl.dows(user_id, phoneId, pwd);	
					break;
				case 1:
					// Overwriting user_id and pwd means the handler later saves the demo account
					// under "TEL_NUMBER", together with "judeyk" set to "1".
					user_id="doctor002";
					pwd="<demo-password>";
					A002_01Wsdl wsdlYk = new A002_01Wsdl();
					bean = wsdlYk.dows(user_id, phoneId, pwd);	
					break;
	           }
				LodingClose = 0;
				loadingmhandler.sendMessage(message);
			} catch (Exception e) {
				Log.i("A101", String.valueOf(e.getMessage()));
				// A failed call still clears LodingClose and notifies the handler, so the dialog
				// closes and the handler works with whatever bean already holds.
				LodingClose = 0;
				loadingmhandler.sendMessage(message);
			}

		}

	};

	//获取用户是否第一次登陆 
		public boolean whetherLogin(){

			// Returns true only when "userInfo" holds a "telNumber" entry.
			sharedPreferences = getSharedPreferences("userInfo", Context.MODE_APPEND);
			String telNumbr = sharedPreferences.getString("telNumber", null);
		  
			if(telNumbr==null){
				return false;
			}else {
				return true;
			}

		}
	
		/* 
	     * 接口回调的方法，键盘显示状态回调 
	     */  
		@Override
	    public void keyBoardStatus(int w, int h, int oldw, int oldh)  
	    {    
	        
	    } 
		
		
		/**
		 * While the keyboard is shown, consuming every touch on the ScrollView stops manual
		 * scrolling, and changeScrollView then moves the form into view.
		 */
		@Override
		public void keyBoardVisable(int move) {
			
			scrollview.setOnTouchListener(new View.OnTouchListener(){

				@Override
				public boolean onTouch(View arg0, MotionEvent arg1) {
					return true;
				}
				
			});
			changeScrollView();
		}

		@Override
		public void keyBoardInvisable(int move) {
			setLogoBg(1);
			// Returning false hands touches back to the ScrollView, so normal scrolling resumes
			// once the keyboard is hidden.
			scrollview.setOnTouchListener(new View.OnTouchListener(){

				@Override
				public boolean onTouch(View arg0, MotionEvent arg1) {
					return false;
				}
				
			});
		}

		@SuppressLint("HandlerLeak")
		private Handler mHandler = new Handler() {

			public void handleMessage(Message msg) {

			};
		};

		private void changeScrollView() {

			// Runs 300 ms after the keyboard-shown callback; ScrollView.scrollTo clamps the
			// target, so scrolling by the view's height lands at the bottom, after which the
			// bottom logo replaces the top one.
			mHandler.postDelayed(new Runnable() {

				@Override
				public void run() {
					scrollview.scrollTo(0, scrollview.getHeight());
					setLogoBg(2);
				}
			}, 300);
		}
    
}
