/*
 * Shows a patient's last device settings as a list of label, value and unit rows, fetched once on
 * a worker thread when the screen is created. onCreate collects the user and patient ids from
 * SharedPreferences and the launching Intent, then loading() shows a dialog and starts
 * LoadingThread, which stores the response in the shared field bean and posts an empty Message to
 * loadingmhandler. On the main thread the handler puts the Mode entry and then, through order(),
 * the mode's settings into the parallel lists settingInfoKey and settingInfoValue, drops some IPAP
 * rows, and binds a new DataAdapter. The two tabs open A516 or A516History only when the response
 * holds the expected state or list.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import android.content.Context;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.S001Base;
import com.mivonia.doctor.app.service.base.entity.outside.A146ReadBean;
import com.mivonia.doctor.app.service.base.entity.outside.A146ShortMessageBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146ReadWsdl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only bean is shared between the worker thread and the main thread; the row lists below are read
 * and written on the main thread alone, by the handler, order() and the adapter.
 */
public class A516_Read extends CommonActivity {
	/**
	 * Assigned in loading() to the worker that performs the settings request; each call of
	 * loading() creates a new thread object.
	 */
	public LoadingThread threadLoad;
	private ListView listView;
	private DataAdapter dataAdapter;
	private TextView Tv_preservation;
	private View Lyt_set_up;
	private View Lyt_history;
	private ImageView Iv_set_up;
	private TextView Tv_set_up;
	private ImageView Iv_history;
	private TextView Tv_history;
	private View Lyt_set_up_one;
	private TextView nameTextView;
	/**
	 * Response of the settings request. LoadingThread writes it on the worker thread and then
	 * posts a message, and the handler and the tab listener read it on the main thread. It is null
	 * until a response arrives and stays null when the request throws, which the surrounding catch
	 * blocks absorb.
	 */
	private A146ReadBean bean;
	public String TextKey, TextValue;
	private String messageNumber;
	private PopupWindow popupWindow;
	private String patientId;
	private String phoneId;
	private String user_id;
	private String clinicDiscd;
	private String validateCode;
	/**
	 * Page name passed unchanged to share2weixin by both share buttons of the popup.
	 */
	private String page_name = "Setting_share.jsp";
	private String retain;
	private LayoutInflater inflater;
	private int positionIndex = 0;
	private List<String> list = new ArrayList<String>();
	private Map<String, String> settingInfo;
	/**
	 * Row values, paired by index with settingInfoKey. The adapter's row count is the size of this
	 * list, so each add here must come with one add to settingInfoKey; order() keeps that by
	 * adding a key and its value inside the same branch.
	 */
	private ArrayList<String> settingInfoValue = new ArrayList<String>();
	/**
	 * Row keys in the camelCase form chosen by order(), plus the leading "Mode" row added by the
	 * handler; getView maps each key to its display label.
	 */
	private ArrayList<String> settingInfoKey = new ArrayList<String>();
	private ArrayList<String> pattern = new ArrayList<String>();
	private String judge;
	private String type;
	/**
	 * Max, Min, Adjustment, Unit and Range are indexed like settingInfoKey. The handler removes
	 * index i from the first four whenever it removes row i, and getView reads Unit at the row
	 * position, so an entry at a given index belongs to the row at that index.
	 */
	private ArrayList<String> Max = new ArrayList<String>();
	private ArrayList<String> Min = new ArrayList<String>();
	private ArrayList<String> Adjustment = new ArrayList<String>();
	private ArrayList<String> Unit = new ArrayList<String>();
	private ArrayList<String> Range = new ArrayList<String>();
	private String name;

	Map<String, String> extTParameters = new HashMap<String, String>();
	private String mode;
	private String serial;

	private String phoneNumber;
	/**
	 * Starts as an empty map and is replaced by bean.getLastSettings() when a response with state
	 * code "0" arrives; order() reads every setting from it, under either of two or four spellings
	 * per setting.
	 */
	Map<String, String> LastSettingsMap = new HashMap<String, String>();
	A146ShortMessageBean ShortMessageBean;

	List<S001Base> stModelList;
	List<S001Base> sModelList;
	List<S001Base> cpapModelList;
	List<S001Base> titrationModelList;
	List<S001Base> AutoModelList;
	List<S001Base> AutoSModelList;
	List<S001Base> tModelList;
	/**
	 * Set to true whenever the settings tab is tapped and the network check passes, whether or not
	 * the tab then opens anything.
	 */
	private Boolean modify = false;


	@SuppressLint("HandlerLeak")
	Handler loadingmhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				// The loading dialog is dismissed when the response carries any non-empty state
				// code, or when LodingClose is 0. If bean is still null because the request threw,
				// the dialog is dismissed as well. The adapter is still rebuilt below, so the list
				// then shows no rows.
				if (bean == null || !"".equals(bean.getStateCode()) || LodingClose == 0) {
					mDialog.dismiss();
				}
			} catch (Exception e) {
				Log.i("线程关闭！", String.valueOf(e.getMessage()));
			}
			try {
				// State code "0" is the only case that builds rows; any other code shows the
				// response's own message as a toast. A null bean throws here and lands in the
				// outer catch, so only a log line is written before the empty adapter is bound.
				if ("0".equals(bean.getStateCode())) {

					// Mode is taken out of the map and added as the first row, so the list always
					// begins with the mode and order() appends the mode's own settings after it.
					// If the map has no Mode entry, mode is null, the row still appears with a
					// null value, and order() matches no branch, leaving Mode as the only row.
					LastSettingsMap = bean.getLastSettings();
					mode = LastSettingsMap.get("Mode");
					LastSettingsMap.remove("Mode");
					settingInfoKey.add("Mode");
					settingInfoValue.add(mode);
					// order() switches on the mode field, so it has to run after mode is assigned
					// above, and it appends after the Mode row already in the lists.
					order();
					try {
						// The vt entry of the setting info decides which IPAP rows to drop: a
						// default of "0" drops the maxIpap and minIpap rows, while anything else,
						// null included, drops the plain ipap row. If the lookup throws, for
						// instance because no vt entry exists, the catch below logs it and every
						// row is kept.
						if ("0".equals(bean.getSettingInfo().get("vt").get(
								"deafult"))) {
							// Each key is tested in both spellings although order() stores only
							// the camelCase one. Removing row i shifts the following rows down by
							// one while i still advances, so the row right after a removed one is
							// skipped in that pass: for keys [Mode, maxIpap, minIpap], removing
							// index 1 moves minIpap to index 1 and the loop moves on to index 2.
							// The separate loop below therefore handles minIpap.
							for (int i = 0; i < settingInfoKey.size(); i++) {
								if ("maxIpap".equals(settingInfoKey.get(i))
										|| "Max IPAP".equals(settingInfoKey.get(i))) {
									settingInfoValue.remove(i);
									settingInfoKey.remove(i);
									// The size checks let this loop run when a parallel list has
									// no entry at i; the key and value rows are removed either
									// way.
									if (i < Min.size()) Min.remove(i);
									if (i < Max.size()) Max.remove(i);
									if (i < Adjustment.size()) Adjustment.remove(i);
									if (i < Unit.size()) Unit.remove(i);
								}
							}
							// Second pass, reached only when the vt default is "0"; it finds
							// minIpap wherever the first pass left it, including a row that
							// shifted into place during that pass.
							for (int i = 0; i < settingInfoKey.size(); i++) {
								if ("minIpap".equals(settingInfoKey.get(i))
										|| "Min IPAP".equals(settingInfoKey.get(i))) {
									// These removals carry no size check, so they need Min, Max,
									// Adjustment and Unit to hold an entry at i. When one does
									// not, remove throws after the key and value rows are already
									// gone, and the catch below ends the pruning.
									settingInfoValue.remove(i);
									settingInfoKey.remove(i);
									Min.remove(i);
									Max.remove(i);
									Adjustment.remove(i);
									Unit.remove(i);
								}
							}
						} else {
							// With a vt default other than "0", the ipap row itself is removed
							// while maxIpap and minIpap stay. For an S/T response holding ipap,
							// maxIpap and minIpap, the list then shows maxIpap and minIpap but no
							// ipap.
							for (int i = 0; i < settingInfoKey.size(); i++) {
								if ("ipap".equals(settingInfoKey.get(i))
										|| "IPAP".equals(settingInfoKey.get(i))) {
									settingInfoValue.remove(i);
									settingInfoKey.remove(i);
									Min.remove(i);
									Max.remove(i);
									Adjustment.remove(i);
									Unit.remove(i);
								}
							}
						}
					} catch (Exception e) {
						// Pruning failures are only logged; the rows already built stay, and the
						// adapter is still bound below.
						Log.i("目标潮气量处理！", String.valueOf(e.getMessage()));
					}
				} else {
					// Shown for any state code other than "0"; no rows are added, so the list
					// binds with the lists as they were, empty on the first load.
					ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
				}
			} catch (Exception e) {
				Log.i("-----", String.valueOf(e.getMessage()));
			}
			// Runs after both try blocks whatever happened, so the list is bound once per message.
			// Nothing here clears the row lists, so a second message would append a second Mode
			// row and a second set of settings; onCreate starts exactly one load.
			dataAdapter = new DataAdapter();
			listView.setAdapter(dataAdapter);
		}
	};

	/**
	 * Adapter over the parallel row lists: settingInfoValue gives the count and the value text,
	 * settingInfoKey the label and Unit the unit, all at the same position. It reads the
	 * activity's lists directly rather than a snapshot.
	 */
	public class DataAdapter extends BaseAdapter {

		public DataAdapter() {
			// Sets the activity-level inflater that getView uses, so it is in place before any row
			// is drawn.
			inflater = LayoutInflater.from(A516_Read.this);
		}

		@Override
		public int getCount() {
			// settingInfoKey is read at the same positions, so it must be at least this long; the
			// paired adds in order() and the paired removes in the handler keep both lists equal.
			return settingInfoValue.size();
		}

		@Override
		public Object getItem(int position) {
			return settingInfoValue.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Row ids are plain positions, so they shift whenever rows are removed.
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder;
			// Inflates and wires a holder only when the ListView offers no recycled view; recycled
			// views already carry their holder as the tag.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_a146, parent, false);
				holder = new ViewHolder();
				holder.value = (TextView) convertView.findViewById(R.id.tv_value);
				holder.key = (TextView) convertView.findViewById(R.id.tv_key);
				holder.unit = (TextView) convertView.findViewById(R.id.tv_unit);
				holder.Tv_line = (TextView) convertView.findViewById(R.id.tv_line);
				convertView.setTag(holder);
			}
			// Read back from the tag for new and recycled views alike, so every view reaching this
			// line has a ViewHolder tag.
			holder = (ViewHolder) convertView.getTag();
			try {
				// A value of "0" for reslex, backupResRate or vt is shown as Off instead of the
				// number. Only the camelCase spelling is checked because order() stores keys in
				// that form; a reslex value of "0" shows Off, while "1" shows 1.
				if ("0".equals(settingInfoValue.get(position))
						&& "reslex".equals(settingInfoKey.get(position))) {
					holder.value.setText("Off");
				} else if ("0".equals(settingInfoValue.get(position))
						&& "backupResRate".equals(settingInfoKey.get(position))) {
					holder.value.setText("Off");
				} else if ("0".equals(settingInfoValue.get(position))
						&& "vt".equals(settingInfoKey.get(position))) {
					holder.value.setText("Off");
				} else {
					holder.value.setText(settingInfoValue.get(position));
				}
			} catch (Exception e) {
				Log.i("OFF判断", String.valueOf(e.getMessage()));
			}
			// Even positions get the first stripe colour and odd ones the second, so rows 0, 2 and
			// 4 share one colour. The colour is set on every call because a recycled view keeps
			// the colour of the row it showed before.
			if (position % 2 == 0) {
				holder.Tv_line.setBackgroundColor(Color.rgb(0, 140, 165));
			} else {
				holder.Tv_line.setBackgroundColor(Color.rgb(232, 232, 232));
			}
			// Each key is mapped to a fixed Chinese label, accepting the camelCase key stored by
			// order() or the spaced spelling used in the settings map; the Mode row added by the
			// handler matches here. Some pairs share a label: maxApap and maxTpap show the same
			// text, as do minApap and minTpap, and type shares the Mode label.
			if ("model".equals(settingInfoKey.get(position))
					|| "Mode".equals(settingInfoKey.get(position))) {
				holder.key.setText("模式");
			} else if ("treatP".equals(settingInfoKey.get(position))
					|| "Treat P".equals(settingInfoKey.get(position))) {
				holder.key.setText("治疗压力");
			} else if ("manualP".equals(settingInfoKey.get(position))
					|| "Manual P".equals(settingInfoKey.get(position))) {
				holder.key.setText("手动调压");
			} else if ("maxRamp".equals(settingInfoKey.get(position))
					|| "Max Ramp".equals(settingInfoKey.get(position))) {
				holder.key.setText("最长升压延时");
			} else if ("rampP".equals(settingInfoKey.get(position))
					|| "Ramp P".equals(settingInfoKey.get(position))) {
				holder.key.setText("初始压力");
			} else if ("reslex".equals(settingInfoKey.get(position))
					|| "Reslex".equals(settingInfoKey.get(position))) {
				holder.key.setText("呼气减压");
			} else if ("epap".equals(settingInfoKey.get(position))
					|| "EPAP".equals(settingInfoKey.get(position))) {
				holder.key.setText("呼气压");
			} else if ("ipap".equals(settingInfoKey.get(position))
					|| "IPAP".equals(settingInfoKey.get(position))) {
				holder.key.setText("吸气压");
			} else if ("maxIpap".equals(settingInfoKey.get(position))
					|| "Max IPAP".equals(settingInfoKey.get(position))) {
				holder.key.setText("最大吸气压力");
			} else if ("minIpap".equals(settingInfoKey.get(position))
					|| "Min IPAP".equals(settingInfoKey.get(position))) {
				holder.key.setText("最小吸气压力");
			} else if ("riseTime".equals(settingInfoKey.get(position))
					|| "Rise Time".equals(settingInfoKey.get(position))) {
				holder.key.setText("压力上升时间");
			} else if ("iSens".equals(settingInfoKey.get(position))
					|| "I Sens".equals(settingInfoKey.get(position))) {
				holder.key.setText("吸气灵敏度");
			} else if ("eSens".equals(settingInfoKey.get(position))
					|| "E Sens".equals(settingInfoKey.get(position))) {
				holder.key.setText("呼气灵敏度");
			} else if ("tiMax".equals(settingInfoKey.get(position))
					|| "Ti Max".equals(settingInfoKey.get(position))) {
				holder.key.setText("最大吸气时间");
			} else if ("tiMin".equals(settingInfoKey.get(position))
					|| "Ti Min".equals(settingInfoKey.get(position))) {
				holder.key.setText("最小吸气时间");
			} else if ("ti".equals(settingInfoKey.get(position))
					|| "Ti".equals(settingInfoKey.get(position))) {
				holder.key.setText("吸气时间");
			} else if ("resRate".equals(settingInfoKey.get(position))
					|| "Res.Rate".equals(settingInfoKey.get(position))) {
				holder.key.setText("呼吸频率");
			} else if ("sensitivity".equals(settingInfoKey.get(position))
					|| "Sensitivity".equals(settingInfoKey.get(position))) {
				holder.key.setText("调压灵敏度");
			} else if ("minApap".equals(settingInfoKey.get(position))
					|| "Min APAP".equals(settingInfoKey.get(position))) {
				holder.key.setText("最小治疗压力");
			} else if ("maxApap".equals(settingInfoKey.get(position))
					|| "Max APAP".equals(settingInfoKey.get(position))) {
				holder.key.setText("最大治疗压力");
			} else if ("backupResRate".equals(settingInfoKey.get(position))
					|| "Backup Res.Rate".equals(settingInfoKey.get(position))) {
				holder.key.setText("后备呼吸频率");
			} else if ("vt".equals(settingInfoKey.get(position))
					|| "Vt".equals(settingInfoKey.get(position))) {
				holder.key.setText("目标潮气量");
			} else if ("maxTpap".equals(settingInfoKey.get(position))
					|| "Max TPAP".equals(settingInfoKey.get(position))) {
				holder.key.setText("最大治疗压力");
			} else if ("minTpap".equals(settingInfoKey.get(position))
					|| "Min TPAP".equals(settingInfoKey.get(position))) {
				holder.key.setText("最小治疗压力");
			} else if ("type".equals(settingInfoKey.get(position))) {
				holder.key.setText("模式");
			} else if ("backupVentilation".equals(settingInfoKey.get(position))) {
				holder.key.setText("备份通气");
			} else {
				// Any other key is shown as its raw text, so a setting without a mapping still
				// appears with its key as the label.
				holder.key.setText(settingInfoKey.get(position));
			}
			try {
				// A unit of "-" is shown as empty. When Unit has no entry at this position, get
				// throws and the catch only logs, so the unit text is not set for that row.
				if (!"-".equals(Unit.get(position))) {
					holder.unit.setText(Unit.get(position));
				} else {
					holder.unit.setText("");
				}
			} catch (Exception e) {
				Log.i("单位", String.valueOf(e.getMessage()));
			}

			return convertView;
		}
	}

	/**
	 * Appends the rows for the current mode to settingInfoKey and settingInfoValue in a fixed
	 * order per mode; each loop index picks one setting, so each loop is just that mode's
	 * sequence. A setting is read from the spaced key ("Treat P") or the camelCase key ("treatP"),
	 * taking the first non-empty one in the order tested, and its row key is always the camelCase
	 * name. A setting missing or empty under every spelling adds no row, and a null or unknown
	 * mode adds nothing, since matching is exact and case-sensitive.
	 */
	public void order() {
		// CPAP lists up to four rows: treatP, manualP, maxRamp and rampP. For a map of {"Treat
		// P":"10", "treatP":"", "Ramp P":"4"} the rows are treatP=10 and rampP=4; manualP and
		// maxRamp are skipped because neither spelling is present.
		if ("CPAP".equals(mode)) {

			for (int i = 0; i < 4; i++) {
				if (i == 0) {
					// The outer test decides whether the row exists and the inner chain picks the
					// value; both cover the same keys, so exactly one value is added for each key
					// added and the two lists stay the same length.
					if (LastSettingsMap.get("Treat P") != null
							&& LastSettingsMap.get("Treat P").length() > 0
							|| LastSettingsMap.get("treatP") != null
							&& LastSettingsMap.get("treatP").length() > 0) {
						// The row key is the camelCase name whichever spelling supplied the value,
						// so getView sees one form per setting.
						settingInfoKey.add("treatP");
						if (LastSettingsMap.get("Treat P") != null
								&& LastSettingsMap.get("Treat P").length() > 0) {
							// The spaced key wins when both spellings are non-empty: with "Treat
							// P"="10" and "treatP"="12" the row shows 10.
							settingInfoValue.add(LastSettingsMap.get("Treat P"));
						} else if (LastSettingsMap.get("treatP") != null
								&& LastSettingsMap.get("treatP").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("treatP"));
						}
					}
				} else if (i == 1) {
					if (LastSettingsMap.get("Manual P") != null
							&& LastSettingsMap.get("Manual P").length() > 0
							|| LastSettingsMap.get("manualP") != null
							&& LastSettingsMap.get("manualP").length() > 0) {
						settingInfoKey.add("manualP");
						if (LastSettingsMap.get("Manual P") != null
								&& LastSettingsMap.get("Manual P").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Manual P"));
						} else if (LastSettingsMap.get("manualP") != null
								&& LastSettingsMap.get("manualP").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("manualP"));
						}
					}
				} else if (i == 2) {
					if (LastSettingsMap.get("Max Ramp") != null
							&& LastSettingsMap.get("Max Ramp").length() > 0
							|| LastSettingsMap.get("maxRamp") != null
							&& LastSettingsMap.get("maxRamp").length() > 0) {
						settingInfoKey.add("maxRamp");
						if (LastSettingsMap.get("Max Ramp") != null
								&& LastSettingsMap.get("Max Ramp").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Max Ramp"));
						} else if (LastSettingsMap.get("maxRamp") != null
								&& LastSettingsMap.get("maxRamp").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("maxRamp"));
						}
					}
				} else if (i == 3) {
					if (LastSettingsMap.get("Ramp P") != null
							&& LastSettingsMap.get("Ramp P").length() > 0
							|| LastSettingsMap.get("rampP") != null
							&& LastSettingsMap.get("rampP").length() > 0) {
						settingInfoKey.add("rampP");
						if (LastSettingsMap.get("Ramp P") != null
								&& LastSettingsMap.get("Ramp P").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Ramp P"));
						} else if (LastSettingsMap.get("rampP") != null
								&& LastSettingsMap.get("rampP").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("rampP"));
						}
					}
				}
			}
		} else if ("Auto".equals(mode)) {

			for (int i = 0; i < 6; i++) {
				if (i == 0) {
					if (LastSettingsMap.get("Min APAP") != null
							&& LastSettingsMap.get("Min APAP").length() > 0
							|| LastSettingsMap.get("minApap") != null
							&& LastSettingsMap.get("minApap").length() > 0
							|| LastSettingsMap.get("Min TPAP") != null
							&& LastSettingsMap.get("Min TPAP").length() > 0
							|| LastSettingsMap.get("minTpap") != null
							&& LastSettingsMap.get("minTpap").length() > 0) {
						// The minApap row also takes a TPAP minimum when no APAP minimum is
						// present, in the order Min APAP, minApap, Min TPAP, minTpap. With only
						// "minTpap"="5" in the map, the row is minApap=5.
						settingInfoKey.add("minApap");
						if (LastSettingsMap.get("Min APAP") != null
								&& LastSettingsMap.get("Min APAP").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Min APAP"));
						} else if (LastSettingsMap.get("minApap") != null
								&& LastSettingsMap.get("minApap").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("minApap"));
						} else if (LastSettingsMap.get("Min TPAP") != null
								&& LastSettingsMap.get("Min TPAP").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Min TPAP"));
						} else if (LastSettingsMap.get("minTpap") != null
								&& LastSettingsMap.get("minTpap").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("minTpap"));
						}
					}
				} else if (i == 1) {
					if (LastSettingsMap.get("Sensitivity") != null
							&& LastSettingsMap.get("Sensitivity").length() > 0
							|| LastSettingsMap.get("sensitivity") != null
							&& LastSettingsMap.get("sensitivity").length() > 0) {
						settingInfoKey.add("sensitivity");
						if (LastSettingsMap.get("Sensitivity") != null
								&& LastSettingsMap.get("Sensitivity").length() > 0) {
							settingInfoValue.add(LastSettingsMap
									.get("Sensitivity"));
						} else if (LastSettingsMap.get("sensitivity") != null
								&& LastSettingsMap.get("sensitivity").length() > 0) {
							settingInfoValue.add(LastSettingsMap
									.get("sensitivity"));
						}
					}
				} else if (i == 2) {
					if (LastSettingsMap.get("Max Ramp") != null
							&& LastSettingsMap.get("Max Ramp").length() > 0
							|| LastSettingsMap.get("maxRamp") != null
							&& LastSettingsMap.get("maxRamp").length() > 0) {
						settingInfoKey.add("maxRamp");
						if (LastSettingsMap.get("Max Ramp") != null
								&& LastSettingsMap.get("Max Ramp").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Max Ramp"));
						} else if (LastSettingsMap.get("maxRamp") != null
								&& LastSettingsMap.get("maxRamp").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("maxRamp"));
						}
					}
				} else if (i == 3) {
					if (LastSettingsMap.get("Ramp P") != null
							&& LastSettingsMap.get("Ramp P").length() > 0
							|| LastSettingsMap.get("rampP") != null
							&& LastSettingsMap.get("rampP").length() > 0) {
						settingInfoKey.add("rampP");
						if (LastSettingsMap.get("Ramp P") != null
								&& LastSettingsMap.get("Ramp P").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Ramp P"));
						} else if (LastSettingsMap.get("rampP") != null
								&& LastSettingsMap.get("rampP").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("rampP"));
						}
					}
				} else if (i == 4) {
					if (LastSettingsMap.get("Reslex") != null
							&& LastSettingsMap.get("Reslex").length() > 0
							|| LastSettingsMap.get("reslex") != null
							&& LastSettingsMap.get("reslex").length() > 0) {
						// The reslex row is later shown as Off by getView when its value is "0".
						settingInfoKey.add("reslex");
						if (LastSettingsMap.get("Reslex") != null
								&& LastSettingsMap.get("Reslex").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Reslex"));
						} else if (LastSettingsMap.get("reslex") != null
								&& LastSettingsMap.get("reslex").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("reslex"));
						}
					}
				} else if (i == 5) {
					if (LastSettingsMap.get("Max APAP") != null
							&& LastSettingsMap.get("Max APAP").length() > 0
							|| LastSettingsMap.get("maxApap") != null
							&& LastSettingsMap.get("maxApap").length() > 0
							|| LastSettingsMap.get("Max TPAP") != null
							&& LastSettingsMap.get("Max TPAP").length() > 0
							|| LastSettingsMap.get("maxTpap") != null
							&& LastSettingsMap.get("maxTpap").length() > 0) {
						// The maxApap row prefers the APAP keys and falls back to Max TPAP, then
						// maxTpap, mirroring the minApap row.
						settingInfoKey.add("maxApap");
						if (LastSettingsMap.get("Max APAP") != null
								&& LastSettingsMap.get("Max APAP").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Max APAP"));
						} else if (LastSettingsMap.get("maxApap") != null
								&& LastSettingsMap.get("maxApap").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("maxApap"));
						} else if (LastSettingsMap.get("Max TPAP") != null
								&& LastSettingsMap.get("Max TPAP").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Max TPAP"));
						} else if (LastSettingsMap.get("maxTpap") != null
								&& LastSettingsMap.get("maxTpap").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("maxTpap"));
						}
					}
				}

			}
		} else if ("Titration".equals(mode)) {

			for (int i = 0; i < 6; i++) {
				if (i == 0) {
					if (LastSettingsMap.get("Treat P") != null
							&& LastSettingsMap.get("Treat P").length() > 0
							|| LastSettingsMap.get("treatP") != null
							&& LastSettingsMap.get("treatP").length() > 0) {
						settingInfoKey.add("treatP");
						if (LastSettingsMap.get("Treat P") != null
								&& LastSettingsMap.get("Treat P").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Treat P"));
						} else if (LastSettingsMap.get("treatP") != null
								&& LastSettingsMap.get("treatP").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("treatP"));
						}
					}
				} else if (i == 1) {
					if (LastSettingsMap.get("Min APAP") != null
							&& LastSettingsMap.get("Min APAP").length() > 0
							|| LastSettingsMap.get("minApap") != null
							&& LastSettingsMap.get("minApap").length() > 0
							|| LastSettingsMap.get("Min TPAP") != null
							&& LastSettingsMap.get("Min TPAP").length() > 0
							|| LastSettingsMap.get("minTpap") != null
							&& LastSettingsMap.get("minTpap").length() > 0) {
						settingInfoKey.add("minApap");
						if (LastSettingsMap.get("Min APAP") != null
								&& LastSettingsMap.get("Min APAP").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Min APAP"));
						} else if (LastSettingsMap.get("minApap") != null
								&& LastSettingsMap.get("minApap").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("minApap"));
						} else if (LastSettingsMap.get("Min TPAP") != null
								&& LastSettingsMap.get("Min TPAP").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Min TPAP"));
						} else if (LastSettingsMap.get("minTpap") != null
								&& LastSettingsMap.get("minTpap").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("minTpap"));
						}
					}
				} else if (i == 2) {
					if (LastSettingsMap.get("Sensitivity") != null
							&& LastSettingsMap.get("Sensitivity").length() > 0
							|| LastSettingsMap.get("sensitivity") != null
							&& LastSettingsMap.get("sensitivity").length() > 0) {
						settingInfoKey.add("sensitivity");
						if (LastSettingsMap.get("Sensitivity") != null
								&& LastSettingsMap.get("Sensitivity").length() > 0) {
							settingInfoValue.add(LastSettingsMap
									.get("Sensitivity"));
						} else if (LastSettingsMap.get("sensitivity") != null
								&& LastSettingsMap.get("sensitivity").length() > 0) {
							settingInfoValue.add(LastSettingsMap
									.get("sensitivity"));
						}
					}
				} else if (i == 3) {
					if (LastSettingsMap.get("Max Ramp") != null
							&& LastSettingsMap.get("Max Ramp").length() > 0
							|| LastSettingsMap.get("maxRamp") != null
							&& LastSettingsMap.get("maxRamp").length() > 0) {
						settingInfoKey.add("maxRamp");
						if (LastSettingsMap.get("Max Ramp") != null
								&& LastSettingsMap.get("Max Ramp").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Max Ramp"));
						} else if (LastSettingsMap.get("maxRamp") != null
								&& LastSettingsMap.get("maxRamp").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("maxRamp"));
						}
					}
				} else if (i == 4) {
					if (LastSettingsMap.get("Reslex") != null
							&& LastSettingsMap.get("Reslex").length() > 0
							|| LastSettingsMap.get("reslex") != null
							&& LastSettingsMap.get("reslex").length() > 0) {
						settingInfoKey.add("reslex");
						if (LastSettingsMap.get("Reslex") != null
								&& LastSettingsMap.get("Reslex").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Reslex"));
						} else if (LastSettingsMap.get("reslex") != null
								&& LastSettingsMap.get("reslex").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("reslex"));
						}
					}
				} else if (i == 5) {
					if (LastSettingsMap.get("Max TPAP") != null
							&& LastSettingsMap.get("Max TPAP").length() > 0
							|| LastSettingsMap.get("maxTpap") != null
							&& LastSettingsMap.get("maxTpap").length() > 0
							|| LastSettingsMap.get("maxApap") != null
							&& LastSettingsMap.get("maxApap").length() > 0
							|| LastSettingsMap.get("Max APAP") != null
							&& LastSettingsMap.get("Max APAP").length() > 0) {
						// The maximum row is stored as maxTpap and prefers the TPAP keys, then
						// maxApap before Max APAP, so here the camelCase APAP key wins. With
						// "maxApap"="15" and "Max APAP"="16" and no TPAP key, the row is
						// maxTpap=15.
						settingInfoKey.add("maxTpap");
						if (LastSettingsMap.get("Max TPAP") != null
								&& LastSettingsMap.get("Max TPAP").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Max TPAP"));
						} else if (LastSettingsMap.get("maxTpap") != null
								&& LastSettingsMap.get("maxTpap").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("maxTpap"));
						} else if (LastSettingsMap.get("maxApap") != null
								&& LastSettingsMap.get("maxApap").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("maxApap"));
						} else if (LastSettingsMap.get("Max APAP") != null
								&& LastSettingsMap.get("Max APAP").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Max APAP"));
						}
					}
				}

			}
		} else if ("Auto-S".equals(mode)) {

			for (int i = 0; i < 9; i++) {
				if (i == 0) {
					if (LastSettingsMap.get("Max Ramp") != null
							&& LastSettingsMap.get("Max Ramp").length() > 0
							|| LastSettingsMap.get("maxRamp") != null
							&& LastSettingsMap.get("maxRamp").length() > 0) {
						settingInfoKey.add("maxRamp");
						if (LastSettingsMap.get("Max Ramp") != null
								&& LastSettingsMap.get("Max Ramp").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Max Ramp"));
						} else if (LastSettingsMap.get("maxRamp") != null
								&& LastSettingsMap.get("maxRamp").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("maxRamp"));
						}
					}
				} else if (i == 1) {
					if (LastSettingsMap.get("Ramp P") != null
							&& LastSettingsMap.get("Ramp P").length() > 0
							|| LastSettingsMap.get("rampP") != null
							&& LastSettingsMap.get("rampP").length() > 0) {
						settingInfoKey.add("rampP");
						if (LastSettingsMap.get("Ramp P") != null
								&& LastSettingsMap.get("Ramp P").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Ramp P"));
						} else if (LastSettingsMap.get("rampP") != null
								&& LastSettingsMap.get("rampP").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("rampP"));
						}
					}
				} else if (i == 2) {
					if (LastSettingsMap.get("Reslex") != null
							&& LastSettingsMap.get("Reslex").length() > 0
							|| LastSettingsMap.get("reslex") != null
							&& LastSettingsMap.get("reslex").length() > 0) {
						settingInfoKey.add("reslex");
						if (LastSettingsMap.get("Reslex") != null
								&& LastSettingsMap.get("Reslex").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Reslex"));
						} else if (LastSettingsMap.get("reslex") != null
								&& LastSettingsMap.get("reslex").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("reslex"));
						}
					}
				} else if (i == 3) {
					if (LastSettingsMap.get("Max IPAP") != null
							&& LastSettingsMap.get("Max IPAP").length() > 0
							|| LastSettingsMap.get("maxIpap") != null
							&& LastSettingsMap.get("maxIpap").length() > 0) {
						settingInfoKey.add("maxIpap");
						if (LastSettingsMap.get("Max IPAP") != null
								&& LastSettingsMap.get("Max IPAP").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Max IPAP"));
						} else if (LastSettingsMap.get("maxIpap") != null
								&& LastSettingsMap.get("maxIpap").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("maxIpap"));
						}
					}
				} else if (i == 4) {
					if (LastSettingsMap.get("IPAP") != null
							&& LastSettingsMap.get("IPAP").length() > 0
							|| LastSettingsMap.get("ipap") != null
							&& LastSettingsMap.get("ipap").length() > 0) {
						// ipap and maxIpap can both be added in this mode; the handler then keeps
						// one of them depending on the vt default.
						settingInfoKey.add("ipap");
						if (LastSettingsMap.get("IPAP") != null
								&& LastSettingsMap.get("IPAP").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("IPAP"));
						} else if (LastSettingsMap.get("ipap") != null
								&& LastSettingsMap.get("ipap").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("ipap"));
						}
					}
				} else if (i == 5) {
					if (LastSettingsMap.get("EPAP") != null
							&& LastSettingsMap.get("EPAP").length() > 0
							|| LastSettingsMap.get("epap") != null
							&& LastSettingsMap.get("epap").length() > 0) {
						settingInfoKey.add("epap");
						if (LastSettingsMap.get("EPAP") != null
								&& LastSettingsMap.get("EPAP").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("EPAP"));
						} else if (LastSettingsMap.get("epap") != null
								&& LastSettingsMap.get("epap").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("epap"));
						}
					}
				} else if (i == 6) {
					if (LastSettingsMap.get("Rise Time") != null
							&& LastSettingsMap.get("Rise Time").length() > 0
							|| LastSettingsMap.get("riseTime") != null
							&& LastSettingsMap.get("riseTime").length() > 0) {
						settingInfoKey.add("riseTime");
						if (LastSettingsMap.get("Rise Time") != null
								&& LastSettingsMap.get("Rise Time").length() > 0) {
							settingInfoValue.add(LastSettingsMap
									.get("Rise Time"));
						} else if (LastSettingsMap.get("riseTime") != null
								&& LastSettingsMap.get("riseTime").length() > 0) {
							settingInfoValue.add(LastSettingsMap
									.get("riseTime"));
						}
					}
				} else if (i == 7) {
					if (LastSettingsMap.get("I Sens") != null
							&& LastSettingsMap.get("I Sens").length() > 0
							|| LastSettingsMap.get("iSens") != null
							&& LastSettingsMap.get("iSens").length() > 0) {
						settingInfoKey.add("iSens");
						if (LastSettingsMap.get("I Sens") != null
								&& LastSettingsMap.get("I Sens").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("I Sens"));
						} else if (LastSettingsMap.get("iSens") != null
								&& LastSettingsMap.get("iSens").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("iSens"));
						}
					}
				} else if (i == 8) {
					if (LastSettingsMap.get("E Sens") != null
							&& LastSettingsMap.get("E Sens").length() > 0
							|| LastSettingsMap.get("eSens") != null
							&& LastSettingsMap.get("eSens").length() > 0) {
						settingInfoKey.add("eSens");
						if (LastSettingsMap.get("E Sens") != null
								&& LastSettingsMap.get("E Sens").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("E Sens"));
						} else if (LastSettingsMap.get("eSens") != null
								&& LastSettingsMap.get("eSens").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("eSens"));
						}
					}
				}
			}
		} else if ("S".equals(mode)) {

			for (int i = 0; i < 15; i++) {
				if (i == 0) {
					if (LastSettingsMap.get("Max Ramp") != null
							&& LastSettingsMap.get("Max Ramp").length() > 0
							|| LastSettingsMap.get("maxRamp") != null
							&& LastSettingsMap.get("maxRamp").length() > 0) {
						settingInfoKey.add("maxRamp");
						if (LastSettingsMap.get("Max Ramp") != null
								&& LastSettingsMap.get("Max Ramp").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Max Ramp"));
						} else if (LastSettingsMap.get("maxRamp") != null
								&& LastSettingsMap.get("maxRamp").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("maxRamp"));
						}
					}
				} else if (i == 1) {
					if (LastSettingsMap.get("Ramp P") != null
							&& LastSettingsMap.get("Ramp P").length() > 0
							|| LastSettingsMap.get("rampP") != null
							&& LastSettingsMap.get("rampP").length() > 0) {
						settingInfoKey.add("rampP");
						if (LastSettingsMap.get("Ramp P") != null
								&& LastSettingsMap.get("Ramp P").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Ramp P"));
						} else if (LastSettingsMap.get("rampP") != null
								&& LastSettingsMap.get("rampP").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("rampP"));
						}
					}
				} else if (i == 2) {
					if (LastSettingsMap.get("Reslex") != null
							&& LastSettingsMap.get("Reslex").length() > 0
							|| LastSettingsMap.get("reslex") != null
							&& LastSettingsMap.get("reslex").length() > 0) {
						settingInfoKey.add("reslex");
						if (LastSettingsMap.get("Reslex") != null
								&& LastSettingsMap.get("Reslex").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Reslex"));
						} else if (LastSettingsMap.get("reslex") != null
								&& LastSettingsMap.get("reslex").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("reslex"));
						}
					}
				} else if (i == 3) {
					if (LastSettingsMap.get("IPAP") != null
							&& LastSettingsMap.get("IPAP").length() > 0
							|| LastSettingsMap.get("ipap") != null
							&& LastSettingsMap.get("ipap").length() > 0) {
						settingInfoKey.add("ipap");
						if (LastSettingsMap.get("IPAP") != null
								&& LastSettingsMap.get("IPAP").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("IPAP"));
						} else if (LastSettingsMap.get("ipap") != null
								&& LastSettingsMap.get("ipap").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("ipap"));
						}
					}
				} else if (i == 4) {
					if (LastSettingsMap.get("EPAP") != null
							&& LastSettingsMap.get("EPAP").length() > 0
							|| LastSettingsMap.get("epap") != null
							&& LastSettingsMap.get("epap").length() > 0) {
						settingInfoKey.add("epap");
						if (LastSettingsMap.get("EPAP") != null
								&& LastSettingsMap.get("EPAP").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("EPAP"));
						} else if (LastSettingsMap.get("epap") != null
								&& LastSettingsMap.get("epap").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("epap"));
						}
					}
				} else if (i == 5) {
					if (LastSettingsMap.get("Ti Max") != null
							&& LastSettingsMap.get("Ti Max").length() > 0
							|| LastSettingsMap.get("tiMax") != null
							&& LastSettingsMap.get("tiMax").length() > 0) {
						settingInfoKey.add("tiMax");
						if (LastSettingsMap.get("Ti Max") != null
								&& LastSettingsMap.get("Ti Max").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Ti Max"));
						} else if (LastSettingsMap.get("tiMax") != null
								&& LastSettingsMap.get("tiMax").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("tiMax"));
						}
					}
				} else if (i == 6) {
					if (LastSettingsMap.get("Ti Min") != null
							&& LastSettingsMap.get("Ti Min").length() > 0
							|| LastSettingsMap.get("tiMin") != null
							&& LastSettingsMap.get("tiMin").length() > 0) {
						settingInfoKey.add("tiMin");
						if (LastSettingsMap.get("Ti Min") != null
								&& LastSettingsMap.get("Ti Min").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Ti Min"));
						} else if (LastSettingsMap.get("tiMin") != null
								&& LastSettingsMap.get("tiMin").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("tiMin"));
						}
					}
				} else if (i == 7) {
					if (LastSettingsMap.get("Rise Time") != null
							&& LastSettingsMap.get("Rise Time").length() > 0
							|| LastSettingsMap.get("riseTime") != null
							&& LastSettingsMap.get("riseTime").length() > 0) {
						settingInfoKey.add("riseTime");
						if (LastSettingsMap.get("Rise Time") != null
								&& LastSettingsMap.get("Rise Time").length() > 0) {
							settingInfoValue.add(LastSettingsMap
									.get("Rise Time"));
						} else if (LastSettingsMap.get("riseTime") != null
								&& LastSettingsMap.get("riseTime").length() > 0) {
							settingInfoValue.add(LastSettingsMap
									.get("riseTime"));
						}
					}
				} else if (i == 8) {
					if (LastSettingsMap.get("I Sens") != null
							&& LastSettingsMap.get("I Sens").length() > 0
							|| LastSettingsMap.get("iSens") != null
							&& LastSettingsMap.get("iSens").length() > 0) {
						settingInfoKey.add("iSens");
						if (LastSettingsMap.get("I Sens") != null
								&& LastSettingsMap.get("I Sens").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("I Sens"));
						} else if (LastSettingsMap.get("iSens") != null
								&& LastSettingsMap.get("iSens").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("iSens"));
						}
					}
				} else if (i == 9) {
					if (LastSettingsMap.get("E Sens") != null
							&& LastSettingsMap.get("E Sens").length() > 0
							|| LastSettingsMap.get("eSens") != null
							&& LastSettingsMap.get("eSens").length() > 0) {
						settingInfoKey.add("eSens");
						if (LastSettingsMap.get("E Sens") != null
								&& LastSettingsMap.get("E Sens").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("E Sens"));
						} else if (LastSettingsMap.get("eSens") != null
								&& LastSettingsMap.get("eSens").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("eSens"));
						}
					}
				} else if (i == 10) {
					if (LastSettingsMap.get("Vt") != null
							&& LastSettingsMap.get("Vt").length() > 0
							|| LastSettingsMap.get("vt") != null
							&& LastSettingsMap.get("vt").length() > 0) {
						// A vt value of "0" is shown as Off by getView; the row itself is kept.
						settingInfoKey.add("vt");
						if (LastSettingsMap.get("Vt") != null
								&& LastSettingsMap.get("Vt").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Vt"));
						} else if (LastSettingsMap.get("vt") != null
								&& LastSettingsMap.get("vt").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("vt"));
						}
					}
				} else if (i == 11) {
					if (LastSettingsMap.get("Max IPAP") != null
							&& LastSettingsMap.get("Max IPAP").length() > 0
							|| LastSettingsMap.get("maxIpap") != null
							&& LastSettingsMap.get("maxIpap").length() > 0) {
						settingInfoKey.add("maxIpap");
						if (LastSettingsMap.get("Max IPAP") != null
								&& LastSettingsMap.get("Max IPAP").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Max IPAP"));
						} else if (LastSettingsMap.get("maxIpap") != null
								&& LastSettingsMap.get("maxIpap").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("maxIpap"));
						}
					}
				} else if (i == 12) {
					if (LastSettingsMap.get("Min IPAP") != null
							&& LastSettingsMap.get("Min IPAP").length() > 0
							|| LastSettingsMap.get("minIpap") != null
							&& LastSettingsMap.get("minIpap").length() > 0) {
						// When the vt default is "0", the handler drops this row together with
						// maxIpap; otherwise it stays and ipap is dropped instead.
						settingInfoKey.add("minIpap");
						if (LastSettingsMap.get("Min IPAP") != null
								&& LastSettingsMap.get("Min IPAP").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Min IPAP"));
						} else if (LastSettingsMap.get("minIpap") != null
								&& LastSettingsMap.get("minIpap").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("minIpap"));
						}
					}
				} else if (i == 13) {
					if (LastSettingsMap.get("Backup Res.Rate") != null
							&& LastSettingsMap.get("Backup Res.Rate").length() > 0
							|| LastSettingsMap.get("backupResRate") != null
							&& LastSettingsMap.get("backupResRate").length() > 0) {
						// The backupResRate row is also shown as Off by getView when its value is
						// "0".
						settingInfoKey.add("backupResRate");
						if (LastSettingsMap.get("Backup Res.Rate") != null
								&& LastSettingsMap.get("Backup Res.Rate")
										.length() > 0) {
							settingInfoValue.add(LastSettingsMap
									.get("Backup Res.Rate"));
						} else if (LastSettingsMap.get("backupResRate") != null
								&& LastSettingsMap.get("backupResRate").length() > 0) {
							settingInfoValue.add(LastSettingsMap
									.get("backupResRate"));
						}
					}
				} else if (i == 14) {
					if (LastSettingsMap.get("backupVentilation") != null
							&& LastSettingsMap.get("backupVentilation").length() > 0
							|| LastSettingsMap.get("Backup Ventilation") != null
							&& LastSettingsMap.get("Backup Ventilation")
									.length() > 0) {
						// Unlike the other settings, backupVentilation prefers the camelCase key
						// over the spaced "Backup Ventilation"; the row key is backupVentilation
						// either way.
						settingInfoKey.add("backupVentilation");
						if (LastSettingsMap.get("backupVentilation") != null
								&& LastSettingsMap.get("backupVentilation")
										.length() > 0) {
							settingInfoValue.add(LastSettingsMap
									.get("backupVentilation"));
						} else if (LastSettingsMap.get("Backup Ventilation") != null
								&& LastSettingsMap.get("Backup Ventilation")
										.length() > 0) {
							settingInfoValue.add(LastSettingsMap
									.get("Backup Ventilation"));
						}
					}
				}
			}
		} else if ("S/T".equals(mode)) {

			for (int i = 0; i < 15; i++) {
				if (i == 0) {
					if (LastSettingsMap.get("Max Ramp") != null
							&& LastSettingsMap.get("Max Ramp").length() > 0
							|| LastSettingsMap.get("maxRamp") != null
							&& LastSettingsMap.get("maxRamp").length() > 0) {
						settingInfoKey.add("maxRamp");
						if (LastSettingsMap.get("Max Ramp") != null
								&& LastSettingsMap.get("Max Ramp").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Max Ramp"));
						} else if (LastSettingsMap.get("maxRamp") != null
								&& LastSettingsMap.get("maxRamp").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("maxRamp"));
						}
					}
				} else if (i == 1) {
					if (LastSettingsMap.get("Ramp P") != null
							&& LastSettingsMap.get("Ramp P").length() > 0
							|| LastSettingsMap.get("rampP") != null
							&& LastSettingsMap.get("rampP").length() > 0) {
						settingInfoKey.add("rampP");
						if (LastSettingsMap.get("Ramp P") != null
								&& LastSettingsMap.get("Ramp P").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Ramp P"));
						} else if (LastSettingsMap.get("rampP") != null
								&& LastSettingsMap.get("rampP").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("rampP"));
						}
					}
				} else if (i == 2) {
					if (LastSettingsMap.get("Reslex") != null
							&& LastSettingsMap.get("Reslex").length() > 0
							|| LastSettingsMap.get("reslex") != null
							&& LastSettingsMap.get("reslex").length() > 0) {
						settingInfoKey.add("reslex");
						if (LastSettingsMap.get("Reslex") != null
								&& LastSettingsMap.get("Reslex").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Reslex"));
						} else if (LastSettingsMap.get("reslex") != null
								&& LastSettingsMap.get("reslex").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("reslex"));
						}
					}
				} else if (i == 3) {
					if (LastSettingsMap.get("IPAP") != null
							&& LastSettingsMap.get("IPAP").length() > 0
							|| LastSettingsMap.get("ipap") != null
							&& LastSettingsMap.get("ipap").length() > 0) {
						settingInfoKey.add("ipap");
						if (LastSettingsMap.get("IPAP") != null
								&& LastSettingsMap.get("IPAP").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("IPAP"));
						} else if (LastSettingsMap.get("ipap") != null
								&& LastSettingsMap.get("ipap").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("ipap"));
						}
					}
				} else if (i == 4) {
					if (LastSettingsMap.get("EPAP") != null
							&& LastSettingsMap.get("EPAP").length() > 0
							|| LastSettingsMap.get("epap") != null
							&& LastSettingsMap.get("epap").length() > 0) {
						settingInfoKey.add("epap");
						if (LastSettingsMap.get("EPAP") != null
								&& LastSettingsMap.get("EPAP").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("EPAP"));
						} else if (LastSettingsMap.get("epap") != null
								&& LastSettingsMap.get("epap").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("epap"));
						}
					}
				} else if (i == 5) {
					if (LastSettingsMap.get("Ti Max") != null
							&& LastSettingsMap.get("Ti Max").length() > 0
							|| LastSettingsMap.get("tiMax") != null
							&& LastSettingsMap.get("tiMax").length() > 0) {
						settingInfoKey.add("tiMax");
						if (LastSettingsMap.get("Ti Max") != null
								&& LastSettingsMap.get("Ti Max").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Ti Max"));
						} else if (LastSettingsMap.get("tiMax") != null
								&& LastSettingsMap.get("tiMax").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("tiMax"));
						}
					}
				} else if (i == 6) {
					if (LastSettingsMap.get("Ti Min") != null
							&& LastSettingsMap.get("Ti Min").length() > 0
							|| LastSettingsMap.get("tiMin") != null
							&& LastSettingsMap.get("tiMin").length() > 0) {
						settingInfoKey.add("tiMin");
						if (LastSettingsMap.get("Ti Min") != null
								&& LastSettingsMap.get("Ti Min").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Ti Min"));
						} else if (LastSettingsMap.get("tiMin") != null
								&& LastSettingsMap.get("tiMin").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("tiMin"));
						}
					}
				} else if (i == 7) {
					if (LastSettingsMap.get("Rise Time") != null
							&& LastSettingsMap.get("Rise Time").length() > 0
							|| LastSettingsMap.get("riseTime") != null
							&& LastSettingsMap.get("riseTime").length() > 0) {
						settingInfoKey.add("riseTime");
						if (LastSettingsMap.get("Rise Time") != null
								&& LastSettingsMap.get("Rise Time").length() > 0) {
							settingInfoValue.add(LastSettingsMap
									.get("Rise Time"));
						} else if (LastSettingsMap.get("riseTime") != null
								&& LastSettingsMap.get("riseTime").length() > 0) {
							settingInfoValue.add(LastSettingsMap
									.get("riseTime"));
						}
					}
				} else if (i == 8) {
					if (LastSettingsMap.get("I Sens") != null
							&& LastSettingsMap.get("I Sens").length() > 0
							|| LastSettingsMap.get("iSens") != null
							&& LastSettingsMap.get("iSens").length() > 0) {
						settingInfoKey.add("iSens");
						if (LastSettingsMap.get("I Sens") != null
								&& LastSettingsMap.get("I Sens").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("I Sens"));
						} else if (LastSettingsMap.get("iSens") != null
								&& LastSettingsMap.get("iSens").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("iSens"));
						}
					}
				} else if (i == 9) {
					if (LastSettingsMap.get("E Sens") != null
							&& LastSettingsMap.get("E Sens").length() > 0
							|| LastSettingsMap.get("eSens") != null
							&& LastSettingsMap.get("eSens").length() > 0) {
						settingInfoKey.add("eSens");
						if (LastSettingsMap.get("E Sens") != null
								&& LastSettingsMap.get("E Sens").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("E Sens"));
						} else if (LastSettingsMap.get("eSens") != null
								&& LastSettingsMap.get("eSens").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("eSens"));
						}
					}
				} else if (i == 10) {
					if (LastSettingsMap.get("Ti") != null
							&& LastSettingsMap.get("Ti").length() > 0
							|| LastSettingsMap.get("ti") != null
							&& LastSettingsMap.get("ti").length() > 0) {
						// ti and resRate rows appear only in S/T and T.
						settingInfoKey.add("ti");
						if (LastSettingsMap.get("Ti") != null
								&& LastSettingsMap.get("Ti").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Ti"));
						} else if (LastSettingsMap.get("ti") != null
								&& LastSettingsMap.get("ti").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("ti"));
						}
					}
				} else if (i == 11) {
					if (LastSettingsMap.get("Res.Rate") != null
							&& LastSettingsMap.get("Res.Rate").length() > 0
							|| LastSettingsMap.get("resRate") != null
							&& LastSettingsMap.get("resRate").length() > 0) {
						// The spaced form of this key carries a dot, "Res.Rate", and getView
						// matches the same dotted spelling.
						settingInfoKey.add("resRate");
						if (LastSettingsMap.get("Res.Rate") != null
								&& LastSettingsMap.get("Res.Rate").length() > 0) {
							settingInfoValue.add(LastSettingsMap
									.get("Res.Rate"));
						} else if (LastSettingsMap.get("resRate") != null
								&& LastSettingsMap.get("resRate").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("resRate"));
						}
					}
				} else if (i == 12) {
					if (LastSettingsMap.get("Vt") != null
							&& LastSettingsMap.get("Vt").length() > 0
							|| LastSettingsMap.get("vt") != null
							&& LastSettingsMap.get("vt").length() > 0) {
						settingInfoKey.add("vt");
						if (LastSettingsMap.get("Vt") != null
								&& LastSettingsMap.get("Vt").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Vt"));
						} else if (LastSettingsMap.get("vt") != null
								&& LastSettingsMap.get("vt").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("vt"));
						}
					}
				} else if (i == 13) {
					if (LastSettingsMap.get("Max IPAP") != null
							&& LastSettingsMap.get("Max IPAP").length() > 0
							|| LastSettingsMap.get("maxIpap") != null
							&& LastSettingsMap.get("maxIpap").length() > 0) {
						settingInfoKey.add("maxIpap");
						if (LastSettingsMap.get("Max IPAP") != null
								&& LastSettingsMap.get("Max IPAP").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Max IPAP"));
						} else if (LastSettingsMap.get("maxIpap") != null
								&& LastSettingsMap.get("maxIpap").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("maxIpap"));
						}
					}
				} else if (i == 14) {
					if (LastSettingsMap.get("Min IPAP") != null
							&& LastSettingsMap.get("Min IPAP").length() > 0
							|| LastSettingsMap.get("minIpap") != null
							&& LastSettingsMap.get("minIpap").length() > 0) {
						settingInfoKey.add("minIpap");
						if (LastSettingsMap.get("Min IPAP") != null
								&& LastSettingsMap.get("Min IPAP").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Min IPAP"));
						} else if (LastSettingsMap.get("minIpap") != null
								&& LastSettingsMap.get("minIpap").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("minIpap"));
						}
					}
				}
			}
		} else if ("T".equals(mode)) {

			for (int i = 0; i < 11; i++) {
				if (i == 0) {
					if (LastSettingsMap.get("Max Ramp") != null
							&& LastSettingsMap.get("Max Ramp").length() > 0
							|| LastSettingsMap.get("maxRamp") != null
							&& LastSettingsMap.get("maxRamp").length() > 0) {
						settingInfoKey.add("maxRamp");
						if (LastSettingsMap.get("Max Ramp") != null
								&& LastSettingsMap.get("Max Ramp").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Max Ramp"));
						} else if (LastSettingsMap.get("maxRamp") != null
								&& LastSettingsMap.get("maxRamp").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("maxRamp"));
						}
					}
				} else if (i == 1) {
					if (LastSettingsMap.get("Ramp P") != null
							&& LastSettingsMap.get("Ramp P").length() > 0
							|| LastSettingsMap.get("rampP") != null
							&& LastSettingsMap.get("rampP").length() > 0) {
						settingInfoKey.add("rampP");
						if (LastSettingsMap.get("Ramp P") != null
								&& LastSettingsMap.get("Ramp P").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Ramp P"));
						} else if (LastSettingsMap.get("rampP") != null
								&& LastSettingsMap.get("rampP").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("rampP"));
						}
					}
				} else if (i == 2) {
					if (LastSettingsMap.get("Reslex") != null
							&& LastSettingsMap.get("Reslex").length() > 0
							|| LastSettingsMap.get("reslex") != null
							&& LastSettingsMap.get("reslex").length() > 0) {
						settingInfoKey.add("reslex");
						if (LastSettingsMap.get("Reslex") != null
								&& LastSettingsMap.get("Reslex").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Reslex"));
						} else if (LastSettingsMap.get("reslex") != null
								&& LastSettingsMap.get("reslex").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("reslex"));
						}
					}
				} else if (i == 3) {
					if (LastSettingsMap.get("IPAP") != null
							&& LastSettingsMap.get("IPAP").length() > 0
							|| LastSettingsMap.get("ipap") != null
							&& LastSettingsMap.get("ipap").length() > 0) {
						settingInfoKey.add("ipap");
						if (LastSettingsMap.get("IPAP") != null
								&& LastSettingsMap.get("IPAP").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("IPAP"));
						} else if (LastSettingsMap.get("ipap") != null
								&& LastSettingsMap.get("ipap").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("ipap"));
						}
					}
				} else if (i == 4) {
					if (LastSettingsMap.get("EPAP") != null
							&& LastSettingsMap.get("EPAP").length() > 0
							|| LastSettingsMap.get("epap") != null
							&& LastSettingsMap.get("epap").length() > 0) {
						settingInfoKey.add("epap");
						if (LastSettingsMap.get("EPAP") != null
								&& LastSettingsMap.get("EPAP").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("EPAP"));
						} else if (LastSettingsMap.get("epap") != null
								&& LastSettingsMap.get("epap").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("epap"));
						}
					}
				} else if (i == 5) {
					if (LastSettingsMap.get("Rise Time") != null
							&& LastSettingsMap.get("Rise Time").length() > 0
							|| LastSettingsMap.get("riseTime") != null
							&& LastSettingsMap.get("riseTime").length() > 0) {
						settingInfoKey.add("riseTime");
						if (LastSettingsMap.get("Rise Time") != null
								&& LastSettingsMap.get("Rise Time").length() > 0) {
							settingInfoValue.add(LastSettingsMap
									.get("Rise Time"));
						} else if (LastSettingsMap.get("riseTime") != null
								&& LastSettingsMap.get("riseTime").length() > 0) {
							settingInfoValue.add(LastSettingsMap
									.get("riseTime"));
						}
					}
				} else if (i == 6) {
					if (LastSettingsMap.get("Ti") != null
							&& LastSettingsMap.get("Ti").length() > 0
							|| LastSettingsMap.get("ti") != null
							&& LastSettingsMap.get("ti").length() > 0) {
						settingInfoKey.add("ti");
						if (LastSettingsMap.get("Ti") != null
								&& LastSettingsMap.get("Ti").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Ti"));
						} else if (LastSettingsMap.get("ti") != null
								&& LastSettingsMap.get("ti").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("ti"));
						}
					}
				} else if (i == 7) {
					if (LastSettingsMap.get("Res.Rate") != null
							&& LastSettingsMap.get("Res.Rate").length() > 0
							|| LastSettingsMap.get("resRate") != null
							&& LastSettingsMap.get("resRate").length() > 0) {
						settingInfoKey.add("resRate");
						if (LastSettingsMap.get("Res.Rate") != null
								&& LastSettingsMap.get("Res.Rate").length() > 0) {
							settingInfoValue.add(LastSettingsMap
									.get("Res.Rate"));
						} else if (LastSettingsMap.get("resRate") != null
								&& LastSettingsMap.get("resRate").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("resRate"));
						}
					}
				} else if (i == 8) {
					if (LastSettingsMap.get("Vt") != null
							&& LastSettingsMap.get("Vt").length() > 0
							|| LastSettingsMap.get("vt") != null
							&& LastSettingsMap.get("vt").length() > 0) {
						settingInfoKey.add("vt");
						if (LastSettingsMap.get("Vt") != null
								&& LastSettingsMap.get("Vt").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Vt"));
						} else if (LastSettingsMap.get("vt") != null
								&& LastSettingsMap.get("vt").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("vt"));
						}
					}
				} else if (i == 9) {
					if (LastSettingsMap.get("Max IPAP") != null
							&& LastSettingsMap.get("Max IPAP").length() > 0
							|| LastSettingsMap.get("maxIpap") != null
							&& LastSettingsMap.get("maxIpap").length() > 0) {
						settingInfoKey.add("maxIpap");
						if (LastSettingsMap.get("Max IPAP") != null
								&& LastSettingsMap.get("Max IPAP").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Max IPAP"));
						} else if (LastSettingsMap.get("maxIpap") != null
								&& LastSettingsMap.get("maxIpap").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("maxIpap"));
						}
					}
				} else if (i == 10) {
					if (LastSettingsMap.get("Min IPAP") != null
							&& LastSettingsMap.get("Min IPAP").length() > 0
							|| LastSettingsMap.get("minIpap") != null
							&& LastSettingsMap.get("minIpap").length() > 0) {
						settingInfoKey.add("minIpap");
						if (LastSettingsMap.get("Min IPAP") != null
								&& LastSettingsMap.get("Min IPAP").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Min IPAP"));
						} else if (LastSettingsMap.get("minIpap") != null
								&& LastSettingsMap.get("minIpap").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("minIpap"));
						}
					}
				}
			}
		} else if ("Auto-CPAP".equals(mode)) {

			for (int i = 0; i < 6; i++) {
				if (i == 0) {
					if (LastSettingsMap.get("Min APAP") != null
							&& LastSettingsMap.get("Min APAP").length() > 0
							|| LastSettingsMap.get("minApap") != null
							&& LastSettingsMap.get("minApap").length() > 0
							|| LastSettingsMap.get("minTpap") != null
							&& LastSettingsMap.get("minTpap").length() > 0
							|| LastSettingsMap.get("Min TPAP") != null
							&& LastSettingsMap.get("Min TPAP").length() > 0) {
						settingInfoKey.add("minApap");
						if (LastSettingsMap.get("Min APAP") != null
								&& LastSettingsMap.get("Min APAP").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Min APAP"));
						} else if (LastSettingsMap.get("minApap") != null
								&& LastSettingsMap.get("minApap").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("minApap"));
						} else if (LastSettingsMap.get("Min TPAP") != null
								&& LastSettingsMap.get("Min TPAP").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Min TPAP"));
						} else if (LastSettingsMap.get("minTpap") != null
								&& LastSettingsMap.get("minTpap").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("minTpap"));
						}
					}
				} else if (i == 1) {
					if (LastSettingsMap.get("Sensitivity") != null
							&& LastSettingsMap.get("Sensitivity").length() > 0
							|| LastSettingsMap.get("sensitivity") != null
							&& LastSettingsMap.get("sensitivity").length() > 0) {
						settingInfoKey.add("sensitivity");
						if (LastSettingsMap.get("Sensitivity") != null
								&& LastSettingsMap.get("Sensitivity").length() > 0) {
							settingInfoValue.add(LastSettingsMap
									.get("Sensitivity"));
						} else if (LastSettingsMap.get("sensitivity") != null
								&& LastSettingsMap.get("sensitivity").length() > 0) {
							settingInfoValue.add(LastSettingsMap
									.get("sensitivity"));
						}
					}
				} else if (i == 2) {
					if (LastSettingsMap.get("Max Ramp") != null
							&& LastSettingsMap.get("Max Ramp").length() > 0
							|| LastSettingsMap.get("maxRamp") != null
							&& LastSettingsMap.get("maxRamp").length() > 0) {
						settingInfoKey.add("maxRamp");
						if (LastSettingsMap.get("Max Ramp") != null
								&& LastSettingsMap.get("Max Ramp").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Max Ramp"));
						} else if (LastSettingsMap.get("maxRamp") != null
								&& LastSettingsMap.get("maxRamp").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("maxRamp"));
						}
					}
				} else if (i == 3) {
					if (LastSettingsMap.get("Ramp P") != null
							&& LastSettingsMap.get("Ramp P").length() > 0
							|| LastSettingsMap.get("rampP") != null
							&& LastSettingsMap.get("rampP").length() > 0) {
						settingInfoKey.add("rampP");
						if (LastSettingsMap.get("Ramp P") != null
								&& LastSettingsMap.get("Ramp P").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Ramp P"));
						} else if (LastSettingsMap.get("rampP") != null
								&& LastSettingsMap.get("rampP").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("rampP"));
						}
					}
				} else if (i == 4) {
					if (LastSettingsMap.get("Reslex") != null
							&& LastSettingsMap.get("Reslex").length() > 0
							|| LastSettingsMap.get("reslex") != null
							&& LastSettingsMap.get("reslex").length() > 0) {
						settingInfoKey.add("reslex");
						if (LastSettingsMap.get("Reslex") != null
								&& LastSettingsMap.get("Reslex").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("Reslex"));
						} else if (LastSettingsMap.get("reslex") != null
								&& LastSettingsMap.get("reslex").length() > 0) {
							settingInfoValue.add(LastSettingsMap.get("reslex"));
						}
					}
				} else if (i == 5) {
					if (LastSettingsMap.get("Max APAP") != null
							&& LastSettingsMap.get("Max APAP").length() > 0
							|| LastSettingsMap.get("maxApap") != null
							&& LastSettingsMap.get("maxApap").length() > 0
							|| LastSettingsMap.get("Max TPAP") != null
							&& LastSettingsMap.get("Max TPAP").length() > 0
							|| LastSettingsMap.get("maxTpap") != null
							&& LastSettingsMap.get("maxTpap").length() > 0) {
						settingInfoKey.add("maxApap");
						if (LastSettingsMap.get("Max APAP") != null
								&& LastSettingsMap.get("Max APAP").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Max APAP"));
						} else if (LastSettingsMap.get("maxApap") != null
								&& LastSettingsMap.get("maxApap").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("maxApap"));
						} else if (LastSettingsMap.get("Max TPAP") != null
								&& LastSettingsMap.get("Max TPAP").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("Max TPAP"));
						} else if (LastSettingsMap.get("maxTpap") != null
								&& LastSettingsMap.get("maxTpap").length() > 0) {
							settingInfoValue
									.add(LastSettingsMap.get("maxTpap"));
						}
					}
				}

			}
		}
	}

	/**
	 * Collects the ids the request needs, wires the views and starts the load. user_id and phoneId
	 * come from the userInfo preferences under TEL_NUMBER and phoneid, defaulting to empty
	 * strings; name, patientId, judge and type come from Intent extras and are null when absent.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a146);
		SharedPreferences sharedPreferences = getSharedPreferences("userInfo",
				Context.MODE_APPEND);
		user_id = sharedPreferences.getString("TEL_NUMBER", "");
		phoneId = sharedPreferences.getString("phoneid", "");
		name = getIntent().getStringExtra("name");
		nameTextView = (TextView) findViewById(R.id.tv_name);
		nameTextView.setText(name);
		patientId = getIntent().getStringExtra("patientId");
		Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
		// Kept gone, so the share popup cannot be reached through this view while it stays hidden.
		Tv_preservation.setVisibility(View.GONE);
		getIntent().getStringExtra("historicalmodel");
		judge = getIntent().getStringExtra("judge");
		type = getIntent().getStringExtra("type");

		TextView textView = (TextView) findViewById(R.id.tv_title_text);
		textView.setText("设置信息");

		listView = (ListView) findViewById(R.id.listview);
		Tv_set_up = (TextView) findViewById(R.id.tv_set_up);
		Iv_set_up = (ImageView) findViewById(R.id.iv_set_up);
		Lyt_set_up = findViewById(R.id.lyt_set_up);
		Lyt_set_up.setOnClickListener(mClickListener);
		Tv_history = (TextView) findViewById(R.id.tv_history);
		Iv_history = (ImageView) findViewById(R.id.iv_history);
		Lyt_history = findViewById(R.id.lyt_history);
		Lyt_history.setOnClickListener(mClickListener);
		Lyt_set_up_one = findViewById(R.id.lyt_set_up_one);

		// With extra s equal to "1", patientId is taken from the id extra and user_id from the
		// name extra, overriding the preference value. This runs before loading() because
		// LoadingThread reads user_id and patientId when it makes the request.
		String s = getIntent().getStringExtra("s");
		if ("1".equals(s)) {
			patientId = getIntent().getStringExtra("id");
			user_id = getIntent().getStringExtra("name");
		}

		// Started last, after every field the request and the tabs read has been set.
		loading();

	}

	/**
	 * Resets both tabs to their normal colours and icons each time the screen becomes visible,
	 * undoing the pressed look that onClick sets before opening A516 or A516History.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		Tv_history.setTextColor(Color.parseColor("#737373"));
		Iv_history.setBackgroundResource(R.drawable.ic_set_history_on);
		Lyt_history.setBackgroundResource(R.drawable.bac_a146);

		Tv_set_up.setTextColor(Color.parseColor("#737373"));
		Iv_set_up.setBackgroundResource(R.drawable.ic_set_information_on);
		Lyt_set_up.setBackgroundResource(R.drawable.bac_a146);
	}

	/**
	 * Runs the request on a worker thread so the main thread stays free while it waits. It posts
	 * exactly one empty message, both on success and on any exception, so the handler always runs
	 * and the loading dialog is handled.
	 */
	public class LoadingThread extends Thread {
		public void run() {
			Message m = new Message();
			try {
				A146ReadWsdl soap = new A146ReadWsdl();
				// bean is assigned before the message is posted, so the handler on the main thread
				// reads this response. If dows throws, bean keeps its previous value, which is
				// null on the first load.
				bean = soap.dows(user_id, phoneId, patientId, "1");
				loadingmhandler.sendMessage(m);
			} catch (Exception e) {
				Log.i("A146History", String.valueOf(e.getMessage()));
				// Posting in the catch as well means a failed request still reaches the handler,
				// which then dismisses the dialog and binds the empty lists.
				loadingmhandler.sendMessage(m);
			}
		}
	}

	/**
	 * The dialog is created and shown before the thread starts, so it is already on screen when
	 * the handler later decides whether to dismiss it.
	 */
	public void loading() {
		mDialog = DialogFactory.creatRequestDialog(this,
				getString(R.string.loading));
		mDialog.show();
		threadLoad = new LoadingThread();
		threadLoad.start();
	}

	private View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Both tabs check the network first and swallow any exception, so a failure ends the
			// tap silently after whatever ran before it.
			switch (v.getId()) {
			case R.id.lyt_set_up:
				try {
					// A network-off toast is shown on this tab when the network check fails. Any
					// exception, such as bean still being null, is swallowed.
					if (isNetworkAvailable(A516_Read.this)) {
						modify = true;
						// When the judge extra is "true", the settings tab does nothing after
						// setting modify, not even a toast.
						if (!"true".equals(judge)) {
							// Opening the settings editor requires a response with state code "0";
							// any other code shows a fixed Chinese toast instead. With bean still
							// null this call throws, and the empty catch ends the tap.
							if ("0".equals(bean.getStateCode())) {
								Tv_set_up.setTextColor(Color
										.parseColor("#15627C"));
								Iv_set_up
										.setBackgroundResource(R.drawable.ic_set_information_down);
								Lyt_set_up
										.setBackgroundResource(R.drawable.bac_a146_down);
								// A516 receives patientId, name and type taken from this screen's
								// own extras.
								Intent intent = new Intent(
										A516_Read.this,
										A516.class);

								intent.putExtra("patientId", patientId);
								intent.putExtra("name", name);
								intent.putExtra("type", type);
								startActivity(intent);

							} else {
								ToastUtil3.showToast(
										A516_Read.this,
										"该设备未上传过数据无法设置参数！");
							}
						}
					} else {
						ToastUtil3.showToast(
								A516_Read.this,
								getString(R.string.net_off));
					}
				} catch (Exception e) {
				}

				break;
			case R.id.lyt_history:
				try {
					if (isNetworkAvailable(A516_Read.this)) {
						// The history tab opens A516History only when the response holds a
						// non-null list with at least one entry; otherwise both branches show the
						// same fixed Chinese toast. Unlike the settings tab it checks bean for
						// null, so a tap before the response arrives shows that toast.
						if (bean != null && bean.getList() != null
								&& !"".equals(bean.getList())) {
							if (bean.getList().size() > 0) {
								Tv_history.setTextColor(Color
										.parseColor("#15627C"));
								Iv_history
										.setBackgroundResource(R.drawable.ic_set_history_down);
								Lyt_history
										.setBackgroundResource(R.drawable.bac_a146_down);
								Intent intent = new Intent(
										A516_Read.this,
										A516History.class);
								// A516History receives only patientId and name.
								intent.putExtra("patientId", patientId);
								intent.putExtra("name", name);
								startActivity(intent);
							} else {
								ToastUtil3.showToast(
										A516_Read.this,
										"该患者没有设置历史！");
							}
						} else {
							ToastUtil3.showToast(
									A516_Read.this,
									"该患者没有设置历史！");
						}
					} else {
						ToastUtil3.showToast(
								A516_Read.this,
								getString(R.string.net_off));
					}
				} catch (Exception e) {
				}
				break;
			// Opens the share popup anchored to the tapped view.
			case R.id.tv_preservation:
				showPopupWindown(v);
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Closes the screen only when the network check passes; otherwise it shows the net_off text
	 * and stays open.
	 */
	public void finish(View v) {
		if (isNetworkAvailable(this)) {
			finish();
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	/**
	 * Builds a full-screen popup with a close control and two share targets. The listeners read
	 * popupWindow only when tapped, after the field is assigned below, so each dismisses the popup
	 * currently stored there; every call creates a new popup and overwrites the field.
	 */
	private void showPopupWindown(final View v) {
		// "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE, so this fetches the
		// standard LayoutInflater.
		View contentView = ((LayoutInflater) getSystemService("layout_inflater"))
				.inflate(R.layout.wechat_activity, null, true);
		TextView closeView = (TextView) contentView.findViewById(R.id.tv_close);
		closeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		View friendLyt = (View) contentView.findViewById(R.id.lyt_friend);
		friendLyt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The friend target calls share2weixin with 0 as its first argument and the circle
				// target with 1; the remaining arguments are identical.
				share2weixin(0, page_name, patientId, phoneId, user_id,
						clinicDiscd, "0", "1");
				popupWindow.dismiss();
			}
		});
		View friendCircle = (View) contentView
				.findViewById(R.id.lyt_friend_circle);
		friendCircle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				share2weixin(1, page_name, patientId, phoneId, user_id,
						clinicDiscd, "0", "1");
				popupWindow.dismiss();
			}
		});
		// MATCH_PARENT in both directions makes the popup cover the window, and focusable true
		// lets it take focus until dismissed.
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Caches the four TextViews of one row view so getView looks them up once per inflated view
	 * rather than on every bind.
	 */
	private class ViewHolder {
		private TextView key;
		private TextView value;
		private TextView Tv_line;
		private TextView unit;
	}

}
