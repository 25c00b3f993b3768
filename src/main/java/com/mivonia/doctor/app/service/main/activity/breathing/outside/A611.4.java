package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.widget.EditText;
import android.widget.ImageView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;

/*
 * Fills the answer indicators from the stored patient record and gathers the
 * entered answers back into the patient info map.
 */
public class A611 extends CommonActivity {


    //	 -------sleepWhenRead（阅读时是否打瞌睡）--------
    private ImageView ImSleepWhenReadZero;
    /**
     * The Zero to Three indicators stand for stored codes "0" to "3". Load 0 marks at most one of
     * them per answer.
     */
    private ImageView ImSleepWhenReadOne;
    private ImageView ImSleepWhenReadTwo;
    private ImageView ImSleepWhenReadThree;

    //	 -------sleepWhenPublicPlace（在公共场所坐着时是否打瞌睡）--------
    private ImageView ImSleepWhenPublicPlaceZero;
    private ImageView ImSleepWhenPublicPlaceOne;
    private ImageView ImSleepWhenPublicPlaceTwo;
    private ImageView ImSleepWhenPublicPlaceThree;

    //	 -------sleepInCar（乘车时是否打瞌睡）--------
    private ImageView ImSleepInCarZero;
    private ImageView ImSleepInCarOne;
    private ImageView ImSleepInCarTwo;
    private ImageView ImSleepInCarThree;

    //	 -------sleepWhenAfternoon（下午休息时是否打瞌睡）--------
    private ImageView ImSleepWhenAfternoonZero;
    private ImageView ImSleepWhenAfternoonOne;
    private ImageView ImSleepWhenAfternoonTwo;
    private ImageView ImSleepWhenAfternoonThree;

    //	 -------sleepWhenTalk（谈话时是否打瞌睡）--------
    private ImageView ImSleepWhenTalkOne;
    private ImageView ImSleepWhenTalkTwo;
    private ImageView ImSleepWhenTalkThree;

    //	 -------sleepAfterLunch（午饭后是否打瞌睡）--------
    private ImageView ImSleepAfterLunchZero;
    private ImageView ImSleepAfterLunchOne;
    private ImageView ImSleepAfterLunchTwo;
    private ImageView ImSleepAfterLunchThree;

    //	 -------sleepWhenBusyTraffic（堵车时是否打瞌睡）--------
    private ImageView ImSleepWhenBusyTrafficZero;
    private ImageView ImSleepWhenBusyTrafficOne;
    private ImageView ImSleepWhenBusyTrafficTwo;
    private ImageView ImSleepWhenBusyTrafficThree;

    //	 -------drink（是否经常饮酒）--------
    private ImageView ImDrinkZero;
    private ImageView ImDrinkOne;
    private ImageView ImDrinkTwo;
    private ImageView ImDrinkThree;

    //	 -------headacheAfterWakeUp（早起后是否经常头疼）--------
    private ImageView ImHeadacheAfterWakeUpZero;
    private ImageView ImHeadacheAfterWakeUpOne;
    private ImageView ImHeadacheAfterWakeUpTwo;
    private ImageView ImHeadacheAfterWakeUpThree;

    //	 -------hypomnesis（是否有健忘）--------
    private ImageView ImHypomnesisZero;
    private ImageView ImHypomnesisOne;
    private ImageView ImHypomnesisTwo;
    private ImageView ImHypomnesisThree;

    //	 -------daytimeSleepiness（白天是否嗜睡）--------
    private ImageView ImDaytimeSleepinessZero;
    private ImageView ImDaytimeSleepinessOne;
    private ImageView ImDaytimeSleepinessTwo;
    private ImageView ImDaytimeSleepinessThree;

    //	 -------anxietyDepression（是否有焦虑或抑郁症状）--------
    private ImageView ImAnxietyDepressionZero;
    private ImageView ImAnxietyDepressionOne;
    private ImageView ImAnxietyDepressionTwo;
    private ImageView ImAnxietyDepressionThree;

    //	 -------chronicCough（是否有慢性咳嗽）--------
    private ImageView ImChronicCoughZero;
    private ImageView ImChronicCoughOne;
    private ImageView ImChronicCoughTwo;
    private ImageView ImChronicCoughThree;

    //	 -------   otherDaytimeSymptoms（其它白天症状）--------
    private EditText EdOtherDaytimeSymptoms;

    //	 -------sleepBreathingStops（睡觉时呼吸有无停顿）--------
    private ImageView ImSleepBreathingStopsZero;
    /**
     * Only three indicators here, for codes "0" to "2".
     */
    private ImageView ImSleepBreathingStopsOne;
    private ImageView ImSleepBreathingStopsTwo;

    //	 -------sleepBreathingStopsBefore30--------
    private ImageView ImSleepBreathingStopsBefore30Zero;
    /**
     * Six indicators, for codes "0" to "5".
     */
    private ImageView ImSleepBreathingStopsBefore30One;
    private ImageView ImSleepBreathingStopsBefore30Two;
    private ImageView ImSleepBreathingStopsBefore30Three;
    private ImageView ImSleepBreathingStopsBefore30Four;
    private ImageView ImSleepBreathingStopsBefore30Five;

    //	 -------returnAcidAndHeartburn（返酸与烧心）--------
    private ImageView ImReturnAcidAndHeartburnZero;
    private ImageView ImReturnAcidAndHeartburnOne;
    private ImageView ImReturnAcidAndHeartburnTwo;
    private ImageView ImReturnAcidAndHeartburnThree;

    //	 -------insomnia（是否失眠）--------
    private ImageView ImInsomniaZero;
    private ImageView ImInsomniaOne;
    private ImageView ImInsomniaTwo;
    private ImageView ImInsomniaThree;

    //	 -------awakened（夜间是否醒来）--------
    private ImageView ImAwakenedZero;
    private ImageView ImAwakenedOne;
    private ImageView ImAwakenedTwo;
    private ImageView ImAwakenedThree;

    //	 -------daydreamSleepwalkingNocturia（是否经常做梦、梦游、夜尿）--------
    private ImageView ImDaydreamSleepwalkingNocturiaZero;
    private ImageView ImDaydreamSleepwalkingNocturiaOne;
    private ImageView ImDaydreamSleepwalkingNocturiaTwo;
    private ImageView ImDaydreamSleepwalkingNocturiaThree;

    //	 -------   otherNightSymptom（其它夜间症状）--------
    private EditText EdotherNightSymptom;

    //	 -------bloodPressure（血压）--------
    private ImageView ImBloodPressureZero;
    /**
     * Three indicators, for codes "0" to "2". The same holds for bloodSugar and rhythm below.
     */
    private ImageView ImBloodPressureOne;
    private ImageView ImBloodPressureTwo;

    //	 -------bloodSugar（血糖）--------
    private ImageView ImBloodSugarZero;
    private ImageView ImBloodSugarOne;
    private ImageView ImBloodSugarTwo;

    //	 -------bloodFat（血脂）--------
    private ImageView ImBloodFatZero;
    /**
     * Only two indicators, for codes "0" and "1".
     */
    private ImageView ImBloodFatOne;

    //	 -------rhythm（心律）--------
    private ImageView ImRhythmZero;
    private ImageView ImRhythmOne;
    private ImageView ImRhythmTwo;

    //	 -------cerebralApoplexy（脑卒中）--------
    private ImageView ImCerebralApoplexyZero;
    /**
     * For this answer Zero marks stored "1" and One marks stored "0", the reverse of the other
     * groups.
     */
    private ImageView ImCerebralApoplexyOne;

    //	 -------copdBf（COPD）--------
    private ImageView ImCopdBfZero;
    /**
     * The same reversed pairing as cerebralApoplexy: Zero marks "1" and One marks "0".
     */
    private ImageView ImCopdBfOne;

    //	 -------otherCompl（其他并发症）--------
    private EditText EdotherCompl;

    /**
     * Moves answers between the stored record and the screen. With load 0 it reads each answer
     * from Readbean's patient info, marks the matching indicator and fills the free-text boxes.
     * With load 1 it copies each non-empty answer field into patientInfo. Both branches share the
     * same answer fields, so load 1 writes what load 0 read unless something in between replaced a
     * value.
     */
    private void value(int load) {
        // Any load value other than 0 or 1 reaches default and changes nothing.
        switch (load) {
            // Every block below calls Readbean.getPatientInfo() again, so Readbean and its patient
            // info must both be non-null for the whole of this branch. Each assignment also
            // overwrites the answer field, discarding any selection held before the call.
            case 0:

//		 -------sleepWhenRead（阅读时是否打瞌睡）--------
                sleepWhenRead = Readbean
                        .getPatientInfo()
                        .getSleepWhenRead();
                // The constant-first equals keeps a null answer from throwing. A null, empty or
                // unlisted code marks no indicator. This branch only ever sets ic_confirm and
                // never resets an indicator, so one marked before the call stays marked next to
                // the newly marked one.
                if("0".equals(sleepWhenRead)) {
                    ImSleepWhenReadZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(sleepWhenRead)) {
                    ImSleepWhenReadOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(sleepWhenRead)) {
                    ImSleepWhenReadTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(sleepWhenRead)) {
                    ImSleepWhenReadThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------sleepWhenWatchTv（看电视时是否打瞌睡）--------
                sleepWhenWatchTv = Readbean
                        .getPatientInfo()
                        .getSleepWhenWatchTv();
                if("0".equals(sleepWhenWatchTv)) {
                    ImSleepWhenWatchTvZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(sleepWhenWatchTv)) {
                    ImSleepWhenWatchTvOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(sleepWhenWatchTv)) {
                    ImSleepWhenWatchTvTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(sleepWhenWatchTv)) {
                    ImSleepWhenWatchTvThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------sleepWhenPublicPlace（在公共场所坐着时是否打瞌睡）--------
                sleepWhenPublicPlace = Readbean
                        .getPatientInfo()
                        .getSleepWhenPublicPlace();
                if("0".equals(sleepWhenPublicPlace)) {
                    ImSleepWhenPublicPlaceZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(sleepWhenPublicPlace)) {
                    ImSleepWhenPublicPlaceOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(sleepWhenPublicPlace)) {
                    ImSleepWhenPublicPlaceTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(sleepWhenPublicPlace)) {
                    ImSleepWhenPublicPlaceThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------sleepInCar（乘车时是否打瞌睡）--------
                sleepInCar = Readbean
                        .getPatientInfo()
                        .getSleepInCar();
                if("0".equals(sleepInCar)) {
                    ImSleepInCarZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(sleepInCar)) {
                    ImSleepInCarOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(sleepInCar)) {
                    ImSleepInCarTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(sleepInCar)) {
                    ImSleepInCarThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------sleepWhenAfternoon（下午休息时是否打瞌睡）--------
                sleepWhenAfternoon = Readbean
                        .getPatientInfo()
                        .getSleepWhenAfternoon();
                if("0".equals(sleepWhenAfternoon)) {
                    ImSleepWhenAfternoonZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(sleepWhenAfternoon)) {
                    ImSleepWhenAfternoonOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(sleepWhenAfternoon)) {
                    ImSleepWhenAfternoonTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(sleepWhenAfternoon)) {
                    ImSleepWhenAfternoonThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------sleepWhenTalk（谈话时是否打瞌睡）--------
                sleepWhenTalk = Readbean
                        .getPatientInfo()
                        .getSleepWhenTalk();
                if("0".equals(sleepWhenTalk)) {
                    ImSleepWhenTalkZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(sleepWhenTalk)) {
                    ImSleepWhenTalkOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(sleepWhenTalk)) {
                    ImSleepWhenTalkTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(sleepWhenTalk)) {
                    ImSleepWhenTalkThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------sleepAfterLunch（午饭后是否打瞌睡）--------
                sleepAfterLunch = Readbean
                        .getPatientInfo()
                        .getSleepAfterLunch();
                if("0".equals(sleepAfterLunch)) {
                    ImSleepAfterLunchZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(sleepAfterLunch)) {
                    ImSleepAfterLunchOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(sleepAfterLunch)) {
                    ImSleepAfterLunchTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(sleepAfterLunch)) {
                    ImSleepAfterLunchThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------sleepWhenBusyTraffic（堵车时是否打瞌睡）--------
                sleepWhenBusyTraffic = Readbean
                        .getPatientInfo()
                        .getSleepWhenBusyTraffic();
                if("0".equals(sleepWhenBusyTraffic)) {
                    ImSleepWhenBusyTrafficZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(sleepWhenBusyTraffic)) {
                    ImSleepWhenBusyTrafficOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(sleepWhenBusyTraffic)) {
                    ImSleepWhenBusyTrafficTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(sleepWhenBusyTraffic)) {
                    ImSleepWhenBusyTrafficThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------smoke（是否吸烟）--------
                smoke = Readbean
                        .getPatientInfo()
                        .getSmoke();
                if("0".equals(smoke)) {
                    ImSmokeZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(smoke)) {
                    ImSmokeOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(smoke)) {
                    ImSmokeTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(smoke)) {
                    ImSmokeThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------drink（是否经常饮酒）--------
                drink = Readbean
                        .getPatientInfo()
                        .getDrink();
                if("0".equals(drink)) {
                    ImDrinkZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(drink)) {
                    ImDrinkOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(drink)) {
                    ImDrinkTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(drink)) {
                    ImDrinkThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------headacheAfterWakeUp（早起后是否经常头疼）--------
                headacheAfterWakeUp = Readbean
                        .getPatientInfo()
                        .getHeadacheAfterWakeUp();
                if("0".equals(headacheAfterWakeUp)) {
                    ImHeadacheAfterWakeUpZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(headacheAfterWakeUp)) {
                    ImHeadacheAfterWakeUpOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(headacheAfterWakeUp)) {
                    ImHeadacheAfterWakeUpTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(headacheAfterWakeUp)) {
                    ImHeadacheAfterWakeUpThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------thirsty（是否经常口干）--------
                thirsty = Readbean
                        .getPatientInfo()
                        .getThirsty();
                if("0".equals(thirsty)) {
                    ImThirstyZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(thirsty)) {
                    ImThirstyOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(thirsty)) {
                    ImThirstyTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(thirsty)) {
                    ImThirstyThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------hypomnesis（是否有健忘）--------
                hypomnesis = Readbean
                        .getPatientInfo()
                        .getHypomnesis();
                if("0".equals(hypomnesis)) {
                    ImHypomnesisZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(hypomnesis)) {
                    ImHypomnesisOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(hypomnesis)) {
                    ImHypomnesisTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(hypomnesis)) {
                    ImHypomnesisThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------tirednessInMorning（早晨是否疲倦）--------
                tirednessInMorning = Readbean
                        .getPatientInfo()
                        .getTirednessInMorning();
                if("0".equals(tirednessInMorning)) {
                    ImTirednessInMorningZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(tirednessInMorning)) {
                    ImTirednessInMorningOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(tirednessInMorning)) {
                    ImTirednessInMorningTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(tirednessInMorning)) {
                    ImTirednessInMorningThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------daytimeSleepiness（白天是否嗜睡）--------
                daytimeSleepiness = Readbean
                        .getPatientInfo()
                        .getDaytimeSleepiness();
                if("0".equals(daytimeSleepiness)) {
                    ImDaytimeSleepinessZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(daytimeSleepiness)) {
                    ImDaytimeSleepinessOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(daytimeSleepiness)) {
                    ImDaytimeSleepinessTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(daytimeSleepiness)) {
                    ImDaytimeSleepinessThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------anxietyDepression（是否有焦虑或抑郁症状）--------
                anxietyDepression = Readbean
                        .getPatientInfo()
                        .getAnxietyDepression();
                if("0".equals(anxietyDepression)) {
                    ImAnxietyDepressionZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(anxietyDepression)) {
                    ImAnxietyDepressionOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(anxietyDepression)) {
                    ImAnxietyDepressionTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(anxietyDepression)) {
                    ImAnxietyDepressionThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------chronicCough（是否有慢性咳嗽）--------
                chronicCough = Readbean
                        .getPatientInfo()
                        .getChronicCough();
                if("0".equals(chronicCough)) {
                    ImChronicCoughZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(chronicCough)) {
                    ImChronicCoughOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(chronicCough)) {
                    ImChronicCoughTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(chronicCough)) {
                    ImChronicCoughThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------  otherDaytimeSymptoms（其它白天症状）--------
                otherDaytimeSymptoms = Readbean
                        .getPatientInfo()
                        .getOtherDaytimeSymptoms();
                // The box is written only when the record holds text. A null or empty stored value
                // leaves whatever the box already shows, rather than blanking it.
                if(otherDaytimeSymptoms!=null&&!"".equals(otherDaytimeSymptoms)) {
                    EdOtherDaytimeSymptoms.setText(otherDaytimeSymptoms);
                }

//		 -------timeForAsleepAtNight（夜间入睡所需时间）--------
                timeForAsleepAtNight = Readbean
                        .getPatientInfo()
                        .getTimeForAsleepAtNight();
                // This answer has three codes, "0" to "2". A stored "3" or higher marks nothing.
                if("0".equals(timeForAsleepAtNight)) {
                    ImTimeForAsleepAtNightZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(timeForAsleepAtNight)) {
                    ImTimeForAsleepAtNightOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(timeForAsleepAtNight)) {
                    ImTimeForAsleepAtNightTwo.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------soundOfSnoring（睡觉打鼾的声音）--------
                soundOfSnoring = Readbean
                        .getPatientInfo()
                        .getSoundOfSnoring();
                if("0".equals(soundOfSnoring)) {
                    ImSoundOfSnoringZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(soundOfSnoring)) {
                    ImSoundOfSnoringOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(soundOfSnoring)) {
                    ImSoundOfSnoringTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(soundOfSnoring)) {
                    ImSoundOfSnoringThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------toiletAfterSleep（睡觉起夜次数）--------
                toiletAfterSleep = Readbean
                        .getPatientInfo()
                        .getToiletAfterSleep();
                if("0".equals(toiletAfterSleep)) {
                    ImToiletAfterSleepZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(toiletAfterSleep)) {
                    ImToiletAfterSleepOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(toiletAfterSleep)) {
                    ImToiletAfterSleepTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(toiletAfterSleep)) {
                    ImToiletAfterSleepThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------sleepBreathingStops（睡觉时呼吸有无停顿）--------
                sleepBreathingStops = Readbean
                        .getPatientInfo()
                        .getSleepBreathingStops();
                // Three codes only, "0" to "2".
                if("0".equals(sleepBreathingStops)) {
                    ImSleepBreathingStopsZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(sleepBreathingStops)) {
                    ImSleepBreathingStopsOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(sleepBreathingStops)) {
                    ImSleepBreathingStopsTwo.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------sleepBreathingStopsBefore30--------
                sleepBreathingStopsBefore30 = Readbean
                        .getPatientInfo()
                        .getSleepBreathingStopsBefore30();
                // This answer has six codes, "0" to "5", each with its own indicator. Adding a
                // code needs both a new indicator field and a new branch here.
                if("0".equals(sleepBreathingStopsBefore30)) {
                    ImSleepBreathingStopsBefore30Zero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(sleepBreathingStopsBefore30)) {
                    ImSleepBreathingStopsBefore30One.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(sleepBreathingStopsBefore30)) {
                    ImSleepBreathingStopsBefore30Two.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(sleepBreathingStopsBefore30)) {
                    ImSleepBreathingStopsBefore30Three.setBackgroundResource(R.drawable.ic_confirm);
                }else if("4".equals(sleepBreathingStopsBefore30)) {
                    ImSleepBreathingStopsBefore30Four.setBackgroundResource(R.drawable.ic_confirm);
                }else if("5".equals(sleepBreathingStopsBefore30)) {
                    ImSleepBreathingStopsBefore30Five.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------returnAcidAndHeartburn（返酸与烧心）--------
                returnAcidAndHeartburn = Readbean
                        .getPatientInfo()
                        .getReturnAcidAndHeartburn();
                if("0".equals(returnAcidAndHeartburn)) {
                    ImReturnAcidAndHeartburnZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(returnAcidAndHeartburn)) {
                    ImReturnAcidAndHeartburnOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(returnAcidAndHeartburn)) {
                    ImReturnAcidAndHeartburnTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(returnAcidAndHeartburn)) {
                    ImReturnAcidAndHeartburnThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------insomnia（是否失眠）--------
                insomnia = Readbean
                        .getPatientInfo()
                        .getInsomnia();
                if("0".equals(insomnia)) {
                    ImInsomniaZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(insomnia)) {
                    ImInsomniaOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(insomnia)) {
                    ImInsomniaTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(insomnia)) {
                    ImInsomniaThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------suffocated（是否会憋醒）--------
                suffocated = Readbean
                        .getPatientInfo()
                        .getSuffocated();
                if("0".equals(suffocated)) {
                    ImSuffocatedZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(suffocated)) {
                    ImSuffocatedOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(suffocated)) {
                    ImSuffocatedTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(suffocated)) {
                    ImSuffocatedThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------awakened（夜间是否醒来）--------
                awakened = Readbean
                        .getPatientInfo()
                        .getAwakened();
                if("0".equals(awakened)) {
                    ImAwakenedZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(awakened)) {
                    ImAwakenedOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(awakened)) {
                    ImAwakenedTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(awakened)) {
                    ImAwakenedThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------daydreamSleepwalkingNocturia（是否经常做梦、梦游、夜尿）--------
                daydreamSleepwalkingNocturia = Readbean
                        .getPatientInfo()
                        .getDaydreamSleepwalkingNocturia();
                if("0".equals(daydreamSleepwalkingNocturia)) {
                    ImDaydreamSleepwalkingNocturiaZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(daydreamSleepwalkingNocturia)) {
                    ImDaydreamSleepwalkingNocturiaOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(daydreamSleepwalkingNocturia)) {
                    ImDaydreamSleepwalkingNocturiaTwo.setBackgroundResource(R.drawable.ic_confirm);
                }else if("3".equals(daydreamSleepwalkingNocturia)) {
                    ImDaydreamSleepwalkingNocturiaThree.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------  otherNightSymptom（其它夜间症状）--------
                otherNightSymptom = Readbean
                        .getPatientInfo()
                        .getOtherNightSymptom();
                if(otherNightSymptom!=null&&!"".equals(otherNightSymptom)) {
                    EdotherNightSymptom.setText(otherNightSymptom);
                }

//		 -------bloodPressure（血压）--------
                bloodPressure = Readbean
                        .getPatientInfo()
                        .getBloodPressure();
                // Three codes only, "0" to "2".
                if("0".equals(bloodPressure)) {
                    ImBloodPressureZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(bloodPressure)) {
                    ImBloodPressureOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(bloodPressure)) {
                    ImBloodPressureTwo.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------bloodSugar（血糖）--------
                bloodSugar = Readbean
                        .getPatientInfo()
                        .getBloodSugar();
                // Three codes only, "0" to "2".
                if("0".equals(bloodSugar)) {
                    ImBloodSugarZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(bloodSugar)) {
                    ImBloodSugarOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(bloodSugar)) {
                    ImBloodSugarTwo.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------bloodFat（血脂）--------
                bloodFat = Readbean
                        .getPatientInfo()
                        .getBloodFat();
                // Two codes only, "0" and "1". A stored "2" marks nothing.
                if("0".equals(bloodFat)) {
                    ImBloodFatZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(bloodFat)) {
                    ImBloodFatOne.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------rhythm（心律）--------
                rhythm = Readbean
                        .getPatientInfo()
                        .getRhythm();
                // Three codes only, "0" to "2".
                if("0".equals(rhythm)) {
                    ImRhythmZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(rhythm)) {
                    ImRhythmOne.setBackgroundResource(R.drawable.ic_confirm);
                }else if("2".equals(rhythm)) {
                    ImRhythmTwo.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------cerebralApoplexy（脑卒中）："1" 选中 Zero，"0" 选中 One--------
                cerebralApoplexy = Readbean
                        .getPatientInfo()
                        .getCerebralApoplexy();
                // The reversal applies only to which indicator is marked. Load 1 puts
                // cerebralApoplexy into patientInfo exactly as held, so a record read and saved
                // unchanged keeps the same code: "1" stays "1", and only its mark moves to the
                // Zero indicator.
                if("1".equals(cerebralApoplexy)) {
                    ImCerebralApoplexyZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("0".equals(cerebralApoplexy)) {
                    ImCerebralApoplexyOne.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------tumour（肿瘤）："1" 选中 Zero，"0" 选中 One--------
                tumour = Readbean
                        .getPatientInfo()
                        .getTumour();
                if("1".equals(tumour)) {
                    ImTumourZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("0".equals(tumour)) {
                    ImTumourOne.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------copdBf（COPD）："1" 选中 Zero，"0" 选中 One--------
                copdBf = Readbean
                        .getPatientInfo()
                        .getCopdBf();
                if("1".equals(copdBf)) {
                    ImCopdBfZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("0".equals(copdBf)) {
                    ImCopdBfOne.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------otherCompl（其他并发症）--------
                otherCompl = Readbean
                        .getPatientInfo()
                        .getOtherCompl();
                if(otherCompl!=null&&!"".equals(otherCompl)) {
                    EdotherCompl.setText(otherCompl);
                }
                // Both calls come after every answer field above has been filled, so anything they
                // read from these fields reflects the loaded record rather than an earlier state.
                calculation();
                juade();
                // Without this break the load branch would fall into case 1 and put every loaded
                // answer into patientInfo.
                break;

            // Each answer is put only when it is non-null and non-empty. A missing answer adds no
            // key, and it never removes or blanks a value already in patientInfo under that key.
            // The choice fields are read as they stand, so they hold something only if load 0 or
            // some other assignment set them first.
            case 1:

//		 -------smoke（是否吸烟）--------
            if (smoke != null && !"".equals(smoke)) {
                patientInfo.put("smoke", smoke);}

//		 -------drink（是否经常饮酒）--------
            if (drink != null && !"".equals(drink)) {
                patientInfo.put("drink", drink);}

//		 -------headacheAfterWakeUp（早起后是否经常头疼）--------
            if (headacheAfterWakeUp != null && !"".equals(headacheAfterWakeUp)) {
                patientInfo.put("headacheAfterWakeUp", headacheAfterWakeUp);}

//		 -------thirsty（是否经常口干）--------
            if (thirsty != null && !"".equals(thirsty)) {
                patientInfo.put("thirsty", thirsty);}

//		 -------hypomnesis（是否有健忘）--------
            if (hypomnesis != null && !"".equals(hypomnesis)) {
                patientInfo.put("hypomnesis", hypomnesis);}

//		 -------tirednessInMorning（早晨是否疲倦）--------
            if (tirednessInMorning != null && !"".equals(tirednessInMorning)) {
                patientInfo.put("tirednessInMorning", tirednessInMorning);}

//		 -------daytimeSleepiness（白天是否嗜睡）--------
            if (daytimeSleepiness != null && !"".equals(daytimeSleepiness)) {
                patientInfo.put("daytimeSleepiness", daytimeSleepiness);}

//		 -------anxietyDepression（是否有焦虑或抑郁症状）--------
            if (anxietyDepression != null && !"".equals(anxietyDepression)) {
                patientInfo.put("anxietyDepression", anxietyDepression);}

//		 -------chronicCough（是否有慢性咳嗽）--------
            if (chronicCough != null && !"".equals(chronicCough)) {
                patientInfo.put("chronicCough", chronicCough);}

//		 -------  otherDaytimeSymptoms（其它白天症状）--------
            otherDaytimeSymptoms = EdOtherDaytimeSymptoms.getText().toString().trim();
            // The text is taken from the box and trimmed before the check, so input of only spaces
            // counts as empty and is not stored. The trimmed text also replaces the field's
            // previous value, including when it is empty.
            if(otherDaytimeSymptoms!=null&&!"".equals(otherDaytimeSymptoms)) {
                patientInfo.put("otherDaytimeSymptoms", otherDaytimeSymptoms);}

//		 -------timeForAsleepAtNight（夜间入睡所需时间）--------
            if (timeForAsleepAtNight != null && !"".equals(timeForAsleepAtNight)) {
                patientInfo.put("timeForAsleepAtNight", timeForAsleepAtNight);
            }

//		 -------soundOfSnoring（睡觉打鼾的声音）--------
            if (soundOfSnoring != null && !"".equals(soundOfSnoring)) {
                patientInfo.put("soundOfSnoring", soundOfSnoring);}

//		 -------toiletAfterSleep（睡觉起夜次数）--------
            if (toiletAfterSleep != null && !"".equals(toiletAfterSleep)) {
                patientInfo.put("toiletAfterSleep", toiletAfterSleep);}

//		 -------sleepBreathingStops（睡觉时呼吸有无停顿）--------
            if (sleepBreathingStops != null && !"".equals(sleepBreathingStops)) {
                patientInfo.put("sleepBreathingStops", sleepBreathingStops);
            }

//		 -------sleepBreathingStopsBefore30--------
            if (sleepBreathingStopsBefore30 != null && !"".equals(sleepBreathingStopsBefore30)) {
                patientInfo.put("sleepBreathingStopsBefore30", sleepBreathingStopsBefore30);
            }

//		 -------returnAcidAndHeartburn（返酸与烧心）--------
            if (returnAcidAndHeartburn != null && !"".equals(returnAcidAndHeartburn)) {
                patientInfo.put("returnAcidAndHeartburn", returnAcidAndHeartburn);}

//		 -------insomnia（是否失眠）--------
            if (insomnia != null && !"".equals(insomnia)) {
                patientInfo.put("insomnia", insomnia);}

//		 -------suffocated（是否会憋醒）--------
            if (suffocated != null && !"".equals(suffocated)) {
                patientInfo.put("suffocated", suffocated);}

//		 -------awakened（夜间是否醒来）--------
            if (awakened != null && !"".equals(awakened)) {
                patientInfo.put("awakened", awakened);}

//		 -------daydreamSleepwalkingNocturia（是否经常做梦、梦游、夜尿）--------
            if (daydreamSleepwalkingNocturia != null && !"".equals(daydreamSleepwalkingNocturia)) {
                patientInfo.put("daydreamSleepwalkingNocturia", daydreamSleepwalkingNocturia);
            }

//		 -------  otherNightSymptom（其它夜间症状）--------
            otherNightSymptom = EdotherNightSymptom.getText().toString().trim();
            // Same rule as the daytime text: trimmed, stored only when something remains, and the
            // field takes the trimmed value either way.
            if(otherNightSymptom!=null&&!"".equals(otherNightSymptom)) {
                patientInfo.put("otherNightSymptom", otherNightSymptom);}

//		 -------bloodPressure（血压）--------
            if (bloodPressure != null && !"".equals(bloodPressure)) {
                patientInfo.put("bloodPressure", bloodPressure);}

//		 -------bloodSugar（血糖）--------
            if (bloodSugar != null && !"".equals(bloodSugar)) {
                patientInfo.put("bloodSugar", bloodSugar);}

//		 -------bloodFat（血脂）--------
            if (bloodFat != null && !"".equals(bloodFat)) {
                patientInfo.put("bloodFat", bloodFat);}

//		 -------rhythm（心律）--------
            if (rhythm != null && !"".equals(rhythm)) {
                patientInfo.put("rhythm", rhythm);}

//		 -------cerebralApoplexy（脑卒中）--------
            if (cerebralApoplexy != null && !"".equals(cerebralApoplexy)) {
                // Stored without reversing, as for tumour and copdBf below. The Zero/One swap
                // exists only in the load branch.
                patientInfo.put("cerebralApoplexy", cerebralApoplexy);}

//		 -------tumour（肿瘤）--------
            if (tumour != null && !"".equals(tumour)) {
                patientInfo.put("tumour", tumour);}

//		 -------copdBf（COPD）--------
            if (copdBf != null && !"".equals(copdBf)) {
                patientInfo.put("copdBf", copdBf);}

//		 -------otherCompl（其他并发症）--------
            otherCompl = EdotherCompl.getText().toString().trim();
            // Trimmed like the other two text boxes. A blank box leaves any earlier otherCompl in
            // patientInfo untouched.
            if(otherCompl!=null&&!"".equals(otherCompl)) {
                patientInfo.put("otherCompl", otherCompl);}

//		 -------sleepWhenRead（阅读时是否打瞌睡）--------
                if (sleepWhenRead != null && !"".equals(sleepWhenRead)) {
                    // Each key is written once per call and no two share a name, so putting these
                    // eight answers after the rest changes no stored value.
                    patientInfo.put("sleepWhenRead", sleepWhenRead);}

//		 -------sleepWhenWatchTv（看电视时是否打瞌睡）--------
                if (sleepWhenWatchTv != null && !"".equals(sleepWhenWatchTv)) {
                    patientInfo.put("sleepWhenWatchTv", sleepWhenWatchTv);}

//		 -------sleepWhenPublicPlace（在公共场所坐着时是否打瞌睡）--------
                if (sleepWhenPublicPlace != null && !"".equals(sleepWhenPublicPlace)) {
                    patientInfo.put("sleepWhenPublicPlace", sleepWhenPublicPlace);
                }
//		 -------sleepInCar（乘车时是否打瞌睡）--------
                if (sleepInCar != null && !"".equals(sleepInCar)) {
                    patientInfo.put("sleepInCar", sleepInCar);}

//		 -------sleepWhenAfternoon（下午休息时是否打瞌睡）--------
            if (sleepWhenAfternoon != null && !"".equals(sleepWhenAfternoon)) {
                patientInfo.put("sleepWhenAfternoon", sleepWhenAfternoon);}

//		 -------sleepWhenTalk（谈话时是否打瞌睡）--------
            if (sleepWhenTalk != null && !"".equals(sleepWhenTalk)) {
                patientInfo.put("sleepWhenTalk", sleepWhenTalk);}

//		 -------sleepAfterLunch（午饭后是否打瞌睡）--------
            if (sleepAfterLunch != null && !"".equals(sleepAfterLunch)) {
                patientInfo.put("sleepAfterLunch", sleepAfterLunch);
            }

//		 -------sleepWhenBusyTraffic（堵车时是否打瞌睡）--------
            if (sleepWhenBusyTraffic != null && !"".equals(sleepWhenBusyTraffic)) {
                patientInfo.put("sleepWhenBusyTraffic", sleepWhenBusyTraffic);
            }
                // Ends the save branch. Nothing after the switch runs, so a fall-through into
                // default would also do nothing.
                break;

                // Unknown load values are ignored silently, with no change to the screen or to
                // patientInfo.
                default:
                    break;
            }
        }



}
