/*
 * Shows one patient's details on screen. onCreate gets a patient id from either the launching
 * intent or the "userInfo" preferences, fetches the record through A020_x1Wsdl and copies its
 * fields into String fields, and Assignment then writes those fields into the text views and the
 * iCode icon. Four header views act as expand/collapse toggles, driven by mClickListener and four
 * String flags. The image list in the record backs a GridView through ImageAdapter, and tapping a
 * thumbnail opens a full-screen popup with the larger image.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.main.adapter.common.CommonAdapter;
import com.mivonia.doctor.app.service.base.entity.A020_x1Bean;
import com.mivonia.doctor.app.service.base.entity.A020_x1Entity;
import com.mivonia.doctor.app.service.base.util.ScreenUtils;
import com.mivonia.doctor.app.service.base.wsdl.A020_x1Wsdl;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

/**
 * ToastText, imageLoader, options, animateFirstListener and PAMAM_STR_ONE are used here but not
 * declared in this class, so they come from CommonActivity or its supertypes.
 */
public class A020_X1 extends CommonActivity {

	/**
	 * Each line view is hidden while its section is expanded and shown again when it collapses:
	 * one for physique, two for disease, three for picture, four for ventilator.
	 */
	private View Lyt_line_one;
	private View Lyt_line_two;
	private View Lyt_line_three;
	private View Lyt_line_four;

	private TextView lip_widthTextView;// 嘴唇宽度
	private TextView nameTextView;// 姓名

	private ImageView iCodImageView;// i-Codeicon

	private TextView clinic_cdTextView;// 诊室
	private TextView breath_stopTextView;// 脑梗塞
	private TextView major_diseasesTextView;// 管理病名
	private TextView nose_lengthTextView;// 鼻子高
	private TextView doctornameTextView;// 担当医生

	private TextView combined_disease_1TextView;// 合并症
	private TextView snTextView;// 產品序號
	private TextView collect_data_timesTextView;// 搜集資料日
	private TextView meanpTextView;// 平均壓力
	private TextView periodTextView;// 搜集结束日期

	private TextView therapercentTextView;// 患者在線%
	private TextView complminuteTextView;// 總時間
	private TextView p95TextView;// 95%
	private TextView leakTextView;// 正常洩漏
	private TextView best30TextView;// BEST30
	private TextView ahiTextView;// 平均AHI

	private TextView weightTextView;
	private TextView heightTextView;

	private ImageView physique_icon;
	private ImageView disease_icon;
	private ImageView picture_icon;
	private ImageView ventilator_icon;

	/**
	 * Header views that receive clicks, and the detail panels they reveal; the picture section
	 * reveals gridview rather than a panel of its own.
	 */
	private View physique;
	private View physiquemage;
	private View disease;
	private View diseasemage;
	private View picture;
	private View ventilator;
	private View ventilatormage;

	/**
	 * "1" takes the patient id from the intent; any other value, null included, falls back to the
	 * stored preferences.
	 */
	private String t_patient_id;
	private String table;
	/**
	 * Per-section toggle flags: null is the starting state, and a click from that state stores
	 * "1".
	 */
	private String physique_one = null;
	private String disease_one = null;
	private String picture_one = null;
	private String ventilator_oneString = null;

	/**
	 * Set only on the preferences path; when table is "1" it stays null and is passed to the
	 * service as null.
	 */
	private String user_id;

	/**
	 * Raw values copied from the service response, kept as strings until Assignment writes them to
	 * the views.
	 */
	private String iCode;
	private String lip_width;
	private String name;
	private String clinic_cd;
	private String major_diseases;
	private String nose_length;
	private String breath_stop;
	private String doctorname;
	private String collect_data_times;
	private String sn;
	private String combined_disease_1;
	private String best30;
	private String period;
	private String ahi;
	private String meanp;
	private String p95;
	private String therapercent;
	private String leak;
	private String complminute;
	private String weight;
	private String height;

	/**
	 * Image sources passed to imageLoader.displayImage; ImageAdapter's count and items both come
	 * from this list.
	 */
	private List<String> imgInfo;

	@Override
	@SuppressLint("CutPasteId")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.a020_x1);

		((TextView) findViewById(R.id.tv_title_text))
				.setText(R.string.patient_information);

		Lyt_line_one = this.findViewById(R.id.lyt_line_one);
		Lyt_line_two = this.findViewById(R.id.lyt_line_two);
		Lyt_line_three = this.findViewById(R.id.lyt_line_three);
		Lyt_line_four = this.findViewById(R.id.lyt_line_four);

		weightTextView = (TextView) this.findViewById(R.id.tv_weight);
		heightTextView = (TextView) this.findViewById(R.id.tv_height);

		// 患者信息
		iCodImageView = (ImageView) this.findViewById(R.id.iv_icode);

		lip_widthTextView = (TextView) this.findViewById(R.id.tv_lip_width);
		nameTextView = (TextView) this.findViewById(R.id.tv_name);
		clinic_cdTextView = (TextView) this.findViewById(R.id.tv_clinic_cd);
		major_diseasesTextView = (TextView) this
				.findViewById(R.id.tv_major_diseases);
		nose_lengthTextView = (TextView) this.findViewById(R.id.tv_nose_length);
		breath_stopTextView = (TextView) this.findViewById(R.id.tv_breath_stop);
		doctornameTextView = (TextView) this.findViewById(R.id.tv_doctorname);

		collect_data_timesTextView = (TextView) this
				.findViewById(R.id.tv_collect_data_times);
		snTextView = (TextView) this.findViewById(R.id.tv_sn);
		combined_disease_1TextView = (TextView) this
				.findViewById(R.id.tv_combined_disease_1);
		best30TextView = (TextView) this.findViewById(R.id.tv_best30);
		periodTextView = (TextView) this.findViewById(R.id.tv_period);
		ahiTextView = (TextView) this.findViewById(R.id.tv_ahi);
		meanpTextView = (TextView) this.findViewById(R.id.tv_meanp);
		p95TextView = (TextView) this.findViewById(R.id.tv_p95);
		therapercentTextView = (TextView) this.findViewById(R.id.tv_therapercent);
		leakTextView = (TextView) this.findViewById(R.id.tv_leak);
		complminuteTextView = (TextView) this.findViewById(R.id.tv_complminute);

		physique = this.findViewById(R.id.lyt_physique);
		physiquemage = this.findViewById(R.id.lyt_physique_mage);
		disease = this.findViewById(R.id.lyt_disease);
		diseasemage = this.findViewById(R.id.lyt_disease_mage);
		picture = this.findViewById(R.id.lyt_picture);
		ventilator = this.findViewById(R.id.lyt_ventilator);
		ventilatormage = this.findViewById(R.id.lyt_ventilator_mage);
		physique_icon = (ImageView) this.findViewById(R.id.iv_physique_icon);
		disease_icon = (ImageView) this.findViewById(R.id.iv_disease_icon);
		picture_icon = (ImageView) this.findViewById(R.id.iv_picture_icon);
		ventilator_icon = (ImageView) this.findViewById(R.id.iv_ventilator_icon);
		// All four toggle icons start as ic_down, matching the null state of their flags.
		physique_icon.setBackgroundResource(R.drawable.ic_down);
		disease_icon.setBackgroundResource(R.drawable.ic_down);
		picture_icon.setBackgroundResource(R.drawable.ic_down);
		ventilator_icon.setBackgroundResource(R.drawable.ic_down);
		gridview = (GridView) findViewById(R.id.gridview);
		// The extra is read as a Serializable and cast; a missing extra gives null and takes the
		// else branch.
		table = (String) getIntent().getSerializableExtra("table");
		// Calling equals on the constant keeps a null table from throwing.
		if ("1".equals(table)) {
			t_patient_id = (String) getIntent().getSerializableExtra(
					"t_patient_id");
		} else {
			SharedPreferences sharedPreferences = getSharedPreferences(
					"userInfo", Context.MODE_APPEND);
			// Both keys default to "" when absent, so the service then receives empty strings
			// rather than null.
			t_patient_id = sharedPreferences.getString("PatientId", "");
			user_id = sharedPreferences.getString("TEL_NUMBER", "");
		}

		// One shared listener serves all four headers and branches on the id of the clicked view.
		physique.setOnClickListener(mClickListener);
		disease.setOnClickListener(mClickListener);
		picture.setOnClickListener(mClickListener);
		ventilator.setOnClickListener(mClickListener);

		// 调用wsdl
		A020_x1Wsdl userWsdl = new A020_x1Wsdl();
		// The call runs synchronously inside onCreate, and the rest of the setup waits for its
		// result.
		A020_x1Bean userbean = userWsdl
				.getPatientInfo(t_patient_id, user_id);
		// A null userbean makes getStateCode throw; the outer catch logs it and the screen keeps
		// its layout defaults.
		try {
			// "0" counts as success; any other code shows the service's message in a long toast
			// and leaves the views unfilled.
			if ("0".equals(userbean.getStateCode())) {
				// These getters share one try, so if one throws, the fields after it stay null
				// while those already read are kept; Assignment still runs afterwards.
				try {
					weight = userbean.getWeight();
					doctorname =userbean.getDoctorname();
					collect_data_times=userbean.getCollect_data_times();
					breath_stop=userbean.getBreath_stop();
					combined_disease_1=userbean.getCombined_disease_1();
					lip_width=userbean.getLip_width();
					clinic_cd=userbean.getClinic_cd();
					name=userbean.getName();
					major_diseases=userbean.getMajor_diseases();
					sn=userbean.getSn();
					nose_length=userbean.getNose_length();
					height=userbean.getHeight();
					iCode=userbean.getiCode();
					imgInfo = userbean.getImgInfo();
				} catch (Exception e) {
					Log.i("A020_X1", String.valueOf(e.getMessage()));
				}

				// 只显示第一条数据
				List<A020_x1Entity> list = userbean.getDataInfo();
				// Only the first data entry is shown; with three entries, the values come from
				// index 0 and the other two are ignored. A null or empty list leaves these eight
				// fields null.
				if (list != null && list.size() > 0) {
				   try {
						best30 = userbean.getDataInfo().get(0).getBest30();
						period = userbean.getDataInfo().get(0).getPeriod();
						ahi = userbean.getDataInfo().get(0).getAhi();
						meanp = userbean.getDataInfo().get(0).getMeanp();
						p95 = userbean.getDataInfo().get(0).getP95();
						therapercent = userbean.getDataInfo().get(0).getTherapercent();
						leak = userbean.getDataInfo().get(0).getLeak();
						complminute = userbean.getDataInfo().get(0).getComplminute();
					} catch (Exception e) {  
						Log.i("A020_X1", String.valueOf(e.getMessage()));  
					}
				   
				}
				 //赋值
				Assignment();
				// The same grid is looked up again, and the adapter is bound only on the success
				// path, after the step that reads imgInfo.
				gridview = (GridView) findViewById(R.id.gridview);
				gridview.setAdapter(new ImageAdapter(this));
			} else {
				ToastText(userbean.getStateMsg(), Toast.LENGTH_LONG);
			}
		} catch (Exception e) {
			Log.i("A020_x1", String.valueOf(e.getMessage()));
		}

	}

	/**
	 * Writes the cached String fields into the views, so call it only after they are filled. An
	 * exception from any setter is logged and skips every assignment after it.
	 */
	public void Assignment() {
		try {
			weightTextView.setText(weight);
			heightTextView.setText(height);
			// Each listed iCode string has its own icon; any other value, null included, gets the
			// same icon as "1".
			if ("1".equals(iCode)) {
				iCodImageView.setBackgroundResource(R.drawable.ic_icode_one);
			} else if ("7".equals(iCode)) {
				iCodImageView.setBackgroundResource(R.drawable.ic_icode_seven);
			} else if ("30".equals(iCode)) {
				iCodImageView.setBackgroundResource(R.drawable.ic_icode_thirty);
			} else if ("60".equals(iCode)) {
				iCodImageView.setBackgroundResource(R.drawable.ic_icode_sixty);
			} else if ("90".equals(iCode)) {
				iCodImageView.setBackgroundResource(R.drawable.ic_icode_ninety);
			} else if ("182".equals(iCode)) {
				iCodImageView
						.setBackgroundResource(R.drawable.ic_icode_one_eighty_two);
			} else if ("365".equals(iCode)) {
				iCodImageView
						.setBackgroundResource(R.drawable.ic_icode_three_sixty_five);
			} else {
				iCodImageView.setBackgroundResource(R.drawable.ic_icode_one);
			}
			// 患者信息
			lip_widthTextView.setText(lip_width);
			nameTextView.setText(name);
			clinic_cdTextView.setText(clinic_cd);
			major_diseasesTextView.setText(major_diseases);
			nose_lengthTextView.setText(nose_length);
			breath_stopTextView.setText(breath_stop);
			doctornameTextView.setText(doctorname);
			// The collect-data view keeps its layout text when the value is null, empty or "0";
			// "0" leaves it untouched, while "12" is shown.
			if (!"0".equals(collect_data_times)
					&& collect_data_times != null
					&& !"".equals(collect_data_times)) {
				collect_data_timesTextView.setText(collect_data_times);
			}
			snTextView.setText(sn);
			combined_disease_1TextView.setText(combined_disease_1);
			periodTextView.setText(period);
			therapercentTextView.setText(therapercent);
			complminuteTextView.setText(complminute);
			p95TextView.setText(p95);
			meanpTextView.setText(meanp);
			leakTextView.setText(leak);
			best30TextView.setText(best30);
			ahiTextView.setText(ahi);

		} catch (Exception e) {
			Log.i("A020_x1", String.valueOf(e.getMessage()));
		}
	}

	private OnClickListener mClickListener = new OnClickListener() {
		@Override
		public void onClick(View arg0) {
			// A click flips the matching section. From null, it hides the line, shows the detail,
			// sets the ic_on icon and stores "1". The reverse branch runs only when the flag
			// equals PAMAM_STR_ONE: it restores the line, hides the detail and clears the flag.
			switch (arg0.getId()) {
			case R.id.lyt_physique:
				if (physique_one == null) {
					Lyt_line_one.setVisibility(View.GONE);
					physiquemage.setVisibility(View.VISIBLE);
					physique_icon
							.setBackgroundResource(R.drawable.ic_on);
					physique_one = "1";
				} else if (PAMAM_STR_ONE.equals(physique_one)) {
					Lyt_line_one.setVisibility(View.VISIBLE);
					physiquemage.setVisibility(View.GONE);
					physique_icon
							.setBackgroundResource(R.drawable.ic_down);
					physique_one = null;
				}
				break;
			case R.id.lyt_disease:
				if (disease_one == null) {
					Lyt_line_two.setVisibility(View.GONE);
					diseasemage.setVisibility(View.VISIBLE);
					disease_icon
							.setBackgroundResource(R.drawable.ic_on);
					disease_one = "1";
				} else if (PAMAM_STR_ONE.equals(disease_one)) {
					Lyt_line_two.setVisibility(View.VISIBLE);
					diseasemage.setVisibility(View.GONE);
					disease_icon
							.setBackgroundResource(R.drawable.ic_down);
					disease_one = null;
				}
				break;
			// The picture section expands the image grid itself rather than a separate panel.
			case R.id.lyt_picture:
				if (picture_one == null) {
					Lyt_line_three.setVisibility(View.GONE);
					gridview.setVisibility(View.VISIBLE);
					picture_icon
							.setBackgroundResource(R.drawable.ic_on);
					picture_one = "1";
				} else if (PAMAM_STR_ONE.equals(picture_one)) {
					Lyt_line_three.setVisibility(View.VISIBLE);
					gridview.setVisibility(View.GONE);
					picture_icon
							.setBackgroundResource(R.drawable.ic_down);
					picture_one = null;
				}
				break;
			case R.id.lyt_ventilator:
				if (ventilator_oneString == null) {
					Lyt_line_four.setVisibility(View.GONE);
					ventilatormage.setVisibility(View.VISIBLE);
					ventilator_icon
							.setBackgroundResource(R.drawable.ic_on);
					ventilator_oneString = "1";
				} else if (PAMAM_STR_ONE.equals(ventilator_oneString)) {
					Lyt_line_four.setVisibility(View.VISIBLE);
					ventilatormage.setVisibility(View.GONE);
					ventilator_icon
							.setBackgroundResource(R.drawable.ic_down);
					ventilator_oneString = null;
				}
				break;
			}
		}
	};

	// 返回
	public void finishThisPage(View view) {
		// Sets table to "0" before closing; the method takes a View so it fits a click handler
		// signature.
		table = "0";
		finish();
	}

	/**
	 * Assigned in onCreate, then used by the picture toggle and by the adapter setup.
	 */
	GridView gridview;

	/**
	 * An inner class, so it can read imgInfo and the inherited image-loading fields directly.
	 */
	private class ImageAdapter extends CommonAdapter {

		/**
		 * Subtracted from the screen width and height reported by ScreenUtils; a 1080 x 1920
		 * screen caps the enlarged image at 1030 x 1870.
		 */
		private int PHOTO_MARGIN = 50;

		private LayoutInflater mLayoutInflater;

		private Context mContext;
		/**
		 * Holds the text view of the most recently bound row; scaleImage anchors its popup on it,
		 * so getView must have run before a thumbnail is tapped.
		 */
		private TextView textView;

		public ImageAdapter(Context context) {
			mContext = context;
			mLayoutInflater = LayoutInflater.from(mContext);
		}

		@Override
		public int getCount() {
			// 返回整个图片资源的长度
			return imgInfo.size();
		}

		@Override
		public Object getItem(int position) {

			return imgInfo.get(position);
		}

		/**
		 * Every item reports id 0; rows are told apart by the position stored in the image view's
		 * tag.
		 */
		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView,
				final ViewGroup parent) {

			ViewHolder viewHolder;
			// View-holder pattern: a new row inflates the layout, finds its two views and attaches
			// one click listener, while a recycled row reuses the holder stored in its tag.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = mLayoutInflater.inflate(
						R.layout.item_a020_x1, null);
				viewHolder.item = (ImageView) convertView
						.findViewById(R.id.iv_grid);
				viewHolder.textView123 = (TextView) convertView
						.findViewById(R.id.item_img_creatdate_tv);
				// The listener is attached once per inflated row, so it reads the position from
				// the tag at click time instead of capturing it.
				viewHolder.item.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								scaleImage((Integer) arg0.getTag(),
										0);
							}
						});
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// The tag is refreshed on every bind; a row first built for position 0 and reused for
			// position 5 now opens image 5 when tapped.
			viewHolder.item.setTag(position);
			textView = viewHolder.textView123;
			// Initializes imageLoader with a default configuration on each bind, then loads this
			// position's image into the thumbnail.
			imageLoader.init(ImageLoaderConfiguration.createDefault(mContext));
			imageLoader.displayImage(imgInfo.get(position), viewHolder.item, options,
					animateFirstListener);

			return convertView;
		}

		class ViewHolder {
			private ImageView item;
			private TextView textView123;
		}

		// 放大图片
		private void scaleImage(int postition, int arg2) {

			View contentView = mLayoutInflater.inflate(
					R.layout.a020_iamge_one, null);
			contentView.setBackgroundColor(Color.BLACK);
			// -1 for both sizes is MATCH_PARENT, so the black popup covers the whole window.
			final PopupWindow popupWindow = new PopupWindow(contentView, -1, -1);
			// Focusable, so the popup takes touch and key input while it is shown.
			popupWindow.setFocusable(true);
			popupWindow.showAtLocation(textView, Gravity.CENTER_VERTICAL, 0, 0);
			ImageView imageView = (ImageView) contentView
					.findViewById(R.id.fangdatupian);
			// Limits the enlarged image to the screen size less PHOTO_MARGIN in each direction.
			int width = ScreenUtils.getScreenWidth(mContext) - PHOTO_MARGIN;
			int height = ScreenUtils.getScreenHeight(mContext) - PHOTO_MARGIN;
			imageView.setMaxHeight(height);
			imageView.setMaxWidth(width);

			// Loads the image at the tapped position, the same source the thumbnail used.
			imageLoader.displayImage(imgInfo.get(postition), imageView, options,
					animateFirstListener);
			// Tapping the enlarged image closes the popup.
			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					popupWindow.dismiss();
				}
			});

		}

	}
}
