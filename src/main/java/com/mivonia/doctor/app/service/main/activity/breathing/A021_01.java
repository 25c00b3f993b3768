/*
 * Collects a new inpatient's identity, residence, contact and basic details on one form, then
 * hands them to A021_02 once they pass validation. Residence is chosen from a two-column province
 * and city list in a popup. Background threads fetch the province list and, whenever the province
 * column stops scrolling, the city list for the centred province; ReturnGoodsResponseHandler then
 * refills the columns on the UI thread. An ID-card photo picked through A201_ChoosePhoto goes to a
 * cloud recognizer on a worker thread, DiscernHandler parses the JSON with Gson, setData fills the
 * form, and a scan log is uploaded afterwards. Contact and address values are re-read from the
 * "empty" preferences on every onStart, so whatever is stored there, including the address saved
 * by setData, appears each time the screen becomes visible.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.A021_01Bean;
import com.mivonia.doctor.app.service.base.entity.outside.A121_CitysBean;
import com.mivonia.doctor.app.service.base.entity.outside.A121_CitysEntity;
import com.mivonia.doctor.app.service.base.entity.outside.A121_ProvincesBean;
import com.mivonia.doctor.app.service.base.entity.outside.A121_ProvincesCitysNameEntity;
import com.mivonia.doctor.app.service.base.entity.outside.A121_ProvincesEntity;
import com.mivonia.doctor.app.service.base.entity.outside.AuthenticationBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.util.outside.Base64File;
import com.mivonia.doctor.app.service.base.util.outside.FileUtil;
import com.mivonia.doctor.app.service.base.wsdl.A021_01Wsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A121_ProvincesCitysWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.AuthenticationWsdl;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A201_ChoosePhoto;
import com.mivonia.doctor.app.service.main.adapter.outside.A121_ProvincesCitysAdapter;
import com.google.gson.Gson;
import com.hanvon.HWCloudManager;

import java.io.IOException;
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
 * Worker threads write the province, city and scan beans and lists held in these fields, and the
 * handlers read them after a message arrives. Each handler therefore relies on its thread having
 * finished writing before the message is sent.
 */
public class A021_01 extends CommonActivity {
    /**
     * 患者概况
     */
    private EditText Ed_name, Ed_idCardNum;
    private ImageView Iv_male, Iv_woman;
    private View Lyt_male, Lyt_woman;
    private String name, idCardNum;
    private String patientId;
    /***
     * 基本信息
     */
    private EditText Ed_clinicDiscd, Ed_birthday, Ed_zipCd, Ed_email;
    private Spinner Sp_insuranceType;
    private Spinner Sp_mNationId;
    /**
     * Spinner positions are turned into codes by the order of these lists: the nation code is the
     * position plus one and the insurance code is the position itself. Reordering or inserting
     * entries changes the codes passed on to A021_02.
     */
    private List<String> insuranceTypelist = new ArrayList<String>();
    private List<String> mNationIdlist = new ArrayList<String>();
    /**
     * provinceId and cityId stay null until the popup's confirm button runs getPositionsIndex, and
     * NextStep refuses to continue while either is null or empty.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String insuranceType, mNationId;
    private String clinicDiscd, birthday, zipCd, email;
    /***
     * 联系方式
     */
    private View Lyt_telphone;
    private View Lyt_contact_massage_two, Lyt_contact_massage_three;
    private TextView Tv_telphone, Tv_telphoneRemark,
            Tv_mobile, Tv_mobileRemark,
            Tv_remphone, Tv_remphoneRemark;
    private String telphone, telphoneRemark,
            mobile, mobileRemark,
            remphone, remphoneRemark;
    /***
     * 通信地址
     */
    private View Lyt_on_address, Lyt_concatMobile;
    private TextView Tv_address, Tv_concat, Tv_concatMobile;
    private String address, concat, concatMobile;
    /**
     * Holds the parsed recognition result while setData and nationWsdlSetData read it. The upload
     * thread then replaces it with the upload response, which only loadingmhandler reads.
     */
    private A021_01Bean bean;
    /**
     * 居住地
     */
    private PopupWindow popupWindow;
    private TextView popupwindown_oks, popupwindown_nos;
    private RelativeLayout popupwindown_touch_rl;
    private ListView listViewProvince, listViewCitys;
    private LinearLayout LayoutCity;
    private TextView TvSource;
    /**
     * 默认对象
     */
    private ReturnGoodsResponseHandler responseHandler;
    private Dialog mDialog = null;
    private String user_id, phoneId;
    /***
     * 省份城市数据分页显示
     */
    private List<A121_ProvincesEntity> provincesListData;
    private List<A121_CitysEntity> citysListData;
    private List<A121_ProvincesCitysNameEntity> provincesCitysListp;
    private List<A121_ProvincesCitysNameEntity> provincesCitysListc;
    /**
     * Snapshot of the city names taken when confirm is pressed. Reopening the popup shows this
     * list instead of the latest fetch until the province column is dragged again.
     */
    private List<A121_ProvincesCitysNameEntity> provincesCitysListFront;
    private List<A121_ProvincesCitysNameEntity> provincesCitysListcFinal;
    private A121_ProvincesBean provincesBean;
    private A121_CitysBean citysBean;
    /**************************
     *请求分页数据类型值为1时添加省份数据、值为2时添加城市数据
     *positionIndexp：最新选择索引
     * selectIndex   ：当前显示索引
     ***************************/
    private int requestType = 1;
    /**
     * Index into the padded province list of the centred province, used by creaCityData. 2 is the
     * first real province because indexes 0 and 1 are blanks.
     */
    private int positionIndexp = 2;
    /**
     * Padded indexes of the province and city confirmed last, set in getPositionsIndex.
     */
    private int positionIndexpFinal = 2;
    private int positionIndexcFinal = 2;
    /**
     * First visible rows restored with setSelection when a column is rebuilt. selectIndexp is for
     * provinces, selectIndexc for freshly loaded cities (reset to 0 on each province change) and
     * selectIndexcFront for the city snapshot.
     */
    private int selectIndexp = 0;
    private int selectIndexc = 0;
    private int selectIndexcFront = 0;
    /**
     * False while a finger is dragging either column; confirm is ignored until scrolling stops.
     */
    private boolean ISCLICKSTATE = true;
    /**
     * False from the moment a city request starts until its handler has rebuilt the city column,
     * so confirm cannot pick from a list that is being replaced.
     */
    private boolean ISLODDGING = true;
    /**
     * Becomes true after the first accepted confirm. From then on the residence row reopens the
     * popup from the stored lists instead of fetching provinces again.
     */
    private boolean ISSWITCHOK = false;
    /**
     * Set to true by confirm, cancel or an outside tap, and to false as soon as the province
     * column is dragged. Together with ISSWITCHOK it makes setAdapter(2) show the saved city
     * snapshot.
     */
    private boolean ISSWITCHCITYS = false;
    /**
     * Records whether the city column currently shows the snapshot. When it does,
     * getPositionsIndex keeps the snapshot instead of copying the latest city list over it.
     */
    private boolean LAST_SELELCT = false;
    /**
     * 防止重复点击
     */
    public final static int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Time of the last accepted residence-row click. A click is accepted only when more than
     * MIN_CLICK_DELAY_TIME ms have passed: clicks at 5000 and 5600 ms accept only the first, while
     * a third at 6100 ms is accepted.
     */
    private long lastClickTime = 0;
    /**
     * 出生年月
     */
    private int mYear, mMonth, mDay;
    private String Time;
    private static final int DATE_DIALOG_ID = 1;
    private static final int SHOW_DATAPICK = 0;
    /**
     * 性别状态
     */
    private String sex;
    /**
     * 扫描按钮
     */
    private TextView Tv_preservation;
    /**
     * 扫描身份证
     */
    private HWCloudManager hwCloudManagerIdcard;
    /**
     * Path of the photo returned by A201_ChoosePhoto in the "pathurl" extra; DiscernThread reads
     * it.
     */
    String picPath = null;
    private ProgressDialog pd;
    /**
     * Raw JSON from the recognizer. It is only assigned when the recognition call returns, so a
     * call that throws sends on the value from the previous scan, or null on the first.
     */
    String result = null;
    /**
     * 上传图片转流形式
     */
    private String requestIdcardimage;
    /**
     * 图片后缀
     */
    private String fileExtion;
    /**
     * 身份证号可用标记
     */
    private String available;
    /**
     * 扫描日志上传
     */
    private Map<String, String> tIdcardScanLog = new HashMap<String, String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before intView, which looks up every view by id.
        this.setContentView(R.layout.a021_01);
        this.intView();
    }

    private void intView() {
        ((TextView) this.findViewById(R.id.tv_title_text))
                .setText("新建住院治疗");
        Tv_preservation = (TextView) this
                .findViewById(R.id.tv_preservation);
        Tv_preservation.setText("扫描");
        // user_id and phoneId are passed as the first two arguments of every service call in this
        // activity: provinces, cities, ID check and scan upload. A missing key yields an empty
        // string.
        SharedPreferences sharedPreferences = getSharedPreferences("userInfo", Context.MODE_APPEND);
        user_id = sharedPreferences.getString("TEL_NUMBER", "");
        phoneId = sharedPreferences.getString("phoneid", "");
        /**
         * 患者概况
         */
        Ed_name = (EditText) findViewById(R.id.ed_name);
        Ed_idCardNum = (EditText) findViewById(R.id.ed_idCardNum);
        Lyt_male = findViewById(R.id.lyt_male);
        Iv_male = (ImageView) findViewById(R.id.iv_male);
        Lyt_woman = findViewById(R.id.lyt_woman);
        Iv_woman = (ImageView) findViewById(R.id.iv_woman);
        /**
         * 基本信息
         */
        Ed_clinicDiscd = (EditText) findViewById(R.id.ed_clinicDiscd);
        Lyt_telphone = findViewById(R.id.lyt_telphone);
        Tv_telphone = (TextView) findViewById(R.id.tv_telphone);
        Tv_telphoneRemark = (TextView) findViewById(R.id.tv_telphoneRemark);

        Tv_mobile = (TextView) findViewById(R.id.tv_mobile);
        Lyt_contact_massage_two = findViewById(R.id.lyt_contact_massage_two);
        Tv_mobileRemark = (TextView) findViewById(R.id.tv_mobileRemark);

        Tv_remphone = (TextView) findViewById(R.id.tv_remphone);
        Lyt_contact_massage_three = findViewById(R.id.lyt_contact_massage_three);
        Tv_remphoneRemark = (TextView) findViewById(R.id.tv_remphoneRemark);
        Ed_birthday = (EditText) findViewById(R.id.ed_birthday);
        // 添加按钮监听
        Ed_birthday.setOnClickListener(new DateButtonOnClickListener());
        // 获取当前时间
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        setDateTime();

        /**
         * 通信地址
         */
        Tv_address = (TextView) findViewById(R.id.tv_address);
        Lyt_on_address = findViewById(R.id.lyt_on_address);
        /**
         * 通信地址联系人信息
         */
        Lyt_concatMobile = findViewById(R.id.lyt_concatMobile);
        Tv_concat = (TextView) findViewById(R.id.tv_concat);
        Tv_concatMobile = (TextView) findViewById(R.id.tv_concatMobile);
        /**
         * 医保类型、民族
         */
        Sp_insuranceType = (Spinner) findViewById(R.id.sp_insuranceType);
        // Both spinner setup methods append to their lists, so each must run only once; a second
        // call would duplicate every entry.
        insuranceTypelistonclick();
        Sp_mNationId = (Spinner) findViewById(R.id.sp_mNationId);
        mNationIdonclick();

        Ed_zipCd = (EditText) findViewById(R.id.ed_zipCd);
        Ed_email = (EditText) findViewById(R.id.ed_email);
        LayoutCity = (LinearLayout) findViewById(R.id.layout_city);
        TvSource = (TextView) findViewById(R.id.tv_source);
        // Lyt_telphone is looked up again with a different id. The click listener is attached to
        // this second view, the contact-phone row.
        Lyt_telphone = findViewById(R.id.lyt_contact_phone);
        Lyt_telphone.setOnClickListener(mClickListener);
        LayoutCity.setOnClickListener(mClickListener);
        Lyt_male.setOnClickListener(mClickListener);
        Lyt_woman.setOnClickListener(mClickListener);
        Lyt_on_address.setOnClickListener(mClickListener);
        Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
        Tv_preservation.setOnClickListener(mClickListener);
        // The recognizer is created once per activity and reused by every DiscernThread run.
        hwCloudManagerIdcard = new HWCloudManager(this,
                "YOUR_HWCLOUD_APP_KEY");
        // Created on the UI thread, so messages posted by DiscernThread are handled on the UI
        // thread, where the form may be updated.
        discernHandler = new A021_01.DiscernHandler();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible and re-reads the contact and address values
        // from the "empty" preferences, so the form reflects what is stored there at that moment.
        SharedPreferences contactphone = getSharedPreferences("empty",
                Context.MODE_APPEND);
        telphone = contactphone.getString("telphone", "");
        telphoneRemark = contactphone.getString("telphone_remark", "");

        mobile = contactphone.getString("mobile", "");
        mobileRemark = contactphone.getString("mobile_remark", "");

        remphone = contactphone.getString("remphone", "");
        remphoneRemark = contactphone.getString("remphone_remark", "");

        Tv_telphone.setText(telphone);
        Tv_telphoneRemark.setText(telphoneRemark);

        // The second and third contact rows are shown only when their number is non-empty. The
        // first row is always filled, even with an empty string.
        if (mobile != null && !"".equals(mobile)) {
            Lyt_contact_massage_two.setVisibility(View.VISIBLE);
            Tv_mobile.setText(mobile);
            Tv_mobileRemark.setText(mobileRemark);
        } else {
            Lyt_contact_massage_two.setVisibility(View.GONE);
        }
        if (remphone != null && !"".equals(remphone)) {
            Lyt_contact_massage_three.setVisibility(View.VISIBLE);
            Tv_remphone.setText(remphone);
            Tv_remphoneRemark.setText(remphoneRemark);
        } else {
            Lyt_contact_massage_three.setVisibility(View.GONE);
        }

        SharedPreferences orrespondenceaddres = getSharedPreferences(
                "empty", Context.MODE_APPEND);
        concat = orrespondenceaddres.getString("concat", "");
        concatMobile = orrespondenceaddres.getString("concat_mobile",
                "");
        address = orrespondenceaddres.getString("address", "");

        // Whether the contact-person row is shown depends on the contact name alone; the address
        // text is set whether or not a contact exists.
        if (concat != null && !"".equals(concat)) {
            Lyt_concatMobile.setVisibility(View.VISIBLE);
        } else {
            Lyt_concatMobile.setVisibility(View.GONE);
        }

        Tv_concat.setText(concat);
        Tv_concatMobile.setText(concatMobile);
        Tv_address.setText(address);

    }

    /**
     * 页面展现加载动画
     */
    public void loading() {
        // Shows a blocking dialog and starts the request thread. The handler created here
        // dismisses the dialog when the thread reports back.
        responseHandler = new ReturnGoodsResponseHandler();
        mDialog = DialogFactory.creatRequestDialog(A021_01.this,
                getString(R.string.loading));
        mDialog.show();
        openThread();
    }

    /**
     * 获取省份数据
     */
    public void creatProvincesData() {
        List<A121_ProvincesEntity> data = new ArrayList<A121_ProvincesEntity>();
        List<A121_ProvincesCitysNameEntity> dataName = new ArrayList<A121_ProvincesCitysNameEntity>();
        // Runs on the request thread. The service result is kept in provincesBean so that the
        // UI-thread handler and setAdapter can check its state code afterwards.
        A121_ProvincesCitysWsdl wsdl = new A121_ProvincesCitysWsdl();
        provincesBean = wsdl.dows(user_id, phoneId);
        try {
            if ("0".equals(provincesBean.getStateCode())) {
                // Two blank rows go before and two after the provinces: for example, 31 provinces
                // give 35 entries, with the real ones at indexes 2 to 32.
                for (int i = 0; i < 2; i++) {
                    A121_ProvincesEntity itemProvinces = new A121_ProvincesEntity(
                            1, 1, "");
                    A121_ProvincesCitysNameEntity itemProvincesCitys = new A121_ProvincesCitysNameEntity(
                            "");
                    data.add(itemProvinces);
                    dataName.add(itemProvincesCitys);
                }
                for (A121_ProvincesEntity a121data : provincesBean
                        .getProvinces()) {
                    A121_ProvincesEntity itemProvinces = new A121_ProvincesEntity(
                            a121data.getCountryId(), a121data.getId(),
                            a121data.getName());
                    A121_ProvincesCitysNameEntity itemProvincesCitys = new A121_ProvincesCitysNameEntity(
                            a121data.getName());
                    data.add(itemProvinces);
                    dataName.add(itemProvincesCitys);

                }
                for (int i = 0; i < 2; i++) {
                    A121_ProvincesEntity itemProvinces = new A121_ProvincesEntity(
                            1, 1, "");
                    A121_ProvincesCitysNameEntity itemProvincesCitys = new A121_ProvincesCitysNameEntity(
                            "");
                    data.add(itemProvinces);
                    dataName.add(itemProvincesCitys);
                }
                // Appends to lists that the caller has just reset with initList(1), then loads the
                // cities for positionIndexp, which the caller has set to 2, the first real
                // province.
                provincesListData.addAll(data);
                provincesCitysListp.addAll(dataName);
                creaCityData();
            }
        } catch (Exception e) {
            Log.i("A004_03", String.valueOf(e.getMessage()));
        }
    }

    /**
     * 获取城市数据
     */
    public synchronized void creaCityData() {
        List<A121_CitysEntity> data = new ArrayList<A121_CitysEntity>();
        List<A121_ProvincesCitysNameEntity> dataName = new ArrayList<A121_ProvincesCitysNameEntity>();
        A121_ProvincesCitysWsdl wsdl = new A121_ProvincesCitysWsdl();
        // Asks for the cities of the centred province. positionIndexp already counts the padding,
        // so it points straight at that province's entry.
        citysBean = wsdl.dows(user_id, phoneId,
                provincesListData.get(positionIndexp).getId());
        try {
            if ("0".equals(citysBean.getStateCode())) {
                for (int i = 0; i < 2; i++) {
                    A121_ProvincesCitysNameEntity itemProvincesCitys = new A121_ProvincesCitysNameEntity(
                            "");
                    A121_CitysEntity itemCitys = new A121_CitysEntity(1, 2, "");
                    data.add(itemCitys);
                    dataName.add(itemProvincesCitys);
                }
                for (A121_CitysEntity a121data : citysBean.getCities()) {
                    A121_CitysEntity itemCitys = new A121_CitysEntity(
                            a121data.getProvinceId(), a121data.getId(),
                            a121data.getName());
                    A121_ProvincesCitysNameEntity itemProvincesCitys = new A121_ProvincesCitysNameEntity(
                            a121data.getName());
                    dataName.add(itemProvincesCitys);
                    data.add(itemCitys);
                }
                for (int i = 0; i < 2; i++) {
                    A121_ProvincesCitysNameEntity itemProvincesCitys = new A121_ProvincesCitysNameEntity(
                            "");
                    A121_CitysEntity itemCitys = new A121_CitysEntity(1, 2, "");
                    data.add(itemCitys);
                    dataName.add(itemProvincesCitys);
                }
                // Fresh city lists are created only here, after a successful response, so a failed
                // request leaves the previous cities in place.
                initList(2);
                provincesCitysListc.addAll(dataName);
                citysListData.addAll(data);
            }
        } catch (Exception e) {
            Log.i("A004_03", String.valueOf(e.getMessage()));
        }
    }

    /**
     * 省市县popupWindown 展示
     */
    private void showPopupWindown() {
        String infServie = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(infServie);
        View contentView = layoutInflater.inflate(
                R.layout.popupwindow_screening_layout, null, false);
        listViewProvince = (ListView) contentView.findViewById(R.id.province_listView);
        // When a drag on the province column ends, the column snaps to a whole row, the centred
        // province becomes positionIndexp and a city request starts; confirm stays disabled until
        // that request's handler runs. Example: a first visible row of 5 gives positionIndexp 7,
        // the sixth real province.
        listViewProvince.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case OnScrollListener.SCROLL_STATE_IDLE:
                        ISCLICKSTATE = true;
                        ISLODDGING = false;
                        requestType = 2;
                        selectIndexc = 0;
                        positionIndexp = listViewProvince
                                .getFirstVisiblePosition() + 2;
                        listViewProvince.setSelection(listViewProvince
                                .getFirstVisiblePosition());
                        openThread();
                        break;
                    case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        ISCLICKSTATE = false;
                        ISSWITCHCITYS = false;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });
        listViewCitys = (ListView) contentView.findViewById(R.id.city_listView);
        // The city column only snaps to a whole row when a drag stops; getPositions(2) reads its
        // centred row later.
        listViewCitys.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case OnScrollListener.SCROLL_STATE_IDLE:
                        ISCLICKSTATE = true;
                        listViewCitys.setSelection(listViewCitys
                                .getFirstVisiblePosition());
                        break;
                    case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        ISCLICKSTATE = false;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });
        popupwindown_touch_rl = (RelativeLayout) contentView
                .findViewById(R.id.popupwindown_touch_rl);
        popupwindown_touch_rl.setOnClickListener(mClickListener);
        popupwindown_oks = (TextView) contentView
                .findViewById(R.id.popupwindown_oks);
        popupwindown_oks.setOnClickListener(mClickListener);
        popupwindown_nos = (TextView) contentView
                .findViewById(R.id.popupwindown_nos);
        popupwindown_nos.setOnClickListener(mClickListener);
        // Focusable full-screen popup. Confirm, cancel and taps on the touch layer all go to
        // mClickListener.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT, true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Both columns are filled from data already loaded, which is what lets the popup reopen
        // without a new request once ISSWITCHOK is set.
        setAdapter(1);
        setAdapter(2);
        LinearLayout provinces_cities_ly = (LinearLayout) contentView
                .findViewById(R.id.provinces_cities_ly);
        popupWindow.showAtLocation(provinces_cities_ly, Gravity.BOTTOM
                | Gravity.RIGHT, 0, 0);
        popupWindow.showAsDropDown(contentView);
    }

    /**
     * @param aType
     *            请求数据类型
     */
    public void setAdapter(int aType) {
        switch (aType) {
            case 1:
                if ("0".equals(provincesBean.getStateCode())) {
                    listViewProvince
                            .setAdapter(new A121_ProvincesCitysAdapter(this,
                                    provincesCitysListp));
                    listViewProvince.setSelection(selectIndexp);
                } else {
                    ToastText(provincesBean.getStateMsg());
                }
                break;
            case 2:
                // A new list and a new adapter are built each time, so later changes to
                // provincesCitysListc or to the snapshot do not alter what the column already
                // shows.
                if (citysBean != null && "0".equals(citysBean.getStateCode())) {
                    /**
                     * 添加历史记录避免重复添加
                     */
                    provincesCitysListcFinal = new ArrayList<A121_ProvincesCitysNameEntity>();
                    // After a confirm, and until the province column is dragged, the column shows
                    // the saved snapshot at its saved row. Otherwise it shows the latest fetch
                    // starting at row selectIndexc.
                    if (ISSWITCHCITYS && ISSWITCHOK) {
                        provincesCitysListcFinal
                                .addAll(provincesCitysListFront);
                        LAST_SELELCT = true;
                    } else {
                        provincesCitysListcFinal.addAll(provincesCitysListc);
                        LAST_SELELCT = false;
                    }

                    listViewCitys
                            .setAdapter(new A121_ProvincesCitysAdapter(this,
                                    provincesCitysListcFinal));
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

    public void openThread() {
        new ReturnGoodsRequestThread().start();
    }

    /**
     * 省市数据后台请求
     */
    class ReturnGoodsRequestThread extends Thread {
        @Override
        public void run() {
            // The same empty message is sent on success and on failure. The handler works out what
            // happened from the state codes held in the beans.
            Message message = new Message();
            switch (requestType) {
                case 1:
                    try {
                        creatProvincesData();
                    } catch (Exception e) {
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

    @SuppressLint("HandlerLeak")
    class ReturnGoodsResponseHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            // Reads provincesBean, which is set by the time any message arrives, because every
            // city request follows a province load.
            if (!"0".equals(provincesBean.getStateCode())) {
                ToastText(provincesBean.getStateMsg(), Toast.LENGTH_SHORT);
            }
            if (citysBean != null && !"0".equals(citysBean.getStateCode())) {
                ToastText(citysBean.getStateMsg(), Toast.LENGTH_SHORT);
            }
            // requestType 2 only rebuilds the city column and re-enables confirm. requestType 1
            // opens the popup, which builds both columns itself.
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
     * 获取PopupWindow Item 索引
     */
    public int getPositions(int aType) {
        // Returns the centred padded index of a column, which is the first visible row plus two.
        // For provinces it also stores that index in positionIndexp.
        int positions;
        if (aType == 1) {
            positions = listViewProvince.getFirstVisiblePosition();
            positionIndexp = positions + 2;
        } else {
            positions = listViewCitys.getFirstVisiblePosition();
        }
        return positions + 2;
    }

    /**
     * 点击确定按钮获取省市索引
     */
    public void getPositionsIndex() {
        String namep, namec;
        // Unless the city column already shows the snapshot, the latest city names are copied into
        // a fresh snapshot, so the confirmed name and the list on screen come from the same data.
        if (!LAST_SELELCT) {
            initList(3);
            provincesCitysListFront.addAll(provincesCitysListc);
        }
        // Example: a province first visible row of 0 and a city first visible row of 3 give
        // indexes 2 and 5, the first province and the fourth city.
        positionIndexpFinal = getPositions(1);
        positionIndexcFinal = getPositions(2);
        namep = provincesCitysListp.get(positionIndexpFinal).getName();
        namec = provincesCitysListFront.get(positionIndexcFinal).getName();
        provinceId = provincesListData.get(positionIndexpFinal).getId() + "";
        cityId = citysListData.get(positionIndexcFinal).getId() + "";
        // Stores the first visible rows so that reopening the popup shows the same choice.
        selectIndexp = listViewProvince.getFirstVisiblePosition();
        selectIndexcFront = listViewCitys.getFirstVisiblePosition();
        TvSource.setText(namep + "  " + namec);
    }

    /**
     * 1 resets the province lists, 2 the city lists and any other value the city snapshot. Each
     * reset replaces the list object rather than clearing it, so adapters built earlier keep their
     * old lists.
     */
    private void initList(int aType) {
        if (aType == 1) {
            provincesCitysListp = new ArrayList<A121_ProvincesCitysNameEntity>();
            provincesListData = new ArrayList<A121_ProvincesEntity>();
        } else if (aType == 2) {
            provincesCitysListc = new ArrayList<A121_ProvincesCitysNameEntity>();
            citysListData = new ArrayList<A121_CitysEntity>();
        } else {
            provincesCitysListFront = new ArrayList<A121_ProvincesCitysNameEntity>();
        }
    }

    /**
     * 点击监听
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // sex is "1" for the male row and "0" for the female row; setData uses the same
                // codes for scanned cards.
                case R.id.lyt_male:
                    Iv_male.setBackgroundResource(R.drawable.ic_sex_on);
                    Iv_woman.setBackgroundResource(R.drawable.ic_sex_down);
                    sex = "1";
                    break;
                case R.id.lyt_woman:
                    Iv_male.setBackgroundResource(R.drawable.ic_sex_down);
                    Iv_woman.setBackgroundResource(R.drawable.ic_sex_on);
                    sex = "0";
                    break;
                case R.id.layout_city:
                    // With no network nothing happens here; the phone and address rows show a
                    // toast in that case.
                    if (CommonActivity
                            .isNetworkAvailable(A021_01.this)) {
                        try {
                            long currentTime = Calendar.getInstance()
                                    .getTimeInMillis();
                            // Repeat clicks within MIN_CLICK_DELAY_TIME are dropped, so only one
                            // province load and one popup are started.
                            if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                                lastClickTime = currentTime;
                                // After a confirm the popup is rebuilt from the stored lists.
                                // Before that, the province data is reset and fetched from the
                                // first real province, and the popup opens when the fetch returns.
                                if (ISSWITCHOK) {
                                    showPopupWindown();
                                } else {
                                    initList(1);
                                    positionIndexp = 2;
                                    requestType = 1;
                                    loading();
                                }
                            }
                        } catch (Exception e) {
                            Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
                        }
                    }
                    break;
                case R.id.lyt_contact_phone:
                    if (CommonActivity
                            .isNetworkAvailable(A021_01.this)) {
                        Intent intent = new Intent(
                                A021_01.this,
                                A021ContactNumber.class);
                        startActivity(intent);
                    } else {
                        ToastText(getString(R.string.net_off),
                                Toast.LENGTH_SHORT);
                    }
                    break;
                case R.id.lyt_on_address:
                    if (CommonActivity
                            .isNetworkAvailable(A021_01.this)) {
                        Intent intent = new Intent(
                                A021_01.this,
                                A021OrrespondenceAddress.class);
                        startActivity(intent);
                    } else {
                        ToastText(getString(R.string.net_off),
                                Toast.LENGTH_SHORT);
                    }
                    break;
                case R.id.popupwindown_oks:
                    // Confirm is accepted only when no column is being dragged, the last city
                    // fetch succeeded and no city request is pending; otherwise the tap is ignored
                    // and the popup stays open.
                    if (ISCLICKSTATE && citysBean != null
                            && "0".equals(citysBean.getStateCode())
                            && ISLODDGING) {
                        // Both flags are set before getPositionsIndex, so later openings reuse the
                        // data and show the snapshot taken here.
                        ISSWITCHOK = true;
                        ISSWITCHCITYS = true;
                        popupWindow.dismiss();
                        getPositionsIndex();
                    }
                    break;
                case R.id.popupwindown_nos:
                case R.id.popupwindown_touch_rl:
                    // Closing without confirming keeps the previous provinceId and cityId.
                    // LAST_SELELCT is cleared so that the next confirm takes a fresh snapshot of
                    // the city list.
                    ISSWITCHCITYS = true;
                    LAST_SELELCT = false;
                    popupWindow.dismiss();
                    break;
                case R.id.tv_preservation:
                    if (CommonActivity
                            .isNetworkAvailable(A021_01.this)) {
                        Intent intent = new Intent(
                                A021_01.this,
                                A201_ChoosePhoto.class);
                        // The photo path comes back in onActivityResult, which starts the
                        // recognition.
                        startActivityForResult(intent, 0);
                    }
                    break;
            }
        }
    };

    /**
     * 日期
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // Only the fields change here; updateDisplay decides whether the date is accepted into
            // the text field.
            A021_01.this.mYear = year;
            A021_01.this.mMonth = monthOfYear;
            A021_01.this.mDay = dayOfMonth;
            updateDisplay();
        }
    };

    @SuppressLint("HandlerLeak")
    Handler saleHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_DATAPICK:
                    showDialog(DATE_DIALOG_ID);
                    break;
            }
        }
    };

    /**
     * 设置当前日期
     */
    private void setDateTime() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 更新日期显示
     */
    private void updateDisplay() {
        // Compares the picked date with today at day precision: both are formatted as yyyy-MM-dd
        // and parsed back, so the time of day does not matter. Example: mYear 1990, mMonth 2 and
        // mDay 5 give "1990-03-05 "; the trailing space is ignored by the parse.
        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
        Time = dateformat1.format(new Date());
        String s1 = new StringBuilder()
                .append(mYear)
                .append("-")
                .append((mMonth + 1) < 10 ? "0" + (mMonth + 1) : (mMonth + 1))
                .append("-").append((mDay < 10) ? "0" + mDay : mDay)
                .append(" ").toString();
        String s2 = Time;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        try {
            c1.setTime(df.parse(s1));
            c2.setTime(df.parse(s2));
        } catch (ParseException e) {
        }

        // A date of today or earlier is written to the field, still with its trailing space, which
        // NextStep trims away. A later date only shows a toast and leaves the previous text.
        int result = c1.compareTo(c2);
        if (result == 0 || result < 0) {
            Ed_birthday.setText(new StringBuilder()
                    .append(mYear)
                    .append("-")
                    .append((mMonth + 1) < 10 ? "0" + (mMonth + 1)
                            : (mMonth + 1))
                    .append("-").append((mDay < 10) ? "0" + mDay : mDay)
                    .append(" ").toString());
        } else if (result > 0) {
            CommonActivity.ToastUtil3.showToast(A021_01.this,
                    "时间选择不正确，请重新选择!");
        }

    }

    @Override
    @SuppressWarnings("deprecation")
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG_ID:
                // showDialog creates the picker once here, and onPrepareDialog then moves it to
                // the stored date before each showing, so it reopens on the last date picked.
                return new DatePickerDialog(this, mDateSetListener, mYear,
                        mMonth, mDay);
        }
        return null;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        switch (id) {
            case DATE_DIALOG_ID:
                ((DatePickerDialog) dialog).updateDate(mYear, mMonth, mDay);
                break;
        }
    }

    class DateButtonOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Message msg = new Message();
            // The click is turned into a message on saleHandler, which opens the picker through
            // showDialog on the UI thread.
            if (Ed_birthday.equals((EditText) v)) {
                msg.what = SHOW_DATAPICK;
            }
            A021_01.this.saleHandler.sendMessage(msg);
        }
    }

    public void mNationIdonclick() {
        mNationIdlist.add("汉族");
        mNationIdlist.add("蒙古族");
        mNationIdlist.add("回族");
        mNationIdlist.add("藏族");
        mNationIdlist.add("维吾尔族");
        mNationIdlist.add("苗族");
        mNationIdlist.add("彝族");
        mNationIdlist.add("壮族");
        mNationIdlist.add("布依族");
        mNationIdlist.add("朝鲜族");
        mNationIdlist.add("满族");
        mNationIdlist.add("侗族");
        mNationIdlist.add("瑶族");
        mNationIdlist.add("白族");
        mNationIdlist.add("土家族");
        mNationIdlist.add("哈尼族");
        mNationIdlist.add("哈萨克族");
        mNationIdlist.add("傣族");
        mNationIdlist.add("黎族");
        mNationIdlist.add("傈僳族");
        mNationIdlist.add("佤族");
        mNationIdlist.add("畲族");
        mNationIdlist.add("高山族");
        mNationIdlist.add("拉祜族");
        mNationIdlist.add("水族");
        mNationIdlist.add("东乡族");
        mNationIdlist.add("纳西族");
        mNationIdlist.add("景颇族");
        mNationIdlist.add("柯尔克孜族");
        mNationIdlist.add("土族");
        mNationIdlist.add("达斡尔族");
        mNationIdlist.add("仫佬族");
        mNationIdlist.add("羌族");
        mNationIdlist.add("布朗族");
        mNationIdlist.add("撒拉族");
        mNationIdlist.add("毛难族");
        mNationIdlist.add("仡佬族");
        mNationIdlist.add("锡伯族");
        mNationIdlist.add("阿昌族");
        mNationIdlist.add("普米族");
        mNationIdlist.add("塔吉克族");
        mNationIdlist.add("怒族");
        mNationIdlist.add("乌孜别克族");
        mNationIdlist.add("俄罗斯族");
        mNationIdlist.add("鄂温克族");
        mNationIdlist.add("崩龙族");
        mNationIdlist.add("保安族");
        mNationIdlist.add("裕固族");
        mNationIdlist.add("京族");
        mNationIdlist.add("塔塔尔族");
        mNationIdlist.add("独龙族");
        mNationIdlist.add("鄂伦春族");
        mNationIdlist.add("赫哲族");
        mNationIdlist.add("门巴族");
        mNationIdlist.add("珞巴族");
        mNationIdlist.add("基诺族");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, mNationIdlist);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        Sp_mNationId.setAdapter(adapter);
        Sp_mNationId.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // The nation code is the position plus one, so 汉族 at position 0 gives "1". A
                // spinner reports its first item once it is laid out, so an untouched spinner
                // still yields "1".
                mNationId = arg2 + 1 + "";
                arg0.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                arg0.setVisibility(View.VISIBLE);
            }
        });
        Sp_mNationId.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        Sp_mNationId.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                v.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 医保类型
     */
    public void insuranceTypelistonclick() {
        insuranceTypelist.add("本地医保");
        insuranceTypelist.add("自费");
        insuranceTypelist.add("公费");
        insuranceTypelist.add("医疗照顾");
        insuranceTypelist.add("商业保险");
        insuranceTypelist.add("工商保险");
        insuranceTypelist.add("农村医疗");
        insuranceTypelist.add("外地医保");
        insuranceTypelist.add("其他");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(A021_01.this,
                android.R.layout.simple_spinner_item, insuranceTypelist);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        Sp_insuranceType.setAdapter(adapter);
        Sp_insuranceType
                .setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                               int arg2, long arg3) {
                        // The insurance code is the position itself, so 本地医保 gives "0" and 其他
                        // gives "8".
                        insuranceType = arg2 + "";
                        arg0.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                        arg0.setVisibility(View.VISIBLE);
                    }
                });
        Sp_insuranceType.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        Sp_insuranceType.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                v.setVisibility(View.VISIBLE);
            }

        });

    }

    /**
     * 下一步
     */
    public void NextStep(View view) {
        // Without network the button does nothing. Fields are checked in screen order, and the
        // first failure shows a toast and returns, so later fields are not read.
        if (CommonActivity.isNetworkAvailable(A021_01.this)) {
            Intent intent = new Intent(this, A021_02.class);
            name = Ed_name.getText().toString().trim();
            if (name == null || "".equals(name)) {
                CommonActivity.ToastUtil3.showToast(A021_01.this,
                        "请输入姓名！");
                return;
            }
            idCardNum = Ed_idCardNum.getText().toString().trim();
            if (idCardNum == null || "".equals(idCardNum)) {
                CommonActivity.ToastUtil3.showToast(A021_01.this,
                        "请输入身份证号！");
                return;
            }
            // A number that passes regular() is checked with the ID service. "1" lets validation
            // continue, "0" stops with a message that the number already exists, and any other
            // value, including the null left by a failed state code, stops with a verification
            // error.
            if (!regular(idCardNum)) {
                CommonActivity.ToastUtil3.showToast(A021_01.this,
                        "请确认身份证号！");
                return;
            } else {
                try {
                    available = null;
                    AuthenticationWsdl wsdl = new AuthenticationWsdl();
                    AuthenticationBean bean = wsdl.dows(user_id,phoneId,
                            idCardNum);
                    if ("0".equals(bean.getStateCode())) {
                        available = bean.getAvailable();
                    }
                    if ("1".equals(available)) {

                    } else if ("0".equals(available)) {
                        CommonActivity.ToastUtil3.showToast(A021_01.this,
                                "该身份证号已存在！");
                        return;
                    } else {
                        CommonActivity.ToastUtil3.showToast(A021_01.this,
                                "身份证号验证失败！");
                        return;
                    }
                } catch (Exception e) {
                    Log.i("身份验证接口--------", String.valueOf(e.getMessage()));
                }
            }
            clinicDiscd = Ed_clinicDiscd.getText().toString().trim();
            if (clinicDiscd == null || "".equals(clinicDiscd)) {
                CommonActivity.ToastUtil3.showToast(A021_01.this,
                        "请输入住院号！");
                return;
            }
            if (sex == null || "".equals(sex)) {
                CommonActivity.ToastUtil3.showToast(A021_01.this, "请选择性别！");
                return;
            }
            if (provinceId == null || "".equals(provinceId)) {
                CommonActivity.ToastUtil3.showToast(A021_01.this,
                        "请选择患者居住地！");
                return;
            }
            if (cityId == null || "".equals(cityId)) {
                CommonActivity.ToastUtil3.showToast(A021_01.this,
                        "请选择患者居住地！");
                return;
            }
            telphone = Tv_telphone.getText().toString().trim();
            if (telphone == null || "".equals(telphone)) {
                CommonActivity.ToastUtil3.showToast(A021_01.this,
                        "请输入联系电话！");
                return;
            }
            // The first contact number must pass isMobileNO and have a relationship text; the
            // second and third numbers and their remarks are optional and may be empty.
            if (!isMobileNO(telphone)) {
                CommonActivity.ToastUtil3.showToast(A021_01.this,
                        "请确认联系电话！");
                return;
            }
            telphoneRemark = Tv_telphoneRemark.getText().toString()
                    .trim();
            if (telphoneRemark == null || "".equals(telphoneRemark)) {
                CommonActivity.ToastUtil3.showToast(A021_01.this,
                        "请输入与患者关系！");
                return;
            }
            mobile = Tv_mobile.getText().toString().trim();
            mobileRemark = Tv_mobileRemark.getText().toString().trim();

            remphone = Tv_remphone.getText().toString().trim();
            remphoneRemark = Tv_remphoneRemark.getText().toString().trim();
            birthday = Ed_birthday.getText().toString().trim();
            if (birthday == null || "".equals(birthday)) {
                CommonActivity.ToastUtil3.showToast(A021_01.this,
                        "请选择出生日期！");
                return;
            }
            address = Tv_address.getText().toString().trim();
            concat = Tv_concat.getText().toString().trim();
            concatMobile = Tv_concatMobile.getText().toString().trim();

            zipCd = Ed_zipCd.getText().toString().trim();
            // Postal code and email are optional. A non-empty postal code shorter than six
            // characters, such as "10008", is rejected, and a non-empty email must pass isEmail.
            if (zipCd != null && !"".equals(zipCd) && zipCd.length() < 6) {
                CommonActivity.ToastUtil3.showToast(A021_01.this,
                        "请确认邮政编码！");
                return;
            }
            email = Ed_email.getText().toString().trim();
            if (email != null && !"".equals(email) && !isEmail(email)) {
                CommonActivity.ToastUtil3.showToast(A021_01.this,
                        "邮箱格式不正确，请重新输入!");
                return;
            }
            // The values reach A021_02 through its static transmit method, not through the intent.
            // REORDER_TO_FRONT brings an existing A021_02 forward instead of stacking a new one,
            // so its earlier input survives.
            A021_02.transmit(name, idCardNum, clinicDiscd, sex,
                    provinceId, cityId, telphone, telphoneRemark, mobile,
                    mobileRemark, remphone, remphoneRemark, birthday,
                    address, concatMobile, concat, insuranceType,
                    mNationId, zipCd, email);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A null intent throws here inside the try and is only logged, so neither the progress
            // dialog nor the recognition starts.
            picPath = data.getStringExtra("pathurl");
            pd = ProgressDialog.show(A021_01.this, "", "正在识别请稍后......");
            DiscernThread discernThread = new DiscernThread();
            new Thread(discernThread).start();
        } catch (Exception e) {
            Log.i("", String.valueOf(e.getMessage()));
        }
    }

    private void setData() {
        try {
            // Code "0" means recognition succeeded. Each field is copied only when it is
            // non-empty, so a field the scan could not read keeps what the user typed.
            if ("0".equals(bean.getCode())) {
                if (bean.getName() != null && !"".equals(bean.getName())) {
                    Ed_name.setText(bean.getName());
                }
                if (bean.getIdnumber() != null && !"".equals(bean.getIdnumber())) {
                    Ed_idCardNum.setText(bean.getIdnumber());
                }
                if (bean.getGender() != null && !"".equals(bean.getGender())) {
                    // Gender text 男 maps to "1" and 女 to "0", the same codes the sex rows use; any
                    // other text leaves sex unchanged.
                    if ("男".equals(bean.getGender())) {
                        Iv_male.setBackgroundResource(R.drawable.ic_sex_on);
                        Iv_woman.setBackgroundResource(R.drawable.ic_sex_down);
                        sex = "1";
                    } else if ("女".equals(bean.getGender())) {
                        Iv_male.setBackgroundResource(R.drawable.ic_sex_down);
                        Iv_woman.setBackgroundResource(R.drawable.ic_sex_on);
                        sex = "0";
                    }
                }

                // A scanned address is stored in the "empty" preferences with the card name as the
                // contact, so the next onStart shows these values instead of older stored ones.
                if (bean.getAddress() != null && !"".equals(bean.getAddress())) {
                    SharedPreferences orrespondenceaddres = getSharedPreferences(
                            "empty", Context.MODE_APPEND);
                    Editor editor = orrespondenceaddres.edit();
                    editor.putString("concat", bean.getName());
                    editor.putString("address", bean.getAddress());
                    editor.commit();
                    if (bean.getName()!=null&&!"".equals(bean.getName())){
                        Tv_concat.setText(bean.getName());
                        Lyt_concatMobile.setVisibility(View.VISIBLE);
                    }else {
                        Lyt_concatMobile.setVisibility(View.GONE);
                    }
                    Tv_address.setText(bean.getAddress());
                }
                if (bean.getByear() != null && !"".equals(bean.getByear())) {
                    // Month and day are zero-padded to two digits: year 1990, month 3 and day 15
                    // give 1990-03-15. The picker fields mYear, mMonth and mDay are not changed.
                    if (bean.getBmonth().length() == 1 && bean.getBday().length() != 1) {
                        Ed_birthday.setText(bean.getByear() + "-0" + bean.getBmonth() + "-"
                                + bean.getBday());
                    } else if (bean.getBmonth().length() != 1 && bean.getBday().length() == 1) {
                        Ed_birthday.setText(bean.getByear() + "-" + bean.getBmonth() + "-0"
                                + bean.getBday());
                    } else if (bean.getBmonth().length() == 1 && bean.getBday().length() == 1) {
                        Ed_birthday.setText(bean.getByear() + "-0" + bean.getBmonth() + "-0"
                                + bean.getBday());
                    } else {
                        Ed_birthday.setText(bean.getByear() + "-" + bean.getBmonth() + "-"
                                + bean.getBday());
                    }
                }
                if (bean.getPeople() != null && !"".equals(bean.getPeople())) {
                    Nation(bean.getPeople());
                }
            } else {
                CommonActivity.ToastUtil3.showToast(A021_01.this,
                        "请对准身份证再次尝试扫描！");
                Log.i("汉王自动识别！", bean.getResult());
            }
            // The scan log is uploaded after every recognition, successful or not, as long as
            // nothing above threw.
            nationWsdlSetData();
        } catch (Exception e) {
            Log.i("setData", String.valueOf(e.getMessage()));
        }
    }

    private void Nation(String name) {
        try {
            for (int i = 0; i < mNationIdlist.size(); i++) {
                // Selects the first entry that contains the scanned text, e.g. 回 selects 回族. When
                // nothing matches, the spinner keeps its current selection.
                if (mNationIdlist.get(i).indexOf(name) != -1) {
                    Sp_mNationId.setSelection(i, true);
                    break;
                }
            }
        } catch (Exception e) {
            Log.i("Nation", String.valueOf(e.getMessage()));
        }
    }

    private void nationWsdlSetData() {
            // The source entry is always "1". Every other response field, and the Base64 image, is
            // added only when it is non-empty.
            tIdcardScanLog = new HashMap<String, String>();
            tIdcardScanLog.put("source", "1");
            if (bean.getCode() != null
                    && !"".equals(bean.getCode())) {
                tIdcardScanLog.put("responseCode", bean.getCode());
            }
            if (bean.getResult() != null
                    && !"".equals(bean.getResult())) {
                tIdcardScanLog.put("responseResult", bean.getResult());
            }
            if (bean.getName() != null
                    && !"".equals(bean.getName())) {
                tIdcardScanLog.put("responseName", bean.getName());
            }
            if (bean.getGender() != null
                    && !"".equals(bean.getGender())) {
                tIdcardScanLog.put("responseGender", bean.getGender());
            }
            if (bean.getPeople() != null
                    && !"".equals(bean.getPeople())) {
                tIdcardScanLog.put("responsePeople", bean.getPeople());
            }
            if (bean.getByear() != null
                    && !"".equals(bean.getByear())) {
                tIdcardScanLog.put("responseByear", bean.getByear());
            }
            if (bean.getBmonth() != null
                    && !"".equals(bean.getBmonth())) {
                tIdcardScanLog.put("responseBmonth", bean.getBmonth());
            }
            if (bean.getBday() != null
                    && !"".equals(bean.getBday())) {
                tIdcardScanLog.put("responseBday", bean.getBday());
            }
            if (bean.getAddress() != null
                    && !"".equals(bean.getAddress())) {
                tIdcardScanLog.put("responseAddress", bean.getAddress());
            }
            if (bean.getIdnumber() != null
                    && !"".equals(bean.getIdnumber())) {
                tIdcardScanLog.put("responseIdnumber", bean.getIdnumber());
            }
            if (bean.getAuthority() != null
                    && !"".equals(bean.getAuthority())) {
                tIdcardScanLog.put("responseAuthority", bean.getAuthority());
            }
            if (bean.getValiddate() != null
                    && !"".equals(bean.getValiddate())) {
                tIdcardScanLog.put("responseValiddate", bean.getValiddate());
            }
            if (bean.getLeft() != null
                    && !"".equals(bean.getLeft())) {
                tIdcardScanLog.put("responseLeft", bean.getLeft());
            }
            if (bean.getTop() != null
                    && !"".equals(bean.getTop())) {
                tIdcardScanLog.put("responseTop", bean.getTop());
            }
            if (bean.getRight() != null
                    && !"".equals(bean.getRight())) {
                tIdcardScanLog.put("responseRight", bean.getRight());
            }
            if (bean.getBottom() != null
                    && !"".equals(bean.getBottom())) {
                tIdcardScanLog.put("responseBottom", bean.getBottom());
            }
        if (requestIdcardimage != null && !"".equals(requestIdcardimage)) {
            tIdcardScanLog.put("requestIdcardimage", requestIdcardimage);
        }
            // The upload runs off the UI thread; loadingmhandler receives its outcome.
            new Thread(nationWsdl).start();
    }

    Runnable nationWsdl = new Runnable() {
        @Override
        public void run() {
            Message message = new Message();
            try {
                A021_01Wsdl wsdl = new A021_01Wsdl();
                    // fileExtion and requestIdcardimage come from the DiscernThread run that
                    // produced this scan. The response replaces bean, so the recognition result is
                    // no longer available afterwards.
                    bean = wsdl.dows(user_id, phoneId, fileExtion,
                            tIdcardScanLog);
                loadingmhandler.sendMessage(message);
            } catch (Exception e) {
                loadingmhandler.sendMessage(message);
            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler loadingmhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Both branches only write the state code and message to the log, so the outcome
                // of the upload is not shown on screen.
                if ("0".equals(bean.getStateCode())) {
                    Log.i(bean.getStateCode(), bean.getStateMsg());
                } else {
                    Log.i(bean.getStateCode(), bean.getStateMsg());
                }
            } catch (Exception e) {
                Log.i("--------", String.valueOf(e.getMessage()));
            }
        }

    };

    @SuppressLint("HandlerLeak")
    public class DiscernHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Dismisses the progress dialog started in onActivityResult before parsing. Gson
            // returns null for a null response; setData's first access then throws and is logged,
            // so neither the form nor the upload is touched.
            pd.dismiss();
            String responce = msg.getData().getString("responce");
            bean = new A021_01Bean();
            Gson gson = new Gson();
            bean = gson.fromJson(responce, bean.getClass());
            setData();
        }
    }

    private A021_01.DiscernHandler discernHandler;

    public class DiscernThread implements Runnable {

        @Override
        public void run() {
            try {
                // Runs on a worker thread because the recognition and the Base64 encoding both
                // read the image file; only the handler touches views.
                result = hwCloudManagerIdcard.idCardLanguage(picPath);
            } catch (Exception e) {
                Log.i("调用汉王云文本识别方法", String.valueOf(e.getMessage()));
            }
            try {
                requestIdcardimage =   Base64File
                        .toBase64Code(picPath);
                // The extension is the piece after the last dot of the file name: "scan.jpg" gives "jpg".
                fileExtion = FileUtil.getFileName(picPath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The response goes into the message bundle under "responce", the key DiscernHandler
            // reads.
            Bundle mBundle = new Bundle();
            mBundle.putString("responce", result);
            Message msg = new Message();
            msg.setData(mBundle);
            discernHandler.sendMessage(msg);
        }
    }

    /**
     * 重写dispatchTouchEvent解决点击空白隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch-down is checked, and the event is always dispatched afterwards, so hiding
        // the keyboard never swallows the touch itself.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // Compares the touch with the focused field's rectangle in window coordinates, with
            // the edges counting as outside. Example: for a field at left 100 with width 200, a
            // touch at x 150 keeps the keyboard and one at x 300 hides it. Focused views other
            // than EditText never hide it.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up when it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 关闭按钮
     */
    public void finishThisPage(View view) {
        if (isNetworkAvailable(A021_01.this)) {
            try {
                // Also closes the next A021_02 screen through its static instance. If that
                // instance is null the call throws and only this screen closes. Without network
                // neither screen closes.
                A021_02.instanc.finish();
                finish();
            } catch (Exception e) {
                finish();
            }
        } else {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
    }

    /**
     * 监听android手机返回按钮！执行自定义操作！
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed on its down event whether or not the screens close, so the
        // default back handling never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isNetworkAvailable(A021_01.this)) {
                try {
                    A021_02.instanc.finish();
                    finish();
                } catch (Exception e) {
                    finish();
                }
            } else {
                ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
