/*
 * Holds five public String fields for one row, with every value, numbers included, kept as text.
 */
package com.mivonia.doctor.app.service.main.adapter.outside.widget;

public class OxygeneratorData
{

    public String sn;
    public String oxygen;
    public String flow;
    public String upTime;
    public String temperature;

}
