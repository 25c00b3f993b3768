/*
 * Shows a patient's history of device setting records and, on tap, opens A516 with one record's
 * settings packed into a string. onCreate reads the patient and login identifiers, then loading()
 * shows a dialog and starts LoadingThread, which fetches an A146ReadBean through A146ReadWsdl and
 * posts an empty message to loadingmhandler. The handler runs on the UI thread: it dismisses the
 * dialog and, when the state code is "0", attaches DataAdapter, which draws one row per map in the
 * bean's list. Tapping a row points lists at that row's map, clears lists2, and has order() copy
 * that mode's settings into lists2, whose toString is sent as the "historicalmodel" extra. bean is
 * written on the loading thread and read only after its message reaches the handler.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A146ReadBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146ReadWsdl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @title 设置历史
 */
@SuppressLint("SimpleDateFormat")
public class A516History extends CommonActivity {
	/**
	 * Created in the handler only after a load with state code "0"; until then the list view has
	 * no adapter.
	 */
	private DataAdapter dataAdapter;
	/**
	 * Patient identifier from the launching intent; sent with the query and forwarded to A516 on
	 * tap.
	 */
	private String patientId;
	private TextView nameTextView;
	/**
	 * Patient name from the intent, shown in the header and forwarded unchanged to A516.
	 */
	private String name;
	/**
	 * Assigned in the DataAdapter constructor rather than in onCreate; getView relies on it being
	 * set there.
	 */
	private LayoutInflater inflater;
	private ListView listView;
	/**
	 * Login phone number read from the userInfo preferences; it is an empty string when the key is
	 * absent and is still passed to the query.
	 */
	private String user_id;
	private String phoneId;
	/**
	 * Result of the latest load, written on LoadingThread and read by the handler and the adapter.
	 * It stays null when the first request throws.
	 */
	private A146ReadBean bean;
	/**
	 * Passed through to A516 unchanged; order() picks the mode from each row's own "type" entry,
	 * not from this value.
	 */
	private String type;
	/**
	 * After a click this points at the tapped row's map, which is the same object held in bean's
	 * list, not a copy; order() only reads it.
	 */
	private Map<String, String> lists = new LinkedHashMap<String, String>();
	/**
	 * Output of order(). LinkedHashMap keeps insertion order, so its toString lists "type" first
	 * and then each field in the order order() visits them.
	 */
	private Map<String, String> lists2 = new LinkedHashMap<String, String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a146_history);
		// Extras are read before loading() because LoadingThread reads patientId, user_id and
		// phoneId when it runs.
		patientId = getIntent().getStringExtra("patientId");
		name = getIntent().getStringExtra("name");
		type=getIntent().getStringExtra("type");
		nameTextView = (TextView) findViewById(R.id.tv_name);
		nameTextView.setText(name);
		// Both login values fall back to an empty string if the preference was never written.
		SharedPreferences sp = getSharedPreferences("userInfo",
				Context.MODE_APPEND);
		user_id = sp.getString("TEL_NUMBER", "");
		phoneId = sp.getString("phoneid", "");
		((TextView) findViewById(R.id.tv_title_text)).setText("设置历史");
		listView = (ListView) findViewById(R.id.listview);
		// Called last so the list view and every request parameter are set before the thread can
		// post back.
		loading();
	}

	/**
	 * Created on the UI thread as the activity is constructed, so it uses the main looper and
	 * handleMessage runs there; LoadingThread only posts to it.
	 */
	@SuppressLint("HandlerLeak")
	Handler loadingmhandler = new Handler() {
		// The message contents are ignored; the outcome is read from the bean field.
		public void handleMessage(android.os.Message msg) {
			// A null bean means the first request threw before returning. The dialog is closed and
			// nothing else happens, not even a message.
			if (bean == null) {
				mDialog.dismiss();
				return;
			}
			// Any exception here is swallowed so that a failure while dismissing does not stop the
			// state-code handling below.
			try {
				// The dialog closes when a non-empty state code came back or LodingClose is 0; an
				// empty state code with a non-zero LodingClose leaves it open.
				if (!"".equals(bean.getStateCode()) || LodingClose == 0) {
					mDialog.dismiss();
				}
			} catch (Exception e) {

			}
			// Only state code "0" builds the list. Any other code, including an empty one, shows
			// the bean's state message instead; for example code "1" gives a short toast and
			// leaves the list without an adapter.
			if ("0".equals(bean.getStateCode())) {
				// A new adapter is made on each successful load, because getCount and getView read
				// bean directly instead of keeping their own copy.
				dataAdapter = new DataAdapter();
				listView.setAdapter(dataAdapter);
			} else {
				// The state message is passed through unchanged, with the short toast duration.
				ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
			}
		};
	};

	/**
	 * 数据加载等待
	 */
	public void loading() {
		// Each call shows a new request dialog and starts another LoadingThread, replacing the
		// reference in threadLoad.
		mDialog = DialogFactory.creatRequestDialog(this,
				getString(R.string.loading));
		mDialog.show();
		threadLoad = new LoadingThread();
		threadLoad.start();
	}

	/**
	 * Holds the most recently started loader; nothing here joins or cancels it.
	 */
	public LoadingThread threadLoad;

	/**
	 * Runs the blocking request off the UI thread. Success and failure both post the same empty
	 * message, so the handler can dismiss the dialog either way.
	 */
	public class LoadingThread extends Thread {
		@Override
		public void run() {
			// The message carries no data; the handler reads the result from bean instead.
			Message m = new Message();
			try {
				A146ReadWsdl wsdl = new A146ReadWsdl();
				// bean is assigned before the message is sent, so the handler sees the new result;
				// if dows throws, bean keeps its previous value.
				bean = wsdl.dows(user_id, phoneId, patientId, "1");
				loadingmhandler.sendMessage(m);
			} catch (Exception e) {
				// String.valueOf turns a null exception message into the text "null" so the log
				// call still gets a string.
				Log.i("A146History", String.valueOf(e.getMessage()));
				loadingmhandler.sendMessage(m);
			}
		}
	}

	/**
	 * Binds bean's list of string maps to the rows, one row per map.
	 */
	public class DataAdapter extends BaseAdapter {
		public DataAdapter() {
			inflater = LayoutInflater.from(A516History.this);
		}

		@Override
		public int getCount() {
			// Relies on bean having a list; the adapter is only created once bean is non-null and
			// its state code is "0".
			return bean.getList().size();
		}

		@Override
		public Object getItem(int arg0) {
			// Returns the row's Map<String, String>, the same kind of map the click handler hands
			// to order().
			return bean.getList().get(arg0);
		}

		@Override
		public long getItemId(int arg0) {
			// The id is simply the position, so it changes if the list order changes.
			return arg0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup arg2) {
			View view = convertView;
			ViewHolder holder = null;
			// A recycled view already carries its ViewHolder as the tag, so findViewById runs only
			// when a row is first inflated.
			if (view == null) {
				// Inflated against the ListView for layout parameters but not attached, since the
				// ListView attaches rows itself.
				view = inflater
						.inflate(R.layout.item_a146_history, arg2, false);
				holder = new ViewHolder();
				holder.TvdoctorName = (TextView) view
						.findViewById(R.id.tv_doctorName);
				holder.TvcreateTime = (TextView) view
						.findViewById(R.id.tv_createTime);
				holder.TvmachineSerialNum = (TextView) view
						.findViewById(R.id.tv_machineSerialNum);
				holder.Lyt_history = (View) view.findViewById(R.id.lyt_history);
				holder.TvserPort = (TextView) view.findViewById(R.id.tv_serPort);
				holder.Tvstate = (TextView) view.findViewById(R.id.tv_state);
				// Storing the holder as the tag is what lets the else branch below skip the
				// lookups.
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			// Each text is read straight from the row map; a missing key gives null text.
			holder.TvdoctorName.setText(bean.getList().get(position)
					.get("doctorName"));
			holder.TvcreateTime.setText(bean.getList().get(position)
					.get("createTime"));
			holder.TvmachineSerialNum.setText(bean.getList().get(position)
					.get("machineSerialNum"));
			// serPort "1" shows the Web label and "2" the App label; anything else, including a
			// missing key, shows "--". Example: serPort "3" gives "--".
			if ("1".equals(bean.getList().get(position)
					.get("serPort"))) {
				holder.TvserPort.setText("Web端");
			} else if ("2".equals(bean.getList().get(position)
					.get("serPort"))) {
				holder.TvserPort.setText("App端");
			} else {
				holder.TvserPort.setText("--");
			}
			// Only state "2" is shown as in effect; every other value, or no value, is shown as
			// not in effect.
			if ("2".equals(bean.getList().get(position)
					.get("state"))) {
				holder.Tvstate.setText("已生效");
			} else {
				holder.Tvstate.setText("未生效");
			}
			// A new listener is set on every bind so that a recycled view reports its current
			// position, not the one it was first created for.
			holder.Lyt_history.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Intent secondIntent = new Intent(A516History.this,A516.class);
					// lists now refers to the tapped row's map; order() reads it and fills lists2.
					lists = bean.getList()
							.get(position);
					// Cleared first so keys from a row tapped earlier, possibly of another mode,
					// do not carry over; a row with an unknown type then sends "{}".
					lists2.clear();
					order();
					// The extra uses the AbstractMap.toString format in insertion order, for
					// example "{type=0, treatP=10, Manual P=5}".
					secondIntent.putExtra("historicalmodel", lists2.toString());
					secondIntent.putExtra("patientId", patientId);
					secondIntent.putExtra("name", name);
					// judge is sent as the string "true", not as a boolean extra.
					secondIntent.putExtra("judge", "true");
					secondIntent.putExtra("type", type);
					// This screen is not finished, so going back from A516 returns to the history
					// list.
					startActivity(secondIntent);
				}
			});
			return view;
		}

	}

	/**
	 * Caches a row's views in the row's tag; each field is filled once, when the row is inflated.
	 */
	private class ViewHolder {
		private TextView TvdoctorName;
		private TextView TvcreateTime;
		private TextView TvmachineSerialNum;
		private TextView Tvstate;
		private TextView TvserPort;
		private View Lyt_history;
	}

	/**
	 * Click handler taking a View. The screen only closes while isNetworkAvailable reports a
	 * network; otherwise a net_off toast is shown and it stays open.
	 */
	public void finish(View v) {
		if (isNetworkAvailable(this)) {
			finish();
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}

	/**
	 * Copies the fields of the row's mode from lists into lists2, after first writing the mode
	 * under "type". For each field it takes the spaced key (e.g. "Treat P") if its value is
	 * non-empty, otherwise the camelCase key (e.g. "treatP"), and otherwise leaves the field out.
	 * The output keeps whichever key supplied the value. A type outside "0" to "7", or no type,
	 * adds nothing.
	 */
	private void order() {
		// Mode "0" has four fields. Example: {type=0, Treat P="", treatP=10, Manual P=5} gives
		// type=0, treatP=10 (the empty spaced key falls through) and Manual P=5, with no ramp
		// entries because both of their keys are absent.
		if ("0".equals(lists.get("type"))) {
			lists2.put("type", "0");
			// Each pass of the loop handles exactly one field, so the loop only fixes the order in
			// which keys enter lists2.
			for (int i = 0; i < 4; i++) {
				if (i == 0) {// 治疗压力
					// Null and empty values are treated alike; the length test runs only after the
					// null test passes.
					if (lists.get("Treat P") != null
							&& lists.get("Treat P").length() > 0) {
						lists2.put("Treat P", lists.get("Treat P"));
					} else {
						if (lists.get("treatP") != null
								&& lists.get("treatP").length() > 0) {
							lists2.put("treatP", lists.get("treatP"));
						}
					}

				} else if (i == 1) {// 人工大气
					if (lists.get("Manual P") != null
							&& lists.get("Manual P").length() > 0) {
						lists2.put("Manual P", lists.get("Manual P"));
					} else {
						if (lists.get("manualP") != null
								&& lists.get("manualP").length() > 0) {
							lists2.put("manualP", lists.get("manualP"));
						}
					}
				} else if (i == 2) {// 最大升压时间
					if (lists.get("Max Ramp") != null
							&& lists.get("Max Ramp").length() > 0) {
						lists2.put("Max Ramp", lists.get("Max Ramp"));
					} else {
						if (lists.get("maxRamp") != null
								&& lists.get("maxRamp").length() > 0) {
							lists2.put("maxRamp", lists.get("maxRamp"));
						}
					}
				} else if (i == 3) {// 起始压力
					if (lists.get("Ramp P") != null
							&& lists.get("Ramp P").length() > 0) {
						lists2.put("Ramp P", lists.get("Ramp P"));
					} else {
						if (lists.get("rampP") != null
								&& lists.get("rampP").length() > 0) {
							lists2.put("rampP", lists.get("rampP"));
						}
					}
				}
			}
		} else if ("1".equals(lists.get("type"))) {
			// Mode "1" has six fields. The minimum and maximum pressure each try four keys in
			// turn: the spaced APAP key, the spaced TPAP key, the camelCase APAP key, then the
			// camelCase TPAP key.
			lists2.put("type", "1");
			for (int i = 0; i < 6; i++) {
				if (i == 0) {
					// Example: a row holding only minTpap=4 fails the first three tests and yields
					// minTpap=4.
					if (lists.get("Min APAP") != null
							&& lists.get("Min APAP").length() > 0) {
						lists2.put("Min APAP", lists.get("Min APAP"));
					} else {
						if (lists.get("Min TPAP") != null
								&& lists.get("Min TPAP").length() > 0) {
							lists2.put("Min TPAP", lists.get("Min TPAP"));
						} else {
							if (lists.get("minApap") != null
									&& lists.get("minApap").length() > 0) {
								lists2.put("minApap", lists.get("minApap"));
							} else {
								if (lists.get("minTpap") != null
										&& lists.get("minTpap").length() > 0) {
									lists2.put("minTpap", lists.get("minTpap"));
								}
							}
						}
					}
				} else if (i == 1) {
					// Map lookups are case-sensitive, so "Sensitivity" and "sensitivity" are
					// separate keys tried in that order.
					if (lists.get("Sensitivity") != null
							&& lists.get("Sensitivity").length() > 0) {
						lists2.put("Sensitivity", lists.get("Sensitivity"));
					} else {
						if (lists.get("sensitivity") != null
								&& lists.get("sensitivity").length() > 0) {
							lists2.put("sensitivity", lists.get("sensitivity"));
						}
					}
				} else if (i == 2) {// 最大压力坡度
					if (lists.get("Max Ramp") != null
							&& lists.get("Max Ramp").length() > 0) {
						lists2.put("Max Ramp", lists.get("Max Ramp"));
					} else {
						if (lists.get("maxRamp") != null
								&& lists.get("maxRamp").length() > 0) {
							lists2.put("maxRamp", lists.get("maxRamp"));
						}
					}
				} else if (i == 3) {// 起始压力
					if (lists.get("Ramp P") != null
							&& lists.get("Ramp P").length() > 0) {
						lists2.put("Ramp P", lists.get("Ramp P"));
					} else {
						if (lists.get("rampP") != null
								&& lists.get("rampP").length() > 0) {
							lists2.put("rampP", lists.get("rampP"));
						}
					}
				} else if (i == 4) {// 呼压舒适
					if (lists.get("Reslex") != null
							&& lists.get("Reslex").length() > 0) {
						lists2.put("Reslex", lists.get("Reslex"));
					} else {
						if (lists.get("reslex") != null
								&& lists.get("reslex").length() > 0) {
							lists2.put("reslex", lists.get("reslex"));
						}
					}
				} else if (i == 5) {// 最大自动压力
					// Same four-key order as the minimum: Max APAP, Max TPAP, maxApap, then
					// maxTpap.
					if (lists.get("Max APAP") != null
							&& lists.get("Max APAP").length() > 0) {
						lists2.put("Max APAP", lists.get("Max APAP"));
					} else {
						if (lists.get("Max TPAP") != null
								&& lists.get("Max TPAP").length() > 0) {
							lists2.put("Max TPAP", lists.get("Max TPAP"));
						} else {
							if (lists.get("maxApap") != null
									&& lists.get("maxApap").length() > 0) {
								lists2.put("maxApap", lists.get("maxApap"));
							} else {
								if (lists.get("maxTpap") != null
										&& lists.get("maxTpap").length() > 0) {
									lists2.put("maxTpap", lists.get("maxTpap"));
								}
							}
						}
					}
				}
			}
		} else if ("2".equals(lists.get("type"))) {
			// Mode "2" has six fields and puts the treatment pressure first, then the minimum
			// pressure, sensitivity, ramp, comfort and maximum pressure.
			lists2.put("type", "2");
			for (int i = 0; i < 6; i++) {
				if (i == 0) {// 呼吸压力
					if (lists.get("Treat P") != null
							&& lists.get("Treat P").length() > 0) {
						lists2.put("Treat P", lists.get("Treat P"));
					} else {
						if (lists.get("treatP") != null
								&& lists.get("treatP").length() > 0) {
							lists2.put("treatP", lists.get("treatP"));
						}
					}

				} else if (i == 1) {// 最小自动压力
					// Same four-key order as mode "1" for the minimum, each found key kept under
					// its own name.
					if (lists.get("Min APAP") != null
							&& lists.get("Min APAP").length() > 0) {
						lists2.put("Min APAP", lists.get("Min APAP"));
					} else {
						if (lists.get("Min TPAP") != null
								&& lists.get("Min TPAP").length() > 0) {
							lists2.put("Min TPAP", lists.get("Min TPAP"));
						} else {
							if (lists.get("minApap") != null
									&& lists.get("minApap").length() > 0) {
								lists2.put("minApap", lists.get("minApap"));
							} else {
								if (lists.get("minTpap") != null
										&& lists.get("minTpap").length() > 0) {
									lists2.put("minTpap", lists.get("minTpap"));
								}
							}
						}
					}
				} else if (i == 2) {
					if (lists.get("Sensitivity") != null
							&& lists.get("Sensitivity").length() > 0) {
						lists2.put("Sensitivity", lists.get("Sensitivity"));
					} else {
						if (lists.get("sensitivity") != null
								&& lists.get("sensitivity").length() > 0) {
							lists2.put("sensitivity", lists.get("sensitivity"));
						}
					}
				} else if (i == 3) {// 最大压力坡度
					if (lists.get("Max Ramp") != null
							&& lists.get("Max Ramp").length() > 0) {
						lists2.put("Max Ramp", lists.get("Max Ramp"));
					} else {
						if (lists.get("maxRamp") != null
								&& lists.get("maxRamp").length() > 0) {
							lists2.put("maxRamp", lists.get("maxRamp"));
						}
					}
				} else if (i == 4) {// 呼压舒适
					if (lists.get("Reslex") != null
							&& lists.get("Reslex").length() > 0) {
						lists2.put("Reslex", lists.get("Reslex"));
					} else {
						if (lists.get("reslex") != null
								&& lists.get("reslex").length() > 0) {
							lists2.put("reslex", lists.get("reslex"));
						}
					}
				} else if (i == 5) {// 最大自动压力
					// The maximum tries the TPAP keys first: Max TPAP, maxTpap, then Max APAP and
					// maxApap. Both APAP fallbacks are written under "Max TPAP", so a row with
					// only maxApap=15 yields Max TPAP=15.
					if (lists.get("Max TPAP") != null
							&& lists.get("Max TPAP").length() > 0) {
						lists2.put("Max TPAP", lists.get("Max TPAP"));
					} else {
						if (lists.get("maxTpap") != null
								&& lists.get("maxTpap").length() > 0) {
							lists2.put("maxTpap", lists.get("maxTpap"));
						} else {
							if (lists.get("Max APAP") != null
									&& lists.get("Max APAP").length() > 0) {
								lists2.put("Max TPAP", lists.get("Max APAP"));
							} else {
								if (lists.get("maxApap") != null
										&& lists.get("maxApap").length() > 0) {
									lists2.put("Max TPAP", lists.get("maxApap"));
								}
							}
						}
					}
				}
			}
		} else if ("3".equals(lists.get("type"))) {
			// Mode "3" has nine fields: ramp, start pressure, comfort, maximum IPAP, IPAP, EPAP,
			// rise time and the inspiratory and expiratory triggers.
			lists2.put("type", "3");
			for (int i = 0; i < 9; i++) {
				if (i == 0) {// 最大压力坡度
					if (lists.get("Max Ramp") != null
							&& lists.get("Max Ramp").length() > 0) {
						lists2.put("Max Ramp", lists.get("Max Ramp"));
					} else {
						if (lists.get("maxRamp") != null
								&& lists.get("maxRamp").length() > 0) {
							lists2.put("maxRamp", lists.get("maxRamp"));
						}
					}

				} else if (i == 1) {// 起始压力
					if (lists.get("Ramp P") != null
							&& lists.get("Ramp P").length() > 0) {
						lists2.put("Ramp P", lists.get("Ramp P"));
					} else {
						if (lists.get("rampP") != null
								&& lists.get("rampP").length() > 0) {
							lists2.put("rampP", lists.get("rampP"));
						}
					}

				} else if (i == 2) {// 呼压舒适
					if (lists.get("Reslex") != null
							&& lists.get("Reslex").length() > 0) {
						lists2.put("Reslex", lists.get("Reslex"));
					} else {
						if (lists.get("reslex") != null
								&& lists.get("reslex").length() > 0) {
							lists2.put("reslex", lists.get("reslex"));
						}
					}
				} else if (i == 3) {// 最大吸气压力
					// Tried with the same spaced-then-camelCase order; "Max IPAP" and "IPAP" are
					// separate keys, so both can appear.
					if (lists.get("Max IPAP") != null
							&& lists.get("Max IPAP").length() > 0) {
						lists2.put("Max IPAP", lists.get("Max IPAP"));
					} else {
						if (lists.get("maxIpap") != null
								&& lists.get("maxIpap").length() > 0) {
							lists2.put("maxIpap", lists.get("maxIpap"));
						}
					}
				} else if (i == 4) {// 吸气压力
					if (lists.get("IPAP") != null
							&& lists.get("IPAP").length() > 0) {
						lists2.put("IPAP", lists.get("IPAP"));
					} else {
						if (lists.get("ipap") != null
								&& lists.get("ipap").length() > 0) {
							lists2.put("ipap", lists.get("ipap"));
						}
					}
				} else if (i == 5) {// 呼气压力
					if (lists.get("EPAP") != null
							&& lists.get("EPAP").length() > 0) {
						lists2.put("EPAP", lists.get("EPAP"));
					} else {
						if (lists.get("epap") != null
								&& lists.get("epap").length() > 0) {
							lists2.put("epap", lists.get("epap"));
						}
					}
				} else if (i == 6) {// 上升时间
					if (lists.get("Rise Time") != null
							&& lists.get("Rise Time").length() > 0) {
						lists2.put("Rise Time", lists.get("Rise Time"));
					} else {
						if (lists.get("riseTime") != null
								&& lists.get("riseTime").length() > 0) {
							lists2.put("riseTime", lists.get("riseTime"));
						}
					}
				} else if (i == 7) {// 吸气触发
					if (lists.get("I Sens") != null
							&& lists.get("I Sens").length() > 0) {
						lists2.put("I Sens", lists.get("I Sens"));
					} else {
						if (lists.get("iSens") != null
								&& lists.get("iSens").length() > 0) {
							lists2.put("iSens", lists.get("iSens"));
						}
					}
				} else if (i == 8) {// 呼气触发
					if (lists.get("E Sens") != null
							&& lists.get("E Sens").length() > 0) {
						lists2.put("E Sens", lists.get("E Sens"));
					} else {
						if (lists.get("eSens") != null
								&& lists.get("eSens").length() > 0) {
							lists2.put("eSens", lists.get("eSens"));
						}
					}

				}
			}
		} else if ("4".equals(lists.get("type"))) {
			// Mode "4" has fifteen fields: the nine keys of mode "3", with Max IPAP moved later,
			// plus Ti Max, Ti Min, Vt, Min IPAP and the two backup fields.
			lists2.put("type", "4");
			for (int i = 0; i < 15; i++) {
				if (i == 0) {// 最大压力坡度
					if (lists.get("Max Ramp") != null
							&& lists.get("Max Ramp").length() > 0) {
						lists2.put("Max Ramp", lists.get("Max Ramp"));
					} else {
						if (lists.get("maxRamp") != null
								&& lists.get("maxRamp").length() > 0) {
							lists2.put("maxRamp", lists.get("maxRamp"));
						}
					}

				} else if (i == 1) {// 起始压力
					if (lists.get("Ramp P") != null
							&& lists.get("Ramp P").length() > 0) {
						lists2.put("Ramp P", lists.get("Ramp P"));
					} else {
						if (lists.get("rampP") != null
								&& lists.get("rampP").length() > 0) {
							lists2.put("rampP", lists.get("rampP"));
						}
					}

				} else if (i == 2) {// 呼压舒适
					if (lists.get("Reslex") != null
							&& lists.get("Reslex").length() > 0) {
						lists2.put("Reslex", lists.get("Reslex"));
					} else {
						if (lists.get("reslex") != null
								&& lists.get("reslex").length() > 0) {
							lists2.put("reslex", lists.get("reslex"));
						}
					}
				} else if (i == 3) {// 吸气压力
					if (lists.get("IPAP") != null
							&& lists.get("IPAP").length() > 0) {
						lists2.put("IPAP", lists.get("IPAP"));
					} else {
						if (lists.get("ipap") != null
								&& lists.get("ipap").length() > 0) {
							lists2.put("ipap", lists.get("ipap"));
						}
					}
				} else if (i == 4) {// 呼气压力
					if (lists.get("EPAP") != null
							&& lists.get("EPAP").length() > 0) {
						lists2.put("EPAP", lists.get("EPAP"));
					} else {
						if (lists.get("epap") != null
								&& lists.get("epap").length() > 0) {
							lists2.put("epap", lists.get("epap"));
						}
					}
				} else if (i == 5) {// 吸气上限
					// Ti Max and Ti Min are separate keys from the Ti key used in modes "5" and
					// "6".
					if (lists.get("Ti Max") != null
							&& lists.get("Ti Max").length() > 0) {
						lists2.put("Ti Max", lists.get("Ti Max"));
					} else {
						if (lists.get("tiMax") != null
								&& lists.get("tiMax").length() > 0) {
							lists2.put("tiMax", lists.get("tiMax"));
						}
					}
				} else if (i == 6) {// 吸气下限
					if (lists.get("Ti Min") != null
							&& lists.get("Ti Min").length() > 0) {
						lists2.put("Ti Min", lists.get("Ti Min"));
					} else {
						if (lists.get("tiMin") != null
								&& lists.get("tiMin").length() > 0) {
							lists2.put("tiMin", lists.get("tiMin"));
						}
					}
				} else if (i == 7) {// 上升时间
					if (lists.get("Rise Time") != null
							&& lists.get("Rise Time").length() > 0) {
						lists2.put("Rise Time", lists.get("Rise Time"));
					} else {
						if (lists.get("riseTime") != null
								&& lists.get("riseTime").length() > 0) {
							lists2.put("riseTime", lists.get("riseTime"));
						}
					}
				} else if (i == 8) {// 吸气触发
					if (lists.get("I Sens") != null
							&& lists.get("I Sens").length() > 0) {
						lists2.put("I Sens", lists.get("I Sens"));
					} else {
						if (lists.get("iSens") != null
								&& lists.get("iSens").length() > 0) {
							lists2.put("iSens", lists.get("iSens"));
						}
					}
				} else if (i == 9) {// 呼气触发
					if (lists.get("E Sens") != null
							&& lists.get("E Sens").length() > 0) {
						lists2.put("E Sens", lists.get("E Sens"));
					} else {
						if (lists.get("eSens") != null
								&& lists.get("eSens").length() > 0) {
							lists2.put("eSens", lists.get("eSens"));
						}
					}
				} else if (i == 10) {// 目标通气量

					// Vt and vt differ only in case and are looked up as separate keys.
					if (lists.get("Vt") != null && lists.get("Vt").length() > 0) {
						lists2.put("Vt", lists.get("Vt"));
					} else {
						if (lists.get("vt") != null && lists.get("vt").length() > 0) {
							lists2.put("vt", lists.get("vt"));
						}
					}

				} else if (i == 11) {// 最大吸气压力
					if (lists.get("Max IPAP") != null
							&& lists.get("Max IPAP").length() > 0) {
						lists2.put("Max IPAP", lists.get("Max IPAP"));
					} else {
						if (lists.get("maxIpap") != null
								&& lists.get("maxIpap").length() > 0) {
							lists2.put("maxIpap", lists.get("maxIpap"));
						}
					}
				} else if (i == 12) {// 最小吸气压力
					if (lists.get("Min IPAP") != null
							&& lists.get("Min IPAP").length() > 0) {
						lists2.put("Min IPAP", lists.get("Min IPAP"));
					} else {
						if (lists.get("minIpap") != null
								&& lists.get("minIpap").length() > 0) {
							lists2.put("minIpap", lists.get("minIpap"));
						}
					}
				} else if (i == 13) {// 后备通气频率
					// The spaced key has a dot ("Backup Res.Rate") while the fallback has none
					// ("backupResRate").
					if (lists.get("Backup Res.Rate") != null
							&& lists.get("Backup Res.Rate").length() > 0) {
						lists2.put("Backup Res.Rate", lists.get("Backup Res.Rate"));
					} else {
						if (lists.get("backupResRate") != null
								&& lists.get("backupResRate").length() > 0) {
							lists2.put("backupResRate", lists.get("backupResRate"));
						}
					}
				} else if (i == 14) {// 后备通气类型
					if (lists.get("Backup Ventilation") != null
							&& lists.get("Backup Ventilation").length() > 0) {
						lists2.put("Backup Ventilation", lists.get("Backup Ventilation"));
					} else {
						if (lists.get("backupVentilation") != null
								&& lists.get("backupVentilation").length() > 0) {
							lists2.put("backupVentilation", lists.get("backupVentilation"));
						}
					}
				}
			}
		} else if ("5".equals(lists.get("type"))) {
			// Mode "5" has fifteen fields: mode "4" without the two backup fields, plus Ti and
			// Res.Rate, which come just before Vt.
			lists2.put("type", "5");
			for (int i = 0; i < 15; i++) {
				if (i == 0) {// 最大压力坡度
					if (lists.get("Max Ramp") != null
							&& lists.get("Max Ramp").length() > 0) {
						lists2.put("Max Ramp", lists.get("Max Ramp"));
					} else {
						if (lists.get("maxRamp") != null
								&& lists.get("maxRamp").length() > 0) {
							lists2.put("maxRamp", lists.get("maxRamp"));
						}
					}

				} else if (i == 1) {// 起始压力
					if (lists.get("Ramp P") != null
							&& lists.get("Ramp P").length() > 0) {
						lists2.put("Ramp P", lists.get("Ramp P"));
					} else {
						if (lists.get("rampP") != null
								&& lists.get("rampP").length() > 0) {
							lists2.put("rampP", lists.get("rampP"));
						}
					}

				} else if (i == 2) {// 呼压舒适
					if (lists.get("Reslex") != null
							&& lists.get("Reslex").length() > 0) {
						lists2.put("Reslex", lists.get("Reslex"));
					} else {
						if (lists.get("reslex") != null
								&& lists.get("reslex").length() > 0) {
							lists2.put("reslex", lists.get("reslex"));
						}
					}
				} else if (i == 3) {// 吸气压力
					if (lists.get("IPAP") != null
							&& lists.get("IPAP").length() > 0) {
						lists2.put("IPAP", lists.get("IPAP"));
					} else {
						if (lists.get("ipap") != null
								&& lists.get("ipap").length() > 0) {
							lists2.put("ipap", lists.get("ipap"));
						}
					}
				} else if (i == 4) {// 呼气压力
					if (lists.get("EPAP") != null
							&& lists.get("EPAP").length() > 0) {
						lists2.put("EPAP", lists.get("EPAP"));
					} else {
						if (lists.get("epap") != null
								&& lists.get("epap").length() > 0) {
							lists2.put("epap", lists.get("epap"));
						}
					}
				} else if (i == 5) {// 吸气上限
					if (lists.get("Ti Max") != null
							&& lists.get("Ti Max").length() > 0) {
						lists2.put("Ti Max", lists.get("Ti Max"));
					} else {
						if (lists.get("tiMax") != null
								&& lists.get("tiMax").length() > 0) {
							lists2.put("tiMax", lists.get("tiMax"));
						}
					}
				} else if (i == 6) {// 吸气下限
					if (lists.get("Ti Min") != null
							&& lists.get("Ti Min").length() > 0) {
						lists2.put("Ti Min", lists.get("Ti Min"));
					} else {
						if (lists.get("tiMin") != null
								&& lists.get("tiMin").length() > 0) {
							lists2.put("tiMin", lists.get("tiMin"));
						}
					}
				} else if (i == 7) {// 上升时间
					if (lists.get("Rise Time") != null
							&& lists.get("Rise Time").length() > 0) {
						lists2.put("Rise Time", lists.get("Rise Time"));
					} else {
						if (lists.get("riseTime") != null
								&& lists.get("riseTime").length() > 0) {
							lists2.put("riseTime", lists.get("riseTime"));
						}
					}
				} else if (i == 8) {// 吸气触发
					if (lists.get("I Sens") != null
							&& lists.get("I Sens").length() > 0) {
						lists2.put("I Sens", lists.get("I Sens"));
					} else {
						if (lists.get("iSens") != null
								&& lists.get("iSens").length() > 0) {
							lists2.put("iSens", lists.get("iSens"));
						}
					}
				} else if (i == 9) {// 呼气触发
					if (lists.get("E Sens") != null
							&& lists.get("E Sens").length() > 0) {
						lists2.put("E Sens", lists.get("E Sens"));
					} else {
						if (lists.get("eSens") != null
								&& lists.get("eSens").length() > 0) {
							lists2.put("eSens", lists.get("eSens"));
						}
					}
				} else if (i == 10) {// 吸呼比
					// Ti is looked up on its own, apart from Ti Max and Ti Min above.
					if (lists.get("Ti") != null && lists.get("Ti").length() > 0) {
						lists2.put("Ti", lists.get("Ti"));
					} else {
						if (lists.get("ti") != null && lists.get("ti").length() > 0) {
							lists2.put("ti", lists.get("ti"));
						}
					}
				} else if (i == 11) {// 通气频率
					// Like the backup rate in mode "4", the spaced key holds a dot and the
					// camelCase fallback does not.
					if (lists.get("Res.Rate") != null
							&& lists.get("Res.Rate").length() > 0) {
						lists2.put("Res.Rate", lists.get("Res.Rate"));
					} else {
						if (lists.get("resRate") != null
								&& lists.get("resRate").length() > 0) {
							lists2.put("resRate", lists.get("resRate"));
						}
					}
				} else if (i == 12) {//目标潮气量
					if (lists.get("Vt") != null && lists.get("Vt").length() > 0) {
						lists2.put("Vt", lists.get("Vt"));
					} else {
						if (lists.get("vt") != null && lists.get("vt").length() > 0) {
							lists2.put("vt", lists.get("vt"));
						}
					}
				} else if (i == 13) {
					if (lists.get("Max IPAP") != null
							&& lists.get("Max IPAP").length() > 0) {
						lists2.put("Max IPAP", lists.get("Max IPAP"));
					} else {
						if (lists.get("maxIpap") != null
								&& lists.get("maxIpap").length() > 0) {
							lists2.put("maxIpap", lists.get("maxIpap"));
						}
					}
				} else if (i == 14) {
					if (lists.get("Min IPAP") != null
							&& lists.get("Min IPAP").length() > 0) {
						lists2.put("Min IPAP", lists.get("Min IPAP"));
					} else {
						if (lists.get("minIpap") != null
								&& lists.get("minIpap").length() > 0) {
							lists2.put("minIpap", lists.get("minIpap"));
						}
					}
				}
			}
		} else if ("6".equals(lists.get("type"))) {
			// Mode "6" has eleven fields: mode "5" without Ti Max, Ti Min, I Sens and E Sens.
			lists2.put("type", "6");
			for (int i = 0; i < 11; i++) {
				if (i == 0) {// 最大压力坡度
					if (lists.get("Max Ramp") != null
							&& lists.get("Max Ramp").length() > 0) {
						lists2.put("Max Ramp", lists.get("Max Ramp"));
					} else {
						if (lists.get("maxRamp") != null
								&& lists.get("maxRamp").length() > 0) {
							lists2.put("maxRamp", lists.get("maxRamp"));
						}
					}

				} else if (i == 1) {// 起始压力
					if (lists.get("Ramp P") != null
							&& lists.get("Ramp P").length() > 0) {
						lists2.put("Ramp P", lists.get("Ramp P"));
					} else {
						if (lists.get("rampP") != null
								&& lists.get("rampP").length() > 0) {
							lists2.put("rampP", lists.get("rampP"));
						}
					}

				} else if (i == 2) {// 呼压舒适
					if (lists.get("Reslex") != null
							&& lists.get("Reslex").length() > 0) {
						lists2.put("Reslex", lists.get("Reslex"));
					} else {
						if (lists.get("reslex") != null
								&& lists.get("reslex").length() > 0) {
							lists2.put("reslex", lists.get("reslex"));
						}
					}
				} else if (i == 3) {// 吸气压力
					if (lists.get("IPAP") != null
							&& lists.get("IPAP").length() > 0) {
						lists2.put("IPAP", lists.get("IPAP"));
					} else {
						if (lists.get("ipap") != null
								&& lists.get("ipap").length() > 0) {
							lists2.put("ipap", lists.get("ipap"));
						}
					}
				} else if (i == 4) {// 呼气压力
					if (lists.get("EPAP") != null
							&& lists.get("EPAP").length() > 0) {
						lists2.put("EPAP", lists.get("EPAP"));
					} else {
						if (lists.get("epap") != null
								&& lists.get("epap").length() > 0) {
							lists2.put("epap", lists.get("epap"));
						}
					}
				} else if (i == 5) {// 上升时间
					if (lists.get("Rise Time") != null
							&& lists.get("Rise Time").length() > 0) {
						lists2.put("Rise Time", lists.get("Rise Time"));
					} else {
						if (lists.get("riseTime") != null
								&& lists.get("riseTime").length() > 0) {
							lists2.put("riseTime", lists.get("riseTime"));
						}
					}
				} else if (i == 6) {// 吸呼比
					// Here Ti comes right after rise time, so its place in the output string
					// differs from mode "5".
					if (lists.get("Ti") != null && lists.get("Ti").length() > 0) {
						lists2.put("Ti", lists.get("Ti"));
					} else {
						if (lists.get("ti") != null && lists.get("ti").length() > 0) {
							lists2.put("ti", lists.get("ti"));
						}
					}
				} else if (i == 7) {// 通气频率
					if (lists.get("Res.Rate") != null
							&& lists.get("Res.Rate").length() > 0) {
						lists2.put("Res.Rate", lists.get("Res.Rate"));
					} else {
						if (lists.get("resRate") != null
								&& lists.get("resRate").length() > 0) {
							lists2.put("resRate", lists.get("resRate"));
						}
					}
				} else if (i == 8) {//目标潮气量
					if (lists.get("Vt") != null && lists.get("Vt").length() > 0) {
						lists2.put("Vt", lists.get("Vt"));
					} else {
						if (lists.get("vt") != null && lists.get("vt").length() > 0) {
							lists2.put("vt", lists.get("vt"));
						}
					}
				} else if (i == 9) {
					if (lists.get("Max IPAP") != null
							&& lists.get("Max IPAP").length() > 0) {
						lists2.put("Max IPAP", lists.get("Max IPAP"));
					} else {
						if (lists.get("maxIpap") != null
								&& lists.get("maxIpap").length() > 0) {
							lists2.put("maxIpap", lists.get("maxIpap"));
						}
					}
				} else if (i == 10) {
					if (lists.get("Min IPAP") != null
							&& lists.get("Min IPAP").length() > 0) {
						lists2.put("Min IPAP", lists.get("Min IPAP"));
					} else {
						if (lists.get("minIpap") != null
								&& lists.get("minIpap").length() > 0) {
							lists2.put("minIpap", lists.get("minIpap"));
						}
					}
				}
			}
		} else if ("7".equals(lists.get("type"))) {
			// Mode "7" has the same six fields as mode "1", but the minimum and maximum pressure
			// fall back only between the APAP keys; TPAP keys are not read.
			lists2.put("type", "7");
			for (int i = 0; i < 6; i++) {
				if (i == 0) {
					// Example: a row with only Min TPAP=4 adds no minimum entry here, whereas mode
					// "1" would copy it.
					if (lists.get("Min APAP") != null
							&& lists.get("Min APAP").length() > 0) {
						lists2.put("Min APAP", lists.get("Min APAP"));
					} else {
						if (lists.get("minApap") != null
								&& lists.get("minApap").length() > 0) {
							lists2.put("minApap", lists.get("minApap"));
						}
					}
				} else if (i == 1) {
					if (lists.get("Sensitivity") != null
							&& lists.get("Sensitivity").length() > 0) {
						lists2.put("Sensitivity", lists.get("Sensitivity"));
					} else {
						if (lists.get("sensitivity") != null
								&& lists.get("sensitivity").length() > 0) {
							lists2.put("sensitivity", lists.get("sensitivity"));
						}
					}
				} else if (i == 2) {// 最大压力坡度
					if (lists.get("Max Ramp") != null
							&& lists.get("Max Ramp").length() > 0) {
						lists2.put("Max Ramp", lists.get("Max Ramp"));
					} else {
						if (lists.get("maxRamp") != null
								&& lists.get("maxRamp").length() > 0) {
							lists2.put("maxRamp", lists.get("maxRamp"));
						}
					}
				} else if (i == 3) {// 起始压力
					if (lists.get("Ramp P") != null
							&& lists.get("Ramp P").length() > 0) {
						lists2.put("Ramp P", lists.get("Ramp P"));
					} else {
						if (lists.get("rampP") != null
								&& lists.get("rampP").length() > 0) {
							lists2.put("rampP", lists.get("rampP"));
						}
					}
				} else if (i == 4) {// 呼压舒适
					if (lists.get("Reslex") != null
							&& lists.get("Reslex").length() > 0) {
						lists2.put("Reslex", lists.get("Reslex"));
					} else {
						if (lists.get("reslex") != null
								&& lists.get("reslex").length() > 0) {
							lists2.put("reslex", lists.get("reslex"));
						}
					}
				} else if (i == 5) {// 最大自动压力
					// Last field of mode "7", so lists2 ends with at most seven entries counting
					// type.
					if (lists.get("Max APAP") != null
							&& lists.get("Max APAP").length() > 0) {
						lists2.put("Max APAP", lists.get("Max APAP"));
					} else {
						if (lists.get("maxApap") != null
								&& lists.get("maxApap").length() > 0) {
							lists2.put("maxApap", lists.get("maxApap"));
						}
					}
				}
			}
		}
	}
}
