/*
 * Shows a patient's follow-up record. Patient identity comes from the "userInfo" shared
 * preferences and thirteen readings arrive as intent extras. Three of the readings are shown in
 * EditTexts, which are locked and prefilled when the record may not be edited. btnNextStep copies
 * those three fields back into their strings and forwards all thirteen readings to A013_08, and
 * the follow-up row opens A141 with the patient's details. Leaving the page and moving on both
 * require isNetworkAvailable to pass, otherwise a toast is shown. A touch outside the focused
 * EditText hides the soft keyboard.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A141;

/**
 * 呼吸系统-随访-记录
 */
public class A012_08 extends CommonActivity {

    private TextView tv_name;
    private TextView tv_case_number;
    private View followup;
    private ImageView pen_one;
    private ImageView pen_two;

    /**
     * Patient identity read once in onCreate. Status and Flag decide whether the three fields can
     * be edited, and Id, Name, Clinic_cd and Start_time are passed on to A141.
     */
    private String Flag;
    private String Id;
    private String Status;
    private String Clinic_cd;
    private String Start_time;
    private String Name;
    private String avg_pr;

    /**
     * Readings received from the previous screen. All except the three backed by EditTexts are
     * forwarded to A013_08 exactly as received.
     */
    private String fio2String;
    private String pao2String;
    private String heart_rateString;
    private String blood_pressureString;
    private String shrink_pressureString;
    private String respiratory_muscle_scoreString;
    private String nippv_side_effectString;
    private String phString;
    private String respiratory_rateString;
    private String paco2String;
    private String subjective_evaluationString;
    private String remark;

    private EditText respiratory_rate;
    private EditText respiratory_muscle_score;
    private EditText subjective_evaluation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a012_08_2);

        //用户信息
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_case_number = (TextView) findViewById(R.id.tv_case_number);

        followup = findViewById(R.id.lyt_follow_up);
        pen_one = (ImageView) findViewById(R.id.iv_pen_one);
        pen_two = (ImageView) findViewById(R.id.iv_pen_two);

        respiratory_rate = (EditText) findViewById(R.id.ed_respiratory_rate);
        setPricePoints(respiratory_rate);
        respiratory_muscle_score = (EditText) findViewById(R.id.ed_respiratory_muscle_score);
        setPricePoints(respiratory_muscle_score);
        subjective_evaluation = (EditText) findViewById(R.id.ed_subjective_evaluation);

        // mClickListener is a field initializer, so it is already set when onCreate runs even
        // though it is declared further down.
        followup.setOnClickListener(mClickListener);

        TextView top_title = (TextView) findViewById(R.id.tv_title_text);
        top_title.setText(R.string.daily_follow_up_observation);


        SharedPreferences sharedPreferences = getSharedPreferences("userInfo", Context.MODE_APPEND);
        // Each key defaults to "" when missing, so these fields are never null. The intent extras
        // below are cast from getSerializableExtra and can be null.
        Flag = sharedPreferences.getString("PatientFlag","");
        Id = sharedPreferences.getString("PatientId","");
        Name = sharedPreferences.getString("PatientName","");
        Status = sharedPreferences.getString("PatientStatus","");
        Clinic_cd = sharedPreferences.getString("PatientClinic_cd","");
        Start_time = sharedPreferences.getString("start_time","");

        tv_name.setText(Name);
        tv_case_number.setText(Clinic_cd);

        fio2String = (String) getIntent().getSerializableExtra("fio2");
        pao2String = (String) getIntent().getSerializableExtra("pao2");
        heart_rateString = (String) getIntent().getSerializableExtra("heart_rate");
        blood_pressureString = (String) getIntent().getSerializableExtra("blood_pressure");
        shrink_pressureString = (String) getIntent().getSerializableExtra("shrink_pressure");
        respiratory_muscle_scoreString = (String) getIntent().getSerializableExtra("respiratory_muscle_score");
        nippv_side_effectString = (String) getIntent().getSerializableExtra("nippv_side_effect");
        phString = (String) getIntent().getSerializableExtra("ph");
        respiratory_rateString = (String) getIntent().getSerializableExtra("respiratory_rate");
        paco2String = (String) getIntent().getSerializableExtra("paco2");
        subjective_evaluationString = (String) getIntent().getSerializableExtra("subjective_evaluation");
        remark = (String) getIntent().getSerializableExtra("remark");
        avg_pr = (String) getIntent().getSerializableExtra("avg_pr");

        // The fields stay editable only when Status is "7" and Flag differs from PAMAM_STR_ZERO.
        // In every other case they become non-focusable and show the received values, so
        // btnNextStep sends those values on unchanged. In the editable case the fields start
        // empty, so whatever the user types, even nothing, replaces the received values.
        if (!"7".equals(Status) || PAMAM_STR_ZERO.equals(Flag)) {
            respiratory_rate.setFocusable(false);
            respiratory_rate.setText(respiratory_rateString);
            respiratory_muscle_score.setFocusable(false);
            respiratory_muscle_score.setText(respiratory_muscle_scoreString);
            subjective_evaluation.setFocusable(false);
            subjective_evaluation.setText(subjective_evaluationString);

            pen_one.setVisibility(View.GONE);
            subjective_evaluation.setHint("");
            pen_two.setVisibility(View.GONE);
        }

        // This watcher is added after the read-only setText calls, so those calls cannot re-show
        // the pen icon that was just hidden. It watches subjective_evaluation but toggles pen_one.
        subjective_evaluation.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The three callbacks combine so that pen_one ends up visible only while the text
                // is empty. beforeTextChanged shows it, this callback hides it again for non-empty
                // text, and afterTextChanged shows it once the field is cleared.
                if (s.length() > 0) {
                    pen_one.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                pen_one.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if ("".equals(subjective_evaluation.getText().toString())) {
                    pen_one.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The switch has a single case. Taps on any other view routed to this listener do
            // nothing.
            switch (v.getId()) {
                case R.id.lyt_follow_up://随访
                    if (isNetworkAvailable(A012_08.this)) {
                        Intent intent = new Intent(A012_08.this, A141.class);
                        intent.putExtra("status", Status);
                        intent.putExtra("patient_id", Id);
                        intent.putExtra("name", Name);
                        intent.putExtra("clinic_cd", Clinic_cd);
                        intent.putExtra("start_time", Start_time);
                        // The patient's fields come from shared preferences, not from the intent,
                        // and the type extra is always "0".
                        intent.putExtra("type", "0");
                        startActivity(intent);
                    }else {
                        ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
                    }
                    break;
            }
        }
    };

    /**
     * The page closes only when the network check passes. Otherwise the activity stays and a short
     * toast is shown.
     */
    public void finishThisPage(View view) {
        if (isNetworkAvailable(this)) {
            finish();
        }else {
            ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
        }
    }

    public void btnNextStep(View view) {
        if (isNetworkAvailable(this)) {
            // The edited fields are read back here so that typed values replace the ones received
            // in the intent before everything is forwarded.
            respiratory_rateString = respiratory_rate.getText().toString();
            respiratory_muscle_scoreString = respiratory_muscle_score.getText().toString();
            subjective_evaluationString = subjective_evaluation.getText().toString();

            Intent intent = new Intent(this, A013_08.class);
            intent.putExtra("fio2", fio2String);
            intent.putExtra("pao2", pao2String);
            intent.putExtra("heart_rate", heart_rateString);
            intent.putExtra("blood_pressure", blood_pressureString);
            intent.putExtra("shrink_pressure", shrink_pressureString);
            intent.putExtra("respiratory_muscle_score", respiratory_muscle_scoreString);
            intent.putExtra("nippv_side_effect", nippv_side_effectString);
            intent.putExtra("ph", phString);
            intent.putExtra("respiratory_rate", respiratory_rateString);
            intent.putExtra("paco2", paco2String);
            intent.putExtra("subjective_evaluation", subjective_evaluationString);
            intent.putExtra("remark", remark);
            intent.putExtra("avg_pr", avg_pr);
            startActivity(intent);
        }else {
            ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
        }
    }

    // 触摸其它区域,dismiss键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so a drag or lift never hides the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // When the focused view is not an EditText, or nothing has focus, isShouldHideKeyboard
            // returns false, so v is not dereferenced when it is null.
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        // super is always called, so the touch still reaches the tapped view after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Tests whether the touch lies strictly inside the focused EditText's bounds. Example: a field
     * at window position (100, 200) of size 300×50 gives right 400 and bottom 250. A touch at
     * (150, 220) returns false and keeps the keyboard. A touch at (150, 260), or one exactly on an
     * edge such as y 250, returns true.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = { 0, 0 };
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // The token is null when the view is not attached to a window, and in that case no hide
        // request is made.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown explicitly rather than
            // implicitly.
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
