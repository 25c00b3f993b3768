/*
 * Carries one flat record of text values between other parts of the program: every field is a
 * String, and each has a getter that returns it and a setter that replaces it. Nothing here
 * parses, validates, converts or links fields, so any meaning in a value comes from the code that
 * fills or reads the object. The fields fall into a few groups. There are identity and device
 * fields, snake_case usage statistics, an o-prefixed block of answers, a camelCase block with a
 * similar theme and closing media fields. Each group is stored independently of the others.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts as
 * null. There is no equals, hashCode or toString override, so two instances with identical values
 * compare unequal, and printing one shows only the class name and hash, not its contents.
 */
public class A613ReadEntity {

    /**
     * The identity and device group is held as plain text. For example, createTime keeps whatever
     * format the setter received, so sorting or comparing it as a String orders it by characters,
     * not by time.
     */
    private String name;
    private String clinicCd;
    private String idCardNum;
    private String createTime;
    private String machineSerialNumber;
    /**
     * These snake_case fields keep their underscores in accessor names, such as getRecord_days, so
     * bean introspection derives property names like record_days. The values look numeric but are
     * Strings. A caller doing arithmetic must convert them itself and handle null, blank or
     * non-numeric text, because nothing here guarantees a parseable value.
     */
    private String record_days;
    /**
     * The median and var_degree fields come in pairs for res_rate, minute_vent, leak and
     * tidal_volume, interleaved with the use-time fields. The declaration order has no effect on
     * any accessor. Nothing ties a median to its var_degree partner, so one can be set while the
     * other stays null.
     */
    private String res_rate_median;
    private String avg_use_time;
    private String res_rate_var_degree;
    private String avg_day_use_time;
    private String minute_vent_median;
    private String avg_night_use_time;
    private String minute_vent_var_degree;
    private String spontaneous_exp_ratio;
    private String leak_median;
    private String spontaneous_insp_ratio;
    private String leak_var_degree;
    private String tidal_volume_median;
    private String avg_ai;
    private String tidal_volume_var_degree;
    private String avg_hi;
    /**
     * id is separate from idCardNum and mediaId. The three are set independently, and none is
     * filled from another.
     */
    private String id;
    /**
     * The o-prefixed block is stored as raw text with no fixed set of allowed values. Several of
     * these fields have a camelCase counterpart further down, such as oSleepwhenread and
     * sleepWhenRead, or oSmoke and smoke. They are distinct fields, and writing one never changes
     * the other.
     */
    private String oSleepafterlunch;
    private String oSleepincar;
    private String oSleepwhenafternoon;
    private String oSleepwhenbusytraffic;
    private String oSleepwhenpublicplace;
    private String oSleepwhenread;
    private String oSleepwhentalk;
    private String oSleepwhenwatchtv;
    private String oPressure;
    private String oDiabetes;
    private String oBlood;
    private String oApoplexy;
    private String oRhythm;
    private String oTumour;
    private String oCopd;
    private String oDosage;
    private String oDiscomfort;
    private String oSmoke;
    private String oWine;
    private String oMasksize;
    private String oMasksoft;
    private String oNose;
    private String oBleed;
    private String oEye;
    private String oTightness;
    private String oBreath;
    private String oLaborious;
    private String oHiccup;
    private String oHeadache;
    private String oDry;
    private String oMemory;
    private String oFatigue;
    private String oSleepiness;
    private String oDepressed;
    private String oCough;
    private String oDayother;
    private String oAsleeptime;
    private String oSnore;
    private String oNightcnt;
    private String oBreathstop;
    private String oBreathstopby30;
    private String oHeartburn;
    private String oInsomnia;
    private String oHoldup;
    private String oNightmare;
    private String oSleepwalking;
    private String oNightother;

    /**
     * This camelCase block is kept apart from the o-prefixed answers above. A reader wanting one
     * answer must choose which field to read, because neither is copied from the other.
     */
    private String sleepWhenRead; //   看书
    private String sleepWhenWatchTv;   //   看电视
    private String sleepWhenPublicPlace;  //   公共场合
    private String sleepInCar;
    private String sleepWhenAfternoon;
    private String sleepWhenTalk;
    private String sleepAfterLunch;
    private String sleepWhenBusyTraffic;
    /**
     * The flag is a String, not a boolean, so the class imposes no yes/no values. Any text,
     * including null, is accepted and returned unchanged.
     */
    private String hasSleepMonitor; // 使用家庭睡眠仪监护
    /**
     * These three indexes are separate from avg_ai and avg_hi in the statistics group. ahiIndex is
     * not computed from aiIndex and hiIndex here, so the stored values need not agree.
     */
    private String ahiIndex;   //  呼吸指数
    private String aiIndex;
    private String hiIndex;

    /**
     * The two oxygen values are independent Strings. Nothing checks that minSpo2 is at most
     * avgSpo2, or that either falls within a percentage range.
     */
    private String avgSpo2;   //   平均血氧饱和度
    private String minSpo2;   //   最低血氧饱和度
    private String maxBreathStopTime;    //   一次最长呼吸暂停/低通气持续时间
    private String maxHiTime;

    /**
     * comorbidities is a single text field, while bloodPressure, bloodSugar, bloodFat and the
     * fields after them hold similar items one by one. Neither form is derived from the other, so
     * both can be filled, or only one.
     */
    private String comorbidities;  //伴随疾病
    private String otherComorbidities; //伴随疾病-其他

    /**
     * This pair has no enforced coupling. Setting hasContraindications to a negative answer leaves
     * contraindications unchanged, and contraindications can hold text while the flag is null.
     */
    private String hasContraindications;// 禁忌证 -- 有
    private String contraindications; // 禁忌证
    /**
     * The same holds as for the contraindications pair. otherTreatments is neither cleared nor
     * required by the value of hasOtherTreatments.
     */
    private String hasOtherTreatments; // 有无其它疗法
    private String otherTreatments;  // 其它疗法
    private String bloodPressure; // 血压
    private String bloodSugar; // 血糖
    private String bloodFat; // 血脂
    private String cerebralApoplexy; // 脑卒中

    private String rhythm; // 心律不齐
    private String tumour; // 肿瘤
    private String copdBf; // 慢性阻塞性肺病
    private String otherCompl; // 其它类型

    /**
     * smoke and drink sit beside oSmoke and oWine in the o-prefixed block, but they are separate
     * properties with their own accessors.
     */
    private String smoke; // 吸烟
    private String drink; // 喝酒

    private String headacheAfterWakeUp; // 早醒头痛
    private String thirsty; //口干
    private String hypomnesis; // 记忆力减退
    private String tirednessInMorning; // 早晨疲乏
    private String daytimeSleepiness; // 日间嗜睡
    private String anxietyDepression; // 焦虑抑郁
    private String chronicCough; // 慢性咳嗽
    private String otherDaytimeSymptoms; // 其它白天症状

    private String timeForAsleepAtNight;  // 进入睡眠时间
    private String soundOfSnoring;    // 打鼾的音量
    private String toiletAfterSleep;   // 醒后起床去洗手间
    private String sleepBreathingStops;    // 睡眠中呼吸是否有暂停现象
    private String sleepBreathingStopsBefore30;    //  30岁前睡眠呼吸暂停情况
    private String returnAcidAndHeartburn;     //反酸、烧心
    private String insomnia;    //失眠
    private String suffocated;    //夜间憋醒
    private String awakened;    //醒后起床
    private String daydreamSleepwalkingNocturia;    //梦游、尿床
    private String otherNightSymptom;    //其它夜间症状

    /**
     * The media group is stored as text. The class fixes no time unit for duration and no format
     * for createDate, which is separate from createTime. The class does not check url, and
     * extension is kept exactly as given.
     */
    private String mediaId;
    private String url;
    private String createDate;
    private String duration;
    private String extension;

    /**
     * Each getter returns the stored reference directly. It returns null until the matching setter
     * runs, so callers that concatenate or compare values should allow for null.
     */
    public String getName() {
        return name;
    }

    /**
     * Each setter accepts any String, including null and empty, without trimming. The last call
     * wins. For example, setName with a name and then setName(null) leaves getName returning null.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getClinicCd() {
        return clinicCd;
    }

    public void setClinicCd(String clinicCd) {
        this.clinicCd = clinicCd;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMachineSerialNumber() {
        return machineSerialNumber;
    }

    public void setMachineSerialNumber(String machineSerialNumber) {
        this.machineSerialNumber = machineSerialNumber;
    }

    /**
     * Bean introspection strips get and lowercases the first letter, so getRecord_days maps to the
     * property record_days. Renaming the method to getRecordDays would change that name to
     * recordDays for any code that matches by property name.
     */
    public String getRecord_days() {
        return record_days;
    }

    public void setRecord_days(String record_days) {
        this.record_days = record_days;
    }

    public String getRes_rate_median() {
        return res_rate_median;
    }

    public void setRes_rate_median(String res_rate_median) {
        this.res_rate_median = res_rate_median;
    }

    public String getAvg_use_time() {
        return avg_use_time;
    }

    public void setAvg_use_time(String avg_use_time) {
        this.avg_use_time = avg_use_time;
    }

    public String getRes_rate_var_degree() {
        return res_rate_var_degree;
    }

    public void setRes_rate_var_degree(String res_rate_var_degree) {
        this.res_rate_var_degree = res_rate_var_degree;
    }

    public String getAvg_day_use_time() {
        return avg_day_use_time;
    }

    public void setAvg_day_use_time(String avg_day_use_time) {
        this.avg_day_use_time = avg_day_use_time;
    }

    public String getMinute_vent_median() {
        return minute_vent_median;
    }

    public void setMinute_vent_median(String minute_vent_median) {
        this.minute_vent_median = minute_vent_median;
    }

    public String getAvg_night_use_time() {
        return avg_night_use_time;
    }

    public void setAvg_night_use_time(String avg_night_use_time) {
        this.avg_night_use_time = avg_night_use_time;
    }

    public String getMinute_vent_var_degree() {
        return minute_vent_var_degree;
    }

    public void setMinute_vent_var_degree(String minute_vent_var_degree) {
        this.minute_vent_var_degree = minute_vent_var_degree;
    }

    public String getSpontaneous_exp_ratio() {
        return spontaneous_exp_ratio;
    }

    public void setSpontaneous_exp_ratio(String spontaneous_exp_ratio) {
        this.spontaneous_exp_ratio = spontaneous_exp_ratio;
    }

    public String getLeak_median() {
        return leak_median;
    }

    public void setLeak_median(String leak_median) {
        this.leak_median = leak_median;
    }

    public String getSpontaneous_insp_ratio() {
        return spontaneous_insp_ratio;
    }

    public void setSpontaneous_insp_ratio(String spontaneous_insp_ratio) {
        this.spontaneous_insp_ratio = spontaneous_insp_ratio;
    }

    public String getLeak_var_degree() {
        return leak_var_degree;
    }

    public void setLeak_var_degree(String leak_var_degree) {
        this.leak_var_degree = leak_var_degree;
    }

    public String getTidal_volume_median() {
        return tidal_volume_median;
    }

    public void setTidal_volume_median(String tidal_volume_median) {
        this.tidal_volume_median = tidal_volume_median;
    }

    public String getAvg_ai() {
        return avg_ai;
    }

    public void setAvg_ai(String avg_ai) {
        this.avg_ai = avg_ai;
    }

    public String getTidal_volume_var_degree() {
        return tidal_volume_var_degree;
    }

    public void setTidal_volume_var_degree(String tidal_volume_var_degree) {
        this.tidal_volume_var_degree = tidal_volume_var_degree;
    }

    public String getAvg_hi() {
        return avg_hi;
    }

    public void setAvg_hi(String avg_hi) {
        this.avg_hi = avg_hi;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The lowercase o after get is kept on purpose for introspection. getoSleepafterlunch strips
     * to oSleepafterlunch, which already starts lowercase and so stays oSleepafterlunch, matching
     * the field. Renaming it to getOSleepafterlunch would yield OSleepafterlunch, because two
     * leading capitals are left unchanged.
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

    /**
     * getoPressure and getBloodPressure read two different fields. Filling one never fills the
     * other.
     */
    public String getoPressure() {
        return oPressure;
    }

    public void setoPressure(String oPressure) {
        this.oPressure = oPressure;
    }

    public String getoDiabetes() {
        return oDiabetes;
    }

    public void setoDiabetes(String oDiabetes) {
        this.oDiabetes = oDiabetes;
    }

    public String getoBlood() {
        return oBlood;
    }

    public void setoBlood(String oBlood) {
        this.oBlood = oBlood;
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

    public String getoDosage() {
        return oDosage;
    }

    public void setoDosage(String oDosage) {
        this.oDosage = oDosage;
    }

    public String getoDiscomfort() {
        return oDiscomfort;
    }

    public void setoDiscomfort(String oDiscomfort) {
        this.oDiscomfort = oDiscomfort;
    }

    /**
     * This returns oSmoke only. getSmoke reads the separate smoke field.
     */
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

    public String getoAsleeptime() {
        return oAsleeptime;
    }

    public void setoAsleeptime(String oAsleeptime) {
        this.oAsleeptime = oAsleeptime;
    }

    public String getoSnore() {
        return oSnore;
    }

    public void setoSnore(String oSnore) {
        this.oSnore = oSnore;
    }

    public String getoNightcnt() {
        return oNightcnt;
    }

    public void setoNightcnt(String oNightcnt) {
        this.oNightcnt = oNightcnt;
    }

    public String getoBreathstop() {
        return oBreathstop;
    }

    public void setoBreathstop(String oBreathstop) {
        this.oBreathstop = oBreathstop;
    }

    public String getoBreathstopby30() {
        return oBreathstopby30;
    }

    public void setoBreathstopby30(String oBreathstopby30) {
        this.oBreathstopby30 = oBreathstopby30;
    }

    public String getoHeartburn() {
        return oHeartburn;
    }

    public void setoHeartburn(String oHeartburn) {
        this.oHeartburn = oHeartburn;
    }

    /**
     * oInsomnia and insomnia are independent. Code that fills one block and reads the other gets
     * null.
     */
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
     * This reads sleepWhenRead, not oSleepwhenread. The two stay unrelated whichever setter is
     * called.
     */
    public String getSleepWhenRead() {
        return sleepWhenRead;
    }

    public void setSleepWhenRead(String sleepWhenRead) {
        this.sleepWhenRead = sleepWhenRead;
    }

    public String getSleepWhenWatchTv() {
        return sleepWhenWatchTv;
    }

    public void setSleepWhenWatchTv(String sleepWhenWatchTv) {
        this.sleepWhenWatchTv = sleepWhenWatchTv;
    }

    public String getSleepWhenPublicPlace() {
        return sleepWhenPublicPlace;
    }

    public void setSleepWhenPublicPlace(String sleepWhenPublicPlace) {
        this.sleepWhenPublicPlace = sleepWhenPublicPlace;
    }

    public String getSleepInCar() {
        return sleepInCar;
    }

    public void setSleepInCar(String sleepInCar) {
        this.sleepInCar = sleepInCar;
    }

    public String getSleepWhenAfternoon() {
        return sleepWhenAfternoon;
    }

    public void setSleepWhenAfternoon(String sleepWhenAfternoon) {
        this.sleepWhenAfternoon = sleepWhenAfternoon;
    }

    public String getSleepWhenTalk() {
        return sleepWhenTalk;
    }

    public void setSleepWhenTalk(String sleepWhenTalk) {
        this.sleepWhenTalk = sleepWhenTalk;
    }

    public String getSleepAfterLunch() {
        return sleepAfterLunch;
    }

    public void setSleepAfterLunch(String sleepAfterLunch) {
        this.sleepAfterLunch = sleepAfterLunch;
    }

    public String getSleepWhenBusyTraffic() {
        return sleepWhenBusyTraffic;
    }

    public void setSleepWhenBusyTraffic(String sleepWhenBusyTraffic) {
        this.sleepWhenBusyTraffic = sleepWhenBusyTraffic;
    }

    public String getHasSleepMonitor() {
        return hasSleepMonitor;
    }

    /**
     * The value is stored as given. For example, "1", "true" and a Chinese yes all remain
     * different Strings, and this class treats none of them as the same.
     */
    public void setHasSleepMonitor(String hasSleepMonitor) {
        this.hasSleepMonitor = hasSleepMonitor;
    }

    /**
     * The index comes back exactly as stored, and it is not recalculated from aiIndex, hiIndex or
     * the averages.
     */
    public String getAhiIndex() {
        return ahiIndex;
    }

    public void setAhiIndex(String ahiIndex) {
        this.ahiIndex = ahiIndex;
    }

    public String getAiIndex() {
        return aiIndex;
    }

    public void setAiIndex(String aiIndex) {
        this.aiIndex = aiIndex;
    }

    public String getHiIndex() {
        return hiIndex;
    }

    public void setHiIndex(String hiIndex) {
        this.hiIndex = hiIndex;
    }

    public String getAvgSpo2() {
        return avgSpo2;
    }

    public void setAvgSpo2(String avgSpo2) {
        this.avgSpo2 = avgSpo2;
    }

    /**
     * This returns the stored text unchanged. Comparing it with getAvgSpo2 as Strings compares
     * characters, so "100" sorts before "95".
     */
    public String getMinSpo2() {
        return minSpo2;
    }

    public void setMinSpo2(String minSpo2) {
        this.minSpo2 = minSpo2;
    }

    public String getMaxBreathStopTime() {
        return maxBreathStopTime;
    }

    public void setMaxBreathStopTime(String maxBreathStopTime) {
        this.maxBreathStopTime = maxBreathStopTime;
    }

    public String getMaxHiTime() {
        return maxHiTime;
    }

    public void setMaxHiTime(String maxHiTime) {
        this.maxHiTime = maxHiTime;
    }

    public String getComorbidities() {
        return comorbidities;
    }

    public void setComorbidities(String comorbidities) {
        this.comorbidities = comorbidities;
    }

    public String getOtherComorbidities() {
        return otherComorbidities;
    }

    public void setOtherComorbidities(String otherComorbidities) {
        this.otherComorbidities = otherComorbidities;
    }

    public String getHasContraindications() {
        return hasContraindications;
    }

    /**
     * Only the flag is replaced. The contraindications text keeps its earlier value.
     */
    public void setHasContraindications(String hasContraindications) {
        this.hasContraindications = hasContraindications;
    }

    public String getContraindications() {
        return contraindications;
    }

    public void setContraindications(String contraindications) {
        this.contraindications = contraindications;
    }

    public String getHasOtherTreatments() {
        return hasOtherTreatments;
    }

    public void setHasOtherTreatments(String hasOtherTreatments) {
        this.hasOtherTreatments = hasOtherTreatments;
    }

    public String getOtherTreatments() {
        return otherTreatments;
    }

    public void setOtherTreatments(String otherTreatments) {
        this.otherTreatments = otherTreatments;
    }

    public String getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(String bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public String getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(String bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public String getBloodFat() {
        return bloodFat;
    }

    public void setBloodFat(String bloodFat) {
        this.bloodFat = bloodFat;
    }

    public String getCerebralApoplexy() {
        return cerebralApoplexy;
    }

    public void setCerebralApoplexy(String cerebralApoplexy) {
        this.cerebralApoplexy = cerebralApoplexy;
    }

    public String getRhythm() {
        return rhythm;
    }

    public void setRhythm(String rhythm) {
        this.rhythm = rhythm;
    }

    public String getTumour() {
        return tumour;
    }

    public void setTumour(String tumour) {
        this.tumour = tumour;
    }

    public String getCopdBf() {
        return copdBf;
    }

    public void setCopdBf(String copdBf) {
        this.copdBf = copdBf;
    }

    public String getOtherCompl() {
        return otherCompl;
    }

    public void setOtherCompl(String otherCompl) {
        this.otherCompl = otherCompl;
    }

    public String getSmoke() {
        return smoke;
    }

    public void setSmoke(String smoke) {
        this.smoke = smoke;
    }

    public String getDrink() {
        return drink;
    }

    public void setDrink(String drink) {
        this.drink = drink;
    }

    public String getHeadacheAfterWakeUp() {
        return headacheAfterWakeUp;
    }

    public void setHeadacheAfterWakeUp(String headacheAfterWakeUp) {
        this.headacheAfterWakeUp = headacheAfterWakeUp;
    }

    public String getThirsty() {
        return thirsty;
    }

    public void setThirsty(String thirsty) {
        this.thirsty = thirsty;
    }

    public String getHypomnesis() {
        return hypomnesis;
    }

    public void setHypomnesis(String hypomnesis) {
        this.hypomnesis = hypomnesis;
    }

    public String getTirednessInMorning() {
        return tirednessInMorning;
    }

    public void setTirednessInMorning(String tirednessInMorning) {
        this.tirednessInMorning = tirednessInMorning;
    }

    public String getDaytimeSleepiness() {
        return daytimeSleepiness;
    }

    public void setDaytimeSleepiness(String daytimeSleepiness) {
        this.daytimeSleepiness = daytimeSleepiness;
    }

    public String getAnxietyDepression() {
        return anxietyDepression;
    }

    public void setAnxietyDepression(String anxietyDepression) {
        this.anxietyDepression = anxietyDepression;
    }

    public String getChronicCough() {
        return chronicCough;
    }

    public void setChronicCough(String chronicCough) {
        this.chronicCough = chronicCough;
    }

    public String getOtherDaytimeSymptoms() {
        return otherDaytimeSymptoms;
    }

    public void setOtherDaytimeSymptoms(String otherDaytimeSymptoms) {
        this.otherDaytimeSymptoms = otherDaytimeSymptoms;
    }

    public String getTimeForAsleepAtNight() {
        return timeForAsleepAtNight;
    }

    public void setTimeForAsleepAtNight(String timeForAsleepAtNight) {
        this.timeForAsleepAtNight = timeForAsleepAtNight;
    }

    public String getSoundOfSnoring() {
        return soundOfSnoring;
    }

    public void setSoundOfSnoring(String soundOfSnoring) {
        this.soundOfSnoring = soundOfSnoring;
    }

    public String getToiletAfterSleep() {
        return toiletAfterSleep;
    }

    public void setToiletAfterSleep(String toiletAfterSleep) {
        this.toiletAfterSleep = toiletAfterSleep;
    }

    public String getSleepBreathingStops() {
        return sleepBreathingStops;
    }

    public void setSleepBreathingStops(String sleepBreathingStops) {
        this.sleepBreathingStops = sleepBreathingStops;
    }

    public String getSleepBreathingStopsBefore30() {
        return sleepBreathingStopsBefore30;
    }

    public void setSleepBreathingStopsBefore30(String sleepBreathingStopsBefore30) {
        this.sleepBreathingStopsBefore30 = sleepBreathingStopsBefore30;
    }

    public String getReturnAcidAndHeartburn() {
        return returnAcidAndHeartburn;
    }

    public void setReturnAcidAndHeartburn(String returnAcidAndHeartburn) {
        this.returnAcidAndHeartburn = returnAcidAndHeartburn;
    }

    /**
     * This reads the camelCase insomnia field. getoInsomnia reads a different field.
     */
    public String getInsomnia() {
        return insomnia;
    }

    public void setInsomnia(String insomnia) {
        this.insomnia = insomnia;
    }

    public String getSuffocated() {
        return suffocated;
    }

    public void setSuffocated(String suffocated) {
        this.suffocated = suffocated;
    }

    public String getAwakened() {
        return awakened;
    }

    public void setAwakened(String awakened) {
        this.awakened = awakened;
    }

    public String getDaydreamSleepwalkingNocturia() {
        return daydreamSleepwalkingNocturia;
    }

    public void setDaydreamSleepwalkingNocturia(String daydreamSleepwalkingNocturia) {
        this.daydreamSleepwalkingNocturia = daydreamSleepwalkingNocturia;
    }

    public String getOtherNightSymptom() {
        return otherNightSymptom;
    }

    public void setOtherNightSymptom(String otherNightSymptom) {
        this.otherNightSymptom = otherNightSymptom;
    }

    /**
     * The media identifier is unrelated to getId. Each returns its own field, and either may be
     * null while the other is set.
     */
    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The URL is stored as text with no syntax check or encoding, so a malformed or empty value is
     * returned exactly as it was set.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * duration is a String with no unit attached. Any numeric use needs a conversion that allows
     * for null and non-numeric text.
     */
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getExtension() {
        return extension;
    }

    /**
     * The extension is kept exactly as passed. For example, "mp3" and ".mp3" are stored and
     * returned as different values, with no case or dot normalisation.
     */
    public void setExtension(String extension) {
        this.extension = extension;
    }
}
