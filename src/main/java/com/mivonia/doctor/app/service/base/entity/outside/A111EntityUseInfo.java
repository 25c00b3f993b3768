/*
 * Carries sixteen usage-analysis figures as strings: record_days, three average use times
 * (overall, day and night), median and var_degree pairs for res_rate, minute_vent, leak and
 * tidal_volume, the spontaneous_insp and spontaneous_exp ratios, and avg_ai and avg_hi. The single
 * constructor fills every field by position, and each getter/setter pair reads or replaces one
 * field. Nothing is parsed here, so number formats, units and empty or null values are whatever
 * the caller supplied.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

/**
 * 使用情况分析
 */
public class A111EntityUseInfo {
    /**
     * Accessor names keep the field's underscore, as in getRecord_days. Getter-based bean
     * introspection therefore reports property names such as record_days, matching the snake_case
     * fields. Renaming a getter changes that external name.
     */
    public String getRecord_days() {
        return record_days;
    }

    public void setRecord_days(String record_days) {
        this.record_days = record_days;
    }

    public String getRes_rate_median() {
        return res_rate_median;
    }

    public void setRes_rate_median(String res_rate_median) {
        this.res_rate_median = res_rate_median;
    }

    public String getAvg_use_time() {
        return avg_use_time;
    }

    public void setAvg_use_time(String avg_use_time) {
        this.avg_use_time = avg_use_time;
    }

    public String getRes_rate_var_degree() {
        return res_rate_var_degree;
    }

    public void setRes_rate_var_degree(String res_rate_var_degree) {
        this.res_rate_var_degree = res_rate_var_degree;
    }

    public String getAvg_day_use_time() {
        return avg_day_use_time;
    }

    public void setAvg_day_use_time(String avg_day_use_time) {
        this.avg_day_use_time = avg_day_use_time;
    }

    public String getMinute_vent_median() {
        return minute_vent_median;
    }

    public void setMinute_vent_median(String minute_vent_median) {
        this.minute_vent_median = minute_vent_median;
    }

    public String getAvg_night_use_time() {
        return avg_night_use_time;
    }

    public void setAvg_night_use_time(String avg_night_use_time) {
        this.avg_night_use_time = avg_night_use_time;
    }

    public String getMinute_vent_var_degree() {
        return minute_vent_var_degree;
    }

    public void setMinute_vent_var_degree(String minute_vent_var_degree) {
        this.minute_vent_var_degree = minute_vent_var_degree;
    }

    public String getSpontaneous_exp_ratio() {
        return spontaneous_exp_ratio;
    }

    public void setSpontaneous_exp_ratio(String spontaneous_exp_ratio) {
        this.spontaneous_exp_ratio = spontaneous_exp_ratio;
    }

    public String getLeak_median() {
        return leak_median;
    }

    public void setLeak_median(String leak_median) {
        this.leak_median = leak_median;
    }

    public String getSpontaneous_insp_ratio() {
        return spontaneous_insp_ratio;
    }

    public void setSpontaneous_insp_ratio(String spontaneous_insp_ratio) {
        this.spontaneous_insp_ratio = spontaneous_insp_ratio;
    }

    public String getLeak_var_degree() {
        return leak_var_degree;
    }

    public void setLeak_var_degree(String leak_var_degree) {
        this.leak_var_degree = leak_var_degree;
    }

    public String getTidal_volume_median() {
        return tidal_volume_median;
    }

    public void setTidal_volume_median(String tidal_volume_median) {
        this.tidal_volume_median = tidal_volume_median;
    }

    public String getAvg_ai() {
        return avg_ai;
    }

    public void setAvg_ai(String avg_ai) {
        this.avg_ai = avg_ai;
    }

    public String getTidal_volume_var_degree() {
        return tidal_volume_var_degree;
    }

    public void setTidal_volume_var_degree(String tidal_volume_var_degree) {
        this.tidal_volume_var_degree = tidal_volume_var_degree;
    }

    public String getAvg_hi() {
        return avg_hi;
    }

    public void setAvg_hi(String avg_hi) {
        this.avg_hi = avg_hi;
    }

    /**
     * Field order mirrors the constructor's parameter list one to one, which makes a positional
     * mismatch easier to spot when a figure is added or removed.
     */
    private String record_days;
    private String res_rate_median;
    private String avg_use_time;
    private String res_rate_var_degree;
    private String avg_day_use_time;
    private String minute_vent_median;
    private String avg_night_use_time;
    private String minute_vent_var_degree;
    private String spontaneous_exp_ratio;
    private String leak_median;
    private String spontaneous_insp_ratio;
    private String leak_var_degree;
    private String tidal_volume_median;
    private String avg_ai;
    private String tidal_volume_var_degree;
    private String avg_hi;

    /**
     * This is the only constructor, so there is no no-arg form, and every caller must pass all
     * sixteen strings in exactly this order. Since every parameter is a String, the compiler
     * cannot catch two swapped arguments. For example, passing leak_median where leak_var_degree
     * belongs silently stores each value in the other's field.
     */
    public A111EntityUseInfo(
            String record_days,
            String res_rate_median,
            String avg_use_time,
            String res_rate_var_degree,
            String avg_day_use_time,
            String minute_vent_median,
            String avg_night_use_time,
            String minute_vent_var_degree,
            String spontaneous_exp_ratio,
            String leak_median,
            String spontaneous_insp_ratio,
            String leak_var_degree,
            String tidal_volume_median,
            String avg_ai,
            String tidal_volume_var_degree,
            String avg_hi
            ) {
        // Each parameter goes straight to the same-named field with no trimming, defaulting or
        // null check. An absent figure therefore stays null, and readers of the getters must
        // handle that.
        this.record_days = record_days;
        this.res_rate_median = res_rate_median;
        this.avg_use_time = avg_use_time;
        this.res_rate_var_degree = res_rate_var_degree;
        this.avg_day_use_time = avg_day_use_time;
        this.minute_vent_median = minute_vent_median;
        this.avg_night_use_time = avg_night_use_time;
        this.minute_vent_var_degree = minute_vent_var_degree;
        this.spontaneous_exp_ratio = spontaneous_exp_ratio;
        this.leak_median = leak_median;
        this.spontaneous_insp_ratio = spontaneous_insp_ratio;
        this.leak_var_degree = leak_var_degree;
        this.tidal_volume_median = tidal_volume_median;
        this.avg_ai = avg_ai;
        this.tidal_volume_var_degree = tidal_volume_var_degree;
        this.avg_hi = avg_hi;

    }

}
