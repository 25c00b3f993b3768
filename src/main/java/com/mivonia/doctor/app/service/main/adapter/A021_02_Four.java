/*
 * Shows up to three bitmaps in a grid, each with an optional progress spinner and delete icon.
 * Spinner and delete-icon visibility come from static flags that other code sets through str and
 * str1 before the grid is redrawn. These flags are static, so every instance shares them. A delete
 * tap calls A021_02.dele with the position and the tag "4".
 */
package com.mivonia.doctor.app.service.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.main.adapter.common.CommonAdapter;
import com.mivonia.doctor.app.service.main.activity.breathing.A021_02;

import java.util.List;

public class A021_02_Four extends CommonAdapter {

	private Context mContext;
	private LayoutInflater mLayoutInflater;
	/**
	 * Static state shared by every instance. It is written only by str and str1 and read in
	 * getView.
	 */
	private static boolean LOAD = false;
	private static int INX = -1;
	private static boolean DELETE = false;
	private static boolean jude = false;
	private static String Difference = null;
	private List<Bitmap> mBrowsebitmap;
	

	public A021_02_Four(Context pContext,List<Bitmap> mData) {
		mContext = pContext;
		mBrowsebitmap =  mData;
		mLayoutInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		// Caps the grid at three cells even when more bitmaps are in the list.
		return mBrowsebitmap.size()<=3?mBrowsebitmap.size():3;
	}

	@Override
	public Object getItem(int position) {
		return mBrowsebitmap.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_a021_02, null);
			viewHolder = new ViewHolder();
			viewHolder.iv_gridView = (ImageView) convertView
					.findViewById(R.id.iv_grid);
			viewHolder.item_delete_photo_img = convertView
					.findViewById(R.id.item_delete_photo_img);
			viewHolder.item_pic_progress = (ProgressBar) convertView
					.findViewById(R.id.item_pic_progress);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.iv_gridView.setImageBitmap(mBrowsebitmap
				.get(position));

			// The spinner shows only when LOAD is set and Difference is "4". Otherwise every cell
			// hides it.
			if (LOAD) {
				if ("4".equals(Difference)) {
					if (jude) {
						// When jude is set, the spinner sits one cell before INX. For example, INX
						// 2 shows it at position 1; otherwise it shows at position 2.
						if (position + 1 == INX) {
							viewHolder.item_pic_progress
									.setVisibility(View.VISIBLE);
						} else {
							viewHolder.item_pic_progress
									.setVisibility(View.GONE);
						}
					} else {
						if (position == INX) {
							viewHolder.item_pic_progress
									.setVisibility(View.VISIBLE);
						} else {
							viewHolder.item_pic_progress
									.setVisibility(View.GONE);
						}
					}
				} else {
					viewHolder.item_pic_progress.setVisibility(View.GONE);
				}

			} else {
				viewHolder.item_pic_progress.setVisibility(View.GONE);
			}
		if(DELETE==true){
			// Compares against the last index of the full list, not of the three shown cells. With
			// three bitmaps, positions 0 and 1 show the icon and 2 hides it; with five bitmaps,
			// all three visible cells show it.
			if(mBrowsebitmap.size()-1!=position){
				viewHolder.item_delete_photo_img.setVisibility(View.VISIBLE);
			}else{
				viewHolder.item_delete_photo_img.setVisibility(View.GONE);
			}
		}else{
			viewHolder.item_delete_photo_img.setVisibility(View.GONE);
		}
		viewHolder.item_delete_photo_img
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						A021_02.dele(position, "4");
					}
				});
		return convertView;
	}

	/**
	 * Sets the spinner and delete flags; position becomes the spinner index INX and s the tag
	 * compared against "4".
	 */
	public static void str(boolean load, boolean delete,
			int position, String s) {
		LOAD = load;
		DELETE = delete;
		INX = position;
		Difference = s;
	}
	/**
	 * Only the fourth argument is kept, as the jude flag; the other three are ignored.
	 */
	public static void str1(boolean One,boolean Two,boolean Three,boolean Four){
		jude = Four;
	}

	static class ViewHolder {
		private ImageView iv_gridView;
		private View item_delete_photo_img;
		private ProgressBar item_pic_progress;

	}

}
