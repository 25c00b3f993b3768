/*
 * Fills the id and the eight sleepiness items through the parent's setters. Only this all-argument
 * constructor sets it apart from its parent.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

/**
 * 病人既往评估信息 (嗜睡量表 8 项); 与 A613ReadEntityTwo 同一内容
 */
public class A613EntityPreAssInfo extends A613ReadEntityTwo {

	public A613EntityPreAssInfo(String id, String oSleepafterlunch, String oSleepincar,
			String oSleepwhenafternoon, String oSleepwhenbusytraffic, String oSleepwhenpublicplace,
			String oSleepwhenread, String oSleepwhentalk, String oSleepwhenwatchtv) {
		// Each argument goes to the setter of the same name, and every value stays the string that
		// was passed.
		setId(id);
		setoSleepafterlunch(oSleepafterlunch);
		setoSleepincar(oSleepincar);
		setoSleepwhenafternoon(oSleepwhenafternoon);
		setoSleepwhenbusytraffic(oSleepwhenbusytraffic);
		setoSleepwhenpublicplace(oSleepwhenpublicplace);
		setoSleepwhenread(oSleepwhenread);
		setoSleepwhentalk(oSleepwhentalk);
		setoSleepwhenwatchtv(oSleepwhenwatchtv);
	}
}
