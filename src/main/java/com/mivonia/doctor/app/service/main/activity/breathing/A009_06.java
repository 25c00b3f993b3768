/*
 * Shows a patient's name and case number, lets the user pick one of three outcome codes ("4", "3"
 * or "2") and a stop time, and forwards these with the other outcome values to A010_06. Patient
 * data come from intent extras when table is "1"; otherwise they come from the "userInfo"
 * SharedPreferences. When Flag equals PAMAM_STR_ZERO, onCreate calls A009_06Wsdl.getOutcomeType,
 * fills the fields from the first record and marks the matching option. btnNextStep,
 * finishThisPage and onKeyDown all read the fields that onCreate and the click listener set. Back
 * navigation either finishes the page or opens A004_03 with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.A009_06Bean;
import com.mivonia.doctor.app.service.base.util.DateTimePickDialogUtil;
import com.mivonia.doctor.app.service.base.wsdl.A009_06Wsdl;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A141;
import com.mivonia.doctor.app.service.main.activity.page.A004_03;

import java.text.SimpleDateFormat;
import java.util.Date;

public class A009_06 extends CommonActivity {

    /**
     * Holds the time in milliseconds of the last back press that showed the hint. Starting at 0
     * means the first press is always outside the 2000 ms window.
     */
    long exitTime = 0;// 记录退出时间（再点一次返回首页）

    private TextView tv_name, tv_case_number;
    private View lytselectionOne, lytselectionTwo, lytselectionThree, followup;
    private TextView tvselectionOne, tvselectionTwo, tvselectionThree;
    private String Flag;//模式
    private String Status;// 病人状态
    private String t_patient_id;// 病人id
    private String Clinic_cd;// 病例号
    private String Start_time;// 入科时间
    private String Name;// 病人姓名
    private String Flaged;// 为"0"时模式取自跳转参数
    private String See;// 病例浏览状态（1为编辑）
    private String user_id;// 用户id（手机号）
    private String back;//返回值（1时直接关闭本页面）

    private EditText stop_timeEditText;
    /**
     * Only the outcome load fills these values. In other modes they stay null and btnNextStep
     * forwards them as null extras, except stop time and prognosis type, which the user sets.
     */
    private String fio2String, pao2String, failure_reasonString, stop_timeString, prognosis_typeString,
            phString, paco2String, oxygen_flow, fail_commentString;

    private String table;//详情界面入口（1时病人信息取自跳转参数）

    /**
     * Activity中的onCreate方法
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a009_06);

        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_case_number = (TextView) findViewById(R.id.tv_case_number);
        stop_timeEditText = (EditText) findViewById(R.id.ed_stop_time);
        lytselectionOne = (View) findViewById(R.id.lyt_selection_one);
        lytselectionTwo = (View) findViewById(R.id.lyt_selection_two);
        lytselectionThree = (View) findViewById(R.id.lyt_selection_three);
        tvselectionOne = (TextView) findViewById(R.id.tv_selection_one);
        tvselectionTwo = (TextView) findViewById(R.id.tv_selection_two);
        tvselectionThree = (TextView) findViewById(R.id.tv_selection_three);
        followup = findViewById(R.id.lyt_follow_up);

        // An absent extra yields null here, and the "1".equals checks below treat null as not "1".
        back = (String) getIntent().getSerializableExtra("back");
        table = (String) getIntent().getSerializableExtra("table");
        if ("1".equals(table)) {
            // In this branch Flag, See, Status, user_id and Start_time are never assigned and stay
            // null.
            t_patient_id = (String) getIntent().getSerializableExtra("id");
            Name = (String) getIntent().getSerializableExtra("name");
            Clinic_cd = (String) getIntent().getSerializableExtra("clinic_cd");
        } else {
            // 获取用户信息
            SharedPreferences share = getSharedPreferences("userInfo",
                    Context.MODE_APPEND);
            Flaged = (String) getIntent().getSerializableExtra("Flaged");
            // See is read only when Flaged is not "0". When Flaged is "0", See stays null and
            // table is not "1", so the three options get no listeners.
            if ("0".equals(Flaged)) {
                Flag = (String) getIntent().getSerializableExtra("flag");
            } else {
                Flag = share.getString("PatientFlag", "");
                See = share.getString("EnterState", "");
            }
            Status = share.getString("PatientStatus", "");
            // Missing preference keys fall back to "".
            t_patient_id = share.getString("PatientId", "");
            Name = share.getString("PatientName", "");
            Clinic_cd = share.getString("PatientClinic_cd", "");
            user_id = share.getString("TEL_NUMBER", "");
            Start_time = share.getString("start_time", "");
        }
        tv_name.setText(Name);
        tv_case_number.setText(Clinic_cd);
        // Only in the edit state do taps on the three options change the selection. The follow-up
        // entry is bound in every case.
        if (PAMAM_STR_ONE.equals(See) || "1".equals(table)) {
            lytselectionOne.setOnClickListener(mClickListener);
            lytselectionTwo.setOnClickListener(mClickListener);
            lytselectionThree.setOnClickListener(mClickListener);
        }
        followup.setOnClickListener(mClickListener);
        TextView tv_nav = (TextView) findViewById(R.id.tv_title_text);
        tv_nav.setText(R.string.outcome_of_follow_up);// 设置标题

        // 调用转归信息接口
        if (PAMAM_STR_ZERO.equals(Flag)) {
            // In the table "1" path user_id is null and is passed to the service as is.
            try {
                A009_06Wsdl userWsdl = new A009_06Wsdl();
                A009_06Bean userbean = userWsdl.getOutcomeType(t_patient_id, user_id);
                // Only the first record of getOutcomeTypeInfo is used. An empty list throws, the
                // catch below logs it, and the fields stay null.
                if ("0".equals(userbean.getStateCode())) {
                    fio2String = userbean.getOutcomeTypeInfo().get(0).getFio2();
                    pao2String = userbean.getOutcomeTypeInfo().get(0).getPao2();
                    failure_reasonString = userbean.getOutcomeTypeInfo().get(0).getFailure_reason();
                    stop_timeString = userbean.getOutcomeTypeInfo().get(0).getStop_time();
                    prognosis_typeString = userbean.getOutcomeTypeInfo().get(0).getPrognosis_type();
                    phString = userbean.getOutcomeTypeInfo().get(0).getPh();
                    paco2String = userbean.getOutcomeTypeInfo().get(0).getPaco2();
                    oxygen_flow = userbean.getOutcomeTypeInfo().get(0).getOxygen_flow();
                    fail_commentString = userbean.getOutcomeTypeInfo().get(0).getFail_comment();

                    // Setting the field non-focusable keeps the loaded stop time from being typed
                    // over. The picker listener is not attached in this mode either.
                    stop_timeEditText.setFocusable(false);
                    stop_timeEditText.setText(stop_timeString);
                    // Maps codes to options: 4 marks option one, 3 marks option two and 2 marks
                    // option three. Any other non-empty code marks nothing but stays set, so it
                    // still passes the check in btnNextStep.
                    if ("4".equals(prognosis_typeString)) {
                        tvselectionOne.setBackgroundResource(R.drawable.ic_confirm);
                        // 已改善
                        prognosis_typeString = "4";
                    } else if ("3".equals(prognosis_typeString)) {
                        tvselectionTwo.setBackgroundResource(R.drawable.ic_confirm);
                        // 未改善
                        prognosis_typeString = "3";
                    } else if ("2".equals(prognosis_typeString)) {
                        tvselectionThree.setBackgroundResource(R.drawable.ic_confirm);
                        // 死亡
                        prognosis_typeString = "2";
                    }
                } else {
                    ToastText(userbean.getStateMsg(), Toast.LENGTH_LONG);
                }
            } catch (Exception e) {
                // String.valueOf turns a null exception message into the text "null".
                Log.i("A009_06", String.valueOf(e.getMessage()));
            }
        }
        // 编辑状态时可选择停机时间
        if ((PAMAM_STR_ONE.equals(See) || "1".equals(table)) && !PAMAM_STR_ZERO.equals(Flag)) {
            // 获取当前系统时间
            SimpleDateFormat dateformat1 = new SimpleDateFormat(
                    "yyyy.MM.dd HH:mm:ss");
            // Mode zero keeps the stop time loaded above, so this block runs only outside it, when
            // See is "1" or table is "1".
            String Time = dateformat1.format(new Date());
            // Cutting the 19-character "yyyy.MM.dd HH:mm:ss" text to 16 characters drops ":ss", so
            // the picker is seeded in "yyyy.MM.dd HH:mm" form. The field itself still shows the
            // seconds.
            initStartDateTime = Time.substring(0, 16);
            stop_timeEditText = (EditText) findViewById(R.id.ed_stop_time);
            stop_timeEditText.setText(Time);
            stop_timeEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap builds a new dialog seeded with the time taken when the page
                    // opened, not the field's current text.
                    DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(
                            A009_06.this, initStartDateTime);
                    dateTimePicKDialog.dateTimePicKDialog(stop_timeEditText);
                }
            });
        }
    }

    /**
     * 初始化停机时间
     */
    private String initStartDateTime;

    /**
     * 选择框
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            // Each option case marks its own option confirmed and the other two cancelled, so at
            // most one shows as chosen. It also stores that option's code for btnNextStep.
            switch (arg0.getId()) {
                case R.id.lyt_selection_one:
                    // 已改善
                    tvselectionOne
                            .setBackgroundResource(R.drawable.ic_confirm);
                    tvselectionTwo
                            .setBackgroundResource(R.drawable.ic_cancel);
                    tvselectionThree
                            .setBackgroundResource(R.drawable.ic_cancel);
                    prognosis_typeString = "4";
                    break;
                case R.id.lyt_selection_two:
                    // 未改善
                    tvselectionOne
                            .setBackgroundResource(R.drawable.ic_cancel);
                    tvselectionTwo
                            .setBackgroundResource(R.drawable.ic_confirm);
                    tvselectionThree
                            .setBackgroundResource(R.drawable.ic_cancel);
                    prognosis_typeString = "3";
                    break;
                case R.id.lyt_selection_three:
                    // 死亡
                    tvselectionOne
                            .setBackgroundResource(R.drawable.ic_cancel);
                    tvselectionTwo
                            .setBackgroundResource(R.drawable.ic_cancel);
                    tvselectionThree
                            .setBackgroundResource(R.drawable.ic_confirm);
                    prognosis_typeString = "2";
                    break;

                case R.id.lyt_follow_up:// 随访
                    // In the table "1" path Status and Start_time are null and are sent that way.
                    // state "1" and type "0" are fixed values.
                    if (isNetworkAvailable(A009_06.this)) {
                        Intent intent = new Intent(A009_06.this,
                                A141.class);

                        intent.putExtra("status", Status);
                        intent.putExtra("state", "1");
                        intent.putExtra("patient_id", t_patient_id);
                        intent.putExtra("name", Name);
                        intent.putExtra("clinic_cd", Clinic_cd);
                        intent.putExtra("start_time", Start_time);
                        intent.putExtra("type", "0");
                        startActivity(intent);
                    } else {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 下一步
     */
    public void btnNextStep(View v) {

        // The network check runs before any validation, so offline the user only sees the network
        // message.
        if (isNetworkAvailable(this)) {
            Intent intent = new Intent(this, A010_06.class);
            stop_timeString = stop_timeEditText.getText().toString();
            // An empty stop time is rejected only outside PAMAM_STR_ZERO mode. In that mode an
            // empty loaded stop time passes.
            if ((stop_timeString == null && !(PAMAM_STR_ZERO.equals(Flag))) || ("".equals(stop_timeString) && !(PAMAM_STR_ZERO.equals(Flag)))) {
                CommonActivity.ToastUtil3.showToast(this, "请选择停机时间！");
            } else if (prognosis_typeString == null || "".equals(prognosis_typeString)) {
                ToastText("请选择转归方式", Toast.LENGTH_LONG);

            } else {
                // Flag, Flaged and table are forwarded so the next page receives the same mode
                // values, including null ones.
                intent.putExtra("Flag", Flag);
                intent.putExtra("Flaged", Flaged);
                intent.putExtra("table", table);
                intent.putExtra("t_patient_id", t_patient_id);
                intent.putExtra("oxygen_flow", oxygen_flow);
                intent.putExtra("fio2", fio2String);
                intent.putExtra("pao2", pao2String);
                intent.putExtra("failure_reason", failure_reasonString);
                intent.putExtra("stop_time", stop_timeString);
                intent.putExtra("prognosis_type", prognosis_typeString);
                intent.putExtra("ph", phString);
                intent.putExtra("paco2", paco2String);
                intent.putExtra("fail_comment", fail_commentString);
                startActivity(intent);
            }
        } else {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
    }

    /**
     * 返回
     */
    public void finishThisPage(View v) {
        if (isNetworkAvailable(this)) {
            // PAMAM_STR_ZERO mode and back "1" both just close this page. Setting table to "0"
            // only changes this finishing instance.
            if (PAMAM_STR_ZERO.equals(Flag)) {
                table = "0";
                finish();
            } else if ("1".equals(back)) {
                table = "0";
                finish();
            } else {
                Intent intent = new Intent();
                intent.setClass(this, A004_03.class);
                // If A004_03 is already in the task, CLEAR_TOP removes the activities above it,
                // this page included. This page is not finished explicitly.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        } else {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
    }

    /**
     * 监听返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of the back key is handled. Returning true consumes it, so the
        // default back behaviour does not also close the page.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (PAMAM_STR_ZERO.equals(Flag)) {
                table = "0";
                finish();
            } else if ("1".equals(back)) {
                table = "0";
                finish();
            } else {
                // For example, a first press at time t shows the hint and stores t. A second press
                // at t+1500 gives 1500, which is not over 2000, so A004_03 opens. A press at
                // t+2500 just shows the hint again.
                if (System.currentTimeMillis() - exitTime > 2000) {
                    Toast.makeText(getApplicationContext(), "再按一次返回首页",
                            Toast.LENGTH_SHORT).show();
                    exitTime = System.currentTimeMillis();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, A004_03.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }

            return true;
        } else {
            // All other keys and actions keep the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }
}
