package com.mivonia.doctor.app.service.main.activity.breathing.outside;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A125DoctorsBean;
import com.mivonia.doctor.app.service.base.entity.outside.A125DoctorsEntity;
import com.mivonia.doctor.app.service.base.entity.outside.A612PreservationBean;
import com.mivonia.doctor.app.service.base.entity.outside.A612ReadBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.outside.A125DoctorsWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A612PreservationWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A612ReadWsdl;
import com.mivonia.doctor.app.service.main.adapter.outside.A310_DoctorAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 呼吸科症状表单
 */
public class A612 extends CommonActivity {

    /**
     * Each field holds the current value of one form item; juade() treats null and "" alike as
     * unanswered.
     */
    private String oCollar;  //颈围
    private String oWeight;  //体重
    private String oSleepwhenread;   //坐着看书
    private String oSleepwhenwatchtv; //看电视时
    private String oSleepwhenpublicplace; //坐在公共场所
    private String oSleepincar; //坐在车上
    private String oSleepwhenafternoon;  //下午静坐时
    private String oSleepwhentalk;  //和人谈话时
    private String oSleepafterlunch; //饭后静坐时
    private String oSleepwhenbusytraffic; //停在车不动
    private String oPressure; //血压
    private String oBlood; //血脂
    private String oDiabetes; //糖尿病
    private String oApoplexy; //中风
    private String oRhythm; //心律失常
    private String oTumour; //肿瘤疾病
    private String oCopd; //慢阻肺
    private String oDiscomfort; //伴发不适症状和疾病
    private String oDosage; //服用镇静类药物和睡眠药物
    private String oSmoke; //吸烟
    private String oWine; //饮酒
    private String oAsleeptime;//平均睡眠时间
    private String oMasksize;//所用面罩
    private String oMasksoft;//面罩是否柔软
    private String oNose;//鼻塞因素
    private String oBleed;//鼻出血因素
    private String oEye;//眼睛因素
    private String oTightness;//胸闷因素
    private String oBreath;//呼吸不上来因素
    private String oLaborious;//干活费劲
    private String oHiccup;//打嗝
    private String oHeadache;//头痛
    private String oMemory;//健忘
    private String oDry;//口干
    private String oFatigue;//乏力
    private String oSleepiness;//嗜睡
    private String oDepressed;//情绪低落
    private String oCough;//咳嗽
    private String oDayother;//白天其它不适症状
    private String oSnore;//打鼾
    private String oBreathstop;//憋醒
    private String oNightcnt;//夜间憋醒次数
    private String oHeartburn;//胃灼热
    private String oInsomnia;//失眠
    private String oHoldup;//夜间尿频
    private String oNightmare;//做梦多
    private String oSleepwalking;//梦游
    private String oNightother;//夜间其它不适症状

    private String user_id;
    private String phoneId; //手机id
    private String patientId;//患者ID

    private EditText EdoCollar;
    private EditText EdoWeight;
    private EditText EdoDiscomfort;
    private EditText EdoDayother;
    private EditText EdoNightother;
    private TextView Tvcomplete;

    private A612ReadBean Readbean;
    private A612PreservationBean Pbean;

    /**
     * 0 reads the saved form, 1 saves it; LoadingThread sends no request for any other value but
     * still posts a message.
     */
    private int load; //控制当前下载要干什么事
    /**
     * Filled by value(load) just before each save request, so it always reflects the fields at
     * save time.
     */
    private Map<String, String> reqInfo = new HashMap<String, String>();


    /**
     * Runs a blocking request, so call it only from a worker thread such as LoadingThread2.
     */
    private List<A125DoctorsEntity> createTestData() {
        List<A125DoctorsEntity> data = new ArrayList<A125DoctorsEntity>();
        A125DoctorsWsdl wsdl = new A125DoctorsWsdl();
        A125DoctorsBean respost = wsdl.dows(user_id, phoneId);
        try {
            //判断转态
            if (!"0".equals(respost.getStateCode())) {
                ToastText(respost.getStateMsg(), Toast.LENGTH_SHORT);
            }
            //加载信息
            for (A125DoctorsEntity fie : respost.getDoctors()) {
                // Copies each entity with just these five fields into the returned list.
                A125DoctorsEntity item = new A125DoctorsEntity(fie.getmHospitalId(), fie.getmUserId(),
                        fie.getDoctorId(), fie.getName(), fie.getHeadImage());
                data.add(item);
            }
        } catch (Exception e) {
            Log.i("A017_07", e.getMessage());
        }
        return data;
    }


    public void loading() {
        //提示加载数据
        mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
        mDialog.show();
        threadLoad2 = new LoadingThread2();
        threadLoad2.start();
    }

    /**
     * Replaced on every loading() call; only the latest thread is referenced.
     */
    public LoadingThread2 threadLoad2;

    public class LoadingThread2 extends Thread {
        @Override
        public void run() {
            // The message is sent on both success and failure so the handler always runs; after a
            // failure obj stays null.
            Message message = new Message();
            try {
                message.obj = new A310_DoctorAdapter(A612.this, createTestData());
                loadingmhandler2.sendMessage(message);
            } catch (Exception e) {
                Log.i("A017_07", e.getMessage());
                loadingmhandler2.sendMessage(message);
            }
        }
    }

    public class LoadingThread extends Thread {
        @Override
        public void run() {
            Message message = new Message();
            try {
                // Readbean and Pbean are assigned on this worker thread, so read them only after
                // loadingmhandler receives the message.
                switch (load) {
                    case 0://加载情况
                        A612ReadWsdl readwsdl = new A612ReadWsdl();
                        Readbean = readwsdl.dows(user_id, phoneId, patientId, "1");
                        break;
                    case 1://更改情况
                        A612PreservationWsdl pwsdl = new A612PreservationWsdl();
                        // Must run before dows() so reqInfo holds the current answers.
                        value(load);
                        Pbean = pwsdl.dows(user_id, phoneId, patientId, reqInfo);
                        break;
                }
                loadingmhandler.sendMessage(message);
            } catch (Exception e) {
                Log.i("A612", e.getMessage());
                // Set before the message is sent so the handler sees the failure flag.
                LodingClose = 0;
                loadingmhandler.sendMessage(message);
            }
        }
    }

    /**
     * Enables the completion button and shows its active background.
     */
    public void open() {
        Tvcomplete.setEnabled(true);
        Tvcomplete.setBackgroundResource(R.drawable.btn_onclick_a310_btn);
    }

    /**
     * Disables the completion button and greys it out.
     */
    public void colse() {
        Tvcomplete.setEnabled(false);
        Tvcomplete.setBackgroundResource(R.drawable.ic_btn_gray_down);
    }

    /**
     * Field values are trimmed on input, so whitespace-only text counts as empty. A field added to
     * the form must also be added here, or filling only that field leaves the button disabled.
     */
    public void juade() {
        //任一项不为空时启用完成按钮，全是空的则置灰
        if ((!"".equals(oCollar) && oCollar != null) || (!"".equals(oWeight) && oWeight != null)
                || (!"".equals(oSleepwhenread) && oSleepwhenread != null)
                || (!"".equals(oSleepwhenwatchtv) && oSleepwhenwatchtv != null)
                || (!"".equals(oSleepwhenpublicplace) && oSleepwhenpublicplace != null)
                || (!"".equals(oSleepincar) && oSleepincar != null)
                || (!"".equals(oSleepwhenafternoon) && oSleepwhenafternoon != null)
                || (!"".equals(oSleepwhentalk) && oSleepwhentalk != null)
                || (!"".equals(oSleepafterlunch) && oSleepafterlunch != null)
                || (!"".equals(oSleepwhenbusytraffic) && oSleepwhenbusytraffic != null)
                || (!"".equals(oPressure) && oPressure != null) || (!"".equals(oBlood) && oBlood != null)
                || (!"".equals(oDiabetes) && oDiabetes != null) || (!"".equals(oApoplexy) && oApoplexy != null)
                || (!"".equals(oRhythm) && oRhythm != null) || (!"".equals(oTumour) && oTumour != null)
                || (!"".equals(oCopd) && oCopd != null) || (!"".equals(oDiscomfort) && oDiscomfort != null)
                || (!"".equals(oDosage) && oDosage != null) || (!"".equals(oSmoke) && oSmoke != null)
                || (!"".equals(oWine) && oWine != null) || (!"".equals(oAsleeptime) && oAsleeptime != null)
                || (!"".equals(oMasksize) && oMasksize != null) || (!"".equals(oMasksoft) && oMasksoft != null)
                || (!"".equals(oNose) && oNose != null) || (!"".equals(oBleed) && oBleed != null)
                || (!"".equals(oEye) && oEye != null) || (!"".equals(oTightness) && oTightness != null)
                || (!"".equals(oBreath) && oBreath != null) || (!"".equals(oLaborious) && oLaborious != null)
                || (!"".equals(oHiccup) && oHiccup != null) || (!"".equals(oHeadache) && oHeadache != null)
                || (!"".equals(oDry) && oDry != null) || (!"".equals(oMemory) && oMemory != null)
                || (!"".equals(oFatigue) && oFatigue != null) || (!"".equals(oSleepiness) && oSleepiness != null)
                || (!"".equals(oDepressed) && oDepressed != null) || (!"".equals(oCough) && oCough != null)
                || (!"".equals(oDayother) && oDayother != null) || (!"".equals(oSnore) && oSnore != null)
                || (!"".equals(oBreathstop) && oBreathstop != null) || (!"".equals(oNightcnt) && oNightcnt != null)
                || (!"".equals(oHeartburn) && oHeartburn != null) || (!"".equals(oInsomnia) && oInsomnia != null)
                || (!"".equals(oHoldup) && oHoldup != null) || (!"".equals(oNightmare) && oNightmare != null)
                || (!"".equals(oSleepwalking) && oSleepwalking != null) || (!"".equals(oNightother) && oNightother != null)) {
            open();
        } else {
            colse();
        }
    }

    private void edit() {
        EdoCollar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than the changed span, so the stored value always
                // matches the box after each keystroke.
                oCollar = EdoCollar.getText().toString().trim();
                juade();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        EdoWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                oWeight = EdoWeight.getText().toString().trim();
                juade();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        EdoDiscomfort.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                oDiscomfort = EdoDiscomfort.getText().toString().trim();
                juade();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        EdoDayother.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                oDayother = EdoDayother.getText().toString().trim();
                juade();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        EdoNightother.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                oNightother = EdoNightother.getText().toString().trim();
                juade();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //返回键
    public void finish(View view) {
        // Without a network the page stays open and only a toast is shown.
        if (isNetworkAvailable(A612.this)) {
            finish();
        } else {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, so a drag that starts in a field and leaves it keeps
        // the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {

                hideKeyboard(v.getWindowToken());
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // Window coordinates match the event's, since the activity receives touch positions
            // relative to its window.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Strict comparisons make a touch exactly on an edge count as outside. E.g. left 40
            // and width 200 give right 240, so x = 240 hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditView上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     * @param token
     */
    private void hideKeyboard(IBinder token) {
        // A view that is not attached has no token; nothing is hidden then.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard open if the user forced it open.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
