package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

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
 * Activity that turns the last saved device settings into parallel lists of keys, values and
 * ranges for one ventilation mode. Each mode takes its ranges from its own model object.
 */
public class A516 extends CommonActivity {
    /**
     * Range source for mode "T"; it is read only when modes equals "T".
     */
    private C337S001tModel tModel;
    /**
     * Range source for mode "S/T"; it is read only in that branch.
     */
    private C337S001stModel stModel;
    /**
     * Range source for mode "S"; it is read only in that branch.
     */
    private C337S001sModel sModel;
    /**
     * Range source for mode "Auto-CPAP"; only that branch reads it.
     */
    private C337S001autoCpapModel autoCpapModel;//auto-cpap
    /**
     * Range source for mode "Auto"; only that branch reads it.
     */
    private C337S001autoModel autoModel;//auto
    /**
     * Range source for mode "Auto-S"; only that branch reads it.
     */
    private C337S001auto_sModel autoSModel;//auto-s
    /**
     * Range source for mode "Titration"; only that branch reads it.
     */
    private C337S001titrationModel titrationModel;
    /**
     * Range source for mode "CPAP"; only that branch reads it.
     */
    private C337S001cpapModel cpapModel;
    /**
     * Selects the branch in order(). It must hold one of the exact strings tested there: "CPAP",
     * "Auto", "Titration", "Auto-S", "S", "S/T", "T" or "Auto-CPAP".
     */
    private String modes;

    /**
     * Holds the first space-separated token of each stored value, at the same index as its key in
     * settingInfoKey.
     */
    private List<String> settingInfoValue = new ArrayList<>();
    /**
     * Holds the camelCase keys of the settings found, in the fixed per-mode order. A row's
     * position here is the index to use in the other five lists.
     */
    private List<String> settingInfoKey = new ArrayList<>();
    /**
     * Holds upper range values, one per matched model item, to be read at the same index as
     * settingInfoKey.
     */
    private ArrayList<String> Max = new ArrayList<>();
    /**
     * Holds lower range values, appended together with Max, Adjustment and Unit, so the four
     * always grow together.
     */
    private ArrayList<String> Min = new ArrayList<>();
    /**
     * Holds the step values taken from each matched model item's accuracy field.
     */
    private ArrayList<String> Adjustment = new ArrayList<>();
    /**
     * Always filled with empty strings; it exists so that a unit list of matching length is
     * available.
     */
    private ArrayList<String> Unit = new ArrayList<>();
    /**
     * Last settings, keyed either by display label such as "Treat P" or by camelCase name such as
     * "treatP". order() only reads this map and never changes it.
     */
    Map<String, String> LastSettingsMap = new HashMap<>();

    /**
     * Appends one row per setting found in LastSettingsMap, in the fixed order of the branch for
     * the current mode. A row is made of a key in settingInfoKey, a value in settingInfoValue, and
     * a range entry in each of Min, Max, Adjustment and Unit. Nothing here clears the six lists,
     * so a second call appends a second set of rows after the first. A setting that is missing
     * from the map, or maps to an empty string, is skipped without leaving a gap, so the rows
     * after it move up by one index.
     */
    public void order() {
        // Collects the last setting values and their ranges in a fixed order for each mode
        try {
            // Mode names are compared exactly and case-sensitively. A null mode, or a spelling
            // such as "cpap", matches no branch and leaves all six lists unchanged.
            if ("CPAP".equals(modes)) {
                // The bound equals the number of i branches, 0 to 3, and each pass runs exactly
                // one branch, so the loop only fixes the row order. A lower bound drops the last
                // settings; a higher one adds passes that match no branch and do nothing.
                for (int i = 0; i < 4; i++) {
                    if (i == 0) {
                        // A setting counts as present when either its display label or its
                        // camelCase name maps to a non-empty string; null and "" both count as
                        // absent. The key recorded is always the camelCase form, so later code
                        // sees "treatP" whichever spelling held the value.
                        if ((LastSettingsMap.get("Treat P") != null && LastSettingsMap.get("Treat P").length() > 0) || (LastSettingsMap.get("treatP") != null && LastSettingsMap.get("treatP").length() > 0)) {
                            settingInfoKey.add("treatP");
                            // When both spellings are present, the display label wins and the
                            // camelCase entry is never read.
                            if (LastSettingsMap.get("Treat P") != null && LastSettingsMap.get("Treat P").length() > 0) {
                                // Only the text before the first space is kept, so a stored "12.5
                                // xy" becomes "12.5" and a plain "8" stays "8". A value that
                                // starts with a space yields an empty first token. A value made
                                // only of spaces splits into an empty array, so line1[0] throws.
                                // The catch at the end then stops the whole call, with this row's
                                // key already added but no value.
                                String[] line1 = new String(LastSettingsMap.get("Treat P")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("treatP") != null && LastSettingsMap.get("treatP").length() > 0) {
                                // Used only when "Treat P" is absent or empty; the same
                                // first-token rule applies.
                                String[] line1 = new String(LastSettingsMap.get("treatP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            // Ranges come from cpapModel, matched by name in either spelling.
                            // Every matching item appends one entry to each of Min, Max,
                            // Adjustment and Unit. These four lists therefore stay at the same
                            // index as settingInfoKey only while the model holds exactly one item
                            // per setting: no match leaves them one entry short, and two matches
                            // make them one entry long. A null cpapModel or a null list throws
                            // here, after the key and value for this row were already added.
                            for (int k = 0; k < cpapModel.getList().size(); k++) {
                                if ("treatP".equals(cpapModel.getList().get(k).getName()) || "Treat P".equals(cpapModel.getList().get(k).getName())) {
                                    Min.add(cpapModel.getList().get(k).getMinRange());
                                    Max.add(cpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(cpapModel.getList().get(k).getAccuracy());
                                    // Unit receives "" for every row in every mode, which keeps
                                    // its size equal to that of Min, Max and Adjustment.
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 1) {
                        // Second CPAP row, manualP. Because absent settings leave no gap, manualP
                        // is at index 0 when treatP is missing and at index 1 otherwise.
                        if ((LastSettingsMap.get("Manual P") != null && LastSettingsMap.get("Manual P").length() > 0) || (LastSettingsMap.get("manualP") != null && LastSettingsMap.get("manualP").length() > 0)) {
                            settingInfoKey.add("manualP");
                            if (LastSettingsMap.get("Manual P") != null && LastSettingsMap.get("Manual P").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Manual P")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("manualP") != null && LastSettingsMap.get("manualP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("manualP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            // Ranges for manualP also come from cpapModel; a model item named
                            // "Manual P" or "manualP" is matched.
                            for (int k = 0; k < cpapModel.getList().size(); k++) {
                                if ("manualP".equals(cpapModel.getList().get(k).getName()) || "Manual P".equals(cpapModel.getList().get(k).getName())) {
                                    Min.add(cpapModel.getList().get(k).getMinRange());
                                    Max.add(cpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(cpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 2) {
                        // Third CPAP row, maxRamp. Its index is 2 minus the number of earlier CPAP
                        // settings that are absent.
                        if ((LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) || (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < cpapModel.getList().size(); k++) {
                                if ("maxRamp".equals(cpapModel.getList().get(k).getName()) || "Max Ramp".equals(cpapModel.getList().get(k).getName())) {
                                    Min.add(cpapModel.getList().get(k).getMinRange());
                                    Max.add(cpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(cpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 3) {
                        // Last CPAP row. With all four settings present, the keys are treatP,
                        // manualP, maxRamp and rampP at indexes 0 to 3.
                        if ((LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) || (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            // rampP ranges come from cpapModel in CPAP mode. Every other mode that
                            // has rampP reads it from its own model.
                            for (int k = 0; k < cpapModel.getList().size(); k++) {
                                if ("rampP".equals(cpapModel.getList().get(k).getName()) || "Ramp P".equals(cpapModel.getList().get(k).getName())) {
                                    Min.add(cpapModel.getList().get(k).getMinRange());
                                    Max.add(cpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(cpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    }
                }
                /*AUTO*/
            } else if ("Auto".equals(modes)) {
                // Auto runs six branches, 0 to 5: minApap, sensitivity, maxRamp, rampP, reslex,
                // maxApap. All ranges come from autoModel.
                for (int i = 0; i < 6; i++) {
                    if (i == 0) {
                        // Four names feed this one row: "Min APAP", "minApap", "Min TPAP" and
                        // "minTpap". Any one of them holding a non-empty value is enough, and the
                        // row is always stored under the key "minApap".
                        if ((LastSettingsMap.get("Min APAP") != null && LastSettingsMap.get("Min APAP").length() > 0) ||
                                (LastSettingsMap.get("minApap") != null && LastSettingsMap.get("minApap").length() > 0) ||
                                (LastSettingsMap.get("Min TPAP") != null && LastSettingsMap.get("Min TPAP").length() > 0) ||
                                (LastSettingsMap.get("minTpap") != null && LastSettingsMap.get("minTpap").length() > 0)) {
                            settingInfoKey.add("minApap");
                            // When several of the four names are present, the first found in this
                            // order supplies the value: "Min APAP", "minApap", "Min TPAP",
                            // "minTpap". The others are ignored.
                            if (LastSettingsMap.get("Min APAP") != null && LastSettingsMap.get("Min APAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Min APAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("minApap") != null && LastSettingsMap.get("minApap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("minApap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("Min TPAP") != null && LastSettingsMap.get("Min TPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Min TPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("minTpap") != null && LastSettingsMap.get("minTpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("minTpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            // The model lookup accepts all four names. A model that holds both an
                            // APAP item and a TPAP item therefore appends two range entries for
                            // this single key.
                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("minTpap".equals(autoModel.getList().get(k).getName()) || "Min TPAP".equals(autoModel.getList().get(k).getName()) || "Min APAP".equals(autoModel.getList().get(k).getName()) || "minApap".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 1) {
                        // Sensitivity appears only in Auto, Titration and Auto-CPAP. In the other
                        // modes a sensitivity entry in the map is never read.
                        if ((LastSettingsMap.get("Sensitivity") != null && LastSettingsMap.get("Sensitivity").length() > 0) || (LastSettingsMap.get("sensitivity") != null && LastSettingsMap.get("sensitivity").length() > 0)) {
                            settingInfoKey.add("sensitivity");
                            if (LastSettingsMap.get("Sensitivity") != null && LastSettingsMap.get("Sensitivity").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Sensitivity")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("sensitivity") != null && LastSettingsMap.get("sensitivity").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("sensitivity")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            // Ranges for sensitivity come from autoModel here; the lookup accepts
                            // "sensitivity" or "Sensitivity".
                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("sensitivity".equals(autoModel.getList().get(k).getName()) || "Sensitivity".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 2) {
                        // Third row in Auto. With every Auto setting present it sits at index 2,
                        // after minApap and sensitivity.
                        if ((LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) || (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("maxRamp".equals(autoModel.getList().get(k).getName()) || "Max Ramp".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 3) {
                        // Fourth row in Auto, and it is found only under "Ramp P" or "rampP".
                        // "Ramp" alone matches nothing.
                        if ((LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) || (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("rampP".equals(autoModel.getList().get(k).getName()) || "Ramp P".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 4) {
                        // Found only under exactly "Reslex" or "reslex". Any other spelling in the
                        // map counts as absent, and the row is stored under "reslex".
                        if ((LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) || (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("reslex".equals(autoModel.getList().get(k).getName()) || "Reslex".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 5) {
                        // This is the maximum counterpart of the first row, checked last, so in
                        // Auto the minimum and maximum sit at opposite ends of the lists. All four
                        // names count here as well.
                        if ((LastSettingsMap.get("Max APAP") != null && LastSettingsMap.get("Max APAP").length() > 0) ||
                                (LastSettingsMap.get("maxApap") != null && LastSettingsMap.get("maxApap").length() > 0) ||
                                (LastSettingsMap.get("Max TPAP") != null && LastSettingsMap.get("Max TPAP").length() > 0) ||
                                (LastSettingsMap.get("maxTpap") != null && LastSettingsMap.get("maxTpap").length() > 0)) {
                            // In Auto this row is stored under "maxApap", whichever of the four
                            // names supplied the value.
                            settingInfoKey.add("maxApap");
                            // The value priority is "Max APAP", then "maxApap", then "Max TPAP",
                            // then "maxTpap".
                            if (LastSettingsMap.get("Max APAP") != null && LastSettingsMap.get("Max APAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max APAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxApap") != null && LastSettingsMap.get("maxApap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxApap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("Max TPAP") != null && LastSettingsMap.get("Max TPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max TPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxTpap") != null && LastSettingsMap.get("maxTpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxTpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            // The lookup accepts all four maximum names, so one model holding both
                            // an APAP and a TPAP maximum appends two range entries for this key.
                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("maxApap".equals(autoModel.getList().get(k).getName()) || "Max APAP".equals(autoModel.getList().get(k).getName()) || "Max TPAP".equals(autoModel.getList().get(k).getName()) || "maxTpap".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    }
                }
            } else if ("Titration".equals(modes)) {
                // Titration runs six branches: treatP, minApap, sensitivity, maxMax Ramp's row
                // maxRamp, reslex, maxTpap. It has no rampP row, and all ranges come from
                // titrationModel.
                for (int i = 0; i < 6; i++) {
                    if (i == 0) {
                        // Titration starts with treatP, like CPAP, but takes the range from
                        // titrationModel instead of cpapModel.
                        if ((LastSettingsMap.get("Treat P") != null && LastSettingsMap.get("Treat P").length() > 0) || (LastSettingsMap.get("treatP") != null && LastSettingsMap.get("treatP").length() > 0)) {
                            settingInfoKey.add("treatP");
                            if (LastSettingsMap.get("Treat P") != null && LastSettingsMap.get("Treat P").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Treat P")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("treatP") != null && LastSettingsMap.get("treatP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("treatP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("treatP".equals(titrationModel.getList().get(k).getName()) || "Treat P".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 1) {
                        // Second Titration row. The same four minimum names count, and the row is
                        // stored as "minApap", as in Auto and Auto-CPAP.
                        if ((LastSettingsMap.get("Min APAP") != null && LastSettingsMap.get("Min APAP").length() > 0) ||
                                (LastSettingsMap.get("minApap") != null && LastSettingsMap.get("minApap").length() > 0) ||
                                (LastSettingsMap.get("Min TPAP") != null && LastSettingsMap.get("Min TPAP").length() > 0) ||
                                (LastSettingsMap.get("minTpap") != null && LastSettingsMap.get("minTpap").length() > 0)) {
                            settingInfoKey.add("minApap");
                            // The value priority matches Auto: "Min APAP", "minApap", "Min TPAP",
                            // then "minTpap".
                            if (LastSettingsMap.get("Min APAP") != null && LastSettingsMap.get("Min APAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Min APAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("minApap") != null && LastSettingsMap.get("minApap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("minApap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("Min TPAP") != null && LastSettingsMap.get("Min TPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Min TPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("minTpap") != null && LastSettingsMap.get("minTpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("minTpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            // The lookup accepts all four minimum names, so a duplicate APAP/TPAP
                            // item in titrationModel appends two range entries for this key.
                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("minApap".equals(titrationModel.getList().get(k).getName()) || "Min TPAP".equals(titrationModel.getList().get(k).getName()) || "Min APAP".equals(titrationModel.getList().get(k).getName()) || "minTpap".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 2) {
                        // Third Titration row. Its index drops to 1 or 0 when treatP and/or
                        // minApap are absent.
                        if ((LastSettingsMap.get("Sensitivity") != null && LastSettingsMap.get("Sensitivity").length() > 0) || (LastSettingsMap.get("sensitivity") != null && LastSettingsMap.get("sensitivity").length() > 0)) {
                            settingInfoKey.add("sensitivity");
                            if (LastSettingsMap.get("Sensitivity") != null && LastSettingsMap.get("Sensitivity").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Sensitivity")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("sensitivity") != null && LastSettingsMap.get("sensitivity").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("sensitivity")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("sensitivity".equals(titrationModel.getList().get(k).getName()) || "Sensitivity".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 3) {
                        // maxRamp is fourth in Titration. This mode has no rampP row after it,
                        // unlike CPAP and Auto.
                        if ((LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) || (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("maxRamp".equals(titrationModel.getList().get(k).getName()) || "Max Ramp".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 4) {
                        // reslex is fifth in Titration, just before the maximum row.
                        if ((LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) || (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("reslex".equals(titrationModel.getList().get(k).getName()) || "Reslex".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 5) {
                        // Titration stores this row under "maxTpap", while Auto stores the same
                        // four-name row under "maxApap". Code that reads the keys back must expect
                        // the name used by the current mode.
                        if ((LastSettingsMap.get("Max TPAP") != null && LastSettingsMap.get("Max TPAP").length() > 0) || (LastSettingsMap.get("maxTpap") != null && LastSettingsMap.get("maxTpap").length() > 0) ||(LastSettingsMap.get("Max APAP") != null && LastSettingsMap.get("Max APAP").length() > 0)||(LastSettingsMap.get("maxApap") != null && LastSettingsMap.get("maxApap").length() > 0)) {
                            settingInfoKey.add("maxTpap");
                            // The value priority here is "Max TPAP", then "maxTpap", then
                            // "maxApap", then "Max APAP". The TPAP names come first, and the
                            // camelCase APAP name is checked before its display label.
                            if (LastSettingsMap.get("Max TPAP") != null && LastSettingsMap.get("Max TPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max TPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxTpap") != null && LastSettingsMap.get("maxTpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxTpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else  if (LastSettingsMap.get("maxApap") != null && LastSettingsMap.get("maxApap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxApap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }  else  if (LastSettingsMap.get("Max APAP") != null && LastSettingsMap.get("Max APAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max APAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            // All four maximum names are matched in titrationModel, in the same
                            // way as the value check above.
                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("maxTpap".equals(titrationModel.getList().get(k).getName()) || "Max TPAP".equals(titrationModel.getList().get(k).getName()) || "Max APAP".equals(titrationModel.getList().get(k).getName()) || "maxApap".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    }
                }
            } else if ("Auto-S".equals(modes)) {
                // Auto-S runs nine branches, 0 to 8: maxRamp, rampP, reslex, maxIpap, ipap, epap,
                // riseTime, iSens, eSens. All ranges come from autoSModel.
                for (int i = 0; i < 9; i++) {
                    if (i == 0) {
                        // Auto-S, S, S/T and T all start with maxRamp, rampP and reslex, in that
                        // order, before their pressure rows.
                        if ((LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) || (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("maxRamp".equals(autoSModel.getList().get(k).getName()) || "Max Ramp".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 1) {
                        if ((LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) || (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("rampP".equals(autoSModel.getList().get(k).getName()) || "Ramp P".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 2) {
                        if ((LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) || (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("reslex".equals(autoSModel.getList().get(k).getName()) || "Reslex".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 3) {
                        // In Auto-S, maxIpap comes fourth, before ipap. In S, S/T and T it comes
                        // near the end of the list.
                        if ((LastSettingsMap.get("Max IPAP") != null && LastSettingsMap.get("Max IPAP").length() > 0) || (LastSettingsMap.get("maxIpap") != null && LastSettingsMap.get("maxIpap").length() > 0)) {
                            settingInfoKey.add("maxIpap");
                            if (LastSettingsMap.get("Max IPAP") != null && LastSettingsMap.get("Max IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxIpap") != null && LastSettingsMap.get("maxIpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxIpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("maxIpap".equals(autoSModel.getList().get(k).getName()) || "Max IPAP".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 4) {

                        // Found only under "IPAP" or "ipap". A "Max IPAP" or "Min IPAP" entry
                        // never satisfies this check, because the map lookup is by exact key.
                        if ((LastSettingsMap.get("IPAP") != null && LastSettingsMap.get("IPAP").length() > 0) || (LastSettingsMap.get("ipap") != null && LastSettingsMap.get("ipap").length() > 0)) {
                            settingInfoKey.add("ipap");
                            if (LastSettingsMap.get("IPAP") != null && LastSettingsMap.get("IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("ipap") != null && LastSettingsMap.get("ipap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("ipap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("ipap".equals(autoSModel.getList().get(k).getName()) || "IPAP".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 5) {
                        // Found only under "EPAP" or "epap", and stored as "epap".
                        if ((LastSettingsMap.get("EPAP") != null && LastSettingsMap.get("EPAP").length() > 0) || (LastSettingsMap.get("epap") != null && LastSettingsMap.get("epap").length() > 0)) {
                            settingInfoKey.add("epap");
                            if (LastSettingsMap.get("EPAP") != null && LastSettingsMap.get("EPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("EPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("epap") != null && LastSettingsMap.get("epap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("epap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("epap".equals(autoSModel.getList().get(k).getName()) || "EPAP".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 6) {
                        // The display label "Rise Time" contains a space, and the camelCase name
                        // is "riseTime". The map key must match one of these exactly.
                        if ((LastSettingsMap.get("Rise Time") != null && LastSettingsMap.get("Rise Time").length() > 0) || (LastSettingsMap.get("riseTime") != null && LastSettingsMap.get("riseTime").length() > 0)) {
                            settingInfoKey.add("riseTime");
                            if (LastSettingsMap.get("Rise Time") != null && LastSettingsMap.get("Rise Time").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Rise Time")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("riseTime") != null && LastSettingsMap.get("riseTime").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("riseTime")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("riseTime".equals(autoSModel.getList().get(k).getName()) || "Rise Time".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 7) {
                        // The display label is "I Sens", with a space; the stored key is "iSens".
                        if ((LastSettingsMap.get("I Sens") != null && LastSettingsMap.get("I Sens").length() > 0) || (LastSettingsMap.get("iSens") != null && LastSettingsMap.get("iSens").length() > 0)) {
                            settingInfoKey.add("iSens");
                            if (LastSettingsMap.get("I Sens") != null && LastSettingsMap.get("I Sens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("I Sens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("iSens") != null && LastSettingsMap.get("iSens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("iSens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("iSens".equals(autoSModel.getList().get(k).getName()) || "I Sens".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 8) {
                        // Last Auto-S row. With all nine settings present, eSens is at index 8.
                        if ((LastSettingsMap.get("E Sens") != null && LastSettingsMap.get("E Sens").length() > 0) || (LastSettingsMap.get("eSens") != null && LastSettingsMap.get("eSens").length() > 0)) {
                            settingInfoKey.add("eSens");
                            if (LastSettingsMap.get("E Sens") != null && LastSettingsMap.get("E Sens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("E Sens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("eSens") != null && LastSettingsMap.get("eSens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("eSens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("eSens".equals(autoSModel.getList().get(k).getName()) || "E Sens".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    }
                }
            } else if ("S".equals(modes)) {
                // S runs fifteen branches: maxRamp, rampP, reslex, ipap, epap, tiMax, tiMin,
                // riseTime, iSens, eSens, vt, maxIpap, minIpap, backupResRate, backupVentilation.
                // All ranges come from sModel.
                for (int i = 0; i < 15; i++) {
                    if (i == 0) {
                        if ((LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) || (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("maxRamp".equals(sModel.getList().get(k).getName()) || "Max Ramp".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 1) {
                        if ((LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) || (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("rampP".equals(sModel.getList().get(k).getName()) || "Ramp P".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 2) {
                        if ((LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) || (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("reslex".equals(sModel.getList().get(k).getName()) || "Reslex".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 3) {
                        // In S, ipap follows reslex directly, while in Auto-S maxIpap comes
                        // between them.
                        if ((LastSettingsMap.get("IPAP") != null && LastSettingsMap.get("IPAP").length() > 0) || (LastSettingsMap.get("ipap") != null && LastSettingsMap.get("ipap").length() > 0)) {
                            settingInfoKey.add("ipap");
                            if (LastSettingsMap.get("IPAP") != null && LastSettingsMap.get("IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("ipap") != null && LastSettingsMap.get("ipap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("ipap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("ipap".equals(sModel.getList().get(k).getName()) || "IPAP".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 4) {
                        if ((LastSettingsMap.get("EPAP") != null && LastSettingsMap.get("EPAP").length() > 0) || (LastSettingsMap.get("epap") != null && LastSettingsMap.get("epap").length() > 0)) {
                            settingInfoKey.add("epap");
                            if (LastSettingsMap.get("EPAP") != null && LastSettingsMap.get("EPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("EPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("epap") != null && LastSettingsMap.get("epap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("epap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("epap".equals(sModel.getList().get(k).getName()) || "EPAP".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 5) {
                        // "Ti Max" and "Ti Min" rows exist only in S and S/T, and a lookup of "Ti"
                        // never matches them, since map keys are compared whole.
                        if ((LastSettingsMap.get("Ti Max") != null && LastSettingsMap.get("Ti Max").length() > 0) || (LastSettingsMap.get("tiMax") != null && LastSettingsMap.get("tiMax").length() > 0)) {
                            settingInfoKey.add("tiMax");
                            if (LastSettingsMap.get("Ti Max") != null && LastSettingsMap.get("Ti Max").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ti Max")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("tiMax") != null && LastSettingsMap.get("tiMax").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("tiMax")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("tiMax".equals(sModel.getList().get(k).getName()) || "Ti Max".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 6) {
                        // tiMin is placed right after tiMax, and both are skipped independently
                        // when absent.
                        if ((LastSettingsMap.get("Ti Min") != null && LastSettingsMap.get("Ti Min").length() > 0) || (LastSettingsMap.get("tiMin") != null && LastSettingsMap.get("tiMin").length() > 0)) {
                            settingInfoKey.add("tiMin");
                            if (LastSettingsMap.get("Ti Min") != null && LastSettingsMap.get("Ti Min").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ti Min")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("tiMin") != null && LastSettingsMap.get("tiMin").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("tiMin")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("tiMin".equals(sModel.getList().get(k).getName()) || "Ti Min".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 7) {
                        // In S, riseTime comes after the two Ti rows, at index 7 when all earlier
                        // settings are present.
                        if ((LastSettingsMap.get("Rise Time") != null && LastSettingsMap.get("Rise Time").length() > 0) || (LastSettingsMap.get("riseTime") != null && LastSettingsMap.get("riseTime").length() > 0)) {
                            settingInfoKey.add("riseTime");
                            if (LastSettingsMap.get("Rise Time") != null && LastSettingsMap.get("Rise Time").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Rise Time")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("riseTime") != null && LastSettingsMap.get("riseTime").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("riseTime")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("riseTime".equals(sModel.getList().get(k).getName()) || "Rise Time".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 8) {
                        if ((LastSettingsMap.get("I Sens") != null && LastSettingsMap.get("I Sens").length() > 0) || (LastSettingsMap.get("iSens") != null && LastSettingsMap.get("iSens").length() > 0)) {
                            settingInfoKey.add("iSens");
                            if (LastSettingsMap.get("I Sens") != null && LastSettingsMap.get("I Sens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("I Sens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("iSens") != null && LastSettingsMap.get("iSens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("iSens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("iSens".equals(sModel.getList().get(k).getName()) || "I Sens".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 9) {
                        if ((LastSettingsMap.get("E Sens") != null && LastSettingsMap.get("E Sens").length() > 0) || (LastSettingsMap.get("eSens") != null && LastSettingsMap.get("eSens").length() > 0)) {
                            settingInfoKey.add("eSens");
                            if (LastSettingsMap.get("E Sens") != null && LastSettingsMap.get("E Sens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("E Sens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("eSens") != null && LastSettingsMap.get("eSens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("eSens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("eSens".equals(sModel.getList().get(k).getName()) || "E Sens".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 10) {
                        // In S, vt is at position 10, directly after eSens. In S/T it moves to 12,
                        // after ti and resRate.
                        if ((LastSettingsMap.get("Vt") != null && LastSettingsMap.get("Vt").length() > 0) || (LastSettingsMap.get("vt") != null && LastSettingsMap.get("vt").length() > 0)) {
                            settingInfoKey.add("vt");
                            if (LastSettingsMap.get("Vt") != null && LastSettingsMap.get("Vt").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Vt")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("vt") != null && LastSettingsMap.get("vt").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("vt")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("vt".equals(sModel.getList().get(k).getName()) || "Vt".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 11) {
                        // S keeps maxIpap and minIpap next to each other, with the maximum first.
                        if ((LastSettingsMap.get("Max IPAP") != null && LastSettingsMap.get("Max IPAP").length() > 0) || (LastSettingsMap.get("maxIpap") != null && LastSettingsMap.get("maxIpap").length() > 0)) {
                            settingInfoKey.add("maxIpap");
                            if (LastSettingsMap.get("Max IPAP") != null && LastSettingsMap.get("Max IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxIpap") != null && LastSettingsMap.get("maxIpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxIpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("maxIpap".equals(sModel.getList().get(k).getName()) || "Max IPAP".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 12) {
                        // minIpap is the last pressure row in S, followed only by the two backup
                        // rows.
                        if ((LastSettingsMap.get("Min IPAP") != null && LastSettingsMap.get("Min IPAP").length() > 0) || (LastSettingsMap.get("minIpap") != null && LastSettingsMap.get("minIpap").length() > 0)) {
                            settingInfoKey.add("minIpap");
                            if (LastSettingsMap.get("Min IPAP") != null && LastSettingsMap.get("Min IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Min IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("minIpap") != null && LastSettingsMap.get("minIpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("minIpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("minIpap".equals(sModel.getList().get(k).getName()) || "Min IPAP".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 13) {
                        // The display label "Backup Res.Rate" contains both a space and a dot, and
                        // the map key must match it exactly. The row is stored as "backupResRate".
                        if ((LastSettingsMap.get("Backup Res.Rate") != null && LastSettingsMap.get("Backup Res.Rate").length() > 0) || (LastSettingsMap.get("backupResRate") != null && LastSettingsMap.get("backupResRate").length() > 0)) {
                            settingInfoKey.add("backupResRate");
                            if (LastSettingsMap.get("Backup Res.Rate") != null && LastSettingsMap.get("Backup Res.Rate").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Backup Res.Rate")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("backupResRate") != null && LastSettingsMap.get("backupResRate").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("backupResRate")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("backupResRate".equals(sModel.getList().get(k).getName()) || "Backup Res.Rate".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 14) {
                        // This row exists only in S. Only the first space-separated word of the
                        // value is kept, so a multi-word value is cut to its first word.
                        if ((LastSettingsMap.get("Backup Ventilation") != null && LastSettingsMap.get("Backup Ventilation").length() > 0) || (LastSettingsMap.get("backupVentilation") != null && LastSettingsMap.get("backupVentilation").length() > 0)) {
                            settingInfoKey.add("backupVentilation");
                            if (LastSettingsMap.get("Backup Ventilation") != null && LastSettingsMap.get("Backup Ventilation").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Backup Ventilation")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("backupVentilation") != null && LastSettingsMap.get("backupVentilation").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("backupVentilation")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            // With all fifteen S settings present and one model item each,
                            // backupVentilation is at index 14 in all six lists.
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("backupVentilation".equals(sModel.getList().get(k).getName()) || "Backup Ventilation".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    }
                }
            } else if ("S/T".equals(modes)) {
                // S/T runs fifteen branches: maxRamp, rampP, reslex, ipap, epap, tiMax, tiMin,
                // riseTime, iSens, eSens, ti, resRate, vt, maxIpap, minIpap. All ranges come from
                // stModel.
                for (int i = 0; i < 15; i++) {
                    if (i == 0) {
                        if ((LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) || (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("maxRamp".equals(stModel.getList().get(k).getName()) || "Max Ramp".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 1) {
                        if ((LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) || (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("rampP".equals(stModel.getList().get(k).getName()) || "Ramp P".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 2) {
                        if ((LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) || (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("reslex".equals(stModel.getList().get(k).getName()) || "Reslex".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 3) {
                        if ((LastSettingsMap.get("IPAP") != null && LastSettingsMap.get("IPAP").length() > 0) || (LastSettingsMap.get("ipap") != null && LastSettingsMap.get("ipap").length() > 0)) {
                            settingInfoKey.add("ipap");
                            if (LastSettingsMap.get("IPAP") != null && LastSettingsMap.get("IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("ipap") != null && LastSettingsMap.get("ipap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("ipap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("ipap".equals(stModel.getList().get(k).getName()) || "IPAP".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 4) {
                        if ((LastSettingsMap.get("EPAP") != null && LastSettingsMap.get("EPAP").length() > 0) || (LastSettingsMap.get("epap") != null && LastSettingsMap.get("epap").length() > 0)) {
                            settingInfoKey.add("epap");
                            if (LastSettingsMap.get("EPAP") != null && LastSettingsMap.get("EPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("EPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("epap") != null && LastSettingsMap.get("epap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("epap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("epap".equals(stModel.getList().get(k).getName()) || "EPAP".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 5) {
                        // S/T has tiMax and tiMin, like S, and also a separate ti row further
                        // down.
                        if ((LastSettingsMap.get("Ti Max") != null && LastSettingsMap.get("Ti Max").length() > 0) || (LastSettingsMap.get("tiMax") != null && LastSettingsMap.get("tiMax").length() > 0)) {
                            settingInfoKey.add("tiMax");
                            if (LastSettingsMap.get("Ti Max") != null && LastSettingsMap.get("Ti Max").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ti Max")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("tiMax") != null && LastSettingsMap.get("tiMax").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("tiMax")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("tiMax".equals(stModel.getList().get(k).getName()) || "Ti Max".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 6) {
                        if ((LastSettingsMap.get("Ti Min") != null && LastSettingsMap.get("Ti Min").length() > 0) || (LastSettingsMap.get("tiMin") != null && LastSettingsMap.get("tiMin").length() > 0)) {
                            settingInfoKey.add("tiMin");
                            if (LastSettingsMap.get("Ti Min") != null && LastSettingsMap.get("Ti Min").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ti Min")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("tiMin") != null && LastSettingsMap.get("tiMin").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("tiMin")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("tiMin".equals(stModel.getList().get(k).getName()) || "Ti Min".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 7) {
                        if ((LastSettingsMap.get("Rise Time") != null && LastSettingsMap.get("Rise Time").length() > 0) || (LastSettingsMap.get("riseTime") != null && LastSettingsMap.get("riseTime").length() > 0)) {
                            settingInfoKey.add("riseTime");
                            if (LastSettingsMap.get("Rise Time") != null && LastSettingsMap.get("Rise Time").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Rise Time")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("riseTime") != null && LastSettingsMap.get("riseTime").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("riseTime")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("riseTime".equals(stModel.getList().get(k).getName()) || "Rise Time".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 8) {
                        // iSens and eSens stay adjacent in every mode that has them, with iSens
                        // first.
                        if ((LastSettingsMap.get("I Sens") != null && LastSettingsMap.get("I Sens").length() > 0) || (LastSettingsMap.get("iSens") != null && LastSettingsMap.get("iSens").length() > 0)) {
                            settingInfoKey.add("iSens");
                            if (LastSettingsMap.get("I Sens") != null && LastSettingsMap.get("I Sens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("I Sens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("iSens") != null && LastSettingsMap.get("iSens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("iSens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("iSens".equals(stModel.getList().get(k).getName()) || "I Sens".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    }
                    else if (i == 9) {
                        if ((LastSettingsMap.get("E Sens") != null && LastSettingsMap.get("E Sens").length() > 0) || (LastSettingsMap.get("eSens") != null && LastSettingsMap.get("eSens").length() > 0)) {
                            settingInfoKey.add("eSens");
                            if (LastSettingsMap.get("E Sens") != null && LastSettingsMap.get("E Sens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("E Sens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("eSens") != null && LastSettingsMap.get("eSens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("eSens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("eSens".equals(stModel.getList().get(k).getName()) || "E Sens".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 10) {
                        // "Ti" is a separate setting from "Ti Max" and "Ti Min". Exact key lookup
                        // keeps the three apart, so all of them can be present in S/T at once.
                        if ((LastSettingsMap.get("Ti") != null && LastSettingsMap.get("Ti").length() > 0) || (LastSettingsMap.get("ti") != null && LastSettingsMap.get("ti").length() > 0)) {
                            settingInfoKey.add("ti");
                            if (LastSettingsMap.get("Ti") != null && LastSettingsMap.get("Ti").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ti")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("ti") != null && LastSettingsMap.get("ti").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("ti")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("ti".equals(stModel.getList().get(k).getName()) || "Ti".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 11) {
                        // The display label is "Res.Rate", with a dot and no space, and the row is
                        // stored as "resRate". S uses "backupResRate" for its rate row instead.
                        if ((LastSettingsMap.get("Res.Rate") != null && LastSettingsMap.get("Res.Rate").length() > 0) || (LastSettingsMap.get("resRate") != null && LastSettingsMap.get("resRate").length() > 0)) {
                            settingInfoKey.add("resRate");
                            if (LastSettingsMap.get("Res.Rate") != null && LastSettingsMap.get("Res.Rate").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Res.Rate")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("resRate") != null && LastSettingsMap.get("resRate").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("resRate")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("resRate".equals(stModel.getList().get(k).getName()) || "Res.Rate".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 12) {
                        // In S/T, vt comes after ti and resRate.
                        if ((LastSettingsMap.get("Vt") != null && LastSettingsMap.get("Vt").length() > 0) || (LastSettingsMap.get("vt") != null && LastSettingsMap.get("vt").length() > 0)) {
                            settingInfoKey.add("vt");
                            if (LastSettingsMap.get("Vt") != null && LastSettingsMap.get("Vt").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Vt")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("vt") != null && LastSettingsMap.get("vt").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("vt")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("vt".equals(stModel.getList().get(k).getName()) || "Vt".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 13) {
                        // The maximum comes before the minimum here, as in S and T.
                        if ((LastSettingsMap.get("Max IPAP") != null && LastSettingsMap.get("Max IPAP").length() > 0) || (LastSettingsMap.get("maxIpap") != null && LastSettingsMap.get("maxIpap").length() > 0)) {
                            settingInfoKey.add("maxIpap");
                            if (LastSettingsMap.get("Max IPAP") != null && LastSettingsMap.get("Max IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxIpap") != null && LastSettingsMap.get("maxIpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxIpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("maxIpap".equals(stModel.getList().get(k).getName()) || "Max IPAP".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 14) {
                        // Last S/T row. With every S/T setting present it is at index 14.
                        if ((LastSettingsMap.get("Min IPAP") != null && LastSettingsMap.get("Min IPAP").length() > 0) || (LastSettingsMap.get("minIpap") != null && LastSettingsMap.get("minIpap").length() > 0)) {
                            settingInfoKey.add("minIpap");
                            if (LastSettingsMap.get("Min IPAP") != null && LastSettingsMap.get("Min IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Min IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("minIpap") != null && LastSettingsMap.get("minIpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("minIpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("minIpap".equals(stModel.getList().get(k).getName()) || "Min IPAP".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    }
                }
            } else if ("T".equals(modes)) {
                // T runs eleven branches: maxRamp, rampP, reslex, ipap, epap, riseTime, ti,
                // resRate, vt, maxIpap, minIpap. It has no tiMax, tiMin, iSens or eSens rows, and
                // all ranges come from tModel.
                for (int i = 0; i < 11; i++) {
                    if (i == 0) {
                        if ((LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) || (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("maxRamp".equals(tModel.getList().get(k).getName()) || "Max Ramp".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 1) {
                        if ((LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) || (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("rampP".equals(tModel.getList().get(k).getName()) || "Ramp P".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 2) {
                        if ((LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) || (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("reslex".equals(tModel.getList().get(k).getName()) || "Reslex".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 3) {
                        if ((LastSettingsMap.get("IPAP") != null && LastSettingsMap.get("IPAP").length() > 0) || (LastSettingsMap.get("ipap") != null && LastSettingsMap.get("ipap").length() > 0)) {
                            settingInfoKey.add("ipap");
                            if (LastSettingsMap.get("IPAP") != null && LastSettingsMap.get("IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("ipap") != null && LastSettingsMap.get("ipap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("ipap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("ipap".equals(tModel.getList().get(k).getName()) || "IPAP".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 4) {

                        if ((LastSettingsMap.get("EPAP") != null && LastSettingsMap.get("EPAP").length() > 0) || (LastSettingsMap.get("epap") != null && LastSettingsMap.get("epap").length() > 0)) {
                            settingInfoKey.add("epap");
                            if (LastSettingsMap.get("EPAP") != null && LastSettingsMap.get("EPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("EPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("epap") != null && LastSettingsMap.get("epap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("epap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("epap".equals(tModel.getList().get(k).getName()) || "EPAP".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 5) {
                        // In T, riseTime follows epap directly, because there are no Ti Max or Ti
                        // Min rows.
                        if ((LastSettingsMap.get("Rise Time") != null && LastSettingsMap.get("Rise Time").length() > 0) || (LastSettingsMap.get("riseTime") != null && LastSettingsMap.get("riseTime").length() > 0)) {
                            settingInfoKey.add("riseTime");
                            if (LastSettingsMap.get("Rise Time") != null && LastSettingsMap.get("Rise Time").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Rise Time")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("riseTime") != null && LastSettingsMap.get("riseTime").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("riseTime")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("riseTime".equals(tModel.getList().get(k).getName()) || "Rise Time".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 6) {
                        // T has only the single ti row, read from "Ti" or "ti".
                        if ((LastSettingsMap.get("Ti") != null && LastSettingsMap.get("Ti").length() > 0) || (LastSettingsMap.get("ti") != null && LastSettingsMap.get("ti").length() > 0)) {
                            settingInfoKey.add("ti");
                            if (LastSettingsMap.get("Ti") != null && LastSettingsMap.get("Ti").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ti")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("ti") != null && LastSettingsMap.get("ti").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("ti")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("ti".equals(tModel.getList().get(k).getName()) || "Ti".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 7) {
                        // The rate row in T uses the same "Res.Rate" and "resRate" names as S/T.
                        if ((LastSettingsMap.get("Res.Rate") != null && LastSettingsMap.get("Res.Rate").length() > 0) || (LastSettingsMap.get("resRate") != null && LastSettingsMap.get("resRate").length() > 0)) {
                            settingInfoKey.add("resRate");
                            if (LastSettingsMap.get("Res.Rate") != null && LastSettingsMap.get("Res.Rate").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Res.Rate")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("resRate") != null && LastSettingsMap.get("resRate").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("resRate")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("resRate".equals(tModel.getList().get(k).getName()) || "Res.Rate".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 8) {
                        // vt is at index 8 in T when all earlier settings are present.
                        if ((LastSettingsMap.get("Vt") != null && LastSettingsMap.get("Vt").length() > 0) || (LastSettingsMap.get("vt") != null && LastSettingsMap.get("vt").length() > 0)) {
                            settingInfoKey.add("vt");
                            if (LastSettingsMap.get("Vt") != null && LastSettingsMap.get("Vt").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Vt")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("vt") != null && LastSettingsMap.get("vt").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("vt")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("vt".equals(tModel.getList().get(k).getName()) || "Vt".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 9) {
                        if ((LastSettingsMap.get("Max IPAP") != null && LastSettingsMap.get("Max IPAP").length() > 0) || (LastSettingsMap.get("maxIpap") != null && LastSettingsMap.get("maxIpap").length() > 0)) {
                            settingInfoKey.add("maxIpap");
                            if (LastSettingsMap.get("Max IPAP") != null && LastSettingsMap.get("Max IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxIpap") != null && LastSettingsMap.get("maxIpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxIpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("maxIpap".equals(tModel.getList().get(k).getName()) || "Max IPAP".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 10) {
                        // Last T row. With all eleven settings present, minIpap is at index 10.
                        if ((LastSettingsMap.get("Min IPAP") != null && LastSettingsMap.get("Min IPAP").length() > 0) || (LastSettingsMap.get("minIpap") != null && LastSettingsMap.get("minIpap").length() > 0)) {
                            settingInfoKey.add("minIpap");
                            if (LastSettingsMap.get("Min IPAP") != null && LastSettingsMap.get("Min IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Min IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("minIpap") != null && LastSettingsMap.get("minIpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("minIpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("minIpap".equals(tModel.getList().get(k).getName()) || "Min IPAP".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    }
                }

            } else if ("Auto-CPAP".equals(modes)) {
                // Auto-CPAP uses the same six settings in the same order as Auto. The ranges come
                // from autoCpapModel, and the last row is stored under a different key.
                for (int i = 0; i < 6; i++) {
                    if (i == 0) {
                        if ((LastSettingsMap.get("Min APAP") != null && LastSettingsMap.get("Min APAP").length() > 0) ||
                                (LastSettingsMap.get("minApap") != null && LastSettingsMap.get("minApap").length() > 0) ||
                                (LastSettingsMap.get("Min TPAP") != null && LastSettingsMap.get("Min TPAP").length() > 0) ||
                                (LastSettingsMap.get("minTpap") != null && LastSettingsMap.get("minTpap").length() > 0)) {
                            // The first row is stored as "minApap", the same as in Auto and
                            // Titration.
                            settingInfoKey.add("minApap");
                            // The value priority is "Min APAP", "minApap", "Min TPAP", then
                            // "minTpap".
                            if (LastSettingsMap.get("Min APAP") != null && LastSettingsMap.get("Min APAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Min APAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("minApap") != null && LastSettingsMap.get("minApap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("minApap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("Min TPAP") != null && LastSettingsMap.get("Min TPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Min TPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("minTpap") != null && LastSettingsMap.get("minTpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("minTpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            // The lookup accepts all four minimum names in autoCpapModel, so APAP
                            // and TPAP items side by side would both append ranges.
                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("minApap".equals(autoCpapModel.getList().get(k).getName()) || "Min TPAP".equals(autoCpapModel.getList().get(k).getName()) || "Min APAP".equals(autoCpapModel.getList().get(k).getName()) || "minTpap".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 1) {
                        // Auto-CPAP reads sensitivity second, in the same place as Auto.
                        if ((LastSettingsMap.get("Sensitivity") != null && LastSettingsMap.get("Sensitivity").length() > 0) || (LastSettingsMap.get("sensitivity") != null && LastSettingsMap.get("sensitivity").length() > 0)) {
                            settingInfoKey.add("sensitivity");
                            if (LastSettingsMap.get("Sensitivity") != null && LastSettingsMap.get("Sensitivity").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Sensitivity")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("sensitivity") != null && LastSettingsMap.get("sensitivity").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("sensitivity")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("sensitivity".equals(autoCpapModel.getList().get(k).getName()) || "Sensitivity".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 2) {
                        if ((LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) || (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("maxRamp".equals(autoCpapModel.getList().get(k).getName()) || "Max Ramp".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 3) {
                        if ((LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) || (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("rampP".equals(autoCpapModel.getList().get(k).getName()) || "Ramp P".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 4) {
                        // reslex is fifth, just before the maximum row, as in Auto.
                        if ((LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) || (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("reslex".equals(autoCpapModel.getList().get(k).getName()) || "Reslex".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 5) {
                        if ((LastSettingsMap.get("Max APAP") != null && LastSettingsMap.get("Max APAP").length() > 0) ||
                                (LastSettingsMap.get("maxApap") != null && LastSettingsMap.get("maxApap").length() > 0) ||
                                (LastSettingsMap.get("Max TPAP") != null && LastSettingsMap.get("Max TPAP").length() > 0) ||
                                (LastSettingsMap.get("maxTpap") != null && LastSettingsMap.get("maxTpap").length() > 0)) {
                            // Auto-CPAP stores this row under "maxTpap", as Titration does, even
                            // though the value search below starts with the APAP names as in Auto.
                            settingInfoKey.add("maxTpap");
                            // The value priority is the same as in Auto: "Max APAP", "maxApap",
                            // "Max TPAP", then "maxTpap".
                            if (LastSettingsMap.get("Max APAP") != null && LastSettingsMap.get("Max APAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max APAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxApap") != null && LastSettingsMap.get("maxApap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxApap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("Max TPAP") != null && LastSettingsMap.get("Max TPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max TPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxTpap") != null && LastSettingsMap.get("maxTpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxTpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            // All four maximum names are matched in autoCpapModel, whichever one
                            // supplied the value above.
                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("maxApap".equals(autoCpapModel.getList().get(k).getName()) || "Max APAP".equals(autoCpapModel.getList().get(k).getName()) || "Max TPAP".equals(autoCpapModel.getList().get(k).getName()) || "maxTpap".equals(autoCpapModel.getList().get(k).getName())) {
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
            // Any exception here, such as a null mode model or an empty split result, ends order()
            // for every remaining row. Rows completed before it stay in the lists. The row being
            // built may have its key without its value, or its value without its ranges, so the
            // six lists can differ in length after a failure. Only the exception message is
            // logged, without a stack trace.
            Log.i("order--------", e.getMessage());
        }
    }
}
