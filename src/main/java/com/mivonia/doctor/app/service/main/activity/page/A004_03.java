/*
 * Shows the inpatient-treatment patient list with three tabs (distribution, all, outcome) and a
 * keyword search, each fetched from a web-service wrapper off the main thread. Each load follows
 * one path: a public method shows the loading dialog in mDialog and starts a Thread, the thread
 * calls the service and wraps the resulting entities in an adapter, and it posts that adapter in a
 * Message to a matching Handler. The handler, on the main thread, dismisses the dialog, toasts the
 * service message when the state code is not "0", updates the tableThree badge from observeCount
 * and installs the adapter. Tab clicks only set the shared flag and status fields and clear the
 * search text. The text watcher reacts to the cleared text and performs the reload, and the search
 * action picks its query from status.
 */
package com.mivonia.doctor.app.service.main.activity.page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.A003_03Bean;
import com.mivonia.doctor.app.service.base.entity.A003_03Entity;
import com.mivonia.doctor.app.service.base.entity.A004_03Bean;
import com.mivonia.doctor.app.service.base.entity.A004_03Entity;
import com.mivonia.doctor.app.service.base.entity.A004_03SearchBeanOne;
import com.mivonia.doctor.app.service.base.entity.A004_03SearchBeanTwo;
import com.mivonia.doctor.app.service.base.entity.A005_03Bean;
import com.mivonia.doctor.app.service.base.entity.A005_03Entity;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.A003_03Wsdl;
import com.mivonia.doctor.app.service.base.wsdl.A004_03SearchWsdlOne;
import com.mivonia.doctor.app.service.base.wsdl.A004_03SearchWsdlTwo;
import com.mivonia.doctor.app.service.base.wsdl.A004_03Wsdl;
import com.mivonia.doctor.app.service.base.wsdl.A005_03Wsdl;
import com.mivonia.doctor.app.service.main.activity.breathing.A021_01;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A101;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A201;
import com.mivonia.doctor.app.service.main.adapter.A003_03Adapter;
import com.mivonia.doctor.app.service.main.adapter.A004_03Adapter;
import com.mivonia.doctor.app.service.main.adapter.A005_03Adapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 住院治疗页面
 */
public class A004_03 extends CommonActivity {
	
	//listView对象
	ListView listView;
	//获得user_id对象
	private String user_id;
	//获得待诊数
	private TextView TvWaitDiagnoseCount;
	/**
	 * Search panel: made visible by Search and hidden again by the cancel button and by every tab
	 * click.
	 */
	private View Lyt_search;
	private View Lyt_cancel;
	private EditText et_edittext;
	//分配按钮
	private View distribution;
	//全部按钮
	private View all;
	//已出结果
	private View outcome;
	//布局
	private View lin_layout;
	/**
	 * Tab strip whose background image is swapped to mark which of the three tabs is selected.
	 */
	private View lyt_click;
	/**
	 * Badge that shows observeCount from the latest response, hidden when it is null, empty or
	 * "0", and capped at "9+".
	 */
	private TextView tableThree;
	//表示切换页面时，点击事件的标志
	private String flag;
	//表示分配、全部、查询中的状态 
	private String status;
	//查询传递的pacno或pacname
	private String keyword;
	//页面点击事件
	private OnClickListener mClickListener = new OnClickListener() {
		// Every branch checks the network first and only toasts when it is offline. Ids that are
		// not listed here, such as lin_layout, fall through the switch and do nothing.
		@Override
		public void onClick(View arg0) {
			switch (arg0.getId()) {
			case R.id.et_edittext:
				if (isNetworkAvailable(A004_03.this)) {
					et_edittext.setCursorVisible(true);
				} else {
					ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
				}
				break;
			// Clearing the text also fires the text watcher, so cancelling a search reloads the
			// list of the current tab.
			case R.id.lyt_cancel:
				if (isNetworkAvailable(A004_03.this)) {
					Lyt_search.setVisibility(View.GONE);
					et_edittext.setText("");
				} else {
					ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
				}
				break;
			// None of the tab cases loads data itself. setText("") runs the text watcher, which
			// sees an empty string and calls the loader chosen by the flag set here.
			case R.id.btn_distribution:
				if (isNetworkAvailable(A004_03.this)) {
					lyt_click.setBackgroundResource(R.drawable.ic_background_one);
					// Distribution and all share the status '5','6','7' and differ only in flag.
					// Status decides which search runs, and flag is sent to the search service and
					// chooses the reload.
					status = "'5','6','7'";
					flag = "0";
					et_edittext.setText("");
					Lyt_search.setVisibility(View.GONE);
					tableThree.setBackgroundResource(R.drawable.ic_table_on);
				} else {
					ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
				}
				break;
			case R.id.btn_all:
				if (isNetworkAvailable(A004_03.this)) {
					lyt_click.setBackgroundResource(R.drawable.ic_background_two);
					status = "'5','6','7'";
					flag = "1";
					et_edittext.setText("");
					Lyt_search.setVisibility(View.GONE);
					tableThree.setBackgroundResource(R.drawable.ic_table_on);
				} else {
					ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
				}
				break;
			// The outcome tab uses status '3','8', which routes keyword searches to searchTwo, and
			// it gives the badge a different background.
			case R.id.btn_outcome:
				if (isNetworkAvailable(A004_03.this)) {
					lyt_click.setBackgroundResource(R.drawable.ic_background_three);
					status = "'3','8'";
					flag = "2";
					et_edittext.setText("");
					Lyt_search.setVisibility(View.GONE);
					tableThree.setBackgroundResource(R.drawable.ic_table_down);
				} else {
					ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
				}
				break;
			}
		}
	};
	/**
	 * Latest badge count, overwritten by whichever handler ran last.
	 */
	private String observeCount;
	/**
	 * Written by the worker thread in createTestData and read afterwards by loadingmhandler on the
	 * main thread.
	 */
	private A003_03Bean respostdistribution;

	/**
	 * Order matters here. user_id, flag and status must be set before distribution() starts its
	 * thread, because the thread and the later watcher callbacks read these fields.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a004_03);

		//设置title
		TextView tv_title_text = (TextView) findViewById(R.id.tv_title_text);
		tv_title_text.setText("住院治疗");
		
		Lyt_search = findViewById(R.id.lyt_search);
        Lyt_cancel = findViewById(R.id.lyt_cancel);
        et_edittext = (EditText) findViewById(R.id.et_edittext);
        // The cursor stays hidden until the field is tapped, or until text is cleared and the
        // watcher hides it again.
        et_edittext.setCursorVisible(false);
        distribution = findViewById(R.id.btn_distribution);
        all = findViewById(R.id.btn_all);
        outcome = findViewById(R.id.btn_outcome);
        lin_layout = findViewById(R.id.lin_layout);
        lyt_click = findViewById(R.id.lyt_click);
        tableThree = (TextView) findViewById(R.id.tv_table_three);
        TvWaitDiagnoseCount = (TextView)findViewById(R.id.tv_waitDiagnoseCount);
		
		//点击事件
        et_edittext.setOnClickListener(mClickListener);
		Lyt_cancel.setOnClickListener(mClickListener);
		lin_layout.setOnClickListener(mClickListener);
		distribution.setOnClickListener(mClickListener);
		all.setOnClickListener(mClickListener);
		outcome.setOnClickListener(mClickListener);
		// Hidden until a handler receives an observeCount worth showing.
		tableThree.setVisibility(View.GONE);
		//获取user_id
		SharedPreferences preferences = getSharedPreferences("userInfo",Context.MODE_APPEND);
		// This local shadows the field of the same name and is copied into it further down.
		String user_id = preferences.getString("TEL_NUMBER", "");
		//待诊数
		String waitDiagnoseCount = preferences.getString("waitDiagnoseCount", "");

		// Permission marker checked by PersonalCenter, where only "0" opens the personal centre.
		// It defaults to "" when the key is absent.
		this.judeyk = preferences.getString("judeyk", "");
		// Shows the stored count only when it is non-empty and not "0". Missing, "" or "0" leaves
		// the view INVISIBLE, so it still takes up its space.
		if (!"".equals(waitDiagnoseCount) && !"".equals(waitDiagnoseCount)
				&& waitDiagnoseCount != null && !"0".equals(waitDiagnoseCount)) {
			//否则显示当前条数
			TvWaitDiagnoseCount.setText(waitDiagnoseCount);
		} else {
			//如果为空，跟0都处理成隐藏
			TvWaitDiagnoseCount.setVisibility(View.INVISIBLE);
		}
		this.user_id=user_id;
		flag = "0";
		status = "'5','6','7'";
		//默认加载分配
		distribution();
		//listView切换
		listView=(ListView)this.findViewById(R.id.lv_A004_03);
		// The watcher is registered after the first load, so the initial distribution() call comes
		// only from the line above, not from the watcher.
		et_edittext.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
				if (isNetworkAvailable(A004_03.this)) {
					// Only an emptied field triggers a reload. Typing does not query anything, and
					// searching waits for the keyboard's search action.
					if (s.length() <= 0) {
						if ("0".equals(flag)) {
							et_edittext.setCursorVisible(false);
							distribution();
						} else if ("1".equals(flag)) {
							et_edittext.setCursorVisible(false);
							all();
						} else if ("2".equals(flag)) {
							et_edittext.setCursorVisible(false);
							outcome();
						}
					}
				} else {
					ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {}

			@Override
			public void afterTextChanged(Editable s) {}
			
			
		});
		// Pressing the search key copies the current text into keyword, and status decides which
		// search service is queried.
		et_edittext.setOnEditorActionListener(new OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView arg0, int actionId, KeyEvent arg2) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					if (isNetworkAvailable(A004_03.this)) {
						keyword = et_edittext.getText().toString();
						// Distribution and all tabs go to searchOne with A003_03 items. The
						// outcome tab ('3','8') goes to searchTwo with A005_03 items.
						if ("'5','6','7'".equals(status)) {
							searchOne();
						} else if ("'3','8'".equals(status)) {
							searchTwo();
						}
					} else {
						ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
					}
					// The search action is consumed here, and any other editor action returns
					// false to get its default handling.
					return true;
				}
				return false;
			}
		});

	}
	/**
	 * 
	 *分配
	 * */
	private List<A003_03Entity> createTestData(String user_id) {
		// Runs on LoadingThread. It returns an empty list when the state code is not "0", and a
		// copy of each returned patient tagged with user_id when it is "0".
		List<A003_03Entity> data = new ArrayList<A003_03Entity>();
		//分配接口
		A003_03Wsdl pending_distribution = new A003_03Wsdl();
		// The service call sits outside the try, so its exceptions go to LoadingThread's catch,
		// which posts a message with a null adapter.
		respostdistribution = pending_distribution.getPendingDistribution(user_id);
		try {
			// Failure leaves the list empty. The handler shows getStateMsg() to the user for this
			// case.
			if(!"0".equals(respostdistribution.getStateCode())){
			}else{
				A003_03Entity item;
				A003_03Entity res;
				for(Iterator<A003_03Entity> fie = respostdistribution.getPatientInfo().iterator(); fie.hasNext();){
					res=fie.next();
					//用接口返回的数据组成listView的数据
					item = new A003_03Entity(res.getId(), res.getClinic_cd(),res.getStatus()
							,res.getName(), res.getStart_time(), res.getSize());
					// Only the distribution and all loaders stamp user_id onto their items. The
					// outcome and search loaders do not.
					item.setUser_id(user_id);
						data.add(item);
					}
			}
		} catch (Exception e) {
			Log.i("A004_03", String.valueOf(e.getMessage()));
		}
		return data;
	}
	public LoadingThread threadLoad ; 
	/**
	 * Each call creates a new dialog in the shared mDialog field, and the handler dismisses
	 * whatever mDialog holds at that moment.
	 */
	public void distribution() {
		mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
		mDialog.show();
		threadLoad = new LoadingThread();
		threadLoad.start();
	}
	/**
	 * Builds the adapter on the worker thread and hands it to the main thread through
	 * loadingmhandler. A message is sent on both success and failure, so the dialog is always
	 * dismissed.
	 */
	public class LoadingThread extends Thread {
		public void run() {
			android.os.Message message = new android.os.Message();
			try {
				message.obj = new A003_03Adapter(A004_03.this,createTestData(user_id));
				loadingmhandler.sendMessage(message);
			} catch (Exception e) {
				Log.i("A004_03", String.valueOf(e.getMessage()));
				// Here obj stays null, so the handler dismisses the loading dialog and sets
				// a null adapter, which empties the list.
				loadingmhandler.sendMessage(message);
			}
		}
	}
	@SuppressLint("HandlerLeak")
	Handler loadingmhandler = new Handler() {
		// The Handler is created while the activity is constructed on the main thread, so it is
		// bound to the main looper and may touch views here.
		public void handleMessage(android.os.Message msg) {
			try {
				if (mDialog != null) {
					mDialog.dismiss();
				}
			} catch (Exception e) {

			}
			// A null bean means the call never returned one. Then no toast is shown and the badge
			// is hidden.
			if (respostdistribution != null && !"0".equals(respostdistribution.getStateCode())) {
				ToastText(respostdistribution.getStateMsg(), Toast.LENGTH_SHORT);
			}
			observeCount = respostdistribution != null ? respostdistribution.getObserveCount() : null;
			if (observeCount != null && !"".equals(observeCount) && !"0".equals(observeCount)) {
				tableThree.setVisibility(View.VISIBLE);
				// Example: observeCount "4" shows "4", while "12" shows "9+". The value must be
				// decimal digits for parseInt.
				if (Integer.parseInt(observeCount) <= 9) {
					tableThree.setText(observeCount);
				} else  {
						tableThree.setText("9+");
				}
			} else {
				tableThree.setVisibility(View.GONE);
			}
	        // Setting a null adapter clears the list, so a failed load shows an empty list instead
	        // of stale rows.
	        ListAdapter Adapter = (ListAdapter) msg.obj;
		    listView.setAdapter(Adapter);
		}};
	/**
	 * 
	 *全部
	 * */
		private List<A004_03Entity> createTestDataall() {
			// Same flow as createTestData, but it calls getPendingAll and builds A004_03 entities
			// for the "all" tab.
			List<A004_03Entity> data = new ArrayList<A004_03Entity>();
			A004_03Wsdl pending_all = new A004_03Wsdl();
			respostall = pending_all.getPendingAll(user_id);
			try {
				if(!"0".equals(respostall.getStateCode())){
				}else{
					A004_03Entity item;
					A004_03Entity res;
					for(Iterator<A004_03Entity> fie=respostall.getPatientInfo().iterator(); fie.hasNext();){
						res=fie.next();
						item = new A004_03Entity(res.getId(), res.getClinic_cd(),res.getStatus()
								,res.getName(), res.getStart_time(), res.getSize());
						item.setUser_id(user_id);
							data.add(item);
						}
				}
			} catch (Exception e) {
				Log.i("A004_03", String.valueOf(e.getMessage()));
			}
			return data;
		}
		private A004_03Bean respostall;
		 public LoadingThreadall threadLoadall;
		/**
		 * Loader for the "all" tab, started from the text watcher when flag is "1".
		 */
		public void  all() {
			mDialog = DialogFactory.creatRequestDialog(this,getString(R.string.loading));
			mDialog.show();
			threadLoadall = new LoadingThreadall();
			threadLoadall.start();
		}
		public class LoadingThreadall extends Thread {
			public void run() {
				android.os.Message message = new android.os.Message();
				try {
					message.obj = new A004_03Adapter(A004_03.this,createTestDataall());
					loadingmhandlerall.sendMessage(message);
				} catch (Exception e) {
					Log.i("A004_03", String.valueOf(e.getMessage()));
					loadingmhandlerall.sendMessage(message);
				}
			}
		}
		@SuppressLint("HandlerLeak")
		Handler loadingmhandlerall = new Handler() {
			public void handleMessage(android.os.Message msg) {
				try {
					if (mDialog != null) {
						mDialog.dismiss();
					}
				} catch (Exception e) {
				}
				;
				// Same response handling as loadingmhandler, applied to respostall.
				if (respostall != null && !"0".equals(respostall.getStateCode())) {
					ToastText(respostall.getStateMsg(), Toast.LENGTH_SHORT);
				}
				observeCount = respostall != null ? respostall.getObserveCount() : null;
				if (observeCount != null && !"".equals(observeCount)
						&& !"0".equals(observeCount)) {
					tableThree.setVisibility(View.VISIBLE);
					if (Integer.parseInt(observeCount) <= 9) {
						tableThree.setText(observeCount);
					} else  {
							tableThree.setText("9+");
					}
				} else {
					tableThree.setVisibility(View.GONE);
				}
				ListAdapter Adapter = (ListAdapter) msg.obj;
				listView.setAdapter(Adapter);
			}
		};
	/**
	 * 出结果
	 * */
		private List<A005_03Entity> createTestDataoutcome() {
			// Builds outcome rows from getPendingHaveOutcome. They carry update_time instead of
			// start_time and size, and no user_id.
			List<A005_03Entity> data = new ArrayList<A005_03Entity>();
			//已完成出结果
			A005_03Wsdl pending_have_outcome = new A005_03Wsdl();
			respostoutcome = pending_have_outcome.getPendingHaveOutcome(user_id);
			try {
				if(!"0".equals(respostoutcome.getStateCode())){
				}else{
					A005_03Entity item;
					A005_03Entity res;
					for(Iterator<A005_03Entity> fie=respostoutcome.getPatientInfo().iterator(); fie.hasNext();){
						res=fie.next();
						item = new A005_03Entity(res.getId(), res.getClinic_cd(),res.getStatus()
								,res.getName(), res.getUpdate_time());
							data.add(item);
						}
				}
			} catch (Exception e) {
				Log.i("A004_03", String.valueOf(e.getMessage()));
			}
			
			return data;

		
		}
		private A005_03Bean respostoutcome;
		public LoadingThreadoutcome threadLoadoutcome; 
		/**
		 * Loader for the outcome tab, started from the text watcher when flag is "2".
		 */
		public void outcome() {
			mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
			mDialog.show();
			threadLoadoutcome = new LoadingThreadoutcome();
			threadLoadoutcome.start();
		}
		public class LoadingThreadoutcome extends Thread {
			@SuppressLint("HandlerLeak")
			public void run() {
				android.os.Message message = new android.os.Message();
				try {
					message.obj = new A005_03Adapter(A004_03.this,createTestDataoutcome());
					loadingmhandleroutcome.sendMessage(message);
				} catch (Exception e) {
					Log.i("A004_03", String.valueOf(e.getMessage()));
					loadingmhandleroutcome.sendMessage(message);
				}
			}
		}
		@SuppressLint("HandlerLeak")
		Handler loadingmhandleroutcome = new Handler() {
			public void handleMessage(android.os.Message msg) {
				try {
					if (mDialog != null) {
						mDialog.dismiss();
					}
				} catch (Exception e) {
				}
				;
				// Same response handling as the other handlers, applied to respostoutcome.
				if (respostoutcome != null && !"0".equals(respostoutcome.getStateCode())) {
					ToastText(respostoutcome.getStateMsg(), Toast.LENGTH_SHORT);
				}

				observeCount = respostoutcome != null ? respostoutcome.getObserveCount() : null;
				if (observeCount != null && !"".equals(observeCount)
						&& !"0".equals(observeCount)) {
					tableThree.setVisibility(View.VISIBLE);
					if (Integer.parseInt(observeCount) <= 9) {
						tableThree.setText(observeCount);
					} else {
						tableThree.setText("9+");
					}
				} else {
					tableThree.setVisibility(View.GONE);
				}
				ListAdapter Adapter = (ListAdapter) msg.obj;
				listView.setAdapter(Adapter);
			}
		};
		/**
		 *分配、全部、查询
		 * */
			private List<A003_03Entity> createTestDatasearchOne() {
				// Keyword search for the distribution and all tabs. It sends the current status,
				// keyword, user_id and flag, so the same query can return different rows depending
				// on the active tab.
				List<A003_03Entity> data = new ArrayList<A003_03Entity>();
				
				A004_03SearchWsdlOne ss1=new A004_03SearchWsdlOne();
				respostOne = ss1.searchRecordByKeyWord(status, keyword, user_id, flag);
				try {
					if(!"0".equals(respostOne.getStateCode())){
						
					}else{
						A003_03Entity item;
						A003_03Entity res;
						for(Iterator<A003_03Entity> fie= respostOne.getPatientInfo().iterator(); fie.hasNext();){
							res=fie.next();
							// Search results are not stamped with user_id, unlike the rows from
							// createTestData.
							item = new A003_03Entity(res.getId(),res.getClinic_cd(),res.getStatus(),res.getName(),res.getStart_time(),res.getSize());
							data.add(item);
						}
					}
				} catch (Exception e) {
					Log.i("A004_03", String.valueOf(e.getMessage()));
				}
				return data;
			}
		/**
		 *分配、全部、查询
		 * */
			private A004_03SearchBeanOne respostOne;
			/**
			 * Started only from the search action while status is '5','6','7'. The result replaces
			 * the tab's list until the field is cleared.
			 */
			public  void searchOne() {
				mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
				mDialog.show();
				threadLoadsearchOne = new LoadingThreadsearchOne();
				threadLoadsearchOne.start();
			}
			public LoadingThreadsearchOne threadLoadsearchOne;
			@SuppressLint("HandlerLeak")
			Handler loadingmhandlersearchOne = new Handler() {
				public void handleMessage(android.os.Message msg) {
					try {
						if (mDialog != null) {
							mDialog.dismiss();
						}
					} catch (Exception e) {

					}
					// Same response handling as the other handlers, applied to respostOne.
					if (respostOne != null && !"0".equals(respostOne.getStateCode())) {
						ToastText(respostOne.getStateMsg(), Toast.LENGTH_SHORT);
					}
					observeCount = respostOne != null ? respostOne.getObserveCount() : null;
					if (observeCount != null && !"".equals(observeCount)
							&& !"0".equals(observeCount)) {
						tableThree.setVisibility(View.VISIBLE);
						if (Integer.parseInt(observeCount) <= 9) {
							tableThree.setText(observeCount);
						} else {
							tableThree.setText("9+");
						}
					} else {
						tableThree.setVisibility(View.GONE);
					}
					ListAdapter Adapter = (ListAdapter) msg.obj;
					listView.setAdapter(Adapter);
				}
			};
			public class LoadingThreadsearchOne extends Thread {
				@SuppressLint("HandlerLeak")
				public void run() {
					android.os.Message message = new android.os.Message();
					try {
						message.obj = new A003_03Adapter(A004_03.this,createTestDatasearchOne());
						loadingmhandlersearchOne.sendMessage(message);
					} catch (Exception e) {
						Log.i("A004_03", String.valueOf(e.getMessage()));
						loadingmhandlersearchOne.sendMessage(message);
					}
				}
			}


		/**
		 *出结果
		 * */
			private List<A005_03Entity> createTestDatasearchTwo() {
				// Keyword search for the outcome tab. It returns A005_03 rows built from the same
				// fields as createTestDataoutcome.
				List<A005_03Entity> data = new ArrayList<A005_03Entity>();
				A004_03SearchWsdlTwo ss1 = new A004_03SearchWsdlTwo();
				respostTwo = ss1.searchRecordByKeyWord(status, keyword, user_id,
						flag);
				try {
					if (!"0".equals(respostTwo.getStateCode())) {
						
					} else {
						A005_03Entity item;
						A005_03Entity res;
						for (Iterator<A005_03Entity> fie = respostTwo.getPatientInfo().iterator(); fie.hasNext();) {
							res = fie.next();
							item = new A005_03Entity(res.getId(),
									res.getClinic_cd(), res.getStatus(),
									res.getName(), res.getUpdate_time());
							data.add(item);
						}
					}
				} catch (Exception e) {
					Log.i("A004_03", String.valueOf(e.getMessage()));
				}

				return data;
			}

			private A004_03SearchBeanTwo respostTwo;
			public LoadingThreadsearchTwo threadLoadsearchTwo;
			/**
			 * Started only from the search action while status is '3','8'.
			 */
			public void searchTwo() {
				mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
				mDialog.show();
				threadLoadsearchTwo = new LoadingThreadsearchTwo();
				threadLoadsearchTwo.start();
			}
			@SuppressLint("HandlerLeak")
			Handler loadingmhandlersearchTwo = new Handler() {
				public void handleMessage(android.os.Message msg) {
					try {
						if (mDialog != null) {
							mDialog.dismiss();
						}
					} catch (Exception e) {
					}
					;
					if (respostTwo != null && !"0".equals(respostTwo.getStateCode())) {
						ToastText(respostTwo.getStateMsg(), Toast.LENGTH_SHORT);
					}
					
					observeCount = respostTwo != null ? respostTwo.getObserveCount() : null;
					if (observeCount != null && !"".equals(observeCount) && !"0".equals(observeCount)) {
						tableThree.setVisibility(View.VISIBLE);
						if (Integer.parseInt(observeCount) <= 9) {
							tableThree.setText(observeCount);
						} else if (Integer.parseInt(observeCount) > 9) {
							tableThree.setText("9+");
						}
					} else {
						tableThree.setVisibility(View.GONE);
					}
					ListAdapter Adapter = (ListAdapter) msg.obj;
					listView.setAdapter(Adapter);
				}
			};
			public class LoadingThreadsearchTwo extends Thread {
				@SuppressLint("HandlerLeak")
				public void run() {
					android.os.Message message = new android.os.Message();
					try {
						message.obj = new A005_03Adapter(A004_03.this,
								createTestDatasearchTwo());
						loadingmhandlersearchTwo.sendMessage(message);
					} catch (Exception e) {
						Log.i("A004_03", String.valueOf(e.getMessage()));
						loadingmhandlersearchTwo.sendMessage(message);
					}
				}
			}

			/**
			 * 两秒内连按两次返回键退出程序
			 */
			long exitTime = 0;
			/**
			 * Back press needs two presses within 2000 ms to exit. Other keys, and back events
			 * that are not ACTION_DOWN, go to the default handling.
			 */
			@Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK
						&& event.getAction() == KeyEvent.ACTION_DOWN) {
					// exitTime starts at 0, so the first press always toasts. Example: presses at
					// t and t+1500 exit, while a second press at t+2500 only toasts again and
					// restarts the window.
					if ((System.currentTimeMillis() - exitTime) > 2000) {
						Toast.makeText(getApplicationContext(),
								"再按一次退出程序",
								Toast.LENGTH_SHORT).show();
						exitTime = System.currentTimeMillis();
					}else{ finish();
					// finish() closes this screen, and System.exit(0) then ends the whole process.
					System.exit(0); }
					return true;
				}
				return super.onKeyDown(keyCode, event);
			}
			/**
			 * 点击EditText以外的位置时隐藏软键盘
			 */
			@Override
			public boolean dispatchTouchEvent(MotionEvent ev) {
				// The event is always passed on, so hiding the keyboard does not consume the
				// touch.
				if (ev.getAction() == MotionEvent.ACTION_DOWN) {
					View v = getCurrentFocus();
					if (isShouldHideKeyboard(v, ev)) {
						hideKeyboard(v.getWindowToken());
					}
				}
				return super.dispatchTouchEvent(ev);
			}

			/**
			 * Returns true only when the focused view is an EditText and the touch lies outside
			 * its window rectangle. A null or non-EditText focus gives false.
			 */
			private boolean isShouldHideKeyboard(View v, MotionEvent event) {
				if (v != null && (v instanceof EditText)) {
					int[] l = { 0, 0 };
					v.getLocationInWindow(l);
					int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
							+ v.getWidth();
					// The inequalities are strict, so a touch exactly on the field's border counts
					// as outside and hides the keyboard.
					if (event.getX() > left && event.getX() < right && event.getY() > top
							&& event.getY() < bottom) {
						return false;
					} else {
						return true;
					}
				}
				return false;
			}

			private void hideKeyboard(IBinder token) {
				// A view not attached to a window has a null token, so there is nothing to hide.
				if (token != null) {
					InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					im.hideSoftInputFromWindow(token,
							InputMethodManager.HIDE_NOT_ALWAYS);
				}

			}

			/**
			 * Each of these public methods takes a View, which matches the layout click-handler
			 * signature. Outside finishes this screen after starting A101.
			 */
			public void Outside(View v){
				startActivity(new Intent(this, A101.class));
				finish();
			}
			public void PersonalCenter(View v){
				if(isNetworkAvailable(this)){
			    	 // judeyk comes from the userInfo preferences read in onCreate. Any value
			    	 // other than "0", including a missing one, is refused with a toast.
			    	 if("0".equals(judeyk)){
						startActivity(new Intent(this, A201.class));
						finish();
			    	 }else{
			    		 CommonActivity.ToastUtil3.showToast(this,"该用户没有此权限！");
			    	 }
					}else{
						ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
					}
			}
			public void Search(View v){
				if(isNetworkAvailable(this)){
	                   Lyt_search.setVisibility(View.VISIBLE);
					}else{
						ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
					}
			}
			
			/**
			 * Empties the "empty" and "newly_build" preference files before opening the new-entry
			 * screen, so it starts without leftover data.
			 */
			public void AddTo(View v){
				if(isNetworkAvailable(this)){
					SharedPreferences orrespondenceaddres = getSharedPreferences("empty", Context.MODE_APPEND);
					orrespondenceaddres.edit().clear().commit();
					SharedPreferences contactphone = getSharedPreferences("empty", Context.MODE_APPEND);
					contactphone.edit().clear().commit();
					SharedPreferences newlysharedPreferences = getSharedPreferences("newly_build", Context.MODE_APPEND);
					newlysharedPreferences.edit().clear().commit();
					// Unlike Outside and PersonalCenter, this does not finish the activity, so
					// going back returns to this list.
					startActivity(new Intent(A004_03.this, A021_01.class));
					}else{
						ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
					}
			}
}
