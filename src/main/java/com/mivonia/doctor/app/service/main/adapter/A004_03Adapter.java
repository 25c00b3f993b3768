/*
 * Binds a list of patient rows, each showing id, name, clinic code, a size count and a label and
 * button style that depend on the row's status code. getView copies each row's status, id, name,
 * clinic code and start time into arrays indexed by position, and the click listeners read those
 * arrays when tapped. After a connectivity check, the main button routes by status: "7" calls a
 * web service synchronously and opens A011_08 only if the returned start time is not later than
 * now, "6" opens A007_05 and "5" opens A025_01. A second clickable layout opens A141 with the same
 * row data.
 */
package com.mivonia.doctor.app.service.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.main.adapter.common.CommonAdapter;
import com.mivonia.doctor.app.service.base.entity.A004_03Entity;
import com.mivonia.doctor.app.service.base.entity.A007_05Bean;
import com.mivonia.doctor.app.service.base.entity.A007_05Entity;
import com.mivonia.doctor.app.service.base.util.onClickView;
import com.mivonia.doctor.app.service.base.util.onClickView2;
import com.mivonia.doctor.app.service.base.wsdl.A007_05Wsdl;
import com.mivonia.doctor.app.service.main.activity.breathing.A007_05;
import com.mivonia.doctor.app.service.main.activity.breathing.A011_08;
import com.mivonia.doctor.app.service.main.activity.breathing.A025_01;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A141;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class A004_03Adapter extends CommonAdapter {
	
	private List<A004_03Entity> mData;
	private LayoutInflater mLayoutInflater;
	private Context mContext;
	/**
	 * Per-position copies of row fields, filled in getView and read later by the click listeners;
	 * each is sized once from the list in the constructor.
	 */
	private String[] Status = null;
	private String[] Id = null;
	private String[] Name = null;
	private String[] Clinic_cd = null;
	private String[] Start_time = null;
	/**
	 * Scratch values overwritten on every getView call; the listeners use the arrays instead, so
	 * these hold only the last bound row.
	 */
	private String status;
	private String startTime;
	private String start_time;
	private String Time;
	private String user_id;
	
	public A004_03Adapter(Context pContext, List<A004_03Entity> pData) {
		mContext = pContext;
		mData = pData;
		mLayoutInflater = LayoutInflater.from(mContext);
		// Phone number saved under "userInfo"; an empty string if none is stored. It is sent with
		// the status "7" service call.
		user_id = mContext.getSharedPreferences("userInfo", Context.MODE_APPEND).getString("TEL_NUMBER", "");
		this.Status = new String[mData.size()];
		this.Id = new String[mData.size()];
		this.Name = new String[mData.size()];
		this.Clinic_cd = new String[mData.size()];
		this.Start_time = new String[mData.size()];
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return (mData != null) ? mData.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Positions at or past the end give null rather than throwing.
		return (mData != null && position < getCount()) ? mData.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled row already carries its holder in its tag, so views are looked up only when a
		// row is first inflated.
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_a004_03, null);
			viewHolder = new ViewHolder();
			viewHolder.btn_newly_build = (onClickView) convertView
					.findViewById(R.id.btn_newly_build);
			viewHolder.lyt_randomm = (onClickView2) convertView
					.findViewById(R.id.lyt_randomm);
			viewHolder.id = (TextView) convertView.findViewById(R.id.tv_id);
			viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
			viewHolder.clinic_cd = (TextView) convertView
					.findViewById(R.id.tv_clinic_cd);
			viewHolder.start_time_status = (TextView) convertView
					.findViewById(R.id.tv_outcome);
			viewHolder.size = (TextView) convertView.findViewById(R.id.tv_size);
			viewHolder.jilu = convertView.findViewById(R.id.lyt_jilu);
			viewHolder.thenew = convertView.findViewById(R.id.lyt_the_news);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		A004_03Entity itemEntity = (A004_03Entity) getItem(position);

		// Stores the row's values at its position so each listener reads the data bound to that
		// row, not the shared scratch fields.
		Status[position] = itemEntity.getStatus();
		Id[position] = itemEntity.getId();
		Name[position] = itemEntity.getName();
		Clinic_cd[position] = itemEntity.getClinic_cd();

		Start_time[position] = itemEntity.getStart_time();
		viewHolder.id.setText(itemEntity.getId());
		viewHolder.name.setText(itemEntity.getName());
		viewHolder.clinic_cd.setText(itemEntity.getClinic_cd());
		viewHolder.size.setText(itemEntity.getSize());
		status = itemEntity.getStatus();
		start_time = itemEntity.getStart_time();

		// Status "5" gets the set-up button background; every other status gets the new-entry
		// background.
		if("5".equals(status)){
            viewHolder.btn_newly_build .setBackgroundResource(R.drawable.btn_onclick_set_up);
        }else{
            viewHolder.btn_newly_build.setBackgroundResource(R.drawable.btn_onclick_newly);
        }

            // "7" shows the start time, "6" and "5" show fixed labels, and any other status shows
            // blank spaces, so a reused row never keeps an old label.
            if ("7".equals(status)) {
                viewHolder.start_time_status.setText(start_time);
            } else if ("6".equals(status)) {
                viewHolder.start_time_status.setText("用机前随访");
            }else if("5".equals(status)){
			    viewHolder.start_time_status.setText("未设置患者用机");
            }else {
                viewHolder.start_time_status.setText("  ");
            }
        // "0" is tested first, but "0".equals(null) is false, so a null size still reaches the
        // null check and hides the badge.
        if("0".equals(itemEntity.getSize())||itemEntity.getSize()==null||"".equals(itemEntity.getSize())){
        	viewHolder.thenew.setVisibility(View.INVISIBLE);
        }else{
			viewHolder.thenew.setVisibility(View.VISIBLE);
        	viewHolder.size.setText(itemEntity.getSize());
        }
	
			viewHolder.btn_newly_build
					.setOnClickListener(new View.OnClickListener() {
						@SuppressLint("SimpleDateFormat")
						@Override
						public void onClick(View v) {
							if (isNetworkAvailable(mContext)) {
								// For status "7" the web service call runs on the click, before
								// any screen opens; A011_08 opens only if the check below passes.
								if ("7".equals(Status[position])) {
									A007_05Wsdl userWsdl = new A007_05Wsdl();
									// For status "7", stateCode "0" stores the first report
									// entry's start time in startTime. Any other code shows the
									// service message and stops there.
									A007_05Bean userbean = userWsdl
											.followupObserveBeforeUse(Id[position], user_id);
									if ("0".equals(userbean.getStateCode())) {
										A007_05Entity itemEntity = userbean
												.getReportInfo().get(0);
										startTime = itemEntity.getStart_time();
									} else{
										Toast.makeText(mContext, userbean.getStateMsg(),
												Toast.LENGTH_SHORT).show();
										return;
									}
									//获取当前时间
	   	     						SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy.MM.dd HH:mm");
	   	     						Time=dateformat1.format(new Date());

	   	     						String s1 =startTime;
	   	     						String s2 =Time;


	   	     						DateFormat df = new SimpleDateFormat("yyyy.MM.dd HH:mm");
	   	     						Calendar c1 = Calendar.getInstance();
	   	     						Calendar c2 = Calendar.getInstance();
	   	     						try {

	   	     							c1.setTime(df.parse(s1));

	   	     							c2.setTime(df.parse(s2));

	   	     						}   catch(ParseException e){
	   	     						}
	   	     						// compareTo is negative or zero when the reported start time
	   	     						// is at or before now. If both format to the same minute the
	   	     						// result is 0 and A011_08 opens; a start time one minute later
	   	     						// gives a positive result and the toast shows instead.
	   	     						int result = c1.compareTo(c2);
	   	     						if (result == 0||result < 0) {
	   	     							Intent intent = new Intent(mContext, A011_08.class);
	   	     							intent.putExtra("see", "1");
	   	     							intent.putExtra("flag", "1");
	   	     							intent.putExtra("status", Status[position]);
	   	     							intent.putExtra("id", Id[position]);
	   	     							intent.putExtra("name", Name[position]);
	   	     						    intent.putExtra("start_time", Start_time[position]);
	   	     							intent.putExtra("clinic_cd", Clinic_cd[position]);
	   	     							mContext.startActivity(intent);
		   	     						
	   	     						}else{
	   	     						Toast.makeText(mContext, Name[position]+"未到开始使用呼吸机时间，不能新建随访！",
										  Toast.LENGTH_SHORT).show();
	   	     						}
									
								} else if ("6".equals(Status[position])) {
									Intent intent = new Intent(mContext, A007_05.class);
									intent.putExtra("see", "1");
									intent.putExtra("flag", "1");
									intent.putExtra("status", Status[position]);
									intent.putExtra("id", Id[position]);
									intent.putExtra("name", Name[position]);
								    intent.putExtra("start_time", Start_time[position]);
									intent.putExtra("clinic_cd", Clinic_cd[position]);
									mContext.startActivity(intent);
								}else if ("5".equals(Status[position])) {
									Intent intent = new Intent(mContext, A025_01.class);
									intent.putExtra("patientId", Id[position]);

									mContext.startActivity(intent);
								}
							} else {
								Toast.makeText(mContext, "网络已断开，请检查您的网络设置",
										Toast.LENGTH_SHORT).show();
							}
						}
					});

			// Opens A141 with type "0" for every status, with no connectivity check.
			viewHolder.lyt_randomm
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent(mContext,
									A141.class);
							intent.putExtra("status", Status[position]);
							intent.putExtra("patient_id", Id[position]);
							intent.putExtra("name", Name[position]);
							intent.putExtra("clinic_cd", Clinic_cd[position]);
							intent.putExtra("start_time", Start_time[position]);
							intent.putExtra("type", "0");
							mContext.startActivity(intent);
						}
					});
		return convertView;
	}
	//判断网络
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
		} else {
			NetworkInfo[] info = cm.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Holds the views found in one inflated row so recycled rows skip the lookups.
	 */
	static class ViewHolder {
		onClickView btn_newly_build;
		onClickView2 lyt_randomm;
		TextView id;
		TextView name;
		TextView clinic_cd;
		TextView start_time_status;
		TextView size;
		View thenew;
		View jilu;
	}
}
