/*
 * Binds a list of A501Entity rows to list items and turns taps on three regions of each row into
 * activity launches. getView inflates or reuses a row, shows name, sex text and age, and copies
 * the entity's fields into per-position arrays. The click listeners read those arrays back by
 * position. Every tap first checks connectivity through isNetworkAvailable and shows a toast when
 * nothing is connected. The history tap also asks CommonActivity.examination and opens A516History
 * only when that returns true.
 */
package com.mivonia.doctor.app.service.main.adapter.outside.examination;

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
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.main.adapter.common.CommonAdapter;
import com.mivonia.doctor.app.service.base.entity.examination.A501Entity;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.examination.A511;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.examination.A516History;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.examination.A516_Read;

import java.util.List;

public class A501Adapter extends CommonAdapter {
	private Context mContext;
	private LayoutInflater mLayoutInflater;
	private List<A501Entity> mData;
	/**
	 * Parallel arrays indexed by list position, filled when a row is bound; a position that was
	 * never bound still holds null.
	 */
	private String[] Status = null;
	private String[] Patient_id = null;
	private String[] Age = null;
	private String[] Name = null;
	private String[] Sex = null;
	private String user_id;
	private String phoneId;

	public A501Adapter(Context pContext, List<A501Entity> pData) {
		this.mContext = pContext;
		this.mData = pData;
		this.mLayoutInflater = LayoutInflater.from(mContext);
		// Sizes come from the list at construction, so the list must be non-null here and valid
		// positions stop at that original size.
		Status = new String[mData.size()];
		Patient_id = new String[mData.size()];
		Age = new String[mData.size()];
		Name = new String[mData.size()];
		Sex = new String[mData.size()];
	}

	@Override
	public int getCount() {
		return mData != null ? mData.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// A position at or past getCount, or a null list, yields null instead of calling get.
		return (mData != null && position < getCount()) ? mData.get(position)
				: null;
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so an id follows the row's place in the list, not the
		// entity.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled convertView already carries its ViewHolder as its tag, so the findViewById
		// lookups run once per inflated row.
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_a501, null);
			holder = new ViewHolder();

			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_sex = (TextView) convertView.findViewById(R.id.tv_sex);
			holder.tv_age = (TextView) convertView.findViewById(R.id.tv_age);

			holder.lyt_top = convertView.findViewById(R.id.lyt_top);
			holder.lyt_parameter_setting = convertView
					.findViewById(R.id.lyt_parameter_setting);
			holder.lyt_setting_history = convertView
					.findViewById(R.id.lyt_setting_history);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		A501Entity itemEntity = (A501Entity) getItem(position);

		holder.tv_name.setText(itemEntity.getName());
		holder.tv_sex.setText(itemEntity.getSexText());
		holder.tv_age.setText(itemEntity.getAge());

		// The listeners capture only position and read these copies when tapped. The text view
		// shows getSexText, while the extras carry the getSex value.
		Name[position] = itemEntity.getName();
		Age[position] = itemEntity.getAge();
		Sex[position] = itemEntity.getSex();
		Status[position] = itemEntity.getStatus();
		Patient_id[position] = itemEntity.getPatient_id();
		// These are single fields, so each bind overwrites them; the history click uses this
		// row's own copies taken below.
		user_id = itemEntity.getUser_id();
		phoneId = itemEntity.getPhoneId();
		final String rowUserId = user_id;
		final String rowPhoneId = phoneId;

		// Each bind sets new listeners, replacing the ones left from the row's previous position
		// when the view is recycled.
		holder.lyt_top.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isNetworkAvailable(mContext)) {//网络可用
					Intent intent = new Intent(mContext,
							A511.class);
					// All three launches send the same extras keys: name, age, sex, status and
					// patientId.
					intent.putExtra("name", Name[position]);
					intent.putExtra("age", Age[position]);
					intent.putExtra("sex", Sex[position]);
					intent.putExtra("status", Status[position]);
					intent.putExtra("patientId", Patient_id[position]);
					mContext.startActivity(intent);
				} else {
					Toast.makeText(mContext, "网络已断开，请检查您的网络设置", Toast.LENGTH_SHORT).show();
				}
				
			}
		});

		holder.lyt_parameter_setting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isNetworkAvailable(mContext)) {//网络可用
					Intent intent = new Intent(mContext, A516_Read.class);
					intent.putExtra("name", Name[position]);
					intent.putExtra("age", Age[position]);
					intent.putExtra("sex", Sex[position]);
					intent.putExtra("status", Status[position]);
					intent.putExtra("patientId", Patient_id[position]);
					mContext.startActivity(intent);
				} else {
					Toast.makeText(mContext, "网络已断开，请检查您的网络设置", Toast.LENGTH_SHORT).show();
				}
				
			}
		});

		holder.lyt_setting_history.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isNetworkAvailable(mContext)) {//网络可用
					// Passes the user and phone ids captured when this row was bound, the row's
					// patient id and a fixed "1". False shows a no-history toast instead of
					// launching.
					boolean on=CommonActivity.examination(rowUserId,rowPhoneId,Patient_id[position], "1");
					if (on){
						Intent intent = new Intent(mContext, A516History.class);
						intent.putExtra("name", Name[position]);
						intent.putExtra("age", Age[position]);
						intent.putExtra("sex", Sex[position]);
						intent.putExtra("status", Status[position]);
						intent.putExtra("patientId", Patient_id[position]);
						mContext.startActivity(intent);
					}else{
						Toast.makeText(mContext, "该患者没有设置历史！", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(mContext, "网络已断开，请检查您的网络设置", Toast.LENGTH_SHORT).show();
				}
				
			}
		});

		return convertView;
	}

	static class ViewHolder {
		private TextView tv_name;
		private TextView tv_sex;
		private TextView tv_age;
		private View lyt_top;
		private View lyt_parameter_setting;
		private View lyt_setting_history;
	}
	
	/**
	 * 判断网络是否可用
	 */
	public static boolean isNetworkAvailable(Context context) {
		// Returns true at the first network reported as CONNECTED. It returns false when the
		// service is missing, the array is null, or no entry is connected.
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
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

}
