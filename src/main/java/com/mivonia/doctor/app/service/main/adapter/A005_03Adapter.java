/*
 * Binds a list of patient rows that show name, clinic code and update time, with an observation
 * button or an icon layout depending on the row's status code. getView copies each row's status,
 * id, name and clinic code into position-indexed arrays that the click listeners read when tapped.
 * Both listeners first check connectivity and show a toast when no network is connected. The row
 * layout opens A141, and the observation button opens A014_07 for status "78" or A009_06 for
 * status "68".
 */
package com.mivonia.doctor.app.service.main.adapter;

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
import com.mivonia.doctor.app.service.base.entity.A005_03Entity;
import com.mivonia.doctor.app.service.base.util.onClickView2;
import com.mivonia.doctor.app.service.base.util.onClickViewObservation;
import com.mivonia.doctor.app.service.main.activity.breathing.A009_06;
import com.mivonia.doctor.app.service.main.activity.breathing.A014_07;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A141;

import java.util.List;

public class A005_03Adapter extends CommonAdapter {
	/** 数据 **/
	private List<A005_03Entity> mData;
	private LayoutInflater mLayoutInflater;
	private Context mContext;
	/**
	 * Filled in getView and read by the click listeners; sized once in the constructor from the
	 * list passed in.
	 */
	private String[] Status = null;
	private String[] Id = null;
	private String[] Name = null;
	private String[] Clinic_cd = null;
	/**
	 * Overwritten on every getView call, so it only holds the status of the row just bound.
	 */
	private String status;

	public A005_03Adapter(Context pContext, List<A005_03Entity> pData) {
		mContext = pContext;
		mData = pData;
		mLayoutInflater = LayoutInflater.from(mContext);
		this.Status = new String[mData.size()];
		this.Id = new String[mData.size()];
		this.Name = new String[mData.size()];
		this.Clinic_cd = new String[mData.size()];
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return (mData != null) ? mData.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Positions at or past the end give null.
		return (mData != null && position < getCount()) ? mData.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_a006_03, null);
			viewHolder = new ViewHolder();
			viewHolder.lyt_randomm = (onClickView2) convertView
					.findViewById(R.id.lyt_randomm);
			viewHolder.observation = (onClickViewObservation) convertView
					.findViewById(R.id.tv_observation);
			viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
			viewHolder.clinic_cd = (TextView) convertView
					.findViewById(R.id.tv_clinic_cd);
			viewHolder.update_time = (TextView) convertView
					.findViewById(R.id.tv_randomm);
			viewHolder.lyt_onclick_icon = convertView
					.findViewById(R.id.lyt_onclick_icon);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		A005_03Entity itemEntity = (A005_03Entity) getItem(position);

		// Each listener reads these arrays by position when clicked, so it gets the values from
		// the last time that position was bound.
		Status[position] = itemEntity.getStatus();
		Id[position] = itemEntity.getId();
		Name[position] = itemEntity.getName();
		Clinic_cd[position] = itemEntity.getClinic_cd();
		viewHolder.lyt_randomm
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (isNetworkAvailable(mContext)) {
							Intent intent = new Intent(mContext,
									A141.class);
							intent.putExtra("status", Status[position]);
							intent.putExtra("patient_id", Id[position]);
							intent.putExtra("name", Name[position]);
							intent.putExtra("clinic_cd", Clinic_cd[position]);
							intent.putExtra("type", "0");
							mContext.startActivity(intent);
						} else {
							Toast.makeText(mContext, "网络已断开，请检查您的网络设置",
									Toast.LENGTH_SHORT).show();
						}
					}
				});

		// Both targets get the same extras, back and table "1", so only the activity class differs
		// between the two statuses.
		viewHolder.observation.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isNetworkAvailable(mContext)) {
					// Only statuses "78" and "68" open a screen; any other status does nothing,
					// even with a network connected.
					if ("78".equals(Status[position])) {
						Intent intent = new Intent(mContext, A014_07.class);
						intent.putExtra("back", "1");
						intent.putExtra("table", "1");
						intent.putExtra("status", Status[position]);
						intent.putExtra("id", Id[position]);
						intent.putExtra("name", Name[position]);
						intent.putExtra("clinic_cd", Clinic_cd[position]);
						mContext.startActivity(intent);
					} else if ("68".equals(Status[position])) {
						Intent intent = new Intent(mContext,
								A009_06.class);
						intent.putExtra("back", "1");
						intent.putExtra("table", "1");
						intent.putExtra("status", Status[position]);
						intent.putExtra("id", Id[position]);
						intent.putExtra("name", Name[position]);
						intent.putExtra("clinic_cd", Clinic_cd[position]);
						mContext.startActivity(intent);
					}
				} else {
					Toast.makeText(mContext, "网络已断开，请检查您的网络设置",
							Toast.LENGTH_SHORT).show();
				}
			}
		});

		viewHolder.clinic_cd.setText(itemEntity.getClinic_cd());
		viewHolder.name.setText(itemEntity.getName());
		viewHolder.update_time.setText(itemEntity.getUpdate_time());
		status = itemEntity.getStatus();
		// Statuses "63" and "73" show the icon layout and hide the observation button; "68" and
		// "78" do the reverse, which matches the statuses the observation listener handles.
		if ("63".equals(status) || "73".equals(status)) {
			viewHolder.observation.setVisibility(View.GONE);
			viewHolder.lyt_onclick_icon.setVisibility(View.VISIBLE);
		} else if ("68".equals(status) || "78".equals(status)) {
			viewHolder.lyt_onclick_icon.setVisibility(View.GONE);
			viewHolder.observation.setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}

	/**
	 * Returns true when any network reported by the system is CONNECTED. A missing connectivity
	 * service or a null array gives false.
	 */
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
	 * Caches the views of one inflated row, attached to it as its tag.
	 */
	static class ViewHolder {
		onClickView2 lyt_randomm;
		onClickViewObservation observation;
		TextView id;
		TextView name;
		TextView clinic_cd;
		TextView update_time_status;
		TextView update_time;
		View lyt_onclick_icon;
	}
}
