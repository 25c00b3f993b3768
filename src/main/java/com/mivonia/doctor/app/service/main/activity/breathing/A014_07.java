/*
 * Lets the user pick one of five outcome codes and a stop time for a patient, then hands the
 * choice and its measurements to one of three next screens. onCreate reads patient identity from
 * the launching intent or the "userInfo" shared preferences. It makes the form editable (stop time
 * preset to now, rows clickable) under one condition. When Flag equals PAMAM_STR_ZERO it also
 * fetches a saved outcome through A014_07Wsdl and shows it. The chosen code lives in
 * prognosis_typeString, set by that fetch or by mClickListener, and btnNextStep reads it to route.
 * The back key and finishThisPage share one exit rule keyed on Flag and back.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.A014_07Bean;
import com.mivonia.doctor.app.service.base.util.DateTimePickDialogUtil;
import com.mivonia.doctor.app.service.base.wsdl.A014_07Wsdl;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A141;
import com.mivonia.doctor.app.service.main.activity.page.A004_03;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * All screen state sits in instance fields filled in onCreate and read later by the click
 * handlers, so onCreate must finish before any button or row can use them.
 */
public class A014_07 extends CommonActivity {

    private TextView tv_name;
    private TextView tv_case_number;
    private View followup;

    private EditText stop_timeEditText;

    /**
     * Intent extra; when it is "1" (and Flag is not PAMAM_STR_ZERO), both the back key and
     * finishThisPage just finish this screen instead of going to A004_03.
     */
    private String back;
    //失败
    private String fail_comment;
    private String failure_reason;

    /**
     * Patient name from the intent or preferences, shown in tv_name and passed to A141; unlike the
     * lowercase name field, it never comes from the server.
     */
    private String Name;
    /**
     * These before/after values are filled only for outcome code "1" and are sent only to A017_07.
     */
    private String family_ventilation_therapy;
    private String ph_before;
    private String ph_after;
    private String pao2_before;
    private String pao2_after;
    private String paco2_before;
    private String paco2_after;
    private String rr_before;
    private String rr_after;
    private String hr_before;
    private String hr_after;
    private String bp_before;
    private String bp_after;

    private String stop_time;

    private String stop_timeString;
    private String initStartDateTime;

    /**
     * Five selectable rows; their order maps to outcome codes "4", "3", "2", "0", "1" in
     * mClickListener and in the highlight step of onCreate.
     */
    private View lytselectionOne;
    private View lytselectionTwo;
    private View lytselectionThree;
    private View lytselectionFour;
    private View lytselectionFive;

    private TextView tvselectionOne;
    private TextView tvselectionTwo;
    private TextView tvselectionThree;
    private TextView tvselectionFour;
    private TextView tvselectionFive;

    /**
     * Current outcome code, null until the server lookup or a row click sets it; btnNextStep
     * routes on it and shows a prompt while it is null.
     */
    private String prognosis_typeString;
    /**
     * Filled from the server bean and forwarded only to A017_07.
     */
    private String m_doctor_id;
    private String name;

    /**
     * Filled for outcome codes "4", "3", "2" and "0" from the first entry of the matching server
     * list.
     */
    private String ph;
    private String pao2;
    private String fio2;
    private String paco2;
    private String oxygen_flow;
    private String family_oxygen_therapy;
    private String t_patient_id;
    private String Start_time;
    private String table;
    private String Clinic_cd;
    private String fio2_before;
    private String fio2_after;
    private String is_prognosis;
    private String user_id;
    private String Status;
    /**
     * Read from the "flag" extra when Flaged is "0", else from the "PatientFlag" preference; equal
     * to PAMAM_STR_ZERO, it selects the read-only lookup path.
     */
    private String Flag;
    private String Flaged;
    /**
     * Set only on the preferences branch; when Flaged is "0" it stays null, so the See test in
     * onCreate is false.
     */
    private String See;
    /**
     * Time of the last back press that showed the prompt; starting at 0 makes the first press
     * always show it.
     */
    long exitTime = 0;

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a014_07);

        ((TextView) findViewById(R.id.tv_title_text)).setText(R.string.the_outcome);

        followup = (View) findViewById(R.id.lyt_follow_up);

        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_case_number = (TextView) findViewById(R.id.tv_case_number);
        stop_timeEditText = (EditText) findViewById(R.id.ed_stop_time);
        lytselectionOne = (View) findViewById(R.id.lyt_selection_one);
        lytselectionTwo = (View) findViewById(R.id.lyt_selection_two);
        lytselectionThree = (View) findViewById(R.id.lyt_selection_three);
        lytselectionFour = (View) findViewById(R.id.lyt_selection_four);
        lytselectionFive = (View) findViewById(R.id.lyt_selection_five);
        tvselectionOne = (TextView) findViewById(R.id.tv_selection_one);
        tvselectionTwo = (TextView) findViewById(R.id.tv_selection_two);
        tvselectionThree = (TextView) findViewById(R.id.tv_selection_three);
        tvselectionFour = (TextView) findViewById(R.id.tv_selection_four);
        tvselectionFive = (TextView) findViewById(R.id.tv_selection_five);

        // Extras are read with getSerializableExtra and cast to String; a missing extra gives
        // null, which the "1".equals(...) tests treat as not matching.
        Intent intent = getIntent();
        back = (String) intent.getSerializableExtra("back");
        table = (String) intent.getSerializableExtra("table");
        // With table "1", identity (id, name, clinic code) comes from the intent and only status,
        // user id and start time come from preferences; otherwise everything comes from
        // preferences.
        if ("1".equals(table)) {
            t_patient_id = (String) intent.getSerializableExtra("id");
            Name = (String) intent.getSerializableExtra("name");
            Clinic_cd = (String) intent.getSerializableExtra("clinic_cd");
            SharedPreferences sharedPreferences_user = getSharedPreferences("userInfo",
                    Context.MODE_APPEND);
            Status = sharedPreferences_user.getString("PatientStatus", "");
            user_id = sharedPreferences_user.getString("TEL_NUMBER", "");
            Start_time = sharedPreferences_user.getString("start_time", "");
        } else {
            SharedPreferences sharedPreferences = getSharedPreferences("userInfo",
                    Context.MODE_APPEND);
            Flaged = (String) intent.getSerializableExtra("Flaged");
            if ("0".equals(Flaged)) {
                Flag = (String) intent.getSerializableExtra("flag");
            } else {
                Flag = sharedPreferences.getString("PatientFlag", "");
                See = sharedPreferences.getString("EnterState", "");
            }
            Status = sharedPreferences.getString("PatientStatus", "");
            t_patient_id = sharedPreferences.getString("PatientId", "");
            Name = sharedPreferences.getString("PatientName", "");
            Clinic_cd = sharedPreferences.getString("PatientClinic_cd", "");
            user_id = sharedPreferences.getString("TEL_NUMBER", "");
            Start_time = sharedPreferences.getString("start_time", "");
        }
        tv_name.setText(Name);
        tv_case_number.setText(Clinic_cd);

        //获取系统时间，精确到分
        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        // Editable mode: any of the three conditions is enough, and it can hold at the same time
        // as the lookup below, in which case the fetched stop time overwrites the preset one.
        if (PAMAM_STR_ONE.equals(See)||"1".equals(table) || !PAMAM_STR_ZERO.equals(Flag)) {
            String open_time = dateformat1.format(new Date());
            // The format gives 19 characters like "yyyy.MM.dd HH:mm:ss"; substring(0, 16) keeps
            // "yyyy.MM.dd HH:mm", so the picker starts at minute precision while the field shows
            // seconds.
            initStartDateTime = open_time.substring(0, 16);
            stop_timeEditText = (EditText) findViewById(R.id.ed_stop_time);
            stop_timeEditText.setText(open_time);
            //添加监听事件
            stop_timeEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker is built on each click with the minute-precision start value and
                    // writes its result back into stop_timeEditText.
                    DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(A014_07.this, initStartDateTime);
                    dateTimePicKDialog.dateTimePicKDialog(stop_timeEditText);
                }
            });
        }
        // Lookup of a saved outcome by patient id and user id; its result is used at once to fill
        // the fields that btnNextStep later forwards.
        if (PAMAM_STR_ZERO.equals(Flag)){
            try {
                A014_07Wsdl wsdl = new A014_07Wsdl();
                A014_07Bean useBean = wsdl.outcome(t_patient_id,user_id);
                // Only state code "0" loads data; any other code leaves prognosis_typeString null,
                // so btnNextStep will ask for an outcome.
                if ("0".equals(useBean.getStateCode())) {
                    stop_timeString = useBean.getStop_time();
                    prognosis_typeString = useBean.getPrognosis_type();
                    // Keeps the keyboard from editing the loaded stop time.
                    stop_timeEditText.setFocusable(false);
                    m_doctor_id = useBean.getM_doctor_idString();
                    name = useBean.getName();
                    // An empty or null server stop time leaves the field as it was (the preset
                    // time in editable mode, the layout default otherwise).
                    if (stop_timeString != null && !"".equals(stop_timeString)) {
                        stop_timeEditText.setText(stop_timeString);
                    }

                    // Only the matching row gets ic_confirm here; the other rows keep whatever
                    // background the layout gave them.
                    if ("4".equals(prognosis_typeString)) {
                        tvselectionOne.setBackgroundResource(R.drawable.ic_confirm);
                    } else if ("3".equals(prognosis_typeString)) {
                        tvselectionTwo.setBackgroundResource(R.drawable.ic_confirm);
                    } else if ("2".equals(prognosis_typeString)) {
                        tvselectionThree.setBackgroundResource(R.drawable.ic_confirm);
                    } else if ("0".equals(prognosis_typeString)) {
                        tvselectionFour.setBackgroundResource(R.drawable.ic_confirm);
                    } else if ("1".equals(prognosis_typeString)) {
                        tvselectionFive.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    // Codes "4", "3" and "2" share one data set, read from entry 0 of
                    // getPrognosisfailureList; an empty list throws and drops to the catch,
                    // leaving later fields unset.
                    if ("4".equals(prognosis_typeString) || "3".equals(prognosis_typeString) || "2".equals(prognosis_typeString)) {
                        stop_time = useBean.getPrognosisfailureList().get(0).getStop_time();
                        ph = useBean.getPrognosisfailureList().get(0).getPh();
                        pao2 = useBean.getPrognosisfailureList().get(0).getPao2();
                        fio2 = useBean.getPrognosisfailureList().get(0).getFio2();
                        paco2 = useBean.getPrognosisfailureList().get(0).getPaco2();
                        failure_reason = useBean.getPrognosisfailureList().get(0).getFailure_reason();
                        oxygen_flow = useBean.getPrognosisfailureList().get(0).getOxygen_flow();
                        fail_comment = useBean.getPrognosisfailureList().get(0).getFail_comment();

                    } else if ("0".equals(prognosis_typeString)) {
                        stop_time = useBean.getPrognosissuccessList().get(0).getStop_time();
                        ph = useBean.getPrognosissuccessList().get(0).getPh();
                        pao2 = useBean.getPrognosissuccessList().get(0).getPao2();
                        fio2 = useBean.getPrognosissuccessList().get(0).getFio2();
                        paco2 = useBean.getPrognosissuccessList().get(0).getPaco2();
                        oxygen_flow = useBean.getPrognosissuccessList().get(0).getOxygen_flow();
                        family_oxygen_therapy = useBean.getPrognosissuccessList().get(0).getFamily_oxygen_therapy();

                    } else if ("1".equals(prognosis_typeString)) {
                        stop_time = useBean.getPrognosissuccesswithmachineList().get(0).getStop_time();
                        ph_before = useBean.getPrognosissuccesswithmachineList().get(0).getPh_before();
                        ph_after = useBean.getPrognosissuccesswithmachineList().get(0).getPh_after();
                        pao2_before = useBean.getPrognosissuccesswithmachineList().get(0).getPao2_before();
                        pao2_after = useBean.getPrognosissuccesswithmachineList().get(0).getPao2_after();
                        paco2_before = useBean.getPrognosissuccesswithmachineList().get(0).getPaco2_before();
                        paco2_after = useBean.getPrognosissuccesswithmachineList().get(0).getPaco2_after();
                        rr_before = useBean.getPrognosissuccesswithmachineList().get(0).getRr_before();
                        rr_after = useBean.getPrognosissuccesswithmachineList().get(0).getRr_after();
                        hr_before = useBean.getPrognosissuccesswithmachineList().get(0).getHr_before();
                        hr_after = useBean.getPrognosissuccesswithmachineList().get(0).getHr_after();
                        bp_before = useBean.getPrognosissuccesswithmachineList().get(0).getBp_before();
                        bp_after = useBean.getPrognosissuccesswithmachineList().get(0).getBp_after();
                        family_ventilation_therapy = useBean.getPrognosissuccesswithmachineList().get(0).getFamily_ventilation_therapy();
                        is_prognosis = useBean.getIs_prognosis();
                        fio2_before = useBean.getPrognosissuccesswithmachineList().get(0).getFio2_before();
                        fio2_after = useBean.getPrognosissuccesswithmachineList().get(0).getFio2_after();


                    }

                }
            } catch(Exception e){
                if ("".equals(e) || e.toString() != null && "".equals(e.getMessage()) || e.getMessage() != null) {
                    Log.i("A014_07",String.valueOf(e.getMessage()));
                }
            }

        }
        // Same condition as the editable block above: rows are clickable only in editable mode, so
        // in read-only mode the fetched outcome cannot be changed.
        if (PAMAM_STR_ONE.equals(See)||"1".equals(table) || !PAMAM_STR_ZERO.equals(Flag)) {
            lytselectionOne.setOnClickListener(mClickListener);
            lytselectionTwo.setOnClickListener(mClickListener);
            lytselectionThree.setOnClickListener(mClickListener);
            lytselectionFour.setOnClickListener(mClickListener);
            lytselectionFive.setOnClickListener(mClickListener);
        }
        // Follow-up is attached in every mode.
        followup.setOnClickListener(mClickListener);
    }

    /**
     * 下一页面
     *
     * @param view
     */
    public void btnNextStep(View view) {
        // Routes on the outcome code: "4", "3", "2" go to A015_07, "0" to A016_07, "1" to A017_07;
        // null or any other value shows a prompt. The stop time is read from the field at click
        // time so a picker change is included.
        if (isNetworkAvailable(this)) {
            if ("4".equals(prognosis_typeString) || "3".equals(prognosis_typeString) || "2".equals(prognosis_typeString)) {
                Intent intent = new Intent(A014_07.this, A015_07.class);

                stop_timeString = stop_timeEditText.getText().toString();
                // The stop-time check applies only to codes "4", "3", "2" and only when Flag is
                // not PAMAM_STR_ZERO; for example, an empty field with Flag unset shows the toast
                // and nothing starts.
                if ((stop_timeString == null && !PAMAM_STR_ZERO.equals(Flag)) || ("".equals(stop_timeString) && !PAMAM_STR_ZERO.equals(Flag))) {
                    ToastUtil3.showToast(this, "请选择停机时间！");

                } else {
                    intent.putExtra("Flag",Flag);
                    intent.putExtra("Flaged",Flaged);
                    intent.putExtra("table", table);
                    intent.putExtra("t_patient_id", t_patient_id);
                    intent.putExtra("stop_time", stop_timeString);
                    intent.putExtra("ph", ph);
                    intent.putExtra("pao2", pao2);
                    intent.putExtra("fio2", fio2);
                    intent.putExtra("paco2", paco2);
                    intent.putExtra("oxygen_flow", oxygen_flow);
                    intent.putExtra("fail_comment", fail_comment);
                    intent.putExtra("failure_reason", failure_reason);
                    intent.putExtra("prognosis_type", prognosis_typeString);
                    startActivity(intent);
                }
            } else if ("0".equals(prognosis_typeString)) {
                Intent intent = new Intent(A014_07.this, A016_07.class);

                stop_timeString = stop_timeEditText.getText().toString();
                intent.putExtra("Flag",Flag);
                intent.putExtra("Flaged",Flaged);
                intent.putExtra("table", table);
                intent.putExtra("t_patient_id", t_patient_id);
                intent.putExtra("stop_time", stop_timeString);
                intent.putExtra("ph", ph);
                intent.putExtra("pao2", pao2);
                intent.putExtra("fio2", fio2);
                intent.putExtra("paco2", paco2);
                intent.putExtra("oxygen_flow", oxygen_flow);
                intent.putExtra("family_oxygen_therapy", family_oxygen_therapy);
                intent.putExtra("prognosis_type", prognosis_typeString);

                startActivity(intent);

            } else if ("1".equals(prognosis_typeString)) {

                Intent intent = new Intent(A014_07.this, A017_07.class);

                stop_timeString = stop_timeEditText.getText().toString();
                // Only this route forwards the server-supplied doctor id and name.
                intent.putExtra("m_doctor_id", m_doctor_id);
                intent.putExtra("name", name);
                intent.putExtra("Flag",Flag);
                intent.putExtra("Flaged",Flaged);
                intent.putExtra("table", table);
                intent.putExtra("t_patient_id", t_patient_id);
                intent.putExtra("stop_time", stop_timeString);
                intent.putExtra("ph_before", ph_before);
                intent.putExtra("ph_after", ph_after);
                intent.putExtra("pao2_before", pao2_before);
                intent.putExtra("pao2_after", pao2_after);
                intent.putExtra("paco2_before", paco2_before);
                intent.putExtra("paco2_after", paco2_after);
                intent.putExtra("rr_before", rr_before);
                intent.putExtra("rr_after", rr_after);
                intent.putExtra("hr_before", hr_before);
                intent.putExtra("hr_after", hr_after);
                intent.putExtra("bp_before", bp_before);
                intent.putExtra("bp_after", bp_after);
                intent.putExtra("family_ventilation_therapy", family_ventilation_therapy);
                intent.putExtra("prognosis_type", prognosis_typeString);
                intent.putExtra("is_prognosis", is_prognosis);
                intent.putExtra("fio2_before", fio2_before);
                intent.putExtra("fio2_after", fio2_after);
                startActivity(intent);
            } else {
                ToastText("请选择转归方式", Toast.LENGTH_SHORT);
            }
        } else {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on ACTION_DOWN and always calls super, so the touch still reaches the views
        // whether or not the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Bounds come from getLocationInWindow plus the view size; for left 100, top 200, width
        // 300, height 50 the box is x 100..400, y 200..250. A touch at (150, 220) keeps the
        // keyboard, (150, 300) hides it, and a touch exactly on an edge such as x = 100 counts as
        // outside because the tests are strict.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     * @param token
     */
    private void hideKeyboard(IBinder token) {
        // A null token, such as from a view that is not attached, skips the call.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Each row click sets its own tick to ic_confirm and the other four to ic_cancel, so exactly
     * one row shows selected, and stores its code: one "4", two "3", three "2", four "0", five
     * "1".
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.lyt_selection_one:
                    tvselectionOne.setBackgroundResource(R.drawable.ic_confirm);
                    tvselectionTwo.setBackgroundResource(R.drawable.ic_cancel);
                    tvselectionThree.setBackgroundResource(R.drawable.ic_cancel);
                    tvselectionFour.setBackgroundResource(R.drawable.ic_cancel);
                    tvselectionFive.setBackgroundResource(R.drawable.ic_cancel);
                    prognosis_typeString = "4";
                    break;
                case R.id.lyt_selection_two:
                    tvselectionOne.setBackgroundResource(R.drawable.ic_cancel);
                    tvselectionTwo.setBackgroundResource(R.drawable.ic_confirm);
                    tvselectionThree.setBackgroundResource(R.drawable.ic_cancel);
                    tvselectionFour.setBackgroundResource(R.drawable.ic_cancel);
                    tvselectionFive.setBackgroundResource(R.drawable.ic_cancel);
                    prognosis_typeString = "3";
                    break;
                case R.id.lyt_selection_three:
                    tvselectionOne.setBackgroundResource(R.drawable.ic_cancel);
                    tvselectionTwo.setBackgroundResource(R.drawable.ic_cancel);
                    tvselectionThree.setBackgroundResource(R.drawable.ic_confirm);
                    tvselectionFour.setBackgroundResource(R.drawable.ic_cancel);
                    tvselectionFive.setBackgroundResource(R.drawable.ic_cancel);
                    prognosis_typeString = "2";
                    break;
                case R.id.lyt_selection_four:
                    tvselectionOne.setBackgroundResource(R.drawable.ic_cancel);
                    tvselectionTwo.setBackgroundResource(R.drawable.ic_cancel);
                    tvselectionThree.setBackgroundResource(R.drawable.ic_cancel);
                    tvselectionFour.setBackgroundResource(R.drawable.ic_confirm);
                    tvselectionFive.setBackgroundResource(R.drawable.ic_cancel);
                    prognosis_typeString = "0";
                    break;
                case R.id.lyt_selection_five:
                    tvselectionOne.setBackgroundResource(R.drawable.ic_cancel);
                    tvselectionTwo.setBackgroundResource(R.drawable.ic_cancel);
                    tvselectionThree.setBackgroundResource(R.drawable.ic_cancel);
                    tvselectionFour.setBackgroundResource(R.drawable.ic_cancel);
                    tvselectionFive.setBackgroundResource(R.drawable.ic_confirm);
                    prognosis_typeString = "1";
                    break;
                case R.id.lyt_follow_up:
                    // Follow-up needs the network and passes the patient's status, id, name,
                    // clinic code and start time with type "0" to A141.
                    if (isNetworkAvailable(A014_07.this)) {
                        Intent intent = new Intent(A014_07.this, A141.class);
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
     * 回首页
     *
     * @param view
     */
    public void finishThisPage(View view) {


        // Needs the network before leaving. With Flag equal to PAMAM_STR_ZERO or back "1" it
        // finishes; otherwise it starts A004_03 with FLAG_ACTIVITY_CLEAR_TOP, which clears the
        // activities above an existing A004_03 instance.
        if (isNetworkAvailable(this)) {
            if (PAMAM_STR_ZERO.equals(Flag)) {
                table = "0";
                this.finish();
            } else if ("1".equals(back)) {
                table = "0";
                this.finish();
            } else {
                Intent intent = new Intent();
                intent.setClass(this, A004_03.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        } else {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
    }

    /**
     * 任意界面点击返回按钮提示确认是否退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same exit rule as finishThisPage but without the network check, and the A004_03 route
        // needs two presses within 2000 ms. For example, a press at time t shows the prompt and
        // sets exitTime to t; a press at t + 1500 gives 1500, not over 2000, so it navigates; a
        // press at t + 2500 just prompts again.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (PAMAM_STR_ZERO.equals(Flag)) {
                table = "0";
                this.finish();
            } else if ("1".equals(back)) {
                table = "0";
                this.finish();
            } else {
                if ((System.currentTimeMillis() - exitTime) > 2000) {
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
            // Returns true for every back-down branch, so the default back handling never runs;
            // other keys go to super.
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }


}
