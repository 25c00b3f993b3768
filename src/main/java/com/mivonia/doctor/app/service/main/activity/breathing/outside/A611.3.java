package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A611PreservationBean;
import com.mivonia.doctor.app.service.base.entity.outside.A611ReadBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.outside.A611PreservationWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A611ReadWsdl;

public class A611 extends CommonActivity {
    private A611ReadBean Readbean;//个人信息查询
    private A611PreservationBean Pbean;//用户保存
    private String user_id;
    private int load = -1;
    private String Login_authority;
    public LoadingThread threadLoad;//加载
    private String name;
    private String patient_id;
    private String phoneId;
    private String age;
    private String sex;
    private String endTime;
    private String statusTxt;
    private String Status;
    private String type;
    private String isOsa;
    private TextView Tvpreservation;
    private TextView Tvcalculation;
    /**
     * Runs the web-service call off the UI thread. The load field picks the call: 0 reads the
     * personal info, 1 saves it. Results go to loadingmhandler through the bean fields.
     */
    public class LoadingThread extends Thread {
        @Override
        public void run() {
            // The message is empty; the handler reads the bean fields and load, not the message.
            Message message = new Message();
            try {
                switch (load) {
                    case 0:
                        //查询个人信息
                        A611ReadWsdl a611ReadWsdl = new A611ReadWsdl();
                        Readbean = a611ReadWsdl.dows(user_id, phoneId, patient_id);

                        break;
                    case 1:
                        //保存信息
                        A611PreservationWsdl a611PreservationWsdl = new A611PreservationWsdl();
                        // value(load) runs before the save call, so patientInfo is passed after
                        // value has run.
                        value(load);
                        Pbean = a611PreservationWsdl.dows(user_id, phoneId, patient_id, patientInfo);

                        break;
                }
                loadingmhandler.sendMessage(message);
            } catch (Exception e) {
                Log.i("A611", e.getMessage());
                // Marks the request as closed so the handler still dismisses the dialog when the
                // call threw.
                LodingClose = 0;
                loadingmhandler.sendMessage(message);
            }
        }
    }
    Handler loadingmhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            try {
                if (!"".equals(Readbean.getStateCode()) || LodingClose == 0 || !"".equals(Pbean.getStateCode())) {
                    mDialog.dismiss();
                }
                switch (load) {
                    case 0:
                        // State code "0" means success; any other code shows the server's message.
                        if ("0".equals(Readbean.getStateCode())) {
                            value(load);
                        }else ToastUtil3.showToast(A611.this, Readbean.getStateMsg());

                        break;
                    case 1:
                        if ("0".equals(Pbean.getStateCode())) {
                            Intent intent = new Intent(A611.this, A141.class);
                            intent.putExtra("age",age);
                            intent.putExtra("sex", sex);
                            intent.putExtra("endTime", endTime);
                            intent.putExtra("statusTxt",statusTxt);
                            intent.putExtra("Status",Status);
                            intent.putExtra("type",type);
                            intent.putExtra("patient_id",patient_id);
                            intent.putExtra("name",name);
                            intent.putExtra("isOsa", isOsa);
                            // Finishing first removes this survey from the back stack, so Back
                            // from A141 skips it. The patient extras received in onCreate are
                            // passed on unchanged.
                            finish();
                            startActivity(intent);

                        }else ToastUtil3.showToast(A611.this, Pbean.getStateMsg());
                        break;
                }
            } catch (Exception e) {
                Log.i("-----------", e.getMessage());
            }

        }
    };
    /**
     * The save goes through the same loading path with load 1.
     */
    public void confirm(View view) {
        loading(1);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a611);
        name=getIntent().getStringExtra("name");
        age=getIntent().getStringExtra("age");
        sex=getIntent().getStringExtra("sex");
        endTime=getIntent().getStringExtra("endTime");
        statusTxt=getIntent().getStringExtra("statusTxt");
        Status=getIntent().getStringExtra("Status");
        type=getIntent().getStringExtra("type");

        isOsa = getIntent().getStringExtra("isOsa");
        patient_id=getIntent().getStringExtra("patient_id");
        TextView  Tv_name = (TextView) this.findViewById(R.id.tv_title_text);
        Tv_name.setText("用机前调查表");
        SharedPreferences userinfo = getSharedPreferences("userInfo", 32768);
        // The phone number serves as user_id; an empty string is used when none is stored.
        user_id = userinfo.getString("TEL_NUMBER", "");
        phoneId = userinfo.getString("phoneid", "");
        patient_id = getIntent().getStringExtra("patient_id");
        Login_authority = userinfo.getString("Login_authority", "");
        name=getIntent().getStringExtra("name");
        Tvpreservation= (TextView) findViewById(R.id.tv_preservation);
        Tvpreservation.setOnClickListener(mClickListener);
        Tvcalculation= (TextView) findViewById(R.id.tv_calculation);
        inView();
        edit();
    }
    /**
     * Sets load before starting the thread, because the thread and the handler both branch on this
     * field. It must stay the same until the handler has run.
     */
    public void loading(int load) {
        this.load = load;
        mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
        mDialog.show();
        threadLoad = new LoadingThread();
        threadLoad.start();
    }
}
