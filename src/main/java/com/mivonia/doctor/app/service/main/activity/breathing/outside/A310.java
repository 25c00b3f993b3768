/*
 * Records a breathing-related condition assessment for one patient during a follow-up, on an
 * Android screen. Patient details arrive as Intent extras, and a saved assessment is read at
 * creation through A310ReadWsdl.dows. When Status is "2", that saved data pre-selects the form.
 * One shared click listener serves every option row and also the doctor, call and complete
 * controls. Each option click stores a code string in an instance field and swaps check and cancel
 * images, while text watchers and juade keep the complete button enabled only while some answer is
 * set. Complete validates the paired oxygen numbers, then sends every field as a string map with
 * the chosen doctor id and returns to A101 when the reply state code is "0".
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.content.Context;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A125DoctorsBean;
import com.mivonia.doctor.app.service.base.entity.outside.A125DoctorsEntity;
import com.mivonia.doctor.app.service.base.entity.outside.A310PersonalDataPreservationBean;
import com.mivonia.doctor.app.service.base.entity.outside.A310ReadBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.outside.A125DoctorsWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A310PersonalDataPreservationWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A310ReadWsdl;
import com.mivonia.doctor.app.service.main.adapter.outside.A310_DoctorAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All form state lives in instance fields. View references are bound once in onCreate, and one
 * String per answer is read and written by the prefill, the click listener, the text watchers and
 * Complete. A null or empty answer means not yet answered, and it is put into the submitted map as
 * it stands.
 */
public class A310 extends CommonActivity {
    /**
     * Submit control. open and colse switch its enabled flag and background, and a disabled view
     * receives no clicks, so Complete is reachable only after an option click or juade has enabled
     * it.
     */
    private TextView Tv_complete;
    /**
     * Lower bound of the oxygen flow pair. Complete requires that both flow boxes are filled or
     * both are empty, and that the lower value is not above the upper one.
     */
    private EditText Ed_oxygen_flow;
    private EditText Ed_oxygen_flow_max;
    /**
     * Lower bound of the daily oxygen time pair. Complete checks it only when the oxygen flag is
     * not "0", and it also rejects any value above 24.
     */
    private EditText Ed_oxygen_time_avg;
    private EditText Ed_oxygen_time_avg_max;
    /**
     * Notes box. whetherNo disables and clears it, and Complete sends its text only when
     * oxygen_flg is null, empty or "1", otherwise sending "".
     */
    private EditText Ed_othercontent;
    /**
     * Check images, four per group from cough through hospitalization visits. In each group the
     * One image marks code "0", Two marks "1", Three marks "2" and Four marks "3". The chosen
     * image gets ic_confirm and the rest get ic_cancel.
     */
    private ImageView IvcoughOne;
    private ImageView IvcoughTwo;
    private ImageView IvcoughThree;
    private ImageView IvcoughFour;
    private ImageView IvsputumOne;
    private ImageView IvsputumTwo;
    private ImageView IvsputumThree;
    private ImageView IvsputumFour;
    private ImageView IvsuffocationOne;
    private ImageView IvsuffocationTwo;
    private ImageView IvsuffocationThree;
    private ImageView IvsuffocationFour;
    private ImageView IvbreathOne;
    private ImageView IvbreathTwo;
    private ImageView IvbreathThree;
    private ImageView IvbreathFour;
    private ImageView IvedemaOne;
    private ImageView IvedemaTwo;
    private ImageView IvedemaThree;
    private ImageView IvedemaFour;
    private ImageView IvspiritOne;
    private ImageView IvspiritTwo;
    private ImageView IvspiritThree;
    private ImageView IvspiritFour;
    private ImageView IvsleepOne;
    private ImageView IvsleepTwo;
    private ImageView IvsleepThree;
    private ImageView IvsleepFour;
    private ImageView IvappetiteOne;
    private ImageView IvappetiteTwo;
    private ImageView IvappetiteThree;
    private ImageView IvappetiteFour;
    private ImageView Ivself_careOne;
    private ImageView Ivself_careTwo;
    private ImageView Ivself_careThree;
    private ImageView Ivself_careFour;
    private ImageView Ivcampaign_situationOne;
    private ImageView Ivcampaign_situationTwo;
    private ImageView Ivcampaign_situationThree;
    private ImageView Ivcampaign_situationFour;
    private ImageView Ivoutpatient_timesOne;
    private ImageView Ivoutpatient_timesTwo;
    private ImageView Ivoutpatient_timesThree;
    private ImageView Ivoutpatient_timesFour;
    private ImageView Ivemergency_timesOne;
    private ImageView Ivemergency_timesTwo;
    private ImageView Ivemergency_timesThree;
    private ImageView Ivemergency_timesFour;
    private ImageView Ivhospitalization_timesOne;
    private ImageView Ivhospitalization_timesTwo;
    private ImageView Ivhospitalization_timesThree;
    private ImageView Ivhospitalization_timesFour;
    /**
     * Inhale, exhale, leak and aspiration groups have only three images each, so their codes run
     * from "0" to "2".
     */
    private ImageView IvinhaleOne;
    private ImageView IvinhaleTwo;
    private ImageView IvinhaleThree;
    private ImageView IvexhaleOne;
    private ImageView IvexhaleTwo;
    private ImageView IvexhaleThree;
    private ImageView IvleakOne;
    private ImageView IvleakTwo;
    private ImageView IvleakThree;
    private ImageView IvaspirationOne;
    private ImageView IvaspirationTwo;
    private ImageView IvaspirationThree;
    /**
     * Yes and no images for the oxygen flag. Yes stands for code "1" and no for code "0".
     */
    private ImageView Ivoxygen_flg_yes;
    private ImageView Ivoxygen_flg_no;
    /**
     * Images for the three-way oxygen_flow_range choice: yes is "0", no is "1", and the nothing
     * image is "2".
     */
    private ImageView Ivoxygen_flow_range_yes;
    private ImageView Ivoxygen_flow_range_no;
    private ImageView Iv_nothing;
    /**
     * Tappable rows that wrap the check images. Each one is given mClickListener in onCreate, and
     * the listener tells them apart by view id.
     */
    private View LytcoughOne;
    private View LytcoughTwo;
    private View LytcoughThree;
    private View LytcoughFour;
    private View LysputumOne;
    private View LysputumTwo;
    private View LysputumThree;
    private View LysputumFour;
    private View LytsuffocationOne;
    private View LytsuffocationTwo;
    private View LytsuffocationThree;
    private View LytsuffocationFour;
    private View LytbreathOne;
    private View LytbreathTwo;
    private View LytbreathThree;
    private View LytbreathFour;
    private View LytedemaOne;
    private View LytedemaTwo;
    private View LytedemaThree;
    private View LytedemaFour;
    private View LytspiritOne;
    private View LytspiritTwo;
    private View LytspiritThree;
    private View LytspiritFour;
    private View LytsleepOne;
    private View LytsleepTwo;
    private View LytsleepThree;
    private View LytsleepFour;
    private View LytappetiteOne;
    private View LytappetiteTwo;
    private View LytappetiteThree;
    private View LytappetiteFour;
    private View Lytself_careOne;
    private View Lytself_careTwo;
    private View Lytself_careThree;
    private View Lytself_careFour;
    private View Lytcampaign_situationOne;
    private View Lytcampaign_situationTwo;
    private View Lytcampaign_situationThree;
    private View Lytcampaign_situationFour;
    private View Lytoutpatient_timesOne;
    private View Lytoutpatient_timesTwo;
    private View Lytoutpatient_timesThree;
    private View Lytoutpatient_timesFour;
    private View Lytemergency_timesOne;
    private View Lytemergency_timesTwo;
    private View Lytemergency_timesThree;
    private View Lytemergency_timesFour;
    private View Lythospitalization_timesOne;
    private View Lythospitalization_timesTwo;
    private View Lythospitalization_timesThree;
    private View Lythospitalization_timesFour;
    private View LytinhaleOne;
    private View LytinhaleTwo;
    private View LytinhaleThree;
    private View LytexhaleOne;
    private View LytexhaleTwo;
    private View LytexhaleThree;
    private View LytleakOne;
    private View LytleakTwo;
    private View LytleakThree;
    private View LytaspirationOne;
    private View LytaspirationTwo;
    private View LytaspirationThree;
    /**
     * Rows for the oxygen flag and the flow range. whetherNo removes the listeners from the two
     * range rows and the nothing row, so those choices cannot change while the flag is "0".
     */
    private View Lytoxygen_flg_yes;
    private View Lytoxygen_flg_no;
    private View Lytoxygen_flow_range_yes;
    private View Lytoxygen_flow_range_no;
    private View Lyt_nothing;
    /**
     * Row whose click passes the tel extra to callphone.
     */
    private View Lyt_doctorTel;
    /**
     * Saturation spinner. Its four entries come from oxygenAveragelist, and the selected position
     * is stored as a code from "1" to "4".
     */
    private Spinner Sp_oxygenAverage;
    /**
     * Patient info views. Each one shows the matching Intent extra as received.
     */
    private TextView completeTimesTextTextView;
    private TextView ageTextView;
    private TextView sexTextView;
    private TextView telTextView;
    private TextView nameTextView;
    /**
     * Shows the chosen doctor's name. A click opens the doctor list dialog.
     */
    private TextView Tv_doctorId;   //责任医生
    /**
     * Codes for the four-option groups run from "0" to "3" and match the One to Four rows. Each
     * stays null until a click or the prefill sets it.
     */
    private String  cough;          //咳嗽
    private String  sputum;         //吐痰
    private String  suffocation;    //憋气
    private String  breath;         //呼吸困难
    private String  edema;          //水肿
    private String  spirit;         //精神状态
    private String  sleep;          //睡眠情况
    private String  appetite;       //食欲
    private String  self_care;      //日常生活自理能力
    private String  campaign_situation;//病情表现
    /**
     * Shown only in its TextView and never sent.
     */
    private String  completeTimesText;//随访状态
    private String  outpatient_times;   //门诊就诊次数
    private String  emergency_times;    //急诊就诊次数
    private String  hospitalization_times;  //住院病房就诊次数
    /**
     * Codes for the three-option groups run from "0" to "2".
     */
    private String  inhale;         //吸气相
    private String  exhale;         //呼气相
    private String  leak;           //漏气
    private String  aspiration;     //误吸
    /**
     * Set to position+1 by the spinner listener, so the first list entry gives "1" and the last
     * gives "4". Prefill also sets it from the read.
     */
    private String  oxygenAverage;  //血氧饱和度
    private String  name;           //名称
    /**
     * Record id from a successful read, sent back under key "id". It stays null when the read's
     * state code is not "0".
     */
    private String  id;             //家庭随访信息  id
    private String  age;            //年龄
    private String  sex;            //性别
    private String  tel;            //电话
    /**
     * user_id and phoneId come from the userInfo preferences and default to "". They go with every
     * remote call made on this screen.
     */
    private String  user_id;        //用户ID
    private String  phoneId;
    private String  doctorName;     //责任医生
    /**
     * Filled from the read result or from a pick in the doctor dialog. Complete refuses to send
     * while it is null or empty.
     */
    private String  doctorId;
    private String  patientId;
    private String  othercontent;
    private String  oxygen_flow;
    private String  oxygen_flow_max;
    /**
     * Set to "1" by the yes row and to "0" by the no row. This value chooses which branch Complete
     * takes for the oxygen time fields and notes.
     */
    private String  oxygen_flg;     //家里有没有氧气压
    /**
     * Set to "0" by the yes row, "1" by the no row and "2" by the nothing row.
     */
    private String  oxygen_flow_range;
    private String  oxygen_time_avg;
    private String  oxygen_time_avg_max;
    /**
     * Status extra. Only "2" makes onCreate copy the saved answers into the form.
     */
    private String  Status;
    /**
     * Minimum gap, in milliseconds, between two accepted taps on the complete button.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Start value 0 lets the first tap pass, because the current time in milliseconds is far above
     * 1000.
     */
    private long lastClickTime = 0;
    /**
     * Entry order fixes the codes: entry index plus one is the stored value.
     */
    private List<String> oxygenAveragelist = new ArrayList<String>();
    /**
     * Assigned each time the doctor dialog opens. The handler puts the loaded adapter into
     * whichever list this field holds at that moment.
     */
    ListView listView ;
    /**
     * A new LoadingThread is made on every loading call.
     */
    public LoadingThread threadLoad;
    /**
     * Built while the activity is constructed, so it is tied to the constructing thread's looper,
     * and handleMessage runs there rather than on the loading thread.
     */
    @SuppressLint("HandlerLeak")
    Handler loadingmhandler = new Handler() {

        // Receives the adapter from LoadingThread. It closes the progress dialog and shows the
        // doctor rows.
        public void handleMessage(Message msg){
            try{

                // Any error while dismissing is swallowed, so setAdapter below still runs.
                if (mDialog != null) {
                    mDialog.dismiss();
                }

            }catch(Exception e){

            }
            // msg.obj is null when LoadingThread failed before building the adapter. In that case
            // the list gets a null adapter.
            ListAdapter defineKeybordAdapter=(ListAdapter)msg.obj;
            listView.setAdapter(defineKeybordAdapter);
        }
    };

    /**
     * Fetches the doctor list off the UI thread and hands the finished adapter back through
     * loadingmhandler.
     */
    public class LoadingThread extends Thread {
        /**
         * Builds the list with createTestData, wraps it in A310_DoctorAdapter and posts the result
         * as a message.
         */
        @Override
        public void run() {   //重写父类 run方法

            // obj stays null unless adapter creation succeeds.
            Message message = new Message();
            try {
                // createTestData makes a blocking remote call, which is why it runs on this worker
                // thread.
                List<A125DoctorsEntity> testData = createTestData();
                message.obj = new A310_DoctorAdapter(A310.this,testData);
                loadingmhandler.sendMessage(message);
            } catch (Exception e) {
                // The message is still sent after a failure, so the handler dismisses the progress
                // dialog.
                Log.i("A017_07",String.valueOf(e.getMessage()));
                loadingmhandler.sendMessage(message);
            }
        }
    }

    /**
     * Binds the views, reads the saved assessment, optionally prefills the form, and only then
     * attaches the text watchers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a310);
        // Each extra may be null if the launcher did not supply it. The value is shown and stored
        // as it is.
        completeTimesText= getIntent().getStringExtra("completeTimesText");
        completeTimesTextTextView=(TextView)findViewById(R.id.tv_completeTimesText);
        completeTimesTextTextView.setText(completeTimesText);
        Status= getIntent().getStringExtra("Status");
        patientId= getIntent().getStringExtra("patient_id");
        name= getIntent().getStringExtra("name");
        nameTextView=(TextView)findViewById(R.id.tv_name);
        nameTextView.setText(name);
        age= getIntent().getStringExtra("age");
        ageTextView=(TextView)findViewById(R.id.tv_age);
        ageTextView.setText(age);
        sex=getIntent().getStringExtra("sex");
        sexTextView=(TextView)findViewById(R.id.tv_sex);
        sexTextView.setText(sex);
        tel=getIntent().getStringExtra("tel");
        telTextView=(TextView)findViewById(R.id.tv_tel);
        telTextView.setText(tel);
        // Both identifiers default to "" when the preference is missing.
        SharedPreferences read = this.getSharedPreferences("userInfo",
                Context.MODE_APPEND);
        user_id = read.getString("TEL_NUMBER", "");
        phoneId = read.getString("phoneid", "");
        ((TextView) findViewById(R.id.tv_title_text)).setText("病情评估");
        // Every group uses the same pattern: find the rows and their check images, then attach
        // mClickListener. A row left without the listener would never change its answer code.
        LytcoughOne=findViewById(R.id.lyt_cough_one);
        LytcoughTwo=findViewById(R.id.lyt_cough_two);
        LytcoughThree=findViewById(R.id.lyt_cough_three);
        LytcoughFour=findViewById(R.id.lyt_cough_four);
        IvcoughOne=(ImageView)findViewById(R.id.iv_cough_one);
        IvcoughTwo=(ImageView)findViewById(R.id.iv_cough_two);
        IvcoughThree=(ImageView)findViewById(R.id.iv_cough_three);
        IvcoughFour=(ImageView)findViewById(R.id.iv_cough_four);
        LytcoughOne.setOnClickListener(mClickListener);//咳嗽的每种状态选择
        LytcoughTwo.setOnClickListener(mClickListener);
        LytcoughThree.setOnClickListener(mClickListener);
        LytcoughFour.setOnClickListener(mClickListener);
        LysputumOne=findViewById(R.id.lyt_sputum_one);
        LysputumTwo=findViewById(R.id.lyt_sputum_two);
        LysputumThree=findViewById(R.id.lyt_sputum_three);
        LysputumFour=findViewById(R.id.lyt_sputum_four);
        IvsputumOne=(ImageView)findViewById(R.id.iv_sputum_one);
        IvsputumTwo=(ImageView)findViewById(R.id.iv_sputum_two);
        IvsputumThree=(ImageView)findViewById(R.id.iv_sputum_three);
        IvsputumFour=(ImageView)findViewById(R.id.iv_sputum_four);
        LysputumOne.setOnClickListener(mClickListener);//吐痰的每种状态选择
        LysputumTwo.setOnClickListener(mClickListener);
        LysputumThree.setOnClickListener(mClickListener);
        LysputumFour.setOnClickListener(mClickListener);
        LytsuffocationOne=findViewById(R.id.lyt_suffocation_one);
        LytsuffocationTwo=findViewById(R.id.lyt_suffocation_two);
        LytsuffocationThree=findViewById(R.id.lyt_suffocation_three);
        LytsuffocationFour=findViewById(R.id.lyt_suffocation_four);
        IvsuffocationOne=(ImageView)findViewById(R.id.iv_suffocation_one);
        IvsuffocationTwo=(ImageView)findViewById(R.id.iv_suffocation_two);
        IvsuffocationThree=(ImageView)findViewById(R.id.iv_suffocation_three);
        IvsuffocationFour=(ImageView)findViewById(R.id.iv_suffocation_four);
        LytsuffocationOne.setOnClickListener(mClickListener);//憋气的每种状态选择
        LytsuffocationTwo.setOnClickListener(mClickListener);
        LytsuffocationThree.setOnClickListener(mClickListener);
        LytsuffocationFour.setOnClickListener(mClickListener);
        LytbreathOne=findViewById(R.id.lyt_breath_one);
        LytbreathTwo=findViewById(R.id.lyt_breath_two);
        LytbreathThree=findViewById(R.id.lyt_breath_three);
        LytbreathFour=findViewById(R.id.lyt_breath_four);
        IvbreathOne=(ImageView)findViewById(R.id.iv_breath_one);
        IvbreathTwo=(ImageView)findViewById(R.id.iv_breath_two);
        IvbreathThree=(ImageView)findViewById(R.id.iv_breath_three);
        IvbreathFour=(ImageView)findViewById(R.id.iv_breath_four);
        LytbreathOne.setOnClickListener(mClickListener);//呼吸困难的每种状态选择
        LytbreathTwo.setOnClickListener(mClickListener);
        LytbreathThree.setOnClickListener(mClickListener);
        LytbreathFour.setOnClickListener(mClickListener);
        LytedemaOne=findViewById(R.id.lyt_edema_one);
        LytedemaTwo=findViewById(R.id.lyt_edema_two);
        LytedemaThree=findViewById(R.id.lyt_edema_three);
        LytedemaFour=findViewById(R.id.lyt_edema_four);
        IvedemaOne=(ImageView)findViewById(R.id.iv_edema_one);
        IvedemaTwo=(ImageView)findViewById(R.id.iv_edema_two);
        IvedemaThree=(ImageView)findViewById(R.id.iv_edema_three);
        IvedemaFour=(ImageView)findViewById(R.id.iv_edema_four);
        LytedemaOne.setOnClickListener(mClickListener);//水肿的每种状态选择
        LytedemaTwo.setOnClickListener(mClickListener);
        LytedemaThree.setOnClickListener(mClickListener);
        LytedemaFour.setOnClickListener(mClickListener);
        LytspiritOne=findViewById(R.id.lyt_spirit_one);
        LytspiritTwo=findViewById(R.id.lyt_spirit_two);
        LytspiritThree=findViewById(R.id.lyt_spirit_three);
        LytspiritFour=findViewById(R.id.lyt_spirit_four);
        IvspiritOne=(ImageView)findViewById(R.id.iv_spirit_one);
        IvspiritTwo=(ImageView)findViewById(R.id.iv_spirit_two);
        IvspiritThree=(ImageView)findViewById(R.id.iv_spirit_three);
        IvspiritFour=(ImageView)findViewById(R.id.iv_spirit_four);
        LytspiritOne.setOnClickListener(mClickListener);//精神状态的每种状态选择
        LytspiritTwo.setOnClickListener(mClickListener);
        LytspiritThree.setOnClickListener(mClickListener);
        LytspiritFour.setOnClickListener(mClickListener);
        LytsleepOne=findViewById(R.id.lyt_sleep_one);
        LytsleepTwo=findViewById(R.id.lyt_sleep_two);
        LytsleepThree=findViewById(R.id.lyt_sleep_three);
        LytsleepFour=findViewById(R.id.lyt_sleep_four);
        IvsleepOne=(ImageView)findViewById(R.id.iv_sleep_one);
        IvsleepTwo=(ImageView)findViewById(R.id.iv_sleep_two);
        IvsleepThree=(ImageView)findViewById(R.id.iv_sleep_three);
        IvsleepFour=(ImageView)findViewById(R.id.iv_sleep_four);
        LytsleepOne.setOnClickListener(mClickListener);//睡眠情况的每种状态选择
        LytsleepTwo.setOnClickListener(mClickListener);
        LytsleepThree.setOnClickListener(mClickListener);
        LytsleepFour.setOnClickListener(mClickListener);
        LytappetiteOne=findViewById(R.id.lyt_appetite_one);
        LytappetiteTwo=findViewById(R.id.lyt_appetite_two);
        LytappetiteThree=findViewById(R.id.lyt_appetite_three);
        LytappetiteFour=findViewById(R.id.lyt_appetite_four);
        IvappetiteOne=(ImageView)findViewById(R.id.iv_appetite_one);
        IvappetiteTwo=(ImageView)findViewById(R.id.iv_appetite_two);
        IvappetiteThree=(ImageView)findViewById(R.id.iv_appetite_three);
        IvappetiteFour=(ImageView)findViewById(R.id.iv_appetite_four);
        LytappetiteOne.setOnClickListener(mClickListener);//饮食的每种状态选择
        LytappetiteTwo.setOnClickListener(mClickListener);
        LytappetiteThree.setOnClickListener(mClickListener);
        LytappetiteFour.setOnClickListener(mClickListener);
        Lytself_careOne=findViewById(R.id.lyt_self_care_one);
        Lytself_careTwo=findViewById(R.id.lyt_self_care_two);
        Lytself_careThree=findViewById(R.id.lyt_self_care_three);
        Lytself_careFour=findViewById(R.id.lyt_self_care_four);
        Ivself_careOne=(ImageView)findViewById(R.id.iv_self_care_one);
        Ivself_careTwo=(ImageView)findViewById(R.id.iv_self_care_two);
        Ivself_careThree=(ImageView)findViewById(R.id.iv_self_care_three);
        Ivself_careFour=(ImageView)findViewById(R.id.iv_self_care_four);
        Lytself_careOne.setOnClickListener(mClickListener);//日常生活自理能力的每种状态选择
        Lytself_careTwo.setOnClickListener(mClickListener);
        Lytself_careThree.setOnClickListener(mClickListener);
        Lytself_careFour.setOnClickListener(mClickListener);
        Lytcampaign_situationOne=findViewById(R.id.lyt_campaign_situation_one);
        Lytcampaign_situationTwo=findViewById(R.id.lyt_campaign_situation_two);
        Lytcampaign_situationThree=findViewById(R.id.lyt_campaign_situation_three);
        Lytcampaign_situationFour=findViewById(R.id.lyt_campaign_situation_four);
        Ivcampaign_situationOne=(ImageView)findViewById(R.id.iv_campaign_situation_one);
        Ivcampaign_situationTwo=(ImageView)findViewById(R.id.iv_campaign_situation_two);
        Ivcampaign_situationThree=(ImageView)findViewById(R.id.iv_campaign_situation_three);
        Ivcampaign_situationFour=(ImageView)findViewById(R.id.iv_campaign_situation_four);
        Lytcampaign_situationOne.setOnClickListener(mClickListener);//上次就诊时病情表现的每种状态选择
        Lytcampaign_situationTwo.setOnClickListener(mClickListener);
        Lytcampaign_situationThree.setOnClickListener(mClickListener);
        Lytcampaign_situationFour.setOnClickListener(mClickListener);
        Lytoutpatient_timesOne=findViewById(R.id.lyt_outpatient_times_one);
        Lytoutpatient_timesTwo=findViewById(R.id.lyt_outpatient_times_two);
        Lytoutpatient_timesThree=findViewById(R.id.lyt_outpatient_times_three);
        Lytoutpatient_timesFour=findViewById(R.id.lyt_outpatient_times_four);
        Ivoutpatient_timesOne=(ImageView)findViewById(R.id.iv_outpatient_times_one);
        Ivoutpatient_timesTwo=(ImageView)findViewById(R.id.iv_outpatient_times_two);
        Ivoutpatient_timesThree=(ImageView)findViewById(R.id.iv_outpatient_times_three);
        Ivoutpatient_timesFour=(ImageView)findViewById(R.id.iv_outpatient_times_four);
        Lytoutpatient_timesOne.setOnClickListener(mClickListener);//门诊就诊次数的每种状态选择
        Lytoutpatient_timesTwo.setOnClickListener(mClickListener);
        Lytoutpatient_timesThree.setOnClickListener(mClickListener);
        Lytoutpatient_timesFour.setOnClickListener(mClickListener);
        Lytemergency_timesOne=findViewById(R.id.lyt_emergency_times_one);
        Lytemergency_timesTwo=findViewById(R.id.lyt_emergency_times_two);
        Lytemergency_timesThree=findViewById(R.id.lyt_emergency_times_three);
        Lytemergency_timesFour=findViewById(R.id.lyt_emergency_times_four);
        Ivemergency_timesOne=(ImageView)findViewById(R.id.iv_emergency_times_one);
        Ivemergency_timesTwo=(ImageView)findViewById(R.id.iv_emergency_times_two);
        Ivemergency_timesThree=(ImageView)findViewById(R.id.iv_emergency_times_three);
        Ivemergency_timesFour=(ImageView)findViewById(R.id.iv_emergency_times_four);
        Lytemergency_timesOne.setOnClickListener(mClickListener);//急诊就诊次数的每种状态选择
        Lytemergency_timesTwo.setOnClickListener(mClickListener);
        Lytemergency_timesThree.setOnClickListener(mClickListener);
        Lytemergency_timesFour.setOnClickListener(mClickListener);
        Lythospitalization_timesOne=findViewById(R.id.lyt_hospitalization_times_one);
        Lythospitalization_timesTwo=findViewById(R.id.lyt_hospitalization_times_two);
        Lythospitalization_timesThree=findViewById(R.id.lyt_hospitalization_times_three);
        Lythospitalization_timesFour=findViewById(R.id.lyt_hospitalization_times_four);
        Ivhospitalization_timesOne=(ImageView)findViewById(R.id.iv_hospitalization_times_one);
        Ivhospitalization_timesTwo=(ImageView)findViewById(R.id.iv_hospitalization_times_two);
        Ivhospitalization_timesThree=(ImageView)findViewById(R.id.iv_hospitalization_times_three);
        Ivhospitalization_timesFour=(ImageView)findViewById(R.id.iv_hospitalization_times_four);
        Lythospitalization_timesOne.setOnClickListener(mClickListener);//住院病房就诊次数的每种状态选择
        Lythospitalization_timesTwo.setOnClickListener(mClickListener);
        Lythospitalization_timesThree.setOnClickListener(mClickListener);
        Lythospitalization_timesFour.setOnClickListener(mClickListener);
        // Groups with three options. The click handler writes codes "0" to "2" for them.
        LytinhaleOne=findViewById(R.id.lyt_inhale_one);
        LytinhaleTwo=findViewById(R.id.lyt_inhale_two);
        LytinhaleThree=findViewById(R.id.lyt_inhale_three);
        IvinhaleOne=(ImageView)findViewById(R.id.iv_inhale_one);
        IvinhaleTwo=(ImageView)findViewById(R.id.iv_inhale_two);
        IvinhaleThree=(ImageView)findViewById(R.id.iv_inhale_three);
        LytinhaleOne.setOnClickListener(mClickListener);//吸气相的每种状态选择
        LytinhaleTwo.setOnClickListener(mClickListener);
        LytinhaleThree.setOnClickListener(mClickListener);
        LytexhaleOne=findViewById(R.id.lyt_exhale_one);
        LytexhaleTwo=findViewById(R.id.lyt_exhale_two);
        LytexhaleThree=findViewById(R.id.lyt_exhale_three);
        IvexhaleOne=(ImageView)findViewById(R.id.iv_exhale_one);
        IvexhaleTwo=(ImageView)findViewById(R.id.iv_exhale_two);
        IvexhaleThree=(ImageView)findViewById(R.id.iv_exhale_three);
        LytexhaleOne.setOnClickListener(mClickListener);//呼气相的每种状态选择
        LytexhaleTwo.setOnClickListener(mClickListener);
        LytexhaleThree.setOnClickListener(mClickListener);
        LytleakOne=findViewById(R.id.lyt_leak_one);
        LytleakTwo=findViewById(R.id.lyt_leak_two);
        LytleakThree=findViewById(R.id.lyt_leak_three);
        IvleakOne=(ImageView)findViewById(R.id.iv_leak_one);
        IvleakTwo=(ImageView)findViewById(R.id.iv_leak_two);
        IvleakThree=(ImageView)findViewById(R.id.iv_leak_three);
        LytleakOne.setOnClickListener(mClickListener);//漏气的每种状态选择
        LytleakTwo.setOnClickListener(mClickListener);
        LytleakThree.setOnClickListener(mClickListener);
        LytaspirationOne=findViewById(R.id.lyt_aspiration_one);
        LytaspirationTwo=findViewById(R.id.lyt_aspiration_two);
        LytaspirationThree=findViewById(R.id.lyt_aspiration_three);
        IvaspirationOne=(ImageView)findViewById(R.id.iv_aspiration_one);
        IvaspirationTwo=(ImageView)findViewById(R.id.iv_aspiration_two);
        IvaspirationThree=(ImageView)findViewById(R.id.iv_aspiration_three);
        LytaspirationOne.setOnClickListener(mClickListener);//误吸的每种状态选择
        LytaspirationTwo.setOnClickListener(mClickListener);
        LytaspirationThree.setOnClickListener(mClickListener);
        // Oxygen flag rows. A click on one of them also calls whetherYes or whetherNo to enable or
        // lock the oxygen detail inputs.
        Lytoxygen_flg_yes=findViewById(R.id.lyt_oxygen_flg_yes);
        Lytoxygen_flg_no=findViewById(R.id.lyt_oxygen_flg_no);
        Ivoxygen_flg_yes=(ImageView)findViewById(R.id.iv_oxygen_flg_yes);
        Ivoxygen_flg_no=(ImageView)findViewById(R.id.iv_oxygen_flg_no);
        Lytoxygen_flg_yes.setOnClickListener(mClickListener);//家里有没有氧气管的每种状态选择
        Lytoxygen_flg_no.setOnClickListener(mClickListener);
        // Flow range rows. whetherNo may detach these listeners again later.
        Lytoxygen_flow_range_yes=findViewById(R.id.lyt_oxygen_flow_range_yes);
        Lytoxygen_flow_range_no=findViewById(R.id.lyt_oxygen_flow_range_no);
        Ivoxygen_flow_range_yes=(ImageView)findViewById(R.id.iv_oxygen_flow_range_yes);
        Ivoxygen_flow_range_no=(ImageView)findViewById(R.id.iv_oxygen_flow_range_no);
        Lytoxygen_flow_range_yes.setOnClickListener(mClickListener);//持续吸氧的每种状态选择
        Lytoxygen_flow_range_no.setOnClickListener(mClickListener);
        Lyt_nothing=findViewById(R.id.lyt_nothing);
        Iv_nothing=(ImageView)findViewById(R.id.iv_nothing);
        Lyt_nothing.setOnClickListener(mClickListener);//持续吸氧的每种状态选择
        // These edit boxes are bound here, but their watchers are added only in initView after the
        // prefill.
        Ed_oxygen_flow=(EditText)findViewById(R.id.ed_oxygen_flow);//氧气流量
        Ed_oxygen_flow_max=(EditText)findViewById(R.id.ed_oxygen_flow_max);//氧气流量
        Ed_oxygen_time_avg=(EditText)findViewById(R.id.ed_oxygen_time_avg);//每天平均吸氧时间
        Ed_oxygen_time_avg_max=(EditText)findViewById(R.id.ed_oxygen_time_avg_max);//每天平均吸氧时间
        Sp_oxygenAverage=(Spinner)findViewById(R.id.sp_oxygenAverage);//氧气饱和度
        Ed_othercontent=(EditText)findViewById(R.id.ed_othercontent);//备注
        Tv_doctorId=(TextView)findViewById(R.id.tv_doctorId);//责任医生添加
        Tv_doctorId.setOnClickListener(mClickListener);
        Tv_complete=(TextView)findViewById(R.id.tv_complete);//完成本次随访
        Tv_complete.setOnClickListener(mClickListener);
        Lyt_doctorTel=findViewById(R.id.lyt_doctorTel);//医生电话（拨打）
        Lyt_doctorTel.setOnClickListener(mClickListener);
        //氧气饱和度
        oxygenAverageonclick();
        // The spinner adapter and listener were set up just above this call. So the prefill's
        // setSelection goes through the listener, which writes oxygenAverage to the same code the
        // read supplies.
        A310ReadWsdl A310Read= new A310ReadWsdl();//查询病情评估
        // Blocking read of the saved assessment for this patient, run on the thread that runs
        // onCreate. Its fields are used only when the state code is "0".
        A310ReadBean A310ReadPost = A310Read.dows(user_id,phoneId,patientId,"0");
        // On any other state code, id, doctorName and doctorId stay null and the doctor label is
        // not set.
        if ("0".equals(A310ReadPost.getStateCode())){
            id=A310ReadPost.getIllness_assessment().get("id");       //家庭随访信息ID
            doctorName=A310ReadPost.getDoctorName();
            // Only Status "2" copies saved answers into fields and images. For other values the
            // answers stay null until the user picks.
            if("2".equals(Status)){
                // Prefill pattern: take the saved code, mark the matching image and keep the code
                // in the field. A code outside "0" to "3" marks nothing, but the field still holds
                // it and Complete sends it as it is.
                cough=A310ReadPost.getIllness_assessment().get("cough");       //咳嗽状态
                if("0".equals(cough)){
                    IvcoughOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(cough)){
                    IvcoughTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(cough)){
                    IvcoughThree.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(cough)){
                    IvcoughFour.setBackgroundResource(R.drawable.ic_confirm);
                }
                sputum=A310ReadPost.getIllness_assessment().get("sputum");       //吐痰状态
                if("0".equals(sputum)){
                    IvsputumOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(sputum)){
                    IvsputumTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(sputum)){
                    IvsputumThree.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(sputum)){
                    IvsputumFour.setBackgroundResource(R.drawable.ic_confirm);
                }
                suffocation=A310ReadPost.getIllness_assessment().get("suffocation");       //憋气状态
                if("0".equals(suffocation)){
                    IvsuffocationOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(suffocation)){
                    IvsuffocationTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(suffocation)){
                    IvsuffocationThree.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(suffocation)){
                    IvsuffocationFour.setBackgroundResource(R.drawable.ic_confirm);
                }
                breath=A310ReadPost.getIllness_assessment().get("breath");       //呼吸困难状态
                if("0".equals(breath)){
                    IvbreathOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(breath)){
                    IvbreathTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(breath)){
                    IvbreathThree.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(breath)){
                    IvbreathFour.setBackgroundResource(R.drawable.ic_confirm);
                }
                edema=A310ReadPost.getIllness_assessment().get("edema");       //水肿状态
                if("0".equals(edema)){
                    IvedemaOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(edema)){
                    IvedemaTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(edema)){
                    IvedemaThree.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(edema)){
                    IvedemaFour.setBackgroundResource(R.drawable.ic_confirm);
                }
                spirit=A310ReadPost.getIllness_assessment().get("spirit");       //精神状态状态
                if("0".equals(spirit)){
                    IvspiritOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(spirit)){
                    IvspiritTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(spirit)){
                    IvspiritThree.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(spirit)){
                    IvspiritFour.setBackgroundResource(R.drawable.ic_confirm);
                }
                sleep=A310ReadPost.getIllness_assessment().get("sleep");             //睡眠状态
                if("0".equals(sleep)){
                    IvsleepOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(sleep)){
                    IvsleepTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(sleep)){
                    IvsleepThree.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(sleep)){
                    IvsleepFour.setBackgroundResource(R.drawable.ic_confirm);
                }
                appetite=A310ReadPost.getIllness_assessment().get("appetite");             //饮食状态
                if("0".equals(appetite)){
                    IvappetiteOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(appetite)){
                    IvappetiteTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(appetite)){
                    IvappetiteThree.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(appetite)){
                    IvappetiteFour.setBackgroundResource(R.drawable.ic_confirm);
                }
                self_care=A310ReadPost.getIllness_assessment().get("self_care");             //日常自理状态
                if("0".equals(self_care)){
                    Ivself_careOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(self_care)){
                    Ivself_careTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(self_care)){
                    Ivself_careThree.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(self_care)){
                    Ivself_careFour.setBackgroundResource(R.drawable.ic_confirm);
                }
                campaign_situation=A310ReadPost.getIllness_assessment().get("campaign_situation");//上次就诊时病情表现 状态
                if("0".equals(campaign_situation)){
                    Ivcampaign_situationOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(campaign_situation)){
                    Ivcampaign_situationTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(campaign_situation)){
                    Ivcampaign_situationThree.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(campaign_situation)){
                    Ivcampaign_situationFour.setBackgroundResource(R.drawable.ic_confirm);
                }
                outpatient_times=A310ReadPost.getIllness_assessment().get("outpatient_times");//门诊就诊 状态
                if("0".equals(outpatient_times)){
                    Ivoutpatient_timesOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(outpatient_times)){
                    Ivoutpatient_timesTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(outpatient_times)){
                    Ivoutpatient_timesThree.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(outpatient_times)){
                    Ivoutpatient_timesFour.setBackgroundResource(R.drawable.ic_confirm);
                }
                emergency_times=A310ReadPost.getIllness_assessment().get("emergency_times");//急诊就诊状态
                if("0".equals(emergency_times)){
                    Ivemergency_timesOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(emergency_times)){
                    Ivemergency_timesTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(emergency_times)){
                    Ivemergency_timesThree.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(emergency_times)){
                    Ivemergency_timesFour.setBackgroundResource(R.drawable.ic_confirm);
                }
                hospitalization_times=A310ReadPost.getIllness_assessment().get("hospitalization_times");//住院病房状态
                if("0".equals(hospitalization_times)){
                    Ivhospitalization_timesOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(hospitalization_times)){
                    Ivhospitalization_timesTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(hospitalization_times)){
                    Ivhospitalization_timesThree.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(hospitalization_times)){
                    Ivhospitalization_timesFour.setBackgroundResource(R.drawable.ic_confirm);
                }
                // Same prefill pattern for the three-option groups, which accept codes "0" to "2".
                inhale=A310ReadPost.getIllness_assessment().get("inhale");       //吸气相状态
                if("0".equals(inhale)){
                    IvinhaleOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(inhale)){
                    IvinhaleTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(inhale)){
                    IvinhaleThree.setBackgroundResource(R.drawable.ic_confirm);
                }
                exhale=A310ReadPost.getIllness_assessment().get("exhale");       //呼气状态
                if("0".equals(exhale)){
                    IvexhaleOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(exhale)){
                    IvexhaleTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(exhale)){
                    IvexhaleThree.setBackgroundResource(R.drawable.ic_confirm);
                }
                leak=A310ReadPost.getIllness_assessment().get("leak");       //漏气状态
                if("0".equals(leak)){
                    IvleakOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(leak)){
                    IvleakTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(leak)){
                    IvleakThree.setBackgroundResource(R.drawable.ic_confirm);
                }
                aspiration=A310ReadPost.getIllness_assessment().get("aspiration");       //误吸状态
                if("0".equals(aspiration)){
                    IvaspirationOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(aspiration)){
                    IvaspirationTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(aspiration)){
                    IvaspirationThree.setBackgroundResource(R.drawable.ic_confirm);
                }
                // setText here runs before initView attaches the watchers, so no juade call
                // happens per box. juade runs once at the end of the prefill.
                oxygen_flow=A310ReadPost.getIllness_assessment().get("oxygen_flow");   //氧气流量
                oxygen_flow_max=A310ReadPost.getIllness_assessment().get("oxygen_flow_max");   //氧气流量
                Ed_oxygen_flow.setText(oxygen_flow);
                Ed_oxygen_flow_max.setText(oxygen_flow_max);
                oxygen_flg=A310ReadPost.getIllness_assessment().get("oxygen_flg");       //家里有没有氧气管 状态
                // Code "1" only marks the yes image, and the range rows keep the listeners given
                // in onCreate.
                if("1".equals(oxygen_flg)){
                    Ivoxygen_flg_yes.setBackgroundResource(R.drawable.ic_confirm);
                }else if("0".equals(oxygen_flg)){
                    // whetherNo detaches the range rows, clears and disables the time boxes and
                    // notes, and moves the spinner to index 3. The reads that follow still write
                    // saved text and a saved spinner position into those disabled inputs.
                    whetherNo();  //单选 没有 选择 后事件
                    Ivoxygen_flg_no.setBackgroundResource(R.drawable.ic_confirm);

                }
                oxygen_flow_range=A310ReadPost.getIllness_assessment().get("oxygen_flow_range"); //再吸氧 状态
                // Code "0" or "1" marks the yes or no image and cancels the nothing image. Code
                // "2" marks the nothing image and cancels both others. Any other code changes no
                // image.
                if("0".equals(oxygen_flow_range)){
                    Ivoxygen_flow_range_yes.setBackgroundResource(R.drawable.ic_confirm);
                    Iv_nothing.setBackgroundResource(R.drawable.ic_cancel);
                }else if("1".equals(oxygen_flow_range)){
                    Ivoxygen_flow_range_no.setBackgroundResource(R.drawable.ic_confirm);
                    Iv_nothing.setBackgroundResource(R.drawable.ic_cancel);
                }else if("2".equals(oxygen_flow_range)){
                    Iv_nothing.setBackgroundResource(R.drawable.ic_confirm);
                    Ivoxygen_flow_range_no.setBackgroundResource(R.drawable.ic_cancel);
                    Ivoxygen_flow_range_yes.setBackgroundResource(R.drawable.ic_cancel);
                }
                oxygen_time_avg=A310ReadPost.getIllness_assessment().get("oxygen_time_avg");   //每天平均吸氧时间（小时）
                oxygen_time_avg_max=A310ReadPost.getIllness_assessment().get("oxygen_time_avg_max");   //每天平均吸氧时间（小时）
                Ed_oxygen_time_avg.setText(oxygen_time_avg);
                Ed_oxygen_time_avg_max.setText(oxygen_time_avg_max);
                oxygenAverage=A310ReadPost.getIllness_assessment().get("oxygenAverage");//氧气饱和度
                // Saved code "1" maps to position 0, up to "4" at position 3. Any other value
                // leaves the spinner where it was.
                if("1".equals(oxygenAverage)){
                    Sp_oxygenAverage.setSelection(0,true);
                }else if("2".equals(oxygenAverage)){
                    Sp_oxygenAverage.setSelection(1,true);
                }else if("3".equals(oxygenAverage)){
                    Sp_oxygenAverage.setSelection(2,true);
                }else if("4".equals(oxygenAverage)){
                    Sp_oxygenAverage.setSelection(3,true);
                }
                othercontent=A310ReadPost.getIllness_assessment().get("othercontent");   //备注
                Ed_othercontent.setText(othercontent);
                // Enables the complete button if at least one tracked answer came back non-empty,
                // and disables it otherwise.
                juade();
            }
            // Runs whenever the read succeeded, whatever the Status, so a saved doctor is shown
            // and kept even for a fresh form.
            Tv_doctorId.setText(doctorName);
            doctorId=A310ReadPost.getDoctorId();
        }
        // Watchers are attached last, so the programmatic setText calls above do not fire them.
        initView();

    }

    //氧气饱和度——事件设置
    public void oxygenAverageonclick(){
        // Meant to run once from onCreate. A second call would append four more entries to the
        // field list, and the spinner would then show eight.
        oxygenAveragelist.add(">95%");
        oxygenAveragelist.add("90%~95%");
        oxygenAveragelist.add("<90%");
        oxygenAveragelist.add("无血氧饱和度监测");
        // simple_spinner_item is used both for the closed spinner and for its drop-down rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(A310.this, android.R.layout.simple_spinner_item,oxygenAveragelist);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        Sp_oxygenAverage.setAdapter(adapter);
        Sp_oxygenAverage.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Example: picking the second entry, position 1, gives 1+1+"", which is
                        // "2".
                        oxygenAverage=position+1+"";
                        parent.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        parent.setVisibility(View.VISIBLE);
                    }
                });
        // Returning false lets the spinner handle the touch itself, so the listener changes
        // nothing about touch handling.
        Sp_oxygenAverage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        Sp_oxygenAverage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                v.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Runs on LoadingThread. It makes a blocking call for the doctor list and copies each entry
     * into a new entity for the adapter.
     */
    private List<A125DoctorsEntity> createTestData() {
        List<A125DoctorsEntity> modelDateList=new ArrayList<A125DoctorsEntity>();
        A125DoctorsWsdl A125Doctors= new A125DoctorsWsdl();//责任医生
        //创建责任医生数据
        A125DoctorsBean A125DoctorsPost = A125Doctors.dows(user_id,phoneId);
        try{
            // A non-"0" state code shows the reply message, but the loop below still runs over
            // whatever getDoctors returns.
            if (!("0").equals(A125DoctorsPost.getStateCode())){
                ToastText(A125DoctorsPost.getStateMsg(),Toast.LENGTH_SHORT);
            }
            for(A125DoctorsEntity fie : A125DoctorsPost.getDoctors()){
                // Only these five values are carried into each list entry.
                A125DoctorsEntity model = new A125DoctorsEntity(fie.getmHospitalId(),fie.getmUserId(),
                        fie.getDoctorId(),fie.getName(),fie.getHeadImage());
                modelDateList.add(model);
            }
        }catch(Exception e){
            // Any exception, for example from the loop, ends the copying. The entries gathered so
            // far are still returned.
            Log.i("A017_07",String.valueOf(e.getMessage()));
        }
        // The returned list may be empty, and the dialog then shows no rows.
        return  modelDateList;
    }

    //listView 弹出 责任医生数据
    public void loading(){
        // The progress dialog is shown before the thread starts and is dismissed by
        // loadingmhandler once the adapter arrives.
        mDialog = DialogFactory.creatRequestDialog(this,
                getString(R.string.loading));
        mDialog.show();
        // Each call starts a new worker thread, so repeated dialog opens run parallel fetches.
        threadLoad = new LoadingThread();
        threadLoad.start();
    }

    /**
     * Builds the submit map from the answer fields and the edit boxes, validates the oxygen number
     * pairs, then sends the save request. Every failed check shows a toast and returns before
     * anything is sent.
     */
    public void Complete() {
        // Offline, nothing is validated or sent, and only the net_off toast appears.
        if (isNetworkAvailable(this)) {
            Map<String, String> family_flup_info = new HashMap<String, String>();
            // Keys match the names the read used, so the same field names go out as came in. Null
            // answers are stored as null values, which HashMap allows.
            family_flup_info.put("id", id);//id
            family_flup_info.put("cough", cough);//咳嗽
            family_flup_info.put("sputum", sputum);//吐痰
            family_flup_info.put("suffocation", suffocation);//憋气
            family_flup_info.put("breath", breath);//呼吸困难
            family_flup_info.put("edema", edema);//水肿
            family_flup_info.put("spirit", spirit);//精神状态
            family_flup_info.put("sleep", sleep);//睡眠状态
            family_flup_info.put("appetite", appetite);//饮食状态
            family_flup_info.put("self_care", self_care);//日常自理能力
            family_flup_info.put("campaign_situation", campaign_situation);//上次就诊时病情表现
            family_flup_info.put("outpatient_times", outpatient_times);//门诊就诊状态

            family_flup_info.put("emergency_times", emergency_times);//急诊就诊状态
            family_flup_info.put("hospitalization_times", hospitalization_times);//住院病房状态
            family_flup_info.put("inhale", inhale);//吸气相
            family_flup_info.put("exhale", exhale);//呼气相
            family_flup_info.put("leak", leak);//漏气
            family_flup_info.put("aspiration", aspiration);//误吸
            // Raw box text is read here without trim and replaces the trimmed value the watcher
            // stored.
            oxygen_flow=Ed_oxygen_flow.getText().toString();    //氧气流量
            family_flup_info.put("oxygen_flow", oxygen_flow);
            oxygen_flow_max=Ed_oxygen_flow_max.getText().toString();    //氧气流量
            // Both flow boxes must be filled or both left empty, and the lower value may not be
            // above the upper one. Examples: "2" and "3" pass, "2" and "2" pass, "3" and "2" fail.
            // The compare runs only when both boxes hold text and neither ends with a dot. The two
            // checks below catch input on one side only.
            if(!"".equals(oxygen_flow_max) && !"".equals(oxygen_flow) && !oxygen_flow.endsWith(".") && !oxygen_flow_max.endsWith(".") && Float.valueOf(oxygen_flow) > Float.valueOf(oxygen_flow_max)){
                ToastUtil3.showToast(this, "氧气流量（升/分）输入有误");
                return;
            }
            // These two checks catch a one-sided pair: "2" with an empty upper box fails, and so
            // does an empty lower box with "3".
            if("".equals(oxygen_flow) && !"".equals(oxygen_flow_max)){
                ToastUtil3.showToast(this, "氧气流量（升/分）输入有误");
                return;
            }
            if(!"".equals(oxygen_flow) && "".equals(oxygen_flow_max)){
                ToastUtil3.showToast(this, "氧气流量（升/分）输入有误");
                return;
            }

            // A value ending in a dot, such as "2." or a lone ".", skips the compare above. This
            // check turns it away, so no value ending in a dot is sent.
            if(oxygen_flow.length()>=1 && ".".equals(oxygen_flow.substring(oxygen_flow.length()-1))){
                ToastUtil3.showToast(this, "氧气流量（升/分）输入有误");
                return;
            }
            if(oxygen_flow_max.length()>=1 && ".".equals(oxygen_flow_max.substring(oxygen_flow_max.length()-1))){
                ToastUtil3.showToast(this, "氧气流量（升/分）输入有误");
                return;
            }
            // The upper flow value enters the map only after every flow check has passed.
            family_flup_info.put("oxygen_flow_max", oxygen_flow_max);

            // May be null when no flag row was ever chosen.
            family_flup_info.put("oxygen_flg", oxygen_flg);//家里有没有氧气管
            // The left side is true only when oxygen_flg is non-null, non-empty and not "1", which
            // for the no row means "0". In that case the range, the time pair and the notes are
            // all sent as "".
            if (!"1".equals(oxygen_flg) && !"".equals(oxygen_flg) && oxygen_flg != null){
                family_flup_info.put("oxygen_flow_range", "");   //再吸氧
                family_flup_info.put("oxygen_time_avg", "");    //每天平均吸氧时间（小时）
                family_flup_info.put("oxygen_time_avg_max", "");    //每天平均吸氧时间（小时）
                family_flup_info.put("othercontent", "");//备注
            }else {
                // Reached when oxygen_flg is null, "" or "1". The range code and the freshly read
                // time boxes are validated and sent.
                family_flup_info.put("oxygen_flow_range", oxygen_flow_range);   //再吸氧
                oxygen_time_avg=Ed_oxygen_time_avg.getText().toString();    //每天平均吸氧时间（小时）
                oxygen_time_avg_max=Ed_oxygen_time_avg_max.getText().toString();    //每天平均吸氧时间（小时）
                // Same ordered-pair rule as for flow. Example: "20" and "25" pass this compare,
                // but "25" then fails the 24-hour check below.
                if(!"".equals(oxygen_time_avg) && !"".equals(oxygen_time_avg_max) && !oxygen_time_avg.endsWith(".") && !oxygen_time_avg_max.endsWith(".") && Float.valueOf(oxygen_time_avg) > Float.valueOf(oxygen_time_avg_max)){
                    ToastUtil3.showToast(this, "每日平均吸氧时间（小时）输入有误");
                    return;
                }
                // A one-sided time pair is rejected, just as a one-sided flow pair is.
                if(!"".equals(oxygen_time_avg) && "".equals(oxygen_time_avg_max)){
                    ToastUtil3.showToast(this, "每日平均吸氧时间（小时）输入有误");
                    return;
                }
                if("".equals(oxygen_time_avg) && !"".equals(oxygen_time_avg_max)){
                    ToastUtil3.showToast(this, "每日平均吸氧时间（小时）输入有误");
                    return;
                }

                // A value ending in a dot skipped the compare above, and it is refused here.
                if(oxygen_time_avg.length()>=1 && ".".equals(oxygen_time_avg.substring(oxygen_time_avg.length()-1))){
                    ToastUtil3.showToast(this, "每日平均吸氧时间（小时）输入有误");
                    return;
                }
                if(oxygen_time_avg_max.length()>=1 && ".".equals(oxygen_time_avg_max.substring(oxygen_time_avg_max.length()-1))){
                    ToastUtil3.showToast(this, "每日平均吸氧时间（小时）输入有误");
                    return;
                }
                // The limit is inclusive: "24" passes because 24 > 24 is false, while "24.5" is
                // refused.
                if(!"".equals(oxygen_time_avg) && Float.valueOf(oxygen_time_avg)>24){
                    ToastUtil3.showToast(this, "每日平均吸氧时间（小时）不能大于24小时");
                    return;
                }
                if(!"".equals(oxygen_time_avg_max) && Float.valueOf(oxygen_time_avg_max)>24){
                    ToastUtil3.showToast(this, "每日平均吸氧时间（小时）不能大于24小时");
                    return;
                }

                family_flup_info.put("oxygen_time_avg", oxygen_time_avg);    //每天平均吸氧时间（小时）
                family_flup_info.put("oxygen_time_avg_max", oxygen_time_avg_max);    //每天平均吸氧时间（小时）


                // Notes are read raw here, like the other boxes, replacing the trimmed watcher
                // value.
                othercontent=Ed_othercontent.getText().toString();
                family_flup_info.put("othercontent", othercontent);
            }
            // The saturation code is sent in both branches, including when the flag is "0", where
            // whetherNo left the spinner at index 3.
            family_flup_info.put("oxygenAverage", oxygenAverage);
            // "".equals(doctorId) is evaluated on the literal, so a null doctorId passes the first
            // test without error and fails the second.
            if (!"".equals(doctorId) && doctorId!=null){
                A310PersonalDataPreservationWsdl A310PersonalDataPreservation= new A310PersonalDataPreservationWsdl();//保存信息
                // Blocking save call made on the thread that handles the click. The whole map, the
                // doctor id and the patient id are sent together.
                A310PersonalDataPreservationBean A310PersonalDataPreservationPost = A310PersonalDataPreservation.dows(user_id,phoneId,family_flup_info,doctorId,patientId);
                // On state code "0", the server message is shown and A101 starts with
                // FLAG_ACTIVITY_CLEAR_TOP. If an A101 is already in the task, the activities above
                // it, this one included, are finished.
                if ("0".equals(A310PersonalDataPreservationPost.getStateCode())) {
                    ToastUtil3.showToast(this, A310PersonalDataPreservationPost.getStateMsg());
                    Intent intent = new Intent();
                    intent.setClass(A310.this, A101.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else{
                    // On any other state code, the server message is shown and the form stays open
                    // with its answers intact.
                    ToastUtil3.showToast(this, A310PersonalDataPreservationPost.getStateMsg());
                }

            }else{
                ToastUtil3.showToast(this,"请选择责任医生！");
                return;
            }

        } else {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
    }
    //上面选择所的颜色状态
    public void open(){
        // Enables the submit control and shows its active background. Each option click calls this
        // directly.
        Tv_complete.setEnabled(true);
        Tv_complete.setBackgroundResource(R.drawable.btn_onclick_a310_btn);
    }
    public void colse(){
        // Disables the submit control and shows the gray background. Only juade calls this, when
        // every tracked answer is empty.
        Tv_complete.setEnabled(false);
        Tv_complete.setBackgroundResource(R.drawable.ic_btn_gray_down);
    }
    //判断 氧气管时选择没有是事件置空
    public void whetherNo(){
        // Locks the oxygen detail inputs after the no flag: it detaches the range rows, cancels
        // their images, clears and disables the time boxes and notes, and fixes the spinner.
        Lyt_nothing.setOnClickListener(null);
        Iv_nothing.setBackgroundResource(R.drawable.ic_cancel);
        Lytoxygen_flow_range_yes.setOnClickListener(null);
        Ivoxygen_flow_range_yes.setBackgroundResource(R.drawable.ic_cancel);
        Lytoxygen_flow_range_no.setOnClickListener(null);
        Ivoxygen_flow_range_no.setBackgroundResource(R.drawable.ic_cancel);

        // Once initView has run, clearing these boxes fires their watchers, which set the fields
        // to "" and call juade.
        Ed_oxygen_time_avg.setEnabled(false);
        Ed_oxygen_time_avg.setText("");
        Ed_oxygen_time_avg_max.setEnabled(false);
        Ed_oxygen_time_avg_max.setText("");
        // Index 3 makes the spinner listener set oxygenAverage to "4" before the spinner is
        // disabled.
        Sp_oxygenAverage.setSelection(3,true);
        Sp_oxygenAverage.setEnabled(false);
        Ed_othercontent.setEnabled(false);
        Ed_othercontent.setText("");
    }
    //判断 氧气管时选择有时事件置开
    public void whetherYes(){
        // Undoes the lock from whetherNo. It reattaches the range rows and enables the inputs, but
        // it does not restore cleared text or range images.
        Lyt_nothing.setOnClickListener(mClickListener);
        Lytoxygen_flow_range_yes.setOnClickListener(mClickListener);
        Lytoxygen_flow_range_no.setOnClickListener(mClickListener);
        Ed_oxygen_time_avg.setEnabled(true);
        Ed_oxygen_time_avg_max.setEnabled(true);
        Sp_oxygenAverage.setEnabled(true);
        // Resets the spinner to index 0, so oxygenAverage becomes "1" after every yes click.
        Sp_oxygenAverage.setSelection(0,true);
        Ed_othercontent.setEnabled(true);
    }
    //判断提交 的按钮是否生效
    public void juade(){
        // Checks 24 answer fields; oxygenAverage is not among them. The button is disabled only
        // when every one of the 24 is null or empty. Example: typing "2" as the only input enables
        // it, and deleting that "2" disables it again.
        if ((cough == null || "".equals(cough)) && (sputum == null || "".equals(sputum))
                && (suffocation == null || "".equals(suffocation)) && (breath == null || "".equals(breath))
                && (edema == null || "".equals(edema)) && (spirit == null || "".equals(spirit))
                && (sleep == null || "".equals(sleep)) && (appetite == null || "".equals(appetite))
                && (self_care == null || "".equals(self_care)) && (campaign_situation == null || "".equals(campaign_situation))
                && (outpatient_times == null || "".equals(outpatient_times)) && (emergency_times == null || "".equals(emergency_times))
                && (hospitalization_times == null || "".equals(hospitalization_times)) && (inhale == null || "".equals(inhale))
                && (exhale == null || "".equals(exhale)) && (leak == null || "".equals(leak))
                && (aspiration == null || "".equals(aspiration)) && (oxygen_flow == null || "".equals(oxygen_flow))
                && (oxygen_flow_max == null || "".equals(oxygen_flow_max)) && (oxygen_flg == null || "".equals(oxygen_flg))
                && (oxygen_flow_range == null || "".equals(oxygen_flow_range)) && (oxygen_time_avg == null || "".equals(oxygen_time_avg))
                && (oxygen_time_avg_max == null || "".equals(oxygen_time_avg_max)) && (othercontent == null || "".equals(othercontent))) {
            colse();
             return;
        }else {
            open();
            return;
        }
    }
    //输入框获取改变
    public void initView() {
        // Each watcher stores the trimmed text of its box in the matching field and calls juade on
        // every edit, including programmatic setText and the clears in whetherNo.
        Ed_oxygen_flow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Trimming makes a box holding only spaces count as empty in juade.
                oxygen_flow = Ed_oxygen_flow.getText().toString().trim();
                juade();
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        Ed_oxygen_flow_max.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Same handling as the lower flow box, for the upper flow value.
                oxygen_flow_max = Ed_oxygen_flow_max.getText().toString().trim();
                juade();
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        Ed_oxygen_time_avg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Same handling for the lower daily time value.
                oxygen_time_avg = Ed_oxygen_time_avg.getText().toString().trim();
                juade();
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        Ed_oxygen_time_avg_max.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Same handling for the upper daily time value.
                oxygen_time_avg_max = Ed_oxygen_time_avg_max.getText().toString().trim();
                juade();
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        Ed_othercontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Same handling for the notes text.
                othercontent = Ed_othercontent.getText().toString().trim();
                juade();
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

    }
    /**
     * 返回键监听
     */
    public void finish(View view) {
        // The back action always closes the screen; offline it also shows the net_off toast.
        if (!isNetworkAvailable(this)) {
            ToastText(getString(R.string.net_off),
                    Toast.LENGTH_SHORT);
        }
        finish();
    }
    //onclick监听
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dispatches on the clicked view's id. Option rows update images and codes, and the
            // three remaining ids handle calling, submitting and picking a doctor.
            switch (v.getId()) {
                // Option pattern: confirm the tapped image, cancel its siblings, store the code
                // and enable the button. Example: tapping the third cough row stores "2".
                case R.id.lyt_cough_one:
                    IvcoughOne.setBackgroundResource(R.drawable.ic_confirm);
                    IvcoughTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvcoughThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvcoughFour.setBackgroundResource(R.drawable.ic_cancel);
                    cough="0";
                    open();
                    break;
                case R.id.lyt_cough_two:
                    IvcoughOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvcoughTwo.setBackgroundResource(R.drawable.ic_confirm);
                    IvcoughThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvcoughFour.setBackgroundResource(R.drawable.ic_cancel);
                    cough="1";
                    open();
                    break;
                case R.id.lyt_cough_three:
                    IvcoughOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvcoughTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvcoughThree.setBackgroundResource(R.drawable.ic_confirm);
                    IvcoughFour.setBackgroundResource(R.drawable.ic_cancel);
                    cough="2";
                    open();
                    break;
                case R.id.lyt_cough_four:
                    IvcoughOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvcoughTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvcoughThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvcoughFour.setBackgroundResource(R.drawable.ic_confirm);
                    cough="3";
                    open();
                    break;
                case R.id.lyt_sputum_one:
                    IvsputumOne.setBackgroundResource(R.drawable.ic_confirm);
                    IvsputumTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvsputumThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvsputumFour.setBackgroundResource(R.drawable.ic_cancel);
                    sputum="0";
                    open();
                    break;
                case R.id.lyt_sputum_two:
                    IvsputumOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvsputumTwo.setBackgroundResource(R.drawable.ic_confirm);
                    IvsputumThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvsputumFour.setBackgroundResource(R.drawable.ic_cancel);
                    sputum="1";
                    open();
                    break;
                case R.id.lyt_sputum_three:
                    IvsputumOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvsputumTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvsputumThree.setBackgroundResource(R.drawable.ic_confirm);
                    IvsputumFour.setBackgroundResource(R.drawable.ic_cancel);
                    sputum="2";
                    open();
                    break;
                case R.id.lyt_sputum_four:
                    IvsputumOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvsputumTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvsputumThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvsputumFour.setBackgroundResource(R.drawable.ic_confirm);
                    sputum="3";
                    open();
                    break;

                case R.id.lyt_suffocation_one:
                    IvsuffocationOne.setBackgroundResource(R.drawable.ic_confirm);
                    IvsuffocationTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvsuffocationThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvsuffocationFour.setBackgroundResource(R.drawable.ic_cancel);
                    suffocation="0";
                    open();
                    break;
                case R.id.lyt_suffocation_two:
                    IvsuffocationOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvsuffocationTwo.setBackgroundResource(R.drawable.ic_confirm);
                    IvsuffocationThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvsuffocationFour.setBackgroundResource(R.drawable.ic_cancel);
                    suffocation="1";
                    open();
                    break;
                case R.id.lyt_suffocation_three:
                    IvsuffocationOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvsuffocationTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvsuffocationThree.setBackgroundResource(R.drawable.ic_confirm);
                    IvsuffocationFour.setBackgroundResource(R.drawable.ic_cancel);
                    suffocation="2";
                    open();
                    break;
                case R.id.lyt_suffocation_four:
                    IvsuffocationOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvsuffocationTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvsuffocationThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvsuffocationFour.setBackgroundResource(R.drawable.ic_confirm);
                    suffocation="3";
                    open();
                    break;
                case R.id.lyt_breath_one:
                    IvbreathOne.setBackgroundResource(R.drawable.ic_confirm);
                    IvbreathTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvbreathThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvbreathFour.setBackgroundResource(R.drawable.ic_cancel);
                    breath="0";
                    open();
                    break;
                case R.id.lyt_breath_two:
                    IvbreathOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvbreathTwo.setBackgroundResource(R.drawable.ic_confirm);
                    IvbreathThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvbreathFour.setBackgroundResource(R.drawable.ic_cancel);
                    breath="1";
                    open();
                    break;
                case R.id.lyt_breath_three:
                    IvbreathOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvbreathTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvbreathThree.setBackgroundResource(R.drawable.ic_confirm);
                    IvbreathFour.setBackgroundResource(R.drawable.ic_cancel);
                    breath="2";
                    open();
                    break;
                case R.id.lyt_breath_four:
                    IvbreathOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvbreathTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvbreathThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvbreathFour.setBackgroundResource(R.drawable.ic_confirm);
                    breath="3";
                    open();
                    break;
                case R.id.lyt_edema_one:
                    IvedemaOne.setBackgroundResource(R.drawable.ic_confirm);
                    IvedemaTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvedemaThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvedemaFour.setBackgroundResource(R.drawable.ic_cancel);
                    edema="0";
                    open();
                    break;
                case R.id.lyt_edema_two:
                    IvedemaOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvedemaTwo.setBackgroundResource(R.drawable.ic_confirm);
                    IvedemaThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvedemaFour.setBackgroundResource(R.drawable.ic_cancel);
                    edema="1";
                    open();
                    break;
                case R.id.lyt_edema_three:
                    IvedemaOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvedemaTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvedemaThree.setBackgroundResource(R.drawable.ic_confirm);
                    IvedemaFour.setBackgroundResource(R.drawable.ic_cancel);
                    edema="2";
                    open();
                    break;
                case R.id.lyt_edema_four:
                    IvedemaOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvedemaTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvedemaThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvedemaFour.setBackgroundResource(R.drawable.ic_confirm);
                    edema="3";
                    open();
                    break;
                case R.id.lyt_spirit_one:
                    IvspiritOne.setBackgroundResource(R.drawable.ic_confirm);
                    IvspiritTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvspiritThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvspiritFour.setBackgroundResource(R.drawable.ic_cancel);
                    spirit="0";
                    open();
                    break;
                case R.id.lyt_spirit_two:
                    IvspiritOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvspiritTwo.setBackgroundResource(R.drawable.ic_confirm);
                    IvspiritThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvspiritFour.setBackgroundResource(R.drawable.ic_cancel);
                    spirit="1";
                    open();
                    break;
                case R.id.lyt_spirit_three:
                    IvspiritOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvspiritTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvspiritThree.setBackgroundResource(R.drawable.ic_confirm);
                    IvspiritFour.setBackgroundResource(R.drawable.ic_cancel);
                    spirit="2";
                    open();
                    break;
                case R.id.lyt_spirit_four:
                    IvspiritOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvspiritTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvspiritThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvspiritFour.setBackgroundResource(R.drawable.ic_confirm);
                    spirit="3";
                    open();
                    break;
                case R.id.lyt_sleep_one:
                    IvsleepOne.setBackgroundResource(R.drawable.ic_confirm);
                    IvsleepTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvsleepThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvsleepFour.setBackgroundResource(R.drawable.ic_cancel);
                    sleep="0";
                    open();
                    break;
                case R.id.lyt_sleep_two:
                    IvsleepOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvsleepTwo.setBackgroundResource(R.drawable.ic_confirm);
                    IvsleepThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvsleepFour.setBackgroundResource(R.drawable.ic_cancel);
                    sleep="1";
                    open();
                    break;
                case R.id.lyt_sleep_three:
                    IvsleepOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvsleepTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvsleepThree.setBackgroundResource(R.drawable.ic_confirm);
                    IvsleepFour.setBackgroundResource(R.drawable.ic_cancel);
                    sleep="2";
                    open();
                    break;
                case R.id.lyt_sleep_four:
                    IvsleepOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvsleepTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvsleepThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvsleepFour.setBackgroundResource(R.drawable.ic_confirm);
                    sleep="3";
                    open();
                    break;
                case R.id.lyt_appetite_one:
                    IvappetiteOne.setBackgroundResource(R.drawable.ic_confirm);
                    IvappetiteTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvappetiteThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvappetiteFour.setBackgroundResource(R.drawable.ic_cancel);
                    appetite="0";
                    open();
                    break;
                case R.id.lyt_appetite_two:
                    IvappetiteOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvappetiteTwo.setBackgroundResource(R.drawable.ic_confirm);
                    IvappetiteThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvappetiteFour.setBackgroundResource(R.drawable.ic_cancel);
                    appetite="1";
                    open();
                    break;
                case R.id.lyt_appetite_three:
                    IvappetiteOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvappetiteTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvappetiteThree.setBackgroundResource(R.drawable.ic_confirm);
                    IvappetiteFour.setBackgroundResource(R.drawable.ic_cancel);
                    appetite="2";
                    open();
                    break;
                case R.id.lyt_appetite_four:
                    IvappetiteOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvappetiteTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvappetiteThree.setBackgroundResource(R.drawable.ic_cancel);
                    IvappetiteFour.setBackgroundResource(R.drawable.ic_confirm);
                    appetite="3";
                    open();
                    break;
                case R.id.lyt_self_care_one:
                    Ivself_careOne.setBackgroundResource(R.drawable.ic_confirm);
                    Ivself_careTwo.setBackgroundResource(R.drawable.ic_cancel);
                    Ivself_careThree.setBackgroundResource(R.drawable.ic_cancel);
                    Ivself_careFour.setBackgroundResource(R.drawable.ic_cancel);
                    self_care="0";
                    open();
                    break;
                case R.id.lyt_self_care_two:
                    Ivself_careOne.setBackgroundResource(R.drawable.ic_cancel);
                    Ivself_careTwo.setBackgroundResource(R.drawable.ic_confirm);
                    Ivself_careThree.setBackgroundResource(R.drawable.ic_cancel);
                    Ivself_careFour.setBackgroundResource(R.drawable.ic_cancel);
                    self_care="1";
                    open();
                    break;
                case R.id.lyt_self_care_three:
                    Ivself_careOne.setBackgroundResource(R.drawable.ic_cancel);
                    Ivself_careTwo.setBackgroundResource(R.drawable.ic_cancel);
                    Ivself_careThree.setBackgroundResource(R.drawable.ic_confirm);
                    Ivself_careFour.setBackgroundResource(R.drawable.ic_cancel);
                    self_care="2";
                    open();
                    break;
                case R.id.lyt_self_care_four:
                    Ivself_careOne.setBackgroundResource(R.drawable.ic_cancel);
                    Ivself_careTwo.setBackgroundResource(R.drawable.ic_cancel);
                    Ivself_careThree.setBackgroundResource(R.drawable.ic_cancel);
                    Ivself_careFour.setBackgroundResource(R.drawable.ic_confirm);
                    self_care="3";
                    open();
                    break;
                case R.id.lyt_campaign_situation_one:
                    Ivcampaign_situationOne.setBackgroundResource(R.drawable.ic_confirm);
                    Ivcampaign_situationTwo.setBackgroundResource(R.drawable.ic_cancel);
                    Ivcampaign_situationThree.setBackgroundResource(R.drawable.ic_cancel);
                    Ivcampaign_situationFour.setBackgroundResource(R.drawable.ic_cancel);
                    campaign_situation="0";
                    open();
                    break;
                case R.id.lyt_campaign_situation_two:
                    Ivcampaign_situationOne.setBackgroundResource(R.drawable.ic_cancel);
                    Ivcampaign_situationTwo.setBackgroundResource(R.drawable.ic_confirm);
                    Ivcampaign_situationThree.setBackgroundResource(R.drawable.ic_cancel);
                    Ivcampaign_situationFour.setBackgroundResource(R.drawable.ic_cancel);
                    campaign_situation="1";
                    open();
                    break;
                case R.id.lyt_campaign_situation_three:
                    Ivcampaign_situationOne.setBackgroundResource(R.drawable.ic_cancel);
                    Ivcampaign_situationTwo.setBackgroundResource(R.drawable.ic_cancel);
                    Ivcampaign_situationThree.setBackgroundResource(R.drawable.ic_confirm);
                    Ivcampaign_situationFour.setBackgroundResource(R.drawable.ic_cancel);
                    campaign_situation="2";
                    open();
                    break;
                case R.id.lyt_campaign_situation_four:
                    Ivcampaign_situationOne.setBackgroundResource(R.drawable.ic_cancel);
                    Ivcampaign_situationTwo.setBackgroundResource(R.drawable.ic_cancel);
                    Ivcampaign_situationThree.setBackgroundResource(R.drawable.ic_cancel);
                    Ivcampaign_situationFour.setBackgroundResource(R.drawable.ic_confirm);
                    campaign_situation="3";
                    open();
                    break;
                case R.id.lyt_outpatient_times_one:
                    Ivoutpatient_timesOne.setBackgroundResource(R.drawable.ic_confirm);
                    Ivoutpatient_timesTwo.setBackgroundResource(R.drawable.ic_cancel);
                    Ivoutpatient_timesThree.setBackgroundResource(R.drawable.ic_cancel);
                    Ivoutpatient_timesFour.setBackgroundResource(R.drawable.ic_cancel);
                    outpatient_times="0";
                    open();
                    break;
                case R.id.lyt_outpatient_times_two:
                    Ivoutpatient_timesOne.setBackgroundResource(R.drawable.ic_cancel);
                    Ivoutpatient_timesTwo.setBackgroundResource(R.drawable.ic_confirm);
                    Ivoutpatient_timesThree.setBackgroundResource(R.drawable.ic_cancel);
                    Ivoutpatient_timesFour.setBackgroundResource(R.drawable.ic_cancel);
                    outpatient_times="1";
                    open();
                    break;
                case R.id.lyt_outpatient_times_three:
                    Ivoutpatient_timesOne.setBackgroundResource(R.drawable.ic_cancel);
                    Ivoutpatient_timesTwo.setBackgroundResource(R.drawable.ic_cancel);
                    Ivoutpatient_timesThree.setBackgroundResource(R.drawable.ic_confirm);
                    Ivoutpatient_timesFour.setBackgroundResource(R.drawable.ic_cancel);
                    outpatient_times="2";
                    open();
                    break;
                case R.id.lyt_outpatient_times_four:
                    Ivoutpatient_timesOne.setBackgroundResource(R.drawable.ic_cancel);
                    Ivoutpatient_timesTwo.setBackgroundResource(R.drawable.ic_cancel);
                    Ivoutpatient_timesThree.setBackgroundResource(R.drawable.ic_cancel);
                    Ivoutpatient_timesFour.setBackgroundResource(R.drawable.ic_confirm);
                    outpatient_times="3";
                    open();
                    break;
                case R.id.lyt_emergency_times_one:
                    Ivemergency_timesOne.setBackgroundResource(R.drawable.ic_confirm);
                    Ivemergency_timesTwo.setBackgroundResource(R.drawable.ic_cancel);
                    Ivemergency_timesThree.setBackgroundResource(R.drawable.ic_cancel);
                    Ivemergency_timesFour.setBackgroundResource(R.drawable.ic_cancel);
                    emergency_times="0";
                    open();
                    break;
                case R.id.lyt_emergency_times_two:
                    Ivemergency_timesOne.setBackgroundResource(R.drawable.ic_cancel);
                    Ivemergency_timesTwo.setBackgroundResource(R.drawable.ic_confirm);
                    Ivemergency_timesThree.setBackgroundResource(R.drawable.ic_cancel);
                    Ivemergency_timesFour.setBackgroundResource(R.drawable.ic_cancel);
                    emergency_times="1";
                    open();
                    break;
                case R.id.lyt_emergency_times_three:
                    Ivemergency_timesOne.setBackgroundResource(R.drawable.ic_cancel);
                    Ivemergency_timesTwo.setBackgroundResource(R.drawable.ic_cancel);
                    Ivemergency_timesThree.setBackgroundResource(R.drawable.ic_confirm);
                    Ivemergency_timesFour.setBackgroundResource(R.drawable.ic_cancel);
                    emergency_times="2";
                    open();
                    break;
                case R.id.lyt_emergency_times_four:
                    Ivemergency_timesOne.setBackgroundResource(R.drawable.ic_cancel);
                    Ivemergency_timesTwo.setBackgroundResource(R.drawable.ic_cancel);
                    Ivemergency_timesThree.setBackgroundResource(R.drawable.ic_cancel);
                    Ivemergency_timesFour.setBackgroundResource(R.drawable.ic_confirm);
                    emergency_times="3";
                    open();
                    break;
                case R.id.lyt_hospitalization_times_one:
                    Ivhospitalization_timesOne.setBackgroundResource(R.drawable.ic_confirm);
                    Ivhospitalization_timesTwo.setBackgroundResource(R.drawable.ic_cancel);
                    Ivhospitalization_timesThree.setBackgroundResource(R.drawable.ic_cancel);
                    Ivhospitalization_timesFour.setBackgroundResource(R.drawable.ic_cancel);
                    hospitalization_times="0";
                    open();
                    break;
                case R.id.lyt_hospitalization_times_two:
                    Ivhospitalization_timesOne.setBackgroundResource(R.drawable.ic_cancel);
                    Ivhospitalization_timesTwo.setBackgroundResource(R.drawable.ic_confirm);
                    Ivhospitalization_timesThree.setBackgroundResource(R.drawable.ic_cancel);
                    Ivhospitalization_timesFour.setBackgroundResource(R.drawable.ic_cancel);
                    hospitalization_times="1";
                    open();
                    break;
                case R.id.lyt_hospitalization_times_three:
                    Ivhospitalization_timesOne.setBackgroundResource(R.drawable.ic_cancel);
                    Ivhospitalization_timesTwo.setBackgroundResource(R.drawable.ic_cancel);
                    Ivhospitalization_timesThree.setBackgroundResource(R.drawable.ic_confirm);
                    Ivhospitalization_timesFour.setBackgroundResource(R.drawable.ic_cancel);
                    hospitalization_times="2";
                    open();
                    break;
                case R.id.lyt_hospitalization_times_four:
                    Ivhospitalization_timesOne.setBackgroundResource(R.drawable.ic_cancel);
                    Ivhospitalization_timesTwo.setBackgroundResource(R.drawable.ic_cancel);
                    Ivhospitalization_timesThree.setBackgroundResource(R.drawable.ic_cancel);
                    Ivhospitalization_timesFour.setBackgroundResource(R.drawable.ic_confirm);
                    hospitalization_times="3";
                    open();
                    break;
                // The three-option groups follow the same pattern with only three images to
                // toggle.
                case R.id.lyt_inhale_one:
                    IvinhaleOne.setBackgroundResource(R.drawable.ic_confirm);
                    IvinhaleTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvinhaleThree.setBackgroundResource(R.drawable.ic_cancel);
                    inhale="0";
                    open();
                    break;
                case R.id.lyt_inhale_two:
                    IvinhaleOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvinhaleTwo.setBackgroundResource(R.drawable.ic_confirm);
                    IvinhaleThree.setBackgroundResource(R.drawable.ic_cancel);
                    inhale="1";
                    open();
                    break;
                case R.id.lyt_inhale_three:
                    IvinhaleOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvinhaleTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvinhaleThree.setBackgroundResource(R.drawable.ic_confirm);
                    inhale="2";
                    open();
                    break;
                case R.id.lyt_exhale_one:
                    IvexhaleOne.setBackgroundResource(R.drawable.ic_confirm);
                    IvexhaleTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvexhaleThree.setBackgroundResource(R.drawable.ic_cancel);
                    exhale="0";
                    open();
                    break;
                case R.id.lyt_exhale_two:
                    IvexhaleOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvexhaleTwo.setBackgroundResource(R.drawable.ic_confirm);
                    IvexhaleThree.setBackgroundResource(R.drawable.ic_cancel);
                    exhale="1";
                    open();
                    break;
                case R.id.lyt_exhale_three:
                    IvexhaleOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvexhaleTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvexhaleThree.setBackgroundResource(R.drawable.ic_confirm);
                    exhale="2";
                    open();
                    break;
                case R.id.lyt_leak_one:
                    IvleakOne.setBackgroundResource(R.drawable.ic_confirm);
                    IvleakTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvleakThree.setBackgroundResource(R.drawable.ic_cancel);
                    leak="0";
                    open();
                    break;
                case R.id.lyt_leak_two:
                    IvleakOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvleakTwo.setBackgroundResource(R.drawable.ic_confirm);
                    IvleakThree.setBackgroundResource(R.drawable.ic_cancel);
                    leak="1";
                    open();
                    break;
                case R.id.lyt_leak_three:
                    IvleakOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvleakTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvleakThree.setBackgroundResource(R.drawable.ic_confirm);
                    leak="2";
                    open();
                    break;
                case R.id.lyt_aspiration_one:
                    IvaspirationOne.setBackgroundResource(R.drawable.ic_confirm);
                    IvaspirationTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvaspirationThree.setBackgroundResource(R.drawable.ic_cancel);
                    aspiration="0";
                    open();
                    break;
                case R.id.lyt_aspiration_two:
                    IvaspirationOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvaspirationTwo.setBackgroundResource(R.drawable.ic_confirm);
                    IvaspirationThree.setBackgroundResource(R.drawable.ic_cancel);
                    aspiration="1";
                    open();
                    break;
                case R.id.lyt_aspiration_three:
                    IvaspirationOne.setBackgroundResource(R.drawable.ic_cancel);
                    IvaspirationTwo.setBackgroundResource(R.drawable.ic_cancel);
                    IvaspirationThree.setBackgroundResource(R.drawable.ic_confirm);
                    aspiration="2";
                    open();
                    break;
                // Yes flag: stores "1", then whetherYes reopens the range rows and inputs and
                // resets the spinner to its first entry.
                case R.id.lyt_oxygen_flg_yes:
                    Ivoxygen_flg_yes.setBackgroundResource(R.drawable.ic_confirm);
                    Ivoxygen_flg_no.setBackgroundResource(R.drawable.ic_cancel);
                    oxygen_flg="1";
                    whetherYes();       //单选 有 选择 后事件
                    open();
                    break;
                // No flag: stores "0", then whetherNo locks and clears the oxygen detail inputs.
                case R.id.lyt_oxygen_flg_no:
                    Ivoxygen_flg_yes.setBackgroundResource(R.drawable.ic_cancel);
                    Ivoxygen_flg_no.setBackgroundResource(R.drawable.ic_confirm);
                    oxygen_flg="0";
                    whetherNo();  //单选 没有 选择 后事件
                    open();
                    break;
                // Nothing row: stores range code "2" and cancels both other range images.
                case R.id.lyt_nothing:
                    Ivoxygen_flow_range_yes.setBackgroundResource(R.drawable.ic_cancel);
                    Ivoxygen_flow_range_no.setBackgroundResource(R.drawable.ic_cancel);
                    Iv_nothing.setBackgroundResource(R.drawable.ic_confirm);
                    oxygen_flow_range="2";
                    open();
                    break;
                // Yes range row stores "0", and the no range row below stores "1".
                case R.id.lyt_oxygen_flow_range_yes:
                    Ivoxygen_flow_range_yes.setBackgroundResource(R.drawable.ic_confirm);
                    Ivoxygen_flow_range_no.setBackgroundResource(R.drawable.ic_cancel);
                    Iv_nothing.setBackgroundResource(R.drawable.ic_cancel);
                    oxygen_flow_range="0";
                    open();
                    break;
                case R.id.lyt_oxygen_flow_range_no:
                    Ivoxygen_flow_range_yes.setBackgroundResource(R.drawable.ic_cancel);
                    Ivoxygen_flow_range_no.setBackgroundResource(R.drawable.ic_confirm);
                    Iv_nothing.setBackgroundResource(R.drawable.ic_cancel);
                    oxygen_flow_range="1";
                    open();
                    break;
                case R.id.lyt_doctorTel:
                    // Passes the tel extra received in the launching Intent.
                    callphone(tel);
                    break;
                case R.id.tv_complete:
                    try {// 解决快速点击触发多次事件
                        // Throttle example: taps at t and t+600 ms run Complete once, and a tap at
                        // t+1200 ms runs it again. The test is strict, so a gap of exactly 1000 ms
                        // is ignored.
                        long currentTime = Calendar.getInstance()
                                .getTimeInMillis();
                        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                            lastClickTime = currentTime;
                            Complete();
                        }
                    } catch (Exception e) {
                        // Anything thrown from Complete, such as from Float.valueOf on text it
                        // cannot parse, is logged here, and the screen stays as it is.
                        Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
                    }
                    break;
                case R.id.tv_doctorId:
                    // Offline, no dialog opens and only the net_off toast appears.
                    if (isNetworkAvailable(A310.this)) {
                        try {
                            // A new full-screen translucent dialog is built on every tap, holding
                            // the doctor list and a cancel control.
                            final Dialog Dialog1 = new Dialog(A310.this,
                                    android.R.style.Theme_Translucent_NoTitleBar);
                            Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            Dialog1.setContentView(R.layout.a017_07_dialog);
                            TextView cancel = (TextView) Dialog1
                                    .findViewById(R.id.tv_cancel);
                            // listView must be assigned before loading starts, because
                            // loadingmhandler sets the adapter on this field when the thread
                            // finishes.
                            listView = (ListView) Dialog1.findViewById(R.id.listview);
                            loading();
                            Dialog1.show();
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                // Choosing a row takes the doctor's name and id from that row's
                                // own TextViews, so the adapter's row layout must fill these two
                                // ids.
                                @Override
                                public void onItemClick(AdapterView<?> parent,
                                                        View view, int position, long id) {// 责任医生 选择 框 打开
                                    if (isNetworkAvailable(A310.this)) {
                                        String name = ((TextView) view.findViewById(R.id.tv_name_dialog)).getText().toString();
                                        // Replaces any doctor id from the read. The next Complete
                                        // sends this one.
                                        doctorId = ((TextView) view.findViewById(R.id.tv_m_doctor_id_dialog)).getText().toString();
                                        Tv_doctorId.setText(name);
                                        Dialog1.dismiss();
                                    }else{
                                        // Offline, the pick is ignored and the dialog stays open.
                                        ToastText(getString(R.string.net_off),
                                                Toast.LENGTH_SHORT);
                                    }
                                }
                            });

                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {// 取消选择
                                    // Closes the dialog without changing the current doctor.
                                    Dialog1.dismiss();
                                }
                            });
                        }catch(Exception e){
                            Log.i("责任医生列表",String.valueOf(e.getMessage()));
                        }
                    }else {
                        ToastText(getString(R.string.net_off),
                                Toast.LENGTH_SHORT);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * On each finger-down, hides the soft keyboard when an EditText has focus and the touch lands
     * outside it, then passes the event on as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        // The event is always passed on, so the touched view still gets it after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev);
    }
    // 如果当前获取焦点的是EditText，获取点击的位置。
    // 如果点击的位置不在EditText之上，则证明需要
    //关闭软键盘（隐藏键盘），否则就不隐藏键盘
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Compares the touch point with the focused EditText's box in window coordinates. Any
        // other focused view, or none, returns false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Example: a box at left 40, top 300, 200 wide and 60 high spans x 40–240 and y
            // 300–360. A tap at (100, 330) keeps the keyboard, while (100, 500) hides it. The
            // edges count as outside.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }
    //关闭软键盘（隐藏键盘）
    private void hideKeyboard(IBinder token) {
        // A null token, from a view without a window, skips the call. HIDE_NOT_ALWAYS leaves a
        // keyboard open if the user opened it explicitly.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
