/*
 * Shows and saves the blood-gas values and failure reasons recorded for a ventilation outcome.
 * onCreate takes the patient and mode from intent extras and the "userInfo" preferences, then
 * either fills the fields read-only from earlier values or wires the seven reason toggles for
 * editing. inView then shows or hides the reason and remark blocks according to prognosis_type.
 * The toggle listener keeps one boolean and one marker string per reason, and complete turns the
 * booleans into a comma list, checks the required fields, and submits everything through
 * A015_07Wsdl before returning to A004_03. Touching outside a focused EditText hides the soft
 * keyboard.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.A015_07Bean;
import com.mivonia.doctor.app.service.base.wsdl.A015_07Wsdl;
import com.mivonia.doctor.app.service.main.activity.page.A004_03;

/**
 * 通气转归：血气指标及失败原因
 */
public class A015_07 extends CommonActivity {

    private EditText phEditText;
    private EditText pao2EditText;
    private EditText fio2EditText;
    private EditText paco2EditText;
    private EditText oxygen_flowEditText;
    private EditText fail_commentEditText;

    /**
     * Start with the values passed in the intent, which are only used for display; complete
     * overwrites the six measurement and comment strings with the trimmed text from the fields
     * before saving.
     */
    private String ph;
    private String pao2;
    private String fio2;
    private String paco2;
    private String oxygen_flow;
    private String failure_reason;
    /**
     * Outcome code from the intent: "2" hides the failure-reason block and needs no reason, "3"
     * shows the remarks, and any other value requires at least one reason on save.
     */
    private String prognosis_type;
    private String fail_comment;
    private String t_patient_id;
    private String stop_time;
    /**
     * Read-only mode when equal to PAMAM_STR_ZERO; comes from the "Flag" extra only when "Flaged"
     * is "0", otherwise from the "PatientFlag" preference, and stays null when table is "1".
     */
    private String Flag;
    /**
     * One flag per reason option in the order of codes 0 to 6; only the click listener sets them,
     * so reasons shown from earlier data in read-only mode leave them false.
     */
    private boolean failure_reasonone, failure_reasontwo, failure_reasonthree, failure_reasonfour, failure_reasonfive,
            failure_reasonsix, other;

    /**
     * Toggle markers kept in step with the booleans: null means unselected and PAMAM_STR_ZERO
     * means selected, and the listener switches between only these two states.
     */
    private String selectionOne = null;
    private String selectionTwo = null;
    private String selectionThree = null;
    private String selectionFour = null;
    private String selectionFive = null;
    private String selectionSix = null;
    private String otherString = null;
    private String user_id;
    /**
     * Set to "1" only in read-only mode, which turns the bottom button into a plain return to
     * A004_03 instead of a save.
     */
    private String home = null;
    /**
     * When "1", the patient id comes from the intent instead of preferences and the reason toggles
     * are always editable.
     */
    private String table;
    /**
     * Only loaded from the "EnterState" preference when "Flaged" is not "0"; PAMAM_STR_ONE here
     * enables the toggles and saving even in read-only mode.
     */
    private String See;
    /**
     * Scratch holder for the single character being examined while the saved reason string is
     * rendered in onCreate; complete uses its own local of the same name.
     */
    String failure_reasonn;

    private View lytselectionOne;
    private View lytselectionTwo;
    private View lytselectionThree;
    private View lytselectionFour;
    private View lytselectionFive;
    private View lytselectionSix;
    private View lytother;

    private TextView tvselectionOne;
    private TextView tvselectionTwo;
    private TextView tvselectionThree;
    private TextView tvselectionFour;
    private TextView tvselectionFive;
    private TextView tvselectionSix;
    private TextView tvOther;
    /**
     * Looked up in inView and used only for the visibility switch that depends on prognosis_type.
     */
    private View Lyt_failReason;
    private View LyT_remarks;
    private TextView Tv_remarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a015_07);
        TextView title = (TextView) findViewById(R.id.tv_title_text);
        title.setText(R.string.the_outcome);
        phEditText = (EditText) findViewById(R.id.ed_ph);
        // Every numeric measurement field goes through the base class helper setPricePoints; the
        // free-text comment field below does not.
        setPricePoints(phEditText);
        pao2EditText = (EditText) findViewById(R.id.ed_pao2);
        setPricePoints(pao2EditText);
        fio2EditText = (EditText) findViewById(R.id.ed_fio2);
        setPricePoints(fio2EditText);
        paco2EditText = (EditText) findViewById(R.id.ed_paco2);
        setPricePoints(paco2EditText);
        oxygen_flowEditText = (EditText) findViewById(R.id.ed_oxygen_flow);
        setPricePoints(oxygen_flowEditText);
        fail_commentEditText = (EditText) findViewById(R.id.ed_fail_comment);

        lytselectionOne = findViewById(R.id.lyt_selection_one);
        lytselectionTwo = findViewById(R.id.lyt_selection_two);
        lytselectionThree = findViewById(R.id.lyt_selection_three);
        lytselectionFour = findViewById(R.id.lyt_selection_four);
        lytselectionFive = findViewById(R.id.lyt_selection_five);
        lytselectionSix = findViewById(R.id.lyt_selection_six);
        lytother = findViewById(R.id.lyt_other);

        tvselectionOne = (TextView) findViewById(R.id.tv_selection_one);
        tvselectionTwo = (TextView) findViewById(R.id.tv_selection_two);
        tvselectionThree = (TextView) findViewById(R.id.tv_selection_three);
        tvselectionFour = (TextView) findViewById(R.id.tv_selection_four);
        tvselectionFive = (TextView) findViewById(R.id.tv_selection_five);
        tvselectionSix = (TextView) findViewById(R.id.tv_selection_six);
        tvOther = (TextView) findViewById(R.id.tv_other);

        // Extras are read with getSerializableExtra and cast to String, so a missing extra gives
        // null and each later check uses "literal".equals(value) to stay null-safe.
        String Flaged = (String) getIntent().getSerializableExtra("Flaged");
        String table = (String) getIntent().getSerializableExtra("table");
        this.table = table;
        if ("1".equals(table)) {
            String t_patient_id = (String) getIntent().getSerializableExtra("t_patient_id");
            this.t_patient_id = t_patient_id;
            // The table "1" path trusts the intent for the patient and reads only the phone-number
            // user id from preferences.
            SharedPreferences sharedPreferences = getSharedPreferences("userInfo", MODE_APPEND);
            user_id = sharedPreferences.getString("TEL_NUMBER", "");
        } else {

            SharedPreferences sharedPreferences = getSharedPreferences("userInfo", MODE_APPEND);
            // Flaged "0" means the caller passes the mode explicitly; otherwise both the mode and
            // the entry state come from the values stored in preferences.
            if ("0".equals(Flaged)) {
                String Flag = (String) getIntent().getSerializableExtra("Flag");
                this.Flag = Flag;
            } else {
                this.Flag = sharedPreferences.getString("PatientFlag", "");
                this.See = sharedPreferences.getString("EnterState", "");
            }
            this.t_patient_id = sharedPreferences.getString("PatientId", "");
            this.user_id = sharedPreferences.getString("TEL_NUMBER", "");
        }
        String stop_time = (String) getIntent().getSerializableExtra("stop_time");
        this.stop_time = stop_time;
        String ph = (String) getIntent().getSerializableExtra("ph");
        this.ph = ph;
        String pao2 = (String) getIntent().getSerializableExtra("pao2");
        this.pao2 = pao2;
        String fio2 = (String) getIntent().getSerializableExtra("fio2");
        this.fio2 = fio2;
        String paco2 = (String) getIntent().getSerializableExtra("paco2");
        this.paco2 = paco2;
        String oxygen_flow = (String) getIntent().getSerializableExtra("oxygen_flow");
        this.oxygen_flow = oxygen_flow;
        String failure_reason = (String) getIntent().getSerializableExtra("failure_reason");
        this.failure_reason = failure_reason;
        String prognosis_type = (String) getIntent().getSerializableExtra("prognosis_type");
        this.prognosis_type = prognosis_type;
        String fail_comment = (String) getIntent().getSerializableExtra("fail_comment");
        this.fail_comment = fail_comment;
        // Read-only mode: the earlier values are shown, the fields cannot take focus, and the
        // button only navigates home.
        if (PAMAM_STR_ZERO.equals(Flag)) {
            Button bt = (Button) findViewById(R.id.btn_outcome);
            bt.setText(R.string.return_home);
            home = "1";
            phEditText.setText(ph);
            phEditText.setFocusable(false);
            pao2EditText.setText(pao2);
            pao2EditText.setFocusable(false);
            fio2EditText.setText(fio2);
            fio2EditText.setFocusable(false);
            paco2EditText.setText(paco2);
            paco2EditText.setFocusable(false);
            oxygen_flowEditText.setText(oxygen_flow);
            oxygen_flowEditText.setFocusable(false);
            fail_commentEditText.setText(fail_comment);
            fail_commentEditText.setFocusable(false);
            // Empty or null reasons leave every option unmarked; the empty check comes first, so
            // the null test is reached without calling a method on null.
            if ("".equals(failure_reason) || failure_reason == null || failure_reason.length() <= 0) {

            } else {
                // Walks the stored string one character at a time from the end, so a saved list
                // like "0,3" yields "3", ",", "0"; commas match no branch, and each digit 0 to 6
                // marks its option with the confirm icon.
                for (int i = 0; i < failure_reason.length(); i++) {
                    failure_reasonn = failure_reason.substring(failure_reason.length() - (i + 1),
                            failure_reason.length() - (i));
                    if ("0".equals(failure_reasonn)) {
                        tvselectionOne.setBackgroundResource(R.drawable.ic_confirm);
                    }
                    if ("1".equals(failure_reasonn)) {
                        tvselectionTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }
                    if ("2".equals(failure_reasonn)) {
                        tvselectionThree.setBackgroundResource(R.drawable.ic_confirm);
                    }
                    if ("3".equals(failure_reasonn)) {
                        tvselectionFour.setBackgroundResource(R.drawable.ic_confirm);
                    }
                    if ("4".equals(failure_reasonn)) {
                        tvselectionFive.setBackgroundResource(R.drawable.ic_confirm);
                    }
                    if ("5".equals(failure_reasonn)) {
                        tvselectionSix.setBackgroundResource(R.drawable.ic_confirm);
                    }
                    if ("6".equals(failure_reasonn)) {
                        tvOther.setBackgroundResource(R.drawable.ic_confirm);
                    }
                }
            }
        }


        // When Flag is null or differs from PAMAM_STR_ZERO the toggles are always wired; in
        // read-only mode they stay inert unless See is PAMAM_STR_ONE.
        if (PAMAM_STR_ONE.equals(See) || "1".equals(table) || !PAMAM_STR_ZERO.equals(Flag)) {
            lytselectionOne.setOnClickListener(mClickListener);
            lytselectionTwo.setOnClickListener(mClickListener);
            lytselectionThree.setOnClickListener(mClickListener);
            lytselectionFour.setOnClickListener(mClickListener);
            lytselectionFive.setOnClickListener(mClickListener);
            lytselectionSix.setOnClickListener(mClickListener);
            lytother.setOnClickListener(mClickListener);
        }
        inView();
    }

    /**
     * Must run after prognosis_type is read from the intent in onCreate, because the visibility
     * choice depends on it.
     */
    private void inView() {
        Lyt_failReason = findViewById(R.id.lyt_failReason);//整个失败原因
        LyT_remarks = findViewById(R.id.lyt_remarks);//备注
        Tv_remarks=(TextView)findViewById(R.id.tv_remarks);
        // Only these two outcome codes change the layout; any other value keeps the layout's
        // default visibility for both blocks.
        if("3".equals(prognosis_type)){
            LyT_remarks.setVisibility(View.VISIBLE);
            Tv_remarks.setVisibility(View.VISIBLE);
        }else if("2".equals(prognosis_type)){
            Lyt_failReason.setVisibility(View.GONE);
        }
    }

    /**
     * Handler for the bottom button; does nothing but show the offline message when no network is
     * available.
     */
    public void complete(View view) {
        if (isNetworkAvailable(this)) {
            // home is set only in the PAMAM_STR_ZERO branch of onCreate, so here Flag differs from
            // it and the inner condition below always holds.
            if (home == null) {
                if (PAMAM_STR_ONE.equals(See) || "1".equals(table) || !PAMAM_STR_ZERO.equals(Flag)) {
                    try {
                        ph = phEditText.getText().toString().trim();
                        pao2 = pao2EditText.getText().toString().trim();
                        fio2 = fio2EditText.getText().toString().trim();
                        paco2 = paco2EditText.getText().toString().trim();
                        oxygen_flow = oxygen_flowEditText.getText().toString().trim();
                        fail_comment = fail_commentEditText.getText().toString().trim();
                        // Required fields are checked in a fixed order and only the first empty
                        // one is reported; the comment field is optional.
                        if (ph == null || "".equals(ph)) {
                            ToastUtil3
                                    .showToast(A015_07.this, "请输入PH！");
                        } else if (pao2 == null || "".equals(pao2)) {
                            ToastUtil3
                                    .showToast(A015_07.this, "请输入PaO2！");
                        } else if (fio2 == null || "".equals(fio2)) {
                            ToastUtil3
                                    .showToast(A015_07.this, "请输入FiO2！");
                        } else if (paco2 == null || "".equals(paco2)) {
                            ToastUtil3
                                    .showToast(A015_07.this, "请输入PaCO2！");
                        } else if (oxygen_flow == null || "".equals(oxygen_flow)) {
                            ToastUtil3
                                    .showToast(A015_07.this, "请输入吸氧流量！");
                        } else {
                            // Builds the reason list from the toggle booleans in code order, each
                            // followed by a comma; with options one and four selected this gives
                            // "0,3," and, after the trailing comma is removed, "0,3".
                            String failure_reasonn = "";
                            if (failure_reasonone) {
                                failure_reasonn += "0,";
                            }
                            if (failure_reasontwo) {
                                failure_reasonn += "1,";
                            }
                            if (failure_reasonthree) {
                                failure_reasonn += "2,";
                            }
                            if (failure_reasonfour) {
                                failure_reasonn += "3,";
                            }
                            if (failure_reasonfive) {
                                failure_reasonn += "4,";
                            }
                            if (failure_reasonsix) {
                                failure_reasonn += "5,";
                            }
                            if (other) {
                                failure_reasonn += "6,";
                            }
                            if (!"".equals(failure_reasonn) && failure_reasonn != null && failure_reasonn.length() > 0) {
                                failure_reasonn = failure_reasonn.substring(0, failure_reasonn.length() - 1);
                            }
                            failure_reason = failure_reasonn;

                            // Because && binds tighter than ||, this reads as: prognosis_type is
                            // not "2" and the reason list is null or empty.
                            if (!"2".equals(prognosis_type) && failure_reason == null
                                    || !"2".equals(prognosis_type) && "".equals(failure_reason)) {
                                ToastUtil3.showToast(A015_07.this, "请选择导致失败的主要原因！");
                            } else {
                                // Reduces to prognosis_type equal to "2": that outcome is saved
                                // with an empty reason list even if toggles were selected.
                                if (!"3".equals(prognosis_type)&&"2".equals(prognosis_type)) {
                                    failure_reason = "";
                                }
                                // The service call is made directly in this handler and its result
                                // must carry a state code; "0" means the save succeeded.
                                A015_07Wsdl sw = new A015_07Wsdl();
                                A015_07Bean saw = sw.saveOutcomeObserveVentilationFailure(t_patient_id, stop_time, ph,
                                        pao2, fio2, paco2, oxygen_flow, failure_reason, prognosis_type, user_id, fail_comment);
                                if ("0".equals(saw.getStateCode())) {
                                    ToastText("转归成功！", Toast.LENGTH_SHORT);
                                    Intent intent = new Intent();
                                    intent.setClass(A015_07.this, A004_03.class);
                                    // CLEAR_TOP makes an existing A004_03 instance come to the
                                    // front with the activities above it, including this one,
                                    // removed.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                } else {
                                    // On failure the server's message is shown and the user stays
                                    // on the page to retry.
                                    ToastText(saw.getStateMsg(), Toast.LENGTH_LONG);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception, including a null result from the service, is only logged
                        // with its message, and no toast reaches the user.
                        Log.i("A015_07", String.valueOf(e.getMessage()));
                    }
                }
            } else {
                // Read-only mode only returns to A004_03 and sends nothing to the server.
                if (PAMAM_STR_ZERO.equals(Flag)) {
                    Intent intent = new Intent();
                    intent.setClass(A015_07.this, A004_03.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        } else {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Back handler that, like complete, refuses to close the page while offline.
     */
    public void finishThisPage(View view) {
        if (isNetworkAvailable(this)) {
            finish();
        } else {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.lyt_selection_one:
                    // Each case flips one option: a selected option (marker PAMAM_STR_ZERO) shows
                    // the cancel icon and clears its flag, while an unselected one (marker null)
                    // shows the confirm icon and sets it.
                    if (PAMAM_STR_ZERO.equals(selectionOne)) {
                        tvselectionOne.setBackgroundResource(R.drawable.ic_cancel);
                        failure_reasonone = false;
                        selectionOne = null;
                    } else if (selectionOne == null) {
                        // Options marked from saved data in read-only mode still have a null
                        // marker, so their first tap keeps the confirm icon and only now sets the
                        // flag.
                        tvselectionOne.setBackgroundResource(R.drawable.ic_confirm);
                        failure_reasonone = true;
                        selectionOne = PAMAM_STR_ZERO;
                    }

                    break;
                case R.id.lyt_selection_two:
                    if (PAMAM_STR_ZERO.equals(selectionTwo)) {
                        tvselectionTwo.setBackgroundResource(R.drawable.ic_cancel);
                        failure_reasontwo = false;
                        selectionTwo = null;
                    } else if (selectionTwo == null) {
                        tvselectionTwo.setBackgroundResource(R.drawable.ic_confirm);
                        failure_reasontwo = true;
                        selectionTwo = PAMAM_STR_ZERO;
                    }

                    break;
                case R.id.lyt_selection_three:
                    if (PAMAM_STR_ZERO.equals(selectionThree)) {
                        tvselectionThree.setBackgroundResource(R.drawable.ic_cancel);
                        failure_reasonthree = false;
                        selectionThree = null;
                    } else if (selectionThree == null) {
                        tvselectionThree.setBackgroundResource(R.drawable.ic_confirm);
                        failure_reasonthree = true;
                        selectionThree = PAMAM_STR_ZERO;
                    }

                    break;
                case R.id.lyt_selection_four:
                    if (PAMAM_STR_ZERO.equals(selectionFour)) {
                        tvselectionFour.setBackgroundResource(R.drawable.ic_cancel);
                        failure_reasonfour = false;
                        selectionFour = null;
                    } else if (selectionFour == null) {
                        tvselectionFour.setBackgroundResource(R.drawable.ic_confirm);
                        failure_reasonfour = true;
                        selectionFour = PAMAM_STR_ZERO;
                    }

                    break;
                case R.id.lyt_selection_five:
                    if (PAMAM_STR_ZERO.equals(selectionFive)) {
                        tvselectionFive.setBackgroundResource(R.drawable.ic_cancel);
                        failure_reasonfive = false;
                        selectionFive = null;
                    } else if (selectionFive == null) {
                        tvselectionFive.setBackgroundResource(R.drawable.ic_confirm);
                        failure_reasonfive = true;
                        selectionFive = PAMAM_STR_ZERO;
                    }

                    break;
                case R.id.lyt_selection_six:
                    if (PAMAM_STR_ZERO.equals(selectionSix)) {
                        tvselectionSix.setBackgroundResource(R.drawable.ic_cancel);
                        failure_reasonsix = false;
                        selectionSix = null;
                    } else if (selectionSix == null) {
                        tvselectionSix.setBackgroundResource(R.drawable.ic_confirm);
                        failure_reasonsix = true;
                        selectionSix = PAMAM_STR_ZERO;
                    }

                    break;
                case R.id.lyt_other:
                    if (PAMAM_STR_ZERO.equals(otherString)) {
                        tvOther.setBackgroundResource(R.drawable.ic_cancel);
                        other = false;
                        otherString = null;
                    } else if (otherString == null) {
                        tvOther.setBackgroundResource(R.drawable.ic_confirm);
                        other = true;
                        otherString = PAMAM_STR_ZERO;
                    }

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 空白区域触摸隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on the initial press of a gesture and always passes the event on, so taps
        // still reach their targets after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);

    }

    /**
     * Returns true only when an EditText has focus and the touch falls outside its window
     * rectangle; null focus or any other view returns false.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        boolean zhuangtai = false;
        if (v != null && (v instanceof EditText)) {// 焦点在EditText上且触碰在其区域外时返回true
            int[] l = {0, 0};
            // getLocationInWindow gives window coordinates, matching the activity-level event's
            // getX and getY; an EditText at (40,200) sized 300x60 keeps the keyboard only for
            // 40<x<340 and 200<y<260, with edges counted as outside.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 触碰在EditText区域内，保留键盘
                return false;
            } else {
                return true;
            }
        }
        return zhuangtai;
    }

    private void hideKeyboard(IBinder token) {
        // A view without an attached window has no token, so nothing is hidden then.
        if (token != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard open if the user explicitly forced it to show.
            mInputMethodManager.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
