package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.util.Log;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001autoCpapModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001autoModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001auto_sModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001cpapModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001sModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001stModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001tModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001titrationModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity whose order() turns the last known settings into parallel lists for the active
 * mode: key, value, minimum, maximum, accuracy and unit. Which of the eight models supplies the
 * ranges depends on modes.
 */
public class A146 extends CommonActivity {

    /**
     * One model per mode. order() reads the range list of only the model matching modes, so only
     * that one has to be non-null.
     */
    private C337S001sModel sModel;
    private C337S001tModel tModel;
    private C337S001auto_sModel autoSModel;
    private C337S001stModel stModel;
    private C337S001cpapModel cpapModel;
    private C337S001autoCpapModel autoCpapModel;
    private C337S001titrationModel titrationModel;
    private C337S001autoModel autoModel;
    /**
     * The mode name that selects the slot set in order(). The comparison is exact, so a
     * differently cased or spaced name adds nothing.
     */
    private String modes;
    /**
     * Holds the value for the key at the same index in settingInfoKey. It is always the text
     * before the first space of the stored setting.
     */
    private List<String> settingInfoValue = new ArrayList<>();
    /**
     * Canonical camelCase keys in the active mode's slot order. Each slot adds at most one key per
     * pass, whichever spelling was found.
     */
    private List<String> settingInfoKey=new ArrayList<>();
    /**
     * Last settings, keyed by either the display name ("Treat P") or the camelCase key ("treatP").
     * An entry counts as set only when its value is non-null and non-empty.
     */
    Map<String, String> LastSettingsMap=new HashMap<>();
    /**
     * Maximum, minimum and accuracy text comes from the model entries as is. It is not parsed or
     * compared with the value here.
     */
    private ArrayList<String> Max = new ArrayList<>();
    private ArrayList<String> Min = new ArrayList<>();
    private ArrayList<String> Adjustment = new ArrayList<>();
    private ArrayList<String> Unit = new ArrayList<>();

    /**
     * For the current mode, collects every last setting that has a value (under its display name
     * or its key), in the mode's fixed order, together with the range and accuracy from the mode's model.
     */
    public   void order() {


        // order() only appends and never clears the six lists. Calling it a second time without
        // clearing them first lists every setting twice. Values come from LastSettingsMap and
        // ranges from the current mode's model, so modes, the map and that model must all be set
        // before the call.
        try {
            // modes is compared exactly and case-sensitively. Only "CPAP", "Auto", "Titration",
            // "Auto-S", "S", "S/T", "T" and "Auto-CPAP" are handled. null or any other text
            // matches no branch, and the lists are left as they were.
            if("CPAP".equals(modes)) {

              // The loop visits the slots in index order, and that index alone decides where a
              // setting lands in the lists. The bound must equal the number of i branches: an
              // index with no branch does nothing, and a branch past the bound is never reached.
              for (int i=0;i<4;i++)
              {
                    if (i==0){ //Treat P
                        if ((LastSettingsMap.get("Treat P")!=null&&LastSettingsMap.get("Treat P").length()>0)||(LastSettingsMap.get("treatP")!=null&&LastSettingsMap.get("treatP").length()>0)) {
                            // The key is appended before its value is split. If the split throws,
                            // settingInfoKey ends up one entry longer than settingInfoValue, and
                            // the catch at the end stops the whole pass.
                            settingInfoKey.add("treatP");
                            // When the display name and the camelCase key both hold a value, the
                            // display name wins and the camelCase entry is not read.
                            if (LastSettingsMap.get("Treat P")!=null&&LastSettingsMap.get("Treat P").length()>0){
                                // Only the text before the first space is kept. For example, "12.5
                                // abc" gives "12.5" and "7" gives "7". A value starting with a
                                // space gives "", because " 7" splits into "" and "7". A value
                                // made only of spaces splits into an empty array, so index 0
                                // throws.
                                String[] str1 = new String(LastSettingsMap.get("Treat P")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("treatP")!=null&&LastSettingsMap.get("treatP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("treatP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            // Ranges for CPAP come only from cpapModel. If it is null, this line
                            // throws after the key and value were already appended.
                            for (int k = 0; k < cpapModel.getList().size(); k++) {
                                if ("treatP".equals(cpapModel.getList().get(k).getName())||"Treat P".equals(cpapModel.getList().get(k).getName())) {
                                    // Min, Max, Adjustment and Unit grow once per matching model
                                    // entry, not once per key. A key with no matching entry adds
                                    // nothing to them, and a model that holds the setting under
                                    // both spellings adds two rows. Index i in these four lists
                                    // lines up with index i in settingInfoKey only while every key
                                    // matches exactly one model entry.
                                    Min.add(cpapModel.getList().get(k).getMinRange());
                                    Max.add(cpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(cpapModel.getList().get(k).getAccuracy());
                                    // Unit is filled in the same step as Min, Max and Adjustment,
                                    // so these four lists always have equal length. Every entry
                                    // order() adds to Unit is the empty string.
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==1){ //Manual P
                        if ((LastSettingsMap.get("Manual P")!=null&&LastSettingsMap.get("Manual P").length()>0)||(LastSettingsMap.get("manualP")!=null&&LastSettingsMap.get("manualP").length()>0)) {
                            // CPAP records "manualP" only when "Manual P" or "manualP" is
                            // non-empty. Otherwise the slot is skipped, and the next key takes
                            // this position.
                            settingInfoKey.add("manualP");
                            if (LastSettingsMap.get("Manual P")!=null&&LastSettingsMap.get("Manual P").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Manual P")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("manualP")!=null&&LastSettingsMap.get("manualP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("manualP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }


                            for (int k = 0; k < cpapModel.getList().size(); k++) {
                                if ("manualP".equals(cpapModel.getList().get(k).getName())||"Manual P".equals(cpapModel.getList().get(k).getName())) {
                                    Min.add(cpapModel.getList().get(k).getMinRange());
                                    Max.add(cpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(cpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==2){ //Max Ramp
                        if ((LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0)||(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0)) {
                            // "maxRamp" is the first slot in Auto-S, S, S/T and T, but the third
                            // in CPAP and Auto and the fourth in Titration. Its list position
                            // therefore depends on the mode.
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < cpapModel.getList().size(); k++) {
                                if ("maxRamp".equals(cpapModel.getList().get(k).getName())||"Max Ramp".equals(cpapModel.getList().get(k).getName())) {
                                    Min.add(cpapModel.getList().get(k).getMinRange());
                                    Max.add(cpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(cpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==3){ //Ramp P
                        if ((LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0)||(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0)) {
                            // In CPAP "rampP" is the last slot, so a value made only of spaces
                            // here leaves just this key unmatched.
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < cpapModel.getList().size(); k++) {
                                if ("rampP".equals(cpapModel.getList().get(k).getName())||"Ramp P".equals(cpapModel.getList().get(k).getName())) {
                                    Min.add(cpapModel.getList().get(k).getMinRange());
                                    Max.add(cpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(cpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }


              }



            }else if ("Auto".equals(modes)){
                // Auto has six slots, in this order: minApap, sensitivity, maxRamp, rampP, reslex,
                // maxApap.
                for (int i=0;i<6;i++)
                {
                    if (i==0){ //Min APAP/ Min TPAP
                        if ((LastSettingsMap.get("Min APAP")!=null&&LastSettingsMap.get("Min APAP").length()>0)||(LastSettingsMap.get("minApap")!=null&&LastSettingsMap.get("minApap").length()>0)||(LastSettingsMap.get("Min TPAP")!=null&&LastSettingsMap.get("Min TPAP").length()>0)||(LastSettingsMap.get("minTpap")!=null&&LastSettingsMap.get("minTpap").length()>0)) {
                            // The key is always "minApap", even when only "Min TPAP" or "minTpap"
                            // holds a value. All four spellings feed this single slot.
                            settingInfoKey.add("minApap");
                            // The first non-empty spelling is used, in this order: "Min APAP",
                            // "minApap", "Min TPAP", "minTpap". The others are ignored, even if
                            // they hold different values.
                            if (LastSettingsMap.get("Min APAP")!=null&&LastSettingsMap.get("Min APAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Min APAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("minApap")!=null&&LastSettingsMap.get("minApap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("minApap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("Min TPAP")!=null&&LastSettingsMap.get("Min TPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Min TPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("minTpap")!=null&&LastSettingsMap.get("minTpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("minTpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            // Ranges in Auto come from autoModel. A null autoModel throws here,
                            // after this slot's key and value were appended.
                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                // The range row is taken from any model entry named with one of
                                // the four spellings. If the model lists both an APAP and a TPAP
                                // entry, two range rows are appended for the one key.
                                if ("minTpap".equals(autoModel.getList().get(k).getName())||"Min TPAP".equals(autoModel.getList().get(k).getName())||"Min APAP".equals(autoModel.getList().get(k).getName())||"minApap".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==1){ //Sensitivity
                        // The "sensitivity" slot exists only in Auto, Titration and Auto-CPAP. In
                        // the other modes a stored Sensitivity is never listed.
                        if ((LastSettingsMap.get("Sensitivity")!=null&&LastSettingsMap.get("Sensitivity").length()>0)||(LastSettingsMap.get("sensitivity")!=null&&LastSettingsMap.get("sensitivity").length()>0)) {
                            settingInfoKey.add("sensitivity");
                            if (LastSettingsMap.get("Sensitivity")!=null&&LastSettingsMap.get("Sensitivity").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Sensitivity")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("sensitivity")!=null&&LastSettingsMap.get("sensitivity").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("sensitivity")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("sensitivity".equals(autoModel.getList().get(k).getName())||"Sensitivity".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==2){ //Max Ramp
                        if ((LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0)||(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0)) {
                            // Auto lists "maxRamp" third, after "minApap" and "sensitivity".
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("maxRamp".equals(autoModel.getList().get(k).getName())||"Max Ramp".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==3){ //Ramp P
                        if ((LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0)||(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0)) {
                            // In Auto, "rampP" directly follows "maxRamp".
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("rampP".equals(autoModel.getList().get(k).getName())||"Ramp P".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==4){ //Reslex
                        if ((LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0)||(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0)) {
                            // "reslex" is the fifth slot in Auto, Titration and Auto-CPAP, and the
                            // third in Auto-S, S, S/T and T. CPAP has no reslex slot.
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("reslex".equals(autoModel.getList().get(k).getName())||"Reslex".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==5){ //Max APAP/ Max TPAP
                        if ((LastSettingsMap.get("Max APAP")!=null&&LastSettingsMap.get("Max APAP").length()>0)||(LastSettingsMap.get("maxApap")!=null&&LastSettingsMap.get("maxApap").length()>0)||(LastSettingsMap.get("Max TPAP")!=null&&LastSettingsMap.get("Max TPAP").length()>0)||(LastSettingsMap.get("maxTpap")!=null&&LastSettingsMap.get("maxTpap").length()>0)) {
                            // Auto records this slot as "maxApap". Values are tried in the order
                            // "Max APAP", "maxApap", "Max TPAP", "maxTpap".
                            settingInfoKey.add("maxApap");
                            if (LastSettingsMap.get("Max APAP")!=null&&LastSettingsMap.get("Max APAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max APAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxApap")!=null&&LastSettingsMap.get("maxApap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxApap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("Max TPAP")!=null&&LastSettingsMap.get("Max TPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max TPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxTpap")!=null&&LastSettingsMap.get("maxTpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxTpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                // As with the minimum slot, every model entry under any of the
                                // four names adds its own range row.
                                if ("maxApap".equals(autoModel.getList().get(k).getName())||"Max APAP".equals(autoModel.getList().get(k).getName())||"Max TPAP".equals(autoModel.getList().get(k).getName())||"maxTpap".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }


                }

            }else if ("Titration".equals(modes)){
                // Titration has six slots, in this order: treatP, minApap, sensitivity, maxRamp,
                // reslex, maxTpap. Unlike Auto it has no rampP slot, so a stored Ramp P is never
                // listed in this mode.
                for (int i=0;i<6;i++)
                {
                    if (i==0){ //Treat P
                        // "treatP" exists only in CPAP and Titration. In both it is the first
                        // slot, so when set it always takes index 0.
                        if ((LastSettingsMap.get("Treat P")!=null&&LastSettingsMap.get("Treat P").length()>0)||(LastSettingsMap.get("treatP")!=null&&LastSettingsMap.get("treatP").length()>0)) {
                            // "treatP" is the first Titration slot, before "minApap".
                            settingInfoKey.add("treatP");
                            if (LastSettingsMap.get("Treat P")!=null&&LastSettingsMap.get("Treat P").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Treat P")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("treatP")!=null&&LastSettingsMap.get("treatP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("treatP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            // Ranges in Titration come from titrationModel. The first slot's key
                            // and value are appended before this model is read.
                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("treatP".equals(titrationModel.getList().get(k).getName())||"Treat P".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==1){ //Min APAP/ Min TPAP
                        if ((LastSettingsMap.get("Min APAP")!=null&&LastSettingsMap.get("Min APAP").length()>0)||(LastSettingsMap.get("minApap")!=null&&LastSettingsMap.get("minApap").length()>0)||(LastSettingsMap.get("Min TPAP")!=null&&LastSettingsMap.get("Min TPAP").length()>0)||(LastSettingsMap.get("minTpap")!=null&&LastSettingsMap.get("minTpap").length()>0)) {
                            // Titration uses the same "minApap" key and four-spelling priority as
                            // Auto for this slot.
                            settingInfoKey.add("minApap");
                            if (LastSettingsMap.get("Min APAP")!=null&&LastSettingsMap.get("Min APAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Min APAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("minApap")!=null&&LastSettingsMap.get("minApap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("minApap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("Min TPAP")!=null&&LastSettingsMap.get("Min TPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Min TPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("minTpap")!=null&&LastSettingsMap.get("minTpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("minTpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                // The range for the minimum slot is taken from titrationModel
                                // under any of its four names. A model listing two of them adds
                                // two rows.
                                if ("minApap".equals(titrationModel.getList().get(k).getName())||"Min TPAP".equals(titrationModel.getList().get(k).getName())||"Min APAP".equals(titrationModel.getList().get(k).getName())||"minTpap".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==2){ //Sensitivity
                        if ((LastSettingsMap.get("Sensitivity")!=null&&LastSettingsMap.get("Sensitivity").length()>0)||(LastSettingsMap.get("sensitivity")!=null&&LastSettingsMap.get("sensitivity").length()>0)) {
                            settingInfoKey.add("sensitivity");
                            if (LastSettingsMap.get("Sensitivity")!=null&&LastSettingsMap.get("Sensitivity").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Sensitivity")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("sensitivity")!=null&&LastSettingsMap.get("sensitivity").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("sensitivity")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("sensitivity".equals(titrationModel.getList().get(k).getName())||"Sensitivity".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==3){ //Max Ramp
                        if ((LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0)||(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0)) {
                            // Titration lists "maxRamp" fourth, after "sensitivity".
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("maxRamp".equals(titrationModel.getList().get(k).getName())||"Max Ramp".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==4){ //Reslex
                        if ((LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0)||(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0)) {
                            // In Titration, "reslex" directly follows "maxRamp", because there is
                            // no "rampP" slot in between.
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("reslex".equals(titrationModel.getList().get(k).getName())||"Reslex".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==5){ //Max TPAP/ Max APAP
                        if ((LastSettingsMap.get("Max TPAP")!=null&&LastSettingsMap.get("Max TPAP").length()>0)||(LastSettingsMap.get("maxTpap")!=null&&LastSettingsMap.get("maxTpap").length()>0)||(LastSettingsMap.get("Max APAP")!=null&&LastSettingsMap.get("Max APAP").length()>0)||(LastSettingsMap.get("maxApap")!=null&&LastSettingsMap.get("maxApap").length()>0)) {
                            // Titration records this slot under the key "maxTpap", while Auto
                            // records the same slot under "maxApap". Later lookups by key see the
                            // name chosen here, whichever of the four map entries supplied the
                            // value.
                            settingInfoKey.add("maxTpap");
                            // In Titration the TPAP spellings are tried first, then "maxApap",
                            // then "Max APAP". If several are set, "Max TPAP" wins. This is the
                            // reverse of the Auto and Auto-CPAP priority.
                            if (LastSettingsMap.get("Max TPAP")!=null&&LastSettingsMap.get("Max TPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max TPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxTpap")!=null&&LastSettingsMap.get("maxTpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxTpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxApap")!=null&&LastSettingsMap.get("maxApap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxApap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("Max APAP")!=null&&LastSettingsMap.get("Max APAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max APAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                // The range for Titration's last slot matches all four names,
                                // independent of which spelling supplied the value above.
                                if ("maxTpap".equals(titrationModel.getList().get(k).getName())||"Max TPAP".equals(titrationModel.getList().get(k).getName())||"Max APAP".equals(titrationModel.getList().get(k).getName())||"maxApap".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }


                }

            }
            else if ("Auto-S".equals(modes)){
                // Auto-S has nine slots, in this order: maxRamp, rampP, reslex, maxIpap, ipap,
                // epap, riseTime, iSens, eSens. Here maxIpap comes before ipap, while S, S/T and T
                // list it near the end.
                for (int i=0;i<9;i++)
                {
                    if (i==0){ //Max Ramp
                        if ((LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0)||(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0)) {
                            // "maxRamp" is the first Auto-S slot.
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            // Ranges in Auto-S come only from autoSModel. The shared setting names
                            // do not pull rows from sModel or stModel.
                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("maxRamp".equals(autoSModel.getList().get(k).getName())||"Max Ramp".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==1){ //Ramp P
                        if ((LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0)||(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("rampP".equals(autoSModel.getList().get(k).getName())||"Ramp P".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==2){ //Reslex
                        if ((LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0)||(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("reslex".equals(autoSModel.getList().get(k).getName())||"Reslex".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==3){ //Max IPAP
                        if ((LastSettingsMap.get("Max IPAP")!=null&&LastSettingsMap.get("Max IPAP").length()>0)||(LastSettingsMap.get("maxIpap")!=null&&LastSettingsMap.get("maxIpap").length()>0)) {
                            // In Auto-S "maxIpap" is read before "ipap", so it takes the lower
                            // index when both are set.
                            settingInfoKey.add("maxIpap");
                            if (LastSettingsMap.get("Max IPAP")!=null&&LastSettingsMap.get("Max IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxIpap")!=null&&LastSettingsMap.get("maxIpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxIpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("maxIpap".equals(autoSModel.getList().get(k).getName())||"Max IPAP".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==4){ //IPAP
                        if ((LastSettingsMap.get("IPAP")!=null&&LastSettingsMap.get("IPAP").length()>0)||(LastSettingsMap.get("ipap")!=null&&LastSettingsMap.get("ipap").length()>0)) {
                            // "ipap" exists in every bilevel mode. It is the fifth Auto-S slot and
                            // the fourth in S, S/T and T.
                            settingInfoKey.add("ipap");
                            if (LastSettingsMap.get("IPAP")!=null&&LastSettingsMap.get("IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("ipap")!=null&&LastSettingsMap.get("ipap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("ipap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("ipap".equals(autoSModel.getList().get(k).getName())||"IPAP".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==5){ //EPAP
                        if ((LastSettingsMap.get("EPAP")!=null&&LastSettingsMap.get("EPAP").length()>0)||(LastSettingsMap.get("epap")!=null&&LastSettingsMap.get("epap").length()>0)) {
                            // "epap" always follows "ipap" directly, so when both are set their
                            // entries are adjacent.
                            settingInfoKey.add("epap");
                            if (LastSettingsMap.get("EPAP")!=null&&LastSettingsMap.get("EPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("EPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("epap")!=null&&LastSettingsMap.get("epap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("epap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("epap".equals(autoSModel.getList().get(k).getName())||"EPAP".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==6){ //Rise Time
                        if ((LastSettingsMap.get("Rise Time")!=null&&LastSettingsMap.get("Rise Time").length()>0)||(LastSettingsMap.get("riseTime")!=null&&LastSettingsMap.get("riseTime").length()>0)) {
                            // In Auto-S "riseTime" follows "epap" directly. In S and S/T it
                            // follows "tiMin", and in T it follows "epap".
                            settingInfoKey.add("riseTime");
                            if (LastSettingsMap.get("Rise Time")!=null&&LastSettingsMap.get("Rise Time").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Rise Time")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("riseTime")!=null&&LastSettingsMap.get("riseTime").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("riseTime")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("riseTime".equals(autoSModel.getList().get(k).getName())||"Rise Time".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==7){ //I Sens
                        if ((LastSettingsMap.get("I Sens")!=null&&LastSettingsMap.get("I Sens").length()>0)||(LastSettingsMap.get("iSens")!=null&&LastSettingsMap.get("iSens").length()>0)) {
                            // "iSens" and "eSens" exist only in Auto-S, S and S/T. T has neither
                            // slot.
                            settingInfoKey.add("iSens");
                            if (LastSettingsMap.get("I Sens")!=null&&LastSettingsMap.get("I Sens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("I Sens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("iSens")!=null&&LastSettingsMap.get("iSens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("iSens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("iSens".equals(autoSModel.getList().get(k).getName())||"I Sens".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==8){ //E Sens
                        if ((LastSettingsMap.get("E Sens")!=null&&LastSettingsMap.get("E Sens").length()>0)||(LastSettingsMap.get("eSens")!=null&&LastSettingsMap.get("eSens").length()>0)) {
                            settingInfoKey.add("eSens");
                            if (LastSettingsMap.get("E Sens")!=null&&LastSettingsMap.get("E Sens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("E Sens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("eSens")!=null&&LastSettingsMap.get("eSens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("eSens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("eSens".equals(autoSModel.getList().get(k).getName())||"E Sens".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }


                }

            }
            else if ("S".equals(modes)){
                // S has fifteen slots. It has tiMax, tiMin, vt and the two backup settings, but no
                // ti or resRate slot.
                for (int i=0;i<15;i++)
                {
                    if (i==0){ //Max Ramp
                        if ((LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0)||(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0)) {
                            // "maxRamp" is the first S slot. Every later S slot shifts down by one
                            // in the lists when it is not set.
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            // Ranges in S come only from sModel. A setting that sModel does not
                            // list adds a key and value but no range row.
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("maxRamp".equals(sModel.getList().get(k).getName())||"Max Ramp".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==1){ //Ramp P
                        if ((LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0)||(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("rampP".equals(sModel.getList().get(k).getName())||"Ramp P".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==2){ //Reslex
                        if ((LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0)||(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("reslex".equals(sModel.getList().get(k).getName())||"Reslex".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==3){ //IPAP
                        if ((LastSettingsMap.get("IPAP")!=null&&LastSettingsMap.get("IPAP").length()>0)||(LastSettingsMap.get("ipap")!=null&&LastSettingsMap.get("ipap").length()>0)) {
                            settingInfoKey.add("ipap");
                            if (LastSettingsMap.get("IPAP")!=null&&LastSettingsMap.get("IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("ipap")!=null&&LastSettingsMap.get("ipap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("ipap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("ipap".equals(sModel.getList().get(k).getName())||"IPAP".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==4){ //EPAP
                        if ((LastSettingsMap.get("EPAP")!=null&&LastSettingsMap.get("EPAP").length()>0)||(LastSettingsMap.get("epap")!=null&&LastSettingsMap.get("epap").length()>0)) {
                            settingInfoKey.add("epap");
                            if (LastSettingsMap.get("EPAP")!=null&&LastSettingsMap.get("EPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("EPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("epap")!=null&&LastSettingsMap.get("epap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("epap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("epap".equals(sModel.getList().get(k).getName())||"EPAP".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==5){ //Ti Max
                        if ((LastSettingsMap.get("Ti Max")!=null&&LastSettingsMap.get("Ti Max").length()>0)||(LastSettingsMap.get("tiMax")!=null&&LastSettingsMap.get("tiMax").length()>0)) {
                            // "tiMax" and "tiMin" exist only in S and S/T. T and Auto-S have no
                            // such slots.
                            settingInfoKey.add("tiMax");
                            if (LastSettingsMap.get("Ti Max")!=null&&LastSettingsMap.get("Ti Max").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ti Max")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("tiMax")!=null&&LastSettingsMap.get("tiMax").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("tiMax")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("tiMax".equals(sModel.getList().get(k).getName())||"Ti Max".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==6){ //Ti Min
                        if ((LastSettingsMap.get("Ti Min")!=null&&LastSettingsMap.get("Ti Min").length()>0)||(LastSettingsMap.get("tiMin")!=null&&LastSettingsMap.get("tiMin").length()>0)) {
                            settingInfoKey.add("tiMin");
                            if (LastSettingsMap.get("Ti Min")!=null&&LastSettingsMap.get("Ti Min").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ti Min")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("tiMin")!=null&&LastSettingsMap.get("tiMin").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("tiMin")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("tiMin".equals(sModel.getList().get(k).getName())||"Ti Min".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==7){ //Rise Time
                        if ((LastSettingsMap.get("Rise Time")!=null&&LastSettingsMap.get("Rise Time").length()>0)||(LastSettingsMap.get("riseTime")!=null&&LastSettingsMap.get("riseTime").length()>0)) {
                            settingInfoKey.add("riseTime");
                            if (LastSettingsMap.get("Rise Time")!=null&&LastSettingsMap.get("Rise Time").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Rise Time")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("riseTime")!=null&&LastSettingsMap.get("riseTime").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("riseTime")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("riseTime".equals(sModel.getList().get(k).getName())||"Rise Time".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==8){ //I Sens
                        if ((LastSettingsMap.get("I Sens")!=null&&LastSettingsMap.get("I Sens").length()>0)||(LastSettingsMap.get("iSens")!=null&&LastSettingsMap.get("iSens").length()>0)) {
                            settingInfoKey.add("iSens");
                            if (LastSettingsMap.get("I Sens")!=null&&LastSettingsMap.get("I Sens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("I Sens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("iSens")!=null&&LastSettingsMap.get("iSens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("iSens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("iSens".equals(sModel.getList().get(k).getName())||"I Sens".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==9){ //E Sens
                        if ((LastSettingsMap.get("E Sens")!=null&&LastSettingsMap.get("E Sens").length()>0)||(LastSettingsMap.get("eSens")!=null&&LastSettingsMap.get("eSens").length()>0)) {
                            settingInfoKey.add("eSens");
                            if (LastSettingsMap.get("E Sens")!=null&&LastSettingsMap.get("E Sens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("E Sens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("eSens")!=null&&LastSettingsMap.get("eSens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("eSens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("eSens".equals(sModel.getList().get(k).getName())||"E Sens".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==10){ //Vt
                        if ((LastSettingsMap.get("Vt")!=null&&LastSettingsMap.get("Vt").length()>0)||(LastSettingsMap.get("vt")!=null&&LastSettingsMap.get("vt").length()>0)) {
                            // In S, "vt" comes after the sensitivity slots and before "maxIpap"
                            // and "minIpap".
                            settingInfoKey.add("vt");
                            if (LastSettingsMap.get("Vt")!=null&&LastSettingsMap.get("Vt").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Vt")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("vt")!=null&&LastSettingsMap.get("vt").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("vt")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("vt".equals(sModel.getList().get(k).getName())||"Vt".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==11){ //Max IPAP
                        if ((LastSettingsMap.get("Max IPAP")!=null&&LastSettingsMap.get("Max IPAP").length()>0)||(LastSettingsMap.get("maxIpap")!=null&&LastSettingsMap.get("maxIpap").length()>0)) {
                            settingInfoKey.add("maxIpap");
                            if (LastSettingsMap.get("Max IPAP")!=null&&LastSettingsMap.get("Max IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxIpap")!=null&&LastSettingsMap.get("maxIpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxIpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("maxIpap".equals(sModel.getList().get(k).getName())||"Max IPAP".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==12){ //Min IPAP
                        if ((LastSettingsMap.get("Min IPAP")!=null&&LastSettingsMap.get("Min IPAP").length()>0)||(LastSettingsMap.get("minIpap")!=null&&LastSettingsMap.get("minIpap").length()>0)) {
                            // "minIpap" exists in S, S/T and T but not in Auto-S, which has only
                            // "maxIpap".
                            settingInfoKey.add("minIpap");
                            if (LastSettingsMap.get("Min IPAP")!=null&&LastSettingsMap.get("Min IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Min IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("minIpap")!=null&&LastSettingsMap.get("minIpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("minIpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("minIpap".equals(sModel.getList().get(k).getName())||"Min IPAP".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==13){ //Backup Res.Rate
                        // The display name contains a dot, "Backup Res.Rate". Both it and
                        // "backupResRate" must match exactly, including the dot and case.
                        if ((LastSettingsMap.get("Backup Res.Rate")!=null&&LastSettingsMap.get("Backup Res.Rate").length()>0)||(LastSettingsMap.get("backupResRate")!=null&&LastSettingsMap.get("backupResRate").length()>0)) {
                            System.out.println("settingInfoKey add--->");
                            // "backupResRate" is the fourteenth of fifteen S slots. It is written
                            // under this key, not under "resRate".
                            settingInfoKey.add("backupResRate");
                            if (LastSettingsMap.get("Backup Res.Rate")!=null&&LastSettingsMap.get("Backup Res.Rate").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Backup Res.Rate")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("backupResRate")!=null&&LastSettingsMap.get("backupResRate").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("backupResRate")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("backupResRate".equals(sModel.getList().get(k).getName())||"Backup Res.Rate".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==14){ //Backup Ventilation
                        if ((LastSettingsMap.get("Backup Ventilation")!=null&&LastSettingsMap.get("Backup Ventilation").length()>0)||(LastSettingsMap.get("backupVentilation")!=null&&LastSettingsMap.get("backupVentilation").length()>0)) {
                            // "backupVentilation" is the last S slot. Because it is processed
                            // last, an exception in any earlier slot means it is never read.
                            settingInfoKey.add("backupVentilation");
                            if (LastSettingsMap.get("Backup Ventilation")!=null&&LastSettingsMap.get("Backup Ventilation").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Backup Ventilation")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("backupVentilation")!=null&&LastSettingsMap.get("backupVentilation").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("backupVentilation")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("backupVentilation".equals(sModel.getList().get(k).getName())||"Backup Ventilation".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }


                }

            }
            else if ("S/T".equals(modes)){
                // S/T has fifteen slots. It adds ti and resRate after eSens and has no backup
                // slots.
                for (int i=0;i<15;i++)
                {
                    if (i==0){ //Max Ramp
                        if ((LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0)||(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0)) {
                            // "maxRamp" is the first S/T slot.
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            // Ranges in S/T come only from stModel. The model list is scanned in
                            // full for every slot, so a repeated name adds a row each time.
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("maxRamp".equals(stModel.getList().get(k).getName())||"Max Ramp".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==1){ //Ramp P
                        if ((LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0)||(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("rampP".equals(stModel.getList().get(k).getName())||"Ramp P".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==2){ //Reslex
                        if ((LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0)||(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("reslex".equals(stModel.getList().get(k).getName())||"Reslex".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==3){ //IPAP
                        if ((LastSettingsMap.get("IPAP")!=null&&LastSettingsMap.get("IPAP").length()>0)||(LastSettingsMap.get("ipap")!=null&&LastSettingsMap.get("ipap").length()>0)) {
                            settingInfoKey.add("ipap");
                            if (LastSettingsMap.get("IPAP")!=null&&LastSettingsMap.get("IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("ipap")!=null&&LastSettingsMap.get("ipap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("ipap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("ipap".equals(stModel.getList().get(k).getName())||"IPAP".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==4){ //EPAP
                        if ((LastSettingsMap.get("EPAP")!=null&&LastSettingsMap.get("EPAP").length()>0)||(LastSettingsMap.get("epap")!=null&&LastSettingsMap.get("epap").length()>0)) {
                            settingInfoKey.add("epap");
                            if (LastSettingsMap.get("EPAP")!=null&&LastSettingsMap.get("EPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("EPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("epap")!=null&&LastSettingsMap.get("epap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("epap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("epap".equals(stModel.getList().get(k).getName())||"EPAP".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==5){ //Ti Max
                        if ((LastSettingsMap.get("Ti Max")!=null&&LastSettingsMap.get("Ti Max").length()>0)||(LastSettingsMap.get("tiMax")!=null&&LastSettingsMap.get("tiMax").length()>0)) {
                            settingInfoKey.add("tiMax");
                            if (LastSettingsMap.get("Ti Max")!=null&&LastSettingsMap.get("Ti Max").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ti Max")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("tiMax")!=null&&LastSettingsMap.get("tiMax").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("tiMax")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("tiMax".equals(stModel.getList().get(k).getName())||"Ti Max".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==6){ //Ti Min
                        if ((LastSettingsMap.get("Ti Min")!=null&&LastSettingsMap.get("Ti Min").length()>0)||(LastSettingsMap.get("tiMin")!=null&&LastSettingsMap.get("tiMin").length()>0)) {
                            settingInfoKey.add("tiMin");
                            if (LastSettingsMap.get("Ti Min")!=null&&LastSettingsMap.get("Ti Min").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ti Min")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("tiMin")!=null&&LastSettingsMap.get("tiMin").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("tiMin")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("tiMin".equals(stModel.getList().get(k).getName())||"Ti Min".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==7){ //Rise Time
                        if ((LastSettingsMap.get("Rise Time")!=null&&LastSettingsMap.get("Rise Time").length()>0)||(LastSettingsMap.get("riseTime")!=null&&LastSettingsMap.get("riseTime").length()>0)) {
                            settingInfoKey.add("riseTime");
                            if (LastSettingsMap.get("Rise Time")!=null&&LastSettingsMap.get("Rise Time").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Rise Time")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("riseTime")!=null&&LastSettingsMap.get("riseTime").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("riseTime")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("riseTime".equals(stModel.getList().get(k).getName())||"Rise Time".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==8){ //I Sens
                        if ((LastSettingsMap.get("I Sens")!=null&&LastSettingsMap.get("I Sens").length()>0)||(LastSettingsMap.get("iSens")!=null&&LastSettingsMap.get("iSens").length()>0)) {
                            settingInfoKey.add("iSens");
                            if (LastSettingsMap.get("I Sens")!=null&&LastSettingsMap.get("I Sens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("I Sens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("iSens")!=null&&LastSettingsMap.get("iSens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("iSens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("iSens".equals(stModel.getList().get(k).getName())||"I Sens".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==9){ //E Sens
                        if ((LastSettingsMap.get("E Sens")!=null&&LastSettingsMap.get("E Sens").length()>0)||(LastSettingsMap.get("eSens")!=null&&LastSettingsMap.get("eSens").length()>0)) {
                            settingInfoKey.add("eSens");
                            if (LastSettingsMap.get("E Sens")!=null&&LastSettingsMap.get("E Sens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("E Sens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("eSens")!=null&&LastSettingsMap.get("eSens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("eSens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("eSens".equals(stModel.getList().get(k).getName())||"E Sens".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==10){ //Ti
                        if ((LastSettingsMap.get("Ti")!=null&&LastSettingsMap.get("Ti").length()>0)||(LastSettingsMap.get("ti")!=null&&LastSettingsMap.get("ti").length()>0)) {
                            // "ti" exists only in S/T and T. In S/T it is the eleventh slot, and
                            // in T the seventh.
                            settingInfoKey.add("ti");
                            if (LastSettingsMap.get("Ti")!=null&&LastSettingsMap.get("Ti").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ti")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("ti")!=null&&LastSettingsMap.get("ti").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("ti")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("ti".equals(stModel.getList().get(k).getName())||"Ti".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==11){ //Res.Rate
                        // "Res.Rate" includes a dot and is a different map entry from "Backup
                        // Res.Rate". Each is read only in its own modes.
                        if ((LastSettingsMap.get("Res.Rate")!=null&&LastSettingsMap.get("Res.Rate").length()>0)||(LastSettingsMap.get("resRate")!=null&&LastSettingsMap.get("resRate").length()>0)) {
                            // "resRate" appears only in S/T and T. S lists the backup rate under
                            // "backupResRate" instead.
                            settingInfoKey.add("resRate");
                            if (LastSettingsMap.get("Res.Rate")!=null&&LastSettingsMap.get("Res.Rate").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Res.Rate")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("resRate")!=null&&LastSettingsMap.get("resRate").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("resRate")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("resRate".equals(stModel.getList().get(k).getName())||"Res.Rate".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==12){ //Vt
                        if ((LastSettingsMap.get("Vt")!=null&&LastSettingsMap.get("Vt").length()>0)||(LastSettingsMap.get("vt")!=null&&LastSettingsMap.get("vt").length()>0)) {
                            // In S/T, "vt" follows "resRate" and precedes "maxIpap".
                            settingInfoKey.add("vt");
                            if (LastSettingsMap.get("Vt")!=null&&LastSettingsMap.get("Vt").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Vt")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("vt")!=null&&LastSettingsMap.get("vt").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("vt")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("vt".equals(stModel.getList().get(k).getName())||"Vt".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==13){ //Max IPAP
                        if ((LastSettingsMap.get("Max IPAP")!=null&&LastSettingsMap.get("Max IPAP").length()>0)||(LastSettingsMap.get("maxIpap")!=null&&LastSettingsMap.get("maxIpap").length()>0)) {
                            // In S/T, "maxIpap" and "minIpap" are the last two slots, as in T.
                            settingInfoKey.add("maxIpap");
                            if (LastSettingsMap.get("Max IPAP")!=null&&LastSettingsMap.get("Max IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxIpap")!=null&&LastSettingsMap.get("maxIpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxIpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("maxIpap".equals(stModel.getList().get(k).getName())||"Max IPAP".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==14){ //Min IPAP
                        if ((LastSettingsMap.get("Min IPAP")!=null&&LastSettingsMap.get("Min IPAP").length()>0)||(LastSettingsMap.get("minIpap")!=null&&LastSettingsMap.get("minIpap").length()>0)) {
                            // "minIpap" is the final S/T slot. An exception in any earlier slot
                            // means it is never read.
                            settingInfoKey.add("minIpap");
                            if (LastSettingsMap.get("Min IPAP")!=null&&LastSettingsMap.get("Min IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Min IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("minIpap")!=null&&LastSettingsMap.get("minIpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("minIpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("minIpap".equals(stModel.getList().get(k).getName())||"Min IPAP".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }


                }

            }
            else if ("T".equals(modes)){
                // T has eleven slots. Compared with S/T, it drops tiMax, tiMin, iSens and eSens
                // and keeps ti, resRate and vt.
                for (int i=0;i<11;i++)
                {
                    if (i==0){ //Max Ramp
                        if ((LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0)||(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0)) {
                            // "maxRamp" is the first T slot.
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            // Ranges in T come only from tModel. A null tModel throws after the
                            // key and value of the first set slot were added.
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("maxRamp".equals(tModel.getList().get(k).getName())||"Max Ramp".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==1){ //Ramp P
                        if ((LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0)||(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("rampP".equals(tModel.getList().get(k).getName())||"Ramp P".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==2){ //Reslex
                        if ((LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0)||(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("reslex".equals(tModel.getList().get(k).getName())||"Reslex".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==3){ //IPAP
                        if ((LastSettingsMap.get("IPAP")!=null&&LastSettingsMap.get("IPAP").length()>0)||(LastSettingsMap.get("ipap")!=null&&LastSettingsMap.get("ipap").length()>0)) {
                            settingInfoKey.add("ipap");
                            if (LastSettingsMap.get("IPAP")!=null&&LastSettingsMap.get("IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("ipap")!=null&&LastSettingsMap.get("ipap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("ipap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("ipap".equals(tModel.getList().get(k).getName())||"IPAP".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==4){ //EPAP
                        if ((LastSettingsMap.get("EPAP")!=null&&LastSettingsMap.get("EPAP").length()>0)||(LastSettingsMap.get("epap")!=null&&LastSettingsMap.get("epap").length()>0)) {
                            settingInfoKey.add("epap");
                            if (LastSettingsMap.get("EPAP")!=null&&LastSettingsMap.get("EPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("EPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("epap")!=null&&LastSettingsMap.get("epap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("epap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("epap".equals(tModel.getList().get(k).getName())||"EPAP".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==5){ //Rise Time
                        if ((LastSettingsMap.get("Rise Time")!=null&&LastSettingsMap.get("Rise Time").length()>0)||(LastSettingsMap.get("riseTime")!=null&&LastSettingsMap.get("riseTime").length()>0)) {
                            settingInfoKey.add("riseTime");
                            if (LastSettingsMap.get("Rise Time")!=null&&LastSettingsMap.get("Rise Time").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Rise Time")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("riseTime")!=null&&LastSettingsMap.get("riseTime").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("riseTime")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("riseTime".equals(tModel.getList().get(k).getName())||"Rise Time".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==6){ //Ti
                        if ((LastSettingsMap.get("Ti")!=null&&LastSettingsMap.get("Ti").length()>0)||(LastSettingsMap.get("ti")!=null&&LastSettingsMap.get("ti").length()>0)) {
                            // In T, "ti" follows "riseTime", while in S/T it follows "eSens".
                            settingInfoKey.add("ti");
                            if (LastSettingsMap.get("Ti")!=null&&LastSettingsMap.get("Ti").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ti")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("ti")!=null&&LastSettingsMap.get("ti").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("ti")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("ti".equals(tModel.getList().get(k).getName())||"Ti".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==7){ //Res.Rate
                        if ((LastSettingsMap.get("Res.Rate")!=null&&LastSettingsMap.get("Res.Rate").length()>0)||(LastSettingsMap.get("resRate")!=null&&LastSettingsMap.get("resRate").length()>0)) {
                            // In T, "resRate" is the eighth slot, between "ti" and "vt".
                            settingInfoKey.add("resRate");
                            if (LastSettingsMap.get("Res.Rate")!=null&&LastSettingsMap.get("Res.Rate").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Res.Rate")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("resRate")!=null&&LastSettingsMap.get("resRate").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("resRate")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("resRate".equals(tModel.getList().get(k).getName())||"Res.Rate".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==8){ //Vt
                        if ((LastSettingsMap.get("Vt")!=null&&LastSettingsMap.get("Vt").length()>0)||(LastSettingsMap.get("vt")!=null&&LastSettingsMap.get("vt").length()>0)) {
                            settingInfoKey.add("vt");
                            if (LastSettingsMap.get("Vt")!=null&&LastSettingsMap.get("Vt").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Vt")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("vt")!=null&&LastSettingsMap.get("vt").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("vt")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("vt".equals(tModel.getList().get(k).getName())||"Vt".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==9){ //Max IPAP
                        if ((LastSettingsMap.get("Max IPAP")!=null&&LastSettingsMap.get("Max IPAP").length()>0)||(LastSettingsMap.get("maxIpap")!=null&&LastSettingsMap.get("maxIpap").length()>0)) {
                            settingInfoKey.add("maxIpap");
                            if (LastSettingsMap.get("Max IPAP")!=null&&LastSettingsMap.get("Max IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxIpap")!=null&&LastSettingsMap.get("maxIpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxIpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("maxIpap".equals(tModel.getList().get(k).getName())||"Max IPAP".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==10){ //Min IPAP
                        if ((LastSettingsMap.get("Min IPAP")!=null&&LastSettingsMap.get("Min IPAP").length()>0)||(LastSettingsMap.get("minIpap")!=null&&LastSettingsMap.get("minIpap").length()>0)) {
                            // "minIpap" is the final T slot and the eleventh entry at most.
                            settingInfoKey.add("minIpap");
                            if (LastSettingsMap.get("Min IPAP")!=null&&LastSettingsMap.get("Min IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Min IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("minIpap")!=null&&LastSettingsMap.get("minIpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("minIpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("minIpap".equals(tModel.getList().get(k).getName())||"Min IPAP".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }


                }

            }
            else if ("Auto-CPAP".equals(modes)){
                // Auto-CPAP has the same six slots in the same order as Auto. Only the key
                // recorded for the last slot differs.
                for (int i=0;i<6;i++)
                {
                    if (i==0){ //Min APAP/ Min TPAP
                        if ((LastSettingsMap.get("Min APAP")!=null&&LastSettingsMap.get("Min APAP").length()>0)||(LastSettingsMap.get("minApap")!=null&&LastSettingsMap.get("minApap").length()>0)||(LastSettingsMap.get("Min TPAP")!=null&&LastSettingsMap.get("Min TPAP").length()>0)||(LastSettingsMap.get("minTpap")!=null&&LastSettingsMap.get("minTpap").length()>0)) {
                            // Auto-CPAP records "minApap" here, the same as Auto, though its last
                            // slot uses "maxTpap".
                            settingInfoKey.add("minApap");
                            if (LastSettingsMap.get("Min APAP")!=null&&LastSettingsMap.get("Min APAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Min APAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("minApap")!=null&&LastSettingsMap.get("minApap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("minApap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("Min TPAP")!=null&&LastSettingsMap.get("Min TPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Min TPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("minTpap")!=null&&LastSettingsMap.get("minTpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("minTpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            // Ranges in Auto-CPAP come only from autoCpapModel. The list is
                            // scanned in full, and every matching row is appended.
                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                // Ranges for Auto-CPAP come only from autoCpapModel, never from
                                // autoModel, even though the slot set is the same as Auto's.
                                if ("minApap".equals(autoCpapModel.getList().get(k).getName())||"Min TPAP".equals(autoCpapModel.getList().get(k).getName())||"Min APAP".equals(autoCpapModel.getList().get(k).getName())||"minTpap".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==1){ //Sensitivity
                        if ((LastSettingsMap.get("Sensitivity")!=null&&LastSettingsMap.get("Sensitivity").length()>0)||(LastSettingsMap.get("sensitivity")!=null&&LastSettingsMap.get("sensitivity").length()>0)) {
                            // "sensitivity" is the second Auto-CPAP slot, as in Auto. Titration
                            // places it third, after "minApap".
                            settingInfoKey.add("sensitivity");
                            if (LastSettingsMap.get("Sensitivity")!=null&&LastSettingsMap.get("Sensitivity").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Sensitivity")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("sensitivity")!=null&&LastSettingsMap.get("sensitivity").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("sensitivity")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("sensitivity".equals(autoCpapModel.getList().get(k).getName())||"Sensitivity".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==2){ //Max Ramp
                        if ((LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0)||(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0)) {
                            // "maxRamp" is the third Auto-CPAP slot, as in Auto.
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("maxRamp".equals(autoCpapModel.getList().get(k).getName())||"Max Ramp".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==3){ //Ramp P
                        if ((LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0)||(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0)) {
                            // "rampP" is the fourth Auto-CPAP slot.
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("rampP".equals(autoCpapModel.getList().get(k).getName())||"Ramp P".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==4){ //Reslex
                        if ((LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0)||(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0)) {
                            // "reslex" is the fifth Auto-CPAP slot, directly before the max slot.
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("reslex".equals(autoCpapModel.getList().get(k).getName())||"Reslex".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==5){ //Max TPAP/ Max APAP
                        if ((LastSettingsMap.get("Max APAP")!=null&&LastSettingsMap.get("Max APAP").length()>0)||(LastSettingsMap.get("maxApap")!=null&&LastSettingsMap.get("maxApap").length()>0)||(LastSettingsMap.get("Max TPAP")!=null&&LastSettingsMap.get("Max TPAP").length()>0)||(LastSettingsMap.get("maxTpap")!=null&&LastSettingsMap.get("maxTpap").length()>0)) {
                            // Auto-CPAP records the key "maxTpap", yet the value below is read
                            // from the APAP spellings first. The stored key name and the spelling
                            // that supplied the value can differ.
                            settingInfoKey.add("maxTpap");
                            // Priority here is "Max APAP", "maxApap", "Max TPAP", "maxTpap", the
                            // same as Auto. Only the key recorded above differs from Auto.
                            if (LastSettingsMap.get("Max APAP")!=null&&LastSettingsMap.get("Max APAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max APAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxApap")!=null&&LastSettingsMap.get("maxApap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxApap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("Max TPAP")!=null&&LastSettingsMap.get("Max TPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max TPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxTpap")!=null&&LastSettingsMap.get("maxTpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxTpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                // Any of the four max spellings in autoCpapModel adds a range row
                                // for the single "maxTpap" key.
                                if ("maxApap".equals(autoCpapModel.getList().get(k).getName())||"Max APAP".equals(autoCpapModel.getList().get(k).getName())||"Max TPAP".equals(autoCpapModel.getList().get(k).getName())||"maxTpap".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }


                }

            }

        } catch (Exception e) {
            // Any exception from any slot ends up here and ends the pass. Entries already appended
            // stay in all six lists, and the slots after the failing one are never read. This
            // happens, for example, when the model for the active mode is null or a stored value
            // is only spaces.
            Log.i("order--------",e.getMessage());
        }
    }

}
