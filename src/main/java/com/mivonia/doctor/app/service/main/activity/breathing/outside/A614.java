/*
 * Lists a patient's follow-up history grouped under titles loaded from a web service. onCreate
 * reads patient details from the intent and login values from preferences, then loading() shows a
 * dialog and starts LoadingThread. That thread calls A614Wsdl and posts the result to
 * loadingmhandler on the main thread. When stateCode is "0", the handler binds RecordAdapter,
 * which shows one row per title along with the date of that title's first record. Tapping a row's
 * next icon opens A615 with the row's details, or, when the first record's status is "Z", a dialog
 * showing its stop reason.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.content.Context;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.outside.A614Wsdl;
import com.mivonia.doctor.app.service.main.activity.customview.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：(随访历史)
 */
public class A614 extends CommonActivity {

	/**
	 * Holds the most recently started loader thread; each call to loading() replaces it.
	 */
	public LoadingThread threadLoad;

	/** 用户Id */
	private String user_id;
	/** 手机id */
	private String phoneId;
	/** 患者病例Id */
	private String patientId;
	/** 患者姓名 */
	private String name;
	/** 呼吸是否OSA */
	private String isOsa;
	/** 返回状态 */
	private Object stateMsg, stateCode;
	/** 按钮状态 */
	private String statusTxt;
	/** 按钮状态 */
	private String Status;
	/** 患者随访内容分类 */
	public String follow_up;
	/** 右侧标题 */
	private ArrayList<String> outTitles;
	private MyListView listView;
	/** 年龄 */
	private String age;
	/** 性别 */
	private String sex;
	/** 截止日期 */
	private String endTime;
	/** 呼吸内容分类id */
	public String id;
	private String judge;
	/** 判断呼吸结束 */
	private String type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a614);
		// 接收呼吸病例Id
		patientId = (String) getIntent().getSerializableExtra("patient_id");
		// 接收姓名、年龄、性别、截止日期、按钮状态
		name = getIntent().getStringExtra("name");
		age = getIntent().getStringExtra("age");
		sex = getIntent().getStringExtra("sex");
		endTime = getIntent().getStringExtra("endTime");
		statusTxt = getIntent().getStringExtra("statusTxt");
		// 接收按钮状态
		Status = getIntent().getStringExtra("status");

		// 接收OSA状态
		isOsa = getIntent().getStringExtra("isOsa");
		// 判断呼吸是否结束
		type = getIntent().getStringExtra("type");
		SharedPreferences sharedPreferences = getSharedPreferences("userInfo", Context.MODE_APPEND);
		// 加载user_id
		user_id = sharedPreferences.getString("TEL_NUMBER", "");
		phoneId = sharedPreferences.getString("phoneid", "");
		((TextView) findViewById(R.id.tv_title_text)).setText(name + "随访历史");
		// 加载随访数据
		loading();
		// This lookup runs after loading() starts the request and still comes first, because the
		// handler's message is processed on the main thread only after onCreate returns.
		listView = (MyListView) findViewById(R.id.listview);
	}

	/**
	 * 初始化页面
	 */
	public void loading() {
		mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
		mDialog.show();
		threadLoad = new LoadingThread();
		threadLoad.start();
	}

	public class LoadingThread extends Thread {

		@Override
		public void run() {

			// One message serves both outcomes; if the request throws, obj stays null, and the
			// handler reports that as being offline.
			Message message = new Message();
			
			try {
				A614Wsdl wsdl = new A614Wsdl(); 
				// The handler casts this result to a HashMap and reads stateCode, stateMsg,
				// outTitles and outItems from it.
				message.obj = wsdl.dows(user_id, phoneId, patientId, type);
				loadingmhandler.sendMessage(message);
			} catch (Exception e) {
				Log.e("A614", "follow-up history request failed", e);
				loadingmhandler.sendMessage(message);
			}
		}
	}

	/**
	 * Created as a field initializer on the main thread, so its messages run on the main looper,
	 * where views may be touched.
	 */
	@SuppressLint("HandlerLeak")
	Handler loadingmhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				if (mDialog != null) {
					mDialog.dismiss();
				}
				HashMap reBean = (HashMap) msg.obj;
				if (reBean == null) {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
					return;
				}
				// The code is also stored in the stateCode field; only "0" counts as success, and
				// any other value shows stateMsg as a long toast.
				if ("0".equals(stateCode = reBean.get("stateCode"))) {
					outTitles = (ArrayList<String>) reBean.get("outTitles");
					Map facilitylogInfo = (Map) reBean.get("outItems");
					// outItems maps each title in outTitles to that title's list of record maps,
					// and row order follows outTitles.
					listView.setAdapter(new RecordAdapter(facilitylogInfo, outTitles));
				} else {

					ToastText(reBean.get("stateMsg").toString(), Toast.LENGTH_LONG);

				}
			} catch (Exception e) {
				// A failure here, such as a wrong cast or a missing stateMsg, is only logged, and
				// the list keeps whatever adapter it had.
				Log.i("-------", String.valueOf(e.getMessage()));
			}

		}
	};

	@SuppressWarnings("unused")
	private class RecordAdapter extends BaseAdapter {

		class RecordViewHolder {
			private TextView TvTime,TvdateText;
			private View Lytnext;
		}

		Map<String, List<Map<String, String>>> outItems;
		ArrayList<String> outTitles;
		/**
		 * These per-row arrays are filled in getView and read by that row's click listener; they
		 * are sized by outItems but indexed by row position.
		 */
		private String[] id = null;
		private String[] Category = null;
		private String[] Follow_up = null;
		private String[] size = null;
		private List<Map<String, String>> logs = new ArrayList<Map<String, String>>();

		public RecordAdapter(Map<String, List<Map<String, String>>> outItems, ArrayList<String> outTitles) {
			this.outItems = outItems;
			this.outTitles = outTitles;
			id = new String[outItems.size()];
			Category = new String[outItems.size()];
			Follow_up = new String[outItems.size()];
			size = new String[outItems.size()];
		}

		@Override
		public int getCount() {
			// One row per title, so a title with no entry in outItems still gets a row.
			return outTitles.size();
		}

		@Override
		public Object getItem(int position) {
			// Items are identified by their position alone.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			RecordViewHolder holderView;
			if (convertView == null) {
				holderView = new RecordViewHolder();
				convertView = getLayoutInflater().inflate(R.layout.item_a614_time, parent, false);
				/** 时间 */
				holderView.TvTime = (TextView) convertView.findViewById(R.id.tv_time);
				holderView.TvdateText = (TextView) convertView.findViewById(R.id.tv_dateText);
				/** 下一页图标 */
				holderView.Lytnext = convertView.findViewById(R.id.lyt_next);
				convertView.setTag(holderView);
			} else {
				holderView = (RecordViewHolder) convertView.getTag();
			}
			/** 获得该标题下的随访记录 */
			final List<Map<String, String>> rowLogs = logs = outItems.get(outTitles.get(position));

			/** 右侧标题赋值 */
			holderView.TvTime.setText(outTitles.get(position));
			/** 下次行为时间 */
			holderView.TvdateText.setText(logs.get(0).get("date"));
			/** 存储随访内容分类 */
			
			Follow_up[position] = outTitles.get(position);
			/** 存储随访内容分类id */
			id[position] = logs.get(0).get("id");
			/** 随访类别 */
			Category[position] = logs.get(0).get("category");
			/** 随访记录个数 */
			size[position] = logs.size()+"";
			/** 点击下一页图标，进入详情 */
			holderView.Lytnext.setOnClickListener(new View.OnClickListener() {
				// The listener reads rowLogs, the local list captured for this bind, not the logs
				// field, which the next bind overwrites; the arrays were filled just above for
				// this position, so they are set before the row can be tapped.
				@Override
				public void onClick(View v) {
					// While offline, neither the detail page nor the dialog opens; only a toast is
					// shown.
					if (isNetworkAvailable(A614.this)) {
						// A category that is neither null nor "Z" opens the detail page; for
						// example category "A" opens A615, while "Z" falls through to the status
						// check below.
						if (Category[position] != null && !"Z".equals(Category[position])) {
							// Besides this page's patient details, A615 receives the row's first
							// record id as patient_id, its record count as size and its title as
							// follow_up.
							Intent intent = new Intent(A614.this, A615.class);
							// 输入年龄
							intent.putExtra("age", age);
							// 输入性别
							intent.putExtra("sex", sex);
							// 输入末次随访日
							intent.putExtra("endTime", endTime);
							// 输入状态
							intent.putExtra("statusTxt", statusTxt);
							// 输入id 
							intent.putExtra("patient_id", id[position]);
							// 输入呼吸是否结束
							intent.putExtra("type", type);
							intent.putExtra("size", size[position]);
							// 输入姓名
							intent.putExtra("name", name);
							// 输入状态Status
							intent.putExtra("status", Status);
							intent.putExtra("follow_up", Follow_up[position]);
							startActivity(intent);
							/**
							 * 随访已经截至,点击查看截至原因
							 */
						} else if(rowLogs.get(0).get("status")!=null&&"Z".equals(rowLogs.get(0).get("status"))) {
							// Reached when the category is null or "Z" and the first record's
							// status is "Z"; with any other status a tap does nothing.
							Dialog Dialog1 = new Dialog(A614.this, android.R.style.Theme_Translucent_NoTitleBar);
							Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
							Dialog1.setContentView(R.layout.dialog_a131_end);
							TextView tv_reason = (TextView) Dialog1.findViewById(R.id.tv_reason);
							TextView tv_reason_one = (TextView) Dialog1.findViewById(R.id.tv_reason_one);
							TextView cancel = (TextView) Dialog1.findViewById(R.id.tv_cancel);
							TextView cancel_one = (TextView) Dialog1.findViewById(R.id.tv_cancel_one);
							TextView cancel_two = (TextView) Dialog1.findViewById(R.id.tv_cancel_two);
							try {
								// A reason shorter than 12 characters goes to tv_reason, while a
								// longer or null reason goes to tv_reason_one; for example a
								// 5-character reason uses the first view and a 20-character one
								// the second.
								if(rowLogs.get(0).get("stopReason")!=null&&rowLogs.get(0).get("stopReason").length()<12){
									tv_reason.setText(rowLogs.get(0).get("stopReason"));
								}else {
									tv_reason_one.setText(rowLogs.get(0).get("stopReason"));
								}
							} catch (Exception e) {
								Log.i("-----结束随访原因长度判断", String.valueOf(e.getMessage()));
							}
							Dialog1.show();
							// Each of the three cancel views closes the dialog.
							cancel.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									Dialog1.dismiss();
								}
							});
							cancel_one.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									Dialog1.dismiss();
								}
							});
							cancel_two.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									Dialog1.dismiss();
								}
							});
						}
					} else {
						ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
					}
				}
			});

			return convertView;
		}

	}

	/**
	 * 点击返回
	 */
	public void finish(View view) {
		// Going back always closes the page; offline a toast is shown as well.
		if (!isNetworkAvailable(this)) {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
		finish();
	}
}
