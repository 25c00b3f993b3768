/*
 * Collects a new patient's follow-up record from a doctor, checks the fields in a fixed order,
 * stores them in the patientInfo map and saves them through A521Wsdl. The save runs on a
 * background LoadingThread, and loadingmhandler handles the result on the main thread. The same
 * thread and handler also load the responsible-doctor list, and the distinguish flag decides which
 * of the two jobs runs. Contact phones and the correspondence address are edited on other screens
 * and passed back through the "empty" SharedPreferences file, which onCreate clears and onStart
 * reads again. The source province and city are chosen in a popup with two scrolling lists, loaded
 * by ReturnGoodsRequestThread and filled by ReturnGoodsResponseHandler.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.examination.A521Bean;
import com.mivonia.doctor.app.service.base.entity.outside.A121_CitysBean;
import com.mivonia.doctor.app.service.base.entity.outside.A121_CitysEntity;
import com.mivonia.doctor.app.service.base.entity.outside.A121_ProvincesBean;
import com.mivonia.doctor.app.service.base.entity.outside.A121_ProvincesCitysNameEntity;
import com.mivonia.doctor.app.service.base.entity.outside.A121_ProvincesEntity;
import com.mivonia.doctor.app.service.base.entity.outside.A125DoctorsBean;
import com.mivonia.doctor.app.service.base.entity.outside.A125DoctorsEntity;
import com.mivonia.doctor.app.service.base.entity.outside.AuthenticationBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.util.outside.A521DateTimePickDialogUtil;
import com.mivonia.doctor.app.service.base.util.outside.CollectDataTimesStart_outside;
import com.mivonia.doctor.app.service.base.wsdl.examination.A521Wsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A121_ProvincesCitysWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A125DoctorsWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.AuthenticationWsdl;
import com.mivonia.doctor.app.service.main.adapter.outside.A121_ProvincesCitysAdapter;
import com.mivonia.doctor.app.service.main.adapter.outside.A125_DoctorAdapter;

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
 * 医生添加病人
 */
public class A521 extends CommonActivity {

    /**
     * Form inputs; their trimmed text is copied into the matching String fields and into
     * patientInfo when the complete button is pressed.
     */
    private EditText Ed_name, Ed_idCardNum, Ed_clinicDiscd, Ed_birthday, Ed_height, Ed_weight, Ed_lipWidth, Ed_noseLength, Ed_collectDataTimesStart, Ed_patientStart, Ed_machineSerialNumber;
    private TextView Tv_mDoctorId, popupwindown_nos, popupwindown_oks;
    /**
     * Values read from the form or from the shared preferences file, kept between clicks so that a
     * repeated save attempt reuses them.
     */
    private String name, idCardNum, clinicDiscd, birthday, height, weight, lipWidth, majorDiseases,
            noseLength, combinedDisease1, collectDataTimesStart, patientStart, machineSerialNumber, mDoctorId, patientId, mDoctornName;
    private Button Btn_complete;
    private ImageView Iv_male, Iv_woman;
    private RelativeLayout popupwindown_touch_rl;
    private ListView listView, listViewProvince, listViewCitys;
    /**
     * Shared by the start-time field and the source row, so an accepted tap on either one blocks
     * both for one second.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;// 防止多次点击标志位
    private long lastClickTime = 0;
    private View Lyt_male, Lyt_woman;
    private Spinner Sp_majorDiseases;
    /**
     * mMonth is zero-based as in Calendar, so it is shifted by one whenever it is shown or
     * formatted.
     */
    private int mYear, mMonth, mDay;//为日期选择器设置默认值的变量
    private String Time;//获取当前时间的变量
    private EditText birthdayEditText = null;//获取出生日期
    public LoadingThread threadLoad;
    private Dialog mDialog = null;// 进度条对话框
    private String user_id, phoneId;
    private ReturnGoodsResponseHandler responseHandler;
    /**
     * Read by ReturnGoodsRequestThread and ReturnGoodsResponseHandler; the province list sets it
     * to 2 when it stops scrolling, and the source row sets it back to 1.
     */
    private int requestType = 1;//1 为 请求省的数据库  2 为 请求城市的数据库
    private LinearLayout LayoutCity;
    private List<A121_ProvincesEntity> provincesListData;//省数据解析列表
    /**
     * provincesCitysListp holds province names, provincesCitysListc the city names of the province
     * loaded last, provincesCitysListFront a copy of the city names taken when a choice was
     * confirmed, and provincesCitysListcFinal the list the city view currently shows.
     */
    private List<A121_ProvincesCitysNameEntity> provincesCitysListp, provincesCitysListFront,
            provincesCitysListc, provincesCitysListcFinal;//用于展示省市数据名称解析列表
    private List<A121_CitysEntity> citysListData;//城市数据解析列表
    private A121_ProvincesBean provincesBean;
    private A121_CitysBean citysBean;
    /**
     * positionIndexp indexes provincesListData for the next city request; its start value of 2
     * points at the first real province after the two blank padding rows. The Final indexes belong
     * to the confirmed choice, and the selectIndex values are first-visible rows used to restore
     * scroll positions.
     */
    private int positionIndexp = 2, positionIndexpFinal = 2, positionIndexcFinal = 2,
            selectIndexp = 0, selectIndexc = 0, selectIndexcFront = 0;
    /**
     * ISCLICKSTATE is false while a list is dragged and ISLODDGING is false while a city request
     * is pending; both block confirm. ISSWITCHOK stays true after the first confirm, so later taps
     * reopen the popup without reloading. ISSWITCHCITYS and LAST_SELELCT make the city list show
     * the confirmed snapshot.
     */
    private boolean ISCLICKSTATE = true, ISLODDGING = true, ISSWITCHOK = false,
            ISSWITCHCITYS = false, LAST_SELELCT = false;
    private View LytContactPhone, LytContactMassageTwo, LytContactMassageThree, LytOrrespondenceAddress, Lyt_concatMobile;
    private TextView TvProvinceNameAddress, TvSource, TvTelphone, TvMobile, TvRemphone;
    private TextView TvTelphoneRemark, TvMobileRemark, TvRemphoneRemark, Tv_concatMobile, Tv_concat;
    private String telphone, telphoneRemark, mobile, mobileRemark, remphone, remphoneRemark, address, cityId, provinceId;
    private String concat, concatMobile, available;
    private Spinner Sp_mask_style, Sp_mask_size;
    private String mask_size, mask_style, sex, ventilator_model;
    private EditText Ed_ventilator_model, Ed_combinedDisease1;
    private List<String> majorDiseaseslist = new ArrayList<String>();//疾病标签 列表解析
    private PopupWindow popupWindow;
    /**
     * Result of the save request; LoadingThread writes it and loadingmhandler reads its state code
     * and message.
     */
    private A521Bean bean;
    /**
     * Current time cut to minutes in the form "yyyy-MM-dd HH:mm"; both time pickers open with it.
     */
    private String initStartDateTimeOutside = null;
    private List<String> mask_stylelist = new ArrayList<String>();//面罩类型 列表解析
    private List<String> mask_sizelist = new ArrayList<String>();//面罩尺寸 列表解析
    /**
     * True while the doctor list is being fetched and false while the patient is being saved; the
     * complete button and the doctor row each set it before calling loadingDoctor.
     */
    private Boolean distinguish = true;
    /**
     * Request body for A521Wsdl. Entries stay in the map after a failed check, and later attempts
     * overwrite them key by key.
     */
    private Map<String, String> patientInfo = new HashMap<String, String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a521);
        // Clears the exchange file, so the contact and address screens start blank for each new
        // patient; onStart reads the same file.
        SharedPreferences orrespondenceaddres = getSharedPreferences("empty", MODE_APPEND);
        orrespondenceaddres.edit().clear().commit();//清空缓存数据
        SharedPreferences contactphone = getSharedPreferences("empty", MODE_APPEND);
        SharedPreferences sharedPreferences = this.getSharedPreferences("userInfo", Context.MODE_APPEND);
        // user_id and phoneId go with every web service call in this class.
        user_id = sharedPreferences.getString("TEL_NUMBER", "");
        phoneId = sharedPreferences.getString("phoneid", "");
        // The logged-in doctor is the default responsible doctor until another one is picked from
        // the list.
        mDoctorId = sharedPreferences.getString("doctorid", "");
        mDoctornName = sharedPreferences.getString("doctorname", "");
        contactphone.edit().clear().commit();//清空缓存数据
        this.initView();
    }

    /**
     * Looks up the form views, installs the listeners and fills the three spinners; onCreate calls
     * it once, after the layout is set.
     */
    public void initView() {
        TextView tv_title_text = (TextView) this.findViewById(R.id.tv_title_text);
        tv_title_text.setText("新建随访");
        Ed_name = (EditText) this.findViewById(R.id.ed_name);
        Ed_idCardNum = (EditText) this.findViewById(R.id.ed_idCardNum);
        Ed_clinicDiscd = (EditText) this.findViewById(R.id.ed_clinicDiscd);
        Ed_birthday = (EditText) this.findViewById(R.id.ed_birthday);
        Ed_height = (EditText) this.findViewById(R.id.ed_height);
        Ed_weight = (EditText) this.findViewById(R.id.ed_weight);
        Ed_lipWidth = (EditText) this.findViewById(R.id.ed_lipWidth);
        setPricePoints(Ed_lipWidth);
        Ed_noseLength = (EditText) this.findViewById(R.id.ed_noseLength);
        setPricePoints(Ed_noseLength);
        Sp_majorDiseases = (Spinner) this.findViewById(R.id.sp_majorDiseases);
        majorDiseasesonclick();
        // Runs after majorDiseasesonclick has set the adapter; it preselects index 8 ("OSA"), so
        // majorDiseases becomes "8" once the selection listener fires.
        Sp_majorDiseases.setSelection(8, true);
        Ed_combinedDisease1 = (EditText) this.findViewById(R.id.ed_combinedDisease1);
        Ed_machineSerialNumber = (EditText) this.findViewById(R.id.ed_machineSerialNumber);
        Ed_ventilator_model = (EditText) this.findViewById(R.id.ed_ventilator_model);
        Ed_collectDataTimesStart = (EditText) this.findViewById(R.id.ed_collectDataTimesStart);
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The pattern is 19 characters long, and keeping the first 16 drops the ":ss" seconds
        // part.
        initStartDateTimeOutside = dateformat.format(new Date()).substring(0, 16);
        Ed_collectDataTimesStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    // A tap counts only when more than 1000 ms have passed since the last accepted
                    // tap, so a double tap opens one picker instead of two.
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;// 防止多次点击标志位
                        CollectDataTimesStart_outside dateTimePicKDialogOutside = new CollectDataTimesStart_outside(A521.this, initStartDateTimeOutside);
                        dateTimePicKDialogOutside.dateTimePicKDialog(Ed_collectDataTimesStart);
                    }
                } catch (Exception e) {
                    Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
                }
            }
        });
        Ed_patientStart = (EditText) this.findViewById(R.id.ed_patientStart);
        Ed_patientStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the data start field above, this picker has no double-tap guard.
                A521DateTimePickDialogUtil dateTimePicKDialog = new A521DateTimePickDialogUtil(A521.this, initStartDateTimeOutside);
                dateTimePicKDialog.dateTimePicKDialog(Ed_patientStart);
            }
        });
        Sp_mask_style = (Spinner) this.findViewById(R.id.sp_mask_style);
        mask_styleonclick();        //面罩类型 下拉选项初始化
        Sp_mask_size = (Spinner) this.findViewById(R.id.sp_mask_size);
        mask_sizeonclick();        //面罩尺寸 下拉选项初始化
        Iv_male = (ImageView) this.findViewById(R.id.iv_male);
        Iv_woman = (ImageView) this.findViewById(R.id.iv_woman);
        Lyt_male = (View) this.findViewById(R.id.lyt_male);
        // Both sex rows share mClick; sex stays null until one of them is tapped, and the save
        // check rejects null.
        Lyt_male.setOnClickListener(mClick);
        Lyt_woman = (View) this.findViewById(R.id.lyt_woman);
        Lyt_woman.setOnClickListener(mClick);
        LytContactPhone = (View) this.findViewById(R.id.lyt_contact_phone);
        LytContactMassageTwo = (View) this.findViewById(R.id.lyt_contact_massage_two);
        LytContactMassageThree = (View) this.findViewById(R.id.lyt_contact_massage_three);
        TvTelphone = (TextView) this.findViewById(R.id.tv_telphone);
        TvMobile = (TextView) this.findViewById(R.id.tv_mobile);
        TvRemphone = (TextView) this.findViewById(R.id.tv_remphone);
        TvTelphoneRemark = (TextView) this.findViewById(R.id.tv_telphone_remark);
        TvMobileRemark = (TextView) this.findViewById(R.id.tv_mobile_remark);
        TvRemphoneRemark = (TextView) this.findViewById(R.id.tv_remphone_remark);
        LytContactPhone.setOnClickListener(mClick);
        LytOrrespondenceAddress = (View) this.findViewById(R.id.lyt_orrespondence_address);
        Lyt_concatMobile = (View) this.findViewById(R.id.lyt_concatMobile);
        Tv_concatMobile = (TextView) this.findViewById(R.id.tv_concatMobile);
        Tv_concat = (TextView) this.findViewById(R.id.tv_concat);
        LytOrrespondenceAddress.setOnClickListener(mClick);
        // This is the same view as Ed_birthday. Its clicks go through DateButtonOnClickListener
        // and saleHandler to showDialog.
        birthdayEditText = (EditText) findViewById(R.id.ed_birthday);
        birthdayEditText.setOnClickListener(new DateButtonOnClickListener());
        // Today's date is the picker's starting value; setDateTime then sets the same three fields
        // again.
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        this.setDateTime();
        TvSource = (TextView) findViewById(R.id.tv_source);
        LayoutCity = (LinearLayout) findViewById(R.id.layout_city);
        LayoutCity.setOnClickListener(mClick);
        Tv_mDoctorId = (TextView) this.findViewById(R.id.tv_mDoctorId);
        // The logged-in doctor's name is shown until the doctor dialog replaces it.
        Tv_mDoctorId.setText(mDoctornName);
        Tv_mDoctorId.setOnClickListener(mClick);
        Btn_complete = (Button) this.findViewById(R.id.btn_complete);
        Btn_complete.setOnClickListener(mClick);
    }

    /**
     * One listener for every clickable row of the form and for the popup's three controls,
     * dispatched on the view id.
     */
    public View.OnClickListener mClick = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_complete:  //创建新的病人信息
                    // Switches LoadingThread to save mode before the checks; a check that fails
                    // leaves the flag false until the doctor row is tapped again.
                    distinguish = false;
                    name = Ed_name.getText().toString().trim();
                    // Each field is put into the map before it is checked, so a blank value can
                    // stay there after a failed attempt.
                    patientInfo.put("name", name);
                    if ("".equals(name) || name == null) {
                        CommonActivity.ToastUtil3.showToast(A521.this, "请输入姓名！");
                        return;
                    }
                    idCardNum = Ed_idCardNum.getText().toString().trim();
                    patientInfo.put("idCardNum", idCardNum);
                    if ("".equals(idCardNum) || idCardNum == null) {
                        CommonActivity.ToastUtil3.showToast(A521.this, "请输入身份证号！");
                        return;
                    }
                    // Only 15- or 18-character ids go on, first to the server availability check
                    // and then to the regular() format check.
                    if (idCardNum.length() != 18 && idCardNum.length() != 15) {
                        CommonActivity.ToastUtil3.showToast(A521.this, "请确认身份证号长度！");
                        return;
                    } else {
                        try {
                            AuthenticationWsdl wsdl = new AuthenticationWsdl();
                            // The availability check runs inside the click handler, before the
                            // rest of the form is read.
                            AuthenticationBean bean = wsdl.dows(user_id, phoneId, idCardNum);
                            // available changes only when the response state is "0"; otherwise it
                            // keeps its earlier value.
                            if ("0".equals(bean.getStateCode())) {
                                available = bean.getAvailable();
                            }
                            // Only "1" lets the flow continue. "0" reports that the id is already
                            // registered, and any other value reports a failed check.
                            if (!"1".equals(available)) {
                                if ("0".equals(available)) {
                                    CommonActivity.ToastUtil3.showToast(A521.this, "该身份证号已存在！");
                                } else {
                                    CommonActivity.ToastUtil3.showToast(A521.this, "身份证号验证失败！");
                                }
                                return;
                            }
                        } catch (Exception e) {
                            Log.i("身份验证接口--------", String.valueOf(e.getMessage()));
                        }
                        boolean istrue = regular(idCardNum);
                        if (istrue) {
                        } else {
                            CommonActivity.ToastUtil3.showToast(A521.this, "请确认身份证号！");
                            return;
                        }
                    }
                    patientInfo.put("clinicDiscd", Ed_clinicDiscd.getText().toString().trim());
                    patientInfo.put("sex", sex);
                    if ("".equals(sex) || sex == null) {
                        CommonActivity.ToastUtil3.showToast(A521.this, "请选择性别！");
                        return;
                    }
                    // Both ids are set only by getPositionsIndex, when the source popup is
                    // confirmed, so the source must have been picked.
                    patientInfo.put("provinceId", provinceId);
                    patientInfo.put("cityId", cityId);
                    if ("".equals(provinceId) || provinceId == null) {
                        CommonActivity.ToastUtil3.showToast(A521.this, "请选择来源！");
                        return;
                    }
                    if ("".equals(cityId) || cityId == null) {
                        CommonActivity.ToastUtil3.showToast(A521.this, "请选择来源！");
                        return;
                    }
                    // These values come from onStart, which reads the exchange file; only the
                    // telephone is required, and the mobile, the second phone and the remarks may
                    // be blank.
                    patientInfo.put("telphoneRemark", telphoneRemark);
                    patientInfo.put("telphone", telphone);
                    if ("".equals(telphone) || telphone == null) {
                        CommonActivity.ToastUtil3.showToast(A521.this, "请输入联系电话！");
                        return;
                    }
                    patientInfo.put("mobile", mobile);
                    patientInfo.put("mobileRemark", mobileRemark);
                    patientInfo.put("remphone", remphone);
                    patientInfo.put("remphoneRemark", remphoneRemark);
                    birthday = Ed_birthday.getText().toString().trim();
                    patientInfo.put("birthday", birthday);
                    if ("".equals(birthday) || birthday == null) {
                        CommonActivity.ToastUtil3.showToast(A521.this, "请选择出生日期！");
                        return;
                    }
                    // The address text is filled in onStart from the exchange file, after the
                    // address screen returns.
                    if ("".equals(TvProvinceNameAddress.getText().toString().trim()) || TvProvinceNameAddress.getText().toString().trim() == null) {
                        CommonActivity.ToastUtil3.showToast(A521.this, "请输入通讯地址！");
                        return;
                    }
                    patientInfo.put("address", TvProvinceNameAddress.getText().toString().trim());
                    if ("".equals(concat) || concat == null) {
                        CommonActivity.ToastUtil3.showToast(A521.this, "请输入通讯联系人！");
                        return;
                    }
                    patientInfo.put("concat", concat);
                    if ("".equals(concatMobile) || concatMobile == null) {
                        CommonActivity.ToastUtil3.showToast(A521.this, "请输入联系电话！");
                        return;
                    }
                    patientInfo.put("concatMobile", concatMobile);
                    // Height and weight are optional and are added only when non-empty, unlike the
                    // required fields, which are stored even when blank.
                    height = Ed_height.getText().toString().trim();
                    if (!"".equals(height)) {
                        patientInfo.put("height", height);
                    }
                    weight = Ed_weight.getText().toString().trim();
                    if (!"".equals(weight)) {
                        patientInfo.put("weight", weight);
                    }
                    lipWidth = Ed_lipWidth.getText().toString().trim();
                    patientInfo.put("lipWidth", lipWidth);
                    if ("".equals(lipWidth) || lipWidth == null) {
                        CommonActivity.ToastUtil3.showToast(A521.this, "请输入唇宽！");
                        return;
                    }
                    noseLength = Ed_noseLength.getText().toString().trim();
                    patientInfo.put("noseLength", noseLength);
                    if ("".equals(noseLength) || noseLength == null) {
                        CommonActivity.ToastUtil3.showToast(A521.this, "请输入颏下鼻根长 ！");
                        return;
                    }
                    patientInfo.put("majorDiseases", majorDiseases);
                    patientInfo.put("combinedDisease1", Ed_combinedDisease1.getText().toString().trim());
                    collectDataTimesStart = Ed_collectDataTimesStart.getText().toString().trim();
                    patientInfo.put("collectDataTimesStart", collectDataTimesStart);
                    if ("".equals(collectDataTimesStart) || collectDataTimesStart == null) {
                        CommonActivity.ToastUtil3.showToast(A521.this, "请选择用机开始时间！");
                        return;
                    }
                    // This value is not trimmed, unlike the other text fields.
                    patientStart = Ed_patientStart.getText().toString();
                    patientInfo.put("patientStart", patientStart);
                    if ("".equals(patientStart) || patientStart == null) {
                        CommonActivity.ToastUtil3.showToast(A521.this, "请选择随访开始时间！");
                        return;
                    }
                    machineSerialNumber = Ed_machineSerialNumber.getText().toString().trim();
                    patientInfo.put("machineSerialNumber", machineSerialNumber);
                    if ("".equals(machineSerialNumber) || machineSerialNumber == null) {
                        CommonActivity.ToastUtil3.showToast(A521.this, "请输入呼吸机序列号 ！");
                        return;
                    }
                    patientInfo.put("mDoctorId", mDoctorId);
                    if ("".equals(mDoctorId) || mDoctorId == null) {
                        CommonActivity.ToastUtil3.showToast(A521.this, "请选择负责医生 ！");
                        return;
                    }
                    // mask_style and mask_size hold spinner indexes as strings, set by the spinner
                    // listeners.
                    patientInfo.put("ventilator_model", Ed_ventilator_model.getText().toString().trim());
                    patientInfo.put("mask_style", mask_style);
                    patientInfo.put("mask_size", mask_size);
                    // Every check has passed; with distinguish false, this starts the save in the
                    // background.
                    loadingDoctor();
                    break;
                case R.id.lyt_male:
                    Iv_male.setBackgroundResource(R.drawable.ic_sex_on);
                    Iv_woman.setBackgroundResource(R.drawable.ic_sex_down);
                    // Sex codes: "1" is male and "0" is female; the two images swap between the on
                    // and off drawables.
                    sex = "1";
                    break;
                case R.id.lyt_woman:
                    Iv_male.setBackgroundResource(R.drawable.ic_sex_down);
                    Iv_woman.setBackgroundResource(R.drawable.ic_sex_on);
                    sex = "0";
                    break;
                case R.id.layout_city:
                    // When offline this row does nothing and shows no toast, unlike the contact
                    // and address rows.
                    if (CommonActivity.isNetworkAvailable(A521.this)) {
                        try
                        {
                            long currentTime = Calendar.getInstance().getTimeInMillis();
                            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                                lastClickTime = currentTime;// 防止多次点击标志位
                                // After the first confirm the lists are already loaded, so the
                                // popup reopens at once. Before that, the province lists are
                                // reset, the index is pointed at the first real province and
                                // provinces are requested; the response handler then opens the
                                // popup.
                                if (ISSWITCHOK) {
                                    showPopupWindown();
                                } else {
                                    initList(1);
                                    positionIndexp = 2;
                                    requestType = 1;
                                    loading();
                                }
                            }
                        }catch (Exception e){
                            Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
                        }

                    }
                    break;
                case R.id.lyt_contact_phone:
                    if (CommonActivity.isNetworkAvailable(A521.this)) {
                        Intent intent = new Intent(A521.this, A521ContactNumber.class);
                        try {
                            // Writes the numbers and remarks now shown into the exchange file
                            // under the same keys onStart reads back, so the next screen starts
                            // from them.
                            SharedPreferences contactphone = getSharedPreferences("empty", MODE_APPEND);
                            SharedPreferences.Editor editor = contactphone.edit();
                            editor.putString("telphone", TvTelphone.getText().toString().trim());
                            editor.putString("telphone_remark", TvTelphoneRemark.getText().toString().trim());
                            editor.putString("mobile", TvMobile.getText().toString().trim());
                            editor.putString("mobile_remark", TvMobileRemark.getText().toString().trim());
                            editor.putString("remphone", TvRemphone.getText().toString().trim());
                            editor.putString("remphone_remark", TvRemphoneRemark.getText().toString().trim());
                            editor.commit();
                        } catch (Exception e) {
                            Log.i("联系人电话填写", String.valueOf(e.getMessage()));
                        }
                        startActivity(intent);
                    } else {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }
                    break;
                case R.id.lyt_orrespondence_address:
                    if (CommonActivity.isNetworkAvailable(A521.this)) {
                        Intent intent = new Intent(A521.this, A521OrrespondenceAddress.class);
                        try {
                            SharedPreferences orrespondenceaddres = getSharedPreferences("empty", MODE_APPEND);
                            SharedPreferences.Editor editor = orrespondenceaddres.edit();
                            // Same exchange for the contact name, contact mobile and address;
                            // onStart reloads them when this screen is shown again.
                            editor.putString("concat", concat);
                            editor.putString("concat_mobile", concatMobile);
                            editor.putString("address", address);
                            editor.commit();
                        } catch (Exception e) {
                            Log.i("通讯地址填写", String.valueOf(e.getMessage()));
                        }
                        startActivity(intent);
                    } else {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }
                    break;
                case R.id.tv_mDoctorId:  //选择负责医生
                    // Doctor-list mode, so LoadingThread builds an A125_DoctorAdapter and the
                    // handler sets it on listView.
                    distinguish = true;
                    if(CommonActivity.isNetworkAvailable(A521.this)) {
                        try {
                            final Dialog Dialog1 = new Dialog(A521.this, android.R.style.Theme_Translucent_NoTitleBar);
                            Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            Dialog1.setContentView(R.layout.a017_07_dialog);
                            TextView cancel = (TextView) Dialog1.findViewById(R.id.tv_cancel);
                            // listView must be assigned before loadingDoctor, because the handler
                            // puts the adapter on this field.
                            listView = (ListView) Dialog1.findViewById(R.id.listview);
                            loadingDoctor();
                            Dialog1.show();// 显示对话框
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    if (CommonActivity.isNetworkAvailable(A521.this)) {
                                        // Name and id are read from the row's text views, so the
                                        // adapter must fill tv_name_dialog and
                                        // tv_m_doctor_id_dialog.
                                        String name = ((TextView) view.findViewById(R.id.tv_name_dialog)).getText().toString();
                                        mDoctorId = ((TextView) view.findViewById(R.id.tv_m_doctor_id_dialog)).getText().toString();
                                        Tv_mDoctorId.setText(name);
                                        Dialog1.dismiss();
                                    } else {
                                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                                    }
                                }
                            });
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Dialog1.dismiss();
                                }
                            });
                        } catch (Exception e) {
                            Log.i("责任医生列表", String.valueOf(e.getMessage()));
                        }
                    } else {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }
                    break;
                case R.id.popupwindown_touch_rl:
                case R.id.popupwindown_nos:
                    // Tapping the outside area or cancel closes the popup without changing the
                    // choice; ISSWITCHCITYS makes the next reopening show the confirmed city
                    // snapshot.
                    ISSWITCHCITYS = true;
                    LAST_SELELCT = false;
                    popupWindow.dismiss();
                    break;
                case R.id.popupwindown_oks:
                    // Confirm works only when no list is being dragged, the last city request
                    // succeeded and no city request is still pending; otherwise the tap is
                    // ignored.
                    if (ISCLICKSTATE && citysBean != null && "0".equals(citysBean.getStateCode()) && ISLODDGING) {
                        ISSWITCHOK = true;
                        ISSWITCHCITYS = true;
                        popupWindow.dismiss();
                        getPositionsIndex();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Created on the main thread, so LoadingThread's message is handled there, where views and
     * toasts can be touched.
     */
    @SuppressLint("HandlerLeak")
    Handler loadingmhandler = new Handler() {
        public void handleMessage(Message msg) {
            try {
                // Closes the progress dialog opened by loadingDoctor.
                if (mDialog != null && msg.obj != null || !"".equals(bean.getStateCode())) {
                    mDialog.dismiss();
                }
                if (distinguish) {  //仅仅刷新负责医生列表
                    // msg.obj is the adapter LoadingThread built in doctor-list mode.
                    ListAdapter adapter = (ListAdapter) msg.obj;
                    listView.setAdapter(adapter);
                } else {  //刷新并进入随访列表
                    // State "0" means the save succeeded: the server message is shown, A501 opens
                    // and this screen finishes, so Back does not return to the filled form. Any
                    // other state shows the message and keeps the form.
                    if ("0".equals(bean.getStateCode())) {
                        CommonActivity.ToastUtil3.showToast(A521.this, bean.getStateMsg());
                        Intent intent = new Intent(A521.this, A501.class);
                        startActivity(intent);
                        finish();
                    } else {
                        CommonActivity.ToastUtil3.showToast(A521.this, bean.getStateMsg());
                    }
                }
            } catch (Exception e) {
                // Exceptions here, such as a bean that was never set, are only logged.
                Log.i("java.lang.IllegalArgumentException", String.valueOf(e.getMessage()));
            }
        }
    };

    /**
     * Runs each time the screen comes back from the contact or address screen, and reloads their
     * values from the exchange file into both the fields and the labels.
     */
    @Override
    protected void onStart() {
        super.onStart();
        SharedPreferences contactphone = getSharedPreferences("empty", MODE_APPEND);
        telphone = contactphone.getString("telphone", "");
        telphoneRemark = contactphone.getString("telphone_remark", "");
        mobile = contactphone.getString("mobile", "");
        mobileRemark = contactphone.getString("mobile_remark", "");
        remphone = contactphone.getString("remphone", "");
        remphoneRemark = contactphone.getString("remphone_remark", "");
        TvRemphone.setText(remphone);
        TvTelphoneRemark.setText(telphoneRemark);
        TvMobileRemark.setText(mobileRemark);
        TvRemphoneRemark.setText(remphoneRemark);
        TvTelphone.setText(telphone);
        TvMobile.setText(mobile);

        // The second contact row is shown when either the mobile number or its remark is
        // non-empty; the third row follows the same rule.
        if ((mobile != null && !"".equals(mobile)) || (mobileRemark != null && !"".equals(mobileRemark))) {
            LytContactMassageTwo.setVisibility(View.VISIBLE);
        } else {
            LytContactMassageTwo.setVisibility(View.GONE);
        }
        if ((remphone != null && !"".equals(remphone)) || (remphoneRemark != null && !"".equals(remphoneRemark))) {
            LytContactMassageThree.setVisibility(View.VISIBLE);
        } else {
            LytContactMassageThree.setVisibility(View.GONE);
        }
        SharedPreferences orrespondenceaddres = getSharedPreferences("empty", MODE_APPEND);
        concat = orrespondenceaddres.getString("concat", "");
        Tv_concat.setText(concat);
        concatMobile = orrespondenceaddres.getString("concat_mobile", "");
        Tv_concatMobile.setText(concatMobile);
        address = orrespondenceaddres.getString("address", "");

        // The contact-mobile row is hidden unless a contact name was entered.
        if (!"".equals(concat) && concat != null) {
            Lyt_concatMobile.setVisibility(View.VISIBLE);
        } else {
            Lyt_concatMobile.setVisibility(View.GONE);
        }
        // This label is first looked up here rather than in initView; onStart runs before any
        // click, so the save check can read it.
        TvProvinceNameAddress = (TextView) this.findViewById(R.id.tv_province_name_address);
        TvProvinceNameAddress.setText(address);
    }

    /**
     * Runs on LoadingThread. It requests the doctor list and copies each doctor into a new entity;
     * the list is built even when the state code is not "0". Any exception, such as a missing
     * list, is logged, and the entries built so far are returned.
     */
    private List<A125DoctorsEntity> createTestData() {
        List<A125DoctorsEntity> data = new ArrayList<A125DoctorsEntity>();
        A125DoctorsWsdl wsdl = new A125DoctorsWsdl();
        A125DoctorsBean respost = wsdl.dows(user_id, phoneId);
        try {
            if (!"0".equals(respost.getStateCode())) {
                ToastText(respost.getStateMsg(), Toast.LENGTH_SHORT);
            }
            for (A125DoctorsEntity fie : respost.getDoctors()) {
                A125DoctorsEntity item = new A125DoctorsEntity(fie.getmHospitalId(), fie.getmUserId(), fie.getDoctorId(), fie.getName(), fie.getHeadImage());
                data.add(item);
            }
        } catch (Exception e) {
            Log.i("A017_07", String.valueOf(e.getMessage()));
        }
        return data;
    }

    /**
     * Shows the progress dialog and starts LoadingThread for either the doctor list or the save,
     * depending on distinguish, which the caller must set first.
     */
    public void loadingDoctor() {
        mDialog = DialogFactory.creatRequestDialog(A521.this, getString(R.string.loading));
        mDialog.show();
        threadLoad = new LoadingThread();
        threadLoad.start();
    }

    /**
     * Sends one message to loadingmhandler on every path, including after an exception, so the
     * progress dialog is always closed. In save mode msg.obj stays null and the result goes into
     * the bean field.
     */
    public class LoadingThread extends Thread {
        @Override
        public void run() {
            Message message = new Message();
            try {
                if (distinguish) {  //只刷新医生列表
                    message.obj = new A125_DoctorAdapter(A521.this, createTestData());
                } else {  //保存数据，进入随访页面
                    A521Wsdl wsdl = new A521Wsdl();
                    A521.this.bean = wsdl.dows(user_id, phoneId, patientInfo);
                }
                loadingmhandler.sendMessage(message);
            } catch (Exception e) {
                Log.i("A017_07", String.valueOf(e.getMessage()));
                loadingmhandler.sendMessage(message);
            }
        }
    }

    /**
     * Posts a SHOW_DATAPICK message for the birthday field. SHOW_DATAPICK is 0, the default value
     * of Message.what.
     */
    class DateButtonOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Message msg = new Message();
            if (birthdayEditText.equals((EditText) v)) {
                msg.what = SHOW_DATAPICK;
            }
            saleHandler.sendMessage(msg);
        }
    }

    /**
     * Opens the managed date dialog: onCreateDialog builds it the first time and onPrepareDialog
     * resets it before each showing.
     */
    @SuppressLint("HandlerLeak")
    Handler saleHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_DATAPICK:
                    showDialog(DATE_DIALOG_ID);
                    break;

            }
        }
    };
    /**
     * Stores the picked date and lets updateDisplay accept it or reject it.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            updateDisplay();
        }
    };
    private static final int SHOW_DATAPICK = 0;//获取日期弹框标记
    private static final int DATE_DIALOG_ID = 1;

    /**
     * Resets the picker's starting date to today.
     */
    private void setDateTime() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

    }

    /**
     * Accepts the picked date only if it is today or earlier. With mMonth 2 and mDay 5, the text
     * ends in "-03-05 ". Both strings are parsed to days and compared, and a later date only shows
     * a toast and leaves the field unchanged.
     */
    private void updateDisplay() {
        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
        Time = dateformat1.format(new Date());
        String s1 = "";
        // The trailing space does not affect parsing, because DateFormat.parse ignores text after
        // the date; the save step trims it.
        s1 = mYear + "-" + (mMonth + 1 < 10 ? "0" + (mMonth + 1) : mMonth + 1) + "-" + (mDay < 10 ? "0" + mDay : mDay) + " ";
        String s2 = Time;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        try {
            // If parsing fails, the exception is swallowed and the calendar keeps the current
            // time.
            c1.setTime(df.parse(s1));
            c2.setTime(df.parse(s2));
        } catch (ParseException e) {
        }
        int result = c1.compareTo(c2);
        if (result == 0 || result < 0) {
            birthdayEditText.setText(mYear + "-" + (mMonth + 1 < 10 ? "0" + (mMonth + 1) : mMonth + 1) + "-" + (mDay < 10 ? "0" + mDay
                    : mDay) + " ");
        } else {
            CommonActivity.ToastUtil3.showToast(A521.this, "时间选择不正确，请重新选择!");
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            case DATE_DIALOG_ID:
                // Built once, on the first showDialog, and reused after that.
                dialog = new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
                break;
            default:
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
     * The handler is created here, on the main thread and before the thread starts, so
     * ReturnGoodsRequestThread can post to it.
     */
    public void loading() {
        responseHandler = new ReturnGoodsResponseHandler();
        mDialog = DialogFactory.creatRequestDialog(A521.this, getString(R.string.loading));
        mDialog.show();
        openThread();
    }

    /**
     * Runs on ReturnGoodsRequestThread. It adds two blank rows at each end of both parallel lists,
     * so index i names and identifies the same province; for example, 30 provinces give 34 rows,
     * with the first real one at index 2. On success it then loads the cities of positionIndexp.
     */
    public void creatProvincesData() {
        List<A121_ProvincesEntity> data = new ArrayList<A121_ProvincesEntity>();
        List<A121_ProvincesCitysNameEntity> dataName = new ArrayList<A121_ProvincesCitysNameEntity>();
        A121_ProvincesCitysWsdl wsdl = new A121_ProvincesCitysWsdl();
        provincesBean = wsdl.dows(user_id, phoneId);
        try {
            if ("0".equals(provincesBean.getStateCode())) {
                for (int i = 0; i < 2; i++) {
                    A121_ProvincesEntity itemProvinces = new A121_ProvincesEntity(1, 1, "");
                    A121_ProvincesCitysNameEntity itemProvincesCitys = new A121_ProvincesCitysNameEntity("");
                    data.add(itemProvinces);
                    dataName.add(itemProvincesCitys);
                }
                for (A121_ProvincesEntity a121data : provincesBean.getProvinces()) {
                    A121_ProvincesEntity itemProvinces = new A121_ProvincesEntity(a121data.getCountryId(), a121data.getId(), a121data.getName());
                    A121_ProvincesCitysNameEntity itemProvincesCitys = new A121_ProvincesCitysNameEntity(a121data.getName());
                    data.add(itemProvinces);
                    dataName.add(itemProvincesCitys);
                }
                for (int i = 0; i < 2; i++) {
                    A121_ProvincesEntity itemProvinces = new A121_ProvincesEntity(1, 1, "");
                    A121_ProvincesCitysNameEntity itemProvincesCitys = new A121_ProvincesCitysNameEntity("");
                    data.add(itemProvinces);
                    dataName.add(itemProvincesCitys);
                }
                provincesListData.addAll(data);
                provincesCitysListp.addAll(dataName);
                creaCityData();
            }
        } catch (Exception e) {
            Log.i("A004_03", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Fetches the cities of the province at positionIndexp and pads them with two blank rows at
     * each end, like the provinces. The city lists are replaced only on success, so a failed
     * request leaves the previous cities in place.
     */
    public void creaCityData() {
        List<A121_CitysEntity> data = new ArrayList<A121_CitysEntity>();
        List<A121_ProvincesCitysNameEntity> dataName = new ArrayList<A121_ProvincesCitysNameEntity>();
        A121_ProvincesCitysWsdl wsdl = new A121_ProvincesCitysWsdl();
        citysBean = wsdl.dows(user_id, phoneId, provincesListData.get(positionIndexp).getId());
        try {
            if ("0".equals(citysBean.getStateCode())) {
                for (int i = 0; i < 2; i++) {
                    A121_ProvincesCitysNameEntity itemProvincesCitys = new A121_ProvincesCitysNameEntity("");
                    A121_CitysEntity itemCitys = new A121_CitysEntity(1, 2, "");
                    data.add(itemCitys);
                    dataName.add(itemProvincesCitys);
                }
                for (A121_CitysEntity a121data : citysBean.getCities()) {
                    A121_CitysEntity itemCitys = new A121_CitysEntity(a121data.getProvinceId(), a121data.getId(), a121data.getName());
                    A121_ProvincesCitysNameEntity itemProvincesCitys = new A121_ProvincesCitysNameEntity(a121data.getName());
                    dataName.add(itemProvincesCitys);
                    data.add(itemCitys);
                }
                for (int i = 0; i < 2; i++) {
                    A121_ProvincesCitysNameEntity itemProvincesCitys = new A121_ProvincesCitysNameEntity("");
                    A121_CitysEntity itemCitys = new A121_CitysEntity(1, 2, "");
                    data.add(itemCitys);
                    dataName.add(itemProvincesCitys);
                }
                initList(2);
                provincesCitysListc.addAll(dataName);
                citysListData.addAll(data);
            }
        } catch (Exception e) {
            Log.i("A004_03", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Runs on the main thread after each request. It closes the dialog, shows any error message,
     * refreshes the city list after a city request and opens the popup after a province request;
     * provincesBean must already be set.
     */
    @SuppressLint("HandlerLeak")
    class ReturnGoodsResponseHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            if (!"0".equals(provincesBean.getStateCode())) {
                ToastText(provincesBean.getStateMsg(), Toast.LENGTH_SHORT);
            }
            if (citysBean != null && !"0".equals(citysBean.getStateCode())) {
                ToastText(citysBean.getStateMsg(), Toast.LENGTH_SHORT);
            }
            if (requestType == 2) {
                setAdapter(2);
                ISLODDGING = true;
            }
            if (requestType == 1) {
                showPopupWindown();
            }
        }
    }

    /**
     * requestType is read when the thread runs, so it picks provinces (which also loads the first
     * province's cities) or only cities.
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
                        Log.i("A101", String.valueOf(e.getMessage()));
                        responseHandler.sendMessage(message);
                    }
                    break;
                case 2:
                    try {
                        creaCityData();
                    } catch (Exception e) {
                        Log.i("A101", String.valueOf(e.getMessage()));
                        responseHandler.sendMessage(message);
                    }
                    break;
                default:
                    break;
            }
            // Tells the response handler the request has finished, whether it succeeded or not.
            responseHandler.sendMessage(message);
        }
    }

    /**
     * Builds and shows the province and city popup. Scrolling the province list loads that
     * province's cities, and confirm stores the rows at the first visible position plus two.
     */
    private void showPopupWindown() {
        String infServie = Context.LAYOUT_INFLATER_SERVICE;
        final View contentView = ((LayoutInflater) getSystemService(infServie))
                .inflate(R.layout.popupwindow_screening_layout, null, false);
        listViewProvince = (ListView) contentView.findViewById(R.id.province_listView);
        listViewProvince.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        // While a finger drags the list, confirm is blocked and the city list
                        // stops showing the snapshot.
                        ISCLICKSTATE = false;
                        ISSWITCHCITYS = false;
                        break;
                    case OnScrollListener.SCROLL_STATE_IDLE:
                        ISCLICKSTATE = true;
                        // When the list stops, the row two below the first visible one becomes the
                        // province; for example, first visible 0 gives index 2, the first real
                        // province. The list snaps to that row, and a city request starts that
                        // blocks confirm until it returns.
                        ISLODDGING = false;
                        requestType = 2;
                        selectIndexc = 0;
                        positionIndexp = listViewProvince.getFirstVisiblePosition() + 2;
                        listViewProvince.setSelection(listViewProvince.getFirstVisiblePosition());
                        openThread();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });
        listViewCitys = (ListView) contentView.findViewById(R.id.city_listView);
        listViewCitys.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        ISCLICKSTATE = false;
                        break;
                    case OnScrollListener.SCROLL_STATE_IDLE:
                        ISCLICKSTATE = true;
                        // Snaps the city list to its first visible row, so the row used by
                        // getPositions is the one shown.
                        listViewCitys.setSelection(listViewCitys.getFirstVisiblePosition());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });
        popupwindown_touch_rl = (RelativeLayout) contentView.findViewById(R.id.popupwindown_touch_rl);
        popupwindown_touch_rl.setOnClickListener(mClick);
        popupwindown_oks = (TextView) contentView.findViewById(R.id.popupwindown_oks);
        popupwindown_oks.setOnClickListener(mClick);
        popupwindown_nos = (TextView) contentView.findViewById(R.id.popupwindown_nos);
        popupwindown_nos.setOnClickListener(mClick);
        // A focusable full-screen window, so taps land on the popup's own outside area and
        // buttons.
        popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Fills both lists; setAdapter(2) shows the city snapshot when the popup was closed after
        // a confirm.
        setAdapter(1);
        setAdapter(2);
        LinearLayout provinces_cities_ly = (LinearLayout) contentView.findViewById(R.id.provinces_cities_ly);
        popupWindow.showAtLocation(provinces_cities_ly, Gravity.BOTTOM
                | Gravity.RIGHT, 0, 0);
        popupWindow.showAsDropDown(contentView);
    }

    /**
     * Type 1 shows the provinces and restores their scroll position. Type 2 shows either the
     * confirmed snapshot or the freshly loaded cities, sets LAST_SELELCT to match and restores the
     * matching scroll position; a failed or missing city response only shows a toast.
     */
    public void setAdapter(int type) {
        switch (type) {
            case 1:
                if ("0".equals(provincesBean.getStateCode())) {
                    listViewProvince.setAdapter(new A121_ProvincesCitysAdapter(this, provincesCitysListp));
                    listViewProvince.setSelection(selectIndexp);
                } else {
                    ToastText(provincesBean.getStateMsg());
                }
                break;
            case 2:
                if ((citysBean == null || !"0".equals(citysBean.getStateCode()))) {
                    if (citysBean != null) {
                        ToastText(citysBean.getStateMsg());
                    } else {
                        ToastText("城市获取失败");
                    }
                } else {
                    provincesCitysListcFinal = new ArrayList<A121_ProvincesCitysNameEntity>();
                    if (ISSWITCHCITYS && ISSWITCHOK) {
                        provincesCitysListcFinal.addAll(provincesCitysListFront);
                        LAST_SELELCT = true;
                    } else {
                        provincesCitysListcFinal.addAll(provincesCitysListc);
                        LAST_SELELCT = false;
                    }
                    listViewCitys.setAdapter(new A121_ProvincesCitysAdapter(this, provincesCitysListcFinal));
                    if (ISSWITCHCITYS && ISSWITCHOK) {
                        listViewCitys.setSelection(selectIndexcFront);
                    } else {
                        listViewCitys.setSelection(selectIndexc);
                    }
                }
                break;
            default:
                break;
        }
    }

    public void openThread() {
        new ReturnGoodsRequestThread().start();
    }

    /**
     * Returns the first visible row plus two, skipping the padding; for example, first visible 3
     * gives index 5, the fourth real entry. Type 1 also updates positionIndexp.
     */
    public int getPositions(int type) {
        int index = 0;
        if (type == 1) {
            index = listViewProvince.getFirstVisiblePosition();
            positionIndexp = index + 2;
            index = index + 2;
        } else {
            index = listViewCitys.getFirstVisiblePosition();
            index = index + 2;
        }
        return index;
    }

    /**
     * Called on confirm. When the city view shows freshly loaded cities, they are copied into the
     * snapshot first. The names are then shown in the source label, the ids are stored as strings,
     * and the scroll positions are kept so that reopening restores them.
     */
    public void getPositionsIndex() {
        if (!LAST_SELELCT) {
            initList(3);
            provincesCitysListFront.addAll(provincesCitysListc);
        }
        positionIndexpFinal = getPositions(1);
        positionIndexcFinal = getPositions(2);
        String namep = provincesCitysListp.get(positionIndexpFinal).getName();
        String namec = provincesCitysListFront.get(positionIndexcFinal).getName();
        provinceId = "" + provincesListData.get(positionIndexpFinal).getId();
        cityId = "" + citysListData.get(positionIndexcFinal).getId();
        selectIndexp = listViewProvince.getFirstVisiblePosition();
        selectIndexcFront = listViewCitys.getFirstVisiblePosition();
        TvSource.setText(namep + "  " + namec);
    }

    /**
     * Replaces the chosen lists with new empty ones instead of clearing them, so adapters built on
     * the old lists keep their old data.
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
     * 疾病标签 下拉选项初始化
     */
    public void majorDiseasesonclick() {
        // The item's index becomes the code that is sent, so the order of these entries defines
        // the saved values; for example, "OSA" is saved as "8".
        majorDiseaseslist.add("COPD");  //0
        majorDiseaseslist.add("支气管扩张");  //1
        majorDiseaseslist.add("结合毁损肺");  //2
        majorDiseaseslist.add("胸膜粘连");   //3
        majorDiseaseslist.add("胸廓畸形");   //4
        majorDiseaseslist.add("ALS");      //5
        majorDiseaseslist.add("肌营养不良症");   //6
        majorDiseaseslist.add("其他");         //7
        majorDiseaseslist.add("OSA");     //8
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, majorDiseaseslist);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        Sp_majorDiseases.setAdapter(adapter);
        Sp_majorDiseases.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position becomes the saved code as a decimal string.
                majorDiseases = position + "";
                parent.setVisibility(View.VISIBLE);
            }

            public void onNothingSelected(AdapterView<?> parent) {
                parent.setVisibility(View.VISIBLE);
            }
        });
        Sp_majorDiseases.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the spinner handle the touch as usual.
                return false;
            }
        });
        Sp_majorDiseases.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                v.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 面罩类型 下拉选项初始化
     */
    public void mask_styleonclick() {
        // As with the disease list, the index is the saved code, so reordering the entries changes
        // what earlier codes mean.
        mask_stylelist.add("面罩"); //0
        mask_stylelist.add("鼻罩"); //1
        mask_stylelist.add("鼻垫面罩");   //2
        mask_stylelist.add("面罩+鼻罩");   //3
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mask_stylelist);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        Sp_mask_style.setAdapter(adapter);
        Sp_mask_style.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mask_style = position + "";
                parent.setVisibility(View.VISIBLE);
            }

            public void onNothingSelected(AdapterView<?> parent) {
                parent.setVisibility(View.VISIBLE);
            }
        });
        Sp_mask_style.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        Sp_mask_style.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                v.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 面罩尺寸 下拉选项初始化
     */
    public void mask_sizeonclick() {
        // The codes follow list order, not size order: "大" is 0, "小" is 1, "中" is 2 and "特" is 3.
        mask_sizelist.add("大"); //0
        mask_sizelist.add("小"); //1
        mask_sizelist.add("中");   //2
        mask_sizelist.add("特");   //3
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mask_sizelist);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        Sp_mask_size.setAdapter(adapter);
        Sp_mask_size.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mask_size = position + "";
                parent.setVisibility(View.VISIBLE);
            }

            public void onNothingSelected(AdapterView<?> parent) {
                parent.setVisibility(View.VISIBLE);
            }
        });
        Sp_mask_size.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        Sp_mask_size.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                v.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 系统的返回键
     *
     * @param view
     */
    public void finish(View view) {
        // The back control closes the screen only while a network is available; offline it only
        // shows a toast.
        if (isNetworkAvailable(this)) {
            finish();
        } else {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
    }

    /**
     * 触摸屏幕隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On every finger-down, the keyboard is hidden if the touch falls outside the focused text
        // field; the event is always passed on afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the touch with the focused EditText's bounds in window coordinates. The
     * inequalities are strict, so a touch on the exact edge counts as outside; when the focus is
     * not an EditText, the result is false.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        boolean shouldHide = false;
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                shouldHide = false;
            } else {
                shouldHide = true;
            }
        }
        return shouldHide;
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, so a keyboard that the user opened
            // explicitly stays open.
            mInputMethodManager.hideSoftInputFromWindow(token, 2);
        }
    }


}
