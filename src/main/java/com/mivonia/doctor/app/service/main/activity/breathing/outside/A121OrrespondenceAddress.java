/*
 * Edits a contact name, contact phone and detailed address kept in the "empty" SharedPreferences
 * file under the keys concat, concat_mobile and address. onCreate loads the three stored values
 * into the fields and edit boxes. The save label's listener re-reads and trims the boxes,
 * validates them, writes all three keys and closes the screen. Saving, the back key and
 * finish(View) only act when isNetworkAvailable is true; otherwise a net_off toast shows and the
 * screen stays open.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;

/**
 * 通讯地址
 */

public class A121OrrespondenceAddress extends CommonActivity {

    private TextView Tv_preservation;
    private EditText EdConcat, EdConcatMobile, EdAddress;
    /**
     * Hold the last loaded or entered values; the click handler overwrites them before validating,
     * so they are not kept in step with the boxes while typing.
     */
    private String concat, concatMobile, address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a121_orrespondence_address);
        TextView Tv_title = (TextView) findViewById(R.id.tv_title_text);
        Tv_title.setText("通讯地址");
        Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
        Tv_preservation.setOnClickListener(mClickListener);

        // Missing keys default to an empty string, so on first use all three boxes start blank.
        SharedPreferences sharedPreferences = getSharedPreferences("empty", MODE_APPEND);
        concat = sharedPreferences.getString("concat", "");
        concatMobile = sharedPreferences.getString("concat_mobile", "");
        address = sharedPreferences.getString("address", "");

        EdConcat = (EditText) findViewById(R.id.ed_concat);
        EdConcat.setText(concat);
        EdConcatMobile = (EditText) findViewById(R.id.ed_concat_mobile);
        EdConcatMobile.setText(concatMobile);
        EdAddress = (EditText) findViewById(R.id.ed_address);
        EdAddress.setText(address);

    }

    // 返回
    public void finish(View v) {
        // Called from a layout click with the tapped view; the view itself is not used.
        if (isNetworkAvailable(this)) {

            finish();
        } else {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_preservation:
                    if (isNetworkAvailable(A121OrrespondenceAddress.this)) {
                        concat = EdConcat.getText().toString().trim();
                        concatMobile = EdConcatMobile.getText().toString().trim();
                        address = EdAddress.getText().toString().trim();
                        // Checks run in this order and only the first failure is shown, with
                        // nothing saved; e.g. a phone of "1234567" passes the empty check but
                        // fails the length check (7 < 8). The length counts trimmed characters of
                        // any kind, not digits.
                        if ("".equals(concat)) {
                            ToastUtil3.showToast(A121OrrespondenceAddress.this, "请输入通讯地址-联系人姓名！");
                        } else if ("".equals(concatMobile)) {
                            ToastUtil3.showToast(A121OrrespondenceAddress.this, "请输入通讯地址-联系人电话！");
                        } else if (concatMobile.length() < 8) {
                            ToastUtil3.showToast(A121OrrespondenceAddress.this, "请确认通讯地址-联系人电话位数！");
                        } else if ("".equals(address)) {
                            ToastUtil3.showToast(A121OrrespondenceAddress.this, "请输入通讯地址-详细地址！");
                        } else {
                            // All three keys are written in one editor and committed together, so
                            // a save never stores only some of them.
                            SharedPreferences sharedPreferences = getSharedPreferences("empty", MODE_APPEND);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("concat", concat);
                            editor.putString("concat_mobile", concatMobile);
                            editor.putString("address", address);
                            // commit writes synchronously, so the values are stored before finish
                            // closes the screen.
                            editor.commit();
                            finish();
                        }
                    } else {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }
                    break;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key even when offline, so the default back handling
        // cannot close the screen past the network check.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isNetworkAvailable(this)) {
                finish();
            } else {
                ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    // 隐藏虚拟键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // Returns true only when some view had focus and the keyboard was actually hidden;
        // otherwise the touch is reported as not handled.
        return focus != null && imm.hideSoftInputFromWindow(
                focus.getWindowToken(),
                0);
    }
}
