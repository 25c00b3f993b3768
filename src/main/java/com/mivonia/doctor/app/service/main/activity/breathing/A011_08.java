/*
 * Shows a follow-up observation screen for one patient. It reads patient and follow-up identifiers
 * from the launching Intent, saves them to the "userInfo" preferences, and fetches the observation
 * record on a background thread. That thread stores the reply in respost and posts an empty
 * message to loadingmhandler. On the main thread the handler dismisses the progress dialog, then
 * either toasts the server message or fills the tidal, minute-ventilation, respiratory-rate and
 * SpO2 views and caches the first info entry. btnNextStep forwards those cached strings to
 * A012_08, so the next step only carries data after a successful load; sharing goes through
 * share2weixin, once at startup and again from a bottom popup.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.A011_08Bean;
import com.mivonia.doctor.app.service.base.entity.A011_08Entity;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.A011_08Wsdl;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A141;

import java.util.List;

/**
 * 随访观察页面
 * 
 * */
public class A011_08 extends CommonActivity {
    private TextView tv_name;
    private TextView tv_case_number;

    /**
     * Filled from respost's getPatten and getModel only when the reply's state code is "0".
     */
    private TextView Tvpatten;
    private TextView Tvmodel;

    // 随访查看ID
    private String inFollowId;

    // 患者ID
    private String Id;
    /**
     * Name, Status, Flag, See, Start_time and Clinic_cd come straight from the launching Intent's
     * extras and are null when an extra is absent.
     */
    private String Name;
    private String Status;
    private String phoneId;
    /**
     * The title-bar text view reused as the share button; it is hidden when See equals
     * PAMAM_STR_ONE or when install equals "2" after the startup share call.
     */
    private TextView Tv_preservation;//分享按钮
    private String See;
    private String Flag;
    private String Start_time;

    private String patten;
    private String model;
    /**
     * Holds the same value as Clinic_cd and is the copy passed to every share2weixin call.
     */
    private String clinicDiscd;

    private View followup;//随访按钮

    /**
     * Also forwarded unchanged to A141 when the follow-up area is tapped.
     */
    private String Clinic_cd;
    // 存储随访查看返回数据
    private A011_08Bean respost;
    // 菜单框
    private PopupWindow popupWindow;
    // 分享页面名称
    private String page_name = "Using_share.jsp";
    // 微信分享传递参数
    private String user_id, patientId;

    // 监测数据
    private String tidalMid;
    /**
     * These monitoring strings keep the raw values read from respost's rts table by key, before
     * any unit is appended; a null or empty value is displayed as "--".
     */
    private String tidalMax;
    private String tidalAvg;
    private String tidal95;
    private String minuteVentMid;
    private String minuteVentMax;
    private String minuteVentAvg;
    private String minuteVent95;
    private String resRateMid;
    private String resRateMax;
    private String resRateAvg;
    private String resRate95;
    private String spo2Avg;
    private String spo2Min;
    private String spo2Mid;
    private String avg_pr;

    // 传递给下一页面的随访记录
    private String fio2String;
    /**
     * These fields stay null until the handler copies the first info entry, and they also stay
     * null when Flag does not equal PAMAM_STR_ZERO or the info list is empty; btnNextStep then
     * forwards null extras.
     */
    private String pao2String;
    private String heart_rateString;
    private String blood_pressureString;
    private String shrink_pressureString;
    private String respiratory_muscle_scoreString;
    private String nippv_side_effectString;
    private String phString;

    private String objective_evaluationString;
    private String respiratory_rateString;
    private String paco2String;


    private String subjective_evaluationString;
    private String remark;




    /**
     * Binds the views, reads the Intent extras, persists them, runs the startup share check, binds
     * the monitoring views and finally starts the load, in that order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a011_08_1);
        followup = (View)findViewById(R.id.lyt_follow_up);

        tv_name = (TextView)findViewById(R.id.tv_name);

        tv_case_number = (TextView)findViewById(R.id.tv_case_number);


        Tvpatten = (TextView)findViewById(R.id.tv_patten);
        Tvmodel = (TextView)findViewById(R.id.tv_model);

        // 随访按钮
        followup.setOnClickListener(mClickListener);
        // 获取flag
        Flag = (String) getIntent().getSerializableExtra("flag");
        // 随访查看ID
        inFollowId = (String) getIntent().getSerializableExtra("inFollowId");
        // 获取进入这个页面状态、新增和查看
        See = (String) getIntent().getSerializableExtra("see");
        // 获取这个病人状态
        Status = (String) getIntent().getSerializableExtra("status");
        // 获取这个病人ID
        Id = (String) getIntent().getSerializableExtra("id");

        // patientId always equals Id here; the share calls use patientId and the load request uses
        // Id.
        patientId = Id;
        // 获取这个病人姓名
        Name = (String) getIntent().getSerializableExtra("name");
        // 获取这个病人病例门诊号
        Clinic_cd = (String) getIntent().getSerializableExtra("clinic_cd");
        clinicDiscd = Clinic_cd;
        // 获取这个病人就诊开始时间
        Start_time = (String) getIntent().getSerializableExtra("start_time");
        // 实例化SharedPreferences对象，参数1是存储文件的名称，参数2是文件的打开方式
        SharedPreferences mySharePreferences = getSharedPreferences("userInfo",
                Context.MODE_APPEND);
        // 实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = mySharePreferences.edit();

        // 用putString的方法保存数据
        editor.putString("PatientFlag", Flag);
        editor.putString("EnterState", See);
        editor.putString("PatientId", Id);
        editor.putString("PatientStatus", Status);
        editor.putString("PatientName", Name);
        editor.putString("PatientClinic_cd", Clinic_cd);
        editor.putString("start_time", Start_time);

        // commit writes these keys synchronously on the main thread, and its boolean result is
        // ignored.
        editor.commit();
        // 获取用户手机号及手机识别码
        user_id = mySharePreferences.getString("TEL_NUMBER", "");
        // Both lookups fall back to an empty string when the key is missing; user_id is also sent
        // as the third argument of the load request.
        phoneId = mySharePreferences.getString("phoneid", "");
        tv_name.setText(Name);
        tv_name.setOnClickListener(mClickListener);
        tv_case_number.setText(Clinic_cd);


        ((TextView)findViewById(R.id.tv_title_text)).setText(R.string.daily_follow_up_observation);

        Tv_preservation = (TextView)findViewById(R.id.tv_preservation);
        // The button text is set in code to the word for "share".
        Tv_preservation.setText("分享");
        Tv_preservation.setOnClickListener(mClickListener);

        // 调用微信分享方法
        try {
            // Called once before any tap, with "2" as the seventh argument, which differs from the
            // "1" used by the popup shares; install is checked right after, and any exception is
            // only logged so the screen still opens.
            share2weixin(0, page_name, patientId, phoneId, user_id,
                    clinicDiscd, "2", "0");
            if ("2".equals(install)) {
                Tv_preservation.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            Log.i("微信安装验证！", String.valueOf(e.getMessage()));
        }

        // This check runs after the install check, so the button is hidden whenever See matches,
        // whatever install holds.
        if (PAMAM_STR_ONE.equals(See)) {
            Tv_preservation.setVisibility(View.GONE);
        }

        // The handler writes to the views bound by inView. Its message is processed on the main
        // thread only after onCreate returns, so they are bound before any result arrives.
        inView();
        loading();
    }


    /**
     * 初始化监测数据控件
     */
    private void inView() {
        //潮气量
        Tv_tidalMid = (TextView) findViewById(R.id.tv_tidalMid);
        Tv_tidalMax = (TextView) findViewById(R.id.tv_tidalMax);
        Tv_tidalAvg = (TextView) findViewById(R.id.tv_tidalAvg);
        Tv_tidal95 = (TextView) findViewById(R.id.tv_tidal95);

        //分钟通气量
        Tv_minuteVentMid = (TextView) findViewById(R.id.tv_minuteVentMid);
        Tv_minuteVentMax = (TextView) findViewById(R.id.tv_minuteVentMax);
        Tv_minuteVentAvg = (TextView) findViewById(R.id.tv_minuteVentAvg);
        Tv_minuteVent95 = (TextView) findViewById(R.id.tv_minuteVent95);

        //呼吸频率
        Tv_resRateMid = (TextView) findViewById(R.id.tv_resRateMid);
        Tv_resRateMax = (TextView) findViewById(R.id.tv_resRateMax);
        Tv_resRateAvg = (TextView) findViewById(R.id.tv_resRateAvg);
        Tv_resRate95 = (TextView) findViewById(R.id.tv_resRate95);

        //血氧
        Tv_spo2Avg = (TextView) findViewById(R.id.tv_spo2Avg);
        Tv_spo2Min = (TextView) findViewById(R.id.tv_spo2Min);
        Tv_spo2Mid = (TextView) findViewById(R.id.tv_spo2Mid);
    }

    /**
     * Bound once by inView and written only by loadingmhandler.
     */
    private TextView Tv_tidalMid;
    private TextView Tv_tidalMax;
    private TextView Tv_tidalAvg;
    private TextView Tv_tidal95;


    private TextView Tv_minuteVentMid;
    private TextView Tv_minuteVentMax;
    private TextView Tv_minuteVentAvg;
    private TextView Tv_minuteVent95;

    private TextView Tv_resRateMid;
    private TextView Tv_resRateMax;
    private TextView Tv_resRateAvg;
    private TextView Tv_resRate95;

    private TextView Tv_spo2Avg;
    private TextView Tv_spo2Min;
    private TextView Tv_spo2Mid;

    /**
     * 加载数据dialog
     */
    public void loading() {
        // The dialog stays up until loadingmhandler decides to dismiss it.
        mDialog = DialogFactory.creatRequestDialog(A011_08.this,
                getString(R.string.loading));
        mDialog.show();

        // 启动线程
        threadLoad = new A011_08.LoadingThread();
        // Each call starts a fresh LoadingThread and overwrites threadLoad; onCreate calls this
        // once.
        threadLoad.start();
    }

    /**
     * 随访观察加载数据线程
     */
    public LoadingThread threadLoad;
    /**
     * Performs the blocking web-service request off the main thread and always posts exactly one
     * message, whether or not the request succeeds.
     */
    public class LoadingThread extends Thread {
        @Override
        public void run() {
            // The message carries no data; the result travels through the respost field and the
            // failure flag LodingClose.
            Message msg = new Message();
            try {

                A011_08Wsdl observe = new A011_08Wsdl();
                // The request is keyed by patient Id, the follow-up id from the Intent and the
                // phone number read from preferences.
                respost = observe.getFollowupObserveTableFirst(Id, inFollowId, user_id);

                loadingmhandler.sendMessage(msg);

            } catch (Exception e) {
                Log.i("A101", String.valueOf(e.getMessage()));
                // Setting LodingClose to 0 lets the handler dismiss the dialog even though respost
                // was never assigned.
                LodingClose = 0;
                loadingmhandler.sendMessage(msg);

            }
        }
    }


    /**
     * 加载数据页面关闭dialog
     */


    @SuppressLint("HandlerLeak")
    Handler loadingmhandler = new Handler(){
        // Runs on the main thread in two separate try blocks, so a failure while dismissing the
        // dialog does not prevent the result from being shown.
        @Override
        public void handleMessage(Message msg) {

            try {

                // The dialog is dismissed after a failure or when the reply has a non-empty state
                // code. After a failure the first test short-circuits, so a null respost is never
                // touched here, while a reply with an empty state code and no failure leaves the
                // dialog open.
                if (LodingClose == 0
                        || !"".equals(respost.getStateCode())) {
                    mDialog.dismiss();
                }

            } catch (Exception e) {
            }

            try {
                // Any state code other than "0", including an empty one, shows getStateMsg as a
                // toast and skips every view update. After a failed first load respost is null, so
                // this line throws and the exception is only logged.
                if (!"0".equals(respost.getStateCode())) {
                    ToastText(respost.getStateMsg(), Toast.LENGTH_SHORT);
                } else {
                    patten = respost.getPatten();
                    model = respost.getModel();
                    Tvpatten.setText(patten);
                    Tvmodel.setText(model);
                    //心率
                    avg_pr = respost.getAvg_pr();

                    // Every metric below follows one rule: a null or empty value shows "--",
                    // otherwise the unit is appended. For example, tidalMid "450" displays "450
                    // mL", minuteVentAvg "7.2" displays "7.2 L/min", resRate95 "18" displays "18
                    // bpm" and spo2Min "90" displays "90 %".
                    tidalMid = respost.getRtsTable().get("tidalMid");
                    if(tidalMid != null && tidalMid.length()>0){
                        Tv_tidalMid.setText(tidalMid + " mL");
                    }else{
                        Tv_tidalMid.setText("--");
                    }
                    tidalMax = respost.getRtsTable().get("tidalMax");
                    if(tidalMax != null && tidalMax.length()>0){
                        Tv_tidalMax.setText(tidalMax + " mL");
                    }else{
                        Tv_tidalMax.setText("--");
                    }
                    tidalAvg = respost.getRtsTable().get("tidalAvg");
                    if(tidalAvg != null && tidalAvg.length()>0){
                        Tv_tidalAvg.setText(tidalAvg + " mL");
                    }else{
                        Tv_tidalAvg.setText("--");
                    }
                    tidal95 = respost.getRtsTable().get("tidal95");
                    if(tidal95 != null && tidal95.length()>0){
                        Tv_tidal95.setText(tidal95 + " mL");
                    }else{
                        Tv_tidal95.setText("--");
                    }
                    minuteVentMid = respost.getRtsTable().get("minuteVentMid");
                    if(minuteVentMid != null && minuteVentMid.length()>0){
                        Tv_minuteVentMid.setText(minuteVentMid+ " L/min");
                    }else{
                        Tv_minuteVentMid.setText("--");
                    }
                    minuteVentMax = respost.getRtsTable().get("minuteVentMax");
                    if(minuteVentMax != null && minuteVentMax.length()>0){
                        Tv_minuteVentMax.setText(minuteVentMax+ " L/min");
                    }else{
                        Tv_minuteVentMax.setText("--");
                    }
                    minuteVentAvg = respost.getRtsTable().get("minuteVentAvg");
                    if(minuteVentAvg != null && minuteVentAvg.length()>0){
                        Tv_minuteVentAvg.setText(minuteVentAvg + " L/min");
                    }else{
                        Tv_minuteVentAvg.setText("--");
                    }
                    minuteVent95 = respost.getRtsTable().get("minuteVent95");
                    if(minuteVent95 != null && minuteVent95.length()>0){
                        Tv_minuteVent95.setText(minuteVent95+ " L/min");
                    }else{
                        Tv_minuteVent95.setText("--");
                    }
                    resRateMid = respost.getRtsTable().get("resRateMid");
                    if(resRateMid != null && resRateMid.length()>0){
                        Tv_resRateMid.setText(resRateMid+ " bpm");
                    }else{
                        Tv_resRateMid.setText("--");
                    }
                    resRateMax = respost.getRtsTable().get("resRateMax");
                    if(resRateMax != null && resRateMax.length()>0){
                        Tv_resRateMax.setText(resRateMax+ " bpm");
                    }else{
                        Tv_resRateMax.setText("--");
                    }
                    resRateAvg = respost.getRtsTable().get("resRateAvg");
                    if(resRateAvg != null && resRateAvg.length()>0){
                        Tv_resRateAvg.setText(resRateAvg+ " bpm");
                    }else{
                        Tv_resRateAvg.setText("--");
                    }
                    resRate95 = respost.getRtsTable().get("resRate95");
                    if(resRate95 != null && resRate95.length()>0){
                        Tv_resRate95.setText(resRate95+ " bpm");
                    }else{
                        Tv_resRate95.setText("--");
                    }
                    // The SpO2 group has no 95th value, unlike the three groups above.
                    spo2Avg = respost.getRtsTable().get("spo2Avg");
                    if(spo2Avg != null && spo2Avg.length()>0){
                        Tv_spo2Avg.setText(spo2Avg+ " %");
                    }else{
                        Tv_spo2Avg.setText("--");
                    }
                    spo2Min = respost.getRtsTable().get("spo2Min");
                    if(spo2Min != null && spo2Min.length()>0){
                        Tv_spo2Min.setText(spo2Min+ " %");
                    }else{
                        Tv_spo2Min.setText("--");
                    }
                    spo2Mid = respost.getRtsTable().get("spo2Mid");
                    if(spo2Mid != null && spo2Mid.length()>0){
                        Tv_spo2Mid.setText(spo2Mid+ " %");
                    }else{
                        Tv_spo2Mid.setText("--");
                    }





                    //判断Flag
                    if (PAMAM_STR_ZERO.equals(Flag)) {
                        // Only when Flag equals PAMAM_STR_ZERO are follow-up values cached for the
                        // next step, and only the first entry of the info list is used.
                        List<A011_08Entity> info_list = respost.getInfo();
                        // A null or empty list leaves every cached field as it was, which is null
                        // on the first load.
                        if(info_list == null || info_list.size() <= 0){

                        }else{
                            fio2String = respost.getInfo().get(0).getFio2();
                            pao2String = respost.getInfo().get(0).getPao2();
                            heart_rateString = (respost.getInfo().get(0).getHeart_rate());
                            blood_pressureString = (respost.getInfo().get(0).getBlood_pressure());
                            shrink_pressureString = (respost.getInfo().get(0).getShrink_pressure());
                            respiratory_muscle_scoreString = (respost.getInfo().get(0).getRespiratory_muscle_score());
                            nippv_side_effectString = (respost.getInfo().get(0).getNippv_side_effect());
                            phString = (respost.getInfo().get(0).getPh());
                            objective_evaluationString = (respost.getInfo().get(0).getObjective_evaluation());
                            respiratory_rateString = (respost.getInfo().get(0).getRespiratory_rate());
                            paco2String = (respost.getInfo().get(0).getPaco2());
                            subjective_evaluationString  = (respost.getInfo().get(0).getSubjective_evaluation());
                            remark = respost.getInfo().get(0).getRemark();
                        }
                    }




                }

            } catch (Exception e) {
                // Any exception from the reply, for example a null rts table, is logged and the
                // rest of the view updates are skipped.
                Log.i("A011_08", String.valueOf(e.getMessage()));

            }
        }

    };


    /**
     * 随访及分享按钮点击事件
     */
    private OnClickListener mClickListener = new OnClickListener() {

        @Override
        public void onClick(View arg0) {
            // Handles the share button, the follow-up button and the name. Any other id is ignored.
            switch (arg0.getId()) {

                case R.id.tv_preservation:
                    showPopupWindown(arg0);
                    break;
                case R.id.tv_name: // 患者信息
                    // A020_X1 is started without extras.
                    startActivity(new Intent(A011_08.this, A020_X1.class));
                    break;
                case R.id.lyt_follow_up:
                    // The follow-up screen opens only when the network is available; otherwise a
                    // toast is shown and nothing else happens.
                    if (isNetworkAvailable(A011_08.this)) {
                        Intent intent = new Intent(
                                A011_08.this,
                                A141.class);
                        intent.putExtra("status", Status);//身份
                        intent.putExtra("patient_id", Id);
                        intent.putExtra("name", Name);
                        intent.putExtra("clinic_cd", Clinic_cd);
                        intent.putExtra("start_time", Start_time);
                        // The fixed extra "type" is "0", and the patient id goes under
                        // "patient_id", not "id".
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
     * 动态实现微信分享页面
     */

    private void showPopupWindown(View view) {
        // 一个自定义的布局，作为显示的内容
        String infServie = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(infServie);
        // With a null root the attachToRoot flag has no effect, so the inflated layout itself is
        // returned and used as the popup content.
        View contentView = layoutInflater.inflate(R.layout.wechat_activity,
                null, true);
        // 取消
        TextView tv_close = (TextView) contentView.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // This reads the popupWindow field at click time, which normally holds the window
                // created at the end of this method.
                popupWindow.dismiss();
            }
        });
        // 微信分享
        View Lyt_friend = contentView.findViewById(R.id.lyt_friend);
        Lyt_friend.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // This call differs from the circle share only in its first argument, 0 here and 1
                // there.
                share2weixin(0, page_name, patientId, phoneId, user_id,
                        clinicDiscd, "1", "0");
                popupWindow.dismiss();

            }
        });

        // 朋友圈分享
        View Lyt_friends_circle = contentView.findViewById(R.id.lyt_friend_circle);
        Lyt_friends_circle.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // After sharing, the popup closes the same way as the cancel button.
                share2weixin(1, page_name, patientId, phoneId, user_id,
                        clinicDiscd, "1", "0");
                popupWindow.dismiss();

            }
        });

        // 创建一个PopupWindow
        // 参数1：contentView 指定PopupWindow的内容
        // 参数2：width 指定PopupWindow的width
        // 参数3：height 指定PopupWindow的height
        popupWindow = new PopupWindow(contentView,
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, true);

        // 显示PopupWindow
        popupWindow.showAtLocation(view,
                Gravity.BOTTOM, 0, 0);

    }

    /**
     * 后退页面请求
     * @param view
     */
    public void finishThisPage(View view){
        // Going back also requires the network; when offline the page stays open and only a toast
        // is shown.
        if (isNetworkAvailable(this)) {
            this.finish();

        } else {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
    }

    /**
     * 下一步
     * @param view
     */
    public void btnNextStep(View view) {
        // Forwards whatever the handler cached. Before the load finishes, after a failed load, or
        // when Flag did not match, the info extras are null.
        if (isNetworkAvailable(this)) {
            Intent intent = new Intent(A011_08.this,
                    A012_08.class);
            intent.putExtra("fio2", fio2String);
            intent.putExtra("pao2", pao2String);
            intent.putExtra("heart_rate", heart_rateString);
            intent.putExtra("blood_pressure", blood_pressureString);
            intent.putExtra("shrink_pressure", shrink_pressureString);
            intent.putExtra("respiratory_muscle_score", respiratory_muscle_scoreString);
            intent.putExtra("nippv_side_effect", nippv_side_effectString);
            intent.putExtra("ph", phString);

            intent.putExtra("objective_evaluation", objective_evaluationString);
            intent.putExtra("respiratory_rate", respiratory_rateString);
            intent.putExtra("paco2", paco2String);

            intent.putExtra("subjective_evaluation", subjective_evaluationString);
            intent.putExtra("remark", remark);
            // avg_pr is set on any reply with state code "0", regardless of Flag, unlike the info
            // fields above.
            intent.putExtra("avg_pr", avg_pr);

            startActivity(intent);
        } else {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);

        }
    }
}
