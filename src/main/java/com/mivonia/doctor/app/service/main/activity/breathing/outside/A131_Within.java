/*
 * Shows a patient's history list. onCreate keeps the patient details from the launching Intent,
 * and the phone number and device id from the userInfo preferences. loading() then shows a dialog
 * and starts LoadingThread, which calls A131Wsdl.dows off the main thread, leaves the reply in the
 * shared bean field and posts a message to loadingmhandler. The handler closes the dialog, takes
 * the inItems list from a reply whose stateCode is "0" and hands it to DataAdapter. Each row opens
 * A018_04 with that row's values, and the lyt_outside button replaces this screen with A131,
 * passing the same patient extras.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.outside.A131Wsdl;
import com.mivonia.doctor.app.service.main.activity.breathing.A018_04;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The anonymous Handler keeps a reference to this activity, and this annotation silences the lint
 * warning about that.
 */
@SuppressLint("HandlerLeak")
public class A131_Within extends CommonActivity {
    private ListView listView;
    private DataAdapter dataAdapter;
    /**
     * Rows of the reply, each a map keyed by names such as hospitalName and dateText; the handler
     * assigns it and DataAdapter's constructor assigns it again.
     */
    private List<Map<String, String>> inItemsList;
    private LayoutInflater inflater;

    /**
     * Parallel arrays with one slot per row: DataAdapter's constructor sizes them, getView fills a
     * slot as each row is bound, and row clicks read the values back by position.
     */
    private String[] dateText = null;
    private String[] endDate = null;
    private String[] hospitalId = null;
    private String[] hospitalName = null;
    private String[] patientid = null;
    private String[] startDate = null;


    private String[] clinic_cd = null;
    private String[] name = null;
    private String[] status = null;
    /**
     * Reply map from A131Wsdl.dows, written by LoadingThread and read by loadingmhandler; it stays
     * null if dows throws.
     */
    private HashMap bean;
    private String patientId;
    private String user_id;
    private String phoneId;
    private String endTime;
    private String  statusTxt;
    private String  age;
    private String  sex;
    private String username;

    /**
     * Status and state come from the launching Intent and decide in the row click whether the
     * detail screen may open; they are separate from the per-row status array.
     */
    private String Status;
    private String state;
    private String see;
    private String type;

    private View Lyt_outside;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a131_within);

        patientId = (String) this.getIntent().getSerializableExtra("patient_id");
        username = this.getIntent().getStringExtra("name");
        age = this.getIntent().getStringExtra("age");
        sex = this.getIntent().getStringExtra("sex");
        endTime = this.getIntent().getStringExtra("endTime");
        statusTxt = this.getIntent().getStringExtra("statusTxt");
        Status = this.getIntent().getStringExtra("status");
        state = this.getIntent().getStringExtra("state");
        see = this.getIntent().getStringExtra("see");
        type= this.getIntent().getStringExtra("type");

        // Both values fall back to an empty string when the key is missing, and both are sent with
        // the request in LoadingThread.
        SharedPreferences sp1 = getSharedPreferences("userInfo", Context.MODE_APPEND);
        user_id = sp1.getString("TEL_NUMBER", "");
        phoneId = sp1.getString("phoneid", "");

        TextView tv_title_text = (TextView) findViewById(R.id.tv_title_text);
        tv_title_text.setText(username + "随访历史");

        Lyt_outside = findViewById(R.id.lyt_outside);
        Lyt_outside.setOnClickListener(mClickListener);

        listView = (ListView) findViewById(R.id.listview);
        // The request is the last step, after listView is found, because the handler sets the
        // list's adapter when the reply arrives.
        loading();
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {
            switch (arg0.getId()) {
                case R.id.lyt_outside:
                    Intent intent = new Intent(A131_Within.this, A131.class);
                    intent.putExtra("name", username);
                    intent.putExtra("sex", sex);
                    intent.putExtra("age", age);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("statusTxt", statusTxt);
                    intent.putExtra("status", Status);
                    intent.putExtra("state", state);
                    intent.putExtra("patient_id", patientId);
                    intent.putExtra("type", type);
                    intent.putExtra("see", see);
                    // finish() only marks this screen to close, so the startActivity call after it
                    // still runs and A131 takes this screen's place.
                    finish();
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    };

    public void loading() {

        // mDialog is kept in a field so that loadingmhandler can dismiss it once the reply
        // arrives.
        mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
        mDialog.show();
        threadLoad = new LoadingThread();
        threadLoad.start();
    }

    public LoadingThread threadLoad;

    public class LoadingThread extends Thread {

        @Override
        public void run() {

            // The message carries no data; the handler reads the outcome from bean and LodingClose
            // instead.
            Message m = new Message();
            try {

                A131Wsdl mA131Wsdl = new A131Wsdl();
                // The message is sent only after bean is assigned, so the handler sees this reply.
                bean = mA131Wsdl.dows(user_id, phoneId,patientId,type);
                loadingmhandler.sendMessage(m);
            } catch (Exception e) {
                Log.i("A101", String.valueOf(e.getMessage()));
                // Marks the failure so the handler closes the dialog even though bean was never
                // assigned.
                LodingClose = 0;
                loadingmhandler.sendMessage(m);
            }

        }
    }

    /**
     * Created on the main thread together with the activity, so handleMessage runs there and may
     * update views.
     */
    Handler loadingmhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            try {
                // Closes the dialog on failure, or when stateCode is anything but an empty string,
                // which includes a missing code: get returns null and "".equals(null) is false.
                if (LodingClose == 0 || !"".equals(bean.get("stateCode"))) {
                    mDialog.dismiss();
                }
            } catch (Exception ex) {
            }
            try {
                // Only stateCode "0" counts as success; any other code shows the server's stateMsg
                // as a toast and leaves inItemsList as it was.
                if ("0".equals(bean.get("stateCode"))) {

                    inItemsList = (List<Map<String, String>>) bean.get("inItems");

                } else {
                    ToastUtil3.showToast(A131_Within.this, bean.get("stateMsg").toString());
                }

                // A new adapter is built for each reply, and building it resizes the parallel
                // arrays to the new row count.
                if (inItemsList != null && !"".equals(inItemsList)) {
                    dataAdapter = new DataAdapter(inItemsList);
                    listView.setAdapter(dataAdapter);
                }

            } catch (Exception e) {
                // A failed request (no bean, or a reply without stateMsg) lands here.
                ToastUtil3.showToast(A131_Within.this, "服务器未响应,请检查网络连接");
                Log.i("院内历史记录", String.valueOf(e.getMessage()));
            }
        }
    };

    public class DataAdapter extends BaseAdapter {
        private class ViewHolder {
            private View Lyt_item_a131;
            private TextView Tv_hospitalName;
            private TextView Tv_dateText;
        }

        /**
         * Takes over the outer inItemsList and gives every parallel array one slot per row, so an
         * empty list gives zero-length arrays and a getCount of 0.
         */
        public DataAdapter(List<Map<String, String>> pData) {
            inItemsList = pData;
            inflater = LayoutInflater.from(A131_Within.this);
            dateText = new String[inItemsList.size()];
            endDate = new String[inItemsList.size()];
            hospitalId = new String[inItemsList.size()];
            hospitalName = new String[inItemsList.size()];
            patientid = new String[inItemsList.size()];
            startDate = new String[inItemsList.size()];
            clinic_cd = new String[inItemsList.size()];
            name = new String[inItemsList.size()];
            status = new String[inItemsList.size()];
        }

        @Override
        public int getCount() {
            return inItemsList.size();
        }

        @Override
        public Object getItem(int position) {
            return inItemsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A row is inflated and its views cached in a ViewHolder tag only when there is no
            // convertView to reuse; a recycled row just fetches its holder.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_a131_within, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.Lyt_item_a131 = convertView.findViewById(R.id.lyt_item_a131);
                viewHolder.Tv_hospitalName = (TextView) convertView.findViewById(R.id.tv_hospitalName);
                viewHolder.Tv_dateText = (TextView) convertView.findViewById(R.id.tv_dateText);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.Tv_hospitalName.setText(inItemsList.get(position).get("hospitalName"));
            viewHolder.Tv_dateText.setText(inItemsList.get(position).get("dateText"));
            // Copies this row's fields into the arrays at its position. A click can only reach a
            // row that has been bound, so its slot is filled by then, and a key missing from the
            // map just stores null.
            try {
                dateText[position] = inItemsList.get(position).get("dateText");
                endDate[position] = inItemsList.get(position).get("endDate");
                hospitalId[position] = inItemsList.get(position).get("hospitalId");
                hospitalName[position] = inItemsList.get(position).get("hospitalName");
                patientid[position] = inItemsList.get(position).get("patientId");
                startDate[position] = inItemsList.get(position).get("startDate");

                clinic_cd[position] = inItemsList.get(position).get("clinic_cd");
                name[position] = inItemsList.get(position).get("name");

                status[position] = inItemsList.get(position).get("status");
            } catch (Exception e) {
                Log.i("隐藏值存储!", String.valueOf(e.getMessage()));
            }

            viewHolder.Lyt_item_a131.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    if (isNetworkAvailable(A131_Within.this)) {

                        if (isNetworkAvailable(A131_Within.this)) {
                            // Status "5", or Status "6" with any state other than "1", blocks the
                            // detail screen. For example, Status "6" with state "1" opens it,
                            // while Status "6" with state "0" shows the no-history toast. The
                            // check uses the screen-wide Status, not the row's status.
                            if (("6".equals(Status) && !"1".equals(state)) || "5".equals(Status)) {
                                ToastUtil3.showToast(A131_Within.this, username + "没有历史记录!");
                            } else {
                                // Passes the clicked row's stored values, with the row's patientId
                                // sent under the key id.
                                Intent intent = new Intent(A131_Within.this, A018_04.class);
                                intent.putExtra("clinic_cd", clinic_cd[position]);
                                intent.putExtra("name", name[position]);
                                intent.putExtra("status", status[position]);
                                intent.putExtra("dateText", dateText[position]);
                                intent.putExtra("endDate", endDate[position]);
                                intent.putExtra("hospitalId", hospitalId[position]);
                                intent.putExtra("hospitalName", hospitalName[position]);
                                intent.putExtra("id", patientid[position]);
                                intent.putExtra("startDate", startDate[position]);

                                intent.putExtra("see", see);
                                startActivity(intent);
                            }

                        }

                    } else {
                        ToastUtil3.showToast(A131_Within.this, getString(R.string.net_off));
                    }
                }
            });

            return convertView;
        }
    }
    /**
     * A public method with one View parameter is the form android:onClick needs. It closes the
     * screen only when the network is available and otherwise shows the net_off toast.
     */
    public void finish(View v) {

        if (isNetworkAvailable(this)) {
            finish();
        } else {
            ToastUtil3.showToast(this, getString(R.string.net_off));
        }
    }
}
