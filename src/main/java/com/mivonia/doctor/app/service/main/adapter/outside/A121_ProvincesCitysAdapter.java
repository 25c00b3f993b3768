/*
 * Binds province or city name entities to single-line rows of listitem_provincescity_layout,
 * reusing recycled rows. A null list gives no rows, getItem returns the entity and the item id is
 * the position.
 */
package com.mivonia.doctor.app.service.main.adapter.outside;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.entity.outside.A121_ProvincesCitysNameEntity;

import java.util.List;

/**
 * 省、市滚动选择列表：每行一个名称（首尾的空名称行用于占位）
 */
public class A121_ProvincesCitysAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	private List<A121_ProvincesCitysNameEntity> mData;

	public A121_ProvincesCitysAdapter(Context context, List<A121_ProvincesCitysNameEntity> data) {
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
		if (convertView == null) {
			// The name is set on every call, so a blank placeholder row overwrites a recycled
			// row's old text instead of showing it.
			convertView = mLayoutInflater.inflate(R.layout.listitem_provincescity_layout, parent, false);
		}
		((TextView) convertView.findViewById(R.id.listitem_name)).setText(mData.get(position).getName());
		return convertView;
	}
}
