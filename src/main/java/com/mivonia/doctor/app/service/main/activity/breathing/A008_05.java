/*
 * Shows a follow-up observation screen with six yes/no questions for one patient, then either
 * submits the answers or navigates onward. onCreate reads patient identity and login data from the
 * "userInfo" SharedPreferences, and reads blood-gas values and the six answers from the launching
 * Intent. It shows the existing answers when the screen is read-only, and enables tapping only
 * when EnterState equals PAMAM_STR_ONE. Taps update the answer fields through one shared listener.
 * Both submit methods send the fields to a web-service wrapper when Status is "6" and EnterState
 * is "1", so onCreate must have filled the fields first.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.A008_05Bean;
import com.mivonia.doctor.app.service.base.wsdl.A008_05Wsdl;
import com.mivonia.doctor.app.service.base.wsdl.A008_06Wsdl;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A101;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A131_Within;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A141;
import com.mivonia.doctor.app.service.main.activity.page.A004_03;

/**
 * Holds each question as a pair of tappable rows, each with an icon view, plus one answer string.
 * The listener keeps the pair's icons and the string in step.
 */
public class A008_05 extends CommonActivity {

    // 相关布局组件声明
    private View followup;// 随访
    /**
     * Row layouts for the "yes" choice. They get the click listener only in the editable case set
     * up at the end of onCreate.
     */
    private View La_no_coordination_ability_yes;// 不能配合
    private View La_have_sputum_drainage_problem_yes;// 有痰液引流问题
    private View La_have_misaspiration_risk_yes;// 存在误吸风险
    private View La_have_flatulence_problem_yes;// 有腹胀问题
    private View La_not_adapt_to_mask_yes;// 不适应面罩
    private View La_unstable_cardiovascular_function_yes;// 心血管功能不稳定
    /**
     * Icon views inside the "yes" rows. The background switches between ic_confirm and ic_cancel
     * to show the current choice.
     */
    private TextView Tv_no_coordination_ability_yes;// 不能配合
    private TextView Tv_have_sputum_drainage_problem_yes;// 有痰液引流问题
    private TextView Tv_have_misaspiration_risk_yes;// 存在误吸风险
    private TextView Tv_have_flatulence_problem_yes;// 有腹胀问题
    private TextView Tv_not_adapt_to_mask_yes;// 不适应面罩
    private TextView Tv_unstable_cardiovascular_function_yes;// 心血管功能不稳定
    /**
     * Row layouts for the "no" choice, paired one-to-one with the "yes" rows above.
     */
    private View La_no_coordination_ability_no;// 能配合
    private View La_have_sputum_drainage_problem_no;// 无痰液引流问题
    private View La_have_misaspiration_risk_no;// 不存在误吸风险
    private View La_have_flatulence_problem_no;// 无腹胀问题
    private View La_not_adapt_to_mask_no;// 适应面罩
    private View La_unstable_cardiovascular_function_no;// 心血管功能稳定
    private TextView Tv_no_coordination_ability_no;// 能配合
    private TextView Tv_have_sputum_drainage_problem_no;// 无痰液引流问题
    private TextView Tv_have_misaspiration_risk_no;// 不存在误吸风险
    private TextView Tv_have_flatulence_problem_no;// 无腹胀问题
    private TextView Tv_not_adapt_to_mask_no;// 适应面罩
    private TextView Tv_unstable_cardiovascular_function_no;// 心血管功能稳定
    /**
     * Each answer is seeded from the Intent extra of the same name and overwritten by taps. If
     * neither source set it, it is null, and it is passed to the submit calls as is.
     */
    private String no_coordination_ability; // 是否不能配合（1是0否）
    private String have_sputum_drainage_problem; // 有无痰液引流问题（1是0否）
    private String have_misaspiration_risk; // 有无误吸风险（1是0否）
    private String have_flatulence_problem; // 有无腹胀问题（1是0否）
    private String not_adapt_to_mask; // 是否不适应面罩（1是0否）
    private String unstable_cardiovascular_function; // 心血管功能是否不稳定（1是0否）
    // SharedPreferences
    private String Status;
    /**
     * Patient id read from the "PatientId" preference. It is sent in every submit call and in the
     * extras of every screen this one opens.
     */
    private String t_patient_id = null;
    private String Name;
    private String Clinic_cd;
    private String Flag;
    private String See;
    /**
     * Start time from the "start_time" preference. It goes only to the follow-up list screen,
     * while the submit calls use the Intent-supplied start_time below.
     */
    private String Start_time;
    /**
     * Read from the "TEL_NUMBER" preference and passed as the last argument of both submit calls.
     */
    private String user_id;
    /**
     * Compared with "assistant" to choose the home screen when submitAndOutcome does not submit.
     */
    private String Login_authority;
    /**
     * Start time supplied by the launching Intent. It stays null if the extra is missing.
     */
    private String start_time = null;
    /**
     * Blood-gas values and the major disease text arrive from the previous screen. They are only
     * forwarded unchanged to the submit calls.
     */
    private String ph = null;// ph
    private String pao2 = null;// pao2
    private String fio2 = null;// fio2
    private String paco2 = null;// paco2
    private String major_diseases = null;// 主要基础疾病
    private TextView tv_name; // 姓名
    private TextView tv_case_number; // 住院号

    /**
     * Binds the views, then loads the preference values and the Intent values. Finally it decides
     * whether to show existing answers and whether tapping is allowed. The order matters because
     * both decisions read Status, Flag and See, which are loaded from preferences first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a008_05_1);
        // The follow-up entry always gets the listener, whether or not the answer rows are
        // editable.
        followup =  findViewById(R.id.lyt_follow_up);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_case_number = (TextView) findViewById(R.id.tv_case_number);

        followup.setOnClickListener(mClickListener);
        ((TextView) this.findViewById(R.id.tv_title_text)).setText(R.string.follow_up_observation);

        // Looks up both rows and both icons for each of the six questions, so the listener can set
        // either icon in a pair.
        La_no_coordination_ability_yes = findViewById(R.id.lyt_no_coordination_ability_yes);// 不能配合
        Tv_no_coordination_ability_yes = (TextView) findViewById(R.id.tv_no_coordination_ability_yes);
        La_no_coordination_ability_no = findViewById(R.id.lyt_no_coordination_ability_no);// 能配合
        Tv_no_coordination_ability_no = (TextView) findViewById(R.id.tv_no_coordination_ability_no);
        La_have_sputum_drainage_problem_yes = findViewById(R.id.lyt_have_sputum_drainage_problem_yes);// 有痰液引流问题
        Tv_have_sputum_drainage_problem_yes = (TextView) findViewById(R.id.tv_have_sputum_drainage_problem_yes);
        La_have_sputum_drainage_problem_no = findViewById(R.id.lyt_have_sputum_drainage_problem_no);// 无痰液引流问题
        Tv_have_sputum_drainage_problem_no = (TextView) findViewById(R.id.tv_have_sputum_drainage_problem_no);
        La_have_misaspiration_risk_yes = findViewById(R.id.lyt_have_misaspiration_risk_yes);// 存在误吸风险
        Tv_have_misaspiration_risk_yes = (TextView) findViewById(R.id.tv_have_misaspiration_risk_yes);
        La_have_misaspiration_risk_no = findViewById(R.id.lyt_have_misaspiration_risk_no);// 不存在误吸风险
        Tv_have_misaspiration_risk_no = (TextView) findViewById(R.id.tv_have_misaspiration_risk_no);
        La_have_flatulence_problem_yes = findViewById(R.id.lyt_have_flatulence_problem_yes);// 有腹胀问题
        Tv_have_flatulence_problem_yes = (TextView) findViewById(R.id.tv_have_flatulence_problem_yes);
        La_have_flatulence_problem_no = findViewById(R.id.lyt_have_flatulence_problem_no);// 无腹胀问题
        Tv_have_flatulence_problem_no = (TextView) findViewById(R.id.tv_have_flatulence_problem_no);
        La_not_adapt_to_mask_yes = findViewById(R.id.lyt_not_adapt_to_mask_yes);// 不适应面罩
        Tv_not_adapt_to_mask_yes = (TextView) findViewById(R.id.tv_not_adapt_to_mask_yes);
        La_not_adapt_to_mask_no = findViewById(R.id.lyt_not_adapt_to_mask_no);// 适应面罩
        Tv_not_adapt_to_mask_no = (TextView) findViewById(R.id.tv_not_adapt_to_mask_no);
        La_unstable_cardiovascular_function_yes = findViewById(R.id.lyt_unstable_cardiovascular_function_yes);// 心血管功能不稳定
        Tv_unstable_cardiovascular_function_yes = (TextView) findViewById(R.id.tv_unstable_cardiovascular_function_yes);
        La_unstable_cardiovascular_function_no = findViewById(R.id.lyt_unstable_cardiovascular_function_no);// 心血管功能稳定
        Tv_unstable_cardiovascular_function_no = (TextView) findViewById(R.id.tv_unstable_cardiovascular_function_no);

        // Every preference missing from "userInfo" defaults to an empty string. None of these
        // fields is null after this block.
        SharedPreferences sharedPreferences = this.getSharedPreferences("userInfo", Context.MODE_APPEND);
        Status = sharedPreferences.getString("PatientStatus", "");
        Flag = sharedPreferences.getString("PatientFlag", "");
        See = sharedPreferences.getString("EnterState", "");
        t_patient_id = sharedPreferences.getString("PatientId", "");
        Name = sharedPreferences.getString("PatientName", "");
        Clinic_cd = sharedPreferences.getString("PatientClinic_cd", "");
        user_id = sharedPreferences.getString("TEL_NUMBER", "");
        Login_authority = sharedPreferences.getString("Login_authority", "");
        // Start_time is filled here from preferences, and start_time is filled from the Intent a
        // few lines below. The two fields are independent.
        Start_time = sharedPreferences.getString("start_time", "");
        // Fills the header with the patient's name and case number from preferences.
        tv_name.setText(Name);
        tv_case_number.setText(Clinic_cd);

        // 获取上面传过来的值
        start_time = (String) this.getIntent().getSerializableExtra("start_time");
        // Each extra is cast to String, so the previous screen must put these values as strings. A
        // missing extra gives null.
        ph = (String) this.getIntent().getSerializableExtra("ph");
        pao2 = (String) this.getIntent().getSerializableExtra("pao2");
        fio2 = (String) this.getIntent().getSerializableExtra("fio2");
        paco2 = (String) this.getIntent().getSerializableExtra("paco2");
        major_diseases = (String) this.getIntent().getSerializableExtra("major_diseases");
        // These six answers decide which icons are marked below. They are also the starting values
        // that taps then replace.
        no_coordination_ability = (String) this.getIntent().getSerializableExtra("no_coordination_ability");
        have_sputum_drainage_problem = (String) this.getIntent().getSerializableExtra("have_sputum_drainage_problem");
        have_misaspiration_risk = (String) this.getIntent().getSerializableExtra("have_misaspiration_risk");
        have_flatulence_problem = (String) this.getIntent().getSerializableExtra("have_flatulence_problem");
        not_adapt_to_mask = (String) this.getIntent().getSerializableExtra("not_adapt_to_mask");
        unstable_cardiovascular_function = (String) this.getIntent().getSerializableExtra("unstable_cardiovascular_function");
        // 非可编辑状态时显示已有的选择
        if (!("6".equals(Status)) || PAMAM_STR_ZERO.equals(Flag)) {
            ((TextView) this.findViewById(R.id.btn_follo_up)).setText("返回随访记录");
            ((TextView) this.findViewById(R.id.btn_outcome)).setText(R.string.return_home);
            // Read-only branch (Status not "6", or Flag equals PAMAM_STR_ZERO). For each question,
            // only the icon matching the stored answer is marked. A null or unmatched answer marks
            // neither icon, so both keep their layout default. The two buttons are also relabelled
            // to return actions.
            if (PAMAM_STR_ONE.equals(no_coordination_ability)) {
                Tv_no_coordination_ability_yes.setBackgroundResource(R.drawable.ic_confirm);
            } else if (PAMAM_STR_ZERO.equals(no_coordination_ability)) {
                Tv_no_coordination_ability_no.setBackgroundResource(R.drawable.ic_confirm);
            }
            if (PAMAM_STR_ONE.equals(have_sputum_drainage_problem)) {
                Tv_have_sputum_drainage_problem_yes.setBackgroundResource(R.drawable.ic_confirm);
            } else if (PAMAM_STR_ZERO.equals(have_sputum_drainage_problem)) {
                Tv_have_sputum_drainage_problem_no.setBackgroundResource(R.drawable.ic_confirm);
            }
            if (PAMAM_STR_ONE.equals(have_misaspiration_risk)) {
                Tv_have_misaspiration_risk_yes.setBackgroundResource(R.drawable.ic_confirm);
            } else if (PAMAM_STR_ZERO.equals(have_misaspiration_risk)) {
                Tv_have_misaspiration_risk_no.setBackgroundResource(R.drawable.ic_confirm);
            }
            if (PAMAM_STR_ONE.equals(have_flatulence_problem)) {
                Tv_have_flatulence_problem_yes.setBackgroundResource(R.drawable.ic_confirm);
            } else if (PAMAM_STR_ZERO.equals(have_flatulence_problem)) {
                Tv_have_flatulence_problem_no.setBackgroundResource(R.drawable.ic_confirm);
            }
            if (PAMAM_STR_ONE.equals(not_adapt_to_mask)) {
                Tv_not_adapt_to_mask_yes.setBackgroundResource(R.drawable.ic_confirm);
            } else if (PAMAM_STR_ZERO.equals(not_adapt_to_mask)) {
                Tv_not_adapt_to_mask_no.setBackgroundResource(R.drawable.ic_confirm);
            }
            if (PAMAM_STR_ONE.equals(unstable_cardiovascular_function)) {
                Tv_unstable_cardiovascular_function_yes.setBackgroundResource(R.drawable.ic_confirm);
            } else if (PAMAM_STR_ZERO.equals(unstable_cardiovascular_function)) {
                Tv_unstable_cardiovascular_function_no.setBackgroundResource(R.drawable.ic_confirm);
            }
        }
        // Tapping is enabled only here. Otherwise the rows ignore clicks and the answers stay as
        // received. This is independent of the read-only branch above, so a screen can show
        // existing answers and still allow changes.
        if (PAMAM_STR_ONE.equals(See)) {
            La_no_coordination_ability_yes.setOnClickListener(this.mClickListener);
            La_have_sputum_drainage_problem_yes.setOnClickListener(this.mClickListener);
            La_have_misaspiration_risk_yes.setOnClickListener(this.mClickListener);
            La_have_flatulence_problem_yes.setOnClickListener(this.mClickListener);
            La_not_adapt_to_mask_yes.setOnClickListener(this.mClickListener);
            La_unstable_cardiovascular_function_yes.setOnClickListener(this.mClickListener);
            La_no_coordination_ability_no.setOnClickListener(this.mClickListener);
            La_have_sputum_drainage_problem_no.setOnClickListener(this.mClickListener);
            La_have_misaspiration_risk_no.setOnClickListener(this.mClickListener);
            La_have_flatulence_problem_no.setOnClickListener(this.mClickListener);
            La_not_adapt_to_mask_no.setOnClickListener(this.mClickListener);
            La_unstable_cardiovascular_function_no.setOnClickListener(this.mClickListener);
        }
    }

    /**
     * One listener serves all twelve answer rows and the follow-up entry. It dispatches on the id
     * of the clicked view.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View cv) {
            // Each answer case marks the tapped icon with ic_confirm, sets its partner to
            // ic_cancel, and stores ONE for "yes" or ZERO for "no". For example, tapping the "no"
            // misaspiration row after the "yes" row leaves have_misaspiration_risk at
            // PAMAM_STR_ZERO. The last tap always wins.
            switch (cv.getId()) {
                case R.id.lyt_no_coordination_ability_yes:
                    Tv_no_coordination_ability_yes.setBackgroundResource(R.drawable.ic_confirm);
                    Tv_no_coordination_ability_no.setBackgroundResource(R.drawable.ic_cancel);
                    no_coordination_ability = PAMAM_STR_ONE;
                    break;
                case R.id.lyt_no_coordination_ability_no:
                    Tv_no_coordination_ability_no.setBackgroundResource(R.drawable.ic_confirm);
                    Tv_no_coordination_ability_yes.setBackgroundResource(R.drawable.ic_cancel);
                    no_coordination_ability = PAMAM_STR_ZERO;
                    break;
                case R.id.lyt_have_sputum_drainage_problem_yes:
                    Tv_have_sputum_drainage_problem_yes.setBackgroundResource(R.drawable.ic_confirm);
                    Tv_have_sputum_drainage_problem_no.setBackgroundResource(R.drawable.ic_cancel);
                    have_sputum_drainage_problem = PAMAM_STR_ONE;
                    break;
                case R.id.lyt_have_sputum_drainage_problem_no:
                    Tv_have_sputum_drainage_problem_no.setBackgroundResource(R.drawable.ic_confirm);
                    Tv_have_sputum_drainage_problem_yes.setBackgroundResource(R.drawable.ic_cancel);
                    have_sputum_drainage_problem = PAMAM_STR_ZERO;
                    break;
                case R.id.lyt_have_misaspiration_risk_yes:
                    Tv_have_misaspiration_risk_yes.setBackgroundResource(R.drawable.ic_confirm);
                    Tv_have_misaspiration_risk_no.setBackgroundResource(R.drawable.ic_cancel);
                    have_misaspiration_risk = PAMAM_STR_ONE;
                    break;
                case R.id.lyt_have_misaspiration_risk_no:
                    Tv_have_misaspiration_risk_no.setBackgroundResource(R.drawable.ic_confirm);
                    Tv_have_misaspiration_risk_yes.setBackgroundResource(R.drawable.ic_cancel);
                    have_misaspiration_risk = PAMAM_STR_ZERO;
                    break;
                case R.id.lyt_have_flatulence_problem_yes:
                    Tv_have_flatulence_problem_yes.setBackgroundResource(R.drawable.ic_confirm);
                    Tv_have_flatulence_problem_no.setBackgroundResource(R.drawable.ic_cancel);
                    have_flatulence_problem = PAMAM_STR_ONE;
                    break;
                case R.id.lyt_have_flatulence_problem_no:
                    Tv_have_flatulence_problem_no.setBackgroundResource(R.drawable.ic_confirm);
                    Tv_have_flatulence_problem_yes.setBackgroundResource(R.drawable.ic_cancel);
                    have_flatulence_problem = PAMAM_STR_ZERO;
                    break;
                case R.id.lyt_not_adapt_to_mask_yes:
                    Tv_not_adapt_to_mask_yes.setBackgroundResource(R.drawable.ic_confirm);
                    Tv_not_adapt_to_mask_no.setBackgroundResource(R.drawable.ic_cancel);
                    not_adapt_to_mask = PAMAM_STR_ONE;
                    break;
                case R.id.lyt_not_adapt_to_mask_no:
                    Tv_not_adapt_to_mask_no.setBackgroundResource(R.drawable.ic_confirm);
                    Tv_not_adapt_to_mask_yes.setBackgroundResource(R.drawable.ic_cancel);
                    not_adapt_to_mask = PAMAM_STR_ZERO;
                    break;
                case R.id.lyt_unstable_cardiovascular_function_yes:
                    Tv_unstable_cardiovascular_function_yes.setBackgroundResource(R.drawable.ic_confirm);
                    Tv_unstable_cardiovascular_function_no.setBackgroundResource(R.drawable.ic_cancel);
                    unstable_cardiovascular_function = PAMAM_STR_ONE;
                    break;
                case R.id.lyt_unstable_cardiovascular_function_no:
                    Tv_unstable_cardiovascular_function_no.setBackgroundResource(R.drawable.ic_confirm);
                    Tv_unstable_cardiovascular_function_yes.setBackgroundResource(R.drawable.ic_cancel);
                    unstable_cardiovascular_function = PAMAM_STR_ZERO;
                    break;
                // Opens the follow-up list screen for this patient with type "0". It passes the
                // preference-based Start_time, not the Intent start_time.
                case R.id.lyt_follow_up:
                    // Without a network, only a short toast is shown and no screen is opened.
                    if (isNetworkAvailable(A008_05.this)) {
                        Intent intent = new Intent(A008_05.this, A141.class);
                        intent.putExtra("status", Status);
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
            }
        }
    };

    /**
     * Closes the screen only when a network is available. Otherwise it shows the network-off toast
     * and the screen stays. The View argument is not used.
     */
    public void finishThisPage(View view) {
        if (CommonActivity.isNetworkAvailable(this)) {
            this.finish();
        } else {
            this.ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }

    }
    // 跳转到结局
    public void submitAndOutcome(View view) {
        // Leads to the outcome step. In the editable case (Status "6" and See "1") it confirms
        // through a dialog and submits. Otherwise it returns to the role-specific home screen.
        if (CommonActivity.isNetworkAvailable(this)) {
            // Literal "6" and "1" are compared here, while onCreate tests See against
            // PAMAM_STR_ONE.
            if ("6".equals(Status) && "1".equals(See)) {
                // Full-screen translucent dialog with no title. Its content comes from
                // a008_05_1_dialog, which must contain both button ids looked up below.
                Dialog Dialog1 = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
                Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Dialog1.setContentView(R.layout.a008_05_1_dialog);
                TextView btn_ok = (TextView) Dialog1.findViewById(R.id.btn_challenge_ok);
                TextView btn_cancel = (TextView) Dialog1.findViewById(R.id.btn_challenge_cancel);
                // Cancel closes the dialog without submitting, so the screen and its answers
                // remain as they were.
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog1.dismiss();
                    }
                });
                // OK performs the submission. The request is sent only after the user confirms.
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            A008_05Wsdl userWsdl = new A008_05Wsdl();
                            // Sends the patient id, the Intent start time, the four blood-gas
                            // values, the diseases, the six answers and the user id, in this exact
                            // order.
                            A008_05Bean userbean = userWsdl.submitArchive(t_patient_id, start_time, ph, pao2, fio2, paco2, major_diseases, no_coordination_ability, have_sputum_drainage_problem, have_misaspiration_risk, have_flatulence_problem, not_adapt_to_mask, unstable_cardiovascular_function, user_id);
                            // A state code of "0" counts as success and opens A009_06. Any other
                            // code shows the server's message and stays here.
                            if ("0".equals(userbean.getStateCode())) {
                                Intent intent = new Intent(A008_05.this, A009_06.class);
                                startActivity(intent);
                            } else {
                                A008_05.this.ToastText(userbean.getStateMsg(), Toast.LENGTH_SHORT);
                            }
                        } catch (Exception e) {
                            // String.valueOf keeps the log call working when the exception message
                            // is null. The user sees a generic failure toast.
                            Log.i("A008_05", String.valueOf(e.getMessage()));
                            A008_05.this.ToastText("提交失败", Toast.LENGTH_SHORT);
                        }
                        // Runs after success, after a server error and after an exception, so the
                        // dialog closes in every case.
                        Dialog1.dismiss();
                    }
                });
                Dialog1.show();
            } else {
                // In the non-editable case, the "assistant" role returns to A101 and every other
                // role returns to A004_03.
                if ("assistant".equals(Login_authority)) {
                    Intent intent_main = new Intent();
                    intent_main.setClass(A008_05.this, A101.class);
                    // CLEAR_TOP removes any activities above the target if it is already in the
                    // task, so this screen is not left on the back stack behind it.
                    intent_main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent_main);
                } else {
                    Intent intent_main = new Intent();
                    intent_main.setClass(A008_05.this, A004_03.class);
                    intent_main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent_main);
                }
            }
        } else {
            this.ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Submits the follow-up answers in the editable case. Otherwise it opens the follow-up record
     * screen.
     */
    public void submitAndFollowUp(View view) {
        if (CommonActivity.isNetworkAvailable(this)) {
            // Uses the same editable test as submitAndOutcome, but submits immediately, without a
            // confirmation dialog.
            if ("6".equals(Status) && "1".equals(See)) {
                try {
                    A008_06Wsdl userWsdl = new A008_06Wsdl();
                    // Calls a different service method with the same argument order as
                    // submitArchive. The result is read through the same bean type.
                    A008_05Bean userbean = userWsdl.submitFollowup(t_patient_id, start_time,
                            ph, pao2, fio2, paco2, major_diseases,
                            no_coordination_ability, have_sputum_drainage_problem,
                            have_misaspiration_risk, have_flatulence_problem, not_adapt_to_mask,
                            unstable_cardiovascular_function, user_id);
                    // State code "0" counts as success. The user sees a success toast and is
                    // returned to A004_03.
                    if ("0".equals(userbean.getStateCode())) {
                        A008_05.this.ToastText("提交成功！", Toast.LENGTH_SHORT);
                        Intent intent_main = new Intent();
                        intent_main.setClass(A008_05.this, A004_03.class);
                        intent_main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // CLEAR_TOP clears this screen and any above A004_03 if that screen is
                        // already in the task.
                        startActivity(intent_main);
                    } else {
                        A008_05.this.ToastText(userbean.getStateMsg(), Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    Log.i("A008_05", String.valueOf(e.getMessage()));
                    A008_05.this.ToastText("提交失败", Toast.LENGTH_SHORT);
                }
            } else {
                // Non-editable case: opens A131_Within with the patient details and type "0".
                // Unlike the follow-up entry, it passes no start time.
                Intent intent = new Intent(A008_05.this, A131_Within.class);
                intent.putExtra("status", Status);
                intent.putExtra("patient_id", t_patient_id);
                intent.putExtra("name", Name);
                intent.putExtra("clinic_cd", Clinic_cd);
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        } else {
            // Without a network, nothing is submitted or opened, and only the network-off toast is
            // shown.
            this.ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }

    }
}
