/*
 * Lists remote consultation records in two modes, applications and invitations, and opens a detail
 * screen for a tapped row. A tab tap sets judge and mode and calls loading, which shows a wait
 * dialog and starts a LoadingThread. The thread fetches the matching bean from A401_NewsApplyWsdl
 * or A401_NewsInvitationWsdl into a shared field and posts a message to loadingmhandler. The
 * handler closes the dialog, reports failure or a non-zero state code, and installs a new
 * DataAdapter. The adapter reads judge whenever rows are requested, fills per-position arrays as
 * rows are drawn, and each row's click listener builds the A421_List Intent from those arrays.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A401_1_NewsApplyBean;
import com.mivonia.doctor.app.service.base.entity.outside.A401_1_NewsInvitationBean;
import com.mivonia.doctor.app.service.base.entity.outside.A401_NewsApplyBean;
import com.mivonia.doctor.app.service.base.entity.outside.A401_NewsInvitationBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.outside.A401_NewsApplyWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A401_NewsInvitationWsdl;

/**
 * 远程会诊：申请、主动邀请列表及详情入口
 */
public class A401_News extends CommonActivity {

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.a401_news);
		SharedPreferences prefers = getSharedPreferences("userInfo",
				Context.MODE_APPEND);
		user_id = prefers.getString("TEL_NUMBER", "");
		phoneId = prefers.getString("phoneid", "");

		((TextView) findViewById(R.id.tv_title_text)).setText("远程会诊");
		listView = (ListView) findViewById(R.id.listview);
		Lyt_invitation = findViewById(R.id.lyt_invitation);
		Tv_invitation = (TextView) findViewById(R.id.tv_invitation);
		Iv_invitation = (ImageView) findViewById(R.id.iv_invitation);
		Lyt_invitation.setOnClickListener(this.mClick);
		Lyt_apply = findViewById(R.id.lyt_apply);
		Tv_apply = (TextView) findViewById(R.id.tv_apply);
		Iv_apply = (ImageView) findViewById(R.id.iv_apply);
		Lyt_apply.setOnClickListener(this.mClick);
		// This third button does not switch lists; it is relabelled and opens A411_Long_Range.
		Lyt_long_range = findViewById(R.id.lyt_long_range);
		Lyt_long_range.setOnClickListener(this.mClick);
		Tv_long_range = (TextView)findViewById(R.id.tv_long_range);
		Tv_long_range.setText("预约");
		// 数据加载
		this.loading();
	}

	/**
	 * Rebuilt after every successful load; it keeps no copy of the records and reads the beans
	 * through the activity fields.
	 */
	private DataAdapter longRangeAdapter;// 数据
	private ListView listView;
	private String user_id;
	private String phoneId;
	private LayoutInflater inflater;
	/**
	 * Chooses both the service LoadingThread calls and the bean DataAdapter reads; it starts true,
	 * so the first load fetches applications.
	 */
	private boolean judge = true;// true: 申请 false：主动

	/**
	 * Both beans persist across tab switches; a load refreshes only the one matching judge.
	 */
	private A401_NewsApplyBean Applybean;// 远程会诊（申请）
	private A401_NewsInvitationBean Invitationbean;// 远程会诊（主动）
	public LoadingThread threadLoad;
	// 控件model
	private TextView Tv_invitation;
	private TextView Tv_apply;
	private TextView Tv_long_range;
	private ImageView Iv_invitation;
	private ImageView Iv_apply;
	private View Lyt_invitation;
	private View Lyt_apply;
	private View Lyt_long_range;
	private String type;// 针对类型
	/** 按钮判断类型 1:申请；2：主动 **/
	private String mode = "1";

	private View.OnClickListener mClick = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			switch (arg0.getId()) {
			case R.id.lyt_long_range:
				// Online, this opens the booking screen; offline it only shows the notice.
				if (isNetworkAvailable(A401_News.this)) {
					Intent intent = new Intent(A401_News.this, A411_Long_Range.class);
					startActivity(intent);	
				}
				else
				{
					ToastUtil3.showToast(A401_News.this,R.string.net_off);
				}
				break;
			/**
			 * 申请
			 */
			case R.id.lyt_apply:

				// Colors change before the fetch, so the apply tab turns teal and the invitation
				// tab grey even if the load later fails.
				if (isNetworkAvailable(A401_News.this)) {
					Tv_invitation.setTextColor(Color.rgb(132, 132, 132));
					Iv_invitation.setBackgroundResource(R.drawable.ic_outside);
					Tv_apply.setTextColor(Color.rgb(0, 140, 165));
					Iv_apply.setBackgroundResource(R.drawable.ic_within_on);
					judge = true;
					mode = "1";
					loading();
				} else {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}

				break;
			/**
			 * 主动
			 */
			case R.id.lyt_invitation:
				if (isNetworkAvailable(A401_News.this)) {
				Tv_apply.setTextColor(Color.rgb(132, 132, 132));
				Iv_apply.setBackgroundResource(R.drawable.ic_within_outside);
				Tv_invitation.setTextColor(Color.rgb(0, 140, 165));
				Iv_invitation.setBackgroundResource(R.drawable.ic_outside_on);
				// judge false makes the thread call the invitation service and the adapter read
				// Invitationbean; mode "2" reaches the detail screen.
				judge = false;
				mode = "2";
				loading();
				} else {
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}
				break;
			default:
				break;
			}

		}
	};

	/**
	 * 加载等待
	 */
	public void loading() {
		mDialog = DialogFactory.creatRequestDialog(A401_News.this,
				getString(R.string.loading));
		mDialog.show();
		threadLoad = new LoadingThread();
		threadLoad.start();
	}

	/**
	 * 线程加载数据
	 */
	public class LoadingThread extends Thread {
		public void run() {
			Message m = new Message();
			try {
				// The result goes into a shared field; the message carries only its what code.
				if (judge) {
					A401_NewsApplyWsdl aws = new A401_NewsApplyWsdl();
					Applybean = aws.dows(user_id, phoneId);
				} else {
					A401_NewsInvitationWsdl aws = new A401_NewsInvitationWsdl();
					Invitationbean = aws.dows(user_id, phoneId);
				}
				// LodingClose 0 tells the handler to dismiss the dialog, and it is set on both the
				// success and failure paths.
				LodingClose = 0;
				loadingmhandler.sendMessage(m);

			} catch (Exception ex) {
				// 加载时处理
				Log.i("-----", String.valueOf(ex.getMessage()));
				LodingClose = 0;
				// what 1 marks a failed fetch; the handler then clears the list and returns
				// without reading either bean.
				m.what = 1;
				loadingmhandler.sendMessage(m);
			}
		}
	}

	Handler loadingmhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// 关闭等待框
			try {
				// Dismissal sits in a try so that a dialog that cannot be dismissed only produces
				// a log line.
				if (LodingClose == 0) {
					mDialog.dismiss();
				}
			} catch (Exception ex) {
				Log.i("----------dialog关闭", String.valueOf(ex.getMessage()));
			}
			if (msg.what == 1) {
				listView.setAdapter(null);
				ToastUtil3.showToast(A401_News.this, "加载失败");
				return;
			}
			try {

				if (judge) {
					// A non-zero state code shows the service message, but the adapter is still
					// built from the same bean.
					if (!"0".equals(Applybean.getStateCode())) {
						ToastUtil3.showToast(A401_News.this, Applybean.getStateMsg());
					}
				} else {
					if (!"0".equals(Invitationbean.getStateCode())) {
						ToastUtil3.showToast(A401_News.this, Invitationbean.getStateMsg());
					}
				}
				// If the selected bean or its list is absent, the exception is logged and the list
				// keeps its previous adapter.
				longRangeAdapter = new DataAdapter(Applybean, Invitationbean);
				listView.setAdapter(longRangeAdapter);
			} catch (Exception ex) {
				Log.i("远程会诊", String.valueOf(ex.getMessage()));
			}
		}
	};

	/**
	 * 返回上一界面
	 * 
	 * @param v
	 */
	public void finish(View v) {
		if (!isNetworkAvailable(A401_News.this)) {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
		finish();
	}

	/**
	 * Each per-row array is sized once to the current list length and filled in getView, so a
	 * row's details exist only after that row has been drawn. The row's click listener then reads
	 * them back by position.
	 */
	public class DataAdapter extends BaseAdapter {
		private String[] AppDayTimeString = null;
		private String[] SymptomString = null;
		private String[] HospitalNameString = null;
		private String[] PatientNameString = null;
		private String[] Id = null;
		private String[] StatusNameString = null;
		private String[] NameString = null;
		private String[] isOut = null;

		public DataAdapter(A401_NewsApplyBean Abean,
				A401_NewsInvitationBean Ibean) {
			// Each array gets one slot per record in the list judge selects; for example, three
			// invitation records give eight arrays of length 3.
			if (judge) {
				A401_NewsApplyBean Apply = Applybean;

				AppDayTimeString = new String[Apply.getDatas().size()];
				SymptomString = new String[Apply.getDatas().size()];
				HospitalNameString = new String[Apply.getDatas().size()];
				PatientNameString = new String[Apply.getDatas().size()];
				Id = new String[Apply.getDatas().size()];
				StatusNameString = new String[Apply.getDatas().size()];
				NameString = new String[Apply.getDatas().size()];
				isOut = new String[Apply.getDatas().size()];
			} else {
				A401_NewsInvitationBean Inv = Invitationbean;
				AppDayTimeString = new String[Inv.getDatas().size()];
				SymptomString = new String[Inv.getDatas().size()];
				HospitalNameString = new String[Inv.getDatas().size()];
				PatientNameString = new String[Inv.getDatas().size()];
				Id = new String[Inv.getDatas().size()];
				StatusNameString = new String[Inv.getDatas().size()];
				NameString = new String[Inv.getDatas().size()];
				isOut = new String[Inv.getDatas().size()];
			}
			// The shared inflater is assigned here, before any getView call needs it.
			inflater = LayoutInflater.from(A401_News.this);
		}

		@Override
		public int getCount() {
			// judge is read at call time, so count and items follow whichever list is currently
			// selected.
			return (judge) ? Applybean.getDatas().size() : Invitationbean
					.getDatas().size();
		}

		@Override
		public Object getItem(int position) {
			return (judge) ? Applybean.getDatas().get(position)
					: Invitationbean.getDatas().get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// 如果缓存convertView为空，则需要创建View
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_a425_news, parent,
						false);
				ViewHolder holder = new ViewHolder();
				holder.Lyt_view_details = convertView
						.findViewById(R.id.lyt_view_details);
				holder.Tv_name = (TextView) convertView.findViewById(R.id.tv_name);
				holder.Tv_hospitalName = (TextView) convertView.findViewById(R.id.tv_hospitalName);
				holder.Tv_statusName = (TextView)convertView.findViewById(R.id.tv_statusName);
				// 将设置好的布局保存到缓存中，并将其设置在Tag里，以便后面方便取出Tag
				convertView.setTag(holder);

			}
			// Recycled rows reuse the holder kept in their tag, so the view lookups run only for
			// newly inflated rows.
			ViewHolder holder = (ViewHolder) convertView.getTag();
			try {
				// Name, hospital and status are displayed; the remaining fields are stored only
				// for the detail Intent. An exception here is swallowed, leaving that row's views
				// and array slots unchanged.
				if (judge) {

					NameString[position] = ((A401_1_NewsApplyBean) Applybean.getDatas().get(position)).getName();
					holder.Tv_name.setText(NameString[position]);
				
					HospitalNameString[position] = ((A401_1_NewsApplyBean) Applybean
							.getDatas().get(position)).getHospitalName();
					holder.Tv_hospitalName.setText(HospitalNameString[position]);
					AppDayTimeString[position] = ((A401_1_NewsApplyBean) Applybean
							.getDatas().get(position)).getAppDayTime();
					SymptomString[position] = ((A401_1_NewsApplyBean) Applybean
							.getDatas().get(position)).getSymptom();
					PatientNameString[position] = ((A401_1_NewsApplyBean) Applybean
							.getDatas().get(position)).getPatientName();
					Id[position] = ((A401_1_NewsApplyBean) Applybean
							.getDatas().get(position)).getId();
					StatusNameString[position] = ((A401_1_NewsApplyBean) Applybean
							.getDatas().get(position)).getStatusName();
					holder.Tv_statusName.setText(StatusNameString[position]);
					isOut[position] = ((A401_1_NewsApplyBean) Applybean
							.getDatas().get(position)).getIsOut();

				} else {
					NameString[position] = ((A401_1_NewsInvitationBean) Invitationbean.getDatas().get(position)).getName();
					holder.Tv_name.setText(NameString[position]);
					HospitalNameString[position] = ((A401_1_NewsInvitationBean) Invitationbean
							.getDatas().get(position)).getHospitalName();
					holder.Tv_hospitalName.setText(HospitalNameString[position]);
					StatusNameString[position] = ((A401_1_NewsInvitationBean) Invitationbean.getDatas().get(position)).getStatusName();
					holder.Tv_statusName.setText(StatusNameString[position]);
					AppDayTimeString[position] = ((A401_1_NewsInvitationBean) Invitationbean
							.getDatas().get(position)).getAppDayTime();
					SymptomString[position] = ((A401_1_NewsInvitationBean) Invitationbean
							.getDatas().get(position)).getSymptom();
					PatientNameString[position] = ((A401_1_NewsInvitationBean) Invitationbean
							.getDatas().get(position)).getPatientName();
					Id[position] = ((A401_1_NewsInvitationBean) Invitationbean
							.getDatas().get(position)).getId();
					isOut[position] = ((A401_1_NewsInvitationBean) Invitationbean
							.getDatas().get(position)).getIsOut();
				
				}
			} catch (Exception ex) {
			}
			// A fresh listener is attached on every bind, so a recycled view opens the record at
			// its current position.
			holder.Lyt_view_details.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					if (isNetworkAvailable(A401_News.this)) {
						Intent intent = new Intent(A401_News.this,
								A421_List.class);
						intent.putExtra("appDayTime",
								AppDayTimeString[position]);
						intent.putExtra("symptom", SymptomString[position]);
						intent.putExtra("hospitalName",
								HospitalNameString[position]);
						intent.putExtra("patientName",
								PatientNameString[position]);
						intent.putExtra("id", Id[position]);
						intent.putExtra("statusName", StatusNameString[position]);
						intent.putExtra("name", NameString[position]);
						// mode tells the detail screen "1" for application or "2" for invitation,
						// and "type" carries the record's isOut value.
						intent.putExtra("mode", mode);
						intent.putExtra("type", isOut[position]);
						
						startActivity(intent);
					} else {
						ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
					}

				}

			});
			return convertView;
		}
	}

	/**
	 * Caches one row's views so rebinding avoids repeated lookups.
	 */
	private class ViewHolder {
		private TextView Tv_name;
		private TextView Tv_hospitalName;
		private TextView Tv_statusName;
		private View Lyt_view_details;
		private TextView Tv_appDayTime;
		private TextView Tv_symptom;
	}
}
