package com.mivonia.doctor.app.service.main.activity.breathing.outside;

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
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A146PreservationBean;
import com.mivonia.doctor.app.service.base.entity.outside.A146ReadBean;
import com.mivonia.doctor.app.service.base.entity.outside.A146ShortMessageBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class A146 extends CommonActivity {

    //设置信息
    private ImageView Iv_set_up;
    private TextView Tv_set_up;
    private int IntSetUp = 0;
    private View Lyt_set_up;
    //历史
    private ImageView Iv_history;
    private TextView Tv_history;
    private int IntHistory = 0;
    private View Lyt_history;
    private DataAdapter dataAdapter;
    private LoadingThreadSave loadingThreadSave;

    private A146ReadBean bean;
    private A146PreservationBean beansave;

    private String type;
    private String patientId;
    private String name;
    private String judge;

    private String messageNumber = null;
    private String phoneNumber = null;
    private String validateCode = null;
    A146ShortMessageBean ShortMessageBean;
    private List<String> settingInfoValue = new ArrayList<String>();
    private List<String> settingInfoKey = new ArrayList<String>();
    Map<String, String> extTParameters = new HashMap<String, String>();

    private int it_epap = -1;
    private int it_ipap = -1;
    private int it_minIpap = -1;

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.lyt_set_up:
                    // 设置信息
                    System.out.println("lyt_set_up--->");
                    if (!"true".equals(judge)) {
                        if (IntSetUp == 0) {
                            System.out.println("IntSetUp--->");
                            Tv_set_up.setTextColor(Color.parseColor("#15627C"));
                            Iv_set_up.setBackgroundResource(R.drawable.ic_set_information_down);
                            Lyt_set_up.setBackgroundResource(R.drawable.bac_a146_down);
                            IntSetUp = 1;
                            dataAdapter.notifyDataSetChanged();
                        } else if (IntSetUp == 1) {
                            Tv_set_up.setTextColor(Color.parseColor("#737373"));
                            Iv_set_up.setBackgroundResource(R.drawable.ic_set_information_on);
                            Lyt_set_up.setBackgroundResource(R.drawable.bac_a146);
                            IntSetUp = 0;
                            dataAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case R.id.lyt_history:
                    // 历史设置
                    System.out.println("lyt_history--->");
                    try {
                        int size = bean.getList().size();
                        if (size > 0) {
                            Tv_history.setTextColor(Color.parseColor("#15627C"));
                            Iv_history.setBackgroundResource(R.drawable.ic_set_history_down);
                            Lyt_history.setBackgroundResource(R.drawable.bac_a146_down);
                            Intent mintent = new Intent(A146.this, A146History.class);
                            mintent.putExtra("patient_id", patientId);
                            mintent.putExtra("name", name);
                            mintent.putExtra("type", type);
                            startActivity(mintent);
                            IntHistory = 1;
                        } else if (IntHistory == 1) {
                            Tv_history.setTextColor(Color.parseColor("#737373"));// 恢复为未点击时的颜色
                            Iv_history.setBackgroundResource(R.drawable.ic_set_history_on);
                            Lyt_history.setBackgroundResource(R.drawable.bac_a146);
                            IntHistory = 0;
                        } else {
                            ToastUtil3.showToast(A146.this, "该患者没有设置历史！");
                        }
                    } catch (Exception e) {
                        // 忽略
                    }
                    break;
                case R.id.tv_preservation:
                    if (isNetworkAvailable(A146.this)) {
                        for (int i = 0; i < settingInfoKey.size(); i++) {
                            if ("EPAP".equals(settingInfoKey.get(i))|| "epap".equals(settingInfoKey.get(i)))
                                it_epap = i;
                            if ("IPAP".equals(settingInfoKey.get(i)) || "ipap".equals(settingInfoKey.get(i)))
                                it_ipap = i;
                            if ("minIpap".equals(settingInfoKey.get(i)) || "Min IPAP".equals(settingInfoKey.get(i)))
                                it_minIpap = i;
                        }
                        if (it_epap >= 0 && it_ipap >= 0) {
                            if (Float.valueOf(settingInfoValue.get(it_epap)) >= Float.valueOf(settingInfoValue.get(it_ipap))) {
                                ToastUtil3.showToast(A146.this, "吸气压必须大于呼气压！");
                                it_epap = -1;
                                it_ipap = -1;
                                it_minIpap = -1;
                                return;
                            }
                        }
                        if (it_epap >= 0 && it_minIpap >= 0) {
                            if (Float.valueOf(settingInfoValue.get(it_epap)) >= Float.valueOf(settingInfoValue.get(it_minIpap))) {
                                ToastUtil3.showToast(A146.this, "最小吸气压力必须大于呼气压！");
                                it_epap = -1;
                                it_ipap = -1;
                                it_minIpap = -1;
                                return;
                            }
                        }
                        loadingpreservation();
                    } else {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }
                    break;
            }
        }
    };

    @SuppressWarnings("deprecation")
    @SuppressLint("HandlerLeak")
    Handler loadingmhandlerpreservation = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!"".equals(ShortMessageBean.getStateCode())) {
                mDialog.dismiss();
            }
            switch (msg.what) {
                case 0:
                    System.out.println("four--->");
                    try {
                        if (isNetworkAvailable(A146.this)) {
                            try {
                                if ("0".equals(ShortMessageBean.getStateCode()) && !"".equals(phoneNumber)) {// 成功
                                    validateCode = ShortMessageBean.getValidateCode();
                                    final Dialog dialog = new Dialog(A146.this, android.R.style.Theme_Translucent_NoTitleBar);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.dialog_a146);
                                    final EditText verification = (EditText) dialog.findViewById(R.id.ed_verification);// 验证码
                                    Button btn_ok = (Button) dialog.findViewById(R.id.btn_challenge_ok);// 确定
                                    Button btn_cancel = (Button) dialog.findViewById(R.id.btn_challenge_cancel);// 取消
                                    TextView tv_phoneNumber = (TextView) dialog.findViewById(R.id.tv_phoneNumber);// 电话号码
                                    tv_phoneNumber.setText("已发送验证码到：" + phoneNumber);
                                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                            dialog.dismiss();
                                        }
                                    });
                                    btn_ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            messageNumber = verification.getText().toString();
                                            // 设置信息保存
                                            try {
                                                extTParameters.clear();// 清除上次的数据
                                                if (settingInfoValue.size() > 0) {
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
                                                    loadingThreadSave();
                                                } else {
                                                    ToastUtil3.showToast(A146.this, "该患者机器序列号不正确！");

                                                }
                                            } catch (Exception e) {
                                                Log.i("------------", e.getMessage());
                                            }
                                            dialog.dismiss();
                                        }

                                    });
                                    dialog.show();

                                } else {
                                    ToastText("该医生没有设置手机号！", Toast.LENGTH_SHORT);
                                }
                            } catch (Exception e) {
                                Log.i("短信验证接口！", e.getMessage());
                            }
                        } else {
                            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e) {
                        Log.i("--------", e.getMessage());
                    }
                    break;
                case 1:

                    if (beansave != null) {
                        if ("0".equals(beansave.getStateCode())) {
                            ToastText(beansave.getStateMsg(), Toast.LENGTH_SHORT);
                            Intent mintent = new Intent(A146.this, A146_Read.class);
                            mintent.putExtra("patient_id", patientId);
                            mintent.putExtra("name", name);
                            mintent.putExtra("type", type);
                            mintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(mintent);
                        } else {
                            ToastText(beansave.getStateMsg(), Toast.LENGTH_SHORT);
                        }
                    }
                    break;
            }
        }

    };

}
