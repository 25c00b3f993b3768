/*
 * Shows a patient's name, symptom and introduction taken from the launching intent, and fills two
 * image grids from comma-separated image name lists carried in the same intent. onCreate reads the
 * extras and splits both lists, and each grid gets an adapter only when its list is not empty.
 * Both adapters build each image address as URL + uri + name and load it into a grid cell. Tapping
 * a cell opens a full-screen black popup with the same image, which closes when the image is
 * tapped. The back handler closes the page only while a network is available.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.main.adapter.common.CommonAdapter;
import com.mivonia.doctor.app.service.base.entity.outside.A423PatientInformationBean;
import com.mivonia.doctor.app.service.base.util.ScreenUtils;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：(患者资料界面)
 */
public class A423PatientInformation extends CommonActivity {
	/** 用户号码 */
	private String user_id;
	/** 手机ID号 */
	private String phoneId;
	/** 呼吸病例ID */
	private String id;
	/** 患者病例资料模式 */
	private String mode;
	private TextView Tv_name;
	private TextView Tv_symptom;
	private TextView Tv_introduction;
	private GridView caseGridview;
	private GridView medicalRecordsGridview;
	private String name;
	private String symptom;
	private String introduction;
	private String[] listImgPath;
	private String[] uploadImgs;
	// 病例照片地址
	private static String URL = "http://www.imageserver.example";
	private String uri;

	/** 病例图片集合 */
	private List<String> medicalRecordsList = new ArrayList<String>();
	private List<String> caseList = new ArrayList<String>();

	private A423PatientInformationBean bean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a423_patient_information);
		SharedPreferences sharedPreferences = getSharedPreferences("userInfo", Context.MODE_APPEND);
		user_id = sharedPreferences.getString("TEL_NUMBER", "");
		phoneId = sharedPreferences.getString("phoneid", "");
		id = getIntent().getStringExtra("patient_id");
		mode = getIntent().getStringExtra("mode");
		name = getIntent().getStringExtra("name");
		symptom = getIntent().getStringExtra("symptom");
		introduction = getIntent().getStringExtra("introduction");
		uri = getIntent().getStringExtra("uri");
		// The launching intent must carry listImgPath and uploadImgs, since split is called on
		// them directly; for example "a.jpg,b.jpg" becomes two grid cells.
		listImgPath = getIntent().getStringExtra("listImgPath").split(",");
		uploadImgs = getIntent().getStringExtra("uploadImgs").split(",");
		Tv_name = (TextView) findViewById(R.id.tv_patient_name);
		Tv_name.setText(name);
		Tv_symptom = (TextView) findViewById(R.id.tv_symptom);
		Tv_symptom.setText(symptom);
		Tv_introduction = (TextView) findViewById(R.id.tv_introduction);
		Tv_introduction.setText(introduction);
		((TextView) findViewById(R.id.tv_title_text)).setText("患者病情信息");
		caseGridview = (GridView) findViewById(R.id.case_gridview);
		medicalRecordsGridview = (GridView) findViewById(R.id.medicalRecords_gridview);

		// 只有一个空元素时表示没有图片
		if ((listImgPath.length == 1 && listImgPath[0] == null) || (listImgPath.length == 1 && "".equals(listImgPath[0]))) {
		} else {
			// An empty extra splits into a single empty string, which the check above treats as no
			// images, so this grid gets no adapter and stays blank.
			medicalRecordsGridview.setAdapter(new medicalRecordsImageAdapter(this));
		}
		// Same empty-list rule as above, applied to uploadImgs, which feeds the case grid.
		if ((uploadImgs.length == 1 && uploadImgs[0] == null) || (uploadImgs.length == 1 && "".equals(uploadImgs[0]))) {
		} else {
			caseGridview.setAdapter(new caseImageAdapter(this));
		}
	}

	/**
	 * Adapter for the case grid with one cell per entry of uploadImgs; it reads the activity's
	 * uploadImgs and uri directly, so both must be set before the grid asks for views.
	 */
	private class caseImageAdapter extends CommonAdapter {
		/** 上下文对象 */
		private Context mContext;
		/** 用于将一个xml布局文件实例化为一个View对象 */
		private LayoutInflater mLayoutInflater;
		private TextView textView;
		/**
		 * Subtracted from both screen dimensions to cap the enlarged image; a screen width of 1080
		 * gives a maximum width of 1030.
		 */
		private int PHOTO_MARGIN = 50;

		public caseImageAdapter(Context context) {
			mContext = context;
			mLayoutInflater = LayoutInflater.from(mContext);
		}

		@Override
		public int getCount() {
			return uploadImgs.length;
		}

		@Override
		public Object getItem(int position) {
			return uploadImgs[position];
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			// A cell is inflated only when no recycled view is passed in, and its holder is stored
			// as the view's tag so later binds can reuse it.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = mLayoutInflater.inflate(R.layout.item_a425_patient_information, null);
				viewHolder.item = (ImageView) convertView.findViewById(R.id.iv_grid);
				viewHolder.textView123 = (TextView) convertView.findViewById(R.id.item_img_creatdate_tv);
				// The listener is attached once per new cell and takes the position from the
				// image's tag, so a recycled cell opens the image it currently shows.
				viewHolder.item.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						casescaleImage((Integer) arg0.getTag(), 0);

					}
				});
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();

			}
			// Set on every bind, new or recycled, so the tag the listener reads always matches
			// this row.
			viewHolder.item.setTag(position);
			// Keeps the text view of the most recently bound cell; the popup uses it only as the
			// anchor view that supplies a window to show over.
			textView = viewHolder.textView123;
			imageLoader.init(ImageLoaderConfiguration.createDefault(mContext));
			// Example: uri " case/" and entry " 1.jpg" give URL + "case/1.jpg"; both parts are
			// trimmed, so spaces around the commas in the extra do not end up in the address.
			imageLoader.displayImage(URL + uri.trim() + uploadImgs[position].trim(), viewHolder.item, options, animateFirstListener);

			return convertView;
		}

		/**
		 * 
		 * 放大图片
		 * 
		 * @param postition
		 * @param extra
		 */
		private void casescaleImage(int postition, int extra) {
			// A fresh popup is built on each tap and nothing keeps a reference to it once it is
			// dismissed.
			View view = mLayoutInflater.inflate(R.layout.a020_iamge_one, null);
			view.setBackgroundColor(0xff000000);
			// -1 for width and height makes the popup fill the window, and focusable lets it
			// receive input.
			final PopupWindow popupWindow = new PopupWindow(view, -1, -1);
			popupWindow.setFocusable(true);
			popupWindow.showAtLocation(textView, Gravity.CENTER_VERTICAL, 0, 0); // 设置layout在PopupWindow中显示的位置
			ImageView imageview = (ImageView) view.findViewById(R.id.fangdatupian);

			int width = ScreenUtils.getScreenWidth(mContext) - PHOTO_MARGIN;
			int height = ScreenUtils.getScreenHeight(mContext) - PHOTO_MARGIN;
			imageview.setMaxHeight(height);
			imageview.setMaxWidth(width);

			// Loads the same address as the tapped grid cell, now bounded by the maximum size set
			// above.
			imageLoader.displayImage(URL + uri.trim() + uploadImgs[postition].trim(), imageview, options, animateFirstListener);
			// Tapping the enlarged image is the only handler here that closes the popup.
			imageview.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					popupWindow.dismiss();
				}
			});

		}

		class ViewHolder {
			private ImageView item;
			private TextView textView123;
		}
	}

	/**
	 * Works the same way as caseImageAdapter but is backed by listImgPath for the medical records
	 * grid; the two differ only in which array they read.
	 */
	private class medicalRecordsImageAdapter extends CommonAdapter {
		/** 上下文对象 */
		private Context mContext;
		/** 用于将一个xml布局文件实例化为一个View对象 */
		private LayoutInflater mLayoutInflater;
		private TextView textView;
		private int PHOTO_MARGIN = 50;

		public medicalRecordsImageAdapter(Context context) {
			mContext = context;
			mLayoutInflater = LayoutInflater.from(mContext);
		}

		@Override
		public int getCount() {
			return listImgPath.length;
		}

		@Override
		public Object getItem(int position) {
			return listImgPath[position];
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = mLayoutInflater.inflate(R.layout.item_a425_patient_information, null);
				viewHolder.item = (ImageView) convertView.findViewById(R.id.iv_grid);
				viewHolder.textView123 = (TextView) convertView.findViewById(R.id.item_img_creatdate_tv);
				viewHolder.item.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						medicalRecordsscaleImage((Integer) arg0.getTag(), 0);

					}
				});
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();

			}
			viewHolder.item.setTag(position);
			textView = viewHolder.textView123;
			imageLoader.init(ImageLoaderConfiguration.createDefault(mContext));
			imageLoader.displayImage(URL + uri.trim() + listImgPath[position].trim(), viewHolder.item, options, animateFirstListener);

			return convertView;
		}

		/**
		 * 
		 * 放大图片
		 * 
		 * @param postition
		 * @param extra
		 */
		private void medicalRecordsscaleImage(int postition, int extra) {
			View view = mLayoutInflater.inflate(R.layout.a020_iamge_one, null);
			view.setBackgroundColor(0xff000000);
			final PopupWindow popupWindow = new PopupWindow(view, -1, -1);
			popupWindow.setFocusable(true);
			popupWindow.showAtLocation(textView, Gravity.CENTER_VERTICAL, 0, 0); // 设置layout在PopupWindow中显示的位置
			ImageView imageview = (ImageView) view.findViewById(R.id.fangdatupian);

			int width = ScreenUtils.getScreenWidth(mContext) - PHOTO_MARGIN;
			int height = ScreenUtils.getScreenHeight(mContext) - PHOTO_MARGIN;
			imageview.setMaxHeight(height);
			imageview.setMaxWidth(width);

			imageLoader.displayImage(URL + uri.trim() + listImgPath[postition].trim(), imageview, options, animateFirstListener);
			imageview.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					popupWindow.dismiss();
				}
			});

		}

		class ViewHolder {
			private ImageView item;
			private TextView textView123;
		}
	}

	/**
	 * 点击返回
	 */
	public void finish(View view) {
		// Closing is refused while offline: the page stays open and a toast is shown instead.
		if (isNetworkAvailable(this)) {
			finish();
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}
}
