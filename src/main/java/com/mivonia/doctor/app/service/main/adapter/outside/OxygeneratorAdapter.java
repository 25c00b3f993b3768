/*
 * Shows oxygen device records as rows with time, SN, oxygen concentration, flow and temperature,
 * each with its label and unit. Empty values are shown as "--". bindData appends to the list
 * shared with the wrapped CommonAdapter, and notifyDataSetChanged must follow to redraw.
 */
package com.mivonia.doctor.app.service.main.adapter.outside;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.OxygeneratorActivity;
import com.mivonia.doctor.app.service.main.adapter.common.CommonAdapter;
import com.mivonia.doctor.app.service.main.adapter.common.ViewHolder;
import com.mivonia.doctor.app.service.main.adapter.outside.widget.OxygeneratorData;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class OxygeneratorAdapter {
    private List<OxygeneratorData> datas;
    private CommonAdapter commonAdapter;

    public OxygeneratorAdapter(OxygeneratorActivity oxygeneratorActivity, int layoutId, List<OxygeneratorData> datas) {
        this.datas = datas;
        // Each row reads its item from datas by holder position rather than from itemData.
        commonAdapter = new CommonAdapter(oxygeneratorActivity, layoutId, datas) {
            @Override
            public void conver(ViewHolder holder, Object itemData) {
                holder.setText(R.id.oxygen_tv_time, "时间：" + setIsNull(datas.get(holder.getPosition()).upTime));
                holder.setText(R.id.oxygen_tv_one, "SN：" + setIsNull(datas.get(holder.getPosition()).sn));
                holder.setText(R.id.oxygen_tv_concentration, "氧浓度：" + setIsNull(datas.get(holder.getPosition()).oxygen) + "%");
                holder.setText(R.id.oxygen_tv_flow, "氧流量：" + setIsNull(datas.get(holder.getPosition()).flow) + "L/MIN");
                holder.setText(R.id.oxygen_tv_temperature, "温度：" + setIsNull(datas.get(holder.getPosition()).temperature) + "℃");

            }
        };
    }

    /**
     * A null or "" value becomes "--", while a whitespace-only value is shown as it is. For
     * example, an empty flow displays as "氧流量：--L/MIN".
     */
    private String setIsNull(String s) {
        if (StringUtils.isNotEmpty(s)) {
            return s;
        }
        return "--";
    }

    public void bindData(List<OxygeneratorData> newData) {
        // newData goes into the same list the CommonAdapter was built with, and nothing redraws
        // until notifyDataSetChanged.
        datas.addAll(newData);
    }

    public void notifyDataSetChanged() {
        commonAdapter.notifyDataSetChanged();
    }

    public CommonAdapter getCommonAdapter() {
        return commonAdapter;
    }

}
