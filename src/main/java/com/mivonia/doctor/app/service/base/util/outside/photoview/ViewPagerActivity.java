/*
 * Reads the URL list and start index from the intent extras and sets up a pager whose adapter
 * creates one full-screen ImageView per page. A page-change listener keeps the position counter in
 * sync. Images load through Universal Image Loader, which onCreate initializes before the adapter
 * is set.
 */
package com.mivonia.doctor.app.service.base.util.outside.photoview;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * 全屏查看图片。extras: "urls" 图片列表（本地路径或http地址），"current" 起始下标（字符串）。
 * 左右滑动切换，点击图片关闭。
 */
public class ViewPagerActivity extends Activity {

	private ArrayList<String> urls;
	private TextView positionText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myphotoviewpager);
		Bundle bundle = getIntent().getExtras();
		// Both extras are required. Without extras, bundle is null, and "current" must be a
		// decimal string or parseInt throws NumberFormatException.
		urls = bundle.getStringArrayList("urls");
		int current = Integer.parseInt(bundle.getString("current"));
		// init has to come before setAdapter, because each page calls displayImage when it is
		// created.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

		positionText = (TextView) findViewById(R.id.tv_photo_position);
		ViewPager viewPager = (ViewPager) findViewById(R.id.mViewPager);
		viewPager.setAdapter(new PhotoAdapter());
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showPosition(position);
			}
		});
		// showPosition is also called directly, so the counter appears even when no page-change
		// event fires, as when current is 0.
		viewPager.setCurrentItem(current);
		showPosition(current);
	}

	/**
	 * 显示 "当前/总数"，如 2/5
	 */
	private void showPosition(int position) {
		// position is 0-based, so the first page shows 1 as the current number.
		positionText.setText((position + 1) + "/" + urls.size());
	}

	private class PhotoAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return urls.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// A new ImageView is made for each page and removed in destroyItem, so only pages the
			// pager keeps alive hold images.
			ImageView imageView = new ImageView(ViewPagerActivity.this);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			// Tapping any image closes the whole viewer.
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			String url = urls.get(position);
			// A local file path needs the file:// scheme for the image loader.
			ImageLoader.getInstance().displayImage(url.startsWith("http") ? url : "file://" + url, imageView);
			container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removing the view pairs with the addView in instantiateItem, and isViewFromObject
			// depends on that same view being the page key.
			container.removeView((View) object);
		}
	}
}
