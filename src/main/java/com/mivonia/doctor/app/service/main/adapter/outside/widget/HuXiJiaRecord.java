/*
 * Public-field record of String identifiers and parameters, two int values, three nullable Double
 * values and two long values.
 */
package com.mivonia.doctor.app.service.main.adapter.outside.widget;

public class HuXiJiaRecord
{

    public String sn;
    public String param2;
    public String param3;
    public int PreFEV1;
    public int PrePEF;
    public String id;
    public Double fVC;
    public Double fEV1;
    public Double pEF;
    public String tips;
    public long checkUserId;
    public long ct;
    public String checkTime;
    public String param1;
}
