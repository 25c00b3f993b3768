/*
 * Subclass with nothing of its own: it passes context and data to A125_DoctorAdapter, which does
 * all binding.
 */
package com.mivonia.doctor.app.service.main.adapter.outside;

import android.content.Context;

import com.mivonia.doctor.app.service.base.entity.outside.A125DoctorsEntity;

import java.util.List;

/**
 * 责任医生选择列表（A310、A612）：与 A125_DoctorAdapter 相同
 */
public class A310_DoctorAdapter extends A125_DoctorAdapter {

	public A310_DoctorAdapter(Context context, List<A125DoctorsEntity> data) {
		super(context, data);
	}
}
