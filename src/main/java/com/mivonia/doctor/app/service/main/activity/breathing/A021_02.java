/*
 * Runs a patient form screen. It takes height and weight with a live BMI and predicted-weight
 * readout, lip width, nose length, a multi-select history list with free text, a responsible
 * doctor and photos in four grids. It then submits the patient and uploads each photo. Patient
 * details from elsewhere arrive through the static transmit method and wait in static fields until
 * submit merges them with the inputs into patientInfo. Each grid shows a static bitmap list that
 * ends with an add cell. Picking a photo goes through A201_ChoosePhoto, a worker decodes and
 * base64-encodes the file, and a main-thread Handler swaps the loading cell for the photo while
 * the path, content and extension lists grow in step. The shared LOAD and SUBMIT flags, the
 * Difference grid selector and a one-second debounce gate every pick, delete, navigation and
 * submit, and all network calls run on worker threads that report back through Handlers.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.A021_02Bean;
import com.mivonia.doctor.app.service.base.entity.A021_02_1Bean;
import com.mivonia.doctor.app.service.base.entity.outside.A125DoctorsBean;
import com.mivonia.doctor.app.service.base.entity.outside.A125DoctorsEntity;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.util.outside.Base64File;
import com.mivonia.doctor.app.service.base.util.outside.FileUtil;
import com.mivonia.doctor.app.service.base.util.outside.ImageTools;
import com.mivonia.doctor.app.service.base.util.outside.photoview.ViewPagerActivity;
import com.mivonia.doctor.app.service.base.wsdl.A021_02Wsdl;
import com.mivonia.doctor.app.service.base.wsdl.A021_02_01Wsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A125DoctorsWsdl;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A201_ChoosePhoto;
import com.mivonia.doctor.app.service.main.activity.page.A004_03;
import com.mivonia.doctor.app.service.main.adapter.A021_02_Four;
import com.mivonia.doctor.app.service.main.adapter.A021_02_One;
import com.mivonia.doctor.app.service.main.adapter.A021_02_Three;
import com.mivonia.doctor.app.service.main.adapter.A021_02_Two;
import com.mivonia.doctor.app.service.main.adapter.A025_01_DoctorAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Much of the state is static: the photo lists, LOAD, the INX indexes, the adapters, the height
 * and weight fields, the BMI outputs and the transmitted patient details. This lets the static
 * dele, bmi and transmit reach them without an instance. Because static state outlives one
 * instance, onCreate empties the lists and onDestroy clears view references only for the current
 * instance. The per-grid DELETE flags, SUBMIT and the form inputs belong to each instance.
 */
public class A021_02 extends CommonActivity {
    // 防止多次点击的间隔时间
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    private static final int SCALE = 2;
    /**
     * Request code for A201_ChoosePhoto, used by every grid. The grid that asked is remembered in
     * Difference, and onActivityResult does not compare requestCode.
     */
    private static final int CROP_PICTURE = 0;

    /**
     * Result code that onActivityResult treats as a cancel. Any other result code goes on to read
     * the "pathurl" extra from the returned intent.
     */
    private static final int CANCEL = 404;

    /**
     * Read from the userInfo preferences in onCreate, with empty strings for missing keys. They
     * are passed to the patient submit, to each photo upload and to the doctor list request.
     */
    private String user_id, phoneId;

    /**
     * Response of the patient submit. LoadingThread writes it on a worker and
     * loadingmhandlerloading reads it on the main thread. It is replaced only when the call
     * returns, and it is left as it was when the call throws.
     */
    private A021_02Bean bean;

    /**
     * mDoctorId is the responsible doctor id, and submit refuses to continue without it. It is
     * preset from doctorid when Login_authority is "doctor"; otherwise only a row picked in the
     * doctor dialog sets it.
     */
    private String mDoctorId, Login_authority, doctorid, doctorname;

    /**
     * Time of the last accepted tap. It is shared by the grid add cells, the last-step button,
     * submit, the title handler and the back key, so one accepted tap on any of them blocks the
     * others for MIN_CLICK_DELAY_TIME milliseconds.
     */
    private long lastClickTime = 0;

    /**
     * File path returned by A201_ChoosePhoto. onActivityResult stores it here, and downloadRun
     * passes it to setImage on a worker thread.
     */
    private String picUrl = "";
    private Resources res;
    /**
     * Add-cell icon, decoded once in onCreate and shared by the four lists. Every step that
     * changes a list removes it and appends it again, so it stays the last element and the last
     * grid position is the add cell.
     */
    private static Bitmap bmp;
    /**
     * Hand-off from setImage on the worker to loadingmhandler on the main thread. It holds the
     * prepared photo, or null when decoding or reading failed. setImage sets it to null first, so
     * a failed pick never shows the previous photo again.
     */
    private Bitmap bitmapz = null;

    public LoadingThread threadLoad;
    private TextView Tv_submit, Tv_last_step, Tv_mDoctorId;

    private GridView gridViewOne, gridViewTwo, gridViewThree, gridViewFour;
    private EditText Ed_lipWidth, Ed_noseLength, Ed_presentDisease,
            EdpreviousHistoryOfChronicDiseaseOthers;
    /**
     * Static so that the static bmi can read them when transmit calls it. onDestroy nulls them for
     * the current instance, and transmit checks Ed_height for null before calling bmi.
     */
    private static EditText Ed_height, Ed_weight;

    private ImageView ImpreviousHistoryOfChronicDiseaseOne,
            ImpreviousHistoryOfChronicDiseaseTwo,
            ImpreviousHistoryOfChronicDiseaseThree,
            ImpreviousHistoryOfChronicDiseaseFour,
            ImpreviousHistoryOfChronicDiseaseFive,
            ImpreviousHistoryOfChronicDiseaseSix,
            ImpreviousHistoryOfChronicDiseaseOther;

    private View LytpreviousHistoryOfChronicDiseaseOne,
            LytpreviousHistoryOfChronicDiseaseTwo,
            LytpreviousHistoryOfChronicDiseaseThree,
            LytpreviousHistoryOfChronicDiseaseFour,
            LytpreviousHistoryOfChronicDiseaseFive,
            LytpreviousHistoryOfChronicDiseaseSix,
            LytpreviousHistoryOfChronicDiseaseOther,
            LytpreviousHistoryOfChronicDiseaseOthers;

    /**
     * Outputs written by bmi. At submit these texts are parsed and range-checked as shown, instead
     * of being recomputed.
     */
    private static TextView tv_bmi, tv_pbw;

    /**
     * Patient details written only by transmit and read only when submit builds patientInfo. Being
     * static, they keep the last values passed in, even across separate instances of this screen.
     */
    private static String name, idCardNum, sex, clinicDiscd, provinceId, cityId,
            telphone, telphoneRemark, mobile, mobileRemark, remphone,
            remphoneRemark, birthday, address, concatMobile, concat,
            insuranceType, mNationId, zipCd, email;

    /**
     * Trimmed copies of the form inputs, taken at the moment of submit.
     */
    private String height, weight, lipWidth, noseLength, presentDisease,
            previousHistoryOfChronicDiseaseOther, Difference;

    /**
     * Patient id from a successful submit response. Every photo upload in downloadRunn sends it as
     * "patientId".
     */
    private String id;
    private String patientId;
    private String return_sentence = "0";
    String file;
    String fileName;

    @SuppressWarnings("static-access")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.a021_02);

        // The static dele uses instance, the application context, for its network check and
        // toasts. onDestroy compares instanc with itself to learn whether it is still the current
        // screen.
        instance = getApplicationContext();
        instanc = A021_02.this;

        // Login values for this screen. Missing keys read as empty strings, so a non-doctor login
        // leaves mDoctorId unset until the dialog is used.
        SharedPreferences sp = getSharedPreferences("userInfo",
                Context.MODE_APPEND);
        user_id = sp.getString("TEL_NUMBER", "");
        phoneId = sp.getString("phoneid", "");
        doctorid = sp.getString("doctorid", "");
        doctorname = sp.getString("doctorname", "");
        Login_authority = sp.getString("Login_authority", "");

        TextView titleText = (TextView) this.findViewById(R.id.tv_title_text);
        titleText.setText("新建住院治疗");

        Ed_height = (EditText) this.findViewById(R.id.ed_height);
        Ed_weight = (EditText) this.findViewById(R.id.ed_weight);

        Ed_lipWidth = (EditText) this.findViewById(R.id.ed_lipWidtht);
        setPricePoints(Ed_lipWidth);
        Ed_noseLength = (EditText) this.findViewById(R.id.ed_noseLength);
        setPricePoints(Ed_noseLength);
        Ed_presentDisease = (EditText) this
                .findViewById(R.id.ed_combinedDisease1);

        Tv_mDoctorId = (TextView) this.findViewById(R.id.tv_mDoctorId);
        // Tapping the doctor field opens the picker dialog through mClickListener. submit, the
        // last-step button and the history rows use the same listener.
        Tv_mDoctorId.setOnClickListener(mClickListener);

        Tv_submit = (TextView) findViewById(R.id.tv_submit);
        Tv_submit.setOnClickListener(mClickListener);

        Tv_last_step = (TextView) findViewById(R.id.tv_last_step);
        Tv_last_step.setOnClickListener(mClickListener);

        gridViewOne = (GridView) this.findViewById(R.id.gridViewOne);
        gridViewTwo = (GridView) this.findViewById(R.id.gridViewTwo);
        gridViewThree = (GridView) this.findViewById(R.id.gridViewThree);
        gridViewFour = (GridView) this.findViewById(R.id.gridViewFour);

        res = getResources();
        // Must be decoded before gridView, which appends it as the only element of each of the
        // four lists.
        bmp = BitmapFactory.decodeResource(res, R.drawable.ic_picture_upload);

        // The order matters. slowHistory binds the views and installs the watchers. clear empties
        // the static lists left by any earlier instance. gridView then seeds each list with the
        // add cell and builds the adapters over them. Running clear after gridView would remove
        // the seeded add cells.
        slowHistory();
        clear();
        gridView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the current instance clears the statics. If a newer instance was created before
        // this one is destroyed, instanc already points to it, and its views and adapters must
        // stay in place.
        if (instanc == this) {
            instanc = null;
            Ed_height = null;
            Ed_weight = null;
            tv_bmi = null;
            tv_pbw = null;
            dataAdapter = null;
            dataAdapterTwo = null;
            dataAdapterThree = null;
            dataAdapterFour = null;
        }
    }

    /**
     * Binds the seven toggle rows and their icons, the free-text row for the seventh choice and
     * the two BMI outputs. It also installs the height and weight watchers. Each row click is
     * handled by mClickListener, which flips the row's flag and adds or removes its code.
     */
    private void slowHistory() {
        LytpreviousHistoryOfChronicDiseaseOne = this
                .findViewById(R.id.lyt_previous_history_of_chronic_disease_one);
        LytpreviousHistoryOfChronicDiseaseOne.setOnClickListener(mClickListener);

        LytpreviousHistoryOfChronicDiseaseTwo = this
                .findViewById(R.id.lyt_previous_history_of_chronic_disease_two);
        LytpreviousHistoryOfChronicDiseaseTwo.setOnClickListener(mClickListener);
        LytpreviousHistoryOfChronicDiseaseThree = this
                .findViewById(R.id.lyt_previous_history_of_chronic_disease_three);
        LytpreviousHistoryOfChronicDiseaseThree
                .setOnClickListener(mClickListener);

        LytpreviousHistoryOfChronicDiseaseFour = this
                .findViewById(R.id.lyt_previous_history_of_chronic_disease_four);
        LytpreviousHistoryOfChronicDiseaseFour
                .setOnClickListener(mClickListener);

        LytpreviousHistoryOfChronicDiseaseFive = this
                .findViewById(R.id.lyt_previous_history_of_chronic_disease_five);
        LytpreviousHistoryOfChronicDiseaseFive
                .setOnClickListener(mClickListener);

        LytpreviousHistoryOfChronicDiseaseSix = this
                .findViewById(R.id.lyt_previous_history_of_chronic_disease_six);
        LytpreviousHistoryOfChronicDiseaseSix
                .setOnClickListener(mClickListener);

        LytpreviousHistoryOfChronicDiseaseOther = this
                .findViewById(R.id.lyt_previous_history_of_chronic_disease_other);
        LytpreviousHistoryOfChronicDiseaseOther
                .setOnClickListener(mClickListener);

        LytpreviousHistoryOfChronicDiseaseOthers = this
                .findViewById(R.id.lyt_previous_history_of_chronic_disease_others);
        // Free text for the seventh row. Its container is shown and hidden by that row's toggle,
        // and deselecting the row empties it.
        EdpreviousHistoryOfChronicDiseaseOthers = (EditText) this
                .findViewById(R.id.ed_previous_history_of_chronic_disease_others);

        ImpreviousHistoryOfChronicDiseaseOne = (ImageView) this
                .findViewById(R.id.im_previous_history_of_chronic_disease_one);
        ImpreviousHistoryOfChronicDiseaseTwo = (ImageView) this
                .findViewById(R.id.im_previous_history_of_chronic_disease_two);
        ImpreviousHistoryOfChronicDiseaseThree = (ImageView) this
                .findViewById(R.id.im_previous_history_of_chronic_disease_three);
        ImpreviousHistoryOfChronicDiseaseFour = (ImageView) this
                .findViewById(R.id.im_previous_history_of_chronic_disease_four);
        ImpreviousHistoryOfChronicDiseaseFive = (ImageView) this
                .findViewById(R.id.im_previous_history_of_chronic_disease_five);
        ImpreviousHistoryOfChronicDiseaseSix = (ImageView) this
                .findViewById(R.id.im_previous_history_of_chronic_disease_six);
        ImpreviousHistoryOfChronicDiseaseOther = (ImageView) this
                .findViewById(R.id.im_previous_history_of_chronic_disease_other);

        // Static, like the height and weight fields, so the static bmi can write them.
        tv_bmi = (TextView) this.findViewById(R.id.tv_bmi);
        tv_pbw = (TextView) this.findViewById(R.id.tv_pbw);

        // Each keystroke recomputes BMI and predicted weight. When offline, a toast is also
        // shown.
        Ed_height.addTextChangedListener(new TextWatcher() {

            // Both branches call bmi, so the readout updates offline as well and the toast is only
            // a warning. onTextChanged fires for each edit, so bmi runs once for every typed or
            // deleted character.
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                if (CommonActivity.isNetworkAvailable(A021_02.this)) {
                    bmi();
                } else {
                    ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    bmi();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Same handling for weight. BMI changes with it, and predicted weight is written again
        // with the same value, because it depends only on height and sex.
        Ed_weight.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                if (CommonActivity.isNetworkAvailable(A021_02.this)) {
                    bmi();
                } else {
                    ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    bmi();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Static so that the static dele can refresh grid one. onDestroy clears it for the current
     * instance.
     */
    private static A021_02_One dataAdapter;

    /**
     * Seeds each list with the add cell, builds the four adapters over those lists, presets the
     * doctor for a doctor login and wires tap and long-press handling for each grid. When it runs,
     * each list holds only the add cell and Difference is still null, and that is what the str
     * calls receive.
     */
    private void gridView() {
        mBrowsebitmap.add(bmp);
        mBrowsebitmapTwo.add(bmp);
        mBrowsebitmapThree.add(bmp);
        mBrowsebitmapFour.add(bmp);
        A021_02_One.str(LOAD, DELETE, INX, Difference);
        dataAdapter = new A021_02_One(this, mBrowsebitmap);
        gridViewOne.setAdapter(dataAdapter);

        A021_02_Two.str(LOAD, DELETETwo, INXTwo, Difference);
        dataAdapterTwo = new A021_02_Two(this, mBrowsebitmapTwo);
        gridViewTwo.setAdapter(dataAdapterTwo);

        A021_02_Three.str(LOAD, DELETEThree, INXThree, Difference);
        dataAdapterThree = new A021_02_Three(this, mBrowsebitmapThree);
        gridViewThree.setAdapter(dataAdapterThree);

        A021_02_Four.str(LOAD, DELETEFour, INXFour, Difference);
        dataAdapterFour = new A021_02_Four(this, mBrowsebitmapFour);
        gridViewFour.setAdapter(dataAdapterFour);

        // A logged-in doctor becomes the default responsible doctor. Any other role must pick one
        // in the dialog before submit gets past the doctor check.
        if ("doctor".equals(Login_authority)) {
            mDoctorId = doctorid;
            Tv_mDoctorId.setText(doctorname);
        }

        // A long press on a photo toggles grid one's delete mode. It is refused while submitting
        // and when offline. While a photo is loading it is allowed only if grid one is the loading
        // grid, because Difference then names the grid whose list loadingmhandler will change, and
        // it must not switch to another grid.
        gridViewOne
                .setOnItemLongClickListener(new OnItemLongClickListener() {

                    @Override
                    public boolean onItemLongClick(AdapterView<?> arg0,
                            View arg1, int arg2, long arg3) {

                        if (SUBMIT) {
                            CommonActivity.ToastUtil3.showToast(A021_02.this,
                                    "提交中，切勿重复点击！");
                        } else {
                            if (CommonActivity.isNetworkAvailable(A021_02.this)) {

                                if ((LOAD && "1".equals(Difference))
                                        || (LOAD == false)) {
                                    // The last position is the add cell and cannot start delete
                                    // mode. With two photos the list has size 3, so positions 0
                                    // and 1 toggle the mode and position 2 is ignored.
                                    if (mBrowsebitmap.size() - 1 != arg2) {
                                        // Both branches set Difference to "1", call str1 with four
                                        // false flags, pass the new DELETE to A021_02_One.str and
                                        // redraw. They differ only in the new value of DELETE.
                                        if (DELETE) {
                                            DELETE = false;
                                            Difference = "1";
                                            A021_02_One.str1(false, false,
                                                    false, false);
                                            A021_02_One.str(LOAD, DELETE, INX,
                                                    Difference);
                                            dataAdapter.notifyDataSetInvalidated();
                                        } else {
                                            DELETE = true;
                                            Difference = "1";
                                            A021_02_One.str1(false, false,
                                                    false, false);
                                            A021_02_One.str(LOAD, DELETE, INX,
                                                    Difference);
                                            dataAdapter.notifyDataSetInvalidated();
                                        }
                                    }
                                }
                            } else {
                                ToastText(getString(R.string.net_off),
                                        Toast.LENGTH_SHORT);
                            }
                        }
                        // Returning true consumes the long press, so onItemClick does not also run
                        // for the same touch.
                        return true;
                    }
                });

        // A tap on the last cell picks a new photo for grid one. A tap on any other cell opens
        // ViewPagerActivity over grid one's stored paths, starting at the tapped position.
        gridViewOne.setOnItemClickListener(new OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent,
                    View view, int position, long id) {
                if (CommonActivity.isNetworkAvailable(A021_02.this)) {
                    if (mBrowsebitmap.size() - 1 == position) {
                        try {
                            long currentTime = Calendar.getInstance()
                                    .getTimeInMillis();
                            // Debounce with MIN_CLICK_DELAY_TIME of 1000 ms. Taps at 5000 ms and
                            // 5600 ms keep only the first, since 600 is not above 1000, while a
                            // tap at 6100 ms passes. A rejected tap leaves lastClickTime
                            // unchanged.
                            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                                lastClickTime = currentTime;

                                if (LOAD) {
                                    CommonActivity.ToastUtil3.showToast(
                                            A021_02.this, "请全部加载完毕，再进行操作！");
                                } else if (SUBMIT) {
                                    CommonActivity.ToastUtil3.showToast(
                                            A021_02.this, "提交中，切勿重复点击！");
                                } else {
                                    // Difference must be set before the picker starts.
                                    // onActivityResult, setImage and loadingmhandler all read it
                                    // to choose grid one's lists.
                                    Difference = "1";
                                    A021_02_One.str1(false, false, false, false);
                                    Intent intent = new Intent(
                                            A021_02.this,
                                            A201_ChoosePhoto.class);
                                    startActivityForResult(intent, CROP_PICTURE);
                                }
                            }
                        } catch (Exception e) {
                            Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
                        }

                    } else {
                        // When no photo is loading, grid position k and index k of
                        // arrayStrsUrlbitmap name the same photo. Both lists gain an entry only
                        // for a prepared photo, and dele removes index k from both. The position
                        // is passed as text under "current".
                        Intent intent = new Intent(
                                A021_02.this,
                                ViewPagerActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putStringArrayList("urls",
                                arrayStrsUrlbitmap);
                        bundle1.putString("current", position + "");
                        intent.putExtras(bundle1);
                        startActivity(intent);
                    }
                } else {
                    ToastText(getString(R.string.net_off),
                            Toast.LENGTH_SHORT);
                }
            }

        });

        // Grid two applies grid one's long-press rule, using DELETETwo, INXTwo, A021_02_Two and
        // Difference "2".
        gridViewTwo
                .setOnItemLongClickListener(new OnItemLongClickListener() {

                    @Override
                    public boolean onItemLongClick(AdapterView<?> arg0,
                            View arg1, int arg2, long arg3) {

                        if (SUBMIT) {
                            CommonActivity.ToastUtil3.showToast(A021_02.this,
                                    "提交中，切勿重复点击！");
                        } else {
                            if (CommonActivity.isNetworkAvailable(A021_02.this)) {

                                if ((LOAD && "2".equals(Difference))
                                        || (LOAD == false)) {
                                    if (mBrowsebitmapTwo.size() - 1 != arg2) {
                                        if (DELETETwo) {
                                            DELETETwo = false;
                                            Difference = "2";
                                            A021_02_Two.str1(false, false,
                                                    false, false);
                                            A021_02_Two.str(LOAD, DELETETwo,
                                                    INXTwo, Difference);
                                            dataAdapterTwo
                                                    .notifyDataSetInvalidated();
                                        } else {
                                            DELETETwo = true;
                                            Difference = "2";
                                            A021_02_Two.str1(false, false,
                                                    false, false);
                                            A021_02_Two.str(LOAD, DELETETwo,
                                                    INXTwo, Difference);
                                            dataAdapterTwo
                                                    .notifyDataSetInvalidated();
                                        }
                                    }
                                }
                            } else {
                                ToastText(getString(R.string.net_off),
                                        Toast.LENGTH_SHORT);
                            }
                        }
                        return true;
                    }
                });

        // Grid two handles taps like grid one. A pick sets Difference to "2", and the viewer
        // receives arrayStrsUrlbitmapTwo.
        gridViewTwo.setOnItemClickListener(new OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent,
                    View view, int position, long id) {
                if (CommonActivity.isNetworkAvailable(A021_02.this)) {
                    if (mBrowsebitmapTwo.size() - 1 == position) {
                        try {
                            long currentTime = Calendar.getInstance()
                                    .getTimeInMillis();
                            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                                lastClickTime = currentTime;

                                if (LOAD) {
                                    CommonActivity.ToastUtil3.showToast(
                                            A021_02.this, "请全部加载完毕，再进行操作！");
                                } else if (SUBMIT) {
                                    CommonActivity.ToastUtil3.showToast(
                                            A021_02.this, "提交中，切勿重复点击！");
                                } else {
                                    Difference = "2";
                                    A021_02_Two.str1(false, false, false, false);
                                    Intent intent = new Intent(
                                            A021_02.this,
                                            A201_ChoosePhoto.class);
                                    startActivityForResult(intent, CROP_PICTURE);
                                }
                            }
                        } catch (Exception e) {
                            Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
                        }
                    } else {
                        Intent intent = new Intent(
                                A021_02.this,
                                ViewPagerActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putStringArrayList("urls",
                                arrayStrsUrlbitmapTwo);
                        bundle1.putString("current", position + "");
                        intent.putExtras(bundle1);
                        startActivity(intent);
                    }
                } else {
                    ToastText(getString(R.string.net_off),
                            Toast.LENGTH_SHORT);
                }
            }

        });

        // Grid three applies the same long-press rule, using DELETEThree, INXThree, A021_02_Three
        // and Difference "3".
        gridViewThree
                .setOnItemLongClickListener(new OnItemLongClickListener() {

                    @Override
                    public boolean onItemLongClick(AdapterView<?> arg0,
                            View arg1, int arg2, long arg3) {

                        if (SUBMIT) {
                            CommonActivity.ToastUtil3.showToast(A021_02.this,
                                    "提交中，切勿重复点击！");
                        } else {
                            if (CommonActivity.isNetworkAvailable(A021_02.this)) {

                                if ((LOAD && "3".equals(Difference))
                                        || (LOAD == false)) {
                                    if (mBrowsebitmapThree.size() - 1 != arg2) {
                                        if (DELETEThree) {
                                            DELETEThree = false;
                                            Difference = "3";
                                            A021_02_Three.str1(false, false,
                                                    false, false);
                                            A021_02_Three.str(LOAD,
                                                    DELETEThree, INXThree,
                                                    Difference);
                                            dataAdapterThree
                                                    .notifyDataSetInvalidated();
                                        } else {
                                            DELETEThree = true;
                                            Difference = "3";
                                            A021_02_Three.str1(false, false,
                                                    false, false);
                                            A021_02_Three.str(LOAD,
                                                    DELETEThree, INXThree,
                                                    Difference);
                                            dataAdapterThree
                                                    .notifyDataSetInvalidated();
                                        }
                                    }
                                }
                            } else {
                                ToastText(getString(R.string.net_off),
                                        Toast.LENGTH_SHORT);
                            }
                        }
                        return true;
                    }
                });

        // Grid three handles taps like grid one. A pick sets Difference to "3", and the viewer
        // receives arrayStrsUrlbitmapThree.
        gridViewThree.setOnItemClickListener(new OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent,
                    View view, int position, long id) {
                if (CommonActivity.isNetworkAvailable(A021_02.this)) {
                    if (mBrowsebitmapThree.size() - 1 == position) {
                        try {
                            long currentTime = Calendar.getInstance()
                                    .getTimeInMillis();
                            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                                lastClickTime = currentTime;

                                if (LOAD) {
                                    CommonActivity.ToastUtil3.showToast(
                                            A021_02.this, "请全部加载完毕，再进行操作！");
                                } else if (SUBMIT) {
                                    CommonActivity.ToastUtil3.showToast(
                                            A021_02.this, "提交中，切勿重复点击！");
                                } else {
                                    Difference = "3";
                                    A021_02_Three.str1(false, false, false, false);
                                    Intent intent = new Intent(
                                            A021_02.this,
                                            A201_ChoosePhoto.class);
                                    startActivityForResult(intent, CROP_PICTURE);
                                }
                            }
                        } catch (Exception e) {
                            Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
                        }

                    } else {
                        Intent intent = new Intent(
                                A021_02.this,
                                ViewPagerActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putStringArrayList("urls",
                                arrayStrsUrlbitmapThree);
                        bundle1.putString("current", position + "");
                        intent.putExtras(bundle1);
                        startActivity(intent);
                    }
                } else {
                    ToastText(getString(R.string.net_off),
                            Toast.LENGTH_SHORT);
                }
            }

        });

        // Grid four applies the same long-press rule, using DELETEFour, INXFour, A021_02_Four and
        // Difference "4".
        gridViewFour
                .setOnItemLongClickListener(new OnItemLongClickListener() {

                    @Override
                    public boolean onItemLongClick(AdapterView<?> arg0,
                            View arg1, int arg2, long arg3) {

                        if (SUBMIT) {
                            CommonActivity.ToastUtil3.showToast(A021_02.this,
                                    "提交中，切勿重复点击！");
                        } else {
                            if (CommonActivity.isNetworkAvailable(A021_02.this)) {

                                if ((LOAD && "4".equals(Difference))
                                        || (LOAD == false)) {
                                    if (mBrowsebitmapFour.size() - 1 != arg2) {
                                        if (DELETEFour) {
                                            DELETEFour = false;
                                            Difference = "4";
                                            A021_02_Four.str1(false, false,
                                                    false, false);
                                            A021_02_Four.str(LOAD, DELETEFour,
                                                    INXFour, Difference);
                                            dataAdapterFour
                                                    .notifyDataSetInvalidated();
                                        } else {
                                            DELETEFour = true;
                                            Difference = "4";
                                            A021_02_Four.str1(false, false,
                                                    false, false);
                                            A021_02_Four.str(LOAD, DELETEFour,
                                                    INXFour, Difference);
                                            dataAdapterFour
                                                    .notifyDataSetInvalidated();
                                        }
                                    }
                                }
                            } else {
                                ToastText(getString(R.string.net_off),
                                        Toast.LENGTH_SHORT);
                            }
                        }
                        return true;
                    }
                });

        // Grid four handles taps like grid one. A pick sets Difference to "4", and the viewer
        // receives arrayStrsUrlbitmapFour.
        gridViewFour.setOnItemClickListener(new OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent,
                    View view, int position, long id) {
                if (CommonActivity.isNetworkAvailable(A021_02.this)) {
                    if (mBrowsebitmapFour.size() - 1 == position) {
                        try {
                            long currentTime = Calendar.getInstance()
                                    .getTimeInMillis();
                            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                                lastClickTime = currentTime;

                                if (LOAD) {
                                    CommonActivity.ToastUtil3.showToast(
                                            A021_02.this, "请全部加载完毕，再进行操作！");
                                } else if (SUBMIT) {
                                    CommonActivity.ToastUtil3.showToast(
                                            A021_02.this, "提交中，切勿重复点击！");
                                } else {
                                    Difference = "4";
                                    A021_02_Four.str1(false, false, false, false);
                                    Intent intent = new Intent(
                                            A021_02.this,
                                            A201_ChoosePhoto.class);
                                    startActivityForResult(intent, CROP_PICTURE);
                                }
                            }
                        } catch (Exception e) {
                            Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
                        }

                    } else {
                        Intent intent = new Intent(
                                A021_02.this,
                                ViewPagerActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putStringArrayList("urls",
                                arrayStrsUrlbitmapFour);
                        bundle1.putString("current", position + "");
                        intent.putExtras(bundle1);
                        startActivity(intent);
                    }
                } else {
                    ToastText(getString(R.string.net_off),
                            Toast.LENGTH_SHORT);
                }
            }

        });
    }

    /**
     * For the grid named by Difference, this turns the trailing add cell into a loading cell
     * followed by a new add cell, sets LOAD and starts downloadRun. For grid one holding one
     * photo, [p0, add] loses its add cell, INX becomes 1, and the list becomes [p0, loading, add],
     * so INX is the index of the loading cell.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != CANCEL) {
            try {
                if ("1".equals(Difference)) {
                    // If the result intent is null, this call throws before any list changes. The
                    // catch below logs it, and no worker starts.
                    picUrl = data.getStringExtra("pathurl");

                    mBrowsebitmap
                            .remove(mBrowsebitmap.size() - 1);

                    // LOAD is set before DELETE_CLOSE so that the adapters receive it. Until
                    // loadingmhandler clears it, it blocks new picks, navigation and submit in
                    // every grid.
                    LOAD = true;
                    INX = mBrowsebitmap.size();
                    mBrowsebitmap.add(BitmapFactory
                            .decodeResource(res,
                                    R.drawable.ic_load_background));
                    mBrowsebitmap.add(bmp);
                    // Turns delete mode off in all four grids and passes the new LOAD and INX
                    // values to every adapter before redrawing.
                    DELETE_CLOSE();

                } else if ("2".equals(Difference)) {
                    picUrl = data.getStringExtra("pathurl");

                    mBrowsebitmapTwo
                            .remove(mBrowsebitmapTwo.size() - 1);

                    LOAD = true;
                    INXTwo = mBrowsebitmapTwo.size();
                    mBrowsebitmapTwo.add(BitmapFactory
                            .decodeResource(res,
                                    R.drawable.ic_load_background));
                    mBrowsebitmapTwo.add(bmp);
                    DELETE_CLOSE();
                } else if ("3".equals(Difference)) {
                    picUrl = data.getStringExtra("pathurl");

                    mBrowsebitmapThree.remove(mBrowsebitmapThree
                            .size() - 1);

                    LOAD = true;
                    INXThree = mBrowsebitmapThree.size();
                    mBrowsebitmapThree.add(BitmapFactory
                            .decodeResource(res,
                                    R.drawable.ic_load_background));
                    mBrowsebitmapThree.add(bmp);
                    DELETE_CLOSE();
                } else if ("4".equals(Difference)) {
                    picUrl = data.getStringExtra("pathurl");

                    mBrowsebitmapFour.remove(mBrowsebitmapFour.size() - 1);

                    LOAD = true;
                    INXFour = mBrowsebitmapFour.size();
                    mBrowsebitmapFour.add(BitmapFactory
                            .decodeResource(res,
                                    R.drawable.ic_load_background));
                    mBrowsebitmapFour.add(bmp);
                    DELETE_CLOSE();
                }
                // One worker is started per pick. The path reaches it through the picUrl field,
                // and LOAD keeps new picks out until loadingmhandler runs, so picUrl is not
                // replaced while the worker reads it.
                new Thread(downloadRun).start();
            } catch (Exception e) {
                Log.i("----", String.valueOf(e.getMessage()));
            }
        }
    }

    /**
     * Runs setImage on a worker, then posts one message to loadingmhandler. When setImage
     * succeeded it has already posted its own message, so the handler runs twice. The second run
     * removes the photo and add cell the first run appended and appends the same bitmapz and add
     * cell again, so the list ends the same. When setImage failed, this message alone removes the
     * loading cell.
     */
    Runnable downloadRun = new Runnable() {

        @Override
        public void run() {
            setImage(picUrl);
            Message message = new Message();
            loadingmhandler.sendMessage(message);
        }
    };

    /**
     * Called on a worker thread. It prepares bitmapz for display and then records the path, the
     * encoded file and the extension for the grid in Difference, all three together. When decoding
     * or reading fails, nothing is recorded and bitmapz is left null. Every exception is logged and
     * swallowed.
     */
    public void setImage(String urlimg) {
        bitmapz = null;
        try {
            Message message = new Message();
            // The orientation is read before decoding, so that a rotated photo takes the
            // halve-and-rotate path. An unreadable file or a missing tag yields 0.
            int angle = getExifOrientation(urlimg);
            Bitmap bitmap = BitmapFactory.decodeFile(urlimg);
            if (angle != 0) {
                // A rotated photo is passed to zoomBitmap with half its width and height, so
                // 4000x3000 asks for 2000x1500, and the result goes to zoomBitmapRotate with the
                // angle. If decodeFile returned null here, getWidth throws, and the outer catch
                // leaves bitmapz null.
                Bitmap b = ImageTools.zoomBitmap(bitmap,
                        bitmap.getWidth() / 2, bitmap.getHeight() / 2);

                bitmapz = ImageTools.zoomBitmapRotate(b, b.getWidth(),
                        b.getHeight(), angle);
            } else {
                // When angle is 0 and the file could not be decoded, nothing is added to the
                // photo lists and no message is sent from here.
                if (bitmap == null) {
                    return;
                }

                try {
                    bitmapz = ImageTools.comp(bitmap);

                } catch (Exception e) {
                    Log.i("----", String.valueOf(e.getMessage()));
                }
            }

            // Neither path produced a photo, so nothing is recorded. Only downloadRun's message
            // reaches loadingmhandler, which then drops the loading cell and shows the add cell
            // again.
            if (bitmapz == null) {
                return;
            }

            try {
                // The extension is the text after the last '.' of the file name. For
                // "/sdcard/pic.jpg" it is "jpg". The file is read before any list is touched.
                String extension = FileUtil.getFileName(urlimg);
                String code = Base64File.toBase64Code(urlimg);
                // Locks A021_02.class, the same monitor held by the static synchronized dele, so
                // an append here and a removal there never interleave on the shared lists.
                synchronized (A021_02.class) {
                    if ("1".equals(Difference)) {
                        // The path, the base64 content and the extension are appended together,
                        // so index k matches across the lists.
                        arrayStrsUrlbitmap.add(urlimg);
                        fileNameList.add(extension);
                        fileList.add(code);
                    } else if ("2".equals(Difference)) {
                        arrayStrsUrlbitmapTwo.add(urlimg);
                        fileNameListTwo.add(extension);
                        fileListTwo.add(code);
                    } else if ("3".equals(Difference)) {
                        arrayStrsUrlbitmapThree.add(urlimg);
                        fileNameListThree.add(extension);
                        fileListThree.add(code);
                    } else if ("4".equals(Difference)) {
                        arrayStrsUrlbitmapFour.add(urlimg);
                        fileNameListFour.add(extension);
                        fileListFour.add(code);
                    }
                }
                // The decoded source is recycled only after the extension and base64 text have
                // been read from the file, and only on this successful path.
                if (bitmap != null) {
                    bitmap.recycle();
                }
            } catch (IOException e) {
                // A failed read resets bitmapz to null before returning. The handler then shows no
                // photo for a file that has no entry in the path and content lists, which keeps
                // the grid and the lists aligned.
                e.printStackTrace();
                bitmapz = null;
                return;
            }
            // First of the two messages that loadingmhandler receives for a successful pick. The
            // second comes from downloadRun.
            loadingmhandler.sendMessage(message);
        } catch (Exception e) {
            bitmapz = null;
            Log.i("---", String.valueOf(e.getMessage()));
        }

    }

    /**
     * Created in a field initializer, so it is bound to the main looper and may touch the
     * adapters. It expects the target list to end with [loading, add]. It drops those two, appends
     * the decoded photo, when setImage left one in bitmapz, and then the add cell again. For
     * example, [p0, p1, loading, add] becomes
     * [p0, p1, new, add].
     */
    Handler loadingmhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Difference cannot have changed since the pick. While LOAD is true, add-cell taps
                // are refused everywhere, and long presses are refused in every grid except the
                // loading one.
                if ("1".equals(Difference)) {
                    mBrowsebitmap
                            .remove(mBrowsebitmap.size() - 1);
                    mBrowsebitmap
                            .remove(mBrowsebitmap.size() - 1);
                    if (bitmapz != null) {
                        mBrowsebitmap.add(bitmapz);
                    }
                    // Clearing the shared LOAD flag here allows picks, navigation and submit in
                    // all four grids again.
                    LOAD = false;
                    mBrowsebitmap.add(bmp);
                    A021_02_One.str(LOAD, DELETE, INX, Difference);
                    dataAdapter.notifyDataSetInvalidated();

                } else if ("2".equals(Difference)) {
                    mBrowsebitmapTwo
                            .remove(mBrowsebitmapTwo.size() - 1);
                    mBrowsebitmapTwo
                            .remove(mBrowsebitmapTwo.size() - 1);
                    if (bitmapz != null) {
                        mBrowsebitmapTwo.add(bitmapz);
                    }
                    LOAD = false;
                    mBrowsebitmapTwo.add(bmp);
                    A021_02_Two.str(LOAD, DELETETwo, INXTwo, Difference);
                    dataAdapterTwo.notifyDataSetInvalidated();
                } else if ("3".equals(Difference)) {
                    mBrowsebitmapThree.remove(mBrowsebitmapThree.size() - 1);
                    mBrowsebitmapThree.remove(mBrowsebitmapThree.size() - 1);
                    if (bitmapz != null) {
                        mBrowsebitmapThree.add(bitmapz);
                    }
                    LOAD = false;
                    mBrowsebitmapThree.add(bmp);
                    A021_02_Three.str(LOAD, DELETEThree, INXThree, Difference);
                    dataAdapterThree.notifyDataSetInvalidated();
                } else if ("4".equals(Difference)) {
                    mBrowsebitmapFour.remove(mBrowsebitmapFour.size() - 1);
                    mBrowsebitmapFour.remove(mBrowsebitmapFour.size() - 1);
                    if (bitmapz != null) {
                        mBrowsebitmapFour.add(bitmapz);
                    }
                    LOAD = false;
                    mBrowsebitmapFour.add(bmp);
                    A021_02_Four.str(LOAD, DELETEFour, INXFour, Difference);
                    dataAdapterFour.notifyDataSetInvalidated();
                }
            } catch (Exception e) {
                Log.i("图片处理！", String.valueOf(e.getMessage()));
            }
        }
    };

    /**
     * Maps EXIF orientation to the angle used by setImage: ROTATE_90, ROTATE_180 and ROTATE_270
     * give 90, 180 and 270. A file whose metadata cannot be read, a missing tag (read as -1) and
     * every other value, including mirrored ones, give 0, which setImage treats as upright.
     */
    private int getExifOrientation(String filepath) {
        int degree = 0;
        ExifInterface exif = null;
        // An IOException leaves exif null, and the method then returns 0.
        try {
            exif = new ExifInterface(filepath);
        } catch (IOException ex) {

        }
        if (exif != null) {
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, -1);
            if (orientation != -1) {

                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270;
                        break;
                    default:
                        break;
                }
            }
        }
        return degree;
    }

    /**
     * Grid one's state, kept in step. mBrowsebitmap is what the grid shows: the photos, then the
     * add cell, with a loading cell in front of the add cell during a pick. arrayStrsUrlbitmap,
     * fileList and fileNameList hold the path, base64 content and extension of each photo at the
     * same index. setImage appends to the three, dele removes index k from all four, and clear
     * empties them.
     */
    private static List<Bitmap> mBrowsebitmap = new ArrayList<Bitmap>();
    private static ArrayList<String> arrayStrsUrlbitmap = new ArrayList<String>();
    private static List<String> fileList = new ArrayList<String>();
    private static List<String> fileNameList = new ArrayList<String>();

    /**
     * Shared by all four grids. It is true from a pick result until loadingmhandler places the
     * photo, and picks, navigation and submit are refused while it is set.
     */
    private static boolean LOAD = false;
    /**
     * Index of grid one's loading cell. onActivityResult sets it to the list size after the add
     * cell is removed, and dele lowers it by one for each removed photo so it keeps pointing at
     * the same cell. It is -1 before the first pick. For example, [p0, p1, loading, add] has INX
     * 2, and deleting p0 gives [p1, loading, add] with INX 1.
     */
    private static int INX = -1;

    /**
     * Grid one's delete mode. A long press flips it, DELETE_CLOSE turns it off, and it reaches the
     * adapter only through A021_02_One.str.
     */
    private boolean DELETE = false;

    /**
     * Grid two's copy of grid one's state. The fields for grids three and four below follow the
     * same pattern.
     */
    private static List<Bitmap> mBrowsebitmapTwo = new ArrayList<Bitmap>();
    private static ArrayList<String> arrayStrsUrlbitmapTwo = new ArrayList<String>();
    private static List<String> fileListTwo = new ArrayList<String>();
    private static List<String> fileNameListTwo = new ArrayList<String>();
    private static A021_02_Two dataAdapterTwo;
    private static int INXTwo = -1;

    private boolean DELETETwo = false;

    private static List<Bitmap> mBrowsebitmapThree = new ArrayList<Bitmap>();
    private static ArrayList<String> arrayStrsUrlbitmapThree = new ArrayList<String>();
    private static List<String> fileListThree = new ArrayList<String>();
    private static List<String> fileNameListThree = new ArrayList<String>();
    private static A021_02_Three dataAdapterThree;
    private static int INXThree = -1;

    private boolean DELETEThree = false;

    private static List<Bitmap> mBrowsebitmapFour = new ArrayList<Bitmap>();
    private static ArrayList<String> arrayStrsUrlbitmapFour = new ArrayList<String>();
    private static List<String> fileListFour = new ArrayList<String>();
    private static List<String> fileNameListFour = new ArrayList<String>();

    private static A021_02_Four dataAdapterFour;
    private static int INXFour = -1;

    private boolean DELETEFour = false;

    /**
     * Codes "0" to "6" of the selected rows, in the order they were switched on. Submit sends them
     * in that order, not sorted.
     */
    private List<String> previousHistoryOfChronicDisease = new ArrayList<String>();
    /**
     * true means the row is not selected, so the first click selects it.
     */
    private boolean blpreviousHistoryOfChronicDiseaseOne = true,
            blpreviousHistoryOfChronicDiseaseTwo = true,
            blpreviousHistoryOfChronicDiseaseThree = true,
            blpreviousHistoryOfChronicDiseaseFour = true,
            blpreviousHistoryOfChronicDiseaseFive = true,
            blpreviousHistoryOfChronicDiseaseSix = true,
            blpreviousHistoryOfChronicDiseaseOther = true;

    /**
     * Handles the seven toggle rows, the doctor field, the last-step button and submit. Each row
     * case flips its flag, swaps the icon between ic_sex_on and ic_sex_down and adds or removes
     * its code together, so the flag, the icon and the code list stay in step.
     */
    private OnClickListener mClickListener = new OnClickListener() {
        @SuppressLint("UseValueOf")
        @Override
        public void onClick(View arg0) {
            switch (arg0.getId()) {
                case R.id.lyt_previous_history_of_chronic_disease_one:
                    if (blpreviousHistoryOfChronicDiseaseOne) {
                        ImpreviousHistoryOfChronicDiseaseOne
                                .setBackgroundResource(R.drawable.ic_sex_on);
                        blpreviousHistoryOfChronicDiseaseOne = false;
                        previousHistoryOfChronicDisease.add("0");
                    } else {
                        ImpreviousHistoryOfChronicDiseaseOne
                                .setBackgroundResource(R.drawable.ic_sex_down);
                        blpreviousHistoryOfChronicDiseaseOne = true;
                        // remove(Object) takes out the string "0" itself. A code is added only
                        // when its flag is true, which the add then clears, so each code appears
                        // in the list at most once.
                        previousHistoryOfChronicDisease.remove("0");
                    }
                    break;
                case R.id.lyt_previous_history_of_chronic_disease_two:
                    if (blpreviousHistoryOfChronicDiseaseTwo) {
                        ImpreviousHistoryOfChronicDiseaseTwo
                                .setBackgroundResource(R.drawable.ic_sex_on);
                        blpreviousHistoryOfChronicDiseaseTwo = false;
                        previousHistoryOfChronicDisease.add("1");
                    } else {
                        ImpreviousHistoryOfChronicDiseaseTwo
                                .setBackgroundResource(R.drawable.ic_sex_down);
                        blpreviousHistoryOfChronicDiseaseTwo = true;
                        previousHistoryOfChronicDisease.remove("1");
                    }
                    break;
                case R.id.lyt_previous_history_of_chronic_disease_three:
                    if (blpreviousHistoryOfChronicDiseaseThree) {
                        ImpreviousHistoryOfChronicDiseaseThree
                                .setBackgroundResource(R.drawable.ic_sex_on);
                        blpreviousHistoryOfChronicDiseaseThree = false;
                        previousHistoryOfChronicDisease.add("2");
                    } else {
                        ImpreviousHistoryOfChronicDiseaseThree
                                .setBackgroundResource(R.drawable.ic_sex_down);
                        blpreviousHistoryOfChronicDiseaseThree = true;
                        previousHistoryOfChronicDisease.remove("2");
                    }
                    break;
                case R.id.lyt_previous_history_of_chronic_disease_four:
                    if (blpreviousHistoryOfChronicDiseaseFour) {
                        ImpreviousHistoryOfChronicDiseaseFour
                                .setBackgroundResource(R.drawable.ic_sex_on);
                        blpreviousHistoryOfChronicDiseaseFour = false;
                        previousHistoryOfChronicDisease.add("3");
                    } else {
                        ImpreviousHistoryOfChronicDiseaseFour
                                .setBackgroundResource(R.drawable.ic_sex_down);
                        blpreviousHistoryOfChronicDiseaseFour = true;
                        previousHistoryOfChronicDisease.remove("3");
                    }
                    break;
                case R.id.lyt_previous_history_of_chronic_disease_five:
                    if (blpreviousHistoryOfChronicDiseaseFive) {
                        ImpreviousHistoryOfChronicDiseaseFive
                                .setBackgroundResource(R.drawable.ic_sex_on);
                        blpreviousHistoryOfChronicDiseaseFive = false;
                        previousHistoryOfChronicDisease.add("4");
                    } else {
                        ImpreviousHistoryOfChronicDiseaseFive
                                .setBackgroundResource(R.drawable.ic_sex_down);
                        blpreviousHistoryOfChronicDiseaseFive = true;
                        previousHistoryOfChronicDisease.remove("4");
                    }
                    break;
                case R.id.lyt_previous_history_of_chronic_disease_six:
                    if (blpreviousHistoryOfChronicDiseaseSix) {
                        ImpreviousHistoryOfChronicDiseaseSix
                                .setBackgroundResource(R.drawable.ic_sex_on);
                        blpreviousHistoryOfChronicDiseaseSix = false;
                        previousHistoryOfChronicDisease.add("5");
                    } else {
                        ImpreviousHistoryOfChronicDiseaseSix
                                .setBackgroundResource(R.drawable.ic_sex_down);
                        blpreviousHistoryOfChronicDiseaseSix = true;
                        previousHistoryOfChronicDisease.remove("5");
                    }
                    break;
                // Selecting the seventh row also shows its free-text row. Deselecting it hides the
                // row and empties the text, so submit then sends no
                // previousHistoryOfChronicDiseaseOther.
                case R.id.lyt_previous_history_of_chronic_disease_other:
                    if (blpreviousHistoryOfChronicDiseaseOther) {
                        ImpreviousHistoryOfChronicDiseaseOther
                                .setBackgroundResource(R.drawable.ic_sex_on);
                        blpreviousHistoryOfChronicDiseaseOther = false;
                        LytpreviousHistoryOfChronicDiseaseOthers
                                .setVisibility(View.VISIBLE);
                        previousHistoryOfChronicDisease.add("6");
                    } else {
                        ImpreviousHistoryOfChronicDiseaseOther
                                .setBackgroundResource(R.drawable.ic_sex_down);
                        blpreviousHistoryOfChronicDiseaseOther = true;
                        LytpreviousHistoryOfChronicDiseaseOthers
                                .setVisibility(View.GONE);
                        previousHistoryOfChronicDisease.remove("6");
                        EdpreviousHistoryOfChronicDiseaseOthers.setText("");
                    }
                    break;
                // Opens a full-screen translucent dialog with the doctor list, which loadingdoctor
                // fills in the background. Picking a row sets mDoctorId and the shown name and
                // closes the dialog. Cancel closes it and keeps the previous choice.
                case R.id.tv_mDoctorId:
                    if (CommonActivity.isNetworkAvailable(A021_02.this)) {
                        try {
                            final Dialog Dialog1 = new Dialog(A021_02.this,
                                    android.R.style.Theme_Translucent_NoTitleBar);
                            Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            Dialog1.setContentView(R.layout.a017_07_dialog);
                            TextView cancel = (TextView) Dialog1
                                    .findViewById(R.id.tv_cancel);
                            // listView must be assigned before loadingdoctor starts its worker,
                            // because loadingmhandlerdoctor sets the adapter on this field when
                            // the worker finishes.
                            listView = (ListView) Dialog1
                                    .findViewById(R.id.listview);
                            loadingdoctor();
                            Dialog1.show();
                            listView.setOnItemClickListener(new OnItemClickListener() {
                                public void onItemClick(AdapterView<?> parent,
                                                        View view, int position, long id) {
                                    if (CommonActivity
                                            .isNetworkAvailable(A021_02.this)) {
                                        // The name and id are read from the row's own text views,
                                        // so mDoctorId holds whatever text the adapter placed in
                                        // tv_m_doctor_id_dialog.
                                        String name = ((TextView) view
                                                .findViewById(R.id.tv_name_dialog))
                                                .getText().toString();
                                        mDoctorId = ((TextView) view
                                                .findViewById(R.id.tv_m_doctor_id_dialog))
                                                .getText().toString();
                                        Tv_mDoctorId.setText(name);
                                        Dialog1.dismiss();
                                    } else {
                                        ToastText(getString(R.string.net_off),
                                                Toast.LENGTH_SHORT);
                                    }
                                }
                            });

                            cancel.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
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
                // Opens A021_01 with FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing
                // A021_01 forward instead of creating a new one. This screen is not finished, so
                // its inputs and photos stay. The tap is debounced, and it is refused while
                // submitting or loading.
                case R.id.tv_last_step:
                    if (CommonActivity.isNetworkAvailable(A021_02.this)) {
                        try {
                            long currentTime = Calendar.getInstance()
                                    .getTimeInMillis();
                            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                                lastClickTime = currentTime;
                                if (SUBMIT) {
                                    CommonActivity.ToastUtil3.showToast(
                                            A021_02.this, "提交中，切勿重复点击！");
                                } else if (LOAD) {
                                    CommonActivity.ToastUtil3.showToast(
                                            A021_02.this, "请加载完毕，再进行操作！");
                                } else {
                                    Intent intent = new Intent();
                                    intent.setClass(A021_02.this,
                                            A021_01.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                            Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
                        }

                    } else {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }
                    break;
                // Validates the form and builds patientInfo, then sets SUBMIT and calls loading.
                // SUBMIT is checked before the debounce, so a second tap during a submit is warned
                // about at once. Height, weight and the doctor are required, checked in that
                // nesting. A missing value, an out-of-range BMI or an out-of-range predicted
                // weight shows a toast and stops.
                case R.id.tv_submit:
                    if (CommonActivity.isNetworkAvailable(A021_02.this)) {
                        try {
                            if (SUBMIT) {
                                CommonActivity.ToastUtil3.showToast(
                                        A021_02.this, "提交中，切勿重复点击！");
                            } else {
                                long currentTime = Calendar.getInstance()
                                        .getTimeInMillis();
                                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                                    lastClickTime = currentTime;
                                    if (LOAD) {
                                        CommonActivity.ToastUtil3.showToast(
                                                A021_02.this, "请加载完毕，再进行操作！");
                                    } else {
                                        // Emptied first, so keys from an earlier submit or its
                                        // uploads (patientId, file, fileName, fileType) are not
                                        // sent again.
                                        patientInfo.clear();
                                        // Each transmitted detail is added only when non-null and
                                        // non-empty, so an absent value is left out of the request
                                        // rather than sent blank.
                                        if ((name != null) && (!"".equals(name))) {
                                            patientInfo.put("name", name);
                                        }

                                        if ((idCardNum != null)
                                                && (!"".equals(idCardNum))) {
                                            patientInfo.put("idCardNum", idCardNum);
                                        }
                                        if ((sex != null) && (!"".equals(sex))) {
                                            patientInfo.put("sex", sex);
                                        }
                                        if ((clinicDiscd != null)
                                                && (!"".equals(clinicDiscd))) {
                                            patientInfo.put("clinicDiscd",
                                                    clinicDiscd);
                                        }
                                        if ((provinceId != null)
                                                && (!"".equals(provinceId))) {
                                            patientInfo.put("provinceId", provinceId);
                                        }
                                        if ((cityId != null)
                                                && (!"".equals(cityId))) {
                                            patientInfo.put("cityId", cityId);
                                        }
                                        if ((telphone != null)
                                                && (!"".equals(telphone))) {
                                            patientInfo.put("telphone", telphone);
                                        }
                                        if ((telphoneRemark != null)
                                                && (!"".equals(telphoneRemark))) {
                                            patientInfo.put("telphoneRemark",
                                                    telphoneRemark);
                                        }
                                        if ((mobile != null) && (!"".equals(mobile))) {
                                            patientInfo.put("mobile", mobile);
                                        }
                                        if ((mobileRemark != null)
                                                && (!"".equals(mobileRemark))) {
                                            patientInfo.put("mobileRemark",
                                                    mobileRemark);
                                        }
                                        if ((remphone != null)
                                                && (!"".equals(remphone))) {
                                            patientInfo.put("remphone", remphone);
                                        }
                                        if ((remphoneRemark != null)
                                                && (!"".equals(remphoneRemark))) {
                                            patientInfo.put("remphoneRemark",
                                                    remphoneRemark);
                                        }
                                        if ((birthday != null)
                                                && (!"".equals(birthday))) {
                                            patientInfo.put("birthday", birthday);
                                        }
                                        if ((address != null)
                                                && (!"".equals(address))) {
                                            patientInfo.put("address", address);
                                        }
                                        if ((concat != null) && (!"".equals(concat))) {
                                            patientInfo.put("concat", concat);
                                        }
                                        if ((concatMobile != null)
                                                && (!"".equals(concatMobile))) {
                                            patientInfo.put("concatMobile", concatMobile);
                                        }
                                        // insuranceType is added with no check, so the key is
                                        // present even when transmit passed null or an empty
                                        // string.
                                        patientInfo.put("insuranceType", insuranceType);
                                        if ((mNationId != null)
                                                && (!"".equals(mNationId))) {
                                            patientInfo.put("mNationId", mNationId);
                                        }
                                        if ((zipCd != null) && (!"".equals(zipCd))) {
                                            patientInfo.put("zipCd", zipCd);
                                        }
                                        if ((email != null) && (!"".equals(email))) {
                                            patientInfo.put("email", email);
                                        }

                                        // Only height and weight are required among the inputs
                                        // read below. An early return leaves SUBMIT false and the
                                        // map partly filled, and the next tap clears the map
                                        // again.
                                        height = Ed_height.getText().toString()
                                                .trim();
                                        if ((height != null)
                                                && (!"".equals(height))) {
                                            patientInfo.put("height", height);

                                            weight = Ed_weight.getText().toString()
                                                    .trim();
                                            if ((weight != null)
                                                    && (!"".equals(weight))) {
                                                patientInfo.put("weight", weight);

                                                lipWidth = Ed_lipWidth.getText()
                                                        .toString().trim();
                                                if ((lipWidth != null)
                                                        && (!"".equals(lipWidth))) {
                                                    patientInfo.put("lipWidth", lipWidth);
                                                }

                                                noseLength = Ed_noseLength.getText()
                                                        .toString().trim();
                                                if ((noseLength != null)
                                                        && (!"".equals(noseLength))) {
                                                    patientInfo.put("noseLength",
                                                            noseLength);
                                                }

                                                // BMI is taken from tv_bmi as shown. Values of 300
                                                // or more, or 0 or less, are refused. For example,
                                                // 65 kg at 17 cm gives 2249.1 and is refused, while
                                                // 65 kg at 170 cm gives 22.5 and is sent.
                                                String bmi = tv_bmi.getText()
                                                        .toString().trim();
                                                if ((bmi != null)
                                                        && (!"".equals(bmi))) {
                                                    if (Double.valueOf(bmi) >= 300
                                                            || Double.valueOf(bmi) <= 0) {
                                                        CommonActivity.ToastUtil3
                                                                .showToast(
                                                                        A021_02.this,
                                                                        "身高体重输入有误！");
                                                        return;
                                                    }
                                                    patientInfo.put("bmi", bmi);
                                                }

                                                String pbw = tv_pbw.getText()
                                                        .toString().trim();
                                                if ((pbw != null)
                                                        && (!"".equals(pbw))) {
                                                    // Only predicted weights of 1000 or more are
                                                    // refused, so smaller values, including negative
                                                    // ones, are sent. With sex "1", reaching 1000 would
                                                    // take a height of about 1196 cm.
                                                    if (Double.valueOf(pbw) >= 1000) {
                                                        CommonActivity.ToastUtil3
                                                                .showToast(
                                                                        A021_02.this,
                                                                        "身高输入有误！");
                                                        return;
                                                    }
                                                    patientInfo.put("pbw", pbw);
                                                }

                                                if (!previousHistoryOfChronicDisease.isEmpty()) {
                                                    // Turns the list text, such as "[2, 0]", into "2,0"
                                                    // by stripping the brackets and replacing ", " with
                                                    // ",". The codes keep their selection order.
                                                    String view = previousHistoryOfChronicDisease.toString().replaceAll("\\[", "").replaceAll("\\]", "").replaceAll(", ", ",");
                                                    patientInfo.put("previousHistoryOfChronicDisease", view);
                                                }

                                                previousHistoryOfChronicDiseaseOther = EdpreviousHistoryOfChronicDiseaseOthers
                                                        .getText().toString().trim();
                                                // Sent whenever the field is non-empty. Deselecting
                                                // the seventh row empties the field, so the text is
                                                // sent only while that row is selected.
                                                if (!"".equals(previousHistoryOfChronicDiseaseOther)) {
                                                    patientInfo.put("previousHistoryOfChronicDiseaseOther", previousHistoryOfChronicDiseaseOther);
                                                }

                                                presentDisease = Ed_presentDisease
                                                        .getText().toString().trim();
                                                if ((presentDisease != null)
                                                        && (!"".equals(presentDisease))) {
                                                    patientInfo.put("presentDisease",
                                                            presentDisease);
                                                }

                                                // The doctor is checked last, after every other key
                                                // is in the map. Only when it passes do SUBMIT and
                                                // the request start.
                                                if ((mDoctorId != null)
                                                        && (!"".equals(mDoctorId))) {
                                                    patientInfo.put("mDoctorId",
                                                            mDoctorId);

                                                    // SUBMIT is set before the worker starts, so taps
                                                    // that arrive during the request are refused.
                                                    // loadingmhandlerloading clears it when it handles
                                                    // the response.
                                                    SUBMIT = true;
                                                    loading();
                                                } else {
                                                    CommonActivity.ToastUtil3
                                                            .showToast(A021_02.this,
                                                                    "请选择负责医生！");
                                                }
                                            } else {
                                                CommonActivity.ToastUtil3
                                                        .showToast(A021_02.this,
                                                                "请输入体重！");
                                            }
                                        } else {
                                            CommonActivity.ToastUtil3.showToast(
                                                    A021_02.this, "请输入身高！");
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
                        }
                    } else {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }
                    break;
            }
        }
    };

    /**
     * One map per screen. Each submit empties it first. The values it puts stay in it for the
     * photo uploads.
     */
    private Map<String, String> patientInfo = new HashMap<String, String>();

    /**
     * True from a passed validation until loadingmhandlerloading handles the response. While true
     * it blocks another submit, grid picks, delete-mode changes and navigation.
     */
    private boolean SUBMIT = false;

    private int i = 0;

    /**
     * Shows the progress dialog held in mDialog, then starts LoadingThread. loadingmhandlerloading
     * decides whether the dialog is dismissed.
     */
    public void loading() {
        mDialog = DialogFactory.creatRequestDialog(this,
                getString(R.string.loading));
        mDialog.show();
        threadLoad = new LoadingThread();
        threadLoad.start();
    }

    /**
     * Handles the submit result on the main thread. For state code "0" it records the patient id
     * and starts the uploads if any grid holds photos; otherwise it shows the server message. It
     * then offers a choice: ok opens A025_01 for the new patient, and cancel opens A004_03, and
     * both leave this screen. For any other result it shows the server message, if there is one,
     * and allows submit again.
     */
    Handler loadingmhandlerloading = new Handler() {
        @SuppressLint("NewApi")
        @Override
        public void handleMessage(Message msg) {

            // bean is null only if no submit call has ever returned. In that case the else branch
            // clears SUBMIT and the block at the end dismisses the progress dialog.
            if (bean != null && "0".equals(bean.getStateCode())) {
                id = bean.getPatientId();
                try {
                    // The extension lists count stored photos, since each prepared photo adds
                    // exactly one extension entry.
                    if ((fileNameList.size() > 0)
                            || (fileNameListTwo.size() > 0)
                            || (fileNameListThree.size() > 0)
                            || (fileNameListFour.size() > 0)) {
                        // The uploads run on their own worker and keep running after the user
                        // leaves through either dialog button.
                        new Thread(downloadRunn).start();
                    } else {
                        CommonActivity.ToastUtil3.showToast(A021_02.this,
                                bean.getStateMsg());
                    }
                } catch (Exception e) {
                    Log.i("----", String.valueOf(e.getMessage()));
                }

                // SUBMIT is cleared before the choice dialog appears. The dialog covers the screen
                // until one of its buttons is tapped.
                SUBMIT = false;
                final Dialog Dialog1 = new Dialog(A021_02.this,
                        android.R.style.Theme_Translucent_NoTitleBar);
                Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Dialog1.setContentView(R.layout.dialog_a025_01);
                TextView ok = (TextView) Dialog1.findViewById(R.id.tv_ok);
                ok.setText("去设置");
                TextView cancel = (TextView) Dialog1.findViewById(R.id.tv_cancel);
                Dialog1.show();

                ok.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = new Intent();
                            intent.setClass(A021_02.this, A025_01.class);
                            intent.putExtra("patientId", bean.getPatientId());
                            intent.putExtra("return_sentence", "0");
                            // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing
                            // A025_01 in the task and delivers the intent to it. Without an
                            // existing one, a new A025_01 is started.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            Dialog1.dismiss();
                            instanc.finish();
                        } catch (Exception e) {
                            Log.i("---", String.valueOf(e.getMessage()));
                        }
                    }
                });
                // The catch repeats the same steps, so the screen is still left when one of them
                // throws.
                cancel.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            startActivity(new Intent(A021_02.this,
                                    A004_03.class));
                            finish();
                            Dialog1.dismiss();
                            instanc.finish();
                        } catch (Exception e) {
                            startActivity(new Intent(A021_02.this,
                                    A004_03.class));
                            finish();
                            Dialog1.dismiss();
                            instanc.finish();
                            Log.i("---", String.valueOf(e.getMessage()));
                        }
                    }
                });

            } else {
                SUBMIT = false;
                if (bean != null) {
                    CommonActivity.ToastUtil3.showToast(A021_02.this,
                            bean.getStateMsg());
                }
            }
            try {
                // The progress dialog is dismissed when there is no response, when the state code
                // is anything but the empty string, or when LodingClose is 0. A response with code
                // "0" or "1" dismisses it. One with an empty code keeps it open unless a failed
                // call set LodingClose to 0.
                if (bean == null || !"".equals(bean.getStateCode()) || LodingClose == 0) {
                    mDialog.dismiss();
                }
            } catch (Exception e) {
                Log.i("----", String.valueOf(e.getMessage()));
            }
        }
    };

    /**
     * Sends patientInfo through A021_02Wsdl on a worker and posts to loadingmhandlerloading
     * whether the call returns or throws, so the handler runs and can clear SUBMIT.
     */
    public class LoadingThread extends Thread {
        public void run() {
            Message message = new Message();
            try {
                A021_02Wsdl wsdl = new A021_02Wsdl();
                bean = wsdl.dows(user_id, phoneId, patientInfo);
                loadingmhandlerloading.sendMessage(message);
            } catch (Exception e) {
                Log.i("----", String.valueOf(e.getMessage()));
                // On a failure bean keeps its earlier value, and this 0 makes the handler dismiss
                // the progress dialog.
                LodingClose = 0;
                loadingmhandlerloading.sendMessage(message);
            }
        }
    }

    /**
     * Started by loadingmhandlerloading after a successful submit, when id already holds the new
     * patient id. It reads the static photo lists as they are when it runs.
     */
    @SuppressWarnings({"deprecation", "static-access"})
    Runnable downloadRunn = new Runnable() {
        public void run() {
            try {

                Message message = new Message();

                // Uploads run on a worker thread after the patient was created, in grid order, one
                // request per photo. The grids map to fileType "0" to "3". The loop uses the field
                // i as its counter. A failed upload is logged and the remaining ones still run.
                for (i = 0; i < fileNameList.size(); i++) {

                    A021_02_01Wsdl wsdl = new A021_02_01Wsdl();
                    // Each photo overwrites the same four keys in the submit map, so every upload
                    // request also carries all the patient fields that were submitted.
                    patientInfo.put("patientId", id);
                    patientInfo.put("file", fileList.get(i));
                    patientInfo.put("fileName", fileNameList.get(i));
                    patientInfo.put("fileType", "0");

                    try {
                        beann = wsdl.dows(user_id, phoneId, patientInfo);
                    } catch (Exception e) {
                        Log.i("A003_03Wsdl", "" + e.getMessage());
                    }
                }

                for (i = 0; i < fileNameListTwo.size(); i++) {

                    A021_02_01Wsdl wsdl = new A021_02_01Wsdl();
                    patientInfo.put("patientId", id);
                    patientInfo.put("file", fileListTwo.get(i));
                    patientInfo.put("fileName", fileNameListTwo.get(i));
                    patientInfo.put("fileType", "1");

                    try {
                        beann = wsdl.dows(user_id, phoneId, patientInfo);
                    } catch (Exception e) {
                        Log.i("A003_03Wsdl", "" + e.getMessage());
                    }
                }

                for (i = 0; i < fileNameListThree.size(); i++) {

                    A021_02_01Wsdl wsdl = new A021_02_01Wsdl();
                    patientInfo.put("patientId", id);
                    patientInfo.put("file", fileListThree.get(i));
                    patientInfo.put("fileName", fileNameListThree.get(i));
                    patientInfo.put("fileType", "2");

                    try {
                        beann = wsdl.dows(user_id, phoneId, patientInfo);
                    } catch (Exception e) {
                        Log.i("A003_03Wsdl", "" + e.getMessage());
                    }
                }

                for (i = 0; i < fileNameListFour.size(); i++) {

                    A021_02_01Wsdl wsdl = new A021_02_01Wsdl();
                    patientInfo.put("patientId", id);
                    patientInfo.put("file", fileListFour.get(i));
                    patientInfo.put("fileName", fileNameListFour.get(i));
                    patientInfo.put("fileType", "3");

                    try {
                        beann = wsdl.dows(user_id, phoneId, patientInfo);
                    } catch (Exception e) {
                        Log.i("A003_03Wsdl", "" + e.getMessage());
                    }
                }
            } catch (Exception e) {
                Log.i("A003_03Wsdl", String.valueOf(e.getMessage()));
            }
        }
    };

    /**
     * Response of the most recent photo upload. Each upload replaces it.
     */
    private A021_02_1Bean beann;

    /**
     * The doctor dialog's list view. It is reassigned each time the dialog opens, and
     * loadingmhandlerdoctor fills it.
     */
    ListView listView;
    public LoadingThreaddoctor threadLoaddoctor;

    /**
     * Runs on LoadingThreaddoctor's worker. It fetches the doctors through A125DoctorsWsdl and
     * copies each into a new A125DoctorsEntity built from five fields. A state code other than "0"
     * shows the server message, but the list is still read. If the request itself throws, the
     * exception goes to LoadingThreaddoctor, which shows an empty list. If reading the response
     * throws, the entries copied so far are returned.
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
                A125DoctorsEntity item = new A125DoctorsEntity(
                        fie.getmHospitalId(), fie.getmUserId(),
                        fie.getDoctorId(), fie.getName(), fie.getHeadImage());
                data.add(item);
            }
        } catch (Exception e) {
            Log.i("A017_07", String.valueOf(e.getMessage()));
        }

        return data;
    }

    /**
     * Replaces mDialog with a new progress dialog and starts the worker. The worker's message is
     * handled only after the current click handler returns, so the picker dialog is already
     * showing when its list arrives.
     */
    public void loadingdoctor() {
        mDialog = DialogFactory.creatRequestDialog(this,
                getString(R.string.loading));
        mDialog.show();
        threadLoaddoctor = new LoadingThreaddoctor();
        threadLoaddoctor.start();
    }

    /**
     * Builds the adapter on the worker and posts it in msg.obj. If building the list throws, it
     * posts an adapter over an empty list instead, so the dialog still gets a list.
     */
    public class LoadingThreaddoctor extends Thread {
        public void run() {
            Message message = new Message();
            try {
                message.obj = new A025_01_DoctorAdapter(A021_02.this,
                        createTestData());
                loadingmhandlerdoctor.sendMessage(message);
            } catch (Exception e) {
                message.obj = new A025_01_DoctorAdapter(A021_02.this,
                        new ArrayList<A125DoctorsEntity>());
                Log.i("A017_07", String.valueOf(e.getMessage()));
                loadingmhandlerdoctor.sendMessage(message);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    Handler loadingmhandlerdoctor = new Handler() {
        public void handleMessage(Message msg) {
            try {
                // Both worker paths put an adapter in msg.obj, so the progress dialog is dismissed
                // once the list arrives.
                if (mDialog != null) {
                    if (msg.obj != null) {
                        mDialog.dismiss();
                    }
                }
            } catch (Exception e) {
                Log.i("java.lang.IllegalArgumentException", String.valueOf(e.getMessage()));
            }
            // Runs on the main thread, where setting the adapter on the dialog's list is allowed.
            ListAdapter adapter = (ListAdapter) msg.obj;
            listView.setAdapter(adapter);
        }
    };

    /**
     * Returns the application context stored by onCreate. It is null until the first onCreate.
     */
    public static Context getContext() {
        return instance;
    }
    /**
     * Holds the application context, which lives as long as the process, rather than this
     * activity.
     */
    @SuppressLint("StaticFieldLeak")
    static Context instance;

    /**
     * The most recently created instance. onDestroy nulls it only if it still refers to the
     * destroyed one, and the success dialog finishes the screen through it.
     */
    public static A021_02 instanc;

    /**
     * Compresses the bitmap to PNG in memory and returns it as base64 text. PNG is lossless, so
     * the quality argument does not change the bytes, and Base64.DEFAULT inserts line breaks into
     * long output.
     */
    public static String convertIconToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(CompressFormat.PNG, 100, baos);// 参数100表示不压缩
        byte[] bytes = baos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * 标题点击事件
     *
     * @param view
     */
    public void finish(View view) {
        // Performs the same navigation as the last-step button: it opens A021_01 brought to front,
        // is debounced, is refused while submitting or loading, and shows a toast when offline. It
        // does not finish this activity.
        if (CommonActivity.isNetworkAvailable(A021_02.this)) {
            try {
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    if (SUBMIT) {
                        CommonActivity.ToastUtil3.showToast(this, "提交中，切勿重复点击！");
                    } else if (LOAD) {
                        CommonActivity.ToastUtil3.showToast(this, "请加载完毕，再进行操作！");
                    } else {
                        Intent intent = new Intent(this, A021_01.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                    }
                }
            } catch (Exception e) {
                Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
            }

        } else {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
    }

    /**
     * A back key-down is consumed in every case and does not reach the default handling. When
     * online it navigates like the last-step button. When offline it does nothing. Other keys and
     * actions go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (CommonActivity.isNetworkAvailable(A021_02.this)) {
                try {
                    long currentTime = Calendar.getInstance()
                            .getTimeInMillis();
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                        if (SUBMIT) {
                            CommonActivity.ToastUtil3.showToast(A021_02.this,
                                    "提交中，切勿重复点击！");
                        } else if (LOAD) {
                            CommonActivity.ToastUtil3.showToast(A021_02.this,
                                    "请加载完毕，再进行操作！");
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(A021_02.this, A021_01.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    Log.i("防止多次点击！！！", String.valueOf(e.getMessage()));
                }

            }
            return true;
        } else
            return super.onKeyDown(keyCode, event);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. The event is still dispatched afterwards, so the touch
        // reaches its target after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {

                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True when the focused view is an EditText and the touch lies outside its rectangle.
     * getLocationInWindow and the activity's touch coordinates are both relative to the window, so
     * they can be compared directly.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside. For a
            // field at left 100 and top 400 with size 300x80, (250, 440) keeps the keyboard and
            // (250, 500) hides it, because the bottom edge is 480.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * A view that is not attached to a window has a null token, and then nothing is done.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Removes the photo at position str from the grid named by the Difference argument (not the
     * field), together with its path, base64 content and extension. It then appends the add cell
     * again and lowers that grid's INX by one. The add cell at the last position is never removed,
     * and while loading the position equal to that grid's INX is refused. It is static and
     * synchronized on A021_02.class, the lock that setImage takes when appending.
     */
    public static synchronized void dele(int str, String Difference) {
        // Uses the application context stored by onCreate for the network check and the toasts,
        // since no instance is passed in.
        if (isNetworkAvailable(instance)) {
            if ("1".equals(Difference)) {
                if (LOAD) {
                    // While grid one is loading it looks like [photos, loading, add]. Position INX
                    // is the loading cell and the last position is the add cell, so only positions
                    // below INX reach the removals, and those indexes exist in the three parallel
                    // lists.
                    if (str == INX) {
                        CommonActivity.ToastUtil3.showToast(instance,
                                "请加载完毕，再进行操作！");
                    } else {
                        if (mBrowsebitmap.size() - 1 != str) {
                            // str1 is called with true only in the first of its four slots,
                            // matching grid one. The other grids pass true in their own slot.
                            A021_02_One.str1(true, false, false, false);
                            mBrowsebitmap.remove(str);
                            arrayStrsUrlbitmap.remove(str);
                            fileList.remove(str);
                            fileNameList.remove(str);

                            // Removing the last element and appending bmp leaves the add cell
                            // last. For example, [p0, p1, loading, add] with str 0 becomes [p1,
                            // loading, add], and INX goes from 2 to 1, so it still marks the
                            // loading cell.
                            mBrowsebitmap.remove(mBrowsebitmap.size() - 1);

                            // Outside a load INX is lowered as well. The next pick sets it again
                            // from the list size.
                            INX -= 1;
                            mBrowsebitmap.add(bmp);
                            dataAdapter.notifyDataSetInvalidated();
                        }
                    }
                } else {
                    // When no photo is loading, every position except the add cell can be removed.
                    if (mBrowsebitmap.size() - 1 != str) {
                        mBrowsebitmap.remove(str);
                        arrayStrsUrlbitmap.remove(str);
                        fileList.remove(str);
                        fileNameList.remove(str);

                        mBrowsebitmap.remove(mBrowsebitmap.size() - 1);

                        INX -= 1;
                        mBrowsebitmap.add(bmp);
                        dataAdapter.notifyDataSetInvalidated();
                    }
                }

            } else if ("2".equals(Difference)) {
                // Grid two uses the same steps with its own four lists, INXTwo, dataAdapterTwo and
                // true in the second str1 slot.
                if (LOAD) {
                    if (str == INXTwo) {
                        CommonActivity.ToastUtil3.showToast(instance,
                                "请加载完毕，再进行操作！");
                    } else {
                        if (mBrowsebitmapTwo.size() - 1 != str) {
                            A021_02_Two.str1(false, true, false, false);
                            mBrowsebitmapTwo.remove(str);
                            arrayStrsUrlbitmapTwo.remove(str);
                            fileListTwo.remove(str);
                            fileNameListTwo.remove(str);

                            mBrowsebitmapTwo
                                    .remove(mBrowsebitmapTwo.size() - 1);

                            INXTwo -= 1;
                            mBrowsebitmapTwo.add(bmp);
                            dataAdapterTwo.notifyDataSetInvalidated();
                        }
                    }
                } else {
                    if (mBrowsebitmapTwo.size() - 1 != str) {
                        mBrowsebitmapTwo.remove(str);
                        arrayStrsUrlbitmapTwo.remove(str);
                        fileListTwo.remove(str);
                        fileNameListTwo.remove(str);

                        mBrowsebitmapTwo.remove(mBrowsebitmapTwo.size() - 1);

                        INXTwo -= 1;
                        mBrowsebitmapTwo.add(bmp);
                        dataAdapterTwo.notifyDataSetInvalidated();
                    }
                }

            } else if ("3".equals(Difference)) {

                // Grid three uses the same steps with its own four lists, INXThree,
                // dataAdapterThree and true in the third str1 slot.
                if (LOAD) {
                    if (str == INXThree) {
                        CommonActivity.ToastUtil3.showToast(instance,
                                "请加载完毕，再进行操作！");
                    } else {
                        if (mBrowsebitmapThree.size() - 1 != str) {
                            A021_02_Three.str1(false, false, true, false);
                            mBrowsebitmapThree.remove(str);
                            arrayStrsUrlbitmapThree.remove(str);
                            fileListThree.remove(str);
                            fileNameListThree.remove(str);

                            mBrowsebitmapThree.remove(mBrowsebitmapThree
                                    .size() - 1);

                            INXThree -= 1;
                            mBrowsebitmapThree.add(bmp);
                            dataAdapterThree.notifyDataSetInvalidated();
                        }
                    }
                } else {
                    if (mBrowsebitmapThree.size() - 1 != str) {
                        mBrowsebitmapThree.remove(str);
                        arrayStrsUrlbitmapThree.remove(str);
                        fileListThree.remove(str);
                        fileNameListThree.remove(str);

                        mBrowsebitmapThree.remove(mBrowsebitmapThree.size() - 1);

                        INXThree -= 1;
                        mBrowsebitmapThree.add(bmp);
                        dataAdapterThree.notifyDataSetInvalidated();
                    }
                }

            } else if ("4".equals(Difference)) {
                // Grid four uses the same steps with its own four lists, INXFour, dataAdapterFour
                // and true in the fourth str1 slot.
                if (LOAD) {
                    if (str == INXFour) {
                        CommonActivity.ToastUtil3.showToast(instance,
                                "请加载完毕，再进行操作！");
                    } else {
                        if (mBrowsebitmapFour.size() - 1 != str) {
                            A021_02_Four.str1(false, false, false, true);
                            mBrowsebitmapFour.remove(str);
                            arrayStrsUrlbitmapFour.remove(str);
                            fileListFour.remove(str);
                            fileNameListFour.remove(str);

                            mBrowsebitmapFour.remove(mBrowsebitmapFour.size() - 1);

                            INXFour -= 1;
                            mBrowsebitmapFour.add(bmp);
                            dataAdapterFour.notifyDataSetInvalidated();
                        }
                    }
                } else {
                    if (mBrowsebitmapFour.size() - 1 != str) {
                        mBrowsebitmapFour.remove(str);
                        arrayStrsUrlbitmapFour.remove(str);
                        fileListFour.remove(str);
                        fileNameListFour.remove(str);

                        mBrowsebitmapFour.remove(mBrowsebitmapFour.size() - 1);

                        INXFour -= 1;
                        mBrowsebitmapFour.add(bmp);
                        dataAdapterFour.notifyDataSetInvalidated();
                    }
                }
            }
        } else {
            CommonActivity.ToastUtil3.showToast(instance, "网络已断开，请检查您的网络设置");
        }

    }

    /**
     * Stores the patient details in static fields, where they wait for submit whether or not this
     * screen exists yet. Each call replaces all twenty values, including those passed as null.
     */
    public static void transmit(String name, String idCardNum, String clinicDiscd,
                                String sex, String provinceId, String cityId, String telphone,
                                String telphoneRemark, String mobile, String mobileRemark,
                                String remphone, String remphoneRemark, String birthday,
                                String address, String concatMobile, String concat,
                                String insuranceType, String mNationId, String zipCd, String email) {
        A021_02.name = name;
        A021_02.idCardNum = idCardNum;
        A021_02.clinicDiscd = clinicDiscd;
        A021_02.sex = sex;
        A021_02.provinceId = provinceId;
        A021_02.cityId = cityId;
        A021_02.telphone = telphone;
        A021_02.telphoneRemark = telphoneRemark;
        A021_02.mobile = mobile;
        A021_02.mobileRemark = mobileRemark;
        A021_02.remphone = remphone;
        A021_02.remphoneRemark = remphoneRemark;
        A021_02.birthday = birthday;
        A021_02.address = address;
        A021_02.concatMobile = concatMobile;
        A021_02.concat = concat;
        A021_02.insuranceType = insuranceType;
        A021_02.mNationId = mNationId;
        A021_02.zipCd = zipCd;
        A021_02.email = email;
        // Ed_height is null before the first onCreate and after the current instance is destroyed,
        // so the readout is refreshed only while the screen exists. The refresh is needed because
        // predicted weight depends on the new sex value.
        if (Ed_height != null) {
            bmi();
        }
    }

    /**
     * Recomputes BMI from the height in centimetres and the weight in kilograms, and predicted
     * weight from the height and sex, then writes both outputs. If either field is empty, tv_bmi
     * is cleared, and if height is empty, tv_pbw is cleared too.
     */
    public static void bmi() {
        try {

            String strHeight = Ed_height.getText().toString();
            String strWeight = Ed_weight.getText().toString();

            if (strHeight != null && strHeight.length() > 0 && strWeight != null
                    && strWeight.length() > 0) {
                double duHeight = Double.valueOf(strHeight);
                double duWeight = Double.valueOf(strWeight);
                // The height is squared and divided by 10000 to give square metres. For 65 kg at
                // 170 cm that is 65 / 2.89 = 22.491..., rounded half-up to one decimal as 22.5.
                double du = duWeight / (duHeight * duHeight / 10000);
                // new BigDecimal throws NumberFormatException for an infinite or NaN result, such
                // as a height of 0. The catch then leaves both outputs as they were.
                BigDecimal bd = new BigDecimal(du);
                bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
                double f1 = bd.doubleValue();
                tv_bmi.setText(String.valueOf(f1));
            } else {
                tv_bmi.setText("");
            }

            // Predicted weight needs only the height, plus sex "1" or "0" from transmit. With any
            // other sex value, tv_pbw keeps its previous text.
            if (strHeight != null && strHeight.length() > 0) {
                if ("1".equals(sex)) {
                    // For sex "1" the value is 50 + 0.91 × (height − 152.4). For 170 cm that is 50
                    // + 16.016 = 66.016, shown as "66".
                    double du = 50 + 0.91 * (Double.valueOf(strHeight) - 152.4);

                    // The text from the decimal point on is dropped, which truncates toward zero:
                    // 66.016 gives "66" and -43.184 gives "-43".
                    int i = String.valueOf(du).indexOf(".");

                    tv_pbw.setText(String.valueOf(du).substring(0, i));// 保留整数位
                } else if ("0".equals(sex)) {
                    // For sex "0" the value is 45.5 + 0.91 × (height − 152.4). For 170 cm that is
                    // 61.516, shown as "61".
                    double du = 45.5 + 0.91 * (Double.valueOf(strHeight) - 152.4);

                    int i = String.valueOf(du).indexOf(".");

                    tv_pbw.setText(String.valueOf(du).substring(0, i));// 保留整数位
                }
            } else {
                tv_pbw.setText("");
            }
        } catch (Exception e) {
            // Text such as "." or "1a" makes Double.valueOf throw. Anything written before the
            // failing step stays, so an empty weight with height "." clears tv_bmi but leaves
            // tv_pbw as it was.
            Log.i("bmi计算", String.valueOf(e.getMessage()));
        }

    }

    /**
     * Empties all sixteen static lists left by an earlier instance. LOAD and the four INX values
     * are left as they are.
     */
    private void clear() {
        mBrowsebitmap.clear();
        mBrowsebitmapTwo.clear();
        mBrowsebitmapThree.clear();
        mBrowsebitmapFour.clear();

        arrayStrsUrlbitmap.clear();
        arrayStrsUrlbitmapTwo.clear();
        arrayStrsUrlbitmapThree.clear();
        arrayStrsUrlbitmapFour.clear();

        fileList.clear();
        fileListTwo.clear();
        fileListThree.clear();
        fileListFour.clear();

        fileNameList.clear();
        fileNameListTwo.clear();
        fileNameListThree.clear();
        fileNameListFour.clear();
    }

    /**
     * Turns delete mode off in all four grids and passes each adapter the current LOAD, its INX
     * and Difference before redrawing. onActivityResult calls it only after setting LOAD and the
     * grid's INX, so every adapter receives the loading state.
     */
    private void DELETE_CLOSE() {
        DELETE = false;
        A021_02_One.str(LOAD, DELETE, INX, Difference);
        dataAdapter.notifyDataSetInvalidated();

        DELETETwo = false;
        A021_02_Two.str(LOAD, DELETETwo, INXTwo, Difference);
        dataAdapterTwo.notifyDataSetInvalidated();

        DELETEThree = false;
        A021_02_Three.str(LOAD, DELETEThree, INXThree, Difference);
        dataAdapterThree.notifyDataSetInvalidated();

        DELETEFour = false;
        A021_02_Four.str(LOAD, DELETEFour, INXFour, Difference);
        dataAdapterFour.notifyDataSetInvalidated();
    }
}
