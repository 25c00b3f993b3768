package com.mivonia.doctor.app.service.main.activity.breathing.outside;
import android.util.Log;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001Base;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001autoCpapModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001autoModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001auto_sModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001cpapModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001sModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001stModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001tModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001titrationModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps, for each ventilator mode, the parameters that order(String) picks out in a fixed display
 * order, plus the names of the modes handled so far.
 */
public class A146 extends CommonActivity {
    /*表示参数的list集合*/
    List<C337S001Base> autoSModelList;
    /**
     * These unsuffixed lists get no value of their own here. order(String) points each one at the
     * matching *Lists accumulator below, so afterwards both names refer to one shared list object.
     */
    List<C337S001Base> sModelList;
    List<C337S001Base> cpapModelList;
    List<C337S001Base> stModelList;
    List<C337S001Base> tModelList;
    List<C337S001Base> autoModelList;
    List<C337S001Base> autoCpapModelList;
    List<C337S001Base> titrationModelList;


    /*表示当前参数集的Modelist*/
    private C337S001autoModel autoModel;
    /**
     * order(String) reads only the field for the mode it is handling. That field and its getList()
     * must be non-null at that moment; otherwise the exception lands in the catch block and the
     * mode is not added to pattern.
     */
    private C337S001autoCpapModel autoCpapModel;
    private C337S001sModel sModel;
    private C337S001stModel stModel;
    private C337S001tModel tModel;
    private C337S001cpapModel cpapModel;
    private C337S001auto_sModel autoSModel;
    private C337S001titrationModel titrationModel;

    /**
     * Accumulators, one per mode. order(String) only appends to them and never clears them, so
     * handling the same mode twice leaves two copies of every matched entry, in two runs of the
     * same order.
     */
    List<C337S001Base> autoSModelLists = new ArrayList<C337S001Base>();
    List<C337S001Base> sModelLists = new ArrayList<C337S001Base>();
    List<C337S001Base> cpapModelLists = new ArrayList<C337S001Base>();
    List<C337S001Base> stModelLists = new ArrayList<C337S001Base>();
    List<C337S001Base> tModelLists = new ArrayList<C337S001Base>();
    List<C337S001Base> autoModelLists = new ArrayList<C337S001Base>();
    List<C337S001Base> titrationModelLists = new ArrayList<C337S001Base>();
    List<C337S001Base> autoCpapModelLists = new ArrayList<C337S001Base>();

    /**
     * Mode names in call order, one entry per call that finished its loop without an exception. A
     * mode handled twice appears twice.
     */
    private ArrayList<String> pattern = new ArrayList<>();

    //处置呼吸机状态的数值
    public void order(String order) {
        // order is compared case-sensitively against eight fixed mode names. Any other value,
        // including null, matches no branch and changes nothing, because equals on a constant
        // returns false for null. For a known mode, each slot index stands for one parameter. The
        // whole model list is scanned for entries whose name is the spaced form or the camelCase
        // form, and matches are appended in slot order, not source order. Example for S with the
        // list [EPAP, ipap, Vt, Foo]: ipap (slot 3), then EPAP (slot 4), then Vt (slot 10); Foo
        // matches no slot and is dropped.
        System.out.println("order--->" + order);
        // One try covers every mode. If a step throws, entries already appended stay in the
        // accumulator and the pattern.add for that mode is skipped.
        try {
            if ("Auto-S".equals(order)) {
                    // The bound 9 must equal the number of branches below. A higher index reaches
                    // no branch and adds nothing. A lower bound silently drops the trailing
                    // parameters.
                    for (int i = 0; i < 9; i++) {
                        if (i == 0) {
                            // Every slot rescans the full list, so the work is slots times list
                            // size. For example, 9 slots over a 20-entry list means 180 entries
                            // read, each compared against two names.
                            for (int j = 0; j < autoSModel.getList().size(); j++) {
                                // Matching is exact and case-sensitive on either spelling, so "max
                                // ramp" matches neither. If both spellings are present, both
                                // entries are added, in source order. If neither is present, the
                                // slot adds nothing, and the result is shorter than the slot
                                // count.
                                if ("Max Ramp".equals(autoSModel.getList().get(j).getName()) || "maxRamp".equals(autoSModel.getList().get(j).getName())) {
                                    autoSModelLists.add(autoSModel.getList().get(j));
                                }
                            }
                        } else if (i == 1) {
                            for (int j = 0; j < autoSModel.getList().size(); j++) {
                                if ("Ramp P".equals(autoSModel.getList().get(j).getName()) || "rampP".equals(autoSModel.getList().get(j).getName())) {
                                    autoSModelLists.add(autoSModel.getList().get(j));
                                }
                            }
                        } else if (i == 2) {
                            for (int j = 0; j < autoSModel.getList().size(); j++) {
                                if ("Reslex".equals(autoSModel.getList().get(j).getName()) || "reslex".equals(autoSModel.getList().get(j).getName())) {
                                    autoSModelLists.add(autoSModel.getList().get(j));
                                }
                            }
                        } else if (i == 3) {
                            for (int j = 0; j < autoSModel.getList().size(); j++) {
                                if ("Max IPAP".equals(autoSModel.getList().get(j).getName()) || "maxIpap".equals(autoSModel.getList().get(j).getName())) {
                                    autoSModelLists.add(autoSModel.getList().get(j));
                                }
                            }
                        } else if (i == 4) {
                            for (int j = 0; j < autoSModel.getList().size(); j++) {
                                if ("IPAP".equals(autoSModel.getList().get(j).getName()) || "ipap".equals(autoSModel.getList().get(j).getName())) {
                                    autoSModelLists.add(autoSModel.getList().get(j));
                                }
                            }
                        } else if (i == 5) {
                            for (int j = 0; j < autoSModel.getList().size(); j++) {
                                if ("EPAP".equals(autoSModel.getList().get(j).getName()) || "epap".equals(autoSModel.getList().get(j).getName())) {
                                    autoSModelLists.add(autoSModel.getList().get(j));
                                }
                            }
                        } else if (i == 6) {
                            for (int j = 0; j < autoSModel.getList().size(); j++) {
                                if ("Rise Time".equals(autoSModel.getList().get(j).getName()) || "riseTime".equals(autoSModel.getList().get(j).getName())) {
                                    autoSModelLists.add(autoSModel.getList().get(j));
                                }
                            }
                        } else if (i == 7) {
                            for (int j = 0; j < autoSModel.getList().size(); j++) {
                                if ("I Sens".equals(autoSModel.getList().get(j).getName()) || "iSens".equals(autoSModel.getList().get(j).getName())) {
                                    autoSModelLists.add(autoSModel.getList().get(j));
                                }
                            }
                        } else if (i == 8) {
                            for (int j = 0; j < autoSModel.getList().size(); j++) {
                                if ("E Sens".equals(autoSModel.getList().get(j).getName()) || "eSens".equals(autoSModel.getList().get(j).getName())) {
                                    autoSModelLists.add(autoSModel.getList().get(j));
                                }
                            }
                        }
                    }
                    // This assigns the reference, not a copy. Later appends to autoSModelLists
                    // also show through autoSModelList.
                    autoSModelList = autoSModelLists;
                    // Reached only when every slot above ran without an exception.
                    pattern.add("Auto-S");
                }
                else if ("S".equals(order)){
                    // S uses 15 slots. Compared with Auto-S, it adds Ti Max, Ti Min, Vt, Min IPAP
                    // and the two backup entries. It also moves Max IPAP from before IPAP to slot
                    // 11.
                    for (int j = 0; j < 15; j++) {
                        if (j == 0) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("Max Ramp".equals(sModel.getList().get(j1).getName()) || "maxRamp".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 1) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("Ramp P".equals(sModel.getList().get(j1).getName()) || "rampP".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 2) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("Reslex".equals(sModel.getList().get(j1).getName()) || "reslex".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 3) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("IPAP".equals(sModel.getList().get(j1).getName()) || "ipap".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 4) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("EPAP".equals(sModel.getList().get(j1).getName()) || "epap".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 5) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("Ti Max".equals(sModel.getList().get(j1).getName()) || "tiMax".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 6) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("Ti Min".equals(sModel.getList().get(j1).getName()) || "tiMin".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 7) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("Rise Time".equals(sModel.getList().get(j1).getName()) || "riseTime".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 8) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("I Sens".equals(sModel.getList().get(j1).getName()) || "iSens".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 9) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("E Sens".equals(sModel.getList().get(j1).getName()) || "eSens".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 10) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("Vt".equals(sModel.getList().get(j1).getName()) || "vt".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 11) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("Max IPAP".equals(sModel.getList().get(j1).getName()) || "maxIpap".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 12) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("Min IPAP".equals(sModel.getList().get(j1).getName()) || "minIpap".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 13) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                // The spaced form contains a dot ("Backup Res.Rate"); the
                                // camelCase form drops it. Both must be spelled exactly as written
                                // here.
                                if ("Backup Res.Rate".equals(sModel.getList().get(j1).getName()) || "backupResRate".equals(sModel.getList().get(j1).getName())) {
                                    // Writes each match to standard output. It has no effect on
                                    // the collected list.
                                    System.out.println(" sModel --->" + sModel.getList().get(j1).getName());
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 14) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("Backup Ventilation".equals(sModel.getList().get(j1).getName()) || "backupVentilation".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        }
                    }
                    sModelList = sModelLists;
                    pattern.add("S");
                }
                else if ("CPAP".equals(order)){
                    // CPAP uses 4 slots. Treat P and Manual P come first, then the two ramp
                    // entries; none of the IPAP, EPAP or sensitivity parameters are picked.
                    for (int i = 0; i < 4; i++) {
                        if (i == 0) {
                            for (int j = 0; j < cpapModel.getList().size(); j++) {
                                if ("Treat P".equals(cpapModel.getList().get(j).getName()) || "treatP".equals(cpapModel.getList().get(j).getName())) {
                                    cpapModelLists.add(cpapModel.getList().get(j));
                                }
                            }
                        } else if (i == 1) {
                            for (int j = 0; j < cpapModel.getList().size(); j++) {
                                if ("Manual P".equals(cpapModel.getList().get(j).getName()) || "manualP".equals(cpapModel.getList().get(j).getName())) {
                                    cpapModelLists.add(cpapModel.getList().get(j));
                                }
                            }
                        } else if (i == 2) {
                            for (int j = 0; j < cpapModel.getList().size(); j++) {
                                if ("Max Ramp".equals(cpapModel.getList().get(j).getName()) || "maxRamp".equals(cpapModel.getList().get(j).getName())) {
                                    cpapModelLists.add(cpapModel.getList().get(j));
                                }
                            }
                        } else if (i == 3) {
                            for (int j = 0; j < cpapModel.getList().size(); j++) {
                                if ("Ramp P".equals(cpapModel.getList().get(j).getName()) || "rampP".equals(cpapModel.getList().get(j).getName())) {
                                    cpapModelLists.add(cpapModel.getList().get(j));
                                }
                            }
                        }
                    }

                    // As with Auto-S, this shares the accumulator reference. Repeated CPAP calls
                    // keep growing the list that cpapModelList points to.
                    cpapModelList = cpapModelLists;
                    pattern.add("CPAP");
                }
                else if ("S/T".equals(order)){
                    System.out.println(" 执行选项 S/T--->");
                    // S/T uses 15 slots. It keeps the first ten slots of S, then takes Ti and
                    // Res.Rate where S takes Vt and Max IPAP, and it has no backup entries. It
                    // ends with Vt, Max IPAP and Min IPAP.
                    for (int i = 0; i < 15; i++) {
                        if (i == 0) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("Max Ramp".equals(stModel.getList().get(j).getName()) || "maxRamp".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 1) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("Ramp P".equals(stModel.getList().get(j).getName()) || "rampP".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 2) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("Reslex".equals(stModel.getList().get(j).getName()) || "reslex".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 3) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("IPAP".equals(stModel.getList().get(j).getName()) || "ipap".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 4) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("EPAP".equals(stModel.getList().get(j).getName()) || "epap".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 5) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("Ti Max".equals(stModel.getList().get(j).getName()) || "tiMax".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 6) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("Ti Min".equals(stModel.getList().get(j).getName()) || "tiMin".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 7) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("Rise Time".equals(stModel.getList().get(j).getName()) || "riseTime".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 8) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("I Sens".equals(stModel.getList().get(j).getName()) || "iSens".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 9) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("E Sens".equals(stModel.getList().get(j).getName()) || "eSens".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 10) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                // "Ti" is compared whole, so the Ti Max and Ti Min entries taken
                                // in slots 5 and 6 do not match again here.
                                if ("Ti".equals(stModel.getList().get(j).getName()) || "ti".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 11) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                // The comparison is exact, so "Backup Res.Rate" does not match
                                // here even if the list holds it.
                                if ("Res.Rate".equals(stModel.getList().get(j).getName()) || "resRate".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 12) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("Vt".equals(stModel.getList().get(j).getName()) || "vt".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 13) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("Max IPAP".equals(stModel.getList().get(j).getName()) || "maxIpap".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 14) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("Min IPAP".equals(stModel.getList().get(j).getName()) || "minIpap".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        }
                    }
                    stModelList = stModelLists;
                    pattern.add("S/T");
                }
                else if ("T".equals(order)){
                    // T uses 11 slots. It has no Ti Max, Ti Min, I Sens or E Sens, and Rise Time
                    // comes straight after EPAP. From slot 5 on, the camelCase form is tested
                    // first, which does not change what matches.
                    for (int j = 0; j < 11; j++) {
                        if (j == 0) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                if ("Max Ramp".equals(tModel.getList().get(j2).getName()) || "maxRamp".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        } else if (j == 1) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                if ("Ramp P".equals(tModel.getList().get(j2).getName()) || "rampP".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        } else if (j == 2) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                if ("Reslex".equals(tModel.getList().get(j2).getName()) || "reslex".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        } else if (j == 3) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                if ("IPAP".equals(tModel.getList().get(j2).getName()) || "ipap".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        } else if (j == 4) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                if ("EPAP".equals(tModel.getList().get(j2).getName()) || "epap".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        } else if (j == 5) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                // The two spellings are tested in reverse order compared with the
                                // other modes. Either one matching is enough, so the result is the
                                // same.
                                if ("riseTime".equals(tModel.getList().get(j2).getName()) || "Rise Time".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        } else if (j == 6) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                if ("Ti".equals(tModel.getList().get(j2).getName()) || "ti".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        } else if (j == 7) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                if ("resRate".equals(tModel.getList().get(j2).getName()) || "Res.Rate".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        } else if (j == 8) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                if ("vt".equals(tModel.getList().get(j2).getName()) || "Vt".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        } else if (j == 9) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                if ("maxIpap".equals(tModel.getList().get(j2).getName()) || "Max IPAP".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        } else if (j == 10) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                if ("minIpap".equals(tModel.getList().get(j2).getName()) || "Min IPAP".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        }
                    }

                    // Shares the accumulator reference, like the other modes. The assignment
                    // happens only after all 11 slots succeed.
                    tModelList = tModelLists;
                    pattern.add("T");
                }
                else if ("Auto".equals(order)){
                    // Auto uses 6 slots. It starts with Min APAP and Sensitivity, then the ramp
                    // and Reslex entries, and ends with the maximum pressure.
                    for (int i = 0; i < 6; i++) {
                        if (i == 0) {
                            for (int j = 0; j < autoModel.getList().size(); j++) {
                                // Only the APAP spellings are accepted here. A list that names its
                                // minimum Min TPAP adds nothing at slot 0 in this mode, unlike
                                // Titration and Auto-CPAP.
                                if ("minApap".equals(autoModel.getList().get(j).getName()) || "Min APAP".equals(autoModel.getList().get(j).getName())) {
                                    autoModelLists.add(autoModel.getList().get(j));
                                }
                            }
                        } else if (i == 1) {
                            for (int j = 0; j < autoModel.getList().size(); j++) {
                                if ("sensitivity".equals(autoModel.getList().get(j).getName()) || "Sensitivity".equals(autoModel.getList().get(j).getName())) {
                                    autoModelLists.add(autoModel.getList().get(j));
                                }
                            }
                        } else if (i == 2) {
                            for (int j = 0; j < autoModel.getList().size(); j++) {
                                if ("maxRamp".equals(autoModel.getList().get(j).getName()) || "Max Ramp".equals(autoModel.getList().get(j).getName())) {
                                    autoModelLists.add(autoModel.getList().get(j));
                                }
                            }
                        } else if (i == 3) {
                            for (int j = 0; j < autoModel.getList().size(); j++) {
                                if ("rampP".equals(autoModel.getList().get(j).getName()) || "Ramp P".equals(autoModel.getList().get(j).getName())) {
                                    autoModelLists.add(autoModel.getList().get(j));
                                }
                            }
                        } else if (i == 4) {
                            for (int j = 0; j < autoModel.getList().size(); j++) {
                                if ("reslex".equals(autoModel.getList().get(j).getName()) || "Reslex".equals(autoModel.getList().get(j).getName())) {
                                    autoModelLists.add(autoModel.getList().get(j));
                                }
                            }
                        } else if (i == 5) {
                            for (int j = 0; j < autoModel.getList().size(); j++) {
                                // The last slot accepts both APAP and TPAP spellings. If the list
                                // holds Max APAP and Max TPAP, both are added, in source order.
                                if ("maxApap".equals(autoModel.getList().get(j).getName()) || "Max APAP".equals(autoModel.getList().get(j).getName())
                                        || "maxTpap".equals(autoModel.getList().get(j).getName()) || "Max TPAP".equals(autoModel.getList().get(j).getName())
                                ) {
                                    autoModelLists.add(autoModel.getList().get(j));
                                }
                            }
                        }
                    }
                    autoModelList = autoModelLists;
                    pattern.add("Auto");
                }
                else if ("Titration".equals(order)){
                    // Titration uses 6 slots. It starts with Treat P, has no Ramp P slot, and
                    // otherwise mirrors Auto-CPAP.
                    for (int j = 0; j < 6; j++) {
                        if (j == 0) {
                            for (int j2 = 0; j2 < titrationModel.getList().size(); j2++) {
                                if ("Treat P".equals(titrationModel.getList().get(j2).getName()) || "treatP".equals(titrationModel.getList().get(j2).getName())) {
                                    titrationModelLists.add(titrationModel.getList().get(j2));
                                }
                            }
                        } else if (j == 1) {
                            for (int j2 = 0; j2 < titrationModel.getList().size(); j2++) {
                                // The minimum slot accepts both APAP and TPAP spellings. A list
                                // holding both adds both entries next to each other.
                                if ("minApap".equals(titrationModel.getList().get(j2).getName()) || "Min APAP".equals(titrationModel.getList().get(j2).getName())
                                        || "Min TPAP".equals(titrationModel.getList().get(j2).getName()) || "minTpap".equals(titrationModel.getList().get(j2).getName())
                                        ) {
                                    titrationModelLists.add(titrationModel.getList().get(j2));
                                }
                            }
                        } else if (j == 2) {
                            for (int j2 = 0; j2 < titrationModel.getList().size(); j2++) {
                                if ("sensitivity".equals(titrationModel.getList().get(j2).getName()) || "Sensitivity".equals(titrationModel.getList().get(j2).getName())) {
                                    titrationModelLists.add(titrationModel.getList().get(j2));
                                }
                            }
                        } else if (j == 3) {
                            for (int j2 = 0; j2 < titrationModel.getList().size(); j2++) {
                                if ("maxRamp".equals(titrationModel.getList().get(j2).getName()) || "Max Ramp".equals(titrationModel.getList().get(j2).getName())) {
                                    titrationModelLists.add(titrationModel.getList().get(j2));
                                }
                            }
                        } else if (j == 4) {
                            for (int j2 = 0; j2 < titrationModel.getList().size(); j2++) {
                                if ("reslex".equals(titrationModel.getList().get(j2).getName()) || "Reslex".equals(titrationModel.getList().get(j2).getName())) {
                                    titrationModelLists.add(titrationModel.getList().get(j2));
                                }
                            }
                        } else if (j == 5) {
                            for (int j2 = 0; j2 < titrationModel.getList().size(); j2++) {
                                // The TPAP spellings are listed first here, but any of the four
                                // names matching adds the entry. Source order decides which one
                                // comes first when more than one is present.
                                if ("maxTpap".equals(titrationModel.getList().get(j2).getName()) || "Max TPAP".equals(titrationModel.getList().get(j2).getName())
                                        || "maxApap".equals(titrationModel.getList().get(j2).getName()) || "Max APAP".equals(titrationModel.getList().get(j2).getName())
                                        ) {
                                    titrationModelLists.add(titrationModel.getList().get(j2));
                                }
                            }
                        }
                    }
                    // Shares the accumulator reference. pattern records "Titration" only after
                    // every slot has run.
                    titrationModelList = titrationModelLists;
                    pattern.add("Titration");
                }

                else if ("Auto-CPAP".equals(order)){
                    // Auto-CPAP has the same six slots as Auto, in the same order. The difference
                    // is that its first slot also accepts the Min TPAP spellings.
                    for (int j = 0; j < 6; j++) {
                        if (j == 0) {
                            for (int j2 = 0; j2 < autoCpapModel.getList().size(); j2++) {
                                if ("minApap".equals(autoCpapModel.getList().get(j2).getName()) || "Min APAP".equals(autoCpapModel.getList().get(j2).getName())
                                        || "Min TPAP".equals(autoCpapModel.getList().get(j2).getName()) || "minTpap".equals(autoCpapModel.getList().get(j2).getName())
                                        ) {
                                    autoCpapModelLists.add(autoCpapModel.getList().get(j2));
                                }
                            }
                        } else if (j == 1) {
                            for (int j2 = 0; j2 < autoCpapModel.getList().size(); j2++) {
                                if ("Sensitivity".equals(autoCpapModel.getList().get(j2).getName()) || "sensitivity".equals(autoCpapModel.getList().get(j2).getName())) {
                                    autoCpapModelLists.add(autoCpapModel.getList().get(j2));
                                }
                            }
                        } else if (j == 2) {
                            for (int j2 = 0; j2 < autoCpapModel.getList().size(); j2++) {
                                if ("Max Ramp".equals(autoCpapModel.getList().get(j2).getName()) || "maxRamp".equals(autoCpapModel.getList().get(j2).getName())) {
                                    autoCpapModelLists.add(autoCpapModel.getList().get(j2));
                                }
                            }
                        } else if (j == 3) {
                            for (int j2 = 0; j2 < autoCpapModel.getList().size(); j2++) {
                                if ("Ramp P".equals(autoCpapModel.getList().get(j2).getName()) || "rampP".equals(autoCpapModel.getList().get(j2).getName())) {
                                    autoCpapModelLists.add(autoCpapModel.getList().get(j2));
                                }
                            }
                        } else if (j == 4) {
                            for (int j2 = 0; j2 < autoCpapModel.getList().size(); j2++) {
                                if ("Reslex".equals(autoCpapModel.getList().get(j2).getName()) || "reslex".equals(autoCpapModel.getList().get(j2).getName())) {
                                    autoCpapModelLists.add(autoCpapModel.getList().get(j2));
                                }
                            }
                        } else if (j == 5) {
                            for (int j2 = 0; j2 < autoCpapModel.getList().size(); j2++) {
                                // Same four-way test as Titration's last slot. If more than one of
                                // these names is present, all of them are added.
                                if ("maxTpap".equals(autoCpapModel.getList().get(j2).getName()) || "Max TPAP".equals(autoCpapModel.getList().get(j2).getName())
                                        || "maxApap".equals(autoCpapModel.getList().get(j2).getName()) || "Max APAP".equals(autoCpapModel.getList().get(j2).getName())
                                        ) {
                                    autoCpapModelLists.add(autoCpapModel.getList().get(j2));
                                }
                            }
                        }
                    }
                    // Shares the accumulator reference, like the other modes. A second Auto-CPAP
                    // call appends another full set to the same list.
                    autoCpapModelList = autoCpapModelLists;
                    pattern.add("Auto-CPAP");
                }
            } catch(Exception e) {
            // Failures are only logged, and the caller sees a normal return. Whatever the failing
            // mode had appended before the exception stays in its accumulator, and pattern gets no
            // entry for that call.
            Log.i("order(String)--------", e.getMessage());
        }
    }
}
