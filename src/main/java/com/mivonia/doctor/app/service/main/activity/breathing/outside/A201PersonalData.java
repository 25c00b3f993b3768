/*
 * Shows and edits the signed-in doctor's profile. onCreate fills the views from the "userInfo"
 * preferences. A photo picked in A201_ChoosePhoto is decoded on a worker thread, and the save
 * button posts the profile to the web service on a second worker thread. Each worker hands back to
 * a Handler field, which runs on the main thread and updates the views. The LOAD flag links the
 * two flows: it is false from the start of a photo decode until its handler runs, and while it is
 * false no new pick and no save can start. Results pass between threads through shared fields such
 * as bitmapz, mediaData, fileExtion, bean and small.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A201PersonalDataPreservationBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.util.outside.Base64File;
import com.mivonia.doctor.app.service.base.util.outside.ImageTools;
import com.mivonia.doctor.app.service.base.util.outside.RoundImageView;
import com.mivonia.doctor.app.service.base.wsdl.outside.A201PersonalDataPreservationWsdl;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 个人资料
 *
 */
public class A201PersonalData extends CommonActivity {
    private EditText headImageFileEditText;
    private EditText nameEditText;
    private EditText telEditText;
    private EditText emailsEditText;
    private EditText userroleEditText;
    private ImageView IvHead;//头像
    private LinearLayout IvHeadLy;
    private ProgressBar item_pic_progress;//头像加载进度
    private TextView certificateCdTextView,departmentTextView,hospitalNameTextView,regionTextView,
            levelTextView;
    private TextView Tv_preservation;//保存
    boolean isUpLoadLogo = false;// 是否上传了 Logo
    private String picUrl="";
    /**
     * Base64 text of the picked photo file, set in setImage and sent with each save; it stays
     * null, like fileExtion, until a photo has been picked.
     */
    private String mediaData;
    private String name,certificateCd,department,email,headImageFile,hospitalName,
            region,tel,userrole,level,emails;
    /**
     * Scaled copy of the picked photo, also rotated for tagged photos; the decode thread writes it
     * and loadingmhandlerr shows it.
     */
    private Bitmap bitmapz = null;
    /**
     * Only this result code skips the photo handling in onActivityResult; any other code goes on
     * to read the "pathurl" extra.
     */
    private static final int CANCEL = 404;
    private static final int SCALE = 2;// 照片缩小比例
    private String phoneId,user_id,fileExtion ;
    public LoadingThread threadLoad;
    /**
     * False only while a picked photo is being decoded; the photo area and the save button both
     * check it, so a save does not start mid-decode.
     */
    private boolean LOAD = true; //禁止没有加载图片前提交
    private String Login_authority;//登录标识
    private View Lyt_title;//头部
    private TextView Tv_title;//标识

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a201_personal_data);
        SharedPreferences settings = getSharedPreferences("userInfo", MODE_APPEND);
        // The user id sent with a save is the stored "TEL_NUMBER" value, and phoneId is the stored
        // "phoneid"; both default to empty.
        user_id = settings.getString("TEL_NUMBER", "");
        phoneId = settings.getString("phoneid", "");
        Login_authority=settings.getString("Login_authority","");
        ((TextView) findViewById(R.id.tv_title_text)).setText("个人资料");
        Tv_preservation=(TextView)findViewById(R.id.tv_preservation);
        Tv_preservation.setOnClickListener(mClickListener);

        IvHead=(RoundImageView)findViewById(R.id.iv_head);
        IvHeadLy=(LinearLayout)findViewById(R.id.iv_head_layout);
        item_pic_progress = (ProgressBar) findViewById(R.id.item_pic_progress);
        IvHead.setImageResource(R.drawable.ic_head_default);
        item_pic_progress.setVisibility(View.GONE);

        IvHeadLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 上传头像
                if (!LOAD){
                    ToastUtil3.showToast(A201PersonalData.this, "头像加载中，请稍重试！");
                }else {
                    Intent intent = new Intent(A201PersonalData.this, A201_ChoosePhoto.class);
                    // The picker's answer arrives in onActivityResult.
                    startActivityForResult(intent, CROP_PICTURE);
                }
            }
        });
        certificateCdTextView=(TextView)findViewById(R.id.tv_certificateCd);
        departmentTextView=(TextView)findViewById(R.id.tv_department);
        hospitalNameTextView=(TextView)findViewById(R.id.tv_hospitalName);
        regionTextView=(TextView)findViewById(R.id.tv_region);
        telEditText=(EditText)findViewById(R.id.ed_tel);
        nameEditText=(EditText)findViewById(R.id.ed_username);
        levelTextView=(TextView)findViewById(R.id.tv_level);
        Lyt_title=(View)findViewById(R.id.lyt_title);//头部
        Tv_title=(TextView)findViewById(R.id.tv_title);//标识
        // Assistant logins hide the header block and its label; any other flag, or none, leaves
        // them shown.
        if("assistant".equals(Login_authority)){
            Lyt_title.setVisibility(View.GONE);//头部
            Tv_title.setVisibility(View.GONE);//标识
        }
        SharedPreferences info = getSharedPreferences("userInfo", MODE_APPEND);
        certificateCd = info.getString("certificateCd", "");
        department = info.getString("department", "");
        email = info.getString("emails", "");
        headImageFile = info.getString("headImageFile", "");
        imageLoader.init(ImageLoaderConfiguration.createDefault(A201PersonalData.this));
        // Only a non-empty stored URL is loaded; otherwise the default avatar set above stays.
        if(!"".equals(headImageFile) && headImageFile != null){
            imageLoader.displayImage(headImageFile, IvHead,
                    options, animateFirstListener);
            item_pic_progress.setVisibility(View.GONE);
        }
        hospitalName = info.getString("hospitalName", "");
        region = info.getString("region", "");
        tel = info.getString("tel", "");
        // The email, read from the "emails" key, is sent unchanged with each save; the save reads
        // it from this field, not from a view.
        name = info.getString("username", "");
        userrole = info.getString("userrole", "");
        level = info.getString("level", "");
        certificateCdTextView.setText(certificateCd);
        departmentTextView.setText(department);
        hospitalNameTextView.setText(hospitalName);
        regionTextView.setText(region);
        telEditText.setText(tel);
        nameEditText.setText(name);
        // Maps the stored level code to a title; for example "3" shows 主治医师, and a code outside 1
        // to 5, or none, leaves the label empty.
        if("1".equals(level)){
            levelTextView.setText("主任医师");
        }else if("2".equals(level)){
            levelTextView.setText("副主任医师");
        }else if("3".equals(level)){
            levelTextView.setText("主治医师");
        }else if("4".equals(level)){
            levelTextView.setText("住院医生");
        }else if("5".equals(level)){
            levelTextView.setText("实习生");
        }else{
            levelTextView.setText("");
        }
    }
    @Override
    protected void onStart() {
        // certificateCd is read again each time the screen starts, so a value changed while this
        // screen was hidden shows on return; the other fields keep what onCreate loaded.
        SharedPreferences info = getSharedPreferences("userInfo",
                MODE_APPEND);
        certificateCd = info.getString("certificateCd", "");
        certificateCdTextView.setText(certificateCd);
        super.onStart();
    }
    /*
    保存；
    */
    private  View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //保存按钮
                case R.id.tv_preservation:
                    if (LOAD){
                        loading();
                    }else{
                        ToastUtil3.showToast(A201PersonalData.this, "头像加载中，请稍重试！");
                    }
                    break;
            }
        }
    };

    /**
     * 提交个人资料线程
     *
     */
    public class LoadingThread extends Thread {

        @Override
        public void run() {
            // The message carries no data; the handler reads the outcome from bean and small.
            Message message = new Message();

            try {
                if (isNetworkAvailable(A201PersonalData.this)) {
                    try {

                        Map<String, String> map = new HashMap<String, String>();
                        name = nameEditText.getText().toString().trim();
                        map.put("name", name);
                        certificateCd = certificateCdTextView.getText().toString().trim();
                        map.put("certificateCd", certificateCd);
                        // The phone is not trimmed, so surrounding spaces count toward its length.
                        tel = telEditText.getText().toString();
                        // Checks run in order: name, certificate number, phone. small records the
                        // first failure: "1" for no name, "2" for no certificate number, and "4"
                        // for a phone that is present but shorter than 8 characters. So "1234567"
                        // fails, while an empty phone passes. Only when all checks pass is small
                        // cleared and the request sent.
                        if(!"".equals(name) && name != null){
                            if(!"".equals(certificateCd) && certificateCd != null){
                                if(!"".equals(tel) && tel.length()<8){
                                    small="4";
                                }else{
                                    small="";
                                    map.put("tel", tel);
                                    map.put("email", email);
                                    A201PersonalDataPreservationWsdl a201price = new A201PersonalDataPreservationWsdl();
                                    // The service call blocks this worker thread, and its result
                                    // replaces bean for the handler. mediaData and fileExtion
                                    // belong to the last decoded photo, or are null if none was
                                    // picked.
                                    bean = a201price.dows(user_id, phoneId,mediaData,fileExtion,map);
                                }
                            }else{
                                small="2";
                            }
                        }else{
                            small="1";
                        }
                    } catch (Exception e) {
                        Log.i("---------", String.valueOf(e.getMessage()));
                    }

                } else {
                    ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                }
                // Sent after validation failures and offline too, so the handler runs to close the
                // dialog and report.
                loadingmhandler.sendMessage(message);
            } catch (Exception e) {
                Log.i("-----", String.valueOf(e.getMessage()));
                // Marks a failed run, so the handler closes the dialog even without a state code.
                LodingClose = 0;
                loadingmhandler.sendMessage(message);
            }
        }
    }
    /**
     * Written by LoadingThread and read by loadingmhandler; it keeps the last response, so a later
     * save that fails validation still finds the earlier bean.
     */
    private A201PersonalDataPreservationBean bean;
    /**
     * Validation code from the last save: empty when the request was sent, otherwise "1", "2" or
     * "4".
     */
    private String small="";
    // 通告保存结果
    @SuppressLint("HandlerLeak")
    Handler loadingmhandler = new Handler() {
        public void handleMessage(Message msg) {
            try {
                // The dialog closes when the response has a state code or the thread recorded a
                // failure; a null bean throws here, and the catch closes the dialog as well.
                if (!"".equals(bean.getStateCode()) || LodingClose == 0){
                    mDialog.dismiss();
                }
            } catch (Exception e) {
                mDialog.dismiss();
            }
            try {
                // Validation codes take precedence over any earlier response. A state code of "0"
                // means success and returns to A201 with CLEAR_TOP, closing the screens above it.
                // Any other code shows the service message and closes this screen.
                if ("1".equals(small)){
                    ToastUtil3.showToast(A201PersonalData.this,"请输入姓名！");
                }else if("2".equals(small)){
                    ToastUtil3.showToast(A201PersonalData.this,"请输入执业证号！");
                }else if("4".equals(small)){
                    ToastUtil3.showToast(A201PersonalData.this,"请确认手机号码！");
                }
                else if ("0".equals(bean.getStateCode())) {
                    ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
                    Intent i7 = new Intent();
                    i7.setClass(A201PersonalData.this,A201.class);
                    i7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i7);
                } else {
                    ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
                    finish();
                }
            } catch (Exception e) {
                Log.i("--------", String.valueOf(e.getMessage()));
            }
        }
    };
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. A null data intent throws before LOAD is cleared, so
        // the screen stays usable.
        if (resultCode!=CANCEL){
            try {
                picUrl = data.getStringExtra("pathurl");
                item_pic_progress.setVisibility(View.VISIBLE);
                IvHead.setVisibility(View.GONE);
                // Blocks new picks and saves until loadingmhandlerr sets it back.
                LOAD=false;
                new Thread(downloadRun).start();
            } catch (Exception e) {
                Log.i("", String.valueOf(e.getMessage()));
            }
        }
    }
    /*
开启线程加载所选图片
*/
    Runnable downloadRun = new Runnable() {

        @Override
        public void run() {
            setImage(picUrl);
            Message message = new Message();
            //将接收的消息存入变量msg，并把msg发送给mhandler
            loadingmhandlerr.sendMessage(message);
        }
    };
    Handler loadingmhandlerr = new Handler() {
        public void handleMessage(Message msg) {
            try {
                item_pic_progress.setVisibility(View.GONE);
                IvHead.setVisibility(View.VISIBLE);
                // LOAD is restored before the bitmap is set, so a null or failing bitmapz, caught
                // below, does not leave the screen locked.
                LOAD=true;
                IvHead.setImageBitmap(ImageTools.comp(bitmapz));
            } catch (Exception e) {
                Log.i("图片处理！", String.valueOf(e.getMessage()));
            }
        }
    };
    public void setImage(String urlimg) {
        try {
            Message message = new Message();
            int digree = 0;
            // Decoded at full size; a path that cannot be decoded yields null.
            Bitmap bitmap = BitmapFactory.decodeFile(urlimg);
            digree = getExifOrientation(urlimg);
            // A photo whose EXIF tag asks for a turn is halved first and then rotated; for
            // example, a 4000x3000 photo tagged 90 becomes 2000x1500 before rotation. Untagged
            // photos go through ImageTools.comp instead.
            if (digree != 0) {
                Bitmap b1 = ImageTools.zoomBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2);
                bitmapz = ImageTools.zoomBitmapRotate(b1, b1.getWidth(), b1.getHeight(),
                        digree);
            } else {
                if (null == bitmap) {
                    // Returning here keeps mediaData and fileExtion from any earlier pick and
                    // skips this method's own message; downloadRun still sends one.
                    return;
                }
                try {
                    bitmapz = ImageTools.comp(bitmap);
                } catch (Exception e) {
                }
            }
            // The extension is the text after the last ".", e.g. "/sdcard/img.jpg" gives "jpg";
            // it is taken from the decoded path.
            fileExtion=urlimg.substring(urlimg.lastIndexOf(".") + 1); //上传的文件后缀名
            try {
                // Encoded from the file at the path rather than from bitmapz, so the service
                // receives the file's own bytes; on failure the earlier value stays.
                mediaData=Base64File.toBase64Code(urlimg);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                // Only the scaled copy is shown, so the full-size decode is released here.
                bitmap.recycle();
            }
            loadingmhandlerr.sendMessage(message);
        } catch (Exception e) {
            Log.i("---", String.valueOf(e.getMessage()));
        }
    }
    /*
	 * 选择头像的请求码
	 */
    private static final int CROP_PICTURE = 0;
    /**
     * 获取相片角度
     *
     * @param filepath 相片绝对路径
     * @return 角度
     */
    private  int getExifOrientation(String filepath) {
        // Returns 90, 180 or 270 for the matching EXIF tags, and 0 for an unreadable file, a
        // missing tag, normal orientation or any other value such as a mirrored one.
        int degree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filepath);
        } catch (IOException ex) {
        }
        if (exif != null) {
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, -1);
            if (orientation != -1) {
                // We only recognize a subset of orientation tag values.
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
                }
            }
        }
        return degree;
    }

    /*
     * 查看身份信息
     */
    public void ss(View view) {
        // Opens A201Card with the certificate number last loaded or saved; offline it only shows a
        // notice.
        if (isNetworkAvailable(A201PersonalData.this)) {
            Intent intent = new Intent();
            intent.setClass(A201PersonalData.this,  A201Card.class);
            intent.putExtra("certificateCd", certificateCd);
            startActivity(intent);
        } else {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
    }
    /*
 * 返回
 */
    public void finish(View view) {
        // The back action closes the screen only when online; offline it stays open and shows a
        // notice.
        if (isNetworkAvailable(A201PersonalData.this)) {
            finish();
        } else {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
    }
    /* 正在提交、加载 */
    public void loading() {
        // The dialog is shown before the worker starts, and loadingmhandler closes it; each call
        // starts a new LoadingThread.
        mDialog = DialogFactory.creatRequestDialog(A201PersonalData.this,
                getString(R.string.loading));
        mDialog.show();
        threadLoad = new LoadingThread();
        threadLoad.start();
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity hide the soft keyboard of the focused view; the event
        // counts as handled only when a keyboard was actually hidden.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        return focus != null && imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
