/*
 * Reuses A125_DoctorAdapter under another name; row layout, data handling and IDs all come from
 * the parent class.
 */
package com.mivonia.doctor.app.service.main.adapter;

import android.content.Context;

import com.mivonia.doctor.app.service.base.entity.outside.A125DoctorsEntity;
import com.mivonia.doctor.app.service.main.adapter.outside.A125_DoctorAdapter;

import java.util.List;

/**
 * 责任医生选择列表（A021_02）：与 A125_DoctorAdapter 相同
 */
public class A025_01_DoctorAdapter extends A125_DoctorAdapter {

	public A025_01_DoctorAdapter(Context context, List<A125DoctorsEntity> data) {
		super(context, data);
	}
}
