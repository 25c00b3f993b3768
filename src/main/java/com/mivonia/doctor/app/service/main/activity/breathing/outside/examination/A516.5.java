package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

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
 * Holds one settings model per breathing mode and builds, per mode, a copy of that model's items
 * in a fixed display order.
 */
public class A516 extends CommonActivity{
	/**
	 * These models must be assigned before order is called for their mode; a null model throws
	 * inside order and is handled by its catch block.
	 */
	private C337S001autoCpapModel autoCpapModel;
	private C337S001autoModel autoModel;
	private C337S001titrationModel titrationModel;
	private C337S001auto_sModel autoSModel;
	private C337S001cpapModel cpapModel;
	private C337S001stModel stModel;
	private C337S001tModel tModel;
	private C337S001sModel sModel;
	/**
	 * Each stays null until order has run for its mode, then refers to the same list object as the
	 * matching accumulator below, not to a copy.
	 */
	List<C337S001Base> titrationModelList;
	List<C337S001Base> autoModelList;
	List<C337S001Base> autoSModelList;
	List<C337S001Base> sModelList;
	List<C337S001Base> cpapModelList;
	List<C337S001Base> stModelList;
	List<C337S001Base> tModelList;
	List<C337S001Base> autoCpapModelList;
	
	/**
	 * Accumulators are created once and never cleared in this class, so calling order twice for
	 * one mode appends every matched item a second time.
	 */
	List<C337S001Base> autoSModelLists = new ArrayList<>();
	List<C337S001Base> sModelLists = new ArrayList<>();
	List<C337S001Base> cpapModelLists = new ArrayList<>();
	List<C337S001Base> stModelLists = new ArrayList<>();
	List<C337S001Base> tModelLists = new ArrayList<>();
	List<C337S001Base> autoModelLists = new ArrayList<>();
	List<C337S001Base> titrationModelLists = new ArrayList<>();
	List<C337S001Base> autoCpapModelLists = new ArrayList<>();
	
	// Modes that have been ordered so far
	private ArrayList<String> pattern = new ArrayList<>();
	
	//排序
	public void order(String jude){
		// Rebuilds the ordered list for mode jude by scanning the model's items once per slot of a
		// fixed name sequence. Each slot accepts two exact, case-sensitive spellings, a display
		// label and a camelCase key. Items matching no slot are dropped, and items sharing a name
		// keep their original relative order. For example, Auto-S items named EPAP, maxRamp, iSens
		// and foo end up as maxRamp, EPAP, iSens, with foo left out. The cost is slots times
		// items: 15 slots over 20 items means 300 name checks.
		try {
			// A null or unrecognised jude matches no branch, so nothing is changed and nothing is
			// added to pattern.
			if ("Auto-S".equals(jude)) {
				// The bound must equal the number of slot branches, here 9. A smaller bound skips
				// the last slots and a larger one does nothing extra.
				for(int i=0; i<9; i++){
					if (i == 0) {
						for(int j=0; j<autoSModel.getList().size(); j++){
							// Either spelling selects the item, so the source may use labels or
							// keys, or a mix of both.
							if ("Max Ramp".equals(autoSModel.getList().get(j).getName()) || "maxRamp".equals(autoSModel.getList().get(j).getName())) {
								autoSModelLists.add(autoSModel.getList().get(j));
							}
						}
					}
					else if(i==1){
						for (int j=0; j<autoSModel.getList().size(); j++) {
							if ("Ramp P".equals(autoSModel.getList().get(j).getName()) || "rampP".equals(autoSModel.getList().get(j).getName())) {
								autoSModelLists.add(autoSModel.getList().get(j));
							}
						}
					}
					else if(i==2){
						for (int j=0; j<autoSModel.getList().size(); j++) {
							if ("Reslex".equals(autoSModel.getList().get(j).getName()) || "reslex".equals(autoSModel.getList().get(j).getName())) {
								autoSModelLists.add(autoSModel.getList().get(j));
							}
						}
					}
					else if(i==3){
						for (int j=0; j<autoSModel.getList().size(); j++) {
							if ("Max IPAP".equals(autoSModel.getList().get(j).getName()) || "maxIpap".equals(autoSModel.getList().get(j).getName())) {
								autoSModelLists.add(autoSModel.getList().get(j));
							}
						}
					}
					else if(i==4){
						for (int j=0; j<autoSModel.getList().size(); j++) {
							if ("IPAP".equals(autoSModel.getList().get(j).getName()) || "ipap".equals(autoSModel.getList().get(j).getName())) {
								autoSModelLists.add(autoSModel.getList().get(j));
							}
						}
					}
					else if(i==5){
						for (int j=0; j<autoSModel.getList().size(); j++) {
							if ("EPAP".equals(autoSModel.getList().get(j).getName()) || "epap".equals(autoSModel.getList().get(j).getName())) {
								autoSModelLists.add(autoSModel.getList().get(j));
							}
						}
					}
					else if(i==6){
						for (int j=0; j<autoSModel.getList().size(); j++) {
							if ("Rise Time".equals(autoSModel.getList().get(j).getName()) || "riseTime".equals(autoSModel.getList().get(j).getName())) {
								autoSModelLists.add(autoSModel.getList().get(j));
							}
						}
					}
					else if(i==7){
						for (int j=0; j<autoSModel.getList().size(); j++) {
							if ("I Sens".equals(autoSModel.getList().get(j).getName()) || "iSens".equals(autoSModel.getList().get(j).getName())) {
								autoSModelLists.add(autoSModel.getList().get(j));
							}
						}
					}
					else if(i==8){
						for (int j=0; j<autoSModel.getList().size(); j++) {
							if ("E Sens".equals(autoSModel.getList().get(j).getName()) || "eSens".equals(autoSModel.getList().get(j).getName())) {
								autoSModelLists.add(autoSModel.getList().get(j));
							}
						}
					}
				}
				// The result field is assigned and the mode recorded only after every slot has
				// been scanned. An exception part way through leaves the accumulator partly filled
				// but the result field and pattern unchanged.
				autoSModelList = autoSModelLists;
				pattern.add("Auto-S");
			}
			
			//S
			else if("S".equals(jude)){
				// S has 15 slots. Its order after E Sens (Vt, Max IPAP, Min IPAP, then the backup
				// settings) differs from S/T, so the two branches cannot share one sequence.
				for (int j=0; j<15; j++) {
					if (j==0) {
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("Max Ramp".equals(sModel.getList().get(j2).getName()) || "maxRamp".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==1){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("Ramp P".equals(sModel.getList().get(j2).getName()) || "rampP".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==2){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("Reslex".equals(sModel.getList().get(j2).getName()) || "reslex".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==3){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("IPAP".equals(sModel.getList().get(j2).getName()) || "ipap".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==4){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("EPAP".equals(sModel.getList().get(j2).getName()) || "epap".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==5){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("Ti Max".equals(sModel.getList().get(j2).getName()) || "tiMax".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==6){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("Ti Min".equals(sModel.getList().get(j2).getName()) || "tiMin".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==7){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("Rise Time".equals(sModel.getList().get(j2).getName()) || "riseTime".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==8){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("I Sens".equals(sModel.getList().get(j2).getName()) || "iSens".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==9){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("E Sens".equals(sModel.getList().get(j2).getName()) || "eSens".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==10){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("Vt".equals(sModel.getList().get(j2).getName()) || "vt".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==11){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("Max IPAP".equals(sModel.getList().get(j2).getName()) || "maxIpap".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==12){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("Min IPAP".equals(sModel.getList().get(j2).getName()) || "minIpap".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==13){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("Backup Res.Rate".equals(sModel.getList().get(j2).getName()) || "backupResRate".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==14){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							// Both operands compare the same string, so only the spelling
							// backupVentilation fills this slot.
							if ("backupVentilation".equals(sModel.getList().get(j2).getName()) || "backupVentilation".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
				}
				sModelList = sModelLists;
				pattern.add("S");
			}
			
			//CPAP
			else if("CPAP".equals(jude)){
				// CPAP has 4 slots with the pressures first and the ramp settings after them. This
				// is the reverse of the other modes, which start with the ramp settings.
				for (int i=0; i<4; i++) {
					if (i==0) {
						for (int k = 0; k < cpapModel.getList().size(); k++) {
							if ("Treat P".equals(cpapModel.getList().get(k).getName()) || "treatP".equals(cpapModel.getList().get(k).getName())) {
								cpapModelLists.add(cpapModel.getList().get(k));
							}
						}
					}
					else if(i==1){
						for (int k=0; k<cpapModel.getList().size(); k++) {
							if ("Manual P".equals(cpapModel.getList().get(k).getName()) || "manualP".equals(cpapModel.getList().get(k).getName())) {
								cpapModelLists.add(cpapModel.getList().get(k));
							}
						}
					}
					else if(i==2){
						for (int k=0; k<cpapModel.getList().size(); k++) {
							if ("Max Ramp".equals(cpapModel.getList().get(k).getName()) || "maxRamp".equals(cpapModel.getList().get(k).getName())) {
								cpapModelLists.add(cpapModel.getList().get(k));
							}
						}
					}
					else if(i==3){
						for (int k=0; k<cpapModel.getList().size(); k++) {
							if ("Ramp P".equals(cpapModel.getList().get(k).getName()) || "rampP".equals(cpapModel.getList().get(k).getName())) {
								cpapModelLists.add(cpapModel.getList().get(k));
							}
						}
					}
				}
				cpapModelList = cpapModelLists;
				pattern.add("CPAP");
			}
			
			//ST
			else if("S/T".equals(jude)){
				// S/T has 15 slots. Ti and Res.Rate come before Vt, and there is no backup slot.
				for (int i=0; i<15; i++) {
					if (i==0) {
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Max Ramp".equals(stModel.getList().get(k).getName()) || "maxRamp".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==1){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Ramp P".equals(stModel.getList().get(k).getName()) || "rampP".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==2){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Reslex".equals(stModel.getList().get(k).getName()) || "reslex".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==3){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("IPAP".equals(stModel.getList().get(k).getName()) || "ipap".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==4){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("EPAP".equals(stModel.getList().get(k).getName()) || "epap".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==5){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Ti Max".equals(stModel.getList().get(k).getName()) || "tiMax".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==6){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Ti Min".equals(stModel.getList().get(k).getName()) || "tiMin".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==7){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Rise Time".equals(stModel.getList().get(k).getName()) || "riseTime".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==8){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("I Sens".equals(stModel.getList().get(k).getName()) || "iSens".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==9){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("E Sens".equals(stModel.getList().get(k).getName()) || "eSens".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==10){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Ti".equals(stModel.getList().get(k).getName()) || "ti".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==11){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Res.Rate".equals(stModel.getList().get(k).getName()) || "resRate".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==12){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Vt".equals(stModel.getList().get(k).getName()) || "vt".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==13){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Max IPAP".equals(stModel.getList().get(k).getName()) || "maxIpap".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==14){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Min IPAP".equals(stModel.getList().get(k).getName()) || "minIpap".equals(stModel.getList().get(k).getName())) {
                                stModelLists.add(stModel.getList().get(k));
                            }
						}
					}
				}
				stModelList = stModelLists;
				pattern.add("S/T");
			}
			
			//T
			else if("T".equals(jude)){
				// T has 11 slots. The key spelling is written first here, but the order of the two
				// operands has no effect on the match.
				for (int j=0; j<11; j++) {
					if (j==0) {
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("Max Ramp".equals(tModel.getList().get(j2).getName()) || "maxRamp".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
					else if(j==1){
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("Ramp P".equals(tModel.getList().get(j2).getName()) || "rampP".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
					else if(j==2){
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("Reslex".equals(tModel.getList().get(j2).getName()) || "reslex".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
					else if(j==3){
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("IPAP".equals(tModel.getList().get(j2).getName()) || "ipap".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
					else if(j==4){
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("EPAP".equals(tModel.getList().get(j2).getName()) || "epap".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
					else if(j==5){
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("riseTime".equals(tModel.getList().get(j2).getName()) || "Rise Time".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
					else if(j==6){
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("Ti".equals(tModel.getList().get(j2).getName()) || "ti".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
					else if(j==7){
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("resRate".equals(tModel.getList().get(j2).getName()) || "Res.Rate".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
					else if(j==8){
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("vt".equals(tModel.getList().get(j2).getName()) || "Vt".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
					else if(j==9){
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("maxIpap".equals(tModel.getList().get(j2).getName()) || "Max IPAP".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
					else if(j==10){
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("minIpap".equals(tModel.getList().get(j2).getName()) || "Min IPAP".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
				}
				tModelList = tModelLists;
				pattern.add("T");
			}
			
			//Auto
			else if("Auto".equals(jude)){
				// Auto has 6 slots. It starts with the minimum pressure and ends with the maximum,
				// with the ramp settings in between.
				for (int i=0; i<6; i++) {
					if (i==0) {
						for (int k=0; k<autoModel.getList().size(); k++) {
							if ("minApap".equals(autoModel.getList().get(k).getName()) || "Min APAP".equals(autoModel.getList().get(k).getName())) {
								autoModelLists.add(autoModel.getList().get(k));
							}
						}
					}
					else if(i==1){
						for (int k=0; k<autoModel.getList().size(); k++) {
							if ("sensitivity".equals(autoModel.getList().get(k).getName()) || "Sensitivity".equals(autoModel.getList().get(k).getName())) {
								autoModelLists.add(autoModel.getList().get(k));
							}
						}
					}
					else if(i==2){
						for (int k=0; k<autoModel.getList().size(); k++) {
							if ("maxRamp".equals(autoModel.getList().get(k).getName()) || "Max Ramp".equals(autoModel.getList().get(k).getName())) {
								autoModelLists.add(autoModel.getList().get(k));
							}
						}
					}
					else if(i==3){
						for (int k=0; k<autoModel.getList().size(); k++) {
							if ("rampP".equals(autoModel.getList().get(k).getName()) || "Ramp P".equals(autoModel.getList().get(k).getName())) {
								autoModelLists.add(autoModel.getList().get(k));
							}
						}
					}
					else if(i==4){
						for (int k=0; k<autoModel.getList().size(); k++) {
							if ("reslex".equals(autoModel.getList().get(k).getName()) || "Reslex".equals(autoModel.getList().get(k).getName())) {
								autoModelLists.add(autoModel.getList().get(k));
							}
						}
					}
					else if(i==5){
						for (int k=0; k<autoModel.getList().size(); k++) {
							// The last slot accepts both the APAP and TPAP names. If an item of
							// each kind is present, both are added next to each other.
							if ("maxApap".equals(autoModel.getList().get(k).getName()) || "Max APAP".equals(autoModel.getList().get(k).getName())||
									"maxTpap".equals(autoModel.getList().get(k).getName()) || "Max TPAP".equals(autoModel.getList().get(k).getName())) {
								autoModelLists.add(autoModel.getList().get(k));
							}
						}
					}
				}
				autoModelList = autoModelLists;
				pattern.add("Auto");
			}
			
			//Titration
			else if("Titration".equals(jude)){
				// Titration has 6 slots. It starts with Treat P and has no Ramp P slot, unlike
				// Auto-CPAP.
				for (int j=0; j<6; j++) {
					if (j==0) {
						for (int j2=0; j2<titrationModel.getList().size(); j2++) {
							if ("Treat P".equals(titrationModel.getList().get(j2).getName()) || "treatP".equals(titrationModel.getList().get(j2).getName())) {
								titrationModelLists.add(titrationModel.getList().get(j2));
							}
						}
					}
					else if(j==1){
						for (int j2=0; j2<titrationModel.getList().size(); j2++) {
							// APAP and TPAP minimums share this slot, so one sequence serves items
							// named either way.
							if ("minApap".equals(titrationModel.getList().get(j2).getName()) || "Min APAP".equals(titrationModel.getList().get(j2).getName()) ||
									"Min TPAP".equals(titrationModel.getList().get(j2).getName()) || "minTpap".equals(titrationModel.getList().get(j2).getName())) {
								titrationModelLists.add(titrationModel.getList().get(j2));
							}
						}
					}
					else if(j==2){
						for (int j2=0; j2<titrationModel.getList().size(); j2++) {
							if ("sensitivity".equals(titrationModel.getList().get(j2).getName()) || "Sensitivity".equals(titrationModel.getList().get(j2).getName())) {
								titrationModelLists.add(titrationModel.getList().get(j2));
							}
						}
					}
					else if(j==3){
						for (int j2=0; j2<titrationModel.getList().size(); j2++) {
							if ("maxRamp".equals(titrationModel.getList().get(j2).getName()) || "Max Ramp".equals(titrationModel.getList().get(j2).getName())) {
								titrationModelLists.add(titrationModel.getList().get(j2));
							}
						}
					}
					else if(j==4){
						for (int j2=0; j2<titrationModel.getList().size(); j2++) {
							if ("reslex".equals(titrationModel.getList().get(j2).getName()) || "Reslex".equals(titrationModel.getList().get(j2).getName())) {
								titrationModelLists.add(titrationModel.getList().get(j2));
							}
						}
					}
					else if(j==5){
						for (int j2=0; j2<titrationModel.getList().size(); j2++) {
							if ("maxTpap".equals(titrationModel.getList().get(j2).getName()) || "Max TPAP".equals(titrationModel.getList().get(j2).getName()) ||
									"maxApap".equals(titrationModel.getList().get(j2).getName()) || "Max APAP".equals(titrationModel.getList().get(j2).getName())) {
								titrationModelLists.add(titrationModel.getList().get(j2));
							}
						}
					}
				}
				titrationModelList = titrationModelLists;
				pattern.add("Titration");
			}
			
			//Auto-CPAP
			else if("Auto-CPAP".equals(jude)){
				// Auto-CPAP has 6 slots. Its sequence matches Auto except that the minimum and
				// maximum slots also accept the TPAP names.
				for (int j=0; j<6; j++) {
					if (j==0) {
						for (int j2=0; j2<autoCpapModel.getList().size(); j2++) {
							if ("minApap".equals(autoCpapModel.getList().get(j2).getName()) || "Min APAP".equals(autoCpapModel.getList().get(j2).getName())
									|| "Min TPAP".equals(autoCpapModel.getList().get(j2).getName()) || "minTpap".equals(autoCpapModel.getList().get(j2).getName())) {
								autoCpapModelLists.add(autoCpapModel.getList().get(j2));
							}
						}
					}
					else if(j==1){
						for (int j2=0; j2<autoCpapModel.getList().size(); j2++) {
							if ("Sensitivity".equals(autoCpapModel.getList().get(j2).getName())|| "sensitivity".equals(autoCpapModel.getList().get(j2).getName())) {
								autoCpapModelLists.add(autoCpapModel.getList().get(j2));
							}
						}
					}
					else if(j==2){
						for (int j2=0; j2<autoCpapModel.getList().size(); j2++) {
							if ("Max Ramp".equals(autoCpapModel.getList().get(j2).getName()) || "maxRamp".equals(autoCpapModel.getList().get(j2).getName())) {
								autoCpapModelLists.add(autoCpapModel.getList().get(j2));
							}
						}
					}
					else if(j==3){
						for (int j2=0; j2<autoCpapModel.getList().size(); j2++) {
							if ("Ramp P".equals(autoCpapModel.getList().get(j2).getName()) || "rampP".equals(autoCpapModel.getList().get(j2).getName())) {
								autoCpapModelLists.add(autoCpapModel.getList().get(j2));
							}
						}
					}
					else if(j==4){
						for (int j2=0; j2<autoCpapModel.getList().size(); j2++) {
							if ("Reslex".equals(autoCpapModel.getList().get(j2).getName()) || "reslex".equals(autoCpapModel.getList().get(j2).getName())) {
								autoCpapModelLists.add(autoCpapModel.getList().get(j2));
							}
						}
					}
					else if(j==5){
						for (int j2=0; j2<autoCpapModel.getList().size(); j2++) {
							if ("maxTpap".equals(autoCpapModel.getList().get(j2).getName()) || "Max TPAP".equals(autoCpapModel.getList().get(j2).getName())
									|| "maxApap".equals(autoCpapModel.getList().get(j2).getName()) || "Max APAP".equals(autoCpapModel.getList().get(j2).getName())) {
								autoCpapModelLists.add(autoCpapModel.getList().get(j2));
							}
						}
					}
				}
				autoCpapModelList = autoCpapModelLists;
				pattern.add("Auto-CPAP");
			}
		} catch (Exception e) {
			// Any exception from a branch ends that branch early and is only logged. The caller
			// gets no signal, and items already appended remain in the accumulator.
			Log.i("order(String)--------", e.getMessage());
		}
	}
	
}
