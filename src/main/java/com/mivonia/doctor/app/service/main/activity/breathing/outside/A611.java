package com.mivonia.doctor.app.service.main.activity.breathing.outside;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A611PreservationBean;
import com.mivonia.doctor.app.service.base.entity.outside.A611ReadBean;
import com.mivonia.doctor.app.service.base.wsdl.outside.A611PreservationWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A611ReadWsdl;
import java.util.HashMap;
import java.util.Map;
import com.mivonia.doctor.app.service.R;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import android.content.Context;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import java.util.ArrayList;
import java.util.List;

/**
 * This activity reads and saves the sleep monitoring questionnaire for one patient through
 * A611ReadWsdl and A611PreservationWsdl, keyed by user_id, phoneId and patient_id.
 *
 * Questionnaire screen where each question is a row of option views. Tapping an option shows
 * ic_confirm on that option's ImageView and ic_cancel on the others in the same row, then stores
 * the option's code as a string in the matching answer field.
 *
 * Fills the answer indicators from the stored patient record and gathers the
 * entered answers back into the patient info map.
 *
 * Screen of grouped single-choice questions. Each answer option is a layout that takes the tap,
 * paired with an ImageView, and each section ends in a free-text field. Whether answers can be
 * changed is decided once, in inView, from Login_authority and Status.
 */
public class A611 extends CommonActivity {

	/* 变量 */
	public LoadingThread threadLoad;
	/**
	 * Selects the request: 0 reads the stored answers and 1 saves them. loading sets it before
	 * starting LoadingThread, and both run() and handleMessage switch on this field rather than on
	 * a message value, so the initial -1 matches neither case. A second call to loading overwrites
	 * it, so the handler acts on whichever request was started last.
	 */
	private int load = -1;
	/** user_id */
	private String user_id;

	/** 医生的手机号 */
	private String phoneId;
	/**
	 * 判断是否保存是否成功
	 */
	private String Status;
	/** 提示 */
	private String statusTxt;
	/** patient_id */
	private String patient_id;
	/** 结束时间 */
	private String endTime;
	/**
	 * Read from the userInfo preferences in onCreate. Only the exact value "assistant", together
	 * with a Status other than "Z", wires the option taps in inView, and the same value decides
	 * whether leaving through finish(View) or the back key opens A141.
	 */
	private String Login_authority;
	/** name */
	private String name;
	/**
	 * Answer map sent with the save request. value(1) puts only non-empty answers into it, under
	 * keys equal to the answer field names, e.g. "smoke" -> "2". The map is created once per
	 * activity and not cleared here, so a key put by an earlier save remains in it for the next
	 * save.
	 */
	private Map<String, String> patientInfo = new HashMap<String, String>();
	/**
	 * Reply of the read request, assigned on LoadingThread and read on the main thread in
	 * loadingmhandler and value(0). The handler requires getStateCode() to equal "0" before
	 * value(0) reads getPatientInfo() from it.
	 */
	private A611ReadBean Readbean;
	/**
	 * Reply of the save request. It stays null until a save has returned a reply, and
	 * handleMessage reports a null reply after a save with the network-off toast.
	 */
	private A611PreservationBean Pbean;

	/**
	 * Tvcalculation shows the dozing score that calculation() builds from eight answers;
	 * Tvpreservation is the save button, enabled by open(), greyed by colse() and made invisible
	 * in read-only mode.
	 */
	private TextView Tvcalculation, Tvpreservation;

    /**
     * Only three indicators here, for codes "0" to "2".
     */
    //	 -------sleepBreathingStops（睡觉时呼吸有无停顿）--------
	private ImageView ImSleepBreathingStopsZero, ImSleepBreathingStopsOne,
			ImSleepBreathingStopsTwo;
	/**
	 * Tap targets for the same three options; each tap is handled by its lyt_sleepBreathingStops_*
	 * case in mClickListener, which resets all three indicators before marking one.
	 */
	private View LytSleepBreathingStopsZero, LytSleepBreathingStopsOne,
			LytSleepBreathingStopsTwo;

    /**
     * Six indicators, for codes "0" to "5".
     */
    //	 -------sleepBreathingStopsBefore30--------
	private ImageView ImSleepBreathingStopsBefore30Zero,
			ImSleepBreathingStopsBefore30One,
			ImSleepBreathingStopsBefore30Two;
	/**
	 * Tap targets for the first three of this question's six options; the targets for codes "3" to
	 * "5" are declared further down together with their indicators.
	 */
	private View LytSleepBreathingStopsBefore30Zero,
			LytSleepBreathingStopsBefore30One,
			LytSleepBreathingStopsBefore30Two;

	/**
	 * Snoring-sound indicators for four options, codes "0" to "3"; value(0) marks the one whose
	 * code matches the stored answer.
	 */
	private ImageView ImSoundOfSnoringZero, ImSoundOfSnoringOne,
			ImSoundOfSnoringTwo, ImSoundOfSnoringThree;
	/**
	 * Tap targets for the four snoring options; their taps store soundOfSnoring but do not change
	 * the dozing score.
	 */
	private View LytSoundOfSnoringZero, LytSoundOfSnoringOne,
			LytSoundOfSnoringTwo, LytSoundOfSnoringThree;

    /**
     * For this answer Zero marks stored "1" and One marks stored "0", the reverse of the other
     * groups.
     */
    //	 -------cerebralApoplexy（脑卒中）--------
	private ImageView ImCerebralApoplexyZero, ImCerebralApoplexyOne;
	/**
	 * Tap targets for the stroke pair; since value(0) tests the stored code with the same reversed
	 * pairing, a saved choice comes back marked on the option that was tapped.
	 */
	private View LytCerebralApoplexyZero, LytCerebralApoplexyOne;

    /**
     * Three indicators, for codes "0" to "2". The same holds for bloodSugar and rhythm below.
     */
    //	 -------bloodPressure（血压）--------
	private ImageView ImBloodPressureZero, ImBloodPressureOne,
			ImBloodPressureTwo;
	/**
	 * Tap targets for the three blood pressure options, in the same Zero-to-Two order as the
	 * indicators and bound to the lyt_bloodPressure_* ids in inView.
	 */
	private View LytBloodPressureZero, LytBloodPressureOne, LytBloodPressureTwo;

    /**
     * Three options, Zero through Two.
     */
    //	 -------bloodSugar（血糖）--------
	private ImageView ImBloodSugarZero, ImBloodSugarOne, ImBloodSugarTwo;
	/**
	 * Tap targets for the three blood sugar options; a tap stores "0", "1" or "2" in bloodSugar.
	 */
	private View LytBloodSugarZero, LytBloodSugarOne, LytBloodSugarTwo;

    /**
     * Only two indicators, for codes "0" and "1".
     */
    //	 -------bloodFat（血脂）--------
	private ImageView ImBloodFatZero, ImBloodFatOne;
	/**
	 * Tap targets for the two blood fat options; unlike the reversed pairs, Zero stores "0" and
	 * One stores "1".
	 */
	private View LytBloodFatZero, LytBloodFatOne;

    /**
     * The same reversed pairing as cerebralApoplexy: Zero marks "1" and One marks "0".
     */
    //	 -------copdBf（COPD）--------
	private ImageView ImCopdBfZero, ImCopdBfOne;
	/**
	 * Tap targets for the COPD pair; each tap resets both indicators, so only one of the two shows
	 * ic_confirm.
	 */
	private View LytCopdBfZero, LytCopdBfOne;

	/**
	 * Tumour pair, with the same reversed pairing as the stroke and COPD pairs: tapping Zero
	 * stores "1", tapping One stores "0", and value(0) marks them back the same way.
	 */
	private ImageView ImTumourZero, ImTumourOne;
	/**
	 * Tap targets for the tumour pair, bound to lyt_tumour_zero and lyt_tumour_one.
	 */
	private View LytTumourZero, LytTumourOne;

    //	 -------insomnia（是否失眠）--------
	private ImageView ImInsomniaZero, ImInsomniaOne, ImInsomniaTwo,
			ImInsomniaThree;
	/**
	 * Tap targets for the four insomnia options; their taps enable the save button but leave the
	 * score alone.
	 */
	private View LytInsomniaZero, LytInsomniaOne, LytInsomniaTwo,
			LytInsomniaThree;

    //	 -------awakened（夜间是否醒来）--------
	private ImageView ImAwakenedZero, ImAwakenedOne, ImAwakenedTwo,
			ImAwakenedThree;
	/**
	 * Tap targets for the four night-waking options, codes "0" to "3".
	 */
	private View LytAwakenedZero, LytAwakenedOne, LytAwakenedTwo,
			LytAwakenedThree;

    //	 -------anxietyDepression（是否有焦虑或抑郁症状）--------
	private ImageView ImAnxietyDepressionZero, ImAnxietyDepressionOne,
			ImAnxietyDepressionTwo, ImAnxietyDepressionThree;
	/**
	 * Tap targets for the four anxiety or depression options, codes "0" to "3".
	 */
	private View LytAnxietyDepressionZero, LytAnxietyDepressionOne,
			LytAnxietyDepressionTwo, LytAnxietyDepressionThree;

	/**
	 * Indicators for how long falling asleep takes; this row has only three options, codes "0" to
	 * "2", so a stored value outside that range marks none of them.
	 */
	private ImageView ImTimeForAsleepAtNightZero, ImTimeForAsleepAtNightOne,
			ImTimeForAsleepAtNightTwo;
	/**
	 * Tap targets for the three falling-asleep options; each of their cases resets two indicators
	 * besides marking the tapped one.
	 */
	private View LytTimeForAsleepAtNightZero, LytTimeForAsleepAtNightOne,
			LytTimeForAsleepAtNightTwo;

	/**
	 * Indicators for waking up short of breath, four options with codes "0" to "3".
	 */
	private ImageView ImSuffocatedZero, ImSuffocatedOne, ImSuffocatedTwo,
			ImSuffocatedThree;
	/**
	 * Tap targets for the four suffocated options.
	 */
	private View LytSuffocatedZero, LytSuffocatedOne, LytSuffocatedTwo,
			LytSuffocatedThree;

    //	 -------daydreamSleepwalkingNocturia（是否经常做梦、梦游、夜尿）--------
	private ImageView ImDaydreamSleepwalkingNocturiaZero,
			ImDaydreamSleepwalkingNocturiaOne,
			ImDaydreamSleepwalkingNocturiaTwo,
			ImDaydreamSleepwalkingNocturiaThree;
	/**
	 * Tap targets for the four daydreaming, sleepwalking or night-urination options.
	 */
	private View LytDaydreamSleepwalkingNocturiaZero,
			LytDaydreamSleepwalkingNocturiaOne,
			LytDaydreamSleepwalkingNocturiaTwo,
			LytDaydreamSleepwalkingNocturiaThree;

    //	 -------hypomnesis（是否有健忘）--------
	private ImageView ImHypomnesisZero, ImHypomnesisOne, ImHypomnesisTwo,
			ImHypomnesisThree;
	/**
	 * Tap targets for the four forgetfulness options, stored in hypomnesis.
	 */
	private View LytHypomnesisZero, LytHypomnesisOne, LytHypomnesisTwo,
			LytHypomnesisThree;

	/**
	 * Indicators for tiredness after waking in the morning, four options with codes "0" to "3".
	 */
	private ImageView ImTirednessInMorningZero, ImTirednessInMorningOne,
			ImTirednessInMorningTwo, ImTirednessInMorningThree;
	/**
	 * Tap targets for the four morning-tiredness options.
	 */
	private View LytTirednessInMorningZero, LytTirednessInMorningOne,
			LytTirednessInMorningTwo, LytTirednessInMorningThree;

    //	 -------daytimeSleepiness（白天是否嗜睡）--------
	private ImageView ImDaytimeSleepinessZero, ImDaytimeSleepinessOne,
			ImDaytimeSleepinessTwo, ImDaytimeSleepinessThree;
	/**
	 * The tap targets are named LytDaytimeSleepinessg*, and inView binds them to the
	 * lyt_daytimeSleepiness_* ids; the indicators use the name without the extra letter.
	 */
	private View LytDaytimeSleepinessgZero, LytDaytimeSleepinessgOne,
			LytDaytimeSleepinessgTwo, LytDaytimeSleepinessgThree;

    //	 -------headacheAfterWakeUp（早起后是否经常头疼）--------
	private ImageView ImHeadacheAfterWakeUpZero, ImHeadacheAfterWakeUpOne,
			ImHeadacheAfterWakeUpTwo, ImHeadacheAfterWakeUpThree;
	/**
	 * Tap targets for the four morning-headache options, codes "0" to "3".
	 */
	private View LytHeadacheAfterWakeUpZero, LytHeadacheAfterWakeUpOne,
			LytHeadacheAfterWakeUpTwo, LytHeadacheAfterWakeUpThree;

	/**
	 * Last three of the six indicators for breathing stops before thirty, codes "3" to "5"; every
	 * tap in that group resets all six before marking one.
	 */
	private ImageView ImSleepBreathingStopsBefore30Three,
			ImSleepBreathingStopsBefore30Four,
			ImSleepBreathingStopsBefore30Five;
	/**
	 * Tap targets for the last three options of the same six-option question.
	 */
	private View LytSleepBreathingStopsBefore30Three,
			LytSleepBreathingStopsBefore30Four,
			LytSleepBreathingStopsBefore30Five;

    //	 -------   otherDaytimeSymptoms（其它白天症状）--------
	/** 其他白天症状 */
	private EditText EdOtherDaytimeSymptoms;

	/**
	 * Smoking indicators, codes "0" to "3"; unlike the eight dozing questions, a smoking tap does
	 * not recompute the score.
	 */
	private ImageView ImSmokeZero, ImSmokeOne, ImSmokeTwo, ImSmokeThree;
	/**
	 * Tap targets for the four smoking options; inView registers them in a different order from
	 * their declaration, which does not affect handling.
	 */
	private View LytSmokeZero, LytSmokeOne, LytSmokeTwo, LytSmokeThree;

    //	 -------drink（是否经常饮酒）--------
	private ImageView ImDrinkZero, ImDrinkOne, ImDrinkTwo, ImDrinkThree;
	/**
	 * Tap targets for the four drinking options, stored in drink.
	 */
	private View LytDrinkZero, LytDrinkOne, LytDrinkTwo, LytDrinkThree;

	/**
	 * Indicators for getting up to use the toilet during the first half of the night, codes "0" to
	 * "3".
	 */
	private ImageView ImToiletAfterSleepZero, ImToiletAfterSleepOne,
			ImToiletAfterSleepTwo, ImToiletAfterSleepThree;
	/**
	 * Tap targets for the four toilet options.
	 */
	private View LytToiletAfterSleepZero, LytToiletAfterSleepOne,
			LytToiletAfterSleepTwo, LytToiletAfterSleepThree;

    /**
     * Option fields are named prefix + question + index, here Zero through Three. The index word
     * matches the id suffix, so ImSleepWhenReadTwo is bound to im_sleepWhenRead_two and its tap
     * target to lyt_sleepWhenRead_two.
     */
    //	 -------sleepWhenRead（阅读时是否打瞌睡）--------
	private ImageView ImSleepWhenReadZero, ImSleepWhenReadOne,
			ImSleepWhenReadTwo, ImSleepWhenReadThree;
	/**
	 * Tap targets of the first of the eight dozing questions; their codes are summed by
	 * calculation() into the score shown in Tvcalculation.
	 */
	private View LytSleepWhenReadZero, LytSleepWhenReadOne, LytSleepWhenReadTwo,
			LytSleepWhenReadThree;

	/**
	 * Indicators for the second dozing question, dozing while watching TV.
	 */
	private ImageView ImSleepWhenWatchTvZero, ImSleepWhenWatchTvOne,
			ImSleepWhenWatchTvTwo, ImSleepWhenWatchTvThree;
	/**
	 * Tap targets for the TV dozing options; each of their cases calls calculation() after storing
	 * the code.
	 */
	private View LytSleepWhenWatchTvZero, LytSleepWhenWatchTvOne,
			LytSleepWhenWatchTvTwo, LytSleepWhenWatchTvThree;

    //	 -------sleepInCar（乘车时是否打瞌睡）--------
	private ImageView ImSleepInCarZero, ImSleepInCarOne, ImSleepInCarTwo,
			ImSleepInCarThree;
	/**
	 * Tap targets for the in-car dozing options, another of the eight summed rows.
	 */
	private View LytSleepInCarZero, LytSleepInCarOne, LytSleepInCarTwo,
			LytSleepInCarThree;

    //	 -------sleepWhenPublicPlace（在公共场所坐着时是否打瞌睡）--------
	private ImageView ImSleepWhenPublicPlaceZero, ImSleepWhenPublicPlaceOne,
			ImSleepWhenPublicPlaceTwo, ImSleepWhenPublicPlaceThree;
	/**
	 * Tap targets for the public-place dozing options, another of the eight summed rows.
	 */
	private View LytSleepWhenPublicPlaceZero, LytSleepWhenPublicPlaceOne,
			LytSleepWhenPublicPlaceTwo, LytSleepWhenPublicPlaceThree;

    //	 -------sleepWhenBusyTraffic（堵车时是否打瞌睡）--------
	private ImageView ImSleepWhenBusyTrafficZero, ImSleepWhenBusyTrafficOne,
			ImSleepWhenBusyTrafficTwo, ImSleepWhenBusyTrafficThree;
	/**
	 * Tap targets for the traffic-queue dozing options, the last entry in calculation()'s list.
	 */
	private View LytSleepWhenBusyTrafficZero, LytSleepWhenBusyTrafficOne,
			LytSleepWhenBusyTrafficTwo, LytSleepWhenBusyTrafficThree;

    //	 -------sleepWhenTalk（谈话时是否打瞌睡）--------
	private ImageView ImSleepWhenTalkZero, ImSleepWhenTalkOne,
			ImSleepWhenTalkTwo, ImSleepWhenTalkThree;
	/**
	 * Tap targets for the dozing-while-talking options, summed into the score.
	 */
	private View LytSleepWhenTalkZero, LytSleepWhenTalkOne, LytSleepWhenTalkTwo,
			LytSleepWhenTalkThree;

    //	 -------sleepAfterLunch（午饭后是否打瞌睡）--------
	private ImageView ImSleepAfterLunchZero, ImSleepAfterLunchOne,
			ImSleepAfterLunchTwo, ImSleepAfterLunchThree;
	/**
	 * Tap targets for the after-lunch dozing options, summed into the score.
	 */
	private View LytSleepAfterLunchZero, LytSleepAfterLunchOne,
			LytSleepAfterLunchTwo, LytSleepAfterLunchThree;

    //	 -------sleepWhenAfternoon（下午休息时是否打瞌睡）--------
	private ImageView ImSleepWhenAfternoonZero, ImSleepWhenAfternoonOne,
			ImSleepWhenAfternoonTwo, ImSleepWhenAfternoonThree;
	/**
	 * Tap targets for the afternoon-rest dozing options, summed into the score.
	 */
	private View LytSleepWhenAfternoonZero, LytSleepWhenAfternoonOne,
			LytSleepWhenAfternoonTwo, LytSleepWhenAfternoonThree;

	/**
	 * Indicators for dry mouth, four options with codes "0" to "3", stored in thirsty.
	 */
	private ImageView ImThirstyZero, ImThirstyOne, ImThirstyTwo,
			ImThirstyThree;
	/**
	 * Tap targets for the four dry-mouth options.
	 */
	private View LytThirstyZero, LytThirstyOne, LytThirstyTwo, LytThirstyThree;

    /**
     * Four options, Zero through Three, like most night questions.
     */
    //	 -------returnAcidAndHeartburn（返酸与烧心）--------
	private ImageView ImReturnAcidAndHeartburnZero,
			ImReturnAcidAndHeartburnOne, ImReturnAcidAndHeartburnTwo,
			ImReturnAcidAndHeartburnThree;
	/**
	 * Tap targets for the four acid reflux and heartburn options.
	 */
	private View LytReturnAcidAndHeartburnZero, LytReturnAcidAndHeartburnOne,
			LytReturnAcidAndHeartburnTwo, LytReturnAcidAndHeartburnThree;

    //	 -------chronicCough（是否有慢性咳嗽）--------
	private ImageView ImChronicCoughZero, ImChronicCoughOne,
			ImChronicCoughTwo, ImChronicCoughThree;
	/**
	 * Tap targets for the four chronic cough options.
	 */
	private View LytChronicCoughZero, LytChronicCoughOne, LytChronicCoughTwo,
			LytChronicCoughThree;

    /**
     * Three options, Zero through Two.
     */
    //	 -------rhythm（心律）--------
	private ImageView ImRhythmZero, ImRhythmOne, ImRhythmTwo;
	/**
	 * Tap targets for the three heart rhythm options; a tap stores "0", "1" or "2" in rhythm.
	 */
	private View LytRhythmZero, LytRhythmOne, LytRhythmTwo;

    /**
     * Free text for other night symptoms. It follows the same enable rule as the daytime field.
     */
    //	 -------   otherNightSymptom（其它夜间症状）--------
	private EditText EdotherCompl,EdotherNightSymptom;// 其他伴随疾病、其他夜间症状
	/**
	 * Taken from the starting intent and handed on unchanged to A141; nothing on this screen reads
	 * or edits it otherwise.
	 */
	private String isOsa;// 是否阻塞性睡眠呼吸暂停
	/**
	 * Answer strings hold each question's code, or null until the read or a tap sets one.
	 * value(1), juade() and calculation() all treat null and "" as unanswered.
	 */
	private String sleepBreathingStops;// 睡眠呼吸暂停
	/**
	 * The only answer with six codes, "0" to "5", one per indicator in its row.
	 */
	private String sleepBreathingStopsBefore30;//30岁以前有没有呼吸暂停
	/**
	 * Four-option code, "0" to "3", set by the snoring taps or the read reply.
	 */
	private String soundOfSnoring;// 打鼾的声音
	/**
	 * Three-option code, "0" to "2".
	 */
	private String timeForAsleepAtNight;// 晚上入睡时间
	/**
	 * Four-option code; not one of the eight values summed by calculation().
	 */
	private String daytimeSleepiness;// 白天嗜睡
	private String headacheAfterWakeUp;// 醒后头痛
	/**
	 * Kept in step with its text field by the TextWatcher in edit(); value(1) reads the field
	 * again before saving, and juade() treats this text as an answer.
	 */
	private String otherDaytimeSymptoms;// 其他白天症状
	/**
	 * One of the eight dozing codes summed by calculation().
	 */
	private String sleepWhenWatchTv;// 看电视时入睡
	/**
	 * One of the eight dozing codes summed by calculation().
	 */
	private String sleepWhenRead;// 阅读时入睡
	/**
	 * Four-option code, "0" to "3".
	 */
	private String chronicCough;// 长期咳嗽
	/**
	 * One of the eight dozing codes summed by calculation().
	 */
	private String sleepAfterLunch;// 午饭后入睡
	/**
	 * One of the eight dozing codes summed by calculation().
	 */
	private String sleepWhenAfternoon;// 下午休息、不工作时入睡
	private String returnAcidAndHeartburn;// 反酸及烧心
	/**
	 * Three-option code, "0" to "2".
	 */
	private String rhythm;// 节律
	private String anxietyDepression;// 焦虑或抑郁
	private String insomnia;// 失眠
	private String hypomnesis;
	private String daydreamSleepwalkingNocturia;// 白天走神/梦游/凌晨起夜
	private String suffocated;// 感到窒息
	/**
	 * One of the eight dozing codes summed by calculation().
	 */
	private String sleepWhenBusyTraffic;// 红绿灯排队等候时
	/**
	 * One of the eight dozing codes summed by calculation().
	 */
	private String sleepWhenPublicPlace;// 人多时无事可做
	/**
	 * One of the eight dozing codes summed by calculation().
	 */
	private String sleepInCar;// 在车中乘坐10-15分锺
	/**
	 * One of the eight dozing codes summed by calculation().
	 */
	private String sleepWhenTalk;// 在与人交谈时
	/**
	 * Four-option code for waking at night, "0" to "3".
	 */
	private String awakened;
	private String tirednessInMorning;// 早晨醒后依然疲劳
	private String toiletAfterSleep;// 前半夜睡眠时1次以上起夜上厕所
    // 上传参数
	private String smoke;// 吸烟
	/**
	 * Four-option code, "0" to "3", set only by the drink taps or the read reply.
	 */
	private String drink;// 喝酒
	/**
	 * Two-option code; "0" for the Zero option and "1" for One, not reversed.
	 */
	private String bloodFat;// 高血脂
	private String bloodSugar;// 高血糖
	private String bloodPressure;//高血压
	/**
	 * Holds the reversed code: "1" after the Zero option is chosen and "0" after One; it is saved
	 * exactly as held.
	 */
	private String cerebralApoplexy;//脑卒中
	private String thirsty;//口渴
	/**
	 * Copied from the starting intent in onCreate and used only as extras for A141.
	 */
	private String  age, sex, type;
	/**
	 * Hold the trimmed text of the other-conditions and other-night-symptoms fields; their
	 * watchers in edit() update them on every change, and value(1) reads the fields again before
	 * saving.
	 */
	private String otherCompl,otherNightSymptom;// 其他伴随疾病、其他夜间症状
	
	/**
	 * Reversed two-option code, "1" for the Zero option and "0" for One.
	 */
	private String  copdBf;//慢阻肺或哮喘
	/**
	 * Reversed two-option code, "1" for the Zero option and "0" for One.
	 */
	private String  tumour;//恶性肿瘤

	/**
	 * Runs one request per start on a worker thread, chosen by the load field, and posts a message
	 * to loadingmhandler both after the request and after an exception, so the handler can close
	 * the progress dialog either way. loading creates a new thread for every call.
	 */
	public class LoadingThread extends Thread {
		/**
		 * load 0为查询 1为保存
		 */
		@Override
		public void run() {
			// An empty message: the handler ignores its contents and decides what to do from load
			// and the reply fields.
			Message loadingms = new Message();
			try {
				// Reads the field, not a parameter, so the value set by the loading call that
				// started this thread is used, unless a later loading call changed it first.
				switch (load) {
				case 0:
					// 查询睡眠监测量表
					A611ReadWsdl Readwsdl = new A611ReadWsdl();
					// Read request keyed by the user's phone-number id, the phoneid preference and
					// the patient; the reply replaces Readbean, which the handler reads after this
					// thread posts.
					Readbean = Readwsdl.dows(user_id, phoneId,patient_id);
					break;
				case 1:
					// 保存
					A611PreservationWsdl Pwsdl = new A611PreservationWsdl();
					// value(1) runs here on the worker thread, so patientInfo is filled before the
					// save request below uses it.
					value(load);
					// Save request with the whole answer map; if it throws, Pbean keeps its
					// previous value and the catch below still posts to the handler.
					Pbean = Pwsdl.dows(user_id, phoneId,patient_id,patientInfo);
					break;
				default:
					break;
				}
				// The handler was created with the activity on the main thread, so the reply is
				// applied there, not on this worker thread.
				loadingmhandler.sendMessage(loadingms);
			} catch (Exception e) {
				// Any failure of the request is logged with its message only; String.valueOf turns
				// a null message into the text "null" instead of passing null.
				Log.i("A611", String.valueOf(e.getMessage()));
				// LodingClose 0 tells the handler to dismiss the dialog even though no usable
				// reply arrived.
				LodingClose = 0;
				// Posting also on failure keeps the handler in charge of closing the dialog and
				// showing any toast.
				loadingmhandler.sendMessage(loadingms);
			}
		}
	}


    /**
     * 点击事件
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        // Each option case marks the tapped option with ic_confirm, clears the other options in
        // its row with ic_cancel, stores the option's code and enables save through open(); the
        // eight dozing rows also call calculation() so the score follows every change. Option taps
        // only arrive when inView has set this listener, in edit mode, while the save button's
        // listener is set in onCreate in both modes.
        @Override
        public void onClick(View v) {
            // Cases are matched on layout ids, so each tap target must have a distinct lyt_* id in
            // the a611 layout for its case to run.
            switch (v.getId()) {
                // Reading row: all four indicators are reset on every tap, so only one shows
                // ic_confirm even when value(0) had already marked a different stored option.
                case R.id.lyt_sleepWhenRead_zero:
                    ImSleepWhenReadZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepWhenReadOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenReadTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepWhenReadThree.setBackgroundResource(R.drawable.ic_cancel);
                    sleepWhenRead = "0";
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

                // Example: choosing this option while sleepWhenWatchTv holds "3" and the other six
                // dozing answers are unanswered makes calculation() show 2 + 3 = 5, still the
                // first band, which ends at 5.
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

                // TV row, the second dozing question: the same four-way reset, then calculation()
                // and open().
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

                // Public-place row, summed into the score like the other dozing rows.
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

                // In-car row: the stored code is one of the eight values calculation() adds up.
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

                // Afternoon-rest row, summed into the score; calculation() runs after the field is
                // set so the new code is included.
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

                // Talking row, summed into the score.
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

                // After-lunch row, summed into the score.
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

                // Traffic-queue row, the last of the eight dozing rows; with all eight at "3" the
                // score reaches 24, in the top band above 15.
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

                // Smoking row: not part of the score, so only the indicators, the smoke code and
                // the save button change.
                case R.id.lyt_smoke_zero:
                    ImSmokeZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImSmokeOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImSmokeTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImSmokeThree.setBackgroundResource(R.drawable.ic_cancel);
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

                // Drinking row: four options, no score update.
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

                // Morning-headache row: four options, no score update.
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

                // Dry-mouth row: four options, no score update.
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

                // Forgetfulness row: four options, stored in hypomnesis.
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

                // Morning-tiredness row: four options, no score update.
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

                // Daytime-sleepiness row: it is not in calculation()'s list, so its code is stored
                // without changing the score.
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

                // Anxiety or depression row: four options, no score update.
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

                // Chronic cough row: four options, no score update.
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

                // Three-option row: only Zero to Two exist, so each case resets the two indicators
                // it does not mark.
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

                // Snoring row: four options, stored in soundOfSnoring.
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

                // Night-toilet row: four options, stored in toiletAfterSleep.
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

                // Three-option breathing-stops row, codes "0" to "2".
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

                // Six-option row: every case resets all six indicators, Zero through Five, and
                // stores a code from "0" to "5".
                case R.id.lyt_sleepBreathingStopsBefore30_zero:
                    ImSleepBreathingStopsBefore30Zero.setBackgroundResource(R.drawable.ic_confirm);
                    ImSleepBreathingStopsBefore30One.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Two.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Three.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Four.setBackgroundResource(R.drawable.ic_cancel);
                    ImSleepBreathingStopsBefore30Five.setBackgroundResource(R.drawable.ic_cancel);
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
                // Highest option of the six-option row, stored as "5"; value(0) has a matching
                // branch, so it is marked again after a reload.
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

                // Reflux and heartburn row: four options, no score update.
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

                // Insomnia row: four options, no score update.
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

                // Suffocated row: four options, no score update.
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

                // Night-waking row: four options, stored in awakened.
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

                // Daydreaming, sleepwalking or night-urination row: four options.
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

                // Blood pressure row: three options, codes "0" to "2".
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

                // Blood sugar row: three options, codes "0" to "2".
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

                // Blood fat row: two options in plain order, Zero stores "0".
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

                // Heart rhythm row: three options, codes "0" to "2".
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

                // Stroke pair: value(0) tests the stored code with the same reversed rule, so "1"
                // saved from this case is shown on the Zero option after a reload.
                case R.id.lyt_cerebralApoplexy_zero:
                    ImCerebralApoplexyZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImCerebralApoplexyOne.setBackgroundResource(R.drawable.ic_cancel);
                    cerebralApoplexy = "1";
                    open();

                    break;
                case R.id.lyt_cerebralApoplexy_one:
                    ImCerebralApoplexyZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImCerebralApoplexyOne.setBackgroundResource(R.drawable.ic_confirm);
                    cerebralApoplexy = "0";
                    open();

                    break;

                // Tumour pair with the reversed codes: the Zero option stores "1".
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

                // COPD pair with the reversed codes: the Zero option stores "1".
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


                // Save button: starts the save through loading(1); confirm(View) starts the same
                // request.
                case R.id.tv_preservation:
                    loading(1);
                    break;
            }
        }
    };
    /**
     * Applies a finished request on the main thread. The message carries nothing, so the branch
     * comes from load and the result from Readbean or Pbean.
     */
    Handler loadingmhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Any exception in here, including one raised inside value(0), is logged and the rest
            // of the method is skipped.
            try {
                // Evaluated left to right, stopping at the first true term: after a thread failure
                // (LodingClose 0) the dialog is dismissed without reading either reply; otherwise
                // a non-empty read state code dismisses it before Pbean is consulted.
                if (LodingClose == 0 || !"".equals(Readbean.getStateCode()) || !"".equals(Pbean.getStateCode())) {
                    mDialog.dismiss();
                }
                // load still holds the request that this message answers, unless loading was
                // called again before the message arrived.
                switch (load) {
                    case 0:
                        // State code "0" marks success and lets value(0) fill the screen from the
                        // stored answers; any other code only shows the reply's message.
                        if ("0".equals(Readbean.getStateCode())) {
                            value(load);
                        }else ToastUtil3.showToast(A611.this, Readbean.getStateMsg());

                        break;
                    case 1:
                        // A null Pbean after a save means no save reply has been stored, for
                        // example when the first save request threw before assigning it; that case
                        // is reported as network off.
                        if (Pbean == null) {
                            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                        } else if ("0".equals(Pbean.getStateCode())) {
                            // On success the next screen receives the patient extras this screen
                            // was given, so it can show the same patient.
                            Intent intent = new Intent(A611.this, A141.class);
                            intent.putExtra("age",age);
                            intent.putExtra("sex", sex);
                            intent.putExtra("endTime", endTime);
                            intent.putExtra("statusTxt",statusTxt);
                            intent.putExtra("status",Status);
                            intent.putExtra("type",type);
                            intent.putExtra("patient_id",patient_id);
                            intent.putExtra("name",name);
                            intent.putExtra("isOsa", isOsa);
                            // finish() comes before startActivity, so this screen leaves the back
                            // stack and back from A141 does not return here.
                            finish();
                            startActivity(intent);

                        }else ToastUtil3.showToast(A611.this, Pbean.getStateMsg());
                        break;
                }
            } catch (Exception e) {
                // Only the exception message is logged; the screen stays as it was at the point of
                // the throw.
                Log.i("-----------", String.valueOf(e.getMessage()));
            }

        }
    };
    /**
     * Takes a View so it can act as a layout onClick handler; it starts the same save as the
     * tv_preservation case.
     */
    public void confirm(View view) {
        loading(1);
    }
    /**
     * Extras and preferences are read before inView because its edit-mode check uses
     * Login_authority and Status, and edit() runs after inView because it needs the bound text
     * fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply every lyt_* and im_* id that inView looks up.
        setContentView(R.layout.a611);
        // Patient details come from the starting intent; a missing extra leaves its field null,
        // and that null is passed on to A141 the same way.
        name=getIntent().getStringExtra("name");
        age=getIntent().getStringExtra("age");
        sex=getIntent().getStringExtra("sex");
        endTime=getIntent().getStringExtra("endTime");
        statusTxt=getIntent().getStringExtra("statusTxt");
        // Read under the key "Status"; its value "Z" turns on read-only mode in inView, and the
        // value is also passed on to A141.
        Status=getIntent().getStringExtra("Status");
        type=getIntent().getStringExtra("type");

        // isOsa is only carried through to A141.
        isOsa = getIntent().getStringExtra("isOsa");
        patient_id=getIntent().getStringExtra("patient_id");
        TextView  Tv_name = (TextView) this.findViewById(R.id.tv_title_text);
        Tv_name.setText("用机前调查表");
        // The signed-in user's ids come from the userInfo preferences; a missing key yields "",
        // which is sent to the services unchanged.
        SharedPreferences userinfo = getSharedPreferences("userInfo", Context.MODE_APPEND);
        user_id = userinfo.getString("TEL_NUMBER", "");
        phoneId = userinfo.getString("phoneid", "");
        patient_id = getIntent().getStringExtra("patient_id");
        Login_authority = userinfo.getString("Login_authority", "");
        name=getIntent().getStringExtra("name");
        // The save click goes through mClickListener in both modes; read-only mode hides the
        // button in inView instead of removing this listener.
        Tvpreservation= (TextView) findViewById(R.id.tv_preservation);
        Tvpreservation.setOnClickListener(mClickListener);
        // Score label; calculation() makes it visible as soon as any dozing answer is present.
        Tvcalculation= (TextView) findViewById(R.id.tv_calculation);
        // Binds the views, starts the read and then either wires the option taps or locks the
        // screen.
        inView();
        // Watchers are attached after inView has bound the three text fields.
        edit();
    }
    /**
     * Shared entry for both requests: it stores load, shows a progress dialog and starts a new
     * LoadingThread; loadingmhandler dismisses the dialog when the thread posts back.
     */
    public void loading(int load) {
        // Must be set before the thread starts, since run() and the handler read the field, not
        // this parameter.
        this.load = load;
        // A new dialog replaces mDialog on every call; the handler dismisses whichever dialog
        // mDialog holds at that time.
        mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
        mDialog.show();
        threadLoad = new LoadingThread();
        // Each call starts its own thread, and threadLoad keeps only the latest one.
        threadLoad.start();
    }

    /**
     * Two-way bridge between the answer strings and storage: case 0 runs on the main thread from
     * the handler and copies the read reply into the strings and indicators; case 1 runs on
     * LoadingThread and copies the non-empty strings into patientInfo for the save.
     */
    private void value(int load) {
        // The parameter always equals the load field at both call sites, handleMessage and
        // LoadingThread.run.
        switch (load) {
            // Assumes the read succeeded: Readbean.getPatientInfo() is called for every question,
            // and the handler only calls this case after state code "0".
            case 0:

//		 -------sleepWhenRead（阅读时是否打瞌睡）--------
                sleepWhenRead = Readbean
                        .getPatientInfo()
                        .getSleepWhenRead();
                // Only the matching indicator is set; the other three keep their layout
                // background, and an empty, null or unknown code marks none.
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
                // TV dozing answer, marked the same way and later summed by calculation().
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
                // Public-place dozing answer, marked the same way and later summed by
                // calculation().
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
                // In-car dozing answer; only the matching indicator is changed.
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
                // Afternoon-rest dozing answer; only the matching indicator is changed.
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
                // Talking dozing answer; only the matching indicator is changed.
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
                // After-lunch dozing answer; only the matching indicator is changed.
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
                // Traffic-queue dozing answer, the last of the eight values calculation() reads
                // below.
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
                // Smoking answer: one of the codes juade() checks below to decide whether save
                // starts enabled.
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
                // Drinking answer, four codes.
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
                // Morning-headache answer, four codes.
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
                // Dry-mouth answer, four codes.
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
                // Forgetfulness answer, four codes.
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
                // Morning-tiredness answer, four codes.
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
                // Daytime-sleepiness answer, four codes; not part of the score.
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
                // Anxiety or depression answer, four codes.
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
                // Chronic cough answer, four codes.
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
                // Text is set only when non-empty; setText fires the watcher from edit(), which
                // copies the trimmed text back into this field and re-runs juade().
                if(otherDaytimeSymptoms!=null&&!"".equals(otherDaytimeSymptoms)) {
                    EdOtherDaytimeSymptoms.setText(otherDaytimeSymptoms);
                }

//		 -------timeForAsleepAtNight（夜间入睡所需时间）--------
                timeForAsleepAtNight = Readbean
                        .getPatientInfo()
                        .getTimeForAsleepAtNight();
                // Only three codes are tested here, matching the three options of this row.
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
                // Snoring answer, four codes.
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
                // Night-toilet answer, four codes.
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
                // Breathing-stops answer, three codes.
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
                // Six codes are tested, matching the six indicators of this row; any other value
                // marks none.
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
                // Reflux and heartburn answer, four codes.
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
                // Insomnia answer, four codes.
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
                // Suffocated answer, four codes.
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
                // Night-waking answer, four codes.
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
                // Daydreaming, sleepwalking or night-urination answer, four codes.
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
                // Night-symptom text follows the same rule as the daytime text: set only when
                // non-empty, which also fires its watcher.
                if(otherNightSymptom!=null&&!"".equals(otherNightSymptom)) {
                    EdotherNightSymptom.setText(otherNightSymptom);
                }

//		 -------bloodPressure（血压）--------
                bloodPressure = Readbean
                        .getPatientInfo()
                        .getBloodPressure();
                // Blood pressure answer, three codes.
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
                // Blood sugar answer, three codes.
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
                // Blood fat answer, two codes in plain order.
                if("0".equals(bloodFat)) {
                    ImBloodFatZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("1".equals(bloodFat)) {
                    ImBloodFatOne.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------rhythm（心律）--------
                rhythm = Readbean
                        .getPatientInfo()
                        .getRhythm();
                // Heart rhythm answer, three codes.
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
                // Reversed test: stored "1" marks the Zero indicator, matching what the Zero tap
                // stores.
                if("1".equals(cerebralApoplexy)) {
                    ImCerebralApoplexyZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("0".equals(cerebralApoplexy)) {
                    ImCerebralApoplexyOne.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------tumour（肿瘤）："1" 选中 Zero，"0" 选中 One--------
                tumour = Readbean
                        .getPatientInfo()
                        .getTumour();
                // Tumour answer with the same reversed test as the stroke pair.
                if("1".equals(tumour)) {
                    ImTumourZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("0".equals(tumour)) {
                    ImTumourOne.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------copdBf（COPD）："1" 选中 Zero，"0" 选中 One--------
                copdBf = Readbean
                        .getPatientInfo()
                        .getCopdBf();
                // COPD answer with the same reversed test.
                if("1".equals(copdBf)) {
                    ImCopdBfZero.setBackgroundResource(R.drawable.ic_confirm);
                }else if("0".equals(copdBf)) {
                    ImCopdBfOne.setBackgroundResource(R.drawable.ic_confirm);
                }

//		 -------otherCompl（其他并发症）--------
                otherCompl = Readbean
                        .getPatientInfo()
                        .getOtherCompl();
                // Other-conditions text, set only when non-empty; setText fires its watcher, which
                // updates otherCompl and re-runs juade().
                if(otherCompl!=null&&!"".equals(otherCompl)) {
                    EdotherCompl.setText(otherCompl);
                }
                // The score is recomputed once from the eight loaded dozing answers; for example
                // stored codes 1, 1, 2, 0, 3, 0, 1, 0 give 8, the second band from 6 to 10.
                calculation();
                // Enables save when anything at all was loaded and greys it when the stored record
                // holds no answer.
                juade();
                break;

            // Runs on LoadingThread just before the save request; each put below is skipped for an
            // unanswered string, so such keys are simply absent from the map.
            case 1:

//		 -------smoke（是否吸烟）--------
            if (smoke != null && !"".equals(smoke)) {
                // Null and "" both mean unanswered and leave the key out; the map keys equal the
                // answer field names.
                patientInfo.put("smoke", smoke);}

//		 -------drink（是否经常饮酒）--------
            if (drink != null && !"".equals(drink)) {
                // Drink code, added only when answered.
                patientInfo.put("drink", drink);}

//		 -------headacheAfterWakeUp（早起后是否经常头疼）--------
            if (headacheAfterWakeUp != null && !"".equals(headacheAfterWakeUp)) {
                // Morning-headache code, added only when answered.
                patientInfo.put("headacheAfterWakeUp", headacheAfterWakeUp);}

//		 -------thirsty（是否经常口干）--------
            if (thirsty != null && !"".equals(thirsty)) {
                // Dry-mouth code, added only when answered.
                patientInfo.put("thirsty", thirsty);}

//		 -------hypomnesis（是否有健忘）--------
            if (hypomnesis != null && !"".equals(hypomnesis)) {
                // Forgetfulness code, added only when answered.
                patientInfo.put("hypomnesis", hypomnesis);}

//		 -------tirednessInMorning（早晨是否疲倦）--------
            if (tirednessInMorning != null && !"".equals(tirednessInMorning)) {
                // Morning-tiredness code, added only when answered.
                patientInfo.put("tirednessInMorning", tirednessInMorning);}

//		 -------daytimeSleepiness（白天是否嗜睡）--------
            if (daytimeSleepiness != null && !"".equals(daytimeSleepiness)) {
                // Daytime-sleepiness code, added only when answered.
                patientInfo.put("daytimeSleepiness", daytimeSleepiness);}

//		 -------anxietyDepression（是否有焦虑或抑郁症状）--------
            if (anxietyDepression != null && !"".equals(anxietyDepression)) {
                // Anxiety or depression code, added only when answered.
                patientInfo.put("anxietyDepression", anxietyDepression);}

//		 -------chronicCough（是否有慢性咳嗽）--------
            if (chronicCough != null && !"".equals(chronicCough)) {
                // Chronic cough code, added only when answered.
                patientInfo.put("chronicCough", chronicCough);}

//		 -------  otherDaytimeSymptoms（其它白天症状）--------
            otherDaytimeSymptoms = EdOtherDaytimeSymptoms.getText().toString().trim();
            // The text is read from the field again here and trimmed, so whitespace-only input
            // counts as empty and is not sent.
            if(otherDaytimeSymptoms!=null&&!"".equals(otherDaytimeSymptoms)) {
                patientInfo.put("otherDaytimeSymptoms", otherDaytimeSymptoms);}

//		 -------timeForAsleepAtNight（夜间入睡所需时间）--------
            if (timeForAsleepAtNight != null && !"".equals(timeForAsleepAtNight)) {
                // Falling-asleep code, "0" to "2", added only when answered.
                patientInfo.put("timeForAsleepAtNight", timeForAsleepAtNight);
            }

//		 -------soundOfSnoring（睡觉打鼾的声音）--------
            if (soundOfSnoring != null && !"".equals(soundOfSnoring)) {
                // Snoring code, added only when answered.
                patientInfo.put("soundOfSnoring", soundOfSnoring);}

//		 -------toiletAfterSleep（睡觉起夜次数）--------
            if (toiletAfterSleep != null && !"".equals(toiletAfterSleep)) {
                // Night-toilet code, added only when answered.
                patientInfo.put("toiletAfterSleep", toiletAfterSleep);}

//		 -------sleepBreathingStops（睡觉时呼吸有无停顿）--------
            if (sleepBreathingStops != null && !"".equals(sleepBreathingStops)) {
                // Breathing-stops code, added only when answered.
                patientInfo.put("sleepBreathingStops", sleepBreathingStops);
            }

//		 -------sleepBreathingStopsBefore30--------
            if (sleepBreathingStopsBefore30 != null && !"".equals(sleepBreathingStopsBefore30)) {
                // Six-option code, "0" to "5", added only when answered.
                patientInfo.put("sleepBreathingStopsBefore30", sleepBreathingStopsBefore30);
            }

//		 -------returnAcidAndHeartburn（返酸与烧心）--------
            if (returnAcidAndHeartburn != null && !"".equals(returnAcidAndHeartburn)) {
                // Reflux and heartburn code, added only when answered.
                patientInfo.put("returnAcidAndHeartburn", returnAcidAndHeartburn);}

//		 -------insomnia（是否失眠）--------
            if (insomnia != null && !"".equals(insomnia)) {
                // Insomnia code, added only when answered.
                patientInfo.put("insomnia", insomnia);}

//		 -------suffocated（是否会憋醒）--------
            if (suffocated != null && !"".equals(suffocated)) {
                // Suffocated code, added only when answered.
                patientInfo.put("suffocated", suffocated);}

//		 -------awakened（夜间是否醒来）--------
            if (awakened != null && !"".equals(awakened)) {
                // Night-waking code, added only when answered.
                patientInfo.put("awakened", awakened);}

//		 -------daydreamSleepwalkingNocturia（是否经常做梦、梦游、夜尿）--------
            if (daydreamSleepwalkingNocturia != null && !"".equals(daydreamSleepwalkingNocturia)) {
                // Daydreaming, sleepwalking or night-urination code, added only when answered.
                patientInfo.put("daydreamSleepwalkingNocturia", daydreamSleepwalkingNocturia);
            }

//		 -------  otherNightSymptom（其它夜间症状）--------
            otherNightSymptom = EdotherNightSymptom.getText().toString().trim();
            // Night-symptom text is re-read from its field and trimmed, like the daytime text.
            if(otherNightSymptom!=null&&!"".equals(otherNightSymptom)) {
                patientInfo.put("otherNightSymptom", otherNightSymptom);}

//		 -------bloodPressure（血压）--------
            if (bloodPressure != null && !"".equals(bloodPressure)) {
                // Blood pressure code, added only when answered.
                patientInfo.put("bloodPressure", bloodPressure);}

//		 -------bloodSugar（血糖）--------
            if (bloodSugar != null && !"".equals(bloodSugar)) {
                // Blood sugar code, added only when answered.
                patientInfo.put("bloodSugar", bloodSugar);}

//		 -------bloodFat（血脂）--------
            if (bloodFat != null && !"".equals(bloodFat)) {
                // Blood fat code, added only when answered.
                patientInfo.put("bloodFat", bloodFat);}

//		 -------rhythm（心律）--------
            if (rhythm != null && !"".equals(rhythm)) {
                // Heart rhythm code, added only when answered.
                patientInfo.put("rhythm", rhythm);}

//		 -------cerebralApoplexy（脑卒中）--------
            if (cerebralApoplexy != null && !"".equals(cerebralApoplexy)) {
                // Sent exactly as stored, so "1" here means the Zero option of the stroke pair was
                // chosen.
                patientInfo.put("cerebralApoplexy", cerebralApoplexy);}

//		 -------tumour（肿瘤）--------
            if (tumour != null && !"".equals(tumour)) {
                // Tumour code, sent with the same reversed meaning as the stroke code.
                patientInfo.put("tumour", tumour);}

//		 -------copdBf（COPD）--------
            if (copdBf != null && !"".equals(copdBf)) {
                // COPD code, sent with the same reversed meaning.
                patientInfo.put("copdBf", copdBf);}

//		 -------otherCompl（其他并发症）--------
            otherCompl = EdotherCompl.getText().toString().trim();
            // Other-conditions text is re-read and trimmed before the check.
            if(otherCompl!=null&&!"".equals(otherCompl)) {
                patientInfo.put("otherCompl", otherCompl);}

//		 -------sleepWhenRead（阅读时是否打瞌睡）--------
                if (sleepWhenRead != null && !"".equals(sleepWhenRead)) {
                    // The eight dozing codes follow; they are sent as separate answers, and the
                    // score computed on screen is not put into the map.
                    patientInfo.put("sleepWhenRead", sleepWhenRead);}

//		 -------sleepWhenWatchTv（看电视时是否打瞌睡）--------
                if (sleepWhenWatchTv != null && !"".equals(sleepWhenWatchTv)) {
                    // TV dozing code, added only when answered.
                    patientInfo.put("sleepWhenWatchTv", sleepWhenWatchTv);}

//		 -------sleepWhenPublicPlace（在公共场所坐着时是否打瞌睡）--------
                if (sleepWhenPublicPlace != null && !"".equals(sleepWhenPublicPlace)) {
                    // Public-place dozing code, added only when answered.
                    patientInfo.put("sleepWhenPublicPlace", sleepWhenPublicPlace);
                }
//		 -------sleepInCar（乘车时是否打瞌睡）--------
                if (sleepInCar != null && !"".equals(sleepInCar)) {
                    // In-car dozing code, added only when answered.
                    patientInfo.put("sleepInCar", sleepInCar);}

//		 -------sleepWhenAfternoon（下午休息时是否打瞌睡）--------
            if (sleepWhenAfternoon != null && !"".equals(sleepWhenAfternoon)) {
                // Afternoon-rest dozing code, added only when answered.
                patientInfo.put("sleepWhenAfternoon", sleepWhenAfternoon);}

//		 -------sleepWhenTalk（谈话时是否打瞌睡）--------
            if (sleepWhenTalk != null && !"".equals(sleepWhenTalk)) {
                // Talking dozing code, added only when answered.
                patientInfo.put("sleepWhenTalk", sleepWhenTalk);}

//		 -------sleepAfterLunch（午饭后是否打瞌睡）--------
            if (sleepAfterLunch != null && !"".equals(sleepAfterLunch)) {
                // After-lunch dozing code, added only when answered.
                patientInfo.put("sleepAfterLunch", sleepAfterLunch);
            }

//		 -------sleepWhenBusyTraffic（堵车时是否打瞌睡）--------
            if (sleepWhenBusyTraffic != null && !"".equals(sleepWhenBusyTraffic)) {
                // Traffic-queue dozing code, added only when answered.
                patientInfo.put("sleepWhenBusyTraffic", sleepWhenBusyTraffic);
            }
                break;

                // load -1, or any value other than 0 and 1, changes nothing.
                default:
                    break;
            }
        }
    /**
     * Binds every option pair by id, starts the read, then chooses edit or read-only mode. Binding
     * has to finish before loading(0), because the handler's value(0) writes to these views.
     */
    private void inView() {
        // Each question binds its tap target (lyt_*) and indicator (im_*) for every option, in
        // Zero-to-Three order; a missing id leaves that field null.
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
        // The LytDaytimeSleepinessg* fields take the lyt_daytimeSleepiness_* ids here.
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
        // Daytime-symptom text field, bound amid the option rows; edit() attaches its watcher once
        // onCreate reaches it.
        EdOtherDaytimeSymptoms = findViewById(R.id.ed_otherDaytimeSymptoms);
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
        LytSleepBreathingStopsZero = findViewById(R.id.lyt_sleepBreathingStops_zero);
        ImSleepBreathingStopsZero = findViewById(R.id.im_sleepBreathingStops_zero);
        LytSleepBreathingStopsOne = findViewById(R.id.lyt_sleepBreathingStops_one);
        ImSleepBreathingStopsOne = findViewById(R.id.im_sleepBreathingStops_one);
        LytSleepBreathingStopsTwo = findViewById(R.id.lyt_sleepBreathingStops_two);
        ImSleepBreathingStopsTwo = findViewById(R.id.im_sleepBreathingStops_two);
        // The six-option question binds Zero through Five, the only row with ids ending in _four
        // and _five.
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
        // Night-symptom text field; it shares the read-only rule with the other two text fields.
        EdotherNightSymptom = findViewById(R.id.ed_otherNightSymptom);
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
        // The three reversed pairs, stroke, tumour and COPD, bind Zero and One like any other row;
        // the reversal lives only in the click cases and value(0).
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
        // Other-conditions text field, the last view bound before the read starts.
        EdotherCompl = findViewById(R.id.ed_otherCompl);
        // Starts the read before the listeners below are set; the reply is handled on the main
        // thread only after onCreate returns, so the views and the text watchers are all in place
        // by then.
        loading(0);

        // Edit mode needs both conditions: an "assistant" login and a Status other than "Z"; a
        // null Status counts as not "Z". In every other case no option gets a listener, so option
        // taps do nothing.
        if ("assistant".equals(Login_authority) && !"Z".equals(Status)) {
            // All option targets share mClickListener, which tells them apart by view id.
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
            LytSmokeZero.setOnClickListener(mClickListener);
            LytSmokeTwo.setOnClickListener(mClickListener);
            LytSmokeThree.setOnClickListener(mClickListener);
            LytDrinkZero.setOnClickListener(mClickListener);
            // Registration order has no effect; each target only needs its listener set and its
            // own case in onClick.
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
            LytSleepBreathingStopsZero.setOnClickListener(mClickListener);
            LytSleepBreathingStopsOne.setOnClickListener(mClickListener);
            LytSleepBreathingStopsTwo.setOnClickListener(mClickListener);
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
            // Read-only mode: INVISIBLE keeps the button's space in the layout while hiding it.
            Tvpreservation.setVisibility(View.INVISIBLE);
            // The three text fields stop taking input, so their watchers only fire from value(0)'s
            // setText.
            EdOtherDaytimeSymptoms.setEnabled(false);
            EdotherNightSymptom.setEnabled(false);
            EdotherCompl.setEnabled(false);
        }
    }

    /**
     * Sums the eight dozing answers into a score and writes its band to Tvcalculation; with codes
     * from the taps, "0" to "3", the score runs from 0 to 24.
     */
    private void calculation() {
        int score = 0;
        boolean isshow = true;
        // The list holds exactly the eight dozing rows whose click cases call calculation(); their
        // order does not change the sum.
        List<String> list = new ArrayList<String>();
        list.add(sleepWhenRead);
        list.add(sleepWhenWatchTv);
        list.add(sleepWhenPublicPlace);
        list.add(sleepInCar);
        list.add(sleepWhenAfternoon);
        list.add(sleepWhenTalk);
        list.add(sleepAfterLunch);
        list.add(sleepWhenBusyTraffic);
        for (int i = 0; i < list.size(); i++) {
            // Unanswered entries (null or "") add nothing; a non-numeric stored value makes
            // Integer.valueOf throw, which ends this call without setting the text.
            if (list.get(i) != null && !"".equals(list.get(i))) {
                score += Integer.valueOf(list.get(i));
                // isshow makes the label visible once per call, on the first answered entry; with
                // no answers the label's visibility is left unchanged, though its text is still
                // set for a score of 0.
                if (isshow) {
                    Tvcalculation.setVisibility(View.VISIBLE);
                    isshow = false;
                }
            }
        }
        // Bands: 0 to 5, 6 to 10, 11 to 15 and above 15. Example: answers 3, 3 and 2 with five
        // unanswered give 8, the second band.
        if (score <= 5) {
            Tvcalculation.setText("您的嗜睡量表评分为：" + score + "分，属于“健康”");
        } else if (score > 5 && score <= 10) {
            Tvcalculation.setText("您的嗜睡量表评分为：" + score + "分，属于“瞌睡”");
        } else if (score > 10 && score <= 15) {
            Tvcalculation.setText("您的嗜睡量表评分为：" + score + "分，属于“过度瞌睡”");
        } else if (score > 15) {
            Tvcalculation.setText("您的嗜睡量表评分为：" + score + "分，属于“有危险性的瞌睡”");
        }
    }

    /**
     * Enables the save button and gives it the active background; every option tap calls it, and
     * juade() does when any answer or text exists.
     */
    public void open() {
        Tvpreservation.setEnabled(true);
        Tvpreservation.setBackgroundResource(R.drawable.ic_preservation);
    }

    /**
     * Opposite of open(): disables save and shows the grey background; only juade() calls it, when
     * every answer and text is empty.
     */
    public void colse() {
        Tvpreservation.setEnabled(false);
        Tvpreservation.setBackgroundResource(R.drawable.ic_grey_preservation);
    }

    /**
     * Save is enabled when any single answer or text is non-empty and disabled only when all are
     * empty; for example one stored smoke code "0" is enough to enable it.
     */
    public void juade() {
        if ((smoke != null && !"".equals(smoke))
                || (drink != null && !"".equals(drink))
                || (headacheAfterWakeUp != null && !"".equals(headacheAfterWakeUp))
                || (thirsty != null && !"".equals(thirsty))
                || (hypomnesis != null && !"".equals(hypomnesis))
                || (tirednessInMorning != null && !"".equals(tirednessInMorning))
                || (daytimeSleepiness != null && !"".equals(daytimeSleepiness))
                || (anxietyDepression != null && !"".equals(anxietyDepression))
                || (chronicCough != null && !"".equals(chronicCough))
                || (otherDaytimeSymptoms != null && !"".equals(otherDaytimeSymptoms))
                || (timeForAsleepAtNight != null && !"".equals(timeForAsleepAtNight))
                || (soundOfSnoring != null && !"".equals(soundOfSnoring))
                || (toiletAfterSleep != null && !"".equals(toiletAfterSleep))
                || (sleepBreathingStops != null && !"".equals(sleepBreathingStops))
                || (sleepBreathingStopsBefore30 != null && !""
                        .equals(sleepBreathingStopsBefore30))
                || (returnAcidAndHeartburn != null && !""
                        .equals(returnAcidAndHeartburn))
                || (insomnia != null && !"".equals(insomnia))
                || (suffocated != null && !"".equals(suffocated))
                || (awakened != null && !"".equals(awakened))
                || (daydreamSleepwalkingNocturia != null && !"".equals(daydreamSleepwalkingNocturia))
                || (otherNightSymptom != null && !"".equals(otherNightSymptom))
                || (bloodPressure != null && !"".equals(bloodPressure))
                || (bloodSugar != null && !"".equals(bloodSugar))
                || (bloodFat != null && !"".equals(bloodFat))
                || (rhythm != null && !"".equals(rhythm))
                || (cerebralApoplexy != null && !"".equals(cerebralApoplexy))
                || (tumour != null && !"".equals(tumour))
                || (copdBf != null && !"".equals(copdBf))
                || (otherCompl != null && !"".equals(otherCompl))
                || (sleepWhenRead != null && !"".equals(sleepWhenRead))
                || (sleepWhenWatchTv != null && !"".equals(sleepWhenWatchTv))
                || (sleepWhenPublicPlace != null && !""
                        .equals(sleepWhenPublicPlace))
                || (sleepInCar != null && !"".equals(sleepInCar))
                || (sleepWhenAfternoon != null && !""
                        .equals(sleepWhenAfternoon))
                || (sleepWhenTalk != null && !"".equals(sleepWhenTalk))
                || (sleepAfterLunch != null && !"".equals(sleepAfterLunch))
                || (sleepWhenBusyTraffic != null && !""
                        .equals(sleepWhenBusyTraffic))) {
            open();
        } else {
            colse();
        }
    }

    /**
     * Attaches watchers to the three free-text fields so each change copies the trimmed text into
     * its string and re-checks the save button with juade(); only onTextChanged does work.
     */
    private void edit() {
        // This watcher also fires for value(0)'s setText, so loaded text is copied back into
        // otherDaytimeSymptoms the same way as typed text.
        EdOtherDaytimeSymptoms.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // Reads the whole field rather than the changed range and trims it, so text of
                // only spaces leaves the answer empty for juade().
                otherDaytimeSymptoms = EdOtherDaytimeSymptoms.getText()
                        .toString().trim();
                // Deleting the last character can grey the save button again if no other answer is
                // set.
                juade();
            }

            // Required by TextWatcher; nothing has to happen before the change.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            // Unused; all work is done in onTextChanged.
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Night-symptom watcher, the same pattern as the daytime one.
        EdotherNightSymptom.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // Trimmed text replaces otherNightSymptom on each change, so juade() sees the
                // current value.
                otherNightSymptom = EdotherNightSymptom.getText().toString()
                        .trim();
                // Re-checks the save button after every edit of this field.
                juade();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Other-conditions watcher, the same pattern as the two above.
        EdotherCompl.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // Trimmed text replaces otherCompl on each change.
                otherCompl = EdotherCompl.getText().toString().trim();
                // Re-checks the save button after every edit of this field.
                juade();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Offline, a toast is shown and the screen closes without opening A141.
     */
    public void finish(View view) {
        // Online, assistants go on to A141 with the patient extras and other users only close this
        // screen.
        if (isNetworkAvailable(this)) {
            // The same authority test as inView, without the Status check, so an assistant also
            // goes to A141 from a locked record.
            if ("assistant".equals(Login_authority)) {
                Intent intent = new Intent(this, A141.class);
                intent.putExtra("age", age);
                intent.putExtra("sex", sex);
                intent.putExtra("endTime", endTime);
                intent.putExtra("statusTxt", statusTxt);
                intent.putExtra("status", Status);
                intent.putExtra("type", type);
                intent.putExtra("patient_id", patient_id);
                intent.putExtra("name", name);
                intent.putExtra("isOsa", isOsa);
                // finish() before startActivity removes this screen from the back stack, as after
                // a successful save.
                finish();
                startActivity(intent);
            } else {
                finish();
            }
        } else {
            // The network check comes first, so offline users of every authority get the toast.
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
            finish();
        }

    }

    /**
     * The back key repeats the finish(View) navigation; it acts on ACTION_DOWN and hands other
     * keys and actions to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Holds whether the key was consumed; every path below assigns it before the return.
        boolean result;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the press is handled; a back key-up goes to the superclass.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Same branches as finish(View): online assistants go to A141, other online
                    // users close the screen.
                    if (isNetworkAvailable(this)) {
                        if ("assistant".equals(Login_authority)) {
                            Intent intent = new Intent(this,
                                    A141.class);
                            intent.putExtra("age", age);
                            intent.putExtra("sex", sex);
                            intent.putExtra("endTime", endTime);
                            intent.putExtra("statusTxt", statusTxt);
                            intent.putExtra("status", Status);
                            intent.putExtra("type", type);
                            intent.putExtra("patient_id", patient_id);
                            intent.putExtra("name", name);
                            intent.putExtra("isOsa", isOsa);
                            finish();
                            startActivity(intent);
                        } else {
                            finish();
                        }
                    } else {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                        finish();
                    }

                    // Back is consumed; offline it shows the toast and closes this screen.
                    result = true;
                } else {
                    // Non-down actions of the back key keep the superclass behaviour.
                    result = super.onKeyDown(keyCode, event);
                }
                break;

            default:
                // Any other key keeps the superclass behaviour.
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }

    /**
     * Hides the soft keyboard when a press lands outside the focused text field, then dispatches
     * the event normally so the tap still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is checked, so moves and lifts never hide the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The focused view may be null or not a text field; isShouldHideKeyboard returns false
            // for both.
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        // Always dispatched, so hiding the keyboard never swallows a tap on an option.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True only when v is an EditText and the touch lies outside its window rectangle; the bounds
     * are exclusive, so a touch exactly on an edge counts as outside. Example: a field at (40,
     * 300) of size 200 by 50 gives right 240 and bottom 350; a touch at (100, 320) keeps the
     * keyboard and one at (100, 400) hides it.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            // Window coordinates are compared with the event's x and y, which at activity dispatch
            // are relative to the window.
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // No focus, or focus on a view that is not an EditText, leaves the keyboard alone.
        return false;
    }

    /**
     * Hides the keyboard for the window of the given token; a null token does nothing.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


}
