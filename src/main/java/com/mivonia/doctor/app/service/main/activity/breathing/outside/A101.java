/*
 * Shows a searchable list of patients fetched from a web service for the logged-in user, and
 * styles the bottom tabs by the login role read from the "userInfo" preferences. loading() shows a
 * request dialog and starts a LoadingThread, which calls createTestData() off the UI thread; that
 * method fills the bean, count and waitDiagnoseCount fields. The thread then posts the built
 * adapter to loadingmhandler, which on the main thread dismisses the dialog, updates the
 * pending-diagnosis badge, saves that count and sets the list adapter. Clearing the search text
 * and the keyboard search action both set searchKeyWord and call loading().
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A101Bean;
import com.mivonia.doctor.app.service.base.entity.outside.A101Entity;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.outside.A101Wsdl;
import com.mivonia.doctor.app.service.main.activity.page.A004_03;
import com.mivonia.doctor.app.service.main.adapter.outside.A101Adapter;

import java.util.ArrayList;
import java.util.List;

public class A101 extends CommonActivity {

	private ListView listView;
	private A101Bean bean;
	private String phoneId;
	/**
	 * Fixed at "1" and passed unchanged with every request.
	 */
	private String type = "1";
	private String myPatient;
	private View Layt_AddTo;
	private View LytSearch;
	private EditText EtEdittext;
	private String Login_authority;
	/** 中间变量:关键字 */
	private String searchKeyWord;
	private String user_id;
	/**
	 * Both counts are written by the loading thread and read by the handler, and they change only
	 * when the response state code is "0", so a failed request leaves the previous values in
	 * place.
	 */
	private String count;
	private String waitDiagnoseCount;
	private ImageView Iv_down_one;
	private ImageView Iv_down_two;
	private TextView Tv_down_one;
	private TextView Tv_down_two;
	private TextView Tv_WaitDiagnoseCount_one;
	private TextView Tv_WaitDiagnoseCount_two;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a101);
		TextView tv_title_text = (TextView) this
				.findViewById(R.id.tv_title_text);
		tv_title_text.setText("家庭治疗");
		SharedPreferences share = getSharedPreferences("userInfo",
				Context.MODE_APPEND);
		user_id = share.getString("TEL_NUMBER", "");
		phoneId = share.getString("phoneid", "");
		Login_authority = share.getString("Login_authority", "");
		judeyk = share.getString("judeyk", "");
		Iv_down_one = (ImageView) findViewById(R.id.iv_down_one);
		Iv_down_two = (ImageView) findViewById(R.id.iv_down_two);
		Tv_down_one = (TextView) findViewById(R.id.tv_down_one);
		Tv_down_two = (TextView) findViewById(R.id.tv_down_two);
		Tv_WaitDiagnoseCount_one = (TextView) findViewById(R.id.tv_waitDiagnoseCount_one);
		Tv_WaitDiagnoseCount_two = (TextView) findViewById(R.id.tv_waitDiagnoseCount_two);
		if ("assistant".equals(Login_authority)) {//判断登录用户权限分别做不同设置
			// Assistants get the first tab highlighted and their badge in the first slot; doctors
			// hide the first badge and use the second slot, matching the slot choice in the
			// handler.
			Iv_down_one.setBackgroundResource(R.drawable.ic_outside_on);
			Tv_down_one.setText("家庭治疗");
			Tv_down_one.setTextColor(Color.rgb(22, 99, 127));
			Iv_down_two.setBackgroundResource(R.drawable.ic_within_outside);
			Tv_down_two.setText("医院管理");
			Tv_down_two.setTextColor(Color.rgb(127, 127, 127));
			Tv_WaitDiagnoseCount_two.setVisibility(View.INVISIBLE);
		} else if ("doctor".equals(Login_authority)) {
			Tv_WaitDiagnoseCount_one.setVisibility(View.INVISIBLE);
		}
		LytSearch = findViewById(R.id.lyt_search);
		EtEdittext = (EditText) findViewById(R.id.et_edittext);
		// 进入页面自动加载数据
		loading();
		listView = (ListView) findViewById(R.id.listview);
		Layt_AddTo = findViewById(R.id.lyt_AddTo);
		Layt_AddTo.setVisibility(View.INVISIBLE);
		EtEdittext.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s,
										int start, int before, int count) {
				// Only clearing the field triggers a reload, with searchKeyWord reset to "" so the
				// full list comes back; typing non-empty text does nothing until the search
				// action.
				if (isNetworkAvailable(A101.this)) {
					if (s.length() > 0) {//判断是否有输入内容
					} else {
						searchKeyWord = "";
						// 重新请求网络
						loading();
					}
				} else {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s,
											int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// 当一键检索
		EtEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
											KeyEvent event) {
				boolean flag = false;
				// Returning true only for IME_ACTION_SEARCH marks that action as consumed; other
				// editor actions fall through to default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					if (isNetworkAvailable(A101.this)) {
						searchKeyWord = EtEdittext.getText().toString();
						loading();
					} else {
						ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
					}
					flag = true;
				}
				return flag;
			}
		});
	}

	/**
	 * 从服务器获取患者列表数据
	 */
	private List<A101Entity> createTestData() {
		List<A101Entity> data = new ArrayList<A101Entity>();
		A101Entity fie = null;
		A101Entity fie1 = null;
		// The web service call is synchronous, so this method must run off the UI thread, as it
		// does in LoadingThread. bean is kept in a field because the handler later reads its
		// patients and its state message.
		A101Wsdl wsdl = new A101Wsdl();
		bean = wsdl.dows(user_id, phoneId, type,
				searchKeyWord, myPatient);
		try {
			// Only state code "0" fills the rows and counts; any other code returns an empty list,
			// and the handler shows the bean's state message.
			if ("0".equals(bean.getStateCode())) {
				waitDiagnoseCount = bean.getWaitDiagnoseCount();// 待诊断患者数目
				count = bean.getCount();// 患者人数
				for (int i = 0; i < bean.getPatients().size(); i++) {
					fie = bean.getPatients().get(i);
					// Each patient is copied into a new entity so that every row also carries
					// Login_authority.
					fie1 = new A101Entity(fie.getPatient_id(), fie.getName(),
							fie.getSex(), fie.getSexText(), fie.getAge(),
							fie.getStatus(), fie.getStatusTxt(),
							fie.getHasFollow(), fie.getCompleteTimesText(),
							fie.getCompleteTimes(), fie.getUsingDayTexts(),
							fie.getUsingDays(), fie.getEndTime(),
							fie.getClinic_cd(), fie.getTel(),
							fie.getTelRemark(), fie.getIsOsa());
					fie1.setLogin_authority(Login_authority);
					data.add(fie1);
				}
			}
		} catch (Exception e) {
			// Any exception, including one from a null bean, is only logged, and the rows added
			// before it are still returned.
			Log.i("A004_03", String.valueOf(e.getMessage()));
		}
		return data;
	}

	/**
	 * 加载数据
	 */
	public void loading() {
		mDialog = DialogFactory.creatRequestDialog(this,
				getString(R.string.loading));
		mDialog.show();
		// 启动线程
		threadLoad = new LoadingThread();
		threadLoad.start();
	}

	/**
	 * 加载数据的线程
	 */
	public class LoadingThread extends Thread {

		@Override
		public void run() {
			// The message is sent even when building the adapter throws, so the handler always
			// runs and the dialog is always dismissed; in that case msg.obj is null and setAdapter
			// receives null.
			Message message = new Message();
			A101Adapter colorListAdapter = null;
			try {
				colorListAdapter = new A101Adapter(A101.this,
						createTestData());
				message.obj = colorListAdapter;
				loadingmhandler.sendMessage(message);
			} catch (Exception e) {
				Log.i("A101", String.valueOf(e.getMessage()));
				loadingmhandler.sendMessage(message);
			}
		}
	}

	/**
	 * Holds only the latest thread; each loading() call starts a new one and leaves earlier ones
	 * running.
	 */
	public LoadingThread threadLoad;
	// 加载数据后刷新界面
	@SuppressLint("HandlerLeak")
	Handler loadingmhandler = new Handler() {
		// Runs on the main thread that created this Handler, so view updates are allowed here.
		public void handleMessage(Message msg) {
			try {
				if (mDialog != null) {
					mDialog.dismiss();
				}
			} catch (Exception e) {
				Log.i("java.lang.IllegalArgumentException", String.valueOf(e.getMessage()));
			}
			// An empty, null or "0" count hides the badge. The slot depends on role: assistants
			// use the first slot, every other role uses the second.
			if ("".equals(waitDiagnoseCount) || waitDiagnoseCount == null
					|| "0".equals(waitDiagnoseCount)) {// 待诊断患者数目
				if ("assistant".equals(Login_authority)) {
					Tv_WaitDiagnoseCount_one.setVisibility(View.INVISIBLE);
				} else {
					Tv_WaitDiagnoseCount_two.setVisibility(View.INVISIBLE);
				}
			} else {
				if ("assistant".equals(Login_authority)) {
					Tv_WaitDiagnoseCount_one.setVisibility(View.VISIBLE);
					Tv_WaitDiagnoseCount_one.setText(waitDiagnoseCount);
				} else {
					Tv_WaitDiagnoseCount_two.setVisibility(View.VISIBLE);
					Tv_WaitDiagnoseCount_two.setText(waitDiagnoseCount);
				}
			}
			try {
				// The "no matching patients" toast appears only when count is "0" and a keyword is
				// set; otherwise an empty patient list gives the general toast. The catch swallows
				// a null bean or a null patient list.
				if ("0".equals(count) && !"".equals(searchKeyWord)
						&& searchKeyWord != null) {
					ToastUtil3.showToast(A101.this,
							"没有符合搜索条件的患者！");
				} else if (bean.getPatients().size() == 0) {
					ToastUtil3.showToast(A101.this, "没有家庭治疗患者！");
				}
			} catch (Exception e) {
			}
			SharedPreferences share = getSharedPreferences("userInfo",
					Context.MODE_APPEND);
			SharedPreferences.Editor editor = share.edit();
			// The count is saved after every load, even when it is null.
			editor.putString("waitDiagnoseCount", waitDiagnoseCount);
			editor.commit();
			// 请求失败输出提示语句
			if (bean != null && !"0".equals(bean.getStateCode())) {
				ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
			}
			@SuppressWarnings("unchecked")
			ListAdapter a = (ListAdapter) msg.obj;
			listView.setAdapter(a);
		}
	};

	/**
	 * 搜索框点击按钮
	 */
	public void Search(View view) {
		if (isNetworkAvailable(this)) {
			// Only reveals the search bar; the query itself is sent through the editor search
			// action.
			LytSearch.setVisibility(View.VISIBLE);
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	/**
	 * 取消搜索
	 */
	public void Cancel(View view) {
		if (isNetworkAvailable(this)) {
			// 清空搜索栏内容在隐藏搜索栏
			EtEdittext.setText("");
			LytSearch.setVisibility(View.GONE);
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	/**
	 * 增加患者
	 */
	public void AddTo(View view) {
		if (isNetworkAvailable(this)) {
			Intent intent = new Intent(A101.this,
					A121.class);
			startActivity(intent);
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	/**
	 * 个人中心
	 */
	public void PersonalCenter(View view) {
		if (isNetworkAvailable(this)) {
			// Only a judeyk of "0" allows this navigation, and this screen then finishes.
			if ("0".equals(judeyk)) {
				Intent intent = new Intent(A101.this,
						A201.class);
				startActivity(intent);
				finish();
			} else {
				ToastUtil3.showToast(this, "该用户没有此权限！");
			}
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	/**
	 * 院内切换
	 */
	public void Within(View view) {
		if (isNetworkAvailable(this)) {
			// Only doctors switch screens; other roles get no feedback.
			if ("doctor".equals(Login_authority)) {
				Intent intent = new Intent(A101.this,
						A004_03.class);
				startActivity(intent);
				finish();
			}
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	/**
	 * 院外首页按钮
	 */
	public void Outside(View v) {
		if (isNetworkAvailable(this)) {
			// Only assistants get a toast; other roles get nothing.
			if ("assistant".equals(Login_authority)) {
				ToastUtil3.showToast(this, "敬请期待！");
			}
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	/**
	 * 延迟关闭程序
	 */
	long exitTime = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
			// Two back presses within 2000 ms exit the app. For example, a first press at 10000
			// sets exitTime; a second press at 11500 gives 1500, so finish() and System.exit(0)
			// end the process, while a press at 12500 only shows the toast again. The first press
			// always shows the toast, since exitTime starts at 0.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
			}
		} else {
			// Other keys and key-up events go to the default handling.
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	// 隐藏软键盘
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean flag = true;
		// The keyboard is hidden on touch down, before the event is dispatched, so views still
		// receive the touch.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideKeyboard(v, ev)) {
				hideKeyboard(v.getWindowToken());
			}
		}
		flag = super.dispatchTouchEvent(ev);
		return flag;
	}

	/**
	 * 根据EditText所在坐标和用户点击的坐标相对比来判断是否隐藏键盘
	 */
	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		boolean flag = false;
		if (v != null && (v instanceof EditText)) {
			// A touch strictly inside the focused EditText keeps the keyboard, and its edges count
			// as outside: with left=40 and width=200, right=240, and x=40 or x=240 returns true. A
			// focused view that is not an EditText never hides the keyboard.
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
					+ v.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				flag = false;
			} else {
				flag = true;
			}

		}
		return flag;
	}

	/**
	 * 获取InputMethodManager，隐藏软键盘
	 */
	private void hideKeyboard(IBinder token) {
		// A null token skips hiding. HIDE_NOT_ALWAYS leaves a keyboard that was shown with
		// SHOW_FORCED.
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token,
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
