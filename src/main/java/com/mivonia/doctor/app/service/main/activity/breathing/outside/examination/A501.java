/*
 * Shows the signed-in user's patient list, fetched from a web service, with a search bar that
 * filters it by keyword. loading() shows a dialog and starts a LoadingThread. That thread calls
 * createTestData, which queries A501Wsdl and stores the reply and its counts in fields, then posts
 * an A501Adapter to loadingmhandler. On the main thread the handler dismisses the dialog, shows
 * status toasts, saves the waiting-diagnosis count and sets the adapter. Clearing the search box
 * or pressing the keyboard search key reloads the list, and touches outside the focused text field
 * hide the keyboard.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.examination.A501Bean;
import com.mivonia.doctor.app.service.base.entity.examination.A501Entity;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.examination.A501Wsdl;
import com.mivonia.doctor.app.service.main.adapter.outside.examination.A501Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 我的患者列表
 * 
 */
@SuppressLint("HandlerLeak")
public class A501 extends CommonActivity {

	private ListView listView;
	private View Lyt_search_on,// 搜索按钮
			Lyt_search,// 搜索栏
			Lyt_cancel, // 取消搜索按钮
			Lyt_add_to; // 添加按钮
	private EditText Ed_Edittext;

	private String user_id, phoneId, Login_authority;

	public LoadingThread threadLoad;

	private A501Bean bean;

	/**
	 * searchKeyWord starts null and is later set to "" or the trimmed query before a reload; count
	 * and waitDiagnoseCount are written by the worker thread and read by the handler after its
	 * message arrives.
	 */
	private String searchKeyWord, type = "1", myPatient, count, waitDiagnoseCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.a501);// 关联布局

		
		// Missing keys fall back to "", and these ids are sent with every request.
		SharedPreferences preferences = this.getSharedPreferences("userInfo",
				Context.MODE_APPEND);
		
		user_id = preferences.getString("TEL_NUMBER", ""); // 用户ID（电话号码）
		phoneId = preferences.getString("phoneid", "");

		initView();

	}

	public void initView() {
		listView = (ListView) this.findViewById(R.id.listView); // 获取标识

		((TextView) this.findViewById(R.id.tv_title_text)).setText("我的患者"); // 标题栏名

		Lyt_search_on = this.findViewById(R.id.lyt_search_on);
		Lyt_search_on.setOnClickListener(mClick); // 显示搜索栏

		Lyt_search = this.findViewById(R.id.lyt_search);

		Lyt_cancel = this.findViewById(R.id.lyt_cancel);
		Lyt_cancel.setOnClickListener(mClick); // 隐藏搜索栏

		Lyt_add_to = this.findViewById(R.id.lyt_add_to);
		Lyt_add_to.setOnClickListener(mClick); // 添加

		// The first load starts before the text listeners are attached, so it runs with
		// searchKeyWord still null.
		loading();

		Ed_Edittext = (EditText) this.findViewById(R.id.et_edittext); // 搜索条件

		Ed_Edittext.addTextChangedListener(new TextWatcher() {//文本变化监听

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			// Only an empty box triggers a reload; non-empty text waits for the search key.
			// Deleting the last character, for example, leaves length 0, so the full list loads
			// again with keyword "".
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {// 输入框的内容改变时触发此方法
				if (isNetworkAvailable(A501.this))// 检查网络
					if (s.length() > 0) {// 输入框不为空时不加载

					} else {// 输入框为空时直接加载一次
						searchKeyWord = "";
						loading();
					}
				else {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		Ed_Edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {// 软键盘搜索键监听

					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						// Returning true consumes the search action, and any other editor action
						// falls through to default handling.
						if (actionId == EditorInfo.IME_ACTION_SEARCH) {
							if (isNetworkAvailable(A501.this)) {
								searchKeyWord = Ed_Edittext.getText()
										.toString().trim();
								loading();
							} else {
								ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
							}
							return true;
						}
						return false;
					}
				});
	}

	// 获取数据
	private List<A501Entity> createTestData() {
		List<A501Entity> data = new ArrayList<A501Entity>();
		A501Wsdl wsdl = new A501Wsdl();
		// This runs inside LoadingThread.run, so the request happens off the main thread; bean is
		// kept in a field because the handler reads its state code and message.
		bean = wsdl.dows(user_id, phoneId, type, searchKeyWord, myPatient);

		try { //将取到的数据添加数据
			// Only state code "0" fills the list; any other code returns an empty list, and the
			// handler shows the state message.
			if ("0".equals(bean.getStateCode())) { // 判定返回固定状态码
				count = bean.getCount();
				waitDiagnoseCount = bean.getWaitDiagnoseCount();// 待诊断患者数目
				for (A501Entity fie : bean.getPatients()) {
					// Each returned entity is copied and given the login authority, user id and
					// phone id, so every adapter row carries them.
					A501Entity item = new A501Entity(fie.getPatient_id(),
							fie.getName(), fie.getSex(), fie.getSexText(),
							fie.getAge(), fie.getStatus(), fie.getStatusTxt(),
							fie.getHasFollow(), fie.getCompleteTimesText(),
							fie.getCompleteTimes(), fie.getUsingDayTexts(),
							fie.getUsingDays(), fie.getEndTime(),
							fie.getClinic_cd(), fie.getTel(),
							fie.getTelRemark());
					item.setLogin_authority(Login_authority);
					item.setUser_id(user_id);
					item.setPhoneId(phoneId);
					data.add(item);
				}
			}
		} catch (Exception e) {
			// On an exception, whatever rows were already added are still returned.
			Log.i("A501", String.valueOf(e.getMessage()));
		}
		return data;

	}
	
	/**
	 * Each call creates a new dialog in mDialog and a new thread; the handler dismisses whatever
	 * mDialog holds when the result arrives.
	 */
	public void loading() {
		mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
		mDialog.show();
		threadLoad = new LoadingThread();
		threadLoad.start();
	}


	// 设置线程加载
	public class LoadingThread extends Thread {
		@Override
		public void run() {
			// The message is sent even when building the adapter fails, with obj left null, so the
			// dialog is still dismissed.
			Message message = new Message();
			try {
				message.obj = new A501Adapter(A501.this,
						createTestData());
				loadingmhandler.sendMessage(message);
			} catch (Exception e) {
				Log.i("A501", String.valueOf(e.getMessage()));
				loadingmhandler.sendMessage(message);
			}

		}
	}

	@SuppressLint("HandlerLeak")
	Handler loadingmhandler = new Handler()  // 在主线程中显示加载结果
	{
		@Override
		public void handleMessage(Message msg) {
			try {
				// The dialog is dismissed whether or not an adapter arrived.
				if (mDialog != null) {
					mDialog.dismiss();
				}
			} catch (Exception e) {
				Log.i("java.lang.IllegalArgumentException", String.valueOf(e.getMessage()));
			}
			// A successful reply with count "0" means no patient matched the search.
			if ("0".equals(bean.getStateCode()) && "0".equals(count)) {
				CommonActivity.ToastUtil3.showToast(A501.this, "没有符合搜索条件的患者！");
			}
			
			SharedPreferences preferences = A501.this.getSharedPreferences("userInfo",
					Context.MODE_APPEND);
			SharedPreferences.Editor editor = preferences.edit();
			// The stored count is only overwritten when the reply supplied one; commit writes it
			// before returning.
			if (waitDiagnoseCount != null) {
				editor.putString("waitDiagnoseCount", waitDiagnoseCount);
			}
			editor.commit();
			
			if (!"0".equals(bean.getStateCode())) {
				ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
			}

			// This may be null when the worker thread failed, which leaves the list with no
			// adapter.
			ListAdapter adapter = (ListAdapter) msg.obj;

			listView.setAdapter(adapter);
		}
	};

	// 单击事件处理
	public View.OnClickListener mClick = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			switch (arg0.getId()) {
			case R.id.lyt_search_on: // 搜索按钮
				Lyt_search.setVisibility(View.VISIBLE); // 显示搜索栏
				break;
			case R.id.lyt_cancel: // 隐藏搜索栏
				// Clearing the text fires the text watcher, which reloads the full list when the
				// network is up.
				Ed_Edittext.setText("");
				Lyt_search.setVisibility(View.GONE); // 隐藏搜索栏
				break;
			case R.id.lyt_add_to: // 添加按钮
				

					if (isNetworkAvailable(A501.this)) {// 检查网络
					Intent intent = new Intent(A501.this,
					A521.class);
					startActivity(intent);
					} else {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
					}
				
				
				break;
			}
		}
	};

	/**
	 * Starting at 0 makes the first back press always show the hint.
	 */
	long exitTime = 0; // 上次按返回键的时间

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {//按钮按下触发onKeyDown事件
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) { // 按下的如果是BACK
			// Example: a press at time t sets exitTime; a second press at t+1500 ms gives 1500,
			// not over 2000, so the app exits. A press at t+2500 shows the hint again and resets
			// exitTime.
			if ((System.currentTimeMillis() - exitTime) > 2000) { // 两次按键间隔超过2秒时只提示
				Toast.makeText(getApplicationContext(), "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
			}
			return true;
		}

		return super.onKeyDown(keyCode, event); // 如果不是back键正常响应
	}

	// 个人中心
	public void PersonalCenter(final View view) {

		if (isNetworkAvailable(this))// 检查网络
		{
			Intent intent = new Intent(A501.this, A531.class);
			startActivity(intent);
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	// 我的患者
	public void myPatients(final View view) {

		if (isNetworkAvailable(this)) {

			// As with cancel, emptying the box makes the text watcher reload the full list.
			Ed_Edittext.setText("");
			Lyt_search.setVisibility(View.GONE); // 隐藏搜索栏

		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	// 服务资讯
	public void serviceInformation(final View view) {

		if (isNetworkAvailable(this)) {
			Intent intent = new Intent(A501.this, A555.class);
			startActivity(intent);
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}

	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN is checked, and every event still goes to super, so the touched views
		// keep working.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) { // 按下时获取当前焦点视图
			View v = getCurrentFocus();
			if (isShouldHideKeyboard(v, ev)) { //隐藏键盘
				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	// 判断点击位置是否在输入框之外，是则需要隐藏键盘
	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l); //获取视图在所在窗口中的左上角坐标
			// Example: a field at left 20 and width 300 gives right 320. A tap at x 100 is inside
			// and keeps the keyboard; x 400 is outside and hides it. Because the comparisons are
			// strict, a tap exactly on an edge counts as outside.
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right =left
					+ v.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 点击EditText的事件，忽略它。
				return false;
			} else {
				return true;
			}
		}
		// 如果焦点不是EditText则忽略
		return false;
	}

	/**
	 * 获取InputMethodManager，隐藏软键盘
	 * 
	 * @param token
	 */
	private void hideKeyboard(IBinder token) {
		// A view that is not attached to a window has no token, so nothing is hidden.
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
