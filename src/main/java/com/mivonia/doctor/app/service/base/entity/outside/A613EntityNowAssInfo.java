/*
 * Builds a current-assessment record by filling the inherited A613ReadEntity fields through their
 * setters; the class adds no fields or methods of its own.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

/**
 * 现在评估信息 (嗜睡量表、并发症、用机情况、白天和夜间症状); 与 A613ReadEntity 中这些项同一内容
 */
public class A613EntityNowAssInfo extends A613ReadEntity {

	/**
	 * All parameters are strings and are matched only by position, so swapping two arguments at a
	 * call site compiles and stores answers under the wrong items. Because the constructor makes
	 * no explicit super(...) call, A613ReadEntity needs an accessible no-argument constructor.
	 */
	public A613EntityNowAssInfo(String id, String oSleepafterlunch, String oSleepincar,
			String oSleepwhenafternoon, String oSleepwhenbusytraffic, String oSleepwhenpublicplace,
			String oSleepwhenread, String oSleepwhentalk, String oSleepwhenwatchtv,
			String oPressure, String oDiabetes, String oBlood, String oApoplexy, String oRhythm,
			String oTumour, String oCopd, String oDosage, String oDiscomfort, String oSmoke,
			String oWine, String oMasksize, String oMasksoft, String oNose, String oBleed,
			String oEye, String oTightness, String oBreath, String oLaborious, String oHiccup,
			String oHeadache, String oDry, String oMemory, String oFatigue, String oSleepiness,
			String oDepressed, String oCough, String oDayother, String oAsleeptime, String oSnore,
			String oNightcnt, String oBreathstop, String oBreathstopby30, String oHeartburn,
			String oInsomnia, String oHoldup, String oNightmare, String oSleepwalking,
			String oNightother) {
		// Each parameter is handed to the setter of the same name, in parameter order; adding a
		// field to the superclass means adding a parameter here and a matching setter call.
		setId(id);
		// Values are passed through unchanged; null or empty strings are not rejected.
		setoSleepafterlunch(oSleepafterlunch);
		setoSleepincar(oSleepincar);
		setoSleepwhenafternoon(oSleepwhenafternoon);
		setoSleepwhenbusytraffic(oSleepwhenbusytraffic);
		setoSleepwhenpublicplace(oSleepwhenpublicplace);
		setoSleepwhenread(oSleepwhenread);
		setoSleepwhentalk(oSleepwhentalk);
		setoSleepwhenwatchtv(oSleepwhenwatchtv);
		setoPressure(oPressure);
		setoDiabetes(oDiabetes);
		setoBlood(oBlood);
		setoApoplexy(oApoplexy);
		setoRhythm(oRhythm);
		setoTumour(oTumour);
		setoCopd(oCopd);
		setoDosage(oDosage);
		setoDiscomfort(oDiscomfort);
		setoSmoke(oSmoke);
		setoWine(oWine);
		setoMasksize(oMasksize);
		setoMasksoft(oMasksoft);
		setoNose(oNose);
		setoBleed(oBleed);
		setoEye(oEye);
		setoTightness(oTightness);
		setoBreath(oBreath);
		setoLaborious(oLaborious);
		setoHiccup(oHiccup);
		setoHeadache(oHeadache);
		setoDry(oDry);
		setoMemory(oMemory);
		setoFatigue(oFatigue);
		setoSleepiness(oSleepiness);
		setoDepressed(oDepressed);
		setoCough(oCough);
		setoDayother(oDayother);
		setoAsleeptime(oAsleeptime);
		setoSnore(oSnore);
		setoNightcnt(oNightcnt);
		setoBreathstop(oBreathstop);
		setoBreathstopby30(oBreathstopby30);
		setoHeartburn(oHeartburn);
		setoInsomnia(oInsomnia);
		setoHoldup(oHoldup);
		setoNightmare(oNightmare);
		setoSleepwalking(oSleepwalking);
		setoNightother(oNightother);
	}
}
