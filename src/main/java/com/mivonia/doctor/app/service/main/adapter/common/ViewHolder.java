/*
 * Caches per-row views for CommonAdapter. A holder is created with its inflated row and stored as
 * the row's tag. get returns that tag for a recycled row or inflates a new one, and getView finds
 * each child by id once and keeps it in a SparseArray.
 */
package com.mivonia.doctor.app.service.main.adapter.common;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * CommonAdapter的行缓存：保存一行的视图和当前位置，控件按id查找一次后缓存
 */
public class ViewHolder {

	private SparseArray<View> mViews = new SparseArray<View>();
	private View mConvertView;
	/// 当前行的位置
	private int mPosition;

	private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
		this.mPosition = position;
		this.mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		// get reads this tag back when the row is recycled. A convertView inflated without this
		// tag would yield a null holder.
		mConvertView.setTag(this);
	}

	/**
	 * 复用convertView上的ViewHolder，没有则新建
	 */
	public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
		if (convertView == null) {
			return new ViewHolder(context, parent, layoutId, position);
		}
		ViewHolder holder = (ViewHolder) convertView.getTag();
		// Only the position changes on reuse; cached child views stay valid because the row view
		// itself is the same.
		holder.mPosition = position;
		return holder;
	}

	public View getConvertView() {
		return mConvertView;
	}

	public int getPosition() {
		return mPosition;
	}

	public View getView(int viewId) {
		View view = mViews.get(viewId);
		if (view == null) {
			view = mConvertView.findViewById(viewId);
			// A null from findViewById is stored as well, but SparseArray.get returns null for it
			// too, so that id is looked up again next time.
			mViews.put(viewId, view);
		}
		return view;
	}

	public ViewHolder setText(int viewId, String text) {
		((TextView) getView(viewId)).setText(text);
		// Returns this so calls can chain, for example holder.setText(a, x).setText(b, y).
		return this;
	}
}
