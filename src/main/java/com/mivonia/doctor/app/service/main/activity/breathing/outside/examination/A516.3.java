package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A146PreservationBean;
import com.mivonia.doctor.app.service.base.entity.outside.A146ReadBean;
import com.mivonia.doctor.app.service.base.entity.outside.A146ShortMessageBean;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146PreservationWsdl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Breathing-mode settings panel: toggles the setup and history sections,
// validates the entered pressure values and sends the preservation request after verification.
public class A516 extends CommonActivity {

	private String patientId,name,type;// 从上一页获取的传值
	private TextView Tv_set_up,Tv_history;//设置，历史标题
	private ImageView Iv_set_up,Iv_history;//设置，历史图片
	private int IntSetUp=0,IntHistory=0;
	private View Lyt_set_up,Lyt_history;//设置，历史整体布局
	private List<String> settingInfoValue=new ArrayList<String>();
	private List<String> settingInfoKey=new ArrayList<String>();
	private A146ReadBean bean;//设置，历史整体对象
	private DataAdapter dataAdapter;
	private String user_id,phoneId;
	// 消息验证对象
	A146ShortMessageBean ShortMessageBean;
	Map<String, String> extTParameters=new HashMap<String, String>();
	private String phoneNumber,messageNumber,validateCode;
	/**
	 * Index -1 means the key was not found in settingInfoKey; all three return to -1 after a
	 * failed check so the next press starts fresh.
	 */
	private int it_epap=-1,it_ipap=-1,it_minIpap=-1;
	private String serial;//机器序列号
	private String judge;//判断跳转到详情覆盖，取消操作
	private View.OnClickListener mClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			switch (arg0.getId()) {
			
			case R.id.lyt_set_up://设置
				// When judge is "true" the set-up section does not toggle at all.
				if(!("true".equals(judge))){
					// IntSetUp is 0 when the section is collapsed and 1 when expanded; the adapter
					// is refreshed on every change.
					if(IntSetUp==0){
						//颜色改变
						Tv_set_up.setTextColor(Color.parseColor("#15627C"));
						Iv_set_up.setBackgroundResource(R.drawable.ic_set_information_down);
						Lyt_set_up.setBackgroundResource(R.drawable.bac_a146_down);
						
						IntSetUp=1;
						dataAdapter.notifyDataSetChanged();
					}else if(IntSetUp==1){
						//颜色改变
						Tv_set_up.setTextColor(Color.parseColor("#737373"));
						Iv_set_up.setBackgroundResource(R.drawable.ic_set_information_on);
						Lyt_set_up.setBackgroundResource(R.drawable.bac_a146);
						
						IntSetUp=0;
						dataAdapter.notifyDataSetChanged();
					}	
				}
				
				break;
			case R.id.lyt_history://历史
				try {
					// The history screen opens only when the read bean has entries; any exception
					// here, such as a null bean, is swallowed.
					if(bean.getList().size()>0){
						Tv_history.setTextColor(Color.parseColor("#15627C"));
						Iv_history.setBackgroundResource(R.drawable.ic_set_history_down);
						Lyt_history.setBackgroundResource(R.drawable.bac_a146_down);
					
						Intent intent = new Intent(A516.this, A516History.class);
						intent.putExtra("patientId", patientId);
						intent.putExtra("name", name);
						intent.putExtra("type", type);
						startActivity(intent);
						IntHistory=1;
					}else{
				    	// With no history, a click after an earlier highlight only clears the
				    	// highlight; otherwise the toast is shown.
				    	if(IntHistory==1){
							//颜色改变
							Tv_history.setTextColor(Color.parseColor("#737373"));
							Iv_history.setBackgroundResource(R.drawable.ic_set_history_on);
							Lyt_history.setBackgroundResource(R.drawable.bac_a146);
							IntHistory = 0;
				    	}else{
				    		ToastUtil3.showToast(A516.this, "该患者没有设置历史！");
				    	}
					}
				} catch (Exception e) {
					
				}
					
				break;
			case R.id.tv_preservation://保存开机
				if (isNetworkAvailable(A516.this)) {
					// Both spellings of each key are accepted, and if a key appears more than once
					// the last match wins.
					for (int i = 0; i < settingInfoKey.size(); i++) {
						if("EPAP".equals(settingInfoKey.get(i))||"epap".equals(settingInfoKey.get(i))){
							it_epap=i;
						}
						if("IPAP".equals(settingInfoKey.get(i))||"ipap".equals(settingInfoKey.get(i))){
							it_ipap=i;
						}
						if("minIpap".equals(settingInfoKey.get(i))||"Min IPAP".equals(settingInfoKey.get(i))){
							it_minIpap=i;
						}
					}
					
					// Each pressure check runs only when both keys exist; break leaves the switch,
					// so loadingpreservation is not called.
					if(it_epap>=0&&it_ipap>=0){
						if(Float.valueOf(settingInfoValue.get(it_epap))>=Float.valueOf(settingInfoValue.get(it_ipap))){
							ToastUtil3.showToast(A516.this, "吸气压必须大于呼气压！");
							it_epap=-1;
							it_ipap=-1;
							it_minIpap=-1;
							break;
						}
					}
					if(it_epap>=0&&it_minIpap>=0){
						if(Float.valueOf(settingInfoValue.get(it_epap))>=Float.valueOf(settingInfoValue.get(it_minIpap))){
							ToastUtil3.showToast(A516.this, "最小吸气压力必须大于呼气压！");
							it_epap=-1;
							it_ipap=-1;
							it_minIpap=-1;
							break;
						}
					}
					loadingpreservation();
					
				} else {
					ToastText(getString(R.string.net_off), 0);
				}
					
				break;

			default:
				break;
			}

		}

	};
	//保存开机获取验证码
	@SuppressLint("HandlerLeak")
	 Handler loadingmhandlerpreservation = new Handler() {
				
				@Override
				public void handleMessage(Message msg) {
					// The loading dialog is closed only when the state code is non-empty.
					if(!"".equals(ShortMessageBean.getStateCode())){
						mDialog.dismiss();
					}
					try {
						if (isNetworkAvailable(A516.this)) {
							try {
								// The verification dialog appears only when the state code is "0"
								// and a phone number is set.
								if ("0".equals(ShortMessageBean.getStateCode())&&!"".equals(phoneNumber)) {// 消息验证接口
									validateCode=ShortMessageBean.getValidateCode();
								//弹出消息验证框	
									final Dialog Dialog1 = new Dialog(A516.this, android.R.style.Theme_Translucent_NoTitleBar);
									Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
									Dialog1.setContentView(R.layout.dialog_a146);
									 EditText verification = (EditText) Dialog1.findViewById(R.id.ed_verification);
									 Button btn_ok = (Button) Dialog1.findViewById(R.id.btn_challenge_ok);
									 Button btn_cancel = (Button) Dialog1.findViewById(R.id.btn_challenge_cancel);
									 TextView tv_phoneNumber = (TextView) Dialog1.findViewById(R.id.tv_phoneNumber);
									 tv_phoneNumber.setText("已发送验证码到："+phoneNumber);
									btn_cancel.setOnClickListener(new View.OnClickListener() {
							      		   
							      		@Override
							      		public void onClick(View v) {
							      			// Cancel closes the whole activity, not just the
							      			// dialog.
							      			finish();
							      			Dialog1.dismiss();
							      		}
							      	});
									btn_ok.setOnClickListener(new View.OnClickListener() {
										
										@Override
										public void onClick(View v) {
											//保存开机
											
											messageNumber=verification.getText().toString();
											// Cleared so entries from an earlier confirm are not
											// sent again.
											extTParameters.clear();
											try {
												// The first value is the mode name, mapped to type 0
												// to 7; an unknown name leaves "type" unset. An
												// empty list shows the serial number message.
												if(settingInfoValue.size()>0){
													if ("CPAP".equals(settingInfoValue.get(0))) {
														extTParameters.put("type", "0");
													} else if ("Auto".equals(settingInfoValue.get(0))) {
														extTParameters.put("type", "1");
													} else if ("Titration".equals(settingInfoValue.get(0))) {
														extTParameters.put("type", "2");
													} else if ("Auto-S".equals(settingInfoValue.get(0))) {
														extTParameters.put("type", "3");
													} else if ("S".equals(settingInfoValue.get(0))) {
														extTParameters.put("type", "4");
													} else if ("S/T".equals(settingInfoValue.get(0))) {
														extTParameters.put("type", "5");
													} else if ("T".equals(settingInfoValue.get(0))) {
														extTParameters.put("type", "6");
													} else if ("Auto-CPAP".equals(settingInfoValue.get(0))) {
														extTParameters.put("type", "7");
													}
													
													// Keys and values are paired by index. OFF/Off
													// becomes "0" and ON/On becomes "1", and the
													// converted value is written back into
													// settingInfoValue.
													for(int i=0;i<settingInfoValue.size();i++){
														if("OFF".equals(settingInfoValue.get(i))||"Off".equals(settingInfoValue.get(i))){
															settingInfoValue.set(i, "0");
															extTParameters.put(settingInfoKey.get(i), settingInfoValue.get(i));
														}else if("ON".equals(settingInfoValue.get(i))||"On".equals(settingInfoValue.get(i))){
															settingInfoValue.set(i, "1");
															extTParameters.put(settingInfoKey.get(i), settingInfoValue.get(i));
														}
														else{
															extTParameters.put(settingInfoKey.get(i), settingInfoValue.get(i));
														}
													}
													//后背呼吸频率/10
													try {
														 // Only a value of exactly "10" under either spelling
														 // becomes "1" under "backupResRate". With the spaced
														 // key, that key keeps "10" and a second key is
														 // added.
														 if("10".equals(extTParameters.get("backupResRate"))||"10".equals(extTParameters.get("Backup Res.Rate"))){
															 extTParameters.put("backupResRate", "1");
														 }
													} catch (Exception e) {
														Log.i("后背呼吸频率/10处理",
																e.getMessage());
													}
													
													try {
														// The code returned by the server goes in the
														// parameters; the code the user typed is passed
														// separately as messageNumber.
														extTParameters.put("identifyingCode", validateCode);//消息验证码
														extTParameters.put("machineSerialNum", serial);//机器序列号
														A146PreservationWsdl wsdl = new A146PreservationWsdl();
														// The request runs inside the click handler on the
														// thread of this Handler, which is bound to the
														// looper of the thread that created it.
														A146PreservationBean bean = wsdl.dows(user_id, phoneId, messageNumber, patientId, extTParameters,"1");
														if ("0".equals(bean.getStateCode())) {
															ToastText(bean.getStateMsg(), 0);
															Intent intent = new Intent(A516.this, A516_Read.class);
															intent.putExtra("patientId", patientId);
															intent.putExtra("name", name);
															intent.putExtra("type", type);
															intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
															startActivity(intent);
														} else{
															ToastText(bean.getStateMsg(), 0);
														}
														
													} catch (Exception e) {
														Log.i("------------",
																e.getMessage());
													}
												}
												else{
													ToastUtil3.showToast(A516.this, "该患者机器序列号不正确！");
												}
											} catch (Exception e) {
												Log.i("------------",
														e.getMessage());
											} 
											// The dialog closes whatever the result, including
											// after a caught exception.
											Dialog1.dismiss();
										}
									});
									Dialog1.show();
								} else {
									ToastText("该医生没有设置手机号！", 0);
								}
							} catch (Exception e) {
								Log.i("短信验证接口！", e.getMessage());
							}
						} else {
							ToastText(getString(R.string.net_off), 0);
						}
					} catch (Exception e) {
						Log.i("--------", e.getMessage());
					}

				}

			};
	
	
}
