package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146ReadWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146ShortMessageWsdl;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class A516 extends CommonActivity {

	private String user_id;
	private String patientId;
	public LoadingThread threadLoad;
	public LoadingThreadpreservation threadLoadpreservation;
	private String phoneId;
	private String name;
	private TextView nameTextView;

	private DataAdapter dataAdapter;

	private ListView listView;

	private String judge;
	private String type;

	private View Lyt_set_up;
	private View Lyt_history;
	private TextView Tv_set_up;
	private TextView Tv_history;
	private TextView Tv_preservation;
	private ImageView Iv_set_up;
	private ImageView Iv_history;
	private View Lyt_set_up_one;
	private int IntSetUp = 0;

	private String mode;


	private List<String> settingInfoValue = new ArrayList<String>();
	private List<String> settingInfoKey = new ArrayList<String>();
	private ArrayList<String> Unit = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a146);
		Intent patientIdIntent = getIntent();
		patientId = patientIdIntent.getStringExtra("patientId");
		name = patientIdIntent.getStringExtra("name");
		nameTextView = (TextView) findViewById(R.id.tv_name);
		nameTextView.setText(name);
		SharedPreferences sharepreferences =getSharedPreferences("userInfo", MODE_APPEND);
		user_id = sharepreferences.getString("TEL_NUMBER", "");
		phoneId = sharepreferences.getString("phoneid", "");

		Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
		Tv_preservation.setOnClickListener(mClickListener);

		// 治疗参数设置接收
		Intent information = getIntent();
		String historicalmodel = information.getStringExtra("historicalmodel");
		judge = information.getStringExtra("judge");
		type = information.getStringExtra("type");


		((TextView) findViewById(R.id.tv_title_text)).setText("设置信息");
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

		// 如果是从历史设置跳转而来
		if("true".equals(judge)){
			// A history record is read-only, so saving and the setup panel are hidden.
			Tv_preservation.setVisibility(View.GONE);
			Lyt_set_up_one.setVisibility(View.GONE);
			// 为了获取设置信息的单位   先把各参数值提取出来  再对比一下的单位
			String str1 = historicalmodel;
			// The extra looks like a map printed as "{key=value, key=value}". Braces and spaces
			// are stripped and commas turned into "&", so "{type=0, epap=4}" becomes
			// "type=0&epap=4". Values holding a comma or space would be split or merged.
			String str4 = str1.replaceAll("\\{", "");
			String str5 = str4.replaceAll("\\}", "");
			String str2 = str5.replaceAll(" ", "");
			String str3 = str2.replaceAll(",", "&");
			Map<String, String> out = null;
			if (str3 != null && !"".equals(str3.trim())) {
				String[] resArray = str3.split("&");
				if (resArray != null && resArray.length != 0) {
					out = new LinkedHashMap<String, String>(resArray.length);
					for (String arrayStr : resArray) {
						if (arrayStr != null && !"".equals(arrayStr.trim())) {
							// Only the first "=" splits the pair, so "a=b=c" gives key "a" and
							// value "b=c". Parts with no "=" are dropped.
							int index = arrayStr.indexOf("=");
							if (-1 != index) {
								out.put(arrayStr.substring(0, index),arrayStr.substring(index + 1));
							}
						}
					}
				}
			}
			// These fields are not shown in the list.
			out.remove("machineSerialNum");
			out.remove("doctorName");
			out.remove("createTime");

			// 顺序翻译呼吸模式
			if("0".equals(out.get("type"))){
				out.put("type","CPAP");
			}else
			if("1".equals(out.get("type"))){
				out.put("type","Auto");
			}else
			if("2".equals(out.get("type"))){
				out.put("type","Titration");
			}else
			if("3".equals(out.get("type"))){
				out.put("type","Auto-S");
			}else
			if("4".equals(out.get("type"))){
				out.put("type","S");
			}else
			if("5".equals(out.get("type"))){
				out.put("type","S/T");
			}else
			if("6".equals(out.get("type"))){
				out.put("type","T");
			}else
			if("7".equals(out.get("type"))){
				out.put("type","Auto-CPAP");
			}

			//截取呼吸模式用于动态识别模式
			String mode = out.get("type");
			//去除呼吸模式的值
			out.remove("type");



			try {
				// Only the exact value "1" is rewritten to "10". It is stored under
				// "backupResRate" even when matched through "Backup Res.Rate".
				if ("1".equals(out.get("backupResRate")) || "1".equals(out.get("Backup Res.Rate"))) {
					out.put("backupResRate", "10");
				}
			}catch (Exception ex){
				Log.i("后备呼吸频率*10处理",ex.getMessage());
			}

			// 将type和type的值放进List依据呼吸模式进行显示
			settingInfoValue.add(mode);
			settingInfoKey.add("type");

			Unit.add("");

			// A LinkedHashMap returns values() and keySet() in the same insertion order, so each
			// value lands at the same index as its key.
			for(String in : out.values()){
				settingInfoValue.add(in);
			}

			for(String key : out.keySet()){
				try {
					// Units are chosen by key name. Keys with no unit on screen get "".
					if ("treatP".equals(key)) {
						Unit.add("cmH2O");
					} else if ("manualP".equals(key)) {
						Unit.add("cmH2O");
					} else if ("maxRamp".equals(key)) {
						Unit.add("分钟");
					} else if ("rampP".equals(key)) {
						Unit.add("cmH2O");
					} else if ("reslex".equals(key)) {
						Unit.add("");
					} else if ("epap".equals(key)) {
						Unit.add("cmH2O");
					} else if ("ipap".equals(key)) {
						Unit.add("cmH2O");
					} else if ("maxIpap".equals(key)) {
						Unit.add("cmH2O");
					} else if ("minIpap".equals(key)) {
						Unit.add("cmH2O");
					} else if ("riseTime".equals(key)) {
						Unit.add("");
					} else if ("iSens".equals(key)) {
						Unit.add("");
					} else if ("eSens".equals(key)) {
						Unit.add("");
					} else if ("tiMax".equals(key)) {
						Unit.add("S");
					} else if ("tiMin".equals(key)) {
						Unit.add("S");
					} else if ("ti".equals(key)) {
						Unit.add("S");
					} else if ("resRate".equals(key)) {
						Unit.add("BPM");
					} else if ("sensitivity".equals(key)) {
						Unit.add("");
					} else if ("minApap".equals(key)) {
						Unit.add("cmH2O");
					} else if ("maxApap".equals(key)) {
						Unit.add("cmH2O");
					} else if ("maxTpap".equals(key)) {
						Unit.add("cmH2O");
					} else if ("minTpap".equals(key)) {
						Unit.add("cmH2O");
					} else if ("backupResRate".equals(key)) {
						Unit.add("次/分");
					} else if ("vt".equals(key)) {
						Unit.add("ml");
					} else if ("backupVentilation".equals(key)) {
						Unit.add("");
					}
				}catch (Exception ex){
					Log.i("设置历史单位赋值！",ex.getMessage());
				}
				settingInfoKey.add(key);
			}

			// 删除第一个为空的设置值
			settingInfoValue.remove("");

			try {
				for (int j = 0; j < settingInfoKey.size(); j++) {

					// A target volume of "0" hides Max and Min IPAP; any other value hides the
					// fixed IPAP. The same index is removed from all three lists together to keep
					// them aligned.
					if ("vt".equals(settingInfoKey.get(j)) || "Vt".equals(settingInfoKey.get(j))) {
						if("0".equals(settingInfoValue.get(j))){
							for(int i = 0 ; i < settingInfoKey.size();i++) {
								if ("maxIpap".equals(settingInfoKey.get(i)) || "Max IPAP".equals(settingInfoKey.get(i))) {

									settingInfoValue.remove(i);
									settingInfoKey.remove(i);
									Unit.remove(i);
								}
							}
							for(int i = 0 ; i < settingInfoKey.size();i++) {
								if ("minIpap".equals(settingInfoKey.get(i)) || "Min IPAP".equals(settingInfoKey.get(i))) {

									settingInfoValue.remove(i);
									settingInfoKey.remove(i);
									Unit.remove(i);
								}
							}
						}else {
							for (int i = 0; i < settingInfoKey.size(); i++) {

								if ("ipap".equals(settingInfoKey.get(i)) || "IPAP".equals(settingInfoKey.get(i))) {

									settingInfoValue.remove(i);
									settingInfoKey.remove(i);
									Unit.remove(i);

								}

							}
						}
					}}
				}catch (Exception ex){
					Log.i("目标潮气量处理",ex.getMessage());
				}
			dataAdapter = new DataAdapter();
			listView.setAdapter(dataAdapter);
		}else {
			loading();
		}

		// 1 when settings come from the server, 0 when showing a history record.
		if (!"true".equals(judge)){
			IntSetUp=1;
		}

		// Hidden on both paths, whatever the branch above did.
		Lyt_set_up_one.setVisibility(View.GONE);

	}

	/**
	 * Runs the web call off the UI thread. A message is sent on both success and failure, so the
	 * handler always runs and can close the loading dialog.
	 */
	public class LoadingThread extends Thread {

		@Override
		public void run() {
			Message message = new Message();
			try {
				A146ReadWsdl pass = new A146ReadWsdl();
				bean = pass.dows(user_id,phoneId, patientId , "1");
				loadingmhandler.sendMessage(message);
			} catch (Exception e) {
				Log.i("A146History", e.getMessage());
				loadingmhandler.sendMessage(message);
			}
		}

	}

	public void finish(View v) {
		// Leaving is blocked while offline; only a toast is shown.
		if (isNetworkAvailable(this))
			finish();
		else
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
	}

	// 发送短信
	public void loadingpreservation() {
		// The dialog is shown before the thread starts, so it is up before the handler can reply.
		mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
		mDialog.show();
		threadLoadpreservation = new LoadingThreadpreservation();
		threadLoadpreservation.start();
	}

	// 加载
	public void loading() {
		mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
		mDialog.show();
		threadLoad = new LoadingThread();
		threadLoad.start();
	}

	public class LoadingThreadpreservation extends Thread {

		@Override
		public void run() {
			Message message = new Message();
			try {
				A146ShortMessageWsdl pass = new A146ShortMessageWsdl();
				ShortMessageBean = pass.dows(user_id,phoneId);

				loadingmhandlerpreservation.sendMessage(message);
			} catch (Exception e) {
				Log.i("A101", e.getMessage());
				// Set to 0 only when the call fails, before the handler is notified.
				LodingClose = 0;
				loadingmhandlerpreservation.sendMessage(message);
			}
		}

	}

}
