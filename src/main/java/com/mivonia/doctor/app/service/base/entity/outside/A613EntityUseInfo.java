/*
 * Ventilator usage figures handed straight to the parent constructor in the same order. All
 * sixteen values arrive as strings.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

/**
 * 呼吸机使用信息; 与 A111EntityUseInfo 同一内容
 */
public class A613EntityUseInfo extends A111EntityUseInfo {

	public A613EntityUseInfo(String record_days, String res_rate_median, String avg_use_time,
			String res_rate_var_degree, String avg_day_use_time, String minute_vent_median,
			String avg_night_use_time, String minute_vent_var_degree, String spontaneous_exp_ratio,
			String leak_median, String spontaneous_insp_ratio, String leak_var_degree,
			String tidal_volume_median, String avg_ai, String tidal_volume_var_degree, String avg_hi) {
		// The order must match the parent's parameter list exactly: every parameter is a String,
		// so two swapped arguments still compile.
		super(record_days, res_rate_median, avg_use_time, res_rate_var_degree, avg_day_use_time,
				minute_vent_median, avg_night_use_time, minute_vent_var_degree, spontaneous_exp_ratio,
				leak_median, spontaneous_insp_ratio, leak_var_degree, tidal_volume_median, avg_ai,
				tidal_volume_var_degree, avg_hi);
	}
}
