/*
 * Holds values shared across the app: a no-response message, the digit strings "0" to "9" used as
 * list item codes, and one shared set of image display options. The static fields are not final,
 * so any code can reassign them for everyone.
 */
package com.mivonia.doctor.app.service.base.constant;

import android.graphics.Bitmap;

import com.mivonia.doctor.app.service.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 系统级别相关定数类
 * 
 */
public class IConstant {
	/**
	 * User-facing text saying the server did not respond and to try again later.
	 */
	public static String NOT_RESPONDING = "服务器未响应,请稍后再试";
	/** 程序内的列表项ITEM-0 **/
	public static String PAMAM_STR_ZERO = "0";

	/** 程序内的列表项ITEM-1 **/
	public static String PAMAM_STR_ONE = "1";

	/** 程序内的列表项ITEM-2 **/
	public static String PAMAM_STR_TWO = "2";

	/** 程序内的列表项ITEM-3 **/
	public static String PAMAM_STR_THREE = "3";

	/** 程序内的列表项ITEM-4 **/
	public static String PAMAM_STR_FOUR = "4";

	/** 程序内的列表项ITEM-5 **/
	public static String PAMAM_STR_FIVE = "5";

	/** 程序内的列表项ITEM-6 **/
	public static String PAMAM_STR_SIX = "6";

	/** 程序内的列表项ITEM-7 **/
	public static String PAMAM_STR_SEVEN = "7";

	/** 程序内的列表项ITEM-8 **/
	public static String PAMAM_STR_EIGHT = "8";

	/** 程序内的列表项ITEM-9 **/
	public static String PAMAM_STR_NINE = "9";

	/**
	 * Not set here, so it stays null until a caller assigns it.
	 */
	public ImageLoadingListener animateFirstListener;
	/**
	 * Each instance refers to the one shared loader returned by getInstance.
	 */
	public ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * Images are kept in memory and on disk and decoded as RGB_565 at two bytes per pixel, so a
	 * 100x100 image takes 20000 bytes instead of 40000 with ARGB_8888. EXACTLY scales to the
	 * view's size, and the stub and error drawables stand in while an image loads or when it
	 * fails.
	 */
	public static DisplayImageOptions options = new DisplayImageOptions.Builder()
			.cacheInMemory(true).showStubImage(R.drawable.ic_empty)
			// 设置图片在下载期间显示的图片
			.showImageForEmptyUri(R.drawable.ic_error)
			// 设置图片Uri为空或是错误的时候显示的图片
			.showImageOnFail(R.drawable.ic_error)
			// 设置图片加载/解码过程中错误时候显示的图片
			.resetViewBeforeLoading(true)
			// 设置图片在下载前是否重置，复位
			.cacheInMemory(true)// 设置下载的图片是否缓存在内存中
			.bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型//
			.cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
			.imageScaleType(ImageScaleType.EXACTLY)// 可以在View的大小基础上设置图片的缩放
			.displayer(new SimpleBitmapDisplayer())// 还可以设置圆角图片new
													// RoundedBitmapDisplayer(20)
			.build();// 构建完成

}
