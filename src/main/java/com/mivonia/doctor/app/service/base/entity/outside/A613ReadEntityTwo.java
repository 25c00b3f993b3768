/*
 * Holds one record of nine text fields, an id and eight values whose names start with o, and is
 * the type of A613ReadBean's preAssInfo section. Every field is a plain String with a matching
 * getter and setter. No field is parsed, range-checked or defaulted, so any of them may be null or
 * hold any text.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

public class A613ReadEntityTwo {
    private String id;

    /**
     * Values are kept as raw text, so turning them into numbers and handling empty or bad values
     * is left to whoever reads this record.
     */
    private String oSleepafterlunch;

    private String oSleepincar;

    private String oSleepwhenafternoon;

    private String oSleepwhenbusytraffic;

    private String oSleepwhenpublicplace;

    private String oSleepwhenread;

    private String oSleepwhentalk;

    private String oSleepwhenwatchtv;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accessor names keep the lowercase o right after get or set, for example getoSleepincar, so
     * code that matches accessors by name must use that exact spelling.
     */
    public String getoSleepafterlunch() {
        return oSleepafterlunch;
    }

    public void setoSleepafterlunch(String oSleepafterlunch) {
        this.oSleepafterlunch = oSleepafterlunch;
    }

    public String getoSleepincar() {
        return oSleepincar;
    }

    public void setoSleepincar(String oSleepincar) {
        this.oSleepincar = oSleepincar;
    }

    public String getoSleepwhenafternoon() {
        return oSleepwhenafternoon;
    }

    public void setoSleepwhenafternoon(String oSleepwhenafternoon) {
        this.oSleepwhenafternoon = oSleepwhenafternoon;
    }

    public String getoSleepwhenbusytraffic() {
        return oSleepwhenbusytraffic;
    }

    public void setoSleepwhenbusytraffic(String oSleepwhenbusytraffic) {
        this.oSleepwhenbusytraffic = oSleepwhenbusytraffic;
    }

    public String getoSleepwhenpublicplace() {
        return oSleepwhenpublicplace;
    }

    public void setoSleepwhenpublicplace(String oSleepwhenpublicplace) {
        this.oSleepwhenpublicplace = oSleepwhenpublicplace;
    }

    public String getoSleepwhenread() {
        return oSleepwhenread;
    }

    public void setoSleepwhenread(String oSleepwhenread) {
        this.oSleepwhenread = oSleepwhenread;
    }

    public String getoSleepwhentalk() {
        return oSleepwhentalk;
    }

    public void setoSleepwhentalk(String oSleepwhentalk) {
        this.oSleepwhentalk = oSleepwhentalk;
    }

    public String getoSleepwhenwatchtv() {
        return oSleepwhenwatchtv;
    }

    public void setoSleepwhenwatchtv(String oSleepwhenwatchtv) {
        this.oSleepwhenwatchtv = oSleepwhenwatchtv;
    }
}
