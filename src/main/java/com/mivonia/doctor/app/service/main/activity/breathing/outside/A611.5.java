package com.mivonia.doctor.app.service.main.activity.breathing.outside;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;

/**
 * Screen of grouped single-choice questions. Each answer option is a layout that takes the tap,
 * paired with an ImageView, and each section ends in a free-text field. Whether answers can be
 * changed is decided once, in inView, from Login_authority and Status.
 */
public class A611 extends CommonActivity {


    /**
     * Option fields are named prefix + question + index, here Zero through Three. The index word
     * matches the id suffix, so ImSleepWhenReadTwo is bound to im_sleepWhenRead_two and its tap
     * target to lyt_sleepWhenRead_two.
     */
    private ImageView ImSleepWhenReadZero, ImSleepWhenReadOne, ImSleepWhenReadTwo, ImSleepWhenReadThree;

    private ImageView ImSleepWhenPublicPlaceZero, ImSleepWhenPublicPlaceOne, ImSleepWhenPublicPlaceTwo, ImSleepWhenPublicPlaceThree;

    private ImageView ImSleepInCarZero, ImSleepInCarOne, ImSleepInCarTwo, ImSleepInCarThree;

    private ImageView ImSleepWhenAfternoonZero, ImSleepWhenAfternoonOne, ImSleepWhenAfternoonTwo, ImSleepWhenAfternoonThree;

    private ImageView ImSleepWhenTalkOne, ImSleepWhenTalkTwo, ImSleepWhenTalkThree;

    private ImageView ImSleepAfterLunchZero, ImSleepAfterLunchOne, ImSleepAfterLunchTwo, ImSleepAfterLunchThree;

    private ImageView ImSleepWhenBusyTrafficZero, ImSleepWhenBusyTrafficOne, ImSleepWhenBusyTrafficTwo, ImSleepWhenBusyTrafficThree;

    private ImageView ImDrinkZero, ImDrinkOne, ImDrinkTwo, ImDrinkThree;

    private ImageView ImHeadacheAfterWakeUpZero, ImHeadacheAfterWakeUpOne, ImHeadacheAfterWakeUpTwo, ImHeadacheAfterWakeUpThree;

    private ImageView ImHypomnesisZero, ImHypomnesisOne, ImHypomnesisTwo, ImHypomnesisThree;

    private ImageView ImDaytimeSleepinessZero, ImDaytimeSleepinessOne, ImDaytimeSleepinessTwo, ImDaytimeSleepinessThree;

    private ImageView ImAnxietyDepressionZero, ImAnxietyDepressionOne, ImAnxietyDepressionTwo, ImAnxietyDepressionThree;

    private ImageView ImChronicCoughZero, ImChronicCoughOne, ImChronicCoughTwo, ImChronicCoughThree;

    /**
     * Free text for daytime symptoms the rows above do not cover. It is disabled in the read-only
     * branch of inView.
     */
    private EditText EdOtherDaytimeSymptoms;
    //以下为夜间症状
    private ImageView ImSleepBreathingStopsZero, ImSleepBreathingStopsOne, ImSleepBreathingStopsTwo;

    /**
     * This question has six options, Zero through Five, with ids running from _zero to _five. It
     * is the only row on the screen with more than four.
     */
    private ImageView ImSleepBreathingStopsBefore30Zero, ImSleepBreathingStopsBefore30One, ImSleepBreathingStopsBefore30Two, ImSleepBreathingStopsBefore30Three, ImSleepBreathingStopsBefore30Four, ImSleepBreathingStopsBefore30Five;

    /**
     * Four options, Zero through Three, like most night questions.
     */
    private ImageView ImReturnAcidAndHeartburnZero, ImReturnAcidAndHeartburnOne, ImReturnAcidAndHeartburnTwo, ImReturnAcidAndHeartburnThree;

    private ImageView ImInsomniaZero, ImInsomniaOne, ImInsomniaTwo, ImInsomniaThree;

    private ImageView ImAwakenedZero, ImAwakenedOne, ImAwakenedTwo, ImAwakenedThree;

    private ImageView ImDaydreamSleepwalkingNocturiaZero, ImDaydreamSleepwalkingNocturiaOne, ImDaydreamSleepwalkingNocturiaTwo, ImDaydreamSleepwalkingNocturiaThree;

    /**
     * Free text for other night symptoms. It follows the same enable rule as the daytime field.
     */
    private EditText EdotherNightSymptom;
    //以下为并发疾病
    private ImageView ImBloodPressureZero, ImBloodPressureOne, ImBloodPressureTwo;

    /**
     * Three options, Zero through Two.
     */
    private ImageView ImBloodSugarZero, ImBloodSugarOne, ImBloodSugarTwo;

    /**
     * Only two options, Zero and One, so no _two ids are looked up for this question.
     */
    private ImageView ImBloodFatZero, ImBloodFatOne;

    /**
     * Three options, Zero through Two.
     */
    private ImageView ImRhythmZero, ImRhythmOne, ImRhythmTwo;

    /**
     * Two options, Zero and One.
     */
    private ImageView ImCerebralApoplexyZero, ImCerebralApoplexyOne;

    /**
     * Two options, Zero and One.
     */
    private ImageView ImCopdBfZero, ImCopdBfOne;

    /**
     * Free text for other complications. It is the third field disabled in the read-only branch.
     */
    private EditText EdotherCompl;
    /**
     * Binds every option layout and ImageView, plus the three free-text fields, then chooses
     * editable or read-only mode. The content view must already be set, because
     * Activity.findViewById searches the current window's hierarchy and returns null before that.
     * Any id missing from the layout also gives null. In the editable branch that null fails at
     * setOnClickListener. In the read-only branch only Tvpreservation and the three EditTexts are
     * touched.
     */
    private void inView() {
        // Each option is looked up as a pair: the lyt_ view receives taps and the im_ view is its
        // image. Keep both ids on the same question and index so a tap and the image refer to the
        // same option.
        LytSleepWhenReadZero = findViewById(R.id.lyt_sleepWhenRead_zero);
        ImSleepWhenReadZero = findViewById(R.id.im_sleepWhenRead_zero);
        LytSleepWhenReadOne = findViewById(R.id.lyt_sleepWhenRead_one);
        ImSleepWhenReadOne = findViewById(R.id.im_sleepWhenRead_one);
        LytSleepWhenReadTwo = findViewById(R.id.lyt_sleepWhenRead_two);
        ImSleepWhenReadTwo = findViewById(R.id.im_sleepWhenRead_two);
        LytSleepWhenReadThree = findViewById(R.id.lyt_sleepWhenRead_three);
        ImSleepWhenReadThree = findViewById(R.id.im_sleepWhenRead_three);
        LytSleepWhenWatchTvZero = findViewById(R.id.lyt_sleepWhenWatchTv_zero);
        ImSleepWhenWatchTvZero = findViewById(R.id.im_sleepWhenWatchTv_zero);
        LytSleepWhenWatchTvOne = findViewById(R.id.lyt_sleepWhenWatchTv_one);
        ImSleepWhenWatchTvOne = findViewById(R.id.im_sleepWhenWatchTv_one);
        LytSleepWhenWatchTvTwo = findViewById(R.id.lyt_sleepWhenWatchTv_two);
        ImSleepWhenWatchTvTwo = findViewById(R.id.im_sleepWhenWatchTv_two);
        LytSleepWhenWatchTvThree = findViewById(R.id.lyt_sleepWhenWatchTv_three);
        ImSleepWhenWatchTvThree = findViewById(R.id.im_sleepWhenWatchTv_three);
        LytSleepWhenPublicPlaceZero = findViewById(R.id.lyt_sleepWhenPublicPlace_zero);
        ImSleepWhenPublicPlaceZero = findViewById(R.id.im_sleepWhenPublicPlace_zero);
        LytSleepWhenPublicPlaceOne = findViewById(R.id.lyt_sleepWhenPublicPlace_one);
        ImSleepWhenPublicPlaceOne = findViewById(R.id.im_sleepWhenPublicPlace_one);
        LytSleepWhenPublicPlaceTwo = findViewById(R.id.lyt_sleepWhenPublicPlace_two);
        ImSleepWhenPublicPlaceTwo = findViewById(R.id.im_sleepWhenPublicPlace_two);
        LytSleepWhenPublicPlaceThree = findViewById(R.id.lyt_sleepWhenPublicPlace_three);
        ImSleepWhenPublicPlaceThree = findViewById(R.id.im_sleepWhenPublicPlace_three);
        // Same four-option pattern; each layout id and image id differ only in the lyt_/im_
        // prefix.
        LytSleepInCarZero = findViewById(R.id.lyt_sleepInCar_zero);
        ImSleepInCarZero = findViewById(R.id.im_sleepInCar_zero);
        LytSleepInCarOne = findViewById(R.id.lyt_sleepInCar_one);
        ImSleepInCarOne = findViewById(R.id.im_sleepInCar_one);
        LytSleepInCarTwo = findViewById(R.id.lyt_sleepInCar_two);
        ImSleepInCarTwo = findViewById(R.id.im_sleepInCar_two);
        LytSleepInCarThree = findViewById(R.id.lyt_sleepInCar_three);
        ImSleepInCarThree = findViewById(R.id.im_sleepInCar_three);
        LytSleepWhenAfternoonZero = findViewById(R.id.lyt_sleepWhenAfternoon_zero);
        ImSleepWhenAfternoonZero = findViewById(R.id.im_sleepWhenAfternoon_zero);
        LytSleepWhenAfternoonOne = findViewById(R.id.lyt_sleepWhenAfternoon_one);
        ImSleepWhenAfternoonOne = findViewById(R.id.im_sleepWhenAfternoon_one);
        LytSleepWhenAfternoonTwo = findViewById(R.id.lyt_sleepWhenAfternoon_two);
        ImSleepWhenAfternoonTwo = findViewById(R.id.im_sleepWhenAfternoon_two);
        LytSleepWhenAfternoonThree = findViewById(R.id.lyt_sleepWhenAfternoon_three);
        ImSleepWhenAfternoonThree = findViewById(R.id.im_sleepWhenAfternoon_three);
        LytSleepWhenTalkZero = findViewById(R.id.lyt_sleepWhenTalk_zero);
        ImSleepWhenTalkZero = findViewById(R.id.im_sleepWhenTalk_zero);
        LytSleepWhenTalkOne = findViewById(R.id.lyt_sleepWhenTalk_one);
        ImSleepWhenTalkOne = findViewById(R.id.im_sleepWhenTalk_one);
        LytSleepWhenTalkTwo = findViewById(R.id.lyt_sleepWhenTalk_two);
        ImSleepWhenTalkTwo = findViewById(R.id.im_sleepWhenTalk_two);
        LytSleepWhenTalkThree = findViewById(R.id.lyt_sleepWhenTalk_three);
        ImSleepWhenTalkThree = findViewById(R.id.im_sleepWhenTalk_three);
        LytSleepAfterLunchZero = findViewById(R.id.lyt_sleepAfterLunch_zero);
        ImSleepAfterLunchZero = findViewById(R.id.im_sleepAfterLunch_zero);
        LytSleepAfterLunchOne = findViewById(R.id.lyt_sleepAfterLunch_one);
        ImSleepAfterLunchOne = findViewById(R.id.im_sleepAfterLunch_one);
        LytSleepAfterLunchTwo = findViewById(R.id.lyt_sleepAfterLunch_two);
        ImSleepAfterLunchTwo = findViewById(R.id.im_sleepAfterLunch_two);
        LytSleepAfterLunchThree = findViewById(R.id.lyt_sleepAfterLunch_three);
        ImSleepAfterLunchThree = findViewById(R.id.im_sleepAfterLunch_three);
        LytSleepWhenBusyTrafficZero = findViewById(R.id.lyt_sleepWhenBusyTraffic_zero);
        ImSleepWhenBusyTrafficZero = findViewById(R.id.im_sleepWhenBusyTraffic_zero);
        LytSleepWhenBusyTrafficOne = findViewById(R.id.lyt_sleepWhenBusyTraffic_one);
        ImSleepWhenBusyTrafficOne = findViewById(R.id.im_sleepWhenBusyTraffic_one);
        LytSleepWhenBusyTrafficTwo = findViewById(R.id.lyt_sleepWhenBusyTraffic_two);
        ImSleepWhenBusyTrafficTwo = findViewById(R.id.im_sleepWhenBusyTraffic_two);
        LytSleepWhenBusyTrafficThree = findViewById(R.id.lyt_sleepWhenBusyTraffic_three);
        ImSleepWhenBusyTrafficThree = findViewById(R.id.im_sleepWhenBusyTraffic_three);
        // These layouts get listeners below only in editable mode; the lookups themselves run for
        // every user.
        LytSmokeZero = findViewById(R.id.lyt_smoke_zero);
        ImSmokeZero = findViewById(R.id.im_smoke_zero);
        LytSmokeOne = findViewById(R.id.lyt_smoke_one);
        ImSmokeOne = findViewById(R.id.im_smoke_one);
        LytSmokeTwo = findViewById(R.id.lyt_smoke_two);
        ImSmokeTwo = findViewById(R.id.im_smoke_two);
        LytSmokeThree = findViewById(R.id.lyt_smoke_three);
        ImSmokeThree = findViewById(R.id.im_smoke_three);
        LytDrinkZero = findViewById(R.id.lyt_drink_zero);
        ImDrinkZero = findViewById(R.id.im_drink_zero);
        LytDrinkOne = findViewById(R.id.lyt_drink_one);
        ImDrinkOne = findViewById(R.id.im_drink_one);
        LytDrinkTwo = findViewById(R.id.lyt_drink_two);
        ImDrinkTwo = findViewById(R.id.im_drink_two);
        LytDrinkThree = findViewById(R.id.lyt_drink_three);
        ImDrinkThree = findViewById(R.id.im_drink_three);
        LytHeadacheAfterWakeUpZero = findViewById(R.id.lyt_headacheAfterWakeUp_zero);
        ImHeadacheAfterWakeUpZero = findViewById(R.id.im_headacheAfterWakeUp_zero);
        LytHeadacheAfterWakeUpOne = findViewById(R.id.lyt_headacheAfterWakeUp_one);
        ImHeadacheAfterWakeUpOne = findViewById(R.id.im_headacheAfterWakeUp_one);
        LytHeadacheAfterWakeUpTwo = findViewById(R.id.lyt_headacheAfterWakeUp_two);
        ImHeadacheAfterWakeUpTwo = findViewById(R.id.im_headacheAfterWakeUp_two);
        LytHeadacheAfterWakeUpThree = findViewById(R.id.lyt_headacheAfterWakeUp_three);
        ImHeadacheAfterWakeUpThree = findViewById(R.id.im_headacheAfterWakeUp_three);
        LytThirstyZero = findViewById(R.id.lyt_thirsty_zero);
        ImThirstyZero = findViewById(R.id.im_thirsty_zero);
        LytThirstyOne = findViewById(R.id.lyt_thirsty_one);
        ImThirstyOne = findViewById(R.id.im_thirsty_one);
        LytThirstyTwo = findViewById(R.id.lyt_thirsty_two);
        ImThirstyTwo = findViewById(R.id.im_thirsty_two);
        LytThirstyThree = findViewById(R.id.lyt_thirsty_three);
        ImThirstyThree = findViewById(R.id.im_thirsty_three);
        LytHypomnesisZero = findViewById(R.id.lyt_hypomnesis_zero);
        ImHypomnesisZero = findViewById(R.id.im_hypomnesis_zero);
        LytHypomnesisOne = findViewById(R.id.lyt_hypomnesis_one);
        ImHypomnesisOne = findViewById(R.id.im_hypomnesis_one);
        LytHypomnesisTwo = findViewById(R.id.lyt_hypomnesis_two);
        ImHypomnesisTwo = findViewById(R.id.im_hypomnesis_two);
        LytHypomnesisThree = findViewById(R.id.lyt_hypomnesis_three);
        ImHypomnesisThree = findViewById(R.id.im_hypomnesis_three);
        LytTirednessInMorningZero = findViewById(R.id.lyt_tirednessInMorning_zero);
        ImTirednessInMorningZero = findViewById(R.id.im_tirednessInMorning_zero);
        LytTirednessInMorningOne = findViewById(R.id.lyt_tirednessInMorning_one);
        ImTirednessInMorningOne = findViewById(R.id.im_tirednessInMorning_one);
        LytTirednessInMorningTwo = findViewById(R.id.lyt_tirednessInMorning_two);
        ImTirednessInMorningTwo = findViewById(R.id.im_tirednessInMorning_two);
        LytTirednessInMorningThree = findViewById(R.id.lyt_tirednessInMorning_three);
        ImTirednessInMorningThree = findViewById(R.id.im_tirednessInMorning_three);
        // The layout field name differs from the image field name here, but both are bound to the
        // _daytimeSleepiness_ ids, so the pair still refers to the same option.
        LytDaytimeSleepinessgZero = findViewById(R.id.lyt_daytimeSleepiness_zero);
        ImDaytimeSleepinessZero = findViewById(R.id.im_daytimeSleepiness_zero);
        LytDaytimeSleepinessgOne = findViewById(R.id.lyt_daytimeSleepiness_one);
        ImDaytimeSleepinessOne = findViewById(R.id.im_daytimeSleepiness_one);
        LytDaytimeSleepinessgTwo = findViewById(R.id.lyt_daytimeSleepiness_two);
        ImDaytimeSleepinessTwo = findViewById(R.id.im_daytimeSleepiness_two);
        LytDaytimeSleepinessgThree = findViewById(R.id.lyt_daytimeSleepiness_three);
        ImDaytimeSleepinessThree = findViewById(R.id.im_daytimeSleepiness_three);
        LytAnxietyDepressionZero = findViewById(R.id.lyt_anxietyDepression_zero);
        ImAnxietyDepressionZero = findViewById(R.id.im_anxietyDepression_zero);
        LytAnxietyDepressionOne = findViewById(R.id.lyt_anxietyDepression_one);
        ImAnxietyDepressionOne = findViewById(R.id.im_anxietyDepression_one);
        LytAnxietyDepressionTwo = findViewById(R.id.lyt_anxietyDepression_two);
        ImAnxietyDepressionTwo = findViewById(R.id.im_anxietyDepression_two);
        LytAnxietyDepressionThree = findViewById(R.id.lyt_anxietyDepression_three);
        ImAnxietyDepressionThree = findViewById(R.id.im_anxietyDepression_three);
        LytChronicCoughZero = findViewById(R.id.lyt_chronicCough_zero);
        ImChronicCoughZero = findViewById(R.id.im_chronicCough_zero);
        LytChronicCoughOne = findViewById(R.id.lyt_chronicCough_one);
        ImChronicCoughOne = findViewById(R.id.im_chronicCough_one);
        LytChronicCoughTwo = findViewById(R.id.lyt_chronicCough_two);
        ImChronicCoughTwo = findViewById(R.id.im_chronicCough_two);
        LytChronicCoughThree = findViewById(R.id.lyt_chronicCough_three);
        ImChronicCoughThree = findViewById(R.id.im_chronicCough_three);
        // The daytime free-text field is bound after the last daytime question and before the
        // first night question, following the screen's section order.
        EdOtherDaytimeSymptoms = findViewById(R.id.ed_otherDaytimeSymptoms);
        // Three options, Zero through Two.
        LytTimeForAsleepAtNightZero = findViewById(R.id.lyt_timeForAsleepAtNight_zero);
        ImTimeForAsleepAtNightZero = findViewById(R.id.im_timeForAsleepAtNight_zero);
        LytTimeForAsleepAtNightOne = findViewById(R.id.lyt_timeForAsleepAtNight_one);
        ImTimeForAsleepAtNightOne = findViewById(R.id.im_timeForAsleepAtNight_one);
        LytTimeForAsleepAtNightTwo = findViewById(R.id.lyt_timeForAsleepAtNight_two);
        ImTimeForAsleepAtNightTwo = findViewById(R.id.im_timeForAsleepAtNight_two);
        LytSoundOfSnoringZero = findViewById(R.id.lyt_soundOfSnoring_zero);
        ImSoundOfSnoringZero = findViewById(R.id.im_soundOfSnoring_zero);
        LytSoundOfSnoringOne = findViewById(R.id.lyt_soundOfSnoring_one);
        ImSoundOfSnoringOne = findViewById(R.id.im_soundOfSnoring_one);
        LytSoundOfSnoringTwo = findViewById(R.id.lyt_soundOfSnoring_two);
        ImSoundOfSnoringTwo = findViewById(R.id.im_soundOfSnoring_two);
        LytSoundOfSnoringThree = findViewById(R.id.lyt_soundOfSnoring_three);
        ImSoundOfSnoringThree = findViewById(R.id.im_soundOfSnoring_three);
        LytToiletAfterSleepZero = findViewById(R.id.lyt_toiletAfterSleep_zero);
        ImToiletAfterSleepZero = findViewById(R.id.im_toiletAfterSleep_zero);
        LytToiletAfterSleepOne = findViewById(R.id.lyt_toiletAfterSleep_one);
        ImToiletAfterSleepOne = findViewById(R.id.im_toiletAfterSleep_one);
        LytToiletAfterSleepTwo = findViewById(R.id.lyt_toiletAfterSleep_two);
        ImToiletAfterSleepTwo = findViewById(R.id.im_toiletAfterSleep_two);
        LytToiletAfterSleepThree = findViewById(R.id.lyt_toiletAfterSleep_three);
        ImToiletAfterSleepThree = findViewById(R.id.im_toiletAfterSleep_three);
        // Three options, Zero through Two.
        LytSleepBreathingStopsZero = findViewById(R.id.lyt_sleepBreathingStops_zero);
        ImSleepBreathingStopsZero = findViewById(R.id.im_sleepBreathingStops_zero);
        LytSleepBreathingStopsOne = findViewById(R.id.lyt_sleepBreathingStops_one);
        ImSleepBreathingStopsOne = findViewById(R.id.im_sleepBreathingStops_one);
        LytSleepBreathingStopsTwo = findViewById(R.id.lyt_sleepBreathingStops_two);
        ImSleepBreathingStopsTwo = findViewById(R.id.im_sleepBreathingStops_two);
        // Six lookups in pairs, _zero through _five; a listener line for each layout appears in
        // the editable branch.
        LytSleepBreathingStopsBefore30Zero = findViewById(R.id.lyt_sleepBreathingStopsBefore30_zero);
        ImSleepBreathingStopsBefore30Zero = findViewById(R.id.im_sleepBreathingStopsBefore30_zero);
        LytSleepBreathingStopsBefore30One = findViewById(R.id.lyt_sleepBreathingStopsBefore30_one);
        ImSleepBreathingStopsBefore30One = findViewById(R.id.im_sleepBreathingStopsBefore30_one);
        LytSleepBreathingStopsBefore30Two = findViewById(R.id.lyt_sleepBreathingStopsBefore30_two);
        ImSleepBreathingStopsBefore30Two = findViewById(R.id.im_sleepBreathingStopsBefore30_two);
        LytSleepBreathingStopsBefore30Three = findViewById(R.id.lyt_sleepBreathingStopsBefore30_three);
        ImSleepBreathingStopsBefore30Three = findViewById(R.id.im_sleepBreathingStopsBefore30_three);
        LytSleepBreathingStopsBefore30Four = findViewById(R.id.lyt_sleepBreathingStopsBefore30_four);
        ImSleepBreathingStopsBefore30Four = findViewById(R.id.im_sleepBreathingStopsBefore30_four);
        LytSleepBreathingStopsBefore30Five = findViewById(R.id.lyt_sleepBreathingStopsBefore30_five);
        ImSleepBreathingStopsBefore30Five = findViewById(R.id.im_sleepBreathingStopsBefore30_five);
        LytReturnAcidAndHeartburnZero = findViewById(R.id.lyt_returnAcidAndHeartburn_zero);
        ImReturnAcidAndHeartburnZero = findViewById(R.id.im_returnAcidAndHeartburn_zero);
        LytReturnAcidAndHeartburnOne = findViewById(R.id.lyt_returnAcidAndHeartburn_one);
        ImReturnAcidAndHeartburnOne = findViewById(R.id.im_returnAcidAndHeartburn_one);
        LytReturnAcidAndHeartburnTwo = findViewById(R.id.lyt_returnAcidAndHeartburn_two);
        ImReturnAcidAndHeartburnTwo = findViewById(R.id.im_returnAcidAndHeartburn_two);
        LytReturnAcidAndHeartburnThree = findViewById(R.id.lyt_returnAcidAndHeartburn_three);
        ImReturnAcidAndHeartburnThree = findViewById(R.id.im_returnAcidAndHeartburn_three);
        LytInsomniaZero = findViewById(R.id.lyt_insomnia_zero);
        ImInsomniaZero = findViewById(R.id.im_insomnia_zero);
        LytInsomniaOne = findViewById(R.id.lyt_insomnia_one);
        ImInsomniaOne = findViewById(R.id.im_insomnia_one);
        LytInsomniaTwo = findViewById(R.id.lyt_insomnia_two);
        ImInsomniaTwo = findViewById(R.id.im_insomnia_two);
        LytInsomniaThree = findViewById(R.id.lyt_insomnia_three);
        ImInsomniaThree = findViewById(R.id.im_insomnia_three);
        LytSuffocatedZero = findViewById(R.id.lyt_suffocated_zero);
        ImSuffocatedZero = findViewById(R.id.im_suffocated_zero);
        LytSuffocatedOne = findViewById(R.id.lyt_suffocated_one);
        ImSuffocatedOne = findViewById(R.id.im_suffocated_one);
        LytSuffocatedTwo = findViewById(R.id.lyt_suffocated_two);
        ImSuffocatedTwo = findViewById(R.id.im_suffocated_two);
        LytSuffocatedThree = findViewById(R.id.lyt_suffocated_three);
        ImSuffocatedThree = findViewById(R.id.im_suffocated_three);
        LytAwakenedZero = findViewById(R.id.lyt_awakened_zero);
        ImAwakenedZero = findViewById(R.id.im_awakened_zero);
        LytAwakenedOne = findViewById(R.id.lyt_awakened_one);
        ImAwakenedOne = findViewById(R.id.im_awakened_one);
        LytAwakenedTwo = findViewById(R.id.lyt_awakened_two);
        ImAwakenedTwo = findViewById(R.id.im_awakened_two);
        LytAwakenedThree = findViewById(R.id.lyt_awakened_three);
        ImAwakenedThree = findViewById(R.id.im_awakened_three);
        LytDaydreamSleepwalkingNocturiaZero = findViewById(R.id.lyt_daydreamSleepwalkingNocturia_zero);
        ImDaydreamSleepwalkingNocturiaZero = findViewById(R.id.im_daydreamSleepwalkingNocturia_zero);
        LytDaydreamSleepwalkingNocturiaOne = findViewById(R.id.lyt_daydreamSleepwalkingNocturia_one);
        ImDaydreamSleepwalkingNocturiaOne = findViewById(R.id.im_daydreamSleepwalkingNocturia_one);
        LytDaydreamSleepwalkingNocturiaTwo = findViewById(R.id.lyt_daydreamSleepwalkingNocturia_two);
        ImDaydreamSleepwalkingNocturiaTwo = findViewById(R.id.im_daydreamSleepwalkingNocturia_two);
        LytDaydreamSleepwalkingNocturiaThree = findViewById(R.id.lyt_daydreamSleepwalkingNocturia_three);
        ImDaydreamSleepwalkingNocturiaThree = findViewById(R.id.im_daydreamSleepwalkingNocturia_three);
        // Night free-text field, bound after the last night question.
        EdotherNightSymptom = findViewById(R.id.ed_otherNightSymptom);
        // Three options, Zero through Two; the groups from here on have two or three options
        // rather than four.
        LytBloodPressureZero = findViewById(R.id.lyt_bloodPressure_zero);
        ImBloodPressureZero = findViewById(R.id.im_bloodPressure_zero);
        LytBloodPressureOne = findViewById(R.id.lyt_bloodPressure_one);
        ImBloodPressureOne = findViewById(R.id.im_bloodPressure_one);
        LytBloodPressureTwo = findViewById(R.id.lyt_bloodPressure_two);
        ImBloodPressureTwo = findViewById(R.id.im_bloodPressure_two);
        LytBloodSugarZero = findViewById(R.id.lyt_bloodSugar_zero);
        ImBloodSugarZero = findViewById(R.id.im_bloodSugar_zero);
        LytBloodSugarOne = findViewById(R.id.lyt_bloodSugar_one);
        ImBloodSugarOne = findViewById(R.id.im_bloodSugar_one);
        LytBloodSugarTwo = findViewById(R.id.lyt_bloodSugar_two);
        ImBloodSugarTwo = findViewById(R.id.im_bloodSugar_two);
        LytBloodFatZero = findViewById(R.id.lyt_bloodFat_zero);
        ImBloodFatZero = findViewById(R.id.im_bloodFat_zero);
        LytBloodFatOne = findViewById(R.id.lyt_bloodFat_one);
        ImBloodFatOne = findViewById(R.id.im_bloodFat_one);
        LytRhythmZero = findViewById(R.id.lyt_rhythm_zero);
        ImRhythmZero = findViewById(R.id.im_rhythm_zero);
        LytRhythmOne = findViewById(R.id.lyt_rhythm_one);
        ImRhythmOne = findViewById(R.id.im_rhythm_one);
        LytRhythmTwo = findViewById(R.id.lyt_rhythm_two);
        ImRhythmTwo = findViewById(R.id.im_rhythm_two);
        LytCerebralApoplexyZero = findViewById(R.id.lyt_cerebralApoplexy_zero);
        ImCerebralApoplexyZero = findViewById(R.id.im_cerebralApoplexy_zero);
        LytCerebralApoplexyOne = findViewById(R.id.lyt_cerebralApoplexy_one);
        ImCerebralApoplexyOne = findViewById(R.id.im_cerebralApoplexy_one);
        LytTumourZero = findViewById(R.id.lyt_tumour_zero);
        ImTumourZero = findViewById(R.id.im_tumour_zero);
        LytTumourOne = findViewById(R.id.lyt_tumour_one);
        ImTumourOne = findViewById(R.id.im_tumour_one);
        LytCopdBfZero = findViewById(R.id.lyt_copdBf_zero);
        ImCopdBfZero = findViewById(R.id.im_copdBf_zero);
        LytCopdBfOne = findViewById(R.id.lyt_copdBf_one);
        ImCopdBfOne = findViewById(R.id.im_copdBf_one);
        // Complications free-text field; it is the last view looked up.
        EdotherCompl = findViewById(R.id.ed_otherCompl);
        // Runs only after every field above has been assigned, and before any listener is attached
        // or any field is disabled.
        loading(0);

        // Putting the constant first keeps a null Login_authority or Status from throwing. A null
        // authority falls to the read-only branch. A null Status counts as not "Z", so an
        // "assistant" stays able to edit. Both conditions must hold: "assistant" with Status "Z"
        // is read-only, and any other authority is read-only whatever Status is.
        if ("assistant".equals(Login_authority) && !"Z".equals(Status)) {
            // Every option layout shares mClickListener, so that listener has to tell options
            // apart by the clicked view. A row added to inView needs a lookup above, a line here,
            // and handling in that listener. Otherwise its taps either do nothing or land on
            // another option.
            LytSleepWhenReadZero.setOnClickListener(mClickListener);
            LytSleepWhenReadOne.setOnClickListener(mClickListener);
            LytSleepWhenReadTwo.setOnClickListener(mClickListener);
            LytSleepWhenReadThree.setOnClickListener(mClickListener);
            LytSleepWhenWatchTvZero.setOnClickListener(mClickListener);
            LytSleepWhenWatchTvOne.setOnClickListener(mClickListener);
            LytSleepWhenWatchTvTwo.setOnClickListener(mClickListener);
            LytSleepWhenWatchTvThree.setOnClickListener(mClickListener);
            LytSleepWhenPublicPlaceZero.setOnClickListener(mClickListener);
            LytSleepWhenPublicPlaceOne.setOnClickListener(mClickListener);
            LytSleepWhenPublicPlaceTwo.setOnClickListener(mClickListener);
            LytSleepWhenPublicPlaceThree.setOnClickListener(mClickListener);
            LytSleepInCarZero.setOnClickListener(mClickListener);
            LytSleepInCarOne.setOnClickListener(mClickListener);
            LytSleepInCarTwo.setOnClickListener(mClickListener);
            LytSleepInCarThree.setOnClickListener(mClickListener);
            LytSleepWhenAfternoonZero.setOnClickListener(mClickListener);
            LytSleepWhenAfternoonOne.setOnClickListener(mClickListener);
            LytSleepWhenAfternoonTwo.setOnClickListener(mClickListener);
            LytSleepWhenAfternoonThree.setOnClickListener(mClickListener);
            LytSleepWhenTalkZero.setOnClickListener(mClickListener);
            LytSleepWhenTalkOne.setOnClickListener(mClickListener);
            LytSleepWhenTalkTwo.setOnClickListener(mClickListener);
            LytSleepWhenTalkThree.setOnClickListener(mClickListener);
            LytSleepAfterLunchZero.setOnClickListener(mClickListener);
            LytSleepAfterLunchOne.setOnClickListener(mClickListener);
            LytSleepAfterLunchTwo.setOnClickListener(mClickListener);
            LytSleepAfterLunchThree.setOnClickListener(mClickListener);
            LytSleepWhenBusyTrafficZero.setOnClickListener(mClickListener);
            LytSleepWhenBusyTrafficOne.setOnClickListener(mClickListener);
            LytSleepWhenBusyTrafficTwo.setOnClickListener(mClickListener);
            LytSleepWhenBusyTrafficThree.setOnClickListener(mClickListener);
            // Registration order has no effect; each call sets the listener on its own view only.
            LytSmokeZero.setOnClickListener(mClickListener);
            LytSmokeTwo.setOnClickListener(mClickListener);
            LytSmokeThree.setOnClickListener(mClickListener);
            LytDrinkZero.setOnClickListener(mClickListener);
            LytSmokeOne.setOnClickListener(mClickListener);
            LytDrinkOne.setOnClickListener(mClickListener);
            LytDrinkTwo.setOnClickListener(mClickListener);
            LytDrinkThree.setOnClickListener(mClickListener);
            LytHeadacheAfterWakeUpZero.setOnClickListener(mClickListener);
            LytHeadacheAfterWakeUpOne.setOnClickListener(mClickListener);
            LytHeadacheAfterWakeUpTwo.setOnClickListener(mClickListener);
            LytHeadacheAfterWakeUpThree.setOnClickListener(mClickListener);
            LytThirstyZero.setOnClickListener(mClickListener);
            LytThirstyOne.setOnClickListener(mClickListener);
            LytThirstyTwo.setOnClickListener(mClickListener);
            LytThirstyThree.setOnClickListener(mClickListener);
            LytHypomnesisZero.setOnClickListener(mClickListener);
            LytHypomnesisOne.setOnClickListener(mClickListener);
            LytHypomnesisTwo.setOnClickListener(mClickListener);
            LytHypomnesisThree.setOnClickListener(mClickListener);
            LytTirednessInMorningZero.setOnClickListener(mClickListener);
            LytTirednessInMorningOne.setOnClickListener(mClickListener);
            LytTirednessInMorningTwo.setOnClickListener(mClickListener);
            LytTirednessInMorningThree.setOnClickListener(mClickListener);
            LytDaytimeSleepinessgZero.setOnClickListener(mClickListener);
            LytDaytimeSleepinessgOne.setOnClickListener(mClickListener);
            LytDaytimeSleepinessgTwo.setOnClickListener(mClickListener);
            LytDaytimeSleepinessgThree.setOnClickListener(mClickListener);
            LytAnxietyDepressionZero.setOnClickListener(mClickListener);
            LytAnxietyDepressionOne.setOnClickListener(mClickListener);
            LytAnxietyDepressionTwo.setOnClickListener(mClickListener);
            LytAnxietyDepressionThree.setOnClickListener(mClickListener);
            LytChronicCoughZero.setOnClickListener(mClickListener);
            LytChronicCoughOne.setOnClickListener(mClickListener);
            LytChronicCoughTwo.setOnClickListener(mClickListener);
            LytChronicCoughThree.setOnClickListener(mClickListener);
            // Three tap targets, Zero through Two, matching the three lookups for this question.
            LytTimeForAsleepAtNightZero.setOnClickListener(mClickListener);
            LytTimeForAsleepAtNightOne.setOnClickListener(mClickListener);
            LytTimeForAsleepAtNightTwo.setOnClickListener(mClickListener);
            LytSoundOfSnoringZero.setOnClickListener(mClickListener);
            LytSoundOfSnoringOne.setOnClickListener(mClickListener);
            LytSoundOfSnoringTwo.setOnClickListener(mClickListener);
            LytSoundOfSnoringThree.setOnClickListener(mClickListener);
            LytToiletAfterSleepZero.setOnClickListener(mClickListener);
            LytToiletAfterSleepOne.setOnClickListener(mClickListener);
            LytToiletAfterSleepTwo.setOnClickListener(mClickListener);
            LytToiletAfterSleepThree.setOnClickListener(mClickListener);
            // Three tap targets, Zero through Two.
            LytSleepBreathingStopsZero.setOnClickListener(mClickListener);
            LytSleepBreathingStopsOne.setOnClickListener(mClickListener);
            LytSleepBreathingStopsTwo.setOnClickListener(mClickListener);
            // Six tap targets, Zero through Five, one per option of this question.
            LytSleepBreathingStopsBefore30Zero.setOnClickListener(mClickListener);
            LytSleepBreathingStopsBefore30One.setOnClickListener(mClickListener);
            LytSleepBreathingStopsBefore30Two.setOnClickListener(mClickListener);
            LytSleepBreathingStopsBefore30Three.setOnClickListener(mClickListener);
            LytSleepBreathingStopsBefore30Four.setOnClickListener(mClickListener);
            LytSleepBreathingStopsBefore30Five.setOnClickListener(mClickListener);
            LytReturnAcidAndHeartburnZero.setOnClickListener(mClickListener);
            LytReturnAcidAndHeartburnOne.setOnClickListener(mClickListener);
            LytReturnAcidAndHeartburnTwo.setOnClickListener(mClickListener);
            LytReturnAcidAndHeartburnThree.setOnClickListener(mClickListener);
            LytInsomniaZero.setOnClickListener(mClickListener);
            LytInsomniaOne.setOnClickListener(mClickListener);
            LytInsomniaTwo.setOnClickListener(mClickListener);
            LytInsomniaThree.setOnClickListener(mClickListener);
            LytSuffocatedZero.setOnClickListener(mClickListener);
            LytSuffocatedOne.setOnClickListener(mClickListener);
            LytSuffocatedTwo.setOnClickListener(mClickListener);
            LytSuffocatedThree.setOnClickListener(mClickListener);
            LytAwakenedZero.setOnClickListener(mClickListener);
            LytAwakenedOne.setOnClickListener(mClickListener);
            LytAwakenedTwo.setOnClickListener(mClickListener);
            LytAwakenedThree.setOnClickListener(mClickListener);
            LytDaydreamSleepwalkingNocturiaZero.setOnClickListener(mClickListener);
            LytDaydreamSleepwalkingNocturiaOne.setOnClickListener(mClickListener);
            LytDaydreamSleepwalkingNocturiaTwo.setOnClickListener(mClickListener);
            LytDaydreamSleepwalkingNocturiaThree.setOnClickListener(mClickListener);
            // From here on each line matches the two- or three-option counts looked up above.
            // Leaving one out makes that option untappable, with no error.
            LytBloodPressureZero.setOnClickListener(mClickListener);
            LytBloodPressureOne.setOnClickListener(mClickListener);
            LytBloodPressureTwo.setOnClickListener(mClickListener);
            LytBloodSugarZero.setOnClickListener(mClickListener);
            LytBloodSugarOne.setOnClickListener(mClickListener);
            LytBloodSugarTwo.setOnClickListener(mClickListener);
            LytBloodFatZero.setOnClickListener(mClickListener);
            LytBloodFatOne.setOnClickListener(mClickListener);
            LytRhythmZero.setOnClickListener(mClickListener);
            LytRhythmOne.setOnClickListener(mClickListener);
            LytRhythmTwo.setOnClickListener(mClickListener);
            LytCerebralApoplexyZero.setOnClickListener(mClickListener);
            LytCerebralApoplexyOne.setOnClickListener(mClickListener);
            LytTumourZero.setOnClickListener(mClickListener);
            LytTumourOne.setOnClickListener(mClickListener);
            LytCopdBfZero.setOnClickListener(mClickListener);
            LytCopdBfOne.setOnClickListener(mClickListener);
        } else {
            // INVISIBLE hides the view but keeps its space. The layout around it does not shift,
            // as it would with GONE.
            Tvpreservation.setVisibility(View.INVISIBLE);
            // A disabled EditText still shows its text but cannot be edited. In this branch the
            // method attaches no listener to any option layout, so taps on options have no handler
            // from this code.
            EdOtherDaytimeSymptoms.setEnabled(false);
            EdotherNightSymptom.setEnabled(false);
            EdotherCompl.setEnabled(false);
        }
    }

}
