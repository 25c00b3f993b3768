/*
 * Shows lung-function records (PEF, FEV1 and FVC) as rows with date, time, raw values, a
 * percentage text and a coloured progress bar for each measure. setDatas converts each
 * HuXiJiaRecord into a LungHealthyData, computing the ratios and bar values, and appends it to the
 * list that the wrapped CommonAdapter also reads. bindData appends ready-made items. Neither
 * method refreshes the view, so callers follow them with notifyDataSetChanged and hand
 * getCommonAdapter to the list view. When a row is drawn, conver reads the item at the holder's
 * position and recolours each bar through initprogress.
 */
package com.mivonia.doctor.app.service.main.adapter.outside;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.LungHealthActivity;
import com.mivonia.doctor.app.service.main.adapter.common.Common;
import com.mivonia.doctor.app.service.main.adapter.common.CommonAdapter;
import com.mivonia.doctor.app.service.main.adapter.common.ViewHolder;
import com.mivonia.doctor.app.service.main.adapter.outside.widget.HuXiJiaRecord;
import com.mivonia.doctor.app.service.main.adapter.outside.widget.LungHealthyData;

import java.text.DecimalFormat;
import java.util.List;

/**
 * class 肺健康记录List适配器
 */
public class LungHealthAdapter {
    /**
     * This is the same list reference given to the CommonAdapter, so appending to it changes what
     * the adapter shows.
     */
    private List<LungHealthyData> datas;
    private CommonAdapter commonAdapter;
    private LungHealthActivity activity;

    public LungHealthAdapter(LungHealthActivity activity, int layoutId, List<LungHealthyData> datas) {
        this.datas = datas;
        this.activity = activity;
        // conver looks up each row's item through datas and holder.getPosition() rather than the
        // passed object o.
        commonAdapter = new CommonAdapter(activity, layoutId, datas) {
            @Override
            public void conver(ViewHolder holder, Object o) {
                holder.setText(R.id.detectionrecord_date_tv, datas.get(holder.getPosition()).date);
                holder.setText(R.id.detectionrecord_time_tv, datas.get(holder.getPosition()).ms);
                holder.setText(R.id.detectionrecord_tv_num_pef, datas.get(holder.getPosition()).pef);
                holder.setText(R.id.detectionrecord_tv_num_fev1, datas.get(holder.getPosition()).fev1);
                holder.setText(R.id.detectionrecord_tv_num_fvc, datas.get(holder.getPosition()).fvc);

                // The pattern keeps one decimal place, so 83.333 becomes "83.3" before "%" is
                // appended.
                DecimalFormat df = new DecimalFormat("######0.0");

                holder.setText(R.id.tv_pef_yuji, String.valueOf(df.format(datas.get(holder.getPosition()).tv_pef_yuji)) + "%");
                holder.setText(R.id.tv_fev1_yuji, String.valueOf(df.format(datas.get(holder.getPosition()).tv_fev1_yuji)) + "%");
                holder.setText(R.id.tv_fvc_yuji, String.valueOf(df.format(datas.get(holder.getPosition()).tv_fvc_yuji)) + "%");

                // Each bar is set here and then set again inside initprogress after its drawable
                // is swapped.
                ProgressBar pefprogressbar = (ProgressBar) holder.getView(R.id.detectionrecord_pef_progress);
                ProgressBar fev1progressbar = (ProgressBar) holder.getView(R.id.detectionrecord_progress_fev1);
                ProgressBar fvcprogressbar = (ProgressBar) holder.getView(R.id.detectionrecord_progress_fvc);
                pefprogressbar.setProgress(datas.get(holder.getPosition()).PEF);
                initprogress(pefprogressbar, datas.get(holder.getPosition()).PEF);
                fev1progressbar.setProgress(datas.get(holder.getPosition()).FEV1);
                initprogress(fev1progressbar, datas.get(holder.getPosition()).FEV1);
                fvcprogressbar.setProgress(datas.get(holder.getPosition()).FVC);
                initprogress(fvcprogressbar, datas.get(holder.getPosition()).FVC);
            }
        };

    }

    /**
     * fun 设置ProgressBar状态
     * @param mProgressBar ProgressBar
     * @param size         ProgressBar上实时的值
     */
    private void initprogress(ProgressBar mProgressBar, int size) {
        // The value picks the colour: up to 60 is red, 61 to 80 is yellow, and above 80 is blue.
        // The new drawable copies the old drawable's bounds so it draws in the same area.
        if (size <= 60) {
            Drawable drawableRed = activity.getResources().getDrawable(R.drawable.red_progress);
            drawableRed.setBounds(mProgressBar.getProgressDrawable().getBounds());
            mProgressBar.setProgressDrawable(drawableRed);
        } else if (size <= 80) {
            Drawable drawableYellow = activity.getResources().getDrawable(R.drawable.yellow_progress);
            drawableYellow.setBounds(mProgressBar.getProgressDrawable().getBounds());
            mProgressBar.setProgressDrawable(drawableYellow);
        } else {
            Drawable drawableBlue = activity.getResources().getDrawable(R.drawable.blue_progress);
            drawableBlue.setBounds(mProgressBar.getProgressDrawable().getBounds());
            mProgressBar.setProgressDrawable(drawableBlue);
        }
        // ProgressBar ignores setProgress when the value is unchanged, so resetting to 0 first
        // makes the swapped drawable take the real level.
        mProgressBar.setProgress(0);
        mProgressBar.setProgress(size);
    }

    /**
     * fun 设置List数据
     * @param listOther List<HuXiJiaRecord> 状态数据
     */
    public void setDatas(List<HuXiJiaRecord> listOther) {

        // Each record's checkTime is passed through the Common helpers twice, once for the date
        // text and once for the time text.
        for (HuXiJiaRecord huXiJiaRecord : listOther) {

            String healty_date_tv = Common.getTimeDate(Common.getTimeShijianchuo(huXiJiaRecord.checkTime));//日期
            String healty_time_tv = Common.getTimeMS(Common.getTimeShijianchuo(huXiJiaRecord.checkTime));//时间

            Double pef = huXiJiaRecord.pEF;
            Double fev1 = huXiJiaRecord.fEV1;
            Double fvc = huXiJiaRecord.fVC;

            // These defaults apply when the record has no param1. param2 is replaced together with
            // param1, and param3 always keeps its default. parseDouble throws if the record's
            // param1 or param2 is not numeric, and throws NullPointerException if param2 is null
            // while param1 is set.
            String param1="665";
            String param2="5.2";
            String param3="6.27";
            if (huXiJiaRecord.param1!=null) {
                param1=huXiJiaRecord.param1;
                param2=huXiJiaRecord.param2;
            }
            Double parampef = Double.parseDouble(param1);
            Double paramfev1 = Double.parseDouble(param2);
            String healthy_pef_num_tv, healthy_fev1_num_tv, heathy_fvc_num_tv;

            int pef_pbnumber, fev1_pbnumber, fvcnumber;
            double tv_pef_yuji, tv_fev1_yuji, tv_fvc_yuji;

            // A missing reading shows the predicted value as its text and uses canOne and canTwo
            // for the bar and percentage. Otherwise the percentage is reading / predicted × 100,
            // and the bar is that value truncated to an int. For example, fev1 2.6 against param2
            // "5.2" gives 50.0%, a bar of 50 and a red colour.
            if (pef == null) {
                healthy_pef_num_tv = param1;
                pef_pbnumber = canOne;
                tv_pef_yuji = canTwo;
            } else {
                healthy_pef_num_tv = pef.toString();
                tv_pef_yuji = (pef / parampef) * canThree;
                pef_pbnumber = (int) ((pef / parampef) * canThree);
            }

            if (fev1 == null) {
                healthy_fev1_num_tv = param2;
                fev1_pbnumber = canOne;
                tv_fev1_yuji = canTwo;
            } else {
                healthy_fev1_num_tv = fev1.toString();
                tv_fev1_yuji = (fev1 / paramfev1) * canThree;
                fev1_pbnumber = (int) ((fev1 / paramfev1) * canThree);
            }

            if (fvc == null) {
                heathy_fvc_num_tv = param3;
                tv_fvc_yuji = canTwo;
                fvcnumber = canOne;
            } else {
                heathy_fvc_num_tv = fvc.toString();
                // The FVC column shows fev1 / fvc as a percentage rather than a comparison with a
                // predicted value. If fev1 is missing, it falls back to canTwo and canOne. For
                // example, fev1 2.6 and fvc 5.2 give 50.0%.
                tv_fvc_yuji = fev1 == null ? canTwo : (fev1 / fvc) * canThree;
                fvcnumber = fev1 == null ? canOne : (int) ((fev1 / fvc) * canThree);
            }

            init(pef_pbnumber, fev1_pbnumber, fvcnumber, healty_date_tv, healty_time_tv
                    , healthy_pef_num_tv, healthy_fev1_num_tv, heathy_fvc_num_tv
                    , tv_pef_yuji, tv_fev1_yuji, tv_fvc_yuji);
        }
    }

    /**
     * canOne is the bar value and canTwo the percentage used for a missing reading. canThree turns
     * a ratio into a percentage.
     */
    private static int canOne = 83;
    private static float canTwo = 83.3f;
    private static float canThree = 100f;

    /**
     * fun 组装一条记录并加入列表
     * @param PEF  int
     * @param FEV1 int
     * @param FVC  int
     * @param date String
     * @param ms   String
     * @param pef  String
     * @param fev1 String
     * @param fvc  String
     */
    private void init(int PEF, int FEV1, int FVC, String date, String ms
            , String pef, String fev1, String fvc
            , double tv_pef_yuji, double tv_fev1_yuji, double tv_fvc_yuji) {
        // Appends without notifying, so the new row appears only after notifyDataSetChanged.
        LungHealthyData utils = new LungHealthyData();
        utils.PEF = PEF;
        utils.FEV1 = FEV1;
        utils.FVC = FVC;
        utils.pef = pef;
        utils.fev1 = fev1;
        utils.fvc = fvc;
        utils.date = date;
        utils.ms = ms;
        utils.tv_pef_yuji = tv_pef_yuji;
        utils.tv_fev1_yuji = tv_fev1_yuji;
        utils.tv_fvc_yuji = tv_fvc_yuji;
        datas.add(utils);
    }

    public void bindData(List<LungHealthyData> datas) {
        // Appends to the shared list without a refresh; notifyDataSetChanged has to follow.
        this.datas.addAll(datas);
    }

    public void notifyDataSetChanged() {
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * @return CommonAdapter
     */
    public CommonAdapter getCommonAdapter() {
        return commonAdapter;
    }
}
