package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.S001Base;
import com.mivonia.doctor.app.service.base.entity.outside.A146ReadBean;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146ReadWsdl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings screen that shows ventilator parameters as rows of label, value and unit. When IntSetUp
 * is 1, tapping a row opens a picker and the picked text is written back into that row. Picking a
 * mode name replaces the whole row set with that mode's parameters.
 */
public class A146 extends CommonActivity {

    private LayoutInflater inflater;

    private A146ReadBean bean;
    private String user_id;
    private String phoneId;
    private String patientId;
    private String type;
    /**
     * Label text of the last tapped row, compared against fixed labels such as 模式 and 目标潮气量.
     */
    public String TextKey;
    /**
     * 1 turns on edit mode, showing input and arrow backgrounds and letting taps open the picker.
     * Any other value leaves rows read-only.
     */
    private int IntSetUp = 0;
    /**
     * Index of the row whose picker is open. It is read by the item-click handler after the dialog
     * is shown.
     */
    private int positionIndex = 0;
    //用来存储设置信息
    private List<String> list = new ArrayList<String>();
    /**
     * settingInfoValue, settingInfoKey, Min, Max, Adjustment and Unit are parallel lists: index i
     * in each describes the same row. Every add, remove or rebuild must touch all six in the same
     * order, or rows pick up another row's range and step.
     */
    private List<String> settingInfoValue = new ArrayList<String>();
    private List<String> settingInfoKey = new ArrayList<String>();

    private List<String> settingInfoValues = new ArrayList<String>();
    private List<String> settingInfoKeys = new ArrayList<String>();
    // 自动模式  S模式 呼吸机可调节参数设置
    List<S001Base> autoModelList;   //自动
    List<S001Base> sModelList;      // S模式
    List<S001Base> cpapModelList;   // CPAP
    List<S001Base> autoSModelList;  // Auto-S模式
    List<S001Base> stModelList;     // S/T模式
    List<S001Base> tModelList;      // T 模式
    List<S001Base> autoCpapModelList;  //Auto-CPAP 模式
    List<S001Base> titrationModelList; //Titration 模式

    /**
     * For row i, Min, Max and Adjustment hold the picker range and step as strings. Min may
     * instead hold the markers "Off/1" or "Off/150". The plural lists are scratch space for the
     * IPAP rebuild.
     */
    private ArrayList<String> Max = new ArrayList<String>();
    private ArrayList<String> Maxs = new ArrayList<String>();
    private ArrayList<String> Min = new ArrayList<String>();
    private ArrayList<String> Mins = new ArrayList<String>();
    private ArrayList<String> Adjustment = new ArrayList<String>();
    private ArrayList<String> Adjustments = new ArrayList<String>();
    /**
     * Unit is kept in step with the other lists, but getView derives the shown unit from the key,
     * not from this list.
     */
    private ArrayList<String> Unit = new ArrayList<String>();
    private ArrayList<String> Units = new ArrayList<String>();
    /**
     * Scratch flags for the Vt on and off handling. Each is set to false again once its branch has
     * run.
     */
    private Boolean record = false;
    private Boolean recordd = false;

    //最外层列表
    private DataAdapter dataAdapter;
    //里层列表
    private InsideAdapter inside;

    /**
     * Caches a row's views on the row via setTag, so a recycled row skips the findViewById
     * lookups.
     */
    private class ViewHolder {

        private TextView Tv_imageview;
        private TextView value;
        private TextView Tv_line;
        private TextView key;
        private TextView unit;
        private View OpenonClick;
        private View Lyt_image;

    }

    public class DataAdapter extends BaseAdapter {

        /**
         * The row count comes from the key list alone. Every other parallel list must be at least
         * this long, or getView and the picker go past their ends.
         */
        @Override
        public int getCount() {
            return settingInfoKey.size();
        }

        @Override
        public Object getItem(int position) {
            // The item is the setting key string, not its value.
            return settingInfoKey.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Binds one row: the value with Off and On substitution, the divider stripe, the label,
         * the unit and edit icons by key, and a tap handler that opens the picker.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_a146, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.value = (TextView) convertView.findViewById(R.id.tv_value);
                viewHolder.key = (TextView) convertView.findViewById(R.id.tv_key);
                viewHolder.unit = (TextView) convertView.findViewById(R.id.tv_unit);
                viewHolder.OpenonClick = convertView.findViewById(R.id.openonClick);
                viewHolder.Lyt_image = convertView.findViewById(R.id.lyt_imageview);
                viewHolder.Tv_line = (TextView) convertView.findViewById(R.id.tv_line);
                viewHolder.Tv_imageview = (TextView) convertView.findViewById(R.id.tv_imageview);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // An exception here is only logged; the value text then keeps whatever the recycled
            // view last showed.
            try {
                // Stored "0" shows as Off for the reslex, backupResRate, vt and backupVentilation
                // keys, and backupVentilation "1" shows as On. Other values show as stored. The
                // match is on the lower-case keys only.
                if ("0".equals(settingInfoValue.get(position)) && "reslex".equals(settingInfoKey.get(position))) {
                    viewHolder.value.setText("Off");
                } else if ("0".equals(settingInfoValue.get(position)) && "backupResRate".equals(settingInfoKey.get(position))) {
                    viewHolder.value.setText("Off");
                } else if ("0".equals(settingInfoValue.get(position)) && "vt".equals(settingInfoKey.get(position))) {
                    viewHolder.value.setText("Off");
                } else if ("0".equals(settingInfoValue.get(position)) && "backupVentilation".equals(settingInfoKey.get(position))) {
                    viewHolder.value.setText("Off");
                } else if ("1".equals(settingInfoValue.get(position)) && "backupVentilation".equals(settingInfoKey.get(position))) {
                    viewHolder.value.setText("On");
                } else {
                    viewHolder.value.setText(settingInfoValue.get(position));
                }
            } catch (Exception e) {
                Log.i("OFF判断", e.getMessage());
            }
            // Rows alternate the divider colour: even positions (0, 2, 4 ...) use rgb(0, 140, 165)
            // and odd ones rgb(232, 232, 232).
            if (position % 2 == 0) {
                viewHolder.Tv_line.setBackgroundColor(Color.rgb(0, 140, 165));
            } else {
                viewHolder.Tv_line.setBackgroundColor(Color.rgb(232, 232, 232));
            }
            // Views are recycled, so every branch sets both backgrounds, the unit and the label.
            // Skipping one would let a recycled row keep another parameter's icon or unit.
            if ("model".equals(settingInfoKey.get(position)) || "Mode".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("");
                viewHolder.key.setText("模式");
            } else if ("treatP".equals(settingInfoKey.get(position)) || "Treat P".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("治疗压力");
            } else if ("manualP".equals(settingInfoKey.get(position)) || "Manual P".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("手动调压");
            } else if ("maxRamp".equals(settingInfoKey.get(position)) || "Max Ramp".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("分钟");
                viewHolder.key.setText("最长升压延时");
            } else if ("rampP".equals(settingInfoKey.get(position)) || "Ramp P".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("初始压力");
            } else if ("reslex".equals(settingInfoKey.get(position)) || "Reslex".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("");
                viewHolder.key.setText("呼气减压");
            } else if ("epap".equals(settingInfoKey.get(position)) || "EPAP".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("呼气压");
            } else if ("ipap".equals(settingInfoKey.get(position)) || "IPAP".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("吸气压");
            } else if ("maxIpap".equals(settingInfoKey.get(position)) || "Max IPAP".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("最大吸气压力");
            } else if ("minIpap".equals(settingInfoKey.get(position)) || "Min IPAP".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("最小吸气压力");
            } else if ("riseTime".equals(settingInfoKey.get(position)) || "Rise Time".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("档");
                viewHolder.key.setText("压力上升时间");
            } else if ("iSens".equals(settingInfoKey.get(position)) || "I Sens".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("");
                viewHolder.key.setText("吸气灵敏度");
            } else if ("eSens".equals(settingInfoKey.get(position)) || "E Sens".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("");
                viewHolder.key.setText("呼气灵敏度");
            } else if ("tiMax".equals(settingInfoKey.get(position)) || "Ti Max".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("S");
                viewHolder.key.setText("最大吸气时间");
            } else if ("tiMin".equals(settingInfoKey.get(position)) || "Ti Min".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("S");
                viewHolder.key.setText("最小吸气时间");
            } else if ("ti".equals(settingInfoKey.get(position)) || "Ti".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("S");
                viewHolder.key.setText("吸气时间");
            } else if ("resRate".equals(settingInfoKey.get(position)) || "Res.Rate".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("BPM");
                viewHolder.key.setText("呼吸频率");
            } else if ("sensitivity".equals(settingInfoKey.get(position)) || "Sensitivity".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("");
                viewHolder.key.setText("调压灵敏度");
            } else if ("minApap".equals(settingInfoKey.get(position)) || "Min APAP".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("最小治疗压力");
            } else if ("maxApap".equals(settingInfoKey.get(position)) || "Max APAP".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("最大治疗压力");
            } else if ("backupResRate".equals(settingInfoKey.get(position)) || "Backup Res.Rate".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("次/分");
                viewHolder.key.setText("后备呼吸频率");
            } else if ("vt".equals(settingInfoKey.get(position)) || "Vt".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                // The Vt unit is blank when the key is "Vt", when the key is "vt" with value "0",
                // or when the value is "OFF" or "Off". In every other case it shows ml.
                if (("Vt".equals(settingInfoKey.get(position)) || ("vt".equals(settingInfoKey.get(position)) && ("0".equals(settingInfoValue.get(position))))) || ("OFF".equals(settingInfoValue.get(position))) || "Off".equals(settingInfoValue.get(position))) {
                    viewHolder.unit.setText("");
                } else {
                    viewHolder.unit.setText("ml");
                }
                viewHolder.key.setText("目标潮气量");
            } else if ("maxTpap".equals(settingInfoKey.get(position)) || "Max TPAP".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("最大治疗压力");
            } else if ("minTpap".equals(settingInfoKey.get(position)) || "Min TPAP".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("最小治疗压力");
            }else if ("type".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("");
                viewHolder.key.setText("模式");
            }else if ("backupVentilation".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("");
                viewHolder.key.setText("备份通气");
            } else {
                viewHolder.unit.setText("");
                // Unknown keys show the raw key as their label with no unit.
                viewHolder.key.setText(settingInfoKey.get(position));
            }
            // The listener is attached again on every bind, so position and viewHolder in the
            // closure belong to the row now shown, not to the row the view first held.
            viewHolder.OpenonClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Every later decision in this handler keys on the displayed Chinese label,
                    // not the setting key. Renaming a label in getView changes which branch runs.
                    // The keys model, Mode and type all carry the label 模式, so all three act as
                    // the mode picker.
                    TextKey = viewHolder.key.getText().toString();
                    // Taps do nothing unless IntSetUp is 1.
                    if (IntSetUp == 1) {
                        System.out.println("TextKey--->" + TextKey);
                        System.out.println("settingInfoKey--->" + settingInfoKey.get(position));
                        // 精度判断
                        try {
                            // For the mode row the option list is neither cleared nor rebuilt
                            // here. The dialog below still opens for it even when the list is
                            // empty.
                            if (!"模式".equals(TextKey)) {
                                list.clear();
                                // A Min of "Off/1" marks a stepped switch and yields four options:
                                // Off, 1, 2, 3.
                                if ("Off/1".equals(Min.get(position)) && !"".equals(Min.get(position))) {
                                    list.add("Off");
                                    list.add("1");
                                    list.add("2");
                                    list.add("3");
                                } else if ("Off/150".equals(Min.get(position)) && !"".equals(Min.get(position))) {
                                    list.add("Off");
                                    for (int i = 150; i <= 1500; i = i + 10) {
                                        list.add("" + i);
                                    }
                                } else if ("backupResRate".equals(settingInfoKey.get(position)) || "Backup Res.Rate".equals(settingInfoKey.get(position))) {
                                    list.add("Off");
                                    list.add("10");
                                } else if ("backupVentilation".equals(settingInfoKey.get(position))) {
                                    list.add("Off");
                                    list.add("On");
                                } else {
                                    // General range walk from Min to Max in steps of Adjustment,
                                    // all parsed from strings. For example, Min 4.0, Max 30.0 and
                                    // step 0.5 give 4.0, 4.5 ... 30.0, which is 53 entries.
                                    // Non-numeric entries make the parse throw and leave the list
                                    // empty; the mode row's empty strings are one such case. An
                                    // empty list leads to the 范围有误 toast below.
                                    try {
                                        for (float i = Float.valueOf(Min.get(position)); i <= Float.valueOf(Max.get(position)); i = i + Float.valueOf(Adjustment.get(position))) {
                                            // The float sum is converted through its decimal
                                            // string and rounded half-up to one decimal. This
                                            // removes tails left by repeated float addition, and
                                            // every entry shows exactly one decimal place.
                                            double f = new BigDecimal("" + i).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                                            list.add("" + f);
                                        }
                                    } catch (Exception e) {
                                        Log.i("A146输入范围计算！", e.getMessage());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.i("A146精度判断", e.getMessage());
                        }
                        // Kept in a field because the item-click handler reads positionIndex, not
                        // the captured position.
                        positionIndex = position;
                        try {
                            // A new translucent, untitled dialog is built for each tap. Its
                            // listeners close over this dialog instance.
                            final Dialog Dialog1 = new Dialog(A146.this, android.R.style.Theme_Translucent_NoTitleBar);
                            Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            Dialog1.setContentView(R.layout.dialog_a146_inside);
                            LinearLayout Lyt_close = (LinearLayout) Dialog1.findViewById(R.id.lyt_close);
                            ListView listview = (ListView) Dialog1.findViewById(R.id.listview);
                            // The picker opens only when there are options or the row is the mode
                            // row. Otherwise only a toast is shown and nothing changes.
                            if (list.size() > 0 || "模式".equals(TextKey)) {
                                // A fresh InsideAdapter is created for every dialog, replacing the
                                // field.
                                inside = new InsideAdapter();
                                listview.setAdapter(inside);
                                Dialog1.show();
                            } else {
                                CommonActivity.ToastUtil3.showToast(A146.this, "范围有误！");
                            }
                            Lyt_close.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View arg0) {
                                    Dialog1.dismiss();
                                }
                            });
                            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                    // Without a network connection the pick is ignored, only a
                                    // toast appears, and the dialog stays open.
                                    if (isNetworkAvailable(A146.this)) {
                                        // Picking a mode name discards every current row,
                                        // including edited values, and rebuilds all six lists from
                                        // that mode's parameter list. Row 0 is always key "model"
                                        // with the mode name as its value and empty strings for
                                        // range, step and unit. Then comes one row per S001Base,
                                        // in list order, holding its default, name, range,
                                        // accuracy and unit.
                                        if ("Auto-S".equals(((TextView) arg1.findViewById(R.id.nubmer)).getText().toString())) {
                                            settingInfoValue.clear();
                                            settingInfoKey.clear();
                                            Min.clear();
                                            Max.clear();
                                            Adjustment.clear();
                                            Unit.clear();
                                            settingInfoValue.add("Auto-S");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                            for (int i = 0; i < autoSModelList.size(); i++) {
                                                settingInfoValue.add(autoSModelList.get(i).getDeafult());
                                                settingInfoKey.add(autoSModelList.get(i).getName());
                                                Min.add(autoSModelList.get(i).getMinRange());
                                                Max.add(autoSModelList.get(i).getMaxRange());
                                                Adjustment.add(autoSModelList.get(i).getAccuracy());
                                                Unit.add(autoSModelList.get(i).getUnit());
                                            }
                                        } else if ("S".equals(((TextView) arg1.findViewById(R.id.nubmer)).getText().toString())) {
                                            settingInfoValue.clear();
                                            settingInfoKey.clear();
                                            Min.clear();
                                            Max.clear();
                                            Adjustment.clear();
                                            Unit.clear();
                                            settingInfoValue.add("S");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                            for (int i = 0; i < sModelList.size(); i++) {
                                                settingInfoValue.add(sModelList.get(i).getDeafult());
                                                settingInfoKey.add(sModelList.get(i).getName());
                                                Min.add(sModelList.get(i).getMinRange());
                                                Max.add(sModelList.get(i).getMaxRange());
                                                Adjustment.add(sModelList.get(i).getAccuracy());
                                                Unit.add(sModelList.get(i).getUnit());
                                            }
                                            // Vt开启时移除IPAP，关闭时移除最大、最小吸气压力
                                            try {
                                                // This runs only after the S, S/T and T rebuilds.
                                                // The Vt value is matched literally against "Off"
                                                // and "OFF". A default of "0" does not match, so it
                                                // takes the else path and the IPAP row is dropped.
                                                for (int i = 0; i < settingInfoKey.size(); i++) {
                                                    if ("vt".equals(settingInfoKey.get(i)) || "Vt".equals(settingInfoKey.get(i))) {
                                                        if ("Off".equals(settingInfoValue.get(i)) || "OFF".equals(settingInfoValue.get(i))) {
                                                            for (int j = 0; j < settingInfoKey.size(); j++) {
                                                                if ("maxIpap".equals(settingInfoKey.get(j)) || "Max IPAP".equals(settingInfoKey.get(j))) {
                                                                    settingInfoValue.remove(j);
                                                                    settingInfoKey.remove(j);
                                                                    Min.remove(j);
                                                                    Max.remove(j);
                                                                    Adjustment.remove(j);
                                                                    Unit.remove(j);
                                                                }
                                                            }
                                                            for (int j = 0; j < settingInfoKey.size(); j++) {
                                                                if ("minIpap".equals(settingInfoKey.get(j)) || "Min IPAP".equals(settingInfoKey.get(j))) {
                                                                    settingInfoValue.remove(j);
                                                                    settingInfoKey.remove(j);
                                                                    Min.remove(j);
                                                                    Max.remove(j);
                                                                    Adjustment.remove(j);
                                                                    Unit.remove(j);
                                                                }
                                                            }
                                                        } else {
                                                            for (int j = 0; j < settingInfoKey.size(); j++) {
                                                                if ("ipap".equals(settingInfoKey.get(j)) || "IPAP".equals(settingInfoKey.get(j))) {
                                                                    settingInfoValue.remove(j);
                                                                    settingInfoKey.remove(j);
                                                                    Min.remove(j);
                                                                    Max.remove(j);
                                                                    Adjustment.remove(j);
                                                                    Unit.remove(j);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                Log.i("目标潮气量处理", e.getMessage());
                                            }
                                        } else if ("CPAP".equals(((TextView) arg1.findViewById(R.id.nubmer)).getText().toString())) {
                                            settingInfoValue.clear();
                                            settingInfoKey.clear();
                                            Min.clear();
                                            Max.clear();
                                            Adjustment.clear();
                                            Unit.clear();
                                            settingInfoValue.add("CPAP");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                            for (int i = 0; i < cpapModelList.size(); i++) {
                                                settingInfoValue.add(cpapModelList.get(i).getDeafult());
                                                settingInfoKey.add(cpapModelList.get(i).getName());
                                                Min.add(cpapModelList.get(i).getMinRange());
                                                Max.add(cpapModelList.get(i).getMaxRange());
                                                Adjustment.add(cpapModelList.get(i).getAccuracy());
                                                Unit.add(cpapModelList.get(i).getUnit());
                                            }
                                        } else if ("S/T".equals(((TextView) arg1.findViewById(R.id.nubmer)).getText().toString())) {
                                            settingInfoValue.clear();
                                            settingInfoKey.clear();
                                            Min.clear();
                                            Max.clear();
                                            Adjustment.clear();
                                            Unit.clear();
                                            settingInfoValue.add("S/T");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                            for (int i = 0; i < stModelList.size(); i++) {
                                                settingInfoValue.add(stModelList.get(i).getDeafult());
                                                settingInfoKey.add(stModelList.get(i).getName());
                                                Min.add(stModelList.get(i).getMinRange());
                                                Max.add(stModelList.get(i).getMaxRange());
                                                Adjustment.add(stModelList.get(i).getAccuracy());
                                                Unit.add(stModelList.get(i).getUnit());
                                            }
                                            // Vt开启时移除IPAP，关闭时移除最大、最小吸气压力
                                            try {
                                                // Same Vt rule as the S mode: Off drops maxIpap and
                                                // minIpap, any other value drops IPAP.
                                                for (int i = 0; i < settingInfoKey.size(); i++) {
                                                    if ("vt".equals(settingInfoKey.get(i)) || "Vt".equals(settingInfoKey.get(i))) {
                                                        if ("Off".equals(settingInfoValue.get(i)) || "OFF".equals(settingInfoValue.get(i))) {
                                                            for (int j = 0; j < settingInfoKey.size(); j++) {
                                                                if ("maxIpap".equals(settingInfoKey.get(j)) || "Max IPAP".equals(settingInfoKey.get(j))) {
                                                                    settingInfoValue.remove(j);
                                                                    settingInfoKey.remove(j);
                                                                    Min.remove(j);
                                                                    Max.remove(j);
                                                                    Adjustment.remove(j);
                                                                    Unit.remove(j);
                                                                }
                                                            }
                                                            for (int j = 0; j < settingInfoKey.size(); j++) {
                                                                if ("minIpap".equals(settingInfoKey.get(j)) || "Min IPAP".equals(settingInfoKey.get(j))) {
                                                                    settingInfoValue.remove(j);
                                                                    settingInfoKey.remove(j);
                                                                    Min.remove(j);
                                                                    Max.remove(j);
                                                                    Adjustment.remove(j);
                                                                    Unit.remove(j);
                                                                }
                                                            }
                                                        } else {
                                                            for (int j = 0; j < settingInfoKey.size(); j++) {
                                                                if ("ipap".equals(settingInfoKey.get(j)) || "IPAP".equals(settingInfoKey.get(j))) {
                                                                    settingInfoValue.remove(j);
                                                                    settingInfoKey.remove(j);
                                                                    Min.remove(j);
                                                                    Max.remove(j);
                                                                    Adjustment.remove(j);
                                                                    Unit.remove(j);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                Log.i("目标潮气量处理", e.getMessage());
                                            }
                                        } else if ("T".equals(((TextView) arg1.findViewById(R.id.nubmer)).getText().toString())) {
                                            settingInfoValue.clear();
                                            settingInfoKey.clear();
                                            Min.clear();
                                            Max.clear();
                                            Adjustment.clear();
                                            Unit.clear();
                                            settingInfoValue.add("T");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                            for (int i = 0; i < tModelList.size(); i++) {
                                                settingInfoValue.add(tModelList.get(i).getDeafult());
                                                settingInfoKey.add(tModelList.get(i).getName());
                                                Min.add(tModelList.get(i).getMinRange());
                                                Max.add(tModelList.get(i).getMaxRange());
                                                Adjustment.add(tModelList.get(i).getAccuracy());
                                                Unit.add(tModelList.get(i).getUnit());
                                            }
                                            // Vt开启时移除IPAP，关闭时移除最大、最小吸气压力
                                            try {
                                                // Same Vt rule as the S and S/T modes.
                                                for (int i = 0; i < settingInfoKey.size(); i++) {
                                                    if ("vt".equals(settingInfoKey.get(i)) || "Vt".equals(settingInfoKey.get(i))) {
                                                        if ("Off".equals(settingInfoValue.get(i)) || "OFF".equals(settingInfoValue.get(i))) {
                                                            for (int j = 0; j < settingInfoKey.size(); j++) {
                                                                if ("maxIpap".equals(settingInfoKey.get(j)) || "Max IPAP".equals(settingInfoKey.get(j))) {
                                                                    settingInfoValue.remove(j);
                                                                    settingInfoKey.remove(j);
                                                                    Min.remove(j);
                                                                    Max.remove(j);
                                                                    Adjustment.remove(j);
                                                                    Unit.remove(j);
                                                                }
                                                            }
                                                            for (int j = 0; j < settingInfoKey.size(); j++) {
                                                                if ("minIpap".equals(settingInfoKey.get(j)) || "Min IPAP".equals(settingInfoKey.get(j))) {
                                                                    settingInfoValue.remove(j);
                                                                    settingInfoKey.remove(j);
                                                                    Min.remove(j);
                                                                    Max.remove(j);
                                                                    Adjustment.remove(j);
                                                                    Unit.remove(j);
                                                                }
                                                            }
                                                        } else {
                                                            for (int j = 0; j < settingInfoKey.size(); j++) {
                                                                if ("ipap".equals(settingInfoKey.get(j)) || "IPAP".equals(settingInfoKey.get(j))) {
                                                                    settingInfoValue.remove(j);
                                                                    settingInfoKey.remove(j);
                                                                    Min.remove(j);
                                                                    Max.remove(j);
                                                                    Adjustment.remove(j);
                                                                    Unit.remove(j);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                Log.i("目标潮气量处理", e.getMessage());
                                            }
                                        } else if ("Auto".equals(((TextView) arg1.findViewById(R.id.nubmer)).getText().toString())) {
                                            settingInfoValue.clear();
                                            settingInfoKey.clear();
                                            Min.clear();
                                            Max.clear();
                                            Adjustment.clear();
                                            Unit.clear();
                                            settingInfoValue.add("Auto");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                            for (int i = 0; i < autoModelList.size(); i++) {
                                                settingInfoValue.add(autoModelList.get(i).getDeafult());
                                                settingInfoKey.add(autoModelList.get(i).getName());
                                                Min.add(autoModelList.get(i).getMinRange());
                                                Max.add(autoModelList.get(i).getMaxRange());
                                                Adjustment.add(autoModelList.get(i).getAccuracy());
                                                Unit.add(autoModelList.get(i).getUnit());
                                            }

                                        } else if ("Titration".equals(((TextView) arg1.findViewById(R.id.nubmer)).getText().toString())) {
                                            settingInfoValue.clear();
                                            settingInfoKey.clear();
                                            Min.clear();
                                            Max.clear();
                                            Adjustment.clear();
                                            Unit.clear();
                                            settingInfoValue.add("Titration");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                            for (int i = 0; i < titrationModelList.size(); i++) {
                                                settingInfoValue.add(titrationModelList.get(i).getDeafult());
                                                settingInfoKey.add(titrationModelList.get(i).getName());
                                                Min.add(titrationModelList.get(i).getMinRange());
                                                Max.add(titrationModelList.get(i).getMaxRange());
                                                Adjustment.add(titrationModelList.get(i).getAccuracy());
                                                Unit.add(titrationModelList.get(i).getUnit());
                                            }
                                        } else if ("Auto-CPAP".equals(((TextView) arg1.findViewById(R.id.nubmer)).getText().toString())) {
                                            settingInfoValue.clear();
                                            settingInfoKey.clear();
                                            Min.clear();
                                            Max.clear();
                                            Adjustment.clear();
                                            Unit.clear();
                                            settingInfoValue.add("Auto-CPAP");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                            for (int i = 0; i < autoCpapModelList.size(); i++) {
                                                settingInfoValue.add(autoCpapModelList.get(i).getDeafult());
                                                settingInfoKey.add(autoCpapModelList.get(i).getName());
                                                Min.add(autoCpapModelList.get(i).getMinRange());
                                                Max.add(autoCpapModelList.get(i).getMaxRange());
                                                Adjustment.add(autoCpapModelList.get(i).getAccuracy());
                                                Unit.add(autoCpapModelList.get(i).getUnit());
                                            }

                                        }
                                        // The mode row's value is already set at index 0 by the
                                        // rebuild, so only other rows take the picked text. The
                                        // text is stored as shown in the picker, so range values
                                        // keep one decimal, such as "12.0", and switch rows store
                                        // "Off" or "On".
                                        if(!"模式".equals(TextKey)){
                                            settingInfoValue.set(positionIndex, ((TextView) arg1.findViewById(R.id.nubmer)).getText().toString());
                                        }
                                        // 目标潮气量开启时不允许有IPAP值,同时添加最大最小吸气压力
                                        if ("目标潮气量".equals(TextKey)&&!"Off".equals(settingInfoValue.get(positionIndex))) {
                                            for (int i = 0; i < settingInfoKey.size(); i++) {
                                                if ("ipap".equals(settingInfoKey.get(i)) || "IPAP".equals(settingInfoKey.get(i))) {
                                                    record=true;
                                                }
                                            }
                                            // Vt was switched on while an IPAP row exists. maxIpap
                                            // (default 12.0, range 4.0 to 35.0) and minIpap
                                            // (default 6.0, range 4.0 to 30.0) are appended at the
                                            // end, both with step 0.5 cmH2O, and then the IPAP row
                                            // is removed. With these ranges the maxIpap picker
                                            // lists 4.0, 4.5 ... 35.0, which is 63 entries, and
                                            // minIpap lists 53.
                                            if(record){
                                                settingInfoValue.add("12.0");
                                                settingInfoKey.add("maxIpap");
                                                Min.add("4.0");
                                                Max.add("35.0");
                                                Adjustment.add("0.5");
                                                Unit.add("cmH2O");
                                                settingInfoValue.add("6.0");
                                                settingInfoKey.add("minIpap");
                                                Min.add("4.0");
                                                Max.add("30.0");
                                                Adjustment.add("0.5");
                                                Unit.add("cmH2O");
                                                for (int i = 0; i < settingInfoValue.size(); i++) {
                                                    if ("ipap".equals(settingInfoKey.get(i)) || "IPAP".equals(settingInfoKey.get(i))) {
                                                        settingInfoKey.remove(i);
                                                        settingInfoValue.remove(i);
                                                        Min.remove(i);
                                                        Max.remove(i);
                                                        Adjustment.remove(i);
                                                        Unit.remove(i);
                                                    }
                                                }
                                                // Reset so the next Vt change starts with no IPAP
                                                // row recorded.
                                                record=false;
                                            }
                                        }else if ("目标潮气量".equals(TextKey) && "Off".equals(settingInfoValue.get(positionIndex))) {
                                            // 关闭目标潮气量时候添加IPAP,并移除maxIpap,minIpap
                                            for (int i = 0; i < settingInfoKey.size(); i++) {
                                                if ("maxIpap".equals(settingInfoKey.get(i)) || "Max IPAP".equals(settingInfoKey.get(i))) {
                                                    recordd=true;
                                                }
                                            }
                                            // Runs only when a maxIpap row exists, so switching Vt
                                            // off a second time does not insert another IPAP row.
                                            // maxIpap and minIpap are removed before the rebuild,
                                            // so they are not copied into the new lists.
                                            if (recordd) {
                                                for (int i = 0; i < settingInfoValue.size(); i++) {
                                                    if ("maxIpap".equals(settingInfoKey.get(i)) || "Max IPAP".equals(settingInfoKey.get(i))) {
                                                        settingInfoValue.remove(i);
                                                        settingInfoKey.remove(i);
                                                        Min.remove(i);
                                                        Max.remove(i);
                                                        Adjustment.remove(i);
                                                        Unit.remove(i);
                                                    }
                                                }
                                                for (int i = 0; i < settingInfoValue.size(); i++) {
                                                    if ("minIpap".equals(settingInfoKey.get(i)) || "Min IPAP".equals(settingInfoKey.get(i))) {
                                                        settingInfoKey.remove(i);
                                                        settingInfoValue.remove(i);
                                                        Min.remove(i);
                                                        Max.remove(i);
                                                        Adjustment.remove(i);
                                                        Unit.remove(i);
                                                    }
                                                }
                                                // 重建列表，在EPAP前插入IPAP
                                                settingInfoValues = new ArrayList<String>();
                                                settingInfoKeys = new ArrayList<String>();
                                                Mins = new ArrayList<String>();
                                                Maxs = new ArrayList<String>();
                                                Adjustments = new ArrayList<String>();
                                                Units = new ArrayList<String>();
                                                for (int j = 0; j < settingInfoKey.size(); j++) {
                                                    if ("epap".equals(settingInfoKey.get(j)) || "EPAP".equals(settingInfoKey.get(j))) {
                                                        settingInfoKeys.add("ipap");
                                                        settingInfoValues.add("6.0");
                                                        Mins.add("4.0");
                                                        Maxs.add("35.0");
                                                        Adjustments.add("0.5");
                                                        Units.add("cmH2O");
                                                    }
                                                    settingInfoKeys.add(settingInfoKey.get(j));
                                                    settingInfoValues.add(settingInfoValue.get(j));
                                                    Mins.add(Min.get(j));
                                                    Maxs.add(Max.get(j));
                                                    Adjustments.add(Adjustment.get(j));
                                                    Units.add(Unit.get(j));
                                                }
                                                // The fields are replaced rather than copied into.
                                                // The adapter reads these fields on every call, so
                                                // the next getView sees the rebuilt rows.
                                                settingInfoKey = settingInfoKeys;
                                                settingInfoValue = settingInfoValues;
                                                Min = Mins;
                                                Max = Maxs;
                                                Adjustment = Adjustments;
                                                Unit = Units;
                                                // Reset so the next Vt-off change checks again for a
                                                // maxIpap row.
                                                recordd = false;
                                            }
                                        }
                                        // Rows may have been added, removed or whole lists
                                        // replaced, so the outer list has to be told to re-read
                                        // its count and rows.
                                        dataAdapter.notifyDataSetChanged();
                                        Dialog1.dismiss();
                                    } else {
                                        ToastText(getString(R.string.net_off), 0);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Log.i("责任医生列表", e.getMessage());
                        }
                    }
                }
            });
            return convertView;
        }
    }

    // 数据加载
    public class LoadingThread extends Thread {
        @Override
        public void run() {
            // One message is sent whether the fetch succeeds or fails, so the handler always runs.
            // After a failure bean keeps its previous value.
            Message message = new Message();
            try {
                A146ReadWsdl wsdl = new A146ReadWsdl();
                // A blocking network call; this is why it runs on a separate thread rather than
                // the UI thread.
                bean = wsdl.dows(user_id, phoneId, patientId, type);
                // Only reached after a successful fetch.
                clearUit();
                loadingmhandler.sendMessage(message);
            } catch (Exception e) {
                Log.i("A146History", e.getMessage());
                loadingmhandler.sendMessage(message);
            }
        }
    }

}
