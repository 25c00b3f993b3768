/*
 * Holds three public String fields, each null until assigned.
 */
package com.mivonia.doctor.app.service.main.adapter.outside.widget;

public class ExistIsData
{

    public String oxygenGeneratorSn;
    public String serialId;
    public String lungHealthSn;

}
