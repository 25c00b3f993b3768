/*
 * Loads one patient's follow-up record from a web service on a background thread and shows it in a
 * form. It can also post an edited version of that record back to a second service. The "status"
 * extra sets the mode: for "6" the form is editable, with a date picker and two spinners, and for
 * any other value it is read-only. Spinner listeners and the loaded record write the shared codes
 * tipFunction and dataUploadWay. The save click copies them into suiFangInfo, which LoadingThread
 * sends, and its handler closes the screen on state code "0". Touches outside the focused EditText
 * hide the keyboard.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A143ReadBean;
import com.mivonia.doctor.app.service.base.entity.outside.A143_01PreservaitonBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.util.outside.CollectDataTimesStart_outside;
import com.mivonia.doctor.app.service.base.wsdl.outside.A143ReanWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A143_01PreservationWsdl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @名称: A143_01
 * @描述: 详细随访信息 外部法
 */

public class A143_01 extends CommonActivity {

    /**
     * The Lyt_ spinner rows are hidden in read-only mode, and the matching Tv_ text views show the
     * decoded labels instead.
     */
    private View Lyt_tipFunction, Lyt_dataUploadWay;
    private EditText Ed_machineSerialNumber, Ed_collectDataTimesStart;
    private TextView Tv_name, Tv_tipFunction, Tv_dataUploadWay, Tv_preservation;
    private Spinner Sp_tipFunction, Sp_dataUploadWay;

    // 存储用户编号
    private String user_id, machineSerialNumber, collectDataTimesStart, phoneId;
    /**
     * tipFunction holds "0" or "1" and dataUploadWay holds "0" to "3", both as strings; these
     * codes are what the save request sends.
     */
    private String patientId, name, type, tipFunction, dataUploadWay;
    public LoadingThread threadLoad;

    /**
     * Written by the background threads and read by the main-thread handlers after each thread
     * posts its message.
     */
    private A143ReadBean bean;
    private A143_01PreservaitonBean preservaitonBean;
    private String Status;// 状态：6 时显示且可填写，其他不可填写


    private long lastClickTime = 0; // 上次按钮点击时间
    public static final int MIN_CLICK_DELAY_TIME = 1000; // 按钮连续点击要求间隔1秒
    //初始化起始时间（用于默认值）----外部法用
    private String initStartDateTimeOutside = null;
    /**
     * Filled by tipFunctiononclick and dataUploadWayonclick; they append on each call, so each
     * must run only once per screen.
     */
    private List<String> tipFunctionlist = new ArrayList<>();
    private List<String> dataUploadWaylist = new ArrayList<>();

    /**
     * Reused across save attempts; each save overwrites the same keys before sending.
     */
    private Map<String, String> suiFangInfo = new HashMap<String, String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a143_01);
        TextView myTextView = (TextView) findViewById(R.id.tv_title_text);
        myTextView.setText("随访信息");
        // 获取存储用户信息节点
        SharedPreferences userInfo = getSharedPreferences(
                "userInfo", MODE_APPEND);
        // 获取用户电话号码
        user_id = userInfo.getString("TEL_NUMBER", "");

        // Both stored values fall back to an empty string and are passed, with user_id, to both
        // web services.
        phoneId = userInfo.getString("phoneid", "");


        Intent intent = getIntent();
        // Each extra is cast to String, so a missing extra gives null, while a non-String extra
        // would throw ClassCastException.
        patientId = (String) intent.getSerializableExtra("patient_id");
        name = (String) intent.getSerializableExtra("name");
        type = (String) intent.getSerializableExtra("type");
        Status = (String) intent.getSerializableExtra("status");
        Ed_machineSerialNumber = (EditText) findViewById(R.id.ed_machineSerialNumber);
        Ed_collectDataTimesStart = (EditText) findViewById(R.id.ed_collectDataTimesStart);

        if ("6".equals(Status)) {
            SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            initStartDateTimeOutside = dateformat.format(new Date());
            // Dropping the last three characters removes ":ss", leaving the "yyyy-MM-dd HH:mm"
            // form passed to the picker as its default.
            initStartDateTimeOutside = initStartDateTimeOutside.substring(0, initStartDateTimeOutside.length() - 3);
            /**
             * 设置事件监听------外部法
             * 设置防止快速点击机制
             */
            Ed_collectDataTimesStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        long currentTime = Calendar.getInstance().getTimeInMillis();
                        // Example: with a last accepted click at 4500 ms, a click at 5000 is
                        // ignored (500 is not above 1000) and one at 5600 opens the picker. The
                        // first click always passes because lastClickTime starts at 0.
                        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                            lastClickTime = currentTime;
                            /**
                             * 传入初始化值和Edittext控件对象
                             */
                            CollectDataTimesStart_outside dateTimePicKDialogOutside = new CollectDataTimesStart_outside(A143_01.this, initStartDateTimeOutside);
                            dateTimePicKDialogOutside.dateTimePicKDialog(Ed_collectDataTimesStart);
                        }
                    } catch (Exception e) {
                        Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
                    }
                }
            });

        }


        Sp_tipFunction = (Spinner) findViewById(R.id.sp_tipFunction);
        Tv_tipFunction = (TextView) findViewById(R.id.tv_tipFunction);
        Lyt_tipFunction = (View) findViewById(R.id.lyt_tipFunction);

        Sp_dataUploadWay = (Spinner) findViewById(R.id.sp_dataUploadWay);
        Tv_dataUploadWay = (TextView) findViewById(R.id.tv_dataUploadWay);
        Lyt_dataUploadWay = (View) findViewById(R.id.lyt_dataUploadWay);

        Tv_name = (TextView) findViewById(R.id.tv_name);
        Tv_name.setText(name);

        Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
        Tv_preservation.setOnClickListener(mClickListener);
        // The spinners get their adapters before the load thread starts, so the handler's
        // setSelection calls find items to select.
        if ("6".equals(Status)) {
            tipFunctiononclick();
            dataUploadWayonclick();
        } else {
            Tv_preservation.setVisibility(View.GONE);
            Ed_machineSerialNumber.setEnabled(false);
            // Keeps the disabled serial number readable in black instead of the disabled text
            // tint.
            Ed_machineSerialNumber.setTextColor(Color.rgb(0, 0, 0));
            Lyt_tipFunction.setVisibility(View.GONE);
            Tv_tipFunction.setVisibility(View.VISIBLE);
            Tv_dataUploadWay.setVisibility(View.VISIBLE);
            Lyt_dataUploadWay.setVisibility(View.GONE);
        }

        Thread load = new Thread(downloadRunn);
        load.start();
    }

    Runnable downloadRunn = new Runnable() {

        public void run() {
            try {
                // The handler ignores the message contents and reads bean directly, so an empty
                // message is enough.
                Message message = new Message();
                A143ReanWsdl wsdl = new A143ReanWsdl();
                // If this call throws, bean stays null and the handler hides the save button.
                bean = wsdl.dows(user_id, phoneId, patientId, type);
                loadingmhandler.sendMessage(message);

            } catch (Exception e) {
                Log.i("A003_03Wsdl", String.valueOf(e.getMessage()));
                loadingmhandler.sendEmptyMessage(0);
            }

        }
    };

    /**
     * Created on the main thread, so handleMessage runs there and can touch the views.
     */
    Handler loadingmhandler = new Handler() {
        public void handleMessage(Message msg) {

            // Values are written into the fields only when the state code is "0". Otherwise the
            // server message is shown and the save button is hidden.
            if (bean != null && "0".equals(bean.getStateCode())) {
                Ed_machineSerialNumber.setText(bean.getSuiFangInfo().get("machineSerialNumber"));
                Ed_collectDataTimesStart.setText(bean.getSuiFangInfo().get("collectDataTimesStart"));

                // Read-only mode decodes the stored codes into labels; an unknown or missing code
                // leaves the text view unchanged.
                if (!"6".equals(Status)) {

                    if ("0".equals(bean.getSuiFangInfo().get("tipFunction"))) {
                        Tv_tipFunction.setText("无");
                    } else if ("1".equals(bean.getSuiFangInfo().get("tipFunction"))) {
                        Tv_tipFunction.setText("有");
                    }

                    if ("0".equals(bean.getSuiFangInfo().get("dataUploadWay"))) {
                        Tv_dataUploadWay.setText("GPRS");
                    } else if ("1".equals(bean.getSuiFangInfo().get("dataUploadWay"))) {
                        Tv_dataUploadWay.setText("WIFI");
                    } else if ("2".equals(bean.getSuiFangInfo().get("dataUploadWay"))) {
                        Tv_dataUploadWay.setText("Assist");
                    } else if ("3".equals(bean.getSuiFangInfo().get("dataUploadWay"))) {
                        Tv_dataUploadWay.setText("寄卡");
                    }
                } else {
                    tipFunction = bean.getSuiFangInfo().get("tipFunction");
                    // Spinner positions are inverted relative to the codes: position 0 is "有"
                    // (code "1") and position 1 is "无" (code "0"), the same mapping the item
                    // listener uses.
                    if (PAMAM_STR_ZERO.equals(tipFunction)) {
                        Sp_tipFunction.setSelection(1, true);
                    } else if (PAMAM_STR_ONE.equals(tipFunction)) {
                        Sp_tipFunction.setSelection(0, true);
                    }

                    dataUploadWay = bean.getSuiFangInfo().get("dataUploadWay");
                    try {
                        // Skips empty and literal "null" strings. A real null or non-numeric value
                        // makes Integer.valueOf throw NumberFormatException, which the catch below
                        // logs.
                        if (!"".equals(dataUploadWay) && !"null".equals(dataUploadWay)) {
                            Sp_dataUploadWay.setSelection(Integer.valueOf(dataUploadWay), true);
                        }

                    } catch (Exception e) {
                        Log.i("Sipnner赋值", String.valueOf(e.getMessage()));
                    }


                }

            } else {
                // A null bean gets a fixed failure text; otherwise the server's own message is
                // shown.
                ToastUtil3.showToast(A143_01.this, bean == null ? "随访信息读取失败" : bean.getStateMsg());
                Tv_preservation.setVisibility(View.GONE);
            }
        }
    };
    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.tv_preservation:
                    if (isNetworkAvailable(A143_01.this)) {

                        suiFangInfo.put("type", type);
                        machineSerialNumber = Ed_machineSerialNumber.getText().toString().trim();
                        // Fields are checked in order, so only the first missing one is reported.
                        // "type" is already in the map even when validation stops here.
                        if (machineSerialNumber != null && !"".equals(machineSerialNumber)) {
                            suiFangInfo.put("machineSerialNumber", machineSerialNumber);
                            collectDataTimesStart = Ed_collectDataTimesStart.getText().toString().trim();
                            if (collectDataTimesStart != null && !"".equals(collectDataTimesStart)) {
                                suiFangInfo.put("collectDataTimesStart", collectDataTimesStart);
                                // 提示功能
                                suiFangInfo.put("tipFunction", tipFunction);
                                // 数据上传方式
                                suiFangInfo.put("dataUploadWay", dataUploadWay);
                                loading();
                            } else {
                                ToastUtil3.showToast(A143_01.this, "请选择用机开始时间 ！");
                            }
                        } else {
                            ToastUtil3.showToast(A143_01.this, "请输入机器序列号！");
                        }




                    } else {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }
                    break;

            }

        }
    };

    /**
     * The order of the labels fixes the position-to-code mapping used by both this listener and
     * the load handler.
     */
    public void tipFunctiononclick() {
        tipFunctionlist.add("有");
        tipFunctionlist.add("无");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                A143_01.this, android.R.layout.simple_spinner_item, tipFunctionlist);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        Sp_tipFunction.setAdapter(adapter);
        Sp_tipFunction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Any other position leaves tipFunction unchanged.
                if (arg2 == 0) {
                    tipFunction = "1";
                } else if (arg2 == 1) {
                    tipFunction = "0";
                }
                // Only forces the spinner visible; it has no other effect on the selection.
                arg0.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                arg0.setVisibility(View.VISIBLE);
            }
        });
        //下拉框的点击监听
        Sp_tipFunction.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the spinner still opens
                // normally.
                return false;
            }
        });
        //下拉框的焦点监听
        Sp_tipFunction.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                v.setVisibility(View.VISIBLE);
            }
        });
    }

    public void dataUploadWayonclick() {

        // Each label's list position is its code, matching the decoding in the read-only branch (0
        // GPRS, 1 WIFI, 2 Assist, 3 寄卡).
        dataUploadWaylist.add("GPRS");
        dataUploadWaylist.add("WIFI");
        dataUploadWaylist.add("Assist");
        dataUploadWaylist.add("寄卡");

        // 建立Adapter并且绑定数据源
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                A143_01.this, android.R.layout.simple_spinner_item, dataUploadWaylist);
        //绑定 Adapter到控件
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        Sp_dataUploadWay.setAdapter(adapter);
        Sp_dataUploadWay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Example: choosing "Assist" at position 2 stores "2".
                dataUploadWay = arg2 + "";
                arg0.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                arg0.setVisibility(View.VISIBLE);
            }
        });
        //下拉框的点击监听
        Sp_dataUploadWay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        //下拉框的焦点监听
        Sp_dataUploadWay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                v.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Shows the request dialog, then starts the save thread; the result handler is responsible for
     * dismissing the dialog.
     */
    public void loading() {
        mDialog = DialogFactory.creatRequestDialog(A143_01.this,
                getString(R.string.loading));
        mDialog.show();
        threadLoad = new LoadingThread();
        threadLoad.start();
    }

    /**
     * Closes the screen only when a network is available; otherwise it shows the offline toast and
     * stays.
     */
    public void finish(View view) {
        if (isNetworkAvailable(A143_01.this)) {

            finish();
        } else {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
    }

    public class LoadingThread extends Thread {
        @Override
        public void run() {
            // The same empty message is sent on both paths; the handler decides the outcome from
            // preservaitonBean.
            Message message = new Message();
            try {
                A143_01PreservationWsdl wsdl = new A143_01PreservationWsdl();
                preservaitonBean = wsdl.dows(user_id, phoneId, patientId, suiFangInfo);
                loadingmhandlerr.sendMessage(message);
            } catch (Exception e) {
                Log.i("A101", String.valueOf(e.getMessage()));
                // Sets LodingClose to 0 on failure, which makes the handler's dismiss condition
                // true even without a reply.
                LodingClose = 0;
                loadingmhandlerr.sendMessage(message);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    Handler loadingmhandlerr = new Handler() {
        public void handleMessage(Message msg) {

            try {
                // Dismisses when the request failed or the reply carries a non-empty state code.
                // Exceptions here are swallowed, so the result toast below still runs.
                if (LodingClose == 0 || !"".equals(preservaitonBean.getStateCode())) {
                    mDialog.dismiss();
                }
            } catch (Exception e) {

            }


            // Code "0" means the save succeeded and closes the screen. Any other code, or no
            // reply, shows a message and keeps the form open.
            if (preservaitonBean == null) {
                ToastUtil3.showToast(A143_01.this, "保存失败");
            } else if ("0".equals(preservaitonBean.getStateCode())) {
                ToastUtil3.showToast(A143_01.this, preservaitonBean.getStateMsg());
                finish();
            } else {
                ToastUtil3.showToast(A143_01.this, preservaitonBean.getStateMsg());
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only ACTION_DOWN is checked, and the event is always passed on to super, so the view
        // under the finger still gets the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window bounds. Example: a field at left 100 with width 200 spans 100 to 300, so x = 350
     * returns true. The comparisons are strict, so a touch exactly on an edge also counts as
     * outside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A null token, as when the focused view is not attached to a window, skips the call.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
