package com.mivonia.doctor.app.service.main.activity.breathing.outside;
import android.view.View;
import android.widget.ImageView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;

/**
 * Questionnaire screen where each question is a row of option views. Tapping an option shows
 * ic_confirm on that option's ImageView and ic_cancel on the others in the same row, then stores
 * the option's code as a string in the matching answer field.
 */
public class A611 extends CommonActivity {

    /**
     * One ImageView per option, grouped by question and ordered by the code the option stores. The
     * click handler keeps exactly one view per question showing ic_confirm. A new option needs its
     * own field here and must be reset in every case of its question.
     */
    private ImageView ImSleepWhenReadZero, ImSleepWhenReadOne, ImSleepWhenReadTwo, ImSleepWhenReadThree,
            ImSleepWhenWatchTvOne,
            ImSleepWhenPublicPlaceZero, ImSleepWhenPublicPlaceOne, ImSleepWhenPublicPlaceTwo, ImSleepWhenPublicPlaceThree,
            ImSleepInCarZero, ImSleepInCarOne, ImSleepInCarTwo, ImSleepInCarThree,
            ImSleepWhenAfternoonZero,ImSleepWhenAfternoonOne,ImSleepWhenAfternoonTwo,ImSleepWhenAfternoonThree,
            ImSleepWhenTalkZero,ImSleepWhenTalkOne,ImSleepWhenTalkTwo,ImSleepWhenTalkThree,
            ImSleepAfterLunchZero,ImSleepAfterLunchOne,ImSleepAfterLunchTwo,ImSleepAfterLunchThree,
            ImSleepWhenBusyTrafficZero,ImSleepWhenBusyTrafficOne,ImSleepWhenBusyTrafficTwo,ImSleepWhenBusyTrafficThree,
            ImDrinkZero,ImDrinkOne,ImDrinkTwo,ImDrinkThree,
            ImHeadacheAfterWakeUpZero,ImHeadacheAfterWakeUpOne,ImHeadacheAfterWakeUpTwo,ImHeadacheAfterWakeUpThree,
            ImHypomnesisZero,ImHypomnesisOne,ImHypomnesisTwo,ImHypomnesisThree,
            ImDaytimeSleepinessZero,ImDaytimeSleepinessOne,ImDaytimeSleepinessTwo,ImDaytimeSleepinessThree,
            ImAnxietyDepressionZero,ImAnxietyDepressionOne,ImAnxietyDepressionTwo,ImAnxietyDepressionThree,
            ImChronicCoughZero,ImChronicCoughOne,ImChronicCoughTwo,ImChronicCoughThree,
            ImSleepBreathingStopsZero,ImSleepBreathingStopsOne,ImSleepBreathingStopsTwo,
            ImSleepBreathingStopsBefore30Zero,ImSleepBreathingStopsBefore30One,ImSleepBreathingStopsBefore30Two,ImSleepBreathingStopsBefore30Three,ImSleepBreathingStopsBefore30Four,ImSleepBreathingStopsBefore30Five,
            ImReturnAcidAndHeartburnZero,ImReturnAcidAndHeartburnOne,ImReturnAcidAndHeartburnTwo,ImReturnAcidAndHeartburnThree,
            ImInsomniaZero,ImInsomniaOne,ImInsomniaTwo,ImInsomniaThree,
            ImAwakenedZero,ImAwakenedOne,ImAwakenedTwo,ImAwakenedThree,
            ImDaydreamSleepwalkingNocturiaZero,ImDaydreamSleepwalkingNocturiaOne,ImDaydreamSleepwalkingNocturiaTwo,ImDaydreamSleepwalkingNocturiaThree,
            ImBloodPressureZero,ImBloodPressureOne,ImBloodPressureTwo,
            ImBloodSugarZero,ImBloodSugarOne,ImBloodSugarTwo,
            ImBloodFatZero,ImBloodFatOne,
            ImRhythmZero,ImRhythmOne,ImRhythmTwo,
            ImCerebralApoplexyZero,ImCerebralApoplexyOne,
            ImCopdBfZero,ImCopdBfOne;

    /**
     * Holds the chosen anxiety/depression option as "0" to "3". It stays null until one of its
     * four options is tapped, so code that reads it must handle the unanswered case.
     */
    private String anxietyDepression;


    /**
     * 点击事件
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        // One listener serves every option row and the save button. It is dispatched on the
        // clicked view's id. The switch has no default, so a view registered here whose id is not
        // listed does nothing.
        @Override
        public void onClick(View v) {
            // Every option case follows the same order: update all icons of its question, assign
            // the answer field, then make the follow-up calls. The assignment comes before
            // calculation() and open(), so both already see the new answer.
            switch (v.getId()) {
                // The first eight questions (sleepWhenRead through sleepWhenBusyTraffic) call
                // calculation() after storing the answer. Every question from smoke onward calls
                // only open(). A new question that should feed calculation() must be added to the
                // first group's pattern.
                case R.id.lyt_sleepWhenRead_zero:
                    // All four icons are set on every tap, not only the chosen one. This clears
                    // whichever option was shown as selected before, without tracking the previous
                    // choice.
                    ImSleepWhenReadZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepWhenReadOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenReadTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenReadThree.setBackgroundResource(R.drawable.ic_cancel);
                    // Codes are the decimal strings "0" to "3" and follow the layout suffix (_zero
                    // → "0", _one → "1", and so on). Tapping the same option again stores the same
                    // value and repeats the calls.
                    sleepWhenRead = "0";
                    // calculation() runs on every change to this question, including a re-tap of
                    // the current option.
                    calculation();
                    open();
                    break;

                case R.id.lyt_sleepWhenRead_one:
                    ImSleepWhenReadZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenReadOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepWhenReadTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenReadThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepWhenRead = "1";
                    calculation();
                    open();
                    break;

                case R.id.lyt_sleepWhenRead_two:
                    ImSleepWhenReadZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenReadOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenReadTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepWhenReadThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepWhenRead = "2";
                    calculation();
                    open();
                    break;

                case R.id.lyt_sleepWhenRead_three:
                    ImSleepWhenReadZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenReadOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenReadTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenReadThree.setBackgroundResource(R.drawable.ic_confirm);
                    sleepWhenRead = "3";
                    calculation();
                    open();
                    break;

                // Same four-option pattern, with codes "0" to "3", stored in sleepWhenWatchTv.
                case R.id.lyt_sleepWhenWatchTv_zero:
                    ImSleepWhenWatchTvZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepWhenWatchTvOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenWatchTvTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenWatchTvThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepWhenWatchTv = "0";
                    calculation();
                    open();
                    break;

                case R.id.lyt_sleepWhenWatchTv_one:
                    ImSleepWhenWatchTvZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenWatchTvOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepWhenWatchTvTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenWatchTvThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepWhenWatchTv = "1";
                    calculation();
                    open();
                    break;

                case R.id.lyt_sleepWhenWatchTv_two:
                    ImSleepWhenWatchTvZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenWatchTvOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenWatchTvTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepWhenWatchTvThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepWhenWatchTv = "2";
                    calculation();
                    open();

                    break;
                case R.id.lyt_sleepWhenWatchTv_three:
                    ImSleepWhenWatchTvZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenWatchTvOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenWatchTvTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenWatchTvThree.setBackgroundResource(R.drawable.ic_confirm);
                    sleepWhenWatchTv = "3";
                    calculation();
                    open();
                    open();

                    break;

                // Four options, with codes "0" to "3", stored in sleepWhenPublicPlace.
                // calculation() runs before open().
                case R.id.lyt_sleepWhenPublicPlace_zero:
                    ImSleepWhenPublicPlaceZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepWhenPublicPlaceOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenPublicPlaceTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenPublicPlaceThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepWhenPublicPlace = "0";
                    calculation();
                    open();

                    break;
                case R.id.lyt_sleepWhenPublicPlace_one:
                    ImSleepWhenPublicPlaceZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenPublicPlaceOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepWhenPublicPlaceTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenPublicPlaceThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepWhenPublicPlace = "1";
                    calculation();
                    open();

                    break;
                case R.id.lyt_sleepWhenPublicPlace_two:
                    ImSleepWhenPublicPlaceZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenPublicPlaceOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenPublicPlaceTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepWhenPublicPlaceThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepWhenPublicPlace = "2";
                    calculation();
                    open();

                    break;
                case R.id.lyt_sleepWhenPublicPlace_three:
                    ImSleepWhenPublicPlaceZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenPublicPlaceOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenPublicPlaceTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenPublicPlaceThree.setBackgroundResource(R.drawable.ic_confirm);
                    sleepWhenPublicPlace = "3";
                    calculation();
                    open();

                    break;

                // Four options, with codes "0" to "3", stored in sleepInCar. calculation() runs
                // before open().
                case R.id.lyt_sleepInCar_zero:
                    ImSleepInCarZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepInCarOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepInCarTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepInCarThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepInCar = "0";
                    calculation();
                    open();

                    break;
                case R.id.lyt_sleepInCar_one:
                    ImSleepInCarZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepInCarOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepInCarTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepInCarThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepInCar = "1";
                    calculation();
                    open();

                    break;
                case R.id.lyt_sleepInCar_two:
                    ImSleepInCarZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepInCarOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepInCarTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepInCarThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepInCar = "2";
                    calculation();
                    open();

                    break;
                case R.id.lyt_sleepInCar_three:
                    ImSleepInCarZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepInCarOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepInCarTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepInCarThree.setBackgroundResource(R.drawable.ic_confirm);
                    sleepInCar = "3";
                    calculation();
                    open();

                    break;

                // Four options, with codes "0" to "3", stored in sleepWhenAfternoon. calculation()
                // runs before open().
                case R.id.lyt_sleepWhenAfternoon_zero:
                    ImSleepWhenAfternoonZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepWhenAfternoonOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenAfternoonTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenAfternoonThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepWhenAfternoon = "0";
                    calculation();
                    open();

                    break;
                case R.id.lyt_sleepWhenAfternoon_one:
                    ImSleepWhenAfternoonZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenAfternoonOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepWhenAfternoonTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenAfternoonThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepWhenAfternoon = "1";
                    calculation();
                    open();

                    break;
                case R.id.lyt_sleepWhenAfternoon_two:
                    ImSleepWhenAfternoonZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenAfternoonOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenAfternoonTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepWhenAfternoonThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepWhenAfternoon = "2";
                    calculation();
                    open();

                    break;
                case R.id.lyt_sleepWhenAfternoon_three:
                    ImSleepWhenAfternoonZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenAfternoonOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenAfternoonTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenAfternoonThree.setBackgroundResource(R.drawable.ic_confirm);
                    sleepWhenAfternoon = "3";
                    calculation();
                    open();

                    break;

                // Four options, with codes "0" to "3", stored in sleepWhenTalk. calculation() runs
                // before open().
                case R.id.lyt_sleepWhenTalk_zero:
                    ImSleepWhenTalkZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepWhenTalkOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenTalkTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenTalkThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepWhenTalk = "0";
                    calculation();
                    open();

                    break;
                case R.id.lyt_sleepWhenTalk_one:
                    ImSleepWhenTalkZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenTalkOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepWhenTalkTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenTalkThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepWhenTalk = "1";
                    calculation();
                    open();

                    break;
                case R.id.lyt_sleepWhenTalk_two:
                    ImSleepWhenTalkZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenTalkOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenTalkTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepWhenTalkThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepWhenTalk = "2";
                    calculation();
                    open();

                    break;
                case R.id.lyt_sleepWhenTalk_three:
                    ImSleepWhenTalkZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenTalkOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenTalkTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenTalkThree.setBackgroundResource(R.drawable.ic_confirm);
                    sleepWhenTalk = "3";
                    calculation();
                    open();

                    break;

                // Four options, with codes "0" to "3", stored in sleepAfterLunch. calculation()
                // runs before open().
                case R.id.lyt_sleepAfterLunch_zero:
                    ImSleepAfterLunchZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepAfterLunchOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepAfterLunchTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepAfterLunchThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepAfterLunch = "0";
                    calculation();
                    open();

                    break;
                case R.id.lyt_sleepAfterLunch_one:
                    ImSleepAfterLunchZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepAfterLunchOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepAfterLunchTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepAfterLunchThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepAfterLunch = "1";
                    calculation();
                    open();

                    break;
                case R.id.lyt_sleepAfterLunch_two:
                    ImSleepAfterLunchZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepAfterLunchOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepAfterLunchTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepAfterLunchThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepAfterLunch = "2";
                    calculation();
                    open();

                    break;
                case R.id.lyt_sleepAfterLunch_three:
                    ImSleepAfterLunchZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepAfterLunchOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepAfterLunchTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepAfterLunchThree.setBackgroundResource(R.drawable.ic_confirm);
                    sleepAfterLunch = "3";
                    calculation();
                    open();

                    break;

                // Four options, with codes "0" to "3", stored in sleepWhenBusyTraffic. This is the
                // last question that calls calculation().
                case R.id.lyt_sleepWhenBusyTraffic_zero:
                    ImSleepWhenBusyTrafficZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepWhenBusyTrafficOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenBusyTrafficTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenBusyTrafficThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepWhenBusyTraffic = "0";
                    calculation();
                    open();

                    break;
                case R.id.lyt_sleepWhenBusyTraffic_one:
                    ImSleepWhenBusyTrafficZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenBusyTrafficOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepWhenBusyTrafficTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenBusyTrafficThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepWhenBusyTraffic = "1";
                    calculation();
                    open();

                    break;
                case R.id.lyt_sleepWhenBusyTraffic_two:
                    ImSleepWhenBusyTrafficZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenBusyTrafficOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenBusyTrafficTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepWhenBusyTrafficThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepWhenBusyTraffic = "2";
                    calculation();
                    open();

                    break;
                case R.id.lyt_sleepWhenBusyTraffic_three:
                    ImSleepWhenBusyTrafficZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenBusyTrafficOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenBusyTrafficTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenBusyTrafficThree.setBackgroundResource(R.drawable.ic_confirm);
                    sleepWhenBusyTraffic = "3";
                    calculation();
                    open();

                    break;

                // From here on, the answers do not go through calculation(). Only open() follows
                // the assignment, so changing these answers alone does not rerun calculation().
                case R.id.lyt_smoke_zero:
                    ImSmokeZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImSmokeOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSmokeTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSmokeThree.setBackgroundResource(R.drawable.ic_cancel);
                    // Codes for smoke run "0" to "3" and follow the layout suffix.
                    smoke = "0";
                    open();

                    break;
                case R.id.lyt_smoke_one:
                    ImSmokeZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSmokeOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImSmokeTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSmokeThree.setBackgroundResource(R.drawable.ic_cancel);
                    smoke = "1";
                    open();

                    break;
                case R.id.lyt_smoke_two:
                    ImSmokeZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSmokeOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSmokeTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImSmokeThree.setBackgroundResource(R.drawable.ic_cancel);
                    smoke = "2";
                    open();

                    break;
                case R.id.lyt_smoke_three:
                    ImSmokeZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSmokeOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSmokeTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSmokeThree.setBackgroundResource(R.drawable.ic_confirm);
                    smoke = "3";
                    open();

                    break;

                // Four options, with codes "0" to "3", stored in drink. Only open() is called.
                case R.id.lyt_drink_zero:
                    ImDrinkZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImDrinkOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImDrinkTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImDrinkThree.setBackgroundResource(R.drawable.ic_cancel);
                    drink = "0";
                    open();

                    break;
                case R.id.lyt_drink_one:
                    ImDrinkZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImDrinkOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImDrinkTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImDrinkThree.setBackgroundResource(R.drawable.ic_cancel);
                    drink = "1";
                    open();

                    break;
                case R.id.lyt_drink_two:
                    ImDrinkZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImDrinkOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImDrinkTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImDrinkThree.setBackgroundResource(R.drawable.ic_cancel);
                    drink = "2";
                    open();

                    break;
                case R.id.lyt_drink_three:
                    ImDrinkZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImDrinkOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImDrinkTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImDrinkThree.setBackgroundResource(R.drawable.ic_confirm);
                    drink = "3";
                    open();

                    break;

                // Four options, with codes "0" to "3", stored in headacheAfterWakeUp. Only open()
                // is called.
                case R.id.lyt_headacheAfterWakeUp_zero:
                    ImHeadacheAfterWakeUpZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImHeadacheAfterWakeUpOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImHeadacheAfterWakeUpTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImHeadacheAfterWakeUpThree.setBackgroundResource(R.drawable.ic_cancel);
                    headacheAfterWakeUp = "0";
                    open();

                    break;
                case R.id.lyt_headacheAfterWakeUp_one:
                    ImHeadacheAfterWakeUpZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImHeadacheAfterWakeUpOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImHeadacheAfterWakeUpTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImHeadacheAfterWakeUpThree.setBackgroundResource(R.drawable.ic_cancel);
                    headacheAfterWakeUp = "1";
                    open();

                    break;
                case R.id.lyt_headacheAfterWakeUp_two:
                    ImHeadacheAfterWakeUpZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImHeadacheAfterWakeUpOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImHeadacheAfterWakeUpTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImHeadacheAfterWakeUpThree.setBackgroundResource(R.drawable.ic_cancel);
                    headacheAfterWakeUp = "2";
                    open();

                    break;
                case R.id.lyt_headacheAfterWakeUp_three:
                    ImHeadacheAfterWakeUpZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImHeadacheAfterWakeUpOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImHeadacheAfterWakeUpTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImHeadacheAfterWakeUpThree.setBackgroundResource(R.drawable.ic_confirm);
                    headacheAfterWakeUp = "3";
                    open();

                    break;

                // Four options, with codes "0" to "3", stored in thirsty. Only open() is called.
                case R.id.lyt_thirsty_zero:
                    ImThirstyZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImThirstyOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImThirstyTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImThirstyThree.setBackgroundResource(R.drawable.ic_cancel);
                    thirsty = "0";
                    open();

                    break;
                case R.id.lyt_thirsty_one:
                    ImThirstyZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImThirstyOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImThirstyTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImThirstyThree.setBackgroundResource(R.drawable.ic_cancel);
                    thirsty = "1";
                    open();

                    break;
                case R.id.lyt_thirsty_two:
                    ImThirstyZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImThirstyOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImThirstyTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImThirstyThree.setBackgroundResource(R.drawable.ic_cancel);
                    thirsty = "2";
                    open();

                    break;
                case R.id.lyt_thirsty_three:
                    ImThirstyZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImThirstyOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImThirstyTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImThirstyThree.setBackgroundResource(R.drawable.ic_confirm);
                    thirsty = "3";
                    open();

                    break;

                // Four options, with codes "0" to "3", stored in hypomnesis. Only open() is
                // called.
                case R.id.lyt_hypomnesis_zero:
                    ImHypomnesisZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImHypomnesisOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImHypomnesisTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImHypomnesisThree.setBackgroundResource(R.drawable.ic_cancel);
                    hypomnesis = "0";
                    open();

                    break;
                case R.id.lyt_hypomnesis_one:
                    ImHypomnesisZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImHypomnesisOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImHypomnesisTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImHypomnesisThree.setBackgroundResource(R.drawable.ic_cancel);
                    hypomnesis = "1";
                    open();

                    break;
                case R.id.lyt_hypomnesis_two:
                    ImHypomnesisZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImHypomnesisOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImHypomnesisTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImHypomnesisThree.setBackgroundResource(R.drawable.ic_cancel);
                    hypomnesis = "2";
                    open();

                    break;
                case R.id.lyt_hypomnesis_three:
                    ImHypomnesisZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImHypomnesisOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImHypomnesisTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImHypomnesisThree.setBackgroundResource(R.drawable.ic_confirm);
                    hypomnesis = "3";
                    open();

                    break;

                // Four options, with codes "0" to "3", stored in tirednessInMorning. Only open()
                // is called.
                case R.id.lyt_tirednessInMorning_zero:
                    ImTirednessInMorningZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImTirednessInMorningOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImTirednessInMorningTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImTirednessInMorningThree.setBackgroundResource(R.drawable.ic_cancel);
                    tirednessInMorning = "0";
                    open();

                    break;
                case R.id.lyt_tirednessInMorning_one:
                    ImTirednessInMorningZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImTirednessInMorningOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImTirednessInMorningTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImTirednessInMorningThree.setBackgroundResource(R.drawable.ic_cancel);
                    tirednessInMorning = "1";
                    open();

                    break;
                case R.id.lyt_tirednessInMorning_two:
                    ImTirednessInMorningZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImTirednessInMorningOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImTirednessInMorningTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImTirednessInMorningThree.setBackgroundResource(R.drawable.ic_cancel);
                    tirednessInMorning = "2";
                    open();

                    break;
                case R.id.lyt_tirednessInMorning_three:
                    ImTirednessInMorningZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImTirednessInMorningOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImTirednessInMorningTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImTirednessInMorningThree.setBackgroundResource(R.drawable.ic_confirm);
                    tirednessInMorning = "3";
                    open();

                    break;

                // Four options, with codes "0" to "3", stored in daytimeSleepiness. Only open() is
                // called.
                case R.id.lyt_daytimeSleepiness_zero:
                    ImDaytimeSleepinessZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImDaytimeSleepinessOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImDaytimeSleepinessTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImDaytimeSleepinessThree.setBackgroundResource(R.drawable.ic_cancel);
                    daytimeSleepiness = "0";
                    open();

                    break;
                case R.id.lyt_daytimeSleepiness_one:
                    ImDaytimeSleepinessZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImDaytimeSleepinessOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImDaytimeSleepinessTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImDaytimeSleepinessThree.setBackgroundResource(R.drawable.ic_cancel);
                    daytimeSleepiness = "1";
                    open();

                    break;
                case R.id.lyt_daytimeSleepiness_two:
                    ImDaytimeSleepinessZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImDaytimeSleepinessOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImDaytimeSleepinessTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImDaytimeSleepinessThree.setBackgroundResource(R.drawable.ic_cancel);
                    daytimeSleepiness = "2";
                    open();

                    break;
                case R.id.lyt_daytimeSleepiness_three:
                    ImDaytimeSleepinessZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImDaytimeSleepinessOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImDaytimeSleepinessTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImDaytimeSleepinessThree.setBackgroundResource(R.drawable.ic_confirm);
                    daytimeSleepiness = "3";
                    open();

                    break;

                // Four options, with codes "0" to "3", stored in anxietyDepression, the field
                // declared above. Only open() is called.
                case R.id.lyt_anxietyDepression_zero:
                    ImAnxietyDepressionZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImAnxietyDepressionOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImAnxietyDepressionTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImAnxietyDepressionThree.setBackgroundResource(R.drawable.ic_cancel);
                    anxietyDepression = "0";
                    open();

                    break;
                case R.id.lyt_anxietyDepression_one:
                    ImAnxietyDepressionZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImAnxietyDepressionOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImAnxietyDepressionTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImAnxietyDepressionThree.setBackgroundResource(R.drawable.ic_cancel);
                    anxietyDepression = "1";
                    open();

                    break;
                case R.id.lyt_anxietyDepression_two:
                    ImAnxietyDepressionZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImAnxietyDepressionOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImAnxietyDepressionTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImAnxietyDepressionThree.setBackgroundResource(R.drawable.ic_cancel);
                    anxietyDepression = "2";
                    open();

                    break;
                case R.id.lyt_anxietyDepression_three:
                    ImAnxietyDepressionZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImAnxietyDepressionOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImAnxietyDepressionTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImAnxietyDepressionThree.setBackgroundResource(R.drawable.ic_confirm);
                    anxietyDepression = "3";
                    open();

                    break;

                // Four options, with codes "0" to "3", stored in chronicCough. Only open() is
                // called.
                case R.id.lyt_chronicCough_zero:
                    ImChronicCoughZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImChronicCoughOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImChronicCoughTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImChronicCoughThree.setBackgroundResource(R.drawable.ic_cancel);
                    chronicCough = "0";
                    open();

                    break;
                case R.id.lyt_chronicCough_one:
                    ImChronicCoughZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImChronicCoughOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImChronicCoughTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImChronicCoughThree.setBackgroundResource(R.drawable.ic_cancel);
                    chronicCough = "1";
                    open();

                    break;
                case R.id.lyt_chronicCough_two:
                    ImChronicCoughZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImChronicCoughOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImChronicCoughTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImChronicCoughThree.setBackgroundResource(R.drawable.ic_cancel);
                    chronicCough = "2";
                    open();

                    break;
                case R.id.lyt_chronicCough_three:
                    ImChronicCoughZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImChronicCoughOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImChronicCoughTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImChronicCoughThree.setBackgroundResource(R.drawable.ic_confirm);
                    chronicCough = "3";
                    open();

                    break;

                // This question has only three options, so each case resets three icons and the
                // codes stop at "2". Adding a fourth option means touching all three existing
                // cases as well.
                case R.id.lyt_timeForAsleepAtNight_zero:
                    ImTimeForAsleepAtNightZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImTimeForAsleepAtNightOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImTimeForAsleepAtNightTwo.setBackgroundResource(R.drawable.ic_cancel);
                    timeForAsleepAtNight = "0";
                    open();

                    break;
                case R.id.lyt_timeForAsleepAtNight_one:
                    ImTimeForAsleepAtNightZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImTimeForAsleepAtNightOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImTimeForAsleepAtNightTwo.setBackgroundResource(R.drawable.ic_cancel);
                    timeForAsleepAtNight = "1";
                    open();

                    break;
                case R.id.lyt_timeForAsleepAtNight_two:
                    ImTimeForAsleepAtNightZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImTimeForAsleepAtNightOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImTimeForAsleepAtNightTwo.setBackgroundResource(R.drawable.ic_confirm);
                    timeForAsleepAtNight = "2";
                    open();

                    break;

                // Four options, with codes "0" to "3", stored in soundOfSnoring. Only open() is
                // called.
                case R.id.lyt_soundOfSnoring_zero:
                    ImSoundOfSnoringZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImSoundOfSnoringOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSoundOfSnoringTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSoundOfSnoringThree.setBackgroundResource(R.drawable.ic_cancel);
                    soundOfSnoring = "0";
                    open();

                    break;
                case R.id.lyt_soundOfSnoring_one:
                    ImSoundOfSnoringZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSoundOfSnoringOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImSoundOfSnoringTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSoundOfSnoringThree.setBackgroundResource(R.drawable.ic_cancel);
                    soundOfSnoring = "1";
                    open();

                    break;
                case R.id.lyt_soundOfSnoring_two:
                    ImSoundOfSnoringZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSoundOfSnoringOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSoundOfSnoringTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImSoundOfSnoringThree.setBackgroundResource(R.drawable.ic_cancel);
                    soundOfSnoring = "2";
                    open();

                    break;
                case R.id.lyt_soundOfSnoring_three:
                    ImSoundOfSnoringZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSoundOfSnoringOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSoundOfSnoringTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSoundOfSnoringThree.setBackgroundResource(R.drawable.ic_confirm);
                    soundOfSnoring = "3";
                    open();

                    break;

                // Four options, with codes "0" to "3", stored in toiletAfterSleep. Only open() is
                // called.
                case R.id.lyt_toiletAfterSleep_zero:
                    ImToiletAfterSleepZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImToiletAfterSleepOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImToiletAfterSleepTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImToiletAfterSleepThree.setBackgroundResource(R.drawable.ic_cancel);
                    toiletAfterSleep = "0";
                    open();

                    break;
                case R.id.lyt_toiletAfterSleep_one:
                    ImToiletAfterSleepZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImToiletAfterSleepOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImToiletAfterSleepTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImToiletAfterSleepThree.setBackgroundResource(R.drawable.ic_cancel);
                    toiletAfterSleep = "1";
                    open();

                    break;
                case R.id.lyt_toiletAfterSleep_two:
                    ImToiletAfterSleepZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImToiletAfterSleepOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImToiletAfterSleepTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImToiletAfterSleepThree.setBackgroundResource(R.drawable.ic_cancel);
                    toiletAfterSleep = "2";
                    open();

                    break;
                case R.id.lyt_toiletAfterSleep_three:
                    ImToiletAfterSleepZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImToiletAfterSleepOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImToiletAfterSleepTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImToiletAfterSleepThree.setBackgroundResource(R.drawable.ic_confirm);
                    toiletAfterSleep = "3";
                    open();

                    break;

                // Three options, with codes "0" to "2". Each case resets exactly these three
                // icons.
                case R.id.lyt_sleepBreathingStops_zero:
                    ImSleepBreathingStopsZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepBreathingStopsOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsTwo.setBackgroundResource(R.drawable.ic_cancel);
                    sleepBreathingStops = "0";
                    open();

                    break;
                case R.id.lyt_sleepBreathingStops_one:
                    ImSleepBreathingStopsZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepBreathingStopsTwo.setBackgroundResource(R.drawable.ic_cancel);
                    sleepBreathingStops = "1";
                    open();

                    break;
                case R.id.lyt_sleepBreathingStops_two:
                    ImSleepBreathingStopsZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsTwo.setBackgroundResource(R.drawable.ic_confirm);
                    sleepBreathingStops = "2";
                    open();

                    break;

                // This is the only six-option question. Codes run "0" to "5", and every case must
                // reset all six icons, Zero through Five. Otherwise an earlier choice would stay
                // shown alongside the new one.
                case R.id.lyt_sleepBreathingStopsBefore30_zero:
                    ImSleepBreathingStopsBefore30Zero.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepBreathingStopsBefore30One.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Two.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Three.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Four.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Five.setBackgroundResource(R.drawable.ic_cancel);
                    // Example: tapping _three stores "3". Tapping _five afterwards stores "5", and
                    // the _three icon goes back to ic_cancel in that case.
                    sleepBreathingStopsBefore30 = "0";
                    open();

                    break;
                case R.id.lyt_sleepBreathingStopsBefore30_one:
                    ImSleepBreathingStopsBefore30Zero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30One.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepBreathingStopsBefore30Two.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Three.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Four.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Five.setBackgroundResource(R.drawable.ic_cancel);
                    sleepBreathingStopsBefore30 = "1";
                    open();

                    break;
                case R.id.lyt_sleepBreathingStopsBefore30_two:
                    ImSleepBreathingStopsBefore30Zero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30One.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Two.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepBreathingStopsBefore30Three.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Four.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Five.setBackgroundResource(R.drawable.ic_cancel);
                    sleepBreathingStopsBefore30 = "2";
                    open();

                    break;
                case R.id.lyt_sleepBreathingStopsBefore30_three:
                    ImSleepBreathingStopsBefore30Zero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30One.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Two.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Three.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepBreathingStopsBefore30Four.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Five.setBackgroundResource(R.drawable.ic_cancel);
                    sleepBreathingStopsBefore30 = "3";
                    open();

                    break;
                case R.id.lyt_sleepBreathingStopsBefore30_four:
                    ImSleepBreathingStopsBefore30Zero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30One.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Two.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Three.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Four.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepBreathingStopsBefore30Five.setBackgroundResource(R.drawable.ic_cancel);
                    sleepBreathingStopsBefore30 = "4";
                    open();

                    break;
                case R.id.lyt_sleepBreathingStopsBefore30_five:
                    ImSleepBreathingStopsBefore30Zero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30One.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Two.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Three.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Four.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Five.setBackgroundResource(R.drawable.ic_confirm);
                    sleepBreathingStopsBefore30 = "5";
                    open();

                    break;

                // Four options, with codes "0" to "3", stored in returnAcidAndHeartburn. Only
                // open() is called.
                case R.id.lyt_returnAcidAndHeartburn_zero:
                    ImReturnAcidAndHeartburnZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImReturnAcidAndHeartburnOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImReturnAcidAndHeartburnTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImReturnAcidAndHeartburnThree.setBackgroundResource(R.drawable.ic_cancel);
                    returnAcidAndHeartburn = "0";
                    open();

                    break;
                case R.id.lyt_returnAcidAndHeartburn_one:
                    ImReturnAcidAndHeartburnZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImReturnAcidAndHeartburnOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImReturnAcidAndHeartburnTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImReturnAcidAndHeartburnThree.setBackgroundResource(R.drawable.ic_cancel);
                    returnAcidAndHeartburn = "1";
                    open();

                    break;
                case R.id.lyt_returnAcidAndHeartburn_two:
                    ImReturnAcidAndHeartburnZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImReturnAcidAndHeartburnOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImReturnAcidAndHeartburnTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImReturnAcidAndHeartburnThree.setBackgroundResource(R.drawable.ic_cancel);
                    returnAcidAndHeartburn = "2";
                    open();

                    break;
                case R.id.lyt_returnAcidAndHeartburn_three:
                    ImReturnAcidAndHeartburnZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImReturnAcidAndHeartburnOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImReturnAcidAndHeartburnTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImReturnAcidAndHeartburnThree.setBackgroundResource(R.drawable.ic_confirm);
                    returnAcidAndHeartburn = "3";
                    open();

                    break;

                // Four options, with codes "0" to "3", stored in insomnia. Only open() is called.
                case R.id.lyt_insomnia_zero:
                    ImInsomniaZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImInsomniaOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImInsomniaTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImInsomniaThree.setBackgroundResource(R.drawable.ic_cancel);
                    insomnia = "0";
                    open();

                    break;
                case R.id.lyt_insomnia_one:
                    ImInsomniaZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImInsomniaOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImInsomniaTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImInsomniaThree.setBackgroundResource(R.drawable.ic_cancel);
                    insomnia = "1";
                    open();

                    break;
                case R.id.lyt_insomnia_two:
                    ImInsomniaZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImInsomniaOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImInsomniaTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImInsomniaThree.setBackgroundResource(R.drawable.ic_cancel);
                    insomnia = "2";
                    open();

                    break;
                case R.id.lyt_insomnia_three:
                    ImInsomniaZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImInsomniaOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImInsomniaTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImInsomniaThree.setBackgroundResource(R.drawable.ic_confirm);
                    insomnia = "3";
                    open();

                    break;

                // Four options, with codes "0" to "3", stored in suffocated. Only open() is
                // called.
                case R.id.lyt_suffocated_zero:
                    ImSuffocatedZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImSuffocatedOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSuffocatedTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSuffocatedThree.setBackgroundResource(R.drawable.ic_cancel);
                    suffocated = "0";
                    open();

                    break;
                case R.id.lyt_suffocated_one:
                    ImSuffocatedZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSuffocatedOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImSuffocatedTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSuffocatedThree.setBackgroundResource(R.drawable.ic_cancel);
                    suffocated = "1";
                    open();

                    break;
                case R.id.lyt_suffocated_two:
                    ImSuffocatedZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSuffocatedOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSuffocatedTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImSuffocatedThree.setBackgroundResource(R.drawable.ic_cancel);
                    suffocated = "2";
                    open();

                    break;
                case R.id.lyt_suffocated_three:
                    ImSuffocatedZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImSuffocatedOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSuffocatedTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSuffocatedThree.setBackgroundResource(R.drawable.ic_confirm);
                    suffocated = "3";
                    open();

                    break;

                // Four options, with codes "0" to "3", stored in awakened. Only open() is called.
                case R.id.lyt_awakened_zero:
                    ImAwakenedZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImAwakenedOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImAwakenedTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImAwakenedThree.setBackgroundResource(R.drawable.ic_cancel);
                    awakened = "0";
                    open();

                    break;
                case R.id.lyt_awakened_one:
                    ImAwakenedZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImAwakenedOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImAwakenedTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImAwakenedThree.setBackgroundResource(R.drawable.ic_cancel);
                    awakened = "1";
                    open();

                    break;
                case R.id.lyt_awakened_two:
                    ImAwakenedZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImAwakenedOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImAwakenedTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImAwakenedThree.setBackgroundResource(R.drawable.ic_cancel);
                    awakened = "2";
                    open();

                    break;
                case R.id.lyt_awakened_three:
                    ImAwakenedZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImAwakenedOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImAwakenedTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImAwakenedThree.setBackgroundResource(R.drawable.ic_confirm);
                    awakened = "3";
                    open();

                    break;

                // Four options, with codes "0" to "3", stored in daydreamSleepwalkingNocturia.
                // Only open() is called.
                case R.id.lyt_daydreamSleepwalkingNocturia_zero:
                    ImDaydreamSleepwalkingNocturiaZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImDaydreamSleepwalkingNocturiaOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImDaydreamSleepwalkingNocturiaTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImDaydreamSleepwalkingNocturiaThree.setBackgroundResource(R.drawable.ic_cancel);
                    daydreamSleepwalkingNocturia = "0";
                    open();

                    break;
                case R.id.lyt_daydreamSleepwalkingNocturia_one:
                    ImDaydreamSleepwalkingNocturiaZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImDaydreamSleepwalkingNocturiaOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImDaydreamSleepwalkingNocturiaTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImDaydreamSleepwalkingNocturiaThree.setBackgroundResource(R.drawable.ic_cancel);
                    daydreamSleepwalkingNocturia = "1";
                    open();

                    break;
                case R.id.lyt_daydreamSleepwalkingNocturia_two:
                    ImDaydreamSleepwalkingNocturiaZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImDaydreamSleepwalkingNocturiaOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImDaydreamSleepwalkingNocturiaTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImDaydreamSleepwalkingNocturiaThree.setBackgroundResource(R.drawable.ic_cancel);
                    daydreamSleepwalkingNocturia = "2";
                    open();

                    break;
                case R.id.lyt_daydreamSleepwalkingNocturia_three:
                    ImDaydreamSleepwalkingNocturiaZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImDaydreamSleepwalkingNocturiaOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImDaydreamSleepwalkingNocturiaTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImDaydreamSleepwalkingNocturiaThree.setBackgroundResource(R.drawable.ic_confirm);
                    daydreamSleepwalkingNocturia = "3";
                    open();

                    break;

                // Three options, with codes "0" to "2". Each case resets three icons.
                case R.id.lyt_bloodPressure_zero:
                    ImBloodPressureZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImBloodPressureOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImBloodPressureTwo.setBackgroundResource(R.drawable.ic_cancel);
                    bloodPressure = "0";
                    open();

                    break;
                case R.id.lyt_bloodPressure_one:
                    ImBloodPressureZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImBloodPressureOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImBloodPressureTwo.setBackgroundResource(R.drawable.ic_cancel);
                    bloodPressure = "1";
                    open();

                    break;
                case R.id.lyt_bloodPressure_two:
                    ImBloodPressureZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImBloodPressureOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImBloodPressureTwo.setBackgroundResource(R.drawable.ic_confirm);
                    bloodPressure = "2";
                    open();

                    break;

                // Three options, with codes "0" to "2". Each case resets three icons.
                case R.id.lyt_bloodSugar_zero:
                    ImBloodSugarZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImBloodSugarOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImBloodSugarTwo.setBackgroundResource(R.drawable.ic_cancel);
                    bloodSugar = "0";
                    open();

                    break;
                case R.id.lyt_bloodSugar_one:
                    ImBloodSugarZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImBloodSugarOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImBloodSugarTwo.setBackgroundResource(R.drawable.ic_cancel);
                    bloodSugar = "1";
                    open();

                    break;
                case R.id.lyt_bloodSugar_two:
                    ImBloodSugarZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImBloodSugarOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImBloodSugarTwo.setBackgroundResource(R.drawable.ic_confirm);
                    bloodSugar = "2";
                    open();

                    break;

                // Two options, with codes "0" and "1". Each case sets both icons.
                case R.id.lyt_bloodFat_zero:
                    ImBloodFatZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImBloodFatOne.setBackgroundResource(R.drawable.ic_cancel);
                    bloodFat = "0";
                    open();

                    break;
                case R.id.lyt_bloodFat_one:
                    ImBloodFatZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImBloodFatOne.setBackgroundResource(R.drawable.ic_confirm);
                    bloodFat = "1";
                    open();

                    break;

                // Three options, with codes "0" to "2". Each case resets three icons.
                case R.id.lyt_rhythm_zero:
                    ImRhythmZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImRhythmOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImRhythmTwo.setBackgroundResource(R.drawable.ic_cancel);
                    rhythm = "0";
                    open();

                    break;
                case R.id.lyt_rhythm_one:
                    ImRhythmZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImRhythmOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImRhythmTwo.setBackgroundResource(R.drawable.ic_cancel);
                    rhythm = "1";
                    open();

                    break;
                case R.id.lyt_rhythm_two:
                    ImRhythmZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImRhythmOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImRhythmTwo.setBackgroundResource(R.drawable.ic_confirm);
                    rhythm = "2";
                    open();

                    break;

                // In this two-option question the code is the reverse of the layout suffix: the
                // _zero option stores "1" and the _one option stores "0". Anything that reads
                // cerebralApoplexy has to use this mapping, not the suffix.
                case R.id.lyt_cerebralApoplexy_zero:
                    ImCerebralApoplexyZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImCerebralApoplexyOne.setBackgroundResource(R.drawable.ic_cancel);
                    // The _zero option stores "1".
                    cerebralApoplexy = "1";
                    open();

                    break;
                case R.id.lyt_cerebralApoplexy_one:
                    ImCerebralApoplexyZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImCerebralApoplexyOne.setBackgroundResource(R.drawable.ic_confirm);
                    // The _one option stores "0".
                    cerebralApoplexy = "0";
                    open();

                    break;

                // Like cerebralApoplexy, the code is the reverse of the suffix here: _zero stores
                // "1" and _one stores "0".
                case R.id.lyt_tumour_zero:
                    ImTumourZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImTumourOne.setBackgroundResource(R.drawable.ic_cancel);
                    tumour = "1";
                    open();

                    break;
                case R.id.lyt_tumour_one:
                    ImTumourZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImTumourOne.setBackgroundResource(R.drawable.ic_confirm);
                    tumour = "0";
                    open();

                    break;

                // The code is the reverse of the suffix here as well: _zero stores "1" and _one
                // stores "0". These last three two-option questions differ from every earlier
                // question, where the code equals the suffix.
                case R.id.lyt_copdBf_zero:
                    ImCopdBfZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImCopdBfOne.setBackgroundResource(R.drawable.ic_cancel);
                    copdBf = "1";
                    open();

                    break;
                case R.id.lyt_copdBf_one:
                    ImCopdBfZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImCopdBfOne.setBackgroundResource(R.drawable.ic_confirm);
                    copdBf = "0";
                    open();

                    break;


                // The save button changes no icon or answer. It only calls loading(1), so it works
                // on whatever answer fields hold at that moment, including questions that were
                // never tapped.
                case R.id.tv_preservation:
                    loading(1);
                    break;
            }
        }
    };

}
