/*
 * Carries eleven string readings for one record: ahi, date, exp_pressure, leak_times, minute_vent,
 * minutes, pusle_rate, res_rate, spo2, suc_pressure and tidal. The constructor fills them once,
 * and one-line accessors read or replace them. The class extends Modelbean, so it can be used
 * where a Modelbean is expected, and it parses none of its values.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

import com.mivonia.doctor.app.service.base.common.Modelbean;

public class A144Entity  extends Modelbean{
    private String ahi;
    private String date;
    private String exp_pressure;
    private String leak_times;
    private String minute_vent ;
    private String minutes;
    private String pusle_rate;
    private String res_rate;
    private String spo2;
    private String suc_pressure;
    private String tidal;

    public String getAhi() { return ahi; }

    public void setAhi(String ahi) { this.ahi = ahi; }

    public String getDate() { return date; }

    public void setDate(String date) { this.date = date; }

    public String getExp_pressure() { return exp_pressure; }

    public void setExp_pressure(String exp_pressure) { this.exp_pressure = exp_pressure; }

    public String getLeak_times() { return leak_times; }

    public void setLeak_times(String leak_times) { this.leak_times = leak_times; }

    public String getMinute_vent() { return minute_vent; }

    public void setMinute_vent(String minute_vent) { this.minute_vent = minute_vent; }

    public String getMinutes() { return minutes; }

    public void setMinutes(String minutes) { this.minutes = minutes; }

    /**
     * The getter and setter keep the spelling pusle_rate, so getter-based introspection exposes
     * pusle_rate as the property name.
     */
    public String getPusle_rate() { return pusle_rate; }

    public void setPusle_rate(String pusle_rate) { this.pusle_rate = pusle_rate; }

    public String getRes_rate() { return res_rate; }

    public void setRes_rate(String res_rate) { this.res_rate = res_rate; }

    public String getSpo2() { return spo2; }

    public void setSpo2(String spo2) { this.spo2 = spo2; }

    public String getSuc_pressure() { return suc_pressure; }

    public void setSuc_pressure(String suc_pressure) { this.suc_pressure = suc_pressure; }

    public String getTidal() { return tidal; }

    public void setTidal(String tidal) { this.tidal = tidal; }

    /**
     * This is the only constructor, so there is no no-arg form. The eleven String parameters map
     * by position, and the compiler will not flag two swapped ones, such as spo2 and res_rate.
     */
    public A144Entity(
            String ahi,
            String date,
            String exp_pressure,
            String leak_times,
            String minute_vent,
            String minutes,
            String pusle_rate,
            String res_rate,
            String spo2,
            String suc_pressure,
            String tidal
    ) {
        // Each value is stored exactly as given. Null or empty strings are accepted and come back
        // unchanged from the getters.
        this.ahi = ahi;
        this.date = date;
        this.exp_pressure = exp_pressure;
        this.leak_times = leak_times;
        this.minute_vent = minute_vent;
        this.minutes = minutes;
        this.pusle_rate = pusle_rate;
        this.res_rate = res_rate;
        this.spo2 = spo2;
        this.suc_pressure = suc_pressure;
        this.tidal = tidal;
    }
}
