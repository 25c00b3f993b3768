/*
 * Lists a patient's follow-up records grouped by date titles. onCreate stores the intent's patient
 * id, status, name and clinic code plus PatientFlag "0" in the "userInfo" preferences. loading()
 * then shows a dialog and starts LoadingThread, which fetches the records through A018_04Wsdl and
 * posts the result map to loadingmhandler on the main thread. The handler shows the record count
 * and create_time and binds LvDayAdapter, which renders each title's entries in a nested list
 * through lvTimeAdapter. Tapping an entry opens a detail screen chosen by its category, and
 * finishThisPage sets PatientFlag to "1" before closing.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.util.onClickViewA018;
import com.mivonia.doctor.app.service.base.wsdl.A018_04Wsdl;
import com.mivonia.doctor.app.service.main.activity.customview.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 随访记录
 */
public class A018_04 extends CommonActivity {
	private TextView Tv_record,Tv_name;
	//时间列表标题
	private ArrayList<String> historyTime;
	private String Name,Status,Clinic_cd,SeekBar;
	//判断是否有随访记录
	private TextView Tv_outcome;
	/**
	 * et1, et2 and et3 hold the split parts and the full text of the title being bound; each
	 * getView call reassigns them.
	 */
	private String Tv_outcomeString,et1=null,et2=null,et3;
	private MyListView lvHistoryDay;
	private String t_patient_id,user_id,Flag;
	private Object stateCode, stateMsg;
	public LoadingThread threadLoad;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a018_04);	

		((TextView) this.findViewById(R.id.tv_title_text)).setText(R.string.follow_up_record);
		Tv_record=((TextView) findViewById(R.id.tv_record));	
		Tv_name=((TextView) findViewById(R.id.tv_name));	
		Tv_outcome=(TextView) findViewById(R.id.tv_outcome);	
		//接收传过来的值
		Flag="0";
		SeekBar=(String) getIntent().getSerializableExtra("SeekBar");
		Status=(String) getIntent().getSerializableExtra("status");
		t_patient_id=(String) getIntent().getSerializableExtra("id");
		Name=(String) getIntent().getSerializableExtra("name");
		Clinic_cd=(String) getIntent().getSerializableExtra("clinic_cd");
		//把患者数据保存
		SharedPreferences sharedPreferences = getSharedPreferences("userInfo",Context.MODE_APPEND); // 获取SharedPreferences对象
		SharedPreferences.Editor editor = sharedPreferences.edit(); // 获取Editor
		editor.putString("PatientFlag", Flag);
		// TEL_NUMBER is read before the commit; the editor does not change it.
		user_id = sharedPreferences.getString("TEL_NUMBER", "");

		editor.putString("PatientId", t_patient_id);
		editor.putString("PatientStatus", Status);
		editor.putString("PatientName", Name);
		editor.putString("PatientClinic_cd", Clinic_cd);
		// commit writes synchronously, so screens opened afterwards read the new PatientId,
		// status, name and clinic code.
		editor.commit(); // 提交修改,千万不要忘记commit,要不然是不能保存住数据的
		Tv_name.setText(Name);
		//初始化界面
		loading();
		lvHistoryDay =(MyListView) findViewById(R.id.lv_history_day);
	}

	/**
	 * 主线程，负责加载界面初始化
	 */
	@SuppressLint({ "HandlerLeak", "SetJavaScriptEnabled" })
	Handler loadingmhandler = new Handler() {
		@Override
		public void handleMessage(final Message msg) {
			// The dialog is dismissed before parsing and its errors are ignored, so it closes even
			// when the fetch failed.
			try {
				if (mDialog != null) {
					mDialog.dismiss();
				}
				
			} catch (Exception e) {
				
			}
				try {
					@SuppressWarnings("unchecked")
					HashMap<Object, Object> reBean = (HashMap<Object, Object>) msg.obj;
					stateCode = reBean.get("stateCode");
					if ("0".equals(stateCode)) {
						//记录条数
						Tv_record.setText(reBean.get("totalsize").toString().substring(0, reBean.get("totalsize").toString().length()-2)+"条记录");
						//是否有随访记录
						try {
							// A missing create_time makes toString throw; the empty catch then
							// leaves Tv_outcome as the layout set it.
							Tv_outcomeString = reBean.get("create_time").toString();
							
							if(Tv_outcomeString!=null && !"".equals(Tv_outcomeString)){
								Tv_outcome.setVisibility(View.VISIBLE);
								
								Tv_outcome.setText(reBean.get("create_time").toString());
								
							}
						} catch (Exception e) {}
						//日期
						historyTime = (ArrayList<String>) reBean.get("title");
						//时间下拉选项
						@SuppressWarnings("unchecked")
						Map<String,List<Map<String, String>>>facilitylogInfo = (Map<String,List<Map<String, String>>>)reBean.get("item");
						// Each response binds a new adapter, which replaces the earlier one.
						lvHistoryDay.setAdapter(new LvDayAdapter(facilitylogInfo,historyTime));
					}else{      
						ToastText(reBean.get("stateMsg").toString(), Toast.LENGTH_LONG);
					}
				} catch (Exception e) {
				}
			
		};
	};

     /**
      * 加载动画
      */
     public void loading(){
 		mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
 		mDialog.show();
 		threadLoad = new LoadingThread();
 		threadLoad.start();
 	}
     
	/**
	 * 加载线程
	 * 
	 */
	public class LoadingThread extends Thread {
		@Override
		public void run() {
			// The message is sent on both paths so the dialog is always dismissed; on failure obj
			// stays null.
			Message message = new Message();
			try {
				A018_04Wsdl historyDateWsdl = new A018_04Wsdl();
				message.obj = historyDateWsdl.getFollowupRecord(t_patient_id, user_id);
				loadingmhandler.sendMessage(message);
			} catch (Exception e) {
				loadingmhandler.sendMessage(message);
			}
		}
	}
	
	//时间列表
		private class LvDayAdapter extends BaseAdapter {
			Map<String,List<Map<String, String>>>map2;
			ArrayList<String> historyTime1;
			public LvDayAdapter(Map<String,List<Map<String, String>>> map2, ArrayList<String> historyTime) {
				this.map2 = map2;
				this.historyTime1 = historyTime;
			}
			@Override
			public int getCount() {
				return historyTime1.size();
			}
			
			@Override
			public Object getItem(int position) {
				return position;
			}
			
			@Override
			public long getItemId(int position) {
				return position;
			}
			
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				  HolderView holderView;
		            if (convertView == null) {
		                holderView = new HolderView();
		                convertView = getLayoutInflater().inflate(R.layout.item_a018_04_day, parent, false);
		                holderView.listView = (ListView) convertView.findViewById(R.id.lv_history_time);
		                holderView.textView= (TextView) convertView.findViewById(R.id.tv_date);
		                holderView.textView1= (TextView) convertView.findViewById(R.id.tv_day);
		                convertView.setTag(holderView);
		            } else {
		                holderView = (HolderView) convertView.getTag();
		            }
					// The title is split at its first "|": e.g. "x|y" puts "x" in tv_day and "y"
					// in tv_date. A title without "|" gives indexOf -1 and substring throws.
					et1 = historyTime1.get(position).substring(0, historyTime1.get(position).indexOf("|")); 
					et2 = historyTime1.get(position).substring(historyTime1.get(position).indexOf("|")+1,historyTime1.get(position).length()); 
					et3 = historyTime1.get(position); 
					 holderView.textView.setText(et2);
					 holderView.textView1.setText(et1);
					
					//当前时间
					List<Map<String,String>>logs= map2.get(et3);
		        	// With no records for a title, the nested list's adapter is cleared.
		        	if(logs==null||logs.size()<=0){
		        		// Recycled rows keep their old nested adapter, so without this a title
		        		// with no entries would show another title's records.
		        		holderView.listView.setAdapter(null);
		            	
		            }else{
		            	holderView.listView.setAdapter(new lvTimeAdapter(logs));
		            }

				return convertView;
				}
			 class HolderView {
		        	TextView textView;
		        	TextView textView1;
		        	ListView listView;
		        }
		}
	
		 //文本列表
		private class lvTimeAdapter extends BaseAdapter {
			private List<Map<String, String>> logs;
			private String[] TvTiao = null,TvId= null;
			@SuppressLint("UseValueOf")
			public lvTimeAdapter(List<Map<String, String>> logs) {
				this.logs = logs;
				// Both arrays match the entry count and are filled in getView, so a row's click
				// reads the category and id stored when that row was bound.
				TvTiao = new String[logs.size()];
				TvId = new String[logs.size()];
				
			}
			@Override
			public int getCount() {
				return logs.size();
			}
			
			@Override
			public Object getItem(int position) {
				return position;
			}
			
			@Override
			public long getItemId(int position) {
				return position;
			}
			
			@SuppressLint({ "ViewHolder", "InflateParams" })
			@Override
			public View getView(final int position, View convertView, ViewGroup parent) {
				  HoldView hView;
		            if (convertView == null) {
		            	hView = new HoldView();
		                convertView = getLayoutInflater().inflate(R.layout.item_a018_04_time, parent, false);
		                hView.tvMesg = (TextView) convertView.findViewById(R.id.tv_history_mesg);
		                hView.lineTextView = (TextView) convertView.findViewById(R.id.tv_line);
		                hView.look = (onClickViewA018) convertView.findViewById(R.id.lyt_look);
		                convertView.setTag(hView);
		            } else {
		            	hView = (HoldView) convertView.getTag();
		            }
		            hView.tvMesg.setText(logs.get(position).get("create_time"));
		            //隐藏线
		            if(logs.size()==1){
		            	
		            }else{
		            	if (logs.size() -1 == position) {
		            		hView.lineTextView.setVisibility(View.GONE);
		            	}else{
		            		hView.lineTextView.setVisibility(View.VISIBLE);
		            	}
		            }
		            TvTiao[position] = logs.get(position).get("category");
		            TvId[position] = logs.get(position).get("id");
		           
		                // A new listener is set on every bind and captures that row's final
		                // position.
		                hView.look.setOnClickListener(new View.OnClickListener() {
				        	@Override
				            public void onClick(View v) {
                         	   // The category picks the screen: inFollow opens A011_08 with
                         	   // inFollowId, inoutcome opens A014_07, beforeFollow opens A007_05
                         	   // and beforeoutcome opens A009_06. Any other category does nothing.
                         	   if ("inFollow".equals(TvTiao[position])) {
                         		  Intent intent = new Intent(A018_04.this, A011_08.class);
 								intent.putExtra("flag", Flag);
 								intent.putExtra("inFollowId", TvId[position]);
 								intent.putExtra("status", Status);
 								intent.putExtra("id",t_patient_id);
 								intent.putExtra("name", Name);
 								intent.putExtra("clinic_cd", Clinic_cd);
 								startActivity(intent);
                         	     }else if ("inoutcome".equals(TvTiao[position])) {
                         	    	Intent intent = new Intent(A018_04.this, A014_07.class);
                          			intent.putExtra("flag", Flag);
                          			// Both outcome screens receive Flaged "0" in addition to the
                          			// shared patient extras.
                          			intent.putExtra("Flaged", "0");
           								intent.putExtra("status", Status);
           								intent.putExtra("id",t_patient_id);
           								intent.putExtra("name", Name);
           								intent.putExtra("clinic_cd", Clinic_cd);
                          			startActivity(intent);
                         	     }else if("beforeFollow".equals(TvTiao[position])){
 									Intent intent = new Intent(A018_04.this, A007_05.class);
 									intent.putExtra("flag", Flag);
 									intent.putExtra("status", Status);
 									intent.putExtra("id",t_patient_id);
 									intent.putExtra("name", Name);
 									intent.putExtra("clinic_cd", Clinic_cd);
 									startActivity(intent);
 								}else if ("beforeoutcome".equals(TvTiao[position])) {
									Intent intent = new Intent(A018_04.this, A009_06.class);
									intent.putExtra("flag", Flag);
									intent.putExtra("Flaged", "0");
						       		intent.putExtra("status", Status);
	          					    intent.putExtra("id",t_patient_id);
									intent.putExtra("name", Name);
									intent.putExtra("clinic_cd", Clinic_cd);
	          					    startActivity(intent);
	          				     }   	     
                         	    }
				         });
		                
		            
		            return convertView;
			}
			class HoldView {
				TextView tvMesg,lineTextView;
				onClickViewA018 look;
	        }
				
			}
		public void finishThisPage(View v) {
			if (isNetworkAvailable(A018_04.this)) {
				// PatientFlag is reset to "1" on leaving, replacing the "0" written in onCreate
				// for screens that read it later. Offline, the preferences stay unchanged and the
				// page stays open.
				SharedPreferences s = getSharedPreferences("userInfo", Context.MODE_APPEND);
				SharedPreferences.Editor e = s.edit();
				e.putString("PatientFlag", "1");
				e.commit();
				finish();
			}else{
				ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
			}
			
		}
	}
