/*
 * Binds doctor entities to rows of item_a017_07_dialog, reusing a recycled row when offered and
 * rebinding name and doctor ID each time. A null list gives zero rows, getItem returns the entity
 * and the item id is the position.
 */
package com.mivonia.doctor.app.service.main.adapter.outside;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.entity.outside.A125DoctorsEntity;

import java.util.List;

/**
 * 责任医生选择列表。每行显示医生姓名，并把医生ID放在 tv_m_doctor_id_dialog 里，
 * 点击时调用方从这两个控件读回姓名和ID。
 */
public class A125_DoctorAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	private List<A125DoctorsEntity> mData;

	public A125_DoctorAdapter(Context context, List<A125DoctorsEntity> data) {
		this.mLayoutInflater = LayoutInflater.from(context);
		this.mData = data;
	}

	@Override
	public int getCount() {
		return mData != null ? mData.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflating with the parent but without attaching lets the row take layout params from the
		// list, while the list itself does the adding.
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_a017_07_dialog, parent, false);
		}
		// Both fields are written on every call, so a recycled row never keeps the previous
		// doctor's name or ID.
		A125DoctorsEntity item = mData.get(position);
		((TextView) convertView.findViewById(R.id.tv_name_dialog)).setText(item.getName());
		((TextView) convertView.findViewById(R.id.tv_m_doctor_id_dialog)).setText(item.getDoctorId());
		// The ID lives in a text view inside the row, so a click handler can read it from the
		// clicked view without going through the adapter.
		return convertView;
	}
}
