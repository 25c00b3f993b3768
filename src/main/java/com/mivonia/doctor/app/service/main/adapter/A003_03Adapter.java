/*
 * List adapter for patient rows. getView binds each A003_03Entity into a recycled item view and
 * copies the row's status, id, name, clinic code and start time into per-position arrays that the
 * click listeners read later. The row button routes by status: "7" fetches the ventilator start
 * time from a web service and opens A011_08 only once that time has been reached; "6" opens
 * A007_05; "5" opens A025_01. A tap on the row body opens A141. The arrays are sized from the list
 * at construction, so the list must not grow afterwards.
 */
package com.mivonia.doctor.app.service.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.main.adapter.common.CommonAdapter;
import com.mivonia.doctor.app.service.base.entity.A003_03Entity;
import com.mivonia.doctor.app.service.base.entity.A007_05Bean;
import com.mivonia.doctor.app.service.base.entity.A007_05Entity;
import com.mivonia.doctor.app.service.base.util.onClickView;
import com.mivonia.doctor.app.service.base.util.onClickView2;
import com.mivonia.doctor.app.service.base.wsdl.A007_05Wsdl;
import com.mivonia.doctor.app.service.main.activity.breathing.A007_05;
import com.mivonia.doctor.app.service.main.activity.breathing.A011_08;
import com.mivonia.doctor.app.service.main.activity.breathing.A025_01;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A141;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class A003_03Adapter  extends CommonAdapter{
	private LayoutInflater	mLayoutInflater;
	private List<A003_03Entity> mData;
	private Context mContext;
	/**
	 * Per-position arrays, each entry filled when its row is first bound; the listeners of that
	 * row read them by the captured position.
	 */
	private String Status[] = null;
	private String Id[]=null;
	private String Name[]=null;
	private String Clinic_cd[]=null;
	private String Start_time[]=null;
	/**
	 * Scratch values for the status-"7" start-time check inside the button listener.
	 */
	private String startTime;
	private String Time;
	/**
	 * Overwritten by every getView call, so these hold the values of the row bound most recently.
	 */
	private String status;
	private String user_id;
	private String start_time;
	/**
	 * pData must be non-null here, because the arrays are sized from it, even though getCount and
	 * getItem tolerate a null list.
	 */
	public A003_03Adapter(Context pContext, List<A003_03Entity> pData) {
		mContext = pContext;
		mData = pData;
	    mLayoutInflater = LayoutInflater.from(mContext);
	    Status = new String[mData.size()];
	    Id = new String[mData.size()];
	    Name = new String[mData.size()];
	    Clinic_cd = new String[mData.size()];
	    Start_time = new String[mData.size()];
	}

	@Override
	public int getCount() {

		return mData != null ? mData.size() : 0;
	}

	@Override
	public Object getItem(int position) {

		// Returns null for a position past the end instead of throwing.
		return mData != null && position < getCount() ? mData.get(position) : null;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	static class ViewHolder{
		onClickView btn_newly_build;
		onClickView2 lyt_randomm;
		View jilu,thenew;
		TextView id,name,clinic_cd,start_time_status,size;		
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		ViewHolder viewHolder;
		
		// The item layout is inflated only when there is no recycled view, and the ViewHolder
		// stored in the tag saves repeated findViewById lookups on reused views.
		if(convertView == null){
			convertView = mLayoutInflater.inflate(R.layout.item_a004_03,null);
	
			viewHolder = new ViewHolder();
			viewHolder.btn_newly_build = (onClickView) convertView.findViewById(R.id.btn_newly_build);
			viewHolder.lyt_randomm = (onClickView2) convertView.findViewById(R.id.lyt_randomm);
			viewHolder.id = (TextView) convertView.findViewById(R.id.tv_id);
			viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
			viewHolder.clinic_cd = (TextView) convertView.findViewById(R.id.tv_clinic_cd);
			viewHolder.start_time_status = (TextView) convertView.findViewById(R.id.tv_outcome);
			viewHolder.size = (TextView) convertView.findViewById(R.id.tv_size);
			viewHolder.jilu = (View) convertView.findViewById(R.id.lyt_jilu);
			viewHolder.thenew = (View) convertView.findViewById(R.id.lyt_the_news);

			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		A003_03Entity itemEntity = (A003_03Entity) getItem(position);
	    Status[position]=itemEntity.getStatus();
	    Id[position]=itemEntity.getId();
	    Name[position]=itemEntity.getName();
	    Clinic_cd[position]=itemEntity.getClinic_cd();
	    Start_time[position]=itemEntity.getStart_time();
		viewHolder.id.setText(itemEntity.getId());
		viewHolder.name.setText(itemEntity.getName());
		viewHolder.clinic_cd.setText(itemEntity.getClinic_cd());
		status=itemEntity.getStatus();
		start_time = itemEntity.getStart_time();
		user_id = itemEntity.getUser_id();

        //判断按钮的背景
			if ("5".equals(status)) {
				viewHolder.btn_newly_build.setBackgroundResource(R.drawable.btn_onclick_set_up);
			} else{
				viewHolder.btn_newly_build.setBackgroundResource(R.drawable.btn_onclick_newly);
			}

		// Status "7" shows the start time; "6" and "5" show fixed labels; any other value shows
		// blank text, so a recycled view keeps no stale label.
		if ("7".equals(status)) {
			viewHolder.start_time_status.setText(start_time);
        }else if ("6".equals(status)){
			viewHolder.start_time_status.setText("用机前随访");
        }else if ("5".equals(status)) {
			viewHolder.start_time_status.setText("未设置患者用机");
		}else {
			viewHolder.start_time_status.setText("  ");
		}
						
		// The message badge is hidden when the size is null, empty or "0"; putting "0".equals
		// first keeps that test null-safe.
		if ("0".equals(itemEntity.getSize())||itemEntity.getSize()==null||"".equals(itemEntity.getSize())) {
			 viewHolder.thenew.setVisibility(View.INVISIBLE);
		}else{
			viewHolder.thenew.setVisibility(View.VISIBLE);
			viewHolder.size.setText(itemEntity.getSize());
	}
		
	//新建按钮监听
				viewHolder.btn_newly_build.setOnClickListener(new View.OnClickListener(){

					@Override
					@SuppressLint("SimpleDateFormat")
					public void onClick(View arg0) {

							boolean result=isNetworkAvailable(mContext);
							if (result==true) {
					         
						        if("7".equals(Status[position])){
						    	
						           	  A007_05Wsdl user = new  A007_05Wsdl();
							          // Only state code "0" supplies a start time, taken from the
							          // first report entry; any other code shows the server
							          // message and stops.
							          A007_05Bean userbean = user.followupObserveBeforeUse(Id[position], user_id);
							          if("0".equals(userbean.getStateCode())){
							        	  startTime = ((A007_05Entity) userbean.getReportInfo().get(0)).getStart_time();
							          }else {
											Toast.makeText(mContext,userbean.getStateMsg(), Toast.LENGTH_SHORT).show();  
											return;
									  } 
												 
						           	  // The start time and the current time use the same
						           	  // "yyyy.MM.dd HH:mm" pattern, so they are compared to the
						           	  // minute: a start one minute later than now gives
						           	  // compareResult > 0 and shows the refusal toast.
						           	  SimpleDateFormat dateformat1=new SimpleDateFormat("yyyy.MM.dd HH:mm");
					                  Time = dateformat1.format(new Date());
                                      //设置日期格式  
					            	  String time1 = startTime;
					            	  String time2 = Time;
                                      DateFormat df = new SimpleDateFormat("yyyy.MM.dd HH:mm");   
                                      Calendar c1 = Calendar.getInstance();  
                                      Calendar c2 = Calendar.getInstance();  
                                      try   
                                      {   
                                      c1.setTime(df.parse(time1));   
                                      c2.setTime(df.parse(time2));   
                                      }catch(ParseException e){   
                                      	  	}   
                                      int compareResult = c1.compareTo(c2);   
                                      // A result of zero or less means the start time is at or
                                      // before now, so a new follow-up may be created.
                                      if (compareResult == 0||compareResult< 0)  {
                                 
						    	Intent intent = new Intent(mContext, A011_08.class);//数据随访
						    	intent.putExtra("see", "1");
						    	intent.putExtra("flag", "1");
								intent.putExtra("status", Status[position]);
								intent.putExtra("id", Id[position]);
								intent.putExtra("name", Name[position]);
								intent.putExtra("start_time", Start_time[position]);
								intent.putExtra("clinic_cd", Clinic_cd[position]);
					    		mContext.startActivity(intent);
					    		
					    		
                                      }else {
                                  						Toast.makeText(mContext,Name[position]+"未到开始使用呼吸机时间，不能新建随访！", Toast.LENGTH_SHORT).show();
                                  				}
				    	}else if ("6".equals(Status[position])) {
                            Intent intent = new Intent(mContext, A007_05.class);//用机前随访
                            intent.putExtra("see", "1");
                            intent.putExtra("flag", "1");
                            intent.putExtra("status", Status[position]);
                            intent.putExtra("id", Id[position]);
                            intent.putExtra("name", Name[position]);
                            intent.putExtra("start_time", Start_time[position]);
                            intent.putExtra("clinic_cd", Clinic_cd[position]);
                            mContext.startActivity(intent);

                        } else if ("5".equals(Status[position])) {
                            	// The set-up screen receives only the patient id, under the key
                            	// "patientId".
                            	Intent intent1 = new Intent(mContext, A025_01.class);//设置患者用机
                            	intent1.putExtra("patientId", Id[position]);
                            	mContext.startActivity(intent1);

							}
				    	} else {

									Toast.makeText(mContext,"网络已断开，请检查您的网络设置", Toast.LENGTH_SHORT).show();
							
							}
					}});
				
				// A tap on the row body opens A141 for every status; the id goes under
				// "patient_id" with type "0".
				viewHolder.lyt_randomm.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
					Intent  intent = new Intent(mContext,A141.class);
						intent.putExtra("status", Status[position]);
						intent.putExtra("patient_id", Id[position]);
						intent.putExtra("name", Name[position]);
						intent.putExtra("clinic_cd", Clinic_cd[position]);
						intent.putExtra("start_time", Start_time[position]);
						intent.putExtra("type", "0");
						mContext.startActivity(intent);
					}

				});
			return convertView;
		}
	
	 /**
	  * Returns true as soon as any network reports CONNECTED, and false when there is no
	  * ConnectivityManager, no network info, or no connected network.
	  */
	 public static boolean isNetworkAvailable(Context context) {
	        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	        if (cm == null) {
	        } else {
	            NetworkInfo[] info = cm.getAllNetworkInfo();
	            if (info != null) {
	                for (int i = 0; i < info.length; i++) {
	                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
	                        return true;
	                    }
	                }
	            }
	        }
	        return false;
	    }
	 }
