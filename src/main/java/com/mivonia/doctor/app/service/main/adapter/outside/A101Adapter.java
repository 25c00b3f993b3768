/*
 * Binds a list of A101Entity rows to item views, colouring each row and showing or hiding its
 * action areas according to the row's status code and the login role carried on the entity. As
 * getView binds a position, it copies that row's fields into parallel arrays indexed by position.
 * The three click listeners later read those arrays to fill the Intent extras for the screen they
 * open. The arrays are sized once in the constructor from the list size. Before navigating, each
 * click checks connectivity through isNetworkAvailable and shows a toast instead when no network
 * is connected.
 */
package com.mivonia.doctor.app.service.main.adapter.outside;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.main.adapter.common.CommonAdapter;
import com.mivonia.doctor.app.service.base.entity.outside.A101Entity;
import com.mivonia.doctor.app.service.base.util.outside.DiagnosisOnClickView;
import com.mivonia.doctor.app.service.base.util.outside.FollowUpRecordOnClickView;
import com.mivonia.doctor.app.service.base.util.outside.SeeOnClickView;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A111;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A121;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A131;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A141;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A310;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A612;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A613;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A614;

import java.util.List;

public class A101Adapter extends CommonAdapter{
	private Context mContext;
	private List<A101Entity> mData;
	private LayoutInflater mLayoutInflater;
	
	/**
	 * One value shared by all rows, overwritten on every getView call; the fill-out listener reads
	 * it at click time, so it holds the role of whichever row was bound most recently.
	 */
	private String Login_authority;
	
	/**
	 * The arrays below run parallel to mData, one slot per position. A slot is filled only when
	 * that position is bound in getView, so slots for rows never shown stay null.
	 */
	private String[] Status = null;				//状态
	private String[] HasFollow = null;			//是否有随访
	private String[] Name = null;				//姓名
	private String[] Sex = null;				//性别
	private String[] Age = null;				//年龄
	private String[] EndTime = null;			//结束时间
	private String[] StatusTxt = null;			//状态信息描述
	private String[] Patient_id = null;			//就诊人id
	private String[] CompleteTimesText = null;	//诊断次数详细
	private String[] Tel = null;				//电话
	private String[] isOsa = null;				//是否是睡眠症 "1"是 "0"否
	
	/**
	 * pData must be non-null here, because size() is called on it to allocate the arrays, even
	 * though getCount tolerates null. The arrays keep this length, so binding a position at or
	 * past the original size throws ArrayIndexOutOfBoundsException in getView.
	 */
	public A101Adapter(Context pContext, List<A101Entity> pData) {
		mContext = pContext;
		mData = pData;
		mLayoutInflater = LayoutInflater.from(mContext);
		
		this.Status = new String[mData.size()];
		this.HasFollow = new String[mData.size()];
		this.Name = new String[mData.size()];
		this.Sex = new String[mData.size()];
		this.Age = new String[mData.size()];
		this.EndTime = new String[mData.size()];
		this.StatusTxt = new String[mData.size()];
		this.Patient_id = new String[mData.size()];
		this.CompleteTimesText = new String[mData.size()];
		this.Tel = new String[mData.size()];
		this.isOsa = new String[mData.size()];
	}

	@Override
	public int getCount() {
		// A null list is treated as empty, which yields zero rows.
		return mData != null ? mData.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null for any position at or beyond the count. A negative position is not checked
		// here and reaches List.get.
		return mData != null && position < getCount() ? mData.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id, so ids are not stable if the list is reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// The views are inflated and looked up once, then cached in the tag. A recycled
		// convertView keeps every property set during its previous binding. Any colour, icon or
		// visibility set in only some branches below therefore carries over into rows that take
		// other branches.
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_a101, null);
			viewHolder = new ViewHolder();

			viewHolder.TvName = (TextView) convertView.findViewById(R.id.tv_name);
			viewHolder.TvAge = (TextView) convertView.findViewById(R.id.tv_age);
			viewHolder.TvSex = (TextView) convertView.findViewById(R.id.tv_sex);
			viewHolder.TvPatientId = (TextView) convertView.findViewById(R.id.tv_patient_id);
			viewHolder.TvCompleteTimesText = (TextView) convertView.findViewById(R.id.tv_completeTimesText);
			viewHolder.TvCompleteTimes = (TextView) convertView.findViewById(R.id.tv_completeTimes);
			viewHolder.LytTop = convertView.findViewById(R.id.lyt_top);
			viewHolder.LytDown = convertView.findViewById(R.id.lyt_down);
			viewHolder.TvDiagnosed = (TextView) convertView.findViewById(R.id.tv_diagnosed);
			viewHolder.Lyt_diagnosis = (DiagnosisOnClickView) convertView.findViewById(R.id.lyt_diagnosis);
			viewHolder.LytSee = (SeeOnClickView) convertView.findViewById(R.id.lyt_see);
			viewHolder.LytFillOut = (FollowUpRecordOnClickView) convertView.findViewById(R.id.lyt_fill_out);
			viewHolder.Iv_assessment = (ImageView) convertView.findViewById(R.id.iv_assessment);
			viewHolder.vi_line = convertView.findViewById(R.id.vi_line);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// The cast is safe for in-range positions; getItem returns null only when position is at
		// or past the count.
		A101Entity itemEntity = (A101Entity) getItem(position);
		viewHolder.TvName.setText(itemEntity.getName());
		viewHolder.TvAge.setText(itemEntity.getAge());
		viewHolder.TvSex.setText(itemEntity.getSex());
		viewHolder.TvPatientId.setText(itemEntity.getPatient_id());
		viewHolder.TvCompleteTimesText.setText(itemEntity.getCompleteTimesText());
		viewHolder.TvCompleteTimes.setText(itemEntity.getCompleteTimes());
		// The role is read per row but stored in the single shared field, replacing the value left
		// by the previous bind.
		this.Login_authority = itemEntity.getLogin_authority();
		// These writes make the arrays current for this position, so a listener created below
		// reads this row's values when it is clicked.
		this.HasFollow[position] = itemEntity.getHasFollow();
		this.Name[position] = itemEntity.getName();
		this.Age[position] = itemEntity.getAge();
		this.Sex[position] = itemEntity.getSex();
		this.Status[position] = itemEntity.getStatus();
		this.EndTime[position] = itemEntity.getEndTime();
		this.StatusTxt[position] = itemEntity.getStatusTxt();
		this.Patient_id[position] = itemEntity.getPatient_id();
		this.CompleteTimesText[position] = itemEntity.getCompleteTimesText();
		this.isOsa[position] = itemEntity.getIsOsa();
		// The divider is hidden above the first row only. Every other row sets it visible
		// explicitly, so a recycled row-0 view is restored.
		if(position == 0){
			viewHolder.vi_line.setVisibility(View.GONE);
		}else{
			viewHolder.vi_line.setVisibility(View.VISIBLE);
		}
		
		// For status "3" or "w" the label shows the completion-count text; every other status,
		// including null, shows the status description.
		if("3".equals(this.Status[position]) || "w".equals(this.Status[position])){
			viewHolder.TvDiagnosed.setText(itemEntity.getCompleteTimesText());
		}else{
			viewHolder.TvDiagnosed.setText(itemEntity.getStatusTxt());
		}
		this.Tel[position] = itemEntity.getTel();
		
		// Only "doctor" and "assistant" are handled. For any other role, or a status not listed in
		// a branch, colours and visibility stay as the layout set them or as the recycled view
		// last had them.
		if("doctor".equals(Login_authority)){
			// For a doctor, an undiagnosed row is grey and hides both the see and fill-out areas.
			// INVISIBLE keeps their space, so the row height does not change.
			if ("0".equals(Status[position])) {//未诊断
            	viewHolder.TvDiagnosed.setTextColor(Color.rgb(137, 137, 137));
            	viewHolder.LytTop.setBackgroundResource(R.color.light_gray);
    			viewHolder.LytSee.setVisibility(View.INVISIBLE);
    			viewHolder.LytFillOut.setVisibility(View.INVISIBLE);
            }else if("1".equals(Status[position]) || "3".equals(Status[position]) || "Z".equals(Status[position]) || "w".equals(Status[position]) || "s".equals(Status[position])){
            	viewHolder.TvDiagnosed.setTextColor(Color.rgb(137, 137, 137));
            	viewHolder.LytTop.setBackgroundResource(R.color.light_gray);
    			viewHolder.LytSee.setVisibility(View.VISIBLE);
    			viewHolder.LytFillOut.setVisibility(View.INVISIBLE);
            }else if("2".equals(Status[position])){//进入随访
            	viewHolder.Iv_assessment.setBackgroundResource(R.drawable.btn_onclick_a101_fill_out_outside);
            	viewHolder.TvDiagnosed.setTextColor(Color.rgb(0, 140, 165));
            	viewHolder.LytTop.setBackgroundResource(R.color.a101_color);
    			viewHolder.LytSee.setVisibility(View.VISIBLE);
    			viewHolder.LytFillOut.setVisibility(View.VISIBLE);
            }else if("9".equals(Status[position])){//等待家庭治疗
            	viewHolder.Iv_assessment.setBackgroundResource(R.drawable.btn_onclick_a101_edit_ousite);
            	viewHolder.TvDiagnosed.setTextColor(Color.rgb(0, 140, 165));
            	viewHolder.LytTop.setBackgroundResource(R.color.a101_color);
    			viewHolder.LytSee.setVisibility(View.VISIBLE);
    			viewHolder.LytFillOut.setVisibility(View.VISIBLE);
            }
		}else if ("assistant".equals(Login_authority)) {
			// For an assistant, status "0" and the "1"/"3"/"w"/"s" group below render identically,
			// with the assessment icon and both actions visible.
			if ("0".equals(Status[position])) {//未诊断
            	viewHolder.Iv_assessment.setBackgroundResource(R.drawable.btn_onclick_a101_assessment);
            	viewHolder.TvDiagnosed.setTextColor(Color.rgb(0, 140, 165));
            	viewHolder.LytTop.setBackgroundResource(R.color.a101_color);
    			viewHolder.LytSee.setVisibility(View.VISIBLE);
    			viewHolder.LytFillOut.setVisibility(View.VISIBLE);
            }else if("1".equals(Status[position]) || "3".equals(Status[position]) || "w".equals(Status[position]) || "s".equals(Status[position])){
            	viewHolder.Iv_assessment.setBackgroundResource(R.drawable.btn_onclick_a101_assessment);
            	viewHolder.TvDiagnosed.setTextColor(Color.rgb(0, 140, 165));
            	viewHolder.LytTop.setBackgroundResource(R.color.a101_color);
    			viewHolder.LytSee.setVisibility(View.VISIBLE);
    			viewHolder.LytFillOut.setVisibility(View.VISIBLE);
            }else if("Z".equals(Status[position])){
            	viewHolder.TvDiagnosed.setTextColor(Color.rgb(137, 137, 137));
            	viewHolder.LytTop.setBackgroundResource(R.color.light_gray);
    			viewHolder.LytSee.setVisibility(View.VISIBLE);
    			viewHolder.LytFillOut.setVisibility(View.INVISIBLE);
            }else if("9".equals(Status[position])){//等待家庭治疗
            	viewHolder.Iv_assessment.setBackgroundResource(R.drawable.btn_onclick_a101_edit_ousite);
            	viewHolder.TvDiagnosed.setTextColor(Color.rgb(0, 140, 165));
            	viewHolder.LytTop.setBackgroundResource(R.color.a101_color);
    			viewHolder.LytSee.setVisibility(View.VISIBLE);
    			viewHolder.LytFillOut.setVisibility(View.VISIBLE);
            }else if("2".equals(Status[position])){//进入随访
            	viewHolder.Iv_assessment.setBackgroundResource(R.drawable.btn_onclick_a101_in_fill_out_outside);
            	viewHolder.TvDiagnosed.setTextColor(Color.rgb(0, 140, 165));
            	viewHolder.LytTop.setBackgroundResource(R.color.a101_color);
    			viewHolder.LytSee.setVisibility(View.VISIBLE);
    			viewHolder.LytFillOut.setVisibility(View.VISIBLE);
            }
		}
		
		// Listeners are created anew on every bind. Each captures the final position and reads the
		// arrays by that index at click time, not at bind time.
		viewHolder.Lyt_diagnosis.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The diagnosis area always opens A141, whatever the role or status, and passes
				// type "1".
				if(isNetworkAvailable(mContext)){
					// A141, A131, A614, A111 and A613 read the status under the lowercase key "status";
					// A121, A310 and A612 read "Status".
					Intent intent = new Intent(mContext, A141.class);
					intent.putExtra("name", Name[position]);
					intent.putExtra("sex", Sex[position]);
					intent.putExtra("age", Age[position]);
					intent.putExtra("endTime", EndTime[position]);
					intent.putExtra("statusTxt", StatusTxt[position]);
					intent.putExtra("status", Status[position]);
					intent.putExtra("patient_id", Patient_id[position]);
					intent.putExtra("isOsa", isOsa[position]);
					intent.putExtra("type", "1");
					mContext.startActivity(intent);
				}else{
					Toast.makeText(mContext, "网络已断开，请检查您的网络设置", Toast.LENGTH_SHORT).show();
				}
		        
			}
		});
		
		viewHolder.LytSee.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(isNetworkAvailable(mContext)){
					// Routing depends on isOsa: "0" opens A131 and "1" opens A614, both with see
					// set to "0". Any other value, including null, does nothing and shows no
					// toast.
					if("0".equals(isOsa[position])){
						Intent intent = new Intent(mContext, A131.class);
						intent.putExtra("name", Name[position]);
						intent.putExtra("sex", Sex[position]);
						intent.putExtra("age", Age[position]);
						intent.putExtra("endTime", EndTime[position]);
						intent.putExtra("statusTxt", StatusTxt[position]);
						intent.putExtra("status", Status[position]);
						intent.putExtra("patient_id", Patient_id[position]);
						intent.putExtra("see", "0");
						intent.putExtra("isOsa", isOsa[position]);
						intent.putExtra("type", "1");
						mContext.startActivity(intent);
					}else if("1".equals(isOsa[position])){
						Intent intent = new Intent(mContext, A614.class);
						intent.putExtra("name", Name[position]);
						intent.putExtra("sex", Sex[position]);
						intent.putExtra("age", Age[position]);
						intent.putExtra("endTime", EndTime[position]);
						intent.putExtra("statusTxt", StatusTxt[position]);
						intent.putExtra("status", Status[position]);
						intent.putExtra("patient_id", Patient_id[position]);
						intent.putExtra("see", "0");
						intent.putExtra("isOsa", isOsa[position]);
						intent.putExtra("type", "1");
						mContext.startActivity(intent);
					}
				}else{
					Toast.makeText(mContext, "网络已断开，请检查您的网络设置", Toast.LENGTH_SHORT).show();
				}
		        
			}
		});
		
		viewHolder.LytFillOut.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(isNetworkAvailable(mContext)){
					// An assistant row in any status except "9" goes to A310 or A612, chosen by
					// isOsa. These two screens receive completeTimesText and tel, which the other
					// targets do not get. For example, role "assistant", status "2" and isOsa "0"
					// open A310.
					if("assistant".equals(Login_authority) && !"9".equals(Status[position])){//如果是护士端，且不是等待家庭治疗状态
						if("0".equals(isOsa[position])){
							Intent intent = new Intent(mContext, A310.class);
							intent.putExtra("name", Name[position]);
							intent.putExtra("sex", Sex[position]);
							intent.putExtra("age", Age[position]);
							intent.putExtra("endTime", EndTime[position]);
							intent.putExtra("statusTxt", StatusTxt[position]);
							intent.putExtra("Status", Status[position]);
							intent.putExtra("patient_id", Patient_id[position]);
							intent.putExtra("completeTimesText", CompleteTimesText[position]);
							intent.putExtra("tel", Tel[position]);
							intent.putExtra("isOsa", isOsa[position]);
							mContext.startActivity(intent);
						}else if("1".equals(isOsa[position])){
							Intent intent = new Intent(mContext, A612.class);
							intent.putExtra("name", Name[position]);
							intent.putExtra("sex", Sex[position]);
							intent.putExtra("age", Age[position]);
							intent.putExtra("endTime", EndTime[position]);
							intent.putExtra("statusTxt", StatusTxt[position]);
							intent.putExtra("Status", Status[position]);
							intent.putExtra("patient_id", Patient_id[position]);
							intent.putExtra("completeTimesText", CompleteTimesText[position]);
							intent.putExtra("tel", Tel[position]);
							intent.putExtra("isOsa", isOsa[position]);
							mContext.startActivity(intent);
						}
					}else if("doctor".equals(Login_authority) && !"9".equals(Status[position])){//如果是医生端，且不是等待家庭治疗状态
						if("1".equals(isOsa[position])){
							Intent intent = new Intent(mContext, A613.class);
							intent.putExtra("name", Name[position]);
							intent.putExtra("sex", Sex[position]);
							intent.putExtra("age", Age[position]);
							intent.putExtra("endTime", EndTime[position]);
							intent.putExtra("statusTxt", StatusTxt[position]);
							intent.putExtra("status", Status[position]);//诊断状态
							intent.putExtra("patient_id", Patient_id[position]);
							intent.putExtra("isOsa", isOsa[position]);//Osa状态
							mContext.startActivity(intent);
						}else if("0".equals(isOsa[position])){
							Intent intent = new Intent(mContext, A111.class);
							intent.putExtra("name", Name[position]);
							intent.putExtra("sex", Sex[position]);
							intent.putExtra("age", Age[position]);
							intent.putExtra("endTime", EndTime[position]);
							intent.putExtra("statusTxt", StatusTxt[position]);
							intent.putExtra("status", Status[position]);//诊断状态
							intent.putExtra("patient_id", Patient_id[position]);
							intent.putExtra("isOsa", isOsa[position]);//Osa状态
							intent.putExtra("type", "1");
							mContext.startActivity(intent);
						}
					}else if("9".equals(Status[position])){//等待居家治疗
						Intent intent = new Intent(mContext, A121.class);
						intent.putExtra("name", Name[position]);
						intent.putExtra("sex", Sex[position]);
						intent.putExtra("age", Age[position]);
						intent.putExtra("endTime", EndTime[position]);
						intent.putExtra("statusTxt", StatusTxt[position]);
						intent.putExtra("Status", Status[position]);
						intent.putExtra("patient_id", Patient_id[position]);
						intent.putExtra("isOsa", isOsa[position]);
						mContext.startActivity(intent);
					}
				}else{
					Toast.makeText(mContext, "网络已断开，请检查您的网络设置", Toast.LENGTH_SHORT).show();
				}
		        
			}
		});

		// The same convertView is returned whether it was freshly inflated or reused, now fully
		// rebound for this position.
		return convertView;
	}
	
	/**
	 * Holds the child views found once per inflated row, so that rebinding avoids repeated
	 * findViewById calls. LytDown is looked up and stored, but nothing in getView reads it.
	 */
	static class ViewHolder {
		private TextView TvName;
		private TextView TvAge;
		private TextView TvSex;
		private TextView TvPatientId;
		private TextView TvCompleteTimesText;
		private TextView TvCompleteTimes;
		private View LytTop;
		private View LytDown;
		private TextView TvDiagnosed;
		private DiagnosisOnClickView Lyt_diagnosis;
		private SeeOnClickView LytSee;
		private FollowUpRecordOnClickView LytFillOut;
		private ImageView Iv_assessment;
		private View vi_line;
	}
	
	/**
	 * Scans every network the ConnectivityManager reports and returns true as soon as one is in
	 * the CONNECTED state. It returns false when the service is unavailable, when the array is
	 * null, and when no network is connected. Being static, it needs only a Context and holds no
	 * adapter state.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null manager skips the scan and falls through to the final false.
		if (cm == null) {
		} else {
			NetworkInfo[] info = cm.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					// A single connected network of any type is enough; connecting or suspended
					// states do not count.
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

}
