/*
 * Shows one patient's personal record for viewing or editing, loads it from the server while the
 * activity is created, and saves edits back through a background thread. Whether any field can be
 * changed depends on the login authority stored in the "userInfo" preferences together with the
 * Status and type extras; in read-only mode the save action and the back layout are hidden.
 * Contact phones and the address travel through the "empty" preferences file: onCreate writes the
 * loaded values there, onStart reads them back into the views, and a successful save clears the
 * file. The province and city picker is a popup with two scrolling lists, fed by a request thread
 * and ReturnGoodsResponseHandler; each list is padded with two blank rows at both ends, and the
 * chosen row is the first visible one plus two. Saving checks the form in a fixed order, fills
 * patientInfo, runs LoadingThreads, and on success loadingmhandler leaves for A141.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A121_CitysBean;
import com.mivonia.doctor.app.service.base.entity.outside.A121_CitysEntity;
import com.mivonia.doctor.app.service.base.entity.outside.A121_ProvincesBean;
import com.mivonia.doctor.app.service.base.entity.outside.A121_ProvincesCitysNameEntity;
import com.mivonia.doctor.app.service.base.entity.outside.A121_ProvincesEntity;
import com.mivonia.doctor.app.service.base.entity.outside.A142PreservationBean;
import com.mivonia.doctor.app.service.base.entity.outside.A142ReadBean;
import com.mivonia.doctor.app.service.base.entity.outside.AuthenticationBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.outside.A121_ProvincesCitysWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A142PreservationWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A142ReadWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.AuthenticationWsdl;
import com.mivonia.doctor.app.service.main.adapter.outside.A121_ProvincesCitysAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加或修改病人个人信息
 *
 */
public class A142 extends CommonActivity {
    private View Lyt_back, LytWoman, LytMale, LytContactPhone, LytOrrespondenceAddress, LytContactMassageTwo, LytContactMassageThree;
    /**
     * Set true before the record is read in onCreate, and set back to false only once a read
     * returns state code "0".
     */
    boolean judge = false;
    private boolean onc = true;
    private EditText nameEditText, birthdayEditText = null, idCardNumEditText, clinicCdEditText;
    /**
     * Request id that is passed to showDialog and matched in onCreateDialog and onPrepareDialog.
     */
    private static final int DATE_DIALOG_ID = 1;
    /**
     * Message what that saleHandler turns into the date picker; it equals the default what of a
     * new Message.
     */
    private static final int SHOW_DATAPICK = 0;
    private TextView popupwindown_oks, popupwindown_nos, Tv_provinces_and_cities, Tv_preservation,
            telphoneTextView, telphoneRemarkTextView, mobileTextView, mobileRemarkTextView, remphoneTextView, remphoneRemarkTextView,
            concatTextView, concatMobileTextView, addressTextView;
    private ImageView LvWoman, LvMale;
    /**
     * Most of these hold the record as read in onCreate and are overwritten from the views on
     * save. idCardNum keeps the full ID number while the field may show a masked form.
     * idCardNumConfirm keeps the number as loaded, so only a changed number is sent for the server
     * check.
     */
    private String user_id, phoneId, name, birthday, sex, patientId, age,
            endTime, statusTxt, Status, state, isOsa, telphone, telphoneRemark, address,
            mobile, mobileRemark, remphone, remphoneRemark, concat, concatMobile, insuranceType, mNationId, zipCd, email,
            provinceid, cityid, available, idCardNum, idCardNumConfirm, cityId, provinceId, type, province_name, provinceTxt, cityTxt, Time, clinicCd, clinicDiscd;

    /**
     * Filled step by step by the save handler and sent whole by LoadingThreads. The map is reused,
     * so keys put during a save attempt that stopped at a later check stay in it.
     */
    Map<String, String> patientInfo = new HashMap<String, String>();
    /**
     * Shared by the save flow (loadings) and the picker flow (loading). Each call replaces it with
     * a new dialog, and the matching handler dismisses whatever dialog it holds at that moment.
     */
    private Dialog mDialog = null;
    public LoadingThreads threadLoads;
    /**
     * Written by LoadingThreads on its own thread and read by loadingmhandler on the main thread
     * after the message arrives; it is not cleared between save attempts.
     */
    private A142PreservationBean bean;
    private RelativeLayout popupwindown_touch_rl;
    /**
     * mYear, mMonth and mDay hold the date shown in or picked for the birthday field; mMonth is
     * zero-based as in Calendar, so 0 is the first month.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private EditText insuranceTypeEditText, emailEditText, mNationIdEditText, zipCdEditText;
    private LinearLayout LayoutCity;

    private String Login_authority;
    private PopupWindow popupWindow;
    private ListView listViewProvince, listViewCitys;
    private A121_ProvincesBean provincesBean;
    private A121_CitysBean citysBean;
    /**
     * Parallel to provincesCitysListp: index i in both lists refers to the same province, with two
     * blank entries at each end, so real provinces start at index 2.
     */
    private List<A121_ProvincesEntity> provincesListData;
    private List<A121_ProvincesCitysNameEntity> provincesCitysListp;
    /**
     * citysListData and provincesCitysListc are the parallel id and name lists for the province at
     * positionIndexp, padded the same way; creaCityData replaces both references on every
     * successful fetch.
     */
    private List<A121_CitysEntity> citysListData;
    private List<A121_ProvincesCitysNameEntity> provincesCitysListc;
    /**
     * Snapshot of the city names taken when a choice is confirmed from a fresh list; it is shown
     * again, together with citysListDataFront, when the popup is reopened.
     */
    private List<A121_ProvincesCitysNameEntity> provincesCitysListFront;
    /**
     * Copy of whichever city name list is being shown; setAdapter(2) rebuilds it each time.
     */
    private List<A121_ProvincesCitysNameEntity> provincesCitysListcFinal;
    private List<A121_CitysEntity> citysListDataFront;
    /**
     * Created by loading on the main thread, so its messages are handled there even though
     * ReturnGoodsRequestThread sends them.
     */
    private ReturnGoodsResponseHandler responseHandler;
    /**
     * Read by ReturnGoodsRequestThread when it runs and again by the response handler, so it must
     * be set before openThread is called.
     */
    private int requestType = 1;// 1为动态获取省份和城市，2为动态获取城市
    /**
     * Index into the padded province list whose cities are fetched next; 2 is the first real
     * province.
     */
    private int positionIndexp = 2;// 省份
    private int positionIndexpFinal = 2;// 省份
    private int positionIndexcFinal = 2;// 最终显示的城市
    /**
     * First visible row of the province list at the last confirm, restored by setAdapter(1).
     */
    private int selectIndexp = 0;// 记住item状态 省份
    private int selectIndexc = 0;//城市
    private int selectIndexcFront = 0;//城市(有缓存的)
    /**
     * False while the user drags either list, so a confirm tap during a drag is ignored.
     */
    private boolean ISCLICKSTATE = true;
    /**
     * Set false when the province list stops and a city fetch starts, and set true again when the
     * fetch result arrives; confirm is ignored while it is false.
     */
    private boolean ISLODDGING = true;//判断省份是否与当前相同，如果相同，不需要重新加载
    private boolean ISSWITCHOK = false;//判断是否用了确定改变城市。用来标记显示添加缓存城市
    private boolean ISSWITCHCITYS = false;//判断用户是否改变省份 ，改变了省份加载城市无记忆
    private boolean LAST_SELELCT = false;//最终选择的城市，不用缓存的情况,用来标记是否改变过城市

    /**
     * Stores the picked date, then updateDisplay writes it into the birthday field only if it is
     * not after today.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            updateDisplay();
        }
    };
    /**
     * 出生日期
     */
    @SuppressLint("HandlerLeak")
    Handler saleHandler = new Handler() {
        // Turns a SHOW_DATAPICK message into showDialog(DATE_DIALOG_ID), which creates or
        // refreshes the date picker through onCreateDialog and onPrepareDialog.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_DATAPICK:
                    showDialog(DATE_DIALOG_ID);
                    break;
            }
        }
    };

    /**
     * Reads the extras and stored credentials, binds the views, enables or locks editing, loads
     * the record from the server, copies its contact values into the "empty" preferences, and
     * makes the ID field show the full number on focus. The read must come after setDateTime:
     * setDateTime writes today into the birthday field, and the loaded birthday then replaces it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a142);

        // These extras are carried unchanged to A141 when the activity leaves after a save or a
        // back action.
        name = this.getIntent().getStringExtra("name");
        age = this.getIntent().getStringExtra("age");
        sex = this.getIntent().getStringExtra("sex");
        endTime = this.getIntent().getStringExtra("endTime");
        statusTxt = this.getIntent().getStringExtra("statusTxt");
        Status = this.getIntent().getStringExtra("Status");
        state = this.getIntent().getStringExtra("state");
        isOsa = this.getIntent().getStringExtra("isOsa");
        type = this.getIntent().getStringExtra("type");
        patientId = this.getIntent().getStringExtra("patient_id");

        // TEL_NUMBER and phoneid become user_id and phoneId, which are sent with every server call
        // here; a missing key gives "".
        SharedPreferences preferences = getSharedPreferences("userInfo",
                Context.MODE_APPEND);
        user_id = preferences.getString("TEL_NUMBER", "");
        // Login_authority selects the mode; only "assistant" and "doctor" can reach editable mode.
        Login_authority = preferences.getString("Login_authority", "");
        phoneId = preferences.getString("phoneid", "");
        ((TextView) findViewById(R.id.tv_title_text)).setText("个人信息");
        Lyt_back = findViewById(R.id.lyt_back);
        Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
        Tv_preservation.setOnClickListener(mClickListener);
        LytMale = findViewById(R.id.lyt_male);
        LytWoman = findViewById(R.id.lyt_woman);
        LvMale = (ImageView) findViewById(R.id.iv_male);
        LvWoman = (ImageView) findViewById(R.id.iv_woman);
        LytContactMassageTwo = findViewById(R.id.lyt_contact_massage_two);
        LytContactMassageThree = findViewById(R.id.lyt_contact_massage_three);
        idCardNumEditText = (EditText) findViewById(R.id.ed_idCardNum);
        clinicCdEditText = (EditText) findViewById(R.id.ed_clinicCd);
        nameEditText = (EditText) findViewById(R.id.ed_name);
        nameEditText.requestFocus();
        birthdayEditText = (EditText) findViewById(R.id.ed_birthday);
        // Editable mode is authority "assistant" with any Status except "Z", or authority "doctor"
        // with type "0" and Status "5" or "6". Only in this mode does tapping the birthday field
        // open the picker.
        if (("assistant".equals(Login_authority) && !"Z".equals(Status))
                || ("doctor".equals(Login_authority) && "0".equals(type) && "5".equals(Status))
                || ("doctor".equals(Login_authority) && "0".equals(type) && "6".equals(Status))) {
            birthdayEditText.setOnClickListener(new DateButtonOnClickListener());
        }

        // Seeds the picker with today. setDateTime repeats this and writes today into the birthday
        // field until the record read replaces it.
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        setDateTime();

        telphoneTextView = (TextView) findViewById(R.id.tv_telphone);
        telphoneRemarkTextView = (TextView) findViewById(R.id.tv_telphone_remark);
        mobileTextView = (TextView) findViewById(R.id.tv_mobile);
        mobileRemarkTextView = (TextView) findViewById(R.id.tv_mobile_remark);
        remphoneTextView = (TextView) findViewById(R.id.tv_remphone);
        remphoneRemarkTextView = (TextView) findViewById(R.id.tv_remphone_remark);
        concatTextView = (TextView) findViewById(R.id.tv_concat);
        concatMobileTextView = (TextView) findViewById(R.id.tv_concatMobile);
        addressTextView = (TextView) findViewById(R.id.tv_address);
        Tv_provinces_and_cities = (TextView) findViewById(R.id.tv_provinces_and_cities);
        // This is the exact negation of the editable test, so it runs in read-only mode. The save
        // action and the back layout are hidden, and the three text fields are disabled with black
        // text so their values stay readable.
        if ((!"assistant".equals(Login_authority) || "Z".equals(Status))
                && (!"doctor".equals(Login_authority) || !"0".equals(type) || !"5"
                .equals(Status))
                && (!"doctor".equals(Login_authority) || !"0".equals(type) || !"6"
                .equals(Status))) {
            Lyt_back.setVisibility(View.GONE);
            clinicCdEditText.setEnabled(false);
            clinicCdEditText.setTextColor(Color.rgb(0, 0, 0));
            nameEditText.setEnabled(false);
            nameEditText.setTextColor(Color.rgb(0, 0, 0));
            idCardNumEditText.setEnabled(false);
            idCardNumEditText.setTextColor(Color.rgb(0, 0, 0));
            Tv_preservation.setVisibility(View.GONE);
        }
        judge = true;

        LytOrrespondenceAddress = findViewById(R.id.lyt_orrespondence_address);
        LytContactPhone = findViewById(R.id.lyt_contact_phone);
        LayoutCity = (LinearLayout) findViewById(R.id.layout_city);
        // The sex choice, contact phones, address and city picker respond to taps only in editable
        // mode.
        if (("assistant".equals(Login_authority) && !"Z".equals(Status))
                || ("doctor".equals(Login_authority) && "0".equals(type) && "5".equals(Status))
                || ("doctor".equals(Login_authority) && "0".equals(type) && "6".equals(Status))) {
            LytMale.setOnClickListener(mClickListener);
            LytWoman.setOnClickListener(mClickListener);
            LytContactPhone.setOnClickListener(mClickListener);
            LytOrrespondenceAddress.setOnClickListener(mClickListener);
            LayoutCity.setOnClickListener(mClickListener);
        }
        try {
            // 查询病人个人信息
            A142ReadWsdl dows = new A142ReadWsdl();
            // The read blocks until the server answers. Any exception is logged below, and the
            // views keep their layout values.
            A142ReadBean bean = dows.dows(user_id, phoneId, patientId, type);
            // State code "0" means success; any other code shows the server's message and leaves
            // the fields unfilled.
            if ("0".equals(bean.getStateCode())) {
                idCardNum = bean.getPatientInfo().get("idCardNum");
                idCardNumConfirm = idCardNum;
                // Shows fourteen asterisks followed by the last four characters, so an
                // 18-character number ending in 1234 displays as the asterisks plus 1234. A number
                // of five characters or fewer is shown unmasked. The full value stays in
                // idCardNum.
                if (idCardNum.length() > 5) {
                    idCardNumEditText.setText("**************"
                            + idCardNum.substring(idCardNum.length() - 4,
                            idCardNum.length()));
                } else {
                    idCardNumEditText.setText(idCardNum);
                }
                // The clinic card number is read as clinicDiscd and sent back under the same key
                // on save.
                clinicDiscd = bean.getPatientInfo().get("clinicDiscd");
                clinicCdEditText.setText(clinicDiscd);
                provinceTxt = bean.getPatientInfo().get("provinceTxt");
                provinceId = bean.getPatientInfo().get("provinceId");
                cityTxt = bean.getPatientInfo().get("cityTxt");
                cityId = bean.getPatientInfo().get("cityId");
                StringBuffer provinces_and_cities = new StringBuffer();
                provinces_and_cities.append(provinceTxt);
                provinces_and_cities.append("  ");
                provinces_and_cities.append(cityTxt);
                Tv_provinces_and_cities.setText(provinces_and_cities);
                name = bean.getPatientInfo().get("name");
                nameEditText.setText(name);
                sex = bean.getPatientInfo().get("sex");
                // "1" marks the male icon and "0" the female one; any other value leaves both
                // icons as laid out.
                if ("1".equals(sex)) {
                    LvMale.setBackgroundResource(R.drawable.ic_sex_on);
                } else if ("0".equals(sex)) {
                    LvWoman.setBackgroundResource(R.drawable.ic_sex_on);
                }
                birthday = bean.getPatientInfo().get("birthday");
                birthdayEditText.setText(birthday);

                telphone = bean.getPatientInfo().get("telphone");
                telphoneTextView.setText(telphone);
                telphoneRemark = bean.getPatientInfo().get("telphoneRemark");
                telphoneRemarkTextView.setText(telphoneRemark);

                mobile = bean.getPatientInfo().get("mobile");
                // The second contact row shows only for a non-blank mobile; a null value leaves
                // its visibility unchanged.
                try {
                    if (mobile != null) {
                        if ("".equals(mobile.trim()) || mobile.length() <= 0) {
                            LytContactMassageTwo.setVisibility(View.GONE);
                        } else {
                            mobileTextView.setText(mobile);
                            LytContactMassageTwo.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                }
                mobileRemark = bean.getPatientInfo().get("mobileRemark");
                mobileRemarkTextView.setText(mobileRemark);

                remphone = bean.getPatientInfo().get("remphone");
                remphoneTextView.setText(remphone);
                remphoneRemark = bean.getPatientInfo().get("remphoneRemark");
                // Visibility of the third contact row follows the third remark, not the third
                // phone number.
                try {
                    if (remphoneRemark != null) {
                        if ("".equals(remphoneRemark.trim())
                                || remphoneRemark.length() <= 0) {
                            LytContactMassageThree.setVisibility(View.GONE);
                        } else {
                            remphoneRemarkTextView.setText(remphoneRemark);
                            LytContactMassageThree.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                }
                insuranceType = bean.getPatientInfo().get("insuranceType");
                mNationId = bean.getPatientInfo().get("mNationId");
                zipCd = bean.getPatientInfo().get("zipCd");
                email = bean.getPatientInfo().get("email");
                concat = bean.getPatientInfo().get("concat");
                concatTextView.setText(concat);
                concatMobile = bean.getPatientInfo().get("concatMobile");
                concatMobileTextView.setText(concatMobile);
                address = bean.getPatientInfo().get("address");
                addressTextView.setText(address);
                // Marks that the read completed with state code "0".
                judge = false;
            } else {
                ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            Log.i("--------", String.valueOf(e.getMessage()));
        }
        // Copies the loaded contact and address values into the "empty" file. onStart runs right
        // after onCreate and reads them back, with "" for any absent key.
        SharedPreferences contactphone = getSharedPreferences("empty",
                Context.MODE_APPEND);
        SharedPreferences.Editor et = contactphone.edit();
        et.putString("telphone", telphone);
        et.putString("telphone_remark", telphoneRemark);
        et.putString("mobile", mobile);
        et.putString("mobile_remark", mobileRemark);
        et.putString("remphone", remphone);
        et.putString("remphone_remark", remphoneRemark);
        et.putString("concat", concat);
        et.putString("concat_mobile", concatMobile);
        et.putString("address", address);
        et.commit();

        // When the ID field gains focus in editable mode, the masked text is replaced by the full
        // number so it can be edited in place.
        idCardNumEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 此处为得到焦点时的处理内容
                    if ("assistant".equals(Login_authority)
                            || ("doctor".equals(Login_authority)
                            && "0".equals(type) && "5".equals(Status))
                            || ("doctor".equals(Login_authority)
                            && "0".equals(type) && "6".equals(Status))) {
                        idCardNumEditText.setText(idCardNum);
                    }
                }

            }
        });
    }

    @Override
    protected void onStart() {
        // Runs after onCreate and again whenever this activity returns to the foreground, for
        // example after the contact or address screens started from here. It refreshes the contact
        // and address views from the "empty" file. Every read defaults to "", so the trim calls
        // below never see null.
        super.onStart();

        SharedPreferences contactphone = getSharedPreferences("empty",
                Context.MODE_APPEND);
        telphone = contactphone.getString("telphone", "");
        telphoneRemark = contactphone.getString("telphone_remark", "");
        mobile = contactphone.getString("mobile", "");
        mobileRemark = contactphone.getString("mobile_remark", "");
        remphone = contactphone.getString("remphone", "");
        remphoneRemark = contactphone.getString("remphone_remark", "");

        telphoneRemarkTextView.setText(telphoneRemark);
        telphoneTextView.setText(telphone);
        // Both branches set the same text; only the visibility of the second row depends on
        // whether the mobile is blank.
        if ("".equals(mobile.trim()) || mobile.length() <= 0) {
            mobileTextView.setText(mobile);
            mobileRemarkTextView.setText(mobileRemark);
            LytContactMassageTwo.setVisibility(View.GONE);
        } else {
            mobileTextView.setText(mobile);
            mobileRemarkTextView.setText(mobileRemark);
            LytContactMassageTwo.setVisibility(View.VISIBLE);
        }
        // As in onCreate, the visibility of the third row follows remphoneRemark.
        if ("".equals(remphoneRemark.trim()) || remphoneRemark.length() <= 0) {
            remphoneTextView.setText(remphone);
            remphoneRemarkTextView.setText(remphoneRemark);
            LytContactMassageThree.setVisibility(View.GONE);
        } else {
            remphoneTextView.setText(remphone);
            remphoneRemarkTextView.setText(remphoneRemark);
            LytContactMassageThree.setVisibility(View.VISIBLE);
        }
        // Opens the same "empty" file again, this time for the contact person and the address.
        SharedPreferences concat = getSharedPreferences("empty",
                Context.MODE_APPEND);
        this.concat = concat.getString("concat", "");
        concatTextView.setText(this.concat);
        concatMobile = concat.getString("concat_mobile", "");
        concatMobileTextView.setText(concatMobile);
        address = concat.getString("address", "");
        addressTextView.setText(address);
    }

    /**
     * Attached only to the birthday field in editable mode; it posts to saleHandler instead of
     * opening the dialog directly.
     */
    class DateButtonOnClickListener implements View.OnClickListener {

        public void onClick(View v) {
            // A new Message has what 0, which equals SHOW_DATAPICK, so the message asks for the
            // picker.
            Message msg = new Message();
            if (birthdayEditText.equals((EditText) v)) {
                msg.what = SHOW_DATAPICK;
            }
            saleHandler.sendMessage(msg);
        }

    }

    /**
     * 自定义日期格式
     */
    private void setDateTime() {
        // 获取当前系统时间
        final Calendar c = Calendar.getInstance();
        // Resets the three date fields to today and writes them out, so after this call the
        // birthday field shows today's date.
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        updateDisplay();
    }

    /**
     * Formats today as yyyy-MM-dd into Time. It then builds the chosen date in the same pattern,
     * with the month shifted by one and both parts zero-padded, and compares the two dates at day
     * precision. For example, mMonth 2 and mDay 5 give "-03" and "-05".
     */
    private void updateDisplay() {
        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
        Time = dateformat1.format(new Date());
        StringBuilder TimeNow = new StringBuilder()
                .append(
                        mYear
                                + (new StringBuilder().append("-")
                                .append((mMonth + 1) < 10 ? "0" + (mMonth + 1)
                                        : (mMonth + 1)).toString())
                                + (new StringBuilder().append("-").append(
                                mDay < 10 ? "0" + mDay : mDay).toString()))
                .append(" ");
        StringBuilder TimeNows = new StringBuilder().append(Time);
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        Calendar c1 = Calendar.getInstance();

        Calendar c2 = Calendar.getInstance();

        try {

            // parse reads the pattern from the start of the text and ignores the trailing space,
            // so both calendars land at midnight of their day.
            c1.setTime(df.parse(TimeNow.toString()));

            c2.setTime(df.parse(TimeNows.toString()));

        } catch (ParseException e) {

        }
        // A result of zero or below means the chosen day is not after today.
        int result = c1.compareTo(c2);
        if (result == 0 || result < 0) {

            // The trailing space appended here also appears in the field; birthday is trimmed when
            // saved.
            birthdayEditText.setText(new StringBuilder()
                    .append(
                            mYear
                                    + (new StringBuilder().append("-")
                                    .append(
                                            (mMonth + 1) < 10 ? "0"
                                                    + (mMonth + 1) : (mMonth + 1))
                                    .toString())
                                    + (new StringBuilder().append("-")
                                    .append(mDay < 10 ? "0" + mDay : mDay)
                                    .toString())).append(" "));

        } else {
            // The field keeps its earlier text, but mYear, mMonth and mDay keep the rejected date,
            // so the next picker opens on it.
            CommonActivity.ToastUtil3.showToast(this, "时间选择不正确，请重新选择!");
        }

    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            case DATE_DIALOG_ID:
                dialog = new DatePickerDialog(this, mDateSetListener, mYear,
                        mMonth, mDay);
                break;
        }

        return dialog;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        switch (id) {
            case DATE_DIALOG_ID:
                ((DatePickerDialog) dialog).updateDate(mYear, mMonth, mDay);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the loading dialog and starts the save on LoadingThreads. patientInfo must be complete
     * before this call, because the thread reads it when it runs.
     */
    public void loadings() {
        mDialog = DialogFactory.creatRequestDialog(this,
                getString(R.string.loading));
        mDialog.show();
        threadLoads = new LoadingThreads();
        threadLoads.start();
    }

    /**
     * One listener serves the form rows, the save action and the popup's buttons, and dispatches
     * on the view id.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @SuppressWarnings("deprecation")
        @Override
        public void onClick(View arg0) {
            Intent intent;
            switch (arg0.getId()) {
                // Tapping a sex row sets sex to "1" or "0" and swaps the two icons.
                case R.id.lyt_male:// 男
                    LvMale.setBackgroundResource(R.drawable.ic_sex_on);
                    LvWoman.setBackgroundResource(R.drawable.ic_sex_down);
                    sex = "1";
                    break;
                case R.id.lyt_woman:// 女
                    LvMale.setBackgroundResource(R.drawable.ic_sex_down);
                    LvWoman.setBackgroundResource(R.drawable.ic_sex_on);
                    sex = "0";
                    break;

                case R.id.layout_city:
                    // Without a network the tap is ignored, and no toast is shown.
                    if (!isNetworkAvailable(A142.this))
                        break;
                    if ("assistant".equals(Login_authority)
                            || ("doctor".equals(Login_authority)
                            && "0".equals(type) && "5".equals(Status))
                            || ("doctor".equals(Login_authority)
                            && "0".equals(type) && "6".equals(Status))) {
                        // After a confirmed choice, the popup reopens at once from the cached
                        // lists. Otherwise the province lists are reset and both lists are fetched
                        // starting from the first real province; ReturnGoodsResponseHandler opens
                        // the popup when the requestType 1 fetch completes.
                        if (ISSWITCHOK) {
                            showPopupWindown();

                        } else {
                            // initList(1) gives creatProvincesData empty province lists to append
                            // to, so repeated opens before any confirm do not stack duplicate
                            // rows.
                            initList(1);
                            positionIndexp = 2;
                            requestType = 1;
                            loading();

                        }

                    }
                    break;
                case R.id.lyt_contact_phone:// 联系电话
                    if (isNetworkAvailable(A142.this)) {
                        if ("assistant".equals(Login_authority)
                                || ("doctor".equals(Login_authority)
                                && "0".equals(type) && "5".equals(Status))
                                || ("doctor".equals(Login_authority)
                                && "0".equals(type) && "6".equals(Status))) {
                            // When this activity returns, onStart refreshes the contact views from
                            // the "empty" file.
                            intent = new Intent(A142.this, A142ContactNumber.class);
                            startActivity(intent);
                        }
                    } else {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }
                    break;
                case R.id.lyt_orrespondence_address:// 通讯地址
                    if (isNetworkAvailable(A142.this)) {
                        if ("assistant".equals(Login_authority)
                                || ("doctor".equals(Login_authority)
                                && "0".equals(type) && "5".equals(Status))
                                || ("doctor".equals(Login_authority)
                                && "0".equals(type) && "6".equals(Status))) {
                            intent = new Intent(A142.this,
                                    A142OrrespondenceAddress.class);
                            startActivity(intent);
                        }
                    } else {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }
                    break;
                case R.id.popupwindown_touch_rl:
                case R.id.popupwindown_nos:
                    // An outside tap and cancel both dismiss the popup. ISSWITCHCITYS true with
                    // LAST_SELELCT false means that, after an earlier confirm, a later reopen
                    // shows the cached city list again.
                    ISSWITCHCITYS = true;
                    LAST_SELELCT = false;
                    popupWindow.dismiss();

                    break;
                case R.id.popupwindown_oks:
                    // Confirm acts only when no list is being dragged, the last city fetch
                    // succeeded, and no city fetch is pending. It then marks a choice as made and
                    // reads the selection in getPositionsIndex.
                    if (ISCLICKSTATE) {
                        if (citysBean != null && "0".equals(citysBean.getStateCode())) {
                            if (ISLODDGING) {
                                // Nothing in this class sets ISSWITCHOK back to false, so from now
                                // on every tap on the city row reopens the popup from the cached
                                // lists without a fetch.
                                ISSWITCHOK = true;
                                ISSWITCHCITYS = true;
                                popupWindow.dismiss();
                                getPositionsIndex();
                            }

                        }

                    }
                    break;
                case R.id.tv_preservation:
                    if (isNetworkAvailable(A142.this)) {
                        // Save runs its checks in a fixed order. Each failed check shows a toast
                        // and breaks out of the switch, so nothing is sent, but values already put
                        // into patientInfo before the failing check stay there.
                        if ("assistant".equals(Login_authority)
                                || ("doctor".equals(Login_authority)
                                && "0".equals(type) && "5".equals(Status))
                                || ("doctor".equals(Login_authority)
                                && "0".equals(type) && "6".equals(Status))) {
                            try {
                                // Text longer than five characters that does not start with "****"
                                // was typed by the user and replaces idCardNum. The masked form,
                                // such as the fourteen asterisks plus 1234 shown after loading,
                                // keeps the loaded number.
                                if (idCardNumEditText.getText().toString()
                                        .length() > 5
                                        && !"****".equals(idCardNumEditText
                                        .getText().toString().substring(0, 4))) {
                                    idCardNum = idCardNumEditText.getText()
                                            .toString().trim();
                                }
                                if ("".equals(idCardNumEditText.getText()
                                        .toString().trim())
                                        || idCardNumEditText.getText()
                                        .toString().trim() == null) {
                                    CommonActivity.ToastUtil3.showToast(A142.this,
                                            "请输入身份证号！");
                                    break;
                                }
                                // Only 15 or 18 characters pass, and the number must then also
                                // pass regular.
                                if (idCardNum.length() != 18
                                        && idCardNum.length() != 15) {
                                    CommonActivity.ToastUtil3.showToast(A142.this,
                                            "请确认身份证号！");
                                    break;
                                } else if (!regular(idCardNum)) {
                                    CommonActivity.ToastUtil3.showToast(A142.this,
                                            "请确认身份证号！");
                                    break;
                                }
                                try {
                                    // The server check runs only for a number that differs from
                                    // the loaded one. A result of "1" lets the save go on, "0"
                                    // stops it as already in use, and any other value stops it as
                                    // failed.
                                    if (!idCardNum.equals(idCardNumConfirm)) {
                                        // available is cleared first, so a value left from an
                                        // earlier check cannot pass this one.
                                        available = null;
                                        AuthenticationWsdl dows = new AuthenticationWsdl();
                                        AuthenticationBean bean = dows.dows(
                                                user_id, phoneId, idCardNum);
                                        // When the state code is not "0", available stays
                                        // unset. An exception in this block stops the save.
                                        if ("0".equals(bean.getStateCode())) {
                                            available = bean.getAvailable();

                                        }
                                        if ("1".equals(available)) {

                                        } else if ("0".equals(available)) {
                                            CommonActivity.ToastUtil3.showToast(
                                                    A142.this,
                                                    "该身份证号已存在！");
                                            break;
                                        } else {
                                            CommonActivity.ToastUtil3.showToast(
                                                    A142.this,
                                                    "身份证号验证失败！");
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    CommonActivity.ToastUtil3.showToast(A142.this,
                                            "身份证号验证失败！");
                                    break;
                                }
                                patientInfo.put("idCardNum", idCardNum);

                                // A clinic card number is required only when type is "0".
                                if ("0".equals(type)
                                        && ("".equals(clinicCdEditText
                                        .getText().toString().trim()) || clinicCdEditText
                                        .getText().toString().trim() == null)) {
                                    CommonActivity.ToastUtil3.showToast(A142.this,
                                            "请输入门诊卡号！");
                                    break;
                                }
                                patientInfo.put("clinicDiscd", clinicCdEditText
                                        .getText().toString().trim());

                                // These are the loaded ids unless getPositionsIndex replaced them
                                // after a confirmed choice.
                                patientInfo.put("provinceId", provinceId);
                                patientInfo.put("cityId", cityId);
                                name = nameEditText.getText().toString().trim();
                                if ("".equals(name)) {
                                    CommonActivity.ToastUtil3.showToast(A142.this,
                                            "请输入姓名！");
                                    break;
                                }
                                patientInfo.put("name", name);
                                if ("".equals(sex)) {
                                    CommonActivity.ToastUtil3.showToast(A142.this,
                                            "请选择性别！");
                                    break;
                                }
                                patientInfo.put("sex", sex);

                                // The date picker writes the date with a trailing space, which
                                // trim removes here.
                                birthday = birthdayEditText.getText().toString()
                                        .trim();
                                if ("".equals(birthday)) {
                                    CommonActivity.ToastUtil3.showToast(A142.this,
                                            "请选择出生日期！");
                                    break;
                                }
                                patientInfo.put("birthday", birthday);
                                // Contact values are read from the views, which onStart filled
                                // from the "empty" file.
                                telphone = telphoneTextView.getText()
                                        .toString().trim();
                                patientInfo.put("telphone", telphone);
                                telphoneRemark = telphoneRemarkTextView
                                        .getText().toString().trim();

                                patientInfo.put("telphoneRemark", telphoneRemark);
                                mobile = mobileTextView.getText().toString()
                                        .trim();
                                patientInfo.put("mobile", mobile);
                                mobileRemark = mobileRemarkTextView.getText()
                                        .toString().trim();
                                patientInfo.put("mobileRemark", mobileRemark);

                                remphone = remphoneTextView.getText()
                                        .toString().trim();
                                patientInfo.put("remphone", remphone);
                                remphoneRemark = remphoneRemarkTextView
                                        .getText().toString().trim();
                                patientInfo.put("remphoneRemark", remphoneRemark);
                                // The first phone is required, must have at least eight characters
                                // and must pass isMobileNO, and its remark is also required.
                                if ("".equals(telphone) || telphone == null) {
                                    CommonActivity.ToastUtil3.showToast(A142.this,
                                            "请输入联系电话！");
                                    break;
                                } else {
                                    if (telphone.length() < 8
                                            || !isMobileNO(telphone)) {
                                        CommonActivity.ToastUtil3.showToast(
                                                A142.this, "请确认联系电话！");
                                        break;
                                    }
                                }
                                if ("".equals(telphoneRemark)
                                        || telphoneRemark == null) {
                                    CommonActivity.ToastUtil3.showToast(A142.this,
                                            "请输入备注！");
                                    break;
                                }
                                // The second and third phones each need their remark, and each
                                // remark needs its phone. A non-empty phone needs at least eight
                                // characters, and a third phone is refused when the second one is
                                // empty.
                                if ("".equals(mobile) && !"".equals(mobileRemark)) {
                                    CommonActivity.ToastUtil3.showToast(A142.this,
                                            "请输入第二联系电话！");
                                    break;
                                }
                                if (!"".equals(mobile) && "".equals(mobileRemark)) {
                                    CommonActivity.ToastUtil3.showToast(A142.this,
                                            "请输入第二备注！");
                                    break;
                                }
                                if ((mobile.length() < 8) && !"".equals(mobile)) {
                                    CommonActivity.ToastUtil3.showToast(A142.this,
                                            "请确认第二联系电话！");
                                    break;
                                }
                                if ("".equals(remphone)
                                        && !"".equals(remphoneRemark)) {
                                    CommonActivity.ToastUtil3.showToast(A142.this,
                                            "请确认第二联系电话！");
                                    break;
                                }
                                if (!"".equals(remphone)
                                        && "".equals(remphoneRemark)) {
                                    CommonActivity.ToastUtil3.showToast(A142.this,
                                            "请输入第三备注！");
                                    break;
                                }
                                if ((remphone.length() < 8) && !"".equals(remphone)) {
                                    CommonActivity.ToastUtil3.showToast(A142.this,
                                            "请确认第三联系电话！");
                                    break;
                                }
                                if ("".equals(mobile) && !"".equals(remphone)) {
                                    CommonActivity.ToastUtil3.showToast(A142.this,
                                            "请确认第二联系电话！");
                                    break;
                                }
                                // The contact person, contact mobile and address are sent without
                                // any check.
                                concat = concatTextView.getText().toString()
                                        .trim();
                                patientInfo.put("concat", concat);
                                concatMobile = concatMobileTextView.getText()
                                        .toString().trim();
                                patientInfo.put("concatMobile", concatMobile);
                                address = addressTextView.getText().toString()
                                        .trim();
                                patientInfo.put("address", address);
                                // Starts the save only after every check above has passed.
                                loadings();
                            } catch (Exception e) {
                                // An exception during the checks is logged, and no save starts.
                                Log.i("---------", String.valueOf(e.getMessage()));
                            }
                        }
                    } else {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }
                    break;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler loadingmhandler = new Handler() {
        @SuppressLint("ShowToast")
        public void handleMessage(android.os.Message msg) {
            try {
                if (LodingClose == 0 || !("").equals(bean.getStateCode())) {
                    mDialog.dismiss();
                }
                if ("0".equals(bean.getStateCode())) {
                    // Clears the contact handoff data once the save has succeeded.
                    SharedPreferences orrespondenceaddres = getSharedPreferences("empty",
                            Context.MODE_APPEND);
                    orrespondenceaddres.edit().clear().commit();
                    // The second clear targets the same "empty" file as the first.
                    SharedPreferences contactphone = getSharedPreferences(
                            "empty", Context.MODE_APPEND);
                    contactphone.edit().clear().commit();
                    ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
                    // Leaves for A141 with the original extras plus the saved name; sex "1" is
                    // mapped to 男 and any other value to 女.
                    Intent intent = new Intent(A142.this,
                            A141.class);
                    intent.putExtra("age", age);
                    if ("1".equals(sex)) {
                        intent.putExtra("sex", "男");
                    } else {
                        intent.putExtra("sex", "女");
                    }
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("statusTxt", statusTxt);
                    intent.putExtra("status", Status);
                    intent.putExtra("state", state);
                    intent.putExtra("type", type);
                    intent.putExtra("patient_id", patientId);
                    intent.putExtra("name", name);
                    intent.putExtra("isOsa", isOsa);
                    finish();
                    startActivity(intent);
                } else {
                    ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
            }

        }
    };

    /**
     * Runs the save call off the main thread and sends one empty message to loadingmhandler
     * whether the call succeeds or throws. LodingClose is set to 0 before sending, so the handler
     * dismisses the dialog.
     */
    public class LoadingThreads extends Thread {
        public void run() {
            Message message = new Message();
            try {
                A142PreservationWsdl dows = new A142PreservationWsdl();
                bean = dows.dows(user_id, phoneId, patientId, patientInfo,
                        type);
                LodingClose = 0;
                // The message carries no data; the handler reads bean and LodingClose directly.
                loadingmhandler.sendMessage(message);
            } catch (Exception e) {
                Log.i("A101", String.valueOf(e.getMessage()));
                LodingClose = 0;
                loadingmhandler.sendMessage(message);
            }
        }
    }

    /**
     * 1 resets the province lists, 2 resets the city lists, and any other value resets the cached
     * city name list that getPositionsIndex fills.
     */
    private void initList(int type) {
        if (type == 1) {
            provincesCitysListp = new ArrayList<A121_ProvincesCitysNameEntity>();
            provincesListData = new ArrayList<A121_ProvincesEntity>();
        } else if (type == 2) {
            provincesCitysListc = new ArrayList<A121_ProvincesCitysNameEntity>();
            citysListData = new ArrayList<A121_CitysEntity>();
        } else {
            provincesCitysListFront = new ArrayList<A121_ProvincesCitysNameEntity>();
        }
    }

    /**
     * Creates the response handler on the calling main thread, shows the dialog, and starts a
     * request thread that reads requestType.
     */
    public void loading() {
        responseHandler = new ReturnGoodsResponseHandler();
        mDialog = DialogFactory.creatRequestDialog(this,
                getString(R.string.loading));
        mDialog.show();
        openThread();
    }

    /**
     * Runs on the request thread. The fetch sits outside the try, so its exception reaches
     * ReturnGoodsRequestThread, which then sets provincesBean to null. On state "0" the method
     * builds the padded parallel lists, appends them to the lists made by initList(1), and goes on
     * to fetch cities for positionIndexp.
     */
    public void creatProvincesData() {
        List<A121_ProvincesEntity> data = new ArrayList<A121_ProvincesEntity>();
        A121_ProvincesEntity itemProvinces;
        A121_ProvincesCitysNameEntity itemProvincesCitys;
        List<A121_ProvincesCitysNameEntity> dataName = new ArrayList<A121_ProvincesCitysNameEntity>();
        A121_ProvincesCitysWsdl dows = new A121_ProvincesCitysWsdl();
        provincesBean = dows.dows(user_id, phoneId);
        try {
            if ("0".equals(provincesBean.getStateCode())) {
                // The two blank rows before and after let firstVisiblePosition + 2 point at a real
                // province at both ends. For example, with 30 provinces the lists hold 34 entries
                // with the real ones at 2 to 31, and a first visible row of 0 selects index 2.
                for (int i = 0; i < 2; i++) {
                    itemProvinces = new A121_ProvincesEntity(1, 1, "");
                    itemProvincesCitys = new A121_ProvincesCitysNameEntity("");
                    data.add(itemProvinces);
                    dataName.add(itemProvincesCitys);
                }
                for (A121_ProvincesEntity a121data : provincesBean
                        .getProvinces()) {
                    itemProvinces = new A121_ProvincesEntity(
                            a121data.getCountryId(), a121data.getId(),
                            a121data.getName());
                    itemProvincesCitys = new A121_ProvincesCitysNameEntity(
                            a121data.getName());
                    data.add(itemProvinces);
                    dataName.add(itemProvincesCitys);
                }
                for (int i = 0; i < 2; i++) {
                    itemProvinces = new A121_ProvincesEntity(1, 1, "");
                    itemProvincesCitys = new A121_ProvincesCitysNameEntity("");
                    data.add(itemProvinces);
                    dataName.add(itemProvincesCitys);
                }

                // Appends to the lists made by initList(1); without that reset these lists would
                // also hold the previous load.
                provincesListData.addAll(data);
                provincesCitysListp.addAll(dataName);

                creaCityData();//获取城市信息
            }
        } catch (Exception e) {
            Log.i("A004_03", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Synchronized on the activity, so request threads started by quick successive province
     * scrolls build the city lists one after another. It fetches cities for the province at
     * positionIndexp and pads them with two blank rows at each end. A failed fetch leaves the old
     * lists in place, while citysBean holds the failed result.
     */
    public synchronized void creaCityData() {

        List<A121_CitysEntity> data = new ArrayList<A121_CitysEntity>();
        A121_CitysEntity itemCitys;
        A121_ProvincesCitysNameEntity itemProvincesCitys;
        List<A121_ProvincesCitysNameEntity> dataName = new ArrayList<A121_ProvincesCitysNameEntity>();
        A121_ProvincesCitysWsdl dows = new A121_ProvincesCitysWsdl();
        citysBean = dows.dows(user_id, phoneId, provincesListData.get(positionIndexp).getId());
        try {
            if ("0".equals(citysBean.getStateCode())) {
                for (int i = 0; i < 2; i++) {
                    itemProvincesCitys = new A121_ProvincesCitysNameEntity("");
                    itemCitys = new A121_CitysEntity(1, 2, "");
                    data.add(itemCitys);
                    dataName.add(itemProvincesCitys);
                }
                for (A121_CitysEntity a121data : citysBean.getCities()) {
                    itemCitys = new A121_CitysEntity(a121data.getProvinceId(), a121data.getId(), a121data.getName());
                    itemProvincesCitys = new A121_ProvincesCitysNameEntity(a121data.getName());
                    dataName.add(itemProvincesCitys);
                    data.add(itemCitys);
                }
                for (int i = 0; i < 2; i++) {
                    itemProvincesCitys = new A121_ProvincesCitysNameEntity("");
                    itemCitys = new A121_CitysEntity(1, 2, "");
                    data.add(itemCitys);
                    dataName.add(itemProvincesCitys);
                }

                // Replacing the references instead of appending leaves any list already copied
                // into the cached or shown lists untouched.
                provincesCitysListc = dataName;
                citysListData = data;

            }
        } catch (Exception e) {
            Log.i("A004_03", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Builds a new full-screen popup with both lists each time it is called, wires the scroll and
     * click handling, and fills the lists through setAdapter.
     */
    private void showPopupWindown() {
        String infServie = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li = (LayoutInflater) getSystemService(infServie);
        View contentView = li.inflate(R.layout.popupwindow_screening_layout, null, false);
        listViewProvince = (ListView) contentView.findViewById(R.id.province_listView);
        listViewProvince.setOnScrollListener(new AbsListView.OnScrollListener() {


            /*
             * 当视图出现滚动后会执行此方法，其中statusCode的取值分别是there are three states the scrollview can be in: * @param SCROLL_STATE_IDLE 视图停止时触发 * @param
             * SCROLL_STATE_TOUCH_SCROLL 当视图滑动时触发 * @param SCROLL_STATE_FLING 滑动后手指松开时触发
             */
            @Override
            public void onScrollStateChanged(AbsListView arg0, int statusCode) {
                // A drag disables confirm, and ISSWITCHCITYS false makes the next response show
                // the fresh city list instead of the cached one. When scrolling stops, the list
                // snaps to its first visible row, that row plus two becomes positionIndexp, the
                // city selection resets to the top, and a city fetch starts with requestType 2.
                switch (statusCode) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:

                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        ISCLICKSTATE = false;
                        ISSWITCHCITYS = false;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        ISCLICKSTATE = true;
                        ISLODDGING = false;
                        requestType = 2;
                        selectIndexc = 0;
                        // Same formula as getPositions(1): the first visible row plus the two
                        // leading blank rows.
                        positionIndexp = listViewProvince.getFirstVisiblePosition() + 2;
                        listViewProvince.setSelection(listViewProvince.getFirstVisiblePosition());
                        openThread();
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {

            }
        });
        listViewCitys = (ListView) contentView.findViewById(R.id.city_listView);
        listViewCitys.setOnScrollListener(new AbsListView.OnScrollListener() {

            /*
             * 当视图出现滚动后会执行此方法，其中statusCode的取值分别是there are three states the scrollview can be in: * @param SCROLL_STATE_IDLE 视图停止时触发 * @param
             * SCROLL_STATE_TOUCH_SCROLL 当视图滑动时触发 * @param SCROLL_STATE_FLING 滑动后手指松开时触发
             */
            @Override
            public void onScrollStateChanged(AbsListView arg0, int statusCode) {
                // A drag disables confirm; when scrolling stops, confirm is enabled again and the
                // list snaps to its first visible row, whose index plus two getPositions reads
                // later.
                switch (statusCode) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:

                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        ISCLICKSTATE = false;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        ISCLICKSTATE = true;
                        listViewCitys.setSelection(listViewCitys.getFirstVisiblePosition());
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
            }
        });
        popupwindown_touch_rl = (RelativeLayout) contentView.findViewById(R.id.popupwindown_touch_rl);
        popupwindown_touch_rl.setOnClickListener(mClickListener);
        popupwindown_oks = (TextView) contentView.findViewById(R.id.popupwindown_oks);
        popupwindown_oks.setOnClickListener(mClickListener);
        popupwindown_nos = (TextView) contentView.findViewById(R.id.popupwindown_nos);
        popupwindown_nos.setOnClickListener(mClickListener);
        // The final true makes the popup focusable; its own full-screen background row catches
        // taps outside the lists and routes them to the cancel case.
        popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Fills the province list first, then the city list; setAdapter(1) expects provincesBean
        // to be set.
        setAdapter(1);
        setAdapter(2);

        LinearLayout provinces_cities_ly = (LinearLayout) contentView.findViewById(R.id.provinces_cities_ly);
        popupWindow.showAtLocation(provinces_cities_ly, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
        popupWindow.showAsDropDown(contentView);
    }

    /**
     * Type 1 shows the padded province names and restores the row saved at the last confirm. Type
     * 2 chooses between the cached and the fresh city list.
     */
    public void setAdapter(int type) {
        switch (type) {
            case 1:
                if ("0".equals(provincesBean.getStateCode())) {
                    A121_ProvincesCitysAdapter citysAdapter = new A121_ProvincesCitysAdapter(A142.this, provincesCitysListp);
                    listViewProvince.setAdapter(citysAdapter);
                    listViewProvince.setSelection(selectIndexp);
                } else {
                    ToastText(provincesBean.getStateMsg());
                }
                break;
            case 2:
                if (citysBean != null && "0".equals(citysBean.getStateCode())) {
                    // A fresh copy is made each time, so later changes to the source lists do not
                    // alter the list an adapter is showing.
                    provincesCitysListcFinal = new ArrayList<A121_ProvincesCitysNameEntity>();
                    // After a confirm, and with no province drag since, the cached list and its
                    // saved row are shown, and LAST_SELELCT true stops getPositionsIndex from
                    // overwriting the cache. Otherwise the fresh list is shown from selectIndexc.
                    // For example, confirming and then reopening brings back the earlier cities;
                    // dragging the province list turns ISSWITCHCITYS false, and the new province's
                    // cities appear.
                    if (ISSWITCHCITYS && ISSWITCHOK) {
                        provincesCitysListcFinal.addAll(provincesCitysListFront);
                        LAST_SELELCT = true;
                    } else {
                        provincesCitysListcFinal.addAll(provincesCitysListc);
                        LAST_SELELCT = false;
                    }

                    A121_ProvincesCitysAdapter citysAdapter = new A121_ProvincesCitysAdapter(A142.this, provincesCitysListcFinal);
                    listViewCitys.setAdapter(citysAdapter);
                    if (ISSWITCHCITYS && ISSWITCHOK) {
                        listViewCitys.setSelection(selectIndexcFront);
                    } else {
                        listViewCitys.setSelection(selectIndexc);
                    }

                } else {
                    if (citysBean != null) {
                        ToastText(citysBean.getStateMsg());
                    } else {
                        ToastText("城市获取失败");
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Each call starts a new ReturnGoodsRequestThread; nothing stops an earlier one that is still
     * running.
     */
    public void openThread() {
        new ReturnGoodsRequestThread().start();
    }

    /**
     * Returns the first visible row plus two, which is the padded index of the selected entry; for
     * type 1 it also stores this index in positionIndexp. A first visible row of 3 gives 5, the
     * fourth real entry.
     */
    public int getPositions(int type) {
        int listViewPosition = 0;
        if (type == 1) {
            listViewPosition = listViewProvince.getFirstVisiblePosition();
            positionIndexp = listViewPosition + 2;
        } else {
            listViewPosition = listViewCitys.getFirstVisiblePosition();
        }
        return listViewPosition + 2;
    }

    /**
     * 获取最终滑动比例及缓存城市坐标
     */

    public void getPositionsIndex() {
        // Runs on confirm. If the shown city list is the fresh one, it first copies its names and
        // ids into the cached lists. It then reads the padded indexes, takes the province from the
        // current province lists and the city from the cached lists, stores both ids for the save,
        // remembers the first visible rows, and shows the province and city separated by two
        // spaces.
        String namep = null;
        String namec = null;
        if (!LAST_SELELCT) {//从市列表直接点击的确定，不走popwindow获取城市
            initList(3);
            provincesCitysListFront.addAll(provincesCitysListc);
            citysListDataFront = new ArrayList<A121_CitysEntity>(citysListData);
        }
        // The province index is read first, so getPositions(1) also resets positionIndexp to the
        // confirmed province.
        positionIndexpFinal = getPositions(1);
        positionIndexcFinal = getPositions(2);
        namep = provincesCitysListp.get(positionIndexpFinal).getName();
        // The city name and the city id are both read from the cached lists, at the same padded
        // index.
        namec = provincesCitysListFront.get(positionIndexcFinal).getName();
        provinceId = provincesListData.get(positionIndexpFinal).getId() + "";
        cityId = citysListDataFront.get(positionIndexcFinal).getId() + "";
        // Saved as first visible rows, the form setSelection takes when the popup is reopened.
        selectIndexp = listViewProvince.getFirstVisiblePosition();
        selectIndexcFront = listViewCitys.getFirstVisiblePosition();
        Tv_provinces_and_cities.setText(namep + "  " + namec);
    }

    /**
     * With a network, editable mode returns to A141 with the extras and the current sex and name,
     * while read-only mode just finishes. Without a network it shows a toast and stays.
     */
    public void finish(View view) {
        if (isNetworkAvailable(A142.this)) {
            if ("assistant".equals(Login_authority)
                    || ("doctor".equals(Login_authority) && "0".equals(type) && "5"
                    .equals(Status))
                    || ("doctor".equals(Login_authority) && "0".equals(type) && "6"
                    .equals(Status))) {
                Intent intent = new Intent(A142.this, A141.class);
                intent.putExtra("age", age);
                if ("1".equals(sex)) {
                    intent.putExtra("sex", "男");
                } else {
                    intent.putExtra("sex", "女");
                }
                intent.putExtra("endTime", endTime);
                intent.putExtra("statusTxt", statusTxt);
                intent.putExtra("status", Status);
                intent.putExtra("state", state);
                intent.putExtra("type", type);
                intent.putExtra("patient_id", patientId);
                intent.putExtra("name", name);
                intent.putExtra("isOsa", isOsa);
                finish();
                startActivity(intent);
            } else {
                finish();
            }
        } else {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }

    }

    @SuppressLint("HandlerLeak")
    class ReturnGoodsResponseHandler extends Handler {

        public void handleMessage(android.os.Message msg) {
            try {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            } catch (Exception e) {
            }

            // A failed province request leaves provincesBean null, and nothing more is shown.
            if (provincesBean == null) {
                // After this early return no popup opens, and ISLODDGING stays as it was.
                ToastText("省份获取失败", Toast.LENGTH_SHORT);
                return;
            }
            if (!"0".equals(provincesBean.getStateCode())) {
                ToastText(provincesBean.getStateMsg(), Toast.LENGTH_SHORT);
            }
            // A failed city fetch is reported here; when requestType is 2, setAdapter(2) reports
            // it again.
            if (citysBean != null && !"0".equals(citysBean.getStateCode())) {
                ToastText(citysBean.getStateMsg(), Toast.LENGTH_SHORT);
            }
            // Checked after the error toasts, so a failed city fetch still sets ISLODDGING, while
            // confirm itself also requires a city state of "0".
            if (requestType == 2) {//动态获取城市
                setAdapter(2);
                ISLODDGING = true;
            }
            if (requestType == 1) {
                showPopupWindown();
            }
        }
    }

    /**
     * Runs the fetch chosen by requestType and sends one message to responseHandler on every path.
     * 1 fetches provinces and then cities, and 2 fetches cities only.
     */
    class ReturnGoodsRequestThread extends Thread {
        @Override
        public void run() {
            Message message = new Message();
            switch (requestType) {
                case 1:
                    try {
                        creatProvincesData();
                    } catch (Exception e) {
                        // Clearing provincesBean makes the response handler report the failure and
                        // skip the popup.
                        provincesBean = null;
                        Log.i("A101", String.valueOf(e.getMessage()));
                        responseHandler.sendMessage(message);
                        return;
                    }
                    break;
                case 2:
                    try {
                        creaCityData();
                    } catch (Exception e) {
                        Log.i("A101", String.valueOf(e.getMessage()));
                        responseHandler.sendMessage(message);
                        return;
                    }
                    break;

                default:
                    break;
            }
            responseHandler.sendMessage(message);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isNetworkAvailable(A142.this)) {
                if ("assistant".equals(Login_authority)
                        || ("doctor".equals(Login_authority) && "0".equals(type) && "5"
                        .equals(Status))
                        || ("doctor".equals(Login_authority) && "0".equals(type) && "6"
                        .equals(Status))) {
                    Intent intent = new Intent(A142.this,
                            A141.class);
                    intent.putExtra("age", age);
                    if ("1".equals(sex)) {
                        intent.putExtra("sex", "男");
                    } else {
                        intent.putExtra("sex", "女");
                    }
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("statusTxt", statusTxt);
                    intent.putExtra("status", Status);
                    intent.putExtra("state", state);
                    intent.putExtra("type", type);
                    intent.putExtra("patient_id", patientId);
                    intent.putExtra("name", name);
                    intent.putExtra("isOsa", isOsa);
                    finish();
                    startActivity(intent);
                } else {
                    finish();
                }
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Compares the touch point with the focused field's bounds in window coordinates, using
        // strict comparisons so a touch exactly on the border counts as outside. With no focus, or
        // a focused view that is not an EditText, it returns false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // right and bottom are left and top plus the view's width and height.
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
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在Edit上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * Needs the window token of the focused view and skips the call when it is null;
     * HIDE_NOT_ALWAYS leaves open a keyboard that was shown explicitly.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
