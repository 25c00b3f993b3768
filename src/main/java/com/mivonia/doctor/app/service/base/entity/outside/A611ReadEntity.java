/*
 * Holds one set of questionnaire answers about a patient, each as a String: lifestyle, daytime
 * symptoms, night-time symptoms, other conditions, and eight situations in which the person might
 * fall asleep. It is a plain value holder with no constructor of its own, no validation and no
 * scoring, so each field is null until set and keeps whatever text the caller stores. A611ReadBean
 * carries one instance of it as patientInfo, and the entity itself extends nothing but Object.
 */
package com.mivonia.doctor.app.service.base.entity.outside;

/**
 * The class does not override equals or hashCode, so two entities holding the same answers compare
 * unequal and hash by identity.
 */
public class A611ReadEntity {
	/**
	 * smoke and drink are the two lifestyle answers; like every field here they are free text, so
	 * a yes/no code, a count and an empty string are all stored alike.
	 */
	private String smoke;
	private String drink;
	/**
	 * The fields from headacheAfterWakeUp to otherDaytimeSymptoms form the daytime group of eight,
	 * with otherDaytimeSymptoms as the last, free-text entry of that group.
	 */
	private String headacheAfterWakeUp;
	private String thirsty;
	private String hypomnesis;
	private String tirednessInMorning;
	private String daytimeSleepiness;
	private String anxietyDepression;
	private String chronicCough;
	private String otherDaytimeSymptoms;
	/**
	 * timeForAsleepAtNight through otherNightSymptom are the eleven night-time items;
	 * timeForAsleepAtNight is a String too, so no unit or time format is enforced.
	 */
	private String timeForAsleepAtNight;
	private String soundOfSnoring;
	private String toiletAfterSleep;
	private String sleepBreathingStops;
	/**
	 * sleepBreathingStopsBefore30 is a separate field from sleepBreathingStops, and setting one
	 * never fills the other.
	 */
	private String sleepBreathingStopsBefore30;
	private String returnAcidAndHeartburn;
	private String insomnia;
	private String suffocated;
	private String awakened;
	private String daydreamSleepwalkingNocturia;
	private String otherNightSymptom;
	/**
	 * bloodPressure through otherCompl are the eight condition answers, again as unparsed strings,
	 * so a number and a plain yes are both accepted.
	 */
	private String bloodPressure;
	private String bloodSugar;
	private String bloodFat;
	private String rhythm;
	private String cerebralApoplexy;
	private String tumour;
	private String copdBf;
	private String otherCompl;
	/**
	 * The last eight fields record situations of dozing, from reading to sitting in busy traffic;
	 * the class holds no total, so any summed score has to be built by a caller that parses each
	 * string first.
	 */
	private String sleepWhenRead;
	private String sleepWhenWatchTv;
	private String sleepWhenPublicPlace;
	private String sleepInCar;
	private String sleepWhenAfternoon;
	private String sleepWhenTalk;
	private String sleepAfterLunch;
	private String sleepWhenBusyTraffic;
	
	/**
	 * Each getter returns the stored field and each setter replaces it, with no trimming or null
	 * check, so a null set here reads back as null.
	 */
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

	/**
	 * The getter name carries the digits over from the field, so the bean property is
	 * sleepBreathingStopsBefore30.
	 */
	public String getSleepBreathingStopsBefore30() {
		return sleepBreathingStopsBefore30;
	}

	public void setSleepBreathingStopsBefore30(
			String sleepBreathingStopsBefore30) {
		this.sleepBreathingStopsBefore30 = sleepBreathingStopsBefore30;
	}

	public String getReturnAcidAndHeartburn() {
		return returnAcidAndHeartburn;
	}

	public void setReturnAcidAndHeartburn(String returnAcidAndHeartburn) {
		this.returnAcidAndHeartburn = returnAcidAndHeartburn;
	}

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

	public void setDaydreamSleepwalkingNocturia(
			String daydreamSleepwalkingNocturia) {
		this.daydreamSleepwalkingNocturia = daydreamSleepwalkingNocturia;
	}

	public String getOtherNightSymptom() {
		return otherNightSymptom;
	}

	public void setOtherNightSymptom(String otherNightSymptom) {
		this.otherNightSymptom = otherNightSymptom;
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

	public String getRhythm() {
		return rhythm;
	}

	public void setRhythm(String rhythm) {
		this.rhythm = rhythm;
	}

	public String getCerebralApoplexy() {
		return cerebralApoplexy;
	}

	public void setCerebralApoplexy(String cerebralApoplexy) {
		this.cerebralApoplexy = cerebralApoplexy;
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

	/**
	 * sleepWhenBusyTraffic is the final field; adding a new answer means adding a field plus its
	 * getter and setter, since nothing here maps answers generically.
	 */
	public void setSleepWhenBusyTraffic(String sleepWhenBusyTraffic) {
		this.sleepWhenBusyTraffic = sleepWhenBusyTraffic;
	}

	
}
