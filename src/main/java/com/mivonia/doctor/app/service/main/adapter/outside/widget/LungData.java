/*
 * Pairs a count with a HuXiJiaRecord list; nothing here ties count to list size.
 */
package com.mivonia.doctor.app.service.main.adapter.outside.widget;

import java.util.List;

public class LungData
{

    public int count;
    public List<HuXiJiaRecord> list;

}
