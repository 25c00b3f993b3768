/*
 * Shows the about screen: its title, the app name and version from AppUtils, and a phone row that
 * opens the dialer with the number its label displays.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.util.AppUtils;

/**
 *
 * 关于我们
 */
public class A212 extends CommonActivity {
    private TextView  Tv_versionName,Tv_appName,Tv_iphone;//版本名称标签，名称，电话
    private View Lyt_iphone;//电话
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a212);
        inView();
    }
    // 初始化
    private void inView() {
        Tv_versionName=(TextView)findViewById(R.id.tv_versionName);//版本名称标签
        Tv_appName=(TextView)findViewById(R.id.tv_appName);//名称
        Tv_iphone=(TextView)findViewById(R.id.tv_iphone);//电话
        // Tapping this row, not just the number label, starts dialing.
        Lyt_iphone=(View)findViewById(R.id.lyt_iphone);//点击拨打电话
        Lyt_iphone.setOnClickListener(mOnClick);
        setData();
    }
    // 设置数据
    private void setData() {
        ((TextView)findViewById(R.id.tv_title_text)).setText("关于我们");
        // The label is "Ver" followed directly by the version name, with no space between.
        Tv_versionName.setText("Ver"+AppUtils.getVersionName(this));
        Tv_appName.setText(AppUtils.getAppName(this));
    }
    /**
     * 点击事件监听器
     */

    private View.OnClickListener mOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //拨打电话
                case R.id.lyt_iphone:
                    // Dialing is offered only while online; offline a notice shows instead.
                    if (isNetworkAvailable(A212.this)) {
                        // The dialed number is whatever text the phone label currently holds.
                        callphone(Tv_iphone.getText().toString());
                    } else {
                        ToastText(getString(R.string.net_off),
                                Toast.LENGTH_SHORT);
                    }
                    break;
            }
        }
    };
    //拨打电话
    @Override
    public void callphone(String pohonestr) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so no call permission is needed.
        Uri uri = Uri.parse("tel:" + pohonestr);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }
    /*
* 返回
*/
    public void finish(View view) {
        // Going back is always allowed; a toast is shown while offline.
        if (!isNetworkAvailable(A212.this)) {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
        finish();
    }
}
