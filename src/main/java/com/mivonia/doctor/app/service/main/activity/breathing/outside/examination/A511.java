/*
 * Shows a patient summary screen. Name, age and sex arrive through the launching Intent, and the
 * user's phone number and device ID are read from the "userInfo" preferences. A background thread
 * then fetches the patient record through A511Wsdl, stores it in the bean field and posts an empty
 * Message to loadingmhandler, which runs on the main thread, closes the loading dialog and fills
 * in age, sex and the values forwarded later. One click listener sends five rows to the detail
 * screens A512 to A516_Read and opens the end-follow-up dialog, whose choices write stopType and
 * stopReasion before A141EndWsdl is called.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.examination.A511Bean;
import com.mivonia.doctor.app.service.base.entity.outside.A141EndBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.examination.A511Wsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A141EndWsdl;
import com.tencent.mm.sdk.platformtools.Log;

/**
 * 患者详情页面
 */
public class A511 extends CommonActivity {

    private TextView Tv_name, Tv_age, Tv_sex;//姓名   年龄  性别
    private View Lyt_personal_information, Lyt_follow_up_information, Lyt_parameter_setting, Lyt_statistical_information, Lyt_daily_data;//个人信息 随访信息 参数设定 统计信息 每日数据
    private Button Btn_end;//结束随访

    /**
     * age and sex start as Intent extras and are replaced by the server's values once the load
     * succeeds, so the screens opened afterwards get whichever values are current; standard stays
     * null until then.
     */
    private String name, age, sex, status, serial, patientId, clinic_discd, standard, user_id, phoneId;//名字  年龄  性别  随访状态 类型  患者ID 临床诊断  年级系数  用户ID 手机串号

    /**
     * Kept only so the running load can be referenced; it is started once, from loading().
     */
    public LoadingThread threadLoad;
    /**
     * Written on the worker thread and read by loadingmhandler; it stays null if the request
     * throws, because nothing assigns it on that path.
     */
    private A511Bean bean;
    /**
     * Shared by all five detail rows and the end button, which initView registers; each detail
     * case checks the network first and otherwise only shows the net_off toast.
     */
    public View.OnClickListener mClick = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            switch (arg0.getId()) {
                // Each detail screen receives the same basic extras plus type "1"; only the
                // daily-data and statistics screens also get standard.
                case R.id.lyt_personal_information://患者个人信息页面
                    if (isNetworkAvailable(A511.this)) {
                        Intent intent = new Intent(A511.this, A512.class);
                        intent.putExtra("name", name);
                        intent.putExtra("age", age);
                        intent.putExtra("sex", sex);
                        intent.putExtra("status", status);
                        intent.putExtra("patientId", patientId);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    } else {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }

                    break;
                // standard is only set by a successful load, so opening this row before the
                // handler has run passes a null standard.
                case R.id.lyt_daily_data://每日数据
                    if (isNetworkAvailable(A511.this)) {
                        Intent intent = new Intent(A511.this, A514.class);
                        intent.putExtra("name", name);
                        intent.putExtra("age", age);
                        intent.putExtra("sex", sex);
                        intent.putExtra("status", status);
                        intent.putExtra("patientId", patientId);
                        intent.putExtra("standard", standard);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    } else {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }

                    break;
                case R.id.lyt_follow_up_information://随访信息
                    if (isNetworkAvailable(A511.this)) {
                        Intent intent = new Intent(A511.this, A513.class);
                        intent.putExtra("name", name);
                        intent.putExtra("age", age);
                        intent.putExtra("sex", sex);
                        intent.putExtra("status", status);
                        intent.putExtra("patientId", patientId);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    } else {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }

                    break;
                // Same extras as the daily-data row, including standard.
                case R.id.lyt_statistical_information://统计信息
                    if (isNetworkAvailable(A511.this)) {
                        Intent intent = new Intent(A511.this, A515.class);
                        intent.putExtra("name", name);
                        intent.putExtra("age", age);
                        intent.putExtra("sex", sex);
                        intent.putExtra("status", status);
                        intent.putExtra("patientId", patientId);
                        intent.putExtra("standard", standard);
                        intent.putExtra("type", "1");
                        startActivity(intent);

                    } else {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }

                    break;
                // Opens A516_Read with the basic extras and no standard.
                case R.id.lyt_parameter_setting://参数设定
                    if (isNetworkAvailable(A511.this)) {
                        Intent intent = new Intent(A511.this, A516_Read.class);
                        intent.putExtra("name", name);
                        intent.putExtra("age", age);
                        intent.putExtra("sex", sex);
                        intent.putExtra("status", status);
                        intent.putExtra("patientId", patientId);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    } else {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }
                    break;
                // Without a network this case falls through to break with no toast, unlike the
                // rows above.
                case R.id.btn_end://结束随访
                    if (isNetworkAvailable(A511.this)) {
                        // A status of "Z", empty or null counts as already ended; the null test
                        // comes after the equals calls, and that order is safe because
                        // "Z".equals(null) and "".equals(null) return false.
                        if ("Z".equals(status) || "".equals(status) || status == null) {
                            ToastUtil3.showToast(A511.this, "该患者已经结束随访！");
                            return;
                        }
                        try {
                            // The dialog is built new on each press, but stopType and stopReasion
                            // are activity fields, so a choice made in an earlier dialog stays in
                            // force until another choice replaces it.
                            final Dialog Dialog1 = new Dialog(A511.this, android.R.style.Theme_Translucent_NoTitleBar);
                            Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            Dialog1.setContentView(R.layout.dialog_end_reason);
                            TextView cancel = (TextView) Dialog1.findViewById(R.id.tv_cancel);
                            TextView ok = (TextView) Dialog1.findViewById(R.id.tv_ok);
                            final View lyt_stopType_one = (View) Dialog1.findViewById(R.id.lyt_stopType_one);
                            final ImageView iv_stopType_one = (ImageView) Dialog1.findViewById(R.id.iv_stopType_one);
                            final View lyt_stopType_two = (View) Dialog1.findViewById(R.id.lyt_stopType_two);
                            final ImageView iv_stopType_two = (ImageView) Dialog1.findViewById(R.id.iv_stopType_two);
                            final View lyt_stopType_three = (View) Dialog1.findViewById(R.id.lyt_stopType_three);
                            final ImageView iv_stopType_three = (ImageView) Dialog1.findViewById(R.id.iv_stopType_three);

                            final View lyt_stopReasion = (View) Dialog1.findViewById(R.id.lyt_stopReasion);
                            final ImageView iv_stopReasion = (ImageView) Dialog1.findViewById(R.id.iv_stopReasion);
                            final EditText ed_stopReasion = (EditText) Dialog1.findViewById(R.id.ed_stopReasion);

                            // Shown before the listeners are attached; the listeners still work
                            // because they are registered before any user input can arrive.
                            Dialog1.show();

                            // Typing a reason selects the free-text option automatically, the same
                            // as tapping its row.
                            ed_stopReasion.addTextChangedListener(new TextWatcher() {
                                public void afterTextChanged(Editable s) {

                                }

                                public void beforeTextChanged(CharSequence s, int start,
                                                              int count, int after) {
                                }

                                // Only a non-empty change switches the selection to "3"; clearing
                                // the text does not undo it, and the OK check below then rejects
                                // the blank reason.
                                public void onTextChanged(CharSequence s, int start, int before,
                                                          int count) {
                                    if (isNetworkAvailable(A511.this)) {
                                        if (s.length() > 0) {
                                            iv_stopType_one.setBackgroundResource(R.drawable.ic_sex_down);
                                            iv_stopType_two.setBackgroundResource(R.drawable.ic_sex_down);
                                            iv_stopType_three.setBackgroundResource(R.drawable.ic_sex_down);
                                            iv_stopReasion.setBackgroundResource(R.drawable.ic_sex_on);
                                            stopType = "3";
                                        }
                                    } else {
                                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                                    }
                                }
                            });
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {

                                    Dialog1.dismiss();
                                }
                            });
                            // The three fixed reasons map to stopType "0", "1" and "2", and the
                            // free-text reason maps to "3". Each handler marks its own icon
                            // ic_sex_on and resets the other three, so exactly one option looks
                            // selected.
                            lyt_stopType_one.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    iv_stopType_one.setBackgroundResource(R.drawable.ic_sex_on);
                                    iv_stopType_two.setBackgroundResource(R.drawable.ic_sex_down);
                                    iv_stopType_three.setBackgroundResource(R.drawable.ic_sex_down);
                                    iv_stopReasion.setBackgroundResource(R.drawable.ic_sex_down);
                                    stopType = "0";
                                }
                            });
                            lyt_stopType_two.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    iv_stopType_one.setBackgroundResource(R.drawable.ic_sex_down);
                                    iv_stopType_two.setBackgroundResource(R.drawable.ic_sex_on);
                                    iv_stopType_three.setBackgroundResource(R.drawable.ic_sex_down);
                                    iv_stopReasion.setBackgroundResource(R.drawable.ic_sex_down);
                                    stopType = "1";
                                }
                            });
                            lyt_stopType_three.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    iv_stopType_one.setBackgroundResource(R.drawable.ic_sex_down);
                                    iv_stopType_two.setBackgroundResource(R.drawable.ic_sex_down);
                                    iv_stopType_three.setBackgroundResource(R.drawable.ic_sex_on);
                                    iv_stopReasion.setBackgroundResource(R.drawable.ic_sex_down);
                                    stopType = "2";
                                }
                            });
                            // Selects the free-text reason without requiring text yet; the text is
                            // checked only when OK is pressed.
                            lyt_stopReasion.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    iv_stopType_one.setBackgroundResource(R.drawable.ic_sex_down);
                                    iv_stopType_two.setBackgroundResource(R.drawable.ic_sex_down);
                                    iv_stopType_three.setBackgroundResource(R.drawable.ic_sex_down);
                                    iv_stopReasion.setBackgroundResource(R.drawable.ic_sex_on);
                                    stopType = "3";
                                }
                            });
                            // Validates the chosen reason, then submits it on the click thread and
                            // waits for the response before deciding where to go.
                            ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    // Only option "3" needs typed text. For "0" to "2",
                                    // stopReasion is sent as it stands: null, or text left from an
                                    // earlier "3" submission.
                                    if ("3".equals(stopType)) {
                                        // trim() never returns null, so the empty-string test
                                        // alone decides this branch. Example: "  " trims to "" and
                                        // triggers the toast.
                                        if ("".equals(ed_stopReasion.getText().toString().trim()) || ed_stopReasion.getText().toString().trim() == null) {
                                            ToastUtil3.showToast(A511.this, "请填写原因!");
                                            return;
                                        } else {
                                            // The trimmed text is kept in the field so it is sent
                                            // with the request below.
                                            stopReasion = ed_stopReasion.getText().toString().trim();
                                        }
                                    }
                                    //判断 不为空进行post请求

                                    if (!"".equals(stopType) && stopType != null) {
                                        // Reached only when some option was tapped or typed; a
                                        // fresh activity has stopType null and shows the "choose a
                                        // reason" toast instead.
                                        try {
                                            A141EndWsdl  wsdl = new A141EndWsdl();
                                            // Sends the user ID, device ID, patient ID and the
                                            // chosen type and reason; a thrown exception is only
                                            // logged, so the dialog stays open with no message.
                                            A141EndBean bean = wsdl.dows(user_id, phoneId, patientId, stopType, stopReasion);
                                            // State code "0" means success. Any other code shows
                                            // the server's message and leaves the dialog open so
                                            // the user can try again.
                                            if ("0".equals(bean.getStateCode())) {
                                                Intent intent = new Intent();
                                                intent.setClass(A511.this, A501.class);
                                                // FLAG_ACTIVITY_CLEAR_TOP brings A501 forward and,
                                                // if it is already in the task, removes the
                                                // activities above it, including this one.
                                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intent);
                                            } else {
                                                ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
                                            }
                                        } catch (Exception e) {
                                            Log.i("结束随访接口", String.valueOf(e.getMessage()));
                                        }
                                    } else {
                                        ToastUtil3.showToast(A511.this, "请选择随访结束原因!");
                                    }
                                }
                            });
                        } catch (Exception e) {
                            // Catches failures while building the dialog; the user sees nothing in
                            // that case.
                            Log.i("责任医生列表", String.valueOf(e.getMessage()));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Shared between the dialog's listeners and the OK handler; they outlive any one dialog.
     */
    String stopType, stopReasion;

    /**
     * Order matters: the preference and Intent values must be in the fields before initView,
     * because initView starts the load thread that reads user_id, phoneId and patientId.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a511);
        // A missing key falls back to "", so the request still goes out, with empty IDs.
        SharedPreferences sharedPreferences = getSharedPreferences("userInfo", Activity.MODE_APPEND);
        user_id = sharedPreferences.getString("TEL_NUMBER", "");
        phoneId = sharedPreferences.getString("phoneid", "");
        name = getIntent().getStringExtra("name");
        age = getIntent().getStringExtra("age");
        sex = getIntent().getStringExtra("sex");
        status = getIntent().getStringExtra("status");
        patientId = getIntent().getStringExtra("patientId");
        // Builds the views and starts loading; Tv_age and Tv_sex must exist before the handler
        // fills them.
        initView();
    }

    /**
     * Name is shown at once from the Intent; age and sex stay blank until the handler writes them.
     */
    public void initView() {
        ((TextView) findViewById(R.id.tv_title_text)).setText("患者详情");
        Tv_name = (TextView) findViewById(R.id.tv_name);
        textview(Tv_name, name);
        Tv_age = (TextView) findViewById(R.id.tv_age);
        Tv_sex = (TextView) findViewById(R.id.tv_sex);
        Lyt_personal_information = findViewById(R.id.lyt_personal_information);//个人信息
        Lyt_personal_information.setOnClickListener(mClick);
        Lyt_follow_up_information = findViewById(R.id.lyt_follow_up_information);//随访信息
        Lyt_follow_up_information.setOnClickListener(mClick);
        Lyt_parameter_setting = findViewById(R.id.lyt_parameter_setting);//参数设定
        Lyt_parameter_setting.setOnClickListener(mClick);
        Lyt_statistical_information = findViewById(R.id.lyt_statistical_information);//统计信息
        Lyt_statistical_information.setOnClickListener(mClick);
        Lyt_daily_data = findViewById(R.id.lyt_daily_data);//每日数据
        Lyt_daily_data.setOnClickListener(mClick);
        Btn_end = (Button) findViewById(R.id.btn_end);
        Btn_end.setOnClickListener(mClick);
        // Called last, so every view the handler touches is already bound.
        loading();
    }

    /**
     * loading
     */
    public void loading() {
        // mDialog is dismissed by loadingmhandler once the worker reports back.
        mDialog = DialogFactory.creatRequestDialog(A511.this, getString(R.string.loading));
        mDialog.show();
        // A new thread on each call; in this code loading() runs only once, from onCreate.
        threadLoad = new LoadingThread();
        threadLoad.start();
    }

    /**
     * Threading
     */
    public class LoadingThread extends Thread {
        /**
         * Runs the blocking web request off the main thread and then hands control back through
         * the handler.
         */
        @Override
        public void run() {
            // The message carries no data; the handler reads the shared bean and LodingClose
            // fields instead.
            Message message = new Message();
            try {
            	A511Wsdl wsdl = new A511Wsdl();
                bean = wsdl.dows(user_id, phoneId, patientId);
                // Sent only after bean is assigned, so the handler sees the new record.
                loadingmhandler.sendMessage(message);
            } catch (Exception e) {
                Log.i("A511", String.valueOf(e.getMessage()));
                // Marks the failure so the handler closes the spinner even though bean was never
                // set.
                LodingClose = 0;
                loadingmhandler.sendMessage(message);
            }
        }
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs there and can
     * update views.
     */
    @SuppressLint("HandlerLeak")
    Handler loadingmhandler = new Handler() {
        public void handleMessage(Message msg) {
            try {
                // Closes the spinner on failure (LodingClose 0) or when the server returned any
                // non-empty state code. On failure bean is null, so the short-circuit on
                // LodingClose matters, and the next line then throws into the catch below.
                if (LodingClose == 0 || !"".equals(bean.getStateCode())) {
                    mDialog.dismiss(); // 收起等待旋转框
                }
                // Success fills the header and caches serial, clinic_discd and standard for later
                // navigation. Example: age "45" is shown as "45岁".
                if ("0".equals(bean.getStateCode())) {
                    age = bean.getAge();
                    textview(Tv_age, age + "岁");
                    sex = bean.getSex();
                    // "1" shows 男 and "0" shows 女; any other value leaves the sex field as it was.
                    if ("1".equals(sex)) {
                        textview(Tv_sex, "男");
                    } else if ("0".equals(sex)) {
                        textview(Tv_sex, "女");
                    }
                    serial = bean.getSerial();
                    clinic_discd = bean.getClinic_discd();
                    standard = bean.getStandard();
                } else {
                    // Any non-"0" state code shows the server's message and keeps the Intent's age
                    // and sex.
                    ToastUtil3.showToast(A511.this, bean.getStateMsg());
                }
            } catch (Exception e) {
                // Also catches the null bean left by a failed request, so a failed load leaves the
                // header partly empty with no toast.
                Log.i("---------", String.valueOf(e.getMessage()));
            }
        }
    };

    /**
     * Thin wrapper over setText; a null str just clears the view.
     */
    public void textview(TextView rl, String str) {
        rl.setText(str);
    }

    /**
     * Takes a View argument, so it can be bound as a click handler; it closes the screen only when
     * a network is available and otherwise shows the net_off toast.
     */
    public void finish(View view) {
        if (isNetworkAvailable(A511.this)) {
            finish();
        } else {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
    }
}
