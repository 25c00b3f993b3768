/*
 * Loads one patient's history on a background thread and shows it as an outer list of titled
 * groups, each holding an inner list of records. onCreate reads the patient extras and stored
 * phone credentials, then starts LoadingThread, which calls A131Wsdl.dows and posts the reply map
 * to loadingmhandler. The handler builds a RecordAdapter from the reply's outTitles and outItems,
 * and each outer row builds a TimeAdapter for its own entries. RecordAdapter hands the current
 * title to TimeAdapter through the shared judge field. Tapping a record opens A133 or A135, or
 * shows a stop-reason dialog, depending on that record's fields.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.util.outside.SeeOnClickViewA131;
import com.mivonia.doctor.app.service.base.wsdl.outside.A131Wsdl;
import com.mivonia.doctor.app.service.main.activity.customview.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 随访历史页面
 */
public class A131 extends CommonActivity {

    // 声明控件
    private TextView Tv_within, Tv_outside;
    private ImageView Iv_within, Iv_outside;
    private View Lyt_within, Lyt_outside;
    private MyListView listView;

    // 声明变量
    private String user_id, phoneId, patientId, name, sex, endTime, statusTxt, state, type, see, age;
    private Object stateCode;
    private Object stateMsg;
    private String judge, Status;
    private ArrayList<String> outTitles;
    /**
     * id is overwritten each time an outer row is bound, so it holds the first record id of the
     * group bound most recently, not of any tapped row.
     */
    public String follow_up, id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a131);
        // 初始化变量
        patientId = (String) getIntent().getSerializableExtra("patient_id");
        name = getIntent().getStringExtra("name");// 姓名
        age = getIntent().getStringExtra("age");// 年龄
        sex = getIntent().getStringExtra("sex");// 性别
        endTime = getIntent().getStringExtra("endTime");
        statusTxt = getIntent().getStringExtra("statusTxt");
        Status = getIntent().getStringExtra("status");
        state = getIntent().getStringExtra("state");
        see = getIntent().getStringExtra("see");
        type = getIntent().getStringExtra("type");
        // user_id and phoneId fall back to "" when the keys are absent from the "userInfo"
        // preferences, and are sent as they are.
        SharedPreferences preferences = getSharedPreferences("userInfo", MODE_APPEND);
        user_id = preferences.getString("TEL_NUMBER", "");
        phoneId = preferences.getString("phoneid", "");
        // 获取title
        TextView tv_title = (TextView) findViewById(R.id.tv_title_text);
        // If the name extra is missing, string concatenation makes the title start with the text
        // "null".
        tv_title.setText(name + "随访历史");
        // 初始化各种控件
        Lyt_within = findViewById(R.id.lyt_within);
        Tv_within = (TextView) findViewById(R.id.tv_within);
        Iv_within = (ImageView) findViewById(R.id.iv_within);
        // 按钮事件
        Lyt_within.setOnClickListener(mClickListener);
        // 加载dialog
        loading();
        listView = (MyListView) findViewById(R.id.listview);


    }

    // 加载dialog并加载网络请求
    public void loading() {
        mDialog = DialogFactory.creatRequestDialog(this,
                getString(R.string.loading));
        mDialog.show();
        // Each call starts a new thread, and threadLoad keeps only the latest one.
        threadLoad = new LoadingThread();
        threadLoad.start();
    }

    @SuppressLint("HandlerLeak")
    Handler loadingmhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            try {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                @SuppressWarnings("unchecked")
                HashMap reBean = (HashMap) msg.obj;
                stateCode = reBean.get("stateCode");
                // stateCode is an Object, and String.equals matches only a String "0", so a
                // numeric 0 in the reply takes the error branch.
                if ("0".equals(stateCode)) {
                    outTitles = (ArrayList<String>) reBean.get("outTitles");
                    @SuppressWarnings("unchecked")
                    Map< String, List<Map<String, String>>> facilitylogInfo = (Map<String, List<Map<String, String>>>) reBean.get("outItems");
                    // A new adapter is set on every successful reply, replacing any earlier one.
                    listView.setAdapter(new RecordAdapter(facilitylogInfo, outTitles));
                }else{
                    // 网络请求错误弹框提示
                    ToastText(reBean.get("stateMsg").toString(), Toast.LENGTH_LONG);
                }
            } catch (Exception e) {
                // A failed request (null obj, or a reply without stateMsg) lands here.
                ToastText("服务器未响应,请检查网络连接", Toast.LENGTH_LONG);
                Log.i("-------", String.valueOf(e.getMessage()));
            }
        }
    };

    // 与Handler和上面写的加载dialog结合使用的加载线程
    public LoadingThread threadLoad;

    public class LoadingThread extends Thread {

        @Override
        public void run() {
            Message msg = new Message();
            try {
                A131Wsdl beanWsdl = new A131Wsdl();
                // dows gets the stored credentials plus the patient id and type from the intent;
                // its result becomes msg.obj, which the handler casts to a HashMap.
                msg.obj = beanWsdl.dows(user_id, phoneId, patientId, type);
                loadingmhandler.sendMessage(msg);
            } catch (Exception e) {
                // The message is sent with a null obj on failure, so the handler still runs,
                // closes the loading dialog and shows the failure.
                loadingmhandler.sendMessage(msg);
            }
        }
    }

    // 返回
    public void finish(View view) {
        // Leaving by this button needs a network connection; without one only a toast is shown and
        // the activity stays open.
        if (CommonActivity.isNetworkAvailable(A131.this)) {
            finish();
        } else {
            ToastText(A131.this.getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
    }


    // 按钮点击事件
    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //  门诊随访的按钮
                case R.id.lyt_within:
                    // The same patient extras this screen received are forwarded so A131_Within
                    // shows the same patient.
                    Intent within = new Intent(A131.this,A131_Within.class);
                    within.putExtra("name",name);
                    within.putExtra("sex",sex);
                    within.putExtra("age",age);
                    within.putExtra("endTime",endTime);
                    within.putExtra("statusTxt",statusTxt);
                    within.putExtra("status",Status);
                    within.putExtra("state",state);
                    within.putExtra("type",type);
                    within.putExtra("patient_id", patientId);
                    within.putExtra("see", see);
                    // Finishing before starting A131_Within removes this screen from the back
                    // stack, so Back from the new screen does not return here.
                    finish();
                    startActivity(within);
                    break;
                default:
                    break;
            }
        }
    };

    //=============================随访历史的adapter========================================================
    private class RecordAdapter extends BaseAdapter {
        Map<String, List<Map<String, String>>> outItems;
        ArrayList<String> outTitles;

        public RecordAdapter(Map<String, List<Map<String, String>>> outItems, ArrayList<String> outTitles) {
            super();
            this.outItems = outItems;
            this.outTitles = outTitles;
        }

        @Override
        public int getCount() {
            return outTitles.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem returns the position, not the data; the data is read by position from
            // outTitles in getView.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView,
                            final ViewGroup parent) {
            RecordViewHolder holderView;
            // Rows are recycled: a new view and holder are made only when convertView is null.
            // Otherwise the holder saved in the tag is reused, so the title and inner adapter are
            // reset on every bind.
            if (convertView == null) {
                holderView = new RecordViewHolder();
                convertView = getLayoutInflater().inflate(
                        R.layout.item_a131_time, parent, false);
                holderView.listViewrecord = (ListView) convertView
                        .findViewById(R.id.listview_record);
                holderView.TvTime = (TextView) convertView
                        .findViewById(R.id.tv_time);
                convertView.setTag(holderView);
            } else {
                holderView = (RecordViewHolder) convertView.getTag();
            }
            holderView.TvTime.setText(outTitles.get(position));
            List<Map<String, String>> logs = outItems.get(outTitles
                    .get(position));
            // judge and id are shared fields set when an outer row is bound. TimeAdapter keeps
            // the date it was created with and reads each row's id from its own entry.
            judge = outTitles.get(position);  //日期
            // If a title has no entries, the inner list is cleared.
            if (logs != null && logs.size() > 0) {
                // Only the first entry's id is kept in the shared field.
                id = logs.get(0).get("id");
                // A new TimeAdapter is built on every bind, right after judge is set, so it
                // captures this row's title.
                holderView.listViewrecord.setAdapter(new TimeAdapter(logs));
            } else {
                holderView.listViewrecord.setAdapter(null);
            }
            return convertView;
        }

        class RecordViewHolder {
            private TextView TvTime;
            private ListView listViewrecord;
        }
    }

    /**
     * Binds one group's records. Category, Follow_up and Id are parallel arrays sized to the
     * group, filled for each position as it is bound, and read by that row's click listener.
     */
    private class TimeAdapter extends BaseAdapter {

        private String Category[] = null;
        private String Follow_up[] = null;
        private String Id[] = null;
        private List<Map<String, String>> logs;
        /**
         * Field initialisers run when the constructor is called, which is inside
         * RecordAdapter.getView just after judge is set, so this holds that outer row's title.
         */
        private String followUp = judge;

        public TimeAdapter(List<Map<String, String>> logs) {
            super();
            // Each array has one slot per record, indexed 0 to logs.size() - 1 like the positions
            // passed to getView.
            Category = new String[logs.size()];
            Follow_up = new String[logs.size()];
            Id = new String[logs.size()];
            this.logs = logs;
        }

        @Override
        public int getCount() {
            return logs.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView,
                            final ViewGroup parent) {
            TimeViewHolder hView;
            if (convertView == null) {
                hView = new TimeViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.item_a131_record, parent, false);
                hView.year = (TextView) convertView.findViewById(R.id.tv_year);
                hView.illness = (TextView) convertView.findViewById(R.id.tv_illness);
                hView.line = (TextView) convertView.findViewById(R.id.tv_line);
                hView.ss = (TextView) convertView.findViewById(R.id.ss);
                hView.Iv_return = (ImageView) convertView.findViewById(R.id.iv_return);
                hView.lytSee = (SeeOnClickViewA131) convertView.findViewById(R.id.lyt_see);
                convertView.setTag(hView);
            } else {
                hView = (TimeViewHolder) convertView.getTag();
            }

            // A record without a "date" or "text" key gets null text in that view.
            hView.year.setText(logs.get(position).get("date"));
            hView.illness.setText(logs.get(position).get("text"));
            Category[position] = logs.get(position).get("category");
            // The return arrow is hidden when the group title is the empty string.
            if ("".equals(followUp)) {
                hView.Iv_return.setVisibility(View.INVISIBLE);
            }
            // The group's title and the row's own id are stored per position for the click
            // listener below.
            Follow_up[position] = followUp;
            Id[position] = logs.get(position).get("id");

            // The divider is hidden only on the last row: with three records, position 2 gets GONE
            // and positions 0 and 1 get VISIBLE.
            if (logs.size() - 1 == position) {
                hView.line.setVisibility(View.GONE);
            } else {
                hView.line.setVisibility(View.VISIBLE);
            }
            // A new listener is set on every bind and replaces the one from the view's previous
            // position. It captures position, so it reads this row's slots in the arrays.
            hView.lytSee.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The network is checked on each tap; without it only the net_off toast
                    // appears.
                    if (CommonActivity.isNetworkAvailable(A131.this)) {
                        // Category is tested before status. Category "1" opens A133 and "2" opens
                        // A135 whatever the status; only for other categories does status "Z" show
                        // the dialog, and any other record does nothing.
                        if (Category[position]!= null && "1".equals(Category[position])) {
                            // The same patient extras are passed on, plus this record's id and its
                            // group title as follow_up.
                            Intent in = new Intent(A131.this,A133.class);
                            in.putExtra("age",age);
                            in.putExtra("sex",sex);
                            in.putExtra("endTime",endTime);
                            in.putExtra("statusTxt",statusTxt);
                            in.putExtra("patient_id", patientId);
                            in.putExtra("type",type);
                            in.putExtra("id", Id[position]);
                            in.putExtra("name",name);
                            in.putExtra("status",Status);
                            in.putExtra("type",type);
                            in.putExtra("follow_up", Follow_up[position]);
                            startActivity(in);
                        }else if (Category[position]!= null && "2".equals(Category[position])) {
                            Intent intent = new Intent(A131.this, A135.class);
                            intent.putExtra("age",age);
                            intent.putExtra("sex",sex);
                            intent.putExtra("endTime",endTime);
                            intent.putExtra("statusTxt",statusTxt);
                            intent.putExtra("patient_id", patientId);
                            intent.putExtra("id", Id[position]);
                            intent.putExtra("name",name);
                            intent.putExtra("status",Status);
                            intent.putExtra("type",type);
                            intent.putExtra("follow_up", Follow_up[position]);
                            startActivity(intent);
                        }else if (logs.get(position).get("status")!=null && "Z".equals(logs.get(position).get("status"))){
                            // A new full-screen translucent dialog without a title bar is built on
                            // each tap.
                            final Dialog Dialog1 = new Dialog(A131.this, android.R.style.Theme_Translucent_NoTitleBar);
                            Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            Dialog1.setContentView(R.layout.dialog_a131_end);
                            TextView tv_reason = (TextView) Dialog1.findViewById(R.id.tv_reason);//结束随访原因
                            TextView tv_reason_one = (TextView) Dialog1.findViewById(R.id.tv_reason_one);//结束随访原因
                            TextView cancel = (TextView) Dialog1.findViewById(R.id.tv_cancel);//取消
                            TextView cancel_one = (TextView) Dialog1.findViewById(R.id.tv_cancel_one);//取消
                            TextView cancel_two = (TextView) Dialog1.findViewById(R.id.tv_cancel_two);//取消
                            try {
                                // A reason shorter than 12 characters goes to tv_reason, while a
                                // longer one, or a null one, goes to tv_reason_one. For example, a
                                // 5-character reason fills tv_reason and a 20-character reason
                                // fills tv_reason_one.
                                if ((logs.get(position).get("stopReason")!=null)&&(logs.get(position).get("stopReason").length()<12)){
                                    tv_reason.setText(logs.get(position).get("stopReason"));
                                }else {
                                    tv_reason_one.setText(logs.get(position).get("stopReason"));
                                }
                            }catch (Exception e){
                                // An exception here is only logged; the dialog is still shown
                                // afterwards.
                                Log.i("-----结束随访原因长度判断",String.valueOf(e.getMessage()));
                            }
                            Dialog1.show();
                            // 取消
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Dialog1.dismiss();
                                }
                            });
                            // 取消
                            cancel_one.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Dialog1.dismiss();
                                }
                            });
                            // 取消
                            cancel_two.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Dialog1.dismiss();
                                }
                            });

                        }

                    } else {
                        ToastText(A131.this.getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }
                }

            });
            return convertView;
        }

        /**
         * Caches the record row's views so recycled rows skip the findViewById lookups.
         */
        class TimeViewHolder {
            private TextView year, illness, line, ss;
            private SeeOnClickViewA131 lytSee;
            private ImageView Iv_return;

        }

    }

}
