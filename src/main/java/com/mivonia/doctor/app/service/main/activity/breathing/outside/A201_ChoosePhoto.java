/*
 * Lets the user take a photo with the system camera or pick one from the gallery, then hands the
 * picked file's path back to the screen that started it. A click on one of three buttons starts
 * the camera, starts a content picker, or cancels. The camera path first creates an empty image
 * row in MediaStore and tells the camera to write there. onActivityResult passes a successful
 * result to doPhoto, which looks up the file path of the image's row and, for a .png, .jpg or
 * .jpeg name, returns it as the "pathurl" extra with result code 1.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;

public class A201_ChoosePhoto extends CommonActivity implements View.OnClickListener {
    private TextView TvChoicePhotograph;//拍照
    private TextView TvChoicePhotopic;//从相册中选取
    private TextView TvCancel;//取消
    // 调用照相机返回图片文件
    private Uri photoUri;
    /**
     * Result code for every way of leaving without a photo: the cancel button, a touch, a key
     * press.
     */
    private int CANCEL = 404;
    private static final int PHOTOGALLERT = 1;// 从相册中选择
    private static final int PHOTOGRAPH = 2; // 拍照
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a201_upload_avatar);
        // The camera runs in its own activity, so this one can be recreated meanwhile; photoUri is
        // restored so the camera result can still find the row it wrote.
        if (savedInstanceState != null) {
            photoUri = savedInstanceState.getParcelable("photoUri");
        }
        initView();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photoUri", photoUri);
    }
    /**
     * 函数功能：设置监听器
     */
    private void initView() {
        //拍照
        TvChoicePhotograph = (TextView)findViewById(R.id.btn_take_photo);
        TvChoicePhotograph.setOnClickListener(this);
        //从相册中选取
        TvChoicePhotopic = (TextView)findViewById(R.id.btn_pick_photo);
        TvChoicePhotopic.setOnClickListener(this);
        //取消
        TvCancel = (TextView)findViewById(R.id.btn_cancel);
        TvCancel.setOnClickListener(this);
    }
    /**
     * 函数功能 ：点击事件处理
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //拍照
            case R.id.btn_take_photo:
                photoGraph();
                break;
            //从相册中选取
            case R.id.btn_pick_photo:
                pickPhoto();
                break;
            //取消
            case R.id.btn_cancel:
                setResult(CANCEL);
                finish();
                break;
        }
    }
    /**
     * 函数功能：实现跳转到图片选择列表界面
     */
    private void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The picker answers with the chosen image's content URI in the result intent's data.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, PHOTOGALLERT);
    }
    /**
     * 函数功能：实现调用系统相机拍照功能
     */
    private void photoGraph() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ContentValues values = new ContentValues();
        // Empty ContentValues make a blank image row; its URI is where the camera stores the
        // picture.
        photoUri = this.getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, PHOTOGRAPH);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK.
        if (resultCode == -1 && requestCode == PHOTOGRAPH) {
            doPhoto(requestCode, data);// 拍照
        }
        if (resultCode == -1 && requestCode == PHOTOGALLERT) {
            doPhoto(requestCode, data);// 选择相册图片
        }
        // A camera run that did not succeed leaves the blank row from photoGraph; it is deleted,
        // and photoUri is cleared so it no longer points at it.
        if (resultCode != -1 && requestCode == PHOTOGRAPH && photoUri != null) {
            getContentResolver().delete(photoUri, null, null);
            photoUri = null;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void doPhoto(int requestCode, Intent data) {
        Intent picIntent = new Intent();
        // Only the gallery result carries its own URI; the camera result reuses the photoUri set
        // in photoGraph.
        if (requestCode == PHOTOGALLERT) {// 从选择直接获取
            if (data == null) {
                return;
            }
            try {
                photoUri = data.getData();
                if (photoUri == null) {
                    return;
                }
            } catch (Exception e) {
                return;
            }
        }
        try {
            String[] proj = { MediaStore.Images.Media.DATA };
            // Reached on the camera path with no photoUri; a new blank row is inserted and queried
            // instead.
            if (photoUri == null) {
                ContentValues values = new ContentValues();
                photoUri = getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
            if (photoUri != null) {
                Cursor cursor = managedQuery(photoUri, proj, null, null, null);
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                // 最后根据索引值获取图片路径
                String picPath = cursor.getString(column_index);
                // Only these exact endings are accepted; for example "a.jpg" and "a.JPG" pass,
                // while "a.Jpg" and "a.gif" return without a result.
                if (picPath != null&& (picPath.endsWith(".png") || picPath.endsWith(".PNG")|| picPath.endsWith(".jpg") || picPath.endsWith(".JPG") || picPath.endsWith(".JPEG") || picPath.endsWith(".jpeg"))) {
                    picIntent.putExtra("pathurl",picPath);
                    setResult(1, picIntent);
                    finish();
                }
            } else {
                // Shown when the row insert gave no URI.
                ToastUtil3.showToast(this, "选择图片文件不正确");
            }

        } catch (Exception e) {
            // Any failure in the query or the column lookup lands here, so the activity stays
            // open.
            ToastUtil3.showToast(this, "选择图片文件不正确");
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that no view takes, such as one outside the buttons, counts as cancel.
        setResult(CANCEL);
        finish();
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key itself is left to the default handling; Back then finishes with this result.
        setResult(CANCEL);//返回
        return super.onKeyDown(keyCode, event);
    }
}
