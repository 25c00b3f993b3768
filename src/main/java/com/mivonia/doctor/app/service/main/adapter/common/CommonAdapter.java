/*
 * Base adapter whose getView obtains a ViewHolder for the row and hands it, with the row's item,
 * to conver. ViewHolder.get reuses the holder tagged on a recycled view, and subclasses override
 * conver to fill the row.
 */
package com.mivonia.doctor.app.service.main.adapter.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用适配器。以 (context, layoutId, datas) 创建时，每行用 layoutId 布局并交给 conver 填充；
 * 以无参构造继承的适配器自己重写 getCount/getItem/getItemId/getView。
 */
public abstract class CommonAdapter extends BaseAdapter {

	private Context mContext;
	private int mLayoutId;
	/// 数据，调用方持有同一个List，改动后notifyDataSetChanged即可
	private List<?> mDatas;

	/**
	 * With this constructor mDatas stays null, so the inherited getCount returns 0 until a
	 * subclass overrides it.
	 */
	public CommonAdapter() {
	}

	public CommonAdapter(Context context, int layoutId, List<?> datas) {
		this.mContext = context;
		this.mLayoutId = layoutId;
		this.mDatas = datas;
	}

	@Override
	public int getCount() {
		return mDatas != null ? mDatas.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mLayoutId, position);
		// The item comes through the overridable getItem, so a subclass that changes getItem also
		// changes what conver receives.
		conver(holder, getItem(position));
		return holder.getConvertView();
	}

	/**
	 * 填充一行
	 */
	public void conver(ViewHolder holder, Object item) {
	}
}
