/*
 * Binds a list of A101Entity records into follow-up rows and opens a detail screen when a row's
 * details area is tapped. For each row, getView shows the name and clinic code and picks a status
 * line from the within_abroad flag and the status code. It also copies the record's fields into
 * per-position arrays, which the click listener reads later by the same position. The listener
 * branches on within_abroad and, for "1", on isOsa to choose among A141, A131 and A614, passing
 * the fields as string extras. A static helper reports whether any network is connected.
 */
package com.mivonia.doctor.app.service.main.adapter.outside;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.main.adapter.common.CommonAdapter;
import com.mivonia.doctor.app.service.base.entity.outside.A101Entity;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A131;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A141;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A614;

import java.util.List;

/**
 * 随访列表适配器
 */
public class A222Adapter extends CommonAdapter {

	/**
	 * The String arrays below run in parallel, with one slot per list position. The constructor
	 * sizes them once from the list length, and getView fills each slot when its row is bound.
	 */
	private Context mContext;
	private List<A101Entity> mData;
	private LayoutInflater mLayoutInflater;
	private String[] Name = null;
	private String[] Sex = null;
	private String[] Age = null;
	private String[] EndTime = null;
	private String[] StatusTxt = null;
	private String[] Patient_id = null;
	private String[] Status = null;
	/**
	 * A single field rather than an array, so it holds the value of whichever row was bound last.
	 * The click listener reads within_abroad from its own entity instead of this field.
	 */
	private String within_abroad;
	private String[] UsingDayTexts = null;
	private String[] isOsa = null;

	/**
	 * pData must be non-null here because size() is called on it, even though getCount tolerates a
	 * null list.
	 */
	public A222Adapter(Context pContext, List<A101Entity> pData) {
		super();

		mContext = pContext;
		mData = pData;
		mLayoutInflater = LayoutInflater.from(mContext);
		Name = new String[mData.size()];
		Sex = new String[mData.size()];
		Age = new String[mData.size()];
		EndTime = new String[mData.size()];
		StatusTxt = new String[mData.size()];
		Patient_id = new String[mData.size()];
		Status = new String[mData.size()];
		UsingDayTexts = new String[mData.size()];
		isOsa = new String[mData.size()];
	}

	@Override
	public int getCount() {
		// Returns 0 when no list is set, so the list view shows no rows.
		return mData != null ? mData.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null for a position at or past the end instead of letting List.get throw.
		return mData != null && position < getCount() ? mData.get(position)
				: null;
	}

	@Override
	public long getItemId(int position) {
		// Uses the row position as the id, so ids are not stable across changes to the data.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;

		// Inflates and looks up the child views only for a new row. A recycled convertView reuses
		// the ViewHolder stored in its tag.
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_a222, null);

			viewHolder = new ViewHolder();
			viewHolder.TvName = (TextView) convertView
					.findViewById(R.id.tv_name);
			viewHolder.TvPatientId = (TextView) convertView
					.findViewById(R.id.tv_patient_id);
			viewHolder.TvUsingDayTexts = (TextView) convertView
					.findViewById(R.id.tv_using_day_texts);
			viewHolder.Lyt_follow_up_details = convertView
					.findViewById(R.id.lyt_follow_up_details);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Declared final so the anonymous click listener below can capture this row's entity.
		final A101Entity itemEntity = (A101Entity) getItem(position);
		viewHolder.TvName.setText(itemEntity.getName());
		viewHolder.TvPatientId.setText(itemEntity.getClinic_cd());

		// The fields are copied here so the click listener can read them by position. Each bind
		// overwrites the slot, so a slot reflects the last record shown at that position.
		Status[position] = itemEntity.getStatus();
		Name[position] = itemEntity.getName();
		Age[position] = itemEntity.getAge();
		Sex[position] = itemEntity.getSex();
		EndTime[position] = itemEntity.getEndTime();
		StatusTxt[position] = itemEntity.getStatusTxt();
		Patient_id[position] = itemEntity.getPatient_id();
		within_abroad = itemEntity.getWithin_abroad();
		UsingDayTexts[position] = itemEntity.getUsingDayTexts();
		isOsa[position] = itemEntity.getIsOsa();

		// 国内/国外 状态文字
		if ("1".equals(within_abroad)) {
			if (!"7".equals(Status[position])) {
				viewHolder.TvUsingDayTexts.setText(itemEntity.getStatusTxt());
			} else {
				viewHolder.TvUsingDayTexts.setText(itemEntity.getUsingDayTexts());
			}
		} else {
			if ("7".equals(Status[position])) {
				viewHolder.TvUsingDayTexts.setText(itemEntity.getUsingDayTexts());
			} else if ("3".equals(Status[position])) {// 已转归
				viewHolder.TvUsingDayTexts.setText("已转归");
			} else if ("8".equals(Status[position])) {
				viewHolder.TvUsingDayTexts.setText("待转归");
			} else if ("73".equals(Status[position])){
				viewHolder.TvUsingDayTexts.setText("已转归");
			} else if ("63".equals(Status[position])) {//转归
				viewHolder.TvUsingDayTexts.setText("已转归");
			} else if ("78".equals(Status[position])) {//待转归
				viewHolder.TvUsingDayTexts.setText("待转归");
			} else if ("68".equals(Status[position])) {
				viewHolder.TvUsingDayTexts.setText("待转归");
			}else if ("6".equals(Status[position])) {
				viewHolder.TvUsingDayTexts.setText("用机前随访");
			} else {
				viewHolder.TvUsingDayTexts.setText(itemEntity.getStatusTxt());
			}
		}

		// The listener is set again on every bind, so a recycled view always opens the record it
		// currently shows.
		viewHolder.Lyt_follow_up_details
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// type : 0
						if ("0".equals(itemEntity.getWithin_abroad())) {

							// Used when within_abroad is "0". The using-day text travels under the
							// "start_time" key, and type is "0".
							Intent intent = new Intent(mContext,
									A141.class);
							intent.putExtra("name", Name[position]);
							intent.putExtra("sex", Sex[position]);
							intent.putExtra("age", Age[position]);
							intent.putExtra("endTime", EndTime[position]);
							intent.putExtra("statusTxt", StatusTxt[position]);
							intent.putExtra("status", Status[position]);
							intent.putExtra("start_time",
									UsingDayTexts[position]);
							intent.putExtra("patient_id", Patient_id[position]);
							intent.putExtra("type", "0");
							mContext.startActivity(intent);
						} else if ("1".equals(itemEntity.getWithin_abroad())) {

							// type : 1
							if ("0".equals(isOsa[position])) {

								Intent intent = new Intent(mContext,
										A131.class);
								intent.putExtra("name", Name[position]);
								intent.putExtra("sex", Sex[position]);
								intent.putExtra("age", Age[position]);
								intent.putExtra("endTime", EndTime[position]);
								intent.putExtra("statusTxt", StatusTxt[position]);
								intent.putExtra("status", Status[position]);
								intent.putExtra("patient_id",
										Patient_id[position]);
								intent.putExtra("see", "0");
								intent.putExtra("type", "1");
								mContext.startActivity(intent);
							} else if ("1".equals(isOsa[position])) {
								
								Intent intent = new Intent(
										mContext,
										A614.class);
								intent.putExtra("name", Name[position]);
								intent.putExtra("sex", Sex[position]);
								intent.putExtra("age", Age[position]);
								intent.putExtra("endTime", EndTime[position]);
								intent.putExtra("statusTxt", StatusTxt[position]);
								intent.putExtra("status", Status[position]);
								intent.putExtra("patient_id",
										Patient_id[position]);
								intent.putExtra("see", "0");
								intent.putExtra("type", "1");
								mContext.startActivity(intent);
							}

						}
					}
				});

		return convertView;
	}

	// 验证网络连接状态
	public static boolean isNetworkAvailable(Context context) {

		// Returns true as soon as any NetworkInfo reports CONNECTED. Returns false if the manager
		// is null, the array is null, or no entry is connected.
		ConnectivityManager mgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (mgr != null) {
			NetworkInfo[] info = mgr.getAllNetworkInfo();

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
	 * Caches the row's child views so findViewById runs only when a row is first inflated.
	 */
	static class ViewHolder {
		private TextView TvName;
		private TextView TvPatientId;
		private TextView TvUsingDayTexts;
		private View Lyt_follow_up_details;
	}
}
