/*
 * Holds one entry's values as five strings, three doubles prefixed tv_, and three uppercase ints.
 */
package com.mivonia.doctor.app.service.main.adapter.outside.widget;

public class LungHealthyData
{

    public String date;
    public String pef;
    public String fvc;
    public String fev1;
    public String ms;
    public double tv_fvc_yuji;
    public double tv_fev1_yuji;
    public double tv_pef_yuji;
    public int FVC;
    public int FEV1;
    public int PEF;

}
