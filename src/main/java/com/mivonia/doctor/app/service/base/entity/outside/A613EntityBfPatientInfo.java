/*
 * Holds one patient's sleep-questionnaire and clinical answers as plain text: daytime sleepiness
 * situations, nighttime monitoring readings, underlying diseases, contraindications, prior
 * treatments, comorbid conditions, smoking and drinking, and daytime and nighttime symptoms. Each
 * of the 51 fields is a String with a matching getter and setter, and one constructor fills all of
 * them by position. No method checks, converts or links any value to another, so any parsing, unit
 * handling or consistency between related answers is left to the code that fills or reads the
 * object.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

/**
 * Every field type is String, including values that read as numbers or yes/no flags. Because the
 * only constructor takes all 51 arguments, `new A613EntityBfPatientInfo()` does not compile; code
 * that needs an empty instance must pass nulls for every argument.
 */
public class A613EntityBfPatientInfo {
    //白天信息 start
    //看报纸
    private String sleepWhenRead;
    //看电视
    private String sleepWhenWatchTv;
    //在公共场合
    private String sleepWhenPublicPlace;
    //作为乘客乘车
    private String sleepInCar;
    //下午安静地坐着
    private String sleepWhenAfternoon;
    //坐着和人交谈
    private String sleepWhenTalk;
    //午餐后
    private String sleepAfterLunch;
    //在汽车上，等候交通信号时
    private String sleepWhenBusyTraffic;

    //夜间信息 start
    //有无进行过睡眠监测
    private String hasSleepMonitor;
    //AHI指数
    private String ahiIndex;
    //AI指数
    private String aiIndex;
    //HI指数
    private String hiIndex;
    //平均SPO2值
    private String avgSpo2;
    //最小SPO2值
    private String minSpo2;
    //最长憋气时间
    private String maxBreathStopTime;
    //最长低通气时间
    private String maxHiTime;

    //基础疾患 start
    //基础疾患
    private String comorbidities;
    //其他
    private String otherComorbidities;

    //有无禁忌症
    private String hasContraindications;
    //禁忌症的其他描述
    private String contraindications;

    //是否接受过其他治疗
    private String hasOtherTreatments;
    //其他治疗
    private String otherTreatments;


    //合并症 start
    //高血压
    private String bloodPressure;
    //高血糖
    private String bloodSugar;
    //高脂血症
    private String bloodFat;
    //脑卒中
    private String cerebralApoplexy;
    //心律失常
    private String rhythm;
    //肿瘤
    private String tumour;
    //慢性阻塞性肺病（COPD）
    private String copdBf;
    //其他
    private String otherCompl;

    //吸烟
    private String smoke;
    //饮酒
    private String drink;

    //白天症状 start
    //晨起头痛
    private String headacheAfterWakeUp;
    //口渴
    private String thirsty;
    //记忆力减退
    private String hypomnesis;
    //早晨起床后感困倦、疲乏
    private String tirednessInMorning;
    //白天入睡或感困倦
    private String daytimeSleepiness;
    //焦虑或抑郁
    private String anxietyDepression;
    //慢性咳嗽
    private String chronicCough;
    //其他
    private String otherDaytimeSymptoms;

    //夜间症状 start
    private String timeForAsleepAtNight;
    /**
     * This field and the others up to otherNightSymptom sit under the nighttime-symptoms marker
     * but have no comment of their own. Like timeForAsleepAtNight, each is a free string whose
     * format is set by whoever fills it.
     */
    private String soundOfSnoring;
    private String toiletAfterSleep;
    private String sleepBreathingStops;
    /**
     * Stored apart from sleepBreathingStops, and nothing ties the two values together. One can be
     * set while the other stays null or holds an answer that disagrees with it.
     */
    private String sleepBreathingStopsBefore30;
    private String returnAcidAndHeartburn;
    private String insomnia;
    private String suffocated;
    private String awakened;
    /**
     * A single field for the three conditions in its name, so one value covers all three. The
     * class offers no way to record them one by one.
     */
    private String daydreamSleepwalkingNocturia;
    /**
     * Free-text catch-all that closes the nighttime group; it is not checked against the other
     * night fields.
     */
    private String otherNightSymptom;

    /**
     * Each getter returns the stored reference as is. A field never passed a value holds null, so
     * callers that print or compare it must handle null.
     */
    public String getSleepWhenRead() {
        return this.sleepWhenRead;
    }

    /**
     * Each setter overwrites the field with no check. Null, empty or unformatted text are all
     * accepted and later returned by the getter unchanged.
     */
    public void setSleepWhenRead(final String sleepWhenRead) {
        this.sleepWhenRead = sleepWhenRead;
    }

    public String getSleepWhenWatchTv() {
        return this.sleepWhenWatchTv;
    }

    public void setSleepWhenWatchTv(final String sleepWhenWatchTv) {
        this.sleepWhenWatchTv = sleepWhenWatchTv;
    }

    public String getSleepWhenPublicPlace() {
        return this.sleepWhenPublicPlace;
    }

    public void setSleepWhenPublicPlace(final String sleepWhenPublicPlace) {
        this.sleepWhenPublicPlace = sleepWhenPublicPlace;
    }

    public String getSleepInCar() {
        return this.sleepInCar;
    }

    public void setSleepInCar(final String sleepInCar) {
        this.sleepInCar = sleepInCar;
    }

    public String getSleepWhenAfternoon() {
        return this.sleepWhenAfternoon;
    }

    public void setSleepWhenAfternoon(final String sleepWhenAfternoon) {
        this.sleepWhenAfternoon = sleepWhenAfternoon;
    }

    public String getSleepWhenTalk() {
        return this.sleepWhenTalk;
    }

    public void setSleepWhenTalk(final String sleepWhenTalk) {
        this.sleepWhenTalk = sleepWhenTalk;
    }

    public String getSleepAfterLunch() {
        return this.sleepAfterLunch;
    }

    public void setSleepAfterLunch(final String sleepAfterLunch) {
        this.sleepAfterLunch = sleepAfterLunch;
    }

    public String getSleepWhenBusyTraffic() {
        return this.sleepWhenBusyTraffic;
    }

    public void setSleepWhenBusyTraffic(final String sleepWhenBusyTraffic) {
        this.sleepWhenBusyTraffic = sleepWhenBusyTraffic;
    }

    /**
     * Nothing links this answer to the monitoring readings that follow. Setting it to a "no" value
     * does not clear ahiIndex, avgSpo2 or the other readings, so stale readings stay readable.
     */
    public String getHasSleepMonitor() {
        return this.hasSleepMonitor;
    }

    public void setHasSleepMonitor(final String hasSleepMonitor) {
        this.hasSleepMonitor = hasSleepMonitor;
    }

    /**
     * The index is text, so ordering by String.compareTo is lexical. For example
     * "12.5".compareTo("9") is negative because '1' sorts before '9', which ranks 12.5 below 9.
     * Callers must parse the value before comparing it as a number.
     */
    public String getAhiIndex() {
        return this.ahiIndex;
    }

    public void setAhiIndex(final String ahiIndex) {
        this.ahiIndex = ahiIndex;
    }

    public String getAiIndex() {
        return this.aiIndex;
    }

    public void setAiIndex(final String aiIndex) {
        this.aiIndex = aiIndex;
    }

    public String getHiIndex() {
        return this.hiIndex;
    }

    public void setHiIndex(final String hiIndex) {
        this.hiIndex = hiIndex;
    }

    /**
     * No unit or range is enforced, so "95", "95%" and "0.95" are all stored as given. The same
     * holds for minSpo2 and both duration fields below.
     */
    public String getAvgSpo2() {
        return this.avgSpo2;
    }

    public void setAvgSpo2(final String avgSpo2) {
        this.avgSpo2 = avgSpo2;
    }

    public String getMinSpo2() {
        return this.minSpo2;
    }

    public void setMinSpo2(final String minSpo2) {
        this.minSpo2 = minSpo2;
    }

    public String getMaxBreathStopTime() {
        return this.maxBreathStopTime;
    }

    public void setMaxBreathStopTime(final String maxBreathStopTime) {
        this.maxBreathStopTime = maxBreathStopTime;
    }

    public String getMaxHiTime() {
        return this.maxHiTime;
    }

    public void setMaxHiTime(final String maxHiTime) {
        this.maxHiTime = maxHiTime;
    }

    /**
     * The listed-diseases answer and the free-text otherComorbidities answer are two separate
     * strings. Neither is cleared or merged when the other changes.
     */
    public String getComorbidities() {
        return this.comorbidities;
    }

    public void setComorbidities(final String comorbidities) {
        this.comorbidities = comorbidities;
    }

    public String getOtherComorbidities() {
        return this.otherComorbidities;
    }

    public void setOtherComorbidities(final String otherComorbidities) {
        this.otherComorbidities = otherComorbidities;
    }

    /**
     * A flag-like answer paired with a description. The description can be set even when this flag
     * says there are none, because no setter checks the other field.
     */
    public String getHasContraindications() {
        return this.hasContraindications;
    }

    public void setHasContraindications(final String hasContraindications) {
        this.hasContraindications = hasContraindications;
    }

    public String getContraindications() {
        return this.contraindications;
    }

    public void setContraindications(final String contraindications) {
        this.contraindications = contraindications;
    }

    /**
     * Paired with otherTreatments in the same loose way as the contraindication fields. A reader
     * should not assume one implies the other.
     */
    public String getHasOtherTreatments() {
        return this.hasOtherTreatments;
    }

    public void setHasOtherTreatments(final String hasOtherTreatments) {
        this.hasOtherTreatments = hasOtherTreatments;
    }

    public String getOtherTreatments() {
        return this.otherTreatments;
    }

    public void setOtherTreatments(final String otherTreatments) {
        this.otherTreatments = otherTreatments;
    }

    /**
     * First of the eight comorbidity answers, from bloodPressure to otherCompl. Each is an
     * independent string, so "yes/no", a grade or a reading all fit.
     */
    public String getBloodPressure() {
        return this.bloodPressure;
    }

    public void setBloodPressure(final String bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public String getBloodSugar() {
        return this.bloodSugar;
    }

    public void setBloodSugar(final String bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public String getBloodFat() {
        return this.bloodFat;
    }

    public void setBloodFat(final String bloodFat) {
        this.bloodFat = bloodFat;
    }

    public String getCerebralApoplexy() {
        return this.cerebralApoplexy;
    }

    public void setCerebralApoplexy(final String cerebralApoplexy) {
        this.cerebralApoplexy = cerebralApoplexy;
    }

    public String getRhythm() {
        return this.rhythm;
    }

    public void setRhythm(final String rhythm) {
        this.rhythm = rhythm;
    }

    public String getTumour() {
        return this.tumour;
    }

    public void setTumour(final String tumour) {
        this.tumour = tumour;
    }

    /**
     * The Bf suffix is part of the field name as declared. The getter returns copdBf unchanged.
     */
    public String getCopdBf() {
        return this.copdBf;
    }

    public void setCopdBf(final String copdBf) {
        this.copdBf = copdBf;
    }

    public String getOtherCompl() {
        return this.otherCompl;
    }

    public void setOtherCompl(final String otherCompl) {
        this.otherCompl = otherCompl;
    }

    /**
     * Smoking and drinking answers are plain text. The class holds no count, frequency or duration
     * structure for them.
     */
    public String getSmoke() {
        return this.smoke;
    }

    public void setSmoke(final String smoke) {
        this.smoke = smoke;
    }

    public String getDrink() {
        return this.drink;
    }

    public void setDrink(final String drink) {
        this.drink = drink;
    }

    public String getHeadacheAfterWakeUp() {
        return this.headacheAfterWakeUp;
    }

    public void setHeadacheAfterWakeUp(final String headacheAfterWakeUp) {
        this.headacheAfterWakeUp = headacheAfterWakeUp;
    }

    public String getThirsty() {
        return this.thirsty;
    }

    public void setThirsty(final String thirsty) {
        this.thirsty = thirsty;
    }

    public String getHypomnesis() {
        return this.hypomnesis;
    }

    public void setHypomnesis(final String hypomnesis) {
        this.hypomnesis = hypomnesis;
    }

    public String getTirednessInMorning() {
        return this.tirednessInMorning;
    }

    public void setTirednessInMorning(final String tirednessInMorning) {
        this.tirednessInMorning = tirednessInMorning;
    }

    public String getDaytimeSleepiness() {
        return this.daytimeSleepiness;
    }

    public void setDaytimeSleepiness(final String daytimeSleepiness) {
        this.daytimeSleepiness = daytimeSleepiness;
    }

    public String getAnxietyDepression() {
        return this.anxietyDepression;
    }

    public void setAnxietyDepression(final String anxietyDepression) {
        this.anxietyDepression = anxietyDepression;
    }

    public String getChronicCough() {
        return this.chronicCough;
    }

    public void setChronicCough(final String chronicCough) {
        this.chronicCough = chronicCough;
    }

    public String getOtherDaytimeSymptoms() {
        return this.otherDaytimeSymptoms;
    }

    public void setOtherDaytimeSymptoms(final String otherDaytimeSymptoms) {
        this.otherDaytimeSymptoms = otherDaytimeSymptoms;
    }

    /**
     * Holds whatever text the caller supplies for the time to fall asleep. Reading it as minutes
     * or as a range is up to the caller.
     */
    public String getTimeForAsleepAtNight() {
        return this.timeForAsleepAtNight;
    }

    public void setTimeForAsleepAtNight(final String timeForAsleepAtNight) {
        this.timeForAsleepAtNight = timeForAsleepAtNight;
    }

    public String getSoundOfSnoring() {
        return this.soundOfSnoring;
    }

    public void setSoundOfSnoring(final String soundOfSnoring) {
        this.soundOfSnoring = soundOfSnoring;
    }

    public String getToiletAfterSleep() {
        return this.toiletAfterSleep;
    }

    public void setToiletAfterSleep(final String toiletAfterSleep) {
        this.toiletAfterSleep = toiletAfterSleep;
    }

    public String getSleepBreathingStops() {
        return this.sleepBreathingStops;
    }

    public void setSleepBreathingStops(final String sleepBreathingStops) {
        this.sleepBreathingStops = sleepBreathingStops;
    }

    /**
     * Returns the second breathing-stop answer. It is never derived from sleepBreathingStops.
     */
    public String getSleepBreathingStopsBefore30() {
        return this.sleepBreathingStopsBefore30;
    }

    public void setSleepBreathingStopsBefore30(final String sleepBreathingStopsBefore30) {
        this.sleepBreathingStopsBefore30 = sleepBreathingStopsBefore30;
    }

    public String getReturnAcidAndHeartburn() {
        return this.returnAcidAndHeartburn;
    }

    public void setReturnAcidAndHeartburn(final String returnAcidAndHeartburn) {
        this.returnAcidAndHeartburn = returnAcidAndHeartburn;
    }

    public String getInsomnia() {
        return this.insomnia;
    }

    public void setInsomnia(final String insomnia) {
        this.insomnia = insomnia;
    }

    public String getSuffocated() {
        return this.suffocated;
    }

    public void setSuffocated(final String suffocated) {
        this.suffocated = suffocated;
    }

    public String getAwakened() {
        return this.awakened;
    }

    public void setAwakened(final String awakened) {
        this.awakened = awakened;
    }

    public String getDaydreamSleepwalkingNocturia() {
        return this.daydreamSleepwalkingNocturia;
    }

    public void setDaydreamSleepwalkingNocturia(final String daydreamSleepwalkingNocturia) {
        this.daydreamSleepwalkingNocturia = daydreamSleepwalkingNocturia;
    }

    /**
     * Last accessor pair in the class. Its field is the final constructor parameter.
     */
    public String getOtherNightSymptom() {
        return this.otherNightSymptom;
    }

    public void setOtherNightSymptom(final String otherNightSymptom) {
        this.otherNightSymptom = otherNightSymptom;
    }

    public A613EntityBfPatientInfo(final String sleepWhenRead, final String sleepWhenWatchTv,
                                   final String sleepWhenPublicPlace,
                                   final String sleepInCar, final String sleepWhenAfternoon, final String sleepWhenTalk,
                                   final String sleepAfterLunch, final String sleepWhenBusyTraffic,
                                   final String hasSleepMonitor, final String ahiIndex, final String aiIndex,
                                   final String hiIndex, final String avgSpo2, final String minSpo2,
                                   final String maxBreathStopTime, final String maxHiTime, final String comorbidities,
                                   final String otherComorbidities, final String hasContraindications,
                                   final String contraindications, final String hasOtherTreatments, final String otherTreatments,
                                   final String bloodPressure, final String bloodSugar, final String bloodFat, final String cerebralApoplexy,
                                   final String rhythm, final String tumour, final String copdBf, final String otherCompl, final String smoke,
                                   final String drink, final String headacheAfterWakeUp, final String thirsty,
                                   final String hypomnesis, final String tirednessInMorning,
                                   final String daytimeSleepiness, final String anxietyDepression, final String chronicCough,
                                   final String otherDaytimeSymptoms, final String timeForAsleepAtNight, final String soundOfSnoring, final String toiletAfterSleep, final String sleepBreathingStops, final String sleepBreathingStopsBefore30, final String returnAcidAndHeartburn, final String insomnia, final String suffocated, final String awakened, final String daydreamSleepwalkingNocturia, final String otherNightSymptom) {
        // Calls Object's constructor. It adds nothing beyond what Java would insert on its own,
        // and comes before any field is assigned.
        super();
        // Assignments follow the parameter order, which matches the field declaration order. All
        // 51 parameters are String, so passing two values in swapped positions still compiles. For
        // example, an aiIndex value given in the ahiIndex slot ends up readable through
        // getAhiIndex.
        this.sleepWhenRead = sleepWhenRead;
        this.sleepWhenWatchTv = sleepWhenWatchTv;
        this.sleepWhenPublicPlace = sleepWhenPublicPlace;
        this.sleepInCar = sleepInCar;
        this.sleepWhenAfternoon = sleepWhenAfternoon;
        this.sleepWhenTalk = sleepWhenTalk;
        this.sleepAfterLunch = sleepAfterLunch;
        this.sleepWhenBusyTraffic = sleepWhenBusyTraffic;
        this.hasSleepMonitor = hasSleepMonitor;
        // The three index values are stored directly as text with no parsing. A malformed reading
        // such as "n/a" is kept rather than rejected.
        this.ahiIndex = ahiIndex;
        this.aiIndex = aiIndex;
        this.hiIndex = hiIndex;
        this.avgSpo2 = avgSpo2;
        this.minSpo2 = minSpo2;
        this.maxBreathStopTime = maxBreathStopTime;
        this.maxHiTime = maxHiTime;
        // The disease-related answers go in as separate strings. The constructor does not require
        // a description when a flag is present, or the reverse.
        this.comorbidities = comorbidities;
        this.otherComorbidities = otherComorbidities;
        this.hasContraindications = hasContraindications;
        this.contraindications = contraindications;
        this.hasOtherTreatments = hasOtherTreatments;
        this.otherTreatments = otherTreatments;
        // Comorbidity assignments begin here and run through otherCompl. Parameter positions 23 to
        // 30 must keep this order to land in the right fields.
        this.bloodPressure = bloodPressure;
        this.bloodSugar = bloodSugar;
        this.bloodFat = bloodFat;
        this.cerebralApoplexy = cerebralApoplexy;
        this.rhythm = rhythm;
        this.tumour = tumour;
        this.copdBf = copdBf;
        this.otherCompl = otherCompl;
        // Smoking and drinking sit between the comorbidities and the daytime symptoms, so an
        // argument list built from a form must follow that order.
        this.smoke = smoke;
        this.drink = drink;
        // Daytime symptoms fill parameter positions 33 to 40, ending with the free-text
        // otherDaytimeSymptoms.
        this.headacheAfterWakeUp = headacheAfterWakeUp;
        this.thirsty = thirsty;
        this.hypomnesis = hypomnesis;
        this.tirednessInMorning = tirednessInMorning;
        this.daytimeSleepiness = daytimeSleepiness;
        this.anxietyDepression = anxietyDepression;
        this.chronicCough = chronicCough;
        this.otherDaytimeSymptoms = otherDaytimeSymptoms;
        // The eleven nighttime-symptom parameters share one source line in the signature. They are
        // assigned here in the same order, from timeForAsleepAtNight through otherNightSymptom.
        this.timeForAsleepAtNight = timeForAsleepAtNight;
        this.soundOfSnoring = soundOfSnoring;
        this.toiletAfterSleep = toiletAfterSleep;
        this.sleepBreathingStops = sleepBreathingStops;
        this.sleepBreathingStopsBefore30 = sleepBreathingStopsBefore30;
        this.returnAcidAndHeartburn = returnAcidAndHeartburn;
        this.insomnia = insomnia;
        this.suffocated = suffocated;
        this.awakened = awakened;
        this.daydreamSleepwalkingNocturia = daydreamSleepwalkingNocturia;
        // Last of the 51 assignments. Strings are immutable, so storing the caller's reference
        // cannot be changed through that reference later; only the setters can replace it.
        this.otherNightSymptom = otherNightSymptom;
    }
}
