/*
 * Holds one flat record of text values: an id, a long run of o-prefixed fields and a pair of
 * mdoctor fields, each reached only through its own getter and setter. Nothing is computed,
 * validated or converted, so the value set is exactly the value later returned. Every field starts
 * as null until its setter runs. Callers fill an instance field by field and read it back the same
 * way, and no call order is needed beyond setting a field before expecting it to be non-null.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

/**
 * No constructor is declared, so Java's default no-argument constructor is the only way to create
 * one, which suits code that creates an empty object and then populates it through setters. There
 * is no equals, hashCode or toString override, so two instances with identical field values still
 * compare unequal and print in the default object form.
 */
public class A612ReadEntity {
    /**
     * Kept as a String like every other field, so any key format is accepted and none is checked
     * here; null means not yet set.
     */
    private String id;

    /**
     * Fields are declared in alphabetical order while the accessors follow a different order;
     * neither order affects behavior, since each accessor touches only its own field.
     */
    private String oApoplexy;

    private String oAsleeptime;

    private String oBleed;

    private String oBlood;

    private String oBreath;

    private String oBreathstop;

    private String oBreathstopby30;

    private String oCollar;

    private String oCopd;

    private String oCough;

    private String oDayother;

    private String oDepressed;

    private String oDiabetes;

    private String oDiscomfort;

    private String oDosage;

    private String oDry;

    private String oEye;

    private String oFatigue;

    private String oHeadache;

    private String oHeartburn;

    private String oHiccup;

    private String oHoldup;

    private String oInsomnia;

    private String oLaborious;

    private String oMasksize;

    private String oMasksoft;

    private String oMemory;

    /**
     * oNightcnt is text, not a number: a value such as "3" stays the string "3", so any comparison
     * or arithmetic needs parsing by the caller, which must also handle null and non-numeric text.
     */
    private String oNightcnt;

    private String oNightmare;

    private String oNightother;

    private String oNose;

    private String oPressure;

    private String oRhythm;

    private String oSleepafterlunch;

    private String oSleepincar;

    private String oSleepiness;

    private String oSleepwalking;

    private String oSleepwhenafternoon;

    private String oSleepwhenbusytraffic;

    private String oSleepwhenpublicplace;

    private String oSleepwhenread;

    private String oSleepwhentalk;

    private String oSleepwhenwatchtv;

    private String oSmoke;

    private String oSnore;

    private String oTightness;

    private String oTumour;

    private String oWeight;

    private String oWine;

    /**
     * mdoctorId and mdoctorName are set independently; nothing here keeps them consistent, so
     * updating one without the other leaves the pair mismatched.
     */
    private String mdoctorId;

    private String mdoctorName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The accessor names keep the lowercase o right after get or set, as in getoCollar. Under
     * java.beans.Introspector rules the property name is the rest of the name with its first
     * letter lowered, here oCollar, matching the field. Renaming it to getOCollar would instead
     * yield OCollar, because a name starting with two capitals is left as is, and any binding
     * keyed on oCollar would stop matching.
     */
    public String getoCollar() {
        return oCollar;
    }

    /**
     * Stores the argument as given: null, empty and whitespace-only strings are all accepted and
     * overwrite the previous value without a trace.
     */
    public void setoCollar(String oCollar) {
        this.oCollar = oCollar;
    }

    public String getoWeight() {
        return oWeight;
    }

    public void setoWeight(String oWeight) {
        this.oWeight = oWeight;
    }

    public String getoSleepwhenread() {
        return oSleepwhenread;
    }

    public void setoSleepwhenread(String oSleepwhenread) {
        this.oSleepwhenread = oSleepwhenread;
    }

    public String getoSleepwhenwatchtv() {
        return oSleepwhenwatchtv;
    }

    public void setoSleepwhenwatchtv(String oSleepwhenwatchtv) {
        this.oSleepwhenwatchtv = oSleepwhenwatchtv;
    }

    public String getoSleepwhenpublicplace() {
        return oSleepwhenpublicplace;
    }

    public void setoSleepwhenpublicplace(String oSleepwhenpublicplace) {
        this.oSleepwhenpublicplace = oSleepwhenpublicplace;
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

    public String getoSleepwhentalk() {
        return oSleepwhentalk;
    }

    public void setoSleepwhentalk(String oSleepwhentalk) {
        this.oSleepwhentalk = oSleepwhentalk;
    }

    public String getoSleepafterlunch() {
        return oSleepafterlunch;
    }

    public void setoSleepafterlunch(String oSleepafterlunch) {
        this.oSleepafterlunch = oSleepafterlunch;
    }

    public String getoSleepwhenbusytraffic() {
        return oSleepwhenbusytraffic;
    }

    public void setoSleepwhenbusytraffic(String oSleepwhenbusytraffic) {
        this.oSleepwhenbusytraffic = oSleepwhenbusytraffic;
    }

    public String getoPressure() {
        return oPressure;
    }

    public void setoPressure(String oPressure) {
        this.oPressure = oPressure;
    }

    public String getoBlood() {
        return oBlood;
    }

    public void setoBlood(String oBlood) {
        this.oBlood = oBlood;
    }

    public String getoDiabetes() {
        return oDiabetes;
    }

    public void setoDiabetes(String oDiabetes) {
        this.oDiabetes = oDiabetes;
    }

    public String getoApoplexy() {
        return oApoplexy;
    }

    public void setoApoplexy(String oApoplexy) {
        this.oApoplexy = oApoplexy;
    }

    public String getoRhythm() {
        return oRhythm;
    }

    public void setoRhythm(String oRhythm) {
        this.oRhythm = oRhythm;
    }

    public String getoTumour() {
        return oTumour;
    }

    public void setoTumour(String oTumour) {
        this.oTumour = oTumour;
    }

    public String getoCopd() {
        return oCopd;
    }

    public void setoCopd(String oCopd) {
        this.oCopd = oCopd;
    }

    public String getoDiscomfort() {
        return oDiscomfort;
    }

    public void setoDiscomfort(String oDiscomfort) {
        this.oDiscomfort = oDiscomfort;
    }

    public String getoDosage() {
        return oDosage;
    }

    public void setoDosage(String oDosage) {
        this.oDosage = oDosage;
    }

    public String getoSmoke() {
        return oSmoke;
    }

    public void setoSmoke(String oSmoke) {
        this.oSmoke = oSmoke;
    }

    public String getoWine() {
        return oWine;
    }

    public void setoWine(String oWine) {
        this.oWine = oWine;
    }

    /**
     * oAsleeptime is plain text as well; no time format is parsed or enforced, so callers must
     * agree on the format between themselves.
     */
    public String getoAsleeptime() {
        return oAsleeptime;
    }

    public void setoAsleeptime(String oAsleeptime) {
        this.oAsleeptime = oAsleeptime;
    }

    public String getoMasksize() {
        return oMasksize;
    }

    public void setoMasksize(String oMasksize) {
        this.oMasksize = oMasksize;
    }

    public String getoMasksoft() {
        return oMasksoft;
    }

    public void setoMasksoft(String oMasksoft) {
        this.oMasksoft = oMasksoft;
    }

    public String getoNose() {
        return oNose;
    }

    public void setoNose(String oNose) {
        this.oNose = oNose;
    }

    public String getoBleed() {
        return oBleed;
    }

    public void setoBleed(String oBleed) {
        this.oBleed = oBleed;
    }

    public String getoEye() {
        return oEye;
    }

    public void setoEye(String oEye) {
        this.oEye = oEye;
    }

    public String getoTightness() {
        return oTightness;
    }

    public void setoTightness(String oTightness) {
        this.oTightness = oTightness;
    }

    public String getoBreath() {
        return oBreath;
    }

    public void setoBreath(String oBreath) {
        this.oBreath = oBreath;
    }

    public String getoLaborious() {
        return oLaborious;
    }

    public void setoLaborious(String oLaborious) {
        this.oLaborious = oLaborious;
    }

    public String getoHiccup() {
        return oHiccup;
    }

    public void setoHiccup(String oHiccup) {
        this.oHiccup = oHiccup;
    }

    public String getoHeadache() {
        return oHeadache;
    }

    public void setoHeadache(String oHeadache) {
        this.oHeadache = oHeadache;
    }

    public String getoDry() {
        return oDry;
    }

    public void setoDry(String oDry) {
        this.oDry = oDry;
    }

    public String getoMemory() {
        return oMemory;
    }

    public void setoMemory(String oMemory) {
        this.oMemory = oMemory;
    }

    public String getoFatigue() {
        return oFatigue;
    }

    public void setoFatigue(String oFatigue) {
        this.oFatigue = oFatigue;
    }

    public String getoSleepiness() {
        return oSleepiness;
    }

    public void setoSleepiness(String oSleepiness) {
        this.oSleepiness = oSleepiness;
    }

    public String getoDepressed() {
        return oDepressed;
    }

    public void setoDepressed(String oDepressed) {
        this.oDepressed = oDepressed;
    }

    public String getoCough() {
        return oCough;
    }

    public void setoCough(String oCough) {
        this.oCough = oCough;
    }

    public String getoDayother() {
        return oDayother;
    }

    public void setoDayother(String oDayother) {
        this.oDayother = oDayother;
    }

    public String getoSnore() {
        return oSnore;
    }

    public void setoSnore(String oSnore) {
        this.oSnore = oSnore;
    }

    public String getoBreathstop() {
        return oBreathstop;
    }

    public void setoBreathstop(String oBreathstop) {
        this.oBreathstop = oBreathstop;
    }

    /**
     * Like the others, oBreathstopby30 is held as opaque text; the digits in its name bring no
     * range or format check here.
     */
    public String getoBreathstopby30() {
        return oBreathstopby30;
    }

    public void setoBreathstopby30(String oBreathstopby30) {
        this.oBreathstopby30 = oBreathstopby30;
    }

    /**
     * Returns the stored reference itself; because String is immutable, a caller cannot alter the
     * record through the returned value, only by calling the setter.
     */
    public String getoNightcnt() {
        return oNightcnt;
    }

    public void setoNightcnt(String oNightcnt) {
        this.oNightcnt = oNightcnt;
    }

    public String getoHeartburn() {
        return oHeartburn;
    }

    public void setoHeartburn(String oHeartburn) {
        this.oHeartburn = oHeartburn;
    }

    public String getoInsomnia() {
        return oInsomnia;
    }

    public void setoInsomnia(String oInsomnia) {
        this.oInsomnia = oInsomnia;
    }

    public String getoHoldup() {
        return oHoldup;
    }

    public void setoHoldup(String oHoldup) {
        this.oHoldup = oHoldup;
    }

    public String getoNightmare() {
        return oNightmare;
    }

    public void setoNightmare(String oNightmare) {
        this.oNightmare = oNightmare;
    }

    public String getoSleepwalking() {
        return oSleepwalking;
    }

    public void setoSleepwalking(String oSleepwalking) {
        this.oSleepwalking = oSleepwalking;
    }

    public String getoNightother() {
        return oNightother;
    }

    public void setoNightother(String oNightother) {
        this.oNightother = oNightother;
    }

    /**
     * Unlike the o-prefixed accessors, these put a capital right after get, so Introspector lowers
     * the M and the derived property name is mdoctorId, again matching the field.
     */
    public String getMdoctorId() {
        return mdoctorId;
    }

    public void setMdoctorId(String mdoctorId) {
        this.mdoctorId = mdoctorId;
    }

    public String getMdoctorName() {
        return mdoctorName;
    }

    /**
     * Repeated calls keep only the latest value. The class has no synchronization, so an instance
     * shared across threads needs outside locking for updates to be seen consistently.
     */
    public void setMdoctorName(String mdoctorName) {
        this.mdoctorName = mdoctorName;
    }
}
