package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A421_ListBean;
import com.mivonia.doctor.app.service.base.entity.outside.A423PatientInformationBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.util.outside.CollectDataTimesStart_outside;
import com.mivonia.doctor.app.service.base.wsdl.outside.A421_ListWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A423PatientInformationWsdl;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 远程会诊详情
 */

public class A421_List extends CommonActivity {
    private TextView Tv_appDayTime, Tv_symptom, Tv_hospitalName, Tv_statusName, Tv_name, Tv_nextstep;
    private View Lyt_booking_information, Lyt_daily_data, Lyt_statistics, Lyt_patient_information, Lyt_daily_dataTwo, Lyt_statisticsTwo;
    private String user_id, phoneId, appDayTime, symptom, hospitalName, status, patientId, patientName, id, statusTwo, statusThree, nameTwo, symptomTwo, introductionTwo,
            appDayTimeTwo, imagesTwo, doctorNameTwo, regionTwo, hospitalNameTwo, statusNameTwo, idTwo, Status, uploadImgsTwo, serialTwo, reservationDate, Time, statusName,
            name, mode, modeTwo, type, consultationDateTwo, consultationTimeTwo, beforeDateTwo, afterDateTwo, patientIDTwo, uriTwo,tPatientInfoIdTwo;
    private List<String> listImgPath, uploadImgs;
    private long lastClickTime = 0;
    private String initStartDateTimeOutside = null;
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private boolean LOAD = false;
    private String listImgPathTwo;
    private A421_ListBean bean;
    private A423PatientInformationBean beanTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a421_list);
        SharedPreferences sharedPreferences = getSharedPreferences("userInfo",
                Context.MODE_APPEND);
        user_id = sharedPreferences.getString("TEL_NUMBER", "");
        phoneId = sharedPreferences.getString("phoneid", "");
        appDayTime = getIntent().getStringExtra("appDayTime");
        symptom = getIntent().getStringExtra("symptom");
        hospitalName = getIntent().getStringExtra("hospitalName");
        patientName = getIntent().getStringExtra("patientName");
        id = getIntent().getStringExtra("id");
        statusName = getIntent().getStringExtra("statusName");
        name = getIntent().getStringExtra("name");
        mode = getIntent().getStringExtra("mode");
        type = getIntent().getStringExtra("type");
        TextView title = (TextView) findViewById(R.id.tv_title_text);
        title.setText("会诊邀请详情");
        Lyt_booking_information = findViewById(R.id.lyt_booking_information);
        Lyt_booking_information.setOnClickListener(mclick);
        Lyt_patient_information = findViewById(R.id.lyt_patient_information);
        Lyt_patient_information.setOnClickListener(mclick);
        Lyt_statistics = findViewById(R.id.lyt_statistics);
        Lyt_statisticsTwo = findViewById(R.id.lyt_statisticsTwo);
        Lyt_statistics.setOnClickListener(mclick);
        Lyt_daily_data = findViewById(R.id.lyt_daily_data);
        Lyt_daily_dataTwo = findViewById(R.id.lyt_daily_dataTwo);
        Lyt_daily_data.setOnClickListener(mclick);
        Tv_nextstep = (TextView) findViewById(R.id.tv_nextstep);
        Tv_nextstep.setOnClickListener(mclick);
        Tv_appDayTime = (TextView) findViewById(R.id.tv_appDayTime);
        Tv_appDayTime.setText(appDayTime);
        Tv_symptom = (TextView) findViewById(R.id.tv_symptom);
        Tv_symptom.setText(symptom);
        Tv_hospitalName = (TextView) findViewById(R.id.tv_hospitalName);
        Tv_hospitalName.setText(hospitalName);
        Tv_statusName = (TextView) findViewById(R.id.tv_statusName);
        Tv_statusName.setText(statusName);
        Tv_name = (TextView) findViewById(R.id.tv_name);
        Tv_name.setText(name);
        loadingTwo();
    }

    private View.OnClickListener mclick = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            switch (arg0.getId()) {
                case R.id.lyt_statistics:

                    if (!isNetworkAvailable(A421_List.this)) {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    } else if (LOAD == false) {
                        ToastUtil3.showToast(A421_List.this, "请加载完毕，再进行操作！");

                    } else {
                        Intent intent = new Intent(A421_List.this,
                                A145.class);
                        intent.putExtra("patient_id", patientIDTwo);
                        intent.putExtra("name", patientName);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                    break;
                case R.id.lyt_daily_data:// 动态监测

                    if (!isNetworkAvailable(A421_List.this)) {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    } else if (LOAD == false) {
                        ToastUtil3.showToast(A421_List.this, "请加载完毕，再进行操作！");

                    } else {
                        Intent intent = new Intent(A421_List.this,
                                A144.class);
                        intent.putExtra("patient_id", patientIDTwo);
                        intent.putExtra("name", patientName);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                    break;
                case R.id.lyt_booking_information:

                    if (!isNetworkAvailable(A421_List.this)) {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    } else if (LOAD == false) {
                        ToastUtil3.showToast(A421_List.this, "请加载完毕，再进行操作！");

                    } else {
                        Intent intent = new Intent(A421_List.this,
                                A422BookingInformation.class);
                        intent.putExtra("appDayTime", appDayTimeTwo);
                        intent.putExtra("doctorName", doctorNameTwo);
                        intent.putExtra("hospitalName", hospitalNameTwo);
                        intent.putExtra("region", regionTwo);
                        startActivity(intent);
                    }
                    break;
                case R.id.lyt_patient_information:

                    if (!CommonActivity
                                          .isNetworkAvailable(A421_List.this)) {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    } else if (LOAD == false) {
                        ToastUtil3.showToast(A421_List.this, "请加载完毕，再进行操作！");

                    } else {
                        Intent intent = new Intent(A421_List.this,
                                A423PatientInformation.class);
                        intent.putExtra("patient_id", patientIDTwo);
                        intent.putExtra("mode", mode);
                        intent.putExtra("name", nameTwo);
                        intent.putExtra("symptom", symptomTwo);
                        intent.putExtra("introduction", introductionTwo);
                        intent.putExtra("uri", uriTwo);
                        String setson = listImgPath.toString().replaceAll("\\[",
                                "").replaceAll("\\]", "");
                        intent.putExtra("listImgPath", setson);
                        String setsones = uploadImgs.toString()
                                                    .replaceAll("\\[", "").replaceAll("\\]", "");
                        intent.putExtra("uploadImgs", setsones);
                        startActivity(intent);

                    }
                    break;

                case R.id.tv_nextstep:
                    if (!isNetworkAvailable(A421_List.this)) {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    } else {

                        if ("2".equals(mode)) {
                            statusThree = "1";
                        } else if ("1".equals(mode)) {
                            statusThree = "4";
                        }
                        final Dialog Dialog1 = new Dialog(A421_List.this,
                                android.R.style.Theme_Translucent_NoTitleBar);
                        Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        Dialog1.setContentView(R.layout.dialog_a425_list);
                        TextView cancel = (TextView) Dialog1.findViewById(R.id.tv_cancel);
                        TextView ok = (TextView) Dialog1.findViewById(R.id.tv_ok);
                        View lyt_agree = Dialog1.findViewById(R.id.lyt_agree);
                        final ImageView iv_agree = (ImageView) Dialog1.findViewById(R.id.iv_agree);
                        View lyt_weighing_about = Dialog1.findViewById(R.id.lyt_weighing_about);
                        if ("0".equals(statusTwo) && "2".equals(mode)) {
                            lyt_weighing_about.setVisibility(View.VISIBLE);
                        }
                        final ImageView iv_weighing_about = (ImageView) Dialog1.findViewById(R.id.iv_weighing_about);
                        View lyt_refuse = Dialog1.findViewById(R.id.lyt_refuse);
                        final ImageView iv_refuse = (ImageView) Dialog1.findViewById(R.id.iv_refuse);
                        Dialog1.show();

                        lyt_agree.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View arg0) {

                                iv_agree.setBackgroundResource(R.drawable.ic_sex_on);
                                iv_weighing_about.setBackgroundResource(R.drawable.ic_sex_down);
                                iv_refuse.setBackgroundResource(R.drawable.ic_sex_down);
                                if ("2".equals(mode)) {
                                    statusThree = "1";
                                } else if ("1".equals(mode)) {
                                    statusThree = "4";
                                }
                            }
                        });
                        lyt_weighing_about.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View arg0) {
                                Dialog1.dismiss();
                                iv_agree.setBackgroundResource(R.drawable.ic_sex_down);
                                iv_weighing_about.setBackgroundResource(R.drawable.ic_sex_on);
                                iv_refuse.setBackgroundResource(R.drawable.ic_sex_down);
                                if ("2".equals(mode)) {
                                    statusThree = "3";
                                }

                                final Dialog DialogTime = new Dialog(A421_List.this,
                                        android.R.style.Theme_Translucent_NoTitleBar);
                                DialogTime.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                DialogTime.setContentView(R.layout.dialog_a425_list_time);
                                TextView cancel_time = (TextView) DialogTime.findViewById(R.id.tv_cancel_time);
                                TextView ok_time = (TextView) DialogTime.findViewById(R.id.tv_ok_time);
                                final EditText ed_time = (EditText) DialogTime.findViewById(R.id.ed_time);

                                SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
                                Time = dateformat1.format(new Date());
                                ed_time.setText(Time.substring(0, 16));
                                DialogTime.show();
                                cancel_time.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        statusThree = "";
                                        DialogTime.dismiss();
                                    }
                                });
                                ok_time.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        reservationDate = ed_time.getText().toString();
                                        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                        Time = dateformat1.format(new Date());
                                        String s2 = Time;
                                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                        Calendar c1 = Calendar.getInstance();
                                        Calendar c2 = Calendar.getInstance();
                                        try {
                                            c1.setTime(df.parse(reservationDate));
                                            c2.setTime(df.parse(s2));
                                        } catch (ParseException e) {

                                        }
                                        int result = c1.compareTo(c2);
                                        if (result == 0 || result < 0) {
                                            ToastUtil3.showToast(A421_List.this, "时间选择不正确，请重新选择!");
                                        } else {
                                            loading();
                                        }
                                    }
                                });
                                ed_time.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            long currentTime = Calendar.getInstance()
                                                                       .getTimeInMillis();
                                            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                                                lastClickTime = currentTime;
                                                CollectDataTimesStart_outside dateTimePicKDialogOutside = new CollectDataTimesStart_outside(
                                                        A421_List.this, initStartDateTimeOutside);
                                                dateTimePicKDialogOutside.dateTimePicKDialog(ed_time);

                                            }
                                        } catch (Exception e) {
                                            Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
                                        }
                                    }
                                });

                            }
                        });
                        lyt_refuse.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View arg0) {

                                iv_agree.setBackgroundResource(R.drawable.ic_sex_down);
                                iv_weighing_about.setBackgroundResource(R.drawable.ic_sex_down);
                                iv_refuse.setBackgroundResource(R.drawable.ic_sex_on);
                                if ("2".equals(mode)) {
                                    statusThree = "2";
                                } else if ("1".equals(mode)) {
                                    statusThree = "5";
                                }
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View arg0) {
                                statusThree = "";
                                Dialog1.dismiss();
                            }
                        });
                        ok.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View arg0) {
                                Dialog1.dismiss();
                                reservationDate = "";
                                loading();
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    };

    Handler loadingmhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (bean == null || "".equals(bean.getStateCode())) {
                    if (LodingClose == 0) {
                        mDialog.dismiss();
                    }
                } else {
                    mDialog.dismiss();
                }

                if ("0".equals(bean.getStateCode())) {

                    ToastUtil3.showToast(A421_List.this, bean.getStateMsg());
                    Intent intent = new Intent(A421_List.this, A401_News.class);
                    finish();
                    startActivity(intent);
                } else {
                    ToastUtil3.showToast(A421_List.this, bean.getStateMsg());
                }

            } catch (Exception e) {
                Log.i("--------", String.valueOf(e.getMessage()));
            }

        }
    };

    public class LoadingThread extends Thread {

        @Override
        public void run() {

            Message message = new Message();

            try {
                status = statusThree;
                A421_ListWsdl getset = new A421_ListWsdl();
                bean = getset.dows(user_id, phoneId, id, status,
                        reservationDate,mode);

                loadingmhandler.sendMessage(message);

            } catch (Exception e) {
                Log.i("A421_List", String.valueOf(e.getMessage()));
                LodingClose = 0;
                loadingmhandler.sendMessage(message);

            }
        }
    }

    Handler loadingmhandlerTwo = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (LodingClose == 0 || "0".equals(beanTwo.getStateCode())) {
                    mDialog.dismiss();
                }
            } catch (Exception e) {
                Log.i("----------dialog关闭", String.valueOf(e.getMessage()));
            }

            try {
                if ("0".equals(beanTwo.getStateCode())) {
                    nameTwo = beanTwo.getDetail().get("name").toString();
                    symptomTwo = beanTwo.getDetail().get("symptom").toString();
                    introductionTwo = beanTwo.getDetail().get("introduction")
                                             .toString();
                    uriTwo = beanTwo.getUri();
                    listImgPath = (List<String>) beanTwo.getDetail().get(
                            "listImgPath");
                    uploadImgs = (List<String>) beanTwo.getDetail().get(
                            "uploadImgs");
                    appDayTimeTwo = beanTwo.getDetail().get("appDayTime")
                                           .toString();

                    doctorNameTwo = beanTwo.getDetail().get("doctorName")
                                           .toString();
                    try {
                        regionTwo = beanTwo.getDetail().get("region").toString();
                    } catch (Exception e) {

                    }

                    patientIDTwo = beanTwo.getPatientID();
                    hospitalNameTwo = beanTwo.getDetail().get("hospitalName")
                                             .toString();
                    serialTwo = beanTwo.getSerial();
                    if (serialTwo != null && !"".equals(serialTwo)) {

                        Lyt_statisticsTwo.setVisibility(View.VISIBLE);
                        Lyt_daily_dataTwo.setVisibility(View.VISIBLE);
                    }
                    statusNameTwo = beanTwo.getDetail().get("statusName")
                                           .toString().trim();
                    statusTwo = beanTwo.getDetail().get("status").toString()
                                       .trim();
                    if (("0".equals(statusTwo) && "2".equals(mode)) || ("3".equals(statusTwo) && "1".equals(mode))) {
                        Tv_nextstep.setVisibility(View.VISIBLE);
                    }

                    LOAD = true;
                } else {
                    ToastUtil3.showToast(A421_List.this, beanTwo.getStateMsg());
                }
            } catch (Exception e) {

                Log.i("远程会诊", String.valueOf(e.getMessage()));

            }

        }
    };

    public class LoadingThreadTwo extends Thread {
        @Override
        public void run() {
            Message message = new Message();
            try {
                A423PatientInformationWsdl getset = new A423PatientInformationWsdl();
                beanTwo = getset.dows(user_id, phoneId, id, mode, type);

                LodingClose = 0;
                loadingmhandlerTwo.sendMessage(message);
            } catch (Exception e) {
                Log.i("A101", String.valueOf(e.getMessage()));
                LodingClose = 0;
                loadingmhandlerTwo.sendMessage(message);
            }
        }
    }

    public LoadingThreadTwo threadLoadTwo;

    public void loadingTwo() {
        mDialog = DialogFactory.creatRequestDialog(A421_List.this,
                getString(R.string.loading));
        mDialog.show();
        threadLoadTwo = new LoadingThreadTwo();
        threadLoadTwo.start();
    }

    public LoadingThread threadLoad;

    public void loading() {
        mDialog = DialogFactory.creatRequestDialog(A421_List.this,
                getString(R.string.loading));
        mDialog.show();
        threadLoad = new LoadingThread();
        threadLoad.start();
    }

    public void finish(View view) {
        if (!isNetworkAvailable(A421_List.this)) {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
        finish();
    }

}
