package com.mivonia.doctor.app.service.main.activity.breathing.outside;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A611PreservationBean;
import com.mivonia.doctor.app.service.base.entity.outside.A611ReadBean;
import com.mivonia.doctor.app.service.base.wsdl.outside.A611PreservationWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A611ReadWsdl;
import java.util.HashMap;
import java.util.Map;

/**
 * This activity reads and saves the sleep monitoring questionnaire for one patient through
 * A611ReadWsdl and A611PreservationWsdl, keyed by user_id, phoneId and patient_id.
 */
public class A611 extends CommonActivity {

	/* 变量 */
	public LoadingThread threadLoad;
	/**
	 * This selects the request LoadingThread makes: 0 reads, 1 saves, and any other value,
	 * including the initial -1, sends no request. It is read only when run() executes, so it must
	 * be set before the thread is started.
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
	private String Login_authority;
	/** name */
	private String name;
	/**
	 * The map is sent whole with the save request, together with user_id, phoneId and patient_id.
	 * The same instance is reused for every save made by this activity.
	 */
	private Map<String, String> patientInfo = new HashMap<String, String>();
	/**
	 * This holds the result of the read request. It is assigned on the loading thread and keeps
	 * its previous value when the request throws.
	 */
	private A611ReadBean Readbean;
	/**
	 * This holds the result of the save request. It is assigned on the loading thread and keeps
	 * its previous value when the request throws.
	 */
	private A611PreservationBean Pbean;

	private TextView Tvcalculation, Tvpreservation;

	private ImageView ImSleepBreathingStopsZero, ImSleepBreathingStopsOne,
			ImSleepBreathingStopsTwo;
	private View LytSleepBreathingStopsZero, LytSleepBreathingStopsOne,
			LytSleepBreathingStopsTwo;

	private ImageView ImSleepBreathingStopsBefore30Zero,
			ImSleepBreathingStopsBefore30One,
			ImSleepBreathingStopsBefore30Two;
	private View LytSleepBreathingStopsBefore30Zero,
			LytSleepBreathingStopsBefore30One,
			LytSleepBreathingStopsBefore30Two;

	private ImageView ImSoundOfSnoringZero, ImSoundOfSnoringOne,
			ImSoundOfSnoringTwo, ImSoundOfSnoringThree;
	private View LytSoundOfSnoringZero, LytSoundOfSnoringOne,
			LytSoundOfSnoringTwo, LytSoundOfSnoringThree;

	private ImageView ImCerebralApoplexyZero, ImCerebralApoplexyOne;
	private View LytCerebralApoplexyZero, LytCerebralApoplexyOne;

	private ImageView ImBloodPressureZero, ImBloodPressureOne,
			ImBloodPressureTwo;
	private View LytBloodPressureZero, LytBloodPressureOne, LytBloodPressureTwo;

	private ImageView ImBloodSugarZero, ImBloodSugarOne, ImBloodSugarTwo;
	private View LytBloodSugarZero, LytBloodSugarOne, LytBloodSugarTwo;

	private ImageView ImBloodFatZero, ImBloodFatOne;
	private View LytBloodFatZero, LytBloodFatOne;

	private ImageView ImCopdBfZero, ImCopdBfOne;
	private View LytCopdBfZero, LytCopdBfOne;

	private ImageView ImTumourZero, ImTumourOne;
	private View LytTumourZero, LytTumourOne;

	private ImageView ImInsomniaZero, ImInsomniaOne, ImInsomniaTwo,
			ImInsomniaThree;
	private View LytInsomniaZero, LytInsomniaOne, LytInsomniaTwo,
			LytInsomniaThree;

	private ImageView ImAwakenedZero, ImAwakenedOne, ImAwakenedTwo,
			ImAwakenedThree;
	private View LytAwakenedZero, LytAwakenedOne, LytAwakenedTwo,
			LytAwakenedThree;

	private ImageView ImAnxietyDepressionZero, ImAnxietyDepressionOne,
			ImAnxietyDepressionTwo, ImAnxietyDepressionThree;
	private View LytAnxietyDepressionZero, LytAnxietyDepressionOne,
			LytAnxietyDepressionTwo, LytAnxietyDepressionThree;

	private ImageView ImTimeForAsleepAtNightZero, ImTimeForAsleepAtNightOne,
			ImTimeForAsleepAtNightTwo;
	private View LytTimeForAsleepAtNightZero, LytTimeForAsleepAtNightOne,
			LytTimeForAsleepAtNightTwo;

	private ImageView ImSuffocatedZero, ImSuffocatedOne, ImSuffocatedTwo,
			ImSuffocatedThree;
	private View LytSuffocatedZero, LytSuffocatedOne, LytSuffocatedTwo,
			LytSuffocatedThree;

	private ImageView ImDaydreamSleepwalkingNocturiaZero,
			ImDaydreamSleepwalkingNocturiaOne,
			ImDaydreamSleepwalkingNocturiaTwo,
			ImDaydreamSleepwalkingNocturiaThree;
	private View LytDaydreamSleepwalkingNocturiaZero,
			LytDaydreamSleepwalkingNocturiaOne,
			LytDaydreamSleepwalkingNocturiaTwo,
			LytDaydreamSleepwalkingNocturiaThree;

	private ImageView ImHypomnesisZero, ImHypomnesisOne, ImHypomnesisTwo,
			ImHypomnesisThree;
	private View LytHypomnesisZero, LytHypomnesisOne, LytHypomnesisTwo,
			LytHypomnesisThree;

	private ImageView ImTirednessInMorningZero, ImTirednessInMorningOne,
			ImTirednessInMorningTwo, ImTirednessInMorningThree;
	private View LytTirednessInMorningZero, LytTirednessInMorningOne,
			LytTirednessInMorningTwo, LytTirednessInMorningThree;

	private ImageView ImDaytimeSleepinessZero, ImDaytimeSleepinessOne,
			ImDaytimeSleepinessTwo, ImDaytimeSleepinessThree;
	private View LytDaytimeSleepinessgZero, LytDaytimeSleepinessgOne,
			LytDaytimeSleepinessgTwo, LytDaytimeSleepinessgThree;

	private ImageView ImHeadacheAfterWakeUpZero, ImHeadacheAfterWakeUpOne,
			ImHeadacheAfterWakeUpTwo, ImHeadacheAfterWakeUpThree;
	private View LytHeadacheAfterWakeUpZero, LytHeadacheAfterWakeUpOne,
			LytHeadacheAfterWakeUpTwo, LytHeadacheAfterWakeUpThree;

	/**
	 * These three continue the Before30 group declared above, so that question has six ImageView
	 * and View pairs, Zero to Five, split across two declarations.
	 */
	private ImageView ImSleepBreathingStopsBefore30Three,
			ImSleepBreathingStopsBefore30Four,
			ImSleepBreathingStopsBefore30Five;
	private View LytSleepBreathingStopsBefore30Three,
			LytSleepBreathingStopsBefore30Four,
			LytSleepBreathingStopsBefore30Five;

	/** 其他白天症状 */
	private EditText EdOtherDaytimeSymptoms;

	private ImageView ImSmokeZero, ImSmokeOne, ImSmokeTwo, ImSmokeThree;
	private View LytSmokeZero, LytSmokeOne, LytSmokeTwo, LytSmokeThree;

	private ImageView ImDrinkZero, ImDrinkOne, ImDrinkTwo, ImDrinkThree;
	private View LytDrinkZero, LytDrinkOne, LytDrinkTwo, LytDrinkThree;

	private ImageView ImToiletAfterSleepZero, ImToiletAfterSleepOne,
			ImToiletAfterSleepTwo, ImToiletAfterSleepThree;
	private View LytToiletAfterSleepZero, LytToiletAfterSleepOne,
			LytToiletAfterSleepTwo, LytToiletAfterSleepThree;

	private ImageView ImSleepWhenReadZero, ImSleepWhenReadOne,
			ImSleepWhenReadTwo, ImSleepWhenReadThree;
	private View LytSleepWhenReadZero, LytSleepWhenReadOne, LytSleepWhenReadTwo,
			LytSleepWhenReadThree;

	private ImageView ImSleepWhenWatchTvZero, ImSleepWhenWatchTvOne,
			ImSleepWhenWatchTvTwo, ImSleepWhenWatchTvThree;
	private View LytSleepWhenWatchTvZero, LytSleepWhenWatchTvOne,
			LytSleepWhenWatchTvTwo, LytSleepWhenWatchTvThree;

	private ImageView ImSleepInCarZero, ImSleepInCarOne, ImSleepInCarTwo,
			ImSleepInCarThree;
	private View LytSleepInCarZero, LytSleepInCarOne, LytSleepInCarTwo,
			LytSleepInCarThree;

	private ImageView ImSleepWhenPublicPlaceZero, ImSleepWhenPublicPlaceOne,
			ImSleepWhenPublicPlaceTwo, ImSleepWhenPublicPlaceThree;
	private View LytSleepWhenPublicPlaceZero, LytSleepWhenPublicPlaceOne,
			LytSleepWhenPublicPlaceTwo, LytSleepWhenPublicPlaceThree;

	private ImageView ImSleepWhenBusyTrafficZero, ImSleepWhenBusyTrafficOne,
			ImSleepWhenBusyTrafficTwo, ImSleepWhenBusyTrafficThree;
	private View LytSleepWhenBusyTrafficZero, LytSleepWhenBusyTrafficOne,
			LytSleepWhenBusyTrafficTwo, LytSleepWhenBusyTrafficThree;

	private ImageView ImSleepWhenTalkZero, ImSleepWhenTalkOne,
			ImSleepWhenTalkTwo, ImSleepWhenTalkThree;
	private View LytSleepWhenTalkZero, LytSleepWhenTalkOne, LytSleepWhenTalkTwo,
			LytSleepWhenTalkThree;

	private ImageView ImSleepAfterLunchZero, ImSleepAfterLunchOne,
			ImSleepAfterLunchTwo, ImSleepAfterLunchThree;
	private View LytSleepAfterLunchZero, LytSleepAfterLunchOne,
			LytSleepAfterLunchTwo, LytSleepAfterLunchThree;

	private ImageView ImSleepWhenAfternoonZero, ImSleepWhenAfternoonOne,
			ImSleepWhenAfternoonTwo, ImSleepWhenAfternoonThree;
	private View LytSleepWhenAfternoonZero, LytSleepWhenAfternoonOne,
			LytSleepWhenAfternoonTwo, LytSleepWhenAfternoonThree;

	private ImageView ImThirstyZero, ImThirstyOne, ImThirstyTwo,
			ImThirstyThree;
	private View LytThirstyZero, LytThirstyOne, LytThirstyTwo, LytThirstyThree;

	private ImageView ImReturnAcidAndHeartburnZero,
			ImReturnAcidAndHeartburnOne, ImReturnAcidAndHeartburnTwo,
			ImReturnAcidAndHeartburnThree;
	private View LytReturnAcidAndHeartburnZero, LytReturnAcidAndHeartburnOne,
			LytReturnAcidAndHeartburnTwo, LytReturnAcidAndHeartburnThree;

	private ImageView ImChronicCoughZero, ImChronicCoughOne,
			ImChronicCoughTwo, ImChronicCoughThree;
	private View LytChronicCoughZero, LytChronicCoughOne, LytChronicCoughTwo,
			LytChronicCoughThree;

	private ImageView ImRhythmZero, ImRhythmOne, ImRhythmTwo;
	private View LytRhythmZero, LytRhythmOne, LytRhythmTwo;

	private EditText EdotherCompl,EdotherNightSymptom;// 其他伴随疾病、其他夜间症状
	private String isOsa;// 是否阻塞性睡眠呼吸暂停
	private String sleepBreathingStops;// 睡眠呼吸暂停
	private String sleepBreathingStopsBefore30;//30岁以前有没有呼吸暂停
	private String soundOfSnoring;// 打鼾的声音
	private String timeForAsleepAtNight;// 晚上入睡时间
	private String daytimeSleepiness;// 白天嗜睡
	private String headacheAfterWakeUp;// 醒后头痛
	private String otherDaytimeSymptoms;// 其他白天症状
	private String sleepWhenWatchTv;// 看电视时入睡
	private String sleepWhenRead;// 阅读时入睡
	private String chronicCough;// 长期咳嗽
	private String sleepAfterLunch;// 午饭后入睡
	private String sleepWhenAfternoon;// 下午休息、不工作时入睡
	private String returnAcidAndHeartburn;// 反酸及烧心
	private String rhythm;// 节律
	private String anxietyDepression;// 焦虑或抑郁
	private String insomnia;// 失眠
	private String hypomnesis;
	private String daydreamSleepwalkingNocturia;// 白天走神/梦游/凌晨起夜
	private String suffocated;// 感到窒息
	private String sleepWhenBusyTraffic;// 红绿灯排队等候时
	private String sleepWhenPublicPlace;// 人多时无事可做
	private String sleepInCar;// 在车中乘坐10-15分锺
	private String sleepWhenTalk;// 在与人交谈时
	private String awakened;
	private String tirednessInMorning;// 早晨醒后依然疲劳
	private String toiletAfterSleep;// 前半夜睡眠时1次以上起夜上厕所
	private String smoke;// 吸烟
	private String drink;// 喝酒
	private String bloodFat;// 高血脂
	private String bloodSugar;// 高血糖
	private String bloodPressure;//高血压
	private String cerebralApoplexy;//脑卒中
	private String thirsty;//口渴
	private String  age, sex, type;
	private String otherCompl,otherNightSymptom;// 其他伴随疾病、其他夜间症状
	
	private String  copdBf;//慢阻肺或哮喘
	private String  tumour;//恶性肿瘤

	/**
	 * This runs one read or save request off the main thread and then reports back through
	 * loadingmhandler. Results are handed over in activity fields, not in the message.
	 */
	public class LoadingThread extends Thread {
		/**
		 * load 0为查询 1为保存
		 */
		@Override
		public void run() {
			// The message is created before the try so that the success path and the failure path
			// send the same empty message. The handler cannot learn the outcome from the message
			// itself, only from the fields this thread sets.
			Message loadingms = new Message();
			try {
				switch (load) {
				case 0:
					// 查询睡眠监测量表
					A611ReadWsdl Readwsdl = new A611ReadWsdl();
					// Readbean is replaced only when dows returns. If it throws, the bean from an
					// earlier read stays in place.
					Readbean = Readwsdl.dows(user_id, phoneId,patient_id);
					break;
				case 1:
					// 保存
					A611PreservationWsdl Pwsdl = new A611PreservationWsdl();
					// This runs before the save call so that any change it makes to patientInfo is
					// already in the map when the map is sent.
					value(load);
					Pbean = Pwsdl.dows(user_id, phoneId,patient_id,patientInfo);
					break;
				default:
					break;
				}
				// The message is sent even when load is neither 0 nor 1. In that case the handler
				// runs with neither Readbean nor Pbean updated.
				loadingmhandler.sendMessage(loadingms);
			} catch (Exception e) {
				Log.i("A611", e.getMessage());
				// LodingClose is set to 0 only on this failure path, so after a request that threw
				// it differs from what a successful run leaves behind.
				LodingClose = 0;
				loadingmhandler.sendMessage(loadingms);
			}
		}
	}


}
