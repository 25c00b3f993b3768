package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;

/**
 * 预约信息
 */

public class A422BookingInformation extends CommonActivity {

    private TextView Tv_appDayTime,Tv_doctorName,Tv_region,Tv_hospitalName;
    private String appDayTime,doctorName,region,hospitalName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a422_booking_information);
        appDayTime = getIntent().getStringExtra("appDayTime");
        doctorName = getIntent().getStringExtra("doctorName");
        hospitalName = getIntent().getStringExtra("hospitalName");
        region = getIntent().getStringExtra("region");
        Tv_appDayTime = (TextView) findViewById(R.id.tv_appDayTime);
        Tv_appDayTime.setText(appDayTime);
        Tv_doctorName = (TextView) findViewById(R.id.tv_doctorName);
        Tv_doctorName.setText(doctorName);
        Tv_region = (TextView) findViewById(R.id.tv_region);
        Tv_region.setText(region);
        Tv_hospitalName = (TextView) findViewById(R.id.tv_hospitalName);
        Tv_hospitalName.setText(hospitalName);
        TextView title = (TextView) findViewById(R.id.tv_title_text);
        title.setText("预约信息");
    }

    public void finish(View view) {
        if(!isNetworkAvailable(A422BookingInformation.this)){
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
            finish();
        }else {
            finish();
        }
    }
}
