package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ListView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001Base;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001DTORsp;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001autoCpapModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001autoModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001auto_sModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001cpapModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001sModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001stModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001tModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001titrationModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146ReadBean;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146PatternWsdl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen that lists a device's breathing settings. Rows come from the saved settings in bean when
 * there are any, and otherwise from the default list of the mode that bean reports.
 */
public class A516 extends CommonActivity {

    private ListView listView;

    private A146ReadBean bean;

    private String serial;
    /**
     * mode comes from bean and selects which default list fills the rows. modes holds the "Mode"
     * value from the saved settings.
     */
    private String mode;
    private String modes;
    private String phoneNumber;


    private String user_id;
    private String phoneId;

    /**
     * Row data lives in six parallel lists: settingInfoKey, settingInfoValue, Min, Max, Adjustment
     * and Unit. Row i is the i-th entry of each list, so every add, remove and clear in this class
     * touches all six together to keep their lengths equal.
     */
    private List<String> settingInfoValue = new ArrayList<String>();
    private List<String> settingInfoKey = new ArrayList<String>();

    //sModel
    private C337S001sModel sModel;
    List<C337S001Base> sModelList;
    //    autoModel
    private C337S001autoModel autoModel;
    List<C337S001Base> autoModelList;
    //    autoSModel
    private C337S001auto_sModel autoSModel;
    List<C337S001Base> autoSModelList;
    //    cpapModel
    private C337S001cpapModel cpapModel;
    List<C337S001Base> cpapModelList;
    //    stModel
    private C337S001stModel stModel;
    List<C337S001Base> stModelList;
    //    tModel
    private C337S001tModel tModel;
    List<C337S001Base> tModelList;
    //    titrationModel
    private C337S001titrationModel titrationModel;
    List<C337S001Base> titrationModelList;
    //    autoCpapModel
    private C337S001autoCpapModel autoCpapModel;
    List<C337S001Base> autoCpapModelList;

    private ArrayList<String> pattern = new ArrayList<String>();
    private ArrayList<String> Max = new ArrayList<String>();
    private ArrayList<String> Min = new ArrayList<String>();
    private ArrayList<String> Adjustment = new ArrayList<String>();
    private ArrayList<String> Unit = new ArrayList<String>();

    /**
     * Replaced by the map from bean when saved settings exist. On the default path it keeps its
     * previous contents.
     */
    Map<String, String> LastSettingsMap = new HashMap<String, String>();

    private DataAdapter dataAdapter;

    /**
     * 在handler中更新UI
     */
    @SuppressLint("HandlerLeak")
    Handler loadingmhandler = new Handler() {

        // Built with the no-argument constructor, so messages are handled on the looper of the
        // thread that creates this activity. The lint suppression covers the warning that this
        // anonymous Handler holds a reference to the activity.
        @Override
        public void handleMessage(Message msg) {

            try {
                // The dialog closes once a state code is present or LodingClose is 0. Exceptions
                // here are only logged, so the list is still rebuilt at the end of this method.
                if (!"".equals(bean.getStateCode()) || LodingClose == 0) {
                    mDialog.dismiss();
                }
            } catch (Exception e) {
                Log.i("----", e.getMessage());
            }
            try {
                // Only state code "0" fills the rows. Any other code shows the state message, and
                // the row lists keep whatever they held before.
                if ("0".equals(bean.getStateCode())) {
                    // serial has to be assigned before the pattern request below, which sends it
                    // along with user_id and phoneId.
                    serial = bean.getSerial();
                    mode = bean.getMode();
                    phoneNumber = bean.getPhoneNumber();
                    String model = bean.getModel();

                    // wsdl
                    try {
                        A146PatternWsdl rows = new A146PatternWsdl();
                        // Requests the pattern configuration for this user, phone and device
                        // serial. Each model it returns is read for its isUse flag.
                        C337S001DTORsp patternResponse = rows.dows(user_id, phoneId, serial);

//                    autoSModel
                        autoSModel = patternResponse.getAutoSModel();
                        // pattern is emptied first. Then each mode whose isUse equals
                        // PAMAM_STR_ONE goes to order(String) in this fixed sequence: Auto-S, S,
                        // CPAP, S/T, T, Auto, Titration, Auto-CPAP.
                        pattern.clear();
                        if (PAMAM_STR_ONE.equals(autoSModel.getIsUse())) {
                            order("Auto-S");
                        }
//                    sModel
                        sModel = patternResponse.getsModel();
                        if (PAMAM_STR_ONE.equals(sModel.getIsUse())) {
                            order("S");
                        }
//                    cpapModel
                        cpapModel = patternResponse.getCpapModel();
                        if (PAMAM_STR_ONE.equals(cpapModel.getIsUse())) {
                            order("CPAP");
                        }
//                       stModel
                        stModel = patternResponse.getStModel();
                        if (PAMAM_STR_ONE.equals(stModel.getIsUse())) {
                            order("S/T");
                        }
//                       tModel
                        tModel = patternResponse.gettModel();
                        if (PAMAM_STR_ONE.equals(tModel.getIsUse())) {
                            order("T");
                        }
//                       autoModel
                        autoModel = patternResponse.getAutoModel();
                        if (PAMAM_STR_ONE.equals(autoModel.getIsUse())) {
                            order("Auto");
                        }
//                        titrationModel
                        titrationModel = patternResponse.getTitrationModel();
                        if (PAMAM_STR_ONE.equals(titrationModel.getIsUse())) {
                            order("Titration");
                        }
//                        autoCpapModel
                        autoCpapModel = patternResponse.getAutoCpapModel();
                        if (PAMAM_STR_ONE.equals(autoCpapModel.getIsUse())) {
                            order("Auto-CPAP");
                        }
                    } catch (Exception e) {
                        // A failure at any step, such as a null model in the response, skips the
                        // remaining mode checks. Modes already passed to order stay. Execution
                        // then carries on with the saved or default settings below.
                        Log.e("----", e.getMessage());
                    }

                    // Saved settings take priority. The per-mode default lists are used only when
                    // getLastSettings() is empty.
                    if (bean.getLastSettings().size() > 0) {
                        // This keeps the map returned by getLastSettings itself, not a copy, so
                        // the removals below change that same map instance.
                        LastSettingsMap = bean.getLastSettings();
                        // Mode becomes row 0 with blank range, step and unit, which keeps the six
                        // lists aligned, and it is then taken out of the map. With no "Mode" key,
                        // modes is null and that null is stored as the row value.
                        modes = LastSettingsMap.get("Mode");
                        LastSettingsMap.remove("Mode");
                        settingInfoKey.add("Mode");
                        settingInfoValue.add(modes);
                        Min.add("");
                        Max.add("");
                        Adjustment.add("");
                        Unit.add("");
                        // Backup respiratory rate is kept only for the T-25S and V-25S models. For
                        // any other model, including a null one, both spellings of the key are
                        // removed.
                        if (!"T-25S".equals(model) && !"V-25S".equals(model)) {
                            LastSettingsMap.remove("Backup Res.Rate");
                            LastSettingsMap.remove("backupResRate");
                        }

// 展示条数据
                        order();


//                        目标潮气量
                        try {
                            for (int i = 0; i < settingInfoKey.size(); i++) {
                                // A target tidal volume ("vt" or "Vt") whose value is exactly the
                                // string "0" drops the Max IPAP and Min IPAP rows. The match is
                                // textual, so "0.0" or " 0" keeps them. Both spellings of each
                                // IPAP key are checked.
                                if (("vt".equals(settingInfoKey.get(i)) || ("Vt".equals(settingInfoKey.get(i)))) && ("0".equals(settingInfoValue.get(i)))) {
                                    for (int j = 0; j < settingInfoKey.size(); j++) {
                                        if ("maxIpap".equals(settingInfoKey.get(j)) || "Max IPAP".equals(settingInfoKey.get(j))) {
                                            // Index j is removed from all six lists at once.
                                            // Leaving any one list out would shift every later row
                                            // out of line with its range, step and unit.
                                            settingInfoValue.remove(j);
                                            settingInfoKey.remove(j);
                                            Min.remove(j);
                                            Max.remove(j);
                                            Adjustment.remove(j);
                                            Unit.remove(j);
                                        }

                                    }
                                    for (int k = 0; k < settingInfoKey.size(); k++) {
                                        if ("minIpap".equals(settingInfoKey.get(k)) || "Min IPAP".equals(settingInfoKey.get(k))) {
                                            settingInfoValue.remove(k);
                                            settingInfoKey.remove(k);
                                            Min.remove(k);
                                            Max.remove(k);
                                            Adjustment.remove(k);
                                            Unit.remove(k);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.i("目标潮气量处理", e.getMessage());
                        }
                    } else if (bean.getLastSettings().size() <= 0) {

                        try {
                            // Defaults are filled only while the network check passes.
                            if (isNetworkAvailable(A516.this)) {
//                            Auto-S
                                if ("Auto-S".equals(mode)) {
                                    // For the matched mode, all six lists are cleared and then
                                    // rebuilt from that mode's list. Row 0 has the key "model",
                                    // the mode name as its value, and blank range columns. Each
                                    // entry then adds its name, default, minimum, maximum,
                                    // accuracy and unit. Example: a list of three entries gives
                                    // four rows.
                                    settingInfoValue.clear();
                                    settingInfoKey.clear();
                                    Min.clear();
                                    Max.clear();
                                    Adjustment.clear();
                                    Unit.clear();
                                    for (int i = 0; i < autoSModelList.size(); i++) {
                                        // The model row is written only on the first pass, so it
                                        // comes before the entries. An empty list leaves no rows
                                        // at all, not even the model row.
                                        if (i == 0) {
                                            settingInfoValue.add("Auto-S");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                        }
                                        settingInfoValue.add(autoSModelList.get(i).getDeafult());
                                        settingInfoKey.add(autoSModelList.get(i).getName());
                                        Min.add(autoSModelList.get(i).getMinRange());
                                        Max.add(autoSModelList.get(i).getMaxRange());
                                        Adjustment.add(autoSModelList.get(i).getAccuracy());
                                        Unit.add(autoSModelList.get(i).getUnit());
                                    }
                                }
//                            S
                                else if ("S".equals(mode)) {
                                    settingInfoValue.clear();
                                    settingInfoKey.clear();
                                    Min.clear();
                                    Max.clear();
                                    Adjustment.clear();
                                    Unit.clear();
                                    for (int i = 0; i < sModelList.size(); i++) {
                                        if (i == 0) {
                                            settingInfoValue.add("S");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                        }
                                        settingInfoValue.add(sModelList.get(i).getDeafult());
                                        settingInfoKey.add(sModelList.get(i).getName());
                                        Min.add(sModelList.get(i).getMinRange());
                                        Max.add(sModelList.get(i).getMaxRange());
                                        Adjustment.add(sModelList.get(i).getAccuracy());
                                        Unit.add(sModelList.get(i).getUnit());
                                    }
                                    //目标潮气量
                                    try {
                                        // This is the same tidal-volume pruning as on the
                                        // saved-settings path. Among the default lists, only S,
                                        // S/T and T apply it.
                                        for (int i = 0; i < settingInfoKey.size(); i++) {
                                            if (("vt".equals(settingInfoKey.get(i)) || ("Vt".equals(settingInfoKey.get(i)))) && ("0".equals(settingInfoValue.get(i)))) {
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
                                                for (int k = 0; k < settingInfoKey.size(); k++) {
                                                    if ("minIpap".equals(settingInfoKey.get(k)) || "Min IPAP".equals(settingInfoKey.get(k))) {
                                                        settingInfoValue.remove(k);
                                                        settingInfoKey.remove(k);
                                                        Min.remove(k);
                                                        Max.remove(k);
                                                        Adjustment.remove(k);
                                                        Unit.remove(k);
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        Log.i("目标潮气量处理", e.getMessage());
                                    }

                                }
//                            CPAP
                                else if ("CPAP".equals(mode)) {
                                    settingInfoValue.clear();
                                    settingInfoKey.clear();
                                    Min.clear();
                                    Max.clear();
                                    Adjustment.clear();
                                    Unit.clear();
                                    for (int i = 0; i < cpapModelList.size(); i++) {
                                        if (i == 0) {
                                            settingInfoValue.add("CPAP");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                        }
                                        settingInfoValue.add(cpapModelList.get(i).getDeafult());
                                        settingInfoKey.add(cpapModelList.get(i).getName());
                                        Min.add(cpapModelList.get(i).getMinRange());
                                        Max.add(cpapModelList.get(i).getMaxRange());
                                        Adjustment.add(cpapModelList.get(i).getAccuracy());
                                        Unit.add(cpapModelList.get(i).getUnit());
                                    }
                                }
//                            S/T
                                else if ("S/T".equals(mode)) {
                                    settingInfoValue.clear();
                                    settingInfoKey.clear();
                                    Min.clear();
                                    Max.clear();
                                    Adjustment.clear();
                                    Unit.clear();
                                    for (int i = 0; i < stModelList.size(); i++) {
                                        if (i == 0) {
                                            settingInfoValue.add("S/T");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                        }
                                        settingInfoValue.add(stModelList.get(i).getDeafult());
                                        settingInfoKey.add(stModelList.get(i).getName());
                                        Min.add(stModelList.get(i).getMinRange());
                                        Max.add(stModelList.get(i).getMaxRange());
                                        Adjustment.add(stModelList.get(i).getAccuracy());
                                        Unit.add(stModelList.get(i).getUnit());
                                    }
                                    //目标潮气量
                                    try {
                                        // The S/T rows get the same pruning: Max and Min IPAP go
                                        // when Vt is "0".
                                        for (int i = 0; i < settingInfoKey.size(); i++) {
                                            if (("vt".equals(settingInfoKey.get(i)) || ("Vt".equals(settingInfoKey.get(i)))) && ("0".equals(settingInfoValue.get(i)))) {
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
                                                for (int k = 0; k < settingInfoKey.size(); k++) {
                                                    if ("minIpap".equals(settingInfoKey.get(k)) || "Min IPAP".equals(settingInfoKey.get(k))) {
                                                        settingInfoValue.remove(k);
                                                        settingInfoKey.remove(k);
                                                        Min.remove(k);
                                                        Max.remove(k);
                                                        Adjustment.remove(k);
                                                        Unit.remove(k);
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        Log.i("目标潮气量处理", e.getMessage());
                                    }
                                }
//                            T
                                else if ("T".equals(mode)) {
                                    settingInfoValue.clear();
                                    settingInfoKey.clear();
                                    Min.clear();
                                    Max.clear();
                                    Adjustment.clear();
                                    Unit.clear();
                                    for (int i = 0; i < tModelList.size(); i++) {
                                        if (i == 0) {
                                            settingInfoValue.add("T");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                        }
                                        settingInfoValue.add(tModelList.get(i).getDeafult());
                                        settingInfoKey.add(tModelList.get(i).getName());
                                        Min.add(tModelList.get(i).getMinRange());
                                        Max.add(tModelList.get(i).getMaxRange());
                                        Adjustment.add(tModelList.get(i).getAccuracy());
                                        Unit.add(tModelList.get(i).getUnit());
                                    }
                                    //目标潮气量
                                    try {
                                        // The T rows get the same pruning: Max and Min IPAP go
                                        // when Vt is "0".
                                        for (int i = 0; i < settingInfoKey.size(); i++) {
                                            if (("vt".equals(settingInfoKey.get(i)) || ("Vt".equals(settingInfoKey.get(i)))) && ("0".equals(settingInfoValue.get(i)))) {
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
                                                for (int k = 0; k < settingInfoKey.size(); k++) {
                                                    if ("minIpap".equals(settingInfoKey.get(k)) || "Min IPAP".equals(settingInfoKey.get(k))) {
                                                        settingInfoValue.remove(k);
                                                        settingInfoKey.remove(k);
                                                        Min.remove(k);
                                                        Max.remove(k);
                                                        Adjustment.remove(k);
                                                        Unit.remove(k);
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        Log.i("目标潮气量处理", e.getMessage());
                                    }
                                }
//                            Auto
                                else if ("Auto".equals(mode)) {
                                    settingInfoValue.clear();
                                    settingInfoKey.clear();
                                    Min.clear();
                                    Max.clear();
                                    Adjustment.clear();
                                    Unit.clear();
                                    for (int i = 0; i < autoModelList.size(); i++) {
                                        if (i == 0) {
                                            settingInfoValue.add("Auto");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                        }
                                        settingInfoValue.add(autoModelList.get(i).getDeafult());
                                        settingInfoKey.add(autoModelList.get(i).getName());
                                        Min.add(autoModelList.get(i).getMinRange());
                                        Max.add(autoModelList.get(i).getMaxRange());
                                        Adjustment.add(autoModelList.get(i).getAccuracy());
                                        Unit.add(autoModelList.get(i).getUnit());
                                    }
                                }
//                            Titration
                                else if ("Titration".equals(mode)) {
                                    settingInfoValue.clear();
                                    settingInfoKey.clear();
                                    Min.clear();
                                    Max.clear();
                                    Adjustment.clear();
                                    Unit.clear();
                                    for (int i = 0; i < titrationModelList.size(); i++) {
                                        if (i == 0) {
                                            settingInfoValue.add("Titration");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                        }
                                        settingInfoValue.add(titrationModelList.get(i).getDeafult());
                                        settingInfoKey.add(titrationModelList.get(i).getName());
                                        Min.add(titrationModelList.get(i).getMinRange());
                                        Max.add(titrationModelList.get(i).getMaxRange());
                                        Adjustment.add(titrationModelList.get(i).getAccuracy());
                                        Unit.add(titrationModelList.get(i).getUnit());
                                    }
                                }
//                            Auto-CPAP
                            } else if ("Auto-CPAP".equals(mode)) {
                                settingInfoValue.clear();
                                settingInfoKey.clear();
                                Min.clear();
                                Max.clear();
                                Adjustment.clear();
                                Unit.clear();
                                for (int i = 0; i < autoCpapModelList.size(); i++) {
                                    if (i == 0) {
                                        settingInfoValue.add("Auto-CPAP");
                                        settingInfoKey.add("model");
                                        Min.add("");
                                        Max.add("");
                                        Adjustment.add("");
                                        Unit.add("");
                                    }
                                    settingInfoValue.add(autoCpapModelList.get(i).getDeafult());
                                    settingInfoKey.add(autoCpapModelList.get(i).getName());
                                    Min.add(autoCpapModelList.get(i).getMinRange());
                                    Max.add(autoCpapModelList.get(i).getMaxRange());
                                    Adjustment.add(autoCpapModelList.get(i).getAccuracy());
                                    Unit.add(autoCpapModelList.get(i).getUnit());
                                }
                            } else {
                                ToastText(getString(R.string.net_off), 0);
                            }
                        } catch (Exception e) {
                            Log.i("----", e.getMessage());
                        }


                    }
                } else {
                    // The state message is shown as given. The row lists are left unchanged, and
                    // the adapter below still redraws them.
                    ToastText(bean.getStateMsg(), 0);

                }
            } catch (Exception e) {
                Log.i("-----", e.getMessage());
            }

            // A new adapter is set on every message, whatever the state code or any failure above.
            // The list therefore always shows the current contents of the row lists, which may be
            // empty.
            dataAdapter = new DataAdapter();
            listView.setAdapter(dataAdapter);


        }


    };

}
