/*
 * Wraps Universal Image Loader: initImageLoader has to run before displayImage, which loads a URL
 * into an ImageView with memory and disk caching.
 */
package com.mivonia.doctor.app.service.base.util.outside;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 网络图片的显示 (Universal Image Loader)
 */
public class ImageViewUtils {

	/**
	 * 初始化ImageLoader (已初始化时不再初始化)
	 */
	public static void initImageLoader(Context context) {
		// Because of the isInited check, only the first call configures the loader, and later
		// calls do nothing.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
		}
	}

	/**
	 * 显示url的图片，失败或url为空时显示errorResId
	 */
	public static void displayImage(ImageView imageView, String url, int errorResId) {
		// The options are rebuilt on every call. errorResId is shown both for an empty URL and for
		// a failed load.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(errorResId).showImageOnFail(errorResId)
				.cacheInMemory(true).cacheOnDisk(true).build();
		ImageLoader.getInstance().displayImage(url, imageView, options);
	}
}
