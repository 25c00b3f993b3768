/*
 * Shows a form for recording before and after values of PH, PaO2, PaCO2, RR, HR and BP for one
 * patient, plus two yes/no choices and a responsible doctor, and submits them through A017_07Wsdl.
 * onCreate picks a mode from intent extras and the "userInfo" preferences. When Flag equals
 * PAMAM_STR_ZERO, the fields are filled from the intent and locked, and home is set so that
 * complete only navigates away. When the editable condition holds instead, the last saved record
 * is fetched to prefill part of the form and click listeners are attached. The doctor picker
 * dialog builds its list on a LoadingThread, which hands the finished adapter to loadingmhandler
 * to be set on the dialog's list.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.A017_07Bean;
import com.mivonia.doctor.app.service.base.entity.A017_07DoctorBean;
import com.mivonia.doctor.app.service.base.entity.A017_07DoctorEntity;
import com.mivonia.doctor.app.service.base.entity.A017_07SeeBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.A017_07DoctorWsdl;
import com.mivonia.doctor.app.service.base.wsdl.A017_07SeeWsdl;
import com.mivonia.doctor.app.service.base.wsdl.A017_07Wsdl;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A101;
import com.mivonia.doctor.app.service.main.activity.page.A004_03;
import com.mivonia.doctor.app.service.main.adapter.A017_07_DoctorAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 脱机转归A017_07
 */

public class A017_07 extends CommonActivity {

    /**
     * The twelve inputs each pair with the String field of the same prefix. complete copies their
     * text into those fields before it validates them.
     */
    private EditText ph_beforeEditText;
    private EditText pao2_beforeEditText;
    private EditText paco2_beforeEditText;
    private EditText rr_beforeEditText;
    private EditText hr_beforeEditText;
    private EditText bp_beforeEditText;
    private EditText ph_afterEditText;
    private EditText pao2_afterEditText;
    private EditText paco2_afterEditText;
    private EditText hr_afterEditText;
    private EditText rr_afterEditText;
    private EditText bp_afterEditText;
    /**
     * sexone and sextwo are the clickable rows for family_ventilation_therapy; need and unwanted
     * are their indicators, whose confirm or cancel background shows the current choice.
     */
    private View sexone;
    private TextView need;
    private View sextwo;
    private TextView unwanted;
    /**
     * Taken from the "t_patient_id" extra when table is "1", otherwise from the "PatientId"
     * preference.
     */
    private String t_patient_id;
    private String ph_before;
    private String ph_after;
    private String pao2_before;
    private String pao2_after;
    private String paco2_before;
    private String paco2_after;
    private String rr_before;
    private String rr_after;
    private String hr_before;
    private String hr_after;
    private String bp_before;
    private String bp_after;
    /**
     * Stays null until a row is tapped or a value arrives from the intent in view mode; complete
     * refuses to submit while it is null or empty.
     */
    private String family_ventilation_therapy;
    private String prognosis_type;
    private String user_id;
    private String fio2_before;
    private String fio2_after;
    /**
     * "1" shows the responsible-doctor row and "0" hides it; it stays null until a choice is made
     * or one is read from the intent.
     */
    private String is_prognosis;
    private String stop_time;
    /**
     * Compared with PAMAM_STR_ZERO to choose read-only view mode; it stays null when table is "1".
     */
    private String Flag;
    private View Lytoutsideyes;
    private View Lytoutsideno;
    private TextView Tvoutsideyes;
    private TextView Tvoutsideno;
    private TextView Tvdoctname;
    private View Lytresponsibledoctor;
    /**
     * Set from the intent in view mode, from the last record in the editable path, or from the row
     * picked in the doctor dialog.
     */
    private String m_doctor_id;
    private String name;
    /**
     * Holds the most recent thread started by loading(); each dialog opening replaces it.
     */
    public LoadingThread threadLoad;
    private String doctName;
    /**
     * null means complete submits the form; onCreate sets it to "1" in view mode, and then
     * complete only navigates.
     */
    private String home = null;
    /**
     * Intent extra. "1" reads the patient id from the intent instead of preferences and, because
     * Flag stays null, forces the editable path.
     */
    private String table;
    private String phoneId;
    /**
     * Read from the "EnterState" preference only when Flaged is not "0"; "1" forces the editable
     * path even in view mode.
     */
    private String See;
    private String Login_authority;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a017_07);


        sexone = findViewById(R.id.lyt_sexone);
        need = (TextView) findViewById(R.id.tv_need);
        sextwo = findViewById(R.id.lyt_sextwo);
        unwanted = (TextView) findViewById(R.id.tv_unwanted);

        Lytoutsideyes = findViewById(R.id.lyt_outside_yes);
        Lytoutsideno = findViewById(R.id.lyt_outside_no);
        Tvoutsideyes = (TextView) findViewById(R.id.tv_outside_yes);
        Tvoutsideno = (TextView) findViewById(R.id.tv_outside_no);

        Tvdoctname = (TextView) findViewById(R.id.tv_doctname);
        Lytresponsibledoctor = findViewById(R.id.lyt_responsible_doctor);

        ph_beforeEditText = (EditText) findViewById(R.id.ed_ph_before);
        setPricePoints(ph_beforeEditText);
        pao2_beforeEditText = (EditText) findViewById(R.id.ed_pao2_before);
        setPricePoints(pao2_beforeEditText);
        paco2_beforeEditText = (EditText) findViewById(R.id.ed_paco2_before);
        setPricePoints(paco2_beforeEditText);
        rr_beforeEditText = (EditText) findViewById(R.id.ed_rr_before);
        setPricePoints(rr_beforeEditText);
        hr_beforeEditText = (EditText) findViewById(R.id.ed_hr_before);
        setPricePoints(hr_beforeEditText);
        bp_beforeEditText = (EditText) findViewById(R.id.ed_bp_before);
        setPricePoints(bp_beforeEditText);
        ph_afterEditText = (EditText) findViewById(R.id.ed_ph_after);
        setPricePoints(ph_afterEditText);
        pao2_afterEditText = (EditText) findViewById(R.id.ed_pao2_after);
        setPricePoints(pao2_afterEditText);
        paco2_afterEditText = (EditText) findViewById(R.id.ed_paco2_after);
        setPricePoints(paco2_afterEditText);
        hr_afterEditText = (EditText) findViewById(R.id.ed_hr_after);
        setPricePoints(hr_afterEditText);
        rr_afterEditText = (EditText) findViewById(R.id.ed_rr_after);
        setPricePoints(rr_afterEditText);
        bp_afterEditText = (EditText) findViewById(R.id.ed_bp_after);
        setPricePoints(bp_afterEditText);

        // Flaged "0" takes Flag from the intent; any other value, including null, takes Flag and
        // See from preferences.
        String Flaged=(String) getIntent().getSerializableExtra("Flaged");
        table=(String) getIntent().getSerializableExtra("table");
        if("1".equals(table)){
            t_patient_id=(String) getIntent().getSerializableExtra("t_patient_id");
            SharedPreferences mSharedPreferences = getSharedPreferences(
                    "userInfo", MODE_APPEND);
            user_id = mSharedPreferences.getString("TEL_NUMBER", "");
            phoneId = mSharedPreferences.getString("phoneid", "");
            Login_authority = mSharedPreferences.getString("Login_authority", "");
        }else{
            SharedPreferences mSharedPreferences = getSharedPreferences(
                    "userInfo", MODE_APPEND);
            if("0".equals(Flaged)){
                Flag=(String) getIntent().getSerializableExtra("Flag");
            }else{
                Flag = mSharedPreferences.getString("PatientFlag", "");
                See = mSharedPreferences.getString("EnterState", "");
            }
            t_patient_id = mSharedPreferences.getString("PatientId", "");
            user_id = mSharedPreferences.getString("TEL_NUMBER", "");
            phoneId = mSharedPreferences.getString("phoneid", "");
            Login_authority = mSharedPreferences.getString("Login_authority", "");
        }

        // Both are read in every mode, and both are used only as arguments to dows.
        prognosis_type=(String) getIntent().getSerializableExtra("prognosis_type");
        stop_time=(String) getIntent().getSerializableExtra("stop_time");

        //添加头标签
        TextView tv_text = (TextView) findViewById(R.id.tv_title_text);
        tv_text.setText(R.string.the_outcome);

        //判断是否为查看
        if(PAMAM_STR_ZERO.equals(Flag)){
            Button btn = (Button) findViewById(R.id.btn_outcome);
            btn.setText(R.string.return_home);
            home="1";
            ph_before=(String) getIntent().getSerializableExtra("ph_before");
            ph_beforeEditText.setText(ph_before);
            // Making each field non-focusable keeps its text from being edited; the same is done
            // for all twelve inputs.
            ph_beforeEditText.setFocusable(false);
            ph_after=(String) getIntent().getSerializableExtra("ph_after");
            ph_afterEditText.setText(ph_after);
            ph_afterEditText.setFocusable(false);
            pao2_before=(String) getIntent().getSerializableExtra("pao2_before");
            pao2_beforeEditText.setText(pao2_before);
            pao2_beforeEditText.setFocusable(false);
            pao2_after=(String) getIntent().getSerializableExtra("pao2_after");
            pao2_afterEditText.setText(pao2_after);
            pao2_afterEditText.setFocusable(false);
            paco2_before=(String) getIntent().getSerializableExtra("paco2_before");
            paco2_beforeEditText.setText(paco2_before);
            paco2_beforeEditText.setFocusable(false);
            paco2_after=(String) getIntent().getSerializableExtra("paco2_after");
            paco2_afterEditText.setText(paco2_after);
            paco2_afterEditText.setFocusable(false);
            rr_before=(String) getIntent().getSerializableExtra("rr_before");
            rr_beforeEditText.setText(rr_before);
            rr_beforeEditText.setFocusable(false);
            rr_after=(String) getIntent().getSerializableExtra("rr_after");
            rr_afterEditText.setText(rr_after);
            rr_afterEditText.setFocusable(false);
            hr_before=(String) getIntent().getSerializableExtra("hr_before");
            hr_beforeEditText.setText(hr_before);
            hr_beforeEditText.setFocusable(false);
            hr_after=(String) getIntent().getSerializableExtra("hr_after");
            hr_afterEditText.setText(hr_after);
            hr_afterEditText.setFocusable(false);
            bp_before=(String) getIntent().getSerializableExtra("bp_before");
            bp_beforeEditText.setText(bp_before);
            bp_beforeEditText.setFocusable(false);
            bp_after=(String) getIntent().getSerializableExtra("bp_after");
            bp_afterEditText.setText(bp_after);
            bp_afterEditText.setFocusable(false);
            family_ventilation_therapy=(String) getIntent().getSerializableExtra("family_ventilation_therapy");
            // Any value other than "1" or "0" leaves both indicators as the layout draws them.
            if("1".equals(family_ventilation_therapy)){
                need.setBackgroundResource(R.drawable.ic_confirm);
            }else if("0".equals(family_ventilation_therapy)){
                unwanted.setBackgroundResource(R.drawable.ic_confirm);
            }
            m_doctor_id=(String) getIntent().getSerializableExtra("m_doctor_id");
            name=(String) getIntent().getSerializableExtra("name");
            Tvdoctname.setText(name);
            is_prognosis=(String) getIntent().getSerializableExtra("is_prognosis");
            if("0".equals(is_prognosis)){
                Tvoutsideyes.setBackgroundResource(R.drawable.ic_cancel);
                Tvoutsideno.setBackgroundResource(R.drawable.ic_confirm);
            }else if("1".equals(is_prognosis)){
                Tvoutsideyes.setBackgroundResource(R.drawable.ic_confirm);
                Tvoutsideno.setBackgroundResource(R.drawable.ic_cancel);
                Lytresponsibledoctor.setVisibility(View.VISIBLE);
            }
        }

        //非查看时加载上次数据并允许编辑
        if("1".equals(See) || "1".equals(table) || !PAMAM_STR_ZERO.equals(Flag)){
            A017_07SeeWsdl a017_07SeeWsdl = new A017_07SeeWsdl();
            // The fetch sits outside the try block, but reading the result sits inside it, so a
            // null bean ends up in the catch and is only logged.
            A017_07SeeBean useBean = a017_07SeeWsdl.getLastInFollowInfo(t_patient_id);
            try {
                // Only the three before values and the doctor are prefilled; the after values and
                // RR, HR and BP remain for the user to enter.
                if ("0".equals(useBean.getStateCode())) {
                    ph_before = useBean.getPh_before();
                    ph_beforeEditText.setText(ph_before);

                    pao2_before = useBean.getPao2_before();
                    pao2_beforeEditText.setText(pao2_before);

                    paco2_before = useBean.getPaco2_before();
                    paco2_beforeEditText.setText(paco2_before);

                    m_doctor_id = useBean.getM_doctor_id();
                    doctName = useBean.getName();

                    Tvdoctname.setText(doctName);
                }
            } catch (Exception e) {
                Log.i("----------------",String.valueOf(e.getMessage()));
            }
            // Listeners are attached only on this path, so in pure view mode the rows and the
            // doctor name do nothing when tapped.
            sexone.setOnClickListener(mClickListener);
            sextwo.setOnClickListener(mClickListener);
            Lytoutsideyes.setOnClickListener(mClickListener);
            Lytoutsideno.setOnClickListener(mClickListener);
            Tvdoctname.setOnClickListener(mClickListener);
        }
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            switch (arg0.getId()) {
                case R.id.lyt_sexone:
                    // The choice changes only while a network is available; otherwise a toast is
                    // shown and family_ventilation_therapy keeps its previous value.
                    if(isNetworkAvailable(A017_07.this)){
                        need.setBackgroundResource(R.drawable.ic_confirm);
                        unwanted.setBackgroundResource(R.drawable.ic_cancel);
                        family_ventilation_therapy=PAMAM_STR_ONE;
                    }else{
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }
                    break;
                case R.id.lyt_sextwo:
                    if(isNetworkAvailable(A017_07.this)){
                        need.setBackgroundResource(R.drawable.ic_cancel);
                        unwanted.setBackgroundResource(R.drawable.ic_confirm);
                        family_ventilation_therapy=PAMAM_STR_ZERO;
                    }else{
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }
                    break;
                // Unlike the therapy rows, the yes/no transfer rows are not gated on the network.
                case R.id.lyt_outside_yes:
                    Tvoutsideyes.setBackgroundResource(R.drawable.ic_confirm);
                    Tvoutsideno.setBackgroundResource(R.drawable.ic_cancel);
                    Lytresponsibledoctor.setVisibility(View.VISIBLE);
                    is_prognosis="1";
                    break;
                case R.id.lyt_outside_no:
                    Tvoutsideyes.setBackgroundResource(R.drawable.ic_cancel);
                    Tvoutsideno.setBackgroundResource(R.drawable.ic_confirm);
                    Lytresponsibledoctor.setVisibility(View.GONE);
                    is_prognosis="0";
                    break;
                case R.id.tv_doctname:
                    // Each tap builds a new dialog, so the list is reloaded every time the picker
                    // opens.
                    final Dialog Dialog1 = new Dialog(A017_07.this,
                            android.R.style.Theme_Translucent_NoTitleBar);
                    Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Dialog1.setContentView(R.layout.a017_07_dialog);
                    TextView cancel=(TextView) Dialog1.findViewById(R.id.tv_cancel);

                    // Reassigning the shared listView field means loadingmhandler fills whichever
                    // dialog was opened most recently.
                    listView = (ListView) Dialog1
                            .findViewById(R.id.listview);

                    // loading() shows the progress dialog and starts the thread before this dialog
                    // is shown; the list fills in when the handler receives the adapter.
                    loading();

                    Dialog1.show();
                    listView
                            .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                @Override
                                public void onItemClick(AdapterView<?> arg0,
                                                        View arg1, int arg2, long arg3) {
                                    // The id and name are read back from the tapped row's
                                    // tv_m_doctor_id_dialog and tv_name_dialog views, so the
                                    // adapter's row layout must contain both. Without a network,
                                    // the dialog stays open and nothing changes.
                                    if (isNetworkAvailable(A017_07.this)){
                                        m_doctor_id = ((TextView) arg1
                                                .findViewById(R.id.tv_m_doctor_id_dialog))
                                                .getText().toString();

                                        doctName = ((TextView) arg1
                                                .findViewById(R.id.tv_name_dialog))
                                                .getText().toString();
                                        Tvdoctname.setText(doctName);
                                        Dialog1.dismiss();
                                    } else{
                                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                                    }
                                }
                            });

                    // Cancel closes the dialog without changing the current doctor.
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Dialog1.dismiss();
                        }
                    });

                    break;
                default:
                    break;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler loadingmhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            try {
                // The loading dialog is dismissed for every message. A null obj sets a null
                // adapter, which empties the list.
                if (null != mDialog) {
                    mDialog.dismiss();
                }
            } catch(Exception e){ }

            // obj is the doctor adapter on success, or null when LoadingThread failed before it
            // set one.
            ListAdapter adapterTrue = (ListAdapter) msg.obj;
            listView.setAdapter(adapterTrue);
        }
    };

    /**
     * Null until the doctor dialog is first opened; the handler uses whatever value it holds when
     * the message arrives.
     */
    ListView listView;

    /**
     * Copies the name and doctor id of each entry from getAllDoctors into new entities. A non-"0"
     * state code shows its message but does not stop the loop. Any exception, such as a null bean
     * or list, is logged, and the list built so far, possibly empty, is returned.
     */
    private List<A017_07DoctorEntity> createTestData(String user_id) {
        List<A017_07DoctorEntity> fiesSet = new ArrayList<A017_07DoctorEntity>();

        A017_07DoctorWsdl a017_07DoctorWsdl = new A017_07DoctorWsdl();
        A017_07DoctorBean reSetBean = a017_07DoctorWsdl.getAllDoctors(user_id);
        try {
            if (!"0".equals(reSetBean.getStateCode())) {
                ToastText(reSetBean.getStateMsg(), Toast.LENGTH_SHORT);
            }


            A017_07DoctorEntity item;
            for (A017_07DoctorEntity fie : reSetBean.getDoctorsInfo()) {
                item = new A017_07DoctorEntity(fie.getName(),
                        fie.getM_doctor_id());
                fiesSet.add(item);
            }
        } catch (Exception e) {
            Log.i("A017_07",String.valueOf(e.getMessage()));
        }

        return fiesSet;
    }

    /**
     * mDialog is shown before the thread starts, and loadingmhandler dismisses it when the thread
     * posts its message.
     */
    public void loading() {

        mDialog = DialogFactory.creatRequestDialog(A017_07.this,
                getString(R.string.loading));
        mDialog.show();

        // 新开线程
        threadLoad = new LoadingThread();
        threadLoad.start();
    }

    /**
     * Builds the doctor adapter off the main thread. It sends a message whether or not that
     * succeeds, so the progress dialog is always dismissed.
     */
    public class LoadingThread extends Thread {
        @Override
        public void run() {

            // obj starts as null, so the message sent from the catch block clears the list's
            // adapter.
            Message message = new Message();
            try {

                A017_07_DoctorAdapter a017_07_DoctorAdapter = new A017_07_DoctorAdapter(
                        A017_07.this, createTestData(user_id));

                message.obj = a017_07_DoctorAdapter;

                loadingmhandler.sendMessage(message);

            } catch (Exception e) {
                Log.i("A017_07",String.valueOf(e.getMessage()));
                loadingmhandler.sendMessage(message);
            }
        }
    }

    /**
     * 退出本页
     *
     * @param view
     */
    public void finishThisPage(View view) {
        // The page closes only while a network is available; otherwise a toast is shown and the
        // user stays.
        if(isNetworkAvailable(this)){
            finish();
        }else{
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }

    }

    /**
     * 完成提交
     *
     * @param view
     */
    public void complete(View view) {
        // Any exception in validation, the submit call or navigation ends in the failure toast and
        // a log entry.
        try {
            if(isNetworkAvailable(this)){
                if(home==null){
                    // The same condition as the editable path in onCreate; when it does not hold
                    // and home is null, the tap does nothing.
                    if (PAMAM_STR_ONE.equals(See) || "1".equals(table)||!PAMAM_STR_ZERO.equals(Flag)){
                        ph_before = ph_beforeEditText.getText().toString();
                        ph_after = ph_afterEditText.getText().toString();
                        pao2_before = pao2_beforeEditText.getText().toString();
                        pao2_after = pao2_afterEditText.getText().toString();
                        paco2_before = paco2_beforeEditText.getText().toString();
                        paco2_after = paco2_afterEditText.getText().toString();
                        rr_before = rr_beforeEditText.getText().toString();
                        rr_after = rr_afterEditText.getText().toString();
                        hr_before = hr_beforeEditText.getText().toString();
                        hr_after = hr_afterEditText.getText().toString();
                        bp_before = bp_beforeEditText.getText().toString();
                        bp_after = bp_afterEditText.getText().toString();

                        // Fields are checked in a fixed order, the six before values and then the
                        // six after values, and only the first empty one is reported, so the user
                        // fixes them one at a time.
                        if (ph_before == null || "".equals(ph_before)) {
                            ToastUtil3.showToast(A017_07.this, "请输入脱机前PH！");
                        }else if (pao2_before == null || "".equals(pao2_before)) {
                            ToastUtil3.showToast(A017_07.this, "请输入脱机前PaO2！");
                        }else if (paco2_before == null || "".equals(paco2_before)) {
                            ToastUtil3.showToast(A017_07.this, "请输入脱机前PaCO2！");
                        }else if (rr_before == null || "".equals(rr_before)) {
                            ToastUtil3.showToast(A017_07.this, "请输入脱机前RR！");
                        }else if (hr_before == null || "".equals(hr_before)) {
                            ToastUtil3.showToast(A017_07.this, "请输入脱机前HR！");
                        }else if (bp_before == null || "".equals(bp_before)) {
                            ToastUtil3.showToast(A017_07.this, "请输入脱机前BP！");
                        }else if (ph_after == null || "".equals(ph_after)) {
                            ToastUtil3.showToast(A017_07.this, "请输入脱机后PH！");
                        }else if (pao2_after == null || "".equals(pao2_after)) {
                            ToastUtil3.showToast(A017_07.this, "请输入脱机后PaO2！");
                        }else if (paco2_after == null || "".equals(paco2_after)) {
                            ToastUtil3.showToast(A017_07.this, "请输入脱机后PaCO2！");
                        }else if (rr_after == null || "".equals(rr_after)) {
                            ToastUtil3.showToast(A017_07.this, "请输入脱机后RR！");
                        }else if (hr_after == null || "".equals(hr_after)) {
                            ToastUtil3.showToast(A017_07.this, "请输入脱机后HR！");
                        }else if (bp_after == null || "".equals(bp_after)) {
                            ToastUtil3.showToast(A017_07.this, "请输入脱机后BP！");
                        }else {
                            // After all twelve values are present, the transfer choice is checked
                            // and then the home-ventilation choice, before anything is sent.
                            if (is_prognosis == null || "".equals(is_prognosis)) {
                                ToastUtil3.showToast(A017_07.this, "请选择是否转为家庭治疗！");
                            }else if (family_ventilation_therapy == null || "".equals(family_ventilation_therapy)) {
                                ToastUtil3.showToast(A017_07.this, "请选择是否需要进行家庭无创通气治疗！");
                            }else {
                                A017_07Wsdl a017_07Wsdl = new A017_07Wsdl();
                                A017_07Bean a017_07Bean = a017_07Wsdl.dows(t_patient_id, stop_time, ph_before, ph_after,
                                        pao2_before, pao2_after, paco2_before, paco2_after, rr_before, rr_after,
                                        hr_before, hr_after, bp_before, bp_after, family_ventilation_therapy,
                                        prognosis_type, user_id, m_doctor_id,fio2_before,fio2_after,is_prognosis,phoneId);
                                // State code "0" means success; FLAG_ACTIVITY_CLEAR_TOP returns to
                                // an existing A004_03 and removes the activities above it.
                                if ("0".equals(a017_07Bean.getStateCode())) {
                                    ToastText("转归成功！", Toast.LENGTH_SHORT);
                                    Intent intent = new Intent();
                                    intent.setClass(this, A004_03.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    this.startActivity(intent);
                                } else {
                                    // On a non-"0" code, the server's message is shown and the
                                    // user stays on the form with the values intact.
                                    ToastText(a017_07Bean.getStateMsg(), Toast.LENGTH_LONG);
                                }
                            }
                        }
                    }
                }
                else{
                    // home is set only in the branch where Flag matched PAMAM_STR_ZERO, so this
                    // check holds whenever home is not null.
                    if(PAMAM_STR_ZERO.equals(Flag)){
                        // A Login_authority of "assistant" returns to A101; every other value,
                        // including an empty string, returns to A004_03.
                        if("assistant".equals(Login_authority)){
                            Intent intent = new Intent();
                            intent.setClass(this, A101.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            this.startActivity(intent);
                        }else{
                            Intent intent = new Intent();
                            intent.setClass(this, A004_03.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            this.startActivity(intent);
                        }
                    }
                }
            } else{
                ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
            }
        }catch (Exception e){
            ToastText("转归失败！", Toast.LENGTH_LONG);
            Log.i("A017_07",String.valueOf(e.getMessage()));
        }
    }

    /**
     * 点击EditText以外区域时关闭键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined, and the event is always passed on, so normal touch
        // handling continues after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies strictly outside
     * its bounds. Example: a field at left 100 and top 400, 300 wide and 50 tall, gives right 400
     * and bottom 450. A touch at (250, 420) keeps the keyboard, while (250, 500) or x exactly 100
     * hides it.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = { 0, 0 };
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

    /**
     * 关闭键盘
     * @param token
     */
    private void hideKeyboard(IBinder token) {
        // A view detached from its window has no token, and in that case no hide request is made.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


}
