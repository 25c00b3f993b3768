/*
 * Binds doctor entities to rows of item_a017_07_dialog, reusing a recycled row when the list
 * offers one and rebinding both text views each time. A null list gives zero rows, getItem returns
 * the entity and the item id is the position.
 */
package com.mivonia.doctor.app.service.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.entity.A017_07DoctorEntity;

import java.util.List;

/**
 * 院内责任医生选择列表。每行显示医生姓名，并把 m_doctor_id 放在 tv_m_doctor_id_dialog 里，
 * 点击时 A017_07 从这两个控件读回姓名和ID。
 */
public class A017_07_DoctorAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	private List<A017_07DoctorEntity> mData;

	public A017_07_DoctorAdapter(Context context, List<A017_07DoctorEntity> data) {
		this.mLayoutInflater = LayoutInflater.from(context);
		this.mData = data;
	}

	@Override
	public int getCount() {
		// getItem and getView need no null check, because the list only asks for positions below
		// this count.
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
		if (convertView == null) {
			// Inflating with the parent but without attaching lets the row take layout params from
			// the list, while the list itself does the adding.
			convertView = mLayoutInflater.inflate(R.layout.item_a017_07_dialog, parent, false);
		}
		// Both fields are written on every call, so a recycled row never keeps the previous
		// doctor's name or ID.
		A017_07DoctorEntity item = mData.get(position);
		((TextView) convertView.findViewById(R.id.tv_name_dialog)).setText(item.getName());
		((TextView) convertView.findViewById(R.id.tv_m_doctor_id_dialog)).setText(item.getM_doctor_id());
		return convertView;
	}
}
