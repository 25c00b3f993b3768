/*
 * Shows oxygen-generator records for the device serial passed in the intent, using one request
 * made when the activity is created. onCreate reads the stored phone number and phone id, binds
 * the adapter over oxygeneratorDatas and calls loading(), which shows a dialog and starts a
 * LoadingThread for the web-service call. The thread posts MESSAGE_DATA with a copy of the
 * returned rows, or MESSAGE_FAILED, to OxygeneratorHandler, which binds the rows, refreshes the
 * list and closes the dialog on the main thread. There is no paging or refresh gesture: the
 * request always asks for page 1 with a size of 100.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.OxygeneratorReadBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.outside.OxygeneratorReadWsdl;
import com.mivonia.doctor.app.service.main.adapter.outside.OxygeneratorAdapter;
import com.mivonia.doctor.app.service.main.adapter.outside.widget.OxygeneratorData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OxygeneratorActivity extends CommonActivity {
    private ListView oxygenerator_listView;
    private TextView Tv_preservation;
    private LoadingThread threadLoad;
    private String oxygenGeneratorSn;
    private String user_id;
    private String phoneId;
    private List<OxygeneratorData> oxygeneratorDatas;
    private OxygeneratorAdapter oxygeneratorAdapter;
    /**
     * The last response, read by the handler's failure branch for its state message.
     */
    private OxygeneratorReadBean oxygeneratorReadBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oxygenerator);
        TextView tv_title_text = (TextView) findViewById(R.id.tv_title_text);
        tv_title_text.setText(getString(R.string.oxygenerator));
        Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
        oxygenerator_listView = (ListView) findViewById(R.id.oxygenerator_listView);
        oxygeneratorDatas = new ArrayList<>();
        Tv_preservation.setVisibility(View.GONE);
        //关于用户的信息
        SharedPreferences sp = this.getSharedPreferences("userInfo", Context.MODE_APPEND);
        // The stored phone number is sent as the user id; missing keys give empty strings.
        String user_id = sp.getString("TEL_NUMBER", "");
        this.user_id = user_id;
        String phoneid = sp.getString("phoneid", "");
        this.phoneId = phoneid;
        // The device serial from the caller, passed unchanged to the request.
        oxygenGeneratorSn = getIntent().getStringExtra("oxygenGeneratorSn");

        setLung_health_listView();
        loading();
    }

    private void init() {
        for (int i = 0; i < 50; i++) {
            OxygeneratorData oxygeneratorData = new OxygeneratorData();

            oxygeneratorDatas.add(oxygeneratorData);
        }
    }

    private void setLung_health_listView() {
        // Built over oxygeneratorDatas, the list the handler tests for emptiness after binding.
        oxygeneratorAdapter = new OxygeneratorAdapter(this, R.layout.item_oxygenerator_listview, oxygeneratorDatas);
        oxygenerator_listView.setAdapter(oxygeneratorAdapter.getCommonAdapter());
    }

    private void loading() {
        // The dialog is created before the thread starts, so mDialog is already set when either
        // handler branch dismisses it.
        mDialog = DialogFactory.creatRequestDialog(this,
                getString(R.string.loading));
        mDialog.show();
        threadLoad = new LoadingThread();
        threadLoad.start();
    }

    private class LoadingThread extends Thread {

        @Override
        public void run() {
            Message msg = new Message();
            try {
                OxygeneratorReadWsdl oxygeneratorReadWsdl = new OxygeneratorReadWsdl();
                // Fixed page "1" and size "100": only the first page of up to 100 rows is ever
                // requested.
                oxygeneratorReadBean = oxygeneratorReadWsdl.dows(user_id, phoneId, "1", "100", oxygenGeneratorSn);
                // total is only logged; it is never compared with the number of rows.
                System.out.println("OxygeneratorActivity  total--->" + oxygeneratorReadBean.getOxygData().total);
                // The rows are bound to the adapter by the handler, on the main thread, before
                // the list is refreshed. Missing rows throw here and count as a failed load.
                msg.obj = new ArrayList<>(oxygeneratorReadBean.getOxygData().rows);
                msg.what = MESSAGE_DATA;
                handler.sendMessage(msg);

            } catch (Exception e) {
                Log.i("LungHealthActivity", String.valueOf(e.getMessage()));
                LodingClose = 0;
                msg.what = MESSAGE_FAILED;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Messages hold this handler, and it holds the activity only weakly, so a pending message does
     * not keep the activity alive.
     */
    OxygeneratorHandler handler = new OxygeneratorHandler(this);

    /**
     * Same codes as in LungHealthActivity; only MESSAGE_DATA carries a payload in msg.obj.
     */
    public static final int MESSAGE_DATA = 200;
    public static final int MESSAGE_FAILED = 100;

    static class OxygeneratorHandler extends Handler{

        WeakReference<OxygeneratorActivity> oxygeneratorActivity;

        OxygeneratorHandler(OxygeneratorActivity activity){
            oxygeneratorActivity = new WeakReference<OxygeneratorActivity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            OxygeneratorActivity  theActivity = oxygeneratorActivity.get();
            switch (msg.what) {
                case MESSAGE_DATA:
                    // 数据请求成功
                    theActivity.oxygeneratorAdapter.bindData((List<OxygeneratorData>) msg.obj);
                    theActivity.oxygeneratorAdapter.notifyDataSetChanged();
                    theActivity.mDialog.dismiss();

                    // Emptiness is read from oxygeneratorDatas, the list the adapter was built
                    // over, after bindData.
                    if (theActivity.oxygeneratorDatas.size() == 0) {
                        ToastUtil3.showToast(theActivity, "没有数据");
                    }
                    break;
                case MESSAGE_FAILED:
                    // 数据请求失败
                    theActivity.mDialog.dismiss();
                    // Null when the first call threw before returning, so no message is shown in
                    // that case.
                    if (theActivity.oxygeneratorReadBean != null) {
                        ToastUtil3.showToast(theActivity, "" + theActivity.oxygeneratorReadBean.getStateMsg());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Takes a View so it fits the click-handler form; it just closes the activity.
     */
    public void finish(View v) {
        this.finish();
    }
}
