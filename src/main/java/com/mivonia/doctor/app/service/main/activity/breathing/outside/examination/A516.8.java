package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001Base;
import com.mivonia.doctor.app.service.base.entity.outside.A146ReadBean;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146ReadWsdl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the device setting rows for the chosen mode and, while IntSetUp is 1, lets each value be
 * picked from a list. The default rows for each mode come from the eight ModelList fields.
 */
public class A516 extends CommonActivity {
	private String phoneId, user_id, patientId;
	private A146ReadBean bean;
	private LayoutInflater inflater;
	/**
	 * Label of the last tapped row. The item click handler reads it again when a choice is made.
	 */
	public String TextKey;
	List<C337S001Base> autoCpapModelList;
	List<C337S001Base> autoModelList;
	List<C337S001Base> autoSModelList;
	List<C337S001Base> cpapModelList;
	List<C337S001Base> sModelList;
	List<C337S001Base> stModelList;
	List<C337S001Base> tModelList;
	List<C337S001Base> titrationModelList;
	private int IntSetUp = 0;
	/**
	 * Index of the setting row whose choice dialog is open.
	 */
	private int positionIndex = 0;
	private List<String> list = new ArrayList<>();
	private List<String> settingInfoValue = new ArrayList<>();;
	private List<String> settingInfoKey = new ArrayList<>();;
	private List<String> settingInfoValues = new ArrayList<>();;
	private List<String> settingInfoKeys = new ArrayList<>();;
	private ArrayList<String> Max = new ArrayList<>();
	private ArrayList<String> Maxs = new ArrayList<>();
	private ArrayList<String> Min = new ArrayList<>();
	private ArrayList<String> Mins = new ArrayList<>();
	private ArrayList<String> Adjustment = new ArrayList<>();
	private ArrayList<String> Adjustments = new ArrayList<>();
	private ArrayList<String> Unit = new ArrayList<>();
	private ArrayList<String> Units = new ArrayList<>();
	/**
	 * Flags set while scanning for ipap or maxIpap. Each is set true only during one pick and
	 * reset before that pick ends.
	 */
	private Boolean record = false;
	private Boolean recordd = false;
	private DataAdapter dataAdapter;
	private InsideAdapter inside;

	/**
	 * Row views cached in the view tag, so recycled rows skip findViewById.
	 */
	private class ViewHolder {
		private TextView key, value,unit,Tv_line;
		private View OpenonClick,Lyt_image;
		private TextView Tv_imageview;
	}

	/**
	 * Rows come from six parallel lists: settingInfoKey, settingInfoValue, Min, Max, Adjustment
	 * and Unit. Every add or remove must touch all six at the same index, and none may be shorter
	 * than settingInfoKey, since getView and the click handler index them all by position.
	 */
	public class DataAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return settingInfoKey.size();
		}

		@Override
		public Object getItem(int position) {
			return settingInfoKey.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;
			if (view == null) {
				view = inflater.inflate(R.layout.item_a146, parent, false);
				final ViewHolder viewHolder = new ViewHolder();
				viewHolder.value = (TextView) view.findViewById(R.id.tv_value);
				viewHolder.key = (TextView) view.findViewById(R.id.tv_key);
				viewHolder.unit = (TextView) view.findViewById(R.id.tv_unit);
				viewHolder.OpenonClick = view.findViewById(R.id.openonClick);
				viewHolder.Lyt_image = view.findViewById(R.id.lyt_imageview);
				viewHolder.Tv_line = (TextView) view.findViewById(R.id.tv_line);
				viewHolder.Tv_imageview = (TextView) view.findViewById(R.id.tv_imageview);
				view.setTag(viewHolder);
			}
			final ViewHolder viewHolder = (ViewHolder) view.getTag();
			try {
			// The value "0" is shown as Off for reslex, backupResRate, vt and backupVentilation,
			// and "1" is shown as On for backupVentilation. Only these camelCase keys are matched.
			// An index past the end of settingInfoValue is logged, and the view keeps whatever
			// text it already had.
			if ("0".equals(settingInfoValue.get(position))&&"reslex".equals(settingInfoKey.get(position))){//判断并替换Off显示
				viewHolder.value.setText("Off");
			}else if ("0".equals(settingInfoValue.get(position))&&"backupResRate".equals(settingInfoKey.get(position))){
				viewHolder.value.setText("Off");
			}else if ("0".equals(settingInfoValue.get(position))&&"vt".equals(settingInfoKey.get(position))){
				viewHolder.value.setText("Off");
			}else if ("0".equals(settingInfoValue.get(position))&&"backupVentilation".equals(settingInfoKey.get(position))){
				viewHolder.value.setText("Off");
			}else if ("1".equals(settingInfoValue.get(position))&&"backupVentilation".equals(settingInfoKey.get(position))){
				viewHolder.value.setText("On");
			}else {
				viewHolder.value.setText(settingInfoValue.get(position));
			}
			}catch (Exception e){
				Log.i("OFF判断",e.getMessage());
			}

			// Even rows get the colored separator line and odd rows the grey one.
			if (position % 2 == 0) {
				viewHolder.Tv_line.setBackgroundColor(Color.rgb(0, 140, 165));
			} else {
				viewHolder.Tv_line.setBackgroundColor(Color.rgb(232, 232, 232));
			}
			if ("model".equals(settingInfoKey.get(position))  ||  "Mode".equals(settingInfoKey.get(position))) {
				// With IntSetUp equal to 1, the row is editable: some rows show the arrow drawable
				// and the rest the input box background. Otherwise both are cleared. Rows are
				// recycled, so any background not set here stays from the row the view last
				// showed.
				if (IntSetUp == 1) {
					viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("");
				viewHolder.key.setText("模式");
			} else if ("treatP".equals(settingInfoKey.get(position)) || "Treat P".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("cmH2O");
				viewHolder.key.setText("治疗压力");
			} else if ("manualP".equals(settingInfoKey.get(position)) || "Manual P".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("cmH2O");
				viewHolder.key.setText("手动调压");
			} else if ("maxRamp".equals(settingInfoKey.get(position)) || "Max Ramp".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("分钟");
				viewHolder.key.setText("最长升压延时");
			} else if ("rampP".equals(settingInfoKey.get(position)) || "Ramp P".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("cmH2O");
				viewHolder.key.setText("初始压力");
			} else if ("reslex".equals(settingInfoKey.get(position)) || "Reslex".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("");
				viewHolder.key.setText("呼气减压");
			} else if ("epap".equals(settingInfoKey.get(position)) || "EPAP".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("cmH2O");
				viewHolder.key.setText("呼气压");
			} else if ("ipap".equals(settingInfoKey.get(position)) || "IPAP".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("cmH2O");
				viewHolder.key.setText("吸气压");
			} else if ("maxIpap".equals(settingInfoKey.get(position)) || "Max IPAP".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("cmH2O");
				viewHolder.key.setText("最大吸气压力");
			} else if ("minIpap".equals(settingInfoKey.get(position)) || "Min IPAP".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("cmH2O");
				viewHolder.key.setText("最小吸气压力");
			} else if ("riseTime".equals(settingInfoKey.get(position)) || "Rise Time".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("档");
				viewHolder.key.setText("压力上升时间");
			} else if ("iSens".equals(settingInfoKey.get(position)) || "I Sens".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("");
				viewHolder.key.setText("吸气灵敏度");
			} else if ("eSens".equals(settingInfoKey.get(position)) || "E Sens".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("");
				viewHolder.key.setText("呼气灵敏度");
			} else if ("tiMax".equals(settingInfoKey.get(position)) || "Ti Max".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("S");
				viewHolder.key.setText("最大吸气时间");
			} else if ("tiMin".equals(settingInfoKey.get(position)) || "Ti Min".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("S");
				viewHolder.key.setText("最小吸气时间");
			} else if ("ti".equals(settingInfoKey.get(position)) || "Ti".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("S");
				viewHolder.key.setText("吸气时间");
			} else if ("resRate".equals(settingInfoKey.get(position)) || "Res.Rate".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("BPM");
				viewHolder.key.setText("呼吸频率");
			} else if ("sensitivity".equals(settingInfoKey.get(position)) || "Sensitivity".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("");
				viewHolder.key.setText("调压灵敏度");
			} else if ("minApap".equals(settingInfoKey.get(position)) || "Min APAP".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("cmH2O");
				viewHolder.key.setText("最小治疗压力");
			} else if ("maxApap".equals(settingInfoKey.get(position)) || "Max APAP".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("cmH2O");
				viewHolder.key.setText("最大治疗压力");
			} else if ("backupResRate".equals(settingInfoKey.get(position)) || "Backup Res.Rate".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("次/分");
				viewHolder.key.setText("后备呼吸频率");
			} else if ("vt".equals(settingInfoKey.get(position)) || "Vt".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				// The ml unit is dropped for the "Vt" key, for vt with the value 0, and whenever
				// the value is Off or OFF.
				if ("Vt".equals(settingInfoKey.get(position)) || ("vt".equals(settingInfoKey.get(position))&&"0".equals(settingInfoValue.get(position)))||"OFF".equals(settingInfoValue.get(position))||"Off".equals(settingInfoValue.get(position))) {
					viewHolder.unit.setText("");
				} else {
					viewHolder.unit.setText("ml");
				}
				viewHolder.key.setText("目标潮气量");
			} else if ("maxTpap".equals(settingInfoKey.get(position)) || "Max TPAP".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("cmH2O");
				viewHolder.key.setText("最大治疗压力");
			} else if ("minTpap".equals(settingInfoKey.get(position)) || "Min TPAP".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("cmH2O");
				viewHolder.key.setText("最小治疗压力");
			} else if ("type".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("");
				viewHolder.key.setText("模式");
			}else if ("backupVentilation".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("");
				viewHolder.key.setText("备份通气");
			}else {
				viewHolder.unit.setText("");
				viewHolder.key.setText(settingInfoKey.get(position));
			}

			viewHolder.OpenonClick.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// TextKey is the translated label, not the raw key, so click handling depends
					// on the text set above. Every key shown as 模式 (model, Mode, type) is treated
					// as the mode row, and only the 目标潮气量 label triggers the IPAP swap. Renaming a
					// label changes this behavior.
					TextKey = viewHolder.key.getText().toString();
					// Taps do nothing unless IntSetUp is 1.
					if (IntSetUp == 1) {
						try {
							if(!"模式".equals(TextKey)) {
								list.clear();
								// Min may hold a marker instead of a number. These branches must
								// come before the numeric loop, where Float.valueOf would throw on
								// the marker and leave the list empty. "Off/1" yields Off, 1, 2,
								// 3.
								if ("Off/1".equals(Min.get(position))&&!"".equals(Min.get(position))) {
									list.add("Off");
									list.add("1");
									list.add("2");
									list.add("3");
								} else if ("Off/150".equals(Min.get(position))&&!"".equals(Min.get(position))) {
									list.add("Off");
									for (int i =150;i<=1500;i+=10){
										list.add(i+"");
									}
								} else if ("backupResRate".equals(settingInfoKey.get(position)) || "Backup Res.Rate".equals(settingInfoKey.get(position))) {
									list.add("Off");
									list.add("10");
								} else if ("backupVentilation".equals(settingInfoKey.get(position)) ) {
									list.add("Off");
									list.add("On");
								} else {
									try{
									// Builds the choices from Min to Max by Adjustment, each
									// rounded to one decimal so float accumulation prints as, for
									// example, 4.5 rather than a long fraction. Min 4.0, Max 35.0
									// and step 0.5 give 63 choices, 4.0 through 35.0. A value that
									// fails to parse is logged, and the list keeps whatever was
									// added before the failure.
									for (float i = Float.valueOf(Min.get(position)); i <= Float.valueOf(Max.get(position)); i = i + Float.valueOf(Adjustment.get(position))) {
										BigDecimal b = new BigDecimal(i+"");
										double f = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
										list.add(f + "");
									}
									}catch (Exception e){
										Log.i("A146输入范围计算！",e.getMessage());
									}
								}
							}
						}catch (Exception e){
							Log.i("A146精度判断",e.getMessage());
						}
						// Keep the tapped row's index here. The item click handler below has its
						// own position parameter, which is the index picked in the dialog, not the
						// setting row.
						positionIndex = position;
						try{
							final Dialog Dialog1 = new Dialog(A516.this, android.R.style.Theme_Translucent_NoTitleBar);
							Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
							Dialog1.setContentView(R.layout.dialog_a146_inside);
							LinearLayout Lyt_close = (LinearLayout) Dialog1.findViewById(R.id.lyt_close);
							ListView listview = (ListView) Dialog1.findViewById(R.id.listview);
							// The mode row opens the dialog even with an empty list. Any other row
							// with no choices shows a toast instead of the dialog.
							if (list.size()>0||"模式".equals(TextKey)) {
								inside = new InsideAdapter();
								listview.setAdapter(inside);
								Dialog1.show();
							}else{
								CommonActivity.ToastUtil3.showToast(A516.this,"范围计算有误！");
							}
							Lyt_close.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Dialog1.dismiss();
								}
							});

							listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
									// When offline, the pick is ignored, a toast is shown and the
									// dialog stays open.
									if (isNetworkAvailable(A516.this)) {
										// Picking a mode name discards all current rows and
										// rebuilds the lists from that mode's settings, using
										// their defaults.
										if ("Auto-S".equals(((TextView) view.findViewById(R.id.nubmer)).getText().toString())) {
											settingInfoValue.clear();
											settingInfoKey.clear();
											Min.clear();
											Max.clear();
											Adjustment.clear();
											Unit.clear();
											settingInfoValue.add("Auto-S");
											// Row 0 is always the mode row. Its empty Min, Max,
											// Adjustment and Unit entries exist only to keep the
											// parallel lists aligned.
											settingInfoKey.add("model");
											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");

											for (int i = 0; i < autoSModelList.size(); i++) {
												settingInfoValue.add(autoSModelList.get(i).getDeafult());
												settingInfoKey.add(autoSModelList.get(i).getName());
												Min.add(autoSModelList.get(i).getMinRange());
												Max.add(autoSModelList.get(i).getMaxRange());
												Adjustment.add(autoSModelList.get(i).getAccuracy());
												Unit.add(autoSModelList.get(i).getUnit());
											}
										} else if ("S".equals(((TextView) view.findViewById(R.id.nubmer)).getText().toString())) {
											settingInfoValue.clear();
											settingInfoKey.clear();
											Min.clear();
											Max.clear();
											Adjustment.clear();
											Unit.clear();
											settingInfoValue.add("S");
											settingInfoKey.add("model");
											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");
											for (int i = 0; i < sModelList.size(); i++) {
												settingInfoValue.add(sModelList.get(i).getDeafult());
												settingInfoKey.add(sModelList.get(i).getName());
												Min.add(sModelList.get(i).getMinRange());
												Max.add(sModelList.get(i).getMaxRange());
												Adjustment.add(sModelList.get(i).getAccuracy());
												Unit.add(sModelList.get(i).getUnit());
											}
											// In S, S/T and T, only one form of IPAP is kept. With
											// vt set to Off or OFF, the maxIpap and minIpap rows
											// are removed; otherwise the ipap row is removed. A vt
											// value of "0" counts as not Off in this check.
											try {
												for (int i = 0; i < settingInfoKey.size(); i++) {
													if ("vt".equals(settingInfoKey.get(i)) || "Vt".equals(settingInfoKey.get(i))) {
														if ("Off".equals(settingInfoValue.get(i))||"OFF".equals(settingInfoValue.get(i))) {
															for (int j = 0; j < settingInfoKey.size(); j++) {
																if ("maxIpap".equals(settingInfoKey.get(j)) || "Max IPAP".equals(settingInfoKey.get(j))) {
																	settingInfoValue.remove(j);
																	settingInfoKey.remove(j);
																	Min.remove(j);
																	Max.remove(j);
																	Adjustment.remove(j);
																	Unit.remove(j);
																}
															}
															for (int j = 0; j < settingInfoKey.size(); j++) {
																if ("minIpap".equals(settingInfoKey.get(j)) || "Min IPAP".equals(settingInfoKey.get(j))) {
																	settingInfoValue.remove(j);
																	settingInfoKey.remove(j);
																	Min.remove(j);
																	Max.remove(j);
																	Adjustment.remove(j);
																	Unit.remove(j);
																}
															}
														}else {
															for (int j = 0; j < settingInfoKey.size(); j++) {
																if ("ipap".equals(settingInfoKey.get(j)) || "IPAP".equals(settingInfoKey.get(j))) {
																	settingInfoValue.remove(j);
																	settingInfoKey.remove(j);
																	Min.remove(j);
																	Max.remove(j);
																	Adjustment.remove(j);
																	Unit.remove(j);
																}
															}
														}
													}
												}
											} catch (Exception e) {
												Log.i("目标潮气量处理", e.getMessage());
											}
										} else if ("CPAP".equals(((TextView) view.findViewById(R.id.nubmer)).getText().toString())) {
											settingInfoValue.clear();
											settingInfoKey.clear();
											Min.clear();
											Max.clear();
											Adjustment.clear();
											Unit.clear();
											settingInfoValue.add("CPAP");
											settingInfoKey.add("model");
											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");

											for (int i = 0; i < cpapModelList.size(); i++) {
												settingInfoValue.add(cpapModelList.get(i).getDeafult());
												settingInfoKey.add(cpapModelList.get(i).getName());
												Min.add(cpapModelList.get(i).getMinRange());
												Max.add(cpapModelList.get(i).getMaxRange());
												Adjustment.add(cpapModelList.get(i).getAccuracy());
												Unit.add(cpapModelList.get(i).getUnit());
											}
										} else if ("S/T".equals(((TextView) view.findViewById(R.id.nubmer)).getText().toString())) {
											settingInfoValue.clear();
											settingInfoKey.clear();
											Min.clear();
											Max.clear();
											Adjustment.clear();
											Unit.clear();
											settingInfoValue.add("S/T");
											settingInfoKey.add("model");

											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");

											for (int i = 0; i < stModelList.size(); i++) {
												settingInfoValue.add(stModelList.get(i).getDeafult());
												settingInfoKey.add(stModelList.get(i).getName());
												Min.add(stModelList.get(i).getMinRange());
												Max.add(stModelList.get(i).getMaxRange());
												Adjustment.add(stModelList.get(i).getAccuracy());
												Unit.add(stModelList.get(i).getUnit());
											}
											try {
												for (int i = 0; i < settingInfoKey.size(); i++) {
													if ("vt".equals(settingInfoKey.get(i)) || "Vt".equals(settingInfoKey.get(i))) {
														if ("Off".equals(settingInfoValue.get(i))||"OFF".equals(settingInfoValue.get(i))) {
															for (int j = 0; j < settingInfoKey.size(); j++) {
																if ("maxIpap".equals(settingInfoKey.get(j)) || "Max IPAP".equals(settingInfoKey.get(j))) {
																	settingInfoValue.remove(j);
																	settingInfoKey.remove(j);
																	Min.remove(j);
																	Max.remove(j);
																	Adjustment.remove(j);
																	Unit.remove(j);
																}
															}
															for (int j = 0; j < settingInfoKey.size(); j++) {
																if ("minIpap".equals(settingInfoKey.get(j)) || "Min IPAP".equals(settingInfoKey.get(j))) {
																	settingInfoValue.remove(j);
																	settingInfoKey.remove(j);
																	Min.remove(j);
																	Max.remove(j);
																	Adjustment.remove(j);
																	Unit.remove(j);
																}
															}
														}else {
															for (int j = 0; j < settingInfoKey.size(); j++) {
																if ("ipap".equals(settingInfoKey.get(j)) || "IPAP".equals(settingInfoKey.get(j))) {
																	settingInfoValue.remove(j);
																	settingInfoKey.remove(j);
																	Min.remove(j);
																	Max.remove(j);
																	Adjustment.remove(j);
																	Unit.remove(j);
																}
															}
														}
													}
												}
											} catch (Exception e) {
												Log.i("目标潮气量处理", e.getMessage());
											}
										} else if ("T".equals(((TextView) view.findViewById(R.id.nubmer)).getText().toString())) {
											settingInfoValue.clear();
											settingInfoKey.clear();
											Min.clear();
											Max.clear();
											Adjustment.clear();
											Unit.clear();
											settingInfoValue.add("T");
											settingInfoKey.add("model");

											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");

											for (int i = 0; i < tModelList.size(); i++) {
												settingInfoValue.add(tModelList.get(i).getDeafult());
												settingInfoKey.add(tModelList.get(i).getName());
												Min.add(tModelList.get(i).getMinRange());
												Max.add(tModelList.get(i).getMaxRange());
												Adjustment.add(tModelList.get(i).getAccuracy());
												Unit.add(tModelList.get(i).getUnit());
											}
											try {
												for (int i = 0; i < settingInfoKey.size(); i++) {
													if ("vt".equals(settingInfoKey.get(i)) || "Vt".equals(settingInfoKey.get(i))) {
														if ("Off".equals(settingInfoValue.get(i))||"OFF".equals(settingInfoValue.get(i))) {
															for (int j = 0; j < settingInfoKey.size(); j++) {
																if ("maxIpap".equals(settingInfoKey.get(j)) || "Max IPAP".equals(settingInfoKey.get(j))) {
																	settingInfoValue.remove(j);
																	settingInfoKey.remove(j);
																	Min.remove(j);
																	Max.remove(j);
																	Adjustment.remove(j);
																	Unit.remove(j);
																}
															}
															for (int j = 0; j < settingInfoKey.size(); j++) {
																if ("minIpap".equals(settingInfoKey.get(j)) || "Min IPAP".equals(settingInfoKey.get(j))) {
																	settingInfoValue.remove(j);
																	settingInfoKey.remove(j);
																	Min.remove(j);
																	Max.remove(j);
																	Adjustment.remove(j);
																	Unit.remove(j);
																}
															}
														}else {
															for (int j = 0; j < settingInfoKey.size(); j++) {
																if ("ipap".equals(settingInfoKey.get(j)) || "IPAP".equals(settingInfoKey.get(j))) {
																	settingInfoValue.remove(j);
																	settingInfoKey.remove(j);
																	Min.remove(j);
																	Max.remove(j);
																	Adjustment.remove(j);
																	Unit.remove(j);
																}
															}
														}
													}
												}
											} catch (Exception e) {
												Log.i("目标潮气量处理", e.getMessage());
											}
										} else if ("Auto".equals(((TextView) view.findViewById(R.id.nubmer)).getText().toString())) {
											settingInfoValue.clear();
											settingInfoKey.clear();
											Min.clear();
											Max.clear();
											Adjustment.clear();
											Unit.clear();
											settingInfoValue.add("Auto");
											settingInfoKey.add("model");

											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");
											for (int i = 0; i < autoModelList.size(); i++) {
												settingInfoValue.add(autoModelList.get(i).getDeafult());
												settingInfoKey.add(autoModelList.get(i).getName());
												Min.add(autoModelList.get(i).getMinRange());
												Max.add(autoModelList.get(i).getMaxRange());
												Adjustment.add(autoModelList.get(i).getAccuracy());
												Unit.add(autoModelList.get(i).getUnit());
											}
										} else if ("Titration".equals(((TextView) view.findViewById(R.id.nubmer)).getText().toString())) {
											settingInfoValue.clear();
											settingInfoKey.clear();
											Min.clear();
											Max.clear();
											Adjustment.clear();
											Unit.clear();
											settingInfoValue.add("Titration");
											settingInfoKey.add("model");

											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");
											for (int i = 0; i < titrationModelList.size(); i++) {
												settingInfoValue.add(titrationModelList.get(i).getDeafult());
												settingInfoKey.add(titrationModelList.get(i).getName());
												Min.add(titrationModelList.get(i).getMinRange());
												Max.add(titrationModelList.get(i).getMaxRange());
												Adjustment.add(titrationModelList.get(i).getAccuracy());
												Unit.add(titrationModelList.get(i).getUnit());
											}
										} else if ("Auto-CPAP".equals(((TextView) view.findViewById(R.id.nubmer)).getText().toString())) {
											settingInfoValue.clear();
											settingInfoKey.clear();
											Min.clear();
											Max.clear();
											Adjustment.clear();
											Unit.clear();
											settingInfoValue.add("Auto-CPAP");
											settingInfoKey.add("model");
											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");

											for (int i = 0; i < autoCpapModelList.size(); i++) {
												settingInfoValue.add(autoCpapModelList.get(i).getDeafult());
												settingInfoKey.add(autoCpapModelList.get(i).getName());
												Min.add(autoCpapModelList.get(i).getMinRange());
												Max.add(autoCpapModelList.get(i).getMaxRange());
												Adjustment.add(autoCpapModelList.get(i).getAccuracy());
												Unit.add(autoCpapModelList.get(i).getUnit());
											}
										}

										// For the mode row, the rebuild has already put the mode
										// name at index 0, so the chosen text is written only into
										// other rows.
										if (!"模式".equals(TextKey)) {
											settingInfoValue.set(positionIndex, ((TextView) view.findViewById(R.id.nubmer)).getText().toString());
										}
										// A target tidal volume replaces IPAP with a max/min IPAP pair; switching it off restores IPAP
										if ("目标潮气量".equals(TextKey) && !"Off".equals(settingInfoValue.get(positionIndex))) {
											for (int i = 0; i < settingInfoKey.size(); i++) {
												if ("ipap".equals(settingInfoKey.get(i)) || "IPAP".equals(settingInfoKey.get(i))) {
													record = true;
												}

											}

											// The pair is appended at the end of the lists:
											// maxIpap defaults to 12.0 (range 4.0 to 35.0) and
											// minIpap to 6.0 (range 4.0 to 30.0), both in steps of
											// 0.5. Nothing changes if no ipap row is present.
											if (record) {
												settingInfoValue.add("12.0");
												settingInfoKey.add("maxIpap");

												Min.add("4.0");
												Max.add("35.0");
												Adjustment.add("0.5");
												Unit.add("cmH2O");

												settingInfoValue.add("6.0");
												settingInfoKey.add("minIpap");

												Min.add("4.0");
												Max.add("30.0");
												Adjustment.add("0.5");
												Unit.add("cmH2O");

												for (int i = 0; i < settingInfoValue.size(); i++) {
													if ("ipap".equals(settingInfoKey.get(i)) || "IPAP".equals(settingInfoKey.get(i))) {
														settingInfoKey.remove(i);
														settingInfoValue.remove(i);
														Min.remove(i);
														Max.remove(i);
														Adjustment.remove(i);
														Unit.remove(i);
													}
												}
												// Reset so the next pick starts its scan from false.
												record = false;
											}
										} else if ("目标潮气量".equals(TextKey) && "Off".equals(settingInfoValue.get(positionIndex))) {
											for (int i = 0; i < settingInfoKey.size(); i++) {
												if ("maxIpap".equals(settingInfoKey.get(i)) || "Max IPAP".equals(settingInfoKey.get(i))) {
													recordd = true;
												}
											}
											// The pair is removed and ipap restored only when a
											// maxIpap row exists. recordd is reset at the end for
											// the next pick.
											if (recordd) {
												for (int i = 0; i < settingInfoValue.size(); i++) {
													if ("maxIpap".equals(settingInfoKey.get(i)) || "Max IPAP".equals(settingInfoKey.get(i))) {
														settingInfoValue.remove(i);
														settingInfoKey.remove(i);
														Min.remove(i);
														Max.remove(i);
														Adjustment.remove(i);
														Unit.remove(i);
													}
												}

												for (int i = 0; i < settingInfoValue.size(); i++) {
													if ("minIpap".equals(settingInfoKey.get(i)) || "Min IPAP".equals(settingInfoKey.get(i))) {
														settingInfoKey.remove(i);
														settingInfoValue.remove(i);
														Min.remove(i);
														Max.remove(i);
														Adjustment.remove(i);
														Unit.remove(i);
													}
												}

												// These six fields are re-created rather than
												// cleared because, after the swap below, they are
												// the same objects as the live lists. Filling them
												// in place would read from and write to one list at
												// once.
												settingInfoValues = new ArrayList<>();
												settingInfoKeys = new ArrayList<>();
												Mins = new ArrayList<>();
												Maxs = new ArrayList<>();
												Adjustments = new ArrayList<>();
												Units = new ArrayList<>();

												// Copy every row in order, inserting an ipap row
												// (default 6.0, range 4.0 to 35.0, step 0.5)
												// directly before the epap row. If no epap key
												// exists, no ipap row is added back.
												for (int i = 0; i < settingInfoKey.size(); i++) {
													if ("epap".equals(settingInfoKey.get(i)) || "EPAP".equals(settingInfoKey.get(i))) {
														settingInfoKeys.add("ipap");
														settingInfoValues.add("6.0");

														Mins.add("4.0");
														Maxs.add("35.0");
														Adjustments.add("0.5");
														Units.add("cmH2O");
													}
													settingInfoKeys.add(settingInfoKey.get(i));
													settingInfoValues.add(settingInfoValue.get(i));

													Mins.add(Min.get(i));
													Maxs.add(Max.get(i));
													Adjustments.add(Adjustment.get(i));
													Units.add(Unit.get(i));
												}

												// Swap in the rebuilt lists. getCount and getView
												// read these fields on every call, so the
												// notifyDataSetChanged below picks up the new
												// objects.
												settingInfoKey = settingInfoKeys;
												settingInfoValue = settingInfoValues;

												Min = Mins;
												Max = Maxs;
												Adjustment = Adjustments;
												Unit = Units;
												recordd = false;
											}

										}
										// Refresh before dismissing so the list shows the rebuilt
										// or edited rows.
										dataAdapter.notifyDataSetChanged();
										Dialog1.dismiss();
									}else{
										ToastText(getString(R.string.net_off),0);
									}
								}
							});
						}catch (Exception e){
							Log.i("责任医生列表",e.getMessage());
						}

					}
				}
			});
			return view;
		}

	}

	/**
	 * Fetches the settings off the main thread. Success and failure send the same empty message,
	 * so the handler cannot tell them apart. On failure, bean keeps its previous value.
	 */
	public class LoadingThread extends Thread {
		@Override
		public void run() {
			Message message = new Message();
			try {
				A146ReadWsdl wsdl = new A146ReadWsdl();
				bean = wsdl.dows(user_id, phoneId, patientId, "1");
				loadingmhandler.sendMessage(message);
			} catch (Exception e) {
				Log.i("A146History", e.getMessage());
				loadingmhandler.sendMessage(message);
			}
		}
	}
}
