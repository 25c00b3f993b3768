package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A611PreservationBean;
import com.mivonia.doctor.app.service.base.entity.outside.A611ReadBean;
import com.mivonia.doctor.app.service.base.wsdl.outside.A611PreservationWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A611ReadWsdl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class A611 extends CommonActivity {

    private TextView Tvpreservation, Tvcalculation;
    private String user_id, phoneId, Status, patient_id, statusTxt, type, age,
            sex, endTime, isOsa, name, Login_authority;
    private A611ReadBean Readbean;
    /**
     * Chooses the request LoadingThread makes: 0 reads, 1 saves. -1 and any other value make no
     * request.
     */
    private int load = -1;
    private Map<String, String> patientInfo = new HashMap<String, String>();
    private A611PreservationBean Pbean;

    // 上传参数
    private String smoke; // 吸烟与饮酒
    private String drink;
    private String headacheAfterWakeUp; // 白天症状
    private String thirsty;
    private String hypomnesis;
    private String tirednessInMorning;
    private String daytimeSleepiness;
    private String anxietyDepression;
    private String chronicCough;
    private String otherDaytimeSymptoms;
    private String timeForAsleepAtNight; // 夜间症状
    private String soundOfSnoring;
    private String toiletAfterSleep;
    private String sleepBreathingStops;
    private String sleepBreathingStopsBefore30;
    private String returnAcidAndHeartburn;
    private String insomnia;
    private String suffocated;
    private String awakened;
    private String daydreamSleepwalkingNocturia;
    private String otherNightSymptom;
    private String bloodPressure; // 合并症
    private String bloodSugar;
    private String bloodFat;
    private String rhythm;
    private String cerebralApoplexy;
    private String tumour;
    private String copdBf;
    private String otherCompl;
    private String sleepWhenRead; // 嗜睡量表
    private String sleepWhenWatchTv;
    private String sleepWhenPublicPlace;
    private String sleepInCar;
    private String sleepWhenAfternoon;
    private String sleepWhenTalk;
    private String sleepAfterLunch;
    private String sleepWhenBusyTraffic;

    // 控件
    private EditText EdOtherDaytimeSymptoms;
    private EditText EdotherNightSymptom;
    private EditText EdotherCompl;

    /**
     * Sums the eight sleepiness-scale answers into one score and shows its band.
     */
    private void calculation() {
        int score = 0;
        boolean isshow = true;
        List<String> list = new ArrayList<String>();
        list.add(sleepWhenRead);
        list.add(sleepWhenWatchTv);
        list.add(sleepWhenPublicPlace);
        list.add(sleepInCar);
        list.add(sleepWhenAfternoon);
        list.add(sleepWhenTalk);
        list.add(sleepAfterLunch);
        list.add(sleepWhenBusyTraffic);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && !"".equals(list.get(i))) {
                // Each answered item is parsed as an integer, so a non-numeric answer throws
                // NumberFormatException; null or empty items add nothing.
                score += Integer.valueOf(list.get(i));
                // The score label is made visible on the first answered item only. With no answers
                // its text is still set to score 0, but its visibility stays as it was.
                if (isshow) {
                    Tvcalculation.setVisibility(View.VISIBLE);
                    isshow = false;
                }
            }
        }
        // Bands are 0–5, 6–10, 11–15 and above 15. For example, answers 2,3,1,0,2,1,1,0 sum to 10,
        // which falls in the second band.
        if (score <= 5) {
            Tvcalculation.setText("您的嗜睡量表评分为：" + score + "分，属于“健康”");
        } else if (score > 5 && score <= 10) {
            Tvcalculation.setText("您的嗜睡量表评分为：" + score + "分，属于“瞌睡”");
        } else if (score > 10 && score <= 15) {
            Tvcalculation.setText("您的嗜睡量表评分为：" + score + "分，属于“过度瞌睡”");
        } else if (score > 15) {
            Tvcalculation.setText("您的嗜睡量表评分为：" + score + "分，属于“有危险性的瞌睡”");
        }
    }

    public void open() {
        Tvpreservation.setEnabled(true);
        Tvpreservation.setBackgroundResource(R.drawable.ic_preservation);
    }

    public void colse() {
        Tvpreservation.setEnabled(false);
        Tvpreservation.setBackgroundResource(R.drawable.ic_grey_preservation);
    }

    /**
     * Enables the save button as soon as any single field holds a non-empty value, and greys it
     * out only when every field is null or empty.
     */
    public void juade() {
        if ((smoke != null && !"".equals(smoke))
                || (drink != null && !"".equals(drink))
                || (headacheAfterWakeUp != null && !"".equals(headacheAfterWakeUp))
                || (thirsty != null && !"".equals(thirsty))
                || (hypomnesis != null && !"".equals(hypomnesis))
                || (tirednessInMorning != null && !"".equals(tirednessInMorning))
                || (daytimeSleepiness != null && !"".equals(daytimeSleepiness))
                || (anxietyDepression != null && !"".equals(anxietyDepression))
                || (chronicCough != null && !"".equals(chronicCough))
                || (otherDaytimeSymptoms != null && !"".equals(otherDaytimeSymptoms))
                || (timeForAsleepAtNight != null && !"".equals(timeForAsleepAtNight))
                || (soundOfSnoring != null && !"".equals(soundOfSnoring))
                || (toiletAfterSleep != null && !"".equals(toiletAfterSleep))
                || (sleepBreathingStops != null && !"".equals(sleepBreathingStops))
                || (sleepBreathingStopsBefore30 != null && !""
                        .equals(sleepBreathingStopsBefore30))
                || (returnAcidAndHeartburn != null && !""
                        .equals(returnAcidAndHeartburn))
                || (insomnia != null && !"".equals(insomnia))
                || (suffocated != null && !"".equals(suffocated))
                || (awakened != null && !"".equals(awakened))
                || (daydreamSleepwalkingNocturia != null && !"".equals(daydreamSleepwalkingNocturia))
                || (otherNightSymptom != null && !"".equals(otherNightSymptom))
                || (bloodPressure != null && !"".equals(bloodPressure))
                || (bloodSugar != null && !"".equals(bloodSugar))
                || (bloodFat != null && !"".equals(bloodFat))
                || (rhythm != null && !"".equals(rhythm))
                || (cerebralApoplexy != null && !"".equals(cerebralApoplexy))
                || (tumour != null && !"".equals(tumour))
                || (copdBf != null && !"".equals(copdBf))
                || (otherCompl != null && !"".equals(otherCompl))
                || (sleepWhenRead != null && !"".equals(sleepWhenRead))
                || (sleepWhenWatchTv != null && !"".equals(sleepWhenWatchTv))
                || (sleepWhenPublicPlace != null && !""
                        .equals(sleepWhenPublicPlace))
                || (sleepInCar != null && !"".equals(sleepInCar))
                || (sleepWhenAfternoon != null && !""
                        .equals(sleepWhenAfternoon))
                || (sleepWhenTalk != null && !"".equals(sleepWhenTalk))
                || (sleepAfterLunch != null && !"".equals(sleepAfterLunch))
                || (sleepWhenBusyTraffic != null && !""
                        .equals(sleepWhenBusyTraffic))) {
            open();
        } else {
            colse();
        }
    }

    /**
     * Keeps the three free-text "other" fields in step with their inputs and re-checks the save
     * button after each keystroke.
     */
    private void edit() {
        EdOtherDaytimeSymptoms.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // Text is re-read and trimmed on every change, so input of only spaces counts as
                // empty and can leave save disabled.
                otherDaytimeSymptoms = EdOtherDaytimeSymptoms.getText()
                        .toString().trim();
                juade();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        EdotherNightSymptom.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                otherNightSymptom = EdotherNightSymptom.getText().toString()
                        .trim();
                juade();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        EdotherCompl.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                otherCompl = EdotherCompl.getText().toString().trim();
                juade();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Leaving needs a network connection. Offline, the screen stays open and only a toast is
     * shown.
     */
    public void finish(View view) {
        if (isNetworkAvailable(this)) {
            // An assistant login returns to A141 and passes the patient extras back; any other
            // login just closes this screen.
            if ("assistant".equals(Login_authority)) {
                Intent intent = new Intent(this, A141.class);
                intent.putExtra("age", age);
                intent.putExtra("sex", sex);
                intent.putExtra("endTime", endTime);
                intent.putExtra("statusTxt", statusTxt);
                intent.putExtra("Status", Status);
                intent.putExtra("type", type);
                intent.putExtra("patient_id", patient_id);
                intent.putExtra("name", name);
                intent.putExtra("isOsa", isOsa);
                // This screen is finished before A141 starts, so A141 does not come back to it on
                // back.
                finish();
                startActivity(intent);
            } else {
                finish();
            }
        } else {
            ToastText(getString(R.string.net_off), 0);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is handled on ACTION_DOWN with the same rules as finish(View); other
                // actions and keys go to the default handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (isNetworkAvailable(this)) {
                        if ("assistant".equals(Login_authority)) {
                            Intent intent = new Intent(this,
                                    A141.class);
                            intent.putExtra("age", age);
                            intent.putExtra("sex", sex);
                            intent.putExtra("endTime", endTime);
                            intent.putExtra("statusTxt", statusTxt);
                            intent.putExtra("Status", Status);
                            intent.putExtra("type", type);
                            intent.putExtra("patient_id", patient_id);
                            intent.putExtra("name", name);
                            intent.putExtra("isOsa", isOsa);
                            finish();
                            startActivity(intent);
                        } else {
                            finish();
                        }
                    } else {
                        ToastText(getString(R.string.net_off), 0);
                    }

                    // Back is consumed even when offline, so the back key cannot close this screen
                    // without a network connection.
                    result = true;
                } else {
                    result = super.onKeyDown(keyCode, event);
                }
                break;

            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }


    public class LoadingThread extends Thread {
        @Override
        public void run() {
            Message message = new Message();
            try {
                // The handler receives the same empty Message for every case, so it has to tell
                // read from save by load and the result fields.
                switch (load) {
                    case 0:
                        A611ReadWsdl a611ReadWsdl = new A611ReadWsdl();
                        Readbean = a611ReadWsdl.dows(user_id, phoneId, patient_id);
                        break;
                    case 1:
                        A611PreservationWsdl a611PreservationWsdl = new A611PreservationWsdl();
                        // value(load) has to fill patientInfo before the save call, or the request
                        // goes out with stale or empty answers.
                        value(load);
                        Pbean = a611PreservationWsdl.dows(user_id, phoneId, patient_id, patientInfo);
                        break;
                }
                loadingmhandler.sendMessage(message);
            } catch (Exception e) {
                Log.i("A611", e.getMessage());
                // On failure LodingClose is set to 0 and the message is still sent, so the handler
                // always runs and can close the loading state.
                LodingClose = 0;
                loadingmhandler.sendMessage(message);
            }
        }
    }

    /**
     * On each touch down outside the focused EditText, the soft keyboard is hidden. The event is
     * still passed on afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when an EditText has focus and the touch lies outside its bounds in window
     * coordinates.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside and
            // hides the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // With no window token there is nothing to hide from, so the call is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
