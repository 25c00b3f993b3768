/*
 * Shows the signed-in doctor's patient list, filtered by an in-hospital or outside tab and an
 * optional keyword. Each load shows a wait dialog and starts a LoadingThread. The thread calls
 * A101Wsdl off the UI thread, copies the returned patients into an A222Adapter and posts it to
 * loadingmhandler. The handler closes the dialog, reports a non-zero state code or recolors the
 * tabs, and installs the adapter. Tab taps, the search action and the text watcher set the shared
 * fields type, myPatient and searchKeyWord before a load, and the worker thread writes bean for
 * the handler to read.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.mivonia.doctor.app.service.main.adapter.outside.A222Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的患者
 */
public class A222 extends CommonActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a222);
		// The stored phone number serves as the user id for the service call; both values fall
		// back to an empty string when absent.
		SharedPreferences prefers = getSharedPreferences("userInfo",
				Context.MODE_APPEND);
		user_id = prefers.getString("TEL_NUMBER", "");
		phoneId = prefers.getString("phoneid", "");

		((TextView) findViewById(R.id.tv_title_text)).setText("我的患者");
		EtEdittext = (EditText) this.findViewById(R.id.et_edittext);
		
		LytSearch = findViewById(R.id.lyt_search);
		LytSearchOnclick = findViewById(R.id.lyt_search_onclick);
		this.LytSearchOnclick.setOnClickListener(this.mClickListener);
		/*取消按钮*/
		LytCancel = findViewById(R.id.tv_cancel);
		this.LytCancel.setOnClickListener(this.mClickListener);
		
		TvHospital = (TextView) findViewById(R.id.tv_hospital);
		IvHospital = (ImageView) findViewById(R.id.iv_hospital);
		
		LytHospital = findViewById(R.id.lyt_hospital);
		this.LytHospital.setOnClickListener(this.mClickListener);
		
		TvOutside = (TextView) findViewById(R.id.tv_outside);
		IvOutside = (ImageView) findViewById(R.id.iv_outside);
		
		LytOutside = findViewById(R.id.lyt_outside);
		this.LytOutside.setOnClickListener(this.mClickListener);
		// The first load starts before listView is assigned, but the result only reaches listView
		// through the handler on the main thread, after onCreate returns. At this point type is
		// "1" and myPatient and searchKeyWord are still null.
		this.loading();
		listView = (ListView) findViewById(R.id.listview);
		this.EtEdittext.addTextChangedListener(new TextWatcher()
		{
//			监听文字改变的监听事件
			public void onTextChanged(CharSequence s, int start,
									  int before, int count) {
				if(isNetworkAvailable(A222.this))
				{
					// Only an emptied box reloads, resetting the keyword to "" so the unfiltered
					// list returns; typed characters never query, the search runs from the
					// keyboard's search action instead.
					if (s.length() <= 0) {
						searchKeyWord = "";
						loading();
					}	
				}
				else
				{
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}
				
			}

			public void beforeTextChanged(CharSequence s, int start,
										  int count, int after) {

			}

			public void afterTextChanged(Editable s) {
			}
		});
		
		this.EtEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;

				// Returning false for other actions leaves them to the default editor handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH)
				{
					if(isNetworkAvailable(A222.this))
					{
						searchKeyWord = EtEdittext.getText().toString();
						loading();
					}
					else
					{
						ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
					}
					//点击 搜索（search） 按钮之后的动作

					handled = true;
				}
				return handled;

			}
		});
	}
	
	private EditText EtEdittext;
	
	private View LytSearch;//取消搜索框
	private View LytSearchOnclick;	//搜索框点击事件
	private View LytCancel;//取消取消事件
	
	private View LytHospital;
	private TextView TvHospital;
	private ImageView IvHospital;
	
	private View LytOutside;
	private TextView TvOutside;
	private ImageView IvOutside;
	/****患者**/
	private ListView listView;
	private String user_id;
	private String phoneId;
	/**
	 * Sent to the service and stamped onto each copied patient as within_abroad; starts on the
	 * outside list.
	 */
	private String type="1";//院内：0 院外 1
	/**
	 * Decides which tab the handler highlights after a load; it stays null until a tab is tapped,
	 * so the first load leaves the tab colors as laid out.
	 */
	private String myPatient;
	private String searchKeyWord;
	/**
	 * Written by LoadingThread and read afterwards by loadingmhandler on the main thread.
	 */
	private A101Bean bean;
	/**
	 * 院内  院外  点击事件
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener()
	{

		@Override
		public void onClick(View arg0) {
			switch (arg0.getId())
			{
				case R.id.lyt_hospital:
					// Only the filter fields are set here; the tab colors change after the
					// following load returns state code "0".
					type="0";
					myPatient = "0"; //0为院内，1为院外
					// 清空输入框会触发重新加载
					EtEdittext.setText("");
					
					break;
				case R.id.lyt_outside:
					type="1";

					myPatient = "1"; //0为院内，1为院外
					// 清空输入框会触发重新加载
					EtEdittext.setText("");
					
					break;
				case R.id.lyt_search_onclick:
					LytSearch.setVisibility(View.VISIBLE);
					break;
				case R.id.tv_cancel:
					LytSearch.setVisibility(View.GONE);
					EtEdittext.setText("");
					break;
				default:
					break;
			}

		}

	};
	public LoadingThread threadLoad;

	/**
	 *返回按钮
	 * @param view
	 */
	public void finish(View view)
	{
		// Back always leaves; offline it also shows the notice.
		if (!isNetworkAvailable(A222.this)) {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
		finish();
	}
	/**
	 * listView数据测试
	 * @return
	 */
	private List<A101Entity> createTestData()
	{
		List<A101Entity> data =  new ArrayList<A101Entity>();
		A101Wsdl sws = new A101Wsdl();
		// Runs on LoadingThread with the current type, keyword and tab value, so the network call
		// does not block the UI.
		bean =sws.dows(user_id, phoneId,type,searchKeyWord,myPatient);

		try
		{
			// Only state code "0" yields rows; otherwise the list is empty and the handler shows
			// the state message. An exception while copying is logged and the rows gathered so far
			// are returned.
			if("0".equals(bean.getStateCode()))
			{
				for(A101Entity fie:bean.getPatients())
				{
					// Each patient is rebuilt field by field and tagged with the current type.
					A101Entity fieCloneStr = new A101Entity(fie.getPatient_id(), fie.getName(), fie.getSex(),
							fie.getSexText(), fie.getAge(), fie.getStatus(), fie.getStatusTxt(), fie.getHasFollow(), fie.getCompleteTimesText(), fie.getCompleteTimes(), fie.getUsingDayTexts(), fie.getUsingDays(), fie.getEndTime(), fie.getClinic_cd(), fie.getTel(), fie.getTelRemark(), fie.getIsOsa());
					fieCloneStr.setWithin_abroad(type);
					data.add(fieCloneStr);
				}

			}
		}
		catch(Exception e)
		{
			Log.i("A004_03", String.valueOf(e.getMessage()));
		}

		return data;

	}
	/**
	 * 线程加载数据
	 */
	public class LoadingThread extends Thread
	{
		public void run()
		{
			Message m = new Message();
			try
			{
				// If the fetch or adapter construction throws, the same message is still sent with
				// obj null, so the dialog closes and the list is emptied.
				m.obj = new A222Adapter(A222.this,createTestData());

				loadingmhandler.sendMessage(m);
				//下载完成，关闭对话框

			}
			catch(Exception ex)
			{
				/**加载时处理异常**/
				Log.i("A101", String.valueOf(ex.getMessage()));
				loadingmhandler.sendMessage(m);
			}
		}
	}
	/**
	 * 等待时操作
	 * 使用线程加载
	 */

	public void loading()
	{
		// Every call opens a new dialog and thread; mDialog is replaced, so the handler dismisses
		// the most recent dialog.
		mDialog = DialogFactory.creatRequestDialog(A222.this, getString(R.string.loading));
		mDialog.show();
		threadLoad = new LoadingThread();
		threadLoad.start();
	}

	/**
	 * 线程加载完成后:
	 * 正常：切换院内/院外状态并显示数据
	 * 异常：提示返回的信息
	 */
	@SuppressLint("HandlerLeak")
	Handler loadingmhandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			//关闭等待框
			try{
				if(mDialog != null)
				{
					// The dialog is closed whether or not an adapter arrived.
					mDialog.dismiss();
				}
			}catch(Exception ex){

			}	
			// A non-zero code shows the service message and keeps the tabs as they are. With code
			// "0", myPatient "0" turns the hospital tab teal (0,140,165) and the outside tab grey
			// (132,132,132), and "1" does the reverse. Either way the search bar is hidden.
			if(bean != null && !"0".equals(bean.getStateCode())){
				ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
			}else if(bean != null)
			{
				if("0".equals(myPatient)){
					TvOutside.setTextColor(Color.rgb(132, 132, 132));
					IvOutside.setBackgroundResource(R.drawable.ic_outside);
					TvHospital.setTextColor(Color.rgb(0, 140, 165));
					IvHospital.setBackgroundResource(R.drawable.ic_within_on);
					LytSearch.setVisibility(View.GONE);
				}
				else if("1".equals(myPatient)){
					TvHospital.setTextColor(Color.rgb(132, 132, 132));
					IvHospital.setBackgroundResource(R.drawable.ic_within_outside);
					TvOutside.setTextColor(Color.rgb(0, 140, 165));
					IvOutside.setBackgroundResource(R.drawable.ic_outside_on);
					LytSearch.setVisibility(View.GONE);
				}
			}
			ListAdapter adapter = (ListAdapter)(msg.obj);
			listView.setAdapter(adapter);

		}
	};
}
